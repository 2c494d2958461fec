/*
 * Produces one device identifier for the app and keeps it stable across calls and restarts.
 * getImei reads a stored id from private preferences, asks the telephony service only when none is
 * stored, and falls back to a random UUID; the chosen id is cached in the static imeiID. With
 * external-storage write permission, writeSdcardIMEI also reconciles the id with a file under a gt
 * directory and writes the agreed value back to preferences. Each id step picks the zht key and
 * file or the default ones by comparing the client id with ClientConfig.CLIENT_ID_COMMAND_MODULE.
 * Other helpers read the Bluetooth name, channel meta-data, version name and screen size.
 */
package com.gt.library.net.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.gt.config.net.ClientConfig;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtil {
    public static final String UMENG_PARTY_DATA_CHANNEL = "UMENG_CHANNEL";
    public static final String THIRD_PARTY_DATA_CHANNEL = "TD_CHANNEL_ID";
    public static final String IMEI = "gt_imei";
    /**
     * Stays true until a file write succeeds; once false it stays false for the rest of the
     * process.
     */
    private static boolean isWrite = true;
    private static final String IMEI_ID = "gt.aa";
    private static final String IMEI_ID_ZHT = "gt.zht";
    private static final String WANG_FAN_ID_DIR = "/gt/";
    /**
     * Process-wide cache of the chosen id; once non-empty, getImei returns it without rewriting
     * preferences or the file.
     */
    private static String imeiID;

    public static String getDevice() {
        String device;
        device = getImei();
        return device;
    }

    public static String getDeviceName() {
        // Returns "" when the device has no Bluetooth adapter or the adapter name is null.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return "";
        }
        String name = adapter.getName();    //获取本机蓝牙名称
        if (name == null) {
            name = "";
        }
        return name;
    }

    /**
     * 获取设备唯一标识
     **/
    private static String getDeviceId(Context context, String imei) {
        String deviceId = "";
        try {
            // The telephony service is queried only when no id is stored; with a non-empty imei
            // the method returns an empty string and the caller keeps the stored value. A missing
            // id, "Unknown" in any case or the all-zero value is replaced by a random UUID, as is
            // any exception thrown while querying.
            if (TextUtils.isEmpty(imei)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = telephonyManager.getDeviceId();
                if (TextUtils.isEmpty(deviceId) || deviceId.equalsIgnoreCase("Unknown") || deviceId.equals("000000000000000")) {
                    deviceId = DeviceInfo.getMyUUID();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = DeviceInfo.getMyUUID(); //获取唯一值
        }
        return deviceId;
    }

    public static String getImei() {
        SharedPreferences imei = NetApp.INSTANCE.getSharedPreferences(IMEI, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = imei.edit();
        String sIMEI;
        // The command-module client keeps its id under "zhtIMEI", every other client under
        // "sIMEI".
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            sIMEI = imei.getString("zhtIMEI", "");
        } else {
            sIMEI = imei.getString("sIMEI", "");
        }

        // Runs on every call, before the cache check below.
        String deviceId = getDeviceId(NetApp.INSTANCE, sIMEI);
        if (TextUtils.isEmpty(imeiID)) {//确保用的是同一个imeiID
            // With write permission the file copy decides the id; without it a stored id wins, and
            // otherwise the fresh device id is saved so later launches reuse it.
            if (isPermissionGranted(NetApp.INSTANCE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                writeSdcardIMEI(edit, sIMEI, deviceId);
            } else {
                if (!TextUtils.isEmpty(sIMEI)) {
                    imeiID = "";
                    imeiID = sIMEI;
                } else {
                    if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                        edit.putString("zhtIMEI", deviceId).apply();
                    } else {
                        edit.putString("sIMEI", deviceId).apply();
                    }
                    imeiID = "";
                    imeiID = deviceId;
                }
            }
        }
        return imeiID;
    }

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    private static void writeSdcardIMEI(SharedPreferences.Editor imei, String sIMEI, String deviceId) {
        // The cache is cleared first, so when isWrite is false the method returns here and getImei
        // returns an empty string for that call.
        imeiID = "";
        if (!isWrite) {
            return;
        }
        String idDir = FileUtils.getFilePath(WANG_FAN_ID_DIR);
        File filedir = new File(idDir);
        // Creates the directory when it is missing so that the id file can live in it.
        if (!filedir.exists() && !filedir.isDirectory()) {
            filedir.mkdirs();
        }
        String fileURl = "";
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            fileURl = idDir + File.separator + IMEI_ID_ZHT;
        } else {
            fileURl = idDir + File.separator + IMEI_ID;
        }
        File file = FileUtils.getFile(fileURl);
        // The content is trimmed, so a file holding only whitespace counts as empty.
        String sImeiSD = FileUtils.readFile(fileURl).trim();
        // For an empty file, the stored id, or the device id when none is stored, becomes the id
        // and is written to the file; a failed write keeps isWrite true so a later call tries
        // again.
        if (TextUtils.isEmpty(sImeiSD)) {
            if (TextUtils.isEmpty(sIMEI)) {
                sIMEI = deviceId;
            }
            sImeiSD = sIMEI;
            if (FileUtils.isExiectFile(file)) {
                try {
                    FileUtils.write(file, sIMEI);
                    isWrite = false;
                } catch (IOException e) {
                    e.printStackTrace();
                    isWrite = true;
                }
            }
        } else {
            if (TextUtils.isEmpty(sIMEI)) {
                sIMEI = deviceId;
            }
            // Content longer than five characters is kept as the id; shorter content such as "abc"
            // is replaced by the stored or device id, which is also written to the file while
            // isWrite is true.
            if (sImeiSD.length() > 5) {//防止获取到的错误imei
                Log.e("DeviceInfo ", "has permission already has  sdcardimei length>0=" + sImeiSD);
            } else {
                if (FileUtils.isExiectFile(file)) {
                    try {
                        if (isWrite) {
                            FileUtils.write(file, sIMEI);
                        }
                        isWrite = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                        isWrite = true;
                    }
                }
                sImeiSD = sIMEI;
            }
        }

        // The chosen id is copied back to preferences so the no-permission path finds it on later
        // launches.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            imei.putString("zhtIMEI", sImeiSD).apply();
        } else {
            imei.putString("sIMEI", sImeiSD).apply();
        }
        imeiID = sImeiSD;

    }


    /**
     * The given object is changed in place with an "imei" entry before it is serialized.
     */
    public static String getImeiJson(JSONObject json) {
        String device = getImei();
        try {
            json.put("imei", device);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String getChannelCode() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = NetApp.INSTANCE.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(NetApp.INSTANCE.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (null != applicationInfo) {
            if (null != applicationInfo.metaData) {
                Bundle dataBundle = applicationInfo.metaData;
                // A missing THIRD_PARTY_DATA_CHANNEL entry yields ""; any other value becomes text
                // through String.valueOf, so a numeric meta-data value 1001 returns "1001".
                // Without package info or meta-data the method also returns "".
                Object channelConfig = dataBundle.get(THIRD_PARTY_DATA_CHANNEL) != null ? dataBundle.get(THIRD_PARTY_DATA_CHANNEL) : "";
                return String.valueOf(channelConfig);
            }
        }
        return "";
    }


    /**
     * 判断是否为pad
     */
    public static boolean isPad(Context c) {
        Display display = ((WindowManager) c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        double x = display.getWidth();
        double y = display.getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Diagonal in inches from pixel counts divided by dots per inch on each axis; 6.0 or more
        // counts as a pad. E.g. 1080 by 1920 pixels at 400 dpi gives 2.7 and 4.8 inches, a
        // diagonal of about 5.5, so the result is false.
        double screenInches = Math.sqrt(Math.pow((dm.widthPixels / dm.xdpi), 2) + Math.pow((dm.heightPixels / dm.ydpi), 2));
        if (screenInches >= 6.0) {
            return true;
        }

        return false;
    }

    public static String getVerName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // When the package lookup fails, the empty string is returned.
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getStackTrace();
        }
        return versionName;
    }

}
