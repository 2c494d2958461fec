/*
 * A component that, on init, queues a launch task with the app launcher. When that task runs under
 * the pad client ID, it starts a background thread that initializes the Huawei, Xiaomi, Vivo and
 * Oppo push helpers in that order. The task reports completion right away, without waiting for
 * that thread.
 */
package com.welbefen.kit.push.assist;

import android.content.Context;

import com.gt.config.net.ClientConfig;
import com.welbefen.kit.MXComponent;
import com.welbefen.kit.api.bean.MXLaunchTask;
import com.welbefen.kit.internal.startup.MXAppLauncher;
import com.welbefen.kit.push.assist.huawei.HuaweiPushHelper;
import com.welbefen.kit.push.assist.oppo.OppoPushHelper;
import com.welbefen.kit.push.assist.vivo.VivoPushHelper;
import com.welbefen.kit.push.assist.xiaomi.XiaomiPushHelper;
import com.welbefen.kit.utils.logutils.MXLog;

public class MXPushAssistKit implements MXComponent {

    @Override
    public void init(Context context) {
        MXLog.log("mxdebug","[MXPushAssistKit]init");
        MXLaunchTask mxLaunchTask = new MXLaunchTask() {
            @Override
            public void execute(final Context context, MXAppLauncher.MXTaskExecuteListener listener) {
                MXLog.log("mxdebug","[MXPushAssistKit][init] third push init!");
                // Other client IDs skip vendor push setup entirely but still complete the task.
                if (ClientConfig.getClientId() == ClientConfig.CLIENT_ID_MOBILE_PAD) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                // An interrupt during this pause skips all four helpers. A runtime
                                // exception from one helper's init also stops the helpers after
                                // it, since only InterruptedException is caught.
                                Thread.sleep(100);
                                HuaweiPushHelper huaweiPushHelper = new HuaweiPushHelper();
                                huaweiPushHelper.init();
                                XiaomiPushHelper xiaomiPushHelper = new XiaomiPushHelper(context);
                                xiaomiPushHelper.init();
                                VivoPushHelper vivoPushHelper = new VivoPushHelper(context);
                                vivoPushHelper.init();
                                OppoPushHelper oppoPushHelper = new OppoPushHelper(context);
                                oppoPushHelper.init();
                            }catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                }

                // Reached on both branches, before the helper thread has necessarily finished.
                listener.onComplete();
            }

        };

        MXAppLauncher.getInstance().addTask(mxLaunchTask);
    }

    @Override
    public void clear(Context context) {

    }
}
