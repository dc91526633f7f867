/*
 * Carries one dual-control record to callers: the object's name, its data as a string, its class
 * name, the requested action, a customized flag and an optional client id. The two full
 * constructors fill the same fields, and the longer one also sets clientId. Both derive
 * objectNameSimple from objectName at build time. Null fields are left out of the JSON output by
 * the NON_NULL rule.
 */
package com.jalsabex.dualcontrol.persistence.dto;

import com.jalsabex.dualcontrol.persistence.enums.ActionEnum;
import com.jalsabex.generic.core.util.StringUtils;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.dto 
 * @Description: Dual Control Dto
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DualControlDto 
{
	private Long id;

	/**
	 * Derived once in the constructors through StringUtils.simpleName. setObjectName does not
	 * recompute it, so code that renames the object must also call setObjectNameSimple if the two
	 * should stay in step.
	 */
	private String objectNameSimple;
	
	private String objectName;

	private String objectData;
	
	private String className;
	
	private ActionEnum action;
	
	/**
	 * A Boolean rather than a boolean, so it can be null and then is absent from the JSON.
	 */
	private Boolean customized;
	
	private String clientId;
		
	/**
	 * No-argument form for bean-style creation: every field starts null and is filled through the
	 * setters.
	 */
	public DualControlDto()
	{
		super();
	}
	
	/**
	 * Leaves clientId null, so that field is dropped from the serialized form.
	 */
	public DualControlDto(Long id, String objectName, String objectData, String className, ActionEnum action, Boolean customized)
	{
		super();
		this.id = id;
		this.objectName = objectName;
		this.objectData = objectData;
		this.className = className;
		this.action = action;
		this.objectNameSimple = StringUtils.simpleName(objectName);
		this.customized = customized;
	}
	
	public DualControlDto(Long id, String objectName, String objectData, String className, ActionEnum action, Boolean customized, String clientId)
	{
		super();
		this.id = id;
		this.objectName = objectName;
		this.objectData = objectData;
		this.className = className;
		this.action = action;
		this.objectNameSimple = StringUtils.simpleName(objectName);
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
	
	public ActionEnum getAction() {
		return action;
	}

	public void setAction(ActionEnum action) {
		this.action = action;
	}
	
	public String getObjectData() {
		return objectData;
	}

	public void setObjectData(String objectData) {
		this.objectData = objectData;
	}
	
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getObjectNameSimple() {
		return objectNameSimple;
	}

	public void setObjectNameSimple(String objectNameSimple) {
		this.objectNameSimple = objectNameSimple;
	}
	
	public Boolean getCustomized() {
		return customized;
	}

	public void setCustomized(Boolean customized) {
		this.customized = customized;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	@Override
	public String toString() {
		return "DualControlDto [id=" + id + ", objectNameSimple=" + objectNameSimple + ", objectName=" + objectName
				+ ", objectData=" + objectData + ", className=" + className + ", action=" + action + ", customized="
				+ customized + ", clientId=" + clientId + "]";
	}

}
