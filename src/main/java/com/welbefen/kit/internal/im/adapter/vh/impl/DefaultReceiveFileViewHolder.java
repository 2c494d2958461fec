/*
 * Binds a received file message to a data-bound row. createCurrentView inflates the layout once
 * and keeps the binding; init builds a fresh MessageBindEntity for each position and attaches it
 * at the end. The sender's avatar, name and @-mention long press come from the person cache, and
 * the file icon comes from a MIME type guessed from the file name's extension. A tap on the file
 * area has four outcomes: hand off to handleFileClickEvent, open the preview URL in a web page,
 * show a local file, or download it. Which one runs depends on whether download is enabled,
 * whether a preview URL exists and whether the save-to-cloud-disk option is shown.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxConversationMessageFileFromBinding;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveFileViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.io.File;
import java.util.List;

public final class DefaultReceiveFileViewHolder extends ReceiveFileViewHolder {

    /**
     * Kept from createCurrentView and dereferenced throughout init, so createCurrentView must run
     * before any bind.
     */
    MxConversationMessageFileFromBinding messageFileFromBinding;
    /**
     * Forward-selection flag for the row's checkbox. The holder is reused across positions, so
     * init reloads it from the message on every bind.
     */
    private Boolean isselected = false;

    public View createCurrentView(Context context) {
        // Inflated with no parent and without attaching, so the caller decides where the returned
        // root goes.
        messageFileFromBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mx_conversation_message_file_from,
                null,
                false
        );
        onImageButtonCreated(messageFileFromBinding.messageForwardSelected);
        return messageFileFromBinding.getRoot();
    }

    /**
     * position indexes dataSource, and the whole list is kept for the description header. isShow
     * is handed to setSelectedView.
     */
    public void init(final Context context, final int position, List<ConversationMessage> dataSource, Boolean isShow) {
        final ConversationMessage message = dataSource.get(position);

        // A new entity on every bind keeps values from the message previously shown in this reused
        // row out of the new one; fields not set below keep their defaults.
        MessageBindEntity messageBindEntity = new MessageBindEntity();


        CachePerson currentSender = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
        // Receives the ids alongside the cache result, which may be null when the sender is not
        // cached.
        checkNullSender(context, currentSender, message.getSender_id(), message.getConversation_id());

        // Both handlers are cleared first because the row is reused. Without this, a row that last
        // showed a named sender would keep that sender's handlers when the new sender is missing
        // or unnamed.
        messageFileFromBinding.userAvatar.setOnLongClickListener(null);
        messageFileFromBinding.userAvatar.setOnClickListener(null);
        if (currentSender != null) {
            messageBindEntity.userAvatarUrl.set(currentSender.getAvatar_url());
            final String senderName = currentSender.getName();
            if (senderName != null && !"".equals(senderName)) {
                // The long-press result comes from handleAtEvent, so that method decides whether
                // the event is consumed.
                messageFileFromBinding.userAvatar.setOnLongClickListener(v -> handleAtEvent(context, senderName));
                // 群会话下显示用户名
                if (isMutiUser()) {
                    messageBindEntity.setSenderNameShow(true);
                    messageBindEntity.setSenderName(senderName);
                }
                messageFileFromBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (viewEventHandler != null) {
                            // The position travels as a string in the message object; with no
                            // viewEventHandler the tap does nothing.
                            Message m = viewEventHandler.obtainMessage(6, String.valueOf(position));
                            viewEventHandler.sendMessage(m);
                        }
                    }
                });
            }
        }

        String fileName = message.getName();
        if (!TextUtils.isEmpty(fileName)) {
            // Only the extension is used. For example, "report.pdf" gets the icon for the type
            // registered for ".pdf", and an empty or null name falls to the generic file icon.
            String contentType = MimeUtility.getMimeTypeByExtension(fileName);
            messageBindEntity.fileIcon.set(FileUtils.getFileIconByContentType(contentType));
        } else {
            messageBindEntity.fileIcon.set(R.drawable.mx_file_file_90x90);
        }

        // Folder messages named with ".zip" lose the four-character suffix, so "Photos.zip" is
        // shown as "Photos". The change is written back into the message, so later binds already
        // see the trimmed name.
        if (message.getContent_type() != null && TextUtils.equals("folder", message.getContent_type()) && message.getName() != null && message.getName().endsWith(".zip")) {
            message.setName(message.getName().substring(0, message.getName().length() - 4));
        }
        messageBindEntity.fileName.set(message.getName());
        String fileSize = WBSysUtils.getFileSize(message.getSize());
        messageBindEntity.setFileSize(fileSize);

        // Cleared so a reused row whose message has no download URL is not left with the previous
        // message's click handler; only messages with a non-empty download URL become tappable.
        messageFileFromBinding.fileClickArea.setOnClickListener(null);
        if (message.getDownload_url() != null && !"".equals(message.getDownload_url())) {
            messageFileFromBinding.fileClickArea.setOnClickListener(v -> {
                // Read at tap time rather than bind time, so a change to the setting takes effect
                // without rebinding.
                boolean fileDownloadAvaliable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();

                // With download enabled and a preview URL, the choice is made only by the
                // cloud-disk option. The number pairs passed to handleFileClickEvent tell that
                // method which branch was taken.
                if (fileDownloadAvaliable && !TextUtils.isEmpty(message.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        handleFileClickEvent(position, 5, 1);
                    } else {
                        handleFileClickEvent(position, 6, 1);
                    }
                } else if (!TextUtils.isEmpty(message.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        handleFileClickEvent(position, 5, 2);
                    } else {
                        // The preview URL is joined to the server host by plain concatenation, so
                        // any separator between them must already be part of one of the two
                        // strings.
                        MXWebActivity.loadUrl(context, MXKit.getInstance().getKitConfiguration().getServerHost() + message.getOwa_url());
                        // Opening the preview counts as reading; group and one-to-one
                        // conversations use different marking calls.
                        if (isMutiUser()) {
                            markMultiConversationMessage(context, message);
                        } else {
                            markReadMessage(context, message);
                        }
                    }
                } else if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                    if (fileDownloadAvaliable) {
                        handleFileClickEvent(position, 5, 3);
                    } else {
                        handleFileClickEvent(position, 5, 7);
                    }
                } else {
                    if (fileDownloadAvaliable) {
                        FileViewTool fileViewTool = new FileViewTool(context);
                        if (message.getDownload_url().startsWith("file://")) {
                            fileViewTool.show(message.getDownload_url().replaceFirst("file://", ""), message.getContent_type(), context);
                            if (isMutiUser()) {
                                markMultiConversationMessage(context, message);
                            } else {
                                markReadMessage(context, message);
                            }
                        } else {
                            // Remote folders cannot be opened through this path and only raise an
                            // error toast.
                            if ("folder".equals(message.getContent_type())) {
                                ToastUtils.toast(R.string.mx_toast_can_not_open_this_folder, ToastUtils.ToastType.ERROR);
                            } else {
                                // The message is marked read only in onComplete. onDuplicate has
                                // an empty body, so that outcome leaves the read state unchanged
                                // here.
                                WBSysUtils.downloadConversationFile(context, message, true, new FileDownloadHelper.FileDownloadListener() {
                                    @Override
                                    public void onDuplicate(FilePO choosed_file, File duplicatedFile) {

                                    }

                                    @Override
                                    public void onComplete(File savedFile) {

                                        if (isMutiUser()) {
                                            markMultiConversationMessage(context, message);
                                        } else {
                                            markReadMessage(context, message);
                                        }

                                    }
                                });
                            }
                        }
                    } else {
                        // Reached with no preview URL, no cloud-disk option and download disabled.
                        ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                    }
                }

            });
        }


        // The long press is attached regardless of the download URL, so every file row gets the
        // long-press menu.
        messageFileFromBinding.fileClickArea.setOnLongClickListener(v -> handleLongClickEvent(v.getContext(), position, message));

        displayMessageDescriptHeader(messageFileFromBinding.mxMessageDescriptHeader, position, dataSource);
        // 设置消息选中状态
        setSelectedView(messageFileFromBinding.messageForwardSelected, messageFileFromBinding.forwardClickView, isShow);
        // Set after setSelectedView so the checkbox tap starts from this message's forward state.
        // Taps toggle only this field and report through mOnselectedListener; the message itself
        // is not updated here.
        isselected = dataSource.get(position).isForward();
        messageFileFromBinding.forwardClickView.setOnClickListener(v -> {
            isselected = !isselected;
            messageFileFromBinding.messageForwardSelected.setSelected(isselected);
            mOnselectedListener.onSelect(isselected);
        });

        // The entity built above is attached only when a current user with an identity exists;
        // otherwise the binding keeps whatever entity it already had.
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null && user.getCurrentIdentity() != null) {
            // Hidden by default and shown only for a group creator when owner receipts are
            // enabled.
            messageFileFromBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, messageFileFromBinding.mxMessageReadMarker, message);
            }
            messageFileFromBinding.setMessagebindEntity(messageBindEntity);
        }
    }


    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        if (isShow) {
            messageFileFromBinding.messageForwardSelected.setSelected(isSelected);
        }
    }


}
