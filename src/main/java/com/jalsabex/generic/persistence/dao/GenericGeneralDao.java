package com.jalsabex.generic.persistence.dao;

import java.io.Serializable;

/**
 * @Package: com.jalsabex.generic.persistence.dao
 * @Description: General DAO, not bound to one model
 */
public interface GenericGeneralDao<M, ID extends Serializable>
{
}
