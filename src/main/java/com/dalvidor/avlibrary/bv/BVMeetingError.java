/*
 * Maps integer meeting error codes to their symbolic names through a fixed table filled once when
 * the class loads; getFrom only reads that table.
 */
package com.dalvidor.avlibrary.bv;

import java.util.HashMap;
import java.util.Map;

public class BVMeetingError implements MeetingErrorDescriptor {

    @Override
    public String getFrom(int errorCode) {
        // Codes outside the table, such as 23 or -1, yield MEETING_FAIL_UNKNOWN, the same text as
        // code 100, so the result cannot tell an unlisted code from 100.
        if (mKeyValues.containsKey(errorCode)) {
            return mKeyValues.get(errorCode);
        }
        return "MEETING_FAIL_UNKNOWN";
    }

    /**
     * Static and shared by all instances; keys run from 0 to 22 and then from 99 to 101, leaving
     * 23 to 98 unmapped.
     */
    private static final Map<Integer, String> mKeyValues = new HashMap<Integer, String>();

    static {
        mKeyValues.put(0, "MEETING_SUCCESS");
        mKeyValues.put(1, "MEETING_FAIL_INCORRECT_MEETING_NUMBER");
        mKeyValues.put(2, "MEETING_FAIL_TIMEOUT");
        mKeyValues.put(3, "MEETING_FAIL_NETWORK_ERR");
        mKeyValues.put(4, "MEETING_FAIL_CLIENT_INCOMPATIBLE");
        mKeyValues.put(5, "MEETING_ERROR_NETWORK_ERROR");
        mKeyValues.put(6, "MEETING_FAIL_MMR_ERR");
        mKeyValues.put(7, "MEETING_FAIL_SESSION_ERR");
        mKeyValues.put(8, "MEETING_FAIL_MEETING_OVER");
        mKeyValues.put(9, "MEETING_FAIL_MEETING_NOT_EXIST");
        mKeyValues.put(10, "MEETING_FAIL_MEETING_USER_FULL");
        mKeyValues.put(11, "MEETING_FAIL_NO_MMR");
        mKeyValues.put(12, "MEETING_FAIL_CONFLOCKED");
        mKeyValues.put(13, "MEETING_FAIL_MEETING_RESTRICTED");
        mKeyValues.put(14, "MEETING_FAIL_MEETING_RESTRICTED_JBH");
        mKeyValues.put(15, "MEETING_FAIL_WEB_SERVICE_FAILED");
        mKeyValues.put(16, "MEETING_FAIL_REGISTERWEBINAR_FULL");
        mKeyValues.put(17, "MEETING_FAIL_REGISTERWEBINAR_HOSTREGISTER");
        mKeyValues.put(18, "MEETING_FAIL_REGISTERWEBINAR_PANELISTREGISTER");
        mKeyValues.put(19, "MEETING_FAIL_REGISTERWEBINAR_DENIED_EMAIL");
        mKeyValues.put(20, "MEETING_FAIL_ENFORCE_LOGIN");
        mKeyValues.put(21, "MEETING_FAIL_EXIT_WHEN_WAITING_HOST_START");
        mKeyValues.put(22, "MEETING_FAIL_REMOVED_BY_HOST");

        mKeyValues.put(99, "MEETING_FAIL_INVALID_ARGUMENTS");
        mKeyValues.put(100, "MEETING_FAIL_UNKNOWN");
        mKeyValues.put(101, "MEETING_FAIL_INVALID_STATUS");
    }
}
