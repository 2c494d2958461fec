/*
 * Holds the request targets the app uses for its server calls, grouped by feature into nested
 * constant interfaces. The values come in three forms: upper-case codes such as API_CODE_...,
 * relative paths that need a base before they form a URL, and a few complete URLs with scheme,
 * host and port. Every interface field is implicitly public static final and is set from a string
 * literal, so it is a compile-time constant that javac copies into each class that reads it; a
 * changed value only reaches callers that are recompiled. Login is the one computed value, and it
 * is set once when Urls is first initialized.
 */
package com.gt.library.net;

import com.gt.library.net.base.XHttpClient;

public class Urls {


    /**
     * Built by concatenating an empty string with XHttpClient.BASE_URL during class
     * initialization, so it is a snapshot: later changes to BASE_URL do not reach it, and a null
     * BASE_URL would become the four-character text null. It is neither final nor an interface
     * constant, so any code can reassign it.
     */
    public static String Login = "" + XHttpClient.BASE_URL;

    /**
     * Both entries are upper-case codes rather than paths, so neither carries a host or a leading
     * slash.
     */
    public interface FACE_API
    {
        //人脸对比
        String REQUEST_COMPARISON = "API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYDETECTION";
        //请求公钥
        String REQUEST_PUBLIC_KEY = "API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYIMAGEENCRYPTPK";
    }

    /**
     * Relative paths under the /api/ai/v7 prefix meant to follow AI_MEDICAL_BASEURL. Some carry
     * env=doctor_prod in their query string and some do not, so entries without it send no env
     * parameter unless a caller adds one.
     */
    public interface AI_Medical_API {

        /**
         * Base origin for the paths in this interface. It has no trailing slash and each path here
         * starts with one, so plain concatenation gives exactly one separator. For example, this
         * value followed by HISTORY_PATIENTS_V2 ends in /api/ai/v7/doctor/history-patients-v2.
         */
        String AI_MEDICAL_BASEURL = "https://chat.example";
        String HISTORY_PATIENTS_V2 = "/api/ai/v7/doctor/history-patients-v2";//历史患者列表
        /**
         * Already contains a query string, so any further parameter must be appended with an
         * ampersand, not a second question mark.
         */
        String NEW_MEETING = "/api/ai/v7/meeting/post?env=doctor_prod";
        String TODAY_PATIENTS_V2 = "/api/ai/v7/doctor/today-patients-v2";//获取今日患者
        /**
         * Holds one %s slot for the key and no query, so String.format(MEDICAL_DETAIL, "k1") gives
         * /api/ai/v7/meeting/detail-by-key/k1. DETAIL_BY_KEY_V2 and CHECKMEETING_V2 put their slot
         * before ?env=doctor_prod, so the key lands in the path and the query stays attached: k1
         * gives /api/ai/v7/meeting/detail-by-key-v2/k1?env=doctor_prod.
         */
        String MEDICAL_DETAIL = "/api/ai/v7/meeting/detail-by-key/%s";

        //new接口
        String DETAIL_BY_KEY_V2 = "/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod";//新接口获取详情
        String VISIT_TYPE_LIST = "/api/ai/v7/doctor/visit-type-list";//查询就诊类型列表

        String MEDICAL_SAVE = "/api/ai/v7/meeting/chat/save";//保存修改的chat记录

        String COMPLETE_MEETING = "/api/ai/v7/meeting/completeMeeting";//完成会话


        String DELETE_NEETING = "/api/ai/v7/meeting/delete";



        //摘要生成
        String GENERATE = "/api/ai/v7/meeting-summary/generate";


        //查看会议结果
        String CHECKMEETING_V2 = "/api/ai/v7/meeting/checkMeeting-v2/%s?env=doctor_prod";

        //修改病患姓名
        String UPDATE_PATIENT_NAME = "/api/ai/v7/doctor/update-patient-name";

        //获取个人用户音色
        String GETUSERAUDIO = "/api/ai/v7/doctorHis/getUserAudio";

        //个人音色接口
        String AUDIOREGISTER = "/api/ai/v7/doctorHis/audioRegister";
    }

    /**
     * Unlike AI_Medical_API, these paths have no leading slash. A base that ends in a slash yields
     * one separator, while appending them directly to AI_MEDICAL_BASEURL would fuse the host and
     * the path into a single segment.
     */
    public interface API_AI {
        // 获取消息ID
        String API_REQUEST_MESSAGE_ID = "api/ai/chat/requestMessageId";

        // 流式传输事件
        String API_STREAM_EVENTS = "api/ai/chat/streamEvents";

        // 存储请求参数
        String API_STORE_REQUEST = "api/ai/chat/storeRequest";

        // 创建聊天会话
        String API_CREATE_CHATSESSION = "api/ai/chat/createChatSession";

        // 列出所有聊天会话
        String API_LIST_CHAT_SESSION = "api/ai/chat/listChatSessions";

        // 列出会话的聊天记录
        String API_LIST_CHAT_RECORD = "api/ai/chat/listChatRecords";

        // 删除聊天会话
        String API_DEL_CHAT_SESSION = "api/ai/chat/delChatSession";


        // 生成并上传Word文件
        String API_GENERATE_WORDFILE = "api/ai/file/generateAndUploadWordFile";

        // 根据ID删除聊天记录
        String API_DEL_CHAT_DELETECHATRECORDBYID = "api/ai/chat/deleteChatRecordById";

        //通用请求接口
        String API_CUSTOM_REQUEST = "api/ai/chat/customRequest";




        /***********************记录查询****************************/
        //分页获取最近的聊天记录
        String API_LIST_CHAT_RECORD_PAGE = "api/ai/chat/findRecentChatRecords";

    }


    /**
     * Uses the /api/ai/v6 prefix rather than v7. AI_VOICE_BASEURL holds the same origin literal as
     * AI_MEDICAL_BASEURL but is a separate constant, so editing one leaves the other unchanged.
     */
    public interface AI_VOICE_ADDRESS_BOOK_API {
        // 获取最新ID
        String AI_VOICE_LASTID = "/api/ai/v6/session_types/lastid";

        // 上传通讯录到服务器，接收成功code(一键填入）
        String AI_VOICE_UPLOAD = "/api/ai/v6/voice/upload";

        // 基础Url
        String AI_VOICE_BASEURL = "https://chat.example";
    }

    public interface API_OTHER
    {
        //功能列表
        String API_CODE_GET_FUNCTION_LIST = "API_CODE_GET_FUNCTION_LIST";
    }

    public interface API_VOICE_PLAY
    {
        //获取首页当前的语音集锦
        String API_CODE_EMP_FORE_SERVICE_VOICEINFOS = "API_CODE_EMP_FORE_SERVICE_VOICEINFOS";
        //语音信息解析
        String API_CODE_EMP_FORE_SERVICE_INFOPARSE = "API_CODE_EMP_FORE_SERVICE_INFOPARSE";
    }

    /**
     * Both forward entries share one code and differ only in the value of the path query
     * parameter, so the text after ?path= is what selects the operation. Any extra parameter has
     * to be joined with an ampersand.
     */
    public interface API_CHAT
    {
        //根据部门id获取ids
        String API_CODE_IM_IDS_BY_DEPT_ID = "API_CODE_IM_IDS_BY_DEPT_ID";
        //添加群组
        String API_CODE_OPERATION_OPERATION_FORWARD_GROUP_ADDRV = "API_CODE_OPERATION_OPERATION_FORWARD?path=group_addrv";
        //查询群组
        String API_CODE_OPERATION_OPERATION_FORWARD_GROUP_GETGROUPDETAIL = "API_CODE_OPERATION_OPERATION_FORWARD?path=group_getgroupdetail";

    }

    public interface API_SUPERVISEL {
        //督查督办待办列表
        String API_CODE_SUPERVISE_TASK_LIST = "API_CODE_SUPERVISE_TASK_LIST";

        //督查督办详情
        String API_CODE_TASK_DATA = "API_CODE_TASK_DATA";

        //列表
        String API_CODE_WORK_LEDGER_JSON = "API_CODE_WORK_LEDGER_JSON";
    }

    /**
     * The nested interfaces below are declared without public, but members of an interface are
     * implicitly public and static. They are therefore reachable from any package as
     * Urls.API_COMMAND_ROOM.API_CONSTRACTS.API_CODE_UPDATESORT and so on.
     */
    public interface API_COMMAND_ROOM
    {

        interface API_COMMAND_ROOM_NEWS
        {
            //查询资讯
            String API_CODE_QUERYSERVICEMESSAGE = "API_CODE_QUERYSERVICEMESSAGE";
            //修改资讯的阅读状态
            String API_CODE_UPDATESERVICEMESSAGE = "API_CODE_UPDATESERVICEMESSAGE";


        }

        interface API_COMMAND_ROOM_INTER_VIEW
        {
             //获取所有预约信息
            String API_CODE_GETAPPOINTMENTLIST = "API_CODE_GETAPPOINTMENTLIST";
            //是否保存
            String API_CODE_ISSAVE = "API_CODE_ISSAVE";
            //获取字典
            String API_CODE_GETDICTIONARY = "API_CODE_GETDICTIONARY";
            //保存预约
            String API_CODE_SAVEAPPOINTMENT = "API_CODE_SAVEAPPOINTMENT";
            //修改预约
            String API_CODE_UPDATEAPPOINTMENT = "API_CODE_UPDATEAPPOINTMENT";
        }
        /**
         * Every entry is an upper-case API_CODE value except API_CODE_INSIDE_SEARCH, whose value
         * is a lower-case mixed name. Code that checks or builds entries here cannot assume one
         * naming scheme.
         */
        interface API_CONSTRACTS
        {
            //常用联系人查询
            String API_CODE_QUERYFREQUENTCONTACTS = "API_CODE_QUERYFREQUENTCONTACTS";
            //常用联系人保存
            String API_CODE_SAVEFREQUENTCONTACTS = "API_CODE_SAVEFREQUENTCONTACTS";
            //常用联系人修改
            String API_CODE_UPDATEFREQUENTCONTACTS = "API_CODE_UPDATEFREQUENTCONTACTS";
            //常用联系人删除
            String API_CODE_DELETEFREQUENTCONTACTS = "API_CODE_DELETEFREQUENTCONTACTS";
            //常用联系人排序
            String API_CODE_UPDATESORT = "API_CODE_UPDATESORT";
            // 搜索内部通讯录
            String API_CODE_INSIDE_SEARCH = "mc_queryUsers";
        }
        interface API_COMMONWORDS
        {
            //常用语列表
            String API_COMMONWORDS_LIST = "API_CODE_QUERYSERVICECOMMONWORDSLIST";
            //常用语创建
            String API_COMMONWORDS_CREATE = "API_CODE_SAVESERVICECOMMONWORDS";
            //常用语修改
            String API_COMMONWORDS_UPDATE = "API_CODE_UPDATESERVICECOMMONWORDS";
            //常用语删除
            String API_COMMONWORDS_DEL = "API_CODE_DELETESERVICECOMMONWORDS";
            //常用语排序
            String API_COMMONWORDS_SORT = "API_CODE_UPDATESORTSERVICECOMMONWORDS";

        }
    }

    public interface API_DYNAMIC_COMPANY
    {
        //查询动态公司
        String API_CODE_COMPANY_SEARCH = "API_CODE_COMPANY_SEARCH";
        //根据code查询到动态名称
        String API_CODE_FIND_COMPANY_BY_CODE = "API_CODE_FIND_COMPANY_BY_CODE";
        //根据行业code查询动态公司
        String API_CODE_FIND_INDUSTRY_COMPANY = "API_CODE_FIND_INDUSTRY_COMPANY";
        //获取当前公司信息
        String API_CODE_GET_CURRENT_COMPANY = "API_CODE_GET_CURRENT_COMPANY";
        //初始化各个系统的code
        String API_CODE_INITIALA_COMPANYLEVEL = "API_CODE_INITIALA_COMPANYLEVEL";
    }

    //用户主页
    public interface API_PERSONAL {
       String API_APP_PERSONAL = "API_CODE_1600849476534174200";
       String API_PERSONAL_STATUS = "API_CODE_16189260463567747000";
        String API_CODE_IM_CHANGE_PHOTO = "API_CODE_IM_CHANGE_PHOTO";
    }

    /**
     * Several values repeat entries of API_COMMAND_ROOM. GETAPPOINTMENTLIST and UPDATEAPPOINTMENT
     * match the interview group, QUERYSERVICEMESSAGE and UPDATESERVICEMESSAGE match the news
     * group, and QUERYSERVICECOMMONWORDSLIST matches API_COMMONWORDS_LIST. The copies are
     * independent literals, so changing one group leaves the other with the old code.
     */
    public interface SMART_SCREEN
    {
        //查询预约信息
        String API_CODE_GETAPPOINTMENTLIST = "API_CODE_GETAPPOINTMENTLIST";
        //查询所有预约信息
        String API_CODE_ALLAPPOINTMENTLIST = "API_CODE_ALLAPPOINTMENTLIST";

        //获取菜单
        String API_CODE_GETMENU = "API_CODE_GETMENU";
        String API_CODE_GETPOST = "API_CODE_GETPOST";
        //获取资讯信息
        String API_CODE_QUERYSERVICEMESSAGE = "API_CODE_QUERYSERVICEMESSAGE";
        //删除资讯信息
        String API_CODE_DELETESERVICEMESSAGE   = "API_CODE_DELETESERVICEMESSAGE";
        //更新资讯的读取状态
        String API_CODE_UPDATESERVICEMESSAGE   = "API_CODE_UPDATESERVICEMESSAGE";

        //新增资讯得信息
        String API_CODE_SAVESERVICEMESSAGE   = "API_CODE_SAVESERVICEMESSAGE";
        //修改预约
        String API_CODE_UPDATEAPPOINTMENT = "API_CODE_UPDATEAPPOINTMENT";

        //查询常用语
        String API_CODE_QUERYSERVICECOMMONWORDSLIST = "API_CODE_QUERYSERVICECOMMONWORDSLIST";
    }

    /**
     * Mixes two kinds of value. The first two entries are paths that start with a slash, and the
     * last two are complete origins, one marked as production and one as test, neither with a
     * trailing slash. Joining an origin with a path therefore gives a single separator, for
     * example FUTURESPACE_PERMISSION followed by USER_CENTER_AUTH ends in /fs/home/auth.
     */
    public interface USER_CENTER_API
    {
        //登陆
        String USER_CENTER_AUTH = "/fs/home/auth";
        //退出登录
        String USER_CENTER_LOGOUT = "/auth/api/user/appgateway/logout";


        //正式环境
        String FUTURESPACE_PERMISSION = "https://fsservice.example";
       // 测试环境
        String FUTURESPACE_PERMISSION_TEST = "http://10.152.160.27:60271";
    }
    /**
     * Shares the /auth/api/user/appgateway/ prefix with USER_CENTER_LOGOUT and CHECK_TOKEN_API, so
     * relocating that prefix means editing all three literals. IN_APP_CODE_API uses the different
     * appungateway segment and would not follow such an edit.
     */
    public interface REFRESHTOKEN_API
    {
        //刷新Token
        String REFRESH_TOKEN_API = "/auth/api/user/appgateway/refreshToken";
    }

    public interface CHECKOUT_TOKEN
    {
        //验证Token
        String CHECK_TOKEN_API = "/auth/api/user/appgateway/isTokenValid";
    }


    /**
     * The value is a bare lower-case word, with neither a slash nor an API_CODE prefix.
     */
    public interface UPDATE_API
    {
        //公共更新接口
        String UPDATE_API = "update";
    }

    public interface APPSTORE_API {
        //首页轮播
        String API_CODE_GETAPPSTORESLIDE = "API_CODE_GETAPPSTORESLIDE";

        //微信分享签名
        String API_OPERATION_WEIXIN_GETSHA1SIGN = "API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON";

        String API_OPERATION_WEIXIN_GETJSAPITICKET = "API_OPERATION_WEIXIN_GETJSAPITICKET";

        //指定时间轮播时间
        String API_CODE_GET_APPSTORESLIDE_BY_NOW = "API_CODE_GET_APPSTORESLIDE_BY_NOW";
    }
    /**
     * Values mix upper-case codes, plain words such as application, and a code with a ?path=
     * query. The entries are not interchangeable in form: the calendar entry follows the same
     * code-plus-path pattern as the forward entries in API_CHAT.
     */
    public interface SEARCH_API
    {

        //联想搜索
        String API_CODE_17338839556782690000 = "API_CODE_17338839556782690000";
        //应用搜索
        String SEARCH_APPLICATION = "application";

        //内部通讯录搜索
        String SEARCH_ADDRESS_BOOK = "API_CODE_IM_CONTACT_SEARCH";

        //资讯搜索
        String SEARCH_ARTICLE = "API_CODE_SEARCH_16012099784374136";

        //协同搜索
        String SEARCH_WORK = "API_CODE_16014752344242315000";

        //日程搜索
        String SEARCH_SCHEDULE = "API_CODE_16024865721711978000";

        //日历日程搜索
        String API_CODE_GT_CALENDAR_API = "API_CODE_GT_CALENDAR_API?path=v1_search_schedule";

    }

    public interface WORK_BENCH_LIST_API
    {
        //待办数量列表
        String WORK_BENCH_DOCUMENT_COUNT = "API_CODE_16014751411458812000";
        //待办列表
        String WORK_BENCH_LIST = "API_CODE_FINDPERSONALWORKS";

        //待办批量鉴权
        String API_CODE_GOVDOC_BATCH_AUTH_CHECK = "API_CODE_GOVDOC_BATCH_AUTH_CHECK";
    }

    public interface WORK_BENCH_SCHEDULE_API
    {
        //日程数量列表
        String GET_BENCH_SCHEDULE_LIST = "API_CODE_16013463008975790000";

        //添加日程
        String ADD_BENCH_SCHEDULE = "API_CODE_16023237803352048000";

        //删除日程
        String REMOVE_BENCH_SCHEDULE = "API_CODE_1602323928633420800";

        // 获取协同日程
        String API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY = "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY";

        // 保存协同日程
        String API_CODE_GT_ISC_CONV_SAVECONVFORDAILY = "API_CODE_GT_ISC_CONV_SAVECONVFORDAILY";

        /**
         * This entry and the three direct URLs below it are complete http addresses with a host
         * and port, unlike the codes around them. Being absolute, they yield a malformed address
         * if appended to any base. Each is paired with a code whose name ends the same way:
         * DEL_CONVFOR_DAILY pairs with API_CODE_GT_ISC_CONV_DELCONVFORDAILY, and the
         * get-talk-type, get-user-scope and save entries pair likewise.
         */
        String DEL_CONVFOR_DAILY = "http://10.152.160.27:64201/userRole/delConvForDaily";

        String GET_TALK_TYPE_FORDAILY = "http://10.152.160.27:64201/userRole/getTalkTypeForDaily";

        String API_CODE_GT_ISC_CONV_DELCONVFORDAILY = "API_CODE_GT_ISC_CONV_DELCONVFORDAILY";

        /**
         * All four direct URLs in this group repeat the same host and port literal, so moving that
         * service means editing each of them separately.
         */
        String GET_USERSCOPE_FORDAILY = "http://10.152.160.27:64201/userRole/getUserScopeForDaily";

        String SAVE_CONVFORDAILY = "http://10.152.160.27:64201/userRole/saveConvForDaily";

        String API_CODE_GT_ISC_CONV_GETUSERSCOPEFORDAILY = "API_CODE_GT_ISC_CONV_GETUSERSCOPEFORDAILY";

        // 领导日程同步删除
        String API_CODE_LEADERAGENDA_SYNC_DEL = "API_CODE_LEADERAGENDA_SYNC_DEL";
        String GET_LEADER_BENCH_SCHEDULE_LIST = "API_CODE_16025974554093961000";
        //获取领导日程分页列表 day  pageNo  pageSize
        String GET_LEADER_LIST = "API_CODE_1602597523686655200";

        String SEEYON_SERVICE_SCHEDULE_FINDLEADSCHEDULESTOMENU = "SEEYON_SERVICE_SCHEDULE_FINDLEADSCHEDULESTOMENU";

        // 领导日程同步保存
        String API_CODE_LEADERAGENDA_SYNC_SAVE = "API_CODE_LEADERAGENDA_SYNC_SAVE";

        //new or edit lead
        String API_CODE_NEW_OR_EDIT_LEAD_VIEW = "API_CODE_NEW_OR_EDIT_LEAD_VIEW";

        //delete lead
        String API_CODE_DELETE_LEAD_VIEW = "API_CODE_DELETE_LEAD_VIEW";

        //查询是日程 日程关联信息
        String API_CODE_CALEVENT_RELATION = "API_CODE_CALEVENT_RELATION";

        //日程同步鉴权检查
        String API_CODE_CALEVENT_SYNC_AUTH_CHECK = "API_CODE_CALEVENT_SYNC_AUTH_CHECK";

        // 任务协同
        String API_OPERATION_AC_SCHE_UPLIST = "API_OPERATION_AC_SCHE_UPLIST";

        String API_CODE_GET_HTTP = "API_CODE_GET_HTTP";

        //获取公共数据
        String GET_BENCH_MEETING_ENUMS = "API_CODE_MEETING_ENUMS";

        //获取我的会议室
        String GET_BENCH_MEETING_LIST = "API_CODE_MEETING_PC_LIST";

        //获取会议详情
        String GET_BENCH_MEETING_INFO = "API_CODE_16056318040571843000";
    }

    public interface FEEDBACK_API
    {
        String SUBMIT_FEEDBACK1 = "API_CODE_Opinion_Feedback_16023091443642802000";
        String SUBMIT_FEEDBACK2 = "API_CODE_FUNCTION_SUGGEST_1602309871863250200";
    }

    public interface LOGONLOAD_API
    {
        String LOG_ONLOAD = "API_CODE_16023037770652640000";
    }

    /**
     * Some field names do not match their values. API_CODE_USERMESSAGESET_READ holds a PUSHMESSAGE
     * code, and API_CODE_USER_RECOGNIZE holds a popup-and-slide code, so trace a request by its
     * value rather than its name.
     */
    public  interface NEWSCENTER_API{
        //消息阅读
        String API_CODE_USERMESSAGESET_READ = "API_CODE_PUSHMESSAGE_READ";

        //消息公告
        String API_CODE_USER_RECOGNIZE= "API_CODE_WEB_GET_POUP_AND_SLIDE_ICON";

        String NEWS_SPECIALLY_LIST = "API_CODE_PUSHMESSAGE_LIST";

        //清除消息
        String API_CODE_PUSHMESSAGE_CLEAN = "API_CODE_PUSHMESSAGE_CLEAN";

        //推送消息数量
        String API_CODE_USERMESSAGESET_COUNT = "API_CODE_USERMESSAGESET_COUNT";

        //新闻列表
        String NEWSCENTER_LIST = "API_CODE_USERMESSAGESET_LIST";

        //全部已读
        String All_Have_Been_Read = "API_CODE_CLEAN_UNREAD_MESSAGE";

        //推送
        String API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS = "API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS";

        //获取推送未读消息数量
        String API_CODE_PUSHMESSAGE_MSGCOUNT = "API_CODE_PUSHMESSAGE_MSGCOUNT";
    }

    public interface COMMUNICATION_API
    {
        //主要通讯人
        String COMMUNICATION_SIGN_MAIN = "API_CODE_16050792064434438000";


        //信号点通讯人
        String COMMUNICATION_SIGNNAL_LIST = "API_CODE_16050794396878789000";

        //信号点通讯人列表搜索
        String COMMUNICATION_SIGN_LIST = "API_CODE_16051546733094238000";
    }


    /**
     * API_LOGIN and API_PASSORD hold the same literal, which ends in a slash, so only the TAB
     * values tell the two apart. Appending each TAB value to its path gives gt/login/login and
     * gt/login/passworod.
     */
    public interface LOGIN_API
    {
        String API_LOGIN = "gt/login/";
        String TAB_LOGIN = "login";
        String API_PASSORD = "gt/login/";
        String TAB_PASSORD = "passworod";
    }

    public interface PASSCARD_API
    {
        //工号通二维码
       String PASSCARD_QRCODE_CONTENT = "API_CODE_JD_MC_QRCODE";
    }

    /**
     * Pairs a slash-led path with an upper-case BY_NOW code, the same shape APP_SKIN uses. SKI_API
     * instead holds a theme code with no path form.
     */
    public interface AD_API
    {
        String API_CODE_GET_AD = "/api/v1/getAd";
        String API_CODE_GET_ADVERTIE_BY_NOW = "API_CODE_GET_ADVERTIE_BY_NOW";
    }

    public interface NOTICE_API
    {
        String API_CODE_GET_POPUP = "API_CODE_GET_POPUP_NOW";
        String API_CODE_GET_MOBILE_POPOU_BY_NOW = "API_CODE_GET_MOBILE_POPOU_BY_NOW";
    }

    public interface SKI_API
    {
        String SKI_API_URL = "API_CODE_GET_MOBILE_THEME";
    }

    public interface APP_SKIN
    {
        String API_APP_SKIN = "/api/v1/getMobileTheme";
        String API_CODE_GET_THEME_BY_NOW = "API_CODE_GET_THEME_BY_NOW";
    }

    public interface InAppCodeApi
    {
        String IN_APP_CODE_API = "/auth/api/user/appungateway/getCode";
    }

    public interface EmergencyRepairApi {
        String EMERGENCY_REPAIRAPI = "/api/v1/device/update";
    }


    public interface API_TINKER {
        String API_APP_TINKER = "/api/v1/app/find_app_client_by_version";

    }

    public interface Business_Card_API {
        //OCR识别
        String Card_API = "API_OPERATION_FILE_CARD_ORC_V1";


        // 名片添加
        String API_OPERATION_CARDAPP_CARD_ADD = "API_OPERATION_CARDAPP_CARD_ADD";

        // 名片删除
        String API_OPERATION_CARDAPP_CARD_DELETE = "API_OPERATION_CARDAPP_CARD_DELETE";

        // 名片传递端 - 获取名片信息
        String API_OPERATION_CARDAPP_CARD_GETCARDONE = "API_OPERATION_CARDAPP_CARD_GETCARDONE";

        // 名片编辑
        String API_OPERATION_CARDAPP_CARD_UPDATE = "API_OPERATION_CARDAPP_CARD_UPDATE";

        // 名片分页查询
        String API_OPERATION_CARDAPP_CARD_PAGEBYUSER = "API_OPERATION_CARDAPP_CARD_PAGEBYUSER";

        // 名片是否为本人
        String API_OPERATION_CARDAPP_MY_CARD = "API_OPERATION_CARDAPP_MY_CARD";

        // 文件上传
        String API_OPERATION_FILE_UPLOAD_IMAGEFILE = "API_OPERATION_FILE_UPLOAD_IMAGEFILE";

        //根据 版本id和用户id获取手动审核的分页
        String API_OPERATION_CARDAPP_AC_GETSEDA = "API_OPERATION_CARDAPP_AC_GETSEDA";
        //用户领导层级关系查询接口
        String API_CODE_HR_SS_LEADSKTOP = "API_CODE_HR_SS_LEADSKTOP";
    }


    public interface ADDRESS_BOOK {
        //人员详情
        String EMPLOYESS_DETAIL_API = "API_CODE_16008493189527101000";

        //通讯录
        String ADDRESSBOOK_LIST = "API_CODE_16008486376574150000";

        //合并
        String ADDRESSBOOK_LIST_TOGETHER = "API_CODE_IM_CONTACTS_LIST";

        //面包屑
        String ADDRESSCRUMB_LIST = "API_CODE_16008489723917420000";

        //面包屑下的人员
        String ADDRESSCRUMB_PERSION_LIST = "API_CODE_16008491288555420000";

        //添加常用联系人
        String COLLECTION_ADD_API = "API_CODE_16008498277784103000";

        //移除常用联系人
        String COLLECTION_REMOVE_API = "API_CODE_16008500302874761000";

        //常用联系人分页列表
        String COLLECTION_LIST_PAGE_API = "API_CODE_16008501449626930000";

        //常用联系人列表
        String COLLECTION_LIST_API = "API_CODE_1600849929651820800";

        //人员详情
        String EMPLOYESS_DETAIL_NEWS_API = "API_CODE_IM_USER_INFO";

        //经过合并单位部门人员后面包屑下的人员
        String API_CODE_IM_GT_IDS_BY_DEPT_ID = "API_CODE_IM_GT_IDS_BY_DEPT_ID";

        //包屑下下人员的关注接口
        String API_CODE_IM_SUBSCRIPTIONS_USERS = "API_CODE_IM_SUBSCRIPTIONS_USERS";

        //根据名字文字生成图片
        String ADDRESSCRUMB_MYCARD_TEXT2IMG = "API_OPERATION_FILE_FONTIMAGE_NAMEIMAGE";
    }

    public interface CARD_API {
        String GET_MOBILE_MENU = "API_CARD_GET_MOBILE_MENU";
        /**
         * The only relative path in this group, written without a leading slash, among upper-case
         * codes. Joining it to a base needs a base that ends in a slash.
         */
        String GET_CARD_GROUP = "v1/get_card_group";

        String API_CODE_MENU_LIST = "API_CODE_MENU_LIST";

        String GET_CARD_ITEM_DATA = "API_CARD_GET_CARD_DATA";

        //获取栏目图片地址
        String GET_COLUMN_IMAGE = "API_CODE_16050587318408884000";

        // 新接口, 获取 新 职能 卡片
        String GET_NEW_MOBLE_MENU = "API_CODE_MOBILE_LAYOUT";

        // 获取卡片所属职能卡片类别
        String GET_CATEGORY = "API_CARD_GET_CATEGORY";
    }

    /**
     * Most entries are upper-case API_CODE values. LISTVIDEO and VIDEODETAILS hold lower-case
     * words instead, so they follow a different form than the rest of the group.
     */
    public interface VIDEO_API {
        //获取更多视频 接口
        String API_CODE_EMP_FORE_INFOLIST4OPENAPI = "API_CODE_EMP_FORE_INFOLIST4OPENAPI";
        // 获取视频详情
        String API_CODE_EMP_FORE_SERVICE_VIDEODETAILS = "API_CODE_EMP_FORE_SERVICE_VIDEODETAILS";
        // 获取选集列表
        String API_CODE_EMP_FORE_SERVICE_INFOOPTION = "API_CODE_EMP_FORE_SERVICE_INFOOPTION";

        //根据选集id，获取播放地址
        String API_CODE_EMP_PUBLISH_SERVICE_GETPLAYINFO = "API_CODE_EMP_PUBLISH_SERVICE_GETPLAYINFO";

        //获取用户信息
        String API_CODE_IM_USERS_INFO = "API_CODE_IM_USERS_INFO";
        //获取用户部门信息
        String API_CODE_IM_USERS_UC_INFO = "API_CODE_IM_USERS_UC_INFO";
        //视频会议推送
        String API_CODE_IM_VIDEO_MEETING_PUSH = "API_CODE_IM_VIDEO_MEETING_PUSH";
        //首页热点视频 列表
        String LISTVIDEO = "listvideo";
        //根据视频ID,获取视频详情
        String VIDEODETAILS = "videodetails";

    }
}
