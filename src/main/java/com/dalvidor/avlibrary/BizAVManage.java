package com.dalvidor.avlibrary;

import android.app.Activity;
import android.content.Context;

import com.dalvidor.avlibrary.bean.BzMenuBean;
import com.dalvidor.avlibrary.bv.LayoutListener;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;
import com.dalvidor.avlibrary.controller.BizAVAudioController;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.dalvidor.avlibrary.controller.BizAVShareController;
import com.dalvidor.avlibrary.controller.BizAVVideoController;
import com.dalvidor.avlibrary.listener.BizAVInMeetingListener;
import com.dalvidor.avlibrary.listener.BizAVInitListener;
import com.dalvidor.avlibrary.listener.BizAVListener;
import com.dalvidor.avlibrary.listener.BizAVLoginListener;
import com.dalvidor.avlibrary.listener.BizAVMeetingServiceListener;
import com.dalvidor.avlibrary.listener.BizViedeoClickListener;
import com.dalvidor.avlibrary.listener.MenuOnItemClick;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.MeetingOptions;

/**
 * Meeting facade; get an instance from BizAVManageFactory with FACTORY_TYPE_BV. Set the init
 * listener before calling init, because init reports its result only through that listener.
 */
public interface BizAVManage {

    /**
     * UI elements whose visibility is read with isVisible and changed with setCustomUIOption.
     */
    enum CustomUIOption {
        MeetingPanel,
        InviteButton,
        ShareButton,
        RecordButton,
        ChatButton,
        TopbarClockVisible,
        TopbarArrowVisible,
        GuestABInvitationMenuVisible
    }
    /**
     * Choices passed to setBizIviteOption together with an enable flag.
     */
    enum InviteOption {
        OPTION_ENABLE_ALL,
        OPTION_VIA_SMS,
        OPTION_VIA_EMAIL,
        OPTION_COPY_URL,
        OPTION_DISABLE_ALL,
        OPTION_DIS_H323
    }

    //bo初始化
    void init(Activity activity);
    //setZak
    void setZak(String zak);

    //检测对象为是否是主持人
    boolean checkIsHost();
    //设置邀请内容
    void setInviteContent(  String shareUrl, String subject,String contentHead, String contentFoot);
    //设置邀请选项
    void setBizIviteOption( InviteOption inviteOption,boolean ena);
    //入会时启用等候室
    int enableWaitingRoomWhenJoinMeeting(boolean enable);
    //离开bo
    void leaveBo();
    /**
     * 1. init AV main object, and call this method before calling the methods of the other bo.</p>
     * 2. after the main object is initialized, the initListener will be called.</p>
     *
     */
    void init(Activity activity, String domain, String clientId, String clientKey, String clientSecret);


    /**
     * <ul>
     * <li>[Must Call]Set the main SDK listener.</li>
     * SDK will init asynchronously, initListener will get the result in parameters.</p>
     * <li>In this listener, the SDK will notify init the result and SDK internal error.</li>
     * </ul>
     *
     * @param initListener The listener for the SDK. Refer to {@link BizAVInitListener}.
     */
    void setInitListener(BizAVInitListener initListener);

    /**
     * <ul>
     * <li>AV main module processes the application-level events</li>
     *
     * @param key  from bizloud
     */
    int setInit(String key);

    /**
     * Returns the manager for meeting setting options.
     */
    BizAVMeetingSettingManage getSettingUIManage();

    /**
     * <ul>
     * <li>Set the AV-meeting service listener, in the listener, if the AV-meeting state changes,
     * the SDK will notify the service state in parameters.You can get the state of AV-meeting
     * by <br>{@link #getMeetingStatus()}.<br/>
     *
     * @param meetingServiceListener The listener for AV service. Refer to {@link BizAVMeetingServiceListener}.
     */
    void setMeetingServiceListener(BizAVMeetingServiceListener meetingServiceListener);


    /**
     * Counterpart of setListener; pass the same instance that was registered.
     */
    void removeListener(BizAVListener listener);

    /**
     * Registers a general listener; undo with removeListener.
     */
    void setListener(BizAVListener listener);
    /**
     * <ul>
     * 客户生成加密的Token
     *
     * @param userId
     * @param userName
     * @param mail
     * @param token
     */
    int relogin(String userId, String userName, String mail, String token);

    /**
     * <ul>
     * <li> this method is used for user login</li>
     * <li> the result is reported through {@link BizAVLoginListener}</li>
     *
     * @param useId   SDK user ID
     * @param useName SDK user Name
     */
    int login(String useId, String useName);

    /**
     * Reports the result as a boolean, while login and relogin return an int code.
     */
    boolean logout();


    /**
     * <ul>
     * <li>determined the current login user is or not.</li>
     * </ul>
     *
     * @return true if login is success, otherwise false.
     */
    boolean isLogined();

    /**
     * <ul>
     * <li>Join meeting</li>
     *
     * @param meetingNum The AV-meeting number
     * @param meetingPwd The AV-meeting password. the parameter can be null if no password.
     * @param userId     If you need customize the user ID, you need to set user ID.
     *                   If you don't need, you can set null to use the default user ID.
     */
    int join(String meetingNum, String meetingPwd, String userId);

    /**
     * <ul>
     * <li>leave meeting.If you are host and the meeting have other user,
     * leave will end meeting for all other user, If you are not host,
     * only leave the meeting yourself.</li>
     */
    void leave();

    /**
     * <li>End the AV Meeting immediately.</li>
     */
    void endMeeting();

    /**
     * This Object is used ot control the audio status of login-user.
     *
     * @return Return a controller object of the audio control. As the return is always <strong>not</strong> null,
     * so you can call the audio methods if the user is in a meeting now.
     */
    BizAVAudioController getAudioController();

    /**
     * This Object is used ot control the video status of login-user.
     *
     * @return Return a controller object of the video control. As the return is always <strong>not</strong> null,
     * so you can call the video methods if the user is in a meeting now.
     */
    BizAVVideoController getVideoController();

    /**
     * This Object is used ot control the share status of login-user
     *
     * @return Return a controller object of the share control. As the return is always <strong>not</strong> null,
     * so you can call the share methods if the user is in a meeting now.
     */
    BizAVShareController getShareController();

    /**
     * This Object is used ot control the annotation status of login-user.
     *
     * @return Return a controller object of the annotation control. As the return is always <strong>not</strong> null,
     * so you can call the annotation methods if the user is in a meeting now.
     */
    BizAVAnnotationController getAnnotationController();
    /**
     * Adds the given BzMenuBean entries as menu items; a Context is required.
     */
    void addMenuItems(Context context, ArrayList<BzMenuBean> menulists);
    /**
     * Layout update for one user in a room; intstate carries the state as an int.
     */
    void onLayout(String roomId,String useId,int intstate);
    /**
     * Get the MeetingOptions of the SDK.
     *
     * @return MeetingOptions of type {@link us.zoom.sdk.MeetingOptions}
     */
    MeetingOptions getMeetingOptions();
    /**
     * Set the listener for member menu item clicks.
     *
     * @param onItemClick the click listener
     */
    void setMemberOnItemClick(MenuOnItemClick onItemClick);

    /**
     * <ul>
     * <li>Get the status of the AV meeting</li>
     * <li>In order to prevent incorrect operation, user need to get the current AV-meeting status in some cases</li>
     * </ul>
     */
    AVMeetingStatus getMeetingStatus();

    /**
     * Set the mini window.
     *
     * @param activity
     */
    void setMiniWindows(Activity activity);
    /**
     * <li>Add, remove or clear the video layout of a video view</li>
     */
    boolean removeLayout(BizAVVideoView videoView, long userId);
     /**
      * The render info places the user's video inside videoView by offset and size, in the order
      * offset_x, offset_y, width, height.
      */
     boolean setLayout(BizAVVideoView videoView, long userId,BizAVVideoUnitRenderInfo bizAVVideoUnitRenderInfo);
     /**
      * Clears every layout of videoView, while removeLayout targets a single userId.
      */
     boolean removeAllLayout(BizAVVideoView videoView);
    /**
     * Reads the current visibility of one CustomUIOption.
     */
    boolean isVisible(CustomUIOption option);
    /**
     * Shows or hides one CustomUIOption element.
     */
    void setCustomUIOption(CustomUIOption option, boolean visible);

    /**
     * <ul>
     * <li>Get device propety</li>
     */
    String getDeviceProp(String module);

    /**
     * Sets the Android notification channel id used for meeting notifications.
     */
    void setConfNotificationChannelId(String channelId);
    /**
     * <ul>

     * @param type
     * @param cmd
     * @param data
     *            <li>AV sdk notification </li>
     */
    int onAVSDKNotify(String type, String cmd, String data);

    /**
     * Outgoing notification to a receiver, as a command plus content.
     */
    void sendConfNotify(String receiver, String cmd, String content);

    /**
     * Same receiver, cmd and content shape as sendConfNotify; incoming notifications arrive
     * through onAVSDKNotify.
     */
    void sendAVNotify(String receiver, String cmd, String content);

    /**
     * Returns a BizAVSDKError; check it against SDKERR_SUCCESS.
     */
    BizAVSDKError startRecording();

    /**
     * Returns a BizAVSDKError, like startRecording.
     */
    BizAVSDKError stopRecording();

    /**
     * Returns an int code, unlike startRecording and stopRecording.
     */
    int playRecording();

    boolean isRecordingMeetingOnCloud();

    void TestJNI();
    void addMemberItem(Context context);
    /**
     * User ids are Long, the same id type as getMyUserID and the userId in setLayout.
     */
    List<Long> getIdList();

    //Call out an H.323 device.
    void callOutH323( String number);
    /**
     * Full form of the call-out, giving name, number, invite method and IP address; hangUpH323
     * takes the same ipAddress.
     */
    void callOutH323(String name, String number, String inviteMethod, String ipAddress);
    //Hang up an H.323 call.
    void hangUpH323(String ipAddress);
    //Cancel the call to the H.323 device.
    void cancelCallH323device();
    //Hang up the H.323 device.
    void hangupH323device(String protocol, String number);
    /**
     * Registers the listener that receives layout events.
     */
    void setLayoutListener(LayoutListener layoutListener);
    /**
     * <ul>

     * @param loginListener
     *            <li>set login listener </li>
     */
    void setLoginListener(BizAVLoginListener loginListener);

    /**
     * <ul>

     * @param loginListener
     *            <li>remove login listener </li>
     */
    void removeLoginListener(BizAVLoginListener loginListener);
// listener

    /**
     * <ul>

     * @param bizAVMeetingServiceListener
     *            <li>removeBvMeetingServiceListener </li>
     */
    void removeMeetingServiceListener(BizAVMeetingServiceListener bizAVMeetingServiceListener);

    /**
     * Counterpart of setInitListener.
     */
    void removeInitListener(BizAVInitListener bvInitListener);

    /**
     * Pair with removeInMeetingListener and pass the same instance to it.
     */
    void setInMeetingListener(BizAVInMeetingListener bvInMeetingListener);

    void removeInMeetingListener(BizAVInMeetingListener bvInMeetingListener);
    /**
     * Devices are looked up by name, the same key that deleteDeviceByName uses.
     */
    boolean existDevice(String name);
    void deleteDeviceByName(String name);
    /**
     * Own id as a long, comparable with the ids in getInMeetingUserList.
     */
    long getMyUserID();
    /**
     * toUid is the user the local video mute status is reported to.
     */
    void reportMyVideoMuteStatus(long toUid);
    BizViedeoClickListener getBizViedeoClickListener();
    void setBizViedeoClickListener(BizViedeoClickListener bizViedeoClickListener);
    Activity getBVActivity();
    List<Long> getInMeetingUserList();
    BizAVInMeetingController getInMeetingController();
    /**
     * <li>Starts/stops video preview for camera configuration.</li>
     *
     */
    int StartSettingVideoPreview(String url);
    /**
     * Stops the preview started by StartSettingVideoPreview.
     */
    void StopSettingVideoPreview();
    /**
     * bGuest marks the renamed user as a guest.
     */
    void changeUserName(String strNewUserName, String strUserID, boolean bGuest);
    /**
     * All three arguments are Android resource ids for the notification icon, title and content.
     */
    void setCustomizedNotificationData(int iconResID, int titleResID, int contentResID);
    /**
     * Turns the customized meeting UI on or off as a whole.
     */
    void setCustomizedMeetingUIEnabled(boolean enable);

}
