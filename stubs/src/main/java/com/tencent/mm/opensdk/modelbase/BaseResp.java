// Plain stand-in for the WeChat OpenSDK (not the SDK itself): only what this app calls, written from its callers.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
