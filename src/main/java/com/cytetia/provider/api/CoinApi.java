package com.cytetia.provider.api;

/**
 * Counts are synchronous longs, not Observables.
 */
public interface CoinApi {

    /**
     * 获取用户币数量
     */
    long getCoinCount();

    /**
     * 扣除币数量
     */
    void deductCoins(long count);

    void addCoins(long count);

    /**
     * 获取用户币数量的上限
     */
    long getCoinLimit();

}
