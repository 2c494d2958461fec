/*
 * Gets a single location fix through the AMap location client and hands it to a
 * OnceLocationCallBack. Each request builds its own client. When high accuracy is asked for and
 * the GPS provider is off, it shows a dialog offering the system location settings and starts no
 * fix. Otherwise startGpsLocation sets the options and attaches a listener. That listener absorbs
 * repeated error-code-12 answers, then delivers one result and tears the client down. The retry
 * counter sits on the shared singleton, and every start resets it.
 */
package com.welbefen.client.location;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welbefen.client.R;
import com.welbefen.client.location.callBack.OnceLocationCallBack;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

public class LocationHelp {

	/**
	 * Created on the first getInstance call and returned from then on.
	 */
	private static LocationHelp help;

	/**
	 * Request code for the settings screen opened from the GPS dialog; the hosting Activity can
	 * match it in onActivityResult.
	 */
	public static int REQUEST_CODE_LOCATION_SETTINGS = 100;
	
	public static LocationHelp getInstance() {
		if (help == null) {
			help = new LocationHelp();
		}
		return help;
	}

	/**
	 * Counts error-code-12 answers for the request in progress; startGpsLocation resets it, and
	 * every caller of the singleton shares it.
	 */
	private int retryTimes = 0;
	
	/**
	 * Passes false, so the GPS check and dialog are skipped and the battery-saving mode is used.
	 */
	public void getLocationDetailOnce(Context context, final OnceLocationCallBack onceLocationCallBack) {
		getLocationDetailOnce(context, false, onceLocationCallBack);
	}

	public void getLocationDetailOnce(final Context context, Boolean enableSpecAccuracy, final OnceLocationCallBack onceLocationCallBack) {

		try{
			// Any exception from here on, including from building the client, is printed by the
			// catch below and the callback is never called.
			AMapLocationClient.updatePrivacyShow(context, true, true);
			AMapLocationClient.updatePrivacyAgree(context, true);
			final AMapLocationClient locationClient = new AMapLocationClient(context);
			final AMapLocationClientOption locationOption = new AMapLocationClientOption();

			// enableSpecAccuracy is a Boolean, so a null value unboxes with a
			// NullPointerException; the catch absorbs it and no callback follows.
			if (enableSpecAccuracy) {
				if (!isGpsEnable(context)) {
					MXLog.log("web_error", "[MXLocation]Gps not Enable");
					// The settings button casts context to Activity, so this path needs an
					// Activity context. The callback is not called on this path.
					MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(context)
							.setMessage(context.getString(R.string.location_gps_enable_message))
							.setNegativeButton(context.getString(R.string.cancel),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									})
							.setPositiveButton(context.getString(R.string.title_setting),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
											((Activity) context).startActivityForResult(intent,REQUEST_CODE_LOCATION_SETTINGS);
										}
									});
					builder.create();
					builder.setCancelable(false);
					builder.show();
					// No fix is started on this path, so the client built above is released here.
					locationClient.onDestroy();
				} else {
					startGpsLocation(locationClient, locationOption, onceLocationCallBack);
				}
				//选择高精度定位模式
				locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			} else {
				//选择低功耗模式
				locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
				startGpsLocation(locationClient, locationOption, onceLocationCallBack);
			}
		}catch(Exception e){
			e.printStackTrace();
		}


	}

	private void startGpsLocation(final AMapLocationClient locationClient, final AMapLocationClientOption locationOption,
			final OnceLocationCallBack onceLocationCallBack) {
		MXLog.log("web_error", "[LocationHelp][startGpsLocation] ");

		// Each new request starts counting code-12 answers from zero.
		retryTimes = 0;

		//该种模式下设置 定位一次，且是否等待GPS有效定位
		if (locationOption.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) {
			//设置只定位一次
			locationOption.setOnceLocation(true);
			//设置优先返回GPS定位结果
			locationOption.setGpsFirst(true);
		}

		// Network timeout for the location request, in milliseconds (30 seconds).
		locationOption.setHttpTimeOut(30000);

		// Asks for address fields in the delivered AMapLocation.
		locationOption.setNeedAddress(true);
		
		//设置定位回调监听
		locationClient.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				MXLog.log("web_error","[MXLocation]locationClient onLocationChanged retryTimes:{}", retryTimes);
				MXLog.log("web_error","[MXLocation]locationClient onLocationChanged loc:{}", aMapLocation);
				// A null answer is ignored; the listener stays registered and the client keeps
				// running.
				if (null == aMapLocation) { // 定位失败
					return;
				}
				// The first 20 code-12 answers are absorbed. For example, with retryTimes at 19 a
				// code-12 answer raises it to 20; the next code-12 answer, or any other code, is
				// delivered.
				if (retryTimes < 20 && aMapLocation.getErrorCode() == 12) {		//错误码为12时继续重试，最多20次
					retryTimes ++;
				} else {
					MXLog.log("web_error","[MXLocation]locationClient onLocationChanged getErrorCode:{}", aMapLocation.getErrorCode());
					// Failed results are delivered too, so the caller has to check getErrorCode.
					onceLocationCallBack.onLocationChanged(aMapLocation);
					//当前定位完成后需要关闭定位
					locationClient.unRegisterLocationListener(this);
					locationClient.stopLocation();
					locationClient.onDestroy();
				}
			}
		});

		locationClient.setLocationOption(locationOption);
		locationClient.stopLocation();
		locationClient.startLocation();

	}


	/**
	 * Only the GPS provider is checked; network-based location being on does not count.
	 */
	public static boolean isGpsEnable(Context context) {
		LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean gpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		return gpsEnabled;
	}

}
