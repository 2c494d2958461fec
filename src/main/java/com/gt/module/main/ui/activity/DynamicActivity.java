/*
 * Hosts the dynamic feed fragment in a container with a transparent status bar and a skin-aware
 * AppCompat delegate. Each resource access resets the configuration to defaults, so font-scale and
 * locale changes do not reflow the layout. Two helpers deal with font scale: one forces the
 * current configuration's scale to 1, and the other reads the system-wide scale through reflection
 * and stores it in originScale.
 */
package com.gt.module.main.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.GTRootActivity;
import com.gt.module.main.R;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.InvocationTargetException;

/**
 * @Description: 普通版动态
 */
public class DynamicActivity extends GTRootActivity {
    private boolean fixscaled = false;
    float originScale = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bar settings are applied before setContentView; fitsSystemWindows false lets content
        // draw under the transparent bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.gt_trans)
                .init();

        setContentView(R.layout.activity_content_container);

        // 处理fragment嵌套
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This host adds the fragment on every create, including recreation with saved state.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main_dynamic/dynamic").navigation(this);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) { // 非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public AppCompatDelegate getDelegate() {
        // Each call returns the SkinAppCompatDelegateImpl delegate for this activity in place of
        // the default AppCompat one.
        return SkinAppCompatDelegateImpl.get(this, this);
    }


    /**
     * 防止系统切换语言或者设置字体大小恢复后，布局被搞乱
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default Configuration overwrites the resources' configuration each time, which
        // sets font scale to 1.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    /**
     * 初始化设置字体大小
     */
    public void initFontScale() {
        // Forces the scale to 1.0 and writes the configuration back with the current display
        // metrics.
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        float fontScale = config.fontScale;
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 获得系统字体缩放大小
     */
    public void getSysytemFontScale() {
        // Starting at 1 means any reflection failure below leaves originScale at the default
        // scale.
        float scale = 1;//default
        try {
            // Each failed class lookup, method lookup or invoke is only printed, and scale keeps
            // its last value.
            Class<?> activityManagerClass = Class.forName("android.app.ActivityManagerNative");
            Object activityManager = null;
            try {
                // getDefault is invoked with the class as receiver, which Java ignores for a
                // static method.
                activityManager = activityManagerClass.getMethod("getDefault").invoke(activityManagerClass);
                if (activityManager != null) {
                    // This configuration comes from the system-wide manager, not from this
                    // activity's reset resources.
                    Configuration configuration = (Configuration) activityManager.getClass().getMethod("getConfiguration").invoke(activityManager);
                    if (configuration != null) {
                        scale = configuration.fontScale;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        originScale = scale;
        float new_value = getResources().getConfiguration().fontScale;

    }


    public boolean enableFixSacle() {
        return fixscaled;
    }
}
