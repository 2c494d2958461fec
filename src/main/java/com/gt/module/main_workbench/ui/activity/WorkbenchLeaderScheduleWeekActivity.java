/*
 * Shows one leader's schedule for a single week, with a week-only calendar strip above a list of
 * schedule entries grouped by day, and keeps the two in step both ways. Calendar select and
 * week-change callbacks, view-model events and the leader picker all end in getScheDule, which
 * requests the shown week from the start of its first day to the end of its last. The view model
 * then fires setScheDuleEvent, which rebuilds the groups, refreshes the group decoration and
 * scrolls the list to the selected day. Scrolling the list moves the calendar to the day of the
 * first visible group. The last item's bottom margin is sized from the list's measured height.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchLeaderScheduleWeekBinding;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.view.selectleader_popupview.SelectLeaderPopupView;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/*
    领导日程－周日程页面
 */
public class WorkbenchLeaderScheduleWeekActivity extends BaseActivity<ActivityWorkbenchLeaderScheduleWeekBinding, WorkbenchLeaderScheduleWeekViewModel> implements CalendarView.OnCalendarSelectListener, CalendarView.OnWeekChangeListener {

    private int calendarViewHeight;
    /**
     * Stays 0 until the first global layout pass fills it in; setViewItemMaginBottom reads it.
     */
    private int recyclerViewHeight;
    /**
     * Either the schedule_itemOffsetHeight dimension or 0, chosen by setOffsetHeight from whether
     * the week's last day has schedules.
     */
    private int itemOffsetHeight;
    /**
     * Shared with the view model's onCalendarSelect and refreshed in setScheDuleData after the
     * groups are rebuilt.
     */
    ScheduleItemDecoration groupItemDecoration;
    private int recyclerViewHeightOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any route parameters on this activity.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_workbench_leader_schedule_week;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化View
     */
    @Override
    public void initData() {
        super.initData();
        //日程列表的高度
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The list's height is known only after layout, so the last item's margin is
                // computed here and the adapter redrawn to apply it.
                recyclerViewHeight = binding.recyclerView.getHeight();
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();//刷新布局
                // Removing the listener keeps the margin from being recomputed on every later
                // layout pass, including the one notifyDataSetChanged triggers.
                binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        //右上角－选择
        binding.appTitlebar.setRightTitle("选择");
        //以周显示
        binding.calendarLayout.setModeOnlyWeekView();
        // With current year Y, days from January 1 of Y through December 31 of Y+1 can be shown.
        binding.calendarView.setRange(binding.calendarView.getCurYear(), 1, 1, binding.calendarView.getCurYear() + 1, 12, 31);//设置年份的范围
        binding.calendarView.scrollToCurrent();//滚动到当前时间
        binding.calendarView.setOnCalendarSelectListener(this);//选择监听
        binding.calendarView.setOnWeekChangeListener(this);//周变化监听

        //初始化时间的text
        binding.tvYearMonthDay.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(WorkbenchLeaderScheduleWeekActivity.this));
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
                // Takes the first item that is even partly visible; NO_POSITION comes back when
                // the list has no items.
                int firstCompletePosition = layoutManager.findFirstVisibleItemPosition();
                if (firstCompletePosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // RecyclerView also reports onScrolled with dy of 0 after a layout, so this keeps
                // relayouts from moving the calendar.
                if (dy != 0) {
                    //让日历跟随列表滚动到当前分组对应的日期
                    int index = viewModel.getGroupIndex(firstCompletePosition);
                    // Every group is checked, but only groups with entries whose
                    // positionInCalendar equals the group index count. For example, an index of 2
                    // scrolls the calendar to the date of such a group. The loop doesn't stop at a
                    // match, so the last matching group wins.
                    int count = viewModel.entityGroupList.size();
                    for (int i = 0; i < count; i++) {
                        ScheduleEntityGroup group = viewModel.entityGroupList.get(i);
                        if (group.getEntityList() != null && !group.getEntityList().isEmpty()) {
                            if (group.getPositionInCalendar() == index) {
                                binding.calendarView.scrollToCalendar(group.getDate().getYear(), group.getDate().getMonth(), group.getDate().getDay());
                            }
                        }
                    }
                }
            }
        });
        //获取领导列表
        getLeaderList(binding.calendarView.getCurrentWeekCalendars());
        //初始化EmptyTipView
        if (viewModel.obsCurLeader.get() != null) {
            // The first argument is false in all three branches; only leaders whose isCanDrag is
            // true get the "新建日程" label passed.
            if (viewModel.obsCurLeader.get().isCanDrag()) {
                binding.emptyTipview.setShowButton(false, "新建日程");
            } else {
                binding.emptyTipview.setShowButton(false);
            }
        } else {
            binding.emptyTipview.setShowButton(false);
        }
        binding.emptyTipview.setContentHolderTopMargin(60);
    }

    /**
     * 初始化监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置日程
        viewModel.setScheDuleEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                // Fired by the view model once a schedule list arrives.
                setScheDuleData();
            }
        });
        //跳转到当前的天数
        viewModel.callCurDayEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                binding.calendarView.scrollToCurrent();
            }
        });
        //选择领导
        viewModel.selectLeaderEvent.observe(this, new androidx.lifecycle.Observer<List<LeaderEntity>>() {
            @Override
            public void onChanged(List<LeaderEntity> leaderEntities) {
                openSelectLeaderView(leaderEntities);
            }
        });
        //设置标记－用来标记那一天有时间
        viewModel.callSetSchemeEvent.observe(this, new androidx.lifecycle.Observer<Map<String, com.haibin.calendarview.Calendar>>() {
            @Override
            public void onChanged(Map<String, com.haibin.calendarview.Calendar> calendarMap) {
                binding.calendarView.setSchemeDate(calendarMap);
            }
        });
        //请求当前领导本周的日程
        viewModel.getLeaderScheDuleEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                // Like the select and init events below, this reads obsCurLeader without a null
                // check, so a leader must be set before the event fires.
                getScheDule(viewModel.obsCurLeader.get().getLeaderId(), binding.calendarView.getCurrentWeekCalendars());
            }
        });
        //点击那一天
        viewModel.onCalendarSelectEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                getScheDule(viewModel.obsCurLeader.get().getLeaderId(), binding.calendarView.getCurrentWeekCalendars());
            }
        });
        //更新最后一项的margin
        viewModel.resetItemMaginBottomEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                // The margin must be stored before the adapter redraws, or items keep the old
                // value.
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();
            }
        });
        //请求领导的日程
        viewModel.initScheDuleEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                getScheDule(viewModel.obsCurLeader.get().getLeaderId(), binding.calendarView.getCurrentWeekCalendars());
            }
        });
    }

    /**
     * 请求领导列表
     */
    private void getLeaderList(List<Calendar> calendars) {
        // A null or empty week sends no request.
        if (calendars != null && !calendars.isEmpty()) {
            Calendar startDate = calendars.get(0);
            Calendar endDate = calendars.get(calendars.size() - 1);
            //获取领导列表－用于选择领导
            viewModel.requestGetLeaderListApi(DateUtils.getStartOfDay(new Date(startDate.getTimeInMillis())).getTime(), DateUtils.getEndOfDay(new Date(endDate.getTimeInMillis())).getTime());
            viewModel.requestLeaderScheduleListApi();
        }
    }

    /**
     * 请求领导的日程
     */
    private void getScheDule(long leaderId, List<Calendar> calendars) {
        if (calendars != null && !calendars.isEmpty()) {
            Calendar startDate = calendars.get(0);
            Calendar endDate = calendars.get(calendars.size() - 1);
            // The pattern keeps only minutes, so seconds and milliseconds from getStartOfDay and
            // getEndOfDay don't reach the request.
            String startStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(DateUtils.getStartOfDay(new Date(startDate.getTimeInMillis())));
            String endStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(DateUtils.getEndOfDay(new Date(endDate.getTimeInMillis())));
            viewModel.requestGetScheduleListApi(leaderId, startStr, endStr);
        }
    }

    /**
     * 设置日程数据
     */
    private void setScheDuleData() {
        // Built from getCurYear, getCurMonth and getCurDay, so it holds today's date, not the
        // selected day.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(binding.calendarView.getCurYear());
        calendar.setMonth(binding.calendarView.getCurMonth());
        calendar.setDay(binding.calendarView.getCurDay());
        viewModel.setScheduleData(binding.calendarView.getCurrentWeekCalendars(), calendar, binding.calendarView, binding.recyclerView);
        // Must follow setScheduleData, since the group count and groups it reads are the ones just
        // rebuilt.
        groupItemDecoration.notifyDataSetChanged(viewModel.getGroupCount(), viewModel.getGroup(), viewModel.entityGroupList);
        viewModel.setLastItemMaginBottom();
        //跳转到当前的选中
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.scrollToPosition(binding.calendarView.getSelectedCalendar(), binding.recyclerView);
            }
        }, 100);
    }

    /**
     * 点击选择天
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        //记录selectedCalendar
        viewModel.selectedCalendar = calendar;
        viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
        // The header follows the year and month of the selected day, which can differ from
        // today's.
        binding.tvYearMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        viewModel.onCalendarSelect(isClick, calendar, binding.calendarView, groupItemDecoration, binding.recyclerView);
    }

    /**
     * 周变化的时候
     */
    @Override
    public void onWeekChange(List<Calendar> calendars) {
        // Stores the calendar view's current week, while the request below uses the week passed to
        // the callback.
        viewModel.mCurShowCalendars = binding.calendarView.getCurrentWeekCalendars();
        // Before any leader is chosen, a week change loads nothing.
        if (viewModel.obsCurLeader.get() != null) {
            getScheDule(viewModel.obsCurLeader.get().getLeaderId(), calendars);
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * 打开领导选择框
     */
    private void openSelectLeaderView(List<LeaderEntity> list) {
        // A null list opens no popup.
        if (list != null) {
            SelectLeaderPopupView selectLeaderPopupView = new SelectLeaderPopupView(this, list);
            new XPopup.Builder(WorkbenchLeaderScheduleWeekActivity.this).asCustom(selectLeaderPopupView).show();
            //设置监听
            selectLeaderPopupView.setOnClickListener(new SelectLeaderPopupView.OnClickListener() {
                @Override
                public void onComplete(View v, LeaderEntity leaderEntity) {
                    // The leader is set first, because both branches below read it when requesting
                    // schedules.
                    viewModel.obsCurLeader.set(leaderEntity);  ///设置不同的领导
                    // If today is in the shown week, the schedules are requested at once.
                    // Otherwise the calendar scrolls to today, and the week-change callback then
                    // requests them for the new leader.
                    if (viewModel.isTodayInCalendar(binding.calendarView.getCurrentWeekCalendars())) {
                        viewModel.getLeaderScheDuleEvent.call();
                    } else {
                        viewModel.isToCurrentDay = true;
                        binding.calendarView.scrollToCurrent(); ///滑动到当天
                    }
                    selectLeaderPopupView.dismiss();
                }

                @Override
                public void onCancel(View v) {
                    selectLeaderPopupView.dismiss();
                }
            });
        }
    }

    /**
     * 设置最后一项的margin
     */

    private void setViewItemMaginBottom() {
        // Must run first, since the formula below reads itemOffsetHeight.
        setOffsetHeight();
        // Example: a height of 1000, offset 0, group height 40, item height 80, padding 20 and
        // item offset 30 give a margin of 1000 + 0 - 40 - 80 - 20 - 30 = 830.
        viewModel.lastItemmarginBottom = recyclerViewHeight + recyclerViewHeightOffset - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight) -
                getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight) -
                getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom)
                - itemOffsetHeight;
        // Pushes the new margin into the view model; callers redraw the adapter afterwards.
        viewModel.setLastItemMaginBottom();
    }

    private void setOffsetHeight() {
        // A schedule on the week's last day adds the extra item offset to the deduction; otherwise
        // nothing is added.
        if (viewModel.lastDayHasSchedule()) {
            itemOffsetHeight = getResources().getDimensionPixelSize(R.dimen.schedule_itemOffsetHeight);
        } else {
            itemOffsetHeight = 0;
        }
    }
}
