// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.view.panel;

/** The panel from which the user asked to leave the meeting. */
public class a_2 {
}
