/*
 * Root activity for the app's screens. It applies the immersive bar styling before the base
 * onCreate, registers itself with AppManager on create and removes itself on destroy, and forwards
 * every touch to the EventManager singleton. It pins resources to a default configuration so that
 * system font scaling does not apply, switches shake detection on a stored flag around resume and
 * pause, and on resume relaunches the app task when external storage write permission is missing.
 */
package com.gt.base.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.core.content.ContextCompat;

import com.gt.base.R;
import com.gt.config.net.ClientConfig;
import com.gt.library.widget.utils.ShakeManager;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gyf.immersionbar.ImmersionBar;

public class GTRootActivity extends AppCompatActivity {
    //沉浸式
    protected ImmersionBar mImmersionBar;

    //权限是否只检查SDCard读写权限，true是，false否
    protected boolean isJustSdcardPermission = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //在setContentView执行之前设置
        if (enableImmersionBar()) {
            initImmersionBar();
        }
        super.onCreate(savedInstanceState);
        //把当前Activity放入栈中
        AppManager.getAppManager().addActivity(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    protected boolean enableImmersionBar() {
        return true;
    }



    public void setEnableJustSdcardPermission(boolean isJustSdcardPermission) {
        this.isJustSdcardPermission = isJustSdcardPermission;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        EventManager.getEventManger().updateEvent(event);
        // The touch is broadcast first and then dispatched normally; the listener cannot consume
        // or alter it.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // Every lookup resets the configuration to its defaults, which sets fontScale to 1, so
        // text ignores the system font size setting.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        //摇一摇，控制
        if((Boolean) MMKVUtils.decode("isBoolShakeSensor",false)){
            ShakeManager.get().onForeground(this);
        }

        //检查SD卡写权限
        if (isJustSdcardPermission) {
            // -1 is PackageManager.PERMISSION_DENIED; in that case the launch intent restarts the
            // app in a cleared new task.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                //重新启动应用
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onPause() {
        if((Boolean) MMKVUtils.decode("isBoolShakeSensor",false)){
            ShakeManager.get().onBackground(this);
        }

        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default fontScale triggers getResources() to reapply the default configuration
        // before the base handler runs.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 重写这个方法，使用SkinAppCompatDelegateImpl，用来控制StatusBar的变色
     *
     * @return
     */
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }


    protected void initImmersionBar() {
        //设置共同沉浸式样式
        setDefaultImersionBar();
    }

    public void setDefaultImersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        //定制客户端：底部虚拟键的颜色
        if (ImmersionBar.hasNavigationBar(this)) {
            // The navigation bar colours are customised only when the device has a navigation bar
            // and the client is the command module.
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                mImmersionBar.navigationBarEnable(true)
                        .navigationBarColor(R.color.white)
                        .navigationBarWithKitkatEnable(true)
                        .navigationBarWithEMUI3Enable(true)
                        .navigationBarDarkIcon(false, 0.2f);
            }
        }

        boolean isSkinStatus = MMKVUtils.getBooleanData(VariableConfig.SKIN_STATUS_BAR_STYLE, false);
        // The skin flag, false by default, switches the status bar icons to light; otherwise they
        // are dark.
        if (!isSkinStatus) {
            mImmersionBar.statusBarDarkFont(true);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }

        // The settings above take effect only once init() is called, so it must stay last.
        mImmersionBar.init();

    }

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shake manager teardown runs whatever the stored flag is, whereas the foreground and
        // background calls depend on it.
        ShakeManager.get().onDestroy(this);
        //把当前Activity移除栈中
        AppManager.getAppManager().removeActivity(this);
    }
}
