package com.jalsabex.generic.persistence.dao.impl;

import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.dao.GenericDao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.transaction.annotation.Transactional;

/**
 * @Package: com.jalsabex.generic.persistence.dao.impl
 * @Description: Generic DAO of one model; each call runs in a transaction, the caller's or its own
 */
@Transactional
public class GenericDaoImpl<M, ID extends Serializable> implements GenericDao<M, ID>
{
	@PersistenceContext
	protected EntityManager entityManager;

	public EntityManager getEntityManager() {
		return entityManager;
	}

	/**
	 * @return the model type argument of the concrete DAO
	 */
	@SuppressWarnings("unchecked")
	public Class<M> getEntityClass() {
		Class<?> clazz = getClass();
		// This loops because a Spring proxy or a further subclass can sit between getClass() and
		// the parameterised base.
		while (!(clazz.getGenericSuperclass() instanceof ParameterizedType)) {
			clazz = clazz.getSuperclass();
		}
		// Argument 0 is M; for TypicalTestWithAuthorizeDao it is TypicalTestModel.
		return (Class<M>) ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
	}

	@Override
	public M get(ID id) {
		M model = entityManager.find(getEntityClass(), id);
		if (model == null) {
			throw new GeneralException(ErrorConstant.DATA_NOT_FOUND);
		}
		return model;
	}

	@Override
	public M save(M model) {
		// merge returns the managed instance, so callers must use the returned value, for example
		// to read a generated id.
		return entityManager.merge(model);
	}
}
