// Stand-in for Realm Java's internal Row (native runtime not usable on the JVM): rows are plain objects here.
package io.realm.internal;

public interface Row {
}
