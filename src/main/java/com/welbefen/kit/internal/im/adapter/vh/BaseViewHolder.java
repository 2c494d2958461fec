/*
 * Supplies shared behaviour for chat message row holders: a subclass builds its row in
 * createCurrentView, then calls the protected helpers to fill in the time header, avatar, sender
 * name, selection marks, voice bubble width, secret-chat countdown and group read receipt.
 * Gestures are not handled here; they are posted as Messages with fixed what codes to the Handler
 * set through setViewEventHandler, and each posting helper does nothing when that Handler is null.
 * Flags set on the holder before binding, such as the sender-name switch and the recipient count,
 * steer how the helpers render. The long-press path builds the list of menu labels to disable from
 * the message type, plugin key, send state and feature switches.
 */
package com.welbefen.kit.internal.im.adapter.vh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerQueue;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.ui.chat.MessageReceiptActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public abstract class BaseViewHolder {

    /**
     * Set through setNeedSenderName and read back by isMutiUser; it controls whether sender names
     * are shown and whether @ mentions get the prefix and suffix.
     */
    private boolean isNeedSenderName = false;
    private boolean isOCUConversation = false;
    /**
     * Receives every gesture event from the row; all posting helpers test it for null and then
     * skip the event.
     */
    public Handler viewEventHandler = null;
    protected OnSelectedListener mOnselectedListener;
    /**
     * Used as the denominator in the "0 of N read" receipt text when no read records are cached.
     */
    private int personCountExcludeSent;
    /**
     * Shared Glide options for avatars: the default avatar serves as both placeholder and error
     * image, source data is cached on disk, and corners are rounded with the radius from MXKit and
     * a margin of 0.
     */
    private final RequestOptions avatarOptions = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.mx_default_icon_avatar)
            .placeholder(R.drawable.mx_default_icon_avatar)
            .transform(new RoundedCornersTransformation(MXKit.getInstance().getAvatarRoundPixels(),0));

    /**
     * Subclasses inflate and return the row view here; the helpers below expect the ids they look
     * up to be present in it.
     */
    public abstract View createCurrentView(Context context);


    public void setOnSelectedListener(OnSelectedListener mOnselectedListener){
        this.mOnselectedListener = mOnselectedListener;
    }

    public void setViewEventHandler(Handler handler) {
        viewEventHandler = handler;
    }

    public void setNeedSenderName(boolean isNeedSenderName) {
        this.isNeedSenderName = isNeedSenderName;
    }

    public boolean isMutiUser() {
        return isNeedSenderName;
    }

    public boolean isOCUConversation() {
        return isOCUConversation;
    }

    public void setOCUConversation(boolean isOCUConversation) {
        this.isOCUConversation = isOCUConversation;
    }

    private int direct_to_user_id;

    public int getDirect_to_user_id() {
        return direct_to_user_id;
    }

    public void setDirect_to_user_id(int direct_to_user_id) {
        this.direct_to_user_id = direct_to_user_id;
    }

    /**
     * Posts what code 5 with the message ID as a string; returns false when no Handler is set, so
     * the caller can treat the long click as not consumed.
     */
    protected boolean handleLongClickEvent(int messageID) {
        if (viewEventHandler != null) {
            Message msg = viewEventHandler.obtainMessage(5, String.valueOf(messageID));
            viewEventHandler.sendMessage(msg);
            return true;
        }
        return false;
    }

    /**
     * Posts what code 15 with the message ID as text, the direct-to user ID in arg1 and the row
     * position in arg2.
     */
    protected boolean handleFileClickEvent(int messageID, int direct_to_user_id, int position) {
        if (viewEventHandler != null) {
            Message msg = viewEventHandler.obtainMessage(15, String.valueOf(messageID));
            msg.arg1 = direct_to_user_id;
            msg.arg2 = position;
            viewEventHandler.sendMessage(msg);
            return true;
        }
        return false;
    }

    /**
     * Posts what code 17 with the user ID boxed as the Message obj; nothing is sent when no
     * Handler is set.
     */
    protected void handleTopicClickEvent(Context context, int userId, ConversationMessage conversationMessage) {
        if (viewEventHandler != null) {
            Message msg = viewEventHandler.obtainMessage(17, userId);
            viewEventHandler.sendMessage(msg);
        }

    }

    /**
     * Same what code 5 as the one-argument overload, but it also attaches the labels from
     * getDisableItems under the Bundle key "disableItems", and only when that list is non-empty.
     */
    protected boolean handleLongClickEvent(Context context, int messageID, ConversationMessage conversationMessage) {
        if (viewEventHandler != null) {
            Message msg = viewEventHandler.obtainMessage(5, String.valueOf(messageID));
            List <String> disableItems = this.getDisableItems(context, conversationMessage);
            if (disableItems != null && disableItems.size() > 0) {
                Bundle messageDat = new Bundle();
                // The list is copied into a String array because Bundle stores string arrays, not
                // List values, through putStringArray.
                String[] disableItemsData = new String[disableItems.size()];
                for (int i = 0; i < disableItems.size(); i++) {
                    disableItemsData[i] = disableItems.get(i);
                }
                messageDat.putStringArray("disableItems", disableItemsData);
                msg.setData(messageDat);
            }
            viewEventHandler.sendMessage(msg);
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null or empty name without posting anything.
     */
    protected boolean handleAtEvent(Context context, String personName) {
        if (null == personName || "".equals(personName)) {
            return false;
        }
        if (viewEventHandler != null) {
            // In multi-user chats the name is wrapped as "@" + name + the localized at-suffix;
            // otherwise the bare name is posted with what code 7.
            if (isMutiUser()) {
                personName = "@" + personName + context.getString(R.string.mx_conversation_person_at_me);
            }
            Message msg = viewEventHandler.obtainMessage(7, personName);
            viewEventHandler.sendMessage(msg);
            return true;
        }
        return false;
    }

    /**
     * Matches any text containing a run of five or more digits; because the pattern relies on
     * matches(), the dots do not cross line terminators.
     */
    protected static final Pattern FIVE_NUMBER = Pattern.compile(".*\\d{5,}.*");

    /**
     * Shows the new-message reminder from the message flag and decides whether the time header
     * above the row is visible.
     */
    protected void displayMessageDescriptHeader(LinearLayout textParent, int position, List <ConversationMessage> messages) {
        RelativeLayout reminder = (RelativeLayout) textParent.findViewById(R.id.mx_message_items_new_reminder);
        TextView timeView = (TextView) textParent.findViewById(R.id.message_time);

        ConversationMessage msg = messages.get(position);
        if (msg.isNewMessageIconShown()) {
            reminder.setVisibility(View.VISIBLE);
        } else {
            reminder.setVisibility(View.GONE);
        }
        // Only messages with send state 0 ever get a time header; every other state hides it.
        if (msg.getMessageSendState() == 0) {
            // created_at is parsed as a long; a non-numeric value throws here, unlike the guarded
            // parse of the previous message below.
            long msgTime = Long.parseLong(msg.getCreated_at());
            long lastMsgTime = 0;
            if (msg.isSecretChat()) {// 是阅后即焚的消息(需要特殊处理)
                // For secret-chat messages the first row never shows a time and the second row
                // always does.
                if (position == 0) {// 首条消息不显示时间
                    timeView.setVisibility(View.GONE);
                } else if (position == 1) {
                    timeView.setText(SystemDateUtils.formateTime2(timeView.getContext(), msgTime));
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // If the previous timestamp cannot be parsed, lastMsgTime stays 0 and the
                        // gap test fails, so only isNeedTime can show the header.
                        lastMsgTime = Long.parseLong(messages.get(position - 1).getCreated_at());
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    // Java's && binds tighter than ||, so this reads (previous time known and gap
                    // above 180000 ms, i.e. 3 minutes) or isNeedTime; for example, 200000 ms after
                    // the previous message shows the time, while 60000 ms hides it unless forced.
                    if (lastMsgTime != 0 && (msgTime - lastMsgTime) > 180000L || msg.isNeedTime()) {
                        timeView.setText(SystemDateUtils.formateTime2(timeView.getContext(), msgTime));
                        timeView.setVisibility(View.VISIBLE);
                    } else {
                        timeView.setVisibility(View.GONE);
                    }
                }
            } else {// 不是阅后即焚的消息
                // Ordinary messages always show the time on the first row.
                if (position == 0) {
                    timeView.setText(SystemDateUtils.formateTime2(timeView.getContext(), msgTime));
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    try {
                        lastMsgTime = Long.parseLong(messages.get(position - 1).getCreated_at());
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    if (lastMsgTime != 0 && (msgTime - lastMsgTime) > 180000L || msg.isNeedTime()) {
                        timeView.setText(SystemDateUtils.formateTime2(timeView.getContext(), msgTime));
                        timeView.setVisibility(View.VISIBLE);
                    } else {
                        timeView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            timeView.setVisibility(View.GONE);
        }

    }

    //发送、接受头像
    protected void gtGisplayUserAvatar(final ImageView avator, final String url, final int position) {
        // A null URL leaves the view untouched, including any click listener set when the view was
        // bound earlier.
        if (url != null) {
            // The URL is stored as a tag keyed by the view's own id, then read back before
            // loading, so the check compares against what this view is bound to.
            avator.setTag(avator.getId(), url);
            String tempURL = (String) avator.getTag(avator.getId());
            if (url.equals(tempURL)) {

                // Loads through ImageEngine at the view's current size; before layout, getWidth
                // and getHeight can still be 0.
                ImageEngine.loadImageUrl(avator, tempURL, R.drawable.mx_default_icon_avatar, avator.getWidth(), avator.getHeight());
                avator.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (viewEventHandler != null) {
                            // The click posts what code 6 with the row position as text; the
                            // handler is read when clicked, not when bound.
                            Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
                            viewEventHandler.sendMessage(msg);
                        }
                    }
                });
            } else
                avator.setVisibility(View.GONE);
        }

    }


    /**
     * Unlike gtGisplayUserAvatar, this loads through ImageLoader with the shared rounded
     * avatarOptions and does no tag check.
     */
    protected void displayUserAvatar(final ImageView avator, String url, final int position) {
        if (url != null) {
            ImageLoader.getInstance().displayImage(url, avator, avatarOptions);

            avator.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (viewEventHandler != null) {
                        Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
                        viewEventHandler.sendMessage(msg);
                    }
                }
            });

        }

    }

    /**
     * Shows the name only when sender names are enabled and the name is non-empty; a null view is
     * ignored on both paths.
     */
    protected void displayUserName(TextView textView, String name) {
        if (isNeedSenderName) {
            if (textView != null) {
                // The name is stored as a tag under the view's id and read back, so the equality
                // check below compares against the bound value.
                textView.setTag(textView.getId(), name);
                String tempName = (String) textView.getTag(textView.getId());
                if (name == null || name.equals(tempName)) {
                    if (name != null && !"".equals(name)) {
                        textView.setText(name);
                        textView.setVisibility(View.VISIBLE);
                    } else
                        textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        } else {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Both views are shown or hidden together; a null Boolean would fail when unboxed.
     */
    protected void setSelectedView(View normaldrawable, View selecteddrawable, Boolean focus) {
        if (focus) {
            normaldrawable.setVisibility(View.VISIBLE);
            selecteddrawable.setVisibility(View.VISIBLE);
        } else {
            normaldrawable.setVisibility(View.GONE);
            selecteddrawable.setVisibility(View.GONE);
        }

    }




    /**
     * Does nothing in this base class.
     */
    public void setImgbtnView(Boolean status, Boolean isCreatedNewReuseView) {

    }

    /**
     * Callback for selection changes, held in mOnselectedListener for subclasses to call.
     */
    public interface OnSelectedListener {

        void onSelect(Boolean state);
    }


    public int getPersonCountExcludeSent() {
        return personCountExcludeSent;
    }

    public void setPersonCountExcludeSent(int personCountExcludeSent) {
        this.personCountExcludeSent = personCountExcludeSent;
    }

    private boolean isGroupCreator = false;

    public boolean isGroupCreator() {
        return isGroupCreator;
    }

    public void setGroupCreator(boolean isGroupCreator) {
        this.isGroupCreator = isGroupCreator;
    }

    /**
     * Builds a selectable icon: the checked image tinted with the theme colour for the selected
     * state, and the normal image for everything else.
     */
    protected void onImageButtonCreated(ImageButton imageButton){
        Drawable drawable = imageButton.getResources().getDrawable(R.drawable.mx_icon_forwardmsg_normal);
        Drawable drawables = imageButton.getResources().getDrawable(R.drawable.mx_icon_forwardmsg_checked);
        if(null != drawables)
            drawables.mutate().setColorFilter(ThemeUtils.currentColor(imageButton.getContext()), PorterDuff.Mode.SRC_IN);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The selected state must be added first; StateListDrawable uses the first matching entry,
        // and the empty state set added next matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawables);
        stateListDrawable.addState(new int[]{}, drawable);

        imageButton.setImageDrawable(stateListDrawable);
        imageButton.setBackground(null);
    }

    /**
     * Returns localized menu labels to disable for this message; the blocks run in order and only
     * some check contains, so a label can appear more than once.
     */
    protected List<String> getDisableItems(Context context, ConversationMessage conversationMessage) {
        List<String> disableItems = new ArrayList<String>();
        // Any typed message other than text and notice loses copy, except those whose plugin key
        // is app_shake.
        if (conversationMessage.getMessage_type() != null
                && !conversationMessage.getMessage_type().equals("text_message")
                && !conversationMessage.getMessage_type().equals("notice_message")) {
            if (!"app_shake".equals(conversationMessage.getPluginKey()) && !disableItems.contains(context.getResources().getString(R.string.mx_ask_copy_conversation_message))) {//摇一摇不支持复制
                disableItems.add(context.getResources().getString(R.string.mx_ask_copy_conversation_message));
            }
        }
        // Rich content, notification and no_file messages lose forward, collect, safety deposit
        // box and more.
        if("rich_content_message".equals(conversationMessage.getMessage_type())
                || "notification".equals(conversationMessage.getMessage_type())
                || "no_file".equals(conversationMessage.getMessage_type())){
            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_forward_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
            }
            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_collection_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
            }
            if (!disableItems.contains(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                disableItems.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
            }
            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_more_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_more_conversation_message));
            }
        }
        // Save is disabled for every type except doc, xls, ppt and emoji_message, and also when
        // the type is null.
        if (!"doc".equals(conversationMessage.getMessage_type())
                && !"xls".equals(conversationMessage.getMessage_type())
                && !"ppt".equals(conversationMessage.getMessage_type())
                && !"emoji_message".equals(conversationMessage.getMessage_type())) {//表情消息不支持另存
            if (!disableItems.contains(context.getResources().getString(R.string.mx_pan_save))) {
                disableItems.add(context.getResources().getString(R.string.mx_pan_save));
            }
        }
        // For messages sent by someone else, revoke is disabled unless isNeedShowRevokeOption
        // grants the admin path.
        if (conversationMessage.getSender_id() != conversationMessage.getCurrent_user_id()) {
            if (!isNeedShowRevokeOption(context, conversationMessage))
                if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_cancel_conversation_message))) {
                    disableItems.add(context.getResources().getString(R.string.mx_ask_cancel_conversation_message));
                }
        }

        // A non-zero send state disables the safety deposit box and collect; state 2 also disables
        // revoke.
        if (conversationMessage.getMessageSendState() != 0) {
            disableItems.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
            disableItems.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
        }
        if (conversationMessage.getMessageSendState() == 2) {
            disableItems.add(context.getResources().getString(R.string.mx_ask_cancel_conversation_message));
        }
        // 交互消息禁用更多、转发、复制、保存和撤回
        if ("interact_message".equals(conversationMessage.getMessage_type())) {
            disableItems.add(context.getResources().getString(R.string.mx_ask_more_conversation_message));
            disableItems.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
            disableItems.add(context.getResources().getString(R.string.mx_ask_copy_conversation_message));
            disableItems.add(context.getResources().getString(R.string.mx_pan_save));
            disableItems.add(context.getResources().getString(R.string.mx_ask_cancel_conversation_message));
        }
        // 只有开启待办功能时，文本消息才能转为待办
        if (!"text_message".equals(conversationMessage.getMessage_type()) || !MXFeatureEngine.getInstance(context).isGTasksEnable()) {
            // The to-do conversion is kept only for text messages and only while the GTasks
            // feature is enabled.
            disableItems.add(context.getResources().getString(R.string.mx_conversation_msg_become_backlog));
        }
        if ("plugin_message".equals(conversationMessage.getMessage_type())) {
            if ("mx_doc_view".equals(conversationMessage.getPluginKey())) {//文档预览消息不支持转发、收藏和保险柜
                disableItems.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
                disableItems.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
                disableItems.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
            }
        }

        if ("voice_file".equals(conversationMessage.getMessage_type())) {//语音消息不支持转发
            disableItems.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
        }

        if ("emoji_message".equals(conversationMessage.getMessage_type())) {//表情消息不支持保险柜和收藏
            disableItems.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
            disableItems.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
        }

        //未集成插件产生的消息不允许转发、撤回、更多、复制、收藏、保险柜操作
        if (!isKnownMessagePluginKey(conversationMessage.getPluginKey()) && "plugin_message".equals(conversationMessage.getMessage_type())) {
            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_forward_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_forward_conversation_message));
            }

            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_cancel_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_cancel_conversation_message));
            }

            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_more_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_more_conversation_message));
            }

            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_copy_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_copy_conversation_message));
            }

            if (!disableItems.contains(context.getResources().getString(R.string.mx_ask_collection_conversation_message))) {
                disableItems.add(context.getResources().getString(R.string.mx_ask_collection_conversation_message));
            }
            if (!disableItems.contains(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box))) {
                disableItems.add(context.getResources().getString(R.string.mx_conversation_ask_safety_deposit_box));
            }
        }

        return disableItems;
    }

    /**
     * True only for the ten listed keys; a null key compares unequal to all of them and returns
     * false.
     */
    private boolean isKnownMessagePluginKey(String pluginKey) {
        return "contact_card".equals(pluginKey)
                || "chat_video_status".equals(pluginKey)
                || "red_packet".equals(pluginKey)
                || "walking".equals(pluginKey)
                || "mx_location".equals(pluginKey)
                || "mx_doc_view".equals(pluginKey)
                || "mx_chat_secret".equals(pluginKey)//阅后即焚
                || "mx_finance_transfer".equals(pluginKey)//金融转账
                || "create_a_topic".equals(pluginKey)//话题
                || "app_shake".equals(pluginKey);
    }

    //是否显示撤回选项
    private boolean isNeedShowRevokeOption(Context context, ConversationMessage conversationMessage) {
        // Expects a logged-in user with a current identity, since both are dereferenced without
        // checks.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        int networkId = userAccount.getCurrentIdentity().getId();
        // Each call queries the conversation from the database by its ID and the identity's ID.
        Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationMessage.getConversation_id(), networkId);
        // A conversation found as single-user denies the option, whatever the admin setting is.
        if (conversation != null && !conversation.isMultiUser()) {//单聊不显示
            return false;
        }
        if (!MXUIEngine.getInstance().getChatManager().isAdminShouldRevokeAnyMessage()) {
            return false;
        }
        // When the conversation is not in the database, the option is allowed; otherwise only its
        // creator gets it.
        return conversation == null || conversation.getCreator_id() == conversationMessage.getCurrent_user_id();
    }


    /**
     * 根据语音时长设置语音控件的长度
     *
     * @param context
     * @param msg
     * @param durationView 语音控件
     */
    public void setVoiceViewLength(Context context, ConversationMessage msg, View durationView) {
        // Width grows linearly from the minimum at 5 seconds to the maximum at 60 seconds, which
        // is why the span is divided by 55.
        int minWidth = context.getResources().getDimensionPixelSize(R.dimen.mx_conversation_voice_content_min_width);
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.mx_conversation_voice_content_max_width);
        //小于60秒，每秒长度；大于60秒取60秒的长度
        float widthPerTime = (maxWidth - minWidth) / 55f;

        ViewGroup.LayoutParams params = durationView.getLayoutParams();
        int duration = msg.getDuration();
        // Example with min 100 px and max 210 px: each second adds 2 px, so 30 s gives 25 * 2 +
        // 100 = 150 px, 60 s gives 210 px, and 90 s is capped at 210 px; anything under 5 s stays
        // at 100 px.
        if (duration < 5) {//5秒以内采用基线
            params.width = minWidth;
        } else {
            // The cast truncates the fractional pixels toward zero.
            params.width = (int) ((duration - 5) * widthPerTime + minWidth);
        }
        if (params.width > maxWidth) {
            params.width = maxWidth;
        }
        durationView.setLayoutParams(params);
    }

    /**
     * 启动阅后即焚消息计时器
     *
     * @param msg
     * @param secretChatTimeTextView 显示阅后即焚消息剩余时间的控件
     */
    protected void secretChatTimeStart(Context context, ConversationMessage msg, TextView secretChatTimeTextView) {
        // When secret messages are kept locally, the countdown view is neither shown nor started.
        if (MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()){
            return;
        }
        secretChatTimeTextView.setVisibility(View.VISIBLE);
        int msgId = msg.getMessage_id();
        // The view is registered for updates under the message ID before the remaining time is
        // read and the timer is started.
        SecretChatTimerViewUpdate.getInstance().startUpdate(msgId, secretChatTimeTextView);
        // -1 means the queue has no remaining time for this message, so the text is left as it is.
        long time = SecretChatTimerQueue.getInstance().getMillisUntilFinishedByMsgId(msgId);
        if (time != -1) {
            long seconds = (time / 1000);
            StringBuilder secondsBuilder = new StringBuilder();
            // Minutes use ' and seconds use ": 125000 ms gives 125 s and the text 2'5", 120 s
            // gives 2' with no seconds part, and 45 s gives 45".
            if (seconds >= 60) {
                long quotient = seconds / 60;
                secondsBuilder.append(quotient).append("'");
                long remainder = seconds % 60;
                if (remainder != 0) {
                    secondsBuilder.append(remainder).append("\"");
                }
            } else {
                secondsBuilder.append(seconds).append("\"");
            }
            secretChatTimeTextView.setText(secondsBuilder);
        }
        // Called after the text is set, whether or not the queue already had remaining time for
        // this message.
        SecretChatTimerQueue.getInstance().start(context, msg);
    }

    /**
     * 停止阅后即焚消息计时器
     *
     * @param msg
     */
    protected void secretChatTimeStop(ConversationMessage msg, TextView secretChatTimeTextView) {
        // Unregisters this view for the message and hides it; the timer in the queue is not
        // touched here.
        SecretChatTimerViewUpdate.getInstance().stopUpdate(msg.getMessage_id(), secretChatTimeTextView);
        secretChatTimeTextView.setVisibility(View.GONE);
    }

    /**
     * 查询不到发送者时，根据消息的person_id查库，仍查不到则从网络重新获取会话信息
     *
     * @param context
     * @param sender
     * @param person_id
     * @param conversationId
     */
    public void checkNullSender(final Context context, CachePerson sender, int person_id, final int conversationId) {
        // Does nothing when the sender was found; otherwise it falls back in two steps, first the
        // person cache by ID and then a network fetch of the conversation.
        if (sender == null) {
            MXLog.log("error", "conversation(" + conversationId + ") item query person is null by person_id (" + person_id + ") in memory");
            //内存询无人员，查库
            MXPersonCacheHolder.getInstance().clearInitFlag();
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, person_id);
            if (cachePerson == null) {
                //数据库查无此人
                final UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                MXLog.log("error", "conversation(" + conversationId + ") item query person is null by person_id (" + person_id + ") in DB");

                MXLog.log("error", "get conversation(" + conversationId + ") info by net ...");
                //去获取conversation info
                ConversationService service = new ConversationService();
                // The network fetch runs only when a user with a current identity exists, using
                // that identity's network ID; its result is only logged here, beyond what
                // WBViewCallBack does in super.
                if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                    MXLog.log("mxdebug", "---> [BaseViewHolder][checkNullSender](getConversationInfo) userIdsOnly true");
                    service.getConversationInfo(conversationId, currentUser.getCurrentIdentity().getNetwork_id(), new WBViewCallBack(context) {

                        @Override
                        public void success(Object data) {
                            super.success(data);
                            MXLog.log("error", "get conversation info success by net...");
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            MXLog.log("error", "get conversation info fail by net ...");
                        }
                    });

                }
            }
        }
    }


    /**
     * 超过最大行数时截断文本并追加省略号
     *
     * @param msgTextView
     */
    protected void handleEndEllipsize(final SpannableTextView msgTextView) {
        // Ellipsizing is turned off so the text can be cut and given "..." by hand once the layout
        // is known.
        msgTextView.setEllipsize(null);
        ViewTreeObserver vto2 = msgTextView.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Example: with maxLines 3 and the third line ending at index 87, the text keeps
                // characters 0 to 85 and then "..." is appended.
                int lineCount = msgTextView.getMaxLines();
                if (msgTextView.getLineCount() > lineCount) {
                    int lineEndIndex = msgTextView.getLayout().getLineEnd(lineCount - 1);
                    CharSequence text = msgTextView.getText().subSequence(0, lineEndIndex - 1);
                    msgTextView.setText(text);
                    msgTextView.append("...");
                }
                // The listener removes itself so it runs on the first pre-draw only; returning
                // true lets that draw go ahead.
                msgTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * 显示成员消息接收状态view
     *
     * @param context
     * @param textView
     * @param message
     */
    public void displayGroupReceiptView(final Context context, final MXVariableTextView textView, final ConversationMessage message) {
        // When group receipts are disabled, the view is left untouched rather than hidden.
        if (!ChatController.getInstance().multiConversationMessageReceiptEnable()) {
            return;
        }
        if (!needShowMarkView(message)) {//消息不是一个月内发送的，不需要显示阅读状态
            textView.setVisibility(View.GONE);
            return;
        }
        final UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            // A message already flagged all-read in the database shows the all-read text without
            // checking the cache.
            if (message.isGroupMessageAllRead()) {//直接从sqlite获取消息已读状态
                textView.setText(context.getResources().getString(R.string.mx_messages_all_read));
                textView.setTextColor(context.getResources().getColor(R.color.mx_message_all_read_text_color));
                textView.setVisibility(View.VISIBLE);
            } else {//内存缓存获取
                getMessageReceiptStatusFromCache(context, message, textView);
            }
        }
    }

    /**
     * 判断消息是否为30天之内发送成功的消息
     *
     * @param message
     * @return
     */
    private boolean needShowMarkView(ConversationMessage message) {
        // A message without a creation time never shows a read mark.
        if (message.getCreated_at() == null) {
            return false;
        }
        // Expects an Integer stored under SYNC_SERVER_TIME, since the cast unboxes it.
        int server_time = (Integer) MXAPI.readObj("SYNC_SERVER_TIME");
        // The limit passed is 30 * 24 * 3600 = 2,592,000, which is 30 days counted in seconds.
        if (SystemDateUtils.dateMoreThanLimit(message.getCreated_at(), server_time, 30 * 24 * 3600))//日期差距超过30天
        {
            return false;
        }
        // Within the window, only messages with send state 0 get a mark.
        return message.getMessageSendState() == 0;
    }

    /**
     * 从缓存获取群消息阅读记录信息
     *
     * @param context
     * @param message
     * @param textView
     */
    private void getMessageReceiptStatusFromCache(final Context context, final ConversationMessage message, final MXVariableTextView textView) {
        final UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            return;
        }
        HashMap <Integer, List <ConversationMessageReadInfo>> messageReadInfoMap = MessageReadMarker.getInstance().getMessageReadInfoMap();
        // The cached read records are looked up by the current identity's ID.
        List <ConversationMessageReadInfo> list = messageReadInfoMap.get(currentUser.getCurrentIdentity().getId());

        // With no records, the text shows 0 read out of personCountExcludeSent, and a click opens
        // the details with no read info.
        if (list == null || list.size() == 0) {//该群没有阅读记录,默认都显示为未读
            textView.setText(String.format(context.getResources().getString(R.string.mx_message_details_read_percent), 0, this.personCountExcludeSent));
            textView.setTextColor(Color.parseColor(MXThemeSkinPreferenceUtil.getCurrentThemeColor(context)));
            textView.setVisibility(View.VISIBLE);

            textView.setClickable(false);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewReceiptDetails(context, message, null);
                }
            });

            return;
        }
        // Only entries whose message ID matches are used; if several match, the last one sets the
        // view, and if none match the view keeps its old state.
        for (ConversationMessageReadInfo temp : messageReadInfoMap.get(currentUser.getCurrentIdentity().getId())) {
            if (temp.getMessage_id() != message.getMessage_id())
                continue;
            if (temp.isLoadingStatus()) {//数据正在加载中，显示加载中状态...
                textView.setText(context.getResources().getString(R.string.mx_get_message_read_count_loading));
                textView.setTextColor(context.getResources().getColor(R.color.mx_message_all_read_text_color));
                textView.setVisibility(View.VISIBLE);

                textView.setClickable(false);
            } else {
                // The local member count is read plus unread; for example 3 read and 2 unread with
                // readCount 3 gives 5, so the view shows 2 unread.
                int totalSize = temp.getRead().size() + temp.getUnread().size(); //本地实际群人数
                if (totalSize == temp.getReadCount()) {//本地实际群人数 == 已读人数，显示已读状态
                    textView.setText(context.getResources().getString(R.string.mx_messages_all_read));
                    textView.setTextColor(context.getResources().getColor(R.color.mx_message_all_read_text_color));
                    textView.setVisibility(View.VISIBLE);

                    // The all-read result is written back, so the next bind takes the database
                    // path at isGroupMessageAllRead.
                    textView.setClickable(false);
                    //将该条消息标记为已读，方便sqlite数据查询
                    ChatController.getInstance().updateChatMessageReadStatus(context, message.getMessage_id(), true);
                } else {
                    // 未读人数取本地实际人数减去接口返回的已读人数
                    textView.setText(String.format(context.getResources().getString(R.string.chat_message_details_unread_count), totalSize - temp.getReadCount()));
                    textView.setTextColor(Color.parseColor(MXThemeSkinPreferenceUtil.getCurrentThemeColor(context)));
                    textView.setVisibility(View.VISIBLE);

                    textView.setClickable(true);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The matching read info is handed to the details screen.
                            viewReceiptDetails(context, message, temp);
                        }
                    });
                }
            }
        }
    }

    /**
     * 查看消息已读信息--mobile消息接收状态
     *
     * @param context
     * @param message
     * @param temp
     */
    private void viewReceiptDetails(Context context, ConversationMessage message, ConversationMessageReadInfo temp) {
        // temp can be null when opened from the empty-records path; the extra is still put under
        // receipt_person_list.
        Intent intent = new Intent(context, MessageReceiptActivity.class);
        intent.putExtra("receipt_person_list", temp);
        intent.putExtra("conversation_id", message.getConversation_id());
        intent.putExtra("sent_time", message.getCreated_at());
        intent.putExtra("message_id", message.getMessage_id());
        context.startActivity(intent);
    }

    /**
     * 已读标记消息
     *
     * @param message
     */
    public void markMultiConversationMessage(Context context, ConversationMessage message) {
        // Marks the message read by sending its ID as a string, with null as the third argument.
        ChatController.getInstance().markReadMultiConversationMessage(context, String.valueOf(message.getMessage_id()), null);
    }
}
