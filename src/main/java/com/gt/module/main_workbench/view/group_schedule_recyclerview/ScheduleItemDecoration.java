/*
 * Draws a timeline-style group header band above the first item of each schedule group in a
 * RecyclerView, plus a sticky copy of the current group's header pinned at the top. mGroup maps
 * each adapter position where a group starts to its name, and notifyDataSetChanged rebuilds it.
 * getItemOffsets reserves mGroupHeight above those positions. onDraw then paints each header into
 * that gap, with a circle and connector lines down the left of the text. onDrawOver paints the
 * sticky header last, reusing the left margin that onDraw recorded in params_leftMargin.
 */
package com.gt.module.main_workbench.view.group_schedule_recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.UiUtil;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleItemDecoration<Group, Child> extends RecyclerView.ItemDecoration {
    protected Paint mBackgroundPaint;
    protected Paint mCirclePaint;
    protected Paint mTextPaint;
    protected Paint mTextPaintBold;
    protected Paint mCirclePoint;
    protected Paint mLine;
    //背景颜色
    protected int mGroutBackground;
    //组高度
    protected int mGroupHeight;
    //文本距离子组的偏移量
    protected float mTextBaseLine;
    //子条目距离分组的位置
    protected int mChildItemOffset;
    //组是否在中间
    protected boolean isCenter;
    //组列表是否有头
    protected boolean isHasHeader;
    //左内边距
    protected int mPaddingLeft;
    //右内边距
    protected int mPaddingRight;
    //被选中项
    private String mSelectedGroupName;
    /**
     * Left margin of the last child visited by onDrawGroup; onDrawOverGroup reads it so the sticky
     * header's circle lines up with the in-list circles.
     */
    private int params_leftMargin;

    /**
     * Key is the adapter position where a group begins; value is that group's name. Positions
     * without a key belong to the nearest lower key.
     */
    protected Map<Integer, String> mGroup = new HashMap<Integer, String>();

    // 外部圆半径
    private int circle_radius = 10;
    // 内部圆半径
    private int circle_point_radius = 6;
    //连接线宽
    private int line_width = UiUtil.dp2px(1.0F);

    public ScheduleItemDecoration() {
        init();
    }

    private void init() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(0XFFF5F7F8);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(0XFF262626);
        mTextPaint.setAntiAlias(true);

        mTextPaintBold = new Paint();
        mTextPaintBold.setColor(0XFF262626);
        mTextPaintBold.setAntiAlias(true);
        mTextPaintBold.setFakeBoldText(true);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(0XFF336FFF);
        mCirclePaint.setAntiAlias(true);

        mCirclePoint = new Paint();
        mCirclePoint.setColor(0XFFFFFFFF);
        mCirclePoint.setAntiAlias(true);

        mLine = new Paint();
        mLine.setColor(0XFFEEEEEE);
        mLine.setAntiAlias(true);
        mLine.setStrokeWidth(line_width);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        onDrawGroup(c, parent);
    }

    protected void onDrawGroup(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            params_leftMargin = params.leftMargin;
            // The header band sits in the space getItemOffsets reserved above a group's first
            // view, so it ends exactly at the view's top margin.
            int top = (view.getTop() - params.topMargin) - mGroupHeight;

            int groupTop = top;
            int groupBottom = groupTop + mGroupHeight;

            float textY = groupTop + mTextBaseLine;
            String measuredName = isCenter ? getCroup(position) : null;
            // When centred, text starts half its measured width left of the middle, e.g. width 400
            // and text 80 wide gives x 160.
            float text_x = isCenter ? parent.getMeasuredWidth() / 2 - getTextX(measuredName == null ? "" : measuredName) : mPaddingLeft;

            if (mGroup.containsKey(position)) {
                c.drawRect(left, groupTop, right, groupBottom, mBackgroundPaint);
                String groupName = mGroup.get(params.getViewLayoutPosition()).toString();

                if (!TextUtils.isEmpty(mSelectedGroupName) && groupName.equals(mSelectedGroupName)) {
                    c.drawText(groupName, text_x, textY, mTextPaintBold);
                } else {
                    c.drawText(groupName, text_x, textY, mTextPaint);
                }
                //组外圆上方连线
                c.drawLine(text_x - circle_radius - params.leftMargin / 2, groupTop, text_x - circle_radius - params.leftMargin / 2, groupBottom - circle_radius - circle_point_radius, mLine);

                //外圆大小
                c.drawCircle(text_x - circle_radius - params.leftMargin / 2, (textY - circle_radius), circle_radius, mCirclePaint);
                //中心小点大小
                c.drawCircle(text_x - circle_radius - params.leftMargin / 2, (textY - circle_radius), circle_point_radius, mCirclePoint);
                //组外圆下方连线
                float message_top = textY + circle_point_radius;
                c.drawLine(text_x - circle_radius - params.leftMargin / 2, message_top, text_x - circle_radius - params.leftMargin / 2, (view.getBottom()), mLine);

            } else {
                //子条目连线
                c.drawLine(text_x - circle_radius - params.leftMargin / 2, textY + circle_point_radius, text_x - circle_radius - params.leftMargin / 2, (view.getBottom()), mLine);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        onDrawOverGroup(c, parent);
    }

    protected void onDrawOverGroup(Canvas c, RecyclerView parent) {
        // Requires a LinearLayoutManager; any other manager fails this cast.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int childPosition = manager.findFirstVisibleItemPosition();

        if (childPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Returns early when no group starts at or before the first visible position, e.g.
        // position 0 when the first group is keyed at 1 because of a header.
        String groupName = getCroup(childPosition);

        if (groupName == null) {
            return;
        }

        groupName = groupName.toString();

        if (TextUtils.isEmpty(groupName)) {
            return;
        }

        boolean flag = false;

        // 下一项属于其它分组时，将悬浮的分组头向上推出
        String next = getCroup(childPosition + 1);
        // The next item starts another group, so the sticky header must slide up as the current
        // group's last item leaves. Example: mGroupHeight 52, item top -30 and height 60 gives
        // bottom 30, so the canvas shifts up by 22.
        if (next != null && !groupName.equals(next)) {
            if (parent.findViewHolderForAdapterPosition(childPosition) == null) {
                return;
            }
            final View view = parent.findViewHolderForAdapterPosition(childPosition).itemView;

            if ((view.getTop() + view.getMeasuredHeight()) < mGroupHeight) {
                c.save();
                flag = true;
                // save() runs only on this branch, and flag makes the matching restore() run only
                // then too.
                c.translate(0, view.getTop() + view.getMeasuredHeight() - mGroupHeight);
            }
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int paddingTop = parent.getPaddingTop();
        int bottom = paddingTop + mGroupHeight;

        float top_y = paddingTop;
        float text_y = top_y + mTextBaseLine;

        float left_x = left;
        float text_x = isCenter ? parent.getMeasuredWidth() / 2 - getTextX(groupName) : mPaddingLeft;

        c.drawRect(left_x, top_y, right, bottom, mBackgroundPaint);
        if (!TextUtils.isEmpty(mSelectedGroupName) && groupName.equals(mSelectedGroupName)) {
            c.drawText(groupName, text_x, text_y, mTextPaintBold);
        } else {
            c.drawText(groupName, text_x, text_y, mTextPaint);
        }

        //组外圆大小
        c.drawCircle(text_x - circle_radius - params_leftMargin / 2, text_y - circle_radius, circle_radius, mCirclePaint);
        //中心小点大小
        c.drawCircle(text_x - circle_radius - params_leftMargin / 2, text_y - circle_radius, circle_point_radius, mCirclePoint);
        //组外圆下方连线
        float message_top = text_y;
        c.drawLine(text_x - circle_radius - params_leftMargin / 2, message_top, text_x - circle_radius - params_leftMargin / 2, bottom, mLine);

        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        getItemOffsets(outRect, view, parent, position);
    }

    protected void getItemOffsets(Rect outRect, View view, RecyclerView parent, int position) {
        if (mGroup.containsKey(position)) {
            // Group starts get mGroupHeight on top for their header. Any item gets
            // mChildItemOffset below unless the next position starts a group. With groups at 0 and
            // 3, position 1 gets the gap and position 2 gets 0.
            outRect.set(0, mGroupHeight, 0, mGroup.containsKey(position + 1) ? 0 : mChildItemOffset);
        } else {
            outRect.set(0, 0, 0, mGroup.containsKey(position + 1) ? 0 : mChildItemOffset);
        }
    }

    /**
     * Walks backward from position to the nearest group start and returns its name, or null if
     * none is at or below it. Cost grows with the distance to that start.
     */
    protected String getCroup(int position) {
        while (position >= 0) {
            if (mGroup.containsKey(position)) {
                return mGroup.get(position);
            } else {
                position--;
            }
        }
        return null;
    }

    /**
     * 设置选中项,以显示样式
     *
     * @param groupName
     */
    public void setSelectedItem(String groupName) {
        // A header whose name equals this one is drawn with the bold paint; null or empty turns
        // the bold style off.
        mSelectedGroupName = groupName;
    }

    /**
     * Rebuilds mGroup from cumulative item counts. groupList and scheduleEntityGroups need at
     * least textCount entries. With a header and sizes 3 and 2, groups start at 1 and 4; without
     * one, at 0 and 3. A null entity list adds no items, so the next group gets the same start,
     * and put replaces the earlier name.
     */
    public void notifyDataSetChanged(int textCount, List<String> groupList, List<ScheduleEntityGroup> scheduleEntityGroups) {
        if (scheduleEntityGroups == null) {
            return;
        }
        mGroup.clear();
        int groupCount = textCount;
        int itemNumber = 0;
        for (int i = 0; i < groupCount; i++) {
            if (i == 0) {
                // With a header, the first group starts at position 1, and the header's slot is
                // counted into itemNumber.
                mGroup.put(isHasHeader ? 1 : 0, groupList.get(i));
                if (scheduleEntityGroups.get(i).getEntityList() != null) {
                    itemNumber += scheduleEntityGroups.get(i).getEntityList().size() + (isHasHeader ? 1 : 0);
                } else {
                    itemNumber += 0;
                }
            } else {
                mGroup.put(itemNumber, groupList.get(i));
                if (scheduleEntityGroups.get(i).getEntityList() != null) {
                    itemNumber += scheduleEntityGroups.get(i).getEntityList().size();
                } else {
                    itemNumber += 0;
                }
            }
        }
    }

    /**
     * 设置组内子项间隔
     *
     * @param margin
     */
    public void setChildItemOffset(int margin) {
        mChildItemOffset = margin;
    }

    /**
     * 设置分组背景颜色
     *
     * @param color
     */
    public void setBackground(int color) {
        mBackgroundPaint.setColor(color);
    }

    /**
     * 设置分组文字颜色
     *
     * @param color
     */
    public void setTextColor(int color) {
        // Only the regular paint changes; the bold paint keeps its colour from init.
        mTextPaint.setColor(color);
    }

    /**
     * 分组文字字体的大小
     *
     * @param size
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
        mTextPaintBold.setTextSize(size);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // The baseline is half the group height (integer division), minus the descent, plus half
        // the font's full height. With height 52, descent 4 and height 20, it is 26 - 4 + 10 = 32
        // below the band top.
        mTextBaseLine = mGroupHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    /**
     * 分组的高度
     *
     * @param height
     */
    public void setGroupHeight(int height) {
        mGroupHeight = height;

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Recomputed here as well, because the baseline depends on both text size and group
        // height, whichever setter runs last.
        mTextBaseLine = mGroupHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    public void setPadding(int paddingLeft, int paddingRight) {
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    /**
     * 组是否在中间
     *
     * @param center
     */
    public void setCenter(boolean center) {
        isCenter = center;
    }

    /**
     * 组列表是否有头
     *
     * @param hasHeader
     */
    public void setHasHeader(boolean hasHeader) {
        isHasHeader = hasHeader;
    }

    /**
     * Half the measured text width, rounded down, used to centre the text on the view's middle.
     */
    protected float getTextX(String str) {
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(str, 0, str.length(), bounds);
        return bounds.width() / 2;
    }

    protected float getTextLenghtPx(String str) {
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(str, 0, str.length(), bounds);
        return bounds.width();
    }
}
