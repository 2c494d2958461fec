/*
 * Wraps one SpeechEngine instance for streaming speech recognition and forwards its events to a
 * single SpeechCallback. The expected order is initialization to build the recorder and default
 * settings, then initEngine, then start and stop for each session, and uninitEngine to release the
 * engine. Settings, debug directory, recorder and engine are shared state guarded by the instance
 * lock. onSpeechMessage is not synchronized and writes engineStarted, which is volatile. Engine
 * messages are turned by type into begin, end, error, partial or final result, and volume-level
 * callbacks.
 */
package com.gt.speech;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.gt.base.utils.APP;
import com.gt.speech.callback.SpeechCallback;
import com.gt.speech.entity.ResultEntity;
import com.gt.speech.utils.SettingItem;
import com.gt.speech.utils.SpeechStreamRecorder;
import com.gt.speech.utils.VolcEngineSettings;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class VolcanoEngine implements SpeechEngine.SpeechListener {
    /**
     * Created lazily by getInstance with double-checked locking; volatile so a thread that sees a
     * non-null reference also sees the fully constructed object.
     */
    private static volatile VolcanoEngine sInstance;
    public final String TAG = "=======VolcanoEngine";
    public static final String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    /**
     * Stored as the application context, so the long-lived singleton keeps no shorter-lived
     * context.
     */
    private Context appContext;

    private SpeechStreamRecorder streamRecorder;
    private VolcEngineSettings settings;
    private String debugPath = "";
    private SpeechEngine speechEngine;
    private SpeechCallback callback;
    /**
     * Set true by message type 1001 and false by type 1002 or uninitEngine; start() never sets it,
     * so it stays false until the engine reports back.
     */
    private volatile boolean engineStarted = false;


    public static VolcanoEngine getInstance() {
        if (sInstance == null) {
            synchronized (VolcanoEngine.class) {
                if (sInstance == null) {
                    sInstance = new VolcanoEngine();
                }
            }
        }
        return sInstance;
    }


    public static void init(Application application) {
        // Static and independent of the singleton; prepares the SDK environment with APP.INSTANCE
        // and the given Application.
        SpeechEngineGenerator.PrepareEnvironment(APP.INSTANCE, application);
    }

    private VolcanoEngine() {
    }

    /**
     * Replaces the recorder and resets settings to the defaults from getVolcanSettings, with the
     * debug folder "volcano" under the app's external files; calling it again discards settings
     * changed through configure or setVadMaxSpeechDuration.
     */
    public synchronized void initialization(Context context) {
        SpeechStreamRecorder recorder = new SpeechStreamRecorder();
        this.appContext = context.getApplicationContext();
        this.streamRecorder = recorder;
        configure(getVolcanSettings(), APP.INSTANCE.getExternalFilesDir("volcano").getAbsolutePath());
    }

    /**
     * 更新配置并指定调试目录。
     */
    public synchronized void configure(VolcEngineSettings settings, String debugPath) {
        this.settings = settings;
        this.debugPath = debugPath;
    }

    public synchronized void setCallback(SpeechCallback callback) {
        this.callback = callback;
    }

    public synchronized boolean isEngineStarted() {
        return engineStarted;
    }

    public synchronized boolean isEngineInited() {
        return speechEngine != null;
    }

    public synchronized void setModelDurationSeconds(int duration) {
        // Converts seconds to milliseconds, and zero or negative input stores -1: 30 becomes
        // 30000, and 0 becomes -1.
        setVadMaxSpeechDuration(duration <= 0 ? -1 : duration * 1000);
    }

    public synchronized void setVadMaxSpeechDuration(int duration) {
        if (settings == null) {
            Log.w(TAG, "setVadMaxSpeechDuration failed: settings is null");
            return;
        }
        // Only updates the stored setting; configStartAsrParams passes it to the engine, so it
        // takes effect at the next start().
        settings.set(R.string.config_vad_max_speech_duration, duration);
        Log.i(TAG, "setVadMaxSpeechDuration: " + duration);
    }

    /**
     * 初始化引擎实例（可重复调用；已初始化会复用）。
     */
    public synchronized void initEngine() {
        // Throws IllegalStateException before touching the engine if initialization or configure
        // has not run, or if debugPath is empty.
        ensurePrerequisites();
        // The engine object is created once and reused; later calls only reapply the init options
        // and call initEngine on it again.
        if (speechEngine == null) {
            speechEngine = SpeechEngineGenerator.getInstance();
            speechEngine.createEngine();
            speechEngine.setContext(appContext);
        }
        configInitParams();
        int ret = speechEngine.initEngine();
        // On a nonzero result the method returns before registering the listener and recorder,
        // keeping the created engine so a later call retries on the same object.
        if (ret != 0) {
            String errorMessage = "initEngine failed, ret=" + ret;
            Log.e(TAG, errorMessage);
            if (callback != null) {
                callback.onEngineInitFailed(ret, errorMessage);
            }
            return;
        }
        // Registering this object as listener is what routes engine messages into onSpeechMessage.
        speechEngine.setListener(this);
        if (streamRecorder != null) {
            // Hands the engine to the stream recorder under the name "ASR", only after a
            // successful init.
            streamRecorder.SetSpeechEngine("ASR", speechEngine);
        }
        if (callback != null) {
            callback.onEngineInited();
        }
    }

    /**
     * 卸载引擎并释放底层资源。
     */
    public synchronized void uninitEngine() {
        // The recorder is stopped before the engine is destroyed; the recorder object itself is
        // kept for a later initEngine.
        if (streamRecorder != null) {
            streamRecorder.Stop();
        }
        if (speechEngine != null) {
            speechEngine.destroyEngine();
            speechEngine = null;
        }
        // Reset directly because the engine reference has just been dropped.
        engineStarted = false;
    }

    /**
     * 开始识别。
     */
    public synchronized void start() {
        ensureEngineReady();
        // Start options must be set before directive 1000 is sent; for the Stream recorder type
        // this step also starts recording.
        configStartAsrParams();
        // Directive 2001 goes first, and its failure is only logged, so start continues either
        // way.
        int stop = speechEngine.sendDirective(2001, "");
        if (stop != 0) {
            Log.e(TAG, "sync stop failed: " + stop);
        }
        int start = speechEngine.sendDirective(1000, "");
        // Result -700 gets its own log line; neither failure reaches the callback from this
        // method.
        if (start == -700) {
            Log.e(TAG, "need record permission");
        } else if (start != 0) {
            Log.e(TAG, "start failed: " + start);
        }
    }

    public synchronized void cancelOfSpeech() {
        if (speechEngine == null) return;
        // Sends directive 1001 only; unlike stop() it does not stop the stream recorder itself.
        speechEngine.sendDirective(1001, "");
    }


    /**
     * 停止识别。
     */
    public synchronized void stop() {
        if (speechEngine == null) return;
        // The directive is sent before the recorder stops; the recorder is stopped again when
        // message 1002 arrives.
        speechEngine.sendDirective(1100, "");
        if (streamRecorder != null) {
            streamRecorder.Stop();
        }
    }

    @Override
    public void onSpeechMessage(int type, byte[] data, int len) {
        // Decodes with the platform default charset and ignores len, so the whole array is
        // converted.
        String message = new String(data);
        switch (type) {
            case 1001:
                engineStarted = true;
                if (callback != null) {
                    callback.onBeginOfSpeech();
                }
                break;
            case 1002:
                engineStarted = false;
                if (streamRecorder != null) {
                    streamRecorder.Stop();
                }
                if (callback != null) {
                    callback.onEndOfSpeech();
                }
                break;
            case 1003:
                if (callback != null) {
                    callback.onError(message);
                }
                break;
            case 1201:
                // Type 1201 is dispatched as a partial result and type 1204 as a final one.
                dispatchAsrResult(message, false);
                break;
            case 1204:
                dispatchAsrResult(message, true);
                break;
            case 1600:
                try {
                    // The payload is parsed as float text; a non-numeric payload is only logged
                    // and no volume callback fires.
                    float volume = Float.parseFloat(message);
                    int level = mapVolumeToLevel(volume);
                    if (callback != null) {
                        callback.onVolumeChanged(level);
                    }
                } catch (NumberFormatException e) {
                    Log.e(TAG, "音量值解析失败: " + message, e);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses with fastjson only to check for non-empty result text; callbacks receive the raw JSON
     * string, not the parsed entity. Empty or missing text drops the message silently. A final
     * result fires both onResult and onCallBack. Any parse exception is reported through onError
     * with the raw message.
     */
    private void dispatchAsrResult(String message, boolean isFinal) {
        try {
            ResultEntity model = JSONObject.parseObject(message, ResultEntity.class);
            String text = model != null && model.getResult() != null ? model.getResult().getText() : "";
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (callback != null) {
                callback.onResult(message, isFinal);
                if (isFinal) {
                    callback.onCallBack(message, true);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "parse result failed: " + e.getMessage());
            if (callback != null) {
                callback.onError(message);
            }
        }
    }

    /**
     * Runs on every initEngine before the engine's own initEngine; it relies on settings being
     * non-null, which ensurePrerequisites guarantees.
     */
    private void configInitParams() {
        speechEngine.setOptionString("engine_name", "asr");
        speechEngine.setOptionString("uid", "YOUR USER ID");
        speechEngine.setOptionString("recorder_data_source_type", settings.getOptionsValue(R.string.config_recorder_type, appContext));

        if (settings.getBoolean(R.string.config_asr_rec_save)) {
            // Engine recordings land in debugPath, which clearVolcanoDirectory empties at each
            // start.
            speechEngine.setOptionString("asr_rec_path", debugPath);
        }
        speechEngine.setOptionInt("sample_rate", settings.getInt(R.string.config_sample_rate));
        speechEngine.setOptionInt("channel", settings.getInt(R.string.config_channel));
        // up_channel reuses the channel setting.
        speechEngine.setOptionInt("up_channel", settings.getInt(R.string.config_channel));

        //添加重采样参数
        //Stream 录音机重采样
        if ("Stream".equals(settings.getOptionsValue(R.string.config_recorder_type, appContext))) {
            if (streamRecorder != null) {
                // Resampling is enabled only when the recorder's rate or channel count differs
                // from 16000 mono. For example, a 44100 mono stream sets custom_sample_rate 44100
                // and custom_channel 1.
                if (streamRecorder.GetStreamSampleRate() != 16000 || streamRecorder.GetStreamChannel() != 1) {
                    speechEngine.setOptionBoolean("enable_resampler", true);
                    speechEngine.setOptionInt("custom_sample_rate", streamRecorder.GetStreamSampleRate());
                    speechEngine.setOptionInt("custom_channel", streamRecorder.GetStreamChannel());
                }
            }
        }


        speechEngine.setOptionString("asr_address", settings.getString(R.string.config_address));
        speechEngine.setOptionString("asr_uri", settings.getString(R.string.config_uri));
        speechEngine.setOptionString("appid", settings.getString(R.string.config_app_id));
        speechEngine.setOptionString("token", settings.getString(R.string.config_token));
        speechEngine.setOptionString("resource_id", settings.getString(R.string.config_resource_id));

        // These three values are fixed here and not read from settings.
        speechEngine.setOptionInt("protocol_type", 1);
        speechEngine.setOptionInt("asr_conn_timeout", 3000);
        speechEngine.setOptionInt("asr_recv_timeout", 5000);
        //ASR尝试重连次数
        speechEngine.setOptionInt("asr_max_retry_times", settings.getInt(R.string.config_asr_max_retry_times));


    }


    private void configStartAsrParams() {
        // Runs on every start, so changes to these settings apply to each session without a new
        // initEngine.
        speechEngine.setOptionBoolean("asr_enable_ddc", settings.getBoolean(R.string.config_asr_enable_ddc));
        speechEngine.setOptionBoolean("asr_enable_itn", settings.getBoolean(R.string.config_asr_enable_itn));
        speechEngine.setOptionBoolean("asr_show_punctuation", settings.getBoolean(R.string.config_asr_enable_nlu_punctuation));
        speechEngine.setOptionString("asr_req_params", settings.getString(R.string.config_asr_req_params));
        // Carries the value from setModelDurationSeconds or setVadMaxSpeechDuration, which
        // defaults to 60000.
        speechEngine.setOptionInt("vad_max_speech_duration", settings.getInt(R.string.config_vad_max_speech_duration));
        speechEngine.setOptionBoolean("enable_get_volume", settings.getBoolean(R.string.config_get_volume));


        String recorderType = settings.getOptionsValue(R.string.config_recorder_type, appContext);
        if ("Stream".equals(recorderType)) {
            if (null != streamRecorder) {
                // A failed recorder start is only logged, and start() still sends its directives.
                if (!streamRecorder.Start()) {
                    Log.e(TAG, "StreamRecorder start failed, maybe no RECORD_AUDIO permission.");
                }
            }
        } else if ("File".equals(recorderType)) {
            //使用自有文件录音机
            String file = debugPath + "/asr_rec_file.pcm";
            // Points the engine at asr_rec_file.pcm in debugPath, the one file name that
            // clearVolcanoDirectory skips.
            speechEngine.setOptionString("recorder_file", file);
        }
    }

    private void ensurePrerequisites() {
        // Checks in order: appContext set by initialization, then settings, then a non-empty
        // debugPath.
        if (appContext == null) {
            throw new IllegalStateException("Call init(context, recorder) first.");
        }
        if (settings == null) {
            throw new IllegalStateException("Call configure(settings, debugPath) first.");
        }
        if (TextUtils.isEmpty(debugPath)) {
            throw new IllegalStateException("debugPath is empty.");
        }
    }

    private void ensureEngineReady() {
        ensurePrerequisites();
        // Every start() deletes each file directly inside debugPath, except the File recorder input
        // asr_rec_file.pcm, before any start options are set, so recordings left there by an
        // earlier session are gone once the next session begins.
        clearVolcanoDirectory();
        if (speechEngine == null) {
            throw new IllegalStateException("Engine not inited. Call initEngine() first.");
        }
    }

    private void clearVolcanoDirectory() {
        if (TextUtils.isEmpty(debugPath)) {
            Log.w(TAG, "clearVolcanoDirectory: debugPath is empty");
            return;
        }
        File dir = new File(debugPath);
        if (!dir.exists() || !dir.isDirectory()) {
            Log.w(TAG, "clearVolcanoDirectory: invalid directory -> " + debugPath);
            return;
        }
        // listFiles returns null on an I/O error. Only direct children are deleted, and
        // File.delete fails on non-empty subdirectories, which stay.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file == null || "asr_rec_file.pcm".equals(file.getName())) {
                continue;
            }
            if (!file.exists()) {
                continue;
            }
            boolean deleted = file.delete();
            Log.i(TAG, "delete file: " + file.getAbsolutePath() + ", result=" + deleted);
        }
    }

    public VolcEngineSettings getVolcanSettings() {
        // Builds a new settings object on each call from a fixed list of items and defaults, such
        // as sample rate 16000, channel 1 and a speech duration of 60000.
        VolcEngineSettings settings = new VolcEngineSettings();
        List<SettingItem> group = Arrays.asList(
                new SettingItem(0, R.string.common_setting_title, null, R.string.no_hint),

                new SettingItem(3, R.string.config_app_id, "YOUR_APP_ID", R.string.app_id_setting_hint),
                new SettingItem(3, R.string.config_token, "YOUR_TOKEN", R.string.token_setting_hint),
                new SettingItem(3, R.string.config_resource_id, "volc.bigasr.sauc.duration", R.string.resourceid_setting_hint),
                new SettingItem(3, R.string.config_address, "wss://openspeech.bytedance.com", R.string.address_setting_hint),
                new SettingItem(3, R.string.config_uri, "/api/v3/sauc/bigmodel", R.string.uri_setting_hint),

                new SettingItem(4, R.string.config_recorder_type, new SettingItem.Options(R.array.recorder_type, 0), R.string.no_hint),
                new SettingItem(2, R.string.config_recorder_preset, 1, R.string.no_hint),
                new SettingItem(1, R.string.config_disable_recorder_reuse, false, R.string.no_hint),
                new SettingItem(2, R.string.config_sample_rate, 16000, R.string.no_hint),
                new SettingItem(2, R.string.config_channel, 1, R.string.no_hint),

                new SettingItem(2, R.string.config_vad_max_speech_duration, 60 * 1000, R.string.no_hint),

                new SettingItem(0, R.string.asr_setting_title, null, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_rec_save, true, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_enable_ddc, false, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_enable_itn, false, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_enable_nlu_punctuation, true, R.string.no_hint),
                new SettingItem(3, R.string.config_asr_req_params, "", R.string.asr_req_params_hint),
                new SettingItem(1, R.string.config_get_volume, true, R.string.no_hint)
        );
        settings.register(group);
        return settings;
    }

    /**
     * 音量级别取值范围为1至17，1表示极低的音量，17代表较高的音量。
     */
    private int mapVolumeToLevel(float volume) {
        // Clamps to the range 0 to 1, then scales onto 1..17 with truncation. For example, 0.5
        // gives 1 + (int) 8.0 = 9. Only 1.0 or above reaches 17, and negative values give 1.
        float clamped = Math.max(0f, volume);
        clamped = Math.min(1f, clamped);
        final int min = 1;
        final int max = 17;
        int level = min + (int) (clamped * (max - min));
        return level;
    }

}
