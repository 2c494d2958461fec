// Stand-in for Realm Java's Sort (native runtime not usable on the JVM).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
