/*
 * Runs a full-screen camera liveness check. readIntentExtras turns the launching Intent into
 * settings and a LiveConfig. openCamera builds a LiveCamera from a license. initViews lays out the
 * preview and a square face frame, and startLive hands the camera a list of actions parsed from a
 * digit string. The camera then calls back through beginAction, readyLight, update and endAction,
 * which drive the prompt text, voice cues, countdown ring and tick animation. Every outcome ends
 * in a finishWith method or onPause, all guarded by the shared finished flag so that only the
 * first outcome sets the activity result.
 */
package com.dravelin.ivs.easy.app;

import app.liveness.AudioPrompter;
import app.liveness.ImageSigner;
import app.liveness.ResourceHelper;
import liveness.ScreenHelper;
import liveness.StringHelper;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravelin.ivs.alg.Action;
import com.dravelin.ivs.alg.ActionConfig;
import com.dravelin.ivs.alg.ActionStatus;
import com.dravelin.ivs.alg.FaceQuality;
import com.dravelin.ivs.alg.FaceType;
import com.dravelin.ivs.alg.LightColor;
import com.dravelin.ivs.alg.LiveConfig;
import com.dravelin.ivs.alg.LiveException;
import com.dravelin.ivs.alg.LiveStatus;
import com.dravelin.ivs.camera.CameraConfig;
import com.dravelin.ivs.camera.LiveCallback;
import com.dravelin.ivs.camera.LiveCamera;
import com.dravelin.ivs.camera.MLiveView;
import com.dravelin.ivs.easy.view.FaceLayerView;
import com.dravelin.ivs.easy.view.HookAnimationView;
import com.dravelin.ivs.easy.view.RoundProgressBarView;

import device.NotchHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Passes itself as the LiveCallback to camera.startLive, so every detection event for the session
 * arrives on this instance and updates its views.
 */
public class LiveDetectActivity extends Activity implements LiveCallback {
    private static final String TAG = LiveDetectActivity.class.getSimpleName();

    /**
     * Only the camera permission is requested, through requestCameraPermission with request code
     * 0.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    // 活体参数
    private String license;
    /**
     * True selects camera id "0" in openCamera; false selects id "1".
     */
    private boolean useBackCamera;
    /**
     * Each character must be one decimal digit used as an index into Action.values(). For example,
     * "12" yields two actions. readIntentExtras falls back to "1" when the extra is empty.
     */
    private String actionList;
    private LiveConfig liveConfig;
    /**
     * Besides being copied into liveConfig, this raises the default minimum face size from 60 to
     * 90.
     */
    private boolean openLightLive;
    private boolean useEnglish;
    /**
     * Only changes the voice volume (0.8 or 0.0). Cues are still played, silently, when sound is
     * off.
     */
    private boolean openSound;

    // 应用参数
    private float screenBright;
    /**
     * Read from default SharedPreferences; while it stays null, finished sessions write no image
     * files.
     */
    private String saveFolder;

    // 预览视图尺寸
    private int previewWidth = 640;
    private int previewHeight = 480;

    // UI
    private RelativeLayout previewContainer;
    private RelativeLayout customContainer;
    private ImageView faceMaskRing;
    private RelativeLayout faceRingLayout;
    private FaceLayerView faceLayer;
    private RoundProgressBarView progressBar;
    private ValueAnimator progressAnimator;
    private HookAnimationView successView;
    private RelativeLayout remindContainer;
    private TextView remindText;
    private TextView toastText;
    /**
     * Time of the last tip refresh, used by showFaceTip to refresh at most once per 500 ms.
     */
    private long lastToastTime = 0;
    private LiveCamera camera;
    private AudioPrompter voicePlayer;
    /**
     * Set by the first terminal path (a finishWith method or onPause) so later events cannot
     * overwrite the result. onResume clears it again.
     */
    private boolean finished;
    /**
     * Set by startLive from the last configured action. When that action passes, endAction shows a
     * waiting prompt instead of the tick animation.
     */
    private Action lastAction;
    /**
     * Second-to-last action, only set when more than two actions are configured. Its pass plays a
     * different voice cue.
     */
    private Action previousAction;
    /**
     * Brightness captured before any change, restored in every onPause.
     */
    private float savedBright;

    private NotchHelper notchHelper = NotchHelper.getInstance();
    /**
     * Clamped to 3..30 in readIntentExtras. Drives both the progress ring's duration and each
     * ActionConfig's timeout in milliseconds.
     */
    private int actionTimeoutSeconds = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title must be removed before setContentView runs in initViews, or
        // requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must run first: openCamera reads the license, camera choice, preview size and
        // liveConfig, and initViews reads useEnglish and the preview size.
        readIntentExtras();

        savedBright = ScreenHelper.currentBrightness(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key leaves saveFolder null, which disables image saving in the finishWith
        // methods.
        saveFolder = prefs.getString("HSFaceLiveSaveFolder", null);

        // Runs before initViews because layoutPreview adds the camera preview only when camera is
        // already non-null.
        openCamera();

        // Builds the layout and caches the views that the callbacks and finish paths later use.
        initViews();

        // Created after readIntentExtras so openSound is known when the volume is set.
        initVoicePlayer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseCamera nulls the field, so calling it here after a finish path already released
        // the camera does nothing.
        releaseCamera();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores the pre-launch brightness on every pause, including after a result has already
        // been set.
        ScreenHelper.setBrightness(this, savedBright);
        // Leaving the screen mid-session abandons it: the voice, animations and camera are stopped
        // and RESULT_CANCELED is returned. If a result was already set, it is kept.
        if (!finished) {
            finished = true;
            releaseVoicePlayer();
            cancelProgressAnimator();
            hideSuccessAnim();
            releaseCamera();
            setResult(Activity.RESULT_CANCELED);
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Non-positive values leave the system brightness untouched.
        if (screenBright > 0f) {
            ScreenHelper.setBrightness(this, screenBright);
        }
        // Cleared so that this session's first outcome can set the result.
        finished = false;
        requestCameraPermission();
        // Starts the action sequence. It does nothing when openCamera failed to create a camera.
        startLive();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp:" +
                newConfig.screenWidthDp);
        // The label order is the reverse of the helper names: the value after "screenHeight" comes
        // from screenWidth.
        Log.i(TAG, "screenHeight:" + ScreenHelper.screenWidth(this) + ", screenWidth:" + ScreenHelper.screenHeight
                (this));
        // Recomputes the preview and frame geometry from the new screen size. It relies on the
        // views cached by initViews.
        relayoutFaceViews();
    }

    private void initVoicePlayer() {
        voicePlayer = new AudioPrompter(this);
        // A volume of 0.0 mutes the cues without changing any play calls.
        voicePlayer.setVolume(openSound ? 0.8f : 0.0f);
    }

    private void releaseVoicePlayer() {
        if (null != voicePlayer) {
            voicePlayer.stop();
        }
    }

    private void releaseCamera() {
        if (null != camera) {
            camera.destroy();
            // Nulling makes repeat calls harmless and makes later callbacks skip stopLive.
            camera = null;
        }
    }

    private void cancelProgressAnimator() {
        if (null != progressAnimator) {
            // Cancel keeps the animator instance, so startProgressAnimator reuses it for the next
            // action.
            progressAnimator.cancel();
        }
    }

    protected void hideSuccessAnim() {
        if (null != successView) {
            successView.setVisibility(View.GONE);
            // clearAnimation only clears view animations; startTickAnim's own state is handled by
            // HookAnimationView.
            successView.clearAnimation();
        }
    }

    @Override
    public void beginAction(Action action) {
        // Called by the camera at the start of each configured action. The voice cue and the
        // on-screen prompt are chosen from the same action.
        playActionVoice(action);
        showActionPrompt(action);
    }

    @Override
    public void readyLight(LightColor lightColor) {
        Log.i(TAG, "begin light :" + lightColor);
        if (null != faceLayer) {
            // The camera asks for a screen colour; the face layer background is repainted with
            // that opaque colour. Before initViews it is ignored.
            int colorInt = lightColorToArgb(lightColor);
            faceLayer.updateBgColor(colorInt);
        }
    }

    @Override
    public void update(FaceQuality faceQuality, LiveStatus liveStatus) {
        // Runs for every reported frame, so the tips follow the current face state even while an
        // action is in progress.
        showFaceTip(faceQuality.faceType);

        // Each terminal status first stops the camera's live run and then finishes. Fail maps to
        // error code 5, while Live and NotLive return the face image with codes 0 and 1. Other
        // statuses only refresh the tips.
        if (liveStatus == LiveStatus.Fail) {
            if (camera != null) camera.stopLive();
            finishWithError(5);
        } else if (liveStatus == LiveStatus.Live) {
            if (camera != null) camera.stopLive();
            finishWithLive(faceQuality);
        } else if (liveStatus == LiveStatus.NotLive) {
            if (camera != null) camera.stopLive();
            finishWithNotLive(faceQuality);
        }
    }

    @Override
    public void endAction(Action action, ActionStatus status) {
        // A passed action ends the ring animation, which jumps it to full. The last action shows a
        // waiting prompt until update delivers the verdict. Any other action shows the tick and
        // plays a pass cue, with a separate cue when it is the second-to-last action.
        if (status == ActionStatus.ActionPass) {
            // 当前动作正常通过，通知界面
            endProgressAnimator();
            if (action == lastAction) {
                remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "liveDetectTextEn" : "liveDetectText"));
                remindText.setVisibility(View.VISIBLE);
            } else {
                showSuccessAnim();
                remindText.setText("");
                if (null != previousAction && action == previousAction) {
                    voicePlayer.play(useEnglish ? 14 : 7);
                } else {
                    voicePlayer.play(useEnglish ? 13 : 6);
                }
            }
        } else if (status == ActionStatus.ActionTimeout) {
            // 当前动作超时未做，通知界面
            if (null != camera) {
                camera.stopLive();
            }
            // Timeout (code 4) and mutex (code 6) failures both stop the camera's live run before
            // finishWithError ends the session.
            finishWithError(4);
        } else if (status == ActionStatus.ActionMutex) {
            // 动作互斥，通知界面
            if (null != camera) {
                camera.stopLive();
            }
            finishWithError(6);
        }

    }


    private void initViews() {
        // Layout and ids are looked up by name through ResourceHelper. setContentView must come
        // before every findViewById below.
        setContentView(ResourceHelper.getResId(this, "layout", "activity_livedetectv2"));

        // Runs after setContentView so the notch layout applies to the inflated window, and before
        // the geometry below reads screen sizes.
        checkNotchScreen();

        layoutPreview();

        try {
            // 许可证一年内到期时显示到期日期
            String expireDate = LiveCamera.getExpireDate(license);
            // Both values are yyyyMMdd integers. A difference below 10000, for example 9000
            // leading to 9000 - 10000 < 0, shows the expiry date in the title; an already-passed
            // date is also shown. Parse or lookup failures are printed and ignored.
            if (Integer.parseInt(expireDate) - Integer.parseInt(currentDate()) - 10000 < 0) {
                TextView title = (TextView) findViewById(ResourceHelper.getResId(this, "id", "face_license_text"));
                title.setText(expireDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        previewContainer = (RelativeLayout) findViewById(ResourceHelper.getResId(this, "id", "face_preview_container"));
        RelativeLayout.LayoutParams previewParams = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
        // 绘制人脸识别区域
        faceLayer = (FaceLayerView) findViewById(ResourceHelper.getResId(this, "id", "face_mask_layer"));
        // The face frame is a square three fifths of the screen width, starting one fifth in. For
        // a 1080-wide screen: faceWidth 648, frameLeft 216, frameRight 864.
        int faceWidth = ScreenHelper.screenWidth(this) / 5 * 3;
        int frameLeft = ScreenHelper.screenWidth(this) / 5;
        int frameRight = frameLeft + faceWidth;
        // Centres the square vertically inside the preview box. With a 864-high preview at
        // topMargin 240, frameTop = 240 + (864 - 648) / 2 = 348.
        int frameTop = previewParams.topMargin + (previewParams.height - faceWidth) / 2;
        int frameBottom = frameTop + faceWidth;
        faceLayer.drawHollowRect(new RectF(frameLeft, frameTop, frameRight, frameBottom));
        // The hint rectangle is drawn only for Chinese prompts; English mode shows only the hollow
        // frame.
        if (!useEnglish)
            faceLayer.drawHintRect(new RectF(frameLeft, frameTop, frameRight, frameBottom));

        // 绘制人脸识别区域背景
        faceMaskRing = (ImageView) findViewById(ResourceHelper.getResId(this, "id", "face_mask_ring"));
        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) faceMaskRing.getLayoutParams();
        // The ring background extends past the frame by one fifth of each offset, using integer
        // division first. With frameTop 348 and frameLeft 216: top 276, left 172, width 648 + 86 =
        // 734, height 648 + 138 = 786.
        bgParams.topMargin = frameTop / 5 * 4;
        bgParams.leftMargin = frameLeft / 5 * 4;
        bgParams.width = faceWidth + frameLeft / 5 * 2;
        bgParams.height = faceWidth + frameTop / 5 * 2;
        faceMaskRing.setLayoutParams(bgParams);

        faceRingLayout = (RelativeLayout) findViewById(ResourceHelper.getResId(this, "id", "face_ring_rl"));
        RelativeLayout.LayoutParams faceRingParams = (RelativeLayout.LayoutParams) faceRingLayout.getLayoutParams();
        // The ring layout sits one pixel outside the frame on every side, for example a 650-pixel
        // square for a 648 frame.
        faceRingParams.topMargin = frameTop - 1;
        faceRingParams.leftMargin = frameLeft - 1;
        faceRingParams.width = faceRingParams.height = faceWidth + 2;

        faceRingLayout.setLayoutParams(faceRingParams);

        progressBar = (RoundProgressBarView) findViewById(ResourceHelper.getResId(this, "id", "face_progress_bar"));
        successView = (HookAnimationView) findViewById(ResourceHelper.getResId(this, "id", "face_action_success"));

        remindContainer = (RelativeLayout) findViewById(ResourceHelper.getResId(this, "id", "face_remind_container"));
        RelativeLayout.LayoutParams remindParams = (RelativeLayout.LayoutParams) remindContainer.getLayoutParams();
        // English prompts sit above the frame by a quarter of its width (348 - 162 = 186); Chinese
        // prompts sit inside it, a tenth down (348 + 64 = 412).
        remindParams.topMargin = useEnglish ? (frameTop - faceWidth / 4) : (frameTop + faceWidth / 10);
        remindContainer.setLayoutParams(remindParams);

        remindText = (TextView) findViewById(ResourceHelper.getResId(this, "id", "face_remind_text"));
        remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "facePrepareTextEn" : "facePrepareText"));
        remindText.setTextColor(getResources().getColor(ResourceHelper.getResId(this, "color", useEnglish ? "remindTextColorEn" :
                "remindTextColor")));

        toastText = (TextView) findViewById(ResourceHelper.getResId(this, "id", "face_toast_text"));
        toastText.setTextColor(getResources().getColor(ResourceHelper.getResId(this, "color", useEnglish ? "toastTextColorEn" :
                "toastTextColor")));

        Button quitButton = (Button) findViewById(ResourceHelper.getResId(this, "id", "face_quit_button"));
        quitButton.setContentDescription(useEnglish ? "return" : "返回");
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quitting reports error code 8 with RESULT_OK rather than a cancel.
                finishWithError(8);
            }
        });

        customContainer = (RelativeLayout) findViewById(ResourceHelper.getResId(this, "id", "face_custom_container"));
        // The integrator's optional layout is placed just below the ring background (276 + 786 =
        // 1062 in the example). If it is absent, the exception is caught and only logged.
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View mInflater = layoutInflater.inflate(ResourceHelper.getResId(this, "layout", "sdk_user_custom_view"), null);
            RelativeLayout.LayoutParams customParams = (RelativeLayout.LayoutParams) customContainer.getLayoutParams();

            customParams.topMargin = bgParams.topMargin + bgParams.height;
            customContainer.setLayoutParams(customParams);
            customContainer.addView(mInflater);
        } catch (Exception e) {
            Log.i(TAG, "sdk not find sdk_user_custom_view.xml");
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        license = intent.getStringExtra("license");
        openSound = intent.getBooleanExtra("openSound", true);
        useBackCamera = intent.getBooleanExtra("isCameraBack", false);
        // Out-of-range values fall back to 8 seconds. For example, 2 becomes 8, while 3 and 30 are
        // kept.
        int actionTimeout = intent.getIntExtra("actionTimeout", 8);
        if (actionTimeout >= 3 && actionTimeout <= 30) {
            actionTimeoutSeconds = actionTimeout;
        } else {
            actionTimeoutSeconds = 8;
        }
        // 光线活体
        openLightLive = intent.getBooleanExtra("openLightLive", false);
        // This default of 1f means onResume raises the brightness unless the caller passes zero or
        // less.
        screenBright = intent.getFloatExtra("screenBright", 1f);
        String actionListInput = intent.getStringExtra("actionList");
        //活体动作设置
        if (StringHelper.isNotEmpty(actionListInput))
            actionList = actionListInput;
        else
            actionList = "1";
        // 是否使用英文提示
        useEnglish = intent.getBooleanExtra("useEnglish", false);

        // 设置高质量像素
        boolean useHighQualityPixel = intent.getBooleanExtra("highQualityPixel", false);
        // High quality switches the camera size and also raises the default maximum face size from
        // 180 to 240.
        if (useHighQualityPixel) {
            previewWidth = 1280;
            previewHeight = 720;
        }

        liveConfig = new LiveConfig();

        // Caller-supplied minFaceSize and maxFaceSize always win; only the defaults depend on the
        // light-live and high-quality flags.
        if (openLightLive) {
            liveConfig.minFaceSize = intent.getIntExtra("minFaceSize", 90);
        } else {
            liveConfig.minFaceSize = intent.getIntExtra("minFaceSize", 60);
        }

        if (useHighQualityPixel) {
            liveConfig.maxFaceSize = intent.getIntExtra("maxFaceSize", 240);
        } else {
            liveConfig.maxFaceSize = intent.getIntExtra("maxFaceSize", 180);
        }

        liveConfig.checkOcclusion = intent.getBooleanExtra("checkOcclusion", true);

        liveConfig.checkMaskWear = intent.getBooleanExtra("checkMaskWear", true);

        // The extra is named closeMouthQuality but feeds checkMouthClose.
        liveConfig.checkMouthClose = intent.getBooleanExtra("closeMouthQuality", false);

        liveConfig.checkMultiFace = intent.getBooleanExtra("checkMultiFace", true);

        liveConfig.checkGlassesWear = intent.getBooleanExtra("checkGlassesWear", false);

        liveConfig.openLightLive = openLightLive;
        // 人脸框预留边
        liveConfig.leftPadding = 30;
        liveConfig.topPadding = 30;
        liveConfig.rightPadding = 30;
        liveConfig.bottomPadding = 30;
    }


    // 设置人脸预览区域
    private void layoutPreview() {
        // The box is three fifths of the screen wide, and its height flips the camera's landscape
        // ratio to portrait: 648 * 640 / 480 = 864. The 1280x720 mode sits higher (1/16 of the
        // screen height) than the default (1/8).
        previewContainer = (RelativeLayout) findViewById(ResourceHelper.getResId(this, "id", "face_preview_container"));
        RelativeLayout.LayoutParams previewParams = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
        previewParams.width = ScreenHelper.screenWidth(this) / 5 * 3;
        previewParams.height = previewParams.width * previewWidth / previewHeight;
        if (previewHeight == 720 && previewWidth == 1280) {
            previewParams.topMargin = ScreenHelper.screenHeight(this) / 16;
        } else {
            previewParams.topMargin = ScreenHelper.screenHeight(this) / 8;
        }
        previewParams.leftMargin = ScreenHelper.screenWidth(this) / 5;
        previewContainer.setLayoutParams(previewParams);

        // The live preview view is attached only when openCamera produced a camera; otherwise the
        // box stays empty.
        if (null != camera) {
            MLiveView preview = camera.getPreview(this);
            // Face location drawing on the preview is turned off; the face layer supplies the
            // on-screen frame instead.
            preview.showFaceLocation = false;
            previewContainer.addView(preview);
        }
    }

    // 屏幕配置变化后重新布局预览及人脸区域
    private void relayoutFaceViews() {
        // Repeats the preview and frame geometry of layoutPreview and initViews with the current
        // screen size. It must only run after initViews has cached the views it touches.
        RelativeLayout.LayoutParams previewParams = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
        previewParams.width = ScreenHelper.screenWidth(this) / 5 * 3;
        previewParams.height = previewParams.width * previewWidth / previewHeight;
        if (previewHeight == 720 && previewWidth == 1280) {
            previewParams.topMargin = ScreenHelper.screenHeight(this) / 16;
        } else {
            previewParams.topMargin = ScreenHelper.screenHeight(this) / 8;
        }
        previewParams.leftMargin = ScreenHelper.screenWidth(this) / 5;
        previewContainer.setLayoutParams(previewParams);

        int faceWidth = ScreenHelper.screenWidth(this) / 5 * 3;
        int frameLeft = ScreenHelper.screenWidth(this) / 5;
        int frameTop = previewParams.topMargin + (previewParams.height - faceWidth) / 2;
        // Only the hollow frame is redrawn here; the hint rectangle from initViews is not.
        faceLayer.drawHollowRect(new RectF(frameLeft, frameTop, frameLeft + faceWidth, frameTop + faceWidth));

        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) faceMaskRing.getLayoutParams();
        bgParams.topMargin = frameTop / 5 * 4;
        bgParams.leftMargin = frameLeft / 5 * 4;
        bgParams.width = faceWidth + frameLeft / 5 * 2;
        bgParams.height = faceWidth + frameTop / 5 * 2;
        faceMaskRing.setLayoutParams(bgParams);

        RelativeLayout.LayoutParams faceRingParams = (RelativeLayout.LayoutParams) faceRingLayout.getLayoutParams();
        faceRingParams.topMargin = frameTop - 1;
        faceRingParams.leftMargin = frameLeft - 1;
        faceRingParams.width = faceRingParams.height = faceWidth + 2;
        faceRingLayout.setLayoutParams(faceRingParams);

        RelativeLayout.LayoutParams remindParams = (RelativeLayout.LayoutParams) remindContainer.getLayoutParams();
        // Uses the in-frame offset (a tenth of faceWidth below frameTop) whatever the language.
        remindParams.topMargin = frameTop + faceWidth / 10;
        remindContainer.setLayoutParams(remindParams);
    }


    private String currentDate() {
        // Uses the same yyyyMMdd form as the expiry date so the two can be compared as integers.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    @SuppressLint("NewApi")
    private void requestCameraPermission() {
        // Runtime permission requests exist only from API 23; below that the manifest grant
        // applies. The outcome of the request is not awaited here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
            }
        }
    }

    private void openCamera() {
        // An Intent-supplied license wins. Otherwise the bundled Mobile_Live.lic asset is read; if
        // it is missing or empty, the method toasts and returns with camera still null, so
        // startLive and the preview are skipped.
        if (null == license) {
            byte[] licenseData = readAssetBytes(this, "Mobile_Live.lic");
            if (null == licenseData) {
                Toast.makeText(this, "license is null", Toast.LENGTH_SHORT).show();
                return;
            }
            license = new String(licenseData);
        }

        try {
            CameraConfig config = new CameraConfig();
            config.camId = useBackCamera ? "0" : "1";
            config.previewWidth = previewWidth;
            config.previewHeight = previewHeight;
            camera = new LiveCamera(this, license, config);
        } catch (LiveException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            finishWithError(2);
        }
        // The detector config is set only on a created camera, before startLive uses it.
        if (null != camera) {
            camera.setLiveConfig(liveConfig);
        }
    }


    private String currentTimestamp() {
        // Millisecond precision keeps file names distinct when sessions finish within the same
        // second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    private void showFaceTip(FaceType faceType) {
        // A valid face shows the action prompt and hides the tip. Any other state hides the prompt
        // at once, even when the tip text itself is throttled below.
        if (faceType == FaceType.HS_FACE_TYPE_VALID) {
            remindText.setVisibility(View.VISIBLE);
            toastText.setVisibility(View.GONE);
        } else {
            remindText.setVisibility(View.GONE);
        }
        // 限制提示刷新频率
        if (System.currentTimeMillis() - lastToastTime > 500) {
            if (faceType == FaceType.HS_FACE_TYPE_NULL) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceNullTextEn" : "faceNullText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MULTI) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceMultiTextEn" : "faceMultiText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_OUTSIDE) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceOutsideTextEn" : "faceOutsideText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_FAR) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceFarTextEn" : "faceFarText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_CLOSE) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceCloseTextEn" : "faceCloseText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_YAW || faceType == FaceType.HS_FACE_TYPE_PITCH || faceType == FaceType.HS_FACE_TYPE_ROLL) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceYawTextEn" : "faceYawText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_BLUR) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceBlurTextEn" : "faceBlurText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MASK) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceMaskTextEn" : "faceMaskText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_LIGHT) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceLightTextEn" : "faceLightText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_OCCLUSION) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceOcclusionTextEn" : "faceOcclusionText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_GLASSES) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceGlassesTextEn" : "faceGlassesText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MOVING) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceMovingTextEn" : "faceMovingText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MOUTH_OPEN) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceMouthOpenTextEn" : "faceMouthOpenText"));
                toastText.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_EYES_CLOSE) {
                toastText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "faceEyesCloseTextEn" : "faceEyesCloseText"));
                toastText.setVisibility(View.VISIBLE);
            }

            lastToastTime = System.currentTimeMillis();
        }
    }

    private void startProgressAnimator() {
        // Progress runs on a 0..1000 scale so the ring resolution does not depend on the timeout.
        progressBar.setProgress(0);
        progressBar.setMaxProgress(1000);
        // Built once and reused; its duration is fixed from actionTimeoutSeconds at creation. With
        // 8 seconds, the ring advances 125 units per second.
        if (null == progressAnimator) {
            progressAnimator = ValueAnimator.ofInt(0, 1000);
            progressAnimator.setDuration(actionTimeoutSeconds * 1000L);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (null != progressBar) {
                        progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
                    }
                }
            });
        }

        // Starting again restarts from 0, so each new action gets a fresh countdown.
        progressAnimator.start();
    }

    private void endProgressAnimator() {
        if (null != progressAnimator) {
            // end() jumps to the final value and fires the update listener with 1000, so a passed
            // action shows a full ring.
            progressAnimator.end();
        }
    }

    private void showSuccessAnim() {
        if (null != successView) {
            successView.setVisibility(View.VISIBLE);
            // Made visible before the tick animation starts so the animation is seen from its
            // first frame.
            successView.startTickAnim();
        }
    }

    private void showActionPrompt(Action action) {
        // Clears the previous action's tick before showing the new prompt.
        hideSuccessAnim();
        // Each recognised action sets its prompt and restarts the ring. Any other action leaves
        // the text as is and starts no countdown.
        if (action == Action.Still) {
            remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "keepStillTextEn" : "keepStillText"));
            remindText.setVisibility(View.VISIBLE);
            startProgressAnimator();
        }

        if (action == Action.Nod) {
            remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "nodHeadTextEn" : "nodHeadText"));
            remindText.setVisibility(View.VISIBLE);
            startProgressAnimator();
        }

        if (action == Action.Shake) {
            remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "shakeHeadTextEn" : "shakeHeadText"));
            remindText.setVisibility(View.VISIBLE);
            startProgressAnimator();
        }

        if (action == Action.Blink) {
            remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "blinkEyeTextEn" : "blinkEyeText"));
            remindText.setVisibility(View.VISIBLE);
            startProgressAnimator();
        }

        if (action == Action.OpenMouth) {
            remindText.setText(ResourceHelper.getResId(this, "string", useEnglish ? "openMouthTextEn" : "openMouthText"));
            remindText.setVisibility(View.VISIBLE);
            startProgressAnimator();
        }
    }


    private void playActionVoice(Action action) {
        // Each English cue index is the Chinese index plus 7, matching the pairs used for the pass
        // cues in endAction.
        if (action == Action.Still) {
            // 保持静止
            voicePlayer.play(useEnglish ? 8 : 1);
        }

        if (action == Action.Nod) {
            // 点头
            voicePlayer.play(useEnglish ? 9 : 2);
        }

        if (action == Action.Shake) {
            // 摇头
            voicePlayer.play(useEnglish ? 10 : 3);
        }

        if (action == Action.Blink) {
            // 眨眼
            voicePlayer.play(useEnglish ? 11 : 4);
        }

        if (action == Action.OpenMouth) {
            // 张嘴
            voicePlayer.play(useEnglish ? 12 : 5);
        }
    }


    private int lightColorToArgb(LightColor lightColor) {
        // Channels start at 0, so an unlisted colour gives fully transparent black.
        float alpha = 0;
        float red = 0;
        float green = 0;
        float blue = 0;
        if (lightColor == LightColor.White) {
            alpha = 1.0f;
            red = 1.0f;
            green = 1.0f;
            blue = 1.0f;
        } else if (lightColor == LightColor.Red) {
            alpha = 1.0f;
            red = 1.0f;
        } else if (lightColor == LightColor.Green) {
            alpha = 1.0f;
            green = 1.0f;
        } else if (lightColor == LightColor.Blue) {
            alpha = 1.0f;
            blue = 1.0f;
        }

        // Each 0..1 channel is scaled to 0..255 with rounding. For Red: a = 255, r = 255, giving
        // 0xFFFF0000. Shifting alpha 255 into the top byte makes the int negative, as Android
        // colour ints are.
        int a = (int) (alpha * 255.0f + 0.5f);
        int r = (int) (red * 255.0f + 0.5f);
        int g = (int) (green * 255.0f + 0.5f);
        int b = (int) (blue * 255.0f + 0.5f);
        int argb = (a << 24) | (r << 16) | (g << 8) | b;
        return argb;
    }

    private ArrayList<ActionConfig> buildActionConfigs() throws LiveException {
        ArrayList<ActionConfig> configs = new ArrayList<ActionConfig>();
        // Each character becomes one action, in order. For example, "21" gives Action.values()[2]
        // then Action.values()[1]. A non-digit or an index past the enum's length is caught and
        // rethrown as LiveException naming the character.
        for (int i = 0; i < actionList.length(); ++i) {
            char actionIndex = actionList.charAt(i);
            try {
                int index = Integer.parseInt(String.valueOf(actionIndex));
                Action action = Action.values()[index];
                ActionConfig config = new ActionConfig();
                config.action = action;
                // The timeout is given in milliseconds (8 s becomes 8000), with a fixed 2000 ms
                // preparation interval before each action.
                config.actionTimeout = actionTimeoutSeconds * 1000;
                config.prepareInterval = 2000;
                configs.add(config);
            } catch (Exception e) {
                e.printStackTrace();
                throw new LiveException("sdk can not parse action: " + actionIndex);
            }
        }
        return configs;
    }


    private void startLive() {
        if (null != camera) {
            try {
                ArrayList<ActionConfig> configs = buildActionConfigs();
                // actionList is never empty after readIntentExtras, so configs always has a last
                // element. With "123", lastAction comes from '3' and previousAction from '2'. With
                // two or fewer actions, previousAction stays null.
                lastAction = configs.get(configs.size() - 1).action;
                if (configs.size() > 2) {
                    previousAction = configs.get(configs.size() - 2).action;
                }
                // This instance receives the callbacks. A parsing failure from buildActionConfigs
                // ends the session with code 7 before the camera starts.
                camera.startLive(configs, this);
            } catch (LiveException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                finishWithError(7);
            }
        }
    }

    private void finishWithLive(FaceQuality faceQuality) {
        // The finished guard makes only the first terminal event produce a result. The ring, tick
        // and camera are stopped before the image is built.
        if (!finished) {
            finished = true;
            cancelProgressAnimator();
            hideSuccessAnim();
            releaseCamera();

            Bitmap faceBmp = faceQuality.faceImage;
            RectF faceRect = new RectF(faceQuality.x, faceQuality.y, faceQuality.x + faceQuality.width, faceQuality.y
                    + faceQuality.height);
            // The face image is passed to ImageSigner with the face rectangle built from x, y,
            // width and height. The returned bytes are both saved and returned.
            byte[] signedImageData = ImageSigner.signImage(faceBmp, faceRect, 80);
            if (saveFolder != null) {
                // 保存人脸图片到指定目录
                writeBytesToFile(signedImageData, saveFolder + File.separator + currentTimestamp() + "-0.jpg");
            }

            // The result Bundle carries the code, message, signed image, face rectangle and score
            // under the "result" extra. RESULT_OK is used for both verdicts, so callers must read
            // errorCode.
            Intent output = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putString("errorMessage", errorMessage(0));
            bundle.putByteArray("liveImage", signedImageData);
            bundle.putParcelable("faceRect", faceRect);
            bundle.putFloat("liveScore", faceQuality.score);
            output.putExtra("result", bundle);
            setResult(Activity.RESULT_OK, output);
            this.finish();
        }
    }

    private void finishWithNotLive(FaceQuality faceQuality) {
        // Same flow as finishWithLive, but reports code 1 and saves with a "-1" suffix.
        if (!finished) {
            finished = true;
            cancelProgressAnimator();
            hideSuccessAnim();
            releaseCamera();

            Bitmap faceBmp = faceQuality.faceImage;
            RectF faceRect = new RectF(faceQuality.x, faceQuality.y, faceQuality.x + faceQuality.width, faceQuality.y
                    + faceQuality.height);
            byte[] signedImageData = ImageSigner.signImage(faceBmp, faceRect, 80);
            if (saveFolder != null) {
                // 保存人脸图片到指定目录
                writeBytesToFile(signedImageData, saveFolder + File.separator + currentTimestamp() + "-1.jpg");
            }

            Intent output = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 1);
            bundle.putString("errorMessage", errorMessage(1));
            bundle.putByteArray("liveImage", signedImageData);
            bundle.putParcelable("faceRect", faceRect);
            bundle.putFloat("liveScore", faceQuality.score);
            output.putExtra("result", bundle);
            setResult(Activity.RESULT_OK, output);
            this.finish();
        }
    }

    private void finishWithError(int errorCode) {
        // Error results carry only errorCode and errorMessage, with no image. They still use
        // RESULT_OK; only onPause returns RESULT_CANCELED.
        if (!finished) {
            finished = true;
            cancelProgressAnimator();
            hideSuccessAnim();
            releaseCamera();

            Intent output = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", errorCode);
            bundle.putString("errorMessage", errorMessage(errorCode));
            output.putExtra("result", bundle);
            setResult(Activity.RESULT_OK, output);
            this.finish();
        }
    }

    private String errorMessage(int errorCode) {
        // Maps the codes used in this class (0 and 1 verdicts, 2 init, 4 timeout, 5 detection
        // failure, 6 mutex, 7 bad config, 8 quit) to text in the chosen language. Any other code
        // gets no message text.
        if (errorCode == 0) {
            return useEnglish ? "live detect pass" : "活体检测通过";
        } else if (errorCode == 1) {
            return useEnglish ? "live detect fail" : "活体检测未通过";
        } else if (errorCode == 2) {
            return useEnglish ? "live init fail" : "SDK初始化失败";
        } else if (errorCode == 3) {
            return useEnglish ? "open camera fail" : "摄像头打开失败";
        } else if (errorCode == 4) {
            return useEnglish ? "detect timeout fail" : "检测超时失败";
        } else if (errorCode == 5) {
            return useEnglish ? "face detect error" : "人脸检测异常失败";
        } else if (errorCode == 6) {
            return useEnglish ? "action is incorrect" : "动作不规范失败";
        } else if (errorCode == 7) {
            return useEnglish ? "config parameter error" : "参数设置错误失败";
        } else if (errorCode == 8) {
            return useEnglish ? "interrupt while detect" : "检测中断退出";
        }
        return "";
    }

    private static byte[] readAssetBytes(Context context, String assetName) {
        try {
            InputStream in = context.getAssets().open(assetName);
            // available() is used as the asset size. A zero-size or unreadable asset returns null,
            // which openCamera treats as a missing license.
            int size = in.available();
            if (size <= 0) return null;

            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();

            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void writeBytesToFile(byte[] data, String file) {
        try {
            // Failures are printed and swallowed, so a bad save folder does not affect the result
            // returned to the caller.
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkNotchScreen() {
        // The message is logged on every device, before the notch check.
        Log.i(TAG, Build.MODEL + "is not notchScreen device");
        // Notch devices get the helper's layout adjustment. It runs from initViews after
        // setContentView, so it affects the inflated content.
        if (notchHelper.hasNotch(this)) {
            // 刘海屏布局适配
            notchHelper.applyNotchLayout(this);
        }
    }


}
