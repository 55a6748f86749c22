package com.cytetia.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.di.component.ActivityComponent;
import com.cytetia.di.component.DaggerActivityComponent;
import com.cytetia.di.component.ViewModule;
import com.dangbei.mvparchitecture.viewer.Viewer;

/**
 * What the base screens, dialogs and fragments share: their injection component, one plain
 * loading dialog and toasts.
 */
final class ViewerHelper {

    private ProgressDialog loadingDialog;

    /**
     * A component whose presenters get the given view and the current user's APIs.
     */
    static ActivityComponent buildComponent(Viewer viewer) {
        return DaggerActivityComponent.builder()
                .setViewModule(new ViewModule(viewer))
                .setAppComponent(CyteTiaApplication.instance.userComponent)
                .build();
    }

    static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    void showLoading(Context context, String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
