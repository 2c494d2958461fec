// Stand-in for the Volcengine (ByteDance) speech SDK: native and not served, so the engine recognises
// nothing; it starts and stops sessions as directed and reports that through its listener.
package com.bytedance.speech.speechengine.net.ws;

public interface IWsListener {
    void onConnected(String connectId);

    void onDisconnected(String connectId);

    void onError(int errCode, String errMsg);

    void onMessage(byte[] data);
}
