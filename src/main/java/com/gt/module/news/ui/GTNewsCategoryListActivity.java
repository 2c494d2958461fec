/*
 * Hosts the channel category list. onCreate injects route fields, adds or re-shows the list
 * fragment in the content container, then records an enter event. The fragment tag string also
 * serves as the saved-state key for the current fragment tag: onSaveInstanceState writes it and
 * onPostCreate reads it back to look the fragment up. New intents go through the same intent
 * handler as the first one.
 */
package com.gt.module.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.news.BR;
import com.gt.module.news.R;
import com.gt.module.news.databinding.ActivityGTNewsCenterBinding;
import com.gt.module.news.viewmodel.NewsTitleBarViewModel;

/**
 * 系统分组列表
 */
public class GTNewsCategoryListActivity extends BaseActivity<ActivityGTNewsCenterBinding, NewsTitleBarViewModel> {
    /**
     * Used both as the fragment tag in switchFragment and as the Bundle key for the saved tag.
     */
    private String TAG = "GTNewsCenterFragment";
    private FragmentManager mFragmentManager;

    private int fragmentID = R.id.fl_content;
    protected Fragment mCurrentPrimaryFragment;
    private String mCurrentPrimaryFragmentTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mFragmentManager = getSupportFragmentManager();
        // Must come after the fragment manager is assigned, since switchFragment reads
        // mFragmentManager.
        switchFragment(fragmentID);
        writeLog();
        getIntentData(getIntent());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_g_t_news_center;
    }

    /**
     * 布局中绑定 ViewModel 的变量 id
     */
    @Override
    public int initVariableId() {
        return BR.itemViewModle;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only a recreated activity has saved state; on first launch the tag and fragment fields
        // stay null.
        if (savedInstanceState != null) {
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(TAG);
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is written when no tag is held; getString then returns null on restore and the
        // lookup is skipped.
        if (mCurrentPrimaryFragmentTag != null) {
            outState.putString(TAG,
                    mCurrentPrimaryFragmentTag);
        }
        super.onSaveInstanceState(outState);
    }

    public void switchFragment(int contentId) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Looking the fragment up by tag first keeps a recreated activity from adding a second
        // list fragment over the one the manager restored.
        Fragment fragment = mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            transaction.add(contentId, GTNewsCategoryListFragment.newInstance(), TAG);
        } else {
            transaction.show(fragment);
        }
        // Allowing state loss lets the commit proceed even after state was saved, though the
        // change may then not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 埋点 数据统计
     */
    private void writeLog() {
        // Records source "Message" with op type "Enter" each time the activity is created.
        GTRecordEventManager.instance(this).getBuild().setSource("Message").setOpType("Enter").call();
    }

    private void getIntentData(Intent intent) {
    }
}
