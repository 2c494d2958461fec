package com.welbefen.kit.plugin.web.common;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.config.PushConfig;
import com.gt.base.utils.APP;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library_file_select.content.CommonFile;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.bean.FormFile;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.pan.inter.PanUploadFileFinishListener;
import com.welbefen.kit.internal.pan.object.PanUploadFinishInfo;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.internal.upload.FormDataUploader;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXCommon extends CordovaPlugin {

    private onPermissionListener onPermissionListener;

    private onFaceRecognitionListener onFaceRecognitionListener;

    private OnImageSelectListener onImageSelectListener;

    onRecordStateListener onRecordStateListener;

    private static Map<String, Integer> save2CloudRequest = new HashMap<>();

    File targetFile = null;

    private String encryptImageOutPath = null;

    static class Save2CloudUploadFinishListener implements PanUploadFileFinishListener {

        private CallbackContext callbackContext;
        private String uniqueness;
        private JSONObject jsonObject;

        public Save2CloudUploadFinishListener(String uniqueness, CallbackContext callbackContext) {
            this.uniqueness = uniqueness;
            this.callbackContext = callbackContext;
            jsonObject = new JSONObject();
        }

        @Override
        public void onUploadFinish(PanUploadFinishInfo uploadFinishInfo) {
            if (uploadFinishInfo.isError()) {
                JSONArray failArray = jsonObject.optJSONArray("fail");
                if (failArray == null) {
                    failArray = new JSONArray();
                    try {
                        jsonObject.put("fail", failArray);
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                try {
                    JSONObject obj = (JSONObject) uploadFinishInfo.getObject();
                    obj.put("errorMsg", uploadFinishInfo.getErrorMsg());
                    failArray.put(obj);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            } else {
                JSONArray successArray = jsonObject.optJSONArray("success");
                if (successArray == null) {
                    successArray = new JSONArray();
                    try {
                        jsonObject.put("success", successArray);
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                try {
                    successArray.put(uploadFinishInfo.getObject());
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }

            Integer integer = MXCommon.save2CloudRequest.get(uniqueness);
            int i = integer - 1;
            if (i == 0 || i < 0) {
                callbackContext.success(jsonObject);
            }
        }
    }

    /* 获取水印参数的json数组 */
    private JSONArray collectRubberStampParameter(String[] imageSelectorArgs) {
        JSONArray optionsArray = null;
        if (imageSelectorArgs == null)
            return null;
        for (int i = 0; i < imageSelectorArgs.length; i++) {
            JSONObject jsonObject = null;
            String type = null;
            try {
                jsonObject = new JSONObject(imageSelectorArgs[i]);
                type = jsonObject.getString("type");
                maxSize = jsonObject.getInt("maxSize");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                break;
            } else if (type == null || "camera".equals(type)) {
                try {
                    optionsArray = jsonObject.getJSONArray("watermark");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return optionsArray;
    }

    private void openVideo(JSONArray jsonArray) {
        String url = null;
        try {
            url = jsonArray.get(0).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = trimPublicLocalResUrl(url);
        String localUrl = null;
        if (!TextUtils.isEmpty(url) && url.startsWith("mxlocalresources")) {
            localUrl = getLocalUrlByLocalId(url);
        }
        if (localUrl == null) {
            return;
        }
        Intent intent = new Intent(cordova.getActivity(), ConversationMessageRecordPreviewActivity.class);
        intent.putExtra("previewFilePath", localUrl);
        intent.putExtra("INTENT_KEY_CANCELABLE", true);
        cordova.getActivity().startActivity(intent);
    }


    /*发起云视频会议*/
    private void addVideoMeeting(JSONArray jsonArray) {
        String url = null;
        try {
            url = jsonArray.get(0).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 云视频 状态
        if (APP.External_State.equals(APP.Offline_Type)) {
            ARouter.getInstance().build("/LaunchLoading/LoadingActivity").navigation();
            BackgroundDetector.getInstance();
            BackgroundDetector.setCloudVideoJson(url);
            cordova.getActivity().finish();
        } else {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(url);
            try {
                JSONObject jo = new JSONObject();
                if (jsonObject.containsKey("mtid")) {
                    jo.put(PushConfig.PUSH_MEETINGNUMBER, jsonObject.getString("mtid"));
                    if (jsonObject.containsKey("cid")) {
                        jo.put(PushConfig.PUSH_CONFERENCEID, jsonObject.getString("cid"));
                    }
                    GTWebviewUtils.pushJoinMeetingActivity(jo.toString());
                } else {
                    GTWebviewUtils.pushJoinMeetingActivity();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /* 通过formdata表格形式进行文件上传 */
    private void ajaxFormData(JSONArray jsonArray, final CallbackContext callbackContext) {
        String method = null;
        String url = null;
        String reqCharset = "UTF-8";
        int timeout = 30000;
        Map<String, Object> params = new HashMap<String, Object>();
        List<FormFile> files = new ArrayList<FormFile>();
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            method = jsonObject.getString("method");
            url = jsonObject.getString("url");
            reqCharset = jsonObject.getString("reqCharset");
            timeout = jsonObject.getInt("timeout");
            JSONArray ja = jsonObject.getJSONArray("data");
            JSONObject tempObject = null;
            for (int i = 0; i < ja.length(); i++) {
                tempObject = ja.getJSONObject(i);
                String type = tempObject.getString("type");
                String name = tempObject.getString("name");
                String value = tempObject.getString("value");
                if (type != null && "value".equals(type)) {
                    params.put(name, value);
                } else {
                    value = trimPublicLocalResUrl(value);
                    value = getLocalUrlByLocalId(value);
                    File file = new File(value);
                    if (file.exists()) {
                        String cacheDir = MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache";
                        byte[] bytes;
                        if (value != null && value.startsWith(cacheDir)) {
                            bytes = com.welbefen.kit.internal.common.util.FileUtils.getDecryptByteData(value);
                        } else {
                            bytes = org.apache.cordova.file.FileUtils.File2Bytes(file);
                        }

                        FormFile formFile = new FormFile(file.getName(), bytes, file.getName(),
                                MimeUtility.getMimeTypeByExtension(file.getName()));
                        files.add(formFile);
                        if (!TextUtils.isEmpty(name))
                            formFile.setName(name); // 指定表单文件参数名
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        uploadFormData(url, method, reqCharset, timeout, params, files, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object response) {
                callbackContext.success((JSONObject) response);
            }

            @Override
            public void mxError(Object errorInfo) {
                if (errorInfo == null) {
                    return;
                }
                if (errorInfo instanceof MXError) {
                    String errorMessage = ((MXError) errorInfo).getMessage();
                    callbackContext.error(errorMessage);
                } else if (errorInfo instanceof JSONObject) {
                    callbackContext.error((JSONObject) errorInfo);
                }
            }
        });
    }

    private void uploadFormData(final String url, final String method, final String reqCharset,
                                final int timeOut, final Map<String, Object> params, final List<FormFile> files,
                                final MXCommonCallBack mxCommonCallBack) {
        cordova.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                FormDataUploader.submit(cordova.getActivity(), url, method, reqCharset, timeOut, params, files, mxCommonCallBack);
            }
        });

    }

    /**
     * 删除本地数据
     *
     * @param jsonArray
     */
    private void deleteLocalRes(JSONArray jsonArray, CallbackContext callbackContext) {
        try {
            JSONObject json = jsonArray.getJSONObject(0);
            JSONArray jsonArr = json.getJSONArray("urls");
            if (jsonArr == null) {
                callbackContext.error("");
                return;
            } else {
                for (int i = 0; i < jsonArr.length(); i++) {
                    String fileUrl = jsonArr.getString(i);
                    if (fileUrl.startsWith("mxLocalResources")) {
                        fileUrl = trimPublicLocalResUrl(fileUrl);
                        fileUrl = getLocalUrlByLocalId(fileUrl);
                        File file = new File(fileUrl);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
            MXLog.log("web_error", "[deleteLocalRes] delete target file");
            if (targetFile != null && targetFile.exists()) {
                targetFile.delete();
            }
            callbackContext.success();
        } catch (JSONException e) {
            e.printStackTrace();
            callbackContext.error(e.getMessage());
        }
    }

    private int maxSize;

    private void lubanCompressFile(String srcPath) {
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return;
        }
        if (maxSize == 0) {
            doEncryptedResult(srcPath);
            return;
        }
        Luban.compress(cordova.getActivity(), srcFile)
                .setMaxSize(maxSize / 1024) // limit the final image size (unit: KB)
                .setMaxHeight(1920) // limit image height
                .setMaxWidth(1080) // limit image width
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // set the compressed image format
                .putGear(4)  // set the compression gear
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        doEncryptedResult(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void doEncryptedResult(String path) {
        encryptCameraPhoto(path);

        deleteOriginalFile(path);

        String[] filePaths = new String[1];
        for (int i = 0; i < filePaths.length; i++) {
            filePaths[i] = encryptImageOutPath;
        }
        String[] fileNames = new String[filePaths.length];
        for (int i = 0; i < fileNames.length; i++) {
            fileNames[i] = getFileNameByPath(filePaths[i]);
        }
        try {
            onImageSelectListener.onFileSelect(filePaths, fileNames, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class ShowChooseFileOptionClickListener implements DialogInterface.OnClickListener {

        // 录音  照片 选项 flag
        private Boolean chooseFileFlag;
        private String[] type;
        private int count;

        public ShowChooseFileOptionClickListener(String type[], int count, Boolean chooseFileFlag) {
            this.type = type;
            this.count = count;
            this.chooseFileFlag = chooseFileFlag;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String data = null;
            if (type.length == 2) {
                // 录音  照片调用摄像机
                if(chooseFileFlag){
                    if (i == 0) {
                        openByChooseType(type, type[0],count, null);
                    } else if (i == 1) {
                        String quality = null;
                        try {
                            JSONObject jsonObject = new JSONObject(type[1]);
                            data = jsonObject.getString("type");
                            quality = jsonObject.getString("quality");
                        } catch (JSONException e) {
                            data = type[1];
                        }
                        openByChooseType(type, data,count, quality);
                    }
                    return;
                }
                // 单独调用选择照片
                if (i == 0) {
                    openCamera(type, 7);
                } else {
                    openAlbum(count, 3);
                }
            } else {
                openByChooseType(type, type[i],count, null);
            }
        }
    }

    private File encryptedTempFile() {
        File pathFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "encryptedTempDir");
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        File targetFile = new File(pathFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + "decrypt_TEMP.jpg");
        return targetFile;
    }

    public String copyFile(String oldPath, String newFilePath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists() && oldfile.isFile() && oldfile.canRead()) {
                FileInputStream inStream = new FileInputStream(oldPath);
                if (new File(newFilePath).exists()) {
                    new File(newFilePath).delete();
                }
                FileOutputStream fs = new FileOutputStream(newFilePath);
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.flush();
                fs.close();
                return "success";
            } else {
                return "文件不存在";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }

    }

    private void copyChooseFileCacheToLocal(final String filePath) {
        if (filePath == null) {
            return;
        }
        if (!this.exclusiveRes) {
            return;
        }
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
                String appFolderPath = AppcenterUtils.getAppPath(appId);
                if (appFolderPath == null) {
                    return;
                }
                if ((appFolderPath.lastIndexOf(File.separator)) > appFolderPath.length()) {
                    throw new StringIndexOutOfBoundsException(appFolderPath.lastIndexOf(File.separator));
                }
                String appVersionFolderPath = appFolderPath.substring(0, appFolderPath.lastIndexOf(File.separator));// resource
                File targetFile = new File(filePath);
                if (targetFile.exists()) {
                    com.welbefen.kit.internal.common.util.FileUtils.makeDir(appVersionFolderPath + File.separator + "resource");
                    com.welbefen.kit.internal.common.util.FileUtils.copyFileOrDir(targetFile, new File(appVersionFolderPath + File.separator + "resource" + File.separator + targetFile.getName()));
                }
            }
        });
    }

    private boolean exclusiveRes = false;
    private boolean getPrivateResource = false;

    private void getPrivateResource(JSONArray jsonArray, CallbackContext callbackContext) {
        try {
            JSONObject json = jsonArray.getJSONObject(0);
            JSONArray resourceArray = json.getJSONArray("urls");
            if (resourceArray == null) {
                callbackContext.error("");
                return;
            } else {
                String urls[] = new String[resourceArray.length()];
                for (int i = 0; i < resourceArray.length(); i++) {
                    String fileUrl = resourceArray.getString(i);
                    urls[i] = fileUrl;

                }
                String[] fileNames = new String[urls.length];
                for (int i = 0; i < fileNames.length; i++) {
                    fileNames[i] = getFileNameByPath(urls[i]);
                }
                onImageSelectListener.onFileSelect(urls, fileNames, 0);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            callbackContext.error(e.getMessage());
        }
    }

    public interface onRecordStateListener {
        public void onReordSuccess(String invoice);

        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }

    public interface onPermissionListener {
        void setPermissionCall(CallbackContext callbackContext);

        CallbackContext getPermissionCall();
    }


    public interface OnWxInvoiceSelectListener {
        void onInvoiceSelect(String invoice);


        void setAsyncCallbackContext(CallbackContext asyncCallbackContext);

        CallbackContext getAsyncCallbackContext();

        void onCancel();
    }

    public interface OnImageSelectListener {
        public void onImageSelect(String[] imagePaths) throws JSONException;

        void onCloudDriveSelect(String[] filePathArgs, String[] fileNameArgs, String models, long maxSize) throws JSONException;

        public void onFail();

        public void onFileSelect(String[] filePathArgs, String[] fileNameArgs, int type)
                throws JSONException;

        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }

    public interface OnPictureSelectListener {
        public void onImageSelect(String[] imagePaths);

        void onImageSelectBase64(String encode[]);

        void setAsyncCallbackContext(CallbackContext asyncCallbackContext);

        int getMaxSize();

        void setMaxSize(int maxSize);

        public int getCallBackType();

        public void setCallBackType(int callbackType);
    }

    public interface onFaceRecognitionListener {
        CallbackContext getFaceRecognitionBackContext();

        void setFaceCallBackContext(CallbackContext faceCallBackContext);

        String getGTMobileFaceAppid();

        void setGTMobileFaceAppid(String gtMobileFaceAppid);
    }

    public interface OnGetSelectorListener {
        public void onInvoiceSelect(String invoice);


        void setAsyncCallbackContext(CallbackContext asyncCallbackContext);

        CallbackContext getAsyncCallbackContext();

        void onCancel();
    }

    /**
     * 扫一扫
     *
     */
    public interface OnScannerListener {

        void setAsyncCallbackContext(CallbackContext asyncCallbackContext);

        CallbackContext getScannerBackContext();


    }

    public interface OnFileSelectListener {

        public void onFileSelect(String[] filePathArgs, int type);


        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }


    public interface OnCloudFileSelectListener {

        public void onFileSelect(String share_url);

        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }

    public interface OnEditImgListener {

        public void onEditImgSelect(String fileFullname);

        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }

    public interface OnGtFileManagerSelectListener {

        public void onFileSelect(List<CommonFile> commonFiles, int type);

        public void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }

    public interface onBocFeePayListener {
        CallbackContext getBocFeePayContext();

        void setAsyncCallbackContext(CallbackContext asyncCallbackContext);
    }

    public interface onMakeMeetingListener {
        CallbackContext getMakeMeetingCall();

        void setMakeMeetingCall(CallbackContext callbackContext);
    }
}
