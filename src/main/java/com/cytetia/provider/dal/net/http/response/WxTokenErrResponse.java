package com.cytetia.provider.dal.net.http.response;

/**
 * WeChat OAuth answers carry errcode/errmsg only on failure; a missing errcode reads as 0.
 */
public class WxTokenErrResponse {
    private int errcode;
    private String errmsg;

    public boolean isBizSucceed() {
        return errcode == 0;
    }

    public RuntimeException toCompatException() {
        return new RuntimeException(errmsg);
    }
}
