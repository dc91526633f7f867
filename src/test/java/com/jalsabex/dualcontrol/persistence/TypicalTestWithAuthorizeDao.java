package com.jalsabex.dualcontrol.persistence;

import com.jalsabex.dualcontrol.persistence.dao.impl.TypicalGenericWithAuthorizeDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * A caller's DAO on TypicalGenericWithAuthorizeDaoImpl, for the tests.
 */
@Repository
public class TypicalTestWithAuthorizeDao extends TypicalGenericWithAuthorizeDaoImpl<TypicalTestModel, Long> {
}
