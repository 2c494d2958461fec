package com.gt.xutil.common;

/**
 * Keys of the values kept in MMKV (skin settings, session ids, flags), and the names of the skin
 * package's images.
 */
public class VariableConfig {
    /** Folder of the downloaded skin packages. */
    public static final String SKIN_PATH = "skin";
    public static final String SKINID = "skin_id";
    public static final String SKIN_VERSION = "skin_version";
    public static final String SKIN_Theme = "skin_theme";
    public static final String SKIN_START_TIME = "skin_start_time";
    public static final String SKIN_END_TIME = "skin_end_time";
    public static final String SKIN_UNZIPFile = "skin_unzip_file";
    public static final String SKIN_HTTP_DATA = "skin_http_data";
    public static final String SKIN_STATUS_BAR_STYLE = "skin_status_bar_style";
    public static final String SKIN_STATUS_NAME = "skin_status_name";
    public static final String SKIN_NAVBAR_COLOR_TITLE = "skin_navbar_color_title";
    public static final String SKIN_NAVBAR_COLOR_MESSAGEBG = "skin_navbar_color_message_bg";
    public static final String SKIN_NAVBAR_COLOR_MESSAGE_BORDER = "skin_navbar_color_message_border";
    public static final String SKIN_BOTTOM_TITLE = "skin_bottom_title";
    public static final String SKIN_BOTTOM_COLOR_NORMAL = "skin_bottom_color_normal";
    public static final String SKIN_BOTTOM_COLOR_SELECT = "skin_bottom_color_select";
    public static final String SKIN_DYNAMIC_COLOR_NORMAL = "skin_dynamic_color_normal";
    public static final String SKIN_DYNAMIC_COLOR_SELECT = "skin_dynamic_color_select";
    public static final String SKIN_DYNAMIC_TEXT_FONT = "skin_dynamic_text_font";
    public static final String DYNAMIC_APPS_ICON_COLOR = "dynamic_apps_icon_color";
    public static final String NAVBAR_WORKBENCH_COLOR_NORMAL = "navbar_workbench_color_normal";
    public static final String NAVBAR_WORKBENCH_COLOR_SELECT = "navbar_workbench_color_select";
    public static final String navBar_wave_audio_player = "navBar_wave_audio_player";

    /** Images of a skin package (file names without ".png"). */
    public static final String NAVBAR_BG = "navBar_bg";
    public static final String NAVBAR_ICON_SEARCH = "navBar_icon_search";
    public static final String NAVBAR_ICON_WORKBENCH = "navbar_icon_workbench";
    public static final String SKIN_ICON_DROP_DOWN = "navBar_icon_drop_down";
    public static final String SKIN_ICON_DROP_UP = "navBar_icon_drop_up";
    public static final String SKIN_DYNAMIC_BG = "dynamicNavigationBar_bg";
    /** Size in px of a skin icon drawn next to text. */
    public static final int SKIN_ICON_HEIGHT_WIDTH = 48;

    public static final String AI_ASSISTANT_SESSIONID = "ai_assistant_session_id";
    public static final String AI_HELP_ME_WRITE_SESSIONID = "ai_help_me_write_session_id";
    /** Whether the newbie guide was shown. */
    public static final String Novice_Guidance = "novice_guidance";
}
