/*
 * Factory for the Viewer that asks the ViewModule on every get. It throws NullPointerException
 * instead of returning null, which happens once the module's weakly held view has been collected.
 */
package com.cytetia.di.component;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<Viewer> {

    private final ViewModule viewModule;

    public ViewProvider(ViewModule viewModule) {
        assert viewModule != null;
        this.viewModule = viewModule;
    }

    @Override
    public Viewer get() {
        return provide();
    }

    public Viewer provide() {
        return Preconditions.checkNotNull(viewModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Viewer> create(ViewModule module) {
        return new ViewProvider(module);
    }

}
