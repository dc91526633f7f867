package com.jalsabex.dualcontrol.persistence.enums;

/**
 * @Package: com.jalsabex.dualcontrol.persistence.enums 
 * @Description: Enum for Dual Control Action
 */
public enum ActionEnum 
{ 
	/**
	 * Stored by constant name, so renaming a constant breaks existing rows. Reordering does not.
	 */
	DELETE,
	UPDATE,
	CREATE, 
	GET_ALL 
}
