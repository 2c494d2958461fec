// Part of the Realm stand-in (native runtime not usable on the JVM): what the annotation processor's generated
// com_gt_realmlib_*RealmProxy classes do, done once by reflection over the model's fields for the in-memory store.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ProxySupport {
    private ProxySupport() {
    }

    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update) {
        while (objects.hasNext()) {
            copyOrUpdate(realm, objects.next(), update);
        }
    }

    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, Class<E> clazz, JSONObject json, boolean update)
            throws JSONException {
        E object = newObject(clazz);
        for (Field field : RealmStore.fields(clazz)) {
            if (json.has(field.getName())) {
                set(object, field, json.isNull(field.getName()) ? null : json.get(field.getName()));
            }
        }
        return copyOrUpdate(realm, object, update);
    }

    static <E extends RealmModel> E createUsingJsonStream(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        E object = newObject(clazz);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field field = null;
            for (Field candidate : RealmStore.fields(clazz)) {
                if (candidate.getName().equals(name)) {
                    field = candidate;
                }
            }
            if (field == null || reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (field != null) {
                    set(object, field, null);
                }
            } else if (reader.peek() == JsonToken.BOOLEAN) {
                set(object, field, reader.nextBoolean());
            } else {
                set(object, field, reader.nextString());
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    static <E extends RealmModel> E createDetachedCopy(E object) {
        return RealmStore.copyOf(object);
    }

    private static <E> E newObject(Class<E> clazz) {
        try {
            return clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a public no-argument constructor", e);
        }
    }

    /** Converts JSON text and numbers to the field's type. */
    private static void set(Object object, Field field, Object value) {
        Class<?> type = field.getType();
        try {
            if (value == null) {
                if (!type.isPrimitive()) {
                    field.set(object, null);
                }
            } else if (type == String.class) {
                field.set(object, value.toString());
            } else if (type == int.class || type == Integer.class) {
                field.set(object, Integer.parseInt(value.toString()));
            } else if (type == long.class || type == Long.class) {
                field.set(object, Long.parseLong(value.toString()));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(object, Boolean.parseBoolean(value.toString()));
            } else if (type == Date.class) {
                field.set(object, new Date(Long.parseLong(value.toString())));
            } else {
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

}
