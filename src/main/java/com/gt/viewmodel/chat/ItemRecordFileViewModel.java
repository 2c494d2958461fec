/*
 * Turns one file message into a row of a file list. The constructor fills the bound strings for
 * name, size, thumbnail URL, icon, sender name and time. itemClick decides how to open the file
 * based on whether downloads are enabled and whether the message has an owa_url. After the file is
 * viewed in the app, markReadMessage updates its read state. Both use the activity and the
 * conversation id kept by the constructor.
 */
package com.gt.viewmodel.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.FileConversationClickDialog;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;

public class ItemRecordFileViewModel extends MultiItemViewModel<RecordFileViewModel> {
    private Integer conversationId;
    private Activity activity;
    public ObservableField<String> thumbnailUrl = new ObservableField<>("");
    public ObservableField<String> filesize = new ObservableField<>("");
    public ObservableField<String> fileName = new ObservableField<>("");
    public ObservableField<String> fileCreator = new ObservableField<>("");
    public ObservableField<String> fileCreatorTime = new ObservableField<>("");
    public ObservableField<Integer> obsFileNameType = new ObservableField<>();

    /**
     * True only when the sender is someone else and that person is found in the person cache.
     */
    public ObservableField<Boolean> fileCreatorShow = new ObservableField<>(false);
    /**
     * Holds the message so that itemClick can read it when the row is tapped.
     */
    public ObservableField<ConversationMessage> conversationMessageObservableField = new ObservableField<>();

    public ItemRecordFileViewModel(@NonNull RecordFileViewModel viewModel, final Activity activity, ConversationMessage fileMessage, Integer conversationId) {
        super(viewModel);
        this.activity = activity;
        this.conversationId = conversationId;
        conversationMessageObservableField.set(fileMessage);
        //文件名称
        fileName.set(fileMessage.getName());
        //文件大小
        filesize.set(WBSysUtils.getFileSize(fileMessage.getSize()));
        // The thumbnail path is appended to the server host from the kit configuration.
        String fileUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + fileMessage.getThumbnail_url();
        //缩略图地址
        thumbnailUrl.set(fileUrl);
        //文件图标
        String fileShowName = fileMessage.getName();
        // When there is a name, the icon follows the MIME type looked up from its extension, and
        // an empty or null name gets the generic file icon.
        if (!TextUtils.isEmpty(fileShowName)) {
            int resIconId = FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(fileName.get()));
            obsFileNameType.set(resIconId);
        } else {
            obsFileNameType.set(R.drawable.mx_file_file_90x90);
        }
        MXCacheManager cacheManager = MXCacheManager.getInstance();
        // The sender is compared with the current identity id, and for the user's own files the
        // identity's name is shown while fileCreatorShow stays false.
        if (fileMessage.getSender_id() == cacheManager.getCurrentUser().getCurrentIdentity().getId()) {
           //自己的
            String person = cacheManager.getCurrentUser().getCurrentIdentity().getName();
            //创建者名字
            fileCreator.set(person);
        } else {
            //其他人
            Context weakActivity = activity;
            // Other senders are looked up in the person cache, and a miss leaves the name empty
            // and the creator hidden.
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(weakActivity, fileMessage.getSender_id());
            if (cachePerson != null) {
                fileCreator.set(cachePerson.getName());
                fileCreatorShow.set(true);
            } else {
                fileCreator.set("");
            }
        }
        // created_at is parsed as a long timestamp, and Long.parseLong throws
        // NumberFormatException if it is not a decimal number.
        String createdTime = SystemDateUtils.formateTime2(activity, Long.parseLong(fileMessage.getCreated_at()));
        //文件创建时间
        fileCreatorTime.set(createdTime);
    }

    /**
     * The cases are checked in order. Downloads enabled with an owa_url opens the file action
     * dialog. An owa_url without download permission opens the URL in the web activity and marks
     * it read. Downloads enabled without an owa_url opens a local file or downloads it. Anything
     * else shows an error toast saying downloading is forbidden.
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        ConversationMessage conversationMessage = conversationMessageObservableField.get();
        boolean showEnable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
        if (showEnable && !TextUtils.isEmpty(conversationMessage.getOwa_url())) {
            int userId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            FileConversationClickDialog fileConversationClickDialog = new FileConversationClickDialog(activity, conversationMessage, userId, 6, 1);
            if (!fileConversationClickDialog.isShowing()) {
                fileConversationClickDialog.show();
            }
        } else if (!TextUtils.isEmpty(conversationMessage.getOwa_url())) {
            String url = MXKit.getInstance().getKitConfiguration().getServerHost() + conversationMessage.getOwa_url();
            MXWebActivity.loadUrl(activity, url);
            markReadMessage(conversationMessage);
        } else if (showEnable) {
            FileViewTool fileViewTool = new FileViewTool(activity);
            if (conversationMessage.getDownload_url().startsWith("file://")) {
                fileViewTool.show(conversationMessage.getDownload_url().replaceFirst("file://", ""), conversationMessage.getContent_type(), activity);
                markReadMessage(conversationMessage);
            } else {
                WBSysUtils.downloadConversationFile(activity, conversationMessage, true);
            }
        } else {
            ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
        }
    });

    /**
     * Looks up the conversation by the stored id and the current identity, and does nothing if the
     * conversation is not found.
     */
    private void markReadMessage(ConversationMessage conversationMessage) {
        Conversation conversation = DBStoreHelper.getInstance(activity).queryConversationByID(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
        if(conversation == null){
            return;
        }
        // For normal messages, group chats are marked read by message id through ChatController,
        // and one-to-one chats through MessageReadMarker.
        if (!conversationMessage.isSecretChat()) {
            if (conversation.isMultiUser()) {
                ChatController.getInstance().markReadMultiConversationMessage(activity, String.valueOf(conversationMessage.getMessage_id()), null);
            } else {
                MessageReadMarker.getInstance().markRead(activity, conversationMessage, conversation.isMultiUser(), conversationMessage.isSecretChat(), conversation.isOCUConversation());
            }
        } else {
            // For secret messages, when the chat manager reports isNotDelSecretMsgByLocal,
            // destroySyncAfterMarkRead is called with the file id, and otherwise plain markRead is
            // used.
            if (MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()) {
                MessageReadMarker.getInstance().destroySyncAfterMarkRead(activity, conversationMessage, String.valueOf(conversationMessage.getFile_id()), conversation.isMultiUser(), conversationMessage.isSecretChat(), conversation.isOCUConversation());
            } else {
                MessageReadMarker.getInstance().markRead(activity, conversationMessage, conversation.isMultiUser(), conversationMessage.isSecretChat(), conversation.isOCUConversation());
            }
        }
    }
}
