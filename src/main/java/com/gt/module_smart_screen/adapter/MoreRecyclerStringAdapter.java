/*
 * Renders the rows of a popup menu, choosing each row's icon and controls by comparing its title
 * with string resources. The voice-playback row toggles the "voice_playback" preference. The
 * gesture-password row dismisses the popup and starts GesturePasswordActivity for result, using
 * request codes that MeetingActivity.onActivityResult handles. Each toggle is logged as an
 * analytics event under source "Meeting", and loginName selects whose gesture settings are read
 * and reset.
 */
package com.gt.module_smart_screen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.base.utils.APP;
import com.gt.base.utils.SPUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.PopwindowEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.List;

public class MoreRecyclerStringAdapter extends BaseQuickAdapter<PopwindowEntity, BaseViewHolder> {

    /**
     * These values must equal MeetingActivity's codes so its onActivityResult turns the result
     * into the right event.
     */
    private static final int REQUEST_CANCEL_GESTURE_PASSWORD = 9902;
    private static final int REQUEST_SETTING_GESTURE_PASSWORD = 9901;

    List<PopwindowEntity> mData;
    private Activity mAcitivty;
    private String loginName;
    PopupWindow popupWindow;
    /**
     * datas is also kept as mData. popupWindow is the popup that shows this list and is dismissed
     * when the gesture switch is released.
     */
    public MoreRecyclerStringAdapter(Activity activity, int layoutRes, List<PopwindowEntity> datas, String loginName,PopupWindow popupWindow) {

        super(layoutRes, datas);
        this.mData = datas;
        mAcitivty = activity;
        this.loginName=loginName;
        this.popupWindow=popupWindow;
    }

    boolean isSwitch = false;

    @Override
    protected void convert(final BaseViewHolder helper, final PopwindowEntity item) {
        // Rows whose layout lacks ll_intent_layout are left unbound.
        if (helper.getView(R.id.ll_intent_layout) != null) {
            ImageView chatUiProperty = (ImageView) helper.getView(R.id.iv_image);
            final Switch sh_switch = (Switch) helper.getView(R.id.sh_switch);
            final TextView tv_title = (TextView) helper.getView(R.id.tv_title);
            final View view_item = helper.getView(R.id.view_item);
            final MXThemeSwitch gesture_switch = (MXThemeSwitch) helper.getView(R.id.setting_show_gesture_track_switch);
            tv_title.setText(item.getTitle());
            // Taps on ll_item_onclick are reported through the adapter's child-click listener
            // rather than handled here.
            helper.addOnClickListener(R.id.ll_item_onclick);


            // Icons and controls are picked by exact title text, so changing one of these string
            // resources changes which row gets them.
            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_cancel_first))) {
                chatUiProperty.setImageResource(R.mipmap.icon_cancel_topping);

            } else if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_first))) {
                chatUiProperty.setImageResource(R.mipmap.icon_set_top);
            }

            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_cancel_postponement))) {
                chatUiProperty.setImageResource(R.mipmap.icon_cancel_bottom);

            } else if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_postponement))) {
                chatUiProperty.setImageResource(R.mipmap.icon_set_bottom);
            }

            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_cancel))) {
                chatUiProperty.setImageResource(R.mipmap.icon_finsh);
            }

            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_delete))) {
                chatUiProperty.setImageResource(R.mipmap.icon_more_delete);
                // view_item is made INVISIBLE, not GONE, so the row keeps its space.
                view_item.setVisibility(View.INVISIBLE);
            }

            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_voice_playback))) {
                chatUiProperty.setImageResource(R.mipmap.icon_voice_playback);
                sh_switch.setVisibility(View.VISIBLE);
                // A missing preference counts as on, so the switch starts checked by default.
                if(!SPUtils.getInstance().getBoolean("voice_playback",true)){
                    sh_switch.setChecked(false);
                }else{
                    sh_switch.setChecked(true);
                }
                // The listener is attached after the initial setChecked, so on a fresh view the
                // restored state is not written back or logged.
                sh_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each change writes the preference and logs either openVoicePlayback or
                        // closeVoicePlayback.
                        if (isChecked) {//当switch被选中开启声音
                            sh_switch.setChecked(true);
                            SPUtils.getInstance().put("voice_playback",true);
                             setOpType("openVoicePlayback");
                        } else {
                            sh_switch.setChecked(false);
                            SPUtils.getInstance().put("voice_playback",false);
                            setOpType("closeVoicePlayback");
                        }

                    }
                });
            }


            // 手势密码
            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_gesture_code))) {
                chatUiProperty.setImageResource(R.mipmap.icon_gesture);
                gesture_switch.setVisibility(View.VISIBLE);
                // Only entry type 1 shows the switch as checked; any other type shows it off.
                if (PasswordEntryHelper.getInstance().getPwdEntryType(mAcitivty,loginName) == 1) {
                    gesture_switch.setChecked(true);
                } else {
                    gesture_switch.setChecked(false);
                }
                final boolean hideFingerPrint = ResourceUtil.getConfBoolean(mAcitivty, "mx_fingerprint_invisible");
                gesture_switch.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Acts only on finger-up and always returns false, so the switch still
                        // handles the touch afterwards. isChecked below therefore reads the state
                        // from before this tap toggles it.
                        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                            return false;
                        }
                      popupWindow.dismiss();
                        if (!gesture_switch.isChecked()) {//当switch被选中开启手势密码
                            setOpType("openGestureCode");
                            // A gesture already stored for loginName is reset before a new one is
                            // set.
                            if (MXSharePreferenceEngine.isInitGesturePwd(mAcitivty, loginName)) {
                                MXSharePreferenceEngine.resetGesturePwd(mAcitivty, loginName);
                            }
                            // When the mx_fingerprint_invisible config is true, APK verification
                            // is also switched on for this user.
                            if (hideFingerPrint) {
                                MXSharePreferenceEngine.setApkVerity(mAcitivty, loginName, String.valueOf(true));
                            }
                            // A registered intercept listener may handle setup itself. The
                            // built-in screen opens only when there is no listener or
                            // settingGesture returns false.
                            MXKit.GestureInterceptListener interceptListener = MXKit.getInstance().getGestureInterceptListener();
                            if (interceptListener != null) {
                                if (!interceptListener.settingGesture(mAcitivty)) {
                                    Intent i = new Intent(mAcitivty, GesturePasswordActivity.class);
                                    i.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                                    mAcitivty.startActivityForResult(i, REQUEST_SETTING_GESTURE_PASSWORD);

                                }
                            } else {
                                Intent i = new Intent(mAcitivty, GesturePasswordActivity.class);
                                i.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                                mAcitivty.startActivityForResult(i, REQUEST_SETTING_GESTURE_PASSWORD);

                            }
                        } else {//当switch被关闭时

                            // Turning off follows the same rule: forbiddenGesture returning true
                            // means the listener handled it, otherwise the screen opens with
                            // is_cancel_password set.
                            MXKit.GestureInterceptListener interceptListener = MXKit.getInstance().getGestureInterceptListener();
                            if (interceptListener != null) {
                                if (!interceptListener.forbiddenGesture(mAcitivty)) {
                                    Intent in = new Intent(mAcitivty, GesturePasswordActivity.class);
                                    in.putExtra("is_cancel_password", true);
                                    in.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                                    mAcitivty.startActivityForResult(in, REQUEST_CANCEL_GESTURE_PASSWORD);
                                }
                            } else {
                                Intent in = new Intent(mAcitivty, GesturePasswordActivity.class);
                                in.putExtra("is_cancel_password", true);
                                in.putExtra(GesturePasswordActivity.INTENT_SHOW_TITLE_BAR_KEY, true);
                                mAcitivty.startActivityForResult(in, REQUEST_CANCEL_GESTURE_PASSWORD);
                            }
                            // closeGestureCode is logged whether or not the screen opened, just as
                            // openGestureCode is logged before any setup starts.
                            setOpType("closeGestureCode");
                        }
                        return false;
                    }
                });
            }
            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.str_log_out))) {
                 chatUiProperty.setImageResource(R.mipmap.icon_finsh);
                 view_item.setVisibility(View.INVISIBLE);
            }

            if (TextUtils.equals(item.getTitle(), mAcitivty.getString(R.string.update_str_gesture_code))) {
                chatUiProperty.setImageResource(R.mipmap.icon_update_gesture);
            }
        }
    }

    public void setGestureSwitch(){
    }

    public void setGestureSwitchClose(){
        refreshOpenApkSwitch();

        refreshOpenSecretSwitch();
    }
    /**
     * Same event chain as MeetingActivity.setOpType: source "Meeting" with the given operation
     * name.
     */
    private void setOpType(String name) {
        GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                .setSource("Meeting")
                .setOpType(name)
                .call();
    }
    private void refreshOpenApkSwitch() {
    }

    private void refreshOpenSecretSwitch() {
    }
}
