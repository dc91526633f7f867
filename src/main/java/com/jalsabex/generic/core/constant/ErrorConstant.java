package com.jalsabex.generic.core.constant;

/**
 * @Package: com.jalsabex.generic.core.constant
 * @Description: Error codes shared by every module
 */
public class ErrorConstant
{
	/**
	 * Thrown both for a missing row and for a row that belongs to another client.
	 */
	public static final String DATA_NOT_FOUND = "DATA_NOT_FOUND";

	public static final String PARSING_ERROR = "PARSING_ERROR";
}
