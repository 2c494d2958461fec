/*
 * Uploads a list of file wrappers in one of two ways: through a tus uploader, or file by file over
 * plain HTTP. The tus route is used when tus is not disabled and the kit configuration gives a
 * positive chunk size, or when the caller forces it. On the HTTP route, doNormalUpload stores the
 * callback, params, list and connection in fields. It then calls uploadNext, which picks one file,
 * and continueUpload starts an AsyncTask that runs uploadToServer. Each result from
 * HttpUploadConnection either schedules another task for the same file or moves on to the next
 * one. A tus failure with code 1004 falls back to the HTTP route, unless the caller asked for tus
 * only.
 */
package com.welbefen.kit.internal.upload;

import android.content.Context;
import android.os.AsyncTask;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class HttpFileUploader {
    private String LOGTAG = "HttpFileUploader";
    private RequestParams requestParams;
    private List<UploadFileWrapper> uploadFileInfos;
    private UploadThread uploadingThread;
    private Context mContext;
    private HttpUploadConnection httpUploadConnection;
    private UploadCallback callBack;
    private BaseTusFileUploader tusFileUploader;
    /**
     * Checked at the start of uploadNext and continueUpload. doNormalUpload clears it, so a new
     * upload after stopUpload runs again.
     */
    private boolean stopFlag = false;
    /**
     * Saved in the non-tus-only path before params are switched to UPLOAD_FILE_TUS, and written
     * back on the 1004 fallback.
     */
    private MXInterface orginMXInterface;
    private boolean disableTus = false;

    private boolean isDiagnosis = false;

    public void upload(Context context, List<UploadFileWrapper> uploadFileInfos, RequestParams requestParams, HttpFileUploader.UploadCallback callback) {
        MXLog.i(LOGTAG, "[upload]");
        if (disableTus) {
            doNormalUpload(context, uploadFileInfos, requestParams, callback);
        } else {
            // A chunk size of zero or less sends the upload down the HTTP route, even with tus
            // enabled.
            if (MXKit.getInstance().getKitConfiguration().getUploadChunkSize(context) > 0) {
                doTusUpload(context, uploadFileInfos, requestParams, false, callback);
            } else {
                doNormalUpload(context, uploadFileInfos, requestParams, callback);
            }
        }
    }

    public void upload(Context context, List<UploadFileWrapper> uploadFileInfos, RequestParams requestParams, boolean onlyUseTus, HttpFileUploader.UploadCallback callback) {
        // When true, this skips both the disableTus flag and the chunk-size check.
        if (onlyUseTus) {
            doTusUpload(context, uploadFileInfos, requestParams, true, callback);
        } else {
            upload(context, uploadFileInfos, requestParams, callback);
        }
    }


    private void doTusUpload(final Context context, final List<UploadFileWrapper> uploadFileInfos, final RequestParams requestParams, final boolean onlyUseTus, final HttpFileUploader.UploadCallback callBack) {
        if (onlyUseTus) {
            tusFileUploader = new BaseTusFileUploader();
        } else {
            // This must be read before the next line overwrites it, or the fallback could not
            // restore the caller's interface.
            orginMXInterface = requestParams.getWbinterface();
            requestParams.setWbinterface(MXInterface.UPLOAD_FILE_TUS);
            tusFileUploader = new TusFileUploader();
        }
        UploadCallback uploadCallback = new UploadCallback() {
            @Override
            public void onProgress(UploadFileWrapper fileWrapper) {
                callBack.onProgress(fileWrapper);
            }

            @Override
            public void onSingleComplete(UploadFileWrapper fileWrapper, String url) {
                callBack.onSingleComplete(fileWrapper, url);
            }

            @Override
            public void onComplete(UploadFileWrapper fileWrapper) {
                callBack.onComplete(fileWrapper);
            }

            @Override
            public void onFail(UploadFileWrapper fileWrapper, MXError error) {
                // Errors with any other code go to the caller's onFail unchanged.
                if (error.getErrorCode() != 1004) {
                    callBack.onFail(fileWrapper, error);
                } else {
                    // Fall back to the normal upload when tus is not usable
                    fileWrapper.updateStatus(UploadFileWrapper.UPLOAD_STATUS_NOT_START);
                    // Together with the status reset above, this lets uploadNext pick the file up
                    // again with the caller's original interface.
                    requestParams.setWbinterface(orginMXInterface);
                    if (!onlyUseTus) {
                        doNormalUpload(context, uploadFileInfos, requestParams, callBack);
                    } else {
                        callBack.onFail(fileWrapper, error);
                    }
                }
            }

            @Override
            public void onReupload(UploadFileWrapper fileWrapper) {
                callBack.onReupload(fileWrapper);
            }
        };
        // Set before upload starts, so the tus uploader sees the current diagnosis flag.
        tusFileUploader.setDiagnosis(isDiagnosis);
        tusFileUploader.upload(context, uploadFileInfos, requestParams, uploadCallback);
    }

    /**
     * Clearing tusFileUploader makes getGlobalProgress and getIndicator count from the list. The
     * fields must be set before uploadNext, because the task and its callbacks read them.
     */
    private void doNormalUpload(final Context mContext, List<UploadFileWrapper> uploadFileInfos, RequestParams requestParams, UploadCallback callBack) {
        tusFileUploader = null;
        this.mContext = mContext;
        stopFlag = false;
        this.callBack = callBack;
        this.requestParams = requestParams;
        this.uploadFileInfos = uploadFileInfos;
        httpUploadConnection = new HttpUploadConnection(mContext);
        uploadNext();
    }

    /**
     * True when every file is complete or canceled. An empty list also gives true, so uploadNext
     * then reports completion at once.
     */
    private boolean isComplete() {
        boolean result = true;
        for (UploadFileWrapper fileInfo : uploadFileInfos) {
            if (fileInfo.getUpluadStatus() != UploadFileWrapper.UPLOAD_STATUS_COMPLETE &&
                    fileInfo.getUpluadStatus() != UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the first canceled wrapper, or null when none was canceled. This is what onComplete
     * receives when the batch ends through uploadNext.
     */
    private UploadFileWrapper getCanceledFileWrapper() {
        for (UploadFileWrapper fileInfo : uploadFileInfos) {
            if (fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                return fileInfo;
            }
        }
        return null;
    }

    private void uploadNext() {
        MXLog.i(LOGTAG, "[uploadNext]");
        if (stopFlag) {
            return;
        }
        if (isComplete()) {
            // Example: with two complete files and one canceled, onComplete gets the canceled one.
            callBack.onComplete(getCanceledFileWrapper());
            return;
        }
        // Only one file is started per call, because of the break. After ready(), files whose
        // status is failed or canceled are passed over. If nothing is left to start and the batch
        // is not complete, no callback fires from this call.
        for (UploadFileWrapper fileInfo : uploadFileInfos) {
            if (fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_COMPLETE) {
                continue;
            }
            fileInfo.ready();
            if (fileInfo.isComplete() || fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_COMPLETE ) {
                // 文件已上传完成，直接标记为完成
                MXLog.i(LOGTAG, "[uploadNext]fileInfo.isComplete():"+fileInfo.isComplete());
                fileInfo.updateStatus(UploadFileWrapper.UPLOAD_STATUS_COMPLETE);
                // A file found finished by ready() may complete the batch here; onComplete then
                // gets that file.
                if (isComplete()) {
                    callBack.onComplete(fileInfo);
                }
                continue;
            } else if (!(fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_FAIL || fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL)) {
                continueUpload(fileInfo);
                break;
            }
        }
    }

    private void continueUpload(final UploadFileWrapper fileInfo) {
        MXLog.i(LOGTAG, "[continueUpload]");
        if (stopFlag) {
            return;
        }
        // Cancels any earlier task so only one task per uploader holds a reference. onProgress
        // fires before every piece, including the first.
        if (uploadingThread != null) {
            uploadingThread.cancel(true);
            uploadingThread = null;
        }
        callBack.onProgress(fileInfo);
        uploadingThread = new UploadThread();
        uploadingThread.execute(fileInfo);
    }

    /**
     * callback for upload.
     */
    public static interface UploadCallback {

        /**
         * Called when uploading along one file complete.
         */
        void onSingleComplete(UploadFileWrapper fileInfo, String resultUrl);

        /**
         * Called when uploading complete .
         */
        void onComplete(UploadFileWrapper fileInfo);

        /**
         * Called when uploading fail.
         *
         * @param error the error.
         */
        void onFail(UploadFileWrapper fileWrapper, MXError error);

        /**
         * Called at the interval of uploading.
         */
        void onProgress(UploadFileWrapper fileWrapper);

        /**
         * Called when a file is restarted; on the HTTP route this comes after the wrapper has been
         * reset.
         */
        void onReupload(UploadFileWrapper fileWrapper);
    }

    /**
     * Reports the whole batch as a list of result URLs plus the wrappers, and progress as a number
     * with an indicator string.
     */
    public static interface UploadUiCallback {

        /**
         * Called when uploading complete .
         */
        void onComplete(ArrayList<String> fileUrls, List<UploadFileWrapper> fileInfos);

        /**
         * Called when uploading fail.
         *
         * @param error the error.
         */
        void onFail(UploadFileWrapper fileWrapper, MXError error);

        /**
         * Called at the interval of uploading.
         */
        void onProgress(UploadFileWrapper fileInfo, int progress, String indicator);
    }

    /**
     * Runs uploadToServer off the main thread for a single wrapper. The result is always null and
     * onPostExecute does nothing, so every outcome flows through the callbacks.
     */
    private class UploadThread extends AsyncTask<UploadFileWrapper, Void, UploadFileWrapper> {

        public UploadThread() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected UploadFileWrapper doInBackground(UploadFileWrapper... args) {
            MXLog.i(LOGTAG, "[doInBackground]");
            UploadFileWrapper fileInfo = args[0];
            uploadToServer(fileInfo);
            return null;
        }

        @Override
        protected void onPostExecute(UploadFileWrapper fileInfo) {
        }
    }


    public void uploadToServer(final UploadFileWrapper fileInfo) {
        MXLog.i(LOGTAG, "[uploadToServer]");
        // The check runs only when a context is set. On failure it reports code -1 and returns
        // without changing the file's status.
        if (mContext != null && !WBSysUtils.isNetworkConnected(mContext)) {
            MXError error = new MXError();
            error.setErrorCode(-1);
            error.setMessage(WBSysUtils.getNetWorkErrorMessage(mContext));
            MXLog.i(LOGTAG, "[uploadToServer]network not Connect!!!!!!!!!!");
            callBack.onFail(fileInfo, error);
            return;
        }
        httpUploadConnection.upload(mContext, fileInfo, requestParams, new UploadCallback() {


            @Override
            public void onFail(UploadFileWrapper fileWrapper, MXError error) {
                MXLog.i(LOGTAG, "[onFail]");
                // The caller is told before the status becomes FAIL, so during onFail the wrapper
                // still shows its previous status.
                callBack.onFail(fileWrapper, error);
                fileWrapper.updateStatus(UploadFileWrapper.UPLOAD_STATUS_FAIL);
            }

            @Override
            public void onProgress(final UploadFileWrapper fileWrapper) {
                // Each progress report ends one task. A file is uploaded as a chain of tasks:
                // another one is scheduled until isComplete holds, unless the file has meanwhile
                // failed or been canceled, in which case uploadNext moves on.
                fileWrapper.seek();
                MXLog.i(LOGTAG, "[uploadToServer][onProgress]" + fileWrapper.getProgress());
                if (fileWrapper.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_FAIL
                        || fileWrapper.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_CANCEL) {
                    uploadNext();
                } else {
                    fileWrapper.updateStatus(UploadFileWrapper.UPLOAD_STATUS_UPLOADING);
                    callBack.onProgress(fileWrapper);
                    if (!fileWrapper.isComplete()) {
                        continueUpload(fileWrapper);
                    }
                }
            }

            @Override
            public void onSingleComplete(UploadFileWrapper fileWrapper, String resultUrl) {
                MXLog.i(LOGTAG, "[onSingleComplete]");
                // The status is set first so that isComplete below counts this file.
                fileWrapper.updateStatus(UploadFileWrapper.UPLOAD_STATUS_COMPLETE);
                callBack.onSingleComplete(fileWrapper, resultUrl);
                if (isComplete()) {
                    // Goes through this listener's own onComplete, which forwards to the caller.
                    onComplete(fileWrapper);
                } else
                    uploadNext();
            }


            @Override
            public void onComplete(UploadFileWrapper fileWrapper) {
                MXLog.i(LOGTAG, "[onComplete]");
                callBack.onComplete(fileWrapper);
            }

            @Override
            public void onReupload(UploadFileWrapper fileWrapper) {
                // After reset, uploadNext can choose this file again and start it over.
                fileWrapper.reset();
                callBack.onReupload(fileWrapper);
                uploadNext();
            }
        });
    }

    /**
     * Gets the global progress
     */
    public int getGlobalProgress() {
        // While tus is active, progress comes from the tus uploader instead of the list.
        if (tusFileUploader != null) {
            return tusFileUploader.getGlobalProgress();
        }

        long endIndex = 0;
        long fileLength = 0;
        for (UploadFileWrapper fileInfo : uploadFileInfos) {
            endIndex += fileInfo.getEndIndex();
            fileLength += fileInfo.getFileLength();

        }
        // Example: files of 400 and 600 bytes with end indexes 400 and 200 give 600*100/1000 = 60.
        // Returning 0 here also covers an empty list, where the total length is zero.
        if (endIndex == 0) {
            return 0;
        } else {
            return (int) (endIndex * 100 / fileLength);
        }

    }

    /**
     * get indicator
     */
    public String getIndicator() {
        if (tusFileUploader != null) {
            return tusFileUploader.getIndicator();
        }

        // A file counts as done by status or by its own isComplete. Example: two done out of five
        // gives "2/5".
        int count = 0;
        for (UploadFileWrapper fileInfo : uploadFileInfos) {
            if (fileInfo.getUpluadStatus() == UploadFileWrapper.UPLOAD_STATUS_COMPLETE || fileInfo.isComplete()) {
                count++;
            }

        }
        if (count < uploadFileInfos.size()) {
            return count + "/" + uploadFileInfos.size();
        } else {
            return uploadFileInfos.size() + "/" + uploadFileInfos.size();
        }
    }

    /**
     * Stop upload
     */
    public void stopUpload() {
        MXLog.i(LOGTAG, "[stopUpload]");
        // On the HTTP route, the running task is not canceled. A request already in progress still
        // reports through its callbacks, but no further piece or file is started.
        if (tusFileUploader != null) {
            tusFileUploader.stopUpload();
        }
        stopFlag = true;
    }

    /**
     * Forces the normal upload path instead of tus.
     *
     * @param disableTus whether tus upload is disabled.
     */
    public void setDisableTus(boolean disableTus) {
        // Takes effect on the next upload call. The overload called with onlyUseTus true ignores
        // it.
        this.disableTus = disableTus;
    }

    /**
     * Only read when a tus upload starts, where it is passed to the tus uploader.
     */
    public void setDiagnosis(boolean diagnosis) {
        isDiagnosis = diagnosis;
    }
}
