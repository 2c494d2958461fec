/*
 * Shows a full-width drop-down with two sort choices and reports the pick through
 * OrderTypeCallBack. Each option builds a RelateEntity and passes it to onSelected when a callback
 * is set: 0 goes with the latest-published label and 1 with the relevance label. The window then
 * closes. The divider, a tap on the content view itself, the menu key and outside touches also
 * close it, and every close goes through the overridden dismiss so onDismiss follows.
 */
package com.gt.module.search.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gt.module.search.R;
import com.gt.module.search.entites.RelateEntity;

public class RelateSelectedPopwindow extends PopupWindow implements View.OnClickListener {
    private View contentView = null;
    private Context mContext;

    public RelateSelectedPopwindow(Context context) {
        super(context);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.order_search_popwindow, null);
        contentView.findViewById(R.id.tv_new_push).setOnClickListener(this);
        contentView.findViewById(R.id.tv_releate).setOnClickListener(this);
        contentView.findViewById(R.id.v_div).setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // PopupWindow needs a non-null background for outside touches and the back key to close it
        // on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus in touch mode lets the content view receive key events, so the listener below can
        // catch the menu key; any other key, or the menu key while hidden, returns false and is
        // left to default handling.
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() { // 监听菜单键

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (isShowing()) {
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.v_div) {
            dismiss();
        } else if (id == R.id.tv_new_push) {
            // onSelected runs before dismiss, so the caller gets the choice before onDismiss.
            if (null != onCallBack) {
                onCallBack.onSelected(new RelateEntity(0, "最新发布"));
            }
            dismiss();
        } else if (id == R.id.tv_releate) {
            if (null != onCallBack) {
                onCallBack.onSelected(new RelateEntity(1, "相关度高"));
            }
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != onCallBack) {
            onCallBack.onDismiss();
        }
    }

    private OrderTypeCallBack onCallBack;

    public void setOnCallBack(OrderTypeCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OrderTypeCallBack {
        void onSelected(RelateEntity entites);

        void onDismiss();
    }
}
