/*
 * Client-scoped entity with only a generated id. No @Table or @Column is given, so JPA's default
 * names apply. The typical DAO tests save and check it.
 */
package com.jalsabex.dualcontrol.persistence;

import com.jalsabex.generic.persistence.model.TypicalGenericModel;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A caller's client-scoped model, for the tests of TypicalGenericWithAuthorizeDaoImpl.
 */
@Entity
public class TypicalTestModel extends TypicalGenericModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
