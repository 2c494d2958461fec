/*
 * Binds one outgoing app-card chat message into a data-bound row with a forward-selection toggle,
 * send-state indicators and read markers. createCurrentView must run first, because it creates the
 * binding that init and setImgbtnView write to. init parses the message body JSON into a
 * GtAppMessageEntity and exposes its description and optional button text through the holder's
 * observable fields. It also fills a missing app name or icon from the local app table before
 * handing the entity to the layout. Taps on the card, avatar, resend icon and selection area go to
 * handlers inherited from the superclass.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppMultipleLinesToBinding;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.app.SendGtConversationAppMultipleLinesMessageTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

/**
 * Instances are reused across positions, which is why init resets the read marker and desc before
 * deciding whether to show them.
 */
public class DefaultSendGtConversationAppMultipleLinesTypeViewHolder extends SendGtConversationAppMultipleLinesMessageTypeViewHolder {

    /**
     * Set only by createCurrentView; init and setImgbtnView dereference it, so they must not run
     * before the view is created.
     */
    ConversationMessageGtMessageConversationAppMultipleLinesToBinding toBinding;

    /**
     * These are observable so the layout updates when init sets them; isShowDetail starts false,
     * so no detail button shows until init finds a btnText key.
     */
    public ObservableField<Boolean> isShowDetail = new ObservableField<>(false);
    public ObservableField<String> btnText = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();


    @Override
    public View createCurrentView(Context context) {
        // Inflated with no parent and attachToRoot false, so the caller places the returned root.
        toBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_message_conversation_app_multiple_lines_to, null, false);
        // The forward-selection image button is handed to the superclass right after inflation,
        // before any init call.
        onImageButtonCreated(toBinding.messageForwardSelected);
        View view = toBinding.getRoot();
        return view;
    }

    /**
     * Row-local copy of the forward selection; seeded from the message in init and flipped by each
     * tap on the selection area.
     */
    private Boolean isselected = false;

    @Override
    public void init(final Context context, final int position,
                     List<ConversationMessage> conversationMessages, Boolean isForward) {
        try {
            // A null or empty list, or a message with empty body text, ends binding at once and
            // leaves the views as the previous bind set them.
            if (conversationMessages == null || conversationMessages.isEmpty()) {
                return;
            }
            // position is used as given; an out-of-range index throws and is swallowed by the
            // catch at the end of the method.
            final ConversationMessage cm = conversationMessages.get(position);


            if (TextUtils.isEmpty(cm.getBody_text())) {
                return;
            }


            // Secret-chat messages hide the avatar and skip loading it.
            if (cm.isSecretChat()){
                toBinding.userAvatar.setVisibility(View.GONE);
            }else{
                toBinding.userAvatar.setVisibility(View.VISIBLE);
                gtGisplayUserAvatar(toBinding.userAvatar, mAvatarUrl , position);

            }

            // Hidden up front because the row may be reused; only the receipt or unread/read steps
            // below can show it again.
            toBinding.mxMessageReadMarker.setVisibility(View.GONE);

            // Group receipts are drawn only in multi-user conversations where the current user
            // created the group and the controller enables owner receipts.
            if (this.isMutiUser() && this.isGroupCreator()) {
                if (ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                    displayGroupReceiptView(context, toBinding.mxMessageReadMarker, cm);
                }
            }

            displayMessageDescriptHeader(toBinding.mxMessageDescriptHeader, position, conversationMessages);

            setSelectedView(toBinding.messageForwardSelected, toBinding.forwardClickView, isForward);

            // show message status: 0 sent, 1 sending, 2 failed
            int messageSendState = cm.getMessageSendState();
            // States other than 0, 1 and 2 leave the spinner and error icon as they were, which on
            // a reused row may reflect the previous message.
            switch (messageSendState) {
                case 0:
                    toBinding.uploadingPb.setVisibility(View.GONE);
                    toBinding.messageState.setVisibility(View.GONE);
                    break;
                case 1:
                    toBinding.uploadingPb.setVisibility(View.VISIBLE);
                    toBinding.messageState.setVisibility(View.GONE);
                    break;
                case 2:
                    toBinding.uploadingPb.setVisibility(View.GONE);
                    toBinding.messageState.setVisibility(View.VISIBLE);
                    // The listener captures position, so a tap on the failed icon resends the
                    // message at the index bound here.
                    toBinding.messageState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleResendEvent(position);
                        }
                    });
                    break;
            }

            // Runs after the group receipt step, so when both apply this branch's text and color
            // are what remain on the marker.
            if (this.needShowUnreadMarker(cm)) {
                if (cm.isUnread()) {
                    String mainColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    toBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    // The theme color is a string parsed by Color.parseColor; a malformed value
                    // throws IllegalArgumentException and ends the bind through the outer catch.
                    toBinding.mxMessageReadMarker.setTextColor(Color.parseColor(mainColor));
                    toBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                } else {
                    toBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    toBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                    toBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                }
            }

            // Re-read from the message on every bind so a recycled row does not keep another
            // message's toggle state.
            isselected = conversationMessages.get(position).isForward();
            toBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    isselected = !isselected;
                    toBinding.messageForwardSelected.setSelected(isselected);
                    // Flips the flag, mirrors it on the button, then reports the new value;
                    // mOnselectedListener is called without a null check, so it must be set before
                    // taps arrive.
                    mOnselectedListener.onSelect(isselected);
                }
            });

            /*
             * app_icon或app_name缺失时，按mobile的appid从本地库读取应用信息
             */
            GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(cm.getBody_text(), GtAppMessageEntity.class);
            // When parsing yields no entity, the card keeps its previous bindings and only the
            // click listeners below are refreshed.
            if (gtAppMessageEntity != null) {

                if (!TextUtils.isEmpty(gtAppMessageEntity.getDesc())) {
                    // Turns "&nbsp;" entities into plain spaces so the entity text does not appear
                    // literally.
                    desc.set(gtAppMessageEntity.getDesc().replace("&nbsp;", " "));
                } else {
                    // Cleared so a previous message's description does not carry over to a reused
                    // row.
                    desc.set(null);
                }

                if (!TextUtils.isEmpty(gtAppMessageEntity.getExtra())) {

                    // extra must be a JSON object string; for example {"btnText":"View"} sets
                    // btnText to "View" and shows the detail button, while {} hides it.
                    JSONObject jsonObject = JSONObject.parseObject(gtAppMessageEntity.getExtra());
                    //参数btnText 是否显示查看详情
                    if (jsonObject.containsKey("btnText")) {
                        btnText.set(jsonObject.getString("btnText"));
                        isShowDetail.set(true);
                    } else {
                        isShowDetail.set(false);
                    }
                } else {
                    isShowDetail.set(false);
                }
                // The layout reads desc, btnText and isShowDetail only through this variable.
                toBinding.setSendConversationApp(this);

                // Either an empty icon or an empty name triggers the local lookup, which then
                // replaces both from the stored record; when both are present only the icon path
                // is normalized.
                if (TextUtils.isEmpty(gtAppMessageEntity.getApp_icon()) || TextUtils.isEmpty(gtAppMessageEntity.getApp_name())) {
                    if (gtAppMessageEntity.getMobile() != null && !TextUtils.isEmpty(gtAppMessageEntity.getMobile().getAppid())) {
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        // Identity id 0 is passed when no user or identity is cached.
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
                    // Absolute URLs, including https ones, are kept as given.
                    if (gtAppMessageEntity.getApp_icon().startsWith("http")) {
                        gtAppMessageEntity.setApp_icon(gtAppMessageEntity.getApp_icon());
                    } else {
                        // Relative paths are joined to the configured server host with no
                        // separator added, e.g. "icons/a.png" becomes serverHost + "icons/a.png".
                        gtAppMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + gtAppMessageEntity.getApp_icon());
                    }
                }

                // Bound after the name and icon fallback so the layout sees the filled-in values.
                toBinding.setGtAppMessageEntity(gtAppMessageEntity);
            }

            // Long-press goes to the superclass handler with this row's context, position and
            // message.
            toBinding.mxClickArea.setOnLongClickListener(view -> handleLongClickEvent(context, position, cm));

            toBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Passes the raw body JSON and conversation id to the shared click dispatcher;
                    // this holder always passes true as the last argument.
                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(cm.getBody_text(), cm.getConversation_id(),true);
                }
            });

            toBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (viewEventHandler != null) {
                        // 6: user avatar clicked
                        Message msg = viewEventHandler.obtainMessage(6,
                                String.valueOf(position));
                        // The position travels as a String in msg.obj, not in an integer arg.
                        viewEventHandler.sendMessage(msg);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Updates the button only when isshow is true; the isselected parameter shadows the field and
     * does not change it.
     */
    @Override
    public void setImgbtnView(Boolean isshow, Boolean isselected) {
        if (isshow) {
            toBinding.messageForwardSelected.setSelected(isselected);
        }
    }
}
