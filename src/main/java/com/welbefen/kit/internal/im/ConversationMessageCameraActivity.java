/*
 * Records a short video with the device camera for a conversation and returns the clip's path,
 * file name and a thumbnail path to the caller. SurfaceCameraCallBack opens the camera when the
 * preview surface appears and usually prepares a MediaRecorder at that time. The control button
 * then calls startRecord, which starts the recorder and a tick handler that counts seconds.
 * Stopping, whether by the user, the duration cap or a pause, goes through handleRecordStop, which
 * shows the thumbnail, length and size and sets isNeedReinit so the next start builds a fresh
 * camera and recorder. From there the user can preview, save a copy or send.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class ConversationMessageCameraActivity extends BaseActivity implements MediaRecorder.OnInfoListener {

    /**
     * Cap in seconds used whenever no limit was passed in, that is when limitTime is 0.
     */
    private static final int RECORD_TIME_MAX_DEFAULT = 30;

    /**
     * Length of the final countdown window. recordSecondsRemain subtracts it to find the second at
     * which the remaining-time label appears.
     */
    private static final int RECORD_TIME_COUNT_DOWN = 15;

    /**
     * Request code for the preview screen. onActivityResult does not check it.
     */
    private static final int REQUEST_CODE_VIDEO_PREVIEW_AFTER_RECORD = 10001;

    /**
     * Extra written by cordovaStartVideoActivityForResult and read by getIntentData.
     */
    private static final String INTENT_KEY_LIMITED_TIME = "limitedTime";

    /**
     * Default output size of 640x480, replaced in getIntentData when a known quality string is
     * passed.
     */
    private int videoSizeWidth = 640;
    private int videoSizeHeight = 480;

    private ImageButton videorecord_cancel = null;

    private Button videorecord_save_btn = null;

    private ImageButton videorecord_control_btn = null;

    private Button videorecord_send = null;

    private ImageView video_recorder_recording_icon = null;

    private TextView video_recorder_recorded_time = null;

    private TextView videorecord_start_hint = null;

    private TextView videorecord_time_limit_tv = null;

    private ImageButton video_play_btn = null;

    private LinearLayout video_recorder_size_container = null;

    private TextView video_recorder_length = null;

    private TextView video_recorder_size = null;

    private SurfaceView surface_camera = null;

    private ImageView video_recorder_play_view = null;

    private MediaRecorder recorder = null;

    private SurfaceHolder holder = null;

    /**
     * Set just before recorder.start and cleared by stopRecord. The tick handler counts only while
     * it is true.
     */
    private boolean recording = false;

    /**
     * Posts message 0 to drive the one-second recording ticks.
     */
    private Handler handler = new VideoRecorderHandler();

    /**
     * Built from the recorded file in handleRecordStop. The previous bitmap is recycled before it
     * is replaced, and storeBitmap recycles it after writing.
     */
    private Bitmap thumbailBitmap = null;

    /**
     * Seconds counted by VideoRecorderHandler and reset to 0 by startRecord. onStart treats a
     * nonzero value as proof that a clip exists.
     */
    private int recordedSecond = 0;

    /**
     * Flipped on each refreshPageData call, so the recording icon alternates images once per tick.
     */
    private boolean isRecordingLight = true;

    private Camera camera = null;

    /**
     * Starting value of time, the number of runs of myRunnale that keep the control button locked.
     */
    final private static int MIN_INTERVAL_TIME = 2;

    /**
     * Temporary output file. Each initRecorder deletes the old one and creates a new one named
     * after the current time in milliseconds.
     */
    private File currentRecordingFile = null;

    private String recoardQuality;

    /**
     * Formatted length of the last stopped clip. A null or empty value means there is nothing to
     * discard. initRecorder sets it back to null.
     */
    private String recordedFileLength = null;

    /**
     * Set after each stop so that startRecord reopens the camera and builds a new recorder.
     * initRecorder clears it.
     */
    private boolean isNeedReinit = false;

    /**
     * When true, surfaceCreated only restarts the preview and skips initRecorder, which would
     * delete the finished clip.
     */
    private boolean isNeedInitDecoder;

    /**
     * Limit in seconds from the caller. 0 means the default cap applies and the save button is
     * shown.
     */
    private int limitTime;

    /**
     * Passed to setResult only by sendVideo. Any other finish leaves the activity result at its
     * default.
     */
    private int resultCode = Activity.RESULT_CANCELED;

    private Intent resultIntent = new Intent();

    /**
     * Set after a successful save and forwarded to the preview screen. Each new stop clears it.
     */
    private boolean isAlreadySaved = false;

    private boolean reachMaxRecorderTime = false;

    /**
     * Kept in a field so that it can be removed before the preview opens and added again in
     * onActivityResult.
     */
    private SurfaceCameraCallBack surfaceCameraCallBack;

    /**
     * Puts the time limit in the intent and starts the activity through the Cordova interface, so
     * the result goes back to the given plugin.
     */
    public static void cordovaStartVideoActivityForResult(CordovaPlugin plugin, Activity callingAcivity, CordovaInterface cordova, int limitedTime, int requestCode) {
        Intent intent = new Intent(callingAcivity, ConversationMessageCameraActivity.class);
        intent.putExtra(INTENT_KEY_LIMITED_TIME, limitedTime);
        cordova.startActivityForResult(plugin, intent, requestCode);

    }

    /**
     * Releases any camera before building the views. refreshPageData shows 0:00 and the light
     * icon. isFirstOpen stays true until the first onPause, so the onStart that follows creation
     * does nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_video_recorder);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        releaseCamera();
        initView();
        getIntentData();
        refreshPageData();
        isFirstOpen = true;


    }

    /**
     * Runs when the activity returns after a pause. If a clip was counted, this rebuilds the
     * stopped view, and isNeedInitDecoder keeps the coming surfaceCreated from replacing the clip
     * with a new recorder.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!isFirstOpen && recordedSecond != 0) {
            isNeedInitDecoder = true;
            handleRecordStop();
            isNeedReinit = true;
        }

    }

    @Override
    protected void onResume() {
        // Portrait is requested again on every resume, in addition to the request in onCreate.
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }


    /**
     * True from onCreate until the first onPause. onStart uses it to tell a fresh launch from a
     * return.
     */
    private boolean isFirstOpen;

    @Override
    protected void onPause() {
        super.onPause();
        isFirstOpen = false;
        // A running recording is stopped and shown first, as onStart does, because the recorder
        // uses the camera. The camera is released on every pause. surfaceCreated or startRecord
        // reopens it.
        if (recording) {
            handleRecordStop();
            isNeedReinit = true;
        }
        releaseCamera();
    }

    /**
     * The null check and reset make repeated calls harmless, which matters because several paths
     * release the camera in turn.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    /**
     * Binds the views, hides everything that belongs to the stopped state and registers the
     * surface callback, which opens the camera once the surface exists.
     */
    private void initView() {
        videorecord_cancel = (ImageButton) findViewById(R.id.videorecord_cancel);

        videorecord_save_btn = (Button) findViewById(R.id.videorecord_save_btn);

        videorecord_control_btn = (ImageButton) findViewById(R.id.videorecord_control_btn);

        videorecord_send = (Button) findViewById(R.id.videorecord_send);

        video_recorder_recording_icon = (ImageView) findViewById(R.id.video_recorder_recording_icon);

        video_recorder_recorded_time = (TextView) findViewById(R.id.video_recorder_recorded_time);

        videorecord_start_hint = (TextView) findViewById(R.id.videorecord_start_hint);

        videorecord_time_limit_tv = (TextView) findViewById(R.id.videorecord_time_limit_tv);

        video_play_btn = (ImageButton) findViewById(R.id.video_play_btn);

        surface_camera = (SurfaceView) findViewById(R.id.surface_camera);

        video_recorder_play_view = (ImageView) findViewById(R.id.video_recorder_play_view);

        video_recorder_length = (TextView) findViewById(R.id.video_recorder_length);

        video_recorder_size = (TextView) findViewById(R.id.video_recorder_size);

        video_recorder_size_container = (LinearLayout) findViewById(R.id.video_recorder_size_container);

        AppTitleBar titleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        // The title bar's back icon follows the same confirm-or-finish rules as the hardware back
        // key.
        titleBar.setLeftImageOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                handleBackEvent();
            }
        });

        holder = surface_camera.getHolder();
        surfaceCameraCallBack = new SurfaceCameraCallBack();
        video_recorder_play_view.setVisibility(View.GONE);
        video_play_btn.setVisibility(View.GONE);
        video_recorder_size_container.setVisibility(View.GONE);
        videorecord_save_btn.setVisibility(View.GONE);
        videorecord_send.setVisibility(View.GONE);
        videorecord_start_hint.setVisibility(View.VISIBLE);
        video_recorder_recorded_time.setVisibility(View.VISIBLE);
        video_recorder_recording_icon.setVisibility(View.VISIBLE);
        holder.addCallback(surfaceCameraCallBack);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        videorecord_control_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While recording, a tap stops the clip. Otherwise a tap either starts a first
                // recording or asks before replacing the existing one.
                if (recording) {
                    handleRecordStop();
                    isNeedReinit = true;
                } else {
                    if (recordedFileLength == null || "".equals(recordedFileLength)) {
                        startRecord();
                    } else {
                        // A recording already exists: ask before discarding it
                        MXDialog.Builder builder = new MXDialog.Builder(ConversationMessageCameraActivity.this);
                        builder.setMessage(R.string.mx_ask_delete_record);
                        builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The camera is dropped here. startRecord reopens it because every
                                // stop has left isNeedReinit true.
                                recordedSecond = 0;
                                if (camera != null) {
                                    camera.release();
                                    camera = null;
                                }
                                startRecord();
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.create().show();
                    }
                }
            }
        });

        videorecord_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The temporary clip is copied only when it exists and is not empty. The copy goes
                // to the configured camera root under a timestamp name with the pattern
                // yyyyMMdd_HHmmss.
                if (currentRecordingFile.exists() && currentRecordingFile.length() > 0) {
                    String fileName = "Video_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
                    File destFile =
                            new File(MXKit.getInstance().getKitConfiguration().getCameraroot(), fileName);
                    WBSysUtils.copyFile(currentRecordingFile, destFile);
                    ToastUtils.toast(getString(R.string.mx_toast_file_saved_to) + destFile.getAbsolutePath(),
                            ToastUtils.ToastType.SUCCESS);
                    isAlreadySaved = true;
                }
                // The button is disabled even when nothing was copied, so one press is allowed per
                // clip. handleRecordStop enables it again for the next clip.
                videorecord_save_btn.setEnabled(false);
            }
        });

        videorecord_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVideo();
            }
        });

    }


    /**
     * Reads the limit, which is 0 when the extra is absent, and maps js_record_quality to a size.
     * A missing quality keeps the defaults, and low or any unknown value gives 640x480.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        limitTime = intent.getIntExtra(INTENT_KEY_LIMITED_TIME, 0);
        String quality = intent.getStringExtra("js_record_quality");
        if (quality == null) {
            return;
        }
        if ("high".equals(quality)) {
            videoSizeWidth = 1280;
            videoSizeHeight = 720;
        } else if ("medium".equals(quality)) {
            videoSizeWidth = 960;
            videoSizeHeight = 540;
        } else if ("low".equals(quality)) {
            videoSizeWidth = 640;
            videoSizeHeight = 480;
        } else {
            videoSizeWidth = 640;
            videoSizeHeight = 480;
        }
    }


    /**
     * Starts capture. Only the first start after surface creation reuses the recorder that
     * surfaceCreated prepared, and every later start rebuilds the camera and recorder first.
     */
    private void startRecord() {
        videorecord_control_btn.setEnabled(false);
        // Locks the control button while starting. On every start, time goes 2 to 1, the
        // runnable reposts, and the button is enabled again about 600 ms later.
        time = MIN_INTERVAL_TIME;
        mHandler.post(myRunnale);
        recordedSecond = 0;
        video_recorder_recording_icon.setVisibility(View.VISIBLE);
        video_recorder_recorded_time.setVisibility(View.VISIBLE);
        video_recorder_size_container.setVisibility(View.GONE);
        // isNeedReinit is false only when surfaceCreated has just prepared a recorder that has not
        // been used.
        if (isNeedReinit) {
            try {
                releaseCamera();
                camera = Camera.open();
                camera.setDisplayOrientation(90);
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                camera.setParameters(parameters);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                camera.unlock();
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
                ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                        ToastUtils.ToastType.ERROR);
                finish();
            } catch (Throwable e) {
                MXLog.e("mx_app_warning", e);
                ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                        ToastUtils.ToastType.ERROR);
                finish();
            }

            try {
                initRecorder();
                prepareVideoRecorder();
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
                ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                        ToastUtils.ToastType.ERROR);
                finish();
            }
        }
        // Set before start so the tick handler counts. A failing start clears recording and
        // frees the recorder, so the next start builds a new one.
        recording = true;
        // A failed start resets the UI through stopRecord and marks isNeedReinit, so the next tap
        // rebuilds everything.
        try {
            recorder.start();
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            recording = false;
            stopRecord();
            isNeedReinit = true;
            ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                    ToastUtils.ToastType.ERROR);
            return;
        }

        videorecord_start_hint.setVisibility(View.GONE);
        // The button is disabled and then at once re-enabled with the recording image. The
        // runnable queued above then runs and locks it again for about 600 ms.
        videorecord_control_btn.setEnabled(false);
        // The first tick comes 1500 ms after start and later ticks every 1000 ms. recordedSecond
        // was just reset to 0, so this only fails for a total of 0.
        if (recordedSecond < getRecordTimeTotal()) {
            handler.sendEmptyMessageDelayed(0, 1500);
        }
        videorecord_send.setVisibility(View.GONE);
        video_play_btn.setVisibility(View.GONE);
        videorecord_save_btn.setVisibility(View.GONE);
        if (videorecord_control_btn.isEnabled() == false) {
            videorecord_control_btn.setEnabled(true);
            videorecord_control_btn.setImageResource(R.drawable.mx_btn_video_recording);
        }
    }


    /**
     * For example, a limit of 0 gives 30, and a limit of 60 gives 60.
     */
    private int getRecordTimeTotal() {
        return limitTime != 0 ? limitTime : RECORD_TIME_MAX_DEFAULT;
    }

    /**
     * For example, a limit of 60 gives 45, and no limit gives 15 out of 30. A limit under 15 gives
     * a negative value, so the label shows from the first tick.
     */
    private int recordSecondsRemain() {
        return limitTime != 0 ? limitTime - RECORD_TIME_COUNT_DOWN : RECORD_TIME_COUNT_DOWN;
    }

    /**
     * Called on every tick and after a stop. With no limit, at second 20 the label shows 30 - 20 =
     * 10 remaining seconds.
     */
    private void refreshPageData() {
        video_recorder_recorded_time.setText(getRecordSecondString());
        if (isRecordingLight) {
            video_recorder_recording_icon.setImageResource(R.drawable.mx_recording_icon_light);
            isRecordingLight = false;
        } else {
            video_recorder_recording_icon.setImageResource(R.drawable.mx_recording_icon_nor);
            isRecordingLight = true;
        }
        if (recordedSecond >= recordSecondsRemain()) {
            String timeLimitStr =
                    String.format(getString(R.string.mx_videorecord_time_limit), (getRecordTimeTotal() - recordedSecond));
            videorecord_time_limit_tv.setText(timeLimitStr);
            videorecord_time_limit_tv.setVisibility(View.VISIBLE);
        } else {
            videorecord_time_limit_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Stops only an active recording, and a RuntimeException from stop is caught and logged. Any
     * recorder is then reset and released, so a second call does nothing and the next start needs
     * a new recorder.
     */
    private void stopRecord() {
        try {
            if (recording) {
                recording = false;
                if (null != recorder) {
                    try {
                        recorder.stop();
                    } catch (RuntimeException e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
            }
            if (null != recorder) {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
            videorecord_cancel.setEnabled(true);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    /**
     * Switches to the stopped state. The length text is fixed, the thumbnail is taken from the
     * temporary file, and the length and size are shown. When a limit was given, the save button
     * is hidden but still takes its space.
     */
    private void handleRecordStop() {
        stopRecord();
        videorecord_control_btn.setImageResource(R.drawable.mx_video_recorder_start_btn);
        isRecordingLight = true;
        recordedFileLength = getRecordSecondString();
        refreshPageData();
        videorecord_send.setVisibility(View.VISIBLE);
        video_play_btn.setVisibility(View.VISIBLE);
        if (this.limitTime != 0) {
            videorecord_save_btn.setVisibility(View.INVISIBLE);
        } else {
            videorecord_save_btn.setVisibility(View.VISIBLE);
            videorecord_save_btn.setEnabled(true);
        }
        isAlreadySaved = false;
        if (thumbailBitmap != null) {
            thumbailBitmap.recycle();
        }
        // Kind 1 is the mini thumbnail size in ThumbnailUtils.
        thumbailBitmap = ThumbnailUtils.createVideoThumbnail(currentRecordingFile.getAbsolutePath(), 1);
        video_recorder_play_view.setImageBitmap(thumbailBitmap);
        video_recorder_recorded_time.setVisibility(View.GONE);
        video_recorder_recording_icon.setVisibility(View.GONE);
        video_recorder_size_container.setVisibility(View.VISIBLE);
        videorecord_time_limit_tv.setVisibility(View.GONE);
        video_recorder_length.setText(recordedFileLength);
        video_recorder_size.setText(WBSysUtils.getFileSize(currentRecordingFile.length()));
        video_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera and recorder are released and the surface callback is detached before
                // the preview plays the file. onActivityResult reattaches the callback.
                holder.removeCallback(surfaceCameraCallBack);
                releaseCamera();
                stopRecord();
                Intent intent =
                        new Intent(ConversationMessageCameraActivity.this, ConversationMessageRecordPreviewActivity.class);
                intent.putExtra("previewFilePath", currentRecordingFile.getAbsolutePath());
                intent.putExtra("preview_title", getResources().getString(R.string.mx_conversation_record_preview_title));
                intent.putExtra("previewFileLength", recordedFileLength);
                intent.putExtra("is_already_saved", isAlreadySaved);
                startActivityForResult(intent, REQUEST_CODE_VIDEO_PREVIEW_AFTER_RECORD);
            }
        });
    }

    /**
     * Writes the thumbnail as a JPEG at quality 30 to the thumbnail cache folder and recycles it.
     * It returns the path, or null when writing fails, so the result extra can be null.
     */
    private String storeBitmap() {
        File temp = new File(ConversationCacheUtil.getConversationVideoThumbailTemp(),
                "thumbail_" + System.currentTimeMillis());
        try {
            temp.createNewFile();
            FileOutputStream fos = new FileOutputStream(temp);
            try {
                thumbailBitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            thumbailBitmap.recycle();
            return temp.getAbsolutePath();
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return null;
    }


    /**
     * Builds a recorder on the unlocked camera. MediaRecorder needs this order: sources, then
     * output format, then encoders, rates and size, then the output file. prepareVideoRecorder
     * completes it with prepare.
     */
    private void initRecorder() {
        if (recordedFileLength != null) {
            recordedFileLength = null;
        }
        recorder = new MediaRecorder();// create MediaRecorder
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(16000);
        recorder.setAudioEncodingBitRate(24000);
        recorder.setVideoEncodingBitRate(1300000);
        recorder.setVideoFrameRate(30);
        recorder.setVideoSize(videoSizeWidth, videoSizeHeight);
        // Only one temporary clip exists at a time, because the previous one is deleted here.
        if (currentRecordingFile != null && currentRecordingFile.exists()) {
            currentRecordingFile.delete();
        }
        currentRecordingFile =
                new File(ConversationCacheUtil.getConversationVideoTemp(), System.currentTimeMillis() + ".mp4");
        try {
            currentRecordingFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        recorder.setOutputFile(currentRecordingFile.getAbsolutePath());
        // The duration cap follows getRecordTimeTotal(). Files stop growing at 5 *
        // 1024 * 1024 = 5242880 bytes.
        recorder.setMaxDuration(getRecordTimeTotal() * 1000);
        recorder.setMaxFileSize(5 * 1024 * 1024);
        // Reaching the duration cap stops the clip the same way as a user tap and marks the next
        // start for a rebuild.
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    handleRecordStop();
                    isNeedReinit = true;
                }
            }
        });
        // A freshly built recorder can be started without a rebuild.
        isNeedReinit = false;
    }

    /**
     * Attaches the preview surface, sets a 90-degree orientation hint so the file plays in
     * portrait, and prepares. Any failure finishes the activity.
     */
    private void prepareVideoRecorder() {
        try {
            recorder.setPreviewDisplay(holder.getSurface());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                    ToastUtils.ToastType.ERROR);
            finish();
        }
        try {
            recorder.setOrientationHint(90);
            recorder.prepare();
        } catch (IllegalStateException e) {
            MXLog.e("mx_app_warning", e);
            finish();
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            finish();
        }
    }


    /**
     * Opens the camera each time the surface is created. unlock hands the camera to MediaRecorder,
     * which setCamera needs.
     */
    class SurfaceCameraCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                releaseCamera();
                camera = Camera.open();
                camera.setDisplayOrientation(90);
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                camera.setParameters(parameters);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                camera.unlock();
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
                ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                        ToastUtils.ToastType.ERROR);
                finish();
                return;
            } catch (Throwable e) {
                MXLog.e("mx_app_warning", e);
                ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                        ToastUtils.ToastType.ERROR);
                finish();
                return;
            }
            // When a finished clip is on screen, the preview is shown but no recorder is built, so
            // the clip file is kept.
            if(isNeedInitDecoder){
                return;
            }
            try {
                initRecorder();
                prepareVideoRecorder();
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
                ToastUtils.toast(getString(R.string.mx_toast_camera_open_fail_please_setting_or_restart_phone),
                        ToastUtils.ToastType.ERROR);
                finish();
                return;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        /**
         * Destroying the surface ends any recording and frees the camera. surfaceCreated opens it
         * again.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            stopRecord();
            releaseCamera();
        }
    }

    /**
     * Each message 0 that arrives while recording adds a second and refreshes the screen.
     * Reposting ends at the total, for example after the tick that sets 30 of 30. The recorder's
     * own duration cap then ends the clip.
     */
    private class VideoRecorderHandler extends Handler {
        public void handleMessage(final Message msg) {
            if (msg.what == 0) {
                if (recording) {
                    recordedSecond += 1;
                    refreshPageData();
                    if (recordedSecond < getRecordTimeTotal()) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }
        }
    }

    /**
     * Countdown used by myRunnale. startRecord sets it back to MIN_INTERVAL_TIME on every start.
     */
    private int time = MIN_INTERVAL_TIME;

    private Handler mHandler = new Handler();

    // Keeps the record button disabled for a short interval after starting
    private Runnable myRunnale = new Runnable() {
        public void run() {
            time--;
            if (time > 0) {
                mHandler.postDelayed(myRunnale, 600);
                videorecord_control_btn.setEnabled(false);
            } else {
                videorecord_control_btn.setEnabled(true);
            }
        }
    };


    /**
     * With no clip and no recording, the temporary file is deleted and the activity finishes
     * without calling setResult. Otherwise the user must confirm discarding the clip.
     */
    private void handleBackEvent() {
        if (recording) {
            showDeleteRecoderDialog();
        } else {
            if (recordedFileLength == null) {
                if (currentRecordingFile != null && currentRecordingFile.exists()) {
                    currentRecordingFile.delete();
                }
                finish();
            } else {
                showDeleteRecoderDialog();
            }
        }
    }

    /**
     * On confirm, any recording is stopped, the temporary file is deleted and the activity
     * finishes without a result. Cancel only closes the dialog.
     */
    private void showDeleteRecoderDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(ConversationMessageCameraActivity.this);
        builder.setMessage(R.string.mx_ask_delete_record);
        builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stopRecord();
                if (currentRecordingFile != null && currentRecordingFile.exists()) {
                    currentRecordingFile.delete();
                }
                dialog.dismiss();
                finish();
            }
        });

        builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Only the back key is taken over, and it is always reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        handleBackEvent();
        return true;
    }

    /**
     * For example, 7 gives 0:07 and 42 gives 0:42. With a limit, 75 gives 1:15 and 65 gives 1:5,
     * because minute-form seconds are not padded. Without a limit, ticks stop at 30, so two digits
     * are enough.
     */
    private String getRecordSecondString() {
        if (limitTime != 0) {
            if (recordedSecond < 10) {
                return "0:0" + recordedSecond;
            } else if (recordedSecond < 60) {
                return "0:" + recordedSecond;
            } else {
                return recordedSecond / 60 + ":" + recordedSecond % 60;
            }
        } else {
            return recordedSecond < 10 ? ("0:0" + recordedSecond) : ("0:" + recordedSecond);
        }
    }

    /**
     * storeBitmap recycles the thumbnail, so this must be the last use of it before finish. The
     * result is RESULT_OK with the clip path, name and thumbnail path.
     */
    private void sendVideo() {
        resultIntent.putExtra("send_file_path", currentRecordingFile.getAbsolutePath());
        resultIntent.putExtra("thumbail_path", storeBitmap());
        resultIntent.putExtra("send_file_name", currentRecordingFile.getName());
        resultCode = Activity.RESULT_OK;
        setResult(resultCode, resultIntent);
        finish();
    }

    /**
     * Any return, whatever its codes, sets isNeedInitDecoder and reattaches the callback. The
     * recreated surface then shows the preview again and keeps the clip.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isNeedInitDecoder = true;
        holder.addCallback(surfaceCameraCallBack);
    }

    /**
     * Handles the duration cap like the recorder's own listener and also records that the cap was
     * reached.
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            reachMaxRecorderTime = true;
            handleRecordStop();
            isNeedReinit = true;
        }
    }

}
