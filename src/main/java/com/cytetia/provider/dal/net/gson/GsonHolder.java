/*
 * Builds two Gson instances once, at class load, from identical builder settings and returns them
 * through static getters; both skip fields marked with ExcludeField, one strategy per direction.
 */
package com.cytetia.provider.dal.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cytetia.provider.dal.net.gson.exclude.DeserializeExclusion;
import com.cytetia.provider.dal.net.gson.exclude.SerializeExclusion;

public final class GsonHolder {
    private static final Gson gsonCopy;
    private static final Gson gson;

    static {
        // Each buildGson call makes a fresh builder, so the two instances share no builder state.
        gsonCopy = buildGson().create();
        gson = buildGson().create();
    }

    private GsonHolder() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson getGsonCopy() {
        return gsonCopy;
    }

    // Registers the two strategies that honour the ExcludeField annotation
    private static GsonBuilder buildGson() {
        return new GsonBuilder().addSerializationExclusionStrategy(new SerializeExclusion()).addDeserializationExclusionStrategy(new DeserializeExclusion());
    }
}
