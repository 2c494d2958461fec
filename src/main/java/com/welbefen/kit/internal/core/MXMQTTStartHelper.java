/*
 * Decides whether a new push connection attempt should run. If it should, any existing MQTT
 * session is stopped first, and then MXSyncPushRunnable starts on a fresh thread. startPushTask is
 * the entry point: it checks for a stored user token, asks mqttIsConnected whether a live or
 * recently lost connection already exists, and refuses to start while an earlier attempt is still
 * marked as running. The in-flight flag and its timestamp are shared state guarded by lock, while
 * the MQTT status and the last-lost time are read through MXPreferenceEngine. There are two paths:
 * one uses the in-process MXMQTTClient (push-dependent mode), and the other works through
 * PushConnectService and the :push process.
 */
package com.welbefen.kit.internal.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.push.PushUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * 启动推送任务，启动过程中检查用户是否存在
 * */
@Deprecated
public class MXMQTTStartHelper {

    /**
     * Default window of 120000 ms, or two minutes, after a recorded connection loss during which
     * mqttIsConnected still reports true. It is used when the config value is empty, cannot be
     * parsed or is zero.
     */
    public static final long MAX_MQTT_RECONNECT_INTERVAL_TIME = 120000L;

    /**
     * Once the in-flight flag is older than this, 300000 ms or five minutes, it no longer blocks a
     * new startPushTask.
     */
    public static final long MAX_PUSH_TASK_RUNNING_TIME_OUT = 300000L;

    /**
     * These are launch type names for PushToolService. startPushTask only logs the launchType it
     * receives, and BROADCAST_LAUNCH_TASK is the one this class sends when restarting after a
     * forced disconnect.
     */
    public static final String PUSH_PROCESS_LAUNCH_TASK = "push_process_launch_task";
    public static final String ACTIVE_LAUNCH_TASK = "active_launch_task";
    public static final String BROADCAST_LAUNCH_TASK = "broadcast_launch_task";

    private static volatile MXMQTTStartHelper instance = null;

    /**
     * Guards pushTastIsStarting and its timestamp. This lock is separate from the instance monitor
     * held by startPushTask, so close callbacks on other threads can clear the flag even while
     * another startPushTask call holds that monitor.
     */
    private Object lock = new Object();
    private boolean pushTastIsStarting;
    /**
     * Updated when the flag is set to true, and left unchanged when the flag is cleared.
     */
    private long setPushTaskIsRunningTimeStmap;

    /**
     * Start time of the current wait for the push process to stop MQTT. Only the worker task in
     * startPushTask writes it.
     */
    private long stopMqttMillis = 0;

    /**
     * Upper bound of 60000 ms on polling for MQTT to stop. At 100 ms per poll, that is roughly 600
     * status reads.
     */
    public static final long STOP_MQTT_INTERRUP_MAX_TIME = 60000L;

    private MXMQTTStartHelper() {

    }

    /**
     * Uses double-checked locking on the volatile instance, so the lock is taken only while no
     * instance exists yet.
     */
    public static MXMQTTStartHelper getInstance() {

        if (instance == null) {
            synchronized (MXMQTTStartHelper.class) {
                if (instance == null) {
                    instance = new MXMQTTStartHelper();
                }
            }
        }

        return instance;
    }


    /**
     * Runs while holding the instance monitor, so the checks and the flag update of two callers
     * cannot interleave. The stop and reconnect work runs later on the global thread pool.
     * forceExecute skips only the connectivity check, not the in-flight check.
     */
    public synchronized void startPushTask(final String launchType, final boolean forceExecute) {
        MXLog.log("mxmqttprocess", "MXMQTTStartHelper  launchType is " + launchType + ", forceExecute is " + forceExecute);
        // Every call stops PushToolService first, even when it then returns early.
        stopPushToolService(ContextProvider.getContext());
        // 检查当前用户
        if (!isCurrentUserExist(ContextProvider.getContext())) {

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper  CurrentUser not Exist!");

            return;
        }

        if (forceExecute == false) {

            if (mqttIsConnected()) {

                MXLog.log("mxmqttprocess", "MXMQTTStartHelper  check mqtt is connected   pass this command");

                return;
            }

        }

        // Example: if the flag was set at time T, a call at T+200000 ms returns here. A call at
        // T+300001 ms carries on and sets the flag again with a new timestamp.
        if (isPushTastIsStarting()) {
            //如果已经在运行了 并且时间小于5分钟才回直接返回，如果超时了 则执行后续操作
            if (!checkPushTaskRunningTimeOut()) {
                MXLog.log("mxmqttprocess", "MXMQTTStartHelper  push task is running   pass this command");
                return;
            }
        }
        /**
         * 尝试启动 或者超时后执行
         */
        setPushTastIsStarting(true);

        MXLog.log("mxmqttprocess", "MXMQTTStartHelper start stop Mqtt, then execute Push Task");
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // In push-dependent mode, the in-process MXMQTTClient is closed directly, and its
                // callbacks decide what happens next.
                if (MXKit.getInstance().isPushDependentMode()) {

                    MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                        @Override
                        public void onSuccess() {
                            MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt stop success, execute push connect task, this is Main process");
                            // After a clean close the flag stays set. Within this class it is
                            // cleared only by the failure callbacks; otherwise it stops blocking
                            // after MAX_PUSH_TASK_RUNNING_TIME_OUT.
                            new Thread(new MXSyncPushRunnable()).start();

                        }

                        @Override
                        public void onFailure(Throwable exception) {

                            MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt stop fail, execute push connect task !!!!!!!!!!!!!!!!!!!!!!!! this is Main process");

                            if (exception instanceof MqttException) {
                                int exceptionCode = ((MqttException) exception).getReasonCode();
                                // 32110: 正在连接中
                                if (exceptionCode == 32110) {
                                    // A connection attempt that is already under way is left
                                    // alone: the flag is cleared and no new task starts.
                                    setPushTastIsStarting(false);
                                    return;
                                // 32100: 客户端已连接
                                } else if (exceptionCode == 32100) {
                                    // The stored status is brought in line with the connected
                                    // client, and no new task starts.
                                    MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECTED);
                                    setPushTastIsStarting(false);
                                    return;
                                }
                            }

                            // Any other close failure forces a disconnect. Both outcomes clear the
                            // flag, reset the stored status to BLANK and start PushToolService
                            // with BROADCAST_LAUNCH_TASK, so the attempt starts over as a new task
                            // instead of running MXSyncPushRunnable here.
                            MXMQTTClient.getInstance().disconnectForcibly(3000L, 5000L, new MXMQTTClient.MqttCloseListener() {
                                @Override
                                public void onSuccess() {
                                    MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt stop forcibly success ....");
                                    setPushTastIsStarting(false);
                                    //如果是异常关闭，重置
                                    MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                                    PushToolService.startServiceToStartTaskByType(ContextProvider.getContext(), BROADCAST_LAUNCH_TASK);
                                }

                                @Override
                                public void onFailure(Throwable exception) {
                                    MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt stop forcibly failure ....");
                                    setPushTastIsStarting(false);
                                    //如果是异常关闭，重置
                                    MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);

                                    PushToolService.startServiceToStartTaskByType(ContextProvider.getContext(), BROADCAST_LAUNCH_TASK);
                                }
                            });

                        }
                    });
                } else {

                    // On this path, the stored status is the only view this code has of the push
                    // process's MQTT state. So the stop is requested through PushConnectService,
                    // and the status is polled until it reads BLANK or CLOSE_FAIL.
                    int mqttStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
                    //该状态下是可以关闭Mqtt的
                    if (mqttStatus != Constant.LastMqttStatus.BLANK) {
                        MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt status is not BLANK, start stop mqtt, this is push process");
                        PushConnectService.startServiceToStopMqtt(ContextProvider.getContext());

                        stopMqttMillis = System.currentTimeMillis();

                        while (mqttStatus != Constant.LastMqttStatus.BLANK && mqttStatus != Constant.LastMqttStatus.CLOSE_FAIL) {

                            // Gives up after STOP_MQTT_INTERRUP_MAX_TIME, so the worker thread is
                            // not held indefinitely when the status never changes.
                            if (System.currentTimeMillis() - stopMqttMillis > STOP_MQTT_INTERRUP_MAX_TIME) {

                                break;

                            }

                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                                // The interrupt is logged, and polling continues.
                                MXLog.log("mxmqttprocess", "[MXMQTTStartHelper] sleep error {} ", e);
                            }

                            mqttStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
                        }


                    }
                    if (mqttStatus == Constant.LastMqttStatus.BLANK) {
                        MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt stop success, execute push connect task, this is push process");
                    } else {
                        MXLog.log("mxmqttprocess", "MXMQTTStartHelper Mqtt stop fail, execute push connect task !!!!!!!!!!!!!!!!!!!!!!!!  this is push process, Status is {}", mqttStatus);
                        // Any status other than BLANK, whether CLOSE_FAIL or whatever was stored
                        // when the timeout hit, kills the push service before reconnecting.
                        PushConnectService.killService(ContextProvider.getContext());
                    }
                    // Both outcomes go on to reconnect, and the flag is not cleared on this path.
                    new Thread(new MXSyncPushRunnable()).start();
                }
            }
        });
    }


    /**
     * Returns true when a connection is up, or when it was lost only recently, so startPushTask
     * treats it as connected and skips a new attempt. The statuses BLANK, CLOSE_FAIL and
     * CONNECT_FAIL, and a lost timestamp of 0, all count as not connected.
     */
    private boolean mqttIsConnected() {

        if (MXKit.getInstance().isPushDependentMode()) {

            if (MXMQTTClient.getInstance().isConnected()) {

                MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is connected ...");

                return true;
            }

            // When the client is down, the stored status is consulted only while
            // PushConnectService is running.
            boolean isServiceExist = PushUtil.isServiceRunning(ContextProvider.getContext(), PushConnectService.getService());

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper  isServiceExist (MainProcess) is {}", isServiceExist);

            if (!isServiceExist) {
                return false;
            }



            int mqttStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is not connected, mqtt status is " + mqttStatus);

            if (mqttStatus == Constant.LastMqttStatus.BLANK
                    || mqttStatus == Constant.LastMqttStatus.CLOSE_FAIL
                    || mqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                return false;
            }

            long lastMqttConnectLostTime = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectLostTimeStmap();

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is not connected, last lost time is " + lastMqttConnectLostTime);

            if (lastMqttConnectLostTime == 0) {
                return false;
            }

            long now = System.currentTimeMillis();

            long diffTime = now - lastMqttConnectLostTime;

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is not connected, current time is " + now + ", diff time is " + diffTime);

            // Example: a loss recorded 90000 ms ago with an empty config value gives 90000 <=
            // 120000, which is true. At 150000 ms it is false, and a new attempt may start.
            String lostReconnectIntervalTime = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is not connected, config interval time is " + lostReconnectIntervalTime);

            long configIntervalTime = 0;
            if (!TextUtils.isEmpty(lostReconnectIntervalTime)) {

                try {
                    configIntervalTime = Long.parseLong(lostReconnectIntervalTime);
                } catch (Exception e) {
                    MXLog.log("mxmqttprocess", "[MXMQTTStartHelper] parse error {} ", e);
                }


            }

            // Zero covers an empty value, a parse failure and an explicit 0, and each of these
            // falls back to MAX_MQTT_RECONNECT_INTERVAL_TIME.
            if (0 == configIntervalTime) {
                configIntervalTime = MAX_MQTT_RECONNECT_INTERVAL_TIME;
            }


            return diffTime <= configIntervalTime;
        } else {


            boolean isServiceExist = PushUtil.isServiceRunning(ContextProvider.getContext(), PushConnectService.getService());

            boolean processExist = pushProcessExist(ContextProvider.getContext());

            MXLog.log("mxmqttprocess", "MXMQTTStartHelper  isServiceExist is {}", isServiceExist);
            MXLog.log("mxmqttprocess", "MXMQTTStartHelper  processExist is {}", processExist);
            //Service 和push进程都存活时检查mqtt状态
            if (isServiceExist && processExist) {


                // In this mode, a connection counts as up only when the stored status is
                // SUBSCRIBEED. Otherwise the same status, lost-time and interval checks as in the
                // push-dependent branch apply.
                if (isMqttConnectedSubscribed(ContextProvider.getContext())) {

                    MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is connected ...");

                    return true;

                }
                int mqttStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
                if (mqttStatus == Constant.LastMqttStatus.BLANK
                        || mqttStatus == Constant.LastMqttStatus.CLOSE_FAIL
                        || mqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                    return false;
                }

                long lastMqttConnectLostTime = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectLostTimeStmap();

                MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt status is not connected, last lost time is " + lastMqttConnectLostTime);

                if (lastMqttConnectLostTime == 0) {
                    return false;
                }

                long now = System.currentTimeMillis();

                long diffTime = now - lastMqttConnectLostTime;

                MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is not connected, current time is " + now + ", diff time is " + diffTime);

                String lostReconnectIntervalTime = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");

                MXLog.log("mxmqttprocess", "MXMQTTStartHelper mqtt is not connected, config interval time is " + lostReconnectIntervalTime);

                long configIntervalTime = 0;
                if (!TextUtils.isEmpty(lostReconnectIntervalTime)) {

                    try {
                        configIntervalTime = Long.parseLong(lostReconnectIntervalTime);
                    } catch (Exception e) {
                        MXLog.log("mxmqttprocess", "[MXMQTTStartHelper] parse configIntervalTime error {} ", e);
                    }


                }
                if (0 == configIntervalTime) {
                    configIntervalTime = MAX_MQTT_RECONNECT_INTERVAL_TIME;
                }


                return diffTime <= configIntervalTime;


            } else {
                //Service 已停止但push进程还存在时，kill push进程
                if (!isServiceExist && processExist) {
                    MXLog.log("mxmqttprocess", "MXMQTTStartHelper  kill Push Process");
                    // A push process without its service is killed, and the result is false, so
                    // startPushTask goes on to start a new one.
                    PushConnectService.killService(ContextProvider.getContext());
                }

                return false;
            }

        }

    }

    /**
     * Reads only the stored status. Any value other than SUBSCRIBEED, including CONNECTED, gives
     * false.
     */
    private static boolean isMqttConnectedSubscribed(Context context) {


        int lastMqttStatus = MXPreferenceEngine.getInstance(context).getMqttConnectStatus();

        MXLog.log("mxmqttprocess", "MXMQTTStartHelper [isMqttConnectedLost]  lastMqttStatus is {} ", lastMqttStatus);

        if (lastMqttStatus == Constant.LastMqttStatus.SUBSCRIBEED) {
            return true;
        }

        return false;

    }

    private boolean isMqttBlank(Context context) {

        return MXPreferenceEngine.getInstance(context).getMqttConnectStatus() == Constant.LastMqttStatus.BLANK;

    }


    private boolean pushProcessExist(Context context) {

        // Looks for a running task named after the package with the :push suffix.
        return PushUtil.isRunningTaskExist(context, context.getPackageName() + ":push");
    }

    /**
     * Only a null stored token counts as no user.
     */
    private boolean isCurrentUserExist(Context context) {

        if (MXPreferenceEngine.getInstance(context).getUserToken() == null) {
            return false;
        }

        return true;
    }

    public boolean isPushTastIsStarting() {
        synchronized (lock) {

            return pushTastIsStarting;
        }
    }

    /**
     * Clearing the flag keeps the old timestamp, which is read only while the flag is true.
     */
    public void setPushTastIsStarting(boolean pushTastIsRunning) {
        synchronized (lock) {
            MXLog.log("mxmqttprocess", "MXMQTTStartHelper set push task is running \uff0c{} ", pushTastIsRunning);

            this.pushTastIsStarting = pushTastIsRunning;

            if (pushTastIsRunning) {
                setPushTaskIsRunningTimeStmap = System.currentTimeMillis();
            }
        }
    }

    /**
     * Returns true when more than MAX_PUSH_TASK_RUNNING_TIME_OUT has passed since the flag was
     * last set. At exactly 300000 ms, the task still counts as running.
     */
    private boolean checkPushTaskRunningTimeOut() {

        long diff = System.currentTimeMillis() - setPushTaskIsRunningTimeStmap;

        MXLog.log("mxmqttprocess", "MXMQTTStartHelper  checkPushTaskRunningTimeOut diff is " + diff);

        if (diff > MAX_PUSH_TASK_RUNNING_TIME_OUT) {
            return true;
        }
        return false;
    }

    private void stopPushToolService(Context context) {

        Intent intent = new Intent(context, PushToolService.class);

        context.stopService(intent);
    }
}
