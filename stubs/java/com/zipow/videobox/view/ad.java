// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The meeting screen's "more" sheet as a panel: whether it shows, and closing it. */
public class ad {
    private static final String TAG = "MoreActionSheet";

    public static boolean b(FragmentManager manager) {
        return manager != null && manager.findFragmentByTag(TAG) != null;
    }

    public static void c(FragmentManager manager) {
        Fragment f = manager == null ? null : manager.findFragmentByTag(TAG);
        if (f != null) manager.beginTransaction().remove(f).commitNowAllowingStateLoss();
    }
}
