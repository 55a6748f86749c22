/*
 * Base for full-screen two-button dialogs: a subclass's initViews sets the layout and assigns the
 * button fields, and optionally the title. onCreate then records the buttons' base texts,
 * registers this dialog as their click listener and focuses the positive button. Chainable setters
 * change the texts. startCountdown runs a per-second timer that appends the remaining seconds to
 * one button's base text; when it ends, it fires that button's callback and dismisses. Clicks, the
 * back key and timer expiry all report to the one DialogCallback, and every dismiss also cancels
 * the timer.
 */
package com.cytetia.ui.play.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XButton;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.ui.base.FocusView;
import com.cytetia.ui.play.dialog.listener.DialogCallback;
import com.cytetia.util.ResourceUtils;

public abstract class BaseDialog extends FocusView implements View.OnClickListener {

    protected XTextView titleView;
    protected XButton positiveButton;
    protected XButton cancelButton;

    /**
     * Base labels without the countdown suffix; each tick builds its label from these, so the
     * seconds never pile up on the text.
     */
    private CharSequence positiveText;
    private CharSequence cancelText;
    private long durationMillis;
    /**
     * Chooses which button shows the countdown and which callback fires when it ends.
     */
    private boolean isPositiveCountdown;
    private CountDownTimer countDownTimer;
    private DialogCallback callback;

    public BaseDialog(Context context) {
        super(context);
        setFullScreen(true);
    }

    /**
     * Must set the content view and assign positiveButton and cancelButton, since onCreate
     * dereferences both without a null check; titleView may stay null.
     */
    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        // Runs after initViews because the buttons exist only once it has assigned them.
        saveButtonTexts();
        bindClickListeners();
        positiveButton.requestFocus();
    }

    private void saveButtonTexts() {
        if (cancelButton != null) {
            cancelText = cancelButton.getText();
        }
        if (positiveButton != null) {
            positiveText = positiveButton.getText();
        }
    }

    private void bindClickListeners() {
        positiveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Null or empty text is ignored, and so is any call made before initViews has assigned the
     * button. The stored base text changes too, so a running countdown appends its seconds to the
     * new label.
     */
    public BaseDialog setPositiveText(String text) {
        if (!StringUtils.isEmpty(text) && positiveButton != null) {
            positiveText = text;
            positiveButton.setText(text);
        }
        return this;
    }

    public BaseDialog setCancelText(String text) {
        if (!StringUtils.isEmpty(text) && cancelButton != null) {
            cancelText = text;
            cancelButton.setText(text);
        }
        return this;
    }

    public BaseDialog setTitle(String title) {
        if (!StringUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    public BaseDialog setTitleWithSize(String title, int sizeDp) {
        if (!StringUtils.isEmpty(title) && titleView != null) {
            titleView.setGonTextSize(sizeDp);
            titleView.setText(title);
        }

        return this;
    }

    /**
     * The flag and the duration are set before startTimer reads them. If the chosen button is null
     * no timer starts, but the flag still changes.
     */
    public BaseDialog startCountdown(int durationMillis, boolean isPositive) {
        this.isPositiveCountdown = isPositive;
        if (isPositive) {
            if (positiveButton != null) {
                this.durationMillis = durationMillis;
                startTimer();
            }
        } else {
            if (cancelButton != null) {
                this.durationMillis = durationMillis;
                startTimer();
            }
        }
        return this;
    }

    public BaseDialog setCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // One extra second pads the span so the first tick, arriving just under
        // durationMillis+1000 remaining, truncates to the full count: 5000 ms shows 5 first and
        // then counts down.
        countDownTimer = new CountDownTimer(durationMillis + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                if (isPositiveCountdown) {
                    // With no saved base text the label is left as it is; otherwise it becomes the
                    // base text plus the formatted seconds.
                    positiveButton.setText(StringUtils.isTextEmpty(positiveText) ? positiveButton.getText() :
                            positiveText + ResourceUtils.getFormattedString(R.string.timer, seconds));
                } else {
                    cancelButton.setText(StringUtils.isTextEmpty(cancelText) ? cancelButton.getText() :
                            cancelText + ResourceUtils.getFormattedString(R.string.timer, seconds));
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    if (isPositiveCountdown) {
                        callback.onPositive();
                    } else {
                        callback.onCancel();
                    }
                }
                // Dismisses even when no callback is set; dismiss then cancels this timer, which
                // has already finished.
                BaseDialog.this.dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back reports a cancel before the super call handles the key; the return value comes from
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && callback != null) {
            callback.onCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            if (callback != null) {
                if (v == positiveButton) {
                    callback.onPositive();
                } else if (v == cancelButton) {
                    callback.onCancel();
                }
            }
            // Any non-null clicked view closes the dialog, whether or not a callback is set.
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling here stops ticks from relabelling a closed dialog's button, and stops a
        // pending onFinish from firing a second callback after a click.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
