package com.welbefen.kit.plugin.web.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.internal.im.ConversationMessageCameraActivity;
import com.welbefen.kit.internal.pan.activity.PanMainActivity;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.LogUploader;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova plugin that gives pages native calls, media and file pickers, log upload and script
 * injection.
 */
public class MXCommon extends CordovaPlugin {

    /**
     * Maps local resource keys to local paths; getLocalUrlByLocalId looks here before falling back
     * to Base64 decoding.
     */
    HashMap<String, String> mediaMap = new HashMap<>();

    /**
     * Kept as a field so the upload callbacks can delete the same zip once the upload completes.
     */
    String zipFileFullPath = "";

    public void callnumber(String number) {
        Intent intent = new Intent();
        // ACTION_CALL dials at once without showing the dialer, and it needs the CALL_PHONE
        // permission. Uri.encode keeps characters such as '#' from being cut off as a URI
        // fragment.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + Uri.encode(number)));
        // NEW_TASK is needed because the call is started from the base context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.cordova.getActivity().getBaseContext().startActivity(intent);
    }

    private void injectWaterMark(Object fullURL) {
        if (fullURL == null || !(fullURL instanceof String)) {
            return;
        }
        String url = (String) fullURL;
        if (!TextUtils.isEmpty(url)) {
            String surl = null;
            try {
                surl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            // A decode failure leaves surl null, which ends the injection here.
            if (TextUtils.isEmpty(surl)) {
                return;
            }
            String jsKey = StringUtils.getValueByKeyFromUrl(surl, "mxInjected");
            if (TextUtils.isEmpty(jsKey)) {
                return;
            }
            // loadUrl on the web view has to run on the main thread, so the injection is posted to
            // the activity's main looper.
            Handler handler = new Handler(((CordovaActivity) this.cordova.getActivity()).getMainLooper());
            // The script is loaded from the configured server host, for example host +
            // "/injected/abc.js" when the decoded URL carries mxInjected=abc.
            final String jsFullPath = MXKit.getInstance().getKitConfiguration().getServerHost() + "/injected/" + jsKey + ".js";
            handler.post(new Runnable() {

                @Override
                public void run() {
                    ((CordovaActivity) MXCommon.this.cordova.getActivity()).loadUrl("javascript:(function() { var script=document.createElement('script');  script.setAttribute('type','text/javascript');  script.setAttribute('src', '" + jsFullPath + "'); document.body.appendChild(script);})();");
                }
            });
        }
    }

    private void injectWebdebug() {
        // Runs only while the web-debug preference is on; the saved output address is appended as
        // the query string of debuggap.js.
        if (!MXPreferenceEngine.getInstance(this.cordova.getActivity()).getWebDebugFlag()) {
            return;
        }
        String debugAdd = MXPreferenceEngine.getInstance(this.cordova.getActivity()).getWebDebugOutputAddress();
        final String fullpath = MXKit.getInstance().getKitConfiguration().getServerHost() + "/injected/debuggap.js?" + debugAdd;
        // Unlike injectWaterMark, this posts to the looper of the calling thread, so it must be
        // called from a thread that has a looper.
        Handler handler = new Handler(Looper.myLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                ((CordovaActivity) MXCommon.this.cordova.getActivity()).loadUrl("javascript:(function() { var script=document.createElement('script');  script.setAttribute('type','text/javascript');  script.setAttribute('src', '" + fullpath + "'); document.body.appendChild(script);})();");
            }
        });
    }

    /*
     * 把mxLocalResources替换成mxlocalresources
     */
    private String trimPublicLocalResUrl(String url) {
        // String.replace swaps every occurrence, not only the leading one, once the URL starts
        // with the mixed-case form.
        if (url.startsWith("mxLocalResources")) {
            url = url.replace("mxLocalResources", "mxlocalresources");
        }

        return url;
    }

    private String getLocalUrlByLocalId(String url) {
        // The split is case-sensitive, so only the lowercase prefix produced by
        // trimPublicLocalResUrl matches.
        String[] texts = url.split("mxlocalresources://");
        String fileKey = "";
        if (texts.length > 1) {
            fileKey = texts[1];
        }
        // Keys registered in mediaMap win; otherwise the key itself is treated as a Base64-encoded
        // URL and decoded.
        String localUrl = mediaMap.get(fileKey);
        if (TextUtils.isEmpty(localUrl)) {
            try {
                localUrl = MXBase64Util.decodeUrl(fileKey);
            } catch (UnsupportedEncodingException e) {
                MXLog.e("mx_app_warning", e);
            }
        }

        return localUrl;
    }

    private String encodeFileNameInUrl(String url) throws UnsupportedEncodingException {
        // 对url中的文件名进行转义，兼容文件中包含汉字除外的字
        // mxResources://zhongwen2.txt -> mxResources://zhongwen2.txt
        // mxResources://zhongwen2- -> mxResources://zhongwen2-
        // mxResources://!@#$%^&.txt -> mxResources://%21%40%23%24%25%5E%26.txt

        if (url.indexOf("/") != -1) {
            // Only the part after the last '/' is encoded; a URL without '/' comes back unchanged.
            // URLEncoder also turns a space into '+'.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String encodedFileName = URLEncoder.encode(fileName, "UTF-8");
            url = url.replace(fileName, encodedFileName);
        }

        return url;
    }

    /**
     * Returning false, not null, gives a definite answer, so URLs are never handed to an outside
     * app through this plugin.
     */
    @Override
    public java.lang.Boolean shouldOpenExternalUrl(String url) {

        return false;
    }

    private void uploadLog(String description, final CallbackContext callbackContext) {
        MXLog.log("mxdebug", "[uploadLog]uploadLog");
        String zipFileName = "";
        try {
            String loginNamePrefix = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            PackageInfo packageInfo = WBSysUtils.getCurrentPackageInfo(cordova.getActivity());
            String packageName = packageInfo.packageName;

            LogUploader.getInstance().addAppInfo(cordova.getActivity(), packageInfo, loginNamePrefix);
            // The zip is named "<package>_<login>.zip" under the SD card folder; a stale copy from
            // an earlier run is deleted first.
            zipFileName = packageName + "_" + loginNamePrefix + ".zip";
            zipFileFullPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + zipFileName;

            File logFile = new File(zipFileFullPath);
            MXLog.log("mxdebug", "[uploadLog]uploadLog zipFileFullPath{}", zipFileFullPath);
            if (logFile.exists()) {
                MXLog.log("mxdebug", "[uploadLog]uploadLog logFile.exists");
                logFile.delete();
            }

            MXLog.log("mxdebug", "[uploadLog]zip start");
            MXLog.log("mxdebug", "[uploadLog]zip finish， size:{}", logFile.length());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }

        HttpFileUploader.UploadCallback callback = new HttpFileUploader.UploadCallback() {

            @Override
            public void onSingleComplete(UploadFileWrapper wrapper, String result) {
                MXLog.log("mxdebug", "[uploadLog]onSingleComplete");
            }

            @Override
            public void onReupload(UploadFileWrapper wrapper) {
                MXLog.log("mxdebug", "[uploadLog]onReupload");
            }

            @Override
            public void onProgress(UploadFileWrapper wrapper) {
                // Percent sent so far, for example 512 bytes of 2048 gives 25.
                long p = wrapper.getStartIndex() * 100 / wrapper.getFileLength();
                MXLog.log("mxdebug", "[uploadLog]uploaded:{} and progress:{}", wrapper.getStartIndex(), p);
            }

            @Override
            public void onFail(UploadFileWrapper wrapper, MXError error) {
                MXLog.log("mxdebug", "[uploadLog]onFail");
                cordova.getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        PluginResult result = new PluginResult(PluginResult.Status.ERROR);
                        // keepCallback stays true so the JavaScript callback remains registered
                        // after this result.
                        result.setKeepCallback(true);
                        callbackContext.sendPluginResult(result);

                        ToastUtils.toast(cordova.getActivity().getString(R.string.mx_log_file_upload_fail), ToastUtils.ToastType.ERROR);
                    }
                });
            }

            @Override
            public void onComplete(UploadFileWrapper wrapper) {
                MXLog.log("mxdebug", "[uploadLog]onComplete");
                try {
                    // The zip is removed only after a successful upload; a failed upload leaves it
                    // on disk.
                    File logFile = new File(zipFileFullPath);
                    MXLog.log("mxdebug", "[uploadLog]onComplete logFile size{}", logFile.length());
                    if (logFile.exists()) {
                        logFile.delete();
                        MXLog.log("mxdebug", "[uploadLog]delete finish");
                    }
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                cordova.getActivity().runOnUiThread(new Runnable() {

                    public void run() {

                        PluginResult result = new PluginResult(PluginResult.Status.OK);
                        result.setKeepCallback(true);
                        callbackContext.sendPluginResult(result);

                        MXLog.log("mxdebug", "[uploadLog]delete success!");
                        ToastUtils.toast("上传成功！", ToastUtils.ToastType.SUCCESS);
                    }
                });
            }
        };

        MXLog.log("mxdebug", "[uploadLog]upload start");
        LogUploader.getInstance().uploadLog(cordova.getActivity(), description, zipFileFullPath, zipFileName, callback);
    }

    /**
     * Returns the extension including the dot, for example "a.tar.gz" gives ".gz"; it is "" for
     * null, empty or dot-less names.
     */
    private String getFileNameEx(String filename) {
        String ext = "";
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                ext = filename.substring(dot, filename.length());
            }
        }
        return ext;
    }

    /**
     * For example "/sdcard/a.txt" gives "a.txt"; a path without '/' is returned whole, and null or
     * empty gives null.
     */
    private String getFileNameByPath(String filePath) {
        if (filePath == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        return filePath.substring(filePath.lastIndexOf('/') + 1, filePath.length());
    }

    /**
     * Returns the href of the first link in the HTML, or null when there is none.
     */
    private String getSchemeToinject(String htmlString) {

        Spanned htmlSpanned = Html.fromHtml(htmlString);
        URLSpan[] urls = ((Spannable) htmlSpanned).getSpans(0, htmlSpanned.length(), URLSpan.class);
        if (urls.length == 0 || urls[0] == null) {
            return null;
        }
        return urls[0].getURL();
    }

    public static String convertLocalNativeUrl(String urlString) {
        if (urlString.startsWith("mxResource")) {
            String[] strs = urlString.split("://");
            String throwWwwUrl = strs[1];
            strs = throwWwwUrl.split("/");
            if (strs != null && strs.length > 0) {
                String packageID = strs[0];
                String appPath = AppcenterUtils.getAppPath(packageID);
                throwWwwUrl = throwWwwUrl.replaceFirst(packageID, "file://" + appPath + "/www");
                urlString = throwWwwUrl;
            }
        }
        return urlString;
    }

    private synchronized static String getUDID(Context context) {
        // ANDROID_ID为空或为固定值"9774d56d682e549c"时改用设备号
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns null when the READ_PHONE_STATE permission is missing, but an empty string when
        // the device id itself is empty, so callers can tell the two apart.
        if (TextUtils.isEmpty(udid) || "9774d56d682e549c".equals(udid)) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            udid = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (TextUtils.isEmpty(udid)) udid = "";
        }
        return udid;

    }

    private void showPermissionDialog(String permissionDes) {
        final Activity attachActivity = cordova.getActivity();
        // The dialog cannot be cancelled, so the user must pick: the positive button opens the
        // system settings screen, while "取消" finishes the activity hosting this web view.
        AlertDialog permissionAlert = new AlertDialog.Builder(attachActivity).setTitle(attachActivity.getString(R.string.mx_run_permission_request)).setMessage(permissionDes).setCancelable(false).setPositiveButton(attachActivity.getString(R.string.mx_run_permission_setting), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                attachActivity.startActivity(intent);
                return;
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                attachActivity.finish();
            }
        }).create();
        permissionAlert.show();
        // Button colours are set only after show(), because AlertDialog.getButton returns null
        // until the dialog has been shown and its views exist.
        permissionAlert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(attachActivity.getResources().getColor(R.color.news_text_selected));
        permissionAlert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(attachActivity.getResources().getColor(R.color.news_detail_reading_color));
        TextView permissionDetail = (TextView) permissionAlert.findViewById(android.R.id.message);
        permissionDetail.setTextColor(attachActivity.getResources().getColor(R.color.news_detail_reading_color));
    }

    private void showSelectFileOption(final String[] args, final int maxSize, Boolean random) {
        // With one option, the argument is either JSON with a "type" field or the bare type
        // string. Camera opens directly, while the other types still show a one-item chooser.
        if (args.length == 1) {
            String type = "";
            String quality = "";
            int recordVideoLimitTime = 0;

            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                type = jsonObject.getString("type");
                // Only record_video reads "quality" and "length"; a missing value falls back to ""
                // and 0.
                if (type.equalsIgnoreCase("record_video")) {
                    quality = jsonObject.optString("quality");
                    recordVideoLimitTime = jsonObject.optInt("length");
                }

            } catch (JSONException e) {
                type = args[0];
            }

            if ("camera".equalsIgnoreCase(type) || "front_camera".equalsIgnoreCase(type)) {
                // The single-option path uses request codes 7 (camera), 3 (album), 15 (file), 20
                // (cloud drive) and 202 (record); the multi-option path uses 16 and 17 for camera
                // and album.
                openCamera(args, 7);
            } else if ("album".equalsIgnoreCase(type)) {
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        openAlbum(maxSize, 3);
                    }
                }).show();
            } else if ("file".equalsIgnoreCase(type)) {
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_file)}, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, cordova.getActivity(), cordova, maxSize, 15);
                    }
                }).show();
            } else if ("cloudDrive".equalsIgnoreCase(type)) {
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive)}, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (!WBSysUtils.isDisplaySaveToCloudDiskOption(MXCommon.this.cordova.getActivity())) {
                            ToastUtils.toast(MXCommon.this.cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
                            return;
                        }
                        PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, cordova.getActivity(), cordova, 20);
                    }
                }).show();
            } else if ("record_video".equalsIgnoreCase(type)) {
                final String finalQuality = quality;
                final int finalRecordVideoLimitTime = recordVideoLimitTime;
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_record)}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openRecord(finalQuality, finalRecordVideoLimitTime);
                    }
                }).show();
            }
            return;
        }
        // With several options, one combined chooser is built from every argument.
        new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(createShowChooseFileDialogItem(args), new ShowChooseFileOptionClickListener(args, maxSize, random)).show();
    }

    private CharSequence[] createShowChooseFileDialogItem(String[] args) {
        List<CharSequence> list = new ArrayList<CharSequence>();

        for (int i = 0; i < args.length; i++) {
            String type = "";
            try {
                JSONObject jsonObject = new JSONObject(args[i]);
                type = jsonObject.getString("type");
            } catch (JSONException e) {
                type = args[i];
            }
            if ("camera".equalsIgnoreCase(type) || "front_camera".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_camera));
            }
            if ("record_video".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_record));
            }
            if ("album".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library));
            }
            if ("file".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_file));
            }
            // Cloud drive is listed only when the feature is enabled, and unknown types add
            // nothing, so the item list can be shorter than args.
            if ("cloudDrive".equalsIgnoreCase(type) && MXFeatureEngine.getInstance(cordova.getActivity()).isCloudDriveEnable()) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive));
            }
        }

        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i);
        }

        return items;
    }

    private void openByChooseType(final String[] args, String index, int maxSize, String recordQuality) {
        if (TextUtils.isEmpty(index)) {
            return;
        }
        if ("camera".equalsIgnoreCase(index) || "front_camera".equalsIgnoreCase(index)) {
            openCamera(args, 16);
        }

        if ("record_video".equalsIgnoreCase(index)) {
            // The multi-option path always passes 0 as the length, unlike the single-option path,
            // which forwards the JSON "length".
            openRecord(recordQuality, 0);
        }

        if ("album".equalsIgnoreCase(index)) {
            openAlbum(maxSize, 17);
        }

        if ("file".equalsIgnoreCase(index)) {
            openFile(maxSize);
        }

        if ("cloudDrive".equalsIgnoreCase(index)) {
            openCloudDrive();
        }
    }

    private void openCamera(final String[] args, final int requestCode) {
        new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {

            @Override
            public void onGranted() {
                // The runnable is run directly on the callback's thread, not posted. The init
                // timestamp is refreshed and "jpg" prepared before the photo is taken.
                Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        MXKit.getInstance().refreshInitTimestamp();
                        ready("jpg");
                        takePhotoWithRequestCode(useFrontCamera(args), requestCode);
                    }
                };

                runnable.run();
            }

            // A plain denial sends nothing back to the page; only the rationale case shows a
            // dialog.
            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                String msg = PermissionRequest.deniedPermissionToMsg(deniedPermissions);
                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), msg);
            }
        });
    }

    private void openAlbum(final int maxSize, final int requestCode) {
        // Opening the album requires WRITE_EXTERNAL_STORAGE; maxSize is passed with the limit
        // switched on.
        new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {

            @Override
            public void onGranted() {
                Intent intent = new Intent(cordova.getActivity(), GalleryActivity.class);
                intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", maxSize);
                intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                cordova.startActivityForResult(MXCommon.this, intent, requestCode);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                String msg = PermissionRequest.deniedPermissionToMsg(deniedPermissions);
                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), msg);
            }
        });
    }

    private void openFile(int maxSize) {
        FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, cordova.getActivity(), cordova, maxSize, 15);
    }

    private void openCloudDrive() {
        // Shows an error toast instead of opening the cloud drive when the save-to-cloud option is
        // not available.
        if (!WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
            ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
            return;
        }
        PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, cordova.getActivity(), cordova, 20);
    }

    private void openRecord(final String quality, final int length) {
        // Recording needs both CAMERA and RECORD_AUDIO; granting only one does not open the
        // recorder.
        new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionListener() {

            @Override
            public void onGranted() {
                Intent intent = new Intent(cordova.getActivity(), ConversationMessageCameraActivity.class);
                intent.putExtra("js_record_quality", quality);
                intent.putExtra("js_record_quality_user_same_name", true);
                intent.putExtra("limitedTime", length);
                cordova.startActivityForResult(MXCommon.this, intent, 202);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                String msg = PermissionRequest.deniedPermissionToMsg(deniedPermissions);
                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), msg);
            }
        });
    }

}
