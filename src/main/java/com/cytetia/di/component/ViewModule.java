/*
 * Module that holds the screen's Viewer only through a WeakReference, so it does not keep the view
 * alive. getView and getContext both read the reference on each call and return null once the view
 * has been collected.
 */
package com.cytetia.di.component;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dangbei.mvparchitecture.viewer.Viewer;
import com.cytetia.di.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

@Module
@ApplicationScope
public class ViewModule {
    private WeakReference<Viewer> viewRef;

    public ViewModule(Viewer view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Provides
    public Viewer getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Provides
    @Nullable
    public Context getContext() {
        if (viewRef != null) {
            Viewer view = viewRef.get();
            if (view != null) {
                return view.getViewContext();
            }
        }

        return null;
    }
}
