/*
 * WeChat refresh-token answer that adds no field to the inherited error pair.
 */
package com.cytetia.provider.dal.net.http.response;

public class WxRefreshTokenResponse extends WxTokenErrResponse {
}
