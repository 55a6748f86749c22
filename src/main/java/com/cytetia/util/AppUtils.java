package com.cytetia.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Whether this process is the app's main one (named after the package). A process whose name
     * cannot be found counts as the main one.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = Process.myPid();
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        return true;
    }
}
