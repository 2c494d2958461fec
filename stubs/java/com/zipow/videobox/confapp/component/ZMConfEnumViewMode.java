// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.confapp.component;

/** What the meeting screen shows. */
public enum ZMConfEnumViewMode {
    VERIFYING_MEETING_ID_VIEW,
    WAITING_JOIN_VIEW,
    SILENT_VIEW,
    CONF_VIEW
}
