/*
 * JPA entity for the dual_control table that records one pending change. It holds the object's
 * name and class name, its data in a text column, the requested action, a status kept by the
 * inherited model, a reference id, a customized flag, a client id and a group id.
 * getObjectInstance turns the stored class name and data back into a live object through JsonUtil.
 * The result-set mapping lets a native query that returns total and object_name columns be read as
 * DualControlGroupDto rows built through that class's constructor.
 */
package com.jalsabex.dualcontrol.persistence.model;

import com.jalsabex.dualcontrol.persistence.dto.DualControlGroupDto;
import com.jalsabex.dualcontrol.persistence.enums.ActionEnum;
import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.core.util.JsonUtil;
import com.jalsabex.generic.persistence.enums.Status;
import com.jalsabex.generic.persistence.model.GenericModel;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.model 
 * @Description: Dual Control transaction entity
 */
@Entity
@Table(name = "dual_control")
@SqlResultSetMapping(name = "DualControlGroupDto", classes = @ConstructorResult(targetClass = DualControlGroupDto.class,
		columns = { @ColumnResult(name = "total", type = Long.class), @ColumnResult(name = "object_name") }))
public class DualControl extends GenericModel
{
	/**
	 * Generated serial version
	 */
	private static final long serialVersionUID = 1L;

	// Assigned by the database identity column on insert, so it stays null on new instances until
	// they are persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "object_name")
	private String objectName;
	
	// Must hold a name that Class.forName can load, because getObjectInstance resolves the type of
	// the stored data from it.
	@Column(name = "class_name", length=3000)
	private String className;
	
	// Mapped as large text through Hibernate's TextType, so the serialized object is not bound by
	// the default column length.
	@Column(name = "object_data")
	@Lob
	@Type(type = "org.hibernate.type.TextType")
	private String objectData;
	
	@Column(name = "reference_id")
	private String referenceId;
	
	// Stored as the constant's name, so renaming an ActionEnum constant leaves existing rows that
	// no longer match any constant.
	@Column(name = "action")
	@Enumerated(EnumType.STRING)
	private ActionEnum action;
	
	@Column(name = "customized")
	private Boolean customized;
	
	@Column(name = "client_id")
	private String clientId;

	// No constructor sets this; it is assigned only through setGroupId.
	@Column(name = "group_id")
	private String groupId;
	
	public DualControl()
	{
		super();
	}
		
	// Status is set through the inherited setStatus, while clientId and groupId stay null.
	public DualControl(String objectName, String className, String objectData, ActionEnum action, Status status, String referenceId, Boolean customized)
	{
		super();
		this.objectName = objectName;
		this.className = className;
		this.objectData = objectData;
		this.action = action;
		this.setStatus(status);
		this.referenceId = referenceId;
		this.customized = customized;
	}
	
	public DualControl(String objectName, String className, String objectData, ActionEnum action, Status status, String referenceId, Boolean customized, String clientId)
	{
		super();
		this.objectName = objectName;
		this.className = className;
		this.objectData = objectData;
		this.action = action;
		this.setStatus(status);
		this.referenceId = referenceId;
		this.customized = customized;
		this.clientId = clientId;
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
	
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getObjectData() {
		return objectData;
	}

	public void setObjectData(String objectData) {
		this.objectData = objectData;
	}

	public ActionEnum getAction() {
		return action;
	}

	public void setAction(ActionEnum action) {
		this.action = action;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Boolean isCustomized() {
		return customized;
	}

	// Setter for customized, despite its getter-style name.
	public void isCustomized(Boolean customized) {
		this.customized = customized;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public String toString() {
		return "DualControl [id=" + id + ", objectName=" + objectName + ", className=" + className + ", objectData="
				+ objectData + ", referenceId=" + referenceId + ", action=" + action + ", customized=" + customized
				+ ", clientId=" + clientId + ", groupId=" + groupId + "]";
	}
	
	@SuppressWarnings("unchecked")
	public <M> M getObjectInstance()
	{
		M object = null;
		
		try
		{
			// A null className makes Class.forName throw NullPointerException, which is not among
			// the caught types.
			Class<?> clazz = Class.forName(this.getClassName());
			object = (M) JsonUtil.fromJsonString(this.getObjectData(), clazz);
		}
		catch(ClassNotFoundException | ClassCastException e)
		{
			throw new GeneralException(ErrorConstant.PARSING_ERROR);
		}
		
		// A parse that yields null is reported the same way as a missing class, as a
		// GeneralException with PARSING_ERROR.
		if(object == null)
			throw new GeneralException(ErrorConstant.PARSING_ERROR);
		
		return object;
	}
	
	
}
