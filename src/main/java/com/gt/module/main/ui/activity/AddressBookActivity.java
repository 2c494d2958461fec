/*
 * Hosts the address-book screen by loading a routed fragment into a shared container layout, and
 * shows a title bar when opened as an app. It also pins resources to a default configuration so
 * font-scale and locale changes do not alter the layout.
 */
package com.gt.module.main.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.GTRootActivity;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.main.R;

/**
 * @Description: 普通版通讯录
 */
public class AddressBookActivity extends GTRootActivity {
    /**
     * ARouter injection fills this from the launch extras; it stays false when none is supplied.
     */
    @Autowired
    public boolean isApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the isApp check below, or the flag is always the default
        // false.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_content_container);

        if (isApp) {
            AppTitleBar titileBar = findViewById(R.id.contact_titile);
            titileBar.setRightVisible(false);
            titileBar.setVisibility(View.VISIBLE);
        }


        // 处理fragment嵌套
        if (savedInstanceState == null) {
            // Adding the fragment only without saved state avoids a duplicate, because the manager
            // restores the first one after recreation.
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The flag is forwarded as is_app, and the navigation result is cast directly, so the
            // route has to resolve to a Fragment.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/addressBook/main").withBoolean("is_app", isApp).navigation(this);
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }


    /**
     * 防止系统切换语言或者设置字体大小恢复后，布局被搞乱
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // setToDefaults puts font scale at 1 on each call.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here reapplies the default configuration whenever font scale moves
        // away from 1.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
}
