/*
 * Runs the MQTT push connection as a foreground Android service and lets other code start it, stop
 * it or ask it to connect or disconnect. The static helpers send start intents whose extras pick a
 * branch in onStartCommand: start the background task service, connect MQTT directly, or
 * force-close the client. onCreate checks that the database, push host, user and token are
 * present, registers a broadcast receiver for stop, network and tunnel events, and arms a
 * one-second self-restart that any start command cancels. Connection state is shared through the
 * MXMQTTClient singleton and the preference engine, and the lock field serializes connect, close
 * and stop handling.
 */
package com.welbefen.kit.internal.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.gt.base.config.ActionConfig;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.push.MXMQTTClientConfig;
import com.welbefen.kit.internal.core.push.PushErrorDetector;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.core.socket.PushServiceBinder;
import com.welbefen.kit.internal.push.MainPushConnectService;
import com.welbefen.kit.internal.push.PushUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttException;

@Deprecated
public class PushConnectService extends Service {

    public static final String LOG_TAG_LIFE = "PushConnectServiceLife";//生命周期
    private static final String LOG_TAG = "PushConnectService";
    public static final String PUSH_CONNECT_SERVICE_ALARM = "pushConnectService.alarm";
    public static final String START_PUSH_SERVICE_TO_PUSH_TASK = "push_service_to_push_task";
    /**
     * Boolean extra; when true, onStartCommand takes the branch that only reads the user and calls
     * connectClient instead of starting PushToolService.
     */
    public static final String START_PUSH_SERVICE_TO_MQTT = "push_service_to_mqtt";

    /**
     * Extra holding the sender's clock at broadcast time; the receiver only logs how long the stop
     * broadcast took to arrive.
     */
    public static final String SERVICE_STOP_TIMESTAMP = "SERVICE_STOP_TIMESTAMP";
    /**
     * Set by the delayed check runnable; onStartCommand never reads it, so such an intent falls
     * into the default branch that starts PushToolService.
     */
    public static final String PUSH_START_ERROR_CORRECT = "push_start_error_correct";

    /**
     * Created in onCreate only after all readiness checks pass and handed to MXMQTTClient on every
     * connectClient call, so it stays null when onCreate stopped early.
     */
    private MqttStatusHandler mqttStatusHandler = null;

    /**
     * QoS level 0 used for the single channel topic subscribed in connectClient.
     */
    private static final int MQTT_CONNECTION_SUBSCRIBE_LEVEL = 0;

    private PushServiceBinder mBinder;
    /**
     * Rebuilt with the current topics and client id on each connect that has a user; the status
     * handler consults it when a connection is reported lost.
     */
    private PushErrorDetector pushErrorDetector;

    NotificationManagerCompat mNotificationManager;

    NotificationCompat.Builder builder;

    Runnable check;
    RemoteViews notifyView;
    private String clientId;
    /**
     * Notification id shared by startForeground and the cancel call in initNotify.
     */
    private int channelid = 1112;
    /**
     * Monitor guarding connectClient, the client clear in onDestroy and the stop-broadcast
     * handling, so connects and closes do not interleave.
     */
    private Object lock = new Object();
    /**
     * One worker thread, so tunnel-change reconnects run off the main thread and one after
     * another; it is shut down in onDestroy.
     */
    private Executor singleExecutor = Executors.newSingleThreadExecutor();


    private Notification notification;

    /**
     * 启动任务
     */
    public synchronized static void startServiceToPushTask(Context context) {
        // Starts the service with no branch extras, so onStartCommand takes its default path and
        // starts PushToolService; the target class comes from getService.
        MXLog.log("mxmqttprocess", "[PushConnectService] [startServiceToPushTask]  service start ...");
        Intent intent = new Intent(context.getApplicationContext(),
                PushConnectService.getService());

        // Lets the intent reach components of a package that is in the stopped state.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a background start must use startForegroundService, and the service
            // then has to call startForeground quickly, which initNotify does in onCreate and
            // onStartCommand.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 启动Mqtt
     */
    public synchronized static void startServiceToStartMqtt(Context context) {
        MXLog.log("mxmqttprocess", "[PushConnectService] [startServiceToMqtt]  service start ...");
        Intent intent = new Intent(context.getApplicationContext(),
                PushConnectService.getService());
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // This extra routes onStartCommand to the connect-only branch.
        intent.putExtra(START_PUSH_SERVICE_TO_MQTT, true);
        startLocalService(context, intent);
    }

    /**
     * Shared start helper choosing startForegroundService on Android 8.0 and later and plain
     * startService below that.
     */
    public static void startLocalService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public synchronized static void startServiceToStopMqtt(Context context) {
        MXLog.log("mxmqttprocess", "[PushConnectService] [startServiceToStopMqtt] stop Mqtt");
        MXLog.log("mxpush", "[PushConnectService] [startServiceToStopMqtt] stop Mqtt");
        // When the service is not running there is no client to close, so only the stored status
        // is reset to BLANK and no service is started just to stop it.
        boolean isServiceExist = PushUtil.isServiceRunning(context, PushConnectService.getService());
        if (!isServiceExist) {
            MXLog.log("mxmqttprocess", "[PushConnectService] [startServiceToStopMqtt] stop Mqtt  service is not exist");
            MXLog.log("mxpush", "[PushConnectService] [startServiceToStopMqtt] stop Mqtt  service is not exist");
            MXPreferenceEngine.getInstance(context).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
            return;
        }
        Intent intent = new Intent(context.getApplicationContext(), getService());
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The force-close extra makes onStartCommand clear the MQTT client; a failed close kills
        // the process.
        intent.putExtra(MX_INTENT_MQTT_FORCE_CLOSE, true);
        startLocalService(context, intent);
    }

    /**
     * 停止服务
     *
     * @param context
     */
    public synchronized static void stopService(final Context context) {
        MXLog.e(LOG_TAG, "stopService  ");
        boolean isServiceExist = false;
        MXLog.log("mxpush", "[PC] [stopService]");
        /**
         * 判断目标 service 是否还存在
         */
        isServiceExist = PushUtil.isServiceRunning(context, PushConnectService.getService());
        if (!isServiceExist) {
            return;
        }
        MXLog.log("mxpush", "[PC] [startPushService]isServiceExist : {}", isServiceExist);
        /**
         * 停止目标 service
         */
        Intent intent = new Intent(context.getPackageName() + ".MX_MQTT_FINISH");
        intent.putExtra(SERVICE_STOP_TIMESTAMP, System.currentTimeMillis());
        context.sendBroadcast(intent);
        // After 500 ms, independent mode kills the push process if the service is still alive;
        // dependent mode skips the kill and sends the stop broadcast again whether or not the
        // service is running.
        ThreadPoolManager.getGlobalScheduledThreadPool().schedule(new TimerTask() {
            @Override
            public void run() {
                //如果服务还未停止
                if (PushUtil.isServiceRunning(context, PushConnectService.class) && !MXKit.getInstance().isPushDependentMode()) {
                    PushConnectService.killService(context);

                } else if (MXKit.getInstance().isPushDependentMode()) {

                    Intent intent = new Intent(context.getPackageName() + ".MX_MQTT_FINISH");
                    intent.putExtra(SERVICE_STOP_TIMESTAMP, System.currentTimeMillis());
                    context.sendBroadcast(intent);
                }
            }
        }, 500, TimeUnit.MILLISECONDS);
    }


    /**
     * Suffix appended to the package name for the stop action; it must stay equal to the literal
     * used in stopService.
     */
    private static String MX_INTENT_MQTT_SERVICE_STOP = ".MX_MQTT_FINISH";


    @Override
    public IBinder onBind(Intent intent) {
        MXLog.e(LOG_TAG, "[onBind] ");
        // A fresh binder is built on every bind and dropped in onDestroy.
        mBinder = new PushServiceBinder(this);
        return mBinder;
    }

    private static final String NOTIFYCATION_CLICK = "com.welbefen.push.notifycation.click";

    @Override
    public void onCreate() {
        MXLog.e(LOG_TAG, "[onCreate]");
        MXLog.log("mxpush", "[PC] [onCreate]pid:{}", Process.myPid());
        MXLog.log("mxmqttprocess", "[PC] [onCreate]pid:{}", Process.myPid());
        // Posts the foreground notification before any early return, so a start made with
        // startForegroundService is always answered.
        initNotify();
        // Any failed precondition calls stopService, which stops the service and, outside
        // dependent mode, kills the whole process.
        if (WBSysUtils.dbReday() && MXMQTTClient.isReadyToMqttConnect(this)) {
            String pushHost = MXKit.getInstance().getKitConfiguration().getPushHost();
            if (TextUtils.isEmpty(pushHost)) {
                MXLog.log("mxpush", "[PC] push host is null and return!");
                stopService();
                return;
            }
            UserAccount currentUser = (UserAccount) WBSysUtils.readObj("user");
            if (null == currentUser) {
                MXLog.log("mxpush", "[PC] current user is null and return!");
                stopService();
                return;
            }
            UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
            if (userToken == null) {
                MXLog.log("mxpush", "[PC] token is null and return!");
                stopService();
                return;
            }
            clientId = String.valueOf(currentUser.getPush_client_id());

            mqttStatusHandler = new MqttStatusHandler();

            // Registers the receiver once per service instance; onDestroy unregisters it and
            // resets the field.
            if (mReceiver == null) {
                mReceiver = getmReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(NOTIFYCATION_CLICK);
                intentFilter.addAction(getPackageName() + MX_INTENT_MQTT_SERVICE_STOP);
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                intentFilter.addAction(PushConnectService.PUSH_CONNECT_SERVICE_ALARM);
                intentFilter.addAction("mx_mqtt_check_tunnel_action");
                //只接收持有应用签名权限的发送方的广播
                registerReceiver(mReceiver, intentFilter,
                        MXKit.getInstance().getAppSignaturePermission(), null);
            }
            // Clears an earlier pending check so at most one self-restart is ever queued.
            removeCheck();
            // If no start command arrives within one second, this restarts the service with the
            // error-correct extra; onStartCommand cancels it first, so it fires only when the
            // service was created without a start request.
            handler.postDelayed(check = new Runnable() {
                public void run() {
                    try {
                        Intent intent = new Intent(getApplicationContext(),
                                PushConnectService.getService());
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        intent.putExtra(PUSH_START_ERROR_CORRECT, true);
                        PushConnectService.startLocalService(getApplicationContext(), intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);

        } else {
            MXLog.e(LOG_TAG, "dbReday not reday!");
            stopService();
        }
    }

    /**
     * Created during field initialization with the no-argument constructor, so it uses the looper
     * of the thread building the service, and the check runnable runs there.
     */
    private Handler handler = new Handler();

    /**
     * Cancels the pending self-restart and forgets it; calling it with nothing pending is
     * harmless.
     */
    private void removeCheck() {
        if (check != null) {
            handler.removeCallbacks(check);
            check = null;
        }
    }

    /**
     * Extra that selects the force-close branch in onStartCommand.
     */
    private static String MX_INTENT_MQTT_FORCE_CLOSE = "MX_INTENT_MQTT_FORCE_CLOSE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MXLog.log("mxmqttprocess", "[PC] [onStartCommand]pid is {}", Process.myPid());
        MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent == null ？" + (intent == null));
        // Repeated on every start so each startForegroundService call is matched by a
        // startForeground.
        initNotify();
        MXLog.log("mxpush", "[PC] [onStartCommand]pid is {}", Process.myPid());
        MXLog.log("mxpush", "[PC] [onStartCommand] intent == null ？" + (intent == null));
        // Any start command means the service is alive, so the one-second self-restart from
        // onCreate is no longer needed.
        removeCheck();
        try {
            // Registered once and without a sender permission; a registration error is only logged
            // and the start continues.
            if (pushThrottleReceiver == null) {
                pushThrottleReceiver = new PushThrottleReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(PushThrottleReceiver.PUSH_THROTTLE_ACTION);
                registerReceiver(pushThrottleReceiver, intentFilter);
            }
        } catch (Exception e) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] registerReceiver error {} ", e);
        }
        if (!MXMQTTClient.isReadyToMqttConnect(this)) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand]isReadyToMqttConnect is false!");
            // Marks the last status as a connect failure before stopping, so readers of the
            // preference see why there is no connection.
            MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
            stopService();
            return START_NOT_STICKY;
        }
        // A null intent is handled like the default branch: reset status to BLANK only when not
        // connected, so a live connection keeps its stored status, then start PushToolService.
        if (null == intent) {

            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent == null, start PushToolService");

            if (!MXMQTTClient.getInstance().isConnected()) {
                MXPreferenceEngine.getInstance(this).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
            }
            PushToolService.startServiceToStartTask(this);

        } else if (intent.getBooleanExtra(MX_INTENT_MQTT_FORCE_CLOSE, false)) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, stop mqtt ...");
            // Close is asynchronous; success resets the status to BLANK, failure stores CLOSE_FAIL
            // and kills the push process.
            MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                @Override
                public void onSuccess() {
                    MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt success");
                    MXPreferenceEngine.getInstance(PushConnectService.this).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    MXLog.log("mxmqttprocess", "[PushConnectService] stop Mqtt failure");
                    MXPreferenceEngine.getInstance(PushConnectService.this).saveMqttConnectStatus(Constant.LastMqttStatus.CLOSE_FAIL);
                    killService(PushConnectService.this);
                }
            });
        } else if (!intent.getBooleanExtra(START_PUSH_SERVICE_TO_MQTT, false)) {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, is [not] only to start Mqtt ...");
            if (!MXMQTTClient.getInstance().isConnected()) {
                MXPreferenceEngine.getInstance(this).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
            }
            PushToolService.startServiceToStartTask(this);

        } else {
            MXLog.log("mxmqttprocess", "[PC] [onStartCommand] intent != null, is only to start Mqtt ...");
            try {
                // Re-reads the user on each connect request so the client id matches the account
                // stored now, not the one from onCreate; with no user nothing connects.
                UserAccount currentUser = (UserAccount) WBSysUtils.readObj("user");
                if (null != currentUser) {
                    clientId = String.valueOf(currentUser.getPush_client_id());
                    MXLog.log("mxmqttprocess", " [PushConnectionService] start connect Mqtt ...");
                    connectClient(false);
                } else {
                    MXLog.log("mxpush", "[PC] current user is null !");
                }
            } catch (MqttException e) {
                MXLog.log("mxmqttprocess", " [PushConnectionService] connectClient Exception is {}", e);
            }
        }
        // Every path returns START_NOT_STICKY, so the system does not recreate the service by
        // itself after its process is killed.
        return START_NOT_STICKY;
    }

    private BroadcastReceiver mReceiver = null;
    private PushThrottleReceiver pushThrottleReceiver;

    /**
     * Builds the client config from the push host and clientId, re-inits the shared client and
     * connects with the user's channel as the only topic; forceReconnectionFlag is passed straight
     * to connect and is true only on the status handler's retry.
     */
    private synchronized void connectClient(boolean forceReconnectionFlag) throws MqttException {
        synchronized (lock) {
            // Offline connects stop here after storing CONNECT_FAIL; the connectivity receiver
            // later asks PushToolService to try again.
            if (!WBSysUtils.isNetworkConnected(this)) {
                MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_FAIL);
                MXLog.log("mxpush", "[PC] [connectClient] network not connected return!");
                MXLog.log("mxmqttprocess", "[PC] [connectClient] network not connected return!");
                return;
            }
            MXMQTTClientConfig config = new MXMQTTClientConfig();

            String pushServer = getPushServerHost();

            config.setPushServerURI(pushServer);
            config.setClientId(clientId);

            MXMQTTClient.getInstance().setMqttStatusHandler(mqttStatusHandler);
            // A client that is already connecting or connected has automatic reconnect turned off
            // before init replaces its configuration.
            if (MXMQTTClient.getInstance().isConnecting() || MXMQTTClient.getInstance().isConnected()) {
                MXLog.log("mxmqttprocess", "[PC] [connectClient] mqtt init and forbidden connect Auto!");
                MXMQTTClient.getInstance().setForbidAutomaticReconnect(true);
            }
            MXMQTTClient.getInstance().init(this, config);
            MXLog.log("mxpush", "[PC] [connectClient]");
            MXLog.log("mxmqttprocess", "[PC] [connectClient]");
            MXLog.log("mxmqttprocess", "[PC] [connectClient] clientId is " + clientId);

            UserAccount currentUser = (UserAccount) WBSysUtils.readObj("user");
            UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
            // Any exception in this block, including one raised by a missing token, is caught and
            // only logged, so callers are not told the connect was skipped.
            try {
                String clientPassword = userToken.getMqtt_password();
                // An empty stored MQTT password is replaced by a fixed default before connecting.
                if (TextUtils.isEmpty(clientPassword)) {
                    clientPassword = "999999";
                    MXLog.log("mxpush", "[PC][MXKit] [initClient]mqttPassword isEmpty and use default");
                }
                if (null != currentUser) {
                    // The topics and qos arrays have one entry each and are matched by index;
                    // without a user no connect is attempted.
                    final String[] topics = new String[]{currentUser.getPush_channel_id()};
                    final int[] qos = new int[]{MQTT_CONNECTION_SUBSCRIBE_LEVEL};
                    pushErrorDetector = new PushErrorDetector();
                    pushErrorDetector.setTopics(topics);
                    pushErrorDetector.setClientId(clientId);
                    MXMQTTClient.getInstance().connect(this, clientPassword, forceReconnectionFlag, topics, qos);
                }
            } catch (Exception e) {
                MXLog.log("mxpush", "[PC] [connectClient]exception!" + e.getMessage());
                MXLog.log("mxmqttprocess", "[PushConnectionService] connectionClient exception is {}", e);
            }

        }

    }

    /**
     * Prefers the push server saved in preferences and falls back to the kit's configured push
     * host only when that value is null; an empty saved string is returned as is.
     */
    private String getPushServerHost() {
        String pushServerUrl = MXPreferenceEngine.getInstance(PushConnectService.this).getPushServerConfig();
        MXLog.log("mxpush", "[PC] [initClient]pushServerUrl is {}", pushServerUrl);
        if (null == pushServerUrl) pushServerUrl = MXKit.getInstance().getKitConfiguration().getPushHost();
        MXLog.log("mxpush", "[PC] [initClient]PushHost is {}", pushServerUrl);
        return pushServerUrl;
    }

    private void pingServerNotReconnect() {
        MXLog.log("mxpush", "[PC][pingServerNotReconnect]");
        WBUserService service = new WBUserService();
        // Only logs the ping result; neither outcome triggers a reconnect.
        service.pingServer(new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                MXLog.log("mxpush", "[PC][pingServerNotReconnect][Ping  success]");
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("mxpush", "[PC][pingServerNotReconnect][Ping  Fail]");
            }
        });
    }

    @Override
    public void onDestroy() {
        MXLog.log("mxpush", "[PC] [onDestroy]");
        // Removes the foreground notification before cleanup begins.
        stopForeground(true);

        synchronized (lock) {
            // Clears the client under the lock so a connect running in parallel cannot overlap
            // with the close; both outcomes are only logged.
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
        }
        // Unregister errors are caught separately for each receiver, so a failure on one does not
        // skip the other or the executor shutdown.
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            MXLog.log("mxpush", "[PC] [onDestroy] unregisterReceiver error {} ", e);
        }
        try {
            if (pushThrottleReceiver != null) {
                unregisterReceiver(pushThrottleReceiver);
                pushThrottleReceiver = null;
            }
        } catch (Exception e) {
            MXLog.log("mxpush", "[PC] [onDestroy] unregister pushThrottleReceiver error {} ", e);
        }
        if (null != mBinder) mBinder = null;
        ((ExecutorService) singleExecutor).shutdown();
    }

    private void stopService() {
        MXLog.log("mxmqttprocess", "[PC] [stopService()]");
        // Stops the service, then in independent mode kills its own process at once, so onDestroy
        // may not get to run.
        stopSelf();
        if (!MXKit.getInstance().isPushDependentMode()) {
            int pid = Process.myPid();
            Process.killProcess(pid);
        }
    }

    /**
     * Looks up the pid of the PushConnectService process and kills it, except in dependent mode;
     * lookup or kill errors are logged and swallowed.
     */
    public static void killService(Context context) {
        MXLog.log("mxpush", "[PC] [killService]");
        MXLog.log("mxmqttprocess", "[PC] [killService]");
        try {
            int id = PushUtil.getPushServicePid(context, PushConnectService.class);
            if (!MXKit.getInstance().isPushDependentMode()) {
                Process.killProcess(id);
            }
        } catch (Exception e) {
            MXLog.log("mxmqttprocess", "[PC] [killService] error {} ", e);
        }
    }


    public static Class<?> getService() {
        // In dependent mode every start and stop targets MainPushConnectService instead of this
        // class.
        if (MXKit.getInstance().isPushDependentMode()) {
            return MainPushConnectService.class;
        }
        return PushConnectService.class;
    }

    /**
     * Built in onCreate on the main thread, so status messages from MXMQTTClient and the retry
     * connectClient(true) calls run there.
     */
    private class MqttStatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            MXLog.log("mxpush", "[PC][handleMessage]msg.what is {}", msg.what);
            // Code 1001 is only logged.
            if (msg.what == 1001) {
                MXLog.log("mxpush", "[PC] >>>[Connected]");
                MXLog.log("mxmqttprocess", "[PC] >>>[Connected]");

            } else if (msg.what == 1004) {
                // The switch unboxes msg.obj, so a 1004 message must carry a non-null Integer
                // reason; reason codes other than 1 and 3 are ignored.
                Integer reasonCode = (Integer) msg.obj;
                MXLog.log("mxpush", "[PC] [Connect Failed]reasonCode is{}", reasonCode);
                MXLog.log("mxmqttprocess", "[PC] [Connect Failed]reasonCode is {}", reasonCode);
                switch (reasonCode) {
                    case 1:
                        MXLog.log("mxmqttprocess", "[PC][onStartCommand]  connectClient [MqttStatusHandler] MX_MQTT_STATUS_CONNECT_FAIL_REASON_CODE_CA");
                        try {
                            // Reason 1 retries at once with forceReconnectionFlag set to true.
                            connectClient(true);
                        } catch (Exception e) {
                            MXLog.log("mxpush", "[PC] [handleMessage] REASON_CODE_CA {} ", e);
                        }
                        break;
                    case 3:
                        MXLog.log("mxpush", "[PC] [Kicked]");
                        MXLog.log("mxmqttprocess", "[PC] [Kicked]");
                        MXLog.i(LOG_TAG, "[PC][Kicked]");

                        // Reason 3 only pings the server and does not reconnect.
                        pingServerNotReconnect();

                        break;
                }
            } else if (msg.what == 1005) {
                // The detector decides what to do about the lost connection; a true result is only
                // logged here.
                if (pushErrorDetector.onPushConnectLost(PushConnectService.this)) {
                    MXLog.log("mxpush", "[PC][MX_MQTT_STATUS_CONNECT_LOST] onPushConnectLost");
                }

            }
        }
    }


    /**
     * Returns a new receiver on each call; onCreate keeps the one it registers in mReceiver.
     */
    public BroadcastReceiver getmReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                MXLog.log("mxpush", "[PC] [BroadcastReceiver Action:]" + intent.getAction());
                if ((context.getPackageName() + MX_INTENT_MQTT_SERVICE_STOP).equals(intent.getAction())) {
                    MXLog.log("mxpush", "[PC] [BroadcastReceiver]stopSelf!");
                    synchronized (lock) {
                        // A missing extra defaults to 0, so the logged difference is then the
                        // whole current epoch time instead of a delivery delay.
                        long stopAppTimeStamp = intent.getLongExtra(SERVICE_STOP_TIMESTAMP, 0);
                        MXLog.log("mxpush", "[PC] [BroadcastReceiver]stopSelf timeDif is {}", System.currentTimeMillis() - stopAppTimeStamp);

                        MXMQTTClient.getInstance().clear(new MXMQTTClient.MqttCloseListener() {
                            @Override
                            public void onSuccess() {
                                MXLog.log("mxpush", "[PC] [MXMQTTClient close]stopSelf!");
                                MXPreferenceEngine.getInstance(PushConnectService.this).saveMqttConnectStatus(Constant.LastMqttStatus.BLANK);
                                // A clean close stops only the service; a failed close kills the
                                // whole push process through killService.
                                stopSelf();
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                MXLog.log("mxpush", "[PC] [MXMQTTClient onFailure close]stopSelf!");
                                MXPreferenceEngine.getInstance(PushConnectService.this).saveMqttConnectStatus(Constant.LastMqttStatus.CLOSE_FAIL);
                                killService(context);
                            }
                        });
                    }

                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    MXLog.log("mxmqttprocess", "[PC] [onReceive]network status change!");
                    // Only regained connectivity with a saved user schedules a check; losing the
                    // network does nothing here.
                    if (!WBSysUtils.isNetworkConnected(context)) {
                        return;
                    }
                    UserAccount currentUser = (UserAccount) WBSysUtils.readObj("user");
                    if (null == currentUser) return;
                    try {
                        // Config value is in milliseconds; a missing, unparseable or zero value
                        // falls back to 2 * 60 * 1000 = 120000 ms, while "30000" gives a 30-second
                        // wait.
                        long intervalTime = 0;
                        String configIntervalTimeStr = ResourceUtil.getConfString(ContextProvider.getContext(), "mx_mqtt_lost_reconnect_interval_time");
                        if (!TextUtils.isEmpty(configIntervalTimeStr)) {
                            try {
                                intervalTime = Long.parseLong(configIntervalTimeStr);
                            } catch (Exception e) {
                                MXLog.log("mxmqttprocess", "[MXMQTTStartHelper] CONNECTIVITY_ACTION and parse configIntervalTimeStr error {} ", e);
                            }
                        }
                        if (intervalTime == 0) {
                            intervalTime = 2 * 60 * 1000;
                        }
                        // The receiver is registered with no scheduler handler, so it runs on the
                        // main thread and this new Handler posts there too.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MXLog.log("mxmqttprocess", "[PC] [onReceive] network status change, check Mqtt is Connected");
                                int connectStatus = MXPreferenceEngine.getInstance(context).getMqttConnectStatus();
                                // Already subscribed means nothing to do; any other stored status
                                // asks PushToolService to run its start task.
                                if (connectStatus == Constant.LastMqttStatus.SUBSCRIBEED) {
                                    return;
                                }
                                PushToolService.startServiceToStartTask(context);
                            }
                        }, intervalTime);
                    } catch (Exception e) {
                        MXLog.log("mxmqttprocess", "[PC] [onReceive] CONNECTIVITY_ACTION happened error {} ", e);
                    }
                }else if(TextUtils.equals(intent.getAction(), "mx_mqtt_check_tunnel_action")){
                    // Tunnel updates matter only when the kit's VPN option is on; a port below
                    // zero or an empty token is ignored.
                    if(!MXKit.getInstance().getKitConfiguration().isVpnEnable(context)){
                        return;
                    }
                    //尝试判断token或port是否发生变化，如果发生变化，相当于直连地址变化了，需要断开mqtt连接后重连，并且更新到Kit中
                    String tunnelToken = intent.getStringExtra("mx_tunnel_token");
                    int tunnelPort = intent.getIntExtra("mx_tunnel_port", -1);
                    if(tunnelPort < 0 || TextUtils.isEmpty(tunnelToken)){
                        return;
                    }
                    // Compared before the setters below overwrite the client's values; the new
                    // values are stored even when unchanged.
                    boolean tunnelUnchanged = TextUtils.equals(tunnelToken, MXMQTTClient.getInstance().getTunnelToken()) && tunnelPort == MXMQTTClient.getInstance().getTunnelPort();
                    MXKit.getInstance().setTunnelPort(tunnelPort);
                    MXKit.getInstance().setProxyToken(tunnelToken);

                    MXMQTTClient.getInstance().setTunnelPort(tunnelPort);
                    MXMQTTClient.getInstance().setTunnelToken(tunnelToken);
                    // With port 8080 and the same token as before this returns; a new token or
                    // port drops a live connection and reconnects on the executor with the updated
                    // tunnel, while a client that is not connected simply keeps the new values.
                    if(tunnelUnchanged){
                        return;
                    }else{
                        singleExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if(MXMQTTClient.getInstance().isConnected()){
                                    try {
                                        // The reconnect runs inside the disconnect success
                                        // callback so it starts only after the old connection is
                                        // closed.
                                        MXMQTTClient.getInstance().disConnect(new MXMQTTClient.MqttCloseListener() {
                                            @Override
                                            public void onSuccess() {
                                                try {
                                                    connectClient(false);
                                                } catch (Exception e) {
                                                    MXLog.log("mxmqttprocess","tunnel change and reconnect error, {}", e);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable throwable) {
                                                MXLog.log("mxmqttprocess","tunnel change and disconnect onFailure, {}", throwable);
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        MXLog.log("mxmqttprocess","tunnel change and disconnect error, {}", e);
                                    }
                                }
                            }
                        });

                    }
                }
            }
        };
    }

    /**
     * Builds the ongoing app notification, creates its channel on Android 8.0 and later, promotes
     * the service to the foreground with it, then cancels the same id.
     */
    private void initNotify() {
        Notification.Builder builder = new Notification.Builder(
                getApplicationContext()).setSmallIcon(R.mipmap.ic_igt)
                .setContentTitle("智慧通用")
                .setContentText("\"智慧通用\"正在运行")
                .setWhen(System.currentTimeMillis()); // 通知产生的时间，会在通知信息里显示
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Notification 在android 8.0上的适配
            String channelId = "gt_channel_push_connect";
            String channelName = "智慧通用";
            builder.setChannelId(channelId);
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(ActionConfig.ACTION_TO_MAIN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Fixed request code 1 with FLAG_UPDATE_CURRENT, so repeated calls update one
        // PendingIntent that opens the main screen action.
        PendingIntent stackBuilderIntent = PendingIntent.getActivity(this,
                1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(stackBuilderIntent);

        Notification notification = builder.build();
        // Lets a tap on the notification dismiss it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        startForeground(channelid, notification);
        manager.cancel(channelid);
    }


}
