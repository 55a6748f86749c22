// Plain stand-in for the WeChat OpenSDK (not the SDK itself): only what this app calls, written from its callers.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat sign-in: the request asks for a scope, the response carries the one-time auth code.
 */
public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
