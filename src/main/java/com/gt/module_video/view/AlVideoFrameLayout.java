/*
 * A FrameLayout subclass that only passes its code and XML-inflation constructors to the parent
 * and adds no behavior.
 */
package com.gt.module_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlVideoFrameLayout extends FrameLayout
{

    public AlVideoFrameLayout ( Context context )
    {
        super( context );
    }

    public AlVideoFrameLayout ( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }
}
