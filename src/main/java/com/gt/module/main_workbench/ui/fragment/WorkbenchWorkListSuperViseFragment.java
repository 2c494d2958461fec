/*
 * Shows the supervision list using the same view-model-driven pattern as the meeting list, but its
 * filter applies a date range only. When data loading finishes, the adapter and the group
 * decoration are refreshed together. The obsHasData value switches the tools row and the list's
 * top margin between the with-data and empty layouts. Completing the filter popup stores the
 * range, sets the filter flag and requests again. initData creates the decoration before issuing
 * the first request, so the data-finished observer finds it set.
 */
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
import com.gt.module.main_workbench.entites.MeetingFilterEntity;
import com.gt.module.main_workbench.view.group_meeting_recyclerview.MeetingItemDecoration;
import com.gt.module.main_workbench.view.meeting.MeetingFilterPopupView;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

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
		// With data, the tools row is removed and the list gets a top margin of 10dp on a pad or
		// 14dp otherwise. Without data, the row is only made invisible, so it keeps its space, and
		// the margin becomes 0.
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
		// As the meetings page's filter: the dates picked reload the first page; the list's request takes no dates.
		viewModel.openFilterEvent.observe(this, o -> {
			// The popup still receives the meeting types, but onComplete below never reads the
			// selected types it is given.
			MeetingFilterPopupView menuPopupView = new MeetingFilterPopupView(getContext(), viewModel.listMeetingTypes, 3);
			menuPopupView.setInitDate(viewModel.obsStartDate.get(), viewModel.obsEndDate.get());
			new XPopup.Builder(getContext()).asCustom(menuPopupView).show();
			viewModel.obsHasShowFilterPopupView.set(true);
			menuPopupView.setOnClickListener(new MeetingFilterPopupView.OnClickListener() {
				@Override
				public void onCancel(View view) {

				}

				@Override
				public void onReset(View view) {
					// Reset only clears the local range and flag; no request is sent, so the list
					// reloads only on a later complete.
					viewModel.obsStartDate.set(0L);
					viewModel.obsEndDate.set(0L);
					viewModel.obsHasFilter.set(false);
				}

				@Override
				public void onComplete(View view, List<MeetingFilterEntity> data, long startDate, long endDate) {
					// Dates are compared at day granularity: each is formatted to year-month-day
					// and parsed back, so the time of day cannot make a same-day range fail.
					if (startDate > 0 && endDate > 0 && DateUtils.string2Millis(DateUtils.formatTimeYMD(startDate), DateUtils.yyyyMMdd.get()) > DateUtils
							.string2Millis(DateUtils.formatTimeYMD(endDate), DateUtils.yyyyMMdd.get())) {
						ToastUtils.toast("开始日期不能大于结束日期", ToastUtils.ToastType.WARNING);
						return;
					}
					// Both values are stored before the half-range checks, so a rejected half
					// range stays in the observables while the popup stays open.
					viewModel.obsStartDate.set(startDate);
					viewModel.obsEndDate.set(endDate);
					if (startDate == 0 && endDate != 0) {
						viewModel.showMsg("请选择开始时间");
						return;
					}
					if (startDate != 0 && endDate == 0) {
						viewModel.showMsg("请选择结束时间");
						return;
					}
					// Given the checks above, both dates are either zero or non-zero, so start
					// alone decides whether a range is active.
					viewModel.obsHasFilter.set(startDate != 0);
					viewModel.requestWorkbenchApi(false);
					menuPopupView.dismiss();
				}

				@Override
				public void onSelect(View view, MeetingFilterEntity meetingFilterEntity) {

				}
			});
		});
	}

	@Override
	public void initData() {
		super.initData();
		// The decoration must exist before the first request, because the data-finished observer
		// dereferences it.
		meetingItemDecoration = new MeetingItemDecoration();
		binding.recyclerView.addItemDecoration(meetingItemDecoration);
		binding.recyclerView.setItemAnimator(null);
		binding.emptyTipview.setContentHolderTopMargin(0);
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
