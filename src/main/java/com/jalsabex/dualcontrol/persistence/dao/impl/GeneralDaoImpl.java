package com.jalsabex.dualcontrol.persistence.dao.impl;

import com.jalsabex.dualcontrol.persistence.dao.GeneralDao;
import com.jalsabex.generic.persistence.dao.impl.GenericGeneralDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * <b>Purpose              </b>: GeneralDaoImpl
 * <p>
 * <b>Description          </b>: Class to manage operations for GeneralDao
 */
@Repository
public class GeneralDaoImpl extends GenericGeneralDaoImpl<Object, Long> implements GeneralDao {
}
