package com.jalsabex.dualcontrol.persistence.test.dao;

import com.jalsabex.dualcontrol.persistence.dao.GenericWithAuthorizeDao;
import com.jalsabex.dualcontrol.persistence.test.model.TestModel;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.test.dao 
 * @Description: Test With Authorize DAO Interface
 */
public interface TestWithAuthorizeDao extends GenericWithAuthorizeDao<TestModel, Long>
{

}
