/*
 * Renders one search-hit row per conversation message: the sender's avatar and name from the
 * person cache, the formatted creation time, and a one-line preview chosen by message type. The
 * constructor zips two parallel string-array resources into a type-to-label map. getView uses that
 * map for emoji fallbacks and for types with no dedicated branch. Rows are recycled through a
 * ViewHolder stored as the view's tag, so each branch of getView resets the fields it owns instead
 * of trusting a previous row's values.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点击搜索消息，进入到此adapter，含有详细的消息属性
 *
 */
public class ConversationVipMessageListAdapter extends BaseAdapter {

    /**
     * Caches the four child views of an inflated row so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView avatar;
        TextView conversation_name;
        TextView search_result;
        TextView message_time;
    }

    private Context mContext;

    private List<ConversationMessage> messageList;

    private ImageLoader imageLoader = null;

    /**
     * Maps a message-type key to its display label; filled once in the constructor and only read
     * afterwards.
     */
    private Map<String, String> catalogMap = new HashMap<String, String>();

    private String[] catalogKeys;

    private String[] catalogs;

    public ConversationVipMessageListAdapter(Context context, List<ConversationMessage> list) {
        mContext = context;
        messageList = list;
        imageLoader = ImageLoader.getInstance();

        catalogKeys = mContext.getResources().getStringArray(R.array.mx_conversation_message_type_key);
        catalogs = mContext.getResources().getStringArray(R.array.mx_conversation_message_type_value);
        // Keys and labels are paired by index, so the two resource arrays must list their entries
        // in the same order; a key repeated later in the array overwrites the earlier label.
        for (int i = 0; i < catalogKeys.length; i++) {
            catalogMap.put(catalogKeys[i], catalogs[i]);
        }

    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ConversationMessage message = messageList.get(position);

        ViewHolder holder = null;
        // convertView is null only for a freshly needed row; otherwise the holder saved with
        // setTag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_conversation_search_result_item, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.conversation_name = (TextView) convertView.findViewById(R.id.conversation_name);
            holder.search_result = (TextView) convertView.findViewById(R.id.search_result);
            holder.message_time = (TextView) convertView.findViewById(R.id.search_message_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int senderId = message.getSender_id();

        // A non-positive sender id skips the cache lookup and shows the default avatar with an
        // empty name, exactly like a cache miss; both paths overwrite whatever a recycled row
        // still displays.
        if (senderId > 0) {
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(
                    mContext, message.getSender_id());
            if (cachePerson != null) {
                // A null or empty avatar URL falls back to the bundled default avatar instead of
                // starting a load.
                if (cachePerson.getAvatar_url() != null && !"".equals(cachePerson.getAvatar_url())) {
                    imageLoader.displayImage(cachePerson.getAvatar_url(), holder.avatar, MXKit.getInstance()
                            .getAvatarDisplayImageOptions());
                } else {
                    holder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);
                }

                holder.conversation_name.setText(cachePerson.getName());

            } else {
                holder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);
                holder.conversation_name.setText("");
            }
        } else {
            holder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);
            holder.conversation_name.setText("");
        }

        String updateTime = "";
        // created_at holds a numeric timestamp string that is parsed to long before formatting;
        // when it is absent the time view is hidden rather than left showing a recycled row's
        // text.
        if (message.getCreated_at() != null && !"".equals(message.getCreated_at())) {
            updateTime = SystemDateUtils.formateTime(mContext, Long.parseLong(message.getCreated_at()));
            holder.message_time.setText(updateTime);
            holder.message_time.setVisibility(View.VISIBLE);
        } else {
            holder.message_time.setVisibility(View.GONE);
        }

        String message_type = message.getMessage_type();
        String body_text = message.getBody_text();
        // Cleared up front so a branch that sets nothing, such as a revoked message with a null
        // body, leaves an empty preview instead of a stale one.
        holder.search_result.setText("");

        if ("text_message".equals(message_type) || "notice_message".equals(message_type)) {
            if (body_text != null) {
                // The body is parsed as HTML first, then emoji codes are turned into spans sized
                // to the view's current text size.
                holder.search_result.setText(EmojiHelper.toSpannable(mContext, Html.fromHtml(body_text),
                                                                     holder.search_result.getTextSize()));
            }
        } else if ("revoked_message".equals(message_type)) {
            if (body_text != null) {
                holder.search_result.setText(mContext.getString(R.string.mx_conversation_vip_revoked_msg));
            }
        } else if ("plugin_message".equals(message_type)) {
            // This generic custom-message label stays if the body is not JSON, has no key, or no
            // plugin is registered for that key; a parse failure is only logged.
            holder.search_result.setText(mContext.getString(R.string.mx_label_msg_type_custom_msg));
            JSONObject pluginObject = null;
            try {
                pluginObject = JSON.parseObject(body_text);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            if (pluginObject != null) {
                String pluginKey = pluginObject.getString("key");
                if (pluginKey != null && !"".equals(pluginKey)) {
                    MXChatPlugin chatPlugin = MXUIEngine.getInstance().getChatManager().getChatPlugin(pluginKey);
                    if (chatPlugin != null) {
                        String pluginName = chatPlugin.getName();
                        // The string resource is consulted only when the plugin's own name is null
                        // or empty and a non-zero resource id is available.
                        if ((pluginName == null || "".equals(pluginName)) && chatPlugin.getNameResStringID() != 0) {
                            pluginName = mContext.getString(chatPlugin.getNameResStringID());
                            // 位置插件在列表中只显示"位置"
                            if (pluginName.equals("发送位置")) {
                                pluginName = "位置";
                            }
                        }
                        holder.search_result.setText("[" + pluginName + "]");
                    }
                }
            }
        } else if ("emoji_message".equals(message_type)) {
            com.welbefen.kit.api.bean.WrappedEmoji emojijsonString = EmojiHelper.extractEmoji(body_text);
            // Uses the emoji's own description when one can be extracted, otherwise the label
            // mapped for emoji_message.
            String temp = EmojiHelper.extractEmojiDesc(emojijsonString, true);
            if (temp == null) {
                temp = catalogMap.get(message_type);
            }
            holder.search_result.setText(temp);
        } else {
            if (message_type != null && !"".equals(message_type)) {
                String text;
                // Known types show their mapped label, and share_link appends the link title after
                // a space, or nothing when the message has no ShareLink. Unknown non-empty types
                // show a bracketed not-supported label; a null or empty type shows nothing.
                if (catalogMap.containsKey(message_type)) {
                    if (message_type.equals("share_link")) {
                        ShareLink deSerializeToShareLink = message.getShareLink();
                        text = catalogMap.get(message_type) + " " + (deSerializeToShareLink != null ? deSerializeToShareLink.getTitle() : "");
                    } else {
                        text = catalogMap.get(message_type);
                    }

                    holder.search_result.setText(text);
                } else {
                    text = "[" + mContext.getString(R.string.mx_message_not_support_viewing) + "]";
                    holder.search_result.setText(text);
                }
            } else {
                holder.search_result.setText("");
            }

        }

        return convertView;
    }
}
