/*
 * Gathers string keys and codes for personal account details, work state and named functions, so
 * other code can read them as static fields instead of repeating the literals. The fields down to
 * the assistant entry key are static but not final, so an assignment anywhere at runtime changes
 * the value every later reader sees. The later fields are final and, as compile-time constants,
 * are copied into each class that uses them, so a changed value reaches those classes only after
 * they are recompiled.
 */
package com.gt.config.net.personal;

public class PersonalConfig {
    public static String PERSONAL_ACCOUNT_PREFERENCE = "account_preferences";
    public static String PERSONAL_UserId = "userId";
    public static String PERSONAL_UserName = "userName";
    public static String PERSONAL_AppToken = "appToken";
    public static String PERSONAL_Position = "position";
    public static String PERSONAL_PHOTO = "photo_image";
    public static String PERSONAL_PHOTO_JSON_KEY = "photo";
    public static String PERSONAL_WORKSTATE = "workState";
    /**
     * Each work-state code is a distinct two-digit string, and no two states share one. Compare
     * them as strings.
     */
    public static String PERSONAL_WORKSTATE_NO = "00";
    public static String PERSONAL_WORKSTATE_ABSORBED = "11";
    public static String PERSONAL_WORKSTATE_WORK = "12";
    public static String PERSONAL_WORKSTATE_MEETING = "13";
    public static String PERSONAL_WORKSTATE_ONBUSINESS = "14";
    public static String PERSONAL_WORKSTATE_LEAVE = "15";
    public static String PERSONAL_WORKSTATE_BUSY = "16";
    public static String WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_SHOW = "function_digital_show";
    public static String WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_DATA_SHOW = "function_digital_data";

    public static String AIASSISTANT_ADDRESSBOOKENTER = "aiassistant_addressbookenter";

    public static final String function_health_passport = "function_health_passport";
    public static final String function_address = "function_address";
    public static final String function_one_cartoon ="function_one_cartoon";
    public static final String function_personal = "function_personal";
    public static final String function_schedule = "function_schedule";
    public static final String function_search="function_search";
    public static final String checkcalendar="checkcalendar";
    public static final String leadercalendar="leadercalendar";

    /**
     * Each of these five keys has a value that repeats its field name exactly.
     */
    public static final String isAppcenterApiV2="isAppcenterApiV2";
    public static final String isBoolShakeSensor="isBoolShakeSensor";
    public static final String isVisibleXiaotong="isVisibleXiaotong";
    public static final String isVisibleAffairBatch="isVisibleAffairBatch";
    public static final String isVisibleDocumentBatch="isVisibleDocumentBatch";
    public static final String config_AppId_mobile_jdz="moblie_jdz";
    public static final String DYNAMIC_TAB_ID = "dynamic_tab_id";
    public static final String TAB_BAR_ITEMS = "tab_bar_items";

}
