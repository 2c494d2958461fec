// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): native and not served, so nothing is
// recognised or spoken; the calls answer the way an engine with no result would.
// A session begins and completes at once with an error saying that nothing could be spoken.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.main.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) parameters.clear();
        else if (value == null) parameters.remove(key);
        else parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        speaking = true;
        main.post(() -> {
            listener.onSpeakBegin();
            speaking = false;
            listener.onCompleted(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, "no speech engine on this device"));
        });
        return ErrorCode.SUCCESS;
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        return startSpeaking(text, listener);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public void stopSpeaking() {
        speaking = false;
    }

    public boolean destroy() {
        speaking = false;
        return true;
    }
}
