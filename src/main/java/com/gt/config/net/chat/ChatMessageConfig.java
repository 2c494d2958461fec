/*
 * Holds one reassignable static string whose value has the dotted form of an Android package name.
 */
package com.gt.config.net.chat;

public class ChatMessageConfig {
    public static String CHAT_MESSAGE_BAIDU_VIVO = "com.baidu.input_vivo";
}
