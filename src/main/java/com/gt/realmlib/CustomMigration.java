/*
 * Upgrades the on-disk Realm schema one version at a time up to the version RealmHelper sets. Each
 * block handles exactly one old version and then raises the local oldVersion, so a file several
 * versions behind runs every later block in order within one call. The class and field definitions
 * built here must match the model classes listed in CustomTables; otherwise the schema built here
 * and the one the models expect will differ.
 */
package com.gt.realmlib;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * 数据库升级处理
 */

public class CustomMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The dynamic schema is edited through class names as strings, so a renamed model class or
        // field must be renamed here as well.
        RealmSchema schema = realm.getSchema();
        Log.i("CustomMigration", "oldVersion>>>" + oldVersion + ">>>>newVersion>>>" + newVersion);
        //数据库从oldVersion 版本升级到newVersion 版本,执行以下的修改
        if (oldVersion == 0) {
            // Version 0 to 1: creates the ad table with adId as primary key; each name and type
            // must equal a field of AdEntity, e.g. hasShowCount as int and startDate and endDate
            // as Date.
            schema.create("AdEntity")
                    .addField("adId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("startTime", String.class)
                    .addField("endTime", String.class)
                    .addField("adName", String.class)
                    .addField("channel", String.class)
                    .addField("action", String.class)
                    .addField("url", String.class)
                    .addField("adType", String.class)
                    .addField("adDuration", String.class)
                    .addField("displayFrequency", String.class)
                    .addField("adImg", String.class)
                    .addField("hasShowCount", int.class)
                    .addField("showCountTime", String.class)
                    .addField("adLocalFile", String.class)
                    .addField("startDate", Date.class)
                    .addField("endDate", Date.class);
            // Raising the counter is what lets the next if run in this same call; e.g. a file at
            // version 0 passes through the blocks for 0, 1, 2, 3 and 4 in turn.
            oldVersion += 1L;
        }

        if (oldVersion == 1) {
            // get assumes the ad class already exists, which holds after block 0 has run in this
            // call or in an earlier upgrade.
            schema.get("AdEntity")
                    .addField("totalShow", int.class)
                    .addField("ext1", String.class)
                    .addField("ext2", String.class)
                    .addField("ext3", String.class)
                    .addField("ext4", String.class)
                    .addField("ext5", String.class);
            oldVersion += 1L;
        }

        if (oldVersion == 2) {
            // The null check skips creation when the class is already present, so a second create
            // of the same class is never attempted.
            if (schema.get("CardConfigDataCache") == null) {
                schema.create("CardConfigDataCache")
                        .addField("userName", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("cardConfigData", String.class)
                        .addField("savaMillisecond", long.class);
            }
            oldVersion += 1;
        }

        if (oldVersion == 3) {
            if (schema.get("CalendarEntity") == null) {
                schema.create("CalendarEntity")
                        .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("scheduleId", String.class)
                        .addField("userName", String.class)
                        .addField("subject", String.class)
                        .addField("startDate", String.class)
                        .addField("endDate", String.class)
                        .addField("type", String.class)
                        .addField("typeName", String.class)
                        .addField("address", String.class)
                        .addField("week", String.class)
                        .addField("period", String.class)
                        .addField("depict", String.class)
                        .addField("appType", String.class)
                        .addField("attendee", String.class)
                        .addField("leaders", String.class)

                        .addField("marginBottom", int.class);
            }
            // After this step a version 3 file has reached version 4 and falls into the last block
            // below.
            oldVersion += 1;
        }

        if (oldVersion == 4) {
            // Last step, version 4 to 5, adds a Date field to the calendar table; nothing follows
            // it, so the counter is left as it is.
            schema.get("CalendarEntity")
                    .addField("date", Date.class);
        }
    }
}
