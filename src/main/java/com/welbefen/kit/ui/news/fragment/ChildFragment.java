/*
 * Shows the articles of one news category in a pull-to-refresh list, with a banner of carousel
 * figures as the list header. On creation it can first show a cached NewsData, read with a key
 * built from the user's login name and the category position. Then it asks refreshData for page 0.
 * refreshData picks the page number, and getNewsData sends the request and stops the list's
 * refresh animations. A first page replaces the lists through parserResult and setListView, while
 * a later page is appended through parseLoadMoreResult. Page counters live on the shared
 * NewsCategories objects, and each successful parse writes articles, carousel figures and
 * categories back to the cache under the same key.
 */
package com.welbefen.kit.ui.news.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.MXBannerViewPaper;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.ui.news.Uitls.PreferenceUtils.NewsHttpUtils;
import com.welbefen.kit.ui.news.adapter.NewsArticlesAdapter;
import com.welbefen.kit.ui.news.common.NewsArticles;
import com.welbefen.kit.ui.news.common.NewsCarouSal;
import com.welbefen.kit.ui.news.common.NewsCategories;
import com.welbefen.kit.ui.news.common.NewsData;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The list calls onRefresh for a pull-down and onLoadMore for a pull-up, and both go to
 * refreshData with the fragment's own category position.
 */
public class ChildFragment extends Fragment implements IXListViewListener {

    /**
     * Used for the API, HTTP and adapter calls; setListView does nothing while it is null, which
     * is the case after the no-argument constructor.
     */
    private Context context;

    //新闻查询类别
    private List<NewsCategories> categoryLists;

    private XListView listView;

    //加载更多时取到的新闻文章数据
    private List<NewsArticles> articlesArrayList = new ArrayList<>();

    /**
     * The articles on screen. Refreshes clear and refill it in place and load-more appends to it,
     * so the same list object stays in use.
     */
    private List<NewsArticles> articleLists = new ArrayList<>();

    //列表展示头部轮播数据
    private List<NewsCarouSal> carouSalLists = new ArrayList<>();

    /**
     * Created by setListView; parseLoadMoreResult only notifies it, so a first page must have been
     * shown before a load-more result arrives.
     */
    private NewsArticlesAdapter adapter;

    /**
     * Only assigned from the cache in initView; parserResult and parseLoadMoreResult build local
     * NewsData objects, so this field keeps the cached snapshot.
     */
    private NewsData newsData;

    // 轮播图展示
    private MXBannerViewPaper mxBannerViewPaper;

    //标记当前是否可以发起加载更多
    private boolean isLoadMore = true;

    //等待提示布局
    private LinearLayout news_waiting;

    /**
     * Holds the waiting text, which invilidateView swaps for the no-data string once a result
     * turns out empty.
     */
    private TextView news_waitting_tips;

    //当前标记按照那个category显示（pageNum）并记录pageNumber
    private int position;

    //取当前用户
    private MXCurrentUser currentUser;

    //为true时直接从网络获取数据，否则先展示缓存数据再刷新
    private boolean isNetWorkSwitch = false;

    //每页数据数目
    private int limit = 20;

    /**
     * Passed through unchanged as the group argument of every news request.
     */
    private String groupId;

    /**
     * Base host handed to NewsHttpUtils for every request.
     */
    private String CMSAPIHost;

    /**
     * Passed to both the banner and the adapter so they can style themselves with it.
     */
    private String navBarColor = null;

    public ChildFragment() {

    }

    /**
     * Stores everything a request needs; position indexes categoryLists and is also the last part
     * of the cache key.
     */
    public ChildFragment(Context context, List<NewsCategories> newsCategoriesArrayList, int position, boolean isNetWorkSwitch,
            String groupID, String cMSAPIHost, String navBarColor) {
        this.context = context;
        this.position = position;
        this.categoryLists = newsCategoriesArrayList;
        this.isNetWorkSwitch = isNetWorkSwitch;
        groupId = groupID;
        CMSAPIHost = cMSAPIHost;
        this.navBarColor = navBarColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout supplies the list, the waiting panel and its tip text, and initView needs all
        // three before it can run.
        View view1 = inflater.inflate(R.layout.child_fragment, null);
        listView = (XListView) view1.findViewById(R.id.home_list);
        news_waiting = (LinearLayout) view1.findViewById(R.id.news_waiting);
        news_waitting_tips = (TextView) view1.findViewById(R.id.news_waitting_tips);
        initView();
        return view1;
    }

    private void initView() {
        // Load-more and has-more start enabled; invilidateView turns them off once a page comes
        // back shorter than limit.
        listView.setHasMore(true);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        // Shows the current time, formatted with the mx_refresh_format_m_d resource, as the last
        // refresh time.
        listView.setRefreshTime(
                WBSysUtils.getNowTime(getString(R.string.mx_refresh_format_m_d)));
        // The waiting panel stays visible until cached or fetched articles are shown.
        news_waiting.setVisibility(View.VISIBLE);
        currentUser = MXAPI.getInstance(context).currentUser();
        if (isNetWorkSwitch) {
            //从接口获取数据
            refreshData(position, false, false);
        } else {
            // The key is the literal prefix, then the login name, then the position; for login
            // "u1" and position 2 it is "news_data_keyu12".
            newsData = (NewsData)WBSysUtils.readObj("news_data_key" + currentUser.getLoginName() + position);
            if (newsData != null) {
                articleLists = newsData.getArticles();
                carouSalLists = newsData.getCarouselFigures();
                // Cached data is drawn only when it has articles; otherwise the waiting panel
                // stays until the network result arrives.
                if (articleLists != null && articleLists.size() != 0) {
                    news_waiting.setVisibility(View.GONE);
                    //展示数据
                    setListView(false);
                }
                //获取最新数据，并刷新数据显示
                if (articleLists == null) {
                    // Null lists from the cache are replaced with empty ones, because parserResult
                    // and invilidateView call size() on them.
                    articleLists = new ArrayList<>();
                }
                if (carouSalLists == null) {
                    carouSalLists = new ArrayList<>();
                }
                // Even after cached data is shown, a fresh page 0 is requested, so the cache only
                // fills the gap until the response arrives.
                refreshData(position, false, false);
            } else {
                articleLists = new ArrayList<>();
                carouSalLists = new ArrayList<>();
                refreshData(position, false, false);
            }
        }
    }

    /**
     * Sets the waiting panel and load-more state from the lists. With limit 20, 0 articles shows
     * the no-data tip and turns off load-more, 7 articles hides the panel and turns off load-more,
     * and 20 or more keeps load-more on.
     */
    private void invilidateView(List<NewsArticles> articles, List<NewsCarouSal> carouSal) {
        if (articles.size() == 0) {
            news_waiting.setVisibility(View.VISIBLE);
            listView.setPullLoadEnable(false);
            listView.setHasMore(false);
            // getResources needs the fragment to be attached, and a response can arrive after it
            // is detached.
            if (isAdded()) {
                news_waitting_tips.setText(getResources().getString(R.string.mx_no_data));
            }
        } else if(articles.size() != 0 && articles.size() < limit) {
            news_waiting.setVisibility(View.GONE);
            listView.setPullLoadEnable(false);
            listView.setHasMore(false);
        } else {
            news_waiting.setVisibility(View.GONE);
            listView.setPullLoadEnable(true);
            listView.setHasMore(true);
        }

        // A later check overrides the earlier visibility: the panel is shown only when both
        // articles and carousel are empty.
        if (carouSal.size() == 0 && articles.size() == 0) {
            news_waiting.setVisibility(View.VISIBLE);
            if (isAdded()) {
                news_waitting_tips.setText(getResources().getString(R.string.mx_no_data));
            }
        } else {
            news_waiting.setVisibility(View.GONE);
        }

        // Cached articles from initView keep the panel hidden even when the new lists are empty.
        if (newsData != null && newsData.getArticles() != null && newsData.getArticles().size() != 0) {
            news_waiting.setVisibility(View.GONE);
        }
    }

    //网络实时刷新
    private void refreshData(final int currentPage, final boolean isLoadMoring, final boolean isPulldown) {
        // With no categories nothing is requested and the list keeps its current state.
        if (categoryLists != null && categoryLists.size() != 0) {
            if (isLoadMoring) {
                // Guards against a second load-more while one is running. The flag is set back to
                // true when getNewsData's request succeeds or fails.
                if (isLoadMore) {
                    isLoadMore = false;
                    // The next page is the stored page plus one; if the category is at page 2,
                    // page 3 is requested.
                    final int page = categoryLists.get(currentPage).getPageNumber() + 1;
                    getNewsData(null, String.valueOf(categoryLists.get(currentPage).getId()), limit,
                            page, isLoadMoring, isPulldown, new MXRequestCallBack(context) {
                                @Override
                                public void onSuccess(String jsonString) {
                                    // The page counter moves forward only in the success callback.
                                    // getNewsData calls it before it parses, so it also moves
                                    // forward when the body is empty.
                                    int j = categoryLists.get(currentPage).getPageNumber() + 1;
                                    categoryLists.get(currentPage).setPageNumber(j);
                                }

                                @Override
                                public void onFailure(MXError error) {

                                }
                            });
                }
            } else {
                // A refresh always asks for page 0.
                getNewsData(null, String.valueOf(categoryLists.get(currentPage).getId()), limit, 0,
                        isLoadMoring, isPulldown, new MXRequestCallBack(context) {
                            @Override
                            public void onSuccess(String jsonString) {
                                // Resetting to 0 makes the next load-more request page 1.
                                categoryLists.get(currentPage).setPageNumber(0);
                            }

                            @Override
                            public void onFailure(MXError error) {

                            }
                        });
            }
        }
    }

    //公共方法获取数据
    private void getNewsData(String searchText, final String cate, final int pageSize, final int pageNumber,
            final boolean isLoadMore,
            final boolean isPulldown,
            final MXRequestCallBack mxRequestCallBack) {
        // The search text and the fourth argument are always null here, so only category, page
        // size, page number and group narrow the query.
        NewsHttpUtils.getInstance(context).geteNewsRsult(CMSAPIHost, searchText, cate, null, pageSize, pageNumber, groupId,
                new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String jsonString) {
                        if (isPulldown) {
                            // Only responses to a pull-down refresh are logged.
                            MXLog.e("===kkkkooo==", "cate=" + cate + "   " + jsonString);
                        }
                        // The qualified name is needed because the parameter isLoadMore hides the
                        // field of the same name.
                        ChildFragment.this.isLoadMore = true;
                        listView.stopRefresh(); // 结束下拉刷新
                        listView.stopLoadMore(); // 结束上拉加载更多
                        // The caller's callback runs before the empty check and before parsing, so
                        // page bookkeeping happens for every successful response.
                        if (mxRequestCallBack != null) {
                            mxRequestCallBack.onSuccess(null);
                        }
                        if (TextUtils.isEmpty(jsonString)) {
                            return;
                        }
                        if (isLoadMore) {
                            parseLoadMoreResult(jsonString);
                        } else {
                            // parserResult refills the lists, then setListView redraws them; a
                            // pull-down reuses the existing adapter.
                            parserResult(jsonString, isPulldown);
                            setListView(isPulldown);
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        // The error message is shown as an error toast, and the empty-string
                        // concatenation turns a null message into the text "null".
                        ToastUtils.toast("" + error.getMessage(), ToastUtils.ToastType.ERROR);
                        ChildFragment.this.isLoadMore = true;
                        listView.stopRefresh(); // 结束下拉刷新
                        listView.stopLoadMore(); // 结束上拉加载更多
                        news_waiting.setVisibility(View.GONE);
                        // Redrawing the state from the lists already held lets an empty list still
                        // show the no-data tip after a failure.
                        invilidateView(articleLists,carouSalLists);
                        if (mxRequestCallBack != null) {
                            // The caller's failure callback gets null instead of the received
                            // error.
                            mxRequestCallBack.onFailure(null);
                        }
                    }
                });
    }

    private void parserResult(String strJson, boolean isPulldown) {
        news_waiting.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = JSON.parseObject(strJson);
            JSONObject dateObject = jsonObject.getJSONObject("data");
            // If there is no data object, the old lists are kept, and the setListView call that
            // follows redraws them unchanged.
            if (dateObject == null || dateObject.size() == 0) {
                return;
            }
            if (articleLists.size() != 0) {
                articleLists.clear();
            }
            if (carouSalLists.size() != 0) {
                carouSalLists.clear();
            }
            JSONArray articlesList = dateObject.getJSONArray("articles");
            if (articlesList != null && !articlesList.isEmpty()) {
                for (int j = 0; j < articlesList.size(); j++) {
                    NewsArticles newsArticles = new NewsArticles();
                    // Each article's fields are copied one by one from the JSON object at index j.
                    newsArticles.setContent(articlesList.getJSONObject(j).getString("content"));
                    newsArticles.setCreated(articlesList.getJSONObject(j).getLong("created"));
                    newsArticles.setId(articlesList.getJSONObject(j).getIntValue("id"));
                    newsArticles.setPicUrl(articlesList.getJSONObject(j).getString("pic_url"));
                    newsArticles.setReading(articlesList.getJSONObject(j).getIntValue("reading"));
                    newsArticles.setTitle(articlesList.getJSONObject(j).getString("title"));
                    newsArticles.setUrl(articlesList.getJSONObject(j).getString("url"));
                    newsArticles.setArticle_type(articlesList.getJSONObject(j).getString("article_type"));
                    JSONArray picUrlArr = articlesList.getJSONObject(j).getJSONArray("pic_urls");
                    List<String> picUrlList = new ArrayList<>();
                    if (picUrlArr != null && !picUrlArr.isEmpty()) {
                        for (int i = 0; i < picUrlArr.size(); i++) {
                            picUrlList.add(picUrlArr.getString(i));
                        }
                    }
                    newsArticles.setPic_urls(picUrlList);
                    // author and displayTop are set only when present, so missing values keep
                    // whatever NewsArticles holds by default.
                    if (!TextUtils.isEmpty(articlesList.getJSONObject(j).getString("author"))) {
                        newsArticles.setAuthor(articlesList.getJSONObject(j).getString("author"));
                    }
                    if (articlesList.getJSONObject(j).containsKey("displayTop")) {
                        newsArticles.setDisplayTop(articlesList.getJSONObject(j).getBoolean("displayTop"));
                    }

                    articleLists.add(newsArticles);
                }
            }
            JSONArray carouselFiguresArrayList = dateObject.getJSONArray("carousel_figures");
            if (carouselFiguresArrayList != null && carouselFiguresArrayList.size() != 0) {
                for (int k = 0; k < carouselFiguresArrayList.size(); k++) {
                    NewsCarouSal newsCarouSal = new NewsCarouSal();
                    newsCarouSal.setUrl(carouselFiguresArrayList.getJSONObject(k).getString("url"));
                    newsCarouSal.setTitle(carouselFiguresArrayList.getJSONObject(k).getString("title"));
                    newsCarouSal.setPicUrl(carouselFiguresArrayList.getJSONObject(k).getString("pic_url"));
                    carouSalLists.add(newsCarouSal);
                }
            }
            // A new snapshot is built so the next initView for this user and position can show it
            // before the network responds.
            NewsData newsData = new NewsData();
            newsData.setCategories(categoryLists);
            newsData.setCarouselFigures(carouSalLists);
            newsData.setArticles(articleLists);
            //保存结果，下次读取
            WBSysUtils.saveObj("news_data_key" + currentUser.getLoginName() + position, newsData);
        } catch (JSONException e) {
        }
    }

    private void parseLoadMoreResult(String strJson) {
        try {
            JSONObject jsonTopObject = JSON.parseObject(strJson);
            JSONObject dateObject = jsonTopObject.getJSONObject("data");
            // A missing data object ends paging by disabling load-more.
            if (dateObject == null || dateObject.size() == 0) {
                listView.setHasMore(false);
                listView.setPullLoadEnable(false);
                return;
            }
            // articlesArrayList is a buffer for one page only, cleared before each page is parsed
            // and then appended to articleLists.
            if(articlesArrayList.size() != 0){
                articlesArrayList.clear();
            }
            JSONArray articlesStrJson = dateObject.getJSONArray("articles");
            if (articlesStrJson != null && !articlesStrJson.isEmpty()) {
                for (int i = 0; i < articlesStrJson.size(); i++) {
                    NewsArticles newsArticles = new NewsArticles();
                    newsArticles.setContent(articlesStrJson.getJSONObject(i).getString("content"));
                    newsArticles.setCreated(articlesStrJson.getJSONObject(i).getLong("created"));
                    newsArticles.setId(articlesStrJson.getJSONObject(i).getIntValue("id"));
                    newsArticles.setPicUrl(articlesStrJson.getJSONObject(i).getString("pic_url"));
                    newsArticles.setReading(articlesStrJson.getJSONObject(i).getIntValue("reading"));
                    newsArticles.setTitle(articlesStrJson.getJSONObject(i).getString("title"));
                    newsArticles.setUrl(articlesStrJson.getJSONObject(i).getString("url"));
                    newsArticles.setArticle_type(articlesStrJson.getJSONObject(i).getString("article_type"));
                    JSONArray picUrlArr = articlesStrJson.getJSONObject(i).getJSONArray("pic_urls");
                    List<String> picUrlList = new ArrayList<>();
                    if (picUrlArr != null && !picUrlArr.isEmpty()) {
                        for (int j = 0; j < picUrlArr.size(); j++) {
                            picUrlList.add(picUrlArr.getString(j));
                        }
                    }
                    newsArticles.setPic_urls(picUrlList);
                    if (!TextUtils.isEmpty(articlesStrJson.getJSONObject(i).getString("author"))) {
                        newsArticles.setAuthor(articlesStrJson.getJSONObject(i).getString("author"));
                    }
                    if (articlesStrJson.getJSONObject(i).containsKey("displayTop")) {
                        newsArticles.setDisplayTop(articlesStrJson.getJSONObject(i).getBoolean("displayTop"));
                    }

                    articlesArrayList.add(newsArticles);
                }
                articleLists.addAll(articlesArrayList);
            }
            // An empty page means there is nothing further, so load-more is switched off; a short
            // but non-empty page leaves it on.
            if (articlesArrayList.size() == 0) {
                listView.setHasMore(false);
                listView.setPullLoadEnable(false);
            }
            // Only notifying the adapter shows the appended rows without rebuilding the list or
            // its header.
            adapter.notifyDataSetChanged();
            isLoadMore = true;
            NewsData newsData = new NewsData();
            newsData.setArticles(articleLists);
            newsData.setCarouselFigures(carouSalLists);
            newsData.setCategories(categoryLists);
            //保存结果
            WBSysUtils.saveObj("news_data_key" + currentUser.getLoginName() + position, newsData);

        } catch (JSONException e) {

        }
    }

    /*
     *视图显示
     */
    private void setListView(boolean isPullDown) {
        if (context != null) {

            if (listView != null && mxBannerViewPaper != null) {
                // The old banner is removed before a new one may be added, so repeated redraws do
                // not stack header views.
                listView.removeHeaderView(mxBannerViewPaper);
            }
            // With no carousel figures the list has no header at all.
            if (carouSalLists != null && carouSalLists.size() > 0 && context != null) {
                mxBannerViewPaper = new MXBannerViewPaper(context, carouSalLists, true);
                mxBannerViewPaper.setNavBarColor(navBarColor);
                listView.addHeaderView(mxBannerViewPaper);
            }
            // The state is set before the adapter is touched, so the waiting panel and load-more
            // match the lists being shown.
            invilidateView(articleLists,carouSalLists);
            // On pull-down or configuration change an existing adapter is kept and only notified.
            if (isPullDown && adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            // The first display, or any later non-pull-down refresh, creates a new adapter over
            // articleLists.
            adapter = new NewsArticlesAdapter(context,articleLists);
            adapter.setNavBarColor(navBarColor);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down is a page-0 refresh marked as pull-down, so the adapter is reused.
        refreshData(position, false, true);
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored while another load-more is still running.
        refreshData(position, true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mxBannerViewPaper != null) {
            // The banner's wheel is turned on while the fragment is resumed and off in onPause.
            mxBannerViewPaper.setWheel(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mxBannerViewPaper != null) {
            mxBannerViewPaper.setWheel(false);
        }
    }

    //配置变化时重新设置列表视图
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the banner header and notifies the existing adapter, rather than creating a new
        // one, after a configuration change.
        setListView(true);
    }
}
