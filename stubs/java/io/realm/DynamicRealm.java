// Stand-in for Realm Java's DynamicRealm (native runtime not usable on the JVM): the schema view a migration edits.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
