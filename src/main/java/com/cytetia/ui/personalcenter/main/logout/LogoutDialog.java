/*
 * Full-screen dialog that shows the current user's avatar and nickname and offers a logout button.
 * On creation it lays out its views, gets its LogoutPresenter injected, binds to it and asks it to
 * load the user. The presenter answers through showUser, which also stores the user that the
 * button later passes back to logout. On success the presenter calls onLogoutSuccess, which tells
 * the listener and closes the dialog.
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

import javax.inject.Inject;

public class LogoutDialog extends BaseDialog implements LogoutContract.LogoutContractView {
    private XImageView avatorView;
    private XTextView nicknameView;
    private XTextView logoutView;
    private User user;

    @Inject
    LogoutPresenter presenter;
    private LogoutDialogListener listener;

    public void setListener(LogoutDialogListener listener) {
        this.listener = listener;
    }

    public LogoutDialog(Context context) {
        super(context);
        setFullScreen(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_personal_view);
        // Injection has to come before the next line, because presenter stays null until it runs.
        getComponent().inject(this);

        presenter.bind(this);
        initView();
        // Runs after initView because showUser writes into the views looked up there.
        presenter.loadUser();
    }

    private void initView() {
        avatorView = (XImageView) findViewById(R.id.dialog_personal_avator_xiv);
        nicknameView = (XTextView) findViewById(R.id.dialog_personal_nickname_xtv);
        logoutView = (XTextView) findViewById(R.id.dialog_personal_log_out_xtv);

        // Passes whatever user showUser last stored; until loading completes there is none and
        // the click does nothing.
        logoutView.setOnClickListener(v -> {
            if (user != null) presenter.logout(user);
        });
    }


    @Override
    public void showUser(User user) {
        // A null user is stored too, which disables the logout button, while the avatar and
        // nickname keep whatever they showed before.
        this.user = user;
        if (user != null) {
            Glide.with(getContext())
                    .load(user.getImg())
                    .error(R.drawable.default_avator)
                    .transform(new CircleBorderTransformation(getContext()))
                    .into(avatorView);
            nicknameView.setText(user.getName());
        }
    }

    @Override
    public void onLogoutSuccess(User user) {
        if(listener != null) {
            listener.onLogoutFinished();
        }
        dismiss();
    }

    public interface LogoutDialogListener {
        void onLogoutFinished();
    }
}
