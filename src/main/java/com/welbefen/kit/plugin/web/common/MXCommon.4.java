package com.welbefen.kit.plugin.web.common;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import com.gt.base.utils.KLog;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.RequestType;
import com.gt.model.appstore.AppStoreModel;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.PanService;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.pan.PanUploadQueue;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.widget.FullScreenProgressDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXCommon extends CordovaPlugin {

    private FullScreenProgressDialog progressDialog;
    ProgressDialog defaultProgressDialog;


    /**
     * Uploads one item per call and recurses from the upload callbacks until both lists are empty.
     * Both lists are consumed in place with remove(0), so the caller's lists are empty afterwards.
     * File ids are always handled before any wrapper.
     */
    private void uploadToPan(final Context context, final long folderID, final List<UploadFileWrapper> uploadFileWrappers, final List<Integer> mxfileIds, final CallbackContext callBackContext) {
        //如果上传到云盘的文件id列表和文件列表都为空，关闭进度框并返回
        if ((null == uploadFileWrappers || uploadFileWrappers.isEmpty()) && (null == mxfileIds || mxfileIds.isEmpty())) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing the field after dismissing means the next batch's first item
                    // creates a fresh dialog instead of reusing a dismissed one.
                    if (defaultProgressDialog != null && defaultProgressDialog.isShowing()) {
                        defaultProgressDialog.dismiss();
                        defaultProgressDialog = null;
                    }
                }
            });
            return;
        }
        // A failed item is dropped and the next one is tried, so a failure never stops the
        // remaining uploads.
        if (!mxfileIds.isEmpty()) {
            //如果mxfileIds有值，优先处理文件id
            int mxfileId = mxfileIds.get(0);
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check keeps one dialog for the whole batch, because this runs again
                    // for every item.
                    if (defaultProgressDialog == null) {
                        defaultProgressDialog = new ProgressDialog(context);
                        defaultProgressDialog.setCancelable(false);
                        defaultProgressDialog.show();
                    }
                }
            });
            new PanService().mxUploadToPan(mxfileId, folderID, new WBViewCallBack(context) {
                @Override
                public void success(Object o) {
                    super.success(o);
                    mxfileIds.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                    //如果有一个文件上传失败，就从列表删掉这个文件，上传下一个
                    mxfileIds.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }
            });
        } else if (!uploadFileWrappers.isEmpty()) {
            //如果mxfileIds为空，处理uploadFileWrappers
            final List<UploadFileWrapper> wrappers = new ArrayList<>();
            final UploadFileWrapper uploadFileWrapper = uploadFileWrappers.get(0);
            // Skipped entries recurse synchronously rather than from a callback. Each consecutive
            // skip adds a stack frame.
            if (null == uploadFileWrapper.getUploadFile()) {
                uploadFileWrappers.remove(0);
                uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                return;
            }
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (null == userAccount || userAccount.getCurrentIdentity() == null) {
                uploadFileWrappers.remove(0);
                uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                return;
            }

            // A local pan row is inserted with status "uploading" before the transfer starts. Its
            // content Uri string becomes the wrapper's uploaded id, and onComplete hands that id
            // to copyFileToPanDir.
            ContentValues values = new ContentValues();
            values.put("name", uploadFileWrapper.getUploadFile().getFileName());
            values.put("parent", String.valueOf(folderID));
            values.put("c_ctime", String.valueOf(System.currentTimeMillis()));
            values.put("creator", userAccount.getCurrentIdentity().getName());
            values.put("type", "file");
            values.put("icon", "image");
            values.put("current_user_id", Integer.valueOf(userAccount.getCurrentIdentity().getId()));
            values.put("file_local_original_path", uploadFileWrapper.getUploadFile().getFile().getAbsolutePath());
            values.put("file_upload_status", "uploading");
            values.put("exist_status", "Y");
            Uri newUri = context.getContentResolver().insert(PanStoreContract.PanEntry.getPanStoreUri(context), values);

            uploadFileWrapper.setUploadedFileId(newUri.toString());
            // The uploader gets a single-element list, so onComplete and onFail always refer to
            // the head of uploadFileWrappers.
            wrappers.add(uploadFileWrapper);
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (defaultProgressDialog == null) {
                        defaultProgressDialog = new ProgressDialog(context);
                        defaultProgressDialog.setCancelable(false);
                        defaultProgressDialog.show();
                    }
                }
            });
            new PanService().uploadFile(context, wrappers, folderID, uploadFileWrapper.getUploadFile().getFileName(), new HttpFileUploader.UploadCallback() {
                @Override
                public void onProgress(UploadFileWrapper uploadfileWrapper) {

                }

                @Override
                public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String fileId) {

                }

                @Override
                public void onReupload(UploadFileWrapper uploadFileWrapper) {

                }

                @Override
                public void onComplete(UploadFileWrapper uploadfileWrapper) {
                    PanUploadQueue.copyFileToPanDir(context, uploadfileWrapper.getUploadedFileId(), folderID, uploadfileWrapper.getUploadFile().getFileName(), uploadfileWrapper.getUploadFile().getFile().getAbsolutePath());
                    uploadFileWrappers.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }

                @Override
                public void onFail(UploadFileWrapper uploadfileWrapper, MXError error) {
                    //如果有一个文件上传失败，就从列表删掉这个文件，上传下一个
                    uploadFileWrappers.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }
            });
        }
    }


    /**
     * Shared across calls. Entries that need no upload are added first and uploaded ones are
     * appended on completion, so the result lists the non-uploaded entries first. Only
     * uploadMixSourceTypeComplete clears it, so two overlapping mixed uploads on one plugin
     * instance share the same list.
     */
    private List<UploadFileWrapper> finalAttachments = new ArrayList<>();

    private void uploadMixAttachment(List<UploadFileWrapper> attachments, boolean isShowProgressTips, long maxSize, CallbackContext callBackContext) {
        List<UploadFileWrapper> uploadWrapper = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            UploadFileWrapper uploadFileWrapper = attachments.get(i);
            if (uploadFileWrapper.isNeedUpload()) {
                uploadWrapper.add(uploadFileWrapper);
            } else {
                //不需要上传的文件直接添加到最终结果集finalAttachments中
                finalAttachments.add(uploadFileWrapper);
            }
        }
        // If nothing needs uploading, the result is built at once from the entries already
        // collected.
        if (0 < uploadWrapper.size()) {
            /*
             在attachments中，可能既有需要上传的文件，又有不需要上传的文件
             只上传需要上传的文件，不需要上传的文件已记录在finalAttachments中
            */
            uploadRes(uploadWrapper, isShowProgressTips, maxSize, true, callBackContext);
        } else {
            uploadMixSourceTypeComplete(finalAttachments, isShowProgressTips, callBackContext);
        }

    }

    private void uploadRes(List<UploadFileWrapper> attachments, boolean isShowProgressTips, long sizeLimit, boolean isMixSourceType, CallbackContext callBackContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) cordova.getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean wifiConnected;
        if (WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
            wifiConnected = wifiInfo.isAvailable()
                    && wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
            // The configured limit is parsed with Integer.parseInt, so a non-numeric value throws
            // here. An empty value leaves the limit at 0, and then any positive sizeLimit off wifi
            // asks for confirmation.
            String downLimit = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_down_file_size_limit");
            int fileSizeLimitM = 0;
            if (!TextUtils.isEmpty(downLimit))
                fileSizeLimitM = Integer.parseInt(downLimit);
            // Only the dialog's positive button starts the upload. With wifi connected, or at or
            // below the limit, the upload starts without asking.
            if (!wifiConnected && sizeLimit > fileSizeLimitM) {
                Resources resources = this.cordova.getActivity().getResources();
                WBSysUtils.showSystemDialog(this.cordova.getActivity(),
                        resources.getString(R.string.mx_system_tip),
                        resources.getString(R.string.mx_file_to_server_no_wifi_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upload(attachments, isShowProgressTips, isMixSourceType, callBackContext);
                            }
                        }, null, true);
            } else {
                upload(attachments, isShowProgressTips, isMixSourceType, callBackContext);
            }
        } else {
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
        }
    }

    /**
     * Returns without calling the callback when the api is empty, or when params, headers or files
     * are null, or when files is empty.
     */
    private void uploadCommonFiles(String api, HashMap<String, Object> params, HashMap<String, String> headers, HashMap<String, File> files, final CallbackContext callBackContext) {
        if (TextUtils.isEmpty(api)) return;
        if (params == null || headers == null || files == null || files.isEmpty()) {
            return;
        }
        new AppStoreModel().build()
                .isUptoJson(false)
                .setApi(api)
                .setHeaders(headers)
                .setParams(params)
                .setFiles(files)
                .setRequestType(RequestType.UPLOAD)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String body) {
                        KLog.d("uploadCommonFiles.onSuccess>>" + body);
                        if (callBackContext != null) {
                            try {
                                // The body is returned as a JSON object when it parses. Otherwise
                                // the raw string is passed on unchanged.
                                JSONObject newObj = new JSONObject(body);
                                callBackContext.success(newObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBackContext.success(body);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        KLog.d("uploadCommonFiles.onFail>>" + e.toString());
                        if (callBackContext != null) {
                            callBackContext.error(e.toString());
                        }
                    }
                }).call();
    }

    /**
     * Builds a multipart/form-data POST by hand on a worker thread. Only HTTP 200 counts as
     * success; any other code, and any IO failure, sends error("error").
     */
    public static void uploadFile(final List<File> files, final HashMap<String, String> headers, final String url, final CallbackContext callbackContext) {
        ThreadPoolManager.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                String end = "\r\n";
                String Hyphens = "--";
                // A random UUID is used as the boundary so it will not appear inside the file
                // bytes.
                String boundary = UUID.randomUUID().toString();
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url1
                            .openConnection();
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Charset", "UTF-8");
                    httpURLConnection.setRequestProperty("connection", "keep-alive");
                    // Caller headers are set after this. A "Content-Type" entry in headers
                    // replaces this value, and the body boundary would then no longer match it.
                    httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                    for (Map.Entry entry : headers.entrySet()) {
                        httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    DataOutputStream dos = new DataOutputStream(
                            outputStream);
                    // Example body for files a.jpg and b.png with boundary B:
                    // "--B\r\nContent-Disposition: form-data; name="img0";
                    // filename="a.jpg"\r\n\r\n<bytes>\r\n--B\r\n…name="img1"…\r\n--B--\r\n". Parts
                    // carry no per-part Content-Type header.
                    for (int i = 0; i < files.size(); i++) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(Hyphens).append(boundary).append(end);
                        sb.append("Content-Disposition: form-data; name=\"img" + i + "\"; " +
                                "filename=\"" + files.get(i).getName() + "\"" + end);
                        sb.append(end);
                        byte[] data = sb.toString().getBytes();
                        dos.write(data);
                        InputStream is = new FileInputStream(files.get(i));
                        byte[] bytes = new byte[1024];
                        int len = 0;
                        while ((len = is.read(bytes)) != -1) {
                            dos.write(bytes, 0, len);
                        }
                        dos.write(end.getBytes());
                        is.close();
                    }
                    // The closing delimiter needs "--" on both sides of the boundary. Without it
                    // the server cannot tell that the last part has ended.
                    byte[] end_data = (Hyphens + boundary + Hyphens + end).getBytes();
                    dos.write(end_data);
                    dos.flush();
                    int responseCode = httpURLConnection.getResponseCode();
                    Log.e("MXcommon", "response code:" + responseCode);
                    if (responseCode == 200) {
                        StringBuffer sb = new StringBuffer();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        String readLine;
                        // readLine drops the line breaks, so a multi-line response is joined into
                        // one line before JSON parsing.
                        while ((readLine = reader.readLine()) != null) {
                            sb.append(readLine);
                        }
                        try {
                            callbackContext.success(new JSONObject(sb.toString()));
                        } catch (Exception e) {
                            callbackContext.success(sb.toString());
                            e.printStackTrace();
                        }
                    } else {
                        callbackContext.error("error");
                    }
                } catch (MalformedURLException e) {
                    callbackContext.error("error");
                    e.printStackTrace();
                } catch (IOException e) {
                    callbackContext.error("error");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs the upload through WBMessageService. When isMixSourceType is true, the finished
     * wrappers are merged into finalAttachments. Otherwise the JSON result is built here.
     */
    private void upload(final List<UploadFileWrapper> attachments, final boolean isShowProgressTips, final boolean isMixSourceType, final CallbackContext callBackContext) {
        final WBMessageService service = new WBMessageService();

        if (isShowProgressTips) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is created on the UI thread after this method has already started
                    // the upload. Progress callbacks can arrive while progressDialog is still null
                    // or still holds an earlier dialog, hence the null checks below.
                    progressDialog = new FullScreenProgressDialog(cordova.getActivity(), R.style.dialog);
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setOnUploadCancelListener(new FullScreenProgressDialog.OnUploadCancelListener() {
                        @Override
                        public void onCancel() {
                            cordova.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    service.stopUpload();
                                    callBackContext.error("Upload canceled");
                                }
                            });

                        }
                    });
                }
            });
        }
        service.uploadAttachments(cordova.getActivity(), attachments, new HttpFileUploader.UploadUiCallback() {
            @Override
            public void onProgress(UploadFileWrapper uploadFileWrapper, final int progress, final String indicator) {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowProgressTips) {
                            if (null != progressDialog) {
                                progressDialog.setProgress(progress);
                                progressDialog.setIndicator(indicator);
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(UploadFileWrapper wrapper, final MXError error) {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                        if (isShowProgressTips) {
                            if (null != progressDialog)
                                progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onComplete(final ArrayList<String> fileContents, final List<UploadFileWrapper> fileIds) {
                MXLog.i("MXCommon", "[onComplete]");
                // The wrappers that were uploaded are appended after the ones that needed no
                // upload. The combined list is then reported in one callback.
                if (isMixSourceType) {
                    finalAttachments.addAll(fileIds);
                    uploadMixSourceTypeComplete(finalAttachments, isShowProgressTips, callBackContext);
                } else {
                    JSONArray array = new JSONArray();
                    try {
                        for (UploadFileWrapper uploadFileWrapper : fileIds) {
                            JSONObject object = new JSONObject();
                            UploadFile uploadFile = uploadFileWrapper.getUploadFile();
                            File file = uploadFile.getFile(); //for original file
                            String fileAbsolutePath = MXBase64Util.encodeUrl(file.getAbsolutePath());
                            uploadFile.getResUrl();
                            object.put("serverId", uploadFileWrapper.getUploadedFileId().replace("uploaded_file:", ""));
                            object.put("localId", "mxLocalResources://" + fileAbsolutePath);
                            object.put("url", "mxLocalResources://" + fileAbsolutePath);
                            if (uploadFileWrapper.getUploadFile() != null) {
                                object.put("name", uploadFileWrapper.getUploadFile().getFileName());
                                object.put("size", uploadFileWrapper.getFileLength());
                                FilePO downloadFile = uploadFileWrapper.getDownloadFile();
                                if (downloadFile != null) {
                                    // MIME fallback order: the server content type, then the
                                    // wrapper's type, then the file extension, then "image/jpeg".
                                    // contentType, fingerprint and file_pointer are only written
                                    // when a download file record exists.
                                    String mime = downloadFile.getContent_type();
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = uploadFileWrapper.getMimeType();
                                    }
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = MimeUtility.getMimeTypeByExtension(file.getName());
                                    }
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = "image/jpeg";
                                    }
                                    object.put("contentType", mime);
                                    object.put("fingerprint", downloadFile.getFingerprint());
                                    object.put("file_pointer", downloadFile.getFile_pointer());
                                }
                            }
                            array.put(object);
                        }
                        callBackContext.success(array.toString());
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    } finally {
                        if (isShowProgressTips) {
                            if (null != progressDialog) {
                                cordova.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * Serialises every wrapper to a JSON array and always clears finalAttachments afterwards, so
     * the next mixed upload starts empty.
     */
    private void uploadMixSourceTypeComplete(List<UploadFileWrapper> fileIds, boolean isShowProgressTips, CallbackContext callBackContext) {
        JSONArray array = new JSONArray();
        try {
            for (UploadFileWrapper uploadFileWrapper : fileIds) {
                JSONObject object = new JSONObject();
                File file = uploadFileWrapper.getUploadFile().getFile(); //for original file
                String fileAbsolutePath = MXBase64Util.encodeUrl(file.getAbsolutePath());
                // Entries that were never uploaded have no uploaded id and get no serverId.
                if (uploadFileWrapper.getUploadedFileId() != null) {
                    object.put("serverId", uploadFileWrapper.getUploadedFileId().replace("uploaded_file:", ""));
                }
                object.put("localId", "mxLocalResources://" + fileAbsolutePath);
                object.put("url", "mxLocalResources://" + fileAbsolutePath);
                if (uploadFileWrapper.getUploadFile() != null) {
                    object.put("name", uploadFileWrapper.getUploadFile().getFileName());

                    // A length of 0 falls back to the pan file size, which covers entries taken
                    // from the pan without a local upload.
                    if (uploadFileWrapper.getFileLength() != 0) {
                        object.put("size", uploadFileWrapper.getFileLength());
                    } else {
                        object.put("size", uploadFileWrapper.getPanFileSize());
                    }


                    FilePO downloadFile = uploadFileWrapper.getDownloadFile();
                    if (downloadFile != null) {
                        String mime = downloadFile.getContent_type();
                        if (TextUtils.isEmpty(mime)) {
                            mime = uploadFileWrapper.getMimeType();
                        }
                        if (TextUtils.isEmpty(mime)) {
                            mime = MimeUtility.getMimeTypeByExtension(file.getName());
                        }
                        if (TextUtils.isEmpty(mime)) {
                            mime = "image/jpeg";
                        }
                        object.put("contentType", mime);
                        object.put("fingerprint", downloadFile.getFingerprint());
                        object.put("file_pointer", downloadFile.getFile_pointer());
                    }
                }
                // Entries with a pan download URL replace any contentType set above with the
                // wrapper's type or the extension type. There is no "image/jpeg" default here. If
                // both are empty, org.json's put with a null value removes the contentType key.
                if (!TextUtils.isEmpty(uploadFileWrapper.getPanDownloadUrl())) {
                    object.put("downloadUrl", uploadFileWrapper.getPanDownloadUrl());
                    String mime = uploadFileWrapper.getMimeType();
                    if (TextUtils.isEmpty(mime)) {
                        mime = MimeUtility.getMimeTypeByExtension(file.getName());
                    }
                    object.put("contentType", mime);
                }
                if (uploadFileWrapper.getFileId() != null) {
                    object.put("file_id", uploadFileWrapper.getFileId());
                }
                array.put(object);
            }
            callBackContext.success(array.toString());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            finalAttachments.clear();
            if (isShowProgressTips) {
                if (null != progressDialog) {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true only when "front_camera" is requested and "camera" is not. For ["camera",
     * "front_camera"] the rear camera wins and this returns false.
     */
    private boolean useFrontCamera(String[] sourceTypes) {
        List sourceTypeList = Arrays.asList(sourceTypes);
        if (!sourceTypeList.contains("camera") && sourceTypeList.contains("front_camera")) {
            return true;
        }
        return false;
    }


}
