package com.gt.speech.callback;

/**
 * What a speech engine (Volcano or iFlytek, through SpeechAsrManager) reports; implement the
 * events you need. onResult gets each partial result, onCallBack the final text.
 */
public interface SpeechCallback {
    default void onEngineInited() {
    }

    default void onEngineInitFailed(int code, String message) {
    }

    default void onBeginOfSpeech() {
    }

    default void onEndOfSpeech() {
    }

    default void onResult(String results, boolean isLast) {
    }

    default void onCallBack(String text, boolean isLast) {
    }

    default void onError(String error) {
    }

    default void onVolumeChanged(int volume) {
    }
}
