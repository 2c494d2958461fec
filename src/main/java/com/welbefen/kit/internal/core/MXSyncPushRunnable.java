/*
 * Runs one start-up pass of the push pipeline on the calling thread. It hands history sync to the
 * global single-thread pool, waits for that task's signal, then starts MQTT and polls the
 * connection status stored in preferences until it settles or a minute passes. It finishes by
 * notifying the caller, or, with no callback, by clearing the push-task flag on MXMQTTStartHelper.
 * The two latches are shared only with the sync runnable.
 */
package com.welbefen.kit.internal.core;

import com.gt.base.utils.APP;
import com.gt.helper.MQTTStartHelper;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.CountDownLatch;

/**
 * Meant for one run per instance: a CountDownLatch cannot be reset, so on a second run mqttSignal
 * would already be zero and nothing would wait.
 */
public class MXSyncPushRunnable implements Runnable {

    /**
     * Counted down by run right after the sync task is queued; handed to that task.
     */
    private CountDownLatch       startSignal = new CountDownLatch(1);
    /**
     * Also handed to the sync task; run blocks on it before touching MQTT.
     */
    private CountDownLatch       mqttSignal  = new CountDownLatch(1);
    private CallBack             callBack;
    /**
     * Start time of the MQTT attempt, the base for the 60-second timeout.
     */
    private long                 startMqttMillis = 0l;


    public MXSyncPushRunnable() {}

    /**
     * With a callback, completion goes to the caller instead of resetting the start flag.
     */
    public MXSyncPushRunnable(CallBack callBack) {
        this.callBack = callBack;

    }

    @Override
    public void run() {
        try {
            MXLog.log("mxmqttprocess", "MXSyncPushRunnable  create sync conversation history message Thread");
            ThreadPoolManager.getGlobalSingleThreadPool().execute(new ConversationHistoryMessageSyncRunnable(startSignal,mqttSignal));
            startSignal.countDown();
            // If this wait is interrupted, the outer catch logs it and MQTT is never started, nor
            // is the callback run.
            mqttSignal.await();
            MXLog.log("mxmqttprocess", "MXSyncPushRunnable start Mqtt connection");

            int lastMqttConnectStatus;
            // Writes CONNECT_ING before starting, so a terminal status left from an earlier run
            // does not end the polling loop at once.
            MXPreferenceEngine.getInstance(ContextProvider.getContext()).saveMqttConnectStatus(Constant.LastMqttStatus.CONNECT_ING);
            MQTTStartHelper.getInstance().startServiceToStartMqtt(APP.INSTANCE);
            // Taken after the start call. The loop keeps going while the elapsed time is at most
            // 60000 ms, so it stops at 60001 ms, roughly 300 polls of 200 ms.
            startMqttMillis = System.currentTimeMillis();
            lastMqttConnectStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
            // Wait until subscribing succeeds or fails, connecting fails, or 60 seconds pass
            while (lastMqttConnectStatus != Constant.LastMqttStatus.SUBSCRIBEED && lastMqttConnectStatus != Constant.LastMqttStatus.SUBSCRIBE_FAIL && lastMqttConnectStatus != Constant.LastMqttStatus.CONNECT_FAIL && ((System.currentTimeMillis() - startMqttMillis) <= 60 * 1000)) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt here is only logged and polling carries on.
                    MXLog.log("mxmqttprocess", "[MXSyncPushRunnable] sleep error {} ", e);
                }
                lastMqttConnectStatus = MXPreferenceEngine.getInstance(ContextProvider.getContext()).getMqttConnectStatus();
            }
            MXLog.log("mxmqttprocess", "!!!!!  MXSyncPushRunnable change psuh Task is complete, and Mqtt Status is {}", lastMqttConnectStatus);
            // Runs the same way whether the status settled or the time ran out.
            if (callBack != null) {
                callBack.onCallback();
            } else {
                MXMQTTStartHelper.getInstance().setPushTastIsStarting(false);
            }
        } catch (InterruptedException e) {
            MXLog.log("mxmqttprocess", "[MXSyncPushRunnable] thread run error {} ", e);
        }
    }


  /**
   * Told once, after the MQTT wait ends.
   */
  public interface  CallBack{
        void onCallback();
  }

}
