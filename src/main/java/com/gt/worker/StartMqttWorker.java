/*
 * Restarts the push connection as a WorkManager job: it tears down any existing MQTT connection,
 * syncs conversation history, then creates the MQTT task and polls the stored connection status
 * until it is subscribed, fails or times out. A static flag, guarded by a lock and stamped with a
 * start time, keeps a second run from starting while an earlier one is still under five minutes
 * old. In push-dependent mode the teardown goes through MXMQTTClient.clear and initTasks runs from
 * its success callback. Otherwise oldWayStart blocks while polling the stored status, then
 * initTasks runs on the worker thread. Progress is read from the connect status kept by
 * MXPreferenceEngine, which other code writes.
 */
package com.gt.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.helper.MQTTStartHelper;
import com.gt.helper.StartMqttHelper;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.MXMQTTStartHelper;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.push.PushUtil;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.CountDownLatch;

import org.eclipse.paho.client.mqttv3.MqttException;

public class StartMqttWorker extends Worker {
    private static volatile MXMQTTStartHelper instance;

    /**
     * Time the running flag was last set to true, read by checkPushTaskRunningTimeOut. It is
     * static, so every worker instance in the process shares it.
     */
    private static long setPushTaskIsRunningTimeStmap;
    /**
     * 300000 ms is five minutes. A flag older than this counts as stale, and doWork runs anyway.
     */
    public static final long MAX_PUSH_TASK_RUNNING_TIME_OUT = 300000;//push 进程检测push主任务是否超时  超时时间5分钟

    public static final String PUSH_PROCESS_LAUNCH_TASK = "push_process_launch_task";
    public static final String ACTIVE_LAUNCH_TASK = "active_launch_task";
    /**
     * Upper bound, 60000 ms, on how long oldWayStart polls for the disconnect to show up in the
     * stored status.
     */
    public static final long STOP_MQTT_INTERRUP_MAX_TIME = 60000;//push 进程中断Mqtt连接时，检测mqtt是否真正断开的最大时间

    /**
     * Used in two places: as the reconnect interval in mqttIsConnected when the config value is
     * empty, unparseable or zero, and as the limit on initTasks' wait for SUBSCRIBEED.
     */
    public static final long MAX_MQTT_RECONNECT_INTERVAL_TIME = 60000;

    /**
     * Static and shared by all instances. Reads and writes go through the lock below.
     */
    private static boolean pushTastIsStarting; //标识推送主任务状态

    private static final Object lock = new Object();

    /**
     * Per-instance start of oldWayStart's polling window.
     */
    private long stopMqttMillis = 0;

    /**
     * Single-use gate with a count of 1. syncHistoryessage counts it down on every exit path it
     * handles, and initTasks waits on it before creating the MQTT task. Extra countDown calls do
     * nothing once it reaches zero.
     */
    private CountDownLatch mqttSignal = new CountDownLatch(1);

    /**
     * Per-instance start of initTasks' subscribe wait.
     */
    private long startMqttMillis = 0;

    public StartMqttWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Data data = getInputData();
        // originType may be null when the input data lacks it. forceExecute defaults to true. Both
        // values are only logged here.
        String originType = data.getString("originType");
        boolean forceExecute = data.getBoolean("forceExecute", true);

        MXLog.log("mxmqttprocess", "StartMqttWorker  launchType is " + originType + ", forceExecute is " + forceExecute);
        MXPreferenceEngine engine = MXPreferenceEngine.getInstance(ContextProvider.getContext());
        int lastMqttStatus = engine.getMqttConnectStatus();

        //先判断任务的执行状态，如正在执行中则只处理主动去激活的方式，这种方式可以防止重复
        if (isPushTastIsStarting() && !checkPushTaskRunningTimeOut()) {
            // Returning success rather than retry drops this request, because another run holds
            // the flag and is under five minutes old.
            MXLog.log("mxmqttprocess", "StartMqttWorker  push task is running   pass this command");
            return Result.success();
        }else {
            // Marks the run as active and refreshes the timestamp. The later steps set it back to
            // false when they finish.
            setPushTastIsStarting(true);
        }


        boolean dependedApp = MXKit.getInstance().isPushDependentMode();
        if (dependedApp) {
            MXLog.log("StartMqttWorker---isPushDependentMode--true");
            // initTasks is started from clear's callbacks here. Whether they have run before
            // doWork returns depends on MXMQTTClient.
            disconnectMqttAndStartTasts();
        } else {
            MXLog.log("StartMqttWorker---isPushDependentMode--false");
            // Blocks until the stored status settles or the 60 s limit passes. initTasks then
            // blocks again on the same thread.
            oldWayStart();
            initTasks();
        }

        return Result.success();
    }

    /**
     * Asks MQTTStartHelper to stop the connection, then re-reads the stored status every 100 ms
     * until it is BLANK or CLOSE_FAIL, or until 60 s have passed. For example, if BLANK shows up
     * after 2.3 s, about 23 reads happen. The caller goes on to initTasks whatever the outcome.
     */
    protected void oldWayStart() {
        MXPreferenceEngine engine = MXPreferenceEngine.getInstance(ContextProvider.getContext());
        int lastMqttStatus = engine.getMqttConnectStatus();
        if (lastMqttStatus != Constant.LastMqttStatus.BLANK) {
            MXLog.log("mxmqttprocess", "StartMqttWorker Mqtt status is not BLANK, start stop mqtt, this is push process");
            MQTTStartHelper.getInstance().stopMqttConnect(APP.INSTANCE);

            // The window is timed from after the stop request, so the stop call itself is not
            // counted against the 60 s.
            stopMqttMillis = System.currentTimeMillis();
            //等待mqtt断开，直到状态变为BLANK、关闭失败或超时
            while (lastMqttStatus != Constant.LastMqttStatus.BLANK
                    && lastMqttStatus != Constant.LastMqttStatus.CLOSE_FAIL
                    && System.currentTimeMillis() - stopMqttMillis <= STOP_MQTT_INTERRUP_MAX_TIME) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt is only logged. The loop keeps going until one of its own exit
                    // conditions holds.
                    MXLog.log("mxmqttprocess", "[StartMqttWorker] sleep error {} ", e);
                }

                lastMqttStatus = engine.getMqttConnectStatus();
            }
        }

        if (lastMqttStatus == Constant.LastMqttStatus.BLANK) {
            MXLog.log("mxmqttprocess", "StartMqttWorker Mqtt stop success, execute push connect task, this is push process");
        } else {
            MXLog.log("mxmqttprocess", "StartMqttWorker Mqtt stop fail, execute push connect task !!!!!!!!!!!!!!!!!!!!!!!!  this is push process, Status is {}", lastMqttStatus);
            // Reached after CLOSE_FAIL or the timeout. Stop is asked for once more, without
            // waiting this time.
            MQTTStartHelper.getInstance().stopMqttConnect(APP.INSTANCE);
        }

    }


    /**
     * Clears the client asynchronously. On success it runs the full sync-then-connect path. On
     * failure it either stops early for two specific Paho reason codes or forces a disconnect and
     * hands reconnection to MQTTStartHelper.startPushTask instead of initTasks.
     */
    protected void disconnectMqttAndStartTasts() {

        MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {

            @Override
            public void onSuccess() {
                MXLog.log("mxmqttprocess", "StartMqttWorker Mqtt stop success, execute push connect task, this is Main process");
                KLog.d("StartMqttWorker clear connect success");
                // Runs on whatever thread delivers this callback. That thread then blocks on the
                // latch and on the status polling.
                initTasks();
            }

            @Override
            public void onFailure(Throwable throwable) {
                KLog.d("StartMqttWorker clear connect failure");
                MXLog.log("mxmqttprocess", "StartMqttWorker Mqtt stop fail, execute push connect task !!!!!!!!!!!!!!!!!!!!!!!! this is Main process");

                if (throwable instanceof MqttException) {

                    // Reason code 32110 ends the run with only the flag cleared, and no reconnect
                    // is attempted.
                    int code = ((MqttException) throwable).getReasonCode();
                    // mqttcode 为32110 时不需要执行connect
                    if (code == 32110) {
                        setPushTastIsStarting(false);
                        return;
                    }

                    //客户端已连接时，记录连接状态为已连接
                    if (code == MqttException.REASON_CODE_CLIENT_CONNECTED) {
                        // REASON_CODE_CLIENT_CONNECTED is Paho's "client already connected" code.
                        // The stored status is brought in line with it, and the run ends.
                        MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECTED);
                        setPushTastIsStarting(false);
                        return;
                    }
                }


                // Every other failure, including throwables that are not MqttException, lands
                // here. Both outcomes below do the same three things: clear the flag, store BLANK,
                // and launch the push task with the broadcast origin.
                MXMQTTClient.getInstance().disconnectForcibly(3000L, 5000L, new MXMQTTClient.MqttCloseListener() {


                    @Override
                    public void onSuccess() {
                        KLog.e("disconnectForcibly", "[StartMqttWorker][startmqtt] onSuccess");
                        MXLog.log("mxmqttprocess", "StartMqttWorker Mqtt stop forcibly success ....");
                        setPushTastIsStarting(false);
                        MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                        MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "broadcast_launch_task", true);

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        MXLog.log("mxmqttprocess", "[StartMqttWorker][startmqtt] forcibly failure ....");
                        setPushTastIsStarting(false);
                        MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                        KLog.e("disconnectForcibly", "[StartMqttWorker][disconnect failure ]");
                        MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "broadcast_launch_task", true);
                    }


                });


            }


        });


    }



    /*
     * 标识推送主任务是否处于运行状态
     *
     */
    public void setPushTastIsStarting(boolean start) {
        // Only a true value refreshes the timestamp. Setting false leaves it as it is, so it
        // always holds the most recent start.
        synchronized (lock) {//防止多线程操作导致状态重复
            MXLog.log("mxmqttprocess", "MXMQTTStartHelper set push task is running \uff0c{} ", start);
            // Although written through this, the field is static, so the write changes the value
            // every instance sees.
            this.pushTastIsStarting = start;
            if (start) {
                setPushTaskIsRunningTimeStmap = System.currentTimeMillis();
            }
        }

    }

    /**
     * Judges whether MQTT is up or still within a reconnect grace period. A live client connection
     * wins first. Next, BLANK, CLOSE_FAIL and CONNECT_FAIL mean false. Otherwise the time since
     * the last connection loss is compared with the interval. The two branches differ only in that
     * dependent mode also treats a stored CONNECTED or SUBSCRIBEED as true at once.
     */
    private boolean mqttIsConnected() {

        boolean dependedApp = MXKit.getInstance().isPushDependentMode();

        if (dependedApp) {
            KLog.d("mxmqttprocess", "set push dependent ");

            MXMQTTClient mxmqttClient = MXMQTTClient.getInstance();
            if (mxmqttClient.isConnected()) {
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is connected ...");
                return true;
            }

            MXPreferenceEngine pushEngine = MXPreferenceEngine.getInstance(ContextProvider.getContext());
            int lastMqttStatus = pushEngine.getMqttConnectStatus();
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, mqtt status is " + lastMqttStatus);
            if (lastMqttStatus == Constant.LastMqttStatus.BLANK ||
                    lastMqttStatus == Constant.LastMqttStatus.CLOSE_FAIL ||
                    lastMqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                return false;
            } else if (lastMqttStatus == Constant.LastMqttStatus.CONNECTED ||
                    lastMqttStatus == Constant.LastMqttStatus.SUBSCRIBEED) {
                return true;
            }

            long lastConnectLostTime = pushEngine.getMqttConnectLostTimeStmap();
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, last lost time is " + lastConnectLostTime);
            // A zero timestamp means no loss has been recorded, so the grace period does not
            // apply.
            if (lastConnectLostTime == 0) {
                return false;
            }

            long current_time = System.currentTimeMillis();
            long diffTime = current_time - lastConnectLostTime;
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, current time is " + current_time + ", diff time is " + diffTime);

            String intervalTime = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, config interval time is " + intervalTime);
            long interval = 0;
            if (!TextUtils.isEmpty(intervalTime)) {
                try {
                    interval = Long.parseLong(intervalTime);
                } catch (Exception e) {
                    MXLog.log("mxmqttprocess", "[MQTTStartHelper] parse error {} ", e);
                }
            }
            // An empty or non-numeric config leaves interval at 0 and falls back to 60000 ms. For
            // example, a loss 45 s ago gives 45000 ≤ 60000 and returns true, while 70 s ago
            // returns false.
            if (interval == 0) {
                interval = MAX_MQTT_RECONNECT_INTERVAL_TIME;
            }
            if (diffTime > interval) {
                return false;

            }

            KLog.d("mxmqttprocess", "mqtt \u5728\u91cd\u8fde\u4e2d???");
            return true;
        } else {
            KLog.d("mxmqttprocess", "not set push dependent ");
            MXMQTTClient mxmqttClient = MXMQTTClient.getInstance();
            if (mxmqttClient.isConnected()) {
                MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is connected ...");
                return true;
            }
            MXPreferenceEngine pushEngine = MXPreferenceEngine.getInstance(ContextProvider.getContext());
            int lastMqttStatus = pushEngine.getMqttConnectStatus();
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, mqtt status is " + lastMqttStatus);
            if (lastMqttStatus == Constant.LastMqttStatus.BLANK ||
                    lastMqttStatus == Constant.LastMqttStatus.CLOSE_FAIL ||
                    lastMqttStatus == Constant.LastMqttStatus.CONNECT_FAIL) {
                return false;
            }

            long lastConnectLostTime = pushEngine.getMqttConnectLostTimeStmap();
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, last lost time is " + lastConnectLostTime);
            // Without the CONNECTED/SUBSCRIBEED shortcut, those statuses also reach this timestamp
            // check in this branch.
            if (lastConnectLostTime == 0) {
                return false;
            }

            long current_time = System.currentTimeMillis();
            long diffTime = current_time - lastConnectLostTime;
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, current time is " + current_time + ", diff time is " + diffTime);

            String intervalTime = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");
            MXLog.log("mxmqttprocess", "MQTTStartHelper mqtt is not connected, config interval time is " + intervalTime);
            long interval = 0;
            if (!TextUtils.isEmpty(intervalTime)) {
                try {
                    interval = Long.parseLong(intervalTime);
                } catch (Exception e) {
                    MXLog.log("mxmqttprocess", "[MQTTStartHelper] parse error {} ", e);
                }
            }
            if (interval == 0) {
                // Same fallback as the dependent branch: 0 becomes 60000 ms.
                interval = MAX_MQTT_RECONNECT_INTERVAL_TIME;
            }
            if (diffTime > interval) {
                return false;

            }

            KLog.d("mxmqttprocess", "mqtt \u5728\u91cd\u8fde\u4e2d???");
            return true;
        }


    }

    private boolean pushProcessExist(Context context) {
        // Looks for a task named after the package with the ":push" suffix, the usual Android
        // naming of a separate process.
        return PushUtil.isRunningTaskExist(context, context.getPackageName() + ":push");
    }

    public boolean isPushTastIsStarting() {
        // Read under the same lock that setPushTastIsStarting writes under.
        synchronized (lock) {
            return pushTastIsStarting;
        }

    }

    /*
     * 检测push主任务是否超过5分钟还没有结束
     */
    private boolean checkPushTaskRunningTimeOut() {
        // For example, if the flag was set at time T and the check runs at T+301000 ms, then
        // 301000 > 300000 and the run counts as timed out. A timestamp never set stays 0, which
        // makes the difference huge.
        long diff_time = System.currentTimeMillis() - setPushTaskIsRunningTimeStmap;
        MXLog.log("mxmqttprocess", "MQTTStartHelper  checkPushTaskRunningTimeOut diff is " + diff_time);
        return diff_time > MAX_PUSH_TASK_RUNNING_TIME_OUT;

    }

    private static boolean isMqttConnectedSubscribed(Context context) {
        MXPreferenceEngine engine = MXPreferenceEngine.getInstance(context);
        int lastMqttStatus = engine.getMqttConnectStatus();
        MXLog.log("mxmqttprocess", "MQTTStartHelper [isMqttConnectedLost]  lastMqttStatus is {} ", lastMqttStatus);
        // True only for SUBSCRIBEED. A merely CONNECTED status gives false.
        return lastMqttStatus == Constant.LastMqttStatus.SUBSCRIBEED;
    }




    /**
     * Runs history sync first, waits on the latch, then creates the MQTT task and polls every 200
     * ms. It stops on SUBSCRIBEED, on a failure status, or after 60000 ms, which is roughly 300
     * polls. The running flag is cleared on both the normal and the interrupted exit.
     */
    public void initTasks() {
        try {

            MXLog.log("mxmqttprocess", "MXSyncPushRunnable  create sync conversation history message Thread");
            KLog.d("StartMqttWorker  begin syn historyMessage ");
            // Returns once the request is issued. The latch is released later by the request's
            // callbacks or by the early exits.
            syncHistoryessage();

            // await has no timeout, so the thread waits until one of syncHistoryessage's countDown
            // calls runs.
            mqttSignal.await();  //线程等待阻塞

            MXLog.log("mxmqttprocess", "MXSyncPushRunnable start Mqtt connection");
            KLog.d("StartMqttWorker begin create mqttservice");
            StartMqttHelper.getInstance().createMqttTask(true);
            // The 60 s limit starts after task creation, not after the sync.
            startMqttMillis = System.currentTimeMillis();

            MXPreferenceEngine engine = MXPreferenceEngine.getInstance(ContextProvider.getContext());
            int lastMqttStatus = engine.getMqttConnectStatus();

            while (lastMqttStatus != Constant.LastMqttStatus.SUBSCRIBEED) {

                // BLANK counts as a failure here, so a status still BLANK when first read ends the
                // wait at once.
                if (lastMqttStatus == Constant.LastMqttStatus.SUBSCRIBE_FAIL || lastMqttStatus == Constant.LastMqttStatus.CONNECT_FAIL || lastMqttStatus == Constant.LastMqttStatus.BLANK) {
                    MXLog.log("mxmqttprocess", "StartMqttWorker create mqttservice is faile", lastMqttStatus);
                    break;
                }
                if ((System.currentTimeMillis() - startMqttMillis > MAX_MQTT_RECONNECT_INTERVAL_TIME)) {
                    MXLog.log("mxmqttprocess", "StartMqttWorker create mqttservice is over time", lastMqttStatus);
                    break;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    MXLog.log("mxmqttprocess", "[MXSyncPushRunnable] sleep error {} ", e);
                }

                lastMqttStatus = engine.getMqttConnectStatus();
                MXLog.log("mxmqttprocess", "[StartMqttWorker]  mqttstatus {} ", lastMqttStatus);

            }
            MXLog.log("mxmqttprocess", "!!!!!  MXSyncPushRunnable change psuh Task is complete, and Mqtt Status is {}", lastMqttStatus);
            // Cleared whether the loop ended on success, on a failure status or on the timeout.
            setPushTastIsStarting(false);
        } catch (InterruptedException e) {
            // Thrown by the latch wait. The flag is still cleared, and the interrupt status is
            // restored so WorkManager can see it.
            MXLog.log("mxmqttprocess", "[MXSyncPushRunnable] thread run error {} ", e);
            setPushTastIsStarting(false);
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Asks the backend for history after the stored sequence and message ID of the current user.
     * Every path it handles counts down mqttSignal: no user, the success callback, the failure
     * callback, and any exception before or during the request.
     */
    protected void syncHistoryessage() {
        // 主动去向后台触发同步历史消息的请求

        try {
            KLog.d("StartMqttWorker syn startSignal await ");
            MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  start execute ");
            UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
            if (currentUserAccount == null) {
                // With no logged-in user, the sync is skipped and initTasks is released at once.
                mqttSignal.countDown();
                return;
            }
            // The sequence is stored per account_id. getLastMessageID supplies the upper bound.
            int seq = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getConversationLastMessageSeq(currentUserAccount.getAccount_id());

            int maxID = getLastMessageID(ContextProvider.getContext(), currentUserAccount);

            MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  start execute sync conversation history message ");
            ChatController.getInstance().syncHistoryMessage(seq, maxID, ContextProvider.getContext(), new WBViewCallBack(ContextProvider.getContext()) {

                public void success(Object object) {
                    // super runs first so the base callback's handling still happens before the
                    // latch is released.
                    super.success(object);
                    KLog.d("StartMqttWorker syn  history syn success ");
                    MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  execute sync conversation history message success");
                    mqttSignal.countDown();
                }

                public void failure(MXError error) {
                    super.failure(error);


                    // error may be null, so its fields are only read when it is present. The latch
                    // is released either way.
                    if (error != null) {
                        KLog.d("StartMqttWorker syn  history syn error message>>>" + error.getMessage() + ">>>code>" + error.getErrorCode());
                    }
                    MXLog.log("mxmqttprocess", "ConversationHistoryMessageSyncRunnable  execute sync conversation history message error {}", error);
                    mqttSignal.countDown();
                }
            }, true, true);

        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("StartMqttWorker syn  history InterruptedException  syn error ");
            // Releases the latch so initTasks is not left waiting. If a callback already counted
            // down, this second call has no effect.
            mqttSignal.countDown();
        }
    }


    @Override
    public void onStopped() {
        // Only logs. The running flag and the latch are left to the paths above.
        super.onStopped();
        KLog.d("StartMqttWorker stopped");
    }

    /**
     * Returns the stored last message ID for the account. The stored value -1 means none is saved,
     * and the ID then comes from ConversationService's local lookup.
     */
    private int getLastMessageID(Context context, UserAccount currentUserAccount) {
        int chatLastMessageId = MXPreferenceEngine.getInstance(context).getConversationLastMessageID(currentUserAccount.getAccount_id());
        if (chatLastMessageId == -1) {
            ConversationService service = new ConversationService();
            int local_lastMessageId = service.getlocalLastMessageId(context, currentUserAccount);
            return local_lastMessageId;
        }

        return chatLastMessageId;

    }

}
