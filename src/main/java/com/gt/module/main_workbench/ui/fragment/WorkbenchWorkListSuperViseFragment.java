package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.base.utils.UiUtil;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListSuperviseFragmentBinding;
import com.gt.module.main_workbench.view.group_meeting_recyclerview.MeetingItemDecoration;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel;

/**
 * 描述：督办列表
 */
public class WorkbenchWorkListSuperViseFragment
		extends BaseFragment<WorkbenchWorkListSuperviseFragmentBinding, WorkbenchWorkListSuperViseViewModel> {

	private String                mTitle;
	private MeetingItemDecoration meetingItemDecoration;

	public static WorkbenchWorkListSuperViseFragment getInstance(String title, String type) {
		WorkbenchWorkListSuperViseFragment fragment = new WorkbenchWorkListSuperViseFragment();
		Bundle                             bundle   = new Bundle();
		bundle.putString("type", type);
		fragment.setArguments(bundle);
		fragment.mTitle = title;
		return fragment;
	}

	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.workbench_work_list_supervise_fragment;
	}

	@Override
	public void initParam() {
		super.initParam();
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		viewModel.setDataFinishEvent.observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object index) {
				viewModel.adapter.notifyDataSetChanged();
				meetingItemDecoration.notifyDataSetChanged(
						viewModel.getGroupCount(),
						viewModel.getGroup(),
						viewModel.meetingEntityGroupList);
			}
		});
		// Having data hides the tool bar (GONE frees its space) and gives the list a top margin of
		// 10dp on a pad or 14dp otherwise. With no data the bar is INVISIBLE, still taking its
		// space, and the margin is 0.
		viewModel.obsHasData.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if (aBoolean) {
					binding.rlToolsLayout.setVisibility(View.GONE);
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.slLayout.getLayoutParams();
					layoutParams.setMargins(layoutParams.leftMargin, UiUtil.dp2px(UiUtil.isPad() ? 10.0f : 14.0f)
							, layoutParams.rightMargin, layoutParams.bottomMargin);
					binding.slLayout.setLayoutParams(layoutParams);
				} else {
					binding.rlToolsLayout.setVisibility(View.INVISIBLE);
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.slLayout.getLayoutParams();
					layoutParams.setMargins(layoutParams.leftMargin, 0
							, layoutParams.rightMargin, layoutParams.bottomMargin);
					binding.slLayout.setLayoutParams(layoutParams);;
				}
			}
		});
		viewModel.openFilterEvent.observe(this, new Observer() {
			@Override
			public void onChanged(Object o) {
			}
		});
	}

	@Override
	public void initData() {
		super.initData();
		// With no item animator, full refreshes redraw rows without change animations.
		meetingItemDecoration = new MeetingItemDecoration();
		binding.recyclerView.addItemDecoration(meetingItemDecoration);
		binding.recyclerView.setItemAnimator(null);
		binding.emptyTipview.setContentHolderTopMargin(0);
		// The first load starts here, once the binding and view model exist.
		viewModel.requestWorkbenchApi(false);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public int initVariableId() {
		return BR.listSuperViseViewmodel;
	}
}
