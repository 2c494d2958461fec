/*
 * Builds list rows for conversation search results from a list of Conversation objects. getView
 * reuses rows through a ViewHolder kept in the view's tag. For each row it fills the avatar, time,
 * name, last-message preview, mute icon and send-failure icon, and it sets every view's visibility
 * explicitly so recycled rows carry nothing over. The name falls back through three sources and
 * may write a derived name back to the database while the row is bound.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

public class ConversationSearchListAdapter extends BaseAdapter {

    private Context mContext;

    private List<Conversation> conversationList;
    /**
     * Shared image loader instance, taken once in the constructor and used for every avatar.
     */
    private ImageLoader imageLoader = null;

    public ConversationSearchListAdapter(Context context, List<Conversation> list) {
        super();
        this.mContext = context;
        this.conversationList = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The conversation is fetched before the row is inflated or recycled, and every binding
        // step below reads from it.
        Conversation conversationRef = conversationList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_conversation_search_result_item, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.conversation_name = (TextView) convertView.findViewById(R.id.conversation_name);
            holder.search_result = (TextView) convertView.findViewById(R.id.search_result);
            holder.message_time = (TextView) convertView.findViewById(R.id.search_message_time);
            holder.image_mute = (ImageView) convertView.findViewById(R.id.image_mute);
            holder.message_send_fail_img = (ImageView) convertView.findViewById(R.id.mx_message_send_fail_img);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Stored avatar paths are relative: the server host from the kit configuration is
        // prepended to the path. A null or empty path shows the default avatar instead.
        if (conversationRef.getAvatar_url() != null && !"".equals(conversationRef.getAvatar_url())) {
            imageLoader.displayImage(MXKit.getInstance().getKitConfiguration().getServerHost() + conversationRef.getAvatar_url(), holder.avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
        } else {
            holder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        }

        // update_at holds a number as a string and must parse as a long, or parseLong throws. A
        // null or empty value hides the time view.
        if (conversationRef.getUpdate_at() != null && !"".equals(conversationRef.getUpdate_at())) {
            holder.message_time.setText(SystemDateUtils.formateTime(mContext, Long.parseLong(conversationRef.getUpdate_at())));
            holder.message_time.setVisibility(View.VISIBLE);
        } else {
            holder.message_time.setVisibility(View.GONE);
        }
        // The name is chosen in priority order: search hit name, then conversation name, both
        // parsed as HTML, and otherwise the interlocutor user name as plain text.
        if (conversationRef.getSearchHitName() != null && !"".equals(conversationRef.getSearchHitName())) {
            holder.conversation_name.setText(Html.fromHtml(conversationRef.getSearchHitName()));
        } else if (conversationRef.getConversation_name() != null && !"".equals(conversationRef.getConversation_name())) {
            holder.conversation_name.setText(Html.fromHtml(conversationRef.getConversation_name()));
        } else {
            // When the interlocutor name is missing, it is derived on the conversation object and
            // saved to the database, so this write happens while the row is being bound.
            if (conversationRef.getInterlocutor_user_name() == null || "".equals(conversationRef.getInterlocutor_user_name())) {
                conversationRef.convertInterlocutor_user_name(mContext);
                DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversationRef);
            }
            holder.conversation_name.setText(conversationRef.getInterlocutor_user_name());
        }

        // URLs in the last message get dark gray spans before emoji are converted at the view's
        // text size. A null text hides the preview, while an empty string still shows an empty
        // line.
        if ((conversationRef.getLast_msg_text() != null)) {
            SpannableStringBuilder builder = StringUtils.handleUrlSpanColor(mContext, conversationRef.getLast_msg_text(), R.color.mx_dark_gray);
            holder.search_result.setText(EmojiHelper.toSpannable(mContext, builder, holder.search_result.getTextSize()));
            holder.search_result.setVisibility(View.VISIBLE);
        } else {
            holder.search_result.setVisibility(View.GONE);
        }
        // The mute icon appears only when notifications are off for this conversation.
        if (conversationRef.isNotify()) {
            holder.image_mute.setVisibility(View.GONE);
        } else {
            holder.image_mute.setVisibility(View.VISIBLE);
        }
        // state 2: last message failed to send
        if (conversationRef.getLast_msg_state() == 2) {
            holder.message_send_fail_img.setVisibility(View.VISIBLE);
        } else {
            holder.message_send_fail_img.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView avatar;
        ImageView image_mute;
        TextView conversation_name;
        TextView search_result;
        TextView message_time;
        ImageView message_send_fail_img;
    }
}
