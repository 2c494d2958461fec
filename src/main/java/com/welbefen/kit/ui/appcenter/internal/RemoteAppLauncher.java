package com.welbefen.kit.ui.appcenter.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.UrlUtils;
import com.gt.view.WebViewActivity;
import com.gt.view.WebViewSensorLandScapeActivity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.CircleTopicsListActivity;
import com.welbefen.kit.internal.circle.TopicsDetailActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Holds no fields, so one instance can serve any number of launches.
 */
public class RemoteAppLauncher implements AppLauncher {

    /**
     * Reports a successful update check with null info, ignores currentVersion, and passes a null
     * verification listener, so this path always goes on to open the URL.
     */
    @Override
    public void launch(
            final Context context,
            final AppInfo app,
            String stateParam,
            final AppCenterManager.OnAPPLaunchListener mOnAPPLaunchListener,
            final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener,
            final String currentVersion,
            final LoadingDailog LoadingDailog,
            AppPluginConfig appPluginConfig) {
        //远程web应用，直接取出url并登录
        if (onAPPUpgradeListener != null) {
            onAPPUpgradeListener.onGetUpdateInfoSuccess(null);
        }
        launchRemoteWebApp(context, app, stateParam, mOnAPPLaunchListener, null, LoadingDailog, appPluginConfig);
        return;
    }

    /**
     * Unlike the overload above, this one never notifies the upgrade listener, and a non-null
     * mOnPwdVerityListener stops the launch at the verification callback.
     */
    @Override
    public void launch(
            final Context context,
            AppInfo app,
            String stateParam,
            final AppCenterManager.OnAPPLaunchListener mOnAPPLaunchListener,
            final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener,
            final String currentVersion,
            final AppCenterManager.OnPasswordVerityListener mOnPwdVerityListener,
            final LoadingDailog loadingDailog,
            AppPluginConfig appPluginConfig) {
        launchRemoteWebApp(context, app, stateParam, mOnAPPLaunchListener, mOnPwdVerityListener, loadingDailog, appPluginConfig);
    }

    /**
     * The body is empty, so calling this overload opens nothing and dismisses no dialog.
     */
    @Override
    public void launch(
            Context context,
            AppInfo app,
            String stateParam,
            LoadingDailog loadingDailog,
            AppPluginConfig appPluginConfig) {

    }

    /**
     * The dialog is dismissed first, so it is closed on every exit, including the early returns
     * below.
     */
    private void launchRemoteWebApp(final Context context, final AppInfo app, String stateParam, final AppCenterManager.OnAPPLaunchListener mOnAPPLaunchListener, final AppCenterManager.OnPasswordVerityListener mOnPwdVerityListener, final LoadingDailog loadingDailog, AppPluginConfig appPluginConfig) {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
        if (mOnPwdVerityListener != null) {
            mOnPwdVerityListener.onHandleVerity();
        } else {
            // An empty URL ends the launch silently, without logging.
            if (TextUtils.isEmpty(app.getUrl())) {
                return;
            }
            String appUrl = app.getUrl();
            if (!appUrl.contains("&code=") && !TextUtils.isEmpty(stateParam)) {
                if (!appUrl.contains("?")) {
                    appUrl += "?code=" + stateParam;
                } else {
                    appUrl += "&code=" + stateParam;
                }
                app.setUrl(appUrl);
            }
            if (app.getUrl().startsWith("#")) {
                launchInsideUrlApp(context, app);
            } else if(app.getUrl().startsWith("launchApp://")) {
                MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, app.getUrl(), loadingDailog, appPluginConfig);
            } else {
                // A null intent ends the launch before anything is logged or started.
                Intent intent = MXUIEngine.getInstance().getWebManager().getMutiIntent(app, context);
                if (intent == null) {
                    return;
                }
                String bizUrl = app.getUrl();
                // A relative URL such as "/app/index" becomes the server host plus "/app/index".
                // Because the prefix test is "http", URLs starting with "https" are left
                // unchanged.
                if (!TextUtils.isEmpty(bizUrl) && !bizUrl.startsWith("http")) {
                    bizUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + bizUrl;
                }

                // MXKIT_WEB_LAUNCH_URL carries the absolute bizUrl, while the AppInfo keeps the
                // URL in its possibly relative form.
                intent.putExtra("MXKIT_WEB_LAUNCH_APP_DEAFULT_TITLE", app.getName());
                intent.putExtra("MXKIT_WEB_LAUNCH_APP_APPID", app.getApp_id());
                intent.putExtra("MXKIT_WEB_LAUNCH_APP_APPNAME", app.getName());
                intent.putExtra("MXKIT_WEB_LAUNCH_URL", bizUrl);
                intent.putExtra("launch_remote_web_app", true);


                // This runs before routing, so any extras the listener puts on the intent reach
                // both web views. getExtParams later reads MXKIT_WEB_LAUNCH_EXT_PARAMS and
                // MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS from it.
                if (mOnAPPLaunchListener != null) {
                    mOnAPPLaunchListener.handleIntent(intent);
                }

                // The launch is logged before the activity starts, so it is recorded even if the
                // web view later fails to load.
                AppCenterService service = new AppCenterService();
                service.logAppLaunch(context, app.getOid());

                // "1" opens the kit web view, "2" the router web view, anything else is decided by the url
                String orientation = UrlUtils.getUrlParamValue(bizUrl);
                switch (orientation) {
                   case "1":
                       startMxWebviewActivity(context, app, intent, bizUrl);
                       break;
                   case "2":
                       startGtWebviewActivity(app, intent, bizUrl);
                       break;
                   default:
                       // Any "=true" substring counts, for example "?full=true". As a result, a
                       // URL carrying "openByGtWebView=true" reaches startMxWebviewActivity only
                       // through case "1".
                       if (bizUrl.contains("=true")) {
                           startGtWebviewActivity(app, intent, bizUrl);
                       } else {
                           startMxWebviewActivity(context, app, intent, bizUrl);
                       }
                       break;
                }
            }
        }
    }

    /**
     * The portrait constant goes to the router page as an int extra. getExtParams runs before
     * navigation because it may add isNewStyle and a second "url" that replaces the bizUrl set
     * here.
     */
    @SuppressLint("WrongConstant")
    private void startGtWebviewActivity(AppInfo app, Intent intent, String bizUrl) {
        Postcard postcard = ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                .withSerializable("appInfo", app)
                .withBoolean("showTitle", false)
                .withString("url", bizUrl)
                .withInt("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String mxExtParams = getExtParams(intent, postcard);
        String gtH5params = intent.getStringExtra("MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS");
        postcard.withString("extParams", mxExtParams)
                .withString("h5Params", gtH5params)
                .navigation();
    }

    /**
     * The && binds tighter than ||, so the null check guards only the app-id comparison. A URL
     * containing openByGtWebView=true takes the first branch whatever the app id.
     */
    private void startMxWebviewActivity(Context context, AppInfo app, Intent intent, String bizUrl) {
        if (app.getApp_id() != null && app.getApp_id().equals("gt_mobile_10023") || bizUrl.contains("openByGtWebView=true")) {
            String LOCALCONF_KITWEB = "gt";
            // The URL is saved under the "gt" preferences with commit, which writes synchronously,
            // so it is stored before the web view starts.
            SharedPreferences.Editor mPreferences = context.getSharedPreferences(LOCALCONF_KITWEB, Context.MODE_PRIVATE).edit();
            mPreferences.putString("MXKIT_WEB_URL", bizUrl);
            mPreferences.commit();
            // The current configuration orientation is compared with the portrait activity
            // constant. On a match this opens WebViewActivity; otherwise it opens the
            // sensor-landscape variant.
            Intent gtIntent = new Intent(context, context.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? WebViewActivity.class : WebViewSensorLandScapeActivity.class);
            gtIntent.putExtra("MXKIT_WEB_URL", bizUrl);

            // With a null postcard, config_action and config_url are still stripped from the
            // parameters, but their values are not used anywhere on this path.
            String mxExtParams = getExtParams(intent, null);
            String gtH5params = intent.getStringExtra("MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS");

            if (mxExtParams != null) {
                gtIntent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", mxExtParams);
            }

            if (gtH5params != null) {
                gtIntent.putExtra("MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS", gtH5params);
            }

            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws at runtime, so the flag is added only in that case.
            if (!(context instanceof Activity)) {
                gtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(gtIntent);
        } else {
            // This branch adds the flag whatever kind of context is passed in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private String getExtParams(Intent intent, Postcard postcard) {
        String ext_params = intent.getStringExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS");
        if (!TextUtils.isEmpty(ext_params)) {
            String configAction = null;
            String url = null;
            if (ext_params.contains("config_action") || ext_params.contains("config_url")) {
                String[] paramsArray = ext_params.split("&");
                StringBuilder mxExtParams = new StringBuilder();
                for (String itemStr : paramsArray) {
                    // Pairs that do not split into exactly two parts are dropped once filtering
                    // runs: "b", "c=d=e", and "k=" (split drops the trailing empty part).
                    String[] itemArray = itemStr.split("=");
                    if (itemArray.length == 2) {
                        String key = itemArray[0];
                        String value = itemArray[1];
                        if (key.equals("config_action")) {
                            try {
                                // UTF-8 is always supported by Java, so this catch is not expected
                                // to run. If it did, configAction would stay null.
                                configAction = URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else if (key.equals("config_url")) {
                            try {
                                url = URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mxExtParams.length() > 0) {
                                mxExtParams.append("&");
                            }
                            mxExtParams.append(key).append("=").append(value);
                        }
                    }
                }
                ext_params = mxExtParams.toString();
            }
            // Only the exact value "popup" switches the router page to the new style.
            if (!TextUtils.isEmpty(configAction) && configAction.equals("popup")) {
                if (postcard != null) {
                    postcard.withBoolean("isNewStyle", true);
                }
            }
            if (!TextUtils.isEmpty(url)) {
                if (postcard != null) {
                    postcard.withString("url", url);
                }
            }
        }
        return ext_params;
    }

    /**
     * Only "#ocus" and "#topics" URLs are handled; any other "#" URL opens nothing. The segment
     * after the first "/" carries the id.
     */
    private void launchInsideUrlApp(final Context context, final AppInfo appInfo) {
        String appUrl = appInfo.getUrl();
        if (appUrl.startsWith("#ocus")) {
            String[] appUrlTokens = appUrl.split("/");
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            // Without a current user or identity there is no identity id for the cache lookup, so
            // nothing is logged or opened.
            if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                return;
            }
            final int current_identity_id = currentUser.getCurrentIdentity().getId();
            String ocuID = appUrlTokens[1];
            ConversationOcuInfo cachedOcuInfo = MXCacheManager.getInstance()
                    .cachedOcuinfo(current_identity_id, ocuID);

            // On a cache miss, logging and opening happen only inside success, after the owner
            // detail arrives asynchronously.
            if (cachedOcuInfo == null) {
                ConversationService conversationService = new ConversationService();
                conversationService.requestOCUOwnerDetailByOcuID(ocuID, current_identity_id,
                        new WBViewCallBack(context) {
                            @Override
                            public void success(Object obj) {
                                super.success(obj);
                                ConversationOCUOwner conversationOCUOwner = (ConversationOCUOwner) obj;

                                AppCenterService service = new AppCenterService();
                                service.logAppLaunch(context, appInfo.getOid());

                                // The owner's public_person_id is used as the conversation's
                                // interlocutor id.
                                startOcuConversation(context, conversationOCUOwner.getPublic_person_id(), current_identity_id);
                            }
                        });
            } else {
                AppCenterService service = new AppCenterService();
                service.logAppLaunch(context, appInfo.getOid());
                startOcuConversation(context, cachedOcuInfo.getOcuUserID(), current_identity_id);
            }

        } else if (appUrl.startsWith("#topics")) {
            String[] url_params = appUrl.split("/");
            // "#topics" opens the topic list, while "#topics/12" opens the detail page for topic
            // 12.
            if (url_params.length == 1) {
                Intent intent = new Intent(context, CircleTopicsListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else {
                int topic_id = Integer.valueOf(url_params[1]);
                Intent intent = new Intent(context, TopicsDetailActivity.class);
                intent.putExtra("topic_id", topic_id);
                intent.putExtra("topic_name", context.getString(R.string.mx_toast_topic_detail));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    /**
     * A local conversation with this interlocutor under the identity opens directly. Otherwise the
     * server is asked for one while a progress dialog is shown.
     */
    private void startOcuConversation(final Context context, final int ocuID, final int current_identity_id) {
        Conversation ocuConversation = DBStoreHelper.getInstance(context)
                .queryConversationByInterlocutor(ocuID, current_identity_id,
                        null, false);
        final Intent intent = new Intent(context,
                ConversationActivity.class);
        if (ocuConversation != null) {

            intent.putExtra("conversation_object", ocuConversation);
            // This runs before startActivity, so anything it adds to the intent reaches
            // ConversationActivity.
            WBSysUtils.handleUnreadMessage(context, ocuConversation, intent);
            context.startActivity(intent);
        } else {
            ConversationService conversationService = new ConversationService();

            conversationService.requestConversationByOcu(ocuID, new WBViewCallBack(context, true,
                    context.getResources().getString(R.string.mx_warning_dialog_title),
                    context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                @Override
                public void success(Object obj) {
                    Conversation conversation = (Conversation) obj;
                    // A null conversation from the server opens nothing.
                    if (conversation != null) {
                        conversation.setDraft("true");
                        intent.putExtra("conversation_object", conversation);
                        context.startActivity(intent);
                    }
                }

                // Failure handling is left entirely to WBViewCallBack.
                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }
            });
        }

    }

}
