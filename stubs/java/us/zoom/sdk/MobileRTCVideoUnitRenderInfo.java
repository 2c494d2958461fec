// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** Where a video unit sits in its view, in percent of the view's size. */
public class MobileRTCVideoUnitRenderInfo {
    public int xPercent;
    public int yPercent;
    public int widthPercent;
    public int heightPercent;
    public boolean is_border_visible = true;
    public boolean is_show_audio_off = true;
    public boolean is_username_visible = true;

    public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }
}
