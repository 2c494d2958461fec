package com.welbefen.client.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;

/**
 * 保存系统配置信息: what the client keeps between starts (first start, the last login name, mobile
 * and login type, the captcha flag, per-account flags). The upgrade mark and the disturb reminder
 * are the kit's preferences (MXSharePreferenceEngine), which the kit's screens read too.
 */
public class PreferenceUtils {

    /** Every client key lives in this one private preferences file. */
    private static final String PREFERENCE_SYSTEM = "app_system_preference";

    private static final String PREFERENCE_ITEM_IS_FTT = "isAPPFTT";
    private static final String PREFERENCE_ITEM_LOGIN_NAME = "login_name";
    private static final String PREFERENCE_ITEM_LOGIN_MOBILE = "login_mobile";
    private static final String PREFERENCE_ITEM_LOGIN_TYPE = "login_type";
    private static final String PREFERENCE_ITEM_SHOW_CAPTCHA = "show_captcha";
    private static final String PREFERENCE_ITEM_OWN_COMMUNITY = "user_own_community_";
    private static final String PREFERENCE_ITEM_USER_AVATAR = "user_avatar_";
    private static final String PREFERENCE_ITEM_ACCOUNT_LOGIN = "account_login_";
    private static final String PREFERENCE_ITEM_SECURITY_PSW_DIALOG = "security_psw_dialog_";
    private static final String PREFERENCE_ITEM_BETA_CHECK_TIME = "beta_app_check_time_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
    }

    /** True until saveAPPFTTStatus has run: the app's first start. */
    public static boolean isAPPFTT(Context context) {
        return prefs(context).getBoolean(PREFERENCE_ITEM_IS_FTT, true);
    }

    public static void saveAPPFTTStatus(Context context) {
        prefs(context).edit().putBoolean(PREFERENCE_ITEM_IS_FTT, false).commit();
    }

    public static String getLoginName(Context context) {
        return prefs(context).getString(PREFERENCE_ITEM_LOGIN_NAME, "");
    }

    public static void saveLoginName(Context context, String loginName) {
        prefs(context).edit().putString(PREFERENCE_ITEM_LOGIN_NAME, loginName).commit();
    }

    public static void resetLoginName(Context context) {
        prefs(context).edit().remove(PREFERENCE_ITEM_LOGIN_NAME).commit();
    }

    public static String getLoginMobile(Context context) {
        return prefs(context).getString(PREFERENCE_ITEM_LOGIN_MOBILE, "");
    }

    public static void saveLoginMobile(Context context, String mobile) {
        prefs(context).edit().putString(PREFERENCE_ITEM_LOGIN_MOBILE, mobile).commit();
    }

    public static void resetLoginMobile(Context context) {
        prefs(context).edit().remove(PREFERENCE_ITEM_LOGIN_MOBILE).commit();
    }

    /** "login_type_username" or "login_type_mobile": the login screen the user signed in on last. */
    public static String getLoginType(Context context) {
        return prefs(context).getString(PREFERENCE_ITEM_LOGIN_TYPE, "");
    }

    public static void saveLoginType(Context context, String loginType) {
        prefs(context).edit().putString(PREFERENCE_ITEM_LOGIN_TYPE, loginType).commit();
    }

    public static boolean isShowCaptcha(Context context) {
        return prefs(context).getBoolean(PREFERENCE_ITEM_SHOW_CAPTCHA, false);
    }

    public static void setShowCaptcha(Context context, boolean show) {
        prefs(context).edit().putBoolean(PREFERENCE_ITEM_SHOW_CAPTCHA, show).commit();
    }

    /** Whether loginName is an account of the user's own (intranet) community. */
    public static boolean getIsUserOwnCommunity(Context context, String loginName) {
        return prefs(context).getBoolean(PREFERENCE_ITEM_OWN_COMMUNITY + loginName, false);
    }

    public static void saveIsUserOwnCommunity(Context context, String loginName, boolean own) {
        prefs(context).edit().putBoolean(PREFERENCE_ITEM_OWN_COMMUNITY + loginName, own).commit();
    }

    public static String getUserAvatar(Context context, String loginName) {
        return prefs(context).getString(PREFERENCE_ITEM_USER_AVATAR + loginName, "");
    }

    public static void saveAccountLoginStatus(Context context, String loginName, boolean loggedIn) {
        prefs(context).edit().putBoolean(PREFERENCE_ITEM_ACCOUNT_LOGIN + loginName, loggedIn).commit();
    }

    /** True until the user has answered the "set a security password" prompt once. */
    public static boolean isShowSetSecurityPswDialog(Context context, String loginName) {
        return prefs(context).getBoolean(PREFERENCE_ITEM_SECURITY_PSW_DIALOG + loginName, true);
    }

    public static void saveSetSecurityPswDialog(Context context, String loginName) {
        prefs(context).edit().putBoolean(PREFERENCE_ITEM_SECURITY_PSW_DIALOG + loginName, false).commit();
    }

    /** When the beta-version check last ran for accountId (ms), 0 if never. */
    public static long getBetaAppCheckUpdateTime(Context context, String accountId) {
        return prefs(context).getLong(PREFERENCE_ITEM_BETA_CHECK_TIME + accountId, 0L);
    }

    public static void saveUpgradeMark(Context context) {
        MXSharePreferenceEngine.saveUpgradeMark(context);
    }

    public static void clearUpgradeMark(Context context) {
        MXSharePreferenceEngine.clearUpgradeMark(context);
    }

    public static boolean checkUpgradeMark(Context context) {
        return MXSharePreferenceEngine.checkUpgradeMark(context);
    }

    public static boolean showDisturbReminder(Context context, String key) {
        return MXSharePreferenceEngine.showDisturbReminder(context, key);
    }
}
