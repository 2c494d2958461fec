// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing on a shared screen. Annotation needs someone sharing; the stand-in keeps the chosen tool
 * and draws nothing.
 */
public class InMeetingAnnotationController {
    public enum AnnotationToolType {
        ANNO_TOOL_NONE_DRAWING,
        ANNO_TOOL_TYPE_PEN,
        ANNO_TOOL_TYPE_HIGHLIGHTER,
        ANNO_TOOL_TYPE_AUTO_ARROW2,
        ANNO_TOOL_TYPE_SPOTLIGHT,
        ANNO_TOOL_TYPE_ERASER
    }

    public interface InMeetingAnnotationListener {
        void onAnnotationSupportChanaged(int attendeeId, boolean supportAnnotation);
    }

    private final InMeetingService service;
    private final List<InMeetingAnnotationListener> listeners = new ArrayList<>();
    private boolean annotating;
    private boolean viewerDisabled;
    private AnnotationToolType toolType = AnnotationToolType.ANNO_TOOL_TYPE_PEN;
    private int toolColor;
    private int toolWidth = 1;

    InMeetingAnnotationController(InMeetingService service) {
        this.service = service;
    }

    public void addListener(InMeetingAnnotationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingAnnotationListener listener) {
        listeners.remove(listener);
    }

    public boolean isPresenter() {
        return service.inMeeting() && service.getInMeetingShareController().sharingUserId == service.myUserId;
    }

    public boolean canDoAnnotation() {
        return service.getInMeetingShareController().sharingUserId != 0 && (isPresenter() || !viewerDisabled);
    }

    public boolean canDisableViewerAnnotation() {
        return isPresenter();
    }

    public boolean isViewerAnnotationDisabled() {
        return viewerDisabled;
    }

    public MobileRTCSDKError disableViewerAnnotation(boolean disable) {
        if (!canDisableViewerAnnotation()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        viewerDisabled = disable;
        for (InMeetingAnnotationListener l : new ArrayList<>(listeners)) l.onAnnotationSupportChanaged(0, !disable);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError startAnnotation() {
        if (!canDoAnnotation()) return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        annotating = true;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError stopAnnotation() {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        annotating = false;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError setToolColor(int color) {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        toolColor = color;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError setToolType(AnnotationToolType type) {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        if (type == null) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        toolType = type;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError setToolWidth(int width) {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        if (width <= 0) return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        toolWidth = width;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError clear() {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError undo() {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError redo() {
        if (!annotating) return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
