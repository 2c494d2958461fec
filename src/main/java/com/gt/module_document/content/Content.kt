/*
 * Holds document-module constants and builds a file-selection configuration using the app's file
 * provider authority.
 */
package com.gt.module_document.content

import com.gt.base.utils.context.APP
import com.gt.library_file_select.content.ZFileConfiguration

object  Content {

    const val APK = "apk"
    // 权限
    var AUTHORITY: String = APP.packageName + ".fileProvider"

    /** 配置  */
    val CONFIG: ZFileConfiguration
        get() {
            // A new instance on every read.
            val configuration = ZFileConfiguration()
            configuration.authority = AUTHORITY
            return configuration
        }
}
