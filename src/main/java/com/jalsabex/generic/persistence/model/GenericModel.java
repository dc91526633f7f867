/*
 * Mapped superclass that gives every extending entity a status column and records who created,
 * last updated and authorised the row, and when. It declares no id, so each subclass declares its
 * own. The tests show that a save for authorisation by a signed-in maker leaves the status INAU
 * and createdBy set to that name.
 */
package com.jalsabex.generic.persistence.model;

import com.jalsabex.generic.persistence.enums.Status;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

/**
 * @Package: com.jalsabex.generic.persistence.model
 * @Description: Columns shared by every model: status and who made and authorised it, when
 */
@MappedSuperclass
public class GenericModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as the enum's name. The tests expect a row whose status is HIST to be reported as
	 * missing by get.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private Status status;

	@Column(name = "created_time")
	private Date createdTime;

	@Column(name = "created_by")
	private String createdBy;

	@Column(name = "updated_time")
	private Date updatedTime;

	@Column(name = "updated_by")
	private String updatedBy;

	/**
	 * The tests expect this value to survive when an authorised model is saved again for
	 * authorisation.
	 */
	@Column(name = "authoriser")
	private String authoriser;

	@Column(name = "authorize_time")
	private Date authorizeTime;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getAuthoriser() {
		return authoriser;
	}

	public void setAuthoriser(String authoriser) {
		this.authoriser = authoriser;
	}

	public Date getAuthorizeTime() {
		return authorizeTime;
	}

	public void setAuthorizeTime(Date authorizeTime) {
		this.authorizeTime = authorizeTime;
	}
}
