/*
 * Holds the string keys that event senders and receivers share, some as top-level constants and
 * the rest grouped by feature in nested interfaces. Nothing here runs: a key is only a string
 * value, so two sides meet only when their values are equal character for character, including
 * case. The value is what counts, not the constant's Java name, and many values differ from their
 * names in wording or spelling. Each final String here is a compile-time constant that Java copies
 * into the classes that use it, so a changed value takes effect only in classes that are
 * recompiled.
 */
package com.gt.livedatabuslib;

/**
 * Every member of this class is static. Moving a key into or out of a nested interface changes how
 * code must name it, but not the value it stands for.
 */
public class EventConfig {

        /**
         * 审批中心
         */
        public static final String DYNAMIC_REFRESH = "dynamic_refresh";
        public static final String DYNAMIC_VOICE_EVENT = "dynamic_voice_event";
        public static final String DYNAMIC_VOICE_FLOAT_EVENT = "dynamic_voice_float_event";
        /**
         * The value is just "notice", far shorter than the name, so any other code that uses the
         * string "notice" as a key shares this one.
         */
        public static final String DYNAMIC_COMPANY_CHECK_NOTICE = "notice";
        /**
         * These three values share the "current_company" stem but are separate keys; for example,
         * "current_company_name" does not equal "current_company".
         */
        public static final String DYNAMIC_COMPANY_CURRENT = "current_company";
        public static final String DYNAMIC_COMPANY_CURRENT_NAME = "current_company_name";
        public static final String DYNAMIC_COMPANY_CURRENT_CODE = "current_company_code";
        /**
         * The value spells "seacrch", so only that exact spelling matches. Go through the constant
         * rather than writing the string again by hand.
         */
        public static final String DYNAMIC_COMPANY_SEARCH_COMPANY = "seacrch_company";
        public static final String DYNAMIC_SECOND_COMPANY_CLICK = "second_company_click";
        /**
         * "letter" has no area prefix, unlike most of its neighbours, so any other use of that
         * bare word would share the key.
         */
        public static final String DYNAMIC_SECOND_COMPANY_LETTER = "letter";
        /**
         * This value repeats the name in upper case, while most values above are lower case. Case
         * matters, so "dynamic_second_cpmpany_tab" would be a different key.
         */
        public static final String DYNAMIC_SECOND_CPMPANY_TAB = "DYNAMIC_SECOND_CPMPANY_TAB";
        public static final String NOTIFY_NEWS_CATEGORY_CLEAR_NUM = "NOTIFY_NEWS_CATEGORY_CLEAR_NUM";
    /**
     * The trailing semicolon is part of the value. A receiver that registers
     * "notificationManager_cancelAll" without it would not match.
     */
    public static final String ON_AUDIO_NOTIFICATIONMANAGER_CANCELALL = "notificationManager_cancelAll;";

    /**
     * A nested interface whose single field is implicitly public static final and is read as
     * EventConfig.UpgradeWeb.UPGRADE_WEB.
     */
    public interface UpgradeWeb{
        String UPGRADE_WEB = "UPGRADE_WEB";
    }

        /**
         * 语音播放
         */
        public static final String AUDIO_CLOSE_EVENT = "audio_close_event";
        /**
         * The name starts with AUDIO_ but the value starts with "voice_", so only
         * "voice_normal_event" matches.
         */
        public static final String AUDIO_NORMAL_EVENT = "voice_normal_event";
        public static final String VOICE_START_EVENT = "voice_start_event";
        /**
         * The name carries a DYNAMIC_ prefix that the value "voice_stop_event" lacks, so a
         * receiver expecting "dynamic_voice_stop_event" would not get these events.
         */
        public static final String DYNAMIC_VOICE_STOP_EVENT = "voice_stop_event";
        /**
         * The value reads "newwork" rather than "network", and only that spelling matches.
         */
        public static final String AUDIO_NETWORK_ERROR_EVENT = "audio_newwork_error_event";
        public static final String ON_AUDIO_RECORD_DATA = "record_data";
        /**
         * This value is the upper-case name, while ON_AUDIO_RECORD_DATA just above is the
         * lower-case "record_data". Neighbouring keys differ in case, so neither style can be
         * assumed.
         */
        public static final String ON_AUDIO_CANCELALL = "ON_AUDIO_CANCELALL";
    public static final String AI_ASSISTANT_PAUSE_RESUME = "ai_assistant_pause_resume";
    /**
     * Keys in this group are read as EventConfig.AiAssistantEvent.NAME. The values keep the names'
     * own spellings, such as "delet" and "embelish".
     */
    public interface  AiAssistantEvent {
        String AI_ASSISTANT_DELET_NOTIFICATION = "ai_assistant_delet_notification";
        String AI_ASSISTANT_EXPAND_ARTICLE = "ai_assistant_expand_article";
        String AI_ASSISTANT_WORD_FILE_NOTIFICATION = "ai_assistant_word_file_notification";
        String AI_ASSISTANT_EMBELISH_ARTICLE = "ai_assistant_embelish_article";

    }
        /**
         * 工作台调回首页
         */
        public static final String SWITCH_TABS_FRAGMENT_NOTIFY = "switch_tabs_fragment_notify";
        public static final String DYNAMIC_SWITCH_TAB = "dynamic_switch_tab";
        /**
         * 已读数量变动，动态需要刷新
         */
        public static final String Have_Read_Refresh = "Have_Read_Refresh";
        public static final String REFRESH_WORKBEANCH = "REFRESH_WORKBEANCH";
        public static final String REFRESH_MEETING = "REFRESH_MEETING";

        /**
         * 文件选择
         * GT_FILE_EVENT 文件选择事件的唯一标识
         */
        public static final String GT_FILE_EVENT = "GT_FILE_EVENT";
        /**
         * This field and the next three are not final, so they are not compile-time constants.
         * They cannot be switch case labels, they are read at run time, and any assignment would
         * change the key for every later reader.
         */
        public static String EVENT_CARD_SELECT = "card_select";
        public static String EVENT_CARD_REFRESH = "card_refresh";
        public static String EVENT_CARD_LOADMORE = "card_loadmore";
        public static String GREY_SKIN_NOTIFICATION = "grey_skin_notification";
        public static final String ON_CLICK_APPCENTER = "ON_CLICK_APPCENTER";
        public static final String EVENT_MAIN_MENU_LIST = "EVENT_MAIN_MENU_LIST";


        /**
         * 更新头像
         */
        public static final String UPDATE_HEAD_PORTRAIT = "update_head_portrait";
        /**
         * 裁剪头像
         */
        public static final String UPDATE_TAILORING = "update_tailoring";

        /**
         * 首页  状态  切换至后台的通知
         */
        public static final String EVENT_BACKGROUND_OR_FOREGROUND = "EVENT_BACKGROUND_OR_FOREGROUND";

        /**
         * Also not final, unlike the two WORKBEACH_ keys below it, so it is read at run time
         * rather than copied into callers.
         */
        public static String WORKBEACH_NOTIFY_INTERFACE_CHECK = "WORKBEACH_NOTIFY_INTERFACE_CHECK";

        public static final String WORKBEACH_REFRESH_LEFT = "WORKBEACH_REFRESH_LEFT";
        public static final String WORKBEACH_NOTIFY = "WORKBEACH_NOTIFY";
        /**
         * 长连接的状态
         */
        public static final String ON_WEBSOCKETSTATUS = "websocket_status";
        /**
         * 登录超时
         */
        public static final String LOGIN_OUT = "LOGIN_OUT";

        /**
         * 工作台模块消息通知
         */
        public static final String NOTIFY_NEWS = "NOTIFY_NEWS";
        public static final String NOTIFY_GET_NEWS = "NOTIFY_GET_NEWS";

        /**
         * A generic upper-case key. The cloud-video group's "cloud_video_refresh_token" is a
         * different key, because the two values differ.
         */
        public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
        /**
         * 工作台模块消息通知 ---顶部模块
         */
        public static final String NOTIFY_POPUP_NOTICE_TOP_MSG = "NOTIFY_POPUP_NOTICE_TOP_MSG";


    /**
     * 工作台接收到的消息
     */
        public static final String NOTIFY_NEWS_VISIBLE_XIAOTONG = "NOTIFY_NEWS_VISIBLE_XIAOTONG";
        public static final String NOTIFY_POPUP_NOTICE = "NOTIFY_POPUP_NOTICE";
   /**
    * These four values are lower case with a "notify_" prefix, while the names are upper case.
    * Receivers must use the lower-case values.
    */
   public static final String NOTIFY_FILE_DOWNLOAD_PROGRESS = "notify_file_download_progress";
   public static final String NOTIFY_MEDICAL_MEETING_MESSAGE = "notify_medical_meeting_message";
   public static final String NOTIFY_MEDICAL_PATIENTS_ID = "notify_medical_patients_id";
   public static final String NOTIFY_PATIENTS_TO_REFRESH = "notify_patients_to_refresh";
    /**
     * The value "workState" is camelCase and shares no wording with the name, so it cannot be
     * worked out from the name.
     */
    public static final String PERSONAL_CENTER_STATE = "workState";
    /** 地址路径更新 */
    public static final String ADDRESS_CRUMB_REFRESH = "ADDRESS_CRUMB_REFRESH";
    /** 组织通讯录 */
    public static final String ADDRESS_CRUMB_COMPANY = "ADDRESS_CRUMB_COMPANY";
    /** 部门通讯录 */
    public static final String ADDRESS_CRUMB_DEPTNAMA_ORGID = "ADDRESS_CRUMB_DEPTNAMA_ORGID";
    /** 个人信息 */
    public static final String ADDRESS_CRUMB_PERSON_DEPT = "ADDRESS_CRUMB_PERSON_DEPT";

    /**
     * The value is lower case, unlike the upper-case ADDRESS_CRUMB_ values just above.
     */
    public static final String ADDRESS_PHOTO_REFRESH = "address_photo_refresh";
    public static final String COLLECTION_OBSERVABLE = "COLLECTION_OBSERVABLE";
    public static final String DYNAMICFRAGMENT_NOTIFY = "dynamicfragment_notify";
    public static final String SCHEDULE_VIEW_OBSERVABLE = "SCHEDULE_VIEW_OBSERVABLE";

    /**
     * Fields are read as EventConfig.GTCommonWeb.NAME. The last two values are camel case
     * ("FirmSelectData", "MakeMeetingData"), while the rest are upper case.
     */
    public interface GTCommonWeb{//一些通用的处理，比如打开外面的APP，选择文件，以及界面配置
        String GTCOMMONWEB_OPEN_EXTERNAL_APP = "GTCOMMONWEB_OPEN_EXTERNAL_APP"; //执行外部某个APP
        String GTCOMMONWEB_SET_WEBVIEW_TITLE = "GTCOMMONWEB_SET_WEBVIEW_TITLE";//设置界面标题
        String GTCOMMONWEB_HIDE_WEBVIEW_TITLE = "GTCOMMONWEB_HIDE_WEBVIEW_TITLE";//隐藏界面标题
        String GTCOMMONWEB_OPEN_FILE_MANAGER = "GTCOMMONWEB_OPEN_FILE_MANAGER";
        String GTWORKBENCH_WEBVIEW_LOADJS = "GTWORKBENCH_WEBVIEW_LOADJS";//执行js
        String FIRMSELECTDATA = "FirmSelectData";
        String MAKEMEETINGDATA = "MakeMeetingData";
    }
    //云文件选择
    public interface  FileSelectEvent{
        /**
         * This value begins with the top-level GT_FILE_EVENT value, but it is a separate string,
         * so a receiver on "GT_FILE_EVENT" is not matched by events under this key.
         */
        String GT_FILE_EVENT_SELECT = "GT_FILE_EVENT_SELECT";
        /**
         * "NUMBER_CHANGE" has no area prefix, so the same string used anywhere else would be the
         * same key.
         */
        String NUMBER_CHANGE = "NUMBER_CHANGE";
        String GT_FILE_EVENT_SENDTO_CLOUDFILE = "GT_FILE_EVENT_SENDTO_CLOUDFILE";
        String GT_FILE_EVENT_SET_CLOUDFILE = "GT_FILE_EVENT_SET_CLOUDFILE";
        String GT_FILE_EVENT_POST_CLOUDFILE = "GT_FILE_EVENT_POST_CLOUDFILE";
        String GT_FILE_EVENT_CLOSE_PAGE = "GT_FILE_EVENT_CLOSE_PAGE";
    }
    //通讯录选择
    public interface AddressBookEvent{
        String ADD_ADDRESS_BOOK_CHECK_DEPART = "ADD_ADDRESS_BOOK_CHECK_DEPART";
        String ADD_ADDRESS_BOOK_CHECK_PEOPLE = "ADD_ADDRESS_BOOK_CHECK_PEOPLE";
        String CLOSE_ALREADY_ACTIVITY = "CLOSE_ALREADY_ACTIVITY";
        String REMOVE_ADDRESS_BOOK_CHECK_DEPART = "REMOVE_ADDRESS_BOOK_CHECK_DEPART";
        /**
         * The value spells "REVOME", not the name's "REMOVE". The matching
         * ADD_ADDRESS_BOOK_CHECK_PEOPLE value is spelled the same as its name.
         */
        String REMOVE_ADDRESS_BOOK_CHECK_PEOPLE = "REVOME_ADDRESS_BOOK_CHECK_PEOPLE";
    }
    /**时候当前的页面转为后台*/
    public static final String ON_BECAME_BACKGROUND_SMARTSCREEN = "ON_BECAME_BACKGROUND_SMARTSCREEN";
    /**
     * The two values do not mirror each other: background is "ON_BECAME_BACKGROUND_SMARTSCREEN"
     * but foreground has no suffix, so one cannot be built from the other by pattern.
     */
    public static final String ON_BECAME_FOREGROUND = "ON_BECAME_FOREGROUND";
    public static final String ON_SWITH_FORE_BACKGROUND_MXWEBVIEW = "ON_SWITH_FORE_BACKGROUND_MXWEBVIEW";
    /**
     * Read as EventConfig.CommandMobielEvent.NAME, with the interface name written as declared.
     * The values mix lower case ("operate_words", "operate_contacts") and upper case.
     */
    public interface CommandMobielEvent{
        String OPERATE_WORDS = "operate_words"; //转发
       String SELECTED_PEOPLE = "SELECTED_PEOPLE";//选人
        String SELECTED_PEOPLE_OUT = "SELECTED_PEOPLE_OUT";//选人
        String OPERATE_DELETE = "OPERATE_DELETE";//删除
        String OPERATE_CONTACTS = "operate_contacts";//发送名片
        String SEARCH_EMPTY = "SEARCH_EMPTY";//清空数据
        String EDIT_SUMMARY = "EDIT_SUMMARY";//编辑标签
        /**
         * The value says "select_people", while the name says SELECTED_PEOPLE.
         */
        String UPDATE_COMMONUSED_SELECTED_PEOPLE = "update_commonused_select_people";//更新常用它选人

        String EDIT_DETAIL_SELECT = "EDIT_DETAIL_SELECT";//选人，详情展示
        /**
         * The EDIT_DETAIL_SELECT value is the start of this value, but the two are separate keys
         * and match only as whole strings.
         */
        String EDIT_DETAIL_SELECT_NO_ID = "EDIT_DETAIL_SELECT_NO_ID";//选人，详情展示(不带已选中Id)
    }


    /**
     * Everything up to the brace after FUNCTIONLIST_IdentifyCard belongs to this interface. That
     * includes the less-indented keys from CONVERATION_SORT_PERSON_REFRESH onward, so they too are
     * named EventConfig.ChatMessageEvent.NAME.
     */
    public interface ChatMessageEvent {
        /**
         * The value is "favcontact_refresh", with no chat prefix, although the name begins
         * GTAMIN_CHAT_.
         */
        String GTAMIN_CHAT_FAVCONTACT_REFRESH = "favcontact_refresh";
        /**
         * chat 对内
         */
        String GROUP_CHAT = "GROUP_CHAT";
        String GROUP_CHAT_FINSH = "GROUP_CHAT_FINSH";
        /**变为群主*/
        String CONVERSATION_NEW_GROUP_MANAGER_LEADER = "conversation_new_leader";
        /**
         * 聊天的消息转发
         */
        String TRANSMIT_CHAT_MESSAGE = "TRANSMIT_CHAT_MESSAGE";
        String TRANSMIT_CHAT = "TRANSMIT_CHAT";
        /**
         * For example, EventConfig.ChatMessageEvent.GTMAIN_CHAT_BADGECOUNT evaluates to
         * "chat_count", a string with no "badge" in it.
         */
        String GTMAIN_CHAT_BADGECOUNT = "chat_count";
        /** 左侧消息数量 */
        String GTMAIN_CHAT_MESSAGE_COUNT = "left_count";
        /**最大化查看聊天消息**/
        String GTMAIN_CHAT_LOOK_MESSAGE = "look_message";
        /**返回键**/
        String GTMAIN_CHAT_EXTERNAL_FINISH= "external_finish";
        /**频道*/
        String GTMAIN_CHAT_HISTOTY_MESSAGE= "histroy_message";
        /**搜索界面结束**/
        String GTMAIN_CHAT_SEARCH_FRAGMENT_DISS = "search_diss";
        /**选择人*/
        String GTMAIN_CHAT_CONTACT_CHECK = "contact_check";
        /**转发消息*/
        String GTMAIN_CHAT_FORWARD_MESSAGE= "forward_message";
        /**聊天最大化界面消息数量变化**/
        String GTMAIN_CHAT_CHAT_CONVERSTION_REFRESH = "conversation_refresh";
        /**
         * The camelCase value "refreshConversationMessage" differs in style from the snake_case
         * values around it.
         */
        String GTMAIN_CHAT_MSSAGE_REFESH_CONVERSATIONMESSAGE = "refreshConversationMessage";
        /**通讯录-我的群组刷新**/
        String GTMAIN_CHAT_MY_GROUP_REFRESH = "my_group_refresh";
        /**通讯录-群组管理者**/
        String GTMAIN_CHAT_MANAGER_REFRESH = "manager_refresh";
        /**订阅号信息去刷新**/
        String GTMAIN_CHAT_SUBSCIPT_CARD_MESSAGE_COUNT = "subscript_card_message_count";

        String GTMAIN_CHAT_SUBSCIPT_CARD_MESSAGE_REFRESH = "subscript_card_message_refresh";
        /**通知消息刷新**/
        String GTMAIN_CHAT_NOTICE_REFRESH_MSG = "GTMAIN_CHAT_NOTICE_REFRESH_MSG";
        /**通知消息刷新数量**/
        String GTMAIN_CHAT_NOTICE_MSG_COUNT = "GTMAIN_CHAT_NOTICE_MSG_COUNT";
        /**修改群名称*/
        String GTMAIN_CHAT_CONVERSATION_CHANGE_NAME = "conversation_change_name";
        String GTMAIN_CHAT_SET_CCREATE_GROUP_PEOPLE = "set_create_group_people";
        /**通讯录-添加管理人员**/

        String GTMAIN_CHAT_ADD_ADMINISTRATORS = "add_adminstrators";

        String GTMAIN_CHAT_COVERSATION_RE_EDIT = "conversation_re_edit";

        String GTMAIN_CHAT_DELETE_MESSAGE = "delete_message";
        /**@人*/
        String GTMAIN_CHAT_CONVERSATION_AT_PEOPLE = "conversation_at_people";
        /**
         * The value spells "adminstrators", as GTMAIN_CHAT_ADD_ADMINISTRATORS does with
         * "add_adminstrators". Both keys match only with that spelling.
         */
        String GTMAIN_CHAT_DELETE_ADMINISTRATORS = "delete_adminstrators";
        /**修改头像*/
        String GTMAIN_CHAT_PHOTO = "chat_avatarURL";
        /**应用添加人*/
        String GTMAIIN_CHAT_MESSAGE_APP_PEOPLE = "add_people";
        /**应用删除人**/
        String GTMAIIN_CHAT_MESSAGE_CLOSE_ONE = "close_one";
        /**应用撤回编辑**/
        String GTMAIN_CHAT_REVOKE_MESSAGE_EDIT = "revoke_message_edit";
        /**管理者列表**/
        String GTMAIN_CHAT_ADMINISTRATORS_LIST = "adminstratorsList";

        String GTMAIN_CHAT_COLLECTION_DELETE_REFRESH = "collection_delete_refresh";
        /** 通知界面刷新*/
        String NOTIFICATION_REFRESH = "NOTIFICATION_REFRESH";
        /**收藏删除聊天记录*/
        String GTMAIN_CHAT_COLLECTION_DELET_CHAT_REFRESH = "collection_delete_chat_refresh";
        /**收藏删除图片**/
        String GTMAIN_CHAT_COLLECTION_DELETE_IMAGE_REFRESH = "collection_delete_image_refresh";
        /**收藏删除文件**/
        String GTMAIN_CHAT_COLLECTION_DELET_FILE_REFRESH = "collection_delete_file_refresh";

        String GTMAIN_CHAT_COLLECTION_DELET_GTMESSAGE_REFRESH = "collection_delete_gt_message_refresh";
        /**收藏删除视频**/
        String GTMAIN_CHAT_COLLECTION_DELET_VIDEO_REFRESH = "collection_delete_video_refresh";
        /**创建群**/
        String GTMAIN_CHAT_CREATE_GROUP = "create_group";
        /**调起文件选择权限*/
        String GTMAIN_CHAT_FILEPICKER_SECURITY = "filepicker_security";
        /**删除会话*/
        String CONVERSATION_GROUP_MANAGER_DELETE_PERSON = "conversation_delete_person";
        String GTMAIN_CHAT_SELECTED_PERSON_FOR_APPLET = "applet_person_select";
        /**删除人*/
        String GTMAIN_CHAT_MESSAGE_DELETE_PEOPLE = "delete_people";

    /**
     * 升序，降序
     */
    String CONVERATION_SORT_PERSON_REFRESH = "conversation_sort_person_refresh";
    /**
     * The value is "cleat_top_activity", so only that exact string matches, not one formed from
     * the name's ACTIITY.
     */
    String CLEAR_TOP_ACTIITY = "cleat_top_activity";

    /**
     * The value starts with a capital W, so "withdraw_message_conversation_refresh" in lower case
     * is a different key.
     */
    String WITHDRAW_THEMESSAGE_REFRESH = "Withdraw_message_conversation_refresh";

    /**
     * The capital G inside "transfer_Group_leader" is part of the key.
     */
    String CONVERSATION_TRANSFER_GROUP_LEADER = "transfer_Group_leader";
    /**查询全部消息*/
    String COLLECTION_SEARCH_ALL_MESSAGE = "collection_search_all_message";
    /**查询聊天记录*/
    String COLLECTION_SEARCH_CHAT_RECORD_MESSAGE = "collection_search_chat_record_message";
    /**查询文件*/
    String COLLECTION_SEARCH_FILE_MESSAGE = "collection_search_file_message";
    /**查询像素*/
    String COLLECTION_SEARCH_VIDEO_MESSAGE = "collection_search_video_message";
    /**查询照片*/
    String COLLECTION_SEARCH_IMAGE_MESSAGE = "collection_search_image_message";

    String COLLECTION_SEARCH_CHAT_OTHER = "collection_search_chat_other";

        /** 会话上限刷新*/

        String CONVERSATION_UPPER_LIMIT_REFRESH = "conversation_upper_limit_refresh";

        /**
         * Despite its FUNCTIONLIST_ prefix, this key sits in ChatMessageEvent, not in FunctionList
         * below. It is named EventConfig.ChatMessageEvent.FUNCTIONLIST_IdentifyCard, and moving it
         * would change every reference.
         */
        String FUNCTIONLIST_IdentifyCard= "function_identifyCard";

    }

    /**
     * Four keys, read as EventConfig.FunctionList.NAME. The constant name FUNCTIONLIST_schedule is
     * partly lower case and must be written that way.
     */
    public interface FunctionList{

        String FUNCTIONLIST_ADDRESS = "function_address";

        String FUNCTIONLIST_PERSONAL = "function_personal";

        String FUNCTIONLIST_SEARCH = "function_search";

        String FUNCTIONLIST_schedule= "function_schedule";
    }

    /**
     * The stem "gtmain_model_push_message" is itself a key, so longer values such as
     * "gtmain_model_push_message_line" are separate keys and are not matched by the stem.
     */
    public interface PUSHMESSAGEEVENT{
         String GTMAIN_MODEL_PUSH_MESSAGE = "gtmain_model_push_message";

         String GTMAIN_MODEL_PUSH_MESSAGE_LINE = "gtmain_model_push_message_line";
         String GTMAIN_MODEL_PUSH_MESSAGE_NEED_PWD = "gtmain_model_push_message_need_pwd";

         /**
          * The value writes "off_line" with an underscore, where the name has OFFLINE.
          */
         String GTMAIN_MODEL_PUSH_MESSAGE_OFFLINE = "gtmain_model_push_message_off_line";
         String  Switch_Tab_Communication = "switch_tab_communication";
        /**
         * 离线推送 横幅
         */
         String Offline_PUSH_Banner = "offline_push_banner";
         String Online_Push_Banner = "online_push_banner";
         /**
         * 点击苹果获取离线消息
         */
         String  GET_IM_DATA_SOURCE = "get_im_data_source";

    }
    //通用的H5页面的通信
    public interface WebCommon{
        String WEBCOMMON_WX_INVOICE = "WEBCOMMON_WX_INVOICE";//微信电子发票
        String WEBCOMMON_BOCFEE_PAY = "WEBCOMMON_BOCFEE_PAY";//中行支付
        String WEBCOMMON_CHOOSE_FILE = "WEBCOMMON_CHOOSE_FILE";//选择文件
        String WEBCOMMON_CHOOSE_FILE_MANAGER = "WEBCOMMON_CHOOSE_FILE_MANAGER";//选择文件管理工具
        String WEBCOMMON_CHOOSE_CLOUD_FILE = "WEBCOMMON_CHOOSE_CLOUD_FILE";//选择云文件

        /**
         * This key and WEBCOMMON_CHOOSE_CLOUD_FILE above carry the same comment but different
         * values, so they are two distinct keys.
         */
        String GTWEBCOMMON_CHOOSE_CLOUD_FILE = "GTWEBCOMMON_CHOOSE_CLOUD_FILE";//选择云文件
    }

    /**
     * The names spell CRAD in several places, while the values are not consistent.
     * ADD_CRAD_PASS_INDEX is "add_card_pass_index", but REFRESH_CRAD_INTERFACE is
     * "refresh_crad_inteface".
     */
    public interface BusinessCard{
        String ADD_CARD = "add_card";//点击我
        String ADD_CARD_INDEX = "add_card_index";//点击我索引
        String ADD_CRAD_PASS_INDEX = "add_card_pass_index";//点击我索引传值
        String ADD_CARD_DETAIL_CANCEL = "add_card_detail_cancel";//关闭栏目详情弹框
        String ADD_CARD_OK = "add_card_ok";//企业列表刷新
        String ADD_CARD_ADD_IMG = "add_card_add_img";//根据id尺寸大小，在后面加上,这样的后缀 以便于取，
        String ADD_CARD_CompanyList_Refresh = "add_card_companylist_refresh";
    //添加完组织后，通知更新组织列表
        String REFRESH_CRAD_INTERFACE = "refresh_crad_inteface";
        /**
         * The value "add_card_character" differs in wording from the name, and the ISVISIBLE
         * variant appends "_isvisible" to it.
         */
        String CRAD_SECOND_COMPANY_LETTER = "add_card_character";//修改公司标题
        String CRAD_SECOND_COMPANY_LETTER_ISVISIBLE = "add_card_character_isvisible";//特殊公司，点击之后恢复默认
    }
    //PublicCallBackModel
    public interface PublicCallbackModelEvent {
        String TRANSFER_DATA_CALLBACK="transfer_data_callback";
        String REFRESH_CALLBACK = "refresh_callback";
    }
    public interface GtMainModelEvent{
        String GTMAIN_MODEL_REFRESH_CATEGRORY = "gtmain_model_refresh_category";
        /**
         * The name ends APP_REFRESH, but the value ends "appcenter":
         * "gtmain_model_refresh_appcenter".
         */
        String GTAMAIN_MODEL_REFRESH_APP_REFRESH="gtmain_model_refresh_appcenter";
    }
    public interface MainViewModelEvent{
        String NOTIFY_CHECK_NOTICE="NOTIFY_CHECK_NOTICE";
        /**
         * NOTIFY_CHECK_NOTICE has an upper-case value, while this sibling is lower case.
         */
        String NOTIFY_CHECK_NET="notify_check_net";
    }
    public interface NetChangeEvent{
        /**
         * The value is "net_change_key"; the spelling NET_CHANAGE exists only in the Java
         * identifier.
         */
        String NET_CHANAGE="net_change_key";
    }
    /**
     * Read as EventConfig.ZhiHuiPing.NAME. Several constant names mix cases (Chairman_Services,
     * Timely_Polling) and must be written exactly as declared.
     */
    public interface   ZhiHuiPing{
        String COMMAND_LOGIN_OUT = "command_login_out";
        /**
         * The value spells "locatioin", and only that spelling matches.
         */
        String COMMAND_MORE_LOCATION = "command_more_locatioin";
        String COMMAND_MODULE_TAB = "command_tabs";
        /**
         * "safe_code" lacks the "command_" prefix its neighbours share.
         */
        String COMMAND_SAFE_CODE = "safe_code";
        /**
         * "command_tabs" is the start of this value, but as whole strings the two keys never equal
         * each other.
         */
        String COMMAND_MODULE_TAB_Exception = "command_tabs_exception";
        String Chairman_Services = "chairman_services";

        String PERSSION_ERROR = "perssion_error";
        String SECRETARY_PERSSION ="secretary_perssion";
        String Chairman_StartMet = "chairman_startmet";
        String BOSS_PERSSION = "boss_perssion";//-----董事长权限
        String Chairman_MessageReminder = "chairman_message_reminder";//-----修改董事长状态个人前页未读消息权限
        String Timely_Polling = "timely_polling";
        String News_Notice_State = "news_notice_state";
    }
    public interface CommandRoomEvent{
        String SWTICH_NEWS_EVENT = "SWTICH_NEWS_EVENT";//切换到消息通知
        String SET_NEWS_DOT_EVENT = "SET_NEWS_DOT_EVENT";//设置消息通知红点
        String GET_NEWS_EVENT = "GET_NEWS_EVENT";//获取工作台消息通知
        String REFRESH_INTER_VIEW_EVENT = "REFRESH_INTER_VIEW_EVENT";//刷新接口列表
        String FINISH_INTERINFO_VIEW_EVENT = "FINISH_INTERINFO_VIEW_EVENT";
    }
    //发送云视频音频控制文本信息
    public interface VoiceAndVideoControl{
        String POST_VOICE_CONTROL = "post_voice_control";
        String POST_VIDEO_CONTROL = "post_video_control";
    }
    /**
     * The field names here are lower case, so they are referenced as
     * EventConfig.VideoPlay.local_refresh_notice and EventConfig.VideoPlay.hydrogen_notice.
     */
    public interface VideoPlay{
        /**
         * cloudvideo 列表刷新
         */
        String local_refresh_notice = "local_refresh_notice";
        /**
         * 自动生成轻氢智议公告 内容
         */
        String hydrogen_notice = "hydrogen_notice";
    }
    /**
     * 上传补丁状态
     */
    public interface   PatchEvent{
        /**
         * A single key, whose value is spelled "patch_surccess_or_fail" exactly.
         */
        String PATCH_EVENT = "patch_surccess_or_fail";
    }
    public interface  ConversationMultipleChoice{
        //搜索搜索内容删除
        String CONVERSATION_MULTIPLE_CHOICE_SEARCH_DELETE_REFRESH = "conversation_multiple_choice_search_delete_refresh";
        //进入多选
        String CONVERSATION_MULTIPLE_CHOICE_REFRESH = "conversation_multiple_choice_refresh";
    }
    /**
     * Every value in this group starts with "cloud_video_", which keeps it apart from generic keys
     * elsewhere. For example, REFRESH_TOKEN's "REFRESH_TOKEN" never equals
     * CLOUD_VIDEO_REFRESH_TOKEN's "cloud_video_refresh_token".
     */
    public interface CloudVideoEvent {
        // 云视频 刷新
        /**WebSocketCloudUtil---来电提醒**/
        String  CLOUD_VIDEO_SELECT_NOTICE = "cloud_video_select_notice";
        /**WebSocketCloudUtil---参与人状态**/
        String  CLOUD_VIDEO_PARTICIPANTS_NOTICE ="cloud_video_participants_notice";
        /**WebSocketCloudUtil---视频 和音频 模式 推送**/
        String  CLOUD_VIDEO_LETTER_NOTICE = "cloud_video_letter_notice";
        /**WebSocketCloudUtil---发起会议类型**/
        String  CLOUD_VIDEO_MAKE_DATA = "cloud_video_make_data_notice";
        /**WebSocketCloudUtil---添加人**/
        String  CLOUD_VIDEO_INVITE_OTHERS_JOIN_MEETINGS_NOTICE = "cloud_video_invite_others_join_meetings_notice";
        /**
         * 选择人
         */
        String  CLOUD_VIDEO_ADD_SELECT_PERSONNEL_REFRESH = "cloud_video_add_select_personnel_refresh";
        /**
         * 移除人
         */
        String  CLOUD_VIDEO_REMOVE_PERSONNEL_REFRESH = "cloud_video_remove_personnel_refresh";
        /**
         * 小视频 点击事件数据
         */
        String  CLOUD_VIDEO_MAKE_MOBEL_REFRESH = "cloud_video_make_mobel_refresh";
        /**
         * 刷新
         */
        String CLOUD_VIDEO_MOBEL_REFRESH = "cloud_video_mobel_refresh";
        /**
         * 发起完成
         */
        String  CLOUD_VIDEO_IM_START_MEETING = "cloud_video_im_start_meeting";

        String  CLOUD_VIDEO_SEND_IM_CONVERSATION = "cloud_video_send_im_conversation";

        String  CLOUD_VIDEO_REFRESH_TOKEN = "cloud_video_refresh_token";//刷新token
        /** 推送消息*/
        String  CLOUD_VIDEO_IM_PUSH_MESSAGE = "cloud_video_im_push_message";
        /**
         * 邀请人列表 选择完成 刷新
         */
        String CLOUD_VIDEO_OTHERS_NOTIFICATION_REFRESH = "cloud_video_others_notification_refresh";
        /**
         * 预约 推送处理
         */
        String CLOUD_VIDEO_SCHEDULE_REFRESH_NOTICE = "cloud_video_schedule_refresh_notice";
        /**
         * 视频会议界面 手动刷新
         */
        String CLOUD_VIDEO_CONFERENCE_VIEW_REFRESH = "cloud_video_conference_view_refresh";
    //断网重连刷新
        String CLOUD_VIDEO_RE_LOGIN = "cloud_video_re_login";

        /**
         * 显示其他参与人
         */
        String CLOUD_VIDEO_CALLING_PARTICIPANTS = "cloud_video_calling_participants";

    /**
     * 设置悬浮窗口
     */
        String CLOUD_VIDEO_SET_MINIMIZE_WINDOW = "cloud_video_set_minimize_window";

    }

}
