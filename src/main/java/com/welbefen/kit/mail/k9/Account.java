package com.welbefen.kit.mail.k9;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.CustomConversationCreater;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupCheckSettings.CheckDirection;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Store;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.mail.k9.mail.store.LocalStore;
import com.welbefen.kit.mail.k9.mail.store.StorageManager;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * One mail account: its servers (as store and transport URIs), identity, folder names and
 * check settings. Every value is kept in {@link Preferences} under "uuid.key" once saved.
 */
public class Account implements BaseAccount {

    /** Which folders are pushed (or synchronised) for the account. */
    public enum FolderMode {
        NONE, ALL, FIRST_CLASS, FIRST_AND_SECOND_CLASS, NOT_SECOND_CLASS
    }

    public static final String INBOX = "INBOX";
    public static final String OUTBOX = "MX_OUTBOX";
    /** The auto-expand folder value that opens the folder list instead of a folder. */
    public static final String NO_FOLDER = "-NONE-";

    public static final int DELETE_POLICY_NEVER = 0;
    public static final int DELETE_POLICY_ON_DELETE = 2;

    private final Preferences mPreferences;
    private final String mUuid;
    private String mStoreUri;
    private String mTransportUri;
    private String mDescription;
    private String mName;
    private String mEmail;
    private int mAutomaticCheckIntervalMinutes;
    private boolean mNotifyNewMail;
    private int mDeletePolicy;
    private String mInboxFolderName;
    private String mDraftsFolderName;
    private String mSentFolderName;
    private String mTrashFolderName;
    private String mSpamFolderName;
    private String mArchiveFolderName;
    private String mDeleteFolderName;
    private String mAutoExpandFolderName;
    private FolderMode mFolderPushMode;
    private boolean mEnabled;
    private boolean mBelongToCertificateAccount;
    private String mLocalStorageProviderId;
    private LocalStore mLocalStore;

    Account(Preferences preferences, String uuid) {
        mPreferences = preferences;
        mUuid = uuid;
        SharedPreferences prefs = preferences.getPreferences();
        mStoreUri = prefs.getString(key("storeUri"), null);
        mTransportUri = prefs.getString(key("transportUri"), null);
        mDescription = prefs.getString(key("description"), null);
        mName = prefs.getString(key("name"), null);
        mEmail = prefs.getString(key("email"), null);
        mAutomaticCheckIntervalMinutes = prefs.getInt(key("automaticCheckIntervalMinutes"), 15);
        mNotifyNewMail = prefs.getBoolean(key("notifyNewMail"), true);
        mDeletePolicy = prefs.getInt(key("deletePolicy"), DELETE_POLICY_NEVER);
        mInboxFolderName = prefs.getString(key("inboxFolderName"), INBOX);
        mDraftsFolderName = prefs.getString(key("draftsFolderName"), "Drafts");
        mSentFolderName = prefs.getString(key("sentFolderName"), "Sent");
        mTrashFolderName = prefs.getString(key("trashFolderName"), "Trash");
        mSpamFolderName = prefs.getString(key("spamFolderName"), "Spam");
        mArchiveFolderName = prefs.getString(key("archiveFolderName"), "Archive");
        mDeleteFolderName = prefs.getString(key("deleteFolderName"), "Deleted Messages");
        mAutoExpandFolderName = prefs.getString(key("autoExpandFolderName"), INBOX);
        mFolderPushMode = FolderMode.valueOf(prefs.getString(key("folderPushMode"), FolderMode.FIRST_CLASS.name()));
        mEnabled = prefs.getBoolean(key("enabled"), true);
        mBelongToCertificateAccount = prefs.getBoolean(key("belongToCertificateAccount"), false);
        mLocalStorageProviderId = prefs.getString(key("localStorageProvider"), StorageManager.INTERNAL_PROVIDER_ID);
    }

    private String key(String name) {
        return mUuid + "." + name;
    }

    /** Stores every value and lists the account among the saved ones. */
    public synchronized void save(Preferences preferences) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putString(key("storeUri"), mStoreUri);
        editor.putString(key("transportUri"), mTransportUri);
        editor.putString(key("description"), mDescription);
        editor.putString(key("name"), mName);
        editor.putString(key("email"), mEmail);
        editor.putInt(key("automaticCheckIntervalMinutes"), mAutomaticCheckIntervalMinutes);
        editor.putBoolean(key("notifyNewMail"), mNotifyNewMail);
        editor.putInt(key("deletePolicy"), mDeletePolicy);
        editor.putString(key("inboxFolderName"), mInboxFolderName);
        editor.putString(key("draftsFolderName"), mDraftsFolderName);
        editor.putString(key("sentFolderName"), mSentFolderName);
        editor.putString(key("trashFolderName"), mTrashFolderName);
        editor.putString(key("spamFolderName"), mSpamFolderName);
        editor.putString(key("archiveFolderName"), mArchiveFolderName);
        editor.putString(key("deleteFolderName"), mDeleteFolderName);
        editor.putString(key("autoExpandFolderName"), mAutoExpandFolderName);
        editor.putString(key("folderPushMode"), mFolderPushMode.name());
        editor.putBoolean(key("enabled"), mEnabled);
        editor.putBoolean(key("belongToCertificateAccount"), mBelongToCertificateAccount);
        editor.putString(key("localStorageProvider"), mLocalStorageProviderId);
        preferences.addStoredAccount(editor, this);
        editor.commit();
    }

    /** Removes every stored value of the account. */
    void delete(SharedPreferences.Editor editor) {
        for (String k : mPreferences.getPreferences().getAll().keySet()) {
            if (k.startsWith(mUuid + ".")) {
                editor.remove(k);
            }
        }
    }

    @Override
    public String getUuid() {
        return mUuid;
    }

    public synchronized String getStoreUri() {
        return mStoreUri;
    }

    public synchronized void setStoreUri(String storeUri) {
        mStoreUri = storeUri;
    }

    public synchronized String getTransportUri() {
        return mTransportUri;
    }

    public synchronized void setTransportUri(String transportUri) {
        mTransportUri = transportUri;
    }

    @Override
    public synchronized String getDescription() {
        return mDescription;
    }

    public synchronized void setDescription(String description) {
        mDescription = description;
    }

    public synchronized String getName() {
        return mName;
    }

    public synchronized void setName(String name) {
        mName = name;
    }

    @Override
    public synchronized String getEmail() {
        return mEmail;
    }

    public synchronized void setEmail(String email) {
        mEmail = email;
    }

    public synchronized int getAutomaticCheckIntervalMinutes() {
        return mAutomaticCheckIntervalMinutes;
    }

    public synchronized void setAutomaticCheckIntervalMinutes(int minutes) {
        mAutomaticCheckIntervalMinutes = minutes;
    }

    public synchronized boolean isNotifyNewMail() {
        return mNotifyNewMail;
    }

    public synchronized void setNotifyNewMail(boolean notifyNewMail) {
        mNotifyNewMail = notifyNewMail;
    }

    public synchronized int getDeletePolicy() {
        return mDeletePolicy;
    }

    public synchronized void setDeletePolicy(int deletePolicy) {
        mDeletePolicy = deletePolicy;
    }

    /** Whether mail is compressed on this network type ("MOBILE", "WIFI" or "OTHER"). */
    public synchronized void setCompression(String networkType, boolean useCompression) {
        mPreferences.getPreferences().edit().putBoolean(key("useCompression." + networkType), useCompression).commit();
    }

    public synchronized String getInboxFolderName() {
        return mInboxFolderName;
    }

    public synchronized void setInboxFolderName(String name) {
        mInboxFolderName = name;
    }

    public synchronized String getDraftsFolderName() {
        return mDraftsFolderName;
    }

    public synchronized void setDraftsFolderName(String name) {
        mDraftsFolderName = name;
    }

    public synchronized String getSentFolderName() {
        return mSentFolderName;
    }

    public synchronized void setSentFolderName(String name) {
        mSentFolderName = name;
    }

    public synchronized String getTrashFolderName() {
        return mTrashFolderName;
    }

    public synchronized void setTrashFolderName(String name) {
        mTrashFolderName = name;
    }

    public synchronized String getSpamFolderName() {
        return mSpamFolderName;
    }

    public synchronized void setSpamFolderName(String name) {
        mSpamFolderName = name;
    }

    public synchronized String getArchiveFolderName() {
        return mArchiveFolderName;
    }

    public synchronized void setArchiveFolderName(String name) {
        mArchiveFolderName = name;
    }

    public synchronized String getDeleteFolderName() {
        return mDeleteFolderName;
    }

    public synchronized void setDeleteFolderName(String name) {
        mDeleteFolderName = name;
    }

    public String getOutboxFolderName() {
        return OUTBOX;
    }

    public synchronized String getAutoExpandFolderName() {
        return mAutoExpandFolderName;
    }

    public synchronized FolderMode getFolderPushMode() {
        return mFolderPushMode;
    }

    public synchronized boolean isEnabled() {
        return mEnabled;
    }

    public synchronized boolean isBelongToCertificateAccount() {
        return mBelongToCertificateAccount;
    }

    public synchronized void setBelongToCertificateAccount(boolean belongToCertificateAccount) {
        mBelongToCertificateAccount = belongToCertificateAccount;
    }

    public synchronized String getLocalStorageProviderId() {
        return mLocalStorageProviderId;
    }

    /** True when the storage holding the account's messages can be used. */
    public boolean isAvailable(Context context) {
        java.io.File dir = StorageManager.getInstance(context).getAttachmentDirectory(mUuid, mLocalStorageProviderId);
        return dir.isDirectory() || dir.mkdirs();
    }

    public Store getRemoteStore() throws MessagingException {
        return Store.getRemoteInstance(this);
    }

    public synchronized LocalStore getLocalStore() throws MessagingException {
        if (mLocalStore == null) {
            mLocalStore = new LocalStore(this, mPreferences.getContext());
        }
        return mLocalStore;
    }

    /** Trusts this certificate for the account's incoming or outgoing server. */
    public void addCertificate(CheckDirection direction, X509Certificate certificate) throws CertificateException {
        ServerSettings settings = direction == CheckDirection.INCOMING
                ? Store.decodeStoreUri(getStoreUri()) : Transport.decodeTransportUri(getTransportUri());
        try {
            mPreferences.getPreferences().edit().putString(certificateKey(direction, settings.host, settings.port),
                    Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP)).commit();
        } catch (CertificateEncodingException e) {
            throw new CertificateException(e);
        }
    }

    /**
     * The certificate the user accepted for the incoming (true) or outgoing server as the account
     * names it now, or null.
     */
    public X509Certificate getAcceptedCertificate(boolean incoming) {
        CheckDirection direction = incoming ? CheckDirection.INCOMING : CheckDirection.OUTGOING;
        String uri = incoming ? getStoreUri() : getTransportUri();
        if (uri == null) {
            return null;
        }
        try {
            ServerSettings settings = incoming ? Store.decodeStoreUri(uri) : Transport.decodeTransportUri(uri);
            String encoded = mPreferences.getPreferences().getString(certificateKey(direction, settings.host, settings.port), null);
            if (encoded == null) {
                return null;
            }
            return (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
        } catch (IllegalArgumentException | CertificateException e) {
            return null;
        }
    }

    /** Forgets a certificate trusted for the server at host:port. */
    public void deleteCertificate(String host, int port, CheckDirection direction) {
        mPreferences.getPreferences().edit().remove(certificateKey(direction, host, port)).commit();
    }

    private String certificateKey(CheckDirection direction, String host, int port) {
        return key("certificate." + direction.name() + "." + host + ":" + port);
    }

    /**
     * Shows the account in the chat list as a custom conversation keyed "mxmail://" + email, with
     * the mail app's avatar and display order.
     */
    public void refreshMXConversation(Context context) {
        if (TextUtils.isEmpty(getEmail())) {
            return;
        }
        String mailAppId = MXMail.getInstance().getMailAppID(context);
        MXPreferenceEngine engine = MXPreferenceEngine.getInstance(context);
        CustomConversationCreater creater = new CustomConversationCreater();
        creater.setUniqueKey("mxmail://" + getEmail());
        creater.setName(getEmail());
        creater.setAvatar(engine.getAppInfoAvatar(mailAppId));
        creater.setDisplayOrder(engine.getCustomConversationDisplayOrder(mailAppId));
        creater.setNotify(isNotifyNewMail());
        creater.setLastMessage("");
        creater.setLastMessageTime(System.currentTimeMillis());
        MXUIEngine.getInstance().getChatManager().createOrUpdateCustomConversation(context, creater);
    }

    @Override
    public String toString() {
        return mDescription != null ? mDescription : mEmail;
    }
}
