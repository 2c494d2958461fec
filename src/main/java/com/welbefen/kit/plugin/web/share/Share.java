/*
 * Bridges share requests from a Cordova web page to native sharing. execute turns each action name
 * into a call to the in-app chat, work-circle, favorites or custom-message APIs, or into a Umeng
 * ShareAction for outside platforms. The "share" action stores the platform code and platform_json
 * in fields and runs on Cordova's thread pool. When the code maps to no SHARE_MEDIA, it opens a
 * bottom pop menu built from shareJson and a UMWeb of the current page, titled with what onMessage
 * captured. Page lifecycle messages reset and reinstall WebManager listeners, so taps in the
 * native menus call page JavaScript (MXShare.*), which calls back into execute.
 */
package com.welbefen.kit.plugin.web.share;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.CustomMessage;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.WebviewBottomSharePopMenu;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Share extends CordovaPlugin {

    private final static String SHARE_TYPE_OCU = "ocu";

    /**
     * Link for the current page, rebuilt by makeShareData each time the share board opens; the
     * pop-menu items share this object.
     */
    private UMWeb uMweb;

    private int currentUserID;

    /**
     * JSON text of the last platform_json array passed to the pop menu; a call that omits
     * platform_json keeps the value from an earlier call.
     */
    private String shareJson;

    /**
     * Platform code from the last share call; getShareMedia maps 1, 2 and 3 to a SHARE_MEDIA, and
     * any other value, including 0 when the key is absent, opens the share board.
     */
    private int mPlatform;

    /**
     * Page title from the onReceivedTitle message, used as the UMWeb title; null until the first
     * title arrives.
     */
    private String mTitle;

    /**
     * Callback of the most recent execute call; the no-argument UMShareCallBack reports here, so
     * pop-menu shares answer whichever call came last.
     */
    private CallbackContext mCallbackContext;

    /**
     * Returns false for an empty or unknown action, so Cordova reports an invalid action; true
     * means the result arrives later through callbackContext.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        WebManager webManager = MXUIEngine.getInstance().getWebManager();
        if (TextUtils.isEmpty(action)) {
            return false;
        } else {

            // Stored before dispatch so that later no-argument UMShareCallBack instances report to
            // this call.
            mCallbackContext = callbackContext;

            if (action.equals("shareToChat") || action.equals("shareToCircle") || action.equals("shareToChatAuto") || action.equals("saveToFavorite") || action.equals("share")) {

                // getJSONObject throws JSONException when the first argument is missing or is not
                // an object, and the exception leaves execute.
                JSONObject arg_object = args.getJSONObject(0);

                mPlatform = arg_object.optInt("platform");

                JSONArray platformJsonArray = arg_object.optJSONArray("platform_json");

                // Only overwritten when the key is present, so an earlier platform list survives a
                // call without one.
                if (platformJsonArray != null) {
                    shareJson = platformJsonArray.toString();
                }

                // optInt and optString give 0 and "" for absent keys, so missing fields become
                // empty values rather than nulls.
                int type = arg_object.optInt("type");
                final String text = arg_object.optString("text");
                final String title = arg_object.optString("title");
                final String image_url = arg_object.optString("image_url");
                String url = arg_object.optString("url");
                String thumb = arg_object.optString("thumb");
                String app_url = arg_object.optString("app_url");
                String description = arg_object.optString("description");
                String source_id = arg_object.optString("source_id");
                String source_type = arg_object.optString("source_type");

                final int type_ = type;
                final String text_ = text;
                final String title_ = title;
                final String image_url_ = image_url;
                final String url_ = url;
                final String thumb_ = thumb;
                final String app_url_ = app_url;
                final String description_ = description;
                final String source_id_ = source_id;
                final String source_type_ = source_type;

                // ShareLink for the in-app actions; image_url becomes its thumbnail, and thumb is
                // used only by the external link share.
                ShareLink link = new ShareLink();
                link.setTitle(title_);
                link.setThumbnail(image_url_);
                link.setUrl(url_);
                link.setAppUrl(app_url_);
                link.setDesc(description_);
                link.setSource_id(source_id_);
                link.setSource_type(source_type_);

                if (action.equals("shareToChat") || action.equals("shareToCircle")) {

                    // The chat and circle screens report back through this listener on WebManager.
                    // onResult and onFail clear it so a later share cannot answer an old page
                    // call; onSuccess leaves it set.
                    webManager.setShareJSListener(new MXJsonCallBack() {

                        public void onLoading() {

                        }

                        @Override
                        public void onSuccess() {

                            callbackContext.success();
                        }

                        @Override
                        public void onResult(String result) {

                            MXLog.i("Share", "[onResult]:" + result);
                            callbackContext.success(result);
                            MXUIEngine.getInstance().getWebManager().setShareJSListener(null);
                        }

                        @Override
                        public void onFail(MXError e) {

                            MXLog.i("Share", "[onFail]");
                            callbackContext.error(e.getMessage());
                            MXUIEngine.getInstance().getWebManager().setShareJSListener(null);
                        }
                    });

                    // Shares of a plain link from inside an app are turned into an app launch card
                    if (!link.isOcu() && !TextUtils.isEmpty(link.getUrl()) && TextUtils.isEmpty(link.getAppUrl())) {
                        // When the current app id has no AppInfo, the link is sent unchanged. For
                        // example, an app with an empty description gets its name in the url
                        // field.
                        AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId(webView.getContext(), webManager.getCurrentAppId());
                        if (appInfo != null) {
                            link.setSource_type("app");
                            link.setAppUrl("launchApp://" + appInfo.getApp_id());
                            link.setTitle(appInfo.getName());
                            link.setThumbnail(appInfo.getAvatar_url());
                            // The url field carries the app's description text here, with the app
                            // name as fallback.
                            link.setUrl(TextUtils.isEmpty(appInfo.getDescription()) ? appInfo.getName() : appInfo.getDescription());
                        }
                    }
                }

                // These two open interactive screens; their outcome reaches the page only through
                // the listener set above.
                if (action.equals("shareToChat")) {
                    MXAPI.getInstance(this.cordova.getActivity()).shareToChat(this.cordova.getActivity(), link);
                } else if (action.equals("shareToCircle")) {
                    MXAPI.getInstance(this.cordova.getActivity()).shareToCircle(this.cordova.getActivity(), link);
                } else if (action.equals("shareToChatAuto")) {
                    // An absent conversation_id reads as -1 and is answered with an error instead
                    // of a send.
                    int conversationId = arg_object.optInt("conversation_id", -1);
                    if (conversationId != -1) {
                        MXAPI.getInstance(this.cordova.getActivity()).shareToChatAuto(this.cordova.getActivity(), conversationId, link, new MXJsonCallBack() {

                            public void onLoading() {

                            }

                            @Override
                            public void onSuccess() {

                                callbackContext.success();
                            }

                            // Only onSuccess and onFail reach the page; a result string is ignored
                            // for this action.
                            @Override
                            public void onResult(String result) {

                            }

                            @Override
                            public void onFail(MXError e) {

                                callbackContext.error(e.getMessage());
                            }
                        });
                    } else {
                        callbackContext.error("conversation_id is required");
                    }
                } else if (action.equals("saveToFavorite")) {
                    CollectionService collectionService = new CollectionService();
                    // The callback is built with the activity and two dialog strings from
                    // resources; on success it shows a favorite toast and completes the page call.
                    collectionService.addCollectionForBrowser(link, new WBViewCallBack(this.cordova.getActivity(), true, this.cordova.getActivity().getString(R.string.mx_warning_dialog_title), this.cordova.getActivity().getString(R.string.mx_warning_dialog_in_progress)) {

                        @Override
                        public void success(Object obj) {

                            ToastUtils.toast(R.string.mx_work_circle_message_fav, ToastUtils.ToastType.SUCCESS);
                            callbackContext.success();
                        }

                        @Override
                        public void failure(MXError error) {

                            // Base failure handling runs first, then the error message goes to the
                            // page.
                            super.failure(error);
                            callbackContext.error(error.getMessage());
                        }

                    });
                } else if ("share".equals(action)) {
                    // Share work runs off the WebView thread. The helpers switch back to the UI
                    // thread only to show the board; type 1 is text, 2 an image and 3 a link.
                    cordova.getThreadPool().execute(new Runnable() {

                        @Override
                        public void run() {

                            if (type_ == 1) {
                                shareText(text_, callbackContext);
                            } else if (type_ == 2) {
                                shareImage(image_url_, callbackContext);
                            } else if (type_ == 3) {
                                shareLink(title_, url_, thumb_, description_, callbackContext);
                            }
                        }

                    });
                }

                // Returned at once; every branch above completes the callback asynchronously.
                return true;
            } else if (action.equals("shareCustomMessage")) {

                // Reads the cached current user's identity, so a user must be cached with a
                // current identity before this action runs.
                int currentIdentityId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                JSONObject arg_object = args.getJSONObject(0);

                CustomMessage customMessage = new CustomMessage();
                customMessage.setTitle(arg_object.optString("title"));
                customMessage.setUrl(arg_object.optString("url"));

                List<CustomMessage.Tag> tags = new ArrayList<>();
                JSONArray tagsArray = arg_object.optJSONArray("tags");
                // Each tag element must be a JSON object; getJSONObject throws otherwise, and a
                // missing or empty array yields an empty tag list.
                if (tagsArray != null && tagsArray.length() > 0) {
                    for (int i = 0; i < tagsArray.length(); i++) {
                        JSONObject tagObject = tagsArray.getJSONObject(i);
                        tags.add(new CustomMessage.Tag(tagObject.optString("value"), tagObject.optString("color")));
                    }
                }
                customMessage.setTags(tags);
                customMessage.setSubtitle(arg_object.optString("subtitle"));
                customMessage.setDescription(arg_object.optString("description"));
                customMessage.setImg(arg_object.optString("img"));
                customMessage.setOrigin(arg_object.optString("origin"));
                // optInt gives 0 when conversationId is absent, which selects the chat picker
                // below.
                customMessage.setConversationId(arg_object.optInt("conversationId"));
                customMessage.setStay(arg_object.optBoolean("stay"));

                // A fastjson copy of the message, with tags serialized by fastjson, sent as the
                // payload when the target conversation is known.
                com.alibaba.fastjson.JSONObject messageJson = new com.alibaba.fastjson.JSONObject();
                messageJson.put("title", customMessage.getTitle());
                messageJson.put("url", customMessage.getUrl());
                messageJson.put("tags", customMessage.getTags());
                messageJson.put("subtitle", customMessage.getSubtitle());
                messageJson.put("description", customMessage.getDescription());
                messageJson.put("img", customMessage.getImg());
                messageJson.put("origin", customMessage.getOrigin());
                messageJson.put("conversationId", customMessage.getConversationId());
                messageJson.put("stay", customMessage.isStay());

                // Without a conversation the user picks the target chat
                if (customMessage.getConversationId() == 0) {
                    MXAPI.getInstance(this.cordova.getActivity()).shareCustomMessageToChat(this.cordova.getActivity(), customMessage);
                } else {
                    // Sends straight into the given conversation under the current identity;
                    // callbackContext is handed on so the chat manager completes the page call.
                    MXUIEngine.getInstance().getChatManager().sendChatPluginCustomMessage(this.cordova.getActivity(), currentIdentityId, customMessage.getConversationId(), messageJson.toJSONString(), "share_custom_message", customMessage.isStay(), callbackContext);
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Cordova delivers page events to plugins by id; this reacts to page start, page finish and
     * title events.
     */
    @Override
    public Object onMessage(String id, Object data) {

        if ("onPageStarted".equals(id)) {

            WebManager webManager = null;
            // Only an MXWebActivity host exposes a WebManager; under other hosts these events are
            // ignored.
            if (cordova.getActivity() instanceof MXWebActivity) {
                webManager = ((MXWebActivity) cordova.getActivity()).getWebManager();
            }
            if (webManager == null) {
                return null;
            }
            // Cleared on each new page because initShareClickListener adds another pop listener
            // each time a page finishes loading.
            webManager.clearPopListener();

        } else if ("onPageFinished".equals(id)) {

            initShareClickListener();
            initCollectionClickListener();

        } else if ("onReceivedTitle".equals(id)) {

            // Assumes the data for this id is a String; makeShareData later uses it as the link
            // title.
            mTitle = (String) data;

        }

        return super.onMessage(id, data);
    }

    /**
     * Native share buttons do not share directly: they run MXShare functions in the page, whose
     * JavaScript then calls execute. Pop-menu items are handled natively with uMweb.
     */
    private void initShareClickListener() {

        WebManager webManager = null;
        if (cordova.getActivity() instanceof MXWebActivity) {
            webManager = ((MXWebActivity) cordova.getActivity()).getWebManager();
        }
        if (webManager == null) {
            return;
        }

        webManager.setOnShareClickListener(new WebManager.OnShareClickListener() {

            @Override
            public void onShareToCircleClick() {

                ((MXWebActivity) cordova.getActivity()).sendJavascript("MXShare.shareToCircle()");
            }

            @Override
            public void onShareToChatClick() {

                ((MXWebActivity) cordova.getActivity()).sendJavascript("MXShare.shareToChat()");
            }
        });

        webManager.addPopListenerList(new WebManager.WebViewPopListener() {

            @Override
            public void onPopItemClickListener(String shareItem) {

                // Item strings other than these three are ignored; each match shares the
                // current-page uMweb with a callback bound to the latest page call.
                if ("wechat".equals(shareItem)) {
                    new ShareAction(cordova.getActivity()).withMedia(uMweb).setCallback(new UMShareCallBack()).setPlatform(SHARE_MEDIA.WEIXIN).share();
                } else if ("wxcircle".equals(shareItem)) {
                    new ShareAction(cordova.getActivity()).withMedia(uMweb).setCallback(new UMShareCallBack()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                } else if ("sina".equals(shareItem)) {
                    new ShareAction(cordova.getActivity()).withMedia(uMweb).setCallback(new UMShareCallBack()).setPlatform(SHARE_MEDIA.SINA).share();
                }
            }
        });
    }

    /**
     * The native collect button calls MXShare.saveToFavorite() in the page, which comes back as
     * the saveToFavorite action.
     */
    private void initCollectionClickListener() {

        WebManager webManager = null;
        if (cordova.getActivity() instanceof MXWebActivity) {
            webManager = ((MXWebActivity) cordova.getActivity()).getWebManager();
        }
        if (webManager == null) {
            return;
        }

        webManager.setOnCollectionClickListener(new WebManager.OnCollectionClickListener() {

            @Override
            public void onLinkCollection() {

                ((MXWebActivity) cordova.getActivity()).sendJavascript("MXShare.saveToFavorite()");
            }
        });
    }

    /**
     * Runs on the thread pool. With no mapped platform it shows the board, which shares the
     * current page from makeShareData rather than these title, url and thumbnail arguments.
     */
    private void shareLink(final String title_, final String url_, final String thumb_, final String description_, final CallbackContext callbackContext) {

        UMWeb web = new UMWeb(url_);
        web.setTitle(title_);
        web.setDescription(description_);
        UMImage thumb = new UMImage(cordova.getActivity(), thumb_);
        web.setThumb(thumb);
        if (getShareMedia() == null) {
            cordova.getActivity().runOnUiThread(new Runnable() {

                public void run() {

                    showShareBoard();
                }
            });
        } else {
            ShareAction shareAction = new ShareAction(this.cordova.getActivity());
            shareAction.withMedia(web);
            shareAction.setCallback(new UMShareCallBack(callbackContext));
            shareAction.setPlatform(getShareMedia());
            shareAction.share();
        }
    }

    /**
     * UMImage is built from the given URL string; with no mapped platform the board is shown
     * instead and the image is not used.
     */
    private void shareImage(final String image_url_, final CallbackContext callbackContext) {

        UMImage image = new UMImage(this.cordova.getActivity(), image_url_);
        if (getShareMedia() == null) {
            cordova.getActivity().runOnUiThread(new Runnable() {

                public void run() {

                    showShareBoard();
                }
            });
        } else {
            ShareAction shareAction = new ShareAction(this.cordova.getActivity());
            shareAction.withMedia(image);
            shareAction.setCallback(new UMShareCallBack(callbackContext));
            shareAction.setPlatform(getShareMedia());
            shareAction.share();
        }
    }

    /**
     * The ShareAction is created up front but only configured and sent when a platform is mapped;
     * otherwise the board opens.
     */
    private void shareText(final String text_, final CallbackContext callbackContext) {

        ShareAction shareAction = new ShareAction(this.cordova.getActivity());
        if (getShareMedia() == null) {
            cordova.getActivity().runOnUiThread(new Runnable() {

                public void run() {

                    showShareBoard();
                }
            });
        } else {
            shareAction.withText(text_);
            shareAction.setCallback(new UMShareCallBack(callbackContext));
            shareAction.setPlatform(getShareMedia());
            shareAction.share();
        }
    }

    /**
     * Maps the stored code to a platform: 1 gives WEIXIN, 2 gives WEIXIN_CIRCLE, 3 gives SINA, and
     * 0 or any other value gives null, which callers treat as "show the board".
     */
    private SHARE_MEDIA getShareMedia() {

        if (mPlatform == 1) {
            return SHARE_MEDIA.WEIXIN;
        } else if (mPlatform == 2) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (mPlatform == 3) {
            return SHARE_MEDIA.SINA;
        }
        return null;
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {

    }

    /**
     * Uses the page URL as both link target and description, with the stored title; the thumbnail
     * is a bundled drawable decoded on every call.
     */
    private void makeShareData() {

        uMweb = new UMWeb(webView.getUrl());
        uMweb.setTitle(mTitle);
        Resources res = cordova.getActivity().getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.mx_bg_link_avatar);
        UMImage image = new UMImage(cordova.getActivity(), bmp);
        uMweb.setThumb(image);
        uMweb.setDescription(webView.getUrl());
    }

    /**
     * Called through runOnUiThread by the share helpers because it creates and shows a view. uMweb
     * is rebuilt first so pop-menu items share the page now shown. The menu is offset by the
     * soft-button bar height.
     */
    private void showShareBoard() {

        makeShareData();
        WebviewBottomSharePopMenu menu = new WebviewBottomSharePopMenu(cordova.getActivity(), shareJson);
        if (!menu.isShowing()) {
            menu.showAtLocation(webView.getView(), Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(cordova.getActivity()));
        }
    }

    /**
     * Turns Umeng share outcomes into page callback results, bound either to a given callback or
     * to the latest one.
     */
    private class UMShareCallBack implements UMShareListener {

        private final CallbackContext mCallbackContext;

        /**
         * Takes the plugin's mCallbackContext as it is at construction time, not at the moment the
         * share completes.
         */
        UMShareCallBack() {

            this(Share.this.mCallbackContext);
        }

        UMShareCallBack(CallbackContext callbackContext) {

            mCallbackContext = callbackContext;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Shows a short toast that includes the platform name, then completes the page call
            // with success.
            Toast.makeText(cordova.getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            mCallbackContext.success();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // The throwable's message goes to the page only when a throwable is given.
            if (t != null) {
                mCallbackContext.error(t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            // A cancel reaches the page as an error with an empty message, so the page's error
            // handler runs for it too.
            mCallbackContext.error("");
        }

    }

}
