package com.jalsabex.generic.persistence.enums;

/**
 * @Package: com.jalsabex.generic.persistence.enums
 * @Description: Record status: LIVE, INAU (awaiting authorisation), HIST (history)
 */
public enum Status
{
	/**
	 * Stored by name, so renaming a constant breaks saved rows.
	 */
	LIVE,
	INAU,
	HIST
}
