package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which apps of the app center are downloading, and the progress label each app's cell shows
 * (the cell registers its label; a recycled label moves to the app it shows now).
 */
public class AppCenterDownloadManager {

    private static final AppCenterDownloadManager INSTANCE = new AppCenterDownloadManager();

    private final Set<String> downloadingApps = new HashSet<>();
    private final Map<String, TextView> progressViews = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppCenterDownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addProgressView(String appId, TextView progressView) {
        for (Map.Entry<String, TextView> entry : new HashMap<>(progressViews).entrySet()) {
            if (entry.getValue() == progressView) {
                progressViews.remove(entry.getKey());
            }
        }
        progressViews.put(appId, progressView);
    }

    public synchronized boolean appIsDownloading(String appId) {
        return downloadingApps.contains(appId);
    }

    public synchronized void addDownloadingApps(String appId) {
        downloadingApps.add(appId);
    }

    public synchronized void removeDownloadingApps(String appId) {
        downloadingApps.remove(appId);
    }

    /** Shows the text (e.g. "42%") on the app's label. */
    public void updateProgress(Context context, final String appId, final String progressText) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TextView view = getProgressView(appId);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setText(progressText);
                }
            }
        });
    }

    /** The download ended: the app no longer counts as downloading and its label hides. */
    public void stopProgress(Context context, final String appId) {
        removeDownloadingApps(appId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TextView view = getProgressView(appId);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    private synchronized TextView getProgressView(String appId) {
        return progressViews.get(appId);
    }
}
