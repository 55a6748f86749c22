/*
 * Receives a dialog's outcome from button clicks, the back key or countdown expiry.
 */
package com.cytetia.ui.play.dialog.listener;

public interface DialogCallback {
    void onPositive();

    void onCancel();
}
