package com.welbefen.kit.plugin.web.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.UrlUtils;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.record.GTWebsocketClientService;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationMessageCameraActivity;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXCommon extends CordovaPlugin {

    HashMap<String, String> mediaMap = new HashMap<>();
    HashMap<String, LocalResource> localResMap = new HashMap<>();
    private CallbackContext mCallbackHolder;

    private void shareCode(UserToken token, final CallbackContext callbackContext, JSONObject jsonObject) throws JSONException {
        com.alibaba.fastjson.JSONObject jsonObjectData = new com.alibaba.fastjson.JSONObject();
        jsonObjectData.put("code", "0");
        jsonObjectData.put("msg", "开始录音");
        callbackContext.success(jsonObjectData.toString());


        Intent serviceIntent = new Intent(cordova.getActivity(), GTWebsocketClientService.class);
        if (jsonObject.has("meetingId")) {
            int meetingId = jsonObject.getInt("meetingId");
            serviceIntent.putExtra("meetingId", meetingId);
        }
        if (jsonObject.has("url")) {
            String url = jsonObject.getString("url");
            serviceIntent.putExtra("url", url);
        }

        serviceIntent.putExtra("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));

        AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
        if (appInfo != null) {
            String appName = appInfo.getName();
            serviceIntent.putExtra("appName", appName);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cordova.getActivity().startForegroundService(serviceIntent);
        } else {
            cordova.getActivity().startService(serviceIntent);
        }


        GTWebsocketClientService.isBool = true;
        cordova.getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * 打开免登web项目
     */

    public void launchUrlApp(final Context context, final String appCode, final String launchUrl, final LoadingDailog loadingDailog, final CallbackContext callbackContext) {
        AppCenterService appCenterService = new AppCenterService();
        String corpCode = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();

        if (userToken == null) {
            return;
        }
        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object object) {
                if (!(object instanceof String)) {
                    return;
                }
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                String appCode = (String) object;
                String url;
                if (!launchUrl.contains("?")) {
                    url = launchUrl + "?code=" + appCode;
                } else {
                    url = launchUrl + "&code=" + appCode;
                }
                callbackContext.success();
                String appType = UrlUtils.getUrlParamValue(url);
                switch (appType) {
                    case "2"://文章打开原生
                        ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
                        break;
                    default:
                        Intent intent = new Intent(cordova.getActivity(), MXWebActivity.class);
                        AppPluginConfig appConfig = new AppPluginConfig();
                        appConfig.setHideProgressbar(true);
                        appConfig.setHideOptionMenu(false);
                        appConfig.setHideToolbar(true);
                        appConfig.setHideWebViewTitle(false);
                        appConfig.setLaunchUrl(url);
                        intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", appConfig);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cordova.getActivity().startActivity(intent);
                        break;
                }
            }

            @Override
            public void failure(MXError error) {
                callbackContext.error(error == null ? "参数缺失" : error.toString());
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
            }
        }, corpCode, userToken.getThird_return_params(), appCode);


    }

    private String getImageNewUrlByType(String imgUrl) {
        String url;
        if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) {
            url = imgUrl;
        } else if (imgUrl.startsWith("mxLocalResources")) {
            url = trimPublicLocalResUrl(imgUrl);
        } else if (imgUrl.startsWith("mxAppResources")) {
            String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
            AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId(cordova.getActivity(), appId);
            String urlNew = imgUrl.split("mxAppResources://")[1];
            if (appInfo.getType() == 2) { // 网页应用
                url = MXKit.getInstance().getKitConfiguration().getServerHost() + urlNew;
            } else if (appInfo.getType() == 3) { // zip应用
                boolean isAssetApp = AppcenterUtils.isAssetApp(cordova.getActivity(), appId);
                url = AppcenterUtils.getWebPluginLaunchBasePath(cordova.getActivity(), appInfo.getApp_id(), isAssetApp) + urlNew;
            } else {
                url = imgUrl;
            }
        } else {
            url = imgUrl;
        }
        return url;
    }

    private JSONArray getLocalResArray(String[] localIds, String[] contentType, String localUrl, int captureMode) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        String[] localFileIds = new String[localIds.length];
        for (int i = 0; i < localIds.length; i++) {
            String localId = localIds[i];
            copyChooseFileCacheToLocal(localId);
            if (captureMode == 0) {
                int degree = ImageUtil.getBitmapDegree(localId);
                if (degree != 0) {
                    Bitmap bitmap = ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(localId),
                            degree);
                    ImageUtil.compressBmpToFile(bitmap, localId);
                }
            }

            String name = contentType[i];
            String contentTypeStr = null;
            if (TextUtils.isEmpty(localId)) {
                return null;
            }

            try {
                String url = null;
                long fileSize = 0;

                File file = new File(localId);
                if (!file.exists()) {
                    file.mkdir();
                }
                fileSize = file.length();

                url = MXBase64Util.encodeUrl(localId);


                if (name != null && !TextUtils.isEmpty(name)) {
                    contentTypeStr = MimeUtility.getMimeTypeByExtension(name);
                }

                LocalResource localRes = new LocalResource();
                if (captureMode == 0) {
                    localRes.setContentType("");
                } else {
                    localRes.setContentType(contentTypeStr);
                }
                localRes.setName(name);
                localRes.setUrl(url);
                localResMap.put(localId, localRes);
                mediaMap.put(url, localId);


                localFileIds[i] = url;

                JSONObject resJSON = new JSONObject();
                resJSON.put("url", "mxLocalResources://" + url);
                resJSON.put("thumbnailUrl", "mxLocalResources://" + url);
                resJSON.put("localUrl", localId);
                resJSON.put("name", name);
                resJSON.put("contentType", contentTypeStr);
                resJSON.put("size", String.valueOf(fileSize));
                resJSON.put("timestamp", System.currentTimeMillis());
                jsonArray.put(i, resJSON);
            } catch (UnsupportedEncodingException e) {
                MXLog.e("mx_app_warning", e);
            }
        }

        return jsonArray;
    }

    /**
     * 获取云盘本地缓存和线上资源下载地址，重新组装统一的LocalResources
     *
     * @param localIds     本地地址
     * @param contentType  文件名
     * @param localUrl     线上下载地址
     * @param global__file 文件大小
     * @return
     * @throws JSONException
     */
    private JSONArray getCloudDriveLocalRes(String[] localIds, String[] contentType, String localUrl, long global__file) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        String[] localFileIds = new String[localIds.length];
        for (int i = 0; i < localIds.length; i++) {
            String localId = localIds[i];
            if (localId == null) {
                localId = localUrl;
            }
            String name = contentType[i];
            String contentTypeStr = null;

            if (TextUtils.isEmpty(localId)) {
                continue;
            }

            try {
                String url = null;
                File file = new File(localId);
                if (!file.exists()) {
                    file.mkdir();
                }
                url = MXBase64Util.encodeUrl(localId);

                if (name != null && !TextUtils.isEmpty(name)) {
                    contentTypeStr = MimeUtility.getMimeTypeByExtension(name);
                }

                LocalResource localRes = new LocalResource();
                localRes.setContentType(contentTypeStr);
                localRes.setName(name);
                localRes.setUrl(url);
                localRes.setDownloadUrl(localUrl);
                localRes.setSize(global__file);

                localResMap.put(localId, localRes);
                mediaMap.put(url, localId);
                localFileIds[i] = url;

                JSONObject resJSON = new JSONObject();
                resJSON.put("url", "mxLocalResources://" + url);
                resJSON.put("thumbnailUrl", "mxLocalResources://" + url);
                resJSON.put("localUrl", localId);
                resJSON.put("name", name);
                resJSON.put("contentType", contentTypeStr);
                resJSON.put("size", String.valueOf(global__file));
                resJSON.put("timestamp", System.currentTimeMillis());

                jsonArray.put(i, resJSON);
            } catch (UnsupportedEncodingException e) {
                MXLog.e("mx_app_warning", e);
            }
        }

        return jsonArray;
    }

    /**
     * 拍摄视频
     */
    private void takeVideo(final JSONArray args) {
        PermissionRequest permissionRequest = new PermissionRequest(cordova.getActivity());
        permissionRequest.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
            @Override
            public void onGranted() {
                JSONObject paramJson = null;
                try {
                    paramJson = args.getJSONObject(0);
                } catch (JSONException e) {
                    MXLog.log("mxdebug", "[MXCommon] [takeVideo] take video exception");
                }
                if (paramJson == null) {
                    return;
                }
                int limitedTime = 0;
                try {
                    limitedTime = paramJson.getInt("limitedTime");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ConversationMessageCameraActivity.cordovaStartVideoActivityForResult(MXCommon.this, cordova.getActivity(), cordova, limitedTime, 202);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }

            @Override
            public void onShouldShowRationale(List<String> permissions) {
                PermissionRequest.showDialog(cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(permissions));
            }
        });
    }

    /**
     * 预览录制好的视频
     */
    private void previewVideo(JSONArray args) {
        JSONObject paramJson = null;
        String previewFilePath = null;
        try {
            paramJson = args.getJSONObject(0);
        } catch (JSONException e) {
            MXLog.log("mxdebug", "[MXCommon] [previewVideo] preview video exception");
        }
        if (paramJson == null) {
            return;
        }
        String localFileId = null;
        try {
            localFileId = paramJson.getString("localFileId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String localUrl = trimPublicLocalResUrl(localFileId);

        if (!TextUtils.isEmpty(localUrl) && localUrl.startsWith("mxlocalresources")) {
            previewFilePath = getLocalUrlByLocalId(localUrl);
        }
        Intent intent = new Intent(cordova.getActivity(), ConversationMessageRecordPreviewActivity.class);
        intent.putExtra("previewFilePath", previewFilePath);
        intent.putExtra("INTENT_KEY_CANCELABLE", true);
        cordova.getActivity().startActivity(intent);
    }

    /**
     * 删除文件
     */
    private void deleteFiles(JSONArray args, CallbackContext callbackContext) {
        JSONObject jsonObject = (JSONObject) args.opt(0);
        JSONArray urls = jsonObject.optJSONArray("urls");
        if (urls == null) {
            if (callbackContext != null) {
                callbackContext.error("null args");
            }
            return;
        }
        for (int i = 0, length = urls.length(); i < length; i++) {
            Object obj = urls.opt(i);
            if (obj instanceof String) {
                String path = (String) obj;
                if (path.startsWith("mxLocalResources")) {
                    path = getLocalUrlByLocalId(trimPublicLocalResUrl(path));
                    File file = new File(path);
                    if (file.exists()) {
                        if (file.delete()) {
                            MXLog.log("web", "MXCommon#delete res success: {}", path);
                        }
                    }
                } else {
                    FileDBService fileDBService = FileDBService.getInstance(cordova.getActivity());
                    boolean succ = fileDBService.deleteByUrl((String) obj);
                    if (succ) {
                        MXLog.log("web", "MXCommon#delete file success: {}", obj);
                    }
                }
            }
        }

        if (callbackContext != null) {
            callbackContext.success();
        }
    }

    private void playVideoWithCallback(JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (args == null || callbackContext == null) {
            if (callbackContext != null) {
                callbackContext.error("playVideo error: args is null.");
            }
            return;
        }
        mCallbackHolder = callbackContext;
        JSONObject jsonObject = args.getJSONObject(0);
        String videoDonwloadUrl = jsonObject.optString("url");
        Intent intent = new Intent(cordova.getActivity(), ConversationMessageRecordPreviewActivity.class);
        intent.putExtra("video_donwload_url", videoDonwloadUrl);
        intent.putExtra("fileName", com.welbefen.kit.internal.common.util.FileUtils.getFileNameByUrl(videoDonwloadUrl));
        cordova.setActivityResultCallback(this);
        cordova.getActivity().startActivityForResult(intent, 624);
    }

    /**
     * 处理用户自定义的网络请求
     */
    private void downloadWithParams(JSONArray args, final CallbackContext callbackContext) throws JSONException {
        JSONObject jsonObject = args.getJSONObject(0);
        final String url = jsonObject.getString("url");
        String method = jsonObject.getString("method").toUpperCase();
        final RequestParams params = new RequestParams();
        JSONObject header;
        if (jsonObject.has("header")) {
            header = jsonObject.getJSONObject("header");
            if (header == null || header.length() == 0)
                ;
            else {
                TreeMap<String, String> headers = new TreeMap<>();
                Iterator<String> iterator = header.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    headers.put(key, header.getString(key));
                }
                params.setHeaders(headers);
            }
        }
        switch (method) {
            case "POST":
                params.setRequestType(MXMethod.POST);
                break;
            case "PUT":
                params.setRequestType(MXMethod.PUT);
                break;
            case "DELETE":
                params.setRequestType(MXMethod.DELETE);
                break;
            case "GET":
            default:
                params.setRequestType(MXMethod.GET);
                break;
        }
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // relative urls are resolved against the server host
                String newUrl = url;
                if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    newUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
                }
                downloadFile(newUrl, params, callbackContext);
            }
        });
    }

    /**
     * 将消息文本转换为富文本
     *
     * @param args
     * @param callbackContext
     */
    private void convertRichText(JSONArray args, CallbackContext callbackContext) {
        JSONObject jsonObject = null;
        try {
            jsonObject = args.getJSONObject(0);
        } catch (JSONException e) {
            MXLog.e(getClass().getSimpleName(), "error = " + e.getMessage(), e);
            callbackContext.error("转换错误");
        }
        if (jsonObject == null) {
            callbackContext.error("转换错误");
            return;
        }
        String result = jsonObject.optString("message", "");
        boolean isEmoji = jsonObject.optBoolean("emoji", false);
        if (isEmoji) {
            result = EmojiHelper.convertRichText(webView.getContext(), result);
        }
        callbackContext.success(result);
    }

}
