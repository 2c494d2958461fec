package com.gt.library.tinker.reporter;

import com.gt.library.tinker.BuildInfo;
import com.gt.library.tinker.util.LoadPatchManager;
import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Where the load and patch reporters send what happened to a patch: each event is logged under
 * one tag; the result of applying a patch is kept in BuildInfo and handed to the waiting
 * LoadPatchManager callback.
 */
public final class GTTinkerReport {
    private static final String TAG = "Tinker.GTTinkerReport";

    private GTTinkerReport() {
    }

    private static void report(String event) {
        TinkerLog.i(TAG, event);
    }

    public static void onTryApplyFail(int errorCode) {
        report("try apply fail: " + errorCode);
    }

    public static void onLoadPackageCheckFail(int errorCode) {
        report("load package check fail: " + errorCode);
    }

    public static void onLoadException(Throwable e, int errorCode) {
        report("load exception " + errorCode + ": " + e);
    }

    public static void onLoadFileNotFound(int fileType) {
        report("load file not found: " + fileType);
    }

    public static void onLoadFileMisMatch(int fileType) {
        report("load file mismatch: " + fileType);
    }

    public static void onLoadInfoCorrupted() {
        report("load info corrupted");
    }

    public static void onLoadInterpretReport(int type, Throwable e) {
        report("load interpret " + type + ": " + e);
    }

    public static void onLoaded(long cost) {
        report("loaded in " + cost + " ms");
    }

    public static void onReportRetryPatch() {
        report("retry patch");
    }

    public static void onApplyPatchServiceStart() {
        report("patch service start");
    }

    public static void onApplyDexOptFail(Throwable throwable) {
        report("apply dexopt fail: " + throwable);
    }

    public static void onApplyInfoCorrupted() {
        report("apply info corrupted");
    }

    public static void onApplyVersionCheckFail() {
        report("apply version check fail");
    }

    public static void onApplyExtractFail(int fileType) {
        report("apply extract fail: " + fileType);
    }

    public static void onApplyPackageCheckFail(int errorCode) {
        report("apply package check fail: " + errorCode);
    }

    public static void onApplyCrash(Throwable e) {
        report("apply crash: " + e);
    }

    /** A patch was applied (or failed to): the result is kept and passed to the waiting callback. */
    public static void onApplied(long cost, boolean success) {
        report("applied " + success + " in " + cost + " ms");
        BuildInfo.isPatchSuccess = success;
        LoadPatchManager.getInstance().onPatchResult(success);
    }
}
