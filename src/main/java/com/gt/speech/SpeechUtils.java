/*
 * Drives text-to-speech through one static iFlytek SpeechSynthesizer shared by every caller.
 * withSpeechUtils builds the singleton on first use: it registers the SDK utility, creates the
 * synthesizer and applies voice, speed, pitch, volume and stream parameters. The static playback
 * methods then act on that synthesizer and forward its events to a listener held in a static
 * field. startSpeaking, AudioStartSpeaking and synthesizeToUri each replace their own listener
 * field, so only the latest caller of each receives events. stopDestroySpeaking tears the
 * synthesizer down and clears the singleton, so the next withSpeechUtils sets everything up again.
 * Helpers also pick a directory for voice files.
 */
package com.gt.speech;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import java.io.File;

public class SpeechUtils {

    /**
     * 语音合成对象
     */
    private static SpeechSynthesizer mSynthesizer;
    /**
     * Replaced by each call that starts a session. The synthesizer callbacks read these fields
     * when an event arrives, so events from an earlier session go to the newer listener.
     */
    static SpeechDateStateListener stateListener;
    static SpeechSynthesizeToUriListener toUriListener;
    /**
     * The last percentages reported for synthesis buffering and for playback.
     */
    private static int mPercentForBuffering = 0;
    private static int mPercentForPlaying = 0;

    private static SpeechUtils speechUtils;
    /**
     * Reassigned on every withSpeechUtils call, even when the singleton already exists.
     */
    private static Context mContext;

    /**
     * Setting these alone changes nothing audible. They reach the synthesizer only when
     * setSpeechParam runs, and null stands for the defaults applied there.
     */
    private String speed; //语速
    private String pitch; //音调
    private String volume; //音量
    private String stream_type; //播放器音频流类型

    private String voicer = "xiaoyan"; //合成发音人

    /**
     * Only the first call, or the first after stopDestroySpeaking, builds and configures the
     * synthesizer. Later calls return the existing instance without reapplying parameters.
     */
    public static SpeechUtils withSpeechUtils(Context context) {
        mContext = context.getApplicationContext();
        if (speechUtils == null) {
            speechUtils = new SpeechUtils();
            speechUtils.initSpeech(mContext);//初始化讯飞引擎
            //语音合成对象初始化
            speechUtils.initSpeechSynthesizer(mContext);
            //设置参数
            speechUtils.setSpeechParam();
        }
        return speechUtils;
    }


    /**
     * 初始化
     */
    private void initSpeech(Context mContext) {
        SpeechUtility.createUtility(mContext, "appid=YOUR_IFLYTEK_APP_ID");
    }

    /**
     * 语音合成对象初始化
     */
    private void initSpeechSynthesizer(Context mContext) {
        // mSynthesizer is static and assigned only here, so every static method depends on
        // withSpeechUtils having run first.
        mSynthesizer = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
    }


    private InitListener mTtsInitListener = code -> {
    };

    /**
     * 参数设置
     */
    public void setSpeechParam() {

        // Returns early when there is no synthesizer, for example after stopDestroySpeaking.
        if (mSynthesizer == null) {
            return;
        }

        // 清空参数
        mSynthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        mSynthesizer.setParameter("engine_type", "cloud");
        // 设置在线合成发音人 默认：xiaoyan
        mSynthesizer.setParameter("tts_data_notify", "1");
        mSynthesizer.setParameter("voice_name", voicer);


        //设置合成语速
        mSynthesizer.setParameter("speed", speed != null ? speed : "50");
        //设置合成音调
        mSynthesizer.setParameter("pitch", pitch != null ? pitch : "50");
        //设置合成音量
        mSynthesizer.setParameter("volume", volume != null ? volume : "50");

        // A null stream_type falls back to "3".
        mSynthesizer.setParameter("stream_type", stream_type != null ? stream_type : "3");

        //设置播放合成音频是否打断音乐播放
        mSynthesizer.setParameter("request_audio_focus", "false");

    }

    /**
     * 改变播放音量
     *
     * @param volume
     */
    public static void setVoiceVolume(String volume) {
        // Writes straight to the synthesizer without updating the volume field, so the next
        // setSpeechParam call restores the field's value. Requires withSpeechUtils to have created
        // the synthesizer.
        mSynthesizer.setParameter("volume", volume);
    }

    /**
     * 将合成音频保存到指定文件
     *
     * @param content
     * @param path
     */
    public static void synthesizeToUri(String content, String path, final SpeechSynthesizeToUriListener listener) {
        // With no listener, nothing is synthesized.
        if (listener == null) {
            return;
        }
        toUriListener = listener;
        // Uses mSynthesizer directly, so withSpeechUtils must have run first.
        mSynthesizer.synthesizeToUri(content, path, new SynthesizerListener() {

            @Override
            public void onSpeakBegin() {

            }


            /**
             * 合成进度
             */
            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos,
                                         String info) {
                mPercentForBuffering = percent;
            }

            @Override
            public void onSpeakPaused() {
            }

            @Override
            public void onSpeakResumed() {
            }

            /**
             * 播放进度
             */
            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
            }

            /**
             * 会话结束回调接口，没有错误时，error为null
             */
            @Override
            public void onCompleted(SpeechError error) {
                // Reports through the static toUriListener. Success always passes true and failure
                // always passes false.
                if (error == null) {
                    toUriListener.onBufferProgressSuccess(true);
                } else {
                    toUriListener.onBufferProgressFail(false);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

            }
        });
    }

    /**
     * 播放文本语音状态
     */
    public static void startSpeaking(String content, final SpeechDateStateListener listener) {
        // A null listener returns before anything else, so current playback is not stopped either.
        if (listener == null) {
            return;
        }
        /**
         * 停止正在播放的语音
         */
        if (mSynthesizer != null && mSynthesizer.isSpeaking()) {
            mSynthesizer.stopSpeaking();
        }
        stateListener = listener;
        if (mSynthesizer != null) {
            mSynthesizer.startSpeaking(content, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {
                    Log.i("TAG", "开始播放");
                    stateListener.onSpeakBegin();
                }

                /**
                 * 播放进度回调
                 * @param percent
                 * @param beginPos
                 * @param endPos
                 */
                @Override
                public void onSpeakProgress(int percent, int beginPos, int endPos) {
                    mPercentForPlaying = percent;
                    stateListener.onSpeakProgress(percent, beginPos, endPos);
                }

                /**
                 * 播放完成回调
                 * @param error
                 */
                @Override
                public void onCompleted(SpeechError error) {
                    stateListener.onCompleted(error);
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {
                    // For event type 20001 the bundle carries a "session_id" string, which is
                    // logged.
                    if (20001 == i) {
                        String sid = bundle.getString("session_id");
                        Log.e("=====2", "sid" + sid);
                    }

                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }
            });
        }
    }

    /**
     * 停止播放并销毁
     */
    public static void stopDestroySpeaking() {
        // Stops playback before destroying the synthesizer. mSynthesizer and the cached instance
        // are cleared so the next call sets them up again.
        if (mSynthesizer != null) {
            mSynthesizer.stopSpeaking();
            mSynthesizer.destroy();
        }
        mSynthesizer = null;
        speechUtils = null;
    }

    /**
     * 暂停播放
     */
    public static void pauseSpeaking() {
        if (mSynthesizer != null) {
            mSynthesizer.pauseSpeaking();
        }
    }

    /**
     * 恢复合成播放
     */
    public static void resumeSpeaking() {
        if (mSynthesizer != null) {
            mSynthesizer.resumeSpeaking();
        }
    }

    /**
     * 停止合成播放
     */
    public static void stopSpeaking() {
        if (mSynthesizer != null) {
            mSynthesizer.stopSpeaking();
        }
    }

    /**
     * 判断讯飞引擎是否正在播放
     *
     * @return
     */
    public static boolean isSpeaking() {

        // Reports false when no synthesizer exists, for example before withSpeechUtils or after
        // stopDestroySpeaking.
        if (mSynthesizer != null) {
            return mSynthesizer.isSpeaking();
        }
        return false;
    }


    public interface SpeechSynthesizeToUriListener {
        // 合成到文件失败
        void onBufferProgressFail(boolean isSuccess);

        // 合成到文件成功
        void onBufferProgressSuccess(boolean isSuccess);
    }

    /**
     * Receives events from startSpeaking. onCompleted gets a null error when the session ended
     * without one.
     */
    public interface SpeechDateStateListener {
        //播放开始
        void onSpeakBegin();

        //播放进度回调、此时的进度和缓冲进度
        void onSpeakProgress(int p, int beginPos, int endPos);

        //播放完成、播放是否完成
        void onCompleted(SpeechError error);
    }


    /**
     * 语速
     *
     * @return
     */
    private String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * 音调
     *
     * @return
     */
    private String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    /**
     * 音量
     *
     * @return
     */
    private String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * 播放器类型
     *
     * @return
     */
    private String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    /**
     * 发音人
     *
     * @return
     */
    private String getVoicer() {
        return voicer;
    }

    /**
     * The voice name, "xiaoyan" by default, is sent as voice_name the next time setSpeechParam
     * runs.
     */
    public void setVoicer(String voicer) {
        this.voicer = voicer;
    }


    /*------------------------------audio数据方式处理------------------------------*/


    /**
     * 获取音频存放目录
     *
     * @param context
     * @return
     */
    public static String getFileVoiceDir(Context context) {
        // Creates the directory if it is missing and returns its absolute path either way.
        File file = new File(getFileVoiceCacheDir(context));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取音频目录，外部存储不可用时使用缓存目录
     *
     * @param context
     * @return
     */
    private static String getFileVoiceCacheDir(Context context) {
        // The external "voice" directory is used only when storage is mounted and that directory
        // exists or can be created. Otherwise the app cache directory is returned, for example
        // when storage is unmounted or getExternalFilesDir returns null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFilesDir = context.getExternalFilesDir("voice");
            if (externalFilesDir != null && (externalFilesDir.exists() || externalFilesDir.mkdirs())) {
                return externalFilesDir.getAbsolutePath();
            }
        }
        return context.getCacheDir().getAbsolutePath();
    }


    /**
     * Listener for AudioStartSpeaking, held apart from the one used by startSpeaking.
     */
    static SpeechAudioStateListener audioListener;

    /**
     * 获取p值，然后做数据处理
     */
    public interface SpeechAudioStateListener {
        //播放开始
        void onSpeakBegin();

        //播放进度回调、此时的进度和缓冲进度
        void onSpeakProgress(int p);

        //播放完成、播放是否完成
        void onCompleted(SpeechError error);

        //播放暂停
        void onSpeakPaused();

        //播放重开
        void onSpeakResumed();
    }

    /**
     * 只是处理数据（加流）
     *
     * @param content
     * @param stateListener
     */
    public static void AudioStartSpeaking(String content, SpeechAudioStateListener stateListener) {
        // Unlike startSpeaking, this does not stop speech already in progress before starting the
        // new text.
        if (stateListener == null) {
            return;
        }
        audioListener = stateListener;
        if (mSynthesizer != null) {
            mSynthesizer.startSpeaking(content, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {
                    audioListener.onSpeakBegin();
                }

                /**
                 * 缓冲进度
                 */
                @Override
                public void onBufferProgress(int percent, int beginPos, int endPos,
                                             String info) {
                    // Buffering progress is only logged and is not passed to the listener.
                    Log.e("onBufferProgress", "------" + percent + "beginPos " + beginPos + "endPos" + endPos);
                }

                @Override
                public void onSpeakPaused() {
                    audioListener.onSpeakPaused();
                }

                @Override
                public void onSpeakResumed() {
                    audioListener.onSpeakResumed();
                }

                /**
                 * 播放进度
                 */
                @Override
                public void onSpeakProgress(int percent, int beginPos, int endPos) {
                    // Only the percentage is forwarded; the text positions are dropped.
                    audioListener.onSpeakProgress(percent);
                }

                /**
                 * 会话结束回调接口，没有错误时，error为null
                 */
                @Override
                public void onCompleted(SpeechError error) {
                    audioListener.onCompleted(error);
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                    // As in startSpeaking, event type 20001 carries a "session_id" string, which
                    // is logged here.
                    if (20001 == eventType) {
                        String sid = obj.getString("session_id");
                        Log.e("=====", "sid" + sid);
                    }
                }
            });
        }
    }
}
