// Stand-in for the Volcengine (ByteDance) speech SDK: native and not served, so the engine recognises
// nothing; it starts and stops sessions as directed and reports that through its listener.
package com.bytedance.speech.speechengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechEngine {
    /** Directives the app sends and messages the engine answers with. */
    static final int DIRECTIVE_START_ENGINE = 1000;
    static final int DIRECTIVE_STOP_ENGINE = 1001;
    static final int DIRECTIVE_FINISH_TALKING = 1100;
    static final int MESSAGE_ENGINE_START = 1001;
    static final int MESSAGE_ENGINE_STOP = 1002;

    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private SpeechListener listener;
    private boolean created;
    private boolean started;

    public void createEngine() {
        created = true;
    }

    public void destroyEngine() {
        created = false;
        started = false;
        listener = null;
    }

    public void setContext(Context context) {
    }

    /** 0 once createEngine has run, else -1. */
    public int initEngine() {
        return created ? 0 : -1;
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    public void setOptionString(String key, String value) {
        options.put(key, value);
    }

    public void setOptionInt(String key, int value) {
        options.put(key, value);
    }

    public void setOptionBoolean(String key, boolean value) {
        options.put(key, value);
    }

    /** Audio from the app's own recorder; with no engine it is dropped. */
    public int feedAudio(byte[] data, int len) {
        return started ? 0 : -1;
    }

    public int sendDirective(int directive, String data) {
        if (!created) return -1;
        if (directive == DIRECTIVE_START_ENGINE) {
            started = true;
            post(MESSAGE_ENGINE_START);
        } else if ((directive == DIRECTIVE_STOP_ENGINE || directive == DIRECTIVE_FINISH_TALKING) && started) {
            started = false;
            post(MESSAGE_ENGINE_STOP);
        }
        return 0;
    }

    private void post(final int type) {
        final SpeechListener current = listener;
        if (current == null) return;
        main.post(() -> current.onSpeechMessage(type, new byte[0], 0));
    }
}
