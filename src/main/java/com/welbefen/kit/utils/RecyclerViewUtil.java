/*
 * Static helpers that each replace a RecyclerView's layout manager with a vertical list, a
 * horizontal list or a vertical grid, none of them reversed.
 */
package com.welbefen.kit.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 快速使用配置类
 */
public class RecyclerViewUtil {

    /**
     * @param context  上下文
     * @param recycler RecyclerView
     */
    public static void vertical(Context context, RecyclerView recycler) {

        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public static void horizontal(Context context, RecyclerView recycler) {

        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public static void grid(Context context, int spanCount, RecyclerView recycler) {

        // spanCount is the number of columns; GridLayoutManager throws IllegalArgumentException
        // when it is below 1.
        recycler.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
    }
}
