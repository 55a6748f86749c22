package com.cytetia.ui.base;

import android.content.Context;

import com.cytetia.di.component.ActivityComponent;

/**
 * A FocusView that hears, in onDestroy, when it has been dismissed.
 */
public class BaseDialog extends FocusView {

    public BaseDialog(Context context) {
        super(context);
    }

    public ActivityComponent getDialogComponent() {
        return getComponent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onDestroy();
    }

    public void onDestroy() {
    }
}
