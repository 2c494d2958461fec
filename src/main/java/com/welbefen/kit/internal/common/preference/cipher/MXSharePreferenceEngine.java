/*
 * Persists the app's settings and small state values in Android SharedPreferences through static
 * getters and setters that share no fields and need no set-up call. Most values live in one of two
 * files: MX_SHARED_PREFRENCE, opened in multi-process mode, holds device-wide flags such as debug,
 * popup, MQTT hash and proxy settings; PREFERENCE_SYSTEM, opened in private mode, holds mostly
 * per-account settings whose keys are a prefix followed directly by the client id. Recent-image
 * and screenshot-message values each use a separate private file. The gesture password goes
 * through MXAPI key-value storage, and a copy left in the system file is moved there the first
 * time it is needed.
 */
package com.welbefen.kit.internal.common.preference.cipher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Has no instance state: every method opens the preference file it needs on each call, so calls
 * can come in any order and from any thread that has a Context.
 */
public class MXSharePreferenceEngine {

	/**
	 * Name of the multi-process preference file shared by the flag accessors. This field and the
	 * key fields below are public and not final, so assigning them anywhere changes which file or
	 * key every accessor here reads and writes.
	 */
	public static String MX_SHARED_PREFRENCE = "MX_SHARED_PREFRENCE";
	public static String MX_SHARED_PREFRENCE_DEBUG_ENABLE = "SHARED_PREFRENCE_DEBUG_ENABLE";
	public static String MX_SHARED_PREFRENCE_SAFETYSOCKS_ENABLE = "SHARED_PREFRENCE_SAFETYSOCKS_ENABLE";
	public static String MX_SHARED_PREFRENCE_SAFETYSOCKS_FILTER_URL_KEY = "SHARED_PREFRENCE_SAFETYSOCKS_FILTER_URL_KEY";
	public static String MX_SHARED_PREFRENCE_MUTI_MQTT_SERVICE_HASH = "MX_SHARED_PREFRENCE_MUTI_MQTT_SERVICE_HASH";
	public static String MX_SHARED_PREFRENCE_MUTI_MQTT_PUSHERRORDETECTOR_HASH = "MX_SHARED_PREFRENCE_MUTI_MQTT_PUSHERRORDETECTOR_HASH";
	public static String MX_SHARED_PREFRENCE_MQTT_CONNECT_LOST_TIME = "MX_SHARED_PREFRENCE_MQTT_CONNECT_LOST_TIME";
	public static String MX_SHARED_PREFRENCE_MQTT_CONNECT_STATUS = "MX_SHARED_PREFRENCE_MQTT_CONNECT_STATUS";
	public static String MX_SHARED_PREFRENCE_MAIL_CHAT_DATA_FIXED = "MX_SHARED_PREFRENCE_MAIL_CHAT_DATA_FIXED";

	/**
	 * The stored key text is "MX_SHARED_PREFRENCE_SHOWED", not the field name; data already
	 * written under that text is read back only if this value stays the same.
	 */
	public static String MX_SHARED_PREFRENCE_POPUP_SHOWED = "MX_SHARED_PREFRENCE_SHOWED";
	public static String MX_SHARED_PREFRENCE_POPUP_URL = "MX_SHARED_PREFRENCE_POPUP_URL";
	public static String MX_SHARED_PREFRENCE_POPUP_INVALID_TIME = "MX_SHARED_PREFRENCE_INVALID_TIME";
	public static String MX_SHARED_PREFRENCE_POPUP_CONVERSATION_ID = "MX_SHARED_PREFRENCE_POPUP_CONVERSATION_ID";
	public static String MX_SHARED_PREFRENCE_FROMLASTSEEN_FINISHED = "MX_SHARED_PREFRENCE_FROMLASTSEEN_FINISHED";
	public static String MX_SHARED_PREFRENCE_POPUP_IS_HAS_LASTSEEN_MESSAGE = "MX_SHARED_PREFRENCE_POPUP_IS_HAS_LASTSEEN_MESSAGE";

	public static String MX_SHARED_PREFRENCE_SCREENSHOT_MSG = "MX_SCREENSHOT_MESSAGE";
	public static String MX_SHARED_PREFRENCE_SCREENSHOT_MSG_ELE = "MX_SCREENSHOT_MESSAGE_ELE";
	public static String MX_SHARED_PREFRENCE_RECENT_IMAGE = "MX_RECENT_IMAGE";
	public static String MX_SHARED_PREFRENCE_RECENT_IMAGE_IMAGEPATH = "MX_RECENT_IMAGE_IMAGEPATH";
	
	/**
	 * Prefix keys in the system file: accessors that take a client id append it with no separator,
	 * e.g. "common_db_key" with client "42" becomes "common_db_key42".
	 */
	private static final String PREFERENCE_COMMON_DB_KEY = "common_db_key";
	/**
	 * Name of the private preference file used by every per-account accessor and by the legacy
	 * gesture-password copy.
	 */
	private static final String PREFERENCE_SYSTEM = "system_preference";
	private static final String PREFERENCE_ITEM_GESTURE_PWD_VIEW = "preference_gesture_pwd_view_enable";
	private static final String PREFERENCE_ITEM_GESTURE_PWD = "gesture_pwd";
	private static final String PREFERENCE_ITEM_GESTURE_TRACK_SHOW = "gesture_track_show";
	private static final String PREFERENCE_ITEM_FIRST_TIME_SHOW_CLOSE_GESTURE_TRACK_DIALOG = "first_time_show_gesture_track_dialog";
	private static final String PREFERENCE_ITEM_GESTURE_PWD_ENABLE = "gesture_pwd_enable";
	private static final String PREFERENCE_FINGER_PRINT = "fingerprint";
	public static String MX_SHARED_PREFRENCE_REVOKE_SYNC_NO_HANDLE = "mx_no_handle_revoke_sync_msg";
	public static String MX_SHARED_PREFRENCE_READ_SYNC_NO_HANDLE = "mx_no_handle_read_sync_msg";
	//华为推送是否注册成功
	public static String MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED = "mx_huawei_push_registed";
	//oppo推送是否注册成功
	public static String MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED = "mx_oppo_push_registed";
	//小米推送是否注册成功
	public static String MX_SHARED_PREFRENCE_XIAOMI_PUSH_REGISTED = "mx_xiaomi_push_registed";
	//推送是否后台自启
	public static String MX_SHARED_PREFRENCE_BACKGROUND_SELF_START = "mx_background_self_start";
	// vivo push
	public static String MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED = "mx_vivo_push_registed";
	//OPEN APk Verify
	private static final String PREFERENCE_OPEN_APK_VERIFY = "open_apk_verify";

	/**
	 * Both captcha timestamps are kept per client and default to 0 when never saved.
	 */
	private static final String PREFERENCE_KEY_CAPTCHA_TIME = "preference_key_captcha_time";
	private static final String PREFERENCE_KEY_SEND_CAPTCHA_TIME = "preference_key_send_captcha_time";
	//联系人选择，部门是否包含子选项
	private static final String PREFERENCE_CONTACT_SELECT_DEPT_CONTAIN_CHILD_TIP = "contact_select_dept_contain_child_tip";
    // 推送boolean值key
	private static final String PREFERENCE_ITEM_SYSTEM_NOTIFICATION = "preference_notification";
	//点击更新 标志
	private static final String PREFERENCE_ITEM_UPGRADE_MARK = "client_upgrade";
	//小黑板快捷说明
	private static final String PREFERENCE_CONVERSATION_TOPIC_QUICK_INPUT_HINT = "conversation_topic_quick_input_hint";
	/**
	 * Public unlike its neighbours, and read and written in the MX_SHARED_PREFRENCE file rather
	 * than the system file its prefix suggests.
	 */
	public static final String PREFERENCE_WEBVIEW_CACHE_INITED = "PREFERENCE_WEBVIEW_CACHE_INITED";
	// 保存手势输入次数
	private static final String PREFERENCE_GESTURE_INPUT_COUNT = "gesture_input_count";
	// 密码失效时间
	private static final String PREFERENCE_PWD_ENDTIME = "pwd_endtime";
	// 手势密码失效时间
	private static final String PREFERENCE_GESTURE_PWD_ENDTIME = "gesture_pwd_endtime";
	// 密码输错次数
	private static final String PREFERENCE_PWD_INPUT_COUNT = "pwd_input_count";
	//关闭扬声器设定
	private static final String PREFERENCE_SYSTEM_SETTING_AUDIO_SPEAKER_TURN_OFF = "system_setting_audio_speaker_turn_off";
	//开启秘信密码保护机制
	private static final String PREFERENCE_OPEN_SECRET_CONVERSATION = "open_secret_conversation";
	//免打扰
	private static final String PREFERENCE_ITEM_DISTURB = "preference_disturb";
	// 免打扰 推送提示
	private static final String PREFERENCE_SETTING_NOTIFICATION_DISTURB_NEW = "setting_notification_disturb_new";
	private static Object lock = new Object();

    /**
     * commit() writes to disk synchronously on the calling thread before returning; most setters
     * in this class do the same, and its boolean result is not checked.
     */
    public static void setDebugEnable(Context context, boolean enable) {
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE, Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(MX_SHARED_PREFRENCE_DEBUG_ENABLE, enable).commit();
	}

	/**
	 * MODE_MULTI_PROCESS asks the platform to reload the file if another process has changed it,
	 * so a flag set in one process can be seen in another; an unset flag reads as false.
	 */
	public static boolean isDebugEnable(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE, Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(MX_SHARED_PREFRENCE_DEBUG_ENABLE, false);
	}

	public static void setMailChatDataFixed(Context context, boolean enable) {
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE, Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(MX_SHARED_PREFRENCE_MAIL_CHAT_DATA_FIXED, enable).commit();
	}

	public static boolean isMailChatDataFixed(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE, Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(MX_SHARED_PREFRENCE_MAIL_CHAT_DATA_FIXED, false);
	}

	/**
	 * Returns an empty string, not null, when no URL has been saved.
	 */
	public static String getPopupUrl(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getString(MX_SHARED_PREFRENCE_POPUP_URL,"");
	}

	public static void setPopupUrl(Context context, String url){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putString(MX_SHARED_PREFRENCE_POPUP_URL,url).commit();
	}

	public static String getPopupInvalidTime(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getString(MX_SHARED_PREFRENCE_POPUP_INVALID_TIME,"");
	}

	/**
	 * The invalid time is stored and returned as text, so any parsing or comparison is left to the
	 * caller.
	 */
	public static void setPopupInvalidTime(Context context, String time){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putString(MX_SHARED_PREFRENCE_POPUP_INVALID_TIME,time).commit();
	}

	public static void setPopupShowed(Context context, boolean showed){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(MX_SHARED_PREFRENCE_POPUP_SHOWED,showed).commit();
	}

	public static boolean isPopupShowed(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(MX_SHARED_PREFRENCE_POPUP_SHOWED,false);
	}

	/**
	 * Uses the key MX_SHARED_PREFRENCE_POPUP_CONVERSATION_ID in the multi-process file.
	 */
	public static void setPopupConversationId(Context context, int connversationId){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putInt(MX_SHARED_PREFRENCE_POPUP_CONVERSATION_ID,connversationId).commit();
	}

	/**
	 * -1 signals that no conversation id has been stored.
	 */
	public static int getPopupConversationId(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getInt(MX_SHARED_PREFRENCE_POPUP_CONVERSATION_ID,-1);
	}

	/**
	 * Pairs with hasLastSeenMsg; both use the same multi-process key and an unset value reads as
	 * false.
	 */
	public static void setIsHasLastSeenMsg(Context context,boolean isHasLastSeenMsg){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(MX_SHARED_PREFRENCE_POPUP_IS_HAS_LASTSEEN_MESSAGE,isHasLastSeenMsg).commit();
	}

	public static boolean hasLastSeenMsg(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(MX_SHARED_PREFRENCE_POPUP_IS_HAS_LASTSEEN_MESSAGE,false);
	}

	/**
	 * Pairs with isFromLastSeenFinished; an unset value reads as false.
	 */
	public static void setFromLastSeenFinished(Context context,boolean isFinished){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(MX_SHARED_PREFRENCE_FROMLASTSEEN_FINISHED,isFinished).commit();
	}

	public static boolean isFromLastSeenFinished(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(MX_SHARED_PREFRENCE_FROMLASTSEEN_FINISHED,false);
	}

	/**
	 * Reports false until setWebviewCacheUsed(true) has been committed.
	 */
	public static boolean isWebviewCacheUsed(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(PREFERENCE_WEBVIEW_CACHE_INITED,false);
	}

	public static void setWebviewCacheUsed(Context context, boolean isCached){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(PREFERENCE_WEBVIEW_CACHE_INITED,isCached).commit();
	}

	/**
	 * Stores an int hash for later comparison through getMqttClientHash; the value passed in is
	 * stored as is.
	 */
	public static void setMqttClientHash(Context context, int hash){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putInt(MX_SHARED_PREFRENCE_MUTI_MQTT_SERVICE_HASH,hash).commit();
	}

	/**
	 * -1 is returned when no hash has been stored.
	 */
	public static int getMqttClientHash(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getInt(MX_SHARED_PREFRENCE_MUTI_MQTT_SERVICE_HASH,-1);
	}

	/**
	 * Same pattern as the client hash but under the detector key.
	 */
	public static void setMqttDetectorHash(Context context, int hash){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putInt(MX_SHARED_PREFRENCE_MUTI_MQTT_PUSHERRORDETECTOR_HASH,hash).commit();
	}

	/**
	 * -1 is returned when no detector hash has been stored.
	 */
	public static int getMqttDetectorHash(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		return preferences.getInt(MX_SHARED_PREFRENCE_MUTI_MQTT_PUSHERRORDETECTOR_HASH,-1);
	}

	/**
	 * Uses its own private file rather than the multi-process one, so other processes may keep a
	 * cached copy of it.
	 */
	public static void setRecentImage(Context context, String imagePath){
		SharedPreferences sp = context.getSharedPreferences(MX_SHARED_PREFRENCE_RECENT_IMAGE, Context.MODE_PRIVATE);
		sp.edit().putString(MX_SHARED_PREFRENCE_RECENT_IMAGE_IMAGEPATH, imagePath).commit();
	}

	public static String getRecentImage(Context context){
		SharedPreferences sp = context.getSharedPreferences(MX_SHARED_PREFRENCE_RECENT_IMAGE, Context.MODE_PRIVATE);

		// Returns null, not an empty string, when no path has been saved.
		return sp.getString(MX_SHARED_PREFRENCE_RECENT_IMAGE_IMAGEPATH, null);
	}

	/**
	 * The JSON text is stored as given in its own private file and overwrites any earlier value.
	 */
	public static void setFailScreenShotMsg(Context context, String jsonEle){
		SharedPreferences sp = context.getSharedPreferences(MX_SHARED_PREFRENCE_SCREENSHOT_MSG, Context.MODE_PRIVATE);
		sp.edit().putString(MX_SHARED_PREFRENCE_SCREENSHOT_MSG_ELE, jsonEle).commit();
	}

	public static String getFailScreenShotMsg(Context context){
		SharedPreferences sp = context.getSharedPreferences(MX_SHARED_PREFRENCE_SCREENSHOT_MSG, Context.MODE_PRIVATE);

		// Returns null when nothing has been saved.
		return sp.getString(MX_SHARED_PREFRENCE_SCREENSHOT_MSG_ELE, null);
	}

	/**
	 * Written to the multi-process file with a synchronous commit.
	 */
	public static void setSafetySocksEnable(Context context, boolean enable){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putBoolean(MX_SHARED_PREFRENCE_SAFETYSOCKS_ENABLE, enable).commit();
	}

	/**
	 * An unset flag reads as false.
	 */
	public static boolean isSafetySocksEnable(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE, Context.MODE_MULTI_PROCESS);

		return preferences.getBoolean(MX_SHARED_PREFRENCE_SAFETYSOCKS_ENABLE, false);
	}

	/**
	 * Stored under MX_SHARED_PREFRENCE_SAFETYSOCKS_FILTER_URL_KEY in the multi-process file.
	 */
	public static void setSafetySocksFilterUrl(Context context, String url){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		preferences.edit().putString(MX_SHARED_PREFRENCE_SAFETYSOCKS_FILTER_URL_KEY, url).commit();
	}

	public static String getSafetySocksFilterUrl(Context context){
		SharedPreferences preferences = context.getSharedPreferences(MX_SHARED_PREFRENCE,Context.MODE_MULTI_PROCESS);

		// Returns null when no filter URL has been saved, unlike getPopupUrl which returns an
		// empty string.
		return preferences.getString(MX_SHARED_PREFRENCE_SAFETYSOCKS_FILTER_URL_KEY, null);
	}

	/**
	 * Saves the gesture password through MXAPI and removes any copy left in the system preference.
	 * */
	public static void saveGesturePwd(Context context, String clientId, String pwd){
		// The MXAPI key is the same prefix-plus-client-id string as the legacy key, e.g.
		// "gesture_pwd42".
		MXAPI.getInstance(context).saveKeyValue(context,PREFERENCE_ITEM_GESTURE_PWD+clientId, pwd);
		SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// Removing the legacy copy stops isInitGesturePwd and checkGesturePwd from falling back to
		// an older password stored in the system file.
		sharedPref.edit().remove(PREFERENCE_ITEM_GESTURE_PWD+clientId).commit();
	}

	/**
	 * Reports whether a gesture password exists for the client in either store; the MXAPI value is
	 * checked first, then the legacy system-file value.
	 */
	public static boolean isInitGesturePwd(Context context, String clientId) {
		SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_SYSTEM,
				Context.MODE_PRIVATE);
		String pwdOld = sharedPref.getString(PREFERENCE_ITEM_GESTURE_PWD+clientId,"");
		String pwdDetact = MXAPI.getInstance(context).getValue(context,PREFERENCE_ITEM_GESTURE_PWD+clientId);
		// "".equals(null) is false, so the null check is still needed here; a null or empty MXAPI
		// value falls through to the legacy check.
		if(!"".equals(pwdDetact) && pwdDetact != null){
			return true;
		}else if(!"".equals(pwdOld)){
			return true;
		}
		return false;
	}

	/**
	 * Compares pwd with the stored gesture password: a non-empty MXAPI value wins, otherwise a
	 * non-empty legacy value is first moved into MXAPI and then compared.
	 */
	public static boolean checkGesturePwd(Context context, String clientId, String pwd) {
		SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		String pwdNew = MXAPI.getInstance(context).getValue(context, PREFERENCE_ITEM_GESTURE_PWD+clientId);
		// A null or empty input never matches, even when no password is stored at all.
		if(pwd!= null && !"".equals(pwd)){
			if(!"".equals(pwdNew) && pwdNew!= null){
				// Exact, case-sensitive String comparison against the MXAPI value.
				return pwd.equals(pwdNew);
			}else if(!sharedPref.getString(PREFERENCE_ITEM_GESTURE_PWD+clientId,"").equals("")){
				// Migrate the old password from the system preference to MXAPI storage
				MXAPI.getInstance(context).saveKeyValue(context, PREFERENCE_ITEM_GESTURE_PWD + clientId, sharedPref.getString(PREFERENCE_ITEM_GESTURE_PWD + clientId, ""));
				// The legacy copy is removed only after it has been saved to MXAPI, so the
				// password is not lost between the two steps.
				sharedPref.edit().remove(PREFERENCE_ITEM_GESTURE_PWD + clientId).commit();
				// Compares against a fresh MXAPI read rather than the legacy string, so the result
				// reflects what MXAPI actually kept.
				return pwd.equals(MXAPI.getInstance(context).getValue(context, PREFERENCE_ITEM_GESTURE_PWD+clientId));
			}
		}
		// Reached for empty input or when neither store holds a password.
		return false;
	}

	/**
	 * Clears both stores: the legacy key is removed and the MXAPI value is overwritten.
	 */
	public static void resetGesturePwd(Context context, String clientId) {
		SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().remove(PREFERENCE_ITEM_GESTURE_PWD+clientId).commit();
		// An empty value counts as no password to isInitGesturePwd and checkGesturePwd.
		MXAPI.getInstance(context).saveKeyValue(context,PREFERENCE_ITEM_GESTURE_PWD+clientId, "");
	}

	/**
	 * Sets the per-client track flag to true; hideGestureTrack writes false to the same key.
	 */
	public static void showGestureTrack(Context context, String clientId) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_GESTURE_TRACK_SHOW+clientId, true).commit();
	}

	public static void hideGestureTrack(Context context, String clientId) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_GESTURE_TRACK_SHOW+clientId, false).commit();
	}

	/**
	 * Defaults to true, so the track is shown until hideGestureTrack has been called for that
	 * client.
	 */
	public static boolean isGestureTrackShow(Context context, String clientId) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(PREFERENCE_ITEM_GESTURE_TRACK_SHOW+clientId, true);
	}


	/**
	 * Only ever writes true; no method here sets this flag back to false.
	 */
	public static void closeGestureTrackDialogShowed(Context context, String clientId) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_FIRST_TIME_SHOW_CLOSE_GESTURE_TRACK_DIALOG+clientId, true).commit();
	}

	/**
	 * False until closeGestureTrackDialogShowed has been called for the client.
	 */
	public static boolean isCloseGestureTrackDialogShowed(Context context, String clientId) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(PREFERENCE_ITEM_FIRST_TIME_SHOW_CLOSE_GESTURE_TRACK_DIALOG+clientId, false);
	}

	/**
	 * Per-client enable flag; also used by getApkVerity to seed its value.
	 */
	public static void enableGesturePwd(Context context, String clientId) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_GESTURE_PWD_ENABLE+clientId, true).commit();
	}

	public static void disableGesturePwd(Context context, String clientId) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_GESTURE_PWD_ENABLE+clientId, false).commit();
	}

	/**
	 * An unset flag reads as false.
	 */
	public static boolean isGesturePwdEnable(Context context, String clientId) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(PREFERENCE_ITEM_GESTURE_PWD_ENABLE+clientId, false);
	}

	/**
	 * This key has no client id suffix, so one value applies to every account.
	 */
	public static void setGesturePwdViewEnable(Context context, boolean enable) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_GESTURE_PWD_VIEW, enable).commit();
	}

	/**
	 * An unset flag reads as false.
	 */
	public static boolean isGesturePwdViewEnabled(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(PREFERENCE_ITEM_GESTURE_PWD_VIEW, false);
	}

	/**
	 * An unset flag reads as false for the client.
	 */
	public static boolean isInitFingerPrintIdentify(Context context,String clientId) {
		return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_FINGER_PRINT+clientId,false);
	}

	/**
	 * Writes open under the per-client fingerprint key; calling it with false disables the flag.
	 */
	public static void reSetFingerPrintIdentify(Context context,String clientId,boolean open) {
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).edit().putBoolean(PREFERENCE_FINGER_PRINT+clientId,open).commit();
	}

	/**
	 * Stored as a string, which getApkVerity parses with Boolean.valueOf.
	 */
	public static void setApkVerity(Context context, String clientId, String apkVerity) {
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).edit().putString(PREFERENCE_OPEN_APK_VERIFY+clientId, apkVerity).commit();
	}

	/**
	 * Returns the APK-verify setting, first seeding it from the gesture-password enable flag when
	 * nothing has been stored.
	 */
	public static boolean getApkVerity(Context context, String clientId) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// A missing value and a stored empty string are both treated as unset.
		boolean isEmpty = TextUtils.isEmpty(pref.getString(PREFERENCE_OPEN_APK_VERIFY + clientId, ""));
		if(isEmpty){
			// Writes "true" or "false" with commit(), which also updates the in-memory map of
			// pref, so the read below sees the new value.
			setApkVerity(context, clientId, String.valueOf(isGesturePwdEnable(context, clientId)));
		}
		// Boolean.valueOf gives true only for "true" in any letter case; any other stored text
		// gives false. Example: gesture enabled and no stored value gives "true" stored and true
		// returned.
		return Boolean.valueOf(pref.getString(PREFERENCE_OPEN_APK_VERIFY+clientId, "false"));
	}

	/*
	 * turn on the cipher conversation authentication
	 */
	public static void turnOnSecretPasswordProtection(Context context, String clientId, boolean isOn){
		// Per-client flag that isOpenSecretPasswordProtection reads back.
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).edit().putBoolean(PREFERENCE_OPEN_SECRET_CONVERSATION+clientId, isOn).commit();
	}
	public static boolean isOpenSecretPasswordProtection(Context context, String clientId){
		// An unset flag reads as false.
		return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_OPEN_SECRET_CONVERSATION+clientId, false);

	}
	/*
	 * 联系人选择部门包含部门
	 */
	public static void setContactSelectDeptContainChildTip(
			Context context,
			String clientId,
			boolean isContainChild){
		// The key has no client id suffix, so one value serves all clients regardless of the
		// clientId passed.
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).edit().putBoolean(PREFERENCE_CONTACT_SELECT_DEPT_CONTAIN_CHILD_TIP, isContainChild).commit();
	}
	public static boolean getContactSelectDeptContainChildTip(Context context, String clientId){
		// Defaults to true when never set; the clientId argument does not affect which key is
		// read.
		return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_CONTACT_SELECT_DEPT_CONTAIN_CHILD_TIP, true);
	}
	/**
	 *  判断是否显示快捷输入浮层
	 * @param context
	 * @return
	 */
	public static boolean isConversationTopicQuickHintShow(Context context) {
		// Defaults to true, so the hint shows until setConversationTopicQuickHintInvisible runs.
		return context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE).getBoolean(PREFERENCE_CONVERSATION_TOPIC_QUICK_INPUT_HINT,
				true);
	}
	/**
	 * 小黑板快捷换行提示不再可见，一旦调用，不再提示
	 */
	public static void setConversationTopicQuickHintInvisible(Context context) {
		// Writes false with no method here to write true again, so the hint stays hidden for every
		// account using this file.
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_CONVERSATION_TOPIC_QUICK_INPUT_HINT,
				false).commit();
	}

	/**
	 * apply() updates memory at once and writes to disk in the background, so an immediate
	 * getGestureInputCount sees the new count even before the disk write ends.
	 */
	public static void setGestureInputCount(Context context, String client_id,int count){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().putInt(PREFERENCE_GESTURE_INPUT_COUNT+client_id,count).apply();
	}

	/**
	 * 获取手势密码输入次数
	 * @param context
	 * @return
	 */
	public static int getGestureInputCount(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0 when no count has been saved for the client.
		return sharedPref.getInt(PREFERENCE_GESTURE_INPUT_COUNT+client_id, 0);
	}

	/**
	 * 保存密码失效时间
	 * @param context
	 * @param endTime 结束时间
	 */
	public static void setPasswordEndTime(Context context,String client_id,long endTime){
		// Stored as a long under the per-client pwd_endtime key with apply().
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().putLong(PREFERENCE_PWD_ENDTIME+client_id, endTime).apply();
	}

	/**
	 * 获取密码失效时间
	 * @param context
	 * @return
	 */
	public static long getPasswordEndTime(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0L when no end time has been saved.
		return sharedPref.getLong(PREFERENCE_PWD_ENDTIME+client_id, 0L);
	}

	/**
	 * 保存密码输入次数
	 * @param context
	 * @param inputCount 输入次数
	 */
	public static void setPwdInputCount(Context context,String client_id,int inputCount){
		// Counts are stored as given; no bound or reset logic is applied here.
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().putInt(PREFERENCE_PWD_INPUT_COUNT+client_id, inputCount).apply();
	}

	/**
	 * 获取密码输入次数
	 * @param context
	 * @return
	 */
	public static int getPwdInputCount(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0 when no count has been saved for the client.
		return sharedPref.getInt(PREFERENCE_PWD_INPUT_COUNT+client_id,0);
	}

	/**
	 * 保存手势密码输错的结束时间
	 * @param context
	 * @param endTime
	 */
	public static void setGesturePasswordEndTime(Context context,String client_id,long endTime){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// Stored asynchronously with apply(), like the other counters and times.
		sharedPref.edit().putLong(PREFERENCE_GESTURE_PWD_ENDTIME+client_id, endTime).apply();
	}

	/**
	 * 获取手势密码输错的结束时间
	 * @param context
	 * @return
	 */
	public static long getGesturePasswordEndTime(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0L when no gesture end time has been saved.
		return sharedPref.getLong(PREFERENCE_GESTURE_PWD_ENDTIME+client_id, 0L);
	}

	/**
	 *关闭扬声器设定
	 */
	public static void turnOffSpeaker(Context context, String client_id,boolean enable){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// A true value means the speaker is turned off, as read by isSpeakerClosed.
		sharedPref.edit().putBoolean(PREFERENCE_SYSTEM_SETTING_AUDIO_SPEAKER_TURN_OFF+client_id, enable).commit();
	}
	public static boolean isSpeakerClosed(Context context, String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// An unset flag reads as false.
		return sharedPref.getBoolean(PREFERENCE_SYSTEM_SETTING_AUDIO_SPEAKER_TURN_OFF+client_id, false);
	}
	/**
	 * 保存公共模块dbkey
	 */
	public static void saveCommonDbKey(Context context,String client_id,String dbkey){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// Stored in plain text in the private system file with apply().
		sharedPref.edit().putString(PREFERENCE_COMMON_DB_KEY+client_id,dbkey).apply();
	}
	/**
	 * 获取公共模块dbkey
	 */
	public static String getCommonDbKey(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// Returns an empty string when no key has been saved for the client.
		return sharedPref.getString(PREFERENCE_COMMON_DB_KEY+client_id,"");
	}

	// 添加推送开关设置
	public static void enableMessageNotification(Context context, String client_id) {

		// Notification on and off share one per-client key; disableMessageNotification writes
		// false to it.
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_SYSTEM_NOTIFICATION+client_id, true)
				.commit();
	}

	public static void disableMessageNotification(Context context, String client_id) {

		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_SYSTEM_NOTIFICATION+client_id,
				false).commit();
	}

	public static boolean isMessageNotification(Context context, String client_id) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// Defaults to true, so notifications count as on until disabled.
		return sharedPref.getBoolean(PREFERENCE_ITEM_SYSTEM_NOTIFICATION+client_id,
				true);
	}
	/**
	 * The type is stored as an int; this method does not check its range.
	 */
	public static void saveCurrentDisturbType(Context context, String client_id, int type) {
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putInt(PREFERENCE_ITEM_DISTURB+client_id, type).commit();
	}
	public static int getCurrentDisturbType(Context context, String client_id) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0 when no type has been saved.
		return sharedPref.getInt(PREFERENCE_ITEM_DISTURB+client_id, 0);
	}
	/**
	 * Writes nothing on devices where checkSupportThirdPushRom returns false, leaving any earlier
	 * value as is.
	 */
	public static void clearDisturbReminder(Context context, String client_id,boolean isShow){
		if(!MXAPI.getInstance(context).checkSupportThirdPushRom()){
			MXLog.log("mxdebug", "[PreferenceUtils] [clearDisturbReminder] Non-HUAWEI or XIAOMI mobile phone rom");
			return;
		}
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().putBoolean(PREFERENCE_SETTING_NOTIFICATION_DISTURB_NEW+client_id, isShow).commit();
	}
	/**
	 * On devices where checkSupportThirdPushRom returns false this returns false without reading
	 * the stored flag.
	 */
	public static boolean showDisturbReminder(Context context, String client_id) {
		if(!MXAPI.getInstance(context).checkSupportThirdPushRom()){
			MXLog.log("mxdebug", "[PreferenceUtils] [showDisturbReminder] Non-HUAWEI or XIAOMI mobile phone rom");
			return false;
		}
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// On supported devices the reminder shows by default until clearDisturbReminder stores
		// false.
		return sharedPref.getBoolean(PREFERENCE_SETTING_NOTIFICATION_DISTURB_NEW+client_id, true);
	}

	/****************************** 确认点击升级 start ************************************/
	public static void saveUpgradeMark(Context context) {

		// Stores true under a key shared by all clients.
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().putBoolean(PREFERENCE_ITEM_UPGRADE_MARK, true).commit();
	}

	public static void clearUpgradeMark(Context context) {

		// Removes the key instead of writing false, so checkUpgradeMark falls back to its false
		// default.
		context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE)
				.edit().remove(PREFERENCE_ITEM_UPGRADE_MARK).commit();
	}

	/**
	 * True only after saveUpgradeMark and before clearUpgradeMark.
	 */
	public static boolean checkUpgradeMark(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(PREFERENCE_ITEM_UPGRADE_MARK, false);
	}
	/****************************确认点击升级 end ************************************/

	/**
	 * 保存重新发送验证码的时间
	 * @param mContext
	 * @param timeInMills
	 */
	public static void saveSmsSendTime(Context mContext,String client_id,long timeInMills){

		// Uses the send-captcha key with apply(); the time is stored as given.
		SharedPreferences sharedPref = mContext.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().putLong(PREFERENCE_KEY_SEND_CAPTCHA_TIME+client_id,timeInMills).apply();
	}

	/**
	 * 返回重新发送验证码的时间，以获取验证码的时间为参照
	 * @param context
	 * @return
	 */
	public static long getSmsSendTime(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(
				PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0L when no time has been saved for the client.
		return sharedPref.getLong(PREFERENCE_KEY_SEND_CAPTCHA_TIME+client_id, 0L);
	}


	/**
	 *保存获取验证码时间
	 * @param context
	 * @param timeInMills
	 */
	public static void saveSmsSendDurationTime(Context context, String client_id,long timeInMills){
		// Uses the captcha-time key, separate from the send-time key above.
		SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		sharedPref.edit().putLong(PREFERENCE_KEY_CAPTCHA_TIME+client_id,timeInMills).apply();
	}

	/**
	 *获取验证码的时间
	 * @param context
	 * @return
	 */
	public static long getSmsSendDurationTime(Context context,String client_id){
		SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
		// 0L when no time has been saved for the client.
		return sharedPref.getLong(PREFERENCE_KEY_CAPTCHA_TIME+client_id,0L);
	}
}
