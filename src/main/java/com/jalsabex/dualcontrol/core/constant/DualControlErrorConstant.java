/*
 * Error codes for dual control, added to the shared codes it inherits; the value of each constant
 * is its own name.
 */
package com.jalsabex.dualcontrol.core.constant;

import com.jalsabex.generic.core.constant.ErrorConstant;

/**
 * @Package: com.jalsabex.dualcontrol.core.constant
 * @Description: Error codes of dual control
 */
public class DualControlErrorConstant extends ErrorConstant
{
	public static final String RECORD_AUTHORIZE_NOT_FOUND = "RECORD_AUTHORIZE_NOT_FOUND";

	public static final String DUAL_CONTROL_PARAMETER_NOT_FOUND = "DUAL_CONTROL_PARAMETER_NOT_FOUND";
}
