/*
 * Binds a list of Conversation objects to list rows, each showing a round avatar and a display
 * name. getView inflates mx_group_contact_item only when no recycled view is passed in, and caches
 * the two child views in a ViewHolder stored as the row's tag. It then fills both views on every
 * call. The list is held by reference, so the adapter reflects whatever the list holds when it is
 * asked.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

public class GroupGraphConversationAdapter extends BaseAdapter {

    private Context mContext;
    private List<Conversation> conversationList;
    private ImageLoader imageLoader = null;

    public GroupGraphConversationAdapter(Context ctx, List<Conversation> conversationList) {
        mContext = ctx;
        this.conversationList = conversationList;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public Object getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow the position rather than the
        // conversation.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = null;

        Conversation conversation = conversationList.get(position);

        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is attached as the tag. Otherwise the tag set here earlier is reused.
        if (convertView == null) {
            holder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(mContext);
            v = inflater.inflate(R.layout.mx_group_contact_item, null);

            holder.conversation_name = (TextView) v.findViewById(R.id.conversation_name);
            holder.conversation_avatar = (ImageView) v.findViewById(R.id.conversation_avatar);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        // The stored avatar path is appended to the configured server host to form the URL. A null
        // or empty path sets the placeholder directly, which also replaces any image left in a
        // recycled row.
        if (conversation.getAvatar_url() != null && !"".equals(conversation.getAvatar_url())) {
            ImageEngine.loadRoundImageUrl(holder.conversation_avatar, MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url(), R.mipmap.icon_titlebar_photo);
        } else {
            holder.conversation_avatar.setImageResource(R.mipmap.icon_titlebar_photo);
        }

        // A non-empty conversation name is shown. Otherwise the row falls back to the interlocutor
        // user name.
        if(conversation.getConversation_name() != null && !"".equals(conversation.getConversation_name())){
            holder.conversation_name.setText(conversation.getConversation_name());
        }else {
            // When that name is missing too, the conversation is asked to derive it and is written
            // to the database store before the name is read back for display.
            if (conversation.getInterlocutor_user_name() == null || "".equals(conversation.getInterlocutor_user_name())) {
                conversation.convertInterlocutor_user_name(mContext);
                DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversation);
            }
            holder.conversation_name.setText(conversation.getInterlocutor_user_name());
        }
        return v;
    }

    class ViewHolder {
        View avatar_combine_layout;
        ImageView conversation_avatar;
        TextView conversation_name;
    }
}
