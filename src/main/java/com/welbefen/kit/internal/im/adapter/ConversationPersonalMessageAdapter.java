/*
 * Builds list rows for message search results, one PersonalMessageData per row, turning each
 * message into a one-line summary chosen by its message type. The constructor loads two parallel
 * resource arrays into a type-to-label map, which only the emoji branch reads. getView reuses rows
 * through a ViewHolder kept in the view's tag, picks the summary through a chain of type checks
 * where the first match wins, and then sets avatar, sender name and send time the same way for
 * every row. The adapter reads the caller's list directly, so callers that change it must call
 * notifyDataSetChanged.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.PersonalMessageData;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationPersonalMessageAdapter extends BaseAdapter {

    private Context mComtext;
    private List<PersonalMessageData> mPersonalMessageDataList;
    private String[] catalogKeys;
    /**
     * Message type keys mapped to display labels, filled once in the constructor and read only as
     * the fallback for emoji messages.
     */
    private Map<String, String> catalogMap = new HashMap<String, String>();

    public ConversationPersonalMessageAdapter(Context ctx, List<PersonalMessageData> list) {
        super();
        this.mComtext = ctx;
        this.mPersonalMessageDataList = list;
        // Keys and values are paired by index, so the value array needs at least as many entries
        // as the key array or the loop throws; a repeated key keeps its later value.
        catalogKeys = ctx.getResources().getStringArray(R.array.mx_conversation_message_type_key);
        String[] catalogValues = ctx.getResources().getStringArray(R.array.mx_conversation_message_type_value);
        for (int i = 0; i < catalogKeys.length; i++) {
            catalogMap.put(catalogKeys[i], catalogValues[i]);
        }
    }

    @Override
    public int getCount() {
        // The count comes straight from the caller's list, so a null list fails here.
        return mPersonalMessageDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPersonalMessageDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row: it is inflated and its child views are cached in a
        // holder stored in the tag. Otherwise the recycled row's holder is reused, and the
        // summary, name and time below are set on every call so no text survives from an earlier
        // row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mComtext).inflate(R.layout.mx_conversation_search_result_item, null);
            holder.personal_avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.personal_name = (TextView) convertView.findViewById(R.id.conversation_name);
            holder.message_content = (TextView) convertView.findViewById(R.id.search_result);
            holder.send_time = (TextView) convertView.findViewById(R.id.search_message_time);
            holder.nodata = (TextView) convertView.findViewById(R.id.nodata);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The type must be non-null because every branch calls equals on it. The branches are
        // checked in order, and only the first match sets the summary.
        String type = mPersonalMessageDataList.get(position).getMessageType();
        if (type.equals("image") && mPersonalMessageDataList.get(position).getBodyText() == null) {
            holder.message_content.setText(mComtext.getString(R.string.mx_label_msg_type_pic));
        } else if (type.equals("text_message") && mPersonalMessageDataList.get(position).getBodyText() != null) {
            holder.message_content.setText(EmojiHelper.toSpannable(mComtext, Html.fromHtml(mPersonalMessageDataList.get(position).getBodyText()), holder.message_content.getTextSize()));
        } else if (type.equals("voice_file")) {
            holder.message_content.setText(mComtext.getString(R.string.mx_label_msg_type_voice));
        } else if (type.equals("unknown")|| type.equals("txt") || type.equals("doc") || type.equals("xls") || type.equals("ppt") || type.equals("folder") || type.equals("zip")) {
            holder.message_content.setText(mComtext.getString(R.string.mx_label_msg_type_file));
        } else if (type.equals("video")) {
            holder.message_content.setText(mComtext.getString(R.string.mx_label_msg_type_video));
        } else if (type.equals("share_link")) {
            // The link name is appended directly after the share label, with no separator between
            // them.
            holder.message_content.setText(mComtext.getResources().getString(R.string.mx_label_msg_type_share) + mPersonalMessageDataList.get(position).getLinkName());
        } else if (type.equals("app_message")) {
            // The body should be JSON with a "content" field. An empty or unparsable body leaves
            // the summary empty.
            JSONObject object = null;
            try {
                object = JSONObject.parseObject(mPersonalMessageDataList.get(position).getBodyText());
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            String content = object == null ? "" : object.getString("content");
            holder.message_content.setText(content);
        } else if (type.equals("plugin_message") || type.equals("interact_message")) {
            // The generic custom-message label is set first. It stays when the body does not
            // parse, has no "key", or no plugin is registered for that key.
            holder.message_content.setText(mComtext.getString(R.string.mx_label_msg_type_custom_msg));
            JSONObject object = null;
            try {
                object = JSON.parseObject(mPersonalMessageDataList.get(position).getBodyText());
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            if (object != null) {
                String key = object.getString("key");
                if (key != null && !"".equals(key)) {
                    MXChatPlugin plugin = MXUIEngine.getInstance().getChatManager().getChatPlugin(key);
                    if (plugin != null) {
                        String custom_message = plugin.getName();
                        // The plugin's name wins. The string resource is used only when the name
                        // is null or empty and the resource id is nonzero, and one fixed literal
                        // resource text is swapped for the map collection title.
                        if ((custom_message == null || "".equals(custom_message)) && plugin.getNameResStringID() != 0) {
                            custom_message = mComtext.getString(plugin.getNameResStringID());
                            if (custom_message.equals("发送位置")) {
                                custom_message = mComtext.getResources().getString(R.string.mx_map_collection_title);
                            }
                        }
                        // For example, a plugin named "Vote" shows "[Vote]".
                        holder.message_content.setText("[" + custom_message + "]");
                        // Topic plugins override the bracketed name. The "data" field is itself a
                        // JSON string, and its "title" follows the topic label after one space. An
                        // empty title shows the label alone, and missing data keeps "[name]".
                        if (plugin.getKey().equals("create_a_topic")) {
                            String data = object.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                JSONObject json = JSONObject.parseObject(data);
                                if (json != null) {
                                    String title = json.getString("title");
                                    if (!TextUtils.isEmpty(title)) {
                                        holder.message_content.setText(mComtext.getResources().getString(R.string.mx_chat_item_topic) + " " + title);
                                    } else {
                                        holder.message_content.setText(mComtext.getResources().getString(R.string.mx_chat_item_topic));
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else if ("emoji_message".equals(type)){
            // The emoji is pulled from the body and turned into a description. When that comes out
            // empty, the catalogMap label for "emoji_message" is used, which is null if the arrays
            // hold no such key.
            String desc = EmojiHelper.extractEmojiDesc(EmojiHelper.extractEmoji(mPersonalMessageDataList.get(position).getBodyText()),true);
            if(TextUtils.isEmpty(desc)){
                desc = catalogMap.get(type);
            }
            holder.message_content.setText(desc);
        } else if ("gt_emp".equals(type)) {
            // Shows a fixed bracketed prefix plus the link name, or the prefix alone when the name
            // is empty; the two other link-name branches below follow the same pattern.
            holder.message_content.setText("[动态]" + (TextUtils.isEmpty(mPersonalMessageDataList.get(position).getLinkName())?"":mPersonalMessageDataList.get(position).getLinkName()));
        } else if ("gt_file_preview".equals(type)) {
            holder.message_content.setText("[文档]" + (TextUtils.isEmpty(mPersonalMessageDataList.get(position).getLinkName())?"":mPersonalMessageDataList.get(position).getLinkName()));
        } else if ("notice_message".equals(type)) {
            // Notice bodies are shown as raw text, with no HTML or emoji conversion.
            holder.message_content.setText(mPersonalMessageDataList.get(position).getBodyText());
        } else if ("gt_applets_style1".equals(type)) {
            holder.message_content.setText("[小程序]" + (TextUtils.isEmpty(mPersonalMessageDataList.get(position).getLinkName())?"":mPersonalMessageDataList.get(position).getLinkName()));
        } else if ("gt_app_message".equals(type)) {
            // The text is cleared first and filled only when "app_name" is present, and the title
            // is appended only when non-empty. For example, app_name "A", extra.noticeTitle "N"
            // and title "T" give "[A][N]T"; without noticeTitle they give "[A]T".
            holder.message_content.setText("");
            JSONObject json = JSONObject.parseObject(mPersonalMessageDataList.get(position).getBodyText());
            if (json.containsKey("app_name")) {
                String appName = json.getString("app_name");
                String title = json.getString("title");
                if (json.containsKey("extra")) {
                    JSONObject extra = json.getJSONObject("extra");
                    if (extra.containsKey("noticeTitle")) {
                        String noticeTitle = extra.getString("noticeTitle");
                        holder.message_content.setText("[" + appName + "][" + noticeTitle + "]" + (TextUtils.isEmpty(title)?"":title));
                    } else {
                        holder.message_content.setText("[" + appName + "]" + (TextUtils.isEmpty(title)?"":title));
                    }
                } else {
                    holder.message_content.setText("[" + appName + "]" + (TextUtils.isEmpty(title)?"":title));
                }
            }
        } else if ("gt_quote_message".equals(type)) {
            // Quoted messages are rendered like text messages: the HTML is parsed, then emoji
            // spans are sized to the view's text size.
            holder.message_content.setText(EmojiHelper.toSpannable(mComtext, Html.fromHtml(mPersonalMessageDataList.get(position).getBodyText()), holder.message_content.getTextSize()));
        } else if ("forward_message".equals(type)) {
            holder.message_content.setText("[聊天记录]");
        } else {
            // Any type not matched above shows the not-supported label in brackets.
            holder.message_content.setText("[" + mComtext.getString(R.string.mx_message_not_support_viewing) + "]");
        }
        // The avatar loads from its URL with the default avatar as placeholder, passing the view's
        // current width and height as the target size.
        ImageEngine.loadImageUrl(holder.personal_avatar, mPersonalMessageDataList.get(position).getPersonalAvatarUrl(), R.drawable.mx_default_icon_avatar,holder.personal_avatar.getWidth(),holder.personal_avatar.getHeight());
        holder.personal_name.setText(mPersonalMessageDataList.get(position).getName());
        holder.send_time.setText(mPersonalMessageDataList.get(position).getSendTime());
        return convertView;
    }

    class ViewHolder {
        ImageView personal_avatar;
        TextView personal_name;
        TextView message_content;
        TextView send_time;
        TextView nodata;
    }
}
