/*
 * Starts the QbSdk X5 environment setup when the application is created, passing a callback that
 * only logs the boolean the SDK reports once view initialisation finishes.
 */
package com.gt.lx5webviewlib;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class APPAplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);

    }
}
