/*
 * Measures the device's connection quality and reports it once to a WBViewCallBack. The
 * constructor registers a listener with the shared ConnectionClassManager, and that listener
 * copies each quality change into mConnectionClass. startTest runs DownloadImage, which brackets
 * one full download with DeviceBandwidthSampler start and stop calls so the sampler can feed the
 * manager. After each download, a POOR or UNKNOWN quality starts another download, up to 10
 * retries. onFinish then unregisters the listener and calls the callback.
 */
package com.welbefen.kit.utils;

import android.os.AsyncTask;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class NetUtils {

    private final String mURL = "https://www.speedprobe.example/web/images/index/fb07d246.lanbj.png";
    /**
     * Starts as POOR, so if the listener never fires, the retry loop runs its full course and ends
     * in success(POOR).
     */
    private ConnectionQuality mConnectionClass = ConnectionQuality.POOR;
    private ConnectionClassManager mConnectionClassManager;
    private DeviceBandwidthSampler mDeviceBandwidthSampler;
    private ConnectionChangedListener mListener;
    private WBViewCallBack mCallBack;
    private int mTries = 0;

    public NetUtils(WBViewCallBack callBack) {
        this.mCallBack = callBack;
        mConnectionClassManager = ConnectionClassManager.getInstance();
        mDeviceBandwidthSampler = DeviceBandwidthSampler.getInstance();
        mListener = new ConnectionChangedListener();
        mConnectionClassManager.register(mListener);
    }

    public void startTest() {
        new DownloadImage().execute(mURL);
    }

    private void onFinish(ConnectionQuality connectionClass) {
        // Unregisters first so later quality changes no longer touch this instance. UNKNOWN
        // becomes failure(null); any other quality, POOR included, becomes success.
        mConnectionClassManager.remove(mListener);
        if (null != mCallBack) {
            if (connectionClass == ConnectionQuality.UNKNOWN) {
                mCallBack.failure(null);
            } else {
                mCallBack.success(connectionClass);
            }
        }
    }

    private class DownloadImage extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            mDeviceBandwidthSampler.startSampling();
        }

        @Override
        protected Void doInBackground(String... url) {
            try {
                //noinspection deprecation
                URL realUrl = new URL(url[0]);
                URLConnection connection = realUrl.openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                // Bypassing the cache makes the bytes actually cross the network, so the sample
                // reflects live bandwidth.
                connection.setUseCaches(false);
                connection.connect();
                InputStream instream = connection.getInputStream();
                try {
                    // The data is read to the end and thrown away, because only the traffic
                    // matters while the sampler is running.
                    byte[] buffer = new byte[1024];
                    //noinspection StatementWithEmptyBody
                    while (instream.read(buffer) != -1) ;
                } finally {
                    instream.close();
                }
            } catch (Exception e) {
                // A failed or timed-out download is only logged; onPostExecute still runs and
                // decides on a retry from whatever quality was reported.
                MXLog.log("mxmail", "[NetUtils] [DownloadImage] Error while downloading image。" + e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            mDeviceBandwidthSampler.stopSampling();
            // Retry for up to 10 times until we find a ConnectionClass.
            MXLog.log("mxmail", "[NetUtils] [DownloadImage] mTries" + mTries + " mConnectionClass： " + mConnectionClass.toString());
            // mTries values 0 to 9 each start one more download, so at most 11 downloads run, and
            // the one that finishes with mTries at 10 goes to onFinish.
            if ((mConnectionClass == ConnectionQuality.POOR || mConnectionClass == ConnectionQuality.UNKNOWN) && mTries < 10) {
                mTries++;
                new DownloadImage().execute(mURL);
            } else {
                onFinish(mConnectionClass);
            }
        }
    }

    private class ConnectionChangedListener implements ConnectionClassManager.ConnectionClassStateChangeListener {

        @Override
        public void onBandwidthStateChange(ConnectionQuality bandwidthState) {
            MXLog.log("mxmail", "[NetUtils] [onBandwidthStateChange] bandwidthState: " + bandwidthState.toString());
            mConnectionClass = bandwidthState;
        }
    }
}
