/*
 * Appends one crash report, encoded as UTF-8, to the given file and creates the file if it is
 * absent. Although it extends `Thread`, `CrashHandler` runs it as a task on its pool. Errors are
 * printed and not rethrown.
 */
package com.cytetia.application.configuration.crash;


import java.io.File;
import java.io.FileOutputStream;

public class CrashLogWriter extends Thread {

    private String content;
    private String filePath;

    public CrashLogWriter(String threadName, String content, String filePath) {
        setName(threadName);
        this.content = content;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            // The stream opens in append mode, so each report is added after the earlier ones.
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                fos.write(content.getBytes("utf-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
