package com.cytetia.ui.base.mvp;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.ContextWrapper;

import com.dangbei.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds their subscriptions and, once bound to a view, disposes them when
 * the view's fragment or activity is destroyed.
 */
public class DefaultDisposableManager implements DisposableManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void attachDisposable(Disposable disposable) {
        add(disposable);
    }

    /**
     * The view's lifecycle is its own when it is a fragment, else that of the activity its
     * context belongs to (dialogs and views).
     */
    public void bind(Viewer viewer) {
        Object owner = viewer;
        Context context = viewer.getViewContext();
        while (!(owner instanceof LifecycleOwner) && context != null) {
            owner = context;
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposeAll();
                }
            });
        }
    }

    public void attachTo(Viewer viewer) {
        bind(viewer);
    }

    @Override
    public void disposeAll() {
        disposables.clear();
    }

    public void release() {
        disposeAll();
    }
}
