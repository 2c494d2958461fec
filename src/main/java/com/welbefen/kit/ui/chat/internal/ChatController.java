/*
 * Acts as a process-wide singleton that links the chat screens to local storage, the sync engine
 * and server services. Sync pages through history on a worker thread by calling itself again with
 * the newest seq until the server reports no more. After the last page it starts the
 * sticky-conversation setup. Local system messages (screenshot notices, secret-chat tips) are
 * written to the database first, then to the message cache, and then become the conversation's
 * last message before the list is marked for refresh. Editing helpers only act after the chat
 * screen registers its input views through the setters, and the field currentUserID is shared by
 * several methods that do not re-read the account.
 */
package com.welbefen.kit.ui.chat.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.ChatConversationUtils;
import com.gt.xutil.system.ThreadPoolUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.internal.App2AppBlankActivity;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.GalleryItem;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBNetWorkPreferences;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.pop.ShotScreenPop;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationRecentImagePreviewActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.ConversationSynchronizer;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.view.SpeechInputView;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.utils.Throttle;
import com.welbefen.kit.utils.ThrottleTask;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the cached current identity id, the chat input views and two throttles that merge bursts
 * of list refreshes and notifications.
 */
public class ChatController {

    /**
     * Stays at -999 when no user or identity existed at construction; fixCustomConversationUserId
     * refreshes it, and createScreenShotMessage, handleStickyConversations (via sync),
     * markReadMultiConversationMessage and updateChatMessageReadStatus read it instead of the live
     * account.
     */
    int currentUserID = -999;

    private ConversationEditText textContent = null;

    private SpeechInputView speechInputView;

    private View smileyPanel;

    /**
     * Every refreshChatList task goes through this throttle, so rapid refresh requests are merged
     * rather than each sending a broadcast.
     */
    private Throttle messageThrottle = new Throttle(1, 1000, 800, true);

    /**
     * Separate throttle for onChatNotify, so notification bursts are limited independently of list
     * refreshes.
     */
    private Throttle notifyThrottle = new Throttle(0, 0, 1000, true);

    /**
     * Shared service instance used by sendScreenShotMessage; other methods create their own
     * ConversationService.
     */
    private ConversationService conversationService = new ConversationService();

    /**
     * Private so the holder class below is the only way to obtain an instance.
     */
    private ChatController() {
        // Reads the account once; a later login is not seen here until fixCustomConversationUserId
        // runs.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        }
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the controller, only on the
     * first getInstance call, and class initialization is thread-safe.
     */
    private static class ChatControllerInstanceProvider {

        static ChatController instance = new ChatController();
    }

    public static ChatController getInstance() {
        return ChatControllerInstanceProvider.instance;
    }

    /**
     * 发送插件消息
     * @param plugMessage
     * @param context
     * @param conversation
     * @param from
     * @param callBack
     */
    public void sendPluginMessage(MXChatPluginMessge plugMessage, Context context, Conversation conversation, int from, ConversationMessageSender.ConversationMessageSendedCallBack callBack) {
        // The from value is passed as createNewPluginMessage's currentUserID, so it becomes both
        // the current user id and the sender id of the message.
        ConversationMessage conversationMessage = createNewPluginMessage(plugMessage.toJsonString(), conversation.getConversation_id(), from);
        ConversationMessageSender.getInstance().sendTextMessage(context, conversation, conversationMessage, callBack);
    }

    /**
     * 跳转到插件，把插件消息交给插件处理
     * @param plugMessage
     * @param context
     * @param from
     */
    public void sendPluginMessage(MXChatPluginMessge plugMessage, Context context, int from) {
        // Hands the plugin message to a blank activity instead of sending it; the extras carry the
        // fixed type code and the message object.
        Intent intent = new Intent(context, App2AppBlankActivity.class);
        intent.putExtra("app2appType", 104);
        intent.putExtra("CUSTOM_MESSAGE", plugMessage);
        context.startActivity(intent);
    }

    /**
     * 生成新的插件消息
     * @param fromJson
     * @param conversation_id
     * @param currentUserID
     */
    public ConversationMessage createNewPluginMessage(String fromJson, int conversation_id, int currentUserID) {
        // Builds an unsent local message; send state 1 and the hash-based id mark it as local
        // until the server assigns real values.
        ConversationMessage message = new ConversationMessage();
        message.setMessage_type("plugin_message");
        message.setConversation_id(conversation_id);
        message.setBody_text(fromJson);
        message.setCurrent_user_id(currentUserID);
        message.setSender_id(currentUserID);
        message.setCreated_at(String.valueOf(System.currentTimeMillis()));
        //处理状态
        message.setMessageSendState(1);
        message.setMessage_id(message.hashCode()); // 本地消息，使用hashCode来生成
        message.setGroupMessageAllRead(false);
        return message;
    }

    /**
     * Non-positive ids return null without touching the database.
     */
    public Conversation getConversationByID(Context context, int conversationID, int currentUserID) {
        Conversation conversation = null;
        if (conversationID > 0) {
            conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationID, currentUserID);
        }
        return conversation;
    }

    /**
     * 通过URL启动插件
     * @param context
     * @param appUrl
     */
    public void launchPluginByUrl(Context context, String appUrl) {
        // Parses the URL into a NativeOperation and launches it with no extra parameters or
        // callbacks.
        NativeOperation operation = new NativeOperation();
        operation.construct(appUrl);
        UrlAppLaunchHelper.getInstance().launch(context, operation, null, null, null);
    }

    /**
     * 启动应用的设置页面
     * @param context
     * @param appID
     * @param requestCode
     */
    public boolean launchCustomSetting(Context context, String appID, int requestCode) {
        // Returns false when there is no account, no current identity, or the app is not in the
        // local app table for that identity; otherwise the app center decides.
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null) return false;
        if (account.getCurrentIdentity() == null) return false;
        int user_id = account.getCurrentIdentity().getId();
        AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(user_id, appID);
        if (appInfo == null) {
            return false;
        }
        return AppCenterController.getInstance().handleSettingLauncher(context, appInfo, requestCode);
    }

    /**
     * 更新会话最后一条消息
     * @param context
     * @param conversation_id
     * @param currentUserID
     */
    public void updateConversationLastMessageByConversationID(Context context, int conversation_id, int currentUserID) {
        // Copies the newest stored message onto the conversation row; a conversation with no
        // messages is left unchanged.
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        ConversationMessage lastMessage = dbStoreHelper.queryLastMessageByConversation(conversation_id, currentUserID);
        if (lastMessage != null) {
            dbStoreHelper.updateConversationLastMessage(lastMessage, conversation_id, currentUserID);
        }
    }


    /**
     * Each page runs on a new small pool; isMultiSeq is honoured only on the first call, because
     * the recursive calls below always pass false while keeping force.
     */
    public void syncHistoryMessage(int seq, int message_id, final Context context, final WBViewCallBack back, final boolean isMultiSeq, final boolean force) {
        ThreadPoolUtils poolUtils = new ThreadPoolUtils(2, 0);
        poolUtils.execute(() -> {
            final UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            // Without a logged-in user the caller gets a failure and no sync starts.
            if (currentUser == null) {
                MXError error = new MXError();
                error.setMessage("当前用户不存在");
                back.failure(error);
                return;
            }
            // Seqs the database reports as gaps are sent with the request, so the server can fill
            // them alongside the new page.
            List<Integer> missingMessageSeqs = DBStoreHelper.getInstance(context)
                    .queryMissingMessageSeqs(currentUser.getAccount_id());
            ConversationSynchronizer.ConversationSyncListener syncResultCallBack = new ConversationSynchronizer.ConversationSyncListener() {
                @Override
                public void onResult(boolean hasMore, ConversationMessage latestMessage) {
                    // With no current identity, this page ends the chain: nothing is refreshed and
                    // neither callback fires.
                    if (currentUser.getCurrentIdentity() == null) {
                        return;
                    }
                    //把当前同步回来的会话最后一条消息生成一下快照
                    List<Conversation> incomeConversations = ConversationSynchronizer.getInstance().getAllIncomeConversations();
                    for (Conversation conversation : incomeConversations) {
                        if (conversation == null) {
                            continue;
                        }
                        // Re-reads the real newest stored message for each conversation touched by
                        // this page.
                        ConversationMessage message = DBStoreHelper.getInstance(context).queryLastMessageByConversation(conversation.getConversation_id(), conversation.getCurrent_user_id());
                        // Writes only when the stored newest message differs from the
                        // conversation's recorded last_msg_id, which avoids a database write for
                        // every unchanged conversation.
                        if (message != null && message.getMessage_id() != conversation.getLast_msg_id()) {
                            DBStoreHelper.getInstance(context).updateConversationLastMessage(message, conversation.getConversation_id(), conversation.getCurrent_user_id());
                            conversation.updateLastMessage(message);
                        }
                    }
                    //刷新会话列表
                    getInstance().refreshChatList(context);
                    // Clears the touched set so the next page only reports its own conversations.
                    ConversationSynchronizer.getInstance().clearAllIncomeConversations();
                    // When more pages exist, the next request starts from the latest message of
                    // this page; without one, it falls back to the seq and id stored in
                    // preferences for the account.
                    if (hasMore) {
                        if (latestMessage != null) {
                            syncHistoryMessage(latestMessage.getSeq(), latestMessage.getMessage_id(), context, back, false, force);
                        } else {
                            int last_seq = MXPreferenceEngine.getInstance(context).getConversationLastMessageSeq(currentUser.getAccount_id());
                            int last_message_id = MXPreferenceEngine.getInstance(context)
                                    .getConversationLastMessageID(currentUser.getAccount_id());
                            syncHistoryMessage(last_seq, last_message_id, context, back, false, force);
                        }
                    } else {
                        // Final page: success is reported with null, then any custom push-click
                        // handler runs, and sticky conversations are set up.
                        back.success(null);
                        MXKit.MXCustomPushNotificationClickListener pushNotificationClickListener = MXKit.getInstance()
                                .getCustomPushNotificationClickListener();
                        if (pushNotificationClickListener != null) {
                            MXLog.e("MXTabActivity", "[ConversationSynchronizer] startSync success handle");
                            pushNotificationClickListener.handleNotificationClick(context);
                        }
                        //请求置顶会话的粘性数据。
                        handleStickyConversations(context, currentUserID);
                    }
                }

                @Override
                public void onFail() {
                    back.failure(new MXError());
                    MXKit.MXCustomPushNotificationClickListener listener = MXKit.getInstance().getCustomPushNotificationClickListener();
                    if (listener != null) {
                        MXLog.e("MXTabActivity", "[ConversationSynchronizer] startSync error handle");
                        listener.handleNotificationClick(context);
                    }
                }
            };
            // Wraps the caller's callback for the request itself: null results are dropped, and
            // other results and failures are forwarded before the push-click handler runs.
            WBViewCallBack wbViewCallBack = new WBViewCallBack(context) {

                @Override
                public void success(Object object) {
                    if (object == null) {
                        return;
                    }
                    back.success(object);
                    MXLog.log("mxpush", "[MXKit][syncConversationMessage success setFromLastSeenFinished true");
                    MXKit.MXCustomPushNotificationClickListener listener = MXKit.getInstance().getCustomPushNotificationClickListener();
                    if (listener != null) {
                        MXLog.e("MXTabActivity", "[ConversationSynchronizer] startSync success callback handle");
                        listener.handleNotificationClick(context);
                    }
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    MXLog.log("mxpush", "[MXKit][syncConversationMessage error code  is {} msg is {}", error.getErrorCode(),
                            error.getMessage());
                    back.failure(error);
                    MXKit.MXCustomPushNotificationClickListener listener = MXKit.getInstance().getCustomPushNotificationClickListener();
                    if (listener != null) {
                        MXLog.e("MXTabActivity", "[ConversationSynchronizer] startSync error callback handle");
                        listener.handleNotificationClick(context);
                    }
                }
            };
            ConversationSynchronizer.getInstance()
                    .startSync(context, message_id, seq, missingMessageSeqs, isMultiSeq, force, syncResultCallBack, wbViewCallBack);
        });
    }

    /**
     * 如果尚未初始化置顶会话，则用本地置顶会话调用初始化接口，
     * 然后请求粘性会话列表。
     */
    final void handleStickyConversations(final Context context, final int currentUserID) {
        // Runs on the global pool because it reads preferences and the database.
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                MXLog.log("mxdebug", "[ChatController][handleStickyConversations](Slow) check if need init Sticky conversations {} ", WBSysUtils.threadBelongTo());
                MXPreferenceEngine preferenceEngine = MXPreferenceEngine.getInstance(context);
                // The flag is stored per identity, so each user's local pinned conversations are
                // uploaded once.
                String hasInit = preferenceEngine.readPreferenceValue("init_sticky_conversations_" + currentUserID);
                // A missing or "false" flag triggers upload of the locally pinned conversations;
                // the flag becomes "true" only in the success callback, so a failed upload is
                // retried on the next run.
                if (hasInit == null || "false".equals(hasInit)) {
                    final DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                    List<Conversation> conversations = dbStoreHelper.queryTopAtConversations(currentUserID);
                    ConversationService.initStickyConversations(conversations, new WBViewCallBack(context) {
                        @Override
                        public void success(Object object) {
                            MXLog.log("mxdebug", "[ChatController][handleStickyConversations](Slow) init  Sticky conversations succeed {} ", WBSysUtils.threadBelongTo());
                            //保存已设置
                            preferenceEngine.savePreferenceValue("init_sticky_conversations_" + currentUserID, "true");
                        }
                    });
                }
                // Requested right after starting the init call, without waiting for its result,
                // and on every run whether or not init was needed.
                MXLog.log("mxdebug", "[ChatController][handleStickyConversations](Slow) requestStickyConversations {} ", WBSysUtils.threadBelongTo());
                ConversationService.requestStickyConversations(new WBViewCallBack(context) {});
            }
        });
    }

    /**
     * 显示最近截图小图标
     *
     * @param context
     */
    public void showRecentImagePopView(final Context context, View rootView) {
        // getRecentImage returns null unless the newest image is under a minute old, so most calls
        // end here.
        String[] recentImage = getRecentImage(context);
        if (recentImage == null || recentImage.length < 2) {
            return;
        }
        GalleryItem photo = new GalleryItem();
        photo.setSdcardPath(recentImage[0]);
        // The size was stored as a string of an int and is parsed back to a long for the gallery
        // item.
        photo.setLength(Long.parseLong(recentImage[1]));
        if (recentImage != null) {
            // 将已经显示或者删除的图片不弹出
            if (photo.getSdcardPath().equals(MXSharePreferenceEngine.getRecentImage(context))) {
                return;
            }

            showRecentImagePop(context, rootView, photo);
        }
    }

    /**
     * Returns {path, size} for the most recently added image only if its DATE_TAKEN is within
     * 60000 ms of now; for example, a capture 30000 ms old qualifies and one 90000 ms old returns
     * null.
     */
    private String[] getRecentImage(Context context) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.SIZE,
                MediaStore.Images.ImageColumns.DATA};
        // Sorting by DATE_ADDED descending puts the newest image in the first row, which is the
        // only row read.
        Cursor cursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, "", null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String path = cursor.getString(cursor.getColumnIndex(columns[0]));
            Long takeTime = cursor.getLong(cursor.getColumnIndex(columns[1]));
            String size = String.valueOf(cursor.getInt(cursor.getColumnIndex(columns[2])));
            // Closed before the age check so both return paths release the cursor.
            cursor.close();
            if ((System.currentTimeMillis() - takeTime) > 60000) {
                return null;
            }
            return new String[] {path, size};
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    private void showRecentImagePop(final Context context, final View rootview, final GalleryItem photo) {
        // Inflates the thumbnail layout and shows the image directly from its file path.
        View textEntryView = LayoutInflater.from(context).inflate(R.layout.mx_pop_screen_shot, null);

        ImageView iv = (ImageView) textEntryView.findViewById(R.id.iv_pic_screen);
        Uri uri = Uri.fromFile(new File(photo.getSdcardPath()));
        iv.setImageURI(uri);
        // Popup size and drop-down offsets come from dimension resources, so the popup keeps the
        // same density-scaled size on every screen.
        final ShotScreenPop shotScreenPop = new ShotScreenPop(textEntryView, (int) context.getResources().getDimension(R.dimen.mx_available_imagepop_width), (int) context.getResources().getDimension(R.dimen.mx_available_imagepop_height));
        textEntryView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        rootview.getLocationOnScreen(location);
        shotScreenPop.showAsDropDown(rootview, (int) context.getResources().getDimension(R.dimen.mx_available_imagepop_xoffset), (int) context.getResources().getDimension(R.dimen.mx_available_imagepop_yoffset));

        shotScreenPop.update();
        // 记录已弹出的图片，避免重复弹出
        MXSharePreferenceEngine.setRecentImage(context, photo.getSdcardPath());
        // Auto-dismisses after 20 * 1000 ms, that is 20 seconds, if it is still visible.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                if (shotScreenPop != null && shotScreenPop.isShowing()) {
                    shotScreenPop.dismiss();
                }
            }
        }, 20 * 1000);
        // Any touch on the popup content dismisses it and opens the preview with request code 18;
        // the cast requires the context to be an Activity.
        shotScreenPop.getContentView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏
                shotScreenPop.dismiss();
                // 跳转到最近图片
                Intent intent = new Intent(context, ConversationRecentImagePreviewActivity.class);
                intent.putExtra("recent_image", photo);
                ((Activity) context).startActivityForResult(intent, 18);
                // Returning false leaves the touch event unconsumed.
                return false;
            }
        });

    }


    public void sendScreenShotMessage(final Context context, Conversation conversation, ConversationMessage cm, final WBViewCallBack back) {
        // Re-reads the identity here; there is no null check, so a logged-in user is required.
        final int currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        // Drafts and OCU conversations never send the notice, and neither call sends when the
        // conversation or message is missing.
        if (conversation != null
                && cm != null && !conversation.isDraft() && !conversation.isOCUConversation()) {
            String ids = conversation.getInterlocutor_user_ids();
            // For a group, the identity id must appear in the interlocutor id string, for example
            // 8 in "5,8"; one-to-one conversations always qualify.
            if ((ids != null && ids.contains(String.valueOf(currentUserID)))
                    || !conversation.isMultiUser()) {
                conversationService.sendhotScreenMessage(false, false, false, cm, back);
            }
        }
    }

    /**
     * Builds the screenshot notice text from the user's name and the current time, and stores it
     * locally as an unsent system message.
     */
    public ConversationMessage createScreenShotMessage(Context context, Conversation conversation) {
        ConversationMessage cm = new ConversationMessage();
        SimpleDateFormat sdf = new SimpleDateFormat(
                context.getResources().getString(R.string.mx_date_format_m_d_h_m));
        String messageContent = String.format(
                context.getResources().getString(R.string.mx_start_shotscreen),
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName(),
                sdf.format(Long.valueOf(System.currentTimeMillis())));
        cm.setBody_text(messageContent);
        cm.setConversation_id(conversation.getConversation_id());
        // Uses the cached field, so the sender is -999 if the field was never filled.
        cm.setCurrent_user_id(currentUserID);
        cm.setSender_id(currentUserID);
        cm.setCreated_at(String.valueOf(System.currentTimeMillis()));
        cm.setSystem("true");
        cm.setMessage_type("system_message");
        cm.setMessageSendState(1);
        cm.setMessage_id(cm.hashCode()); // 本地消息，使用hashCode来生成

        cm.setGroupMessageAllRead(false);

        cm.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15)); // 设置本地消息ID
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        // Inserted before caching so the cached object already carries its database row id.
        cm.setId(dbStoreHelper.insertLocalMessage(cm));
        // if conversation is later order, then add message to top
        if ("DESC".equalsIgnoreCase(conversation.getMessage_order())) {
            ConversationMessageCache.getInstance().addConversationMessageToTop(cm);
        } else {
            ConversationMessageCache.getInstance().addConversationMessage(cm);
        }
        dbStoreHelper.updateConversationLastMessage(cm,
                conversation.getConversation_id(), currentUserID);
        // Promotes the conversation state when needed, then marks the list for refresh so it shows
        // the new last message.
        updateCurrentConversationState(dbStoreHelper, conversation);
        MXContext.getInstance().saveConversationRefreshMark();
        return cm;
    }

    /**
     * 更新会话状态
     * @param dbStoreHelper
     * @param conversation
     */
    public void updateCurrentConversationState(DBStoreHelper dbStoreHelper, Conversation conversation) {
        //更新会话状态
        if (conversation.getState() == 2) {
            conversation.setState(3);
            dbStoreHelper.updateConversationState(conversation);
        }
    }

    public void checkAndReSendFailScreenShotMessage(Context context) {
        // The stored value has the form "conversationId&localMessageId", for example "42&a_…", and
        // is split on '&' into those two parts.
        String shotMsg = MXSharePreferenceEngine.getFailScreenShotMsg(context);
        if (shotMsg != null) {
            String[] array = shotMsg.split("&");
            int conversationID = Integer.valueOf(array[0]);
            // A negative conversation id cannot be resent, so the record is cleared to stop
            // retries.
            if (conversationID < 0) {
                MXLog.log("mxdebug", "[ChatController][checkAndReSendFailScreenShotMessage]Conversation_id  < 0  conversationID is {}", conversationID);
                MXSharePreferenceEngine.setFailScreenShotMsg(context, null);
                return;
            }
            String msg_local_id = array[1];
            int currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
            // Both lookups use the live identity; sendScreenShotMessage skips silently if either
            // one returns null.
            Conversation conversation = dbStoreHelper.queryConversationByID(conversationID, currentUserID);
            ConversationMessage cm = dbStoreHelper.queryMessageByID(msg_local_id, currentUserID);
            getInstance().sendScreenShotMessage(context, conversation, cm, new WBViewCallBack(context) {

                @Override
                public void success(Object object) {
                    super.success(object);
                    // The pending record is cleared only on success, so a failure leaves it for
                    // the next check.
                    MXSharePreferenceEngine.setFailScreenShotMsg(context, null);
                    //需要刷新会话列表
                    MXContext.getInstance().saveConversationRefreshMark();
                }
            });
        }
    }

    public void deleteAppointConversation(Context context, int appointID) {
        // Deletes every conversation of the current identity that includes appointID, then marks
        // the list for refresh.
        final int currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        List<Conversation> conversations = dbStoreHelper.queryContainUserConversation(currentUserID, appointID);
        for (Conversation conversation : conversations) {
            dbStoreHelper.deleteConversation(conversation);
        }
        //更新当前列表
        MXContext.getInstance().saveConversationRefreshMark();
    }

    public void refreshChatList(Context context) {
        // The task is built per call but runs through messageThrottle, so a burst of calls
        // produces fewer broadcasts.
        ThrottleTask throttleTask = new ThrottleTask("message", context) {

            @Override
            public void run() {
                try {
                    Intent localIntent = new Intent("com.welbefen.action.conversationList.refresh");
                    // -999 means no conversation is open; otherwise the open conversation's unread
                    // count is reset to 0 before the list refreshes, because the user is already
                    // viewing it.
                    int currentConversationID = MXContext.getInstance().getCurrentConversationID();
                    if (currentConversationID != -999) {
                        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                            return;
                        }
                        int currentUserID = currentUser.getCurrentIdentity().getId();
                        Conversation currentConversation = DBStoreHelper.getInstance(getContext())
                                .queryConversationByID(currentConversationID, currentUserID);
                        if (currentConversation != null) {
                            DBStoreHelper.getInstance(getContext()).updateConversationUnread(currentConversation, 0);
                        }
                    }
                    // Sent with the app's signature permission, so only receivers holding that
                    // permission get the refresh.
                    getContext().sendBroadcast(localIntent, MXKit.getInstance().getAppSignaturePermission());
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

            }
        };
        messageThrottle.execute(throttleTask);
    }

    public void onChatNotify(Context context, ChatMessage message, boolean conversationIsExist) {
        // The message and flag are set on the task before it is queued, so run() reads the values
        // of this call.
        NotifyThrottleTask notify = new NotifyThrottleTask("notify", context) {

            @Override
            public void run() {
                try {
                    // Without a registered listener, the notification is dropped silently.
                    MXKit.MXChatNotificationListener listener = MXKit.getInstance().getChatNotifyListener();
                    if (listener != null) {
                        listener.onChatNotify(getContext(), getNotifyMessage(), isConversationIsExist());
                    }
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

            }
        };
        notify.setNotifyMessage(message);
        notify.setConversationIsExist(conversationIsExist);
        notifyThrottle.execute(notify);
    }

    public void fixCustomConversationUserId(Context context) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        // Re-reads the identity into the shared field so later calls use the current user.
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        MXLog.log("mxdebug", "[ChatController][fixCustomConversationUserId]currentUserID is {} ", currentUserID);
        // Skips the database repair when the identity id is -999.
        if (currentUserID == -999) return;
        DBStoreHelper.getInstance(context)
                .fixCustomConversationUserId(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
    }

    /**
     * Registered by the chat screen; addConversationEditContent does nothing until this is set.
     */
    public void setTextContent(ConversationEditText editText) {
        this.textContent = editText;
    }

    public void setSpeechInputView(SpeechInputView speechInputView) {
        this.speechInputView = speechInputView;
    }

    public void setSmileyPanel(View smileyPanel) {
        this.smileyPanel = smileyPanel;
    }

    /**
     * Inserts text into the chat input, for example after re-editing a revoked or quoted message.
     */
    public void addConversationEditContent(final Context context, final String content) {
        if (textContent != null) {
            // Posted to the view's queue so the edits run on its UI thread even when called from
            // elsewhere.
            textContent.post(() -> {
                if (speechInputView != null && speechInputView.getVisibility() == View.VISIBLE) {
                    speechInputView.setViewVisibility(View.GONE);
                }
                if (smileyPanel != null && smileyPanel.getVisibility() == View.VISIBLE) {
                    smileyPanel.setVisibility(View.GONE);
                }
                // The cursor position is read before focus changes; only the quote branch inserts
                // at it, and the other branch appends at the end.
                int index = textContent.getSelectionStart();
                textContent.requestFocus();
                WBSysUtils.showSoftInput(context, textContent);
                String html = StringUtils.textToHtml(content);

                // Text bracketed by 「 and 」 is treated as a quote: an event carries the quoted
                // part, and the remaining text is inserted at the cursor.
                if (html.contains("「") && html.contains("」")) {
                    GTEventBus.post("conversation_re_edit", ChatConversationUtils.quoteMessageContent(content, context));
                    textContent.getText()
                            .insert(index, EmojiHelper.toSpannable(context,
                                    Html.fromHtml(ChatConversationUtils.quoteMessageForOtherContent(html, context)),
                                    textContent.getTextSize()));
                } else {
                    // Result rows used here: row 0 holds the URL strings, rows 2 and 3 their start
                    // and end offsets in content.
                    Object[][] objectsUrl = ChatConversationUtils.getUrlFromContext(content);
                    // With no URLs, the whole content is converted and appended at once.
                    if (objectsUrl == null || objectsUrl.length == 0 || objectsUrl[0] == null || objectsUrl[0].length == 0) {
                        textContent.append(EmojiHelper.toSpannable(context,
                                Html.fromHtml(ChatConversationUtils.quoteMessageForOtherContent(content, context)).toString(),
                                textContent.getTextSize()));
                    } else {
                        int length = objectsUrl[0].length;
                        // Counts characters already removed from html, so each URL's offsets can
                        // be shifted to the shortened remainder.
                        int startLength = 0;

                        for (int i = 0; i < length; i++) {
                            String s = (String) objectsUrl[0][i];
                            int start = (int) objectsUrl[2][i];
                            int end = (int) objectsUrl[3][i];
                            SpannableString ss = new SpannableString(s);
                            // Example: a URL at 3..8 appends chars 0..3, leaves html from offset 8
                            // on and sets startLength to 8; a next URL at 10..14 then takes the
                            // first 2 chars of the remainder.
                            String bf = html.substring(0, start - startLength);
                            html = html.substring(end - startLength, html.length());

                            if (bf.length() > 0) {
                                textContent.append(EmojiHelper.toSpannable(context,
                                        Html.fromHtml(ChatConversationUtils.quoteMessageForOtherContent(bf, context)).toString(),
                                        textContent.getTextSize()));
                            }
                            textContent.append(EmojiHelper.toSpannable(context,
                                    Html.fromHtml(ChatConversationUtils.quoteMessageForOtherContent(ss.toString(), context)).toString(),
                                    textContent.getTextSize()));
                            startLength = end;
                        }

                        // Appends whatever follows the last URL.
                        if (html != null && html.length() > 0) {
                            textContent.append(EmojiHelper.toSpannable(context,
                                    Html.fromHtml(ChatConversationUtils.quoteMessageForOtherContent(html, context)).toString(),
                                    textContent.getTextSize()));
                        }
                    }
                    // Sent only on the non-quote path, after all text is appended.
                    GTEventBus.post("revoke_message_edit", true);
                }
            });
        }
    }

    /**
     * Adds the secret-chat tip once per conversation, as a local system message.
     */
    public void createSecretConversationMessage(Context context, Conversation conversation) {
        UserAccount currentAccout = MXCacheManager.getInstance().getCurrentUser();
        if (currentAccout == null || currentAccout.getCurrentIdentity() == null) {
            return;
        }
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        int currentUserID = currentAccout.getCurrentIdentity().getId();
        // Scans all system messages of the identity; a message in this conversation whose body
        // equals the tip text means nothing is added.
        List<ConversationMessage> messages = dbStoreHelper.queryMessageListByMessageType(currentUserID, "system_message");
        if (messages == null) return;
        for (ConversationMessage msg : messages) {
            //在指定会话中，已经有该条消息
            if (msg.getConversation_id() == conversation.getConversation_id()) {
                if (context.getString(R.string.mx_secret_converastion_top_tip).equals(msg.getBody_text())) return;
            }
        }

        ConversationMessage cm = new ConversationMessage();
        cm.setBody_text(context.getString(R.string.mx_secret_converastion_top_tip));
        cm.setConversation_id(conversation.getConversation_id());
        cm.setCurrent_user_id(currentAccout.getCurrentIdentity().getId());
        cm.setSender_id(currentAccout.getCurrentIdentity().getId());
        cm.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        // Adds the SYNC_SERVER_TIME value to the current time in seconds, then converts to
        // milliseconds; for example, 5 plus 1,700,000,000 s gives 1,700,000,005,000.
        cm.setCreated_at(String
                .valueOf(((Integer) MXAPI.readObj("SYNC_SERVER_TIME") + (System.currentTimeMillis()) / 1000) * 1000));
        cm.setSystem("true");
        cm.setIs_secret_chat("true");
        cm.setMessage_type("system_message");
        cm.setMessageSendState(1);
        cm.setMessage_id(cm.hashCode()); // 本地消息，使用hashCode来生成
        // The database row id is set before caching, as in createScreenShotMessage.
        cm.setId(dbStoreHelper.insertLocalMessage(cm));
        // 添加到消息缓存顶部

        ConversationMessageCache.getInstance().addConversationMessageToTop(cm);

        dbStoreHelper.updateConversationLastMessage(cm, conversation.getConversation_id(),
                currentAccout.getCurrentIdentity().getId());
        updateCurrentConversationState(dbStoreHelper, conversation);
        MXContext.getInstance().saveConversationRefreshMark();
    }

    /**
     * 当前会话是否关闭了外放声音
     * @param conversationID
     */
    public boolean isSpeakerClosed(Context context, String conversationID) {
        // Speaker state is stored per conversation id in shared preferences.
        return MXSharePreferenceEngine.isSpeakerClosed(context, conversationID);
    }

    public void turnOffSpeaker(Context context, String conversationID, boolean open) {
        MXSharePreferenceEngine.turnOffSpeaker(context, conversationID, open);
    }

    /**
     * 是否支持多人会话的消息回执
     * @return
     */
    public boolean multiConversationMessageReceiptEnable() {
        // Settings are looked up by account id concatenated with network id as strings; for
        // example, account 12 and network 3 give the key "123".
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {

            int accountId = currentAccount.getAccount_id();
            int networkId = currentAccount.getCurrentIdentity().getNetwork_id();

            WBNetWorkPreferences wbNetWorkPreferences = MXCacheManager.getInstance().getNetWorkPreferences()
                    .get(accountId + String.valueOf(networkId));
            // Missing settings, account or identity all mean receipts are off.
            if (wbNetWorkPreferences == null) {
                return false;
            }
            return wbNetWorkPreferences.isMc_receipt_enabled();
        }
        return false;
    }

    /**
     * 是否开启消息回执且回执只对会话创建者开放
     * @return
     */
    public boolean ConversationOwnerReceiptEnable() {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        boolean ret = false;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {

            int accountId = currentAccount.getAccount_id();
            int networkId = currentAccount.getCurrentIdentity().getNetwork_id();

            WBNetWorkPreferences wbNetWorkPreferences = MXCacheManager.getInstance().getNetWorkPreferences()
                    .get(accountId + String.valueOf(networkId));
            if (wbNetWorkPreferences == null) {
                return false;
            }
            // True only when receipts are on and restricted to the conversation creator.
            ret = wbNetWorkPreferences.isMc_receipt_enabled() && wbNetWorkPreferences.isMc_receipt_to_conv_creator();
        }
        return ret;
    }

    /**
     * 根据消息的seq，获取消息的已读状态。
     * @param messageSeqs
     * @param includeRead
     * @param viewCallBack
     */
    public void queryMessageReadStatusOnServer(final Context context, final int currentUserID, List<Integer> messageSeqs,
            boolean includeRead, final WBViewCallBack viewCallBack) {
        // Uses its own service instance, not the shared field.
        ConversationService conversationService = new ConversationService();
        conversationService.getGroupChatMessagesReceipt(messageSeqs, includeRead, new WBViewCallBack(context) {

            @Override
            public void success(Object object) {
                @SuppressWarnings("unchecked")
                List<ConversationMessageReadInfo> messageReadInfos = (List<ConversationMessageReadInfo>) object;

                //消息回执数据缓存
                HashMap<Integer, List<ConversationMessageReadInfo>> currentClickMessageReadInfo = new HashMap<>();
                currentClickMessageReadInfo.put(currentUserID, messageReadInfos);
                MessageReadMarker.getInstance().setMessageReadInfoMap(currentClickMessageReadInfo);

                if (viewCallBack != null) {
                    viewCallBack.success(messageReadInfos);
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                if (viewCallBack != null) {
                    viewCallBack.failure(error);
                }
            }
        });
    }

    /**
     * 把消息标记为已读
     */
    public void markReadMultiConversationMessage(final Context context, final String messageID, final WBViewCallBack viewCallBack) {
        // Returns at once when group receipts are disabled, without starting any work.
        if (!multiConversationMessageReceiptEnable()) return;
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Looks up the message with the cached field id; a message already marked as read
                // is not posted again, while a missing message is still posted.
                ConversationMessage conversationMessage = DBStoreHelper.getInstance(context).queryMessageByID(messageID, currentUserID);
                if (conversationMessage != null && !conversationMessage.isUnread()) {
                    return;
                }

                new ConversationService().postMultiConversationMessageReceipt(messageID, new WBViewCallBack(context) {
                    @Override
                    public void success(Object object) {
                        // On success the id is parsed as the local row id, and an empty id becomes
                        // 0.
                        int localID = TextUtils.isEmpty(messageID) ? 0 : Integer.parseInt(messageID);
                        DBStoreHelper.getInstance(context).markReadLocalMessage(localID);
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });
            }
        });
    }

    public void updateChatMessageReadStatus(Context context, int conversationId, boolean allRead) {
        // Updates the group read flag for the conversation under the cached field user id.
        DBStoreHelper.getInstance(context).updateGroupMessageRead(allRead, conversationId, currentUserID);
    }
}
