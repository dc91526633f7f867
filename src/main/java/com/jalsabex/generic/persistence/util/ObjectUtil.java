package com.jalsabex.generic.persistence.util;

import java.lang.reflect.Field;

import javax.persistence.Id;

/**
 * @Package: com.jalsabex.generic.persistence.util
 * @Description: Reflection helpers for entities
 */
public class ObjectUtil
{
	/**
	 * @return the value of the field marked @Id, searched up the class's superclasses; null where there is none
	 */
	public static Object getIdentityValue(Object object) throws IllegalAccessException
	{
		// The first @Id field found from the runtime class upward wins.
		for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass())
		{
			for (Field field : clazz.getDeclaredFields())
			{
				if (field.isAnnotationPresent(Id.class))
				{
					// This is needed because @Id fields are private, as in TestModel.
					field.setAccessible(true);
					return field.get(object);
				}
			}
		}
		return null;
	}
}
