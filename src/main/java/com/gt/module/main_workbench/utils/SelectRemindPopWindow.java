/*
 * Dropdown menu with two schedule entries. The week entry packs selectDate into JSON, turns it
 * into a parameter string with GTWebParamUtils.buildUrlParamsJson, and launches app id
 * "gt_mobile_calendar_leader_week". The month entry navigates through ARouter to the month
 * schedule route, passing leaderEntity as a Serializable. Both entries dismiss the popup
 * afterwards. The constructor sizes the window, and showPopupWindow anchors it below a view.
 */
package com.gt.module.main_workbench.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.APP;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.webview.util.GTWebParamUtils;
import com.welbefen.kit.ui.appcenter.UtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectRemindPopWindow extends PopupWindow {
    private Activity activity;

    public SelectRemindPopWindow(Context context, String selectDate, LeaderEntity leaderEntity) {
        // The context must be an Activity. Any other Context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        // Inflated with a null parent, so the root's XML layout params are not applied; the size
        // comes from setWidth and setHeight below.
        View v_view = LayoutInflater.from(context).inflate(R.layout.layout_select_reminder_popup, null);

        //计算出手机屏幕的高度和宽度
        int s_height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // The popup width is half the screen width minus 50 pixels: a 1080-pixel-wide display
        // gives 490.
        int s_width = activity.getWindowManager().getDefaultDisplay().getWidth();

        v_view.findViewById(R.id.ll_week_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("selectDate", selectDate);
                    String param = GTWebParamUtils.buildUrlParamsJson(jsonObject);
                    UtilsKt.launchApp(APP.INSTANCE, "gt_mobile_calendar_leader_week", param, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismiss();

            }
        });

        v_view.findViewById(R.id.ll_moon_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/main_workbench/schedule/leader_month_schedule")
                        .withSerializable("leaderEntity", leaderEntity)
                        .navigation();
                dismiss();
            }
        });

        // 设置SelectPicPopupWindow的View
        this.setContentView(v_view);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(s_width / 2 - 50);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击

        this.setFocusable(true);
        // 设置poputwindow点击外部消失
        this.setOutsideTouchable(true);
        this.update();
    }


    public void showPopupWindow(View view) {
        //判断页面是否消失的，如果已经消失了就不弹出来，不能在管了
        if (activity == null || activity.isFinishing() || isShowing()) {
            this.dismiss();
        } else {
            // The x offset is half the anchor's layout-param width, not its measured width.
            // MATCH_PARENT (-1) gives 0 and WRAP_CONTENT (-2) gives -1. The y offset is 18 pixels
            // down.
            this.showAsDropDown(view, view.getLayoutParams().width / 2, 18);
        }
    }
}
