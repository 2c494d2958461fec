// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The video units placed in one video view: the preview, the active speaker, attendees and a
 * share. The stand-in keeps where each unit goes and renders nothing.
 */
public class MobileRTCVideoViewManager {
    private final MobileRTCVideoView view;
    private MobileRTCVideoUnitRenderInfo preview;
    private MobileRTCVideoUnitRenderInfo active;
    private MobileRTCVideoUnitRenderInfo share;
    private long shareUserId;
    private final Map<Long, MobileRTCVideoUnitRenderInfo> attendees = new LinkedHashMap<>();

    MobileRTCVideoViewManager(MobileRTCVideoView view) {
        this.view = view;
    }

    public boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (info == null) return false;
        preview = info;
        return true;
    }

    public boolean updatePreviewVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (preview == null || info == null) return false;
        preview = info;
        return true;
    }

    public void removePreviewVideoUnit() {
        preview = null;
    }

    public boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (info == null) return false;
        active = info;
        return true;
    }

    public boolean updateActiveVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (active == null || info == null) return false;
        active = info;
        return true;
    }

    public void removeActiveVideoUnit() {
        active = null;
    }

    /** An attendee's unit can only be placed while that attendee is in the meeting. */
    public boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        if (info == null || ZoomSDK.getInstance().getInMeetingService().getUserInfoById(userId) == null) return false;
        attendees.put(userId, info);
        return true;
    }

    public boolean updateAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        if (info == null || !attendees.containsKey(userId)) return false;
        attendees.put(userId, info);
        return true;
    }

    public void removeAttendeeVideoUnit(long userId) {
        attendees.remove(userId);
    }

    public void removeAllAttendeeVideoUnit() {
        attendees.clear();
    }

    public boolean addShareVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        if (info == null) return false;
        shareUserId = userId;
        share = info;
        return true;
    }

    public boolean updateShareVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (share == null || info == null) return false;
        share = info;
        return true;
    }

    public void removeShareVideoUnit() {
        share = null;
        shareUserId = 0;
    }

    public void removeAllVideoUnits() {
        preview = null;
        active = null;
        removeShareVideoUnit();
        attendees.clear();
    }

    /** View x (pixels) to share-content x (percent of the share unit). */
    public float viewToShareContentX(float x) {
        if (share == null || view.getWidth() == 0 || share.widthPercent == 0) return 0f;
        float left = view.getWidth() * share.xPercent / 100f;
        return (x - left) * 100f / (view.getWidth() * share.widthPercent / 100f);
    }

    public float viewToShareContentY(float y) {
        if (share == null || view.getHeight() == 0 || share.heightPercent == 0) return 0f;
        float top = view.getHeight() * share.yPercent / 100f;
        return (y - top) * 100f / (view.getHeight() * share.heightPercent / 100f);
    }

    public float shareContentToViewX(float x) {
        if (share == null) return 0f;
        return view.getWidth() * share.xPercent / 100f + x * (view.getWidth() * share.widthPercent / 100f) / 100f;
    }

    public float shareContentToViewY(float y) {
        if (share == null) return 0f;
        return view.getHeight() * share.yPercent / 100f + y * (view.getHeight() * share.heightPercent / 100f) / 100f;
    }
}
