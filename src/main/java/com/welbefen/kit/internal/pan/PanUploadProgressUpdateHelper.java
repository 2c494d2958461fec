package com.welbefen.kit.internal.pan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welbefen.kit.internal.pan.utils.PanUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the progress (percent) of the cloud drive's running uploads and has the drive screen
 * redraw them, at most a few times a second; stop drops a file's progress.
 */
public class PanUploadProgressUpdateHelper {

    private static final long REFRESH_INTERVAL_MS = 300;
    private static final PanUploadProgressUpdateHelper INSTANCE = new PanUploadProgressUpdateHelper();

    private final Map<String, Integer> progress = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean refreshPending;

    public static PanUploadProgressUpdateHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void update(Context context, String fileId, int percent) {
        progress.put(fileId, percent);
        if (!refreshPending) {
            refreshPending = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (PanUploadProgressUpdateHelper.this) {
                        refreshPending = false;
                    }
                    PanUtils.PanUiChangeListener listener = PanUtils.getInstance().getPanUiChangeListener();
                    if (listener != null) {
                        listener.refreshData();
                    }
                }
            }, REFRESH_INTERVAL_MS);
        }
    }

    public synchronized void stop(String fileId) {
        progress.remove(fileId);
    }

    /** The file's last progress, or -1 when none is running. */
    public synchronized int getProgress(String fileId) {
        Integer value = progress.get(fileId);
        return value == null ? -1 : value;
    }
}
