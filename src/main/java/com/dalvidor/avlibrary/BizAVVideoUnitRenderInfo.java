/*
 * Library-named subclass of MobileRTCVideoUnitRenderInfo; the constructor passes the x and y
 * offsets, width and height straight to the SDK class.
 */
package com.dalvidor.avlibrary;

import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;

public class BizAVVideoUnitRenderInfo  extends MobileRTCVideoUnitRenderInfo {
    public BizAVVideoUnitRenderInfo(int offset_x, int offset_y, int width, int height) {
        super(offset_x, offset_y, width, height);
    }
}
