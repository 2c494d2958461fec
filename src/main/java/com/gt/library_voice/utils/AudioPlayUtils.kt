/*
 * Lazily creates and hands out a GTAudioRecordUtils kept in its own field, separate from the one
 * GTAudioRecordUtils.get() returns.
 */
package com.gt.library_voice.utils

class AudioPlayUtils {

    companion object {
        private var instance: GTAudioRecordUtils? = null
            get() {
                if (field == null) {
                    field = GTAudioRecordUtils()
                }
                return field
            }

        fun get(): GTAudioRecordUtils {
            return instance!!
        }
    }
}
