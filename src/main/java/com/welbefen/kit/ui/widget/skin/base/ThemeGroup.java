package com.welbefen.kit.ui.widget.skin.base;

/**
 * 定义一些themeGroup常量
 */

public class ThemeGroup {

    /**
     * 标题栏字体图片颜色 与 标题栏 左边返回图标以及标题栏文字使用 group-1 标题栏扫一扫 与 + 按钮，发布消息页面文字颜色 使用 group-2
     * 标题栏背景颜色 使用 group-3 TabGroup 选中颜色 使用 group-4 Windows 云窗口 （蓝色背景）以及聊天窗口 收藏以及通知页面
     * 头间颜色（蓝色背景）以及聊天窗口 会话列表中的我发出的消息的背景颜色 使用 group-5 好友列表、@联系人 头像背景颜色 使用 group-6
     * 聊天窗口自己消息文本颜色 使用 group-7 、 其他人消息文本颜色 使用 group-8
     */
    public static @interface Group {

    }

    /**
     * Each value is the key passed to MXThemeSkinPreferenceUtil.getThemeGroupColor. Its digit
     * equals the themeGroup attribute value that ThemeDelegate maps to it.
     */
    public static final String          TITLE_BAR_TEXT_PICTURE_COLOR_GROUP    = "group-1";       // 标题栏文字以及返回图标颜色

    public static final String        TITLE_BAR_MENU_TEXT_PICTURE_COLOR_GROUP = "group-2";       // 标题栏扫一扫
                                                                                                  // 与 +
                                                                                                  // 按钮文字颜色

    public static final String        TITLE_BAR_BG_COLOR_GROUP                = "group-3";       // 标题栏背景颜色

    public static final String        THEME_GROUP                             = "group-4";       // TabGroup
                                                                                                  // 选中的颜色

    public static final String         CHAT_BUBBLE_COLOR_GROUP                = "group-5";       // 会话列表以及聊天窗口我发出去消息的背景颜色

    public static final String         ADDRESS_LIST_COLOR_GROUP               = "group-6";       // 联系人列表以及@列表头像背景颜色

    public static final String         CONVERSATION_MY_TEXT_COLOR             = "group-7";       // 我发出去消息的字体颜色

    public static final String         CONVERSATION_OTHER_USER_TEXT_COLOR     = "group-8";       // 会话列表以及聊天窗口其他人消息的字体背景颜色

    /**
     * Attribute value 0 and unknown values map here. ThemeDelegate.setThemeGroup replaces a group
     * only while it is still this one.
     */
    public static final String         DEFAULT_COLOR_GROUP                    = "default";
}
