/*
 * Shows an incoming meeting invite either as an in-app floating view (CallVideoMettingsView,
 * through PushEasyFloat) or as a desktop float window (FloatingWindow, through FloatWindow). Both
 * paths fill the inviter's avatar and nickname from a JSON payload and store the meeting fields on
 * the singleton. One static 30-second countdown is restarted with each invite, and when it runs
 * out it tears down both kinds of float and stops the ringtone. Reject sends a "rejectconf"
 * control command, while accept goes through startVideoMetting, which joins using the stored
 * fields and checkbox states. JoinMinutesMeetingPopupWindow separately shows a plain top
 * PopupWindow.
 */
package com.gt.library_cloud_sdklib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.R;
import com.gt.library_cloud_sdklib.kotlin.CloudVideoRecordUtils;
import com.gt.library_floatview.PushEasyFloat;
import com.gt.library_floatview.floatingview.FloatingMagnetView;
import com.gt.library_floatview.pushfloatingview.PushFloatingView;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.cloud.TipHelper;
import com.gt.xutil.tip.ToastUtils;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.Screen;
import com.yhao.floatwindow.ViewStateListener;

import org.json.JSONException;
import org.json.JSONObject;

/*邀请弹窗*/
public class InvitePopupWindow {
    /**
     * Bound to the context passed when the singleton was first created, and used only by the
     * FloatingWindow and JoinMinutesMeetingPopupWindow inflations.
     */
    private final LayoutInflater inflater;
    private static InvitePopupWindow mInstance;
    /**
     * Overwritten by each show call and read by the static timer and static dismiss(), so those
     * act on the activity of the latest invite.
     */
    public static Activity mActivity;
    private String TAG = "======";
    ImageView image_headportrait;
    TextView tvInviteTextname;
    AppCompatCheckBox isAudio, isVideo;
    ImageView iv_cloudvideo_refused, iv_cloudvideo_accept;
    /**
     * Written by the last successful JSON parse of either show path and read by startVideoMetting
     * when the user accepts.
     */
    private String dispname, passcode, externalDialNumber, conferenceDialNumber;
    /**
     * Only the first value is used for the timer length: the timer is built once at class load as
     * 30 * 1000 = 30000 ms, so later changes made by onTick do not shorten restarts.
     */
    public static int countSeconds = 30;
    /**
     * Shared by both invite paths, and every cancel() followed by start() restarts it from the
     * full 30 s.
     */
    public static CountDownTimer callVideoTimer = new CountDownTimer(countSeconds * 1000, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Records whole seconds left, truncated; with 12400 ms remaining, countSeconds becomes
            // 12.
            countSeconds = (int) (millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Clears both float kinds because the timer does not know which path showed the
            // invite, and it uses whatever mActivity holds at expiry.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    FloatWindow.destroy();
                    PushEasyFloat.INSTANCE.dismiss(mActivity);
                    TipHelper.getInstance(mActivity).stopPlayRing();
                }
            });

        }
    };

    public InvitePopupWindow(Activity context) {
        mActivity = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Later calls return the existing instance and ignore their argument for the inflater, though
     * each show method still updates mActivity itself.
     */
    public static synchronized InvitePopupWindow getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new InvitePopupWindow(context);
        }
        return mInstance;
    }

    /**
     * Only logs the float-window permission result; it is attached in FloatingWindow.
     */
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");
        }
    };
    /**
     * Only logs float-window state changes; it is attached in FloatingWindow.
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onShow");
        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG, "onBackToDesktop");
        }
    };

    /**
     * Does not destroy the FloatWindow path, which is why FloatingWindow's error branch calls
     * FloatWindow.destroy() before this.
     */
    public static void dismiss() {
        if (callVideoTimer != null) callVideoTimer.cancel();
        if (mActivity != null) {
            // A failure in the float dismissal is swallowed so the ringtone is still stopped.
            try {
                PushEasyFloat.INSTANCE.dismiss(mActivity);
            } catch (Exception e) {

            }
            TipHelper.getInstance(mActivity).stopPlayRing();
        }

    }

    /**
     * Builds the float and starts the ringtone only when no PushFloatingView is present; a repeat
     * invite reuses the earlier view references and only refreshes their content.
     */
    public void CallVideoMettingsView(Activity activity, JSONObject jsonObject) {
        if (activity == null) return;
        mActivity = activity;
        // Cancelling before starting resets a countdown already in progress back to 30 s.
        callVideoTimer.cancel();
        callVideoTimer.start();
        if (PushFloatingView.get().getView() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 填充父容器
            params.gravity = Gravity.TOP;  // 顶部
            // Keeps the existing side and bottom margins and pushes the view down 33 dp; at
            // density 2.0 that is 33 * 2 + 0.5 = 66.5, which truncates to 66 px.
            params.setMargins(params.leftMargin, dip2px(33), params.rightMargin, params.bottomMargin); // 顶部边距
            PushEasyFloat.INSTANCE.layout(R.layout.layout_invite_popup).layoutParams(params).dragEnable(false)
                    .setAutoMoveToEdge(true).show(activity);
            // The float view only exists after show(), so the child lookups must come after it.
            FloatingMagnetView view = PushFloatingView.get().getView();
            image_headportrait = view.findViewById(R.id.iv_image_headportrait);
            tvInviteTextname = view.findViewById(R.id.tv_invite_textname);
            isAudio = view.findViewById(R.id.cb_checkbox_microphone);
            isVideo = view.findViewById(R.id.cb_checkbox_camera);
            iv_cloudvideo_refused = view.findViewById(R.id.iv_cloudvideo_refused);
            iv_cloudvideo_accept = view.findViewById(R.id.iv_cloudvideo_accept);
            try {
            TipHelper.getInstance(activity).startPlayRing();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getString throws on a missing key, which skips every later read, so the invite is
        // dismissed rather than keeping fields from the previous invite.
        try {
            final String ownerAvatarUrl = jsonObject.getString("ownerAvatarUrl");
            // Avatar URLs that contain "http" anywhere are loaded as given; any other value is
            // appended to the configured image base URL, for example "/a/b.png" becomes base +
            // "/a/b.png".
            if (!TextUtils.isEmpty(ownerAvatarUrl) && image_headportrait != null) {
                if (!ownerAvatarUrl.contains("http")) {
                    Glide.with(AppUtils.getAPPContext())
                            .asDrawable()
                            .load(BuildConfigLocal.getInstance().getStrImageUrl() + ownerAvatarUrl)
                            .into(image_headportrait);

                } else {
                    Glide.with(AppUtils.getAPPContext())
                            .asDrawable()
                            .load(ownerAvatarUrl)
                            .into(image_headportrait);
                }
            }
            if (tvInviteTextname != null) {
                final String ownerNickName = jsonObject.getString("ownerNickName");
                tvInviteTextname.setText(ownerNickName);
            }

            dispname = jsonObject.getString("dispname");
            passcode = jsonObject.getString("passcode");
            externalDialNumber = jsonObject.getString("externalDialNumber");
            conferenceDialNumber = jsonObject.getString("conferenceDialNumber");
        } catch (JSONException e) {
            e.printStackTrace();
            dismiss();
            return;
        }
        if (iv_cloudvideo_refused != null) {
            // findViewById on a view whose id matches returns that same view, so this registers on
            // iv_cloudvideo_refused itself. setOnClickListener replaces the listener from an
            // earlier invite.
            iv_cloudvideo_refused.findViewById(R.id.iv_cloudvideo_refused).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloudVideoRecordUtils.INSTANCE.recordPlayState(activity, CloudVideoRecordUtils.RecordType.BIZCLOUNDCALLINGTURNDOWN);
                    // The reply callbacks are empty, so the float is closed whatever the server
                    // answers.
                    CloudSdk.getInstance(activity).sendCommentSdkDataCallBack("CTRL_CMD", "rejectconf", "", new CloudSdkReplyDataCallBack() {
                        @Override
                        public void onReplySuccess(Object data) {

                        }

                        @Override
                        public void onReplyError(Object data) {

                        }
                    });
                    callVideoTimer.cancel();
                    PushEasyFloat.INSTANCE.dismiss(activity);
                    TipHelper.getInstance(activity).stopPlayRing();
                }
            });
        }
        if (iv_cloudvideo_accept != null) {
            iv_cloudvideo_accept.findViewById(R.id.iv_cloudvideo_accept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The float is dismissed before joining. startVideoMetting then cancels the
                    // timer and the ringtone.
                    PushEasyFloat.INSTANCE.dismiss(activity);
                    CloudVideoRecordUtils.INSTANCE.recordPlayState(activity, CloudVideoRecordUtils.RecordType.BIZCLOUNDCALLING);
                    startVideoMetting(activity, isAudio, isVideo);
                }
            });
        }
    }

    /**
     * Reads the density from mActivity, so it relies on a show call or the constructor having set
     * it.
     */
    public int dip2px(float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void FloatingWindow(Activity activity, JSONObject jsonObject) {
        if (activity == null) return;
        mActivity = activity;
        // Defers the build with a Handler made on the calling thread, so that thread needs a
        // Looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View views = inflater.inflate(R.layout.layout_invite_popup, null);
                // Removes any previous float window so the new invite replaces it instead of
                // stacking.
                FloatWindow.destroy();
                FloatWindow
                        .with(mActivity)
                        .setView(views)
                        .setWidth(Screen.width, 1f)
                        .setHeight(Screen.width, 0.6f)
                        .setDesktopShow(true)
                        .setViewStateListener(mViewStateListener)
                        .setPermissionListener(mPermissionListener)
                        .setMoveType(1)
                        .build();
                FloatWindow.get().show();
                tvInviteTextname = views.findViewById(R.id.tv_invite_textname);
                isAudio = views.findViewById(R.id.cb_checkbox_microphone);
                isVideo = views.findViewById(R.id.cb_checkbox_camera);
                image_headportrait = views.findViewById(R.id.iv_image_headportrait);
                // A missing JSON key stops the label and meeting fields from being filled, so the
                // invite is closed rather than keeping fields from the previous invite.
                try {
                    // The countdown and ringtone start inside the try, so a parse failure stops
                    // them again through dismiss().
                    callVideoTimer.cancel();
                    callVideoTimer.start();
                    TipHelper.getInstance(mActivity).startPlayRing();
                    final String ownerAvatarUrl = jsonObject.getString("ownerAvatarUrl");
                    if (!ownerAvatarUrl.contains("http")) {
                        Glide.with(AppUtils.getAPPContext())
                                .asDrawable()
                                .load(BuildConfigLocal.getInstance().getStrImageUrl() + ownerAvatarUrl)
                                .into(image_headportrait);

                    } else {
                        Glide.with(AppUtils.getAPPContext())
                                .asDrawable()
                                .load(ownerAvatarUrl)
                                .into(image_headportrait);
                    }
                    final String ownerNickName = jsonObject.getString("ownerNickName");
                    tvInviteTextname.setText(ownerNickName);
                    dispname = jsonObject.getString("dispname");
                    passcode = jsonObject.getString("passcode");
                    externalDialNumber = jsonObject.getString("externalDialNumber");
                    conferenceDialNumber = jsonObject.getString("conferenceDialNumber");
                } catch (JSONException e) {
                    e.printStackTrace();
                    FloatWindow.destroy();
                    dismiss();
                    return;
                }
                views.findViewById(R.id.iv_cloudvideo_refused).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records with the activity passed to FloatingWindow but sends through
                        // mActivity as it is at click time.
                        CloudVideoRecordUtils.INSTANCE.recordPlayState(activity, CloudVideoRecordUtils.RecordType.BIZCLOUNDCALLINGTURNDOWN);
                        CloudSdk.getInstance(mActivity).sendCommentSdkDataCallBack("CTRL_CMD", "rejectconf", "", new CloudSdkReplyDataCallBack() {
                            @Override
                            public void onReplySuccess(Object data) {

                            }

                            @Override
                            public void onReplyError(Object data) {

                            }
                        });
                        callVideoTimer.cancel();
                        FloatWindow.destroy();
                        TipHelper.getInstance(mActivity).stopPlayRing();
                    }
                });
                views.findViewById(R.id.iv_cloudvideo_accept).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The float window is destroyed before joining, and startVideoMetting
                        // cancels the timer and the ringtone.
                        FloatWindow.destroy();
                        CloudVideoRecordUtils.INSTANCE.recordPlayState(activity, CloudVideoRecordUtils.RecordType.BIZCLOUNDCALLING);
                        startVideoMetting(mActivity, isAudio, isVideo);
                    }
                });
            }
        });
    }

    /**
     * Stops the countdown first so its onFinish cannot tear down state after the user has
     * accepted.
     */
    private void startVideoMetting(final Activity activity, AppCompatCheckBox isAudio, AppCompatCheckBox isVideo) {
        callVideoTimer.cancel();
        TipHelper.getInstance(activity).stopPlayRing();
        CloudSdk instance = CloudSdk.getInstance(activity);
        if (CloudSdk.isLogin) {
            // Arguments go video first, then audio, taken from the invite's camera and microphone
            // checkboxes.
            instance.setMeetings(isVideo.isChecked(), isAudio.isChecked());
            // Uses the passcode, conferenceDialNumber and dispname stored by the most recent
            // successful parse.
            instance.sendCommentCTRL_CMD(activity, passcode, conferenceDialNumber, dispname);
        } else {
            // When not logged in, shows a join-failed toast and asks CloudSdk to retry its
            // connection; no meeting command is sent.
            ToastUtils.showControlToast("加入会议失败，请稍候重试！", ToastUtils.ToastType.SUCCESS, true);
            CloudSdk.updateRetryConnection();
        }
    }

    /**
     * Uses the inflater bound to the singleton's first context, but anchors to the window of the
     * activity passed here.
     */
    public void JoinMinutesMeetingPopupWindow(final Activity context) {
        View view = inflater.inflate(R.layout.layout_join_minutes_meetings_popup, null);
        // Focusable, full width, and as tall as its content.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        context.getResources().getDisplayMetrics();
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        // With a background set and outside touch enabled, a tap outside the popup dismisses it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击其他地方可以取消显示
        popup.setOutsideTouchable(true);
        window.setAttributes(lp);
        // 在顶部弹出
        popup.showAtLocation(window.getDecorView(), Gravity.TOP, 0, 0);
        // 设置关闭监听
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popup.dismiss();
            }
        });
        view.findViewById(R.id.tv_join_minutes_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view.findViewById(R.id.ll_join_minutes_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
