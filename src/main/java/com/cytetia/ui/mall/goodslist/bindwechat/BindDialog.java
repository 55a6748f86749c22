/*
 * Shows a full-screen dialog with a QR code and waits for a bind result. onCreate injects and
 * binds the presenter, then asks it for the code. The presenter answers with showQrCode, which
 * loads the picture and starts polling, and a poll that ends the flow reports through
 * showBindResult. Back key, back press, dismiss and destroy all stop polling.
 */
package com.cytetia.ui.mall.goodslist.bindwechat;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.ui.base.BaseDialog;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

/**
 * 微信绑定Dialog
 */
public class BindDialog extends BaseDialog implements BindContract.BindView {

    @Inject
    BindPresenter presenter;
    private XImageView qrcodeView;

    public static BindDialog create(Context context) {
        return new BindDialog(context);
    }

    public BindDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_result);

        // Injection must come before bind, since presenter is null until the component fills it.
        getDialogComponent().inject(this);
        presenter.bind(this);

        qrcodeView = (XImageView) findViewById(R.id.dialog_recharge_qcode_xiv);
        // The load is requested only after qrcodeView is found, because showQrCode writes into it.
        presenter.loadQrCode();
    }

    @Override
    public void showQrCode(String qrcode) {
        Glide.with(getContext()).load(qrcode).into(qrcodeView);
        presenter.startPolling();
    }

    @Override
    public void showBindResult(User user, String msg) {
        showToast(msg);
        // A null user, as sent when the account is bound elsewhere, shows the message but keeps
        // the dialog open.
        if (user != null) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.stopPolling();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        boolean flag = true;
        // The back key is consumed here (the method returns true) and closes the dialog directly;
        // any other key falls through to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.stopPolling();
            dismiss();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        presenter.stopPolling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stopPolling();
    }
}
