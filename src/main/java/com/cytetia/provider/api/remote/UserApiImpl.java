/*
 * Combines user data from four injected sources: UserSession for the current user, UserDao for
 * storing users, the global SharedPrefs for ids and small settings, and requestClient for the user
 * HTTP calls. The constructor's getRemoteStore().inject(this) fills all four fields, and they must
 * be set before any method runs. The prefs-backed getters wrap values with Observable.just, which
 * evaluates its argument when the method is called, not when the Observable is subscribed. Network
 * methods use the same chain as the other API classes: URL, verb, parameters, response class,
 * network scheduler, then checkBizSucceed().
 */
package com.cytetia.provider.api.remote;

import com.dangbei.xlog.Logger;
import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.session.UserSession;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.prefs.SharedPrefs;
import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.net.http.url.ApiUrls.UserUrls;
import com.cytetia.provider.dal.net.http.response.UserResponse;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;

public class UserApiImpl extends RxApiHelper implements UserApi {
    @Inject
    RequestClient requestClient;
    @Inject
    UserDao userDao;
    @Inject
    UserSession localUserStore;
    /**
     * The Named qualifier selects the global prefs instance, and every key read or written below
     * lives in it.
     */
    @Inject@Named("PREFS_GLOBAL")
    SharedPrefs prefs;

    public UserApiImpl() {
        getRemoteStore().inject(this);
    }

    @Override
    public Observable<User> getCurrentUser() {
        // Wraps the session read in callWithTimeout from RxApiHelper. subscribeOn moves it to the
        // local scheduler rather than the network one.
        return callWithTimeout(() -> localUserStore.getUser()).subscribeOn(RxSchedulers.local());
    }

    @Override
    public void saveUser(User user) {
        try {
            // Any exception from insert is printed and is not rethrown, so callers cannot tell
            // that a save failed.
            userDao.insert(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<UserResponse> getUserDetail() {
        // Posts to createUserUrl with no parameters at all.
        return requestClient.request(UserUrls.createUserUrl)
                .post()
                .toObservable(UserResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    // USER_NOT_LOGIN_USER_ID marks that no user id is stored
    @Override
    public long getLastLoginTime() {
        // Reads PREFS_GLOBAL_USER_ID, a different key from the PREFS_GLOBAL_LAST_USER_ID that
        // getUserId and setUserId use.
        return prefs.getLong("PREFS_GLOBAL_USER_ID", User.USER_NOT_LOGIN_USER_ID);
    }


    @Override
    public Observable<String> getUserToken() {
        // When the filter drops the user, the Observable completes without emitting. Otherwise it
        // emits the value of User::getType.
        return getCurrentUser()
                .filter(user -> user != null)
                .map(User::getType);
    }

    @Override
    public boolean isNewUser() {
        // True exactly when PREFS_GLOBAL_USER_ID holds a value other than the default. A stored
        // USER_NOT_LOGIN_USER_ID counts the same as unset.
        return User.USER_NOT_LOGIN_USER_ID != getLastLoginTime();

    }

    @Override
    public long getUserId() {
        // Returns USER_NOT_LOGIN_USER_ID when setUserId has never stored a value.
        return prefs.getLong("PREFS_GLOBAL_LAST_USER_ID", User.USER_NOT_LOGIN_USER_ID);
    }

    @Override
    public void setUserId(long userId) {
        // The boolean from apply() is ignored here, unlike in getCoinsByType and updateSetting.
        prefs.putLong("PREFS_GLOBAL_LAST_USER_ID",userId)
                .apply();
    }

    /**
     * 查询用户信息
     */
    @Override
    public Observable<UserResponse> getUserById(long userId) {
        // Logs the id under the tag test before each request is built.
        Logger.log("test", "getRotateUser == >userid= " + userId);
        return requestClient.request(UserUrls.wxUserInfoUrl)
                .post()
                .param("userid", userId)
                .toObservable(UserResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<UserResponse> getUserInfo(long userId, String userType, long abalanceTime) {
        // Posts to logoutUrl and sends abalanceTime under the key ykuserid.
        return requestClient.request(UserUrls.logoutUrl)
                .post()
                .param("userid", userId)
                .param("type", userType)
                .param("ykuserid", abalanceTime)
                .toObservable(UserResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());

    }

    @Override
    public Observable<Integer> getUserCoins() {
        // Emits 1 when PREFS_GLOBAL_OPERATION_TYPE has never been written.
        return Observable.just(prefs.getInt("PREFS_GLOBAL_OPERATION_TYPE", 1));
    }

    @Override
    public Observable<Integer> getCoinsByType(int type) {
        // If apply() reports true, type is echoed back. Otherwise the stored value is read again,
        // so a failed write of 3 over a stored 2 emits 2.
        boolean result = prefs.putInt("PREFS_GLOBAL_OPERATION_TYPE", type).apply();
        if (result) {
            return Observable.just(type);
        }
        return Observable.just(prefs.getInt("PREFS_GLOBAL_OPERATION_TYPE", 1));
    }

    @Override
    public Observable<Boolean> getSetting() {
        // Emits false when PREFS_GLOBAL_CATCH_IDOL is unset.
        return Observable.just(prefs.getBoolean("PREFS_GLOBAL_CATCH_IDOL", false));
    }

    @Override
    public Observable<Boolean> updateSetting(Boolean isBound) {
        // Emits whether apply() reported success, not the new setting value.
        boolean result = prefs.putBoolean("PREFS_GLOBAL_CATCH_IDOL", isBound).apply();
        return Observable.just(result);
    }
}
