// Stand-in for Realm Java's FieldAttribute (native runtime not usable on the JVM).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
