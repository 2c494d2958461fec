package com.welbefen.kit.runtimepermission;

import java.util.List;

/**
 * Result of a PermissionRequest. onGranted when every asked permission is held; otherwise
 * onShouldShowRationale when the system would explain at least one of the refused ones (the user
 * has refused before without "don't ask again"), else onDenied.
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);

    void onShouldShowRationale(List<String> deniedPermissions);
}
