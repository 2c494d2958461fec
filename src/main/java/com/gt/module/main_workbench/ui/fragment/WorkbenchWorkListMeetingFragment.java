/*
 * Shows a meeting list whose data and filter state live in the view model; the fragment turns the
 * view model's events into UI actions. When data loading finishes, the list adapter and the group
 * decoration are both refreshed. A scan event starts the QR scanner, and its result comes back
 * through onActivityResult to handleQrCode. A filter event opens a popup. On completion, the
 * popup's dates and checked meeting types are written into the view model's observables and a new
 * request is issued. initData creates the decoration that the data-finished observer later uses,
 * so that observer depends on initData having run first.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.base.utils.KLog;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListMeetingFragmentBinding;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;
import com.gt.module.main_workbench.entites.MeetingTypeReqEntity;
import com.gt.module.main_workbench.view.group_meeting_recyclerview.MeetingItemDecoration;
import com.gt.module.main_workbench.view.meeting.MeetingFilterPopupView;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListMeetingViewModel;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xqrcode.XQRCode;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchWorkListMeetingFragment
		extends BaseFragment<WorkbenchWorkListMeetingFragmentBinding, WorkbenchWorkListMeetingViewModel> {

	private String                mTitle;
	private MeetingItemDecoration meetingItemDecoration;

	/**
	 * Only "type" goes into the arguments bundle; the title is held in a plain field, which the
	 * system does not restore when it recreates the fragment.
	 */
	public static WorkbenchWorkListMeetingFragment getInstance(String title, String type) {
		WorkbenchWorkListMeetingFragment fragment = new WorkbenchWorkListMeetingFragment();
		Bundle                           bundle   = new Bundle();
		bundle.putString("type", type);
		fragment.setArguments(bundle);
		fragment.mTitle = title;
		return fragment;
	}

	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.workbench_work_list_meeting_fragment;
	}

	@Override
	public void initParam() {
		super.initParam();
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		// The decoration receives the group count, the groups and the group list, so that its
		// group headers match the rows the adapter now shows.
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
		// request code 1 is matched in onActivityResult
		viewModel.openQrCodeEvent.observe(this, o -> XQRCode.startScan(this, 1));
		viewModel.openFilterEvent.observe(this, o -> {
			// A new popup is built on each open, seeded with the last applied dates so that
			// reopening shows the current filter.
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
					viewModel.resetFilter();
				}

				@Override
				public void onComplete(View view, List<MeetingFilterEntity> data, long startDate, long endDate) {
					// The two dates are compared by day only: each is formatted to year-month-day
					// and parsed back, which drops the time of day. For example, a start of 18:00
					// and an end of 09:00 on the same day passes. The check runs only when both
					// dates are positive.
					if (startDate > 0 && endDate > 0 && DateUtils.string2Millis(DateUtils.formatTimeYMD(startDate), DateUtils.yyyyMMdd.get()) > DateUtils
							.string2Millis(DateUtils.formatTimeYMD(endDate), DateUtils.yyyyMMdd.get())) {
						ToastUtils.toast("开始日期不能大于结束日期", ToastUtils.ToastType.WARNING);
						return;
					}
					// Dates and types are stored before the half-range checks below, so a rejected
					// half range stays in the observables and the popup stays open.
					viewModel.obsStartDate.set(startDate);
					viewModel.obsEndDate.set(endDate);
					List<MeetingTypeReqEntity> meetingTypeReqs = new ArrayList<>();
					// Only checked entries become request entities, keyed by id; if none is
					// checked, the list is empty.
					for (MeetingFilterEntity meetingFilterEntity : data) {
						if (meetingFilterEntity.checked) {
							meetingTypeReqs.add(new MeetingTypeReqEntity(meetingFilterEntity.id));
						}
					}
					viewModel.obsFilterParam.set(meetingTypeReqs);
					if (viewModel.obsStartDate.get() == 0 && viewModel.obsEndDate.get() != 0) {
						viewModel.showMsg("请选择开始时间");
						return;
					}
					if (viewModel.obsStartDate.get() != 0 && viewModel.obsEndDate.get() == 0) {
						viewModel.showMsg("请选择结束时间");
						return;
					}
					// The filter flag is off only when both dates are zero and no type is
					// selected.
					if (viewModel.obsStartDate.get() == 0 && viewModel.obsEndDate.get() == 0 && viewModel.obsFilterParam.get().isEmpty()) {
						viewModel.obsHasFilter.set(false);
					} else {
						viewModel.obsHasFilter.set(true);
					}
					// The popup is dismissed only after the request is sent; each early return
					// above leaves it open for correction.
					viewModel.requestWorkbenchApi(
							viewModel.obsStartDate.get(),
							viewModel.obsEndDate.get(),
							viewModel.obsFilterParam.get(), false);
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
		viewModel.requestMeetingType();
		meetingItemDecoration = new MeetingItemDecoration();
		binding.recyclerView.addItemDecoration(meetingItemDecoration);
		binding.recyclerView.setItemAnimator(null);
		binding.emptyTipview.setContentHolderTopMargin(0);

	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public int initVariableId() {
		return BR.listMeetingViewmodel;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A cancelled or failed scan is ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == 1 && intent != null && intent.getExtras() != null) {
			// If the "result_data" extra is missing, the null is passed on unchanged.
			String result = intent.getExtras().getString("result_data");
			KLog.d("params>>>" + result);
			viewModel.handleQrCode(result);
		}
	}
}
