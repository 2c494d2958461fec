// Stand-in for Realm Java's internal RealmObjectProxy (native runtime not usable on the JVM).
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    /** A detached copy and the depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
