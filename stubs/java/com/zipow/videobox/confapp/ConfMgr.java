// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.confapp;

import us.zoom.sdk.ZoomSDK;

/** Hands out the context of the current conference, or null outside one. */
public class ConfMgr {
    private static final ConfMgr sInstance = new ConfMgr();
    private CmmConfContext context;

    public static ConfMgr getInstance() {
        return sInstance;
    }

    public synchronized CmmConfContext getConfContext() {
        long number = ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber();
        if (number == 0) {
            context = null;
        } else if (context == null || context.getMeetingNumber() != number) {
            context = new CmmConfContext(number, System.currentTimeMillis() / 1000L);
        }
        return context;
    }

    /** Attendees of a webinar only watch; the stand-in holds no webinars. */
    public boolean isViewOnlyMeeting() {
        CmmConfContext c = getConfContext();
        return c != null && c.isWebinar();
    }
}
