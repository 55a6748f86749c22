/*
 * Implements the WeChat login calls: one request to the app's own server that logs in with an
 * authorization code, and four calls straight to WeChat OAuth endpoints for the access token,
 * refresh, token check and user info. The app-server call goes through checkBizSucceed(), while
 * the four WeChat calls go through checkWxTokenSucceed(). All five run under
 * subscribeOn(RxSchedulers.network()). requestClient is injected by the constructor and must be
 * set before any call.
 */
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

import io.reactivex.Observable;

public class WxApiImpl extends RxApiHelper implements WxApi {
    @Inject
    RequestClient requestClient;


    public WxApiImpl() {
        getRemoteStore().inject(this);
    }

    @Override
    public Observable<UserResponse> loginByWx(String code, long oldUserId) {
        // Sends oldUserId as userid together with the code.
        return requestClient.request(WeixinUrls.wxUserInfoUrl)
                .get()
                .param("code", code)
                .param("userid",oldUserId)
                .toObservable(UserResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }


    @Override
    public Observable<WxAccessTokenResponse> getWxAccessToken(String appId, String secret, String code) {

        // grant_type is always authorization_code, so this GET only exchanges an authorization
        // code. appId and secret travel as query parameters.
        return requestClient.request("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .get()
                .param("appid",appId)
                .param("secret",secret)
                .param("code",code)
                .param("grant_type","authorization_code")
                .toObservable(WxAccessTokenResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkWxTokenSucceed());
    }

    @Override
    public Observable<WxRefreshTokenResponse> refreshWxToken(String appId, String refreshToken) {
        // grant_type is always refresh_token. Under OAuth, refreshToken comes from an earlier
        // access-token exchange.
        return requestClient.request("https://api.weixin.qq.com/sns/oauth2/refresh_token?")
                .get()
                .param("appid",appId)
                .param("refresh_token",refreshToken)
                .param("grant_type","refresh_token")
                .toObservable(WxRefreshTokenResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkWxTokenSucceed());
    }

    @Override
    public Observable<WxCheckAccessTokenResponse> checkWxAccessToken(String accessToken, String openid) {
        // Sends the access_token and openid pair to the auth endpoint to check the token.
        return requestClient.request("https://api.weixin.qq.com/sns/auth?")
                .get()
                .param("access_token",accessToken)
                .param("openid",openid)
                .toObservable(WxCheckAccessTokenResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkWxTokenSucceed());
    }

    @Override
    public Observable<WxUserInfoResponse> getWxUserInfo(String accessToken, String openId) {
        // Sends the same two parameters as checkWxAccessToken, but to the userinfo endpoint.
        return requestClient.request("https://api.weixin.qq.com/sns/userinfo?")
                .get()
                .param("access_token",accessToken)
                .param("openid",openId)
                .toObservable(WxUserInfoResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkWxTokenSucceed());
    }

    @Override
    public Observable getWxConfig() {
        return null;
    }
}
