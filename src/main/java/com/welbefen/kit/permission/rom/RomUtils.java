/*
 * Detects the device's vendor ROM from Build.MANUFACTURER or Build.BRAND and from system
 * properties. Properties are read two ways: getEmuiVersion calls the hidden
 * android.os.SystemProperties.get through reflection, while getSystemProperty runs the getprop
 * command and returns its first output line, which the MIUI, Meizu and vivo checks build on.
 * Caught failures are logged and turned into fallback values such as "", null or -1.
 */
package com.welbefen.kit.permission.rom;

import android.os.Build;
import android.text.TextUtils;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * 说明：判断ROM
 */
public class RomUtils {

    private static final String TAG = "RomUtils";

    /**
     *
     * 说明：返回emui版本信息<br />
     *
     * @return EMUI版本信息
     */
    public static String getEmuiVersion() {
        String emuiVersion = "";
        try {
            String key = "ro.build.version.emui";
            // SystemProperties is not in the public SDK, so it is looked up by name; get is
            // static, so the Class object passed as receiver to invoke is ignored.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            emuiVersion = (String) get.invoke(clz, key);
            MXLog.d(TAG, "get EMUI version is:" + emuiVersion);
            // An empty result falls through to the final return, so a missing property and a
            // caught exception both give "".
            if (!TextUtils.isEmpty(emuiVersion)) {
                return emuiVersion;
            }
        } catch (ClassNotFoundException e) {
            MXLog.e(TAG, " getEmuiVersion wrong, ClassNotFoundException");
        } catch (LinkageError e) {
            MXLog.e(TAG, " getEmuiVersion wrong, LinkageError");
        } catch (NoSuchMethodException e) {
            MXLog.e(TAG, " getEmuiVersion wrong, NoSuchMethodException");
        } catch (NullPointerException e) {
            MXLog.e(TAG, " getEmuiVersion wrong, NullPointerException");
        } catch (Exception e) {
            MXLog.e(TAG, " getEmuiVersion wrong");
        }
        return "";
    }

    public static int getMiuiVersion() {
        int code = -1;
        String version = getSystemProperty("ro.miui.ui.version.name");
        if (version != null) {
            try {
                // Drops the first character before parsing, e.g. "V12" becomes 12; a null read
                // keeps -1, and an empty or non-numeric value throws inside the try and also
                // leaves -1.
                code = Integer.parseInt(version.substring(1));
            } catch (Exception e) {
                MXLog.e(TAG, "get miui version code error, version : " + version);
            }
        }
        return code;
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            // Only the first output line is read; an IOException while starting or reading the
            // process returns null, and readLine gives null when there is no output.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            MXLog.e(TAG, "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            // Runs on every path; the reader may already be closed in the try, and closing an
            // already closed stream has no effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    MXLog.e(TAG, "Exception while closing InputStream", e);
                }
            }
            // The process's input and error streams go unused but are closed before destroy() so
            // their pipes are released.
            if (p != null) {
                try {
                    p.getOutputStream().close();
                    p.getErrorStream().close();
                } catch (IOException e) {
                    MXLog.e(TAG, "Exception while closing process streams", e);
                }
                p.destroy();
            }
        }
        return line;
    }

    /**
     * 说明：判读厂商<br />
     *
     * @return 华为手机返回为true,其它返回为flase
     */
    public static boolean checkIsHuaweiRom() {
        // Case-sensitive substring test on the manufacturer, unlike isHuaWei, which compares the
        // brand whole while ignoring case.
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    /**
     * 说明：判断厂商<br />
     *
     * @return 小米手机返回为true,其它返回为flase
     */
    public static boolean checkIsMiuiRom() {
        // True for any non-empty value of the same property getMiuiVersion parses; null from a
        // failed read gives false.
        String version = getSystemProperty("ro.miui.ui.version.name");
        return !TextUtils.isEmpty(version);
    }


    /**
     * 说明：判读厂商<br />
     *
     * @return Flyme手机返回为true,其它返回为flase
     */
    public static boolean checkIsMeizuRom() {
        String meizuFlymeOSFlag = getSystemProperty("ro.build.display.id");
        if (TextUtils.isEmpty(meizuFlymeOSFlag)) {
            return false;
        }
        // The lower-cased test makes the match case-insensitive, so an id containing "Flyme" also
        // passes.
        return meizuFlymeOSFlag.contains("flyme") || meizuFlymeOSFlag.toLowerCase().contains("flyme");
    }


    public static boolean checkIs360Rom() {
        return Build.MANUFACTURER.contains("QiKU") || Build.MANUFACTURER.contains("360");
    }
    public  static  boolean checkIsOppoRom(){
        return Build.MANUFACTURER.contains("OPPO") || Build.MANUFACTURER.contains("oppo");
    }

    public static boolean isOnePlus(){
        return "OnePlus".equalsIgnoreCase(Build.BRAND);
    }
    public static boolean isHuaWei(){
        return "HUAWEI".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isVIVO(){
        // Only presence matters: any non-empty value counts as vivo, and null from a failed read
        // counts as not vivo.
        String vivoOSFlag = getSystemProperty("ro.vivo.os.name");
        if(!TextUtils.isEmpty(vivoOSFlag)){
            return true;
        }
        return false;
    }

}
