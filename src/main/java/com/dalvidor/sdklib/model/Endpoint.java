/*
 * Keeps one process-wide, ordered list of meeting endpoints in a static ArrayList. Each endpoint
 * is a plain record of public id, name and role fields that default to empty or false. Callers
 * insert or replace entries through updateEndpoint, which keys on device id, and remove them by
 * device id. Both can trigger a relayout of all video renders while the meeting status is
 * in-meeting and a layout exists. Lookups scan the list linearly by device id or external GUID.
 * The list order, which moveToFirst can change, is the order used by toUserList and
 * getEndpointByIndex.
 */
package com.dalvidor.sdklib.model;

import android.os.Build;

import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.BizAVSdk;
import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.VideoLayoutInterface;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.sdklib.AVSdkImpl;
import com.dalvidor.sdklib.SdkLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Endpoint {

    final private static String TAG = "Endpoint";

    public String mAvatarUrl = "";

    public String mDepartmentId = "";

    public String mDeviceId = "";

    public String mExternalId = "";

    public String mDeviceName = "";

    public String mDisplayName = "";

    public String mEndpointType = "";

    public String mDeviceMode = "";

    public String mExternalGuid = "";

    public String mRoomOwnerId = "";

    public String mRoomId = "";

    public boolean mHandUp = false;

    public boolean mIsWaitingRoom = false;

    public boolean mInterpreter = false;

    public boolean mIsCoHost = false;

    public boolean mIsHost = false;

    public boolean mIsLecture = false;

    /**
     * Shared by every static method. Its order is what getEndpointByIndex, toUserList and
     * printAllEndpoint follow.
     */
    private static ArrayList<Endpoint> mEndpointList = new ArrayList<>();

    public static void reset() {
        SdkLog.instance().logDebug(TAG, "=======Endpoints reset !!!=======");
        mEndpointList.clear();
    }

    /**
     * Appends without checking for an existing device id, unlike updateEndpoint.
     */
    public static void add(Endpoint e) {
        mEndpointList.add(e);
    }

    /**
     * Returns the first endpoint whose device id equals the argument, or null when none matches.
     * The scan is linear in the list size.
     */
    public static Endpoint getEndpointById(final String deviceId) {
        Endpoint ret = null;

        for (Endpoint e : mEndpointList) {
            if (e.mDeviceId.equals(deviceId)) {
                ret = e;
                break;
            }
        }

        return ret;
    }

    /**
     * Same first-match scan as getEndpointById, but on mExternalGuid; returns null when absent.
     */
    public static Endpoint getEndpointByGuid(String userId) {
        Endpoint ret = null;

        for (Endpoint e : mEndpointList) {
            if (e.mExternalGuid.equals(userId)) {
                ret = e;
                break;
            }
        }

        return ret;
    }

    public static void printAllEndpoint() {
        SdkLog.instance().logDebug(TAG, String.format("---Endpoints count : %d---",
                mEndpointList.size()));

        for (Endpoint e : mEndpointList) {
            SdkLog.instance().logDebug(TAG, String.format("----- Endpoint device id : %s, zoom id :  %s, name : %s, display name : %s-------",
                    e.mDeviceId, e.mExternalGuid, e.mDeviceName, e.mDisplayName));
        }
    }

    public static Endpoint getEndpointByIndex(int index) {
        // Only the upper bound is checked here; a negative index still fails inside ArrayList.get
        // with IndexOutOfBoundsException.
        if (index >= getSize()) {
            throw new IndexOutOfBoundsException("This index is out of bounds");
        }

        return mEndpointList.get(index);
    }

    public static void  removeEndpoint(String deviceId) {
        // An empty id is ignored without touching the list or the layout.
        if (deviceId.isEmpty()) {
            return;
        }

        boolean bDeviceExist;

        // removeIf needs API 24 (N). On older releases the first match is found with
        // getEndpointById and removed by reference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bDeviceExist = mEndpointList.removeIf (e -> e.mDeviceId.equals(deviceId));
        } else {
            Endpoint e = getEndpointById(deviceId);

            bDeviceExist = null != e;

            if (bDeviceExist) {
                mEndpointList.remove(e);
            }
        }

        // Relayout only after something was actually removed, and only while endpoints remain, the
        // meeting status is in-meeting and a layout exists.
        if (bDeviceExist) {
            BizAVSdk sdk          = AVFactory.createAVSdk();
            VideoLayoutInterface layout = sdk.getLayout();

            if (Endpoint.getSize() > 0 && AVFactory.createMeetingQuery().getMeetingStatus() == AVMeetingStatus.MEETING_STATUS_INMEETING &&
                    Objects.nonNull(layout)) {
                layout.relayoutAllRenders();
            }
        }
    }

    /**
     * Inserts endpt, or replaces the entry with the same device id, then may relayout. A replaced
     * entry moves to the end: with [A, B, C], updating B gives [A, C, B'].
     */
    public static void updateEndpoint(Endpoint endpt, BizSDKListener l) {
        boolean bNewDevice = true;

        SdkLog.instance().logInfo(TAG, String.format("-------Traverse Endpoint list:------"));

        for (Endpoint e : mEndpointList) {
            SdkLog.instance().logInfo(TAG, String.format("-------Endpoint : id %s, name %s, displayName %s, guid %s--------",
                    e.mDeviceId, e.mDeviceName, e.mDisplayName, e.mExternalGuid));
        }

        SdkLog.instance().logInfo(TAG, String.format("-------Traverse Endpoint list completed!------"));

        /*
         * an endpoint with the same device id is replaced by the new object
         * */
        Endpoint e = getEndpointById(endpt.mDeviceId);
        String extUserId = endpt.mExternalGuid;

        // An endpoint without an external GUID returns here before the list changes, so it is
        // never stored.
        if (extUserId.isEmpty()) {
            return;
        }

        if (e != null) {
            bNewDevice = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mEndpointList.removeIf (ee -> ee.mDeviceId.equals(endpt.mDeviceId));
            } else {
                mEndpointList.remove(e);
            }
        }

        mEndpointList.add(endpt);

        SdkLog.instance().logInfo(TAG, String.format("-------Traverse Endpoint list after updating :------"));
        
        for (Endpoint ept : mEndpointList) {
            SdkLog.instance().logInfo(TAG, String.format("-------*Endpoint*   : id %s, name %s, displayName %s, guid %s--------",
                    ept.mDeviceId, ept.mDeviceName, ept.mDisplayName, ept.mExternalGuid));
        }

        SdkLog.instance().logInfo(TAG, String.format("-------* Traverse Endpoint list completed! *------"));

        /*
         * relayout renders when a new endpoint arrived or its render is missing
         * */
        BizAVSdk sdk = AVFactory.createAVSdk();
        VideoLayoutInterface vl = sdk.getLayout();

        if (vl == null) {
            return;
        }

        // A relayout runs for a new device id, or for a known one whose render is missing for its
        // GUID. It runs only when the SDK reports its layout ready; otherwise the skip is logged.
        if (bNewDevice || !vl.isRenderExistence(extUserId)) {
            if (Endpoint.getSize() > 0 && AVFactory.createMeetingQuery().getMeetingStatus() == AVMeetingStatus.MEETING_STATUS_INMEETING) {
                if (((AVSdkImpl) sdk).isLayoutReady()) {
                    vl.relayoutAllRenders();
                } else {
                    SdkLog.instance().logError(TAG, "----UI layer is not ready, so skipping update all renders!---");
                }
            }
        }
    }

    public static int getEndpointCount() {
        return mEndpointList.size();
    }

    /**
     * Copies each non-null endpoint into a new UserImpl in list order, with the GUID set as the
     * internal id. Edits to the returned list leave the registry unchanged.
     */
    public static List<User> toUserList() {
        ArrayList<User> u = new ArrayList<>();

        for (Endpoint e: mEndpointList) {
            if (Objects.nonNull(e)) {
                UserImpl ui = new UserImpl(e.mDeviceId, e.mDeviceName, e.mDisplayName);

                ui.setInternal(e.mExternalGuid);
                ui.setExternalId(e.mExternalId);

                u.add(ui);
            }
        }

        return u;
    }

    /**
     * Moves the first endpoint whose GUID matches to index 0. Nothing changes for an empty or
     * unknown id.
     */
    public static void moveToFirst(String externalId) {
        if (externalId.isEmpty()) {
            return;
        }

        for (Endpoint e: mEndpointList) {
            if (Objects.nonNull(e) && e.mExternalGuid.equals(externalId)) {
                mEndpointList.remove(e);
                mEndpointList.add(0, e);
                // Breaking right after the change stops the for-each iterator before it reads the
                // modified list, which would otherwise throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * Returns the same value as getEndpointCount.
     */
    public static int getSize() {
        return mEndpointList.size();
    }
}
