// Stand-in for the Volcengine (ByteDance) speech SDK: native and not served, so the engine recognises
// nothing; it starts and stops sessions as directed and reports that through its listener.
package com.bytedance.speech.speechengine.net.ws;

import java.util.HashMap;
import java.util.Map;

public class WsConnectionConfig {
    public String url = "";
    public int connectTimeout;
    public Map<String, String> headers = new HashMap<>();
}
