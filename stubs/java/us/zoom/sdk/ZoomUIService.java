// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class ZoomUIService {
    private ZoomUIDelegate delegate;
    private boolean minimizeEnabled;

    public void setZoomUIDelegate(ZoomUIDelegate delegate) {
        this.delegate = delegate;
    }

    public void enableMinimizeMeeting(boolean enable) {
        minimizeEnabled = enable;
    }
}
