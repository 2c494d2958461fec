package com.gt.library_cloud_sdklib.cloudpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gt.library_cloud_sdklib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for meetings (camera, microphone). Permissions already held are granted at
 * once; the rest are asked for through a headless fragment, whose result goes to the listener:
 * all granted, refused before (rationale), or refused.
 */
public class CloudPermissionRequest {

    private static final String TAG = "CloudPermissionRequest";
    static final int REQUEST_CODE = 0x0C10;

    private final Activity activity;

    public CloudPermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(Activity activity, String[] permissions, CloudPermissionListener listener) {
        Activity host = activity != null ? activity : this.activity;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        if (!(host instanceof FragmentActivity)) {
            listener.onDenied(missing);
            return;
        }
        FragmentManager manager = ((FragmentActivity) host).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /**
     * Tells the user why the permissions are needed and offers the app's settings page.
     */
    public static void showDialog(final Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(R.string.cloud_permission_cancel, null)
                .setPositiveButton(R.string.cloud_permission_setting, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }

    public static class PermissionFragment extends Fragment {

        String[] permissions;
        CloudPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || listener == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            List<String> rationale = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(perms[i]);
                    if (shouldShowRequestPermissionRationale(perms[i])) {
                        rationale.add(perms[i]);
                    }
                }
            }
            CloudPermissionListener result = listener;
            remove();
            if (denied.isEmpty()) {
                result.onGranted();
            } else if (!rationale.isEmpty()) {
                result.onShouldShowRationale(rationale);
            } else {
                result.onDenied(denied);
            }
        }

        private void remove() {
            listener = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
