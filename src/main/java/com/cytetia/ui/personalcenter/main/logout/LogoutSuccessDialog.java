/*
 * Full-screen dialog that shows a user's avatar and nickname. The avatar is cropped by
 * CircleBorderTransformation and falls back to a default image on error.
 */
package com.cytetia.ui.personalcenter.main.logout;

import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.ui.base.BaseDialog;

public class LogoutSuccessDialog extends BaseDialog {
    private XImageView avatarView;
    private XTextView nicknameView;
    /**
     * Read once in onCreate, so the user must be set through the constructor or setUser before the
     * dialog is first created; later setUser calls leave the shown views unchanged.
     */
    private User user;

    public LogoutSuccessDialog(Context context, User user) {
        super(context);
        this.user = user;
        setFullScreen(true);
    }

    /**
     * Leaves user null until setUser is called.
     */
    public LogoutSuccessDialog(Context context) {


        super(context);
        setFullScreen(true);
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_personal_success);
        avatarView = (XImageView) findViewById(R.id.dialog_personal_success_avator_xiv);
        nicknameView = (XTextView) findViewById(R.id.dialog_personal_success_nickname_xtv);

        // With no user the layout keeps its views as inflated.
        if (user != null) {
            Glide.with(getContext())
                    .load(user.getImg())
                    .error(R.drawable.default_avator)
                    .transform(new CircleBorderTransformation(getContext()))
                    .into(avatarView);
            nicknameView.setText(user.getName());
        }
    }
}
