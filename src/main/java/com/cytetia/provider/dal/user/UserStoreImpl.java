/*
 * Holds a key given at construction and adds no behaviour of its own.
 */
package com.cytetia.provider.dal.user;

public class UserStoreImpl implements UserStore {
    private final String key;

    public UserStoreImpl(String key) {
        this.key = key;
    }
}
