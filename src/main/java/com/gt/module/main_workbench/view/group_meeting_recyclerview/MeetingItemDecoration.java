package com.gt.module.main_workbench.view.group_meeting_recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.entites.MeetingEntityGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Day headers over a list of meetings: the first row of each group gets room above it, where the
 * group's title is drawn.
 */
public class MeetingItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> mGroup = new HashMap<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mGroupHeight = 80;

    public MeetingItemDecoration() {
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(36);
    }

    /** Groups the rows: groupList's titles over groups' entity lists, in order. */
    public void notifyDataSetChanged(int textCount, List<String> groupList, List<MeetingEntityGroup> groups) {
        if (groups == null || groupList == null) {
            return;
        }
        mGroup.clear();
        int itemNumber = 0;
        for (int i = 0; i < textCount && i < groups.size(); i++) {
            mGroup.put(itemNumber, groupList.get(i));
            if (groups.get(i).getEntityList() != null) {
                itemNumber += groups.get(i).getEntityList().size();
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, mGroup.containsKey(position) ? mGroupHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = mGroup.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                c.drawText(title, parent.getPaddingLeft() + 24, child.getTop() - mGroupHeight / 3f, mTextPaint);
            }
        }
    }
}
