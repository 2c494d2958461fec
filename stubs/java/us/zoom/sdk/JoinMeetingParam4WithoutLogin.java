// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** Join parameters that carry an access token instead of a signed-in session. */
public class JoinMeetingParam4WithoutLogin extends JoinMeetingParams {
    public String zoomAccessToken;
}
