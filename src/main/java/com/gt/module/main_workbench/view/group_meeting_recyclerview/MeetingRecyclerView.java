package com.gt.module.main_workbench.view.group_meeting_recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The meetings' list, grouped by day through its MeetingItemDecoration.
 */
public class MeetingRecyclerView extends RecyclerView {

    public MeetingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
