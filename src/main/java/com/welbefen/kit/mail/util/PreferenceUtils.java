/*
 * Stores the mail module's flags and send state in one private SharedPreferences file. Each method
 * opens that file and reads or writes a single key, and every write is applied synchronously by
 * commit(). Global flags use fixed keys, and per-account flags append the account string to a
 * prefix. Send status and progress keys combine a prefix, a platform id, "-" and the current
 * user's id. When MXAPI reports no current user, the send-state writers do nothing and the readers
 * return null or 0.
 */
package com.welbefen.kit.mail.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;

/**
 * 保存系统配置信息
 */
public class PreferenceUtils {

    /**
     * Name of the preferences file every method here opens; changing it would make reads open a
     * different, empty file and lose all saved values.
     */
    private static final String PREFERENCE_SYSTEM = "app_mail_preference";

    // 判断是否APP第一次邮件
    private static final String PREFERENCE_ITEM_IS_FTT = "isAPPMAILFTT";

    //标识正常打开草稿箱
    private static final String PREFERENCE_ITEM_BACK_FROM_DRAFT_FLAG = "backFromDraftFlag";

    //是否属于当前设置的身份验证失败邮箱
    private static final String PREFERENCE_ITEM_AUTH_FAILED_ACCOUNT = "authFailedAccount";
    //是否属于当前设置的是否是转发类型
    private static final String PREFERENCE_ITEM_IS_FORWARDED_FLAG = "isForwardedFlag";
    //是否属于当前设置的是否升级至新帐户
    private static final String PREFERENCE_MAIL_ACCOUNT_DB_UPGRADE = "accountUpgrade";

    /**
     * These are prefixes, not full keys: each is followed by platformId, "-" and the user id, so
     * platform "p1" for user 7 gives "sendingMailStatusp1-7".
     */
    private static final String PREFERENCE_MAIL_SENDING_MAIL_STATUS = "sendingMailStatus";
    private static final String PREFERENCE_MAIL_SENDING_MAIL_PROGRESS = "sendingMailProgress";

    /**
     * Writes false, so isAPPFTT returns true only until this has been called once; no method here
     * sets it back to true.
     */
    public static void saveAPPFTTStatus(Context context) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCE_ITEM_IS_FTT, false)
                .commit();
    }

    public static boolean isAPPFTT(Context context) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_ITEM_IS_FTT, true);
    }

    /**
     * The key is the prefix plus the account string with no separator, so each account keeps its
     * own flag; resetForwardedFlag writes false under the same key.
     */
    public static void saveForwardedFlag(Context context,String accountAddName) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCE_ITEM_IS_FORWARDED_FLAG+accountAddName, true)
                .commit();
    }

    public static boolean isHasForwardedFlag(Context context,String accountAddName) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_ITEM_IS_FORWARDED_FLAG+accountAddName, false);
    }
    /**
     * Stores false rather than removing the key; isBackFromDraftFlag reads false in either case.
     */
    public static void resetBackFromDraftFlag(Context context) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCE_ITEM_BACK_FROM_DRAFT_FLAG, false)
                .commit();
    }
    public static void saveBackFromDraftFlag(Context context) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCE_ITEM_BACK_FROM_DRAFT_FLAG, true)
                .commit();
    }

    public static boolean isBackFromDraftFlag(Context context) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .getBoolean(PREFERENCE_ITEM_BACK_FROM_DRAFT_FLAG, false);
    }
    public static void resetForwardedFlag(Context context,String accountAddName) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCE_ITEM_IS_FORWARDED_FLAG+accountAddName, false)
                .commit();
    }


    /**
     * Records true under the prefix plus account name; isAccountStoreKey reads this same key and
     * reports false for accounts never saved.
     */
    public static void saveAccountUpgrade(Context context,String accountName) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCE_MAIL_ACCOUNT_DB_UPGRADE+accountName, true)
                .commit();
    }
    public static boolean isAccountStoreKey(Context context,String accountName) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_MAIL_ACCOUNT_DB_UPGRADE+accountName,false);
    }



    /**
     * The status is stored as a String, which is what sends getMessageSendStatus into its catch
     * branch.
     */
    public static void saveSendingMessageStatus(Context context,String platformId,String status) {

        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        if(currentUser == null)
            return;
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putString(PREFERENCE_MAIL_SENDING_MAIL_STATUS+platformId+"-"+currentUser.getId(),status)
                .commit();
    }
    /**
     * Putting a null string into SharedPreferences removes the key, so afterwards
     * getMessageSendStatus returns "0" rather than "".
     */
    public static void clearSendingMessageStatus(Context context,String platformId) {
        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        if(currentUser == null)
            return;
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).edit()
                .putString(PREFERENCE_MAIL_SENDING_MAIL_STATUS+platformId+"-"+currentUser.getId(),null).commit();
    }
    public static String getMessageSendStatus(Context context,String platformId) {
        String str = null;
        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        if(currentUser == null)
            return str;

        SharedPreferences shared = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        // getInt throws ClassCastException when the key holds a String, as
        // saveSendingMessageStatus writes, and the catch then reads that string; an absent key
        // passes getInt and yields "0".
        try {
            str = String.valueOf(shared.getInt(PREFERENCE_MAIL_SENDING_MAIL_STATUS + platformId + "-" + currentUser.getId(), 0));
        } catch (Exception e) {
            str = shared.getString(PREFERENCE_MAIL_SENDING_MAIL_STATUS + platformId + "-" + currentUser.getId(), "");
        }
        return str;
    }



    /**
     * Progress is kept per platform id and user, stored as given with no range check.
     */
    public static void saveSendingMessageProgress(Context context,String platformId,int progress) {

        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        if(currentUser == null)
            return;
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putInt(PREFERENCE_MAIL_SENDING_MAIL_PROGRESS+platformId+"-"+currentUser.getId(),progress)
                .commit();
    }
    /**
     * Writes 0, the same default getMessageSendProgress returns for a missing key, so a cleared
     * entry and one never saved read alike.
     */
    public static void clearSendingMessageProgress(Context context,String platformId) {

        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        if(currentUser == null)
            return;
        context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
                .edit().putInt(PREFERENCE_MAIL_SENDING_MAIL_PROGRESS+platformId+"-"+currentUser.getId(),0)
                .commit();
    }

    public static int getMessageSendProgress(Context context,String platformId) {
        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        if(currentUser == null)
            return 0;
        return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
               .getInt(PREFERENCE_MAIL_SENDING_MAIL_PROGRESS+platformId+"-"+currentUser.getId(),0);

    }


}
