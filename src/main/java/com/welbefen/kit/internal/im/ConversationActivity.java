package com.welbefen.kit.internal.im;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.ChatConversationUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.adapter.ConversationMessageAdapter;
import com.welbefen.kit.internal.im.adapter.PlayVoiceEngineImpl;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.ConversationMessageVoiceHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.util.BigPictureShowUtils;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.im.util.ConversationLocationUtils;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.ui.chat.MXChatPluginMessageSender;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen of one conversation. The conversation comes in the "conversation_object" extra;
 * its messages are read from the local store, reloaded on the message refresh broadcast, and the
 * row holders report taps and presses to messageHandler by message code.
 */
public class ConversationActivity extends BaseActivity {

    /**
     * Set by the forward screens when a batch carried gt_xt_message rows.
     */
    public static String TYPE_GT_XT = "";

    /** Messages shown at first, and added by each pull for older ones. */
    private static final int PAGE_SIZE = 20;

    private static final int REQUEST_CAMERA = 4;
    private static final int REQUEST_SETTING = 9992;
    private static final int REQUEST_LOCATION = 9995;
    private static final int REQUEST_IMAGE = 9996;
    private static final int REQUEST_FILE = 9997;
    private static final int REQUEST_AT_PERSON = 9998;

    protected Conversation mConversation;
    protected UserAccount currentUser;
    protected int currentUserId;
    protected final List<ConversationMessage> chatMessageList = new ArrayList<>();
    protected ConversationMessageAdapter messageAdapter;
    protected ListView chatList;
    protected AppTitleBar titleBar;
    protected View conversationSecret;
    protected View multiChoiceBar;
    protected View inputBar;
    protected View morePanel;
    protected TextView quoteView;
    ConversationEditText textContent;
    protected boolean isMultiChoice = false;
    protected Dialog messageOperateDialog;
    protected Handler messageHandler;

    /** The message being quoted by the next text, or null. */
    private ConversationMessage quoteMessage;
    private int shownCount = PAGE_SIZE;
    private BroadcastReceiver refreshReceiver;
    private PlayVoiceEngineImpl playVoiceEngine;
    /** Whether the soft keyboard is open and its last measured height; popups keep clear of them. */
    public boolean keyBoardShown;
    public int keyBoardHeight;
    /** The panel under the input bar (the more panel). */
    public View message_bottom_panel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_activity);
        currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            finish();
            return;
        }
        currentUserId = currentUser.getCurrentIdentity().getId();
        handleIntentData();
        if (mConversation == null) {
            finish();
            return;
        }
        messageHandler = new MessageEventHandler(this);
        initViews();
        initTitleBar();
        registerRefreshReceiver();
        loadMessages(true);
        handleSharedContent(getIntent());
    }

    /**
     * What another app shared arrives with the intent and is sent at once: a link (a share_link message), a
     * picture or pictures and files (ConversationUtils.handleShareLink sends them), or the files a file pick
     * hands on, each as a picture, a video or a file.
     */
    protected void handleSharedContent(Intent intent) {
        ConversationMessageSender.ConversationMessageFileUploadCallBack callBack = uploadCallBack(null);
        ConversationMessageSender.getInstance().setUploadCallBack(callBack);
        ConversationUtils.handleShareLink(intent, mConversation, this, callBack);
        FilePickerParcelObject picked = intent.getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());
        for (int i = 0; picked != null && i < picked.count; i++) {
            String path = picked.filePaths.get(i);
            sendAttachment(picked.image[i] ? imageMessage(path)
                    : picked.video[i] ? ImHelper.videoMessage(this, mConversation, path)
                    : ConversationUtils.handleSendFile(this, mConversation, path, currentUser));
        }
        loadMessages(true);
    }

    /**
     * Follows the soft keyboard: open while it covers more than a fifth of the window; its
     * height is kept in the preferences (787 until it was measured once).
     */
    private void watchKeyboard() {
        final MXSharePreferenceUtils sp = new MXSharePreferenceUtils(this);
        keyBoardHeight = sp.getInteger("key_board_height", 787);
        final View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int covered = root.getHeight() - visible.bottom;
            keyBoardShown = covered > root.getHeight() / 5;
            if (keyBoardShown && covered != keyBoardHeight) {
                keyBoardHeight = covered;
                sp.saveInteger("key_board_height", covered);
            }
        });
    }

    protected void handleIntentData() {
        mConversation = (Conversation) getIntent().getSerializableExtra("conversation_object");
    }

    protected void initViews() {
        titleBar = findViewById(R.id.app_titlebar);
        conversationSecret = findViewById(R.id.conversation_secret);
        chatList = findViewById(R.id.listview);
        textContent = findViewById(R.id.text_content);
        quoteView = findViewById(R.id.quote_text);
        inputBar = findViewById(R.id.input_bar);
        morePanel = findViewById(R.id.more_panel);
        multiChoiceBar = findViewById(R.id.multi_choice_bar);
        message_bottom_panel = morePanel;
        watchKeyboard();

        playVoiceEngine = new PlayVoiceEngineImpl();
        messageAdapter = new ConversationMessageAdapter(this, chatMessageList);
        messageAdapter.setHandler(messageHandler);
        messageAdapter.setMultiUser(mConversation.isMultiUser());
        String memberIds = mConversation.getInterlocutor_user_ids();
        messageAdapter.setPersonCountExcludeSent(TextUtils.isEmpty(memberIds) ? 0 : memberIds.split(",").length - 1);
        messageAdapter.setPlayVoiceEngine(playVoiceEngine);
        playVoiceEngine.setHandler(messageHandler);
        playVoiceEngine.setAdapter(messageAdapter);
        chatList.setAdapter(messageAdapter);
        ChatController.getInstance().setTextContent(textContent);

        String draft = mConversation.getDraftText();
        if (!TextUtils.isEmpty(draft)) {
            textContent.setText(draft);
        }
        findViewById(R.id.send_btn).setOnClickListener(v -> sendTextMessage());
        findViewById(R.id.more_btn).setOnClickListener(v ->
                morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.more_image).setOnClickListener(v -> pickContent("image/*", REQUEST_IMAGE));
        findViewById(R.id.more_file).setOnClickListener(v -> pickContent("*/*", REQUEST_FILE));
        findViewById(R.id.more_camera).setOnClickListener(v ->
                ConversationUtils.sendMessageCamera(this, new PermissionRequest(this)));
        findViewById(R.id.more_location).setOnClickListener(v ->
                ConversationUtils.sendLocationPlugin(this, new PermissionRequest(this)));
        findViewById(R.id.more_at).setOnClickListener(v -> openAtPerson());
        setUpVoiceButton();
        addPluginButtons();
        // a location picked on the map is stored by ConversationLocationUtils, which hands it on here: every chat of the
        // conversation reloads, only the chat that picked it sends it (another one gets the event when it shows again)
        GTEventBus.observe(this, "refreshConversationMessage", ConversationMessage.class, message -> {
            if (message.getConversation_id() == mConversation.getConversation_id()) {
                loadMessages(true);
                if (ConversationLocationUtils.getInstance().mActivity == this) {
                    ConversationMessageSender.getInstance().sendTextMessage(this, mConversation, message, sendCallBack(message));
                }
            }
        });
        findViewById(R.id.load_more).setOnClickListener(v -> {
            shownCount += PAGE_SIZE;
            loadMessages(false);
        });
        quoteView.setOnClickListener(v -> setQuoteMessage(null));
        findViewById(R.id.multi_forward).setOnClickListener(v -> forwardMessages(selectedMessages(), true));
        findViewById(R.id.multi_combine_forward).setOnClickListener(v -> forwardMessages(selectedMessages(), false));
        findViewById(R.id.multi_cancel).setOnClickListener(v -> {
            isMultiChoice = false;
            setMutiChoiceView(false, -1);
        });
    }

    /**
     * The registered chat plugins shown in the footer (one for 1:1 chats only in those) each get a button in the
     * more panel; a tap lets the plugin make its messages, which are sent here.
     */
    private void addPluginButtons() {
        ViewGroup panel = (ViewGroup) morePanel;
        for (final MXChatPlugin plugin : MXUIEngine.getInstance().getChatManager().getChatPlugins().values()) {
            if (!plugin.isShowInIMFooter() || plugin.isShowOnlySingleChat() && mConversation.isMultiUser()) {
                continue;
            }
            Button button = new Button(this);
            button.setText(plugin.getNameResStringID() != 0 ? getString(plugin.getNameResStringID()) : plugin.getName());
            button.setCompoundDrawablesWithIntrinsicBounds(0, plugin.getDrawableResID(), 0, 0);
            button.setOnClickListener(v -> plugin.createPluginMessage(this, new MXChatPluginMessageSender() {
                @Override
                public void sendSingleMessage(MXChatPluginMessge messge) {
                    ConversationMessage message = ImHelper.pluginMessage(ConversationActivity.this, mConversation, messge.toJsonString());
                    addLocalMessage(message);
                    ConversationMessageSender.getInstance().sendTextMessage(ConversationActivity.this, mConversation, message, sendCallBack(message));
                }

                @Override
                public void sendMultiMessage(List<MXChatPluginMessge> messages) {
                    for (MXChatPluginMessge messge : messages) {
                        sendSingleMessage(messge);
                    }
                    morePanel.setVisibility(View.GONE);
                }
            }));
            panel.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected void initTitleBar() {
        if (titleBar == null) {
            return;
        }
        titleBar.setLeftOnClickListener(v -> finishSelf());
        titleBar.setTitleText(conversationTitle());
        // the conversation's VIPs: its settings list them beside the members and add the add and delete tiles
        List<ContactPeople> vipPeoples = new ArrayList<>();
        for (String id : TextUtils.isEmpty(mConversation.getVip_ids()) ? new String[0] : mConversation.getVip_ids().split(",")) {
            ContactPeople vip = new ContactPeople(IContact.ContactType.PEOPLE);
            vip.setPerson_id(Integer.parseInt(id.trim()));
            vipPeoples.add(vip);
        }
        ConversationUtils.initTitleBarForConversation(titleBar, String.valueOf(mConversation.getConversation_id()), this,
                mConversation, true, true, currentUserId, ChatController.getInstance(), vipPeoples, currentUserId);
        conversationSecret.setVisibility(View.GONE);
    }

    private String conversationTitle() {
        if (!TextUtils.isEmpty(mConversation.getName())) {
            return mConversation.getName();
        }
        String name = mConversation.getInterlocutor_user_name();
        return name == null ? "" : name.replace(",", "、");
    }

    /**
     * Reads the newest shownCount messages of this conversation; rows of a search result are
     * read from the hit on, so the hit is in the list.
     */
    protected void loadMessages(boolean scrollToEnd) {
        DBStoreHelper store = DBStoreHelper.getInstance(this);
        List<ConversationMessage> list;
        if (mConversation.isSearchResult() && mConversation.getLast_msg_row_id() > 0) {
            list = store.queryMessageListAfter(mConversation.getConversation_id(), currentUserId, mConversation.getLast_msg_row_id());
        } else {
            list = store.queryMessageList(mConversation.getConversation_id(), currentUserId, shownCount);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        filterMessages(list, true);
        chatMessageList.clear();
        chatMessageList.addAll(list);
        messageAdapter.notifyDataSetChanged();
        if (scrollToEnd && !chatMessageList.isEmpty()) {
            chatList.setSelection(mConversation.isSearchResult() ? 0 : chatMessageList.size() - 1);
        }
        markReceivedMessagesRead(list);
        queryReadStatus(list);
    }

    /** In a group chat with read receipts, the user's own sent messages get their read marks from the server. */
    private void queryReadStatus(List<ConversationMessage> list) {
        if (!mConversation.isMultiUser() || !ChatController.getInstance().multiConversationMessageReceiptEnable()) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (ConversationMessage message : list) {
            if (message.getSender_id() == currentUserId && message.getMessage_id() > 0 && !message.isGroupMessageAllRead()) {
                ids.add(message.getMessage_id());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        ChatController.getInstance().queryMessageReadStatusOnServer(this, currentUserId, ids, false, new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Removes what this screen does not show; the secret chat screen also drops read messages
     * whose destroy time has passed.
     */
    protected void filterMessages(List<ConversationMessage> chatMessageList, boolean isLoadCacheMessage) {
    }

    private void markReceivedMessagesRead(List<ConversationMessage> list) {
        boolean changed = false;
        for (ConversationMessage message : list) {
            if (message.getSender_id() != currentUserId && message.isUnread() && message.getMessage_id() > 0
                    && !message.isSecretChat()) {
                MessageReadMarker.getInstance().markRead(this, message, mConversation.isMultiUser(), false,
                        mConversation.isOCUConversation());
                DBStoreHelper.getInstance(this).markReadLocalMessage(message.getMessage_id());
                changed = true;
            }
        }
        if (changed) {
            MXContext.getInstance().saveConversationRefreshMark();
        }
    }

    // ---- sending ----------------------------------------------------------------------------

    protected void sendTextMessage() {
        String text = textContent.getText() == null ? "" : textContent.getText().toString();
        if (text.trim().length() == 0) {
            ToastUtils.toast(getString(R.string.mx_send_empty_alert), ToastUtils.ToastType.ERROR);
            return;
        }
        ConversationMessage message;
        if (quoteMessage != null) {
            String body = "「" + senderName(quoteMessage) + "：" + quoteMessage.getBody_text() + "」\n"
                    + getString(R.string.mx_conversation_quote_line) + "\n" + text;
            message = ImHelper.newQuoteMessage(this, mConversation, body, String.valueOf(quoteMessage.getMessage_id()));
        } else {
            message = ImHelper.textMessage(this, mConversation, text);
        }
        textContent.setText("");
        morePanel.setVisibility(View.GONE);
        ConversationMessage quoted = quoteMessage;
        setQuoteMessage(null);
        addLocalMessage(message);
        if (quoted != null) {
            ConversationMessageSender.getInstance().sendNewQuoteMessage(this, mConversation, message, true,
                    quoted.getMessage_id(), sendCallBack(message));
        } else {
            ConversationMessageSender.getInstance().sendTextMessage(this, mConversation, message, sendCallBack(message));
        }
    }

    /** Stores a new outgoing message and shows it at the end of the list. */
    private void addLocalMessage(ConversationMessage message) {
        message.setIs_secret_chat(String.valueOf(mConversation.isSecretChat()));
        ImHelper.handleSendMessage(this, mConversation, message);
        chatMessageList.add(message);
        messageAdapter.notifyDataSetChanged();
        chatList.setSelection(chatMessageList.size() - 1);
    }

    private ConversationMessageSender.ConversationMessageSendedCallBack sendCallBack(final ConversationMessage message) {
        return new ConversationMessageSender.ConversationMessageSendedCallBack() {
            @Override
            public void onMessageReplySuccess(Conversation retConv, ConversationMessage message1) {
                messageHandler.post(() -> loadMessages(true));
            }

            @Override
            public void onNewConversationSuccess(Conversation retConv) {
                mConversation = retConv;
                messageHandler.post(() -> loadMessages(true));
            }

            @Override
            public void onMessageSendFail(MXError error) {
                markSendFailed(message, error);
            }
        };
    }

    private void markSendFailed(ConversationMessage message, MXError error) {
        message.setMessageSendState(2);
        DBStoreHelper.getInstance(this).updateLocalMessage(message);
        messageHandler.post(() -> {
            messageAdapter.notifyDataSetChanged();
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                ToastUtils.toast(error.getMessage());
            }
        });
    }

    /** Images, files and camera clips are uploaded first and sent when the upload completes. */
    protected void sendAttachment(ConversationMessage message) {
        addLocalMessage(message);
        ConversationMessageSender sender = ConversationMessageSender.getInstance();
        sender.setUploadCallBack(uploadCallBack(message));
        sender.uploadAttachments(this, mConversation, message);
    }

    /**
     * A picture to send, with its thumbnail and the local paths its row shows (the picture on the phone), as
     * ChatConversationUtils.handlerImageMessage gives a shared one.
     */
    private ConversationMessage imageMessage(String path) {
        ConversationMessage message = ImHelper.imageMessage(this, mConversation, path, new File(path).getName());
        String thumbnail = "file://" + WBSysUtils.createImThumbnail(path);
        message.setThumbnail_url(thumbnail);
        message.setOpen_preview_url("file://" + path);
        message.setLocalThumbnail(thumbnail);
        message.setLocalOriginal("file://" + path);
        return message;
    }

    /**
     * A clip to send, with the cover the camera screen stored for it (when it stored one) as its row's thumbnail, as
     * imageMessage gives a picture its own.
     */
    private ConversationMessage videoMessage(String path, String cover) {
        ConversationMessage message = ImHelper.videoMessage(this, mConversation, path);
        if (cover != null) {
            message.setThumbnail_url("file://" + cover);
            message.setLocalThumbnail("file://" + cover);
        }
        return message;
    }

    /**
     * 按住说话: a voice note is recorded while the button is held and sent as the chat's other attachments are when
     * it is let go on the button; let go off it, the note is dropped. A first touch without the microphone asks for it.
     */
    private void setUpVoiceButton() {
        final TextView voice = findViewById(R.id.voice_btn);
        final ConversationMessageVoiceHelper recorder = new ConversationMessageVoiceHelper(this,
                path -> sendAttachment(ImHelper.voiceMessage(this, mConversation, path)), null);
        voice.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    new PermissionRequest(this).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                        @Override
                        public void onGranted() {
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermissions) {
                            PermissionRequest.showDialog(ConversationActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                        }
                    });
                    return false;
                }
                voice.setText(R.string.mx_conversation_release_to_send);
                recorder.startRecording(ConversationCacheUtil.getConversationVoiceTemp() + File.separator);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                voice.setText(R.string.mx_conversation_hold_to_talk);
                recorder.stopRecording();
                boolean onButton = event.getActionMasked() == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getY() >= 0
                        && event.getX() < v.getWidth() && event.getY() < v.getHeight();
                if (!onButton) {
                    recorder.cancelRecord(true);
                } else if (!recorder.finishRecord()) {
                    ToastUtils.toast(getString(R.string.mx_toast_msg_too_short));
                }
            }
            return true;
        });
    }

    /** What an upload and its message's send tell the screen; a failed message (if given) is marked so. */
    private ConversationMessageSender.ConversationMessageFileUploadCallBack uploadCallBack(final ConversationMessage message) {
        return new ConversationMessageSender.ConversationMessageFileUploadCallBack() {
            @Override
            public void onFileProgressUpdate(ConversationMessage m, UploadFileWrapper uploadFileWrapper) {
            }

            @Override
            public void onMessageReplySuccess(Conversation retConv, ConversationMessage message1) {
                messageHandler.post(() -> loadMessages(true));
            }

            @Override
            public void onNewConversationSuccess(Conversation retConv) {
                mConversation = retConv;
                messageHandler.post(() -> loadMessages(true));
            }

            @Override
            public void onMessageSendFail(MXError error) {
                if (message != null) {
                    markSendFailed(message, error);
                } else {
                    messageHandler.post(() -> loadMessages(true));
                }
            }
        };
    }

    private void resend(int position) {
        if (position < 0 || position >= chatMessageList.size()) {
            return;
        }
        ConversationMessage message = chatMessageList.get(position);
        message.setMessageSendState(1);
        DBStoreHelper.getInstance(this).updateLocalMessage(message);
        messageAdapter.notifyDataSetChanged();
        if (message.getUploadFiles() != null && !message.getUploadFiles().isEmpty()) {
            ConversationMessageSender.getInstance().uploadAttachments(this, mConversation, message);
        } else if (!TextUtils.isEmpty(message.getLocalAttach_json())) {
            // its file reached the server before the send failed: the message names the uploaded file
            ConversationMessageSender.getInstance().sendAttachmentsMessage(this, mConversation, message, sendCallBack(message));
        } else {
            ConversationMessageSender.getInstance().sendTextMessage(this, mConversation, message, sendCallBack(message));
        }
    }

    private void pickContent(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    private void openAtPerson() {
        Intent intent = new Intent(this, ConversationAtPersonActivity.class);
        intent.putExtra(ConversationAtPersonActivity.CONVERSATION_AT_CONVERSATION, mConversation);
        startActivityForResult(intent, REQUEST_AT_PERSON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            if (requestCode == REQUEST_SETTING) {
                reloadConversation();
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_IMAGE: {
                String path = copyToCache(data.getData());
                if (path != null) {
                    sendAttachment(imageMessage(path));
                }
                break;
            }
            case REQUEST_FILE: {
                String path = copyToCache(data.getData());
                if (path != null) {
                    sendAttachment(ConversationUtils.handleSendFile(this, mConversation, path, currentUser));
                }
                break;
            }
            case REQUEST_CAMERA: {
                String path = data.getStringExtra("send_file_path");
                if (path != null) {
                    sendAttachment(videoMessage(path, data.getStringExtra("thumbail_path")));
                }
                break;
            }
            case REQUEST_LOCATION:
                ConversationLocationUtils.getInstance().setLocationForConversation(data, mConversation, this);
                break;
            case REQUEST_AT_PERSON:
                insertAtPeople(data);
                break;
            case REQUEST_SETTING:
                reloadConversation();
                break;
            default:
                break;
        }
        morePanel.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    private void insertAtPeople(Intent data) {
        if (data.getBooleanExtra(ConversationAtPersonActivity.CONTACT_AT_ALL_KEY, false)) {
            textContent.append("@" + data.getStringExtra(ConversationAtPersonActivity.SELECT_RESULT_KEY) + " ");
            return;
        }
        Serializable people = data.getSerializableExtra(ConversationAtPersonActivity.SELECT_PEOPLE_RESULT_KEY);
        if (people instanceof ContactPeople) {
            // one person picked: the picker hands back the person, not a list
            textContent.append("@" + ((ContactPeople) people).getPerson_name() + " ");
        } else if (people instanceof List) {
            for (ContactPeople person : (List<ContactPeople>) people) {
                textContent.append("@" + person.getPerson_name() + " ");
            }
        }
    }

    /** Copies picked content into the cache folder, since uploads read plain files. */
    private String copyToCache(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        File out = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    private void reloadConversation() {
        Conversation stored = DBStoreHelper.getInstance(this).queryConversationByID(mConversation.getConversation_id(), currentUserId);
        if (stored != null) {
            mConversation = stored;
            messageAdapter.setMultiUser(stored.isMultiUser());
            initTitleBar(); // the title as the chat opens with it: the name and the member count
        }
        loadMessages(false);
    }

    // ---- message operations -------------------------------------------------------------------

    /**
     * The long-press menu of a row: copy, quote, forward, favourite, revoke, delete and multiple choice,
     * less the labels the holder disabled.
     */
    protected void showOperateDialog(final int position, String[] disableItems) {
        if (position < 0 || position >= chatMessageList.size()) {
            return;
        }
        final ConversationMessage message = chatMessageList.get(position);
        List<String> disabled = new ArrayList<>();
        if (disableItems != null) {
            for (String item : disableItems) {
                disabled.add(item);
            }
        }
        final List<String> items = new ArrayList<>();
        String[] all = {getString(R.string.mx_ask_copy_conversation_message), getString(R.string.mx_conversation_quote),
                getString(R.string.mx_ask_forward_conversation_message), getString(R.string.mx_ask_collection_conversation_message),
                getString(R.string.mx_ask_cancel_conversation_message),
                getString(R.string.mx_conversation_delete_message), getString(R.string.mx_ask_more_conversation_message)};
        for (String item : all) {
            if (!disabled.contains(item)) {
                items.add(item);
            }
        }
        if (message.getSender_id() != currentUserId) {
            items.remove(getString(R.string.mx_ask_cancel_conversation_message));
        }
        messageOperateDialog = new AlertDialog.Builder(this)
                .setItems(items.toArray(new String[0]), (dialog, which) -> onOperate(items.get(which), position, message))
                .create();
        messageOperateDialog.show();
    }

    private void onOperate(String item, int position, ConversationMessage message) {
        if (item.equals(getString(R.string.mx_ask_copy_conversation_message))) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getBody_text()));
            ToastUtils.toast(getString(R.string.mx_toast_have_copy_to_clipboard));
        } else if (item.equals(getString(R.string.mx_conversation_quote))) {
            setQuoteMessage(message);
        } else if (item.equals(getString(R.string.mx_ask_forward_conversation_message))) {
            List<ConversationMessage> one = new ArrayList<>();
            one.add(message);
            forwardMessages(one, true);
        } else if (item.equals(getString(R.string.mx_ask_collection_conversation_message))) {
            ChatConversationUtils.collectMessage(message, this);
        } else if (item.equals(getString(R.string.mx_ask_cancel_conversation_message))) {
            revokeMessage(message);
        } else if (item.equals(getString(R.string.mx_conversation_delete_message))) {
            List<ConversationMessage> one = new ArrayList<>();
            one.add(message);
            DBStoreHelper.getInstance(this).deleteMessages(one, currentUserId);
            ConversationMessageCache.getInstance().removeConversationMessage(message);
            loadMessages(false);
        } else if (item.equals(getString(R.string.mx_ask_more_conversation_message))) {
            isMultiChoice = true;
            setMutiChoiceView(true, position);
        }
    }

    protected void setQuoteMessage(ConversationMessage message) {
        quoteMessage = message;
        if (message == null) {
            quoteView.setVisibility(View.GONE);
        } else {
            quoteView.setText(senderName(message) + "：" + message.getBody_text());
            quoteView.setVisibility(View.VISIBLE);
        }
    }

    private String senderName(ConversationMessage message) {
        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, String.valueOf(message.getSender_id()));
        if (person != null && !TextUtils.isEmpty(person.getName())) {
            return person.getName();
        }
        return TextUtils.isEmpty(message.getSender_name()) ? String.valueOf(message.getSender_id()) : message.getSender_name();
    }

    /**
     * Only the sender revokes; the server's answer turns the stored row into a revoked one.
     */
    protected void revokeMessage(final ConversationMessage message) {
        if (message.getSender_id() != currentUserId || message.getMessageSendState() != 0) {
            return;
        }
        new ConversationService().revokeConversationMessage(mConversation.getConversation_id(), message.getMessage_id(),
                new WBViewCallBack(this) {
                    @Override
                    public void success(Object result) {
                        message.setMessage_type("revoked_message");
                        message.setBody_text(getString(R.string.mx_conversation_message_revoke_label_by_me)
                                + getString(R.string.mx_conversation_message_revoke_label));
                        DBStoreHelper.getInstance(ConversationActivity.this).updateMessageToRevoke(message);
                        loadMessages(false);
                    }

                    @Override
                    public void failure(MXError error) {
                        ToastUtils.toast(error == null ? getString(R.string.mx_conversation_revoke_fail) : error.getMessage());
                    }
                });
    }

    /**
     * Forwards one by one, or combined into one record, through the conversation picker.
     */
    protected void forwardMessages(List<ConversationMessage> messages, boolean itemByItem) {
        if (messages.isEmpty()) {
            ToastUtils.toast(getString(R.string.mx_conversation_select_forward));
            return;
        }
        for (ConversationMessage message : messages) {
            if (ImHelper.notSupportForward(this, message)) {
                ToastUtils.toast(getString(R.string.mx_toast_msg_type_not_support_forward), ToastUtils.ToastType.ERROR);
                return;
            }
        }
        Intent intent = new Intent(this, ConversationSelecterActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("forward_messages", new ArrayList<>(messages));
        intent.putExtras(extras);
        intent.putExtra("item_by_item", itemByItem);
        // the picker tells a forward one by one (5) from a combined one (10) by this type
        intent.putExtra("app2app_data_type", itemByItem ? 5 : 10);
        startActivity(intent);
        if (isMultiChoice) {
            isMultiChoice = false;
            setMutiChoiceView(false, -1);
        }
    }

    private List<ConversationMessage> selectedMessages() {
        List<ConversationMessage> selected = new ArrayList<>();
        for (ConversationMessage message : chatMessageList) {
            if (message.isForward()) {
                selected.add(message);
            }
        }
        return selected;
    }

    /**
     * Shows or hides the selection marks of every row; the pressed row (position, -1 for none)
     * starts selected.
     */
    protected void setMutiChoiceView(boolean multiChoice, int position) {
        for (int i = 0; i < chatMessageList.size(); i++) {
            chatMessageList.get(i).setForward(multiChoice && i == position);
        }
        messageAdapter.setMultiChoice(multiChoice);
        multiChoiceBar.setVisibility(multiChoice ? View.VISIBLE : View.GONE);
        inputBar.setVisibility(multiChoice ? View.GONE : View.VISIBLE);
        messageAdapter.notifyDataSetChanged();
    }

    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            GTWebviewUtils.enterToWebviewActivity(url, false, false);
        }
    }

    private ConversationMessage messageAt(Object position) {
        try {
            int index = Integer.parseInt(String.valueOf(position));
            return index >= 0 && index < chatMessageList.size() ? chatMessageList.get(index) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * What the row holders report: 1 play voice (from the voice engine), 2 share link, 3 image, 4 video, 5 long press,
     * 6 avatar, 7 @ name, 8 resend, 9 article, 15 file, 17 topic (each with its row), 99 image loaded, 101 refresh,
     * 102 open a combined forward (with the message), 103 enterprise share, 104 file preview, 2000 applet.
     */
    protected void handleViewEvent(Message msg) {
        ConversationMessage message;
        switch (msg.what) {
            case 1:
                message = messageAt(msg.obj);
                if (message != null) {
                    playVoice(message);
                }
                break;
            case 2:
                message = messageAt(msg.obj);
                if (message != null) {
                    ShareLink link = ImHelper.extractShareLink(message);
                    if (link == null) {
                        openUrl(message.getUrl());
                    } else {
                        ChatConversationUtils.shareLinkClickForDetail(link, mConversation, this);
                    }
                }
                break;
            case 3:
                message = (ConversationMessage) msg.obj;
                BigPictureShowUtils.showImageDetail(this, message.getThumbnail_url(),
                        TextUtils.isEmpty(message.getOpen_preview_url()) ? message.getDownload_url() : message.getOpen_preview_url());
                break;
            case 4:
                message = messageAt(msg.obj);
                if (message != null) {
                    openAttachment(message);
                }
                break;
            case 15:
                // obj is the row, arg2 the holder's branch: 1 and 2 have an online preview.
                message = messageAt(msg.obj);
                if (message != null && (msg.arg2 == 1 || msg.arg2 == 2) && !TextUtils.isEmpty(message.getOwa_url())) {
                    MXWebActivity.loadUrl(this, MXKit.getInstance().getKitConfiguration().getServerHost() + message.getOwa_url());
                } else if (message != null) {
                    openAttachment(message);
                }
                break;
            case 5:
                String[] disableItems = msg.getData() == null ? null : msg.getData().getStringArray("disableItems");
                showOperateDialog(Integer.parseInt(String.valueOf(msg.obj)), disableItems);
                break;
            case 6:
                message = messageAt(msg.obj);
                if (message != null) {
                    WBSysUtils.viewPersonInfo(this, message.getSender_id());
                }
                break;
            case 7:
                textContent.append(String.valueOf(msg.obj) + " ");
                textContent.requestFocus();
                messageHandler.post(new ShowKeyboardRunnableA(this));
                break;
            case 8:
                resend(Integer.parseInt(String.valueOf(msg.obj)));
                break;
            case 9:
                ConversationMessageArticle article = (ConversationMessageArticle) msg.obj;
                openUrl(article.getUrl());
                break;
            case 17:
                message = messageAt(msg.obj);
                if (message != null) {
                    ConversationUtils.clickTopicMessage(message, mConversation, this);
                }
                break;
            case 99:
                if (chatList.getLastVisiblePosition() >= chatMessageList.size() - 2) {
                    chatList.setSelection(chatMessageList.size() - 1);
                }
                break;
            case 101:
                loadMessages(false);
                break;
            case 102:
                ChatConversationUtils.mergeAndForwardToDetail((ConversationMessage) msg.obj, this);
                break;
            case 103:
                message = messageAt(msg.obj);
                if (message != null) {
                    ConversationUtils.gtEmpViewDetail(message);
                }
                break;
            case 104:
                message = messageAt(msg.obj);
                if (message != null) {
                    ConversationUtils.gtFilePreviewDetail(message, this);
                }
                break;
            case 2000:
                message = messageAt(msg.obj);
                if (message != null) {
                    ConversationUtils.gtMessageCategory(message);
                }
                break;
            default:
                break;
        }
    }

    /** Plays a voice message from its local file (sent: its own, received: the one the push carried); the engine marks it playing until it ends. */
    private void playVoice(ConversationMessage message) {
        String path = message.getDownload_url();
        if (path != null && path.startsWith("file://")) {
            path = path.substring("file://".length());
        } else if (message.getName() != null && message.getName().contains(".")) {
            // a received voice: the push parser keeps it in the voice folder as <file id><extension>
            String name = message.getName();
            path = ConversationCacheUtil.getConversationVoiceTemp() + File.separator + message.getFile_id() + name.substring(name.lastIndexOf('.'));
        }
        if (path == null || !new File(path).exists()) {
            ToastUtils.toast(getString(R.string.mx_message_not_support_viewing));
            return;
        }
        AudioMediaManager audio = AudioMediaManager.getInstance();
        audio.setAudioFile(new File(path), message.getMessage_id());
        audio.setOnCompletionListener(mp -> {
            playVoiceEngine.setPlaying(false);
            messageAdapter.notifyDataSetChanged();
        });
        audio.playAudio(AudioManager.STREAM_MUSIC, 0);
        playVoiceEngine.setPlaying(true);
    }

    private void openAttachment(ConversationMessage message) {
        String url = message.getDownload_url();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // the server gives a path on its host
        intent.setDataAndType(Uri.parse(MXUrlUtils.inspectUrl(url)), message.getContent_type());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.toast(getString(R.string.mx_message_not_support_viewing));
        }
    }

    // ---- lifecycle ------------------------------------------------------------------------------

    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.welbefen.action.conversation.finish".equals(action)) {
                    finish();
                } else if ("com.welbefen.action.conversation.update".equals(action)) {
                    reloadConversation();
                } else {
                    if ("com.welbefen.action.message.receipt".equals(action) && intent.getStringExtra("messageIds") != null) {
                        // the peer read these: the stored copies are marked read before they are shown again
                        for (Object id : JSON.parseArray(intent.getStringExtra("messageIds"))) {
                            DBStoreHelper.getInstance(context).markReadLocalMessage(Integer.parseInt(String.valueOf(id)));
                        }
                    }
                    loadMessages(true);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welbefen.action.message.refresh");
        filter.addAction("com.welbefen.action.message.receipt");
        filter.addAction("com.welbefen.action.conversation.update");
        filter.addAction("com.welbefen.action.conversation.finish");
        ContextCompat.registerReceiver(this, refreshReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mConversation != null) {
            MXContext.getInstance().setCurrentConversationID(mConversation.getConversation_id());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mConversation != null && textContent != null) {
            String draft = textContent.getText() == null ? "" : textContent.getText().toString();
            if (!draft.equals(mConversation.getDraftText() == null ? "" : mConversation.getDraftText())) {
                ChatConversationUtils.updateConversationDraftText(draft, mConversation); // stamps its time, marks the list
            }
        }
        MXContext.getInstance().resetCurrentConversationID();
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        if (messageOperateDialog != null && messageOperateDialog.isShowing()) {
            messageOperateDialog.dismiss();
        }
        if (playVoiceEngine != null) {
            playVoiceEngine.stopPlayVoice();
        }
        SecretChatTimerViewUpdate.getInstance().releaseViews(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isMultiChoice) {
            isMultiChoice = false;
            setMutiChoiceView(false, -1);
            return;
        }
        finishSelf();
    }

    protected void finishSelf() {
        WBSysUtils.hideSoftInput(this, textContent);
        finish();
    }

    /**
     * Runs the holders' events on the main thread while the screen is alive.
     */
    private static final class MessageEventHandler extends Handler {
        private final ConversationActivity activity;

        MessageEventHandler(ConversationActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (!activity.isFinishing()) {
                try {
                    activity.handleViewEvent(msg);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        }
    }
}
