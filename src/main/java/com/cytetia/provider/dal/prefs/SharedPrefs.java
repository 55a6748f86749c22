/*
 * Wraps one named preferences file. Getters read a key and fall back to a default. Each put opens
 * its own Android editor and returns it as a one-use Editor that writes nothing until its apply()
 * is called. Two puts therefore need two apply() calls, because values are not batched.
 */
package com.cytetia.provider.dal.prefs;

import android.content.SharedPreferences;

import com.cytetia.provider.core.application.AppContext;

/**
 * A named SharedPreferences file of the application; each put is written by its apply().
 */
public class SharedPrefs {

    private final SharedPreferences preferences;

    /**
     * The file is resolved through the AppContext singleton, so that singleton must already hold
     * the application before any SharedPrefs is built.
     */
    public SharedPrefs(String name, int mode) {
        preferences = AppContext.getInstance().getApplication().getSharedPreferences(name, mode);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public Editor putLong(String key, long value) {
        return new Editor(preferences.edit().putLong(key, value));
    }

    public Editor putInt(String key, int value) {
        return new Editor(preferences.edit().putInt(key, value));
    }

    public Editor putBoolean(String key, boolean value) {
        return new Editor(preferences.edit().putBoolean(key, value));
    }

    public static class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * Writes the value now; true when it reached the file.
         */
        public boolean apply() {
            // commit blocks the calling thread until the write is done, unlike Android's own
            // apply.
            return editor.commit();
        }
    }
}
