// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** A room system (H.323 or SIP device) to call into the meeting. */
public class RoomSystemDevice {
    private String name = "";
    private String ip = "";
    private String e164num = "";
    private int deviceType;
    private int encrypt;

    public void setName(String name) { this.name = name; }

    public String getName() { return name; }

    public void setIp(String ip) { this.ip = ip; }

    public String getIp() { return ip; }

    public void setE164num(String e164num) { this.e164num = e164num; }

    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }

    public void setEncrypt(int encrypt) { this.encrypt = encrypt; }
}
