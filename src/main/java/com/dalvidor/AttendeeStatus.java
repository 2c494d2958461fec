/*
 * Holds one attendee's audio and video mute flags, host and co-host flags and a user name, and
 * serialises them as a JSON object string through toString, which CcallJavaExt parses back into a
 * JSONObject.
 */
package com.dalvidor;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendeeStatus {
    boolean isAudioMute;
    boolean isVideoMute;
    boolean isHost;
    boolean isCohost;
    String av_username;

    public AttendeeStatus(boolean isAudioMute, boolean isVideoMute, boolean isHost,
                          boolean isCohost, String av_username)
    {
        this.isAudioMute = isAudioMute;
        this.isVideoMute = isVideoMute;
        this.isHost = isHost;
        this.isCohost = isCohost;
        this.av_username = av_username;
    }

    @Override
    public String toString() {
        JSONObject jsonTmp = new JSONObject();
        // Any exception while filling the object is swallowed, so the returned string may hold
        // only the keys put before the failure.
        try {
            jsonTmp.put("isAudioMute", isAudioMute);
            jsonTmp.put("isVideoMute", isVideoMute);
            jsonTmp.put("isHost", isHost);
            jsonTmp.put("isCohost", isCohost);
            jsonTmp.put("av_username", av_username);
        } catch (JSONException e) {
            // Ignore error
        } catch (Throwable e) {
            // Ignore error
        }
        return jsonTmp.toString();
    }
}
