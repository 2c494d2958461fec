/*
 * Mutable public statics shared app-wide: Chinese labels for "no meetings today", "today's
 * meetings done" and "clear history", plus int codes; meetingLoginDevice and UpdateRead both equal
 * 1.
 */
package com.gt.module_smart_screen.view;

public class MeetingState {
    public static int meetingLoginDevice = 1;

    public static String meetingNotList = "今日暂无会见";//今日无会议

    public static String meetingEndList = "今日会见已完成";

    public static String meetingEmpty = "";

    public static String meetingDeleteData = "清空历史数据";


    public static int UpdateRead = 1;

    public static int UpdateReadPlay = 2;

    public static int UpdateColseReadPlay = 3;

    public static int No_Action = 13;

    public static int meetingCallSecretary = 14;
}
