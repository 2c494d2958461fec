/*
 * Shared constants for the cloud-video module: string values, an entry code and two numbered type
 * series.
 */
package com.gt.module_cloud_video.utils

object CloudVideoConfig {

    const val cloudVideoPersonAdd = "cloudvideo_person_add"
    const val cloudVidePersonRemove = "cloudvideo_person_remove"
    const val cloudVideoPerson = "cloudvideo_person"
    const val cloudVideoName = "name"
    const val cloudVideoLoginName = "loginName"
    const val cloudVideoAvatarUrl = "avatar_url"
    const val CloudVideoNotice = "notice"
    const val ConversationNotice = "ConversationNotice"
    const val CloudVideoToView = 1 //跳转界面的进入云视频界面

    /**
     * TYPE and ITEM_TYPE values equal their suffix numbers and overlap each other and
     * CloudVideoToView, so a value only has meaning within the group it is compared against.
     */
    const val TYPE1 = 1
    const val TYPE2 = 2
    const val TYPE3 = 3
    const val TYPE4 = 4
    const val TYPE5 = 5
    const val TYPE6 = 6
    const val TYPE7 = 7
    const val TYPE8 = 8
    const val TYPE9 = 9
    const val TYPE10 = 10

    const val ITEM_TYPE1 = 1
    const val ITEM_TYPE2 = 2
    const val ITEM_TYPE3 = 3
    const val ITEM_TYPE4 = 4
    const val ITEM_TYPE5 = 5
    const val ITEM_TYPE6 = 6
    const val ITEM_TYPE7 = 7
    const val ITEM_TYPE8 = 8
    const val ITEM_TYPE9 = 9
}
