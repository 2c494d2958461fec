/*
 * Enumerates meeting lifecycle states and converts between them, their string names and the
 * us.zoom.sdk MeetingStatus type. A static map, filled once at class load, pairs each constant
 * with text equal to its own name; toString reads it by key and from searches it by value.
 * getStatus translates the library's status through case labels of the same names.
 */
package com.dalvidor.avlibrary;

import java.util.HashMap;
import java.util.Map;

import us.zoom.sdk.MeetingStatus;

/**
 * 所有会议的状态值
 */
public enum AVMeetingStatus {
  MEETING_STATUS_IDLE,				              ///< 没有会议;


  MEETING_STATUS_CONNECTING,	        		  ///< 连接会议服务器;
  MEETING_STATUS_WAITINGFORHOST,		        ///< 连接会议服务器成功，等待主持人;
  MEETING_STATUS_INMEETING,			            ///< 正在会议中，可以收发音视频;
  MEETING_STATUS_DISCONNECTING,	        		///< 离开会议中，结束会议或者离开会议会出现此状态;

  MEETING_STATUS_RECONNECTING,	        		///< 切换音视频端口或者重新连接中;

  MEETING_STATUS_FAILED,			            ///< 连接会议服务器失败，具体可以关注上层传递过来的错误码;

  MEETING_STATUS_IN_WAITING_ROOM,		      ///< 用户处在等候室;

  // GR_WEBINAR webinar 相关状态
  MEETING_STATUS_WEBINAR_PROMOTE,	        ///< webinar 参会者即将被提升为观众或参会者;
  MEETING_STATUS_WEBINAR_DEPROMOTE,	      ///<  webinar 参会者会议中被降级;
  MEETING_STATUS_UNKNOWN;             		  ///< Unknown;


  /**
   * Holds all eleven constants; the static block fills it once when the enum class initializes,
   * and no other code in the class writes to it.
   */
  private static final Map<AVMeetingStatus, String> mKeyValue = new HashMap<>();
  static {
    mKeyValue.put(MEETING_STATUS_IDLE, "MEETING_STATUS_IDLE");
    mKeyValue.put(MEETING_STATUS_CONNECTING, "MEETING_STATUS_CONNECTING");
    mKeyValue.put(MEETING_STATUS_WAITINGFORHOST, "MEETING_STATUS_WAITINGFORHOST");
    mKeyValue.put(MEETING_STATUS_INMEETING, "MEETING_STATUS_INMEETING");
    mKeyValue.put(MEETING_STATUS_DISCONNECTING, "MEETING_STATUS_DISCONNECTING");
    mKeyValue.put(MEETING_STATUS_RECONNECTING, "MEETING_STATUS_RECONNECTING");
    mKeyValue.put(MEETING_STATUS_FAILED, "MEETING_STATUS_FAILED");
    mKeyValue.put(MEETING_STATUS_IN_WAITING_ROOM, "MEETING_STATUS_IN_WAITING_ROOM");
    mKeyValue.put(MEETING_STATUS_WEBINAR_PROMOTE, "MEETING_STATUS_WEBINAR_PROMOTE");
    mKeyValue.put(MEETING_STATUS_WEBINAR_DEPROMOTE, "MEETING_STATUS_WEBINAR_DEPROMOTE");
    mKeyValue.put(MEETING_STATUS_UNKNOWN, "MEETING_STATUS_UNKNOWN");
  }
  /**
   * A static helper, not an override of Object.toString(). Since every constant is mapped, only a
   * null key reaches the empty-string fallback, because HashMap accepts a null lookup and reports
   * it absent.
   */
  public static String toString(AVMeetingStatus key){
    if(mKeyValue.containsKey(key)){
      return mKeyValue.get(key);
    }

    return "";
  }

  /**
   * Linear scan over the map; the key must be non-null since key.equals is called on it. Matching
   * is exact and case-sensitive: from("MEETING_STATUS_FAILED") gives MEETING_STATUS_FAILED, while
   * from("meeting_status_failed") falls through to MEETING_STATUS_UNKNOWN.
   */
  public static AVMeetingStatus from(String key){
    for (Map.Entry<AVMeetingStatus, String> entry : mKeyValue.entrySet()) {
      if(key.equals(entry.getValue())){
        return entry.getKey();
      }
    }
    return MEETING_STATUS_UNKNOWN;
  }

  /**
   * Maps each listed library status to the constant of the same name, e.g. the library's
   * MEETING_STATUS_INMEETING to this enum's MEETING_STATUS_INMEETING. A null argument throws
   * NullPointerException at the switch.
   */
  public static AVMeetingStatus getStatus(MeetingStatus mStatus){
    switch (mStatus){
      case MEETING_STATUS_IDLE:
        return MEETING_STATUS_IDLE;
      case MEETING_STATUS_UNKNOWN:
        return MEETING_STATUS_UNKNOWN;
      case MEETING_STATUS_FAILED:
        return MEETING_STATUS_FAILED;
      case MEETING_STATUS_INMEETING:
        return MEETING_STATUS_INMEETING;
      case MEETING_STATUS_CONNECTING:
        return MEETING_STATUS_CONNECTING;
      case MEETING_STATUS_RECONNECTING:
        return MEETING_STATUS_RECONNECTING;
      case MEETING_STATUS_DISCONNECTING:
        return MEETING_STATUS_DISCONNECTING;
      case MEETING_STATUS_WAITINGFORHOST:
        return MEETING_STATUS_WAITINGFORHOST;
      case MEETING_STATUS_IN_WAITING_ROOM:
        return MEETING_STATUS_IN_WAITING_ROOM;
      case MEETING_STATUS_WEBINAR_PROMOTE:
        return MEETING_STATUS_WEBINAR_PROMOTE;
      case MEETING_STATUS_WEBINAR_DEPROMOTE:
        return MEETING_STATUS_WEBINAR_DEPROMOTE;
    }

    // A library status with no case above yields null rather than MEETING_STATUS_UNKNOWN, so
    // callers must check the result before using it.
    return null;
  }
}
