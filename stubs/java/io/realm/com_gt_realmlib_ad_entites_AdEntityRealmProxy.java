// Stand-in for the class Realm's annotation processor generates for com.gt.realmlib.ad.entites.AdEntity (processor and native runtime not usable
// here): the proxy calls CustomTablesMediator makes, done by the in-memory store through ProxySupport.
package io.realm;

import android.util.JsonReader;

import com.gt.realmlib.ad.entites.AdEntity;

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

public class com_gt_realmlib_ad_entites_AdEntityRealmProxy extends AdEntity implements RealmObjectProxy {

    static final class AdEntityColumnInfo extends ColumnInfo {
        AdEntityColumnInfo() {
            super(names());
        }
    }

    private static java.util.List<String> names() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (java.lang.reflect.Field field : RealmStore.fields(AdEntity.class)) {
            names.add(field.getName());
        }
        return names;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("AdEntity");
    }

    public static AdEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdEntityColumnInfo();
    }

    public static AdEntity copyOrUpdate(Realm realm, AdEntityColumnInfo columnInfo, AdEntity object, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxySupport.copyOrUpdate(realm, object, update);
    }

    public static void insert(Realm realm, AdEntity object, Map<RealmModel, Long> cache) {
        ProxySupport.copyOrUpdate(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxySupport.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, AdEntity object, Map<RealmModel, Long> cache) {
        ProxySupport.copyOrUpdate(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxySupport.insert(realm, objects, true);
    }

    public static AdEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxySupport.createOrUpdateUsingJsonObject(realm, AdEntity.class, json, update);
    }

    public static AdEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxySupport.createUsingJsonStream(realm, AdEntity.class, reader);
    }

    public static AdEntity createDetachedCopy(AdEntity object, int currentDepth, int maxDepth,
                                          Map<RealmModel, CacheData<RealmModel>> cache) {
        return ProxySupport.createDetachedCopy(object);
    }
}
