package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;

import java.util.List;

/**
 * Rows of a conversation list: name, last message and unread count. In a catalog, muted
 * conversations show an unread dot instead of the count.
 */
public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Conversation> conversations;
    private boolean isCatalogConversation = false;

    public ConversationListAdapter(Context context, List<Conversation> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    public void setCatalogConversation(boolean catalogConversation) {
        this.isCatalogConversation = catalogConversation;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Conversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_list_item, parent, false);
        }
        Conversation conversation = conversations.get(position);
        TextView name = convertView.findViewById(R.id.conversation_name);
        TextView lastMessage = convertView.findViewById(R.id.conversation_last_message);
        convertView.findViewById(R.id.conversation_lastmsg).setVisibility(View.GONE); // the line is lastMessage's alone
        TextView count = convertView.findViewById(R.id.sms_num);
        View dot = convertView.findViewById(R.id.sms_unread_image);
        String title = conversation.getName();
        if (TextUtils.isEmpty(title)) {
            title = conversation.getInterlocutor_user_name();
        }
        name.setText(title == null ? "" : title.replace(",", "、"));
        lastMessage.setText(conversation.getLast_msg_text() == null ? "" : conversation.getLast_msg_text());
        int unread = conversation.getUnread_messages_count();
        boolean dotOnly = isCatalogConversation && !conversation.isNotify();
        count.setText(unread > 99 ? "99+" : String.valueOf(unread));
        count.setVisibility(unread > 0 && !dotOnly ? View.VISIBLE : View.GONE);
        dot.setVisibility(unread > 0 && dotOnly ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
