/*
 * JPA entity for the dual_control_parameter table. Each row sets one key to ENABLED or DISABLED,
 * either for a client or, when the client id is null, for no client. The DAO tests look rows up by
 * key without regard to letter case.
 */
package com.jalsabex.dualcontrol.persistence.model;

import com.jalsabex.dualcontrol.core.enums.DualControlParameterValue;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.model
 * @Description: Dual Control parameter: whether dual control applies to a key, per client
 */
@Entity
@Table(name = "dual_control_parameter")
public class DualControlParameter
{
	/**
	 * Generated by the database on insert, so it stays null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "param_key")
	private String key;

	/**
	 * Stored as the constant's name, so renaming a constant leaves the rows already stored
	 * unreadable.
	 */
	@Column(name = "param_value")
	@Enumerated(EnumType.STRING)
	private DualControlParameterValue value;

	@Column(name = "client_id")
	private String clientId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public DualControlParameterValue getValue() {
		return value;
	}

	public void setValue(DualControlParameterValue value) {
		this.value = value;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
}
