/*
 * Adds a client id column to the shared columns, which lets TypicalGenericDaoImpl refuse reads and
 * removals of a model asked for under another client.
 */
package com.jalsabex.generic.persistence.model;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * @Package: com.jalsabex.generic.persistence.model
 * @Description: Model that belongs to one client
 */
@MappedSuperclass
public class TypicalGenericModel extends GenericModel
{
	private static final long serialVersionUID = 1L;

	@Column(name = "client_id")
	private String clientId;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
}
