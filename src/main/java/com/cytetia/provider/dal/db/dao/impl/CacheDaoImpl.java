/*
 * Implements the empty CacheDao interface and adds no members of its own.
 */
package com.cytetia.provider.dal.db.dao.impl;

import com.cytetia.provider.dal.db.dao.api.CacheDao;

public class CacheDaoImpl implements CacheDao {
}
