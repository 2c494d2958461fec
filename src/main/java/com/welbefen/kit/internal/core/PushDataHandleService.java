/*
 * Drains a database-backed queue of cached MQTT messages. A start intent flagged handleData queues
 * one drain on a single background thread. That drain takes one row at a time, deletes it, parses
 * its JSON and passes it to PushDataReceiver, then stops the service once the table is empty. A
 * start intent flagged clearCache, or having no current user at creation, stops the service
 * instead.
 */
package com.welbefen.kit.internal.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.internal.core.push.cipher.MqttMsgDBManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushDataHandleService extends Service {


    /**
     * Single thread, so drains queued from separate start commands run one after another, never
     * together.
     */
    private Executor singleExecutor      = Executors.newSingleThreadExecutor();
    /**
     * Set inside the background task, not when the task is queued.
     */
    private boolean  handleIng           = false;
    private UserAccount currentUser;

    public PushDataHandleService() {

    }


    /**
     * Sends an intent carrying clearCache, which handleIntent answers by stopping the service.
     */
    public static void startService(Context context, boolean clearCache) {
        final Intent intent = new Intent(context, PushDataHandleService.class);
        intent.putExtra("clearCache", true);
        context.startService(intent);
    }

    /**
     * FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach the app even when it is in the stopped
     * state.
     */
    public static void startServiceHandleData(Context context) {
        final Intent intent = new Intent(context, PushDataHandleService.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("handleData", true);
        context.startService(intent);
    }


    @Override
    public void onCreate() {
        MXLog.i("PushDataHandleService", "onCreate");
        // The user is read once per service instance; handleIntent later refuses to drain when it
        // is null.
        currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            stopService();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleIntent(Intent intent, int startId) {
        MXLog.i("PushDataHandleService", "handleIntent");
        boolean clearCache = intent.getBooleanExtra("clearCache", false);
        boolean handleData = intent.getBooleanExtra("handleData", false);
        // clearCache is checked first, so an intent carrying both flags only stops the service.
        if (clearCache) {
            stopService();
        } else if (handleData && currentUser != null) {
            handleDBData();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        MXLog.i("PushDataHandleService", "onStartCommand");
        handleIntent(intent, startId);
        // If the process dies after this returns, the system restarts the service and delivers the
        // same intent again.
        return Service.START_REDELIVER_INTENT;
    }


    @Override
    public void onDestroy() {
        ((ExecutorService) singleExecutor).shutdown();
    }

    private void stopService() {
        stopSelf();
    }

    private void handleDBData() {
        // Skips queueing while a drain is running. Two calls made before the task starts can both
        // queue, but the second then finds an empty table.
        if (handleIng){
            return;
        }
        singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleIng = true;
                boolean hasMsg = queryPushMsg();
                // Ends on the first false. Three cached rows give true, true, true, then false, so
                // four queries run.
                while (hasMsg){
                    hasMsg = queryPushMsg();
                }
                handleIng = false;
                // Requested after every drain, even when the table was already empty.
                stopService();
            }
        });
    }


    /**
     * Returns false only when the query yields no cursor or no row. A read row counts as true
     * whatever handling does with it, so the drain moves on to the next row.
     */
    private boolean queryPushMsg(){
        Cursor cursor = null;
        try {
            cursor = MqttMsgDBManager.query(ContextProvider.getContext(),
                    "SELECT * FROM mqtt_message_cache_list LIMIT 1");
            if (cursor == null) {
                return false;
            }
            if (!cursor.moveToFirst()) {
                return false;
            }
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String msgContent = cursor.getString(cursor.getColumnIndex("msg_content"));
            String customId = cursor.getString(cursor.getColumnIndex("custom_id"));
            // The row is deleted before it is handled, so content that fails to parse is not read
            // again on the next pass.
            String deleteSQL = "DELETE FROM mqtt_message_cache_list WHERE id = " + id;
            MXLog.log("mxmqttmsg", "[PD] delete DB result is " + MqttMsgDBManager.execSQL(ContextProvider.getContext(), deleteSQL) + ", custom id is "+customId);
            handlePushMg(msgContent, customId);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }


    private void handlePushMg(String jsonData,String customID){
        // A null or empty payload is logged and asks the service to stop.
        if (jsonData != null && !"".equals(jsonData)) {
            JSONObject jsonObject;
            try {
                // A parse failure is turned into null, so both cases take the same path below.
                jsonObject = JSONObject.parseObject(jsonData);
            } catch (RuntimeException e) {
                jsonObject = null;
            }
            if (jsonObject == null) {
                MXLog.log("mxpush", "[PD] jsonData parse json is null");
                MXLog.log("mxmessage", "[push]  PushDataHandleService receive  error jsonData!!!");
                MXLog.log("mxmqttmsg", "[PD] jsonData parse json is null, custom id is "+customID);
                stopService();
                return;
            }
            String type = jsonObject.getString("type");
            MXLog.log("mxpush", "[PD] receive msg type {}",type);
            MXLog.log("mxmessage", "[PD] PushDataHandleService receive msg type {}",type);
            MXLog.log("mxmqttmsg", "[PD] PushDataHandleService receive msg type is "+type+", custom id is "+customID);
            if(TextUtils.equals(type,"private_message")){
                JSONObject message = jsonObject.getJSONObject("data");
                MXLog.log("mxmqttmsg", "[PD] PushDataHandleService receive conversation msg type is private_message, message_id is "+message.getIntValue("id")+", message sqe is "+message.getIntValue("seq")+", custom id is "+customID);
            }
            // The listener does nothing; the drain reads the next row once handleMessage returns.
            PushDataReceiver.getInstance().handleMessage(PushDataHandleService.this, jsonObject, new PushDataReceiver.PushDataHandleListener() {
                @Override
                public void onFinish() {

                }
            });
        } else {
            MXLog.log("mxpush", "[PD] string jsonData is null");
            MXLog.log("mxmessage", "[push]  PushDataHandleService receive  error jsonData!!");
            MXLog.log("mxmqttmsg", "[PD] string jsonData is null, custom id is "+customID);
            stopService();
        }
    }

}
