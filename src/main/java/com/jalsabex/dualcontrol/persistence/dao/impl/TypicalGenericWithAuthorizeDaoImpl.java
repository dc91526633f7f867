/*
 * Applies the same authorisation workflow as the plain variant, for client-scoped models: saves
 * and deletes mark records INAU with the current user and time, and get hides HIST records. The
 * client-id overloads load existing records through the client-scoped get of the base class, so a
 * record is looked up within that client before it is marked.
 */
package com.jalsabex.dualcontrol.persistence.dao.impl;

import com.jalsabex.dualcontrol.core.exception.DualControlException;
import com.jalsabex.dualcontrol.core.util.UserUtil;
import com.jalsabex.dualcontrol.persistence.dao.TypicalGenericWithAuthorizeDao;
import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.persistence.dao.impl.TypicalGenericDaoImpl;
import com.jalsabex.generic.persistence.enums.Status;
import com.jalsabex.generic.persistence.model.TypicalGenericModel;
import com.jalsabex.generic.persistence.util.ObjectUtil;
import com.jalsabex.logging.executor.Logging;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public class TypicalGenericWithAuthorizeDaoImpl<M extends TypicalGenericModel, ID extends Serializable> extends TypicalGenericDaoImpl<M, ID>
		implements TypicalGenericWithAuthorizeDao<M, ID> {

	private Logging logging = new Logging(getClass());

	@Override
	public M get(ID id) {
		M entity = super.get(id);

		// A HIST record is reported as DATA_NOT_FOUND, the same as a missing one.
		if (entity.getStatus().equals(Status.HIST)) {
			throw new DualControlException(ErrorConstant.DATA_NOT_FOUND);
		}

		return entity;
	}

	@Override
	public M get(String clientId, ID id) {
		M entity = super.get(clientId, id);

		if (entity.getStatus().equals(Status.HIST)) {
			throw new DualControlException(ErrorConstant.DATA_NOT_FOUND);
		}

		return entity;
	}

	@Override
	public void remove(String clientId, ID id) {
		M entity = super.get(clientId, id);

		// The HIST check runs before the delete, so a history row raises DATA_NOT_FOUND instead of
		// being removed through this path.
		if (entity.getStatus().equals(Status.HIST)) {
			throw new DualControlException(ErrorConstant.DATA_NOT_FOUND);
		}

		super.remove(clientId, id);
	}

	@Override
	@Transactional
	public M saveWithAuthorize(M m) {
		ID id = null;
		M obj = m;
		try {
			// The identity value decides between insert and update; when reading it fails, the
			// model is treated as new.
			id = (ID) ObjectUtil.getIdentityValue(m);
		} catch (IllegalAccessException e) {
			logging.ERROR(e.getMessage(), e);
		}

		if (id == null) {
			obj.setStatus(Status.INAU);
			obj.setCreatedTime(new Date());
			obj.setCreatedBy(UserUtil.getCurrentUsername());
			obj = save(m);
		} else {
			Date date = new Date();
			obj = get(id);
			obj.setStatus(Status.INAU);
			obj.setUpdatedTime(date);
			obj.setUpdatedBy(UserUtil.getCurrentUsername());
			obj = save(obj);
			// The authoriser details of the stored row are carried over to the returned model,
			// which is not itself saved here.
			m.setAuthoriser(obj.getAuthoriser());
			m.setAuthorizeTime(obj.getAuthorizeTime());
			obj = m;
			obj.setStatus(Status.INAU);
			obj.setUpdatedTime(date);
			obj.setUpdatedBy(UserUtil.getCurrentUsername());
		}

		return obj;
	}

	@Override
	@Transactional
	public void deleteWithAuthorize(ID id) {
		M entity = get(id);
		entity.setStatus(Status.INAU);
		entity.setUpdatedTime(new Date());
		entity.setUpdatedBy(UserUtil.getCurrentUsername());
		save(entity);
	}

	@Override
	public List<M> getAll(Boolean withHistData) {
		if (!withHistData) {
			// With false, HIST rows are filtered out; with true, all rows of the entity are
			// returned.
			return entityManager.createQuery("Select entity FROM " + getEntityClass().getSimpleName() + " entity where entity.status <> :status")
					.setParameter("status", Status.HIST).getResultList();
		}
		return entityManager.createQuery("Select entity FROM " + getEntityClass().getSimpleName() + " entity ").getResultList();
	}

	@Override
	@Transactional
	public M saveWithAuthorize(String clientId, M m) {
		ID id = null;
		M obj = m;
		try {
			id = (ID) ObjectUtil.getIdentityValue(m);
		} catch (IllegalAccessException e) {
			logging.ERROR(e.getMessage(), e);
		}

		if (id == null) {
			obj.setStatus(Status.INAU);
			obj.setCreatedTime(new Date());
			obj.setCreatedBy(UserUtil.getCurrentUsername());
			obj = save(m);
		} else {
			Date date = new Date();
			// The existing row is looked up with the client id, then marked INAU and saved; the
			// caller's model is returned with the same timestamp.
			obj = get(clientId, id);
			obj.setStatus(Status.INAU);
			obj.setUpdatedTime(date);
			obj.setUpdatedBy(UserUtil.getCurrentUsername());
			obj = save(obj);
			obj = m;
			obj.setStatus(Status.INAU);
			obj.setUpdatedTime(date);
			obj.setUpdatedBy(UserUtil.getCurrentUsername());
		}

		return obj;
	}

	@Override
	public void deleteWithAuthorize(String clientId, ID id) {
		// Uses the client-scoped get, so a HIST record raises DATA_NOT_FOUND before any change is
		// made.
		M entity = get(clientId, id);
		entity.setStatus(Status.INAU);
		entity.setUpdatedTime(new Date());
		entity.setUpdatedBy(UserUtil.getCurrentUsername());
		save(entity);
	}
}
