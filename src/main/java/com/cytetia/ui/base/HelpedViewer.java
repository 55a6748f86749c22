/*
 * Routes every Viewer loading and toast call to the ViewerHelper an implementer returns, so a
 * class supplies only that helper and getViewContext. Every show variant reuses the helper's one
 * dialog, and all three hide or cancel variants just dismiss it.
 */
package com.cytetia.ui.base;

import com.dangbei.mvparchitecture.viewer.Viewer;

/**
 * The Viewer methods the base screens, dialogs and fragments share: one plain loading dialog on
 * the view's context, and toasts.
 */
interface HelpedViewer extends Viewer {

    /**
     * Must return the same helper on each call: the dialog lives in it, so a fresh helper would
     * leave a shown dialog that no cancel call reaches.
     */
    ViewerHelper viewerHelper();

    @Override
    default void showLoading(String message) {
        viewerHelper().showLoading(getViewContext(), message);
    }

    @Override
    default void hideLoading() {
        viewerHelper().cancelLoading();
    }

    @Override
    default void cancelLoading() {
        viewerHelper().cancelLoading();
    }

    @Override
    default void showLoadingDialog(String message) {
        viewerHelper().showLoading(getViewContext(), message);
    }

    @Override
    default void showLoadingDialog(int messageResId) {
        // Resolves the resource through the view's context, so that context must be non-null here.
        showLoadingDialog(getViewContext().getString(messageResId));
    }

    @Override
    default void cancelLoadingDialog() {
        viewerHelper().cancelLoading();
    }

    @Override
    default void showToast(String message) {
        ViewerHelper.showToast(getViewContext(), message);
    }
}
