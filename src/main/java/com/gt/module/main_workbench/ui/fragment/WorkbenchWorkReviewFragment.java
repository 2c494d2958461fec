/*
 * Shows a tab strip over a ViewPager that holds a single page: a WorkbenchWorkListFragment created
 * with the "pending" filter. BaseFragment inflates the layout returned by initContentView and
 * binds the view model under BR.viewModel. initData then builds a list of titles and a list of
 * pages and attaches an adapter to binding.viewPager and the tab layout.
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
import com.gt.module.main_workbench.databinding.WorkbenchWorkReviewFragmentBinding;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkReviewViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchWorkReviewFragment extends BaseFragment<WorkbenchWorkReviewFragmentBinding, WorkbenchWorkReviewViewModel> {

    private String mTitle;

    public static WorkbenchWorkReviewFragment getInstance(String title) {
        WorkbenchWorkReviewFragment fragment = new WorkbenchWorkReviewFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.workbench_work_review_fragment;
    }

    /**
     * 初始化ViewModel Id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Titles and pages are parallel lists. Index i in mData labels index i in mFragments, so
        // both lists must grow together.
        List<String> mData = new ArrayList<>();
        mData.add("审阅");
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(WorkbenchWorkListFragment.getInstance("审阅", "pending"));

        // Pages live in the child fragment manager, so they follow this fragment's lifecycle.
        // getCount uses mData, so a title with no matching fragment would make getItem throw
        // IndexOutOfBoundsException.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mData == null ? 0 : mData.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mData.get(position);
            }
        });
        // Runs after setAdapter, so the pager already has its pages and titles when the tabs
        // attach.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
