/*
 * Inflates the notice layout into this view, then wires clicks on the content area and on the
 * close icon to one OnNoticeClickListener. Inflation must run before binding, because the bound
 * children are found by id among the inflated views. The listener is read at click time, so
 * setting or replacing it later takes effect without rebinding. The static bind methods take the
 * view as their first argument and forward to the instance setters. setVisibility is redirected to
 * an inner frame.
 */
package com.gt.library.widget.notice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gt.library.widget.R;
import com.gt.library.widget.text.NormalScrollTextView;

/**
 * 系统消息的Notice Item
 */
public class ItemNotice extends RelativeLayout {

    public ItemNotice(Context context) {
        this(context, null);
    }

    public ItemNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after inflation; before it, findViewById would return null and the null checks
        // would leave both clicks unbound.
        initViewLayout(context);
        bindListener();
    }


    private void initViewLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.msg_notice_layout, this, true);
    }

    /**
     * Only the fl_notice child changes visibility; super is not called, so this view's own
     * visibility flag stays as it was.
     */
    @Override
    public void setVisibility(int visibility) {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_notice);
        frameLayout.setVisibility(visibility);
    }

    private void bindListener() {
        RelativeLayout relayout = (RelativeLayout) findViewById(R.id.msg_notice_rl_layout);
        if (relayout != null) {
            relayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click that comes before any listener is set is simply ignored.
                    if (onNoticeClickListener != null) {
                        onNoticeClickListener.onTitleClick(v);
                    }
                }
            });
        }

        ImageView ivClose = (ImageView) findViewById(R.id.msg_notice_iv_close);
        if (ivClose != null) {
            ivClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoticeClickListener != null) {
                        onNoticeClickListener.onCloseClick(v);
                    }
                }
            });
        }
    }

    /****
     * @param scrollText 自动滚动文本
     */
    public void setScrollText(String scrollText) {
        NormalScrollTextView normalScrollTextView = (NormalScrollTextView) findViewById(R.id.scrollText);
        // A null or empty string leaves the text already shown in place instead of clearing it.
        if (!TextUtils.isEmpty(scrollText)) {
            normalScrollTextView.setText(scrollText);
        }

    }


    /**
     * Static form of setData; itemNotice must be non-null or the call throws a
     * NullPointerException.
     */
    public static void onBindItemNotice(ItemNotice itemNotice, String title, String cont, String type) {
        itemNotice.setData(title, cont, type);
    }

    public static void bindOnNoticeClickListener(ItemNotice itemNotice, OnNoticeClickListener onNoticeClickListener) {
        itemNotice.setOnNoticeClickListener(onNoticeClickListener);
    }

    /***
     * 自动滚动的 文字
     */
    public static void bindOnNoticeNormalScrollText(ItemNotice itemNotice, String scrollText) {
        itemNotice.setScrollText(scrollText);
    }

    public void setData(String title, String cont, String type) {
        //暂时还没核心点

    }

    //标题和关闭的点击事件
    OnNoticeClickListener onNoticeClickListener;

    /**
     * Replaces any earlier listener, and passing null turns off both the title and the close
     * callbacks.
     */
    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    public interface OnNoticeClickListener {

        void onCloseClick(View view);//右边关闭的点击事件

        void onTitleClick(View view); //标题点击事件
    }
}
