package com.welbefen.kit.api.callback;

/**
 * Progress of a file download.
 */
public interface MXDownLoaderCallback {

    void onStart();

    void onProgress(long progress, long max);

    void onCompelte();

    void onError(String errorMessage);
}
