/*
 * Runs an AMap map for choosing a location and passes its place lists to ChatManager's refresh
 * listener. getMapView creates the MapView and makes this object the map's location source, so
 * activate starts a high-accuracy client whose fixes reach onLocationChanged. The first fix zooms
 * to 18 and centres the camera on either the device position or the preview point from addMarker.
 * Each camera stop starts a reverse geocode of the centre and a page-1 POI search. Their callbacks
 * coordinate through mlist, poiItem, centreAnswered and placesWaiting so the centre address comes
 * first. Further pages arrive through the list's page callback, and typed text goes through input
 * tips.
 */
package com.welbefen.client.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welbefen.client.R;
import com.welbefen.client.util.ImageUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXLocationData;
import com.welbefen.kit.plugin.android.dignostic.DiagnosticActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图
 *
 */
public class LocationMapAdapter implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener,
		AMap.OnCameraChangeListener, Inputtips.InputtipsListener, ChatManager.LocationMessageAdapter {

	/**
	 * Set by activate and cleared by deactivate; successful fixes are forwarded to it so the map
	 * draws the location layer.
	 */
	private LocationSource.OnLocationChangedListener mListener = null;
	/**
	 * Created lazily in activate; null means no client is running, so activate builds a new one.
	 */
	private AMapLocationClient mLocationClient = null;
	private AMapLocationClientOption mLocationOption = null;

	/**
	 * Holds the reverse-geocoded center entry (first) plus the current POI page. getLocationDats
	 * reads poiItem as the center entry when the page is 1 or lower.
	 */
	private List<PoiItem> mlist = new ArrayList<>();
	/**
	 * The last POI page received. onPoiSearched removes these entries from mlist before adding the
	 * next page, so pages replace each other while the centre entry stays.
	 */
	private List<PoiItem> poiItemList = new ArrayList<>();
	private List<Tip> inputPoiItemList = new ArrayList<>();
	/**
	 * Matched by identity (==) in getLocationDats, not by equals, so only this exact object is
	 * treated as the centre entry.
	 */
	private PoiItem poiItem;
	private String locationTitle = null;
	private String  smallTitle = null;
	private String address = null;
	/**
	 * Camera centre of the last searched stop; later page requests search around this same point.
	 */
	private double latitude;// 纬度
	private double longitude;// 经度
	private MapView mapView;
	private AMap aMap;
	/**
	 * One list object is reused: getLocationDats clears and refills it, so a list already handed
	 * out changes on the next refresh.
	 */
	private List<MXLocationData> MXLocationDatas = new ArrayList<MXLocationData>();
	/**
	 * onInputDataChange returns this list at once while the tips request runs asynchronously, so
	 * it still holds the previous query's results until onGetInputtips refills it.
	 */
	private List<MXLocationData> inputResult = new ArrayList<MXLocationData>();
	/**
	 * True until the first fix or first failure is handled; initMap sets it back to true.
	 */
	private Boolean isFirstLoc = true;
	/**
	 * Set false by a list-item tap with isRefresh false; the next camera stop then skips its
	 * searches and sets it back to true.
	 */
	private Boolean isRefreshList = true;
	private Marker marker = null;
	private Context context;
	/**
	 * Page number of the last POI request; each searched camera stop resets it to 1.
	 */
	private int newPageNumber = 1;
	/** Whether the address of the last camera stop has answered; its first page of places, if it came before, waits for it. */
	private boolean centreAnswered;
	/**
	 * Set when page 1 arrives before the address; the geocode callback then shows the places, and
	 * each camera stop clears it.
	 */
	private boolean placesWaiting;
	/**
	 * Set by addMarker; while true, camera events trigger no searches and the first fix centres on
	 * mapPreviewLat/mapPreviewLon.
	 */
	private boolean mapPreview = false;
	private double mapPreviewLat;               //地图当前位置的纬度
	private double mapPreviewLon;                       //地图当前位置的经度
	private ChatManager chatManager;
	/**
	 * Set only through getMapView; when present, failures and geocode success are reported to it
	 * instead of through toasts.
	 */
	private DiagnosticActivity.TestMapResultCallBack testMapResultCallBack;

	public LocationMapAdapter(Context context) {
		this.context = context;
		chatManager = MXUIEngine.getInstance().getChatManager();
	}

	/**
	 * 初始化AMap对象
	 */
	private void initMap(MapView mapView) {
		// Forcing isFirstLoc to true makes the condition below always hold, so every call styles
		// the given view's map and re-arms first-fix centring.
		isFirstLoc = true;
		if (aMap == null || isFirstLoc) {
			aMap = mapView.getMap();
			aMap.getUiSettings().setScaleControlsEnabled(true);
			aMap.getUiSettings().setZoomControlsEnabled(false);
			aMap.getUiSettings().setMyLocationButtonEnabled(true);
			MyLocationStyle style = new MyLocationStyle();
			style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));
			//自定义精度范围的圆形边框颜色
			style.strokeColor(Color.argb(80, 100, 149, 237));
			//自定义精度范围的圆形边框宽度
			style.strokeWidth(1);
			//自定义精度范围的圆形填充颜色
			style.radiusFillColor(Color.argb(80, 100, 149, 237));
			aMap.setMyLocationStyle(style);
			// Making this object the location source is what makes the map call activate and
			// deactivate.
			aMap.setLocationSource(this);// 设置定位监听
			aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
			aMap.setOnCameraChangeListener(this);
		}
	}


	/**
	 * Only one client runs: when one already exists, a repeated activate just replaces the
	 * listener.
	 */
	@Override
	public void activate(OnLocationChangedListener onLocationChangedListener) {
		mListener = onLocationChangedListener;
		if (mLocationClient == null) {
			try{
				mLocationClient = new AMapLocationClient(context);
				mLocationOption = new AMapLocationClientOption();
				//设置定位监听
				mLocationClient.setLocationListener(this);
				//设置为高精度定位模式
				mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
				//设置定位参数
				mLocationClient.setLocationOption(mLocationOption);
				mLocationClient.startLocation();//启动定位
			}catch(Exception e){
				e.printStackTrace();
				String errorText = "定位失败," + e.getMessage();
				MXLog.e("LocationMapAdapetr", errorText);
				// When started from the diagnostic screen, the failure goes to its callback;
				// otherwise the user sees a toast.
				if(testMapResultCallBack != null){
					testMapResultCallBack.fail(context.getResources().getString(R.string.diagosis_server_check_fail), errorText);
				}else {
					MXLog.log("error", "[LocationMapAdapter][activate] start location failed {} ", errorText);
					Utils.toast(context,  "" + context.getResources().getString(R.string.located_faild), Toast.LENGTH_SHORT);
				}
			}

		}
	}

	@Override
	public void deactivate() {
		// The client is destroyed and nulled, so the next activate builds a fresh one.
		mListener = null;
		if (mLocationClient != null) {
			mLocationClient.stopLocation();
			mLocationClient.onDestroy();
		}
		mLocationClient = null;
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		mlist.clear();
		if (amapLocation != null) {
			if (amapLocation.getErrorCode() == 0) {
				// Only successful fixes (code 0) reach the map's location layer.
				if (mListener != null) {
					mListener.onLocationChanged(amapLocation);
				}
				if (isFirstLoc) {
					// Reached when a successful first fix comes after deactivate; it is still
					// reported as a failure, with code 0 in the error text.
					if (mListener == null) {
						String errorText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
						MXLog.e("LocationMapAdapetr", errorText);
						if(testMapResultCallBack != null){
							testMapResultCallBack.fail(context.getResources().getString(R.string.diagosis_server_check_fail), errorText);
						}else {
							MXLog.log("error", "[LocationMapAdapter][onLocationChanged] get location failed {} ", errorText);
							Utils.toast(context,  "" + context.getResources().getString(R.string.located_faild), Toast.LENGTH_SHORT);
						}
					}
					// Zooms first, then animates the centre, so the first view opens at level 18.
					aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
					if (!mapPreview) {
						// The pin sits at the view's centre in pixels, so the address searched on
						// each camera stop is the point under it.
						addScreenMarker();
						aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
					} else {
						aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mapPreviewLat, mapPreviewLon)));
					}
					isFirstLoc = false;
				}
			} else {
				//显示错误信息ErrCode是错误码，errInfo是错误信息
				if (isFirstLoc) {
					String errorText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
					MXLog.e("LocationMapAdapetr", errorText);
					if(testMapResultCallBack != null){
						testMapResultCallBack.fail(context.getResources().getString(R.string.diagosis_server_check_fail), errorText);
					}else {
						MXLog.log("error", "[LocationMapAdapter][onLocationChanged] errorCode is not 0 and get location failed {} ", errorText);
						Utils.toast(context,  "" + context.getResources().getString(R.string.located_faild), Toast.LENGTH_SHORT);
					}
					// Only the first failure is reported; later failed fixes pass silently.
					isFirstLoc = false;
				}
			}
		}
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
		if (mapPreview) {
			return;
		}
		// Tells the list a refresh is coming, passing isRefreshList so it can tell whether a tap
		// moved the camera.
		ChatManager.OnMapAdapterRefreshListener onMapAdapterRefreshListener = chatManager.getOnMapAdapterRefreshListener();
		if(onMapAdapterRefreshListener != null)
			onMapAdapterRefreshListener.beforeAdapterRefreshed(isRefreshList);
	}


	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		try{
			if (mapPreview) {
				return;
			}
			// When false, this stop came from a tap that asked for no refresh, so no searches run.
			if (isRefreshList) {
				newPageNumber = 1;
				// A fresh center entry for every camera stop, filled in by the geocode callback; the
				// previous stop's entries go.
				// latitude and longitude are kept for paging.
				poiItem = new PoiItem(null, null, null, null);
				centreAnswered = false;
				placesWaiting = false;
				mlist.clear();
				latitude = cameraPosition.target.latitude;
				longitude = cameraPosition.target.longitude;
				GeocodeSearch geocoderSearch = new GeocodeSearch(context);
				geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
					@Override
					public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
						// Set before the null check, so a failed geocode still releases places
						// that were waiting for it.
						centreAnswered = true;
						if (regeocodeResult == null) {
							if(testMapResultCallBack != null){
								testMapResultCallBack.fail(context.getResources().getString(R.string.diagosis_server_check_fail), "");
							}else {
								MXLog.log("error", "[LocationMapAdapter][onRegeocodeSearched] get location failed code {}", i);
							}
							// The places that waited for the address are shown without it.
							if (placesWaiting)
								showPlaces();
							return;
						}
						if (testMapResultCallBack != null) {
							testMapResultCallBack.success(context.getResources().getString(R.string.diagosis_server_check_success));
						}
						// The formatted address becomes the centre entry's name; getLocationDats
						// later reads it through getAdName.
						address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
						poiItem.setAdName(address);
						poiItem.setEnter(new LatLonPoint(latitude, longitude));
						// The centre entry goes first, whichever search answered first; when the
						// places came first, they waited for it and are shown now with it on top.
						mlist.add(0, poiItem);
						locationTitle = mlist.get(0).getAdName();
						if (placesWaiting)
							showPlaces();
					}

					@Override
					public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

					}
				});
				LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
				// Reverse geocode of the centre with a 200-metre radius, in AMap coordinates.
				RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
				geocoderSearch.getFromLocationAsyn(query);
				// Both requests are asynchronous and may answer in either order; centreAnswered
				// and placesWaiting handle both orders.
				searchWayArround(latLonPoint, newPageNumber);
			} else {
				// Consumes the one skipped refresh, so the following stop searches again.
				isRefreshList = true;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onGetInputtips(List<Tip> list, int i) {
		inputResult.clear();
		inputPoiItemList.clear();
		if (list != null) {
			inputPoiItemList.addAll(list);
		}
		// Tips without a point are dropped, so inputResult can hold fewer entries than the tips
		// list.
		for (int index = 0; index < inputPoiItemList.size(); index++) {
			Tip item = inputPoiItemList.get(index);
			if (item != null) {
				if (item.getPoint() != null) {
					String name = item.getName();
					String address = item.getAddress();
					double Latitude = item.getPoint().getLatitude();
					double Longitude = item.getPoint().getLongitude();
					MXLocationData location = new MXLocationData();
					location.setMXLocationName(name);
					location.setMXLocationAddress(address);
					location.setMXLatitude(Latitude);
					location.setMXLongitide(Longitude);
					inputResult.add(location);
				}
			}
		}

		ChatManager.OnMapAdapterRefreshListener onMapAdapterRefreshListener = chatManager.getOnMapAdapterRefreshListener();
		if(onMapAdapterRefreshListener != null)
			onMapAdapterRefreshListener.onInputAdapterRefreshed(inputResult);
	}


	@Override
	public void onPoiSearched(PoiResult poiResult, int i) {
		// A failed search leaves mlist, poiItemList and placesWaiting as they were.
		if (poiResult == null) {
			MXLog.log("error", "[LocationMapAdapter][onPoiSearched] poi search failed code {}", i);
			return;
		}
		if (poiItemList != null) {
			// Removes only the previous page's entries; the centre entry added by the geocode
			// callback stays in mlist.
			mlist.removeAll(poiItemList);
		}
		poiItemList = poiResult.getPois();
		mlist.addAll(poiItemList);
		// A first page waits for the address: shown without it, the list's foot could ask for page 2 before the
		// address answers, and the address would then come under that page's number and be left out.
		if (newPageNumber <= 1 && !centreAnswered) {
			placesWaiting = true;
			return;
		}
		// Pages after the first, and a first page that arrives after the address, are shown at
		// once.
		showPlaces();
	}

	/** Hands the places in mlist, under the current page number, to the list. */
	private void showPlaces() {
		ChatManager.OnMapAdapterRefreshListener onMapAdapterRefreshListener = chatManager.getOnMapAdapterRefreshListener();
		if (onMapAdapterRefreshListener != null)
			onMapAdapterRefreshListener.onAdapterRefreshed(getLocationDats(mlist), newPageNumber);
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	/**
	 * 数据List<PoiItem>转化为MXLocationData
	 */
	private List<MXLocationData> getLocationDats(List<PoiItem> list) {
		// Clearing here means the list returned last time is emptied and refilled.
		if (MXLocationDatas != null) {
			MXLocationDatas.clear();
		}
		for (int index = 0; index < list.size(); index++) {
			MXLocationData location = new MXLocationData();
			// On page 1 or lower, the center entry (first once the address answered) takes its
			// coordinates from getEnter and its name from getAdName, with no address. Entries
			// without coordinates are skipped.
			if (list.get(index) == poiItem && (newPageNumber == 1 || newPageNumber < 1)) {
				// Reading index 0 works because the geocode callback inserts the centre entry at
				// index 0. For mlist [centre, A, B] on page 1, the centre gives name = address
				// with no address line, and A and B give title and snippet. On page 2 the centre
				// goes through the else branch and is skipped, since its LatLonPoint is null.
				if (list.get(0).getEnter() != null) {
					location.setMXLatitude(list.get(0).getEnter().getLatitude());
					location.setMXLongitide(list.get(0).getEnter().getLongitude());
					location.setMXLocationName(list.get(0).getAdName());
					location.setMXLocationAddress(null);
				} else {
					continue;
				}
			} else {
				location.setMXLocationName(list.get(index).getTitle());
				location.setMXLocationAddress(list.get(index).getSnippet());
				if (list.get(index).getLatLonPoint() != null) {
					location.setMXLatitude(list.get(index).getLatLonPoint().getLatitude());
					location.setMXLongitide(list.get(index).getLatLonPoint().getLongitude());
				} else {
					continue;
				}
			}
			MXLocationDatas.add(location);
		}
		return MXLocationDatas;
	}


	/**
	 * 搜索范围内的信息
	 *
	 * @param latLonPoint 搜索中心点的经纬度
	 * @param pageNumber  页码
	 */
	private void searchWayArround(LatLonPoint latLonPoint, int pageNumber) throws AMapException {
		// Empty keyword, type and city, with 20 results per page.
		PoiSearch.Query query = new PoiSearch.Query("", "", "");
		query.setPageSize(20);
		query.setPageNum(pageNumber);

		PoiSearch poiSearch = new PoiSearch(context, query);
		poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 9600000));
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}


	/**
	 * 根据搜索框输入的内容获取输入提示
	 *
	 * @param keyword 输入的关键字
	 */
	public void inputSearch(String keyword) {
		InputtipsQuery inputquery = new InputtipsQuery(keyword, "");
		inputquery.setCityLimit(true);
		Inputtips inputTips = new Inputtips(context, inputquery);
		inputTips.setInputtipsListener(this);
		inputTips.requestInputtipsAsyn();
	}

	@Override
	public View getMapView(Context context, Bundle savedInstanceState, DiagnosticActivity.TestMapResultCallBack testMapResultCallBack) {
		//1.获得Mapview
		mapView = new MapView(context);
		mapView.onCreate(savedInstanceState);
		//2.设置测试map的回调
		if(testMapResultCallBack != null){
			// A null callback leaves any earlier one in place.
			this.testMapResultCallBack = testMapResultCallBack;
		}
		//3.初始化地图View
		initMap(mapView);
		return mapView;
	}

	@Override
	public List<MXLocationData> onInputDataChange(String text) {
		// Null or empty text starts no request but still returns the previous results.
		if(text != null && text.length() != 0)
			inputSearch(text);
		return inputResult;
	}

	@Override
	public void onMapPause() {
		// Requires getMapView to have run first, because mapView is null before that.
		mapView.onPause();
	}

	@Override
	public void onMapResume() {
		mapView.onResume();
		chatManager.setMapListItemClickListener(new ChatManager.OnMapListItemClickListener() {
			@Override
			public void onMapItemClick(double latitude, double longitude, boolean isRefresh) {
				LatLng latLng = new LatLng(latitude, longitude);
				// The camera move ends in onCameraChangeFinish; isRefresh false makes that one
				// stop skip its searches.
				aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
				isRefreshList = isRefresh;
			}

			@Override
			public void onPageNumerChangeListener(int pageNumber) {
				try {
					// Pages are searched around the last stop's centre. newPageNumber changes
					// right after the request is sent, before the asynchronous answer, so
					// onPoiSearched sees the new number; it changes even when the request throws.
					searchWayArround(new LatLonPoint(latitude, longitude), pageNumber);
				} catch (AMapException e) {
					e.printStackTrace();
				}
				newPageNumber = pageNumber;
			}
		});
	}

	@Override
	public void onMapDestroy() {
		aMap.clear();
		mapView.onDestroy();
		// The client is stopped and destroyed but the field keeps its reference.
		if (mLocationClient != null) {
			mLocationClient.stopLocation();
			mLocationClient.onDestroy();
		}
	}

	@Override
	public void onMapSaveInstance(Bundle outState) {
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void getScreenShot(ChatManager.LocationMessageScreenShotListener listener) {
		amapScreenShoot(aMap, listener);
	}

	@Override
	public void onMapCreate() {

	}

	@Override
	public void addMarker(double latitude, double longitude) {
		// Switches to preview: from now on camera stops start no searches.
		mapPreview = true;
		if (marker != null) {
			marker.remove();
		}
		MarkerOptions markerOption = new MarkerOptions();
		marker = aMap.addMarker(markerOption);
		// The marker is tied to coordinates, unlike addScreenMarker's pixel-pinned one.
		marker.setPosition(new LatLng(latitude, longitude));
		marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_red_pin));
		marker.setDraggable(true);
		mapPreviewLat = latitude;
		mapPreviewLon = longitude;
	}

	public void amapScreenShoot(final AMap aMap, final ChatManager.LocationMessageScreenShotListener listener) {
		aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
			@Override
			public void onMapScreenShot(Bitmap bitmap) {
				// A null screenshot ends here, and the listener is never called.
				if (bitmap == null) {
					return;
				}

				Matrix matrix = new Matrix();
				// The screenshot is rescaled by a configured factor before encoding.
				float scale = ResourceUtil.getConfFloat(context, "map_location_screen_short_scale");
				matrix.setScale(scale, scale);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), matrix, true);

				String base;
				// Encoded as Base64 with a configured quality, 15 by default, and handed to the
				// listener as a string.
				base = ImageUtil.bitMap2StrByBase64(bitmap,
						ResourceUtil.getConfInt(context, "map_location_screen_short_quality", 15));
				listener.onFinish(base);
			}

			@Override
			public void onMapScreenShot(Bitmap bitmap, int status) {

			}
		});
	}


	/**
	 * 添加marker
	 */
	private void addScreenMarker() {
		int width = mapView.getWidth();
		int height = mapView.getHeight();
		if (marker != null) {
			marker.remove();
		}
		MarkerOptions markerOption = new MarkerOptions();
		marker = aMap.addMarker(markerOption);
		marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_red_pin));
		// Pinned to the view's centre in pixels, so it stays fixed while the map pans beneath it.
		marker.setPositionByPixels(width / 2, height / 2);
		marker.setDraggable(true);
		// Tells the list a refresh is coming, as onCameraChange does.
		ChatManager.OnMapAdapterRefreshListener onMapAdapterRefreshListener = chatManager.getOnMapAdapterRefreshListener();
		if(onMapAdapterRefreshListener != null)
			onMapAdapterRefreshListener.beforeAdapterRefreshed(isRefreshList);
	}
}
