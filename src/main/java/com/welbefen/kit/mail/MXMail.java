package com.welbefen.kit.mail;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.FontSizes;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.misc.Attachment;
import com.welbefen.kit.mail.k9.controller.MessagingController;
import com.welbefen.kit.mail.k9.controller.MessagingListener;
import com.welbefen.kit.mail.k9.mail.LoginExtraInfo;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.store.LocalStore;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase;
import com.welbefen.kit.mail.k9.mail.store.StorageManager;
import com.welbefen.kit.mail.k9.service.MailService;
import com.welbefen.kit.mail.util.PreferenceUtils;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;

/**
 * The kit's mail module: its global settings, where attachments are kept, the mail app of the
 * app center, new-mail notices and the Exchange push registration.
 */
public class MXMail {
    public static final String TAG = "MXMail";
    public static final int ATTACHMENT_DOWNLOAD_RETRY_COUNTS = 3;
    private static final int MAIL_NOTIFY_ID = 0x6d61696c;
    private static final String MAIL_NOTIFY_CHANNEL = "mx_mail";
    private static final String KEY_MAIL_APP_ENABLE = "mailAppEnable";

    /** When mail may be checked in the background. */
    public enum BACKGROUND_OPS {
        ALWAYS, NEVER, WHEN_CHECKED_AUTO_SYNC
    }

    /** The application; set the first time the module or its preferences are reached with a context. */
    public static Application app;
    public static boolean DEBUG = false;

    private static BACKGROUND_OPS sBackgroundOps = BACKGROUND_OPS.WHEN_CHECKED_AUTO_SYNC;
    private static final FontSizes sFontSizes = new FontSizes();
    private static int sMessageListPreviewLines = 2;
    private static HashMap<String, LoginExtraInfo> sLoginExtraInfoHashMap;

    private static MXMail sInstance;
    private String mMailAppId;
    private int mMailAppIdentityId;

    public static synchronized MXMail getInstance() {
        if (sInstance == null) {
            sInstance = new MXMail();
        }
        return sInstance;
    }

    private static boolean sSettingsLoaded;

    /** Keeps the application and reads the stored settings, once. */
    private static synchronized void attach(Context context) {
        if (sSettingsLoaded || context == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == null && appContext instanceof Application) {
            app = (Application) appContext;
        }
        load(Preferences.getPreferences(appContext).getPreferences());
        sSettingsLoaded = true;
    }

    private static void load(SharedPreferences prefs) {
        DEBUG = prefs.getBoolean("enableDebugLogging", DEBUG);
        sBackgroundOps = BACKGROUND_OPS.valueOf(prefs.getString("backgroundOperations", sBackgroundOps.name()));
        sMessageListPreviewLines = prefs.getInt("messageListPreviewLines", sMessageListPreviewLines);
        sFontSizes.load(prefs);
    }

    /** Writes the global mail settings into the editor; the caller commits. */
    public static void save(SharedPreferences.Editor editor) {
        editor.putBoolean("enableDebugLogging", DEBUG);
        editor.putString("backgroundOperations", sBackgroundOps.name());
        editor.putInt("messageListPreviewLines", sMessageListPreviewLines);
        sFontSizes.save(editor);
    }

    public static BACKGROUND_OPS getBackgroundOps() {
        return sBackgroundOps;
    }

    /** Returns true when the value changed. */
    public static boolean setBackgroundOps(BACKGROUND_OPS backgroundOps) {
        BACKGROUND_OPS old = sBackgroundOps;
        sBackgroundOps = backgroundOps;
        return old != backgroundOps;
    }

    public static FontSizes getFontSizes() {
        return sFontSizes;
    }

    public static int messageListPreviewLines() {
        return sMessageListPreviewLines;
    }

    /** Login hints per kit account id; null while no server's mail settings gave any (nothing fills them yet). */
    public static HashMap<String, LoginExtraInfo> getLoginExtraInfoHashMap() {
        return sLoginExtraInfoHashMap;
    }

    /** Turns the mail service and receivers on or off. */
    public static void setMailServices(Context context, boolean enabled) {
        attach(context);
        PackageManager pm = context.getPackageManager();
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        pm.setComponentEnabledSetting(new ComponentName(context, MailService.class), state,
                PackageManager.DONT_KILL_APP);
        if (!enabled) {
            context.stopService(new android.content.Intent(context, MailService.class));
        }
    }

    /** Enables the mail services while there is an account and restarts the checks. */
    public static void setServicesEnabled(Context context) {
        attach(context);
        boolean hasAccounts = Preferences.getPreferences(context).getAccounts().length > 0;
        setMailServices(context, hasAccounts);
        if (hasAccounts) {
            MailService.actionReset(context, null);
        }
    }

    public static boolean isMailAppEnable(Context context) {
        attach(context);
        return Preferences.getPreferences(context).getPreferences().getBoolean(KEY_MAIL_APP_ENABLE, true)
                && !TextUtils.isEmpty(getInstance().getMailAppID(context));
    }

    /** Stores whether the built-in mail app is to be used. */
    public static void setMailAppUnable(Context context, boolean enable) {
        Preferences.getPreferences(context).getPreferences().edit().putBoolean(KEY_MAIL_APP_ENABLE, enable).commit();
    }

    /** The app center id of the current identity's mail app (the app whose scheme is "mail://"), or null. */
    public synchronized String getMailAppID(Context context) {
        attach(context);
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return null;
        }
        int identityId = user.getCurrentIdentity().getId();
        if (TextUtils.isEmpty(mMailAppId) || mMailAppIdentityId != identityId) {
            AppConfig config = AppCenterController.getInstance().getMailAppConfigByScheme(context, identityId);
            mMailAppId = config == null ? null : config.getAppID();
            mMailAppIdentityId = identityId;
        }
        return mMailAppId;
    }

    /** A pushed new-mail notice: updates the account's chat entry and shows a notification. */
    public static void onMailNotify(Context context, String email, int unreadCount) {
        attach(context);
        if (TextUtils.isEmpty(email)) {
            return;
        }
        MXUIEngine.getInstance().getChatManager().updateCustomConversationUnreadCount(context, 0,
                "mxmail://" + email, unreadCount);
        if (unreadCount <= 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(MAIL_NOTIFY_CHANNEL, "Mail",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MAIL_NOTIFY_CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.stat_notify_chat)
                .setContentTitle(email)
                .setContentText(String.valueOf(unreadCount))
                .setNumber(unreadCount)
                .setAutoCancel(true);
        manager.notify(email, MAIL_NOTIFY_ID, builder.build());
    }

    /** Removes the new-mail notifications of every account. */
    public static void cancelMailNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Account account : Preferences.getPreferences(context).getAccounts()) {
            manager.cancel(account.getEmail(), MAIL_NOTIFY_ID);
        }
    }

    /** The folder holding the downloaded attachments of a message. */
    public static String getAttachFilePath(Message message) throws MessagingException {
        if (message == null || message.getFolder() == null) {
            throw new MessagingException("The message has no folder");
        }
        return MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "mail"
                + File.separator + "attach" + File.separator + message.getFolder().getAccount().getUuid()
                + File.separator + message.getFolder().getName() + File.separator + message.getUid();
    }

    /** The folder attachments are saved to when the user keeps a copy. */
    public static String getAttachFilePathOut() {
        return MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "mail"
                + File.separator + "download";
    }

    /** The downloaded attachment file of that name, or null when it is not on the device. */
    public static File getAttachFile(Message message, String name) {
        if (message == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            File file = new File(getAttachFilePath(message), name);
            return file.isFile() ? file : null;
        } catch (MessagingException e) {
            return null;
        }
    }

    /** A thumbnail of a downloaded image or video attachment, or null. */
    public static Bitmap getPreviewIcon(Attachment attachment, Message message) {
        File file = getAttachFile(message, attachment.getName());
        if (file == null) {
            return null;
        }
        String type = attachment.contentType == null ? "" : attachment.contentType;
        if (type.startsWith("video/")) {
            return ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Starts a check of every account's inbox; the listener hears each finished folder. */
    public void checkNewMail(Context context, MessagingListener listener) {
        attach(context);
        MessagingController controller = MessagingController.getInstance(app);
        for (Account account : Preferences.getPreferences(context).getAccounts()) {
            controller.synchronizeMailbox(account, account.getInboxFolderName(), listener, null);
        }
    }

    /** Unread, undeleted messages in the inboxes of all accounts. */
    public int queryMailUnreadCount(Context context) {
        attach(context);
        int count = 0;
        for (final Account account : Preferences.getPreferences(context).getAccounts()) {
            try {
                count += account.getLocalStore().getDatabase().execute(false, new LockableDatabase.DbCallback<Integer>() {
                    @Override
                    public Integer doDbWork(SQLiteDatabase db) {
                        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM messages JOIN folders ON folders.id = messages.folder_id "
                                        + "WHERE folders.name = ? AND messages.read = 0 AND messages.deleted = 0 "
                                        + "AND (messages.empty IS NULL OR messages.empty != 1)",
                                new String[]{account.getInboxFolderName()});
                        try {
                            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                        } finally {
                            cursor.close();
                        }
                    }
                });
            } catch (MessagingException e) {
                com.welbefen.kit.utils.logutils.MXLog.e(TAG, "unread count of " + account.getUuid() + " failed", e);
            }
        }
        return count;
    }

    private static String currentUserEmail(Context context) {
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        return user == null ? null : user.getEmail();
    }

    /** True when the current user's mail is not yet registered for Exchange push. */
    public boolean shouldRegistExchange(Context context) {
        String email = currentUserEmail(context);
        return !TextUtils.isEmpty(email) && !MXPreferenceEngine.getInstance(context).isExchangeRegisted(email);
    }

    /** True when the current user's mail is registered for Exchange push and must be logged off. */
    public boolean shouldLogOffExchange(Context context) {
        String email = currentUserEmail(context);
        return !TextUtils.isEmpty(email) && MXPreferenceEngine.getInstance(context).isExchangeRegisted(email);
    }

    /** Marks the current user's mail as no longer registered and clears its notifications. */
    public void updateRegistStatus(Context context) {
        String email = currentUserEmail(context);
        if (!TextUtils.isEmpty(email)) {
            MXPreferenceEngine.getInstance(context).updateExchangeRegistStatus(email, false);
        }
        cancelMailNotify(context);
    }

    /**
     * Databases of accounts set up before the mail store was encrypted carry no key: each is
     * re-keyed with the common database key once, and the account marked as done.
     */
    public void fixAccountStoredKeyByUpgrade(Context context) {
        attach(context);
        for (Account account : Preferences.getPreferences(context).getAccounts()) {
            if (PreferenceUtils.isAccountStoreKey(context, account.getUuid())) {
                continue;
            }
            File databaseFile = StorageManager.getInstance(context).getDatabase(account.getUuid(),
                    account.getLocalStorageProviderId());
            if (databaseFile.exists()) {
                try {
                    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(databaseFile, "", null);
                    SQLCipherDbKeyHelper.changeDbPassword(context, db);
                    db.close();
                } catch (RuntimeException e) {
                    // already keyed: nothing to change
                }
            }
            PreferenceUtils.saveAccountUpgrade(context, account.getUuid());
        }
    }

    /** The avatar url cached for a mail contact of this user and network, or null. */
    public String getCacheContactAvatar(Context context, int userId, int networkId, String email) {
        if (TextUtils.isEmpty(email)) {
            return null;
        }
        return context.getSharedPreferences("mail_contact_avatar", Context.MODE_PRIVATE)
                .getString(userId + "_" + networkId + "_" + email.toLowerCase(java.util.Locale.US), null);
    }
}
