// Stand-in for the class Realm's annotation processor generates for com.gt.realmlib.calendar.CalendarEntity (processor and native runtime not usable
// here): the proxy calls CustomTablesMediator makes, done by the in-memory store through ProxySupport.
package io.realm;

import android.util.JsonReader;

import com.gt.realmlib.calendar.CalendarEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_gt_realmlib_calendar_CalendarEntityRealmProxy extends CalendarEntity implements RealmObjectProxy {

    static final class CalendarEntityColumnInfo extends ColumnInfo {
        CalendarEntityColumnInfo() {
            super(names());
        }
    }

    private static java.util.List<String> names() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (java.lang.reflect.Field field : RealmStore.fields(CalendarEntity.class)) {
            names.add(field.getName());
        }
        return names;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("CalendarEntity");
    }

    public static CalendarEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarEntityColumnInfo();
    }

    public static CalendarEntity copyOrUpdate(Realm realm, CalendarEntityColumnInfo columnInfo, CalendarEntity object, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxySupport.copyOrUpdate(realm, object, update);
    }

    public static void insert(Realm realm, CalendarEntity object, Map<RealmModel, Long> cache) {
        ProxySupport.copyOrUpdate(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxySupport.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, CalendarEntity object, Map<RealmModel, Long> cache) {
        ProxySupport.copyOrUpdate(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxySupport.insert(realm, objects, true);
    }

    public static CalendarEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxySupport.createOrUpdateUsingJsonObject(realm, CalendarEntity.class, json, update);
    }

    public static CalendarEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxySupport.createUsingJsonStream(realm, CalendarEntity.class, reader);
    }

    public static CalendarEntity createDetachedCopy(CalendarEntity object, int currentDepth, int maxDepth,
                                          Map<RealmModel, CacheData<RealmModel>> cache) {
        return ProxySupport.createDetachedCopy(object);
    }
}
