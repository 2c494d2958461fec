// Stand-in for AndroidSmartUpdates' PatchHelper (com.special.AndroidSmartUpdates: on no Maven repository, and it
// applies bsdiff patches with a native library). Patching can not be done here: patch() fails as it would
// where the native library is missing, and the callers fall back to their error handling.
package com.special.AndroidSmartUpdates.helper;

import android.content.Context;

public class PatchHelper {

    public PatchHelper(Context context) {
    }

    /** Would rebuild newApkPath from oldApkPath and the patch, and return newApkPath. */
    public String patch(String patchPath, String newApkPath, String oldApkPath) {
        throw new UnsupportedOperationException("bsdiff patching needs the native SmartUpdates library");
    }
}
