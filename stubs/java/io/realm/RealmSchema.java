// Stand-in for Realm Java's RealmSchema (native runtime not usable on the JVM): the tables a store holds.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Null when the class is not in the schema. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        try {
            // the generated proxy's own column info, as the mediator casts to it
            Class<?> proxy = Class.forName("io.realm." + clazz.getName().replace('.', '_') + "RealmProxy");
            return (ColumnInfo) proxy.getMethod("createColumnInfo", io.realm.internal.OsSchemaInfo.class).invoke(null, (Object) null);
        } catch (ReflectiveOperationException e) {
            RealmObjectSchema schema = classes.get(clazz.getSimpleName());
            return schema == null ? null : new ColumnInfo(schema.fields.keySet());
        }
    }
}
