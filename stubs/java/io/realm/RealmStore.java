// Part of the Realm stand-in (native runtime not usable on the JVM): one named in-memory store per Realm file name,
// holding its schema, schema version and the objects of each model class, shared by every Realm instance of it.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmSchema schema = new RealmSchema();
    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    long version;
    int openCount;

    /** Opens (or creates) the store of a configuration, running its migration when the stored version is lower. */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore();
                store.version = config.getSchemaVersion();
                STORES.put(config.getRealmFileName(), store);
            } else if (config.getSchemaVersion() < store.version) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.version + ".");
            } else if (config.getSchemaVersion() > store.version) {
                if (config.getMigration() != null) {
                    config.getMigration().migrate(new DynamicRealm(store.schema), store.version, config.getSchemaVersion());
                }
                store.version = config.getSchemaVersion();
            }
            for (Class<?> clazz : config.getModelClasses()) {
                store.checkSchema(clazz);
            }
            store.openCount++;
            return store;
        }
    }

    /** False when the store is still open; a missing store counts as deleted. */
    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store != null && store.openCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + config.getRealmFileName());
            }
            STORES.remove(config.getRealmFileName());
            return true;
        }
    }

    void closed() {
        synchronized (STORES) {
            openCount--;
        }
    }

    /** A class new to the store gets its table; one whose stored fields differ needs a migration. */
    synchronized void checkSchema(Class<?> clazz) {
        RealmObjectSchema stored = schema.get(clazz.getSimpleName());
        if (stored == null) {
            stored = schema.create(clazz.getSimpleName());
            for (Field field : fields(clazz)) {
                stored.addField(field.getName(), field.getType());
            }
        } else {
            List<String> names = new ArrayList<>();
            for (Field field : fields(clazz)) {
                names.add(field.getName());
            }
            if (!names.containsAll(stored.fields.keySet()) || !stored.fields.keySet().containsAll(names)) {
                throw new IllegalStateException("Migration is required due to the following errors: the fields of '"
                        + clazz.getSimpleName() + "' are " + names + " but the stored ones are " + stored.fields.keySet());
            }
        }
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            checkSchema(clazz);
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    synchronized Map<Class<?>, List<RealmModel>> snapshot() {
        Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<Class<?>, List<RealmModel>> snapshot) {
        tables.clear();
        tables.putAll(snapshot);
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> table = tables.get(modelClass(object));
        if (table != null) {
            for (RealmModel stored : table) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized boolean remove(RealmModel object) {
        List<RealmModel> table = tables.get(modelClass(object));
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    // --- model fields, read by reflection as the annotation processor would have generated accessors ---

    /** A generated proxy stands for its model class. */
    static Class<?> modelClass(Object object) {
        Class<?> clazz = object.getClass();
        return object instanceof io.realm.internal.RealmObjectProxy ? clazz.getSuperclass() : clazz;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void copyInto(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copyOf(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyInto(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Model classes need a no-argument constructor: " + object.getClass(), e);
        }
    }
}
