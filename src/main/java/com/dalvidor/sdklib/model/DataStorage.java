/*
 * Holds one process-wide SessionProperty and MyProperty, created when the holder class first loads
 * on the first instance() call. reset replaces both objects and carries over only the device id
 * and the tenant id.
 */
package com.dalvidor.sdklib.model;

public class DataStorage
{
    private SessionProperty mSessionProp;
    
    private MyProperty mMyProperty;
    
    private static class StorageHelper
    {
        private static DataStorage mInstance = new DataStorage();
    }
    
    private DataStorage()
    {
        mSessionProp = new SessionProperty();
        mMyProperty = new MyProperty();
    }
    
    public static DataStorage instance()
    {
        return StorageHelper.mInstance;
    }
    
    public SessionProperty getSessionProp()
    {
        return mSessionProp;
    }
    
    public MyProperty getMyProperty()
    {
        return mMyProperty;
    }
    
    /**
     * Callers holding an object from an earlier getter keep the old one after reset.
     */
    public void reset()
    {
        String myDeviceId = mSessionProp.mMyDeviceId;
        String tenantId = mSessionProp.mTenantId;
        mSessionProp = new SessionProperty();
        mMyProperty = new MyProperty();
        mMyProperty.mMyId = myDeviceId;
        mSessionProp.mMyDeviceId = myDeviceId;
        mSessionProp.mTenantId = tenantId;
    }
}
