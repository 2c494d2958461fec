package com.welbefen.kit.internal.common.bean;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Base of the server records (PO). A record is filled from a parsed JSON object: each key goes
 * to the one-argument setter named "set" + the key with its first letter upper-cased
 * (key "web_url" -> setWeb_url). A setter taking Object gets the raw JSON value, so that it can
 * convert nested objects itself; other setters get the value cast to their parameter type.
 */
public abstract class AbstractPO implements Serializable {

	private static final long serialVersionUID = 4031398542720383296L;

	/**
	 * Fills this record from a map (a fastjson JSONObject) and returns it. Keys without a
	 * setter, and values that can't be cast to the setter's type, are skipped. Anything that is
	 * not a map leaves the record as it is.
	 */
	public Object mapToBean(Object source) {
		if (!(source instanceof Map)) {
			return this;
		}
		Method[] methods = getClass().getMethods();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
			if (entry.getKey() == null) {
				continue;
			}
			String key = String.valueOf(entry.getKey());
			if (key.length() == 0) {
				continue;
			}
			String setterName = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
			Method setter = null;
			for (Method method : methods) {
				if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
					// A setter taking Object wins, it does its own conversion
					if (setter == null || method.getParameterTypes()[0] == Object.class) {
						setter = method;
					}
				}
			}
			if (setter == null) {
				continue;
			}
			Class<?> type = setter.getParameterTypes()[0];
			Object value = entry.getValue();
			try {
				if (type != Object.class) {
					if (value == null && type.isPrimitive()) {
						continue;
					}
					value = TypeUtils.cast(value, type, ParserConfig.getGlobalInstance());
				}
				setter.invoke(this, value);
			} catch (Exception e) {
				// a value of another shape than the field: leave the field at its default
			}
		}
		return this;
	}

	/**
	 * Converts every item of a collection (a fastjson JSONArray) into a record of the given
	 * class, using {@link #mapToBean(Object)} for items that are maps. Items that already are
	 * of that class are kept. Returns an ArrayList, empty when the source is no collection.
	 */
	public Object collectionConvert(Object source, Class<?> clazz) {
		ArrayList<Object> list = new ArrayList<Object>();
		if (!(source instanceof Collection)) {
			return list;
		}
		for (Object item : (Collection<?>) source) {
			if (clazz.isInstance(item)) {
				list.add(item);
				continue;
			}
			try {
				Object bean = clazz.newInstance();
				if (bean instanceof AbstractPO) {
					bean = ((AbstractPO) bean).mapToBean(item);
				}
				list.add(bean);
			} catch (Exception e) {
				throw new IllegalArgumentException("cannot convert to " + clazz.getName(), e);
			}
		}
		return list;
	}
}
