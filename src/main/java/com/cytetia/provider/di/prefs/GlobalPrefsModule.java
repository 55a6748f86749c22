/*
 * Provides the app-wide SharedPrefs, bound under the PREFS_GLOBAL name in the app scope.
 */
package com.cytetia.provider.di.prefs;

import android.content.Context;
import android.os.Build;

import com.cytetia.provider.di.scope.AppScope;
import com.cytetia.provider.dal.prefs.SharedPrefs;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class GlobalPrefsModule {

    @Provides
    @AppScope
    @Named("PREFS_GLOBAL")
    public SharedPrefs provideGlobalPrefs() {
        return new SharedPrefs("dangbei_market_global_prefs", prefsMode());
    }

    /**
     * API 11 and above get MODE_MULTI_PROCESS, so the file is reloaded when another process
     * changes it. Older versions fall back to MODE_PRIVATE.
     */
    private static int prefsMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
    }

}
