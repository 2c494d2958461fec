/*
 * Schedule home screen that pairs a week-only calendar with a list of schedules grouped by day and
 * keeps the two in step. Week changes, day selections and view-model events all lead to
 * getScheDule, which asks the view model for one week's schedules by date range. When the data
 * arrives, setScheDuleData refreshes the adapter and the group decoration, then scrolls to the
 * selected day. List scrolling moves the calendar back to the day being shown. Event-bus messages
 * resize the list for the collapsed and expanded header states, and setViewItemMaginBottom
 * recomputes the last item's bottom padding for the new visible height.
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
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchMyScheduleWeekFragmentBinding;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>description：日程-主页</p>
 */
public class ScheduleHomeActivity extends
        BaseActivity<WorkbenchMyScheduleWeekFragmentBinding, WorkbenchMyScheduleWeekViewModel>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnWeekChangeListener{

    /**
     * Group header decoration, created in initData; it is handed to viewModel.onCalendarSelect and
     * refreshed with fresh group data in setScheDuleData.
     */
    private ScheduleItemDecoration groupItemDecoration;

    //这个值用于判断是否已经切换至折叠模式，true是折叠模式，false是展开模式
    private boolean isCollapsed;

    private int collapsingHeight; //折叠的高度
    /**
     * Stays 0 until the first global layout measures the list, and every event-bus resize handler
     * skips its work while it is 0.
     */
    private int rvHeight; //rv的高度
    private int offsetHeight; //偏移值的高度，即最后一条日程没有达到选择的位置的高度，和rv的高度差

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.workbench_my_schedule_week_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.myScheduleWeekviewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isTitleLayoutBool.set(true);
        binding.calendarLayout.setModeOnlyWeekView();
        // The calendar accepts dates from January 1 of the current year to December 31 of the next
        // year.
        binding.calendarView.setRange(binding.calendarView.getCurYear(),1,1,
                binding.calendarView.getCurYear() + 1,12,31);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnWeekChangeListener(this);
        // Shows today's year and month; onCalendarSelect replaces it with the selected day's year
        // and month.
        binding.tvYearMonthDay.setText(binding.calendarView.getCurYear() + "年"
                + binding.calendarView.getCurMonth() + "月");
        binding.calendarView.scrollToCurrent();
        // smoothMoveToPosition and the scroll listener cast the layout manager to
        // LinearLayoutManager, so it must stay one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupItemDecoration = new ScheduleItemDecoration();
        binding.recyclerView.addItemDecoration(groupItemDecoration);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass, so
                // only real scrolling drives the calendar.
                int dy1 = dy;
                if (dy1 != 0) {
                    // Maps the first visible adapter position to a group index. The calendar then
                    // scrolls to the date of each non-empty group whose calendar position matches
                    // that index; if several match, the last match wins.
                    int groupIndex = viewModel.getGroupIndex(firstPosition);
                    int groupSize = viewModel.entityGroupList.size();
                    for (int i = 0; i< groupSize; i++) {
                        ScheduleEntityGroup group = viewModel.entityGroupList.get(i);
                        // Days without schedules are skipped, so empty days never take the
                        // calendar highlight.
                        if (group.getEntityList() == null || group.getEntityList().isEmpty()) {
                            continue;
                        }
                        if (group.getPositionInCalendar() == groupIndex) {
                            binding.calendarView.scrollToCalendar(group.getDate().getYear(),
                                    group.getDate().getMonth(),
                                    group.getDate().getDay());
                        }
                    }
                }
            }
        });
        binding.emptyTipview.setShowButton(true, "新建日程");
        binding.emptyTipview.setContentHolderTopMargin(30);
        // 在这里最后一位的间距条目才是真实的
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The list is measured once, at its first full layout. At that point it is still
                // at full height, which is the height used in collapsed mode.
                rvHeight = binding.recyclerView.getHeight();
                // Starts in expanded mode: with rvHeight 1200 and collapsingHeight 300, the list
                // becomes 900 high.
                binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, rvHeight - collapsingHeight));
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();

                // Removing the listener keeps the setLayoutParams call above from running this
                // block again on every later layout.
                binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        getScheDule(binding.calendarView.getCurrentWeekCalendars()); //获取当前日历上的日程
        // collapsingHeight changes only in the EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT observer
        // below; until that runs, it is 0.
        GTEventBus.post("EVENT_GET_SCHEDULE_COLLAPSING_HEIGHT",0); //查看折叠的高度
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Collapsed header: the list gets back its full measured height, and the last-item padding
        // uses the formula without collapsingHeight.
        GTEventBus.observeBase(this, Integer.class,
                "EVENT_SCHEDULE_COLLAPSING_COLLAPSED", new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (rvHeight != 0) {
                            isCollapsed = true;
                            binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, rvHeight));
                            setViewItemMaginBottom();
                            viewModel.adapterSchedule.notifyDataSetChanged();
                        }
                    }
                });
        // Expanded header: the list is shortened by collapsingHeight, matching the height set at
        // first layout.
        GTEventBus.observeBase(this, Integer.class,
                "EVENT_SCHEDULE_COLLAPSING_EXPANDED", new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (rvHeight != 0) {
                            isCollapsed = false;
                            binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    rvHeight - collapsingHeight));
                            setViewItemMaginBottom();
                            viewModel.adapterSchedule.notifyDataSetChanged();
                        }
                    }
                });
        GTEventBus.observeBase(this, Integer.class, "EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT",
                new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // The height is stored even before the list has been measured, so the
                        // first global layout can use it. This handler changes only the height,
                        // not isCollapsed, and always applies the expanded height.
                        collapsingHeight = integer;
                        if (rvHeight != 0) {
                            binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    rvHeight - collapsingHeight));
                            setViewItemMaginBottom();
                            viewModel.adapterSchedule.notifyDataSetChanged();
                        }
                    }
                });
        //设置日程的获取数据
        viewModel.setScheDuleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setScheDuleData();
            }
        });
        //定位到今天
        viewModel.callCurDayEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.calendarView.scrollToCurrent();
            }
        });
        //设置日程安排旗标
        viewModel.callSetSchemeEvent.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> stringCalendarMap) {
                binding.calendarView.setSchemeDate(stringCalendarMap);
            }
        });
        // Reloads the week the calendar currently shows, not the selected day alone.
        viewModel.onCalendarSelectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getScheDule(binding.calendarView.getCurrentWeekCalendars()); //获取当前日历上的日程
            }
        });
        //滑动到位置
        viewModel.callScrollEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                smoothMoveToPosition(binding.recyclerView, integer);
            }
        });
        //重置条目的间距
        viewModel.resetItemMaginBottomEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
        // The view model keeps the shown week before the request goes out, so later view-model
        // code can read it.
        viewModel.mCurShowCalendars = binding.calendarView.getCurrentWeekCalendars();
        getScheDule(weekCalendars);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        viewModel.selectedCalendar = calendar;
        // Sets the today flag from the calendar's selected day; the title then follows the day
        // passed in.
        viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
        binding.tvYearMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        viewModel.onCalendarSelect(isClick, calendar, binding.calendarView, groupItemDecoration,
                binding.recyclerView);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * 获取日历上的日程
     * @param weekCalendars 当前周的日历列表
     */
    private void getScheDule(List<Calendar> weekCalendars) {
        // A null or empty week sends no request.
        if (weekCalendars == null || weekCalendars.isEmpty()) {
            return;
        }
        // The range runs from the start of the week's first day to the end of its last. Both ends
        // are formatted to the minute, so seconds are dropped.
        Calendar startCal = weekCalendars.get(0);
        Calendar endCal = weekCalendars.get(weekCalendars.size() - 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date startDate = new Date(startCal.getTimeInMillis());
        Date endDate = new Date(endCal.getTimeInMillis());
        String startDateStr = sdf.format(DateUtils.getStartOfDay(startDate));
        String endDateStr = sdf.format(DateUtils.getEndOfDay(endDate));
        viewModel.requestGetScheduleListApi(startDateStr, endDateStr);
    }

    /**
     * 设置日程数据
     */
    private void setScheDuleData() {
        // Built from today's year, month and day, not from the selected day.
        Calendar scheduleCal = new Calendar();
        scheduleCal.setYear(binding.calendarView.getCurYear());
        scheduleCal.setMonth(binding.calendarView.getCurMonth());
        scheduleCal.setDay(binding.calendarView.getCurDay());
        viewModel.setScheduleData(binding.calendarView.getCurrentWeekCalendars(),
                scheduleCal, binding.calendarView, binding.recyclerView);
        // The padding must be set before the adapter refresh so that the rebound last item uses
        // the new value. The decoration also needs the new group counts before anything is
        // redrawn.
        setViewItemMaginBottom();
        groupItemDecoration.notifyDataSetChanged(viewModel.getGroupCount(),
                viewModel.getGroup(), viewModel.entityGroupList);
        viewModel.adapterSchedule.notifyDataSetChanged();

        // 使用 Handler 延迟执行，确保滚动操作在视图绘制完成后执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 选择位置
                viewModel.scrollToPosition(binding.calendarView.getSelectedCalendar(), binding.recyclerView);
            }
        }, 100); // 延迟100毫秒
    }

    /**
     * 滑动到相应位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Jumps without animation and puts the item's top at the list's top edge.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 设置最后一个条目的底部间距
     */
    private void setViewItemMaginBottom() {
        // The offset must be updated first, because both formulas below subtract it.
        setOffsetHeight();
        if (isCollapsed) {
            // Collapsed example: rvHeight 1200, group 40, item 80, padding 20, offset 0 gives a
            // margin of 1200−40−80−20−0 = 1060.
            viewModel.lastItemmarginBottom = rvHeight - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom) - offsetHeight;
        } else { //展开
            // Expanded adds a collapsingHeight subtraction: with collapsingHeight 300 and the same
            // sizes, the margin is 760.
            viewModel.lastItemmarginBottom = rvHeight - collapsingHeight - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom) - offsetHeight;
        }
        // The view model applies the new margin. Callers still have to refresh the adapter
        // themselves, as each caller here does.
        viewModel.setLastItemMaginBottom();
    }

    /**
     * 跳转至日程，添加一个空的
     */
    public void jumpAddSchedule() {
        // The view model starts schedule creation.
        viewModel.onAddScheDule();
    }

    /**
     * 设置偏移值的高度
     */
    private void setOffsetHeight() {
        // When the last day has a schedule, the itemOffsetHeight dimension is subtracted from the
        // margin. Otherwise nothing is subtracted.
        if (viewModel.lastDayHasSchedule()) {
            //最后一天有日程
            offsetHeight = getResources().getDimensionPixelSize(R.dimen.schedule_itemOffsetHeight);
        } else {
            //最后一天暂无日程
            offsetHeight = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
