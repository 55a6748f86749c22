// Plain stand-in for the WeChat OpenSDK (not the SDK itself): only what this app calls, written from its callers.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI(context);
    }
}
