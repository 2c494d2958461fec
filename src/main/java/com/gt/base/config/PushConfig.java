package com.gt.base.config;

/**
 * Names of the fields of a push message (and of the parameters the push opens the app with).
 */
public class PushConfig {
    /** Which push channel delivered the message. */
    public static final String Push_Mobile_Phone_Huawei = "huawei";
    public static final String Push_Mobile_Phone_other = "other";

    public static final String Push_type = "type";
    public static final String Push_url = "url";
    public static final String Push_params = "params";
    public static final String Push_appid = "appid";
    public static final String Push_Gateway = "Gateway";
    public static final String Push_open_type = "open_type";
    /** open_type value of a message that opens nothing. */
    public static final String Push_nothing = "nothing";
    public static final String Push_conversation_id = "conversation_id";
    public static final String Push_message_id = "message_id";
    public static final String PUSH_MESSAGE_mId = "mId";

    public static final String PUSH_APPURL = "appUrl";
    public static final String PUSH_APPPARAMS = "appParams";
    public static final String PUSH_PARAMS = "params";
    public static final String PUSH_APP_ID = "appId";
    public static final String PUSH_ISGATEWAY = "isGateway";
    public static final String PUSH_APPPUSHJSON = "appPushJson";
    public static final String PUSH_OPEN_TYPE = "openType";
    public static final String PUSH_OPEN_ACTION = "openAction";
    public static final String PUSH_MEETINGNUMBER = "meetingNumber";
    public static final String PUSH_CONFERENCEID = "conferenceId";
}
