/*
 * Static helpers that build JSON text with org.json and map an in-meeting user's state to an
 * AttendeeStatus. The JSON builders catch JSONException themselves, so callers get a string back
 * instead of a checked exception.
 */
package com.dalvidor.avlibrary.util;

import com.dalvidor.AttendeeStatus;
import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * If put throws JSONException, the trace is printed and the text of the still-empty object,
     * "{}", is returned.
     */
    public static String toJson(String key, int value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Example: ids [7, 42] give {"result":0,"userlist":[{"userid":"7"},{"userid":"42"}]}, with key
     * order open to vary. A null or empty list gives only {"result":0}, so readers must treat
     * userlist as optional.
     */
    public static String genUserListDetailInfo(List<Long> userList) {
        JSONObject root = new JSONObject();
        try {
            root.put("result", 0);
            if (userList != null && userList.size() > 0) {
                JSONArray userArray = new JSONArray();
                for (int i = 0; i < userList.size(); i++) {
                    JSONObject userItem = new JSONObject();
                    // Each id is written as a decimal string, not a JSON number.
                    userItem.put("userid", Long.toString(userList.get(i).longValue()));
                    userArray.put(userItem);
                }
                root.put("userlist", userArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    /**
     * Expects non-null audio and video status objects. Any role other than host or co-host leaves
     * both role flags false.
     */
    public static AttendeeStatus getAttendeeStatus(BizAVInMeetingUserInfo bizAVInMeetingUserInfo) {
        boolean isMuted = bizAVInMeetingUserInfo.getAudioStatus().isMuted();
        boolean isSending = bizAVInMeetingUserInfo.getVideoStatus().isSending();
        BizAVInMeetingUserInfo.InMeetingUserRole inMeetingUserRole = bizAVInMeetingUserInfo.getInMeetingUserRole();
        boolean isHost = false;
        boolean isCoHost = false;
        if (BizAVInMeetingUserInfo.InMeetingUserRole.USERROLE_HOST == inMeetingUserRole) {
            isHost = true;
        } else if (BizAVInMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST == inMeetingUserRole) {
            isCoHost = true;
        }
        String name = bizAVInMeetingUserInfo.getUserName();
        // The second argument is the inverse of sending, so a user whose video is not being sent
        // yields true.
        return new AttendeeStatus(isMuted, !isSending, isHost, isCoHost, name);
    }
}
