package com.cytetia.provider.dal.user;

/**
 * The store of one user.
 */
public interface UserStore {
}
