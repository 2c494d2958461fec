/*
 * Holds the kit's runtime settings (server endpoints, storage paths, feature switches, timeouts
 * and upload sizes), created through the nested Builder. Builder setters collect values, build()
 * fills every unset path from the external storage root and resource config, and the private
 * constructor copies the result. The HTTP server, push server, VPN host, VPN algorithm and VPN
 * flag are also persisted through MXPreferenceEngine. Their getters prefer a non-empty stored
 * value over the built one. Toggling VPN can also redirect the WebView proxy when the JVM-level
 * tunnel proxy flag was read from config at build time.
 */
package com.welbefen.kit;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.gt.base.utils.KLog;
import com.welbefen.kit.api.bean.MXLogBean;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.proxy.WebViewProxy;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.util.List;

public class MXKitConfiguration {
    /**
     * Constants shared by all instances: getBuffsize returns 1024 * 8 = 8192, and the two timeout
     * defaults below, 30 * 1000 = 30000 each, seed the Builder's connTimeout and soTimeout.
     */
    private static final int buffSize = 1024 * 8;

    private static final int defaultConnTimeout = 30 * 1000;

    private static final int defaultSoTimeout = 30 * 1000;

    /**
     * Resolved once when the class loads, from the public DCIM directory plus a CAMERA subfolder;
     * getCameraroot returns it unchanged.
     */
    private static final String cameraRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath() + File.separator + "CAMERA";

    /**
     * External storage root, also fixed at class load; every default path the Builder fills in is
     * built on it, either directly or through sdCardFolder.
     */
    private static final String sdCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static final String mailAttServlet = "/minyou/mails/attachments/";

    private static final boolean supportRedirect = true;

    /**
     * Initial values in this class are overwritten by the constructor, which copies the Builder's
     * own defaults; for example serverHost ends up null, not empty, when hostOptions is never
     * called.
     */
    private String serverHost = "";

    private String pushHost = null;

    private String grantType = null;

    private String appRomCache = null;

    private String cacheRoot = null;

    private String imageEnginePath = null;

    private String downloadFileRoot = null;

    private String downloadApkRoot = null;

    private String mailDownloadRoot = null;

    private String mailDownloadRootOut = null;

    private String crashLogRoot = null;

    private String appcenterRoot = null;

    private String sdCardFolder = null;

    private String appClientId = "2";

    private String skinFolder = null;

    private String skinSrc = "/skin/";

    private boolean contactOcu = true;

    private boolean contactCompany = true;

    private boolean contactMultiChat = true;

    private boolean contactVip = true;

    private boolean appForceRefresh = false;

    private String encryptCellphone = null;

    private boolean waterMarkEnable = true;

    private boolean fileDownloadForbidden = false;

    // 应用中心添加按钮 显示添加按钮
    private boolean appCenterAddButton = false;

    private boolean syncPersonalContactAll = false;

    private boolean circleShowAllLikePerson = false;

    private boolean circleShowAllDisLikePerson = false;

    private boolean videoWidgetIconDisplay = false;

    private boolean chatSettingsShowContactVip = true;

    private boolean safeKeyboardEnabled = false;

    private boolean callShowDefalut = false;

    private boolean hiddenPhoneState = false;

    private boolean saveCameraPictureEnable = true;

    private boolean useJVMProxy = false;

    private int connTimeout;

    private int soTimeout;

    private boolean bannerShow;

    /**
     * The Builder takes an int scale and widens it to float; it stays 0 when never set.
     */
    private float galleryImageCompress = 0f;

    private List<MXLogBean> mxLogBeanList;

    private long appCenterAutoDownMaxSize;

    /**
     * Cached chunk size: set by the Builder or setUploadChunkSize, and refilled from resource
     * config by getUploadChunkSize.
     */
    private int uploadChunkSize;

    /**
     * Built-in VPN host, used by getVpnServerHost only when nothing is persisted;
     * switchVpnServerHost never changes it.
     */
    private String vpnServerHost = "";

    /**
     * Boxed so that null means no in-memory choice; the constructor doesn't set it, so it stays
     * null until switchVpnAlgorithm runs.
     */
    private Integer vpnAlgorithmValue;

    public boolean isAppCenterAddButton() {

        return appCenterAddButton;
    }

    public boolean isShowAllSyncPersonalContact() {

        return syncPersonalContactAll;
    }

    public boolean isCircleShowAllLikePerson() {

        return circleShowAllLikePerson;
    }

    public boolean isCircleShowAllDisLikePerson() {

        return circleShowAllDisLikePerson;
    }

    public boolean isVideoWidgetIconDisplay() {

        return videoWidgetIconDisplay;
    }

    public void switchVpnAlgorithm(Context context, int vpnAlgorithm) {

        // Kept in memory as well as persisted, so getVpnAlgorithmValue still has a value if the
        // stored one reads back empty.
        this.vpnAlgorithmValue = vpnAlgorithm;
        MXPreferenceEngine.getInstance(context).saveVpnAlgorithm(vpnAlgorithm);
    }

    public int getVpnAlgorithmValue(Context context) {
        // The preference is read through ContextProvider's context, not the argument; the argument
        // is used only for the resource fallback below.
        Context okhttpContext = ContextProvider.getContext();
        String vpnAlgorithmHost = MXPreferenceEngine
                .getInstance(okhttpContext).getVpnAlgorithm();
        // Resolution order is the persisted string, then the in-memory value, then resource config
        // mx_tunnel_algorithm, then 3. Example: nothing stored, never switched and no config entry
        // gives "3", so 3 is returned.
        if(TextUtils.isEmpty(vpnAlgorithmHost) && vpnAlgorithmValue != null) {
            vpnAlgorithmHost =String.valueOf(vpnAlgorithmValue);
        }

        vpnAlgorithmHost = TextUtils.isEmpty(vpnAlgorithmHost) ? String.valueOf(ResourceUtil.getConfInt(context,"mx_tunnel_algorithm",3)) : vpnAlgorithmHost;
        // A persisted string that isn't a decimal integer makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(vpnAlgorithmHost);
    }

    public void switchHttpServerConfig(Context context, String httpServer) {

        // Both the field and the stored preference are updated, and getServerHost reads the stored
        // one first. The field therefore matters only when the stored value is empty, for example
        // after passing an empty string here.
        this.serverHost = httpServer;
        MXPreferenceEngine.getInstance(context).saveHttpServerConfig(httpServer);
    }

    public String getServerHost() {
        Context okhttpContext = ContextProvider.getContext();
        String httpServerHost = MXPreferenceEngine
                .getInstance(okhttpContext).getHttpServerConfig();
        // An empty or missing stored value falls back to the field, which is null if the Builder
        // never received a server host.
        return TextUtils.isEmpty(httpServerHost) ? serverHost : httpServerHost;
    }

    public void switchPushServerConfig(Context context, String pushServer) {

        this.pushHost = pushServer;
        MXPreferenceEngine.getInstance(context).savePushServerConfig(pushServer);
    }

    public String getPushHost() {

        // Returns only the in-memory value; getPushServerUrl is the lookup that honours a
        // persisted push server.
        return pushHost;
    }

    public String getPushServerUrl(Context context) {

        String url = MXPreferenceEngine.getInstance(context).getPushServerConfig();
        // The fallback reads whichever configuration MXKit holds, which need not be this object.
        return TextUtils.isEmpty(url) ?  MXKit.getInstance().getKitConfiguration().getPushHost(): url;
    }

    public String getServerUrl(Context context) {
        String url = MXPreferenceEngine.getInstance(context).getHttpServerConfig();

        // Same two-step lookup as getServerHost: the stored value via the given context, else the
        // MXKit configuration's getServerHost. That call checks the stored value again via
        // ContextProvider before using its field.
        return TextUtils.isEmpty(url) ? MXKit.getInstance().getKitConfiguration().getServerHost(): url;
    }

    public String getGrantType() {

        return grantType;
    }

    public String getAppRomCache() {

        return appRomCache;
    }

    public String getSdCardFolder() {

        return sdCardFolder;
    }

    public String getCacheRoot() {

        return cacheRoot;
    }

    public String getImageEnginePath() {

        return imageEnginePath;
    }

    public String getDownloadFileRoot() {

        return downloadFileRoot;
    }

    public String getDownloadApkRoot() {

        return downloadApkRoot;
    }

    public String getMailDownloadRoot() {
        return mailDownloadRoot;
    }

    public String getMailDownloadRootOut() {
        return mailDownloadRootOut;
    }

    public String getCrashLogRoot() {

        return crashLogRoot;
    }

    public String getCameraroot() {

        return cameraRoot;
    }

    /**
     * With the default folder this yields "<sdcard>/welbefen/skin/". build() always sets
     * sdCardFolder, so the result is never prefixed with "null".
     */
    public String getSkinFolder() {

        return sdCardFolder + skinSrc;
    }

    public int getBuffsize() {

        return buffSize;
    }

    public String getMailattservlet() {

        return mailAttServlet;
    }

    public boolean isSupportredirect() {

        return supportRedirect;
    }

    public int getConntimeout() {

        return connTimeout;
    }

    public int getSotimeout() {

        return soTimeout;
    }

    public boolean isContactOcu() {
        return contactOcu;
    }

    public boolean isContactCompany() {
        return contactCompany;
    }

    public boolean isContactMultiChat() {
        return contactMultiChat;
    }

    public boolean isContactVip() {
        return contactVip;
    }

    public boolean isAppForceRefresh() {
        return appForceRefresh;
    }

    public String getEncryptCellphone() {

        return encryptCellphone;
    }

    public String getAppStoreHome() {
        return appcenterRoot;
    }

    public String getAppClientId() {
        return appClientId;
    }

    public boolean isWaterMarkEnable() {
        return waterMarkEnable;
    }

    public boolean isFileDownloadForbidden() {
        return fileDownloadForbidden;
    }

    public boolean isCallShowDefalut() {
        return callShowDefalut;
    }

    public boolean isHiddenPhoneState() {
        return hiddenPhoneState;
    }

    public List<MXLogBean> getMXLogBean() {
        return mxLogBeanList;
    }

    public boolean isBannerShow() {
        return bannerShow;
    }

    public float getGalleryImageCompress() {
        return galleryImageCompress;
    }

    public long getAppCenterAutoDownMaxSize() {
        return appCenterAutoDownMaxSize;
    }

    public String getVpnServerHost(Context context) {
        // A non-empty persisted host wins; otherwise the Builder value is returned, an empty
        // string by default.
        String vpnHost = MXPreferenceEngine.getInstance(context).getVpnServerConfig();
        return TextUtils.isEmpty(vpnHost) ? vpnServerHost : vpnHost;
    }

    public void switchVpnServerHost(Context context, String vpnServer) {

        // Only persists; the in-memory vpnServerHost stays as built.
        MXPreferenceEngine.getInstance(context).saveVpnServerConfig(vpnServer);
    }

    public boolean isVpnEnable(Context context) {

        // The enabled flag lives only in preferences, so each call reads it fresh.
        return MXPreferenceEngine.getInstance(context).getVpnEnable();
    }

    public void setVpnEnable(Context context, boolean enable) {
        // Persisting happens first and always. The WebView proxy is touched only when useJVMProxy
        // was set from resource config at build time.
        MXPreferenceEngine.getInstance(context).setVpnEnable(enable);
        if(useJVMProxy) {
            if(!enable) {
                // Turning VPN off restores the WebView proxy settings.
                WebViewProxy.revertProxyKKPlus(context);
            } else {
                // A port of 0 means MXKit has no local proxy port. Enabling VPN then only stores
                // the flag and leaves the WebView proxy untouched.
                if (MXKit.getInstance().getProxyPort() != 0) {
                    // Points the WebView at the loopback address on the port MXKit reports.
                    WebViewProxy.setProxyKitKat(context, "127.0.0.1", MXKit.getInstance().getProxyPort());
                }
            }
        }

    }

    public boolean isChatSettingsShowContactVip() {
        return chatSettingsShowContactVip;
    }

    public int getUploadChunkSize(Context context) {
        //先判断当前是否为VPN环境
        boolean vpnEnable = isVpnEnable(context);
        // With VPN on, the tunnel chunk size is re-read on every call and replaces the cached
        // value; a missing entry yields 0.
        if(vpnEnable) {
            uploadChunkSize = ResourceUtil.getConfInt(context, "mx_file_tunnel_upload_chunk_size", 0);
        }else if(uploadChunkSize == 0){
            uploadChunkSize = ResourceUtil.getConfInt(context, "mx_file_upload_chunk_size", 0);
        }
        return uploadChunkSize;
    }

    public void setUploadChunkSize(int uploadChunkSize) {
        // Overrides the cached value, but with VPN on the next getUploadChunkSize call replaces it
        // again.
        this.uploadChunkSize = uploadChunkSize;
    }

    public boolean isUseJVMProxy() {
        return useJVMProxy;
    }

    public void initAPPDataDir(Context context) {
        // Only fills a null appRomCache, so a value already present is kept; the fill uses the
        // application's data directory.
        if (appRomCache == null) {
            appRomCache = context.getApplicationInfo().dataDir;
        }
    }

    public boolean isSaveCameraPictureEnable() {
        return saveCameraPictureEnable;
    }

    /**
     * The only caller shown is build(), which fills defaults first, so every path field arrives
     * non-null. vpnAlgorithmValue is not copied here and starts null.
     */
    private MXKitConfiguration(Builder builder) {

        this.serverHost = builder.serverHost;
        this.pushHost = builder.pushHost;
        this.grantType = builder.grantType;
        this.appRomCache = builder.appRomCache;
        this.cacheRoot = builder.cacheRoot;
        this.imageEnginePath = builder.imageEnginePath;
        this.downloadFileRoot = builder.downloadFileRoot;
        this.downloadApkRoot = builder.downloadApkRoot;
        this.mailDownloadRoot = builder.mailDownloadRoot;
        this.mailDownloadRootOut = builder.mailDownloadRootOut;
        this.crashLogRoot = builder.crashLogRoot;
        this.contactOcu = builder.contactOcu;
        this.contactCompany = builder.contactCompany;
        this.contactMultiChat = builder.contactMultiChat;
        this.contactVip = builder.contactVip;
        this.encryptCellphone = builder.encryptCellphone;
        this.appcenterRoot = builder.appcenterRoot;
        this.sdCardFolder = builder.sdCardFolder;
        this.appForceRefresh = builder.appForceRefresh;
        this.appClientId = builder.appClientId;
        this.waterMarkEnable = builder.waterMarkEnable;
        this.fileDownloadForbidden = builder.fileDownloadForbidden;
        this.callShowDefalut = builder.callShowDefalut;
        this.appCenterAddButton = builder.appCenterAddButton;
        this.syncPersonalContactAll = builder.syncPersonalContactAll;
        this.videoWidgetIconDisplay = builder.videoWidgetIconDisplay;
        this.circleShowAllLikePerson = builder.circleShowAllLikePerson;
        this.circleShowAllDisLikePerson = builder.circleShowAllDisLikePerson;
        this.mxLogBeanList = builder.mxLogBeanList;
        this.connTimeout = builder.connTimeout;
        this.soTimeout = builder.soTimeout;
        this.hiddenPhoneState = builder.isPhoneHidden;
        this.bannerShow = builder.bannerShow;
        this.appCenterAutoDownMaxSize = builder.appCenterAutoDownMaxSize;
        this.galleryImageCompress = builder.galleryImageCompress;
        this.saveCameraPictureEnable = builder.saveCameraPicture;
        this.vpnServerHost = builder.vpnServerHost;
        this.chatSettingsShowContactVip = builder.chatSettingsShowContactVip;
        this.uploadChunkSize = builder.uploadChunkSize;
        this.useJVMProxy = builder.useJVMProxy;
        this.downloadFileRoot = builder.downloadFileRoot;
    }

    /**
     * Chained setters each return this. build() applies defaults by mutating this Builder before
     * creating the configuration, so a second build() reuses the paths already filled.
     */
    public static class Builder {

        private List<MXLogBean> mxLogBeanList;

        /**
         * Defaults to 0, which lets getUploadChunkSize load a size from resource config on first
         * use.
         */
        private int uploadChunkSize;

        /**
         * 设置服务器地址
         *
         * @param serverHost
         * @param pushHost
         * @return
         */
        public Builder hostOptions(String serverHost, String pushHost) {

            // The push host is also written to the debug log.
            this.serverHost = serverHost;
            this.pushHost = pushHost;
            KLog.d("MQTT HOST>>" + pushHost);
            return this;
        }

        /**
         * 设置grantType 默认是password
         *
         * @param grantType
         * @return
         */
        public Builder grantType(String grantType) {

            this.grantType = grantType;
            return this;
        }

        public Builder sdCardCacheFolder(String folder) {

            // Appends folder to the storage root with no separator added, so pass a leading slash:
            // "/myapp" gives "<sdcard>/myapp". Every default path that build() derives from
            // sdCardFolder moves with it.
            this.sdCardFolder = sdCardRoot + folder;
            return this;
        }

        public Builder contactVip(boolean contactVip) {
            this.contactVip = contactVip;
            return this;
        }

        public Builder contactMultiChat(boolean contactMultiChat) {
            this.contactMultiChat = contactMultiChat;
            return this;
        }

        public Builder contactOcu(boolean contactOcu) {
            this.contactOcu = contactOcu;
            return this;
        }

        public Builder contactCompany(boolean contactCompany) {
            this.contactCompany = contactCompany;
            return this;
        }

        public Builder encryptCellphone(String encryptCellphone) {
            this.encryptCellphone = encryptCellphone;
            return this;
        }

        public Builder appForceRefresh(boolean appForceRefresh) {
            this.appForceRefresh = appForceRefresh;
            return this;
        }

        public Builder appClientId(String appClientId) {
            this.appClientId = appClientId;
            return this;
        }

        public Builder waterMarkEnable(boolean waterMarkEnable) {
            this.waterMarkEnable = waterMarkEnable;
            return this;
        }

        public Builder fileDownloadForbidden(boolean fileDownloadForbidden) {
            this.fileDownloadForbidden = fileDownloadForbidden;
            return this;
        }

        public Builder hiddenPhoneNumber(boolean isPhoneHidden) {
            this.isPhoneHidden = isPhoneHidden;
            return this;
        }

        public MXKitConfiguration build() {

            // Defaults must be filled before the constructor copies fields, or the unset paths
            // would be copied as null.
            initEmptyFieldsWithDefaultValues();
            return new MXKitConfiguration(this);
        }

        private String serverHost = null;

        private String pushHost = null;

        private String grantType = null;

        /**
         * Seeded from the shared 30 * 1000 defaults; configConnTimeout and setConnTimeout both
         * overwrite connTimeout.
         */
        private int connTimeout = defaultConnTimeout;

        private int soTimeout = defaultSoTimeout;

        private String appRomCache = null;

        /**
         * Null until sdCardCacheFolder is called; build() then defaults it to the storage root
         * plus /welbefen.
         */
        private String sdCardFolder = null;

        private String cacheRoot = null;

        private String imageEnginePath = null;

        private String downloadFileRoot = null;

        private String downloadApkRoot = null;

        private String mailDownloadRoot = null;

        private String mailDownloadRootOut = null;

        private String crashLogRoot = null;

        private String appcenterRoot = null;

        private String encryptCellphone = null;


        private boolean contactOcu = true;

        private boolean contactCompany = true;

        private boolean contactMultiChat = true;

        private boolean contactVip = true;

        private boolean appForceRefresh = false;

        private String appClientId = "2";

        private boolean waterMarkEnable = true;

        private boolean fileDownloadForbidden = false;

        private boolean appCenterAddButton = false;

        private boolean syncPersonalContactAll = false;

        private boolean isPhoneHidden = false;

        private boolean circleShowAllLikePerson = false;

        private boolean circleShowAllDisLikePerson = false;

        private boolean bannerShow = false;

        private float galleryImageCompress = 0f;

        private boolean saveCameraPicture = true;

        private boolean callShowDefalut = false;

        private boolean videoWidgetIconDisplay = false;

        private boolean safeKeyboardEnabled = false;

        /**
         * Used by build() to read resource config and, when appcenterRoot is unset, to call
         * getFilesDir(), so it must be non-null in that case.
         */
        private Context context;

        private boolean chatSettingsShowContactVip = true;

        /**
         * 100 * 1024 = 102400 unless setAppCenterAutoDownMaxSize overrides it.
         */
        private long appCenterAutoDownMaxSize = 100 * 1024;

        private String vpnServerHost = "";

        /**
         * Whatever value this holds is replaced in build() by the
         * mx_app_tunnel_proxy_use_jvm_level resource flag.
         */
        private boolean useJVMProxy = false;

        public Builder(Context context) {

            this.context = context;
        }

        public Builder configConnTimeout(int connTimeout) {
            this.connTimeout = connTimeout;
            return this;
        }

        public Builder setConnTimeout(int timeout) {
            this.connTimeout = timeout;
            return this;
        }

        public Builder setSoTimeout(int timeout) {
            this.soTimeout = timeout;
            return this;
        }

        public Builder setLogConfig(List<MXLogBean> logBeanList) {
            this.mxLogBeanList = logBeanList;
            return this;
        }

        //设置是否显示BannerView
        public Builder setBannerShow(boolean show) {
            this.bannerShow = show;
            return this;
        }

        public Builder setAppCenterAutoDownMaxSize(long value) {
            this.appCenterAutoDownMaxSize = value;
            return this;
        }

        public Builder setGalleryImageCompress(int scale) {
            // The int is widened to float, so 2 becomes 2.0f.
            this.galleryImageCompress = scale;
            return this;
        }

        public Builder saveCameraPictureEnable(boolean enable) {
            this.saveCameraPicture = enable;
            return this;
        }

        /**
         * 应用中心添加按钮 显示添加按钮
         *
         * @param appCenterAddButton
         *
         * @return
         */
        public Builder appCenterAddButton(boolean appCenterAddButton) {

            this.appCenterAddButton = appCenterAddButton;
            return this;
        }

        /**
         * 同步所有个人联系人
         *
         * @param syncPersonalContactAll
         *
         * @return
         */

        public Builder syncPersonalContactAll(boolean syncPersonalContactAll) {

            this.syncPersonalContactAll = syncPersonalContactAll;
            return this;
        }

        /**
         * 视频入口是否显示
         *
         * @param videoWidgetIconDisplay
         *
         * @return
         */

        public Builder videoWidgetIconDisplay(boolean videoWidgetIconDisplay) {

            this.videoWidgetIconDisplay = videoWidgetIconDisplay;
            return this;
        }

        public Builder setVpnServerHost(String vpnServerHost) {
            this.vpnServerHost = vpnServerHost;
            return this;
        }

        /**
         * 安全键盘
         *
         * @param safeKeyboardEnabled
         *
         * @return
         */

        public Builder safeKeyboardEnabled(boolean safeKeyboardEnabled) {

            this.safeKeyboardEnabled = safeKeyboardEnabled;
            return this;
        }

        public Builder callShowDefalut(boolean callShowDefalut) {

            this.callShowDefalut = callShowDefalut;
            return this;
        }

        /**
         * 圈子显示所有点赞人
         *
         * @param circleShowAllLikePerson
         *
         * @return
         */

        public Builder circleShowAllLikePerson(boolean circleShowAllLikePerson) {

            this.circleShowAllLikePerson = circleShowAllLikePerson;
            return this;
        }

        /**
         * 圈子显示所有不喜欢人
         *
         * @param circleShowAllDisLikePerson
         *
         * @return
         */

        public Builder circleShowAllDisLikePerson(boolean circleShowAllDisLikePerson) {

            this.circleShowAllDisLikePerson = circleShowAllDisLikePerson;
            return this;
        }

        public Builder chatSettingsShowContactVip(boolean showContactVip) {
            this.chatSettingsShowContactVip = showContactVip;
            return this;
        }

        public Builder setUploadChunkSize(int uploadChunkSize) {
            this.uploadChunkSize = uploadChunkSize;
            return this;
        }

        public Builder setDownloadFileRoot(String downloadFileRoot) {
            this.downloadFileRoot = downloadFileRoot;
            // Null and empty input are stored as given. Null later gets the default in build(),
            // while an empty string is kept.
            if(!TextUtils.isEmpty(this.downloadFileRoot)) {
                // Ensures a trailing separator, for example "/data/dl" becomes "/data/dl/", so
                // callers can append file names directly. A path that already ends in one is left
                // alone.
                if (!this.downloadFileRoot.endsWith(File.separator)) {
                    this.downloadFileRoot += File.separator;
                }
            }
            return this;
        }

        /**
         * Order matters here: sdCardFolder must be set before every root built on it, cacheRoot
         * before imageEnginePath, and downloadFileRoot before mailDownloadRootOut. With nothing
         * set, cacheRoot becomes "<sdcard>/welbefen/cache" and imageEnginePath
         * "<sdcard>/welbefen/cache/image_engine". Only null fields are filled, so an empty string
         * set by a caller is kept.
         */
        private void initEmptyFieldsWithDefaultValues() {

            if (grantType == null) {
                grantType = "password";
            }
            if (sdCardFolder == null) {
                sdCardFolder = sdCardRoot + "/welbefen";
            }
            if (cacheRoot == null) {
                cacheRoot = sdCardFolder + "/cache";
            }
            if (imageEnginePath == null) {
                imageEnginePath = cacheRoot + "/image_engine";
            }
            if (downloadFileRoot == null) {
                downloadFileRoot = sdCardFolder + "/download/";
            }
            if (downloadApkRoot == null) {
                downloadApkRoot = sdCardFolder + "/install/";
            }
            if (mailDownloadRootOut == null) {
                // Runs after downloadFileRoot is resolved, so by default both fields name the same
                // folder, including any trailing separator.
                mailDownloadRootOut = downloadFileRoot;
            }
            if (mailDownloadRoot == null) {
                mailDownloadRoot = sdCardFolder + "/mail_download/";
            }
            if (crashLogRoot == null) {
                crashLogRoot = sdCardFolder + "/crash_log/";
            }
            if (appcenterRoot == null) {
                /**
                 * 默认使用应用私有目录，配置外部存储时使用sdcard目录
                 */
                boolean storageExternal = ResourceUtil.getConfBoolean(
                        context, "mx_appcenter_storage_external", false);
                // With the flag false, the default is the parent of the app's files directory plus
                // a separator. With it true, it is sdCardFolder plus a separator, for example
                // "<sdcard>/welbefen/".
                if (!storageExternal) {
                    appcenterRoot = context.getFilesDir()
                            .getParentFile()
                            .getAbsolutePath() + File.separator;
                } else {
                    appcenterRoot = sdCardFolder + File.separator;
                }

            }

            // Creates the image engine directory up front. A false return from mkdirs is ignored,
            // and exceptions are logged rather than thrown, so build() still returns a
            // configuration.
            try {
                File file = new File(imageEnginePath);
                if (!file.exists() || !file.isDirectory()) {
                    file.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("MXKit", e.getMessage());
            }

            // Always replaces the Builder value with the resource flag read via ContextProvider's
            // context; setVpnEnable later uses it to decide whether to touch the WebView proxy.
            useJVMProxy = ResourceUtil.getConfBoolean(ContextProvider.getContext(), "mx_app_tunnel_proxy_use_jvm_level", false);
        }

    }
}
