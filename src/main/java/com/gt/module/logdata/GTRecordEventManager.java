/*
 * Builds one JSON log event per Builder.call() and appends it as a line to a log file. A single
 * per-process instance keeps a shared ConcurrentHashMap of default fields (time, client, user,
 * company, device, app and network data). Each call clears and refills that map, adds the
 * builder's source, opType, userName and extra params on top, serializes it, and queues the append
 * on one background thread. call() holds the instance monitor across reset, fill and serialization
 * so two events don't mix fields, while the static lock guards the file write itself.
 */
package com.gt.module.logdata;

import android.content.Context;
import android.text.TextUtils;

import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.library.net.utils.FileUtils;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.module.logdata.utils.NetworkUtil;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.net.JsonUtil;
import com.gt.xutil.net.NetworkUtils;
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
 * 日志事件统计
 */

public class GTRecordEventManager {

    /**
     * Created lazily by instance(); the first caller's context fixes logPath and the device data
     * for the rest of the process.
     */
    private static GTRecordEventManager recordEventManager;
    /**
     * Taken around each file append on the writer thread; being public and static, other code
     * holding it also excludes those appends.
     */
    public static final Lock lock = new ReentrantLock();
    private Context context;
    /**
     * Holds the fields of the event being built; cleared and refilled on every call, so nothing in
     * it is meant to outlive one event.
     */
    private ConcurrentHashMap<String, Object> defaultEventHashMap;
    private String logPath;
    /**
     * Created on first write; a single thread runs queued appends in submission order, so lines
     * land in the order call() produced them.
     */
    private ExecutorService exectutors;

    private GTRecordEventManager(Context context) {
        init(context);
    }

    /**
     * Double-checked creation: once the instance exists, the context passed by later callers is
     * ignored.
     */
    public static final GTRecordEventManager instance(Context context) {
        if (recordEventManager == null) {
            synchronized (GTRecordEventManager.class) {

                if (recordEventManager == null) {
                    // Keeps the application context rather than the caller's, so a process-long
                    // singleton does not retain an activity or other short-lived context.
                    recordEventManager = new GTRecordEventManager(context.getApplicationContext());
                }
            }
        }
        return recordEventManager;
    }

    private void init(Context context) {
        this.context = context;
        // Chosen once at construction; toggling test mode later does not move the log file.
        if (BuildConfigLocal.getInstance().isTest()) { // 用于测试
            logPath = FileUtils.getTestLogPath();
        } else {
            logPath = FileUtils.getLogPath(context);
        }

        defaultEventHashMap = new ConcurrentHashMap<String, Object>();
        // 初始化数据
        initCommonHashMapData(defaultEventHashMap);
        initMobileHashMapData(defaultEventHashMap);
    }

    /**
     * 初始化公共数据
     */
    private void initCommonHashMapData(ConcurrentHashMap<String, Object> defaultEventHashMap) {
        //3、eventTime 事件触发时间
        String currentyyyymmdd = DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get());
        String currenthhmmssSSS = DateUtils.date2String(new Date(), DateUtils.HHmmssSSS2.get());
        //格林威治时间
        String GTMTime = DateUtils.getCurrentTimeZone();
        // Joins date, "T", time and the zone text with "GMT" and ":" removed, so a zone string of
        // GMT+08:00 contributes +0800 to the end of eventTime.
        String eventT = currentyyyymmdd + "T" + currenthhmmssSSS + GTMTime.replace("GMT", "").replace(":", "");
        defaultEventHashMap.put("eventTime", eventT);

        //6、fromType 事件来源类型: 1、行政（Admin）; 5、命令助手统计
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            defaultEventHashMap.put("fromType", 5);
        } else {
            defaultEventHashMap.put("fromType", 1);
        }
        defaultEventHashMap.put("fromSource", 0);
        defaultEventHashMap.put("logType", "data");

        //9、version 版本 定义格式 1.0.0
        defaultEventHashMap.put("version", "1.0.1");//初始化默认版本号
        defaultEventHashMap.put("clientId", ClientConfig.getClientId());
        //12、userName 登陆名称
        defaultEventHashMap.put("userName", NetSPUtils.getInstance().getString("LOGIN_USER_NAME_KEY", ""));
        //14、companyId 企业companyId
        String companyCode = (String) MMKVUtils.decode("switchSecondCompany", "");
        // An empty switchSecondCompany falls back to currentCompanyCode.
        if (TextUtils.isEmpty(companyCode)) {
            companyCode = (String) MMKVUtils.decode("currentCompanyCode", "");
        }
        // ConcurrentHashMap rejects null values, so a null company code is stored as an empty
        // string instead of throwing.
        defaultEventHashMap.put("companyId", companyCode == null ? "" : companyCode);
    }

    /**
     * 初始化手机数据
     */
    private void initMobileHashMapData(ConcurrentHashMap<String, Object> defaultEventHashMap) {
//        17 deviceId : 设备id
        defaultEventHashMap.put("deviceId", DeviceInfoUtil.getImei());
        defaultEventHashMap.put("deviceName", DeviceInfoUtil.getDeviceName());
//        1.4 deviceType : 设备型号branduName model
        defaultEventHashMap.put("deviceType", DeviceInfoUtil.getDeviceName() + " " + DeviceUtils.getDeviceModel());
//        2.1 appVersion : 应用程序版本名称
        defaultEventHashMap.put("appVersion", AppUtils.getAppVersionName());
//        2.2 appVersionCode : 应用程序的版本码
        defaultEventHashMap.put("appVersionCode", AppUtils.getAppVersionCode());
//        2.3 osVersion : 操作系统版本
        defaultEventHashMap.put("osVersion", DeviceUtils.getSDKVersionName());
//        2.5 netType : 联网类型
        defaultEventHashMap.put("netType", NetworkUtils.getNetTypeInt());
        // IP is added only when non-null, again because the map cannot hold null; when absent the
        // key is simply missing from the JSON.
        if (context != null && NetworkUtil.getIPAddress(context) != null) {
            defaultEventHashMap.put("IP", NetworkUtil.getIPAddress(context));
        }
        //15、eventId 事件ID
        defaultEventHashMap.put("eventId", java.util.UUID.randomUUID().toString());
        //accessFrom 来源
        defaultEventHashMap.put("accessFrom", "APP");
    }

    /**
     * 添加详细参数
     */
    private void addRecordParams(ConcurrentHashMap<String, Object> hashMapParam) {
        if (null == hashMapParam) {
            return;
        }
        // Applied after the defaults and builder fields, so any key here (for example eventTime or
        // source) overwrites the value set earlier for this event.
        defaultEventHashMap.putAll(hashMapParam);
    }

    /**
     * 添加操作源
     *
     * @param source 操作模块
     */
    private void addRecordSource(String source) {
        // Null or empty input leaves the map untouched, so no "source" key appears unless the
        // caller sets one.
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
        // A non-empty name replaces the stored login name read during init; an empty one keeps it.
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
        // Clearing before refilling removes keys such as source, opType and extra params from the
        // previous event, which the init methods never set again; eventTime and eventId are
        // regenerated here.
        if (defaultEventHashMap == null) {
            defaultEventHashMap = new ConcurrentHashMap<String, Object>();
        } else {
            defaultEventHashMap.clear();
        }
        // 初始化数据
        initCommonHashMapData(defaultEventHashMap);
        initMobileHashMapData(defaultEventHashMap);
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
        // Serialized on the calling thread while call() still holds the monitor, so the queued
        // line is a fixed snapshot unaffected by the next reset.
        String myjson = JsonUtil.toJson(defaultEventHashMap);
        if (myjson == null) {
            return;
        }

        // CRLF terminates each record, giving one JSON object per line in the file.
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
                    // The final true appends rather than overwrites; any exception is caught and
                    // the lock is still released in finally.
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
         * Each stays null until set; the add methods skip null or empty values, leaving the
         * defaults in place.
         */
        private String source;
        public String opType;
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
         * Order matters: reset first, then single fields, then the param map last so its keys win,
         * then the write.
         */
        public GTRecordEventManager call() {
            synchronized (GTRecordEventManager.this) {
                //重置 filter to reset
                reSetParams();
                addRecordSource(source);
                addRecordOpType(opType);
                addRecordUserName(userName);
                addRecordParams(hashMapParam);
                //写文件
                writeContentToFile();
                return recordEventManager;
            }
        }
    }

}
