/*
 * Writes one JSON data event per Builder.call() as a line appended to the log file, using the same
 * reset, fill, serialize and queue flow as GTRecordEventManager but with its own singleton, map,
 * executor and static lock. Its defaults add a platform field and omit fromType, fromSource,
 * clientId, companyId, deviceName, netType and accessFrom. The builder's source, opType, userName
 * and extra params are layered over those defaults before serialization.
 */
package com.gt.module.logdata;

import android.content.Context;
import android.text.TextUtils;

import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.library.net.utils.FileUtils;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.module.logdata.utils.NetworkUtil;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.net.JsonUtil;
import com.gt.xutil.system.DeviceUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 数据服务
 */

public class NewGTRecordDataEventManager {

    /**
     * Created lazily by instance(); the first caller's context decides logPath and the cached
     * device data for the process.
     */
    private static NewGTRecordDataEventManager recordDataEventManager;
    /**
     * Separate from GTRecordEventManager.lock, so appends from the two managers are not excluded
     * from each other by this lock.
     */
    public static final Lock lock = new ReentrantLock();
    private Context context;
    /**
     * Rebuilt on every call; only the fields of the current event live here.
     */
    private ConcurrentHashMap<String, Object> defaultEventHashMap;
    private String logPath;
    /**
     * Created lazily on first write; its single thread keeps appends in submission order.
     */
    private ExecutorService exectutors;

    private NewGTRecordDataEventManager(Context context) {
        newInit(context);
    }

    public static final NewGTRecordDataEventManager instance(Context context) {
        if (recordDataEventManager == null) {
            synchronized (NewGTRecordDataEventManager.class) {

                if (recordDataEventManager == null) {
                    // Stores the application context so the long-lived singleton never keeps an
                    // activity alive.
                    recordDataEventManager = new NewGTRecordDataEventManager(context.getApplicationContext());
                }
            }
        }
        return recordDataEventManager;
    }

    private void newInit(Context context) {
        this.context = context;
        // Fixed at construction; later changes to test mode don't move the file.
        if (BuildConfigLocal.getInstance().isTest()) { // 用于测试
            logPath = FileUtils.getTestLogPath();
        } else {
            logPath = FileUtils.getLogPath(context);
        }

        defaultEventHashMap = new ConcurrentHashMap<String, Object>();
        // 初始化数据
        newInitCommonHashMapData(defaultEventHashMap);
    }

    /**
     * 初始化公共数据
     */
    private void newInitCommonHashMapData(ConcurrentHashMap<String, Object> defaultEventHashMap) {
        defaultEventHashMap.put("version", "1.0.1");
        defaultEventHashMap.put("logType", "data");
        defaultEventHashMap.put("platform", "Android");
        // A new UUID on each reset, so every written event carries its own id.
        defaultEventHashMap.put("eventId", java.util.UUID.randomUUID().toString());
        String currentyyyymmdd = DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get());
        String currenthhmmssSSS = DateUtils.date2String(new Date(), DateUtils.HHmmssSSS2.get());
        String GTMTime = DateUtils.getCurrentTimeZone();
        // For a zone string like GMT+08:00 the suffix becomes +0800, appended directly after the
        // time part.
        String eventT = currentyyyymmdd + "T" + currenthhmmssSSS + GTMTime.replace("GMT", "").replace(":", "");
        defaultEventHashMap.put("eventTime", eventT);
        defaultEventHashMap.put("userName", NetSPUtils.getInstance().getString("LOGIN_USER_NAME_KEY", ""));
        defaultEventHashMap.put("deviceId", DeviceInfoUtil.getImei());
        defaultEventHashMap.put("deviceType", DeviceInfoUtil.getDeviceName() + " " + DeviceUtils.getDeviceModel());
        defaultEventHashMap.put("appVersion", AppUtils.getAppVersionName());
        defaultEventHashMap.put("appVersionCode", AppUtils.getAppVersionCode());
        defaultEventHashMap.put("osVersion", DeviceUtils.getSDKVersionName());
        // Skipped when the address is null, since a ConcurrentHashMap value cannot be null.
        if (context != null && NetworkUtil.getIPAddress(context) != null) {
            defaultEventHashMap.put("IP", NetworkUtil.getIPAddress(context));
        }

    }


    /**
     * 添加详细参数
     */
    private void addRecordParams(ConcurrentHashMap<String, Object> hashMapParam) {
        if (null == hashMapParam) {
            return;
        }
        // Runs after source, opType and userName, so a key in this map replaces any value set
        // before it.
        defaultEventHashMap.putAll(hashMapParam);
    }

    /**
     * 添加操作源
     *
     * @param source 操作模块
     */
    private void addRecordSource(String source) {
        // Null or empty values are ignored and no "source" key is written.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        if (defaultEventHashMap != null) {
            defaultEventHashMap.put("source", source);
        }
    }

    /**
     * 添加操作类型
     */
    private void addRecordOpType(String opType) {
        if (TextUtils.isEmpty(opType)) {
            return;
        }
        if (defaultEventHashMap != null) {
            defaultEventHashMap.put("opType", opType);
        }
    }

    /**
     * 添加账号登录名称
     */
    private void addRecordUserName(String userName) {
        // Only a non-empty name overrides the login name loaded during init.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        if (defaultEventHashMap != null) {
            defaultEventHashMap.put("userName", userName);
        }
    }

    /**
     * 重置参数
     */
    public void reSetParams() {
        // Clearing drops the previous event's source, opType and extra keys before the defaults
        // are written again.
        if (defaultEventHashMap == null) {
            defaultEventHashMap = new ConcurrentHashMap<String, Object>();
        } else {
            defaultEventHashMap.clear();
        }
        // 初始化数据
        newInitCommonHashMapData(defaultEventHashMap);
    }

    /**
     * 调用链 获取Builder实例,注意Builder本身也是支持泛型化的
     */
    public Builder getBuild() {
        return new Builder();
    }

    /**
     * 写内容至文件
     */
    private void writeContentToFile() {
        if (defaultEventHashMap == null) {
            return;
        }
        // Serialized while call() holds the monitor, so the later background append uses this
        // snapshot and not the reused map.
        String myjson = JsonUtil.toJson(defaultEventHashMap);
        if (myjson == null) {
            return;
        }

        // Each event ends with CRLF, one JSON object per line.
        myjson += "\r\n";
        final String myjsons = myjson;

        if (exectutors == null) {
            exectutors = Executors.newSingleThreadExecutor();
        }
        exectutors.execute(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                try {
                    // Appends to logPath; exceptions are swallowed and the finally block always
                    // releases the lock.
                    FileUtils.write(new File(logPath), myjsons, Charset.defaultCharset(), true);
                } catch (Exception e) {
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * Builder 内部类,用于调用链参数存储
     *
     * @param <T>
     */
    public final class Builder<T> {

        /**
         * Left null unless set; null or empty values fall back to the defaults.
         */
        private String source;
        private String opType;
        private String userName;
        private ConcurrentHashMap<String, Object> hashMapParam;

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setOpType(String opType) {
            this.opType = opType;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder sethashMapParam(ConcurrentHashMap<String, Object> hashMapParam) {
            this.hashMapParam = hashMapParam;
            return this;
        }

        /**
         * Resets, layers builder values with the param map last, then queues the write, all under
         * the instance monitor so concurrent calls don't interleave fields.
         */
        public NewGTRecordDataEventManager call() {
            synchronized (NewGTRecordDataEventManager.this) {
                //重置 filter to reset
                reSetParams();
                addRecordSource(source);
                addRecordOpType(opType);
                addRecordUserName(userName);
                addRecordParams(hashMapParam);
                //写文件
                writeContentToFile();
            }
            // Returned after the monitor is released; it is the shared singleton, not a per-event
            // object.
            return recordDataEventManager;
        }
    }

}
