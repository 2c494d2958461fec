/*
 * Holds process-wide device facts in static fields and reads the rest from the platform on demand.
 * Callers set the network values (MAC, serial, portal level and device type), and setResetData
 * clears them together. Build model, brand, locale, OS release and Android ID come straight from
 * the system. Device id and channel are delegated to DeviceInfoUtil, whose getImei keeps a cached,
 * persisted identifier. The other helpers trim the app version name and check whether an IMEI
 * string has any character other than '0'.
 */
package com.gt.library.net.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

public class DeviceInfo {

    public static final String WFID = "WFID";
    private static DeviceType deviceType;
    private static String MAC = "";
    private static String SN = "";
    private static String PORTAL_LV = "";
    private static String deviceTypeValue;
    public static String wangfanID = "";
    private static boolean isWrite = true;
    private static final String WANG_FAN_ID = "wf.aa";
    private static final String WANG_FAN_ID_DIR = "wf";

    public static String getDeviceTypeValue() {
        return deviceTypeValue;
    }

    public static void setDeviceTypeValue(String deviceTypeValue) {
        DeviceInfo.deviceTypeValue = deviceTypeValue;
    }

    public static DeviceType getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(DeviceType deviceType) {
        DeviceInfo.deviceType = deviceType;
    }

    public static void setNet_PORTAL_LV(String l) {
        PORTAL_LV = l;
    }

    public static String getNet_MAC() {
        return MAC;
    }

    public static void setNetMAC(String mac) {
        MAC = mac;
    }

    public static String getNet_PORTAL_LV() {
        return PORTAL_LV;
    }

    public static void setNetSN(String sn) {
        SN = sn;
    }

    /**
     * Clears MAC, serial and portal level to empty strings and sets the type to UNKNOW;
     * deviceTypeValue is left as it was.
     */
    public static void setResetData() {
        setNetMAC("");
        setNetSN("");
        setNet_PORTAL_LV("");
        setDeviceType(DeviceType.UNKNOW);
    }

    public enum DeviceType {
        BUS, TRAIN, YTJ, UNKNOW
    }

    public static String getNetSN() {
        return SN;
    }

    /**
     * 设备名称
     **/
    static String getDevice() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取语言和地区
     **/
    static String getLocale() {
        Locale aLocale = Locale.getDefault();
        // Joins language and country with an underscore, e.g. language "zh" and country "CN" give
        // "zh_CN"; a locale without a country gives "zh_".
        String saLoc = aLocale.getLanguage() + "_" + aLocale.getCountry();
        return saLoc;
    }


    public static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;

            if (!TextUtils.isEmpty(version)) {
                String[] arrayOfVersion = version.split("\\.");
                if (arrayOfVersion.length >= 3) {
                    version = (arrayOfVersion.length >= 4) ? (arrayOfVersion[0] + "." + arrayOfVersion[1] + "." + arrayOfVersion[2] + "." + arrayOfVersion[3]) : (arrayOfVersion[0] + "." + arrayOfVersion[1] + "." + arrayOfVersion[2]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return version;
    }

    public static String getDeviceSdkVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getChannel() {
        String mChannel = DeviceInfoUtil.getChannelCode();
        return !TextUtils.isEmpty(mChannel) ? mChannel : "";
    }

    public static String getDeviceId() {
        String deviceId = DeviceInfoUtil.getImei();
        return deviceId;
    }

    public static String getMyUUID() {
        // Each call returns a new random value; DeviceInfoUtil persists it when it is used as the
        // fallback device id.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static boolean justIMEI(String IMEI) {
        boolean bo = false;
        if (IMEI == null || IMEI == "") {
            return bo;
        }
        // Counts '0' characters, and the result is false only when every character is '0':
        // "000000" gives false and "860012" gives true. An empty string also gives false, since
        // its zero count equals its zero length.
        int count = 0;
        for (int i = 0; i < IMEI.length(); i++) {
            String IMEIi = IMEI.substring(i, i + 1);

            if (IMEIi.equals("0")) {
                count++;
            }
        }

        if (count == IMEI.length()) {
            bo = false;
        } else {
            bo = true;
        }
        return bo;
    }

    public static String getSystemId(Context context) {
        String androidID = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return androidID;
    }

}
