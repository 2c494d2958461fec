/*
 * RecyclerView that reads group styling from XML attributes and passes it to its
 * ScheduleItemDecoration when one is added. The two-argument constructor fills the fields.
 * addItemDecoration then rejects any other decoration type and calls the decoration's setters, so
 * the values must be read before a decoration is added.
 */
package com.gt.module.main_workbench.view.group_schedule_recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;

public class ScheduleRecyclerView extends RecyclerView {

    /**
     * Callback with the position and name of a group; the view stores one listener.
     */
    public interface OnGroupChangeListener {
        void onGroupChange(int groupPosition, String groupName);
    }

    private int mTextColor;
    private int mTextSize;
    private int mGroupHeight;
    protected int mChildItemOffset;
    private int mGroutBackground;
    private boolean isCenter;
    private boolean isHasHeader;
    private int mPaddingLeft;
    private int mPaddingRight;

    private OnGroupChangeListener mListener;
    private ScheduleItemDecoration mItemDecoration;

    public ScheduleRecyclerView(Context context) {
        // Fields stay zero or false here, so a decoration added after this constructor gets zero
        // group height, text size and offset.
        super(context);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray tarr = context.obtainStyledAttributes(attrs, R.styleable.GroupRecyclerView);
        // Fallback values such as 16, 52 and 30 are used as pixels when the attribute is absent.
        mTextSize = tarr.getDimensionPixelSize(R.styleable.GroupRecyclerView_group_text_size, 16);
        mGroupHeight = tarr.getDimensionPixelSize(R.styleable.GroupRecyclerView_group_height, 52);
        mChildItemOffset = tarr.getDimensionPixelSize(R.styleable.GroupRecyclerView_group_child_offset, 30);
        mTextColor = tarr.getColor(R.styleable.GroupRecyclerView_group_text_color, Color.WHITE);
        mGroutBackground = tarr.getColor(R.styleable.GroupRecyclerView_group_background, 0X80000000);
        isCenter = tarr.getBoolean(R.styleable.GroupRecyclerView_group_center, false);
        isHasHeader = tarr.getBoolean(R.styleable.GroupRecyclerView_group_has_header, true);

        // getDimension returns a float, and the cast truncates any fraction.
        mPaddingLeft = (int) tarr.getDimension(R.styleable.GroupRecyclerView_group_padding_left, 16);
        mPaddingRight = (int) tarr.getDimension(R.styleable.GroupRecyclerView_group_padding_right, 16);

        tarr.recycle();
    }

    @Override
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        // Throws for any other decoration type before attaching it.
        if (!(decor instanceof ScheduleItemDecoration)) {
            throw new IllegalStateException("ItemDecoration must instanceof GroupItemDecoration or extends GroupItemDecoration");
        }
        super.addItemDecoration(decor);
        // Only the most recently added decoration is kept here. Earlier ones stay attached through
        // super.
        mItemDecoration = (ScheduleItemDecoration) decor;

        // Text size is set before group height; setGroupHeight then recomputes the baseline with
        // the final size, so both values are applied.
        mItemDecoration.setTextSize(mTextSize);
        mItemDecoration.setBackground(mGroutBackground);
        mItemDecoration.setTextColor(mTextColor);
        mItemDecoration.setGroupHeight(mGroupHeight);
        mItemDecoration.setPadding(mPaddingLeft, mPaddingRight);
        mItemDecoration.setCenter(isCenter);
        mItemDecoration.setHasHeader(isHasHeader);
        mItemDecoration.setChildItemOffset(mChildItemOffset);
    }

    /**
     * 设置组变化监听器
     *
     * @param listener 监听器
     */
    public void setOnGroupChangeListener(OnGroupChangeListener listener) {
        mListener = listener;
    }

}
