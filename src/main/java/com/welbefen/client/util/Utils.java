package com.welbefen.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;

/**
 * The client's small helpers: toasts, the network and SD card checks, masking of numbers shown on
 * the sign-in screens, and the upgrade prompt (the kit's).
 */
public class Utils {

    private Utils() {
    }

    public static void toast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void toast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static boolean checkConnectState(Context context) {
        return WBSysUtils.isNetworkConnected(context);
    }

    /** Whether external storage is mounted for reading and writing. */
    public static boolean sdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean checkEmail(String email) {
        return StringUtils.checkEmail(email);
    }

    public static boolean checkMobileNumber(String phone) {
        return StringUtils.checkMobileNumber(phone);
    }

    public static String getEncryptCellPhone(String phone) {
        return WBSysUtils.getEncryptCellPhone(phone);
    }

    public static PackageInfo getCurrentPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return WBSysUtils.getCurrentPackageInfo(context);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Whether value lies in [min, max]. */
    public static boolean isRangeInSpecified(int value, int min, int max) {
        return value >= min && value <= max;
    }

    /**
     * The employee number with its middle hidden, e.g. "A1234567" as "A1****67": the first and last
     * quarter stay. Numbers of up to two characters are shown as they are.
     */
    public static String hideMiddleEmployee(String number) {
        if (TextUtils.isEmpty(number) || number.length() <= 2) {
            return number;
        }
        int keep = Math.max(1, number.length() / 4);
        StringBuilder masked = new StringBuilder(number.substring(0, keep));
        for (int i = keep; i < number.length() - keep; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - keep)).toString();
    }

    /** A mobile number with its middle four digits as stars: 13800001111 as 138****1111. */
    public static String replaceMobileMiddleWithStar(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static void showUpgradeDialog(Activity activity, AppUpgradeInfo upgradeInfo) {
        com.welbefen.kit.internal.person.upgrade.Utils.showUpgradeDialog2(activity, upgradeInfo);
    }
}
