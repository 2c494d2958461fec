package com.welbefen.client.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.ui.circle.CircleManager;

/**
 * The "new" menu at the top right of the work circle's header: post a message, a poll, a task or an
 * activity in the circle's current group, each through the circle manager, with the entry's text as
 * the new screen's title. Each entry closes the menu.
 */
public class CircleTopRightPopMenu extends PopupWindow {

    public CircleTopRightPopMenu(final Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.circle_top_right_menu, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mx_popup_animation);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CircleManager circleManager = MXUIEngine.getInstance().getCircleManager();
                String name = ((TextView) v).getText().toString();
                int id = v.getId();
                if (id == R.id.menu_circle_message) {
                    circleManager.startSendText(activity, name);
                } else if (id == R.id.menu_circle_poll) {
                    circleManager.poll(activity, name);
                } else if (id == R.id.menu_circle_task) {
                    circleManager.createTask(activity, name);
                } else if (id == R.id.menu_circle_activity) {
                    circleManager.setupActivity(activity, name);
                }
            }
        };
        contentView.findViewById(R.id.menu_circle_message).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_circle_poll).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_circle_task).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_circle_activity).setOnClickListener(listener);
    }
}
