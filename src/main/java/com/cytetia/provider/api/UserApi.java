package com.cytetia.provider.api;

import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.response.UserResponse;

import io.reactivex.Observable;

/**
 * saveUser, setUserId and the id and time getters are synchronous. The rest return Observables.
 */
public interface UserApi {

    /**
     * 缓存用户信息
     */
    void saveUser(User userResponse);

    /**
     * 获取当前登录的用户
     */
    Observable<User> getCurrentUser();

    /**
     * The name the rank and feedback screens use for getCurrentUser.
     */
    default Observable<User> requestCurrentUser() {
        return getCurrentUser();
    }

    /**
     * 保存用户设置信息并取得结果
     */
    Observable<Boolean> updateSetting(Boolean isGameMusicOn);

    /**
     * 更新UserId
     */
    void setUserId(long userId);

    /**
     * 获取token
     */
    Observable<String> getUserToken();

    /**
     * 获取币余额
     */
    Observable<Integer> getUserCoins();

    /**
     * 获取币余额（根据前端标识区分）
     */
    Observable<Integer> getCoinsByType(int source);
    /**
     * 根据用户UserId 获取 用户详细信息
     */
    Observable<UserResponse> getUserInfo(long userId, String utoken,long agcUserId);


    /**
     * 根据用户UserId 获取 用户详细信息
     */
    Observable<UserResponse> getUserById(long userId);


    /**
     * 获取用户详细信息
     */
    Observable<UserResponse> getUserDetail();

    /**
     * 是否是新用户
     */
    boolean isNewUser();

    /**
     * Read synchronously, unlike getCurrentUser.
     */
    long getUserId();

    /**
     * 获取上次登录时间
     */
    long getLastLoginTime();

    /**
     * 获取用户绑定信息
     */
    Observable<Boolean> getSetting();
}
