/*
 * Shows a waiting screen with the name, icon and optional package size of an app being prepared
 * for launch, and closes itself when onFinish is called. Callers go through start, which packs the
 * AppInfo, size text and download URL into extras, and onCreate reads them back through
 * handleIntent before filling the views. The activity registers itself as the app center manager's
 * loading listener and, on destroy, clears that registration only if the manager still returns
 * this instance. Pressing exit in the header cancels the download for the stored URL and removes
 * the app id from the launch-tracking records before finishing.
 */
package com.welbefen.kit.internal.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.config.net.ClientConfig;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.display.BarUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.view.avi.AVLoadingIndicatorView;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.upgrade.SmartWebUpgradeHelper;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 启动app时展示的等待界面
 */
public class MXAppLoadingActivity extends BaseActivity implements AppCenterManager.OnAppLoadingListener {

    /**
     * Read from the "launch_app" extra; onCreate calls getName and getAvatar_url on it with no
     * null check, so start must be given a non-null AppInfo.
     */
    private AppInfo appInfo;
    private AVLoadingIndicatorView indicatorView;
    private TextView launchAppName;
    private ImageView launchAppIcon;
    private TextView launchAppSize;
    private String downloadUrl;
    private String packageSize;

    /**
     * appAppSize is shown inside a formatted string exactly as given; pass null or an empty string
     * to hide the size line.
     */
    public static void start(Context context, AppInfo appInfo, String appAppSize, String downloadUrl) {
        Intent intent = new Intent(context, MXAppLoadingActivity.class);
        intent.putExtra("launch_app", appInfo);
        intent.putExtra("package_size", appAppSize);
        intent.putExtra("down_load_url", downloadUrl);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity Context such as the
        // application; the loading screen is also kept out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the client whose id equals CLIENT_ID_COMMAND_MODULE gets landscape; every other
        // client is locked to portrait.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.mx_app_loading_layout);
        //处理顶部状态栏的颜色
        ThemeUtils.handleStatusBarColor(this, ContextCompat.getColor(this, R.color.mx_white));
        BarUtils.setNavbarColor(this, R.color.trans);
        BarUtils.setLightNavigationBar(this,true);
        indicatorView = (AVLoadingIndicatorView) findViewById(R.id.mx_app_loading_av);
        launchAppName = (TextView) findViewById(R.id.mx_launch_app_name);
        launchAppIcon = (ImageView) findViewById(R.id.mx_launch_app_icon);
        launchAppSize = (TextView) findViewById(R.id.mx_launch_app_size);
        MXSmallProgramHeader mxSmallProgramHeader = (MXSmallProgramHeader) findViewById(R.id.mx_small_program_header);
        // The listener reads appInfo and downloadUrl, which handleIntent assigns further down;
        // this works because a click can only arrive after onCreate has returned.
        mxSmallProgramHeader.setOnExit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消任务
                DownloaderManager.getInstance(MXAppLoadingActivity.this).cancelTask(downloadUrl);
                // The app id is removed from the auto-launch collection and from the helper's
                // installing and loading records, so none of them still lists this app after the
                // screen closes.
                SmartWebUpgradeHelper.appAutoLaunch.remove(appInfo.getApp_id());
                AppcenterLaunchHelper.getInstance().getInstallingApps().remove(appInfo.getApp_id());
                AppcenterLaunchHelper.getInstance().removeFromLoadingApps(appInfo.getApp_id());
                AppcenterLaunchHelper.getInstance().removeLoadingAppID(appInfo.getApp_id());
                finish();
            }
        });
        // Must run before the following lines, which read appInfo and packageSize.
        handleIntent();
        launchAppName.setText(appInfo.getName());
        // A null or empty size hides the line; otherwise the value is placed into the
        // mx_app_loading_size_text format string.
        if (TextUtils.isEmpty(packageSize)) {
            launchAppSize.setVisibility(View.GONE);
        } else {
            launchAppSize.setText(getString(R.string.mx_app_loading_size_text, packageSize));
        }
        // A null avatar URL falls back to the default icon resource, which is also passed to the
        // image loader when a URL is present.
        if (null != appInfo.getAvatar_url()) {
            ImageEngine.loadRoundImageUrl(launchAppIcon, Uri.parse(appInfo.getAvatar_url()), R.mipmap.icon_titlebar_photo);
        } else {
            launchAppIcon.setImageResource(R.mipmap.icon_titlebar_photo);
        }
        // Registers for onFinish; onDestroy undoes this only while the manager still returns this
        // instance.
        MXUIEngine.getInstance().getAppCenterManager().setOnAppLoadingListener(this);
    }

    private void handleIntent() {
        appInfo = (AppInfo) getIntent().getSerializableExtra("launch_app");
        MXLog.log("apps", "[MXAppLoadingActivity] app info {} ", appInfo);
        packageSize = getIntent().getStringExtra("package_size");
        MXLog.log("apps", "[MXAppLoadingActivity] packageSize {} ", packageSize);
        downloadUrl = getIntent().getStringExtra("down_load_url");
        MXLog.log("apps", "[MXAppLoadingActivity] downloadUrl {} ", downloadUrl);
    }

    /**
     * Runs when the app center manager signals the end of loading to its registered listener; it
     * only closes the screen.
     */
    @Override
    public void onFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A newer loading screen may have registered itself already; only this one is removed.
        if (MXUIEngine.getInstance().getAppCenterManager().getOnAppLoadingListener() == this) {
            MXUIEngine.getInstance().getAppCenterManager().setOnAppLoadingListener(null);
        }
        super.onDestroy();
    }
}
