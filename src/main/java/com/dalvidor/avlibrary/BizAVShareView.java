/*
 * Thin subclass of the SDK's MobileRTCShareView that only forwards the code and XML-inflation
 * constructors, exposing the share view under the library's own type.
 */
package com.dalvidor.avlibrary;

import android.content.Context;
import android.util.AttributeSet;

import us.zoom.sdk.MobileRTCShareView;

public class BizAVShareView extends MobileRTCShareView {
    public BizAVShareView(Context context) {
        super(context);
    }

    public BizAVShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
