/*
 * Installs a single process-wide handler for uncaught exceptions and turns each crash into a
 * timestamped text report. `init` must run once before any crash: it records the previous default
 * handler, registers this instance, and creates the context, date format, thread pool and log path
 * that `uncaughtException` relies on. The report lists the app version and channel, OS and device
 * details, native-library and ABI fields read by reflection, the files in the native library
 * folder, and the exception's own stack frames. `setLogPath` changes where later reports are
 * appended.
 */
package com.cytetia.application.configuration.crash;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.dangbei.xlog.Logger;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.util.ChannelUtils;
import com.cytetia.provider.core.application.util.DeviceIdUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide crash handler. It builds a text report, appends it to a file on the pool, passes
 * the crash to the previous default handler, then ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * `LogManager` adds this tag to its default filter list, so the `Logger.d` call that prints a
     * report can also reach the file log when that log is enabled.
     */
    public static final String TAG = CrashHandler.class.getSimpleName();
    /**
     * This is the handler that was in place when `init` ran; it stays null if none was set.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    private SimpleDateFormat dateFormat;
    private ExecutorService executor;
    /**
     * Any thread whose name contains this string is ignored by `uncaughtException`; each
     * crash-file writer is also named with it plus the current milliseconds.
     */
    private String exceptionThreadMarker = "dangbeiUncaughtExceptionSymbol";
    private String logPath;

    private CrashHandler() {
    }

    /**
     * A second call would record this instance as the previous handler, so `init` is meant to be
     * called once.
     */
    public void init(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        executor = Executors.newCachedThreadPool();
        // The pattern has no year, so each report line starts with month-day and a time to the
        // millisecond.
        dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA);
        logPath = context.getExternalCacheDir() + "/crash.log";
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A null thread, a null exception or a marked thread name leaves the crash unhandled here:
        // no report, no hand-off and no kill.
        if (thread == null || ex == null || thread.getName().contains(exceptionThreadMarker)) return;

        // The report is built on the crashing thread, before anything is written or handed on.
        String error = buildCrashReport(context, ex);
        Logger.d(TAG, error);
        // The write runs on the pool and is awaited, so the report is on file before the process
        // is killed below.
        saveCrashLog(error);
        if (defaultHandler != null) {
            // The previous handler receives a new exception whose message is the full report and
            // whose cause is the original throwable.
            defaultHandler.uncaughtException(thread, new RuntimeException(error, ex));
        }
        // The process is ended even when there was no previous handler to call.
        killProcess();
    }

    private void saveCrashLog(String error) {
        try {
            // `get()` blocks until the writer finishes; an interrupted wait or a failed write is
            // only printed, and the crash flow carries on.
            executor.submit(new CrashLogWriter(exceptionThreadMarker + System.currentTimeMillis(), error, logPath)).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    /**
     * Every line starts with a fresh timestamp and a tab. `getPackageInfo` never returns null, so
     * if the lookup fails the version shows as null with code 0 instead of throwing.
     */
    private String buildCrashReport(Context context, Throwable ex) {
        PackageInfo pi = getPackageInfo(context);
        // The application info comes from the application singleton, not from the `context`
        // argument.
        ApplicationInfo ai = CyteTiaApplication.instance.getApplicationInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(dateFormat.format(new Date()) + "\tVersion: " + pi.versionName + "(" + pi.versionCode + " channel " + ChannelUtils.getChannel() + ")\n");
        sb.append(dateFormat.format(new Date()) + "\tAndroid: " + Build.VERSION.RELEASE + "( Build.MODEL: " + Build.MODEL + ")\n");
        sb.append(dateFormat.format(new Date()) + "\tDevice: " + DeviceIdUtil.getDeviceId(context) + "( Build.MANUFACTURER: " + Build.MANUFACTURER + ")\n");
        sb.append(dateFormat.format(new Date()) + "\tBuild.CPU_ABI: " + Build.CPU_ABI + "( Build.CPU_ABI2: " + Build.CPU_ABI2 + ")\n");

        // The first missing or unreadable field throws, and the catch skips every later line in
        // this block; the exception section below is still appended.
        try {
            // `getField` only finds public fields, so a field the platform does not expose throws
            // `NoSuchFieldException` and ends this block.
            Field nativeLibraryDir = ApplicationInfo.class.getField("nativeLibraryDir");
            nativeLibraryDir.setAccessible(true);
            String libPath = String.valueOf(nativeLibraryDir.get(ai));
            sb.append(dateFormat.format(new Date()) + "\tnativeLibraryDir: " + libPath + "\n");

            Field secondaryNativeLibraryDir = ApplicationInfo.class.getField("secondaryNativeLibraryDir");
            secondaryNativeLibraryDir.setAccessible(true);
            sb.append(dateFormat.format(new Date()) + "\tsecondaryNativeLibraryDir: " + secondaryNativeLibraryDir.get(ai) + "\n");

            Field primaryCpuAbi = ApplicationInfo.class.getField("primaryCpuAbi");
            primaryCpuAbi.setAccessible(true);
            sb.append(dateFormat.format(new Date()) + "\tprimaryCpuAbi: " + primaryCpuAbi.get(ai) + "\n");

            Field secondaryCpuAbi = ApplicationInfo.class.getField("secondaryCpuAbi");
            secondaryCpuAbi.setAccessible(true);
            sb.append(dateFormat.format(new Date()) + "\tsecondaryCpuAbi: " + secondaryCpuAbi.get(ai) + "\n");

            Field nativeLibraryRootDir = ApplicationInfo.class.getField("nativeLibraryRootDir");
            nativeLibraryRootDir.setAccessible(true);
            sb.append(dateFormat.format(new Date()) + "\tnativeLibraryRootDir: " + nativeLibraryRootDir.get(ai) + "\n");

            Field nativeLibraryRootRequiresIsa = ApplicationInfo.class.getField("nativeLibraryRootRequiresIsa");
            nativeLibraryRootRequiresIsa.setAccessible(true);
            sb.append(dateFormat.format(new Date()) + "\tnativeLibraryRootRequiresIsa: " + nativeLibraryRootRequiresIsa.get(ai) + "\n");

            // Lists each entry in the folder path read above, one line per file.
            for (File soFile : new File(libPath).listFiles()) {
                sb.append(dateFormat.format(new Date()) + "\tso file: " + soFile + "\n");
            }

            // These ABI arrays exist from API 21 on, so older systems omit this line.
            if (Build.VERSION.SDK_INT >= 21)
                sb.append(dateFormat.format(new Date()) + "\tBuild.SUPPORTED_ABIS: " + Arrays.toString(Build.SUPPORTED_ABIS) + "( 32bit : " + Arrays.toString(Build.SUPPORTED_32_BIT_ABIS) + " 64bit: " + Arrays.toString(Build.SUPPORTED_64_BIT_ABIS) + ")\n");
        } catch (Throwable t) {
            t.printStackTrace();
        }


        // Only the thrown exception's own frames are listed; frames of its cause are not added.
        sb.append(dateFormat.format(new Date()) + "\tException: " + ex.toString() + "\n");
        StackTraceElement[] arr = ex.getStackTrace();
        for (StackTraceElement anArr : arr) {
            sb.append(dateFormat.format(new Date()) + "\t" + anArr.toString() + "\n");
        }
        return sb.toString();
    }


    /**
     * `killProcess` ends the process by its own pid; `System.exit` follows in case execution
     * continues.
     */
    private void killProcess() {
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Never returns null: a failed lookup yields an empty `PackageInfo`.
     */
    private PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (null == pi) {
            return new PackageInfo();
        }

        return pi;
    }

    public static CrashHandler getInstance() {
        return CrashHandlerHolder.INSTANCE;
    }

    /**
     * The instance is created once, when this holder class is first loaded by `getInstance`.
     */
    private static class CrashHandlerHolder {
        private static final CrashHandler INSTANCE = new CrashHandler();
    }
}
