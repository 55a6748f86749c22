/*
 * Two-button dialog with a title, built from the play-game layout. initViews assigns all three
 * views that BaseDialog's setters use, and show creates and displays one in a single call.
 */
package com.cytetia.ui.play.dialog;

import android.content.Context;

import com.cytetia.R;
import com.cytetia.control.view.XButton;
import com.cytetia.control.view.XTextView;

public class PlayGameDialog extends BaseDialog {

    public PlayGameDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.dialog_play_game);

        titleView = (XTextView) findViewById(R.id.dialog_play_title_tv);
        positiveButton = (XButton) findViewById(R.id.dialog_play_positive_bt);
        cancelButton = (XButton) findViewById(R.id.dialog_play_cancel_bt);
    }

    public static PlayGameDialog show(Context context) {
        PlayGameDialog dialog = new PlayGameDialog(context);
        dialog.show();
        return dialog;
    }
}
