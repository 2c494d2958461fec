/*
 * A single-method callback taking a device name, a message and an integer type.
 */
package com.dalvidor.avlibrary.bv;

public interface LayoutListener
{
    void onLayout(String deviceName, String message, int type);
}
