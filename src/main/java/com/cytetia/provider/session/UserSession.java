/*
 * Tracks login state. getUser reads the stored user id from the global prefs, loads that user from
 * the database, and falls back to the USER_NOT_LOGIN sentinel. isLoggedIn and getToken build on
 * it.
 */
package com.cytetia.provider.session;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dangbei.xlog.Logger;
import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.model.User;

/**
 * UserSession维护用户登录状态
 */
public class UserSession {

    private static final String TAG = UserSession.class.getSimpleName();
    private User cachedUser;

    @NonNull
    public synchronized User getUser() {
        // The cache is cleared on every call, so each getUser re-reads prefs and the database;
        // cachedUser only holds the latest result.
        if (cachedUser != null) {
            // 清空缓存的user，下面重新从db查找登录状态
            clearCachedUser();
        }
        if (cachedUser == null) {
            synchronized (this) {
                if (cachedUser == null) {
                    try {
                        AppContext appContext = AppContext.getInstance();
                        long userId = appContext.configComponent.getPrefs()
                                .getLong("PREFS_GLOBAL_USER_ID", User.USER_NOT_LOGIN_USER_ID);
                        // The not-logged-in id skips the query and leads to the sentinel.
                        if (User.USER_NOT_LOGIN_USER_ID != userId) {
                            cachedUser = appContext.dbComponent.getUserDao().queryById(userId);
                        }
                    } catch (Exception e) {
                        // Prefs or query failures are logged, and the user then falls back to the
                        // sentinel below.
                        Logger.error(TAG, e);
                    }
                    // Also covers a missing row: a null query result becomes the sentinel, so
                    // getUser never returns null.
                    if (cachedUser == null) {
                        cachedUser = User.USER_NOT_LOGIN;
                    }
                }
            }
        }
        return cachedUser;
    }

    public boolean isLoggedIn() {
        // Compares by identity with the sentinel, so any user loaded from the database counts as
        // logged in.
        return User.USER_NOT_LOGIN != getUser();
    }

    @Nullable
    public String getToken() {
        // When logged out, this returns the sentinel's token.
        return getUser().getUtoken();
    }

    public synchronized void clearCachedUser() {
        cachedUser = null;
    }

}
