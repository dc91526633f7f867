/*
 * Pairs a count of pending changes with the object name they belong to. The tests read these pairs
 * back from the DAO's grouping query through the getters.
 */
package com.jalsabex.dualcontrol.persistence.dto;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.dto
 * @Description: Number of pending changes of one object
 */
public class DualControlGroupDto
{
	private Long total;

	private String objectName;

	/**
	 * Takes the count first, then the object name.
	 */
	public DualControlGroupDto(Long total, String objectName)
	{
		super();
		this.total = total;
		this.objectName = objectName;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	@Override
	public String toString() {
		return "DualControlGroupDto [total=" + total + ", objectName=" + objectName + "]";
	}
}
