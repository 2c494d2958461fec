/*
 * Handles push messages of type "action". It checks that the payload has a "data" object and that
 * a user is logged in. It drops repeats keyed by "timestamp" and acts only when "object_id" equals
 * this device's identifier. The only action it carries out is "upload_logs": it builds a zip path
 * under the kit's SD card folder and passes it to LogUploader with the pushed URL, and the zip is
 * deleted once the upload completes. The dedupe set is static, so all instances share it.
 */
package com.welbefen.kit.internal.core.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.push.handle.PushDataHandler;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.LogUploader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.HashSet;

public class ActionDataHandler implements PushDataHandler {

    /**
     * Set by uploadLog and read back in the upload callback's onComplete to find the file to
     * delete.
     */
    private String zipFileFullPath = null;
    private static String ACTION_TYPE_UPLOAD_LOGS = "upload_logs";
    /**
     * Timestamps of accepted messages, used to drop re-delivered pushes. The set is cleared all at
     * once when it grows past 20 entries.
     */
    private static HashSet<String> actionSet = new HashSet<>();

    @Override
    public boolean handleMessage(Context context, JSONObject jsonobject, PushDataReceiver.PushDataHandleListener pushDataHandleListener) {

        if (jsonobject == null) {
            return false;
        }
        // Returning false here and in the checks below reports the message as not handled.
        JSONObject contentArrayJSon = jsonobject.getJSONObject("data");

        if(contentArrayJSon == null){
            return false;
        }
        UserAccount loginUserAccount = MXCacheManager.getInstance().getCurrentUser();
        if (loginUserAccount == null) {
            return false;
        }

        String timestamp = contentArrayJSon.getString("timestamp");
        // An empty or missing timestamp skips the duplicate check entirely.
        if (!TextUtils.isEmpty(timestamp) && actionSet.contains(timestamp)) {
            return false;
        }

        String objetcId = contentArrayJSon.getString("object_id");
        String userIdentifer = WBSysUtils.getUniqueIdentifierByPre(context);
        // The message targets one device; a missing object_id or one that differs from this
        // device's identifier is ignored.
        if (TextUtils.isEmpty(objetcId) || !objetcId.equals(userIdentifer)) {
            return false;
        }
        String actionType = contentArrayJSon.getString("action_type");
        // Example: after the 21st timestamp is added the size is 21, so the next accepted message
        // clears the set and adds its own, leaving 1 entry.
        if(actionSet.size() > 20){
            actionSet.clear();
        }
        // Recorded before the action type is checked, so every accepted message counts for dedupe
        // and returns true, even if its action type is not recognised.
        actionSet.add(timestamp);
        if (ACTION_TYPE_UPLOAD_LOGS.equals(actionType)){
            String uploadUrl = contentArrayJSon.getString("url");
            uploadLog(context, uploadUrl);
        }
        return true;
    }

    protected void uploadLog(Context context, String uploadUrl) {

        String zipFileName;
        try {
            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            String login_name = account.getLogin_name();
            // The name has the form <packageName>_<login_name>.zip.
            zipFileName = WBSysUtils.getCurrentPackageInfo(context).packageName + "_" + login_name + ".zip";

            zipFileFullPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + zipFileName;

            MXLog.log("error", "[ActionDataHandler][uploadLog]  begin upload {}", zipFileFullPath);

        } catch (Exception e) {
            // Any exception while building the path ends the call without uploading; for example,
            // with no current user, account.getLogin_name() throws.
            MXLog.log("error", "[ActionDataHandler][uploadLog]  upload fail error is {}", e);
            return;
        }

        // Apart from onComplete, every callback below only logs.
        LogUploader.getInstance().uploadLog(context, uploadUrl, zipFileFullPath, zipFileName, new HttpFileUploader.UploadCallback() {
            @Override
            public void onSingleComplete(UploadFileWrapper fileInfo, String attachment) {
                MXLog.i("ActionDataHandler", "[onSingleComplete]");
            }

            @Override
            public void onReupload(UploadFileWrapper fileInfo) {
                MXLog.i("ActionDataHandler", "[onReupload]");
            }

            @Override
            public void onProgress(UploadFileWrapper fileInfo) {
                MXLog.i("ActionDataHandler", "[onProgress]");
            }

            @Override
            public void onFail(UploadFileWrapper fileInfo, MXError error) {
                MXLog.i("ActionDataHandler", "[onFail]");

                MXLog.log("error", "[ActionDataHandler][uploadLog] [onFail] upload fail error is {}", error.getMessage());

            }

            @Override
            public void onComplete(UploadFileWrapper fileInfo) {
                MXLog.i("ActionDataHandler", "[fileInfo]");
                try {
                    // The zip is removed only on completion, so a failed upload leaves it on disk.
                    File upload_zip_file = new File(zipFileFullPath);
                    if(upload_zip_file.exists()){
                        upload_zip_file.delete();
                    }

                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }


        });
    }

    @Override
    public String getMessageType() {
        // The message type string this handler reports.
        return "action";
    }
}
