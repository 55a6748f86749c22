/*
 * Declares the Wx account calls. They fetch config and exchange an app id, secret and code for an
 * access token. They also refresh and check that token, read user info by token and open id, and
 * log in with an access token.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.cytetia.provider.dal.net.http.response.WxAccessTokenResponse;
import com.cytetia.provider.dal.net.http.response.WxCheckAccessTokenResponse;
import com.cytetia.provider.dal.net.http.response.WxRefreshTokenResponse;
import com.cytetia.provider.dal.net.http.response.WxUserInfoResponse;

import io.reactivex.Observable;

public interface WxApi {

    /**
     * Untyped, so callers must cast whatever it emits.
     */
    Observable getWxConfig();

    Observable<UserResponse> loginByWx(String acccessToken, long masterUserId);

    Observable<WxRefreshTokenResponse> refreshWxToken(String appid, String refreshToken);

    Observable<WxAccessTokenResponse> getWxAccessToken(String appid, String secret, String code);

    Observable<WxCheckAccessTokenResponse> checkWxAccessToken(String appToken, String openId);

    Observable<WxUserInfoResponse> getWxUserInfo(String token, String openId);

}
