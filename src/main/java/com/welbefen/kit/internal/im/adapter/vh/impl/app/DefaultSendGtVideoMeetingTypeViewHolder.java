/*
 * Binds one outgoing video-meeting card into a data-bound row. Like other sent messages it shows
 * send state, read markers, forward selection and the avatar, and it adds a meeting ID, start time
 * and end time taken from the message's extra JSON. createCurrentView must run before init or
 * setImgbtnView, because both write through the binding it creates. init parses the body into a
 * GtAppMessageEntity, clears and refills the three meeting fields, fills a missing app name or
 * icon from the local app table, then binds the entity. A tap on the card hands the raw body to
 * ConversationUtils.jumpVideoMeetingAction, and binding errors are logged rather than thrown.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageVideoMeetingToBinding;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtVideoMeetingMessageTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendGtVideoMeetingTypeViewHolder extends SendGtVideoMeetingMessageTypeViewHolder {

    /**
     * Created in createCurrentView and used by every other method, so it is null until the view
     * exists.
     */
    ConversationMessageGtMessageVideoMeetingToBinding videoMeetingToBinding;

    /**
     * Exposed to the layout through setSendVideoMeeting; startTime holds the raw long from extra,
     * while meetingID and endTime hold display strings.
     */
    public ObservableField<String> meetingID = new ObservableField<>();
    public ObservableField<Long> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();

    @Override
    public View createCurrentView(Context context) {
        // Inflated without a parent; the caller attaches the returned root.
        videoMeetingToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_video_meeting_to, null, false);
        onImageButtonCreated(videoMeetingToBinding.messageForwardSelected);

        return videoMeetingToBinding.getRoot();
    }

    /**
     * This row's forward selection, reloaded from the message on every init and toggled by taps on
     * the selection area.
     */
    private Boolean isselected = false;

    @Override
    public void init(final Context context, final int position,
                     List<ConversationMessage> conversationMessages, Boolean isForward) {
        try {
            // A null or empty list, or empty body text, returns before any view is touched, so the
            // row keeps the previous bind's content.
            if (conversationMessages == null || conversationMessages.isEmpty()) {
                return;
            }
            // An out-of-range position throws here and is logged by the outer catch.
            final ConversationMessage cm = conversationMessages.get(position);

            if (TextUtils.isEmpty(cm.getBody_text())) {
                return;
            }

            // Secret-chat messages show no avatar at all.
            if (cm.isSecretChat()){
                videoMeetingToBinding.userAvatar.setVisibility(View.GONE);
            }else{
                videoMeetingToBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(videoMeetingToBinding.userAvatar, mAvatarUrl , position);

            }

            // Reset first because the row may be reused; only the receipt or marker steps below
            // show it again.
            videoMeetingToBinding.mxMessageReadMarker.setVisibility(View.GONE);

            // Receipts appear only for a group creator in a multi-user chat when owner receipts
            // are enabled.
            if (this.isMutiUser() && this.isGroupCreator()) {
                if (ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, videoMeetingToBinding.mxMessageReadMarker, cm);
                }
            }

            displayMessageDescriptHeader(videoMeetingToBinding.mxMessageDescriptHeader, position, conversationMessages);

            setSelectedView(videoMeetingToBinding.messageForwardSelected, videoMeetingToBinding.forwardClickView, isForward);

            // show message status: 0 sent, 1 sending, 2 failed
            int messageSendState = cm.getMessageSendState();
            // Unknown states change neither the spinner nor the error icon, so a reused row keeps
            // its previous visibility.
            switch (messageSendState) {
                case 0:
                    videoMeetingToBinding.uploadingPb.setVisibility(View.GONE);
                    videoMeetingToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    videoMeetingToBinding.uploadingPb.setVisibility(View.VISIBLE);
                    videoMeetingToBinding.messageState.setVisibility(View.GONE);
                    break;
                case 2:
                    videoMeetingToBinding.uploadingPb.setVisibility(View.GONE);
                    videoMeetingToBinding.messageState.setVisibility(View.VISIBLE);
                    // Resends the message at the position captured by this bind.
                    videoMeetingToBinding.messageState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleResendEvent(position);
                        }
                    });
                    break;
            }

            // Applied after the receipt step, so whenever it runs its read or unread text and
            // color are what remain.
            if (this.needShowUnreadMarker(cm)) {
                if (cm.isUnread()) {
                    String mainColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    videoMeetingToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    // A theme color string that Color.parseColor rejects throws and aborts the
                    // rest of init through the outer catch.
                    videoMeetingToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(mainColor));
                    videoMeetingToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    videoMeetingToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    videoMeetingToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    videoMeetingToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }

            // Seeded from the message on each bind so a recycled row does not keep another
            // message's selection.
            isselected = conversationMessages.get(position).isForward();
            videoMeetingToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    videoMeetingToBinding.messageForwardSelected.setSelected(isselected);
                    // Flips the local flag, mirrors it on the button, then reports the new value;
                    // the listener is called without a null check.
                    mOnselectedListener.onSelect(isselected);
                }
            });

            /*
             * app_icon或app_name缺失时，按mobile的appid从本地库读取应用信息
             */
            GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(cm.getBody_text(), GtAppMessageEntity.class);
            if (gtAppMessageEntity != null) {
                // Cleared before parsing so fields missing from this message's extra do not show a
                // previous message's meeting data.
                meetingID.set(null);
                startTime.set(null);
                endTime.set(null);
                /*
                 * 获取视频会议消息的extra字段，包含会议ID、开始时间、会议持续时间：
                 *
                 * meetingID
                 * startTime
                 * endTime
                 *
                 */
                if (!TextUtils.isEmpty(gtAppMessageEntity.getExtra())) {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(gtAppMessageEntity.getExtra());
                        //会议ID
                        if (jsonObject.containsKey("meetingNumber")) {
                            // meetingNumber wins over meetingID when both exist; for example
                            // {"meetingNumber":"123"} yields "会议ID:123".
                            meetingID.set("会议ID:" + jsonObject.getString("meetingNumber"));
                        } else if (jsonObject.containsKey("meetingID")) {
                            meetingID.set("会议ID:" + jsonObject.getString("meetingID"));
                        }
                        //会议开始时间
                        if (jsonObject.containsKey("startTime")) {
                            startTime.set(jsonObject.getLongValue("startTime"));
                        } else if (jsonObject.containsKey("startT")) {
                            startTime.set(jsonObject.getLongValue("startT"));
                        }
                        //会议持续时间
                        if (jsonObject.containsKey("duration")) {
                            // Uses the startTime value set just above, so the start keys must be
                            // read before duration.
                            endTime.set(DateUtils.getVideoData(startTime.get(),jsonObject.getInteger("duration")));
                        }
                    } catch (Exception e) {
                        // A malformed extra is logged and parsing stops, leaving whichever meeting
                        // fields were set before the failure.
                        Log.e(DefaultSendGtVideoMeetingTypeViewHolder.class.getSimpleName(), "failed to read meeting extra", e);
                    }

                    // The layout's meeting variable is set only when extra is non-empty; otherwise
                    // it keeps whatever an earlier bind set.
                    videoMeetingToBinding.setSendVideoMeeting(this);
                }

                // Either a missing icon or a missing name triggers the local lookup, which
                // replaces both from the stored record.
                if (TextUtils.isEmpty(gtAppMessageEntity.getApp_icon()) || TextUtils.isEmpty(gtAppMessageEntity.getApp_name())) {
                    if (gtAppMessageEntity.getMobile() != null && !TextUtils.isEmpty(gtAppMessageEntity.getMobile().getAppid())) {
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        // Falls back to identity id 0 when no current user or identity is cached.
                        int userAccountId = 0;
                        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                            userAccountId = userAccount.getCurrentIdentity().getId();
                        }
                        AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(userAccountId, gtAppMessageEntity.getMobile().getAppid());
                        if (appInfo != null) {
                            gtAppMessageEntity.setApp_name(appInfo.getName());
                            gtAppMessageEntity.setApp_icon(appInfo.getAvatar_url());
                        }
                    }
                } else {
                    if (gtAppMessageEntity.getApp_icon().startsWith("http")) {
                        gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                    } else {
                        // Relative icon paths are joined to the configured server host with no
                        // separator added, e.g. "a.png" becomes serverHost + "a.png".
                        gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                    }
                }
                // Bound only after the fallback so the layout sees the completed name and icon.
                videoMeetingToBinding.setGtAppMessageEntity(gtAppMessageEntity);
            }

            // Long-press goes to the superclass handler for this row's context, position and
            // message.
            videoMeetingToBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, cm));

            videoMeetingToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The raw body JSON is handed over rather than the parsed entity, so the
                    // action sees the original extra values.
                    ConversationUtils.jumpVideoMeetingAction(cm.getBody_text());
                }
            });

            videoMeetingToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (viewEventHandler != null) {
                        // 6: user avatar clicked
                        Message msg = viewEventHandler.obtainMessage(6,
                                String.valueOf(position));
                        // The message carries the position as a String in obj.
                        viewEventHandler.sendMessage(msg);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding is logged with its exception and init returns, leaving the
            // row partly bound.
            Log.e(DefaultSendGtVideoMeetingTypeViewHolder.class.getSimpleName(), "failed to bind meeting message", e);
        }
    }

    /**
     * Changes the button only when isshow is true; the isselected parameter shadows the field and
     * does not update it.
     */
    @Override
    public void setImgbtnView(Boolean isshow, Boolean isselected) {
        if (isshow) {
            videoMeetingToBinding.messageForwardSelected.setSelected(isselected);
        }
    }
}
