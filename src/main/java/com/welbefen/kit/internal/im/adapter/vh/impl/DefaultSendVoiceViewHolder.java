/*
 * Shows one outgoing voice message in a chat list. createCurrentView inflates the row and keeps
 * each looked-up child view in a field, and init reads those fields, so init must run after it.
 * init binds the message at a position: the avatar or the secret-chat frame and countdown, the
 * upload state, the playback icon and the tap handler that share the inherited playVoiceEngine,
 * the speech-to-text panel, the duration label, the forward-selection toggle and the read marker.
 * Rows are reused, so each branch sets the visibility of the views it controls. setImgbtnView
 * later reapplies the stored selection flag.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.base.utils.UiUtil;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.speech.VoiceListenerManager;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.vh.send.SendVoiceViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.util.List;

public final class DefaultSendVoiceViewHolder extends SendVoiceViewHolder {

    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private TextView message_voice_sending_bg = null;
    private TextView message_voice_play_anim_tv = null;
    private ProgressBar uploading_pb = null;
    private LinearLayout message_voice_play_content = null;
    private TextView message_voice_length = null;
    private ImageView message_state = null;
    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward-selection flag for the bound message: init seeds it from isForward, taps on
     * forwardView flip it, and setImgbtnView copies it onto the button.
     */
    private Boolean isselected = false;
    private View forwardView = null;
    private MXVariableTextView mx_message_read_marker;
    private MXVariableTextView mx_message_read_marker_count_down;
    private FrameLayout conversationAvatarSecret;
    private ImageView conversationAvatarSecretOrigin;
    private RelativeLayout voiceConvertLayout;
    private TextView voiceConvertDoneContentTv;
    private View voiceConvertDoneHintTv;
    private View voiceVonvertPb;
    private LinearLayout voiceSuccess;
    private LinearLayout voiceUnderway;
    private LinearLayout messageVoiceRoot;
    private ProgressBar loadingVoice;
    private RelativeLayout rlFailLayout;

    /**
     * Must run before init, because every view field it fills starts as null and init uses them
     * without null checks.
     */
    @Override public View createCurrentView(Context context) {
        // Inflated with a null parent, so root layout attributes that need a parent are not
        // applied at this point.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_voice_to, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        message_voice_sending_bg = (TextView) currentView.findViewById(R.id.message_voice_sending_bg);
        uploading_pb = (ProgressBar) currentView.findViewById(R.id.uploading_pb);
        message_voice_play_content = (LinearLayout) currentView.findViewById(R.id.message_voice_play_content);
        message_voice_play_anim_tv = (TextView) currentView.findViewById(R.id.message_voice_play_anim_tv);
        message_voice_length = (TextView) currentView.findViewById(R.id.message_voice_length);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);

        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        mx_message_read_marker_count_down =
                (MXVariableTextView) currentView.findViewById(R.id.mx_message_to_read_marker_count_down_time);
        conversationAvatarSecret = currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin =  currentView.findViewById(R.id.conversation_avatar_origin);
        voiceConvertLayout = currentView.findViewById(R.id.mx_message_voice_convert_layout);
        voiceConvertDoneContentTv = currentView.findViewById(R.id.mx_message_voice_convert_word_tv);
        voiceConvertDoneHintTv = currentView.findViewById(R.id.mx_message_voice_convert_done_tv);
        voiceVonvertPb = currentView.findViewById(R.id.uploading_words_pb);
        messageVoiceRoot = (LinearLayout) currentView.findViewById(R.id.message_voice_root);
        loadingVoice = currentView.findViewById(R.id.loading_voice);
        rlFailLayout = (RelativeLayout) currentView.findViewById(R.id.rl_fail);
        voiceSuccess = (LinearLayout) currentView.findViewById(R.id.voice_success);
        voiceUnderway = (LinearLayout) currentView.findViewById(R.id.voice_under_way);

        return currentView;
    }

    @Override public void init(final Context context, final int position, List<ConversationMessage> messages,
            Boolean isforward) {
        // position must be a valid index into messages, or List.get throws
        // IndexOutOfBoundsException.
        final ConversationMessage message = messages.get(position);
        // A stop callback is registered only once per message id, so rebinding the same message
        // keeps the first one. The callback reads playVoiceEngine when it fires, and it stops
        // playback only when asked to stop and this exact message id is the one playing.
        if (!VoiceListenerManager.getInstance().isHasCallBack(message.getMessage_id())) {
            VoiceListenerManager.getInstance()
                    .setCallBackVoice(message.getMessage_id(), new VoiceListenerManager.CallBackVoice() {
                        @Override public void updateCallball(int msgId, boolean stopPlay) {
                            if (stopPlay && playVoiceEngine != null && playVoiceEngine
                                    .getPlayingVoiceMessageId() == msgId && playVoiceEngine.isPlaying()) {
                                playVoiceEngine.stopPlayVoice();
                            }
                        }
                    });
        }
        //先设置为默认头像
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        //先隐藏密聊倒计时
        SecretChatTimerViewUpdate.getInstance()
                .initView(message.getMessage_id(), new SecretChatTimerVO(false, mx_message_read_marker_count_down));

        //判断是否是密聊
        if (message.isSecretChat()) {
            user_avatar.setVisibility(View.GONE);
            conversationAvatarSecret.setVisibility(View.VISIBLE);
            // The frame behind the secret-chat avatar is painted white on each bind, so a reused
            // row never keeps another colour.
            conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));

            // The countdown runs only for a secret message that is already read and has a positive
            // mark-read time. An unread message, or a time of zero or less, stops it.
            if (!message.isUnread()) {
                if (message.getMarkReadTime() > 0) {
                    //开始计算是否倒计时
                    secretChatTimeStart(context, message, mx_message_read_marker_count_down);
                } else {
                    //关闭倒计时
                    secretChatTimeStop(message, mx_message_read_marker_count_down);
                }
            } else {
                //关闭倒计时
                secretChatTimeStop(message, mx_message_read_marker_count_down);
            }
        } else {
            user_avatar.setVisibility(View.VISIBLE);
            conversationAvatarSecret.setVisibility(View.GONE);
            // Loads the inherited mAvatarUrl into the avatar, replacing the default image set
            // above.
            gtGisplayUserAvatar(user_avatar, mAvatarUrl, position);
        }

        //判断消息状态，uploading或者error
        switch (message.getMessageSendState()) {
            // State 1 is shown as uploading: spinner and sending background on, playable content
            // off. The upload map below can switch the row to the retry look.
            case 1:
                uploading_pb.setVisibility(View.VISIBLE);
                messageVoiceRoot.setVisibility(View.VISIBLE);
                message_voice_sending_bg.setVisibility(View.VISIBLE);
                message_voice_play_content.setVisibility(View.GONE);
                UploadFileWrapper fileWrapper =
                        ConversationMessageSender.getInstance().getUploadingFileMap()
                                .get(message.getMessage_id());
                // A wrapper in the sender's upload map for this message id keeps the uploading
                // look only if the message's first upload file is that same object (reference
                // equality). Any other first file switches the row to the retry look.
                if (fileWrapper != null) {
                    List<UploadFile> uploadFileList = message.getUploadFiles();
                    // With a null or empty file list nothing else changes and the uploading look
                    // stays.
                    if (uploadFileList != null && !uploadFileList.isEmpty()) {
                        if (uploadFileList.get(0) == fileWrapper.getUploadFile()) {
                            message_state.setVisibility(View.GONE);
                        } else {
                            uploading_pb.setVisibility(View.GONE);
                            messageVoiceRoot.setVisibility(View.GONE);
                            message_voice_sending_bg.setVisibility(View.GONE);
                            message_voice_play_content.setVisibility(View.VISIBLE);
                            message_state.setVisibility(View.VISIBLE);
                            message_voice_length.setVisibility(View.GONE);
                            message_state.setOnClickListener(new View.OnClickListener() {

                                @Override public void onClick(View view) {
                                    // The resend tap first stores send state 1 for this message in
                                    // the local database, then asks the base class to resend the
                                    // item at position.
                                    message.setMessageSendState(1);
                                    DBStoreHelper.getInstance(context).updateLocalMessage(message);
                                    handleResendEvent(position);
                                }
                            });
                        }
                    }
                    // The break is reached only when a wrapper exists.
                    break;
                } else {
                    // No wrapper: the retry look is set, then execution continues into case 2,
                    // which sets the same views again and installs its own click listener in place
                    // of this one.
                    uploading_pb.setVisibility(View.GONE);
                    messageVoiceRoot.setVisibility(View.GONE);
                    message_voice_sending_bg.setVisibility(View.GONE);
                    message_voice_play_content.setVisibility(View.VISIBLE);
                    message_state.setVisibility(View.VISIBLE);
                    message_voice_length.setVisibility(View.GONE);
                    message_state.setOnClickListener(new View.OnClickListener() {

                        @Override public void onClick(View view) {
                            message.setMessageSendState(1);
                            DBStoreHelper.getInstance(context).updateLocalMessage(message);
                            handleResendEvent(position);
                        }
                    });
                }
                //未在上传队列中时继续按发送失败处理
            case 2:
                uploading_pb.setVisibility(View.GONE);
                messageVoiceRoot.setVisibility(View.GONE);
                message_voice_sending_bg.setVisibility(View.GONE);
                message_voice_play_content.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.VISIBLE);
                message_voice_length.setVisibility(View.GONE);
                // In state 2 the retry tap calls handleResendEvent without changing the stored
                // send state first.
                message_state.setOnClickListener(new View.OnClickListener() {

                    @Override public void onClick(View view) {
                        handleResendEvent(position);
                    }
                });
                break;
            // State 0 shows the played content and the duration view; the duration visibility is
            // set again further down from the message's duration.
            case 0:
                uploading_pb.setVisibility(View.GONE);
                messageVoiceRoot.setVisibility(View.GONE);
                message_voice_sending_bg.setVisibility(View.GONE);
                message_voice_play_content.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                message_voice_length.setVisibility(View.VISIBLE);
                setVoiceViewLength(context, message, message_voice_play_anim_tv);
                break;
        }
        // The animated icon shows only while the engine reports this message as playing. Any other
        // case resets to the static icon. The tap handler is set in both cases.
        if (playVoiceEngine.getPlayingVoiceMessageId() == message.getMessage_id()  && playVoiceEngine.isPlaying()) {
            // A fresh AnimationDrawable is taken from resources and started on each bind; the cast
            // needs the resource to be an animation-list, or a ClassCastException follows.
            AnimationDrawable anim = (AnimationDrawable) context.getResources().getDrawable(R.drawable.mx_voice_to_icon_anim);
            message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, anim, null);
            anim.start();
        } else {
            //重置动画
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.mx_icon_my_voice3);
            // The static icon replaces any animation a reused row still carries.
            message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

            message_voice_play_anim_tv.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View view) {
                    // Looping is switched off before any tap action.
                    playVoiceEngine.setNeedLoop(false);
                    // Tapping the message that is already playing only stops it, so the icon works
                    // as a play/stop toggle.
                    if (playVoiceEngine.getPlayingVoiceMessageId() == message.getMessage_id() && playVoiceEngine
                            .isPlaying()) {
                        playVoiceEngine.stopPlayVoice();
                        return;
                    }
                    // If another message is playing, it is stopped first, so only one plays at a
                    // time. playVoice gets the adapter position, and the id is recorded after it,
                    // so the icon check above and the stop callback can later match this message.
                    if (playVoiceEngine.isPlaying()) {
                        playVoiceEngine.stopPlayVoice();
                        playVoiceEngine.playVoice(position);
                        playVoiceEngine.setPlayingVoiceMessageId(message.getMessage_id());
                    } else {
                        playVoiceEngine.playVoice(position);
                        playVoiceEngine.setPlayingVoiceMessageId(message.getMessage_id());
                    }
                }
            });

        // The conversion state picks how the speech-to-text panel looks; each case sets only the
        // views it lists.
        int convertState = message.getVoiceConvertState();
        switch (convertState) {
            // -1: recognition failed. The fail layout shows, with the fixed text and an error icon
            // at its start, and the success and in-progress panels are hidden.
            case -1:
                voiceVonvertPb.setVisibility(View.GONE);
                rlFailLayout.setVisibility(View.VISIBLE);
                voiceConvertLayout.setVisibility(View.VISIBLE);
                voiceConvertDoneHintTv.setVisibility(View.VISIBLE);
                voiceConvertDoneContentTv.setText("未识别有效文本");
                Drawable drawable = ContextCompat.getDrawable(context,R.mipmap.icon_voice_error);
                drawable.setBounds(0,0, UiUtil.dp2px(16f),UiUtil.dp2px(16f));
                voiceConvertDoneContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
                voiceConvertDoneContentTv.setVisibility(View.VISIBLE);
                voiceSuccess.setVisibility(View.GONE);
                voiceUnderway.setVisibility(View.GONE);
                break;
            case 2:
                // States 2 and 3 change views only when getUserControlsState() is 1. For any other
                // value no view here is touched, so the reused row keeps what it last showed.
                if(message.getUserControlsState() == 1){
                    voiceConvertDoneContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    rlFailLayout.setVisibility(View.GONE);
                    voiceConvertLayout.setVisibility(View.VISIBLE);
                    voiceVonvertPb.setVisibility(View.GONE);
                    voiceSuccess.setVisibility(View.VISIBLE);
                    voiceUnderway.setVisibility(View.GONE);
                    voiceConvertDoneHintTv.setVisibility(View.VISIBLE);
                    voiceConvertDoneContentTv.setVisibility(View.VISIBLE);
                    // Null or empty words set empty text, so a previous row's text is not left
                    // behind.
                    if(!TextUtils.isEmpty(message.getVoiceConvertWords())){
                        voiceConvertDoneContentTv.setText(message.getVoiceConvertWords());
                    }else{
                        voiceConvertDoneContentTv.setText("");
                    }
                }
                break;
            // 1: conversion running. The panel shows the progress bar, and the hint and content
            // text are hidden.
            case 1:
                rlFailLayout.setVisibility(View.GONE);
                voiceConvertLayout.setVisibility(View.VISIBLE);
                voiceVonvertPb.setVisibility(View.VISIBLE);
                voiceUnderway.setVisibility(View.GONE);
                voiceConvertDoneHintTv.setVisibility(View.GONE);
                voiceConvertDoneContentTv.setVisibility(View.GONE);
                break;
            // 3 matches state 2, except that the in-progress panel shows instead of the success
            // panel.
            case 3:
                if(message.getUserControlsState() == 1){
                    voiceConvertDoneContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    rlFailLayout.setVisibility(View.GONE);
                    voiceSuccess.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.VISIBLE);
                    voiceConvertLayout.setVisibility(View.VISIBLE);
                    voiceVonvertPb.setVisibility(View.GONE);
                    voiceConvertDoneHintTv.setVisibility(View.VISIBLE);
                    voiceConvertDoneContentTv.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(message.getVoiceConvertWords())){
                        voiceConvertDoneContentTv.setText(message.getVoiceConvertWords());
                    }else{
                        voiceConvertDoneContentTv.setText("");
                    }
                }
                break;
            // 0, and any value not listed above, hide the whole panel and clear its text.
            case 0:
            default:
                voiceConvertLayout.setVisibility(View.GONE);
                voiceConvertDoneContentTv.setText("");
                voiceConvertDoneContentTv.setVisibility(View.GONE);
                voiceUnderway.setVisibility(View.GONE);
                break;
        }

        //消息长按，提示转发／删除／等操作
        message_voice_play_anim_tv.setOnLongClickListener(new View.OnLongClickListener() {

            // The returned boolean decides whether the long press is consumed.
            @Override public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });
        // The label is hidden first and shown only for a positive duration, so this overrides the
        // visibility set by the send-state switch.
        message_voice_length.setVisibility(View.GONE);
        if (message.getDuration() > 0) {
            // Capped at 60: a duration of 75 shows 60" and a duration of 12 shows 12".
            long length = message.getDuration() > 60 ? 60 : message.getDuration();
            message_voice_length.setText(length + "\"");
            message_voice_length.setVisibility(View.VISIBLE);
        }
        displayMessageDescriptHeader(mx_message_descript_header, position, messages);

        // 转发
        setSelectedView(imgbtn_message_selected, forwardView, isforward);
        // Reloaded from the message on each bind, so a reused row does not keep the previous
        // message's flag.
        isselected = messages.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View arg0) {
                // Each tap flips the flag, updates the button and reports the new value to the
                // inherited listener.
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        //群聊已读回执处理
        mx_message_read_marker.setVisibility(View.GONE);

        // Group chats use the group receipt view. In one-to-one chats the read/unread marker shows
        // only when needShowUnreadMarker allows it; otherwise it stays hidden from the line above.
        if (isMutiUser()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        } else {
            // 消息是否已读相关设置
            if (needShowUnreadMarker(message)) {
                // Unread is drawn in the current theme colour. Color.parseColor throws
                // IllegalArgumentException if that stored string is not a colour it can parse.
                if (message.isUnread()) {
                    MXCacheManager.getInstance().getCurrentUser();
                    String colorStr = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    mx_message_read_marker.setText(R.string.mx_message_unread);
                    mx_message_read_marker.setTextColor(Color.parseColor(colorStr));
                    mx_message_read_marker.setVisibility(View.VISIBLE);
                } else {
                    mx_message_read_marker.setText(R.string.mx_message_read);
                    mx_message_read_marker
                            .setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    mx_message_read_marker.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //刷新转发选中状态
    @Override public void setImgbtnView(Boolean isSelected, Boolean temp) {
        // Only a true isSelected copies the stored flag onto the button; false leaves the button
        // unchanged.
        if (isSelected) {
            imgbtn_message_selected.setSelected(isselected);
        }
    }

}
