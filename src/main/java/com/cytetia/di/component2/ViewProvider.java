package com.cytetia.di.component2;

import com.dangbei.mvparchitecture.view.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<MvpView> {

    private final ViewModule viewModule;

    public ViewProvider(ViewModule viewModule) {
        assert viewModule != null;
        this.viewModule = viewModule;
    }

    @Override
    public MvpView get() {
        return provide();
    }

    /**
     * Throws NullPointerException once the view has been collected, because getView then returns
     * null. Any later request for the view fails here.
     */
    public MvpView provide() {
        return Preconditions.checkNotNull(viewModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MvpView> create(ViewModule module) {
        return new ViewProvider(module);
    }

}
