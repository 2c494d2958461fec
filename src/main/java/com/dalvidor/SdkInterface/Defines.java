/*
 * Holds the SDK's shared constants: configuration and version strings, enums for device, layout,
 * UI, annotation, media, init and recording states, and holder classes of string or int codes for
 * connection, login, results, device kinds, message types and group names. No logic runs here;
 * other code compares its own values against these. Enum constants carry no explicit numbers, so
 * any numeric meaning comes from ordinal(), which shifts if constants are reordered. Some fields
 * are plain static and not final, so any code can reassign them at runtime and every reader sees
 * the new value.
 */
package com.dalvidor.SdkInterface;

public final class Defines {
  public static final String APP_VERSION = "0.0.0";
  public static final String SDK_CONFIG_NAME = "biz_android_sdk";
  public static boolean LOG_OPEN = true;

  public static final String RESULT_FIELD = "result";

  public enum DeviceProperty {
    MEETING_DEVICE,
    PERSONAL_DEVICE,
    UNKNOWN_DEVICE
  }

  public enum  CustomUIType {
    MeetingPanel,
    InvitationButton,
    ShareButton,
    RecordButton,
    ChatButton,
    TOP_BAR_CLOCK,
    TOP_BAR_ARROW,
    GUEST_AB_INVITATION
  }

  public enum LayoutType {
    PRESENTER_AUTO,
    GALLERY_AUTO,
    UNKNOWN_LAYOUT
  }

  /**
   * String constants rather than an enum, so incoming status text must be matched with equals, not
   * ==. CONNECTED holds the same text as TRANS_TYPE_SERVER_STATUS_CONNECTED further down.
   */
  public static final class ConnStateType {
    public static final String CONNECTED = "serverstatus_connected";
    public static final String DISCONNECTED = "serverstatus_disconnectd";
  }

  /**
   * Plain int codes 0 to 2; nothing here limits a state variable to these three values.
   */
  public static final class LoginState {
    public static final int UNLOGIN = 0;   //未登录;
    public static final int LOGINED = 1;   //已登录;
    public static final int LOGOUT = 2;    //已注销;
  }

  /**
   * 0 is the only success code and 1 to 4 each name one failure kind. Unlike its sibling holders
   * this class is not final, so it can be subclassed.
   */
  public static class SDKResultCode {
    public static final int SDK_OK = 0;
    public static final int SDK_SERVICE_NOT_REACHABLE = 1;        //服务器不可达
    public static final int SDK_SERVICE_RESPONSE_ERROR = 2;      //服务器响应错误
    public static final int SDK_AUTH_FAILED = 3;                 //鉴权失败，用户名或密码错误，或者auth失败
    public static final int SDK_INTERNAL_ERROR = 4;              //内部错误
  }


  public static final class DeviceType {
    public static final String ECD_DEVICE = "ECD";          //云会议自带
    public static final String BCD_DEVICE = "BCD";        //各种第三方MCU设备,iPhone/Android/CallBridge/PC等, GT3账号
    public static final String SCD_DEVICE = "SCD";        //H.323/SIP terminal , CB里能调单点
    public static final String SCM_DEVICE = "SCM";        //H.323/SIP MCU, CB里不能调点
    public static final String PSTN_DEVICE = "PSTN";      //PSTN
    public static final String BR_DEVICE = "BR";          //BR&streamer
    public static final String BCM_DEVICE = "BCM";         //普通账号(GT1/GT2/GT3),IM接入
    public static final String H323_SIP_DEVICE = "H323";  //H323 sip
    public static final String MAX_DEVCIE = "Unknown";      //未知设备
  }

  public static final class LoginTypeCode {
    public static final String ACCOUNT = "ACCOUNT";
    public static final String DOMAINNAME = "DOMAINNAME";
    public static final String TENANTPREFIX = "TENANTPREFIX";
    public static final String BINDCODE = "BINDCODE";
    public static final String DIALNUMBER = "DIALNUMBER";
  }

  /**
   * No explicit codes: ordinal() yields the number written beside each constant, e.g.
   * SDKERR_NO_PERMISSION.ordinal() is 5, so inserting a constant in the middle shifts every later
   * code.
   */
  public enum AVErrorCode {
    SDKERR_SUCCESS,              //0:无错误;
    SDKERR_WRONG_USEAGE,         //1: 接口使用错误;
    SDKERR_INVALID_PARAMETER,    //2: 入参无效;
    SDKERR_UNINITIALIZE,         //3: 该模块未被初始化;
    SDKERR_UNAUTHENTICATION,          //4: 操作未通过用户验证;
    SDKERR_NO_PERMISSION,             //5: 用户无操作权限;
    SDKERR_SERVICE_FAILED,       //6: SDK内部服务调用失败;
    SDKERR_OTHER_ERROR,          //7: SDK其他错误;
  }

  /**
   * Three int message kinds, 1 to 3, plus one String key; the key cannot be compared against the
   * int kinds and is matched separately by equals.
   */
  public static final class MSGType {
    public static final int REPLY_MSG = 1;
    public static final int NOTIFY_MSG = 2;
    public static final int AV_NOTIFY_MSG = 3;
    public static final String DO_INTERNAL_TASK_MUST_IN_UI_THREAD = "confsdknotify_do_internal_task_must_in_ui_thread";
  }

  /**
   * SCHEDULE_TASK_FROM_UI_THREAD and LOGOUT_MESSAGE_ID below both hold the value 1000.
   */
  public static final class InternalMsg {
    public static final int SCHEDULE_TASK_FROM_UI_THREAD = 1000;
  }

  public enum AnnotationType {
    ANNO_TOOL_NONE_DRAWING,
    ANNO_TOOL_TYPE_PEN,//画笔
    ANNO_TOOL_TYPE_HIGHLIGHTER, //荧光笔
    ANNO_TOOL_TYPE_SPOTLIGHT,   //激光笔
    ANNO_TOOL_TYPE_ERASER,      //擦除
    ANNO_TOOL_TYPE_AUTO_ARROW2
  }

  /**
   * Declaration order only; the enum enforces no transition rules between stages.
   */
  public enum SDKInitStage {
    NotStart,
    Started,
    Pending,
    Failure,
    Ready
  }

  public enum UpgradeType {
    NONE,
    BY_ADMIN,
    BY_GIFTURL
  }

  /**
   * A separate type from the AudioStatus class nested in BizAVInMeetingUserInfo; the two are not
   * interchangeable.
   */
  public enum AudioStatus {

    /**
     * 用户当前静音状态未知
     */
    AUDIO_NONE,
    /**
     * 用户被自己静音
     */
    AUDIO_MUTED,
    /**
     * 用户没有被静音
     */
    AUDIO_UNMUTED,
    /**
     * 用户被主持人静音
     */
    AUDIO_MUTED_BY_HOST,
    /**
     * 主持人解除了用户静音
     */
    AUDIO_UNMUTED_BY_HOST,
    /**
     * 主持人静音了当前所有通话中的人
     */
    AUDIO_MUTEDALL_BY_HOST,
    /**
     * 主持人解除了通话中所有人的静音
     */
    AUDIO_UNMUTEDALL_BY_HOST,
  }
  /**
   * Likewise distinct from BizAVInMeetingUserInfo.VideoStatus, which is a class holding sending
   * state and quality.
   */
  public enum VideoStatus {
    /**
     * 视频进行中.
     */
    VIDEO_ON,
    /**
     * 视频关闭. （本地或远端）
     */
    VIDEO_OFF,
    /**
     * 主持人更改了视频状态，在数据房间中，主持人可以更改与会人的视频状态.
     */
    VIDEO_MUTE_BY_HOST,
  }


  public enum RecordStatus {
    Start,
    Stop,
    Pause,
    Connecting,
    Unknown
  }





  /**
   * TRANS's text differs from its field name, so matching by value must use "TRANSFER".
   */
  public static final class GroupType {
    public static final String AV = "AV";
    public static final String CONF = "CONF";
    public static final String IM = "IM";
    public static final String TRANS = "TRANSFER";
  }

  //IM SDK接口参数名称
  //获取用户简单信息
  public static String IM_USER_BRIEFINFO="user_breifinfo";
  //获取用户详细信息
  public static String IM_USER_DETAILINFO="userinfo_detail";
  //获取encrypt auth code
  public static String IM_USER_GETENCRYPTOAUTHCODE="user_getEncryptAuthCode";
  //设置用户列表
  public static String IM_USER_SETLIST="user_set_list";
  //获取用户列表
  public static String IM_USER_USERLIST="user_addressBookList";
  //添加好友
  public static String IM_USER_ADDFRIENDS="user_addFriends";

  //注销标志
  public static int LOGOUT_MESSAGE_ID = 1000;
  /**
   * Like the IM parameter names and status strings around it, this is a non-final static and can
   * be reassigned, unlike the final constants near the top.
   */
  public static String LOGOUT_VALUE = "BE_LOGOUT";

  //登录状态
  public static String TRANS_TYPE_LOGIN_STATUS_OK = "loginstatus_ok";
  //连接状态
  public static String TRANS_TYPE_SERVER_STATUS_CONNECTED = "serverstatus_connected";
  //登录失败
  public static String LOGIN_FAILED = "loginStatus_failed";
}
