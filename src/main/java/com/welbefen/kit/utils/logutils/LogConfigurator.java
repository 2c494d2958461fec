/*
 * Sets up logback for the kit. Each configure call, except the non-debug branch, resets the shared
 * LoggerContext and attaches a daily rolling file appender and a logcat appender for each logger
 * tag, with files placed under a subdirectory of "<sd card folder>/log". It then sets MXLog's
 * level from the "mx_log_level" config value (default 2) and initialises MXLog. The standard
 * appenders are built on one shared background thread, while custom loggers from the kit
 * configuration's MXLogBean list are built synchronously on the caller's thread. Before each reset
 * the caller waits until appender work queued by an earlier call has finished.
 */
package com.welbefen.kit.utils.logutils;

import android.content.Context;
import android.text.TextUtils;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import com.gt.xutil.file.FileUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXLogBean;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.LoggerFactory;

public class LogConfigurator {
    /**
     * Created lazily by configLogback and reused by every later call; being single-threaded, it
     * runs appender setups in submission order.
     */
    private static ExecutorService executor;
    private static Runnable runnable;

    public static void confifure(final Context context) {
        String path = getLogPath();
        configureLogbackDirectly(context, path, "mx_log");
        MXLog.LOGLEVEL = ResourceUtil.getConfInt(context, "mx_log_level", 2);
        MXLog.init();
    }

    /**
     * With debug false nothing is configured: logback and MXLog keep their current state, and only
     * the log directory tree is deleted, with any exception printed and swallowed.
     */
    public static void confifure(Context context, boolean debug) {
        String logPath = getLogPath();

        if (debug) {
            configureLogbackDirectly(context, logPath, "mx_log");
            MXLog.LOGLEVEL = ResourceUtil.getConfInt(context, "mx_log_level", 2);
            MXLog.init();
            MXLog.initDebug(debug);
        } else {
            // logging disabled: remove existing log files
            try {
                if (!TextUtils.isEmpty(logPath)) {
                    File logFile = new File(logPath);
                    if (logFile.exists()) {
                        FileUtils.deleteDir(logFile);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Configures only one logger, using customLogName as both the subdirectory under the log path
     * and the tag; for "foo" the files are "<log path>/foo/mx_log_foo_<yyyyMMdd>.log".
     */
    public static void confifure(Context context, String customLogName) {
        configureLogbackDirectly(context, getLogPath(), "mx_log", customLogName);
        MXLog.LOGLEVEL = ResourceUtil.getConfInt(context, "mx_log_level", 2);
        MXLog.init();
    }

    /**
     * Read from the kit configuration on every call, so a changed SD card folder takes effect on
     * the next configure.
     */
    public static String getLogPath() {
        return MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "log";
    }

    /**
     * Matches the directory used for the "mxmail" logger; getMailDebugLogPath likewise matches
     * "mxmail_debug".
     */
    public static String getMailLogPath() {
        return MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "log" + File.separator + "mail";
    }

    public static String getMailDebugLogPath() {
        return MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "log" + File.separator + "maildebug";
    }

    /**
     * Both overloads are synchronized on the class, which also serialises the lazy executor
     * creation in configLogback, since only these two methods call it.
     */
    private static synchronized void configureLogbackDirectly(Context context, String path, String prefix) {


        LoggerContext loggerContext = (LoggerContext) LoggerFactory
                .getILoggerFactory();
        // Must run before reset: appender tasks still queued from an earlier call would otherwise
        // run after the reset and add their appenders to the new configuration.
        awaitPendingConfig();
        loggerContext.reset();

        configLogback(context, loggerContext, path + File.separator + "app", prefix, "app");
        configLogback(context, loggerContext, path + File.separator + "push", prefix, "mxpush");
        configLogback(context, loggerContext, path + File.separator + "message", prefix, "mxmessage");
        configLogback(context, loggerContext, path + File.separator + "web", prefix, "web");
        configLogback(context, loggerContext, path + File.separator + "error", prefix, "error");
        configLogback(context, loggerContext, path + File.separator + "pedometer", prefix, "pedometer");
        configLogback(context, loggerContext, path + File.separator + "h5", prefix, "web_error");
        // web_error and web_console share the "h5" directory; their files stay apart because the
        // tag is part of the file name.
        configLogback(context, loggerContext, path + File.separator + "h5", prefix, "web_console");
        configLogback(context, loggerContext, path + File.separator + "debug", prefix, "mxdebug");
        configLogback(context, loggerContext, path + File.separator + "alive", prefix, "mxalive");
        configLogback(context, loggerContext, path + File.separator + "apps", prefix, "apps");
        configLogback(context, loggerContext, path + File.separator + "hr", prefix, "mxhr");
        configLogback(context, loggerContext, path + File.separator + "tus", prefix, "tus");
        configLogback(context, loggerContext, path + File.separator + "glide", prefix, "glide");
        configLogback(context, loggerContext, path + File.separator + "mxmqttprocess", prefix, "mxmqttprocess");
        configLogback(context, loggerContext, path + File.separator + "mxmqttmsg", prefix, "mxmqttmsg");
        configLogback(context, loggerContext, path + File.separator + "exception", prefix, "exception");
        configLogback(context, loggerContext, path + File.separator + "jssdk", prefix, "jssdk");
        configLogback(context, loggerContext, path + File.separator + "mail_Dx", prefix, "mxmail_Dx");
        configLogback(context, loggerContext, path + File.separator + "emoji", prefix, "emoji");
        configLogback(context, loggerContext, path + File.separator + "mxtheme", prefix, "mxtheme");
        configLogback(context, loggerContext, path + File.separator + "http", prefix, "mxhttp");
        List<MXLogBean> mxLogBeanList = MXKit.getInstance().getKitConfiguration().getMXLogBean();
        if (mxLogBeanList != null && !mxLogBeanList.isEmpty()) {
            for (MXLogBean mxLogBean : mxLogBeanList) {
                if (mxLogBean.getDir() == null) {
                    // Writes the default directory back into the configuration bean itself, so it
                    // persists for later configure calls.
                    mxLogBean.setDir(getLogPath());
                }
                // These run synchronously while earlier configLogback tasks may still be queued,
                // so custom loggers can receive their appenders before the preceding standard
                // ones.
                configCustomParamLog(context, loggerContext, mxLogBean.getDir(), mxLogBean.getName(), mxLogBean.getContent(), mxLogBean.isNeedLog());
            }

        }
        configLogback(context, loggerContext, path + File.separator + "mail", prefix, "mxmail");
        configLogback(context, loggerContext, path + File.separator + "maildebug", prefix, "mxmail_debug");
        configLogback(context, loggerContext, path + File.separator + "video", prefix, "mxvideo");
        configLogback(context, loggerContext, path + File.separator + "mdm", prefix, "mxmdm");
        configLogback(context, loggerContext, path + File.separator + "apptunnel", prefix, "apptunnel");
        configLogback(context, loggerContext, path + File.separator + "apptunnelDebugLog", prefix, "apptunnelDebugLog");
    }

    private static synchronized void configureLogbackDirectly(Context context, String path, String prefix, String customLogName) {


        LoggerContext loggerContext = (LoggerContext) LoggerFactory
                .getILoggerFactory();
        awaitPendingConfig();
        loggerContext.reset();

        configLogback(context, loggerContext, path + File.separator + customLogName, prefix, customLogName);
    }

    /**
     * Submits an empty task and blocks on it; because the executor runs tasks one at a time in
     * order, its completion means every earlier task has run. On interrupt the flag is restored
     * and the wait ends early; the method returns at once if no executor exists yet.
     */
    private static void awaitPendingConfig() {
        if (executor == null) {
            return;
        }
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                }
            }).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    private static void configLogback(final Context context, final LoggerContext _loggerContext, final String dirPath, final String filePrefix, final String tag) {
        // All calls share one single-thread executor. Appenders are attached asynchronously, so
        // they may not be in place yet when configureLogbackDirectly returns.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                final LoggerContext loggerContext = _loggerContext;

                RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<ILoggingEvent>();
                rollingFileAppender.setAppend(true);
                rollingFileAppender.setContext(loggerContext);

                TimeBasedRollingPolicy<ILoggingEvent> timeBasedRollingPolicy = new TimeBasedRollingPolicy<ILoggingEvent>();
                // With prefix "mx_log" and tag "mxhttp" under "<log>/http", the active file is
                // "<log>/http/mx_log_mxhttp_<yyyyMMdd>.log"; the daily pattern makes each rollover
                // period one day, and maxHistory 15 keeps that many periods.
                timeBasedRollingPolicy.setFileNamePattern(dirPath + File.separator + filePrefix + "_" + tag + "_%d{yyyyMMdd}.log");

                timeBasedRollingPolicy.setMaxHistory(15);
                timeBasedRollingPolicy.setParent(rollingFileAppender);
                timeBasedRollingPolicy.setContext(loggerContext);
                timeBasedRollingPolicy.start();

                rollingFileAppender
                        .setRollingPolicy(timeBasedRollingPolicy);

                PatternLayoutEncoder encoder = new PatternLayoutEncoder();
                // One encoder instance is shared by the file and logcat appenders of this tag.
                encoder.setPattern("%d{yy-MM-dd HH:mm:ss.SSS}[%thread] %-5level-%msg%n");
                encoder.setContext(loggerContext);
                encoder.start();

                // Both flags are read from resource configuration inside the task, defaulting to
                // false; when file output is hidden, the rolling policy is still started but its
                // appender is never started or attached.
                boolean fileHide = ResourceUtil.getConfBoolean(context,
                        "mx_logback_file_hide", false);
                boolean logcatHide = ResourceUtil.getConfBoolean(context,
                        "mx_logback_logcat_hide", false);
                // The tag doubles as the logger name, so appenders land on the logger that
                // LoggerFactory returns for that name.
                Logger logger = (Logger) LoggerFactory.getLogger(tag);
                // 文件appender
                if (!fileHide) {
                    rollingFileAppender.setEncoder(encoder);
                    rollingFileAppender.start();
                    logger.addAppender(rollingFileAppender);
                }

                // logcat appender
                if (!logcatHide) {
                    LogcatAppender logcatAppender = new LogcatAppender();
                    logcatAppender.setContext(loggerContext);
                    logcatAppender.setEncoder(encoder);
                    logcatAppender.start();
                    logger.addAppender(logcatAppender);
                }
            }
        };

        executor.execute(runnable);
    }

    /**
     * Unlike configLogback, this runs immediately on the caller's thread, takes its encoder
     * pattern from the bean's content, leaves the prefix out of the file name and keeps 30 periods
     * instead of 15.
     */
    private static void configCustomParamLog(Context context, LoggerContext
            _loggerContext, String dirPath, String tag, String pattern, boolean isNeedLogcatAppender) {
        final LoggerContext loggerContext = _loggerContext;
        RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<ILoggingEvent>();
        rollingFileAppender.setAppend(true);
        rollingFileAppender.setContext(loggerContext);

        TimeBasedRollingPolicy<ILoggingEvent> timeBasedRollingPolicy = new
                TimeBasedRollingPolicy<ILoggingEvent>();
        // For dir "<log>" and tag "audit", the files are "<log>/audit_<yyyyMMdd>.log".
        timeBasedRollingPolicy.setFileNamePattern(dirPath + "/" + tag + "_%d{yyyyMMdd}" +
                ".log");

        timeBasedRollingPolicy.setMaxHistory(30);
        timeBasedRollingPolicy.setParent(rollingFileAppender);
        timeBasedRollingPolicy.setContext(loggerContext);
        timeBasedRollingPolicy.start();

        rollingFileAppender
                .setRollingPolicy(timeBasedRollingPolicy);

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setPattern(pattern);
        encoder.setContext(loggerContext);
        encoder.start();

        // 文件appender
        rollingFileAppender.setEncoder(encoder);
        rollingFileAppender.start();

        // logcat appender
        LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(loggerContext);
        logcatAppender.setEncoder(encoder);
        logcatAppender.start();

        Logger logger = (Logger) LoggerFactory.getLogger(tag);
        logger.addAppender(rollingFileAppender);
        // The logcat appender is always started but is only attached when isNeedLogcatAppender is
        // true.
        if (isNeedLogcatAppender) {
            logger.addAppender(logcatAppender);
        }
    }
}
