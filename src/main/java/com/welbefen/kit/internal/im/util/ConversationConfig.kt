/*
 * Holds the compile-time keys, request codes, flags and labels shared by the IM conversation
 * screens. Every member is a `const val`, so Kotlin inlines each value into the code that reads
 * it, and a changed value only takes effect once that code is recompiled. String members are keys
 * or labels. Int members are request codes, button types or page-state selectors. Nothing here
 * holds state or needs to be called in any order.
 */
package com.welbefen.kit.internal.im.util

object ConversationConfig {
    /**
     * The string constants below are plain keys, and several differ only in spelling, such as
     * "Conversation_id" and "conversationID", or "conversation_object" and "conversation_key", so
     * they are not interchangeable.
     */
    const val UPDATE_CONVERSATION = "updatedConversation"

    const val CONVERSATION_SETTING_UPDATED_AT = "updated_at"

    // 消息回执极限时间，2592000表示为1个月，单位：秒
    const val MESSAGE_RECEIPT_LIMIT = 2592000

    /**
     * The two Boolean switches are compile-time `true`, so any branch that tests them is fixed
     * when callers are compiled.
     */
    const val MESSAGE_GT_XT_TEXT_MESSAGE_IS_SHOW = true

    //文件传输助手
    const val FILE_HELPER_IS_SHOW = true //是否显示文件传输助手
    const val FILE_HELPER = "文件传输助手"
    /**
     * This is a login name, kept separate from the display label above it.
     */
    const val FILE_HELPER_LOGIN_NAME = "filehelper"

    /**
     * `ConversationRecordUtils.setAddConversationByOcuRecord` uses these two values to pick its op
     * type. Any other value there records an event with no op type set.
     */
    const val xtSingleListPageStartShow = 0
    const val xtSingleListPageStopShow = 1

    const val CONVERSATION_ID = "Conversation_id"

    const val CONVERSATIONID = "conversationID"

    const val CONVERSATION_AVATAR = "Conversation_avatar"

    const val CONVERSATION_NAME = "Conversation_name"

    const val CONVERSATION_BACK_POLICY = "conversation_back"

    const val CONVERSATION_KEY = "conversation_object"

    const val CONVERSATION_SHOW_BOTTOM = "conversation_bottom"

    /**
     * Each request code below is a distinct value, split into a 999x group and a 10xx group, and a
     * new code should not reuse any of them.
     */
    const val REQUEST_EDIT_SPEECH_INPUT = 9997

    const val REQUEST_START_A_TOPIC = 9996

    const val REQUEST_CODE_DELETE_USERS = 1013

    const val REQUEST_CODE_CHANGE_CONVERSATION_ANNOUNCE = 1010

    const val REQUEST_CODE_CHANGE_CONVERSATION_NAME = 1007

    const val REQUEST_CODE_CHANGE_CONVERSATION_MANAGEMENT = 1012

    const val REQUEST_CODE_SETTING_VIP = 1011

    const val REQUEST_CODE_ADD_VIP = 1008

    const val REQUEST_CODE_INVITE_NEW_PEOPLE = 1006

    const val REQUEST_CODE_SHOW_ALL_USER = 1009

    const val REQUEST_AMAP_LOCATION = 9995

    const val REQUEST_CONTACTS_FOR_CARD = 9994

    const val REQUEST_CONVERSATION_VIP_MESSAGE = 9993

    const val REQUEST_CONVERSATION_SETTING = 9992

    const val CONVERSATION_SETTING_READ_ONLY = "setting_readonly"

    const val CONVERSATION_SETTING_VIP_PEOPLES = "setting_vip_peoples"

    const val CONVERSATION_SETTING_ORG_VIPDATA = "setting_org_vipdata"

    const val CONVERSATION_SETTING_ORG_CONVERSATION = "setting_org_conversation"

    const val CONVERSATION_SETTING_ORG_VIPID = "org_vipid"

    const val CONVERSATION_SETTING_ORG_PEOPLEID = "org_peopleid"

    const val CONVERSATION_SETTING_VIPDATA = "setting_vipdata"

    const val CONVERSATION_SETTING_NEEDREFRESH = "setting_refresh"

    // Button type for ItemClick
    const val CONVERSATION_SETTING_PEOPLE_ADD_BUTTON = -10001

    /**
     * These four button types are negative, which keeps them apart from every request code above.
     */
    const val CONVERSATION_SETTING_PEOPLE_DEL_BUTTON = -10002

    const val CONVERSATION_SETTING_VIP_ADD_BUTTON = -10003

    const val CONVERSATION_SETTING_VIP_DEL_BUTTON = -10004

    const val CONVERSATION_SETTING_BODY = "body"

    const val CONVERSATION_SETTING_NOTICE_ID = "notice_id"

    const val ConversationNotice = "ConversationNotice"

    const val CONVERSATION_MESSAGE = "conversation_message"

    const val CONVERSATION_MESSAGE_PATH = "conversation_message_path"

    const val CONVERSATION_MESSAGE_PATH_LIST = "conversation_message_path_list"

    const val CONVERSATION_MESSAGE_FILE_PATH_LIST = "conversation_message_file_path_list"

    const val CONVERSATION_MESSAGE_VIDEO_PATH = "conversation_message_video_path"

    const val CONVERSATION_ADMIN_STATUS = "adminStatus"

    const val CONVERSATION_FOR_ADMIN_LIST = "adminList"

    /**
     * This is a full dotted action string, unlike the short keys around it.
     */
    const val ACTION_REFRESH_MESSAGE_FORCE = "com.welbefen.action.message.refresh.force"

    const val CONVERSATION_FOR_KEY = "conversation_key"

    const val CONVERSATION_ICON_KEY = "conversation_icon_key"

    const val CONVERSATION_ASC = "conversation_asc"

    const val CONVERSATION_UNREAD_MESSAGE_COUNT = "conversation_unread"

    const val EXTERNAL_MESSAGE_FOR_ME = "message_for_me"

    const val External_Files = "external_files"

    const val EXTERNAL_FILE_FOR_ME = "External_File_for_me"

    const val EXTERNAL_MESSAGE_FOR_ME_URL = "external_message_for_me_url"

    const val CONVERRSATION_CATEGORY_KEYBOARD = "conversation_catetory_keyboard"

    const val CONVERSATION_APP_FROM_PLUGIN = "conversation_qrcode_plugin"

    /**
     * Most of the lowercase constants from here on equal their own names. `appId` maps to "appid",
     * and `Item5Layout` is an Int rather than a string.
     */
    const val single = "single"

    const val multiple = "multiple"

    const val type = "type"

    const val params = "params"

    const val appId = "appid"

    const val tag = "tag"

    const val title = "title"

    const val origUrl = "origUrl"

    const val snapshotUrl = "snapshotUrl"

    const val itemList = "itemList"

    const val gateway = "gateway"

    const val open_type = "open_type"

    const val url = "url"

    const val mobile = "mobile"

    const val Item5Layout = 5

    const val image_url = "image_url"

    const val openApp = "openApp"

    const val openVideo = "openVideo"

    const val openVideoMeeting = "openVideoMeeting"

    const val openWebview = "openWebview"
}
