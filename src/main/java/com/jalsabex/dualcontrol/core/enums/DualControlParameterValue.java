package com.jalsabex.dualcontrol.core.enums;

/**
 * @Package: com.jalsabex.dualcontrol.core.enums
 * @Description: Whether dual control applies to a key
 */
public enum DualControlParameterValue
{
	/**
	 * Stored by name, so renaming a constant breaks rows already saved.
	 */
	ENABLED,
	DISABLED
}
