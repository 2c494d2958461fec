// Stand-in for the Volcengine (ByteDance) speech SDK: native and not served, so the engine recognises
// nothing; it starts and stops sessions as directed and reports that through its listener.
package com.bytedance.speech.speechengine.net.ws;

public interface IWsClient {
    boolean init(IWsListener listener);

    boolean startConnection(WsConnectionConfig config);

    boolean send(byte[] data);

    boolean stopConnection();
}
