/*
 * Keeps a TCP link to a debug server while the service lives: onCreate starts a thread that
 * connects, starts a ReadServerThread and schedules a heartbeat on the Handler created with the
 * service. The heartbeat sends a command every 4000 ms and, when sendMsg reports failure, drops
 * the reader and socket and connects again. The destroyed flag, guarded by the service's lock,
 * stops a connect that finishes after onDestroy from installing a new socket.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.UnknownHostException;

public class WifiDebugService extends Service {
	private static final String Tag="app3c";

	public static String SERVER_HOST = "192.168.40.127";
	public static int SERVER_PORT = 3333;

	private WeakReference<Socket> wSocket;
	private ReadServerThread readServerThread;
	private Handler mHandle = new Handler();
	private static final int HEART_BEAT_RATE = 4000;
	private long sendTime = 0L;
	private boolean destroyed = false;

	private Runnable mHeartBeatRunnable = new Runnable() {
		@Override
		public void run() {
			if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {

				MXLog.w(Tag, "socket心跳发送.....");
				// sendMsg returns true once the write is handed to a thread, so only a missing,
				// closed or output-shut socket triggers a reconnect. The return skips the repost
				// because the new connection schedules its own heartbeat.
				boolean isSuccess = sendMsg("{\"command\":4}");// 发送心跳命令，如果发送失败，就重新初始化一个socket
				if (!isSuccess) {
					MXLog.w(Tag, "心跳断开.....");
					mHandle.removeCallbacks(mHeartBeatRunnable);
					readServerThread.release();
					releaseLastSocket(wSocket);
					MXLog.w(Tag, "socket重新连接.....");
					new InitSocketThread().start();
					return;
				}
			}
			mHandle.postDelayed(this, HEART_BEAT_RATE);
		}
	};


	@Override
	public void onCreate() {
		super.onCreate();
		MXLog.w(Tag, "服务启动.....");
		new InitSocketThread().start();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private boolean sendMsg(final String msg) {
		if (null == wSocket || wSocket.get() == null) {
			return false;
		}
		final Socket client = wSocket.get();
		if (client.isClosed() || client.isOutputShutdown()) {
			return false;
		}
		// The write runs on its own thread so the heartbeat does not block on the network; a
		// failed write is only logged.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OutputStream os = client.getOutputStream();
					os.write((msg + "\r\n").getBytes());
					os.flush();
					MXLog.w(Tag, "msg:" + msg + "    send complete");
				} catch (IOException e) {
					MXLog.e("mx_app_warning", e);
					MXLog.w(Tag, "msg:" + msg + "    send fail");
				}
			}
		}).start();
		sendTime = System.currentTimeMillis();
		return true;
	}

	private void releaseLastSocket(WeakReference<Socket> mSocket) {
		try {
			if (null != mSocket) {
				Socket clientSocket = mSocket.get();
				if (clientSocket != null && !clientSocket.isClosed()) {
					clientSocket.close();
				}
			}
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	private void initSocket() {
		try {
			MXLog.w(Tag, "初始化socket.....");
			// Connecting blocks, which is why this runs on InitSocketThread. Host and port are
			// read from the static fields at each attempt, and a failed attempt is only logged,
			// with no heartbeat scheduled.
			Socket socket = new Socket(SERVER_HOST, SERVER_PORT);
			synchronized (this) {
				if (destroyed) {
					socket.close();
					return;
				}
				MXLog.w(Tag, "socket已连接.....");
				this.wSocket = new WeakReference<Socket>(socket);
				readServerThread = new ReadServerThread(socket);
				readServerThread.start();
				MXLog.w(Tag, "读取线程开启.....");
				// 初始化成功后，就准备发送心跳包
				mHandle.postDelayed(mHeartBeatRunnable, HEART_BEAT_RATE);
			}
		} catch (UnknownHostException e) {
			MXLog.e("mx_app_warning", e);
			MXLog.w(Tag, "远程连接失败，没找到远程服务器......");
		} catch (IOException e) {
			MXLog.w(Tag, "IO异常......");
			MXLog.e("mx_app_warning", e);
		}
	}

	class InitSocketThread extends Thread {
		@Override
		public void run() {
			super.run();
			initSocket();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MXLog.w(Tag, "服务关闭.....");
		// Set first and under the lock, so an initSocket still connecting closes its socket
		// instead of starting a reader and heartbeat after teardown.
		synchronized (this) {
			destroyed = true;
		}
		mHandle.removeCallbacks(mHeartBeatRunnable);
		if (readServerThread != null) {
			readServerThread.release();
		}
		releaseLastSocket(wSocket);
	}
}
