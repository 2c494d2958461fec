// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String domain;
    public boolean enableLog;
    public int logSize;
    public String appKey;
    public String appSecret;
    public String jwtToken;
    public boolean enableGenerateDump;
    public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode;
}
