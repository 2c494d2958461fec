/*
 * Records cloud-video click events. recordPlayState turns a RecordType into an event name and
 * fills a map with systemCode, systemName and eventType. It then passes the map to the
 * GTRecordEventManager builder with source GTBizClound and an opType equal to the event name. Nine
 * of the 22 RecordType constants have a branch. The others reach the empty else and record
 * nothing.
 */
package com.gt.library_cloud_sdklib.kotlin

import android.content.Context
import com.gt.module.logdata.GTRecordEventManager
import java.util.concurrent.ConcurrentHashMap

/**
 * 作用：记录云视频点击事件工具类
 */
object CloudVideoRecordUtils {
    /**
     * Each handled branch builds its own new map, so nothing is kept between calls.
     */
    fun recordPlayState(context: Context, type: RecordType) {
        when (type) {
            // Each branch uses one lowercase name for both eventType and opType; for example,
            // BIZCLOUNDHOME sends bizcloundhome for both.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDHOME -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                // systemCode and systemName are the same in every branch; only eventType and
                // opType differ.
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundhome"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundhome").sethashMapParam(map)
                    .call()

            }
            // BIZCLOUNDIMMEDIATE sends bizcloundimmediate as both eventType and opType.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDIMMEDIATE -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundimmediate"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundimmediate").sethashMapParam(map)
                    .call()
            }

            // BIZCLOUNDMEETINGNUMBER maps to bizcloundmeetingnumber.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDMEETINGNUMBER -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundmeetingnumber"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundmeetingnumber").sethashMapParam(map)
                    .call()
            }
            // BIZCLOUNDAPPOINTMENT maps to bizcloundappointment, which is separate from the
            // BIZCLOUNDADDAPPOINT branch below.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDAPPOINTMENT -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundappointment"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundappointment").sethashMapParam(map)
                    .call()

            }

            // BIZCLOUNDADDAPPOINT maps to bizcloundaddappoint.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDADDAPPOINT -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundaddappoint"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundaddappoint").sethashMapParam(map)
                    .call()
            }

            // BIZCLOUNDCALLING maps to bizcloundcalling; BIZCLOUNDCALLINGTURNDOWN has no branch of
            // its own.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDCALLING -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundcalling"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundcalling").sethashMapParam(map)
                    .call()
            }

            // BIZCLOUNDHISTORY is handled here, out of the enum's declared order; the when matches
            // by constant, so branch order does not change the result.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDHISTORY -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundhistory"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundhistory").sethashMapParam(map)
                    .call()

            }
            // The event name keeps the enum's spelling, so BIZCLOUNDSINGLMEETING sends
            // bizcloundsinglmeeting.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDSINGLMEETING -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundsinglmeeting"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundsinglmeeting").sethashMapParam(map)
                    .call()
            }
            // This is the last handled case; every constant not listed above, such as
            // SHAREBIZCLOUNDWX, falls to the empty else branch.
            CloudVideoRecordUtils.RecordType.BIZCLOUNDGROUPMEETING -> {
                val map: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                map["systemCode"] = "gtmobile_gtbizclound"
                map["systemName"] = "云视频"
                map["eventType"] = "bizcloundgroupmeeting"
                GTRecordEventManager.instance(context).getBuild().setSource("GTBizClound")
                    .setOpType("bizcloundgroupmeeting").sethashMapParam(map)
                    .call()

            }
            else -> {
            }
        }


    }


    /**
     * These are the event kinds accepted by recordPlayState. A constant records something only
     * once it has a matching branch there.
     */
    enum class RecordType {

        BIZCLOUNDHOME,

        BIZCLOUNDIMMEDIATE,

        /**
         * This constant has no branch, so passing it records nothing.
         */
        BIZCLOUNDCALLINGTURNDOWN,

        BIZCLOUNDMEETINGNUMBER,

        BIZCLOUNDAPPOINTMENT,

        /**
         * BIZCLOUNDDETAILS through EDITBIZCLOUNDAPPOINTMENT have no branch, so passing any of them
         * records nothing.
         */
        BIZCLOUNDDETAILS,

        BIZCLOUNDPARTICIPANTVIEW,

        BIZCLOUNDELETE,

        BIZCLOUNFINISH,

        EDITBIZCLOUNDAPPOINTMENT,

        BIZCLOUNDADDAPPOINT,

        BIZCLOUNDCALLING,

        BIZCLOUNDSINGLMEETING,

        BIZCLOUNDGROUPMEETING,

        BIZCLOUNDHISTORY,

        /**
         * The share and copy constants from here on are not handled by recordPlayState.
         */
        SHAREBIZCLOUNDIM,

        SHAREBIZCLOUNDWX,

        COPYBIZCLOUNDLINK,
        /*中间会议邀请*/
        BIZCLOUNMIDDLEMEETINGINVITE,

        /**
         * The minimization and top-popup constants that end the enum are also not handled, so they
         * produce no event.
         */
        BIZCLOUNMINIMIZATION,

        BIZCLOUNMIDDLEMEETINGTOPPOPUP,

        BIZCLOUNMIDDLEMEETINGTOPPOPUPIM,
    }

}
