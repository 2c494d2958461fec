package com.welbefen.kit.plugin.web.custom;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.welbefen.kit.agenda.MXWebCreateScheduleActivity;
import com.welbefen.kit.agenda.OnCreateScheduleListener;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义的 JS 接口
 *
 */

public class MXCustom extends CordovaPlugin {
	/**
	 * Replaced on every successful launch, so only the most recent JS caller receives a schedule
	 * result.
	 */
	private OnCreateScheduleListener mScheduleCallback;
	/**
	 * 默认方法，JS 代码通过此方法调用自定义接口
	 *
	 * @param action          与JS代码自定义的方法名相同，进行方法分发
	 * @param args            数据
	 * @param callbackContext JS 回调句柄
	 */
	@Override
	public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
		Log.d(getClass().getSimpleName(), action);
		switch (action) {
			case "jumpScheduleManager":
				// The screen is started inside this call, before the listener below is assigned;
				// that order works because the result only arrives later through onActivityResult.
				if (!skipCreateScheduleActivity(args)) {
					callbackContext.error("todo list is disabled");
					return true;
				}
				mScheduleCallback = new OnCreateScheduleListener() {
					@Override
					public void onCreateSchedule(String s) {
						try {
							JSONObject jsonObject = new JSONObject(s);
							callbackContext.success(jsonObject);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				};
				// When the feature is off, JS gets an error reply above and nothing is launched.
				return true;
			default:
				// Unknown actions return false so Cordova reports them as not handled.
				return false;
		}
	}

	// activity 生命周期回调。当 requestCode 等于设定值时，处理回调逻辑；否则，跳过。
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
			case 4096:
				// Starts empty so that a null intent leaves it empty and the listener is not
				// called.
				String scheduleData="";
				if(intent!=null){
					scheduleData=intent.getStringExtra("SCHEDULE_RESULT_DATA");
				}
				if(mScheduleCallback!=null &&!TextUtils.isEmpty(scheduleData))
				    mScheduleCallback.onCreateSchedule(scheduleData);
				break;
		}
	}

	/** Returns whether the schedule screen was started. */
	private boolean skipCreateScheduleActivity(JSONArray args) throws JSONException {
		Activity activity = cordova.getActivity();
		if(activity!=null && MXFeatureEngine.getInstance(activity).isTodoListEnable()){
			JSONObject arg=args.getJSONObject(0);
			// Stays 0 when the argument object is null, and the screen then receives 0 as its
			// date.
			long currentDate=0;
			if(arg!=null)
				currentDate=arg.getLong("currentDate");
			if (activity instanceof MXWebActivity){
				((MXWebActivity)activity).removeLayoutListener();
			}
			Intent intent = new Intent(activity, MXWebCreateScheduleActivity.class);
			intent.putExtra("DATE_PARAM_KEY",currentDate);
			// Passing this plugin makes Cordova route the result back to onActivityResult here,
			// where the same request code is matched.
			cordova.startActivityForResult(this, intent, 4096);
			return true;
		}
		return false;
	}
}
