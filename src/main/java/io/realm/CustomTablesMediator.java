/*
 * Registers four Realm model classes and routes the per-class operations Realm asks of its
 * mediator to the matching generated proxy class. MODEL_CLASSES and the schema map decide which
 * tables exist. Each override tests the incoming class against the four entities in the same order
 * and calls the proxy's static method of the same role, throwing the base class's missing-proxy
 * exception for any other class. Operations given an object rather than a class first recover the
 * model class from it, because a managed object is an instance of a proxy subclass. Adding a table
 * means adding a branch to every chain here as well as to the set and the map.
 */
package io.realm;

import android.util.JsonReader;

import com.gt.realmlib.ad.entites.AdEntity;
import com.gt.realmlib.calendar.CalendarEntity;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom Realm mediator
 * Initialise with classes you need as tables
 */
@RealmModule
/* package */ class CustomTablesMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes this mediator serves, handed out as is by getModelClasses; it
     * must list exactly the classes that have branches in the methods below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 4 matches the four entities added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(4);
        //Initialise with Classes
        modelClasses.add(SearchAddressbookHistoryEntity.class);
        modelClasses.add(AdEntity.class);
        modelClasses.add(SearchHistoryEntity.class);
        modelClasses.add(CalendarEntity.class);

        // Wrapped unmodifiable so callers of getModelClasses cannot add or remove tables from the
        // shared static set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each model class with the schema its proxy expects,
     * so that Realm can create or check the tables; its keys should be the same four classes as
     * MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo>
                map = new HashMap<>(4);
        //Add tables to create as mentioned above. Mediator should have every class you want in realm
        map.put(SearchAddressbookHistoryEntity.class, com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdEntity.class, com_gt_realmlib_ad_entites_AdEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchHistoryEntity.class, com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarEntity.class, com_gt_realmlib_calendar_CalendarEntityRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Returns the column index info for one table, built by that class's proxy from the given
     * schema info; the proxy-specific subclass it returns is what copyOrUpdate later casts back
     * from realm.getSchema().getColumnInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base class's class check before any branch is tried, so that check applies even
        // to classes named in the chain.
        checkClass(clazz);

        //Column info for each table.
        //Add other tables here
        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            return com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdEntity.class)) {
            return com_gt_realmlib_ad_entites_AdEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            return com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarEntity.class)) {
            return com_gt_realmlib_calendar_CalendarEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz passes checkClass but has no branch here, such as a class added
            // to MODEL_CLASSES without a matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a hard-coded name per class instead of deriving it from clazz, so each new entity
     * needs its own string here as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            return "SearchAddressbookHistoryEntity";
        } else if (clazz.equals(AdEntity.class)) {
            return "AdEntity";
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            return "SearchHistoryEntity";
        } else if (clazz.equals(CalendarEntity.class)) {
            return "CalendarEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy of the requested class bound to an existing row; the proxy gets the
     * realm, row, column info, default-value flag and excluded fields from the per-thread object
     * context instead of through its constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {

        // The context is per thread, so concurrent newInstance calls on different threads do not
        // see each other's row or realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context has to be filled before the proxy constructor runs, which is why set
            // comes ahead of the class check and the branches.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
                return clazz.cast(new com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy());
            } else if (clazz.equals(AdEntity.class)) {
                return clazz.cast(new com_gt_realmlib_ad_entites_AdEntityRealmProxy());
            } else if (clazz.equals(SearchHistoryEntity.class)) {
                return clazz.cast(new com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy());
            } else if (clazz.equals(CalendarEntity.class)) {
                return clazz.cast(new com_gt_realmlib_calendar_CalendarEntityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally so a thrown checkClass or missing-proxy exception does not leave
            // the row and realm of this call in the thread's context for a later construction.
            objectContext.clear();
        }
    }


    /**
     * Returns the shared unmodifiable set itself rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the existing row when update is true, using the column
     * info already registered for that class in the realm's schema; the cache carries objects
     * already copied so the proxy can reuse them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy subclass, so its superclass is the model class; for example
        // a managed AdEntity is an AdEntityRealmProxy whose superclass is AdEntity, while an
        // unmanaged AdEntity is matched by its own class.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        //Use the table classes you want
        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.copyOrUpdate(realm, (com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.SearchAddressbookHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(SearchAddressbookHistoryEntity.class), (SearchAddressbookHistoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(AdEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_ad_entites_AdEntityRealmProxy.copyOrUpdate(realm, (com_gt_realmlib_ad_entites_AdEntityRealmProxy.AdEntityColumnInfo) realm.getSchema().getColumnInfo(AdEntity.class), (AdEntity) obj, update, cache, flags));
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.copyOrUpdate(realm, (com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.SearchHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(SearchHistoryEntity.class), (SearchHistoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(CalendarEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_calendar_CalendarEntityRealmProxy.copyOrUpdate(realm, (com_gt_realmlib_calendar_CalendarEntityRealmProxy.CalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class), (CalendarEntity) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy; the cache maps objects already written to a long value
     * the proxy fills in, and is shared with the proxy's own nested inserts.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same proxy-to-model class recovery as copyOrUpdate, so managed and unmanaged instances
        // reach the same branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.insert(realm, (SearchAddressbookHistoryEntity) object, cache);
        } else if (clazz.equals(AdEntity.class)) {
            com_gt_realmlib_ad_entites_AdEntityRealmProxy.insert(realm, (AdEntity) object, cache);
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.insert(realm, (SearchHistoryEntity) object, cache);
        } else if (clazz.equals(CalendarEntity.class)) {
            com_gt_realmlib_calendar_CalendarEntityRealmProxy.insert(realm, (CalendarEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one shared cache: the first element picks the proxy, and the
     * remaining elements are passed to that proxy's iterator-based insert, so all elements are
     * expected to be of the first element's model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection, giving one slot per object; an empty collection skips the block
        // below and inserts nothing.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  First element is handled on its own to find out
            //  which proxy class the collection uses
            object = iterator.next();


            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
                com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.insert(realm, (SearchAddressbookHistoryEntity) object, cache);
            } else if (clazz.equals(AdEntity.class)) {
                com_gt_realmlib_ad_entites_AdEntityRealmProxy.insert(realm, (AdEntity) object, cache);
            } else if (clazz.equals(SearchHistoryEntity.class)) {
                com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.insert(realm, (SearchHistoryEntity) object, cache);
            } else if (clazz.equals(CalendarEntity.class)) {
                com_gt_realmlib_calendar_CalendarEntityRealmProxy.insert(realm, (CalendarEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // For a single-element collection this is false and only the one insert above runs.
            if (iterator.hasNext()) {
                // Faster to do exhaustive check once then trust that the rest are the same class
                if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
                    // The iterator has already moved past the first element, so the proxy receives
                    // only the second element onward and nothing is inserted twice.
                    com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdEntity.class)) {
                    com_gt_realmlib_ad_entites_AdEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchHistoryEntity.class)) {
                    com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarEntity.class)) {
                    com_gt_realmlib_calendar_CalendarEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object form of insertOrUpdate, dispatched exactly like insert but calling the
     * proxies' insertOrUpdate so an existing row can be updated instead of added.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.insertOrUpdate(realm, (SearchAddressbookHistoryEntity) obj, cache);
        } else if (clazz.equals(AdEntity.class)) {
            com_gt_realmlib_ad_entites_AdEntityRealmProxy.insertOrUpdate(realm, (AdEntity) obj, cache);
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.insertOrUpdate(realm, (SearchHistoryEntity) obj, cache);
        } else if (clazz.equals(CalendarEntity.class)) {
            com_gt_realmlib_calendar_CalendarEntityRealmProxy.insertOrUpdate(realm, (CalendarEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form with the same layout as the collection insert: the first element chooses the
     * proxy, and the rest are passed to it through the already advanced iterator.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache spans the whole collection, so an object written once can be recognised when
        // it is reached again, whether in the list or nested inside another element.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  First element is handled on its own to find out
            //  which proxy class the collection uses
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
                com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.insertOrUpdate(realm, (SearchAddressbookHistoryEntity) object, cache);
            } else if (clazz.equals(AdEntity.class)) {
                com_gt_realmlib_ad_entites_AdEntityRealmProxy.insertOrUpdate(realm, (AdEntity) object, cache);
            } else if (clazz.equals(SearchHistoryEntity.class)) {
                com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.insertOrUpdate(realm, (SearchHistoryEntity) object, cache);
            } else if (clazz.equals(CalendarEntity.class)) {
                com_gt_realmlib_calendar_CalendarEntityRealmProxy.insertOrUpdate(realm, (CalendarEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Only the class of the first element is tested; later elements go straight to the
            // same proxy without being checked.
            if (iterator.hasNext()) {
                // Faster to do exhaustive check once then trust that the rest are the same class
                if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
                    com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdEntity.class)) {
                    com_gt_realmlib_ad_entites_AdEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchHistoryEntity.class)) {
                    com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CalendarEntity.class)) {
                    com_gt_realmlib_calendar_CalendarEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject by delegating parsing to that
     * class's proxy; update is passed straight through to the proxy.
     */
    @SuppressWarnings("unchecked")    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Checks the requested class before any JSON is read, so the base class can reject it
        // before the proxy parses anything.
        checkClass(clazz);

        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            return (E) SearchAddressbookHistoryEntity.class.cast(com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdEntity.class)) {
            return clazz.cast(com_gt_realmlib_ad_entites_AdEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            return clazz.cast(com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarEntity.class)) {
            return clazz.cast(com_gt_realmlib_calendar_CalendarEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by reading from a streaming JsonReader through the proxy; how far
     * the reader is advanced is left to the proxy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            return (E) SearchAddressbookHistoryEntity.class.cast(com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdEntity.class)) {
            return clazz.cast(com_gt_realmlib_ad_entites_AdEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            return clazz.cast(com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarEntity.class)) {
            return clazz.cast(com_gt_realmlib_calendar_CalendarEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a standalone copy of a managed object, following linked objects down to maxDepth
     * levels, and uses the cache to return the same copy when an object is reached more than once.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other dispatchers there is no instanceof check: the superclass is taken
        // directly, so a match here relies on realmObject being a proxy whose superclass is the
        // model class.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(SearchAddressbookHistoryEntity.class)) {
            // Depth starts at 0 for the top object; the proxy compares it with maxDepth as it
            // descends into linked objects.
            return (E) SearchAddressbookHistoryEntity.class.cast(com_gt_realmlib_search_entites_SearchAddressbookHistoryEntityRealmProxy.createDetachedCopy((SearchAddressbookHistoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_ad_entites_AdEntityRealmProxy.createDetachedCopy((AdEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchHistoryEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_search_entites_SearchHistoryEntityRealmProxy.createDetachedCopy((SearchHistoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarEntity.class)) {
            return (E) clazz.cast(com_gt_realmlib_calendar_CalendarEntityRealmProxy.createDetachedCopy((CalendarEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true, telling Realm that the transformer step has been applied for these
     * model classes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }


}
