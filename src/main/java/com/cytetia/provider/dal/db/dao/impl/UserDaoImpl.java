/*
 * Gets UserDao's query and insert methods from rapidorm's BaseDaoImpl, which it binds to the User
 * class.
 */
package com.cytetia.provider.dal.db.dao.impl;

import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.db.model.User;
import com.wangjie.rapidorm.core.dao.BaseDaoImpl;

public class UserDaoImpl extends BaseDaoImpl<User> implements UserDao {

    public UserDaoImpl() {
        super(User.class);
    }
}
