/*
 * Hosts the group page. It makes the status bar transparent without fitting system windows,
 * inflates a container layout, and on first creation adds a group fragment into it.
 */
package com.gt.module.communicationsignal.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gt.module.communicationsignal.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @description: 新闻传播分组包裹页面
 */
public class CommunicationSignalContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.gt_trans)
                .init();
        setContentView(R.layout.activity_communicationsinal_container);
        // After recreation the fragment manager re-attaches the earlier fragment, so adding
        // another one here would stack a second copy.
        if (savedInstanceState != null) {
            // The group fragment is restored by the fragment manager.
            return;
        }

        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // An empty string is passed as the fragment's only argument.
        CommunicationSignalGroupFragment fragment = CommunicationSignalGroupFragment.newInstance("");
        transaction.add(R.id.fragment_container, fragment);

        transaction.commit();
    }
}
