/*
 * Holds shared chat map keys and message action codes as public static fields; none are final, so
 * any code can reassign them at runtime.
 */
package com.gt.utils.chat;

//关于会话公用配置
public class ChatConfig {
    /**
     * A process-wide flag that starts false; every reader sees the last value written by any
     * caller.
     */
    public static boolean ispersonSearch = false;
    public static String AVATAR_URL = "avatar_url";//头像地址
    public static String NAME = "name";//用户名称 会话标题
    public static String MESSAGE_MOBILE = "mobile";
    public static String LOGIN_NAME = "loginName";
    public static String MESSAGE_NORMAL = "normal";
    public static String MESSAGE_STYLE = "style";
    public static String MESSAGEBODY = "body";
    public static String MESSAGEPIC = "pic";//消息图片地址
    public static String MESSAGEVIDEO="video";
    public static String MESSAGEBIGVIDEO="bigVideo";
    public static String MESSAGEBIGPIC = "bigPic";//消息图片放大图地址
    /**
     * This is the same key as SENDERNAME, so both read and write the same map entry.
     */
    public static String MESSAGESENDERNAME = "sender_name";//再发消息显示 是发者名字
    public static String SENDERNAME = "sender_name";//会话列表名字显示
    /**
     * This is the same key as SENDERAVATARURL, so both name one entry.
     */
    public static String MESSAGESENDERAVATARURL = "sender_avatar_url";//头像地址
    public static String SENDERAVATARURL = "sender_avatar_url";//会话列表头像
    public static String SHOWTYPE = "show_type";//类型
    /**
     * Action codes run from 1 to 13 without gaps; a new action needs a value that none of these
     * use.
     */
    public static int CHAT_COPY_TYPE = 1;//复制类型
    public static int CHAT_FORWARD_TYPE = 2;//转发类型
    public static int CHAT_REPLY_TYPE = 3;//回复类型
    public static int CHAT_WITHDRAW_TYPE = 4;//撤回类型
    public static int CHAT_DELETE_TYPE = 5;//删除类型
    public static int CHAT_COLLECTION_TYPE = 6;//收藏
    public static int CHAT_MORE_TYPE=7;//更多类型  更多收藏
    public static int CHAT_EARPIECE_PLAU_TYPE=8;//听筒播放类型
    public static int CHAT_SPEAKER_PLAY_TYPE=9;//扬声器播放类型
    public static int IDENTIFY_TYPE=10;//消息身份
    public static int CHAT_SPEAKER_PLAY_TEXT_TYPE=11;//文字扬声器播放类型
    public static int CHAT_SPEAKER_PLAY_TEXT_HIDE_TYPE=12;//文字扬声器隐藏播放类型
    public static int CHAT_CONVERSATION_APP_TYPE=13;//群聊分享gt_app

}
