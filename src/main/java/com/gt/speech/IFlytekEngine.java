/*
 * Wraps an iFlytek SpeechRecognizer in a lazily created singleton and turns recognizer events into
 * calls on one CallBack. A session starts with onClick(1), which clears the collected text,
 * reapplies every recognizer parameter through setParam and starts listening with the shared
 * listener; 2 stops and 3 cancels. Each partial result goes raw to the callback and is also parsed
 * and stored under its "sn" value in an insertion-ordered map. On the last result the stored
 * pieces are joined and delivered through onCallBack. onDestroy releases the recognizer and clears
 * the singleton, so the next getInstance builds a fresh engine.
 */
package com.gt.speech;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.gt.base.utils.APP;
import com.gt.speech.utils.JsonParser;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IFlytekEngine {

    private static final String TAG = "=====" + IFlytekEngine.class.getSimpleName();

    private static IFlytekEngine instance;

    private final SpeechRecognizer mIat;

    private final String mEngineType = "cloud";
    private final String language = "zh_cn";

    private final String resultType = "json";
    private final StringBuffer buffer = new StringBuffer();
    /**
     * A LinkedHashMap keeps segments in arrival order, so joining its values in key order rebuilds
     * the sentence. A later put with an sn already present replaces that text and keeps its
     * original position.
     */
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * Holds the code returned by the most recent startListening call.
     */
    int ret = 0;

    private final InitListener mInitListener = code -> {
    };

    public CallBack callback;

    /**
     * Call once at startup, before getInstance, so the SDK is set up by the time the constructor
     * creates the recognizer.
     */
    public static void init(Application application) {
        SpeechUtility.createUtility(application, "appid=YOUR_IFLYTEK_APP_ID");
    }

    /**
     * Only the first call constructs an engine. Later calls keep it and swap in the callback only
     * when one is given, so passing null keeps the previous callback.
     */
    public static IFlytekEngine getInstance(CallBack callback) {
        if (instance == null) {
            instance = new IFlytekEngine(callback);
        } else if (callback != null) {
            instance.callback = callback;
        }
        return instance;
    }

    public IFlytekEngine(CallBack callback) {
        this.callback = callback;
        // The recognizer is built on APP.INSTANCE, not on any context from the caller.
        mIat = SpeechRecognizer.createRecognizer(APP.INSTANCE, mInitListener);
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    private final RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            if (callback == null) return;
            callback.onBeginOfSpeech();
        }

        @Override
        public void onError(SpeechError error) {
            if (callback == null) return;

            // Errors reach the callback as a JSON string with "code" and "message". A
            // JSONException here is rethrown unchecked.
            JSONObject e = new JSONObject();
            try {
                e.put("code", error.getErrorCode());
                e.put("message", error.getErrorDescription());
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }

            callback.onError(e.toString());
        }

        @Override
        public void onEndOfSpeech() {
            if (callback == null) return;
            callback.onEndOfSpeech();
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // The raw result JSON reaches the callback before parsing, so onResult sees every
            // fragment, not only the last.
            if (callback != null) {
                callback.onResult(results.getResultString(), isLast);
            }

            // This has to run before the isLast join so that the final fragment is part of the
            // joined text.
            printResult(results);

            if (isLast) {
                // For example, stored segments {1:"你好", 2:"世界"} join to "你好世界", which is passed to
                // onCallBack with isLast true.
                StringBuffer resultBuffer = new StringBuffer();
                for (String key : mIatResults.keySet()) {
                    resultBuffer.append(mIatResults.get(key));
                }
                if (callback == null) return;
                callback.onCallBack(resultBuffer.toString(), isLast);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (callback == null) return;
            callback.onVolumeChanged(volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };


    /**
     * Any code other than 1, 2 or 3 does nothing. Starting clears the stored segments so text from
     * an earlier session is not joined into the new one.
     */
    public void onClick(int anInt) {
        if (null == mIat) {
            return;
        }

        switch (anInt) {

            case 1:
                buffer.setLength(0);
                mIatResults.clear();

                // setParam first clears all parameters, so it must run before every start to put
                // the full set back.
                setParam();

                ret = mIat.startListening(mRecognizerListener);
                break;

            case 2:
                // 停止监听，会将音频剩余部分数据识别完成
                mIat.stopListening();
                break;

            case 3:
                // 停止监听，不会识别剩余部分音频数据
                mIat.cancel();
                break;
            default:
                break;
        }
    }


    /**
     * Parses one fragment to text and stores it under the fragment's sn. If the JSON cannot be
     * parsed, sn stays null and the text goes under the null key, which LinkedHashMap allows.
     * Returns everything joined so far.
     */
    private String printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;

        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        return resultBuffer.toString();
    }

    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置语音识别引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果类型
        mIat.setParameter("result_type", resultType);
        Log.e(TAG, "language = zh_cn");
        // 设置语音识别语言
        mIat.setParameter("language", language);
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        Log.e(TAG, "last language:" + mIat.getParameter("language"));
        // The front-end silence timeout is set to the same 10000 as the back-end one below.
        mIat.setParameter("vad_bos", "10000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音，范围{0~10000}
        mIat.setParameter("vad_eos", "10000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("asr_audio_path", APP.INSTANCE.getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");

    }

    /**
     * Cancels before destroying so an active session ends first. The static instance is cleared
     * only when it is this object, so destroying an older engine does not drop a newer singleton.
     */
    public void onDestroy() {
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Only onCallBack must be implemented; the other events default to doing nothing.
     */
    public interface CallBack {
        default void onBeginOfSpeech() {
        }

        default void onResult(String results, boolean isLast) {
        }

        void onCallBack(String text, boolean isLast);

        default void onError(String error) {
        }

        default void onEndOfSpeech() {
        }

        default void onVolumeChanged(int volume) {
        }
    }

}
