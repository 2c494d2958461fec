/*
 * Hosts a Weex page for a plugin: onCreate builds one WXSDKInstance with this activity as its
 * render listener, reads the plugin config from the launching intent, then renders either a remote
 * URL or a local JavaScript file. When the SDK delivers the root view, it replaces the placeholder
 * layout. Each lifecycle callback is passed on to the instance so the Weex page follows the
 * activity's resume, pause, stop and destroy.
 */
package com.welbefen.kit.plugin.weex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.io.File;

public class WeexActivity extends BaseActivity implements IWXRenderListener {

    WXSDKInstance mWXSDKInstance;

    private String url;

    private AppPluginConfig appPluginConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_weex_main_activity);

        // The listener is registered before handleUrl starts rendering so that onViewCreated
        // reaches this activity.
        mWXSDKInstance = new WXSDKInstance(this);
        mWXSDKInstance.registerRenderListener(this);

        handleIntent();
        handleUrl();

    }

    private void handleIntent() {
        this.appPluginConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
    }

    private void handleUrl() {
        // Without a plugin config nothing is rendered and the activity keeps the layout set in
        // onCreate.
        if (this.appPluginConfig == null) {
            return;
        }
        this.url = this.appPluginConfig.getLaunchUrl();
        if (TextUtils.isEmpty(url)) {
            this.url = "index.js";
        }

        if (url.startsWith("http")) {
            mWXSDKInstance.renderByUrl("WXSample", url, null, null, -1, -1, WXRenderStrategy.APPEND_ASYNC);
        } else {

            String path = this.appPluginConfig.getAppBasePath();
            if(path.startsWith("file:")){
                path = path.replace("file://","");
            }
            if(!path.endsWith(File.separator)){
                path = path + File.separator;
            }

            path = path + url;

            String js = FileUtils.loadFileContent(path);
            mWXSDKInstance.render("WXSample", js, null, null, -1, -1, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Swaps the activity content for the Weex root view once the SDK has created it.
        setContentView(view);
    }
    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityStop();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityPause();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
    }
}
