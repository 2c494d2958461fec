package com.dalvidor.avlibrary.bv;

import java.util.ArrayList;
import java.util.List;

/***
 * Stores devices and their properties.
 */

public class DeviceCollection
{
    // Device Information Structure
    static class DeviceProperty
    {
        // device name
        String mName = "";
        // device command id
        String mCmdId = "";
        // device ip address
        String mIpAddress = "";
        // device id
        String mID = "";
        // device e164 number
        String mE164Num = "";
        // device type
        String mType = "";

        /***
         * METHOD EQUITY: equals()
         * PURPOSE: comparing device with 'ARG1' device (name, command id, ip address and type)
         * @param device
         * @return false when any compared attribute not equal to that of 'ARG1' device
         */
        public boolean equals(DeviceProperty device)
        {
            // Compares name, command id, ip address and type only; mID and mE164Num are ignored.
            // This overloads rather than overrides Object.equals, so List.remove(Object) still
            // matches by identity. A null device throws NullPointerException.
            if (!mName.equals(device.mName)) return false;
            if (!mCmdId.equals(device.mCmdId)) return false;
            if (!mIpAddress.equals(device.mIpAddress)) return false;
            if (!mType.equals(device.mType)) return false;

            return true;
        }
    }

    /***
     * Currently used device.
     */
    private DeviceProperty mCurrUsed = null;

    /***
     * GET(CURRENT USED DEVICE): getCurrentUsed
     */
    public DeviceProperty getCurrentUsed() {return mCurrUsed;}

    /***
     * SET(CURRENT USED DEVICE): setCurrentUsed
     * @param device
     */
    public void setCurrentUsed(DeviceProperty device) { mCurrUsed = device;}

    /***
     * Stored devices.
     */
    private List<DeviceProperty> mList = new ArrayList<DeviceProperty>();

    /***
     * METHOD SIZE: getCount
     * @return containing device data size
     */
    public int getCount() { return mList.size(); }

    /***
     * METHOD CLEAR: clear();
     * Purpose: removing the list and the used device
     */
    public void clear()
    {
        // The current device is cleared along with the list, even if it was never appended.
        mCurrUsed = null;
        mList.clear();
    }

    /***
     * METHOD getting device by index: indexOf()
     * @param index
     * @return null if index is not less than the device list size
     */
    public DeviceProperty indexOf(int index)
    {
        // Only the upper bound is checked. A negative index reaches mList.get and throws
        // IndexOutOfBoundsException.
        if(index >= mList.size())
            return null;
        return mList.get(index);
    }

    /***
     * METHOD adding device: append()
     * @param device
     */
    public void append(DeviceProperty device)
    {
        mList.add(device);
    }

    /***
     * METHOD deleting device by name: deleteByName()
     * @param name (device name)
     * @return true if device is deleted.
     */
    public boolean deleteByName(String name)
    {
        for(DeviceProperty device: mList)
        {
            // Names are compared with equals, so a null name never matches and only the first
            // match is removed.
            if(device.mName.equals(name))
            {
                // Returning right after remove stops the for-each before its iterator advances,
                // which avoids ConcurrentModificationException.
                mList.remove(device);
                return true;
            }
        }
        return false;
    }

    /***
     * METHOD finding device BY ID: findById()
     * @param ID
     * @return false if not found device by given 'ID'
     */
    public boolean findById(String ID)
    {
        for(DeviceProperty device: mList)
        {
            if(device.mID.equals(ID))
                return true;
        }
        return false;
    }

    /***
     * METHOD finding device BY NAME: findByName()
     * @param name
     * @return false if not found device by given 'NAME'
     */
    public boolean findByName(String name)
    {
        for(DeviceProperty device: mList)
        {
            if(device.mName.equals(name))
                return true;
        }
        return false;
    }

    /***
     * METHOD finding device : findByDevice()
     * @param deviceProperty
     * @return false if not found device
     */
    public boolean findByDevice(DeviceProperty deviceProperty)
    {
        for(DeviceProperty device: mList)
        {
            if(device.equals(deviceProperty))
                return true;
        }
        return false;
    }

    /***
     * METHOD deleting all equal devices: deleteDevice()
     * @param device
     * @return true if any device is deleted.
     */
    public boolean deleteDevice(DeviceProperty device)
    {
        boolean res = false;

        // Each pass removes the first equal entry and breaks out before the iterator advances. The
        // outer loop repeats until none is left. Three equal devices take three passes, and the
        // method then returns true.
        while(findByDevice(device))
        {
            res = true;
            for(DeviceProperty deviceTmp:mList)
            {
                if(deviceTmp.equals(device))
                {
                    mList.remove(deviceTmp);
                    break;
                }
            }
        }
        return res;
    }

    /***
     * METHOD getting device BY NAME: getDeviceByName()
     * @param name
     * @return null if not found device by given 'NAME'
     */
    public DeviceProperty getDeviceByName(String name)
    {
        DeviceProperty deviceTmp=null;
        for(DeviceProperty device:mList)
        {
            // The first device with this name is returned; later duplicates are never reached.
            if(device.mName.equals(name))
            {
                deviceTmp = device;
                return deviceTmp;
            }
        }
        return deviceTmp;
    }
}
