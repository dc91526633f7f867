/*
 * Contract for a generic DAO whose saves and deletes go through an authorisation step, plus a
 * listing that can include or skip historical records.
 */
package com.jalsabex.dualcontrol.persistence.dao;

import com.jalsabex.generic.persistence.dao.GenericDao;
import com.jalsabex.generic.persistence.model.GenericModel;

import java.io.Serializable;
import java.util.List;

public interface GenericWithAuthorizeDao<M extends GenericModel, ID extends Serializable> extends GenericDao<M, ID> {

	M get(ID id);

	M saveWithAuthorize(M model);

	void deleteWithAuthorize(ID id);

	List<M> getAll(Boolean withHistData);
}
