// Stand-in for the Dangbei MVP architecture library (not served by a registry): the view interface
// only, with the members this app calls, written from its callers. The app names this one type
// five other ways (view.MvpView, view.BaseView, view.Viewer, dependency.MvpDependency, d.a_2).
package com.dangbei.mvparchitecture.viewer;

import android.content.Context;

/**
 * The view side of a presenter: a screen, fragment or dialog that can show progress and messages.
 */
public interface Viewer {

    Context getViewContext();

    void showLoading(String message);

    void hideLoading();

    void cancelLoading();

    void showLoadingDialog(String message);

    void showLoadingDialog(int messageResId);

    void cancelLoadingDialog();

    void showToast(String message);

}
