/*
 * Detects an unstable push connection from how quickly connection-lost events follow each other. A
 * loss more than 5 seconds after the previous one resets the counter, and a faster one increments
 * it. When the counter reaches 50, the call returns true and the count restarts, unless a
 * "create_push_task" work task is running. The shared instance comes from getInstance, and
 * clientId and topics are only written to the log.
 */
package com.welbefen.kit.internal.core.push;

import android.content.Context;
import android.text.TextUtils;

import com.gt.base.work.GtWorkTaskHelper;
import com.welbefen.kit.utils.logutils.MXLog;

public class PushErrorDetector {

	private static final int CONNECT_LOST_TIME_MAX = 50;
	private static final long CONNECT_LOST_TIME_THRESHOLD = (long)5000;
	private static PushErrorDetector instance;

	private static Object lock = new Object();
	private String clientId;

	private long lastConnectLostTimes;
	private int connectLostTimes = 0;

	private String topics[] = null;

	public static PushErrorDetector getInstance(){
		synchronized (lock) {
			if (instance == null)
				instance = new PushErrorDetector();
		}
		return instance;
	}

	public void setClientId(String clientId){
		this.clientId = clientId;
	}

	public void setTopics(String[] topics){
		this.topics = topics;
	}

	public boolean onPushConnectLost(Context context) {

		long currentTime = System.currentTimeMillis();

		// The very first loss only records its time, because there is no interval to measure yet.
		if (this.lastConnectLostTimes == 0) {
			this.lastConnectLostTimes = currentTime;
			return false;
		}
		MXLog.log("mxpush","[PushErrorDetector] [onPushConnectLost]  interval is {}",(currentTime - this.lastConnectLostTimes));
		// Example: losses at 10000 and 16000 are 6000 ms apart, which is over the 5000 ms
		// threshold, so the counter resets.
		if (currentTime - this.lastConnectLostTimes > CONNECT_LOST_TIME_THRESHOLD) {
			MXLog.log("mxpush","[PushErrorDetector] [onPushConnectLost] normal interval ");
			this.connectLostTimes = 0;
			this.lastConnectLostTimes = currentTime;
			return false;
		}

		this.lastConnectLostTimes = currentTime;
		this.connectLostTimes++;

		MXLog.log("mxpush","[PushErrorDetector] [onPushConnectLost] connectLostTimes{}  and pid is {}",connectLostTimes,android.os.Process.myPid());
		MXLog.log("mxpush","[PushErrorDetector] [onPushConnectLost] context is {}",context);

		// After the first recorded loss, 50 more losses each under 5 seconds apart are needed
		// before the code gets past this check.
		if (this.connectLostTimes < CONNECT_LOST_TIME_MAX) {
			return false;
		}

        MXLog.log("mxpush","[PushErrorDetector] [onPushConnectLost] kickOutUser!! ");
		if (this.topics != null && this.topics.length > 0) {
			String topic = this.topics[0];
			// Only the first 7 characters of the first topic are logged.
			if (!TextUtils.isEmpty(topic) && topic.length() > 7) {
				MXLog.log("mxpush", "[PushErrorDetector] [onPushConnectLost]  topic is {} ", topic.substring(0, 7));
			}
		}
        MXLog.log("mxpush","[PC] [onPushConnectLost]  clientId is {} ",clientId);

		// While a push-creation task is running, the burst is discarded and false is returned, so
		// no restart is signalled.
		if(GtWorkTaskHelper.getInstance().isTaskRunning("create_push_task")){
			this.connectLostTimes = 0;
			this.lastConnectLostTimes = currentTime;
			return false;
		}

		MXLog.log("mxdebug","短时间内大量不稳定链接...");

		// The counter resets before true is returned, so another 50 rapid losses are needed before
		// the next true.
		this.connectLostTimes = 0;
		this.lastConnectLostTimes = currentTime;

		return true;
	}

}
