package com.jalsabex.generic.core.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * @Package: com.jalsabex.generic.core.util
 * @Description: JSON conversion
 */
public class JsonUtil
{
	/**
	 * One shared mapper; ObjectMapper is thread-safe, and this one is never reconfigured.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * @return the object read from json, or null where json does not parse as clazz
	 */
	public static <T> T fromJsonString(String json, Class<T> clazz)
	{
		try
		{
			return MAPPER.readValue(json, clazz);
		}
		catch (JsonProcessingException e)
		{
			// A parse failure becomes null, so callers must check for null.
			return null;
		}
	}
}
