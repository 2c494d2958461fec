/*
 * Runs two diagnostics and reports the results as text through the static iDiagnosisMsgPass
 * listener. startTunnelDiagnosis looks up a proxy class by name and calls its two check methods by
 * reflection. startTusDiagnosis copies a bundled asset to external storage with copyFile and hands
 * the copy to HttpFileUploader in diagnosis mode. While the listener is null the checks still run,
 * but nothing is delivered and failures only reach MXLog.
 */
package com.welbefen.kit.plugin.android.dignostic;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DiagnosisManager {
    /**
     * Receives all diagnostic text: tunnel results go to tunnelMsg and upload results to tusMsg.
     * It must be set before a check starts, or that check's results are dropped.
     */
    public static IDiagnosisMsgPass iDiagnosisMsgPass = null;

    public static void startTunnelDiagnosis()
    {
        try {
            // 判断隧道是否可用
            Class<?> clazz = Class.forName("com.welbefen.mxsocks.manager.MXVPNKit");
            // Both methods are looked up before either is invoked, so if one is missing neither
            // check runs and the exception is only logged.
            Method mHttpMethod = clazz.getMethod("checkHttpProxyServer");
            Method mServerMethod = clazz.getMethod("checkTunnelProxyServer");
            // Each check runs on its own new instance made through the no-argument constructor. A
            // null result fails when it is unboxed in the if below and ends in the catch.
            Boolean isAliveHttp = (Boolean) mHttpMethod.invoke(clazz.newInstance());
            Boolean isAliveTunnel = (Boolean) mServerMethod.invoke(clazz.newInstance());
            // The checks above have already run; this guard only decides whether their results are
            // reported.
            if (iDiagnosisMsgPass != null) {
                if (isAliveHttp) {
                    Log(" Http Proxy Server is alive");
                } else {
                    Log(" Http Proxy Server is dead");
                }

                if (isAliveTunnel) {
                    Log(" Tunnel Proxy Server is alive");
                } else {
                    Log(" Tunnel Proxy Server is dead");
                }
            }
        } catch (Exception e) {
            // Covers a missing class or method, a failed construction or invocation, and a
            // non-Boolean result; the listener hears nothing in these cases.
            MXLog.e("mx_app_warning",e);
        }
    }

    public static void Log(String msg)
    {
        if (iDiagnosisMsgPass != null) {
            iDiagnosisMsgPass.tunnelMsg(msg);
        }
    }

    /**
     * Copies the first entry listed under the www asset folder to the external storage root, then
     * uploads that copy through tus. An empty listing ends the run silently with no message; an
     * exception is logged and reported through tusMsg.
     */
    public static void startTusDiagnosis(Context context)
    {
        AssetManager manager = context.getAssets();
        try{
            String[]needCopyList = manager.list("appstore/plugin/core/www");
            if (needCopyList != null && needCopyList.length != 0) {
                String _path = "appstore/plugin/core/www/" + needCopyList[0];
                // The asset path is appended under this root, so the copy keeps the asset's
                // folders, e.g. root/appstore/plugin/core/www/first-entry.
                String dest = Environment.getExternalStorageDirectory().getAbsolutePath();
                // copyFile returns nothing, so if the copy fails the error is only logged and the
                // upload below still runs against whatever is at the target path.
                copyFile(context,_path,dest);
                // Rebuilds the same path that copyFile wrote to, so the upload reads the fresh
                // copy.
                _path = dest + File.separator + _path;
                File file = new File(_path);
                UploadFile uploadFile = new UploadFile(file.getName(), file);
                List<UploadFileWrapper> uploadFileWrapperList = new ArrayList<UploadFileWrapper>();
                uploadFileWrapperList.add(new UploadFileWrapper(uploadFile));
                RequestParams params = new RequestParams();
                params.setWbinterface(MXInterface.UPLOAD_FILE_TUS);
                HttpFileUploader hf = new HttpFileUploader();
                hf.setDiagnosis(true);
                // Only onComplete and onFail send listener messages; progress, single-file
                // completion and re-upload events are ignored.
                hf.upload(context, uploadFileWrapperList, params, true, new HttpFileUploader.UploadCallback() {
                    @Override
                    public void onComplete(UploadFileWrapper uploadFileWrapper) {
                        if (iDiagnosisMsgPass != null) {
                            iDiagnosisMsgPass.tusMsg("tus 上传文件成功");
                        }
                    }

                    @Override
                    public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String s) {

                    }

                    @Override
                    public void onReupload(UploadFileWrapper uploadFileWrapper) {

                    }

                    @Override
                    public void onProgress(UploadFileWrapper uploadFileWrapper) {

                    }

                    @Override
                    public void onFail(UploadFileWrapper uploadFileWrapper, MXError mxError) {

                        if (iDiagnosisMsgPass != null) {
                            iDiagnosisMsgPass.tusMsg("tus 上传失败   \n\r" + mxError.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Catches failures from the listing, the copy setup and starting the upload; failures
            // the uploader reports later arrive in onFail instead.
            MXLog.e("mx_app_warning",e);
            if (iDiagnosisMsgPass != null) {
                iDiagnosisMsgPass.tusMsg("tus 上传失败   \n\r" + e.getMessage());
            }
        }
    }

    /**
     * Copies the asset fileName to destRoot/fileName and creates the parent folders. If the old
     * file cannot be deleted or the new one cannot be created, it logs and stops. Any exception is
     * logged, and both streams are closed in finally.
     */
    private static void copyFile(Context context, String fileName,String destRoot) {

        AssetManager asset = context.getAssets();
        InputStream inputStream = null;
        OutputStream out = null;
        try {
            String destPath = destRoot + "/" + fileName;
            inputStream = asset.open(fileName);
            File dest = new File(destPath);
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            // The existing file is deleted first so that createNewFile can succeed.
            if (dest.exists()) {
                boolean delete = dest.delete();
                if (!delete) {
                    MXLog.e("copyAssets", "[copyFile]Can't delete existing file");
                    return;
                }
            }
            if (!dest.createNewFile()) {
                MXLog.e("copyAssets", "Can't create file: " + dest.getName());
                return;
            }
            MXLog.i("copyAssets", "Create file: " + destPath);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1, writing only the bytes read each
            // pass, so a short last chunk is not padded.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (Exception e) {
            MXLog.e("copyAssets", e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    MXLog.e("copyAssets", e.getMessage());
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    MXLog.e("copyAssets", e.getMessage());
                }
            }

        }
    }
}
