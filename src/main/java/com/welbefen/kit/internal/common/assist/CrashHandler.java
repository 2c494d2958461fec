package com.welbefen.kit.internal.common.assist;

import android.content.Context;
import android.os.Build;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records uncaught exceptions: each crash is logged and written, with the app version and device,
 * to a file in the kit's crash log folder (crash_log under the app's files folder when the kit
 * has none), then handed on to the handler that was installed before, which ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();

	private Context context;

	private Thread.UncaughtExceptionHandler previousHandler;

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Installs this handler; calling it again keeps the handler found the first time.
	 */
	public synchronized void init(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			previousHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			MXLog.e("mx_app_crash", ex);
			saveCrashLog(thread, ex);
		} catch (Throwable ignored) {
			// Recording must never hide the original crash.
		}
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * Writes crash_yyyyMMdd_HHmmss.log and returns it, or null when nothing could be written.
	 */
	File saveCrashLog(Thread thread, Throwable ex) {
		File dir = crashDir();
		if (dir == null || (!dir.exists() && !dir.mkdirs())) {
			return null;
		}
		Date now = new Date();
		File file = new File(dir, "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(now) + ".log");
		PrintWriter writer = null;
		try {
			writer = new PrintWriter(new FileWriter(file));
			writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
			writer.println("app: " + (context == null ? "" : context.getPackageName()) + " " + MXKit.getInstance().getAppVersionName());
			writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
			writer.println("thread: " + (thread == null ? "" : thread.getName()));
			ex.printStackTrace(writer);
			return file;
		} catch (Exception e) {
			return null;
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}

	private File crashDir() {
		String root = null;
		if (MXKit.getInstance().getKitConfiguration() != null) {
			root = MXKit.getInstance().getKitConfiguration().getCrashLogRoot();
		}
		if (root != null) {
			return new File(root);
		}
		return context == null ? null : new File(context.getFilesDir(), "crash_log");
	}
}
