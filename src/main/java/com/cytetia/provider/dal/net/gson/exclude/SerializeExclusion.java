/*
 * Tells Gson, when writing JSON only, to skip any field whose ExcludeField annotation has
 * serialize set, so a field marked @ExcludeField(serialize = false) is still written here.
 */
package com.cytetia.provider.dal.net.gson.exclude;

import com.dangbei.xlog.Logger;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class SerializeExclusion implements ExclusionStrategy {
    private static final String TAG = SerializeExclusion.class.getSimpleName();

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // A failure while reading the annotation is logged and the field is written as usual.
        try {
            ExcludeField excludeField = f.getAnnotation(ExcludeField.class);
            if (excludeField != null && excludeField.serialize()) {
                return true;
            }
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
