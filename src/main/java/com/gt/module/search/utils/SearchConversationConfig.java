/*
 * Holds two public static string keys shared by search conversation code.
 */
package com.gt.module.search.utils;

public class SearchConversationConfig {

    /**
     * 是否是转发消息
     */
    public static String gtForwardMessage="gt_forward_message";

    public static String gtXtMessageType="gt_xt_message";
}
