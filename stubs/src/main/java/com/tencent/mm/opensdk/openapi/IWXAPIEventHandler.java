// Plain stand-in for the WeChat OpenSDK (not the SDK itself): only what this app calls, written from its callers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Implemented by the app's WXEntryActivity; IWXAPI.handleIntent calls it.
 */
public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
