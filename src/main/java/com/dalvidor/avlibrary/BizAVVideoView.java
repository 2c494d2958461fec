/*
 * Subclass of the SDK video view that adds one library wrapper, BizBVVideoViewManager, around the
 * SDK's own video view manager. The wrapper is created on the first request and then reused, so
 * every caller of getBVVideoViewManager on the same view shares one instance.
 */
package com.dalvidor.avlibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvidor.avlibrary.bv.BizBVVideoViewManager;

import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;

public class BizAVVideoView extends MobileRTCVideoView {
    /**
     * Null until the first getBVVideoViewManager call; this class never resets it afterwards.
     */
    private BizBVVideoViewManager manager;
    public BizAVVideoView(Context context) {
        super(context);
    }

    public BizAVVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public BizAVVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BizBVVideoViewManager getBVVideoViewManager() {

        //Reuse the wrapper; rebind the SDK view manager when it is not ready.
        if(null==manager) {
            MobileRTCVideoViewManager mobileRTCVideoViewManager = getVideoViewManager();
            manager = new BizBVVideoViewManager(mobileRTCVideoViewManager);
        }else
        {
            if(!manager.isManagerReady())
            {
                manager.setViewManager(getVideoViewManager());
            }
        }

        return manager;

    }
}
