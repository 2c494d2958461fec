// Stand-in for Realm Java's RealmObject (native runtime not usable on the JVM): base class of stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
