/*
 * A full-width popup window built from a layout holding two text buttons. Tapping the second
 * button, tapping the content area outside the buttons, or pressing the menu key while it shows
 * only dismisses the window. Tapping the first button calls the registered DataChangedListener's
 * updateDataAfterChange and then dismisses. That click handler calls the listener without a null
 * check, so setDataChangedListener must be called before the first button can be tapped.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.R;

/**
 * 弹出菜单
 *
 */
public class WorkCirclePopMenu extends PopupWindow {

    private Context mContext;
    private View contentView = null;

    /**
     * Receives the first button's notification; it stays null until setDataChangedListener is
     * called.
     */
    private DataChangedListener listener = null;

    private TextView delete_btn = null;
    private TextView cancel_btn = null;

    public WorkCirclePopMenu(Context context) {
        super(context);
        this.mContext = context;
        // 载入布局文件
        LayoutInflater factory = LayoutInflater.from(mContext);
        // With a null root, the layout's own root size is not used, so the window size comes only
        // from setWidth and setHeight below.
        contentView = factory.inflate(R.layout.mx_work_circle_menu_layout, null);

        delete_btn = (TextView) contentView.findViewById(R.id.delete_btn);
        cancel_btn = (TextView) contentView.findViewById(R.id.cancel_btn);

        // 设置弹出窗体的布局
        this.setContentView(contentView);
        // 设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 给弹出窗体添加动画
        this.setAnimationStyle(R.style.mx_popup_animation);
        // 让弹出窗体获取焦点
        this.setFocusable(true);
        // 设置弹出窗体以外区域是否可以点击消失
        this.setOutsideTouchable(true);
        // 设置弹出窗体是否可以触摸
        this.setTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // Making the content view clickable lets taps on its empty background reach this listener
        // and close the popup, while the two buttons handle their own taps.
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WorkCirclePopMenu.this.dismiss();
            }
        });
        // 获取焦点
        contentView.setFocusableInTouchMode(true);
        // 设置按键监听
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the menu key is consumed here, and only while the popup is showing; every
                // other key returns false and gets default handling.
                if (keyCode == KeyEvent.KEYCODE_MENU && WorkCirclePopMenu.this.isShowing()) {
                    WorkCirclePopMenu.this.dismiss();
                    return true;
                }
                return false;
            }
        });

        delete_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 删除微圈后更新微圈列表数据
                listener.updateDataAfterChange();
                WorkCirclePopMenu.this.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WorkCirclePopMenu.this.dismiss();
            }
        });

    }

    /**
     * Despite its name, setTitle replaces the first button's text, not a window title.
     */
    public void setTitle(int resId) {
        delete_btn.setText(resId);
    }

    public void setDataChangedListener(DataChangedListener listener) {
        this.listener = listener;

    }

    /**
     * 更新微圈列表数据对象
     */
    public interface DataChangedListener {

        public void updateDataAfterChange();
    }

}
