/*
 * Draws an outgoing file message whose file is gone, with a fixed placeholder icon and "deleted"
 * text in place of the file's name and size. createCurrentView inflates the layout once and keeps
 * each child view in a field. init then rebinds those same fields to the message at a given
 * position: it sets the upload indicators from the send state, wires resend, long-press and
 * forward selection, and shows the read marker. createCurrentView must run before init or
 * setImgbtnView, since both use the fields it fills. isselected is shared between init and the
 * forward click listener it installs.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.vh.send.SendNoFileViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.util.List;

public final class DefaultSendNoFileViewHolder extends SendNoFileViewHolder {
    private MXVariableTextView mx_message_read_marker;
    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;

    private ImageView user_avatar = null;
    private LinearLayout file_click_area = null;
    private TextView file_name = null;
    private ImageView file_thumb = null;
    private TextView file_size = null;
    private ImageView message_state = null;
    private TextView uploading_progress = null;
    private ProgressBar uploading_pb = null;

    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward selection of the bound message. init reloads it from the message and forwardView's
     * click listener toggles it.
     */
    private Boolean isselected = false;
    private View forwardView = null;

    private TextView no_file_name;

    @Override
    public View createCurrentView(Context context) {

        // Every lookup below keeps a child of this one inflated view, so init can rebind without
        // searching the tree again.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_file_to, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        file_click_area = (LinearLayout) currentView.findViewById(R.id.file_click_area);
        file_thumb = (ImageView) currentView.findViewById(R.id.file_thumb);
        file_name = (TextView) currentView.findViewById(R.id.file_name);
        file_size = (TextView) currentView.findViewById(R.id.file_size);
        uploading_pb = (ProgressBar) currentView.findViewById(R.id.uploading_pb);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);
        uploading_progress = (TextView) currentView.findViewById(R.id.upload_progress);
        /**
         * 转发按钮的点击处理
         */
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        // The selection button goes to the base class as soon as it is found, before any init
        // call.
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        no_file_name = (TextView) currentView.findViewById(R.id.no_file_name);
        return currentView;
    }

    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> messages, Boolean visible) {

        // The cached views are reused on every init call, so each view touched here must be reset,
        // not only set in one branch.
        final ConversationMessage message = messages.get(position);
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        this.gtGisplayUserAvatar(user_avatar, this.mAvatarUrl, position);
        file_thumb.setImageResource(R.drawable.mx_default_icon_no_file);
        no_file_name.setText(context.getString(R.string.mx_conversation_no_file_delete));
        no_file_name.setTextColor(context.getResources().getColor(R.color.mx_conversation_no_file_text_color));
        file_size.setVisibility(View.GONE);
        file_name.setVisibility(View.GONE);
        // send state: 0 = none, 1 = sending, 2 = failed
        switch (message.getMessageSendState()) {
            case 0:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.GONE);
                uploading_progress.setVisibility(View.GONE);
                break;

            // A sending message shows the spinner, but progress text only appears while
            // ConversationMessageSender's uploading map holds an entry for this message id. For
            // example, a progress of 42 is shown as "42%". With no entry, no upload is running, so
            // the spinner is hidden and the state icon is shown as a resend button instead.
            case 1:
                uploading_pb.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);

                UploadFileWrapper fileUploadWrapper = ConversationMessageSender.getInstance().getUploadingFileMap().get(message.getMessage_id());
                if (fileUploadWrapper != null) {
                    uploading_progress.setVisibility(View.VISIBLE);
                    uploading_progress.setText(fileUploadWrapper.getProgress() + "%");
                    message_state.setVisibility(View.GONE);
                } else {
                    uploading_pb.setVisibility(View.GONE);
                    uploading_progress.setVisibility(View.GONE);
                    message_state.setVisibility(View.VISIBLE);
                    message_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The message is marked as sending (1) and written back through
                            // updateLocalMessage before handleResendEvent runs, so the stored
                            // state matches the spinner shown on the next bind.
                            message.setMessageSendState(1);
                            DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
                            dbHelper.updateLocalMessage(message);

                            DefaultSendNoFileViewHolder.this.handleResendEvent(position);

                        }
                    });
                }
                break;

            // A failed send shows only the state icon, and tapping it runs the same resend steps
            // as the fallback in case 1.
            case 2:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.VISIBLE);
                uploading_progress.setVisibility(View.GONE);
                message_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        message.setMessageSendState(1);
                        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
                        dbHelper.updateLocalMessage(message);

                        DefaultSendNoFileViewHolder.this.handleResendEvent(position);
                    }
                });
            default:
                break;

        }

        // Long-press handling goes to handleLongClickEvent. Its boolean result tells Android
        // whether the long press was consumed.
        file_click_area.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return DefaultSendNoFileViewHolder.this.handleLongClickEvent(v.getContext(), position, message);

            }
        });

        this.displayMessageDescriptHeader(mx_message_descript_header, position, messages);
        /**
         * 初始化imgBuuton是否显示
         */
        this.setSelectedView(imgbtn_message_selected, forwardView, visible);
        // Reloaded from the message on each bind, so the toggle starts from this message's forward
        // flag and not from the one bound before.
        isselected = (messages.get(position)).isForward();
        /**
         * 转发的选择处理
         */
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local flag is flipped, mirrored on the button and reported to
                // mOnselectedListener. The message's own forward flag is not changed here.
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        // The marker is hidden first, so it stays hidden unless a branch below shows it.
        this.mx_message_read_marker.setVisibility(View.GONE);
        // Group chats get the receipt view from displayGroupReceiptView. One-to-one chats show
        // text only when needShowUnreadMarker allows it: unread in the current theme color parsed
        // with Color.parseColor, read in the fixed read-marker color.
        if (this.isMutiUser()) {
            this.displayGroupReceiptView(context, mx_message_read_marker, message);
        } else {
            if (needShowUnreadMarker(message)) {
                if (message.isUnread()) {
                    MXCacheManager.getInstance().getCurrentUser();
                    String themecolor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    mx_message_read_marker.setText(R.string.mx_message_unread);
                    mx_message_read_marker.setTextColor(Color.parseColor(themecolor));
                    mx_message_read_marker.setVisibility(View.VISIBLE);
                } else {
                    mx_message_read_marker.setText(R.string.mx_message_read);
                    mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    mx_message_read_marker.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void setImgbtnView(Boolean visible, Boolean selected) {
        // The selected state is applied only when the button is visible. Otherwise the button
        // keeps whatever state it had.
        if (visible) {
            imgbtn_message_selected.setSelected(selected);
        }
    }
}
