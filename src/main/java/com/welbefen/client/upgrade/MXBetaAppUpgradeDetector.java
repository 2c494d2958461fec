/*
 * Decides whether to run an upgrade check for a beta build of the app, at most once per configured
 * interval for each signed-in account. checkAppUpgrade hands a CheckRunnable to a single-thread
 * executor kept in the shared singleThread field, and while that field is non-null further calls
 * do nothing. Each exit path of the runnable, including both upgrade callbacks, shuts the executor
 * down and clears the field so that a later call can start a new check.
 */
package com.welbefen.client.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.internal.person.upgrade.ServiceError;
import com.welbefen.kit.internal.person.upgrade.UpgradeService;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MXBetaAppUpgradeDetector implements MXKit.MXBetaAppCheckListener {

    /**
     * Defaults to six hours in milliseconds (1000*60*60*6 = 21,600,000), but run() overwrites it
     * from configuration before each comparison.
     */
    public static long CHECK_BETA_VERSION_INTERVAL = 1000 * 60 * 60 * 6;

    ExecutorService singleThread;

    @Override
    public void checkAppUpgrade(Context context) {
        // Each call runs the check on a new single-thread executor, off the calling thread,
        // unless an earlier check is still running.
        if (singleThread != null) {
            return;
        }
        singleThread = Executors.newSingleThreadExecutor();
        singleThread.execute(new CheckRunnable(context));
    }

    class CheckRunnable implements Runnable {

        Context context;

        public CheckRunnable(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // With no beta app id configured there is nothing to check, so the executor is
            // released and later calls are not blocked.
            if (TextUtils.isEmpty(ResourceUtil.getConfString(context, "mx_custom_beta_app_id"))) {
                if (singleThread != null) {
                    singleThread.shutdown();
                    singleThread = null;
                }
                return;
            }

            MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
            if(currentUser == null) {
                if (singleThread != null) {
                    singleThread.shutdown();
                    singleThread = null;
                }
                return;
            }

            long currentTime = System.currentTimeMillis();

            // The last check time is stored under the account id, so each user has their own
            // interval.
            long betaAppCheckTime = PreferenceUtils.getBetaAppCheckUpdateTime(context,
                    String.valueOf(currentUser.getAccountId()));

            long intevalTime = currentTime - betaAppCheckTime;

            CHECK_BETA_VERSION_INTERVAL = ResourceUtil.getConfLong(context, "mx_check_beta_version_interval");

            // For example, with an interval of 21,600,000 and a last check seven hours ago,
            // 25,200,000 exceeds it and a check starts; the comparison is strict, so an elapsed
            // time equal to the interval does not.
            if (intevalTime > CHECK_BETA_VERSION_INTERVAL) {
                UpgradeService upgradeService = new UpgradeService();
                // The executor is released here only after the upgrade service reports success or
                // failure, so checkAppUpgrade calls return early until then.
                upgradeService.selectUpdateWay(context, true, new ViewCallBack(context) {
                    @Override
                    public void success(Object data) {
                        super.success(data);
                        if (singleThread != null) {
                            singleThread.shutdown();
                            singleThread = null;
                        }
                    }

                    @Override
                    public void failure(ServiceError serviceError) {
                        super.failure(serviceError);
                        if (singleThread != null) {
                            singleThread.shutdown();
                            singleThread = null;
                        }
                    }
                });
            } else if (singleThread != null) {
                singleThread.shutdown();
                singleThread = null;
            }
        }
    }

}
