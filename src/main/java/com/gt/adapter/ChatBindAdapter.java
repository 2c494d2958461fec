package com.gt.adapter;

import androidx.databinding.BindingAdapter;

import com.gt.library.widget.view.SwipeMenuLayout;

/**
 * Binding adapters of the chat search rows: whether a row can be swiped open, and closing an
 * opened row.
 */
public class ChatBindAdapter {

    @BindingAdapter(value = {"swipe_enable"})
    public static void bindSwipeEnable(SwipeMenuLayout swipeMenuLayout, boolean enable) {
        swipeMenuLayout.setSwipeEnable(enable);
    }

    @BindingAdapter(value = {"smooth_close"})
    public static void bindSmoothClose(SwipeMenuLayout swipeMenuLayout, boolean close) {
        if (close) {
            swipeMenuLayout.smoothClose();
        }
    }
}
