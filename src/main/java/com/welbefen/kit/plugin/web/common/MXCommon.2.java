package com.welbefen.kit.plugin.web.common;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import cn.gt.igt.library_wxshare.ShareUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.been.share.ShareAppEntity;
import com.gt.base.callback.GtWebviewCallback;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.ClipboardUtils;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.helper.MQTTStartHelper;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library_file_select.content.CommonFile;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.appstore.AppStoreModel;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.module.logdata.utils.NetworkUtil;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.gt.scanner.model.MNScanConfig;
import com.gt.scanner.ui.ScanPreviewActivity;
import com.gt.utils.app.AppInfoUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.utils.chat.MessageCordovaPluginData;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.net.NetworkUtils;
import com.gt.xutil.system.DeviceUtils;
import com.gt.xutil.system.KeyboardUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.dravelin.ivs.easy.app.LiveDetectActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactDetailPublicActivity;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.image.edit.IMGEditActivity;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSettingQRCodeActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.ConversationMessageVoiceHelper;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.pan.PanUploadQueue;
import com.welbefen.kit.internal.pan.activity.PanMainActivity;
import com.welbefen.kit.internal.pan.object.SavePanFileInfo;
import com.welbefen.kit.internal.qr.CaptureActivity;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.api.common.CommonApi;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.FileDownloadUtils;
import com.welbefen.kit.utils.GlideEngine;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.LogConfigurator;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXCommon extends CordovaPlugin {
    private static int CYCLEINDEX;
    private static Map<String, Integer> save2CloudRequest = new HashMap<String, Integer>();
    private volatile Call currentFileDownloadCall;
    private OnWxInvoiceSelectListener onWxInvoiceSelectListener;
    private OnPictureSelectListener onPictureSelectListener;
    private onBocFeePayListener weiXinPayListener;

    private OnFileSelectListener onFileSelectListener;
    private OnGtFileManagerSelectListener onGtFileManagerSelectListener;
    private OnCloudFileSelectListener onCloudFileSelectListener;
    private OnImageSelectListener onImageSelectListener;
    private OnEditImgListener onEditImgListener;
    private OnScannerListener onScannerListener;
    private OnGetSelectorListener getSelectorListener;
    private onFaceRecognitionListener onFaceRecognitionListener;
    private onPermissionListener onPermissionListener;
    GTWebsocketClientService gtWebsocketClientService;

    File targetFile = null;

    HashMap<String, String> mediaMap = new HashMap<String, String>();
    HashMap<String, LocalResource> localResMap = new HashMap<String, LocalResource>();
    /**
     * 存储上传到云盘时用到的限制信息:localUrl-->uploadLimitSize
     */
    HashMap<String, Long> limitUploadSizeMap = new HashMap<>();

    private int maxSize;
    private String currentUrl;
    private String originEditImgPath;
    private String originSaveImgPath;
    private ConversationMessageVoiceHelper mRecordHelper = new ConversationMessageVoiceHelper();
    private String audioParentPath = ConversationCacheUtil.getConversationVoiceTemp() + File.separator;
    private JSONObject audioUrlObj = new JSONObject();
    private JSONArray audioUrlArray = null;
    private String currentRecordPath = null;
    private String currentPlayPath = null;
    private int chooseFileCount = 0;
    private boolean getPrivateResource = false;

    public interface onPermissionListener {
        CallbackContext getPermissionCall();

        void setPermissionCall(CallbackContext callbackContext);
    }

    public interface onFaceRecognitionListener {
        CallbackContext getFaceRecognitionBackContext();

        String getGTMobileFaceAppid();

        void setFaceCallBackContext(CallbackContext callbackContext);

        void setGTMobileFaceAppid(String appId);
    }

    public interface OnScannerListener {
        CallbackContext getScannerBackContext();

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnEditImgListener {
        void onEditImgSelect(String imagePath);

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnCloudFileSelectListener {
        void onFileSelect(String result);

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnGtFileManagerSelectListener {
        void onFileSelect(List<CommonFile> files, int callbackType);

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnFileSelectListener {
        void onFileSelect(String[] filePaths, int callbackType);

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnPictureSelectListener {
        int getCallBackType();

        int getMaxSize();

        void onImageSelect(String[] imagePaths);

        void onImageSelectBase64(String[] imagePaths);

        void setAsyncCallbackContext(CallbackContext callbackContext);

        void setCallBackType(int callBackType);

        void setMaxSize(int maxSize);
    }

    public interface OnGetSelectorListener {
        CallbackContext getAsyncCallbackContext();

        void onCancel();

        void onInvoiceSelect(String json);

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnWxInvoiceSelectListener {
        CallbackContext getAsyncCallbackContext();

        void onCancel();

        void onInvoiceSelect(String json);

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface onBocFeePayListener {
        CallbackContext getBocFeePayContext();

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    public interface OnImageSelectListener {
        void onCloudDriveSelect(String[] filePaths, String[] fileNames, String downloadUrl, long size) throws JSONException;

        void onFail();

        void onFileSelect(String[] filePaths, String[] fileNames, int callbackType) throws JSONException;

        void onImageSelect(String[] imagePaths) throws JSONException;

        void setAsyncCallbackContext(CallbackContext callbackContext);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if (onEditImgListener == null) {
            onEditImgListener = new OnEditImgListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onEditImgSelect(String imagePath) {
                    if (asyncCallbackContext != null) {
                        asyncCallbackContext.success(imagePath);
                    }
                }
            };
        }
        if (onCloudFileSelectListener == null) {
            onCloudFileSelectListener = new OnCloudFileSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onFileSelect(String filePath) {
                    if (asyncCallbackContext != null) {
                        KLog.d("onCloudFileSelect>>" + filePath);
                        asyncCallbackContext.success(filePath);
                    }
                }
            };
        }
        if (onImageSelectListener == null) {
            onImageSelectListener = new OnImageSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void onFail() {
                    if (asyncCallbackContext != null) {
                        asyncCallbackContext.error("Image Select Fail!");
                    }
                }

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onImageSelect(String[] imageUrl) throws JSONException {

                    JSONObject imageUrlObj = new JSONObject();
                    JSONArray localIds = new JSONArray();
                    JSONArray localUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {

                        for (int i = 0; i < imageUrl.length; i++) {
                            String uri = imageUrl[i];

                            copyChooseFileCacheToLocal(uri);
                            int degree = ImageUtil.getBitmapDegree(uri);
                            if (degree != 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                ImageUtil.compressBmpToFile(bitmap, uri);
                            }
                            if (!TextUtils.isEmpty(uri)) {

                                try {
                                    //放到字典里
                                    String encodeUrl = MXBase64Util.encodeUrl(uri);
                                    LocalResource resource = new LocalResource();
                                    resource.setContentType("");

                                    resource.setName("");
                                    resource.setUrl(encodeUrl);
                                    localResMap.put(uri, resource);
                                    mediaMap.put(encodeUrl, uri);
                                    localIdTemp[i] = encodeUrl;
                                    localIds.put("mxLocalResources://" + encodeUrl);
                                    localUrls.put(uri);
                                } catch (UnsupportedEncodingException e) {
                                    MXLog.e("mx_app_warning", e);
                                }
                            }

                        }

                        imageUrlObj.put("localIds", localIds);
                        imageUrlObj.put("localUrls", localUrls);

                        if (asyncCallbackContext != null) {
                            asyncCallbackContext.success(imageUrlObj.toString());
                        }
                    }
                }

                @Override
                public void onFileSelect(String[] imageUrl, String[] fileName,
                                         int callbackType) throws JSONException {

                    JSONObject fileUrlObj = new JSONObject();
                    JSONArray fileUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {
                        for (int i = 0; i < imageUrl.length; i++) {
                            String uri = imageUrl[i];
                            MXLog.log("web_error", "[MXCommon] [onFileSelect] url {} ", uri);

                            copyChooseFileCacheToLocal(uri);
                            if (callbackType == 0) {
                                int degree = ImageUtil.getBitmapDegree(uri);
                                if (degree != 0) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                    bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                    ImageUtil.compressBmpToFile(bitmap, uri);
                                }
                            }
                            String name = fileName[i];
                            if (!TextUtils.isEmpty(uri)) {

                                try {
                                    File file = new File(uri);
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    long fileLength = file.length();
                                    //放到字典里
                                    String encodeUrl = MXBase64Util.encodeUrl(uri);
                                    String mimeTypeByExtension = null;
                                    if (name != null && !TextUtils.isEmpty(name)) {
                                        mimeTypeByExtension = MimeUtility
                                                .getMimeTypeByExtension(name);
                                    }
                                    LocalResource resource = new LocalResource();
                                    if (callbackType == 0) {
                                        resource.setContentType("");
                                    } else {
                                        resource.setContentType(mimeTypeByExtension);
                                    }

                                    resource.setName(name);
                                    resource.setUrl(encodeUrl);
                                    localResMap.put(uri, resource);
                                    mediaMap.put(encodeUrl, uri);
                                    localIdTemp[i] = encodeUrl;

                                    JSONObject obj = new JSONObject();
                                    obj.put("url", "mxLocalResources://" + encodeUrl);
                                    obj.put("thumbnailUrl", "mxLocalResources://" + encodeUrl);
                                    obj.put("localUrl", uri);
                                    obj.put("name", name);
                                    obj.put("contentType", mimeTypeByExtension);
                                    obj.put("size", String.valueOf(fileLength));
                                    obj.put("timestamp", System.currentTimeMillis());

                                    fileUrls.put(i, obj);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        fileUrlObj.put("localRes", fileUrls);

                        if (asyncCallbackContext != null) {
                            MXLog.log("web_error", "[MXCommon] [onFileSelect] native2Js callback details {} ", fileUrlObj.toString());
                            asyncCallbackContext.success(fileUrlObj.toString());

                        }
                    }
                }

                @Override
                public void onCloudDriveSelect(String[] imageUrl, String[] fileName, String downloadPath, long size) throws JSONException {
                    JSONObject fileUrlObj = new JSONObject();
                    JSONArray fileUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {
                        for (int i = 0; i < imageUrl.length; i++) {
                            String uri = imageUrl[i];
                            if (uri == null) {
                                uri = downloadPath;
                            }
                            String name = fileName[i];
                            if (!TextUtils.isEmpty(uri)) {
                                try {
                                    File file = new File(uri);
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    //放到字典里
                                    String encodeUrl = MXBase64Util.encodeUrl(uri);
                                    String mimeTypeByExtension = null;
                                    if (name != null && !TextUtils.isEmpty(name)) {
                                        mimeTypeByExtension = MimeUtility.getMimeTypeByExtension(name);
                                    }
                                    LocalResource resource = new LocalResource();
                                    resource.setContentType(mimeTypeByExtension);
                                    resource.setName(name);
                                    resource.setUrl(encodeUrl);
                                    resource.setDownloadUrl(downloadPath);
                                    resource.setSize(size);
                                    localResMap.put(uri, resource);
                                    mediaMap.put(encodeUrl, uri);
                                    localIdTemp[i] = encodeUrl;

                                    JSONObject obj = new JSONObject();
                                    obj.put("url", "mxLocalResources://" + encodeUrl);
                                    obj.put("thumbnailUrl", "mxLocalResources://" + encodeUrl);
                                    obj.put("localUrl", uri);
                                    obj.put("name", name);
                                    obj.put("contentType", mimeTypeByExtension);
                                    obj.put("size", String.valueOf(size));
                                    obj.put("timestamp", System.currentTimeMillis());

                                    fileUrls.put(i, obj);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        fileUrlObj.put("localRes", fileUrls);

                        if (asyncCallbackContext != null) {
                            asyncCallbackContext.success(fileUrlObj.toString());
                        }
                    }
                }
            };
        }

        if (this.onWxInvoiceSelectListener == null) {
            this.onWxInvoiceSelectListener = new OnWxInvoiceSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public CallbackContext getAsyncCallbackContext() {
                    return asyncCallbackContext;
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onInvoiceSelect(String json) {
                }
            };
        }
        if (this.onPictureSelectListener == null) {
            this.onPictureSelectListener = new OnPictureSelectListener() {
                private CallbackContext asyncCallbackContext;
                private int callBackType;
                private int maxSize;

                @Override
                public int getCallBackType() {
                    return callBackType;
                }

                @Override
                public void setMaxSize(int maxSize) {
                    this.maxSize = maxSize;
                }

                @Override
                public int getMaxSize() {
                    return maxSize;
                }

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void setCallBackType(int callBackType) {
                    this.callBackType = callBackType;
                }

                @Override
                public void onImageSelect(String[] imageUrl) {
                    if (asyncCallbackContext != null) {
                        if (imageUrl != null) {
                            JSONObject imageUrlObj = new JSONObject();
                            JSONArray localIds = new JSONArray();
                            JSONArray localUrls = new JSONArray();
                            final String[] localIdTemp = new String[imageUrl.length];
                            if (imageUrl != null && imageUrl.length > 0) {

                                for (int i = 0; i < imageUrl.length; i++) {
                                    String uri = imageUrl[i];

                                    copyChooseFileCacheToLocal(uri);
                                    int degree = ImageUtil.getBitmapDegree(uri);
                                    if (degree != 0) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                        bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                        ImageUtil.compressBmpToFile(bitmap, uri);
                                    }
                                    if (!TextUtils.isEmpty(uri)) {

                                        try {
                                            //放到字典里
                                            String encodeUrl = MXBase64Util.encodeUrl(uri);
                                            LocalResource resource = new LocalResource();
                                            resource.setContentType("");

                                            resource.setName("");
                                            resource.setUrl(encodeUrl);
                                            localResMap.put(uri, resource);
                                            mediaMap.put(encodeUrl, uri);
                                            localIdTemp[i] = encodeUrl;
                                            localIds.put("mxLocalResources://" + encodeUrl);
                                            localUrls.put(uri);

                                        } catch (UnsupportedEncodingException e) {
                                            MXLog.e("mx_app_warning", e);
                                        }
                                    }

                                }


                                try {
                                    imageUrlObj.put("localIds", localIds);
                                    imageUrlObj.put("localUrls", localUrls);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (asyncCallbackContext != null) {
                                    asyncCallbackContext.success(imageUrlObj.toString());
                                    KLog.d("imageUrlObj>" + imageUrlObj.toString());
                                }
                            }
                        } else if (asyncCallbackContext != null) {
                            asyncCallbackContext.success("");
                        }
                    }
                }

                @Override
                public void onImageSelectBase64(String[] imageUrl) {
                    if (asyncCallbackContext != null && imageUrl != null) {
                        int size = imageUrl.length;
                        final JSONArray base64s = new JSONArray();
                        for (int i = 0; i < size; i++) {
                            File file = new File(imageUrl[i]);
                            final int finalI = i;
                            Luban.compress(cordova.getActivity(), file)
                                    .setMaxSize(maxSize > 0 ? maxSize : 200)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .putGear(4)
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File outFile) {
                                            if (outFile == null) {
                                                return;
                                            }
                                            try {
                                                KLog.d("fileLength>>" + outFile.length());
                                                base64s.put(FileUtils.encodeBase64File(outFile));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            if (finalI == size - 1) {
                                                asyncCallbackContext.success(base64s.toString());
                                                KLog.d("base64s>>" + base64s.toString());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                        }
                    }
                }
            };
        }

        if (this.onFileSelectListener == null) {
            this.onFileSelectListener = new OnFileSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onFileSelect(String[] imageUrl, int callbackType) {
                    JSONArray fileUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {
                        try {
                            for (int i = 0; i < imageUrl.length; i++) {
                                String uri = imageUrl[i];
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] url {} ", uri);
                                copyChooseFileCacheToLocal(uri);
                                if (callbackType == 0) {
                                    int degree = ImageUtil.getBitmapDegree(uri);
                                    if (degree != 0) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                        bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                        ImageUtil.compressBmpToFile(bitmap, uri);

                                    }
                                }

                                if (!TextUtils.isEmpty(uri)) {
                                    try {
                                        File file = new File(uri);
                                        if (!file.exists()) {
                                            file.mkdir();
                                        }
                                        long fileLength = file.length();
                                        //放到字典里
                                        String encodeUrl = MXBase64Util.encodeUrl(uri);
                                        String fileName = null;
                                        String mimeTypeByExtension = null;
                                        fileName = file.getName();
                                        if (fileName != null && !TextUtils.isEmpty(fileName)) {
                                            mimeTypeByExtension = MimeUtility
                                                    .getMimeTypeByExtension(fileName);
                                        }
                                        LocalResource resource = new LocalResource();
                                        if (callbackType == 0) {
                                            resource.setContentType("");
                                        } else {
                                            resource.setContentType(mimeTypeByExtension);
                                        }

                                        resource.setName(fileName);
                                        resource.setUrl(encodeUrl);
                                        localResMap.put(uri, resource);
                                        mediaMap.put(encodeUrl, uri);
                                        localIdTemp[i] = encodeUrl;

                                        JSONObject obj = new JSONObject();

                                        obj.put("localUrl", uri);
                                        obj.put("name", fileName);
                                        obj.put("size", String.valueOf(fileLength));
                                        fileUrls.put(i, obj);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            if (asyncCallbackContext != null) {
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] native2Js callback details {} ", fileUrls.toString());
                                asyncCallbackContext.success(fileUrls.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }

        if (this.onGtFileManagerSelectListener == null) {
            this.onGtFileManagerSelectListener = new OnGtFileManagerSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onFileSelect(List<CommonFile> imageUrl, int callbackType) {
                    JSONObject fileUrlObj = new JSONObject();
                    JSONArray fileUrls = new JSONArray();
                    if (imageUrl != null && imageUrl.size() > 0) {
                        try {
                            for (int i = 0; i < imageUrl.size(); i++) {
                                CommonFile commonFile = imageUrl.get(i);
                                String size = String.valueOf(commonFile.originaSize);
                                try {
                                    if (!TextUtils.isEmpty(commonFile.filePath)) {
                                        File file = new File(commonFile.filePath);
                                        if (!file.exists()) {
                                            file.mkdir();
                                        }
                                        size = String.valueOf(file.length());
                                    }
                                    JSONObject obj = new JSONObject();
                                    obj.put("localUrl", commonFile.filePath);
                                    obj.put("name", commonFile.fileName);
                                    obj.put("size", size);
                                    obj.put("fileType", commonFile.fileType);
                                    obj.put("fileId", commonFile.fileId);
                                    obj.put("date", commonFile.date);
                                    fileUrls.put(i, obj);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (asyncCallbackContext != null) {
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] native2Js callback details {} ", fileUrls.toString());
                                asyncCallbackContext.success(fileUrls.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }

        if ("getSSOToken".equals(action)) {
            String redirectURI = args.getString(0);
            CommonApi.getInstance().getSSOToken(this.cordova.getActivity().getBaseContext(), redirectURI, callbackContext);
        } else if ("getCurrentUser".equals(action)) {
            MXLog.log("web_error", "[MXCommon] [getCurrentUser]");
            JSONObject data = CommonApi.getInstance().getCurrentUser(this.cordova.getActivity());
            if (data != null) {
                MXLog.log("web_error", "[MXCommon] [getCurrentUser]data:{}", data.toString());
                callbackContext.success(data);
            } else {
                callbackContext.success(this.cordova.getActivity().getString(
                        R.string.mx_error_js_api_get_user_fail));
            }

        } else if ("getServerUrl".equals(action)) {
            callbackContext.success(CommonApi.getInstance().getServerUrl());
        } else if ("getWaterMarkUrl".equals(action)) {
            callbackContext.success(CommonApi.getInstance().getWaterMarkUrl());
        } else if ("download".equals(action)) {
            MXLog.e("FileViewTool", "action is download");
            this.cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    MXLog.e("FileViewTool", "getThreadPool().execute");
                    String url = null;
                    try {
                        url = args.getString(0);
                        MXLog.e("FileViewTool", "action is download url is " + url);
                    } catch (JSONException e) {
                        MXLog.e("FileViewTool", "JSONException:" + e.toString());
                        MXLog.e("mx_app_warning", e);
                    }
                    long size = args.optLong(1);
                    MXLog.e("FileViewTool", "action is download size is " + size);
                    if (size != 0L) {
                        downloadFile(url, size, callbackContext);
                    } else {
                        downloadFile(url, null, callbackContext);
                    }
                }
            });

            return true;
        } else if ("call".equals(action)) {
            String phoneNumber = null;
            phoneNumber = args.getString(0);

            if (!TextUtils.isEmpty(phoneNumber)) {
                PhoneToolsUtils.callPhoneNumber(phoneNumber, this.cordova.getActivity());
            }
        } else if ("getPersonInfo".equals(action)) {
            String loginName = args.getString(0);
            CommonApi.getInstance().getPersonInfo(this.cordova.getActivity().getBaseContext(), loginName, callbackContext);
        } else if ("viewPersonInfo".equals(action)) {
            if (ResourceUtil.getConfBoolean(this.cordova.getActivity().getBaseContext(), "js_api_view_person_info_forbidden")) {
                callbackContext.mxError("forbidden");
                return false;
            }
            String personId = args.optString(0);
            MXAPI.getInstance(this.cordova.getActivity().getBaseContext()).viewPersonInfo(personId);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackContext.success();
                }
            }, 1500);
        } else if ("api".equals(action)) {
            JSONObject data = args.getJSONObject(0);
            CommonApi.getInstance().invokeRequrst(this.cordova.getActivity(), data, false, false, callbackContext);
        } else if ("ajax".equals(action)) {
            if (!WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
                JSONObject resultObj = new JSONObject();
                try {
                    resultObj.put("status", -1);
                    resultObj
                            .put("data",
                                    this.cordova
                                            .getActivity()
                                            .getResources()
                                            .getString(R.string.mx_common_js_ajax_network_error));
                    resultObj.put("headers", new JSONObject());
                    callbackContext.error(resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
            JSONObject data = args.getJSONObject(0);
            if (data != null) {
                return invokeAjaxRequrst(data, true, true, callbackContext);
            }
        } else if ("loginWithToken".equals(action)) {//返回主页面
            String access_token = args.optString(0);
            String token_type = args.optString(1);
            String expires_in = args.optString(2);
            String refresh_token = args.optString(3);
            String third_return_params = args.optString(4);
            String mqtt_password = args.optString(5);
            UserToken userToken = new UserToken();
            userToken.setAccess_token(access_token);
            userToken.setToken_type(token_type);
            userToken.setExpires_in(Long.parseLong(expires_in));
            userToken.setRefresh_token(refresh_token);
            userToken.setMqtt_password(mqtt_password);
            MXPreferenceEngine.getInstance(this.cordova.getActivity()).saveUserToken(userToken);
            final WBUserService userService = new WBUserService();
            MXContext.getInstance().resetCurrentConversationID();
            MXContext.getInstance().resetCurrentDraftConversationID();
            WBSysUtils.setHeader2ImageLoader(this.cordova.getActivity());
            if (WBSysUtils.isNetworkConnected(this.cordova.getActivity().getBaseContext())) {
                userService.getUserAllIdentify(new WBViewCallBack(
                        this.cordova.getActivity().getBaseContext()) {

                    @Override
                    public void success(Object data) {
                        if (data != null) {
                            MXKit.getInstance().setLoginListener(new MXKit.MXKitLoginListener() {

                                @Override
                                public void onFail(MXError error) {

                                }

                                @Override
                                public void onSuccess() {
                                    WBSysUtils.setHeader2ImageLoader(context);
                                    MXKit.getInstance().switchToMainScreen(MXCommon.this.cordova.getActivity());
                                }

                                @Override
                                public void onSMSVerify() {

                                }

                            });
                            MXKit.getInstance().initComplete(context);
                            MXCommon.this.cordova.getActivity().finish();


                        } else {
                            MXKit.getInstance().loginFail();
                        }

                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });

            } else {
                MXKit.getInstance().loginFail();
            }

        } else if ("scanQRCode".equals(action) || "scanBarCode".equals(action)) {
            final boolean needResult = args.getBoolean(0);
            int orientation_type = args.optInt(1);
            final WebManager webManager = MXUIEngine.getInstance().getWebManager();
            webManager.setScanListener(new WebManager.ScanListener() {

                @Override
                public void onScanResult(String result) {
                    if (needResult) {
                        callbackContext.success(result);
                    }
                    webManager.setScanListener(null);
                }

                @Override
                public void onScanCancel() {
                    callbackContext.error("Scan Canceled!");
                    webManager.setScanListener(null);
                }
            });
            CaptureActivity.startJSScanCallbacks(this.cordova.getActivity(),
                    orientation_type, needResult);

        } else if ("lanuchApp".equals(action)) {
            String lanuchAppID = args.getString(0);
            String lanuchMiddleData = args.getString(1);

            AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager()
                    .getAppInfoByAppId(this.cordova.getActivity().getBaseContext(),
                            lanuchAppID);
            if (appInfo == null) {
                return true;
            }
            MXAppInfo mxAppInfo = WBSysUtils.convertMXAppInfo(appInfo);
            MXUIEngine.getInstance().getAppCenterManager()
                    .launchAppInfo(this.cordova.getActivity(), mxAppInfo,
                            lanuchMiddleData, null, null);
        } else if ("setAppUnreadCount".equals(action)) {
            String lanuchAppID = args.getString(0);
            int badge = args.getInt(1);
            MXUIEngine.getInstance()
                    .getAppCenterManager()
                    .setAppUnreadCount(this.cordova.getActivity().getBaseContext(), lanuchAppID,
                            badge);
        } else if ("setAppChatUnreadCount".equals(action)) {
            String lanuchAppID = args.getString(0);
            int badge = args.getInt(1);
            MXUIEngine.getInstance()
                    .getAppCenterManager()
                    .setAPPMessageUnreadCount(this.cordova.getActivity().getBaseContext(),
                            lanuchAppID, badge);
        } else if ("chooseImage".equals(action)) {
            MXLog.log("web_error", "[selectImage] args {} ", args.toString());
            JSONArray fromTypeArray;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.mxError("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(0);
            }
            this.cordova.setActivityResultCallback(this);

            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if ("gtChooseImage".equals(action)) {
            MXLog.log("web_error", "[selectImage] args {} ", args.toString());
            JSONArray fromTypeArray;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.mxError("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(0);
            }
            this.cordova.setActivityResultCallback(this);

            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if ("gtChooseImageBase64".equals(action)) {
            MXLog.log("web_error", "[gtChooseImageBase64] args {} ", args.toString());
            JSONArray fromTypeArray;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            int maxSize = args.optInt(2);
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.mxError("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(1);
                onPictureSelectListener.setMaxSize(maxSize);
            }
            this.cordova.setActivityResultCallback(this);
            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if ("chooseCommonFile".equals(action)) {
            int max = 50;
            try {
                max = args.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onFileSelectListener != null) {
                onFileSelectListener.setAsyncCallbackContext(callbackContext);
            }
            ARouter.getInstance()
                    .build("/document/DocumentGtMainActivity")
                    .withInt("maxSize", max)
                    .navigation();
        } else if ("openFileManager".equals(action)) {
            try {
                args.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onGtFileManagerSelectListener != null) {
                onGtFileManagerSelectListener.setAsyncCallbackContext(callbackContext);
            }
            GTEventBus.post("GTCOMMONWEB_OPEN_FILE_MANAGER", "");
        } else if ("chooseGtCloudFile".equals(action)) {
            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onCloudFileSelectListener != null) {
                onCloudFileSelectListener.setAsyncCallbackContext(callbackContext);
            }
            try {
                String lanuchAppID = args.getString(0);
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(this.cordova.getActivity(), lanuchAppID, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("base64ToLocal".equals(action)) {
            String base64 = null;
            try {
                JSONObject obj = args.getJSONObject(0);
                if (obj.has("base64")) {
                    base64 = obj.getString("base64");
                }
            } catch (JSONException e) {
            }

            if (!TextUtils.isEmpty(base64)) {
                Bitmap bitmap = ImageUtil.base64String2Bitmap(base64);
                String fileNamePrefix = base64.substring(0, 15);
                targetFile = ImageUtil.saveBitmap(bitmap, fileNamePrefix);
                if (targetFile != null) {
                    if (onImageSelectListener != null) {
                        onImageSelectListener.setAsyncCallbackContext(callbackContext);
                    }
                    lubanCompressFile(targetFile.getAbsolutePath());
                }
            }
        } else if ("uploadImage".equals(action) || "uploadFile".equals(action)) {
            JSONArray imageUrlArray = args.getJSONArray(0);
            List<UploadFileWrapper> fileWrappers = new ArrayList<UploadFileWrapper>();
            List<UploadFileWrapper> fileWrappersfromPan = new ArrayList<UploadFileWrapper>();
            long uploadLimitSize = 0;
            for (int i = 0; i < imageUrlArray.length(); i++) {
                String url = (String) imageUrlArray.get(i);
                url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                String destPath = null;
                //在这里对上传的数据进行解密操作
                if (url.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                    InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(url);
                    File destFile = encryptedTempFile();
                    com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                    destPath = destFile.getAbsolutePath();
                }

                //需要判断传入的路径是不是本地不存在，不存在不进行上传操作
                File fileTemp = new File(url);
                if (!fileTemp.exists()) {
                    return true;
                }

                UploadFile file = new UploadFile(new File(TextUtils.isEmpty(destPath) ? url : destPath));
                String fileName = "";
                if (url.indexOf("/") != -1) {
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                }
                file.setFileName(fileName);
                if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                    file.setFileType(FileType.IMAGE);
                } else {
                    String catalogFromContentType = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(localResMap.get(url)
                            .getContentType());
                    if (!TextUtils.isEmpty(catalogFromContentType)) {
                        if (catalogFromContentType.equals("image")) {
                            file.setFileType(FileType.IMAGE);
                        } else if (catalogFromContentType.equals("doc")) {
                            file.setFileType(FileType.DOC);
                        } else if (catalogFromContentType.equals("video")) {
                            file.setFileType(FileType.VIDEO);
                        } else if (catalogFromContentType.equals("audio")) {
                            file.setFileType(FileType.AUDIO);
                        } else {
                            file.setFileType(FileType.UNKNOWN);
                        }
                    }
                }

                file.setResUrl(TextUtils.isEmpty(destPath) ? url : destPath);
                UploadFileWrapper fileWrapper = new UploadFileWrapper(file);
                if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                    fileWrapper.setMimeType("image/jpeg");
                } else {
                    fileWrapper.setMimeType(MimeUtility.getMimeTypeByExtension(fileName));
                }
                // 这里判断本地文件浏览记录是否存在，如果存在，不再上传文件
                int file_id = 0;
                File downloadFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + file.getFileName());
                if (downloadFile.exists()) {
                    int id = MXAPI.getInstance(this.cordova.getActivity()).currentUser().getId();
                    List<FilePO> downloadedFileByUser = FileDBService.getInstance(this.cordova.getActivity())
                            .getDownloadedFileByUser(id);
                    for (FilePO filePO : downloadedFileByUser) {
                        String local_file_path = filePO.getLocal_file_path();
                        if (local_file_path.equals(downloadFile.getAbsolutePath())) {
                            file_id = filePO.getFile_id();
                            break;
                        }
                    }
                }
                if (file_id != 0) {
                    fileWrapper.setNeedUpload(false);
                    fileWrapper.setFileId(String.valueOf(file_id));
                    fileWrappersfromPan.add(fileWrapper);
                } else if (localResMap.get(url).getDownloadUrl() != null) {
                    fileWrapper.setNeedUpload(false);
                    fileWrapper.setPanDownloadUrl(localResMap.get(url).getDownloadUrl());
                    fileWrapper.setPanFileSize(String.valueOf(localResMap.get(url).getSize()));
                    fileWrappersfromPan.add(fileWrapper);
                }


                fileWrappers.add(fileWrapper);
                if (limitUploadSizeMap.containsKey(url)) {
                    uploadLimitSize += limitUploadSizeMap.get(url);
                }
            }
            boolean isSender = args.getBoolean(1);
            if (fileWrappersfromPan.size() > 0) {
                uploadMixAttachment(fileWrappers, isSender, uploadLimitSize, callbackContext);
            } else {
                uploadRes(fileWrappers, isSender, uploadLimitSize, false, callbackContext);
            }
            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
        } else if ("copyLink".equals(action)) {
            MXAPI.getInstance(this.cordova.getActivity()).copyLink(
                    this.cordova.getActivity(), currentUrl);
        } else if ("favoriteLink".equals(action)) {
            CordovaActivity cordovaActivity = (CordovaActivity) this.cordova.getActivity();
            cordovaActivity.sendJavascript("MXShare.saveToFavorite()");
        } else if ("openBrowser".equals(action)) {

            MXAPI.getInstance(this.cordova.getActivity()).openBrowser(
                    this.cordova.getActivity(), currentUrl);
        } else if ("browseImages".equals(action)) {
            JSONArray dataArray = args.getJSONArray(0);
            int index = 0;
            if (args.get(1) instanceof Integer) {
                index = args.getInt(1);
            } else {
                String indexStr = args.getString(1);
                try {
                    index = Integer.parseInt(indexStr);
                } catch (Exception e) {

                }
            }
            boolean isShowDownload = true;
            if (args.length() > 2 && args.get(2) instanceof Boolean) {
                isShowDownload = args.getBoolean(2);
            }
            List<ImageUrl> data = new ArrayList<ImageUrl>();
            List<String> encrypt_urls_js = new ArrayList<String>();
            for (int i = 0; i < dataArray.length(); i++) {
                ImageUrl urlDetail = new ImageUrl();
                String imageUrl = getImageNewUrlByType(dataArray.getString(i));
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("mxlocalresources")) {
                    imageUrl = getLocalUrlByLocalId(imageUrl);
                    if (imageUrl.startsWith("file://")) {
                        imageUrl = imageUrl.replace("file://", "");
                    }
                    //需要解密后再进行查看操作
                    if (imageUrl.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(imageUrl);
                        File destFile = encryptedTempFile();
                        encrypt_urls_js.add(destFile.getAbsolutePath());
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                        imageUrl = destFile.getAbsolutePath();
                    }
                    imageUrl = "file://" + imageUrl;
                    if (!TextUtils.isEmpty(imageUrl)) {
                        imageUrl = imageUrl;
                    }
                }
                urlDetail.setThumbnailUrl(imageUrl);
                urlDetail.setOrignalUrl(imageUrl);
                urlDetail.setNormalUrl(imageUrl);
                data.add(urlDetail);
            }
            Intent intent = new Intent(this.cordova.getActivity(), ImageDetailsActivity.class);
            intent.putExtra("encrypt_urls_js", (Serializable) encrypt_urls_js);
            intent.putExtra("js_save_image_enabled", isShowDownload);
            intent.putExtra("image_position", index);
            intent.putExtra("intent_key_browse_js", isShowDownload);
            intent.putExtra("image_urls", (Serializable) data);
            intent.putExtra("activity_start_anim",
                    MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
            this.cordova.getActivity().startActivity(intent);
        } else if ("setGoBackListener".equals(action)) {
            MXUIEngine.getInstance().getWebManager()
                    .setPageEventListener(new WebManager.WebViewPageEventListener() {

                        @Override
                        public void onGoBack(String url) {
                            callbackContext.mxSuccess(url, true);
                        }

                        @Override
                        public void finish() {
                        }
                    });
        } else if ("uploadLog".equals(action)) {
            uploadLog(args.getString(0), callbackContext);
            PluginResult r = new PluginResult(PluginResult.Status.NO_RESULT);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);
        } else if ("startRecord".equals(action)) {
            //开始录音
            if (this.cordova.getActivity().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                //有录音权限
                mRecordHelper.startRecording(audioParentPath);
                currentRecordPath = mRecordHelper.getCurrentFilePath();
            } else {
                new PermissionRequest(this.cordova.getActivity()).requestPermissions(new String[]{
                                Manifest.permission.RECORD_AUDIO}
                        , new PermissionListener() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                showPermissionDialog(PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                            }

                            @Override
                            public void onShouldShowRationale(List<String> rationalePermissions) {
                                showPermissionDialog(PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                            }
                        });
            }
        } else if ("stopRecord".equals(action)) {
            //录音结束  录音以amr格式存储
            mRecordHelper.stopRecording();
            if (currentRecordPath != null && !currentRecordPath.equals("")) {
                JSONArray localUrls = new JSONArray();
                try {
                    //放到字典里
                    String encodeUrl = MXBase64Util.encodeUrl(currentRecordPath);
                    LocalResource resource = new LocalResource();
                    audioUrlArray = new JSONArray();
                    resource.setContentType("audio/amr");
                    resource.setName("");
                    resource.setUrl(encodeUrl);
                    localResMap.put(currentRecordPath, resource);
                    mediaMap.put(encodeUrl, currentRecordPath);
                    audioUrlArray.put("mxLocalResources://" + encodeUrl);
                    localUrls.put(currentRecordPath);
                } catch (UnsupportedEncodingException e) {
                    MXLog.e("mx_app_warning", e);
                }
                try {
                    audioUrlObj.put("localIds", audioUrlArray);
                    audioUrlObj.put("localUrls", localUrls);
                    //这里应该将录音的文件通过localId的方式制作json返回到前端
                    callbackContext.success(audioUrlObj.toString());
                } catch (JSONException e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        } else if ("playVoice".equals(action)) {
            JSONArray urls = args.getJSONArray(0);
            String uri = (String) urls.get(0);
            uri = trimPublicLocalResUrl(uri);
            String localPath = getLocalUrlByLocalId(uri);
            currentPlayPath = localPath;
            if (AudioMediaManager.getInstance().isPlaying()) {
                AudioMediaManager.getInstance().stopAudio();
            }
            File f = new File(localPath);
            if (f.exists()) {

                if (!f.exists()) {
                    MXLog.d("error", "the file is not exist,please record the audio ");
                }
                AudioMediaManager.getInstance().setAudioFile(f);
                AudioMediaManager.getInstance().stopBackgroundAudioFocus(this.cordova.getActivity(), true);
                AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, 0);
            } else {
                downloadFile(args.getString(0), null, null);
            }
        } else if ("pauseVoice".equals(action)) {
            JSONArray urls = args.getJSONArray(0);
            String uri = (String) urls.get(0);
            uri = trimPublicLocalResUrl(uri);
            String localPath = getLocalUrlByLocalId(uri);
            if (localPath != null && localPath.equals(currentPlayPath)) {
                AudioMediaManager.getInstance().pauseAudio();
            }
        } else if ("stopVoice".equals(action)) {
            JSONArray urls = args.getJSONArray(0);
            String uri = (String) urls.get(0);
            uri = trimPublicLocalResUrl(uri);
            String localPath = getLocalUrlByLocalId(uri);
            if (localPath != null && localPath.equals(currentPlayPath)) {
                AudioMediaManager.getInstance().stopAudio();
            }
        } else if ("getVersionInfo".equals(action)) {
            String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
            int versionCode = AppcenterUtils.getAPPVsrsionCode(this.cordova.getActivity().getBaseContext(), appId);
            String versionName = AppcenterUtils.getAPPVsrsionName(this.cordova.getActivity().getBaseContext(), appId);
            if (versionName != null) {
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("version_code", versionCode);
                jsonObject.put("version_name", versionName);
                callbackContext.success(jsonObject.toJSONString());
            }
            return false;
        } else if ("h5Log".equals(action)) {
            String content = args.getString(0);
            MXLog.log("web_error", content);
            return false;
        } else if ("openUrlPage".equals(action)) {
            WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
            String url = args.getString(0);
            String type = UrlUtils.getUrlParamValue(url);
            if (!type.equals("2")) {
                onWebViewUIChangeListener.openUrlPage(url);
            } else {
                ARouter.getInstance()
                        .build("/GTCommonWebview/CommonWebActivity")
                        .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                        .navigation();
            }
            return false;
        } else if ("uploadFileToCloud".equals(action)) {
            String deviceId = args.getString(0);
            String iosDeviceId = args.getString(1);
            ConversationService conversationService = new ConversationService();
            conversationService.storeFileTocloud(deviceId, iosDeviceId, new WBViewCallBack(this.cordova.getActivity().getBaseContext()) {

                @Override
                public void success(Object data) {
                    callbackContext.success();
                }

                @Override
                public void failure(MXError error) {
                    callbackContext.error(error.getMessage());
                }
            });
        } else if ("checkLicense".equals(action)) {
            String appIdStr = args.getString(0);
            callbackContext.success(String.valueOf(MXAPI.getInstance(this.cordova.getActivity()).isFeatureEnable(this.cordova.getActivity().getBaseContext(), appIdStr)));
        } else if ("jumpLogin".equals(action)) {
            //返回登陆页面页面
            MXLog.log("mxdebug", "cordova jumpLogin to LoginActivity ");
            MXKit.getInstance().logout(this.cordova.getActivity(), new MXKit.MXKitLogoutListener() {
                @Override
                public void onLogout() {
                    WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                            .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
                    onWebViewUIChangeListener.closeWindow();
                    GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
                    MXKit.getInstance().clear(cordova.getActivity().getApplicationContext());
                    MQTTStartHelper.getInstance().stopMqttConnect(APP.INSTANCE);
                    MXError mxError = new MXError();
                    mxError.setMessage("");
                    MXKit.getInstance().callbackUserConflict(mxError);
                }
            });
        } else if ("uploadFile2Cloud".equals(action)) {
            JSONArray imageUrlArray = args.optJSONArray(0);
            long dirId = args.optLong(1);
            List fileWrappers = new ArrayList<>();
            List mxFileIds = new ArrayList<>();
            long uploadLimitSize = 0;
            for (int i = 0; i < imageUrlArray.length(); i++) {
                String url = (String) imageUrlArray.get(i);
                boolean filter = false;
                if (!url.startsWith("mxLocalResources")) {
                    try {
                        int mxfileId = Integer.parseInt(url);
                        mxFileIds.add(mxfileId);
                        filter = true;
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                if (!filter) {
                    url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                    //需要判断传入的路径是不是本地不存在，不存在不进行上传操作
                    File fileTemp = new File(url);
                    if (!fileTemp.exists()) {
                        continue;
                    }
                    UploadFile file = new UploadFile(new File(url));
                    String fileName = "";
                    if (url.indexOf("/") != -1) {
                        fileName = url.substring(url.lastIndexOf("/") + 1);
                    }
                    file.setFileName(fileName);
                    if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                        file.setFileType(FileType.IMAGE);
                    } else {
                        String catalogFromContentType = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(localResMap.get(url)
                                .getContentType());
                        if (!TextUtils.isEmpty(catalogFromContentType)) {
                            if (catalogFromContentType.equals("image")) {
                                file.setFileType(FileType.IMAGE);
                            } else if (catalogFromContentType.equals("doc")) {
                                file.setFileType(FileType.DOC);
                            } else if (catalogFromContentType.equals("video")) {
                                file.setFileType(FileType.VIDEO);
                            } else if (catalogFromContentType.equals("audio")) {
                                file.setFileType(FileType.AUDIO);
                            } else {
                                file.setFileType(FileType.UNKNOWN);
                            }
                        }
                    }

                    file.setResUrl(url);
                    UploadFileWrapper fileWrapper = new UploadFileWrapper(file);
                    if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                        fileWrapper.setMimeType("image/jpeg");
                    } else {
                        fileWrapper.setMimeType(MimeUtility.getMimeTypeByExtension(fileName));
                    }
                    fileWrappers.add(fileWrapper);
                    if (limitUploadSizeMap.containsKey(url)) {
                        uploadLimitSize += limitUploadSizeMap.get(url);
                    }
                }
            }

            ConnectivityManager mConnectivity = (ConnectivityManager) this.cordova.getActivity().getSystemService("connectivity");
            NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (!WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
                ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
            } else {
                boolean isConnectedWifi = info.isAvailable()
                        && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
                String limitSize = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_down_file_size_limit");
                int limitFileSize = 0;
                if (!TextUtils.isEmpty(limitSize)) {
                    limitFileSize = Integer.parseInt(limitSize);
                }
                if (!isConnectedWifi && uploadLimitSize > limitFileSize) {
                    final List finalFileWrappers = fileWrappers;
                    final long finalDirId = dirId;
                    WBSysUtils.showSystemDialog(this.cordova.getActivity(),
                            this.cordova.getActivity().getResources().getString(R.string.mx_system_tip),
                            this.cordova.getActivity().getResources().getString(R.string.mx_file_to_server_no_wifi_confirm),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    uploadToPan(MXCommon.this.cordova.getActivity(), finalDirId, finalFileWrappers, mxFileIds,
                                            callbackContext);
                                }
                            }, null, true);
                } else {
                    uploadToPan(this.cordova.getActivity(), dirId, fileWrappers, mxFileIds,
                            callbackContext);
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);
        } else if ("saveFile2Cloud".equals(action)) {
            JSONArray imageUrlArray = args.optJSONArray(0);
            if (imageUrlArray == null)
                return true;
            List<SavePanFileInfo> fileWrappers = new ArrayList<>();
            List<Integer> mxFileIds = new ArrayList<>();
            long uploadLimitSize = 0;
            for (int i = 0; i < imageUrlArray.length(); i++) {
                String url = ((JSONObject) imageUrlArray.get(i)).getString("url");
                boolean filter = false;
                if (!url.startsWith("mxLocalResources")) {
                    try {
                        int mxfileId = Integer.parseInt(url);
                        mxFileIds.add(mxfileId);
                        filter = true;
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                if (!filter) {
                    url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                    //需要判断传入的路径是不是本地不存在，不存在不进行上传操作
                    File fileTemp = new File(url);
                    if (!fileTemp.exists()) {
                        continue;
                    }

                    SavePanFileInfo info = new SavePanFileInfo();
                    String fileName = "";
                    if (url.indexOf("/") != -1) {
                        fileName = url.substring(url.lastIndexOf("/") + 1);
                    }
                    info.setFileName(fileName);
                    if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                        info.setFileType("file");
                    } else {
                        String catalogFromContentType = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(localResMap.get(url)
                                .getContentType());
                        if (!TextUtils.isEmpty(catalogFromContentType)) {
                            if (catalogFromContentType.equals("doc")) {
                                info.setFileType("word");
                            } else {
                                info.setFileType(catalogFromContentType);
                            }
                        }
                    }
                    info.setFilePath(url);
                    info.setUniqueness("saveFile2Cloud-" + callbackContext.hashCode());
                    fileWrappers.add(info);
                    if (limitUploadSizeMap.containsKey(url)) {
                        uploadLimitSize += limitUploadSizeMap.get(url);
                    }
                }
            }
            save2CloudRequest.put("saveFile2Cloud-" + callbackContext.hashCode(), imageUrlArray.length());

            ConnectivityManager mConnectivity = (ConnectivityManager) this.cordova.getActivity().getSystemService("connectivity");
            NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (!WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
                ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
            } else {
                boolean isConnectedWifi = info.isAvailable()
                        && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
                String limitSize = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_down_file_size_limit");
                int limitFileSize = 0;
                if (!TextUtils.isEmpty(limitSize)) {
                    limitFileSize = Integer.parseInt(limitSize);
                }
                if (!isConnectedWifi && uploadLimitSize > limitFileSize) {
                    final List<SavePanFileInfo> finalFileWrappers = fileWrappers;
                    WBSysUtils.showSystemDialog(this.cordova.getActivity(),
                            this.cordova.getActivity().getResources().getString(R.string.mx_system_tip),
                            this.cordova.getActivity().getResources().getString(R.string.mx_file_to_server_no_wifi_confirm),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), PanMainActivity.class);
                                    intent.putExtra("save_to_pan", true);
                                    intent.putExtra("savePanResKey", (Serializable) finalFileWrappers);
                                    intent.putIntegerArrayListExtra("pan_file_id", (ArrayList<Integer>) mxFileIds);
                                    intent.putExtra("saveAfterFinish", false);
                                    PanUploadQueue.getInstance().addUploadFinishListener(
                                            new Save2CloudUploadFinishListener("saveFile2Cloud-" + callbackContext.hashCode(), callbackContext));
                                    MXCommon.this.cordova.getActivity().startActivity(intent);
                                }
                            }, null, true);
                } else {
                    Intent intent = new Intent(this.cordova.getActivity(), PanMainActivity.class);
                    intent.putExtra("save_to_pan", true);
                    intent.putExtra("savePanResKey", (Serializable) fileWrappers);
                    intent.putIntegerArrayListExtra("pan_file_id", (ArrayList<Integer>) mxFileIds);
                    intent.putExtra("saveAfterFinish", false);
                    PanUploadQueue.getInstance().addUploadFinishListener(
                            new Save2CloudUploadFinishListener("saveFile2Cloud-" + callbackContext.hashCode(), callbackContext));
                    this.cordova.getActivity().startActivity(intent);
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);
        } else if ("getAppId".equals(action)) {
            String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
            callbackContext.success(appId);
        } else if ("getFavoriteApps".equals(action)) {
            AppCenterManager mxAppCenterManager = new AppCenterManager();
            mxAppCenterManager.getInstallAppOut(this.cordova.getActivity().getApplicationContext(),
                    MXAPI.getInstance(this.cordova.getActivity()).currentUser().getId(), new AppCenterManager.MXAppCenterCallBack() {
                        @Override
                        public void onSuccess(List<MXAppInfo> appInfos) {
                            JSONArray appInfosArray = WBSysUtils.convertMXAppInfoListToObj(appInfos);
                            callbackContext.success(appInfosArray);
                        }

                        @Override
                        public void onFail(MXError error) {
                            callbackContext.error(error.getMessage());
                        }
                    });
        } else if ("showAllApps".equals(action)) {
            MXUIEngine.getInstance().getAppCenterManager().addApp(cordova.getActivity());
        } else if ("logOut".equals(action)) {
            MXLog.log("mxdebug", "cordova logOut to LoginActivity ");
            MXKit.getInstance().logout(this.cordova.getActivity(), new MXKit.MXKitLogoutListener() {

                @Override
                public void onLogout() {
                    ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                            .getOnWebViewUIChangeListener(cordova.getActivity().hashCode() + "").closeWindow();
                    GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
                    MXKit.getInstance().clear(cordova.getActivity().getApplicationContext());
                    MXError mxError = new MXError();
                    mxError.setMessage("");
                    MXKit.getInstance().callbackUserConflict(mxError);
                    callbackContext.success();
                }
            });
        } else if ("getUDID".equals(action)) {
            final String udId = WBSysUtils.getUniqueIdentifierByPre(this.cordova.getActivity());
            if (!TextUtils.isEmpty(udId)) {
                callbackContext.success(udId);

            } else {
                callbackContext.error("获取失败，请重试");
            }
            return true;
        } else if ("convertRichText".equals(action)) {
            //plugin 转码
            convertRichText(args, callbackContext);
        } else if ("selectVideoFromCamera".equals(action)) {
            if (onImageSelectListener != null) {
                onImageSelectListener.setAsyncCallbackContext(callbackContext);
            }
            takeVideo(args);
        } else if ("previewCameraVideo".equals(action)) {
            if (onImageSelectListener != null) {
                onImageSelectListener.setAsyncCallbackContext(callbackContext);
            }
            previewVideo(args);
        } else if ("downloadWithParams".equals(action)) {
            downloadWithParams(args, callbackContext);
        } else if ("playVideo".equals(action)) {
            playVideoWithCallback(args, callbackContext);
        } else if ("openSharedOcu".equals(action)) {
            JSONObject obj = args.getJSONObject(0);
            int ocuId = obj.getInt("ocuid");
            Intent intent = new Intent(this.cordova.getActivity(), ContactDetailPublicActivity.class);
            intent.putExtra("person_id", ocuId);
            this.cordova.getActivity().startActivity(intent);
        } else if ("openVideo".equals(action)) {
            openVideo(args);
        } else if ("addVideoMeeting".equals(action)) {
            addVideoMeeting(args);
        } else if ("ajaxFormData".equals(action)) {
            ajaxFormData(args, callbackContext);
        } else if ("deleteLocalRes".equals(action)) {
            deleteLocalRes(args, callbackContext);
        } else if ("getPrivateResource".equals(action)) {
            getPrivateResource = true;
            getPrivateResource(args, callbackContext);
        } else if ("checkFileExist".equals(action)) {
            JSONObject obj = null;
            try {
                obj = args.getJSONObject(0);
            } catch (JSONException e) {
                MXLog.log("mxdebug", "[MXCommon] [takeVideo] take video exception");
            }
            if (obj != null) {
                String url = obj.getString("url");
                boolean isExists = false;
                if (!TextUtils.isEmpty(url) && url.startsWith("mxLocalResources")) {
                    url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                    File f = new File(url);
                    if (f.exists()) {
                        isExists = true;
                    }
                } else {
                    FileDBService fileDBService = FileDBService.getInstance(this.cordova.getActivity());
                    isExists = fileDBService.isExistTheFile(url);
                }
                PluginResult r = new PluginResult(PluginResult.Status.OK, isExists);
                r.setKeepCallback(true);
                callbackContext.sendPluginResult(r);
            }
        } else if ("openFile".equals(action)) {
            JSONObject obj = null;
            try {
                obj = args.getJSONObject(0);
            } catch (JSONException e) {
                MXLog.log("mxdebug", "[MXCommon] [takeVideo] take video exception");
            }
            if (obj != null) {
                String url = obj.getString("url");
                int id = MXAPI.getInstance(this.cordova.getActivity()).currentUser().getId();
                FilePO filePO = FileDBService.getInstance(this.cordova.getActivity()).queryFileByURL(id, url);
                if (filePO != null) {
                    File file = new File(filePO.getLocal_file_path());
                    if (file.exists()) {
                        openFile(url, file);
                    }
                }
            }
        } else if ("checkH5Debug".equals(action)) {
            callbackContext.success(String.valueOf(MXSharePreferenceEngine.isDebugEnable(cordova.getActivity())));
        } else if ("deleteFiles".equals(action)) {
            deleteFiles(args, callbackContext);
        } else if (action.equals("copyFileToLog")) {
            this.cordova.getThreadPool().execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        String copyFilePath = args.getString(0);
                        if (copyFilePath.startsWith("file:///")) {
                            copyFilePath = copyFilePath.replaceFirst("file:///", "/");
                        }
                        File copyFile = new File(copyFilePath);
                        if (copyFile.exists()) {
                            //当前文件存在
                            File H5Folder = new File(LogConfigurator.getLogPath() + File.separator + "H5CopyLog");
                            if (!H5Folder.exists()) {
                                H5Folder.mkdir();
                            }
                            String ret = copyFile(copyFilePath, LogConfigurator.getLogPath() + File.separator + "H5CopyLog" + File.separator + copyFile.getName());
                            if (ret.equalsIgnoreCase("success")) {
                                callbackContext.success("success");
                            } else {
                                callbackContext.error("错误信息：" + ret);
                            }
                        } else {
                            callbackContext.error("错误信息：未找到源文件");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callbackContext.error("错误信息：" + e.getMessage());
                    }
                }

            });
        } else if (action.equals("openArchiveFile")) {
            //打开云盘档案
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).openArchiveFile(currentUrl, args);
            return false;
        } else if (action.equals("openArchiveFileLandScape")) {
            //全屏预览文件
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).openArchiveFileLandScape(currentUrl, args);
            return false;
        } else if (action.equals("primordialPlayer")) {
            String videoMsg = args.getString(0);
            //通知native主动方播放的消息
            if(!TextUtils.isEmpty(videoMsg)){
                ARouter.getInstance()
                        .build("/module_video/htmlvideodetails")
                        .withString("videoJson", videoMsg)
                        .navigation();
            }
            return false;
        } else if (action.equals("responseCustomNavigator")) {
            //自定义导航条
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).responseCustomNavigator(currentUrl, args);
            return false;
        } else if (action.equals("setScreenOrientation")) {
            //页面全屏，横竖屏切换
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).setScreenOrientation(currentUrl, args);
            return false;
        } else if (action.equals("getScreenOrientation")) {
            //当前页面屏幕方向
            callbackContext.success(((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getScreenOrientation());
        } else if (action.equals("steadyPermission")) {
            //同步应用权限拿到当前应用状态下的权限
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).steadyPermission(currentUrl, args);
            return false;
        } else if (action.equals("setWebBackHistory")) {
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).setWebBackHistory(args);
            return false;
        } else if (action.equals("bocPartyPay")) {
            String payParam = args.getString(0);
            weiXinPayListener = new onBocFeePayListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public CallbackContext getBocFeePayContext() {
                    return asyncCallbackContext;
                }
            };
            weiXinPayListener.setAsyncCallbackContext(callbackContext);
            ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).bocPartyPay(payParam);
        } else if (action.equals("hasNavigationBar")) {
            callbackContext.success(((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).hasNavigationBar());
        } else if (action.equals("getStatusBarHeight")) {
            callbackContext.success(((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getStatusBarHeight());
        } else if (action.equals("isPad")) {
            callbackContext.success(((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).isPad());
        } else if ("getSuperViseInitData".equals(action)) {
            MXLog.log("web_error", "[MXCommon] [getSuperViseInitData]");
            KLog.d("[MXCommon] [getSuperViseInitData]");
            String data = (String) MMKVUtils.decode("superviseJson", "");
            if (data != null) {
                MXLog.log("web_error", "[MXCommon] [getSuperViseInitData]data:{}", data);
                callbackContext.success(data);
            } else {
                callbackContext.success("");
            }
            return true;
        } else if (action.equals("recordData")) {
            try {
                String recordData = args.getString(0);
                ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).recordData(recordData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("nextPageShowExit")) {
            try {
                String message = args.getString(0);
                ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).nextPageShowExit(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("startPluginApp")) {
            try {
                String appId = args.getString(0);
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(this.cordova.getActivity(), appId, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("onCommonEvent")) {
            try {
                String message = args.getString(0);
                JSONObject jsonObject = new JSONObject(message);
                boolean isRefeshMsg = jsonObject.optBoolean("isMessage");
                boolean isRefshCradBagNum = jsonObject.optBoolean("keytype");
                if (isRefeshMsg) {
                    GTEventBus.post("NOTIFY_GET_NEWS", "");
                }
                if (isRefshCradBagNum) {
                    GTEventBus.post("refresh_crad_inteface", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("onPublicCallback")) {
            try {
                String message = args.getString(0);
                JSONObject jsonObject = new JSONObject(message);
                String type = jsonObject.getString("keytype");
                if (TextUtils.equals(type, "1")) {
                    GTEventBus.post("refresh_callback", true);
                } else if (TextUtils.equals(type, "2")) {
                    String param = jsonObject.getString("param");
                    GTEventBus.post("transfer_data_callback", param);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("openUrlPageSystem")) {
            try {
                String openUrl = args.getString(0);
                ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).openUrlPageSystem(openUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("isTestEnv")) {
            callbackContext.success(((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).isTestEnv());
        } else if (action.equals("getWxInvoice")) {
            AppStoreModel appStoreModel = new AppStoreModel();
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            HashMap<String, Object> map = new HashMap<>();
            map.put("nonce_str", timeStamp);
            map.put("time_stamp", timeStamp);
            map.put("card_type", "INVOICE");
            appStoreModel.setApiRequest2("API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON", map, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String api, Result<String> data) {
                    if (data != null && data.getData() != null) {
                        String str = data.getData().toString();
                        if (TextUtils.isEmpty(str)) {
                            return;
                        }
                        ShareUtils.getInstance(cordova.getActivity()).getInvoice(str, timeStamp, "");
                        PluginResult r = new PluginResult(PluginResult.Status.OK);
                        r.setKeepCallback(true);
                        if (onWxInvoiceSelectListener != null) {
                            onWxInvoiceSelectListener.setAsyncCallbackContext(callbackContext);
                        }
                    }
                }

                @Override
                public void onFail(String api, Result<String> data) {

                }
            });


        } else if (action.equals("getCurrentDeviceInfo")) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("deviceSerial", Build.SERIAL);
                obj.put("deviceId", DeviceInfoUtil.getImei());
                obj.put("deviceName", DeviceInfoUtil.getDeviceName());
                obj.put("deviceType", DeviceInfoUtil.getDeviceName() + " " + DeviceUtils.getDeviceModel());
                obj.put("appVersion", AppUtils.getAppVersionName());
                obj.put("osVersion", DeviceUtils.getSDKVersionName());
                obj.put("netType", NetworkUtils.getNetTypeInt());
                if (cordova.getActivity()!=null && NetworkUtil.getIPAddress(cordova.getActivity()) != null) {
                    obj.put("IP", NetworkUtil.getIPAddress(cordova.getActivity()));
                }
                obj.put("eventId", UUID.randomUUID().toString());
                obj.put("accessFrom", "APP");
                obj.put("eventTime", DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get())
                        + "T" + DateUtils.date2String(new Date(), DateUtils.HHmmssSSS2.get()) + DateUtils.getCurrentTimeZone().replace("GMT", "").replace(":", ""));
                if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                    obj.put("fromType", 5);
                } else {
                    obj.put("fromType", 1);
                }
                obj.put("fromSource", 0);
                obj.put("logType", "data");
                obj.put("version", "1.0.1");
                obj.put("clientId", ClientConfig.getClientId());
                obj.put("userName", NetSPUtils.getInstance().getString("LOGIN_USER_NAME_KEY", ""));
                String companyId = (String) MMKVUtils.decode("switchSecondCompany", "");
                if (TextUtils.isEmpty(companyId)) {
                    companyId = (String) MMKVUtils.decode("currentCompanyCode", "");
                }
                obj.put("companyId", companyId == null ? "" : companyId);

                callbackContext.success(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(e.getMessage().toString());
            }
            return true;

        } else if (action.equals("selectImage")) {
            MXLog.log("web_error", "[selectImage] args {} ", args.toString());
            JSONArray fromTypeArray = null;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.mxError("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(0);
            }
            this.cordova.setActivityResultCallback(this);

            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if (action.equals("uploadCommonFile")) {
            try {
                String url = args.getString(0);
                JSONArray imageUrlArray = args.getJSONArray(1);
                JSONObject reqBodyJson = args.getJSONObject(2);
                JSONObject headerInfoJson = args.getJSONObject(3);
                HashMap<String, File> fileMap = new HashMap<String, File>();
                HashMap reqBodyMap = reqBodyJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJson.toString(), HashMap.class);
                HashMap headerInfoMap = headerInfoJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(headerInfoJson.toString(), HashMap.class);
                for (int i = 0; i < imageUrlArray.length(); i++) {
                    String localUrl = getLocalUrlByLocalId(trimPublicLocalResUrl((String) imageUrlArray.get(i)));
                    //if文件属于摄像头文件夹下文件
                    if (localUrl.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(localUrl);
                        File destFile = encryptedTempFile();
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                    }
                    File fileTemp = new File(localUrl);
                    if (fileTemp.exists()) {
                        fileMap.put("file" + i, fileTemp);
                    }
                }
                uploadCommonFiles(url, headerInfoMap, reqBodyMap, fileMap, callbackContext);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("gtUploadCommonImg")) {
            try {
                String url = args.getString(0);
                JSONArray imageUrlArray = args.getJSONArray(1);
                JSONArray reqBodyJsonArr = args.getJSONArray(2);
                JSONObject reqBodyJson = args.getJSONObject(3);
                JSONObject headerInfoJson = args.getJSONObject(4);
                HashMap<String, File> fileMap = new HashMap<String, File>();
                HashMap reqBodyMap = reqBodyJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJson.toString(), HashMap.class);
                HashMap headerInfoMap = headerInfoJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(headerInfoJson.toString(), HashMap.class);
                for (int i = 0; i < imageUrlArray.length(); i++) {
                    String localUrl = (String) imageUrlArray.get(i);
                    String key = (String) reqBodyJsonArr.get(i);
                    localUrl = getLocalUrlByLocalId(trimPublicLocalResUrl(localUrl));
                    //if文件属于摄像头文件夹下文件
                    if (localUrl.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(localUrl);
                        File destFile = encryptedTempFile();
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                    }
                    File fileTemp = new File(localUrl);
                    if (fileTemp.exists()) {
                        fileMap.put(key, fileTemp);
                    }
                }
                uploadCommonFiles(url, headerInfoMap, reqBodyMap, fileMap, callbackContext);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("gtUploadCommonFile")) {
            try {
                String url = args.getString(0);
                JSONObject imageUrlArray = args.getJSONObject(1);
                JSONObject reqBodyJsonArr = args.getJSONObject(2);
                JSONObject reqBodyJson = args.getJSONObject(3);

                HashMap<String, File> fileListMap4Upload = new HashMap<String, File>();
                Map<String, String> fileMap = imageUrlArray == null ? new HashMap<String, String>() : com.alibaba.fastjson.JSONObject.parseObject(imageUrlArray.toString(), HashMap.class);
                HashMap reqBodyMap = reqBodyJsonArr == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJsonArr.toString(), HashMap.class);
                HashMap headerInfoMap = reqBodyJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJson.toString(), HashMap.class);
                Iterator<Map.Entry<String, String>> iterator = fileMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> object = iterator.next();
                    String key = object.getKey();
                    String localUrl = object.getValue();
                    fileListMap4Upload.put(key, new File(localUrl));
                }
                uploadCommonFiles(url, headerInfoMap, reqBodyMap, fileListMap4Upload, callbackContext);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("startUrlApp")) {
            try {
                String jsonContent = args.getString(0);
                String appId = args.getString(1);
                String openWay = args.getString(2);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
                if (TextUtils.isEmpty(jsonContent) || TextUtils.isEmpty(openWay) || TextUtils.isEmpty(appId)) {
                    callbackContext.error("参数缺失");
                    return true;
                } else {
                    if (openWay.equals("1")) {
                        callbackContext.success();
                        if (!UrlUtils.getUrlParamValue(jsonContent).equals("2")) {
                            Intent intent = new Intent(this.cordova.getActivity(), MXWebActivity.class);
                            AppPluginConfig appPluginConfig = new AppPluginConfig();
                            appPluginConfig.setHideProgressbar(true);
                            appPluginConfig.setHideOptionMenu(false);
                            appPluginConfig.setHideToolbar(true);
                            appPluginConfig.setHideWebViewTitle(false);
                            appPluginConfig.setLaunchUrl(jsonContent);
                            intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", appPluginConfig);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.cordova.getActivity().startActivity(intent);
                        } else {
                            ARouter.getInstance()
                                    .build("/GTCommonWebview/CommonWebActivity")
                                    .withString("url", HttpResourceConfig.getArticleUrlFull(jsonContent))
                                    .navigation();
                        }
                    } else if (openWay.equals("0")) {
                        launchUrlApp(this.cordova.getActivity(), appId, jsonContent, null, callbackContext);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("sharePicToWx")) {
            try {
                String base64Img = args.getString(0);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
                if (TextUtils.isEmpty(base64Img)) {
                    callbackContext.error("参数缺失");
                    return true;
                }
                Bitmap bitmap = ImageUtil.base64String2Bitmap(base64Img);
                ShareUtils.getInstance(this.cordova.getActivity()).sharePicForWechatMoments(bitmap);
                callbackContext.success();
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error("参数错误");
            }
        } else if (action.equals("setGtCloudFile")) {
            try {
                JSONArray obj = args.getJSONArray(0);
                if (obj == null) return true;
                GTEventBus.post("WEBCOMMON_CHOOSE_CLOUD_FILE", obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("callUpper")) {
            try {
                String obj = args.getString(0);
                GTEventBus.post("GTWORKBENCH_WEBVIEW_LOADJS", obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("shareToIm")) {
            try {
                JSONObject obj = args.getJSONObject(0);
                String type = obj.optString("type", "applets_style1");
                String title = obj.optString("title", "");
                String desc = obj.optString("desc", "");
                String url = obj.optString("url", "");
                boolean showMultiple = obj.has("showMultiple") ? obj.optBoolean("showMultiple") : false;
                JSONObject params = obj.optJSONObject("params");

                String appid = ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getAppId();
                if (!TextUtils.isEmpty(appid)) {

                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    int network_id = 0;
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        network_id = currentUser.getCurrentIdentity().getId();
                    }
                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(
                            network_id, appid);
                    if (appInfo != null) {

                        ConversationUtils conversationUtils = new ConversationUtils();
                        ConcurrentHashMap<String, String> jsonObject = new ConcurrentHashMap<String, String>();
                        jsonObject.put("type", type == null ? "" : type);
                        jsonObject.put("title", title == null ? "" : title);
                        jsonObject.put("description", desc == null ? "" : desc);
                        jsonObject.put("url", url == null ? "" : url);

                        jsonObject.put("source", appInfo.getName() == null ? "" : appInfo.getName());
                        jsonObject.put("source_icon", appInfo.getAvatar_url() == null ? "" : appInfo.getAvatar_url());
                        conversationUtils.getConversationSelect(showMultiple, jsonObject);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (action.equals("editImg")) {
            //接收图片编辑
            try {
                JSONObject obj = args.getJSONObject(0);
                String base64 = obj.optString("base64Img", "");
                if (!TextUtils.isEmpty(base64)) {
                    PluginResult r = new PluginResult(PluginResult.Status.OK);
                    r.setKeepCallback(true);
                    if (onEditImgListener != null) {
                        onEditImgListener.setAsyncCallbackContext(callbackContext);
                    }
                    this.cordova.setActivityResultCallback(this);
                    String ropPath = APP.INSTANCE.getFilesDir().getPath() + "/appcenter_cache/";
                    File fileRoot = new File(ropPath);
                    if (!fileRoot.exists()) {
                        fileRoot.mkdirs();
                    }
                    originEditImgPath = ropPath + "tmp";
                    originSaveImgPath = ropPath + "tmp1";
                    Luban.compress(ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64), originEditImgPath), fileRoot)
                            .setMaxSize(1024)// limit the final image size (unit: KB)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)// set the compress format
                            .putGear(4)
                            .launch(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    if (file == null) {
                                        return;
                                    }
                                    long fileLength = file.length();
                                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), IMGEditActivity.class);
                                    intent.putExtra("IMAGE_URI", Uri.fromFile(file));
                                    intent.putExtra("IMAGE_SAVE_PATH", originSaveImgPath);
                                    MXCommon.this.cordova.getActivity().startActivityForResult(intent, 625);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("getConversationGroup")) {
            JSONObject obj = args.optJSONObject(0);
            ConversationUtils conversationUtils = new ConversationUtils();
            com.alibaba.fastjson.JSONArray conversationGroupForJosnArray = conversationUtils.getConversationGroupForJosnArray();
            if (conversationGroupForJosnArray != null) {
                callbackContext.success(new JSONArray(conversationGroupForJosnArray.toString()));
            } else {
                callbackContext.success(new JSONArray());
            }
        } else if (action.equals("saveFile")) {
            try {
                if (UiUtil.isFastClick(1000)) {//判断是否重复点击
                    JSONObject obj = args.getJSONObject(0);
                    String url = obj.optString("url", "");
                    String fileName = obj.optString("fileName", "");
                    if (!TextUtils.isEmpty(url)) {
                        File usEmployees = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
                        if (usEmployees.exists() || usEmployees.mkdirs()) {
                            String resolvedName = FileDownloadUtils.resolveFinalFileName(url, fileName);
                            File file = new File(usEmployees, resolvedName);
                            currentFileDownloadCall = FileDownloadUtils.downloadFile(cordova.getActivity(), url, file, new FileDownloadUtils.ProgressFileCallback() {
                                @Override
                                public void progress(long bytesRead, long contentLength) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("bytesRead", bytesRead);
                                        jsonObject.put("totalBytes", contentLength);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                    GTEventBus.post("notify_file_download_progress", jsonObject.toString());
                                }

                                @Override
                                public void success() {
                                    String res = GTCommonConfigUtils.setJsonObjectFace("0", "文件下载成功！", file.getAbsolutePath()).toString();
                                    callbackContext.success(res);
                                }

                                @Override
                                public void fail(int statusCode, Exception e) {
                                    String res = GTCommonConfigUtils.setJsonObjectFace("1002", "文件下载失败！", e.toString()).toString();
                                    callbackContext.success(res);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            callbackContext.success(GTCommonConfigUtils.setJsonObjectFace("1002", "文件下载失败！", "").toString());
                            ToastUtils.showControlToast("文件保存失败", ToastUtils.ToastType.SUCCESS, true);
                        }

                    } else {
                        callbackContext.success(GTCommonConfigUtils.setJsonObjectFace("1003", "未获得文件下载地址！", "").toString());
                    }
                }
            } catch (Exception e) {
                callbackContext.success(GTCommonConfigUtils.setJsonObjectFace("1002", "文件下载失败！", "").toString());
            }
        } else if (action.equals("cancelFileDownload")) {
            if (currentFileDownloadCall != null && !currentFileDownloadCall.isCanceled()) {
                currentFileDownloadCall.cancel();
                currentFileDownloadCall = null;
            }
            return false;
        } else if (action.equals("saveImg")) {
            //保存图片
            try {
                JSONObject obj = args.getJSONObject(0);
                String base64 = obj.optString("base64Img", "");
                if (!TextUtils.isEmpty(base64)) {
                    PluginResult r = new PluginResult(PluginResult.Status.OK);
                    r.setKeepCallback(true);
                    String fileUrl = com.gt.library.net.utils.FileUtils.getImgPath();
                    ThreadPoolManager.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            // 首先保存图片
                            File saveFile = ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64), fileUrl + UUID.randomUUID().toString() + ".png");

                            // 最后通知图库更新
                            cordova.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));

                            callbackContext.success("");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error("");
            }
        } else if (action.equals("getAppCode")) {
            //appId转code
            String params = args.getString(0);
            if (TextUtils.isEmpty(params)) {
                callbackContext.success("json argument is null or empty");
                return true;
            }
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(params);
            if (!jsonObject.containsKey("appId")) {
                callbackContext.success("appId parameter is missing");
                return true;
            }
            String welbefenAppId = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_welbefen_appid");
            if (TextUtils.isEmpty(welbefenAppId)) {
                callbackContext.success("welbefenAppId is null or empty");
                return true;
            }
            UserToken userToken = MXPreferenceEngine.getInstance(this.cordova.getActivity()).getUserToken();
            if (userToken == null) {
                callbackContext.success("userToken is null");
                return true;
            }
            String appId = jsonObject.getString("appId");

            AppCenterService appCenterService = new AppCenterService();
            appCenterService.queryAppCode(new WBViewCallBack(this.cordova.getActivity()) {
                @Override
                public void success(Object body) {
                    if (body instanceof String) {
                        String code = (String) body;
                        callbackContext.success(code);
                    } else {
                        callbackContext.success("Unexpected response type");
                    }
                }

                @Override
                public void failure(MXError error) {
                    callbackContext.success(error == null ? "code换取异常" : error.toString());
                }
            }, welbefenAppId, userToken.getThird_return_params(), appId);

        } else if (action.equals("openNativeVideoPlugin")) {
            String videoMsg = args.getString(0);
            //通知action打开原生播放器插件
            if(!TextUtils.isEmpty(videoMsg)){
                ARouter.getInstance()
                        .build("/module_video/htmlvideodetails")
                        .withString("videoJson", videoMsg)
                        .navigation();
            }
            return false;
        } else if (action.equals("gtWapp")) {
            //通知action启动微信小程序
            JSONObject obj = args.optJSONObject(0);
            if(obj!=null){
                try {
                    String appId = BuildConfigLocal.getInstance().getWxAppid();
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(cordova.getActivity(), appId);

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    if(obj.has("userName")){
                        req.userName = obj.getString("userName");
                    }
                    if(obj.has("miniProgramType")){
                        // 可选打开 开发版，体验版和正式版
                        req.miniprogramType = obj.getInt("miniProgramType");
                    }
                    if(obj.has("path")){
                        // 拉起小程序页面
                        req.path = obj.getString("path");
                    }
                    api.sendReq(req);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                ToastUtils.showControlToast("请传递对应小程序参数", ToastUtils.ToastType.ERROR, true);
            }
            return false;
        } else if(action.equals("getSelector")){
            //打开 图纸公章
            String selectorJson = args.optString(0);
            ARouter.getInstance()
                    .build("/module_cloud_video/CloudVideoSelectActivity")
                    .withInt("type", 8)
                    .withString("figureFirmJson", selectorJson)
                    .navigation();
            if (getSelectorListener == null) {
                getSelectorListener = new OnGetSelectorListener() {
                    private CallbackContext asyncCallbackContext;

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                    @Override
                    public CallbackContext getAsyncCallbackContext() {
                        return asyncCallbackContext;
                    }

                    @Override
                    public void onInvoiceSelect(String json) {

                    }
                };
            }
            if (this.getSelectorListener != null) {
                this.getSelectorListener.setAsyncCallbackContext(callbackContext);
            }
        }else if(action.equals("getSchedule")) {
            ARouter.getInstance()
                    .build("/main_workbench/ScheduleHomeActivity")
                    .navigation();
        }
        else if(action.equals("getShowKeyboard")) {
            KeyboardUtils.showSoftInput(this.cordova.getActivity());
        }
        else if(action.equals("openPersonDetails")){
            //打开个人档案
            String loginName = args.optString(0);
            if(!TextUtils.isEmpty(loginName)){
                ARouter.getInstance()
                        .build("/person/person_details")
                        .withString("personName", loginName)
                        .navigation();
            }
            return false;
        } else if (action.equals("chooseConversation")) {
            try {
                //选择会话
                boolean showMultiple = false;
                if (args.length() > 0) {
                    String json = args.optString(0);
                    if (!TextUtils.isEmpty(json)) {
                        com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if(obj.containsKey("showMultiple")){
                            showMultiple = obj.getBoolean("showMultiple");
                        }
                    }
                }
                final boolean finalIsShowMultiple = showMultiple;
                ConversationUtils.Companion.get().getConversationDetailForSelect(showMultiple , new WBViewCallBack(this.cordova.getActivity()) {
                    @Override
                    public void success(Object body) {
                        super.success(body);
                        try {
                            if(finalIsShowMultiple){
                                if(ConversationUtils.Companion.get().isArray(body.toString())){
                                    JSONArray jsonArray = new JSONArray(body.toString());
                                    callbackContext.success(jsonArray);
                                }else{
                                    JSONObject jsonObject = new JSONObject(body.toString());
                                    callbackContext.success(jsonObject);
                                }
                            }else{
                                JSONObject jsonObject = new JSONObject(body.toString());
                                callbackContext.success(jsonObject);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            KLog.esLog("chooseConversation" , e.getMessage());
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        callbackContext.error("选择失败");
                    }
                });
            } catch (Exception e) {
                KLog.esLog("chooseConversation" , e.getMessage());
            }
        }else if (action.equals("shareAppToImById")){
            //发送应用消息给会话id
            try {
                JSONObject object = args.getJSONObject(0);
                JSONObject msg = object.optJSONObject("msg");
                String conversationId = object.optString("conversationId", "");

                String appid = ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getAppId();
                if (!TextUtils.isEmpty(conversationId) && msg != null && !TextUtils.isEmpty(appid)) {
                    boolean isArray = ConversationUtils.Companion.get().isArray(conversationId);
                    if(msg.has("appid")){
                        String messageAppid = msg.optString("appid" , "");
                        if(!TextUtils.isEmpty(messageAppid)){
                            appid = messageAppid;
                        }
                    }

                    ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(msg.toString(), ShareAppEntity.class);
                    shareAppEntity.getMobile().setAppid(appid);
                    shareAppEntity.setType("gt_app_message");
                    if(TextUtils.isEmpty(shareAppEntity.getMobile().getType())){
                        shareAppEntity.getMobile().setType("0");
                    }
                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    int network_id = 0;
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        network_id = currentUser.getCurrentIdentity().getId();
                    }
                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(
                            network_id, appid);
                    if(appInfo != null){
                        shareAppEntity.setApp_name(appInfo.getName());
                        shareAppEntity.setApp_icon(appInfo.getAvatar_url());
                        shareAppEntity.getMobile().setIsGateway(!appInfo.isUse_gateway() ? "1" : "0");
                    }

                    if(isArray){
                        com.alibaba.fastjson.JSONArray jsonArray = com.alibaba.fastjson.JSONObject.parseArray(conversationId);
                        for (int i = 0; i < jsonArray.size(); i++) {
                            CYCLEINDEX = 0;
                            ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(jsonArray.get(i).toString()), new ConversationMessageSender.ConversationMessageSendedCallBack() {
                                @Override
                                public void onMessageSendFail(MXError error) {
                                    CYCLEINDEX ++;
                                    if(CYCLEINDEX == jsonArray.size()){
                                        callbackContext.error("发送失败");
                                    }
                                }

                                @Override
                                public void onNewConversationSuccess(Conversation conversation) {
                                    CYCLEINDEX ++;
                                    if(CYCLEINDEX == jsonArray.size()){
                                        callbackContext.success();
                                    }
                                }

                                @Override
                                public void onMessageReplySuccess(Conversation conversation, ConversationMessage conversationMessage) {
                                    CYCLEINDEX ++;
                                    if(CYCLEINDEX == jsonArray.size()){
                                        callbackContext.success();
                                    }
                                }
                            });
                        }
                    }else {
                        ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(conversationId), new ConversationMessageSender.ConversationMessageSendedCallBack() {
                            @Override
                            public void onMessageSendFail(MXError error) {
                                callbackContext.error("发送失败");
                            }

                            @Override
                            public void onNewConversationSuccess(Conversation conversation) {
                                callbackContext.success();
                            }

                            @Override
                            public void onMessageReplySuccess(Conversation conversation, ConversationMessage conversationMessage) {
                                callbackContext.success();
                            }
                        });
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (action.equals("shareAppToIm")){
            //发送应用消息给自己选择的会话
            try {
                JSONObject obj = args.getJSONObject(0);
                boolean showMultiple = obj != null && obj.has("showMultiple") ? obj.optBoolean("showMultiple") : false;

                String appid = ((cordova.getActivity() instanceof CordovaActivity) ? ((CordovaActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getAppId();
                if (obj != null && !TextUtils.isEmpty(appid)) {
                    //发送消息
                    if(obj.has("appid")){
                        String messageAppId = obj.getString("appid");
                        if(!TextUtils.isEmpty(messageAppId)){
                            appid = messageAppId;
                        }
                    }

                    ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(obj.toString(), ShareAppEntity.class);
                    shareAppEntity.getMobile().setAppid(appid);
                    shareAppEntity.setType("gt_app_message");
                    if(TextUtils.isEmpty(shareAppEntity.getMobile().getType())){
                        shareAppEntity.getMobile().setType("0");
                    }
                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    int network_id = 0;
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        network_id = currentUser.getCurrentIdentity().getId();
                    }
                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(
                            network_id, appid);
                    if(appInfo != null){
                        shareAppEntity.setApp_name(appInfo.getName());
                        shareAppEntity.setApp_icon(appInfo.getAvatar_url());
                        shareAppEntity.getMobile().setIsGateway(!appInfo.isUse_gateway() ? "1" : "0");
                    }
                    ConversationUtils.Companion.get().sendAppMessageForSelect(showMultiple, com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(action.equals("shareToWeChat")){
            try {
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                if (mxappInfo == null&&callbackContext!=null) {
                    jsonObject.put("code", 4001);
                    jsonObject.put("msg", "暂无应用权限");
                    callbackContext.success(jsonObject.toString());
                    return true;
                }
                if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                    jsonObject.put("code", -1);
                    jsonObject.put("message", "无extraApi使用权限");
                    callbackContext.success(jsonObject.toString());
                    return true;
                } else {
                    GTWebviewUtils.shareToWeChat(cordova.getActivity() ,args.getJSONObject(0) , new GtWebviewCallback() {

                        @Override
                        public void ok(Object json) {
                            callbackContext.success(json.toString());
                        }

                        @Override
                        public void error(Object json) {
                            callbackContext.success(json.toString());
                        }
                    });
                    return false;
                }
            }catch (Exception e){
                return false;
            }

        } else if(action.equals("openSystemBrowser")){
            try {
                String url = args.getString(0);
                GTWebviewUtils.EvokeBrowser(url.toString());
            }catch (Exception e){
            }
            return false;

        } else if(action.equals("addChatConversationMember")){
            try {
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                } else{
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                String conversationID = object.getString("conversationID");
                if(TextUtils.isEmpty(conversationID)){
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4003);
                        jsonObject.put("msg", "会话id不能空");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                try{
                    int groupId = Integer.parseInt(conversationID);
                    Activity activity = this.cordova.getActivity();
                    ConversationService conversationService = new ConversationService();
                    conversationService.inviteNewPeople(groupId,
                            1, object, new WBViewCallBack(activity, false, activity.getResources().getString(
                                    R.string.mx_warning_dialog_title), activity.getResources().getString(
                                    R.string.mx_warning_dialog_in_progress)) {

                        @Override
                        public void success(Object object) {
                            if (object != null) {
                                if(callbackContext!=null){
                                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                    jsonObject.put("code", 0);
                                    jsonObject.put("msg", "添加人员成功!");
                                    callbackContext.success(jsonObject.toString());
                                }
                                return;
                            }
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", error.getErrorCode());
                                jsonObject.put("msg", error.getMessage());
                                callbackContext.success(jsonObject.toString());
                            }
                        }
                    });
                }catch (Exception e){
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4003);
                        jsonObject.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
                        callbackContext.success(jsonObject.toString());
                    }
                }

            }catch (Exception e){
            }

        } else if(action.equals("deleteChatConversationMember")){
            try {
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                if(object.has("conversationID")){
                    String conversationID = object.getString("conversationID");
                    List<String> listMembers = new ArrayList<>();
                    JSONArray jsonArray = object.getJSONArray("userNames");
                    for(int i = 0;i<jsonArray.length();i++){
                        listMembers.add(jsonArray.get(i).toString());
                    }
                    if(TextUtils.isEmpty(conversationID)){
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4003);
                            jsonObject.put("msg", "会话id不能空");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                    try{
                        int groupId = Integer.parseInt(conversationID);
                        new ConversationService().deleteUsersFromConversations(groupId, 1,
                                com.welbefen.kit.internal.common.util.StringUtils.listToString(listMembers), new WBViewCallBack(this.cordova.getActivity()) {
                                    @Override
                                    public void success(Object body) {
                                        if (body != null) {
                                            if(callbackContext!=null){
                                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                                jsonObject.put("code", 0);
                                                jsonObject.put("msg", "删除人员成功");
                                                callbackContext.success(jsonObject.toString());
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                        if(callbackContext!=null){
                                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                            jsonObject.put("code", error.getErrorCode());
                                            jsonObject.put("msg", error.getMessage());
                                            callbackContext.success(jsonObject.toString());
                                        }
                                    }
                                });
                    }catch (Exception e){
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4003);
                            jsonObject.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
                            callbackContext.success(jsonObject.toString());
                        }
                    }

                }
            }catch (Exception e){

            }

        }
        else if(action.equals("openFaceAuth")){
            try{
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                onFaceRecognitionListener=new onFaceRecognitionListener() {
                    private CallbackContext faceCallback;
                    private String faceAppid;
                    @Override
                    public void setFaceCallBackContext(CallbackContext faceContext) {
                        this.faceCallback = faceContext;
                    }

                    @Override
                    public void setGTMobileFaceAppid(String id) {
                        this.faceAppid = id;
                    }

                    @Override
                    public CallbackContext getFaceRecognitionBackContext() {
                        return faceCallback;
                    }

                    @Override
                    public String getGTMobileFaceAppid() {
                        return faceAppid;
                    }
                };
                onFaceRecognitionListener.setFaceCallBackContext(callbackContext);
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo==null){
                    if (onFaceRecognitionListener != null) {
                        KLog.esLog("faceError", "获取应用id失败,请稍后重试!!");
                        onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取应用id失败,请稍后重试!!", "").toString());
                    }
                }else{
                    if(TextUtils.isEmpty(mxappInfo.getApp_id())){
                        if (onFaceRecognitionListener != null) {
                            KLog.esLog("faceError", "获取应用id失败,请稍后重试!!");
                            onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取应用id失败,请稍后重试!!", "").toString());
                        }
                    }else {
                        onFaceRecognitionListener.setGTMobileFaceAppid(mxappInfo.getApp_id());
                        new PermissionRequest(MXCommon.this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(cordova.getActivity(), LiveDetectActivity.class);
                                GTCommonConfigUtils.getFaceIntent(object,intent);
                                MXCommon.this.cordova.setActivityResultCallback(MXCommon.this);
                                MXCommon.this.cordova.getActivity().startActivityForResult(intent, 18);
                            }
                            @Override
                            public void onDenied(List<String> deniedPermissions) {

                            }
                            @Override
                            public void onShouldShowRationale(List<String> rationalePermissions) {
                                if (onFaceRecognitionListener != null) {
                                    onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001", "未取得相机权限", "").toString());
                                }
                                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                            }
                        });
                    }
                }



            }catch (Exception e){

            }
        }else if(action.equals("acquireRecordedPermission")){
            try{
                onPermissionListener=new onPermissionListener() {
                    private CallbackContext callback;
                    @Override
                    public void setPermissionCall(CallbackContext callbackPermission) {
                        this.callback=callbackPermission;
                    }

                    @Override
                    public CallbackContext getPermissionCall() {
                        return callback;
                    }
                };
                onPermissionListener.setPermissionCall(callbackContext);
                new PermissionRequest(MXCommon.this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (MXCommon.this.onPermissionListener != null) {
                            MXCommon.this.onPermissionListener.getPermissionCall().success(GTCommonConfigUtils.setJsonObjectFace("0", "获取权成功", "").toString());
                        }
                    }
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        if (MXCommon.this.onPermissionListener != null) {
                            MXCommon.this.onPermissionListener.getPermissionCall().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取权限失败", "").toString());
                        }
                    }
                    @Override
                    public void onShouldShowRationale(List<String> rationalePermissions) {
                        if (MXCommon.this.onPermissionListener != null) {
                            MXCommon.this.onPermissionListener.getPermissionCall().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取权限失败", "").toString());
                        }
                        PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                    }
                });
            }catch (Exception e){

            }
        } else if(action.equals("chat")){
            //chat 跳转私聊
            JSONArray jsonArray = (JSONArray) args.get(0);
            String[] loginNames = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                String loginName = jsonArray.getString(i);
                loginNames[i] = loginName;
            }
            final UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            if (user != null) {
                WBUserService userService = new WBUserService();
                userService.getSyncUserIdsFromLoginnames(new WBViewCallBack(this.cordova.getActivity()) {

                    @Override
                    public void success(Object body) {
                        String userIds[] = ConversationUtils.Companion.get().getUserIdsFromLoginNames(loginNames);
                        if (userIds != null && userIds.length > 0) {
                            if (loginNames.length == 1) {
                                final List<WBPersonPO> resultList = (List<WBPersonPO>) body;
                                WBPersonPO person = null;
                                if (resultList != null
                                        && resultList.size() > 0) {
                                    person = resultList.get(0);
                                }
                                if(person!=null){
                                    ConversationUtils.Companion.get().createConversation(MXCommon.this.cordova.getActivity(), person, user, callbackContext);
                                }
                            } else {
                              ConversationUtils.Companion.get().createNewMultiConversation(MXCommon.this.cordova.getActivity(), userIds, user, callbackContext);
                            }
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", error.getErrorCode());
                            jsonObject.put("msg", error.getMessage());
                            callbackContext.error(jsonObject.toString());
                        }
                        super.failure(error);
                    }
                }, loginNames);
            }else{
                callbackContext.error("调用失败");
            }
        }else if(action.equals("enterChatQRCode")){
            //进入聊天 二维码
            try{
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                int conversationId = object.getInt("conversationID");
                if(conversationId>0&&MXCacheManager.getInstance().getCurrentUser()!=null&&MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()!=null){
                    ConversationService conversationService = new ConversationService();
                    conversationService.getConversationInfo(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id(), new WBViewCallBack(this.cordova.getActivity()) {
                        @Override
                        public void success(Object body) {
                            if(body!=null&&body instanceof Conversation){
                                Conversation conversation = (Conversation) body;
                                Intent intent = new Intent(cordova.getActivity(), ConversationSettingQRCodeActivity.class);
                                if (conversation != null) {
                                    // 单聊则会话名字为个人名字
                                    intent.putExtra("conversation", conversation);
                                    if (conversation.getConversation_name() != null) {
                                        intent.putExtra("Conversation_name", conversation.getConversation_name());
                                    } else {
                                        intent.putExtra("Conversation_name",
                                                conversation.getInterlocutor_user_name());
                                    }
                                    intent.putExtra("Conversation_avatar", conversation.getAvatar_url());
                                    intent.putExtra("Conversation_id", conversationId);
                                    intent.putExtra("conversation_qrcode_plugin", true);
                                    cordova.getActivity().startActivity(intent);
                                }else
                                {
                                    if(callbackContext!=null){
                                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                        jsonObject.put("code", 4001);
                                        jsonObject.put("msg", "会话不存在,请稍后重试!!");
                                        callbackContext.success(jsonObject.toString());
                                    }
                                }

                            }
                        }
                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", error.getErrorCode());
                                jsonObject.put("msg", error.getMessage());
                                callbackContext.success(jsonObject.toString());
                            }
                        }
                    });
                }
            }catch (Exception e){
                return false;
            }

        } else if(action.equals("createConversation")){
            try{
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                String names = "";
                if(object.has("userNames")){
                    JSONArray jsonArray = object.getJSONArray("userNames");
                    StringBuffer stringBuffer = new StringBuffer();
                    for(int i = 0;i<jsonArray.length();i++){
                        stringBuffer.append(jsonArray.get(i));
                        stringBuffer.append(",");
                    }
                    if(stringBuffer.toString().indexOf(",")!=-1){
                        names = stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                    }
                }
                String groupName = "";
                if(object.has("name")){
                    groupName = object.getString("name");
                }
                ConversationService conversationService = new ConversationService();
                conversationService.createNewGroupConversation(names,groupName ,  new WBViewCallBack(APP.INSTANCE) {
                    @Override
                    public void success(Object body) {
                        super.success(body);
                        Conversation conversation = (Conversation) body;
                        if (conversation != null) {
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", 0);
                                jsonObject.put("conversationID",conversation.getConversation_id());
                                jsonObject.put("msg", "创建成功");
                                callbackContext.success(jsonObject.toString());
                            }

                        }else
                            {
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", 4001);
                                jsonObject.put("msg", "创建群聊会话失败,请稍后重试!!");
                                callbackContext.success(jsonObject.toString());
                            }
                        }

                    }
                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", error.getErrorCode());
                            jsonObject.put("msg", error.getMessage());
                            callbackContext.success(jsonObject.toString());
                        }
                    }
                });

            }catch (Exception e){
            }

        }
        else if(action.equals("enterChatGroupConversation")){
            //进入聊天 群组
            try{
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                int conversationId = object.getInt("conversationID");
                if(MXCacheManager.getInstance().getCurrentUser()!=null&&MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()!=null){
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(this.cordova.getActivity());
                    int network_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                    Conversation conversation = dbStoreHelper.queryConversationByID(conversationId, network_id);
                    if(conversation!=null){
                        Intent intent = new Intent(this.cordova.getActivity(), ConversationActivity.class);
                        WBSysUtils.handleUnreadMessage(cordova.getActivity(), conversation, intent);
                        intent.putExtra("conversation_object", conversation);
                        this.cordova.getActivity().startActivity(intent);
                    }else
                    {
                        ConversationService conversationService = new ConversationService();
                        conversationService.getConversationInfo(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id(), new WBViewCallBack(this.cordova.getActivity()) {
                            @Override
                            public void success(Object body) {
                                if(body!=null&&body instanceof Conversation){
                                    Conversation conversation = (Conversation) body;
                                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), ConversationActivity.class);
                                    WBSysUtils.handleUnreadMessage(MXCommon.this.cordova.getActivity(), conversation, intent);
                                    intent.putExtra("conversation_object", conversation);
                                    MXCommon.this.cordova.getActivity().startActivity(intent);
                                }
                            }
                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                if(callbackContext!=null){
                                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                    jsonObject.put("code", error.getErrorCode());
                                    jsonObject.put("msg", error.getMessage());
                                    callbackContext.success(jsonObject.toString());
                                }
                            }
                        });
                    }
                }
            }catch (Exception e){

            }

        }else if(action.equals("startAudioRecord")){
            //启动录音
            String address = args.getString(0);
            JSONObject jsonObject = new JSONObject(address);
            new PermissionRequest(this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                @Override
                public void onGranted() {
                    try{
                        boolean isNetWorkServer = com.gt.base.utils.NetworkUtil.isNetworkAvailable(APP.INSTANCE);
                        if(isNetWorkServer){
                            UserToken userToken = MXPreferenceEngine.getInstance(MXCommon.this.cordova.getActivity()).getUserToken();
                            if(userToken!=null){
                                if(jsonObject.has("meetingId")){
                                    shareCode(userToken, callbackContext,jsonObject);
                                }else if(jsonObject.has("url")) {
                                    shareCode(userToken, callbackContext,jsonObject);
                                } else {
                                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                                    object.put("code", "4001");
                                    object.put("msg", "获取音频失败");
                                    callbackContext.success(object.toString());
                                }
                            }else{
                                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                                object.put("code", "4001");
                                object.put("msg", "获取音频失败");
                                callbackContext.success(object.toString());
                            }
                        }else {
                            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                            object.put("code", "4001");
                            object.put("msg", "获取音频失败");
                            callbackContext.success(object.toString());
                        }
                    }catch (Exception e){

                    }
                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取音频权限失败");
                    callbackContext.success(object.toString());
                }
                @Override
                public void onShouldShowRationale(List<String> rationalePermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取音频权限失败");
                    callbackContext.success(object.toString());
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                }
            });
        }else if(action.equals("stopAudioRecord")){
            cordova.getActivity().unbindService(serviceConnection);
            //关闭录音
            AudioRecordUtils.getInstance().audioRecordStop();
            //关闭服务通知
            if(gtWebsocketClientService!=null){
                gtWebsocketClientService.sendStopMessage();
                gtWebsocketClientService.closeConnect();
            }
            GTEventBus.post("notificationManager_cancelAll;","stop");
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("code", "0");
            object.put("msg", "音频录制已停止");
            callbackContext.success(object.toString());
        }else if(action.equals("copyToClipboard")){
            //拷贝文字到粘贴板
            String address = args.getString(0);
            JSONObject object = new JSONObject(address);
            if(object.has("textContent")){
                ClipboardUtils.copyTextToClipboard(this.cordova.getActivity(),object.getString("textContent"));
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("code", "0");
                jsonObject.put("msg", "复制成功");
                callbackContext.success(jsonObject.toString());
            }
        }else if("shareCustomMessageToIm".equals(action)){
            //转发消息
            try
            {
                String address = args.getString(0);
                JSONObject jsonObject = new JSONObject(address);
                String messageType = "";
                if(jsonObject.has("message_type")){
                    messageType = jsonObject.getString("message_type");
                    switch (messageType){
                        case "text_message":
                            MessageCordovaPluginData.forwardTextMessageType(this.cordova.getActivity() , jsonObject);
                            break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if("openScanner".equals(action)) {
            onScannerListener = new OnScannerListener() {
                private CallbackContext asyncCallbackContext;
                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public CallbackContext getScannerBackContext() {
                    return asyncCallbackContext;
                }
            };
            if (onScannerListener != null) {
                onScannerListener.setAsyncCallbackContext(callbackContext);
            }
            new PermissionRequest(this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                @Override
                public void onGranted() {
                    try{
                        String address = args.getString(0);
                        MNScanConfig.Builder configBuilder = new MNScanConfig.Builder();
                        if (!TextUtils.isEmpty(address)) {
                            JSONObject object = new JSONObject(address);
                            if(object.has("title")){
                                configBuilder.setTitle(object.getString("title"));
                            }
                        }
                        Intent intent = new Intent(MXCommon.this.cordova.getActivity(), ScanPreviewActivity.class);
                        intent.putExtra("INTENT_KEY_CONFIG_MODEL", configBuilder.builder());
                        MXCommon.this.cordova.setActivityResultCallback(MXCommon.this);
                        MXCommon.this.cordova.getActivity().startActivityForResult(intent, 32);
                    }catch (Exception e){
                        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                        object.put("code", "4001");
                        object.put("msg", e.getMessage());
                        callbackContext.success(object.toString());
                    }


                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取相机权限失败");
                    callbackContext.success(object.toString());
                }
                @Override
                public void onShouldShowRationale(List<String> rationalePermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取相机权限失败");
                    callbackContext.success(object.toString());
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                }
            });
        } else {

            return false;
        }
        return true;
    }




}
