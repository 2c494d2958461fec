package com.welbefen.kit.internal.core.imageloader.cache;

import android.content.Context;
import android.os.AsyncTask;

import com.welbefen.kit.api.callback.MXCommonCallBack;

import java.io.File;

/**
 * Looks the url given to execute up in Glide's disk cache on a worker thread and hands the cached
 * file, or null, to callBack.onSuccess on the main thread.
 */
public class GlideDiskCacheAsyncTask extends AsyncTask<String, Void, File> {
    private final Context context;
    private final MXCommonCallBack callBack;

    public GlideDiskCacheAsyncTask(Context context, MXCommonCallBack callBack) {
        this.context = context.getApplicationContext();
        this.callBack = callBack;
    }

    @Override
    protected File doInBackground(String... urls) {
        return GlideDiskCacheSyncTask.getImageCacheFile(context, urls[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        if (callBack != null) {
            callBack.onSuccess(file);
        }
    }
}
