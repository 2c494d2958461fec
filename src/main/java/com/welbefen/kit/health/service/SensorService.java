/*
 * Runs the background pedometer. onCreate gets the SensorManager, builds a receiver for the
 * package's ".finish" action and starts an hourly timer. Each onStartCommand registers either the
 * step counter or the accelerometer and registers the receiver once. onSensorChanged hands each
 * reading to the shared HandleSCData or HandleALMTData instance. The timer uploads the day's
 * stored count and stops the service once the user's install flag is cleared. Outside
 * push-dependent mode, the finish broadcast and stopService kill the process hosting the service.
 */
package com.welbefen.kit.health.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.health.sensor.HandleALMTData;
import com.welbefen.kit.health.sensor.HandleSCData;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;
import com.welbefen.kit.health.utils.StringUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SensorService extends Service implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Static so a new instance can cancel a timer left by an earlier one; within the process at
     * most one such timer exists at a time.
     */
    private static Timer scheduleTimer;
    /**
     * One hour in milliseconds, the upload period.
     */
    private final static int TIME = 3600000;
    /**
     * Sixty seconds in microseconds, the unit of the sensor report latency.
     */
    private final static int MICROSECONDS_IN_ONE_MINUTE = 60000000;
    private BroadcastReceiver receiver;
    /**
     * Repeated onStartCommand calls register the receiver only once, and onDestroy unregisters it
     * only if it was registered, since unregistering an unknown receiver throws.
     */
    private boolean mReceiverTag = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ((context.getPackageName() + ".finish").equals(intent.getAction())) {
                    MXLog.log("pedometer","[SensorService] [BroadcastReceiver]stopSelf!");
                    // The sensor listener is removed before stopSelf so no more readings reach the
                    // handlers while the service shuts down.
                    sensorManager.unregisterListener(SensorService.this);
                    stopSelf();
                    if(!MXKit.getInstance().isPushDependentMode()){
                        android.os.Process.killProcess(getPushServicePid(context,SensorService.class));
                    }
                }
            }
        };
        scheduleUploadStep();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent (sticky restart) skips only the proxy port; sensors and the receiver are
        // still registered.
        if(intent != null){
            // -1 marks a missing proxy_port extra and leaves the proxy setting as it was.
            int proxyPort = intent.getIntExtra("proxy_port", -1);
            if (proxyPort != -1) {
                MXKit.getInstance().setProxyPort(proxyPort);
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDateName = DateUtils.getCurDateTime(formatter);
        //监听传感器
        if (Build.VERSION.SDK_INT < 19) {
            Sensor accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_UI);
        } else if (isSupportStepCountSensor(this)) {
            // 获取传感器类型来获得运动传感器
            Sensor mDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            //SENSOR_DELAY_NORMAL --->200,000 microsecond
            //SENSOR_DELAY_UI    --->66,667 microsecond
            sensorManager.registerListener(this, mDetectorSensor, SensorManager.SENSOR_DELAY_NORMAL, 5 * MICROSECONDS_IN_ONE_MINUTE);
        } else {
            Sensor accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_UI);
        }
        registReceiver();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 监听变化
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a running total in values[0]; the accelerometer reports x, y
        // and z in values[0] to values[2].
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_STEP_COUNTER) {
            HandleSCData.getInstance().judgeStep(event.values[0], this);
        } else if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            HandleALMTData.getInstance().judgeStep(values, this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 循环定时器，每次间隔一个小时
     */
    private void scheduleUploadStep() {
        if (scheduleTimer != null) {
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
        scheduleTimer = new Timer();
        // Delay 0 runs the first upload and install check at once, then every hour on the Timer's
        // own thread, not the main thread.
        scheduleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                upLoadStep();
                checkAppInstall();
            }
        }, 0, TIME);
    }

    /**
     * 上传数据
     */
    private void upLoadStep() {
        MXCurrentUser currentUser = MXAPI.getInstance(SensorService.this).currentUser();
        if (currentUser == null) {
            return;
        }
        int currentUserID = currentUser.getId();
        String currentUserName = currentUser.getLoginName();
        SpUtils spUtils = new SpUtils(this);
        String str = spUtils.getString("health_sp_today_step" + currentUserID, StringUtils.getDefaultVal());
        String[] a = StringUtils.handleSpValue(str);
        // The stored entry is "date,steps"; an entry with a date other than today was not updated
        // today, so nothing is sent.
        if(!TextUtils.equals(a[0],DateUtils.getcurrentDay())){
            MXLog.log("pedometer", "not today");
            return;
        }
        MXLog.log("pedometer",
                "Start upLoad steps to server,step count is " + a[1] + ",currentUserID is [" + currentUserID + "]----loginName is [" + currentUserName + "]");
        if(TextUtils.equals(a[0],DateUtils.getcurrentDay())) {
            ArrayList<NameValuePair> mParams = new ArrayList<NameValuePair>();
            // The step count is sent as the last path segment; the parameter list is empty and the
            // request is marked silent.
            String requestUrl = "/api/app/running_man/step/" + a[1];
            MXHttpRequestInfo requestInfo = new MXHttpRequestInfo();
            requestInfo.setMethod("POST");
            requestInfo.setRequestUrl(requestUrl);
            requestInfo.setParams(mParams);
            requestInfo.setHeaders(null);
            requestInfo.setFileUrls(null);
            requestInfo.setSilent(true);
            MXAPI.getInstance(SensorService.this).invokeRequest(requestInfo, new MXRequestCallBack(SensorService.this) {

                @Override
                public void onSuccess(String response) {
                    MXLog.log("pedometer", " upLoad success [" + currentUserName + "]");
                }

                @Override
                public void onFailure(MXError error) {
                    MXLog.log("pedometer", " upLoad failure");
                }
            });
        }
    }


    /**
     * 判断当前手机支不支持计步器传感器
     */
    private boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // Support means only that a step counter sensor exists.
        if (countSensor != null) {
            return true;
        }
        return false;
    }

    private void checkAppInstall() {
        int currentUserID = 0;
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(SensorService.this).currentUser();
        if (mxCurrentUser != null) {
            currentUserID = mxCurrentUser.getId();
        }
        SpUtils spUtils = new SpUtils(this);
        boolean isInstall = spUtils.getBoolean("health_install" + currentUserID, false);
        // A cleared flag stops the service from the timer thread; onDestroy then cancels the
        // timer, so no more uploads run.
        if (!isInstall) {
            MXLog.log("pedometer","=====[checkAppInstall]=====running_man is unInstall====================");
            stopSelf();
        } else {
            MXLog.log("pedometer","=====[checkAppInstall]=====running_man is install====================");
        }
    }

    private void registReceiver() {
        if (!mReceiverTag) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(getPackageName() + ".finish");
            // The permission argument limits the broadcasters: only senders holding the permission
            // MXKit returns can deliver the finish action.
            registerReceiver(receiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
            mReceiverTag = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDateName = DateUtils.getCurDateTime(formatter);
        MXLog.log("pedometer","time:====" + curDateName + "========SensorService [onDestroy] ");
        // Sensor listener, receiver and timer are each released here, the receiver only if the
        // flag says it was registered.
        sensorManager.unregisterListener(this);
        unregisterReceiver();
        if (scheduleTimer != null) {
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
    }

    private void unregisterReceiver() {
        if (mReceiverTag) {
            mReceiverTag = false;
            unregisterReceiver(receiver);
        }
    }

    /**
     * Finds the pid by scanning running services for one whose package is this app's and whose
     * class name equals that of cla. Returns -1 for a null context, no ActivityManager or no
     * match.
     */
    private static int getPushServicePid(Context context, Class<SensorService> cla) {
        if (context == null) {
            return -1;
        }

        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
            if (serviceList != null && !serviceList.isEmpty()) {
                for (ActivityManager.RunningServiceInfo rs : serviceList) {
                    ComponentName componentName = rs.service;
                    if (componentName != null) {
                        String packageName = componentName.getPackageName();
                        if (packageName.equals(context.getPackageName())) {
                            if (cla.getName().equals(componentName.getClassName())) {
                                return rs.pid;
                            }
                        }
                    }
                }
            }
        }
        return -1;

    }

    /**
     * Stops the service only by killing the process that hosts it, and only outside push-dependent
     * mode when a pid above 0 is found; it calls neither stopService nor stopSelf.
     */
    public synchronized static void stopService(Context context) {
        MXLog.log("pedometer","[SensorService] [BroadcastReceiver]stopSelf!");
        if (!MXKit.getInstance().isPushDependentMode()) {
            int pid = getPushServicePid(context, SensorService.class);
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            }
        }
    }

}
