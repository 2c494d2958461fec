/*
 * Holds string keys and the codes "1" to "4" that GTAudioRecordUtils turns into play, pause, stop
 * and continue events.
 */
package com.gt.library_voice.config

/**
 * @description 全局公共参数
 */
class VoiceConfig {

    var VOICE_CONFIG_DATA = "data"

    var VOICE_CONFIG_TAG = "voice_play"

    var VOICE_CONFIG_PAGENO = "pageNo"

    var VOICE_CONFIG_PLAYAUDIO = "1"

    var VOICE_CONFIG_PAUSEAUDIO = "2"

    var VOICE_CONFIG_STOPAUDIO = "3"

    var VOICE_CONFIG_CONTINUEAUDIO = "4"


}
