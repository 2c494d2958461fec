/*
 * Holds terminal-wide settings as two mutable static boolean flags, both false by default, and six
 * distinct int constants; any code may change the flags, and every reader shares one value.
 */
package com.dalvidor.avlibrary.config;

/**
 * 终端配置参数
 */
public class BVConfig {

    //深色模式 true开启
    public static boolean ISDarkModel = false;

    //入会是否显示等候房 true显示
    public static boolean ISEnterWaiteHost = false;

    public static final int MEETING_BACK_BY_1 = 0x10001;
    public static final int MEETING_BACK_BY_2 = 0x10010;
    public static final int MEETING_BACK_BY_3 = 0x10011;
    public static final int MEETING_BACK_BY_4 = 0x10100;
    public static final int MEETING_BACK_BY_5 = 0x10101;
    public static final int MEETING_BACK_BY_6 = 0x10111;

}
