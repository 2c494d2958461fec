/*
 * Packs a log directory into a zip and posts it over HTTP. uploadLog and uploadMailLog share one
 * sequence: delete zero-length files under the source directory, rewrite appinfo.txt with device,
 * app and login details, delete any old zip at the target path, compress the directory, then pass
 * the zip to upload. addAppInfo always writes into LogConfigurator.getLogPath(), so in
 * uploadMailLog appinfo.txt is only in the zip when logFilePath covers that directory. Exceptions
 * raised while preparing the zip are logged and swallowed, so upload still runs with whatever file
 * exists at log_zip.
 */
package com.welbefen.kit.utils.logutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogUploader {

    private static LogUploader instance;

    private String defaultUrl = "https://report.example/api/v1/mobile/report";


    /**
     * Creates the shared instance on first call and returns the same object afterwards; the class
     * keeps no per-upload state, so all uploads share it.
     */
    public static LogUploader getInstance() {
        if (instance == null) {
            instance = new LogUploader();
        }
        return instance;
    }

    /**
     * Zips the configured log directory rather than a caller-supplied one; upload_url, log_zip and
     * begin_time pass straight through to upload.
     */
    public void uploadLog(Context context, String upload_url, String log_zip, String begin_time, HttpFileUploader.UploadCallback uploadCallback) {
        String logFilePath = LogConfigurator.getLogPath();
        removeEmptyFile(logFilePath);
        MXLog.log(MXLog.DEBUG,"[uploadLog][LogUploader]removeEmptyFile finish!");
        try {

            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            String currentLoginUser = currentUser != null ? currentUser.getLogin_name() : "unknown";
            PackageInfo currentPackageInfo = WBSysUtils.getCurrentPackageInfo(context);
            getInstance().addAppInfo(context, currentPackageInfo, currentLoginUser);

            File zipFile = new File(log_zip);
            // An existing zip is removed first, so a failed zip step leaves no file at log_zip
            // rather than a stale archive.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            MXLog.log(MXLog.DEBUG,"[uploadLog][LogUploader]zip");
            FileUtils.zip(logFilePath,log_zip);
            MXLog.log(MXLog.DEBUG,"[uploadLog][LogUploader]zip finish");
        } catch (Exception ex) {
            MXLog.log(MXLog.DEBUG,"[uploadLog]  upload fail error is {}", ex);
            ex.printStackTrace();
        }
        // Runs outside the try, so the upload is attempted even after a preparation failure.
        upload(context, upload_url, log_zip, begin_time, uploadCallback);
    }

    /**
     * Same sequence as uploadLog, but the caller chooses which directory to compress.
     */
    public void uploadMailLog(Context context, String upload_url, String logFilePath, String log_zip, String begin_time, HttpFileUploader.UploadCallback uploadCallback){
        removeEmptyFile(logFilePath);
        try {

            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            String currentLoginUser = currentUser != null ? currentUser.getLogin_name() : "unknown";
            PackageInfo currentPackageInfo = WBSysUtils.getCurrentPackageInfo(context);
            getInstance().addAppInfo(context, currentPackageInfo, currentLoginUser);

            File zipFile = new File(log_zip);
            if (zipFile.exists()) {
                zipFile.delete();
            }
            FileUtils.zip(logFilePath,log_zip);
        } catch (Exception ex) {
            MXLog.log(MXLog.DEBUG,"[uploadLog]  upload fail error is {}", ex);
            ex.printStackTrace();
        }
        upload(context, upload_url, log_zip, begin_time, uploadCallback);
    }

    /**
     * Sends one file as a POST, with begin_time as its file name and FileType.UNKNOWN as its type.
     */
    public void upload(Context context, String upload_url, String log_zip, String begin_time, HttpFileUploader.UploadCallback uploadCallback) {

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);

        UploadFile uploadFile = new UploadFile(new File(log_zip));
        uploadFile.setFileName(begin_time);
        uploadFile.setFileType(FileType.UNKNOWN);
        UploadFileWrapper uploadFileWrapper = new UploadFileWrapper(uploadFile);
        // Segment length is 1024 * 1024 = 1,048,576 bytes, so a 3.5 MB zip would be sent in four
        // segments.
        uploadFileWrapper.setSegmentLength(1024 * 1024);
        List<UploadFileWrapper> uploadFileList = new ArrayList<UploadFileWrapper>();
        uploadFileList.add(uploadFileWrapper);
        // An explicit URL wins unless it is empty or the literal text "null"; otherwise the
        // request targets the MOBILE_LOG_REPORT interface instead of a raw URL.
        if (! TextUtils.isEmpty(upload_url)&&!TextUtils.equals("null",upload_url)) {
            params.setHttpUrl(upload_url);
        } else {
            params.setWbinterface(MXInterface.MOBILE_LOG_REPORT);
        }
        HttpFileUploader httpFileUploader = new HttpFileUploader();
        // Disables the tus protocol, so the HttpFileUploader sends the file without it.
        httpFileUploader.setDisableTus(true);
        httpFileUploader.upload(context, uploadFileList, params, uploadCallback);
    }

    /**
     * 上传日志时在追加一些app信息
     */
    public void addAppInfo(Context context, PackageInfo packageInfo, String currentLoginUser) throws IOException,
            PackageManager.NameNotFoundException {
        // appinfo.txt sits at the top of the log directory, so FileUtils.zip picks it up with the
        // logs.
        String path = LogConfigurator.getLogPath() + File.separator + "appinfo.txt";
        File file = new File(path);
        if(file.exists()){
            file.delete();
        }
        // The file is deleted and recreated, so the append-mode writer below starts from an empty
        // file and each upload carries a single info block.
        file.createNewFile();
        // Failures while writing are only logged, but createNewFile and loadLabel errors escape to
        // the caller, where uploadLog's catch handles them.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true))) {
            bufferedWriter.append("UPLOAD DATE: " + SystemDateUtils.getNowDateString());
            bufferedWriter.newLine();
            bufferedWriter.append("MOBILE BRAND: " + android.os.Build.BRAND);
            bufferedWriter.newLine();
            bufferedWriter.append("PRODUCT MODEL: " + android.os.Build.MODEL);
            bufferedWriter.newLine();
            bufferedWriter.append("SDK VERSION: " + android.os.Build.VERSION.SDK_INT);
            bufferedWriter.newLine();
            bufferedWriter.append("OS VERSION: " + android.os.Build.VERSION.RELEASE);
            bufferedWriter.newLine();
            bufferedWriter.append("APP PACKAGE NAME: " + packageInfo.packageName);
            bufferedWriter.newLine();
            bufferedWriter.append("APP  NAME: " + packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            bufferedWriter.newLine();
            bufferedWriter.append("APP  VERSION NAME: " + packageInfo.versionName);
            bufferedWriter.newLine();
            bufferedWriter.append("APP  VERSION CODE: " + packageInfo.versionCode);
            bufferedWriter.newLine();
            // No newline follows the last line.
            bufferedWriter.append("LOGIN NAME: " + currentLoginUser);
        } catch (IOException ex) {
            MXLog.e(MXLog.APP_WARN, ex);
        }
    }

    /**
     * Recursively deletes zero-length files under dir; directories themselves are kept even when
     * they end up empty. Anything thrown is logged under APP_WARN, which MXLog prints without a
     * stack trace.
     */
    private void removeEmptyFile(String dir) {
        try {
            File path = new File(dir);
            // 如果dir对应的文件不存在，则退出
            if (!path.exists()){
                return;
            }

            if (!path.isDirectory()){
                return;
            }

            String[] tempList = path.list();
            File temp = null;
            for (int i = 0; i < tempList.length; i++) {
                String fileName = tempList[i];
                temp = new File(path.getPath(), fileName);
                if (temp.isDirectory()) {
                    removeEmptyFile(temp.getAbsolutePath());
                } else {
                    if (!temp.exists()) continue;
                    if (temp.isFile()&&temp.length()==0) {
                        temp.delete();
                    }
                }
            }
        } catch (Exception e) {
            MXLog.e(MXLog.APP_WARN, e);
        }
    }


}
