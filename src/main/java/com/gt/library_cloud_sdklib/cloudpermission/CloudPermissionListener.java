package com.gt.library_cloud_sdklib.cloudpermission;

import java.util.List;

/**
 * Outcome of a CloudPermissionRequest.
 */
public interface CloudPermissionListener {

    /** Every requested permission is granted. */
    void onGranted();

    /** Some were refused before; the user should be told why they are needed. */
    void onShouldShowRationale(List<String> permissions);

    /** Some are refused. */
    void onDenied(List<String> denied);
}
