package com.jalsabex.dualcontrol.core.exception;

import com.jalsabex.generic.core.exception.GeneralException;

/**
 * @Package: com.jalsabex.dualcontrol.core.exception
 * @Description: Dual control exception, made from an error code
 */
public class DualControlException extends GeneralException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The error code becomes the exception message, and tests assert on that message.
	 */
	public DualControlException(String errorCode)
	{
		super(errorCode);
	}
}
