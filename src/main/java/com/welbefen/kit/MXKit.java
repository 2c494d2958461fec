/*
 * Acts as one shared facade through which the host app configures the messaging kit, registers
 * callbacks, and drives startup, login, logout and foreground/background handling. Startup runs in
 * order: initMxconfig stores the configuration and loads the SQLCipher libraries; initMXData sets
 * up logging, the crash handler and the data directory; prepareResource opens the encrypted stores
 * and upgrades plugins on a worker thread. Every login path converges on initComplete, which
 * reports to the shared loginListener and starts follow-up syncing. Optional VPN features are
 * reached by reflection, and per-account custom request headers are kept in the cache manager.
 */
package com.welbefen.kit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.library.net.utils.TokenKey;
import com.gt.config.net.BuildConfigLocal;
import com.gt.image.utils.ImageOkHttpUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.utils.X5LogUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.MXMDMAPI;
import com.welbefen.kit.api.MXOperationManagerFactory;
import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXDomain;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXLaunchTask;
import com.welbefen.kit.api.bean.MXLoginRelatedInfo;
import com.welbefen.kit.api.bean.MailMessage;
import com.welbefen.kit.api.callback.MXDownLoaderCallback;
import com.welbefen.kit.api.callback.MXLocationProvider;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.emoji.EmojiRepo;
import com.welbefen.kit.health.MXHealth;
import com.welbefen.kit.health.service.SensorService;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.ForeBackgroundDetector;
import com.welbefen.kit.internal.common.assist.CrashHandler;
import com.welbefen.kit.internal.common.bean.ExtParam;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.WBNetWorkPreferences;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.AESUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.proxy.ISocksSocket;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBNotificationService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.ConversationSynchronizer;
import com.welbefen.kit.internal.im.assist.RevokeMessageDetector;
import com.welbefen.kit.internal.im.assist.SyncReadMessageDetector;
import com.welbefen.kit.internal.push.PushUtil;
import com.welbefen.kit.internal.schedule.service.ScheduleUploadService;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.startup.MXAppLauncher;
import com.welbefen.kit.internal.videocache.HttpProxyCacheServer;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.MXMailService;
import com.welbefen.kit.plugin.PluginUpgrader;
import com.welbefen.kit.plugin.android.dev.debug.wifi.websocket.WebSocketService;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.chat.PushNotificationClickListener;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessagePullUnReadService;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.ui.widget.CustomNoticWindow;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.LogConfigurator;
import com.welbefen.kit.utils.logutils.MXLog;
import com.special.AndroidSmartUpdates.helper.PatchHelper;

import io.sentry.core.Sentry;
import io.sentry.core.protocol.User;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Service provider for startup MXKit instances
 * 
 */
public class MXKit {
	/**
	 * Static, so one socket object is shared by every caller; it is only read and written through
	 * getSocksSocket and setSocksSocket.
	 */
	private static ISocksSocket socksSocket;
	/**
	 * Video cache server for web view playback, created lazily by getProxy on first use and then
	 * reused.
	 */
	private HttpProxyCacheServer proxy;

	public void setPushDependentMode(boolean pushDependentMode) {
		// The new mode is logged before it is stored, so the log line reflects the requested value
		// even if a reader races with this write.
		MXLog.log("mxpush", "[PC][setPushDependentMode]pushDependentMode {}", pushDependentMode);
		this.pushDependentMode = pushDependentMode;
	}

	public boolean isPushDependentMode() {
		return pushDependentMode;
	}

	/**
	 * Backed by a volatile field, so a value written on one thread is visible to readers on other
	 * threads without extra locking.
	 */
	public boolean isRefreshingToken() {
		return isRefreshingToken;
	}

	public void setRefreshingToken(boolean isRefreshingToken) {
		this.isRefreshingToken = isRefreshingToken;
	}

	/*
	 *
	 * 自定义推送消息点击监听
	 * */
	public void setCustomPushNotificationClickListener(MXCustomPushNotificationClickListener customPushNotificationClickListener) {
		// Replaces any earlier listener; passing null lets the foreground handler install a
		// default PushNotificationClickListener during the first minute after init.
		this.customPushNotificationClickListener = customPushNotificationClickListener;
	}

	/*
	 *
	 * 获取推送消息点击监听
	 * */
	public MXCustomPushNotificationClickListener getCustomPushNotificationClickListener() {
		return customPushNotificationClickListener;
	}

	/**
	 * 监听器
	 */
	public interface MXCustomPushNotificationClickListener {
		/**
		 * Called with the context passed to the foreground callback, to handle a notification
		 * click that launched or resumed the app.
		 */
		void handleNotificationClick(Context context);
	}

	/**
	 * Stays null until set; onBecameForeground fills it with a default handler the first time it
	 * is needed and keeps that handler afterwards.
	 */
	private MXCustomPushNotificationClickListener customPushNotificationClickListener;

	/**
	 * beta包检查更新
	 */
	public interface MXBetaAppCheckListener {
		/**
		 * Only stored and returned here; the kit itself does not call checkAppUpgrade in this
		 * class.
		 */
		void checkAppUpgrade(Context context);
	}

	private MXBetaAppCheckListener betaAppCheckListener;

	public MXBetaAppCheckListener getBetaAppCheckListener() {
		return betaAppCheckListener;
	}

	public void setBetaAppCheckListener(MXBetaAppCheckListener betaAppCheckListener) {
		this.betaAppCheckListener = betaAppCheckListener;
	}

	/**
	 * App-level foreground/background callback; the detector listener built in
	 * addKitMXForegroundListener forwards to it before the kit's own foreground work and after it
	 * records the background timestamp.
	 */
	public interface MXForeBackgroundListener {
		/**
		 * App switch to background state
		 * 
		 * @param context
		 */
		void onBecameBackground(Context context);

		/**
		 * App switch to foreground state
		 * 
		 * @param context
		 */
		void onBecameForeground(Context context);
	}

	/**
	 * Same two methods as MXForeBackgroundListener, but this is the type the
	 * ForeBackgroundDetector accepts, through addKitMXForegroundListener and
	 * addBackgroundListener.
	 */
	public interface MXForegroundListener {
		void onBecameBackground(Context context);

		void onBecameForeground(Context context);
	}

	/**
	 * Optional; each forwarding call checks it for null first, so leaving it unset only skips the
	 * app's callbacks.
	 */
	private MXForeBackgroundListener mxForeBackgroundListener;

	public interface MXKitPrepareResourceListener {
		/**
		 * Callbacks arrive on the raw thread started by prepareResource, not the main thread:
		 * onStart first, onProgress zero or more times, then exactly one of onComplete or onFail.
		 */
		void onStart();

		void onProgress(String message);

		void onComplete();

		void onFail(MXError error);
	}

	public interface MXKitLoginListener {
		/**
		 * onSuccess comes from initComplete when a user with an identity is cached; onFail is
		 * often passed a null error; onSMSVerify fires when login returns a URL on the configured
		 * server host.
		 */
		void onSuccess();

		void onFail(MXError error);

		void onSMSVerify();
	}

	/**
	 * Non-static inner class, so it is created as MXKit.this.new LoginParams(); action carries the
	 * raw string returned by the server.
	 */
	public class LoginParams {
		public String action;
		public static final String FORCE_UPDATE_PASSWORD = "force_update_password";
	}

	public interface MXKitLoginParamsCallback {
		/**
		 * Only reached from login when the server answers with FORCE_UPDATE_PASSWORD and a
		 * callback was supplied; loginMXKit supplies none.
		 */
		void onLoginParamsCallback(LoginParams params);
	}

	public void setMXForeBackgroundListener(MXForeBackgroundListener mxForeBackgroundListener) {
		this.mxForeBackgroundListener = mxForeBackgroundListener;
	}

	public static interface MXKitCountEventsListener {
		/**
		 * Forwarded by callBackCountDurationEvent and callBackClickNumberEvent, which do nothing
		 * while no listener is set.
		 */
		void getSendDuration(Context context, String countEventId, Map<String, String> map, int times);

		void getClickNumber(Context context, String ClickNumberId, HashMap map);
	}

	public static interface MXKitUserConflictListener {
		/**
		 * onUserConflict is reached through callbackUserConflict and onUserChangePassword through
		 * callbackUserChangePsd; both are no-ops without a listener.
		 */
		void onUserConflict(MXError error);

		void onUserChangePassword(MXError error);
	}

	public static interface MXKitForceExitListener {
		void onForceExit();
	}

	public static interface MXKitMasterClearListener {
		void onKitMasterClear();
	}

	public static interface MXKitLogoutListener {
		void onLogout();
	}

	public static interface MXKitPluginUpgradeListener {
		/**
		 * prepareResource bridges PluginUpgrader to its own listener through this interface,
		 * mapping onComplete and onFail straight across.
		 */
		void onProcessing(String message);

		void onComplete();

		void onFail(MXError error);
	}

	public static interface MXVPNListener {
		/**
		 * Stored in the field whiteListListener and returned by getVPNListener.
		 */
		void stopVPN();

		void handleWhiteList(String url);
	}

	public static interface MXKitChatFlipperOnClickListener {
		void onPanelFlipperOnClick(int currentScreen);
	}

	public static interface MXScreenLockStatusChangeListener {
		/**
		 * The boolean result and parameters are only stored and handed back here; the screen-lock
		 * flow that invokes them lives elsewhere.
		 */
		boolean onStartMainView(Activity currentActivity, boolean isChangedAccount, boolean isSettingPsd,
				int hasOtherMsg, String errorMessage);

		void onReset(Activity currentActivity, boolean needSync);
	}

	public ChangeLoginPassWordlistener getChangeLoginPassWordlistener() {
		return changeLoginPassWordlistener;
	}

	private ChangeLoginPassWordlistener changeLoginPassWordlistener;

	public static interface ChangeLoginPassWordlistener {
		/**
		 * Receives the old and new password text and the activity showing the form when its save
		 * button is clicked.
		 */
		void onSaveButtonClick(String sourcePsd, String newPsd, Activity currentActivity);
	}

	public void setChangeLoginPassWordlistener(ChangeLoginPassWordlistener changeLoginPassWordlistener) {
		this.changeLoginPassWordlistener = changeLoginPassWordlistener;
	}

	private MXScreenLockStatusChangeListener screenLockSrarusChagneListener;

	private MXKitChatFlipperOnClickListener chatFlipperOnClickListener;

	private MXVPNListener whiteListListener;

	/**
	 * Assigned only by initForeBackgroundDetector; addKitMXForegroundListener dereferences it, so
	 * that method must run after initForeBackgroundDetector.
	 */
	private ForeBackgroundDetector foreBackgroundDetector;

	public MXKitChatFlipperOnClickListener getChatFlipperOnClickListener() {
		return chatFlipperOnClickListener;
	}

	public void setChatFlipperOnClickListener(MXKitChatFlipperOnClickListener chatFlipperOnClickListener) {
		this.chatFlipperOnClickListener = chatFlipperOnClickListener;
	}

	public void setScreenLockSrarusChagneListener(MXScreenLockStatusChangeListener screenLockSrarusChagneListener) {
		this.screenLockSrarusChagneListener = screenLockSrarusChagneListener;
	}

	public MXScreenLockStatusChangeListener getScreenLockSrarusChagneListener() {
		return screenLockSrarusChagneListener;
	}

	public MXVPNListener getVPNListener() {
		return whiteListListener;
	}

	public void setVPNListener(MXVPNListener vpnListener) {
		this.whiteListListener = vpnListener;
	}

	private GestureInterceptListener gestureInterceptListener;

	public void setGestureInterceptListener(GestureInterceptListener gestureInterceptListener) {
		this.gestureInterceptListener = gestureInterceptListener;
	}

	public GestureInterceptListener getGestureInterceptListener() {
		return gestureInterceptListener;
	}

	public static interface GestureInterceptListener {
		/**
		 * checkGesture's boolean result, and those of the other three methods, are returned to
		 * whichever screen calls the listener through getGestureInterceptListener.
		 */
		boolean checkGesture(Context activity, int direction, int countTime, String mLastPsd,
							 boolean isOnlySetGesture, int gestureType);

		boolean settingGesture(Activity activity);

		boolean resetGesture(Activity activity);

		boolean forbiddenGesture(Activity activity);
	}

	public static interface MXUIListener {
		/**
		 * switchToMainScreen and reLaunchApp forward to this listener; when it is unset, both
		 * calls do nothing.
		 */
		void switchToMainScreen(Context context);

		void reLaunchApp(Context context);
	}

	public static interface MXMailNotificationListener {
		void onMailNotify(Context context, MailMessage mailMessage);
	}

	public static interface MXKitLifecycleCallbacks {
		/**
		 * Only stored and returned by this class; the activity-level code that reports lifecycle
		 * events reads it through getLifecycleCallbacks.
		 */
		void onActivityCreate(Activity activity, Bundle savedInstanceState);

		void onActivityStart(Activity activity);

		void onActivityResume(Activity activity);

		void onActivityPause(Activity activity);

		void onActivityStop(Activity activity);

		void onActivityDestroy(Activity activity);

		void onActivitySaveInstanceState(Activity activity, Bundle outState);

		void onActivityConfigurationChanged(Configuration newConfiguration);

		void onStartActivityForResult(Activity activity);

		void onStartActivity(Activity activity);

		void onActivityFinish(Activity activity);
	}

	/**
	 * Notify from the framework when there's some new messages received from user. The client application can provide
	 * self-defined behavior(Such as the notification) when receiving the new message.
	 * 
	 */
	public static interface MXChatNotificationListener {
		/**
		 * isForeground lets the app choose between in-app and system notification for the same
		 * chat message.
		 */
		void onChatNotify(Context context, ChatMessage chatMessage, boolean isForeground);

		void onMessageRevoked(Context context, ChatMessage chatMessage);

		void dismissNotification(Context context, int notificationId);
	}

	/**
	 * Listeners are kept until removeDomainSwitchListener removes them. The same listener added
	 * twice is notified twice.
	 */
	private List<DomainSwitchListener> domainSwitchListenerList = new ArrayList<DomainSwitchListener>();

	public interface DomainSwitchListener {
		/**
		 * Called from saveCurrentDomainId after the new domain id has been persisted.
		 */
		void switchDomain(int domainId);
	}

	/**
	 * 判断是否是主进程
	 *
	 * @param context
	 * @return
	 */
	public static boolean isMasterProcess(Context context) {
		// The process name is looked up from this process id, so the check reflects the process
		// the caller runs in.
		String processName = PushUtil.getProcessName(context, android.os.Process.myPid());
		if (!TextUtils.isEmpty(processName)) {
			// Android names extra processes "package:suffix", so a name without a colon is the
			// main one. For example, "com.x.app" gives true and "com.x.app:push" gives false; an
			// empty or missing name gives false.
			return !processName.contains(":");
		} else {
			return false;
		}
	}

	/**
	 * Set to the package name plus ".permission.SIGNIGNATURE", first in the constructor and again
	 * in initMXData; it is the receiver permission for the token and upgrade broadcasts sent by
	 * this class.
	 */
	private String appSignaturePermission;

	public String getAppSignaturePermission() {
		return appSignaturePermission;
	}

	private MXMDMAPI mXMDMAPI;

	private boolean officeLibraryExits;

	/**
	 * Set by initMXData; getApplicationContext falls back to APP.INSTANCE when it is null, but
	 * requestAllApps and getCustomHeaders read the field directly.
	 */
	private Context applicationContext;

	/**
	 * Written by the detector callbacks in addKitMXForegroundListener: true on foreground, false
	 * on background.
	 */
	private boolean isForeground;
	private boolean isStartGesturePsd;
	private boolean isStartFingerPsd;

	private MXLaunchTask vpnInitTask;

	private int tunnelPort;
	/**
	 * The tunnel port, proxy port and VPN init task are plain stores for other components; only
	 * proxyToken is used here, appended to the User-Agent by getUseragent.
	 */
	private int proxyPort;
	private String proxyToken; // 代理token

	private MXTabActivityStatusListener tabActivityStatusListener;

	private OnVerifyClickListener onVerifyClickListener;

	private OnVerifyCompleteListener onVerifyCompleteListener;

	private MXLocationProvider locationProvider;

	MXOperationManagerFactory operationManagerFactory;

	private Map<String, String> verifyMaps = new HashMap<String, String>();

	/**
	 * 获取登陆成功的用户的租户或域id
	 * 
	 * @param context
	 * @return
	 */
	public int getCurrentDomainId(Context context) {
		// Returns -1 when nobody is logged in or the user has no current identity, so callers must
		// treat -1 as "no domain".
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser == null || currentUser.getCurrentIdentity() == null) {
			return -1;
		}
		int currentDomain = MXPreferenceEngine.getInstance(context)
				.getCurrentDomain(currentUser.getAccount_id());
		// A negative stored value means no domain was chosen for this account. For example, stored
		// -1 with an identity default of 7 returns 7, while stored 4 returns 4.
		if (currentDomain < 0) {
			currentDomain = currentUser.getCurrentIdentity().getDefault_domain_id();
		}
		return currentDomain;
	}

	/**
	 * 根据id获取域名称
	 *
	 * @param context
	 * @param id
	 * @return
	 */
	public String getCurrentDomainNameById(Context context, int id) {
		// A null current user gives null. Otherwise the domains are scanned in order and the first
		// one whose id matches is used; null is returned if none match.
		MXCurrentUser cu = MXAPI.getInstance(context).currentUser();
		if (cu == null) {
			return null;
		}
		String name = null;
		List<MXDomain> list = cu.getDomains();
		for (MXDomain d : list) {
			if (d.getId() == id) {
				name = d.getName();
				break;
			}
		}
		return name;
	}

	/**
	 * 保存切换租户返回的租户ID
	 * 
	 * @param context
	 * @param id
	 */
	public void saveCurrentDomainId(Context context, int id) {
		// Without a current user nothing is saved and no listener hears about the switch.
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser == null) {
			return;
		}
		// The id is persisted before listeners run, so a listener that calls getCurrentDomainId
		// inside switchDomain already sees the new value.
		MXPreferenceEngine.getInstance(context).saveCurrentDomain(id, currentUser.getAccount_id());
		// Iterates the live ArrayList, so a listener must not add or remove listeners from inside
		// switchDomain; doing so would change the list mid-loop.
		for (DomainSwitchListener listener : domainSwitchListenerList) {
			listener.switchDomain(id);
		}
	}

	public void addDomainSwitchListener(DomainSwitchListener domainSwitchListener) {
		if (domainSwitchListenerList != null) {
			domainSwitchListenerList.add(domainSwitchListener);
		}
	}

	public void removeDomainSwitchListener(DomainSwitchListener domainSwitchListener) {
		if (domainSwitchListenerList != null) {
			domainSwitchListenerList.remove(domainSwitchListener);
		}
	}

	public interface OnVerifyClickListener {
		void onClick(String code, String msg);
	}

	/*
	 * Singleton instance of the MXKit
	 */
	private static MXKit mInstance = null;
	/**
	 * Set by initMxconfig or the deprecated init; much of this class dereferences it, so it must
	 * be set before initMXData and before any login.
	 */
	private MXKitConfiguration kitConfig;
	private MXChatNotificationListener notifyListener;
	private MXMailNotificationListener mailNotifyListener;
	private MXKitLifecycleCallbacks lifecycleCallbacks;
	private MXUIListener mxUIListener;
	private MXKitUserConflictListener conflictListener;
	private MXKitForceExitListener forceExitListener;
	private MXKitMasterClearListener masterClearListener;
	private MXKitCountEventsListener countEventsListener;
	/**
	 * Default corner radii in pixels: 0 for avatars (square corners), 18 for app icons and 5 for
	 * news images. Each setter clears the matching cached RequestOptions so the next getter
	 * rebuilds it.
	 */
	private int avatarRoundPixels = 0;
	private int appIconRoundPixels = 18;
	private int newsImageRoundPixels = 5;

	private RequestOptions avatarDisplayImageOptions;
	private RequestOptions avatarDisplayImageOptionsNOcircular;
	private RequestOptions AppIconDisplayImageOptions;
	private RequestOptions newsDisplayImageOptions;
	private boolean clientTabIsExist = false;

	public void setAvatarRoundPixels(int root) {
		// Nulling the cache forces getAvatarDisplayImageOptions to rebuild with the new radius.
		// The NOcircular variant is unaffected because it always uses radius 0.
		this.avatarRoundPixels = root;
		avatarDisplayImageOptions = null;
	}

	public int getAvatarRoundPixels() {
		return this.avatarRoundPixels;
	}

	public void setAppIconRoundPixels(int root) {
		this.appIconRoundPixels = root;
		AppIconDisplayImageOptions = null;
	}

	/**
	 * 获取Glide头像的参数
	 * 
	 * @return
	 */
	public RequestOptions getAvatarDisplayImageOptions() {
		// Built once and cached. Memory caching stays on, the disk cache stores the original data,
		// and the default avatar drawable serves as both placeholder and error image.
		// RoundedCornersTransformation takes the radius and a margin of 0.
		if (avatarDisplayImageOptions == null) {
			avatarDisplayImageOptions = new RequestOptions().skipMemoryCache(false)
					.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.mx_default_icon_avatar)// 加载失败时显示的图片
					.placeholder(R.drawable.mx_default_icon_avatar).transform(new RoundedCornersTransformation(avatarRoundPixels, 0));
		}
		return avatarDisplayImageOptions;
	}

	/**
	 * 获取Glide头像的参数
	 * 
	 * @return
	 */
	public RequestOptions getAvatarDisplayImageOptionsNOcircular() {
		// Always uses radius 0 and has no setter that clears it, so once built this object never
		// changes.
		if (avatarDisplayImageOptionsNOcircular == null) {
			avatarDisplayImageOptionsNOcircular = new RequestOptions().skipMemoryCache(false)
					.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.mx_default_icon_avatar)// 加载失败时显示的图片
					.placeholder(R.drawable.mx_default_icon_avatar).transform(new RoundedCornersTransformation(0, 0));
		}
		return avatarDisplayImageOptionsNOcircular;
	}

	/**
	 * 获取应用中心Logo参数
	 * 
	 * @return
	 */
	public RequestOptions getAppIconImageOptions() {
		// Rebuilt only after setAppIconRoundPixels clears it; it uses the same placeholder and
		// error drawables as the avatar options.
		if (AppIconDisplayImageOptions == null) {
			AppIconDisplayImageOptions = new RequestOptions().skipMemoryCache(false)
					.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.mx_default_icon_avatar)// 加载失败时显示的图片
					.placeholder(R.drawable.mx_default_icon_avatar).transform(new RoundedCornersTransformation(appIconRoundPixels, 0));
		}
		return AppIconDisplayImageOptions;
	}

	public void setNewsRoundPixels(int root) {
		// Clearing the cached options makes getNewsImageOptions rebuild with the new radius on its
		// next call.
		this.newsImageRoundPixels = root;
		newsDisplayImageOptions = null;
	}

	public RequestOptions getNewsImageOptions() {
		if (newsDisplayImageOptions == null) {
			newsDisplayImageOptions = new RequestOptions().skipMemoryCache(false)
					.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.mx_default_icon_avatar)// 加载失败时显示的图片
					.placeholder(R.drawable.mx_default_icon_avatar).transform(new RoundedCornersTransformation(newsImageRoundPixels, 0));
		}
		return newsDisplayImageOptions;
	}

	/**
	 * Static version cache, filled by initMXData or lazily by getAppVersionName; it stays null
	 * while every package lookup fails.
	 */
	private static String APP_VERSION_NAME = null;

	private MXKit() {
		// Relies on MXApplication.getAppContext() already returning a context when getInstance
		// first runs; initMXData later recomputes the value from the context it is given.
		appSignaturePermission = MXApplication.getAppContext().getPackageName() + ".permission.SIGNIGNATURE";
	}

	/**
	 * 初始化前台后台监控,注册前台后台广播
	 * 
	 * @param mContext
	 */
	public void initForeBackgroundDetector(Application mContext) {
		// Must run before addKitMXForegroundListener, which registers its listener on this stored
		// detector.
		foreBackgroundDetector = ForeBackgroundDetector.getInstance(mContext);
	}

	public void addKitMXForegroundListener(final Application mContext) {
		MXForegroundListener backgroundListener = new MXForegroundListener() {
			@Override
			public void onBecameForeground(Context context) {
				// The app's own callback runs first, before the kit clears notifications and
				// handles any pending push click.
				if (MXKit.this.mxForeBackgroundListener != null) {
					MXKit.this.mxForeBackgroundListener.onBecameForeground(context);
				}
				KLog.d("====切换到前台了");
				MXKit.this.isForeground = true;
				// Pending notifications for the app are cleared as soon as it comes to the front.
				MXAPI.getInstance(context).clearAppNotification(context);
				// 代理检测
				proxyDetect(context);
				// Recorded for getBecomeForegroundTimeStmap before the alarm broadcast goes out.
				becomeForegroundTimeStmap = System.currentTimeMillis();
				// 启动告警定时任务
				Intent alarmRtc = new Intent();
				// The broadcast is sent through mContext, the Application passed at registration,
				// not the context given to this callback.
				alarmRtc.setAction(Constant.MXKIT_PUSH_LAUNCH_ALARM);
				mContext.sendBroadcast(alarmRtc);

				// Pending push clicks are handled only within 60 000 ms of initTimestamp and only
				// when the foreground context is not the loading screen. If refreshInitTimestamp
				// was never called, initTimestamp is 0 and the difference far exceeds 60 000, so
				// this block is skipped.
				if(System.currentTimeMillis() - MXKit.this.initTimestamp <= 60 * 1000){
					//如果是冷启动时间少于60s，且冷启动入口为LoadingActivity，不进行业务界面跳转
					if(!TextUtils.equals(context.getClass().getName(), "com.welbefen.client.LoadingActivity")){

					//处理第三方透传消息
					MXCustomPushNotificationClickListener mxCustomPushNotificationClickListener =  MXKit.getInstance().getCustomPushNotificationClickListener();
					// When no listener is set, a default handler is installed and then used, so
					// every later foreground event reuses it instead of creating another.
					if(mxCustomPushNotificationClickListener == null){
						PushNotificationClickListener handler =  new PushNotificationClickListener();
						MXKit.getInstance().setCustomPushNotificationClickListener(handler);
						handler.handleNotificationClick(context);
					}else{
						mxCustomPushNotificationClickListener.handleNotificationClick(context);
					}
					MXLog.e("MXTabActivity", "[MXKit] onBecameForeground handle third push msg < 60s");
					}
				}
				initAttend(context);
				// Both detectors replay records saved locally while the app was not in the
				// foreground.
				RevokeMessageDetector.getIntance().handleLocalStoreRevokeMsg(context);
				SyncReadMessageDetector.getIntance().handleLocalStoreRevokeMsg(context);
				// Checks the stored upgrade reminder flag and, if it is set, broadcasts once and
				// resets it.
				detectUpgrdePushMsg(context);
			}

			@Override
			public void onBecameBackground(Context context) {
				KLog.d("切换到后台了");
				// The background timestamp is taken before the app listener runs, so the listener
				// can read the current value.
				backgroundTimestamp = System.currentTimeMillis();
				if (MXKit.this.mxForeBackgroundListener != null) {
					MXKit.this.mxForeBackgroundListener.onBecameBackground(context);
				}
				MXKit.this.isForeground = false;
				MXLog.log("mxdebug", "[onBecameForeground](sync read) no necesscery need sync");
				// refreshConversations checks this flag and skips starting
				// MessagePullUnReadService while it is true.
				MXContext.getInstance().setMessageReadUnSync(true);

				// The toast is shown only when the string resource is non-empty, so a build can
				// turn it off by leaving that resource blank.
				if(!TextUtils.isEmpty(mContext.getResources().getString(R.string.mx_toast_app_is_not_in_foreground))) {
					ToastUtils.toast(R.string.mx_toast_app_is_not_in_foreground, ToastUtils.ToastType.ERROR);
				}
				// On background every activity on the default stack is popped and the notice
				// window hidden, then release deletes decrypted JavaScript files.
				ActivityManager.getActivityManager().popAllActivityFromDefaultStack();
				CustomNoticWindow.getInstance().hideNoticWindow();
				release(context);
			}
		};

		// 注册前台后台监听
		foreBackgroundDetector.addListener(backgroundListener);
	}

	/**
	 * APP切到后台时。删除解析的JS文件
	 *
	 * @param context
	 */
	private void release(Context context) {

		// The deletion runs on the global thread pool so file I/O stays off the thread delivering
		// the background callback.
		ThreadPoolManager.getGlobalThreadPool().execute(() -> {
			MXAPI.getInstance(context).deleteJsDecryptFiles();
		});
	}

	private void proxyDetect(Context context) {
		// With VPN disabled in the configuration nothing is checked; otherwise the proxy status is
		// only written to the log and never acted on.
		if(!MXKit.getInstance().getKitConfiguration().isVpnEnable(context)){
			MXLog.log("apptunnel", "[MXKit][proxyDetect](~proxy) proxy not enable return!");
			return;
		}
		MXLog.log("apptunnel", "[MXKit][proxyDetect](~proxy) proxy server status is {}", proxyServerReady());
	}

	public ForeBackgroundDetector getForeBackgroundDetector() {
		return this.foreBackgroundDetector;
	}

	/**
	 * Get MXKit instance.
	 * 
	 * @return MXKit instance.
	 */
	public static MXKit getInstance() {
		// Lazily creates the single instance on first call; every later call returns that same
		// object.
		if (mInstance == null) {
			MXLog.log("apptunnel", "mInstance == null");
			mInstance = new MXKit();
		}
		return mInstance;
	}

	/**
	 * Get the configuration of initializing MXKit instance
	 * 
	 * @return MXKitConfiguration
	 */

	public MXKitConfiguration getKitConfiguration() {
		return this.kitConfig;
	}

	/**
	 * 
	 * @param context
	 * @param kitConfig
	 * @deprecated please use {@link MXKit#initMxconfig(Context, MXKitConfiguration)} and {@link MXKit#initMXData(Context)}
	 */
	@Deprecated
	public void init(Context context, MXKitConfiguration kitConfig) {
		// Equivalent to calling initMxconfig followed by initMXData.
		this.kitConfig = kitConfig;
		SQLiteDatabase.loadLibs(context);
		initMXData(context);
	}

	/**
	 * 初始化数据库配置等产品配置
	 * 
	 * @param context
	 * @param kitConfig
	 */
	public void initMxconfig(Context context, MXKitConfiguration kitConfig) {
		this.kitConfig = kitConfig;
		// The SQLCipher native libraries must be loaded before any encrypted database is opened,
		// which first happens in prepareResource.
		SQLiteDatabase.loadLibs(context);
	}

	public void initMXData(Context context) {
		// Stored for later use by requestAllApps and getCustomHeaders, which read this field
		// directly.
		this.applicationContext = context;
		configLog(context);
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(APP.INSTANCE);
		// When the configuration flag mx_security_check_package is true, checkPackage may end the
		// process here.
		if (ResourceUtil.getConfBoolean(context, "mx_security_check_package", false)) {
			checkPackage(context);
		}
		// Dereferences kitConfig, so initMxconfig must have run first.
		kitConfig.initAPPDataDir(context);
		appSignaturePermission = context.getPackageName() + ".permission.SIGNIGNATURE";

		// 获取当前版本号
		try {
			// Overwrites the static cache. If the lookup fails, the exception is swallowed, since
			// getStackTrace only reads the trace, and the previous value remains.
			APP_VERSION_NAME = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.getStackTrace();
		}

		// Sync and current-conversation markers are reset so a new process does not inherit stale
		// markers.
		MXContext.getInstance().resetContactSyncMark();
		MXContext.getInstance().resetCurrentConversationID();
		MXContext.getInstance().resetCurrentDraftConversationID();
		// Removes the stored object under "apps"; initComplete later refreshes the app list from
		// the server.
		WBSysUtils.deleteObj("apps");
	}

	private void initSentry(Context context) {
		// Skipped when no user or identity is cached. Otherwise the crash reporter user gets the
		// identity name, the account id as a string and the login name as email.
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser == null) {
			return;
		}

		UserIdentity currentIdentity = currentUser.getCurrentIdentity();
		if (currentIdentity == null) {
			return;
		}
		User user = new User();
		user.setUsername(currentIdentity.getName());
		user.setId(String.valueOf(currentUser.getAccount_id()));
		user.setEmail(currentUser.getLogin_name());
		Sentry.setUser(user);
	}

	private boolean registThirdPush(Context context) {
		// Reads four stored string flags in a fixed order and returns true at the first that
		// parses as true. Boolean.parseBoolean accepts "true" in any case and treats everything
		// else, including null, as false.
		MXSharePreferenceUtils preference = new MXSharePreferenceUtils(context);
		boolean isHWMXPushServiceRegisted = Boolean.parseBoolean(
				preference.getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED, "false"));
		MXLog.log("mxpush", "[MXKIT] [init] isHWMXPushServiceRegisted:" + isHWMXPushServiceRegisted);
		if (isHWMXPushServiceRegisted) {
			return true;
		}
		boolean isXMMXPushServiceRegisted = Boolean.parseBoolean(
				preference.getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_XIAOMI_PUSH_REGISTED, "false"));
		MXLog.log("mxpush", "[MXKIT] [init] isXMMXPushServiceRegisted:" + isXMMXPushServiceRegisted);
		if (isXMMXPushServiceRegisted) {
			return true;
		}
		boolean isVIVOMXPushServiceRegisted = Boolean.parseBoolean(
				preference.getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED, "false"));
		MXLog.log("mxpush", "[MXKIT] [init] isVIVOMXPushServiceRegisted:" + isVIVOMXPushServiceRegisted);
		if (isVIVOMXPushServiceRegisted) {
			return true;
		}
		boolean isOPPOMXPushServiceRegisted = Boolean.parseBoolean(
				preference.getString(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED, "false"));
		MXLog.log("mxpush", "[MXKIT] [init] isOPPOMXPushServiceRegisted:" + isOPPOMXPushServiceRegisted);
		if (isOPPOMXPushServiceRegisted) {
			return true;
		}
		return false;
	}

	private void InitializeSQLCipher(Context context) {
		// Opens the three encrypted stores in order: preferences, cache, then the DB store helper.
		// Any exception goes up to prepareResource, which reports onFail.
		Log.e("MXKit", "InitializeSQLCipher");
		MXPreferenceEngine.getInstance(context).writeSQLToOpenDB();
		MXCacheEngine.getInstance(context).writeSQLToOpenDB();
		DBStoreHelper.getInstance(context).writeSQLToOpenDB();
	}

	private void initLogConfig(Context context) {
		MXSharePreferenceEngine.isDebugEnable(context);
	}

	private void initDBData(Context context) {
		MXLog.log("mxdebug", "MXKit [initDBData]initAllCachePerson");
		// Cached persons are loaded first. Stored server, push and VPN overrides are applied only
		// when non-empty.
		MXCacheEngine.getInstance(context).initAllCachePerson();
		MXLog.log("mxdebug", "MXKit [initDBData]initAllCachePerson end");
		/***** server config *******/
		String httpServerConfig = MXPreferenceEngine.getInstance(context).getHttpServerConfig();
		MXLog.log("mxdebug", "MXKit [initDBData]switched HttpServer Config");
		if (httpServerConfig != null && !"".equals(httpServerConfig)) {
			kitConfig.switchHttpServerConfig(context, httpServerConfig);
		}
		MXLog.log("mxdebug", "MXKit [initDBData]switched PushServer Config");
		String httpPushServerConfig = MXPreferenceEngine.getInstance(context).getPushServerConfig();
		MXLog.log("mxpush", "[MXKit][initDBData] get cluster push server address is {}", httpPushServerConfig);
		if (httpPushServerConfig != null && !"".equals(httpPushServerConfig)) {
			kitConfig.switchPushServerConfig(context, httpPushServerConfig);
		}
		String vpnAlgorithm = MXPreferenceEngine.getInstance(context).getVpnAlgorithm();
		if (vpnAlgorithm != null && !"".equals(vpnAlgorithm)) {
			// A non-numeric stored value throws NumberFormatException here, which prepareResource
			// catches and reports as onFail.
			kitConfig.switchVpnAlgorithm(context, Integer.parseInt(vpnAlgorithm));
		}
		// The broadcast goes out only after all stored overrides have been applied, and it carries
		// no receiver permission.
		Intent intent = new Intent(context.getPackageName() + ".MDM_SERVICE_FINISH");
		context.sendBroadcast(intent);

		MXLog.log("mxmail", "[MXKit][initDBData] start encrypt mail db");
	}

	/**
	 * 在后台线程中初始化加密数据库、加载配置并升级插件
	 * 
	 * @param context
	 * @param listener
	 */
	public void prepareResource(final Context context, final boolean needLogin,
			final MXKitPrepareResourceListener listener) {
		// Runs on a new raw thread, so every listener callback arrives off the main thread, and UI
		// work in the listener must be posted to the main thread.
		new Thread() {
			@Override
			public void run() {
				try {
					listener.onStart();
					// The progress message is sent only when the ciphered preference database file
					// does not exist yet.
					if (!WBSysUtils.checkDBExists("PREFERENCE_CIPHERED.db")) {
						listener.onProgress(context.getString(R.string.mx_migrate_db_alert_content));
					}
					InitializeSQLCipher(context);
					initDBData(context);
				}
				catch (Exception e) {
					e.printStackTrace();
					// The error passed on is an empty MXError, and the return skips the plugin
					// upgrade entirely.
					listener.onFail(new MXError());
					return;
				}
				PluginUpgrader.getInstance().upgrade(needLogin, context, new MXKitPluginUpgradeListener() {
					@Override
					public void onProcessing(String message) {
						// The upgrader's message is ignored; the same string resource is reported
						// on every progress step.
						listener.onProgress(context.getString(R.string.mx_migrate_db_alert_content));
					}

					@Override
					public void onComplete() {
						// The start time is stored before onComplete, so code reacting to
						// completion reads the new time.
						MXPreferenceEngine.getInstance(context).setFromlastseenStartTime(System.currentTimeMillis());
						listener.onComplete();
					}

					@Override
					public void onFail(MXError error) {
						listener.onFail(error);
					}
				});
			}
		}.start();
	}

	/**
	 * Shared by every login path. A login call with a non-null listener replaces it; a null
	 * argument keeps the previous listener.
	 */
	private MXKitLoginListener loginListener;

	public void loginFail() {
		if (loginListener != null) {
			loginListener.onFail(null);
		}
	}

	public void initComplete(Context context) {
		System.currentTimeMillis();
		// Web views are enabled and, if online, the device is registered before the user check, so
		// both happen even when the login then fails.
		WBSysUtils.setWebViewEnabled(context, true);
		if (WBSysUtils.isNetworkConnected(context)) {
			registerCurrentDevice(context);
		}

		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		boolean hasUserInfo = false;
		// A user without a current identity counts as missing and leads to onFail(null).
		if (currentUser == null || currentUser.getCurrentIdentity() == null) {
			hasUserInfo = false;
		}
		else {
			hasUserInfo = true;
		}
		if (hasUserInfo) {
			// Fixes stored custom conversations for the current user before onSuccess is reported.
			ChatController.getInstance().fixCustomConversationUserId(context);
			if (loginListener != null) {
				KLog.d("NewLoginActivity", "login success [initComplete]");
				loginListener.onSuccess();
			}
			// The runnable runs after the server request whether it succeeds or fails, so the
			// local list is reloaded and pushed even when the fetch fails; exceptions are caught
			// and logged.
			requestAllApps(() -> {
				try {
					MXLog.log("apps", "[MXKit][initComplete] update appList success {} ");
					List<AppInfo> appList = AppCenterController.getInstance()
							.loadAppList(context, currentUser.getCurrentIdentity().getId());
					AppCenterController.getInstance().updateAppList(context, appList);
				}
				catch (Exception e) {
					MXLog.log("apps", "[MXKit][initComplete] update appList failed {} ", e);
				}
			});

			MXMail.getInstance().fixAccountStoredKeyByUpgrade(context);
			// 联系人数据库由帐号id命名升级为identityid命名
			upgradeLocalContatsDB(currentUser);
			MXContext.getInstance().resetMultiConversationSyncMark();
			// Starts the schedule upload service only if it is enabled and not already running.
			initScheduleUpload(context);

			MXLog.log("mxmessage", "[MXKit][android.os.Debug.startMethodTracing");
			timeStart = System.currentTimeMillis();
			// Preloading, crash reporter user setup and the positions query all run after
			// onSuccess has been reported to the login listener.
			preload(context);
			initSentry(context);
			loadPositions();
		} else {
			if (loginListener != null) {
				loginListener.onFail(null);
			}
		}
	}



	private void loadPositions() {
		// A new service instance is used and a null callback is passed, so the result is not
		// handled here.
		AppCenterService appCenterService = new AppCenterService();
		appCenterService.queryPositons(null);
	}

	private long timeStart = 0;

	private void preload(Context context) {
		// Resources and classes load concurrently on different worker mechanisms; no order between
		// them is guaranteed.
		preloadRes(context);
		preloadClasses(context);
	}

	public void preloadRes(Context context) {
		// The whole body runs on the global pool, so the network sync and the contact check start
		// off the calling thread.
		ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				WBUserService wbUserService = new WBUserService();
				wbUserService.syncUserNeccessaryData(new WBViewCallBack(context) {
					@Override
					public void success(Object obj) {
						MXLog.log("mxpush", "[MXKit] [syncUserNeccessaryData]success!!");
						// Each success creates a new daemon Timer whose single task, 1000 ms
						// later, only writes a log line.
						new Timer(true).schedule(new TimerTask() {

							@Override
							public void run() {
								MXLog.log("mxmqttprocess", "[MXKit] [syncUserNeccessaryData]success!!  execute [syncConversationMessagesFromLastSeen]");
							}
						}, 1000);

					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
						MXLog.log("mxpush", "[MXKit] [syncUserNeccessaryData]failure!!");
						MXLog.log("mxmqttprocess", "[MXKit] [syncUserNeccessaryData]failure!!  execute [syncConversationMessagesFromLastSeen]");
					}

				});

				// 需求：根据参数决定本地contact.db是否需要更新
				boolean client_call_reminder_enable = ResourceUtil.getConfBoolean(context, "client_call_reminder_enable");
				boolean client_call_show_on = ResourceUtil.getConfBoolean(context, "client_call_show_on");
				if(client_call_reminder_enable && client_call_show_on){
					final ContactManager contactManager = MXUIEngine.getInstance().getContactManager();
					// Assumes a current user exists, as it does when reached through initComplete
					// after the user check.
					final int user_id = MXAPI.getInstance(context).currentUser().getId();
					if(contactManager != null){
						contactManager.checkContactUpdateOut(context, user_id, new ContactManager.MXUpdateCallBack() {
							@Override
							public void success(final boolean isUpdate) {
								// Downloads only when the check reports an update; every download
								// callback just logs.
								if(isUpdate){
									contactManager.downLoadContact(context, user_id,
											false, false, new MXDownLoaderCallback() {
										@Override
										public void onStart() {
											MXLog.d("download_contact","onStart");
										}

										@Override
										public void onCompelte() {
											MXLog.d("download_contact","onCompelte");
										}

										@Override
										public void onError(String errorMessage) {
											MXLog.d("download_contact","onError" + errorMessage);
										}

										@Override
										public void onProgress(long progress, long max) {
											MXLog.d("download_contact","onProgress");
										}
									});
								}
							}

							@Override
							public void fail(MXError error) {
								MXLog.e("download_contact",error.getMessage());
							}
						});

					}
				}
			}
		});
	}

		private void preloadClasses(Context context) {
			// Static emoji data is loaded on a worker thread so the first emoji use does not pay
			// that cost on the UI.
			ThreadHelper.runOnWorker(() -> {
				EmojiRepo.staticInit(context);
				MXLog.log("emoji", "preload com.welbefen.kit.emoji.EmojiRepo");
			});
		}

	private int getLastMessageID(Context context, UserAccount userAccount) {
		MXLog.log("mxdebug", "MXKit [getDatabase]getLastMessageID.getAccount_id():" + userAccount.getAccount_id());
		// -1 from preferences means no stored id, and the local conversation database is queried
		// instead. For example, stored -1 with a newest local message of 950 returns 950.
		int lastMessageID = MXPreferenceEngine.getInstance(context)
				.getConversationLastMessageID(userAccount.getAccount_id());
		MXLog.log("mxdebug", "MXKit [getDatabase]lastMessageID1:" + lastMessageID);
		if (lastMessageID == -1) {
			lastMessageID = new ConversationService().getlocalLastMessageId(context, userAccount);
		}
		MXLog.log("mxdebug", "MXKit [getDatabase]lastMessageID2:" + lastMessageID);
		return lastMessageID;
	}

	/**
	 * Get the identifier for current device.
	 * 
	 * @param context
	 * @return
	 */
	public static String getUniqueIdentifier(Context context) {
		// Delegates to the stored identifier helper, and login passes the same value to oauth2 as
		// the device id.
		return WBSysUtils.getUniqueIdentifierByPre(context);
	}

	private void registerCurrentDevice(Context context) {
		// The serial defaults to an empty string and stays empty if reading Build.SERIAL throws.
		String serial = "";
		try {
			serial = android.os.Build.SERIAL;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		String id = getUniqueIdentifier(context);
		String version = "";
		// For example, MANUFACTURER "Acme" and MODEL "X1" give "Acme-X1".
		String deviceInfo = android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.getStackTrace();
		}
		WBNotificationService notificationService = new WBNotificationService();
		// The second argument is an empty string, and the callback overrides nothing, so the
		// result gets only WBViewCallBack's default handling.
		notificationService.registerCurrentDevice(id, "", serial, android.os.Build.VERSION.RELEASE,
				android.os.Build.FINGERPRINT, deviceInfo, version, new WBViewCallBack(context) {

				});
	}

	public void loginMXKitWithToken(final Context context, MXKitLoginListener loginListener) {
		// Without a stored token this reports onFail(null). With a cached user it completes at
		// once; without one it must be online and fetch identities first.
		MXLog.log("mxpush", "[MXKit] [loginMXKitWithToken]");
		if (loginListener != null) {
			this.loginListener = loginListener;
		}
		WBUserService wbUserService = new WBUserService();
		// Reset current user id to no user.
		MXContext.getInstance().resetCurrentConversationID();
		// Reset current user id to no user.
		MXContext.getInstance().resetCurrentDraftConversationID();

		if (MXPreferenceEngine.getInstance(context).getUserToken() != null) {
			WBSysUtils.setHeader2ImageLoader(context);
			// Verify user account from APP SandBox
			UserAccount userAccount = null;
			try {
				// A ClassCastException from the cache is swallowed, which leaves userAccount null
				// and takes the network path below.
				userAccount = MXCacheManager.getInstance().getCurrentUser();
			}
			catch (ClassCastException e1) {
				e1.printStackTrace();
			}
			if (userAccount != null) {
				// Verify identity from server but no restrain
				if (WBSysUtils.isNetworkConnected(context)) {
					// This refresh does not gate login: initComplete runs right after it starts,
					// without waiting for the reply.
					wbUserService.getUserAllIdentify(new WBViewCallBack(context) {
						@Override
						public void success(Object obj) {
							super.success(obj);
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}

					});
				}
				initComplete(context);
			}
			else {
				if (WBSysUtils.isNetworkConnected(context)) {
					wbUserService.getUserAllIdentify(new WBViewCallBack(context) {
						@Override
						public void success(Object obj) {
							// Only a non-null identity result counts as success; null is reported
							// as onFail(null).
							if (obj != null) {
								initComplete(context);
							}
							else {
								if (MXKit.this.loginListener != null) {
									MXKit.this.loginListener.onFail(null);
								}
							}
						}

						@Override
						public void failure(MXError error) {
							if (MXKit.this.loginListener != null) {
								MXKit.this.loginListener.onFail(null);
							}
							super.failure(error);
						}

					});
				}
				else {
					if (MXKit.this.loginListener != null) {
						MXKit.this.loginListener.onFail(null);
					}
				}
			}
		}
		else {
			if (MXKit.this.loginListener != null) {
				MXKit.this.loginListener.onFail(null);
			}
		}
	}

	public void login(final Context context, final String email, final String password, final String captcha_code,
			final String captcha_hash, final String loginType, final String qrCodeContent,
			final MXKitLoginListener loginListener, final MXKitLoginParamsCallback paramsCallback) {
		MXLog.log("mxpush", "[MXKit] [loginMXKit]");
		if (loginListener != null) {
			this.loginListener = loginListener;
		}

		// Login name, a fresh random key and the password encrypted with that key are stored in
		// the launcher before its tasks run.
		MXAppLauncher.getInstance().setLoginName(email);
		String nonce = AESUtil.getRawKey();
		MXAppLauncher.getInstance().setNonce(nonce);
		MXAppLauncher.getInstance().setPassword(AESUtil.encrypt(nonce, password));
		final WBViewCallBack callBack = new WBViewCallBack(context) {

			@Override
			public void success(Object obj) {
				// Result dispatch: null gives onFail; a String is either the forced-password
				// signal or a verification URL; any other object completes login.
				if (obj == null) {
					if (MXKit.this.loginListener != null) {
						MXKit.this.loginListener.onFail(null);
					}
				}
				else if (obj instanceof String) {
					String result = (String)obj;
					// FORCE_UPDATE_PASSWORD reaches paramsCallback only when one was given. With a
					// null callback the string falls through to the URL test, fails it, and no
					// listener is called.
					if (LoginParams.FORCE_UPDATE_PASSWORD.equals(result) && paramsCallback != null) {
						LoginParams params = MXKit.this.new LoginParams();
						params.action = result;
						paramsCallback.onLoginParamsCallback(params);
					}
					else if (!"".equals(result) && result.startsWith(MXKit.this.getKitConfiguration().getServerHost())) {
						WBSysUtils.setWebViewEnabled(context, true);
						Intent intent = new Intent(context, MXWebActivity.class);
						intent.putExtra("MXKIT_WEB_LAUNCH_URL", result);
						// The page opens with the option menu and toolbar hidden but the web view
						// title shown.
						AppPluginConfig appPluginConfig = new AppPluginConfig();
						appPluginConfig.setHideOptionMenu(true);
						appPluginConfig.setHideToolbar(true);
						appPluginConfig.setHideWebViewTitle(false);
						appPluginConfig.setLaunchUrl(result);
						intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", appPluginConfig);
						// onSMSVerify is called before the activity starts, so the listener can
						// update its own UI first.
						if (MXKit.this.loginListener != null) {
							MXKit.this.loginListener.onSMSVerify();
						}
						context.startActivity(intent);
					}
				}
				else {
					MXKit.this.initComplete(context);
				}
			}

			@Override
			public void failure(MXError error) {
				if (MXKit.this.loginListener != null) {
					MXKit.this.loginListener.onFail(error);
				}
			}
		};

		// Launch tasks registered through addLaunchTask run first; oauth2 is sent only after they
		// all complete, and a launcher failure goes to the callback's failure path.
		MXAppLauncher.getInstance().execute(context, new MXAppLauncher.MXTaskExecuteListener() {

			@Override
			public void onFail(MXError error) {
				if (callBack != null) {
					callBack.failure(error);
				}
			}

			@Override
			public void onComplete() {
				String id = WBSysUtils.getUniqueIdentifierByPre(context);
				// The sensor service is started before the credentials are sent, so it starts even
				// if oauth2 then fails.
				initPlugin();
				WBUserService wbUserService = new WBUserService();
				// oauth2 receives the plain password; only the launcher keeps the encrypted copy.
				wbUserService.oauth2(context, email, password, captcha_code, captcha_hash, loginType,
						qrCodeContent, MXKit.getInstance().getKitConfiguration().getGrantType(), id, callBack);
			}
		});
	}

	private void initPlugin() {
		// Uses APP.INSTANCE rather than a passed context, so it works even when called from a
		// callback without one.
		MXHealth.getInstance().startSensorService(APP.INSTANCE);
	}

	/**
	 * 登陆交互逻辑和结果回调
	 * 
	 * @param context
	 * @param email
	 * @param password
	 * @param captcha_code
	 * @param captcha_hash
	 * @param loginType
	 * @param qrCodeContent
	 * @param loginListener
	 */
	public void loginMXKit(final Context context, final String email, final String password,
			final String captcha_code, final String captcha_hash, final String loginType,
			final String qrCodeContent, final MXKitLoginListener loginListener) {
		// Passes no params callback, so a forced-password-update answer produces no callback at
		// all.
		login(context, email, password, captcha_code, captcha_hash, loginType, qrCodeContent, loginListener, null);
	}

	public void loginMXKitWithSMSCode(final Context context, String phone, String verificationCode,
			MXKitLoginListener loginListener) {
		MXLog.log("mxpush", "[MXKit] [loginMXKitWithSMSCode]");
		if (loginListener != null) {
			this.loginListener = loginListener;
		}
		final WBViewCallBack callBack = new WBViewCallBack(context) {

			@Override
			public void success(Object obj) {
				// Any non-null result completes login; there is no String handling as in login.
				if (obj == null) {
					if (MXKit.this.loginListener != null) {
						MXKit.this.loginListener.onFail(null);
					}
				}
				else {
					MXKit.this.initComplete(context);
				}
			}

			@Override
			public void failure(MXError error) {
				if (MXKit.this.loginListener != null) {
					MXKit.this.loginListener.onFail(error);
				}
			}
		};
		WBUserService wbUserService = new WBUserService();
		wbUserService.verifySMSCode(context, phone, verificationCode, callBack);
	}

	public void loginMXKitWithVerificationCode(final Context context, MXLoginRelatedInfo loginRelatedInfo,
			MXKitLoginListener loginListener) {
		if (loginListener != null) {
			this.loginListener = loginListener;
		}
		UserToken token = new UserToken();
		// Builds the token from the supplied fields. Long.parseLong throws on a null or
		// non-numeric expires_in before anything is saved.
		token.setAccess_token(loginRelatedInfo.getAccess_token());
		token.setToken_type(loginRelatedInfo.getToken_type());
		token.setExpires_in(Long.parseLong(loginRelatedInfo.getExpires_in()));
		token.setRefresh_token(loginRelatedInfo.getRefresh_token());
		token.setMqtt_password(loginRelatedInfo.getMqtt_password());
		token.setThird_return_params(loginRelatedInfo.getThird_return_params());
		token.setThird_return_refresh_token(loginRelatedInfo.getThird_return_refresh_token());
		MXLog.log("mxdebug", "[MXKit]loginMXKitWithVerificationCode save user token");
		// The token is saved before the broadcast and before the identity fetch, so it persists
		// even if the fetch below fails.
		MXPreferenceEngine.getInstance(context).saveUserToken(token);
		// the gateway session goes to the app's token receiver, as WBUserService's login hands it on
		Intent tokenIntent = new Intent(TokenKey.UPDATE_TOKEN);
		tokenIntent.putExtra("user_token", JSON.toJSONString(loginRelatedInfo));
		// Receivers must hold the app signature permission; the payload is the whole login info
		// serialized as JSON.
		context.sendBroadcast(tokenIntent, getAppSignaturePermission());
		WBUserService wbUserService = new WBUserService();
		MXContext.getInstance().resetCurrentConversationID();
		// Reset current user id to no user.
		MXContext.getInstance().resetCurrentDraftConversationID();
		if (WBSysUtils.isNetworkConnected(context)) {
			wbUserService.getUserAllIdentify(new WBViewCallBack(context) {
				@Override
				public void success(Object obj) {
					// A null identity result is treated as failure and routed through loginFail.
					if (obj != null) {
						WBSysUtils.setHeader2ImageLoader(context);
						MXKit.this.initComplete(context);
					}
					else {
						MXKit.this.loginFail();
					}
				}

				@Override
				public void failure(MXError error) {
					super.failure(error);
					MXKit.this.loginFail();
				}

			});
		}
		else {
			MXKit.this.loginFail();
		}
	}

	public void logout(final Context context, final MXKitLogoutListener logoutListener) {
		MXLog.log("mxpush", "[MXKit]logout");
		// Shared cleanup runs first on every path: read receipts, uploading files, work tasks,
		// sticky events and the step counter service.
		MXContext.getInstance().resetContactSyncMark();
		MessageReadMarker.getInstance().clearMessageReadReceipt();
		ConversationMessageSender.getInstance().getUploadingFileMap().clear();
		MXLog.log("mxpush", "[MXKit][logout] from last seen is not finished");
		GtWorkTaskHelper.getInstance().removeHashMap("start_mqtt_task");
		// The sticky values are removed so later subscribers do not receive messages from the old
		// session.
		GTEventBus.removeStickyForever("gtmain_model_push_message", String.class);
		GTEventBus.removeStickyForever("gtmain_model_push_message_off_line", String.class);
		GTEventBus.removeStickyForever("gtmain_model_push_message_need_pwd", String.class);
		GtWorkTaskHelper.getInstance().cancelWorkTask("create_push_task");
		// 停止后台计步
		SensorService.stopService(context);
		// Offline, logout is local only: cookies, context, drafts and sync state are cleared, web
		// views and mail are disabled, and the stored token is deleted.
		if (!WBSysUtils.isNetworkConnected(context)) {
			// 无网络时直接清理本地数据
			CookieSyncManager.createInstance(context);
			CookieManager cookieManager = CookieManager.getInstance();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
					@Override
					public void onReceiveValue(Boolean value) {
					}
				});
			}
			else {
				cookieManager.removeAllCookie();
			}
			MXContext.getInstance().destory();
			MXPreferenceEngine.getInstance(context).clearCircleDrafts(MXCacheManager.getInstance().getCurrentUser());
			ConversationSynchronizer.getInstance().clear();
			// Offline, onLogout runs before web views are disabled and the token is deleted, so
			// the listener still sees the token.
			if (logoutListener != null) {
				logoutListener.onLogout();
			}
			WBSysUtils.setWebViewEnabled(context, false);
			MXLog.log("mxmail", "[MXMail][setServicesEnabled](Mail-available) disable service");
			MXMail.setMailServices(context, false);
			MXPreferenceEngine.getInstance(context).deleteUserToken();
			return;
		}
		context.stopService(new Intent(context, WebSocketService.class));
		UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
		// The server logout runs only when an access token exists; success and failure both end in
		// clear followed by onLogout.
		if (userToken != null && !TextUtils.isEmpty(userToken.getAccess_token())) {
			WBUserService wbUserService = new WBUserService();
			wbUserService.logout(context, new WBViewCallBack(context) {
				@Override
				public void success(Object obj) {
					// The mail-service logout is started but not waited for; clear and onLogout
					// run at once.
					if (MXMail.getInstance().shouldLogOffExchange(context)) {
						//  请求服务器取消注册和清除本地通知
						MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
						if (currentUser != null) {
						MXMailService mxMailService = MXMailService.getInstance();
						mxMailService.logoutExchangeService(currentUser.getEmail(), new WBViewCallBack(context) {
							@Override
							public void success(Object obj) {
								super.success(obj);
								// 清除收到的新邮件通知
								MXLog.log("mxmail", "[MXKit] clear notify new mail");
								MXMail.getInstance().updateRegistStatus(context);
							}

							@Override
							public void failure(MXError error) {
								super.failure(error);
							}
						});
						}
					}
					MXLog.log("mxdebug", "logout api success clear user");
					MXKit.this.clear(context);
					if (logoutListener != null) {
						logoutListener.onLogout();
					}
				}

				@Override
				public void failure(MXError error) {
					MXLog.log("mxdebug", "logout api failure clear user");
					MXKit.this.clear(context);
					if (logoutListener != null) {
						logoutListener.onLogout();
					}
				}
			});
			return;
		}
		// Online but without an access token, only onLogout is called and local data is not
		// cleared.
		if (logoutListener != null) {
			logoutListener.onLogout();
		}
	}

	/**
	 * 调用用户中心登出接口
	 * 
	 * @param context
	 */
	public void USER_CENTER_API(final Context context) {
		// Returns without a stored token. Otherwise the configured app id and the token's
		// third-party params are sent, and the result is ignored.
		String clientId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
		UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
		if (userToken == null) {
			return;
		}
		AppCenterService appCenterService = new AppCenterService();
		appCenterService.userCenterLogout(new WBViewCallBack(context) {
			@Override
			public void success(Object object) {

			}
			@Override
			public void failure(MXError error) {
			}
		}, clientId, userToken.getThird_return_params());
	}

	public void clear(final Context context) {
		// The sync manager is created before cookies are touched, as in the offline logout path.
		CookieSyncManager.createInstance(context);
		if (context.getMainLooper() != null) {
			// Cookie removal is posted to the main looper, so when clear is called on the main
			// thread it runs after clear has returned.
			new Handler(context.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					removeWebViewAllCookies(context);
				}
			});
		}
		else {
			Looper.prepare();
			removeWebViewAllCookies(context);
			Looper.loop();
		}
		// The cache is cleared first, then the context is destroyed and drafts cleared, followed
		// by web view, mail and personal-id cleanup.
		MXCacheManager.getInstance().clearCache(context);
		MXContext.getInstance().destory();
		MXPreferenceEngine.getInstance(context).clearCircleDrafts(MXCacheManager.getInstance().getCurrentUser());
		WBSysUtils.setWebViewEnabled(context, false);
		MXMail.setMailServices(context, false);
		MXMail.cancelMailNotify(context);
		MXPreferenceEngine.getInstance(context).clearPersonalCid();
	}

	private void removeWebViewAllCookies(Context context) {
		// From API 21 the asynchronous removeAllCookies is used with a callback that ignores the
		// result; older versions use the synchronous call.
		CookieManager cookieManager = CookieManager.getInstance();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
				@Override
				public void onReceiveValue(Boolean value) {
				}
			});
		}
		else {
			cookieManager.removeAllCookie();
		}
	}

	/**
	 * Start the Scanner UI with the given Activity
	 * 
	 * @param activity
	 */
	public void startScan(Activity activity) {
		NativeOperation op = new NativeOperation();
		op.construct("native://showScan");
		NativeOperationInvoker.getInstance().handleNativeInvoke(activity, op, null);
	}

	public void setupNotification(final MXChatNotificationListener chatNotify) {
		this.notifyListener = chatNotify;
	}

	public MXChatNotificationListener getChatNotifyListener() {
		return notifyListener;
	}

	public void setupMailNotification(MXMailNotificationListener mailNotify) {
		this.mailNotifyListener = mailNotify;
	}

	public MXMailNotificationListener getMailNotifyListener() {
		return mailNotifyListener;
	}

	public void setLifecycleCallbacks(MXKitLifecycleCallbacks lifecycleCallbacks) {
		this.lifecycleCallbacks = lifecycleCallbacks;
	}

	public MXKitLifecycleCallbacks getLifecycleCallbacks() {
		return lifecycleCallbacks;
	}

	public void setMXUIListener(MXUIListener listener) {
		this.mxUIListener = listener;
	}

	public void switchToMainScreen(Context context) {
		// The current conversation id is reset only when a UI listener handled the switch.
		if (this.mxUIListener != null) {
			this.mxUIListener.switchToMainScreen(context);
			MXContext.getInstance().resetCurrentConversationID();
		}
	}

	public void reLaunchApp(Context context) {
		if (this.mxUIListener != null) {
			this.mxUIListener.reLaunchApp(context);
		}
	}

	/**
	 * A plain counter read and written by callers; this class never changes it by itself.
	 */
	private int startPushRetryTimes = 0;

	public int getStartPushRetryTimes() {
		return startPushRetryTimes;
	}

	public void setStartPushRetryTimes(int startPushRetryTimes) {
		this.startPushRetryTimes = startPushRetryTimes;
	}

	public void callbackUserConflict(MXError error) {
		// Each callback* method is a no-op when its listener is unset.
		if (conflictListener != null) {
			MXLog.log("error", "----> onUserConflict");
			conflictListener.onUserConflict(error);
		}
	}

	public void callbackUserChangePsd(MXError error) {
		if (conflictListener != null) {
			conflictListener.onUserChangePassword(error);
		}
	}

	public void callbackKitMasterClear() {
		if (masterClearListener != null) {
			masterClearListener.onKitMasterClear();
		}
	}

	public void callbackForceExit() {
		if (forceExitListener != null) {
			forceExitListener.onForceExit();
		}
	}

	public void callBackCountDurationEvent(Context context, String countEventId, Map<String, String> map, int times) {
		if (countEventsListener != null) {
			countEventsListener.getSendDuration(context, countEventId, map, times);
		}
	}

	public void callBackClickNumberEvent(Context context, String clickNumberId, HashMap map) {
		if (countEventsListener != null) {
			countEventsListener.getClickNumber(context, clickNumberId, map);
		}
	}

	public void setConflictListener(MXKitUserConflictListener listener) {
		conflictListener = listener;
	}

	public void setForceExitListener(MXKitForceExitListener listener) {
		forceExitListener = listener;
	}

	public void setMasterClearListener(MXKitMasterClearListener listener) {
		this.masterClearListener = listener;
	}

	/**
	 * 获取应用计数的代理对象
	 * 
	 * @return
	 */
	public MXKitCountEventsListener getCountEventsListener() {
		return countEventsListener;
	}

	public void setCountEventsListener(MXKitCountEventsListener listener) {
		this.countEventsListener = listener;
	}

	public void setViewSwitchListener(MXUIEngine.ViewSwitchListener listener) {
		// Delegates straight to MXUIEngine; nothing is stored in this class.
		MXUIEngine.getInstance().setViewSwitchListener(listener);
	}

	public String getAppVersionName() {
		// Looks up the version lazily from APP.INSTANCE and retries on every call while the cached
		// value is null.
		if (APP_VERSION_NAME == null) {
			try {
				APP_VERSION_NAME = APP.INSTANCE.getPackageManager()
						.getPackageInfo(APP.INSTANCE.getPackageName(), 0).versionName;
			}
			catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return APP_VERSION_NAME;
	}

	public String smartPatch(Context context, String oldApkPatchPath, final String newApkPatchPath) {
		// The old APK path is the installed package's sourceDir, and it is null if the lookup
		// fails.
		final String oldApkFilePath = getApkFilePath(context);

		MXLog.log("mxdebug", "[MXKit][smartPatch] oldApkFilePath and newApkFilePath is {}", oldApkFilePath,
				newApkPatchPath);
		PatchHelper chc = new PatchHelper(context);
		// Returns whatever PatchHelper.patch returns, passing the old patch path, the new patch
		// path and the installed APK path.
		return chc.patch(oldApkPatchPath, newApkPatchPath, oldApkFilePath);
	}

	private String getApkFilePath(Context context) {
		try {
			return WBSysUtils.getCurrentPackageInfo(context).applicationInfo.sourceDir;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	private void configLog(Context context) {
		// One debug flag from BuildConfigLocal drives the image HTTP, KLog, X5, event-bus and
		// MXLog configurations.
		boolean isDebug = BuildConfigLocal.getInstance().isDebug();
		ImageOkHttpUtils.isDebug = isDebug;
		KLog.init(isDebug);
		X5LogUtils.setIsLog(isDebug);
		GTEventBus.initDebug(isDebug);
		LogConfigurator.confifure(context, isDebug);
		// Logging the process name is wrapped so a lookup failure cannot break initialization.
		try {
			MXLog.log("mxdebug", "Appstart and configLog finish processName is {}",
					PushUtil.getProcessName(context, android.os.Process.myPid()));
		}
		catch (Exception e) {
			MXLog.d("mxdebug", e.toString());
		}
	}

	public String getTopActivity(Context context) {
		// Asks for one running task; on recent platforms this list covers only the caller's own
		// tasks.
		List<android.app.ActivityManager.RunningTaskInfo> runningTasks = ((android.app.ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		if (runningTasks != null && !runningTasks.isEmpty()) {
			// getShortClassName drops the package prefix when the activity lives in the app
			// package, for example ".ui.MainActivity".
			return runningTasks.get(0).topActivity.getShortClassName().toString();
		}
		return null;
	}

	/**
	 * 将以帐号id命名的联系人数据库重命名为以identityid命名
	 *
	 * @param userAccount
	 */
	private void upgradeLocalContatsDB(UserAccount userAccount) {
		// For account 12 with identity 34, LOCALCONTACT_12.db becomes LOCALCONTACT_34.db under the
		// cache databases folder.
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			try {
				String oldDbName = "LOCALCONTACT_" + userAccount.getAccount_id() + ".db";
				String newDbName = "LOCALCONTACT_" + userAccount.getCurrentIdentity().getId() + ".db";
				File newDbFile = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/", newDbName);
				// An existing new-name file is never overwritten, and the rename's boolean result
				// is ignored.
				if (newDbFile.exists()) {
					return;
				}
				File oldDbFile = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/", oldDbName);
				if (!oldDbFile.exists()) {
					return;
				}
				oldDbFile.renameTo(newDbFile);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean isForeground() {
		return isForeground;
	}

	public boolean isStartGesturePsd() {
		return isStartGesturePsd;
	}

	public void setStartGesturePsd(boolean isStartGesturePsd) {
		this.isStartGesturePsd = isStartGesturePsd;
	}

	public boolean isStartFingerPsd() {
		return isStartFingerPsd;
	}

	public void setStartFingerPsd(boolean isStartFingerPsd) {
		this.isStartFingerPsd = isStartFingerPsd;
	}

	public void addBackgroundListener(MXForegroundListener listener) {
		try {
			// The detector's no-argument getInstance may throw IllegalStateException; the stored
			// detector is then used, and if that is null as well the listener is not added.
			ForeBackgroundDetector.getInstance().addListener(listener);
		}
		catch (IllegalStateException e) {
			if (foreBackgroundDetector != null) {
				foreBackgroundDetector.addListener(listener);
			}
		}
	}

	public void removeBackgroundListener(MXForegroundListener listener) {
		try {
			// Mirrors addBackgroundListener, falling back to the stored detector when the
			// no-argument lookup throws.
			ForeBackgroundDetector.getInstance().removeListener(listener);
		}
		catch (IllegalStateException e) {
			if (foreBackgroundDetector != null) {
				foreBackgroundDetector.removeListener(listener);
			}
		}
	}

	public boolean isOfficeLibraryExits() {
		return officeLibraryExits;
	}

	private void initOfficeKit(Context context) {
		// Class.forName throws when the class is absent, and the catch turns that into false; the
		// result is persisted through setOfficeEnabled.
		try {
			if (Class.forName("com.olivephone.office.demo.R") == null) {
				officeLibraryExits = false;
			}
			else {
				officeLibraryExits = true;
			}
		}
		catch (Exception e) {
			officeLibraryExits = false;
		}
		WBSysUtils.setOfficeEnabled(context, officeLibraryExits);
	}

	public void initScheduleUpload(Context context) {
		// Starts the service only when upload is enabled and the service is not already running,
		// so repeated calls do not start duplicates.
		if (WBSysUtils.isScheduleUpload(context) && !PushUtil.isServiceRunning(context, ScheduleUploadService.class)) {
			// The intent is built from the application context, so the service is not tied to the
			// caller's activity.
			context.startService(new Intent(context.getApplicationContext(), ScheduleUploadService.class));
		}
	}

	public void initAttend(Context context) {
	}

	public void destroyAttend(Context context) {
	}


	/**
	 * Package-visible; set by refreshInitTimestamp and compared in the foreground handler's
	 * 60-second window.
	 */
	long initTimestamp = 0;
	long backgroundTimestamp = 0;
	private long becomeForegroundTimeStmap = 0;

	public OnVerifyCompleteListener getOnVerifyCompleteListener() {
		return onVerifyCompleteListener;
	}

	/**
	 * 设置验证码显示回调
	 * 
	 * @param onVerifyCompleteListener
	 */
	public void setOnVerifyCompleteListener(OnVerifyCompleteListener onVerifyCompleteListener) {
		this.onVerifyCompleteListener = onVerifyCompleteListener;
	}

	public OnVerifyClickListener getOnVerifyClickListener() {
		return onVerifyClickListener;
	}

	public void setOnVerifyClickListener(OnVerifyClickListener clickListener) {
		this.onVerifyClickListener = clickListener;
	}

	/**
	 * 验证码显示回调
	 * 
	 * @return
	 */
	public interface OnVerifyCompleteListener {
		void onComplete();
	}

	/**
	 * These setters only store values for other components to read back.
	 */
	public void setTunnelPort(int tunnelPort) {
		this.tunnelPort = tunnelPort;
	}

	public int getTunnelPort() {
		return tunnelPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyToken(String proxyToken) {
		this.proxyToken = proxyToken;
	}

	public String getProxyToken() {
		return proxyToken;
	}

	public MXLaunchTask getVpnInitTask() {
		return vpnInitTask;
	}

	public void setVpnInitTask(MXLaunchTask vpnInitTask) {
		this.vpnInitTask = vpnInitTask;
	}

	/**
	 * Example: "WelbefenMessenger/2.1.0 (MANUFACTURER-MODEL; Android/11)", with the proxy token
	 * appended after a space when set. Version 1.0.0 is used when no version name is known.
	 */
	public String getUseragent() {

		// The version from getAppVersionName is used when it is non-empty; otherwise the fixed
		// 1.0.0 is used.
		String appVersionName = getAppVersionName();
		String uaString = null;

		if (appVersionName != null && !"".equals(appVersionName)) {
			uaString = "WelbefenMessenger/" + appVersionName;
		}
		else {
			uaString = "WelbefenMessenger/1.0.0";
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(uaString);
		String systemInfo = " (" + android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL + ";";
		buffer.append(systemInfo);
		String androidVersion = " Android/" + android.os.Build.VERSION.RELEASE + ")";
		buffer.append(androidVersion);

		// A null or empty proxy token adds nothing, not even the space.
		if (!TextUtils.isEmpty(this.proxyToken)) {
			buffer.append(" " + proxyToken);
		}
		return buffer.toString();
	}

	public void refreshConversations(final Context context, final WBViewCallBack callback, final boolean force) {
		MXLog.log("mxpush", "[MXKit][refreshConversations]");
		// The history sync runs on the global pool, while the unread check below runs at once on
		// the caller's thread, so the two are not ordered.
		ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
				// Without a current user the pool task stops, but the unread pull below can still
				// start.
				if (currentUser == null) {
					return;
				}
				// A null caller callback is replaced with one that only applies WBViewCallBack's
				// default handling.
				WBViewCallBack viewCallBack = callback;
				if (viewCallBack == null) {
					viewCallBack = new WBViewCallBack(context) {
						@Override
						public void success(Object obj) {
							super.success(obj);
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}
					};
				}
				int lastMessageID = getLastMessageID(context, currentUser);
				int lastMessageSeq = MXPreferenceEngine.getInstance(context)
						.getConversationLastMessageSeq(currentUser.getAccount_id());
				MXLog.log("mxpush", "[MXKit][refreshConversations] from last seen is not finished");
				// The timestamp is stamped before the sync starts, so it marks the request time,
				// not completion.
				MXPreferenceEngine.getInstance(context).setFromlastseenTimestamp(System.currentTimeMillis());
				ChatController.getInstance()
						.syncHistoryMessage(lastMessageSeq, lastMessageID, context, viewCallBack, true, force);
			}
		});
		// This flag is set when the app goes to the background; while it is set, the unread pull
		// is skipped.
		if (MXContext.getInstance().isMessageReadUnSync()) {
			MXLog.log("mxdebug", "[refreshConversations](sync read) ignore sync");
			return;
		}
		MXLog.log("mxdebug", "[MXKit][refreshConversations](Slow) pullUnread start");
		MessagePullUnReadService.start(context);
	}

	public void setLoginListener(MXKitLoginListener loginListener) {
		this.loginListener = loginListener;
	}

	public MXKitLoginListener getLoginListener() {
		return loginListener;
	}

	public void setLocationProvider(MXLocationProvider locationProvider) {
		this.locationProvider = locationProvider;
	}

	public MXLocationProvider getLocationProvider() {
		return locationProvider;
	}

	public void addLaunchTask(MXLaunchTask task) {
		// Tasks added here run inside login before the oauth2 request is sent.
		MXAppLauncher.getInstance().addTask(task);
	}

	public void setMDMOperationManagerFactory(MXOperationManagerFactory operationManagerFactory) {
		this.operationManagerFactory = operationManagerFactory;
	}

	public MXOperationManagerFactory getOperationManagerFactory() {
		return operationManagerFactory;
	}

	public boolean isFromLastSeenFinished(Context context) {
		// Without a stored token this is false; otherwise the MQTT client's readiness check
		// decides.
		if (MXPreferenceEngine.getInstance(context).getUserToken() == null) {
			return false;
		}
		return MXMQTTClient.isReadyToMqttConnect(context);
	}

	public void clearPushData(Context context) {
		// Cancels only the handler_msg_task work task.
		GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
	}

	public MXTabActivityStatusListener getTabActivityStatusListener() {
		return tabActivityStatusListener;
	}

	public void setTabActivityStatusListener(MXTabActivityStatusListener tabActivityStatusListener) {
		this.tabActivityStatusListener = tabActivityStatusListener;
	}


	public interface MXTabActivityStatusListener {

		void onCreate(Activity activity);

		void onDestroy(Activity activity);

		void onActivityResult(int requestCode, int resultCode, Intent data);

	}

	/**
	 * Changed only through setPushDependentMode, which logs each new value.
	 */
	private boolean pushDependentMode = false;

	private volatile boolean isRefreshingToken = false;

	public interface MXMainPageStatusListener {

		/**
		 * MainPage展示前调用
		 *
		 * @param context
		 */
		void onDisplayed(Context context);
	}

	private MXMainPageStatusListener mxMainPageStatusListener;

	public MXMainPageStatusListener getMxMainPageStatusListener() {
		return mxMainPageStatusListener;
	}

	public void setMxMainPageStatusListener(MXMainPageStatusListener mxMainPageStatusListener) {
		this.mxMainPageStatusListener = mxMainPageStatusListener;
	}

	public long getInitTimestamp(){
		return initTimestamp;
	}

	public long refreshInitTimestamp(){
		// Stores and returns the same current time; the foreground handler measures its 60-second
		// window from it.
		return initTimestamp = System.currentTimeMillis();
	}

	/**
	 * 安全HttpURLConnection网络诊断日志
	 * @param context
	 * @return
	 */
	public boolean isSafetySocksDebugLog(Context context){
		return MXSharePreferenceEngine.isSafetySocksEnable(context);
	}

	/**
	 * 安全HttpURLConnection网络诊断日志
	 * @param context
	 * @return
	 */
	public String getSafetySocksDebugFilterUrl(Context context){
		return MXSharePreferenceEngine.getSafetySocksFilterUrl(context);
	}

	/**
	 * 设置后台检测暂停/停止
	 *
	 * @param pause
	 */
	public void setBackgroundDetector( boolean pause) {
		// Passes the flag straight to BackgroundDetector.setDetectorStop.
		BackgroundDetector.getInstance().setDetectorStop(pause);
	}

	/**
	 * 指定主页面是否需要锁屏
	 * @param mContext
	 * @return
	 */
	public boolean needShowPwdEntry(Context mContext,String uuid){
		boolean isNeed = false;
		// Both conditions must hold. For example, an entry type of 0 returns false whatever the
		// helper says.
		int show = PasswordEntryHelper.getInstance().getPwdEntryType(mContext,uuid);
		if(show != 0){
			isNeed = true;
		}

		return PasswordEntryHelper.getInstance().needShowPwdEntry(mContext,uuid) && isNeed;
	}

	/**
	 * 指定主页面是否需要启用手势锁
	 * @param context
	 * @return
	 */
	public boolean isGesturePwdViewEnabled(Context context){
		return BackgroundDetector.getInstance().isGesturePwdViewEnabled(context);
	}

	/**
	 * 返回密码输入检查是否正在进行（即是否有锁屏页面已经启动且未退出）
	 * @return
	 */
	public boolean isPasswordCheckActive(){
		return BackgroundDetector.getInstance().isPasswordCheckActive();
	}

	/**
	 * 设置输入密码
	 * @param mContext
	 * @param uuid 分辨入口key
	 * @param needSyncPwd 是否需要启用同步手势锁密码
	 * @param pwdEntryType 密码入口类型
	 */
	public void showPasswordEntry(Context mContext, String uuid, int needSyncPwd, int pwdEntryType){
		PasswordEntryHelper.getInstance().showPasswordEntry(mContext, uuid, needSyncPwd, pwdEntryType);
	}

	/**
	 * 初始化密码指纹后台
	 * @param context
	 */
	public void initBackgroundDetector(Context context){
		BackgroundDetector.getInstance().init(context);
	}

	public int getPassWordEntryType(Context mContext,String uuid){

		return PasswordEntryHelper.getInstance().getPwdEntryType(mContext,uuid);
	}

	/**
	 * 是否配置指纹不可见配置项
	 * @param mContext
	 * @return
	 */
	public boolean getPassWordEntryConfig(Context mContext){

		return ResourceUtil.getConfBoolean(mContext,"mx_fingerprint_invisible");
	}

	private void checkPackage(Context context) {
		// Every installed application is scanned, and the process exits with status 1 as soon as
		// either of the two listed package names is found.
		PackageManager pm = context.getApplicationContext().getPackageManager();
		List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);

		for (ApplicationInfo info : installedApps) {
			if (info.packageName.equals("de.robv.android.xposed.installer")) {
				MXLog.log("error", "Xposeded fonund on device!");
				System.exit(1);
			}
			if (info.packageName.equals("com.saurik.substrate")) {
				MXLog.log("error", "Xposeded fonund on device!");
				System.exit(1);
			}

		}
	}


	/*
	 * Reset proxy setting for HttpURLConnection before network connect.
	 */
	public HttpURLConnection setHttpURLConnectionProxy(URL url) throws IOException {
		// Only logs and returns url.openConnection() cast to HttpURLConnection; no proxy is set
		// here, and the cast fails for non-HTTP schemes.
		MXLog.log("apptunnel","HttpURLConnection check proxy");
		return (HttpURLConnection)url.openConnection();
	}

	/*
	 * Reset proxy setting for HttpsURLConnection before network connect.
	 */
	public HttpsURLConnection setHttpsURLConnectionProxy(URL url) throws IOException {
		// Only logs and casts the connection, so a plain http URL makes the cast throw
		// ClassCastException.
		MXLog.log("apptunnel","HttpsURLConnection check proxy");
		return (HttpsURLConnection)url.openConnection();
	}

	/**
	 * Check Socks Proxy Server Status
	 *
	 * @return proxy is ready
	 */
	public synchronized boolean proxyServerReady() {
		// Loads the VPN class by name, builds a new instance with its no-argument constructor, and
		// calls checkProxyServer with 5000L. A missing class or method, any thrown error, or a
		// null result gives false.
		try {
			Class clazz = Class.forName("com.welbefen.mxsocks.manager.MXVPNKit");
			if (clazz != null) {
				Method checkProxyServer = clazz.getMethod("checkProxyServer", Context.class, Long.class);
				Object vpnKit = clazz.newInstance();
				if (checkProxyServer != null) {
					Boolean isReady = (Boolean)checkProxyServer.invoke(vpnKit,
							ContextProvider.getContext(), 5 * 1000L);
					if (isReady != null) {
						return isReady;
					}
				}
			}
		}
		catch (Exception e) {
			Log.e(getClass().getName(), "check proxy server error", e);
		}
		return false;
	}
	/**
	 * Set Proxy headers when connect to target websites
	 *
	 * @param headers custom proxy headers
	 */
	public synchronized void setProxyHeaders(HashMap<String, String> headers) {
		// Null or empty headers are only logged, and the proxy keeps its previous headers.
		if (headers == null || headers.size() == 0) {
			MXLog.log("apptunnel","[setProxyHeaders]headers is empty");
			return;
		}
		JSONObject jsonObject = new JSONObject();
		// The map is flattened into one JSON object; for example, X-A to 1 becomes {"X-A":"1"}.
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			jsonObject.put(entry.getKey(), entry.getValue());
		}
		String headerString = jsonObject.toJSONString();
		MXLog.log("apptunnel","[setProxyHeaders]{}", headerString);
		try {
			// Synchronized like proxyServerReady and setUpWebView, so calls into the reflected VPN
			// class do not overlap; a missing class is only logged.
			Class clazz = Class.forName("com.welbefen.mxsocks.manager.MXVPNKit");
			if (clazz != null) {
				Method setProxyHeaders = clazz.getMethod("setProxyHeaders", String.class);
				Object vpnKit = clazz.newInstance();
				if (setProxyHeaders != null) {
					setProxyHeaders.invoke(vpnKit, headerString);
				}
			}
		}
		catch (Exception e) {
			MXLog.log("apptunnel","[setProxyHeaders]check proxy server error");
			Log.e(getClass().getName(), "check proxy server error", e);
		}
	}

	/***
	 * 检测当前登录用户是否启用水印功能
	 * @return true为启用，false为未启用
	 */
	public boolean isWaterMarkExist() {
		boolean waterMarkExist = false;
		UserAccount cuAccount = MXCacheManager.getInstance().getCurrentUser();
		if (cuAccount != null && cuAccount.getCurrentIdentity() != null) {
			int account_id = cuAccount.getAccount_id();
			int network_id = cuAccount.getCurrentIdentity().getNetwork_id();
			// The key joins the account id and network id as strings with no separator; account 12
			// and network 3 give "123".
			WBNetWorkPreferences setting = MXCacheManager.getInstance().getNetWorkPreferences().get(
					String.valueOf(account_id) + String.valueOf(network_id));
			if (setting != null && setting.isWater_mark_exist()) {
				waterMarkExist = true;
			}
		}
		return waterMarkExist;
	}

	public boolean isWaterMarkEnable() {
		boolean waterMarkEnable = false;
		UserAccount cuAccount = MXCacheManager.getInstance().getCurrentUser();
		if (cuAccount != null && cuAccount.getCurrentIdentity() != null) {
			int account_id = cuAccount.getAccount_id();
			int network_id = cuAccount.getCurrentIdentity().getNetwork_id();
			WBNetWorkPreferences setting = MXCacheManager.getInstance().getNetWorkPreferences().get(
					String.valueOf(account_id) + String.valueOf(network_id));
			// Same lookup as isWaterMarkExist, but it reads the enabled flag instead of the exists
			// flag.
			if (setting != null && setting.isWater_mark_enabled()) {
				waterMarkEnable = true;
			}
		}
		return waterMarkEnable;
	}


	public void setClientTabIsExist(boolean clientTabIsExist) {
		this.clientTabIsExist = clientTabIsExist;
	}

	public boolean isClientTabIsExist() {
		return clientTabIsExist;
	}

	public long getBecomeForegroundTimeStmap() {
		return becomeForegroundTimeStmap;
	}

	private void detectUpgrdePushMsg(Context context) {
		String key = MXAPI.getInstance(context)
				.getValue(context, "mx_upgrade_reminder");
		// Acts only when the stored value is exactly "true".
		if (!TextUtils.isEmpty(key) && TextUtils.equals(key, "true")) {
			MXLog.log("mxmessage", "[MXKit] detectUpgrdePushMsg  became foreground ..");
			Intent upgradeBoradCast = new Intent();
			upgradeBoradCast.setAction("com.welbefen.client.refrsh.new.version");
			upgradeBoradCast.putExtra("com.welbefen.client.refrsh.new.version.runtime", true);
			// The runtime extra is true, and only receivers holding the app signature permission
			// get the broadcast.
			context.sendBroadcast(upgradeBoradCast, MXKit.getInstance().getAppSignaturePermission());
			// The flag is reset afterwards, so the reminder is broadcast once per stored value.
			clearUpgrdePushMsg(context);
		}
	}

	/**
	 * 清除保存的新版本提醒标记
	 * @param context
	 */
	public void clearUpgrdePushMsg(Context context) {
		// The value is written as "false" on a worker thread; failures are printed and ignored.
		ThreadHelper.runOnWorker(() -> {
			try {
				MXAPI.getInstance(context).saveKeyValue(context, "mx_upgrade_reminder", "false");
			}catch (Exception e){
				e.printStackTrace();
			}
		});
	}

	/*********  WebWiew播放音视频缓存 start *********/
	public HttpProxyCacheServer getProxy(Context context) {
		HttpProxyCacheServer httpProxyCacheServer = proxy;
		// Creates the server with the application context on first use and returns the same one
		// afterwards.
		return httpProxyCacheServer == null ? (proxy = newProxy(context.getApplicationContext())) : httpProxyCacheServer;
	}

	private HttpProxyCacheServer newProxy(Context context) {
		// Cached files go to a "videoCache" folder under the configured cache root.
		File file = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "videoCache");
		return new HttpProxyCacheServer.Builder(context)
				.cacheDirectory(file)
				.build();
	}
	/*********  WebWiew播放音视频缓存 end *********/


	/**
	 * WebView设置在本地代理监听
	 * @param webView
	 */
	public synchronized void setUpWebView(WebView webView) {
		// Returns at once when VPN is disabled; otherwise it reflectively hands the web view to
		// the VPN class, and errors are only logged.
		if (!MXKit.getInstance().getKitConfiguration().isVpnEnable(ContextProvider.getContext())) {
			return;
		}
		try {
			Class clazz = Class.forName("com.welbefen.mxsocks.manager.MXVPNKit");
			if (clazz != null) {
				Method setUpWebView = clazz.getMethod("setUpWebView", WebView.class);
				Object vpnKit = clazz.newInstance();
				if (setUpWebView != null) {
					setUpWebView.invoke(vpnKit, webView);
				}
			}
		}
		catch (Exception e) {
			Log.e(getClass().getName(), "set up webview error {} ", e);
		}
	}

	private void requestAllApps(Runnable last) {
		// Passes the stored applicationContext, so initMXData must have set it first.
		AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(applicationContext) {
			@Override
			public void success(Object result) {
				// The same runnable runs on success and on failure, so the caller continues either
				// way.
				if (last != null) {
					last.run();
				}
			}

			@Override
			public void failure(MXError error) {
				if (last != null) {
					last.run();
				}
			}
		});
	}

	private void startPushTask() {
	}

	public ISocksSocket getSocksSocket(){
		// Static field, so every caller sees the same socket whichever instance set it.
		return MXKit.socksSocket;
	}

	public void setSocksSocket(ISocksSocket iSocksSocket){
		MXKit.socksSocket = iSocksSocket;
	}

	/*************************  支持为当前用户设置专属请求头  **********************************/
	/**
	 *
	 * @param key 自定义请求头key
	 * @param value 自定义请求头value
	 */
	public void addHeaderExtParams(String key, String value){
		MXLog.log("mxmessage", "[HrAuth][addHeaderExtParams]key:{} value:{} ", key, value);
		// Without a current user nothing is stored or sent.
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if(userAccount == null){
			return;
		}
		int account_id = userAccount.getAccount_id();
		ExtParam extParam = MXCacheManager.getInstance().getExtParams(account_id);
		if(extParam == null){
			extParam = new ExtParam();
		}
		HashMap<String,String> headers = extParam.getHeaders();
		// A repeated key replaces its value. The whole header map, not just this entry, is then
		// saved and pushed to the proxy.
		headers.put(key, value);
		MXCacheManager.getInstance().saveExtParams(extParam, account_id);

		setProxyHeaders(headers);
	}

	/**
	 * 获取自定义请求头
	 * @param url 目标地址
	 * @return 请求头
	 */
	public HashMap<String,String> getCustomHeaders(String url){
		// With no user, or no stored params, the map starts empty.
		HashMap<String,String> map = new HashMap<String,String>();
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if(userAccount != null){
			int account_id = userAccount.getAccount_id();
			ExtParam extParam = MXCacheManager.getInstance().getExtParams(account_id);
			if(extParam != null) {
				// An empty or missing whitelist attaches the headers to every URL; otherwise they
				// are attached only when the URL is in the whitelist.
				if(extParam.getWhiteList() == null || extParam.getWhiteList().isEmpty()){
					map.putAll(extParam.getHeaders());
				}else {
					if (extParam.isUrlInWhiteList(url)) {
						MXLog.log("mxmessage", "[HrAuth][getCustomHeaders]extParam.getHeaders():{}", extParam.getHeaders());
						map.putAll(extParam.getHeaders());
					}
				}
			}
		}

		UserToken userToken = MXPreferenceEngine.getInstance(applicationContext).getUserToken();
		String params = null;
		if(userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())){
			// The single-argument URLEncoder.encode uses the platform default charset; for
			// example, "a b&c" becomes "a+b%26c".
			params = URLEncoder.encode(userToken.getThird_return_params());
		}
		if(!TextUtils.isEmpty(params)){
			// The session value is added even when the whitelist excluded the custom headers.
			map.put("_idp_session",params);
		}
		return map;
	}

	/**
	 * 添加自定义请求头使用地址白名单，之后请求带有额外参数的请求头，只有target地址在白名单的链接才会加入设置的请求头
	 * @param target 白名单地址
	 */
	public void addExtParamsWhiteList(String target){
		MXLog.log("mxmessage", "[HrAuth][addExtParamsWhiteList]host:{}",target);
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if(userAccount == null){
			return;
		}
		int account_id = userAccount.getAccount_id();
		ExtParam extParam = MXCacheManager.getInstance().getExtParams(account_id);
		if(extParam == null){
			extParam = new ExtParam();
		}
		List<String> whiteList = extParam.getWhiteList();
		MXLog.log("mxmessage", "[HrAuth][addExtParamsWhiteList]add host:{} finish",target);
		// The whitelist is appended to without a duplicate check, so adding the same target twice
		// stores it twice.
		whiteList.add(target);
		MXCacheManager.getInstance().saveExtParams(extParam, account_id);
	}

	/**
	 * 清空自定义请求头
	 */
	public void clearExtParams(){
		MXLog.log("mxmessage", "[HrAuth][clearExtParamsWhiteList]");
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if(userAccount == null){
			return;
		}
		int account_id = userAccount.getAccount_id();
		// Saving null drops both the headers and the whitelist, but the proxy keeps whatever
		// headers it was last sent.
		MXCacheManager.getInstance().saveExtParams(null, account_id);
	}

	/**
	 * 清空添加自定义请求头链接白名单数据,清空后所有的请求都会带上自定义设置的请求头参数
	 */
	public void clearExtParamsWhiteList(){
		MXLog.log("mxmessage", "[HrAuth][clearExtParamsWhiteList]");
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if(userAccount == null){
			return;
		}
		int account_id = userAccount.getAccount_id();
		ExtParam extParam = MXCacheManager.getInstance().getExtParams(account_id);
		// If no params exist yet, an empty ExtParam is created and saved, so a record exists after
		// this call.
		if(extParam == null){
			extParam = new ExtParam();
		}
		extParam.getWhiteList().clear();
		MXCacheManager.getInstance().saveExtParams(extParam, account_id);
	}

	public Context getApplicationContext() {
		// Falls back to APP.INSTANCE until initMXData has stored a context.
		if(applicationContext == null){
			return APP.INSTANCE;
		}
		return applicationContext;
	}
    
  }
