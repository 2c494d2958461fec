/*
 * Backs a web container screen: gtCommonCallBack carries out the native side of calls made by web
 * pages and answers each one by passing a JSON string to that call's ResponseHandler. Calls that
 * change the screen post values to SingleLiveEvent or ObservableField members, which the hosting
 * activity observes. Calls that finish later, such as the image, file, cloud-file, invoice,
 * selector, scanner, face and chat flows, park their handler in a listener field. A later
 * event-bus message, activity result or host callback completes it, and initLiveDataBus must have
 * run with a lifecycle owner for the bus-driven completions to arrive. Many replies come from
 * getBaseResult, which pairs a numeric code with a localized message, while the title-bar fields
 * and click listener serve the screen header.
 */
package com.gt.module.webview.viewmodel;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ObservableField;

import cn.gt.igt.library_selector.basic.PictureSelector;
import cn.gt.igt.library_selector.config.SelectMimeType;
import cn.gt.igt.library_wxshare.ShareUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.been.share.ShareAppEntity;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.callback.GtWebviewCallback;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.config.PushConfig;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.ClipboardUtils;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library_file_select.content.CommonFile;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.appstore.AppStoreModel;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.library.net.utils.DeviceInfoUtil;
import com.gt.module.webview.R;
import com.gt.module.webview.jsbridge.ResponseHandler;
import com.gt.module.webview.listener.OnChatConversationListener;
import com.gt.module.webview.listener.OnFaceRecognitionListener;
import com.gt.module.webview.listener.OnGetSelectorListener;
import com.gt.module.webview.listener.OnGtCloudFileSelectListener;
import com.gt.module.webview.listener.OnGtEditImgListener;
import com.gt.module.webview.listener.OnGtFileManagerSelectListener;
import com.gt.module.webview.listener.OnGtFileSelectListener;
import com.gt.module.webview.listener.OnGtPermissionListener;
import com.gt.module.webview.listener.OnGtPictureSelectListener;
import com.gt.module.webview.listener.OnGtWxInvoiceSelectListener;
import com.gt.module.webview.listener.OnScannerListener;
import com.gt.module.webview.model.CommonWebModel;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module.webview.util.AjaxRequestUtils;
import com.gt.module.webview.util.GTChatConversationUtils;
import com.gt.module.webview.util.GTLocalResource;
import com.gt.module.webview.util.GTWebParamUtils;
import com.gt.module.webview.util.WebViewUtils;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.gt.speech.SpeechAsrManager;
import com.gt.speech.callback.SpeechCallback;
import com.gt.utils.app.AppInfoUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.utils.chat.MessageCordovaPluginData;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.view.JSCallBack;
import com.gt.view.engine.UcropGlideEngine;
import com.gt.viewmodel.CurrentUserPhotoViewModel;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.net.NetworkUtils;
import com.gt.xutil.system.DeviceUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.client.location.LocationHelp;
import com.welbefen.client.location.callBack.OnceLocationCallBack;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.LocalResource;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.Luban.Luban;
import com.welbefen.kit.internal.common.util.Luban.OnCompressListener;
import com.welbefen.kit.internal.common.util.Luban.OnMultiCompressListener;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSettingQRCodeActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;
import com.welbefen.kit.internal.qr.CaptureActivity;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.BocFeeSDKUtils;
import com.welbefen.kit.utils.FileDownloadUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import com.gt.module.webview.listener.OnMakeIMGroupSelectPlugListener;
import com.gt.speech.IFlytekEngine;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SkinUtils;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.RequestType;
import com.gt.module.logdata.NewGTRecordDataEventManager;
import android.content.DialogInterface;
import android.util.Log;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.lx5webviewlib.view.GTWebview;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.ui.widget.MXDialog;
import java.util.TreeMap;

/**
 * The activity and context fields used throughout are inherited, not declared here, so every
 * bridge method assumes the host has already set them before a page calls in.
 */
public class CommonWebViewModel extends BaseNetViewModel<CommonWebModel> {
    /**
     * Static, so one counter is shared by every instance. shareAppToImById resets it to 0 and each
     * send callback increments it, and a reply goes out when it equals the number of target
     * conversations.
     */
    private static int CYCLEINDEX;
	/**
	 * 是否显示webview标题栏
	 */
	public SingleLiveEvent<Boolean> hideWebTitleEvent = new SingleLiveEvent<>();
	/**
	 * 是否设置webview标题
	 */
	public SingleLiveEvent<String> setWebTitleEvent = new SingleLiveEvent<>();
	/**
	 * 设置webview硬件加速
	 */
	public SingleLiveEvent<String> layerTypeEvent = new SingleLiveEvent<>();
	/**
	 * 单次定位回调
	 */
	OnceLocationCallBack onceLocationCallBack;
	/**
	 * 语音识别回调
	 */
	private SpeechCallback speechCallback;
	/**
	 * 刷新
	 */
	public SingleLiveEvent<String> reloadInitializeEvent = new SingleLiveEvent<>();
    /**
     * 打开人脸识别事件
     */
    public SingleLiveEvent<JSONObject> openFaceAuthEvent = new SingleLiveEvent<>();
    /**
     * 打开扫描二维码的方法
     */
    public SingleLiveEvent<JSONObject> openScannerEvent = new SingleLiveEvent<>();
    /**
     * 编辑图片的文件
     */
    public SingleLiveEvent<File> editImgEvent = new SingleLiveEvent<>();
	/**
	 * Set by chat() and kept for later calls; GTChatConversationUtils reports the created
	 * conversation back through it, which completes the handler stored by the most recent chat
	 * call.
	 */
	public OnChatConversationListener onChatConversationListener;
	/**
	 * Holds the handler of the pending chooseGtCloudFile call; the WEBCOMMON_CHOOSE_CLOUD_FILE bus
	 * observer hands the chosen-file JSON to it.
	 */
	private OnGtCloudFileSelectListener onCloudFileSelectListener;
	/**
	 * Created once by editImg and reused; each editImg call swaps in its own handler, and the host
	 * calls onEditImgSelect after the user finishes editing the image posted through editImgEvent.
	 */
	public OnGtEditImgListener onEditImgListener;
    /**
     * Rebuilt on every openFaceAuth call, so only the latest call's handler can receive the result
     * the host reports after handling openFaceAuthEvent.
     */
    public OnFaceRecognitionListener onFaceRecognitionListener;//人脸识别
	/**
	 * Created once by openFileManager; the WEBCOMMON_CHOOSE_FILE_MANAGER observer feeds the chosen
	 * CommonFile list to it.
	 */
	private OnGtFileManagerSelectListener onFileManagerSelectListener;
	/**
	 * Created once by chooseCommonFile; the WEBCOMMON_CHOOSE_FILE observer feeds it the chosen
	 * paths with fileType 1.
	 */
	private OnGtFileSelectListener onFileSelectListener;
    /**
     * Created once by acquireRecordedPermission; the permission callbacks read the handler back
     * from it, so a newer call replaces the handler an older, still-open request would answer.
     */
    private OnGtPermissionListener onGtPermissionListener;//获取录音权限
	/**
	 * Created once by chooseImage; the host passes picker results to onImageSelect or
	 * onImageSelectBase64, choosing by the stored callBackType.
	 */
	public OnGtPictureSelectListener onPictureSelectListener;
	/**
	 * Copied from the latest chooseImage call and read when picker results arrive, so results are
	 * handled with the compression choice of the most recent request.
	 */
	private boolean pictureSelectPalCompress;
    public OnScannerListener onScannerListener;//扫描二维码
    /**
     * Created after getWxInvoice receives its signature; the WEBCOMMON_WX_INVOICE observer
     * completes its handler with the chosen invoices.
     */
    private OnGtWxInvoiceSelectListener onWxInvoiceSelectListener;//获取微信发票选择
    /**
     * Must be set by the host before chooseImage runs, because both picker branches pass it to
     * forResult or forResultActivity to deliver the chosen images.
     */
    public ActivityResultLauncher<Intent> launcherResult;
    /**
     * Volatile because saveFile writes it and cancelFileDownload reads and clears it, and the two
     * may run on different threads.
     */
    private volatile Call currentFileDownloadCall;
	/**
	 * Set by editImg to the app files dir plus "/appcenter_cache/tmp", where the decoded base64
	 * image is written before compression.
	 */
	public String originEditImgPath;
	/**
	 * Set by editImg to the same folder plus "tmp1"; this class only assigns it.
	 */
	public String originSaveImgPath;
	/**
	 * Set by the message-count observer in initLiveDataBus: true when the parsed count is above 0.
	 */
	public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
	public ObservableField<String> obsPost = new ObservableField<>("主岗");
	/**
	 * Holds the raw work-state code set by setStatus; SingleLiveEventWorkState carries the derived
	 * boolean.
	 */
	public ObservableField<String> obsWorkState = new ObservableField<>("");
	/**
	 * Filled from the personal-photo key of the profile result observed in initLiveDataBus.
	 */
	public ObservableField<String> obsImage = new ObservableField<>("");
	/**
	 * Its value is compared in onRight: the message icon routes to the news centre, any other icon
	 * launches the app with the second title action.
	 */
	public ObservableField<Integer> obsIconMessageTong = new ObservableField<>(R.mipmap.navbar_icon_message);
	public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
	public ObservableField<String> obsTopImg = new ObservableField<>();
	/**
	 * Posted by setStatus: false for work code "00", true for any other code.
	 */
	public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<>();
	/**
	 * true asks the host to follow the device sensor for orientation; set by handleWebViewLayout
	 * from the URL and the plugin config.
	 */
	public SingleLiveEvent<Boolean> screenSensorEvent = new SingleLiveEvent<>();
	/**
	 * Carries the raw screenOrientation URL parameter; only posted when that parameter is present.
	 */
	public SingleLiveEvent<String> screenorientationEvent = new SingleLiveEvent<>();
	public SingleLiveEvent<Void> reStartAppEvent = new SingleLiveEvent<>();   //点击重启app事件
	public ObservableField<Boolean> obsIsShowLine = new ObservableField<>(false);
	/**
	 * Filled by serviceConnection when the recording service binds and cleared on disconnect;
	 * stopAudioRecord and the ON_AUDIO_CANCELALL observer use it to send the stop message.
	 */
	GTWebsocketClientService gtWebsocketClientService;
	public ObservableField<Boolean> obsShowRightClose = new ObservableField<>(false);
	public ObservableField<Integer> obsIconRightClose = new ObservableField<>(R.mipmap.icon_gtweb_rightclose);
	public SingleLiveEvent<Boolean> obsShowRightCloseEvent = new SingleLiveEvent<>();
	/**
	 * Empty until setCurrentAppid is called; getCodeForAuth passes it as the app to request an
	 * auth code for.
	 */
	private String currentAppid = "";
	/**
	 * The app the page belongs to, set by the host; shareToWeChat, shareToIm and openFaceAuth
	 * reply with an error or return early when it is null.
	 */
	public AppInfo appInfo;
	public HashMap<String,GTLocalResource> localResMap = new HashMap<>();
	/**
	 * Set from the page's "intercept" flag by responseCustomNavigator; optBoolean yields false
	 * when the key is missing.
	 */
	public boolean isPerformCustomNavigetor;
	private OnGetSelectorListener onGetSelectorListener;//发票业务回调
	/**
	 * Filled in initRequest from the current skin's title-bar colour.
	 */
	public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
	/**
	 * The bridge object: each method serves one page call, reads its arguments from an org.json
	 * JSONObject and answers with a fastjson JSON string through the given handler, if any.
	 */
	public GTCommonAPI.GTCommonCallBack gtCommonCallBack = new GTCommonAPI.GTCommonCallBack() {
		@Override
		public void closeWindow() {
			//干掉当前的activity
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Compares the exact class name so the app's main activity is never finished
					// by a page; any other hosting activity closes.
					if (!activity.getClass().getName().equalsIgnoreCase("com.gt.module.main.ui.activity.GTMainActivity"))
						activity.finish();
				}
			});
		}

		/**
		 * 显示标题
		 */
		@Override
		public void showWebViewTitle(JSONObject jsonObject) {
			// A null argument ends the call with no title change; a missing "title" key yields ""
			// from optString, so the title is cleared.
			if(jsonObject==null)return;
			String title = jsonObject.optString("title");
			// LiveData.setValue must run on the main thread, hence the hop; setWebViewTitle below
			// posts to the same event in the same way.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setWebTitleEvent.setValue(title);
				}
			});
		}

		/**
		 * 设置标题
		 */
		@Override
		public void setWebViewTitle(JSONObject jsonObject) {
			if(jsonObject==null)return;
			String title = jsonObject.optString("title");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setWebTitleEvent.setValue(title);
				}
			});
		}

		/**
		 * 隐藏标题
		 */
		@Override
		public void hideWebViewTitle() {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hideWebTitleEvent.setValue(true);
				}
			});
		}

		/**
		 * 设置屏幕转动
		 */
		@Override
		public void setScreenOrientation(JSONObject jsonObject) {
			if(jsonObject==null)return;
			// optString gives "" when the key is missing, so only an explicit "0" picks portrait;
			// "1", "" or any other value falls through to sensor-driven landscape.
			String sFlag = jsonObject.optString("screenOrientation");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (sFlag.equals("0")) {
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					} else {
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
					}
				}
			});

		}

		/**
		 * 屏幕常亮
		 *
		 * @param jsonObject
		 */
		@Override
		public void steadyPermission(JSONObject jsonObject) {
			if(jsonObject==null)return;
			// Only "1" adds FLAG_KEEP_SCREEN_ON; any other value, including a missing key, clears
			// the flag so the screen can sleep again.
			String sFlag = jsonObject.optString("steadyPermission");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (sFlag.equals("1")) {
						activity.getWindow().addFlags(FLAG_KEEP_SCREEN_ON);
					} else {
						activity.getWindow().clearFlags(FLAG_KEEP_SCREEN_ON);
					}
				}
			});
		}

		/**
		 * 复制文本到粘贴板
		 */
		@Override
		public void copyToClipboard(JSONObject jsonObject, ResponseHandler<String> handler) {
			try {
				// The handler is answered only when "textContent" is present; a call without it
				// gets no reply.
				if (jsonObject.has("textContent")) {
					String textContent = jsonObject.getString("textContent");
					ClipboardUtils.copyTextToClipboard(activity, textContent);
					com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
					// Code is sent as the string "0" here, unlike replies built by getBaseResult,
					// which use a number.
					resultObj.put("code", "0");
					resultObj.put("msg", "复制成功");
					handler.complete(resultObj.toString());
				}
			} catch (Exception e) {
				MXLog.log("error", "CommonWebViewModel.copyToClipboard:594 object={},errorMsg={}", jsonObject.toString(), e.getMessage());
			}
		}

		/**
		 * 分享消息给IM
		 */
		@Override
		public void shareCustomMessageToIm(JSONObject jsonObject, ResponseHandler<String> handler) {
			try {
				// Without "message_type" the call returns with no reply; only "text_message" is
				// acted on, and any other type falls through silently.
				if (!jsonObject.has("message_type")) {
					return;
				}
				String message_type = jsonObject.getString("message_type");
				switch (message_type) {
					case "text_message":  // 文本消息
						MessageCordovaPluginData.forwardTextMessageType(activity, jsonObject);
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				MXLog.log("error", "CommonWebViewModel.shareCustomMessageToIm:631 object={},errorMsg={}", jsonObject.toString(), e.getMessage());
			}
		}

		/**
		 * 开启录音
		 */
		@Override
		public void startAudioRecord(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
			// Recording needs RECORD_AUDIO first; all three outcomes of the request answer the
			// page, with 4001 on failure.
			new PermissionRequest(activity).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
				@Override
				public void onGranted() {
					try {
						// Without a network the recorder cannot reach its socket, so the page gets
						// 4001 before anything starts.
						if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
							com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
							resultObj.put("code", "4001");
							resultObj.put("msg", "获取音频失败");
							responseHandler.complete(resultObj.toString());
							return;
						}
						// A logged-in user token is required; then either "meetingId" or "url"
						// must be present, and both cases go to shareCode, which copies whichever
						// keys exist into the service intent.
						if (MXPreferenceEngine.getInstance(activity).getUserToken() != null) {
							if (jsonObject.has("meetingId")) {
								//启动会议
								shareCode(responseHandler, jsonObject);

							} else {
								if (jsonObject.has("url")) {
									//启动音频
									shareCode(responseHandler, jsonObject);
								} else {
									com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
									resultObj.put("code", "4001");
									resultObj.put("msg", "获取音频失败");
									responseHandler.complete(resultObj.toString());
								}

							}
						} else {
							com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
							resultObj.put("code", "4001");
							resultObj.put("msg", "获取音频失败");
							responseHandler.complete(resultObj.toString());
							return;
						}
					} catch (Exception e) {
						MXLog.log("error", "CommonWebViewModel.startAudioRecord:674 object={},errorMsg={}", jsonObject.toString(), e.getMessage());
					}
				}

				@Override
				public void onDenied(List<String> permissions) {
					// Denial and the rationale case send the same 4001 reply; the rationale case
					// also explains the missing permission in a dialog.
					com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
					resultObj.put("code", "4001");
					resultObj.put("msg", "获取音频权限失败");
					responseHandler.complete(resultObj.toString());
				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
					resultObj.put("code", "4001");
					resultObj.put("msg", "获取音频权限失败");
					responseHandler.complete(resultObj.toString());
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));
				}
			});
		}

		/**
		 * 关闭录音
		 */
		@Override
		public void stopAudioRecord(ResponseHandler<String> responseHandler) {
			// unbindService throws IllegalArgumentException when the connection is not bound, so
			// stopping twice or before starting only logs.
			try {
				activity.unbindService(serviceConnection);
			} catch (IllegalArgumentException e) {
				MXLog.log("error", "CommonWebViewModel.stopAudioRecord errorMsg={}", e.getMessage());
			}
			// Tells the notification side to clear the recording notification.
			GTEventBus.post("notificationManager_cancelAll;", "stop");
			// Unbinding does not trigger onServiceDisconnected, so the stored service reference is
			// still usable here to send the stop message and close the socket.
			if (gtWebsocketClientService != null) {
				//发送结束通知
				gtWebsocketClientService.sendStopMessage();
				gtWebsocketClientService.closeConnect();
			}
			// The local recorder is stopped after the socket, and the reply always reports success
			// regardless of what was running.
			AudioRecordUtils.getInstance().audioRecordStop();
			com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
			resultObj.put("code", "0");
			resultObj.put("msg", "音频录制已停止");
			responseHandler.complete(resultObj.toString());
		}

		@Override
		public void openScanner(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// A new listener is built on every call, so only the most recent scan request can be
			// answered through scannerState.
			onScannerListener = new OnScannerListener() {
				private ResponseHandler<String> asyncCallbackContext;

				@Override
				public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
					asyncCallbackContext = callbackContext;
				}

				@Override
				public ResponseHandler<String> getAsyncCallbackContext() {
					return asyncCallbackContext;
				}

				@Override
				public void scannerState(String data) {
					if (asyncCallbackContext != null) {
						asyncCallbackContext.complete(data);
					}
				}
			};

			if (onScannerListener != null) {
				onScannerListener.setAsyncCallbackContext(callbackContext);
			}


			// Camera permission comes first; on grant the host observes openScannerEvent, runs the
			// scanner and reports back through onScannerListener.scannerState.
			new PermissionRequest(activity).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
				@Override
				public void onGranted() {
					try {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								openScannerEvent.setValue(jsonObject);
							}
						});
					} catch (Exception e) {
						MXLog.log("error", "CommonWebViewModel.openScanner:765 :{}", e.getMessage());
					}
				}

				@Override
				public void onDenied(List<String> permissions) {
					com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
					resultObj.put("code", "4001");
					resultObj.put("msg", "获取相机权限失败");
					callbackContext.complete(resultObj.toString());
				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
					resultObj.put("code", "4001");
					resultObj.put("msg", "获取相机权限失败");
					callbackContext.complete(resultObj.toString());
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));
				}
			});

		}

		/**
		 * 根据应用的appid打开应用(配置了预加载的应用走预加载页面)
		 */
		@Override
		public void popupPluginApp(JSONObject jsonObject) {
			try {
				// Missing arguments are reported with a toast rather than a reply, since this call
				// has no handler.
				if (jsonObject == null) {
					ToastUtils.toast("参数错误为空");
					return;
				}
				if (!jsonObject.has("appId")) {
					ToastUtils.toast("appId参数为空");
					return;
				}
				String appId = jsonObject.getString("appId");

				// "params" is required: getJSONObject throws when it is absent, and the catch at
				// the end only logs, so nothing is launched.
				JSONObject temJson = jsonObject.getJSONObject("params");
				String params = GTWebParamUtils.buildUrlParamsJson(temJson);

				AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().
						getAppInfoByAppId(APP.INSTANCE, appId);
				boolean isPreload = false;
				// Preloading is opted into through the app's extend JSON; for example an extend of
				// {"preload":"true"} sets isPreload, while a missing or malformed extend leaves it
				// false.
				if (appInfo != null && appInfo.getExtend() != null) {
					try {
						JSONObject json = new JSONObject(appInfo.getExtend());
						String strPreload = json.optString("preload", "");
						isPreload = TextUtils.equals("true", strPreload);
					} catch (JSONException e) {
						e.printStackTrace();
						MXLog.log("error", "CommonWebViewModel.popupPluginApp:830 :{}", e.getMessage());
					}
				}

				// Only a known app with preload enabled uses the in-app web container; every other
				// case falls back to UtilsKt.launchApp with the same params.
				if (appInfo != null && isPreload) {
					boolean isAssetsApp = AppcenterUtils.isAssetApp(APP.INSTANCE, appId);
					String rootPath = AppcenterUtils.getWebPluginLaunchBasePath(APP.INSTANCE, appInfo.getApp_id(), isAssetsApp);
					UserAccount account = MXCacheManager.getInstance().getCurrentUser();
					// The cached app config is looked up per app and per current identity; when
					// there is none, it is rebuilt by parsing the app info.
					AppConfig appconfig = AppCenterController.getInstance().getAppconfig(APP.INSTANCE, appInfo.getApp_id(), account.getCurrentIdentity().getId());
					AppPluginConfig appPluginConfig = null;
					if (appconfig == null) {
						AppConfigParser appConfigParser = new AppConfigParser();
						appconfig = appConfigParser.parse(APP.INSTANCE, appInfo);
						if (appconfig == null) {
							UtilsKt.launchApp(APP.INSTANCE, appId, params, null);
							return;
						}
					}
					appPluginConfig = appconfig.getAppPluginConfig();
					// A config can exist without plugin details, so it is parsed again from the
					// app info; if that still yields no plugin config, the app is launched the
					// normal way.
					if (appPluginConfig == null) {
						AppConfigParser appConfigParser = new AppConfigParser();
						appconfig = appConfigParser.parse(APP.INSTANCE, appInfo);
						appPluginConfig = appconfig == null ? null : appconfig.getAppPluginConfig();
						if (appPluginConfig == null) {
							UtilsKt.launchApp(APP.INSTANCE, appId, params, null);
							return;
						}
					}

					// The plugin config is filled with the preload flag, local base path, app id
					// and extra parameters that CommonWebActivity reads, then passed with the app
					// info and extParams in the route.
					appPluginConfig.setPreload(isPreload);
					appPluginConfig.setAppBasePath(rootPath);
					appPluginConfig.setLaunchUrl(appPluginConfig.getLaunchUrl());
					appPluginConfig.setAppID(appId);
					appPluginConfig.setAdditionalParam(appInfo.getAdditionalParam());
					ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
							.withBoolean("isNewStyle", isPreload).withSerializable("appInfo", appInfo)
							.withBoolean("showTitle", false).withString("extParams", params)
							.withSerializable("appPluginConfig", appPluginConfig).navigation();
				} else {
					UtilsKt.launchApp(APP.INSTANCE, appId, params, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				MXLog.log("error", "CommonWebViewModel.popupPluginApp:879 object={},errorMsg={}", jsonObject.toString(), e.getMessage());
			}
		}

		/**
		 * 获取当前app的版本号
		 */
		@Override
		public void getClientVersion(JSONObject object, ResponseHandler<String> callBack) {
			com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
			// The reply code is 0 when a positive version code was read and -1 otherwise, with the
			// number itself in "data".
			int clientVersion = ResourceUtil2.getTopFiveVerCode(APP.INSTANCE);
			resultJson.put("code", clientVersion > 0 ? 0 : -1);
			resultJson.put("message", "");
			resultJson.put("data", clientVersion);
			callBack.complete(resultJson.toJSONString());
		}

		@Override
		public void recordData(JSONObject jsonObject, ResponseHandler<String> responseHandler) {
			com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
			// Unlike most calls here, a null argument still gets a reply (4001) so the page is not
			// left waiting.
			if (jsonObject == null) {
				resultJson.put("code", 4001);
				resultJson.put("message", "未传递参数");
				responseHandler.complete(resultJson.toJSONString());
				return;
			}
			// Every top-level key is copied into the event map; for example
			// {"eventId":"e1","eventParamStr":"{\"a\":\"b\"}"} becomes eventId to "e1" and
			// eventParamStr to the parsed object {a:b}, because those two keys hold nested JSON as
			// text or as an object.
			ConcurrentHashMap<String, Object> stringObjectHashMap = new ConcurrentHashMap<>();
			Iterator<String> keys = jsonObject.keys();
			while (keys.hasNext()) {
				String next = keys.next();
				try {
					Object value = jsonObject.get(next);
					if ("eventParamStr".equals(next) || "eventParamNum".equals(next)) {
						com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(value.toString());
						stringObjectHashMap.put(next, object);
					} else {
						stringObjectHashMap.put(next, value);
					}
				} catch (JSONException e) {
				}

			}
			// The event is sent through NewGTRecordDataEventManager before the page is told code
			// 0; the reply does not wait for the upload.
			newGtCommonRecordDataEventManager(stringObjectHashMap);
			resultJson.put("code", 0);
			responseHandler.complete(resultJson.toJSONString());
		}


		@Override
		public void openWebviewLayerType() {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The host observes layerTypeEvent and switches the web view's layer type;
					// "hardware" is the only value posted here.
					layerTypeEvent.setValue("hardware");
				}
			});
		}

		/**
		 * 扫一扫
		 */
		@Override
		public void scanQRCode(JSONObject object, ResponseHandler<String> callbackContext) throws JSONException {
			// Both "needResult" and "type" are required: getBoolean and getInt throw when either
			// is missing, and the catch only logs, so the page gets no reply.
			new PermissionRequest(activity).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
				@Override
				public void onGranted() {
					try {
						boolean isCallBack = object.getBoolean("needResult");
						int type = object.getInt("type");
						WebManager webManager = MXUIEngine.getInstance().getWebManager();
						// The listener lives on the shared WebManager and is cleared after a
						// result or cancel, so a later scan cannot answer this call's handler.
						webManager.setScanListener(new WebManager.ScanListener() {
							@Override
							public void onScanResult(String data) {
								// With needResult false a successful scan sends nothing back,
								// while a cancel always answers with code -1.
								if (isCallBack) {
									com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
									result.put("code", 0);
									result.put("data", data);
									callbackContext.complete(result.toJSONString());
								}
								webManager.setScanListener(null);
							}

							@Override
							public void onScanCancel() {
								com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
								result.put("code", -1);
								result.put("data", "扫描取消");
								callbackContext.complete(result.toJSONString());
								webManager.setScanListener(null);
							}
						});
						CaptureActivity.startJSScanCallbacks(activity, type, isCallBack);
					} catch (JSONException e) {
						e.printStackTrace();
						MXLog.log("error", "CommonWebViewModel.scanQRCode:980 object={},errorMsg={}", object.toString(), e.getMessage());
					}
				}

				@Override
				public void onDenied(List<String> permissions) {
					com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
					result.put("code", -1);
					result.put("data", "未取得相机权限" + permissions.toString());
					callbackContext.complete(result.toJSONString());
				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
					result.put("code", -1);
					result.put("data", "未取得相机权限" + permissions.toString());
					callbackContext.complete(result.toJSONString());
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));
				}
			});
		}

		@Override
		public void bocPartyPay(JSONObject object, ResponseHandler<String> callbackContext) {
			// The reply object is shared by the validation path and both SDK callbacks, which fill
			// in code and data or message before sending.
			final com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
			// The labelled block lets the null check leave with break instead of return; nothing
			// follows the block, so the effect is the same.
			__jsonObject:
			{
				try {
					if (object == null) {
						jsonObject.put("code", 4001);
						jsonObject.put("message", "未传递参数");
						callbackContext.complete(jsonObject.toJSONString());
						break __jsonObject;
					}
					// The configured WeChat app id is added to the page's payment arguments before
					// they are handed to BocFeeSDKUtils.getToPayFee.
					object.put("wxAppId", BuildConfigLocal.getInstance().getWxAppid());
					BocFeeSDKUtils.getToPayFee(context, object.toString(), new JSCallBack.DataCallBack() {
						@Override
						public void onSuccess(JSCallBack.Type type, Object data) {
							jsonObject.put("code", 0);
							jsonObject.put("data", data.toString());
							callbackContext.complete(jsonObject.toJSONString());
						}

						@Override
						public void onError(JSCallBack.Type type, MXError mxError) {
							jsonObject.put("code", 4001);
							jsonObject.put("message", mxError != null ? mxError.getMessage() : "");
							callbackContext.complete(jsonObject.toJSONString());
						}
					});
				} catch (JSONException e) {
					MXLog.log("error", "CommonWebViewModel.bocPartyPay:1048 object={},errorMsg={}", object.toString(), e.getMessage());
					throw new RuntimeException(e);
				}
			}
		}

		//微信小程序
		@Override
		public void gtWapp(JSONObject object) {
			if (object == null) {
				ToastUtils.showControlToast("请传递对应小程序参数", ToastUtils.ToastType.ERROR, true);
				return;
			}
			try {
				// The WeChat open SDK is created with the configured app id; each of userName,
				// miniProgramType and path is copied only when present, so absent ones keep the
				// request defaults.
				String appId = BuildConfigLocal.getInstance().getWxAppid();
				IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
				WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
				if (object.has("userName")) {
					req.userName = object.getString("userName");
				}
				if (object.has("miniProgramType")) {
					req.miniprogramType = object.getInt("miniProgramType");
				}
				if (object.has("path")) {
					req.path = object.getString("path");
				}
				api.sendReq(req);
			} catch (JSONException e) {
				e.printStackTrace();
				MXLog.log("error", "CommonWebViewModel.gtWapp:1080 object={},errorMsg={}", object.toString(), e.getMessage());
			}

		}


		/**
		 * 获取屏幕方向, 横屏还是竖屏
		 */
		@Override
		public void getScreenOrientation(ResponseHandler<String> responseHandler) {
			com.alibaba.fastjson.JSONObject resultObject = getBaseResult(0);
			com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
			// "0" means portrait; any other configuration value, landscape or undefined, is
			// reported as "1".
			data.put("screenOrientation", activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "0" : "1");
			resultObject.put("data", data);
			responseHandler.complete(resultObject.toJSONString());
		}

		/**
		 * 是否为平板
		 */
		@Override
		public void isPad(ResponseHandler<String> responseHandler) {
			com.alibaba.fastjson.JSONObject resultObject = getBaseResult(0);
			com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
			// Flags go back as the strings "1" or "0" inside data, like isTestEnv below.
			data.put("isPad", UiUtil.isPad() ? "1" : "0");
			resultObject.put("data", data);
			responseHandler.complete(resultObject.toJSONString());
		}

		@Override
		public void isTestEnv(ResponseHandler<String> responseHandler) {
			com.alibaba.fastjson.JSONObject resultObject = getBaseResult(0);
			com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
			data.put("isTestEnv", BuildConfigLocal.getInstance().isTest() ? "1" : "0");
			resultObject.put("data", data);
			responseHandler.complete(resultObject.toJSONString());
		}

		/**
		 * 获取状态栏高度
		 */
		@Override
		public void getStatusBarHeight(ResponseHandler<String> responseHandler) {
			com.alibaba.fastjson.JSONObject resultObject = getBaseResult(0);
			com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
			// The status bar height is sent as ImmersionBar returns it for this activity, with no
			// unit conversion.
			data.put("height", ImmersionBar.getStatusBarHeight(activity));
			resultObject.put("data", data);
			responseHandler.complete(resultObject.toJSONString());
		}

		/**
		 * 将参加该会议.
		 */
		@Override
		public void addVideoMeeting(JSONObject object) {
			if (object == null) {
				return;
			}
			try {
				// The meeting id under "mtid" is copied to the push meeting-number key that
				// GTWebviewUtils.pushJoinMeetingActivity reads, and the current page closes once
				// the join screen is pushed.
				if (object.has("mtid")) {
					object.put(PushConfig.PUSH_MEETINGNUMBER, object.getString("mtid"));
					GTWebviewUtils.pushJoinMeetingActivity(object.toString());
					activity.finish();
				}
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}

		@Override
		public void responseCustomNavigator(JSONObject object) {
			isPerformCustomNavigetor = object.optBoolean("intercept");
		}

		@Override
		public void startPluginApp(JSONObject object) {
			if (object == null) {
				return;
			}
			String string = object.toString();
			// The page's whole JSON is passed as the launch argument string, so its keys must
			// match what launchAppById expects.
			MXUIEngine.getInstance().getAppCenterManager().launchAppById(activity, string, null);
		}

		@Override
		public void openArchiveFile(JSONObject object) {
			if (object == null) {
				return;
			}
			String url = object.optString("url");
			if (TextUtils.isEmpty(url)) {
				return;
			}

			// Archive files always open in a portrait CommonWebActivity without the native title
			// bar.
			ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
					.withBoolean("showTitle", false)
					.withString("url", url).withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).navigation();
		}

		@Override
		public void openUrlPage(JSONObject object) {
			if (object == null) {
				return;
			}
			String url = object.optString("url");
			if (TextUtils.isEmpty(url)) {
				return;
			}
			// The value UrlUtils.getUrlParamValue takes from the URL chooses the container: "1"
			// opens the Cordova WebViewActivity with the full article URL, anything else opens
			// CommonWebActivity in portrait without a title.
			String urlParamValue = UrlUtils.getUrlParamValue(url);
			switch (urlParamValue) {
				case "1": {
					boolean isShowTitle = true;
					// For the Cordova route the native title is shown unless the URL contains
					// mxLayout=0.
					if (url != null && url.contains("mxLayout=0")) {
						isShowTitle = false;
					}
					ARouter.getInstance().build("/Cordova/WebViewActivity").withBoolean("showTitle", isShowTitle).withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
					break;
				}

				default: {
					ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
							.withBoolean("showTitle", false)
							.withString("url", url).withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).navigation();
				}
			}
		}

		/**
		 * 获取发票
		 * @param object
		 * @param callbackContext
		 */
		@Override
		public void getSelector(JSONObject object, ResponseHandler<String> callbackContext) {
			// Opens the selector screen in mode 8 with the request JSON; the answer arrives later
			// on the "FirmSelectData" bus event, which completes the handler stored below.
			ARouter.getInstance().build("/module_cloud_video/CloudVideoSelectActivity")
					.withInt("type", 8)
					.withString("figureFirmJson", object.toString())
					.navigation();
			if (onGetSelectorListener == null) {
				// The listener is created once and reused; only its stored handler changes per
				// call, and its own callbacks are empty because the bus observer does the
				// completion.
				onGetSelectorListener = new OnGetSelectorListener() {

					ResponseHandler<String> asyncCallbackContext;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public ResponseHandler<String> getAsyncCallbackContext() {
						return asyncCallbackContext;
					}

					@Override
					public void onInvoiceSelect(String invoiceInfo) {

					}

					@Override
					public void onCancel() {

					}
				};
			}

			if (onGetSelectorListener != null) {
				onGetSelectorListener.setAsyncCallbackContext(callbackContext);
			}
		}

		@Override
		public void getSchedule(JSONObject object) {
			// The argument is ignored; the schedule home screen is opened as is.
			ARouter.getInstance().build("/main_workbench/ScheduleHomeActivity").navigation();
		}

		/**
		 * 调用系统浏览器
		 */
		@Override
		public void openSystemBrowser(JSONObject object) {
			if (object == null) {
				return;
			}
			String url = object.optString("url");
			if (TextUtils.isEmpty(url)) {
				return;
			}
			GTWebviewUtils.EvokeBrowser(url);
		}

		/**
		 * 获取定位
		 */
		@Override
		public void getLocation(ResponseHandler<String> callbackContext) {
			// Uses the top activity from the stack, not the inherited field, so permission dialogs
			// and the GPS dialog attach to whatever screen is in front.
			Activity activity = ActivityStackManager.getInstance().getTopActivity();
			PermissionRequest permissionRequest = new PermissionRequest(activity);
			// Created once before the permission request; the location callback fills its data and
			// sends it, so the reply always carries code 0 with the base message.
			com.alibaba.fastjson.JSONObject returnJson = getBaseResult(0);
			permissionRequest.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
				@Override
				public void onGranted() {
					// Kept in a field so the retry path can pass the same callback again.
					onceLocationCallBack = new OnceLocationCallBack() {
						@Override
						public void onLocationChanged(AMapLocation location) {
							MXLog.log("web_error", "[MXLocation][onLocationChanged] loc :{}", location);

							if (location == null) {
								return;
							}

							// Error code 0 answers the page with longitude, latitude, cityName,
							// adCode and location; code 7 is only logged, and any other code opens
							// the GPS dialog or retries, so in those cases the page gets no reply
							// yet.
							if (location.getErrorCode() == 0) {
								com.alibaba.fastjson.JSONObject locObject = new com.alibaba.fastjson.JSONObject();

								// The puts are guarded so a single bad field still lets the reply
								// go out with the fields added before it.
								try {
									locObject.put("longitude", location.getLongitude());
									locObject.put("latitude", location.getLatitude());
									locObject.put("cityName", location.getCity());
									locObject.put("adCode", location.getAdCode());
									locObject.put("location", location.getAoiName());
								} catch (Exception e) {

								}

								returnJson.put("data", locObject);
								callbackContext.complete(returnJson.toJSONString());

							} else if (location.getErrorCode() == 7) {
								MXLog.e("MXLocation", "KEY鉴权失败,请仔细检查key绑定的sha1值与apk签名sha1值是否对应");
							} else {
								if (!LocationHelp.isGpsEnable(activity)) {
									showGpsDialog(activity);
								} else {
									// The retry passes true where the first request passed false
									// and reuses this callback, so each further failure with GPS
									// enabled triggers another attempt.
									LocationHelp.getInstance().getLocationDetailOnce(activity, true, onceLocationCallBack);
								}
							}
						}
					};


					// The first attempt checks GPS before asking for a fix; with GPS off only the
					// settings dialog appears and the page is not answered.
					if (!LocationHelp.isGpsEnable(activity)) {
						showGpsDialog(activity);
					} else {
						LocationHelp.getInstance().getLocationDetailOnce(activity, false, onceLocationCallBack);
					}


				}

				@Override
				public void onDenied(List<String> permissions) {
					MXLog.log("web_error", "[MXLocation][onDenied]");
					// Both refusal paths answer 4004 with the refused permission list as message;
					// the rationale path also shows the explanation dialog.
					com.alibaba.fastjson.JSONObject resultJson = getBaseResult(4004);
					resultJson.put("message", permissions.toString());
					callbackContext.complete(resultJson.toJSONString());
				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					com.alibaba.fastjson.JSONObject resultJson = getBaseResult(4004);
					resultJson.put("message", permissions.toString());
					callbackContext.complete(resultJson.toJSONString());
					MXLog.log("web_error", "[MXLocation][onShouldShowRationale]");
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));

				}
			});
		}

		/**
		 * 开启音频权限
		 *
		 * @param callbackContext
		 */
		@Override
		public void acquireRecordedPermission(ResponseHandler<String> callbackContext) {
			// Created once; every call stores its own handler, and all three permission outcomes
			// read it back from the listener.
			if (onGtPermissionListener == null) {
				onGtPermissionListener = new OnGtPermissionListener() {

					ResponseHandler<String> asyncCallbackContext;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public ResponseHandler<String> getAsyncCallbackContext() {
						return asyncCallbackContext;
					}
				};
			}

			if (onGtPermissionListener != null) {
				onGtPermissionListener.setAsyncCallbackContext(callbackContext);
			}

			Activity activity = ActivityStackManager.getInstance().getTopActivity();
			PermissionRequest permissionRequest = new PermissionRequest(activity);
			// Both recording and audio-settings permissions are needed; grant sends code 0 with
			// empty data, refusal 4001.
			permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, new PermissionListener() {
				@Override
				public void onGranted() {
					if (onGtPermissionListener != null) {
						com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
						resultJson.put("data", "");
						onGtPermissionListener.getAsyncCallbackContext().complete(resultJson.toJSONString());
					}
				}

				@Override
				public void onDenied(List<String> permissions) {
					com.alibaba.fastjson.JSONObject resultJson = getBaseResult(4001);
					resultJson.put("data", "");
					onGtPermissionListener.getAsyncCallbackContext().complete(resultJson.toJSONString());
				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					com.alibaba.fastjson.JSONObject resultJson = getBaseResult(4001);
					resultJson.put("data", "");
					onGtPermissionListener.getAsyncCallbackContext().complete(resultJson.toJSONString());
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));
				}
			});
		}

		/**
		 * 微信发票唤醒
		 */
		@Override
		public void getWxInvoice(ResponseHandler<String> callbackContext) {
			// The invoice flow first asks the server for a signature over a nonce and timestamp;
			// on success the WeChat invoice picker opens, and the WEBCOMMON_WX_INVOICE bus event
			// later completes the stored handler.
			AppStoreModel appStoreModel = new AppStoreModel();
			// Seconds since the epoch, used as both nonce_str and time_stamp; for example 12345678
			// ms becomes "12345". The same string is passed to getInvoice so the signed values
			// match.
			String timeMillis = String.valueOf(System.currentTimeMillis() / 1000);
			HashMap<String, Object> hashMap = new HashMap<>();
			hashMap.put("nonce_str", timeMillis);
			hashMap.put("time_stamp", timeMillis);
			hashMap.put("card_type", "INVOICE");
			appStoreModel.setApiRequest2("API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON", hashMap, new IResponseCallback<String>() {
				@Override
				public void onSuccess(String s, Result<String> result) {
					// A missing result, empty signature or failed request leaves the page without
					// a reply.
					if (result != null && result.getData() != null) {
						String signature = result.getData().toString();
						if (TextUtils.isEmpty(signature)) {
							return;
						}
						ShareUtils.getInstance(activity).getInvoice(signature, timeMillis, "");
						// The listener is only created once a signature arrives, and the handler
						// is stored after the picker has been launched.
						if (onWxInvoiceSelectListener == null) {
							onWxInvoiceSelectListener = new OnGtWxInvoiceSelectListener() {

								ResponseHandler<String> asyncCallbackContext;

								@Override
								public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
									asyncCallbackContext = callbackContext;
								}

								@Override
								public ResponseHandler<String> getAsyncCallbackContext() {
									return asyncCallbackContext;
								}

								@Override
								public void onInvoiceSelect(String invoiceInfo) {

								}

								@Override
								public void onCancel() {

								}
							};
						}

						if (onWxInvoiceSelectListener != null) {
							onWxInvoiceSelectListener.setAsyncCallbackContext(callbackContext);
						}
					}
				}

				@Override
				public void onFail(String s, Result<String> result) {

				}
			});


		}

		/**
		 * 获取当前设备信息-用于日志查询
		 */
		@Override
		public void getCurrentDeviceInfo(ResponseHandler<String> callbackContext) {
			// Builds a log-lookup record of device, app, network and user fields and returns it as
			// plain JSON, not wrapped by getBaseResult.
			JSONObject jsonObject = new JSONObject();
			try {
				/**设备序列号**/
				jsonObject.put("deviceSerial", Build.SERIAL);
				/**设备信息IMEI**/
				jsonObject.put("deviceId", DeviceInfoUtil.getImei());
				/**设备名称**/
				jsonObject.put("deviceName", DeviceInfoUtil.getDeviceName());
				/**设备型号**/
				jsonObject.put("deviceType", DeviceInfoUtil.getDeviceName() + " " + DeviceUtils.getDeviceModel());
				/**App版本号**/
				jsonObject.put("appVersion", AppUtils.getAppVersionName());
				/**操作系统版本号**/
				jsonObject.put("osVersion", DeviceUtils.getSDKVersionName());
				/**网络类型*/
				jsonObject.put("netType", NetworkUtils.getNetTypeInt());
				/**IP地址**/
				if (context != null && com.gt.module.logdata.utils.NetworkUtil.getIPAddress(context) != null) {
					// The IP address is only included when it can be read; the helper is called
					// twice, once to test and once to store.
					jsonObject.put("IP", com.gt.module.logdata.utils.NetworkUtil.getIPAddress(context));
				}/**eventId**/
				// Each call gets a fresh random eventId; the eventTime below joins the date, a
				// "T", the time and the zone offset with "GMT" and ":" removed, so a zone of
				// "GMT+08:00" ends in "+0800".
				jsonObject.put("eventId", UUID.randomUUID().toString());
				/**accessFrom**/
				jsonObject.put("accessFrom", "APP");
				/**时间**/
				jsonObject.put("eventTime", DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()) + "T" +
						DateUtils.date2String(new Date(), DateUtils.HHmmssSSS2.get()) + DateUtils.getCurrentTimeZone().replace("GMT", "").replace(":", ""));
				/**fromType**/
				if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
					// fromType is 5 when the client id equals the command-module id, otherwise 1.
					jsonObject.put("fromType", 5);
				} else {
					jsonObject.put("fromType", 1);
				}
				/**fromSource**/
				jsonObject.put("fromSource", 0);
				/**logType**/
				jsonObject.put("logType", "data");
				/**version**/
				jsonObject.put("version", "1.0.1");
				/** * clientId*/
				jsonObject.put("clientId", ClientConfig.getClientId());
				/**userName**/
				jsonObject.put("userName", NetSPUtils.getInstance().getString("LOGIN_USER_NAME_KEY", ""));
				/***companyId**/
				String companyId = (String) MMKVUtils.decode("switchSecondCompany", "");
				// The company id prefers the switched second company and falls back to the current
				// company code; "" is sent when both are empty.
				if (TextUtils.isEmpty(companyId)) {
					companyId = (String) MMKVUtils.decode("currentCompanyCode", "");
				}
				jsonObject.put("companyId", companyId == null ? "" : companyId);
				callbackContext.complete(jsonObject.toString());
			} catch (Exception e) {
				e.printStackTrace();
				// On failure the exception message itself is sent as the reply, not a JSON object.
				callbackContext.complete(e.getMessage());
			}
		}

		/**
		 * 选择图片
		 */
		@Override
		public void chooseImage(JSONObject jsonObject, ResponseHandler<String> handler) {
			if (jsonObject == null) {
				return;
			}

			// count is the picker's maximum and selection mode, "type" picks album ("album" by
			// default) or camera, and returnType is stored as the callback type the host uses to
			// choose path or base64 results.
			int count = jsonObject.optInt("count");
			String sourceType = jsonObject.optString("type", "album");
			int type = jsonObject.optInt("returnType", 0);//默认返回给前端地址
			//大图压缩 400kb
			int everyMaxSize = jsonObject.optInt("everyMaxSize", 400);
			// "maxFileSize" replaces "everyMaxSize" and also turns on compression of the picks;
			// for example {"count":3,"maxFileSize":300} opens a multi-select album of up to 3 with
			// compression to a 300 size limit.
			boolean palCompress = false;
			if (jsonObject.has("maxFileSize")) {
				everyMaxSize = jsonObject.optInt("maxFileSize");
				palCompress = true;
			}

			boolean isPicture = !TextUtils.isEmpty(sourceType) && sourceType.equals("album");
			// Stored in a field because the listener is created only once and must see the choice
			// of the latest call.
			pictureSelectPalCompress = palCompress;
			// The listener and its fields persist across calls; its handler, callback type and
			// size limit are reset at the end of every chooseImage call.
			if (onPictureSelectListener == null) {
				onPictureSelectListener = new OnGtPictureSelectListener() {
					private int callBackType;
					private ResponseHandler<String> asyncCallbackContext;
					private int maxSize;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public void onImageSelect(String[] imageSelect) {
						// With a handler present, a null selection still answers code 0 with empty
						// data so the page is not left waiting.
						if (asyncCallbackContext != null) {
							if (imageSelect != null) {
								com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
								JSONArray localIds = new JSONArray();
								JSONArray localUrls = new JSONArray();
								List<File> fileList = new ArrayList();
								if (imageSelect == null || imageSelect.length <= 0) return;
								for (int i = 0; i < imageSelect.length; i++) {
									String s = imageSelect[i];
									// With compression on, the files are only collected for Luban;
									// otherwise each image is straightened and registered right
									// away.
									if (pictureSelectPalCompress) {
										File file = new File(s);
										fileList.add(file);
									} else {
										// An image with a non-zero EXIF rotation is decoded,
										// rotated and written back over the same path, so the file
										// the page later loads is upright.
										int bitmapDegree = ImageUtil.getBitmapDegree(s);
										if (bitmapDegree != 0) {
											ImageUtil.compressBmpToFile(ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(s), bitmapDegree), s);
										}

										if (!TextUtils.isEmpty(s)) {
											try {
												String encodeUrl = MXBase64Util.encodeUrl(s);
												GTLocalResource localResource = new GTLocalResource();
												localResource.setUrl(s);
												localResMap.put(encodeUrl, localResource);
												localIds.add("gtlocalresources://" + encodeUrl);
												localUrls.add(s);
											} catch (UnsupportedEncodingException e) {
												MXLog.e("mx_app_warning", e);
											}
										}

									}
								}

								if (pictureSelectPalCompress) {
									// Compresses the whole batch to JPEG with the stored size
									// limit, or 400 when it is 0 or less, and registers the
									// compressed files' paths, not the originals.
									Luban.compress(activity, fileList)
											.setMaxSize(maxSize <= 0 ? 400 : maxSize)
											.setCompressFormat(Bitmap.CompressFormat.JPEG)
											.putGear(4)
											.launch(new OnMultiCompressListener() {

												@Override
												public void onStart() {

												}

												@Override
												public void onSuccess(List<File> fileList) {
													for (File file : fileList) {
														try {
															String compress = file.getAbsolutePath();
															String encodeUrl = MXBase64Util.encodeUrl(compress);
															localIds.add("gtlocalresources://" + encodeUrl);
															localUrls.add(compress);
															GTLocalResource localResource = new GTLocalResource();
															localResource.setUrl(compress);
															localResMap.put(encodeUrl, localResource);
														} catch (Exception e) {
															e.printStackTrace();
														}

													}
													object.put("localIds", localIds);
													object.put("localUrls", localUrls);
													com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
													resultJson.put("data", object);
													// The reply is sent once the whole batch finishes;
													// an error answers 4001 with no data.
													asyncCallbackContext.complete(resultJson.toJSONString());
												}

												@Override
												public void onError(Throwable e) {
													com.alibaba.fastjson.JSONObject resultJson = getBaseResult(4001);
													asyncCallbackContext.complete(resultJson.toJSONString());
												}
											});
								} else {
									object.put("localIds", localIds);
									object.put("localUrls", localUrls);
									if (asyncCallbackContext != null) {
										com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
										resultJson.put("data", object);
										asyncCallbackContext.complete(resultJson.toJSONString());
									}
								}
							} else {
								if (asyncCallbackContext != null) {
									com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
									resultJson.put("data", "");
									asyncCallbackContext.complete(resultJson.toJSONString());
								}

							}
						}
					}

					@Override
					public void onImageSelectBase64(String[] imageSelect) {
						if (asyncCallbackContext == null) {
							return;
						}
						if (imageSelect != null) {
							com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
							JSONArray localBase64 = new JSONArray();
							final int size = imageSelect.length;
							// Counts finished files so the single reply goes out when the last one
							// finishes; for example 3 picks reply after the third onSuccess, and
							// the array holds results in finishing order.
							final AtomicInteger doneCount = new AtomicInteger();
							for (int i = 0; i < size; i++) {
								File sourceFile = new File(imageSelect[i]);
								Luban.compress(activity, sourceFile)
										.setMaxSize(maxSize <= 0 ? 200 : maxSize)
										.setCompressFormat(Bitmap.CompressFormat.JPEG)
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
												try {
													KLog.d("fileLength>>" + file.length());
													localBase64.add(FileUtils.encodeBase64File(file));
												} catch (Exception e) {
													e.printStackTrace();
												}

												if (doneCount.incrementAndGet() == size) {
													object.put("localBase64", localBase64);
													com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
													resultJson.put("data", object);
													asyncCallbackContext.complete(resultJson.toJSONString());
												}
											}

											@Override
											public void onError(Throwable e) {
												com.alibaba.fastjson.JSONObject resultJson = getBaseResult(4001);
												asyncCallbackContext.complete(resultJson.toJSONString());
											}
										});
							}
						}
					}

					@Override
					public void setCallBackType(int type) {
						callBackType = type;
					}

					@Override
					public int getCallBackType() {
						return callBackType;
					}

					@Override
					public void setMaxSize(int everySize) {
						maxSize = everySize;
					}

					@Override
					public int getMaxSize() {
						return maxSize;
					}

				};
			}

			if (onPictureSelectListener != null) {
				onPictureSelectListener.setAsyncCallbackContext(handler);
				onPictureSelectListener.setCallBackType(type);
				onPictureSelectListener.setMaxSize(everyMaxSize);
			}
			UcropGlideEngine ucropGlideEngine = UcropGlideEngine.createGlideEngine();
			if (isPicture) {
				// Album picking: single-select when count is 1 or less, multi-select otherwise,
				// capped at count, images only with GIFs excluded; results go to launcherResult.
				PictureSelector.create(activity)
						.openGallery(SelectMimeType.ofImage())
						.setImageEngine(ucropGlideEngine)
						.setSandboxFileEngine(new CurrentUserPhotoViewModel.MeSandboxFileEngine())
						.setCameraInterceptListener(null)
						.setInjectLayoutResourceListener(null)
						.setSelectionMode(count > 1 ? 2 : 1)
						.setQuerySortOrder("")
						.isDisplayTimeAxis(true)
						.isOnlyObtainSandboxDir(false)
						.isPageStrategy(true)
						.isOriginalControl(false)
						.isDisplayCamera(true)
						.isOpenClickSound(false)
						.isFastSlidingSelect(true)
						.isWithSelectVideoImage(true)
						.isPreviewFullScreenMode(true)
						.isPreviewZoomEffect(true)
						.isPreviewImage(true)
						.isPreviewVideo(false)
						.isPreviewAudio(false)
						.isMaxSelectEnabledMask(true)
						.isDirectReturnSingle(true)
						.setMaxSelectNum(count)
						.isGif(false)
						.forResult(launcherResult);
			} else {
				// Camera capture of one image through the same launcher, using forResultActivity.
				PictureSelector.create(activity)
						.openCamera(SelectMimeType.ofImage())
						.setCameraInterceptListener(null)
						.setSandboxFileEngine(new CurrentUserPhotoViewModel.MeSandboxFileEngine())
						.isOriginalControl(false)
						.setOutputAudioDir("")
						.forResultActivity(launcherResult);

			}

		}

		@Override
		public void gtUploadCommonImg(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				String url = jsonObject.optString("url");
				org.json.JSONArray fileIds = jsonObject.getJSONArray("fileIds");
				org.json.JSONArray fileKeys = jsonObject.getJSONArray("fileKeys");
				JSONObject headers = jsonObject.getJSONObject("headers");
				JSONObject params = jsonObject.getJSONObject("params");
				HashMap<String, String> headersMap = new HashMap<>();
				HashMap<String, Object> paramsMap = new HashMap<>();
				HashMap<String, File> fileMap = new HashMap<>();
				if (headers != null) {
					// fastjson turns the headers object into a plain map.
					HashMap<String, String> stringHashMap = com.alibaba.fastjson.JSONObject.parseObject(headers.toString(), HashMap.class);
					headersMap = stringHashMap;
				}
				if (params != null) {
					HashMap<String, Object> PLMap = com.alibaba.fastjson.JSONObject.parseObject(params.toString(), HashMap.class);
					paramsMap = PLMap;
				}

				String fileId = null, fileKey = null, filePath = null;
				for (int i = 0; i < fileIds.length(); i++) {
					fileId = (String) fileIds.get(i);
					fileKey = (String) fileKeys.get(i);
					// A page-facing local id is stripped of its scheme and mapped back to a real
					// path.
					filePath = GTWebParamUtils.getLocalUrlByLocalId(GTWebParamUtils.trimPublicLocalResUrl(fileId));

					// Photos under the cache root's CameraCache folder are stored encrypted, so
					// they are decrypted into a temporary file and that file is uploaded instead.
					if (filePath.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
						//通过AES方式解密照片,获取相机照片数据流
						InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(filePath);
						//持久化相机照片数据流到文件
						File destFile = GTWebParamUtils.encryptedTempFile();
						com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
						filePath = destFile.getAbsolutePath();
					}
					File file = new File(filePath);
					// Ids whose file no longer exists are skipped; if none remain,
					// uploadCommonFiles answers 4003.
					if (file.exists()) {
						fileMap.put(fileKey, file);
					}
				}
				uploadCommonFiles(url, paramsMap, headersMap, fileMap, callbackContext);
			} catch (Exception e) {
				e.printStackTrace();
				callbackContext.complete(getBaseResult(4003).toJSONString());
			}

		}

		@Override
		public void uploadFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// Only reached through the catch below, which is what lets the code after the try use
			// it.
			JSONException exception = null;
			com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
			String url = jsonObject.optString("url");
			boolean networkAvailable = NetworkUtil.isNetworkAvailable(context);
			// An empty url answers 1001 and no network answers 1002 before any parsing.
			if (TextUtils.isEmpty(url)) {
				jsonObject1.put("code", 1001);
				jsonObject1.put("message", "参数错误");
				jsonObject1.put("data", "");
				callbackContext.complete(jsonObject1.toJSONString());
				return;
			} else if (!networkAvailable) {
				jsonObject1.put("code", 1002);
				jsonObject1.put("message", "无网络连接，请检查网络");
				jsonObject1.put("data", "");
				callbackContext.complete(jsonObject1.toJSONString());
				return;
			}

			try {
				// The timeout is in seconds and defaults to 15; "headers", "files" and "data" must
				// all be present, since getJSONObject throws and the catch answers 1001 with the
				// exception text.
				int timeout = jsonObject.optInt("timeout", 15);//请求超时时间，单位秒
				JSONObject headers = jsonObject.getJSONObject("headers");//	请求头
				HashMap<String, String> headersMap = new HashMap<>();
				if (headers != null) {
					HashMap<String, String> stringHashMap = com.alibaba.fastjson.JSONObject.parseObject(headers.toString(), HashMap.class);
					headersMap = stringHashMap;
				}

				JSONObject files = jsonObject.getJSONObject("files");// 文件路径
				HashMap<String, ArrayList<File>> fileMap = new HashMap<>();
				if (files != null) {
					String filePath = "";
					Iterator<String> iterator = files.keys();
					while (iterator.hasNext()) {
						String next = iterator.next();
						org.json.JSONArray jsonArray = files.getJSONArray(next);
						ArrayList<File> fileList = new ArrayList<>();
						for (int i = 0; i < jsonArray.length(); i++) {
							filePath = GTWebParamUtils.getLocalUrlByLocalId(GTWebParamUtils.trimPublicLocalResUrl((String) jsonArray.get(i)));
							if (filePath.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache")) {
								//通过AES方式解密照片,获取相机照片数据流
								InputStream inputStream = com.welbefen.kit.internal.common.util.FileUtils.cameraFileAesDecrypt(filePath);
								//持久化相机照片数据流到文件
								File destFile = GTWebParamUtils.encryptedTempFile();
								com.welbefen.kit.internal.common.util.FileUtils.writeToLocalFile(destFile, inputStream);
								filePath = destFile.getAbsolutePath();
							}
							File file = new File(filePath);
							if (file.exists()) {
								fileList.add(file);
							}
						}
						fileMap.put(next, fileList);
					}
				}

				// "data" maps each field to an array of string values, so a field can repeat; for
				// example {"tag":["a","b"]} sends tag=a and tag=b.
				JSONObject data = jsonObject.getJSONObject("data");
				HashMap<String, ArrayList<String>> dataMap = new HashMap<>();
				if (data != null) {
					Iterator<String> iterator = data.keys();
					while (iterator.hasNext()) {
						String next = iterator.next();
						org.json.JSONArray jsonArray = data.getJSONArray(next);
						ArrayList<String> dataList = new ArrayList<>();
						for (int i = 0; i < jsonArray.length(); i++) {
							dataList.add(jsonArray.getString(i));
						}
						dataMap.put(next, dataList);
					}
				}
				// Returning here skips the error reply that follows the try.
				uploadCommonListFiles(url, timeout, dataMap, headersMap, fileMap, callbackContext);
				return;
			} catch (JSONException e) {
				exception = e;
			}
			exception.printStackTrace();
			jsonObject1.put("code", 1001);
			jsonObject1.put("message", exception.getMessage());
			jsonObject1.put("data", "");
			callbackContext.complete(jsonObject1.toJSONString());
		}

		@Override
		public void chooseCommonFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// The document picker's limit defaults to 50 when the page gives none; the picks come
			// back on the WEBCOMMON_CHOOSE_FILE bus event.
			int maxSize = 50;

			try {
				maxSize = jsonObject.optInt("maxSize", maxSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
			ARouter
					.getInstance().build("/document/DocumentGtMainActivity")
					.withInt("maxSize", maxSize)
					.navigation();

			// Created once and reused; only the handler is replaced on each call.
			if (onFileSelectListener == null) {
				onFileSelectListener = new OnGtFileSelectListener() {
					private ResponseHandler<String> asyncCallbackContext;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public void onFileSelect(String[] fileSelect, int fileType) {
						// Each picked path becomes {localUrl, name, size} at the same index; size
						// is the file length in bytes as a string.
						JSONArray jsonArray = new JSONArray();
						String imgIds[] = new String[fileSelect.length];
						if (fileSelect != null) {
							try {
								if (fileSelect == null || fileSelect.length <= 0) return;

								for (int i = 0; i < fileSelect.length; i++) {
									String s = fileSelect[i];
									MXLog.log("web_error", "[MXCommon] [onFileSelect] url {} ", s);
									// 0 为图片,需要先纠正旋转角度
									if (fileType == 0) {
										int bitmapDegree = ImageUtil.getBitmapDegree(s);
										if (bitmapDegree != 0) {
											ImageUtil.compressBmpToFile(ImageUtil.rotateBitmapByDegree(BitmapFactory.decodeFile(s), bitmapDegree), s);
										}
									}
									if (!TextUtils.isEmpty(s)) {
										try {
											File sourceFile = new File(s);
											if (!sourceFile.exists()) {
												sourceFile.mkdir();
											}
											long length = sourceFile.length();
											String encodeUrl = MXBase64Util.encodeUrl(s);
											String mimeTypeStr = null;
											String fileName = sourceFile.getName();
											if (fileName != null && !TextUtils.isEmpty(fileName)) {
												mimeTypeStr = MimeUtility.getMimeTypeByExtension(fileName);
											}

											LocalResource resource = new LocalResource();
											if (fileType == 0) {
												resource.setContentType("");
											} else {
												resource.setContentType(mimeTypeStr);
											}
											resource.setName(fileName);
											resource.setUrl(encodeUrl);
											imgIds[i] = encodeUrl;

											com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
											object.put("localUrl", s);
											object.put("name", fileName);
											object.put("size", String.valueOf(length));
											jsonArray.add(i, object);
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
									}
								}

								if (asyncCallbackContext != null) {
									com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
									resultJson.put("data", jsonArray);
									asyncCallbackContext.complete(resultJson.toJSONString());
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				};
			}

			if (onFileSelectListener != null) {
				onFileSelectListener.setAsyncCallbackContext(callbackContext);
			}
		}

		/**
		 * 打开云文件管理
		 *
		 * @param jsonObject
		 * @param callbackContext
		 */
		@Override
		public void openFileManager(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// The host opens the file manager in response to this bus event; picks return on
			// WEBCOMMON_CHOOSE_FILE_MANAGER.
			GTEventBus.post("GTCOMMONWEB_OPEN_FILE_MANAGER", "");

			if (onFileManagerSelectListener == null) {
				onFileManagerSelectListener = new OnGtFileManagerSelectListener() {
					private ResponseHandler<String> asyncCallbackContext;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public void onFileSelect(List<CommonFile> fileSelect, int fileType) {
						org.json.JSONArray jsonArray = new org.json.JSONArray();
						if (fileSelect != null) {
							try {
								if (fileSelect == null || fileSelect.size() <= 0) return;

								for (int i = 0; i < fileSelect.size(); i++) {
									CommonFile commonFile = fileSelect.get(i);
									String s = commonFile.filePath;
									// The size starts as the picker's reported size and is
									// replaced by the file's real length whenever a path is given.
									String fileSize = String.valueOf(commonFile.originaSize);
									try {
										if (!TextUtils.isEmpty(s)) {
											File sourceFile = new File(s);
											if (!sourceFile.exists()) {
												sourceFile.mkdir();
											}
											long length = sourceFile.length();
											fileSize = String.valueOf(length);
										}

										JSONObject object = new JSONObject();
										object.put("localUrl", commonFile.filePath);
										object.put("name", commonFile.fileName);
										object.put("size", fileSize);
										object.put("fileType", commonFile.fileType);
										object.put("fileId", commonFile.fileId);
										object.put("date", commonFile.date);
										jsonArray.put(i, object);
									} catch (Exception e) {
										e.printStackTrace();
									}

								}

								if (asyncCallbackContext != null) {
									com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
									// The org.json array is reparsed into fastjson so it nests as
									// an array, not as text, in the reply.
									resultJson.put("data", JSONArray.parseArray(jsonArray.toString()));
									asyncCallbackContext.complete(resultJson.toJSONString());
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				};
			}

			if (onFileManagerSelectListener != null) {
				onFileManagerSelectListener.setAsyncCallbackContext(callbackContext);
			}
		}

		/**
		 * 上传文件
		 */
		@Override
		public void gtUploadCommonFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// Unlike gtUploadCommonImg, "fileIds" here is an object mapping each form field
			// directly to a file path; url, fileIds, headers and params are all required, and a
			// missing one only prints a stack trace.
			try {
				String url = jsonObject.getString("url");
				JSONObject fileIds = jsonObject.getJSONObject("fileIds");
				JSONObject headers = jsonObject.getJSONObject("headers");
				JSONObject params = jsonObject.getJSONObject("params");
				HashMap<String, String> stringHashMap = new HashMap<>();
				HashMap<String, String> headersMap = new HashMap<>();
				HashMap<String, Object> paramsMap = new HashMap<>();
				HashMap<String, File> fileMap = new HashMap<>();
				if (fileIds != null) {
					HashMap<String, String> fileMapNeed = com.alibaba.fastjson.JSONObject.parseObject(fileIds.toString(), HashMap.class);
					stringHashMap = fileMapNeed;
				}

				if (headers != null) {
					HashMap<String, String> stringHashMap1 = com.alibaba.fastjson.JSONObject.parseObject(headers.toString(), HashMap.class);
					headersMap = stringHashMap1;
				}

				if (params != null) {
					HashMap<String, Object> PLMap = com.alibaba.fastjson.JSONObject.parseObject(params.toString(), HashMap.class);
					paramsMap = PLMap;
				}

				for (Map.Entry<String, String> entry : stringHashMap.entrySet()) {
					String key = entry.getKey();
					String value = stringHashMap.get(key);
					fileMap.put(key, new File(value));
				}
				uploadCommonFiles(url, paramsMap, headersMap, fileMap, callbackContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * 选择云文件
		 */
		@Override
		public void chooseGtCloudFile(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// The handler is stored before the cloud-file app is launched; that app later calls
			// setGtCloudFile, whose bus post is delivered to this listener and completes the
			// handler.
			if (onCloudFileSelectListener == null) {
				onCloudFileSelectListener = new OnGtCloudFileSelectListener() {
					private ResponseHandler<String> asyncCallbackContext;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public void onFileSelect(String jsonString) {
						if (asyncCallbackContext != null) {
							KLog.d("onCloudFileSelect>>" + jsonString);
							asyncCallbackContext.complete(jsonString);
						}
					}
				};
			}

			if (onCloudFileSelectListener != null) {
				onCloudFileSelectListener.setAsyncCallbackContext(callbackContext);
			}

			try {
				String string = jsonObject.toString();
				MXUIEngine.getInstance().getAppCenterManager().launchAppById(activity, string, null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void setGtCloudFile(JSONObject jsonObject) {
			// Takes the "file" array, wraps it as code 0 with data, and posts it on
			// WEBCOMMON_CHOOSE_CLOUD_FILE, which completes the handler left by chooseGtCloudFile.
			if (jsonObject == null) return;
			org.json.JSONArray jsonArray = jsonObject.optJSONArray("file");
			if (jsonArray == null) return;
			com.alibaba.fastjson.JSONObject resultJson = getBaseResult(0);
			resultJson.put("data", JSONArray.parseArray(jsonArray.toString()));
			//发布执行脚本
			GTEventBus.post("WEBCOMMON_CHOOSE_CLOUD_FILE", resultJson.toString());

		}

		/**
		 * 分享至朋友圈
		 *
		 * @param jsonObject
		 * @param callbackContext
		 */
		@Override
		public void sharePicTimeLine(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				String base64Img = jsonObject.getString("img");
				if (TextUtils.isEmpty(base64Img)) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					callbackContext.complete(jsonObject1.toJSONString());
					return;
				}
				// The base64 image is decoded to a bitmap and handed to the Moments share; code 0
				// is sent as soon as the share has been started.
				Bitmap bitmap = ImageUtil.base64String2Bitmap(base64Img);
				ShareUtils.getInstance(activity).sharePicForWechatMoments(bitmap);
				com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(0);
				callbackContext.complete(jsonObject1.toJSONString());
			} catch (Exception e) {
				e.printStackTrace();
				com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
				callbackContext.complete(jsonObject1.toJSONString());
			}
		}

		/**
		 * 分享给微信好友
		 *
		 * @param object          分享配置
		 * @param callbackContext 回调函数
		 */
		@Override
		public void shareToWeChat(JSONObject object, ResponseHandler<String> callbackContext) {
			com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
			try {
				// Sharing needs the page's app info and that app's conversation permission; each
				// missing condition gets its own reply.
				if (appInfo == null) {
					jsonObject.put("code", 4001);
					jsonObject.put("msg", "暂无应用权限");
					callbackContext.complete(jsonObject.toJSONString());
					return;
				}

				boolean isRight = AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo);
				if (!isRight) {
					jsonObject.put("code", -1);
					jsonObject.put("message", "无extraApi使用权限");
					callbackContext.complete(jsonObject.toJSONString());
					return;
				}


				GTWebviewUtils.shareToWeChat(activity, object, new GtWebviewCallback() {
					@Override
					public void ok(Object data) {
						// The share helper builds the reply payload itself, so its result is
						// passed through unchanged.
						callbackContext.complete(data.toString());
					}

					@Override
					public void error(Object data) {
						callbackContext.complete(data.toString());
					}
				});
			} catch (Exception e) {
				jsonObject.put("code", -2);
				jsonObject.put("message", "JSONException:" + e.getMessage());
				callbackContext.complete(jsonObject.toJSONString());
				// After replying with -2 the exception is rethrown to the bridge caller.
				throw new RuntimeException(e);
			}


		}

		/**
		 * 保存图片到本地
		 *
		 * @param jsonObject
		 * @param callbackContext
		 */
		@Override
		public void saveImage(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
			try {
				// WebViewUtils validates that url or base64 was given and answers the page itself
				// when it returns false.
				if (!WebViewUtils.isValidateJsonMultipleParamsIsEmpty(jsonObject, "url", "base64", jsonObject1, callbackContext)) {
					return;
				}

				// A given url wins over base64; the image is downloaded and saved to the gallery
				// with 0 on success and 10012 on failure.
				if (jsonObject.has("url")) {
					String url = jsonObject.optString("url", "");
					if (TextUtils.isEmpty(url)) {
						jsonObject1.put("code", 10011);
						jsonObject1.put("message", "参数未传递:url");
						callbackContext.complete(jsonObject1.toJSONString());
						return;
					}

					ShareUtils.getInstance(activity).DownloadBitmapAndSaveToGallery(url, new ShareUtils.DownloadCallback() {
						@Override
						public void onSuccess(Bitmap param) {
							jsonObject1.put("code", 0);
							jsonObject1.put("message", "成功");
							callbackContext.complete(jsonObject1.toJSONString());
						}

						@Override
						public void onError(Object param) {
							jsonObject1.put("code", 10012);
							jsonObject1.put("message", "参数校验异常:" + param.toString());
							callbackContext.complete(jsonObject1.toJSONString());
						}
					});
				} else if (jsonObject.has("base64")) {
					String base64Img = jsonObject.optString("base64", "");
					if (!TextUtils.isEmpty(base64Img)) {
						String imgPath = com.gt.library.net.utils.FileUtils.getImgPath();
						// Decoding and writing run on a worker thread; the saved file goes to the
						// image folder under a random UUID name with a .png ending.
						ThreadPoolManager.runOnSubThread(new Runnable() {
							@Override
							public void run() {
								File file = ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64Img), imgPath + UUID.randomUUID().toString() + ".png");
								if (file != null) {
									Uri uri = Uri.fromFile(file);
									// The media-scanner broadcast lets the gallery list the new
									// file.
									context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
									jsonObject1.put("code", 0);
									jsonObject1.put("message", "成功");
									callbackContext.complete(jsonObject1.toJSONString());
								} else {
									jsonObject1.put("code", 10012);
									jsonObject1.put("message", "参数校验异常:文件保存失败");
									callbackContext.complete(jsonObject1.toJSONString());
								}
							}
						});
					} else {
						jsonObject1.put("code", 10011);
						jsonObject1.put("message", "参数未传递:base64为空");
						callbackContext.complete(jsonObject1.toJSONString());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				jsonObject1.put("code", -2);
				jsonObject1.put("message", "Exception:" + e.getMessage().toString());
				callbackContext.complete(jsonObject1.toJSONString());
			}
		}

		/**
		 * 打开应用中心的内部应用(通道)
		 *
		 * @param jsonObject      json
		 * @param callbackContext
		 */
		@Override
		public void startUrlApp(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// url, appId and isGateway are required since getString throws; isCordova defaults
				// to "0", and an empty required value answers 4003.
				String url = jsonObject.getString("url");
				String appId = jsonObject.getString("appId");
				String isGateway = jsonObject.getString("isGateway");
				String isCordova = jsonObject.optString("isCordova", "0");
				if (TextUtils.isEmpty(url) || TextUtils.isEmpty(isGateway) || TextUtils.isEmpty(appId)) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					callbackContext.complete(jsonObject1.toJSONString());
					return;
				}

				// isGateway "0" opens the URL directly, "1" first fetches an app code through
				// launchUrlApp, and any other value does nothing.
				if (isGateway.equals("0")) {
					String urlParamValue = UrlUtils.getUrlParamValue(url);
					switch (urlParamValue) {
						case "1": {
							// For the Cordova route the title is hidden only when the URL's
							// mxLayout parameter is "0".
							String paramsUrl = UrlUtils.getParam(url, "mxLayout");
							boolean isShow = true;
							if (!TextUtils.isEmpty(paramsUrl) && paramsUrl.equals("0")) {
								isShow = false;
							}
							ARouter.getInstance().build("/Cordova/WebViewActivity").withBoolean("showTitle", isShow).withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
							break;
						}
						case "2": {
							ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
							break;
						}

						default: {
							// For other URLs isCordova "0" picks a titled portrait
							// CommonWebActivity, any other value the helper-built web view.
							if (isCordova.equals("0")) {
								ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
										.withBoolean("showTitle", true)
										.withString("url", url).withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).navigation();
							} else {
								GTWebviewUtils.enterToWebviewActivity(url, false, true);
							}

						}
					}
				} else if (isGateway.equals("1")) {
					launchUrlApp(activity, appId, url, null, callbackContext, isCordova);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void ajax(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// Reads headers from the page and answers with the raw response body wrapped in
				// data; a malformed data argument throws here and is only printed.
				invokeAjaxRequest(jsonObject, true, true, callbackContext);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void request(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			AjaxRequestUtils ajaxRequestUtils = new AjaxRequestUtils();
			// The newer request path is handled by AjaxRequestUtils.
			ajaxRequestUtils.invokeAjaxNewRequest(context, jsonObject, callbackContext);
		}

		@Override
		public void gtAjax(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// Same request handling as ajax, but long numbers in the response's data field are
				// quoted before it is returned.
				invokeGtAjaxRequest(jsonObject, true, true, callbackContext);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void getAppCode(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				String appId = jsonObject.getString("appId");
				// An empty appId or missing user token answers 4003; otherwise the code is
				// requested with this app's configured source id and the token's third-party
				// parameters.
				if (TextUtils.isEmpty(appId)) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					callbackContext.complete(jsonObject1.toJSONString());
					return;
				}

				AppCenterService appCenterService = new AppCenterService();
				String appCode = ResourceUtil.getConfString(activity, "mx_welbefen_appid");
				UserToken userToken = MXPreferenceEngine.getInstance(activity).getUserToken();
				if (userToken == null) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					callbackContext.complete(jsonObject1.toJSONString());
					return;
				}

				appCenterService.queryAppCode(new WBViewCallBack(activity) {

					@Override
					public void success(Object object) {
						// Only a String result is answered, as {"appCode": value} inside data.
						if (object instanceof String) {
							String appCode = (String) object;
							com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(0);
							com.alibaba.fastjson.JSONObject resultObj = new com.alibaba.fastjson.JSONObject();
							resultObj.put("appCode", appCode);
							jsonObject1.put("data", resultObj);
							callbackContext.complete(jsonObject1.toJSONString());
						}
					}

					@Override
					public void failure(MXError error) {
						com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
						callbackContext.complete(jsonObject1.toJSONString());
					}
				}, appCode, userToken.getThird_return_params(), appId);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}


		/**
		 * 获取授权Code
		 *
		 * @param jsonObject
		 * @param callbackContext
		 */
		@Override
		public void getCodeForAuth(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			AjaxRequestUtils ajaxRequestUtils = new AjaxRequestUtils();
			// Relies on setCurrentAppid having been called; with the initial empty id the request
			// is made for "".
			ajaxRequestUtils.getCodeForAuth(context, currentAppid, callbackContext);
		}

		/**
		 * 页面启动完成,回传数据给上一层
		 *
		 * @param jsonObject
		 */
		@Override
		public void callUpper(JSONObject jsonObject) {
			try {
				// Posts the page's data on the bus for the screen that opened this one.
				GTEventBus.post("GTWORKBENCH_WEBVIEW_LOADJS", jsonObject.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * 保存文件
		 *
		 * @param jsonObject json
		 * @param callbackcContext
		 */
		@Override
		public void saveFile(JSONObject jsonObject, ResponseHandler<String> callbackcContext) {
			try {
				// Rapid repeat calls return at once with no reply, letting one download start per
				// quick tap.
				if (!UiUtil.isFastClick(1000L)) return;

				String downFileUrl = jsonObject.optString("url", "");
				String destFileName = jsonObject.optString("fileName", "");
				if (TextUtils.isEmpty(downFileUrl)) {
					com.alibaba.fastjson.JSONObject returnObj = getBaseResult(1003);
					returnObj.put("data", "");
					callbackcContext.complete(returnObj.toJSONString());
					return;
				}
				// Downloads go into the kit's download folder, created on demand; the final name
				// comes from the URL and the requested fileName.
				File sdFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
				if (sdFile.exists() || sdFile.mkdirs()) {
					String fileDestName = FileDownloadUtils.resolveFinalFileName(downFileUrl, destFileName);
					File file = new File(sdFile, fileDestName);
					Call downloadCall = FileDownloadUtils.downloadFile(context, downFileUrl, file, new FileDownloadUtils.ProgressFileCallback() {

						@Override
						public void progress(long currentSize, long totalSize) {

							JSONObject jsonObject = new JSONObject();
							try {
								jsonObject.put("bytesRead", currentSize);
								jsonObject.put("totalBytes", totalSize);
							} catch (JSONException e) {
								throw new RuntimeException(e);
							}
							// Progress goes out on the bus as {bytesRead, totalBytes} rather than
							// through the handler, which is answered only once at the end.
							GTEventBus.post("notify_file_download_progress", jsonObject.toString());
						}

						@Override
						public void success() {
							com.alibaba.fastjson.JSONObject returnObj = getBaseResult(0);
							// Success answers code 0 with the saved file's absolute path in data.
							returnObj.put("data", file.getAbsolutePath());
							callbackcContext.complete(returnObj.toJSONString());
						}

						@Override
						public void fail(int code, Exception e) {
							com.alibaba.fastjson.JSONObject returnObj = getBaseResult(1002);
							returnObj.put("data", "");
							callbackcContext.complete(returnObj.toJSONString());
						}

						@Override
						public void cancel() {
						}
					});
					// Kept so cancelFileDownload can stop this transfer; a newer download replaces
					// it.
					currentFileDownloadCall = downloadCall;
				} else {
					com.alibaba.fastjson.JSONObject returnObj = getBaseResult(1002);
					returnObj.put("data", "");
					callbackcContext.complete(returnObj.toJSONString());
					ToastUtils.showControlToast("文件保存失败", ToastUtils.ToastType.SUCCESS, true);
				}
			} catch (Exception e) {
				com.alibaba.fastjson.JSONObject returnObj = getBaseResult(1002);
				returnObj.put("data", "");
				callbackcContext.complete(returnObj.toJSONString());
			}

		}

		/**
		 * 取消文件下载
		 *
		 */
		@Override
		public void cancelFileDownload() {
			// Cancels the download and clears the reference; the cancel callback is empty, so the
			// waiting page gets no reply.
			if (currentFileDownloadCall != null && !currentFileDownloadCall.isCanceled()) {
				currentFileDownloadCall.cancel();
				currentFileDownloadCall = null;

			}
		}

		@Override
		public void saveImg(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				String base64Img = jsonObject.optString("base64Img", "");
				// An empty base64Img returns without a reply; otherwise the image is saved off the
				// UI thread and the page gets 0, or 4003 when the save fails.
				if (TextUtils.isEmpty(base64Img)) {
					return;
				}

				String imgPath = com.gt.library.net.utils.FileUtils.getImgPath();
				ThreadPoolManager.runOnSubThread(new Runnable() {
					@Override
					public void run() {
						File savedFile = ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64Img), imgPath + UUID.randomUUID().toString() + ".png");
						if (savedFile == null) {
							callbackContext.complete(getBaseResult(4003).toJSONString());
							return;
						}
						Uri uri = Uri.fromFile(savedFile);
						context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
						com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
						callbackContext.complete(jsonObject.toJSONString());
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
				callbackContext.complete(jsonObject1.toJSONString());
			}
		}

		/**
		 * 对图片的编辑
		 *
		 * @param jsonObject      json
		 * @param callbackContext
		 */
		@Override
		public void editImg(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			if (jsonObject == null) {
				return;
			}
			// Created once and reused; each call stores its handler before any early return, so
			// even an empty image replaces the handler a host result would answer.
			if (onEditImgListener == null) {
				onEditImgListener = new OnGtEditImgListener() {

					private ResponseHandler<String> asyncCallbackContext;

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}

					@Override
					public void onEditImgSelect(String result) {
						asyncCallbackContext.complete(result);
					}
				};
			}

			if (onEditImgListener != null) {
				onEditImgListener.setAsyncCallbackContext(callbackContext);
			}

			try {
				String base64Img = jsonObject.optString("base64Img", "");
				if (TextUtils.isEmpty(base64Img)) {
					return;
				}

				String parentPath = APP.INSTANCE.getFilesDir().getPath() + "/appcenter_cache/";
				File file = new File(parentPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				originEditImgPath = parentPath + "tmp";
				originSaveImgPath = parentPath + "tmp1";
				// The decoded image is written to the tmp path and compressed to JPEG with a 1024
				// limit into the same folder.
				File imageFile = ImageUtil.saveBitmap2(ImageUtil.base64String2Bitmap2(base64Img), originEditImgPath);
				Luban.compress(imageFile, file)
						.setMaxSize(1024)
						.setCompressFormat(Bitmap.CompressFormat.JPEG)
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

								// The compressed file is posted on the UI thread for the host's
								// editor; compression errors are ignored, and no reply is sent
								// until the host calls onEditImgSelect.
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										editImgEvent.setValue(file);
									}
								});

							}

							@Override
							public void onError(Throwable e) {

							}
						});


			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * 分享消息给通讯录(通过模块配置的id)
		 *
		 * @param jsonObject json
		 */
		@Override
		public void shareToIm(JSONObject jsonObject) {
			int userId = 0;
			// Card type defaults to "applets_style1"; title, desc and url default to "".
			String type = jsonObject.optString("type", "applets_style1");//卡片类型
			String title = jsonObject.optString("title", "");//标题
			String desc = jsonObject.optString("desc", "");//描述
			String url = jsonObject.optString("url", "");//跳转地址
			boolean isShowMultiple = jsonObject.has("isShowMultiple") ? jsonObject.optBoolean("isShowMultiple") : false;
			jsonObject.optJSONObject("params");

			if (appInfo == null) return;
			if (TextUtils.isEmpty(appInfo.getApp_id())) {
				return;
			}

			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			// userId stays 0 when there is no current identity, and the app record is then looked
			// up under 0.
			if (account != null && account.getCurrentIdentity() != null) {
				userId = account.getCurrentIdentity().getId();
			}

			String appid = appInfo.getApp_id();
			// A non-empty "appid" from the page replaces the current app's id as the source of the
			// card.
			if (jsonObject.has("appid")) {
				String gatewayAppId = null;
				try {
					gatewayAppId = jsonObject.getString("appid");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(gatewayAppId)) {
					appid = gatewayAppId;
				}
			}
			DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(APP.INSTANCE);
			// The card's source name and icon come from the locally stored app; an unknown app
			// stops the share.
			AppInfo app = dbStoreHelper.queryAppById(userId, appid);
			if (app == null) return;
			ConversationUtils conversationUtils = new ConversationUtils();
			ConcurrentHashMap<String, String> conversationHashMap = new ConcurrentHashMap<>();
			conversationHashMap.put("type", type == null ? "" : type);
			conversationHashMap.put("title", title == null ? "" : title);
			conversationHashMap.put("description", desc == null ? "" : desc);
			conversationHashMap.put("url", url == null ? "" : url);
			conversationHashMap.put("source", app.getName() == null ? "" : app.getName());
			conversationHashMap.put("source_icon", app.getAvatar_url() == null ? "" : app.getAvatar_url());
			// Opens the conversation picker, in multi-select mode when isShowMultiple is true, and
			// sends the card to the chosen chats.
			conversationUtils.getConversationSelect(isShowMultiple, conversationHashMap);
		}

		@Override
		public void shareAppToIm(JSONObject jsonObject) {
			try {
				if (jsonObject == null) {
					return;
				}

				// Here the multi-select flag is read from "showMultiple", unlike shareToIm, which
				// reads "isShowMultiple".
				boolean isShowMultiple = jsonObject.has("showMultiple") ? jsonObject.optBoolean("showMultiple") : false;
				if (TextUtils.isEmpty(appInfo.getApp_id())) return;

				int userId = 0;
				UserAccount account = MXCacheManager.getInstance().getCurrentUser();
				if (account != null && account.getCurrentIdentity() != null) {
					userId = account.getCurrentIdentity().getId();
				}

				String appid = appInfo.getApp_id();
				if (jsonObject.has("appid")) {
					String gatewayAppId = null;
					try {
						gatewayAppId = jsonObject.getString("appid");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (!TextUtils.isEmpty(gatewayAppId)) {
						appid = gatewayAppId;
					}
				}

				// The whole page JSON is mapped onto ShareAppEntity; its mobile part gets the
				// resolved app id and a type of "0" when none is given.
				ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.toString(), ShareAppEntity.class);
				shareAppEntity.getMobile().setAppid(appid);
				shareAppEntity.setType("gt_app_message");
				//未传跳转类型时默认为 "0"
				if (TextUtils.isEmpty(shareAppEntity.getMobile().getType())) {
					shareAppEntity.getMobile().setType("0");
				}

				DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(APP.INSTANCE);
				AppInfo app = dbStoreHelper.queryAppById(userId, appid);
				if (app != null) {
					shareAppEntity.setApp_name(app.getName());
					shareAppEntity.setApp_icon(app.getAvatar_url());
					// isGateway is "0" when the stored app uses the gateway and "1" when it does
					// not.
					shareAppEntity.getMobile().setIsGateway(app.isUse_gateway() ? "0" : "1");//判断网关
				}
				ConversationUtils.Companion.get().sendAppMessageForSelect(isShowMultiple, com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * 分享消息给指定会话(通过模块配置的id)
		 */
		@Override
		public void shareAppToImById(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// "msg" holds the card to send and "conversationId" holds either one id or a JSON
				// array of ids; an empty id returns with no reply.
				JSONObject jsonObject1 = jsonObject.optJSONObject("msg");
				String conversationIds = jsonObject.optString("conversationId", "");
				if (TextUtils.isEmpty(conversationIds)) {
					return;
				}

				if (TextUtils.isEmpty(appInfo.getApp_id())) return;

				boolean isArray = ConversationUtils.Companion.get().isArray(conversationIds);
				int userId = 0;
				UserAccount account = MXCacheManager.getInstance().getCurrentUser();
				if (account != null && account.getCurrentIdentity() != null) {
					userId = account.getCurrentIdentity().getId();
				}

				String appid = appInfo.getApp_id();
				if (jsonObject.has("appid")) {
					String gatewayAppId = null;
					try {
						gatewayAppId = jsonObject.getString("appid");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (!TextUtils.isEmpty(gatewayAppId)) {
						appid = gatewayAppId;
					}
				}

				ShareAppEntity shareAppEntity = com.alibaba.fastjson.JSONObject.parseObject(jsonObject1.toString(), ShareAppEntity.class);
				shareAppEntity.getMobile().setAppid(appid);
				shareAppEntity.setType("gt_app_message");
				//未传跳转类型时默认为 "0"
				if (TextUtils.isEmpty(shareAppEntity.getMobile().getType())) {
					shareAppEntity.getMobile().setType("0");
				}

				DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(APP.INSTANCE);
				AppInfo app = dbStoreHelper.queryAppById(userId, appid);
				if (app != null) {
					shareAppEntity.setApp_name(app.getName());
					shareAppEntity.setApp_icon(app.getAvatar_url());
					shareAppEntity.getMobile().setIsGateway(app.isUse_gateway() ? "0" : "1");//判断网关
				}

				com.alibaba.fastjson.JSONObject callBack = new com.alibaba.fastjson.JSONObject();

				if (isArray) {
					JSONArray conversationArray = com.alibaba.fastjson.JSONObject.parseArray(conversationIds);
					// The shared counter is reset before sending; each of the three callbacks
					// increments it, and the reply goes out when it reaches the array size. For
					// example with ids [11,12], a success then a failure brings it to 2 and the
					// page gets 4001, since the code comes from whichever callback arrives last.
					CYCLEINDEX = 0;
					for (int z = 0; z < conversationArray.size(); z++) {
						ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(conversationArray.get(z).toString()), new ConversationMessageSender.ConversationMessageSendedCallBack() {
							@Override
							public void onNewConversationSuccess(Conversation conversation) {
								CYCLEINDEX++;
								if (CYCLEINDEX == conversationArray.size()) {
									callBack.put("code", 0);
									callBack.put("msg", "发送成功");
									callbackContext.complete(callBack.toString());
								}
							}

							@Override
							public void onMessageSendFail(MXError error) {
								CYCLEINDEX++;
								if (CYCLEINDEX == conversationArray.size()) {
									callBack.put("code", 4001);
									callBack.put("msg", "发送失败");
									callbackContext.complete(callBack.toString());
								}
							}

							@Override
							public void onMessageReplySuccess(Conversation conversationReply, ConversationMessage message) {
								CYCLEINDEX++;
								if (CYCLEINDEX == conversationArray.size()) {
									callBack.put("code", 0);
									callBack.put("msg", "发送成功");
									callbackContext.complete(callBack.toString());
								}
							}
						});
					}
				} else {
					// A single id gets the reply of its own send callback directly.
					ConversationUtils.Companion.get().sendAppLetForMessage(com.alibaba.fastjson.JSONObject.toJSONString(shareAppEntity), StringUtils.toInt(conversationIds), new ConversationMessageSender.ConversationMessageSendedCallBack() {
						@Override
						public void onNewConversationSuccess(Conversation conversation) {
							callBack.put("code", 0);
							callBack.put("msg", "发送成功");
							callbackContext.complete(callBack.toString());
						}

						@Override
						public void onMessageSendFail(MXError error) {
							callBack.put("code", 4001);
							callBack.put("msg", "发送失败");
							callbackContext.complete(callBack.toString());
						}

						@Override
						public void onMessageReplySuccess(Conversation conversationReply, ConversationMessage message) {
							callBack.put("code", 0);
							callBack.put("msg", "发送成功");
							callbackContext.complete(callBack.toString());
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}


		@Override
		public void reloadApp() {
			// The host observes reStartAppEvent and restarts the app.
			reStartAppEvent.call();
		}

		/**
		 * 重新打开webview
		 */
		@Override
		public void reloadInitialize() {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The host observes this event and reopens the web content from its initial
					// URL.
					reloadInitializeEvent.setValue("reloadInitialize");
				}
			});

		}

		@Override
		public void openVideoPlugin(JSONObject jsonObject) {
			if (jsonObject != null) {
				// Both video calls open the same detail screen with the page's JSON.
				ARouter.getInstance().build("/module_video/htmlvideodetails").withString("videoJson", jsonObject.toString()).navigation();
			}
		}

		@Override
		public void openNativeVideoPlugin(JSONObject jsonObject) {
			if (jsonObject != null) {
				ARouter.getInstance().build("/module_video/htmlvideodetails").withString("videoJson", jsonObject.toString()).navigation();
			}
		}

		@Override
		public void call(JSONObject jsonObject) {
			// This overload has no handler and dials whenever "tel" is non-empty.
			String tel = jsonObject.optString("tel", "");
			if (!TextUtils.isEmpty(tel)) {
				PhoneToolsUtils.callPhoneNumber(tel, activity);
			}
		}

		/**
		 * 电话拨号
		 */
		@Override
		public void call(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			String tel = jsonObject.optString("tel", "");
			com.alibaba.fastjson.JSONObject resultObject = new com.alibaba.fastjson.JSONObject();
			if (!TextUtils.isEmpty(tel)) {
				// The success reply is sent before dialling; 101 means the device cannot place
				// calls and 4001 means no number was given.
				if (PhoneToolsUtils.canMakePhoneCall(activity)) {
					resultObject.put("code", 0);
					resultObject.put("msg", "成功!!");
					callbackContext.complete(resultObject.toString());
					PhoneToolsUtils.callPhoneNumber(tel, activity);
					return;
				} else {
					resultObject.put("code", 101);
					resultObject.put("msg", "设备不支持打电话功能!!");
					callbackContext.complete(resultObject.toString());
				}
			} else {
				resultObject.put("code", 4001);
				resultObject.put("msg", "号码不能为空!!");
				callbackContext.complete(resultObject.toString());
			}
		}

		/**
		 * 调用短信接口
		 */
		@Override
		public void smsto(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			String smsto = jsonObject.optString("smsto", "");
			com.alibaba.fastjson.JSONObject resultObject = new com.alibaba.fastjson.JSONObject();
			if (!TextUtils.isEmpty(smsto)) {
				// Same pattern as call: reply first, then open the messaging screen; 102 means the
				// device cannot send SMS.
				if (PhoneToolsUtils.canSendSms(activity)) {
					resultObject.put("code", 0);
					resultObject.put("msg", "成功!!");
					callbackContext.complete(resultObject.toString());
					PhoneToolsUtils.sendMessage(smsto, activity);
				} else {
					resultObject.put("code", 102);
					resultObject.put("msg", "设备不支持短信功能!!");
					callbackContext.complete(resultObject.toString());
				}
			} else {
				resultObject.put("code", 4001);
				resultObject.put("msg", "号码不能为空!!");
				callbackContext.complete(resultObject.toString());
			}
		}

		/**
		 * 识别语音
		 */
		@Override
		public void beginOfSpeech() {
			Activity activity = ActivityStackManager.getInstance().getTopActivity();
			PermissionRequest permissionRequest = new PermissionRequest(activity);
			permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
				@Override
				public void onGranted() {
					// Uses model 0 and a 60 duration with the callback built by initAsrUtil, so
					// initAsrUtil must have run first for results to reach the page.
					SpeechAsrManager.getInstance().configure(activity, 0, 60, speechCallback);
					SpeechAsrManager.getInstance().start();
				}

				@Override
				public void onDenied(List<String> permissions) {

				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));

				}
			});
		}

		@Override
		public void beginOfSpeech(JSONObject jsonObject) {
			Activity activity = ActivityStackManager.getInstance().getTopActivity();
			PermissionRequest permissionRequest = new PermissionRequest(activity);
			permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
				@Override
				public void onGranted() {
					// The page can choose "model" and "duration", defaulting to 0 and 60; a
					// refused permission is not reported to the page.
					int type = jsonObject.optInt("model", 0);
					int duration = jsonObject.optInt("duration", 60);
					SpeechAsrManager.getInstance().configure(activity, type, duration, speechCallback);
					SpeechAsrManager.getInstance().start();
				}

				@Override
				public void onDenied(List<String> permissions) {

				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));

				}
			});
		}

		@Override
		public void endOfSpeech() {
			// stop ends listening and lets the engine finish its result; cancelOfSpeech below uses
			// cancel instead.
			SpeechAsrManager.getInstance().stop();
		}

		@Override
		public void endOfSpeech(JSONObject jsonObject) {
			SpeechAsrManager.getInstance().stop();
		}

		@Override
		public void cancelOfSpeech() {
			SpeechAsrManager.getInstance().cancel();
		}

		@Override
		public void cancelOfSpeech(JSONObject jsonObject) {
			SpeechAsrManager.getInstance().cancel();
		}

		@Override
		public void openFaceAuth(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			onFaceRecognitionListener = new OnFaceRecognitionListener() {
				private ResponseHandler<String> asyncCallbackContext;

				@Override
				public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
					asyncCallbackContext = callbackContext;
				}

				@Override
				public void onFaceRecognitionSuccess(String data) {
					if (asyncCallbackContext != null) {
						asyncCallbackContext.complete(data);
					}
				}

				@Override
				public void onFaceRecognitionFail(String data) {
					if (asyncCallbackContext != null) {
						asyncCallbackContext.complete(data);
					}
				}
			};

			// The listener was just created above, so its handler is always set to this call's
			// handler.
			if (onFaceRecognitionListener != null) {
				onFaceRecognitionListener.setAsyncCallbackContext(callbackContext);
			}


			new PermissionRequest(activity).requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
				@Override
				public void onGranted() {
					// Face checks need the page's app info with a non-empty app id; otherwise the
					// listener answers 4001 at once.
					if (appInfo != null) {
						if (TextUtils.isEmpty(appInfo.getApp_id())) {
							onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "参数错误", "").toString());
							return;
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The host observes openFaceAuthEvent, runs recognition and
								// reports back through onFaceRecognitionListener; a refused
								// permission gets no reply, the rationale path gets 4001.
								openFaceAuthEvent.setValue(jsonObject);
							}
						});
					} else {
						onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "参数错误", "").toString());
					}
				}

				@Override
				public void onDenied(List<String> permissions) {

				}

				@Override
				public void onShouldShowRationale(List<String> permissions) {
					onFaceRecognitionListener.onFaceRecognitionFail(GTCommonConfigUtils.setJsonObjectFace("4001", "未取得相机权限", "").toString());
					PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(permissions));
				}
			});

		}

		/**
		 * 单聊
		 */
		@Override
		public void chat(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// Created once and reused; each call stores its handler, and
				// GTChatConversationUtils answers through this listener.
				if (onChatConversationListener == null) {
					onChatConversationListener = new OnChatConversationListener() {
						private ResponseHandler<String> asyncCallbackContext;

						@Override
						public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
							asyncCallbackContext = callbackContext;
						}

						@Override
						public void onChatConversationSuccess(String data) {
							if (asyncCallbackContext != null) {
								asyncCallbackContext.complete(data);
							}
						}

						@Override
						public void onChatConversationFail(String data) {
							if (asyncCallbackContext != null) {
								asyncCallbackContext.complete(data);
							}
						}
					};
				}

				if (onChatConversationListener != null) {
					onChatConversationListener.setAsyncCallbackContext(callbackContext);
				}

				// Only calls carrying "loginNames" do anything; without it no reply is sent.
				if (jsonObject.has("loginNames")) {
					org.json.JSONArray loginNames = jsonObject.getJSONArray("loginNames");
					String[] logins = new String[loginNames.length()];
					for (int i = 0; i < loginNames.length(); i++) {
						logins[i] = loginNames.getString(i);
					}
					UserAccount account = MXCacheManager.getInstance().getCurrentUser();
					if (account != null) {
						// The login names are first synced to user records; the server result
						// supplies the person for a one-to-one chat.
						new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(activity) {

							@Override
							public void success(Object object) {
								String array[] = ConversationUtils.Companion.get().getUserIdsFromLoginNames(logins);

								if (array == null || array.length <= 0) {
									return;
								}

								// One login name opens a one-to-one chat with the returned person;
								// several open a group chat with the user ids ConversationUtils
								// derives from the names.
								if (logins.length == 1) {
									List<WBPersonPO> persons = (List<WBPersonPO>) object;

									if (persons == null || persons.isEmpty()) {
										return;
									}

									WBPersonPO person = persons.get(0);
									if (person == null) {
										return;
									}

									GTChatConversationUtils.createConversationForGTCommon(activity, person, account, onChatConversationListener);
								} else {
									GTChatConversationUtils.createNewMultiConversation(activity, account, onChatConversationListener, array);
								}

							}

							@Override
							public void failure(MXError error) {
								if (onChatConversationListener != null) {
									com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
									object.put("code", error.getErrorCode());
									object.put("msg", error.getMessage());
									onChatConversationListener.onChatConversationFail(object.toString());
								}

								super.failure(error);
							}
						}, logins);
					} else {
						com.alibaba.fastjson.JSONObject failObject = new com.alibaba.fastjson.JSONObject();
						failObject.put("code", 4001);
						failObject.put("msg", "调用失败");
						// With no logged-in user the failure is reported through the listener,
						// which answers the stored handler with 4001.
						onChatConversationListener.onChatConversationFail(failObject.toString());
					}
				}
			} catch (Exception e) {

			}
		}

		/**
		 * 查看二维码
		 */
		@Override
		public void enterChatQRCode(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// The permission check reads WebManager's current app info, not the appInfo field,
				// and a missing app or missing permission answers 4001.
				AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
				if (appInfo != null) {
					boolean isRight = AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo);
					if (!isRight) {
						if (callbackContext != null) {
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", 4001);
							resultJson.put("msg", "暂无应用权限");
							callbackContext.complete(resultJson.toString());
						}
						return;
					}
				} else {
					if (callbackContext != null) {
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", 4001);
						resultJson.put("msg", "暂无应用权限");
						callbackContext.complete(resultJson.toString());
					}
					return;
				}

				// A conversationID of 0 or less returns with no reply.
				int conversationId = jsonObject.getInt("conversationID");
				if (conversationId <= 0) {
					return;
				}

				if (MXCacheManager.getInstance().getCurrentUser() != null && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
					ConversationService conversationService = new ConversationService();
					int network_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id();
					conversationService.getConversationInfo(conversationId, network_id, new WBViewCallBack(context) {
						@Override
						public void success(Object object) {
							// On a successful fetch the QR screen opens with the conversation, its
							// name (falling back to the other user's name), avatar and id; the
							// page only gets a reply on failure.
							if (object != null && object instanceof Conversation) {
								Conversation conversation = (Conversation) object;
								Intent intent = new Intent(activity, ConversationSettingQRCodeActivity.class);
								if (conversation != null) {
									intent.putExtra("conversation", conversation);
									if (conversation.getConversation_name() != null) {
										intent.putExtra("Conversation_name", conversation.getConversation_name());
									} else {
										intent.putExtra("Conversation_name", conversation.getInterlocutor_user_name());
									}
									intent.putExtra("Conversation_avatar", conversation.getAvatar_url());
									intent.putExtra("Conversation_id", conversationId);
									intent.putExtra("conversation_qrcode_plugin", true);
									activity.startActivity(intent);
								} else {
									com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
									resultJson.put("code", 4001);
									resultJson.put("msg", "会话不存在,请稍后重试!!");
									callbackContext.complete(resultJson.toString());
								}
							}
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", error.getErrorCode());
							resultJson.put("msg", error.getMessage());
							callbackContext.complete(resultJson.toString());
						}

					});
				}
			} catch (Exception e) {

			}
		}

		/**
		 * 创建会话
		 */
		@Override
		public void createConversation(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				// Creating a group needs the same app and conversation permission check as the
				// other chat calls.
				AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
				if (appInfo != null) {
					boolean isRight = AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo);
					if (!isRight) {
						if (callbackContext != null) {
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", 4001);
							resultJson.put("msg", "暂无应用权限");
							callbackContext.complete(resultJson.toString());
						}
						return;
					}
				} else {
					if (callbackContext != null) {
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", 4001);
						resultJson.put("msg", "暂无应用权限");
						callbackContext.complete(resultJson.toString());
					}
					return;
				}

				String authIds = "";
				if (jsonObject.has("userNames")) {
					org.json.JSONArray jsonArray = jsonObject.getJSONArray("userNames");
					// The user names are joined with commas and the trailing comma dropped; for
					// example ["a","b"] gives "a,b,", then "a,b", and an empty array leaves "".
					StringBuffer temp = new StringBuffer();
					for (int i = 0; i < jsonArray.length(); i++) {
						temp.append(jsonArray.get(i));
						temp.append(",");
					}

					if (temp.toString().indexOf(",") != -1) {
						authIds = temp.toString().substring(0, temp.toString().length() - 1);
					}
				}

				String groupNames = "";
				if (jsonObject.has("name")) {
					groupNames = jsonObject.getString("name");
				}

				ConversationService conversationService = new ConversationService();
				conversationService.createNewGroupConversation(authIds, groupNames, new WBViewCallBack(APP.INSTANCE) {

					@Override
					public void success(Object object) {
						super.success(object);
						Conversation conversation = (Conversation) object;
						// Success answers 0 with the new conversationID; a null result answers
						// 4001.
						if (conversation != null) {
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", 0);
							resultJson.put("conversationID", conversation.getConversation_id());
							resultJson.put("msg", "创建成功");
							callbackContext.complete(resultJson.toString());
						} else {
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", 4001);
							resultJson.put("msg", "创建群聊会话失败,请稍后重试!!");
							callbackContext.complete(resultJson.toString());
						}
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", error.getErrorCode());
						resultJson.put("msg", error.getMessage());
						callbackContext.complete(resultJson.toString());
					}
				});
			} catch (Exception e) {

			}
		}

		/**
		 * 添加群成员
		 */
		@Override
		public void addChatConversationMember(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
				if (appInfo != null) {
					boolean isRight = AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo);
					if (!isRight) {
						if (callbackContext != null) {
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", 4001);
							resultJson.put("msg", "暂无应用权限");
							callbackContext.complete(resultJson.toString());
						}
						return;
					}
				} else {
					if (callbackContext != null) {
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", 4001);
						resultJson.put("msg", "暂无应用权限");
						callbackContext.complete(resultJson.toString());
					}
					return;
				}

				if (!jsonObject.has("conversationID")) {
					return;
				}
				// getString also accepts a number and returns its text, and an empty id answers
				// 4003.
				String conversationId = jsonObject.getString("conversationID");
				if (TextUtils.isEmpty(conversationId)) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					jsonObject1.put("code", 4003);
					jsonObject1.put("msg", "会话id不能空");
					callbackContext.complete(jsonObject1.toJSONString());
					return;
				}

				try {
					int conversation_id = Integer.parseInt(conversationId);
					// The id must parse as an int, otherwise 4003 explains the id could not be
					// converted; the whole page JSON goes to inviteNewPeople, and this callback
					// shows a progress dialog while the request runs.
					ConversationService conversationService = new ConversationService();
					//添加群成员
					conversationService.inviteNewPeople(conversation_id, 1, jsonObject, new WBViewCallBack(activity, false,
							activity.getResources().getString(com.welbefen.kit.R.string.mx_warning_dialog_title),
							activity.getResources().getString(com.welbefen.kit.R.string.mx_warning_dialog_in_progress)) {
						@Override
						public void success(Object object) {
							if (object == null) {
								com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4001);
								jsonObject1.put("code", 4001);
								jsonObject1.put("msg", "调用失败");
								callbackContext.complete(jsonObject1.toJSONString());
							} else {
								com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(0);
								jsonObject1.put("code", 0);
								jsonObject1.put("msg", "添加人员成功");
								callbackContext.complete(jsonObject1.toJSONString());
							}
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
							com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
							jsonObject1.put("conversationID", conversationId);
							jsonObject1.put("msg", error.getMessage());
							callbackContext.complete(jsonObject1.toJSONString());
						}
					});
				} catch (Exception e) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					jsonObject1.put("code", 4003);
					jsonObject1.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
					callbackContext.complete(jsonObject1.toJSONString());
				}
			} catch (Exception e) {

			}
		}

		/**
		 * 删除群成员
		 */
		@Override
		public void deleteChatConversationMember(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			try {
				AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
				if (appInfo != null) {
					boolean isRight = AppInfoUtils.conversationPermission(appInfo.getApp_id(), appInfo);
					if (!isRight) {
						if (callbackContext != null) {
							com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
							resultJson.put("code", 4001);
							resultJson.put("msg", "暂无应用权限");
							callbackContext.complete(resultJson.toString());
						}
						return;
					}
				} else {
					if (callbackContext != null) {
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", 4001);
						resultJson.put("msg", "暂无应用权限");
						callbackContext.complete(resultJson.toString());
					}
					return;
				}

				if (!jsonObject.has("conversationID")) {
					return;
				}
				String conversationId = jsonObject.getString("conversationID");

				List<String> deleteUserIds = new ArrayList<>();
				// "userNames" is required here: getJSONArray throws when it is missing and the
				// outer catch swallows it, so the page gets no reply.
				org.json.JSONArray jsonArray = jsonObject.getJSONArray("userNames");
				for (int i = 0; i < jsonArray.length(); i++) {
					deleteUserIds.add(jsonArray.get(i).toString());
				}

				if (TextUtils.isEmpty(conversationId)) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					jsonObject1.put("code", 4003);
					jsonObject1.put("msg", "会话id不能空");
					callbackContext.complete(jsonObject1.toJSONString());
					return;
				}


				try {
					int conversation_id = Integer.parseInt(conversationId);
					// The user ids are joined into one string with the kit's listToString before
					// the delete request.
					ConversationService conversationService = new ConversationService();
					//删除群成员
					conversationService.deleteUsersFromConversations(conversation_id, 1, com.welbefen.kit.internal.common.util.StringUtils.listToString(deleteUserIds), new WBViewCallBack(activity) {
						@Override
						public void success(Object object) {
							if (object != null) {
								com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(0);
								jsonObject1.put("code", 0);
								jsonObject1.put("msg", "删除人员成功");
								callbackContext.complete(jsonObject1.toJSONString());
							} else {
								com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4001);
								jsonObject1.put("code", 4001);
								jsonObject1.put("msg", "删除人员失败");
								callbackContext.complete(jsonObject1.toJSONString());
							}
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
							com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
							jsonObject1.put("code", error.getErrorCode());
							jsonObject1.put("msg", error.getMessage());
							callbackContext.complete(jsonObject1.toJSONString());
						}
					});
				} catch (Exception e) {
					com.alibaba.fastjson.JSONObject jsonObject1 = getBaseResult(4003);
					jsonObject1.put("code", 4003);
					jsonObject1.put("msg", "会话id转换Int类型失败，请传递正确会话Id");
					callbackContext.complete(jsonObject1.toJSONString());
				}

			} catch (Exception e) {

			}
		}

		/**
		 * 通过该 ID 进入群聊
		 */
		@Override
		public void enterChatGroupConversation(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			int conversationId = -1;
			// A missing or non-integer conversationID answers 1003 with a parameter-error message.
			if (jsonObject.has("conversationID")) {
				try {
					conversationId = jsonObject.getInt("conversationID");
				} catch (NumberFormatException | JSONException e) {
					if (callbackContext != null) {
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", 1003);
						resultJson.put("message", "参数错误");
						callbackContext.complete(resultJson.toJSONString());
					}
					return;
				}
			} else {
				if (callbackContext != null) {
					com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
					resultJson.put("code", 1003);
					resultJson.put("message", "参数错误");
					callbackContext.complete(resultJson.toJSONString());
				}
				return;
			}

			if (MXCacheManager.getInstance().getCurrentUser() != null && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
				DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
				// The local database is tried first; only when the conversation is not stored
				// locally is it fetched from the server.
				Conversation conversation = dbStoreHelper.queryConversationByID(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
				if (conversation != null) {
					Intent intentConversation = new Intent(context, ConversationActivity.class);
					// Unread-message handling runs before the conversation screen opens, and both
					// paths answer 0 after starting it.
					WBSysUtils.handleUnreadMessage(context, conversation, intentConversation);
					intentConversation.putExtra("conversation_object", conversation);
					context.startActivity(intentConversation);
					if (callbackContext != null) {
						com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
						resultJson.put("code", 0);
						resultJson.put("message", "成功");
						callbackContext.complete(resultJson.toJSONString());
					}
				} else {

					int finalConversationId = conversationId;
					ConversationService conversationService = new ConversationService();
					int network_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id();
					conversationService.getConversationInfo(finalConversationId, network_id, new WBViewCallBack(context) {
						@Override
						public void success(Object object) {
							if (object != null && object instanceof Conversation) {
								Conversation conversation = (Conversation) object;
								Intent intentConversation = new Intent(context, ConversationActivity.class);
								WBSysUtils.handleUnreadMessage(context, conversation, intentConversation);
								intentConversation.putExtra("conversation_object", conversation);
								context.startActivity(intentConversation);
								if (callbackContext != null) {
									com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
									resultJson.put("code", 0);
									resultJson.put("message", "成功");
									callbackContext.complete(resultJson.toJSONString());
								}
							}
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
							if (callbackContext != null) {
								com.alibaba.fastjson.JSONObject resultJson = new com.alibaba.fastjson.JSONObject();
								resultJson.put("code", error.getErrorCode());
								resultJson.put("message", error.getMessage());
								callbackContext.complete(resultJson.toJSONString());
							}
						}
					});
				}
			}
		}

		// The remaining cloud-meeting, bizcloud and submit calls have empty bodies and send no
		// reply.
		@Override
		public void bizcloundhome(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

		}

		@Override
		public void makeIMGroupSelectPlug(JSONObject jsonObject, ResponseHandler<String> callbackContext) {
			// Opens the person or group selector in mode 5; the pick returns on the
			// "MakeMeetingData" bus event.
			ARouter.getInstance().build("/module_cloud_video/CloudVideoMakeMeetingActivity")
					.withString("Common", jsonObject.toString())
					.withInt("type", 5)
					.navigation();
			// Created once; each call stores its handler, which the bus observer completes with
			// the selection text.
			if (makeListener == null) {
				makeListener = new OnMakeIMGroupSelectPlugListener() {

					ResponseHandler<String> asyncCallbackContext;

					@Override
					public ResponseHandler<String> getAsyncCallbackContext() {
						return asyncCallbackContext;
					}

					@Override
					public void setAsyncCallbackContext(ResponseHandler<String> callbackContext) {
						asyncCallbackContext = callbackContext;
					}
				};
			}

			if (makeListener != null) {
				makeListener.setAsyncCallbackContext(callbackContext);
			}
		}

		@Override
		public void bizcloundMeetingAdd(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

		}

		@Override
		public void bizcloundMeetingAppointment(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

		}

		@Override
		public void bizcloundMeetingDetail(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

		}

		@Override
		public void bizcloundMeetingEdit(JSONObject jsonObject, ResponseHandler<String> callbackContext) {

		}

		@Override
		public void onSubmitGtFile(JSONObject jsonObject) {

		}

		@Override
		public void setSelectGtCloudFile(JSONObject jsonObject) {

		}

	};


	/**
	 * This initial listener is replaced in the one-argument constructor; only the two-argument
	 * constructor keeps it.
	 */
	public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick =
			new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
				@Override
				public void onPhotoClick(View v) {
					ARouter.getInstance().build("/personal/center").navigation();//跳转到个人中心页
				}

				@Override
				public void onSearchClick(View v) {
					ARouter.getInstance().build("/search_main/default").navigation();
				}

				/**
				 * 右边按钮点击
				 * @param v
				 */
				@Override
				public void onRight(View v) {
					// The icon set by showFutureSpaceIcon decides the action: the message icon
					// opens the news centre, the other icon launches the home app and records a
					// click event.
					if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
						//跳转到消息中心
						ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
					} else {

						MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);
						ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
						hashMap.put("appId", "gtmobile_zhihuixiaoting");
						hashMap.put("appName", "智慧小通");
						hashMap.put("themeCode", "pageop0003");
						hashMap.put("type", "event");
						GTRecordEventManager.instance(context).getBuild().setSource("APP").setOpType("click")
								.sethashMapParam(hashMap).call();
					}
				}

				@Override
				public void onPostClick(View v) {

				}

				@Override
				public void onTitleCompanyTriangle(View v) {

				}


				@Override
				public void onRightThird() {

				}

				@Override
				public void onTitleClick(View v) {

				}
			});

	/**
	 * 录音用的websocket服务连接
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		// Captures the recording service once bound so stop paths can talk to it; this instance is
		// replaced in the one-argument constructor.
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			gtWebsocketClientService = ((GTWebsocketClientService.JWebSocketClientBinder) binder).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			gtWebsocketClientService = null;
		}
	};


	/**
	 * Keeps the field-initialised service connection and title-bar listener.
	 */
	public CommonWebViewModel(Application application, CommonWebModel model) {
		super(application, model);
	}
    public IFlytekEngine iFlytekEngine;
    /**
     * 开启或关闭 沉浸布局的监听
     */
    public SingleLiveEvent<Boolean> setDefaultImersionBarEvent = new SingleLiveEvent<>();
    //标题栏
    public ObservableField<String> obsUserName = new ObservableField<>("");// 用户名称

    /**
     *  本地资源的uri scheme前缀
     */
    public static final String localResSchemPub = "gtlocalresources";
    /**
     * Holds the handler of the pending makeIMGroupSelectPlug call for the MakeMeetingData
     * observer.
     */
    private OnMakeIMGroupSelectPlugListener makeListener;
    /**
     * Replaces the service connection and title-bar listener with equivalent new instances, so
     * either constructor ends up with the same behaviour.
     */
    public CommonWebViewModel(@NonNull Application application) {
        super(application);

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                gtWebsocketClientService = ((GTWebsocketClientService.JWebSocketClientBinder) service).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                gtWebsocketClientService = null;
            }
        };

        obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
            @Override
            public void onPostClick(View v) {

            }

            @Override
            public void onRight(View v) {
                // The same icon test as the field-initialised listener picks the news centre or
                // the home app launch.
                if (CommonWebViewModel.this.obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                    ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity")
                            .navigation();
                } else {
                    MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);

                    ConcurrentHashMap<String, Object> paramHashMaps = new ConcurrentHashMap<>();
                    paramHashMaps.put("appId", "gtmobile_zhihuixiaoting");
                    paramHashMaps.put("appName", "智慧小通");
                    paramHashMaps.put("themeCode", "pageop0003");
                    paramHashMaps.put("type", "event");

                    GTRecordEventManager.instance(context).getBuild()
                            .setSource("APP").setOpType("click").sethashMapParam(paramHashMaps)
                            .call();
                }
            }

            @Override
            public void onRightThird() {

            }

            @Override
            public void onTitleCompanyTriangle(View v) {

            }

            @Override
            public void onPhotoClick(View v) {
                ARouter.getInstance().build("/personal/center").navigation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onSearchClick(View v) {
                ARouter.getInstance().build("/search_main/default").navigation();
            }
        });

    }

    @Override
    protected void initRequest() {
        super.initRequest();


        // The title-bar colour is read from the current skin each time the base class runs its
        // initial requests.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    public CommonWebModel initModel() {
        return new CommonWebModel();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Every subscription here is bound to owner's lifecycle. A true value on
        // ON_AUDIO_CANCELALL stops recording the same way stopAudioRecord does, without a reply to
        // any page.
        GTEventBus.observeBase(owner, Boolean.class, "ON_AUDIO_CANCELALL", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBool) {
                if (aBool) {
                    activity.unbindService(serviceConnection);
                    GTEventBus.post("notificationManager_cancelAll;", "stop");
                    if (gtWebsocketClientService != null) {
                        gtWebsocketClientService.sendStopMessage();
                        gtWebsocketClientService.closeConnect();
                    }
                    AudioRecordUtils.getInstance().audioRecordStop();
                }
            }
        });

        //选择微信发票
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_WX_INVOICE", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                // Completes the handler stored by getWxInvoice, wrapping the bus JSON array as
                // code 0 with data.
                if (onWxInvoiceSelectListener != null && onWxInvoiceSelectListener.getAsyncCallbackContext() != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    jsonObject.put("data", JSONArray.parseArray(jsonStr));
                    onWxInvoiceSelectListener.getAsyncCallbackContext().complete(jsonObject.toJSONString());
                }
            }
        });

        //选择企业
        GTEventBus.observeBase(owner, String.class, "FirmSelectData", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                // Completes getSelector's handler the same way, with the selector's JSON array as
                // data.
                if (onGetSelectorListener != null && onGetSelectorListener.getAsyncCallbackContext() != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    jsonObject.put("data", JSONArray.parseArray(jsonStr));
                    onGetSelectorListener.getAsyncCallbackContext().complete(jsonObject.toJSONString());
                }
            }
        });

        //选择人/群
        GTEventBus.observeBase(owner, String.class, "MakeMeetingData", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                // The selector's text is passed as data unparsed, unlike the invoice and selector
                // replies above.
                if (null != makeListener && null != makeListener.getAsyncCallbackContext()) {
                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    jsonObject.put("data", jsonStr);
                    makeListener.getAsyncCallbackContext().complete(jsonObject.toJSONString());
                }
            }
        });

        //选择文件(多选)
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_CHOOSE_FILE", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                // Turns the bus JSON array of paths into a String array; for example
                // ["/a.pdf","/b.txt"] becomes two entries, passed with fileType 1 so no image
                // rotation is applied. An empty array is ignored.
                if (onFileSelectListener == null) {
                    return;
                }
                JSONArray jsonArray = JSONArray.parseArray(jsonStr);
                int size = jsonArray.size();
                if (size == 0) {
                    return;
                }
                String[] strArr = new String[size];
                for (int i = 0; i < size; i++) {
                    strArr[i] = jsonArray.getString(i);
                }
                onFileSelectListener.onFileSelect(strArr, 1);
            }
        });

        //文件管理器选择文件(多选)
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_CHOOSE_FILE_MANAGER", new Observer<String>() {
            @Override
            public void onChanged(String jsonStr) {
                if (onFileManagerSelectListener == null) {
                    return;
                }
                // Each array element is mapped onto a CommonFile and the list passed with fileType
                // 1.
                JSONArray jsonArray = JSONArray.parseArray(jsonStr);
                if (jsonArray != null) {
                    List<CommonFile> commonFileList = new ArrayList<>();
                    int size = jsonArray.size();
                    for (int i = 0; i < size; i++) {
                        CommonFile commonFile = jsonArray.getObject(i, CommonFile.class);
                        commonFileList.add(commonFile);
                    }
                    onFileManagerSelectListener.onFileSelect(commonFileList, 1);
                }
            }
        });

        //选择云盘文件(单选)
        GTEventBus.observeBase(owner, String.class, "WEBCOMMON_CHOOSE_CLOUD_FILE", new Observer<String>() {
            @Override
            public void onChanged(String filePah) {
                // Delivers the payload posted by setGtCloudFile to the listener left by
                // chooseGtCloudFile.
                if (onCloudFileSelectListener == null) {
                    return;
                }
                onCloudFileSelectListener.onFileSelect(filePah);
            }
        });
        // The cached message-count result must be all digits; "3" sets the message dot, "0" clears
        // it, and "" or "abc" leave it unchanged.
        MutableLiveData<String> liveData = MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getMsgCountApiUrl());
        if (liveData != null) {
            liveData.observe(owner, respData -> {
                if (!TextUtils.isEmpty(respData) && TextUtils.isDigitsOnly(respData)) {
                    //消息
                    int sum = Integer.parseInt(respData);
                    obsIsHasMsg.set(sum > 0);
                }
            });
        }
        // The profile result updates the avatar and work state only for the keys it contains.
        MutableLiveData<com.alibaba.fastjson.JSONObject> apiResult = MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200");
        if (apiResult != null) {
            apiResult.observe(owner, new Observer<com.alibaba.fastjson.JSONObject>() {
                @Override
                public void onChanged(com.alibaba.fastjson.JSONObject jsonObject) {

                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                        obsImage.set(jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                    }
                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                        setStatus(jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE));
                    }
                }
            });
        }

        // Any response from this result refreshes the title-bar icon; the try keeps a failure
        // while subscribing from breaking the rest of setup.
        try {

            MutableLiveData<String> futureLiveData = MainRequestManager.getInstance().getValue("/fs/home/auth");
            futureLiveData.observe(owner, resp -> {
                showFutureSpaceIcon();

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 封装记录事件
     */
    public void newGtCommonRecordDataEventManager(ConcurrentHashMap<String, Object> hashMapParam) {
        // Sends the map as one record through NewGTRecordDataEventManager with the app-wide
        // context.
        NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild()
                .sethashMapParam(hashMapParam)
                .call();
    }

    private void shareCode(ResponseHandler<String> callbackContext, JSONObject args) throws JSONException {
        // The page is told recording started before the service is launched.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("code", "0");
        jsonObject.put("msg", "开始录音");
        callbackContext.complete(jsonObject.toString());
        Intent intent = new Intent(activity, GTWebsocketClientService.class);
        // meetingId is copied as an int and url as a string, each only when present, together with
        // the stored _idp_session value and the app's name.
        if (args.has("meetingId")) {
            intent.putExtra("meetingId", args.getInt("meetingId"));
        }
        if (args.has("url")) {
            intent.putExtra("url", args.getString("url"));
        }
        intent.putExtra("_idp_session", NetSPUtils.getInstance().getString("_idp_session"));
        AppInfo appInfo = MXUIEngine.getInstance().getWebManager().getApplyInfo();
        if (appInfo != null) {
            intent.putExtra("appName", appInfo.getName());
        }
        // From Android O on, startForegroundService is used, which the platform requires for
        // starting services that may run in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        // Sets a static flag on the service class before binding.
        GTWebsocketClientService.isBool = true;
        // BIND_AUTO_CREATE binds to the service just started, and serviceConnection then fills
        // gtWebsocketClientService for the stop paths.
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * A missing user token returns at once with no reply; otherwise an app code is requested for
     * appId and appended to redirectUrl before routing.
     */
    private void launchUrlApp(Context context, String appId, String redirectUrl, LoadingDailog loadingDailog, ResponseHandler<String> responseHandler, String flag) {

        AppCenterService appCenterService = new AppCenterService();
        String sourceAppid = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (userToken == null) {
            return;
        }

        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object object) {

                if (object instanceof String) {

                    if (loadingDailog != null) {
                        loadingDailog.dismiss();
                    }
                    String code = (String) object;
                    String url;
                    // The code is appended as a new query or an extra parameter; for example "/p"
                    // becomes "/p?code=X" and "/p?a=1" becomes "/p?a=1&code=X".
                    if (!redirectUrl.contains("?")) {
                        url = redirectUrl + "?code=" + code;
                    } else {
                        url = redirectUrl + "&code=" + code;
                    }

                    com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                    // The page is answered 0 before navigation; the route choice matches
                    // startUrlApp, except the Cordova route always hides the title and the default
                    // route passes orientation 1, the portrait constant.
                    responseHandler.complete(jsonObject.toJSONString());
                    String type = UrlUtils.getUrlParamValue(url);
                    switch (type) {
                        case "1":
                            ARouter.getInstance().build("/Cordova/WebViewActivity")
                                    .withBoolean("showTitle", false)
                                    .withString("url", HttpResourceConfig.getArticleUrlFull(url)).navigation();
                            break;
                        case "2":
                            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                    .withString("url", HttpResourceConfig.getArticleUrlFull(url))
                                    .navigation();
                            break;
                        default:
                            if (flag.equals("0")) {
                                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                        .withBoolean("showTitle", true)
                                        .withString("url", url)
                                        .withInt("screenOrientation", 1).navigation();
                            } else {
                                GTWebviewUtils.enterToWebviewActivity(url, false, true);
                            }
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "CommonWebViewModel.launchUrlApp:3892 appId={},redirectUrl={},errorMsg={}", appId, redirectUrl, error.getMessage());
                // A failed code request answers 4002 and logs appId and redirectUrl.
                com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                responseHandler.complete(jsonObject.toJSONString());
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
            }
        }, sourceAppid, userToken.getThird_return_params(), appId);
    }

    /**
     * Multipart upload where each field can carry several values and files; the server's response
     * is passed through unwrapped, and a failure sends just the throwable's message.
     */
    private void uploadCommonListFiles(String url, int timeout, HashMap<String, ArrayList<String>> params, HashMap<String, String> headMap, HashMap<String, ArrayList<File>> files, ResponseHandler<String> callbackContext) {
        new AppStoreModel().build()
                .isUptoJson(false)
                .setApi(url)
                .setTimeout(timeout)
                .setHeaders(headMap)
                .setParamsArray(params)
                .setArrayListFiles(files)
                .setRequestType(RequestType.UPLOADFILE)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String reponse) {
                        if (callbackContext != null) {
                            callbackContext.complete(reponse);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (callbackContext != null) {
                            callbackContext.complete(throwable.getMessage());
                        }
                    }
                }).call();
    }

    private void uploadCommonFiles(String url, HashMap<String, Object> params, HashMap<String, String> headerMap, HashMap<String, File> fileMap, ResponseHandler<String> callbackContext) {
        // url, params, headers and at least one file are required, and any gap answers 4003
        // without sending a request.
        if (TextUtils.isEmpty(url)) {
            callbackContext.complete(getBaseResult(4003).toJSONString());
            return;
        }
        if (params == null || headerMap == null) {
            callbackContext.complete(getBaseResult(4003).toJSONString());
            return;
        }
        if (fileMap == null || fileMap.isEmpty()) {
            callbackContext.complete(getBaseResult(4003).toJSONString());
            return;
        }
        new AppStoreModel().build()
                .isUptoJson(false)
                .setApi(url)
                .setHeaders(headerMap)
                .setParams(params)
                .setFiles(fileMap)
                .setRequestType(RequestType.UPLOAD)
                .setIHttpCallBack(new IHttpCallBack() {
                    @Override
                    public void onSuccess(String reponse) {
                        KLog.d("uploadCommonFiles.onSuccess>>" + reponse);
                        if (callbackContext != null) {
                            // Success wraps the raw response as data under code 0; failure answers
                            // 4002 with the throwable text as data.
                            com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                            jsonObject.put("data", reponse);
                            callbackContext.complete(jsonObject.toJSONString());
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        MXLog.log("error", "CommonWebViewModel.uploadCommonFiles:3960 object={},errorMsg={}", url, throwable.getMessage());
                        if (callbackContext != null) {
                            com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                            jsonObject.put("data", throwable.toString());
                            callbackContext.complete(jsonObject.toJSONString());
                        }
                    }
                }).call();
    }

    /**
     * 发送AJAX请求
     *
     * @param data            数据
     * @param headers         是否使用data中的headers
     * @param callbackContext 回调
     */
    private boolean invokeAjaxRequest(
            JSONObject data,
            boolean headers,
            boolean repeatSubmitted,
            ResponseHandler<String> callbackContext) throws JSONException {
        // A null argument returns with no reply. Headers are read only when headers is true, which
        // both callers pass; an Accept header containing application/json turns off splitting of
        // array-valued fields, and a Content-Type with application/json or text sends data as a
        // raw string with that content type.
        if (data != null) {
            String type = data.optString("type");
            String url = data.optString("url");
            // The timeout defaults to 18000 and is passed unchanged to setReadTimeout.
            long time = data.optLong("timeout", 18000);
            boolean flagParams = true;
            boolean jsonParams = false;
            boolean stringParams = false;
            String contentType = null;
            String requestDataString = null;
            List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
            TreeMap<String, String> headersMap = new TreeMap<String, String>();
            if (headers) {
                JSONObject headersData = data.optJSONObject("headers");
                if (headersData != null) {
                    for (Iterator<String> i = headersData.keys(); i.hasNext(); ) {
                        String nextValue = i.next();
                        String l = headersData.getString(nextValue);
                        if ("Accept".equals(nextValue) && l.contains("application/json")) {
                            flagParams = false;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("application/json")) {
                            jsonParams = true;
                            contentType = l;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("text")) {
                            stringParams = true;
                            contentType = l;
                        }
                        headersMap.put(nextValue, l);
                    }
                }
            }
            JSONObject requestData = null;
            // In form mode "data" may be an object or a string: a string is kept raw when dataType
            // is "json", otherwise it is parsed as an object, so data of "{\"a\":1}" becomes the
            // pair a=1 and a non-JSON string throws out of the method.
            if (!stringParams && !jsonParams) {
                if (data.has("data")) {
                    try {
                        requestData = data.getJSONObject("data");
                    } catch (JSONException e) {
                        if (data.has("dataType") &&
                                "json".equals(data.getString("dataType"))) {
                            requestDataString = data.getString("data");
                        } else {
                            requestData = new JSONObject(data.getString("data"));
                        }
                    }
                }
            } else {
                if (data.has("data")) {
                    requestDataString = data.getString("data");
                }
            }
            if (requestData != null) {
                for (Iterator<String> i = requestData.keys(); i.hasNext(); ) {
                    String nextValue = i.next();
                    String l = requestData.getString(nextValue);
                    // With splitting on, a bracketed value expands into repeated pairs; for
                    // example key k with ["x","y"] sends k=x and k=y, and any other value is sent
                    // as one pair.
                    if (flagParams) {
                        List<NameValuePair> split = appendSplitValues(nextValue, l);
                        if (split != null && !split.isEmpty()) {
                            for (NameValuePair nameValuePair : split) {
                                urlParams.add(nameValuePair);
                            }
                        } else {
                            BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                            urlParams.add(nameValuePair);
                        }
                    } else {
                        BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                        urlParams.add(nameValuePair);
                    }
                }
            }
            // Nothing is sent, and no reply given, unless both method and url are non-empty.
            if (type != null && !"".equals(type) && url != null && !"".equals(url)) {
                MXHttpRequestInfo httpRequest = new MXHttpRequestInfo();
                httpRequest.setContentType(contentType);
                // The method is upper-cased so "post" is sent as "POST".
                httpRequest.setMethod(type.toUpperCase());
                httpRequest.setRequestUrl(url);
                httpRequest.setParams(urlParams);
                httpRequest.setParamsStr(requestDataString);
                httpRequest.setHeaders(headersMap);
                httpRequest.setAjax(true);
                //设置网络超时时间
                httpRequest.setReadTimeout(time);
                MXInternalService.getInstance(context).invokeRequest(httpRequest, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String result) {
                        KLog.d("ajax.result1>" + result);
                        // The body is returned as a string in data under code 0; any failure
                        // answers 4002.
                        com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                        jsonObject.put("data", result);
                        callbackContext.complete(jsonObject.toJSONString());
                        KLog.d("ajax.result2>" + jsonObject.toJSONString());
                    }

                    @Override
                    public void onFailure(MXError error) {
                        com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                        callbackContext.complete(jsonObject.toJSONString());
                    }
                });
            }
            return true;
        }
        return true;
    }


    /**
     * 发送AJAX请求，返回结果中的长数字转为字符串
     *
     * @param data            数据
     * @param headers         是否使用data中的headers
     * @param callbackContext 回调
     */
    private boolean invokeGtAjaxRequest(
            JSONObject data,
            boolean headers,
            boolean repeatSubmitted,
            ResponseHandler<String> callbackContext) throws JSONException {
        // Builds the request exactly as invokeAjaxRequest does; only the handling of a successful
        // response differs.
        if (data != null) {
            String type = data.optString("type");
            String url = data.optString("url");
            long time = data.optLong("timeout", 18000);
            boolean flagParams = true;
            boolean jsonParams = false;
            boolean stringParams = false;
            String contentType = null;
            String requestDataString = null;
            List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
            TreeMap<String, String> headersMap = new TreeMap<String, String>();
            if (headers) {
                JSONObject headersData = data.optJSONObject("headers");
                if (headersData != null) {
                    for (Iterator<String> i = headersData.keys(); i.hasNext(); ) {
                        String nextValue = i.next();
                        String l = headersData.getString(nextValue);
                        if ("Accept".equals(nextValue) && l.contains("application/json")) {
                            flagParams = false;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("application/json")) {
                            jsonParams = true;
                            contentType = l;
                        }
                        if ("Content-Type".equals(nextValue) && l.contains("text")) {
                            stringParams = true;
                            contentType = l;
                        }
                        headersMap.put(nextValue, l);
                    }
                }
            }
            JSONObject requestData = null;
            if (!stringParams && !jsonParams) {
                if (data.has("data")) {
                    try {
                        requestData = data.getJSONObject("data");
                    } catch (JSONException e) {
                        if (data.has("dataType") &&
                                "json".equals(data.getString("dataType"))) {
                            requestDataString = data.getString("data");
                        } else {
                            requestData = new JSONObject(data.getString("data"));
                        }
                    }
                }
            } else {
                if (data.has("data")) {
                    requestDataString = data.getString("data");
                }
            }
            if (requestData != null) {
                for (Iterator<String> i = requestData.keys(); i.hasNext(); ) {
                    String nextValue = i.next();
                    String l = requestData.getString(nextValue);
                    if (flagParams) {
                        List<NameValuePair> split = appendSplitValues(nextValue, l);
                        if (split != null && !split.isEmpty()) {
                            for (NameValuePair nameValuePair : split) {
                                urlParams.add(nameValuePair);
                            }
                        } else {
                            BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                            urlParams.add(nameValuePair);
                        }
                    } else {
                        BasicNameValuePair nameValuePair = new BasicNameValuePair(nextValue, l);
                        urlParams.add(nameValuePair);
                    }
                }
            }
            if (type != null && !"".equals(type) && url != null && !"".equals(url)) {
                MXHttpRequestInfo httpRequest = new MXHttpRequestInfo();
                httpRequest.setContentType(contentType);
                httpRequest.setMethod(type.toUpperCase());
                httpRequest.setRequestUrl(url);
                httpRequest.setParams(urlParams);
                httpRequest.setParamsStr(requestDataString);
                httpRequest.setHeaders(headersMap);
                httpRequest.setAjax(true);
                //设置网络超时时间
                httpRequest.setReadTimeout(time);
                MXInternalService.getInstance(context).invokeRequest(httpRequest, new MXRequestCallBack(context) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // The response must be a JSON object with a "data" field; otherwise
                            // the page gets 4001.
                            JSONObject object = new JSONObject(result);
                            String data = object.getString("data");
                            // 给14位及以上的数字加上引号
                            String reslut1 = data.replaceAll("(:[^-'\"\\d]*)(-?\\d{14,}+)([^'\"]*[,|}])", "$1\"$2\"$3");
                            com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(0);
                            jsonObject.put("data", reslut1);
                            callbackContext.complete(jsonObject.toJSONString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callbackContext.complete(getBaseResult(4001).toJSONString());
                        }
                    }

                    @Override
                    public void onFailure(MXError error) {
                        com.alibaba.fastjson.JSONObject jsonObject = getBaseResult(4002);
                        callbackContext.complete(jsonObject.toJSONString());
                    }
                });
            }
            return true;
        }
        return true;
    }



    /**
     * Expands a bracketed string into one pair per element, returning an empty list for any other
     * value; for example ["1","2"] gives two pairs, while [1,2] fails the String cast on its first
     * element, is logged, and yields an empty list, so the caller sends the whole text as one
     * pair.
     */
    private List<NameValuePair> appendSplitValues(String key, String value) {

        List<NameValuePair> list = new ArrayList<>();
        try {
            if ((value.startsWith("[") && value.endsWith("]"))) {
                JSONArray valueAry = (JSONArray) JSONArray.parse(value);
                for (Object val2 : valueAry) {
                    BasicNameValuePair basicNameValuePair = new BasicNameValuePair(key, (String) val2);
                    list.add(basicNameValuePair);
                }

                return list;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning",e);

        }

        return list;
    }

    /**
     * 初始化标题栏的数据
     */
    public void initTitleBarData() {
        // Without a current user and identity nothing is filled; otherwise the icon, user name and
        // the stored work state are set.
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return;
        }
        showFutureSpaceIcon();
        UserIdentity currentIdentity = user.getCurrentIdentity();
        obsUserName.set(currentIdentity.getName());
        String decode = (String) MMKVUtils.decode("Persons_Image_Work", "");
        setStatus(decode);

    }

    /**
     * 显示消息/校友通
     */
    private void showFutureSpaceIcon() {
        // The stored flag picks the alternate title icon, which onRight then treats as
        // launch-the-home-app instead of open-messages.
        boolean isVisibleXiaotong = (Boolean) MMKVUtils.decode("isVisibleXiaotong", false);
        if (isVisibleXiaotong) {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message_gtong);
        } else {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message);
        }
    }


    /**
     * 当切换工作状态时，触发
     */
    protected void setStatus (String workFlag) {
        // "00" posts false and any other code posts true, while obsWorkState keeps the raw code.
        obsWorkState.set(workFlag);
        if (workFlag.equals("00")) {
            SingleLiveEventWorkState.setValue(false);
        } else {
            SingleLiveEventWorkState.setValue(true);
        }
    }

    /**
     * 处理webview接收的相关参数
     */
    public void handleWebViewLayout(String url, AppPluginConfig pluginData, View turnView) {
        // Reads display flags from the URL: getRightclose "1" shows the close button, sOrientation
        // "1" turns on the sensor, and hideTitle "0" hides the title; for example
        // "?hideTitle=0&sOrientation=1" hides the title and follows the sensor.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String hideTitle = UrlUtils.getParam(url, "hideTitle");
        String sensor = UrlUtils.getParam(url, "sOrientation");
        //是否显示右上角的关闭按钮
        String rightClose = UrlUtils.getParam(url, "getRightclose");
        if (!TextUtils.isEmpty(rightClose) && rightClose.equals("1")) {
            obsShowRightClose.set(true);
            obsShowRightCloseEvent.setValue(true);
        } else {
            obsShowRightClose.set(false);
            obsShowRightCloseEvent.setValue(false);
        }

        if (!TextUtils.isEmpty(sensor) && sensor.equals("1")) {
            //开启重力加速度
            screenSensorEvent.setValue(true);
        } else {
            screenSensorEvent.setValue(false);
        }
        //恢复默认imersionbar
        setDefaultImersionBarEvent.call();

        if (hideTitle != null && hideTitle.equals("0")) {
            hideWebTitleEvent.setValue(true);
        } else {
            hideWebTitleEvent.setValue(false);
        }


        String screenOrientation = UrlUtils.getParam(url, "screenOrientation");
        if (!TextUtils.isEmpty(screenOrientation)) {
            screenorientationEvent.setValue(screenOrientation);
        }

        //根据应用中心的配置来设置横竖屏和此title
        if (pluginData != null) {
            if (pluginData.isHideWebViewTitle()) {
                hideWebTitleEvent.setValue(true);
            } else {
                hideWebTitleEvent.setValue(false);
            }
            if (pluginData.isScreenSensor()) {
                screenSensorEvent.setValue(true);
            } else {
                screenSensorEvent.setValue(false);
            }
        }
    }

    /**
     * 错误码和提示
     * 0：成功
     * 1：失败
     * 1002：参数错误
     * 1003：无登录用户
     * 1004：无权限
     */
    public com.alibaba.fastjson.JSONObject getBaseResult(int code) {
        // Returns {"code": code} plus a localized message for known codes; for example
        // getBaseResult(4003) adds the parameter-error string. Codes 0 and 1 share the success
        // string, and any unlisted code such as 10011 or -1 carries no message.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("code", code);
        switch (code) {
            case 0:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_ok));
                break;
            case 1:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_ok));
                break;
            case 1002:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_1002));
                break;
            case 1003:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_1003));
                break;
            case 1004:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_1004));
                break;
            case 4005:
                jsonObject.put("message", context.getString(R.string.common_conversation_exist));
                break;
            case 4001:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail));
                break;
            case 4002:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_net_error));
                break;
            case 4003:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_param_error));
                break;
            case 4004:
                jsonObject.put("message", context.getString(R.string.str_gtwebview_fail_permisson_error));
                break;
        }
        return jsonObject;
    }

    /**
     * 显示位置服务未开启dialog
     */
    private void showGpsDialog(final Activity activity) {
        // The dialog cannot be dismissed by tapping outside; the settings button opens location
        // settings for a result with LocationHelp's request code, and nothing here resumes the
        // location request afterwards.
        MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(activity)
                .setMessage(activity.getString(com.welbefen.client.R.string.location_gps_enable_message))
                .setNegativeButton(activity.getString(com.welbefen.client.R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(activity.getString(com.welbefen.client.R.string.title_setting),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                activity.startActivityForResult(intent, LocationHelp.REQUEST_CODE_LOCATION_SETTINGS);
                            }
                        });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }


    public void setCurrentAppid(String currentAppid) {
        // Stores the app id getCodeForAuth asks a code for.
        this.currentAppid = currentAppid;
    }

    /**
     * 语音识别回调，结果发送到webview
     */
    public void initAsrUtil(Activity mactivite,GTWebview gtWebview){
        // Must be called before any beginOfSpeech call, since those pass speechCallback to
        // SpeechAsrManager; each event is forwarded to the given web view under the matching
        // GTWebviewUtils event name and dropped when the web view is null.
        speechCallback = new SpeechCallback() {
            @Override
            public void onEngineInited() {
                Log.e("======onEngineInited：","火山引擎初始化]");
            }

            @Override
            public void onEngineInitFailed(int errorCode, String s) {
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onError,s);
                }
            }

            @Override
            public void onBeginOfSpeech() {
                Log.e("======onEngineStarted：","启动识别");
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onBeginOfSpeech,new JSONObject().toString());
                }

            }

            @Override
            public void onEndOfSpeech() {
                Log.e("======onEngineStopped：","停止识别");
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onEndOfSpeech,new JSONObject().toString());

                }
            }

            @Override
            public void onResult(String s, boolean b) {
                // Each recognition result is sent as {result, isLast}, so the page can tell
                // partial text from the final text.
                if (gtWebview!=null){
                    JSONObject result = new JSONObject();
                    try {
                        result.put("result",s);
                        result.put("isLast",b);
                        GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onResult,result.toString());
                    }catch (Exception e){

                    }

                }
            }

            @Override
            public void onCallBack(String s, boolean b) {
                // A true flag is reported as the end of speech followed by an onError message
                // carrying code 0 and a service-normal text; a false flag sends nothing.
                if (b){
                    if (gtWebview!=null){
                        GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onEndOfSpeech,new JSONObject().toString());

                        JSONObject result = new JSONObject();
                        try {
                            result.put("code",0);
                            result.put("message","服务正常");
                            GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onError,result.toString());
                        }catch (Exception e){

                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (gtWebview!=null){
                    GTWebviewUtils.sendMessageWebView(gtWebview,GTWebviewUtils.onError,s);
                }
            }
        };
    }
}
