package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.WxApi;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls.WeixinUrls;
import com.cytetia.provider.dal.net.http.response.UserResponse;
import com.cytetia.provider.dal.net.http.response.WxAccessTokenResponse;
import com.cytetia.provider.dal.net.http.response.WxCheckAccessTokenResponse;
import com.cytetia.provider.dal.net.http.response.WxRefreshTokenResponse;
import com.cytetia.provider.dal.net.http.response.WxUserInfoResponse;

import javax.inject.Inject;

import io.a.y;

public class WxApiImpl extends RxApiHelper implements WxApi {
    @Inject
    RequestClient requestClient;


    public WxApiImpl() {
        getRemoteStore().inject(this);
    }

    @Override
    public y<UserResponse> loginByWx(String code, long oldUserId) {
        // Sends the authorization code together with the previous user id to the app server, and
        // is checked with checkBizSucceed like the other app calls.
        return requestClient.request(WeixinUrls.wxUserInfoUrl)
                .get()
                .param("code", code)
                .param("userid",oldUserId)
                .toObservable(UserResponse.class)
                .a(RxSchedulers.network())
                .a(checkBizSucceed());
    }


    @Override
    public y<WxAccessTokenResponse> getWxAccessToken(String appId, String secret, String code) {

        // This call and the three below go straight to the WeChat OAuth endpoints, so they are
        // checked with checkWxTokenSucceed instead of checkBizSucceed.
        return requestClient.request("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .get()
                .param("appid",appId)
                .param("secret",secret)
                .param("code",code)
                .param("grant_type","authorization_code")
                .toObservable(WxAccessTokenResponse.class)
                .a(RxSchedulers.network())
                .a(checkWxTokenSucceed());
    }

    @Override
    public y<WxRefreshTokenResponse> refreshWxToken(String appId, String refreshToken) {
        // Uses grant_type refresh_token and needs only appId and the refresh token, with no
        // secret.
        return requestClient.request("https://api.weixin.qq.com/sns/oauth2/refresh_token?")
                .get()
                .param("appid",appId)
                .param("refresh_token",refreshToken)
                .param("grant_type","refresh_token")
                .toObservable(WxRefreshTokenResponse.class)
                .a(RxSchedulers.network())
                .a(checkWxTokenSucceed());
    }

    @Override
    public y<WxCheckAccessTokenResponse> checkWxAccessToken(String accessToken, String openid) {
        // checkWxAccessToken and getWxUserInfo send the same access_token and openid pair to
        // different endpoints.
        return requestClient.request("https://api.weixin.qq.com/sns/auth?")
                .get()
                .param("access_token",accessToken)
                .param("openid",openid)
                .toObservable(WxCheckAccessTokenResponse.class)
                .a(RxSchedulers.network())
                .a(checkWxTokenSucceed());
    }

    @Override
    public y<WxUserInfoResponse> getWxUserInfo(String accessToken, String openId) {
        return requestClient.request("https://api.weixin.qq.com/sns/userinfo?")
                .get()
                .param("access_token",accessToken)
                .param("openid",openId)
                .toObservable(WxUserInfoResponse.class)
                .a(RxSchedulers.network())
                .a(checkWxTokenSucceed());
    }

    @Override
    public y getWxConfig() {
        return null;
    }
}
