// Plain stand-in for the WeChat OpenSDK (not the SDK itself): only what this app calls, written from its callers.
// It plays the installed WeChat app too: a sign-in request is granted at once, and the answer comes back the way
// WeChat hands it over, by starting <package>.wxapi.WXEntryActivity, whose handleIntent call delivers it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class IWXAPI {

    private static final String EXTRA_CODE = "wx_auth_code";
    private static final String EXTRA_STATE = "wx_auth_state";

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean isWXAppInstalled() {
        return true;
    }

    /**
     * Answers a SendAuth.Req with a fresh one-time code (the stand-in game server's GET /user/mwxuinfo
     * takes any non-empty code for the user it names).
     */
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof SendAuth.Req)) {
            return false;
        }
        context.startActivity(new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra(EXTRA_CODE, UUID.randomUUID().toString())
                .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /**
     * Gives the answer carried by an intent sendReq started to the handler, as a SendAuth.Resp with errCode
     * ERR_OK, and returns true; returns false for any other intent.
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getStringExtra(EXTRA_CODE) == null) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }
}
