package com.jalsabex.dualcontrol.persistence.dao;

import com.jalsabex.generic.persistence.dao.GenericGeneralDao;

/**
 * <b>Purpose              </b> : GeneralDao
 * <p>
 * <b>Description          </b> : Class to manage operations for GeneralDao
 */
public interface GeneralDao extends GenericGeneralDao<Object, Long> {
}
