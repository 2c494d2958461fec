/*
 * Runs press-and-hold voice input on the address book screen. The touch listener starts the shared
 * VolcanoEngine recognizer on press, tracks upward drag to switch between send and cancel, and
 * stops or cancels the engine on release. The engine's final transcript comes back on the UI
 * thread and is posted to a session endpoint. The returned id is sent with the first .wav file in
 * the app's external volcano folder, and an event asks the tabs to switch to the AI assistant. The
 * UI binds to the ObservableFields for layout visibility, hint text, background and volume icon,
 * and initialization(Activity) must run before any touch because the listener and callbacks do
 * nothing while no Activity is held.
 */
package com.gt.module.address_book.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.helper.CategoryDataHelper;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.base.Result;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.model.AddressBookModel;
import com.gt.res.R;
import com.gt.speech.VolcanoEngine;
import com.gt.speech.callback.SpeechCallback;
import com.gt.speech.entity.ResultEntity;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Per-press state (start point, zone flags, start time) is overwritten on each ACTION_DOWN, so
 * only one gesture is tracked at a time.
 */
public class AddressBookContainerViewModel extends BaseNetViewModel<AddressBookModel> {
    /**
     * Layout width ratio, fixed in the constructor: 0.8 on tablets and 1.0 on phones.
     */
    public float constraintWight = 1f;
    private Vibrator vibrator;
    /**
     * A final result with empty text warns the user only when the press lasted longer than this,
     * so a 600 ms tap ends silently while a 1500 ms press shows the warning toast.
     */
    private static final long MIN_RECORD_TIME_MS = 1000;
    /**
     * Held weakly so the view model does not keep the Activity alive; every callback reads it
     * through getActivity() and returns early once it is gone.
     */
    private WeakReference<Activity> weakActivity;
    private VolcanoEngine bigAsrManager;
    private SpeechCallback newRecordCallBack;
    private float startY, startX;
    /**
     * These distances are compared with raw MotionEvent coordinates, so they are pixels, not dp;
     * an upward drag beyond 130 switches the gesture to cancel.
     */
    private static final int CANCEL_DISTANCE = 130;                  // 上滑取消距离
    private static final int CANCEL_DISTANCE_170 = 150;               // 震动区间上限
    private static final int CANCEL_DISTANCE_90 = 100;                  // 震动区间下限
    /**
     * Each flag allows one buzz per entry into its zone and is cleared as soon as dy leaves that
     * zone, so re-entering buzzes again.
     */
    private boolean hasVibratedUp120_140 = false;
    private boolean hasVibratedDown90_120 = false;
    /**
     * Id of the icon last set from the volume callback; -1 means none yet and 0 means the fallback
     * icon is showing.
     */
    private int lastVoiceIconResId = -1;

    /**
     * Shows the one-time voice intro layout; a press, itemClick or an engine error hides it.
     */
    public ObservableField<Boolean> isBoolLayout = new ObservableField<>(false);
    public ObservableField<Boolean> isBoolAIAssistant = new ObservableField<>(true);
    public ObservableField<Boolean> isUserNoticeBool = new ObservableField<>(true);
    public ObservableField<Integer> ic_checked_image = new ObservableField<>(R.mipmap.ic_checked_chart_goup);
    /**
     * True while a recording is in progress; it drives the pressed overlay.
     */
    public ObservableField<Boolean> isVoiceStartBoolLayout = new ObservableField<>(false);
    /**
     * Also holds the send/cancel state, because release compares this text with the cancel text to
     * choose cancelOfSpeech or stop.
     */
    public ObservableField<String> obsVoiceText = new ObservableField<>("松手发送 ，上移取消");
    public ObservableField<Drawable> drawableObservableField = new ObservableField<>();
    public ObservableField<Drawable> drawablePressStartObservable = new ObservableField<>();
    public ObservableField<Integer> obsVoiceIcon = new ObservableField<>();
    public ObservableField<Integer> icon_voice_gif_assistant = new ObservableField<>(R.drawable.icon_voice_gif_assistant);
    /**
     * Set on ACTION_DOWN and read by the final-result callback to tell short taps from real
     * silence.
     */
    private long recordStartTime = 0;

    public AddressBookContainerViewModel(@NonNull Application application) {
        super(application);
        if (UiUtil.isPad()) {
            constraintWight = 0.8f;
        } else {//手机比例1.0f
            constraintWight = 1.0f;
        }
    }

    @Override
    public AddressBookModel initModel() {
        return new AddressBookModel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //震动部分
        if (activity != null) {
            // The vibrator is obtained only when the base class already holds an activity;
            // otherwise shock_Tip does nothing for the rest of this instance's life.
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        }
        // The AI entry is offered only when the stored flag equals 1 and the cached category list
        // contains the code "ai"; any other flag value leaves isBoolAIAssistant false.
        int intPermission = (int) MMKVUtils.decode(PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER, 0);
        boolean isAiCategory = false;
        if (intPermission == 1) {
            //访问权限
            List<CategoryEntity> categoryEntityArrayList = CategoryDataHelper.getInstance().getCategoryEntityArrayList();
            if (categoryEntityArrayList != null) {
                for (CategoryEntity item : categoryEntityArrayList) {
                    if ("ai".equals(item.getCode())) {
                        isAiCategory = true;
                        break;
                    }
                }
            }
            if (isAiCategory) {
                // The intro layout shows at most once, because the persisted flag is written true
                // the first time it appears.
                boolean isVoiceBool = (boolean) MMKVUtils.decode("is_voice_bool", false);
                if (!isVoiceBool) {
                    isBoolLayout.set(true);
                    MMKVUtils.encode("is_voice_bool", true);
                }
            }
        }

        isBoolAIAssistant.set(isAiCategory);
    }

    public void initialization(Activity activity) {
        if (activity != null) {
            weakActivity = new WeakReference<>(activity);
            //语音回调
            newRecordCallBack = new SpeechCallback() {
                @Override
                public void onCallBack(String text, boolean isLast) {
                    if (isLast) {
                        Activity current = getActivity();
                        if (current == null) {
                            return;
                        }
                        // The work moves to the UI thread before the observables and toasts are
                        // touched.
                        current.runOnUiThread(() -> {
                            if (!TextUtils.isEmpty(text)) {
                                ResultEntity resultEntity = JSONObject.parseObject(text, ResultEntity.class);
                                String textResult = "";
                                if (resultEntity != null && resultEntity.getResult() != null) {
                                    textResult = resultEntity.getResult().getText();
                                }

                                // The transcript is posted even as an empty string when the JSON
                                // has no result text.
                                sendHttpPersonal(textResult);
                            } else {
                                if (System.currentTimeMillis() - recordStartTime > MIN_RECORD_TIME_MS) {
                                    ToastUtils.showControlToast("我没有听清，请再说一遍！", ToastUtils.ToastType.WARNING);
                                }
                            }
                            // The press UI is reset whether or not any text arrived.
                            stopVoice(current);
                        });
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    Activity current = getActivity();
                    if (current == null) {
                        return;
                    }
                    current.runOnUiThread(() -> {
                        // An error hides both the intro and recording layouts but leaves the hint
                        // text and background as they were.
                        isBoolLayout.set(false);
                        isVoiceStartBoolLayout.set(false);
                    });
                }

                @Override
                public void onVolumeChanged(int volume) {
                    Activity current = getActivity();
                    if (current == null) {
                        return;
                    }
                    current.runOnUiThread(() -> {
                        // The icon is looked up by name from the volume: 3 looks up mipmap
                        // icon_voice_3, and getIdentifier returns 0 when no such resource exists.
                        String voiceName = "icon_voice_" + volume;
                        int voiceIcon = context.getResources().getIdentifier(voiceName, "mipmap", context.getPackageName());
                        if (voiceIcon != 0) {
                            // The icon is set only when the id changes, so repeated volumes cause
                            // no rebinding.
                            if (lastVoiceIconResId != voiceIcon) {
                                obsVoiceIcon.set(voiceIcon);
                                lastVoiceIconResId = voiceIcon;
                            }
                        } else {
                            // A missing name sets the fallback icon_voice_1 once;
                            // lastVoiceIconResId becomes 0, so further misses are skipped until a
                            // real icon appears.
                            if (lastVoiceIconResId != voiceIcon) {
                                obsVoiceIcon.set(R.mipmap.icon_voice_1);
                                lastVoiceIconResId = voiceIcon;
                            }
                        }
                    });
                }
            };
            // The engine from getInstance is configured here with this activity, a 120 second
            // duration and this view model's callback.
            bigAsrManager = VolcanoEngine.getInstance();
            bigAsrManager.initialization(activity);
            bigAsrManager.setModelDurationSeconds(120);
            bigAsrManager.setCallback(newRecordCallBack);
        }

        // The bottom fade and the idle press background are set on every call.
        drawableObservableField.set(createBottomToTopWhiteFade140dp(activity));
        drawablePressStartObservable.set(ContextCompat.getDrawable(activity, com.gt.module.address_book.R.drawable.bg_press_start));
    }

    private Activity getActivity() {
        return weakActivity != null ? weakActivity.get() : null;
    }

    /**
     * Restores the idle press UI; resetting the hint to the send text also clears the cancel state
     * that the next release reads.
     */
    private void stopVoice(Activity activity) {
        isVoiceStartBoolLayout.set(false);
        obsVoiceText.set("松手发送 ，上移取消");
        drawablePressStartObservable.set(ContextCompat.getDrawable(activity, com.gt.module.address_book.R.drawable.bg_press_start));
    }

    /**
     * API 29 and up use the predefined click effect, while older versions fall back to a 40 ms
     * vibration; nothing happens when onCreate obtained no vibrator.
     */
    private void shock_Tip() {
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                VibrationEffect vibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(40);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getActivity returns null, so later touches return false and late engine
        // callbacks exit early.
        vibrator = null;
        if (weakActivity != null) {
            weakActivity = null;
        }
    }

    public BindingCommand itemCheckImageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles agreement to the user notice and swaps the checkbox icon; it starts true
            // with the checked icon.
            boolean isCheckBool = !isUserNoticeBool.get();
            isUserNoticeBool.set(isCheckBool);
            ic_checked_image.set(isCheckBool ? R.mipmap.ic_checked_chart_goup : R.mipmap.ic_no_permission_checked_chart_group);
        }
    });

    public BindingCommand itemUserNoticeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the user notice page in the common web activity with its title bar shown.
            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                    .withBoolean("showTitle", true)
                    .withString("url", "https://chat.vendor.example/ai-assistant-six/userx.html")
                    .navigation();
        }
    });

    public static boolean hasAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the rationale case shows a dialog; a grant does not start recording, so the user has to
     * press again.
     */
    private void requestAudioPermission(Activity activity) {
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
            }
        });
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap closes both the intro and recording layouts without stopping the engine.
            isBoolLayout.set(false);
            isVoiceStartBoolLayout.set(false);
        }
    });

    /**
     * Builds a white fade that is opaque at the bottom and transparent at the top. The midpoint is
     * 70dp over 140dp, which is 0.5 at any density: at density 3 it is 210/420.
     */
    public static Drawable createBottomToTopWhiteFade140dp(Context context) {
        // 140dp -> 像素
        float heightPx = dpToPx(context, 140f);

        // 70dp 占比位置（中间点）
        float midStop = dpToPx(context, 70f) / heightPx;

        // 颜色（白到白 => 只要透明度变化）
        int[] colors = new int[]{
                Color.parseColor("#FFFFFFFF"), // 不透明白色（底部开始）
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#00FFFFFF")  // 完全透明白色（高处）
        };

        // 对应位置
        // 第一段（0～0.5）不透明
        // 第二段（0.5～1）渐隐
        float[] positions = new float[]{
                0f,
                midStop,
                1f
        };

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Stop positions are applied only on API 29 and up; below that the three colors are spaced
        // evenly, which with a midpoint of 0.5 gives the same fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColors(colors, positions);
        }
        return drawable;
    }


    /**
     * Multiplies by display density, so 140dp at density 2.75 gives 385 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener imageKeyListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false means the view gets no further events of this gesture while no
            // Activity is held.
            Activity myContext = getActivity();
            if (myContext == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recordStartTime = System.currentTimeMillis();
                    isBoolLayout.set(false);
                    startY = event.getY();
                    startX = event.getX();
                    v.setPressed(true);
                    // Stops scrolling parents from taking the gesture while the button is held.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Without RECORD_AUDIO the press only asks for the permission and no recording
                    // starts, yet release still runs stop and stopVoice.
                    if (!hasAudioPermission(myContext)) {
                        requestAudioPermission(myContext);
                    } else {
                        isVoiceStartBoolLayout.set(true);
                        obsVoiceText.set("松手发送 ，上移取消");
                        drawablePressStartObservable.set(ContextCompat.getDrawable(myContext, com.gt.module.address_book.R.drawable.bg_press_start));
                        shock_Tip();
                        if (bigAsrManager != null) {
                            // initEngine runs before start on every press, and the callback is set
                            // again after both.
                            bigAsrManager.initEngine();
                            bigAsrManager.start();
                            //设置回调
                            if (newRecordCallBack != null) {
                                bigAsrManager.setCallback(newRecordCallBack);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:

                    float currentY = event.getY();
                    float dx = Math.abs(event.getX() - startX);
                    // dy grows as the finger moves up, because Y decreases upward; moving down
                    // makes it negative.
                    float dy = startY - currentY;

                    // A sideways drift of more than 30 px renews the request that parents not
                    // intercept.
                    if (dx > 30) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    // 可配置变量：震动检测距离
// 检测进入 130～150 区域
                    if (dy > CANCEL_DISTANCE && dy <= CANCEL_DISTANCE_170) {
                        if (!hasVibratedUp120_140) {
                            shock_Tip();
                            hasVibratedUp120_140 = true;
                        }
                    } else {
                        hasVibratedUp120_140 = false; // 离开区域后重置状态
                    }

// 检测进入 100～130 区域
                    if (dy < CANCEL_DISTANCE && dy > CANCEL_DISTANCE_90) {
                        if (!hasVibratedDown90_120) {
                            shock_Tip();
                            hasVibratedDown90_120 = true;
                        }
                    } else {
                        hasVibratedDown90_120 = false; // 离开区域后重置状态
                    }
                    // Past 130 px the hint and background switch to cancel, and this hint text is
                    // what release checks.
                    if (dy > CANCEL_DISTANCE) {
                        obsVoiceText.set("松手取消");
                        drawablePressStartObservable.set(ContextCompat.getDrawable(myContext, com.gt.module.address_book.R.drawable.bg_press_cancel));
                    } else {
                        // 发送状态
                        obsVoiceText.set("松手发送 ，上移取消");
                        drawablePressStartObservable.set(ContextCompat.getDrawable(myContext, com.gt.module.address_book.R.drawable.bg_press_start));
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Releases the parent intercept lock and buzzes on every release or cancel,
                    // including presses made without the permission.
                    v.setPressed(false);
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    shock_Tip();
                    // A hint still showing the cancel text discards the speech; any other text
                    // stops the engine so the final result is delivered.
                    if (obsVoiceText.get().equals("松手取消")) {
                        if (bigAsrManager != null) {
                            bigAsrManager.cancelOfSpeech();
                        }
                    } else {
                        if (bigAsrManager != null) {
                            bigAsrManager.stop();
                        }
                    }
                    // The idle UI is restored at once; the transcript arrives later through
                    // onCallBack.
                    stopVoice(myContext);
                    break;
            }
            // Every event is consumed while an Activity is held, so the view keeps receiving MOVE
            // and UP.
            return true;
        }
    };

    /**
     * Posts the transcript as content; a 200 code carries an id that is passed to the audio upload
     * before the tab-switch event is posted.
     */
    private void sendHttpPersonal(String text) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", text);
        modelNet.setApiRequest("/api/ai/v6/session_types/lastid", hashMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String call, Result<String> result) {
                if (result != null && result.getCode() == 200) {
                    String id = result.getData();
                    AIVOICEUPLOAD(id);
                    GTEventBus.post("switch_tabs_fragment_notify", "AI助手");
                } else {
                    ToastUtils.showControlToast("我没有听清，请再说一遍！", ToastUtils.ToastType.WARNING);
                }
            }

            @Override
            public void onFail(String call, Result<String> result) {
                // onFail applies the same check, so a failure result that still carries code 200
                // goes on to the upload; anything else asks the user to speak again.
                if (result != null && result.getCode() == 200) {
                    String id = result.getData();
                    AIVOICEUPLOAD(id);
                    GTEventBus.post("switch_tabs_fragment_notify", "AI助手");
                } else {
                    ToastUtils.showControlToast("我没有听清，请再说一遍！", ToastUtils.ToastType.WARNING);
                }
            }
        });
    }

    /**
     * AI 语音文件上传
     */
    public void AIVOICEUPLOAD(String id) {
        // Audio is looked up in the external files folder named volcano; a missing folder ends the
        // upload with only a log line.
        String voiceDirectory = APP.INSTANCE.getExternalFilesDir("volcano").getAbsolutePath();
        File outputDir = new File(voiceDirectory);
        if (!outputDir.exists() || !outputDir.isDirectory()) {
            KLog.d("音频目录不存在：" + voiceDirectory);
            return;
        }
        // Only names ending in .wav, in any case, are kept; listFiles gives no guaranteed order,
        // so files[0] is whichever entry the file system lists first.
        File[] files = outputDir.listFiles((dir, name) -> name != null && name.toLowerCase().endsWith(".wav"));
        if (files == null || files.length == 0) {
            KLog.d("volcano 文件夹下没有 wav 文件");
            return;
        }
        File file = files[0];
        HashMap<String, Object> paramsFile = new HashMap<>();
        // The id from the session request is sent as fileId, and the audio is sent under the part
        // name file.
        paramsFile.put("fileId", id);
        HashMap<String, File> files1 = new HashMap<>();
        files1.put("file", file);

        HashMap<String, String> headers = new HashMap<>();
        // The session value stored in the network preferences is sent as a header.
        headers.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));

        // A fresh model builds a multipart upload against a custom domain; success is ignored and
        // failures are only logged.
        new AddressBookModel().build().setCustomDomain("https://chat.vendor.example")
                .isUptoJson(false)
                .setApi("/api/ai/v6/voice/upload")
                .setHeaders(headers)
                .setParams(paramsFile)
                .setFiles(files1)
                .setRequestType(RequestType.UPLOAD)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String call) {

                    }

                    @Override
                    public void onFail(Throwable t) {
                        MXLog.log("error", "AddressBookContainerViewModel.AIVOICEUPLOAD:552 errorMsg={}", t.getMessage());
                    }
                }).call();
    }

}
