package com.cytetia.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.cytetia.di.component2.ActivityComponent;
import com.dangbei.mvparchitecture.viewer.Viewer;

/**
 * Base of the fragments: the view side of their presenters.
 */
public class PresenterFragment extends Fragment implements Viewer {

    private final ViewerHelper viewerHelper = new ViewerHelper();

    public ActivityComponent buildComponent() {
        return ViewerHelper.buildComponent(this);
    }

    @Override
    public void onDestroyView() {
        viewerHelper.cancelLoading();
        super.onDestroyView();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showLoading(String message) {
        viewerHelper.showLoading(getContext(), message);
    }

    @Override
    public void hideLoading() {
        viewerHelper.cancelLoading();
    }

    @Override
    public void cancelLoading() {
        viewerHelper.cancelLoading();
    }

    @Override
    public void showLoadingDialog(String message) {
        viewerHelper.showLoading(getContext(), message);
    }

    @Override
    public void showLoadingDialog(int messageResId) {
        showLoadingDialog(getString(messageResId));
    }

    @Override
    public void cancelLoadingDialog() {
        viewerHelper.cancelLoading();
    }

    @Override
    public void showToast(String message) {
        ViewerHelper.showToast(getContext(), message);
    }
}
