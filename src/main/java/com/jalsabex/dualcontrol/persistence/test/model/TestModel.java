/*
 * Bare entity for the test_model table, holding only a database-generated id plus the status and
 * audit columns it inherits. The tests and the example save it through TestWithAuthorizeDao.
 */
package com.jalsabex.dualcontrol.persistence.test.model;

import com.jalsabex.generic.persistence.model.GenericModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.test.model
 * @Description: Test model of TestWithAuthorizeDao
 */
@Entity
@Table(name = "test_model")
public class TestModel extends GenericModel
{
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
