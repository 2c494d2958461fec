/*
 * Joins a meeting by its number, using the display name, meeting number and microphone and camera
 * switches bound to the layout. The join command checks the number, asks for camera and audio
 * permission, and then sends a "startconf" CTRL_CMD through CloudSdk. initRequest fills in the
 * saved user name and the skin colours, and conveyParam focuses the number field and opens the
 * soft keyboard. A loading dialog covers the request until a reply arrives or a 2.5-second timer
 * runs out; the two share the isShowDialog flag. If the error reply asks for a password, a
 * password dialog sends the join again through sendCommentCTRL_CMD.
 */
package com.gt.module_cloud_video.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.cloudpermission.CloudPermissionListener;
import com.gt.library_cloud_sdklib.cloudpermission.CloudPermissionRequest;
import com.gt.library_cloud_sdklib.kotlin.CloudVideoRecordUtils;
import com.gt.library_cloud_sdklib.utils.InvitePopupWindow;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoJoinmeetingBinding;
import com.gt.module_cloud_video.dialog.InviteDialogWindow;
import com.gt.module_cloud_video.model.CloudVideoJoinMeetingModel;
import com.gt.res.R;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.tip.ToastUtils;

import java.util.List;

public class CloudVideoJoinMeetingViewModel extends BaseNetViewModel<CloudVideoJoinMeetingModel>
        implements IConveyParam<ActivityCloudVideoJoinmeetingBinding> {

    //标题栏1
    public ObservableField<String> obsTitle = new ObservableField<>();
    //用户名称2
    public ObservableField<String> obsWhatsyour_name = new ObservableField<>("");
    //会议号码3
    public ObservableField<String> obsMeetingNumber = new ObservableField<>("");
    public ObservableField<Integer> isHintColor = new ObservableField<>();
    //会议切换
    public ObservableField<Boolean> isEnabledNumber = new ObservableField<>(true);
    public ObservableField<Boolean> isEnabled = new ObservableField<>(false);
    //输入框焦点
    public ObservableField<Boolean> isCradFocused = new ObservableField<>(false);
    //右侧文案标题状态
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(false);
    //开启麦克风
    public ObservableField<Boolean> isMicrophoneSwipeEnable = new ObservableField<>(true);
    //开启摄像头
    public ObservableField<Boolean> isCameraSwipeEnable = new ObservableField<>(true);
    //title恢复皮肤
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    //麦克风开关
    public BindingCommand onMicrophoneSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean data) {
            isMicrophoneSwipeEnable.set(data);
        }
    });
    //摄像头开关
    public BindingCommand onCameraSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean data) {
            isCameraSwipeEnable.set(data);
        }
    });
    //点击EditText输入框
    public BindingCommand onCradFocusedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String data) {
            // Any input from the number field clears the focus flag.
            isCradFocused.set(false);
        }
    });

    //历史会议
    public BindingCommand onHistoricMeetingCommand = new BindingCommand(() -> {
        // Opens the history meeting screen by its ARouter path.
        ARouter.getInstance().build("/module_cloud_video/CloudVideoHistoryMeetingActivity").navigation();
    });

    /**
     * Any non-empty value blocks joining with a "meeting ended" toast; it starts empty.
     */
    public String isStatus = "";

    public CloudVideoJoinMeetingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public CloudVideoJoinMeetingModel initModel() {
        return new CloudVideoJoinMeetingModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Restores the name saved under "user_name", defaulting to an empty string.
        String meetingName = (String) MMKVUtils.decode("user_name", "");
        obsWhatsyour_name.set(meetingName);
        obsTitle.set("加入会议");
        //恢复皮肤
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        isHintColor.set(activity.getColor(R.color.color_999999));
    }

    //命令4
    public BindingCommand onAddMeetingCommand = new BindingCommand(() -> {
        //获取输入框参数
        String cMeetingNanmber = obsMeetingNumber.get();
        String whatsyUurName = obsWhatsyour_name.get();
        // The switch values are captured when the button is clicked, so later changes to the
        // switches do not affect this join request.
        boolean isVideo = isMicrophoneSwipeEnable.get();
        boolean isAudio = isCameraSwipeEnable.get();
        // An empty number is rejected before any parsing.
        if (TextUtils.isEmpty(cMeetingNanmber)) {
            ToastUtils.showControlToast("请输入会议号码！", ToastUtils.ToastType.ERROR, true);
            return;
        }
        /**
         * 当输入的会议号码中只有"0"会直接转化为"0"
         *
         * 输入"00"会直接转化为"0"
         */
        boolean isInvalidNumber;
        // Only numbers that parse to a non-zero long are accepted. Example: "00" parses to 0 and
        // is rejected; "12a" throws and is rejected; "0123" parses to 123 and is accepted, and the
        // original text, leading zero included, is what gets sent.
        try {
            isInvalidNumber = Long.parseLong(cMeetingNanmber) == 0;
        } catch (NumberFormatException e) {
            isInvalidNumber = true;
        }
        if (isInvalidNumber) {
            ToastUtils.showControlToast("请输入正确的会议号码！", ToastUtils.ToastType.ERROR, true);
            return;
        }
        // A non-empty status ends the join here, before permissions are requested.
        if (!TextUtils.isEmpty(isStatus)) {
            ToastUtils.showControlToast("会议已结束！", ToastUtils.ToastType.ERROR, true);
            return;
        }
        CloudSdk.isMeetingState();
        // The join continues only in onGranted. A rationale request shows an explanation dialog,
        // and a denial does nothing.
        new CloudPermissionRequest(activity)
                .requestPermissions(this.activity, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                }, new CloudPermissionListener() {
                    @Override
                    public void onGranted() {
                        //格式化记录主界面当前状态
                        CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDMEETINGNUMBER);
                        // Request body with an empty passcode and zak, the entered number as both
                        // external and conference dial number, and the display name or "".
                        JSONObject joinMeeting = new JSONObject();
                        String passwdValue = "";
                        joinMeeting.put("passcode", TextUtils.isEmpty(passwdValue) ? "" : passwdValue);
                        joinMeeting.put("externalDialNumber", cMeetingNanmber);
                        String zakValue = "";
                        joinMeeting.put("zak", zakValue);
                        joinMeeting.put("conferenceDialNumber", cMeetingNanmber);
                        joinMeeting.put("dispname", !TextUtils.isEmpty(whatsyUurName) ? whatsyUurName : "");
                        InvitePopupWindow.dismiss();
                        try {
                            CloudSdk meetingSdk = CloudSdk.getInstance(activity);
                            // Joining needs a logged-in SDK; otherwise a toast is shown and the
                            // SDK is asked to retry its connection.
                            if (CloudSdk.isLogin) {
                                // Set before the request goes out so the fallback timer knows the
                                // dialog is still showing.
                                isShowDialog = true;
                                meetingSdk.setMeetings(isAudio, isVideo);
                                CloudLoadingDialog.showWaitingDialog(activity, true);
                                meetingSdk.sendCommentSdkDataCallBack("CTRL_CMD", "startconf", joinMeeting.toString(), new CloudSdkReplyDataCallBack() {
                                    @Override
                                    public void onReplySuccess(Object reply) {
                                        isShowDialog = false;
                                        CloudLoadingDialog.dismiss();
                                    }
                                    @Override
                                    public void onReplyError(Object errorReply) {
                                        isShowDialog = false;
                                        CloudLoadingDialog.dismiss();
                                        // A password prompt is detected only by this substring in
                                        // the error text; any other error simply closes the
                                        // dialog.
                                        if (errorReply.toString().contains("请输入会议密码")) {
                                            InviteDialogWindow window = new InviteDialogWindow(activity);
                                            window.setClickPasswordListener(new InviteDialogWindow.onDialogPasswordClickListener() {

                                                @Override
                                                public void onPasswordOk(String password) {
                                                    // Media settings are applied again before the join
                                                    // is resent with the entered password.
                                                    meetingSdk.setMeetings(isAudio, isVideo);
                                                    meetingSdk.sendCommentCTRL_CMD(activity,password, cMeetingNanmber, whatsyUurName);
                                                }

                                                @Override
                                                public void onPasswordCancel(View v) {
                                                }
                                            });
                                            window.show();
                                        }
                                    }
                                });
                                // Fallback in case no reply comes within 2500 ms. The flag is
                                // checked again inside run, so a reply that has already closed the
                                // dialog stops a second dismiss.
                                if (isShowDialog) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isShowDialog) {
                                                isShowDialog = false;
                                                CloudLoadingDialog.dismiss();
                                            }
                                        }
                                    }, 2500);
                                }
                            } else {
                                ToastUtils.showControlToast("加入会议失败，请稍候重试！", ToastUtils.ToastType.ERROR, true);
                                CloudSdk.updateRetryConnection();
                            }
                        } catch (Exception ignored) { }
                    }
                    @Override
                    public void onShouldShowRationale(List<String> permissions) {
                        // Explains why camera and microphone access are needed when the system
                        // asks for a rationale.
                        CloudPermissionRequest.showDialog(activity, "请打开语音与摄像头权限，方可使用此功能！");
                    }
                    @Override
                    public void onDenied(List<String> denied) { }
    });});
    /**
     * True while the join loading dialog is open; cleared by either reply callback or by the
     * timer.
     */
    boolean isShowDialog;
    @Override
    public void conveyParam(ActivityCloudVideoJoinmeetingBinding param) {
        // Makes the number field focusable and focuses it, then opens the soft keyboard on it so
        // the number can be typed at once.
        param.aetJoinmeetingEdittextNumber.setFocusable(true);
        param.aetJoinmeetingEdittextNumber.setFocusableInTouchMode(true);
        param.aetJoinmeetingEdittextNumber.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) param.aetJoinmeetingEdittextNumber.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(param.aetJoinmeetingEdittextNumber, 0);
    }

}
