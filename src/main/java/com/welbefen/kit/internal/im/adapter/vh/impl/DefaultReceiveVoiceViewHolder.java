/*
 * Shows one received voice message in a chat list and keeps it in step with playback, secret-chat
 * timers and speech-to-text conversion. createCurrentView inflates the layout and stores its child
 * views in fields. init then binds a ConversationMessage to those fields each time the row is
 * shown, so createCurrentView must run first. init registers a stop-playback callback with
 * VoiceListenerManager, sets the avatar or secret-chat countdown, picks the animated or static
 * voice icon from playVoiceEngine, and shows the conversion area according to the message's
 * convert state. It also wires the play, long-press, convert-to-text and forward-select clicks.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.base.utils.UiUtil;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.speech.VoiceListenerManager;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveVoiceViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public final class DefaultReceiveVoiceViewHolder extends ReceiveVoiceViewHolder {
    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private TextView sender_name = null;
    private TextView message_voice_play_anim_tv = null;
    private TextView message_voice_length = null;
    private ImageView message_state = null;
    private ImageButton imgbtn_message_selected = null;
    private MXVariableTextView mx_message_read_marker;
    private MXVariableTextView mx_message_read_marker_count_down;
    private FrameLayout conversationAvatarSecret;
    private ImageView conversationAvatarSecretOrigin;
    /**
     * Forward-selection flag for the bound message. init resets it from message.isForward(), and
     * each forwardView click flips it.
     */
    private Boolean isselected = false;
    private View forwardView = null;

    private TextView convertWords;
    private RelativeLayout voiceConvertLayout;
    private TextView voiceConvertDoneContentTv;
    private View voiceConvertDoneHintTv;
    private View voiceVonvertPb;
    private LinearLayout voiceSuccess;
    private LinearLayout voiceUnderway;

    @Override
    public View createCurrentView(final Context context) {
        // Inflated with no parent, so the root layout parameters from the XML are not applied
        // here.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_voice_from, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        sender_name = (TextView) currentView.findViewById(R.id.sender_name);
        message_voice_play_anim_tv = (TextView) currentView.findViewById(R.id.message_voice_play_anim_tv);
        message_voice_length = (TextView) currentView.findViewById(R.id.message_voice_length);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        mx_message_read_marker_count_down = (MXVariableTextView) currentView.findViewById(R.id.mx_message_from_read_marker_count_down_time);
        conversationAvatarSecret = (FrameLayout) currentView.findViewById(R.id.fl_conversation_secret);
        conversationAvatarSecretOrigin = (ImageView) currentView.findViewById(R.id.conversation_avatar_origin);

        voiceConvertLayout = currentView.findViewById(R.id.mx_message_voice_convert_layout);
        voiceConvertDoneContentTv = currentView.findViewById(R.id.mx_message_voice_convert_word_tv);
        voiceConvertDoneHintTv = currentView.findViewById(R.id.mx_message_voice_convert_done_tv);
        voiceVonvertPb = currentView.findViewById(R.id.uploading_words_pb);
        convertWords = (TextView) currentView.findViewById(R.id.convert_words);
        voiceSuccess = currentView.findViewById(R.id.voice_success);
        voiceUnderway =  currentView.findViewById(R.id.voice_under_way);
        return currentView;
    }

    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> messages, Boolean showSelect) {
        // position must be a valid index into messages, or get throws before anything is bound.
        final ConversationMessage message = messages.get(position);

        // A callback is registered only the first time a message id is seen, so rebinding the same
        // message does not replace it. The callback stops playback only when bAbleStop is true,
        // playVoiceEngine is non-null, and that engine is playing exactly this message id.
        if(!VoiceListenerManager.getInstance().isHasCallBack(message.getMessage_id())) {
            VoiceListenerManager.getInstance().setCallBackVoice(message.getMessage_id(), new VoiceListenerManager.CallBackVoice() {

                @Override
                public void updateCallball(int message_id, boolean bAbleStop) {
                    if (bAbleStop) {
                        if (playVoiceEngine != null && playVoiceEngine.getPlayingVoiceMessageId() == message_id && playVoiceEngine.isPlaying()) {
                            playVoiceEngine.stopPlayVoice();
                        }
                    }
                }
            });
        }

        // The message is stored as a tag on the convert layout and read straight back. All binding
        // below runs only when the two toString values are equal.
        voiceConvertLayout.setTag(R.id.mx_message_voice_convert_layout, message);
        ConversationMessage tagMsg = (ConversationMessage) voiceConvertLayout.getTag(R.id.mx_message_voice_convert_layout);
        if (TextUtils.equals(message.toString(), tagMsg.toString())){
            // Resetting the avatar to the default first keeps a recycled row from showing the
            // previous sender's picture while the new one loads.
            user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
            //初始化
            SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(),new SecretChatTimerVO(false,mx_message_read_marker_count_down));
            // Secret-chat rows hide the normal avatar and show the secret frame. The countdown
            // runs only for a read message with markReadTime greater than 0; every other case
            // stops it.
            if(message.isSecretChat()){
                user_avatar.setVisibility(View.GONE);
                conversationAvatarSecret.setVisibility(View.VISIBLE);
                conversationAvatarSecretOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
                if(!message.isUnread()){
                    //有时间，开启倒计时
                    if(message.getMarkReadTime() > 0){
                        secretChatTimeStart(context,message,mx_message_read_marker_count_down);
                    }else{
                        //无读取时间,计时器正处于未开启状态：等待读取；计时器处于读取结束状态；
                        secretChatTimeStop(message,mx_message_read_marker_count_down);
                    }
                }else {
                    //未读，关闭倒计时
                    secretChatTimeStop(message,mx_message_read_marker_count_down);
                }
            }else{
                user_avatar.setVisibility(View.VISIBLE);
                conversationAvatarSecret.setVisibility(View.GONE);
                // The cached person may be null; checkNullSender still receives the sender and
                // conversation ids. Avatar, name and the long-press mention handler are set only
                // when a person is found, and the long-press and name only when the name is
                // non-empty.
                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
                checkNullSender(context,person,message.getSender_id(),message.getConversation_id());
                if (person != null) {
                    String avatarUrl = person.getAvatar_url();
                    gtGisplayUserAvatar(user_avatar,avatarUrl,position);
                    final String senderName = person.getName();
                    if (senderName != null && !"".equals(senderName)) {
                        user_avatar.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                boolean handlerd = handleAtEvent(context, senderName);
                                return handlerd;
                            }
                        });
                        displayUserName(sender_name, senderName);
                    }
                }
            }

            // This visibility is overwritten by both branches below. The final state of
            // convertWords comes from the new-voice check, the convert-state switch and the
            // permission check near the end, in that order.
            if (MXUIEngine.getInstance().getChatManager().isAllowTransformAudioMessage()) {
                convertWords.setVisibility(View.VISIBLE);
            }
            setVoiceViewLength(context, message, message_voice_play_anim_tv);
            // The row for the message currently playing gets the animated icon; every other row
            // gets the static icon. Every row gets the click listener.
            if (playVoiceEngine.getPlayingVoiceMessageId() == message.getMessage_id() && playVoiceEngine.isPlaying()) {
                message_state.setVisibility(View.GONE);
                convertWords.setVisibility(View.GONE);
                // The cast requires the resource to be an animation-list drawable. start is called
                // after the drawable is attached so the running frames are the ones the view
                // draws.
                AnimationDrawable animDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.mx_voice_from_icon_anim);
                message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(animDrawable, null, null, null);

                animDrawable.start();
            } else {
                message_state.setVisibility(View.GONE);
                convertWords.setVisibility(View.GONE);
                message_voice_play_anim_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mx_icon_others_voice3, 0, 0, 0);
            }

                message_voice_play_anim_tv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A tap first marks the message read, using the multi-user variant in
                        // group chats, and enables looping only for new voice messages. It then
                        // toggles playback. Tapping the playing row stops it. With message 7
                        // playing, tapping message 9 stops 7, plays position 9's row and records
                        // id 9. When nothing is playing, the tap just starts this row. The id is
                        // recorded after playVoice so the next bind sees the animated icon.
                        if (isMutiUser()) {
                            markMultiConversationMessage(context, message);
                        } else {
                            markReadMessage(v.getContext(), message);
                        }
                        if (message.isNewVoiceMessage()) {
                            playVoiceEngine.setNeedLoop(true);
                        } else {
                            playVoiceEngine.setNeedLoop(false);
                        }
                        if (playVoiceEngine.getPlayingVoiceMessageId() == message.getMessage_id() && playVoiceEngine.isPlaying()) {
                            playVoiceEngine.stopPlayVoice();
                        } else if (playVoiceEngine.isPlaying()) {
                            playVoiceEngine.stopPlayVoice();
                            playVoiceEngine.playVoice(position);
                            playVoiceEngine.setPlayingVoiceMessageId(message.getMessage_id());
                        } else {
                            playVoiceEngine.playVoice(position);
                            playVoiceEngine.setPlayingVoiceMessageId(message.getMessage_id());
                        }
                    }
                });

            // Only new voice messages show message_state, and for them the convert button is shown
            // again when conversion is allowed.
            if (message.isNewVoiceMessage()) {
                message_state.setVisibility(View.VISIBLE);
                if (MXUIEngine.getInstance().getChatManager().isAllowTransformAudioMessage()) {
                    convertWords.setVisibility(View.VISIBLE);
                }
            } else {
                message_state.setVisibility(View.GONE);
            }

            // Each convert-state code sets its own subset of views. Views a case does not touch
            // keep whatever a previous bind left on this recycled row, and the default case
            // changes nothing.
            switch (message.getVoiceConvertState()) {
                // Conversion cleared: every conversion view is hidden and the result text emptied.
                case -2:
                    voiceVonvertPb.setVisibility(View.GONE);
                    voiceSuccess.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);
                    voiceConvertLayout.setVisibility(View.GONE);
                    voiceConvertDoneContentTv.setText("");
                    voiceConvertDoneContentTv.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);
                    break;
                // Recognition failed: the layout shows a fixed no-text message with an error icon
                // at the start, sized 16dp square.
                case -1:
                    voiceVonvertPb.setVisibility(View.GONE);
                    voiceSuccess.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);
                    voiceConvertLayout.setVisibility(View.VISIBLE);
                    voiceConvertDoneContentTv.setVisibility(View.VISIBLE);
                    voiceConvertDoneHintTv.setVisibility(View.VISIBLE);
                    voiceConvertDoneContentTv.setText("未识别有效文本");
                    Drawable rightDrawablr = ContextCompat.getDrawable(context, R.mipmap.icon_voice_error);
                    rightDrawablr.setBounds(0,0, UiUtil.dp2px(16),UiUtil.dp2px(16));
                    voiceConvertDoneContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(rightDrawablr, null, null, null);
                    break;
                // Not converted: the area is hidden. New voice messages get the
                // voice_convert_words label, which the click handler below treats as a request to
                // start conversion.
                case 0:
                    voiceConvertLayout.setVisibility(View.GONE);
                    voiceConvertDoneContentTv.setText("");
                    voiceConvertDoneContentTv.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);

                    if (message.isNewVoiceMessage()) {
                        convertWords.setVisibility(View.VISIBLE);
                        convertWords.setText(context.getString(R.string.voice_convert_words));
                    }
                    break;
                // Converting: the message is marked read and only the progress bar is shown in the
                // conversion area.
                case 1:
                    if (isMutiUser()) {
                        markMultiConversationMessage(context, message);
                    } else {
                        markReadMessage(context, message);
                    }
                    voiceConvertLayout.setVisibility(View.VISIBLE);
                    voiceVonvertPb.setVisibility(View.VISIBLE);
                    voiceConvertDoneHintTv.setVisibility(View.GONE);
                    voiceConvertDoneContentTv.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);
                    break;
                // States 2 and 3 change views only when getUserControlsState() is 1. State 2 shows
                // the success row with the recognised words, or empty text when there are none.
                case 2:
                    if(message.getUserControlsState() == 1 ) {
                        voiceConvertDoneContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        voiceConvertLayout.setVisibility(View.VISIBLE);
                        voiceVonvertPb.setVisibility(View.GONE);
                        voiceConvertDoneHintTv.setVisibility(View.VISIBLE);
                        voiceSuccess.setVisibility(View.VISIBLE);
                        voiceUnderway.setVisibility(View.GONE);
                        voiceConvertDoneContentTv.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(message.getVoiceConvertWords())) {
                            voiceConvertDoneContentTv.setText(message.getVoiceConvertWords());
                        } else {
                            voiceConvertDoneContentTv.setText("");
                        }
                    }
                    break;
                // Same as state 2 but shows the in-progress row instead of the success row.
                case 3:
                    if(message.getUserControlsState() == 1 ) {
                        voiceConvertDoneContentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        voiceConvertLayout.setVisibility(View.VISIBLE);
                        voiceVonvertPb.setVisibility(View.GONE);
                        voiceConvertDoneHintTv.setVisibility(View.VISIBLE);
                        voiceSuccess.setVisibility(View.GONE);
                        voiceConvertDoneContentTv.setVisibility(View.VISIBLE);
                        voiceUnderway.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(message.getVoiceConvertWords())) {
                            voiceConvertDoneContentTv.setText(message.getVoiceConvertWords());
                        } else {
                            voiceConvertDoneContentTv.setText("");
                        }
                    }
                    break;
                // Partial result: the progress bar stays up beside any words recognised so far,
                // and the button is relabelled with mx_voice_convert_words_stop.
                case 4:
                    convertWords.setVisibility(View.VISIBLE);
                    voiceConvertLayout.setVisibility(View.VISIBLE);
                    voiceVonvertPb.setVisibility(View.VISIBLE);
                    voiceSuccess.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(message.getVoiceConvertWords())) {
                        voiceConvertDoneContentTv.setText(message.getVoiceConvertWords());
                    } else {
                        voiceConvertDoneContentTv.setText("");
                    }
                    convertWords.setText(R.string.mx_voice_convert_words_stop);
                    break;
                // Paused: the button is relabelled with voice_convert_words_continue and both
                // result rows are hidden.
                case 5:
                    convertWords.setVisibility(View.VISIBLE);
                    convertWords.setText(R.string.voice_convert_words_continue);
                    voiceSuccess.setVisibility(View.GONE);
                    voiceUnderway.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // The convert button's action depends on its current label. voice_convert_words starts
            // conversion. voice_convert_words_stop hides the layout and stops.
            // voice_convert_words_continue relabels the button and starts again. A label matching
            // none of the three does nothing. Without permission the button is hidden, overriding
            // whatever the switch set.
            if (MXUIEngine.getInstance().getChatManager().isAllowTransformAudioMessage()) {
                convertWords.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (convertWords.getText().toString().equals(context.getString(R.string.voice_convert_words))) {
                            handleConvertWordsEvent(position);
                        } else if (convertWords.getText().toString().equals(context.getString(R.string.voice_convert_words_stop))) {
                            voiceConvertLayout.setVisibility(View.GONE);
                            handleConvertWordsStopEvent(position);
                        } else if (convertWords.getText().toString().equals(context.getString(R.string.voice_convert_words_continue))) {
                            convertWords.setText(R.string.mx_voice_convert_words_stop);
                            handleConvertWordsEvent(position);
                        }
                    }
                });
            } else {
                convertWords.setVisibility(View.GONE);
            }

            // The long-press result from handleLongClickEvent decides whether the event is
            // consumed.
            message_voice_play_anim_tv.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    boolean handlerd = handleLongClickEvent(v.getContext(), position, message);
                    return handlerd;
                }
            });
            // Shown duration is capped at 60 with a trailing double quote. For example, 75 shows
            // 60" and 12 shows 12". The field stays hidden when duration is 0 or negative.
            message_voice_length.setVisibility(View.GONE);
            if (message.getDuration() > 0) {
                message_voice_length.setText((message.getDuration() > 60 ? 60 : message.getDuration()) + "\"");
                message_voice_length.setVisibility(View.VISIBLE);
            }

            displayMessageDescriptHeader(mx_message_descript_header, position, messages);
            setSelectedView(imgbtn_message_selected, forwardView, showSelect);
            // The flag is reloaded from the message on every bind. The click flips it, updates the
            // button and notifies mOnselectedListener, which is called without a null check.
            isselected = messages.get(position).isForward();
            forwardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //设置imageButton的状态
                    isselected = !isselected;
                    imgbtn_message_selected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });
            // The read marker is hidden by default. It is shown through displayGroupReceiptView
            // only in multi-user chats where this user is the group creator and owner receipts are
            // enabled.
            mx_message_read_marker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                //群主
                displayGroupReceiptView(context, mx_message_read_marker, message);
            }
        }
    }

    @Override
    public void setImgbtnView(Boolean show, Boolean isselected) {
        if (show) {
            imgbtn_message_selected.setSelected(isselected);
        }
    }
}
