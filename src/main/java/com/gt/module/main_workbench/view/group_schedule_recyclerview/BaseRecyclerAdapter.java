package com.gt.module.main_workbench.view.group_schedule_recyclerview;

import android.content.Context;

/**
 * The workbench's lists over the library's BaseRecyclerAdapter (items, rows made by subclasses,
 * row clicks reported with their position).
 */
public abstract class BaseRecyclerAdapter<T> extends com.gt.library.widget.view.popupview.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
