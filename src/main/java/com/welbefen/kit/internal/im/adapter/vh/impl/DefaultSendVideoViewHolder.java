/*
 * Builds and binds the outgoing video-message row. createCurrentView inflates the layout, keeps
 * its child views in fields and passes the selection button to onImageButtonCreated. init then
 * binds one message: the cover thumbnail through ConversationCacheUtil, tap-to-play, upload
 * progress looked up in ConversationMessageSender's uploading map, and a resend action that stores
 * the message as sending in the local database. It also shows the group receipt or the single-chat
 * read/unread marker. setImgbtnView lets callers update the selection button's state after
 * binding.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.welbefen.kit.ui.chat.vh.send.SendVideoViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public final class DefaultSendVideoViewHolder extends SendVideoViewHolder {
    private View                   currentView             = null;

    private LinearLayout           mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private FrameLayout            video_click_area        = null;
    private ImageView              video_cover             = null;
    private ProgressBar            uploading_pb            = null;
    private ImageView video_mask = null;
    private ImageView message_state = null;
    private TextView               uploading_progress      = null;
    private MXVariableTextView     mx_message_read_marker;
    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward-selection toggle. It is seeded from the message's forward flag in init and flipped
     * on each forwardView tap.
     */
    private Boolean isselected = false;
    private View                   forwardView             = null;
    private FrameLayout conversationAvatarSecret;
    private ImageView conversationAvatarSecretOrigin;
    private MXVariableTextView     mx_message_read_marker_count_down;

    @Override
    public View createCurrentView(final Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_video_to, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        video_click_area = (FrameLayout) currentView.findViewById(R.id.video_click_area);
        this.video_cover = (ImageView)currentView.findViewById(R.id.video_cover);
        uploading_pb = (ProgressBar) currentView.findViewById(R.id.uploading_pb);
        video_mask = (ImageView) currentView.findViewById(R.id.video_mask);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);
        uploading_progress = (TextView) currentView.findViewById(R.id.upload_progress);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        // Inherited hook that gets the selection button as soon as it is found, before init runs.
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        mx_message_read_marker_count_down = (MXVariableTextView)currentView.findViewById(R.id.mx_message_to_read_marker_count_down_time);
        conversationAvatarSecret = (FrameLayout)currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin = (ImageView)currentView.findViewById(R.id.conversation_avatar_origin);
        return currentView;
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> list, Boolean isforward) {

        // There is no null or empty check here. The list must be non-null and contain position, or
        // this line throws.
        final ConversationMessage message = list.get(position);

        // The placeholder goes in first, so a reused row does not keep another message's avatar
        // image.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);

        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(), new SecretChatTimerVO(false,mx_message_read_marker_count_down));

        // Secret chats swap the avatar for the secret frame. The countdown runs only for a read
        // message with a positive mark-read time and is stopped otherwise.
        if (message.isSecretChat()){
            user_avatar.setVisibility(View.GONE);
            conversationAvatarSecret .setVisibility(View.VISIBLE);
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));

            if (!message.isUnread()){
                if (message.getMarkReadTime() > 0){
                    secretChatTimeStart(context, message, mx_message_read_marker_count_down);
                }else {
                    secretChatTimeStop(message, mx_message_read_marker_count_down);
                }
            }else {
                secretChatTimeStop(message, mx_message_read_marker_count_down);
            }

        }else {
            user_avatar.setVisibility(View.VISIBLE);
            conversationAvatarSecret.setVisibility(View.GONE);
            gtGisplayUserAvatar(user_avatar, mAvatarUrl, position);
        }

        // A null or empty thumbnail URL hides the cover. Otherwise the cover is loaded, and
        // handleThumbnailLoadedEvent runs when loading completes.
        if (message.getThumbnail_url() != null && !"".equals(message.getThumbnail_url())) {
            video_cover.setVisibility(View.VISIBLE);
            ConversationCacheUtil.showImageMessageView(context, message, video_cover, false, new ImageLoadingListener.Impl() {
                @Override
                public void onLoadCompleted(ImageView view, Drawable drawable) {
                    handleThumbnailLoadedEvent();
                }
            });
        } else {
            video_cover.setVisibility(View.GONE);
        }

        video_click_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while starting playback is logged under "mx_app_warning" rather
                // than escaping the click handler.
                try {
                    handleVideoStartEvent(position);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        });
        // A state outside 0 to 2 matches no case and leaves the indicators as a previous binding
        // set them.
        int send_state = message.getMessageSendState();
        // 0: sent, 1: sending, 2: failed (offers resend)
        switch (send_state) {
            case 0:
                uploading_pb.setVisibility(View.GONE);
                video_mask.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                uploading_progress.setVisibility(View.GONE);
                break;
            // State 1 is shown as in progress only while the sender's uploading map holds an entry
            // for this message id. Without one, the row shows the resend button as if sending had
            // failed.
            case 1:
                uploading_pb.setVisibility(View.GONE);
                video_mask.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                UploadFileWrapper wrapper = ConversationMessageSender.getInstance().getUploadingFileMap().get(message.getMessage_id());
                if (wrapper != null) {
                    uploading_pb.setVisibility(View.VISIBLE);
                    uploading_progress.setVisibility(View.VISIBLE);
                    // The progress value is shown with a percent sign appended; for example, a
                    // progress of 42 displays "42%".
                    uploading_progress.setText(wrapper.getProgress() + "%");
                    message_state.setVisibility(View.GONE);
                } else {
                    uploading_pb.setVisibility(View.GONE);
                    uploading_progress.setVisibility(View.GONE);
                    video_mask.setVisibility(View.VISIBLE);
                    message_state.setVisibility(View.VISIBLE);
                    message_state.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // Marks the message as sending in memory and in the local database
                            // before handing the position to handleResendEvent. On a later rebind,
                            // state 1 shows progress only if an upload entry exists by then.
                            message.setMessageSendState(1);
                            DBStoreHelper.getInstance(context).updateLocalMessage(message);
                            handleResendEvent(position);
                        }
                    });
                }
                break;
            // Failed state: the progress views are hidden and the resend button is shown. Tapping
            // it runs the same persist-then-resend sequence as above.
            case 2:
                uploading_pb.setVisibility(View.GONE);
                uploading_progress.setVisibility(View.GONE);
                video_mask.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.VISIBLE);
                message_state.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        message.setMessageSendState(1);
                        DBStoreHelper.getInstance(context).updateLocalMessage(message);
                        handleResendEvent(position);
                    }
                });
        }

        // Long press is attached to the video area, not to a text view, and passes the message
        // captured at bind time.
        video_click_area.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position,message);
            }
        });

        displayMessageDescriptHeader(mx_message_descript_header, position, list);

        setSelectedView(imgbtn_message_selected, forwardView, isforward);

        isselected = list.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle, notifies the listener, then updates the button.
                isselected = !isselected;
                mOnselectedListener.onSelect(isselected);
                imgbtn_message_selected.setSelected(isselected);
            }
        });

        // The marker is hidden first, so a reused row does not keep a marker that the branches
        // below would not set again.
        this.mx_message_read_marker.setVisibility(View.GONE);
        // In multi-user conversations the group receipt view replaces the read/unread marker, and
        // init returns early.
        if (isMutiUser()) {
            displayGroupReceiptView(context, this.mx_message_read_marker,
                    message);
            return;
        }

        // In single chats the marker appears only when needShowUnreadMarker allows it. An unread
        // message is tinted with the theme color string through Color.parseColor, and a read
        // message uses a fixed resource color.
        boolean needShowUnreadMarker = needShowUnreadMarker(message);
        if (needShowUnreadMarker) {
            boolean isUnread = message.isUnread();
            if (isUnread) {
                MXCacheManager.getInstance().getCurrentUser();
                String color = MXThemeSkinPreferenceUtil
                        .getCurrentThemeColor(context);
                this.mx_message_read_marker.setText(R.string.mx_message_unread);
                this.mx_message_read_marker.setTextColor(Color.parseColor(color));
                this.mx_message_read_marker.setVisibility(View.VISIBLE);
            } else {
                this.mx_message_read_marker.setText(R.string.mx_message_read);
                this.mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                this.mx_message_read_marker.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Scales the bitmap size so its longer side equals wh while keeping the aspect ratio,
     * truncating to int. For example, 400x200 with wh 200 gives a factor of 0.5 and a result of
     * {200, 100}.
     */
    private int[] getImageSizeByDefault(Bitmap bitmap, int wh) {
        int[] result = new int[2];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float direct = width >= height ? (float) wh / width : (float) wh / height;
        int new_width = (int) (direct * width);
        int new_height = (int) (direct * height);
        result[0] = new_width;
        result[1] = new_height;
        return result;
    }

    /**
     * Changes the selected state only when visible is true, and does nothing otherwise. A null
     * visible or isselected fails on unboxing.
     */
    @Override
    public void setImgbtnView(Boolean visible, Boolean isselected) {
        if (visible) {
            imgbtn_message_selected.setSelected(isselected);
        }
    }
}
