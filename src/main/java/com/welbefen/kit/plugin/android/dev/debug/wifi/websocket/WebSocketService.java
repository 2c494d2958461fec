/*
 * Keeps a WebSocket to the debug server at Constant.SERVER_HOST and Constant.SERVER_PORT alive,
 * shows a draggable overlay while connected, and launches apps once a sync finishes. onCreate
 * starts a thread that builds the client; onStartCommand installs the WFSyncListener that the
 * client's callbacks find through WFSyncManager. mHeartBeatRunnable runs on mHandle: every 10 s it
 * sends {"command":4} and rebuilds the client when sending fails, until too many consecutive
 * failures end the loop. Server messages that the client rebroadcasts locally return through
 * MessageBackReceiver to WFDebugDataHelper. The overlay is added on the main thread when the
 * connection opens, and removed on close, connect error or destroy.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi.websocket;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFDebugDataHelper;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFStatusInfoListener;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncListener;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncManager;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WifiDebugActivity;
import com.welbefen.kit.plugin.android.dev.debug.wifi.socket.Constant;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;

public class WebSocketService extends Service {

    private static final String Tag = "app3c";

    /**
     * In milliseconds; this is both the heartbeat delay and the minimum gap since the last send
     * before another heartbeat goes out.
     */
    private static final int HEART_BEAT_RATE = 10 * 1000;//心跳包发送间隔

    /**
     * Compared with <=, so consecutive failures 1 through 20 each start a reconnect, and the 21st
     * stops the loop.
     */
    private static final int CONNECT_FAIL_MAX_COUNT = 20;//连接失败最大次数


    /**
     * Created with the service, whose lifecycle runs on the main thread, so the heartbeat also
     * runs there.
     */
    private Handler mHandle = new Handler();

    /**
     * Set by sendMsg for every message, including logs, so any recent send postpones the next
     * heartbeat.
     */
    private long sendTime = 0L;

    /**
     * Read by sendMsg and releaseLastSocket; if the referent is gone, sendMsg returns false and
     * the heartbeat counts it as a failure.
     */
    private WeakReference<WFDebugWebSocketClient> mWeakClient;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmParams;
    private LinearLayout mFloatLayout;
    private TextView mFloatView;

    private IntentFilter mIntentFilter;
    private LocalBroadcastManager mLocalBroadcastManager;
    private MessageBackReceiver mReciver;

    /**
     * Set true in onConnect and false in onClosed and onConnectError of the listener below.
     */
    public static boolean WebSocketRunning = false;

    /**
     * While true, tapping the overlay does not start WifiDebugActivity.
     */
    public static boolean wifiActivityShow = false;


    private WFSyncListener wfSyncListener;

    /**
     * Counts consecutive heartbeat failures; a successful send resets it to 0.
     */
    private int failCount = 0;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MXLog.w(Tag, "服务启动.....");
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("服务启动.....");
        }
        // initClient runs off the main thread, but the heartbeat it schedules goes to mHandle on
        // the main thread.
        new InitSocketThread().start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command builds a new listener and replaces the one in WFSyncManager; the
        // client looks it up when a callback fires, so events that come before this line reach
        // whatever listener was registered earlier.
        wfSyncListener = new WFSyncListener() {
            @Override
            public void startSync(int syncType) {

            }

            @Override
            public void onProgress(int progress, String msg) {

            }

            @Override
            public void onConnect() {
                WebSocketRunning = true;
                WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
                if (wfStatusInfoListener != null) {
                    wfStatusInfoListener.connected();
                }
                // Client callbacks arrive off the main thread, and window views must be added on
                // the main thread, so the overlay setup is posted to the main looper.
                new Handler(WebSocketService.this.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        initWindowView();
                    }
                });
            }

            @Override
            public void onSyncComplete(String appName) {
                Activity loadingActivity = WFSyncManager.getInstance().getLoadingActivity();
                if (loadingActivity != null) {
                    loadingActivity.finish();
                }
                // Runs after the loading activity is finished, so the launched app is not left
                // under it.
                startPluginApp(appName);
            }

            @Override
            public void onSyncError() {

            }

            @Override
            public void onClosed() {
                WebSocketRunning = false;
                WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
                if (wfStatusInfoListener != null) {
                    wfStatusInfoListener.disconnect();
                }
                new Handler(WebSocketService.this.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay may never have been created, or may already have been
                        // removed by an earlier close.
                        if (mFloatLayout != null && mFloatLayout.isAttachedToWindow()) {
                            mWindowManager.removeView(mFloatLayout);
                        }
                    }
                });

            }

            @Override
            public void sendLog(String log) {
                // Going through sendMsg also moves sendTime forward, which delays the next
                // heartbeat.
                sendMsg(log);
            }

            @Override
            public void onConnectError() {
                WebSocketRunning = false;
                WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
                if (wfStatusInfoListener != null) {
                    wfStatusInfoListener.reconnect();
                }
                new Handler(WebSocketService.this.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mFloatLayout != null && mFloatLayout.isAttachedToWindow()) {
                            mWindowManager.removeView(mFloatLayout);
                        }
                    }
                });
            }
        };
        WFSyncManager.getInstance().setWfSyncListener(wfSyncListener);


        return super.onStartCommand(intent, flags, startId);
    }

    // 启动应用
    private void startPluginApp(String appName) {
        // An empty type only shows an error toast, "APICloud" is refused with a toast, "html5"
        // opens the web debug activity, and any other type is ignored without a message.
        String appType = AppcenterUtils.getDebugAppType(this, appName);

        MXLog.w(Tag, "启动应用：应用类型：" + appType + "...");
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("启动应用：应用类型：" + appType + "...");
        }
        if (TextUtils.isEmpty(appType)) {
            ToastUtils.toast("类型不合法", ToastUtils.ToastType.ERROR);
            return;
        }
        if ("APICloud".equals(appType)) {
            AppcenterUtils.getWebAppDebugRoot();

            ToastUtils.toast("因APICloud有应用克隆的风险，故暂不支持APICloud调试", ToastUtils.ToastType.ERROR);
            return;
        } else if ("html5".equals(appType)) {
            handleHtml5Debug(appName);
        }
    }

    private void handleHtml5Debug(String appName) {

        Intent intent = new Intent(this, MXWebActivity.class);

        String appRoot = AppcenterUtils.getWebAppDebugRoot();

        AppPluginConfig appPluginConfig = AppcenterUtils.getDebugAppPluginConfig(this, appName);

        String startPage = appPluginConfig.getLaunchUrl();

        if (TextUtils.isEmpty(startPage)) {
            startPage = "index.html";
        }

        intent.putExtra("debug", true);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL",
                "file://" + appRoot + appName + File.separator + "www" + File.separator + startPage);
        intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", appPluginConfig);

        MXLog.w(Tag, "开始启动应用...");
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("开始启动" + appName + "应用");
        }
        // Needed because the activity is started from a Service context, not from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private Runnable mHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // When any message went out less than 10 s ago, nothing is sent and the run only
            // reschedules itself below.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                MXLog.w(Tag, "WebSocket心跳发送.....");
                WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
                if (wfStatusInfoListener != null) {
                    wfStatusInfoListener.printLog("WebSocket心跳发送.....");
                }
                // True only means the client was open and a send thread was started; an exception
                // in that thread is only logged and does not count as a failure.
                boolean isSuccess = sendMsg("{\"command\":4}");

                if (isSuccess == false) {
                    if (wfStatusInfoListener != null) {
                        wfStatusInfoListener.reconnect();
                    }
                    failCount++;

                    //说明网络断开
                    MXLog.w(Tag, "心跳断开.....");
                    if (wfStatusInfoListener != null) {
                        wfStatusInfoListener.printLog("心跳断开.....");
                    }

                    //取消心跳循环 -》关闭并释放之前连接的客户端资源 --》开启重连机制
                    mHandle.removeCallbacks(mHeartBeatRunnable);
                    releaseLastSocket(mWeakClient);
                    MXLog.w(Tag, "WebSocket重新连接.....");
                    if (wfStatusInfoListener != null) {
                        wfStatusInfoListener.printLog("WebSocket重新连接.....");
                    }
                    if (failCount <= CONNECT_FAIL_MAX_COUNT) {
                        // The return skips the reschedule below; if host or port is unset when
                        // initClient runs, no heartbeat is posted and the loop ends.
                        new InitSocketThread().start();
                        return;
                    }
                } else {
                    failCount = 0;
                }
            }

            // Reached only after the 21st consecutive failure; onConnectError clears
            // WebSocketRunning and removes the overlay, and the loop is not posted again.
            if (failCount > CONNECT_FAIL_MAX_COUNT) {
                WFSyncListener wfSyncListener = WFSyncManager.getInstance().getWfSyncListener();
                if (wfSyncListener != null) {
                    wfSyncListener.onConnectError();
                }
                mHandle.removeCallbacks(mHeartBeatRunnable);
                releaseLastSocket(mWeakClient);
            } else {
                mHandle.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    /**
     * 发送消息
     *
     * @param msg 消息内容
     * @return 客户端未关闭时返回true
     */
    private boolean sendMsg(String msg) {
        // Returns false when no client exists yet, when the weak reference has been cleared, or
        // when the client is closed.
        if (null != mWeakClient && mWeakClient.get() != null) {
            WFDebugWebSocketClient client = mWeakClient.get();
            if (!client.isClosed()) {
                final WFDebugWebSocketClient finalClient = client;
                // Each send runs on its own thread, so the heartbeat on the main thread never
                // blocks on the socket.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            finalClient.send(msg);
                            MXLog.w(Tag, "msg:" + msg + " 发送完成.....");
                            WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
                            if (wfStatusInfoListener != null) {
                                wfStatusInfoListener.printLog("msg:" + msg + " 发送完成.....");
                            }
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                    }
                }).start();
                // Records when the send thread was started, not when the send finished.
                sendTime = System.currentTimeMillis();
                return true;
            } else {
                MXLog.w(Tag, "client is closed   " + client.isClosed() + "  ...");
                WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
                if (wfStatusInfoListener != null) {
                    wfStatusInfoListener.printLog("client is closed ？   " + client.isClosed() + "  ...");
                }
            }
        }
        return false;
    }


    private void initClient() {
        try {
            MXLog.w(Tag, "开始初始化WebSocketClient...");
            WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
            if (wfStatusInfoListener != null) {
                wfStatusInfoListener.printLog("开始初始化WebSocketClient...");
            }

            // With an empty host or a zero port, nothing is created, no heartbeat is posted and no
            // error is reported.
            if (!TextUtils.isEmpty(Constant.SERVER_HOST) && Constant.SERVER_PORT != 0) {
                WFDebugWebSocketClient client = new WFDebugWebSocketClient(URI.create("ws://" + Constant.SERVER_HOST + ":" + Constant.SERVER_PORT));
                // On the first call the manager is still null here; the second setter call below
                // supplies it once it has been obtained.
                client.setmLocalBroadcastManager(mLocalBroadcastManager);
                // connect() returns at once and opens the socket on the library's own thread;
                // success is reported later through onOpen.
                client.connect();
                mWeakClient = new WeakReference<>(client);


                mIntentFilter = new IntentFilter();
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
                mIntentFilter.addAction("mx_debug_message_action");


                // On reconnects the existing receiver is unregistered before it is registered
                // again, so it stays registered only once.
                if (mReciver == null) {
                    mReciver = new MessageBackReceiver();
                    mLocalBroadcastManager.registerReceiver(mReciver, mIntentFilter);
                } else {
                    mLocalBroadcastManager.unregisterReceiver(mReciver);
                    mLocalBroadcastManager.registerReceiver(mReciver, mIntentFilter);
                }

                client.setmLocalBroadcastManager(mLocalBroadcastManager);

                //开始心跳
                mHandle.postDelayed(mHeartBeatRunnable, HEART_BEAT_RATE);
            }

        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            MXLog.w(Tag, "初始化WebSocketClient失败...");
            WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
            if (wfStatusInfoListener != null) {
                wfStatusInfoListener.printLog("初始化WebSocketClient失败...");
            }
            WFSyncListener wfSyncListener = WFSyncManager.getInstance().getWfSyncListener();
            if (wfSyncListener != null) {
                wfSyncListener.onConnectError();
            }
        }
    }

    private void releaseLastSocket(WeakReference<WFDebugWebSocketClient> mSocket) {
        try {
            if (null != mSocket) {
                WFDebugWebSocketClient client = mSocket.get();
                if (client != null) {
                    if (!client.isClosed())
                        client.close();
                }
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MXLog.w(Tag, "服务关闭.....");
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("服务关闭.....");
        }
        //销毁时关闭wifisocket连接
        mHandle.removeCallbacks(mHeartBeatRunnable);
        // The heartbeat is cancelled first, so it cannot start a reconnect after the socket is
        // closed.
        releaseLastSocket(mWeakClient);
        // The catch covers the case where initClient never got the manager or registered the
        // receiver.
        try {
            mLocalBroadcastManager.unregisterReceiver(mReciver);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        if (null != mFloatLayout && mFloatLayout.isAttachedToWindow()) {
            mWindowManager.removeView(mFloatLayout);
        }
    }

    //初始化全局悬浮窗
    private void initWindowView() {
        wmParams = new WindowManager.LayoutParams();

        mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);

        // From Android O onward overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_TOAST.
        wmParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_TOAST;
        wmParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input goes to the windows behind it and touches outside the
        // overlay pass through.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        wmParams.gravity = Gravity.TOP | Gravity.LEFT;

        wmParams.x = 0;
        wmParams.y = 152;

        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mFloatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.mx_wifi_debug_window_view, null);
        mWindowManager.addView(mFloatLayout, wmParams);

        mFloatView = (TextView) mFloatLayout.findViewById(R.id.mx_wifi_alert_window);

        // Measuring with UNSPECIFIED fills in mFloatView's measured size before layout, which the
        // drag math below needs.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // isClick becomes true once the pointer moves. Returning false on DOWN, and on an UP with
        // no move, lets the view's own handling fire onClick; after a drag the UP is consumed, so
        // no click fires.
        mFloatView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isClick = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isClick = true;
                        // Centres the view under the finger, so a raw x of 400 with a width of 200
                        // gives x = 300; y is shifted up by a further 75 px.
                        int dx = (int) event.getRawX() - mFloatView.getMeasuredWidth()/2;
                        int dy = (int) event.getRawY() - mFloatView.getMeasuredHeight()/2 - 75;
                        wmParams.x = dx;
                        wmParams.y = dy;
                        //刷新
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                        break;
                }

                return isClick;
            }
        });

        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wifiActivityShow == false) {
                    Intent intent = new Intent(WebSocketService.this, WifiDebugActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WebSocketService.this.startActivity(intent);
                }
            }
        });

    }

    /**
     * Shared between successive touch events of the overlay's listener.
     */
    boolean isClick = false;

    /**
     * Registered with LocalBroadcastManager by initClient, so it only receives the local
     * broadcasts that WFDebugWebSocketClient sends.
     */
    class MessageBackReceiver extends BroadcastReceiver {

        public MessageBackReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("mx_debug_message_action", intent.getAction())) {
                String message = intent.getStringExtra("message");

                WFDebugDataHelper.getInstance().handleBackMessage(WebSocketService.this, message);
            }
        }
    }

    /**
     * Lets initClient run off the main thread, both from onCreate and from each heartbeat
     * reconnect.
     */
    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            initClient();
        }
    }


}
