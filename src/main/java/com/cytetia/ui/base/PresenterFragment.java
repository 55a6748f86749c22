/*
 * Fragment base that plugs into the shared viewer defaults through one helper it owns, and builds
 * its injection component with itself as the view.
 */
package com.cytetia.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.cytetia.di.component.ActivityComponent;

/**
 * Base of the fragments: the view side of their presenters.
 */
public class PresenterFragment extends Fragment implements HelpedViewer {

    private final ViewerHelper viewerHelper = new ViewerHelper();

    public ActivityComponent buildComponent() {
        return ViewerHelper.buildComponent(this);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so a dialog the presenter opened does not
        // outlive the fragment's views.
        viewerHelper.cancelLoading();
        super.onDestroyView();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public ViewerHelper viewerHelper() {
        return viewerHelper;
    }
}
