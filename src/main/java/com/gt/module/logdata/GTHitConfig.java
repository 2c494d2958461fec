/*
 * Holds the fixed strings and numbers that describe hit events: shared top-level values such as
 * version, access origin and log type, operation names grouped by feature under OpType_Hit, source
 * names under Source_Hit, and separate groups for cards, commands and the AI assistant. Every
 * member is an interface field and so implicitly public, static and final, and every nested
 * interface is implicitly static, so callers read values by qualified name, as in
 * GTHitConfig.Source_Hit.Source_APP, with no instance. There is no logic or state; the literal
 * values are the whole contract, so changing one changes it for every reader at once.
 */
package com.gt.module.logdata;

/**
 * An interface used only as a holder of constants; a class that implements it pulls every name
 * into its own scope, while qualified names or static imports reach the values without that.
 */
public interface GTHitConfig {

    /**
     * These are compile-time constants, so the Java compiler copies each value into every class
     * that uses it; after a change, each dependent class must be rebuilt or it keeps the old
     * value.
     */
    String Version = "1.0.1";
    String AccessFrom = "APP";
    String LogType = "data";
    String Android = "Android";
    /**
     * FromType and FromTypeZhy differ (1 versus 5), so code comparing against one must not be
     * handed the other; FromSource is 0, the default of an int field, so an unset int field
     * already equals it.
     */
    int FromType = 1;
    int FromTypeZhy = 5;
    int FromSource = 0;

    interface OpType_Hit {

        /**
         * OpType_Module_Click and OpType_Report_Click share the value "click", so the string alone
         * cannot show which constant produced it; some other value must tell the two apart.
         */
        String OpType_Module_Click = "click";

        String OpType_Report_Click = "click";

        String OpType_Chat_Detail_Click = "chat_detail";

        /**
         * This OpType_Message_Click is "Enter", while OpType_Hit_Message.OpType_Message_Click is
         * "click"; inside OpType_Hit_Message the simple name resolves to the inner field, so
         * outside code should qualify it to get the intended one.
         */
        String OpType_Message_Click = "Enter";

        String OpType_PopWindow_Click = "popWindowClick";
        String OpType_PopWindow_Close = "popWindowClose";


        String EVENT_PARAM_STR = "eventParamStr";


        interface  OpType_Hit_EVENT_PARAM_STR {

             String POPUPCODE = "popupCode";

             String POPUPTYPE = "popupType";
        }

        /**
         * Each value here equals its own field name character for character, from popupPluginApp
         * to sharePicTimeLine; renaming a field leaves its value unchanged, so that equality only
         * holds if both are edited together.
         */
        interface OpType_Hit_GTCommonApi {

            String popupPluginApp = "popupPluginApp";

            String scanQRCode = "scanQRCode";
            String openScanner = "openScanner";

            String saveImage = "saveImage";
            String chooseImage = "chooseImage";

            String uploadCommonFiles = "uploadCommonFiles";

            String shareToWeChat = "shareToWeChat";
            String shareToIm = "shareToIm";

            String shareCustomMessageToIm = "shareCustomMessageToIm";

            String gtWapp = "gtWapp";

            String openArchiveFile = "openArchiveFile";
            String chooseGtCloudFile = "chooseGtCloudFile";

            String getSelector = "getSelector";

            String startPluginApp = "startPluginApp";

            String gtUploadCommonImg = "gtUploadCommonImg";
            String gtUploadCommonFile = "gtUploadCommonFile";

            String getAppCode = "getAppCode";
            String bocPartyPay = "bocPartyPay";

            String openVideoPlugin = "openVideoPlugin";
            String openUrlPage = "openUrlPage";

            String startUrlApp = "startUrlApp";
            String openSystemBrowser = "openSystemBrowser";

            String makeIMGroupSelectPlug = "makeIMGroupSelectPlug";

            String openNativeVideoPlugin = "openNativeVideoPlugin";

            String sharePicTimeLine = "sharePicTimeLine";

        }

        /**
         * Play, stop, like, unlike, pause and resume each have their own value; only the category
         * click reuses the generic "click".
         */
        interface OpType_Hit_Video {
            String OpType_Hit_Video_Click_Category = "click";
            String OpType_Hit_Video_Play = "playVideo";
            String OpType_Hit_Video_STOP = "stopVideo";
            String OpType_Hit_Video_Click_Like = "likeVideo";

            String OpType_Hit_Video_Click_unLike = "unlikeVideo";
            String OpType_Hit_Video_Click_Pause = "pauseVideo";
            String OpType_Hit_Video_Click_Go = "resumeVideo";
        }

        /**
         * This group reuses five strings from OpType_Hit_Video (click, playVideo, pauseVideo,
         * stopVideo, likeVideo) and adds only slideVideo, so a value by itself does not reveal
         * which group it came from.
         */
        interface OpType_Hit_Hot_Video {

            String OpType_Hit_Hot_Video_Click = "click";
            String OpType_Hit_Hot_Video_PlayVideo = "playVideo";
            String OpType_Hit_Hot_Video_PauseVideo = "pauseVideo";
            String OpType_Hit_Hot_Video_StopVideo = "stopVideo";
            String OpType_Hit_Hot_Video_SlideVideo = "slideVideo";
            String OpType_Hit_Hot_Video_LikeVideo = "likeVideo";

        }

        interface OpType_Hit_Dynamic {
            String OpType_Dynamic_TthClick_Click = "tthClick";
            String OpType_Dynamic_SubColumn_Click = "subColumnClick";
            String OpType_Dynamic_Column_Click = "columnClick";
            /**
             * OpType_Dynamic_More_Click holds the same value as OpType_Dynamic_Column_Click,
             * "columnClick", so the two actions yield identical strings.
             */
            String OpType_Dynamic_More_Click = "columnClick";
            String OpType_Dynamic_List_Column_Click = "listColumnClick";
        }

        interface OpType_Hit_App {
            String OpType_APP_Banner_Click = "carouselClick";
            String OpType_APP_Clode_Click = "close";
            String OpType_APP_OpenApp_Click = "click";
            /**
             * Adding and removing a common app use "like" and "unlike", the same strings as
             * OpType_Addr_Like and OpType_Addr_UnLike below.
             */
            String OpType_APP_AddCommonApp_Click = "like";
            String OpType_APP_ReomveCommonApp_Click = "unlike";
            String PLUGINSCLICK = "pluginsClick";

        }

        interface OpType_Hit_Business {
            String OpType_APP_Collaboration_Click = "collaborationClick";
            String OpType_APP_Docment_Click = "docmentClick";
        }

        /**
         * mail, sendMessage and addFav appear in no other group of this interface, while call also
         * appears as OpType_Command.OpTYpe_call.
         */
        interface OpType_Hit_Addr {

            String OpType_Addr_Mail = "mail";

            String OpType_Addr_Call = "call";

            String OpType_Addr_SendMessage = "sendMessage";

            String OpType_Addr_Like = "like";

            String OpType_Addr_UnLike = "unlike";

            String OpType_Addr_AddFav = "addFav";
        }

        interface OpType_Hit_Message {

            String OpType_Message_Click = "click";

            String OpType_Message_MessageDetailClick = "messageDetailClick";
        }

        interface OpType_Hit_Client {
            /**
             * Client values start with a capital letter; OpType_Client_Enter is "Enter", the same
             * string as OpType_Hit.OpType_Message_Click, and Java string equality is
             * case-sensitive, so "enter" would equal neither.
             */
            String OpType_Client_Upgrade = "Upgrade";

            String OpType_Client_Crash = "Crash";
            String OpType_Client_Enter = "Enter";
            String OpType_Client_SwapOut = "SwapOut";
        }

        interface OpType_Hit_EXCEPTION {

            String OpType_Exception_CardFragment_Restore = "CardFragmentRestore";

            String OpType_Exception_CardFragment_recycle = "CardFragmentRecycle";

            String OpType_Exception_CardFragment_Request_Category = "CardFragmentRequestCategory";

        }

        interface OpType_Hit_Search {

            String OpType_Search_ChooseLocalLatest = "chooseLocalLatest";
            String OpType_Search_AddressLocalLatest = "addressListChooseLocalLatest";
            String OpType_Search_ChooseResult = "chooseResult";
            /**
             * Reached as GTHitConfig.OpType_Hit.OpType_Hit_Search.OPTYPE_SEARCH_PARAMETER_RECORDS;
             * its upper-case name does not change how it is referenced.
             */
            String OPTYPE_SEARCH_PARAMETER_RECORDS = "searchParameterRecords";

        }

        interface OpType_Hit_SmartScreen {

            String OpType_Hit_SmartScreen_Create = "createMeeting";
            String OpType_Hit_SmartScreen_Call = "receiveCall";
            String OpType_Hit_SmartScreen_Close = "closeApp";
        }

        interface OpType_Hit_Audio {
            String OpType_Hit_Audio_Open = "openAudio";
            String OpType_Hit_Audio_Close = "closeAudio";
            /**
             * OpType_Hit_Audio_Switch holds "autoPlay", so the value does not follow the field
             * name; refer to the constant rather than writing the literal from the name.
             */
            String OpType_Hit_Audio_Switch = "autoPlay";
            String OpType_Hit_Audio_PlayAudio = "playAudio";
            String OpType_Hit_Audio_StopAudio = "stopAudio";
            String OpType_Hit_Audio_PauseAudio = "pauseAudio";
            String OpType_Hit_Audio_ContinueAudio = "continueAudio";
        }

        /**
         * Card page, list page and single-list page each have a start and stop pair, and every
         * value in this group is distinct.
         */
        interface OpType_Hit_IM {
            String OpType_Hit_XT_Cardpage_Start = "xiaotongCardPageStartShow";
            String OpType_Hit_XT_Cardpage_Stop = "xiaotongCardPageStopShow";
            String OpType_Hit_XT_Cardpage_DetailClick = "xiaotongCardOfficialAccountDetailClick";
            String OpType_Hit_XT_Cardpage_AccountClick = "xiaotongCardOfficialAccountClick";
            String OpType_Hit_XT_Cardpage_Switch = "toXiaotongListClick";

            String OpType_Hit_XT_ListPage_Start = "xiaotongListPageStartShow";
            String OpType_Hit_XT_ListPage_Stop = "xiaotongListPageStopShow";
            String OpType_Hit_XT_ListPage_AccountClick = "xiaotongListOfficialAccountClick";
            String OpType_Hit_XT_SingleListPage_Start = "xiaotongSingleListPageStartShow";
            String OpType_Hit_XT_SingleListPage_Stop = "xiaotongSingleListPageStopShow";
            String OpType_Hit_XT_Conversation_detailClick = "xiaotongSingleListOfficialAccountDetailClick";
            String OpType_Hit_ShareInfoClick = "shareInfoClick";

        }

        interface  OpType_Hit_SecondCompany{
            String OpType_Hit_SecondCompany_switch = "companySwitch";
        }

        /**
         * The only OpType_Hit group that carries SYSTEMNAME and SYSTEMCODE alongside its operation
         * values.
         */
        interface OpType_Hit_CloudVideo{
            /**
             * A non-ASCII literal: the source file must be compiled with the encoding it was saved
             * in, or the string value changes; the same holds for OpType_AI.SYSTEM_NAME and the
             * comments in OpType_CARD.
             */
            String SYSTEMNAME = "云视频";
            String SYSTEMCODE = "gtmobile_gtbizclound";

            String BIZCLOUNMINIMIZATION = "bizclounminimization";
            String BIZCLOUNDADDAPPOINT = "bizcloundaddappoint";
            String SHAREBIZCLOUNDIM = "sharebizcloundim";
            String BIZCLOUNFINISH = "bizclounfinish";
            String BIZCLOUNDAPPOINTMENT = "bizcloundappointment";
            String BIZCLOUNDMEETINGNUMBER = "bizcloundmeetingnumber";
            String BIZCLOUNDDETAILS = "bizclounddetails";
            String EDITBIZCLOUNDAPPOINTMENT = "editbizcloundappointment";
            String SHAREBIZCLOUNDWX = "sharebizcloundwx";
            String COPYBIZCLOUNDLINK = "copybizcloundlink";
            String BIZCLOUNDIMMEDIATE = "bizcloundimmediate";
            String BIZCLOUNDELETE = "bizcloundelete";
            String BIZCLOUNDGROUPMEETING = "bizcloundgroupmeeting";
            String BIZCLOUNDCALLING = "bizcloundcalling";
            String BIZCLOUNDPARTICIPANTVIEW = "bizcloundparticipantview";
            String BIZCLOUNDHOME = "bizcloundhome";
            String BIZCLOUNDSINGLMEETING = "bizcloundsinglmeeting";
            String BIZCLOUNDCALLINGTURNDOWN = "bizcloundcallingturndown";
            String BIZCLOUNMIDDLEMEETINGINVITE = "bizclounmiddlemeetinginvite";
            String BIZCLOUNMIDDLEMEETINGTOPPOPUP = "bizclounmiddlemeetingtoppopup";
            String BIZCLOUNMIDDLEMEETINGTOPPOPUPIM = "bizclounmiddlemeetingtoppopupim";
            String BIZCLOUNDHISTORY = "bizcloundhistory";

        }

        /**
         * Spelled Optype with a lower-case t, and type names are case-sensitive, so references
         * must use exactly Optype_Hit_Schedule.
         */
        interface Optype_Hit_Schedule{

            String MenuClick = "menuClick";
            String LOADWEBURL = "loadWebUrl";
            String EnterFromWorkbench = "enterFromWorkbench";
        }
    }

    /**
     * Several source values differ from their field names: Source_Report is "PopWindows",
     * Source_Chat is "IM", Source_Card is "BusinessCard" and Source_Dynamic is "EMP".
     */
    interface Source_Hit {
        String Source_Module = "Module";
        String Source_Search = "Search";
        String GTPlugins = "GTPlugins";
        String Source_Report = "PopWindows";
        /**
         * Same string as the top-level AccessFrom, "APP".
         */
        String Source_APP = "APP";
        String Source_Message = "Message";
        String Source_Chat = "IM";
        String Source_Client = "Client";
        String Source_Card = "BusinessCard";
        String Source_Audio = "Audio";
        String Source_Addr = "Addr";
        String Source_Dynamic = "EMP";
        String Source_Hot_Media = "HotMedia";
        String Source_Smart_Screen_Admin = "SmartScreenAdmin";
        String Source_Meeting = "Meeting";
        String MXPlugins = "MXPlugins";
        String  Source_second_company_switch = "SecondCompanySwitch";
        String SOURCE_WORKBENCH = "workbench";
        String SYSTEM_CODE = "intelligent_ai_assistant";
        String Source_Schedule = "Schedule";


        String Source_RECYCLE = "recycleDynamicFragment";

        String Source_RestoreState = "restoreStateDynamicFragment";
        String GTBIZCLOUND = "GTBizClound";
    }

    /**
     * Declared at the top level beside OpType_Hit, not inside it, so it is reached as
     * GTHitConfig.OpType_CARD; most values here are capitalised with underscores, while the two
     * entry values use lower camel case.
     */
    interface OpType_CARD {
        //人脉名片包
        String AddressBook_CardHolder = "AddressBook_CardHolder";
        //我的名片
        String MineBusinessCard = "MineBusinessCard";
        //微信分享
        String MineBusinessCard_WeChatShare = "MineBusinessCard_WeChatShare";
        //保存到相册
        String MineBusinessCard_SaveAlbum = "MineBusinessCard_SaveAlbum";
        //编辑
        String MineBusinessCard_Editor = "MineBusinessCard_Editor";
        //从通讯录进入
        String EnterFromAddressBook = "enterFromAddressBook";
        //从个人中心进入
        String EnterFromPersonalCenter = "enterFromPersonalCenter";
        //添加
        String AddCard_TakePictures = "AddCard_TakePictures";
        //相册
        String AddCard_Album = "AddCard_Album";
        //一键添加
        String AddCard_Entry = "AddCard_Entry";
        //名片详情页
        String BusinessCardDetails = "BusinessCardDetails";
    }

    /**
     * All values in this group are distinct, and every field name starts with OpTYpe with a
     * capital Y, so references must match that spelling exactly.
     */
    interface OpType_Command {

        String OpTYpe_close_message = "closeMessage";
        /**
         * Calendar values pair up: left, right and today each have a plain and a popup form, and
         * calendarDate alone has no popup form.
         */
        String OpTYpe_right_calendar_date = "rightCalendarDate";
        String OpTYpe_today_calendar_date = "todayRightCalendarDate";
        String OpTYpe_left_calendar_date = "leftCalendarDate";
        String OpTYpe_calendar_date = "calendarDate";

        String OpTYpe_popup_left_calendar_date = "popupLeftCalendarDate";

        String OpTYpe_start_meeting = "startMeeting";
        String OpTYpe_sign_out_command = "signOutCommand";
        String OpTYpe_modify_gesture_code = "modifyGestureCode";
        String OpTYpe_delete_meeting = "deleteMeeting";
        String OpTYpe_cancel_urgent_meeting = "cancelUrgentMeeting";
        String OpTYpe_cancel_topping_meeting = "cancelToppingMeeting";
        String OpTYpe_cancel_bottom_meeting = "cancelBottomMeeting";
        String OpTYpe_cancel_meeting = "cancelMeeting";
        String OpTYpe_close_meeting = "closeMeeting";
        String OpTYpe_close_delails_meeting = "closeDelailsMeeting";
        String OpTYpe_bottom_meeting = "bottomMeeting";
        String OpTYpe_topping_meeting = "toppingMeeting";
        String OpTYpe_urgent_meeting = "urgentMeeting";
        String OpTYpe_delails_meeting = "delailsMeeting";

        String OpTYpe_have_arrived_meeting = "haveArrivedMeeting";
        String OpTYpe_cancel_have_arrived_meeting = "cancelHaveArrivedMeeting";

        String OpTYpe_more_meeting = "moreMeeting";
        String OpTYpe_close_gesture_code = "closeGestureCode";
        String OpTYpe_open_gesture_code = "openGestureCode";
        String OpTYpe_open_voice_playback = "openVoicePlayback";
        String OpTYpe_close_voice_playback = "closeVoicePlayback";
        String OpTYpe_close_voice = "closeVoice";
        String OpTYpe_start_voice = "startVoice";
        String OpTYpe_empty_message = "emptyMessage";
        String OpTYpe_set_up = "setUp";
        String OpTYpe_service = "service";
        String OpTYpe_call_received = "callReceived";
        String OpTYpe_call = "call";
        String OpTYpe_All_history_meeting = "allHistoryMeeting";

        String OpTYpe_close_banner_message = "closeBannerMessage";
        String OpTYpe_Not_meeting = "notMeeting";

        String OpTYpe_popup_rigth_calendar_date = "popupRigthCalendarDate";
        String OpTYpe_popup_today_calendar_date = "popupTodayCalendarDate";
        String OpTYpe_cloud_conference = "cloudConference";

        String OpTYpe_message = "message";
    }

    /**
     * Another top-level group beside OpType_Hit; its operation values are entirely lower case with
     * no separators, for example aiassistantspolish.
     */
    interface OpType_AI{

        String SYSTEM_NAME = "智能AI助手";

        String IMAIENTRANCE = "imaientrance";
        String AIASSISTANTSPOLISH = "aiassistantspolish";
        String AIASSISTANTSSENDMESSAGES = "aiassistantssendmessages";
        String AIASSISTANTSREGENERATE = "aiassistantsregenerate";
        String AIASSISTANTSEXPANDANARTICLE = "aiassistantsexpandanarticle";
        String AIASSISTANTSSHARE = "aiassistantsshare";

    }
}
