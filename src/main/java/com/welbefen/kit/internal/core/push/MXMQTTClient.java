/*
 * Keeps one MQTT connection to the push server for the app process, built over TLS and, when the
 * VPN switch is on, over a proxy socket. The intended order is getInstance, then init (which
 * builds the Paho client and its callback), then connect with a password and the topics, which
 * subscribes once the connection succeeds; clear, or disConnect followed by close, tears it down.
 * Connection state is written to preferences at each step and reported to an optional Handler as
 * status messages. Messages arriving on the first topic are parsed as JSON and screened, then
 * handed to one background thread. That thread either broadcasts outside pushes or writes the rest
 * into a database cache table and signals a receiver through a throttle. A timer started on
 * connection loss keeps asking for the push task to be restarted until the connection returns or
 * no user token is left.
 */
package com.welbefen.kit.internal.core.push;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.helper.MQTTStartHelper;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.PushThrottleReceiver;
import com.welbefen.kit.internal.core.proxy.ISocksSocket;
import com.welbefen.kit.internal.core.push.cipher.MqttMsgDBManager;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.Throttle;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Lazily created singleton. Three different monitors guard its state: the lock object for connect
 * and clear, the class for close and the connection queries, and the instance itself for
 * subscribe.
 */
public class MXMQTTClient {

    public static final String TUNNEL_CHECK_ACTION = "mx_mqtt_check_tunnel_action";
    private static final String LOG_TAG = "PushConnectService";
    /**
     * Values 1001, 1004 and 1005 go out as Message.what on the status handler; the reason codes 1
     * to 3 below travel as Message.obj with a 1004 message.
     */
    public static final int MX_MQTT_STATUS_CONNECT_SUCCESS = 1001;
    public static final int MX_MQTT_STATUS_CONNECT_FAIL = 1004;
    public static final int MX_MQTT_STATUS_CONNECT_LOST = 1005;
    public static final int MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_CA = 1;
    public static final int MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_UNKNOWN = 2;
    public static final int MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_KICKED = 3;
    /**
     * Compared against MqttException.getReasonCode in handleMqttException, where a match is
     * reported to the handler as a kick.
     */
    private static final int MX_MQTT_CONNECT_TASK_EXECUTE_EXCEPION_KICKED = 4;
    /**
     * 10 * 60 * 1000 = 600000 ms. checkLastLostTime compares the time since the last connection
     * loss with this to decide whether a reconnect is stale and the whole push task must be
     * restarted.
     */
    private static final long MAX_CONNECT_LOST_INTERVAL_TIME = 10 * 60 * 1000;//ms
    /**
     * Instance of MQTTClient.
     */
    private static MXMQTTClient instance;
    /**
     * Messsage Handler.
     */
    private Handler mqttStatusHandler = null;
    /**
     * Client uesed to connect MQTT server
     */
    private MXMqttAsyncClient client = null;
    private Context mContext;
    /**
     * Limits how often sendBrocastToHandleService actually sends its broadcast; every cached
     * message goes through this one shared instance.
     */
    private Throttle pushMessageThrottle = new Throttle(2, 0, 1000, true, 3 * 1000);
    /**
     * One worker thread, so HandleMqttMsgRunnable tasks run one at a time in arrival order, and
     * the retry counter tryCount is only touched from this thread.
     */
    private Executor singleExecutor = Executors.newSingleThreadExecutor();
    /**
     * Monitor held across connect and clear, so a connect, which blocks until its token completes,
     * and a teardown do not interleave.
     */
    private Object object = new Object();
    //token主题
    private String[] topics = null;
    //Token主题对应等级
    private int[] topicLevels;
    /**
     * The repeating task scheduled by startLocalTimer, kept so removeCheckTimer can cancel it and
     * so at most one is scheduled at a time.
     */
    private TimerTask checkTimerTask = null;
    /**
     * -1 means unknown, in which case addProxySocket reloads both port and token from preferences.
     */
    private int tunnelPort = -1;
    private String tunnelToken = null;
    /**
     * Static daemon timer shared by every scheduled check task; cancelling a task leaves the timer
     * thread itself running.
     */
    private static Timer connectStatusCheckTimer = new Timer(true);

    /**
     * Set MQTTStatusHandler.
     * 用于接收MQTT状态信息
     *
     */
    public void setMqttStatusHandler(Handler handle) {
        // Status messages are only sent while a handler is set; without one, status changes are
        // recorded in preferences alone.
        this.mqttStatusHandler = handle;
    }

    /**
     * Get the instance of MQTTClient.
     *
     * @return instance of MQTTClient
     */
    public static MXMQTTClient getInstance() {
        // Double-checked creation: the unsynchronized test skips the lock once the instance
        // exists, and the second test under the class lock stops two threads that both saw null
        // from each creating an instance.
        if (instance == null) {
            //对象锁 创建单例
            synchronized (MXMQTTClient.class) {
                if (instance == null) {
                    instance = new MXMQTTClient();
                }
            }
        }
        return instance;
    }

    /**
     * Use to init MXMQTTClient.
     * 初始化MQTT
     *
     * @param context Context
     * @param config  Config of MQTT
     * @throws MqttException
     */
    public void init(Context context, MXMQTTClientConfig config) throws MqttException {
        MXLog.log("mxmqttprocess", "[MXMQTTClient] start init ...");
        // The stored context is used later by callbacks and preference writes, so init must run
        // before connect.
        mContext = context;
        //refresh mqtt ping check timestamp
        MXPreferenceEngine.getInstance(context).refreshMQTTPingCheckTimestamp();

        //create MqttClient
        createClient(config.getPushServerURI(), config.getClientId());
    }

    /**
     * Callback used by clear, disConnect and disconnectForcibly to report whether teardown
     * finished; onFailure receives the exception from disconnect or close.
     */
    public interface MqttCloseListener {
        public void onSuccess();

        public void onFailure(Throwable ex);
    }

    /**
     * Disconnects, then closes the client once the disconnect succeeds, and reports to the
     * listener once. With no instance or no client it reports success at once without taking the
     * lock.
     */
    public void clear(final MqttCloseListener listener) {
        KLog.d("clear>>>>>>>>>>>>");
        if (instance == null || instance.client == null) {
            listener.onSuccess();
            return;
        }
        synchronized (object) {
            KLog.d("clear>>>>>>>synchronized>>>>>");
            try {
                MXLog.log("mxpush", "[MXMC] [clear]");
                // close runs inside the disconnect success callback, so the client is only
                // released after it is disconnected; a disconnect failure leaves the client open
                // and still referenced.
                disConnect(new MqttCloseListener() {
                    @Override
                    public void onSuccess() {
                        try {
                            // close clears the client field, so a later createClient builds a new
                            // client.
                            close();
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } catch (MqttException e) {
                            MXLog.log("mxmqttprocess", "[MXMQTTClient] clear close error {}", e);
                            if (listener != null) {
                                listener.onFailure(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        if (listener != null) {
                            listener.onFailure(ex);
                        }
                    }
                });
            } catch (MqttException e) {
                // Thrown synchronously by unsubscribe or disconnect before any callback is
                // involved, so the listener gets it directly here.
                MXLog.log("mxmqttprocess", "[MXMQTTClient] clear disconnect error {}", e);
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        }
    }

    /**
     * Builds the Paho client only when none is kept or the last persisted status says the previous
     * one is unusable; otherwise the existing client and its callback are reused and both
     * arguments are ignored.
     */
    public void createClient(final String pushServerURI, final String clientId) throws MqttException {
        MXLog.log("mxpush", "[MXMC][initClient]");
        MXLog.log("mxmqttprocess", "[MXMQTTClient] createClient ...");
        // Read from preferences, so it reflects whatever the last connect, close or reconnect
        // wrote, possibly in an earlier run of the process.
        int status = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
        // For BLANK, CLOSE_FAIL or CONNECT_FAIL the old reference is dropped without calling
        // close, so the check below creates a fresh client with the new URI and client id.
        if ((status == Constant.LastMqttStatus.BLANK || status == Constant.LastMqttStatus.CLOSE_FAIL || status == Constant.LastMqttStatus.CONNECT_FAIL) && client != null) {
            client = null;
        }
        if (client == null) {
            // MemoryPersistence keeps in-flight message state in memory only, so it does not
            // survive the process.
            client = new MXMqttAsyncClient(pushServerURI, clientId, new MemoryPersistence());
            MqttCallbackExtended callback = new MqttCallbackExtended() {

                // Called by Paho after both the first connect and each automatic reconnect.
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    MXLog.log("mxmqttprocess", "[MXMQTTClient] connectComplete reconnect is {}", reconnect);
                    // A completed connection ends the periodic recovery check started on
                    // connection loss.
                    removeCheckTimer();
                    MQTTStartHelper.getInstance().stopReconnectCycle();
                    MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECTED);
                    if (reconnect) {
                        // Example: a loss 11 minutes earlier gives 660000 ms, above the 600000 ms
                        // limit, so the status is reset to BLANK and the push task restarted
                        // instead of resubscribing. BLANK is one of the statuses for which
                        // createClient replaces the kept client.
                        if (checkLastLostTime()) {
                            MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                            com.gt.base.utils.KLog.d("mxmqttprocess", "[MXMQTTClient][startmqtt]");
                            MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
                            return;
                        }
                        // Automatic reconnect restores the link, but subscriptions are made again
                        // here with the topics and levels saved by the last connect.
                        try {
                            subscribe(topics, topicLevels);
                        } catch (MqttException e) {
                            MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.SUBSCRIBE_FAIL);
                            MXLog.log("mxmqttprocess", "[MXMQTTClient] subscribe occur MqttException, exception is {}", e);
                        }
                    } else {
                        // A first connect clears the stored loss time so a later reconnect is not
                        // measured against an old loss.
                        MXPreferenceEngine.getInstance(mContext).saveMqttConnectLostTimeStmap(0);
                    }
                }

                // Invoked on an unexpected drop. Automatic reconnect is enabled in the options, so
                // Paho keeps retrying meanwhile, and the timer started below is a second recovery
                // path.
                @Override
                public void connectionLost(Throwable ex) {
                    MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.LOST);
                    MqttException mqttException = null;
                    if (ex != null && ex instanceof MqttException) {
                        mqttException = (MqttException) ex;
                        MXLog.log("mxmqttprocess", "[MXMQTTClient] [connectionLos]code is {} and cause is {}", mqttException.getReasonCode(), mqttException.getCause());
                    }
                    // With no logged-in user only the LOST status is saved; no socket check, timer
                    // or handler message follows.
                    if (MXCacheManager.getInstance().getCurrentUser() == null) {
                        MXLog.log("mxmqttprocess", "[MXMQTTClient] [user id outlogin connectionLos]code is {} and cause is {}", (mqttException != null ? mqttException.getReasonCode() : ""), (mqttException != null ? mqttException.getCause() : ""));
                        return;
                    }
                    MXLog.log("mxmqttprocess", "[MXMQTTClient][connectionLost]"
                            + ex.getMessage());
                    try {
                        // Only with the VPN switch on, this gives the stored options a new proxy
                        // socket if the old one is closed. Exceptions are caught and logged so the
                        // rest of the loss handling still runs.
                        checkMqttSocket();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MXLog.log("mxmqttprocess", "[MXMQTTClient][connectionLost] check mqtt socket exception, {}", e);
                    }

                    // Epoch milliseconds read later by checkLastLostTime when a reconnect
                    // completes.
                    MXPreferenceEngine.getInstance(mContext).saveMqttConnectLostTimeStmap(System.currentTimeMillis());
                    startLocalTimer();

                    if (mqttStatusHandler != null) {
                        mqttStatusHandler.sendEmptyMessage(MXMQTTClient.MX_MQTT_STATUS_CONNECT_LOST);
                    }

                }

                // Runs on Paho's callback thread; only parsing and filtering happen here, while
                // storage is deferred to singleExecutor.
                @Override
                public void messageArrived(final String topic, MqttMessage body) throws Exception {
                    //收到消息的触发
                    String bodyName = body.toString();
                    android.util.Log.e("MessageArrived", "【body】 length " + bodyName.length());
                    KLog.d("MessageArrived", "【body】 length " + bodyName.length());
                    // Local id attached to every log line about this message so one message can be
                    // traced through parsing, filtering and storage.
                    final String customId = WBSysUtils.getConversationMsgLocalId(15);
                    MXLog.log("mxmqttmsg", "[MXMQTTClient] receive msg, custom id is " + customId);
                    final JSONObject mqBody = parseMqBody(topic, body, customId);

                    // Null for messages on other topics and for bodies that are not JSON.
                    if (mqBody == null)
                        return;
                    // For private messages the seq is compared with the last stored seq of the
                    // current account; with no logged-in user the message is dropped.
                    if ("private_message".equals(mqBody.getString("type"))) {
                        int seq = mqBody.getJSONObject("data").getIntValue("seq");
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        if (userAccount == null) {
                            return;
                        }
                        int lastMsgSeq = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getConversationLastMessageSeq(userAccount.getAccount_id());
                        MXLog.log("mxmqttmsg", "[push] last msg sqe is " + lastMsgSeq);
                        // Drops messages far behind the last stored seq. Example: last seq 1000
                        // and arriving seq 150 give 850, above 800, so it is discarded; seq 200
                        // gives exactly 800 and is kept. A seq ahead of the last gives a negative
                        // difference and is kept.
                        if (lastMsgSeq - seq > 800) {
                            MXLog.log("mxmqttmsg", "[push] arrived msg compare last msg is more than 800, throw away, last msg sqe is " + lastMsgSeq + ", custom id is " + customId);
                            return;
                        }
                    }
                    // Queued for the single worker thread so database writes happen serially in
                    // arrival order.
                    singleExecutor.execute(new HandleMqttMsgRunnable(mqBody, body, customId));

                }

                // Only logs; nothing in this class publishes.
                @Override
                public void deliveryComplete(IMqttDeliveryToken msg) {
                    MXLog.log("mxpush",
                            "[MXMC] deliveryComplete ----------");
                }

            };
            client.setCallback(callback);
        }


    }

    /**
     * Schedules the recovery check after the configured delay, then every 60 seconds. The delay is
     * the config string in milliseconds; an empty, unparsable or zero value gives 60000. A
     * negative value makes Timer.schedule throw, which is caught and logged, so no task is
     * scheduled.
     */
    public void startLocalTimer() {
        String confIntervalTime = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");
        long configIntervalTime = 0;
        if (!TextUtils.isEmpty(confIntervalTime)) {
            try {
                configIntervalTime = Long.parseLong(confIntervalTime);
            } catch (Exception e) {
                MXLog.log("mxmqttprocess", "[MXMQTTClient] parse configIntervalTime error {} ", e);
            }
        }
        if (configIntervalTime == 0) {
            //设置默认值 default 1 minute
            configIntervalTime = 1 * 60 * 1000;
        }

        MXLog.log("mxmqttprocess", "[MXMQTTClient] connectionLost, create TimerTask delay time is " + configIntervalTime);
        try {
            // Cancels any previous task first so repeated losses do not stack several checks.
            removeCheckTimer();
            checkTimerTask = new TimerTask() {
                @Override
                public void run() {
                    MXLog.log("mxmqttprocess", "[MXMQTTClient] connectionLost check result is not connected ?????????");
                    KLog.d("mxmqttprocess", "[MXMQTTClient] connectionLost check result is not connected ?????????");
                    //如果mqtt状态没有连上就去查询一下
                    if (client == null || !client.isConnected()) {
                        if (isCurrentUserExist(ContextProvider.getContext())) {
                            MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE, "push_process_launch_task", true);
                        } else {
                            removeCheckTimer();
                        }
                    } else {
                        KLog.d("mxmqttprocess", "[MXMQTTClient] connectionLost check result is not connected ?????????");
                    }
                }
            };
            connectStatusCheckTimer.schedule(checkTimerTask, configIntervalTime, (long) (60 * 1000));
        } catch (Exception e) {
            com.gt.base.utils.KLog.d("mxmqttprocess", "[MXMQTTClient] connectionLost, Timer schedule error, {}" + e.getMessage());
            MXLog.log("mxmqttprocess", "[MXMQTTClient] connectionLost, Timer schedule error, {}", e);
        }

    }

    /**
     * Builds the options and connects, blocking the calling thread until Paho reports the result;
     * on success it subscribes to the given topics with their QoS levels. Failures inside the try
     * end as CONNECT_FAIL status plus a 1004 handler message with a reason code.
     */
    public void connect(Context context, String password, boolean useDefaultTrust, String[] topics, int[] levels)
            throws Exception {
        synchronized (object) {
            // Set before anything can fail, then overwritten by the outcome.
            MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_ING);
            MXLog.log("mxpush", "[MXMC]  [connect]");
            //token 连接
            this.topics = topics;
            this.topicLevels = levels;
            //连接配置
            MqttConnectOptions options = generateMqttConnectOptions(context, password, useDefaultTrust);
            // No client means createClient was not run or close dropped it; a client must be built
            // before connecting.
            if (client == null) {
                MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                return;
            }
            // Already connected: only the status is corrected and no subscribe is issued.
            if (client.isConnected()) {
                MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECTED);
                MXLog.log("mxmqttprocess", "[MXMQTTClient] start connect but mqtt is connected !!!  this is a magical status");
                return;
            }
            // Tells the catch block whether the connect was handed to Paho, in which case the
            // failure is also reported through onFailure.
            boolean connectIssued = false;
            try {
                MXLog.log("mxmqttprocess", "[MXMQTTClient] start connect ...");
                IMqttToken connectToken = client.connect(options, null, new IMqttActionListener() {

                    @Override
                    public void onSuccess(IMqttToken arg0) {

                        MXLog.log("mxmqttprocess", "[MXMQTTClient] connect success ...");
                        MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECTED);
                        if (mqttStatusHandler != null) {
                            mqttStatusHandler
                                    .sendEmptyMessage(MX_MQTT_STATUS_CONNECT_SUCCESS);
                        }
                        try {
                            // Uses the levels argument of this call, which equals the field stored
                            // above.
                            subscribe(topics, levels);
                        } catch (MqttException e) {
                            MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.SUBSCRIBE_FAIL);
                            MXLog.log("mxmqttprocess", "[MXMQTTClient] subscribe occur MqttException, exception is {}", e);
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken arg0, Throwable arg1) {
                        MXLog.log("mxmqttprocess", "[MXMQTTClient] connect failure is {}", arg1);
                        MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                        // MqttExceptions get the detailed mapping; any other cause is reported as
                        // an unknown reason.
                        if (arg1 instanceof MqttException) {
                            MqttException mqttException = (MqttException) arg1;
                            handleMqttException(mqttException);
                        } else {
                            // 其他 reason
                            Message message = new Message();
                            message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
                            message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_UNKNOWN;
                            if (mqttStatusHandler != null)
                                mqttStatusHandler.sendMessage(message);
                        }
                    }
                });
                connectIssued = true;
                // Blocks until the connect succeeds or fails; on failure waitForCompletion
                // rethrows, and the exception lands in the catch below.
                connectToken.waitForCompletion();
            } catch (MqttException e) {
                MXLog.log("mxmqttprocess", "[MXMQTTClient] [connect] MqttException!!" + e);
                MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                // A failure reported by the issued connect token is handled in onFailure.
                if (!connectIssued) {
                    // Only exceptions thrown before the token exists are mapped here, so one
                    // failure is not reported to the handler twice.
                    handleMqttException(e);
                }
            } catch (Exception e) {
                // Non-MQTT failures, such as a runtime exception from the client, are reported
                // with the unknown reason code.
                MXLog.log("mxmqttprocess", "[MXMQTTClient] [connect] Exception!!" + e);
                MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                Message message = new Message();
                message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
                // 其他 reason
                message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_UNKNOWN;
                if (mqttStatusHandler != null)
                    mqttStatusHandler.sendMessage(message);
            } catch (Throwable e) {
                MXLog.log("mxmqttprocess", "[MXMQTTClient] [connect] Throwable!!" + e);
                MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                Message message = new Message();
                message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
                // 其他 reason
                message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_UNKNOWN;
                if (mqttStatusHandler != null)
                    mqttStatusHandler.sendMessage(message);
            }
        }
    }

    /**
     * Maps a failed connect to a handler reason: a closed client or the kick reason code as
     * kicked, a certificate that is not a CA as CA, and anything else as unknown. The status
     * itself is saved by the caller.
     */
    private void handleMqttException(MqttException exception) {
        if (exception.getReasonCode() == MqttException.REASON_CODE_CLIENT_CLOSED) {//客户端主动关闭就是被踢了的效果
            MXLog.log("mxmqttprocess", "[MXMQTTClient] [connect] MqttException, reason is REASON_CODE_CLIENT_CLOSED");
            Message message = new Message();
            message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
            // 被踢掉
            message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_KICKED;
            if (mqttStatusHandler != null)
                mqttStatusHandler.sendMessage(message);
        } else {
            // Checked after the client-closed case, so a closed client is never reported as a CA
            // problem.
            if (isCAError(exception)) {
                MXLog.log("mxmqttprocess", "[MXMQTTClient][MqttException][isCAError!!!]");
                Message message = new Message();
                message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
                //CA作为连接失败的原因发送给handler
                message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_CA;
                if (mqttStatusHandler != null)
                    mqttStatusHandler.sendMessage(message);
            } else {
                if (exception.getReasonCode() == MX_MQTT_CONNECT_TASK_EXECUTE_EXCEPION_KICKED) {
                    MXLog.log("mxmqttprocess", "[MXMQTTClient][MqttException][Kicked]");
                    Message message = new Message();
                    message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
                    message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_KICKED;
                    if (mqttStatusHandler != null) {
                        mqttStatusHandler.sendMessage(message);
                    }

                    return;
                }
                MXLog.log("mxmqttprocess", "[MXMQTTClient][MqttException][UnKnown]");
                Message message = new Message();
                message.what = MXMQTTClient.MX_MQTT_STATUS_CONNECT_FAIL;
                // 其他 reason
                message.obj = MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_UNKNOWN;
                if (mqttStatusHandler != null)
                    mqttStatusHandler.sendMessage(message);
            }
        }
    }

    /**
     * Subscribes all topics in one request, with QoS taken pairwise from topicQos. Returns
     * silently when the client is not connected, so that case shows only as an unchanged status.
     */
    public synchronized void subscribe(String[] topics, final int[] topicQos) throws MqttException {
        if (client == null) {
            // BLANK makes the next createClient build a fresh client.
            MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
            return;
        }
        if (!client.isConnected()) {
            return;
        }
        MXLog.log("mxmqttprocess", "[MXMQTTClient] start subscribe ... Client hashCode is {}", client.hashCode());
        client.subscribe(topics, topicQos, null, new IMqttActionListener() {

            @Override
            public void onSuccess(IMqttToken arg0) {
                MXLog.log("mxmqttprocess", "[MXMQTTClient] subscribe success ...");
                MXLog.log("mxpush",
                        "[MXMQTTClient] >>>[Subscribed]");

                MXLog.log("mxmqttprocess", "[MXMQTTClient] >>>[Subscribed]");
                MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.SUBSCRIBEED);
            }

            @Override
            public void onFailure(IMqttToken arg0, Throwable arg1) {
                MXLog.log("mxmqttprocess", "[MXMQTTClient] subscribe failure is {}", arg1);
                MXPreferenceEngine.getInstance(mContext).saveMqttConnectStatus(Constant.LastMqttStatus.SUBSCRIBE_FAIL);
            }
        });

    }

    /**
     * 用于连接MQTT
     *
     * @param context       上下文
     * @param password      密码
     * @param useDefaultSSL 是否使用默认SSL
     * @return MQTT连接配置项
     * @throws Exception
     */
    private MqttConnectOptions generateMqttConnectOptions(Context context, String password,
                                                          boolean useDefaultSSL) throws Exception {
        // Options use MQTT 3.1.1 (Paho's version value 4), a 30 second connect timeout and a 30
        // second keep-alive, so under the MQTT standard the broker drops a silent client after
        // about one and a half keep-alive intervals.
        MXMqttConnectOptions connOpts = new MXMqttConnectOptions();
        // With clean session off, the broker keeps the session and subscriptions for this client
        // id across reconnects, so QoS 1 and 2 messages sent while offline can still be delivered.
        connOpts.setCleanSession(false);

        //MQTT 用户名
        connOpts.setUserName("mobile");
        //MQTT 版本
        connOpts.setMqttVersion(4);
        //MQTT 密码
        String pwd = password;
        // A null password throws NullPointerException here, which escapes connect since this runs
        // before its try.
        char[] realPwd = pwd.toCharArray();
        connOpts.setPassword(realPwd);
        MXLog.log("mxpush", "[PC]MQTT PWD:{}", "******");
        MXLog.log("mxmqttprocess", "[PC]MQTT PWD:{}", "******");
        //超时时间
        connOpts.setConnectionTimeout(30);

        connOpts.setAutomaticReconnect(true);

        String topic = "/null";
        String message = "offline";
        int qos = 0;
        boolean retained = false;
        // Last will: if the connection ends without a disconnect packet, the broker publishes
        // "offline" to "/null" at QoS 0, not retained.
        connOpts.setWill(topic, message.getBytes(), qos, retained);

        //设置心跳时间
        connOpts.setKeepAliveInterval(30);

        // useDefaultSSL chooses between the system trust store and the bundled certificate.
        SSLSocketFactory sslSocketFactory = getSSLSocketFactory(context, useDefaultSSL);
        connOpts.setSocketFactory(sslSocketFactory);

        // Runs after the TLS factory is set; with the VPN switch on, the options also carry a
        // proxy socket, and a missing tunnel port or token throws here.
        addProxySocket(context, connOpts);

        // Set a second time with the same value as above.
        connOpts.setAutomaticReconnect(true);

        return connOpts;
    }

    /**
     * Unsubscribes and disconnects, reporting to the listener; an absent or already disconnected
     * client counts as success. Unlike close it keeps the client object.
     */
    public void disConnect(final MqttCloseListener listener) throws MqttException {
        if (client == null) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (!client.isConnected()) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // The unsubscribe result is not awaited; the 2500 ms quiesce timeout of the disconnect
        // gives outstanding work that long to finish.
        if (topics != null)
            client.unsubscribe(topics);
        client.disconnect(2500, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {

                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                if (listener != null) {
                    listener.onFailure(throwable);
                }
            }
        });
    }

    /**
     * Releases the Paho client. If client.close throws, the field is not cleared, since the
     * assignment after it is skipped.
     */
    public void close() throws MqttException {
        synchronized (MXMQTTClient.class) {

            if (client != null) {
                client.close();
            }
            client = null;
        }
    }

    /**
     * Only with the VPN switch on. A socket already set counts as usable only while it is open.
     * A new proxy socket is attached when none is set or the set one is closed.
     */
    private void checkMqttSocket() throws Exception {
        if (!MXKit.getInstance().getKitConfiguration().isVpnEnable(ContextProvider.getContext())) {
            //如果没有开这个开关，不需要这个操作
            return;

        }
        if (client == null) {
            return;
        }
        // addProxySocket changes this same options object in place, so the client's stored options
        // gain the new socket.
        MXMqttConnectOptions options = client.getMqttConnectOptions();
        if (options == null) {
            return;
        }

        Socket socket = options.getSocket();
        boolean isValidSocket = false;

        // 已设置且未关闭的socket视为有效
        if (socket != null) {
            try {
                // If isClosed throws, the socket stays treated as invalid and gets replaced.
                isValidSocket = !socket.isClosed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isValidSocket) {
            addProxySocket(ContextProvider.getContext(), options);
        }


    }


    /**
     * Attaches a SOCKS socket to the options when the VPN switch is on. The kit's own socket is
     * preferred; otherwise one is built by reflection from the tunnel port and token.
     */
    private void addProxySocket(Context context, MXMqttConnectOptions options) throws Exception {
        if (!MXKit.getInstance().getKitConfiguration().isVpnEnable(context)) {
            return;
        }
        ISocksSocket socket = MXKit.getInstance().getSocksSocket();
        if (socket == null) {
            // Values set through setTunnelPort and setTunnelToken win; preferences are read only
            // while either one is missing.
            if (tunnelPort < 0 || TextUtils.isEmpty(tunnelToken)) {
                tunnelPort = MXPreferenceEngine.getInstance(context).getTunnelPort();
                tunnelToken = MXPreferenceEngine.getInstance(context).getTunnelToken();
            }
            if (tunnelPort < 0 || TextUtils.isEmpty(tunnelToken)) {
                // Propagates to the caller: in generateMqttConnectOptions it aborts connect, in
                // checkMqttSocket it is logged.
                throw new Exception("illegality tunnel info");
            }

            // getSocksSocket returns null on any reflection failure, in which case null is set as
            // the socket.
            options.setSocket(getSocksSocket(tunnelPort, tunnelToken));
        } else {
            options.setSocket(socket.getSocksSocket());
        }

    }

    /**
     * True when the current client's hash differs from the one stored in preferences. It
     * dereferences client, so a client must exist.
     */
    private boolean isDupClientExist() {
        MXLog.log("mxpush", "[MXMC][isDupClientExist]");

        int lastClientHash = MXSharePreferenceEngine.getMqttClientHash(mContext);
        int clientHash = client.hashCode();

        MXLog.log("mxpush", "[MXMC][isDupClientExist] clientHash is {} and lastClientHash is{}", clientHash, lastClientHash);
        return clientHash != lastClientHash;
    }

    /**
     * 返回当前client对象是否已连接
     *
     * @return true：表示已经连接上
     * false：client不存在或没有连接上
     */
    public boolean isClientUsed() {
        // isClientUsed and isConnected give the same answer; both read the client under the class
        // lock, the same monitor close uses.
        synchronized (MXMQTTClient.class) {
            if (client == null) {
                return false;
            } else {
                return client.isConnected();
            }
        }
    }

    /**
     * 返回当前client对象是否已连接
     *
     * @return true：表示已经连接上
     * false：没有连接上
     */
    public boolean isConnected() {
        synchronized (MXMQTTClient.class) {
            if (client == null) {
                return false;
            } else {
                return client.isConnected();
            }
        }
    }

    /**
     * True while Paho reports its connecting state.
     */
    public boolean isConnecting() {
        synchronized (MXMQTTClient.class) {
            if (client == null) {
                return false;
            } else {
                return client.isConnecting();
            }
        }
    }

    /**
     * Forwarded to the client; with no client the request is dropped, so it must be set again
     * after a new client is built.
     */
    public void setForbidAutomaticReconnect(boolean isForbid) {
        synchronized (MXMQTTClient.class) {
            if (client != null) {
                client.setForbidAutomaticReconnect(isForbid);
            }
        }
    }

    /**
     * Get SSL socket.<br>
     *
     * @param context
     * @return SSL socket
     * @throws Exception
     */
    private SSLSocketFactory getSSLSocketFactory(Context context, boolean useDefaultSSL) throws Exception {
        // The context gets trust managers only: no key managers and the default random source, so
        // the client presents no certificate of its own.
        MXLog.log("mxpush", "[MXMC]", "[getSSLSocketFactory]");
        KLog.e(LOG_TAG, "[getSSLSocketFactory]");
        TrustManager[] tm = getTrustManager(context, useDefaultSSL);

        SSLContext sslContext = null;
        String protocol = "TLSv1.2";
        MXLog.log("mxpush", "[MXMC]", "protocol is " + protocol);
        KLog.e(LOG_TAG, "[getSSLSocketFactory]protocol is " + protocol);
        sslContext = SSLContext.getInstance(protocol);
        sslContext.init(null, tm, null);
        SSLSocketFactory factory = sslContext.getSocketFactory();
        return factory;
    }

    /**
     * Get Trunst manager.<br>
     *
     * @param context
     * @return SSL trust manager
     * @throws Exception
     */
    private TrustManager[] getTrustManager(Context context, boolean useDefaultSSL) throws Exception {
        if (useDefaultSSL) {
            TrustManagerFactory defaultTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initialises the factory with the platform's default trusted CAs.
            defaultTmf.init((KeyStore) null);
            return defaultTmf.getTrustManagers();
        }
        // Trust is limited to the single certificate in the raw resource, stored under the alias
        // "ca" in an in-memory key store.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // CA certificate in "res/raw" folder
        InputStream caInput = new BufferedInputStream(context.getResources().openRawResource(R.raw.client_2016));
        Certificate ca;
        try {
            ca = cf.generateCertificate(caInput);
        } finally {
            // Closed in finally so the resource stream is released even when parsing fails.
            caInput.close();
        }

        // Create a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with null arguments creates an empty store to hold the entry.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        return tmf.getTrustManagers();
    }

    /**
     * Readiness depends only on a user token being stored.
     */
    public synchronized static boolean isReadyToMqttConnect(Context context) {
        if (!MXMQTTClient.isCurrentUserExist(context)) {
            MXLog.log("mxpush", "[MXMC][isReadyToMqttConnect]isReadyToMqttConnect is false as currentUser not exist");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only a null token counts as no user.
     */
    private synchronized static boolean isCurrentUserExist(Context context) {
        Object token = MXPreferenceEngine.getInstance(context)
                .getUserToken();
        return (token != null);
    }

    /**
     * Walks the cause chain from the MqttException to an SSLHandshakeException and then to a
     * CertificateException whose message contains "Not a CA certificate"; any other chain or an
     * empty message gives false.
     */
    public static boolean isCAError(MqttException e) {
        Throwable cause = e.getCause();

        if (cause != null && cause instanceof SSLHandshakeException) {
            Throwable exceptionCause = cause.getCause();
            if (exceptionCause instanceof CertificateException) {
                CertificateException certEx = (CertificateException) exceptionCause;
                final String msg = certEx.getMessage();
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.contains("Not a CA certificate")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Disconnects the client from the server forcibly, without sending
     * a disconnect packet, and reports the result to the listener.
     */
    public void disconnectForcibly(long quiesceTimeout, long disconnectTimeout, final MqttCloseListener listener) {
        // Runs synchronously: the listener is called on the calling thread after Paho returns. A
        // client must exist.
        try {
            client.disconnectForcibly(quiesceTimeout, disconnectTimeout);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (MqttException e) {
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }


    /**
     * @return 返回true表示超过10分钟 ， false表示不足10分钟，或者lastLostTime=0
     */
    private boolean checkLastLostTime() {
        // Stored as epoch milliseconds by connectionLost; 0 means the last connect was a first
        // connect, not a reconnect.
        long lastLostTime = MXPreferenceEngine.getInstance(mContext).getMqttConnectLostTimeStmap();
        MXLog.log("mxmqttprocess", "MXMQTTClient mqtt reconnect complete, last lost time is " + lastLostTime);
        if (lastLostTime == 0) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long result = currentTime - lastLostTime;
        MXLog.log("mxmqttprocess", "MXMQTTClient mqtt reconnect complete, current time is " + currentTime + ", diff time is " + result);
        // Strictly greater, so exactly 600000 ms returns false.
        return result > MAX_CONNECT_LOST_INTERVAL_TIME;
    }

    /**
     * Cancelling stops future runs of the task; a run already in progress still finishes.
     */
    private void removeCheckTimer() {
        MXLog.log("mxmqttprocess", "MXMQTTClient remove check mqtt connect runnable ...");
        if (null != checkTimerTask) {
            checkTimerTask.cancel();
            checkTimerTask = null;
        }
    }

    /**
     * Tunnel Port.
     * 获取 tunnel端口
     *
     * @return
     */
    public int getTunnelPort() {
        return tunnelPort;
    }

    /**
     * Tunnel Port.
     * 设置 tunnel 端口
     */
    public void setTunnelPort(int tunnelPort) {
        // A negative port makes addProxySocket reload both port and token from preferences.
        this.tunnelPort = tunnelPort;
    }

    /**
     * Tunnel Token.
     * 获取 Tunnel Token
     */
    public String getTunnelToken() {
        return tunnelToken;
    }

    /**
     * Tunnel Token.
     * 设置 Tunnel Token
     */
    public void setTunnelToken(String tunnelToken) {
        this.tunnelToken = tunnelToken;
    }

    /**
     * Loads the VPN kit class by name, creates it with its public no-argument constructor and
     * calls its getSocksSocket(Integer, String). Any failure, or a null result, gives null.
     */
    private Socket getSocksSocket(Integer port, String token) {
        try {
            Class clazz = Class
                    .forName("com.welbefen.mxsocks.manager.MXVPNKit");
            if (clazz != null) {
                Method m = clazz.getMethod("getSocksSocket",
                        new Class[]{Integer.class, String.class});
                Object localObject = clazz.newInstance();
                if (m != null) {
                    Object ob = m.invoke(localObject, new Object[]{
                            port, token});
                    if (ob != null) {
                        return (Socket) ob;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(this.getClass().getName(), "reflect socket error", e);
        }
        return null;
    }

    /**
     * Unit of work for singleExecutor; holds the parsed body for routing and the raw message for
     * broadcast or storage.
     */
    class HandleMqttMsgRunnable implements Runnable {

        private JSONObject mqBody;
        private MqttMessage message;
        private String customId;

        public HandleMqttMsgRunnable(JSONObject mqBody, MqttMessage message, String customId) {
            this.mqBody = mqBody;
            this.message = message;
            this.customId = customId;
        }

        @Override
        public void run() {
            // If the database is not ready the message is dropped, not retried.
            if (!WBSysUtils.dbReday()) {
                MXLog.log("mxpush", "[MXMC] msg arrived but db not ready");
                MXLog.log("mxmqttmsg", "[MXMC] msg arrived but db not ready, custom id is " + customId);
                return;
            } else {
                // The raw text, not the parsed JSON, is what gets broadcast or stored.
                String messageContent = message.toString();
                //外部推送的消息以广播发出，其余消息写入数据库
                if ("push".equals(
                        mqBody.getString("type"))) {
                    MXLog.log("mxmqttmsg", "[push]  outside msg! custom id is " + customId);
                    String data = mqBody.getString("data");
                    KLog.d("MXMQTTClient  HandleMqttMsgRunnable>>messageArrived>" + data);
                    String outsideMsg = null;
                    try {
                        // data is Base64 without line wrapping; the decoded bytes become a String
                        // in the platform default charset.
                        outsideMsg = new String(Base64.decode(data, Base64.NO_WRAP));
                    } catch (Exception e) {
                        MXLog.log("mxmqttmsg", "[MXMC] base64 error {} ", e);
                    }
                    // Undecodable or empty payloads are dropped.
                    if (outsideMsg == null || "".equals(outsideMsg)) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(MXConstants.BroadcastAction.MXKIT_OUTSIDE_PUSH_MESSAGE);
                    intent.putExtra("outside_push_message_key", outsideMsg);
                    intent.putExtra("outside_push_message_body_key", messageContent);

                    // Sent with the app signature permission, so only receivers holding it get the
                    // message.
                    mContext.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());

                    return;
                }
                handleMqttMsg(messageContent, customId);
            }
        }
    }

    /**
     * Returns the parsed JSON only for messages on topics[0]; other topics, or no stored topics,
     * give null after logging.
     */
    private JSONObject parseMqBody(String topic, MqttMessage body, String customId) {
        JSONObject mqBody = null;
        // only messages on the first topic are handled
        if (topics != null
                && topics.length > 0
                && topic.equals(topics[0])) {
            String msg = body.toString();
            try {
                mqBody = JSONObject.parseObject(msg);
            } catch (Exception e) {
                MXLog.log("mxmessage", "[MXMQTTClient] [push]  msg parse error {}", e);
                mqBody = null;
            }
            if (mqBody == null) {
                MXLog.log("mxmessage", "[MXMQTTClient] [push]  json of msg is null ");
                MXLog.log("mxmqttmsg", "[MXMQTTClient] [push]  json of msg is null, custom id is " + customId);
                return null;
            }
        } else {
            MXLog.log("mxmessage", "[MXMQTTClient] [push] wrong msg Arrived!");
            MXLog.log("mxmqttmsg", "[MXMQTTClient] [push] wrong msg Arrived!, custom id is " + customId);
            if (body != null)
                MXLog.log("mxpush",
                        "[MXMQTTClient] [MXMC] wrong  msg body {}", body.toString());
        }
        return mqBody;
    }

    /**
     * Retry counter for handleMqttMsg, shared across messages but reset after each success or
     * give-up; only the worker thread uses it.
     */
    private int tryCount = 0;

    /**
     * Inserts the raw message and its custom id into the cache table, then signals through the
     * throttle. Retries are immediate and recursive: a failure at tryCount 0 to 5 increments and
     * tries again, a failure at 6 gives up, so a message gets at most 7 attempts and no broadcast
     * if all fail.
     */
    private void handleMqttMsg(String result, String customId) {

        ContentValues cv = new ContentValues();
        cv.put("msg_content", result);
        cv.put("custom_id", customId);
        long insertResult = MqttMsgDBManager.insert(ContextProvider.getContext(),
                "mqtt_message_cache_list", null, cv);
        //如果result < 0  则记录数据需要重新插入
        if (insertResult < 0) {
            if (tryCount > 5) {
                KLog.d("MXMQTTClient", "[MXMQTTClient] try insert DB failure count is " + tryCount + ", give up msg, content is " + result + ", custom id is " + customId);
                MXLog.log("mxmqttmsg", "[MXMQTTClient] try insert DB failure count is " + tryCount + ", give up msg, content is " + result + ", custom id is " + customId);
                tryCount = 0;
                return;
            } else {
                tryCount++;
                handleMqttMsg(result, customId);
                return;
            }
        } else {
            tryCount = 0;
        }

        MXLog.log("mxmqttmsg", "[MXMQTTClient] insert DB result is " + insertResult + ", custom id is " + customId);
        // Reached only after a successful insert.
        sendBrocastToHandleService();
    }

    /**
     * 为了防止广播次数过多 影响系统，加入节流器
     */
    private void sendBrocastToHandleService() {
        // The broadcast carries no extras; the message content exists only in the cache table.
        MqttMsgThrottleTask mPushcallback = new MqttMsgThrottleTask("mqttMsg", ContextProvider.getContext()) {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    intent.setAction(PushThrottleReceiver.PUSH_THROTTLE_ACTION);
                    ContextProvider.getContext().sendBroadcast(intent);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                return;
            }
        };
        // The throttle decides whether and when the task runs, so several inserts can lead to
        // fewer broadcasts.
        pushMessageThrottle.execute(mPushcallback);
    }
}
