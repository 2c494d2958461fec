package com.gt.library_voice.utils

/**
 * Cuts a long text into pieces the speech engine can take one at a time.
 */
class StringArrayUtil {

    /**
     * Pieces of at most length characters, in order: 900 characters and 400 give 400, 400, 100.
     */
    fun stringArray(content: String, length: Int): List<String> = content.chunked(length)
}
