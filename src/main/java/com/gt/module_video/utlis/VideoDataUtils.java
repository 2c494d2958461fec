/*
 * Fetches pages of video list entries for two view model types and keeps them in a process-wide
 * cache. Callers get the singleton, set an ApiRequest2 listener, then call videoDate. Results
 * reach that listener while the view model's list, empty state and load-more state are updated.
 * The static beanList, currentPage, isEnd and mIsLoadingData are shared by every caller, so a
 * refresh on one screen can be answered from entries another screen loaded. Small static helpers
 * format a size, replace a cached entry and probe a URL with a HEAD request.
 */
package com.gt.module_video.utlis;

import android.app.Activity;
import android.text.format.Formatter;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module_video.R;
import com.gt.module_video.entites.ListVideoEntity;
import com.gt.module_video.viewmodel.HydrogenViewModel;
import com.gt.module_video.viewmodel.ListVideoViewModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoDataUtils {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static VideoDataUtils singleHttp = null;
    /**
     * Must be set before videoDate runs, since both the cached path and the responses call it
     * without a null check.
     */
    private ApiRequest2 apiRequest2;

    public void setApiRequest2(ApiRequest2 apiRequest2) {
        this.apiRequest2 = apiRequest2;
    }

    /**
     * Holds every page fetched since the last refresh; a refresh may be answered from it without a
     * request, and updateBeanList edits it in place.
     */
    public static List<ListVideoEntity.DataBean> beanList = new ArrayList<>();
    /**
     * Reset to false whenever a load ends, by cache, success or failure; this class never sets it
     * to true.
     */
    public static boolean mIsLoadingData = false;
    /**
     * Set true when a page comes back empty and false when a page brings entries.
     */
    public static boolean isEnd = false;
    /**
     * Next page to request: reset to 1 on refresh and raised by one after each non-empty page.
     */
    public static int currentPage;
    /**
     * Requests ask for twice this, so each page holds up to 10 rows.
     */
    public static final int DEFAULT_PRELOAD_NUMBER = 5;

    private VideoDataUtils() {
        /**
         * 一个私有的构造方法，内部什么都不用做，只要确保一个类没有公有的构造方法，
         * 这样就可以防止这个类的外部使用new来重复生成实例对象。
         */
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static VideoDataUtils getInstance() {
        if (singleHttp == null) {
            synchronized (VideoDataUtils.class) {
                if (singleHttp == null) {
                    singleHttp = new VideoDataUtils();
                }
            }
        }
        return singleHttp;
    }

    /**
     * 清空缓存的视频列表
     */
    public void clearDate() {
        // beanList is static, so this empties the shared cache for every screen once the singleton
        // exists.
        if (singleHttp != null) {
            if (beanList != null) {
                beanList.clear();
            }
        }
    }

    /**
     * @param isMore 刷新 or 加载更多
     * @param o      ViewModel
     */
    public void videoDate(boolean isMore, Object o) {
        // The body nests as data → {condition, page}: hashMap2 holds the fixed filter and hashMap3
        // the paging, both filled in below.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> hashMap1 = new HashMap<>();
        HashMap<String, Object> hashMap2 = new HashMap<>();
        HashMap<String, Object> hashMap3 = new HashMap<>();

        hashMap2.put("nodeCode", "rdsp");
        hashMap2.put("includeChildren", false);
        hashMap2.put("attrCode", null);
        hashMap2.put("labelIds", null);

        if (o instanceof HydrogenViewModel) {
            HydrogenViewModel viewModel = (HydrogenViewModel) o;
            // A refresh with a non-empty cache returns the cached entries and sends no request;
            // finishMore is not called on this path.
            if (beanList != null && beanList.size() > 0 && !isMore) {
                viewModel.setVisibleEmpty(false);
                mIsLoadingData = false;
                apiRequest2.seccssLoad(beanList);
                return;
            }
            // Load-more keeps currentPage from the last success, so it requests the page after the
            // ones already held.
            if (!isMore) {
                currentPage = 1;
            }
            hashMap3.put("pageNo", currentPage);
            hashMap3.put("rows", DEFAULT_PRELOAD_NUMBER * 2);

            hashMap1.put("condition", hashMap2);
            hashMap1.put("page", hashMap3);
            hashMap.put("data", hashMap1);

            viewModel.modelNet.setApiRequest2("API_CODE_EMP_FORE_INFOLIST4OPENAPI", hashMap, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String tag, Result<String> result) {
                    // With no payload, the loading state is closed; on refresh the list is emptied
                    // and the no-data state shown.
                    if (result.getData() == null) {
                        mIsLoadingData = false;
                        viewModel.finishMore(isMore);
                        if (!isMore) {
                            viewModel.observableListData.clear();
                            viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_data));
                        }
                    } else {
                        ListVideoEntity listVideo = JSONObject.parseObject(result.getData(), ListVideoEntity.class);
                        if (listVideo.getData() != null) {
                            List<ListVideoEntity.DataBean> list = listVideo.getData();
                            // An empty page marks the end of data; on refresh the screen shows the
                            // no-data state instead.
                            if (list == null || list.size() == 0) {
                                isEnd = true;
                                if (!isMore) {
                                    viewModel.observableListData.clear();
                                    viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_data));
                                }
                            } else {
                                // On refresh the old rows are dropped so the new page replaces
                                // them, while load-more keeps them so it appends.
                                if (viewModel.observableListData.size() > 0 && !isMore) {
                                    viewModel.observableListData.clear();
                                }
                                viewModel.setVisibleEmpty(false);
                                if (list.size() > 0) {
                                    // Example: refresh asks for page 1 and gets 10 rows, so
                                    // currentPage becomes 2 and beanList holds 10; the next
                                    // load-more asks for page 2 and leaves 20 entries and
                                    // currentPage 3.
                                    currentPage++;
                                    for (int i = 0; i < list.size(); i++) {
                                        // Appends at the end. At a refresh beanList is empty here,
                                        // because a non-empty cache would have returned early
                                        // above.
                                        beanList.add(beanList.size(), list.get(i));
                                    }
                                    mIsLoadingData = false;
                                    isEnd = false;
                                    // This view model receives only the new page, not the whole
                                    // cache.
                                    apiRequest2.seccssLoad(list);
                                } else {
                                    if (viewModel.observableListData.size() == 0) {
                                        if (!isMore) {
                                            viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_data));
                                        }
                                    }
                                }
                                viewModel.finishMore(isMore);
                            }
                        }
                    }
                }

                @Override
                public void onFail(String tag, Result<String> result) {
                    // On failure the loading flag is reset and the listener is told before the
                    // view is updated.
                    mIsLoadingData = false;
                    apiRequest2.errorLoad(tag);
                    // The list is cleared and the network message shown only when the device has
                    // no connection; other failures keep current rows.
                    if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                        viewModel.observableListData.clear();
                        viewModel.setLocalEmpty(true, true, APP.INSTANCE.getString(R.string.alivc_player_net_network_distraction));
                    }
                    viewModel.finishMore(isMore);
                }
            });
        }
        if (o instanceof ListVideoViewModel) {
            ListVideoViewModel viewModel = (ListVideoViewModel) o;
            // The cache is used only on refresh and only when the screen holds no more rows than
            // the cache, e.g. 10 shown with 20 cached qualifies, but 30 shown with 20 cached
            // forces a fresh request.
            if (beanList != null && beanList.size() > 0 && viewModel.observableListData.size() <= beanList.size() && !isMore) {
                viewModel.setVisibleEmpty(false);
                // Unlike the other view model, this path also closes the refresh state.
                viewModel.finishMore(isMore);
                mIsLoadingData = false;
                apiRequest2.seccssLoad(beanList);
                return;
            }
            if (!isMore) {
                currentPage = 1;
            }
            hashMap3.put("pageNo", currentPage);
            hashMap3.put("rows", DEFAULT_PRELOAD_NUMBER * 2);

            hashMap1.put("condition", hashMap2);
            hashMap1.put("page", hashMap3);
            hashMap.put("data", hashMap1);

            viewModel.modelNet.setApiRequest2("API_CODE_EMP_FORE_INFOLIST4OPENAPI", hashMap, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String tag, Result<String> result) {
                    if (result.getData() == null) {
                        mIsLoadingData = false;
                        viewModel.finishMore(isMore);
                        if (!isMore) {
                            viewModel.observableListData.clear();
                            viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_data));
                        }
                    } else {
                        ListVideoEntity listVideo = JSONObject.parseObject(result.getData(), ListVideoEntity.class);
                        if (listVideo.getData() != null) {
                            List<ListVideoEntity.DataBean> list = listVideo.getData();
                            if (list == null || list.size() == 0) {
                                isEnd = true;
                                // The refresh or load-more state is closed here even when no rows
                                // arrive.
                                viewModel.finishMore(isMore);
                                if (!isMore) {
                                    viewModel.observableListData.clear();
                                    viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_data));
                                }
                            } else {
                                if (viewModel.observableListData.size() > 0 && !isMore) {
                                    viewModel.observableListData.clear();
                                }
                                viewModel.setVisibleEmpty(false);
                                if (list.size() > 0) {
                                    currentPage++;
                                    if (!isMore) {
                                        // The cache is cleared on refresh because the early return
                                        // can be skipped while beanList still has entries, which
                                        // would otherwise stay ahead of page 1.
                                        beanList.clear();
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        beanList.add(beanList.size(), list.get(i));
                                    }
                                    mIsLoadingData = false;
                                    isEnd = false;
                                    // This view model receives the whole accumulated list, not
                                    // only the new page.
                                    apiRequest2.seccssLoad(beanList);
                                } else {
                                    if (viewModel.observableListData.size() == 0) {
                                        if (!isMore) {
                                            viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_data));
                                        }
                                    }
                                }
                                viewModel.finishMore(isMore);
                            }
                        }
                    }
                }

                @Override
                public void onFail(String tag, Result<String> result) {
                    mIsLoadingData = false;
                    // Same failure handling as the other view model: listener first, then the
                    // network state when offline.
                    apiRequest2.errorLoad(tag);
                    if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                        viewModel.observableListData.clear();
                        viewModel.setLocalEmpty(true, true, APP.INSTANCE.getString(R.string.alivc_player_net_network_distraction));
                    }
                    viewModel.finishMore(isMore);
                }
            });
        }
    }

    /**
     * Receives load results: the entries on success, or the request tag on failure.
     */
    public interface ApiRequest2 {
        void seccssLoad(List<ListVideoEntity.DataBean> beanLists);

        void errorLoad(String tag);
    }

    /**
     * Parses count as a byte count and returns Android's short size text; a null or non-numeric
     * count throws NumberFormatException.
     */
    public static String formatSize(Activity activity, String count) {
        return Formatter.formatFileSize(activity, Long.valueOf(count));
    }

    /**
     * Replaces the cached entry in place so later cached refreshes deliver it; a position outside
     * the list throws IndexOutOfBoundsException.
     */
    public static void updateBeanList(int position, ListVideoEntity.DataBean entity) {
        beanList.set(position, entity);
    }

    /**
     * Holds the last result of checkIfUrlExists; shared by every caller.
     */
    public static boolean URL_exists = true;
    public static boolean checkIfUrlExists(String VIDEO_URL_String) {
        URL_exists = true;
        try{
            // This setting is static and applies to every HttpURLConnection in the process, so a
            // redirect status is not followed and counts as not found.
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con = (HttpURLConnection)new URL(VIDEO_URL_String).openConnection();
            // HEAD asks only for status and headers, so the body is not downloaded.
            con.setRequestMethod("HEAD");
            // Only status 200 counts as present; any other code, including redirects, gives false.
            if(con.getResponseCode() == HttpURLConnection.HTTP_OK){
                URL_exists =  true;
            } else {
                URL_exists =  false;
            }
        }catch(Exception e){
            // Any exception, such as a malformed URL, an I/O error or network use on Android's
            // main thread, is logged and reported as false.
            e.printStackTrace();
            URL_exists = false;
        }
        return URL_exists;
    }
}
