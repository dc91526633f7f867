package com.jalsabex.dualcontrol.persistence.test.dao.impl;

import com.jalsabex.dualcontrol.persistence.dao.impl.GenericWithAuthorizeDaoImpl;
import com.jalsabex.dualcontrol.persistence.test.dao.TestWithAuthorizeDao;
import com.jalsabex.dualcontrol.persistence.test.model.TestModel;

import org.springframework.stereotype.Repository;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.test.dao.impl 
 * @Description: Test With Authorize DAO Implementation
 */
@Repository
public class TestWithAuthorizeDaoImpl extends GenericWithAuthorizeDaoImpl<TestModel, Long> implements TestWithAuthorizeDao 
{

}
