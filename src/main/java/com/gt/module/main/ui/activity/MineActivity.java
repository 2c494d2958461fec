/*
 * Hosts the fragment at the address-book route in the shared container layout, the same route the
 * address-book activity uses but with no is_app extra.
 */
package com.gt.module.main.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main.R;

/**
 * @Description: 普通版我的
 */
public class MineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_container);
        // With saved state the manager brings back the earlier fragment, so returning here stops a
        // second copy being added.
        if (savedInstanceState != null) {
            return;
        }

        // 处理fragment嵌套
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The result is cast straight to Fragment, so the route has to resolve to one.
        Fragment fragment =(Fragment) ARouter.getInstance().build("/addressBook/main").navigation(this);
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }
}
