/*
 * Shows a week-only calendar above a grouped schedule list and keeps the two in step. Week changes
 * and selection refreshes load the shown week's schedules through the view model, whose events
 * then feed the list, the item decoration groups and the calendar's scheme dots. Scrolling the
 * list moves the calendar to the date group now at the top, while date selection is handed to the
 * view model. Event-bus messages about the collapsible calendar area resize the list to rvHeight
 * or rvHeight minus collapsingHeight and recompute the last item's bottom margin. rvHeight is
 * captured once on the first global layout, and resize events are ignored until then.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.base.BaseFragment;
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

@SuppressWarnings({"rawtypes"})
public class WorkbenchMyScheduleWeekFragment extends BaseFragment<WorkbenchMyScheduleWeekFragmentBinding, WorkbenchMyScheduleWeekViewModel>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnWeekChangeListener {

    // Shared with the view model through onCalendarSelect; its groups are reset in setScheDuleData
    // from the view model's group count and entity groups.
    private ScheduleItemDecoration groupItemDecoration;
    // Zero until the first global layout; every bus observer skips resizing while it is still
    // zero.
    private int rvHeight;//recyclerView总高度
    // Set only by the EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT observer, so it is zero if the first
    // layout happens before that event.
    private int collapsingHeight;//可折叠(日历)部分高度
    // Starts false, so margins use the expanded formula until a collapse event arrives.
    private boolean isCollapsed;//标记日历是否折叠
    // Recomputed by setOffsetHeight each time setViewItemMaginBottom runs: either the
    // schedule_itemOffsetHeight dimension or zero.
    private int offsetHeight;//当日最后一个item偏移量(出现在选中日期有日程且是最后一个时)（主要针对当日最后一个item被遮挡问题）

    public static WorkbenchMyScheduleWeekFragment getInstance(String title) {
        return new WorkbenchMyScheduleWeekFragment();
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.workbench_my_schedule_week_fragment;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.myScheduleWeekviewModel;
    }

    /**
     * 初始化日历与日程列表
     */
    @Override
    public void initParam() {
        super.initParam();
        binding.calendarLayout.setModeOnlyWeekView();//设置只是周视图日历模式
        // Selectable range runs from January 1 of the current year to December 31 of the following
        // year; onCalendarOutOfRange fires for dates outside it.
        binding.calendarView.setRange(binding.calendarView.getCurYear(), 1, 1, binding.calendarView.getCurYear() + 1, 12, 31);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnWeekChangeListener(this);
        // Only year and month are shown; onCalendarSelect rewrites this text from the selected
        // date.
        binding.tvYearMonthDay.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        binding.calendarView.scrollToCurrent();

        //日程列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Returns -1 when no item is visible, for example when the list is empty, and
                // nothing is synced in that case.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == -1) {
                    return;
                }
                // Only real vertical scrolls sync the calendar; a callback with dy of 0 (as after
                // a layout pass) is ignored.
                if (dy != 0) {
                    // Maps the top adapter position to a group index. Each group that has entries
                    // and whose positionInCalendar equals that index moves the calendar to its
                    // date, so empty days are never picked.
                    int groupIndex = viewModel.getGroupIndex(firstVisibleItemPosition);
                    int size = viewModel.entityGroupList.size();
                    for (int i = 0; i < size; i++) {
                        ScheduleEntityGroup entityGroup = viewModel.entityGroupList.get(i);
                        if (entityGroup.getEntityList() != null
                                && !entityGroup.getEntityList().isEmpty()
                                && (entityGroup.getPositionInCalendar() == groupIndex)) {
                            binding.calendarView.scrollToCalendar(entityGroup.getDate().getYear(), entityGroup.getDate().getMonth(), entityGroup.getDate().getDay());
                        }
                    }

                }
            }
        });

        binding.emptyTipview.setShowButton(true, "新建日程");
        binding.emptyTipview.setContentHolderTopMargin(30);

        // Runs on the first global layout, when the list has its full height. It shrinks the list
        // by collapsingHeight for the expanded calendar, then removes itself; if it stayed
        // registered, the next layout would subtract collapsingHeight again from the already
        // reduced height.
        binding.recyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rvHeight = binding.recyclerView.getHeight();
                        binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight - collapsingHeight));
                        setViewItemMaginBottom();
                        viewModel.adapterSchedule.notifyDataSetChanged();
                        binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        // Initial load for the week shown after scrollToCurrent.
        getScheDule(binding.calendarView.getCurrentWeekCalendars());
        // The collapsible height used here arrives only through the
        // EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT observer registered in initViewObservable.
        GTEventBus.post("EVENT_GET_SCHEDULE_COLLAPSING_HEIGHT", 0);
    }


    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 绑定事件监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //日历折叠监听
        GTEventBus.observeBase(this, Integer.class, "EVENT_SCHEDULE_COLLAPSING_COLLAPSED", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //日历折叠
                if (rvHeight != 0) {
                    // Collapsed calendar gives the list its full measured height, e.g. rvHeight
                    // 1200 and collapsingHeight 300 give 1200 here and 900 when expanded.
                    isCollapsed = true;
                    binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight));
                    setViewItemMaginBottom();
                    viewModel.adapterSchedule.notifyDataSetChanged();
                }
            }
        });
        //日历展开监听
        GTEventBus.observeBase(this, Integer.class, "EVENT_SCHEDULE_COLLAPSING_EXPANDED", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //日历展开
                if (rvHeight != 0) {
                    isCollapsed = false;
                    binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight - collapsingHeight));
                    setViewItemMaginBottom();
                    viewModel.adapterSchedule.notifyDataSetChanged();
                }
            }
        });
        GTEventBus.observeBase(this, Integer.class, "EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //获取日历view折叠布局可折叠高度
                collapsingHeight = integer;
                // Applies the new height with the expanded formula, then recomputes the margin and
                // redraws.
                if (rvHeight != 0) {
                    binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight - collapsingHeight));
                    setViewItemMaginBottom();
                    viewModel.adapterSchedule.notifyDataSetChanged();
                }
            }
        });
        // Fires after the view model has loaded the week's schedules.
        viewModel.setScheDuleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                //转换日程数据
                setScheDuleData();
            }
        });

        viewModel.callCurDayEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                //调用当前日期
                binding.calendarView.scrollToCurrent();
            }
        });

        viewModel.callSetSchemeEvent.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> map) {
                //设置日历有日程的圆点
                binding.calendarView.setSchemeDate(map);
            }
        });

        // Reloads the whole visible week, not only the selected day.
        viewModel.onCalendarSelectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                //调用选中日期
                List<Calendar> calendars = binding.calendarView.getCurrentWeekCalendars();
                getScheDule(calendars);
            }
        });

        // The value is an adapter position in the schedule list.
        viewModel.callScrollEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //调用recyclerView滑动
                smoothMoveToPosition(binding.recyclerView, position);
            }
        });

        viewModel.resetItemMaginBottomEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //设置高度
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();
            }
        });

    }

    /**
     * 获取日程
     */
    private void getScheDule(List<Calendar> calendars) {
        // A null or empty week does nothing, so no request is made.
        if (calendars != null && !calendars.isEmpty()) {
            Calendar calendarStart = calendars.get(0);
            Calendar calendarEnd = calendars.get(calendars.size() - 1);
            // The range runs from the start of the first day to the end of the last day as
            // computed by DateUtils, both formatted to the minute as yyyy-MM-dd HH:mm.
            String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(DateUtils.getStartOfDay(new Date(calendarStart.getTimeInMillis())));
            String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(DateUtils.getEndOfDay(new Date(calendarEnd.getTimeInMillis())));
            viewModel.requestGetScheduleListApi(startTime, endTime);
        }
    }

    /**
     * 设置日程数据
     */
    private void setScheDuleData() {
        // Built from getCurYear, getCurMonth and getCurDay, not from the selected date; the later
        // scroll uses the selected date.
        Calendar selectedCalendar = new Calendar();
        selectedCalendar.setYear(binding.calendarView.getCurYear());
        selectedCalendar.setMonth(binding.calendarView.getCurMonth());
        selectedCalendar.setDay(binding.calendarView.getCurDay());
        viewModel.setScheduleData(binding.calendarView.getCurrentWeekCalendars(), selectedCalendar, binding.calendarView, binding.recyclerView);
        // Margin is recomputed after the new data is set because setOffsetHeight reads
        // lastDayHasSchedule from that data.
        setViewItemMaginBottom();
        groupItemDecoration.notifyDataSetChanged(viewModel.getGroupCount(), viewModel.getGroup(), viewModel.entityGroupList);//重新设置组
        viewModel.adapterSchedule.notifyDataSetChanged();
        // Deferred 100 ms on a Handler bound to the calling thread's looper, so the scroll runs
        // after the refreshed data has been posted to the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.scrollToPosition(binding.calendarView.getSelectedCalendar(), binding.recyclerView);
            }
        }, 100L);
    }

    /**
     * 日期选中监听
     *
     * @param calendar  日历实体类
     * @param isClick 是否为点击选中
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selection is stored in the view model before viewModel.onCalendarSelect is called with
        // the same calendar.
        viewModel.selectedCalendar = calendar;
        viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
        binding.tvYearMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        viewModel.onCalendarSelect(isClick, calendar, binding.calendarView, groupItemDecoration, binding.recyclerView);
    }

    // Left empty; the range set in initParam limits which dates can be selected.
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 周历切换监听
     */
    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
        // The view model keeps the view's current week, while the load uses the week passed by the
        // listener.
        viewModel.mCurShowCalendars = binding.calendarView.getCurrentWeekCalendars();
        getScheDule(weekCalendars);
    }


    /**
     * 滚动到指定位置
     *
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Jumps without animation and puts the item's top at the list's top edge.
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 计算日程数据遮挡部分(主要是当日最后一个item被遮挡问题)
     */
    private void setViewItemMaginBottom() {
        // Offset must be set first because both formulas subtract it. Example with group 40, item
        // 80, padding 20, offset 10: collapsed with rvHeight 1200 gives 1200-40-80-20-10 = 1050;
        // expanded with collapsingHeight 300 gives 900-150 = 750.
        setOffsetHeight();
        //计算最后一条item的底部边距
        if (isCollapsed) {
            //折叠状态
            viewModel.lastItemmarginBottom = rvHeight - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom) - offsetHeight;
        } else {
            //非折叠状态
            viewModel.lastItemmarginBottom = rvHeight - collapsingHeight
                    - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight)
                    - getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom) - offsetHeight;
        }
        // Hands the margin just stored in lastItemmarginBottom to the view model to apply.
        viewModel.setLastItemMaginBottom();
    }

    /**
     * 跳转至新建日程
     */
    public void jumpAddSchedule() {
        viewModel.onAddScheDule();
    }

    /**
     * 设置offsetHeight数值
     */
    private void setOffsetHeight() {
        // An offset is used only when the view model reports that the last day has a schedule.
        if (viewModel.lastDayHasSchedule()) {
            //当日最后一个item需设置偏移量
            offsetHeight = getResources().getDimensionPixelSize(R.dimen.schedule_itemOffsetHeight);
        } else {
            //不需要设置偏移量
            offsetHeight = 0;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
