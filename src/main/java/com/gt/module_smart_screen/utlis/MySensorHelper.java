package com.gt.module_smart_screen.utlis;

import android.app.Activity;
import android.view.OrientationEventListener;

/**
 * Follows the device's orientation for a screen while enabled; disable() stops it.
 */
public class MySensorHelper extends OrientationEventListener {

    public MySensorHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
