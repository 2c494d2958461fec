package com.welbefen.kit.plugin.web.common;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.rubberStamp.RubberUtils;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXCommon extends CordovaPlugin {
    private String currentUrl;   //当前加载的页面
    private JSONArray rubberStampArray = null;

    private void makeRummberStamps(Bitmap bitmap, int orientationDegree,
            String outpath) {
        Bitmap resizeBmp = ImageUtil.rotateBitmapByDegree(bitmap, orientationDegree);
        if (rubberStampArray != null && rubberStampArray.length() > 0) {
            RubberUtils rubberUtils = new RubberUtils();
            Bitmap srtBitmap = rubberUtils.makeRubberStamp(cordova.getActivity(), rubberStampArray, resizeBmp, mediaMap, encryptedTempFile());
            ImageUtil.compressBmpToFile(srtBitmap, outpath);
        } else {
            ImageUtil.compressBmpToFile(resizeBmp, outpath);
        }
    }

    private String encryptImageOutPath = null;

    /**
     * 为拍照文件在 CameraCache 目录下生成一份加密文件。
     */
    private void encryptCameraPhoto(String encryptImageSourcePath) {
        String relativePath = System.currentTimeMillis() + ".jpg";
        File decryptFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache");
        if (!decryptFile.exists()) {
            decryptFile.mkdirs();
        }
        MXLog.log("web_error", "[MXCommon] [encryptCameraPhoto] decryptFile path {} ", decryptFile.getAbsolutePath());
        encryptImageOutPath = decryptFile.getAbsolutePath() + File.separator + relativePath;
        MXLog.log("web_error", "[MXCommon] [encryptCameraPhoto] encryptImageOutPath path {} ", encryptImageOutPath);
        com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesEncrypt(encryptImageSourcePath, encryptImageOutPath);
    }


    private boolean getPrivateResource = false;

    //删除临时文件和压缩文件
    private void deleteOriginalFile(String args) {
    	if (targetFile != null && targetFile.exists()) {
    		MXLog.log("web_error", "[MXCommon] [deleteOriginalFile] delete temp file");
    		targetFile.delete();
    	}
        File file = new File(args);
        if (file.exists()) {
            MXLog.log("web_error", "[MXCommon] [deleteOriginalFile] delete compress file");
            file.delete();
        }
    }

    File targetFile = null;

    private boolean invokeAjaxRequrst(JSONObject _args, boolean updateHeaders, boolean resultPreservableSink, final CallbackContext callbackContext) throws JSONException {
        JSONObject args = _args;
        if (args == null) {
            return true;
        }

        String type = null, url = null; // require

        type = args.optString("type");
        url = args.optString("url");
        long readTimeout = args.optLong("timeout", 18000);
        final TreeMap<String, String> headList = new TreeMap<String, String>();
        JSONObject headers = null;
        boolean isDataJson = false, headerIsJson = false;
        boolean filterParams = true;
        String textType = null;
        if (updateHeaders) {
            if ((headers = args.optJSONObject("headers")) != null) {

                Iterator iterator = headers.keys();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    String nextValue = headers.getString(next);
                    if ("Accept".equals(next)
                            && nextValue.contains("application/json")) {
                        filterParams = false;
                    }

                    if ("Content-Type".equals(next)
                            && nextValue.contains("application/json")) {
                        headerIsJson = true;
                        textType = nextValue;
                    }

                    if ("Content-Type".equals(next)
                            && nextValue.contains("text")) {
                        isDataJson = true;
                        textType = nextValue;
                    }
                    headList.put(next, nextValue);
                }
            }
        }
        Object data = null;
        String dataString = null;

        if (!isDataJson && !headerIsJson) {
            if (args.has("data")) {
                try {
                    // try parser json
                    data = args.getJSONObject("data");
                } catch (JSONException e) {
                    // try parser string
                    if (args.has("dataType")
                            && "json".equals(args.getString("dataType"))) {
                        dataString = args.getString("data");
                    } else {
                        data = new JSONObject(args.getString("data"));

                    }

                }
            }

        } else {
            if (args.has("data"))
                dataString = args.getString("data");
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (data != null) {
            JSONObject jsonObject = (JSONObject) data;
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                String nextValue = jsonObject.getString(next);

                if (filterParams) {
                    List<NameValuePair> appendSplitValues = appendSplitValues(
                            next, nextValue);
                    if (appendSplitValues != null
                            && !appendSplitValues.isEmpty()) {
                        params.addAll(appendSplitValues);
                    } else {
                        params.add(new BasicNameValuePair(next, nextValue));
                    }
                } else {
                    params.add(new BasicNameValuePair(next, nextValue));
                }
            }
        }

        if (type == null || "".equals(type) || url == null || "".equals(url)) {

            return true;
        }

        final MXHttpRequestInfo info = new MXHttpRequestInfo();
        info.setContentType(textType);
        info.setMethod(type.toUpperCase());
        info.setRequestUrl(url);
        info.setParams(params);
        info.setParamsStr(dataString);
        info.setHeaders(headList);
        info.setAjax(true);
        info.setReadTimeout(readTimeout);
        MXInternalService.getInstance(cordova.getActivity().getBaseContext())
                .invokeRequest(info, new MXRequestCallBack(cordova.getActivity()
                        .getBaseContext()) {

                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject result = new JSONObject(body);
                            String data = result.getString("data");
                            if (result.has("data")) {
                                // 将14位以上的长数字加上引号，作为字符串返回
                                data = data.replaceAll(
                                 "(:[^-'\"\\d]*)(-?\\d{14,}+)([^'\"]*[,|}])",
                                 "$1\"$2\"$3");
                                result.put("data", data);
                            }
                            callbackContext.success(result);
                        } catch (JSONException e) {
                            MXLog.e("mx_app_warning", e);
                            JSONObject json = new JSONObject();
                            try {
                                json.put("status", -1);
                                json.put("data", e.getMessage());
                                json.put("headers", new JSONObject());
                                callbackContext.error(json);
                                MXLog.e("mx_app_warning", e);
                            } catch (JSONException e1) {
                                MXLog.e("mx_app_warning", e1);
                            }

                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        try {
                            JSONObject json = new JSONObject(error.getMessage());
                            callbackContext.error(json);
                        } catch (Exception i) {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("status", -1);
                                json.put("data", error.getMessage());
                                json.put("headers", new JSONObject());
                                callbackContext.error(json);
                                MXLog.e("mx_app_warning", i);
                            } catch (JSONException e) {
                                MXLog.e("mx_app_warning", e);
                            }

                        }
                        MXLog.d("MXCommon", "error:" + error);
                        MXLog.log("error",
                                "[invokeRequest][onFailure]logout success!{}",
                                error);
                    }
                });

        return true;

    }

    private JSONObject editJSONObject(JSONObject obj) throws JSONException {

        Iterator iterator = obj.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (obj.get(key) instanceof Integer || obj.get(key) instanceof Long) {
                obj.put(key, obj.getString(key));
            } else if (obj.get(key) instanceof JSONObject) {
                obj.put(key, editJSONObject(obj.getJSONObject(key)));
            } else if (obj.get(key) instanceof JSONArray) {
                JSONArray objects = obj.getJSONArray(key);
                for (int i = 0; i < objects.length(); i++) {
                    objects.put(i, editJSONObject(objects.getJSONObject(i)));
                }
                obj.put(key, objects);
            }
        }

        return obj;

    }

    private List<NameValuePair> appendSplitValues(String key, String value) {
        List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        try {
            if (value.startsWith("[") && value.endsWith("]")) {
                com.alibaba.fastjson.JSONArray jsonArray = (com.alibaba.fastjson.JSONArray) com.alibaba.fastjson.JSONArray
                        .parse(value);
                for (Object aJsonArray : jsonArray) {
                    paramsList.add(new BasicNameValuePair(key, (String) aJsonArray));
                }
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return paramsList;
    }

    private void downloadFile(final String url, RequestParams params, final CallbackContext callbackContext) {
        String cookie = CookieManager.getInstance().getCookie(url);
        final FileDownloadHelper downloadHelper = new FileDownloadHelper(cordova.getActivity().getBaseContext(), url, cookie,
                params);
        downloadHelper.setFileDownloadListener(new FileDownloadHelper.FileDownloadListener() {
            @Override
            public void onComplete(final File file) {
                new Handler(cordova.getActivity().getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callbackContext != null) {
                            callbackContext.success();
                        }
                        MXLog.e("FileViewTool", "[downloadFile]onComplete");
                        openFile(url, file);
                    }
                }, 200L);
            }

            @Override
            public void onDuplicate(final FilePO dupFile, final File existFile) {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callbackContext != null) {
                            callbackContext.success();
                        }
                        if (ResourceUtil.getConfBoolean(cordova.getActivity(),
                                "mx_error_js_api_download_before_open_alert", true)) {
                            showDownloadWarigDialog(downloadHelper, dupFile, existFile);
                        } else {
                            openFile(dupFile.getDownload_url(), existFile);
                        }
                    }
                });
            }
        });
        downloadHelper.checkAndDownload();
    }

    private void downloadFile(final String url, long fileSize, final CallbackContext callbackContext) {
        MXLog.e("FileViewTool", "[downloadFile]");
        ConnectivityManager connectivityManager = (ConnectivityManager) cordova.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (WBSysUtils.isNetworkConnected(cordova.getActivity())) {
            boolean isWifi = wifiInfo.isAvailable()
                    && wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
            String sizeLimitConf = ResourceUtil.getConfString(cordova.getActivity(), "mx_down_file_size_limit");
            int sizeLimit = !TextUtils.isEmpty(sizeLimitConf) ? Integer.parseInt(sizeLimitConf) : 0;
            // 非 WiFi 下超过限制大小时先提示用户确认
            if (!isWifi && fileSize > sizeLimit) {
                Resources resources = cordova.getActivity().getResources();
                WBSysUtils.showSystemDialog(cordova.getActivity(), resources.getString(R.string.mx_system_tip),
                        resources.getString(R.string.mx_file_to_server_no_wifi_confirm),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadFile(url, null, callbackContext);
                    }
                }, null, true);
                return;
            }
            downloadFile(url, null, callbackContext);
        } else {
            callbackContext.mxError(WBSysUtils.getNetWorkErrorMessage(cordova.getActivity()));
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.ERROR);
        }
    }

    private void openFile(String url, File file) {
        try {
            String absolutePath = file.getAbsolutePath();
            String mimeType = com.welbefen.kit.internal.common.util.FileUtils.guessContentTypeFromName(absolutePath);
            String catalog = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(mimeType);
            MXLog.e("FileViewTool", "[openFile]fileName:" + absolutePath);
            MXLog.e("FileViewTool", "[openFile]mimeType:" + mimeType);
            MXLog.e("FileViewTool", "[openFile]catalog:" + catalog);
            if ("audio".equals(catalog)) {
                if (file.exists()) {
                    AudioMediaManager.getInstance().setAudioFile(file);
                    AudioMediaManager.getInstance().stopBackgroundAudioFocus(cordova.getActivity(), true);
                    AudioMediaManager.getInstance().playAudio(3, 0);
                }
            } else {
                new FileViewTool(cordova.getActivity())
                        .show(file.getAbsolutePath(), catalog, mimeType, 0, url, cordova.getActivity());
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void showDownloadWarigDialog(final FileDownloadHelper downloadHelper, final FilePO dupFile, final File existFile) {
        MXDialog.Builder builder = new MXDialog.Builder(cordova.getActivity());
        builder.setTitle(cordova.getActivity().getBaseContext().getResources().getString(R.string.mx_system_tip));
        builder.setMessage(cordova.getActivity().getString(R.string.mx_error_js_api_download_before_open_alert));
        builder.setPositiveButton(R.string.mx_open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openFile(dupFile.getDownload_url(), existFile);
            }
        });
        builder.setNegativeButton(R.string.mx_redownload, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FileDBService.getInstance(cordova.getActivity()).deleteDownloadedFile(dupFile);
                downloadHelper.startDownload();
            }
        });
        builder.create().show();
    }

    @Override
    public Object onMessage(String id, Object data) {
        WebManager mxWebManager = MXUIEngine.getInstance().getWebManager();
        if (mxWebManager!=null&&mxWebManager.getMxWebviewListener()!=null) {
            mxWebManager.getMxWebviewListener().onMessage(cordova.getActivity(),id,data);
        }
        if ("onPageStarted".equals(id)) {
            MXLog.log("web", "[onPageStarted] {}", data);
            currentUrl = String.valueOf(data);
        } else if ("onPageFinished".equals(id)) {
            MXLog.log("web", "[onPageFinished] {}", data);
            injectRemoteCordovaJSLibCheck(data);// inject cordova check js
            injectWaterMark(data);
            injectWebdebug();// inject web debug
            return null;
        }else if (("onPageStarted").equals(id)){
            MXLog.e("Tag","========"+data);
        }
        return super.onMessage(id, data);
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        WebManager mxWebManager = MXUIEngine.getInstance().getWebManager();
        if (mxWebManager!=null&&mxWebManager.getMxWebviewListener()!=null) {
            mxWebManager.getMxWebviewListener().shouldOverrideUrlLoading(cordova.getActivity(),url);
        }



       return super.onOverrideUrlLoading(url);
    }

    private void injectRemoteCordovaJSLibCheck(Object data) {
        if (data != null && (data instanceof String)) {
            String url = (String) data;
            String sch = getSchemeToinject(url);
            if (sch == null) {
                String serverName = MXKit.getInstance().getKitConfiguration()
                        .getServerHost();
                if (serverName != null && serverName.startsWith("https")) {
                    sch = "https";
                } else {
                    sch = "http";
                }
            }
            ((CordovaActivity) cordova.getActivity())
                    .loadUrl("javascript:(function() { var script=document.createElement('script'); "
                            + " script.setAttribute('type','text/javascript');  "
                            + "script.setAttribute('src', '"
                            + sch
                            + "/android_asset/appstore/plugin/core/www/cordovacheck.js?mxinject'); "
                            + "document.body.appendChild(script);})()" + ";");
            // add console JSLIB
            if (!TextUtils.isEmpty(url)) {
                url = url.toLowerCase();
                if (url != null && url.contains("mxlogoverride=true")) {
                    ((CordovaActivity) cordova.getActivity())
                            .loadUrl("javascript:(function() { var script=document.createElement('script'); "
                                    + " script.setAttribute('type','text/javascript');  "
                                    + "script.setAttribute('src', '"
                                    + sch
                                    + "/android_asset/appstore/plugin/core/www/consolelog.js?mxinject'); "
                                    + "document.body.appendChild(script);})()"
                                    + ";");
                }
            }
        }

    }

    @Override
    public Boolean shouldAllowRequest(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        url = url.toLowerCase();
        if (url.startsWith("mxlocalresources"))
            return true;

        return null;
    }


    @Override
    public Uri remapUri(Uri uri) {
        if (uri == null || uri.getPath() == null)
            return null;
        String urlStr = uri.toString();
        MXLog.log("web", "[onPageFinished]url: {}", urlStr);

        String trimPublicLocalResUrl = trimPublicLocalResUrl(urlStr);
        if (uri.getScheme().equals("mxlocalresources")) {
            String localUrlByLocalId = getLocalUrlByLocalId(trimPublicLocalResUrl);
            String relativePath = MXKit.getInstance().getKitConfiguration().getCacheRoot() +
                                  File.separator + "CameraCache";
            if (localResMap.get(localUrlByLocalId) != null
                    && (localResMap.get(localUrlByLocalId).getContentType() == null
                    || "".equals(localResMap.get(localUrlByLocalId).getContentType()))) {
                try {
                    localUrlByLocalId = encodeFileNameInUrl(localUrlByLocalId);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                return Uri.parse("file://" + localUrlByLocalId);
            } else if (!getPrivateResource && !isInsideDirectory(localUrlByLocalId, relativePath)) {
                if (localResMap.get(localUrlByLocalId) != null
                        && localResMap.get(localUrlByLocalId).getContentType().startsWith("image/")) {
                    if (localResMap.get(localUrlByLocalId).getDownloadUrl() != null) {
                        return ResourceUtil.getUriFromDrawableRes(cordova.getActivity(), R.drawable.mx_file_image_90x90);
                    } else {
                        try {
                            localUrlByLocalId = encodeFileNameInUrl(localUrlByLocalId);
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                        return Uri.parse("file://" + localUrlByLocalId);
                    }
                } else if (localResMap.get(localUrlByLocalId) != null
                        && localResMap.get(localUrlByLocalId).getContentType().startsWith("video/")) {
                    String thumb = localResMap.get( localUrlByLocalId ).getThumbnailUrl();
                    if( thumb != null)
                        return Uri.parse("file://" + thumb);
                    else {
                        String fileDownloadUrl = "";
                        fileDownloadUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + com.welbefen.kit.internal.common.util.FileUtils.getDefaultThumbnailFromContentType(localResMap.get(localUrlByLocalId).getContentType());
                        return Uri.parse(fileDownloadUrl);
                    }
                } else if (localResMap.get(localUrlByLocalId) != null) {
                    String fileDownloadUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + com.welbefen.kit.internal.common.util.FileUtils.getDefaultThumbnailFromContentType(localResMap.get(localUrlByLocalId).getContentType());
                    return Uri.parse(fileDownloadUrl);
                }
                return null;
            } else {
                try {
                    localUrlByLocalId = encodeFileNameInUrl(localUrlByLocalId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Uri.parse("file://" + localUrlByLocalId);
            }
        } else if (uri.getScheme().equals("mxResource")) {
            return Uri.parse(convertLocalNativeUrl(trimPublicLocalResUrl));
        } else if (trimPublicLocalResUrl.endsWith("?mxinject")) {
            // 注入的脚本映射到内置的 assets 目录
            trimPublicLocalResUrl = trimPublicLocalResUrl.replace("?mxinject",
                    "");
            String base = trimPublicLocalResUrl
                    .substring(
                            0,
                            trimPublicLocalResUrl
                                    .lastIndexOf(trimPublicLocalResUrl
                                            .contains("/plugins/") ? "/plugins/"
                                            : "/"));

            return Uri.parse(trimPublicLocalResUrl.replace(base,
                    "file:///android_asset/appstore/plugin/core/www"));

        } else if (trimPublicLocalResUrl.contains("http://android_asset/appstore/plugin/core/www/mx_watermark.js")) {
            trimPublicLocalResUrl = trimPublicLocalResUrl.replace("http://", "file:///");
            return Uri.parse(trimPublicLocalResUrl);
        } else if (trimPublicLocalResUrl.contains("mxLocalResources://")) {
            String[] split = trimPublicLocalResUrl.split("://");
            return Uri.parse(mediaMap.get(split[1]));
        }
        return null;
    }

    private boolean isInsideDirectory(String path, String dir) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return false;
        }
    }

    HashMap<String, String> mediaMap = new HashMap<>();
    HashMap<String, LocalResource> localResMap = new HashMap<>();

}
