/*
 * Pairs the proposed state of a dual-control record, held as a DualControlDto, with its earlier
 * state kept as a plain string, so both can be returned together. Under Jackson's NON_NULL rule, a
 * side left null is omitted from the JSON.
 */
package com.jalsabex.dualcontrol.persistence.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.dto
 * @Description: Basic comparison model
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DualControlCompareDto 
{
	private DualControlDto after;
	
	private String before;
	
	public DualControlCompareDto()
	{
		super();
	}
	
	public DualControlCompareDto(DualControlDto after, String before)
	{
		super();
		this.after = after;
		this.before = before;
	}

	public DualControlDto getAfter() {
		return after;
	}

	public void setAfter(DualControlDto after) {
		this.after = after;
	}

	public String getBefore() {
		return before;
	}

	public void setBefore(String before) {
		this.before = before;
	}

	@Override
	public String toString() {
		return "DualControlCompareDto [after=" + after + ", before=" + before + "]";
	}

}
