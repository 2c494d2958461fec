/*
 * Holds the apk extension constant and builds a new ZFileConfiguration whose authority is the app
 * package name plus .fileProvider.
 */
package com.gt.module_file_manager.content

import com.gt.base.utils.context.APP
import com.gt.library_file_select.content.ZFileConfiguration

object Content {
    const val APK = "apk"

        //写你自己的授权
    var AUTHORITY = APP.packageName + ".fileProvider"
    fun getCONFIG(): ZFileConfiguration {
        val configuration = ZFileConfiguration()
        configuration.authority = AUTHORITY
        return configuration
    }
}
