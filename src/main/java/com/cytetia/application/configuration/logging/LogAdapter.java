/*
 * Implements the `LogPrinter` interface by sending each call to `android.util.Log` and to the
 * `LogManager` file log. The constructor sets up the `LogManager` singleton with a log path, so an
 * adapter must exist before file logging works. Only the tag and message go to the file; a
 * throwable appears only in the system log. Whether a line is actually written is decided by
 * `LogManager`'s enable flag and tag filter.
 */
package com.cytetia.application.configuration.logging;

import android.content.Context;
import android.util.Log;

import com.dangbei.xlog.LogPrinter;
import com.cytetia.provider.dal.util.StringUtils;

public class LogAdapter implements LogPrinter {

    private Context context;
    private String logPath;
    private String defaultLogPath;

    public LogAdapter(Context context, String logPath) {
        this.context = context;
        // A null or empty path falls back to `xlog.txt` in the app's internal cache folder.
        if (StringUtils.isEmpty(logPath)) {
            defaultLogPath = context.getCacheDir() + "/xlog.txt";
            this.logPath = defaultLogPath;
        } else {
            this.logPath = logPath;
        }
        // `init` creates a new filter list and pool on each call, so building a second adapter
        // drops any filter tags added before it.
        LogManager.getInstance().init(this.logPath);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
        logToFile(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
        logToFile(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
        logToFile(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
        logToFile(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
        logToFile(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
        logToFile(tag, msg);
    }


    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
        logToFile(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
        logToFile(tag, msg);
    }

    @Override
    public void w(String tag, Throwable tr) {
        Log.w(tag, tr);
        // The file gets the tag with an empty message; `LogManager` still writes it because the
        // tag is not empty.
        logToFile(tag, "");
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
        logToFile(tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
        logToFile(tag, msg);
    }

    @Override
    public void wtf(String tag, String msg) {
        Log.wtf(tag, msg);
        logToFile(tag, msg);
    }

    @Override
    public void wtf(String tag, String msg, Throwable tr) {
        Log.wtf(tag, msg, tr);
        logToFile(tag, msg);
    }

    @Override
    public void wtf(String tag, Throwable tr) {
        Log.wtf(tag, tr);
        logToFile(tag, "");
    }

    /**
     * Every level goes through here, so the file log does not record which level a line had.
     */
    private void logToFile(String tag, String msg) {
        LogManager.getInstance().log(tag, msg);
    }
}
