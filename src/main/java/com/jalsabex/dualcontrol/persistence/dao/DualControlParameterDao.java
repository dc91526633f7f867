package com.jalsabex.dualcontrol.persistence.dao;

import com.jalsabex.dualcontrol.core.enums.DualControlParameterValue;
import com.jalsabex.dualcontrol.persistence.model.DualControlParameter;
import com.jalsabex.generic.persistence.dao.GenericDao;

/**
 * Key lookups match the key case-insensitively and return null when no row matches, rather than
 * throwing.
 */
public interface DualControlParameterDao extends GenericDao<DualControlParameter, Long> {

	/**
	 * get value by key
	 * 
	 * @param key
	 * 
	 * @return value
	 */
	DualControlParameterValue getValueDualControlByKey(String key);

	/**
	 * get value by KeyAndClientId
	 * 
	 * @param key
	 * @param clientId
	 * 
	 * @return value
	 */
	DualControlParameter getByKey(String key, String clientId);
}
