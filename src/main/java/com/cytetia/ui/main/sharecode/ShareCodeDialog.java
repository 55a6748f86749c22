/*
 * Full-screen dialog that shows the user's own invite code, a QR image and the rules text, with a
 * button to enter someone else's code. On creation it asks its presenter to load the info, which
 * comes back through showInfo and also records whether a code was already entered. The button then
 * either opens InviteDialog, closing this one, or shows a toast. Success in InviteDialog is
 * forwarded to this dialog's own listener.
 */
package com.cytetia.ui.main.sharecode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XButton;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.base.BaseDialog;
import com.cytetia.ui.main.invite.InviteDialog;
import com.cytetia.ui.main.item.InviteItemVM;
import com.cytetia.util.StatisticsManager;

import javax.inject.Inject;

public class ShareCodeDialog extends BaseDialog implements View.OnClickListener, InviteDialog.OnInviteSuccessListener,
        ShareCodeContract.ShareCodeView {

    @Inject
    ShareCodePresenterImpl presenter;

    private XImageView qrImage;
    /** 打开邀请码输入框的按钮 */
    private XButton importButton;
    private XTextView myCodeText, rulesText;

    /**
     * Stays false until showInfo arrives, so a click before loading finishes opens the input
     * dialog.
     */
    private boolean hasInvited;

    private OnImportClickListener listener;
    public ShareCodeDialog setListener(OnImportClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Private, so instances come only from create, which makes them full screen.
     */
    private ShareCodeDialog(Context context) {
        super(context);
    }

    public static ShareCodeDialog create(Context context) {
        ShareCodeDialog dialog = new ShareCodeDialog(context);
        dialog.setFullScreen(true);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_code);
        getComponent().inject(this);
        presenter.bind(this);
        initViews();
        importButton.setOnClickListener(this);

        // Called last because showInfo writes into the views found by initViews.
        presenter.loadInfo();
    }

    private void initViews() {
        qrImage = (XImageView) findViewById(R.id.dialog_share_qr_code_iv);
        importButton = (XButton) findViewById(R.id.dialog_share_import_code_bt);
        myCodeText = (XTextView) findViewById(R.id.dialog_share_my_code_tv);
        rulesText = (XTextView) findViewById(R.id.dialog_share_rules_tv);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_share_import_code_bt:
                if (!hasInvited) {
                    openImportDialog();
                } else {
                    showToast("您已经输入过邀请码啦!");
                }
                // Counted on every click, whichever branch ran.
                StatisticsManager.getInstance().trackEvent("yaoqing_shuru");
                break;
            default:
                break;
        }
    }

    private void openImportDialog() {
        // This dialog closes before InviteDialog opens. It still receives onSuccess as that
        // dialog's listener and passes it on.
        dismiss();
        InviteDialog.create(getContext())
                .setListener(this)
                .show();
    }

    @Override
    public void showInfo(InviteItemVM item) {
        hasInvited = item.accepted;
        myCodeText.setText(item.getModel().getCode());
        Glide.with(getContext())
                .load(item.getModel().getPic())
                .error(R.drawable.personal_login_qrcode_lose)
                .into(qrImage);
        rulesText.setText(item.getModel().getContent());
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onImport();
        }
    }

    public interface OnImportClickListener {
        void onImport();
    }
}
