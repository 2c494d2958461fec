/*
 * A bottom-sheet popup for filtering meetings, showing a grid of toggleable filter entries and
 * start and end date pickers, and reporting choices through its OnClickListener. The constructor
 * stores the entity list and column count, and onCreate wires the grid, date rows and buttons.
 * Dates live in dateStart and dateEnd as epoch milliseconds, where 0 means unset. Each date row
 * opens a CalendarPopupView seeded by parsing the matching label, and the calendar's onComplete
 * writes back both the field and the label. Confirm reports the entire entity list with both
 * dates, while reset zeroes the dates and unchecks every entity.
 */
package com.gt.module.main_workbench.view.meeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.adapter.BaseDataBindingAdapter;
import com.gt.module.main_workbench.adapter.WorkFilterAdapter;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 筛选弹窗
 */
public class MeetingFilterPopupView extends BottomPopupView {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView mTvTypeTip;
    private List<MeetingFilterEntity> meetingFilterEntities;
    /**
     * Holds the entity clicked most recently, whether that click checked it or unchecked it.
     */
    private MeetingFilterEntity meetingFilterEntitySelected;
    public WorkFilterAdapter workFilterAdapter;
    private MeetingFilterPopupView.OnClickListener mOnClickListener;
    private TextView mTvStartDate, mTvEndDate;
    private long dateStart;
    private long dateEnd;
    private int spanCount;
    /**
     * Item spacing handed to MarginDecoration, together with the same sanitized column count the
     * grid uses.
     */
    private int margin = 8;

    /**
     * The list is stored by reference, so toggling an item mutates the caller's entities directly.
     */
    public MeetingFilterPopupView(@NonNull Context context, List meetingFilterEntities, int spanCount) {
        super(context);
        mContext = context;
        this.meetingFilterEntities = meetingFilterEntities;
        this.spanCount = spanCount;
        workFilterAdapter = new WorkFilterAdapter(context, new DiffUtil.ItemCallback<MeetingFilterEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull MeetingFilterEntity meetingFilterEntity, @NonNull MeetingFilterEntity t1) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MeetingFilterEntity meetingFilterEntity, @NonNull MeetingFilterEntity t1) {
                return false;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_meeting_filter_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.rv_layout);
        mTvTypeTip = findViewById(R.id.tv_type_tip);
        mTvStartDate = findViewById(R.id.tv_startdate_tip);
        mTvEndDate = findViewById(R.id.tv_enddate_tip);
        // A span count of zero or less falls back to a single column, so GridLayoutManager never
        // receives an invalid count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount > 0 ? spanCount : 1));
        mRecyclerView.addItemDecoration(new MarginDecoration(mContext, margin, spanCount > 0 ? spanCount : 1));
        workFilterAdapter.submitList(meetingFilterEntities);
        mRecyclerView.setAdapter(workFilterAdapter);
        workFilterAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<MeetingFilterEntity>() {
            @Override
            public void onItemClick(MeetingFilterEntity item, int position) {
                // Items toggle independently, so several entries can be checked at once, and only
                // the clicked row is redrawn.
                meetingFilterEntitySelected = item;
                item.checked = !item.checked;
                workFilterAdapter.notifyItemChanged(position);
                // The view argument is always null here, so listeners must not rely on it.
                if (mOnClickListener != null) mOnClickListener.onSelect(null, meetingFilterEntitySelected);
            }
        });

        findViewById(R.id.cl_startdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarView("start");
            }
        });
        findViewById(R.id.cl_enddate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarView("end");
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list goes out, not just the checked entries, so the receiver filters
                // on each entity's checked flag; a date still at 0 was never chosen.
                if (mOnClickListener != null) mOnClickListener.onComplete(view, meetingFilterEntities, dateStart, dateEnd);
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is reset when no listener is registered; otherwise dates, labels and
                // every checked flag are cleared before onReset is reported, and onCancel is not
                // called.
                if (mOnClickListener == null) return;
                dateStart = 0;
                dateEnd = 0;
                mTvStartDate.setText("请选择开始时间");
                mTvEndDate.setText("请选择结束时间");

                if (meetingFilterEntities != null) {
                    for (MeetingFilterEntity entity : meetingFilterEntities) {
                        entity.checked = false;
                    }
                }
                workFilterAdapter.notifyDataSetChanged();
                mOnClickListener.onReset(view);
            }
        });
        // With no entities, the grid and its heading are hidden, leaving only the date rows.
        if (meetingFilterEntities == null || meetingFilterEntities.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mTvTypeTip.setVisibility(View.GONE);
        }
        // Labels show preset dates only if setInitDate ran before the popup was created, because
        // this is the only place the fields are read into the labels.
        if (dateStart > 0) mTvStartDate.setText(DateUtils.formatTimeYMD(dateStart));
        if (dateEnd > 0) mTvEndDate.setText(DateUtils.formatTimeYMD(dateEnd));
    }

    /**
     * Call before the popup is shown; later calls change what confirm reports but leave the labels
     * as they are.
     */
    public void setInitDate(long dateStart, long dateEnd) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 90 percent of the window height, for example 1800 px in a 2000 px
        // window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9f);
    }

    public void setOnClickListener(MeetingFilterPopupView.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    /**
     * onCancel is declared but never invoked by this class.
     */
    public interface OnClickListener {
        void onSelect(View view, MeetingFilterEntity meetingFilterEntity);

        void onComplete(View view, List<MeetingFilterEntity> dataList, long dateStart, long dateEnd);

        void onCancel(View view);

        void onReset(View view);
    }

    /**
     * The type is "start" or "end", selecting which field and label the picked date updates and
     * which label seeds the calendar.
     */
    private void showCalendarView(String type) {
        CalendarPopupView calendarPopupView = new CalendarPopupView(getContext(), type);

        calendarPopupView.setOnClickListener(new CalendarPopupView.OnClickListener() {
            @Override
            public void onSelect(View view, String type, long dateMills) {

            }

            @Override
            public void onComplete(View view, String type, long dateMills) {
                // Any type other than "start" falls into the end branch.
                if (type.equals("start")) {
                    dateStart = dateMills;
                    mTvStartDate.setText(DateUtils.formatTimeYMD(dateMills));
                } else {
                    dateEnd = dateMills;
                    mTvEndDate.setText(DateUtils.formatTimeYMD(dateMills));
                }
            }

            @Override
            public void onCancel(View view, String type) {

            }
        });
        calendarPopupView.setTag(type);
        if (type.equals("start")) {
            // The label holds either a formatted date or the placeholder prompt, which is not
            // empty, so getDate also runs on the prompt and returns zeros for it.
            if (!TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                int[] ints = getDate(mTvStartDate.getText().toString());
                calendarPopupView.setYMD(ints[0], ints[1], ints[2]);
            }
        } else if (type.equals("end")) {
            if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                int[] ints = getDate(mTvEndDate.getText().toString());
                calendarPopupView.setYMD(ints[0], ints[1], ints[2]);
            }
        }
        new XPopup.Builder(getContext())
                .asCustom(calendarPopupView)
                .show();
    }

    /**
     * Splits a dash-separated string into year, month and day in order; null, empty, dashless
     * input or any count of parts other than three yields an array of three zeros.
     */
    public int[] getDate(String date) {
        int[] mDateInts = new int[3];
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            String[] dateStrings = date.split("-");
            if (dateStrings != null && dateStrings.length == 3) {
                mDateInts[0] = StringUtils.toInt(dateStrings[0]);
                mDateInts[1] = StringUtils.toInt(dateStrings[1]);
                mDateInts[2] = StringUtils.toInt(dateStrings[2]);
            }
        }
        return mDateInts;
    }
}
