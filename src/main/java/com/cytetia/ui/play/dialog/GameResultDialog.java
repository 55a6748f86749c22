/*
 * Result dialog with a win-or-lose image and two buttons. It assigns no title view, so setTitle
 * and setTitleWithSize do nothing here.
 */
package com.cytetia.ui.play.dialog;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XButton;
import com.cytetia.control.view.XImageView;

public class GameResultDialog extends BaseDialog {

    private XImageView resultImage;

    /**
     * Returns the dialog already shown, for chaining setters such as setResult.
     */
    public static GameResultDialog show(Context context) {
        GameResultDialog dialog = new GameResultDialog(context);
        dialog.show();
        return dialog;
    }

    public GameResultDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.dialog_game_result);

        resultImage = (XImageView) findViewById(R.id.dialog_game_result_iv);
        positiveButton = (XButton) findViewById(R.id.dialog_game_result_positive_bt);
        cancelButton = (XButton) findViewById(R.id.dialog_game_result_cancel_bt);
    }

    /**
     * Glide loads the win drawable when isSuccess is true, or the losing one otherwise, into the
     * image view that initViews assigned.
     */
    public GameResultDialog setResult(boolean isSuccess) {
        Glide.with(getContext())
                .load(isSuccess ? R.drawable.icon_grab_doll_win :
                        R.drawable.icon_grab_doll_losing)
                .into(resultImage);

        return GameResultDialog.this;
    }
}
