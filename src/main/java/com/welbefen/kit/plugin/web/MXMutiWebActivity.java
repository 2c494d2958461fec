/*
 * Runs a web page as its own Android task that stays alive in the background instead of closing.
 * onCreate sets the task's title and icon from the intent, listens for a broadcast that brings
 * back the task of the matching class, and optionally routes the WebView through a local proxy.
 * finish only moves the task to the back and brings forward the task whose base activity is the
 * client tab screen. onDestroy broadcasts a clear request and ends the whole process.
 */
package com.welbefen.kit.plugin.web;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.proxy.WebViewProxy;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class MXMutiWebActivity extends MXWebActivity {

    /**
     * Registered in onCreate and unregistered in onDestroy; the receiver holds a reference to this
     * activity.
     */
    private BroadcastReceiver receiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTaskDes();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String classname = intent.getStringExtra("classname");
                // Every instance receives the broadcast, so only the one whose local class name
                // equals the classname extra reacts.
                if (!MXMutiWebActivity.this.getLocalClassName().equals(classname)) {
                    return;
                }
                recovery(MXMutiWebActivity.this, classname);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MXConstants.BroadcastAction.MXKIT_MOVE_TASK_FORGROUND);
        // Only senders holding the app signature permission can deliver this broadcast to the
        // receiver.
        registerReceiver(receiver, intentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
        if (MXKit.getInstance().getKitConfiguration().isVpnEnable(this)) {
            // Points the WebView at a proxy on the loopback address using the tunnel port stored
            // in preferences.
            WebViewProxy.setProxyKitKat(this, "127.0.0.1", MXPreferenceEngine.getInstance(getApplicationContext()).getTunnelHttpPort());
        }
        UserAccount currentUser = getIntent().getParcelableExtra("intent_current_user");
        // The cached current user is replaced only when the intent carries one; otherwise the
        // cached value is left as it was.
        if (currentUser != null) {
            MXCacheManager.getInstance().setCurrentUser(currentUser);
        }
    }

    private void initTaskDes() {
        String title = getIntent().getStringExtra("name");
        String avatar = getIntent().getStringExtra("avatar");
        Bitmap bitmap = null;
        // With no avatar the bitmap stays null and the task description shows no custom icon.
        if (!TextUtils.isEmpty(avatar)) {
            byte[] avatarByte = Base64.decode(avatar, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(avatarByte, 0, avatarByte.length);
        }

        // TaskDescription exists only from API 21, so older devices keep the default task title
        // and icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(title, bitmap, getResources().getColor(R.color.colorPrimary));
            setTaskDescription(description);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is removed before finishTask, because finishTask ends the process.
        unregisterReceiver(receiver);
        finishTask();
    }

    @Override
    public void finish() {
        // super.finish is never called, so the activity is not destroyed here; it only goes into
        // the background.
        moveTaskToBack(true);
        backToMainTask();
    }

    private void backToMainTask() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Inspects at most 50 running tasks; if none of them matches, no task is moved and the
        // call does nothing more.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
        for (int i = 0; i < list.size(); i++) {
            if (getPackageName().equals(list.get(i).topActivity.getPackageName())) {
                String currentClassName = list.get(i).baseActivity.getClassName();
                MXLog.e("MXMutiWebActivity", "moveTaskToFront currentClassName>>>" + currentClassName);
                // Matches on the base activity of the task, so any task rooted at a class whose
                // name contains ClientTabActivity is brought forward.
                if (currentClassName.contains("ClientTabActivity")) {
                    am.moveTaskToFront(list.get(i).id, 1);
                    MXLog.e("MXMutiWebActivity", "moveTaskToFront>>>" + list.get(i).topActivity.getClassName());
                    return;
                }
            }

        }
    }

    private void recovery(Context context, String classname) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
        for (int i = 0; i < list.size(); i++) {
            if (context.getPackageName().equals(list.get(i).topActivity.getPackageName())) {
                String currentClassName = list.get(i).topActivity.getClassName();
                MXLog.e("MXMutiWebActivity", "moveTaskToFront currentClassName>>>" + currentClassName);
                // Here the match is on the top activity's full class name and must equal the
                // classname taken from the broadcast.
                if (currentClassName.equals(classname)) {
                    am.moveTaskToFront(list.get(i).id, 1);
                    MXLog.e("MXMutiWebActivity", "moveTaskToFront>>>" + list.get(i).topActivity.getClassName());
                    return;
                }
            }

        }
    }

    private void finishTask() {
        Intent intent = new Intent();
        intent.setAction(MXConstants.BroadcastAction.MXKIT_MOVE_TASK_CLEAR);
        intent.putExtra("classname", this.getLocalClassName());
        // Tells other components which class's task to clear; only receivers holding the signature
        // permission get it.
        sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
        finishAndRemoveTask();
        // Ends the whole process, so any other component that runs in it stops as well.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Returns null on any failure, including an unreachable URL, a non-image body, or Android's
     * NetworkOnMainThreadException when called on the main thread.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL imgUrl = new URL(url);
            URLConnection con = imgUrl.openConnection();
            int length = ((HttpURLConnection) con).getContentLength();
            con.connect();
            InputStream is = con.getInputStream();
            // length is -1 when the server sends no Content-Length
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
