// Stand-in for Realm Java's RealmMigration (native runtime not usable on the JVM).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
