package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxConversationMessageFileToBinding;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.vh.send.SendFileViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.io.File;
import java.util.List;

public final class DefaultSendFileViewHolder extends SendFileViewHolder {

    /**
     * Forward-selection flag for the bound row. init reloads it from message.isForward() on every
     * bind, and the forward click view flips it.
     */
    private Boolean isselected = false;
    MxConversationMessageFileToBinding messageFileToBinding;
    /**
     * Last message passed to init. The progress listener compares it by reference, so callbacks
     * for a message this holder no longer shows change nothing.
     */
    private ConversationMessage boundMessage;

    @Override
    public View createCurrentView(Context context) {
        // Inflated with no parent and attachToRoot false, so the root is returned unattached for
        // the list to place.
        messageFileToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mx_conversation_message_file_to, null, false);
        // Hands the forward-selection button to the base class once, when the view is created
        // rather than on each bind.
        onImageButtonCreated(messageFileToBinding.messageForwardSelected);
        return messageFileToBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> data, Boolean isFromUnRead) {
        // position must be a valid index into data. Every listener below captures this message and
        // position as they are at bind time.
        final ConversationMessage message = data.get(position);
        // Set before the upload listener is registered so that the reference check inside it
        // matches this bind.
        boundMessage = message;

        MessageBindEntity messageBindEntity = new MessageBindEntity();
        messageBindEntity.isUserAvatarShow.set(true);
        messageBindEntity.userAvatarUrl.set(mAvatarUrl);
        // A tap on the avatar posts a message with what 6 and the position as a string, but only
        // when a handler has been set. With no handler the tap does nothing.
        messageFileToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (viewEventHandler != null) {
                    Message message = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(message);
                }
            }
        });

        // The icon comes from the MIME type guessed from the name's extension. A null or empty
        // name falls back to the generic file icon.
        String assess = message.getName();
        if (!TextUtils.isEmpty(assess)) {
            int eventimageid = FileUtils.getFileIconByContentType(MimeUtility.getMimeTypeByExtension(assess));
            messageBindEntity.fileIcon.set(eventimageid);
        } else {
            messageBindEntity.fileIcon.set(R.drawable.mx_file_file_90x90);
        }

        // For folder messages a trailing ".zip" is cut from the message object itself, so the
        // stripped name persists; for example "docs.zip" becomes "docs", and a later bind finds no
        // suffix to strip.
        if (message.getContent_type() != null && TextUtils.equals("folder", message.getContent_type())) {
            if (message.getName().endsWith(".zip")) {
                message.setName(message.getName().substring(0, message.getName().length() - 4));
                messageBindEntity.fileName.set(message.getName());
            } else {
                messageBindEntity.fileName.set(message.getName());
            }
        } else {
            messageBindEntity.fileName.set(message.getName());
        }

        messageBindEntity.setFileSize(WBSysUtils.getFileSize(message.getSize()));
        // Without a download URL the tap listener is cleared, so a reused row does not keep the
        // previous message's file handler.
        if (message.getDownload_url() != null && !"".equals(message.getDownload_url())) {
            messageFileToBinding.fileClickArea.setOnClickListener((v) -> {
                FileViewTool fileViewTool = new FileViewTool(context);
                if (message.getDownload_url().startsWith("file://")) {
                    String local_save_path = message.getDownload_url().replaceFirst("file://", "");
                    File file = new File(local_save_path);

                    // An existing local file is fully handled here and the listener returns. A
                    // missing file falls through to the remote handling below.
                    if (file.exists()) {
                        if (!TextUtils.isEmpty(message.getOwa_url())) {
                            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                                handleFileClickEvent(position, 5, 1);
                            } else {
                                handleFileClickEvent(position, 6, 1);
                            }
                        } else {
                            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                                handleFileClickEvent(position, 5, 4);
                            } else {
                                // The only branch that opens the local file directly: there is no
                                // preview URL and the cloud-disk option is off.
                                fileViewTool.show(local_save_path, message.getContent_type(), context);
                            }
                        }
                        return;
                    }
                }

                // Remote branches are tried in order. First, download is enabled and a preview URL
                // exists; second, only a preview URL exists; third, the cloud-disk option is on;
                // fourth, download is enabled. Otherwise a "download forbidden" toast is shown.
                MXUIEngine engine = MXUIEngine.getInstance();
                boolean enableDownload = engine.getChatManager().isFileDownloadEnabled();
                if (enableDownload && !TextUtils.isEmpty(message.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        handleFileClickEvent(position, 5, 1);
                    } else {
                        handleFileClickEvent(position, 6, 1);
                    }
                } else if (!TextUtils.isEmpty(message.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        handleFileClickEvent(position, 5, 2);
                    } else {
                        // The preview URL is relative and is appended to the configured server
                        // host.
                        MXWebActivity.loadUrl(context, MXKit.getInstance().getKitConfiguration().getServerHost()
                                + message.getOwa_url());

                    }
                } else if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                    if (enableDownload) {
                        handleFileClickEvent(position, 5, 3);
                    } else {
                        handleFileClickEvent(position, 5, 7);
                    }
                } else if (enableDownload) {
                    if (message.getDownload_url().startsWith("file://")) {
                        fileViewTool.show(message.getDownload_url().replaceFirst("file://", ""), message.getContent_type(), context);
                    } else {
                      if ("folder".equals(message.getContent_type())){
                          // folders can't be downloaded as a file
                          ToastUtils.toast(R.string.mx_toast_can_not_open_this_folder, ToastUtils.ToastType.ERROR);

                        return;
                      }
                        // Only non-folder remote content reaches the conversation file download.
                        WBSysUtils.downloadConversationFile(context, message, true);
                    }
                } else {
                    ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                }
            });
        } else {
            messageFileToBinding.fileClickArea.setOnClickListener(null);
        }
        // State 0 hides all upload indicators, 1 shows an upload in progress, and 2 shows the
        // retry icon. Any other value leaves the views as the previous bind set them.
        switch (message.getMessageSendState()) {
            case 0:
                messageFileToBinding.uploadingPb.setVisibility(View.GONE);
                messageFileToBinding.messageState.setVisibility(View.GONE);
                messageFileToBinding.uploadProgress.setVisibility(View.GONE);
                break;
            case 1:
                messageFileToBinding.uploadingPb.setVisibility(View.VISIBLE);
                messageFileToBinding.messageState.setVisibility(View.GONE);
                // The progress wrapper is looked up by message id in the sender's shared map. When
                // no entry exists, state 1 is treated like a failure and the retry icon is shown
                // instead.
                UploadFileWrapper uploadFileWrapper = ConversationMessageSender.getInstance().getUploadingFileMap().get(message.getMessage_id());
                if (uploadFileWrapper != null) {
                    messageFileToBinding.uploadProgress.setVisibility(View.VISIBLE);
                    messageFileToBinding.uploadProgress.setText("0%");
                    // Setting the listener here points the wrapper's progress at this holder's
                    // label while the holder still shows this message. For example, progress 42
                    // shows "42%".
                    uploadFileWrapper.setProgressListener((progress) -> {
                        if (boundMessage == message) {
                            messageFileToBinding.uploadProgress.setText(progress + "%");
                        }
                    });
                    messageFileToBinding.messageState.setVisibility(View.GONE);
                } else {
                    messageFileToBinding.uploadingPb.setVisibility(View.GONE);
                    messageFileToBinding.uploadProgress.setVisibility(View.GONE);
                    messageFileToBinding.messageState.setVisibility(View.VISIBLE);
                    // A retry first marks the message as sending and stores that locally, then
                    // asks the base class to resend, so a refresh of the list shows the uploading
                    // state.
                    messageFileToBinding.messageState.setOnClickListener((v) -> {
                          message.setMessageSendState(1);
                          DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                          dbStoreHelper.updateLocalMessage(message);
                          handleResendEvent(position);

                    });
                }

                break;
            case 2:
                messageFileToBinding.uploadingPb.setVisibility(View.GONE);
                messageFileToBinding.uploadProgress.setVisibility(View.GONE);

                messageFileToBinding.messageState.setVisibility(View.VISIBLE);
                messageFileToBinding.messageState.setOnClickListener((v) -> {
                      message.setMessageSendState(1);
                      DBStoreHelper dbStoreHelper1 = DBStoreHelper.getInstance(context);
                      dbStoreHelper1.updateLocalMessage(message);
                      handleResendEvent(position);

                });
                break;
        }
        // Long press is delegated to the base class with this row's context, position and message.
        messageFileToBinding.fileClickArea.setOnLongClickListener((v) -> {
              return handleLongClickEvent(v.getContext(), position, message);
        });
        displayMessageDescriptHeader(messageFileToBinding.mxMessageDescriptHeader, position, data);
        setSelectedView(messageFileToBinding.messageForwardSelected,messageFileToBinding.forwardClickView, isFromUnRead);
        // Read after setSelectedView so the click toggle below starts from the stored forward
        // state.
        isselected = data.get(position).isForward();
        // Each tap flips the flag, updates the button and reports the new value.
        // mOnselectedListener must be set before the first tap.
        messageFileToBinding.forwardClickView.setOnClickListener((v) -> {
            isselected = !isselected;
            messageFileToBinding.messageForwardSelected.setSelected(isselected);
            mOnselectedListener.onSelect(isselected);
        });
        // The marker is hidden first so a reused row does not keep old text. It is shown again
        // only when needShowUnreadMarker allows it.
        messageFileToBinding.mxMessageReadMarker.setVisibility(View.GONE);
        messageFileToBinding.setMessagebindEntity(messageBindEntity);
        if (needShowUnreadMarker(message)) {
            if (message.isUnread()) {
                // The theme color string must parse with Color.parseColor, for example "#RRGGBB".
                // Otherwise that call throws IllegalArgumentException.
                String appThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                messageFileToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                messageFileToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(appThemeColor));
                messageFileToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);

            } else {
                messageFileToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                messageFileToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                messageFileToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }
        // For multi-user chats the group receipt view is drawn after the single-chat marker logic
        // and works on the same view, so it can replace that text and visibility.
        if(isMutiUser()){
            displayGroupReceiptView(context,
                    messageFileToBinding.mxMessageReadMarker,
                    message);
        }
    }

    @Override
    public void setImgbtnView(Boolean isFromUnRead, Boolean isselected) {
         if (isFromUnRead)
            messageFileToBinding.messageForwardSelected.setSelected(isselected);
    }
}
