package com.cytetia.provider.dal.db.dao.api;

import com.cytetia.provider.dal.db.model.User;

public interface UserDao {

    /**
     * Null when no user has this id.
     */
    User queryById(Object... ids) throws Exception;

    /**
     * Replaces a stored user with the same id.
     */
    void insert(User user) throws Exception;
}
