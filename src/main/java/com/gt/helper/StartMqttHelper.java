/*
 * Manages the app's MQTT push connection through one lazily created instance. createMqttTask
 * checks that the database, user account, token and push host are present, registers two broadcast
 * receivers once, and may open the connection. connectClient builds the client config from the
 * stored or configured push host and connects with the user's push channel as the only topic. The
 * receiver from getmReceiver handles stop, connectivity and tunnel-change broadcasts by closing,
 * re-queuing or reconnecting the shared MXMQTTClient. MqttStatusHandler takes client status
 * messages on the main thread and picks a reconnect, a reconnect cycle or a server ping.
 */
package com.gt.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.work.GtWorkTaskHelper;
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
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Built only through the Holer holder, so the handler, executor and receivers exist once per
 * process, and createMqttTask can be called repeatedly without registering receivers twice.
 */
public class StartMqttHelper {

    private static final String LOG_TAG = "StartMqttHelper";


    /**
     * Extra key for the millisecond time a stop was requested. The receiver only logs the gap
     * between it and now, and reads a missing extra as 0.
     */
    public static final String SERVICE_STOP_TIMESTAMP = "SERVICE_STOP_TIMESTAMP";
    private static final String NOTIFYCATION_CLICK = "com.welbefen.push.notifycation.click";
    /**
     * Suffix added to the package name to form the stop action, so the action is specific to each
     * installed app. It is used both when registering and when matching the action.
     */
    public static String MX_INTENT_MQTT_SERVICE_STOP = ".MX_MQTT_FINISH";
    /**
     * QoS for the single subscribed topic. In MQTT, 0 means at-most-once delivery.
     */
    private static final int MQTT_CONNECTION_SUBSCRIBE_LEVEL = 0;
    /**
     * Set on MXMQTTClient on every connectClient call. Its constructor binds it to the main looper
     * whatever thread creates the singleton.
     */
    private MqttStatusHandler mqttStatusHandler;
    /**
     * Recreated on each connect with the current topics and client id. The lost-connection branch
     * of the handler reads it.
     */
    private PushErrorDetector pushErrorDetector;
    /**
     * Set from the account's push client id in createMqttTask. connectClient reads it, including
     * on reconnects started by the handler or the tunnel receiver.
     */
    private String clientId;
    /**
     * Null until the first registration; the null checks in createMqttTask keep each receiver
     * registered only once.
     */
    private BroadcastReceiver mReceiver;
    private PushThrottleReceiver pushThrottleReceiver;
    /**
     * Runs tunnel-change reconnects one at a time, away from the broadcast thread.
     */
    private Executor singleExecutor;

    private StartMqttHelper() {
        mqttStatusHandler = new MqttStatusHandler();
        singleExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Holder idiom: the JVM initializes Holer on the first call, which gives lazy, thread-safe
     * creation without explicit locking.
     */
    public static final StartMqttHelper getInstance() {
        return StartMqttHelper.Holer.instance;
    }

    /**
     * Checks run in order, and each failure returns early: database and client readiness, a
     * non-empty push host, a stored user, then a stored token. Receivers are registered once these
     * pass, even when intentNotNull is false, so a false call only arms the broadcasts. Connect
     * exceptions are logged, not thrown.
     */
    public void createMqttTask(boolean intentNotNull) {
        if (!WBSysUtils.dbReday() || !MXMQTTClient.isReadyToMqttConnect(APP.INSTANCE)) {
            MXLog.e(LOG_TAG, "dbReday not reday!");
            KLog.d("StartMqttWorker dbReday not reday!");
            return;
        }


        if (TextUtils.isEmpty(MXKit.getInstance().getKitConfiguration().getPushHost())) {
            MXLog.log("mxpush", "[PC] push host is null and return!");
            KLog.d("StartMqttWorker [PC] push host is null and return!");
            return;
        }
        KLog.e("MQTTStartHelper >>>>>>>>>>>>>>>");
        UserAccount user = (UserAccount) WBSysUtils.readObj("user");
        if (user == null) {
            MXLog.log("mxpush", "[PC] current user is null and return!");
            return;
        }
        UserToken userToken = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken();
        if (userToken == null) {
            KLog.d("StartMqttWorker [PC] token is null and return!");
            MXLog.log("mxpush", "[PC] token is null and return!");
            return;
        }
        // Kept in the field so that later reconnects from the handler or the tunnel receiver reuse
        // the same id.
        clientId = String.valueOf(user.getPush_client_id());
        if (mReceiver == null) {
            mReceiver = getmReceiver();
            IntentFilter localIntentFilter = new IntentFilter();
            localIntentFilter.addAction(NOTIFYCATION_CLICK);
            localIntentFilter.addAction(APP.INSTANCE.getPackageName() + MX_INTENT_MQTT_SERVICE_STOP);
            localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            localIntentFilter.addAction("pushConnectService.alarm");
            localIntentFilter.addAction("mx_mqtt_check_tunnel_action");
            // Senders must hold the permission returned by getAppSignaturePermission. With a null
            // scheduler, Android delivers onReceive on the main thread.
            APP.INSTANCE.registerReceiver(mReceiver, localIntentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
        }
        try {
            // Has its own try block and no permission, so a registration failure here is only
            // logged and does not stop the connect below.
            if (pushThrottleReceiver == null) {
                pushThrottleReceiver = new PushThrottleReceiver();
                IntentFilter localIntentFilter = new IntentFilter();
                localIntentFilter.addAction(PushThrottleReceiver.PUSH_THROTTLE_ACTION);
                APP.INSTANCE.registerReceiver(pushThrottleReceiver, localIntentFilter);
            }
        } catch (Exception e) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] registerReceiver error {} ", e);
        }


        if (intentNotNull) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, is only to start Mqtt ...");
            try {
                if (user != null) {
                    clientId = String.valueOf(user.getPush_client_id());
                    MXLog.log("mxmqttprocess", " [PushConnectionService] start connect Mqtt ...");
                    // Passes false as the active flag; the handler's reason-code 1 path passes
                    // true instead.
                    connectClient(false);
                } else {
                    MXLog.log("mxpush", "[PC] current user is null !");
                }
            } catch (MqttException e) {
                MXLog.log("mxmqttprocess", " [PushConnectionService] connectClient Exception is {}", e);
            }

        }

    }

    /**
     * Returns a new receiver on each call; createMqttTask keeps the registered one in mReceiver.
     * Actions are matched in the order below: stop, connectivity change, then tunnel check.
     */
    public BroadcastReceiver getmReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MXLog.log("mxpush", "[PC] [BroadcastReceiver Action:]" + intent.getAction());
                KLog.d("StartMqttWorker [PC] [BroadcastReceiver Action:]" + intent.getAction());
                if ((context.getPackageName() + MX_INTENT_MQTT_SERVICE_STOP).equals(intent.getAction())) {
                    MXLog.log("mxpush", "[PC] [BroadcastReceiver]stopSelf!");
                    // Locks the same class monitor as connectClient, so a stop cannot interleave
                    // with a connect already in progress.
                    synchronized (StartMqttHelper.class) {
                        long timeStampStop = intent.getLongExtra(SERVICE_STOP_TIMESTAMP, 0);
                        MXLog.log("mxpush", "[PC] [BroadcastReceiver]stopSelf timeDif is {}", (System.currentTimeMillis() - timeStampStop));
                        // Both outcomes cancel the work task named create_push_task. They differ
                        // only in the saved status: BLANK on success, CLOSE_FAIL on failure.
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


                } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    // Only a change to a connected network leads to work; losing the network is
                    // ignored here.
                    if (!WBSysUtils.isNetworkConnected(context)) {
                        return;
                    }

                    // If app not login, return
                    UserAccount user = (UserAccount) WBSysUtils.readObj("user");
                    if (user == null) {
                        return;
                    }
                    try {
                        // Runs 50 ms later on the main looper. If the stored status is
                        // SUBSCRIBEED, nothing happens. Otherwise CONNECT_FAIL is recorded first,
                        // and then the push task is restarted with the flag true.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int lastConnectStatus = MXPreferenceEngine.getInstance(context).getMqttConnectStatus();
                                if (lastConnectStatus == Constant.LastMqttStatus.SUBSCRIBEED) {
                                    return;
                                }
                                MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);

                                MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
                            }
                        }, 50);
                    } catch (Exception e) {
                        // ignore
                    }
                } else if (TextUtils.equals(intent.getAction(), "mx_mqtt_check_tunnel_action")) {
                    // 支持多通道情况下 网络变化，重新connect
                    if (!MXKit.getInstance().getKitConfiguration().isVpnEnable(context)) {
                        // Tunnel changes are handled only when the kit configuration reports the
                        // VPN as enabled for this context.
                        return;
                    }
                    String token = intent.getStringExtra("mx_tunnel_token");
                    int port = intent.getIntExtra("mx_tunnel_port", -1);
                    // Both extras are required. A negative port, including the -1 default for a
                    // missing extra, or an empty token aborts with no state change.
                    if (port < 0 || TextUtils.isEmpty(token)) {
                        return;
                    }
                    // Compared before the setters below overwrite the client's stored tunnel
                    // values. For example, the same token with 8080 stored and 8081 received gives
                    // false, which leads to a reconnect.
                    boolean channelUnchanged = TextUtils.equals(token, MXMQTTClient.getInstance().getTunnelToken()) && port == MXMQTTClient.getInstance().getTunnelPort();
                    // MXKit and the client get the received values even when nothing changed,
                    // which keeps the two in step.
                    MXKit.getInstance().setTunnelPort(port);
                    MXKit.getInstance().setProxyToken(token);

                    MXMQTTClient.getInstance().setTunnelPort(port);
                    MXMQTTClient.getInstance().setTunnelToken(token);
                    if (channelUnchanged) {
                        //channel no change, do nothing
                        return;
                    }
                    // Reconnects only if the client is connected right now. A disconnected client
                    // just keeps the new tunnel values for its next connect.
                    singleExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (MXMQTTClient.getInstance().isConnected()) {
                                try {
                                    // connectClient runs from the close listener, so the new
                                    // connection starts only after the old one has closed. A
                                    // failed disconnect is logged and not retried.
                                    MXMQTTClient.getInstance().disConnect(new MXMQTTClient.MqttCloseListener() {
                                        @Override
                                        public void onSuccess() {
                                            try {
                                                connectClient(false);
                                            } catch (Exception e) {
                                                MXLog.log("mxmqttprocess", "tunnel change and reconnect error, {}",e);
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
     * Forwards active unchanged to MXMQTTClient.connect. Without a network, it records
     * CONNECT_FAIL and returns. If the client is already connecting or connected, automatic
     * reconnect is switched off before init. User and token are read again here; a missing account
     * skips the connect, and exceptions inside the try, including a null token, are logged.
     */
    private void connectClient(boolean active) throws MqttException {
        synchronized (StartMqttHelper.class) {
            KLog.e("create mqtt connection>>>>>>>>>>>>>>");
            if(!WBSysUtils.isNetworkConnected(APP.INSTANCE)){
                MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                MXLog.log("mxpush", "[PC] [connectClient] network not connected return!");
                MXLog.log("mxmqttprocess", "[PC] [connectClient] network not connected return!");
                return ;
            }
            MXMQTTClientConfig config = new MXMQTTClientConfig();
            // Uses the stored server config first and the kit's push host only as a fallback.
            config.setPushServerURI(getPushServerHost());
            config.setClientId(clientId);

            MXMQTTClient.getInstance().setMqttStatusHandler(mqttStatusHandler);
            if (MXMQTTClient.getInstance().isConnecting() || MXMQTTClient.getInstance().isConnected()) {
                MXLog.log("mxmqttprocess", "[PC] [connectClient] mqtt init and forbidden connect Auto!");
                MXMQTTClient.getInstance().setForbidAutomaticReconnect(true);
            }
            MXMQTTClient.getInstance().init(APP.INSTANCE, config);
            MXLog.log("mxpush", "[PC] [connectClient]");
            MXLog.log("mxmqttprocess", "[PC] [connectClient]");
            MXLog.log("mxmqttprocess", "[PC] [connectClient] clientId is " + clientId);

            UserAccount userAccount = (UserAccount) WBSysUtils.readObj("user");
            UserToken userToken = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken();

            try {
                String password = userToken.getMqtt_password();
                // An empty or null stored password falls back to the fixed default below.
                if (TextUtils.isEmpty(password)) {
                    MXLog.log("mxpush", "[PC][MXKit] [initClient]mqttPassword isEmpty and use default");
                    password = "<MQTT_DEFAULT_PASSWORD>";
                }
                if (userAccount != null) {
                    // The account's push channel id is the only topic, matched by index with one
                    // QoS entry.
                    String topics[] =
                            {userAccount.getPush_channel_id()};
                    int[] qos =
                            {MQTT_CONNECTION_SUBSCRIBE_LEVEL};
                    // A fresh detector for each connect holds the topics and client id that the
                    // handler's lost-connection branch works with.
                    pushErrorDetector = new PushErrorDetector();
                    pushErrorDetector.setTopics(topics);
                    pushErrorDetector.setClientId(clientId);

                    KLog.d("StartMqttWorker MqttConnectionWork-connect ");
                    MXMQTTClient.getInstance().connect(APP.INSTANCE, password, active, topics, qos);
                }
            } catch (Exception e) {
                MXLog.log("mxpush", "[PC] [connectClient]exception!" + e.getMessage());
                MXLog.log("mxmqttprocess", "[PushConnectionService] connectionClient exception is {}", e);
            }
        }
    }


    /**
     * Only null triggers the fallback to the configured push host; an empty stored string is
     * returned as it is.
     */
    private String getPushServerHost() {
        String pushServerUrl = MXPreferenceEngine.getInstance(APP.INSTANCE).getPushServerConfig();
        MXLog.log("mxpush", "[PC] [initClient]pushServerUrl is {}", pushServerUrl);
        if (pushServerUrl == null) {
            pushServerUrl = MXKit.getInstance().getKitConfiguration().getPushHost();
        }
        MXLog.log("mxpush", "[PC] [initClient]PushHost is {}", pushServerUrl);
        return pushServerUrl;
    }

    /**
     * Pings the server through WBUserService and only logs the outcome; it never starts a
     * reconnect.
     */
    private void pingServerNotReconnect() {
        MXLog.log("mxpush", "[PC][pingServerNotReconnect]");
        WBUserService service = new WBUserService();
        service.pingServer(new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void success(Object obj) {
                MXLog.log("mxpush", "[PC][pingServerNotReconnect][Ping  success]");
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("mxpush", "[PC][pingServerNotReconnect][Ping  Fail]");
            }
        });
    }

    /**
     * Bound to the main looper, so status messages from MXMQTTClient are handled on the UI thread
     * in the order they are posted.
     */
    private class MqttStatusHandler extends Handler {

        public MqttStatusHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {

            MXLog.log("mxpush", "[PC][handleMessage]msg.what is {}", msg.what);

            if (msg.what == 1001) {
                // connected
                MXLog.log("mxpush", "[PC] >>>[Connected]");
                MXLog.log("mxmqttprocess", "[PC] >>>[Connected]");
            } else if (msg.what == 1004) {
                // connect failed, msg.obj holds the reason code
                Integer reasonCode = (Integer) msg.obj;
                MXLog.log("mxpush", "[PC] [Connect Failed]reasonCode is{}", reasonCode);
                MXLog.log("mxmqttprocess", "[PC] [Connect Failed]reasonCode is {}", reasonCode);
                // Unboxing for the switch requires msg.obj to be a non-null Integer for this
                // message code.
                switch (reasonCode) {
                    case 1:
                        try {
                            MXLog.log("mxmqttprocess", "[PC][onStartCommand]  connectClient [MqttStatusHandler] MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_CA");
                            // Retries with active set to true, unlike the false used by
                            // createMqttTask and by tunnel reconnects.
                            connectClient(true);
                        } catch (Exception e) {
                            MXLog.log("mxpush", "[PC] [handleMessage] REASON_CODE_CA {} ", e);
                        }
                        break;
                    case 2:
                        // Hands reconnection to MQTTStartHelper instead of connecting from here.
                        MQTTStartHelper.getInstance().startReconnectCycle();
                        break;

                    case 3:
                        MXLog.log("mxpush", "[PC] [Kicked]");
                        MXLog.log("mxmqttprocess", "[PC] [Kicked]");
                        MXLog.i(LOG_TAG, "[PC][Kicked]");
                        // No reconnect is tried for this code; only the ping runs.
                        pingServerNotReconnect();
                        break;
                    // Any other reason code is only logged above and changes nothing.
                    default:
                        break;
                }
            } else if (msg.what == 1005) {
                // connection lost
                if (pushErrorDetector.onPushConnectLost(APP.INSTANCE)) {
                    MXLog.log("mxpush", "[PC][MX_MQTT_STATUS_CONNECT_LOST] onPushConnectLost");
                }

            }
        }
    }


    /**
     * Holds the single instance; the class loads only when getInstance first refers to it.
     */
    private static class Holer {
        public static final StartMqttHelper instance = new StartMqttHelper();
    }
}
