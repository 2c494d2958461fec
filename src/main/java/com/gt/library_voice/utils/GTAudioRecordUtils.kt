/*
 * Sends audio usage events through GTRecordEventManager, all tagged with source "Audio". Each
 * method takes a builder, sets opType from a code or a fixed name, and may attach a map of string
 * parameters before calling call(). The class is reached as a lazily created instance through
 * get().
 */
package com.gt.library_voice.utils

import android.content.Context
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.gt.base.utils.context.APP
import com.gt.module.logdata.GTRecordEventManager
import java.util.concurrent.ConcurrentHashMap

/**
 * @description 音频打点 使用统计
 */
class GTAudioRecordUtils {

    companion object {
        private var instance: GTAudioRecordUtils? = null
            get() {
                // The instance is created the first time the field is read, so the !! in get()
                // does not fail.
                if (field == null) {
                    field = GTAudioRecordUtils()
                }
                return field
            }

        fun get(): GTAudioRecordUtils {
            return instance!!
        }
    }

    fun setAddRecordByType(audioCoding:String,type:String) {
        var map = ConcurrentHashMap<String,Any>()
        // audioCoding must be the JSON text of an object that holds audioId; its value is stored
        // as a string, so {"audioId":12} gives "12", and a missing audioId throws at the !!.
        val params = JSONObject.parseObject(audioCoding)
        map.put("audioId",params.get("audioId")!!.toString())
        var build = GTRecordEventManager.instance(APP as Context).build.setSource("Audio")
        // The codes "1" to "4" match VoiceConfig's play, pause, stop and continue values; any
        // other code leaves opType as the builder had it but still sends the event.
        when (type) {
            "1" -> {
                Log.e("setAddRecordByType","playAudio")
                build.opType = "playAudio"
            }
            "2" -> {
                Log.e("setAddRecordByType","pauseAudio")
                build.opType = "pauseAudio"
            }
            "3" -> {
                Log.e("setAddRecordByType","stopAudio")
                build.opType = "stopAudio"
            }
            "4" -> {
                Log.e("setAddRecordByType","continueAudio")
                build.opType = "continueAudio"
            }
        }
        build.sethashMapParam(map).call()
    }

    fun setAddRecordByType(type:String) {
        var build = GTRecordEventManager.instance(APP as Context).build.setSource("Audio")
        // Only "5" (open) and "6" (close) set opType; other codes send the event unchanged, with
        // no parameters.
        if(type =="5") {
            Log.e("setAddRecordByType","openAudio")
            build.opType = "openAudio"
        } else if (type =="6") {
            Log.e("setAddRecordByType","closeAudio")
            build.opType = "closeAudio"
        }
        build.call()
    }

    fun setAddRecordBySwith (swithInt:Int) {
        var map = ConcurrentHashMap<String,Any>()
        // The switch value is sent as text, so 1 becomes "1", under the fixed opType autoPlay.
        map.put("switchTo",swithInt.toString())
        var build = GTRecordEventManager.instance(APP as Context).build.setSource("Audio")
        build.opType = "autoPlay"
        build.sethashMapParam(map).call()
    }

}
