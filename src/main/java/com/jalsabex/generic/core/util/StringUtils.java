package com.jalsabex.generic.core.util;

/**
 * @Package: com.jalsabex.generic.core.util
 * @Description: String helpers
 */
public class StringUtils
{
	/**
	 * @return the part of a class name after its last dot
	 */
	public static String simpleName(String name)
	{
		// With no dot, lastIndexOf gives -1 and the whole name comes back; "a.b.Account" gives
		// "Account".
		return name.substring(name.lastIndexOf('.') + 1);
	}
}
