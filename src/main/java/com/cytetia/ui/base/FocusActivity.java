/*
 * Base screen activity that acts as its own viewer context and gets its ActivityComponent from
 * ViewerHelper on each request. It owns a main-thread handler that is emptied on destroy.
 */
package com.cytetia.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.cytetia.di.component.ActivityComponent;

/**
 * Base of the screens: the view side of their presenters, with a main-thread handler.
 */
public class FocusActivity extends FragmentActivity implements HelpedViewer {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private final ViewerHelper viewerHelper = new ViewerHelper();

    protected boolean createFlag;

    public void setCreateFlag(boolean createFlag) {
        this.createFlag = createFlag;
    }

    public ActivityComponent getActivityComponent() {
        return ViewerHelper.buildComponent(this);
    }

    public ActivityComponent getViewerComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onDestroy() {
        cancelLoadingDialog();
        // A null token removes every pending callback and message, so nothing posted runs after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public ViewerHelper viewerHelper() {
        return viewerHelper;
    }
}
