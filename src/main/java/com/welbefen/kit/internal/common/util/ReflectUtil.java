package com.welbefen.kit.internal.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Applies one attribute change pushed by the server to a cached bean. The attribute is the bean's
 * property name as the server spells it (avatar_url: getAvatar_url/setAvatar_url). Method "add"
 * and "delete" add values to or remove them from a list property; "delete" of a plain property
 * clears it; any other method sets the property to the first value.
 */
public class ReflectUtil {

	public static final String METHOD_ADD = "add";

	public static final String METHOD_DELETE = "delete";

	/**
	 * Returns false when the bean has no such property or the value doesn't fit it.
	 */
	public static boolean update(String method, Object target, Class<?> clazz, String attribute, JSONArray value) {
		if (target == null || clazz == null || attribute == null || attribute.length() == 0) {
			return false;
		}
		String property = Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
		Method setter = findSetter(clazz, "set" + property);
		if (setter == null) {
			return false;
		}
		try {
			Class<?> type = setter.getParameterTypes()[0];
			Type genericType = setter.getGenericParameterTypes()[0];
			if (Collection.class.isAssignableFrom(type)
					&& (METHOD_ADD.equals(method) || METHOD_DELETE.equals(method))) {
				Method getter = clazz.getMethod("get" + property);
				@SuppressWarnings("unchecked")
				Collection<Object> current = (Collection<Object>) getter.invoke(target);
				Collection<Object> items = value == null ? null : TypeUtils.<Collection<Object>>cast(value, genericType, ParserConfig.getGlobalInstance());
				if (current == null) {
					current = TypeUtils.<Collection<Object>>cast(new JSONArray(), genericType, ParserConfig.getGlobalInstance());
					setter.invoke(target, current);
				}
				if (items != null) {
					if (METHOD_ADD.equals(method)) {
						for (Object item : items) {
							if (!current.contains(item)) {
								current.add(item);
							}
						}
					} else {
						current.removeAll(items);
					}
				}
				return true;
			}
			Object newValue = null;
			if (!METHOD_DELETE.equals(method) && value != null && !value.isEmpty()) {
				newValue = Collection.class.isAssignableFrom(type) ? value : value.get(0);
				newValue = TypeUtils.cast(newValue, genericType, ParserConfig.getGlobalInstance());
			}
			if (newValue == null && type.isPrimitive()) {
				newValue = TypeUtils.cast(type == boolean.class ? Boolean.FALSE : Integer.valueOf(0), type, ParserConfig.getGlobalInstance());
			}
			setter.invoke(target, newValue);
			return true;
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			return false;
		}
	}

	private static Method findSetter(Class<?> clazz, String name) {
		for (Method m : clazz.getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
				return m;
			}
		}
		return null;
	}
}
