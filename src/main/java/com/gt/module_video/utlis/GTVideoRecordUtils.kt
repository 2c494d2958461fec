/*
 * Reports video playback events to the event recorder. recordPlayState turns a RecordType into an
 * operation name and sends one event with source "HotMedia" and the caller's map as its
 * parameters. Each call builds and sends its own event, and nothing is kept between calls.
 */
package com.gt.module_video.utlis

import com.gt.base.utils.APP
import com.gt.module.logdata.GTRecordEventManager
import java.util.concurrent.ConcurrentHashMap

object GTVideoRecordUtils {

    /**
     * Each value maps to one opType: START_VIDEO to playVideo, PAUSE_VIDEO to pauseVideo,
     * RESUME_VIDEO to resumeVideo, and STOP_VIDEO to stopVideo.
     */
    enum class RecordType {
        START_VIDEO, PAUSE_VIDEO, RESUME_VIDEO, STOP_VIDEO
    }

    /**
     * The when covers every enum value, so each call sends exactly one event, and finalMap is
     * handed to the builder unchanged.
     */
    fun recordPlayState(type: RecordType, finalMap: ConcurrentHashMap<String, String>) {
        when (type) {
            GTVideoRecordUtils.RecordType.START_VIDEO ->
                GTRecordEventManager.instance(APP.INSTANCE)
                        .build
                        .setSource("HotMedia")
                        .setOpType("playVideo")
                        .sethashMapParam(finalMap)
                        .call()
            GTVideoRecordUtils.RecordType.PAUSE_VIDEO ->
                GTRecordEventManager.instance(APP.INSTANCE)
                        .build
                        .setSource("HotMedia")
                        .setOpType("pauseVideo")
                        .sethashMapParam(finalMap)
                        .call()
            GTVideoRecordUtils.RecordType.RESUME_VIDEO ->
                GTRecordEventManager.instance(APP.INSTANCE)
                        .build
                        .setSource("HotMedia")
                        .setOpType("resumeVideo")
                        .sethashMapParam(finalMap)
                        .call()
            GTVideoRecordUtils.RecordType.STOP_VIDEO ->
                GTRecordEventManager.instance(APP.INSTANCE)
                        .build
                        .setSource("HotMedia")
                        .setOpType("stopVideo")
                        .sethashMapParam(finalMap)
                        .call()
        }
    }
}
