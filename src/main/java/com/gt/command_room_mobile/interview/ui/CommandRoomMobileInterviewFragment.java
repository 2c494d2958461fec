package com.gt.command_room_mobile.interview.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.databinding.FragmentInterviewBinding;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterviewViewModel;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommandRoomMobileInterviewFragment extends BaseFragment<FragmentInterviewBinding, CommandRoomMobileInterviewViewModel>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnWeekChangeListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_interview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelInterview;
    }

    @Override
    public void initParam() {
        super.initParam();
        // No item animator, so list refreshes show no change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.calendarLayout.setModeOnlyWeekView();
        // Selectable days run from January 1 of this year to December 31 of next year.
        binding.calendarView.setRange(binding.calendarView.getCurYear(), 1, 1, binding.calendarView.getCurYear()+1, 12, 31);
        binding.calendarView.scrollToCurrent();
        // Listeners are attached after the scroll, so the first request comes from the explicit
        // call at the end of this method.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnWeekChangeListener(this);
        // Header shows year and zero-padded month, for example month 3 becomes 03.
        viewModel.obsCurrentDate.set(String.format("%d年%02d月", binding.calendarView.getCurYear(), binding.calendarView.getCurMonth()));
        viewModel.curYear = binding.calendarView.getCurYear();
        viewModel.curMonth = binding.calendarView.getCurMonth();
        viewModel.curDay = binding.calendarView.getCurDay();

        // Here the month and day are not padded, so day 5 of month 3 gives 3-5. The end time is
        // 23:59:00.
        String startTime = String.format("%d-%d-%d 00:00:00",
                binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
        String endTime = String.format("%d-%d-%d 23:59:00",
                binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
        viewModel.requestInterViewApi(false, startTime, endTime);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.callCurDayEvent.observe(CommandRoomMobileInterviewFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                    //当前日期
                binding.calendarView.scrollToCurrent();
            }
        });

        viewModel.callUnReadMsgEvent.observe(CommandRoomMobileInterviewFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Re-measures the four badge views so that new unread counts get their new size.
                binding.gtmsgAll.requestLayout();
                binding.gtmsgIng.requestLayout();
                binding.gtmsgUninter.requestLayout();
                binding.gtmsgFinish.requestLayout();
            }
        });

        viewModel.callSelectCalendarEvent.observe(CommandRoomMobileInterviewFragment.this, new Observer<Integer[]>() {
            @Override
            public void onChanged(Integer[] s) {
                // Expects exactly year, month, day. A null array or any other length is ignored.
                if(s != null && s.length == 3){
                    binding.calendarView.scrollToCalendar(s[0], s[1], s[2]);
                    // Reads the selected day after the scroll, so the flag matches the day just
                    // shown.
                    viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
                }
            }
        });

        viewModel.callLoadDataFinishedEvent.observe(CommandRoomMobileInterviewFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A calendar pick clears the tab-menu flag before the new day's request is sent.
        viewModel.isClickTabMenu = false;
        viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
        viewModel.curYear = calendar.getYear();
        viewModel.curMonth = calendar.getMonth();
        viewModel.curDay = calendar.getDay();
        viewModel.obsCurrentDate.set(String.format("%d年%02d月", calendar.getYear(), calendar.getMonth()));

        // The times are quoted literals, so only the date part comes from the Date. Month and day
        // are zero-padded here; the end time is 23:59:59.
        String startTime = new SimpleDateFormat("yyyy-MM-dd '00:00:00'").format(DateUtils.getStartOfDay(new Date(calendar.getTimeInMillis())));
        String endTime = new SimpleDateFormat("yyyy-MM-dd '23:59:59'").format(DateUtils.getEndOfDay(new Date(calendar.getTimeInMillis())));
        viewModel.requestInterViewApi(false, startTime, endTime);
    }


    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {

    }
}
