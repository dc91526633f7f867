/*
 * Authorisation-aware DAO contract for client-scoped models: besides the id-based get, save,
 * delete and history-filtered listing, each operation also has a variant that takes a client id to
 * scope the lookup.
 */
package com.jalsabex.dualcontrol.persistence.dao;

import com.jalsabex.generic.persistence.dao.TypicalGenericDao;
import com.jalsabex.generic.persistence.model.TypicalGenericModel;

import java.io.Serializable;
import java.util.List;

public interface TypicalGenericWithAuthorizeDao<M extends TypicalGenericModel, ID extends Serializable> extends TypicalGenericDao<M, ID> {

	@Override
	M get(ID id);

	M saveWithAuthorize(M model);

	void deleteWithAuthorize(ID id);

	List<M> getAll(Boolean withHistData);
	
	M get(String clientId, ID id);
	
	void remove(String clientId, ID id);
	
	M saveWithAuthorize(String clientId, M model);

	void deleteWithAuthorize(String clientId, ID id);
}
