/*
 * Holds one meeting participant's state in this package's own types, filled from the us.zoom.sdk
 * InMeetingUserInfo. Plain fields cover identity, flags and role; audio, video and webinar status
 * are inner-class objects built by the private case methods, which copy values out of the
 * library's status objects. Each status and the role have two setters: one takes the library type
 * and converts it, the other stores one of this class's own objects as given. Inner-class setters
 * are package-private, so those objects are read-only outside this package.
 */
package com.dalvidor.avlibrary;

import us.zoom.sdk.InMeetingUserInfo;

public class BizAVInMeetingUserInfo {

  /**
   * Audio type codes 0 to 2; AudioStatus.getAudioType returns whatever long the library reported,
   * and this class does no mapping onto these names.
   */
  public static final int Audio_Type_VoIP = 0;
  public static final int Audio_Type_Telephony = 1;
  public static final int Audio_Type_None = 2;

  /**
   * Nothing is set in a constructor, so booleans start false and object fields null until a setter
   * runs.
   */
  private boolean isPureCallInUser;
  private boolean isH323User;
  private String userName;
  private String avatarPath;
  private long userId;
  private boolean isRaisedHand;
  private boolean isInWaitingRoom;
  private InMeetingUserRole inMeetingUserRole;
  private AudioStatus audioStatus;
  private VideoStatus videoStatus;
  private WebinarAttendeeStatus webinarAttendeeStatus;
  /**
   * The capitalized name is kept as is; its getter and setter are the only access to it.
   */
  private String ParticipantID;
  private boolean isInterpreter;
  /**
   * These outer flags are independent of the nested status objects: isTalking does not follow
   * audioStatus.isTalking, isAudioMuted does not follow audioStatus.isMuted, and isVideoOn does
   * not follow videoStatus.isSending, and no setter updates both.
   */
  private boolean isTalking;
  private boolean isVideoOn;
  private boolean isAudioMuted;

  public String getParticipantID() { return  ParticipantID; }

  public void setParticipantID(String ParticipantID) { this.ParticipantID = ParticipantID; }

  /**
   * Writes the same flag as setRaisedHandState further down, so either setter has the same effect.
   */
  public void setRaisedHand(boolean isRaisedHand) {
    this.isRaisedHand = isRaisedHand;
  }

  public boolean isInterpreter() {
    return isInterpreter;
  }

  public void setInterpreter(boolean interpreter) {
    isInterpreter = interpreter;
  }

  /**
   * 与会者是否正在讲话
   *
   * @return true - 是; false - 否
   */
  public boolean isTalking() {
    return isTalking;
  }

  public void setTalking(boolean talking) {
    isTalking = talking;
  }

  /**
   * 与会者的视频是否打开
   *
   * @return true - 是; false - 否
   */
  public boolean isVideoOn() {
    return isVideoOn;
  }

  public void setVideoOn(boolean videoOn) {
    isVideoOn = videoOn;
  }

  /**
   * 是否采取静音状态
   *
   * @return true - 是; false - 否
   */
  public boolean isAudioMuted() {
    return isAudioMuted;
  }

  public void setAudioMuted(boolean audioMuted) {
    isAudioMuted = audioMuted;
  }

  public enum InMeetingUserRole {

    /**
     * 无某种角色
     */
    USERROLE_NONE,
    /**
     * 主持人
     */
    USERROLE_HOST,
    /**
     * 联席主持人
     */
    USERROLE_COHOST,
    /**
     * webinar的嘉宾
     */
    USERROLE_PANELIST,
    /**
     * 分组会议（Breakout Room）的管理者
     */
    USERROLE_BREAKOUTROOM_MODERATOR,
    /**
     * 普通与会者
     */
    USERROLE_ATTENDEE,
  }

  /**
   * Constants nested in an interface are implicitly public static final; -1 marks unknown and 0 to
   * 2 rise from bad to good.
   */
  public interface SDK_NETWORK_STATUS {
    // bad
    public final static int Network_Bad = 0;
    // normal
    public final static int Network_Normal = 1;
    // good
    public final static int Network_Good = 2;
    // unknow
    public final static int Network_Unknow = -1;
  }

  /**
   * A non-static inner class, so an instance needs an enclosing BizAVInMeetingUserInfo. Its setter
   * is package-private, so only code in com.dalvidor.avlibrary can fill it.
   */
  public class WebinarAttendeeStatus {
    private boolean isAllowTalk = false;

    /**
     * 该参会者是否被允许发言。此种方法仅适用于正在webinar中的参会者。
     *
     * @return 布尔值，true——允许；false——不允许
     */
    public boolean isAllowTalk() {
      return isAllowTalk;
    }

    void setAllowTalk(boolean allowTalk) {
      isAllowTalk = allowTalk;
    }
  }
  /**
   * Also an inner class, so new VideoStatus() works only with an enclosing BizAVInMeetingUserInfo,
   * as in caseVideoStatus.
   */
  public class  VideoStatus  {
    private boolean isSending; //!< The user is sending video.
    private int videoQuality; //!< The quality of the video sent by this user.
    //!< <0 1 2 3>
    // 0，表示该用户发送的视频差；
    // 1，表示该用户发送的视频正常；
    // 2，表示该用户发送的视频好；
    // 3，表示无视频或不确定；

    /**
     * 视频是否正在发送
     *
     * @return true - 发送中; false - 否
     */
    public boolean isSending() {
      return isSending;
    }

    /**
     * Both setters are package-private, so code outside this package can read quality and sending
     * state but not change them.
     */
    void setSending(boolean sending) {
      isSending = sending;
    }

    void setVideoQuality(int videoQuality) {
      this.videoQuality = videoQuality;
    }

    /**
     * 发送给其它与会者的视频的质量
     * @return  视频的质量
     */
    public int getVideoQuality() {
      return videoQuality;
    }
  }


  /**
   * Built by caseAudioStatus from the library's audio status; its isTalking is separate from the
   * outer isTalking field.
   */
  public class AudioStatus {
    private long audioType;
    private boolean isMuted;
    private boolean isTalking;

    /**
     * 该Participant音频是否被静音了
     *
     * @return true - 是; false - 否
     */
    public boolean isMuted() {
      return isMuted;
    }

    void setMuted(boolean muted) {
      isMuted = muted;
    }

    /**
     * 该Participant是否在发言
     *
     * @return true - 是; false - 否
     */
    public boolean isTalking() {
      return isTalking;
    }

    void setTalking(boolean talking) {
      isTalking = talking;
    }

    /**
     * 音频设备类型
     *
     * @return 音频设备类型。
     */
    public long getAudioType() {
      return audioType;
    }

    void setAudioType(long audioType) {
      this.audioType = audioType;
    }
  }


  public boolean isRaisedHand() {
    return isRaisedHand;
  }

  /**
   * 获取头像的路径
   *
   * @return 头像的路径, 路径可能为空
   */

  public String getAvatarPath() {
    return avatarPath;
  }

  /**
   * 设置参会者的头像路径
   *
   * @param avatarPath 头像的路径
   */

  public void setAvatarPath(String avatarPath) {
    this.avatarPath = avatarPath;
  }

  /**
   * 该参会者是否被处于等候室中
   *
   * @return true - 是; false - 否
   */
  public boolean isInWaitingRoom() { return isInWaitingRoom; }

  public void setInWaitingRoom(boolean inWaitingRoom) { isInWaitingRoom = inWaitingRoom; }

  /**
   * 获取参会者的等级
   *
   * @return 参会者的等级
   */

  public InMeetingUserRole getInMeetingUserRole() {
     return inMeetingUserRole;
  }

  /**
   * Converts through caseInMeetingUserRole: a null role throws NullPointerException at its switch,
   * and a role with no matching case stores null.
   */
  public void setInMeetingUserRole(InMeetingUserInfo.InMeetingUserRole role) {
    inMeetingUserRole  = caseInMeetingUserRole(role);
  }

  /**
   * Builds a fresh VideoStatus copy on each call; a null status stores null and drops any earlier
   * value.
   */
  public void setVideoStatus(InMeetingUserInfo.VideoStatus status) {
    videoStatus = caseVideoStatus(status);
  }

  /**
   * Returns the held object itself, not a copy; it is null before any setter runs or after a null
   * library status was set.
   */
  public VideoStatus getVideoStatus() {
    return videoStatus;
  }

  /**
   * Same conversion pattern as setVideoStatus: a fresh AudioStatus copy, or null for a null input.
   */
  public void setAudioStatus(InMeetingUserInfo.AudioStatus status) {
    this.audioStatus = caseAudioStatus(status);
  }

  /**
   * 获取当前的音频状态
   *
   * @return 返回当前的音频状态
   */
  public AudioStatus getAudioStatus() {
    return audioStatus;
  }

  /**
   * A null library status stores null; otherwise a new WebinarAttendeeStatus with the copied
   * allow-talk flag.
   */
  public void setWebinarAttendeeStatus(InMeetingUserInfo.WebinarAttendeeStatus status) {
    webinarAttendeeStatus  = caseWebinarAttendeeStatus(status);
  }

  public WebinarAttendeeStatus getWebinarAttendeeStatus() {
    return webinarAttendeeStatus;
  }

  public boolean isH323User() {
    return isH323User;
  }

  public boolean isPureCallInUser() {
    return isPureCallInUser;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setRaisedHandState(boolean isRaisedHand) {
    this.isRaisedHand = isRaisedHand;
  }

  /**
   * Stores the role as given, without conversion; null is accepted.
   */
  public void setInMeetingUserRole(InMeetingUserRole role) {
    inMeetingUserRole = role;
  }

  /**
   * Stores the caller's object directly; as an inner-class instance it was created against some
   * BizAVInMeetingUserInfo, not necessarily this one.
   */
  public void setVideoStatus(VideoStatus videoStatus) {
    this.videoStatus  = videoStatus;
  }

  public void setAudioStatus(AudioStatus audioStatus) {
    this.audioStatus = audioStatus;
  }

  public void setWebinarAttendeeStatus(WebinarAttendeeStatus status) {
    webinarAttendeeStatus  = status;
  }

  public void setH323User(boolean h323User) {
    isH323User = h323User;
  }

  public void setPureCallInUser(boolean pureCallInUser) {
    isPureCallInUser = pureCallInUser;
  }

  /**
   * Copies type, mute and talking values field by field, so later changes to the library object
   * are not seen here.
   */
  private AudioStatus caseAudioStatus(InMeetingUserInfo.AudioStatus status) {
    AudioStatus s = null;
    if(status != null){
      s = new AudioStatus();
      s.setAudioType(status.getAudioType());
      s.setMuted(status.isMuted());
      s.setTalking(status.isTalking());
    }

    return s;
  }

  /**
   * Unlike the other case methods there is no null check before the switch, so a null role throws
   * NullPointerException.
   */
  private InMeetingUserRole caseInMeetingUserRole(InMeetingUserInfo.InMeetingUserRole role){
    switch (role){
      case USERROLE_NONE:
        return InMeetingUserRole.USERROLE_NONE;
      case USERROLE_HOST:
        return  InMeetingUserRole.USERROLE_HOST;
      case USERROLE_COHOST:
        return InMeetingUserRole.USERROLE_COHOST;
      case USERROLE_PANELIST:
        return InMeetingUserRole.USERROLE_PANELIST;
      case USERROLE_BREAKOUTROOM_MODERATOR:
        return InMeetingUserRole.USERROLE_BREAKOUTROOM_MODERATOR;
      case USERROLE_ATTENDEE:
        return InMeetingUserRole.USERROLE_ATTENDEE;
         // Reached only by a library role outside the six listed cases; returns null.
         default:
           return null;
    }
  }

  /**
   * Copies sending state and quality; for example a library status sending at quality 2 becomes a
   * new VideoStatus with isSending true and getVideoQuality 2.
   */
  private VideoStatus caseVideoStatus(InMeetingUserInfo.VideoStatus status) {
    VideoStatus videoStatus = null;
    if(status != null){
      videoStatus = new VideoStatus();
      videoStatus.setSending(status.isSending());
      videoStatus.setVideoQuality(status.getVideoQuality());
    }

    return videoStatus;
  }

  /**
   * Copies only the allow-talk flag; a null input yields null.
   */
  private WebinarAttendeeStatus caseWebinarAttendeeStatus(InMeetingUserInfo.WebinarAttendeeStatus status){
    WebinarAttendeeStatus webinarAttendeeStatus = null;
    if(status != null){
      webinarAttendeeStatus = new WebinarAttendeeStatus();
      webinarAttendeeStatus.setAllowTalk(status.isAllowTalk());
    }

    return webinarAttendeeStatus;
  }
}
