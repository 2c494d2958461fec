/*
 * Renders one outgoing image or emoji message in a chat list, using views that createCurrentView
 * looks up once and that init then fills. init resets the avatar and handles the secret-chat
 * avatar and countdown. It then loads either an emoji into the gif container or a thumbnail into
 * the image view. After that it sets the percent, spinner or retry icon from the send state, and
 * finally the tap, long-press, forward-selection and read-marker controls. Upload progress is read
 * from the sender's shared wrapper map keyed by message id. In send state 0, init removes that
 * message's entry from the map.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.vh.send.SendImageViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public final class DefaultSendImageViewHolder extends SendImageViewHolder {

    // The normal view controls
    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private FrameLayout image_click_area = null;
    private ImageView image_content = null;
    private ProgressBar uploading_pb = null;
    private ProgressBar sending_pb = null;
    private ImageView message_state = null;
    private TextView uploading_progress = null;
    private MXVariableTextView mx_message_read_marker;

    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward-selection flag. It is reloaded from message.isForward() on each bind and flipped by
     * the forward click view.
     */
    private Boolean isselected = false;
    private View forwardView = null;

    //count down
    private MXVariableTextView mx_message_read_marker_count_down;
    /**
     * Frame shown in place of the normal avatar for secret-chat messages.
     */
    private FrameLayout conversationAvatarSecret;
    private ImageView conversationAvatarSecretOrigin;
    private ImageView gifContainer;

    @Override
    public View createCurrentView(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        // Inflated without a parent. All later lookups are done once here, so init only updates
        // views.
        currentView = factory.inflate(R.layout.mx_conversation_message_picture_to, null);

        mx_message_descript_header = currentView
                .findViewById(R.id.mx_message_descript_header);
        user_avatar = currentView.findViewById(R.id.user_avatar);
        image_click_area = currentView.findViewById(R.id.image_click_area);
        image_content = currentView.findViewById(R.id.image_content);
        gifContainer = currentView.findViewById(R.id.gifContainer);
        uploading_pb = currentView.findViewById(R.id.uploading_pb);
        sending_pb = currentView.findViewById(R.id.sending_pb);
        message_state = currentView.findViewById(R.id.message_state);
        uploading_progress = currentView.findViewById(R.id.upload_progress);
        imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
        // Hands the forward-selection button to the base class once, at view creation.
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView
                .findViewById(R.id.forward_click_view);
        mx_message_read_marker = (MXVariableTextView) currentView
                .findViewById(R.id.mx_message_read_marker);
        //secret chat
        mx_message_read_marker_count_down=(MXVariableTextView)currentView
                .findViewById(R.id.mx_message_to_read_marker_count_down_time);

        conversationAvatarSecret =currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin =currentView.findViewById(R.id.conversation_avatar_origin);
        return currentView;
    }

    @Override
    public void init(final Context context, final int position,
                     final java.util.List<ConversationMessage> data, Boolean isFromUnRead) {
        final ConversationMessage message = data.get(position);
        Log.e("=message=", "" + message.getMessage_id());
        // The avatar is reset to the default before the secret-chat check, so a reused row never
        // briefly shows the previous sender's image.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        // The countdown view is registered under this message id for every message, secret or not,
        // before the start or stop decision below.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(),
                new SecretChatTimerVO(false, mx_message_read_marker_count_down));
        if (message.isSecretChat()) {
            user_avatar.setVisibility(View.GONE);
            conversationAvatarSecret.setVisibility(View.VISIBLE);
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().
                    getColor(R.color.mx_white));
            // The countdown starts only for a message that is read and has a mark-read time above
            // zero. Unread messages, or a time of zero or less, stop it.
            if (!message.isUnread()) {
                if (message.getMarkReadTime() > 0) {
                    secretChatTimeStart(context,message, mx_message_read_marker_count_down);
                } else {
                    secretChatTimeStop(message, mx_message_read_marker_count_down);
                }
            } else {
                secretChatTimeStop(message, mx_message_read_marker_count_down);
            }

        } else {
            user_avatar.setVisibility(View.VISIBLE);
            conversationAvatarSecret.setVisibility(View.GONE);
            super.gtGisplayUserAvatar(user_avatar, mAvatarUrl, position);
        }
        // Emoji and thumbnail use separate views. Each branch hides the view the other branch
        // uses, so a reused row never shows both.
        if ("emoji_message".equals(message.getMessage_type())) {
            //emoji
            image_content.setVisibility(View.GONE);
            ConversationCacheUtil.showEmoji(gifContainer, message, new ImageLoadingListener.Impl() {
                @Override
                public void onLoadCompleted(ImageView imageView, Drawable drawable) {
                    handleImageLoadedEvent();
                }
            });
        } else {
            //thumbnail
            gifContainer.setVisibility(View.GONE);
            if (message.getThumbnail_url() != null && !"".equals(message.getThumbnail_url())) {
                image_content.setVisibility(View.VISIBLE);
                // The R.id.image_content tag remembers the last thumbnail URL requested for this
                // view. Rebinding the same URL skips a reload, and a new URL loads and then
                // replaces the tag.
                if (!message.getThumbnail_url().equals(image_content.getTag(R.id.image_content))) {
                    ConversationCacheUtil.showImageMessageView(context, message, image_content, true, new ImageLoadingListener.Impl() {
                        @Override
                        public void onLoadCompleted(ImageView imageView, Drawable drawable) {
                            handleImageLoadedEvent();
                        }
                    });

                    image_content.setTag(R.id.image_content, message.getThumbnail_url());
                }
            } else {
                image_content.setVisibility(View.GONE);
            }
        }


        MXLog.i("upload-file", "message.getMessageSendState():" + message.getMessageSendState());

        // State 0 means sent, 1 sending or uploading, and 2 failed with retry. Other values leave
        // the indicators as the previous bind set them.
        switch (message.getMessageSendState()) {
            case 0:
                sending_pb.setVisibility(View.GONE);
                uploading_pb.setVisibility(View.GONE);
                image_click_area.setClickable(true);
                message_state.setVisibility(View.GONE);
                uploading_progress.setVisibility(View.GONE);
                // Once a message is sent, its wrapper is removed from the shared uploading map.
                ConversationMessageSender.getInstance().getUploadingFileMap().remove(
                        message.getMessage_id());
                break;
            case 1:
                // The image area is not clickable while an upload is in progress.
                image_click_area.setClickable(false);
                UploadFileWrapper uploadFileWrapper = ConversationMessageSender.getInstance().getUploadingFileMap().get(message.getMessage_id());
                MXLog.i("upload-file", "uploadFileWrapper:" + uploadFileWrapper);
                if (uploadFileWrapper != null) {
                    List uploadingFiles = message.getUploadFiles();
                    MXLog.i("upload-file", "uploadFiles:" + uploadingFiles);
                    // With a wrapper but no upload files, this branch leaves the percent and state
                    // views unchanged.
                    if (uploadingFiles != null && !uploadingFiles.isEmpty()) {
                        // An emoji whose upload has reached 100 shows the sending spinner instead
                        // of a percent. For example, progress 100 on an emoji shows the spinner,
                        // while progress 100 on an image shows "100%".
                        if ("emoji_message".equals(message.getMessage_type()) && uploadFileWrapper.getProgress() == 100) {
                            //emoji
                            sending_pb.setVisibility(View.VISIBLE);
                            uploading_progress.setVisibility(View.GONE);
                        } else {
                            uploading_progress.setVisibility(View.VISIBLE);
                            uploading_progress.setText(uploadFileWrapper.getProgress() + "%");
                        }
                        message_state.setVisibility(View.GONE);

                    }

                } else {
                    // No wrapper while in state 1 means no live upload. Emoji messages show the
                    // sending spinner, and other messages show the retry icon.
                    uploading_progress.setVisibility(View.GONE);
                    message_state.setVisibility(View.VISIBLE);
                    uploading_pb.setVisibility(View.GONE);
                    image_click_area.setClickable(true);
                    if("emoji_message".equals(message.getMessage_type())){
                        message_state.setVisibility(View.GONE);
                        sending_pb.setVisibility(View.VISIBLE);
                    }else{
                        message_state.setVisibility(View.VISIBLE);
                        sending_pb.setVisibility(View.GONE);
                    }
                    // The retry listener is set even when the state icon is hidden for emoji. A
                    // retry marks the message as sending, stores it locally, then asks the base
                    // class to resend.
                    message_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            message.setMessageSendState(1);
                            DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                            dbStoreHelper.updateLocalMessage(message);
                            handleResendEvent(position);

                        }
                    });
                }

                break;
            case 2:
                sending_pb.setVisibility(View.GONE);
                uploading_pb.setVisibility(View.GONE);
                image_click_area.setClickable(true);
                message_state.setVisibility(View.VISIBLE);
                // Same retry sequence as above: mark as sending, store locally, then resend
                // through the base class.
                message_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        message.setMessageSendState(1);
                        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
                        dbStoreHelper.updateLocalMessage(message);
                        handleResendEvent(position);

                    }
                });
                uploading_progress.setVisibility(View.GONE);
                break;


        }
        // A detail view is attached only when there is a preview URL or a wrapped emoji. Otherwise
        // any earlier tap listener is cleared.
        if (!TextUtils.isEmpty(message.getOpen_preview_url()) || message.getWrappedEmoji() != null) {
            image_click_area.setOnClickListener((v) -> {
                   handleImageDetailEvent(message);
            });

        } else {
            // In Android, setOnClickListener also makes a view clickable. The flag chosen by the
            // send-state switch is saved first and restored after the listener is cleared.
            boolean clickable = image_click_area.isClickable();
            image_click_area.setOnClickListener(null);
            image_click_area.setClickable(clickable);
        }

        // Long press is delegated to the base class with this row's context, position and message.
        image_click_area
                .setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return handleLongClickEvent(v.getContext(), position, message);
                    }
                });

        displayMessageDescriptHeader(mx_message_descript_header, position,
                data);
        // The forward state is read after setSelectedView, and each tap flips it, updates the
        // button and reports it. mOnselectedListener must be set before the first tap.
        setSelectedView(imgbtn_message_selected, forwardView, isFromUnRead);
        isselected = data.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        // The marker is hidden first so a reused row does not keep stale read text.
        mx_message_read_marker
                .setVisibility(View.GONE);
        // Group chats use only the group receipt view. One-to-one chats show the read or unread
        // text when needShowUnreadMarker allows it.
        if(isMutiUser()){
            displayGroupReceiptView(context,
                    mx_message_read_marker,
                    message);
        }else{
            if (needShowUnreadMarker(message)) {
                if (message.isUnread()) {
                    MXCacheManager.getInstance().getCurrentUser();

                    String appThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    mx_message_read_marker
                            .setText(R.string.mx_message_unread);
                    // The theme color string must parse with Color.parseColor, otherwise that call
                    // throws IllegalArgumentException.
                    mx_message_read_marker.setTextColor(Color.parseColor(appThemeColor));
                    mx_message_read_marker
                            .setVisibility(View.VISIBLE);

                } else {
                    mx_message_read_marker
                            .setText(R.string.mx_message_read);
                    mx_message_read_marker
                            .setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    mx_message_read_marker
                            .setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Scales the bitmap so its longer side equals length and keeps the aspect ratio, with square
     * images taking the width branch. For example, 800x600 with length 200 gives scale 0.25 and
     * 200x150. 400x1000 gives scale 0.2 and 80x200. The int casts truncate any fraction.
     */
    private int[] getImageSizeByDefault(Bitmap curbitMap, int length) {
        int[] out = new int[2];

        int orgWidth = curbitMap.getWidth();
        int orgHeight = curbitMap.getHeight();

        int dstWidth;
        int dstHeight;
        float scale;
        if (orgWidth >= orgHeight) {
            //缩小比
            scale = length * 1.0f / orgWidth;
        } else {
            //缩小比
            scale = length * 1.0f / orgHeight;
        }

        //处理图片的宽度和高度
        dstWidth = (int) (orgWidth * scale);
        dstHeight = (int) (orgHeight * scale);


        out[0] = dstWidth;
        out[1] = dstHeight;

        return out;
    }

    @Override
    public void setImgbtnView(Boolean isFromUnRead, Boolean isselected) {
        if (isFromUnRead)
            imgbtn_message_selected.setSelected(isselected);

    }
}
