package com.welbefen.client.tab.listener;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.client.R;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;

/**
 * Treats two ACTION_DOWN events less than 500 ms apart as a double tap and runs the action that
 * matches this tab's tag.
 */
public class OnDoubleClickListener implements View.OnTouchListener{

    private int count = 0;
    private long firClick = 0;
    private long secClick = 0;
    private Context mContext;

    private String tag;

    public OnDoubleClickListener(Context context, String itemTag){
        this.mContext = context;
        this.tag = itemTag;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (MotionEvent.ACTION_DOWN == motionEvent.getAction()) {
            count++;
            if (count == 1) {
                firClick = System.currentTimeMillis();
                // Clears the count 500 ms after the first press, so a lone tap never pairs with a
                // later one.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        count = 0;
                    }
                }, 500);
            } else if (count == 2) {
                secClick = System.currentTimeMillis();
                if (secClick - firClick < 500) {
                    if (TextUtils.equals(tag,
                            mContext.getResources().getString(R.string.client_tab_item_tag_chat))){
                        MXUIEngine.getInstance().getChatManager().scrollToFirstUnread();
                    }else if (TextUtils.equals(tag,
                            mContext.getResources().getString(R.string.client_tab_item_tag_circle))){
                        MXAPI.getInstance(mContext).forceRefreshCircle();
                    }
                }

                // Resets after every second press, so the next press starts a new pair.
                count = 0;
                firClick = 0;
                secClick = 0;
                // Only the second press is consumed; other events still reach the view.
                return true;
            }
        }
        return false;
    }  
    
}
