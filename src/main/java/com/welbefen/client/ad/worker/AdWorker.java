/*
 * Downloads an ad image named in the worker's input data into an "ad" folder under the app's files
 * directory, then records that local path on the stored ad entry with the same id. The worker
 * thread blocks on a latch until the asynchronous download callback reports an error or a saved
 * file. The result is failure when the image URL or id is empty, retry when the download errors,
 * and success otherwise.
 */
package com.welbefen.client.ad.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alibaba.fastjson.JSON;
import com.gt.base.utils.KLog;
import com.gt.library.net.callback.FileCallBack;
import com.gt.library.net.utils.OkHttpUtils;
import com.gt.realmlib.ad.dao.AdRecordHelper;
import com.gt.realmlib.ad.entites.AdEntity;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AdWorker extends Worker {
    private Context mContext;

    public AdWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @Override
    public Result doWork() {
        Data data = getInputData();
        // The ad arrives as JSON text under this key. When it is absent or empty, nothing is
        // downloaded and the worker still reports success.
        String strAdItem = data.getString("AD_KEY_AD_JSON");
        KLog.d("adWorker is run");

        try {
            if (!TextUtils.isEmpty(strAdItem)) {
                final AdEntity adEntity = JSON.parseObject(strAdItem, AdEntity.class);
                final String adImg = adEntity.getAdImg();
                final String adId = adEntity.getAdId();
                if (TextUtils.isEmpty(adImg) || TextUtils.isEmpty(adId)) {
                    return Result.failure();
                }
                // The recorded local path is rebuilt from this same folder and file name. For
                // example, an id of "42" gives "<filesDir>/ad/ad_42".
                final String path = mContext.getFilesDir().getPath() + File.separator + "ad";
                final String fileName = "ad_" + adId;

                // doWork must return its result synchronously, so it waits here for the callback.
                // The one-element array lets the anonymous callback set a flag, because a captured
                // local variable must be effectively final.
                final CountDownLatch latch = new CountDownLatch(1);
                final boolean[] downloaded = {false};
                OkHttpUtils.get().url(adImg).build().execute(new FileCallBack(path, fileName) {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        KLog.e("onError");
                        latch.countDown();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        KLog.d("onResponse");
                        // The stored entry is re-read by id, not saved from the parsed input. If
                        // no entry exists, the file stays on disk but nothing is recorded, and the
                        // work still counts as downloaded.
                        AdEntity resultEntity = AdRecordHelper.getInstance().getAdByAdId(adEntity.getAdId());
                        if (resultEntity != null) {
                            resultEntity.setAdLocalFile(path + File.separator + fileName);
                            resultEntity.setAdImg(adEntity.getAdImg());
                            AdRecordHelper.getInstance().saveAd(resultEntity);
                        }
                        downloaded[0] = true;
                        latch.countDown();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {

                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);

                    }
                });
                // Blocks without a timeout until onError or onResponse counts the latch down.
                latch.await();
                if (!downloaded[0]) {
                    // Asks WorkManager to run the work again later under its backoff policy.
                    return Result.retry();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }
}
