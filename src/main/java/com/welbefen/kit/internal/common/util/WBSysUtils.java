/*
 * Static helpers used across the kit for auth headers, formatting, screen and picker launches,
 * downloads, feed updates from activity results, object persistence, image shrinking, device
 * identifiers, dialogs and system queries. Most methods read state from the MXKit configuration
 * and the MXCacheManager current user, and many cast the given Context to Activity, so those
 * callers must pass an Activity. Downloads build a FilePO and attach a listener whose callbacks
 * drive a progress dialog and then open the file with FileViewTool. Serialized objects live as
 * files under the app ROM cache in a "serializable" folder, and mLock serializes writes and
 * deletes of those files. Identifier helpers join device values with the package name and hash the
 * result twice with SHA-1.
 */
package com.welbefen.kit.internal.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.dialog.ChatTextDetectionNumberDialog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.system.ThreadPoolUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.circle.MessageOperator;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.circle.MessageType;
import com.welbefen.kit.internal.circle.adapter.MessageAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.ScheduleStatus;
import com.welbefen.kit.internal.common.VideoActivity;
import com.welbefen.kit.internal.common.WaitForCallActivity;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.PopCenterEntity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.WBNetworkPO;
import com.welbefen.kit.internal.common.bean.WBNotificationPO;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBRequestPO;
import com.welbefen.kit.internal.common.bean.circle.WBTargetPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadStatusPO;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.contact.ContactDetailMeActivity;
import com.welbefen.kit.internal.contact.ContactDetailPublicActivity;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.downloader.StorageUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.TunnelUrlFetcher;
import com.welbefen.kit.internal.core.imageloader.cache.ImageCacheUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.LocalContactService;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBNotificationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationMessageCameraActivity;
import com.welbefen.kit.internal.im.assist.ConversationSynchronizer;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.DownLoadDialog;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;

import okio.BufferedSource;
import okio.Okio;

public class WBSysUtils {

    /**
     * The one lock shared by saveObj and deleteObj, so only one thread at a time creates, writes
     * or removes a file in the serializable cache folder.
     */
    private static final Object mLock = new Object();

    /**
     * Builds the headers the image tunnel fetcher sends with every image request and installs them
     * as one static map. Later image loads use whatever map was set most recently.
     */
    public static void setHeader2ImageLoader(Context context) {

        UserAccount account = MXCacheManager.getInstance().getCurrentUser();

        UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();

        // Without a logged-in user, a stored token and a current identity, the method returns and
        // leaves any previously installed header map in place.
        if (account == null || token == null || account.getCurrentIdentity() == null) {
            return;
        }

        Map<String, String> images_headers = new HashMap<>();

        // The Bearer header is added only for a non-empty access token. NETWORK_ID below is added
        // whenever the method gets past the early return.
        if (token.getAccess_token() != null && !"".equals(token.getAccess_token())) {
            images_headers.put("Authorization", "Bearer " + token.getAccess_token());
        }

        images_headers.put("NETWORK_ID", String.valueOf(account.getCurrentIdentity().getNetwork_id()));
        // The whole static map is replaced rather than merged, so headers placed there by other
        // code are dropped.
        TunnelUrlFetcher.requestHeaders = images_headers;

    }

    /**
     * Adds the current token and network id to a header map the caller owns and will send. The map
     * is changed in place and nothing is returned.
     */
    public static void refreshToken(Context context, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null)
            return;
        UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
        // Both headers are written together, and only when a token with an access token exists.
        // With no token the map is left exactly as passed in.
        if (token != null && token.getAccess_token() != null) {
            headers.put("Authorization", "Bearer " + token.getAccess_token());
            headers.put("NETWORK_ID", String.valueOf(account.getCurrentIdentity().getNetwork_id()));
        }
    }

    /**
     * 获取文件大小
     *
     * @param mSize
     * @return
     */
    public static String getFileSize(double mSize) {
        // Turns a byte count into a two-decimal string. Example: 5,242,880 bytes gives length 5120
        // KB and lengthTemp 5 MB, and the result is "5.00MB". Example: 512 bytes gives "0.50KB".
        double length = mSize / 1024;
        double lengthTemp = length / 1024;
        // The GB unit is picked only above 1024 MB. For example, 2,147,483,648 bytes is 2048 MB,
        // which prints as "2.00GB".
        if (lengthTemp > 1024) {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(lengthTemp / 1024) + "GB";
        }
        // The test is strictly greater than 1, so exactly 1,048,576 bytes is 1 MB and falls
        // through to "1024.00KB".
        if (lengthTemp > 1) {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(lengthTemp) + "MB";
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(length) + "KB";
        }
    }

    /**
     * 直接返回原手机号码，不做加密处理
     *
     * @param xPhoneNum
     * @return
     */
    public static String getEncryptCellPhone(String xPhoneNum) {
        return xPhoneNum;
    }

    /**
     * 获取对应的加密手机号码
     *
     * @param xPhoneNum 需要加密的手机号码字符串
     * @return
     */
    public static String getEncryptCellPhoneNew(String xPhoneNum) {
        // Hides the middle digits of a phone number for display. Example: "12345678901" becomes
        // "123****8901". A 7-character input such as "1234567" becomes "123****".
        StringBuilder xBuilderrPhoneNum = new StringBuilder();
        //电话号码长度大于6才进行需求的加密操作
        if(!TextUtils.isEmpty(xPhoneNum) && xPhoneNum.length()>6){
            for (int i = 0, len = xPhoneNum.length(); i < len; i++) {
                char xChar = xPhoneNum.charAt(i);
                // Positions 3 to 6 (zero-based) are always replaced, so exactly four characters
                // are starred and the rest are copied as they are.
                if (i >= 3 && i <= 6) {
                    xBuilderrPhoneNum.append("*");
                } else {
                    xBuilderrPhoneNum.append(xChar);
                }
            }
        }
        // An empty builder means the input was null, empty or at most six characters long, and in
        // that case the original string is returned unchanged.
        return xBuilderrPhoneNum.length()>0?xBuilderrPhoneNum.toString():xPhoneNum;
    }

    /**
     * 查看个人联系人详情页面
     *
     * @param paramContext
     * @param personId
     */
    public static void viewPersonInfo(final Context paramContext, final int personId) {
        viewPersonInfo(paramContext, personId, true, true);
    }

    /**
     * 查看个人联系人详情页面
     *
     * @param paramContext
     * @param personId
     * @param allowEdit
     */
    public static void viewPersonInfo(final Context paramContext, final int personId, boolean allowEdit) {
        viewPersonInfo(paramContext, personId, allowEdit, true);
    }

    /**
     * 查看个人联系人详情页面
     *
     * @param paramContext
     * @param personId
     * @param isRefresh
     * @param allowEdit
     */
    public static void viewPersonInfo(final Context paramContext, final int personId, boolean isRefresh, boolean allowEdit) {

        // When the device is offline, only a no-network toast is shown and no screen opens.
        if (!WBSysUtils.isNetworkConnected(paramContext)) {
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
        } else {
            // Opens the person details screen by ARouter path, passing personId and an isIm flag
            // set to true.
            ARouter.getInstance().build("/person/person_details")
                    .withInt("personId", personId)
                    .withBoolean("isIm", true)
                    .navigation();
        }
    }

    /**
     * 查看公共联系人
     */
    public static void viewPublicInfo(Context paramContext, int personId) {
        // When the device is offline, only a no-network toast is shown and no screen opens.
        if (!WBSysUtils.isNetworkConnected(paramContext)) {
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
        } else {
            // Starts the public contact detail activity directly. Because the context may not be
            // an Activity, a non-Activity context would need the platform's new-task rules to
            // hold.
            Intent intent = new Intent(paramContext, ContactDetailPublicActivity.class);
            intent.putExtra("person_id", personId);
            paramContext.startActivity(intent);
        }
    }

    /**
     * 查看当前用户详情
     *
     * @param paramContext
     */
    public static void viewCurrentDetail(final Context paramContext, int personId) {

        // Offline, only a toast is shown. Online, the detail screen for the current user is
        // started with the given person id.
        if (!WBSysUtils.isNetworkConnected(paramContext)) {
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
        } else {
            Intent intent = new Intent(paramContext, ContactDetailMeActivity.class);
            intent.putExtra("person_id", personId);
            paramContext.startActivity(intent);
        }
    }

    public static int getDimen(Context context, int id) {
        // getDimension returns pixels as a float, and the cast truncates it. Example: 12.7 px
        // becomes 12.
        return (int) context.getResources().getDimension(id);
    }

    /**
     * Downloads a group message attachment and opens it, or opens it at once when the download
     * manager already reports it as downloaded. The FilePO copies the attachment fields and is
     * keyed for the manager by its download URL. With confirm set, the manager's confirm path is
     * used.
     */
    public static void downloadAttachment(final Context context, final WBNormalMessageAttachmentPO attachement, boolean confirm) {
        FilePO filePO = new FilePO();
        filePO.setCreated_at(attachement.getCreated_at());
        filePO.setDownload_url(attachement.getDownload_url());
        filePO.setThumbnail_url(attachement.getThumbnail_url());
        filePO.setSize(attachement.getSize());
        // Only the last path segment of the attachment name is kept. Example: "a/b/report.pdf"
        // becomes "report.pdf".
        final String localName = getLocalFileName(attachement.getName());
        filePO.setName(localName);
        filePO.setContent_type(attachement.getContent_type());
        filePO.setCatalog(attachement.getCatalog());
        filePO.setCreator_id(attachement.getSender_id());
        filePO.setOriginal_id(String.valueOf(attachement.getGroup_id()));
        // The local path is the configured download root, a separator, and the stripped name.
        filePO.setLocal_file_path(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + File.separator + localName);
        filePO.setOriginal_type(String.valueOf(4));
        final DownloaderManager downloaderManager = DownloaderManager.getInstance(context);

        final FileViewTool tool = new FileViewTool(context);

        // When the file is already downloaded, the viewer opens it right away and no listener or
        // task is created.
        if (downloaderManager.getFileStauts(filePO) == FileStatus.DOWNLOADED) {
            tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName(), attachement, context);
            return;
        }
        FileDBService fileDBService = FileDBService.getInstance(context);
        // A database record that still exists for this URL is removed before a new download
        // starts, so the new record is the only one for that URL.
        int fileId = fileDBService.queryFileIDByDownLoadUrl(attachement.getDownload_url());
        if (fileId != -1) {
            fileDBService.deleteDownloadedFileByID(fileId);
        }

        // The listener updates the FilePO status as the download moves through its stages. The
        // progress dialog it owns is created in start, so error and completed depend on start
        // having run first.
        filePO.setListener(new DownloaderListener() {

            ProgressDialog myDialog = null;

            @Override
            public void start() {
                filePO.setStatus(FileStatus.DOWNLOADING);
                // An indeterminate dialog that the user can cancel. Progress callbacks only update
                // the status and never touch it.
                myDialog = ProgressDialog.show(context, context.getString(R.string.mx_dialog_please_wait), context.getString(R.string.mx_dialog_attachment_loading), true, true);
            }

            @Override
            public void progress(long loaded, long all) {
                filePO.setStatus(FileStatus.DOWNLOADING);
            }

            @Override
            public void error(String error) {
                filePO.setStatus(FileStatus.UNDOWNLOAD);
                myDialog.dismiss();
            }

            @Override
            public void completed() {
                filePO.setStatus(FileStatus.DOWNLOADED);
                ToastUtils.toast(context.getString(R.string.mx_toast_file) + attachement.getName() + context.getString(R.string.mx_toast_file_download_complete), ToastUtils.ToastType.SUCCESS);
                myDialog.dismiss();
                tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName(), attachement, context);
            }
        });
        // The confirm and plain start calls get the same FilePO and root folder. Which one is used
        // is up to the caller.
        if (confirm) {
            downloaderManager.startDownloadConfirm(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        } else {
            downloaderManager.startDownload(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        }
    }

    /**
     * 图片、文档等文件保存名称
     */
    public static String getSaveFileName(String rootPath, String fileName) {
        // Picks a name that is not yet taken in rootPath by adding "(n)" before the extension.
        // Example: if "a.txt" and "a(1).txt" exist, the result is "a(2).txt". fileName must be
        // non-null, because lastIndexOf is called on the stripped name.
        fileName = getLocalFileName(fileName);
        String name, prefix;
        //名字带后缀
        int dotIndex = fileName.lastIndexOf(".");
        // The last dot splits the name, so "x.tar.gz" keeps "x.tar" as the prefix and ".gz" as the
        // suffix, and the next free name is "x.tar(1).gz".
        if (dotIndex != -1) {
            //名称不带后缀
            prefix = fileName.substring(0, dotIndex);
            //后缀名带点
            name = fileName.substring(dotIndex);
            String tmpFileName = prefix + name;
            File file = new File(rootPath, tmpFileName);
            int i = 1;
            // The counter starts at 1 and goes up until a free name is found. This returns early,
            // so the no-extension loop below never runs for names that have a dot.
            while (file.exists()) {
                tmpFileName = prefix + "(" + i + ")" + name;
                file = new File(rootPath, tmpFileName);
                i++;
            }
            return tmpFileName;
        } else {
            name = fileName;
        }

        File file = new File(rootPath, name);
        int i = 1;
        // For names without a dot the counter goes at the end. Example: "readme" taken gives
        // "readme(1)".
        while (file.exists()) {
            name = fileName + "(" + i + ")";
            file = new File(rootPath, name);
            i++;
        }
        return name;
    }

    public static void downloadConversationFile(final Context context, final ConversationMessage message, boolean confirm) {
        // Same as the four-argument version, with no completion listener.
        downloadConversationFile(context, message, confirm, null);
    }

    /**
     * Strips any directory part with File.getName and passes null through. Example:
     * "dir/sub/a.txt" becomes "a.txt".
     */
    private static String getLocalFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(fileName).getName();
    }

    public static void downloadConversationFile(final Context context, final ConversationMessage message, boolean confirm, FileDownloadHelper.FileDownloadListener fileDownloadListener) {
        // The whole body is one try. Any exception, for example a missing conversation row or an
        // unparsable timestamp, ends the call and is only logged.
        try {
            String imagePath = message.getName();
            final FilePO filePO = new FilePO();
            // created_at is either already an ISO string with a "T" and a "+08:00" suffix, or an
            // epoch-millisecond number that is converted. Any other text makes parseLong throw,
            // which ends the whole call.
            if(message.getCreated_at().contains("T") && message.getCreated_at().endsWith("+08:00")){
                filePO.setCreated_at(message.getCreated_at());
            }else {
                filePO.setCreated_at(SystemDateUtils.dateLongToiso8601(Long.parseLong(message.getCreated_at())));
            }
            filePO.setDownload_url(message.getDownload_url());
            filePO.setThumbnail_url(message.getThumbnail_url());
            filePO.setSize(message.getSize());
            filePO.setContent_type(message.getContent_type());
            filePO.setCreator_id(message.getSender_id());
            filePO.setOriginal_id(String.valueOf(message.getConversation_id()));
            // set original_type
            final int identityId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            // The conversation is looked up for the current identity. It must exist, because
            // isMultiUser is called on it without a null check.
            Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(message.getConversation_id(), identityId);
            // The original type is 1 for multi-user conversations, 3 when isOCUConversation is
            // true, and 2 otherwise. The multi-user test comes first.
            if (conversation.isMultiUser()) {
                filePO.setOriginal_type(String.valueOf(1));
            } else if (conversation.isOCUConversation()) {
                filePO.setOriginal_type(String.valueOf(3));
            } else {
                filePO.setOriginal_type(String.valueOf(2));
            }

            final FileViewTool tool = new FileViewTool(context);

            if (message.getDownload_url().startsWith("file://")) {
                String path = message.getDownload_url().replaceFirst("file://", "");
                if (null != fileDownloadListener) {
                    fileDownloadListener.onComplete(new File(path));
                }
                tool.show(path, message, context);
                return;
            }

            final DownloaderManager downloaderManager = DownloaderManager.getInstance(context);
            String fileName = "";
            // An already downloaded file keeps the name the manager saved. A new download gets a
            // free name in the download root from getSaveFileName.
            boolean isAutoDownload = downloaderManager.getFileStauts(filePO) == FileStatus.DOWNLOADED;
            if (isAutoDownload) {
                // 文件已下载，使用已保存的文件名称
                fileName = downloaderManager.getFileName(filePO.getDownload_url());
            } else {
                fileName = getSaveFileName(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot(), imagePath);
            }

            filePO.setName(fileName);

            filePO.setLocal_file_path(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + File.separator + fileName);

            // The status is checked again now that the name and local path are set. When it
            // reports downloaded, the file opens and the listener is told without starting a task.
            if (downloaderManager.getFileStauts(filePO) == FileStatus.DOWNLOADED) {
                tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName(), message, context);
                if (null != fileDownloadListener) {
                    fileDownloadListener.onComplete(new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName()));
                }
                return;
            }

            // An old record for the same URL is removed first, so the new download replaces it in
            // the database.
            FileDBService fileDBService = FileDBService.getInstance(context);
            int fileId = fileDBService.queryFileIDByDownLoadUrl(message.getDownload_url());
            if (fileId != -1) {
                fileDBService.deleteDownloadedFileByID(fileId);
            }

            // The DownLoadDialog is created in start, and progress, error and completed all
            // dereference it, so they depend on start being called first.
            filePO.setListener(new DownloaderListener() {

                DownLoadDialog myDialog = null;

                @Override
                public void start() {
                    filePO.setStatus(FileStatus.DOWNLOADING);
                    myDialog = new DownLoadDialog(context);
                    myDialog.setTitle("提示");
                    myDialog.setCancelable(false);
                    myDialog.setOnItemClickListener(new DownLoadDialog.OnItemClickListener() {
                        @Override
                        public void onPositiveClick() {
                        }

                        @Override
                        public void onNegativeClick() {
                            // The negative button cancels the manager's task for this URL. The
                            // positive button does nothing.
                            downloaderManager.cancelTask(filePO.getDownload_url());
                        }
                    });
                    myDialog.show();
                }

                @Override
                public void progress(long loaded, long all) {
                    filePO.setStatus(FileStatus.DOWNLOADING);
                    // A total of 0 means the size is unknown, and the dialog is left as it is to
                    // avoid dividing by zero.
                    if (all == 0) {
                        return;
                    }
                    myDialog.setProgress(loaded, all);
                }

                @Override
                public void error(String error) {
                    filePO.setStatus(FileStatus.UNDOWNLOAD);
                    myDialog.dismiss();
                }

                @Override
                public void completed() {
                    filePO.setStatus(FileStatus.DOWNLOADED);
                    // On completion the bar is set to 100, the thread sleeps 500 ms, then a toast
                    // shows, the dialog closes, the file opens, and the listener gets the File.
                    myDialog.setProgressAll(100);
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                    }
                    ToastUtils.toast(context.getString(R.string.mx_toast_file) + message.getName() + context.getString(R.string.mx_toast_file_download_complete), ToastUtils.ToastType.SUCCESS);
                    myDialog.dismiss();
                    tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName(), message, context);
                    if (null != fileDownloadListener) {
                        KLog.e("download" + MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName());
                        fileDownloadListener.onComplete(new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName()));
                    }
                }
            });
            if (confirm) {
                // Secret-chat files go through the longer confirm overload with false and null.
                // Other chats use the two-argument confirm call.
                if (message.isSecretChat()) {
                    downloaderManager.startDownloadConfirm(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot(), false, null);
                } else {
                    downloaderManager.startDownloadConfirm(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
                }
            } else {
                downloaderManager.startDownload(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
            }
        } catch (Exception e) {
            MXLog.log("error", "WBSysUtils [downloadConversationFile]Exception:{}" + e);
            e.printStackTrace();
        }
    }

    /**
     * Same flow as downloadConversationFile, but for a FilePO the caller already built. The FilePO
     * is changed in place: its name and status are set here.
     */
    public static void downloadFile(final Context context, final FilePO filePO, boolean confirm) {
        final String imagePath = filePO.getName();
        final FileViewTool tool = new FileViewTool(context);
        if (filePO.getDownload_url().startsWith("file://")) {
            String path = filePO.getDownload_url().replaceFirst("file://", "");

            tool.show(path, filePO, context);
            return;
        }
        final DownloaderManager downloaderManager = DownloaderManager.getInstance(context);
        // The name decided here is also what the second status check and the viewer path below
        // use.
        boolean isAutoDownload = downloaderManager.getFileStauts(filePO) == FileStatus.DOWNLOADED;
        if (isAutoDownload) {
            // 文件已下载，使用已保存的文件名称
            filePO.setName(downloaderManager.getFileName(filePO.getDownload_url()));
        } else {
            filePO.setName(getSaveFileName(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot(), imagePath));
        }
        // An already downloaded file opens at once, with no dialog or listener.
        if (downloaderManager.getFileStauts(filePO) == FileStatus.DOWNLOADED) {
            tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName(), filePO, context);
            return;
        }

        // The dialog lifecycle matches downloadConversationFile: it is created in start, updated
        // only when the total is non-zero, and closed on error or completion.
        filePO.setListener(new DownloaderListener() {

            DownLoadDialog myDialog = null;

            @Override
            public void start() {
                filePO.setStatus(FileStatus.DOWNLOADING);
                myDialog = new DownLoadDialog(context);
                myDialog.setTitle("提示");
                myDialog.setCancelable(false);
                myDialog.setOnItemClickListener(new DownLoadDialog.OnItemClickListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegativeClick() {
                        downloaderManager.cancelTask(filePO.getDownload_url());
                    }
                });
                myDialog.show();
            }

            @Override
            public void progress(long loaded, long all) {
                filePO.setStatus(FileStatus.DOWNLOADING);
                if (all == 0) {
                    return;
                }
                myDialog.setProgress(loaded, all);
            }

            @Override
            public void error(String error) {
                filePO.setStatus(FileStatus.UNDOWNLOAD);
                myDialog.dismiss();
            }

            @Override
            public void completed() {
                filePO.setStatus(FileStatus.DOWNLOADED);
                myDialog.setProgressAll(100);
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                }
                ToastUtils.toast(context.getString(R.string.mx_toast_file) + filePO.getName() + context.getString(R.string.mx_toast_file_download_complete), ToastUtils.ToastType.SUCCESS);
                myDialog.dismiss();
                tool.show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName(), filePO, context);
            }
        });

        // With confirm set, the manager's confirm path starts the download. Otherwise the download
        // starts straight away.
        if (confirm) {
            downloaderManager.startDownloadConfirm(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        } else {
            downloaderManager.startDownload(filePO, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        }
    }

    /**
     * Asks whether to take a photo or pick an image. The result comes back to the Activity's
     * onActivityResult, so the context must be an Activity.
     */
    public static void addCamera(final Context context) {

        new AlertDialog.Builder(context).setTitle(context.getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(new String[]{context.getString(R.string.mx_dialog_option_from_camera), context.getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Option 0 is the camera, with request code 2. Any other option opens the image
                // picker with request code 3, so the caller must match these codes.
                if (which == 0) {
                    MXKit.getInstance().refreshInitTimestamp();
                    // The action is set both in the constructor and through setAction. Both are
                    // the same image-capture action.
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    cameraIntent.setAction("android.media.action.IMAGE_CAPTURE");
                    ((Activity) context).startActivityForResult(cameraIntent, 2);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    ((Activity) context).startActivityForResult(intent, 3);
                }
            }
        }).show();
    }

    /**
     * Asks whether to record or pick a video, after the matching runtime permission is granted.
     * Request codes 4 (record) and 5 (pick) return to the Activity.
     */
    public static void addVideo(final Context context, final int attachmentsSize) {
        final PermissionRequest request = new PermissionRequest((Activity) context);
        MXDialog.Builder builder = new MXDialog.Builder(context);
        builder.setTitle(context.getString(R.string.mx_dialog_title_please_select_video_src));
        builder.setItems(new String[]{context.getString(R.string.mx_dialog_option_from_camcorder), context.getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Recording needs both camera and microphone permissions. A denial does nothing,
                // and a rationale case shows the permission explanation dialog.
                if (which == 0) {
                    request.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(context, ConversationMessageCameraActivity.class);
                            ((Activity) context).startActivityForResult(intent, 4);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermission) {
                            PermissionRequest.showDialog(context, PermissionRequest.deniedPermissionToMsg(deniedPermission));
                        }
                    });
                } else {
                    // Picking needs storage write permission. The current attachment count goes to
                    // VideoActivity as an extra.
                    request.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(context, VideoActivity.class);
                            intent.putExtra("INTENT_KEY_CURRENT_ATTACHMENTS_SIZE", attachmentsSize);
                            ((Activity) context).startActivityForResult(intent, 5);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermission) {
                            PermissionRequest.showDialog(context, PermissionRequest.deniedPermissionToMsg(deniedPermission));
                        }
                    });

                }
            }
        });
        builder.show();
    }


    /**
     * Asks for an audio source and starts the picker with request code 6 or 7. Neither path
     * requests a permission.
     */
    public static void addAudio(final Context context) {
        MXDialog.Builder builder = new MXDialog.Builder(context);
        builder.setTitle(context.getString(R.string.mx_dialog_title_please_select_voice_src));
        builder.setItems(new String[]{context.getString(R.string.mx_dialog_option_from_sound_recorder), context.getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The first option lists any audio type through GET_CONTENT. The second option
                // limits it to audio/amr and wraps it in a chooser.
                if (which == 0) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("audio/*");
                    ((Activity) context).startActivityForResult(intent, 6);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("audio/amr");
                    Intent destIntent = Intent.createChooser(intent, null);
                    ((Activity) context).startActivityForResult(destIntent, 7);
                }
            }
        });
        builder.show();
    }

    /**
     * Toggles the current user's like on a feed message. The local liker list and count change
     * only after the server call succeeds. When there is no liked_by attribute, nothing is sent.
     */
    public static void like(final Context context, final MessagePO message, final MessageChangeListener listener) {
        final int messageId = message.getMessageItemPO().getId();
        final MessageAttributePO messageAttributePo = message.getMessageItemPO().getLiked_by();
        if (messageAttributePo == null) {
            return;
        }
        final List<String> ids = messageAttributePo.getIds();
        final int currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        // Liker ids are kept as strings, so the user's int id is turned into a string before
        // comparing, adding or removing.
        final boolean isliked = ids.contains(String.valueOf(currentUserID));
        // The request asks for the opposite of the current state: liked becomes unliked and the
        // reverse.
        new WBMessageService().likeMessage(messageId, !isliked, new WBViewCallBack(context) {
            @Override
            public void success(Object obj) {
                super.success(obj);

                // Example: count 3 with the user not yet a liker gives the id put at position 0
                // and a count of 4. Unliking removes the id and lowers the count by one.
                int count = messageAttributePo.getCount();
                if (isliked) {
                    ids.remove(String.valueOf(currentUserID));
                    messageAttributePo.setCount(--count);
                } else {
                    ids.add(0, String.valueOf(currentUserID));
                    messageAttributePo.setCount(++count);
                }
                listener.messageDataChange(message);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * Uses the localized OK and Cancel labels and passes everything else to the String overload.
     */
    public static void showSystemDialog(Context context, String title, String messagetext, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        showSystemDialog(context, title, messagetext,
                context.getString(R.string.mx_ok),
                context.getString(R.string.mx_cancel), okListener, cancelListener, cancelable);
    }

    /**
     * Builds and shows a two-button dialog. Each button wrapper calls the listener given for it
     * and then dismisses. A null cancel listener only dismisses. Exceptions while building or
     * showing are printed and swallowed.
     */
    public static void showSystemDialog(Context context, String title, String messagetext, String okText, String cancelText, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        try {
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(messagetext);
            builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener runs before dismiss, so it can still read the dialog's state.
                    okListener.onClick(dialog, which);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });

            // setCancelable controls whether the back key closes the dialog.
            AlertDialog dialog = builder.create();
            dialog.setCancelable(cancelable);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the String version, but it takes CharSequence labels such as styled text.
     */
    public static void showSystemDialog(Context context, String title, String messagetext, CharSequence okText, CharSequence cancelText, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        try {
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(messagetext);
            builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    okListener.onClick(dialog, which);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setCancelable(cancelable);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same two-button dialog but returns it without showing it, so the caller decides
     * when to call show. Both listeners may be null. null is returned when building fails.
     */
    public static Dialog showSystemDialog2(Context context, String title, String messagetext, String okText, String cancelText, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        try {
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(messagetext);
            builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (okListener != null) {
                        okListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });

            // The dialog is typed as Dialog here, and the cancelable flag is applied before it is
            // returned.
            Dialog dialog = builder.create();
            dialog.setCancelable(cancelable);
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A single OK-button dialog using the localized OK label. A null listener only dismisses.
     */
    public static void showSystemOnlyOkDialog(Context context, String title, String messagetext, final DialogInterface.OnClickListener okListener, boolean cancelable) {
        try {
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(messagetext);
            builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (okListener != null) {
                        okListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(cancelable);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the version above, with a caller-supplied button label.
     */
    public static void showSystemOnlyOkDialog(Context context, String title, String messagetext, String okText, final DialogInterface.OnClickListener okListener, boolean cancelable) {
        try {
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(messagetext);
            builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (okListener != null) {
                        okListener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(cancelable);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses with the given pattern in the default locale. It returns null when parsing fails, so
     * callers must check the result.
     */
    public static Date parseDateTime(String dateStr, String patten) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(patten);
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Maps the server's status words to ScheduleStatus. Any other value, including null, maps to
     * null.
     */
    public static ScheduleStatus getWBTaskStatus(String wbTaskStatus) {
        ScheduleStatus status;
        if (TextUtils.equals(wbTaskStatus, "ongoing")) {
            status = ScheduleStatus.ONGOING;
        } else if (TextUtils.equals(wbTaskStatus, "ending")) {
            status = ScheduleStatus.ENDING;
        } else if (TextUtils.equals(wbTaskStatus, "overdue")) {
            status = ScheduleStatus.OVERDUE;
        } else if (TextUtils.equals(wbTaskStatus, "unsetting")) {
            status = ScheduleStatus.UNSETTING;
        } else {
            status = null;
        }
        return status;
    }

    /**
     * Formats the current time with the given pattern in the default locale and time zone.
     */
    public static String getNowTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date());// 当前时间
    }

    /**
     * Loads the URL into the view as a round image, with a placeholder icon shown while loading or
     * on failure.
     */
    public static void initHead(String url, ImageView imgHead) {
        ImageEngine.loadRoundImageUrl(imgHead, url, R.mipmap.icon_titlebar_photo);
    }


    public static void initShareLinkHead(String url, ImageView imgHead) {
        ImageEngine.loadRoundImageUrl(imgHead, url, R.mipmap.icon_titlebar_photo);
    }

    /**
     * Returns the two file filter entries in a fixed order: followed by me first, uploaded by me
     * second. The list position is all that tells the entries apart.
     */
    public static ArrayList<PopCenterEntity> initFileOption(Context context) {
        ArrayList<PopCenterEntity> dataList = new ArrayList<>();

        PopCenterEntity popCenterItem = new PopCenterEntity();
        popCenterItem.setName(FileQueryType.FILE_FOLLOW_BY_ME.getDesc(context));
        PopCenterEntity popCenterItem2 = new PopCenterEntity();
        popCenterItem2.setName(FileQueryType.FILE_UPLOAD_BY_ME.getDesc(context));

        dataList.add(popCenterItem);
        dataList.add(popCenterItem2);

        return dataList;
    }

    /**
     * Returns four feed filter entries in a fixed order: my attention, all, myself and my store.
     */
    public static ArrayList<PopCenterEntity> initMeOption(Context context) {
        ArrayList<PopCenterEntity> dataList = new ArrayList<>();

        PopCenterEntity popCenterItem0 = new PopCenterEntity();
        popCenterItem0.setName(MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION.getDesc(context));
        PopCenterEntity popCenterItem1 = new PopCenterEntity();
        popCenterItem1.setName(MessageQueryType.MESSAGE_QUERY_TYPE_ALL.getDesc(context));
        PopCenterEntity popCenterItem2 = new PopCenterEntity();
        popCenterItem2.setName(MessageQueryType.MESSAGE_QUERY_TYPE_MYSELF.getDesc(context));
        PopCenterEntity popCenterItem3 = new PopCenterEntity();
        popCenterItem3.setName(MessageQueryType.MESSAGE_QUERY_TYPE_MY_STORE.getDesc(context));

        dataList.add(popCenterItem0);
        dataList.add(popCenterItem1);
        dataList.add(popCenterItem2);
        dataList.add(popCenterItem3);

        return dataList;
    }

    /**
     * Marks a conversation as read on a background pool. Database, server, synchronizer and
     * notification state are updated, then the unseen badge broadcast is sent from the main
     * thread.
     */
    public static void handleUnreadMessage(final Context context, final Conversation conversation) {
        if (conversation == null) {
            return;
        }
        // A new pool object is made for each call, and the work runs inside it and off the
        // caller's thread.
        ThreadPoolUtils intentClient = new ThreadPoolUtils(2, 0);
        intentClient.execute(() -> {
            // Only a conversation with unread messages is changed. The database row and the
            // in-memory count are both set to 0, and the server is told up to the last message id.
            if (conversation.getUnread_messages_count() > 0) {
                DBStoreHelper.getInstance(context).updateConversationUnread(conversation, 0);
                conversation.setUnread_messages_count(0);
                new ConversationService().markReadedMessage(conversation.getLast_msg_id(), new WBViewCallBack(context));
                ConversationSynchronizer.getInstance().markReadedMessage(conversation.getConversation_id());
                final MXKit.MXChatNotificationListener chatNotifyListener = MXKit.getInstance().getChatNotifyListener();
                if (chatNotifyListener != null) {
                    chatNotifyListener.dismissNotification(context, conversation.getConversation_id());
                }
            }
            // The "someone mentioned me" flag is cleared and saved on its own, and then the chat
            // list is refreshed.
            if (conversation.isSomeoneAtMe()) {
                conversation.setSomeoneAtMe(false);
                DBStoreHelper.getInstance(context).updateConversationAtme(conversation);
                ChatController.getInstance().refreshChatList(context);
            }
            // The event bus posts run on every call, even when nothing was unread.
            GTEventBus.post("GTMAIN_CHAT_NOTICE_REFRESH_MSG", 0);
            GTEventBus.post("subscript_card_message_refresh", true);
            // The badge broadcast is sent through a handler on the main looper, because this code
            // runs on a worker thread.
            Handler mHander = new Handler(context.getMainLooper());
            mHander.post(() -> WBSysUtils.sendDispatchUnseen(context, false));
        });
    }

    /**
     * 处理消息未读提醒
     *
     * @param context
     * @param conversation
     */
    public static void handleUnreadMessage(final Context context, final Conversation conversation, Intent extras) {
        // This version also records the unread count into the given Intent. It does that before
        // starting the background work that sets the count to zero, so the Intent gets the count
        // from before the reset.
        if (conversation == null) {
            return;
        }
        // Example: 5 unread messages with a non-null Intent gives the extra conversation_unread =
        // 5. A count of 0 or a null Intent leaves the Intent unchanged.
        int unreadCount = conversation.getUnread_messages_count();
        if (unreadCount > 0 && extras != null) {
            extras.putExtra("conversation_unread", unreadCount);
        }
        // The background steps match the two-argument version, except that only the chat notice
        // refresh event is posted.
        ThreadPoolUtils intentClient = new ThreadPoolUtils(2, 0);
        intentClient.execute(() -> {
            if (conversation.getUnread_messages_count() > 0) {
                DBStoreHelper.getInstance(context).updateConversationUnread(conversation, 0);
                conversation.setUnread_messages_count(0);
                new ConversationService().markReadedMessage(conversation.getLast_msg_id(), new WBViewCallBack(context));
                ConversationSynchronizer.getInstance().markReadedMessage(conversation.getConversation_id());
                final MXKit.MXChatNotificationListener chatNotifyListener = MXKit.getInstance().getChatNotifyListener();
                if (chatNotifyListener != null) {
                    chatNotifyListener.dismissNotification(context, conversation.getConversation_id());
                }
            }

            if (conversation.isSomeoneAtMe()) {
                conversation.setSomeoneAtMe(false);
                DBStoreHelper.getInstance(context).updateConversationAtme(conversation);
                ChatController.getInstance().refreshChatList(context);
            }
            // Unlike the two-argument version, no subscript card refresh event is posted here.
            GTEventBus.post("GTMAIN_CHAT_NOTICE_REFRESH_MSG", 0);
            Handler mHander = new Handler(context.getMainLooper());
            mHander.post(() -> WBSysUtils.sendDispatchUnseen(context, false));
        });
    }

    /**
     * 发送更新角标广播
     *
     * @param context
     * @param networkChange
     */
    public static void sendDispatchUnseen(Context context, final boolean networkChange) {
        // Sends the broadcast that asks listeners to recount unseen badges. A null context does
        // nothing.
        if (context == null) {
            return;
        }
        final Intent dispatchbadge = new Intent();
        dispatchbadge.setAction(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN);
        // After a network change, the unread counts are fetched first, and the broadcast goes out
        // only from the success callback. On failure nothing is sent.
        if (networkChange) {
            new WBNotificationService().getNetworkUnreadCount(new WBViewCallBack(context) {
                @Override
                public void success(Object obj) {
                    context.sendBroadcast(dispatchbadge);
                }
            });
        } else {
            // A finishing Activity sends no broadcast. Any other context sends it at once.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && activity.isFinishing()) {
                    return;
                }
            }
            context.sendBroadcast(dispatchbadge);
        }
    }

    /**
     * 动态DataSet操作
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void messageChange(Context context, List<MessagePO> messagePOList, MessageAdapter messageAdapter, int requestCode, int resultCode, Intent data, int networkId) {
        // Applies the result of a feed sub-screen to the shown list and adapter. requestCode picks
        // the case, and the data Intent carries serialized MessagePO values. With no data, nothing
        // changes.
        if (data == null) {
            return;
        }
        // The cases match the request codes the feed screens start with. Only case 0 checks
        // resultCode, and any other code is ignored.
        switch (requestCode) {
            case 0: {
                // A newly composed draft is put at the top of the list and marked as a draft item.
                if (resultCode == Activity.RESULT_OK) {
                    MessagePO messagePO = (MessagePO) data
                            .getSerializableExtra("messagePO");
                    if (messagePO != null) {
                        messagePO.setDraftItem(true);
                        messagePOList.add(0, messagePO);
                        messageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            // Handles a delete or update of a thread. First it changes shared copies of a deleted
            // message, then it replaces or removes the thread itself, then it adds any shares
            // returned with it.
            case 1: {
                MessageOperator operateType = (MessageOperator) data.getSerializableExtra("operator");
                if (operateType == null) {
                    return;
                }
                MessagePO removeMessage = null;
                MessagePO messagePO = (MessagePO) data.getSerializableExtra("message");
                int i = 0;
                // The loop stops at the first item whose thread id matches. Shared-message checks
                // therefore cover only the items up to and including that one, and i is left at
                // the match index for the update case.
                for (i = 0; i < messagePOList.size(); i++) {
                    // 如果消息修改成功，就判断修改返回的对象
                    MessageItemPO sharedMessagePO = messagePOList.get(i).getSharedMessagePO();
                    // A list item that quotes the deleted message gets both its plain and rich
                    // body set to the "message deleted" text. Nothing is removed.
                    if (sharedMessagePO != null) {
                        //判断是否删除
                        if (sharedMessagePO.getId() == messagePO.getMessageItemPO().getId()) {
                            if (operateType == MessageOperator.DELETE) {
                                sharedMessagePO.getBody().setPlain(context.getString(R.string.mx_warnning_message_have_been_deleted));
                                sharedMessagePO.getBody().setRich(context.getString(R.string.mx_warnning_message_have_been_deleted));
                            }
                        }
                    }
                    // The match uses thread ids, so the original item is found even when the
                    // returned MessagePO is a new object.
                    if (messagePO.getThreadVO() != null && (messagePOList.get(i).getThreadVO().getId() == messagePO.getThreadVO().getId())) {
                        removeMessage = messagePOList.get(i);
                        break;
                    }
                }

                // The matched item is always removed. DELETE only refreshes the list. UPDATE puts
                // the returned message back at the same index i.
                if (removeMessage != null) {
                    messagePOList.remove(removeMessage);
                    switch (operateType) {
                        case DELETE:
                            messageAdapter.notifyDataSetChanged();
                            break;
                        // A topic click-count event with an empty map is reported before the
                        // updated message is put back in.
                        case UPDATE: {
                            HashMap updateInfo = new HashMap();
                            MXKit.getInstance().callBackClickNumberEvent(context, "mx_circles_topic", updateInfo);
                            // 如果修改消息，就删除原来的对象，把更新过的对象插入
                            messagePOList.add(i, messagePO);
                            messageAdapter.notifyDataSetChanged();
                            break;
                        }

                    }

                }

                // Shares returned with the operation go at the top of the list. Example: with
                // networkId 7, only shares whose group id is 7 are added, and with -1 all of them
                // are added.
                ArrayList<MessagePO> sharesList = (ArrayList<MessagePO>) data.getSerializableExtra("share");
                if (sharesList != null && sharesList.size() > 0) {
                    // networkId -1 means no network filter. A filter that leaves nothing adds
                    // nothing and does not refresh.
                    if (networkId != -1) {
                        List<MessagePO> networkList = new ArrayList<MessagePO>();
                        for (MessagePO item : sharesList) {
                            GroupPO groupPO = item.getGroupPO();
                            if (groupPO != null && groupPO.getId() == networkId) {
                                networkList.add(item);
                            }
                        }
                        if (!networkList.isEmpty()) {
                            messagePOList.addAll(0, networkList);
                            messageAdapter.notifyDataSetChanged();
                        }
                        break;
                    } else {
                        // 插入到消息对象中
                        messagePOList.addAll(0, sharesList);
                        messageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            }
            // Adds returned replies to the thread each one belongs to, raises that thread's update
            // count by one, and takes over the reply's thread object.
            case 2: {
                ArrayList<MessagePO> commentList = (ArrayList<MessagePO>) data.getSerializableExtra("reply");
                //如果有回复的添加
                if (commentList != null && !commentList.isEmpty()) {
                    // Each reply is attached to the first list item with the same thread id, and
                    // the inner break stops the search there.
                    for (MessagePO commentMessagePO : commentList) {
                        int currentThreadID = commentMessagePO.getThreadVO().getId();
                        for (MessagePO messagePO : messagePOList) {
                            if (messagePO.getThreadVO().getId() == currentThreadID) {
                                if (messagePO.getReplyList() == null) {
                                    messagePO.setReplyList(new ArrayList<>());
                                }
                                messagePO.getReplyList().add(commentMessagePO);
                                //更新回复数量字段
                                int count = messagePO.getThreadVO().getStats().getUpdates();
                                // 添加回复后将回复的数字添加1
                                messagePO.getThreadVO().getStats().setUpdates(count + 1);
                                //更新动态详情里面的信息
                                messagePO.setThreadVO(commentMessagePO.getThreadVO());

                                // The config flag is read once for each reply that is added.
                                // Trimming happens only when it is true and the old update count
                                // was at least 3.
                                boolean isDisplayAllreply = ResourceUtil.getConfBoolean(context, "mx_disable_circle_show_all_reply", false);
                                // 禁用显示全部回复时，只保留最近的回复
                                if (isDisplayAllreply) {
                                    // Both branches leave the two most recent replies. For
                                    // example, a list of 3 drops index 0, and a list of 5 runs the
                                    // loop for i = 3, 2, 1, removing the three oldest.
                                    if (count >= 3) {
                                        if (messagePO.getReplyList().size() == 3) {
                                            messagePO.getReplyList().remove(0);
                                        } else {
                                            ArrayList<MessagePO> arr = messagePO.getReplyList();
                                            // The bound is computed once from the starting size,
                                            // so exactly size - 2 items are removed from the
                                            // front.
                                            for (int i = arr.size() - 2; i > 0; i--) {
                                                arr.remove(0);
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // The adapter is refreshed even when there were no replies.
                messageAdapter.notifyDataSetChanged();
                break;
            }
            // Raises the share count of every thread matching messageID, then adds the returned
            // shares at the top, filtered by network when networkId is not -1.
            case 3: {
                ArrayList<MessagePO> commentList = (ArrayList<MessagePO>) data.getSerializableExtra("share");
                String messageID = data.getStringExtra("messageID");
                for (MessagePO messagePO : messagePOList) {
                    // messageID is parsed inside the loop, so a null or non-numeric value throws
                    // as soon as the list has any item.
                    int messageThreadID = Integer.valueOf(messageID);
                    if (messagePO.getThreadVO().getId() == messageThreadID) {
                        // 如果转发了，就在分享数量上添加1
                        WBThreadStatusPO stats = messagePO.getThreadVO().getStats();
                        stats.setShares(stats.getShares() + 1);
                    }
                }
                // Unlike case 1, the adapter is always refreshed at the end, even when the filter
                // leaves nothing to add.
                if (commentList != null && commentList.size() > 0) {
                    if (networkId != -1) {
                        List<MessagePO> networkList = new ArrayList<MessagePO>();
                        for (MessagePO item : commentList) {
                            GroupPO groupPO = item.getGroupPO();
                            if (groupPO != null && groupPO.getId() == networkId) {
                                networkList.add(item);
                            }
                        }
                        if (!networkList.isEmpty()) {
                            messagePOList.addAll(0, networkList);
                        }
                    } else {
                        // 插入到消息对象中
                        messagePOList.addAll(0, commentList);
                    }
                }
                messageAdapter.notifyDataSetChanged();
                break;
            }

            // Removes the thread that matches the returned message. The returned version goes back
            // at the same index only when the circle manager says reported items are shown.
            case 10003: {
                MessagePO messagePO = (MessagePO) data.getSerializableExtra("message");
                MessagePO removeMessageItem = null;
                int i = 0;
                for (i = 0; i < messagePOList.size(); i++) {
                    // 如果消息修改成功，就判断修改返回的对象
                    if (messagePOList.get(i).getThreadVO().getId() == messagePO.getThreadVO().getId()) {
                        removeMessageItem = messagePOList.get(i);
                        break;
                    }
                }

                if (removeMessageItem != null) {
                    messagePOList.remove(removeMessageItem);
                    // When reported items are not shown, the item is simply removed, and the
                    // refresh below shows the shorter list.
                    if (MXUIEngine.getInstance().getCircleManager().isDisplayReported()) {
                        // 如果修改消息，就删除原来的对象，把更新过的对象插入
                        messagePOList.add(i, messagePO);
                    }
                    messageAdapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Returns the joined network that matches the current identity's network id, or null when
     * there is no user or no match.
     */
    public static WBNetworkPO getCurrentNetwork() {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null) {
            return null;
        }
        // The current identity must be set here, because it is used without a null check.
        int networkId = account.getCurrentIdentity().getNetwork_id();
        for (WBNetworkPO item : account.getJoined_networks()) {
            if (item.getId() == networkId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds two HTML link strings for a notification: the actors, and the targets. Each link ends
     * with a space. Ids missing from the lookup maps are skipped without notice.
     */
    public static String[] getNotificationActorsAndTarget(WBNotificationPO notificationPO, HashMap<String, WBPersonPO> personPOHashMap, HashMap<String, GroupPO> networkPOHashMap) {
        String actors = "";
        String target = "";

        // Actor ids are cast to Integer, so the JSON array must hold ints. A long or string value
        // would throw ClassCastException.
        JSONArray actors_array = notificationPO.getActivityPO().getActor_ids();
        for (int i = 0; i < actors_array.size(); i++) {
            Integer personId = (Integer) actors_array.get(i);
            WBPersonPO personPO = personPOHashMap.get(String.valueOf(personId));
            if (personPO != null) {
                actors += "<a href='#users/" + personPO.getId() + "'>" + personPO.getName() + "</a> ";
            }
        }

        // 第一步解析target数据
        if (notificationPO.getNotificationType().equals(NotificationType.NOTIFICATION_MESSAGE)) {
            // For message notifications, the target is the group of the first message, and only
            // when that message is not deleted and its group is known.
            if (notificationPO.getMessagePOList() != null && notificationPO.getMessagePOList().size() > 0) {
                // 解析throughMessage数据
                MessagePO messagePO = notificationPO.getMessagePOList().get(0);
                if (!messagePO.isDeleted()) {
                    GroupPO networkPO = networkPOHashMap.get(String.valueOf(messagePO.getMessageItemPO().getGroup_id()));
                    if (networkPO != null) {
                        target += "<a href='group:" + networkPO.getId() + "'>" + networkPO.getName() + "</a> ";
                    }
                }
            }
        } else if (notificationPO.getNotificationType().equals(NotificationType.NOTIFICATION_OTHERS)) {
            // 解析targetList数据
            for (WBTargetPO targetPO : notificationPO.getActivityPO().getTargetList()) {
                // Other notifications walk the target list. "group" and "user" types become links,
                // and any other type adds nothing.
                if (targetPO.getType().equals("group")) {
                    GroupPO networkPO = networkPOHashMap.get(String.valueOf(targetPO.getId()));
                    if (networkPO != null) {
                        target += "<a href='group:" + networkPO.getId() + "'>" + networkPO.getName() + "</a> ";
                    }
                } else if (targetPO.getType().equals("user")) {
                    WBPersonPO personPO = personPOHashMap.get(String.valueOf(targetPO.getId()));
                    if (personPO != null) {
                        target += "<a href='#users/" + personPO.getId() + "'>" + personPO.getName() + "</a> ";
                    }
                }
            }
        } else {
            // 解析requestList数据
            for (WBRequestPO requestPO : notificationPO.getRequestPOList()) {
                // Request targets of type "network" link with the request's own network object,
                // without a map lookup. Groups and users are looked up in the maps.
                if (requestPO.getTargetPO().getType().equals("network")) {
                    target += "<a href='network:" + requestPO.getNetworkPO().getId() + "'>" + requestPO.getNetworkPO().getName() + "</a> ";
                } else if (requestPO.getTargetPO().getType().equals("group")) {
                    GroupPO networkPO = networkPOHashMap.get(String.valueOf(requestPO.getTargetPO().getId()));
                    if (networkPO != null) {
                        target += "<a href='group:" + networkPO.getId() + "'>" + networkPO.getName() + "</a> ";
                    }

                } else if (requestPO.getTargetPO().getType().equals("user")) {
                    WBPersonPO personPO = personPOHashMap.get(String.valueOf(requestPO.getTargetPO().getId()));
                    if (personPO != null) {
                        target += "<a href='#users/" + personPO.getId() + "'>" + personPO.getName() + "</a> ";
                    }

                }
            }
            // 解析targets数据
            JSONArray targetsArray = notificationPO.getActivityPO().getTargets();
            // Each entry in the targets array must be a JSON object. Its integer "id" is looked up
            // as a group and linked when found.
            for (int i = 0; i < targetsArray.size(); i++) {
                JSONObject targetObject = (JSONObject) targetsArray.get(i);
                int networkID = targetObject.getIntValue("id");
                GroupPO networkPO = networkPOHashMap.get(String.valueOf(networkID));
                if (networkPO != null) {
                    target += "<a href='group:" + networkPO.getId() + "'>" + networkPO.getName() + "</a> ";
                }
            }
        }
        // Index 0 holds the actor links and index 1 the target links. Either may be empty.
        return new String[]{actors, target};
    }

    /**
     * Copies src to dst in 5 KB chunks. Any failure is swallowed, so callers cannot tell a full
     * copy from a partial one. Both streams are closed in finally.
     */
    public static void copyFile(File src, File dst) {
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dst));
            byte[] buffer = new byte[5 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The buffered output is flushed before close, so the last partial chunk is written.
            out.flush();
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Removes the cached object file called name. If that exact file is missing, every file in the
     * folder whose name starts with name is removed instead, all under mLock.
     */
    public static void deleteObj(String name) {
        System.currentTimeMillis();
        synchronized (mLock) {
            // The exact match is "<app ROM cache>/serializable/<name>.so", the same path that
            // saveObj and readObj use.
            File file = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/" + name + ".so");
            if (file.exists()) {
                file.delete();
            } else {
                File dir = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable");
                if (dir.exists() && dir.isDirectory()) {
                    // The filter is a plain prefix test. For example, name "conv" also matches
                    // "conv_1.so" and "conversation.so".
                    File[] tempList = dir.listFiles(new FilenameFilter() {

                        @Override
                        public boolean accept(File dir, String filename) {
                            if (filename.startsWith(name)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });

                    if (tempList.length > 0) {
                        for (int i = 0; i < tempList.length; i++) {
                            if (tempList[i].exists()) {
                                tempList[i].delete();
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Reads the object file for fileName line by line as UTF-8 with Okio. It returns at once when
     * the file is absent, and any error is ignored.
     */
    public static void readObjForOKio(String fileName) {
        File file = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/" + fileName + ".so");

        if (!file.exists()) {
            return;
        }

        try {
            //读文件
            StringBuffer stringBuffer1 = new StringBuffer();
            BufferedSource bufferedSource1 = Okio.buffer(Okio.source(file));
            String content1 = null;
            while ((content1 = bufferedSource1.readUtf8Line()) != null) {
                stringBuffer1.append(content1);
            }
            bufferedSource1.close();
        } catch (Exception e) {
        }
    }

    /**
     * Reads back an object written by saveObj with Java serialization. It returns null when the
     * file is missing or when reading or casting fails, so callers must check for null and cast to
     * the expected type.
     */
    public static Serializable readObj(String name) {
        System.currentTimeMillis();
        Serializable serializable = null;
        ObjectInputStream oin = null;
        try {
            File file = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/" + name + ".so");
            if (!file.exists()) {
                return null;
            }
            // The stream is opened by path again rather than from the File object, and both refer
            // to the same .so file.
            oin = new ObjectInputStream(new FileInputStream(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/" + name + ".so"));
            serializable = (Serializable) oin.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (oin != null) {
                try {
                    oin.close();
                } catch (IOException e) {

                }
            }
        }

        return serializable;
    }

    /**
     * Writes sily to "<cache>/serializable/<fileName>.so" with Java serialization, replacing any
     * earlier content. The object graph must be serializable or the write fails and is only
     * printed.
     */
    public static void saveObj(String fileName, Serializable sily) {
        System.currentTimeMillis();
        /**
         * 放在同步锁中，所有访问同一个文件的线程，同一时间只允许有一个线程进行访问 .so 文件
         */
        synchronized (mLock) {
            try {
                // The folder and the file are created before the stream is opened, so the first
                // save into a new cache works.
                File file = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/" + fileName + ".so");
                if (!file.exists()) {
                    file.createNewFile();
                }
                try {
                    // The stream is closed in the inner finally even when writeObject throws. The
                    // IOException is then printed by the catch below.
                    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable/" + fileName + ".so"));
                    try {
                        out.writeObject(sily);
                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the path of a database file under "<app ROM cache>/databases/". Nothing is checked or
     * created.
     */
    public static String getDBfile(String fileName) {
        return MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/" + fileName;
    }

    /**
     * Checks the same databases folder that getDBfile and clearDBFile use.
     */
    public static boolean checkDBExists(String fileName) {
        File f = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/", fileName);
        if (f.exists())
            return true;
        return false;
    }

    /**
     * Returns true only when the file existed and the delete succeeded. A missing file gives
     * false.
     */
    public static boolean clearDBFile(String fileName) {
        File f = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/", fileName);
        if (f.exists())
            return f.delete();
        return false;
    }

    /**
     * Scans the installed package list for an exact package name match. A null list gives false,
     * and packageName must be non-null.
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (packageName.equals(pinfo.get(i).packageName))
                    return true;
            }
        }
        return false;
    }

    /**
     * Looks up this app's own package. The NameNotFoundException is passed on to the caller.
     */
    public static PackageInfo getCurrentPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        return packageManager.getPackageInfo(context.getPackageName(), 0);

    }

    /**
     * Same scan as isAppAvilible, but it returns the matching PackageInfo, or null for an empty
     * name or no match.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (packageName.equals(pinfo.get(i).packageName)) {
                    return pinfo.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // Counts only the active network, and only when it reports connected. No active network
        // gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络连接管理的对象
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 异步得到一个图片缩略图，结果通过回调返回
     */
    public static void asyncCreateImThumbnail(final String path, final ProgressDialog mProgressDialog, final OnCompressListener onCompressListener) {
        // Passes a usable image file to the listener. The path is URL-decoded first, and only
        // files of 3 MB or more are compressed.
        System.currentTimeMillis();
        String newPath = Uri.decode(path);
        File file = new File(newPath);

        // Files under 3 * 1024 * 1024 = 3,145,728 bytes go straight to onSuccess on the calling
        // thread. No dialog is shown and onStart is never called.
        if (file.length() < 3 * 1024 * 1024) {
            onCompressListener.onSuccess(file);
            return;
        }
        String relDir = ConversationCacheUtil.getThumbnailRoot();
        // Compression writes into the thumbnail folder, aims for at most 3 MB within 1920 by 1080,
        // and outputs JPEG. The dialog shown in onStart is dismissed on both success and error.
        Luban.compress(file, new File(relDir))
                .setMaxSize(3 * 1024 * 1024)
                .setMaxHeight(1920)
                .setMaxWidth(1080)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .putGear(4)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        onCompressListener.onSuccess(file);
                    }

                    // On error the dialog is closed and the error is passed to onCompressListener.
                    @Override
                    public void onError(Throwable e) {

                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        onCompressListener.onError(e);
                    }
                });
    }

    /**
     * 得到一个图片缩略图
     *
     * @return 压缩后的图片路径
     */
    public static String createImThumbnail(String path) {
        // Returns a path to an image small enough to send. It may be the decoded original path or
        // a compressed copy.
        return createThumbnail(path);
    }

    /**
     * Synchronized, so only one thumbnail compression runs at a time across all callers.
     */
    private synchronized static String createThumbnail(final String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        long start = System.currentTimeMillis();
        String newPath = Uri.decode(path);
        File file = new File(newPath);

        // Files under 4 MB (4,194,304 bytes) return their decoded path unchanged. The empty check
        // above returns "" instead.
        if (file.length() < 4 * 1024 * 1024) {
            return newPath;
        }
        String relDir = ConversationCacheUtil.getThumbnailRoot();
        File thumb = null;
        try {
            File tempImgDir = new File(relDir);
            thumb = Luban.compress(file, tempImgDir)
                    .setMaxSize(4 * 1024 * 1024)
                    .setMaxHeight(1920)
                    .setMaxWidth(1080)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .putGear(4)
                    .syncLaunch();
        } catch (Throwable error) {
            error.printStackTrace();
        }
        // When compression fails or returns null, the decoded original path is returned, so
        // callers always get a path for non-empty input.
        if (thumb != null) {
            newPath = thumb.getAbsolutePath();
        }
        long end = System.currentTimeMillis();
        Log.d("WBSysUtils", "prepare small image: " + (end - start));
        return newPath;
    }

    /**
     * 压缩图片
     *
     * @param srcPath
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public synchronized static String prepareSmallBitmap(String srcPath, int reqWidth, int reqHeight) {
        // Decodes the image at a reduced size, rotates it upright from its EXIF tag, saves it as a
        // quality-90 JPEG in the conversation temp folder, and returns the new path. null is
        // returned when decoding fails or memory runs out.
        long start = System.currentTimeMillis();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into options, which calculateInSampleSize
        // needs before the real decode.
        options.inJustDecodeBounds = true;

        srcPath = Uri.decode(srcPath);

        BitmapFactory.decodeFile(srcPath, options);

        // Without a positive width, inSampleSize stays at its default and the full-size image is
        // decoded.
        if (reqWidth > 0 && reqWidth > 0) {
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        String desPath = null;

        try {
            // The second decode uses the sample size. It can return null for unreadable files, and
            // the code below handles that.
            bitmap = BitmapFactory.decodeFile(srcPath, options);
            //修改旋转问题
            int wordrot = 0;
            try {
                ExifInterface ei = new ExifInterface(srcPath);
                // Only the 90, 180 and 270 degree tags cause a rotation. Mirrored and unknown
                // values keep wordrot at 0.
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        wordrot = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        wordrot = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        wordrot = 270;
                        break;
                }
                if (wordrot != 0) {
                    if (bitmap != null) {
                        Matrix matrix = new Matrix();
                        // Rotates about the image centre. createBitmap with filtering returns a
                        // new bitmap, and the old one is recycled only when a different object
                        // came back.
                        matrix.setRotate(wordrot, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                        Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (bitmap != b2) {
                            bitmap.recycle();
                            bitmap = b2;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileOutputStream fos = null;
            // The file name is the current time in milliseconds plus ".jpg". Two calls in the same
            // millisecond would pick the same name, which the synchronized method prevents.
            File file = new File(ConversationCacheUtil.getConversationPictureTemp(), System.currentTimeMillis() + ".jpg");
            try {
                file.createNewFile();
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The JPEG is written only when a bitmap was decoded. It is recycled after writing,
            // and its path becomes the result.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                desPath = file.getAbsolutePath();
            } else {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // With no bitmap, the empty temp file is closed and deleted, and null is returned.
                file.delete();
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        Log.d("WBSysUtils", "prepare small image: " + (end - start));
        return desPath;
    }

    /**
     * 压缩图片，目标尺寸为480W 800H
     *
     * @param srcPath
     * @return
     */
    public synchronized static String prepareSmallBitmap(String srcPath) {

        // Uses a 480 by 800 target for the sample size calculation.
        return prepareSmallBitmap(srcPath, 480, 800);
    }

    /**
     * 压缩邮件附件图片，目标尺寸为480W 800H，失败时返回原路径
     *
     * @return
     */
    public static String prepareSmallBitmapForMailAtach(String path) {
        // Same decode, rotate and write steps as prepareSmallBitmap, with a fixed 480 by 800
        // target. The path is used as given without URL decoding, and the method is not
        // synchronized.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        // Example: a 3000 by 4000 image gives height ratio round(4000/800) = 5 and width ratio
        // round(3000/480) = 6, so it is sampled by 5.
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        String desPath = null;

        try {
            bitmap = BitmapFactory.decodeFile(path, options);
            //修改旋转问题
            int wordrot = 0;
            try {
                ExifInterface ei = new ExifInterface(path);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        wordrot = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        wordrot = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        wordrot = 270;
                        break;
                }
                if (wordrot != 0) {
                    if (bitmap != null) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(wordrot, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                        Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (bitmap != b2) {
                            bitmap.recycle();
                            bitmap = b2;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileOutputStream fos = null;
            File file = new File(ConversationCacheUtil.getConversationPictureTemp(), System.currentTimeMillis() + ".jpg");
            try {
                file.createNewFile();
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bitmap.recycle();
                desPath = file.getAbsolutePath();
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // Any failure leaves desPath null, and the caller gets the original path back, so the
        // result is never null for a non-null input.
        return TextUtils.isEmpty(desPath) ? path : desPath;
    }

    /**
     * Returns the _data column of the single row a content query returns. A null Uri gives null. A
     * null cursor throws IllegalArgumentException. A row count other than 1 gives null.
     */
    public static String getFilePathByContentResolver(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        // The exception names the Uri so a provider that failed can be identified. The cursor is
        // closed in finally on every other path.
        if (c == null) {
            throw new IllegalArgumentException("Query on " + uri + " returns null result.");
        }
        String filePath = null;
        try {
            // getColumnIndexOrThrow throws when the provider has no _data column, as many document
            // providers do not.
            if (c.getCount() == 1) {
                if (c.moveToFirst()) {
                    filePath = c.getString(c.getColumnIndexOrThrow("_data"));
                }
            }
        } finally {
            c.close();
        }
        return filePath;
    }

    /**
     * 计算压缩的Scale
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Picks a power-free sample size from the rounded ratio of real size to requested size.
        // Images that already fit both limits get 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Example: 1000 by 700 against 480 by 800 is larger only in width. The ratios are
        // round(700/800) = 1 and round(1000/480) = 2, so the smaller one, 1, is chosen.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 选择宽和高中最小的比例作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }
        return inSampleSize;
    }

    /**
     * 安装App
     *
     * @param context
     * @param filePath
     */
    public static void installApk(Context context, String filePath) {
        // Opens the platform package installer for the APK at filePath. From Android 7.0 the file
        // is shared through a content Uri, and below that through a file Uri.
        MXLog.log("mxdebug", "[WBSysUtils][installApk]filePath is {}", filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startInstallN(context, filePath);
            MXLog.log("mxdebug", "[WBSysUtils][installApk]Build.VERSION.SDK_INT is {}", Build.VERSION.SDK_INT);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The direct extra and the new-task flag let a non-Activity context start the
            // installer.
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("direct", true);
            context.startActivity(intent);
        }
    }

    /**
     * 通过FileProvider安装
     *
     * @param context
     * @param filePath
     */
    public static void startInstallN(Context context, String filePath) {
        // Shares the APK through this app's FileProvider with authority "<package>.provider". The
        // file must be inside a path that the provider's configuration exposes, or getUriForFile
        // throws and the error is only logged.
        try {
            File file = new File(filePath);
            // This authority is "<package>.provider", while the Uri helpers lower in this class
            // compare against "<package>.fileprovider".
            Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 对目标应用临时授权该Uri所代表的文件
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } catch (Exception e) {
            MXLog.log("mxdebug", "[WBSysUtils][installApk]Exceptionis {}", e);
            e.printStackTrace();
        }
    }


    /**
     * 清除imageLoader缓存
     */
    public static void clearImageLoaderCache(final String url) {
        // Clears the disk-cached image for url on the global pool, so the file work stays off the
        // caller's thread.
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                ImageCacheUtils.clearDiskCache(url);
            }
        });
    }

    /**
     * Returns the CRC-32 of the id's four bytes as an unsigned decimal string. ByteBuffer writes
     * big-endian by default, so the same id always gives the same code.
     */
    public static String getCRC32Code(int pid) {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(pid);
        CRC32 crc32 = new CRC32();
        crc32.update(buf.array());
        // CRC32.getValue returns an unsigned 32-bit value in a long, so the string never has a
        // minus sign.
        final String code = Long.toString(crc32.getValue());
        return code;
    }

    /**
     * 清除所有缓存
     *
     * @param context
     */
    public static void doMasterClear(Context context) {
        // Wipes local user data. Web cookies are cleared, a "finish" broadcast goes out, the web
        // activity component is disabled, the three storage engines are closed, their folders are
        // deleted, and the kit callback runs last.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();

        Intent intent = new Intent("finish");

        context.sendBroadcast(intent);
        setWebViewEnabled(context, false);

        // The database, preference and cache engines are closed before the folders holding their
        // files are deleted.
        DBStoreHelper.getInstance(context).close();
        MXPreferenceEngine.getInstance(context).close();
        MXCacheEngine.getInstance(context).close();
        // Removes the SD card folder, the serialized object cache and the databases folder. Each
        // path comes from the kit configuration.
        StorageUtils.delete(new File(MXKit.getInstance().getKitConfiguration().getSdCardFolder()));

        StorageUtils.delete(new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/serializable"));

        StorageUtils.delete(new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases"));

        // The master-clear callback runs only after all local files are gone.
        MXKit.getInstance().callbackKitMasterClear();

    }

    public static void dialSystem(Context paramContext, String phoneNum) {
        // Opens the dialer with the trimmed number filled in. ACTION_DIAL does not place the call,
        // so no call permission is needed. A null or blank number does nothing.
        if (phoneNum != null && !"".equals(phoneNum.trim())) {
            paramContext
                    .startActivity(new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + phoneNum.trim())));
        }
    }

    /**
     * 打电话
     *
     * @param paramContext
     * @param phoneNum
     */
    public static void dialWaitForCall(Context paramContext, String callName, String callAvatar, String phoneNum) {
        // Opens the in-app waiting-for-call screen with name, avatar and number as extras. A null
        // or blank number does nothing.
        if (phoneNum != null && !"".equals(phoneNum.trim())) {
            Intent callingIntent = new Intent(paramContext, WaitForCallActivity.class);
            callingIntent.putExtra("call_name", callName);
            callingIntent.putExtra("call_avatar", callAvatar);
            callingIntent.putExtra("call_number", phoneNum);
            paramContext.startActivity(callingIntent);
        }
    }

    /**
     * 水印背景图url
     *
     * @return
     */
    public static String getWatermarkBackgroundUrl() {
        // Builds the watermark image URL for the current user, or returns null when no one is
        // logged in.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();

        if (null == currentUser) {
            return null;
        }

        // The server host from the kit configuration is used as the base URL.
        String isRelease = MXKit.getInstance().getKitConfiguration().getServerHost();
        String userName = currentUser.getCurrentIdentity().getName();
        String loginName;


        try {
            // Both names are URL-encoded as UTF-8. If encoding fails, the login name falls back to
            // its raw value, while the user name keeps its original value.
            userName = URLEncoder.encode(userName, "UTF-8");
            loginName = URLEncoder.encode(currentUser.getLogin_name(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            loginName = currentUser.getLogin_name();
        }
        // Example shape: "<host>/photos/watermark?loginname=<encoded login>&<encoded name>". The
        // name is added as a bare query part with no key.
        return isRelease + "/photos/watermark" + "?loginname=" + loginName + "&" + userName;
    }

    /***
     * 背景水印
     *
     * @param backgroundWaterMark
     */
    public static void showWatermarkBackground(final View backgroundWaterMark, float percent) {

        // The runtime watermark flag from MXKit is used only when MXKit says one exists. Otherwise
        // the kit configuration flag decides.
        boolean hasWaterMarkEnable = MXKit.getInstance().isWaterMarkExist();
        boolean canWaterMarkEnable;
        if (hasWaterMarkEnable) {
            canWaterMarkEnable = MXKit.getInstance().isWaterMarkEnable();
        } else {
            canWaterMarkEnable = MXKit.getInstance().getKitConfiguration().isWaterMarkEnable();
        }

        if (canWaterMarkEnable) {
            if (null == backgroundWaterMark) {
                return;
            }
            // The URL is null when no user is logged in, and the image load then goes to the error
            // consumer, which does nothing.
            String url = getWatermarkBackgroundUrl();
            ImageLoader.getInstance()
                    .loadImageAsync(backgroundWaterMark.getContext(), url, ImageLoader.DEFAULT_OPTIONS.override(Integer.MIN_VALUE), Bitmap.class)
                    .map((Function<Bitmap, BitmapDrawable>) obj -> {
                        // The loaded bitmap is halved in each direction and then tiled in both
                        // axes. Example: 400 by 300 becomes a 200 by 150 tile.
                        int width = obj.getWidth() > 0 ? obj.getWidth() / 2 : 0;
                        int height = obj.getHeight() > 0 ? obj.getHeight() / 2 : 0;
                        Bitmap bmp = Bitmap.createScaledBitmap(obj, width, height, true);

                        BitmapDrawable bmpDrawable = new BitmapDrawable(bmp);
                        bmpDrawable.setTargetDensity(bmp.getDensity());
                        // 将背景在x、y轴平铺
                        bmpDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        bmpDrawable.setDither(true);
                        return bmpDrawable;
                    })
                    .subscribe(new Consumer<BitmapDrawable>() {
                        @Override
                        public void accept(BitmapDrawable resource) throws Exception {
                            // setBackground replaces setBackgroundDrawable from API 16. Older
                            // devices use the older call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                backgroundWaterMark.setBackground(resource);
                            } else {
                                backgroundWaterMark.setBackgroundDrawable(resource);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

        }
    }

    /**
     * Returns the height of the on-screen navigation buttons in pixels: the real display height
     * minus the usable height. It returns 0 below API 17.
     */
    public static int getSoftButtonsBarSizePort(Activity activity) {

        if (android.os.Build.VERSION.SDK_INT >= 17) {
            // getRealMetrics is only available with API 17 and +
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            // The same DisplayMetrics object is reused, so usableHeight must be read before
            // getRealMetrics overwrites it.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            // Example: a real height of 2340 and a usable height of 2208 give 132. Equal or
            // smaller values give 0.
            if (realHeight > usableHeight) {
                return realHeight - usableHeight;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Turns the web activity component on or off in the package manager without killing the app.
     */
    public static void setWebViewEnabled(Context mContext, boolean enable) {
        PackageManager pm = mContext.getPackageManager();

        Class[] classes = {MXWebActivity.class};
        int size = classes.length;
        for (int i = 0; i < size; i++) {
            Class cls = classes[i];
            // The current setting is compared first and changed only when it differs. The
            // default-state value counts as not enabled here, so asking to enable writes an
            // explicit enabled state.
            boolean isEnable = pm.getComponentEnabledSetting(new ComponentName(mContext, cls)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            // 只有在状态变化的情况下才进行修改
            if (enable != isEnable) {
                pm.setComponentEnabledSetting(new ComponentName(mContext, cls),
                        enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        }
    }

    /**
     * Turns four document viewer activities on or off, loading their classes by name.
     */
    public static void setOfficeEnabled(Context mContext, boolean enable) {
        PackageManager pm = mContext.getPackageManager();
        Class wordClz = null;
        Class spreadsheetClz = null;
        Class PDFClz = null;
        Class PPTClz = null;
        // 使用动态加载的方式获取类，不存在时跳过
        List<Class> classes = new ArrayList<Class>();
        // All four lookups are in one try, before the adds. The list is filled only when every
        // class loads, and otherwise no component is changed.
        try {
            wordClz = Class.forName("com.olivephone.sdk.demo.WordActivity");
            spreadsheetClz = Class.forName("com.olivephone.sdk.demo.SpreadsheetActivity");
            PDFClz = Class.forName("com.olivephone.sdk.demo.PDFActivity");
            PPTClz = Class.forName("com.olivephone.sdk.demo.PresentationActivity");

            if (null != wordClz) classes.add(wordClz);
            if (null != spreadsheetClz) classes.add(spreadsheetClz);
            if (null != PDFClz) classes.add(PDFClz);
            if (null != PPTClz) classes.add(PPTClz);
        } catch (Exception ce) {
            ce.printStackTrace();
        }

        // Each component is written only when its current setting differs from the request. The
        // app is not killed.
        for (Class cls : classes) {
            boolean isEnable = pm.getComponentEnabledSetting(new ComponentName(mContext, cls)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            // 只有在状态变化的情况下才进行修改
            if (enable != isEnable) {
                pm.setComponentEnabledSetting(new ComponentName(mContext, cls),
                        enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }

    /**
     * Checks a local file against the upload size limit. It returns 0 when the file fits, 1 when
     * it does not exist, and -1 for an empty path or a file that is too big.
     */
    public static int checkAttachementSize(Context mContext, String file) {
        if (file == null || "".equals(file)) {
            MXLog.log("mxdebug", "[checkAttachementSize] filePath is null");
            return -1;
        }

        File f = new File(file);

        if (!f.exists()) {
            MXLog.log("mxdebug", "[checkAttachementSize] file not exist");
            // A missing file gives 1, which callers can tell apart from the too-large result of
            // -1.
            return 1;
        }

        int uploadedFileMaxSize = uploadFileMaxSize();
        MXLog.log("mxdebug", "[checkAttachementSize] file length {} and uploadedFileMaxSize is {}", f.length(), uploadedFileMaxSize);
        // The limit is in MB. Example: 50 gives 50 * 1024 * 1024 = 52,428,800 bytes, and a file of
        // exactly that size passes.
        if (f.length() <= uploadedFileMaxSize * 1024 * 1024) {
            return 0;
        }

        MXLog.log("mxdebug", "[checkAttachementSize] filePath is null");
        return -1;
    }


    /**
     * Builds the database cipher key from a device id, hashed twice with SHA-1. The id falls back
     * from the telephony device id to Build.SERIAL, then to getUUId.
     */
    public static String getDBCipherKey(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String tmDevice, uuid;
        // getDeviceId() 获取的就是客服端手机的Imei号
        try {


            tmDevice = tm.getDeviceId();

            MXLog.log("mxdebug", "WBSysUtils [getDBCipherKey]uuid empty:" + TextUtils.isEmpty(tmDevice));
            // Each fallback runs only when the earlier value is null or empty, so the first
            // available source wins.
            if (TextUtils.isEmpty(tmDevice)) {
                tmDevice = Build.SERIAL;
            }
            if (TextUtils.isEmpty(tmDevice)) {
                tmDevice = getUUId(context);
            }
            MXLog.log("mxdebug", "WBSysUtils [getDBCipherKey]uuid empty:" + TextUtils.isEmpty(tmDevice));
            // The result of SHA1Util applied twice is used as the key, so the same device input
            // always gives the same key.
            uuid = SHA1Util.SHA1(SHA1Util.SHA1(tmDevice));
            return uuid;
        } catch (NoSuchAlgorithmException e) {
            MXLog.log("error", "WBSysUtils [NoSuchAlgorithmException]Exception:{}" + e);
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            MXLog.log("error", "WBSysUtils [UnsupportedEncodingException]Exception:{}" + e);
        } catch (Exception e) {
            MXLog.log("error", "WBSysUtils [getDBCipherKey]Exception:{}" + e);
        }
        // Any exception, including a SecurityException from getDeviceId without phone-state
        // permission, leads here and returns "".
        return "";
    }

    /**
     * Joins the serial, the telephony device id and the package name into one string without
     * hashing. A null device id is joined as the text "null".
     */
    public static String getUUId(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);


        String tmDevice, tmSerial, uuid;
        try {
            tmSerial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            tmSerial = "";
        }
        // getDeviceId() 获取的就是客服端手机的Imei号
        tmDevice = tm.getDeviceId();

        String packageNmae = context.getPackageName();
        // String concatenation turns null parts into "null", so the result is never null.
        uuid = tmSerial + tmDevice + packageNmae;

        return uuid;
    }

    /**
     * Returns the stored identifier. When the stored value equals the NO_UNIQUE_IDENTIFIER marker,
     * a new one is made with getUniqueIdentifier and saved, so later calls return the saved value.
     */
    public static String getUniqueIdentifierByPre(Context context) {
        MXSharePreferenceUtils sharePreferenceUtils = new MXSharePreferenceUtils(context);
        String uniqueIdentifier = sharePreferenceUtils.getString("UNIQUE_IDENTIFIER");
        MXLog.log("mxdebug", "WBSysUtils [getUniqueIdentifierByPre]getUniqueIdentifierByPre is {}", uniqueIdentifier);
        // Only this exact marker starts generation. Any other stored value, including an empty
        // one, is returned as it is.
        if (TextUtils.equals(uniqueIdentifier, "NO_UNIQUE_IDENTIFIER")) {
            uniqueIdentifier = getUniqueIdentifier(context);
            sharePreferenceUtils.saveString("UNIQUE_IDENTIFIER", uniqueIdentifier);
            MXLog.log("mxdebug", "WBSysUtils[getUniqueIdentifierByPre]saveString {}", uniqueIdentifier);
        }
        return uniqueIdentifier;
    }

    /**
     * Overwrites the stored identifier that getUniqueIdentifierByPre returns from then on.
     */
    public static void updateUniqueIdentifierByPre(Context context, String uniqueIdentifier) {
        MXSharePreferenceUtils sharePreferenceUtils = new MXSharePreferenceUtils(context);
        sharePreferenceUtils.saveString("UNIQUE_IDENTIFIER", uniqueIdentifier);
        MXLog.log("mxdebug", "WBSysUtils [updateUniqueIdentifierByPre]uniqueIdentifier is {}", uniqueIdentifier);
        MXLog.log("mxdebug", "WBSysUtils [updateUniqueIdentifierByPre]Success!!");
    }


    /**
     * 根据IMEI、序列号和包名生成设备唯一标识
     * @param context
     * @return
     */
    public static String getDeviceUniqueIdentifier(Context context) {

        // Hashes the device id, serial and package name twice with SHA-1. If hashing fails, the
        // raw joined string is returned instead.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String deviceIMEI;
        String SerialNum;
        String packageName;
        String uuid;
        deviceIMEI = "";
        try {
            deviceIMEI = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();

        }
        SerialNum = Build.SERIAL;

        packageName = context.getPackageName();
        // A device id lookup that fails keeps "", and one that returns null is joined as "null".
        // Either way the result depends on the order of the parts.
        uuid = deviceIMEI + SerialNum + packageName;
        try {
            return SHA1Util.SHA1(SHA1Util.SHA1(uuid));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return uuid;
    }

    /**
     * 根据IMEI、AndroidId、序列号和包名生成唯一标识
     * @param context
     * @return
     */
    public static String getUniqueIdentifier(Context context) {

        // Like getDeviceUniqueIdentifier, with the Android id placed between the device id and the
        // serial before double hashing. The raw join is returned when hashing fails.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String deviceIMEI;
        String androidId;
        String SerialNum;
        String packageName;
        String uuid;
        deviceIMEI = "";
        try {
            deviceIMEI = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();

        }
        androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SerialNum = Build.SERIAL;

        packageName = context.getPackageName();
        // The order is device id, Android id, serial, package. Changing the order or the parts
        // changes every identifier produced, including ones already saved by
        // getUniqueIdentifierByPre.
        uuid = deviceIMEI + androidId + SerialNum + packageName;
        try {
            return SHA1Util.SHA1(SHA1Util.SHA1(uuid));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MXLog.log("mxdebug", "##[WBSysUtils][getUniqueIdentifier]deviceId is {} and androidId is {} SerialNum is {} and packageName is {}|uuid:{}",
                deviceIMEI, androidId, SerialNum, packageName, uuid);
        // Reached only when hashing failed, so the unhashed join is logged and returned.
        return uuid;
    }

    /**
     * 根据AndroidId和包名生成唯一标识
     * @param context
     * @return
     */
    public static String getUniqueAndroidIdAndIdentifier(Context context) {
        // Hashes the Android id and package name twice. The device id and serial are left out.
        String androidId;
        String packageName;
        String uuid;

        androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        packageName = context.getPackageName();
        // A failed Android id lookup leaves "", so the hash then depends only on the package name.
        uuid = androidId + packageName;
        try {
            return SHA1Util.SHA1(SHA1Util.SHA1(uuid));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MXLog.log("mxdebug", "##[WBSysUtils][getUniqueIdentifier]deviceId is {} and androidId is {} SerialNum is {} and packageName is {}|uuid:{}",
                androidId, packageName, uuid);
        return uuid;
    }

    /**
     * 不使用IMEI，根据AndroidId、序列号和包名生成唯一标识
     * @param context
     * @return
     */
    public static String getUniqueIdentifierWithoutDeviceID(Context context) {
        // Hashes the Android id, serial and package name twice, without the telephony device id.
        String androidId;
        String SerialNum;
        String packageName;
        String uuid;

        androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SerialNum = Build.SERIAL;

        packageName = context.getPackageName();
        // The order is Android id, serial, package, with no separators between them.
        uuid = androidId + SerialNum + packageName;
        try {
            return SHA1Util.SHA1(SHA1Util.SHA1(uuid));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MXLog.log("mxdebug", "####[WBSysUtils][getUniqueIdentifierWithoutDeviceID] androidId is {} SerialNum is {} and packageName is {}|uuid:{}",
                androidId, SerialNum, packageName, uuid);
        return uuid;
    }

    /**
     * 获取UUID
     * @param context
     * @return
     */
    private static String getUniqueIdentifierWithLog(Context context) {

        // Computes the same value as getUniqueIdentifier, from the same parts in the same order,
        // with the same raw fallback.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String deviceIMEI;
        String androidId;
        String SerialNum;
        String packageName;
        String uuid;
        deviceIMEI = "";
        try {
            deviceIMEI = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();

        }
        androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SerialNum = Build.SERIAL;

        packageName = context.getPackageName();
        // The joined input matches getUniqueIdentifier exactly, so both methods give the same
        // result on one device.
        uuid = deviceIMEI + androidId + SerialNum + packageName;
        try {
            return SHA1Util.SHA1(SHA1Util.SHA1(uuid));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return uuid;
    }

    /**
     * Maps the server's message kind to MessageType. Any unknown value or null becomes the
     * third-party type.
     */
    public static MessageType getMessageType(String type) {
        if ("update".equals(type)) {
            return MessageType.MESSAGE_TYPE_TEXT;
        } else if ("mini_task".equals(type)) {
            return MessageType.MESSAGE_TYPE_TASK;
        } else if ("event".equals(type)) {
            return MessageType.MESSAGE_TYPE_ACTIVITY;
        } else if ("poll".equals(type)) {
            return MessageType.MESSAGE_TYPE_POLL;
        } else if ("announcement".equals(type)) {
            return MessageType.MESSAGE_TYPE_ANNOUCEMENT;
        }

        return MessageType.MESSAGE_TYPE_THIRDPART;
    }

    /**
     * 判断数据库是否存在
     *
     * @return
     */
    public static boolean dbReday() {
        // True only when all three ciphered database files exist in the databases folder.
        boolean isPreExist = checkDBExists("PREFERENCE_CIPHERED.db");
        boolean isLocalCacheExist = checkDBExists("LOCALCACHE_CIPHERED.db");
        boolean isConversationExist = checkDBExists("CONVERSATION_CIPHERED.db");
        return isPreExist && isLocalCacheExist && isConversationExist;
    }

    /**
     * Copies five fields of the store app info into a new MXAppInfo. Type, version and the other
     * fields keep their defaults.
     */
    public static MXAppInfo convertMXAppInfo(AppInfo mAppInfo) {
        MXAppInfo info = new MXAppInfo();
        info.setAppID(mAppInfo.getApp_id());
        info.setAvatarUrl(mAppInfo.getAvatar_url());
        info.setChatDisplayOrder(mAppInfo.getApp_order());
        info.setId(mAppInfo.getId());
        info.setName(mAppInfo.getName());
        return info;
    }

    /**
     * Serializes each MXAppInfo into a JSON object with fixed keys. A null list gives null. A
     * failing put stops the loop and the partly filled array is returned.
     */
    public static org.json.JSONArray convertMXAppInfoListToObj(List<MXAppInfo> appInfoList) {
        if (appInfoList == null) return null;
        org.json.JSONArray array = new org.json.JSONArray();
        try {
            for (MXAppInfo mxAppInfo : appInfoList) {
                org.json.JSONObject obj = new org.json.JSONObject();
                obj.put("id", mxAppInfo.getId());
                obj.put("appID", mxAppInfo.getAppID());
                obj.put("name", mxAppInfo.getName());
                obj.put("avatarUrl", mxAppInfo.getAvatarUrl());
                obj.put("chatDisplayOrder", mxAppInfo.getChatDisplayOrder());
                obj.put("type", mxAppInfo.getType());
                obj.put("version_code", mxAppInfo.getVersion_code());
                obj.put("oid", mxAppInfo.getOid());
                obj.put("package_name", mxAppInfo.getPackage_name());
                obj.put("android_launcher", mxAppInfo.getAndroid_launcher());
                obj.put("url", mxAppInfo.getUrl());
                obj.put("auth_enable", mxAppInfo.isAuth_enable());
                obj.put("is_default_install", mxAppInfo.is_default_install());
                array.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array is returned even after an exception, holding only the items finished before
        // it.
        return array;
    }

    /**
     * Returns the input method service, cast from getSystemService.
     */
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
     */
    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hides the keyboard for the view's window. A null view does nothing. The view must be
     * attached for its window token to work.
     */
    public static void hideSoftInput(Context context, View view) {
        if (null == view) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Treats a screen that is off as locked. A screen that is on but shows the keyguard returns
     * false.
     */
    public static boolean isScreenLocked(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean locked = !pm.isScreenOn();
        return locked;
    }


    /**
     * Picks a conversation title. A multi-user chat uses its name or a default label. A one-to-one
     * chat uses its name or the first cached person among the ids.
     */
    public static String getConversationTitle(Context context, Conversation conversation, String[] personIdsArray) {
        String titleString = "";
        // conversation is dereferenced here, so it must be non-null for this method.
        if (conversation.isMultiUser()) {
            if (conversation.getConversation_name() != null) {
                titleString = conversation.getConversation_name();
            } else {
                titleString = context.getResources().getString(R.string.mx_conversation_multi_title_label);
            }

        } else {

            if (conversation != null && conversation.getConversation_name() != null) {
                titleString = conversation.getConversation_name();
            } else {
                // The first id with a cached person wins. When none are cached, the title stays
                // "".
                for (int i = 0; i < personIdsArray.length; i++) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, personIdsArray[i]);
                    if (cachePerson != null) {
                        titleString = cachePerson.getName();
                        break;
                    }
                }
            }
        }
        return titleString;
    }


    /**
     * Returns the member-count text for multi-user chats, or "" for one-to-one chats.
     */
    public static String getConversationCount(Context context, Conversation conversation, String[] personIdsArray) {
        String detailString = "";
        // With no ids, a multi-user chat shows the plain title label. Otherwise the format string
        // gets the id count. Example: 5 ids fill the placeholder with 5.
        if ((personIdsArray == null || personIdsArray.length == 0) && conversation.isMultiUser()) {
            detailString = context.getResources().getString(R.string.mx_conversation_title_name);
        } else if (conversation.isMultiUser()) {
            detailString = String.format(context.getResources().getString(R.string.mx_conversation_multi_title_detail), personIdsArray.length);
        }
        return detailString;
    }


    /**
     * True when the configured auto-upload interval is a positive integer. null, blank, "0",
     * negatives and non-numbers all give false. Example: "  30 " is trimmed to 30, so the result
     * is true.
     */
    public static boolean isScheduleUpload(Context mContext) {
        String uploadTime = ResourceUtil.getConfString(mContext, "mx_auto_upload_interval_time");
        if (uploadTime == null) {
            uploadTime = "";
        } else {
            uploadTime = uploadTime.trim();
        }
        // The "0" check is only a shortcut. Parsing would give false for it too.
        if (TextUtils.isEmpty(uploadTime) || "0".equalsIgnoreCase(uploadTime)) {
            return false;
        }
        try {
            // parseInt does not accept surrounding spaces, so the trim above is required. "-5"
            // parses but is not positive.
            return Integer.parseInt(uploadTime) > 0;
        } catch (Exception localException) {
            return false;
        }
    }

    public static boolean isDisplaySaveToCloudDiskOption(Context mContent) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return false;
        }
        int networkId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        // The current identity's id is passed as the second argument of the scheme lookup.
        if (MXCacheManager.getInstance().getAppConfigByScheme("cloud_drive://", networkId) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断参数是否在白名单中
     *
     * @param context
     * @param param
     * @return
     */
    public static boolean isInParamWhiteList(Context context, String param) {
        // Null or empty parameters are never in the list.
        if (TextUtils.isEmpty(param)) {
            return false;
        }

        String[] params = context.getResources().getStringArray(R.array.mx_web_param_white_list);

        for (int i = 0; i < params.length; i++) {
            // Matching is by prefix against the resource array. Example: an entry "abc" accepts
            // "abc", "abcd" and "abc=1".
            if (param.startsWith(params[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the VPN manager class can be loaded by name. A missing class throws
     * ClassNotFoundException, which gives false.
     */
    public static boolean checkVPNExit() {
        try {
            // class exists
            Class<?> cls = Class.forName("com.welbefen.mxsocks.manager.MXVPNKit");
            if (null != cls) {
                return true;
            }
        } catch (Exception ce) {
        }

        return false;
    }


    /**
     * Returns the system navigation bar height in pixels, or 0 when hasNavBar says there is none
     * or the dimension resource is missing.
     */
    static public int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {

            Resources res = context.getResources();
            // Reads the framework's own dimension by name, so the value follows the device's
            // resources.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }


    /**
     * Decides whether a navigation bar is shown. The framework config flag is used first, and an
     * emulator-style system property can override it.
     */
    static public boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        boolean result = false;
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // A property value of "1" means hardware keys, so there is no bar. "0" forces a bar.
            // Any other value, including null, keeps the config flag.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            result = hasNav;
        } else { // fallback
            // Without the framework flag, a device with no permanent menu key is assumed to have a
            // navigation bar.
            result = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return result;
    }


    /**
     * Reads the qemu.hw.mainkeys system property by reflection on API 19 and above. Any failure,
     * or an older API, gives null.
     */
    static private String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                // SystemProperties.get is called statically, so null is passed as the receiver.
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * 保存在SD卡
     *
     * @param mBitmap
     * @param fileName
     * @return
     */
    public static String SaveBitmap(Bitmap mBitmap, String fileName) {
        // Saves the bitmap as a quality-90 JPEG named fileName + "edittemp.jpg" in the photo edit
        // folder. It returns the absolute path, or null when external storage is not mounted or
        // compression fails.
        String path = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File f = new File(Constant.MX_PHOTO_EDIT_PATH);
            if (!f.exists()) {
                f.mkdir();
            }
            f = new File(Constant.MX_PHOTO_EDIT_PATH + File.separator
                    + fileName + "edittemp.jpg");
            // An existing file with the same name is deleted and created again, so the new image
            // replaces the old one.
            if (f.exists()) {
                f.delete();
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(f);
                if (null != fos) {
                    // The path is set only when compress reports success. The stream is closed in
                    // finally in every case.
                    if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                        fos.flush();
                        path = f.getAbsolutePath();
                    }
                }
            } catch (IOException e) {

                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return path;
    }

    /**
     * 保存在SD卡
     *
     * @param mBitmap
     * @param savePath
     * @return
     */
    public static String SaveBitmapToPath(Bitmap mBitmap, String savePath) {
        // Writes the bitmap as a quality-90 JPEG to savePath, but only when external storage is
        // mounted. The photo edit folder is also created if missing.
        String path = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File f = new File(Constant.MX_PHOTO_EDIT_PATH);
            if (!f.exists()) {
                f.mkdir();
            }
            // The target file is created when missing. Its parent folder must already exist, or
            // createNewFile fails and the error is printed.
            f = new File(savePath);
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(f);
                if (null != fos) {
                    if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                        fos.flush();
                        fos.close();
                    }
                }
                // The path is returned whenever opening the stream did not throw an IOException.
                path = f.getAbsolutePath();
            } catch (IOException e) {

                e.printStackTrace();
            }

        }
        return path;
    }

    /**
     * 转化为Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap getBitmapByView(View view) {
        // Draws the view into a new ARGB_8888 bitmap of the same size. The view must already be
        // laid out, because a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * 返回URL位图
     *
     * @param url
     * @return
     */
    public static Bitmap loadImageFromUrl(String url, int maxHeight) {

        // Downloads the whole image into memory, then decodes it with a sample size from its
        // height. A null URL or a malformed URL gives null.
        if (url == null)
            return null;
        InputStream in = null;
        BufferedInputStream bin = null;
        ByteArrayOutputStream baos = null;
        Bitmap bitmap = null;
        try {
            // URL.getContent blocks while downloading, so this must not run on the main thread.
            URL u = new URL(url);
            in = (InputStream) u.getContent();// 下载图片
            bin = new BufferedInputStream(in, 4096);
            baos = new ByteArrayOutputStream();
            int len = -1;
            byte[] buf = new byte[1024];
            while ((len = bin.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.close();
            bin.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bin != null) {
                    bin.close();
                } else if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // When the stream could not be opened, baos is still null and null is returned. A partial
        // download still goes on to decode.
        if (baos == null) {
            return null;
        }
        byte[] content = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(content, 0, content.length, options);

        options.inJustDecodeBounds = false;

        // Example: height 2000 with maxHeight 800 gives (int) 2.5 = 2. Height 500 gives 0, which
        // is raised to 1. Height 4000 gives 5, which is capped at 3.
        int scale = (int) ((float) options.outHeight / (float) maxHeight);

        // 采样率限制在1到3之间
        if (scale <= 0) {
            scale = 1;
        } else if (scale > 3) {
            scale = 3;
        }
        options.inSampleSize = scale;

        // 避免outof memory
        try {
            bitmap = BitmapFactory.decodeByteArray(content, 0, content.length,
                    options);
        } catch (OutOfMemoryError e) {
            System.gc();
        }
        return bitmap;
    }

    /**
     * Turns a content or file Uri into a File. It returns null for other schemes or when no path
     * can be found.
     */
    public static File getFileWithUri(Uri uri, Activity activity) {
        String filePath = null;
        String scheme = uri.getScheme();
        // For content Uris, the _data column of the first row is read. The cursor is always closed
        // in finally.
        if ("content".equals(scheme)) {
            String[] filePathColumn = {"_data"};
            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // When the provider has no _data column, only Uris from this app's
                    // "<package>.fileprovider" authority are resolved, through parseOwnUri.
                    if (columnIndex >= 0) {
                        filePath = cursor.getString(columnIndex);
                    } else {
                        /*
                         * 兼容 FileProvider 的 Uri 没有 _data 列的情况
                         */
                        if (TextUtils.equals(uri.getAuthority(), activity.getPackageName() + ".fileprovider")) {
                            filePath = parseOwnUri(activity, uri);
                        }
                    }

                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(scheme)) {
            // A file Uri already carries the path.
            filePath = uri.getPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return new File(filePath);
        }
        return null;
    }

    /**
     * Returns a local path for a Uri. For this app's fileprovider, the first "camera_photos/"
     * segment is removed from the Uri path. Example: "/camera_photos/img.jpg" becomes "/img.jpg"
     * as an absolute path.
     */
    public static String parseOwnUri(Context context, Uri uri) {
        String path;
        if (uri == null) {
            path = null;
        } else if (TextUtils.equals(uri.getAuthority(), context.getPackageName() + ".fileprovider")) {
            /* FileProvider 读取Uri Path */
            path = new File(uri.getPath().replace("camera_photos/", "")).getAbsolutePath();
        } else {
            // Uris from other authorities return their raw path without any check.
            path = uri.getPath();
        }
        return path;
    }


    /**
     * Shows the string with everything except the first three and last three characters starred.
     * Example: "1234567890" shows as "123****890".
     */
    public static void setHideCardId(TextView textView, String string) {
        if (TextUtils.isEmpty(string)) {
            textView.setText("");
            return;
        }
        char[] beforeChar = string.toCharArray();
        StringBuilder afterChar = new StringBuilder();
        for (int i = 0; i < beforeChar.length; i++) {
            // For strings of six or fewer characters the range is empty, so nothing is starred.
            // Example: "12345" is shown unchanged.
            if (i >= 3 && i <= beforeChar.length - 4) {
                afterChar.append("*");
            } else {
                afterChar.append(beforeChar[i]);
            }
        }
        textView.setText(afterChar.toString());
    }

    public static String getValueByName(String url, String name) {
        String[] arrSplit = null;

        //截取参数字符串
        String strUrlParam = url.substring(url.indexOf("?") + 1);
        // Everything after the first "?" is split on "&". Without a "?", indexOf gives -1, so the
        // whole URL is split.
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            // The first segment that contains name wins, and "name=" is removed from it. Example:
            // "h?a=1&b=2" with name "b" gives "2". When nothing matches, "" is returned.
            if (strSplit.contains(name)) {
                strSplit = strSplit.replace(name + "=", "");
                return strSplit;
            }
        }
        return "";
    }

    /**
     * Returns the _data column of the first row matching the query, or null. The cursor is always
     * closed.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no _data
            // column.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * 获取专属id
     *
     * @param len
     * @return
     */
    public synchronized static String getConversationMsgLocalId(int len) {
        // Makes a local message id: the current identity id, "_", the current milliseconds, then
        // len random characters. Example: id 42 with len 4 gives "42_" followed by the
        // milliseconds and four random characters.
        UserAccount mAccount = MXCacheManager.getInstance().getCurrentUser();
        char str[] = new char[36];
        str[0] = '0';
        str[1] = '1';
        str[2] = '2';
        str[3] = '3';
        str[4] = '4';
        str[5] = '5';
        str[6] = '6';
        str[7] = '7';
        str[8] = '8';
        str[9] = '9';
        str[10] = 'A';
        str[11] = 'B';
        str[12] = 'C';
        str[13] = 'D';
        str[14] = 'E';
        str[15] = 'F';
        str[16] = 'G';
        str[17] = 'H';
        str[18] = 'I';
        str[19] = 'J';
        str[20] = 'K';
        str[21] = 'L';
        str[22] = 'M';
        str[23] = 'N';
        str[24] = 'O';
        str[25] = 'P';
        str[26] = 'Q';
        str[27] = 'R';
        str[28] = 'S';
        str[29] = 'T';
        str[30] = 'U';
        str[31] = 'V';
        str[32] = 'W';
        str[33] = 'X';
        str[34] = 'Y';
        str[35] = 'Z';
        // 随机数
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // 循环
        for (int i = 0; i < len; i++) {
            // Each character is picked uniformly from the 36 entries above, digits first and then
            // capital letters.
            int point = random.nextInt(36);
            // 拼接字符串
            sb.append(str[point]);
        }
        long timeMillis = System.currentTimeMillis();
        // Without a logged-in identity, the id is only the random characters, with no prefix or
        // time.
        if (null != mAccount && null != mAccount.getCurrentIdentity()) {
            return mAccount.getCurrentIdentity().getId() + "_" + timeMillis + sb.toString();
        }
        // The method is synchronized, so two ids are never built in parallel. Ids from one
        // millisecond differ only in their random part.
        return "" + sb.toString();
    }

    /**
     * 处理特殊文本点击事件
     *
     * @param context
     * @param uri     URI
     */
    public static void handleSpecialTextClick(Context context, Uri uri) {

        // A mailto link opens a mail composer, and any other Uri opens with ACTION_VIEW. The
        // browser application id extra is set to this package in both cases.
        if (uri != null && "mailto".equals(uri.getScheme())) {
            PackageManager mPackageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
            //如果没有安装邮件客户端
            if (mPackageManager.resolveActivity(intent, 0) == null) {
                // When no app can take SENDTO for the address, an error toast asks for a mail app
                // and nothing starts.
                ToastUtils.toast(R.string.mx_toast_please_install_mail_app, ToastUtils.ToastType.ERROR);
            } else {
                // When the kit's mail feature and the mail app are both enabled, the intent is
                // sent to the built-in compose screen instead of an outside app.
                if (MXFeatureEngine.getInstance(context).isMailEnable() && MXMail.isMailAppEnable(context)) {
                    intent.setClass(context, MessageCompose.class);
                }
                context.startActivity(intent);
            }
        } else {
            // The Uri may be any scheme. If no activity can handle it, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
            context.startActivity(intent);
        }

    }

    /**
     * Returns the upload limit in MB. It is 50 when no user is logged in, and otherwise whatever
     * the account's client settings hold.
     */
    public static int uploadFileMaxSize() {
        int uploadedFileMaxSize = 50;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            int accountId = userAccount.getAccount_id();
            // The client settings for the account must exist, because they are used without a null
            // check.
            uploadedFileMaxSize = MXCacheManager.getInstance().getClientSettings(accountId).getUploaded_file_max_size();
        }
        return uploadedFileMaxSize;
    }

    /**
     * 显示通用提示对话框
     *
     * @param context
     * @param title
     * @param content
     */
    public static void showAlertDialog(Context context, String title, String content) {
        // Shows a message with a single OK button that only dismisses. A null title leaves the
        // title out.
        final MXDialog.Builder builder = new MXDialog.Builder(context);
        if (null != title) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog,
                                final int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows a dialog for a detected phone number in chat, with actions to call, copy the number,
     * or add it to contacts. obj must carry "name" and "mobile". A null obj does nothing.
     */
    public static void addPhoneToContactOrDial(final Context context, JSONObject obj) {
        if (null == obj) return;
        final String NAME_VALUE = obj.getString("name");
        final String MOBILE_NUM = obj.getString("mobile");
        List<String> strList = new ArrayList<>();
        strList.add(context.getString(R.string.chat_phone_call));
        strList.add(context.getString(R.string.chat_copy_number));
        strList.add(context.getString(R.string.chat_add_contact_for_phone));

        new ChatTextDetectionNumberDialog.Builder(context)
                .setPhoneNumber(MOBILE_NUM)
                .setListAction(strList)
                .setOnItemClickListener(item -> {
                    // The picked item is matched by its localized label, so the list labels and
                    // these checks must use the same strings.
                    if (item.equals(context.getString(R.string.chat_phone_call))) {
                        if (!(MOBILE_NUM == null || "".equals(MOBILE_NUM))) {
                            WBSysUtils.dialSystem(context, MOBILE_NUM);
                        }
                    } else if (item.equals(context.getString(R.string.chat_copy_number))) {
                        // Puts the number on the clipboard as plain text with no label.
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cmb != null) {
                            cmb.setPrimaryClip(ClipData.newPlainText(null, MOBILE_NUM));
                            if (cmb.hasPrimaryClip()) {
                                // 获取粘贴板的文本内容
                                cmb.getPrimaryClip().getItemAt(0).getText();
                            }
                        }
                    } else if (item.equals(context.getString(R.string.chat_add_contact_for_phone))) {
                        // Adding a contact needs both name and mobile to be non-empty. Otherwise
                        // an error toast asks for complete contact info.
                        if (!"".equals(NAME_VALUE) && !"".equals(MOBILE_NUM)) {
                            createAddOrSaveContact(context, NAME_VALUE, MOBILE_NUM);
                        } else {
                            ToastUtils.toast(context.getString(R.string.mx_toast_please_complete_contact_info), ToastUtils.ToastType.ERROR);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Offers to save as a new contact or add to an existing one, after asking for permission to
     * write contacts. The context must be an Activity.
     */
    public static void createAddOrSaveContactForPersonDetails(final Context context, final String nameValue, final String mobileValue) {
        final String[] items = new String[]{context.getString(R.string.mx_dialog_operation_item_save_contacts), context.getString(R.string.mx_dialog_operation_item_add_new_contacts)};
        final PermissionRequest request = new PermissionRequest((Activity) context);
        final MXDialog.Builder builder = new MXDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog,
                                final int which) {
                dialog.dismiss();
                request.requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Item 0 saves a new contact, unless a contact with this name and number
                        // already exists, in which case a dialog that cannot be cancelled says so.
                        // Item 1 adds the number to an existing contact.
                        if (which == 0) {
                            // 保存联系人
                            if (LocalContactService.getInstance().checkContactExists(context, nameValue, mobileValue)) {
                                // The notice dialog has one OK button and setCancelable(false), so
                                // the back key cannot close it.
                                final MXDialog.Builder builder2 = new MXDialog.Builder(context);
                                builder2.setMessage(context.getString(R.string.mx_dialog_operation_item_contacts_exists));
                                builder2.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int which) {
                                        dialog.dismiss();
                                    }
                                });
                                final Dialog dialogOk = builder2.create();
                                dialogOk.setCancelable(false);
                                dialogOk.show();
                            } else {
                                WBSysUtils.addContact(context, nameValue, mobileValue);
                            }
                        } else {
                            WBSysUtils.saveExistContact(context, nameValue, mobileValue);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        MXLog.log("mxdebug", "[createAddOrSaveContact]requestPermissions onDenied");
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        PermissionRequest.showDialog(context, PermissionRequest.deniedPermissionToMsg(deniedPermission));
                    }
                });
            }
        });
        builder.show();
    }

    /**
     * Same choice as the version above, but shown in the number detection dialog. It needs both
     * read and write contacts permission, and an existing contact is reported with a toast.
     */
    public static void createAddOrSaveContact(final Context context, final String nameValue, final String mobileValue) {
        final PermissionRequest request = new PermissionRequest((Activity) context);
        List<String> strList = new ArrayList<>();
        strList.add(context.getString(R.string.mx_dialog_operation_item_save_contacts));
        strList.add(context.getString(R.string.mx_dialog_operation_item_add_new_contacts));

        new ChatTextDetectionNumberDialog.Builder(context)
                .setPhoneNumber(mobileValue)
                .setListAction(strList)
                .setOnItemClickListener(item -> {
                    // Permission is requested after an item is tapped, and the chosen label is
                    // checked only once permission is granted.
                    request.requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            // Items are told apart by label. Any label other than "save contacts"
                            // goes to the add-to-existing path.
                            if (item.equals(context.getString(R.string.mx_dialog_operation_item_save_contacts))) {
                                // 保存联系人
                                if (LocalContactService.getInstance().checkContactExists(context, nameValue, mobileValue)) {
                                    ToastUtils.toast(context.getString(R.string.mx_dialog_operation_item_contacts_exists), ToastUtils.ToastType.ERROR);
                                } else {
                                    WBSysUtils.addContact(context, nameValue, mobileValue);
                                }
                            } else {
                                // 保存至已有联系人
                                WBSysUtils.saveExistContact(context, nameValue, mobileValue);
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            MXLog.log("mxdebug", "[createAddOrSaveContact]requestPermissions onDenied");
                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermission) {
                            PermissionRequest.showDialog(context, PermissionRequest.deniedPermissionToMsg(deniedPermission));
                        }
                    });
                })
                .create()
                .show();
    }

    /**
     * Opens the system insert-contact screen with the name and phone filled in. The user confirms
     * the save there.
     */
    public static void addContact(Context context, String nameValue, String mobileValue) {
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_INSERT, uri);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, nameValue);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, mobileValue);
        context.startActivity(intent);
    }

    /**
     * Opens the system pick-or-create contact screen with the number filled in as a work phone.
     */
    public static void saveExistContact(Context context, String nameValue, String mobileValue) {
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType("vnd.android.cursor.item/person");
        intent.setType("vnd.android.cursor.item/contact");
        // Each setType call replaces the previous type, so the intent ends up with the raw-contact
        // item type.
        intent.setType("vnd.android.cursor.item/raw_contact");

        intent.putExtra(ContactsContract.Intents.Insert.PHONE, mobileValue);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        context.startActivity(intent);
    }

    /**
     * Shows a loading dialog with a custom view at once and returns it so the caller can dismiss
     * it. An empty message shows the default sending text.
     */
    public static Dialog showWaittingDialog(Context context, boolean cancelable, String message) {
        MXDialog.Builder builder = new MXDialog.Builder(context);
        builder.setTitle(context.getString(R.string.mx_warning_dialog_title));

        builder.setMessage(null);
        View view = View.inflate(context, R.layout.mx_mail_action_dialog_loading, null);
        TextView loadText = (TextView) view.findViewById(R.id.tv_mx_mail_dialog_loading);
        if (!TextUtils.isEmpty(message)) {
            loadText.setText(message);
        } else {
            loadText.setText(context.getString(R.string.mx_dialog_sending));
        }


        builder.setView(view);

        Dialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        // Touching outside never closes it. Only the back key can, and only when cancelable is
        // true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Returns the full stack trace as text, written through a PrintStream in the platform's
     * default charset.
     */
    public static String getExceptionDetail(Exception e) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        e.printStackTrace(ps);
        return baos.toString();
    }

    /**
     * Compares thread ids with the main looper's thread to label the current thread for logging.
     */
    public static String threadBelongTo() {
        return ((Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) ? "MainThread" : "WorkThread");
    }

    /**
     * 无网络提示语
     *
     * @return
     */
    public static String getNetWorkErrorMessage(Context context) {
        // Returns the same localized no-network text shown by the toasts in the viewer methods.
        return context.getString(R.string.mx_error_no_network);
    }
}
