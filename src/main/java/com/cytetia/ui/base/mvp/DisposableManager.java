package com.cytetia.ui.base.mvp;

/**
 * A presenter that keeps its subscriptions so its screen can drop them all at once.
 */
public interface DisposableManager {

    void disposeAll();
}
