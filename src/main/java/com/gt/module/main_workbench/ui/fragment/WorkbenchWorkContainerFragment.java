/*
 * Hosts two pages in a ViewPager: both are WorkbenchWorkReviewFragment instances created with
 * different bracketed tags and titled 待审待阅 and 督办. initData builds the title list and the fragment
 * list in the same order, and the adapter pairs them by index.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gt.base.base.BaseFragment;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkContainerFragmentBinding;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkContainerViewModel;

import java.util.ArrayList;
import java.util.List;

//tab里面的 待审待阅 督办 Fragment
public class WorkbenchWorkContainerFragment extends BaseFragment<WorkbenchWorkContainerFragmentBinding, WorkbenchWorkContainerViewModel> {

    public static WorkbenchWorkContainerFragment getInstance(String title) {
        WorkbenchWorkContainerFragment fragment = new WorkbenchWorkContainerFragment();
        // The title is kept in a field and not in an arguments bundle.
        fragment.mTitle=title;
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.workbench_work_container_fragment;
    }

    private String mTitle;


    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }


    @Override
    public void initData() {
        super.initData();
        List<String> mData = new ArrayList<>();
        mData.add("待审待阅");
        mData.add("督办");

        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(WorkbenchWorkReviewFragment.getInstance("[审阅]"));
        mFragments.add(WorkbenchWorkReviewFragment.getInstance("[督办]"));

        // Uses the child fragment manager so the pages are nested in this fragment;
        // FragmentStatePagerAdapter may destroy pages that are not shown and save their state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Page count comes from the title list, so both lists must keep the same length;
                // an extra title would make getItem throw IndexOutOfBoundsException.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mData.get(position);
            }
        });
    }
}
