/*
 * Runs the MQTT push connection work. doWork first checks that the database, MQTT readiness, push
 * host, stored user and user token are all present, and returns failure otherwise. It then records
 * the user's push client id, registers two static broadcast receivers if they are not registered
 * yet, and branches on the input data. The branch either closes the client, starts the push task
 * through MQTTStartHelper, or connects directly through connectClient. The shared receiver reacts
 * to stop, connectivity and tunnel-change broadcasts, and MqttStatusHandler handles on the main
 * thread the status messages the client sends once connectClient installs it. Connection state is
 * saved in MXPreferenceEngine as a LastMqttStatus value that the delayed reconnect check reads
 * back.
 */
package com.gt.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.helper.MQTTStartHelper;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.PushThrottleReceiver;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.push.MXMQTTClientConfig;
import com.welbefen.kit.internal.core.push.PushErrorDetector;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttConnectionWorker extends Worker {

    /**
     * Static so the registration outlives the worker instance; the receiver object belongs to the
     * instance that created it, so its reconnects use that instance's clientId, status handler and
     * executor.
     */
    private static BroadcastReceiver mReceiver = null;
    /**
     * Assigned only in connectClient when a stored account exists; MqttStatusHandler reads it on
     * its connection-lost message.
     */
    private PushErrorDetector pushErrorDetector;
    public static final String PUSH_CONNECT_SERVICE_ALARM = "pushConnectService.alarm";
    private String clientId;
    public static final String LOG_TAG_LIFE = "PushConnectServiceLife";
    /**
     * Main-looper handler that connectClient hands to the shared MQTT client, so status callbacks
     * are handled here.
     */
    private MqttStatusHandler mqttStatusHandler = new MqttStatusHandler();
    public static String MX_INTENT_MQTT_FORCE_CLOSE = "MX_INTENT_MQTT_FORCE_CLOSE";
    public static String MX_INTENT_MQTT_SERVICE_STOP = ".MX_MQTT_FINISH";
    private static PushThrottleReceiver pushThrottleReceiver;
    private static final String LOG_TAG = "PushConnectService";
    private static final String NOTIFYCATION_CLICK = "com.welbefen.push.notifycation.click";
    public static final String START_PUSH_SERVICE_TO_MQTT = "push_service_to_mqtt";
    public static final String START_PUSH_SERVICE_TO_PUSH_TASK = "push_service_to_push_task";
    public static final String SERVICE_STOP_TIMESTAMP = "SERVICE_STOP_TIMESTAMP";
    private static final int MQTT_CONNECTION_SUBSCRIBE_LEVEL = 0;
    /**
     * Runs tunnel-change reconnects one after another, off the broadcast callback.
     */
    private Executor singleExecutor = Executors.newSingleThreadExecutor();
    public static final String PUSH_START_ERROR_CORRECT = "push_start_error_correct";
    public MqttConnectionWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Each guard below returns failure before any receiver is registered or any connection
        // state is changed.
        if (!WBSysUtils.dbReday() || !MXMQTTClient.isReadyToMqttConnect(getApplicationContext())) {
            MXLog.e(LOG_TAG, "dbReday not reday!");
            KLog.d("StartMqttWorker dbReday not reday!");
            return Result.failure();
        }
        if (TextUtils.isEmpty(MXKit.getInstance().getKitConfiguration().getPushHost())) {
            MXLog.log("mxpush", "[PC] push host is null and return!");
            KLog.d("StartMqttWorker [PC] push host is null and return!");
            return Result.failure();
        } else {
            KLog.e("MQTTStartHelper >>>>>>>>>>>>>>>");
        }

        UserAccount current_user = (UserAccount) WBSysUtils.readObj("user");
        if (current_user == null) {
            MXLog.log("mxpush", "[PC] current user is null and return!");
            return Result.failure();
        }

        if (null == MXPreferenceEngine.getInstance(getApplicationContext()).getUserToken()) {
            KLog.d("StartMqttWorker [PC] token is null and return!");
            MXLog.log("mxpush", "[PC] token is null and return!");
            return Result.failure();
        }

        // Kept in a field because connectClient and the receiver's reconnect read clientId instead
        // of taking it as an argument.
        clientId = String.valueOf(current_user.getPush_client_id());
        // Registered once on the application object and shared by later worker instances, with the kit's signature
        // permission, so only senders holding that permission can deliver these actions.
        if (mReceiver == null) {
            // Of the five actions added here, onReceive has branches only for the stop,
            // connectivity and tunnel actions; notification clicks and the alarm action are just
            // logged.
            mReceiver = getmReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(NOTIFYCATION_CLICK);
            intentFilter.addAction(getApplicationContext().getPackageName() + MX_INTENT_MQTT_SERVICE_STOP);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(PUSH_CONNECT_SERVICE_ALARM);
            intentFilter.addAction("mx_mqtt_check_tunnel_action");
            APP.INSTANCE.registerReceiver(mReceiver, intentFilter, MXKit.getInstance().getAppSignaturePermission(), null);

        }
        Data data = getInputData();

        // Both flags default to false, so input with neither key takes the start-push-task branch.
        boolean isStartMqttOnlyFlag = data.getBoolean(START_PUSH_SERVICE_TO_MQTT, false);
        boolean isStopMqtt = data.getBoolean(MX_INTENT_MQTT_FORCE_CLOSE, false);


        try {
            // Registered on the application context without a permission; a failure is only logged
            // so the connection steps below still run.
            if (pushThrottleReceiver == null) {
                pushThrottleReceiver = new PushThrottleReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(PushThrottleReceiver.PUSH_THROTTLE_ACTION);
                getApplicationContext().registerReceiver(pushThrottleReceiver, intentFilter);
            }
        } catch (Exception e) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] registerReceiver error {} ", e);
        }

        if (data == null) {
            // 这个用来启动 push线程任务

            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent == null, start PushToolService");
            // BLANK is saved only when the client is not connected, so a live connection keeps the
            // status it last saved.
            if (!MXMQTTClient.getInstance().isConnected()) {
                MXPreferenceEngine.getInstance(getApplicationContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
            }
            KLog.d("mxmqttprocess", "[MXMQTTClient][startmqtt]");
            MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
        } else {
            KLog.d("StartMqttWorker MqttConnectionWork-isStopMqtt-" + isStopMqtt);
            // Force close takes priority over the start-only flag; a clean close saves BLANK, a
            // failed one saves CLOSE_FAIL.
            if (isStopMqtt) {
                MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, stop mqtt ...");
                MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                    @Override
                    public void onSuccess() {
                        MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt success");
                        KLog.d("StartMqttWorker MqttConnectionWork-clear success-");
                        MXPreferenceEngine.getInstance(getApplicationContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt failure");
                        MXPreferenceEngine.getInstance(getApplicationContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CLOSE_FAIL);
                        KLog.d("StartMqttWorker MqttConnectionWork-clear onFailure-");
                    }
                });
            } else if (!isStartMqttOnlyFlag) {
                MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, is [not] only to start Mqtt ...");
                if (!MXMQTTClient.getInstance().isConnected()) {
                    MXPreferenceEngine.getInstance(getApplicationContext()).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                }
                KLog.d("StartMqttWorker MqttConnectionWork-startPushTask forceExcete true-");
                MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);

            } else {
                MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, is only to start Mqtt ...");

                try {
                    if (null != current_user) {
                        clientId = String.valueOf(current_user.getPush_client_id());
                        MXLog.log("mxmqttprocess", " [PushConnectionService] start connect Mqtt ...");
                        // Passes false; only the CA-failure path in MqttStatusHandler calls
                        // connectClient with true.
                        connectClient(false);
                    } else {
                        MXLog.log("mxpush", "[PC] current user is null !");
                    }
                } catch (MqttException e) {
                    // connectClient catches exceptions from its own password and connect block, so
                    // this catch covers an MqttException raised before that block.
                    MXPreferenceEngine.getInstance(getApplicationContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                    MXLog.log("mxmqttprocess", " [PushConnectionService] connectClient Exception is {}", e);
                }
            }
        }

        // Success is returned once a branch has been started; the close outcome is reported
        // through the listener and the saved status, not through this result.
        return Result.success();
    }


    /**
     * Closes the shared client and unregisters both static receivers, nulling them so the next
     * doWork registers fresh ones. Each unregister has its own try, so one failure does not skip
     * the other.
     */
    protected void stopService() {
        MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
            @Override
            public void onSuccess() {
                MXLog.log("mxpush", "[PC] [onDestroy] MXMQTTClient clear success");
            }

            @Override
            public void onFailure(Throwable throwable) {
                MXLog.log("mxpush", "[PC] [onDestroy] MXMQTTClient clear failure");
            }
        });

        KLog.e("STOP----MESSAGE");
        try {
            if (mReceiver != null) {
                getApplicationContext().unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            MXLog.log("mxpush", "[PC] [onDestroy] unregisterReceiver error {} ", e);
        }
        try {
            if (pushThrottleReceiver != null) {
                getApplicationContext().unregisterReceiver(pushThrottleReceiver);
                pushThrottleReceiver = null;
            }
        } catch (Exception e) {
            MXLog.log("mxpush", "[PC] [onDestroy] unregister pushThrottleReceiver error {} ", e);
        }
    }

    /**
     * 创建广播接收器
     */
    public BroadcastReceiver getmReceiver() {
        return new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                MXLog.log("mxpush", "[PC] [BroadcastReceiver Action:]" + intent.getAction());
                KLog.d("StartMqttWorker [PC] [BroadcastReceiver Action:]" + intent.getAction());
                // The stop action is the app's package name plus MX_INTENT_MQTT_SERVICE_STOP,
                // matching the filter built in doWork.
                if ((context.getPackageName() + MqttConnectionWorker.MX_INTENT_MQTT_SERVICE_STOP).equals(intent.getAction())) {
                    MXLog.log("mxpush", "[PC] [BroadcastReceiver]stopSelf!");
                    synchronized (MqttConnectionWorker.class) {
                        // A missing timestamp extra defaults to 0, which makes timeDif the full
                        // current epoch time in milliseconds; the value is only logged.
                        long timestamp = intent.getLongExtra(SERVICE_STOP_TIMESTAMP, 0);
                        long timeDif = System.currentTimeMillis() - timestamp;
                        MXLog.log("mxpush", "[PC] [BroadcastReceiver]stopSelf timeDif is {}", timeDif);
                        // Either close outcome cancels create_push_task; only the saved status
                        // differs, BLANK versus CLOSE_FAIL.
                        MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                            @Override
                            public void onSuccess() {
                                MXLog.log("mxpush", "[PC] [MXMQTTClient close]stopSelf!");
                                MXPreferenceEngine.getInstance(APP.INSTANCE).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                                GtWorkTaskHelper.getInstance().cancelWorkTask("create_push_task");

                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                MXLog.log("mxpush", "[PC] [MXMQTTClient onFailure close]stopSelf!");
                                MXPreferenceEngine.getInstance(APP.INSTANCE).saveMqttConnectStatus(Constant.LastMqttStatus.CLOSE_FAIL);
                                GtWorkTaskHelper.getInstance().cancelWorkTask("create_push_task");
                            }
                        });
                    }
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    boolean isConnected = WBSysUtils.isNetworkConnected(context);
                    // Losing the network saves CONNECT_FAIL and schedules nothing; a reconnect is
                    // scheduled only when the network is up and a stored user exists.
                    if (!isConnected) {
                        MXPreferenceEngine.getInstance(APP.INSTANCE).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                        return;
                    }
                    UserAccount currentUser = (UserAccount) WBSysUtils.readObj("user");
                    if (null != currentUser) {
                        try {
                            String configIntervalTimeStr = ResourceUtil.getConfString(ContextProvider.getContext(),
                                    "mx_mqtt_lost_reconnect_interval_time");
                            // Example: a configured value of 30000 waits 30 seconds; an empty,
                            // unparsable or zero value leaves 0, which becomes 2 * 60 * 1000 =
                            // 120000 ms, two minutes.
                            long intervalTime = 0;
                            if (!TextUtils.isEmpty(configIntervalTimeStr)) {
                                try {
                                    intervalTime = Long.parseLong(configIntervalTimeStr);
                                } catch (Exception e) {
                                    MXLog.log("mxmqttprocess", "[MXMQTTStartHelper] CONNECTIVITY_ACTION and parse configIntervalTimeStr error {} ",
                                            e);
                                }
                            }
                            if (intervalTime == 0) {
                                intervalTime = 2 * 60 * 1000;
                            }
                            // Posted to the main looper, so the check runs after the delay even
                            // though this receiver callback has already returned.
                            Handler timerHandler = new Handler(Looper.getMainLooper());
                            timerHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 已订阅则无需重启mqtt，否则重新走启动流程
                                    if (MXPreferenceEngine.getInstance(context).getMqttConnectStatus() == Constant.LastMqttStatus.SUBSCRIBEED) {
                                        return;
                                    }
                                    MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
                                }
                            }, intervalTime);
                        } catch (Exception e) {

                        }
                    }
                } else if (TextUtils.equals(intent.getAction(), "mx_mqtt_check_tunnel_action")) {
                    // Tunnel broadcasts are ignored unless VPN is enabled in the kit configuration
                    // and they carry a non-negative port and a non-empty token.
                    if (!MXKit.getInstance().getKitConfiguration().isVpnEnable(context)) {
                        return;
                    }
                    String tokenParam = intent.getStringExtra("mx_tunnel_token");
                    int portParam = intent.getIntExtra("mx_tunnel_port", -1);
                    if (portParam < 0 || TextUtils.isEmpty(tokenParam)) {
                        return;
                    }
                    // Compared with the client's current values before those are overwritten
                    // below, so the change test sees the old state.
                    boolean tokenNotChanged = TextUtils.equals(tokenParam, MXMQTTClient.getInstance().getTunnelToken());
                    boolean portNotChanged = portParam == MXMQTTClient.getInstance().getTunnelPort();

                    // The new token and port are stored in both MXKit and the client even when
                    // unchanged; only the reconnect is skipped.
                    MXKit.getInstance().setTunnelPort(portParam);
                    MXKit.getInstance().setProxyToken(tokenParam);
                    MXMQTTClient.getInstance().setTunnelPort(portParam);
                    MXMQTTClient.getInstance().setTunnelToken(tokenParam);

                    if (tokenNotChanged && portNotChanged) {
                        return;
                    }
                    // The reconnect runs on singleExecutor and only when the client is connected:
                    // it disconnects, then calls connectClient(false) from the success callback. A
                    // client that is not connected gets no reconnect here.
                    singleExecutor.execute(new Runnable() {
                        @Override
                        public void run() {

                            if (MXMQTTClient.getInstance().isConnected()) {
                                try {
                                    MXMQTTClient.getInstance().disConnect(new MXMQTTClient.MqttCloseListener() {
                                        @Override
                                        public void onSuccess() {
                                            try {
                                                connectClient(false);
                                            } catch (Exception e) {
                                                MXLog.log("mxmqttprocess", "tunnel change and reconnect error, {}", e);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            MXLog.log("mxmqttprocess", "tunnel change and disconnect onFailure, {}", throwable);

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    MXLog.log("mxmqttprocess", "tunnel change and disconnect error, {}", e);
                                }
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Runs on the main looper and dispatches on msg.what: 1001 is only logged, 1004 switches on an
     * Integer reason in msg.obj, and 1005 goes to pushErrorDetector.
     */
    private class MqttStatusHandler extends Handler {

        MqttStatusHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            MXLog.log("mxpush", "[PC][handleMessage]msg.what is {}", msg.what);
            if (msg.what == 1001) {
                MXLog.log("mxpush", "[PC] >>>[Connected]");
                MXLog.log("mxmqttprocess", "[PC] >>>[Connected]");

            } else if (msg.what == 1004) {
                // The cast unboxes msg.obj, so the sender must put an Integer there; reason codes
                // without a case are only logged.
                final int reasonCode = (Integer) msg.obj;
                MXLog.log("mxpush", "[PC] [Connect Failed]reasonCode is{}", reasonCode);
                MXLog.log("mxmqttprocess", "[PC] [Connect Failed]reasonCode is {}", reasonCode);
                switch (reasonCode) {
                    // 被踢下线
                    case 3:
                        MXLog.log("mxpush", "[PC] [Kicked]");
                        MXLog.log("mxmqttprocess", "[PC] [Kicked]");
                        MXLog.i(LOG_TAG, "[PC][Kicked]");
                        pingServerNotReconnect();
                        break;
                    // CA校验失败
                    case 1:
                        try {
                            MXLog.log("mxmqttprocess",
                                    "[PC][onStartCommand]  connectClient [MqttStatusHandler] MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_CA");
                            // Retries with true as isStartMqtt, the only call in this class that
                            // passes true.
                            connectClient(true);
                        } catch (Exception e) {
                            MXLog.log("mxpush", "[PC] [handleMessage] REASON_CODE_CA {} ", e);
                        }
                        break;
                }
            } else if (msg.what == 1005) {
                // pushErrorDetector is assigned only by connectClient; the return value only
                // decides whether a log line is written.
                if (pushErrorDetector.onPushConnectLost(getApplicationContext())) {
                    MXLog.log("mxpush", "[PC][MX_MQTT_STATUS_CONNECT_LOST] onPushConnectLost");
                }
            }
        }
    }

    /**
     * Builds the client config from the push host and clientId, installs the status handler,
     * initialises the shared client, then connects with the user's MQTT password and subscribes to
     * the account's push channel at QoS 0.
     */
    private void connectClient(boolean isStartMqtt) throws MqttException {
        KLog.e("create mqtt connection>>>>>>>>>>>>>>");
        // With no network it saves CONNECT_FAIL and returns before touching the client.
        if (!WBSysUtils.isNetworkConnected(getApplicationContext())) {
            MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
            MXLog.log("mxpush", "[PC] [connectClient] network not connected return!");
            MXLog.log("mxmqttprocess", "[PC] [connectClient] network not connected return!");
            return;
        }

        MXMQTTClientConfig config = new MXMQTTClientConfig();
        String pushServerUrl = getPushServerHost();
        config.setPushServerURI(pushServerUrl);
        config.setClientId(clientId);

        // Installed before init and connect, so the handler is in place when the connect attempt
        // starts.
        MXMQTTClient.getInstance().setMqttStatusHandler(mqttStatusHandler);
        // 正在连接或已连接时，禁止mqtt自动重连
        if (MXMQTTClient.getInstance().isConnecting() || MXMQTTClient.getInstance().isConnected()) {
            MXLog.log("mxmqttprocess", "[PC] [connectClient] mqtt init and forbidden connect Auto!");
            // Set only when the client is already connecting or connected; otherwise the client's
            // flag is left as it was.
            MXMQTTClient.getInstance().setForbidAutomaticReconnect(true);
        }

        MXMQTTClient.getInstance().init(getApplicationContext(), config);
        MXLog.log("mxpush", "[PC] [connectClient]");
        MXLog.log("mxmqttprocess", "[PC] [connectClient]");
        MXLog.log("mxmqttprocess", "[PC] [connectClient] clientId is " + clientId);
        UserAccount userAccount = (UserAccount) WBSysUtils.readObj("user");
        UserToken userToken = MXPreferenceEngine.getInstance(getApplicationContext()).getUserToken();
        try {
            String mqttPassword = userToken.getMqtt_password();
            // An empty MQTT password is replaced by a fixed default before connecting.
            if (TextUtils.isEmpty(mqttPassword)) {
                mqttPassword = "MQTT_DEFAULT_PASSWORD";
                MXLog.log("mxpush", "[PC][MXKit] [initClient]mqttPassword isEmpty and use default");
            }
            // With no stored account nothing is connected, and pushErrorDetector keeps its
            // previous value.
            if (null != userAccount) {
                // One topic, the account's push channel id, paired by index with one QoS level of
                // 0.
                String[] topics = new String[]{userAccount.getPush_channel_id()};
                int[] qos = new int[]{MQTT_CONNECTION_SUBSCRIBE_LEVEL};
                pushErrorDetector = new PushErrorDetector();
                pushErrorDetector.setTopics(topics);
                pushErrorDetector.setClientId(clientId);
                KLog.d("StartMqttWorker MqttConnectionWork-connect ");
                MXMQTTClient.getInstance().connect(getApplicationContext(), mqttPassword, isStartMqtt, topics, qos);
            }
        } catch (Exception e) {
            // Any failure in this block is only logged; no connection status is saved on this
            // path.
            MXLog.log("mxpush", "[PC] [connectClient]exception!" + e.getMessage());
            MXLog.log("mxmqttprocess", "[PushConnectionService] connectionClient exception is {}", e);
        }

    }


    /**
     * Prefers the push server saved in preferences; only a null value falls back to the kit's
     * configured push host.
     */
    private String getPushServerHost() {
        String pushServerUrl = MXPreferenceEngine.getInstance(getApplicationContext()).getPushServerConfig();
        MXLog.log("mxpush", "[PC] [initClient]pushServerUrl is {}", pushServerUrl);
        if (pushServerUrl == null) {
            pushServerUrl = MXKit.getInstance().getKitConfiguration().getPushHost();
        }
        MXLog.log("mxpush", "[PC] [initClient]PushHost is {}", pushServerUrl);
        return pushServerUrl;
    }

    @Override
    public void onStopped() {
        // Only logs; releasing the client and the receivers is done by stopService, not here.
        super.onStopped();
        KLog.d("StartMqttWorker MqttConnectionWork-onStopped ");
    }


    /**
     * Used for the kicked reason code: instead of reconnecting, it sends a ping through
     * WBUserService and only logs the outcome.
     */
    private void pingServerNotReconnect() {
        MXLog.log("mxpush", "[PC][pingServerNotReconnect]");
        final WBUserService userService = new WBUserService();
        WBViewCallBack callBack = new WBViewCallBack(getApplicationContext()) {
            @Override
            public void success(Object result) {
                MXLog.log("mxpush", "[PC][pingServerNotReconnect][Ping  success]");
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("mxpush", "[PC][pingServerNotReconnect][Ping  Fail]");
            }
        };
        userService.pingServer(callBack);
    }
}
