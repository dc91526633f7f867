package com.jalsabex.generic.core.exception;

/**
 * @Package: com.jalsabex.generic.core.exception
 * @Description: Unchecked exception whose message is an error code
 */
public class GeneralException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public GeneralException(String errorCode)
	{
		// Unchecked, so DAO methods throw it without declaring it.
		super(errorCode);
	}
}
