/*
 * Host screen that colours the status bar and shows one tabbed page, the workbench fragment,
 * through a ViewPager and a tab layout. Titles live in mData and pages in a local list, and the
 * adapter indexes both by position.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityMainBinding;
import com.gt.module.main_workbench.ui.fragment.WorkbenchFragment;
import com.gt.module.main_workbench.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        //使用  ImmersionBar
        getImmersionBar().statusBarColor(R.color.colorGtPrimary).init();

        initFragment();
    }

    /**
     * Page titles; their count sets the adapter's page count.
     */
    private List<String> mData;


    private void initFragment() {
        // 固定写法 1.通过add(string)构造完 mData
        mData = new ArrayList<>();
        mData.add("工作台");

        // 固定写法 2.先构造完mFragments
        List<Fragment> mFragments = new ArrayList<>();
        // Must keep the same order and length as mData, since getItem and getPageTitle index both
        // lists by the same position.
        mFragments.add(WorkbenchFragment.getInstance());


        //固定写法 3.绑定
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // mData decides the page count; with one title this returns 1.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mData.get(position);
            }

        });

        // Linked after the adapter is set so the tabs can read the page titles.
        binding.tabLayout.setViewPager(binding.viewPager);

    }
}
