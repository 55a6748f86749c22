// Stand-in for the dangbei xlog library (not served by a registry): only the members this app calls, written from its callers.
package com.dangbei.xlog;

/**
 * Where Logger writes; the app installs one with Logger.setLogAdapter.
 */
public interface LogPrinter {
    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void w(String tag, Throwable tr);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void wtf(String tag, String msg);

    void wtf(String tag, String msg, Throwable tr);

    void wtf(String tag, Throwable tr);
}
