/*
 * Binds a received video-meeting message into its data-binding layout for one chat row.
 * createCurrentView stores the inflated binding that init and setImgbtnView later use, so it must
 * run first. init shows the sender and forward-selection state, parses the body JSON, and turns
 * its extra JSON into a meeting ID label, a start time and a formatted end time held in observable
 * fields. The layout is given the holder, and through it these fields, only when extra is present.
 * A tap hands the raw body text to ConversationUtils to open the meeting.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageVideoMeetingFormBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.app.ReceiveGtMessageVideoMeetingTypeHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveGtVideoMeetingViewHolder extends ReceiveGtMessageVideoMeetingTypeHolder {

    /**
     * Set by createCurrentView; init and setImgbtnView reach every view through it.
     */
    ConversationMessageGtMessageVideoMeetingFormBinding gtMessageVideoMeetingFormBinding;
    /**
     * Forward-selection state for this row, reseeded from the message in init and flipped on each
     * tap.
     */
    private Boolean isselected = false;

    /**
     * Holds a ready-made label such as "会议ID:8890", or null when extra carries neither meeting
     * key.
     */
    public ObservableField<String> meetingID = new ObservableField<>();

    /**
     * Start time read from extra as a long; null when neither start key is present.
     */
    public ObservableField<Long> startTime = new ObservableField<>();

    /**
     * Text built by DateUtils.getVideoData from the start time and duration; null without a
     * duration key.
     */
    public ObservableField<String> endTime = new ObservableField<>();


    @Override
    public View createCurrentView(Context context) {
        gtMessageVideoMeetingFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.conversation_message_gt_message_video_meeting_form, null, false);
        onImageButtonCreated(gtMessageVideoMeetingFormBinding.messageForwardSelected);
        return gtMessageVideoMeetingFormBinding.getRoot();

    }

    @Override
    public void init(Context context, int itemPos, final List<ConversationMessage> messages, Boolean showSelected) {
        try {
            // A null or empty list returns before any view is touched.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            final int index = itemPos;
            final ConversationMessage message = messages.get(itemPos);
            // 显示头像
            CachePerson user = MXPersonCacheHolder.getInstance().getCachePersonByID(context,
                    message.getSender_id());

            // Runs with the lookup result even when it is null, ahead of the avatar and name block
            // that requires a user.
            checkNullSender(context, user, message.getSender_id(), message.getConversation_id());

            if (user != null) {
                gtGisplayUserAvatar(gtMessageVideoMeetingFormBinding.userAvatar, user.getAvatar_url(), index);
                final String senderName = user.getName();
                if (senderName != null && !"".equals(senderName)) {
                    gtMessageVideoMeetingFormBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            return handleAtEvent(context, senderName);
                        }
                    });

                    displayUserName(gtMessageVideoMeetingFormBinding.senderName, senderName);
                }

            }

            displayMessageDescriptHeader(gtMessageVideoMeetingFormBinding.mxMessageDescriptHeader,
                    index, messages);

            setSelectedView(gtMessageVideoMeetingFormBinding.messageForwardSelected,
                    gtMessageVideoMeetingFormBinding.forwardClickView, showSelected);
            // Seeded from the message's forward flag, so the first tap inverts the stored state.
            isselected = messages.get(itemPos).isForward();
            gtMessageVideoMeetingFormBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    isselected = !isselected;
                    gtMessageVideoMeetingFormBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // Hidden first, so it is shown only through displayGroupReceiptView when all three
            // conditions hold.
            gtMessageVideoMeetingFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                displayGroupReceiptView(context, gtMessageVideoMeetingFormBinding.mxMessageReadMarker, message);
            }

            // A body that is not valid JSON throws into the outer catch, and the icon and click
            // handlers below are then not set.
            final GtAppMessageEntity appMessage = JSONObject.parseObject(message.getBody_text(), GtAppMessageEntity.class);

            // Without extra, none of the three fields is changed and setReceiveVideoMeeting is not
            // called, so the layout keeps whatever holder it was given before, if any.
            if (!TextUtils.isEmpty(appMessage.getExtra())) {
                JSONObject extra = JSONObject.parseObject(appMessage.getExtra());
                // "meetingNumber" wins over "meetingID" when both are present, so 123 shows as
                // "会议ID:123". If neither key is present, the field is cleared.
                if (extra.containsKey("meetingNumber")) {
                    meetingID.set("会议ID:" + extra.getString("meetingNumber"));
                }else if (extra.containsKey("meetingID")) {
                    meetingID.set("会议ID:" + extra.getString("meetingID"));
                }else {
                    meetingID.set(null);
                }
                if (extra.containsKey("startTime")) {
                    // getLongValue returns a primitive, so a startTime key whose value is null
                    // stores 0 rather than null.
                    startTime.set(extra.getLongValue("startTime"));
                }else if (extra.containsKey("startT")) {
                    startTime.set(extra.getLongValue("startT"));
                }else {
                    startTime.set(null);
                }
                // This must come after the start keys are read, because the end time is derived
                // from startTime. If neither start key was present, startTime.get() is null.
                if (extra.containsKey("duration")) {
                    // duration is read as an Integer, so {"startTime":1000,"duration":30} passes
                    // 1000 and 30 to getVideoData.
                    endTime.set(DateUtils.getVideoData(startTime.get(),extra.getInteger("duration")));
                }else {
                    endTime.set(null);
                }

                // Because this call sits inside the extra branch, the layout sees meetingID,
                // startTime and endTime only when extra is non-empty.
                gtMessageVideoMeetingFormBinding.setReceiveVideoMeeting(this);
            }

            // The server host is prepended to the icon path in every case, with no check for an
            // existing http prefix.
            appMessage.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + appMessage.getApp_icon());
            gtMessageVideoMeetingFormBinding.setGtAppMessageEntity(appMessage);
             gtMessageVideoMeetingFormBinding.mxClickArea.setOnLongClickListener(view -> DefaultReceiveGtVideoMeetingViewHolder.this.handleLongClickEvent(view.getContext(), index, message));

            gtMessageVideoMeetingFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                     @Override
                     public void onMultiClick(View v) {
                         // The tap passes the unmodified body JSON, so the host-prefixed icon set
                         // above is not part of what jumpVideoMeetingAction receives.
                         ConversationUtils.jumpVideoMeetingAction(message.getBody_text());
                     }
                 });
        } catch (Exception e) {

        }
    }

    /**
     * When isShow is false, the selection mark keeps its current state.
     */
    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        if (isShow) {
            gtMessageVideoMeetingFormBinding.messageForwardSelected.setSelected(isSelected);
        }
    }
}
