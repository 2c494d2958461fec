/*
 * Mutable holder of conference session fields, defaulting to empty strings, false or 0; only the
 * conference id has a setter, which rejects empty values.
 */
package com.dalvidor.sdklib.model;

public class SessionProperty {
    public boolean mCloudRecordable = false;
    public String mTitle = "";
    public String mConfId = "";
    public String mConfNumber = "";
    public String mMyDeviceId = "";
    public String mMyDeviceName = "";
    public String mRoomId = "";
    public int mRoomCapacity = 0;
    public String mExternalDeviceId = "";
    public String mOwnerId = "";
    public String mTenantId = "";

    /**
     * An empty id throws UnsupportedOperationException and leaves mConfId as it was; a null id
     * throws NullPointerException from isEmpty.
     */
    public void setConfId(final String confId) {
        if (confId.isEmpty()) {
            throw new UnsupportedOperationException("-----Try to set empty confId------");
        }
        mConfId = confId;
    }
}
