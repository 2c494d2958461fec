/*
 * Lists the user's recently used apps and lets the user open them or clear the history. The server
 * list is merged with locally stored app records for the current identity; apps with no local
 * record are built from the server fields. Tapping an app either requests a code from the server
 * before launching, or launches directly. Leaving the screen broadcasts an app-center update.
 */
package com.welbefen.kit.ui.appcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.RecentlyUsedApp;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXNewDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class MXRecentUseAppActivity extends BaseActivity {

    private List<RecentlyUsedApp> mDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private MXRecentUserAppAdapter mMXRecentUserAppAdapter;
    /**
     * Id of the current user identity, used to scope the local app lookup. It stays 0 when no user
     * or identity is cached.
     */
    private int currentUseId;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MXRecentUseAppActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_recent_use_app);

        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(v -> {
            finish();
        });

        TextView tiltText = findViewById(R.id.title_text);
        tiltText.setText(R.string.mx_recent_use);

        ImageView clear_btn = findViewById(R.id.title_action);
        clear_btn.setVisibility(View.VISIBLE);
        clear_btn.setOnClickListener(v -> {
            showRemoveRecentlyUsedAppsDialog();
        });


        mRecyclerView = findViewById(R.id.recent_use_app_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMXRecentUserAppAdapter = new MXRecentUserAppAdapter(this);
        mRecyclerView.setAdapter(mMXRecentUserAppAdapter);

        mMXRecentUserAppAdapter.setOnItemClickListener((position, appInfo) -> {
            // Type 2 apps that do not use the gateway first need a server code, fetched in launch.
            // Every other app opens directly with no extra parameters.
            if (appInfo.getType() == 2 && !appInfo.isUse_gateway()) {
                launch(MXRecentUseAppActivity.this, appInfo);
            } else {
                UtilsKt.launchApp(MXRecentUseAppActivity.this, appInfo.getApp_id(), "", null);
            }
        });

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every exit, including after a clear, so listeners can refresh their app-center
        // data.
        Intent intent = new Intent();
        intent.setAction(MXConstants.BroadcastAction.MXKIT_UPDATE_NEW_APP_CENTER_DATA);
        sendBroadcast(intent);
    }

    private void initData() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            // Must run before queryRecentlyUsedApps, because the DB lookup in its callback reads
            // currentUseId.
            currentUseId = userAccount.getCurrentIdentity().getId();
        }
        queryRecentlyUsedApps();
    }

    private void queryRecentlyUsedApps() {
        AppCenterService appCenterService = new AppCenterService();
        appCenterService.queryRecentlyUsedApps(new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                if (result == null) {
                    return;
                }
                final List<RecentlyUsedApp> recentlyUsedApps = (List<RecentlyUsedApp>) result;
                List<AppInfo> newList = new ArrayList<>();
                for (RecentlyUsedApp app : recentlyUsedApps) {
                    // The local record is looked up by the server id turned into a string and, if
                    // found, keeps its stored fields. The server's gateway flag always overrides
                    // it.
                    AppInfo appInfo = DBStoreHelper.getInstance(MXRecentUseAppActivity.this.getApplicationContext()).queryAppByOid(currentUseId, app.getId() + "");
                    if (appInfo != null) {
                        appInfo.setUse_gateway(app.isUse_gateway());
                    } else {
                        // Without a local record, only id, app_id, name, type, avatar and gateway
                        // flag are copied from the server entry.
                        appInfo = new AppInfo();
                        appInfo.setId(app.getId());
                        appInfo.setApp_id(app.getApp_id());
                        appInfo.setName(app.getName());
                        appInfo.setType(app.getType());
                        appInfo.setAvatar_url(app.getAvatar_url());
                        appInfo.setUse_gateway(app.isUse_gateway());
                    }
                    newList.add(appInfo);
                }
                // Replaces the adapter's contents, and list order follows the server response. A
                // null result leaves the previous list in place.
                mMXRecentUserAppAdapter.setData(newList);
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity queryRecentlyUsedApps failure " + (error == null ? "" : error.toString()));
            }
        }, false);
    }

    private void launch(Context context, AppInfo appInfo) {
        AppCenterService appCenterService = new AppCenterService();
        // The configured app id, the token's third-party return params and the target app id are
        // sent together to request a launch code.
        String mx_welbefen_appid = ResourceUtil.getConfString(getApplicationContext(), "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
        appCenterService.queryAppCode(new WBViewCallBack(this) {
            @Override
            public void success(Object data) {
                // Only a String result launches the app, passed as "code=<value>". Any other type
                // is ignored without a message.
                if (data instanceof String) {
                    final String code = (String) data;
                    UtilsKt.launchApp(MXRecentUseAppActivity.this, appInfo.getApp_id(), "code=" + code, null);
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXRecentUseAppActivity launch failure " + (error == null ? "" : error.toString()));
            }
        }, mx_welbefen_appid, userToken.getThird_return_params(), appInfo.getApp_id());
    }

    private void showRemoveRecentlyUsedAppsDialog() {
        // An empty list shows no confirmation.
        if (mMXRecentUserAppAdapter.getItemCount() <= 0) {
            return;
        }
        final MXNewDialog dialog = new MXNewDialog(this, getString(R.string.mx_clear_all_recent_use_record));
        dialog.setListener(new MXNewDialog.Listener() {

            @Override
            public void onOk() {
                // The dialog is dismissed before the server call, so it does not stay open while
                // the request runs.
                dialog.dismiss();
                removeRecentlyUsedApps();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void removeRecentlyUsedApps() {
        AppCenterService appCenterService = new AppCenterService();
        appCenterService.removeRecentlyUsedApps(new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                // The visible list is emptied only after the server confirms. On failure, the list
                // stays and the error is only logged.
                ArrayList<AppInfo> newList = new ArrayList<>();
                mMXRecentUserAppAdapter.setData(newList);
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXRecentUseAppActivity removeRecentlyUsedApps failure " + (error == null ? "" : error.toString()));
            }
        });
    }
}
