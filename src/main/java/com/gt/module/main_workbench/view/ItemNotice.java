/*
 * A notice item view that inflates msg_notice_layout into itself when constructed. It then sends
 * visibility changes to the inner fl_notice container, so the outer RelativeLayout stays in place
 * while its content is shown or hidden.
 */
package com.gt.module.main_workbench.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gt.module.main_workbench.R;

/**
 * @Description: 通知
 */

public class ItemNotice extends RelativeLayout {
    public ItemNotice(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the layout is inflated before any later lookup such as the
     * one in setVisibility.
     */
    public ItemNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewLayout(context);
    }

    // 只切换内部通知容器的可见性，不改变自身
    @Override
    public void setVisibility(int visibility) {
        // The container is looked up on every call, and this relies on the inflated layout holding
        // a view with the id fl_notice.
        FrameLayout fl_notice = findViewById(R.id.fl_notice);
        fl_notice.setVisibility(visibility);
    }

    private void initViewLayout(Context mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.msg_notice_layout, this, true);
    }

    public static void onBindItemNotice(ItemNotice itemNotice, String blockTitle, String memberId, String likeNotice) {
        itemNotice.setData(blockTitle, memberId, likeNotice);
    }

    public void setData(String blockTitle, String memberId, String likeNotice) {
    }
}
