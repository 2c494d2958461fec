package com.gt.library_voice.entites

/**
 * One entry of the voice play list; fastjson fills it from the list reply's data array.
 */
class VoicePlayListEntity {
    var id: Int = 0
}
