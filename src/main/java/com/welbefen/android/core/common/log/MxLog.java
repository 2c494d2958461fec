/*
 * Sends log calls down two paths: the log(...) overloads always write at SLF4J error level to a
 * logger named by the tag and ignore LOGLEVEL, while v/d/i/w/e write to Android's system log only
 * when their level passes isLoggable. The letter methods all funnel into the four-argument
 * printAndroidSystemLog, which builds the text with getPrintMsg and getExceptionMessage, drops
 * calls with no tag or nothing to print, and picks the android.util.Log method by level. LOGLEVEL
 * is shared mutable static state, so changing it affects every caller at once.
 */
package com.welbefen.android.core.common.log;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MxLog {

    /**
     * Tag names for callers to pass in; the value of APP_WARN is also matched as a literal string
     * in getExceptionMessage.
     */
    public static final String ALIVE = "mxalive";
    public static final String APPS = "apps";
    public static final String PUSH = "mxpush";
    public static final String MAIL = "mxmail";
    public static final String APPTUNNEL = "apptunnel";
    public static final String MESSAGE = "mxmessage";
    public static final String VIDEO = "mxvideo";
    public static final String PEDOMETER = "pedometer";
    public static final String MDM = "mxmdm";
    public static final String HR = "mxhr";
    public static final String DEBUG = "mxdebug";

    public static final String ERROR = "error";
    public static final String WEB = "web";
    public static final String H5LOG = "web_error";
    public static final String H5LOG_DETAIL = "web_console";

    public static final String APP_WARN = "mx_app_warning";

    /**
     * These values equal android.util.Log's priority constants, from VERBOSE (2) to ERROR (6).
     */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;

    /**
     * Lowest level that reaches the Android log; with the default of 6, only e(...) prints, and a
     * w(...) call at 5 is dropped because 5 < 6.
     */
    public static int LOGLEVEL = LEVEL_ERROR;

    public static void init() {
    }

    /**
     * The tag is ignored and only the number is compared, so with LOGLEVEL set to 4 an info call
     * (4) passes and a debug call (3) does not.
     */
    public static boolean isLoggable(String tag, int level) {
        return level >= LOGLEVEL;
    }

    /**
     * Writes at error level no matter what LOGLEVEL is; the null check skips the call if the
     * factory yields no logger.
     */
    public static void log(String aTag, String aMessage) {
        Logger log = LoggerFactory.getLogger(aTag);
        if (log != null) {
            log.error(aMessage);
        }
    }

    public static void log(String aTag, String aMessage, Object aArgument) {
        Logger log = LoggerFactory.getLogger(aTag);
        if (log != null) {
            log.error(aMessage, aArgument);
        }
    }

    public static void log(String aTag, String aMessage, Object aArgument1, Object aArgument2) {
        Logger log = LoggerFactory.getLogger(aTag);
        if (log != null) {
            log.error(aMessage, aArgument1, aArgument2);
        }
    }

    /**
     * With exactly one or two arguments, Java chooses the fixed-arity overloads above rather than
     * this varargs form.
     */
    public static void log(String aTag, String aMessage, Object... aArguments) {
        Logger log = LoggerFactory.getLogger(aTag);
        if (log != null) {
            log.error(aMessage, aArguments);
        }
    }

    /**
     * The tag doubles as the message text, so the entry reads as the tag followed by the
     * throwable.
     */
    public static void log(String aTag, Throwable aThrowable) {
        Logger log = LoggerFactory.getLogger(aTag);
        if (log != null) {
            log.error(aTag, aThrowable);
        }
    }

    public static void log(String aTag, String aMessage, Throwable aThrowable) {
        Logger log = LoggerFactory.getLogger(aTag);
        if (log != null) {
            log.error(aMessage, aThrowable);
        }
    }

    public static void v(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_VERBOSE);
    }

    public static void v(String tag, Throwable t) {
        printAndroidSystemLog(tag, t, LEVEL_VERBOSE);
    }

    public static void v(String tag, String msg, Throwable t) {
        printAndroidSystemLog(tag, msg, t, LEVEL_VERBOSE);
    }

    public static void i(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_INFO);
    }

    public static void i(String tag, Throwable t) {
        printAndroidSystemLog(tag, t, LEVEL_INFO);
    }

    public static void i(String tag, String msg, Throwable t) {
        printAndroidSystemLog(tag, msg, t, LEVEL_INFO);
    }

    public static void d(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_DEBUG);
    }

    /**
     * String.format runs before the level check, so the formatting work, and any format exception
     * it throws, happen even when debug output is filtered out.
     */
    public static void d(String tag, String msg, Object... obs) {
        printAndroidSystemLog(tag, String.format(msg, obs), LEVEL_DEBUG);
    }

    public static void d(String tag, Throwable t) {
        printAndroidSystemLog(tag, t, LEVEL_DEBUG);
    }

    public static void d(String tag, String msg, Throwable t) {
        printAndroidSystemLog(tag, msg, t, LEVEL_DEBUG);
    }

    public static void w(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_WARN);
    }

    public static void w(String tag, Throwable t) {
        printAndroidSystemLog(tag, t, LEVEL_WARN);
    }

    public static void w(String tag, String msg, Throwable t) {
        printAndroidSystemLog(tag, msg, t, LEVEL_WARN);
    }

    public static void e(String tag, String msg) {
        printAndroidSystemLog(tag, msg, LEVEL_ERROR);
    }

    public static void e(String tag, Throwable t) {
        printAndroidSystemLog(tag, t, LEVEL_ERROR);
    }

    public static void e(String tag, String msg, Throwable t) {
        printAndroidSystemLog(tag, msg, t, LEVEL_ERROR);
    }

    private static void printAndroidSystemLog(String tag, String msg, int priority) {
        printAndroidSystemLog(tag, msg, null, priority);
    }

    private static void printAndroidSystemLog(String tag, Throwable t, int priority) {
        printAndroidSystemLog(tag, null, t, priority);
    }

    private static void printAndroidSystemLog(String tag, String msg, Throwable t, int priority) {
        // The text, including any stack trace, is built before the filter runs, so dropped calls
        // still pay for it.
        String message = getPrintMsg(tag, msg, t);

        // A null tag, or a call with neither message nor throwable, prints nothing.
        if (!isLoggable(tag, priority) || tag == null || message == null) {
            return;
        }

        // A priority outside 2–6 matches no case and prints nothing; the public methods pass only
        // the level constants.
        switch (priority) {
            case LEVEL_VERBOSE:
                android.util.Log.v(tag, message);
                break;
            case LEVEL_DEBUG:
                android.util.Log.d(tag, message);
                break;
            case LEVEL_INFO:
                android.util.Log.i(tag, message);
                break;
            case LEVEL_WARN:
                android.util.Log.w(tag, message);
                break;
            case LEVEL_ERROR:
                android.util.Log.e(tag, message);
                break;
        }
    }

    private static String getPrintMsg(String tag, String msg, Throwable t) {
        // Returning null here is what makes the caller skip the call; a null msg that comes with a
        // throwable becomes an empty prefix instead.
        if (msg == null && t == null) {
            return null;
        }
        // For example, msg "fail" with an IOException("x") gives "fail\n java.io.IOException: x
        // \n" followed by the stack trace.
        return (msg == null ? "" : msg) + getExceptionMessage(tag, t);
    }

    private static String getExceptionMessage(String tag, Throwable t) {

        // The empty string leaves a message without a throwable unchanged.
        if (t == null) {
            return "";
        }

        // Warnings from apps are logged without the stack trace
        return String.format("\n %s: %s \n%s", t.getClass().getName(), t.getMessage(), ("mx_app_warning".equals(tag) ? "" : Log.getStackTraceString(t)));

    }

    public static String getStackTraceString(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }
}
