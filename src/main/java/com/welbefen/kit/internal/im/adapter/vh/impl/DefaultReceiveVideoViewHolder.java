/*
 * Builds and fills the chat row for a received video message. createCurrentView inflates the
 * incoming video layout, stores its child views and passes the selection button to
 * onImageButtonCreated. init binds one list entry. In a secret chat it shows the secret avatar
 * frame and starts or stops the countdown. Otherwise it resets the avatar's long-press and the
 * sender name, then fills both from the person cache. The thumbnail and play mask appear only when
 * a thumbnail URL exists. A tap marks the message read and asks the base class to play the video
 * at that position. setImgbtnView updates the selection icon, but only while multi-select is on.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.welbefen.kit.ui.chat.vh.receive.ReceiveVideoViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public final class DefaultReceiveVideoViewHolder extends ReceiveVideoViewHolder {

    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private TextView sender_name = null;
    private FrameLayout video_click_area = null;
    private ImageView video_cover = null;
    private ImageView video_mask = null;
    private ImageButton imgbtn_message_selected = null;
    private Boolean isselected = false;
    private View forwardView = null;
    private FrameLayout conversationAvatarSecret;
    private ImageView conversationAvatarSecretOrigin;
    private MXVariableTextView mx_message_read_marker_count_down;
    private MXVariableTextView mx_message_read_marker;

    @Override
    public View createCurrentView(final Context context) {
        currentView = LayoutInflater.from(context)
                .inflate(R.layout.mx_conversation_message_video_from, null);

        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        sender_name = (TextView) currentView.findViewById(R.id.sender_name);
        video_click_area = (FrameLayout) currentView.findViewById(R.id.video_click_area);
        video_cover = (ImageView) currentView.findViewById(R.id.video_cover);
        video_mask = (ImageView) currentView.findViewById(R.id.video_mask);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        // The base class gets the selection button as soon as it is found, which is before any
        // init call.
        this.onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = currentView.findViewById(R.id.mx_message_read_marker);

        mx_message_read_marker_count_down = currentView.findViewById(R.id.mx_message_from_read_marker_count_down_time);
        conversationAvatarSecret = currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin = currentView.findViewById(R.id.conversation_avatar_origin);
        return currentView;
    }

    @Override
    public void init(final Context context, final int position,
                     final List<ConversationMessage> conversationMessageList,
                     final Boolean bool_message_selected) {
        final ConversationMessage message = conversationMessageList.get(position);

        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        MXPersonCacheHolder personCacheHolder = MXPersonCacheHolder.getInstance();

        // Registers the countdown label under this message id before the secret-chat branch
        // decides whether to start or stop the timer.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(),new SecretChatTimerVO(false, mx_message_read_marker_count_down));

        if (message.isSecretChat()){

            user_avatar.setVisibility(View.GONE);
            conversationAvatarSecret.setVisibility(View.VISIBLE);
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
            // The timer runs only for a read message with a positive mark-read time. For example,
            // an unread message, or one with getMarkReadTime() == 0, takes a stop branch.
            if (!message.isUnread()){
                if (message.getMarkReadTime() > 0){
                    secretChatTimeStart(context, message, mx_message_read_marker_count_down);
                }else{
                    secretChatTimeStop(message, mx_message_read_marker_count_down);
                }
            }else{
                secretChatTimeStop(message, mx_message_read_marker_count_down);
            }
        }else{
            user_avatar.setVisibility(View.VISIBLE);
            conversationAvatarSecret.setVisibility(View.GONE);
            // The listener and name are cleared first, so a sender who is missing or has no name
            // ends with no long-press action and an empty name.
            user_avatar.setOnLongClickListener(null);
            sender_name.setText("");
            // The sender is looked up only outside secret chats, so checkNullSender never runs for
            // a secret-chat video.
            final CachePerson userInfo = personCacheHolder.getCachePersonByID(context, message.getSender_id());

            checkNullSender(context, userInfo, message.getSender_id(), message.getConversation_id());//检测sender & 填充

            if (userInfo != null) {
                gtGisplayUserAvatar(user_avatar, userInfo.getAvatar_url(), position);

                final String senderName = userInfo.getName();
                if (senderName != null && !"".equals(senderName)) {
                    user_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View arg0) {
                            return handleAtEvent(context, senderName);
                        }
                    });

                    displayUserName(sender_name, senderName);
                }

            }
        }


        // The mask is hidden up front, so when there is no thumbnail only the cover needs hiding
        // and the mask stays gone.
        video_mask.setVisibility(View.GONE);
        // A null or empty thumbnail URL hides the cover; any other value shows the cover and mask
        // and starts an async image load.
        if (message.getThumbnail_url() != null && !"".equals(message.getThumbnail_url())) {
            video_cover.setVisibility(View.VISIBLE);
            video_mask.setVisibility(View.VISIBLE);
            ConversationCacheUtil
                    .showImageMessageView(context, message, video_cover, false,
                            new ImageLoadingListener.Impl() {

                                @Override
                                public void onLoadCompleted(ImageView imageView,
                                                            Drawable localFileBitmap) {
                                    // Once the cover image has finished loading, the base class is
                                    // told through handleThumbnailLoadedEvent.
                                    DefaultReceiveVideoViewHolder.this.handleThumbnailLoadedEvent();
                                }
                            });
        } else {
            video_cover.setVisibility(View.GONE);
        }

        video_click_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View build_title_rl) {
                // Any exception thrown while marking the message read or starting playback is
                // logged, so a tap cannot crash the row.
                try {
                    if(isMutiUser()){
                        markMultiConversationMessage(context,message);
                    }else{
                        // The one-to-one path uses the tapped view's context, while the group path
                        // uses the context captured by init.
                        markReadMessage(build_title_rl.getContext(), message);
                    }
                    handleVideoStartEvent(position);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }

        });

        video_click_area.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View build_title_rl) {
                // Long-pressing the video area opens the same message menu handler as the other
                // rows, with this position and message.
                return handleLongClickEvent(build_title_rl.getContext(), position, message);
            }
        });

        displayMessageDescriptHeader(mx_message_descript_header, position, conversationMessageList);

        //多选
        setSelectedView(imgbtn_message_selected, forwardView, bool_message_selected);
        // Selection is seeded from the message's forward flag. For example, if isForward() is
        // false, the first tap selects the message and reports true.
        isselected = conversationMessageList.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                // The listener is notified only when one has been set; the icon is toggled either
                // way.
                if (mOnselectedListener != null) {
                    mOnselectedListener.onSelect(isselected);
                }
            }
        });


        //设置是否显示未消息群未读事件
        mx_message_read_marker.setVisibility(View.GONE);

        // The group receipt appears only when the conversation is multi-user, this user created
        // it, and owner receipts are enabled. In every other case the marker stays hidden by the
        // line above.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }
    }


    /**
     * Scales the bitmap so its longer edge equals targetEdgeSize, keeping the aspect ratio. For
     * example, 400x200 with a target of 100 gives a scale of 0.25 and returns {100, 50}. Fractions
     * are truncated by the int cast.
     */
    private int[] getImageSizeByDefault(Bitmap bitmap, int targetEdgeSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale =
                width >= height ?
                        (float) targetEdgeSize / (float) width :
                        (float) targetEdgeSize / (float) height;
        width = (int) (width * scale);
        height = (int) (height * scale);

        return new int[]{width, height};
    }

    @Override
    public void setImgbtnView(Boolean bool_message_selected, Boolean selected) {
        // The selected state is applied only while multi-select mode is on; otherwise the call
        // does nothing. Both arguments are unboxed, so a null Boolean would throw.
        if (bool_message_selected) {
            imgbtn_message_selected.setSelected(selected);
        }
    }
}
