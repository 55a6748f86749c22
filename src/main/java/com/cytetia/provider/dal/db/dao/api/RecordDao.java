/*
 * An interface with no methods, implemented by RecordDaoImpl.
 */
package com.cytetia.provider.dal.db.dao.api;

public interface RecordDao {
}
