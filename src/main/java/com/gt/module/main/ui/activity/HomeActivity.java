/*
 * Hosts the home fragment, resolved through ARouter, in the shared container layout, and supplies
 * a skin-aware delegate.
 */
package com.gt.module.main.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main.R;

/**
 * @Description: 普通版首页
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_container);
        // After recreation the manager restores the existing fragment, so returning here avoids a
        // duplicate; the layout is set first so the container exists.
        if (savedInstanceState != null) {
            return;
        }

        // 处理fragment嵌套
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment =(Fragment) ARouter.getInstance().build("/main_home/home").navigation(this);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Each call returns the SkinAppCompatDelegateImpl delegate for this activity instead of
        // the default AppCompat one.
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}
