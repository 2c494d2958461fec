/*
 * Answers, for the current user, whether each licensed module is switched on and what the video
 * chat license allows. Both answers come from license data that MXCacheManager caches per account
 * id. Each is...Enable method passes a fixed module key to checkFeatureEnable, which returns false
 * for any key that is not granted. getInstance also stores the application context in a static
 * field on every call, and clear drops the singleton.
 */
package com.welbefen.kit.internal.core;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.LicenseMeta;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.HashMap;

/**
 * 对社区功能开关进行集中管理
 */
public class MXFeatureEngine {
	private static MXFeatureEngine mInstance;
	private static Context mContext;
	/**
	 * This map is refreshed on every checkFeatureEnable call that finds a current user. When there
	 * is no current user, the map loaded by an earlier call is consulted instead.
	 */
	HashMap<String, Boolean> licenseMap;

	private MXFeatureEngine() {

	}

	public static MXFeatureEngine getInstance(Context context) {
		mContext = context.getApplicationContext();
		if (mInstance == null) {
			mInstance = new MXFeatureEngine();
		}
		return mInstance;
	}

	/**
	 * 指定功能是否开启
	 * 
	 * @return true：开启 false：未开启
	 */
	public boolean checkFeatureEnable(String key) {
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user != null)
			licenseMap = MXCacheManager.getInstance().getLicensedModules(user.getAccount_id());
		// A missing key, an empty map and an absent map all give false, so a module counts as on
		// only when the map holds true for its key.
		if (licenseMap != null && !licenseMap.isEmpty())
		{
			Boolean isEnable = licenseMap.get(key);
			if (isEnable != null)
				return isEnable.booleanValue();
			return false;
		}
		return false;
	}


	/**
	 * Returns an empty string, not null, when there is no user or no cached license meta.
	 * Otherwise it returns a JSON object holding the alert threshold, a localized message and the
	 * room prefix.
	 */
	public String getVideoLicenseMeta(Context context) {
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();

		if (user == null) {
			return "";
		}
		LicenseMeta licenseMeta = MXCacheManager.getInstance().getLicenseMeta(user.getAccount_id());

		if (licenseMeta == null) {
			return "";
		}

		JSONObject jsonObject = new JSONObject();

		// A connection limit of zero gives the threshold "0". Any other limit is multiplied by 0.9
		// as a double, so a limit of 50 becomes "45.0".
		jsonObject.put("countAlertThreshold",
				(licenseMeta.getVideo_chat().getVideo_chat_connections() == 0) ?
						String.valueOf(licenseMeta.getVideo_chat().getVideo_chat_connections()) :
						String.valueOf(licenseMeta.getVideo_chat().getVideo_chat_connections() * 0.9));

		jsonObject.put("countAlertMessage",
				context.getResources().getString(R.string.video_concurrency_limit));
		jsonObject.put("countAlertRoomPrefix", licenseMeta.getCidentifier());

		return jsonObject.toString();
	}

	/**
	 * Performs the same lookups as getVideoLicenseMeta, but returns null instead of an empty
	 * string when either the user or the license meta is missing.
	 */
	public String getVideoCountAlertRoomPrefix(Context context) {
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user == null) {
			return null;
		}
		LicenseMeta licenseMeta = MXCacheManager.getInstance().getLicenseMeta(user.getAccount_id());

		if (licenseMeta == null) {
			return null;
		}
		return licenseMeta.getCidentifier();
	}

	public boolean isIMEnable() {
		return checkFeatureEnable("im");
	}

	public boolean isCircleEnable() {
		return checkFeatureEnable("work_circle");
	}

	public boolean isAppCenterEnable() {
		return checkFeatureEnable("appstore");
	}

	public boolean isMailEnable() {
		return checkFeatureEnable("mail");
	}

	public boolean isStrongBoxEnable() {
		return checkFeatureEnable("strongbox");
	}

	public boolean isFenceEnable() {
		return checkFeatureEnable("fence");
	}

	public static void clear() {
		mInstance = null;
	}

	public boolean isAttendEnable() {
		return checkFeatureEnable("attendance");
	}

	public boolean isGTasksEnable() {
		return checkFeatureEnable("gtasks");
	}

	public boolean isFilePreviewEnable() {
		return checkFeatureEnable("file_preview");
	}

	public boolean isTodoListEnable() {
		return checkFeatureEnable("todolist");
	}

	public boolean isCloudDriveEnable() {
		return checkFeatureEnable("cloud_drive");
	}
}
