/*
 * Gives one entry point over two speech recognition engines, chosen by the type passed to
 * configure: TYPE_ASR_UTIL routes to IFlytekEngine and TYPE_VOLCANO to VolcanoEngine. configure
 * stores the caller's callback and installs an adapter on the chosen engine that forwards each
 * engine event to that callback. start, stop, cancel and destroy then branch on the stored type
 * and forward to the same engine. iFlytek events are forwarded on whichever thread delivers them,
 * while Volcano events are posted to the Activity's UI thread and dropped once that Activity is
 * finishing or destroyed. init must run from the Application before configure.
 */
package com.gt.speech;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.gt.speech.callback.SpeechCallback;

/**
 * 语音识别管理器，统一管理讯飞和火山引擎的调用
 */
public class SpeechAsrManager {

    /**
     * configure and every control method compare against these two values. Any other type
     * configures no engine and makes start, stop, cancel and destroy do nothing.
     */
    public static final int TYPE_ASR_UTIL = 0;
    public static final int TYPE_VOLCANO = 1;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed manager
     * to other threads.
     */
    private static volatile SpeechAsrManager instance;

    private IFlytekEngine iFlytekEngine;
    private VolcanoEngine volcanoEngine;
    private Activity activity;
    private Context context;
    private int type;
    private SpeechCallback callback;

    private SpeechAsrManager() {
        // 私有构造函数
    }

    /**
     * 获取单例实例
     */
    public static SpeechAsrManager getInstance() {
        // The lock is taken only while instance is still null, so later calls return without
        // synchronizing.
        if (instance == null) {
            synchronized (SpeechAsrManager.class) {
                if (instance == null) {
                    instance = new SpeechAsrManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化语音识别引擎（需要在 Application 中调用）
     *
     * @param application Application 实例
     */
    public static void init(Application application) {
        // Both engines are initialised, whichever type is configured later.
        IFlytekEngine.init(application);
        VolcanoEngine.init(application);
    }

    /**
     * 配置语音识别参数
     *
     * @param activity Activity 实例
     * @param type     识别引擎类型：{@link #TYPE_ASR_UTIL} 或 {@link #TYPE_VOLCANO}
     * @param callback 语音识别回调
     * @return 当前 SpeechAsrManager 实例，支持链式调用
     */
    public SpeechAsrManager configure(Activity activity, int type, int durationSeconds, SpeechCallback callback) {
        // Each configure call overwrites these fields. The adapters read
        // SpeechAsrManager.this.callback when an event arrives, so the newest callback receives
        // events even from an adapter installed by an earlier call.
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.type = type;
        this.callback = callback;

        if (type == TYPE_ASR_UTIL) {
            // The adapter is never null, so getInstance replaces the engine's callback on every
            // configure.
            iFlytekEngine = IFlytekEngine.getInstance(new IFlytekEngine.CallBack() {
                @Override
                public void onBeginOfSpeech() {
                    if (SpeechAsrManager.this.callback != null) {
                        SpeechAsrManager.this.callback.onBeginOfSpeech();
                    }
                }

                @Override
                public void onEndOfSpeech() {
                    if (SpeechAsrManager.this.callback != null) {
                        SpeechAsrManager.this.callback.onEndOfSpeech();
                    }
                }

                @Override
                public void onResult(String results, boolean isLast) {
                    if (SpeechAsrManager.this.callback != null) {
                        SpeechAsrManager.this.callback.onResult(results, isLast);
                    }
                }

                @Override
                public void onCallBack(String text, boolean isLast) {
                    if (SpeechAsrManager.this.callback != null) {
                        SpeechAsrManager.this.callback.onCallBack(text, isLast);
                    }
                }

                @Override
                public void onError(String error) {
                    if (SpeechAsrManager.this.callback != null) {
                        SpeechAsrManager.this.callback.onError(error);
                    }
                }

                @Override
                public void onVolumeChanged(int volume) {
                    if (SpeechAsrManager.this.callback != null) {
                        SpeechAsrManager.this.callback.onVolumeChanged(volume);
                    }
                }
            });
        } else if (type == TYPE_VOLCANO) {
            // Order matters: the context, duration and callback are set before initEngine, so the
            // init result events reach this adapter.
            volcanoEngine = VolcanoEngine.getInstance();
            volcanoEngine.initialization(context);

            volcanoEngine.setModelDurationSeconds(durationSeconds);
            volcanoEngine.setCallback(new SpeechCallback() {
                @Override
                public void onBeginOfSpeech() {
                    if (SpeechAsrManager.this.callback != null) {
                        // The lambda reads the callback field when it runs, not when it is posted,
                        // and uses the Activity passed to this configure call.
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onBeginOfSpeech());
                    }
                }

                @Override
                public void onEndOfSpeech() {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onEndOfSpeech());
                    }
                }

                @Override
                public void onResult(String results, boolean isLast) {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onResult(results, isLast));
                    }
                }

                @Override
                public void onCallBack(String text, boolean isLast) {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onCallBack(text, isLast));
                    }
                }

                @Override
                public void onError(String error) {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onError(error));
                    }
                }

                @Override
                public void onVolumeChanged(int volume) {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onVolumeChanged(volume));
                    }
                }

                @Override
                public void onEngineInited() {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onEngineInited());
                    }
                }

                @Override
                public void onEngineInitFailed(int errorCode, String errorMessage) {
                    if (SpeechAsrManager.this.callback != null) {
                        dispatchToMainThread(activity, () -> SpeechAsrManager.this.callback.onEngineInitFailed(errorCode, errorMessage));
                    }
                }
            });
            // initEngine is skipped when the engine already reports being initialised, so repeated
            // configure calls do not initialise it again.
            if (!volcanoEngine.isEngineInited()) {
                volcanoEngine.initEngine();
            }
        }

        return this;
    }

    /**
     * 检查 Activity 是否处于活跃状态
     */
    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 将回调调度到主线程执行（仅当 Activity 活跃时）
     *
     * @param activity Activity 实例
     * @param runnable 要执行的代码块
     */
    private void dispatchToMainThread(Activity activity, Runnable runnable) {
        // Nothing is posted when there is no callback or the Activity is gone. Both checks are
        // repeated inside the posted task, because the callback or the Activity state can change
        // between posting and running.
        if (runnable == null || callback == null) return;
        if (!isActivityAlive(activity)) return;
        activity.runOnUiThread(() -> {
            if (callback == null) return;
            if (isActivityAlive(activity)) {
                runnable.run();
            }
        });
    }

    /**
     * 开始语音识别（开始录音）
     */
    public void start() {
        // Before any configure call, type is 0, which equals TYPE_ASR_UTIL, but iFlytekEngine is
        // still null, so nothing happens.
        if (type == TYPE_ASR_UTIL) {
            if (iFlytekEngine != null) {
                iFlytekEngine.onClick(1); // 开始语音识别
            }
        } else if (type == TYPE_VOLCANO) {
            if (volcanoEngine != null) {
                volcanoEngine.start(); // 开始语音识别
            }
        }
    }

    /**
     * 停止语音识别（停止录音，会将音频剩余部分数据识别完成）
     */
    public void stop() {
        if (type == TYPE_ASR_UTIL) {
            if (iFlytekEngine != null) {
                iFlytekEngine.onClick(2); // 停止语音识别
            }
        } else if (type == TYPE_VOLCANO) {
            if (volcanoEngine != null) {
                volcanoEngine.stop(); // 停止语音识别
            }
        }
    }

    /**
     * 取消语音识别（停止录音，不会识别剩余部分音频数据）
     */
    public void cancel() {
        if (type == TYPE_ASR_UTIL) {
            if (iFlytekEngine != null) {
                iFlytekEngine.onClick(3); // 取消语音识别
            }
        } else if (type == TYPE_VOLCANO) {
            if (volcanoEngine != null) {
                volcanoEngine.cancelOfSpeech(); // 取消语音识别
            }
        }
    }

    /**
     * 销毁语音识别引擎
     */
    public void destroy() {
        // Only the engine of the current type is released. The manager singleton and its stored
        // callback remain.
        if (type == TYPE_ASR_UTIL) {
            if (iFlytekEngine != null) {
                iFlytekEngine.onDestroy();
            }
        } else if (type == TYPE_VOLCANO) {
            if (volcanoEngine != null) {
                volcanoEngine.uninitEngine();
            }
        }
    }


    /**
     * 获取当前配置的识别引擎类型
     */
    public int getType() {
        return type;
    }
}
