/*
 * Extends Tinker's default load reporter so that each load callback runs the default handling
 * first, then usually forwards the event to GTTinkerReport and, for most failures, writes an error
 * log through a MyLogImp instance. onLoadResult also queues a one-shot idle task that asks
 * UpgradePatchRetry whether a retry load happened and reports it. onLoadPatchVersionChanged only
 * delegates to the parent.
 */
package com.gt.library.tinker.reporter;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.gt.library.tinker.Log.MyLogImp;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

public class GTLoadReporter extends DefaultLoadReporter {
    private static final String TAG = "Tinker.SampleLoadReporter";
    /**
     * Logger owned by this reporter, used for every error log it writes.
     */
    private MyLogImp myLogImp = new MyLogImp();

    public GTLoadReporter(Context context) {
        super(context);

    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        super.onLoadPatchListenerReceiveFail(patchFile, errorCode);
        GTTinkerReport.onTryApplyFail(errorCode);

        // Both branches log the same error code; they differ only in noting whether the patch file
        // is still on disk.
        if (patchFile.exists()) { //文件存在
            myLogImp.e(TAG, "onLoadPatchListenerReceiveFail" + errorCode + ">>has exist>>" + patchFile);
        } else {
            myLogImp.e(TAG, "onLoadPatchListenerReceiveFail" + errorCode + ">>no exist>>" + patchFile);
        }
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        super.onLoadResult(patchDirectory, loadCode, cost);
        // Only a successful load reports its cost; any other load code skips that report but still
        // queues the retry check.
        if (loadCode == ShareConstants.ERROR_LOAD_OK)  //ERROR_LOAD_OK = 0;
        {
            GTTinkerReport.onLoaded(cost);
        }

        Looper.getMainLooper();
        // The idle handler goes on the calling thread's looper queue and runs once that queue is
        // idle, deferring the retry check until after the current load work.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {

                // context is the field inherited from the default reporter, set by the
                // constructor's super call.
                if (UpgradePatchRetry.getInstance(context).onPatchRetryLoad()) {
                    GTTinkerReport.onReportRetryPatch();
                }
                // Returning false removes the handler after one run, so the check happens once per
                // load result.
                return false;
            }
        });
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        myLogImp.e(TAG, "onLoadException>>>>>message>>.." + e.getMessage());
        GTTinkerReport.onLoadException(e, errorCode);
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        super.onLoadFileMd5Mismatch(file, fileType);
        GTTinkerReport.onLoadFileMisMatch(fileType);
    }

    @Override
    public void onLoadFileNotFound(File file, int fileType, boolean isDirectory) {
        super.onLoadFileNotFound(file, fileType, isDirectory);
        GTTinkerReport.onLoadFileNotFound(fileType);
        myLogImp.e(TAG, "onLoadFileNotFound>>>>>message>>.." + file.getAbsolutePath());
    }

    @Override
    public void onLoadPackageCheckFail(File file, int errorCode) {
        super.onLoadPackageCheckFail(file, errorCode);
        GTTinkerReport.onLoadPackageCheckFail(errorCode);
        myLogImp.e(TAG, "onLoadPackageCheckFail>>>>>message>>.." + file.getAbsolutePath());
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);
        GTTinkerReport.onLoadInfoCorrupted();
    }


    @Override
    public void onLoadInterpret(int type, Throwable e) {
        super.onLoadInterpret(type, e);
        GTTinkerReport.onLoadInterpretReport(type, e);
        myLogImp.e(TAG, "onLoadInterpret>>>>>message>>.." + e.getMessage());
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        // Adds no reporting of its own; behaviour is exactly the parent's.
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectoryFile, currentPatchName);
    }
}
