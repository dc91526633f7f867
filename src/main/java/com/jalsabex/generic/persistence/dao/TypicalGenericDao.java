package com.jalsabex.generic.persistence.dao;

import com.jalsabex.generic.persistence.model.TypicalGenericModel;

import java.io.Serializable;

/**
 * @Package: com.jalsabex.generic.persistence.dao
 * @Description: Generic DAO of a model that belongs to one client
 */
public interface TypicalGenericDao<M extends TypicalGenericModel, ID extends Serializable> extends GenericDao<M, ID>
{
	/**
	 * An id lookup that also requires the model's client id to equal clientId, null included.
	 */
	M get(String clientId, ID id);

	void remove(String clientId, ID id);
}
