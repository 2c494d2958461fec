/*
 * Binds a received image or emoji message to a reused row whose views are looked up once in
 * createCurrentView and kept in fields. Binding counts as reading: init marks the message read,
 * registers the self-destruct countdown view under the message id, and then shows either the
 * secret-chat avatar frame with its countdown or the sender's avatar and name. Emoji messages load
 * into gifContainer, and other messages load their thumbnail into image_content, skipping the
 * reload when the view's tag already holds that URL. Tapping opens the detail view only when a
 * preview URL or wrapped emoji exists.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveImageViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public final class DefaultReceiveImageViewHolder extends ReceiveImageViewHolder {

    /**
     * Every view field is filled in createCurrentView and used by init without null checks, so
     * createCurrentView must run first.
     */
    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private TextView sender_name = null;
    private FrameLayout image_click_area = null;
    private ImageView image_content = null;
    private ImageButton imgbtn_message_selected = null;
    private MXVariableTextView mx_message_read_marker;
    private MXVariableTextView mx_message_read_marker_count_down;
    /**
     * Forward-selection flag, reloaded from the message on every bind because the holder is
     * reused.
     */
    private Boolean isselected = false;
    private ImageView gifContainer;
    private View forwardView = null;

    /**
     * The secret frame replaces the avatar for secret-chat messages; init toggles the two so that
     * a reused row shows the right one.
     */
    private FrameLayout conversationAvatarSecret;//密信头像背景
    private ImageView conversationAvatarSecretOrigin;//会话密信

    public View createCurrentView(Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_picture_from, null);
        mx_message_descript_header = currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = currentView.findViewById(R.id.user_avatar);
        sender_name = currentView.findViewById(R.id.sender_name);
        image_click_area = currentView.findViewById(R.id.image_click_area);
        image_content = currentView.findViewById(R.id.image_content);
        gifContainer = currentView.findViewById(R.id.gifContainer);
        imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = currentView.findViewById(R.id.mx_message_read_marker);
        mx_message_read_marker_count_down = currentView.findViewById(R.id.mx_message_from_read_marker_count_down_time);

        conversationAvatarSecret = currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin = currentView.findViewById(R.id.conversation_avatar_origin);

        return currentView;
    }

    public void init(final Context context, final int position, List<ConversationMessage> dataSource, Boolean isShow) {
        // Hidden until the branch below decides; it ends VISIBLE only when a non-empty thumbnail
        // URL exists, and GONE otherwise.
        image_content.setVisibility(View.INVISIBLE);
        final ConversationMessage message = dataSource.get(position);
        // Showing the row marks the message read, with separate calls for group and one-to-one
        // conversations.
        if (isMutiUser()) {
            markMultiConversationMessage(context, message);
        } else {
            markReadMessage(context, message);
        }
        // Reset to the default so a reused row never keeps the previous sender's picture when the
        // new sender is secret, missing or still loading.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);

        //密信或群会话的密信
        SecretChatTimerVO vo = new SecretChatTimerVO(false, mx_message_read_marker_count_down);
        // Registered for every message, secret or not, so the shared timer updater knows which
        // countdown view belongs to this message id on this reused row.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(), vo);

        // The secret branch hides the avatar, drops the @-mention long press and blanks the sender
        // name.
        if (message.isSecretChat()) {//标记为密信即密信
            user_avatar.setVisibility(View.GONE);
            user_avatar.setOnLongClickListener(null);
            sender_name.setText("");
            conversationAvatarSecret.setVisibility(View.VISIBLE);
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
            // The countdown runs only when the message has been read and markReadTime is positive.
            // An unread message, or a read one with markReadTime 0, stops the timer instead.
            if (!message.isUnread()) {//设置了阅后即焚并且消息已经阅读
                if (message.getMarkReadTime() > 0) {
                    secretChatTimeStart(context, message, mx_message_read_marker_count_down);//开始倒计时
                } else {
                    secretChatTimeStop(message, mx_message_read_marker_count_down);
                }
            } else {
                secretChatTimeStop(message, mx_message_read_marker_count_down);
            }

        } else {
            // Restores the avatar and hides the secret frame, since this reused row may last have
            // shown a secret message.
            user_avatar.setVisibility(View.VISIBLE);
            conversationAvatarSecret.setVisibility(View.GONE);
            CachePerson currentSender = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
            checkNullSender(context, currentSender, message.getSender_id(), message.getConversation_id());

            if (currentSender != null) {
                gtGisplayUserAvatar(user_avatar, currentSender.getAvatar_url(), position);
                final String senderName = currentSender.getName();
                if (senderName != null && !"".equals(senderName)) {
                    user_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return handleAtEvent(context, senderName);
                        }
                    });
                    // 群会话下显示用户名
                    displayUserName(sender_name, senderName);
                }
            }
        }


        String message_type = message.getMessage_type();
        // Emoji messages never use image_content; the thumbnail view stays GONE and gifContainer
        // does the loading.
        if ("emoji_message".equals(message_type)) {
            image_content.setVisibility(View.GONE);

            ConversationCacheUtil.showEmoji(gifContainer, message, new ImageLoadingListener.Impl() {
                @Override
                public void onLoadCompleted(ImageView imageView, Drawable drawable) {
                    // Load completion is forwarded to the base class so it can react once the
                    // emoji is drawn.
                    DefaultReceiveImageViewHolder.this.handleImageLoadedEvent();
                }
            });
        } else {
            gifContainer.setVisibility(View.GONE);
            if (message.getThumbnail_url() != null && !"".equals(message.getThumbnail_url())) {
                image_content.setVisibility(View.VISIBLE);
                // The tag holds the last thumbnail URL requested for this view. Rebinding the same
                // message, for example while scrolling, skips a second load; a different URL
                // starts a new load and then replaces the tag.
                if (!message.getThumbnail_url().equals(image_content.getTag(R.id.image_content))) {
                    ConversationCacheUtil.showImageMessageView(context, message, image_content, true, new ImageLoadingListener.Impl() {
                        @Override
                        public void onLoadCompleted(ImageView imageView, Drawable drawable) {
                            DefaultReceiveImageViewHolder.this.handleImageLoadedEvent();
                        }
                    });
                    image_content.setTag(R.id.image_content, message.getThumbnail_url());
                }
            } else {
                // No thumbnail URL leaves the image area without content.
                image_content.setVisibility(View.GONE);
            }
        }

        // The area is tappable when either a preview URL or a wrapped emoji exists; otherwise the
        // listener is cleared so a reused row does not keep the previous message's handler.
        if (!TextUtils.isEmpty(message.getOpen_preview_url()) || message.getWrappedEmoji() != null) {
            image_click_area.setOnClickListener(v -> handleImageDetailEvent(message));
        } else {
            image_click_area.setOnClickListener(null);
        }

        image_click_area.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });

        displayMessageDescriptHeader(mx_message_descript_header, position, dataSource);
        // 设置消息选中状态
        setSelectedView(imgbtn_message_selected, forwardView, isShow);
        // Loaded after setSelectedView so that checkbox taps toggle from this message's forward
        // state; taps report through mOnselectedListener and do not update the message here.
        isselected = dataSource.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        // Hidden by default and shown only for a group creator with owner receipts enabled.
        mx_message_read_marker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }

    }

    @SuppressWarnings("unused")
    private int[] getImageSizeByDefault(Bitmap bitmap, int defaultWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scale = 0.0F;
        if (width >= height) {
            scale = defaultWidth / (float) width;
        } else {
            scale = defaultWidth / (float) height;
        }

        int calWidth = (int) (width * scale);
        int calHeight = (int) (height * scale);

        int[] result = {calWidth, calHeight};

        return result;
    }

    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        if (isShow) {
            imgbtn_message_selected.setSelected(isSelected);
        }
    }

}
