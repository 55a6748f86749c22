/*
 * Appends one log entry to a file and creates the file if it is absent. Each entry starts on a new
 * line, prefixed by a full date-time stamp with milliseconds. It is run as a task on
 * `LogManager`'s pool. Errors are printed and not rethrown.
 */
package com.cytetia.application.configuration.logging;

import android.support.annotation.NonNull;


import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFileWriter extends Thread {

    private String message;
    private String filePath;

    public LogFileWriter(@NonNull String msg, @NonNull String filePath) {
        this.message = msg;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }

            Date date = new Date(System.currentTimeMillis());
            // Each run creates its own format, so writers running at once on the pool never share
            // a `SimpleDateFormat`.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            message = "\n" + format.format(date) + ": " + message;
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                // The text is encoded with the platform default charset, unlike the crash report,
                // which is written as UTF-8.
                fos.write(message.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
