/*
 * Holds string keys for push-message data: app id, params, gateway flag, open type and action,
 * push JSON, jump url, third-party params and message id.
 */
package com.gt.library_push.config;

public class PushConfig {

    public static String PUSH_APP_ID = "appId";
    public static String PUSH_PARAMS = "params";
    public static String PUSH_ISGATEWAY = "isGateway";
    public static String PUSH_OPEN_TYPE = "type";
    public static String PUSH_OPEN_ACTION = "openAction";
    public static String PUSH_APPPUSHJSON = "pushjson";


    public static String PUSH_APPURL = "url"; //跳转url

    public static String PUSH_APPPARAMS = "appParams"; //第三方参数

    public static String PUSH_MESSAGE_DETAIL_ID = "id"; //推送消息ID


}
