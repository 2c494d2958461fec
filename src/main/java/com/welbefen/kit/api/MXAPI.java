/*
 * Serves as the kit's public facade: one shared MXAPI whose methods forward to a static
 * MXInternalService, start kit screens through intents, or read and write preferences, caches and
 * crypto helpers. Call getInstance before anything else. It creates the singleton and the service
 * on first use, and on every later call it hands the newest Context to the existing service, so
 * delegating methods run with whatever context was passed last. Most delegating methods do
 * nothing, or return 0, false or null, while the service is unset. Share flows put their payload
 * into the MXContext singleton before starting the target screen. Picker flows store the callback
 * in MXCallbackHost and pass only its key in the intent.
 */
package com.welbefen.kit.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.ClipboardManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.NameValuePair;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.CustomMessage;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.AddressContactsCallback;
import com.welbefen.kit.api.callback.AppInfoCallback;
import com.welbefen.kit.api.callback.AppLaunchCallback;
import com.welbefen.kit.api.callback.MXApiCallback;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.callback.UserCallback;
import com.welbefen.kit.api.internal.App2AppBlankActivity;
import com.welbefen.kit.api.internal.MXCallbackHost;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.helper.ActivityHelper;
import com.welbefen.kit.internal.common.ContactsConfigActivity;
import com.welbefen.kit.internal.common.SafetyDepositBoxNewActivity;
import com.welbefen.kit.internal.common.SystemChangePasswordActivity;
import com.welbefen.kit.internal.common.bean.TunnelWhite;
import com.welbefen.kit.internal.common.bean.TunnelWhiteList;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationGraph;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.AESUtil;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactPublicGridActivity;
import com.welbefen.kit.internal.contact.GroupContactActivity;
import com.welbefen.kit.internal.circle.NewMessageTextActivity;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.internal.core.http.MXCustomTrustManager;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.SystemSettingGesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.internal.sso.SSOLoginActivity;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.permission.rom.RomUtils;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.chat.LocationActivity;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.domain.DomainActivity;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.Serializable;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import javax.net.ssl.TrustManager;

import org.apache.cordova.CallbackContext;

/**
 * Has no instance fields. All shared state sits in the two static fields, so every caller gets the
 * same facade and the same service.
 */
public class MXAPI {

    /**
     * Created once by getInstance and never reassigned afterwards.
     */
    private static MXAPI instance;

    /**
     * Static and shared by all callers. After the first getInstance call it is reused, and only
     * its context is updated.
     */
    private static MXInternalService mInternalService;

    /**
     * Private so that instances come only from getInstance.
     */
    private MXAPI() {

    }

    /**
     * There is no separate initialise step: this call both builds the facade and binds the service
     * to a context. Every later call also re-binds the existing service to the context given here,
     * so the last caller's context wins.
     */
    public static MXAPI getInstance(Context context) {
        if (instance == null) {
            instance = new MXAPI();
        }
        // The first call builds the service from this context. Later calls keep the same service
        // and pass the new context to setContext.
        if (mInternalService == null) {
            mInternalService = MXInternalService.getInstance(context);
        } else {
            mInternalService.setContext(context);
        }
        return instance;
    }

    /**
     * 返回当前登录帐户。
     */
    public MXCurrentUser currentUser() {
        // Returns null when getInstance has never run, because the service is still unset. Callers
        // such as cacheShareAction treat null as "no user logged in".
        if (mInternalService != null) {
            return mInternalService.getCurrentUser();
        }
        return null;
    }

    /**
     * 启动当前用户信息界面。
     */
    public void viewCurrentUser() {
        if (mInternalService != null) {
            mInternalService.viewCurrentUser();
        }
    }

    /**
     * 启动查看当前用户二维码界面
     */
    public void viewCurrentUserQRCode() {
        if (mInternalService != null) {
            mInternalService.viewCurrentUserQRCode();
        }
    }

    /**
     * 启动通讯录收藏夹。
     */
    public void viewFavorite() {
        if (mInternalService != null) {
            mInternalService.viewFavorite();
        }
    }

    /**
     * 启动消息界面。
     */
    public void viewMessages() {
        if (mInternalService != null) {
            mInternalService.viewMessages();
        }
    }

    /**
     * 启动用户已上传文件列表界面。
     */
    public void viewUploadedFile() {
        if (mInternalService != null) {
            mInternalService.viewUploadedFile();
        }
    }

    /**
     * 启动用户已下载文件列表界面。
     */
    public void viewDownloadedFile() {
        if (mInternalService != null) {
            mInternalService.viewDownloadedFile();
        }
    }

    /**
     * 启动用户网络切换界面。
     */
    public void viewNetworkList() {
        if (mInternalService != null) {
            mInternalService.viewNetlist();
        }
    }

    /**
     * 与指定的 ocuid 启动聊天。
     */
    public void startOcuChat(String ocuId) {
        if (mInternalService != null) {
            mInternalService.startOcuChat(ocuId);
        }
    }

    /**
     * 启动用户信息显示界面。
     */
    public void viewPersonInfo(String personID) {

        // A null or empty id returns at once, so no screen opens and the caller gets no signal
        // that nothing happened.
        if (personID == null || "".equals(personID)) {
            return;
        }

        if (mInternalService != null) {
            mInternalService.viewPersonInfo(personID);
        }
    }

    /**
     * 请求用户信息。
     */
    public void personInfo(String personID, UserCallback userCallback) {

        // An empty id returns without ever calling userCallback, so a caller waiting on the
        // callback will wait forever for such input.
        if (personID == null || "".equals(personID)) {
            return;
        }

        if (mInternalService != null) {
            mInternalService.personInfo(personID, userCallback);
        }
    }

    /**
     * 请求用户信息。
     *
     * @param personID
     * @param callBack
     */
    public void personInfo(String personID, MXJsonCallBack callBack) {

        // Same guard as the UserCallback overload. An empty id never reaches callBack.
        if (personID == null || "".equals(personID)) {
            return;
        }

        if (mInternalService != null) {
            mInternalService.personInfo(personID, callBack);
        }
    }

    /**
     * 与给定的人员列表启动聊天。
     *
     * @param userIDList，一个包含 user id 的字符串数组。
     */
    public void chat(String[] userIDList, MXApiCallback callback) {
        // A null or empty array returns without calling callback, so neither success nor failure
        // is reported for such input.
        if (userIDList == null || userIDList.length == 0) {
            return;
        }
        if (mInternalService != null) {
            mInternalService.chat(userIDList, callback);
        }
    }

    /**
     * 与给定的人员列表启动聊天。
     *
     * @param userIDList，一个包含 user id 的字符串数组。
     */
    public void chat(String[] userIDList) {
        // Same guard as the callback overload. Only a non-empty array reaches the service.
        if (userIDList == null || userIDList.length == 0) {
            return;
        }
        if (mInternalService != null) {
            mInternalService.chat(userIDList);
        }
    }

    /**
     * 打开会话
     *
     * @param interlocutorID ,会话ID (Conversation ID).
     */
    public void openConversation(int interlocutorID) {
        // Passes a null CallbackContext, so no Cordova callback is reported for this overload.
        openConversation(interlocutorID, null);
    }

    /**
     * 打开会话
     *
     * @param interlocutorID ,会话ID (Conversation ID).
     */
    public void openConversation(int interlocutorID,
                                 CallbackContext callbackContext) {

        // Conversation ids of zero or below are treated as invalid and dropped silently. Only
        // positive ids reach the service.
        if (interlocutorID <= 0) {
            return;
        }

        if (mInternalService != null) {
            mInternalService.openConversation(interlocutorID, callbackContext);
        }
    }

    /**
     * 启动群组列表界面。
     */
    public void showGroupchatList(Context context) {
        // Goes through ActivityHelper.actionStart, while the sibling screen launchers below call
        // context.startActivity directly.
        ActivityHelper.actionStart(context, GroupContactActivity.class);
    }

    /**
     * 启动 OCU 列表界面。
     */
    public void showOCUList(Context context) {
        // Opens the same grid activity as showOcuPage further down.
        context.startActivity(new Intent(context,
                ContactPublicGridActivity.class));
    }

    /**
     * 启动修改密码窗口。
     */
    public void changePassword(Context context) {
        // Plain launch with no extras. A non-Activity context may need FLAG_ACTIVITY_NEW_TASK for
        // startActivity to succeed.
        context.startActivity(new Intent(context,
                SystemChangePasswordActivity.class));
    }

    /**
     * 启动重置密码窗口。
     */
    public void resetPassword(Context context, String url) {
        // A null or empty url returns before the WebView is enabled, so nothing changes state for
        // such input.
        if (TextUtils.isEmpty(url))
            return;
        //启用webview
        WBSysUtils.setWebViewEnabled(context, true);
        // The target web screen reads the url, the title and the plugin config from the three
        // extras set below.
        Intent intent = new Intent(context, MXWebActivity.class);
        // Any url beginning with "http" (which covers https) is used as given. Anything else is
        // treated as a path and appended to the configured server host string with no separator
        // added, so a path such as "/reset" must bring its own leading slash.
        if (!url.startsWith("http")) {
            url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
        }
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        // The title comes from a string resource rather than from the caller, unlike
        // startMXWebView.
        intent.putExtra("MXKIT_WEB_LAUNCH_TITLE", context.getResources()
                .getString(R.string.mx_web_page_title_reset_password));

        // The config hides the option menu and the toolbar but keeps the web page title shown. Its
        // launch url repeats the final url from the extra.
        AppPluginConfig pluginConfig = new AppPluginConfig();
        pluginConfig.setHideOptionMenu(true);
        pluginConfig.setHideToolbar(true);
        pluginConfig.setHideWebViewTitle(false);
        pluginConfig.setLaunchUrl(url);

        intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", pluginConfig);
        context.startActivity(intent);
    }

    /**
     * 启动“允许接收消息”设置窗口。
     */
    public void contactsConfig(Context context) {
        context.startActivity(new Intent(context,
                ContactsConfigActivity.class));
    }

    /**
     * 启动选择用户页面。
     *
     * @param context
     * @param title             显示标题的页面
     * @param is_multiple       是否支持多选
     * @param is_select_disable 是否支持禁用选择
     */
    public void selectUser(Context context, String title, boolean is_multiple,
                           boolean is_select_disable, UserCallback callback) {
        // Only the key of the stored callback travels in the intent; the blank activity looks the
        // callback up again by that key. If putCallback returns null, the picker is never started
        // and the callback is never called.
        String key = MXCallbackHost.getInstance().putCallback(callback);
        if (key == null) {
            return;
        }
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        // Both selectUser overloads send the same app2appType value. They differ only in the extra
        // with preselected ids.
        intent.putExtra("app2appType", 100);
        intent.putExtra("callbackKey", key);
        // The multiple-choice flag and the select-all flag go under separate keys. The title may
        // be null, in which case the extra holds null.
        intent.putExtra("mxinterface_selectuser",
                is_multiple);
        intent.putExtra("mxinterface_selectuser_all",
                is_select_disable);
        intent.putExtra("mxinterface_selectuser_title",
                title);
        context.startActivity(intent);
    }

    /**
     * 带有部分(指定人Id)选定人员的弹框
     *
     * @param context
     * @param title             标题
     * @param is_multiple       是否多选
     * @param is_select_disable 是否禁用
     * @param selectUsers       已选人列表
     * @param callback
     */
    public void selectUser(Context context, String title, boolean is_multiple,
                           boolean is_select_disable, List<String> selectUsers,
                           UserCallback callback) {
        // Same callback-parking step as the other overload. A null key aborts before any intent is
        // built.
        String key = MXCallbackHost.getInstance().putCallback(callback);
        if (key == null) {
            return;
        }
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 100);
        intent.putExtra("callbackKey", key);
        intent.putExtra("mxinterface_selectuser",
                is_multiple);
        // The list is cast to Serializable for the extra, so callers must pass a List whose
        // runtime class is serializable (an ArrayList, for example); otherwise the cast throws
        // ClassCastException.
        intent.putExtra("mxinterface_selectuser_person_id",
                (Serializable) selectUsers);
        intent.putExtra("mxinterface_selectuser_all",
                is_select_disable);
        intent.putExtra("mxinterface_selectuser_title",
                title);
        context.startActivity(intent);
    }

    /**
     * 显示地址簿选择抽屉界面选择界面
     */
    public void selectAddressContacts(Context context, String title,
                                      AddressContactsCallback callback) {
        // Same key-based callback hand-off as selectUser, but with a different app2appType value
        // and a title extra of its own.
        String key = MXCallbackHost.getInstance().putCallback(callback);
        if (key == null) {
            return;
        }
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 103);
        intent.putExtra("mxinterface_select_address_title",
                title);
        intent.putExtra("callbackKey", key);
        context.startActivity(intent);
    }

    /**
     * 分享链接到会话.
     *
     * @param context
     * @ShareLink shareLink 分享的连接数据
     */
    public void shareToChat(Context context, ShareLink shareLink) {
        // This overload sets is_need_share_confirm to false and sends no app name or
        // confirm-after-share flag.
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 101);
        intent.putExtra("is_need_share_confirm",
                false);
        intent.putExtra("SHARE_LINK", shareLink);
        context.startActivity(intent);
    }

    /**
     * 分享自定义消息内容到会话
     *
     * @param context       上下文
     * @param customMessage 自定义消息内容
     */
    public void shareCustomMessageToChat(Context context, CustomMessage customMessage) {
        // Custom messages and location shares both use app2appType 104. The tag given to
        // MXChatPluginMessge is what tells the two apart.
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 104);
        // customMessage must be non-null, since every field getter is called on it directly. The
        // fields are copied one by one into a JSON object, which is then serialised to a string.
        JSONObject customMessageJsonObject = new JSONObject();
        customMessageJsonObject.put("title", customMessage.getTitle());
        customMessageJsonObject.put("url", customMessage.getUrl());
        customMessageJsonObject.put("tags", customMessage.getTags());
        customMessageJsonObject.put("subtitle", customMessage.getSubtitle());
        customMessageJsonObject.put("description", customMessage.getDescription());
        customMessageJsonObject.put("img", customMessage.getImg());
        customMessageJsonObject.put("origin", customMessage.getOrigin());
        customMessageJsonObject.put("conversationId", customMessage.getConversationId());
        customMessageJsonObject.put("stay", customMessage.isStay());
        // The JSON text is wrapped with the share_custom_message tag. The stay flag is sent twice:
        // once inside the JSON and once as its own intent extra.
        MXChatPluginMessge customPluginMessge = new MXChatPluginMessge(customMessageJsonObject.toString(), "share_custom_message");
        intent.putExtra("CUSTOM_MESSAGE", customPluginMessge);
        intent.putExtra("stay", customMessage.isStay());
        context.startActivity(intent);
    }

    /**
     * 分享链接到会话, 并配有appName.
     *
     * @param context
     * @ShareLink shareLink 分享的连接数据
     */
    public void shareToChat(Context context, ShareLink shareLink, String appName, boolean is_confirm_after_share) {
        // Unlike the two-argument overload, this one sets no is_need_share_confirm extra. Instead
        // it sends the app name and the confirm-after-share flag chosen by the caller.
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 101);
        intent.putExtra("SHARE_LINK", shareLink);
        intent.putExtra("com.welbefen.intent.share.APP_NAME", appName);
        intent.putExtra("app2app_confirm_after_share", is_confirm_after_share);
        context.startActivity(intent);
    }

    /**
     * 分享位置信息自定义消息到会话
     */
    public void shareLocationToChat(Context context, LocationData locationData) {
        // A null location returns. Fields inside locationData are copied as they are, including a
        // null image or null coordinates.
        if (locationData == null)
            return;
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 104);
        JSONObject customMessageJsonObject = new JSONObject();
        // The location fields are stored under fixed MXLocation keys and tagged mx_location, so
        // the chat side can tell this payload apart from share_custom_message.
        customMessageJsonObject.put("MXLocationImage", locationData.base64Img);
        customMessageJsonObject.put("MXLocationName", locationData.name);
        customMessageJsonObject.put("MXLocationAddress", locationData.address);
        customMessageJsonObject.put("MXLatitude", locationData.latitude);
        customMessageJsonObject.put("MXLongitude", locationData.longitude);
        MXChatPluginMessge customPluginMessge = new MXChatPluginMessge(customMessageJsonObject.toString(), "mx_location");
        intent.putExtra("CUSTOM_MESSAGE", customPluginMessge);
        context.startActivity(intent);
    }

    /**
     * 分享链接到指定会话
     *
     * @param context
     * @ShareLink conversationId 分享的会话ID
     * @callBack 成功or失败回调
     */
    public void shareToChatAuto(final Context context, int conversationId,
                                final ShareLink shareLink, final MXJsonCallBack callBack) {
        // A negative id or a null shareLink fails through callBack.onFail with a fixed message, so
        // callBack must be non-null. Zero passes this check, unlike openConversation, which
        // rejects zero.
        if (conversationId < 0 || shareLink == null) {
            MXError mxError = new MXError();
            mxError.setMessage("参数错误");
            callBack.onFail(mxError);
            return;
        }
        // The send itself is left to the chat manager, which reports through the same callBack.
        MXUIEngine.getInstance().getChatManager()
                .shareToChatAuto(context, conversationId, shareLink, callBack);
    }

    /**
     * 分享链接到动态.
     *
     * @param context
     * @ShareLink shareLink 分享的连接数据
     */
    public void shareToCircle(Context context, ShareLink shareLink,
                              String appName, boolean is_confirm_after_share) {
        // The circle share with an app name sets is_need_share_confirm to true, along with the
        // caller's confirm-after-share flag.
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 102);
        intent.putExtra("SHARE_LINK", shareLink);
        intent.putExtra("is_need_share_confirm",
                true);
        intent.putExtra("com.welbefen.intent.share.APP_NAME", appName);
        intent.putExtra("app2app_confirm_after_share", is_confirm_after_share);
        context.startActivity(intent);
    }


    /**
     * The short circle overload sets is_need_share_confirm to false and sends no app name.
     */
    public void shareToCircle(Context context, ShareLink shareLink) {
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 102);
        intent.putExtra("is_need_share_confirm",
                false);
        intent.putExtra("SHARE_LINK", shareLink);
        context.startActivity(intent);
    }

    /**
     * 分享链接到动态.
     *
     * @param context
     * @ShareLink shareLink 分享的连接数据
     */
    public void shareToCircleAuto(final Context context, int networkId,
                                  final ShareLink shareLink, final String appName, final MXApiCallback mxApiCallback) {
        // A negative network id or a null link fails through mxApiCallback with a resource
        // message, so the callback must be non-null. Zero passes this check.
        if (networkId < 0 || shareLink == null) {
            MXError mxError = new MXError();
            mxError.setMessage(context.getResources().getString(R.string.mx_error_msg_parameter_error));
            mxApiCallback.onFail(mxError);
            return;
        }
        // The publish step is left to the circle manager, which receives the network id and the
        // app name.
        MXUIEngine.getInstance().getCircleManager()
                .shareToCircle(context, networkId, shareLink, appName, mxApiCallback);
    }

    /**
     * 分享文本到会话
     */
    public void shareTextToChat(Context context, String text) {
        // Only null is rejected, so an empty string still opens the selector. The text itself
        // never goes into the intent; it waits in MXContext, and only the data type number and
        // flags are sent.
        if (text == null)
            return;
        Intent firstShareIntent = new Intent(context, ConversationSelecterActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 0);
        // setFlags replaces any existing flags, so this intent carries only
        // FLAG_ACTIVITY_TASK_ON_HOME.
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        firstShareIntent.putExtra("is_multiple_choice", true);
        // The held content is set before startActivity, so the selector can read it once it
        // launches.
        MXContext.getInstance().setHoldedShareContent(text);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享文本到会话
     */
    public void shareTextToChatForNewTask(Context context, String text) {
        // Same flow as shareTextToChat, but with data type 17 and FLAG_ACTIVITY_NEW_TASK. NEW_TASK
        // lets the selector be started from a non-Activity context.
        if (text == null)
            return;
        Intent firstShareIntent = new Intent(context, ConversationSelecterActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 17);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        firstShareIntent.putExtra("is_multiple_choice", true);
        MXContext.getInstance().setHoldedShareContent(text);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享图片到会话
     */
    public void shareImageToChat(Context context, Uri uri) {
        // A single image Uri is held in MXContext under data type 1. A null Uri returns without
        // launching.
        if (uri == null)
            return;
        Intent firstShareIntent = new Intent(context, ConversationSelecterActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 1);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        firstShareIntent.putExtra("is_multiple_choice", true);
        MXContext.getInstance().setHoldedShareContent(uri);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享图片到会话
     */
    public void shareImagesToChat(Context context, List<Uri> uris) {
        // A null or empty list returns. The list object itself is what gets held in MXContext,
        // under data type 2.
        if (uris == null || uris.isEmpty())
            return;
        Intent firstShareIntent = new Intent(context, ConversationSelecterActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 2);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        firstShareIntent.putExtra("is_multiple_choice", true);
        MXContext.getInstance().setHoldedShareContent(uris);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享文件到会话
     */
    public void shareFileToChat(Context context, String filePath) {
        // TextUtils.isEmpty rejects both null and "". The path is held in MXContext under data
        // type 7, and this launch uses NEW_TASK rather than TASK_ON_HOME.
        if (TextUtils.isEmpty(filePath))
            return;
        Intent firstShareIntent = new Intent(context, ConversationSelecterActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 7);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        firstShareIntent.putExtra("is_multiple_choice", true);
        MXContext.getInstance().setHoldedShareContent(filePath);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享文件到会话
     */
    public void shareFilesToChat(Context context, List<Uri> uris) {
        // Multiple file Uris are held under data type 8 with TASK_ON_HOME, unlike the single-path
        // variant, which uses NEW_TASK.
        if (uris == null || uris.isEmpty())
            return;
        Intent firstShareIntent = new Intent(context, ConversationSelecterActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 8);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        firstShareIntent.putExtra("is_multiple_choice", true);
        MXContext.getInstance().setHoldedShareContent(uris);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享图片给Mail APP
     */
    public void shareToMail(Context context, Uri uri) {
        // The Uri reaches the mail composer only through MXContext. The intent itself carries just
        // the package name as application id.
        if (uri == null) {
            return;
        }
        Intent mxSendIntent = new Intent(context, MessageCompose.class);
        mxSendIntent.putExtra("com.android.browser.application_id", context.getPackageName());
        MXContext.getInstance().setHoldedShareContent(uri);
        context.startActivity(mxSendIntent);
    }

    /**
     * 分享到邮件
     */
    public void launchShareActivityIfPossible(Context context) {
        // Acts only when cacheShareAction has recorded the mail share action. In that case it
        // relaunches the class of the activity at the top of the mail-share flag stack, which
        // cacheShareAction pushed there; the returned activity is used directly, so that push must
        // have happened first.
        if ("share_action_mail".equals(MXContext.getInstance().getShareAction())) {
            MXLog.log("mxmail", "[ClientTabActivity][" + "onAttachedToWindow] start MessageCompose");
            Activity shareActivity = ActivityManager.getActivityManager().getCurrentActivityFromAssignFlagStack("DEFAULT_STACK_FLAG_MAIL_SHARE");
            Intent mxSendIntent = new Intent(context, shareActivity.getClass());
            mxSendIntent.putExtra("com.android.browser.application_id", context.getPackageName());
            context.startActivity(mxSendIntent);
        }
    }

    /**
     * 缓存分享操作
     */
    public void cacheShareAction(Activity activity, String shareAction) {
        // Calling getInstance with this activity also re-binds the shared service to it. Without a
        // logged-in user, nothing is recorded.
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(activity).currentUser();
        if (mxCurrentUser == null) {
            return;
        }

        // The action is cached only when the password entry screen must be shown. Otherwise the
        // share goes ahead at once, and the later launch and clear calls do nothing.
        if (!MXKit.getInstance().needShowPwdEntry(activity, mxCurrentUser.getLoginName())) {
            MXLog.log("mxmail", "[MessageCompose][cacheShareAction] no need check password");
            return;
        }

        MXLog.log("mxmail", "[MessageCompose][cacheShareAction] MXContext share action");
        MXContext.getInstance().setShareAction(shareAction);
        // Only the mail action pushes the calling activity onto the flag stack. Other action
        // strings are stored, but nothing is pushed.
        if ("share_action_mail".equals(MXContext.getInstance().getShareAction())) {
            MXLog.log("mxmail", "[MessageCompose][cacheShareAction] pushActivity2AssignFlagStack");
            ActivityManager.getActivityManager().pushActivity2AssignFlagStack(activity, "DEFAULT_STACK_FLAG_MAIL_SHARE");
        }
    }

    /**
     * 清除分享缓存操作
     */
    public void clearShareAction(Activity activity) {
        // Undoes cacheShareAction in reverse: pops the activity, finishes the auth screen, and
        // resets the action to null so later checks fail. It then returns to the main screen. For
        // any other action nothing happens.
        if ("share_action_mail".equals(MXContext.getInstance().getShareAction())) {
            ActivityManager.getActivityManager().popActivityFromAssignFlagStack(activity, "DEFAULT_STACK_FLAG_MAIL_SHARE");
            PasswordEntryHelper.getInstance().finishAppAuthActivity(activity);
            MXContext.getInstance().setShareAction(null);
            MXKit.getInstance().switchToMainScreen(activity);
        }
    }

    /**
     * 启动SSO登录页面
     */
    public void startSSOLogin(Context context, String appId, String packageName) {
        // appId and packageName are passed as they are, with no empty check.
        // FLAG_ACTIVITY_TASK_ON_HOME replaces any other flags.
        Intent ssoIntent = new Intent(context, SSOLoginActivity.class);
        ssoIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        ssoIntent.putExtra("appId", appId);
        ssoIntent.putExtra("package_name", packageName);
        context.startActivity(ssoIntent);
    }

    /**
     * 获取所有网络的未读消息
     */
    public int queryAllNetworkChatUnread() {
        // Returns 0 while the service is unset, which callers cannot tell apart from "no unread
        // messages".
        if (mInternalService != null) {
            return mInternalService.getAllNetworkConversationTotalUnreadMessageCount();
        }
        return 0;
    }

    /**
     * 获取某个网络的未读消息
     */
    public int queryNetworkChatUnread(int networkId) {
        if (mInternalService != null) {
            // Passing true counts conversations of this network only.
            // queryNonCurrentNetworkChatUnread passes false with the same id to count the other
            // networks.
            return mInternalService
                    .getConversationTotalUnreadMessageCount(true, networkId);
        }
        return 0;
    }

    /**
     * 返回某个网络密信的未读消息
     *
     * @param networkId
     */
    public int queryNetworkSecretChatUnread(int networkId) {
        // Secret conversations are counted by their own service method, not by the true/false
        // overload.
        if (mInternalService != null) {
            return mInternalService.getSecretConversationTotalUnreadMessageCount(networkId);
        }
        return 0;
    }

    /**
     * 获取非指定 network 的未读消息
     */
    public int queryNonCurrentNetworkChatUnread(int networkId) {
        if (mInternalService != null) {
            // With false the id marks the network to exclude. For example, with networks 1 and 2
            // and id 1, only network 2's unread messages are counted.
            return mInternalService.getConversationTotalUnreadMessageCount(
                    false, networkId);
        }
        return 0;
    }

    /**
     * 判断 network 动态的未读消息标记
     */
    public boolean checkNetworkCircleUnread(int networkId) {
        // Returns a flag, not a count. It is false when the service is unset.
        if (mInternalService != null) {
            return mInternalService.checkCircleUnreadMark(networkId);
        }
        return false;
    }

    /**
     * 切换网络。
     */
    public boolean switchNetwork(Context context, int networkID) {
        if (mInternalService != null) {
            // Returns false both when the service is unset and when the service reports that the
            // switch failed.
            return mInternalService.switchNetwork(context, networkID);
        }
        return false;
    }

    /**
     * 强制刷新动态
     */
    public void forceRefreshCircle() {
        // The forced refresh and the auto-refresh setting are separate service calls, and neither
        // takes a network id.
        if (mInternalService != null) {
            mInternalService.forceRefreshCircle();
        }
    }

    /**
     * 自动刷新动态
     */
    public void setCircleAutoRefresh() {
        if (mInternalService != null) {
            mInternalService.setCircleAutoRefresh();
        }
    }

    /**
     * 创建组
     */
    public void createGraph(final Activity activity,
                            ConversationGraph conversationGraph, String[] personIds,
                            MXJsonCallBack callBack) {
        // The activity, the graph description and the member ids go straight to the service, which
        // reports through callBack. Nothing is validated here.
        if (mInternalService != null) {
            mInternalService.createGraph(activity, conversationGraph, personIds,
                    callBack);
        }
    }

    /**
     * 请求应用列表数据
     */
    public void getAppCenterInfos(AppInfoCallback callback) {
        // If the service is unset, callback is never called.
        if (mInternalService != null) {
            mInternalService.getAppCenterInfos(callback);
        }
    }

    /**
     * 启动一个应用。
     */
    @Deprecated
    public void launchAppInfo(MXAppInfo app, AppLaunchCallback callback) {
        // The deprecated overloads form a chain: this one adds a null extra, the next one adds a
        // false auth flag, and the four-argument form passes two trailing nulls to the service.
        launchAppInfo(app, null, callback);
    }

    /**
     * 启动一个应用，并且指定用户身份认证。
     */
    @Deprecated
    public void launchAppInfo(MXAppInfo app, String appInfoExtra,
                              boolean enableMXUserAuth, AppLaunchCallback callback) {
        // The last two arguments of the service call are always null from this facade.
        if (mInternalService != null) {
            mInternalService.launchAppInfo(app, appInfoExtra, enableMXUserAuth, callback, null, null);
        }
    }

    /**
     * 启动一个应用，并且支持额外参数。
     */
    @Deprecated
    public void launchAppInfo(MXAppInfo app, String appInfoExtra,
                              AppLaunchCallback callback) {
        // User authentication is off for this overload.
        launchAppInfo(app, appInfoExtra, false, callback);
    }

    /**
     * 启动话题界面。
     */
    public void viewTopics() {
        if (mInternalService != null) {
            mInternalService.viewTopics();
        }
    }

    /**
     * 调用网络请求接口
     */
    public void invokeRequest(MXHttpRequestInfo requestInfo,
                              MXRequestCallBack requestCallBack) {
        // Forwards a prepared request description; the request is built and reported by the
        // service.
        if (mInternalService != null) {
            mInternalService.invokeRequest(requestInfo, requestCallBack);
        }
    }

    /**
     * 调用网络请求接口
     */
    public void invokeRequest(String apiName, String requestMethod,
                              List<NameValuePair> params, String requestBody, String requestBodyContentType,
                              TreeMap<String, String> headers, List<String> urlParamNames,
                              List<String> postFormFieldNames, MXRequestCallBack requestCallBack) {
        if (mInternalService != null) {
            // Always passes false for the async flag. invokeAjaxRequest is the variant that
            // forwards a flag chosen by the caller.
            mInternalService.invokeRequest(apiName, requestMethod, params, requestBody, requestBodyContentType,
                    headers, urlParamNames, postFormFieldNames, false, requestCallBack);
        }
    }

    /**
     * Js调用网络请求接口
     */
    public void invokeAjaxRequest(String apiName, String requestMethod,
                                  List<NameValuePair> params, String requestBody, String requestBodyContentType,
                                  TreeMap<String, String> headers, List<String> urlParamNames,
                                  List<String> postFormFieldNames, boolean isAsync, MXRequestCallBack requestCallBack) {
        if (mInternalService != null) {
            // Same service call as invokeRequest, except that isAsync comes from the JavaScript
            // caller.
            mInternalService.invokeRequest(apiName, requestMethod, params,
                    requestBody, requestBodyContentType,
                    headers, urlParamNames,
                    postFormFieldNames, isAsync,
                    requestCallBack);
        }
    }

    /**
     * 调用网络请求接口
     */
    public void invokeRequest(String apiName, String requestMethod,
                              List<NameValuePair> params, TreeMap<String, String> headers,
                              List<String> urlParamNames, MXRequestCallBack requestCallBack) {
        // The short overload fills request body, content type and form field names with null, and
        // ends in the nine-argument form, which forces async to false.
        invokeRequest(apiName, requestMethod, params, null, null, headers, urlParamNames, null, requestCallBack);
    }

    /**
     * 启动内置网页界面
     */
    public void startMXWebView(Context context, String launchUrl, String launchTitle, boolean showOptionMenu,
                               boolean hideToolbar, boolean hideWebViewTitle) {
        // Unlike resetPassword, the url is neither prefixed with the server host nor checked for
        // emptiness, and the WebView is not explicitly enabled first.
        Intent intent = new Intent(context, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", launchUrl);
        intent.putExtra("MXKIT_WEB_LAUNCH_TITLE", launchTitle);

        AppPluginConfig pluginConfig = new AppPluginConfig();
        // The public flag means "show", while the config stores "hide", so it is negated; passing
        // true for showOptionMenu makes the menu visible.
        pluginConfig.setHideOptionMenu(!showOptionMenu);
        pluginConfig.setHideToolbar(hideToolbar);
        pluginConfig.setHideWebViewTitle(hideWebViewTitle);
        pluginConfig.setLaunchUrl(launchUrl);

        intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", pluginConfig);
        context.startActivity(intent);
    }

    /**
     * 请求短信验证码。
     */
    public void requestSMSVerifyCode(String phoneNumber, MXApiCallback apiCallback) {

        // A null or empty number returns without calling apiCallback, so the caller gets no
        // failure for such input.
        if (phoneNumber == null || "".equals(phoneNumber)) {
            return;
        }

        if (mInternalService != null) {
            mInternalService.requestSMSVerifyCode(phoneNumber, apiCallback);
        }
    }

    /**
     * 请求短信验证码。
     */
    public void requestSMSVerifyCode(String phoneNumber, String imgToken, String imgCode, MXRequestCallBack callBack) {
        // This overload has no empty check. The phone number and the image token and code are
        // forwarded as they are.
        if (mInternalService != null) {
            mInternalService.requestSMSVerifyCode(phoneNumber, imgToken, imgCode, callBack);
        }
    }

    /**
     * 请求图形验证码token。
     */
    public void requestGraphicVerifyCode(MXRequestCallBack callBack) {
        // The result, a token for the graphic code, comes back through callBack. That token is
        // what the overload above sends as imgToken.
        if (mInternalService != null) {
            mInternalService.requestGraphicVerifyCode(callBack);
        }
    }

    /**
     * 删除聊天记录
     *
     * @param conversationId
     * @return
     */
    public boolean removeConversationMessage(int conversationId) {
        // Returns true only when the id is positive, the service exists, and the removal did not
        // throw. Any exception becomes false without being logged.
        if (conversationId <= 0) {
            return false;
        }
        if (mInternalService != null) {
            try {
                mInternalService.removeConversationMessage(conversationId);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 复制链接到粘贴板
     *
     * @param text 复制的内容
     */
    public void copyLink(Context context, String text) {
        // Uses the text-package ClipboardManager and its setText; the system service is cast to
        // that type directly.
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(text);
        // A success toast is shown right after setText, with no check that the copy worked.
        ToastUtils.toast(
                context.getResources().getString(
                        R.string.mx_toast_have_copy_link_to_clipboard),
                ToastUtils.ToastType.SUCCESS);
    }

    /**
     * 使用默认浏览器打开链接
     */
    public void openBrowser(Context context, String url) {
        // An implicit VIEW intent is used, so startActivity throws ActivityNotFoundException if no
        // app handles the url. The url must be non-null for Uri.parse.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        intent.putExtra("direct", true);
        context.startActivity(intent);
    }

    /**
     * 设置手机是否支持横屏模式<br>
     * isSupportLandscape true:支持横屏模式  false:不支持横屏模式，强制竖屏
     */
    public void setScreenOrientation(Context context, int networkId, boolean isSupportLandscape) {
        // The orientation choice is stored per network id, so each network keeps its own setting.
        MXPreferenceEngine.getInstance(context).setScreenOrientation(networkId, isSupportLandscape);
    }

    /**
     * 获取手机是否支持横屏模式的缓存状态值<br>
     * return true:支持横屏模式  false:不支持横屏模式，强制竖屏
     */
    public boolean getScreenOrientation(Context context, int networkId) {
        // Reads the per-network value written by setScreenOrientation. The default for a network
        // never set is decided inside MXPreferenceEngine.
        return MXPreferenceEngine.getInstance(context).getScreenOrientation(networkId);
    }

    /**
     * 设置电脑登录状态的缓存值<br>
     * isLogined = true:电脑已登录  false:电脑未登录
     */
    public void setDesktopLoginStatus(Context context, int networkId, boolean isLogined) {
        // Like the orientation setting, the desktop login status is stored per network id.
        MXPreferenceEngine.getInstance(context).setDesktopLoginStatus(networkId, isLogined);
    }

    /**
     * 获取电脑登录状态<br>
     * return true:电脑已登录，false:电脑未登录
     */
    public boolean getDesktopLoginStatus(Context context, int networkId) {
        return MXPreferenceEngine.getInstance(context).getDesktopLoginStatus(networkId);
    }

    /**
     * 删除我的下载中的文件<br>
     */
    public void deleteMyDownloadFiles(Context context) {
        if (mInternalService != null) {
            mInternalService.deleteMyDownloadFiles(context);
        }
    }

    /**
     * 设置勿扰模式
     */
    public void disturbSet(int disturb, MXRequestCallBack callBackk) {
        if (mInternalService != null) {
            mInternalService.disturbSet(disturb, callBackk);
        }
    }

    /**
     * 获取隧道通行证信息
     *
     * @param networkId
     */
    public String getTunnelWhiteList(int networkId) {
        // Always returns a JSON array string. A missing list or an empty list both give an empty
        // array, so callers never get null.
        JSONArray list = new JSONArray();
        TunnelWhiteList whiteList = MXCacheManager.getInstance().getTunnelWhiteList(networkId);
        if (whiteList == null) {
            return list.toString();
        }
        List<TunnelWhite> infos = whiteList.getList();
        if (infos == null || infos.isEmpty()) {
            return list.toString();
        }
        // Each entry becomes an object with port and host keys. An entry that throws is logged and
        // skipped, so the result can be shorter than the cached list; for example, 3 entries with
        // one failing give a 2-element array.
        for (TunnelWhite tunnelWhite : infos) {
            try {
                JSONObject tunnel = new JSONObject();
                tunnel.put("port", tunnelWhite.getPort());
                tunnel.put("host", tunnelWhite.getHost());
                list.add(tunnel);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
        return list.toString();
    }

    /**
     * 启动用户信息显示界面。
     *
     * @param personId 需要显示人员的personId
     */
    public void viewPersonInfo(int personId) {
        // Unlike the String overload, this int overload has no id check, so 0 or negative ids are
        // passed to the service.
        if (mInternalService != null) {
            mInternalService.viewPersonInfo(personId);
        }
    }

    /**
     * 检查网络是否开启邮箱功能
     *
     * @param context
     * @return
     */
    @Deprecated
    public boolean getFeatureOfMailEnable(Context context) {
        // Deprecated in favour of isFeatureEnable, which checks any feature by its name.
        return MXFeatureEngine.getInstance(context).isMailEnable();
    }

    /**
     * 检查网络是否开启Im功能
     *
     * @param context
     * @return
     */
    @Deprecated
    public boolean getFeatureOfIMEnable(Context context) {
        return MXFeatureEngine.getInstance(context).isIMEnable();
    }

    /**
     * 判断网络功能是否开启
     *
     * @param context
     * @param featureName 功能名称
     */
    public boolean isFeatureEnable(Context context, String featureName) {
        // featureName is passed unchanged to MXFeatureEngine, which decides what counts as
        // enabled.
        return MXFeatureEngine.getInstance(context).checkFeatureEnable(featureName);
    }

    /**
     * 获取视频许可证
     *
     * @param context
     * @return
     */
    public String getVideoLicenseMeta(Context context) {
        // Reads a licence value through the feature engine. The engine gets the context both when
        // it is obtained and when it is queried.
        return MXFeatureEngine.getInstance(context).getVideoLicenseMeta(context);
    }

    /**
     * 获取视频开启数量提醒房间
     *
     * @param context
     * @return
     */
    public String getVideoCountAlertRoomPrefix(Context context) {
        return MXFeatureEngine.getInstance(context).getVideoCountAlertRoomPrefix(context);
    }

    /**
     * 保存用户信息
     *
     * @param context
     * @param personId
     * @param personName
     * @param personPymm
     * @param personProfile 头像地址
     * @param login_name
     * @param dept_name
     */
    public void saveCachePerson(Context context, int personId,
                                String personName, String personPymm, String personProfile,
                                String login_name, String dept_name) {
        // Builds a fresh CachePerson from the arguments. Short pinyin is always stored as an empty
        // string.
        CachePerson p = new CachePerson();
        p.setPersonID(personId);
        p.setName(personName);
        p.setPinyin(personPymm);
        p.setShort_pinyin("");
        p.setAvatar_url(personProfile);
        p.setLogin_name(login_name);
        // A null or empty department name is replaced by a fixed placeholder, so the cached record
        // never holds an empty department.
        if (TextUtils.isEmpty(dept_name)) {
            dept_name = "无";
        }
        p.setDept_name(dept_name);
        MXCacheEngine.getInstance(context).saveCachePerson(p);
    }

    /**
     * 获取用户信息
     *
     * @param context  context
     * @param personId 用户Id
     * @return
     */
    public CachePerson getCachePerson(Context context, int personId) {
        // Reads through MXPersonCacheHolder by person id. saveCachePerson writes through
        // MXCacheEngine.
        return MXPersonCacheHolder.getInstance().getCachePersonByID(context,
                personId);
    }

    /**
     * 通用key、value保存接口
     */
    public void saveKeyValue(Context context, String key, String value) {
        // Generic string store. Keys share one preference space, so different callers must pick
        // distinct keys.
        MXPreferenceEngine.getInstance(context).savePreferenceValue(key, value);
    }

    /**
     * 通用key、value读取接口
     */
    public String getValue(Context context, String key) {
        return MXPreferenceEngine.getInstance(context).readPreferenceValue(key);
    }

    /**
     * 获取缓存的ocu信息列表
     */
    public HashMap<String, ConversationOcuInfo> getOcuInfoList() {
        // Returns the map held by MXCacheManager.
        return MXCacheManager.getInstance().cachedOcuinfos();
    }

    /**
     * 跳转ocu界面
     */
    public void showOcuPage(Context context) {
        context.startActivity(new Intent(context, ContactPublicGridActivity.class));
    }

    /**
     * 根据ocu信息跳入聊天页面
     *
     * @param context
     * @param ocuOwnerId
     * @param publicAccountId
     */
    public void showConversationByOcuOwnerId(final Context context, final int ocuOwnerId, int publicAccountId) {
        // The local database is checked first. Only when no conversation is found for this account
        // and owner does it ask the server.
        final Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByInterlocutor(publicAccountId, ocuOwnerId, null, false);

        final Intent intent = new Intent(context, ConversationActivity.class);
        if (conversation != null) {
            intent.putExtra("conversation_object", conversation);
            // handleUnreadMessage may adjust the intent for unread messages before launch, so it
            // must run before startActivity.
            WBSysUtils.handleUnreadMessage(context, conversation, intent);
            context.startActivity(intent);
        } else {
            // 请求服务端获取该公众号的会话
            new ConversationService().requestConversationByOcu(publicAccountId, new WBViewCallBack(context, true, context.getResources()
                    .getString(R.string.mx_warning_dialog_title), context.getResources()
                    .getString(R.string.mx_warning_dialog_in_progress)) {
                // A conversation fetched from the server is marked with a draft value of "true"
                // before it opens. A null result opens nothing.
                @Override
                public void success(Object object) {
                    Conversation conversation = (Conversation) object;
                    if (null != conversation) {
                        conversation.setDraft("true");
                        intent.putExtra("conversation_object", conversation);
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void failure(MXError error) {
                    // Failure is left entirely to WBViewCallBack's default handling; no extra work
                    // is done here.
                    super.failure(error);
                }
            });
        }
    }

    /**
     * 永久存储原生对象
     *
     * @param object
     */
    public static void saveObj(String fileName, Serializable object) {
        // The static object-storage helpers need no getInstance call. They store and read objects
        // by file name through WBSysUtils.
        WBSysUtils.saveObj(fileName, object);
    }

    /**
     * 永久读取原生对象
     *
     * @return
     */
    public static Serializable readObj(String fileName) {
        return WBSysUtils.readObj(fileName);
    }

    /**
     * 删除原生对象
     */
    public static void deleteObj(String fileName) {
        WBSysUtils.deleteObj(fileName);
    }

    /**
     * 获取信任证书的KeyStore
     */
    public KeyStore getTrustKeyStore(Context context) {
        // Any exception while building the trust store is logged and null is returned, so callers
        // must check for null.
        try {
            return KeyStoreUtils.getTrustStore(context);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return null;
    }

    /**
     * 获取信任证书管理器
     */
    public TrustManager getTrustManager(Context context) {
        // Wraps the same trust store in MXCustomTrustManager. If loading fails the result is null
        // instead of an exception.
        try {
            return new MXCustomTrustManager(KeyStoreUtils.getTrustStore(context));
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return null;
    }

    /**
     * Mutates the intent that is passed in: on API 24 and above it adds
     * FLAG_GRANT_READ_URI_PERMISSION so the receiver can read the content Uri.
     */
    public Uri getFileProviderUri(Context context, File file, Intent intent) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 24
            // The authority is the package name plus ".provider", so a FileProvider with exactly
            // that authority must be declared in the manifest. Otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below API 24 a plain file Uri is returned and the intent is left unchanged.
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 获取补充加密串原始key
     */
    public String getRawKeyByTime() {
        // Returns the raw key from AESUtil. The two encryptString overloads take a raw key of this
        // kind.
        return AESUtil.getRawKey();
    }

    /**
     * 加密报文(无向量)
     */
    public String encryptString(String content, String rawKey) {
        // Encrypts without an explicit IV. The three-argument overload lets the caller pass one.
        return AESUtil.encrypt(content, rawKey);
    }

    /**
     * 加密报文
     */
    public String encryptString(String content, String rawKey, String iv) {
        return AESUtil.encrypt(content, rawKey, iv);
    }

    /**
     * 获取文本的MD5值
     */
    public String getMD5String(String text) {
        return MD5Util.getMD5String(text);
    }

    /**
     * 进入多域管理
     */
    public void startDomain(Activity ctx) {
        DomainActivity.startDomainActivity(ctx);
    }

    /**
     * 启动安全应用界面。
     */
    public void startSafetyDepositBoxActivity(final Context context, final String loginName) {
        // A non-zero entry type means some password entry is configured for this login name, so
        // the user must authenticate first. The box opens only in onSuccess, and a failed or
        // cancelled attempt does nothing.
        if (PasswordEntryHelper.getInstance().getPwdEntryType(context, loginName) != 0) {
            PasswordEntryHelper.getInstance().showCommonAuthPasswordEntry(context, loginName, MXConstants.MXScreenlock.PWD_SCREEN_MODE_CANCEL_ONLY, -1,
                    FingerIdentifyDialog.DialogType.OPEN_SAFE_DEPOSIT_BOX, new AppCenterManager.AppAuthRequestListener() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(context, SafetyDepositBoxNewActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onFailure() {
                        }

                    });
        } else {
            // With no password entry configured, a non-cancelable dialog offers to open the
            // gesture password settings instead of the box.
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.mx_system_tip));
            builder.setCancelable(false);
            builder.setMessage(R.string.mx_safety_deposit_box_setting_dialog_description);
            // The positive button starts the gesture password screen and then closes the dialog.
            // The box itself is not opened from here.
            builder.setPositiveButton(R.string.mx_setting_safety_deposit_box_open_password, (arg0, arg1) -> {
                Intent intent = new Intent(context, SystemSettingGesturePasswordActivity.class);
                context.startActivity(intent);
                arg0.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, (arg0, arg1) -> arg0.dismiss());
            // Any exception from create or show is logged and dropped, so the dialog may just not
            // appear.
            try {
                AlertDialog dialog = builder.create();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    /**
     * 注册电子邮件交换服务器
     *
     * @param networkId
     */
    public void registerMailExchange(Context context, String deviceName, String deviceToken, String networkId) {
        // All arguments are forwarded unchecked. Here the network id is a String, unlike the int
        // ids elsewhere.
        if (mInternalService != null) {
            mInternalService.registerMailExchange(context, deviceName, deviceToken, networkId);
        }
    }

    public void getSafetyDepositBoxRandomCode(Context context, int networkId) {
        if (mInternalService != null) {
            // Nothing is returned; the random code is handled inside the service.
            mInternalService.getSafetyDepositRandomCode(context, networkId);
        }
    }

    public void disableGesture(Context context, String username) {
        // Two preference writes, in this order: gesture password disabled, then the verify flag
        // stored as the string "false".
        MXSharePreferenceEngine.disableGesturePwd(context, username);
        MXSharePreferenceEngine.setApkVerity(context, username, "false");
    }

    public void startLocationActivity(Context context, boolean isCacheJs) {
        // The boolean extra tells LocationActivity whether the location request came from
        // JavaScript.
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("start_location_from_js", isCacheJs);
        context.startActivity(intent);
    }

    public int getNetworkUserId(int networkId) {
        if (mInternalService != null) {
            // Returns 0 when the service is unset, which callers cannot tell apart from a real id
            // of 0.
            return mInternalService.getNetworkUserID(networkId);
        }
        return 0;
    }

    public void checkNewMail(Context context, MXRequestCallBack requestCallBack) {
        if (mInternalService != null) {
            // If the service is unset, requestCallBack is never called.
            mInternalService.checkNewMail(context, requestCallBack);
        }
    }

    public void clearAppNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not just the kit's own.
        notificationManager.cancelAll();
    }

    public Uri getNotifySound(Context context) {
        // Builds an android.resource Uri from the package name and the raw resource id, for use as
        // a custom notification sound.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_sound);
        return uri;
    }

    public void startNotifySound(Context context) {
        try {
            // Plays the system default notification sound, not the bundled sound from
            // getNotifySound. Any failure, including a null Ringtone, is caught and printed.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(
                    context.getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startShake(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates once for 500 milliseconds, using the single-duration vibrate call.
        vibrator.vibrate(500);
    }

    /**
     * 设置后台密码输入截止时间
     */
    public void setPasswordEndTime(Context context, String userName, long delayTime) {
        // The deadline is stored per user name through MXSharePreferenceEngine.
        MXSharePreferenceEngine.setPasswordEndTime(context, userName, delayTime);
    }

    /**
     * 获取后台密码输入截止时间
     */
    public long getPasswordEndTime(Context context, String userName) {
        return MXSharePreferenceEngine.getPasswordEndTime(context, userName);
    }

    /**
     * 设置后台密码最大输入次数
     */
    public void setPwdInputCount(Context context, String userName, int count) {
        // The count is stored per user name, next to the deadline above.
        MXSharePreferenceEngine.setPwdInputCount(context, userName, count);
    }

    /**
     * 获取后台密码最大输入次数
     */
    public int getPwdInputCount(Context context, String userName) {
        return MXSharePreferenceEngine.getPwdInputCount(context, userName);
    }

    public boolean isHWMXPushServiceRegisted(Context context) {
        // Each registration flag is stored as a string. A missing key defaults to "false", and
        // parseBoolean returns true only for "true" in any case. The three methods below follow
        // the same pattern, each with its own key.
        return Boolean.parseBoolean(new MXSharePreferenceUtils(context).getString(
                MXSharePreferenceEngine.MX_SHARED_PREFRENCE_HUAWEI_PUSH_REGISTED,
                "false"));
    }

    public boolean isXMMXPushServiceRegisted(Context context) {
        return Boolean.parseBoolean(new MXSharePreferenceUtils(context).getString(
                MXSharePreferenceEngine.MX_SHARED_PREFRENCE_XIAOMI_PUSH_REGISTED,
                "false"));
    }

    public boolean isVIVOMXPushServiceRegisted(Context context) {
        return Boolean.parseBoolean(new MXSharePreferenceUtils(context).getString(
                MXSharePreferenceEngine.MX_SHARED_PREFRENCE_VIVO_PUSH_REGISTED,
                "false"));
    }

    public boolean isOPPOMXPushServiceRegisted(Context context) {
        return Boolean.parseBoolean(new MXSharePreferenceUtils(context).getString(
                MXSharePreferenceEngine.MX_SHARED_PREFRENCE_OPPO_PUSH_REGISTED,
                "false"));
    }

    public boolean checkSupportThirdPushRom() {
        // Returns true only for the two ROM types checked through RomUtils here.
        return RomUtils.checkIsMiuiRom() || RomUtils.checkIsHuaweiRom();
    }

    /**
     * 删除生成的加密临时文件
     */
    public void deleteJsDecryptFiles() {
        // The temp directory sits directly under the configured cache root. The whole directory
        // and its contents are deleted.
        String path = MXKit.getInstance().getKitConfiguration().getCacheRoot()
                + File.separator + "encryptedTempDir";
        FileUtils.deleteFileOrDirectory(new File(path));
    }

    /**
     * 获取用户积分
     */
    public void loadPersonIntegral(WBViewCallBack viewCallBack) {
        // A new ContactService is created on each call, and the result comes back through
        // viewCallBack.
        new ContactService().loadPersonIntegral(viewCallBack);
    }

    /**
     * 修改聊天头像
     */
    public void updateConversationAvatar(Context context, int personId, String imgPath, int architectureHeight) {
        DBStoreHelper helper = DBStoreHelper.getInstance(context);
        Conversation[] cons;

        // Without a cached current user nothing is updated, refreshed or broadcast.
        UserAccount mUserAccount = MXCacheManager.getInstance()
                .getCurrentUser();
        if (mUserAccount == null) {
            return;
        }

        // Without a current identity the method also ends silently, skipping the refresh steps
        // below.
        if (mUserAccount.getCurrentIdentity() != null) {
            List<Conversation> res = helper.queryConversationList(mUserAccount
                    .getCurrentIdentity().getId());
            if (res != null && !res.isEmpty()) {
                cons = new Conversation[res.size()];
                res.toArray(cons);
            } else {
                cons = new Conversation[]{};
            }
            // update all conversation
            String interlocutor_user_ids;
            for (Conversation conversation : cons) {
                interlocutor_user_ids = conversation.getInterlocutor_user_ids();
                // Membership is an exact match on comma-split ids. For example, ids "12,345" match
                // personId 345 but not 34, and a list with spaces such as "12, 345" would not
                // match 345.
                if (interlocutor_user_ids != null
                        && !"".equals(interlocutor_user_ids)
                        && Arrays.asList(
                        interlocutor_user_ids.split(",")).contains(String.valueOf(personId))) {
                    MXKit mxKit = MXKit.getInstance();
                    // The cached image for the old avatar url is cleared for every matching
                    // conversation. Only single-user conversations get the new image path and a
                    // database update.
                    String url = mxKit.getKitConfiguration().getServerHost() + conversation.getAvatar_url();
                    ImageUtil.clearImageLoaderCache(url, architectureHeight);
                    if (!conversation.isMultiUser()) {
                        conversation.setAvatar_url(imgPath);
                        helper.updateConversation(conversation, false);
                    }
                }
            }
            // After the loop, the refresh mark is saved, the chat list is refreshed, and two
            // broadcasts are sent. Both broadcasts require the app signature permission, so only
            // receivers holding it get them.
            MXContext.getInstance().saveConversationRefreshMark();
            ChatController.getInstance().refreshChatList(context);
            context.sendBroadcast(new Intent("com.welbefen.action.message.refresh"), MXKit.getInstance().getAppSignaturePermission());
            context.sendBroadcast(new Intent("com.welbefen.refresh.contact"), MXKit.getInstance().getAppSignaturePermission());

        }
    }

    /**
     * 分享文本到动态.
     *
     * @param context
     */
    public void shareTextToCircle(Context context, String text) {
        // Circle shares follow the same holding pattern as the chat shares, but go straight to the
        // compose screen with no multiple-choice extra.
        if (text == null)
            return;
        Intent firstShareIntent = new Intent(context, NewMessageTextActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 0);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        MXContext.getInstance().setHoldedShareContent(text);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享图片到动态.
     *
     * @param context
     */
    public void shareImageToCircle(Context context, Uri imageUri) {
        if (imageUri == null)
            return;
        Intent firstShareIntent = new Intent(context, NewMessageTextActivity.class);
        // Data type 1 with a single held Uri, the same number the chat image share uses.
        firstShareIntent.putExtra("app2app_data_type", 1);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        MXContext.getInstance().setHoldedShareContent(imageUri);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享多张图片到动态.
     *
     * @param context
     */
    public void shareImagesToCircle(Context context, List<Uri> imageUris) {
        // A null or empty list returns. The list is held as it is under data type 2.
        if (imageUris == null || imageUris.isEmpty())
            return;
        Intent firstShareIntent = new Intent(context, NewMessageTextActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 2);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        MXContext.getInstance().setHoldedShareContent(imageUris);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享文件到动态.
     *
     * @param context
     */
    public void shareFileToCircle(Context context, String filePath) {
        // Empty or null paths are rejected. As with the chat file share, this variant uses
        // FLAG_ACTIVITY_NEW_TASK.
        if (TextUtils.isEmpty(filePath))
            return;
        Intent firstShareIntent = new Intent(context, NewMessageTextActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 7);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MXContext.getInstance().setHoldedShareContent(filePath);
        context.startActivity(firstShareIntent);
    }

    /**
     * 分享多个文件到动态.
     *
     * @param context
     */
    public void shareFilesToCircle(Context context, List<Uri> fileUris) {
        // Multiple file Uris use data type 8 and TASK_ON_HOME, the same as the chat variant.
        if (fileUris == null || fileUris.isEmpty())
            return;
        Intent firstShareIntent = new Intent(context, NewMessageTextActivity.class);
        firstShareIntent.putExtra("app2app_data_type", 8);
        firstShareIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        MXContext.getInstance().setHoldedShareContent(fileUris);
        context.startActivity(firstShareIntent);
    }

}
