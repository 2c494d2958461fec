/*
 * Opens the message detail screen when a view receives two touch-downs within 500 ms. The first
 * down records its time and posts a reset of the counter for 500 ms later. A second down before
 * that reset compares the two timestamps, launches the detail activity with the message, adding
 * the quote flag when it is set, and clears the state.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.ConversationChatDetailActivity;

public class OnDoubleClickListener implements View.OnTouchListener {

    private ConversationMessage msg = null;
    private Context             mContext;

    /**
     * Number of touch-downs in the current window; reset to zero by the delayed runnable or after
     * a second down.
     */
    int    count    = 0;// 点击次数
    long   firClick = 0; // 第一次点击时间
    long   secClick = 0; // 第二次点击时间

    private boolean isquoteFlag = false;

    public OnDoubleClickListener(Context context, ConversationMessage msg) {
        this.mContext = context;
        this.msg = msg;
    }

    public OnDoubleClickListener(Context context, ConversationMessage msg, boolean isquote) {
        this.mContext = context;
        this.msg = msg;
        this.isquoteFlag = isquote;
    }

    /**
     * 双击打开消息详情.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下
            count++;
            if (1 == count) {
                firClick = System.currentTimeMillis();
                // A Handler created here binds to the calling thread's looper, the UI thread for
                // touch events, so the reset runs there. Example: downs at 0 ms and 300 ms open
                // the detail, while a down at 600 ms finds count already 0 and starts a new
                // window.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        count = 0;
                    }
                }, 500);
            } else if (2 == count) {
                secClick = System.currentTimeMillis();
                if (secClick - firClick < 500) {
                    //判断点击两次的时间间隔（500毫秒）
                    Intent intent = new Intent(mContext, ConversationChatDetailActivity.class);
                    intent.putExtra("mx_conversation_show_detail_msg", msg);
                    if (isquoteFlag) {
                        intent.putExtra("converstation_detail_quote", true);
                    }
                    mContext.startActivity(intent);
                }
                count = 0;
                firClick = 0;
                secClick = 0;
                return true;//这里防止将双击事件分发给可滚动的父视图
            }
        }
        return false;
    }

}
