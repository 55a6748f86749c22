package com.cytetia.provider.api;

/**
 * User ids are synchronous longs, not Observables.
 */
public interface CoinApi {

    /**
     * 获取当前用户id
     */
    long getUserId();

    /**
     * 保存当前用户id
     */
    void setUserId(long userId);

    void saveLastUserId(long lastUserId);

    /**
     * 获取上次用户id
     */
    long getLastUserId();

}
