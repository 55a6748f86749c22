/*
 * Implements the empty RecordDao interface and adds no members of its own.
 */
package com.cytetia.provider.dal.db.dao.impl;

import com.cytetia.provider.dal.db.dao.api.RecordDao;

public class RecordDaoImpl implements RecordDao {
}
