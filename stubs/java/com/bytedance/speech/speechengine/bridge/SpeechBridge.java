// Stand-in for the Volcengine (ByteDance) speech SDK: native and not served, so the engine recognises
// nothing; it starts and stops sessions as directed and reports that through its listener.
package com.bytedance.speech.speechengine.bridge;

/** Where the app's WebSocket client hands network events to the engine; with no engine they are dropped. */
public class SpeechBridge {
    public void onNetEvent(long handle, int type, int code, byte[] data) {
    }
}
