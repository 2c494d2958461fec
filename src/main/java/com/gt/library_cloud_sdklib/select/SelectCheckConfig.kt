/*
 * Shared constants: one numeric layout code and string keys for a notice type and the selection
 * modes.
 */
package com.gt.library_cloud_sdklib.select

object SelectCheckConfig {

    const val Item5Layout = 5
    const val ConversationNotice = "ConversationNotice"
    const val single = "single" //单选
    const val multiple = "multiple" //多选
    const val itemList = "itemList" //列表
}
