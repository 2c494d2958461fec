/*
 * Opens the system dialer or SMS composer for a number, and checks whether the device supports
 * either one. Blank or null numbers are ignored without starting anything.
 */
package com.gt.xutil.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * 操作手机的一些工具
 */
public class PhoneToolsUtils {

    /**
     * 跳系统电话打开
     * @param phoneNum 电话号码
     * @param context 上下文
     */
    public static void callPhoneNumber(String phoneNum, Context context) {
        if (null != phoneNum && !"".equals(phoneNum.trim())) {
            // ACTION_DIAL only opens the dialer with the trimmed number filled in; the user still
            // places the call.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(
                    "tel:" + phoneNum.trim())));
        }
    }

    /**
     * 跳系统短信打开
     * @param phoneNum 电话号码
     * @param context 上下文
     */
    public static void sendMessage(String phoneNum, Context context){
        if (null != phoneNum && !"".equals(phoneNum.trim())) {
            // Unlike callPhoneNumber, the number is put into the URI untrimmed.
            Uri uri = Uri.parse("smsto:" + phoneNum);
            context.startActivity(new Intent(Intent.ACTION_SENDTO , uri));
        }
    }

    /**
     * 判断是否能拨打电话
     *
     * @param context 上下文
     * @return 是否能拨打电话
     */
    public static boolean canMakePhoneCall(Context context) {
        // Reports whether the telephony hardware feature is present on the device.
        return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY));
    }


    /**
     * 判断是否能发送短信
     * @param context 上下文
     * @return 是否能发短信
     */
    public static boolean canSendSms(Context context){
        // The fixed number only builds a sample smsto intent. The result depends on whether some
        // activity resolves it.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + "10086"));
        final android.content.ComponentName resolveInfo = intent.resolveActivity(context
                .getPackageManager());
        if (null == resolveInfo) {
            return false;
        } else {
            return true;
        }
    }
}
