package com.welbefen.kit.runtimepermission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks the user for runtime permissions on behalf of an activity and reports the outcome to a
 * PermissionListener. Permissions already held are not asked again; when all are held the
 * listener hears onGranted at once. The system's answer is received by a small headless fragment
 * added to the activity, so the activity needs no onRequestPermissionsResult of its own.
 */
public class PermissionRequest {

    private static final String FRAGMENT_TAG = "mx_permission_request";
    private static final int REQUEST_CODE = 0x4d58;

    private final Activity activity;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<String>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.request(missing.toArray(new String[0]), listener);
    }

    /**
     * Splits the system's answer: all granted gives onGranted; otherwise the refused permissions go
     * to onShouldShowRationale when the system would explain at least one of them, else to
     * onDenied (refused for good).
     */
    static void dispatch(Activity activity, String[] permissions, int[] grantResults, PermissionListener listener) {
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<String>();
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                denied.add(permissions[i]);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && activity != null && activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    rationale = true;
                }
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else if (rationale) {
            listener.onShouldShowRationale(denied);
        } else {
            listener.onDenied(denied);
        }
    }

    /**
     * Tells the user which permissions are missing and offers the system settings to turn them on.
     */
    public static void showDialog(final Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.mx_run_permission_request))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.mx_run_permission_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A sentence naming the refused permissions by what they give access to, e.g.
     * "请在设置中开启相机、麦克风权限".
     */
    public static String deniedPermissionToMsg(List<String> deniedPermissions) {
        Set<String> names = new LinkedHashSet<String>();
        if (deniedPermissions != null) {
            for (String permission : deniedPermissions) {
                names.add(permissionName(permission));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(name);
        }
        return "请在设置中开启" + sb + "权限";
    }

    private static String permissionName(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return "相机";
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return "麦克风";
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return "存储";
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return "位置";
        } else if (Manifest.permission.READ_CONTACTS.equals(permission)
                || Manifest.permission.WRITE_CONTACTS.equals(permission)) {
            return "通讯录";
        } else if (Manifest.permission.CALL_PHONE.equals(permission)
                || Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            return "电话";
        } else if (Manifest.permission.READ_CALENDAR.equals(permission)
                || Manifest.permission.WRITE_CALENDAR.equals(permission)) {
            return "日历";
        } else if (Manifest.permission.SEND_SMS.equals(permission)
                || Manifest.permission.READ_SMS.equals(permission)) {
            return "短信";
        } else if (Manifest.permission.BODY_SENSORS.equals(permission)
                || "android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
            return "身体活动";
        }
        return permission == null ? "" : permission.substring(permission.lastIndexOf('.') + 1);
    }

    /**
     * Headless fragment that issues the system request and hands the answer back.
     */
    public static class ResultFragment extends Fragment {

        private PermissionListener pendingListener;

        void request(String[] permissions, PermissionListener listener) {
            pendingListener = listener;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            PermissionListener listener = pendingListener;
            pendingListener = null;
            dispatch(getActivity(), permissions, grantResults, listener);
        }
    }
}
