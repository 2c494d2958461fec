/*
 * Holds the server endpoints as enum constants, each with a path template and a Class object, and
 * builds concrete request paths by filling the template's format specifiers. The caller picks a
 * constant, calls insertParam with the ids or strings the template expects, then reads the result
 * with getFormatFace. Each constant keeps its last formatted path in its own mutable field. Every
 * user of that constant shares this field, so the value read is whatever the most recent
 * insertParam call left there. getInsType always returns the unformatted template, and getClazz
 * returns the Class given with the constant.
 */
package com.welbefen.kit.internal.core;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class in each constant is Object, HashMap or ArrayList and comes back untouched from
 * getClazz. Most templates are relative paths starting with "/". A few are full https URLs, and
 * three are a bare "%s" that takes a whole path as the argument.
 */
public enum MXInterface {

    /***********************************************************************************************************************************
     * api
     ***********************************************************************************************************************************/

    CONVERSATION_ADD_ADMIN("/api/v1/gt/conversation/%d/add_admin", Object.class),
    /**
     * The %d needs an integral argument such as an Integer or Long. A String here makes
     * String.format throw IllegalFormatConversionException.
     */
    CONVERSATION_DELETE_ADMIN("/api/v1/gt/conversation/%d/remove_admin", Object.class),

    /**
     * The "?a" query is part of the literal template. With no specifier in it, insertParam returns
     * it unchanged.
     */
    PING("/api/v1/ping?a", Object.class),
    /**
     * Sits outside the /api prefix that most templates share.
     */
    OAUTH2("/oauth2/token", Object.class),
    USER_IDENTIFY("/api/v1/users/current/networks",Object.class),
    GET_USER_IDS_BY_LOGINNAMES("/api/v1/networks/about_user",Object.class),
    /**
     * No specifier, so getFormatFace returns this path as written, whether or not insertParam was
     * called.
     */
    CONVERSATION_PERSON_SORT("/api/v1/gt/conversations/change_order",Object.class),

    /********** 消息相关接口 ***************/

    // 话题信息流
    CONVERSATION_TOPIC_MESSAGE_LIST("/api/v1/messages/in_conv/%d",HashMap.class),
    // default 信息流
    DEFAULT_MESSAGE_LIST("/api/v1/messages",HashMap.class),
    // 关注信息流
    ATTENTION_MESSAGE_LIST("/api/v1/messages/following",HashMap.class),
    // 我的信息流
    MY_MESSAGE_LIST("/api/v1/messages/from_user/current",HashMap.class),
    // 已赞信息流
    LIKED_MESSAGE_LIST("/api/v1/messages/liked_by/current",HashMap.class),
    // 收藏信息流
    STORAGED_MESSAGE_LIST("/api/v1/messages/bookmarked_by/current",HashMap.class),
    // 群组信息流
    GROUP_MESSAGE_LIST("/api/v1/messages/in_group/%d",HashMap.class),
    // 个人信息流
    USER_PERSONAL_MESSAGE_LIST("/api/v1/messages/from_user/personal/%d",HashMap.class),
    // 消息会话
    REPLY_MESSAGE_LIST("/api/v1/messages/in_thread/%d",HashMap.class),
    // 消息会话
    LOAD_MESSAGE_THREAD("/api/v1/messages/in_thread/%d",HashMap.class),
    // 查询信息流
    QUERY_MESSAGE_LIST("/api/v1/search/in_group",HashMap.class),
    // 获取对话列表
    GET_PRIVATE_MESSAGE_LIST("/api/v1/messages/in_conversation/%d",HashMap.class),

    /**
     * Only is_followed_by is filled in; the page size stays a fixed literal. insertParam(42) gives
     * "/api/v1/users?page_size=999999999&is_followed_by=42".
     */
    ADDRESS_BOOK_LIST("/api/v1/users?page_size=999999999&is_followed_by=%d",HashMap.class),
    /**
     * Read getFormatFace without calling insertParam here. String.format treats "%3A" as a width-3
     * %A conversion, not literal text, so formatting with no argument throws
     * MissingFormatArgumentException.
     */
    GET_USER_LIST("/api/v1/autocomplete?q=&limit=5&models=user%3A999999999",HashMap.class),

    /**
     * Same path as STORAGED_MESSAGE_LIST. UNSTORE_MESSAGE below adds a message_id query.
     */
    STORE_MESSAGE("/api/v1/messages/bookmarked_by/current",Object.class),
    /**
     * insertParam(8) gives "/api/v1/messages/bookmarked_by/current?message_id=8".
     */
    UNSTORE_MESSAGE("/api/v1/messages/bookmarked_by/current?message_id=%d",Object.class),
    /**
     * Pairs with UNLIKE_MESSAGE, which reuses this path with a message_id query added.
     */
    LIKE_MESSAGE("/api/v1/messages/liked_by/current",Object.class),
    /**
     * Pairs with UNDISLIKE_MESSAGE in the same way.
     */
    DISLIKE_MESSAGE("/api/v1/messages/dis_liked_by/current",Object.class),
    UNLIKE_MESSAGE("/api/v1/messages/liked_by/current?message_id=%d", Object.class),
    UNDISLIKE_MESSAGE("/api/v1/messages/dis_liked_by/current?message_id=%d",Object.class),
    /**
     * Same template as SESSION_MESSAGE_ID. Being separate constants, the two keep separate
     * formatted values.
     */
    DELETE_MESSAGE("/api/v1/messages/%d",Object.class),
    /**
     * The two %d are filled in argument order, thread first, then topic. insertParam(3, 9) gives
     * "/api/v1/threads/3/topics/9".
     */
    DELETE_THREAD_TOPIC("/api/v1/threads/%d/topics/%d",Object.class),

    /********** 话题相关接口 ***************/

    ADD_THREAD_TOPIC("/api/v1/threads/%d/topics",Object.class),
    /**
     * Differs from ADD_THREAD_TOPIC only in the "add_topics" suffix; both take one %d.
     */
    ADD_THREAD_TOPICS("/api/v1/threads/%d/add_topics",Object.class),

    CREATE_TOPIC("/api/v1/topics",Object.class),
    /**
     * Same path as CONTACT_AUTOCOMPLETE, with no specifier.
     */
    TOPIC_AUTOCOMPLETE("/api/v1/autocomplete", Object.class),

    /**
     * Identical template to DELETE_MESSAGE, formatted independently.
     */
    SESSION_MESSAGE_ID("/api/v1/messages/%d",Object.class),
    GET_CONVERSATION_APP("/api/v1/gt_conversation/conv_app/%d",Object.class),

    /*********** 新群话题接口 ********/
    NEW_MESSAGE("/api/v1/messages",HashMap.class),


    /**********  mini_task相关接口 ***************/

    TASK_OPERATION("/api/v1/mini_tasks/%s",HashMap.class),
    /**
     * The whole path is the argument. insertParam("/api/v1/x") gives "/api/v1/x", and any
     * non-String argument goes in through its toString.
     */
    NO_OPERATION("%s",Object.class),
    GET_ALL_TASK_LIST("/api/v1/mini_tasks/all",HashMap.class),
    GET_CREATE_BY_ME_TASK_LIST("/api/v1/mini_tasks/created_by/current",HashMap.class),
    GET_ASSIGNED_BY_ME_TASK_LIST("/api/v1/mini_tasks/assigned_by/current",HashMap.class),
    GET_GROUP_TASK_LIST("/api/v1/mini_tasks/in_group",HashMap.class),

    /**
     * Same "%s" passthrough as NO_OPERATION, but carries HashMap instead of Object.
     */
    NO_OPERATION_MAP("%s",HashMap.class),

    /**
     * Path segment "mmodules" is kept as written.
     */
    MODULES_OPERATOR("/api/v1/mmodules/%d",Object.class),


    UPLOAD_FILE("/api/v1/uploaded_files",Object.class),
    DELETE_UPLOAD_FILE("/api/v1/uploaded_files/%d",Object.class),
    /**
     * The %s takes a ready-made id list. String.format inserts it verbatim, with no URL encoding.
     */
    DELETE_UPLOAD_FILES("/api/v1/uploaded_files/by_file_ids?file_ids=%s",Object.class),
    UPLOAD_FILE_BREAK_POINT_CONVERSATION("/api/v1/uploaded_files/conv_file",Object.class),
    UPLOAD_FILE_BREAK_POINT_CIRCLE("/api/v1/uploaded_files/group_file",Object.class),
    UPLOAD_FILE_PRE_UPLOAD("/api/v1/uploaded_files/pre_upload_file",Object.class),
    /**
     * Ends with a slash and is not under /api.
     */
    UPLOAD_FILE_TUS("/tusd/files/",Object.class),
    UPLOAD_FILE_UPLOADED("/api/v1/uploaded_files/post_upload_file",Object.class),
    STORE_FILE_TO_CLOUD_STORAGE("/api/v2/file_upload2_wp/",Object.class),

    /**
     * %s accepts any object, so a device identifier string goes in as given.
     */
    SIGNOUT("/api/v1/users/current/devices/%s",Object.class),
    /**
     * Two %s in order, user then follower. insertParam("12", "34") gives
     * "/api/v1/users/12?include_user_info=true&is_followed_by=34".
     */
    GET_PERSONAL_INFO("/api/v1/users/%s?include_user_info=true&is_followed_by=%s", HashMap.class),
    /**
     * Three %s filled in order: is_followed_by, then login_name, then from. Values are not
     * encoded.
     */
    GET_USER_BY_LOGIN_NAME("/api/v1/users/get_user_by_login_name?include_user_info=true&is_followed_by=%s&login_name=%s&from=%s", HashMap.class),
    /**
     * One %d for the user id.
     */
    SAVE_ACCOUNT_INFO("/api/v1/users/%d",Object.class),
    UPLOAD_HEADER("/api/v1/photos?auto_save=true",Object.class),
    UPLOAD_CIRCLE_BG("/api/v1/photos/workcircle_background?auto_save=true",Object.class),
    RESET_PASSWORD("/api/v1/users/reset_password",Object.class),

    GET_PRIVATE_MSG_LIST("/api/v1/messages/private?threaded=extended",HashMap.class),
    GET_ALL_GROUPS("/api/v1/groups",HashMap.class),
    /**
     * Uses %d, so the group id must be integral, whereas OPERATE_GROUPS takes %s.
     */
    GET_GROUP_MEMBERS("/api/v1/groups/%d/all_members",Object.class),
    /**
     * Same template as DELETE_GROUP.
     */
    CHANGE_GROUP_NAME("/api/v1/groups/%d",HashMap.class),
    NEW_GROUP("/api/v1/groups",Object.class),
    DELETE_GROUP("/api/v1/groups/%d",HashMap.class),
    /**
     * Group id first, member id second: insertParam(5, 7) gives "/api/v1/groups/5/members/7".
     */
    DELETE_GROUP_MEMBER("/api/v1/groups/%d/members/%d",HashMap.class),
    /**
     * %s lets the group part be any string, formatted through toString.
     */
    OPERATE_GROUPS("/api/v1/groups/%s/members",Object.class),

    /**
     * One of the few constants carrying ArrayList, as do MY_NETWORKS, OUR_NETWORKS and
     * GET_UNREAD_COUNT.
     */
    RELATED_NETWORKS("/api/v1/networks/related",ArrayList.class),
    MY_NETWORKS("/api/v1/networks/my_joined",ArrayList.class),
    OUR_NETWORKS("/api/v1/networks/ours",ArrayList.class),
    /**
     * %s for the network part.
     */
    OPERATE_NETWORKS("/api/v1/networks/%s/members", HashMap.class),
    GET_UPLOADED_FILE_LIST("/api/v1/uploaded_files/uploaded_by_me", HashMap.class),//获取的我的文件列表
    GET_FOLLOWED_FILE_LIST("/api/v1/uploaded_files/followed_by_me", HashMap.class),//获取关注的文件列表
    /**
     * %d group id.
     */
    GET_GROUP_FILE_LIST("/api/v1/uploaded_files/in_group/%d", HashMap.class),//获取群组下的文件列表
    GET_USER_FILE_LIST("/api/v1/uploaded_files/uploaded_by/%d", HashMap.class),//获取某个人的文件列表
    GET_TOPIC_FILE_LIST("/api/v1/topics/%d/uploaded_files", HashMap.class),//获取话题下的文件列表

    /**
     * %d file id.
     */
    FOLLOW_FILE("/api/v1/subscriptions/uploaded_files/%d", Object.class),//关注文件
    GET_MINI_APPS("/api/v1/mini_apps", Object.class),
    GET_NEW_PRIVATE_MSG_LIST("/api/v1/messages/private_with_notifications",HashMap.class),//拉取新的私信。
    GET_NOTIFICATION_LIST("/api/v1/streams/notifications",HashMap.class),//拉取新的消息提醒
    /**
     * Query values are literal, so no insertParam argument is needed.
     */
    CLEAR_UNREAD_NOTIFICATION("/api/v1/streams/notifications?mark_seen=true&limit=10000", HashMap.class),
    /**
     * Carries ArrayList.
     */
    GET_UNREAD_COUNT("/api/v1/networks/notification_counts",ArrayList.class),//获取未读消息数
    /**
     * Same path shape as REJECT_REQUEST, differing only in the last segment.
     */
    APPLY_REQUEST("/api/v1/pendings/requests/%d/approve",Object.class),
    REJECT_REQUEST("/api/v1/pendings/requests/%d/reject",Object.class),
    CLEAR_UNREAD_MESSAGE("/api/v1/messages/last_seen",Object.class),
    REGIST_NOTIFICATION("/api/v1/users/current/devices",Object.class),//推送注册
    UPGRADE("/api/v1/mobile/update_info",Object.class),
    REQUEST_DIAL_BACK("/api/v1/mobile/dialback",Object.class),

    /**
     * Same template as CONVERSATION_REPLY, kept as a separate constant with its own formatted
     * value.
     */
    CONVERSATION_MESSAGE_SYNC_HISTORY("/api/v1/conversations/%d/messages",Object.class),//获取私信历史消息。
    /**
     * Same template as CONVERSATION_INVITE and CONVERSATION_MEMBERS.
     */
    CONVERSATION_BATCH_ADD_PERSONNEL("/api/v1/conversations/%d/users",Object.class),//批量加人。
    /**
     * Same template as CONVERSATION_DELETE_USERS_PLUGIN.
     */
    CONVERSATION_BATCH_DELETE_PERSONNEL("/api/v1/conversations/%d/users/by_user_ids",Object.class),//批量删人。
    CONVERSATION_MESSAGE_SYNC("/api/v1/conversations/from_last_seen",Object.class),//私信同步接口
    CONVERSATION_MESSAGE_HISTORY("/api/v1/conversations/history_messages",Object.class),//私信历史拉取接口。
    UPLOAD_CLIENT_LOGS_DONE("/api/v1/mobile/upload_client_logs_done",Object.class),
    CONVERSATION_NEW_SINGLE("/api/v1/conversations/to_user/%d",Object.class),//新建点对点会话
    CONVERSATION_NEW_MULTI("/api/v1/conversations",Object.class),//新建多人会话
    CONVERSATION_REPLY("/api/v1/conversations/%d/messages",Object.class),//发送消息
    /**
     * Same template as CONVERSATION_DELETE and CONVERSATION_CHANGE_NAME.
     */
    CONVERSATION_INFO("/api/v1/conversations/%d",Object.class),//获取会话详情
    /**
     * Conversation id as %d first, then the user id list as %s. insertParam(4, "1,2") gives
     * "/api/v1/conversations/4/users/by_user_ids?user_ids=1,2".
     */
    CONVERSATION_DELETE_USERS("/api/v1/conversations/%d/users/by_user_ids?user_ids=%s",Object.class),//删除会话联系人接口
    /**
     * %s takes the whole list string.
     */
    CONVERSATION_INFO_LIST("/api/v1/conversations?by_list=%s",Object.class),//获取会话用于列表展示。
    /**
     * %s user id list, inserted unencoded.
     */
    CONVERSATION_USER_INFO_BATCH("/api/v1/gt/users/by_list?user_ids=%s",Object.class),//批量获取对话用户信息。
    CONVERSATION_DELETE_USERS_PLUGIN("/api/v1/conversations/%d/users/by_user_ids",Object.class),//批量删除会话用户
    CONVERSATION_MARK_SEEN("/api/v1/conversations/mark_seen",Object.class),//清除未读
    CONVERSATION_MARK_READ("/api/v1/conversations/mark_read/%d",Object.class),//会话已读
    NEW_CONVERSATION_MARK_READ("/api/v1/gt/mark_read",Object.class),
    CONVERSATION_MESSAGE_SIGN_DATA("/api/v1/oauth/data_sign/%d",Object.class),//获取指定类型的指定帐号的签名数据。
    CONVERSATION_DELETE("/api/v1/conversations/%d",Object.class),//删除会话
    CONVERSATION_INVITE("/api/v1/conversations/%d/users",Object.class),//批量加人
    /**
     * Conversation id then user id, both %d.
     */
    CONVERSATION_DELETE_PEOPLE("/api/v1/conversations/%d/users/%d",Object.class),//删人
    CONVERSATION_CHANGE_NAME("/api/v1/conversations/%d",Object.class),
    /**
     * Conversation id then menu id, both %d.
     */
    CONVERSATION_API_EVENT("/api/v1/conversations/%d/ocu_menus/%d",Object.class),//调用点对点ocu菜单api
    CONVERSATION_QUERY_BY_OCU("/api/v1/conversations/about_ocu/%d",Object.class),//根据Ocu查询所对应的会话。
    /**
     * Same path as CONVERSATION_ADD_MULTI.
     */
    CONVERSATION_SYNC_MULTI("/api/v1/users/current/conversations",Object.class),//同步多人会话信息
    CONVERSATION_ADD_MULTI("/api/v1/users/current/conversations",Object.class),//添加多人会话信息
    CONVERSATION_DELETE_MULTI("/api/v1/users/current/conversations/%d",Object.class),//删除多人会话信息
    CONVERSATION_SYNC_NOTIFY("/api/v1/conversations/%d/setting",Object.class),//更新会话全局设置。
    CONVERSATION_GRAPH_MULTI("/api/v1/conversations/about_graph/%d",Object.class),//根据图谱查找关联会话。
    CONVERSATION_GRAPH_CREATE("/api/v1/graphs",Object.class),//建立顶级图谱。
    /**
     * Conversation id first, message id second.
     */
    CONVERSATION_REVOKE_MESSAGE("/api/v1/conversations/%d/messages/%d",Object.class),//私信消息撤回。
    CONVERSATION_ADD_VIP("/api/v1/conversations/%d/close_friends",Object.class),//添加vip。
    /**
     * Conversation id first, then the user id being removed.
     */
    CONVERSATION_DELETE_VIP("/api/v1/conversations/%d/close_friends/%d",Object.class),//删除vip。
    CONVERSATION_ANNOUNCE("/api/v1/conversations/%d/notice",Object.class),//设置群公告
    CONVERSATION_SYNC_INVITE("/api/v1/conversations/%d/invite_confirm",Object.class),//同步邀请确认。
    CONVERSATION_SET_NEW_ADMIN("/api/v1/conversations/%d/set_new_admin",Object.class),//将用户设置为群主
    CONVERSATION_NAME_MODIFY("/api/v1/conversations/%d/only_admin_change_name",Object.class),//修改群名称和群公告只允许群主可以修改
    /**
     * Same path as CONTACT_USER_LIST_CUSTOM.
     */
    CONVERSATION_MEMBERS_BY_USER_IDS("/api/v1/users/by_list",Object.class),
    CONVERSATION_CURRENT_STICKY("/api/v1/conversations/sticky/current",Object.class),//获取当前用户的置顶。
    /**
     * %s for the conversation id list.
     */
    CONVERSATION_INIT_STICKY("/api/v1/conversations/sticky/init?conversation_ids=%s",Object.class),//设置当前用户本地置顶的会话数据。
    CONVERSATION_UPDATE_STICKY("/api/v1/conversations/sticky/update",Object.class),//更新当前用户的置顶。

    /**
     * %d user id; the department variant below uses the same shape.
     */
    SYNC_PERSONAL_CONTACT_TO_SERVER("/api/v1/subscriptions/users/%d",Object.class),
    SYNC_PERSONAL_CONTACT_DEPT_TO_SERVER("/api/v1/subscriptions/departments/%d",Object.class),
    /**
     * Same prefix as the two entries above, without an id.
     */
    SYNC_PERSONAL_CONTACT_FROM_SERVER("/api/v1/subscriptions/users",Object.class),

    SYNC_PERSONAL_CONTACT_ALL_FROM_SERVER("/api/v1/subscriptions/users/all_contacts",Object.class),

    /**
     * Same path as SYNC_VIP_CONTACT_FROM_SERVER; the delete variant appends a %s id.
     */
    SYNC_VIP_CONTACT_TO_SERVER_POST("/api/v1/subscriptions/close_friends",Object.class),
    SYNC_VIP_CONTACT_TO_SERVER_DELETE("/api/v1/subscriptions/close_friends/%s",Object.class),
    SYNC_VIP_CONTACT_FROM_SERVER("/api/v1/subscriptions/close_friends",Object.class),
    /**
     * The ocu_type value is fixed in the template.
     */
    OCUS_UNSUBSCRIBED("/api/v1/ocus/unsubscribed?ocu_type=1",Object.class),
    /**
     * %s is the raw search text, not URL-encoded by String.format.
     */
    SEARCH_OCUS_UNSUBSCRIBED("/api/v1/ocus/unsubscribed?query=%s",Object.class),//搜索Ocus
    OCUS_SUBSCRIBED("/api/v1/subscriptions/ocus",Object.class),
    OCUS_SUBSCRIBED_SYNC("/api/v1/subscriptions/ocus/%d",Object.class),
    /**
     * %d id, whereas OCUS_DETAIL_BY_OCU_ID takes %s.
     */
    OCUS_DETAIL_BY_OCU_USER_ID("/api/v1/ocus/%d",Object.class),
    OCUS_DETAIL_BY_OCU_ID("/api/v1/ocus/by_ocu_id/%s",Object.class),


    SYNC_ALL_DATA_FROM_SERVER("/api/v1/subscriptions/all",Object.class),

    CONTACT_LIST("/api/v1/departments",Object.class),
    CONTACT_LIST_CUSTOM("/api/v1/departments/specific",Object.class),
    CONTACT_USER_LIST_CUSTOM("/api/v1/users/by_list",Object.class),
    CONTACT_LIST_CUSTOM_TYPE_DEPT("/api/v1/departments/by_dept_type",Object.class),
    CONTACT_SEARCH("/api/v1/departments/search",Object.class),
    CONTACT_ALL_USERS("/api/v1/departments/all_users",Object.class),
    /**
     * One of the few contact endpoints under /api/v2.
     */
    CONTACT_ALL_DEPT("/api/v2/dept/deptList",Object.class),
    CONTACT_AUTOCOMPLETE("/api/v1/autocomplete",Object.class),

    /**
     * %s mail id.
     */
    MAIL_DETAIL("/api/v1/mails/%s",Object.class),
    SEND_MAIL("/api/v1/mails",Object.class),
    GET_TOPICS("/api/v1/messages/about_topic/%d",HashMap.class),
    SQLITE_CONTACTS("/api/v1/networks/sqlite_contacts",Object.class),
    PERSON_INTEGRAL("/api/v1/user_infos/integral/total",Object.class),
    /**
     * %s login name inserted as a query value.
     */
    USER_ID_CONVERT("/api/v1/users/get_user_id_by_login_name?login_name=%s",Object.class),
    /**
     * %s ocu identifier.
     */
    OCU_SSO_TOKEN("/api/v1/ocus/%s/sso_token",Object.class),
    APP_SSO_TOKEN("/api/v1/oauth/sso_token",Object.class),

    /**
     * Same path as APPSTORE_APPS_MINE_ADD. Each app store constant ending in "2" repeats the
     * preceding path under /api/v2.
     */
    APPSTORE_APPS_MINE("/api/v1/apps/added",Object.class),
    APPSTORE_APPS_MINE2("/api/v2/apps/added",Object.class),
    APPSTORE_RECENTLY_USED_APPS("/api/v1/apps/recently_used",Object.class),
    APPSTORE_RECENTLY_USED_APPS2("/api/v2/apps/recently_used",Object.class),
    /**
     * Same template as APPSTORE_APPS_INFO; APPSTORE_APP_DETAIL2 matches APPSTORE_APPS_INFO2.
     */
    APPSTORE_APP_DETAIL("/api/v1/apps/app/%s",Object.class),
    APPSTORE_APP_DETAIL2("/api/v2/apps/app/%s",Object.class),
    APPSTORE_SET_ADDED_APP_ORDER("/api/v1/apps/set_added_app_order",Object.class),
    APPSTORE_SET_ADDED_APP_ORDER2("/api/v2/apps/set_added_app_order",Object.class),
    APPSTORE_APPS_NOT_INSTALLED("/api/v1/apps/to_be_added",Object.class),
    APPSTORE_APPS_NOT_INSTALLED2("/api/v2/apps/to_be_added",Object.class),
    APPSTORE_APPS_MINE_ADD("/api/v1/apps/added",Object.class),
    APPSTORE_APPS_MINE_ADD2("/api/v2/apps/added",Object.class),
    /**
     * %s app id.
     */
    APPSTORE_APPS_MINE_DELETE("/api/v1/apps/added/%s",Object.class),
    APPSTORE_APPS_MINE_DELETE2("/api/v2/apps/added/%s",Object.class),
    APPSTORE_APPS_ALL_CATEGORIES("/api/v1/app_categories",Object.class),
    /**
     * %s category.
     */
    APPSTORE_APPS_CATEGORY_APPS("/api/v1/apps/%s/apps",Object.class),
    APPSTORE_APPS_CATEGORY_APPS2("/api/v2/apps/%s/apps",Object.class),
    APPSTORE_APPS_INFO("/api/v1/apps/app/%s",Object.class),
    APPSTORE_APPS_INFO2("/api/v2/apps/app/%s",Object.class),
    APPSTORE_ALL_APPS("/api/v1/apps/full",Object.class),
    APPSTORE_ALL_APPS2("/api/v2/apps/full",Object.class),
    APPSTORE_ALL_SERVICE_APPS("/api/v1/apps/full?only_in_my_service=true",Object.class),
    APPSTORE_ALL_SERVICE_APPS2("/api/v2/apps/full?only_in_my_service=true",Object.class),
    APPSTORE_ALL_SERVICE_APPS_ONLY_IN_MY_WORKBENCH("/api/v1/apps/full?only_in_my_workbench=true",Object.class),
    APPSTORE_ALL_SERVICE_APPS_ONLY_IN_MY_WORKBENCH2("/api/v2/apps/full?only_in_my_workbench=true",Object.class),
    /**
     * %s app list string.
     */
    APPSTORE_UPDATE_INFO_LIST("/api/v1/apps/update_info_list?app_list=%s",Object.class),
    APPSTORE_UPDATE_INFO_LIST2("/api/v2/apps/update_info_list?app_list=%s",Object.class),
    APPSTORE_NOAUTH_UPDATE_INFO_LIST("/api/v1/apps/noauth_update_info_list?app_list=%s",Object.class),
    APPSTORE_NOAUTH_UPDATE_INFO_LIST2("/api/v2/apps/noauth_update_info_list?app_list=%s",Object.class),

    TOPICS_LIST("/api/v1/topics",Object.class),
    /**
     * A third "%s" passthrough, carrying Object.
     */
    COMMON_SERVER_REQUEST("%s", Object.class),
    MAIL_SERVER_CONFIG("/api/v1/mailserver?address=%s",Object.class),
    /**
     * Two %s filled in order: eid, then tid.
     */
    ANALYSIS("/api/v1/analysis?eid=%s&tid=%s",HashMap.class),

    /**
     * %s value goes into the query unencoded.
     */
    SMS_REQUEST("/sms_sender/get_cellvoice1_login_code?cellvoice1=%s", Object.class),
    SMS_CODE_VERIFY("/sms_sender/login_use_sms",Object.class),
    GRAPHIC_CODE("/captcha/create",Object.class),

    /**
     * Same path as COLLECTION_ADD; COLLECTION_DELETE adds an id query.
     */
    COLLECTION_LIST("/api/v1/messages/favorite/current", Object.class),
    COLLECTION_ADD("/api/v1/messages/favorite/current", Object.class),
    COLLECTION_DELETE("/api/v1/messages/favorite/current?id=%d", Object.class),
    APPCENTER_OCU_BANNER("/api/v1/ocus/image_slider",Object.class),

    CIRCLE_ERROR_REASONS("/api/v1/reports/reasons",Object.class),
    POST_CIRCLE_ERROR_REASON("/api/v1/reports",Object.class),

    SYNC_TUNNEL_WHITE_LIST("/api/v1/users/current/tunnel_white_list",Object.class),


    /**********  健步平台相关接口 ***************/
    HEALTH_GET_SETTING_INFO("/api/app/running_man/setting",Object.class),
    /**
     * All of these running_man endpoints sit under /api/app rather than /api/v1.
     */
    HEALTH_JOIN_RANKING("/api/app/running_man/setting/join_ranking/%s",Object.class),
    HEALTH_REV_RANKING("/api/app/running_man/setting/rev_ranking/%s",Object.class),
    HEALTH_REV_LIKE("/api/app/running_man/setting/rev_like/%s",Object.class),
    HEALTH_GET_PRAISE_ME("/api/app/running_man/like/me/%s",Object.class),
    /**
     * Two %s in order, filling the two trailing segments.
     */
    HEALTH_POST_PRAISE("/api/app/running_man/like/%s/%s",Object.class),
    HEALTH_GET_RANKING_POLY("/api/app/running_man/ranking/poly/%s",Object.class),
    HEALTH_MAIN_PAGE("/api/app/running_man/main_page/%s",Object.class),
    HEALTH_MAIN_PAGE_AVATAR("/api/app/running_man/setting/avatar",Object.class),


    //日志上传
    MOBILE_LOG_REPORT("https://www.kitvendor.example/api/v1/mobile/report",Object.class),
    // web文档预览信息
    MX_ONLINEDOC_PREVIEW("/api/v2/docv/speaker", Object.class),
    /**
     * No specifier.
     */
    DESKTOP_LOGOUT("/api/v1/users/logout_desktop",Object.class),
    CURRENT_PREFERENCE("/api/v1/users/current/preference",Object.class),


    /**
     * 域网相关接口
     */
    DOMAINS_JOINED_DOMAINS("/api/v1/domains/joined_domains",Object.class),
    /**
     * Domain endpoints take no specifier, so getFormatFace returns them as written.
     */
    DOMAINS_JOIN_DOMAIN("/api/v1/domains/join_domain",Object.class),
    DOMAINS_LEAVE_DOMAINS("/api/v1/domains/leave_domain",Object.class),
    DOMAINS_SEARCH("/api/v1/domains/search",Object.class),
    DOMAINS_RECOMMEND("/api/v1/domains/recommend",Object.class),

    //回执接口
    CONVERSATION_MESSAGE_RECEIPT("/api/v1/messages/receipt",Object.class),

    /**
     * 阅后即焚私信相关
     */
    CONVERSATION_SECRET_INFO("/api/v1/conversations/secret_chat?uid=&d",Object.class), // 查询阅后即焚详情
    /**
     * %d conversation id.
     */
    CONVERSATION_SECRET_REPLY("/api/v1/conversations/secret_chat/%d/message",Object.class),// 阅后即焚会话发送信息


    /*******************群组文件面单************************/
    PAN_SYNC("/api/v2/pan/syncV3?time=%s", Object.class),//同步
    PAN_UPLOAD("/api/v2/pan/upload", Object.class),//面单上传
    PAN_DOWNLOAD("/api/v2/pan/download", Object.class),//面单下载
    PAN_GET_DOWNLOAD_URL("/api/v2/pan/getDownloadUrl", Object.class),//面单获取下载链接
    /**
     * %s file id list, inserted unencoded.
     */
    PAN_DELETE("/api/v2/pan/delete?fids=%s", Object.class),//面单删除
    PAN_MOVE("/api/v2/pan/move", Object.class),//面单移动
    PAN_CREATE_DIR("/api/v2/pan/createDir", Object.class),//面单创建文件夹
    PAN_RENAME("/api/v2/pan/rename", Object.class), //面单重命名
    PAN_PREVIEW("/api/v2/pan/preview", Object.class), //面单预览
    PAN_GROUP("/api/v2/pan/group", Object.class), //面单群组相关(创建群组,获取群组创建者,获取群成员)
    /**
     * %d conversation id.
     */
    BREAK_UP_CONV("/api/v1/conversations/break_up_conv/%d", Object.class), //解散群组
    PAN_MX_UPLOAD("/api/v2/pan/mx/upload", Object.class),//上传本地文件
    PAN_FORWARD_TO_SINGLE_CHAT("/api/v2/pan/sendToUser/message", Object.class),//发送私信
    PAN_FORWARD_TO_MUTIL_CHAT("/api/v2/pan/conversation/message", Object.class),//发送群消息

    /******************** exchange 注册 ***********************/
    EXCHANGE_REGISTER("/api/v2/exchange/register",Object.class),
    /**
     * Pairs with EXCHANGE_REGISTER; neither has a specifier.
     */
    EXCHANGE_LOGOUT("/api/v2/exchange/logout", Object.class),

    /********************** 使用远程换肤 ***********************/
    REMOTE_THEME("/api/v2/change/skin",Object.class),

    /**************************隐私保险箱*****************/
    STRONGBOX_DATA("/api/v2/strongbox/data",Object.class),
    /**
     * Two %d in order, id then boxfileid: insertParam(1, 2) gives
     * "/api/v2/strongbox/data?id=1&boxfileid=2".
     */
    DELETE_STRONGBOX_DATA("/api/v2/strongbox/data?id=%d&boxfileid=%d",Object.class),
    STRONGBOX_RANDOM_CODE("/api/v2/strongbox/randomcode",Object.class),
    /**
     * %s upload file id.
     */
    GET_STRONGBOX_FILE_ID("/api/v2/strongbox/file?uploadfileid=%s",Object.class),
    UPDATE_STRONGBOX_DATA("/api/v2/strongbox/updata",Object.class),
    PREVIEW_STRONGBOX_DATA("/api/v2/strongbox/preview",Object.class),


    /********************* 待办相关的api ********************/
    QUERY_DATE_STATUS("/api/v2/gtasks/tasks/date?startDate=%s&endDate=%s", Object.class),
    QUERY_BACKLOG_LIST("/api/v2/gtasks/tasks/list", Object.class),
    /**
     * Same template as UPDATE_BACKLOG and DELETE_BACKLOG, each holding its own formatted value.
     */
    QUERY_BACKLOG_DETAIL("/api/v2/gtasks/tasks/%s", Object.class),
    ADD_BACKLOG("/api/v2/gtasks/tasks", Object.class),
    UPDATE_BACKLOG("/api/v2/gtasks/tasks/%s", Object.class),
    DELETE_BACKLOG("/api/v2/gtasks/tasks/%s", Object.class),
    /**
     * %s task id.
     */
    COMPLETE_BACKLOG("/api/v2/gtasks/tasks/%s/status", Object.class),
    QUERY_BACKLOG_CATEGORY("/api/v2/gtasks/category/list/default", Object.class),
    QUERY_BACKLOG_BADGE("/api/v2/gtasks/badge", Object.class),

    /** ******设备管理**************/
    DEVICE_MANAGER("/api/v1/users/current/devices", Object.class),
    /**
     * Same template as DEVICE_MANAGER_UPDATE.
     */
    DEVICE_MANAGER_DELETE("/api/v1/users/current/devices/by_id/%s", Object.class),
    DEVICE_MANAGER_UPDATE("/api/v1/users/current/devices/by_id/%s", Object.class),


    /** ********天气APP也后台请求接口***********/
    APP_CENTER_WEATHER("/api/v2/weather/checkIpWeather",Object.class),
    /**
     * Three %s in order: nowDeptCode, nowDeptFullName, targetDeptFullName. Names are inserted as
     * given, with no encoding.
     */
    FIND_PHONE_SHOW_OR_HIDE("/api/v2/address/list/findPhoneShowOrHide?nowDeptCode=%s&nowDeptFullName=%s&targetDeptFullName=%s",Object.class),

    /********* ********** 邮箱**************/
    MX_MAIL_DEAL_ACOUNT("/mx_office_bill/api/v2/setBuriedData", Object.class),
    /**
     * %s emails value.
     */
    MX_MAIL_REQUEST_AVATAR("/api/v1/users/avatar_urls?emails=%s", Object.class),

    /******************** MC回执******************************/
    MESSAGE_RECEIPT("/api/v1/messages/mc_receipt", Object.class),

    /******************** MDM接口 ******************************/
    MDM_API_DEVICE_REGIST("/mxmdm/Device/deviceRegist", Object.class),
    /**
     * MDM endpoints sit under /mxmdm, not /api.
     */
    MDM_API_ANDROID_REPORT("/mxmdm/Device/androidReport", Object.class),
    MDM_API_LOAD_DEVICE_OPERATION("/mxmdm/Device/loadDeviceOperation", Object.class),
    MDM_API_LOAD_POLICY("/mxmdm/Policy/loadPolicy", Object.class),

    /******************** 用于检测网络状态 ******************************/
    CHECK_NETWORK_STATUS("https://www.kitvendor.example/check_network_state?timestamp=%d", Object.class),

    /******************** 公司群圈******************************/

    CORPORATE_CHAT("/api/v1/conversations/multi/contains/%d", Object.class),

    /******************** 换肤******************************/
    CHANGE_SKIN_GET_USED_THEMES("/mxskin/api/v2/changeSkin/themes/used", Object.class),//换肤下载主题

    /*********************** 表情 *************************/
    EMOJI_GET_DETAIL("/mxexp/api/v2/exp/%s", Object.class),//表情详情
    /**
     * %s pack id.
     */
    EMOJI_GROUP_GET_DETAIL("/mxexp/api/v2/exp/pack/%s", Object.class),//获取指定的表情包
    EMOJI_GROUP_ORGER("/mxexp/api/v2/exp/order/%s", Object.class),//表情包排序
    EMOJI_GROUP_LIST("/mxexp/api/v2/exp/myList", Object.class),//表情包列表
    /**
     * Same path as EMOJI_DELETE.
     */
    EMOJI_UPLOAD("/mxexp/api/v2/exp/custom", Object.class),//表情上传
    EMOJI_DELETE("/mxexp/api/v2/exp/custom", Object.class),//表情删除
    EMOJI_SORT("/mxexp/api/v2/exp/custom/sort", Object.class),//收藏的表情排序
    EMOJI_SAVE("/mxexp/api/v2/exp/custom/save", Object.class),//添加收藏的表情列表
    /**
     * %d first, then %s.
     */
    EMOJI_PRODUCTION_DETAIL("/mx_integral/api/v2/production/%d/%s", Object.class),//查询表情包使用情况

    /**
     * Same template as CONVERSATION_BATCH_ADD_PERSONNEL.
     */
    CONVERSATION_MEMBERS("/api/v1/conversations/%d/users",Object.class),//会话成员


    /**
     * Same path as ALL_POSITIONS.
     */
    USER_DEPT_TITLE("/api/v1/users/dept_titles",Object.class),//获取用户部门
    ALL_POSITIONS("/api/v1/users/dept_titles",Object.class),//我的当前所有职务
    SET_POSITIONS("/api/v1/users/set_current_dept_title",Object.class),//设置当前主部门
    MODIFY_PASSWORD("/http/portal/API_CODE_16009258614194698000",Object.class),//修改密码

    /**
     * Sits under /auth, like the reset password endpoints below.
     */
    GET_APP_CODE("/auth/api/user/appungateway/getCode",Object.class),//h5获取token
    POST_LOGOUT("/auth/api/user/appgateway/logout",Object.class),//H5登出


    /**
     * 重置密码
     */
    GET_USER_INFO("/auth/api/user/resetPassword/getUserInfo",Object.class),
    SEND_SECURITY_CODE("/auth/api/user/resetPassword/sendSecurityCode",Object.class),
    VERIFY_CODE("/auth/api/user/resetPassword/verifyCode",Object.class),
    CHANGE_PASSWORD("/auth/api/user/resetPassword/changePassword",Object.class),

    ACCESS_TOKEN_BY_LOGINNAME("/api/v1/oauth/access_token/by_login_name",Object.class),//获取 basic access_token

    JOIN_GROUP_QUEST_REQUEST("/api/v1/gt/requests",Object.class),//申请加入公开群组

    /**
     * This semicolon ends the constant list and must come before the fields and constructor.
     */
    ;

    /**
     * The raw template, set once in the constructor and used as the format string on every
     * insertParam call.
     */
    private String mInterface;
    /**
     * Returned unchanged by getClazz.
     */
    private Class<?> mClazz;
    /**
     * Last formatted path for this constant. Enum constants are single instances, so every caller
     * of a constant reads and overwrites this same field.
     */
    private String formatFace;

    /**
     * Seeds formatFace with the template so that getFormatFace returns a usable path for constants
     * that need no argument.
     */
    MXInterface(String ins, Class<?> clazz) {
        mInterface = ins;
        formatFace = ins;
        mClazz = clazz;
    }

    /**
     * Returns the result of the latest insertParam on this constant, or the template if
     * insertParam was never called.
     */
    public String getFormatFace() {
        return  formatFace;
    }

    /**
     * Always the unformatted template, unaffected by insertParam.
     */
    public String getInsType() {
        return mInterface;
    }

    public Class<?> getClazz(){
        return mClazz;
    }

    /**
     * Formats the template with String.format, filling specifiers left to right. insertParam()
     * passes an empty array, not null, so the template is still formatted; a template with %d then
     * throws MissingFormatArgumentException. Extra arguments are ignored. Passing a null array
     * directly restores the raw template.
     */
    public MXInterface insertParam(Object... args){
        if (args != null)
            formatFace = String.format(mInterface,args);
        else
            formatFace = mInterface;

        // Returning the constant allows chaining, e.g. DELETE_GROUP_MEMBER.insertParam(5,
        // 7).getFormatFace() yields "/api/v1/groups/5/members/7".
        return this;
    }

}
