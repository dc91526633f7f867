/*
 * Reads a model by id, then rejects it unless its client id equals the one given.
 */
package com.jalsabex.generic.persistence.dao.impl;

import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.dao.TypicalGenericDao;
import com.jalsabex.generic.persistence.model.TypicalGenericModel;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Package: com.jalsabex.generic.persistence.dao.impl
 * @Description: Generic DAO of a model that belongs to one client
 */
public class TypicalGenericDaoImpl<M extends TypicalGenericModel, ID extends Serializable> extends GenericDaoImpl<M, ID>
		implements TypicalGenericDao<M, ID>
{
	@Override
	public M get(String clientId, ID id) {
		M model = super.get(id);
		// Objects.equals lets a null client match only a null client id. A mismatch gives the same
		// not-found error as a missing row.
		if (!Objects.equals(clientId, model.getClientId())) {
			throw new GeneralException(ErrorConstant.DATA_NOT_FOUND);
		}
		return model;
	}

	@Override
	public void remove(String clientId, ID id) {
		// Goes through the checked get, so a model that belongs to another client is never
		// removed.
		entityManager.remove(get(clientId, id));
	}
}
