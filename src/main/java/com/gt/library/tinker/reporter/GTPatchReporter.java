/*
 * Extends Tinker's default patch reporter so that each patch-apply callback runs the default
 * handling first, then sends the event to the matching GTTinkerReport method and logs it at error
 * level through a private MyLogImp. onPatchServiceStart is the only override that reports without
 * logging.
 */
package com.gt.library.tinker.reporter;

import android.content.Context;
import android.content.Intent;

import com.gt.library.tinker.Log.MyLogImp;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

public class GTPatchReporter extends DefaultPatchReporter {

    private static final String TAG = "Tinker.SamplePatchReporter";
    private final MyLogImp myLogImp = new MyLogImp();

    public GTPatchReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchServiceStart(Intent logintent) {
        super.onPatchServiceStart(logintent);
        GTTinkerReport.onApplyPatchServiceStart();
    }


    @Override
    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable throwable) {
        super.onPatchDexOptFail(patchFile, dexFiles, throwable);
        // Only the throwable reaches the report; the patch file and dex list go to the parent
        // alone.
        GTTinkerReport.onApplyDexOptFail(throwable);
        myLogImp.e(TAG, "onPatchDexOptFail>>>>" + throwable.getMessage());
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        super.onPatchException(patchFile, e);
        GTTinkerReport.onApplyCrash(e);
        myLogImp.e(TAG, "onPatchException>>>>" + e.getMessage());
    }

    @Override
    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        super.onPatchInfoCorrupted(patchFile, oldVersion, newVersion);
        GTTinkerReport.onApplyInfoCorrupted();
        // Both old and new version strings are logged, though the report call takes none.
        myLogImp.e(TAG, "onPatchInfoCorrupted>>>>old version>>>" + oldVersion + ">>>>newVersion>>>" + newVersion);
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        super.onPatchPackageCheckFail(patchFile, errorCode);
        GTTinkerReport.onApplyPackageCheckFail(errorCode);
        myLogImp.e(TAG, "onPatchPackageCheckFail>>>>" + errorCode);
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        super.onPatchResult(patchFile, success, cost);
        // Success and failure both go to the same report call, with the elapsed cost passed
        // alongside the flag.
        GTTinkerReport.onApplied(cost, success);
        myLogImp.e(TAG, "onPatchResult>>>>" + success);
    }

    @Override
    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        super.onPatchTypeExtractFail(patchFile, extractTo, filename, fileType);
        GTTinkerReport.onApplyExtractFail(fileType);
        // The log line carries no detail; the file type reaches only the report.
        myLogImp.e(TAG, "onPatchTypeExtractFail>>>>");
    }

    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldInfo, String patchFileVersion) {
        super.onPatchVersionCheckFail(patchFile, oldInfo, patchFileVersion);
        GTTinkerReport.onApplyVersionCheckFail();
        // Logs the version read from the patch file, while the report receives no arguments.
        myLogImp.e(TAG, "onPatchVersionCheckFail>>>>" + patchFileVersion);
    }


}
