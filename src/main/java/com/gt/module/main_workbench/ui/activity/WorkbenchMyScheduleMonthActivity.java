/*
 * Shows a month calendar above a grouped schedule list and keeps the two in step. initData sets
 * the calendar range and listeners, records the current year, month and month-view height, and
 * asks the view model for the month's schedules. When the view model posts setScheDuleEvent,
 * setScheDuleData pushes the data into the adapter and the group decoration and then scrolls the
 * list to the selected date. Scrolling the list moves the calendar to the date of the first
 * visible group. A month change resizes the list by however much the month view grew or shrank,
 * then requests that month's schedules.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchMyScheduleMonthBinding;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registers itself in initData as both the calendar's date-select listener and its month-change
 * listener.
 */
public class WorkbenchMyScheduleMonthActivity extends BaseActivity<ActivityWorkbenchMyScheduleMonthBinding, WorkbenchMyScheduleMonthViewModel>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    private String mTitle;
    private ScheduleItemDecoration groupItemDecoration;
    /**
     * Measured once by the global layout listener in initData, so it stays 0 until the first
     * layout pass.
     */
    private int recyclerViewHeight;
    /**
     * Starting month-view height minus the current page's height, so the list takes up space the
     * calendar gives back.
     */
    private int recyclerViewHeightOffset;
    /**
     * Baseline month-view height, captured once in initData and compared against later pages in
     * onMonthChange.
     */
    private int calendarViewHeight;
    private int curYear, curMonth;
    /**
     * Extra bottom space in pixels, set by setOffsetHeight to a dimension value or to 0.
     */
    private int itemOffsetHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_workbench_my_schedule_month;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.myScheduleMonthviewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // The list has no height until it has been laid out, so the height is read on the first
        // global layout and the listener then removes itself, making this run once.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recyclerViewHeight = binding.recyclerView.getHeight();
                        // The last-item margin depends on recyclerViewHeight, so it is recomputed
                        // here and the adapter is refreshed to apply it.
                        setViewItemMaginBottom();
                        viewModel.adapterSchedule.notifyDataSetChanged();
                        binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
        binding.calendarLayout.setModeOnlyMonthView();
        // Allows dates from January 1 of the current year through December 31 of the next year.
        binding.calendarView.setRange(binding.calendarView.getCurYear(), 1, 1, binding.calendarView.getCurYear() + 1, 12, 31);  //设置初始时间和总跨度
        //日历滚动到当前日期
        binding.calendarView.scrollToCurrent();
        //添加月份事件
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.tvYearMonthDay.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        //添加日程
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupItemDecoration = new ScheduleItemDecoration<>();
        binding.recyclerView.addItemDecoration(groupItemDecoration);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set above; the position is -1 when no
                // item is visible.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == -1) {
                    return;
                }
                // Calls with dy of 0 come from layout rather than a user scroll, so only a real
                // scroll drives the calendar.
                if (dy != 0) {
                    // Maps the adapter position to a group index, then scrolls the calendar to the
                    // date of the non-empty group whose calendar position matches it; groups with
                    // a null or empty entity list are skipped.
                    int groupIndex = viewModel.getGroupIndex(firstVisibleItemPosition);
                    int size = viewModel.entityGroupList.size();
                    for (int i = 0; i < size; i++) {
                        ScheduleEntityGroup scheduleEntityGroup = viewModel.entityGroupList.get(i);
                        if (scheduleEntityGroup.getEntityList() == null || scheduleEntityGroup.getEntityList().isEmpty()) {
                            continue;
                        }
                        if (scheduleEntityGroup.getPositionInCalendar() == groupIndex) {
                            binding.calendarView.scrollToCalendar(scheduleEntityGroup.getDate().getYear(), scheduleEntityGroup.getDate().getMonth(), scheduleEntityGroup.getDate().getDay());
                        }
                    }
                }
            }
        });
        binding.appTitlebar.setRightTitle("");

        // curYear and curMonth must be set before getCurrentMonthCalendars runs on the next lines,
        // because it builds its days from them.
        curYear = binding.calendarView.getCurYear();
        curMonth = binding.calendarView.getCurMonth();
        calendarViewHeight = binding.calendarView.getMonthViewPager().getmCurrentViewHeight();
        getScheDule(getCurrentMonthCalendars());
        binding.emptyTipview.setShowButton(true,"新建日程");
        binding.emptyTipview.setContentHolderTopMargin(30);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds the list and its headers each time the view model posts this event.
        viewModel.setScheDuleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setScheDuleData();
            }
        });
        viewModel.callCurDayEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.calendarView.scrollToCurrent();
            }
        });
        // The view model supplies the map of marked dates, which is handed straight to the
        // calendar for drawing.
        viewModel.callSetSchemeEvent.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> map) {
                binding.calendarView.setSchemeDate(map);
            }
        });
        viewModel.onCalendarSelectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getScheDule(getCurrentMonthCalendars());
            }
        });
        viewModel.callScrollEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer left) {
            }
        });
        // Recomputes the last item's bottom margin and redraws when the view model asks for it.
        viewModel.resetItemMaginBottomEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {//月份的超出事件

    }

    /**
     * 切换月份时执行方法
     *
     * @param year  切换后的年份
     * @param month 切换后的月份
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Example: a baseline of 600 px and a new page of 500 px give an offset of 100, so the
        // list grows 100 px taller than its measured height.
        recyclerViewHeightOffset = calendarViewHeight - binding.calendarView.getMonthViewPager().getmCurrentViewHeight();
        binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, recyclerViewHeight + recyclerViewHeightOffset));
        // The list height just changed, so the last-item margin must be worked out again.
        setViewItemMaginBottom();
        curYear = year;
        curMonth = month;
        // Builds one Calendar per day of the new month, with its weekday filled in, the same way
        // getCurrentMonthCalendars does.
        List<Calendar> currentMonthDataList = new ArrayList<>();
        int monthDaysCount = CalendarUtil.getMonthDaysCount(curYear, curMonth); //当前月天数
        for (int i = 1; i <= monthDaysCount; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(curYear);
            calendar.setMonth(curMonth);
            calendar.setDay(i);
            calendar.setWeek(CalendarUtil.getWeekFormCalendar(calendar));
            currentMonthDataList.add(calendar);
        }
        getScheDule(currentMonthDataList);
    }

    /**
     * 日历选中事件
     *
     * @param calendar 当前选中的日期
     * @param isClick  是否时手动点击切换日历
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        viewModel.selectedCalendar = calendar;
        // The today flag is read from the calendar view's own selection, not from the parameter.
        viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
        binding.tvYearMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        viewModel.onCalendarSelect(isClick, calendar, binding.calendarView, groupItemDecoration,
                binding.recyclerView);
    }

    /**
     * 获取日程
     *
     * @param currentMonthDataList
     */
    private void getScheDule(List<Calendar> currentMonthDataList) {
        // With no days there is no range to request, so nothing is fetched.
        if (currentMonthDataList == null || currentMonthDataList.isEmpty()) {
            return;
        }
        // Only the first and last days matter: for a 30-day month the request runs from the start
        // of day 1 to the end of day 30, both formatted as "yyyy-MM-dd HH:mm".
        Calendar startDate = currentMonthDataList.get(0);
        Calendar endDate = currentMonthDataList.get(currentMonthDataList.size() - 1);
        String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(DateUtils.getStartOfDay(new Date(startDate.getTimeInMillis())));
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(DateUtils.getEndOfDay(new Date(endDate.getTimeInMillis())));
        viewModel.requestGetScheduleListApi(startTime, endTime);
    }

    /**
     * 处理日程数据
     * 即选中日期所影响日程显示
     * 包含月数据
     */
    private void setScheDuleData() {
        // Despite its name, this holds the calendar view's current day (today), passed to the view
        // model next to the whole month's days.
        Calendar currentMonthDataList = new Calendar();
        currentMonthDataList.setYear(binding.calendarView.getCurYear());
        currentMonthDataList.setMonth(binding.calendarView.getCurMonth());
        currentMonthDataList.setDay(binding.calendarView.getCurDay());
        viewModel.setScheduleData(getCurrentMonthCalendars(), currentMonthDataList, binding.calendarView, binding.recyclerView);
        setViewItemMaginBottom();
        // The decoration gets the group count, the groups and the entity list after the view model
        // has rebuilt them, so the headers match the rows.
        groupItemDecoration.notifyDataSetChanged(viewModel.getGroupCount(), viewModel.getGroup(), viewModel.entityGroupList);
        viewModel.adapterSchedule.notifyDataSetChanged();
        // Waiting 100 ms after notifyDataSetChanged lets the list lay out its new rows before it
        // scrolls to the selected date.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.scrollToPosition(binding.calendarView.getSelectedCalendar(), binding.recyclerView);
            }
        }, 100);
    }

    /**
     * 根据当前选中月份日期数据
     *
     * @return
     */
    private List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> currentDataList = new ArrayList<>();
        int monthDaysCount = CalendarUtil.getMonthDaysCount(curYear, curMonth); //当前月天数
        for (int i = 1; i <= monthDaysCount; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(curYear);
            calendar.setMonth(curMonth);
            calendar.setDay(i);
            calendar.setWeek(CalendarUtil.getWeekFormCalendar(calendar));
            currentDataList.add(calendar);
        }
        return currentDataList;
    }

    /**
     * RecyclerView移动到当前位置，
     *
     * @param n 要跳转的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(n, 0);
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
    }

    /**
     * 设置每个月最后一个view间隔底部间距
     */
    private void setViewItemMaginBottom() {
        setOffsetHeight();
        // Pads the last item so it can still scroll up to the top. Example: with a height of 1000,
        // a header of 40, an item of 80, padding of 20 and an offset of 0, the margin is 860.
        int lastItemmarginBottom = recyclerViewHeight + recyclerViewHeightOffset
                - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight)
                - getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight)
                - getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom)
                - itemOffsetHeight;
        // The view model stores the value and applies it through setLastItemMaginBottom.
        viewModel.lastItemmarginBottom = lastItemmarginBottom;
        viewModel.setLastItemMaginBottom();
    }

    /**
     * 当月是否最后一天有日程
     */
    private void setOffsetHeight() {
        // Adds the item offset dimension only when the view model reports a schedule on the
        // month's last day, and otherwise uses 0.
        boolean hasSchedule = viewModel.lastDayHasSchedule();
        if (hasSchedule) {
            itemOffsetHeight = getResources().getDimensionPixelSize(R.dimen.schedule_itemOffsetHeight);
        } else {
            itemOffsetHeight = 0;
        }
    }

}
