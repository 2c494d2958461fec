// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.app;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ZMDialogFragment extends DialogFragment {
    /** A dialog is shown only once per tag: false while one with that tag is still attached. */
    public static boolean shouldShow(FragmentManager manager, String tag, Bundle args) {
        return manager != null && manager.findFragmentByTag(tag) == null;
    }
}
