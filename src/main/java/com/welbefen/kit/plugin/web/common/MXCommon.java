package com.welbefen.kit.plugin.web.common;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import androidx.lifecycle.Observer;
import com.gt.library_file_select.content.CommonFile;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.im.assist.ConversationMessageVoiceHelper;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.FullScreenProgressDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova plugin that declares the listener interfaces used for callbacks from native
 * pickers, scanners and payment flows, the shared state fields, and subscribes to
 * event bus messages from the hosting web activity.
 */
public class MXCommon extends CordovaPlugin {
	public interface onRecordStateListener {
		void onReordSuccess(String path);

		void setAsyncCallbackContext(CallbackContext callbackContext);
	}

	onRecordStateListener onRecordStateListener;

	public interface onPermissionListener {
		void setPermissionCall(CallbackContext callbackContext);

		CallbackContext getPermissionCall();

	}

	private onPermissionListener onPermissionListener;

	public interface onFaceRecognitionListener {
		void setFaceCallBackContext(CallbackContext callbackContext);

		void setGTMobileFaceAppid(String appid);

		String getGTMobileFaceAppid();

		CallbackContext getFaceRecognitionBackContext();
	}

	private onFaceRecognitionListener onFaceRecognitionListener;

	public interface onMakeMeetingListener {

		void setMakeMeetingCall(CallbackContext callbackContext);

		CallbackContext getMakeMeetingCall();

	}


	public interface onBocFeePayListener {

		void setAsyncCallbackContext(CallbackContext callbackContext);

		CallbackContext getBocFeePayContext();

	}

	private onMakeMeetingListener makeMeetingListener;

	private onBocFeePayListener weiXinPayListener;

	public interface OnCloudFileSelectListener {

		void onFileSelect(String cloudFilePath);

		void setAsyncCallbackContext(CallbackContext callbackContext);

	}

	public interface OnGtFileManagerSelectListener {

		void onFileSelect(List<CommonFile> files, int resultCode);

		void setAsyncCallbackContext(CallbackContext callbackContext);

	}

	public interface OnEditImgListener {

		void onEditImgSelect(String filePath);

		void setAsyncCallbackContext(CallbackContext callbackContext);

	}

	public interface OnFileSelectListener {

		void onFileSelect(String[] filePaths, int resultCode);

		void setAsyncCallbackContext(CallbackContext callbackContext);

	}

	public interface OnScannerListener {

		CallbackContext getScannerBackContext();

		void setAsyncCallbackContext(CallbackContext callbackContext);

	}

	public interface OnPictureSelectListener {

		void onImageSelect(String[] filePaths);

		void onImageSelectBase64(String[] imagesBase64);

		void setAsyncCallbackContext(CallbackContext callbackContext);

		void setCallBackType(int callBackType);

		int getCallBackType();

		int getMaxSize();

		void setMaxSize(int maxSize);

	}


	private FullScreenProgressDialog progressDialog;

	public interface OnImageSelectListener {
		void onImageSelect(String[] filePaths) throws JSONException;


		void onCloudDriveSelect(String[] filePaths, String[] thumbnail_path, String attCategory, long size) throws JSONException;

		void onFail();

		void onFileSelect(String[] files, String[] thumbnail_path, int messageType) throws JSONException;

		void setAsyncCallbackContext(CallbackContext callbackContext);
	}

	public interface OnGetSelectorListener {
		CallbackContext getAsyncCallbackContext();

		void onCancel();

		void onInvoiceSelect(String InvoceTplId);

		void setAsyncCallbackContext(CallbackContext callbackContext);
	}

	public interface OnWxInvoiceSelectListener {
		CallbackContext getAsyncCallbackContext();

		void onCancel();

		void onInvoiceSelect(String InvoceTplId);

		void setAsyncCallbackContext(CallbackContext callbackContext);
	}

	private static final int REQUEST_CODE_PLAY_VIDEO = 624;
	private static final int REQUEST_CODE_EDIT_IMG = 625;
	ProgressDialog defaultProgressDialog;
	/**
	 * This field is public and static, so every instance sees the last value written.
	 */
	public static String JSESSIONID;
	private CallbackContext mCallbackHolder;
	public static final String MXCommonAppid = "appid";
	private final static String API_DOWNLOAD_WITH_PARAMS = "downloadWithParams";
	private final static String API_PLAY_VIDEO = "playVideo";
	private final static String API_DELETE_FILES = "deleteFiles";
	private final static String API_CONVERT_RICH_TEXT = "convertRichText";
	/**
	 * This map is static, so every plugin instance and page shares it.
	 */
	private static Map<String, Integer> save2CloudRequest = new HashMap<>();
	private final static String API_CHECK_H5_DEBUG = "checkH5Debug";
	private static final String BACKGROUND_CAMERA = "camera";
	private static final String FRONT_CAMERA = "front_camera";
	File targetFile = null;
	public static final String localResSchemPub = "mxLocalResources";
	public static final String appResSchemPub = "mxAppResources";
	/**
	 * Differs from localResSchemPub only in case. Case-sensitive comparisons need the matching
	 * constant.
	 */
	public static final String localResSchem = "mxlocalresources";
	public static final String localAppSchem = "mxResource";
	HashMap<String, String> mediaMap = new HashMap<>();
	HashMap<String, LocalResource> localResMap = new HashMap<>();
	private String currentUrl;
	private OnScannerListener onScannerListener;
	private OnEditImgListener onEditImgListener;
	private OnWxInvoiceSelectListener onWxInvoiceSelectListener;
	private OnFileSelectListener onFileSelectListener;
	private OnCloudFileSelectListener onCloudFileSelectListener;
	private OnGtFileManagerSelectListener onGtFileManagerSelectListener;
	private OnPictureSelectListener onPictureSelectListener;
	private OnImageSelectListener onImageSelectListener;
	private OnGetSelectorListener getSelectorListener;
	HashMap<String, Long> limitUploadSizeMap = new HashMap<>();
	/**
	 * 0xCA is 202 in decimal.
	 */
	public static final int INTENT_KEY_SELECT_VIDEO = 0xCA;

	/**
	 * This field is volatile, so a call assigned on one thread is seen by a thread that reads it.
	 */
	private volatile Call currentFileDownloadCall;

	private ConversationMessageVoiceHelper mRecordHelper = new ConversationMessageVoiceHelper();
	/**
	 * Resolved once at construction. The trailing separator lets file names be appended directly.
	 */
	private String audioParentPath = ConversationCacheUtil.getConversationVoiceTemp() + File.separator;
	private JSONObject audioUrlObj = new JSONObject();
	private JSONArray audioUrlArray = null;
	private String currentRecordPath = null;
	private String currentPlayPath = null;
	private Boolean chooseFile = false;
	private JSONArray rubberStampArray = null;
	private String originSaveImgPath;
	private List<UploadFileWrapper> finalAttachments = new ArrayList<>();
	private int maxSize;
	private String encryptImageOutPath = null;
	private String originEditImgPath;
	/**
	 * This counter is static, so it is shared by all instances rather than kept per page.
	 */
	private static int CYCLEINDEX;
	String zipFileFullPath = "";
	private int chooseFileCount = 0;
	private boolean exclusiveRes = false;
	private boolean getPrivateResource = false;

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);


		// Observers are only registered when the host is an MXWebActivity. Under any other
		// activity, none of the event-bus results below ever reach a JavaScript callback.
		if (cordova.getActivity() instanceof MXWebActivity) {

			MXWebActivity activity = (MXWebActivity) cordova.getActivity();

			// Answers the pending pay call with a string such as {"code":0,"data":"<t>"}. Nothing
			// is sent if no listener or callback is waiting.
			GTEventBus.observeBase(activity, String.class, "WEBCOMMON_BOCFEE_PAY", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (weiXinPayListener != null) {
						if (weiXinPayListener.getBocFeePayContext() != null) {
							JSONObject object = new JSONObject();
							try {
								object.put("code", 0);
								object.put("data", t);
							} catch (JSONException e) {
								throw new RuntimeException(e);
							}
							weiXinPayListener.getBocFeePayContext().success(object.toString());
						}
					}
				}
			});


			// The payload must be JSON array text. If it fails to parse, the error is only printed
			// and the callback is never completed.
			GTEventBus.observeBase(activity, String.class, "WEBCOMMON_WX_INVOICE", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (onWxInvoiceSelectListener != null) {
						if (onWxInvoiceSelectListener.getAsyncCallbackContext() != null) {
							try {
								onWxInvoiceSelectListener.getAsyncCallbackContext().success(new JSONArray(t));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}
			});
			// Same contract as WEBCOMMON_WX_INVOICE. Non-array text leaves the selector callback
			// without a result.
			GTEventBus.observeBase(activity, String.class, "FirmSelectData", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (getSelectorListener != null) {
						if (getSelectorListener.getAsyncCallbackContext() != null) {
							try {
								getSelectorListener.getAsyncCallbackContext().success(new JSONArray(t));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}
			});

			// The payload is passed through to JavaScript as a raw string, with no parsing or
			// wrapping.
			GTEventBus.observeBase(activity, String.class, "MakeMeetingData", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (makeMeetingListener != null) {
						if (makeMeetingListener.getMakeMeetingCall() != null) {
							makeMeetingListener.getMakeMeetingCall().success(t);
						}
					}
				}
			});

			// The payload is parsed as a fastjson array of path strings. An empty array returns
			// without calling the listener, so the pending callback gets no result. Results are
			// always reported with code 1.
			GTEventBus.observeBase(activity, String.class, "WEBCOMMON_CHOOSE_FILE", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (onFileSelectListener == null) {
						return;
					}
					com.alibaba.fastjson.JSONArray jsonArray = com.alibaba.fastjson.JSONArray.parseArray(t);
					int count = jsonArray.size();

					if (count == 0) {
						return;
					}

					String[] localFileArray = new String[count];

					for (int i = 0; i < count; i++) {
						localFileArray[i] = jsonArray.getString(i);
					}
					onFileSelectListener.onFileSelect(localFileArray, 1);
				}
			});

			GTEventBus.observeBase(activity, String.class, "WEBCOMMON_CHOOSE_FILE_MANAGER", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (onGtFileManagerSelectListener == null) {
						return;
					}
					// Unlike WEBCOMMON_CHOOSE_FILE, an empty array is still delivered, as an empty
					// list with code 1. Each element is mapped to a CommonFile.
					com.alibaba.fastjson.JSONArray jsonArray = com.alibaba.fastjson.JSONArray.parseArray(t);
					if (jsonArray != null) {
						List<CommonFile> files = new ArrayList<>();
						int count = jsonArray.size();
						for (int i = 0; i < count; i++) {
							files.add(jsonArray.getObject(i, CommonFile.class));
						}
						onGtFileManagerSelectListener.onFileSelect(files, 1);
					}
				}
			});
			// The raw payload string is forwarded as the selected cloud file path.
			GTEventBus.observeBase(activity, String.class, "WEBCOMMON_CHOOSE_CLOUD_FILE", new Observer<String>() {
				@Override
				public void onChanged(String t) {
					if (onCloudFileSelectListener != null) {
						onCloudFileSelectListener.onFileSelect(t);
					}
				}
			});

			// 全部取消录音
			GTEventBus.observeBase(activity, Boolean.class, "ON_AUDIO_CANCELALL", new Observer<Boolean>() {
				@Override
				public void onChanged(Boolean t) {
					// Only a true value cancels. The socket gets the stop message before it is
					// closed. Then the service is unbound, the notification is cleared and local
					// recording stops. The socket calls are skipped while no service is connected.
					if (t) {
						if (gtWebsocketClientService != null){
							gtWebsocketClientService.sendStopMessage();
							gtWebsocketClientService.closeConnect();
						}
						// unbindService expects serviceConnection to be bound at this point.
						// Unlike the socket calls, it is not guarded.
						cordova.getActivity().unbindService(serviceConnection);
						GTEventBus.post("notificationManager_cancelAll;", "stop");
						AudioRecordUtils.getInstance().audioRecordStop();
					}
				}
			});
		}
	}

	/**
	 * Fills gtWebsocketClientService while the service is connected and clears it on disconnect.
	 * The cancel handler relies on that null check. The binder is cast to JWebSocketClientBinder,
	 * so any other binder type fails here.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			// 已经连接服务
			gtWebsocketClientService = ((GTWebsocketClientService.JWebSocketClientBinder) iBinder).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			gtWebsocketClientService = null;
			Log.d("====", "WebSocket服务与成功断开: ");
		}
	};

	/**
	 * Non-null only between onServiceConnected and onServiceDisconnected.
	 */
	GTWebsocketClientService gtWebsocketClientService;
}
