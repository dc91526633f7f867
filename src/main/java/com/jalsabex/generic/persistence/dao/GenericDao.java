package com.jalsabex.generic.persistence.dao;

import java.io.Serializable;

/**
 * @Package: com.jalsabex.generic.persistence.dao
 * @Description: Generic DAO of one model
 */
public interface GenericDao<M, ID extends Serializable>
{
	/**
	 * GenericDaoImpl throws DATA_NOT_FOUND here rather than returning null.
	 */
	M get(ID id);

	M save(M model);
}
