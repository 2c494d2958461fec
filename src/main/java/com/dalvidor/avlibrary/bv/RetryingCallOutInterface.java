/*
 * A single-method callback that receives one DeviceCollection.DeviceProperty entry.
 */
package com.dalvidor.avlibrary.bv;

public interface RetryingCallOutInterface
{
    void retry(DeviceCollection.DeviceProperty device);
}
