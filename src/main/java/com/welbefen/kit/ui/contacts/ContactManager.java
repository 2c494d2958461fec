/*
 * Holds the contacts screen's settings and listeners, and carries out contact actions: chat, SMS,
 * call, email, quick voice or video calls, and keeping a per-user local contacts database current.
 * For the database, the stored data version is sent to ContactService, and a reply with a file URL
 * and non-zero size leads to downloadContacts. That method downloads into the SD-card databases
 * folder, checks the MD5, copies the file into the ROM-cache databases folder, and records the
 * version, date and size in preferences. handleOcu merges a server list of service accounts into
 * stored owners, conversations, categories and caches, then deletes owners the server no longer
 * lists. The client-settings checks read the current user and the settings for its account id, and
 * return false when either is missing.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.CustomContactOption;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.callback.MXDownLoaderCallback;
import com.welbefen.kit.internal.common.bean.ClientSettings;
import com.welbefen.kit.internal.common.bean.ContactsDataUpdateInfo;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.LocalContactStoreHelper;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.ContactCallBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.ContactSmsBottomDialog;
import com.welbefen.kit.internal.common.view.pop.ContactEmailPopMenu;
import com.welbefen.kit.internal.contact.AddPersonalContactActivity;
import com.welbefen.kit.internal.contact.ContactPublicGridActivity;
import com.welbefen.kit.internal.contact.ContactQueryByStarActivity;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;

public class ContactManager {

    /**
     * Set through setContactLauncher and returned by getContactLauncher; nothing else in this
     * class reads it.
     */
    private String launchUrl;

    /**
     * Lets showWaringDialog defer the download until the user presses the positive button;
     * cancelling never calls it.
     */
    interface DialogPositiveListener {
        void positive();
    }

    private View headerView;

    /**
     * This is an org.json array, unlike the fastjson arrays that handleOcu and getContactAllDept
     * work with.
     */
    private JSONArray originalSelectedUsers;

    private HomeScreenBackListener backListener;

    private ContactAdapterListener contactAdapterListener;

    private ConfigurationContactListener configurationContactListener;

    public ContactDialListener getDialListener() {
        return dialListener;
    }

    public void setDialListener(ContactDialListener dialListener) {
        this.dialListener = dialListener;
    }

    private ContactDialListener dialListener;

    public CustomOptionClickListener getCustomOptionClickListener() {
        return onCustomOptionClickListener;
    }

    public void setCustomOptionClickListener(
            CustomOptionClickListener onCustomOptionClickListener) {
        this.onCustomOptionClickListener = onCustomOptionClickListener;
    }

    private CustomOptionClickListener onCustomOptionClickListener;

    private DepartmentLevelClickListener onDepartmentLevelClickListener;

    private CompanyLevelClickListener onCompanyLevelClickListener;

    private OnSearchClickListener searchClickListener;

    private MXDrawerLockModeListener drawerLockModeListener;

    /**
     * Registered by setContactsActivity and reset by clearContactsActivity; while set, addContacts
     * launches from it instead of the activity it is given.
     */
    private MXContactsActivity mContactsActivity;

    /**
     * Only switchNetwork uses it, and the call does nothing while this is unset.
     */
    private MXUIEngine.NetworkSwitchListener networkSwitchListener;

    private boolean inputSearchEnable = true;

    /**
     * Quick-action defaults: mail and SMS start off, while chat, call and voice start on.
     */
    private boolean quickBtnMail = false;

    private boolean quickBtnSMS = false;

    private boolean quickBtnChat = true;

    private boolean quickBtnCall = true;

    private boolean quickBtnVoice = true;

    /**
     * The option order values are plain ints with no range or uniqueness check. The defaults put
     * multi-chat 1, OCU 2, VIP 3, company 4 and own department 5.
     */
    private int companyOptionOrder = 4;

    private int ocuOptionOrder = 2;

    private int multiChatOptionOrder = 1;

    private int vipOptionOrder = 3;

    private int mineDeptOptionOrder = 5;

    private boolean isShowSelectedName = true;

    /**
     * The list is created here and nowhere else, so addCustomContactOption and getCustomOptions
     * never see a null list.
     */
    public ContactManager() {
        customOptions = new ArrayList<CustomContactOption>();
    }

    public void setDrawerLockModeListener(
            MXDrawerLockModeListener drawerLockModeListener) {
        this.drawerLockModeListener = drawerLockModeListener;
    }

    public MXDrawerLockModeListener getDrawerLockModeListener() {
        return this.drawerLockModeListener;
    }

    public HomeScreenBackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(HomeScreenBackListener backListener) {
        this.backListener = backListener;
    }

    void setNetworkSwitchListener(
            MXUIEngine.NetworkSwitchListener networkSwitchListener) {
        this.networkSwitchListener = networkSwitchListener;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public MXContactsActivity getContactActivity() {
        return mContactsActivity;
    }

    void setContactsActivity(MXContactsActivity mainActivity) {
        this.mContactsActivity = mainActivity;
    }

    void clearContactsActivity() {
        this.mContactsActivity = null;
    }

    /**
     * A registered contacts activity takes precedence, so the act argument is used only when none
     * is set.
     */
    public void addContacts(Activity act) {
        if (mContactsActivity != null) {
            act = mContactsActivity;
        }
        act.startActivity(new Intent(act, AddPersonalContactActivity.class));
    }

    /**
     * Forwards the scenario unchanged to the registered network switch listener, if there is one.
     */
    public void switchNetwork(int scenario) {
        if (this.networkSwitchListener != null) {
            this.networkSwitchListener.switchNetwork(scenario);
        }
    }

    public boolean isQuickBtnMailEnable() {
        return quickBtnMail;
    }

    public void setQuickBtnMailEnable(boolean quickBtnMail) {
        this.quickBtnMail = quickBtnMail;
    }

    public boolean isQuickBtnSMSEnable() {
        return quickBtnSMS;
    }

    public void setQuickBtnSmsEnable(boolean quickBtnSms) {
        this.quickBtnSMS = quickBtnSms;
    }

    public boolean isQuickBtnChatEnable() {
        return quickBtnChat;
    }

    public void setQuickBtnChatEnable(boolean quickBtnChat) {
        this.quickBtnChat = quickBtnChat;
    }

    public boolean isQuickBtnCallEnable() {
        return quickBtnCall;
    }

    public void setQuickBtnCallEnable(boolean quickBtnCall) {
        this.quickBtnCall = quickBtnCall;
    }

    public boolean isQuickBtnVoiceEnable() {
        return quickBtnVoice;
    }

    public void setQuickBtnVoice(boolean quickBtnVoice) {
        this.quickBtnVoice = quickBtnVoice;
    }

    public boolean isInputSearchEnable() {
        return inputSearchEnable;
    }

    public void setInputSearchEnable(boolean inputSearchEnable) {
        this.inputSearchEnable = inputSearchEnable;
    }

    /**
     * The category id goes under ContactPublicGridActivity's extra key, while the activity started
     * is ContactQueryByStarActivity.
     */
    public void addOcu(Context context, int publicCategoryId) {
        Intent intent = new Intent(context, ContactQueryByStarActivity.class);
        intent.putExtra(ContactPublicGridActivity.OCU_CATEGORY_ID,
                publicCategoryId);
        context.startActivity(intent);
    }

    /**
     * getCustomOptions hands out this same list, so changes made by a caller act on the manager's
     * options directly.
     */
    private List<CustomContactOption> customOptions;

    public void addCustomContactOption(CustomContactOption customContactOption) {
        // Options that are null, or whose unique key is null or empty, are dropped silently. Keys
        // are not checked for duplicates, so adding the same key twice gives two entries.
        if (customContactOption != null && customContactOption.getUniqueKey() != null && !"".equals(customContactOption.getUniqueKey())) {
            customOptions.add(customContactOption);
        }
    }

    public List<CustomContactOption> getCustomOptions() {
        return this.customOptions;
    }

    public int getCompanyOptionOrder() {
        return companyOptionOrder;
    }

    public void setCompanyOptionOrder(int companyOptionOrder) {
        this.companyOptionOrder = companyOptionOrder;
    }

    public int getOcuOptionOrder() {
        return ocuOptionOrder;
    }

    public void setOcuOptionOrder(int ocuOptionOrder) {
        this.ocuOptionOrder = ocuOptionOrder;
    }

    public int getMultiChatOptionOrder() {
        return multiChatOptionOrder;
    }

    public void setMultiChatOptionOrder(int multiChatOptionOrder) {
        this.multiChatOptionOrder = multiChatOptionOrder;
    }

    public int getVipOptionOrder() {
        return vipOptionOrder;
    }

    public void setVipOptionOrder(int vipOptionOrder) {
        this.vipOptionOrder = vipOptionOrder;
    }

    public void setMineDeptOptionOrder(int mineDeptOptionOrder) {
        this.mineDeptOptionOrder = mineDeptOptionOrder;
    }

    public int getMineDeptOptionOrder() {
        return this.mineDeptOptionOrder;
    }

    public void setIsShowSelectedName(boolean isShowSelectedName) {
        this.isShowSelectedName = isShowSelectedName;
    }

    public boolean isIsShowSelectedName() {
        return this.isShowSelectedName;
    }

    /**
     * Send email
     */
    public void sendEmail(Context context, String emailAddress) {
        // The address goes into the mailto URI as given; this method does not validate it.
        Uri uri = Uri.parse("mailto:" + emailAddress);

        final PackageManager pm = context.getPackageManager();
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
        // Passes this app's package name under the browser application-id extra key with the send
        // intent.
        emailIntent.putExtra("com.android.browser.application_id", context.getPackageName());
        // With flags 0, resolveActivity returns null when no activity handles the mailto intent.
        // In that case an error toast replaces the launch.
        ResolveInfo info = pm.resolveActivity(emailIntent, 0);
        if (info == null) {
            ToastUtils.toast(
                    context.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR
            );
            return;
        } else {
            // When both the mail feature and the in-app mail app are enabled, the intent is
            // pointed at MessageCompose and keeps the mailto data. Otherwise the system picks the
            // handler.
            if (MXFeatureEngine.getInstance(context).isMailEnable() && MXMail.isMailAppEnable(context)) {
                emailIntent.setClass(context, MessageCompose.class);
            }
        }
        context.startActivity(emailIntent);
    }

    /**
     * success(true) means the server offered a newer data file. fail receives the service error
     * unchanged.
     */
    public interface MXUpdateCallBack {
        void success(boolean update);

        void fail(MXError error);
    }

    /**
     * The stored version for user_id is sent to the server. success(true) is reported only when
     * the reply has a non-null file URL and a non-zero file size, for example a URL with size 0
     * gives success(false). A null reply calls neither method.
     */
    public void checkContactUpdateOut(final Context context, final int user_id,
                                      final MXUpdateCallBack callBack) {
        String version = MXPreferenceEngine.getInstance(context).getContactsDataVersion(user_id);
        ContactService service = new ContactService();
        service.checkContactsUpdate(version, new WBViewCallBack(context) {

            @Override
            public void success(Object obj) {
                // The base WBViewCallBack handling runs before the result is inspected.
                super.success(obj);
                if (obj == null) {
                    return;
                }
                ContactsDataUpdateInfo contacts = (ContactsDataUpdateInfo) obj;
                if (contacts.getFile_url() != null && contacts.getFile_size() != 0) {
                    callBack.success(true);
                } else {
                    callBack.success(false);
                }
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                callBack.fail(e);
            }
        });
    }

    /**
     * Same version lookup as checkContactUpdateOut, but the caller's callback gets the raw service
     * result.
     */
    void checkContactUpdate(final Context context, final int user_id, WBViewCallBack callBack) {
        String version = MXPreferenceEngine.getInstance(context).getContactsDataVersion(user_id);
        ContactService service = new ContactService();
        service.checkContactsUpdate(version, callBack);
    }

    /**
     * Calls the full overload with isWarning set to true, so the mobile-data warning dialog is
     * enabled by default.
     */
    public void downLoadContact(final Context context, final int user_id,
                                final boolean isShowtoast, final MXDownLoaderCallback callback) {
        downLoadContact(context, user_id, isShowtoast, true, callback);
    }

    /**
     * Runs the update check first. A usable reply leads to downloadContacts, either at once or
     * after the mobile-data confirmation dialog.
     */
    public void downLoadContact(final Context context, final int user_id,
                                final boolean isShowtoast, final boolean isWarning, final MXDownLoaderCallback callback) {
        WBViewCallBack mBaseViewCallBack = new WBViewCallBack(context) {

            @Override
            public void success(Object obj) {
                super.success(obj);
                if (obj == null) {
                    return;
                }
                final ContactsDataUpdateInfo contactsDataUpdateInfo = (ContactsDataUpdateInfo) obj;
                // With no URL or a zero size there is nothing to fetch. The method returns without
                // calling the download callback at all.
                if (contactsDataUpdateInfo.getFile_url() == null
                        || contactsDataUpdateInfo.getFile_size() == 0) {
                    return;
                }
                ConnectivityManager connManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiInfo = connManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean networkAvailable = WBSysUtils.isNetworkConnected(context);
                // Wi-Fi counts only when it is available and its detailed state is CONNECTED, not
                // merely connecting.
                boolean wifiAvailable = wifiInfo.isAvailable()
                        && wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
                // The dialog appears only when some network is up, Wi-Fi is not, and warnings are
                // on, for example on mobile data. With no network at all, the download is
                // attempted straight away.
                if (networkAvailable && !wifiAvailable && isWarning) {
                    showWaringDialog(context, new DialogPositiveListener() {
                        @Override
                        public void positive() {
                            downloadContacts(context, user_id,
                                    contactsDataUpdateInfo, isShowtoast, callback);
                        }
                    });
                    // Returning here means the download runs only from the dialog's positive
                    // button. Cancelling leaves the callback without start, completion or error.
                    return;
                }
                downloadContacts(context, user_id, contactsDataUpdateInfo,
                        isShowtoast, callback);
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                // Update-check failures reach the download callback as onError with the error's
                // message.
                callback.onError(e.getMessage());
            }
        };
        checkContactUpdate(context, user_id, mBaseViewCallBack);
    }

    /**
     * 显示非Wi-Fi环境下载提示框
     */
    private void showWaringDialog(Context context, final DialogPositiveListener lis) {
        // Any exception while building or showing the dialog is printed and swallowed, so the
        // download never starts and the callback is not told.
        try {
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(R.string.mx_system_tip);
            builder.setMessage(R.string.mx_ask_update_contacts_warning);
            builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    lis.positive();
                }
            });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            // Back or an outside touch cannot dismiss the dialog, so the user has to choose a
            // button.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载数据文件
     */
    void downloadContacts(final Context context, final int user_id,
                          final ContactsDataUpdateInfo contactsDataUpdateInfo,
                          final boolean isShowtoast, final MXDownLoaderCallback callback) {
        // For example, user 42 with data version 7 gives LOCALCONTACT_42.db as the target and
        // LOCALCONTACT_42.db7 as the download name, so different versions never collide.
        final String databaseName = "LOCALCONTACT_" + user_id + ".db";
        final String tempFileName = databaseName + contactsDataUpdateInfo.getVersion();
        // The download folder is created if missing; the result of mkdirs is not checked.
        File dir = new File(MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/databases");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        FilePO filePO = new FilePO();
        filePO.setDownload_url(contactsDataUpdateInfo.getFile_url());
        filePO.setName(tempFileName);
        // Start, progress and error pass straight through to the caller's callback. The real work
        // happens in completed.
        filePO.setListener(new DownloaderListener() {

            @Override
            public void start() {
                callback.onStart();
            }

            @Override
            public void completed() {
                // The download sits under the SD-card folder, but the live database lives under
                // the ROM-cache folder, which is why the file is copied rather than renamed
                // across.
                File tempFile = new File(MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/databases/", tempFileName);
                File databaseFile = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/", databaseName);
                // With no downloaded file, this returns without calling either onCompelte or
                // onError.
                if (!tempFile.exists()) {
                    return;
                }
                if (md5Avaliable(tempFile, contactsDataUpdateInfo)) {
                    // The open store helper is closed before the database file is replaced, so it
                    // does not keep a handle on the replaced file.
                    LocalContactStoreHelper.getInstance(context).close();
                    // The copy first lands under the temporary name in the target folder. The live
                    // database is replaced only once the full copy is written, with a rename
                    // inside one folder.
                    File copyFile = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases", tempFileName);
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                        is = new FileInputStream(tempFile);
                        File outPath = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases");
                        if (!outPath.isDirectory()) {
                            outPath.mkdirs();
                        }
                        os = new FileOutputStream(copyFile);
                        // Copies in 1024-byte chunks until read returns -1; the > 0 test also
                        // stops on a zero-length read.
                        byte[] buff = new byte[1024];
                        int len = 0;
                        while ((len = is.read(buff)) > 0) {
                            os.write(buff, 0, len);
                        }
                        os.flush();
                        // Both streams close before the rename so the copy is complete on disk;
                        // the quiet closes in finally repeat this harmlessly.
                        os.close();
                        is.close();
                        // The existing database is deleted before the rename. If the rename fails,
                        // the IOException goes to the catch, which removes the copy and reports
                        // the error.
                        if (databaseFile.exists()) {
                            databaseFile.delete();
                        }
                        if (!copyFile.renameTo(databaseFile)) {
                            throw new IOException("rename failed");
                        }
                        // The version, date and size are saved only after a successful swap, so
                        // the stored version always describes a database that was actually
                        // installed.
                        tempFile.delete();
                        MXPreferenceEngine.getInstance(context).saveContactsDataVersion(contactsDataUpdateInfo.getVersion(), user_id);
                        // The date is formatted with the pattern held in the mx_date_format_y_m_d
                        // string resource, so its format depends on resources.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(context.getResources().getString(R.string.mx_date_format_y_m_d));
                        MXPreferenceEngine.getInstance(context).saveContactsDataDate(simpleDateFormat.format(new Date()), user_id);
                        MXPreferenceEngine.getInstance(context).saveContactsDataSize(contactsDataUpdateInfo.getFile_size(), user_id);

                    } catch (Exception e) {
                        // On any copy failure the partial copy is deleted and onError is called.
                        // The return skips onCompelte, and the downloaded file stays in the
                        // SD-card folder.
                        e.printStackTrace();
                        copyFile.delete();
                        callback.onError(e.getMessage());
                        return;
                    } finally {
                        IOUtils.closeQuietly(os);
                        IOUtils.closeQuietly(is);
                    }
                } else {
                    // On an MD5 mismatch the download is discarded and no version is saved, so the
                    // next update check offers the same file again.
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
                // onCompelte runs both after a successful swap and after an MD5 mismatch, so
                // completion alone does not mean the database changed; a copy failure reports an
                // error instead.
                callback.onCompelte();
            }

            @Override
            public void error(String message) {
                callback.onError(message);
            }

            @Override
            public void progress(long progress, long total) {
                callback.onProgress(progress, total);
            }
        });
        // The file is written into the same SD-card databases folder that completed looks in. The
        // two fixed boolean arguments and isShowtoast are passed through to DownloaderManager.
        DownloaderManager.getInstance(context).startDownload(filePO, MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/databases/", true, false, isShowtoast);

    }

    /**
     * Returns true only when the computed hash is non-null and exactly equals the server's md5
     * string, so case matters. An IOException while hashing counts as a mismatch.
     */
    private boolean md5Avaliable(File file, ContactsDataUpdateInfo contactsDataUpdateInfo) {
        boolean isAvaliable = false;
        try {
            String md5 = MD5Util.getFileMD5String(file);
            if (md5 != null && md5.equals(contactsDataUpdateInfo.getMd5())) {
                isAvaliable = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isAvaliable;
    }

    /**
     * Settings are looked up by the user's account id, not the identity id. With no user, no
     * current identity or no cached settings, the answer is false.
     */
    public boolean isDisableUserContactAddActionEnabled() {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null && user.getCurrentIdentity() != null) {
            int orgId = user.getAccount_id();
            ClientSettings settings = MXCacheManager.getInstance().getClientSettings(orgId);
            if (settings == null) {
                return false;
            } else {
                return settings.isDisable_user_contact_add_action();
            }
        } else {
            return false;
        }
    }

    /**
     * Reports the friends_system flag from the cached client settings, with the same false
     * fallbacks as the other settings checks.
     */
    public boolean isAddNewFriendEnabled(Context context) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null && user.getCurrentIdentity() != null) {
            int orgId = user.getAccount_id();
            ClientSettings settings = MXCacheManager.getInstance().getClientSettings(orgId);
            if (settings == null) {
                return false;
            } else {
                return settings.isFriends_system();
            }
        } else {
            return false;
        }
    }

    /**
     * Same lookup and fallbacks as the add-action check, reading the delete-action flag instead.
     */
    public boolean isDisableUserContactDeleteActionEnabled() {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return false;
        }
        int orgId = user.getAccount_id();
        ClientSettings settings = MXCacheManager.getInstance().getClientSettings(orgId);
        if (settings == null) {
            return false;
        } else {
            return settings.isDisable_user_contact_delete_action();
        }
    }

    /**
     * Same lookup and fallbacks, reading the show_contacts flag; with no settings cached, contacts
     * count as hidden.
     */
    public boolean isShowContactsEnabled() {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return false;
        }
        int orgId = user.getAccount_id();
        ClientSettings settings = MXCacheManager.getInstance().getClientSettings(orgId);
        if (settings == null) {
            return false;
        } else {
            return settings.isShow_contacts();
        }
    }

    /**
     * Forwards every argument plus a fixed true to the data helper, and relays the result object
     * or error unchanged.
     */
    public void getContactInfoByDeptId(final Context context, int id, int pageNumber, int pageSize, boolean isLeaves, boolean isAll, String like, final MXCommonCallBack callBack) {
        ContactsDataHelper.getInstance().getServerDepartData(id, pageNumber, pageSize, isLeaves, isAll, like, true, new WBViewCallBack(context) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                callBack.onSuccess(obj);
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                callBack.mxError(e);
            }
        });
    }

    /**
     * The success result is taken to be a fastjson JSONArray and is passed on as its JSON text,
     * not as the array.
     */
    public void getContactAllDept(final Context context, final MXCommonCallBack callBack) {
        ContactsDataHelper.getInstance().loadAllDept(new WBViewCallBack(context) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                callBack.onSuccess(((com.alibaba.fastjson.JSONArray) obj).toString());
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                callBack.mxError(e);
            }
        });
    }

    /**
     * Relays the department's people query; the result object goes to the callback as it is.
     */
    public void getPersonInfoByDeptID(final Context context, int id, boolean isAll, boolean isAllParent, boolean isLeader, final MXCommonCallBack callBack) {
        ContactsDataHelper.getInstance().loadPersonInfoByDeptID(id, isAll, isAllParent, isLeader, new WBViewCallBack(context) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                callBack.onSuccess(obj);
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                callBack.mxError(e);
            }
        });
    }

    /**
     * Relays a contact search; success and failure go straight to the caller's callback after the
     * base handling.
     */
    public void searchContact(final Context context, String like, int user_id, boolean isAllParent, boolean isSubDept, final MXCommonCallBack callBack) {
        ContactsDataHelper.getInstance().searchContact(like, user_id, isAllParent, isSubDept, new WBViewCallBack(context) {
            @Override
            public void success(Object obj) {
                super.success(obj);
                callBack.onSuccess(obj);
            }

            @Override
            public void failure(MXError e) {
                super.failure(e);
                callBack.mxError(e);
            }
        });
    }

    /**
     * The shared selection map holds several kinds of entries; only keys beginning with "user" are
     * treated as people. Each call builds a new list.
     */
    public List<ContactPeople> getHasSelectedPersons() {
        List<ContactPeople> list = new ArrayList<ContactPeople>();

        Map map = ContactsDataHelper.getInstance().getSelectedContactsMap();

        for (String s : (Set<String>) map.keySet()) {
            if (s.startsWith("user")) {
                list.add((ContactPeople) map.get(s));
            }
        }
        return list;
    }

    /**
     * An owner is kept when some cached OCU info is flagged as a service OCU and its ocuUserID
     * equals the owner's public person id. The break adds each owner at most once.
     */
    public List<ConversationOCUOwner> getServiceOcuList(Context context, int userId) {
        List<ConversationOCUOwner> ownerList = DBStoreHelper.getInstance(context).queryConversationOCUOwnerList(userId);
        HashMap<String, ConversationOcuInfo> ocuIds = MXCacheManager.getInstance().cachedOcuinfos();

        List<ConversationOCUOwner> list = new ArrayList<ConversationOCUOwner>();

        for (ConversationOCUOwner ocuOwner : ownerList) {
            for (ConversationOcuInfo ocuInfo : ocuIds.values()) {
                if (ocuInfo.isService_ocu() && ocuInfo.getOcuUserID() == ocuOwner.getPublic_person_id()) {
                    list.add(ocuOwner);
                    break;
                }
            }
        }

        return list;
    }

    /*
    增量更新处理删除和添加
     */
    public void handleOcu(Context mContext, int user_id, String ocus) {

        List<ConversationOCUOwner> ownerList = DBStoreHelper.getInstance(mContext).queryConversationOCUOwnerList(user_id);
        HashMap<String, ConversationOcuInfo> ocuIds = MXCacheManager.getInstance().cachedOcuinfos();

        List<ConversationOCUOwner> list = new ArrayList<ConversationOCUOwner>();

        // Collects the stored owners that are service accounts; these are candidates for removal
        // until the server list confirms them.
        for (ConversationOCUOwner ocuOwner : ownerList) {
            for (ConversationOcuInfo ocuInfo : ocuIds.values()) {
                if (ocuInfo.isService_ocu() && ocuInfo.getOcuUserID() == ocuOwner.getPublic_person_id()) {
                    list.add(ocuOwner);
                    break;
                }
            }
        }

        JSONObject ocusJson = JSONObject.parseObject(ocus);

        com.alibaba.fastjson.JSONArray resultArray = ocusJson.getJSONArray("items");

        List<JSONObject> jsonList = new ArrayList<JSONObject>();

        List<ConversationOCUOwner> ocuOwnerList = new ArrayList<ConversationOCUOwner>();
        List<ConversationOcuInfo> ocuInfoList = new ArrayList<ConversationOcuInfo>();

        // Each server id removes its match from the candidates. For example, stored service owners
        // 10, 11 and 12 with server items 10 and 12 leave only 11, which is deleted at the end.
        for (int i = 0; i < resultArray.size(); i++) {

            JSONObject itemJson = (JSONObject) resultArray.get(i);

            int id = itemJson.getIntValue("id");

            if (!list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {
                    ConversationOCUOwner ocuOwner = list.get(j);
                    if (ocuOwner.getPublic_person_id() == id) {
                        list.remove(ocuOwner);
                        break;
                    }
                }
            }

            jsonList.add(itemJson);
        }


        for (int i = 0; i < jsonList.size(); i++) {
            JSONObject itemJson = jsonList.get(i);

            ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
            // Every owner built from the server list gets role code 3.
            ocuOwner.setRole_code(3);
            ocuOwner.setPublic_person_id(itemJson.getIntValue("id"));
            ocuOwner.setAvatar_url(itemJson.getString("avatar_url"));
            ocuOwner.setPerson_name(itemJson.getString("name"));
            ocuOwner.setCurrent_user_id(user_id);
            if (itemJson.containsKey("ext5")) {
                ocuOwner.setExt5(itemJson.getString("ext5"));
            }
            ocuOwner.setTop_display_order(itemJson.getIntValue("top_display_order"));

            JSONObject categoryJson = itemJson.getJSONObject("category");
            if (categoryJson != null) {
                ConversationCatalog category = null;
                int categoryId = categoryJson.getIntValue("id");
                // Only category ids above 0 that are not 1 are parsed and saved. For other ids the
                // owner keeps its default catalog id, which the conversation update below treats
                // as no category.
                if (categoryId > 0 && categoryId != 1) {
                    category = new ConversationParser().parseConversationCatalog(categoryJson);
                }

                if (category != null) {
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(category);
                    ocuOwner.setCatalog_id(category.getId());
                    ocuOwner.setCatalog_notify(category.isNotify());
                }
            }

            JSONObject ocuJson = itemJson.getJSONObject("ocu_info");
            ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
            // Without ocu_info the owner is still saved, but it gets no OCU id or type and nothing
            // is added to the OCU info caches.
            if (ocuJson != null) {
                ocuInfo.construct(ocuJson);
                // Linking the info to the owner's public person id is what lets getServiceOcuList
                // and the candidate scan match them later.
                ocuInfo.setOcuUserID(ocuOwner.getPublic_person_id());

                //ocu信息
                ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
                ocuOwner.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
                ocuInfoList.add(ocuInfo);
            }

            ocuOwnerList.add(ocuOwner);

            //缓存头像
            CachePerson person = new CachePerson().parseJson(itemJson);
            MXCacheEngine.getInstance(mContext).saveCachePerson(person);
        }

        if (!ocuOwnerList.isEmpty()) {
            // Owners are written before their conversations are updated, and only when the server
            // sent at least one item.
            DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(ocuOwnerList);

            //更新会话顺序
            boolean isNotify = false;
            for (ConversationOCUOwner ownerItem : ocuOwnerList) {
                Conversation conversationItem = DBStoreHelper.getInstance(mContext). queryConversationByOcuID(ownerItem.getPublic_person_id(), ownerItem.getCurrent_user_id());
                if (conversationItem != null) {
                    // The conversation is shown in the order the server set for the owner.
                    if (conversationItem.getDisplay_order() != ownerItem.getTop_display_order()) {
                        conversationItem.setDisplay_order(ownerItem.getTop_display_order());
                    }

                    //更新分类
                    if (conversationItem.getCategory_id() != null && !"".equals(conversationItem.getCategory_id())) {
                        if (ownerItem.getCatalog_id() > 0) {
                            conversationItem.setCategory_id(String.valueOf(ownerItem.getCatalog_id()));
                        } else {
                            conversationItem.setCategory_id(null);
                        }
                    } else {
                        if (ownerItem.getCatalog_id() > 0) {
                            conversationItem.setCategory_id(String.valueOf(ownerItem.getCatalog_id()));
                        }
                    }

                    // The cached image for the server host plus avatar path is dropped so the next
                    // load fetches the updated avatar.
                    String imageUri = MXKit.getInstance().getKitConfiguration().getServerHost() + conversationItem.getAvatar_url();
                    WBSysUtils.clearImageLoaderCache(imageUri);

                    // 更新会话头像
                    DBStoreHelper.getInstance(mContext).updateConversation(conversationItem, false, true);

                    // 如果删除转移了用户，更新ocu
                    DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversationItem);

                    isNotify = true;
                }
            }

            // The chat list refresh and unseen-count broadcast happen only when at least one
            // existing conversation was updated.
            if (isNotify && mContext != null) {
                //刷新列表
                MXContext.getInstance().saveConversationRefreshMark();
                ChatController.getInstance().refreshChatList(mContext);
                WBSysUtils.sendDispatchUnseen(mContext, false);
            }
        }

        // Both OCU caches are filled from the same list for this user.
        if (!ocuInfoList.isEmpty()) {
            MXCacheManager.getInstance().cacheOcuList(ocuInfoList, user_id);
            MXCacheManager.getInstance().cacheOcuInfoList(ocuInfoList, user_id);
        }


        // The owners left in the candidate list were missing from the server list, so they are
        // deleted last.
        if (!list.isEmpty()) {
            DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(list);
        }

    }

    /**
     * An existing conversation with the other person is reused. Otherwise a conversation is
     * created on the server and stored before the call starts. A failed creation only gets the
     * base callback handling.
     */
    public void startConferenceQuickly(final Context context, int user_id, int call_user_id, final int type) {

        Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByInterlocutor(user_id, call_user_id, null, false);
        if (conversation == null) {
            MXLog.log("mxvideo", "[ContactsAdapter] create new conversation");

            ConversationService service = new ConversationService();
            service.createNewConversationWithOutMessage(String.valueOf(user_id), new WBViewCallBack(context) {

                @Override
                public void success(Object obj) {
                    super.success(obj);
                    if (obj == null) {
                        return;
                    }
                    Conversation conversation = (Conversation) obj;
                    // The new conversation is saved locally before startConference, so later
                    // lookups find it.
                    DBStoreHelper.getInstance(context).updateConversation(conversation, true);
                    startConference(context, conversation, type);


                }

                @Override
                public void failure(MXError e) {
                    super.failure(e);
                }

            });
        } else {
            startConference(context, conversation, type);
        }
    }

    private void startConference(Context context, final Conversation conversation, int type) {

        Intent send_callback_intent = new Intent();
        send_callback_intent.setAction("com.welbefen.client.video.callback");

        UserAccount user = MXCacheManager.getInstance().getCurrentUser();

        if (user == null || user.getCurrentIdentity() == null) {
            return;
        }

        AppConfig appConfig = AppCenterController.getInstance().getAppConfigByScheme(context, "video://", user.getCurrentIdentity().getId());
        if (appConfig == null) {
            ToastUtils.toast(context.getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
            return;
        }
        send_callback_intent.putExtra("appID", appConfig.getAppID());

        // The app's launch parameters are sent as the server address and are also parsed as JSON
        // here, so they must be a JSON object.
        String  args = AppCenterManager.getAppLauncherParamsById(context, appConfig.getAppID());
        send_callback_intent.putExtra("video_server_address", args);

        send_callback_intent.putExtra("from_single", true);

        String conversation_room_id = UUID.randomUUID().toString();
        JSONObject jsonObject = JSONObject.parseObject(args);
        String sdkVoiceInfo = jsonObject.getString("av_sdk");
        // When the parameters have an "av_sdk" value, the hyphens are stripped from the room id,
        // so a 36-character UUID becomes 32 hex characters.
        if (sdkVoiceInfo != null) {
            conversation_room_id = conversation_room_id.replace("-", "");
        }
        send_callback_intent.putExtra("conversation_room_id", conversation_room_id);

        // For a conversation id of -999, the room name, callee and avatar extras are left out and
        // only the caller-side extras are sent.
        if (conversation.getConversation_id() != -999) {
            send_callback_intent.putExtra("conversation_room_name", String.valueOf(conversation.getConversation_id()));
            send_callback_intent.putExtra("call_in_user_id", conversation.getInterlocutor_user_ids());
            send_callback_intent.putExtra("call_in_user_name", conversation.getInterlocutor_user_name());
            send_callback_intent.putExtra("avatar_url", conversation.getAvatar_url());
            send_callback_intent.putExtra("my_avatar_url", user.getCurrentIdentity().getAvatar_url());
        }
        send_callback_intent.putExtra("call_out_user_id", user.getCurrentIdentity().getId());
        send_callback_intent.putExtra("video_or_voice", type);
        send_callback_intent.putExtra("mode", 0);
        // Only receivers holding the app's signature permission get this broadcast.
        context.sendBroadcast(send_callback_intent, MXKit.getInstance().getAppSignaturePermission());
    }


    public ConfigurationContactListener getConfigurationContactListener() {
        return this.configurationContactListener;
    }

    public void setConfigurationContactListener(ConfigurationContactListener configurationContactListener) {
        this.configurationContactListener = configurationContactListener;
    }

    public ContactAdapterListener getContactAdapterListener() {
        return this.contactAdapterListener;
    }

    public void setContactAdapterListener(ContactAdapterListener contactAdapterListener) {
        this.contactAdapterListener = contactAdapterListener;
    }

    public String getContactLauncher() {
        return this.launchUrl;
    }

    public void setContactLauncher(String url) {
        this.launchUrl = url;
    }

    public JSONArray getOriginalSelectedUsers() {
        return this.originalSelectedUsers;
    }

    public void setOriginalSelectedUsers(JSONArray usersJSONArray) {
        this.originalSelectedUsers = usersJSONArray;
    }

    public void setSearchClickListener(OnSearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public OnSearchClickListener getSearchClickListener() {
        return this.searchClickListener;
    }

    public void setOnCompanyLevelClickListener(CompanyLevelClickListener onCompanyLevelClickListener) {
        this.onCompanyLevelClickListener = onCompanyLevelClickListener;
    }

    public CompanyLevelClickListener getOnCompanyLevelClickListener() {
        return this.onCompanyLevelClickListener;
    }

    public void setOnDepartmentLevelClickListener(DepartmentLevelClickListener onDepartmentLevelClickListener) {
        this.onDepartmentLevelClickListener = onDepartmentLevelClickListener;
    }

    public DepartmentLevelClickListener getOnDepartmentLevelClickListener() {
        return this.onDepartmentLevelClickListener;
    }

    // 发送消息
    public void chat(Context context, ContactPeople contactPeople) {
        // Without a current identity there is no sender id, so nothing opens.
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return;
        }
        int current_person_id = user.getCurrentIdentity().getId();

        final Intent intent = new Intent(context, ConversationActivity.class);
        Conversation converstaion = DBStoreHelper.getInstance(context).queryConversationByInterlocutor(contactPeople.getPerson_id(), current_person_id, null, false);

        // For an existing conversation, unread-message handling is applied to the intent before
        // launch.
        if (converstaion != null) {//存在会话，跳转
            intent.putExtra("conversation_object", converstaion);

            WBSysUtils.handleUnreadMessage(context, converstaion, intent);

        } else {
            //缓存头像用于点击头像获取
            MXCacheEngine.getInstance(context).saveCachePerson(contactPeople);
            //构造草稿，当退出会话页后列表加载草稿会话
            Conversation conversation = new Conversation();
            conversation.setMulti_user("false");
            conversation.setInterlocutor_user_ids(String.valueOf(contactPeople.getPerson_id()));
            conversation.setCreator_id(current_person_id);
            conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
            conversation.setDraft("true");
            conversation.setTop_at("");
            conversation.setCurrent_user_id(current_person_id);
            // The draft exists only in the intent. Its conversation id comes from the object's
            // hashCode, computed after the other fields are set.
            conversation.setConversation_id(conversation.hashCode());
            intent.putExtra("conversation_object", conversation);
        }

        // Every chat launch from here sets conversation_back to true, whether the conversation
        // exists or is a draft.
        intent.putExtra("conversation_back", true);
        context.startActivity(intent);
    }

    // 发送短信
    public void sms(Context context, ContactPeople contactPeople) {
        // Phone numbers arrive as one ";"-separated string. Null or empty does nothing, one number
        // goes to the system SMS app, and several, for example "a;b", open a chooser dialog.
        String phones = ContactUtils.getPhoneNumber(contactPeople);
        if (phones != null && !"".equals(phones)) {
            String[] phoneNumbers = phones.split(";");
            if (phoneNumbers.length == 1) {
                Uri uri = Uri.parse("smsto:" + phoneNumbers[0]);
                context.startActivity(new Intent(android.content.Intent.ACTION_SENDTO, uri));
            } else if (phoneNumbers.length > 1) {
                //多个号码
                ContactSmsBottomDialog smsBottomDialog = new ContactSmsBottomDialog(context, contactPeople.getPerson_name(), contactPeople.getAvatar_url(), phoneNumbers);
                if (!smsBottomDialog.isShowing()) {
                    smsBottomDialog.show();
                }
            }
        }
    }


    // 打电话
    public void call(Context context, ContactPeople contactPeople) {
        // A single number opens the call dialog only when the dial_plus config string is non-empty
        // and the number passes the mobile check. Otherwise it goes to the dial listener, or to
        // the system dialer when none is set.
        String phones = ContactUtils.getPhoneNumber(contactPeople);
        if (phones != null && !"".equals(phones)) {
            String[] phoneNumbers = phones.split(";");
            if (phoneNumbers.length == 1) {
                String dial_plus = context.getString(R.string.mx_config_dial_plus);
                if (dial_plus != null && !"".equals(dial_plus) && StringUtils.checkMobileNumber(phoneNumbers[0])) {
                    ContactCallBottomDialog callBottomDialog = new ContactCallBottomDialog(context, contactPeople.getPerson_name(), contactPeople.getAvatar_url(), phoneNumbers);
                    if (!callBottomDialog.isShowing()) {
                        callBottomDialog.show();
                    }
                } else {
                    // The listener is read from the engine's shared contact manager, not
                    // necessarily from this instance's field.
                    ContactDialListener listener = MXUIEngine.getInstance().getContactManager().getDialListener();
                    if (listener != null) {
                        listener.onDial(context, contactPeople.getPerson_name(), contactPeople.getAvatar_url(), phoneNumbers[0]);
                    } else {
                        WBSysUtils.dialSystem(context, phoneNumbers[0]);
                    }
                }
            } else if (phoneNumbers.length > 1) {
                //多个号码
                ContactCallBottomDialog callBottomDialog = new ContactCallBottomDialog(context, contactPeople.getPerson_name(), contactPeople.getAvatar_url(), phoneNumbers);
                if (!callBottomDialog.isShowing()) {
                    callBottomDialog.show();
                }
            }
        }
    }


    // 发送邮件
    public void eMail(Context context, ContactPeople contactPeople, View v) {
        String email = contactPeople.getEmail();
        String emailExtends = contactPeople.getEmail_exts();
        List<String> emailList = new ArrayList<String>();
        if (emailExtends == null || "".equals(emailExtends)) { //没有扩展邮件地址
            if (email != null && !"".equals(email) && StringUtils.checkEmail(email)) {
                emailList.add(email);
            }
        } else { //包含有扩展邮件地址
            String[] emails = emailExtends.split(";");
            if (emails.length > 0) {
                for (int i = 0; i < emails.length; i++) {
                    if (StringUtils.checkEmail(emails[i])) {
                        emailList.add(emails[i]);
                    }
                }
            }
        }
        if (!emailList.isEmpty()) {
            if (emailList.size() == 1) {
                Uri uri = Uri.parse("mailto:" + emailList.get(0));
                final PackageManager pm = context.getPackageManager();
                Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                ResolveInfo info = pm.resolveActivity(intent, 0);
                if (info == null) {
                    ToastUtils.toast(
                            context.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR
                    );
                    return;
                } else {
                    // Uses the same mail-app redirection as sendEmail when the mail feature and
                    // in-app mail app are enabled.
                    if (MXFeatureEngine.getInstance(context).isMailEnable() && MXMail.isMailAppEnable(context)) {
                        intent.setClass(context, MessageCompose.class);
                    }
                }
                context.startActivity(intent);
            } else {
                // Several valid addresses open a picker anchored at the bottom of the view, raised
                // by the soft-button bar height. This branch casts the context to an Activity, so
                // it needs an activity context.
                ContactEmailPopMenu pop = new ContactEmailPopMenu(context, emailList);
                if (!pop.isShowing()) {
                    pop.showAtLocation(v, Gravity.BOTTOM, 0,
                            WBSysUtils.getSoftButtonsBarSizePort((Activity) context));
                }
            }
        }
    }


    /**
     * Supplies the contacts launcher strings for the default, single-select and multi-select cases
     * from the given parameters.
     */
    public interface ConfigurationContactListener {
        String getDefaultContactLauncher(ContactsParams params);

        String getSingleContactLauncher(ContactsParams params);

        String getMultiContactLauncher(ContactsParams params);
    }

    /**
     * Returns the launcher configuration to use for the contact adapter.
     */
    public interface ContactAdapterListener {
        ConfigurationContactListener getAdapter();
    }

    public interface DepartmentLevelClickListener {
        void onLevelClick(int index);
    }

    public interface CompanyLevelClickListener {
        void onLevelClick(int index);
    }

    public interface OnSearchClickListener {
        void onSearchClick();
    }

    /**
     * Receives the unique key of the custom option that was tapped, matching the keys accepted by
     * addCustomContactOption.
     */
    public interface CustomOptionClickListener {
        void onClick(Context context, String uniqueKey);
    }

    /**
     * When set, receives single-number calls that are not sent to the call dialog, in place of the
     * system dialer.
     */
    public interface ContactDialListener {
        void onDial(Context context, String personName, String avatarUrl, String dialPhoneNum);
    }

    /**
     * The boolean tells the caller whether the back press was handled.
     */
    public interface HomeScreenBackListener {
        boolean onBack(Context context);
    }

    public interface MXDrawerLockModeListener {
        void setDrawerLockMode(int mode);
    }
}
