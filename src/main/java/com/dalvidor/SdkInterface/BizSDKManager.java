package com.dalvidor.SdkInterface;

import android.app.Activity;
import android.content.Context;

import com.dalvidor.avlibrary.BizAVManage;

/**
 * This interface provided by SDK, when you want to
 * control the params, use this.
 * */

public interface BizSDKManager {
    void setSDKListener(BizSDKListener listener);

    /**
     * init the sdk, this method should be called before use it
     */
    int init(Context context,final String domainHttp,final String domain,final String tenatId,final String license, final String clientId, final String clientSecret, final String extraParam);

    /**
     * Returns an int status, as init does. The login calls below return nothing.
     */
    int sdkAuth(String appKey, String secret);

    int createLog(String fileName, String logLevel, String content);

    void uninit();

    /**
     * Returns void, so the call itself carries no success or failure. The same holds for every
     * login variant here.
     */
    void loginByPassword(final String userName, final String password, final String serverHost, final String email, final String preferredLang);

    void loginBySAML(final String bsaml, final String token);

    void loginByOAuth(final String oauthToken, final String userName, final String preferredLang);

    void loginThirdByOAuth(final String tid, final String token, final String email, final String userName, String uuid, String baseUrl);

    void loginByGuest(final String meetingId, final String guestName, final String callBackUrl);

    void loginByGuestWithTid(String meetingId, String guestName, String email, String url, String tid);

    void loginByToken(final String token, final String meetingId,final String guestName, final String email, final boolean fbPrefer);

    void loginByBindcode(final String bindCode, final String account, final String password, final String preferredLang);

    void logout();

    /**
     * A separate call from logout. Each must be invoked on its own where both are needed.
     */
    void logoutAV();

    void rejectCall(String fileName);

    String getUniformUserID();

    String getUniformUserName();

    String getDeviceName();

    /**
     * Paired with setCustomUIOption and keyed by the same CustomUIType.
     */
    boolean getVisibilityFrom(Defines.CustomUIType customUIType);

    void setCustomUIOption(Defines.CustomUIType customUIType, boolean bVisible);

    void setDeviceName(String deviceName);

    String getIMEI(Activity ac);

    void setLanguage(String deviceLanguage);

    String getSDKVersion();

    boolean isMeetingRoomDevice();

    void setSerialNumber(String serialNumber);

    Defines.SDKInitStage getSdkInitStage();

    void updateRetryConnection(boolean bAutoRetryCall);

    /**
     * Same parameter types as BizAVSdk.setBizIviteOption, but a different method on a different
     * interface.
     */
    void setBizInviteOption(BizAVManage.InviteOption inviteOptionZOOM, boolean bVisible);

    /**
     * The three tenant queries return their result directly as a String.
     */
    String getTenantDetailInfo(final String meetingId, final String tid, final String server);

    String getTenantLoginInfo(final String meetingId, final String tid, final String server);

    String getTenantInfo(final String lang, final String version, final String server);

    String getSSOLoginUrl(String device, String language, String token);


    /**
     * send text message to all others.
     * @param content text content
     */
    void sendTextMessage(final String content);

    /**
     * send command(transparently) to specific user, or to everyone.
     * @param commandType 'TRANS_CMD' or 'CTRL_CMD'
     * @param command command.
     * @param userID if no user specific, 'null' should be input.
     */
    void sendCommand(CommandType commandType, final String command,
                     final String userID);
}
