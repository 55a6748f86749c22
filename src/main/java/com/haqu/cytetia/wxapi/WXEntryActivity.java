/*
 * Injection must finish before handleIntent, because a successful auth response calls
 * presenter.login at once. The screen closes when the launch intent is rejected, when a request
 * arrives, when the response is not a successful SendAuth, or when the presenter reports
 * onLoginFinished, which it does after both success and failure.
 */
package com.haqu.cytetia.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.ui.base.FocusActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

/**
 * WeChat's callback screen: WeChat starts it with the sign-in answer, which IWXAPI.handleIntent
 * hands to onResp. An auth code logs the user in through LoginPresenter; anything else closes it.
 */
public class WXEntryActivity extends FocusActivity implements IWXAPIEventHandler, LoginPresenter.LoginView {

    @Inject LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter field before handleIntent, which can dispatch to onResp
        // synchronously.
        getActivityComponent().inject(this);
        if (!CyteTiaApplication.instance.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent WeChat delivered.
        setIntent(intent);
        // The result is not checked here, so a new intent that is not handled leaves the screen
        // open.
        CyteTiaApplication.instance.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other error code, or a response of another type, finishes the screen without logging
        // in.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            presenter.login(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    @Override
    public void onLoginFinished() {
        finish();
    }
}
