/*
 * Runs a foreground Android service that opens a websocket for a meeting transcription or an AI
 * inquiry session, streams microphone audio over it and relays incoming text to event bus keys.
 * onStartCommand first shows the ongoing notification. A background thread then ends and detaches
 * any previous socket, waits briefly, and builds the connection URL and header from the intent
 * extras. Recording starts only after the socket reports success. Network loss, a closed socket,
 * or a caught exception during setup or sending leads to cancelAll, which closes the socket, stops
 * the recorder and clears the static isBool flag that callers share.
 */
package com.gt.record;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.FastClickUtils;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.livedatabuslib.GTEventBus;

import com.lzy.okgo.OkGo;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class GTWebsocketClientService extends Service {
    public static final String EXTRA_MODEL = "extra_model";
    /**
     * Static and public, so callers read and write it across service instances; extracted reads it
     * to decide whether a start keeps running or shuts itself down again.
     */
    public static Boolean isBool = true;
    private static final String TAG = "========WebSocketService";
    public GTWebSocketClient client;
    /**
     * The same id is used for every startForeground call in this file, including both nested
     * services.
     */
    public static final int GRAY_SERVICE_ID = 1001;
    URI uri;
    private Notification notification;
    TelephonyManager mTelephonyManager;
    private MyPhoneStateListener mPhoneStateListener;
    private NotificationManager notificationManager;
    /**
     * Base URL for meeting transcription; initSocketClient appends the id and env query parameters
     * to it.
     */
    private final String baseSocketUrl = "wss://chat.service.example/api/xfyun/sso/ws?";// 开始医讯端socket
    private final static long HEART_BEAT_RATE = 5 * 1000;
    String _idp_session = "";
    /**
     * Base URL for a standard-edition AI inquiry; baseRtAsrWsUrl below is the large-model
     * counterpart, and both get an id and env=doctor_prod appended.
     */
    private final String baseWsUrl = "wss://chat.service.example/api/ai/v7/xfyun/sso/ws?";
    private final String baseRtAsrWsUrl = "wss://chat.service.example/api/ai/v7/xfyun/sso/model-ws?";
    public static final String Model_Large_Model = "large_model";
    public static final String Model_Standard_Edition = "standard_edition";
    // 当前连接对应的模型
    private static String Model_Type = "";
    /**
     * Written in websocketSuccess on the socket's callback thread and read in sendStopMessage,
     * which may run on another thread; volatile makes the latest write visible there.
     */
    private volatile String sessionId;//大模型的sessionId

    public static final String Model_AI_Inquiry_MeetingId = "AI_Inquiry_MeetingId";
    public static final String Model_AppName = "appName";
    /**
     * Returned from onBind so bound components can call getService and reach sendStopMessage,
     * sendMsg or closeConnect directly.
     */
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();


    public class JWebSocketClientBinder extends Binder {
        public GTWebsocketClientService getService() {
            return GTWebsocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // A post to this key removes the foreground state and clears every notification the app
        // has posted, without closing the socket.
        GTEventBus.observeSticky(String.class, "notificationManager_cancelAll;", new Observer<String>() {

            @Override
            public void onChanged(String s) {
                if (notificationManager != null) {
                    stopForeground(GRAY_SERVICE_ID);
                    notificationManager.cancelAll();
                }
            }
        });

        GTEventBus.observeSticky(Boolean.class, "net_change_key", new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                    }
                }

        );
        //TelephonyManager 提供设备上获取通话状态和通话信息的入口
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneStateListener = new MyPhoneStateListener();
        // Registers for call-state changes; onDestroy unregisters the same listener with
        // LISTEN_NONE.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        //获取音频服务
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //请求获取焦点
        mAudioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }


    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        KLog.e("启动新连接=====");
        String appName = "";
        String text = "";
        if (intent != null) {

            if (intent.hasExtra("appName")) {
                appName = intent.getStringExtra("appName");
               if(!TextUtils.isEmpty(appName)){
                   text=appName+"会议进行中";
               }else{
                   text="会议进行中";
               }
            }else{
                text="会议进行中";
            }

        }
        // Runs synchronously, so the notification and foreground state are set before the worker
        // thread starts.
        extracted(intent, text);
        // When FastClickUtils reports a repeated start, the notification is still updated, but the
        // old connection is kept and no new one is opened.
        if (!FastClickUtils.isFastDoubleClick()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (GTWebSocketClient.getInstance() != null) {
                        try {
                            //手动断开，不进入重连
                            if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                                // Sends the end marker as a binary frame before closing, and does
                                // this only while the network is available; otherwise the old
                                // socket is left unclosed.
                                GTWebSocketClient.getInstance().send("{\"end\": true}".getBytes());
                                GTWebSocketClient.getInstance().close();
                            }
                        } catch (Exception e) {
                            cancelAll();
                            KLog.e("======启动新连接 异常=====" + e.getMessage());
                        }
                        // Runs whether or not the close was attempted or threw.
                        GTWebSocketClient.getInstance().setGtWebSocketClients();
                    }
                    try {
                        // Leaves a 500 ms gap between tearing down the old socket and building the
                        // new one; an interrupt only cuts the wait short.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    KLog.e("启动新连接=====··············");
                    initSocketClient(intent);
                }
            }).start();
        }
        // START_STICKY lets the system recreate the service after it is killed; a recreated start
        // may pass a null intent, which keeps the notification but opens no socket.
        return START_STICKY;
    }

    /**
     * Chooses how to go foreground by API level. The first two branches use a blank Notification.
     * From API 26 a titled, low-priority notification is posted on channel "999".
     */
    private void extracted(Intent intent, String text) {
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(GRAY_SERVICE_ID, new Notification());//API版本低于18时，启动前台服务并隐藏Notification
        } else if (Build.VERSION.SDK_INT < 26) {
            //API版本不低于18且低于26时，启动灰色logo前台服务
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            // GrayInnerService enters the foreground with the same id and then stops itself right
            // away.
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            Intent notificationIntent = new Intent(this, GTNotificationBroadcastReceiver.class); // 设置PendingIntent
            notificationIntent.setAction("notification_clicked");
            // The same broadcast is used as both the content intent and the delete intent, so
            // tapping or dismissing the notification sends "notification_clicked" to
            // GTNotificationBroadcastReceiver; FLAG_CANCEL_CURRENT replaces any earlier
            // PendingIntent for it.
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            Notification.Builder builder =
                    new Notification.Builder(getApplicationContext()).setContentIntent(deletePendingIntent)
                            .setChannelId("999")
                            .setAutoCancel(true)//点击后通知自动取消
                            .setSmallIcon(R.mipmap.ic_igt_round).setPriority(-2)
                            .setContentTitle(text)//设置通知标题
                            .setOngoing(true)
                            .setWhen(System.currentTimeMillis());
            // Always true inside this branch, because it is only reached when SDK_INT is 26 or
            // higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A minimum-importance channel with no lights and no badge, hidden on the lock
                // screen; it must exist before a notification on channel "999" can be shown.
                NotificationChannel notificationChannel = new NotificationChannel("999", "CHANNEL_ONE_NAME", NotificationManager.IMPORTANCE_MIN);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId("999");
            }
            builder.setDeleteIntent(deletePendingIntent);

            notification = builder.build();

            // Assigning defaults replaces any defaults the builder set, leaving only the default
            // sound.
            notification.defaults = Notification.DEFAULT_SOUND;

            // isBool is static: cancelAll sets it to false, and each caller that starts a session
            // sets it back to true right after starting the service. While it is false, a start
            // shows the notification and then stops the service and clears all notifications.
            if (isBool) {

                startForeground(GRAY_SERVICE_ID, notification);
            } else {

                startForeground(GRAY_SERVICE_ID, notification);

                if (notificationManager != null) {
                    // stopSelf leads to onDestroy, which also calls closeConnect, once no client
                    // is still bound.
                    GTWebsocketClientService.this.stopSelf();
                    GTWebsocketClientService.this.stopForeground(true);
                    notificationManager.cancelAll();
                }
            }
        }
    }

    /**
     * The extras are checked in a fixed order: meetingId for live transcription, then url for
     * transcoding an uploaded file, then the AI inquiry id. Only the first match is used.
     */
    private void initSocketClient(Intent data) {

        if (data != null) {
            try {
                //实时转写
                if (data.hasExtra("meetingId")) {
                    if (data.hasExtra("_idp_session")) {
                        _idp_session =
                                data.getStringExtra("_idp_session");
                    }
                    // The meeting id is read as an int with 0 as the default. For example, 42
                    // gives the query id=42&env=prod.
                    String id = String.valueOf(data.getIntExtra("meetingId", 0));
                    String url = baseSocketUrl + "id=" + id + "&env=prod";
                    uri = new URI(OkGo.mapSocket(url));

                    Map<String, String> headMap = new HashMap<>();
                    // The header value comes from NetSPUtils storage, not from the _idp_session
                    // extra stored just above.
                    headMap.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                    sharedCode(uri, headMap, Model_Standard_Edition, false);

                    //转码上传文件 该地址是附件会议下载后得到的地址
                } else if (data.hasExtra("url")) {
                    String url = data.getStringExtra("url");
                    if (data.hasExtra("_idp_session")) {
                        _idp_session =
                                data.getStringExtra("_idp_session");
                    }
                    // The url extra is used whole as the endpoint, after passing through
                    // OkGo.mapSocket like the other modes.
                    uri = new URI(OkGo.mapSocket(url));
                    Map<String, String> headMap = new HashMap<>();
                    headMap.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                    sharedCode(uri, headMap, Model_Standard_Edition, false);

                    //AI 续问
                } else if (data.hasExtra(Model_AI_Inquiry_MeetingId)) {
                    String model = null;
                    if (data != null) {
                        model = data.getStringExtra(EXTRA_MODEL);
                    }
                    // A missing or blank model falls back to the standard edition.
                    if (model == null || model.trim().isEmpty()) {
                        // 未传模型时按标准版处理
                        model = Model_Standard_Edition;
                    }
                    Model_Type = model;
                    // Any model other than the two constants opens no connection, although
                    // Model_Type still keeps that value.
                    if (Model_Large_Model.equals(model)) {
                        String url = baseRtAsrWsUrl + "id=" + data.getStringExtra(Model_AI_Inquiry_MeetingId) + "&env=doctor_prod";
                        uri = new URI(OkGo.mapSocket(url));
                        Map<String, String> headMap = new HashMap<>();
                        headMap.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                        sharedCode(uri, headMap, Model_Large_Model, true);
                    } else if (Model_Standard_Edition.equals(model)) {
                        // 标准版
                        String url = baseWsUrl + "id=" + data.getStringExtra(Model_AI_Inquiry_MeetingId) + "&env=doctor_prod";
                        uri = new URI(OkGo.mapSocket(url));
                        Map<String, String> headMap = new HashMap<>();
                        headMap.put("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
                        sharedCode(uri, headMap, Model_Standard_Edition, true);
                    }

                }
            } catch (Exception e) {
                // Any exception here, such as a URISyntaxException from a malformed URL, ends the
                // session through cancelAll.
                cancelAll();
            }
        }
    }

    /**
     * 重复代码处理
     *
     * @param uri
     * @param headMap
     * @param connectUrl
     */
    private void sharedCode(URI uri, Map<String, String> headMap, String connectUrl, boolean isAiInquiry) {
        // The third argument carries a model constant, not a URL; storing it here keeps
        // sendStopMessage in step even for the transcription modes, which initSocketClient does
        // not tag.
        Model_Type = connectUrl;
        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            // The state listener is attached before connectBlocking runs, so callbacks from the
            // first connection attempt reach it.
            GTWebSocketClient.getInstance(uri, headMap, connectUrl, isAiInquiry).setOnWebSocketStateListener(new GTWebSocketClient.OnWebSocketStateListener() {
                @Override
                public void websocketSuccess(String msg) {
                    // The success message is kept as the session id. For the large model,
                    // sendStopMessage adds it to the end message so the server can tell which
                    // connection is ending.
                    sessionId = msg;
                    if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                        // The recorder listener is registered only after a successful connection,
                        // and startRecording follows it, so no audio is captured before the socket
                        // is open.
                        AudioRecordUtils.getInstance().setAudioStatusUpdateListener(new AudioRecordUtils.OnAudioStatusUpdateListener() {
                            @Override
                            public void onAudioByte(byte[] bytes) {
                                try {
                                    if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                                        GTWebSocketClient gtWebSocketClient =
                                                GTWebSocketClient.getInstance(uri);
                                        // Each chunk re-checks the socket; a closed or missing
                                        // instance cancels the whole session instead of buffering
                                        // audio.
                                        if (gtWebSocketClient != null && gtWebSocketClient.isOpen()) {
                                            gtWebSocketClient.send(bytes);
                                        } else {
                                            cancelAll();
                                        }
                                    } else {
                                        cancelAll();
                                    }
                                } catch (Exception e) {
                                    cancelAll();
                                }
                            }

                            @Override
                            public void onAudioFail() {
                            }

                        });
                        AudioRecordUtils.getInstance().startRecording();
                    } else {
                        cancelAll();
                    }
                }

                @Override
                public void websocketMessage(String msg) {
                    // Incoming messages are dropped, and the session is cancelled, when the
                    // network is gone or ActivityStackManager returns no activity.
                    if (!ensureReadyOrCancel()) {
                        return;
                    }
                    GTEventBus.post("record_data", msg);
                }

                @Override
                public void websocketDataMessage(String msg) {
                    if (!ensureReadyOrCancel()) {
                        return;
                    }
                    GTEventBus.post("notify_medical_meeting_message", msg);
                }

                @Override
                public void websocketFail() {
                    KLog.e("==========websocketFail>>>>>");
                }

                @Override
                public void webSocketStatus(ConnectStatus status) {
                    // Status codes posted to "websocket_status": Connecting gives "0", Open "1",
                    // Closed "3" and Error "-1". Any other status keeps the initial "0". The
                    // listeners in this file also post "4" for interruptions.
                    String webSocketStatus = "0";
                    if (status == ConnectStatus.Connecting) {
                        KLog.e("webSocketStatus>>>>0>");
                        webSocketStatus = "0";
                    } else if (status == ConnectStatus.Open) {
                        KLog.e("webSocketStatus>>>>1>");// 已连接
                        webSocketStatus = "1";
                    } else if (status == ConnectStatus.Closed) {
                        KLog.e("webSocketStatus>>>>3>"); // 已关闭
                        webSocketStatus = "3";
                    } else if (status == ConnectStatus.Error) {
                        KLog.e("webSocketStatus>>>>-1>");
                        webSocketStatus = "-1";
                    }
                    GTEventBus.post("websocket_status", webSocketStatus);
                }
            });

            try {
                // Blocks the worker thread started in onStartCommand until the handshake succeeds
                // or fails; an interrupt is only printed.
                GTWebSocketClient.getInstance(uri).connectBlocking();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            KLog.e("cancelall>>>>>");
            cancelAll();
        }
    }

    /**
     * Returns false, after cancelling the session, when the network is unavailable or no activity
     * is on the app's stack; the message callbacks stop processing on false.
     */
    private boolean ensureReadyOrCancel() {
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            cancelAll();
            return false;
        }
        if (ActivityStackManager.getInstance().getActivityForlist() == null) {
            cancelAll();
            return false;
        }
        return true;
    }

    // 发送关闭websocket的消息
    public void sendStopMessage() {
        // 获取当前的 WebSocket 客户端实例
        GTWebSocketClient gtWebSocketClient = GTWebSocketClient.getInstance();

        // For the large model, sends a JSON text frame with end set to true, plus sessionId when
        // one was received. Other models get the fixed bytes {"end": true} as a binary frame.
        // Nothing is sent unless the socket is open.
        if (Model_Large_Model.equals(Model_Type)) {
            JSONObject endObj = new JSONObject();
            endObj.put("end", true);
            // 关闭大模型连接 需要传 sessionId 用于区分是哪个连接
            if (sessionId != null && !sessionId.isEmpty()) {
                endObj.put("sessionId", sessionId);
            }
            if (gtWebSocketClient != null && gtWebSocketClient.isOpen()) {
                KLog.e("========通知断开大模型链接>>>>>" + endObj.toString());
                gtWebSocketClient.send(endObj.toString());
            }
        } else {
            // 关闭普通模式 WebSocket
            if (gtWebSocketClient != null && gtWebSocketClient.isOpen()) {
                KLog.e("========通知断开链接>>>>>{\"end\": true}");
                gtWebSocketClient.send("{\"end\": true}".getBytes());
            }
        }
    }

    /**
     * Uses the client field, not the GTWebSocketClient singleton. Text is sent only while that
     * socket is open, and send errors are printed and ignored.
     */
    public void sendMsg(String msg) {
        if (null != client) {
            if (client != null && client.isOpen()) {
                try {
                    client.send(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // The call listener is removed before the socket is closed, so calls during teardown no
        // longer post status "4".
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        closeConnect();
        super.onDestroy();
    }

    /**
     * 关闭连接
     */
    public void closeConnect() {
        // On every path, finally calls setGtWebSocketClients once more on any remaining instance,
        // even after close() or an exception. Observers receive "3" when there is no instance or
        // when closing throws.
        try {
            // The no-argument getInstance is used to test whether any client exists. The uri-based
            // lookups below then pick the instance tied to the last connection URI.
            GTWebSocketClient gtWebSocketClient = GTWebSocketClient.getInstance();
            if (gtWebSocketClient == null) {
                GTEventBus.post("websocket_status", "3");
                resetClient();
            } else {
                // An open socket is closed; a socket that is not open is detached directly with
                // setGtWebSocketClients.
                if (GTWebSocketClient.getInstance(uri).isOpen()) {
                    GTWebSocketClient.getInstance(uri).close();
                } else {
                    GTWebSocketClient.getInstance(uri).setGtWebSocketClients();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GTEventBus.post("websocket_status", "3");
        } finally {
            resetClient();
        }
    }

    private void resetClient() {
        // A no-op when no client instance exists.
        GTWebSocketClient current = GTWebSocketClient.getInstance();
        if (current != null) {
            current.setGtWebSocketClients();
        }
    }

    private void reconnect() {
        // reconnectBlocking would block the caller, so it runs on a new thread; an interrupt is
        // only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Sets isBool to false until a caller starts the next session, and tells audio observers to cancel. It reports "3", then
     * closes the socket before stopping the recorder.
     */
    public void cancelAll() {
        Log.e("====", "========" + isBool);
        if (isBool)
            isBool = false;
        // The ON_AUDIO_CANCELALL post happens before any closing, so observers hear about the
        // cancel even if closeConnect throws.
        GTEventBus.post("ON_AUDIO_CANCELALL", true);
        GTEventBus.post("websocket_status", "3");
        // closeConnect posts "3" again when there is no client or when closing throws, so
        // observers may get "3" twice from one cancel.
        closeConnect();
        AudioRecordUtils.getInstance().audioRecordStop();

    }

    //监听通话状态
    private class MyPhoneStateListener extends PhoneStateListener {
        /**
         * Only the off-hook state, a call being answered or placed, posts status "4"; idle and
         * ringing are only logged.
         */
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://空闲状态，没有任何活动
                    Log.d(TAG, "**********************监测到挂断电话!!!!*******************");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://摘机状态，至少有个电话活动。
                    GTEventBus.post("websocket_status", "4");
                    Log.d(TAG, "**********************监测到接听电话!!!!************");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d(TAG, "**********************监测到电话呼入!!!!*****");
                    break;
                default:
                    break;
            }
        }

    }

    //监听麦克风音频焦点变化
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a transient loss posts status "4". A lasting loss and regained focus are only
            // logged, and none of these cases changes recording.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    //长时间丢失焦点，当其他应用申请的焦点为 AUDIOFOCUS_GAIN时
                    //会触发此回调事件
                    Log.d(TAG, "**********************麦克风被其他应用占用!!!!*******************");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    //短暂丢失焦点，当其他应用申请AUDIOFOCUS_GAIN_TRANSIENT或AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK时
                    //会触发此回调事件，例如播放短视频，拨打电话等。
                    GTEventBus.post("websocket_status", "4");
                    Log.d(TAG, "**********************麦克风被其他应用短暂占用!!!!*******************");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "**********************麦克风空闲!!!!*******************");
                    break;
                default:
                    break;
            }
        }
    };


    //使用inner方式启动新的service并在其内部灰色保活
    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground with a blank notification under the shared id, then at once
            // removes that state and stops itself.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    public class AuxiliaryService extends Service {

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Goes through the same foreground-then-stop sequence as GrayInnerService on every
            // start command.
            startNotification();
            return super.onStartCommand(intent, flags, startId);
        }

        // 先以空通知启动前台服务，再停止服务并移除前台状态
        private void startNotification() {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopSelf();
            stopForeground(true);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
