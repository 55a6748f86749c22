/*
 * Supplies the Context of the view held by ViewModule, and returns null instead of throwing once
 * that view is gone, unlike ViewProvider.
 */
package com.cytetia.di.component;

import android.content.Context;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class ContextProvider implements Factory<Context> {

    private final ViewModule viewModule;

    public ContextProvider(ViewModule viewModule) {
        assert viewModule != null;
        this.viewModule = viewModule;
    }

    @Override
    @Nullable
    public Context get() {
        return provide();
    }

    @Nullable
    public Context provide() {
        // Reads the module on every call, so a Context returned earlier can later become null.
        return viewModule.getContext();
    }

    public static Factory<Context> create(ViewModule module) {
        return new ContextProvider(module);
    }

}
