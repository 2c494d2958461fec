// Stand-in for Realm Java's internal OsObjectSchemaInfo (native runtime not usable on the JVM): a table's name.
package io.realm.internal;

public class OsObjectSchemaInfo {
    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
