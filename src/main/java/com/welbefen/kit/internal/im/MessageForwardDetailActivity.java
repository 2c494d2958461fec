/*
 * Displays the messages packed inside a combined forward message as a scrolling list. onCreate
 * reads a serialized MessageForwardDetailParams from the launching intent's bundle into mParams.
 * It parses that object's JSON into MessageForwardContents and turns each contained message into a
 * list item carrying an avatar, a sender name and pre-parsed JSON bodies. Taps are routed by item
 * view type to handlers that open files, images, videos, links, detail pages or, for a nested
 * combined message, a new instance of this same activity. mParams is set once and then read by the
 * title bar, the "more" dialog, the forward and collect actions, and the nested launch.
 */
package com.welbefen.kit.internal.im;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gt.base.utils.SkinUtils;
import com.gt.utils.chat.ChatConfig;
import com.gt.xutil.tip.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.databinding.ActivityMessageForwardDetailLayoutBinding;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.dialog.FileCollectionBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.MessageForwardDetailBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.OnClickEventListener;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.messageforward.MessageForwardDetailAdapter;
import com.welbefen.kit.internal.im.adapter.messageforward.MessageForwardMultipleItem;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.MessageForwardContents;
import com.welbefen.kit.internal.im.bean.MessageForwardDetailParams;
import com.welbefen.kit.internal.im.bean.MessageForwardUserInfo;
import com.welbefen.kit.internal.im.util.BigPictureShowUtils;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageForwardDetailActivity extends BaseActivity {

    /**
     * Extra key under which startActivity stores the caller's whole bundle; onCreate reads the
     * params back out of that bundle.
     */
    private static final String KEY_BUNDLE = "KEY_BUNDLE";

    /**
     * Bundle key for the MessageForwardDetailParams object; callers of startActivity must store
     * the params under it, as handleCombineForwardClickEvent does for nested messages.
     */
    public static final String KEY_COMBINE_FORWARD_PARAMS = "KEY_COMBINE_FORWARD_PARAMS";

    private ActivityMessageForwardDetailLayoutBinding mBinding;

    private MessageForwardDetailParams mParams;

    /**
     * Wraps the given bundle as one extra instead of merging its entries into the intent, so
     * onCreate must unwrap it with getBundleExtra before it can reach the params.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MessageForwardDetailActivity.class);

        intent.putExtra(KEY_BUNDLE, bundle);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_forward_detail_layout);

        // A tap anywhere on the title bar closes the screen; throttleFirst keeps the first click
        // and drops any further clicks for the next 100 ms, so a burst of taps calls finish only
        // once.
        RxView.clicks(mBinding.appTitlebar)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        // Draws a watermark behind the list, scaled by the screen density.
        WBSysUtils.showWatermarkBackground(mBinding.recyclerView, WindowUtils.getDisplayMetrics(this).density);

        // mParams must be set before showTitle and parseForwardContent run, because both read it.
        mParams = (MessageForwardDetailParams) getIntent().getBundleExtra(KEY_BUNDLE).getSerializable(KEY_COMBINE_FORWARD_PARAMS);

        showTitle();

        // When the params are missing or carry no JSON, contents is null and the RecyclerView gets
        // no layout manager or adapter, so only the title is shown.
        MessageForwardContents contents = parseForwardContent();
        if (contents != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            mBinding.recyclerView.setLayoutManager(layoutManager);

            List<MessageForwardMultipleItem> items = parseMessageForwardContents(contents);

            MessageForwardDetailAdapter adapter = new MessageForwardDetailAdapter(items);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    handleItemClickEvent(adapter, position);
                }
            });

            mBinding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Chooses a handler from the adapter's view type for the tapped row. Types 5 and 7 share the
     * link handler, types 10 and 12 share the detail handler, and any type not listed falls
     * through to default and does nothing.
     */
    private void handleItemClickEvent(BaseQuickAdapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        switch (viewType) {
            case 2:
                handleFileClickEvent(adapter, position);
                break;
            case 3:
                handleImageClickEvent(adapter, position);
                break;
            case 4:
                handleVideoClickEvent(adapter, position);
                break;
            case 5:
            case 7:
                handleLinkClickEvent(adapter, position);
                break;
            case 6:
                handleCombineForwardClickEvent(adapter, position);
                break;
            case 10:
                handleGtEmpClickEvent(adapter, position);
                break;
            case 11:
                handleFilePreviewClickEvent(adapter, position);
                break;
            case 12:
                handleGtEmpClickEvent(adapter, position);
                break;
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 27:
                // For these types the payload sits in the message's gt_related_message JSON. Only
                // its MESSAGEBODY field is passed on, together with the conversation id. If the
                // field is missing, or the parse throws, the exception is swallowed and the tap
                // has no effect.
                try {
                    MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) adapter.getData().get(position);
                    ConversationMessage conversationMessage = multipleItem.getConversationMessage();
                    if (!TextUtils.isEmpty(conversationMessage.getGt_related_message())) {
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(conversationMessage.getGt_related_message());
                        if (json.containsKey(ChatConfig.MESSAGEBODY)) {
                            String messageBody = json.getString(ChatConfig.MESSAGEBODY);
                            ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(messageBody, conversationMessage.getConversation_id());
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
            // These types pass the raw body text directly, plus a true flag, to the same click
            // helper that the branch above uses with two arguments.
            case 29: {
                MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) adapter.getData().get(position);
                ConversationMessage conversationMessage = multipleItem.getConversationMessage();
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessage.getBody_text(), conversationMessage.getConversation_id(), true);
                break;
            }
            default:
                break;
        }
    }


    /**
     * A CollectionObject is built here only to read the message id; rows whose id is zero or
     * negative are ignored. When the message has no share link, one is assembled from its url, app
     * url, description, thumbnail and title fields.
     */
    private void handleFilePreviewClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);
        ConversationMessage conversationMessage = multipleItem.getConversationMessage();
        CollectionObject collectionObject = constructCollectionObject(conversationMessage);
        if (collectionObject.getMessage_id() > 0) {
            ShareLink shareLink = conversationMessage.getShareLink();
            if (shareLink == null) {
                shareLink = new ShareLink();
                shareLink.setUrl(conversationMessage.getUrl());
                shareLink.setAppUrl(conversationMessage.getApp_url());
                shareLink.setDesc(conversationMessage.getDescription());
                shareLink.setThumbnail(conversationMessage.getThumbnail_url());
                shareLink.setTitle(conversationMessage.getTitle());
            }
            // The share link is written back onto the message object that the adapter row holds,
            // so a later tap on the same row finds it already set.
            conversationMessage.setShareLink(shareLink);
            ConversationUtils.gtFilePreviewDetail(conversationMessage, this);
        }
    }

    /**
     * Same share-link preparation and message-id check as handleFilePreviewClickEvent, but it
     * opens the detail view, which is given only the message and no Context.
     */
    private void handleGtEmpClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);
        ConversationMessage conversationMessage = multipleItem.getConversationMessage();
        CollectionObject collectionObject = constructCollectionObject(conversationMessage);
        if (collectionObject.getMessage_id() > 0) {
            ShareLink shareLink = conversationMessage.getShareLink();
            if (shareLink == null) {
                shareLink = new ShareLink();
                shareLink.setUrl(conversationMessage.getUrl());
                shareLink.setAppUrl(conversationMessage.getApp_url());
                shareLink.setDesc(conversationMessage.getDescription());
                shareLink.setThumbnail(conversationMessage.getThumbnail_url());
                shareLink.setTitle(conversationMessage.getTitle());
            }
            conversationMessage.setShareLink(shareLink);
            ConversationUtils.gtEmpViewDetail(conversationMessage);
        }
    }

    /**
     * Copies file and message fields into a CollectionObject. created_at may arrive as a numeric
     * string or as a formatted date: "1700000000000" parses directly, while a formatted string
     * throws NumberFormatException and is converted by SystemDateUtils. In both cases the stored
     * value is String.valueOf of a long, which handleFileClickEvent depends on when it calls
     * Long.parseLong on it.
     */
    private CollectionObject constructCollectionObject(ConversationMessage conversationMessage) {
        CollectionObject collectionObject = new CollectionObject();
        collectionObject.setFile_id(conversationMessage.getFile_id());
        collectionObject.setOwa_url(conversationMessage.getOwa_url());
        collectionObject.setDownload_url(conversationMessage.getDownload_url());
        collectionObject.setFile_name(conversationMessage.getName());
        collectionObject.setContent_type(conversationMessage.getContent_type());
        String createdAt = conversationMessage.getCreated_at();
        long date;
        try {
            date = Long.parseLong(createdAt);
        } catch (NumberFormatException e) {
            date = SystemDateUtils.fromDateStringFormatToLong(createdAt);
        }
        collectionObject.setCreated_at(String.valueOf(date));
        collectionObject.setThumbnail_url(conversationMessage.getThumbnail_url());
        collectionObject.setFile_size(conversationMessage.getSize());
        collectionObject.setSender_id(conversationMessage.getSender_id());
        collectionObject.setMessage_id(conversationMessage.getMessage_id());
        collectionObject.setMessage_type(conversationMessage.getMessage_type());
        return collectionObject;
    }

    /**
     * Rows without a download URL are ignored. The remaining branches are checked in order:
     * download allowed with an OWA URL opens the file bottom dialog; an OWA URL alone opens it as
     * a web page; download allowed without an OWA URL opens or downloads the file; otherwise an
     * error toast is shown.
     */
    private void handleFileClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);

        ConversationMessage conversationMessage = multipleItem.getConversationMessage();

        CollectionObject collectionObject = constructCollectionObject(conversationMessage);

        if (collectionObject.getDownload_url() == null || "".equals(collectionObject.getDownload_url())) {
            return;
        }

        boolean fileDownloadEnabled = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
        if (fileDownloadEnabled && !TextUtils.isEmpty(collectionObject.getOwa_url())) {
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            // The dialog receives the current identity's id taken from the cached user, along with
            // two fixed integer arguments.
            final Dialog dialog = new FileCollectionBottomDialog(this, collectionObject,
                    currentUser.getCurrentIdentity().getId(), 6, 1);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (!TextUtils.isEmpty(collectionObject.getOwa_url())) {
            // The OWA URL is treated as a path and prefixed with the configured server host.
            MXWebActivity.loadUrl(this, MXKit.getInstance().getKitConfiguration().getServerHost()
                    + collectionObject.getOwa_url());

        } else if (fileDownloadEnabled) {
            FileViewTool fileViewTool = new FileViewTool(this);
            if (collectionObject.getDownload_url().startsWith("file://")) {
                fileViewTool.show(collectionObject.getDownload_url().replaceFirst("file://", ""),
                        collectionObject.getContent_type(), this);
                return;
            }

            FilePO filePO = new FilePO();
            filePO.setName(collectionObject.getFile_name());
            // created_at holds a number string at this point (see constructCollectionObject) and
            // is turned back into an ISO 8601 date for FilePO.
            filePO.setCreated_at(SystemDateUtils.dateLongToiso8601(Long.parseLong(collectionObject.getCreated_at())));
            filePO.setDownload_url(collectionObject.getDownload_url());
            filePO.setThumbnail_url(collectionObject.getThumbnail_url());
            filePO.setSize(collectionObject.getFile_size());
            filePO.setContent_type(collectionObject.getContent_type());
            filePO.setCreator_id(collectionObject.getSender_id());
            WBSysUtils.downloadFile(this, filePO, true);
        } else {
            ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
        }
    }

    /**
     * Passes the whole message to the picture viewer, turns off collection there, and makes the
     * viewer's extra-operations flag match this screen's includeMore setting.
     */
    private void handleImageClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);
        ConversationMessage conversationMessage = multipleItem.getConversationMessage();

        Bundle extrasBundle = new Bundle();

        extrasBundle.putSerializable("INTENT_KEY_NORMAL_MODE", multipleItem.getConversationMessage());

        extrasBundle.putBoolean("INTENT_KEY_COLLECTION_ENABLED", false);

        extrasBundle.putBoolean("has_extra_ops", mParams.includeMore);

        BigPictureShowUtils.showImageDetail(this, conversationMessage.getThumbnail_url(),
                conversationMessage.getDownload_url(), conversationMessage.isOriginal_image(), extrasBundle);
    }

    /**
     * Video rows with no download URL are ignored, in the same way as file rows.
     */
    private void handleVideoClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);

        ConversationMessage conversationMessage = multipleItem.getConversationMessage();

        CollectionObject collectionObject = constructCollectionObject(conversationMessage);

        if (collectionObject.getDownload_url() == null || "".equals(collectionObject.getDownload_url())) {
            return;
        }

        Intent intent = new Intent(this, ConversationMessageRecordPreviewActivity.class);
        String fileName = collectionObject.getFile_name();
        // The suffix runs from the last dot to the end of the name, dot included, so "clip.mov"
        // gives ".mov" and a name with no dot gives "".
        String suffix = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf("."), fileName.length()) : "";
        intent.putExtra("fileName", collectionObject.getFile_id() + suffix);
        intent.putExtra("fileName", collectionObject.getFile_id() + ".mp4");
        intent.putExtra("is_preview", false);
        intent.putExtra("message_id", collectionObject.getMessage_id());
        intent.putExtra("video_donwload_url", collectionObject.getDownload_url());
        // The file size is passed as a double by multiplying it by 1.0.
        intent.putExtra("video_length", collectionObject.getFile_size() * 1.0);
        intent.putExtra("has_extra_ops", mParams.includeMore);
        startActivity(intent);
    }

    /**
     * Rows whose click is disabled are ignored. Otherwise the nested message's body_text, which is
     * itself the JSON that this screen parses, becomes messageJson for a new instance of this
     * activity.
     */
    private void handleCombineForwardClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);

        if (!multipleItem.getItemClickEnable()) {
            return;
        }

        ConversationMessage conversationMessage = multipleItem.getConversationMessage();

        Bundle extrasBundle = new Bundle();

        MessageForwardDetailParams params = new MessageForwardDetailParams();

        params.messageJson = conversationMessage.getBody_text();

        // The nested screen inherits includeMore and takes this message's id. The message object
        // itself is carried only when the more menu is enabled, because only the forward action in
        // that menu reads it.
        if (mParams != null) {
            params.includeMore = mParams.includeMore;

            params.messageId = String.valueOf(conversationMessage.getMessage_id());

            if (mParams.includeMore) {
                params.message = conversationMessage;
            }
        }

        extrasBundle.putSerializable(KEY_COMBINE_FORWARD_PARAMS, params);

        MessageForwardDetailActivity.startActivity(this, extrasBundle);
    }

    /**
     * If the message has no share link, one is built from the message's own fields. For rows with
     * a positive message id, an installed share-link listener gets the first chance to handle the
     * tap; for other rows, only a plain web view is opened, without extra parameters.
     */
    private void handleLinkClickEvent(BaseQuickAdapter baseQuickAdapter, int position) {
        MessageForwardMultipleItem multipleItem = (MessageForwardMultipleItem) baseQuickAdapter.getData().get(position);

        ConversationMessage conversationMessage = multipleItem.getConversationMessage();

        CollectionObject collectionObject = constructCollectionObject(conversationMessage);

        ShareLink shareLink = conversationMessage.getShareLink();

        if (shareLink == null) {
            shareLink = new ShareLink();
            shareLink.setUrl(conversationMessage.getUrl());
            shareLink.setAppUrl(conversationMessage.getApp_url());
            shareLink.setDesc(conversationMessage.getDescription());
            shareLink.setThumbnail(conversationMessage.getThumbnail_url());
            shareLink.setTitle(conversationMessage.getTitle());
        }

        String url = shareLink.getUrl();

        if (collectionObject.getMessage_id() > 0) {
            MXDataPlugin.MXShareLinkListener mxShareLinkListener = MXDataPlugin.getInstance().getMXShareLinkListener();
            boolean dataPluginProcessed = mxShareLinkListener != null ? mxShareLinkListener
                    .onLinkClicked(this, shareLink) : false;
            if (dataPluginProcessed) {
                return;
            }

            // This operation supplies getExtParamForUrl to the web routes in this branch,
            // including the route taken when there is no app URL and construct is never called.
            NativeOperation operation = new NativeOperation();
            // With no app URL, the link can only open in the web view, and only if the URL itself
            // is non-empty; in either case handling stops here.
            if (shareLink.getAppUrl() == null || "".equals(shareLink.getAppUrl())) {
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build("/Cordova/WebViewActivity").withString("MXKIT_WEB_LAUNCH_URL", shareLink.getUrl()).withBoolean("isShareGtExternalCon", true).withString("MXKIT_WEB_LAUNCH_EXT_PARAMS", operation.getExtParamForUrl()).withSerializable("MXKIT_WEB_SHARE_GRAPH", shareLink)
                            .navigation();
                }

                return;
            }

            operation.construct(shareLink.getAppUrl());
            // The app URL is tried first as an app launch and then as a native operation; the web
            // view is the fallback only when both return false.
            if (UrlAppLaunchHelper.getInstance().launch(this, operation, null, null, null)) {
                return;
            }

            if (NativeOperationInvoker.getInstance().handleNativeInvoke(this, operation, null)) {
                return;
            }

            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/Cordova/WebViewActivity").withString("MXKIT_WEB_LAUNCH_URL", shareLink.getUrl()).withBoolean("isShareGtExternalCon", true).withString("MXKIT_WEB_LAUNCH_EXT_PARAMS", operation.getExtParamForUrl()).withSerializable("MXKIT_WEB_SHARE_GRAPH", shareLink)
                        .navigation();
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/Cordova/WebViewActivity").withString("MXKIT_WEB_LAUNCH_URL", shareLink.getUrl()).withBoolean("isShareGtExternalCon", true).withSerializable("MXKIT_WEB_SHARE_GRAPH", shareLink)
                        .navigation();
            }
        }
    }

    /**
     * Builds one item per contained message, with sender info looked up by id. The avatar is
     * resolved only for the first message in a run from the same sender; the others get the
     * "BLANK_AVATAR" marker. For example, senders 5, 5, 7, 5 give resolved avatars on items 1, 3
     * and 4 and the marker on item 2.
     */
    private List<MessageForwardMultipleItem> parseMessageForwardContents(MessageForwardContents contents) {
        if (contents == null || contents.getBodyText() == null) {
            return null;
        }

        List<MessageForwardMultipleItem> list = new ArrayList<>();

        SparseArray<MessageForwardUserInfo> usersInfo = new SparseArray<>();

        for (MessageForwardUserInfo userInfo : contents.getUserInfo()) {
            usersInfo.put(userInfo.getId(), userInfo);
        }

        // Starting at -1 makes the first message take the avatar branch, unless its sender id is
        // itself -1.
        int lastSenderId = -1;

        for (ConversationMessage message : contents.getBodyText()) {

            MessageForwardMultipleItem item = new MessageForwardMultipleItem(message);

            int senderId = message.getSender_id();

            MessageForwardUserInfo actor = usersInfo.get(senderId);

            if (senderId != lastSenderId) {
                lastSenderId = senderId;
                // Lookup order for the avatar: the cached person first; if there is none, the
                // current user's avatar when the ids match, else the avatar from the forwarded
                // user info. In both fallback cases the avatar is null when the sender is absent
                // from that user info.
                CachePerson cachePerson = MXCacheEngine.getInstance(this).getCachePersonById(senderId);
                if (cachePerson != null) {
                    item.setAvatarUrl(MXUrlUtils.inspectUrl(cachePerson.getAvatar_url()));
                } else {
                    MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
                    if (currentUser != null) {
                        if (currentUser.getId() == senderId) {
                            item.setAvatarUrl(actor == null ? null : MXUrlUtils.inspectUrl(currentUser.getAvatarUrl()));
                        } else {
                            item.setAvatarUrl(actor == null ? null : MXUrlUtils.inspectUrl(actor.getAvatarUrl()));
                        }
                    }
                }
            } else {
                // consecutive messages from the same sender show no avatar
                item.setAvatarUrl("BLANK_AVATAR");
            }

            // Parses the body text as JSON, then parses its "data" string again as the plugin
            // body. Either parse may fail or give null, and the item is still added with whatever
            // was parsed.
            JSONObject bodyTextParsed = null;
            JSONObject pluginTextParsed = null;
            try {
                bodyTextParsed = JSONObject.parseObject(message.getBody_text());
            } catch (Exception ignored) {
            }
            if (bodyTextParsed != null) {
                String pluginText = bodyTextParsed.getString("data");
                try {
                    pluginTextParsed = JSONObject.parseObject(pluginText);
                } catch (Exception ignored) {
                }
            }
            item.setMessageBodyText(bodyTextParsed);
            item.setPluginBodyText(pluginTextParsed);
            // Senders missing from the forwarded user info get an empty name.
            item.setUserName(actor == null ? "" : actor.getName());
            // Every item receives the same source info and the full user-info list, not just its
            // own sender's entry.
            item.setSourceInfo(contents.getSourceInfo());
            item.setUsersInfo(contents.getUserInfo());
            list.add(item);
        }

        return list;
    }

    /**
     * Returns null when there are no params or their JSON is empty; otherwise fastjson maps the
     * JSON onto MessageForwardContents.
     */
    private MessageForwardContents parseForwardContent() {
        if (mParams == null) {
            return null;
        }

        String json = mParams.messageJson;

        if (TextUtils.isEmpty(json))
            return null;

        return JSON.parseObject(json, MessageForwardContents.class);
    }

    /**
     * Opens the conversation selector in forward mode with a one-element list holding
     * mParams.message. That field is filled only when the launching code set includeMore (see
     * handleCombineForwardClickEvent).
     */
    private void forwardCurrentMessage() {
        if (mParams == null) {
            return;
        }

        final ConversationMessage message = mParams.message;

        Intent intent = new Intent(this, ConversationSelecterActivity.class);
        intent.putExtra("app2app_data_type", 5);
        Bundle bundle = new Bundle();
        // The list is an anonymous ArrayList subclass filled in its instance initializer, and it
        // is placed in the bundle as a Serializable.
        bundle.putSerializable("forward_messages", new ArrayList<ConversationMessage>() {
            {
                add(message);
            }
        });
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * messageId is a decimal string and is converted with Integer.parseInt before the request. The
     * callback is given a title and an in-progress text; success shows a toast, and failure runs
     * the base handling first and then logs the error code and message.
     */
    private void collectMessage(String messageId) {
        MXLog.log("mxdebug", "[CollectMessage] messageId = " + messageId);
        new CollectionService().addCollectionForConversation(Integer.parseInt(messageId),
                new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                        getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object responseObj) {
                        ToastUtils.toast(R.string.mx_work_circle_message_fav, ToastUtils.ToastType.SUCCESS);
                    }

                    @Override
                    public void failure(MXError mxError) {
                        super.failure(mxError);
                        MXLog.log("mxdebug", "[CollectMessage] request api fail,error code : {},error message : {}",
                                mxError.getErrorCode(), mxError.getMessage());
                    }
                });
    }

    /**
     * The collect option does something only when the params carry a non-empty messageId. After
     * any option, including an unrecognized type, the dialog is dismissed if it is still showing.
     */
    private void showMoreDialog() {
        final MessageForwardDetailBottomDialog detailBottomDialog = new MessageForwardDetailBottomDialog(this);
        detailBottomDialog.setOnClickEventListener(new OnClickEventListener() {
            @Override
            public void onClickEventListener(View v, String clickType) {
                switch (clickType) {
                    case "TYPE_COLLECTION":
                        if (!TextUtils.isEmpty(mParams.messageId)) {
                            collectMessage(mParams.messageId);
                        }
                        break;
                    case "TYPE_FORWARD":
                        forwardCurrentMessage();
                        break;
                }

                if (detailBottomDialog.isShowing()) {
                    detailBottomDialog.dismiss();
                }
            }
        });
        detailBottomDialog.show();
    }

    /**
     * Does nothing without params. The right-hand "more" icon is shown only when includeMore is
     * set; its listener is attached either way but cannot be reached while the icon is hidden.
     */
    private void showTitle() {
        if (mParams == null) {
            return;
        }

        final String json = mParams.messageJson;
        boolean includeMore = mParams.includeMore;
        mBinding.appTitlebar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(mBinding.appTitlebar.getContext()));
        mBinding.appTitlebar.setRightImageVisible(includeMore);
        mBinding.appTitlebar.setRightImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showMoreDialog();
            }
        });

        // The title text is built from the same messageJson that the list is parsed from.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json);

        StringBuilder builder = new StringBuilder();

        // If the header helper throws, the exception is swallowed and the title text is left
        // unset.
        try {
            ImHelper.handleMessageHeader(builder, jsonObject);

            mBinding.appTitlebar.setTitleText(builder.toString());
        } catch (Exception ignored) {

        }
    }

}
