/*
 * Process-wide file logger, reached through `getInstance`. `init` must run before `log` or the tag
 * methods, because it creates the filter list and the pool. File logging is off until `enable()`
 * is called, and filtering is on, with `CrashHandler.TAG` as the only tag at first. Each message
 * that passes becomes its own `LogFileWriter` task on a cached pool, so entries sent close
 * together may be appended in either order.
 */
package com.cytetia.application.configuration.logging;

import android.support.annotation.NonNull;

import com.cytetia.application.configuration.crash.CrashHandler;
import com.cytetia.provider.dal.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogManager {

    private String logPath;
    private boolean filterEnabled = true;
    private List<String> filterTags;
    private ExecutorService executor;
    private boolean enable = false;
    private List<String> defaultTags;

    public static LogManager getInstance() {
        return LogManagerHolder.INSTANCE;
    }

    public void init(@NonNull String logPath) {
        filterTags = new ArrayList<>();
        executor = Executors.newCachedThreadPool();
        this.logPath = logPath;
        addDefaultTags();
    }

    public String getLogPath() {
        return logPath;
    }

    public void log(String tag, String msg) {

        // Example: after `enable()`, with filtering on, tag `CrashHandler` passes and any tag not
        // added is dropped; after `setFilterEnabled(false)`, every tag passes.
        if (enable && (!filterEnabled || filterTags.contains(tag))) {
            // A call is skipped only when both the tag and the message are empty.
            if (!StringUtils.isEmpty(tag) || !StringUtils.isEmpty(msg)) {
                // Each entry is a dashed header line naming the tag, followed by the message.
                String str = "<----------------" + tag + "------------->\n" +
                        msg;
                LogFileWriter writer = new LogFileWriter(str, logPath);
                executor.execute(writer);
            }
        }
    }

    public void addFilterTag(@NonNull String tag) {
        filterTags.add(tag);
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public void enable() {
        this.enable = true;
    }

    public void disable() {
        this.enable = false;
    }

    public void addFilterTags(@NonNull List<String> tags) {
        filterTags.addAll(tags);
    }

    private void addDefaultTags() {
        defaultTags = new ArrayList<>();
        defaultTags.add(CrashHandler.TAG);
        addFilterTags(defaultTags);
    }

    /**
     * The next passing `log` call creates the file again.
     */
    public void deleteLog() {
        File file = new File(logPath);
        if (file.exists()) {
            file.delete();
        }
    }


    private static class LogManagerHolder {
        final static LogManager INSTANCE = new LogManager();
    }

}
