/*
 * Lists read-receipt details, one row per reader, binding each avatar through the shared image
 * loader and the user name from the info object. A null list is treated as empty by the count and
 * item lookups. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadDetailInfo;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

/**
 * 消息已读回执详情列表
 *
 */
public class MessageReadAdapter extends BaseAdapter {

    private Context                                mContext;

    private List<ConversationMessageReadDetailInfo> messageReadDetailInfos;

    public MessageReadAdapter(Context context, List<ConversationMessageReadDetailInfo> infos) {
        mContext = context;
        messageReadDetailInfos = infos;

    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view never asks getView for a row that would
        // need it.
        return messageReadDetailInfos == null ? 0 : messageReadDetailInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return messageReadDetailInfos == null ? null : messageReadDetailInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root layout parameters declared in the row XML are
            // not applied.
            convertView = View.inflate(mContext, R.layout.item_layout_message_receipt_details, null);
            holder.tvAvatar = (ImageView) convertView.findViewById(R.id.iv_message_receipt_user_avatar);
            holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_message_receipt_username);
            holder.tvKeyword = (TextView) convertView.findViewById(R.id.tv_message_receipt_keyword);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_message_receipt_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ConversationMessageReadDetailInfo info = messageReadDetailInfos.get(position);

        // Uses the same kit-wide avatar display options as the other avatar views.
        ImageLoader.getInstance().displayImage(info.getAvatarUrl(), holder.tvAvatar, MXKit.getInstance().getAvatarDisplayImageOptions());
        holder.tvUserName.setText(info.getUserName());
        holder.tvKeyword.setText(info.getKeyword());
        holder.tvTime.setText(info.getTime());
        // Keyword and time are written and then hidden on every bind, so each row shows only the
        // avatar and the user name.
        holder.tvKeyword.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        ImageView tvAvatar;
        TextView  tvUserName;
        TextView  tvKeyword;
        TextView  tvTime;
    }

}
