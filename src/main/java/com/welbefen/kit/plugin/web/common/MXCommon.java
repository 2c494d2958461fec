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
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import cn.gt.igt.library_wxshare.ShareUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.been.share.ShareAppEntity;
import com.gt.base.callback.GtWebviewCallback;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.ClipboardUtils;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.helper.MQTTStartHelper;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.model.appstore.AppStoreModel;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.module.logdata.utils.NetworkUtil;
import com.gt.scanner.model.MNScanConfig;
import com.gt.scanner.ui.ScanPreviewActivity;
import com.gt.utils.app.AppInfoUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.utils.chat.MessageCordovaPluginData;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.net.NetworkUtils;
import com.gt.xutil.system.DeviceUtils;
import com.gt.xutil.system.KeyboardUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.dravelin.ivs.easy.app.LiveDetectActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactDetailPublicActivity;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.image.edit.IMGEditActivity;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSettingQRCodeActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.pan.PanUploadQueue;
import com.welbefen.kit.internal.pan.activity.PanMainActivity;
import com.welbefen.kit.internal.pan.object.SavePanFileInfo;
import com.welbefen.kit.internal.qr.CaptureActivity;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.api.common.CommonApi;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.FileDownloadUtils;
import com.welbefen.kit.utils.GlideEngine;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.LogConfigurator;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.PluginResult;
import android.content.Context;
import com.android.tu.loadingdialog.LoadingDailog;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.im.ConversationMessageCameraActivity;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import java.util.TreeMap;
import android.content.ContentValues;
import android.content.res.Resources;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.RequestType;
import com.welbefen.kit.internal.core.service.PanService;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import android.os.Environment;
import android.provider.MediaStore;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.ui.widget.MXDialog;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Base64;
import com.gt.listenter.OnFaceRecognitionListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import android.webkit.CookieManager;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.util.rubberStamp.RubberUtils;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.utils.logutils.LogUploader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import com.gt.base.config.PushConfig;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.bean.FormFile;
import com.welbefen.kit.internal.pan.inter.PanUploadFileFinishListener;
import com.welbefen.kit.internal.pan.object.PanUploadFinishInfo;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.internal.upload.FormDataUploader;
import java.io.FileOutputStream;

/**
 * Cordova plugin that declares the listener interfaces used for callbacks from native
 * pickers, scanners and payment flows, the shared state fields, and subscribes to
 * event bus messages from the hosting web activity.
 * <p>
 * MXCommon Class. Implement some common functions.
 * <p>
 * Cordova plugin that receives activity results and sends each one to the listener for its request
 * code.
 * <p>
 * Cordova plugin that gives pages native calls, media and file pickers, log upload and script
 * injection.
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

	/**
	 * Holds the app id and callback context for face recognition. Request code 18 reads both when
	 * the capture result comes back.
	 */
	public interface onFaceRecognitionListener {
		void setGTMobileFaceAppid(String appId);

		String getGTMobileFaceAppid();

		void setFaceCallBackContext(CallbackContext mCallbackContext);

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

    /**
     * 扫一扫
     *
     */
    public interface OnScannerListener {

        void setAsyncCallbackContext(CallbackContext asyncCallbackContext);

        CallbackContext getScannerBackContext();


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

  /**
   * Shared between ready() and every camera launch: ready() assigns it, and the capture intents
   * pass it as the output location. It is not reset between calls, so if ready() skips the
   * assignment, the earlier path (or null on first use) is what the camera receives.
   */
  File targetFile = null;
	public static final String localResSchemPub = "mxLocalResources";
	public static final String appResSchemPub = "mxAppResources";
	/**
	 * Differs from localResSchemPub only in case. Case-sensitive comparisons need the matching
	 * constant.
	 */
	public static final String localResSchem = "mxlocalresources";
	public static final String localAppSchem = "mxResource";

    /**
     * Maps local resource keys to local paths; getLocalUrlByLocalId looks here before falling back
     * to Base64 decoding.
     */
    HashMap<String, String> mediaMap = new HashMap<>();
	HashMap<String, LocalResource> localResMap = new HashMap<>();
    private String currentUrl;   //当前加载的页面
	private OnScannerListener onScannerListener;
	private OnEditImgListener onEditImgListener;
	private OnWxInvoiceSelectListener onWxInvoiceSelectListener;
	private OnFileSelectListener onFileSelectListener;
	private OnCloudFileSelectListener onCloudFileSelectListener;
	private OnGtFileManagerSelectListener onGtFileManagerSelectListener;
	private OnPictureSelectListener onPictureSelectListener;
	private OnImageSelectListener onImageSelectListener;
	private OnGetSelectorListener getSelectorListener;
    /**
     * 存储上传到云盘时用到的限制信息:localUrl-->uploadLimitSize
     */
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


    /**
     * Shared across calls. Entries that need no upload are added first and uploaded ones are
     * appended on completion, so the result lists the non-uploaded entries first. Only
     * uploadMixSourceTypeComplete clears it, so two overlapping mixed uploads on one plugin
     * instance share the same list.
     */
    private List<UploadFileWrapper> finalAttachments = new ArrayList<>();
	private int maxSize;
	private String encryptImageOutPath = null;
	private String originEditImgPath;
	/**
	 * This counter is static, so it is shared by all instances rather than kept per page.
	 */
	private static int CYCLEINDEX;

    /**
     * Kept as a field so the upload callbacks can delete the same zip once the upload completes.
     */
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

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if (onEditImgListener == null) {
            onEditImgListener = new OnEditImgListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onEditImgSelect(String imagePath) {
                    if (asyncCallbackContext != null) {
                        asyncCallbackContext.success(imagePath);
                    }
                }
            };
        }
        if (onCloudFileSelectListener == null) {
            onCloudFileSelectListener = new OnCloudFileSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onFileSelect(String filePath) {
                    if (asyncCallbackContext != null) {
                        KLog.d("onCloudFileSelect>>" + filePath);
                        asyncCallbackContext.success(filePath);
                    }
                }
            };
        }
        if (onImageSelectListener == null) {
            onImageSelectListener = new OnImageSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void onFail() {
                    if (asyncCallbackContext != null) {
                        asyncCallbackContext.error("Image Select Fail!");
                    }
                }

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onImageSelect(String[] imageUrl) throws JSONException {

                    JSONObject imageUrlObj = new JSONObject();
                    JSONArray localIds = new JSONArray();
                    JSONArray localUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {

                        for (int i = 0; i < imageUrl.length; i++) {
                            String uri = imageUrl[i];

                            copyChooseFileCacheToLocal(uri);
                            int degree = ImageUtil.getBitmapDegree(uri);
                            if (degree != 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                ImageUtil.compressBmpToFile(bitmap, uri);
                            }
                            if (!TextUtils.isEmpty(uri)) {

                                try {
                                    //放到字典里
                                    String encodeUrl = MXBase64Util.encodeUrl(uri);
                                    LocalResource resource = new LocalResource();
                                    resource.setContentType("");

                                    resource.setName("");
                                    resource.setUrl(encodeUrl);
                                    localResMap.put(uri, resource);
                                    mediaMap.put(encodeUrl, uri);
                                    localIdTemp[i] = encodeUrl;
                                    localIds.put("mxLocalResources://" + encodeUrl);
                                    localUrls.put(uri);
                                } catch (UnsupportedEncodingException e) {
                                    MXLog.e("mx_app_warning", e);
                                }
                            }

                        }

                        imageUrlObj.put("localIds", localIds);
                        imageUrlObj.put("localUrls", localUrls);

                        if (asyncCallbackContext != null) {
                            asyncCallbackContext.success(imageUrlObj.toString());
                        }
                    }
                }

                @Override
                public void onFileSelect(String[] imageUrl, String[] fileName,
                                         int callbackType) throws JSONException {

                    JSONObject fileUrlObj = new JSONObject();
                    JSONArray fileUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {
                        for (int i = 0; i < imageUrl.length; i++) {
                            String uri = imageUrl[i];
                            MXLog.log("web_error", "[MXCommon] [onFileSelect] url {} ", uri);

                            copyChooseFileCacheToLocal(uri);
                            if (callbackType == 0) {
                                int degree = ImageUtil.getBitmapDegree(uri);
                                if (degree != 0) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                    bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                    ImageUtil.compressBmpToFile(bitmap, uri);
                                }
                            }
                            String name = fileName[i];
                            if (!TextUtils.isEmpty(uri)) {

                                try {
                                    File file = new File(uri);
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    long fileLength = file.length();
                                    //放到字典里
                                    String encodeUrl = MXBase64Util.encodeUrl(uri);
                                    String mimeTypeByExtension = null;
                                    if (name != null && !TextUtils.isEmpty(name)) {
                                        mimeTypeByExtension = MimeUtility
                                                .getMimeTypeByExtension(name);
                                    }
                                    LocalResource resource = new LocalResource();
                                    if (callbackType == 0) {
                                        resource.setContentType("");
                                    } else {
                                        resource.setContentType(mimeTypeByExtension);
                                    }

                                    resource.setName(name);
                                    resource.setUrl(encodeUrl);
                                    localResMap.put(uri, resource);
                                    mediaMap.put(encodeUrl, uri);
                                    localIdTemp[i] = encodeUrl;

                                    JSONObject obj = new JSONObject();
                                    obj.put("url", "mxLocalResources://" + encodeUrl);
                                    obj.put("thumbnailUrl", "mxLocalResources://" + encodeUrl);
                                    obj.put("localUrl", uri);
                                    obj.put("name", name);
                                    obj.put("contentType", mimeTypeByExtension);
                                    obj.put("size", String.valueOf(fileLength));
                                    obj.put("timestamp", System.currentTimeMillis());

                                    fileUrls.put(i, obj);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        fileUrlObj.put("localRes", fileUrls);

                        if (asyncCallbackContext != null) {
                            MXLog.log("web_error", "[MXCommon] [onFileSelect] native2Js callback details {} ", fileUrlObj.toString());
                            asyncCallbackContext.success(fileUrlObj.toString());

                        }
                    }
                }

                @Override
                public void onCloudDriveSelect(String[] imageUrl, String[] fileName, String downloadPath, long size) throws JSONException {
                    JSONObject fileUrlObj = new JSONObject();
                    JSONArray fileUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {
                        for (int i = 0; i < imageUrl.length; i++) {
                            String uri = imageUrl[i];
                            if (uri == null) {
                                uri = downloadPath;
                            }
                            String name = fileName[i];
                            if (!TextUtils.isEmpty(uri)) {
                                try {
                                    File file = new File(uri);
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    //放到字典里
                                    String encodeUrl = MXBase64Util.encodeUrl(uri);
                                    String mimeTypeByExtension = null;
                                    if (name != null && !TextUtils.isEmpty(name)) {
                                        mimeTypeByExtension = MimeUtility.getMimeTypeByExtension(name);
                                    }
                                    LocalResource resource = new LocalResource();
                                    resource.setContentType(mimeTypeByExtension);
                                    resource.setName(name);
                                    resource.setUrl(encodeUrl);
                                    resource.setDownloadUrl(downloadPath);
                                    resource.setSize(size);
                                    localResMap.put(uri, resource);
                                    mediaMap.put(encodeUrl, uri);
                                    localIdTemp[i] = encodeUrl;

                                    JSONObject obj = new JSONObject();
                                    obj.put("url", "mxLocalResources://" + encodeUrl);
                                    obj.put("thumbnailUrl", "mxLocalResources://" + encodeUrl);
                                    obj.put("localUrl", uri);
                                    obj.put("name", name);
                                    obj.put("contentType", mimeTypeByExtension);
                                    obj.put("size", String.valueOf(size));
                                    obj.put("timestamp", System.currentTimeMillis());

                                    fileUrls.put(i, obj);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        fileUrlObj.put("localRes", fileUrls);

                        if (asyncCallbackContext != null) {
                            asyncCallbackContext.success(fileUrlObj.toString());
                        }
                    }
                }
            };
        }

        if (this.onWxInvoiceSelectListener == null) {
            this.onWxInvoiceSelectListener = new OnWxInvoiceSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public CallbackContext getAsyncCallbackContext() {
                    return asyncCallbackContext;
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onInvoiceSelect(String json) {
                }
            };
        }
        if (this.onPictureSelectListener == null) {
            this.onPictureSelectListener = new OnPictureSelectListener() {
                private CallbackContext asyncCallbackContext;
                private int callBackType;
                private int maxSize;

                @Override
                public int getCallBackType() {
                    return callBackType;
                }

                @Override
                public void setMaxSize(int maxSize) {
                    this.maxSize = maxSize;
                }

                @Override
                public int getMaxSize() {
                    return maxSize;
                }

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void setCallBackType(int callBackType) {
                    this.callBackType = callBackType;
                }

                @Override
                public void onImageSelect(String[] imageUrl) {
                    if (asyncCallbackContext != null) {
                        if (imageUrl != null) {
                            JSONObject imageUrlObj = new JSONObject();
                            JSONArray localIds = new JSONArray();
                            JSONArray localUrls = new JSONArray();
                            final String[] localIdTemp = new String[imageUrl.length];
                            if (imageUrl != null && imageUrl.length > 0) {

                                for (int i = 0; i < imageUrl.length; i++) {
                                    String uri = imageUrl[i];

                                    copyChooseFileCacheToLocal(uri);
                                    int degree = ImageUtil.getBitmapDegree(uri);
                                    if (degree != 0) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                        bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                        ImageUtil.compressBmpToFile(bitmap, uri);
                                    }
                                    if (!TextUtils.isEmpty(uri)) {

                                        try {
                                            //放到字典里
                                            String encodeUrl = MXBase64Util.encodeUrl(uri);
                                            LocalResource resource = new LocalResource();
                                            resource.setContentType("");

                                            resource.setName("");
                                            resource.setUrl(encodeUrl);
                                            localResMap.put(uri, resource);
                                            mediaMap.put(encodeUrl, uri);
                                            localIdTemp[i] = encodeUrl;
                                            localIds.put("mxLocalResources://" + encodeUrl);
                                            localUrls.put(uri);

                                        } catch (UnsupportedEncodingException e) {
                                            MXLog.e("mx_app_warning", e);
                                        }
                                    }

                                }


                                try {
                                    imageUrlObj.put("localIds", localIds);
                                    imageUrlObj.put("localUrls", localUrls);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (asyncCallbackContext != null) {
                                    asyncCallbackContext.success(imageUrlObj.toString());
                                    KLog.d("imageUrlObj>" + imageUrlObj.toString());
                                }
                            }
                        } else if (asyncCallbackContext != null) {
                            asyncCallbackContext.success("");
                        }
                    }
                }

                @Override
                public void onImageSelectBase64(String[] imageUrl) {
                    if (asyncCallbackContext != null && imageUrl != null) {
                        int size = imageUrl.length;
                        final JSONArray base64s = new JSONArray();
                        final AtomicInteger finished = new AtomicInteger();
                        for (int i = 0; i < size; i++) {
                            File file = new File(imageUrl[i]);
                            final int finalI = i;
                            Luban.compress(cordova.getActivity(), file)
                                    .setMaxSize(maxSize > 0 ? maxSize : 200)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .putGear(4)
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File outFile) {
                                            if (outFile == null) {
                                                onOneFinished();
                                                return;
                                            }
                                            try {
                                                KLog.d("fileLength>>" + outFile.length());
                                                base64s.put(FileUtils.encodeBase64File(outFile));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            onOneFinished();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            onOneFinished();
                                        }

                                        private void onOneFinished() {
                                            if (finished.incrementAndGet() == size) {
                                                asyncCallbackContext.success(base64s.toString());
                                                KLog.d("base64s>>" + base64s.toString());
                                            }
                                        }
                                    });
                        }
                    }
                }
            };
        }

        if (this.onFileSelectListener == null) {
            this.onFileSelectListener = new OnFileSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onFileSelect(String[] imageUrl, int callbackType) {
                    JSONArray fileUrls = new JSONArray();
                    final String[] localIdTemp = new String[imageUrl.length];
                    if (imageUrl != null && imageUrl.length > 0) {
                        try {
                            for (int i = 0; i < imageUrl.length; i++) {
                                String uri = imageUrl[i];
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] url {} ", uri);
                                copyChooseFileCacheToLocal(uri);
                                if (callbackType == 0) {
                                    int degree = ImageUtil.getBitmapDegree(uri);
                                    if (degree != 0) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(uri);
                                        bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                        ImageUtil.compressBmpToFile(bitmap, uri);

                                    }
                                }

                                if (!TextUtils.isEmpty(uri)) {
                                    try {
                                        File file = new File(uri);
                                        if (!file.exists()) {
                                            file.mkdir();
                                        }
                                        long fileLength = file.length();
                                        //放到字典里
                                        String encodeUrl = MXBase64Util.encodeUrl(uri);
                                        String fileName = null;
                                        String mimeTypeByExtension = null;
                                        fileName = file.getName();
                                        if (fileName != null && !TextUtils.isEmpty(fileName)) {
                                            mimeTypeByExtension = MimeUtility
                                                    .getMimeTypeByExtension(fileName);
                                        }
                                        LocalResource resource = new LocalResource();
                                        if (callbackType == 0) {
                                            resource.setContentType("");
                                        } else {
                                            resource.setContentType(mimeTypeByExtension);
                                        }

                                        resource.setName(fileName);
                                        resource.setUrl(encodeUrl);
                                        localResMap.put(uri, resource);
                                        mediaMap.put(encodeUrl, uri);
                                        localIdTemp[i] = encodeUrl;

                                        JSONObject obj = new JSONObject();

                                        obj.put("localUrl", uri);
                                        obj.put("name", fileName);
                                        obj.put("size", String.valueOf(fileLength));
                                        fileUrls.put(i, obj);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            if (asyncCallbackContext != null) {
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] native2Js callback details {} ", fileUrls.toString());
                                asyncCallbackContext.success(fileUrls.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }

        if (this.onGtFileManagerSelectListener == null) {
            this.onGtFileManagerSelectListener = new OnGtFileManagerSelectListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public void onFileSelect(List<CommonFile> imageUrl, int callbackType) {
                    JSONObject fileUrlObj = new JSONObject();
                    JSONArray fileUrls = new JSONArray();
                    if (imageUrl != null && imageUrl.size() > 0) {
                        try {
                            for (int i = 0; i < imageUrl.size(); i++) {
                                CommonFile commonFile = imageUrl.get(i);
                                String size = String.valueOf(commonFile.originaSize);
                                try {
                                    if (!TextUtils.isEmpty(commonFile.filePath)) {
                                        File file = new File(commonFile.filePath);
                                        if (!file.exists()) {
                                            file.mkdir();
                                        }
                                        size = String.valueOf(file.length());
                                    }
                                    JSONObject obj = new JSONObject();
                                    obj.put("localUrl", commonFile.filePath);
                                    obj.put("name", commonFile.fileName);
                                    obj.put("size", size);
                                    obj.put("fileType", commonFile.fileType);
                                    obj.put("fileId", commonFile.fileId);
                                    obj.put("date", commonFile.date);
                                    fileUrls.put(i, obj);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (asyncCallbackContext != null) {
                                MXLog.log("web_error", "[MXCommon] [onFileSelect] native2Js callback details {} ", fileUrls.toString());
                                asyncCallbackContext.success(fileUrls.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }

        if ("getSSOToken".equals(action)) {
            String redirectURI = args.getString(0);
            CommonApi.getInstance().getSSOToken(this.cordova.getActivity().getBaseContext(), redirectURI, callbackContext);
        } else if ("getCurrentUser".equals(action)) {
            MXLog.log("web_error", "[MXCommon] [getCurrentUser]");
            JSONObject data = CommonApi.getInstance().getCurrentUser(this.cordova.getActivity());
            if (data != null) {
                MXLog.log("web_error", "[MXCommon] [getCurrentUser]data:{}", data.toString());
                callbackContext.success(data);
            } else {
                callbackContext.success(this.cordova.getActivity().getString(
                        R.string.mx_error_js_api_get_user_fail));
            }

        } else if ("getServerUrl".equals(action)) {
            callbackContext.success(CommonApi.getInstance().getServerUrl());
        } else if ("getWaterMarkUrl".equals(action)) {
            callbackContext.success(CommonApi.getInstance().getWaterMarkUrl());
        } else if ("download".equals(action)) {
            MXLog.e("FileViewTool", "action is download");
            this.cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    MXLog.e("FileViewTool", "getThreadPool().execute");
                    String url = null;
                    try {
                        url = args.getString(0);
                        MXLog.e("FileViewTool", "action is download url is " + url);
                    } catch (JSONException e) {
                        MXLog.e("FileViewTool", "JSONException:" + e.toString());
                        MXLog.e("mx_app_warning", e);
                    }
                    long size = args.optLong(1);
                    MXLog.e("FileViewTool", "action is download size is " + size);
                    if (size != 0L) {
                        downloadFile(url, size, callbackContext);
                    } else {
                        downloadFile(url, null, callbackContext);
                    }
                }
            });

            return true;
        } else if ("call".equals(action)) {
            String phoneNumber = null;
            phoneNumber = args.getString(0);

            if (!TextUtils.isEmpty(phoneNumber)) {
                PhoneToolsUtils.callPhoneNumber(phoneNumber, this.cordova.getActivity());
            }
        } else if ("getPersonInfo".equals(action)) {
            String loginName = args.getString(0);
            CommonApi.getInstance().getPersonInfo(this.cordova.getActivity().getBaseContext(), loginName, callbackContext);
        } else if ("viewPersonInfo".equals(action)) {
            if (ResourceUtil.getConfBoolean(this.cordova.getActivity().getBaseContext(), "js_api_view_person_info_forbidden")) {
                callbackContext.error("forbidden");
                return false;
            }
            String personId = args.optString(0);
            MXAPI.getInstance(this.cordova.getActivity().getBaseContext()).viewPersonInfo(personId);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callbackContext.success();
                }
            }, 1500);
        } else if ("api".equals(action)) {
            JSONObject data = args.getJSONObject(0);
            CommonApi.getInstance().invokeRequrst(this.cordova.getActivity(), data, false, false, callbackContext);
        } else if ("ajax".equals(action)) {
            if (!WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
                JSONObject resultObj = new JSONObject();
                try {
                    resultObj.put("status", -1);
                    resultObj
                            .put("data",
                                    this.cordova
                                            .getActivity()
                                            .getResources()
                                            .getString(R.string.mx_common_js_ajax_network_error));
                    resultObj.put("headers", new JSONObject());
                    callbackContext.error(resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
            JSONObject data = args.getJSONObject(0);
            if (data != null) {
                return invokeAjaxRequrst(data, true, true, callbackContext);
            }
        } else if ("loginWithToken".equals(action)) {//返回主页面
            String access_token = args.optString(0);
            String token_type = args.optString(1);
            String expires_in = args.optString(2);
            String refresh_token = args.optString(3);
            String third_return_params = args.optString(4);
            String mqtt_password = args.optString(5);
            UserToken userToken = new UserToken();
            userToken.setAccess_token(access_token);
            userToken.setToken_type(token_type);
            userToken.setExpires_in(Long.parseLong(expires_in));
            userToken.setRefresh_token(refresh_token);
            userToken.setMqtt_password(mqtt_password);
            MXPreferenceEngine.getInstance(this.cordova.getActivity()).saveUserToken(userToken);
            final WBUserService userService = new WBUserService();
            MXContext.getInstance().resetCurrentConversationID();
            MXContext.getInstance().resetCurrentDraftConversationID();
            WBSysUtils.setHeader2ImageLoader(this.cordova.getActivity());
            if (WBSysUtils.isNetworkConnected(this.cordova.getActivity().getBaseContext())) {
                userService.getUserAllIdentify(new WBViewCallBack(
                        this.cordova.getActivity().getBaseContext()) {

                    @Override
                    public void success(Object data) {
                        if (data != null) {
                            MXKit.getInstance().setLoginListener(new MXKit.MXKitLoginListener() {

                                @Override
                                public void onFail(MXError error) {

                                }

                                @Override
                                public void onSuccess() {
                                    WBSysUtils.setHeader2ImageLoader(context);
                                    MXKit.getInstance().switchToMainScreen(MXCommon.this.cordova.getActivity());
                                }

                                @Override
                                public void onSMSVerify() {

                                }

                            });
                            MXKit.getInstance().initComplete(context);
                            MXCommon.this.cordova.getActivity().finish();


                        } else {
                            MXKit.getInstance().loginFail();
                        }

                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });

            } else {
                MXKit.getInstance().loginFail();
            }

        } else if ("scanQRCode".equals(action) || "scanBarCode".equals(action)) {
            final boolean needResult = args.getBoolean(0);
            int orientation_type = args.optInt(1);
            final WebManager webManager = MXUIEngine.getInstance().getWebManager();
            webManager.setScanListener(new WebManager.ScanListener() {

                @Override
                public void onScanResult(String result) {
                    if (needResult) {
                        callbackContext.success(result);
                    }
                    webManager.setScanListener(null);
                }

                @Override
                public void onScanCancel() {
                    callbackContext.error("Scan Canceled!");
                    webManager.setScanListener(null);
                }
            });
            CaptureActivity.startJSScanCallbacks(this.cordova.getActivity(),
                    orientation_type, needResult);

        } else if ("lanuchApp".equals(action)) {
            String lanuchAppID = args.getString(0);
            String lanuchMiddleData = args.getString(1);

            AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager()
                    .getAppInfoByAppId(this.cordova.getActivity().getBaseContext(),
                            lanuchAppID);
            if (appInfo == null) {
                return true;
            }
            MXAppInfo mxAppInfo = WBSysUtils.convertMXAppInfo(appInfo);
            MXUIEngine.getInstance().getAppCenterManager()
                    .launchAppInfo(this.cordova.getActivity(), mxAppInfo,
                            lanuchMiddleData, null, null);
        } else if ("setAppUnreadCount".equals(action)) {
            String lanuchAppID = args.getString(0);
            int badge = args.getInt(1);
            MXUIEngine.getInstance()
                    .getAppCenterManager()
                    .setAppUnreadCount(this.cordova.getActivity().getBaseContext(), lanuchAppID,
                            badge);
        } else if ("setAppChatUnreadCount".equals(action)) {
            String lanuchAppID = args.getString(0);
            int badge = args.getInt(1);
            MXUIEngine.getInstance()
                    .getAppCenterManager()
                    .setAPPMessageUnreadCount(this.cordova.getActivity().getBaseContext(),
                            lanuchAppID, badge);
        } else if ("chooseImage".equals(action)) {
            MXLog.log("web_error", "[selectImage] args {} ", args.toString());
            JSONArray fromTypeArray;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.error("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(0);
            }
            this.cordova.setActivityResultCallback(this);

            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if ("gtChooseImage".equals(action)) {
            MXLog.log("web_error", "[selectImage] args {} ", args.toString());
            JSONArray fromTypeArray;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.error("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(0);
            }
            this.cordova.setActivityResultCallback(this);

            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if ("gtChooseImageBase64".equals(action)) {
            MXLog.log("web_error", "[gtChooseImageBase64] args {} ", args.toString());
            JSONArray fromTypeArray;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            int maxSize = args.optInt(2);
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.error("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(1);
                onPictureSelectListener.setMaxSize(maxSize);
            }
            this.cordova.setActivityResultCallback(this);
            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if ("chooseCommonFile".equals(action)) {
            int max = 50;
            try {
                max = args.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onFileSelectListener != null) {
                onFileSelectListener.setAsyncCallbackContext(callbackContext);
            }
            ARouter.getInstance()
                    .build("/document/DocumentGtMainActivity")
                    .withInt("maxSize", max)
                    .navigation();
        } else if ("openFileManager".equals(action)) {
            try {
                args.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onGtFileManagerSelectListener != null) {
                onGtFileManagerSelectListener.setAsyncCallbackContext(callbackContext);
            }
            GTEventBus.post("GTCOMMONWEB_OPEN_FILE_MANAGER", "");
        } else if ("chooseGtCloudFile".equals(action)) {
            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onCloudFileSelectListener != null) {
                onCloudFileSelectListener.setAsyncCallbackContext(callbackContext);
            }
            try {
                String lanuchAppID = args.getString(0);
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(this.cordova.getActivity(), lanuchAppID, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("base64ToLocal".equals(action)) {
            String base64 = null;
            try {
                JSONObject obj = args.getJSONObject(0);
                if (obj.has("base64")) {
                    base64 = obj.getString("base64");
                }
            } catch (JSONException e) {
            }

            if (!TextUtils.isEmpty(base64)) {
                Bitmap bitmap = ImageUtil.base64String2Bitmap(base64);
                String fileNamePrefix = base64.substring(0, 15);
                targetFile = ImageUtil.saveBitmap(bitmap, fileNamePrefix);
                if (targetFile != null) {
                    if (onImageSelectListener != null) {
                        onImageSelectListener.setAsyncCallbackContext(callbackContext);
                    }
                    lubanCompressFile(targetFile.getAbsolutePath());
                }
            }
        } else if ("uploadImage".equals(action) || "uploadFile".equals(action)) {
            JSONArray imageUrlArray = args.getJSONArray(0);
            List<UploadFileWrapper> fileWrappers = new ArrayList<UploadFileWrapper>();
            List<UploadFileWrapper> fileWrappersfromPan = new ArrayList<UploadFileWrapper>();
            long uploadLimitSize = 0;
            for (int i = 0; i < imageUrlArray.length(); i++) {
                String url = (String) imageUrlArray.get(i);
                url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                String destPath = null;
                //在这里对上传的数据进行解密操作
                if (url.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                    InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(url);
                    File destFile = encryptedTempFile();
                    com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                    destPath = destFile.getAbsolutePath();
                }

                //需要判断传入的路径是不是本地不存在，不存在不进行上传操作
                File fileTemp = new File(url);
                if (!fileTemp.exists()) {
                    continue;
                }

                UploadFile file = new UploadFile(new File(TextUtils.isEmpty(destPath) ? url : destPath));
                String fileName = "";
                if (url.indexOf("/") != -1) {
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                }
                file.setFileName(fileName);
                if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                    file.setFileType(FileType.IMAGE);
                } else {
                    String catalogFromContentType = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(localResMap.get(url)
                            .getContentType());
                    if (!TextUtils.isEmpty(catalogFromContentType)) {
                        if (catalogFromContentType.equals("image")) {
                            file.setFileType(FileType.IMAGE);
                        } else if (catalogFromContentType.equals("doc")) {
                            file.setFileType(FileType.DOC);
                        } else if (catalogFromContentType.equals("video")) {
                            file.setFileType(FileType.VIDEO);
                        } else if (catalogFromContentType.equals("audio")) {
                            file.setFileType(FileType.AUDIO);
                        } else {
                            file.setFileType(FileType.UNKNOWN);
                        }
                    }
                }

                file.setResUrl(TextUtils.isEmpty(destPath) ? url : destPath);
                UploadFileWrapper fileWrapper = new UploadFileWrapper(file);
                if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                    fileWrapper.setMimeType("image/jpeg");
                } else {
                    fileWrapper.setMimeType(MimeUtility.getMimeTypeByExtension(fileName));
                }
                // 这里判断本地文件浏览记录是否存在，如果存在，不再上传文件
                int file_id = 0;
                File downloadFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + file.getFileName());
                if (downloadFile.exists()) {
                    int id = MXAPI.getInstance(this.cordova.getActivity()).currentUser().getId();
                    List<FilePO> downloadedFileByUser = FileDBService.getInstance(this.cordova.getActivity())
                            .getDownloadedFileByUser(id);
                    for (FilePO filePO : downloadedFileByUser) {
                        String local_file_path = filePO.getLocal_file_path();
                        if (local_file_path.equals(downloadFile.getAbsolutePath())) {
                            file_id = filePO.getFile_id();
                            break;
                        }
                    }
                }
                if (file_id != 0) {
                    fileWrapper.setNeedUpload(false);
                    fileWrapper.setFileId(String.valueOf(file_id));
                    fileWrappersfromPan.add(fileWrapper);
                } else if (localResMap.get(url).getDownloadUrl() != null) {
                    fileWrapper.setNeedUpload(false);
                    fileWrapper.setPanDownloadUrl(localResMap.get(url).getDownloadUrl());
                    fileWrapper.setPanFileSize(String.valueOf(localResMap.get(url).getSize()));
                    fileWrappersfromPan.add(fileWrapper);
                }


                fileWrappers.add(fileWrapper);
                if (limitUploadSizeMap.containsKey(url)) {
                    uploadLimitSize += limitUploadSizeMap.get(url);
                }
            }
            boolean isSender = args.getBoolean(1);
            if (fileWrappersfromPan.size() > 0) {
                uploadMixAttachment(fileWrappers, isSender, uploadLimitSize, callbackContext);
            } else {
                uploadRes(fileWrappers, isSender, uploadLimitSize, false, callbackContext);
            }
            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
        } else if ("copyLink".equals(action)) {
            MXAPI.getInstance(this.cordova.getActivity()).copyLink(
                    this.cordova.getActivity(), currentUrl);
        } else if ("favoriteLink".equals(action)) {
            MXWebActivity cordovaActivity = (MXWebActivity) this.cordova.getActivity();
            cordovaActivity.sendJavascript("MXShare.saveToFavorite()");
        } else if ("openBrowser".equals(action)) {

            MXAPI.getInstance(this.cordova.getActivity()).openBrowser(
                    this.cordova.getActivity(), currentUrl);
        } else if ("browseImages".equals(action)) {
            JSONArray dataArray = args.getJSONArray(0);
            int index = 0;
            if (args.get(1) instanceof Integer) {
                index = args.getInt(1);
            } else {
                String indexStr = args.getString(1);
                try {
                    index = Integer.parseInt(indexStr);
                } catch (Exception e) {

                }
            }
            boolean isShowDownload = true;
            if (args.length() > 2 && args.get(2) instanceof Boolean) {
                isShowDownload = args.getBoolean(2);
            }
            List<ImageUrl> data = new ArrayList<ImageUrl>();
            List<String> encrypt_urls_js = new ArrayList<String>();
            for (int i = 0; i < dataArray.length(); i++) {
                ImageUrl urlDetail = new ImageUrl();
                String imageUrl = getImageNewUrlByType(dataArray.getString(i));
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("mxlocalresources")) {
                    imageUrl = getLocalUrlByLocalId(imageUrl);
                    if (imageUrl.startsWith("file://")) {
                        imageUrl = imageUrl.replace("file://", "");
                    }
                    //需要解密后再进行查看操作
                    if (imageUrl.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(imageUrl);
                        File destFile = encryptedTempFile();
                        encrypt_urls_js.add(destFile.getAbsolutePath());
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                        imageUrl = destFile.getAbsolutePath();
                    }
                    imageUrl = "file://" + imageUrl;
                    if (!TextUtils.isEmpty(imageUrl)) {
                        imageUrl = imageUrl;
                    }
                }
                urlDetail.setThumbnailUrl(imageUrl);
                urlDetail.setOrignalUrl(imageUrl);
                urlDetail.setNormalUrl(imageUrl);
                data.add(urlDetail);
            }
            Intent intent = new Intent(this.cordova.getActivity(), ImageDetailsActivity.class);
            intent.putExtra("encrypt_urls_js", (Serializable) encrypt_urls_js);
            intent.putExtra("js_save_image_enabled", isShowDownload);
            intent.putExtra("image_position", index);
            intent.putExtra("intent_key_browse_js", isShowDownload);
            intent.putExtra("image_urls", (Serializable) data);
            intent.putExtra("activity_start_anim",
                    MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
            this.cordova.getActivity().startActivity(intent);
        } else if ("setGoBackListener".equals(action)) {
            MXUIEngine.getInstance().getWebManager()
                    .setPageEventListener(new WebManager.WebViewPageEventListener() {

                        @Override
                        public void onGoBack(String url) {
                            { org.apache.cordova.PluginResult result = new org.apache.cordova.PluginResult(org.apache.cordova.PluginResult.Status.OK, url); result.setKeepCallback(true); callbackContext.sendPluginResult(result); }
                        }

                        @Override
                        public void finish() {
                        }
                    });
        } else if ("uploadLog".equals(action)) {
            uploadLog(args.getString(0), callbackContext);
            PluginResult r = new PluginResult(PluginResult.Status.NO_RESULT);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);
        } else if ("startRecord".equals(action)) {
            //开始录音
            if (this.cordova.getActivity().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                //有录音权限
                mRecordHelper.startRecording(audioParentPath);
                currentRecordPath = mRecordHelper.getCurrentFilePath();
            } else {
                new PermissionRequest(this.cordova.getActivity()).requestPermissions(new String[]{
                                Manifest.permission.RECORD_AUDIO}
                        , new PermissionListener() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                showPermissionDialog(PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                            }

                            @Override
                            public void onShouldShowRationale(List<String> rationalePermissions) {
                                showPermissionDialog(PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                            }
                        });
            }
        } else if ("stopRecord".equals(action)) {
            //录音结束  录音以amr格式存储
            mRecordHelper.stopRecording();
            if (currentRecordPath != null && !currentRecordPath.equals("")) {
                JSONArray localUrls = new JSONArray();
                try {
                    //放到字典里
                    String encodeUrl = MXBase64Util.encodeUrl(currentRecordPath);
                    LocalResource resource = new LocalResource();
                    audioUrlArray = new JSONArray();
                    resource.setContentType("audio/amr");
                    resource.setName("");
                    resource.setUrl(encodeUrl);
                    localResMap.put(currentRecordPath, resource);
                    mediaMap.put(encodeUrl, currentRecordPath);
                    audioUrlArray.put("mxLocalResources://" + encodeUrl);
                    localUrls.put(currentRecordPath);
                } catch (UnsupportedEncodingException e) {
                    MXLog.e("mx_app_warning", e);
                }
                try {
                    audioUrlObj.put("localIds", audioUrlArray);
                    audioUrlObj.put("localUrls", localUrls);
                    //这里应该将录音的文件通过localId的方式制作json返回到前端
                    callbackContext.success(audioUrlObj.toString());
                } catch (JSONException e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        } else if ("playVoice".equals(action)) {
            JSONArray urls = args.getJSONArray(0);
            String uri = (String) urls.get(0);
            uri = trimPublicLocalResUrl(uri);
            String localPath = getLocalUrlByLocalId(uri);
            currentPlayPath = localPath;
            if (AudioMediaManager.getInstance().isPlaying()) {
                AudioMediaManager.getInstance().stopAudio();
            }
            File f = new File(localPath);
            if (f.exists()) {

                if (!f.exists()) {
                    MXLog.d("error", "the file is not exist,please record the audio ");
                }
                AudioMediaManager.getInstance().setAudioFile(f);
                AudioMediaManager.getInstance().stopBackgroundAudioFocus(this.cordova.getActivity(), true);
                AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, 0);
            } else {
                downloadFile(urls.getString(0), null, callbackContext);
            }
        } else if ("pauseVoice".equals(action)) {
            JSONArray urls = args.getJSONArray(0);
            String uri = (String) urls.get(0);
            uri = trimPublicLocalResUrl(uri);
            String localPath = getLocalUrlByLocalId(uri);
            if (localPath != null && localPath.equals(currentPlayPath)) {
                AudioMediaManager.getInstance().pauseAudio();
            }
        } else if ("stopVoice".equals(action)) {
            JSONArray urls = args.getJSONArray(0);
            String uri = (String) urls.get(0);
            uri = trimPublicLocalResUrl(uri);
            String localPath = getLocalUrlByLocalId(uri);
            if (localPath != null && localPath.equals(currentPlayPath)) {
                AudioMediaManager.getInstance().stopAudio();
            }
        } else if ("getVersionInfo".equals(action)) {
            String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
            int versionCode = AppcenterUtils.getAPPVsrsionCode(this.cordova.getActivity().getBaseContext(), appId);
            String versionName = AppcenterUtils.getAPPVsrsionName(this.cordova.getActivity().getBaseContext(), appId);
            if (versionName != null) {
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("version_code", versionCode);
                jsonObject.put("version_name", versionName);
                callbackContext.success(jsonObject.toJSONString());
            }
            return false;
        } else if ("h5Log".equals(action)) {
            String content = args.getString(0);
            MXLog.log("web_error", content);
            return false;
        } else if ("openUrlPage".equals(action)) {
            WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
            String url = args.getString(0);
            String type = UrlUtils.getUrlParamValue(url);
            if (!type.equals("2")) {
                onWebViewUIChangeListener.openUrlPage(url);
            } else {
                ARouter.getInstance()
                        .build("/GTCommonWebview/CommonWebActivity")
                        .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                        .navigation();
            }
            return false;
        } else if ("uploadFileToCloud".equals(action)) {
            String deviceId = args.getString(0);
            String iosDeviceId = args.getString(1);
            ConversationService conversationService = new ConversationService();
            conversationService.storeFileTocloud(deviceId, iosDeviceId, new WBViewCallBack(this.cordova.getActivity().getBaseContext()) {

                @Override
                public void success(Object data) {
                    callbackContext.success();
                }

                @Override
                public void failure(MXError error) {
                    callbackContext.error(error.getMessage());
                }
            });
        } else if ("checkLicense".equals(action)) {
            String appIdStr = args.getString(0);
            callbackContext.success(String.valueOf(MXAPI.getInstance(this.cordova.getActivity()).isFeatureEnable(this.cordova.getActivity().getBaseContext(), appIdStr)));
        } else if ("jumpLogin".equals(action)) {
            //返回登陆页面页面
            MXLog.log("mxdebug", "cordova jumpLogin to LoginActivity ");
            MXKit.getInstance().logout(this.cordova.getActivity(), new MXKit.MXKitLogoutListener() {
                @Override
                public void onLogout() {
                    WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener = ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                            .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode()));
                    onWebViewUIChangeListener.closeWindow();
                    GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
                    MXKit.getInstance().clear(cordova.getActivity().getApplicationContext());
                    MQTTStartHelper.getInstance().stopMqttConnect(APP.INSTANCE);
                    MXError mxError = new MXError();
                    mxError.setMessage("");
                    MXKit.getInstance().callbackUserConflict(mxError);
                }
            });
        } else if ("uploadFile2Cloud".equals(action)) {
            JSONArray imageUrlArray = args.optJSONArray(0);
            long dirId = args.optLong(1);
            List fileWrappers = new ArrayList<>();
            List mxFileIds = new ArrayList<>();
            long uploadLimitSize = 0;
            for (int i = 0; i < imageUrlArray.length(); i++) {
                String url = (String) imageUrlArray.get(i);
                boolean filter = false;
                if (!url.startsWith("mxLocalResources")) {
                    try {
                        int mxfileId = Integer.parseInt(url);
                        mxFileIds.add(mxfileId);
                        filter = true;
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                if (!filter) {
                    url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                    //需要判断传入的路径是不是本地不存在，不存在不进行上传操作
                    File fileTemp = new File(url);
                    if (!fileTemp.exists()) {
                        continue;
                    }
                    UploadFile file = new UploadFile(new File(url));
                    String fileName = "";
                    if (url.indexOf("/") != -1) {
                        fileName = url.substring(url.lastIndexOf("/") + 1);
                    }
                    file.setFileName(fileName);
                    if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                        file.setFileType(FileType.IMAGE);
                    } else {
                        String catalogFromContentType = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(localResMap.get(url)
                                .getContentType());
                        if (!TextUtils.isEmpty(catalogFromContentType)) {
                            if (catalogFromContentType.equals("image")) {
                                file.setFileType(FileType.IMAGE);
                            } else if (catalogFromContentType.equals("doc")) {
                                file.setFileType(FileType.DOC);
                            } else if (catalogFromContentType.equals("video")) {
                                file.setFileType(FileType.VIDEO);
                            } else if (catalogFromContentType.equals("audio")) {
                                file.setFileType(FileType.AUDIO);
                            } else {
                                file.setFileType(FileType.UNKNOWN);
                            }
                        }
                    }

                    file.setResUrl(url);
                    UploadFileWrapper fileWrapper = new UploadFileWrapper(file);
                    if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                        fileWrapper.setMimeType("image/jpeg");
                    } else {
                        fileWrapper.setMimeType(MimeUtility.getMimeTypeByExtension(fileName));
                    }
                    fileWrappers.add(fileWrapper);
                    if (limitUploadSizeMap.containsKey(url)) {
                        uploadLimitSize += limitUploadSizeMap.get(url);
                    }
                }
            }

            ConnectivityManager mConnectivity = (ConnectivityManager) this.cordova.getActivity().getSystemService("connectivity");
            NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (!WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
                ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
            } else {
                boolean isConnectedWifi = info.isAvailable()
                        && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
                String limitSize = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_down_file_size_limit");
                int limitFileSize = 0;
                if (!TextUtils.isEmpty(limitSize)) {
                    limitFileSize = Integer.parseInt(limitSize);
                }
                if (!isConnectedWifi && uploadLimitSize > limitFileSize) {
                    final List finalFileWrappers = fileWrappers;
                    final long finalDirId = dirId;
                    WBSysUtils.showSystemDialog(this.cordova.getActivity(),
                            this.cordova.getActivity().getResources().getString(R.string.mx_system_tip),
                            this.cordova.getActivity().getResources().getString(R.string.mx_file_to_server_no_wifi_confirm),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    uploadToPan(MXCommon.this.cordova.getActivity(), finalDirId, finalFileWrappers, mxFileIds,
                                            callbackContext);
                                }
                            }, null, true);
                } else {
                    uploadToPan(this.cordova.getActivity(), dirId, fileWrappers, mxFileIds,
                            callbackContext);
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);
        } else if ("saveFile2Cloud".equals(action)) {
            JSONArray imageUrlArray = args.optJSONArray(0);
            if (imageUrlArray == null)
                return true;
            List<SavePanFileInfo> fileWrappers = new ArrayList<>();
            List<Integer> mxFileIds = new ArrayList<>();
            long uploadLimitSize = 0;
            for (int i = 0; i < imageUrlArray.length(); i++) {
                String url = ((JSONObject) imageUrlArray.get(i)).getString("url");
                boolean filter = false;
                if (!url.startsWith("mxLocalResources")) {
                    try {
                        int mxfileId = Integer.parseInt(url);
                        mxFileIds.add(mxfileId);
                        filter = true;
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                if (!filter) {
                    url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                    //需要判断传入的路径是不是本地不存在，不存在不进行上传操作
                    File fileTemp = new File(url);
                    if (!fileTemp.exists()) {
                        continue;
                    }

                    SavePanFileInfo info = new SavePanFileInfo();
                    String fileName = "";
                    if (url.indexOf("/") != -1) {
                        fileName = url.substring(url.lastIndexOf("/") + 1);
                    }
                    info.setFileName(fileName);
                    if (TextUtils.isEmpty(localResMap.get(url).getContentType())) {
                        info.setFileType("file");
                    } else {
                        String catalogFromContentType = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(localResMap.get(url)
                                .getContentType());
                        if (!TextUtils.isEmpty(catalogFromContentType)) {
                            if (catalogFromContentType.equals("doc")) {
                                info.setFileType("word");
                            } else {
                                info.setFileType(catalogFromContentType);
                            }
                        }
                    }
                    info.setFilePath(url);
                    info.setUniqueness("saveFile2Cloud-" + callbackContext.hashCode());
                    fileWrappers.add(info);
                    if (limitUploadSizeMap.containsKey(url)) {
                        uploadLimitSize += limitUploadSizeMap.get(url);
                    }
                }
            }
            save2CloudRequest.put("saveFile2Cloud-" + callbackContext.hashCode(), imageUrlArray.length());

            ConnectivityManager mConnectivity = (ConnectivityManager) this.cordova.getActivity().getSystemService("connectivity");
            NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (!WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
                ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
            } else {
                boolean isConnectedWifi = info.isAvailable()
                        && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
                String limitSize = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_down_file_size_limit");
                int limitFileSize = 0;
                if (!TextUtils.isEmpty(limitSize)) {
                    limitFileSize = Integer.parseInt(limitSize);
                }
                if (!isConnectedWifi && uploadLimitSize > limitFileSize) {
                    final List<SavePanFileInfo> finalFileWrappers = fileWrappers;
                    WBSysUtils.showSystemDialog(this.cordova.getActivity(),
                            this.cordova.getActivity().getResources().getString(R.string.mx_system_tip),
                            this.cordova.getActivity().getResources().getString(R.string.mx_file_to_server_no_wifi_confirm),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), PanMainActivity.class);
                                    intent.putExtra("save_to_pan", true);
                                    intent.putExtra("savePanResKey", (Serializable) finalFileWrappers);
                                    intent.putIntegerArrayListExtra("pan_file_id", (ArrayList<Integer>) mxFileIds);
                                    intent.putExtra("saveAfterFinish", false);
                                    PanUploadQueue.getInstance().addUploadFinishListener(
                                            new Save2CloudUploadFinishListener("saveFile2Cloud-" + callbackContext.hashCode(), callbackContext));
                                    MXCommon.this.cordova.getActivity().startActivity(intent);
                                }
                            }, null, true);
                } else {
                    Intent intent = new Intent(this.cordova.getActivity(), PanMainActivity.class);
                    intent.putExtra("save_to_pan", true);
                    intent.putExtra("savePanResKey", (Serializable) fileWrappers);
                    intent.putIntegerArrayListExtra("pan_file_id", (ArrayList<Integer>) mxFileIds);
                    intent.putExtra("saveAfterFinish", false);
                    PanUploadQueue.getInstance().addUploadFinishListener(
                            new Save2CloudUploadFinishListener("saveFile2Cloud-" + callbackContext.hashCode(), callbackContext));
                    this.cordova.getActivity().startActivity(intent);
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            callbackContext.sendPluginResult(r);
        } else if ("getAppId".equals(action)) {
            String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
            callbackContext.success(appId);
        } else if ("getFavoriteApps".equals(action)) {
            AppCenterManager mxAppCenterManager = new AppCenterManager();
            mxAppCenterManager.getInstallAppOut(this.cordova.getActivity().getApplicationContext(),
                    MXAPI.getInstance(this.cordova.getActivity()).currentUser().getId(), new AppCenterManager.MXAppCenterCallBack() {
                        @Override
                        public void onSuccess(List<MXAppInfo> appInfos) {
                            JSONArray appInfosArray = WBSysUtils.convertMXAppInfoListToObj(appInfos);
                            callbackContext.success(appInfosArray);
                        }

                        @Override
                        public void onFail(MXError error) {
                            callbackContext.error(error.getMessage());
                        }
                    });
        } else if ("showAllApps".equals(action)) {
            MXUIEngine.getInstance().getAppCenterManager().addApp(cordova.getActivity());
        } else if ("logOut".equals(action)) {
            MXLog.log("mxdebug", "cordova logOut to LoginActivity ");
            MXKit.getInstance().logout(this.cordova.getActivity(), new MXKit.MXKitLogoutListener() {

                @Override
                public void onLogout() {
                    ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                            .getOnWebViewUIChangeListener(cordova.getActivity().hashCode() + "").closeWindow();
                    GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
                    MXKit.getInstance().clear(cordova.getActivity().getApplicationContext());
                    MXError mxError = new MXError();
                    mxError.setMessage("");
                    MXKit.getInstance().callbackUserConflict(mxError);
                    callbackContext.success();
                }
            });
        } else if ("getUDID".equals(action)) {
            final String udId = WBSysUtils.getUniqueIdentifierByPre(this.cordova.getActivity());
            if (!TextUtils.isEmpty(udId)) {
                callbackContext.success(udId);

            } else {
                callbackContext.error("获取失败，请重试");
            }
            return true;
        } else if ("convertRichText".equals(action)) {
            //plugin 转码
            convertRichText(args, callbackContext);
        } else if ("selectVideoFromCamera".equals(action)) {
            if (onImageSelectListener != null) {
                onImageSelectListener.setAsyncCallbackContext(callbackContext);
            }
            takeVideo(args);
        } else if ("previewCameraVideo".equals(action)) {
            if (onImageSelectListener != null) {
                onImageSelectListener.setAsyncCallbackContext(callbackContext);
            }
            previewVideo(args);
        } else if ("downloadWithParams".equals(action)) {
            downloadWithParams(args, callbackContext);
        } else if ("playVideo".equals(action)) {
            playVideoWithCallback(args, callbackContext);
        } else if ("openSharedOcu".equals(action)) {
            JSONObject obj = args.getJSONObject(0);
            int ocuId = obj.getInt("ocuid");
            Intent intent = new Intent(this.cordova.getActivity(), ContactDetailPublicActivity.class);
            intent.putExtra("person_id", ocuId);
            this.cordova.getActivity().startActivity(intent);
        } else if ("openVideo".equals(action)) {
            openVideo(args);
        } else if ("addVideoMeeting".equals(action)) {
            addVideoMeeting(args);
        } else if ("ajaxFormData".equals(action)) {
            ajaxFormData(args, callbackContext);
        } else if ("deleteLocalRes".equals(action)) {
            deleteLocalRes(args, callbackContext);
        } else if ("getPrivateResource".equals(action)) {
            getPrivateResource = true;
            getPrivateResource(args, callbackContext);
        } else if ("checkFileExist".equals(action)) {
            JSONObject obj = null;
            try {
                obj = args.getJSONObject(0);
            } catch (JSONException e) {
                MXLog.log("mxdebug", "[MXCommon] [takeVideo] take video exception");
            }
            if (obj != null) {
                String url = obj.getString("url");
                boolean isExists = false;
                if (!TextUtils.isEmpty(url) && url.startsWith("mxLocalResources")) {
                    url = getLocalUrlByLocalId(trimPublicLocalResUrl(url));
                    File f = new File(url);
                    if (f.exists()) {
                        isExists = true;
                    }
                } else {
                    FileDBService fileDBService = FileDBService.getInstance(this.cordova.getActivity());
                    isExists = fileDBService.isExistTheFile(url);
                }
                PluginResult r = new PluginResult(PluginResult.Status.OK, isExists);
                r.setKeepCallback(true);
                callbackContext.sendPluginResult(r);
            }
        } else if ("openFile".equals(action)) {
            JSONObject obj = null;
            try {
                obj = args.getJSONObject(0);
            } catch (JSONException e) {
                MXLog.log("mxdebug", "[MXCommon] [takeVideo] take video exception");
            }
            if (obj != null) {
                String url = obj.getString("url");
                int id = MXAPI.getInstance(this.cordova.getActivity()).currentUser().getId();
                FilePO filePO = FileDBService.getInstance(this.cordova.getActivity()).queryFileByURL(id, url);
                if (filePO != null) {
                    File file = new File(filePO.getLocal_file_path());
                    if (file.exists()) {
                        openFile(url, file);
                    }
                }
            }
        } else if ("checkH5Debug".equals(action)) {
            callbackContext.success(String.valueOf(MXSharePreferenceEngine.isDebugEnable(cordova.getActivity())));
        } else if ("deleteFiles".equals(action)) {
            deleteFiles(args, callbackContext);
        } else if (action.equals("copyFileToLog")) {
            this.cordova.getThreadPool().execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        String copyFilePath = args.getString(0);
                        if (copyFilePath.startsWith("file:///")) {
                            copyFilePath = copyFilePath.replaceFirst("file:///", "/");
                        }
                        File copyFile = new File(copyFilePath);
                        if (copyFile.exists()) {
                            //当前文件存在
                            File H5Folder = new File(LogConfigurator.getLogPath() + File.separator + "H5CopyLog");
                            if (!H5Folder.exists()) {
                                H5Folder.mkdir();
                            }
                            String ret = copyFile(copyFilePath, LogConfigurator.getLogPath() + File.separator + "H5CopyLog" + File.separator + copyFile.getName());
                            if (ret.equalsIgnoreCase("success")) {
                                callbackContext.success("success");
                            } else {
                                callbackContext.error("错误信息：" + ret);
                            }
                        } else {
                            callbackContext.error("错误信息：未找到源文件");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callbackContext.error("错误信息：" + e.getMessage());
                    }
                }

            });
        } else if (action.equals("openArchiveFile")) {
            //打开云盘档案
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).openArchiveFile(currentUrl, args);
            return false;
        } else if (action.equals("openArchiveFileLandScape")) {
            //全屏预览文件
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).openArchiveFileLandScape(currentUrl, args);
            return false;
        } else if (action.equals("primordialPlayer")) {
            String videoMsg = args.getString(0);
            //通知native主动方播放的消息
            if(!TextUtils.isEmpty(videoMsg)){
                ARouter.getInstance()
                        .build("/module_video/htmlvideodetails")
                        .withString("videoJson", videoMsg)
                        .navigation();
            }
            return false;
        } else if (action.equals("responseCustomNavigator")) {
            //自定义导航条
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).responseCustomNavigator(currentUrl, args);
            return false;
        } else if (action.equals("setScreenOrientation")) {
            //页面全屏，横竖屏切换
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).setScreenOrientation(currentUrl, args);
            return false;
        } else if (action.equals("getScreenOrientation")) {
            //当前页面屏幕方向
            callbackContext.success(((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getScreenOrientation());
        } else if (action.equals("steadyPermission")) {
            //同步应用权限拿到当前应用状态下的权限
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).steadyPermission(currentUrl, args);
            return false;
        } else if (action.equals("setWebBackHistory")) {
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).setWebBackHistory(args);
            return false;
        } else if (action.equals("bocPartyPay")) {
            String payParam = args.getString(0);
            weiXinPayListener = new onBocFeePayListener() {
                private CallbackContext asyncCallbackContext;

                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public CallbackContext getBocFeePayContext() {
                    return asyncCallbackContext;
                }
            };
            weiXinPayListener.setAsyncCallbackContext(callbackContext);
            ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).bocPartyPay(payParam);
        } else if (action.equals("hasNavigationBar")) {
            callbackContext.success(((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).hasNavigationBar());
        } else if (action.equals("getStatusBarHeight")) {
            callbackContext.success(((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getStatusBarHeight());
        } else if (action.equals("isPad")) {
            callbackContext.success(((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).isPad());
        } else if ("getSuperViseInitData".equals(action)) {
            MXLog.log("web_error", "[MXCommon] [getSuperViseInitData]");
            KLog.d("[MXCommon] [getSuperViseInitData]");
            String data = (String) MMKVUtils.decode("superviseJson", "");
            if (data != null) {
                MXLog.log("web_error", "[MXCommon] [getSuperViseInitData]data:{}", data);
                callbackContext.success(data);
            } else {
                callbackContext.success("");
            }
            return true;
        } else if (action.equals("recordData")) {
            try {
                String recordData = args.getString(0);
                ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).recordData(recordData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("nextPageShowExit")) {
            try {
                String message = args.getString(0);
                ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).nextPageShowExit(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("startPluginApp")) {
            try {
                String appId = args.getString(0);
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(this.cordova.getActivity(), appId, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("onCommonEvent")) {
            try {
                String message = args.getString(0);
                JSONObject jsonObject = new JSONObject(message);
                boolean isRefeshMsg = jsonObject.optBoolean("isMessage");
                boolean isRefshCradBagNum = jsonObject.optBoolean("keytype");
                if (isRefeshMsg) {
                    GTEventBus.post("NOTIFY_GET_NEWS", "");
                }
                if (isRefshCradBagNum) {
                    GTEventBus.post("refresh_crad_inteface", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("onPublicCallback")) {
            try {
                String message = args.getString(0);
                JSONObject jsonObject = new JSONObject(message);
                String type = jsonObject.getString("keytype");
                if (TextUtils.equals(type, "1")) {
                    GTEventBus.post("refresh_callback", true);
                } else if (TextUtils.equals(type, "2")) {
                    String param = jsonObject.getString("param");
                    GTEventBus.post("transfer_data_callback", param);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("openUrlPageSystem")) {
            try {
                String openUrl = args.getString(0);
                ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).openUrlPageSystem(openUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("isTestEnv")) {
            callbackContext.success(((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                    .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).isTestEnv());
        } else if (action.equals("getWxInvoice")) {
            AppStoreModel appStoreModel = new AppStoreModel();
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            HashMap<String, Object> map = new HashMap<>();
            map.put("nonce_str", timeStamp);
            map.put("time_stamp", timeStamp);
            map.put("card_type", "INVOICE");
            appStoreModel.setApiRequest2("API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON", map, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String api, Result<String> data) {
                    if (data != null && data.getData() != null) {
                        String str = data.getData().toString();
                        if (TextUtils.isEmpty(str)) {
                            return;
                        }
                        ShareUtils.getInstance(cordova.getActivity()).getInvoice(str, timeStamp, "");
                        PluginResult r = new PluginResult(PluginResult.Status.OK);
                        r.setKeepCallback(true);
                        if (onWxInvoiceSelectListener != null) {
                            onWxInvoiceSelectListener.setAsyncCallbackContext(callbackContext);
                        }
                    }
                }

                @Override
                public void onFail(String api, Result<String> data) {

                }
            });


        } else if (action.equals("getCurrentDeviceInfo")) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("deviceSerial", Build.SERIAL);
                obj.put("deviceId", DeviceInfoUtil.getImei());
                obj.put("deviceName", DeviceInfoUtil.getDeviceName());
                obj.put("deviceType", DeviceInfoUtil.getDeviceName() + " " + DeviceUtils.getDeviceModel());
                obj.put("appVersion", AppUtils.getAppVersionName());
                obj.put("osVersion", DeviceUtils.getSDKVersionName());
                obj.put("netType", NetworkUtils.getNetTypeInt());
                if (cordova.getActivity()!=null && NetworkUtil.getIPAddress(cordova.getActivity()) != null) {
                    obj.put("IP", NetworkUtil.getIPAddress(cordova.getActivity()));
                }
                obj.put("eventId", UUID.randomUUID().toString());
                obj.put("accessFrom", "APP");
                obj.put("eventTime", DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get())
                        + "T" + DateUtils.date2String(new Date(), DateUtils.HHmmssSSS2.get()) + DateUtils.getCurrentTimeZone().replace("GMT", "").replace(":", ""));
                if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                    obj.put("fromType", 5);
                } else {
                    obj.put("fromType", 1);
                }
                obj.put("fromSource", 0);
                obj.put("logType", "data");
                obj.put("version", "1.0.1");
                obj.put("clientId", ClientConfig.getClientId());
                obj.put("userName", NetSPUtils.getInstance().getString("LOGIN_USER_NAME_KEY", ""));
                String companyId = (String) MMKVUtils.decode("switchSecondCompany", "");
                if (TextUtils.isEmpty(companyId)) {
                    companyId = (String) MMKVUtils.decode("currentCompanyCode", "");
                }
                obj.put("companyId", companyId == null ? "" : companyId);

                callbackContext.success(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(e.getMessage().toString());
            }
            return true;

        } else if (action.equals("selectImage")) {
            MXLog.log("web_error", "[selectImage] args {} ", args.toString());
            JSONArray fromTypeArray = null;
            try {
                JSONObject obj = args.getJSONObject(0);
                fromTypeArray = obj.getJSONArray("types");
                if (obj.has("count")) {
                    chooseFileCount = obj.getInt("count");
                }
            } catch (JSONException e) {
                chooseFileCount = args.getInt(0);
                fromTypeArray = args.getJSONArray(1);
            }
            boolean fromAlbum = false;
            if (fromTypeArray == null || fromTypeArray.length() < 1) {
                callbackContext.error("Wrong SourceType!");
                return false;
            } else {
                String[] fromTypes = new String[fromTypeArray.length()];
                for (int i = 0; i < fromTypeArray.length(); i++) {
                    fromTypes[i] = fromTypeArray.getString(i);
                    if (fromTypes[i].equals("album")) {
                        fromAlbum = true;
                    }
                }
            }

            PluginResult r = new PluginResult(PluginResult.Status.OK);
            r.setKeepCallback(true);
            if (onPictureSelectListener != null) {
                onPictureSelectListener.setAsyncCallbackContext(callbackContext);
                onPictureSelectListener.setCallBackType(0);
            }
            this.cordova.setActivityResultCallback(this);

            if (fromAlbum) {
                PictureSelector.create(this.cordova.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(chooseFileCount)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                PictureSelector.create(this.cordova.getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(chooseFileCount > 1 ? 2 : 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        } else if (action.equals("uploadCommonFile")) {
            try {
                String url = args.getString(0);
                JSONArray imageUrlArray = args.getJSONArray(1);
                JSONObject reqBodyJson = args.getJSONObject(2);
                JSONObject headerInfoJson = args.getJSONObject(3);
                HashMap<String, File> fileMap = new HashMap<String, File>();
                HashMap reqBodyMap = reqBodyJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJson.toString(), HashMap.class);
                HashMap headerInfoMap = headerInfoJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(headerInfoJson.toString(), HashMap.class);
                for (int i = 0; i < imageUrlArray.length(); i++) {
                    String localUrl = getLocalUrlByLocalId(trimPublicLocalResUrl((String) imageUrlArray.get(i)));
                    //if文件属于摄像头文件夹下文件
                    if (localUrl.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(localUrl);
                        File destFile = encryptedTempFile();
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                        localUrl = destFile.getAbsolutePath();
                    }
                    File fileTemp = new File(localUrl);
                    if (fileTemp.exists()) {
                        fileMap.put("file" + i, fileTemp);
                    }
                }
                uploadCommonFiles(url, headerInfoMap, reqBodyMap, fileMap, callbackContext);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("gtUploadCommonImg")) {
            try {
                String url = args.getString(0);
                JSONArray imageUrlArray = args.getJSONArray(1);
                JSONArray reqBodyJsonArr = args.getJSONArray(2);
                JSONObject reqBodyJson = args.getJSONObject(3);
                JSONObject headerInfoJson = args.getJSONObject(4);
                HashMap<String, File> fileMap = new HashMap<String, File>();
                HashMap reqBodyMap = reqBodyJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJson.toString(), HashMap.class);
                HashMap headerInfoMap = headerInfoJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(headerInfoJson.toString(), HashMap.class);
                for (int i = 0; i < imageUrlArray.length(); i++) {
                    String localUrl = (String) imageUrlArray.get(i);
                    String key = (String) reqBodyJsonArr.get(i);
                    localUrl = getLocalUrlByLocalId(trimPublicLocalResUrl(localUrl));
                    //if文件属于摄像头文件夹下文件
                    if (localUrl.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
                        InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(localUrl);
                        File destFile = encryptedTempFile();
                        com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
                        localUrl = destFile.getAbsolutePath();
                    }
                    File fileTemp = new File(localUrl);
                    if (fileTemp.exists()) {
                        fileMap.put(key, fileTemp);
                    }
                }
                uploadCommonFiles(url, headerInfoMap, reqBodyMap, fileMap, callbackContext);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("gtUploadCommonFile")) {
            try {
                String url = args.getString(0);
                JSONObject imageUrlArray = args.getJSONObject(1);
                JSONObject reqBodyJsonArr = args.getJSONObject(2);
                JSONObject reqBodyJson = args.getJSONObject(3);

                HashMap<String, File> fileListMap4Upload = new HashMap<String, File>();
                Map<String, String> fileMap = imageUrlArray == null ? new HashMap<String, String>() : com.alibaba.fastjson.JSONObject.parseObject(imageUrlArray.toString(), HashMap.class);
                HashMap reqBodyMap = reqBodyJsonArr == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJsonArr.toString(), HashMap.class);
                HashMap headerInfoMap = reqBodyJson == null ? new HashMap<>() : com.alibaba.fastjson.JSONObject.parseObject(reqBodyJson.toString(), HashMap.class);
                Iterator<Map.Entry<String, String>> iterator = fileMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> object = iterator.next();
                    String key = object.getKey();
                    String localUrl = object.getValue();
                    fileListMap4Upload.put(key, new File(localUrl));
                }
                uploadCommonFiles(url, headerInfoMap, reqBodyMap, fileListMap4Upload, callbackContext);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("startUrlApp")) {
            try {
                String jsonContent = args.getString(0);
                String appId = args.getString(1);
                String openWay = args.getString(2);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
                if (TextUtils.isEmpty(jsonContent) || TextUtils.isEmpty(openWay) || TextUtils.isEmpty(appId)) {
                    callbackContext.error("参数缺失");
                    return true;
                } else {
                    if (openWay.equals("1")) {
                        callbackContext.success();
                        if (!UrlUtils.getUrlParamValue(jsonContent).equals("2")) {
                            Intent intent = new Intent(this.cordova.getActivity(), MXWebActivity.class);
                            AppPluginConfig appPluginConfig = new AppPluginConfig();
                            appPluginConfig.setHideProgressbar(true);
                            appPluginConfig.setHideOptionMenu(false);
                            appPluginConfig.setHideToolbar(true);
                            appPluginConfig.setHideWebViewTitle(false);
                            appPluginConfig.setLaunchUrl(jsonContent);
                            intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", appPluginConfig);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.cordova.getActivity().startActivity(intent);
                        } else {
                            ARouter.getInstance()
                                    .build("/GTCommonWebview/CommonWebActivity")
                                    .withString("url", HttpResourceConfig.getArticleUrlFull(jsonContent))
                                    .navigation();
                        }
                    } else if (openWay.equals("0")) {
                        launchUrlApp(this.cordova.getActivity(), appId, jsonContent, null, callbackContext);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("sharePicToWx")) {
            try {
                String base64Img = args.getString(0);
                PluginResult r = new PluginResult(PluginResult.Status.OK);
                r.setKeepCallback(true);
                if (TextUtils.isEmpty(base64Img)) {
                    callbackContext.error("参数缺失");
                    return true;
                }
                Bitmap bitmap = ImageUtil.base64String2Bitmap(base64Img);
                ShareUtils.getInstance(this.cordova.getActivity()).sharePicForWechatMoments(bitmap);
                callbackContext.success();
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error("参数错误");
            }
        } else if (action.equals("setGtCloudFile")) {
            try {
                JSONArray obj = args.getJSONArray(0);
                if (obj == null) return true;
                GTEventBus.post("WEBCOMMON_CHOOSE_CLOUD_FILE", obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("callUpper")) {
            try {
                String obj = args.getString(0);
                GTEventBus.post("GTWORKBENCH_WEBVIEW_LOADJS", obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("shareToIm")) {
            try {
                JSONObject obj = args.getJSONObject(0);
                String type = obj.optString("type", "applets_style1");
                String title = obj.optString("title", "");
                String desc = obj.optString("desc", "");
                String url = obj.optString("url", "");
                boolean showMultiple = obj.has("showMultiple") ? obj.optBoolean("showMultiple") : false;
                JSONObject params = obj.optJSONObject("params");

                String appid = ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getAppId();
                if (!TextUtils.isEmpty(appid)) {

                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    int network_id = 0;
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        network_id = currentUser.getCurrentIdentity().getId();
                    }
                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(
                            network_id, appid);
                    if (appInfo != null) {

                        ConversationUtils conversationUtils = new ConversationUtils();
                        ConcurrentHashMap<String, String> jsonObject = new ConcurrentHashMap<String, String>();
                        jsonObject.put("type", type == null ? "" : type);
                        jsonObject.put("title", title == null ? "" : title);
                        jsonObject.put("description", desc == null ? "" : desc);
                        jsonObject.put("url", url == null ? "" : url);

                        jsonObject.put("source", appInfo.getName() == null ? "" : appInfo.getName());
                        jsonObject.put("source_icon", appInfo.getAvatar_url() == null ? "" : appInfo.getAvatar_url());
                        conversationUtils.getConversationSelect(showMultiple, jsonObject);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (action.equals("editImg")) {
            //接收图片编辑
            try {
                JSONObject obj = args.getJSONObject(0);
                String base64 = obj.optString("base64Img", "");
                if (!TextUtils.isEmpty(base64)) {
                    PluginResult r = new PluginResult(PluginResult.Status.OK);
                    r.setKeepCallback(true);
                    if (onEditImgListener != null) {
                        onEditImgListener.setAsyncCallbackContext(callbackContext);
                    }
                    this.cordova.setActivityResultCallback(this);
                    String ropPath = APP.INSTANCE.getFilesDir().getPath() + "/appcenter_cache/";
                    File fileRoot = new File(ropPath);
                    if (!fileRoot.exists()) {
                        fileRoot.mkdirs();
                    }
                    originEditImgPath = ropPath + "tmp";
                    originSaveImgPath = ropPath + "tmp1";
                    Luban.compress(ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64), originEditImgPath), fileRoot)
                            .setMaxSize(1024)// limit the final image size (unit: KB)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)// set the compress format
                            .putGear(4)
                            .launch(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    if (file == null) {
                                        return;
                                    }
                                    long fileLength = file.length();
                                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), IMGEditActivity.class);
                                    intent.putExtra("IMAGE_URI", Uri.fromFile(file));
                                    intent.putExtra("IMAGE_SAVE_PATH", originSaveImgPath);
                                    MXCommon.this.cordova.getActivity().startActivityForResult(intent, 625);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("getConversationGroup")) {
            JSONObject obj = args.optJSONObject(0);
            ConversationUtils conversationUtils = new ConversationUtils();
            com.alibaba.fastjson.JSONArray conversationGroupForJosnArray = conversationUtils.getConversationGroupForJosnArray();
            if (conversationGroupForJosnArray != null) {
                callbackContext.success(new JSONArray(conversationGroupForJosnArray.toString()));
            } else {
                callbackContext.success(new JSONArray());
            }
        } else if (action.equals("saveFile")) {
            try {
                if (UiUtil.isFastClick(1000)) {//判断是否重复点击
                    JSONObject obj = args.getJSONObject(0);
                    String url = obj.optString("url", "");
                    String fileName = obj.optString("fileName", "");
                    if (!TextUtils.isEmpty(url)) {
                        File usEmployees = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
                        if (usEmployees.exists() || usEmployees.mkdirs()) {
                            String resolvedName = FileDownloadUtils.resolveFinalFileName(url, fileName);
                            File file = new File(usEmployees, resolvedName);
                            currentFileDownloadCall = FileDownloadUtils.downloadFile(cordova.getActivity(), url, file, new FileDownloadUtils.ProgressFileCallback() {
                                @Override
                                public void progress(long bytesRead, long contentLength) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("bytesRead", bytesRead);
                                        jsonObject.put("totalBytes", contentLength);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                    GTEventBus.post("notify_file_download_progress", jsonObject.toString());
                                }

                                @Override
                                public void success() {
                                    String res = GTCommonConfigUtils.setJsonObjectFace("0", "文件下载成功！", file.getAbsolutePath()).toString();
                                    callbackContext.success(res);
                                }

                                @Override
                                public void fail(int statusCode, Exception e) {
                                    String res = GTCommonConfigUtils.setJsonObjectFace("1002", "文件下载失败！", e.toString()).toString();
                                    callbackContext.success(res);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            callbackContext.success(GTCommonConfigUtils.setJsonObjectFace("1002", "文件下载失败！", "").toString());
                            ToastUtils.showControlToast("文件保存失败", ToastUtils.ToastType.SUCCESS, true);
                        }

                    } else {
                        callbackContext.success(GTCommonConfigUtils.setJsonObjectFace("1003", "未获得文件下载地址！", "").toString());
                    }
                }
            } catch (Exception e) {
                callbackContext.success(GTCommonConfigUtils.setJsonObjectFace("1002", "文件下载失败！", "").toString());
            }
        } else if (action.equals("cancelFileDownload")) {
            if (currentFileDownloadCall != null && !currentFileDownloadCall.isCanceled()) {
                currentFileDownloadCall.cancel();
                currentFileDownloadCall = null;
            }
            return false;
        } else if (action.equals("saveImg")) {
            //保存图片
            try {
                JSONObject obj = args.getJSONObject(0);
                String base64 = obj.optString("base64Img", "");
                if (!TextUtils.isEmpty(base64)) {
                    PluginResult r = new PluginResult(PluginResult.Status.OK);
                    r.setKeepCallback(true);
                    String fileUrl = com.gt.library.net.utils.FileUtils.getImgPath();
                    ThreadPoolManager.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            // 首先保存图片
                            File saveFile = ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64), fileUrl + UUID.randomUUID().toString() + ".png");

                            // 最后通知图库更新
                            cordova.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));

                            callbackContext.success("");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error("");
            }
        } else if (action.equals("getAppCode")) {
            //appId转code
            String params = args.getString(0);
            if (TextUtils.isEmpty(params)) {
                callbackContext.success("json argument is null or empty");
                return true;
            }
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(params);
            if (!jsonObject.containsKey("appId")) {
                callbackContext.success("appId parameter is missing");
                return true;
            }
            String welbefenAppId = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_welbefen_appid");
            if (TextUtils.isEmpty(welbefenAppId)) {
                callbackContext.success("welbefenAppId is null or empty");
                return true;
            }
            UserToken userToken = MXPreferenceEngine.getInstance(this.cordova.getActivity()).getUserToken();
            if (userToken == null) {
                callbackContext.success("userToken is null");
                return true;
            }
            String appId = jsonObject.getString("appId");

            AppCenterService appCenterService = new AppCenterService();
            appCenterService.queryAppCode(new WBViewCallBack(this.cordova.getActivity()) {
                @Override
                public void success(Object body) {
                    if (body instanceof String) {
                        String code = (String) body;
                        callbackContext.success(code);
                    } else {
                        callbackContext.success("Unexpected response type");
                    }
                }

                @Override
                public void failure(MXError error) {
                    callbackContext.success(error == null ? "code换取异常" : error.toString());
                }
            }, welbefenAppId, userToken.getThird_return_params(), appId);

        } else if (action.equals("openNativeVideoPlugin")) {
            String videoMsg = args.getString(0);
            //通知action打开原生播放器插件
            if(!TextUtils.isEmpty(videoMsg)){
                ARouter.getInstance()
                        .build("/module_video/htmlvideodetails")
                        .withString("videoJson", videoMsg)
                        .navigation();
            }
            return false;
        } else if (action.equals("gtWapp")) {
            //通知action启动微信小程序
            JSONObject obj = args.optJSONObject(0);
            if(obj!=null){
                try {
                    String appId = BuildConfigLocal.getInstance().getWxAppid();
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(cordova.getActivity(), appId);

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    if(obj.has("userName")){
                        req.userName = obj.getString("userName");
                    }
                    if(obj.has("miniProgramType")){
                        // 可选打开 开发版，体验版和正式版
                        req.miniprogramType = obj.getInt("miniProgramType");
                    }
                    if(obj.has("path")){
                        // 拉起小程序页面
                        req.path = obj.getString("path");
                    }
                    api.sendReq(req);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                ToastUtils.showControlToast("请传递对应小程序参数", ToastUtils.ToastType.ERROR, true);
            }
            return false;
        } else if(action.equals("getSelector")){
            //打开 图纸公章
            String selectorJson = args.optString(0);
            ARouter.getInstance()
                    .build("/module_cloud_video/CloudVideoSelectActivity")
                    .withInt("type", 8)
                    .withString("figureFirmJson", selectorJson)
                    .navigation();
            if (getSelectorListener == null) {
                getSelectorListener = new OnGetSelectorListener() {
                    private CallbackContext asyncCallbackContext;

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                        this.asyncCallbackContext = asyncCallbackContext;
                    }

                    @Override
                    public CallbackContext getAsyncCallbackContext() {
                        return asyncCallbackContext;
                    }

                    @Override
                    public void onInvoiceSelect(String json) {

                    }
                };
            }
            if (this.getSelectorListener != null) {
                this.getSelectorListener.setAsyncCallbackContext(callbackContext);
            }
        }else if(action.equals("getSchedule")) {
            ARouter.getInstance()
                    .build("/main_workbench/ScheduleHomeActivity")
                    .navigation();
        }
        else if(action.equals("getShowKeyboard")) {
            KeyboardUtils.showSoftInput(this.cordova.getActivity());
        }
        else if(action.equals("openPersonDetails")){
            //打开个人档案
            String loginName = args.optString(0);
            if(!TextUtils.isEmpty(loginName)){
                ARouter.getInstance()
                        .build("/person/person_details")
                        .withString("personName", loginName)
                        .navigation();
            }
            return false;
        } else if (action.equals("chooseConversation")) {
            try {
                //选择会话
                boolean showMultiple = false;
                if (args.length() > 0) {
                    String json = args.optString(0);
                    if (!TextUtils.isEmpty(json)) {
                        com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if(obj.containsKey("showMultiple")){
                            showMultiple = obj.getBoolean("showMultiple");
                        }
                    }
                }
                final boolean finalIsShowMultiple = showMultiple;
                ConversationUtils.Companion.get().getConversationDetailForSelect(showMultiple , new WBViewCallBack(this.cordova.getActivity()) {
                    @Override
                    public void success(Object body) {
                        super.success(body);
                        try {
                            if(finalIsShowMultiple){
                                if(ConversationUtils.Companion.get().isArray(body.toString())){
                                    JSONArray jsonArray = new JSONArray(body.toString());
                                    callbackContext.success(jsonArray);
                                }else{
                                    JSONObject jsonObject = new JSONObject(body.toString());
                                    callbackContext.success(jsonObject);
                                }
                            }else{
                                JSONObject jsonObject = new JSONObject(body.toString());
                                callbackContext.success(jsonObject);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            KLog.esLog("chooseConversation" , e.getMessage());
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        callbackContext.error("选择失败");
                    }
                });
            } catch (Exception e) {
                KLog.esLog("chooseConversation" , e.getMessage());
            }
        }else if (action.equals("shareAppToImById")){
            //发送应用消息给会话id
            try {
                JSONObject object = args.getJSONObject(0);
                JSONObject msg = object.optJSONObject("msg");
                String conversationId = object.optString("conversationId", "");

                String appid = ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getAppId();
                if (!TextUtils.isEmpty(conversationId) && msg != null && !TextUtils.isEmpty(appid)) {
                    boolean isArray = ConversationUtils.Companion.get().isArray(conversationId);
                    if(msg.has("appid")){
                        String messageAppid = msg.optString("appid" , "");
                        if(!TextUtils.isEmpty(messageAppid)){
                            appid = messageAppid;
                        }
                    }

                    ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(msg.toString(), ShareAppEntity.class);
                    shareAppEntity.getMobile().setAppid(appid);
                    shareAppEntity.setType("gt_app_message");
                    if(TextUtils.isEmpty(shareAppEntity.getMobile().getType())){
                        shareAppEntity.getMobile().setType("0");
                    }
                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    int network_id = 0;
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        network_id = currentUser.getCurrentIdentity().getId();
                    }
                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(
                            network_id, appid);
                    if(appInfo != null){
                        shareAppEntity.setApp_name(appInfo.getName());
                        shareAppEntity.setApp_icon(appInfo.getAvatar_url());
                        shareAppEntity.getMobile().setIsGateway(!appInfo.isUse_gateway() ? "1" : "0");
                    }

                    if(isArray){
                        com.alibaba.fastjson.JSONArray jsonArray = com.alibaba.fastjson.JSONObject.parseArray(conversationId);
                        for (int i = 0; i < jsonArray.size(); i++) {
                            CYCLEINDEX = 0;
                            ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(jsonArray.get(i).toString()), new ConversationMessageSender.ConversationMessageSendedCallBack() {
                                @Override
                                public void onMessageSendFail(MXError error) {
                                    CYCLEINDEX ++;
                                    if(CYCLEINDEX == jsonArray.size()){
                                        callbackContext.error("发送失败");
                                    }
                                }

                                @Override
                                public void onNewConversationSuccess(Conversation conversation) {
                                    CYCLEINDEX ++;
                                    if(CYCLEINDEX == jsonArray.size()){
                                        callbackContext.success();
                                    }
                                }

                                @Override
                                public void onMessageReplySuccess(Conversation conversation, ConversationMessage conversationMessage) {
                                    CYCLEINDEX ++;
                                    if(CYCLEINDEX == jsonArray.size()){
                                        callbackContext.success();
                                    }
                                }
                            });
                        }
                    }else {
                        ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(conversationId), new ConversationMessageSender.ConversationMessageSendedCallBack() {
                            @Override
                            public void onMessageSendFail(MXError error) {
                                callbackContext.error("发送失败");
                            }

                            @Override
                            public void onNewConversationSuccess(Conversation conversation) {
                                callbackContext.success();
                            }

                            @Override
                            public void onMessageReplySuccess(Conversation conversation, ConversationMessage conversationMessage) {
                                callbackContext.success();
                            }
                        });
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (action.equals("shareAppToIm")){
            //发送应用消息给自己选择的会话
            try {
                JSONObject obj = args.getJSONObject(0);
                boolean showMultiple = obj != null && obj.has("showMultiple") ? obj.optBoolean("showMultiple") : false;

                String appid = ((cordova.getActivity() instanceof MXWebActivity) ? ((MXWebActivity) cordova.getActivity()).getWebManager() : null)
                        .getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).getAppId();
                if (obj != null && !TextUtils.isEmpty(appid)) {
                    //发送消息
                    if(obj.has("appid")){
                        String messageAppId = obj.getString("appid");
                        if(!TextUtils.isEmpty(messageAppId)){
                            appid = messageAppId;
                        }
                    }

                    ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(obj.toString(), ShareAppEntity.class);
                    shareAppEntity.getMobile().setAppid(appid);
                    shareAppEntity.setType("gt_app_message");
                    if(TextUtils.isEmpty(shareAppEntity.getMobile().getType())){
                        shareAppEntity.getMobile().setType("0");
                    }
                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    int network_id = 0;
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        network_id = currentUser.getCurrentIdentity().getId();
                    }
                    AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(
                            network_id, appid);
                    if(appInfo != null){
                        shareAppEntity.setApp_name(appInfo.getName());
                        shareAppEntity.setApp_icon(appInfo.getAvatar_url());
                        shareAppEntity.getMobile().setIsGateway(!appInfo.isUse_gateway() ? "1" : "0");
                    }
                    ConversationUtils.Companion.get().sendAppMessageForSelect(showMultiple, com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(action.equals("shareToWeChat")){
            try {
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                if (mxappInfo == null&&callbackContext!=null) {
                    jsonObject.put("code", 4001);
                    jsonObject.put("msg", "暂无应用权限");
                    callbackContext.success(jsonObject.toString());
                    return true;
                }
                if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                    jsonObject.put("code", -1);
                    jsonObject.put("message", "无extraApi使用权限");
                    callbackContext.success(jsonObject.toString());
                    return true;
                } else {
                    GTWebviewUtils.shareToWeChat(cordova.getActivity() ,args.getJSONObject(0) , new GtWebviewCallback() {

                        @Override
                        public void ok(Object json) {
                            callbackContext.success(json.toString());
                        }

                        @Override
                        public void error(Object json) {
                            callbackContext.success(json.toString());
                        }
                    });
                    return false;
                }
            }catch (Exception e){
                return false;
            }

        } else if(action.equals("openSystemBrowser")){
            try {
                String url = args.getString(0);
                GTWebviewUtils.EvokeBrowser(url.toString());
            }catch (Exception e){
            }
            return false;

        } else if(action.equals("addChatConversationMember")){
            try {
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                } else{
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                String conversationID = object.getString("conversationID");
                if(TextUtils.isEmpty(conversationID)){
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4003);
                        jsonObject.put("msg", "会话id不能空");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                try{
                    int groupId = Integer.parseInt(conversationID);
                    Activity activity = this.cordova.getActivity();
                    ConversationService conversationService = new ConversationService();
                    conversationService.inviteNewPeople(groupId,
                            1, object, new WBViewCallBack(activity, false, activity.getResources().getString(
                                    R.string.mx_warning_dialog_title), activity.getResources().getString(
                                    R.string.mx_warning_dialog_in_progress)) {

                        @Override
                        public void success(Object object) {
                            if (object != null) {
                                if(callbackContext!=null){
                                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                    jsonObject.put("code", 0);
                                    jsonObject.put("msg", "添加人员成功!");
                                    callbackContext.success(jsonObject.toString());
                                }
                                return;
                            }
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", error.getErrorCode());
                                jsonObject.put("msg", error.getMessage());
                                callbackContext.success(jsonObject.toString());
                            }
                        }
                    });
                }catch (Exception e){
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4003);
                        jsonObject.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
                        callbackContext.success(jsonObject.toString());
                    }
                }

            }catch (Exception e){
            }

        } else if(action.equals("deleteChatConversationMember")){
            try {
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                if(object.has("conversationID")){
                    String conversationID = object.getString("conversationID");
                    List<String> listMembers = new ArrayList<>();
                    JSONArray jsonArray = object.getJSONArray("userNames");
                    for(int i = 0;i<jsonArray.length();i++){
                        listMembers.add(jsonArray.get(i).toString());
                    }
                    if(TextUtils.isEmpty(conversationID)){
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4003);
                            jsonObject.put("msg", "会话id不能空");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                    try{
                        int groupId = Integer.parseInt(conversationID);
                        new ConversationService().deleteUsersFromConversations(groupId, 1,
                                com.welbefen.kit.internal.common.util.StringUtils.listToString(listMembers), new WBViewCallBack(this.cordova.getActivity()) {
                                    @Override
                                    public void success(Object body) {
                                        if (body != null) {
                                            if(callbackContext!=null){
                                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                                jsonObject.put("code", 0);
                                                jsonObject.put("msg", "删除人员成功");
                                                callbackContext.success(jsonObject.toString());
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                        if(callbackContext!=null){
                                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                            jsonObject.put("code", error.getErrorCode());
                                            jsonObject.put("msg", error.getMessage());
                                            callbackContext.success(jsonObject.toString());
                                        }
                                    }
                                });
                    }catch (Exception e){
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4003);
                            jsonObject.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
                            callbackContext.success(jsonObject.toString());
                        }
                    }

                }
            }catch (Exception e){

            }

        }
        else if(action.equals("openFaceAuth")){
            try{
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                onFaceRecognitionListener=new onFaceRecognitionListener() {
                    private CallbackContext faceCallback;
                    private String faceAppid;
                    @Override
                    public void setFaceCallBackContext(CallbackContext faceContext) {
                        this.faceCallback = faceContext;
                    }

                    @Override
                    public void setGTMobileFaceAppid(String id) {
                        this.faceAppid = id;
                    }

                    @Override
                    public CallbackContext getFaceRecognitionBackContext() {
                        return faceCallback;
                    }

                    @Override
                    public String getGTMobileFaceAppid() {
                        return faceAppid;
                    }
                };
                onFaceRecognitionListener.setFaceCallBackContext(callbackContext);
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo==null){
                    if (onFaceRecognitionListener != null) {
                        KLog.esLog("faceError", "获取应用id失败,请稍后重试!!");
                        onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取应用id失败,请稍后重试!!", "").toString());
                    }
                }else{
                    if(TextUtils.isEmpty(mxappInfo.getApp_id())){
                        if (onFaceRecognitionListener != null) {
                            KLog.esLog("faceError", "获取应用id失败,请稍后重试!!");
                            onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取应用id失败,请稍后重试!!", "").toString());
                        }
                    }else {
                        onFaceRecognitionListener.setGTMobileFaceAppid(mxappInfo.getApp_id());
                        new PermissionRequest(MXCommon.this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(cordova.getActivity(), LiveDetectActivity.class);
                                GTCommonConfigUtils.getFaceIntent(object,intent);
                                MXCommon.this.cordova.setActivityResultCallback(MXCommon.this);
                                MXCommon.this.cordova.getActivity().startActivityForResult(intent, 18);
                            }
                            @Override
                            public void onDenied(List<String> deniedPermissions) {

                            }
                            @Override
                            public void onShouldShowRationale(List<String> rationalePermissions) {
                                if (onFaceRecognitionListener != null) {
                                    onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001", "未取得相机权限", "").toString());
                                }
                                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                            }
                        });
                    }
                }



            }catch (Exception e){

            }
        }else if(action.equals("acquireRecordedPermission")){
            try{
                onPermissionListener=new onPermissionListener() {
                    private CallbackContext callback;
                    @Override
                    public void setPermissionCall(CallbackContext callbackPermission) {
                        this.callback=callbackPermission;
                    }

                    @Override
                    public CallbackContext getPermissionCall() {
                        return callback;
                    }
                };
                onPermissionListener.setPermissionCall(callbackContext);
                new PermissionRequest(MXCommon.this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (MXCommon.this.onPermissionListener != null) {
                            MXCommon.this.onPermissionListener.getPermissionCall().success(GTCommonConfigUtils.setJsonObjectFace("0", "获取权成功", "").toString());
                        }
                    }
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        if (MXCommon.this.onPermissionListener != null) {
                            MXCommon.this.onPermissionListener.getPermissionCall().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取权限失败", "").toString());
                        }
                    }
                    @Override
                    public void onShouldShowRationale(List<String> rationalePermissions) {
                        if (MXCommon.this.onPermissionListener != null) {
                            MXCommon.this.onPermissionListener.getPermissionCall().success(GTCommonConfigUtils.setJsonObjectFace("4001", "获取权限失败", "").toString());
                        }
                        PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                    }
                });
            }catch (Exception e){

            }
        } else if(action.equals("chat")){
            //chat 跳转私聊
            JSONArray jsonArray = (JSONArray) args.get(0);
            String[] loginNames = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                String loginName = jsonArray.getString(i);
                loginNames[i] = loginName;
            }
            final UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            if (user != null) {
                WBUserService userService = new WBUserService();
                userService.getSyncUserIdsFromLoginnames(new WBViewCallBack(this.cordova.getActivity()) {

                    @Override
                    public void success(Object body) {
                        String userIds[] = ConversationUtils.Companion.get().getUserIdsFromLoginNames(loginNames);
                        if (userIds != null && userIds.length > 0) {
                            if (loginNames.length == 1) {
                                final List<WBPersonPO> resultList = (List<WBPersonPO>) body;
                                WBPersonPO person = null;
                                if (resultList != null
                                        && resultList.size() > 0) {
                                    person = resultList.get(0);
                                }
                                if(person!=null){
                                    ConversationUtils.Companion.get().createConversation(MXCommon.this.cordova.getActivity(), person, user, callbackContext);
                                }
                            } else {
                              ConversationUtils.Companion.get().createNewMultiConversation(MXCommon.this.cordova.getActivity(), userIds, user, callbackContext);
                            }
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", error.getErrorCode());
                            jsonObject.put("msg", error.getMessage());
                            callbackContext.error(jsonObject.toString());
                        }
                        super.failure(error);
                    }
                }, loginNames);
            }else{
                callbackContext.error("调用失败");
            }
        }else if(action.equals("enterChatQRCode")){
            //进入聊天 二维码
            try{
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                int conversationId = object.getInt("conversationID");
                if(conversationId>0&&MXCacheManager.getInstance().getCurrentUser()!=null&&MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()!=null){
                    ConversationService conversationService = new ConversationService();
                    conversationService.getConversationInfo(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id(), new WBViewCallBack(this.cordova.getActivity()) {
                        @Override
                        public void success(Object body) {
                            if(body!=null&&body instanceof Conversation){
                                Conversation conversation = (Conversation) body;
                                Intent intent = new Intent(cordova.getActivity(), ConversationSettingQRCodeActivity.class);
                                if (conversation != null) {
                                    // 单聊则会话名字为个人名字
                                    intent.putExtra("conversation", conversation);
                                    if (conversation.getConversation_name() != null) {
                                        intent.putExtra("Conversation_name", conversation.getConversation_name());
                                    } else {
                                        intent.putExtra("Conversation_name",
                                                conversation.getInterlocutor_user_name());
                                    }
                                    intent.putExtra("Conversation_avatar", conversation.getAvatar_url());
                                    intent.putExtra("Conversation_id", conversationId);
                                    intent.putExtra("conversation_qrcode_plugin", true);
                                    cordova.getActivity().startActivity(intent);
                                }else
                                {
                                    if(callbackContext!=null){
                                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                        jsonObject.put("code", 4001);
                                        jsonObject.put("msg", "会话不存在,请稍后重试!!");
                                        callbackContext.success(jsonObject.toString());
                                    }
                                }

                            }
                        }
                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", error.getErrorCode());
                                jsonObject.put("msg", error.getMessage());
                                callbackContext.success(jsonObject.toString());
                            }
                        }
                    });
                }
            }catch (Exception e){
                return false;
            }

        } else if(action.equals("createConversation")){
            try{
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                String names = "";
                if(object.has("userNames")){
                    JSONArray jsonArray = object.getJSONArray("userNames");
                    StringBuffer stringBuffer = new StringBuffer();
                    for(int i = 0;i<jsonArray.length();i++){
                        stringBuffer.append(jsonArray.get(i));
                        stringBuffer.append(",");
                    }
                    if(stringBuffer.toString().indexOf(",")!=-1){
                        names = stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                    }
                }
                String groupName = "";
                if(object.has("name")){
                    groupName = object.getString("name");
                }
                ConversationService conversationService = new ConversationService();
                conversationService.createNewGroupConversation(names,groupName ,  new WBViewCallBack(APP.INSTANCE) {
                    @Override
                    public void success(Object body) {
                        super.success(body);
                        Conversation conversation = (Conversation) body;
                        if (conversation != null) {
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", 0);
                                jsonObject.put("conversationID",conversation.getConversation_id());
                                jsonObject.put("msg", "创建成功");
                                callbackContext.success(jsonObject.toString());
                            }

                        }else
                            {
                            if(callbackContext!=null){
                                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                jsonObject.put("code", 4001);
                                jsonObject.put("msg", "创建群聊会话失败,请稍后重试!!");
                                callbackContext.success(jsonObject.toString());
                            }
                        }

                    }
                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", error.getErrorCode());
                            jsonObject.put("msg", error.getMessage());
                            callbackContext.success(jsonObject.toString());
                        }
                    }
                });

            }catch (Exception e){
            }

        }
        else if(action.equals("enterChatGroupConversation")){
            //进入聊天 群组
            try{
                AppInfo mxappInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
                if (mxappInfo != null) {
                    if (!AppInfoUtils.conversationPermission(mxappInfo.getApp_id(), mxappInfo)) {
                        if(callbackContext!=null){
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", 4001);
                            jsonObject.put("msg", "暂无应用权限");
                            callbackContext.success(jsonObject.toString());
                        }
                        return true;
                    }
                }else
                {
                    if(callbackContext!=null){
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("code", 4001);
                        jsonObject.put("msg", "暂无应用权限");
                        callbackContext.success(jsonObject.toString());
                    }
                    return true;
                }
                String address = args.getString(0);
                JSONObject object = new JSONObject(address);
                int conversationId = object.getInt("conversationID");
                if(MXCacheManager.getInstance().getCurrentUser()!=null&&MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()!=null){
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(this.cordova.getActivity());
                    int network_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                    Conversation conversation = dbStoreHelper.queryConversationByID(conversationId, network_id);
                    if(conversation!=null){
                        Intent intent = new Intent(this.cordova.getActivity(), ConversationActivity.class);
                        WBSysUtils.handleUnreadMessage(cordova.getActivity(), conversation, intent);
                        intent.putExtra("conversation_object", conversation);
                        this.cordova.getActivity().startActivity(intent);
                    }else
                    {
                        ConversationService conversationService = new ConversationService();
                        conversationService.getConversationInfo(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id(), new WBViewCallBack(this.cordova.getActivity()) {
                            @Override
                            public void success(Object body) {
                                if(body!=null&&body instanceof Conversation){
                                    Conversation conversation = (Conversation) body;
                                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), ConversationActivity.class);
                                    WBSysUtils.handleUnreadMessage(MXCommon.this.cordova.getActivity(), conversation, intent);
                                    intent.putExtra("conversation_object", conversation);
                                    MXCommon.this.cordova.getActivity().startActivity(intent);
                                }
                            }
                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                if(callbackContext!=null){
                                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                    jsonObject.put("code", error.getErrorCode());
                                    jsonObject.put("msg", error.getMessage());
                                    callbackContext.success(jsonObject.toString());
                                }
                            }
                        });
                    }
                }
            }catch (Exception e){

            }

        }else if(action.equals("startAudioRecord")){
            //启动录音
            String address = args.getString(0);
            JSONObject jsonObject = new JSONObject(address);
            new PermissionRequest(this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                @Override
                public void onGranted() {
                    try{
                        boolean isNetWorkServer = com.gt.base.utils.NetworkUtil.isNetworkAvailable(APP.INSTANCE);
                        if(isNetWorkServer){
                            UserToken userToken = MXPreferenceEngine.getInstance(MXCommon.this.cordova.getActivity()).getUserToken();
                            if(userToken!=null){
                                if(jsonObject.has("meetingId")){
                                    shareCode(userToken, callbackContext,jsonObject);
                                }else if(jsonObject.has("url")) {
                                    shareCode(userToken, callbackContext,jsonObject);
                                } else {
                                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                                    object.put("code", "4001");
                                    object.put("msg", "获取音频失败");
                                    callbackContext.success(object.toString());
                                }
                            }else{
                                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                                object.put("code", "4001");
                                object.put("msg", "获取音频失败");
                                callbackContext.success(object.toString());
                            }
                        }else {
                            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                            object.put("code", "4001");
                            object.put("msg", "获取音频失败");
                            callbackContext.success(object.toString());
                        }
                    }catch (Exception e){

                    }
                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取音频权限失败");
                    callbackContext.success(object.toString());
                }
                @Override
                public void onShouldShowRationale(List<String> rationalePermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取音频权限失败");
                    callbackContext.success(object.toString());
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                }
            });
        }else if(action.equals("stopAudioRecord")){
            cordova.getActivity().unbindService(serviceConnection);
            //关闭录音
            AudioRecordUtils.getInstance().audioRecordStop();
            //关闭服务通知
            if(gtWebsocketClientService!=null){
                gtWebsocketClientService.sendStopMessage();
                gtWebsocketClientService.closeConnect();
            }
            GTEventBus.post("notificationManager_cancelAll;","stop");
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("code", "0");
            object.put("msg", "音频录制已停止");
            callbackContext.success(object.toString());
        }else if(action.equals("copyToClipboard")){
            //拷贝文字到粘贴板
            String address = args.getString(0);
            JSONObject object = new JSONObject(address);
            if(object.has("textContent")){
                ClipboardUtils.copyTextToClipboard(this.cordova.getActivity(),object.getString("textContent"));
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("code", "0");
                jsonObject.put("msg", "复制成功");
                callbackContext.success(jsonObject.toString());
            }
        }else if("shareCustomMessageToIm".equals(action)){
            //转发消息
            try
            {
                String address = args.getString(0);
                JSONObject jsonObject = new JSONObject(address);
                String messageType = "";
                if(jsonObject.has("message_type")){
                    messageType = jsonObject.getString("message_type");
                    switch (messageType){
                        case "text_message":
                            MessageCordovaPluginData.forwardTextMessageType(this.cordova.getActivity() , jsonObject);
                            break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if("openScanner".equals(action)) {
            onScannerListener = new OnScannerListener() {
                private CallbackContext asyncCallbackContext;
                @Override
                public void setAsyncCallbackContext(CallbackContext asyncCallbackContext) {
                    this.asyncCallbackContext = asyncCallbackContext;
                }

                @Override
                public CallbackContext getScannerBackContext() {
                    return asyncCallbackContext;
                }
            };
            if (onScannerListener != null) {
                onScannerListener.setAsyncCallbackContext(callbackContext);
            }
            new PermissionRequest(this.cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                @Override
                public void onGranted() {
                    try{
                        String address = args.getString(0);
                        MNScanConfig.Builder configBuilder = new MNScanConfig.Builder();
                        if (!TextUtils.isEmpty(address)) {
                            JSONObject object = new JSONObject(address);
                            if(object.has("title")){
                                configBuilder.setTitle(object.getString("title"));
                            }
                        }
                        Intent intent = new Intent(MXCommon.this.cordova.getActivity(), ScanPreviewActivity.class);
                        intent.putExtra("INTENT_KEY_CONFIG_MODEL", configBuilder.builder());
                        MXCommon.this.cordova.setActivityResultCallback(MXCommon.this);
                        MXCommon.this.cordova.getActivity().startActivityForResult(intent, 32);
                    }catch (Exception e){
                        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                        object.put("code", "4001");
                        object.put("msg", e.getMessage());
                        callbackContext.success(object.toString());
                    }


                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取相机权限失败");
                    callbackContext.success(object.toString());
                }
                @Override
                public void onShouldShowRationale(List<String> rationalePermissions) {
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    object.put("code", "4001");
                    object.put("msg", "获取相机权限失败");
                    callbackContext.success(object.toString());
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(rationalePermissions));
                }
            });
        } else {

            return false;
        }
        return true;
    }

    private void shareCode(UserToken token, final CallbackContext callbackContext, JSONObject jsonObject) throws JSONException {
        com.alibaba.fastjson.JSONObject jsonObjectData = new com.alibaba.fastjson.JSONObject();
        jsonObjectData.put("code", "0");
        jsonObjectData.put("msg", "开始录音");
        callbackContext.success(jsonObjectData.toString());


        Intent serviceIntent = new Intent(cordova.getActivity(), GTWebsocketClientService.class);
        if (jsonObject.has("meetingId")) {
            int meetingId = jsonObject.getInt("meetingId");
            serviceIntent.putExtra("meetingId", meetingId);
        }
        if (jsonObject.has("url")) {
            String url = jsonObject.getString("url");
            serviceIntent.putExtra("url", url);
        }

        serviceIntent.putExtra("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));

        AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
        if (appInfo != null) {
            String appName = appInfo.getName();
            serviceIntent.putExtra("appName", appName);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cordova.getActivity().startForegroundService(serviceIntent);
        } else {
            cordova.getActivity().startService(serviceIntent);
        }


        GTWebsocketClientService.isBool = true;
        cordova.getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * 打开免登web项目
     */

    public void launchUrlApp(final Context context, final String appCode, final String launchUrl, final LoadingDailog loadingDailog, final CallbackContext callbackContext) {
        AppCenterService appCenterService = new AppCenterService();
        String corpCode = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();

        if (userToken == null) {
            return;
        }
        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object object) {
                if (!(object instanceof String)) {
                    return;
                }
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                String appCode = (String) object;
                String url;
                if (!launchUrl.contains("?")) {
                    url = launchUrl + "?code=" + appCode;
                } else {
                    url = launchUrl + "&code=" + appCode;
                }
                callbackContext.success();
                String appType = UrlUtils.getUrlParamValue(url);
                switch (appType) {
                    case "2"://文章打开原生
                        ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
                        break;
                    default:
                        Intent intent = new Intent(cordova.getActivity(), MXWebActivity.class);
                        AppPluginConfig appConfig = new AppPluginConfig();
                        appConfig.setHideProgressbar(true);
                        appConfig.setHideOptionMenu(false);
                        appConfig.setHideToolbar(true);
                        appConfig.setHideWebViewTitle(false);
                        appConfig.setLaunchUrl(url);
                        intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", appConfig);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cordova.getActivity().startActivity(intent);
                        break;
                }
            }

            @Override
            public void failure(MXError error) {
                callbackContext.error(error == null ? "参数缺失" : error.toString());
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
            }
        }, corpCode, userToken.getThird_return_params(), appCode);


    }

    private String getImageNewUrlByType(String imgUrl) {
        String url;
        if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) {
            url = imgUrl;
        } else if (imgUrl.startsWith("mxLocalResources")) {
            url = trimPublicLocalResUrl(imgUrl);
        } else if (imgUrl.startsWith("mxAppResources")) {
            String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
            AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId(cordova.getActivity(), appId);
            String urlNew = imgUrl.split("mxAppResources://")[1];
            if (appInfo.getType() == 2) { // 网页应用
                url = MXKit.getInstance().getKitConfiguration().getServerHost() + urlNew;
            } else if (appInfo.getType() == 3) { // zip应用
                boolean isAssetApp = AppcenterUtils.isAssetApp(cordova.getActivity(), appId);
                url = AppcenterUtils.getWebPluginLaunchBasePath(cordova.getActivity(), appInfo.getApp_id(), isAssetApp) + urlNew;
            } else {
                url = imgUrl;
            }
        } else {
            url = imgUrl;
        }
        return url;
    }

    private JSONArray getLocalResArray(String[] localIds, String[] contentType, String localUrl, int captureMode) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        String[] localFileIds = new String[localIds.length];
        for (int i = 0; i < localIds.length; i++) {
            String localId = localIds[i];
            copyChooseFileCacheToLocal(localId);
            if (captureMode == 0) {
                int degree = ImageUtil.getBitmapDegree(localId);
                if (degree != 0) {
                    Bitmap bitmap = ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(localId),
                            degree);
                    ImageUtil.compressBmpToFile(bitmap, localId);
                }
            }

            String name = contentType[i];
            String contentTypeStr = null;
            if (TextUtils.isEmpty(localId)) {
                return null;
            }

            try {
                String url = null;
                long fileSize = 0;

                File file = new File(localId);
                if (!file.exists()) {
                    file.mkdir();
                }
                fileSize = file.length();

                url = MXBase64Util.encodeUrl(localId);


                if (name != null && !TextUtils.isEmpty(name)) {
                    contentTypeStr = MimeUtility.getMimeTypeByExtension(name);
                }

                LocalResource localRes = new LocalResource();
                if (captureMode == 0) {
                    localRes.setContentType("");
                } else {
                    localRes.setContentType(contentTypeStr);
                }
                localRes.setName(name);
                localRes.setUrl(url);
                localResMap.put(localId, localRes);
                mediaMap.put(url, localId);


                localFileIds[i] = url;

                JSONObject resJSON = new JSONObject();
                resJSON.put("url", "mxLocalResources://" + url);
                resJSON.put("thumbnailUrl", "mxLocalResources://" + url);
                resJSON.put("localUrl", localId);
                resJSON.put("name", name);
                resJSON.put("contentType", contentTypeStr);
                resJSON.put("size", String.valueOf(fileSize));
                resJSON.put("timestamp", System.currentTimeMillis());
                jsonArray.put(i, resJSON);
            } catch (UnsupportedEncodingException e) {
                MXLog.e("mx_app_warning", e);
            }
        }

        return jsonArray;
    }

    /**
     * 获取云盘本地缓存和线上资源下载地址，重新组装统一的LocalResources
     *
     * @param localIds     本地地址
     * @param contentType  文件名
     * @param localUrl     线上下载地址
     * @param global__file 文件大小
     * @return
     * @throws JSONException
     */
    private JSONArray getCloudDriveLocalRes(String[] localIds, String[] contentType, String localUrl, long global__file) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        String[] localFileIds = new String[localIds.length];
        for (int i = 0; i < localIds.length; i++) {
            String localId = localIds[i];
            if (localId == null) {
                localId = localUrl;
            }
            String name = contentType[i];
            String contentTypeStr = null;

            if (TextUtils.isEmpty(localId)) {
                continue;
            }

            try {
                String url = null;
                File file = new File(localId);
                if (!file.exists()) {
                    file.mkdir();
                }
                url = MXBase64Util.encodeUrl(localId);

                if (name != null && !TextUtils.isEmpty(name)) {
                    contentTypeStr = MimeUtility.getMimeTypeByExtension(name);
                }

                LocalResource localRes = new LocalResource();
                localRes.setContentType(contentTypeStr);
                localRes.setName(name);
                localRes.setUrl(url);
                localRes.setDownloadUrl(localUrl);
                localRes.setSize(global__file);

                localResMap.put(localId, localRes);
                mediaMap.put(url, localId);
                localFileIds[i] = url;

                JSONObject resJSON = new JSONObject();
                resJSON.put("url", "mxLocalResources://" + url);
                resJSON.put("thumbnailUrl", "mxLocalResources://" + url);
                resJSON.put("localUrl", localId);
                resJSON.put("name", name);
                resJSON.put("contentType", contentTypeStr);
                resJSON.put("size", String.valueOf(global__file));
                resJSON.put("timestamp", System.currentTimeMillis());

                jsonArray.put(i, resJSON);
            } catch (UnsupportedEncodingException e) {
                MXLog.e("mx_app_warning", e);
            }
        }

        return jsonArray;
    }

    /**
     * 拍摄视频
     */
    private void takeVideo(final JSONArray args) {
        PermissionRequest permissionRequest = new PermissionRequest(cordova.getActivity());
        permissionRequest.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
            @Override
            public void onGranted() {
                JSONObject paramJson = null;
                try {
                    paramJson = args.getJSONObject(0);
                } catch (JSONException e) {
                    MXLog.log("mxdebug", "[MXCommon] [takeVideo] take video exception");
                }
                if (paramJson == null) {
                    return;
                }
                int limitedTime = 0;
                try {
                    limitedTime = paramJson.getInt("limitedTime");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ConversationMessageCameraActivity.cordovaStartVideoActivityForResult(MXCommon.this, cordova.getActivity(), cordova, limitedTime, 202);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }

            @Override
            public void onShouldShowRationale(List<String> permissions) {
                PermissionRequest.showDialog(cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(permissions));
            }
        });
    }

    /**
     * 预览录制好的视频
     */
    private void previewVideo(JSONArray args) {
        JSONObject paramJson = null;
        String previewFilePath = null;
        try {
            paramJson = args.getJSONObject(0);
        } catch (JSONException e) {
            MXLog.log("mxdebug", "[MXCommon] [previewVideo] preview video exception");
        }
        if (paramJson == null) {
            return;
        }
        String localFileId = null;
        try {
            localFileId = paramJson.getString("localFileId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String localUrl = trimPublicLocalResUrl(localFileId);

        if (!TextUtils.isEmpty(localUrl) && localUrl.startsWith("mxlocalresources")) {
            previewFilePath = getLocalUrlByLocalId(localUrl);
        }
        Intent intent = new Intent(cordova.getActivity(), ConversationMessageRecordPreviewActivity.class);
        intent.putExtra("previewFilePath", previewFilePath);
        intent.putExtra("INTENT_KEY_CANCELABLE", true);
        cordova.getActivity().startActivity(intent);
    }

    /**
     * 删除文件
     */
    private void deleteFiles(JSONArray args, CallbackContext callbackContext) {
        JSONObject jsonObject = (JSONObject) args.opt(0);
        JSONArray urls = jsonObject.optJSONArray("urls");
        if (urls == null) {
            if (callbackContext != null) {
                callbackContext.error("null args");
            }
            return;
        }
        for (int i = 0, length = urls.length(); i < length; i++) {
            Object obj = urls.opt(i);
            if (obj instanceof String) {
                String path = (String) obj;
                if (path.startsWith("mxLocalResources")) {
                    path = getLocalUrlByLocalId(trimPublicLocalResUrl(path));
                    File file = new File(path);
                    // only a file this plugin handed to the page as a local resource
                    if (file.exists() && mediaMap.containsValue(path)) {
                        if (file.delete()) {
                            MXLog.log("web", "MXCommon#delete res success: {}", path);
                        }
                    }
                } else {
                    FileDBService fileDBService = FileDBService.getInstance(cordova.getActivity());
                    boolean succ = fileDBService.deleteByUrl((String) obj);
                    if (succ) {
                        MXLog.log("web", "MXCommon#delete file success: {}", obj);
                    }
                }
            }
        }

        if (callbackContext != null) {
            callbackContext.success();
        }
    }

    private void playVideoWithCallback(JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (args == null || callbackContext == null) {
            if (callbackContext != null) {
                callbackContext.error("playVideo error: args is null.");
            }
            return;
        }
        mCallbackHolder = callbackContext;
        JSONObject jsonObject = args.getJSONObject(0);
        String videoDonwloadUrl = jsonObject.optString("url");
        Intent intent = new Intent(cordova.getActivity(), ConversationMessageRecordPreviewActivity.class);
        intent.putExtra("video_donwload_url", videoDonwloadUrl);
        intent.putExtra("fileName", com.welbefen.kit.internal.common.util.FileUtils.getFileNameByUrl(videoDonwloadUrl));
        cordova.setActivityResultCallback(this);
        cordova.getActivity().startActivityForResult(intent, 624);
    }

    /**
     * 处理用户自定义的网络请求
     */
    private void downloadWithParams(JSONArray args, final CallbackContext callbackContext) throws JSONException {
        JSONObject jsonObject = args.getJSONObject(0);
        final String url = jsonObject.getString("url");
        String method = jsonObject.getString("method").toUpperCase();
        final RequestParams params = new RequestParams();
        JSONObject header;
        if (jsonObject.has("header")) {
            header = jsonObject.getJSONObject("header");
            if (header == null || header.length() == 0)
                ;
            else {
                TreeMap<String, String> headers = new TreeMap<>();
                Iterator<String> iterator = header.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    headers.put(key, header.getString(key));
                }
                params.setHeaders(headers);
            }
        }
        switch (method) {
            case "POST":
                params.setRequestType(MXMethod.POST);
                break;
            case "PUT":
                params.setRequestType(MXMethod.PUT);
                break;
            case "DELETE":
                params.setRequestType(MXMethod.DELETE);
                break;
            case "GET":
            default:
                params.setRequestType(MXMethod.GET);
                break;
        }
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // relative urls are resolved against the server host
                String newUrl = url;
                if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    newUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
                }
                downloadFile(newUrl, params, callbackContext);
            }
        });
    }

    /**
     * 将消息文本转换为富文本
     *
     * @param args
     * @param callbackContext
     */
    private void convertRichText(JSONArray args, CallbackContext callbackContext) {
        JSONObject jsonObject = null;
        try {
            jsonObject = args.getJSONObject(0);
        } catch (JSONException e) {
            MXLog.e(getClass().getSimpleName(), "error = " + e.getMessage(), e);
            callbackContext.error("转换错误");
        }
        if (jsonObject == null) {
            callbackContext.error("转换错误");
            return;
        }
        String result = jsonObject.optString("message", "");
        boolean isEmoji = jsonObject.optBoolean("emoji", false);
        if (isEmoji) {
            result = EmojiHelper.convertRichText(webView.getContext(), result);
        }
        callbackContext.success(result);
    }


    /**
     * Uploads one item per call and recurses from the upload callbacks until both lists are empty.
     * Both lists are consumed in place with remove(0), so the caller's lists are empty afterwards.
     * File ids are always handled before any wrapper.
     */
    private void uploadToPan(final Context context, final long folderID, final List<UploadFileWrapper> uploadFileWrappers, final List<Integer> mxfileIds, final CallbackContext callBackContext) {
        //如果上传到云盘的文件id列表和文件列表都为空，关闭进度框并返回
        if ((null == uploadFileWrappers || uploadFileWrappers.isEmpty()) && (null == mxfileIds || mxfileIds.isEmpty())) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing the field after dismissing means the next batch's first item
                    // creates a fresh dialog instead of reusing a dismissed one.
                    if (defaultProgressDialog != null && defaultProgressDialog.isShowing()) {
                        defaultProgressDialog.dismiss();
                        defaultProgressDialog = null;
                    }
                }
            });
            return;
        }
        // A failed item is dropped and the next one is tried, so a failure never stops the
        // remaining uploads.
        if (!mxfileIds.isEmpty()) {
            //如果mxfileIds有值，优先处理文件id
            int mxfileId = mxfileIds.get(0);
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check keeps one dialog for the whole batch, because this runs again
                    // for every item.
                    if (defaultProgressDialog == null) {
                        defaultProgressDialog = new ProgressDialog(context);
                        defaultProgressDialog.setCancelable(false);
                        defaultProgressDialog.show();
                    }
                }
            });
            new PanService().mxUploadToPan(mxfileId, folderID, new WBViewCallBack(context) {
                @Override
                public void success(Object o) {
                    super.success(o);
                    mxfileIds.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                    //如果有一个文件上传失败，就从列表删掉这个文件，上传下一个
                    mxfileIds.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }
            });
        } else if (!uploadFileWrappers.isEmpty()) {
            //如果mxfileIds为空，处理uploadFileWrappers
            final List<UploadFileWrapper> wrappers = new ArrayList<>();
            final UploadFileWrapper uploadFileWrapper = uploadFileWrappers.get(0);
            // Skipped entries recurse synchronously rather than from a callback. Each consecutive
            // skip adds a stack frame.
            if (null == uploadFileWrapper.getUploadFile()) {
                uploadFileWrappers.remove(0);
                uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                return;
            }
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (null == userAccount || userAccount.getCurrentIdentity() == null) {
                uploadFileWrappers.remove(0);
                uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                return;
            }

            // A local pan row is inserted with status "uploading" before the transfer starts. Its
            // content Uri string becomes the wrapper's uploaded id, and onComplete hands that id
            // to copyFileToPanDir.
            ContentValues values = new ContentValues();
            values.put("name", uploadFileWrapper.getUploadFile().getFileName());
            values.put("parent", String.valueOf(folderID));
            values.put("c_ctime", String.valueOf(System.currentTimeMillis()));
            values.put("creator", userAccount.getCurrentIdentity().getName());
            values.put("type", "file");
            values.put("icon", "image");
            values.put("current_user_id", Integer.valueOf(userAccount.getCurrentIdentity().getId()));
            values.put("file_local_original_path", uploadFileWrapper.getUploadFile().getFile().getAbsolutePath());
            values.put("file_upload_status", "uploading");
            values.put("exist_status", "Y");
            Uri newUri = context.getContentResolver().insert(PanStoreContract.PanEntry.getPanStoreUri(context), values);

            uploadFileWrapper.setUploadedFileId(newUri.toString());
            // The uploader gets a single-element list, so onComplete and onFail always refer to
            // the head of uploadFileWrappers.
            wrappers.add(uploadFileWrapper);
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (defaultProgressDialog == null) {
                        defaultProgressDialog = new ProgressDialog(context);
                        defaultProgressDialog.setCancelable(false);
                        defaultProgressDialog.show();
                    }
                }
            });
            new PanService().uploadFile(context, wrappers, folderID, uploadFileWrapper.getUploadFile().getFileName(), new HttpFileUploader.UploadCallback() {
                @Override
                public void onProgress(UploadFileWrapper uploadfileWrapper) {

                }

                @Override
                public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String fileId) {

                }

                @Override
                public void onReupload(UploadFileWrapper uploadFileWrapper) {

                }

                @Override
                public void onComplete(UploadFileWrapper uploadfileWrapper) {
                    PanUploadQueue.copyFileToPanDir(context, uploadfileWrapper.getUploadedFileId(), folderID, uploadfileWrapper.getUploadFile().getFileName(), uploadfileWrapper.getUploadFile().getFile().getAbsolutePath());
                    uploadFileWrappers.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }

                @Override
                public void onFail(UploadFileWrapper uploadfileWrapper, MXError error) {
                    //如果有一个文件上传失败，就从列表删掉这个文件，上传下一个
                    uploadFileWrappers.remove(0);
                    uploadToPan(context, folderID, uploadFileWrappers, mxfileIds, callBackContext);
                }
            });
        }
    }

    private void uploadMixAttachment(List<UploadFileWrapper> attachments, boolean isShowProgressTips, long maxSize, CallbackContext callBackContext) {
        List<UploadFileWrapper> uploadWrapper = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            UploadFileWrapper uploadFileWrapper = attachments.get(i);
            if (uploadFileWrapper.isNeedUpload()) {
                uploadWrapper.add(uploadFileWrapper);
            } else {
                //不需要上传的文件直接添加到最终结果集finalAttachments中
                finalAttachments.add(uploadFileWrapper);
            }
        }
        // If nothing needs uploading, the result is built at once from the entries already
        // collected.
        if (0 < uploadWrapper.size()) {
            /*
             在attachments中，可能既有需要上传的文件，又有不需要上传的文件
             只上传需要上传的文件，不需要上传的文件已记录在finalAttachments中
            */
            uploadRes(uploadWrapper, isShowProgressTips, maxSize, true, callBackContext);
        } else {
            uploadMixSourceTypeComplete(finalAttachments, isShowProgressTips, callBackContext);
        }

    }

    private void uploadRes(List<UploadFileWrapper> attachments, boolean isShowProgressTips, long sizeLimit, boolean isMixSourceType, CallbackContext callBackContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) cordova.getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean wifiConnected;
        if (WBSysUtils.isNetworkConnected(this.cordova.getActivity())) {
            wifiConnected = wifiInfo.isAvailable()
                    && wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
            // The configured limit is parsed with Integer.parseInt, so a non-numeric value throws
            // here. An empty value leaves the limit at 0, and then any positive sizeLimit off wifi
            // asks for confirmation.
            String downLimit = ResourceUtil.getConfString(this.cordova.getActivity(), "mx_down_file_size_limit");
            int fileSizeLimitM = 0;
            if (!TextUtils.isEmpty(downLimit))
                fileSizeLimitM = Integer.parseInt(downLimit);
            // Only the dialog's positive button starts the upload. With wifi connected, or at or
            // below the limit, the upload starts without asking.
            if (!wifiConnected && sizeLimit > fileSizeLimitM) {
                Resources resources = this.cordova.getActivity().getResources();
                WBSysUtils.showSystemDialog(this.cordova.getActivity(),
                        resources.getString(R.string.mx_system_tip),
                        resources.getString(R.string.mx_file_to_server_no_wifi_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upload(attachments, isShowProgressTips, isMixSourceType, callBackContext);
                            }
                        }, null, true);
            } else {
                upload(attachments, isShowProgressTips, isMixSourceType, callBackContext);
            }
        } else {
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
        }
    }

    /**
     * Returns without calling the callback when the api is empty, or when params, headers or files
     * are null, or when files is empty.
     */
    private void uploadCommonFiles(String api, HashMap<String, Object> params, HashMap<String, String> headers, HashMap<String, File> files, final CallbackContext callBackContext) {
        if (TextUtils.isEmpty(api)) return;
        if (params == null || headers == null || files == null || files.isEmpty()) {
            return;
        }
        new AppStoreModel().build()
                .isUptoJson(false)
                .setApi(api)
                .setHeaders(headers)
                .setParams(params)
                .setFiles(files)
                .setRequestType(RequestType.UPLOAD)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String body) {
                        KLog.d("uploadCommonFiles.onSuccess>>" + body);
                        if (callBackContext != null) {
                            try {
                                // The body is returned as a JSON object when it parses. Otherwise
                                // the raw string is passed on unchanged.
                                JSONObject newObj = new JSONObject(body);
                                callBackContext.success(newObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBackContext.success(body);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        KLog.d("uploadCommonFiles.onFail>>" + e.toString());
                        if (callBackContext != null) {
                            callBackContext.error(e.toString());
                        }
                    }
                }).call();
    }

    /**
     * Builds a multipart/form-data POST by hand on a worker thread. Only HTTP 200 counts as
     * success; any other code, and any IO failure, sends error("error").
     */
    public static void uploadFile(final List<File> files, final HashMap<String, String> headers, final String url, final CallbackContext callbackContext) {
        ThreadPoolManager.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                String end = "\r\n";
                String Hyphens = "--";
                // A random UUID is used as the boundary so it will not appear inside the file
                // bytes.
                String boundary = UUID.randomUUID().toString();
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url1 = new URL(url);
                    httpURLConnection = (HttpURLConnection) url1
                            .openConnection();
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Charset", "UTF-8");
                    httpURLConnection.setRequestProperty("connection", "keep-alive");
                    // Caller headers are set after this. A "Content-Type" entry in headers
                    // replaces this value, and the body boundary would then no longer match it.
                    httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                    for (Map.Entry entry : headers.entrySet()) {
                        httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    DataOutputStream dos = new DataOutputStream(
                            outputStream);
                    // Example body for files a.jpg and b.png with boundary B:
                    // "--B\r\nContent-Disposition: form-data; name="img0";
                    // filename="a.jpg"\r\n\r\n<bytes>\r\n--B\r\n…name="img1"…\r\n--B--\r\n". Parts
                    // carry no per-part Content-Type header.
                    for (int i = 0; i < files.size(); i++) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(Hyphens).append(boundary).append(end);
                        sb.append("Content-Disposition: form-data; name=\"img" + i + "\"; " +
                                "filename=\"" + files.get(i).getName() + "\"" + end);
                        sb.append(end);
                        byte[] data = sb.toString().getBytes();
                        dos.write(data);
                        InputStream is = new FileInputStream(files.get(i));
                        try {
                            byte[] bytes = new byte[1024];
                            int len = 0;
                            while ((len = is.read(bytes)) != -1) {
                                dos.write(bytes, 0, len);
                            }
                            dos.write(end.getBytes());
                        } finally {
                            is.close();
                        }
                    }
                    // The closing delimiter needs "--" on both sides of the boundary. Without it
                    // the server cannot tell that the last part has ended.
                    byte[] end_data = (Hyphens + boundary + Hyphens + end).getBytes();
                    dos.write(end_data);
                    dos.flush();
                    int responseCode = httpURLConnection.getResponseCode();
                    Log.e("MXcommon", "response code:" + responseCode);
                    if (responseCode == 200) {
                        StringBuffer sb = new StringBuffer();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        String readLine;
                        // readLine drops the line breaks, so a multi-line response is joined into
                        // one line before JSON parsing.
                        while ((readLine = reader.readLine()) != null) {
                            sb.append(readLine);
                        }
                        try {
                            callbackContext.success(new JSONObject(sb.toString()));
                        } catch (Exception e) {
                            callbackContext.success(sb.toString());
                            e.printStackTrace();
                        }
                    } else {
                        callbackContext.error("error");
                    }
                } catch (MalformedURLException e) {
                    callbackContext.error("error");
                    e.printStackTrace();
                } catch (IOException e) {
                    callbackContext.error("error");
                    e.printStackTrace();
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Runs the upload through WBMessageService. When isMixSourceType is true, the finished
     * wrappers are merged into finalAttachments. Otherwise the JSON result is built here.
     */
    private void upload(final List<UploadFileWrapper> attachments, final boolean isShowProgressTips, final boolean isMixSourceType, final CallbackContext callBackContext) {
        final WBMessageService service = new WBMessageService();

        if (isShowProgressTips) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is created on the UI thread after this method has already started
                    // the upload. Progress callbacks can arrive while progressDialog is still null
                    // or still holds an earlier dialog, hence the null checks below.
                    progressDialog = new FullScreenProgressDialog(cordova.getActivity(), R.style.dialog);
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setOnUploadCancelListener(new FullScreenProgressDialog.OnUploadCancelListener() {
                        @Override
                        public void onCancel() {
                            cordova.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    service.stopUpload();
                                    callBackContext.error("Upload canceled");
                                }
                            });

                        }
                    });
                }
            });
        }
        service.uploadAttachments(cordova.getActivity(), attachments, new HttpFileUploader.UploadUiCallback() {
            @Override
            public void onProgress(UploadFileWrapper uploadFileWrapper, final int progress, final String indicator) {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowProgressTips) {
                            if (null != progressDialog) {
                                progressDialog.setProgress(progress);
                                progressDialog.setIndicator(indicator);
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(UploadFileWrapper wrapper, final MXError error) {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                        callBackContext.error(error.getMessage());
                        if (isShowProgressTips) {
                            if (null != progressDialog)
                                progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onComplete(final ArrayList<String> fileContents, final List<UploadFileWrapper> fileIds) {
                MXLog.i("MXCommon", "[onComplete]");
                // The wrappers that were uploaded are appended after the ones that needed no
                // upload. The combined list is then reported in one callback.
                if (isMixSourceType) {
                    finalAttachments.addAll(fileIds);
                    uploadMixSourceTypeComplete(finalAttachments, isShowProgressTips, callBackContext);
                } else {
                    JSONArray array = new JSONArray();
                    try {
                        for (UploadFileWrapper uploadFileWrapper : fileIds) {
                            JSONObject object = new JSONObject();
                            UploadFile uploadFile = uploadFileWrapper.getUploadFile();
                            File file = uploadFile.getFile(); //for original file
                            String fileAbsolutePath = MXBase64Util.encodeUrl(file.getAbsolutePath());
                            mediaMap.put(fileAbsolutePath, file.getAbsolutePath());
                            uploadFile.getResUrl();
                            object.put("serverId", uploadFileWrapper.getUploadedFileId().replace("uploaded_file:", ""));
                            object.put("localId", "mxLocalResources://" + fileAbsolutePath);
                            object.put("url", "mxLocalResources://" + fileAbsolutePath);
                            if (uploadFileWrapper.getUploadFile() != null) {
                                object.put("name", uploadFileWrapper.getUploadFile().getFileName());
                                object.put("size", uploadFileWrapper.getFileLength());
                                FilePO downloadFile = uploadFileWrapper.getDownloadFile();
                                if (downloadFile != null) {
                                    // MIME fallback order: the server content type, then the
                                    // wrapper's type, then the file extension, then "image/jpeg".
                                    // contentType, fingerprint and file_pointer are only written
                                    // when a download file record exists.
                                    String mime = downloadFile.getContent_type();
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = uploadFileWrapper.getMimeType();
                                    }
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = MimeUtility.getMimeTypeByExtension(file.getName());
                                    }
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = "image/jpeg";
                                    }
                                    object.put("contentType", mime);
                                    object.put("fingerprint", downloadFile.getFingerprint());
                                    object.put("file_pointer", downloadFile.getFile_pointer());
                                }
                            }
                            array.put(object);
                        }
                        callBackContext.success(array.toString());
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    } finally {
                        if (isShowProgressTips) {
                            if (null != progressDialog) {
                                cordova.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * Serialises every wrapper to a JSON array and always clears finalAttachments afterwards, so
     * the next mixed upload starts empty.
     */
    private void uploadMixSourceTypeComplete(List<UploadFileWrapper> fileIds, boolean isShowProgressTips, CallbackContext callBackContext) {
        JSONArray array = new JSONArray();
        try {
            for (UploadFileWrapper uploadFileWrapper : fileIds) {
                JSONObject object = new JSONObject();
                File file = uploadFileWrapper.getUploadFile().getFile(); //for original file
                String fileAbsolutePath = MXBase64Util.encodeUrl(file.getAbsolutePath());
                mediaMap.put(fileAbsolutePath, file.getAbsolutePath());
                // Entries that were never uploaded have no uploaded id and get no serverId.
                if (uploadFileWrapper.getUploadedFileId() != null) {
                    object.put("serverId", uploadFileWrapper.getUploadedFileId().replace("uploaded_file:", ""));
                }
                object.put("localId", "mxLocalResources://" + fileAbsolutePath);
                object.put("url", "mxLocalResources://" + fileAbsolutePath);
                if (uploadFileWrapper.getUploadFile() != null) {
                    object.put("name", uploadFileWrapper.getUploadFile().getFileName());

                    // A length of 0 falls back to the pan file size, which covers entries taken
                    // from the pan without a local upload.
                    if (uploadFileWrapper.getFileLength() != 0) {
                        object.put("size", uploadFileWrapper.getFileLength());
                    } else {
                        object.put("size", uploadFileWrapper.getPanFileSize());
                    }


                    FilePO downloadFile = uploadFileWrapper.getDownloadFile();
                    if (downloadFile != null) {
                        String mime = downloadFile.getContent_type();
                        if (TextUtils.isEmpty(mime)) {
                            mime = uploadFileWrapper.getMimeType();
                        }
                        if (TextUtils.isEmpty(mime)) {
                            mime = MimeUtility.getMimeTypeByExtension(file.getName());
                        }
                        if (TextUtils.isEmpty(mime)) {
                            mime = "image/jpeg";
                        }
                        object.put("contentType", mime);
                        object.put("fingerprint", downloadFile.getFingerprint());
                        object.put("file_pointer", downloadFile.getFile_pointer());
                    }
                }
                // Entries with a pan download URL replace any contentType set above with the
                // wrapper's type or the extension type. There is no "image/jpeg" default here. If
                // both are empty, org.json's put with a null value removes the contentType key.
                if (!TextUtils.isEmpty(uploadFileWrapper.getPanDownloadUrl())) {
                    object.put("downloadUrl", uploadFileWrapper.getPanDownloadUrl());
                    String mime = uploadFileWrapper.getMimeType();
                    if (TextUtils.isEmpty(mime)) {
                        mime = MimeUtility.getMimeTypeByExtension(file.getName());
                    }
                    object.put("contentType", mime);
                }
                if (uploadFileWrapper.getFileId() != null) {
                    object.put("file_id", uploadFileWrapper.getFileId());
                }
                array.put(object);
            }
            callBackContext.success(array.toString());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            finalAttachments.clear();
            if (isShowProgressTips) {
                if (null != progressDialog) {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true only when "front_camera" is requested and "camera" is not. For ["camera",
     * "front_camera"] the rear camera wins and this returns false.
     */
    private boolean useFrontCamera(String[] sourceTypes) {
        List sourceTypeList = Arrays.asList(sourceTypes);
        if (!sourceTypeList.contains("camera") && sourceTypeList.contains("front_camera")) {
            return true;
        }
        return false;
    }

  /**
   * The length of type picks the menu. 2 offers camera/album, 3 adds file, and 4 adds cloud drive.
   * Any other length, including 1 and more than 4, looks only at type[0], and an empty array
   * throws ArrayIndexOutOfBoundsException there. original is read only when the length is 2; a
   * null original then throws NullPointerException on unboxing. count is the selection limit
   * passed to the gallery and the file picker.
   */
  public void selectPhoto(final String[] type, final int count, Boolean original) {
    // Built once per call for the current activity and shared by every listener below, so
    // permission prompts belong to the activity that was showing when selectPhoto ran.
    final PermissionRequest permissionRequest = new PermissionRequest(cordova.getActivity());

    // Only this two-option menu switches request codes on original. Camera uses 0x07 and gallery
    // 0x3 when not original, 0x10 and 0x11 when original. The three- and four-option menus always
    // use 0x10 and 0x11.
    if (type.length == 2) {// "camera","album"
      if (!original) {// 非原图

        // 弹出从相机选择或者从媒体库选择的菜单
        new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
            R.string.mx_dialog_title_please_select_pic_src)).setItems(
            new String[] { cordova.getActivity().getString (R.string.mx_dialog_option_from_camera),
                cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library) },
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                if (which == 0) {
                  // 选择相机拍摄
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      MXKit.getInstance().refreshInitTimestamp();
                      // The file must exist before the intent is built, because its Uri becomes
                      // the capture output.
                      ready("jpg");
                      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                      if (useFrontCamera(type)) {
                        // CAMERA_FACING is not a platform extra. A camera app may honour it or
                        // ignore it.
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                      }
                      // "output" is the value of MediaStore.EXTRA_OUTPUT and
                      // "android.media.action.IMAGE_CAPTURE" that of
                      // MediaStore.ACTION_IMAGE_CAPTURE. The photo is written to targetFile, not
                      // returned in the result intent.
                      intent.putExtra("output", Uri.fromFile(targetFile));
                      // 0x07 is the non-original camera code, shared with the single
                      // "camera"/"front_camera" path.
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x07);
                    }

                    // A denied permission does nothing here: no activity starts and no result is
                    // sent back.
                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      // Shown only for permissions the user asked never to be prompted for again.
                      // The dialog lists them.
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                } else  {
                  // 选择图库
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                      // count caps how many images the gallery lets the user pick.
                      // IS_MAX_SIZE_ENABLE turns that cap on.
                      intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                      intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                      // 0x3 is the non-original gallery code, shared with the single "album" path.
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x3);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                }
              }
            }).show();
      } else {// 原图
        new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
            R.string.mx_dialog_title_please_select_pic_src)).setItems(
            new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_camera),
                cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library) },
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                if (which == 0) {
                  // 选择相机拍摄
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      MXKit.getInstance().refreshInitTimestamp();
                      ready("jpg");
                      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                      if (useFrontCamera(type)) {
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                      }
                      intent.putExtra("output", Uri.fromFile(targetFile));
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                } else if (which == 1) {
                  permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                    @Override
                    public void onGranted() {
                      Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                      intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                      intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                      // 0x10 + 0x1 is 17 (0x11), the gallery code used by the original-image flow.
                      // The camera uses 16 (0x10), the file picker 15 and the cloud drive 20.
                      MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10 + 0x1);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                      PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                    }
                  });
                } else {
                  FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
                }
              }
            }).show();
      }
    } else if (type.length == 3) {// "camera","album","file"
      // 弹出从相机选择从媒体库选择，从文件选择的菜单
      new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
          R.string.mx_dialog_title_please_select_pic_src)).setItems(
          new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_camera),
              cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library), cordova.getActivity().getString(R.string.mx_dialog_option_from_file) },
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              // The 'which' argument contains the index position of the
              // selected item
              if (which == 0) {
                // 选择相机拍摄
                permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    MXKit.getInstance().refreshInitTimestamp();
                    ready("jpg");
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (useFrontCamera(type)) {
                      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("output", Uri.fromFile(targetFile));
                    // The three- and four-option menus report camera results under the
                    // original-image code 0x10, whatever original is.
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else if (which == 1) {
                // 选择图库
                permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                    intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                    intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10 + 0x1);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else {
                // 选择文件
                FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
              }
            }
          }).show();
    } else if (type.length == 4) {// "camera","album","file","cloudDrive"
      // 弹出从相机选择从媒体库选择，从文件选择，从云盘选择的菜单
      new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(
          R.string.mx_dialog_title_please_select_pic_src)).setItems(
          new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_camera),
              cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library), cordova.getActivity().getString(R.string.mx_dialog_option_from_file),
              cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive) }, new DialogInterface.OnClickListener() {
            // which is the position in the four-item array above: 0 camera, 1 album, 2 file, 3
            // cloud drive.
            public void onClick(DialogInterface dialog, int which) {
              // The 'which' argument contains the index position of the
              // selected item
              if (which == 0) {
                // 选择相机拍摄
                permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    MXKit.getInstance().refreshInitTimestamp();
                    ready("jpg");
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (useFrontCamera(type)) {
                      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("output", Uri.fromFile(targetFile));
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10);

                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else if (which == 1) {
                // 选择图库
                permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                    intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                    intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x10 + 0x1);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              } else if (which == 2) {
                // 选择文件
                FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
              } else {

                // 判断是否安装云盘
                if (WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
                  // 选择从云盘
                  PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, 20);
                } else {
                  // 未安装弹出提示框
                  ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
                }
              }
            }
          }).show();
    } else {
      // Matching is case-insensitive. A value matching none of the names shows nothing and starts
      // nothing.
      if ("album".equalsIgnoreCase(type[0])) {// 1.从图库中选图片
        // 弹出从媒体库选择的菜单
        new MXDialog.Builder(cordova.getActivity())
            .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src))
            .setItems(new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library) }, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                // 选择图库
                permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(MXCommon.this.cordova.getActivity(), GalleryActivity.class);
                    intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", count);
                    intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                    MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x3);
                  }

                  @Override
                  public void onDenied(List<String> deniedPermissions) {

                  }

                  @Override
                  public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
                    PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
                  }
                });
              }
            }).show();
      } else if ("camera".equalsIgnoreCase(type[0]) || "front_camera".equalsIgnoreCase(type[0])) {// 2.调用照相机
        // A single "camera" or "front_camera" skips the menu and goes straight to the permission
        // request.
        final String cameraType = type[0];
        // 选择相机拍摄
        permissionRequest.requestPermissions(new String[] { Manifest.permission.CAMERA }, new PermissionListener() {
          @Override
          public void onGranted() {
            MXKit.getInstance().refreshInitTimestamp();
            ready("jpg");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Here the front camera is chosen by the string itself rather than by
            // useFrontCamera().
            if ("front_camera".equalsIgnoreCase(cameraType)) {
              intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            intent.putExtra("output", Uri.fromFile(targetFile));
            MXCommon.this.cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, 0x07);
          }

          @Override
          public void onDenied(List<String> deniedPermissions) {

          }

          @Override
          public void onShouldShowRationale(List<String> nerverAskAgainPermisions) {
            PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), PermissionRequest.deniedPermissionToMsg(nerverAskAgainPermisions));
          }
        });
      }
      // 3.从文件中选择
      else if ("file".equalsIgnoreCase(type[0])) {
        // A single "file" still shows a one-item menu, so the user confirms before the picker
        // opens.
        new MXDialog.Builder(cordova.getActivity())
            .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src))
            .setItems(new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_file) }, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position of the
                // selected item
                // 选择文件
                FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, count, 15);// fileactivity
              }
            }).show();
      }// 4.从云盘中选择
      // This is a plain if, not else-if. The names cannot overlap, so at most one branch runs for
      // type[0].
      if ("cloudDrive".equalsIgnoreCase(type[0])) {
        new MXDialog.Builder(cordova.getActivity())
            .setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src))
            .setItems(new String[] { cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive) }, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // 判断是否安装云盘
                if (WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
                  // 选择从云盘
                  PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, MXCommon.this.cordova.getActivity(), MXCommon.this.cordova, 20);
                } else {
                  // 未安装弹出提示框
                  ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
                }
              }
            }).show();
      }
    }
  }

  public void ready(String imgType) {
    // The name is the current time in milliseconds plus "TEMP." and the type, e.g. 1234 and "jpg"
    // give "1234TEMP.jpg". Two calls in the same millisecond produce the same name.
    // createNewFile() then returns false and the existing file is reused.
    String tempName = System.currentTimeMillis() + "TEMP." + imgType;
    {
      // When external storage is not mounted, nothing is created and targetFile keeps its previous
      // value.
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        MXLog.log("web_error", "[MXCommon] [ready] create temp target path {} ", MXKit.getInstance().getKitConfiguration().getImageEnginePath());
        File dirFile = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath());
        if (!dirFile.exists()) {
          dirFile.mkdirs();
        }
        // Assigned even when createNewFile() below fails. Callers get this path whether or not the
        // file exists on disk.
        targetFile = new File(MXKit.getInstance().getKitConfiguration().getImageEnginePath() + File.separator + tempName);
        try {
          // The boolean result is ignored. An IOException, for instance when mkdirs() above could
          // not create the directory, is only logged.
          targetFile.createNewFile();
        } catch (IOException e) {
          MXLog.e("mx_app_warning", e);
        }
      }
    }
  }

  /**
   * This method never calls ready(), so ready() must already have set targetFile. Otherwise the
   * camera writes to a stale path or gets null. The result comes back to this plugin under reqId.
   */
  public void takePhotoWithRequestCode(boolean useFrontCamera,int reqId){
    Intent intent;
    if(useFrontCamera){
      // Front-camera requests use the still-image camera action. The three extras below are
      // different keys for the same request, and a camera app may read any, all or none of them.
      intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
      intent.putExtra("android.intent.extras.LENS_FACING_FRONT",1);
      intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }else {
      // The rear camera uses the capture action, which writes to the "output" Uri set below.
      intent = new Intent("android.media.action.IMAGE_CAPTURE");
    }
    intent.putExtra("output", Uri.fromFile(targetFile));
    cordova.startActivityForResult((CordovaPlugin) MXCommon.this, intent, reqId);
  }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any exception from a branch ends here and is reported through
		// onImageSelectListener.onFail(), whichever listener started the request.
		try {
			switch (requestCode) {
				case 3:
					if (intent == null)
						return;
					String[] allPaths = intent.getStringArrayExtra("all_path");
					this.onImageSelectListener.onImageSelect(allPaths);
					break;
				case 7:
					// Without a target file there is nothing to read, so no callback fires.
					if (targetFile == null)
						return;
					MXLog.log("web_error", "[MXCommon] [onActivityResult] targetFile path {} ", targetFile.getAbsolutePath());
					final String targetPath = targetFile.getAbsolutePath();
					// In this mode the original file is stamped and compressed in place, and the
					// listener is not called. Errors are only logged.
					if (chooseFile) {
						try {
							Bitmap bitmap1 = BitmapFactory.decodeFile(targetPath);
							int degree = ImageUtil.getBitmapDegree(targetPath);
							makeRummberStamps(bitmap1, degree, targetPath);
							lubanCompressFile(targetPath);
						} catch (Exception e) {
							MXLog.log("web_error", "[MXCommon] [onActivityResult] make rummberstamp error {} ", e);
						}
					} else {
						String filePath = WBSysUtils.prepareSmallBitmap(targetPath);
						MXLog.log("web_error", "[MXCommon] [onActivityResult] prepare small file path {} ", filePath);
						if (filePath == null)
							return;
						// BitmapFactory ignores EXIF orientation, so the degree is read from the
						// file first and applied to the decoded bitmap before it is written back.
						int degree = ImageUtil.getBitmapDegree(filePath);
						Bitmap bitmap = BitmapFactory.decodeFile(filePath);
						bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
						ImageUtil.compressBmpToFile(bitmap, filePath);
						this.onImageSelectListener.onImageSelect(new String[] { filePath });
					}
					break;
				case 15:
					if (intent == null)
						return;

					FilePickerParcelObject parcel1 = intent
							.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());

					if (parcel1 != null && parcel1.count > 0) {
						boolean[] isImages1 = parcel1.image;
						boolean[] isVideos = parcel1.video;
						List<String> filePaths = parcel1.filePaths;
						List<String> fileNames = parcel1.fileNames;
						// Rejected entries leave null slots, so both arrays keep the input length
						// and index. Receivers must tolerate nulls.
						String[] resultPaths = new String[filePaths.size()];
						String[] resultNames = new String[fileNames.size()];
						for (int i = 0; i < filePaths.size(); i++) {
							String path = null;
							String fileName = null;
							// Indexing the image and video flags by i assumes both flag arrays are
							// at least as long as filePaths.
							if (isImages1[i]) {
								path = filePaths.get(i);
								fileName = fileNames.get(i);
								if (path != null && 0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else if (isVideos[i]) {
								path = filePaths.get(i);
								fileName = fileNames.get(i);
								// An empty video path skips the size check, then yields no
								// thumbnail and is rejected below.
								if (path != null && !"".equals(path)) {
									if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
										int msgId = WBSysUtils.uploadFileMaxSize();
										ToastUtils.toast(String.format(
												cordova.getActivity().getString(R.string.mx_attachement_oversize),
												msgId), ToastUtils.ToastType.ERROR);
										continue;
									}
								}
								Bitmap bitmap = null;
								if (path != null
										&& !"".equals(path)) {
									// The thumbnail is only a readability check and is then
									// discarded; an unreadable video is skipped with a toast.
									bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
								}
								if (bitmap == null) {
									ToastUtils.toast(R.string.mx_toast_video_read_fail_can_not_send,
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else {
								path = filePaths.get(i);
								fileName = fileNames.get(i);
								if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							}
							resultPaths[i] = path;
							resultNames[i] = fileName;
						}
						// File-picker results pass mode 1, while camera and path-list results pass
						// 0.
						this.onImageSelectListener.onFileSelect(resultPaths, resultNames, 1);
					}
					break;
				case 17:
					if (intent == null)
						return;
					String[] pahts1 = intent.getStringArrayExtra("all_path");
					// Names come from the paths, so the two arrays always match in length.
					String[] names = new String[pahts1.length];
					for (int i = 0; i < pahts1.length; i++) {
						names[i] = getFileNameByPath(pahts1[i]);
					}
					this.onImageSelectListener.onFileSelect(pahts1, names, 0);
					break;
				case 16: {
					if (targetFile == null)
						return;
					String filePath = WBSysUtils.prepareSmallBitmap(targetFile.getAbsolutePath());
					if (filePath == null)
						return;
					int degree = ImageUtil.getBitmapDegree(filePath);
					Bitmap bitmap = BitmapFactory.decodeFile(filePath);
					bitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
					ImageUtil.compressBmpToFile(bitmap, filePath);
					this.onImageSelectListener.onFileSelect(new String[] { filePath },
							new String[] { getFileNameByPath(filePath) }, 0);
					break;
				}
				case 18:
					if (resultCode == Activity.RESULT_OK) {
						Bundle bundle = intent.getBundleExtra("result");
						if (null != bundle) {
							int errorCode = bundle.getInt("errorCode");
							String errorMessage = bundle.getString("errorMessage");
							// Error codes 4 through 8 count as a failed capture and their message
							// is forwarded as is. Any other code, including 0 when the key is
							// absent from the bundle, goes on to face comparison.
							if (errorCode != 8 && errorCode != 5 && errorCode != 4 && errorCode != 6
									&& errorCode != 7) {
								byte[] jpegData = bundle.getByteArray("liveImage");
								RectF faceRect = (RectF) bundle.getParcelable("faceRect");
								// An empty image skips comparison and reports a plain 4001
								// failure.
								if (jpegData.length > 0) {//有照片数据  进行人脸比对
									Activity activity = cordova.getActivity();
									// The loading dialog must be built and shown on the UI thread,
									// so the whole comparison request starts from here.
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											LoadingDailog dialog = new LoadingDailog.Builder(activity)
													.setShowMessage(false)//显示进度条旁边的加载提示语
													.setCancelable(true)//按返回键是否能取消
													.setCancelOutside(true)//点击外部是否能取消
													.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
											dialog.show();
											Base64.encodeToString(jpegData, Base64.DEFAULT);
											// Below Android O no request is sent and the caller
											// gets a 4001 failure at once.
											if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
												if (com.gt.base.utils.NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {//判断如果有网络
													// With no listener an empty app id is sent, and the
													// result is then dropped because there is no context
													// to answer.
													GTCommonConfigUtils.sendHttpFace(onFaceRecognitionListener!=null?onFaceRecognitionListener.getGTMobileFaceAppid():"", Base64.encodeToString(jpegData, Base64.DEFAULT), new OnFaceRecognitionListener() {
														@Override
														public void onFaceRecognitionSuccess(String success) {
															// Success and failure both dismiss the dialog and
															// answer through success(), so the JavaScript side
															// must inspect the payload to tell them apart.
															if (dialog.isShowing()) {
																dialog.dismiss();
															}
															if(MXCommon.this.onFaceRecognitionListener!=null){
																MXCommon.this.onFaceRecognitionListener.getFaceRecognitionBackContext().success(success);
															}
														}

														@Override
														public void onFaceRecognitionFail(String success) {
															if (dialog.isShowing()) {
																dialog.dismiss();
															}
															if(MXCommon.this.onFaceRecognitionListener!=null){
																MXCommon.this.onFaceRecognitionListener.getFaceRecognitionBackContext().success(success);
															}
														}
													});
												} else {
													if (dialog.isShowing()) {
														dialog.dismiss();
													}
													if(onFaceRecognitionListener!=null){
														// When offline the caller gets code 4001 with a
														// network message instead of a comparison result.
														onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","加密公钥获取失败，请检查网络后重试。","").toString());
													}
												}
											} else {
												if (dialog.isShowing()) {
													dialog.dismiss();
												}
												if(onFaceRecognitionListener!=null){
													onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","人脸识别失败","").toString());
												}
											}
										}
									});
								} else {
									if(onFaceRecognitionListener!=null){
										onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","人脸识别失败","").toString());
									}
								}
							} else {
								if(onFaceRecognitionListener!=null){
									KLog.esLog("faceError", errorMessage);
									onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001",errorMessage, "").toString());
								}
							}
						} else {
							if(onFaceRecognitionListener!=null){
								onFaceRecognitionListener.getFaceRecognitionBackContext().success(GTCommonConfigUtils.setJsonObjectFace("4001","人脸识别失败","").toString());
							}
						}
					}
					break;
				case 202: {
					// Only the file path is required; a null name is passed through unchanged.
					String filePath1 = intent.getStringExtra("send_file_path");
					String sendFileName = intent.getStringExtra("send_file_name");
					intent.getStringExtra("thumbail_path");
					if (filePath1 == null) {
						return;
					}
					String[] filePathArray = new String[] { filePath1 };
					String[] fileName = new String[] { sendFileName };
					onImageSelectListener.onFileSelect(filePathArray, fileName, 1);
					break;
				}
				case 20:
					int j;
					if (intent == null)
						return;
					FilePickerParcelObject parcel = intent
							.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());

					if (parcel != null && parcel.count > 0) {
						boolean[] isImages = parcel.image;
						boolean[] isVideos = parcel.video;
						String downurl = parcel.downloadUrl;
						long fileSize = parcel.size;
						List<String> filePaths = parcel.filePaths;
						List<String> fileNames = parcel.fileNames;
						String[] resultPaths = new String[filePaths.size()];
						String[] resultNames = new String[fileNames.size()];
						// Same filtering as case 15. The download url and size belong to the whole
						// parcel, not to each entry.
						for (j = 0; j < filePaths.size(); j++) {
							String path = null;
							String fileName = null;
							if (isImages[j]) {
								path = filePaths.get(j);
								fileName = fileNames.get(j);
								if (path != null && 0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else if (isVideos[j]) {
								path = filePaths.get(j);
								fileName = fileNames.get(j);
								Bitmap bitmap = null;
								if (path != null && !"".equals(path)) {
									if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
										int msgId = WBSysUtils.uploadFileMaxSize();
										ToastUtils.toast(String.format(
												cordova.getActivity().getString(R.string.mx_attachement_oversize),
												msgId), ToastUtils.ToastType.ERROR);
										continue;
									}
									bitmap = ThumbnailUtils.createVideoThumbnail(path,
											MediaStore.Video.Thumbnails.MINI_KIND);
								}
								if (bitmap == null) {
									ToastUtils.toast(R.string.mx_toast_video_read_fail_can_not_send,
											ToastUtils.ToastType.ERROR);
									continue;
								}
							} else {
								path = filePaths.get(j);
								fileName = fileNames.get(j);
								if (0 != WBSysUtils.checkAttachementSize(cordova.getActivity(), path)) {
									int msgId = WBSysUtils.uploadFileMaxSize();
									ToastUtils.toast(String.format(
											cordova.getActivity().getString(R.string.mx_attachement_oversize), msgId),
											ToastUtils.ToastType.ERROR);
									continue;
								}
							}
							resultPaths[j] = path;
							resultNames[j] = fileName;
						}
						this.onImageSelectListener.onCloudDriveSelect(resultPaths, resultNames, downurl, fileSize);
					}
					break;
				case 188:
                case 909:
                    try {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                        if (selectList == null) {
                            return;
                        }
                        int format = selectList.size();
                        String[] imagePathArray = new String[format];
                        for (int i = 0; i < format; i++) {
                            LocalMedia localMedia = selectList.get(i);
                            // Falls back to getPath when no real path is available.
                            imagePathArray[i] = localMedia.getRealPath();
                            if(TextUtils.isEmpty(imagePathArray[i])){
                                imagePathArray[i] = localMedia.getPath();
                            }
                        }
                        // 0: file paths, 1: base64 content
                        if (onPictureSelectListener.getCallBackType() == 0) {
                            onPictureSelectListener.onImageSelect(imagePathArray);
                        } else if (onPictureSelectListener.getCallBackType() == 1) {
                            onPictureSelectListener.onImageSelectBase64(imagePathArray);
                        }
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                        onImageSelectListener.onFail();
                    }
                    break;
				case 624:
					// 播放视频，统计相关数据.
					try {
						// Without a held callback nothing is reported; without an intent the
						// callback gets an error.
						if (mCallbackHolder != null && intent != null) {
							int totalTime = intent.getIntExtra("totalTime", -1);
							int playingTime = intent.getIntExtra("playingTime", -1);
							JSONObject json = new JSONObject();
							// Converts milliseconds to whole seconds with half-up rounding; 90500
							// ms gives 91. A missing extra of -1 rounds to 0.
							json.put("playVideoTime", Math.round(playingTime * 1.0f / 1000));
							json.put("totalVideoTime", Math.round(totalTime * 1.0f / 1000));
							mCallbackHolder.success(json);
						} else if (mCallbackHolder != null) {
							mCallbackHolder.error("playVideo callback error: no data return.");
						}
					} catch (Exception e) {
						MXLog.e("mx_app_warning", e);
						onImageSelectListener.onFail();
					}
					break;
				case 32:
					// result codes: 0 success, 1 error, 2 canceled
					if (resultCode == 0) {
						if (intent == null) {
							return;
						}
						try {
							ArrayList<String> resultList = intent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
							// Only a single scan result is answered; an empty or multi-item list
							// produces no callback.
							if (resultList.size() == 1) {
								com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
								jsonObject.put("code","0");
								jsonObject.put("result",resultList.get(0));
								onScannerListener.getScannerBackContext().success(jsonObject.toString());
							}
						} catch (Exception e) {
							MXLog.e("mx_app_warning", e);
							onImageSelectListener.onFail();
						}
					} else if (resultCode == 1) {
							try {
								String errorInfo = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
								com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
								jsonObject.put("code","4001");
								jsonObject.put("msg",errorInfo);
								// Scanner errors also go through success(), carrying code 4001 and
								// the error text.
								onScannerListener.getScannerBackContext().success(jsonObject.toString());
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
								onImageSelectListener.onFail();
							}
					} else if (resultCode == 2) {
							// Cancel is reported on the scanner's own callback context.
							onScannerListener.getScannerBackContext().error("取消");
					}
					break;

				case 625:
					try {
						if (resultCode == Activity.RESULT_OK) {
							// On OK the edited image at originSaveImgPath is returned as Base64.
							// On cancel the literal "1" is returned, and other result codes give
							// no answer.
							if (!TextUtils.isEmpty(originSaveImgPath))
								onEditImgListener.onEditImgSelect(FileUtils.encodeBase64File(new File(originSaveImgPath)));
						}
						else if (resultCode == Activity.RESULT_CANCELED) {
							onEditImgListener.onEditImgSelect("1");
						}
					} catch (Exception e) {
						MXLog.e("mx_app_warning", e);
						onImageSelectListener.onFail();
					}
					break;
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			onImageSelectListener.onFail();
		}
	}

    private void makeRummberStamps(Bitmap bitmap, int orientationDegree,
            String outpath) {
        Bitmap resizeBmp = ImageUtil.rotateBitmapByDegree(bitmap, orientationDegree);
        if (rubberStampArray != null && rubberStampArray.length() > 0) {
            RubberUtils rubberUtils = new RubberUtils();
            Bitmap srtBitmap = rubberUtils.makeRubberStamp(cordova.getActivity(), rubberStampArray, resizeBmp, mediaMap, encryptedTempFile());
            ImageUtil.compressBmpToFile(srtBitmap, outpath);
        } else {
            ImageUtil.compressBmpToFile(resizeBmp, outpath);
        }
    }

    /**
     * 为拍照文件在 CameraCache 目录下生成一份加密文件。
     */
    private void encryptCameraPhoto(String encryptImageSourcePath) {
        String relativePath = System.currentTimeMillis() + ".jpg";
        File decryptFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache");
        if (!decryptFile.exists()) {
            decryptFile.mkdirs();
        }
        MXLog.log("web_error", "[MXCommon] [encryptCameraPhoto] decryptFile path {} ", decryptFile.getAbsolutePath());
        encryptImageOutPath = decryptFile.getAbsolutePath() + File.separator + relativePath;
        MXLog.log("web_error", "[MXCommon] [encryptCameraPhoto] encryptImageOutPath path {} ", encryptImageOutPath);
        com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesEncrypt(encryptImageSourcePath, encryptImageOutPath);
    }

    //删除临时文件和压缩文件
    private void deleteOriginalFile(String args) {
    	if (targetFile != null && targetFile.exists()) {
    		MXLog.log("web_error", "[MXCommon] [deleteOriginalFile] delete temp file");
    		targetFile.delete();
    	}
        File file = new File(args);
        if (file.exists()) {
            MXLog.log("web_error", "[MXCommon] [deleteOriginalFile] delete compress file");
            file.delete();
        }
    }

    private boolean invokeAjaxRequrst(JSONObject _args, boolean updateHeaders, boolean resultPreservableSink, final CallbackContext callbackContext) throws JSONException {
        JSONObject args = _args;
        if (args == null) {
            return true;
        }

        String type = null, url = null; // require

        type = args.optString("type");
        url = args.optString("url");
        long readTimeout = args.optLong("timeout", 18000);
        final TreeMap<String, String> headList = new TreeMap<String, String>();
        JSONObject headers = null;
        boolean isDataJson = false, headerIsJson = false;
        boolean filterParams = true;
        String textType = null;
        if (updateHeaders) {
            if ((headers = args.optJSONObject("headers")) != null) {

                Iterator iterator = headers.keys();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    String nextValue = headers.getString(next);
                    if ("Accept".equals(next)
                            && nextValue.contains("application/json")) {
                        filterParams = false;
                    }

                    if ("Content-Type".equals(next)
                            && nextValue.contains("application/json")) {
                        headerIsJson = true;
                        textType = nextValue;
                    }

                    if ("Content-Type".equals(next)
                            && nextValue.contains("text")) {
                        isDataJson = true;
                        textType = nextValue;
                    }
                    headList.put(next, nextValue);
                }
            }
        }
        Object data = null;
        String dataString = null;

        if (!isDataJson && !headerIsJson) {
            if (args.has("data")) {
                try {
                    // try parser json
                    data = args.getJSONObject("data");
                } catch (JSONException e) {
                    // try parser string
                    if (args.has("dataType")
                            && "json".equals(args.getString("dataType"))) {
                        dataString = args.getString("data");
                    } else {
                        data = new JSONObject(args.getString("data"));

                    }

                }
            }

        } else {
            if (args.has("data"))
                dataString = args.getString("data");
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (data != null) {
            JSONObject jsonObject = (JSONObject) data;
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                String nextValue = jsonObject.getString(next);

                if (filterParams) {
                    List<NameValuePair> appendSplitValues = appendSplitValues(
                            next, nextValue);
                    if (appendSplitValues != null
                            && !appendSplitValues.isEmpty()) {
                        params.addAll(appendSplitValues);
                    } else {
                        params.add(new BasicNameValuePair(next, nextValue));
                    }
                } else {
                    params.add(new BasicNameValuePair(next, nextValue));
                }
            }
        }

        if (type == null || "".equals(type) || url == null || "".equals(url)) {

            return true;
        }

        final MXHttpRequestInfo info = new MXHttpRequestInfo();
        info.setContentType(textType);
        info.setMethod(type.toUpperCase());
        info.setRequestUrl(url);
        info.setParams(params);
        info.setParamsStr(dataString);
        info.setHeaders(headList);
        info.setAjax(true);
        info.setReadTimeout(readTimeout);
        MXInternalService.getInstance(cordova.getActivity().getBaseContext())
                .invokeRequest(info, new MXRequestCallBack(cordova.getActivity()
                        .getBaseContext()) {

                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject result = new JSONObject(body);
                            String data = result.optString("data");
                            if (result.has("data")) {
                                // 将14位以上的长数字加上引号，作为字符串返回
                                data = data.replaceAll(
                                 "(:[^-'\"\\d]*)(-?\\d{14,}+)([^'\"]*[,|}])",
                                 "$1\"$2\"$3");
                                result.put("data", data);
                            }
                            callbackContext.success(result);
                        } catch (JSONException e) {
                            MXLog.e("mx_app_warning", e);
                            JSONObject json = new JSONObject();
                            try {
                                json.put("status", -1);
                                json.put("data", e.getMessage());
                                json.put("headers", new JSONObject());
                                callbackContext.error(json);
                                MXLog.e("mx_app_warning", e);
                            } catch (JSONException e1) {
                                MXLog.e("mx_app_warning", e1);
                            }

                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        try {
                            JSONObject json = new JSONObject(error.getMessage());
                            callbackContext.error(json);
                        } catch (Exception i) {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("status", -1);
                                json.put("data", error.getMessage());
                                json.put("headers", new JSONObject());
                                callbackContext.error(json);
                                MXLog.e("mx_app_warning", i);
                            } catch (JSONException e) {
                                MXLog.e("mx_app_warning", e);
                            }

                        }
                        MXLog.d("MXCommon", "error:" + error);
                        MXLog.log("error",
                                "[invokeRequest][onFailure]logout success!{}",
                                error);
                    }
                });

        return true;

    }

    private JSONObject editJSONObject(JSONObject obj) throws JSONException {

        Iterator iterator = obj.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (obj.get(key) instanceof Integer || obj.get(key) instanceof Long) {
                obj.put(key, obj.getString(key));
            } else if (obj.get(key) instanceof JSONObject) {
                obj.put(key, editJSONObject(obj.getJSONObject(key)));
            } else if (obj.get(key) instanceof JSONArray) {
                JSONArray objects = obj.getJSONArray(key);
                for (int i = 0; i < objects.length(); i++) {
                    objects.put(i, editJSONObject(objects.getJSONObject(i)));
                }
                obj.put(key, objects);
            }
        }

        return obj;

    }

    private List<NameValuePair> appendSplitValues(String key, String value) {
        List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        try {
            if (value.startsWith("[") && value.endsWith("]")) {
                com.alibaba.fastjson.JSONArray jsonArray = (com.alibaba.fastjson.JSONArray) com.alibaba.fastjson.JSONArray
                        .parse(value);
                for (Object aJsonArray : jsonArray) {
                    paramsList.add(new BasicNameValuePair(key, (String) aJsonArray));
                }
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return paramsList;
    }

    private void downloadFile(final String url, RequestParams params, final CallbackContext callbackContext) {
        String cookie = CookieManager.getInstance().getCookie(url);
        final FileDownloadHelper downloadHelper = new FileDownloadHelper(cordova.getActivity().getBaseContext(), url, cookie,
                params);
        downloadHelper.setFileDownloadListener(new FileDownloadHelper.FileDownloadListener() {
            @Override
            public void onComplete(final File file) {
                new Handler(cordova.getActivity().getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callbackContext != null) {
                            callbackContext.success();
                        }
                        MXLog.e("FileViewTool", "[downloadFile]onComplete");
                        openFile(url, file);
                    }
                }, 200L);
            }

            @Override
            public void onDuplicate(final FilePO dupFile, final File existFile) {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callbackContext != null) {
                            callbackContext.success();
                        }
                        if (ResourceUtil.getConfBoolean(cordova.getActivity(),
                                "mx_error_js_api_download_before_open_alert", true)) {
                            showDownloadWarigDialog(downloadHelper, dupFile, existFile);
                        } else {
                            openFile(dupFile.getDownload_url(), existFile);
                        }
                    }
                });
            }
        });
        downloadHelper.checkAndDownload();
    }

    private void downloadFile(final String url, long fileSize, final CallbackContext callbackContext) {
        MXLog.e("FileViewTool", "[downloadFile]");
        ConnectivityManager connectivityManager = (ConnectivityManager) cordova.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (WBSysUtils.isNetworkConnected(cordova.getActivity())) {
            boolean isWifi = wifiInfo.isAvailable()
                    && wifiInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
            String sizeLimitConf = ResourceUtil.getConfString(cordova.getActivity(), "mx_down_file_size_limit");
            int sizeLimit = !TextUtils.isEmpty(sizeLimitConf) ? Integer.parseInt(sizeLimitConf) : 0;
            // 非 WiFi 下超过限制大小时先提示用户确认
            if (!isWifi && fileSize > sizeLimit) {
                Resources resources = cordova.getActivity().getResources();
                WBSysUtils.showSystemDialog(cordova.getActivity(), resources.getString(R.string.mx_system_tip),
                        resources.getString(R.string.mx_file_to_server_no_wifi_confirm),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadFile(url, null, callbackContext);
                    }
                }, null, true);
                return;
            }
            downloadFile(url, null, callbackContext);
        } else {
            callbackContext.error(WBSysUtils.getNetWorkErrorMessage(cordova.getActivity()));
            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.ERROR);
        }
    }

    private void openFile(String url, File file) {
        try {
            String absolutePath = file.getAbsolutePath();
            String mimeType = com.welbefen.kit.internal.common.util.FileUtils.guessContentTypeFromName(absolutePath);
            String catalog = com.welbefen.kit.internal.common.util.FileUtils.getCatalogFromContentType(mimeType);
            MXLog.e("FileViewTool", "[openFile]fileName:" + absolutePath);
            MXLog.e("FileViewTool", "[openFile]mimeType:" + mimeType);
            MXLog.e("FileViewTool", "[openFile]catalog:" + catalog);
            if ("audio".equals(catalog)) {
                if (file.exists()) {
                    AudioMediaManager.getInstance().setAudioFile(file);
                    AudioMediaManager.getInstance().stopBackgroundAudioFocus(cordova.getActivity(), true);
                    AudioMediaManager.getInstance().playAudio(3, 0);
                }
            } else {
                new FileViewTool(cordova.getActivity())
                        .show(file.getAbsolutePath(), catalog, mimeType, 0, url, cordova.getActivity());
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void showDownloadWarigDialog(final FileDownloadHelper downloadHelper, final FilePO dupFile, final File existFile) {
        MXDialog.Builder builder = new MXDialog.Builder(cordova.getActivity());
        builder.setTitle(cordova.getActivity().getBaseContext().getResources().getString(R.string.mx_system_tip));
        builder.setMessage(cordova.getActivity().getString(R.string.mx_error_js_api_download_before_open_alert));
        builder.setPositiveButton(R.string.mx_open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openFile(dupFile.getDownload_url(), existFile);
            }
        });
        builder.setNegativeButton(R.string.mx_redownload, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FileDBService.getInstance(cordova.getActivity()).deleteDownloadedFile(dupFile);
                downloadHelper.startDownload();
            }
        });
        builder.create().show();
    }

    @Override
    public Object onMessage(String id, Object data) {
        WebManager mxWebManager = MXUIEngine.getInstance().getWebManager();
        if (mxWebManager!=null&&mxWebManager.getMxWebviewListener()!=null) {
            mxWebManager.getMxWebviewListener().onMessage(cordova.getActivity(),id,data);
        }
        if ("onPageStarted".equals(id)) {
            MXLog.log("web", "[onPageStarted] {}", data);
            currentUrl = String.valueOf(data);
        } else if ("onPageFinished".equals(id)) {
            MXLog.log("web", "[onPageFinished] {}", data);
            injectRemoteCordovaJSLibCheck(data);// inject cordova check js
            injectWaterMark(data);
            injectWebdebug();// inject web debug
            return null;
        }else if (("onPageStarted").equals(id)){
            MXLog.e("Tag","========"+data);
        }
        return super.onMessage(id, data);
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        WebManager mxWebManager = MXUIEngine.getInstance().getWebManager();
        if (mxWebManager!=null&&mxWebManager.getMxWebviewListener()!=null) {
            mxWebManager.getMxWebviewListener().shouldOverrideUrlLoading(cordova.getActivity(),url);
        }



       return super.onOverrideUrlLoading(url);
    }

    private void injectRemoteCordovaJSLibCheck(Object data) {
        if (data != null && (data instanceof String)) {
            String url = (String) data;
            String sch = getSchemeToinject(url);
            if (sch == null) {
                String serverName = MXKit.getInstance().getKitConfiguration()
                        .getServerHost();
                if (serverName != null && serverName.startsWith("https")) {
                    sch = "https";
                } else {
                    sch = "http";
                }
            }
            ((CordovaActivity) cordova.getActivity())
                    .loadUrl("javascript:(function() { var script=document.createElement('script'); "
                            + " script.setAttribute('type','text/javascript');  "
                            + "script.setAttribute('src', '"
                            + sch
                            + "/android_asset/appstore/plugin/core/www/cordovacheck.js?mxinject'); "
                            + "document.body.appendChild(script);})()" + ";");
            // add console JSLIB
            if (!TextUtils.isEmpty(url)) {
                url = url.toLowerCase();
                if (url != null && url.contains("mxlogoverride=true")) {
                    ((CordovaActivity) cordova.getActivity())
                            .loadUrl("javascript:(function() { var script=document.createElement('script'); "
                                    + " script.setAttribute('type','text/javascript');  "
                                    + "script.setAttribute('src', '"
                                    + sch
                                    + "/android_asset/appstore/plugin/core/www/consolelog.js?mxinject'); "
                                    + "document.body.appendChild(script);})()"
                                    + ";");
                }
            }
        }

    }

    @Override
    public Boolean shouldAllowRequest(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        url = url.toLowerCase();
        if (url.startsWith("mxlocalresources"))
            return true;

        return null;
    }


    @Override
    public Uri remapUri(Uri uri) {
        if (uri == null || uri.getPath() == null)
            return null;
        String urlStr = uri.toString();
        MXLog.log("web", "[onPageFinished]url: {}", urlStr);

        String trimPublicLocalResUrl = trimPublicLocalResUrl(urlStr);
        if (uri.getScheme().equals("mxlocalresources")) {
            String localUrlByLocalId = getLocalUrlByLocalId(trimPublicLocalResUrl);
            String relativePath = MXKit.getInstance().getKitConfiguration().getCacheRoot() +
                                  File.separator + "CameraCache";
            if (localResMap.get(localUrlByLocalId) != null
                    && (localResMap.get(localUrlByLocalId).getContentType() == null
                    || "".equals(localResMap.get(localUrlByLocalId).getContentType()))) {
                try {
                    localUrlByLocalId = encodeFileNameInUrl(localUrlByLocalId);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                return Uri.parse("file://" + localUrlByLocalId);
            } else if (!getPrivateResource && !isInsideDirectory(localUrlByLocalId, relativePath)) {
                if (localResMap.get(localUrlByLocalId) != null
                        && localResMap.get(localUrlByLocalId).getContentType().startsWith("image/")) {
                    if (localResMap.get(localUrlByLocalId).getDownloadUrl() != null) {
                        return ResourceUtil.getUriFromDrawableRes(cordova.getActivity(), R.drawable.mx_file_image_90x90);
                    } else {
                        try {
                            localUrlByLocalId = encodeFileNameInUrl(localUrlByLocalId);
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                        return Uri.parse("file://" + localUrlByLocalId);
                    }
                } else if (localResMap.get(localUrlByLocalId) != null
                        && localResMap.get(localUrlByLocalId).getContentType().startsWith("video/")) {
                    String thumb = localResMap.get( localUrlByLocalId ).getThumbnailUrl();
                    if( thumb != null)
                        return Uri.parse("file://" + thumb);
                    else {
                        String fileDownloadUrl = "";
                        fileDownloadUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + com.welbefen.kit.internal.common.util.FileUtils.getDefaultThumbnailFromContentType(localResMap.get(localUrlByLocalId).getContentType());
                        return Uri.parse(fileDownloadUrl);
                    }
                } else if (localResMap.get(localUrlByLocalId) != null) {
                    String fileDownloadUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + com.welbefen.kit.internal.common.util.FileUtils.getDefaultThumbnailFromContentType(localResMap.get(localUrlByLocalId).getContentType());
                    return Uri.parse(fileDownloadUrl);
                }
                return null;
            } else {
                try {
                    localUrlByLocalId = encodeFileNameInUrl(localUrlByLocalId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Uri.parse("file://" + localUrlByLocalId);
            }
        } else if (uri.getScheme().equals("mxResource")) {
            return Uri.parse(convertLocalNativeUrl(trimPublicLocalResUrl));
        } else if (trimPublicLocalResUrl.endsWith("?mxinject")) {
            // 注入的脚本映射到内置的 assets 目录
            trimPublicLocalResUrl = trimPublicLocalResUrl.replace("?mxinject",
                    "");
            String base = trimPublicLocalResUrl
                    .substring(
                            0,
                            trimPublicLocalResUrl
                                    .lastIndexOf(trimPublicLocalResUrl
                                            .contains("/plugins/") ? "/plugins/"
                                            : "/"));

            return Uri.parse(trimPublicLocalResUrl.replace(base,
                    "file:///android_asset/appstore/plugin/core/www"));

        } else if (trimPublicLocalResUrl.contains("http://android_asset/appstore/plugin/core/www/mx_watermark.js")) {
            trimPublicLocalResUrl = trimPublicLocalResUrl.replace("http://", "file:///");
            return Uri.parse(trimPublicLocalResUrl);
        } else if (trimPublicLocalResUrl.contains("mxLocalResources://")) {
            String[] split = trimPublicLocalResUrl.split("://");
            return Uri.parse(mediaMap.get(split[1]));
        }
        return null;
    }

    private boolean isInsideDirectory(String path, String dir) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return false;
        }
    }

    public void callnumber(String number) {
        Intent intent = new Intent();
        // ACTION_CALL dials at once without showing the dialer, and it needs the CALL_PHONE
        // permission. Uri.encode keeps characters such as '#' from being cut off as a URI
        // fragment.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + Uri.encode(number)));
        // NEW_TASK is needed because the call is started from the base context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.cordova.getActivity().getBaseContext().startActivity(intent);
    }

    private void injectWaterMark(Object fullURL) {
        if (fullURL == null || !(fullURL instanceof String)) {
            return;
        }
        String url = (String) fullURL;
        if (!TextUtils.isEmpty(url)) {
            String surl = null;
            try {
                surl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            // A decode failure leaves surl null, which ends the injection here.
            if (TextUtils.isEmpty(surl)) {
                return;
            }
            String jsKey = com.welbefen.kit.internal.common.util.StringUtils.getValueByKeyFromUrl(surl, "mxInjected");
            if (TextUtils.isEmpty(jsKey)) {
                return;
            }
            // loadUrl on the web view has to run on the main thread, so the injection is posted to
            // the activity's main looper.
            Handler handler = new Handler(((CordovaActivity) this.cordova.getActivity()).getMainLooper());
            // The script is loaded from the configured server host, for example host +
            // "/injected/abc.js" when the decoded URL carries mxInjected=abc.
            final String jsFullPath = MXKit.getInstance().getKitConfiguration().getServerHost() + "/injected/" + jsKey + ".js";
            handler.post(new Runnable() {

                @Override
                public void run() {
                    ((CordovaActivity) MXCommon.this.cordova.getActivity()).loadUrl("javascript:(function() { var script=document.createElement('script');  script.setAttribute('type','text/javascript');  script.setAttribute('src', '" + jsFullPath + "'); document.body.appendChild(script);})();");
                }
            });
        }
    }

    private void injectWebdebug() {
        // Runs only while the web-debug preference is on; the saved output address is appended as
        // the query string of debuggap.js.
        if (!MXPreferenceEngine.getInstance(this.cordova.getActivity()).getWebDebugFlag()) {
            return;
        }
        String debugAdd = MXPreferenceEngine.getInstance(this.cordova.getActivity()).getWebDebugOutputAddress();
        final String fullpath = MXKit.getInstance().getKitConfiguration().getServerHost() + "/injected/debuggap.js?" + debugAdd;
        // Unlike injectWaterMark, this posts to the looper of the calling thread, so it must be
        // called from a thread that has a looper.
        Handler handler = new Handler(Looper.myLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                ((CordovaActivity) MXCommon.this.cordova.getActivity()).loadUrl("javascript:(function() { var script=document.createElement('script');  script.setAttribute('type','text/javascript');  script.setAttribute('src', '" + fullpath + "'); document.body.appendChild(script);})();");
            }
        });
    }

    /*
     * 把mxLocalResources替换成mxlocalresources
     */
    private String trimPublicLocalResUrl(String url) {
        // String.replace swaps every occurrence, not only the leading one, once the URL starts
        // with the mixed-case form.
        if (url.startsWith("mxLocalResources")) {
            url = url.replace("mxLocalResources", "mxlocalresources");
        }

        return url;
    }

    private String getLocalUrlByLocalId(String url) {
        // The split is case-sensitive, so only the lowercase prefix produced by
        // trimPublicLocalResUrl matches.
        String[] texts = url.split("mxlocalresources://");
        String fileKey = "";
        if (texts.length > 1) {
            fileKey = texts[1];
        }
        // Keys registered in mediaMap win; otherwise the key itself is treated as a Base64-encoded
        // URL and decoded.
        String localUrl = mediaMap.get(fileKey);
        if (TextUtils.isEmpty(localUrl)) {
            try {
                localUrl = MXBase64Util.decodeUrl(fileKey);
            } catch (UnsupportedEncodingException e) {
                MXLog.e("mx_app_warning", e);
            }
        }

        return localUrl;
    }

    private String encodeFileNameInUrl(String url) throws UnsupportedEncodingException {
        // 对url中的文件名进行转义，兼容文件中包含汉字除外的字
        // mxResources://zhongwen2.txt -> mxResources://zhongwen2.txt
        // mxResources://zhongwen2- -> mxResources://zhongwen2-
        // mxResources://!@#$%^&.txt -> mxResources://%21%40%23%24%25%5E%26.txt

        if (url.indexOf("/") != -1) {
            // Only the part after the last '/' is encoded; a URL without '/' comes back unchanged.
            // URLEncoder also turns a space into '+'.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String encodedFileName = URLEncoder.encode(fileName, "UTF-8");
            url = url.replace(fileName, encodedFileName);
        }

        return url;
    }

    /**
     * Returning false, not null, gives a definite answer, so URLs are never handed to an outside
     * app through this plugin.
     */
    @Override
    public java.lang.Boolean shouldOpenExternalUrl(String url) {

        return false;
    }

    private void uploadLog(String description, final CallbackContext callbackContext) {
        MXLog.log("mxdebug", "[uploadLog]uploadLog");
        String zipFileName = "";
        try {
            String loginNamePrefix = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            PackageInfo packageInfo = WBSysUtils.getCurrentPackageInfo(cordova.getActivity());
            String packageName = packageInfo.packageName;

            LogUploader.getInstance().addAppInfo(cordova.getActivity(), packageInfo, loginNamePrefix);
            // The zip is named "<package>_<login>.zip" under the SD card folder; a stale copy from
            // an earlier run is deleted first.
            zipFileName = packageName + "_" + loginNamePrefix + ".zip";
            zipFileFullPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + zipFileName;

            File logFile = new File(zipFileFullPath);
            MXLog.log("mxdebug", "[uploadLog]uploadLog zipFileFullPath{}", zipFileFullPath);
            if (logFile.exists()) {
                MXLog.log("mxdebug", "[uploadLog]uploadLog logFile.exists");
                logFile.delete();
            }

            MXLog.log("mxdebug", "[uploadLog]zip start");
            MXLog.log("mxdebug", "[uploadLog]zip finish， size:{}", logFile.length());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }

        HttpFileUploader.UploadCallback callback = new HttpFileUploader.UploadCallback() {

            @Override
            public void onSingleComplete(UploadFileWrapper wrapper, String result) {
                MXLog.log("mxdebug", "[uploadLog]onSingleComplete");
            }

            @Override
            public void onReupload(UploadFileWrapper wrapper) {
                MXLog.log("mxdebug", "[uploadLog]onReupload");
            }

            @Override
            public void onProgress(UploadFileWrapper wrapper) {
                // Percent sent so far, for example 512 bytes of 2048 gives 25.
                long p = wrapper.getStartIndex() * 100 / wrapper.getFileLength();
                MXLog.log("mxdebug", "[uploadLog]uploaded:{} and progress:{}", wrapper.getStartIndex(), p);
            }

            @Override
            public void onFail(UploadFileWrapper wrapper, MXError error) {
                MXLog.log("mxdebug", "[uploadLog]onFail");
                cordova.getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        PluginResult result = new PluginResult(PluginResult.Status.ERROR);
                        // keepCallback stays true so the JavaScript callback remains registered
                        // after this result.
                        result.setKeepCallback(true);
                        callbackContext.sendPluginResult(result);

                        ToastUtils.toast(cordova.getActivity().getString(R.string.mx_log_file_upload_fail), ToastUtils.ToastType.ERROR);
                    }
                });
            }

            @Override
            public void onComplete(UploadFileWrapper wrapper) {
                MXLog.log("mxdebug", "[uploadLog]onComplete");
                try {
                    // The zip is removed only after a successful upload; a failed upload leaves it
                    // on disk.
                    File logFile = new File(zipFileFullPath);
                    MXLog.log("mxdebug", "[uploadLog]onComplete logFile size{}", logFile.length());
                    if (logFile.exists()) {
                        logFile.delete();
                        MXLog.log("mxdebug", "[uploadLog]delete finish");
                    }
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                cordova.getActivity().runOnUiThread(new Runnable() {

                    public void run() {

                        PluginResult result = new PluginResult(PluginResult.Status.OK);
                        result.setKeepCallback(true);
                        callbackContext.sendPluginResult(result);

                        MXLog.log("mxdebug", "[uploadLog]delete success!");
                        ToastUtils.toast("上传成功！", ToastUtils.ToastType.SUCCESS);
                    }
                });
            }
        };

        MXLog.log("mxdebug", "[uploadLog]upload start");
        LogUploader.getInstance().uploadLog(cordova.getActivity(), description, zipFileFullPath, zipFileName, callback);
    }

    /**
     * Returns the extension including the dot, for example "a.tar.gz" gives ".gz"; it is "" for
     * null, empty or dot-less names.
     */
    private String getFileNameEx(String filename) {
        String ext = "";
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                ext = filename.substring(dot, filename.length());
            }
        }
        return ext;
    }

    /**
     * For example "/sdcard/a.txt" gives "a.txt"; a path without '/' is returned whole, and null or
     * empty gives null.
     */
    private String getFileNameByPath(String filePath) {
        if (filePath == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        return filePath.substring(filePath.lastIndexOf('/') + 1, filePath.length());
    }

    /**
     * Returns the href of the first link in the HTML, or null when there is none.
     */
    private String getSchemeToinject(String htmlString) {

        Spanned htmlSpanned = Html.fromHtml(htmlString);
        URLSpan[] urls = ((Spannable) htmlSpanned).getSpans(0, htmlSpanned.length(), URLSpan.class);
        if (urls.length == 0 || urls[0] == null) {
            return null;
        }
        return urls[0].getURL();
    }

    public static String convertLocalNativeUrl(String urlString) {
        if (urlString.startsWith("mxResource")) {
            String[] strs = urlString.split("://");
            String throwWwwUrl = strs[1];
            strs = throwWwwUrl.split("/");
            if (strs != null && strs.length > 0) {
                String packageID = strs[0];
                String appPath = AppcenterUtils.getAppPath(packageID);
                throwWwwUrl = throwWwwUrl.replaceFirst(packageID, "file://" + appPath + "/www");
                urlString = throwWwwUrl;
            }
        }
        return urlString;
    }

    private synchronized static String getUDID(Context context) {
        // ANDROID_ID为空或为固定值"9774d56d682e549c"时改用设备号
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns null when the READ_PHONE_STATE permission is missing, but an empty string when
        // the device id itself is empty, so callers can tell the two apart.
        if (TextUtils.isEmpty(udid) || "9774d56d682e549c".equals(udid)) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            udid = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (TextUtils.isEmpty(udid)) udid = "";
        }
        return udid;

    }

    private void showPermissionDialog(String permissionDes) {
        final Activity attachActivity = cordova.getActivity();
        // The dialog cannot be cancelled, so the user must pick: the positive button opens this
        // app's settings page, while "取消" finishes the activity hosting this web view.
        AlertDialog permissionAlert = new AlertDialog.Builder(attachActivity).setTitle(attachActivity.getString(R.string.mx_run_permission_request)).setMessage(permissionDes).setCancelable(false).setPositiveButton(attachActivity.getString(R.string.mx_run_permission_setting), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", attachActivity.getPackageName(), null));
                attachActivity.startActivity(intent);
                return;
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                attachActivity.finish();
            }
        }).create();
        permissionAlert.show();
        // Button colours are set only after show(), because AlertDialog.getButton returns null
        // until the dialog has been shown and its views exist.
        permissionAlert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(attachActivity.getResources().getColor(R.color.news_text_selected));
        permissionAlert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(attachActivity.getResources().getColor(R.color.news_detail_reading_color));
        TextView permissionDetail = (TextView) permissionAlert.findViewById(android.R.id.message);
        permissionDetail.setTextColor(attachActivity.getResources().getColor(R.color.news_detail_reading_color));
    }

    private void showSelectFileOption(final String[] args, final int maxSize, Boolean random) {
        // With one option, the argument is either JSON with a "type" field or the bare type
        // string. Camera opens directly, while the other types still show a one-item chooser.
        if (args.length == 1) {
            String type = "";
            String quality = "";
            int recordVideoLimitTime = 0;

            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                type = jsonObject.getString("type");
                // Only record_video reads "quality" and "length"; a missing value falls back to ""
                // and 0.
                if (type.equalsIgnoreCase("record_video")) {
                    quality = jsonObject.optString("quality");
                    recordVideoLimitTime = jsonObject.optInt("length");
                }

            } catch (JSONException e) {
                type = args[0];
            }

            if ("camera".equalsIgnoreCase(type) || "front_camera".equalsIgnoreCase(type)) {
                // The single-option path uses request codes 7 (camera), 3 (album), 15 (file), 20
                // (cloud drive) and 202 (record); the multi-option path uses 16 and 17 for camera
                // and album.
                openCamera(args, 7);
            } else if ("album".equalsIgnoreCase(type)) {
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library)}, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        openAlbum(maxSize, 3);
                    }
                }).show();
            } else if ("file".equalsIgnoreCase(type)) {
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_file)}, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, cordova.getActivity(), cordova, maxSize, 15);
                    }
                }).show();
            } else if ("cloudDrive".equalsIgnoreCase(type)) {
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_file_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive)}, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (!WBSysUtils.isDisplaySaveToCloudDiskOption(MXCommon.this.cordova.getActivity())) {
                            ToastUtils.toast(MXCommon.this.cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
                            return;
                        }
                        PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, cordova.getActivity(), cordova, 20);
                    }
                }).show();
            } else if ("record_video".equalsIgnoreCase(type)) {
                final String finalQuality = quality;
                final int finalRecordVideoLimitTime = recordVideoLimitTime;
                new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(new String[]{cordova.getActivity().getString(R.string.mx_dialog_option_from_record)}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openRecord(finalQuality, finalRecordVideoLimitTime);
                    }
                }).show();
            }
            return;
        }
        // With several options, one combined chooser is built from every argument.
        new MXDialog.Builder(cordova.getActivity()).setTitle(cordova.getActivity().getString(R.string.mx_dialog_title_please_select_pic_src)).setItems(createShowChooseFileDialogItem(args), new ShowChooseFileOptionClickListener(args, maxSize, random)).show();
    }

    private CharSequence[] createShowChooseFileDialogItem(String[] args) {
        List<CharSequence> list = new ArrayList<CharSequence>();

        for (int i = 0; i < args.length; i++) {
            String type = "";
            try {
                JSONObject jsonObject = new JSONObject(args[i]);
                type = jsonObject.getString("type");
            } catch (JSONException e) {
                type = args[i];
            }
            if ("camera".equalsIgnoreCase(type) || "front_camera".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_camera));
            }
            if ("record_video".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_record));
            }
            if ("album".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_media_library));
            }
            if ("file".equalsIgnoreCase(type)) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_file));
            }
            // Cloud drive is listed only when the feature is enabled, and unknown types add
            // nothing, so the item list can be shorter than args.
            if ("cloudDrive".equalsIgnoreCase(type) && MXFeatureEngine.getInstance(cordova.getActivity()).isCloudDriveEnable()) {
                list.add(cordova.getActivity().getString(R.string.mx_dialog_option_from_cloud_drive));
            }
        }

        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i);
        }

        return items;
    }

    private void openByChooseType(final String[] args, String index, int maxSize, String recordQuality) {
        if (TextUtils.isEmpty(index)) {
            return;
        }
        if ("camera".equalsIgnoreCase(index) || "front_camera".equalsIgnoreCase(index)) {
            openCamera(args, 16);
        }

        if ("record_video".equalsIgnoreCase(index)) {
            // The multi-option path always passes 0 as the length, unlike the single-option path,
            // which forwards the JSON "length".
            openRecord(recordQuality, 0);
        }

        if ("album".equalsIgnoreCase(index)) {
            openAlbum(maxSize, 17);
        }

        if ("file".equalsIgnoreCase(index)) {
            openFile(maxSize);
        }

        if ("cloudDrive".equalsIgnoreCase(index)) {
            openCloudDrive();
        }
    }

    private void openCamera(final String[] args, final int requestCode) {
        new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {

            @Override
            public void onGranted() {
                // The runnable is run directly on the callback's thread, not posted. The init
                // timestamp is refreshed and "jpg" prepared before the photo is taken.
                Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        MXKit.getInstance().refreshInitTimestamp();
                        ready("jpg");
                        takePhotoWithRequestCode(useFrontCamera(args), requestCode);
                    }
                };

                runnable.run();
            }

            // A plain denial sends nothing back to the page; only the rationale case shows a
            // dialog.
            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                String msg = PermissionRequest.deniedPermissionToMsg(deniedPermissions);
                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), msg);
            }
        });
    }

    private void openAlbum(final int maxSize, final int requestCode) {
        // Opening the album requires WRITE_EXTERNAL_STORAGE; maxSize is passed with the limit
        // switched on.
        new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {

            @Override
            public void onGranted() {
                Intent intent = new Intent(cordova.getActivity(), GalleryActivity.class);
                intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", maxSize);
                intent.putExtra("IS_MAX_SIZE_ENABLE", true);
                cordova.startActivityForResult(MXCommon.this, intent, requestCode);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                String msg = PermissionRequest.deniedPermissionToMsg(deniedPermissions);
                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), msg);
            }
        });
    }

    private void openFile(int maxSize) {
        FilePickerActivity.cordovaStartFilePickActivityForResult(MXCommon.this, cordova.getActivity(), cordova, maxSize, 15);
    }

    private void openCloudDrive() {
        // Shows an error toast instead of opening the cloud drive when the save-to-cloud option is
        // not available.
        if (!WBSysUtils.isDisplaySaveToCloudDiskOption(cordova.getActivity())) {
            ToastUtils.toast(cordova.getActivity().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
            return;
        }
        PanMainActivity.cordovaStartPanMainActivityForResult(MXCommon.this, cordova.getActivity(), cordova, 20);
    }

    private void openRecord(final String quality, final int length) {
        // Recording needs both CAMERA and RECORD_AUDIO; granting only one does not open the
        // recorder.
        new PermissionRequest(cordova.getActivity()).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionListener() {

            @Override
            public void onGranted() {
                Intent intent = new Intent(cordova.getActivity(), ConversationMessageCameraActivity.class);
                intent.putExtra("js_record_quality", quality);
                intent.putExtra("js_record_quality_user_same_name", true);
                intent.putExtra("limitedTime", length);
                cordova.startActivityForResult(MXCommon.this, intent, 202);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                String msg = PermissionRequest.deniedPermissionToMsg(deniedPermissions);
                PermissionRequest.showDialog(MXCommon.this.cordova.getActivity(), msg);
            }
        });
    }

    static class Save2CloudUploadFinishListener implements PanUploadFileFinishListener {

        private CallbackContext callbackContext;
        private String uniqueness;
        private JSONObject jsonObject;

        public Save2CloudUploadFinishListener(String uniqueness, CallbackContext callbackContext) {
            this.uniqueness = uniqueness;
            this.callbackContext = callbackContext;
            jsonObject = new JSONObject();
        }

        @Override
        public void onUploadFinish(PanUploadFinishInfo uploadFinishInfo) {
            if (uploadFinishInfo.isError()) {
                JSONArray failArray = jsonObject.optJSONArray("fail");
                if (failArray == null) {
                    failArray = new JSONArray();
                    try {
                        jsonObject.put("fail", failArray);
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                try {
                    JSONObject obj = (JSONObject) uploadFinishInfo.getObject();
                    obj.put("errorMsg", uploadFinishInfo.getErrorMsg());
                    failArray.put(obj);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            } else {
                JSONArray successArray = jsonObject.optJSONArray("success");
                if (successArray == null) {
                    successArray = new JSONArray();
                    try {
                        jsonObject.put("success", successArray);
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                try {
                    successArray.put(uploadFinishInfo.getObject());
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }

            Integer integer = MXCommon.save2CloudRequest.get(uniqueness);
            int i = integer - 1;
            MXCommon.save2CloudRequest.put(uniqueness, i);
            if (i == 0 || i < 0) {
                callbackContext.success(jsonObject);
            }
        }
    }

    /* 获取水印参数的json数组 */
    private JSONArray collectRubberStampParameter(String[] imageSelectorArgs) {
        JSONArray optionsArray = null;
        if (imageSelectorArgs == null)
            return null;
        for (int i = 0; i < imageSelectorArgs.length; i++) {
            JSONObject jsonObject = null;
            String type = null;
            try {
                jsonObject = new JSONObject(imageSelectorArgs[i]);
                type = jsonObject.getString("type");
                maxSize = jsonObject.getInt("maxSize");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                break;
            } else if (type == null || "camera".equals(type)) {
                try {
                    optionsArray = jsonObject.getJSONArray("watermark");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return optionsArray;
    }

    private void openVideo(JSONArray jsonArray) {
        String url = null;
        try {
            url = jsonArray.get(0).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = trimPublicLocalResUrl(url);
        String localUrl = null;
        if (!TextUtils.isEmpty(url) && url.startsWith("mxlocalresources")) {
            localUrl = getLocalUrlByLocalId(url);
        }
        if (localUrl == null) {
            return;
        }
        Intent intent = new Intent(cordova.getActivity(), ConversationMessageRecordPreviewActivity.class);
        intent.putExtra("previewFilePath", localUrl);
        intent.putExtra("INTENT_KEY_CANCELABLE", true);
        cordova.getActivity().startActivity(intent);
    }


    /*发起云视频会议*/
    private void addVideoMeeting(JSONArray jsonArray) {
        String url = null;
        try {
            url = jsonArray.get(0).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 云视频 状态
        if (APP.External_State.equals(APP.Offline_Type)) {
            ARouter.getInstance().build("/LaunchLoading/LoadingActivity").navigation();
            BackgroundDetector.getInstance();
            BackgroundDetector.setCloudVideoJson(url);
            cordova.getActivity().finish();
        } else {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(url);
            try {
                JSONObject jo = new JSONObject();
                if (jsonObject.containsKey("mtid")) {
                    jo.put(PushConfig.PUSH_MEETINGNUMBER, jsonObject.getString("mtid"));
                    if (jsonObject.containsKey("cid")) {
                        jo.put(PushConfig.PUSH_CONFERENCEID, jsonObject.getString("cid"));
                    }
                    GTWebviewUtils.pushJoinMeetingActivity(jo.toString());
                } else {
                    GTWebviewUtils.pushJoinMeetingActivity();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /* 通过formdata表格形式进行文件上传 */
    private void ajaxFormData(JSONArray jsonArray, final CallbackContext callbackContext) {
        String method = null;
        String url = null;
        String reqCharset = "UTF-8";
        int timeout = 30000;
        Map<String, Object> params = new HashMap<String, Object>();
        List<FormFile> files = new ArrayList<FormFile>();
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            method = jsonObject.getString("method");
            url = jsonObject.getString("url");
            reqCharset = jsonObject.getString("reqCharset");
            timeout = jsonObject.getInt("timeout");
            JSONArray ja = jsonObject.getJSONArray("data");
            JSONObject tempObject = null;
            for (int i = 0; i < ja.length(); i++) {
                tempObject = ja.getJSONObject(i);
                String type = tempObject.getString("type");
                String name = tempObject.getString("name");
                String value = tempObject.getString("value");
                if (type != null && "value".equals(type)) {
                    params.put(name, value);
                } else {
                    value = trimPublicLocalResUrl(value);
                    value = getLocalUrlByLocalId(value);
                    File file = new File(value);
                    if (file.exists()) {
                        String cacheDir = MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache";
                        byte[] bytes;
                        if (value != null && value.startsWith(cacheDir)) {
                            bytes = com.welbefen.kit.internal.common.util.FileUtils.getDecryptByteData(value);
                        } else {
                            bytes = org.apache.cordova.file.FileUtils.File2Bytes(file);
                        }

                        FormFile formFile = new FormFile(file.getName(), bytes, file.getName(),
                                MimeUtility.getMimeTypeByExtension(file.getName()));
                        files.add(formFile);
                        if (!TextUtils.isEmpty(name))
                            formFile.setName(name); // 指定表单文件参数名
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        uploadFormData(url, method, reqCharset, timeout, params, files, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object response) {
                callbackContext.success((JSONObject) response);
            }

            @Override
            public void mxError(Object errorInfo) {
                if (errorInfo == null) {
                    return;
                }
                if (errorInfo instanceof MXError) {
                    String errorMessage = ((MXError) errorInfo).getMessage();
                    callbackContext.error(errorMessage);
                } else if (errorInfo instanceof JSONObject) {
                    callbackContext.error((JSONObject) errorInfo);
                }
            }
        });
    }

    private void uploadFormData(final String url, final String method, final String reqCharset,
                                final int timeOut, final Map<String, Object> params, final List<FormFile> files,
                                final MXCommonCallBack mxCommonCallBack) {
        cordova.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                FormDataUploader.submit(cordova.getActivity(), url, method, reqCharset, timeOut, params, files, mxCommonCallBack);
            }
        });

    }

    /**
     * 删除本地数据
     *
     * @param jsonArray
     */
    private void deleteLocalRes(JSONArray jsonArray, CallbackContext callbackContext) {
        try {
            JSONObject json = jsonArray.getJSONObject(0);
            JSONArray jsonArr = json.getJSONArray("urls");
            if (jsonArr == null) {
                callbackContext.error("");
                return;
            } else {
                for (int i = 0; i < jsonArr.length(); i++) {
                    String fileUrl = jsonArr.getString(i);
                    if (fileUrl.startsWith("mxLocalResources")) {
                        fileUrl = trimPublicLocalResUrl(fileUrl);
                        fileUrl = getLocalUrlByLocalId(fileUrl);
                        File file = new File(fileUrl);
                        // only a file this plugin handed to the page as a local resource
                        if (file.exists() && mediaMap.containsValue(fileUrl)) {
                            file.delete();
                        }
                    }
                }
            }
            MXLog.log("web_error", "[deleteLocalRes] delete target file");
            if (targetFile != null && targetFile.exists()) {
                targetFile.delete();
            }
            callbackContext.success();
        } catch (JSONException e) {
            e.printStackTrace();
            callbackContext.error(e.getMessage());
        }
    }

    private void lubanCompressFile(String srcPath) {
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return;
        }
        if (maxSize == 0) {
            doEncryptedResult(srcPath);
            return;
        }
        Luban.compress(cordova.getActivity(), srcFile)
                .setMaxSize(maxSize / 1024) // limit the final image size (unit: KB)
                .setMaxHeight(1920) // limit image height
                .setMaxWidth(1080) // limit image width
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // set the compressed image format
                .putGear(4)  // set the compression gear
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        doEncryptedResult(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void doEncryptedResult(String path) {
        encryptCameraPhoto(path);

        deleteOriginalFile(path);

        String[] filePaths = new String[1];
        for (int i = 0; i < filePaths.length; i++) {
            filePaths[i] = encryptImageOutPath;
        }
        String[] fileNames = new String[filePaths.length];
        for (int i = 0; i < fileNames.length; i++) {
            fileNames[i] = getFileNameByPath(filePaths[i]);
        }
        try {
            onImageSelectListener.onFileSelect(filePaths, fileNames, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class ShowChooseFileOptionClickListener implements DialogInterface.OnClickListener {

        // 录音  照片 选项 flag
        private Boolean chooseFileFlag;
        private String[] type;
        private int count;

        public ShowChooseFileOptionClickListener(String type[], int count, Boolean chooseFileFlag) {
            this.type = type;
            this.count = count;
            this.chooseFileFlag = chooseFileFlag;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String data = null;
            if (type.length == 2) {
                // 录音  照片调用摄像机
                if(chooseFileFlag){
                    if (i == 0) {
                        openByChooseType(type, type[0],count, null);
                    } else if (i == 1) {
                        String quality = null;
                        try {
                            JSONObject jsonObject = new JSONObject(type[1]);
                            data = jsonObject.getString("type");
                            quality = jsonObject.getString("quality");
                        } catch (JSONException e) {
                            data = type[1];
                        }
                        openByChooseType(type, data,count, quality);
                    }
                    return;
                }
                // 单独调用选择照片
                if (i == 0) {
                    openCamera(type, 7);
                } else {
                    openAlbum(count, 3);
                }
            } else {
                openByChooseType(type, type[i],count, null);
            }
        }
    }

    private File encryptedTempFile() {
        File pathFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "encryptedTempDir");
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        File targetFile = new File(pathFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + "decrypt_TEMP.jpg");
        return targetFile;
    }

    public String copyFile(String oldPath, String newFilePath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists() && oldfile.isFile() && oldfile.canRead()) {
                FileInputStream inStream = new FileInputStream(oldPath);
                if (new File(newFilePath).exists()) {
                    new File(newFilePath).delete();
                }
                FileOutputStream fs = new FileOutputStream(newFilePath);
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.flush();
                fs.close();
                return "success";
            } else {
                return "文件不存在";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }

    }

    private void copyChooseFileCacheToLocal(final String filePath) {
        if (filePath == null) {
            return;
        }
        if (!this.exclusiveRes) {
            return;
        }
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String appId = MXUIEngine.getInstance().getWebManager().getCurrentAppId();
                String appFolderPath = AppcenterUtils.getAppPath(appId);
                if (appFolderPath == null) {
                    return;
                }
                if ((appFolderPath.lastIndexOf(File.separator)) > appFolderPath.length()) {
                    throw new StringIndexOutOfBoundsException(appFolderPath.lastIndexOf(File.separator));
                }
                String appVersionFolderPath = appFolderPath.substring(0, appFolderPath.lastIndexOf(File.separator));// resource
                File targetFile = new File(filePath);
                if (targetFile.exists()) {
                    com.welbefen.kit.internal.common.util.FileUtils.makeDir(appVersionFolderPath + File.separator + "resource");
                    com.welbefen.kit.internal.common.util.FileUtils.copyFileOrDir(targetFile, new File(appVersionFolderPath + File.separator + "resource" + File.separator + targetFile.getName()));
                }
            }
        });
    }

    private void getPrivateResource(JSONArray jsonArray, CallbackContext callbackContext) {
        try {
            JSONObject json = jsonArray.getJSONObject(0);
            JSONArray resourceArray = json.getJSONArray("urls");
            if (resourceArray == null) {
                callbackContext.error("");
                return;
            } else {
                String urls[] = new String[resourceArray.length()];
                for (int i = 0; i < resourceArray.length(); i++) {
                    String fileUrl = resourceArray.getString(i);
                    urls[i] = fileUrl;

                }
                String[] fileNames = new String[urls.length];
                for (int i = 0; i < fileNames.length; i++) {
                    fileNames[i] = getFileNameByPath(urls[i]);
                }
                onImageSelectListener.onFileSelect(urls, fileNames, 0);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            callbackContext.error(e.getMessage());
        }
    }
}
