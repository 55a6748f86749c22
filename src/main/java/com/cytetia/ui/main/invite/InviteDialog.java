/*
 * Full-screen dialog where the user types an invite code and confirms it. On confirm the trimmed
 * code goes to the injected presenter, while an empty code only shows a toast. The presenter
 * answers through showResult, which shows the message and closes the dialog. On success it also
 * calls the optional listener.
 */
package com.cytetia.ui.main.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XButton;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.ui.base.BaseDialog;
import com.cytetia.ui.main.view.XGonEditText;
import com.cytetia.util.StatisticsManager;

import javax.inject.Inject;

// 邀请码dialog
public class InviteDialog extends BaseDialog implements View.OnClickListener, InviteContract.InviteView {

    /**
     * Optional. It is only notified from showResult, and only on success.
     */
    private OnInviteSuccessListener listener;
    /**
     * Returns this so it can be chained between create and show.
     */
    public InviteDialog setListener(OnInviteSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    /** 邀请码输入框 */
    private XGonEditText codeInput;
    /** 确认按钮 */
    private XButton confirmButton;

    @Inject
    InvitePresenterImpl presenter;

    public InviteDialog(Context context) {
        super(context);
    }

    public static InviteDialog create(Context context) {
        InviteDialog dialog = new InviteDialog(context);
        // Full screen is set here, before the dialog is shown and onCreate runs.
        dialog.setFullScreen(true);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite);
        // Injection must come before bind, since presenter is null until inject fills it.
        getComponent().inject(this);
        presenter.bind(this);
        initViews();

        confirmButton.setOnClickListener(this);
    }

    private void initViews() {
        codeInput = (XGonEditText) findViewById(R.id.dialog_invite_code_et);
        confirmButton = (XButton) findViewById(R.id.dialog_invite_confirm_bt);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_invite_confirm_bt:
                submit();
                // Counted on every confirm click, including ones rejected for an empty code.
                StatisticsManager.getInstance().trackEvent("yaoqing_tijiao");
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Trimming makes a code of only spaces count as empty, so "   " gets the toast and no
        // request is sent.
        String code = codeInput.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            showToast("邀请码不能为空");
        } else {
            presenter.submitCode(code);
        }
    }

    /**
     * Both the success and error paths of the presenter end here. Either way the message is
     * shown and the dialog closed; the listener is called on success only.
     */
    @Override
    public void showResult(String message, boolean success) {
        if (success && listener != null) {
            listener.onSuccess();
        }
        showToast(message);
        dismiss();
    }

    public interface OnInviteSuccessListener {
        void onSuccess();
    }
}
