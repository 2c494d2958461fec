/*
 * Hosts the contact tabs for all, internal and external contacts. initParam creates one child page
 * per title, indexed 0 to 2 to match ALL, INSIDE and OUTSIDE. It keeps these pages in the view
 * model's fragment list, which the pager adapter serves. Tab taps and page swipes both copy the
 * selected tab's stored position from currentTabSize into currentPostion, and swipes also record
 * the selected index.
 */
package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gt.base.base.BaseFragment;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsViewModel;
import com.gt.command_room_mobile.databinding.FragmentContactsBinding;
import com.gt.tablayoutlib.listener.OnTabSelectListener;

/**
 * @description: 联系人
 */
public class CommandRoomMobileContactsFragment extends BaseFragment<FragmentContactsBinding, CommandRoomMobileContactsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelContacts;
    }

    public static final int ALL = 0;
    public static final int INSIDE = 1;
    public static final int OUTSIDE = 2;

    //标题集合
    private String[] mTitles = {"全部", "内部", "外部"};

    @Override
    public void initParam() {
        super.initParam();
        //添加页卡视图，需要在 setAdapter 前实例化添加页面
        for (int i = 0; i < mTitles.length; i++) {
            // Index i doubles as the page type, so the title order must stay aligned with the type
            // values 0, 1 and 2.
            viewModel.fragments.add(CommandRoomMobileContactsAllFragment.getInstance(i));
        }

        FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return viewModel.fragments.get(position);
            }

            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // currentTabSize is read by position, so it must hold an entry for every tab
                // before any tab is selected.
                viewModel.currentPostion.set(viewModel.currentTabSize.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewModel.selectTapPositon.set(position);
                // Restores the list position saved for the newly shown page, the same as a tab tap
                // does.
                viewModel.currentPostion.set(viewModel.currentTabSize.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // destroy their lists.
        binding.viewPager.setOffscreenPageLimit(mTitles.length);
        binding.viewPager.setAdapter(mAdapter);
        // The tab layout is linked after the adapter is set so that it can read the page titles.
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
