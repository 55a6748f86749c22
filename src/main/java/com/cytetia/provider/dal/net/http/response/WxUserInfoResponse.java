/*
 * WeChat user-info answer that adds no field to the inherited error pair.
 */
package com.cytetia.provider.dal.net.http.response;

public class WxUserInfoResponse extends WxTokenErrResponse {
}
