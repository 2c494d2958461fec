// Stand-in for Realm Java's RealmModel (io.realm runtime is native and only served at 10.x): marker interface.
package io.realm;

public interface RealmModel {
}
