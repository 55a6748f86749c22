package com.cytetia.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cytetia.R;
import com.cytetia.di.component.ActivityComponent;

/**
 * Base of the dialogs: a borderless dialog that can fill the screen, and the view side of its
 * presenter.
 */
public class FocusView extends Dialog implements HelpedViewer {

    protected Window window;

    private final ViewerHelper viewerHelper = new ViewerHelper();

    public FocusView(Context context) {
        super(context, R.style.FocusDialog);
        window = getWindow();
        // Sets up the window's views now: the floating dialog theme makes the window wrap its
        // content at that moment, which would undo an earlier setFullScreen.
        window.getDecorView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowAnimations();
    }

    /**
     * Subclasses set their window animations here; returns whether it set any.
     */
    protected boolean applyWindowAnimations() {
        return false;
    }

    public void setFullScreen(boolean fullScreen) {
        int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(size, size);
    }

    public void setDimBackground(boolean dimBackground) {
        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public ActivityComponent getComponent() {
        return ViewerHelper.buildComponent(this);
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
