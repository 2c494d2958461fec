package com.welbefen.kit.internal.common.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the server beans (persons, groups, files, circle messages). mapToBean copies the keys of
 * a JSON object into this bean through its setters: key "avatar_url" goes to setAvatar_url.
 * Keys without a setter, and values that cannot be turned into the setter's type, are skipped.
 */
public abstract class AbstractPO implements Serializable {

    private static final long serialVersionUID = 6931512417658946617L;

    /**
     * Fills this bean from a JSON object (or any map, or a JSON string) and returns it. Anything
     * else leaves the bean unchanged.
     */
    public Object mapToBean(Object obj) {
        JSONObject json = toJSONObject(obj);
        if (json == null) {
            return this;
        }
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Method setter = findSetter(getClass(), entry.getKey());
            if (setter == null) {
                continue;
            }
            try {
                Object value = TypeUtils.cast(entry.getValue(), setter.getGenericParameterTypes()[0], ParserConfig.getGlobalInstance());
                if (value == null && setter.getParameterTypes()[0].isPrimitive()) {
                    continue;
                }
                setter.invoke(this, value);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", "AbstractPO skip " + entry.getKey() + ": " + e);
            }
        }
        return this;
    }

    /**
     * Turns a JSON array (or list) of objects into a list of new beans of the given class, in the
     * same order. Elements that are not objects are skipped; a null or non-list input gives an
     * empty list.
     */
    public <T extends AbstractPO> List<T> collectionConvert(Object objs, Class<T> clazz) {
        List<T> result = new ArrayList<T>();
        if (objs instanceof String) {
            objs = JSON.parseArray((String) objs);
        }
        if (!(objs instanceof List)) {
            return result;
        }
        for (Object item : (List<?>) objs) {
            if (toJSONObject(item) == null) {
                continue;
            }
            try {
                T bean = clazz.newInstance();
                bean.mapToBean(item);
                result.add(bean);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static JSONObject toJSONObject(Object obj) {
        if (obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        if (obj instanceof Map) {
            return new JSONObject((Map<String, Object>) obj);
        }
        if (obj instanceof String) {
            try {
                return JSON.parseObject((String) obj);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private static Method findSetter(Class<?> clazz, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        String name = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }
}
