// Stand-in for Realm Java's Realm (the real runtime is native, needs a bytecode transformer and is only served at
// 10.x): a working in-memory object store. Objects are kept per model class in a store named by the configuration,
// shared by all instances until Realm.deleteRealm; writes need a transaction, which is rolled back on failure.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;
    private boolean inTransaction;
    private Map<Class<?>, List<RealmModel>> rollback;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        checkOpen();
        return store.schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        checkModelClass(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        rollback = store.snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        endTransaction();
    }

    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.restore(rollback);
        endTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        rollback = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Stores a copy of the object and returns that managed copy. A primary key already stored is refused. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        if (store.contains(object)) {
            return object;
        }
        Field key = RealmStore.primaryKey(RealmStore.modelClass(object));
        if (key != null && findByKey(object, key) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + RealmStore.get(object, key));
        }
        E copy = RealmStore.copyOf(object);
        synchronized (store) {
            store.table(RealmStore.modelClass(object)).add(copy);
        }
        return copy;
    }

    /** Updates the stored object with the same primary key in place, or stores a copy when there is none. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        if (store.contains(object)) {
            return object;
        }
        Field key = RealmStore.primaryKey(RealmStore.modelClass(object));
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E existing = findByKey(object, key);
        if (existing != null) {
            RealmStore.copyInto(object, existing);
            return existing;
        }
        return copyToRealm(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return RealmStore.copyOf(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (!closed) {
            if (inTransaction) {
                cancelTransaction();
            }
            closed = true;
            store.closed();
        }
    }

    // --- used by RealmQuery and RealmResults ---

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> snapshotOf(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) (List<?>) store.table(clazz));
        }
    }

    boolean delete(RealmModel object) {
        checkWrite(object);
        return store.remove(object);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E findByKey(E object, Field key) {
        Object value = RealmStore.get(object, key);
        synchronized (store) {
            for (RealmModel stored : store.table(RealmStore.modelClass(object))) {
                Object storedValue = RealmStore.get(stored, key);
                if (value == null ? storedValue == null : value.equals(storedValue)) {
                    return (E) stored;
                }
            }
        }
        return null;
    }

    private void checkWrite(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        checkModelClass(RealmStore.modelClass(object));
    }

    private void checkModelClass(Class<?> clazz) {
        if (!configuration.isModelClass(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
