/*
 * Runs automatic attendance check-in once: when the feature is on and no check-in is recorded, it
 * gets location permission, loads the attendance policy from the local cache or the server, and
 * uploads a check-in matched either by Wi-Fi MAC address or by location. The policy is kept in a
 * shared field between these steps. A successful upload records the check-in flag and clears the
 * cached policy, and destroy resets both so the next init can check in again.
 */
package com.welbefen.kit.attendance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXLocationData;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.callback.MXLocationProvider;
import com.welbefen.kit.attendance.model.AttendModel;
import com.welbefen.kit.attendance.model.bean.AttendInfo;
import com.welbefen.kit.attendance.model.bean.PolicyInfo;
import com.welbefen.kit.attendance.util.AttendUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class AttendManager {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static volatile AttendManager INSTANCE = new AttendManager();

    /**
     * Policy set by internalInit from the cache or the server and read by every validation step;
     * null means validation stops and no upload happens.
     */
    private PolicyInfo.Policy             mPolicy;

    private AttendManager() {
    }

    public static AttendManager getInstance() {
        return INSTANCE;
    }

    /**
     * 根据上下文,判断用户是否使用了考勤打卡的插件
     */
    public void init(final Context ctx) {

        // Does nothing when the context is null or the attendance feature is off for it.
        if (ctx != null && MXFeatureEngine.getInstance(ctx).isAttendEnable()) {

            // 本地缓存中，记录是否已经考勤
            if (AttendUtils.isAttend(ctx)) return;

            // Only an Activity context goes on, since the permission request needs an Activity;
            // other contexts do nothing.
            if (ctx instanceof Activity) {
                // From API 23 fine location must be granted at runtime before reading the
                // location; on lower versions it is granted at install and init goes on directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        PermissionRequest permissionRequest = new PermissionRequest((Activity) ctx);
                        permissionRequest.requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, new PermissionListener() {

                            @Override
                            public void onGranted() {
                                internalInit(ctx);
                            }

                            // On denial nothing runs, so no check-in happens until init is called
                            // again.
                            @Override
                            public void onDenied(List<String> deniedPermission) {

                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermission) {
                                // When a rationale should be shown, the denied permissions are
                                // described in a dialog and init does not go on.
                                PermissionRequest.showDialog(ctx, PermissionRequest.deniedPermissionToMsg(deniedPermission));
                            }
                        });
                    } else {
                        internalInit(ctx);
                    }
                } else {

                    internalInit(ctx);
                }

            }

        }

    }

    private void internalInit(final Context ctx) {

        // The application context is used for the async callbacks below, so they do not keep a
        // reference to the Activity.
        final Context context = ctx.getApplicationContext();

        // 读取本地缓存的策略
        PolicyInfo policyInfo = AttendUtils.getFromLocal(context);
        // A cached policy is used right away and no server request is made.
        if (policyInfo != null) {

            mPolicy = policyInfo.getPolicy();

            validateAndUpload(context);

        } else { // 本地缓存无数据时，异步获取policy

            AttendModel.getPolicyFromServer(context, new MXCommonCallBack() {
                @Override
                public void onSuccess(Object object) {

                    // A null server result leaves the policy unchanged and nothing is uploaded.
                    if (object == null) return;

                    // 本地缓存更新policy
                    PolicyInfo policyInfo = (PolicyInfo) object;
                    // The fetched policy is cached first, so the next init can skip the server
                    // request.
                    AttendUtils.save2local(context, policyInfo);
                    mPolicy = policyInfo.getPolicy();

                    validateAndUpload(context);

                }

                @Override
                public void mxError(Object error) {
                    MXLog.e("Attend", String.valueOf(error));
                }
            });

        }

    }

    /**
     * 校验考勤策略并上传
     */
    private void validateAndUpload(final Context context) {

        // Goes on only when a policy exists and it asks for both check-in and automatic check-in.
        if (mPolicy == null || (!mPolicy.isNeedCheckIn()) || (!mPolicy.isNeedAutoCheckIn())) return;

        String wifiMacAddress = AttendUtils.getWifiMacAddress(context);

        // With no Wi-Fi MAC address, for example when Wi-Fi is not connected, location is tried
        // instead.
        if (TextUtils.isEmpty(wifiMacAddress)) {
            attendWithLocation(context);
            return;
        }

        // A MAC address that the policy rejects also falls back to location, so either path can
        // lead to a check-in.
        if (AttendModel.validateMacAddress(mPolicy, wifiMacAddress)) {
            attendWithMacAddress(context, wifiMacAddress);
        } else {
            attendWithLocation(context);
        }
    }

    private void attendWithMacAddress(final Context context, String wifiMacAddress) {

        // 时间校验
        if (!AttendModel.validateTime(mPolicy)) return;

        // 考勤上报
        AttendInfo attendInfo = new AttendInfo();
        // Marked automatic and carries only the MAC address, with no coordinates.
        attendInfo.setAutomatic(true);
        attendInfo.setWifiMacAddress(wifiMacAddress);

        AttendModel.uploadAttendance(context, attendInfo, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                // A null result counts as not uploaded, so the check-in flag and cached policy
                // stay as they were.
                if (object == null) return;
                // 上报成功，记录标志，删除本地缓存配置
                AttendUtils.setAttend(context, true);
                // Saving null clears the cached policy, so a later init fetches it from the server
                // again.
                AttendUtils.save2local(context, null);
            }

            @Override
            public void mxError(Object error) {
                MXLog.e("Attend", String.valueOf(error));
            }
        });

    }

    private void attendWithLocation(final Context context) {

        // Without a location provider set on MXKit, the location path ends here and no check-in is
        // made.
        MXLocationProvider locationProvider = MXKit.getInstance().getLocationProvider();

        if (locationProvider != null) {

            locationProvider.getLocationContent(new MXCommonCallBack() {
                @Override
                public void onSuccess(Object object) {
                    MXLocationData mxLocationData = (MXLocationData) object;
                    MXLog.d("AttendManager", "locationData:" + mxLocationData);
                    // The result is cast straight to MXLocationData and passed on for location and
                    // time checks.
                    addendWithLocation(context, mxLocationData);
                }

                @Override
                public void mxError(Object error) {
                    MXLog.d("AttendManager", "locationData:mxError");
                }
            }, true);
        }

    }

    private void addendWithLocation(final Context context, MXLocationData locationData) {

        // 地点、时间校验
        if (!AttendModel.validateLocation(mPolicy, locationData)) return;
        // Both location and time must pass, location first, before anything is uploaded.
        if (!AttendModel.validateTime(mPolicy)) return;

        // 考勤上报
        AttendInfo attendInfo = new AttendInfo();
        attendInfo.setAutomatic(true);
        // Carries only the coordinates from the location data, with no MAC address.
        attendInfo.setLatitude(locationData.getMXLatitude());
        attendInfo.setLongitude(locationData.getMXLongitide());

        AttendModel.uploadAttendance(context, attendInfo, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                if (object == null) return;
                // 上报成功，记录标志，删除本地缓存配置
                AttendUtils.setAttend(context, true);
                AttendUtils.save2local(context, null);
            }

            @Override
            public void mxError(Object error) {
                MXLog.e("Attend", String.valueOf(error));
            }
        });
    }

    /**
     * Clears the check-in flag and the cached policy, so the next init runs the full flow and
     * fetches a new policy.
     */
    public void destroy(final Context context) {
        // 退出时，重置状态
        AttendUtils.setAttend(context, false);
        AttendUtils.save2local(context, null);
    }

}
