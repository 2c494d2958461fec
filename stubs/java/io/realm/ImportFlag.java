// Stand-in for Realm Java's ImportFlag (native runtime not usable on the JVM).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
