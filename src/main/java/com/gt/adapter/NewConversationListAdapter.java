package com.gt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.im.assist.ImHelper;

import java.util.List;

/**
 * The rows of the conversation list (mx_conversation_list_item): avatar, name, last message or
 * draft, time, unread count and the mute mark. A click or long click on a row reaches the
 * screen's item-child listeners.
 */
public class NewConversationListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    /** Whether the list shows the pinned conversations; set by the screen's tabs. */
    public boolean isPinned;
    /** The tab the list shows: 0 all, 1 unread. */
    public int index;

    public NewConversationListAdapter(List<Conversation> data) {
        super(R.layout.mx_conversation_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        helper.addOnClickListener(R.id.rl_root);
        helper.addOnLongClickListener(R.id.rl_root);

        String name = TextUtils.isEmpty(item.getName()) ? item.getConversation_name() : item.getName();
        helper.setText(R.id.conversation_name, name == null ? "" : name);

        ImageView avatar = helper.getView(R.id.conversation_avatar);
        ImageEngine.loadRoundImageUrl(avatar, item.getAvatar_url(), R.drawable.mx_default_icon_avatar);

        String time = "";
        if (!TextUtils.isEmpty(item.getUpdate_at())) {
            try {
                time = SystemDateUtils.formateTime(helper.itemView.getContext(), Long.parseLong(item.getUpdate_at()));
            } catch (NumberFormatException e) {
                time = item.getUpdate_at();
            }
        }
        helper.setText(R.id.lastmsg_time, time);

        int unread = item.getUnread_messages_count();
        boolean muted = !item.isNotify();
        helper.setGone(R.id.sms_num, unread > 0 && !muted);
        helper.setText(R.id.sms_num, unread > 99 ? "99+" : String.valueOf(unread));
        helper.setGone(R.id.sms_unread_image, unread > 0 && muted);
        helper.setGone(R.id.image_mute, muted);
        helper.setGone(R.id.conversation_message_fail_icon, false);
        helper.setGone(R.id.fl_conversation_secret, item.isSecretChat());
        helper.setGone(R.id.tv_important, item.isSomeoneAtMe());

        helper.setGone(R.id.conversation_last_message, false); // the line is conversation_lastmsg's alone
        TextView lastMessage = helper.getView(R.id.conversation_lastmsg);
        if (!TextUtils.isEmpty(item.getDraftText())) { // a typed draft, or the draft of a chat not yet made
            lastMessage.post(new SetLastMessageRunnable(this, item, helper, item.getDraftText(), "[草稿] ", null, lastMessage));
        } else {
            String text = lastMessageSummary(helper.itemView.getContext(), item);
            // a group's row names who wrote its last message, unless it is a system notice
            CachePerson sender = item.isMultiUser() && !"true".equals(item.getLast_msg_system())
                    ? MXPersonCacheHolder.getInstance().getCachePersonByID(helper.itemView.getContext(), item.getLast_msg_sender_id()) : null;
            lastMessage.post(new SetLastMessageRunnable(this, item, helper, text, null, sender, lastMessage));
        }
    }

    /**
     * What a row says of the conversation's last message: a card's or a notification's title, a label for an
     * image, file, voice, video or emoji, else the message's text.
     */
    public static String lastMessageSummary(Context context, Conversation conversation) {
        String text = conversation.getLast_msg_text() == null ? "" : conversation.getLast_msg_text();
        String catalog = conversation.getLast_msg_att_catalog();
        if ("gt_xt_message".equals(catalog) || "gt_forward_message".equals(catalog) || "gt_app_message".equals(catalog)) {
            try {
                JSONObject card = JSONObject.parseObject(text.replace("<br/>", "").replace("&nbsp;", " "));
                return card != null && card.containsKey("title") ? card.getString("title") : text;
            } catch (RuntimeException e) {
                return text;
            }
        }
        if ("notification".equals(catalog) && conversation.getLast_msg_article_title() != null) {
            return conversation.getLast_msg_article_title();
        }
        String label = catalog == null ? null : ImHelper.catalogMap(context).get(catalog);
        return label != null ? label : text;
    }

    /**
     * Shows the last message of a conversation: the prefix (such as the draft mark) first, then
     * the sender's name when known, then the text.
     */
    public void _lambda$setLastMessage$8$NewConversationListAdapter(Conversation conversation, BaseViewHolder holder,
            String text, String subText, CachePerson person, TextView view) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(subText)) {
            builder.append(subText);
        }
        if (person != null && !TextUtils.isEmpty(person.getName())) {
            builder.append(person.getName()).append(": ");
        }
        if (text != null) {
            builder.append(text);
        }
        view.setText(builder.toString());
        view.setVisibility(View.VISIBLE);
    }
}
