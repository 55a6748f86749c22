/*
 * Holds app-wide constants: a fixed debug flag and a lazily read locale.
 */
package com.cytetia.application.configuration.defaults;

import dagger.Lazy;

import java.util.Locale;

public final class AppConstants {

    public static final boolean DEBUG_MODE = true;

    /**
     * Each `get()` calls `Locale.getDefault()` again, so a change to the locale is picked up.
     */
    public static final Lazy<Locale> LOCALE_SUPPLIER = Locale::getDefault;

    private AppConstants() {
    }

}
