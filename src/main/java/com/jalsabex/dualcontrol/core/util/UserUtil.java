package com.jalsabex.dualcontrol.core.util;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * @Package: com.jalsabex.dualcontrol.core.util
 * @Description: The signed-in user
 */
public class UserUtil
{
	/**
	 * @return the name of the user signed in through Spring Security, or null when nobody is
	 */
	public static String getCurrentUsername()
	{
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// Null after SecurityContextHolder.clearContext() or on a thread with no authentication,
		// so callers must accept null.
		return authentication == null ? null : authentication.getName();
	}
}
