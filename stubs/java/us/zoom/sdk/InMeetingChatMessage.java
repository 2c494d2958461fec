// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** A chat message of the meeting (the stand-in carries no chat). */
public class InMeetingChatMessage {
}
