// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class CustomizedNotificationData {
    private int largeIconId;
    private int contentTitleId;
    private int contentTextId;

    public void setLargeIconId(int id) { largeIconId = id; }

    public void setContentTitleId(int id) { contentTitleId = id; }

    public void setContentTextId(int id) { contentTextId = id; }
}
