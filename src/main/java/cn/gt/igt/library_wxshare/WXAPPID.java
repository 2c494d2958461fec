/*
 * Holds the mini program app id, app secret and original id as mutable static strings.
 */
package cn.gt.igt.library_wxshare;

public class WXAPPID {

    public static String WechatappletsAppId = "YOUR_MINI_PROGRAM_APP_ID"; //微信小程序APPID
    public static String AppSecret = "YOUR_APP_SECRET"; //微信开发者appsecret
    public static String GH_06821A3B1BDA = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; //小程序原始ID
}
