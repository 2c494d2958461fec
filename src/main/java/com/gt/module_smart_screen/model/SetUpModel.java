/*
 * Builds and shows a settings popup menu anchored to the sign-out view. The constructor assembles
 * the menu entries. Then setUpPopupwindow inflates a RecyclerView list, places the popup with
 * calculatePopWindowPos and wires up item clicks. A click dismisses the popup, then either records
 * sign-out on the MainViewModel and posts a logout event, or starts a gesture-password reset.
 */
package com.gt.module_smart_screen.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.adapter.MoreRecyclerStringAdapter;
import com.gt.module_smart_screen.databinding.ActivityMeetingBinding;
import com.gt.module_smart_screen.entites.PopwindowEntity;
import com.gt.module_smart_screen.viewmodel.MainViewModel;
import com.gt.xutil.display.ScreenUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;

import java.util.ArrayList;
import java.util.List;

public class SetUpModel {
    private TextView textDate;
   private Activity activity;
   private MainViewModel vIewModel;
   /**
    * Replaced on every setUpPopupwindow call, so it refers to the adapter of the most recent
    * popup.
    */
   public  MoreRecyclerStringAdapter stringAdapter;
    private String loginName;
    /**
     * The modify-gesture entry, when present, sits third, just before log out. The popup is shown
     * right away during construction, anchored to binding.tvSignOut.
     */
    public SetUpModel(MainViewModel mainViewModel, ActivityMeetingBinding binding, String loginName) {
        vIewModel = mainViewModel;
        activity = mainViewModel.activity;
        this.loginName = loginName;
        List<PopwindowEntity> objectList = new ArrayList<>();
        objectList.add(new PopwindowEntity(activity.getString(R.string.str_gesture_code)));
        objectList.add(new PopwindowEntity(activity.getString(R.string.str_voice_playback)));
        // Only entry type 1 adds the modify-gesture item, built with the extra argument 1. Any
        // other value leaves a three-item menu.
        int isEntry = PasswordEntryHelper.getInstance().getPwdEntryType(activity, loginName);
        if (isEntry == 1) {
            objectList.add(new PopwindowEntity(activity.getString(R.string.update_str_gesture_code),1));
        }
        objectList.add(new PopwindowEntity(activity.getString(R.string.str_log_out)));
        setUpPopupwindow(activity,binding.tvSignOut,objectList);
    }
    public void setUpPopupwindow(Activity activity, View view, List<PopwindowEntity> objectList){
        View popupView =LayoutInflater.from(activity).inflate(R.layout.layout_set_up_dialog,null);
        PopupWindow popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rlMoreRecyclerview = popupView.findViewById(R.id.rl_more_recyclerview);
        rlMoreRecyclerview.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        stringAdapter  = new  MoreRecyclerStringAdapter(activity, R.layout.layout,objectList,loginName,popupWindow);
        rlMoreRecyclerview.setAdapter(stringAdapter);
        popupWindow.setFocusable(true);
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        activity.getResources().getDisplayMetrics();
        // This changes the gravity of the activity's own window, applied by setAttributes below,
        // not the popup's.
        layoutParams.gravity = Gravity.TOP;
        //必须要给popupwindow设置一个背景图，否则popupwindow无法消失
        ColorDrawable cd = new ColorDrawable(0x000000);
        // 0x000000 has a zero alpha byte, so this background draws nothing visible.
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true);
        window.setAttributes(layoutParams);
        int[] winUserCenter = calculatePopWindowPos(this.activity,view,popupView);
        // With START|TOP gravity, the x and y values from calculatePopWindowPos act as screen
        // offsets from the top-left corner.
        popupWindow.showAtLocation(popupView, Gravity.START | Gravity.TOP,winUserCenter[0],winUserCenter[1]);

        // Items are matched by comparing titles with localized string resources, not by position.
        // In this listener, only the log-out and modify-gesture titles trigger an action; any
        // other item just closes the popup.
        stringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                popupWindow.dismiss();
                if (objectList.get(position).getTitle().equals(SetUpModel.this.activity.getString(R.string.str_log_out))){
                    vIewModel.setOpType("signOutCommand");
                    GTEventBus.post("command_login_out",true);
                }
                if (objectList.get(position).getTitle().equals(SetUpModel.this.activity.getString(R.string.update_str_gesture_code))) {
                    vIewModel.setOpType("modifyGestureCode");
                    // A host listener gets the first chance to reset the gesture.
                    // GesturePasswordActivity is started with a title bar and the reset flag when
                    // no listener is set or when resetGesture returns false.
                    MXKit.GestureInterceptListener listener = MXKit.getInstance().getGestureInterceptListener();
                    if (listener != null) {
                        if (!listener.resetGesture(SetUpModel.this.activity)) {
                            // 宿主没有处理，使用SDK中的手势密码设置
                            Intent intent = new Intent(SetUpModel.this.activity, GesturePasswordActivity.class);
                            intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                            intent.putExtra("is_reset_password", true);
                            SetUpModel.this.activity.startActivity(intent);
                        }
                    } else {
                        // 宿主没有设置监听器，弹出SDK自带的手势解锁界面
                        Intent intent = new Intent(SetUpModel.this.activity, GesturePasswordActivity.class);
                        intent.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                        intent.putExtra("is_reset_password", true);
                        SetUpModel.this.activity.startActivity(intent);
                    }
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 取消popupWindow
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Measures the popup with unspecified specs to get its natural size, then right-aligns it a
     * dimen offset from the screen edge. It goes below the anchor unless the space under the
     * anchor is smaller than the popup height. Example: screen 1920 high, anchor top at 1800 and
     * 80 high, popup 300 high: 1920-1800-80=40 < 300, so y = 1800-300+center offset.
     */
    private static int[] calculatePopWindowPos(final Activity activity,final View anchorView,final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = ScreenUtils.getScreenHeight();
        final int screenWidth = ScreenUtils.getScreenWidth();
        contentView.measure(0, 0);
        final int popupHeight = contentView.getMeasuredHeight();
        final int popupWidth = contentView.getMeasuredWidth();
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < popupHeight);
        final int windowCenterOffset = activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_5);
        final int windowRightOffset = activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_10);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - popupWidth - windowRightOffset;
            windowPos[1] = anchorLoc[1] - popupHeight + windowCenterOffset;
        } else {
            windowPos[0] = screenWidth - popupWidth - windowRightOffset;
            windowPos[1] = anchorLoc[1] + anchorHeight + windowCenterOffset;
        }
        return windowPos;
    }



}
