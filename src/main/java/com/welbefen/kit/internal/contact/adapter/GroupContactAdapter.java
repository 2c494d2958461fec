/*
 * Lists group or corporate chats with avatar, name and, in multiple-choice mode, a checkbox.
 * Selection lives in the shared lists of ConversationSelectedFloatingWindow: getView sets each
 * item's check flag from them, and updateCheckBox toggles an item and adds it to or removes it
 * from that shared selection, within its size limit. In search mode, set through setCorporateChat
 * and setKeyword, names are highlighted and a line lists matching members.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.base.utils.APP;
import com.lidroid.xutils.BitmapUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;

import java.util.List;

/**
 * 分组的 contact Adapter
 */
public class GroupContactAdapter extends BaseAdapter {

    private List<CorporateChat> conversationList;
    private Context mContext;
    /**
     * Public and also settable through setMultipleChoiceShow; controls whether the checkbox column
     * shows.
     */
    public Boolean isMultiple = false;
    /**
     * Holder of the most recently bound row; updateCheckBox reads it to change the check icon.
     */
    ViewHolder holder;
    private boolean isCorporateChat = false;
    private String keyword;

    /**
     * Configured in each constructor with the default avatar as loading and failure image and
     * RGB_565, which takes two bytes per pixel instead of four.
     */
    private BitmapUtils bitmapUtils;

    static class ViewHolder {
        RelativeLayout checkBox;//选择框
        ImageView iv_check_box;//选中
        ImageView conversation_avatar;
        TextView conversation_name;
        TextView tvExtra;
    }

    public GroupContactAdapter(Context context,
                               List<CorporateChat> conversationList) {
        this.mContext = context;
        this.conversationList = conversationList;

        bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.configDefaultLoadingImage(R.drawable.mx_default_icon_avatar);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.mx_default_icon_avatar);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    public GroupContactAdapter(Context context, boolean isMultiple, List<CorporateChat> conversationList) {
        this.mContext = context;
        this.conversationList = conversationList;
        this.isMultiple = isMultiple;

        bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.configDefaultLoadingImage(R.drawable.mx_default_icon_avatar);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.mx_default_icon_avatar);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

    }

    /**
     * A null list keeps the current one, but the list is still told to refresh.
     */
    public void setConversationList(List<CorporateChat> conversationList) {
        if (conversationList != null) {
            this.conversationList = conversationList;
        }
        notifyDataSetChanged();
    }

    public void setCorporateChat(boolean isCorporateChat) {
        this.isCorporateChat = isCorporateChat;
    }

    /**
     * The keyword is read only when corporate chat mode is on, both to highlight and to decide
     * whether member names get highlighted.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public CorporateChat getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CorporateChat conversation = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.mx_group_contact_item, parent, false);
            holder.checkBox = (RelativeLayout) convertView.findViewById(R.id.checkbox);
            holder.iv_check_box = (ImageView) convertView.findViewById(R.id.iv_check_box);
            holder.conversation_avatar = (ImageView) convertView.findViewById(R.id.conversation_avatar);
            holder.conversation_name = (TextView) convertView.findViewById(R.id.conversation_name);
            holder.tvExtra = (TextView) convertView.findViewById(R.id.tvExtra);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The URL stored in the view tag skips reloading the same avatar when the recycled view
        // already shows it. An empty URL shows the default avatar and clears the tag.
        if (!TextUtils.isEmpty(conversation.getAvatarUrl()) && !conversation.getAvatarUrl().equals(holder.conversation_avatar.getTag())) {
            // After the BitmapUtils load, the same URL and the chat's current user id are also
            // passed to ImageUtil for display on the avatar.
            bitmapUtils.display(holder.conversation_avatar, conversation.getAvatarUrl().toString());
            holder.conversation_avatar.setTag(conversation.getAvatarUrl());
            ImageUtil.showAvatarByUidAndIsMultiUser(holder.conversation_avatar, conversation.getAvatarUrl(), conversation.currentUserId);
        } else if (TextUtils.isEmpty(conversation.getAvatarUrl())) {
            holder.conversation_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
            holder.conversation_avatar.setTag(null);
        }

        CharSequence name;
        // An empty name falls back to the chat's default name.
        if (TextUtils.isEmpty(conversation.getName())) {
            name = conversation.getDefaultName();
        } else {
            name = conversation.getName();
        }

        if (isCorporateChat) {
            name = StringUtils.makeKeywordHighlight(mContext, name, keyword);
            if (conversation.getSearchUsers() != null) {
                CharSequence userContent = conversation.toString();
                CharSequence searchContent = userContent;
                // If the name is null or already contains the keyword, the member line stays
                // plain; e.g. keyword "Li" in "Li team" leaves members unhighlighted, while
                // "Sales" gets the keyword highlighted in the member text.
                boolean hitName = name == null || name.toString().contains(keyword);
                if (!hitName) {
                    searchContent = StringUtils.makeKeywordHighlight(mContext, searchContent, keyword);
                }
                // The member text is wrapped by the "contains" format string and shown only when
                // the chat has search users.
                holder.tvExtra.setText(mContext.getString(R.string.mx_label_contain_with_format, searchContent));
                holder.tvExtra.setVisibility(View.VISIBLE);
            } else {
                holder.tvExtra.setVisibility(View.GONE);
            }
        } else {
            holder.tvExtra.setVisibility(View.GONE);
        }

        if (isMultiple) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The check flag is reset from the shared item list on every bind, so a recycled row
            // never keeps another item's check state.
            if (ConversationSelectedFloatingWindow.getItemList().contains(conversation)) {
                conversation.setCheck(true);
                holder.iv_check_box.setImageResource(R.mipmap.icon_cloudvideo_choose_selected);

            } else {
                holder.iv_check_box.setImageResource(R.mipmap.icon_cloudvideo_choose_uncheck);
                conversation.setCheck(false);
            }

            //当前会话非多人会话时，判断该会话对所有者是否被选中
            if (!conversation.isMultiUser()) {
                // A one-to-one chat also counts as selected when its login name, or the login name
                // of the cached person found by its interlocutor ids, is in the selected login
                // name list; this can only mark the row selected, never clear it.
                if (conversation.getLoginName() != null) {
                    if (ConversationSelectedFloatingWindow.getSelectadLoginNameList().contains(conversation.getLoginName())) {
                        holder.iv_check_box.setImageResource(R.mipmap.icon_cloudvideo_choose_selected);
                        conversation.setCheck(true);
                    }
                } else if (conversation.mConversation != null) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(APP.INSTANCE, conversation.mConversation.getInterlocutor_user_ids());
                    if (cachePerson != null && cachePerson.getLogin_name() != null) {
                        String loginName = cachePerson.getLogin_name();
                        if (ConversationSelectedFloatingWindow.getSelectadLoginNameList().contains(loginName)) {
                            holder.iv_check_box.setImageResource(R.mipmap.icon_cloudvideo_choose_selected);
                            conversation.setCheck(true);
                        }
                    }
                }
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.conversation_name.setText(EmojiHelper.toSpannable(mContext, name, holder.conversation_name.getTextSize()));
        return convertView;
    }

    public void setMultipleChoiceShow(Boolean isMultiple) {
        this.isMultiple = isMultiple;
    }

    /**
     * Flips the item's check flag; needs at least one bound row and a non-empty list, otherwise
     * nothing happens. The view parameter is not read.
     */
    public void updateCheckBox(View view, int position) {
        if (holder != null && conversationList.size() > 0) {
            CorporateChat conversation = conversationList.get(position);
            final boolean isChecked = !conversation.isCheck();
            conversation.setCheck(isChecked);
            //选中,将选中的选项添加到集合里
            if (isChecked) {
                // Once the shared item list holds limitSize entries, a dialog is shown, the flag
                // is reverted and nothing is added, so the selection never grows past the limit
                // here.
                if (ConversationSelectedFloatingWindow.getItemList().size() >= ConversationSelectedFloatingWindow.limitSize) {
                    ConversationSelectedFloatingWindow.showDialog(false, false, "最多选择30个", "确定");
                    conversation.setCheck(false);
                    return;
                } else {
                    ConversationSelectedFloatingWindow.addSelectedDate(conversation);
                }
                holder.iv_check_box.setImageResource(R.mipmap.icon_cloudvideo_choose_selected);
            } else {
                //取消选中，从集合里移除该选项
                if (!conversation.isMultiUser()) {
                    // A one-to-one chat without a login name gets one from the person cache before
                    // removal, so it carries the same login name key that getView matches in the
                    // selected login name list.
                    if (conversation.getLoginName() == null && conversation.mConversation != null) {
                        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(APP.INSTANCE, conversation.mConversation.getInterlocutor_user_ids());
                        if (person != null) {
                            conversation.setLoginName(person.getLogin_name());
                        }
                    }
                }
                ConversationSelectedFloatingWindow.removeSelectedDate(conversation);
                holder.iv_check_box.setImageResource(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
            // Stores the same object back at its position, then marks the whole data set invalid
            // so the list rebinds every row.
            conversationList.set(position, conversation);
            //刷新数据
            notifyDataSetInvalidated();
        }

    }

}
