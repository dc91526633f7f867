/*
 * Wraps a Log4j 2 logger named after the given class; the only thing it logs is an error message
 * together with its throwable.
 */
package com.jalsabex.logging.executor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * @Package: com.jalsabex.logging.executor
 * @Description: Logging through Log4j 2
 */
public class Logging
{
	private final Logger logger;

	public Logging(Class<?> clazz)
	{
		this.logger = LogManager.getLogger(clazz);
	}

	public void ERROR(String message, Throwable throwable)
	{
		logger.error(message, throwable);
	}
}
