/*
 * Static logging facade with two independent outputs. The log overloads send messages to SLF4J
 * loggers named after the category constants below, always at error level. The v, d, i, w and e
 * methods go to android.util.Log, filtered by LOGLEVEL. Both outputs stay silent until
 * initDebug(true) sets isOpenDebug, and LOGLEVEL defaults to LEVEL_ERROR, so by default only
 * e(...) calls reach Android's log.
 */
package com.welbefen.kit.utils.logutils;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MXLog类
 * 本类是对不同的级别以及不同的业务模块日志进行分类
 */

public class MXLog {

    /**
     * Values match android.util.Log's VERBOSE through ASSERT priorities.
     */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;
    /**
     * Compared against each call's level. With the default of 6, a d call at level 3 is dropped
     * because 3 < 6.
     */
    public static int LOGLEVEL = LEVEL_ERROR;//日志输出级别


    /**
     * Master switch checked by every log and printAndroidSystemLog path; false drops all output.
     */
    private static boolean isOpenDebug = false;

    public static final String APPTUNNEL = "apptunnel";
    public static final String APPTUNNEL_DEBUG_LOG = "apptunnelDebugLog";
    public static final String DEBUG = "mxdebug";
    public static final String WEB = "web";
    public static final String ERROR = "error";
    public static final String EXCEPTION = "exception";
    public static final String PEDOMETER = "pedometer";
    public static final String IMAGE = "glide";
    public static final String MESSAGE = "mxmessage";
    public static final String VIDEO = "mxvideo";
    public static final String APP = "app";
    public static final String APPS = "apps";
    public static final String HTTP = "mxhttp";
    public static final String THEME = "mxtheme";
    public static final String PUSH = "mxpush";
    public static final String MQTTMSG = "mxmqttmsg";
    public static final String MQTTPROCESS = "mxmqttprocess";
    public static final String ALIVE = "mxalive";
    public static final String APP_WARN = "mx_app_warning";
    public static final String TUS = "tus";
    public static final String HR = "mxhr";
    public static final String MDM = "mxmdm";
    public static final String MAIL = "mxmail";
    public static final String MAIL_DEBUG = "mxmail_debug";
    public static final String MAIL_DX = "mxmail_Dx";
    public static final String H5LOG = "web_error";
    public static final String H5LOG_DETAIL = "web_console";
    public static final String JSSDK = "jssdk";
    public static final String EMOJI = "emoji";


    public static void initDebug(boolean isOpenDebug) {
        MXLog.isOpenDebug= isOpenDebug;
    }

    /**
     * Ignores the tag and does not consult isOpenDebug, so it can return true while output is
     * switched off.
     */
    public static boolean isLoggable(String tag, int level){
        return level >= LOGLEVEL;
    }


    /**
     * Defaults the logger name to APP.
     */
    public static void log(String message) {
        log(APP, message);
    }

    public static void log(String logger, String message) {
        if(!isOpenDebug){
            return;
        }
        // Each call looks up the logger by category name. The message is emitted at error level
        // whichever category is used.
        Logger logger1 = LoggerFactory.getLogger(logger);
        if(logger1!=null) {
            logger1.error(message);
        }
    }

    /**
     * A call with two String arguments resolves to log(logger, message) instead, because String is
     * more specific than Object.
     */
    public static void log(String message, Object object1) {
        log(APP, message, object1);
    }

    public static void log(String logger, String message, Object object1) {
        if(!isOpenDebug){
            return;
        }
        Logger logger1 = LoggerFactory.getLogger(logger);
        if(logger1!=null) {
            logger1.error(message, object1);
        }
    }

    public static void log(String message, Object object1, Object object2) {
        log(APP, message, object1, object2);
    }

    public static void log(String logger, String message, Object object1, Object object2) {
        if(!isOpenDebug){
            return;
        }
        Logger logger1 = LoggerFactory.getLogger(logger);
        if(logger1!=null) {
            logger1.error(message, object1, object2);
        }
    }

    /**
     * Calls with exactly one or two arguments after the message pick the fixed-arity overloads,
     * since Java tries varargs overloads last.
     */
    public static void log(String logger, String message, Object... object1) {
        if(!isOpenDebug){
            return;
        }
        Logger logger1 = LoggerFactory.getLogger(logger);
        if(logger1!=null) {
            logger1.error(message, object1);
        }
    }
    /**
     * A Throwable argument binds here in preference to the Object overloads, as in LogUploader's
     * log(DEBUG, "...{}", ex). SLF4J then receives it as an exception rather than a format
     * argument.
     */
    public static void log(String logger, String message, Throwable exception) {
        if(!isOpenDebug){
            return;
        }
        Logger logger1 = LoggerFactory.getLogger(logger);
        if(logger1!=null) {
            logger1.error(message, exception);
        }
    }

    public static void v(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_VERBOSE);
    }

    public static void v(String tag, Throwable tr) {
        printAndroidSystemLog(tag, tr, LEVEL_VERBOSE);
    }

    public static void v(String tag, String msg, Throwable tr) {
        printAndroidSystemLog(tag, msg, tr, LEVEL_VERBOSE);
    }

    public static void i(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_INFO);
    }

    public static void i(String tag, Throwable tr) {
        printAndroidSystemLog(tag, tr, LEVEL_INFO);
    }

    public static void i(String tag, String msg, Throwable tr) {
        printAndroidSystemLog(tag, msg, tr, LEVEL_INFO);
    }


    public static void d(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_DEBUG);
    }

    /**
     * Formats with String.format % specifiers, not SLF4J {} placeholders. Formatting happens
     * before the isOpenDebug check, so it runs even when output is off.
     */
    public static void d(String tag, String format, Object... obj) {
        String message = String.format(format,obj);
        printAndroidSystemLog(tag, message, LEVEL_DEBUG);
    }

    public static void d(String tag, Throwable tr) {
        printAndroidSystemLog(tag, tr, LEVEL_DEBUG);
    }

    public static void d(String tag, String msg, Throwable tr) {
        printAndroidSystemLog(tag, msg, tr, LEVEL_DEBUG);
    }

    public static void w(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_WARN);
    }

    public static void w(String tag, Throwable tr) {
        printAndroidSystemLog(tag, tr, LEVEL_WARN);
    }

    public static void w(String tag, String msg, Throwable tr) {
        printAndroidSystemLog(tag, msg, tr, LEVEL_WARN);
    }

    public static void e(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_ERROR);
    }

    public static void e(String tag, Throwable tr) {
        printAndroidSystemLog(tag, tr, LEVEL_ERROR);
    }

    public static void e(String tag, String msg, Throwable tr) {
        printAndroidSystemLog(tag, msg, tr, LEVEL_ERROR);
    }


    private static void printAndroidSystemLog(String tag, String msg, int logLevel) {
        printAndroidSystemLog(tag, msg, null, logLevel);
    }

    private static void printAndroidSystemLog(String tag, Throwable tr, int logLevel) {
        printAndroidSystemLog(tag, null, tr, logLevel);
    }

    /**
     * All v/d/i/w/e overloads funnel here.
     */
    private static void printAndroidSystemLog(String tag, String msg, Throwable tr, int logLevel) {
        if(!isOpenDebug){
            return;
        }
        String logMsg = getPrintMsg(tag, msg, tr);

        // A null tag, or a call with neither message nor throwable, is dropped after the level
        // filter.
        if (logLevel < LOGLEVEL || tag == null || logMsg == null) {
            return;
        }

        // No case matches LEVEL_ASSERT, so an assert-level call passing the filter prints nothing.
        switch (logLevel) {
            case LEVEL_VERBOSE:
                Log.v(tag, logMsg);
                break;
            case LEVEL_DEBUG:
                Log.d(tag, logMsg);
                break;
            case LEVEL_INFO:
                Log.i(tag, logMsg);
                break;
            case LEVEL_WARN:
                Log.w(tag, logMsg);
                break;
            case LEVEL_ERROR:
                Log.e(tag, logMsg);
                break;
        }
    }

    private static String getPrintMsg(String tag, String msg, Throwable tr) {

        if (msg == null && tr == null) {
            return null;
        }

        // A throwable without a message yields only the exception text, with an empty prefix.
        String logMsg = msg == null ? "" : msg;

        logMsg += getExceptionMessage(tag, tr);
        return logMsg;
    }

    private static String getExceptionMessage(String tag, Throwable tr) {

        if (tr == null) {
            return "";
        }

        // Produces a newline, the class name and exception message, another newline, then the
        // stack trace. For the APP_WARN tag the stack trace is omitted, giving e.g. "\n
        // java.io.IOException: msg \n".
        return String.format("\n %s: %s \n%s", tr.getClass().getName(), tr.getMessage(), APP_WARN.equals(tag) ? "" : Log.getStackTraceString(tr));
    }



    public static void init() {
    }

    /**
     * Delegates to android.util.Log and does not depend on isOpenDebug.
     */
    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }

}
