package com.welbefen.kit.internal.schedule.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ScheduleUpLoadPO;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.callback.MXLocationProvider;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Uploads the device's position on a schedule: every mx_auto_upload_interval_time minutes the host
 * app's location provider is asked for the coordinates, which are posted to mx_auto_upload_url.
 * Without an interval, a url or a location provider the service stops itself.
 */
public class ScheduleUploadService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long intervalMs;
    private String uploadUrl;

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            upload();
            handler.postDelayed(this, intervalMs);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(uploadTask);
        int minutes = 0;
        try {
            minutes = Integer.parseInt(String.valueOf(ResourceUtil.getConfString(this, "mx_auto_upload_interval_time")).trim());
        } catch (NumberFormatException e) {
            // no interval configured
        }
        uploadUrl = ResourceUtil.getConfString(this, "mx_auto_upload_url");
        if (minutes <= 0 || TextUtils.isEmpty(uploadUrl) || MXKit.getInstance().getLocationProvider() == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        intervalMs = minutes * 60_000L;
        handler.post(uploadTask);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(uploadTask);
        super.onDestroy();
    }

    private void upload() {
        MXLocationProvider provider = MXKit.getInstance().getLocationProvider();
        if (provider == null) {
            return;
        }
        provider.getLocationContent(new MXCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                if (!(object instanceof ScheduleUpLoadPO)) {
                    return;
                }
                MXHttpRequestInfo info = new MXHttpRequestInfo();
                info.setMethod("POST");
                info.setRequestUrl(uploadUrl);
                info.setParams(((ScheduleUpLoadPO) object).getParams());
                info.setSilent(true);
                MXAPI.getInstance(ScheduleUploadService.this).invokeRequest(info, new MXRequestCallBack(ScheduleUploadService.this) {
                    @Override
                    public void onSuccess(String result) {
                        MXLog.log("schedule", "[ScheduleUploadService] position uploaded");
                    }

                    @Override
                    public void onFailure(MXError error) {
                        MXLog.log("schedule", "[ScheduleUploadService] upload failed {}", error.getMessage());
                    }
                });
            }

            @Override
            public void mxError(Object error) {
                MXLog.log("schedule", "[ScheduleUploadService] no position {}", error);
            }
        }, false);
    }
}
