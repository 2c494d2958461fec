/*
 * Shows one page of apps inside a ViewPager and turns taps into detail screens, app launches or
 * "common use" additions. The app list arrives either serialized in the arguments or stored in
 * DataHolder under a tab key, and it is sorted by display order before binding. The list adapter
 * is attached only after a 100 ms delay. At that point its click messages get routed to
 * AddHandler, which calls addApp or opens the detail screen. Adding marks the app locally, calls
 * the server, and on success notifies the listener, updates local common-use data and refreshes
 * the list. Launching may first fetch a code from the server while a loading dialog is shown.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.view.recyclerview.AppCenterListAdapter;
import com.gt.library.widget.view.popupview.BaseRecyclerAdapter;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.DataHolder;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MXAppStoreFragment extends Fragment {
    RecyclerView recyclerView;

    List<GroupApp> groupApps;
    ViewPager customViewPager;
    View view;

    private boolean mOpenDetail = false;
    /**
     * These codes are the Message.what values that AddHandler switches on. Adapters must send the
     * same numbers.
     */
    public static final int APP_STORE_ADD_COMMON_APP = 1;
    public static final int APP_STORE_REMOVE_COMMON_APP = 2;
    public static final int APP_STORE_OPEN_INFO = 3;

    int position;
    Context mContext;

    String tabKeyTitle;
    private Listener mListener;

    /**
     * Implemented by the host so that several pages can share one record of added apps, keyed by
     * the app's oid as a string.
     */
    public interface Listener {
        boolean isAdded(String appId);

        void addToAdded(String appId);
    }

    /**
     * The list goes into the arguments as a Serializable. Position, pager and type are set
     * straight on the instance rather than through the Bundle.
     */
    public static MXAppStoreFragment newInstance(List<GroupApp> groupApps, boolean openDetail, int position, ViewPager customViewPager, int type) {
        MXAppStoreFragment f = new MXAppStoreFragment();
        Bundle b = new Bundle();
        b.putSerializable("allGroupApps", (Serializable) groupApps);
        b.putBoolean("openDetail", openDetail);
        f.setArguments(b);
        f.position = position;
        f.customViewPager = customViewPager;
        f.type = type;
        return f;
    }

    /**
     * The list is stored in DataHolder under tabKeyTitle instead of the Bundle. A non-empty
     * tabKeyTitle makes onCreateView read from DataHolder.
     */
    public static MXAppStoreFragment newInstance(String tabKeyTitle, List<GroupApp> groupApps, boolean openDetail, int position, ViewPager customViewPager, int type) {
        MXAppStoreFragment f = new MXAppStoreFragment();

        Bundle b = new Bundle();
        b.putBoolean("openDetail", openDetail);
        DataHolder.getInstance().setFragmentData(tabKeyTitle, groupApps);
        f.setArguments(b);
        f.tabKeyTitle = tabKeyTitle;
        f.position = position;
        f.customViewPager = customViewPager;
        f.type = type;

        return f;
    }

    private AppCenterListAdapter appStoreAdapter;
    private int type;

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_app_store, container, false);
        recyclerView = view.findViewById(R.id.lv_item_list_app_store_app);
        View v1 = view.findViewById(R.id.cate_no_data_img);
        View v2 = view.findViewById(R.id.cate_no_data_text1);
        View v3 = view.findViewById(R.id.cate_no_data_text2);

        // The source depends only on whether tabKeyTitle is empty. It must match the newInstance
        // overload that built this fragment.
        if (!TextUtils.isEmpty(tabKeyTitle))
            groupApps = (List<GroupApp>) DataHolder.getInstance().getFragmentData(tabKeyTitle);
        else
            groupApps = (List<GroupApp>) getArguments().getSerializable("allGroupApps");

        // Sorts in place in descending order. For display orders 3 and 7, compare returns 7 - 3 =
        // 4 for (3, 7), so 7 comes first.
        if (groupApps != null)
            Collections.sort(groupApps, new Comparator<GroupApp>() {
                @Override
                public int compare(GroupApp o1, GroupApp o2) {
                    return o2.getDisplay_order() - o1.getDisplay_order();
                }
            });

        mOpenDetail = getArguments().getBoolean("openDetail");
        // Only an empty list shows the three no-data views. A null list still goes to the adapter
        // branch.
        if (groupApps != null && groupApps.size() == 0) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            appStoreAdapter = new AppCenterListAdapter(getContext(), mOpenDetail, mListener, type);
            appStoreAdapter.resetData(groupApps);
            // The adapter is built now but attached 100 ms later by runnable. A data refresh
            // before then goes to an adapter the RecyclerView does not show yet.
            handler.postDelayed(runnable, 100);
        }

        return view;
    }

    /**
     * It is created when the fragment is constructed and is used only to post the delayed
     * runnable.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The AddHandler is installed before the adapter is attached, so add and info messages
            // from rows reach addApp and the detail screen.
            appStoreAdapter.setHandler(new AddHandler());
            recyclerView.setAdapter(appStoreAdapter);

            appStoreAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    // The click is handled only when isFastClick returns true. Otherwise it is
                    // ignored and not logged.
                    if (UiUtil.isFastClick()) {
                        AppInfo app = (AppInfo) appStoreAdapter.getItem(position);
                        if (app != null) {
                            if (mOpenDetail) {
                                MXAppDetailActivity.start(getActivity(), app);
                            } else {
                                // A type 2 app that does not use the gateway needs a server code
                                // first, so it goes through launch. Any other app is launched at
                                // once with empty extra parameters.
                                if (app.getType() == 2 && !app.isUse_gateway())
                                    launch(getContext(), app);
                                else {
                                    showLoading(getContext());
                                    // The loading dialog is passed along so the launcher can deal
                                    // with it once the launch finishes.
                                    UtilsKt.launchApp(getContext(), app.getApp_id(), "", loadingDailog);
                                }
                            }
                        }
                        // This sits outside the null check, but writeLog returns on a null app, so
                        // only real apps are logged.
                        writeLog(getContext(), app);
                    }

                }
            });
        }
    };

    /**
     * Sends one click event with the app id, app name, a fixed theme code and type "event", all
     * tagged with source "APP" and op type "click".
     */
    private void writeLog(Context context, AppInfo info) {
        if (info == null)
            return;
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        map.put("appId", info.getApp_id());
        map.put("appName", info.getName());
        map.put("themeCode", "pageop0003");
        map.put("type", "event");
        GTRecordEventManager.instance(context).getBuild()
                .setSource("APP")
                .setOpType("click")
                .sethashMapParam(map)
                .call();
    }

    /**
     * Each time the page becomes visible and the adapter exists, the rows are rebound, so added
     * marks changed on another page show up here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (appStoreAdapter != null && isVisibleToUser) {
            appStoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The flag stays "Y" even if the server call fails, because the failure callback never resets
     * it.
     */
    public void addApp(AppInfo info) {
        //常用应用的更新有两个
        //1、添加应用到列表中，修改应用的状态显示为 已添加
        //2、同步应用到服务器上
        info.setCommonUse("Y");
        syncAddedApp(info);
    }

    /**
     * Does nothing when there is no current user or identity. The app is then only marked locally,
     * and the listener and the list are left as they were.
     */
    private void syncAddedApp(AppInfo appInfo) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        final int currentUseId = userAccount.getCurrentIdentity().getId();

        AppCenterService appCenterService = new AppCenterService();
        // The request is tied to the identity id, not the account, so the same app may be common
        // for one identity and not for another.
        appCenterService.AddApp(appInfo.getApp_id(), currentUseId, new WBViewCallBack(getContext()) {
            @Override
            public void success(Object data) {
                super.success(data);
                // The shared listener is updated before the refresh, so the rebound rows already
                // see the app as added.
                if (mListener != null)
                    mListener.addToAdded(appInfo.getOid() + "");
                AppcenterUtils.addCommonUseAppSync(context, appInfo, currentUseId);
                appStoreAdapter.notifyDataSetChanged();
                ToastUtils.toast(context.getResources().getString(R.string.mx_app_set_common_use), ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }


    /**
     * Runs on the main thread's looper by way of the adapter's messages. Codes without a case are
     * ignored.
     */
    private class AddHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case APP_STORE_ADD_COMMON_APP:
                    AppInfo appInfo = (AppInfo) msg.obj;
                    addApp(appInfo);
                    break;
                case APP_STORE_REMOVE_COMMON_APP:
                    //从自己列表中移除应用
                    Toast.makeText(getActivity(), "未实现", Toast.LENGTH_SHORT).show();

                    break;
                case APP_STORE_OPEN_INFO:
                    AppInfo appInfo2 = (AppInfo) msg.obj;
                    MXAppDetailActivity.start(getActivity(), appInfo2);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * A single dialog is reused across launches. showLoading rebuilds it only when a different
     * Context is passed.
     */
    LoadingDailog loadingDailog;

    /**
     * The mContext field records the Context the cached dialog was built with. A different Context
     * builds a new dialog, while the same one reuses it, and show is skipped if it is already
     * visible.
     */
    private void showLoading(Context mContext) {
        if (loadingDailog == null || this.mContext != mContext) {
            loadingDailog = new LoadingDailog.Builder(mContext)
                    .setMessage("加载中")
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }
        if (!loadingDailog.isShowing())
            loadingDailog.show();
        // Updated after showing, so that the next call compares against the Context this dialog
        // belongs to.
        this.mContext = mContext;
    }

    private void dismissLoading() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    /**
     * The app id comes from the kit configuration, and the extra parameters come from the stored
     * user token. The server returns a one-time code that is passed to the launcher as
     * "code=<value>".
     */
    public void launch(final Context context, final AppInfo appinfo) {
        showLoading(context);
        AppCenterService appCenterService = new AppCenterService();

        String appId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        // Without a token, no request is made and nothing here dismisses the dialog shown above.
        if (userToken == null) {
            return;
        }
        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object data) {
                // Only a String result leads to a launch. Any other data type leaves the dialog
                // open and does not launch.
                if (data instanceof String) {
                    String code = ((String) data);
                    UtilsKt.launchApp(getContext(), appinfo.getApp_id(), "code=" + code, loadingDailog);
                    dismissLoading();
                }
            }

            @Override
            public void failure(MXError error) {
                // The error toast stays for 3500 ms. The error is logged, or an empty string is
                // logged when it is null.
                ToastUtils.showControlToast("网络开小差了，请稍后尝试", 3500, ToastUtils.ToastType.ERROR);
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
                dismissLoading();
            }
        }, appId, userToken.getThird_return_params(), appinfo.getApp_id());
    }
}
