/*
 * Holds the navigation path strings for the app's screens and fragments as String constants,
 * grouped into public static nested classes by feature area. Nothing here runs. Other code reads a
 * constant such as RouterPath.Home.HOME and passes its value on, so the string value identifies a
 * destination, not the Java name or the enclosing class. Each value starts with a slash and most
 * have two or three slash-separated segments, and one nested class can mix several first segments.
 * Every public field is a static final String set from a constant expression, so the compiler
 * copies its value into each class that reads it, and an edited value takes effect only in code
 * recompiled against it.
 */
package com.gt.arouterlib;

/**
 * Serves only as a namespace: callers write RouterPath.Group.FIELD, and because the nested classes
 * are static none of them needs an outer instance.
 */
public class RouterPath {
    //app中跳转到其他的activity
    public static class App {
        private static final String SIGN = "/app";
    }

    public static class MySerializationService {
        /**
         * This is the only value under the service first segment; every other path in RouterPath
         * begins with a different one.
         */
        public static final String SERIVICE_JSON = "/service/json";
    }

    public static class Main {
        /**
         * Shares the main first segment with Simple.SIMPE_URL. The main_home, main_dynamic,
         * main_workbench, main_appcenter and main_ai values are separate first segments, not
         * children of main, because a segment runs whole from one slash to the next.
         */
        public static final String SIGN = "/main/main_activity";
    }

    /**
     * description：App 主页
     */
    public static class Cards {
        /**
         * CARDS, CARDS_ACTIVITY and INSERTLIST share the cards first segment, so looking for that
         * prefix finds all three.
         */
        public static final String CARDS = "/cards/cards";
        public static final String CARDS_ACTIVITY = "/cards/cardactivity";
        /**
         * Uses card, singular, which is a different first segment from cards above; the missing
         * letter makes the two prefixes unrelated strings.
         */
        public static final String CARD_MORE = "/card/more_list";
        /**
         * This value and CARD_TOPIC_MORE are the only public paths in RouterPath with one segment
         * after the leading slash; every other public value has two or three.
         */
        public static final String CARD_MATRIX_MORE = "/card_matrix_more_list";
        public static final String CARD_TOPIC_MORE = "/card_topic_more_list";
        public static final String INSERTLIST = "/cards/insert_list";//插页
    }

    public static class Simple {
        /**
         * Sits beside Main.SIGN under the main first segment and differs only in its last segment.
         */
        public static final String SIMPE_URL = "/main/simple";
    }

    /**
     * description：app主页
     */
    public static class Home {
        public static final String HOME = "/main_home/home";
    }

    /**
     * description：会议室
     */
    public static class Meeting {
        /**
         * The first segment is module_smart_screen, which matches neither this class name nor the
         * meeting paths in WorkBench and CloudVideo, so trace this route by its string value.
         */
        public static final String Meeting_MAIN = "/module_smart_screen/meeting";

    }

    public static class Dynamic {
        public static final String DYNAMIC = "/main_dynamic/dynamic";
    }

    public static class WorkBench {
        /**
         * WORKBENCH_MAIN has two segments, while the schedule, meeting and work entries below add
         * a middle segment under main_workbench; for example
         * /main_workbench/schedule/leader_schedule has three. SCHEDULEHOMEACTIVITY goes back to
         * two.
         */
        public static final String WORKBENCH_MAIN = "/main_workbench/workbench";
        //添加日程
        public static final String WORKBENCH_ADD_MY_SCHEDULE = "/main_workbench/schedule/add_my_schedule";
        //日程详情
        public static final String WORKBENCH_SCHEDULE_INFO = "/main_workbench/schedule/schedule_info";
        //会议详情
        public static final String WORKBENCH_MEETING_INFO = "/main_workbench/meeting/meeting_info";
        //工作动态富文本
        public static final String WORKBENCH_RICHTEXT_INFO = "/main_workbench/work/richtextinfo";
        //领导日程
        public static final String WORKBENCH_LEADER_SCHEDULE = "/main_workbench/schedule/leader_schedule";
        //领导月日程
        public static final String WORKBENCH_LEADER_MONTH_SCHEDULE = "/main_workbench/schedule/leader_month_schedule";
        //任务看板
        public static final String SCHEDULEHOMEACTIVITY  = "/main_workbench/ScheduleHomeActivity";
    }

    public static class AppCenter {
        public static final String APP_CENTER_MAIN = "/main_appcenter/appcenter";
    }

    public static class AiAssistant {
        /**
         * AIASSISTANT uses the main_ai first segment, while the three medical entries below use
         * the upper-case AI segment, so this class holds two unrelated prefixes.
         */
        public static final String AIASSISTANT = "/main_ai/ai_assistant";
        //医疗预问诊风险评估
        public static final String AI_MEDICAL = "/AI/MEDICAL";
        //详细的信息
        public static final String AI_DETAILS_MEDICAL = "/AI/DETAILS_MEDICAL";
        //开始预问诊
        public static final String AI_START_MEDICAL = "/AI/START_MEDICAL";
    }

    public static class PersonalCenter {
        /**
         * Values in this class use four first segments: personal for most entries, personalSetting
         * for the cache entry, personal_center_aboutus for ABOUT_US and personal_center for the
         * three feedback entries. Matching on any single prefix misses some of them.
         */
        public static final String PERSONAL_CENTER = "/personal/center";
        //个人设置
        public static final String PERSONAL_CENTER_SETTING = "/personal/personSetting";
        //信息通知
        public static final String PERSONAL_CENTER_MESSAGE_NOTICE = "/personal/personMessageNotice";
        //照片更换
        public static final String PERSONAL_CENTER_PHOTO_UPDATE = "/personal/updatePhoto";
        //照片剪切
        public static final String PERSONAL_CENTER_PHOTO_TAILORING = "/personal/tailoring";
        //个人中心我的收藏
        public static final String PERSONAL_CENTER_MY_COLLECTION = "/personal/myCollection";
        //个人中心-个人设置-清理缓存
        public static final String PERSONAL_CENTER_SETTING_CLEAR_CACHE = "/personalSetting/clearCache";
        // 关于我们
        public static final String ABOUT_US = "/personal_center_aboutus/about_us";
        //反馈意见
        public static final String FEED_BACK = "/personal_center/feed_back";
        //意见创建
        public static final String FEED_BACK_CREATE = "/personal_center/feed_back_create";
        //意见创建后
        public static final String FEED_BACK_CREATED = "/personal_center/feed_back_created";
    }

    /**
     * 名片
     */
    public static class AddressBook {
        /**
         * The three address book home paths start with addressBook, address and addressbook. These
         * differ in letters or case, so each string is a separate path, and /address/Book puts
         * Book in the second segment.
         */
        public static final String ADDRESS_BOOK_HOME = "/addressBook/main";
        // 新的通讯录主页
        public static final String ADDRESS_BOOK_MAIN = "/address/Book";
        // 新的通讯录主页
        public static final String ADDRESS_BOOK_NEW_MAIN = "/addressbook/new_main";
        //名片
        public static final String MY_BUSINESS_CARD = "/businesscard/business_card";
        //我的编辑名片
        public static final String MY_EDITOR_CARD = "/businesscard/my_editor_card";
        //新增名片
        public static final String ADDRESS_BOOK_ADDNEWCARD = "/businesscard/add_newcard_business";
        //名片详情
        public static final String ADDRESS_BOOK_CARD_DETAIL = "/businesscard/newcard_detail_business";
        /**************************************** 智能名片相关 start  ******************************************/

        /**
         * 智能名片详情
         */
        public static final String Automatic_CARD_DETAIL = "/businesscard/automatic_card_detail_business";

        /**
         * The IM paths here and the checkpeople path below belong to AddressBook only as Java
         * names; their values start with IM and checkpeople rather than an address book segment.
         */
        public static final String IM_SELECT_PERSONNEL_ACTIVITY = "/IM/IMSelectPersonnelActivity";     // 选择人员的activity

        public static final String IM_SELECT_FACETOFACE_ACTIVITY = "/IM/FaceToFaceEstablishGroupActivity";     // 面对面建群选择人员的activity

        public static final String ADDRESS_BOOK_SELECT_PEOPLE = "/checkpeople/SelectAddressBookActivity";//选择人员

        /**************************************** 智能名片相关 end  ********************************************/
    }

    /**
     * 通讯录页面面包屑
     */
    public static class AddressCrumb {
        //通讯录页面
        public static final String ADDRESS_BOOK_CRUMB = "/addressCrumb/address_crumbs";
        /**
         * Differs from ADDRESS_BOOK_CRUMB only in its first segment, addressCrumbCheck against
         * addressCrumb. The last segment address_crumbs is the same in both, so the first segment
         * alone keeps the two paths apart.
         */
        public static final String ADDRESS_BOOK_CRUMB_CHECK = "/addressCrumbCheck/address_crumbs";
    }

    /**
     * 人员详情
     */
    public static class PersonDetail {
        //查看人员详情
        public static final String ADDRESS_BOOK_PERSION_DETAILS = "/person/person_details";
        // 查看头像大图
        public static final String ADDRESS_BOOK_AVATAR_PICTURES_DETAILS = "/person/avatar_pictures_details";
    }

    /**
     * 登录页面
     */
    public static class Login {
        private static final String SIGN = "/login";
    }

    public static class Cordova {
        /**
         * Must stay above the fields that use it, because a static initializer may not read a
         * field by simple name before that field is declared. Changing this value moves all six
         * public paths below at once.
         */
        private static final String SIGN = "/Cordova";
        /**
         * Concatenating two constants yields a constant, so this is the compile-time string
         * /Cordova/WebView and is inlined into callers like any literal.
         */
        public static final String WebView = SIGN + "/WebView";
        public static final String CordovaAppActivity = SIGN + "/CordovaAppActivity";
        public static final String WebViewActivity = SIGN + "/WebViewActivity";
        /**
         * Differs from GTWebViewActivityArticle only by the GT at the start of the last segment:
         * /Cordova/ArticleWebview against /Cordova/GTArticleWebview.
         */
        public static final String WebViewActivityArticle = SIGN + "/ArticleWebview";
        public static final String GTWebViewActivityArticle = SIGN + "/GTArticleWebview";
        /**
         * Built on the Cordova prefix, giving /Cordova/ConversationSelectedActivity, so it sits
         * apart from the conversation segment used by ChatMessage.
         */
        public static final String CONVERSATIONSELECTEDACTIVITY = SIGN + "/ConversationSelectedActivity";
    }

    public static class Search {
        /**
         * SEARCH_CHAT_RECORD and NEW_SEARCH_CHAT_RECORD differ only in their last segment, record
         * against new_record, and NEW_SEARCH_CHAT_RECORD_RESULT appends _result to the latter.
         * SEARCH_MAIN below uses its own search_main segment.
         */
        public static final String SEARCH_CHAT_RECORD = "/search_chat/record";
        public static final String NEW_SEARCH_CHAT_RECORD = "/search_chat/new_record";
        public static final String NEW_SEARCH_CHAT_RECORD_RESULT = "/search_chat/new_record_result";
        public static final String SEARCH_MAIN = "/search_main/default";
    }

    /**
     * gt公共webview界面
     */
    public static class GTCommonWebview {
        /**
         * The activity and fragment paths share the GTCommonWebview first segment and differ only
         * in their last segment.
         */
        public static final String GTWebview_Main_ACTIVITY = "/GTCommonWebview/CommonWebActivity";
        public static final String GTWebview_Main_FRAGMENT = "/GTCommonWebview/CommonWebFragment";
    }

    /**
     * gt公共搜索列表界面
     */
    public static class SearchList {
        /**
         * Each of the three values has its own first segment (search_list, search_fragment,
         * search_defaultlist) and the same middle segment gt, so they share no prefix beyond the
         * leading slash.
         */
        public static final String SEARCH_LIST = "/search_list/gt/list";
        public static final String SEARCH_LIST_FRAGMENT = "/search_fragment/gt/listfragment";
        public static final String SEARCH_DEFAULTLIST_FRAGMENT = "/search_defaultlist/gt/defaultlistfragment";
    }

    /**
     * @description 视频列表
     **/
    public static class Video {
        //视频列表页面
        public static final String ListVideo = "/module_video/listvideo";
        //视频详情
        public static final String videoDetails = "/module_video/videodetails";
        //外部视频详情
        public static final String htmlvideoDetails = "/module_video/htmlvideodetails";
    }


    /**
     * 新闻列表
     */
    public static class NewsCenter {
        //频道列表
        public static final String NEWS_LIST = "/NewsCenter/SpeciallyNewsActivity";

        //新闻列表
        public static final String NEWS_CATEGORY_LIST = "/NewsCenter/GTNewsCategoryListActivity";

        //新闻列表
        public static final String NEWS_LIST_FRAGMENT = "/NewsCenter/GTNewsCategoryListFragment";
    }

    /**
     * 融合通讯多方信号
     */
    public static class CommunicationSignal {
        //信号中心
        public static final String COMMUNICATIONSIGNALACTIVITY = "/CommunicationSignal/CommunicationSignalActivity";
        //信号中心
        public static final String COMMUNICATIONSIGNALGROUPFRAGMENT = "/CommunicationSignal/CommunicationSignalGroupFragment";
        //信号中心
        public static final String COMMUNICATION_SIGNAL_CONTAINER = "/CommunicationSignal/CommunicationSignalContainerActivity";
    }

    /**
     * 视频会议
     */
    public static class CloudVideo {
        //云视频主页
        public static final String CloudVideoGTActivity = "/module_cloud_video/CloudVideoGTActivity";
        //发起会议或者预定会议页面
        public static final String CloudVideoModelActivity = "/module_cloud_video/CloudVideoModelActivity";
        //选择视频会议地址
        public static final String CloudVideoSelectActivity = "/module_cloud_video/CloudVideoSelectActivity";
        //加入会议
        public static final String CloudVideoJoinMeetingActivity = "/module_cloud_video/CloudVideoJoinMeetingActivity";
        //预定会议
        public static final String CloudVideoMakeMeetingActivity = "/module_cloud_video/CloudVideoMakeMeetingActivity";
        //云视频会议页面
        public static final String CloudVideoConferenceActivity = "/module_cloud_video/CloudVideoConferenceActivity";
        //参会人员
        public static final String CloudVideoParticipantsActivity = "/module_cloud_video/CloudVideoParticipantsActivity";
        //移除人员参会
        public static final String CLOUD_VIDEO_REMOVE_PARTICIPANTS_ACTIVITY = "/module_cloud_video/CloudVideoRemoveParticipantsActivity";
        //详情
        public static final String CloudVideoDetailsMeetingsActivity = "/module_cloud_video/CloudVideoDetailsMeetingsActivity";
        //历史会议
        public static final String CloudVideoHistoryMeetingActivity = "/module_cloud_video/CloudVideoHistoryMeetingActivity";

    }

    /**
     * GT 频道选择页面
     */
    public static class GTSelect {
        //频道列表
        public static final String GTSelectActivity = "/module_gt_select/GTSelectActivity";
    }

    /**
     * GT 政务广告-- 闪屏
     */
    public static class PassCard {
        //政务卡
        public static final String PASSCARD_MAIN_ACTIVITY = "/PassCard/PASSCARDMAINACTIVITY";

    }

    /**
     * GT 政务广告-- 消息
     */
    public static class Notice {
        //公告
        public static final String NOTICE_MAIN_ACTIVITY = "/Notice/NOTICEMAINACTIVITY";
        //公告
        public static final String ADPOPOVERACTIVITY = "/Notice/ADPOPOVERACTIVITY";
        //公告指导页
        public static final String ADPOPOVERGUIDEACTIVITY = "/Notice/ADPOPOVERDUIDEACTIVITY";
    }

    /**
     * GT 首页广告位
     */
    public static class Ad {
        //公告
        public static final String AD_MAIN_ACTIVITY = "/Ad/ADMAINACTIVITY";
    }

    /**
     * LaunchLoading 闪屏
     */
    public static class LaunchLoading {
        //闪屏
        public static final String LAUNCH_LOADING = "/LaunchLoading/LoadingActivity";
    }

    /**
     * 二级公司对比分析
     */
    public static class SecondCompanyCheck {
        /**
         * All three values use the dynamic_company first segment, which is separate from the
         * main_dynamic segment in Dynamic.
         */
        public static final String SECOND_COMPANY_LIST = "/dynamic_company/DynamicCompanyActivity";//二级公司列表
        public static final String SECOND_COMPANY_CHILDREN_LIST = "/dynamic_company/CompanyChildrenActivity";//二级公司，子分组信息
        public static final String SECOND_COMPANY_SEARCH = "/dynamic_company/CompanySearchActivity";//二级公司搜索
    }

    /**
     * gt 视讯通会议
     */
    public static class CommandRoomMobile {
        /**
         * All sixteen values in this class repeat the CommandRoomMobileMain first segment as
         * literal text instead of building on a private prefix the way Cordova does, so moving the
         * group means editing each string.
         */
        public static final String COMMAND_ROOM_MAIN = "/CommandRoomMobileMain/CommandRoomMobileMainActivity";  //指挥室 主界面

        public static final String COMMAND_ROOM_MOBILE_INTERVIEW = "/CommandRoomMobileMain/CommandRoomMobileInterviewFragment";    //指挥室 会议列表fragment
        public static final String COMMAND_ROOM_MOBILE_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileContactsFragment";  //指挥室 联系人fragment
        public static final String COMMAND_ROOM_MOBILE_COMMONWORDS = "/CommandRoomMobileMain/CommandRoomMobileComonwordsFragment";    //指挥室 常用词fragment
        public static final String COMMAND_ROOM_NEWS = "/CommandRoomMobileMain/CommandRoomMobileNewsFragment";  //指挥室 即时会议fragment

        public static final String COMMAND_ROOM_MOBILE_CREATE_INTERVIEW = "/CommandRoomMobileMain/CommandRoomMobileCreateInterviewActivity";   //创建会议
        public static final String COMMAND_ROOM_MOBILE_CREATE_INTERVIEW_ADD_SUMMARY = "/CommandRoomMobileMain/AddSummaryActivity";   //添加会议纪要
        public static final String COMMAND_ROOM_MOBILE_INTERVIEW_INFO = "/CommandRoomMobileMain/CommandRoomMobileInterviewInfoActivity";     //会议详情
        public static final String COMMAND_ROOM_ADD_PARTICINT_CONTACTS = "/CommandRoomMobileMain/SelectParticipantContactsActivity";   //添加与会人员

        public static final String COMMAND_ROOM_ADD_OR_EDIT_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileAddContactsActivity";  //添加常用联系人
        public static final String COMMAND_ROOM_ADD_OR_EDIT_WORDS = "/CommandRoomMobileMain/CommandRoomMobileAddOrEidtWordsActivity";//添加常用词
        public static final String COMMAND_ROOM_ADD_OUT_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileAddOutContactsActivity";    //添加外部联系人
        /**
         * Shares its comment with COMMAND_ROOM_ADD_OUT_CONTACTS but ends in a different last
         * segment, so the two name separate destinations.
         */
        public static final String COMMAND_ROOM_SELECTED_ADD_OUT_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileSelectedOutContactsActivity";    //添加外部联系人
        public static final String COMMAND_ROOM_DETAIL_INSIDE_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileDetailInsideContactsActivity";//内部联系人详情
        public static final String COMMAND_ROOM_DETAIL_OUT_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileDetailOutContactsActivity";//外部联系人详情
        /**
         * Differs from COMMAND_ROOM_DETAIL_INSIDE_CONTACTS by the Show in its last segment, so
         * each is its own destination even though both comments describe inside contact details.
         */
        public static final String COMMAND_ROOM_SHOW_DETAIL_INSIDE_CONTACTS = "/CommandRoomMobileMain/CommandRoomMobileShowDetailInsideContactsActivity";//内部联系人详情 非本人


    }

    /**
     * The three file manager values share the all-lowercase filemanagermain first segment, while
     * their last segments keep mixed case, as in gtFileManagerMainActivity.
     */
    public static class FileManagerMain{

        //文件管理  分类页
        public static final String FileManager_MAIN_CATEGORY =  "/filemanagermain/gtFileManagerGtCategoryActivity";

        //文件管理  主页
        public static final String FileManager_FileMAIN =  "/filemanagermain/gtFileManagerMainActivity";

        //文件管理  搜索页
        public static final String FileManager_SEARCH_ACTIVITY = "/filemanagermain/gtFileSearchActivity";


    }

    /**
     * All five values sit under the document first segment and differ only in their last segment.
     */
    public static class DocumentMain{

        //文档中心页面 -- 功能演示
        public static final String DOCUMENT_MAIN = "/document/DocumentGtMainActivity";

        //文档中心页面  文档
        public static final String DOCUMENT_CATEGORY = "/document/DocumentGtCategoryActivity";

        //文档中心页面  微信
        public static final String DOCUMENT_WECHAT = "/document/DocumentWechatActivity";

        //文档中心页面  下载
        public static final String DOCUMENT_MOBILE = "/document/DocumentMobileActivity";

        //文档中心页面   搜索
        public static final String DOCUMENT_SEARCH_ACTIVITY = "/document/DocumentSearchActivity";

    }

    /**
     * Values here span eight first segments: chatPeople, ChatMessage, newChatMessage,
     * searchPerson, conversationSetting, sortPerson, conversation and conversationCategory.
     * CHAT_MESSAGE_LIST and NEW_CHAT_MESSAGE_LIST share the last segment messageList, so only
     * their first segments tell them apart, and CONVERSATIONANNOUNCEACTIVITY sits under
     * searchPerson.
     */
    public static class ChatMessage{
        //群组成员列表
        public static final String CHAT_MEMBER_LIST = "/chatPeople/AlreadySelectPeopleActivity";
        //消息列表
        public static final String CHAT_MESSAGE_LIST = "/ChatMessage/messageList";
        //消息列表
        public static final String NEW_CHAT_MESSAGE_LIST = "/newChatMessage/messageList";
        //群聊天室筛选人员
        public static final String CHAT_CONVERSATION_PERSON_SEARCH = "/searchPerson/conversation";
        //群聊天室设置添加或删除管理员
        public static final String CHAT_CONVERSATION_SETTING_ADD_ADMINS = "/conversationSetting/addOrDeleteAdministrators";
        //聊天室群设置管理员
        public static final String CHAT_CONVERSATION_SETTING_GROUP_MANAGER = "/conversationSetting/groupManager";
        //群/讨论 聊天室群设置中群主踢人，指定管理员
        public static final String CHAT_CONVERSATION_SETTING_CHECK_ADMINS = "/conversationSetting/checkAdministrators";
        //聊天室排序，
        public static final String CHAT_CONVERSATION_PERSON_SORT = "/sortPerson/conversation";
        //聊天室删除成员
        public static final String CHAT_CONVEARSATION_PERSON_DELETER = "/conversation/deletePerson";
        //新的ＣＨＡＴ 聊天界面
        public static final String CHAT_NEW_CONVERSATION = "/conversation/newConversation";
        //新的ＣＨＡＴ聊天室会话点击查找记录
        public static final String CHAT_NEW_CONVERSATION_FIND_RECORD = "/conversation/newConversationFindRecord";
        //新的ＣＨＡＴ聊天室主要事项
        public static final String CHAT_NEW_CONVERSATION_MANAGER = "/conversation/newConversationManager";
        //群二维码
        public static final String CHAT_NEW_CONVERSATION_QRCODE = "/conversation/newConversationQrcode";
        //群号修改名称
        public static final String CHAT_NEW_CONVERSATION_CHANGE_NAME = "/conversation/newConversationChangeName";
        //聊天会议 教育
        public static final String CHAT_NEW_CONVERSATION_CATEGORY = "/conversationCategory/conversationCategoryMain";
        //聊天会议 日报数据
        public static final String CHAT_NEW_CONVERSATION_SUBSCRIPTION_CARD = "/conversationCategory/converationSubscriptionCard";
        //群公告
        public static final String CONVERSATIONANNOUNCEACTIVITY = "/searchPerson/ConversationAnnounceActivity";
        //新的ＣＨＡＴ聊天会话设置
        public static final String CHAT_NEW_CONVERSATION_SETTING = "/conversation/newConversatioSetting";
    }

    public static class IntelligentAlMain{

        /**
         * Both values in this class use the intelligentAiMain first segment and differ only in
         * their last segment.
         */
        public static final String INTELLIGENT_AL_MAIN =  "/intelligentAiMain/gtIntelligentAiMainActivity";
        public static final String AIWRITEITFORMEACTIVITY = "/intelligentAiMain/AIWriteItForMeActivity";
    }

}
