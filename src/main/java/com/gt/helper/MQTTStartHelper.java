/*
 * Coordinates the MQTT push connection as a process-wide singleton. It decides whether a start is
 * needed, hands the start to WorkManager unique work, stops the client while recording the
 * outcome, and drives a timer-based reconnect loop. startPushTask checks the client id, the saved
 * user token, the network and mqttIsConnected before it enqueues StartMqttWorker. mqttIsConnected
 * combines the live client state with the connect status and lost-connection time saved in
 * MXPreferenceEngine, which the stop callbacks here also write. The loop, started by
 * startReconnectCycle and ended by stopReconnectCycle, fires ReconnectTask instances that call
 * startPushTask again.
 */
package com.gt.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.config.net.ClientConfig;
import com.gt.worker.MqttConnectionWorker;
import com.gt.worker.StartMqttWorker;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Mqtt启动逻辑帮助类
 * <p>
 * Package: com.gt.helper
 */
public class MQTTStartHelper {

    public static final String START_PUSH_TASK = "start_push_task";
    public static final String START_PUSH_TASK_BY_TYPE = "start_push_task_by_type";
    public static final String COMPLETE_PUSH_TASK = "complete_push_task";
    public static final String BROADCAST_LAUNCH_TASK = "broadcast_launch_task";
    public static final String ACTIVE_LAUNCH_TASK = "active_launch_task";
    /**
     * volatile, so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MQTTStartHelper instance;
    /**
     * Time in milliseconds of the last isFastExcute call, whether that call was accepted or not.
     */
    public long lastShowTime = 0;
    /**
     * Delay in milliseconds for the next reconnect task. It is static, so every caller shares it.
     * It starts at 1000 and stopReconnectCycle resets it to that value.
     */
    private static int reconnectDelay = 1000;

    /**
     * Every task scheduled on the current timer, kept so that stopReconnectCycle can cancel each
     * one.
     */
    private ArrayList<ReconnectTask> arrayList;

    /**
     * Null whenever no reconnect cycle is running; startReconnectCycle uses this to tell a first
     * attempt from a repeat.
     */
    private Timer reconnectTimer;

    private MQTTStartHelper() {

    }

    public static MQTTStartHelper getInstance() {
        if (instance == null) {
            synchronized (MQTTStartHelper.class) {
                if (instance == null) {
                    instance = new MQTTStartHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The checks run in a fixed order, each returning early. The command-module client id never
     * starts push. After that, a missing user token stops the call, then no network, then a link
     * that mqttIsConnected reports as up or still reconnecting.
     */
    public synchronized void startPushTask(Context context, String originType, boolean forceExecute) {
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            return;
        }
        MXLog.log("mxmqttprocess", "MQTTStartHelper startMqtt pre>>>>>>");
        if (!isCurrentUserExist(ContextProvider.getContext())) {
            MXLog.log("mxmqttprocess", "MQTTStartHelper  CurrentUser is Exist!");
            return;
        }
        if (!WBSysUtils.isNetworkConnected(ContextProvider.getContext())) {
            MXLog.log("mxmqttprocess", "MQTTStartHelper  net work disConnected   pass this command");
            return;
        }

        if (mqttIsConnected()) {
            MXLog.log("mxmqttprocess", "MQTTStartHelper  is already connected");
            return;
        }
        MXLog.log("mxmqttprocess", "MQTTStartHelper start stop Mqtt, then execute Push Task");
        Data data= new Data.Builder()
                .putString("originType", originType)
                .putBoolean("forceExecute", forceExecute)
                .build();
        // The caller's originType and forceExecute travel to StartMqttWorker as input data, queued
        // as unique work named start_mqtt_task.
        GtWorkTaskHelper.getInstance().enqueueUniqueWork(context,"start_mqtt_task",StartMqttWorker.class,data );
    }

    /**
     * 是否连接。如果未连接,是否可发起操作
     */
    public synchronized boolean mqttIsConnected() {
        // True means the link should be treated as up or still reconnecting, so no start is
        // needed; false asks for a start. In push-dependent mode the saved status can override a
        // live connection. A client that reports connected but whose saved status is BLANK,
        // CLOSE_FAIL or CONNECT_FAIL still yields false.
        if (MXKit.getInstance().isPushDependentMode()) {
            MXLog.log("mxmqttprocess", "set push dependent ");
            Context context = ContextProvider.getContext();
            MXPreferenceEngine instance = MXPreferenceEngine.getInstance(context);
            int lastMqttStatus = instance.getMqttConnectStatus();
            if (MXMQTTClient.getInstance().isConnected()) {
                if (lastMqttStatus == Constant.LastMqttStatus.BLANK || lastMqttStatus == Constant.LastMqttStatus.CLOSE_FAIL
                        || lastMqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                    MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt client is connected but lastMqttStatus is=" + lastMqttStatus + "=so need startmqtt=");
                    return false;
                }
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is connected ..." + lastMqttStatus);
                return true;
            } else {
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, mqtt status is " + lastMqttStatus);
                // When the client is disconnected, a blank or failed saved status asks for a
                // start, while CONNECTED, SUBSCRIBEED or CONNECT_ING is trusted as still up. Any
                // other status falls through to the time check below.
                if (lastMqttStatus == Constant.LastMqttStatus.BLANK || lastMqttStatus == Constant.LastMqttStatus.CLOSE_FAIL
                        || lastMqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                    return false;
                } else if (lastMqttStatus == Constant.LastMqttStatus.CONNECTED
                        || lastMqttStatus == Constant.LastMqttStatus.SUBSCRIBEED
                        || lastMqttStatus == Constant.LastMqttStatus.CONNECT_ING) {
                    return true;
                }
                long lastLostTimeStmap = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectLostTimeStmap();
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, last lost time is " + lastLostTimeStmap);
                // 0 means no loss has been recorded, so a start is requested.
                if (lastLostTimeStmap == 0) {
                    return false;
                }
                long current = System.currentTimeMillis();
                long diff = current - lastLostTimeStmap;
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, current time is " + current + ", diff time is " + diff);
                String mx_mqtt_lost_reconnect_interval_time = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");
                long reconnectInterval = 0;
                // The interval comes from the config string mx_mqtt_lost_reconnect_interval_time.
                // An empty, unparsable or zero value keeps the 60 * 1000 ms default. A negative
                // value makes any non-negative elapsed time exceed it.
                if (!TextUtils.isEmpty(mx_mqtt_lost_reconnect_interval_time)) {
                    try {
                        reconnectInterval = Long.parseLong(mx_mqtt_lost_reconnect_interval_time);
                    } catch (Exception e) {
                        MXLog.log("mxmqttprocess", "[MQTTStartHelper] parse error {} ", e);
                        reconnectInterval = 0;
                    }
                }
                long maxInterval = 60 * 1000;
                if (reconnectInterval != 0) {
                    maxInterval = reconnectInterval;
                }
                // Example with the default: a loss recorded 30000 ms ago gives 30000 <= 60000, so
                // the result is true and the link is assumed to be reconnecting. A loss 90000 ms
                // ago gives false, which asks for a start.
                if (diff > maxInterval) {
                    return false;
                } else {
                    //mqtt 正在重连中
                    KLog.d("mxmqttprocess", "mqtt 在重连中???");
                    return true;
                }
            }
        } else {
            KLog.d("mxmqttprocess", "not set push dependent ");
            // Outside push-dependent mode a live client is trusted whatever the saved status says.
            // There is also no status shortcut to true here: only the lost-time check can report a
            // disconnected client as reconnecting.
            if (MXMQTTClient.getInstance().isConnected()) {
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is connected ...true");
                return true;
            } else {
                int lastMqttStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, mqtt status is " + lastMqttStatus);
                if (lastMqttStatus == Constant.LastMqttStatus.BLANK || lastMqttStatus == Constant.LastMqttStatus.CLOSE_FAIL
                        || lastMqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                    return false;
                }
                long lastLostTimeStmap = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectLostTimeStmap();
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, last lost time is " + lastLostTimeStmap);
                if (lastLostTimeStmap == 0) {
                    return false;
                }
                long current = System.currentTimeMillis();
                long diff = current - lastLostTimeStmap;
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, current time is " + current + ", diff time is " + diff);
                String mx_mqtt_lost_reconnect_interval_time = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");
                long reconnectInterval = 0;
                if (!TextUtils.isEmpty(mx_mqtt_lost_reconnect_interval_time)) {
                    try {
                        reconnectInterval = Long.parseLong(mx_mqtt_lost_reconnect_interval_time);
                    } catch (Exception e) {
                        MXLog.log("mxmqttprocess", "[MQTTStartHelper] parse error {} ", e);
                        reconnectInterval = 0;
                    }
                }
                long maxInterval = 60 * 1000;
                if (reconnectInterval != 0) {
                    maxInterval = reconnectInterval;
                }
                if (diff > maxInterval) {
                    return false;
                } else {
                    //mqtt 正在重连中
                    KLog.d("mxmqttprocess", "mqtt 在重连中???");
                    return true;
                }
            }
        }
    }

    /**
     * Synchronous stop that records the result in the saved connect status.
     */
    public synchronized void stopMqttConnect(final Context context) {
        stopMqttConnect(context,false);
    }
    /**
     * Unlike the Context overloads, this one leaves the saved status alone and gives the result to
     * the caller's listener. With isUseAsync, the clear runs on the global pool, possibly after
     * this method has returned.
     */
    public synchronized void stopMqttConnect(boolean isUseAsync, final MXMQTTClient.MqttCloseListener mqttCloseListener) {
        if(isUseAsync){
            ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    MXMQTTClient.getInstance().clear(mqttCloseListener);
                }
            });
        }else {
            MXMQTTClient.getInstance().clear(mqttCloseListener);
        }

    }

    /**
     * On success the status is saved as BLANK, and on failure as CLOSE_FAIL. Both make
     * mqttIsConnected return false, so the next startPushTask queues a start.
     */
    public synchronized void stopMqttConnect(final Context context,boolean isUseAsync) {

        // The async path only submits the clear, so the status is written later, on a pool thread.
        if (isUseAsync){
            ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                        @Override
                        public void onSuccess() {
                            MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt success");
                            KLog.d("StartMqttWorker MqttConnectionWork-clear success-");
                            MXPreferenceEngine.getInstance(context).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt failure");
                            MXPreferenceEngine.getInstance(context).saveMqttConnectStatus(Constant.LastMqttStatus.CLOSE_FAIL);
                            KLog.d("StartMqttWorker MqttConnectionWork-clear onFailure-");
                        }
                    });
                }
            });
        }else {
            MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                @Override
                public void onSuccess() {
                    MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt success");
                    KLog.d("StartMqttWorker MqttConnectionWork-clear success-");
                    MXPreferenceEngine.getInstance(context).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                }

                @Override
                public void onFailure(Throwable error) {
                    MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt failure");
                    MXPreferenceEngine.getInstance(context).saveMqttConnectStatus(Constant.LastMqttStatus.CLOSE_FAIL);
                    KLog.d("StartMqttWorker MqttConnectionWork-clear onFailure-");
                }
            });
        }


    }

    /**
     * Bypasses the checks in startPushTask. Any running create_push_task is cancelled, then
     * MqttConnectionWorker is queued under that name with push_service_to_mqtt set to true.
     */
    public void startServiceToStartMqtt(Context context) {
        if (GtWorkTaskHelper.getInstance().isTaskRunning("create_push_task")) {
            GtWorkTaskHelper.getInstance().cancelWorkTask("create_push_task");
        }
        Data data = new Data.Builder().putBoolean("push_service_to_mqtt", true).build();
        GtWorkTaskHelper.getInstance().enqueue(context, "create_push_task", new OneTimeWorkRequest.Builder(MqttConnectionWorker.class).setInputData(data));
    }


    /**
     * Only a null token counts as no user; an empty token passes.
     */
    private boolean isCurrentUserExist(Context context) {
        return MXPreferenceEngine.getInstance(context).getUserToken() != null;
    }

    /**
     * Each call does one of three things: it stops the loop if the link counts as up, it ignores
     * itself if it comes within 100 ms of the previous call, or it schedules one more
     * ReconnectTask. A task does not reschedule itself, so the loop goes on only while this method
     * keeps being called.
     */
    public void startReconnectCycle() {
        if (!isCurrentUserExist(ContextProvider.getContext())) {
            MXLog.log("mxmqttprocess", "MQTTStartHelper  startReconnectCycle userid is not Exist!");
            return;
        }
        if (mqttIsConnected()) {
            stopReconnectCycle();
            MXLog.log("mxmqttprocess", "MQTTStartHelper  startReconnectCycle mqtt is connected");
            return;
        }
        if (!isFastExcute()) {
            MXLog.log("mxmqttprocess", "MQTTStartHelper  startReconnectCycle  100ms excute two");
            return;
        }
        MXLog.log("mxmqttprocess", "MQTTStartHelper  startReconnectCycle  connect");
        // First attempt: a new timer and task list are created, and the task fires after 1000 ms.
        if (reconnectTimer == null) {
            reconnectDelay = 1000;
            arrayList = new ArrayList<>();
            reconnectTimer = new Timer("MQTTStarHelper timer MQTT Reconnect: ");
            ReconnectTask reconnectTask = new ReconnectTask();
            arrayList.add(reconnectTask);
            reconnectTimer.schedule(reconnectTask, reconnectDelay);
        } else {
            // Each repeat doubles the delay until it reaches 64000 ms, then wraps to 1000. The
            // sequence runs 1000 on the first attempt, then 2000, 4000, 8000, 16000, 32000, 64000,
            // then 1000 again. Earlier pending tasks stay scheduled, so several can be queued on
            // the timer at once.
            if (reconnectDelay < 64000) {
                reconnectDelay = reconnectDelay * 2;
            } else {
                reconnectDelay = 1000;
            }
            rescheduleReconnectCycle(reconnectDelay);
        }
    }

    /**
     * Adds the task to the tracking list so that stopReconnectCycle can cancel it, and schedules
     * it after the current reconnectDelay. Once the cycle is stopped, both fields are null and
     * nothing is scheduled.
     */
    private void rescheduleReconnectCycle(int delay) {
        ReconnectTask reconnectTask = new ReconnectTask();
        if (arrayList != null) {
            arrayList.add(reconnectTask);
        }
        if (reconnectTimer != null) {
            reconnectTimer.schedule(reconnectTask, reconnectDelay);
        }
    }

    public void stopReconnectCycle() {
        if (reconnectTimer != null) {
            try {
                // Cancelling the timer discards its queued tasks, and each tracked task is also
                // cancelled. Both fields are cleared even if this throws, so the next
                // startReconnectCycle starts a fresh timer at 1000 ms.
                reconnectTimer.cancel();
                if (arrayList != null && arrayList.size() > 0) {
                    for (int index = 0; index < arrayList.size(); index++) {
                        ReconnectTask reconnectTask = arrayList.get(index);
                        if (reconnectTask != null) {
                            reconnectTask.cancel();
                        }
                    }
                }
                reconnectTimer = null;
                arrayList = null;
            } catch (Exception e) {
                reconnectTimer = null;
                arrayList = null;
            }
            MXLog.log("mxmqttprocess", "MQTTStartHelper  stopReconnectCycle timer");
        }
        // The delay is reset even when no cycle was running.
        reconnectDelay = 1000;
    }

    /**
     * Despite the name, true means at least 100 ms have passed since the previous call. The time
     * is recorded on every call, so a steady stream of calls spaced less than 100 ms apart keeps
     * being rejected. For example, calls at 0, 50, 120 and 250 ms return true, false, false and
     * true.
     */
    public boolean isFastExcute() {
        long currentTime = System.currentTimeMillis();
        long between = currentTime - lastShowTime;
        if (between >= 100) {
            lastShowTime = currentTime;
            return true;
        } else {
            lastShowTime = currentTime;
            return false;
        }
    }

    /**
     * One-shot task: it calls startPushTask from the timer thread with forceExecute true, then
     * cancels itself. The delay it logs is the shared field at run time, which may already differ
     * from the delay this task waited.
     */
    private class ReconnectTask extends TimerTask {
        @Override
        public void run() {
            MXLog.log("mxmqttprocess", "[ReconnectTask] start mqtt==" + reconnectDelay);
            // Goes through all of startPushTask's checks, so a connection that came up in the
            // meantime is left alone.
            MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
            cancel();
        }
    }

}
