/*
 * Collects the string keys under which settings and sync markers are saved and read back. They are
 * grouped loosely by area: debug switches, user and domain state, offline-message sync, contacts,
 * database cipher setup, drafts, network and tunnel hosts, and UI settings. Only constants are
 * declared, so every reader and writer of a setting must use the same constant for its value to
 * round-trip.
 */
package com.welbefen.kit.internal.common.preference;

/**
 * Each value is the persisted key itself, so renaming a constant is harmless but editing its
 * string makes previously saved values unreachable; keep every string distinct, since two
 * constants with the same text would share one entry.
 */
public class PreferenceKeyConstant {

    public static final String PREFERENCE_LOG_ENABLE = "debug_log_enable";
    public static final String PREFERENCE_WEB_CONTENT_DEBUG_ENABLE = "web_content_debug_enable";
    public static final String PREFERENCE_DEBUG_WEB_DEBUG_FLAG = "debug_web_debug_flag";
    public static final String PREFERENCE_DEBUG_WEB_DEBUG_OUTPUT_ADDRESS = "debug_web_debug_output_address";
    public static final String PREFERENCE_CROSS_DOMAIN_ENABLE = "cross_domain_enable";

    /**
     * 用户当前所在的域ID
     */
    public static final String PREFERENCE_DOMAIN_CURRENT = "PREFERENCE_DOMAIN_CURRENT";
    /**
     * 用户的职位名称
     */
    public static final String PREFERENCE_USER_DEPT_TITLE = "preference_user_dept_title";

    /**
     * 用户权限列表
     */
    public static final String PREFERENCE_LICENSE_FEATURE_CODES = "user_license_feature";

    /**
     * 用户屏幕默认方向
     **/
    public static final String PREFERENCE_USER_SCREEN_ORIENTATION = "preference_user_screen_orientation";
    public static final String PREFERENCE_APPINFO_AVATAR = "app_info_avatar";
    public static final String PREFERENCE_APP_HIDE = "app_hide";
    public static final String PREFERENCE_APP_UNREAD_COUNT = "app_unread_count";

    // 离线消息相关内容

    public static final String PREFERENCE_LAST_UNREAD_MESSAGE_ID = "PREFERENCE_LAST_UNREAD_MESSAGE_ID";

    /**
     * The value repeats the constant name verbatim, as with PREFERENCE_DOMAIN_CURRENT and
     * PREFERENCE_LAST_UNREAD_MESSAGE_ID, while most other keys use lower-case strings; any lookup
     * by literal text must match the exact case and spelling.
     */
    public static final String PREFERENCE_FROMLASTSEEN_START_TIMESTAMP = "PREFERENCE_FROMLASTSEEN_START_TIMESTAMP";
    public static final String PREFRENCE_FROMLASTSEEN_FINISHED = "PREFRENCE_FROMLASTSEEN_FINISHED";

    /**
     * 上次同步数据库，所有会话的最后一条消息的ID
     */
    public static final String PREFERENCE_LAST_MESSAGE_ID = "conversation_last_message_id";
    /**
     * 上次同步数据库，所有会话的最后一条消息的顺序ID
     */
    public static final String PREFERENCE_LAST_MESSAGE_SEQ = "conversation_last_message_seq";

    public static final String PREFERENCE_CUSTOM_CONVERSATION_DISPLAY_ORDER = "custom_conversation_displayorder";

    public static final String PREFERENCE_SELECED_GROUP = "seleced_group";

    public static final String PREFERENCE_DIALOG_LAST_SELECTED_POSITION = "dialog_last_selected_position";

    /**
     * 主群组提醒设置
     */
    public static final String PREFERENCE_MAIN_GROUP_ALERT = "main_group_alert";

    /**
     * 通讯录版本
     */
    public static final String PREFERENCE_CONTACTS_DATA_VERSION = "contacts_data_version";
    public static final String PREFERENCE_CONTACT_REFRESH_MARK = "contact_refresh";
    public static final String PREFERENCE_CONTACT_RECENT_SEARCH_CONTENT = "preference_contact_recent_search_content";
    public static final String PREFERENCE_CONTACTS_DATA_DATE = "contacts_data_date";
    public static final String PREFERENCE_CONTACTS_DATA_SIZE = "contacts_data_size";

    /**
     * Separate keys for the cache, conversation and preference databases let each database be
     * tracked on its own rather than through one shared entry.
     */
    public static final String PREFERENCE_CIPHER_DB_INIT_CACHE = "cache_db_cipher";
    public static final String PREFERENCE_CIPHER_DB_INIT_CONVERSATION = "conversation_db_cipher";
    public static final String PREFERENCE_CIPHER_DB_INIT_PREFERENCE = "preference_db_cipher";
    public static final String PREFERENCE_CIRCLE_TOTAL_UNREAD_MARK = "circle_unread";

    public static final String PREFERENCE_CIRCLE_MESSAGE_DRAFT = "circle_message_draft";

    public static final String PREFERENCE_STRONGBOX_MESSAGE_DRAFT = "strongbox_message_draft";

    public static final String PREFERENCE_CIRCLE_SHARE_DRAFT = "circle_share_draft";
    public static final String PREFERENCE_CIRCLE_REPLY_DRAFT = "circle_reply_draft";

    public static final String PREFERENCE_CIRCLE_ORDER = "circle_order";

    /**
     * The stored text mx_web_zoon_level is not derived from the constant name; anything reading by
     * the literal string must use it exactly as written.
     */
    public static final String PREFERENCE_WEB_ZOOM_LEVEL = "mx_web_zoon_level";
    public static final String PREFERENCE_PUSH_SERVICE_CHECK_TIMESTAMP = "push_service_check_timestamp";
    public static final String PREFERENCE_MQTT_PING_CHECK_TIMESTAMP = "push_mqtt_ping_timestamp";

    public static final String PREFERENCE_WEB_CACHE_ENABLE = "web_cache_enable";

    public static final String PREFERENCE_VPN_ENABLE_CONFIG = "vpn_enable_config";

    public static final String PREFERENCE_CALL_REMIND_ENABLE = "call_remind_enable";

    public static final String PREFERENCE_DIAL_WAIT_CALL_ENABLE = "dial_wait_call";

    /**
     * The HTTP, push and VPN server hosts are kept under separate keys so each endpoint can be set
     * independently of the others.
     */
    public static final String PREFERENCE_HTTP_HOST_CONFIG = "http_host_config";
    public static final String PREFERENCE_PUSH_HOST_CONFIG = "push_host_config";
    public static final String PREFERENCE_VPN_SERVER_HOST_CONFIG = "vpn_server_host_config";
    public static final String PREFERENCE_CHECK_PROXY_SERVER_RESULT = "check_proxy_server_result";

    /**
     * The tunnel keys drop the PREFERENCE_ prefix in both constant and stored text but share the
     * same key space, so they too must stay distinct from every other value here.
     */
    public static final String TUNNEL_HTTP_PORT = "tunnel_http_port";

    public static final String TUNNEL_PORT = "tunnel_port";

    public static final String TUNNEL_TOKEN = "tunnel_token";

    public static final String TUNNEL_WHITE_SHAREPREFERENCE = "tunnel_white_sharepreference";

    public static final String PREFERENCE_VPN_ALGORITHM = "vpn_algorithm";

    /**
     * Stored as registExchange in camel case, which differs from the constant name and from the
     * snake-case style of most keys.
     */
    public static final String PREFERENCE_ITEM_REGIST_EXCHANGE_STATUS = "registExchange";

    public static final String PREFERENCE_USER_TOKEN = "preference_user_token";

    public static final String PREFERENCE_PAN_SYNC_TIME = "preference_pan_sync_time";

    public static final String PREFERENCE_PAN_SORT_TYPE = "preference_pan_sort_type";

    /**
     * A key carries no type of its own; whoever writes and reads this entry must agree on the type
     * of the stored value, or the read will not match what was saved.
     */
    public static final String PREFERENCE_UI_FONT_SIZE = "ui_font_size";

    public static final String PREFERENCE_DESKTOP_LOGIN_STATUS = "preference_desktop_login_status";
}
