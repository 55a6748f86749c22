package com.cytetia.provider.support.log;

import com.dangbei.xlog.Logger;

/**
 * Log switch of the provider layer, which logs through Logger.
 */
public final class ProviderLogConfig {

    private ProviderLogConfig() {
    }

    public static void setDebug(boolean debug) {
        Logger.setDebug(debug);
    }
}
