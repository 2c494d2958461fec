/*
 * Schedules one-time WorkManager work and keeps a map from tag to the latest request built by
 * enqueue. Only enqueue records into that map, so obserTaskInfo, cancelWorkTask and isTaskRunning
 * find only tags that went through enqueue. Work started with enqueueUniqueWork is never recorded
 * there. Each operation fetches WorkManager through getWorkManager, and when that yields null the
 * operation quietly does nothing. The instance is a single shared object, and of its methods only
 * isTaskRunning is synchronized.
 */
package com.gt.base.work;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GtWorkTaskHelper {
    public String TAG = "GtWorkTaskHelper";

    /**
     * Keyed by tag, and enqueuing a tag again replaces the earlier request, so lookups see only
     * the newest request id. Entries leave the map only through removeHashMap or cancelWorkTask.
     */
    private HashMap<String, OneTimeWorkRequest> requestHashMap = new HashMap<>();

    private GtWorkTaskHelper() {
    }

    public HashMap<String, OneTimeWorkRequest> getRequestHashMap() {
        return requestHashMap;
    }

    public void removeHashMap(String tagStr) {
        if (requestHashMap.containsKey(tagStr)) {
            requestHashMap.remove(tagStr);
        }
    }

    /**
     * Returns the one instance held in Holer. The JVM creates it when Holer is first loaded, which
     * happens on the first call.
     */
    public final static GtWorkTaskHelper getInstance() {
        return Holer.instance;
    }

    /**
     * @param tag     并发用这个
     */
    public GtWorkTaskHelper enqueue(Context context, String tag, OneTimeWorkRequest.Builder builder) {
        // keepResultsForAtLeast(0) lets WorkManager prune finished work soon after it ends, so
        // later lookups by id or tag may find nothing. Adding the tag is what lets
        // cancelAllWorkByTag and getWorkInfosByTag match this request.
        OneTimeWorkRequest request = builder
                .keepResultsForAtLeast(0, TimeUnit.SECONDS)
                .addTag(tag)
                .build();

        KLog.d(TAG, "create task tag is>>>>" + tag + ">>>>id is>>" + request.getId());
        // The request is stored before WorkManager is fetched, so the map can hold a request that
        // was never enqueued if WorkManager is unavailable.
        requestHashMap.put(tag, request);
        WorkManager workManager = getWorkManager();
        if (workManager != null) {
            workManager.enqueue(request);
        }
        return this;
    }

    /**
     * @param tag  队列用这个
     */
    public GtWorkTaskHelper enqueueUniqueWork(Context context, String tag, Class<? extends ListenableWorker> clazz, Data data) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(clazz)
                .setInputData(data)
                .addTag(tag)
                .build();
        KLog.d(TAG, "create task tag is>>>>" + tag + ">>>>id is>>" + request.getId());
        WorkManager workManager = getWorkManager();
        if (workManager != null) {
            // With ExistingWorkPolicy.KEEP, a new request whose name is already pending or running
            // is dropped. Work under one tag therefore runs one at a time instead of piling up.
            workManager.enqueueUniqueWork(tag,
                    ExistingWorkPolicy.KEEP, request);

        }
        return this;
    }


    public void obserTaskInfo(String tagStr, LifecycleOwner lifecycleOwner, Observer<WorkInfo> observer) {
        if (requestHashMap.isEmpty()) return;
        OneTimeWorkRequest taskRequest = requestHashMap.get(tagStr);
        if (taskRequest != null) {
            KLog.d(TAG, "observer task tag is =" + tagStr + ">>>observer task id is=" + taskRequest.getId());
            WorkManager workManager = getWorkManager();
            if (workManager != null) {
                // Observes by the id of the latest mapped request, and the LiveData stops
                // delivering when lifecycleOwner is destroyed.
                workManager.getWorkInfoByIdLiveData(taskRequest.getId()).observe(lifecycleOwner, observer);
            }
        }
    }

    public void cancelWorkTask(String tagStr) {
        if (requestHashMap.isEmpty()) return;
        OneTimeWorkRequest taskRequest = requestHashMap.get(tagStr);
        if (taskRequest != null) {
            KLog.d(TAG, "cancel task tag is =" + tagStr + ">>>cancel task id is=" + taskRequest.getId());
            WorkManager workManager = getWorkManager();
            if (workManager != null) {
                // Cancels by tag rather than by id, so any work carrying the tag is cancelled,
                // including unique work enqueued under the same tag.
                workManager.cancelAllWorkByTag(tagStr);
            }
            requestHashMap.remove(tagStr);
        }
    }

    public WorkManager getWorkManager() {
        WorkManager workManager = null;
        try {
            // WorkManager.getInstance throws when WorkManager has not been initialized. That case
            // is caught here and turned into a null return.
            workManager = WorkManager.getInstance(APP.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("GtWorkTaskHelper", "WorkManager is not init");
        }
        return workManager;
    }

    public void cancleAllWorkTask() {
        WorkManager workManager = getWorkManager();
        if (workManager != null) {
            // Cancels all of the app's work, but requestHashMap is left untouched.
            workManager.cancelAllWork();
        }
    }

    /**
     * 判断某个task 任务是否在运行
     */
    synchronized public boolean isTaskRunning(String tagStr) {
        // Returns true only for a tag recorded by enqueue. future.get() blocks the calling thread
        // until WorkManager answers, and any failure, including a WorkManager that was never
        // initialized, is caught below and yields false.
        boolean isRunningWork = false;
        if (requestHashMap.isEmpty()) return isRunningWork;
        OneTimeWorkRequest taskRequest = requestHashMap.get(tagStr);
        if (taskRequest != null) {
            KLog.d(TAG, "cancel task tag is =" + tagStr + ">>>cancel task id is=" + taskRequest.getId());
            try {
                ListenableFuture<List<WorkInfo>> workInfosByTag = WorkManager.getInstance(APP.INSTANCE)
                        .getWorkInfosByTag(tagStr);
                if (workInfosByTag != null) {
                    List<WorkInfo> workInfos = workInfosByTag.get();
                    if (workInfos != null && workInfos.size() > 0) {

                        for (int i = 0; i < workInfos.size(); i++) {
                            WorkInfo workInfo = workInfos.get(i);
                            // ENQUEUED counts as running too, while BLOCKED does not. The loop
                            // stops at the first match. If nothing matches, the result is false.
                            isRunningWork = workInfo.getState() == WorkInfo.State.RUNNING | workInfo.getState() == WorkInfo.State.ENQUEUED;
                            if (isRunningWork) {
                                KLog.d(TAG, "is running true " + tagStr + ">>> task id is=" + taskRequest.getId());
                                break;
                            }
                        }


                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(TAG, "cancel is exception==" + e.getMessage());
            }

        }
        return isRunningWork;
    }


    private static class Holer {
        public final static GtWorkTaskHelper instance = new GtWorkTaskHelper();
    }
}
