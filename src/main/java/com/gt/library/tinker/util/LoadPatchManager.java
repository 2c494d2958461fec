package com.gt.library.tinker.util;

import com.gt.library.tinker.BuildInfo;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;

import java.io.File;

/**
 * Holds the one callback waiting for the result of the patch being merged; the result is handed
 * to it once, then it is dropped.
 */
public class LoadPatchManager {
    private static final LoadPatchManager INSTANCE = new LoadPatchManager();
    private CallBack callBack;

    public interface CallBack {
        void onCallBack(boolean isSuccess);
    }

    public static LoadPatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Hands the merge result to the waiting callback, if any. */
    public void onPatchResult(boolean isSuccess) {
        CallBack c;
        synchronized (this) {
            c = callBack;
            callBack = null;
        }
        if (c != null) {
            c.onCallBack(isSuccess);
        }
    }

    /**
     * Tinker's result service (runs in the app's main process): passes the result on and removes
     * the downloaded patch file. The new code takes effect at the next start.
     */
    public static class ResultService extends DefaultTinkerResultService {
        @Override
        public void onPatchResult(PatchResult result) {
            if (result == null) {
                TinkerLog.e("Tinker.ResultService", "patch result is null");
                return;
            }
            BuildInfo.isPatchSuccess = result.isSuccess;
            if (result.isSuccess && result.rawPatchFilePath != null) {
                deleteRawPatchFile(new File(result.rawPatchFilePath));
            }
            getInstance().onPatchResult(result.isSuccess);
        }
    }
}
