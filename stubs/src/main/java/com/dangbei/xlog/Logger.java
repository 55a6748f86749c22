// Stand-in for the dangbei xlog library (not served by a registry): only the members this app calls, written from its callers.
package com.dangbei.xlog;

import android.util.Log;

/**
 * Logs through the installed LogPrinter, or straight to android.util.Log before one is installed.
 * Debug lines (d, debug, log) are written only in debug mode; warnings and errors always.
 */
public final class Logger {
    private static LogPrinter printer;
    private static boolean debug;

    private Logger() {
    }

    public static void setLogAdapter(LogPrinter logPrinter) {
        printer = logPrinter;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (!debug) {
            return;
        }
        if (printer != null) {
            printer.d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (printer != null) {
            printer.w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (printer != null) {
            printer.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void error(String tag, Throwable tr) {
        if (printer != null) {
            printer.e(tag, String.valueOf(tr), tr);
        } else {
            Log.e(tag, String.valueOf(tr), tr);
        }
    }
}
