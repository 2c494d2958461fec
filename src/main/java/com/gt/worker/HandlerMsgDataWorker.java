/*
 * Drains cached MQTT push messages from the mqtt_message_cache_list table and hands each one to
 * the push receiver. doWork requires a current user and the handleData input flag. handleDBData
 * then calls queryPushMsg again and again: each call reads one row, deletes it by id and passes
 * its content to handlePushMg, until no row is left. The handleIng flag stops a second drain from
 * starting on the same worker instance while one is running.
 */
package com.gt.worker;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.work.GtWorkTaskHelper;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.internal.core.push.cipher.MqttMsgDBManager;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 处理MQTT数据库数据
 */
public class HandlerMsgDataWorker extends Worker {
    public static final String HANDLER_KEY = "handleData";
    /**
     * Set for the length of one drain; a nested call to handleDBData on this instance returns at
     * once.
     */
    private boolean handleIng = false;


    public HandlerMsgDataWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Without a logged-in user the whole handler_msg_task work is cancelled, not just this
        // run.
        if (MXCacheManager.getInstance().getCurrentUser() == null) {
            cancelCurrentTask();
            return Result.failure();
        }
        Data data = getInputData();
        boolean isDoWork = data.getBoolean(HANDLER_KEY,false);
        if (!isDoWork) {
            return Result.failure();
        }
        handleDBData();
        return Result.success();
    }

    private void handleDBData() {
        if (handleIng) return;
        handleIng = true;
        boolean result;
        // Ends only when queryPushMsg finds no row; a row with unusable content still counts as
        // handled, so the loop keeps draining.
        do {
            result = queryPushMsg();
        } while (result);
        handleIng = false;
    }

    private boolean queryPushMsg() {
        // One row per pass; a null cursor or an empty table returns false and ends the caller's
        // loop.
        String sql = "SELECT * FROM mqtt_message_cache_list LIMIT 1";
        Cursor cursor = null;
        try {
            cursor = MqttMsgDBManager.query(ContextProvider.getContext(), sql);
            if (cursor == null) {
                return false;
            }
            if (!cursor.moveToFirst()) {
                return false;
            }
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String msgContent = cursor.getString(cursor.getColumnIndex("msg_content"));
            String customId = cursor.getString(cursor.getColumnIndex("custom_id"));

            // The row is deleted before its content is handled, so each row is passed on at most
            // once, even if handling cancels the task.
            sql = "DELETE FROM mqtt_message_cache_list WHERE id = " + id;
            MXLog.log("mxmqttmsg", "[PD] delete DB result is " + MqttMsgDBManager.execSQL(ContextProvider.getContext(), sql)
                    + ", custom id is " + customId);
            handlePushMg(msgContent, customId);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached after any row was read, whatever the delete or the handling did.
        return true;
    }

    private void handlePushMg(String msgContent, String customId) {
        // Empty or unparsable content cancels the task, but the row is already gone and the
        // caller's loop still goes on.
        if (msgContent == null || "".equals(msgContent)) {
            cancelCurrentTask();
            return;
        }
        JSONObject messageJson;
        try {
            messageJson = JSONObject.parseObject(msgContent);
        } catch (JSONException e) {
            messageJson = null;
        }
        if (null == messageJson) {
            cancelCurrentTask();
            return;
        }
        String type = messageJson.getString("type");
        if (TextUtils.equals(type, "private_message")) {
            messageJson.getJSONObject("data");
        }
        final PushDataReceiver pushDataReceiver = PushDataReceiver.getInstance();
        pushDataReceiver.handleMessage(APP.INSTANCE, messageJson, new PushDataReceiver.PushDataHandleListener() {
            @Override
            public void onFinish() {

            }
        });
    }


    public void cancelCurrentTask() {
        GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
    }


}
