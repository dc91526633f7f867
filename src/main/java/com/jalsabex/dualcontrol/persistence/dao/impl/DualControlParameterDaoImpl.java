/*
 * Looks up dual-control parameters by key, comparing keys case-insensitively by upper-casing both
 * sides. The key lookups log a miss and return null, whereas get by id throws a
 * DualControlException.
 */
package com.jalsabex.dualcontrol.persistence.dao.impl;

import com.jalsabex.dualcontrol.core.constant.DualControlErrorConstant;
import com.jalsabex.dualcontrol.core.enums.DualControlParameterValue;
import com.jalsabex.dualcontrol.core.exception.DualControlException;
import com.jalsabex.dualcontrol.persistence.dao.DualControlParameterDao;
import com.jalsabex.dualcontrol.persistence.model.DualControlParameter;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.dao.impl.GenericDaoImpl;

import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class DualControlParameterDaoImpl extends GenericDaoImpl<DualControlParameter, Long>
		implements DualControlParameterDao {

	private static Logger log = LogManager.getLogger(DualControlParameterDaoImpl.class);

	@Override
	public DualControlParameterValue getValueDualControlByKey(String key) {
		DualControlParameterValue value = null;
		try {
			// Selects only the value column and matches the key across all clients; for example,
			// keys abc and ABC compare equal.
			value = (DualControlParameterValue) getEntityManager()
					.createQuery("select a.value from DualControlParameter a where UPPER(a.key) = UPPER(:key) ")
					.setParameter("key", key).getSingleResult();
		} catch (NoResultException e) {
			log.warn(e.getMessage(), e);
		}
		return value;
	}
	
	@Override
	public DualControlParameter getByKey(String key, String clientId) {
		DualControlParameter value = null;
		String queryString = "from DualControlParameter a where UPPER(a.key) = UPPER(:key) ";
		// A null clientId selects the row that has no client, and the clientId parameter is bound
		// only when its clause exists.
		if (clientId == null) {
			queryString += "and a.clientId is null ";
		} else {
			queryString += "and a.clientId = :clientId ";
		}
		try {
			Query q = getEntityManager().createQuery(queryString).setParameter("key", key);
			if (clientId != null) {
				q.setParameter("clientId", clientId);
			}
			value = (DualControlParameter) q.getSingleResult();
		} catch (NoResultException e) {
			// A miss is logged at error level and null is returned; a NonUniqueResultException
			// from several matches is not caught.
			log.error(e.getMessage(), e);
		}
		return value;
	}
	
	@Override
	public DualControlParameter get(Long id) {
		DualControlParameter dualControlParameter = null;
		try {
			// Maps the base GeneralException to DUAL_CONTROL_PARAMETER_NOT_FOUND.
			dualControlParameter = super.get(id);
		} catch (GeneralException e) {
			throw new DualControlException(DualControlErrorConstant.DUAL_CONTROL_PARAMETER_NOT_FOUND);
		}
		return dualControlParameter;
	}
}
