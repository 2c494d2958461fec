/*
 * Starts and completes the push task from intents. The static helpers build a start, forced-start,
 * typed-start or complete intent and send it. IntentService then passes each one, one at a time,
 * to handleIntent on its worker thread. A start intent calls MXMQTTStartHelper.startPushTask with
 * a type and a force flag, and a complete intent clears its starting flag. Intents are ignored
 * while no user is cached.
 */
package com.welbefen.kit.internal.core;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.utils.logutils.MXLog;

public class PushToolService extends IntentService {

    NotificationCompat.Builder builder;
    NotificationManagerCompat  mNotificationManager;
    RemoteViews                notifyView;



    private Notification       notification;
    private int                channelid            = 1112;

    /**
     * Intent extra keys; the three START keys are read only when START_PUSH_TASK is true.
     */
    public static final String START_PUSH_TASK_BY_TYPE = "start_push_task_by_type";
    public static final String START_PUSH_TASK = "start_push_task";
    public static final String FORCE_START_PUSH_TASK = "force_start_push_task";
    public static final String COMPLETE_PUSH_TASK = "complete_push_task";
    private UserAccount currentUser;

    /**
     * Static synchronized: the class lock covers only building and sending the intent, not the
     * work it triggers.
     */
    public static synchronized void startServiceToStartTaskByType(Context context, String taskType) {
        final Intent intent = new Intent(context, PushToolService.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra(START_PUSH_TASK, true);
        intent.putExtra(START_PUSH_TASK_BY_TYPE, taskType);
        startSevice(context, intent);
    }

    private static void startSevice(Context context, Intent intent) {
        context.startService(intent);
    }



    /**
     * Without a type, handleIntent falls back to push_process_launch_task.
     */
    public static synchronized void startServiceToStartTask(Context context) {
        final Intent intent = new Intent(context, PushToolService.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra(START_PUSH_TASK, true);
        startSevice(context, intent);
    }

    /**
     * Adds FORCE_START_PUSH_TASK, which reaches startPushTask as its force argument.
     */
    public static synchronized void startServiceToForceStartTask(Context context) {
        final Intent intent = new Intent(context, PushToolService.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra(START_PUSH_TASK, true);
        intent.putExtra(FORCE_START_PUSH_TASK, true);
        startSevice(context, intent);
    }

    /**
     * Carries no START_PUSH_TASK, so handleIntent takes the completion branch.
     */
    public static synchronized void startServiceToCompleteTask(Context context) {
        final Intent intent = new Intent(context, PushToolService.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra(COMPLETE_PUSH_TASK, true);
        startSevice(context, intent);
    }


    public PushToolService() {
        // The name given to super is used for IntentService's worker thread.
        super("PushToolService");

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Runs on IntentService's worker thread. The service stops itself once every queued intent
        // has been handled.
        handleIntent(intent);

    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent intent) {
        // Read again for every intent, so a logout between intents makes the later ones no-ops.
        currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            return;
        }
        MXLog.log("mxmqttprocess", "[PushToolService] [onStartCommand]  start");
        if (intent != null) {
            boolean isStartProcess = intent.getBooleanExtra(START_PUSH_TASK, false);
            if (isStartProcess) {
                boolean forceProcess = intent.getBooleanExtra(FORCE_START_PUSH_TASK, false);
                String processType = intent.getStringExtra(START_PUSH_TASK_BY_TYPE);
                // Both null and the empty string select the default type.
                if (TextUtils.isEmpty(processType)) {
                    processType = "push_process_launch_task";
                }
                MXLog.log("mxmqttprocess", "[PushToolService] [onStartCommand]  start Thread to start push task, type is " + processType);
                MXMQTTStartHelper.getInstance().startPushTask(processType, forceProcess);
            } else {
                // The variable is reused here for the completion flag; START_PUSH_TASK takes
                // priority if both are set.
                isStartProcess = intent.getBooleanExtra(COMPLETE_PUSH_TASK, false);
                if (isStartProcess) {
                    MXMQTTStartHelper.getInstance().setPushTastIsStarting(false);
                }
            }
        } else {
            MXLog.log("mxmqttprocess", "[PushToolService] [onStartCommand]  intent == null \uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f");
        }
        MXLog.log("mxmqttprocess", "[PushToolService] [onStartCommand]  end");
    }


    private void stopService() {
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MXLog.log("mxmqttprocess", "[PushToolService] [onDestroy] ");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
