package com.jalsabex.generic.persistence.dao.impl;

import com.jalsabex.generic.persistence.dao.GenericGeneralDao;

import java.io.Serializable;

/**
 * @Package: com.jalsabex.generic.persistence.dao.impl
 * @Description: General DAO, not bound to one model
 */
public class GenericGeneralDaoImpl<M, ID extends Serializable> implements GenericGeneralDao<M, ID>
{
}
