/*
 * Draws one row per network with its name, an unread-chat badge and a check mark. The check mark
 * follows selectedNetWorkId, which the activity updates on each row click before it requests a
 * redraw. Row views are recycled, and each keeps its child views in a ViewHolder stored as the
 * view tag.
 */
package com.welbefen.client.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXNetwork;
import com.welbefen.kit.internal.common.util.BadgeUtils;

import java.util.List;

/**
 * 切换社区的Adapter
 */
public class CommunityAdapter extends BaseAdapter {

    private Context context;
    private List<MXNetwork> list;
    /**
     * Id of the network whose row shows the check mark.
     */
    private int selectedNetWorkId;

    public CommunityAdapter(Context context, List<MXNetwork> list, int selectedNetWorkId) {
        this.context = context;
        this.list = list;
        this.selectedNetWorkId = selectedNetWorkId;
    }

    @Override
    public int getCount() {

        // A null list shows zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {

        return list == null ? null : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // Inflates only when no recycled view is passed in. The holder saved in the tag lets later
        // binds skip the findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.community_item_layout, null);
            holder.name = (TextView) view.findViewById(R.id.community_name);
            holder.msgNum = (TextView) view.findViewById(R.id.community_msg_num);
            holder.checkmark = (ImageView) view.findViewById(R.id.checkmark);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(list.get(i).getName());
        MXAPI api = MXAPI.getInstance(context);
        // The unread count is queried from MXAPI each time a row is bound.
        int unreadNum = api.queryNetworkChatUnread(list.get(i).getId());
        // The current network never shows a badge, even with unread chats. Other networks show one
        // only when the count is above zero. The last branch hides and clears the badge, because a
        // recycled view may still carry a previous row's count.
        if (MXAPI.getInstance(context).currentUser().getNetworkID() == list.get(i).getId()) {
            holder.msgNum.setVisibility(View.GONE);
        } else if (unreadNum > 0) {
            BadgeUtils.setupBadge(holder.msgNum, unreadNum);
        } else {
            holder.msgNum.setVisibility(View.GONE);
            holder.msgNum.setText("");
        }

        // Compares network ids, so only the row with a matching id gets the check mark.
        if (selectedNetWorkId == list.get(i).getId()) {
            holder.checkmark.setVisibility(View.VISIBLE);
        } else {
            holder.checkmark.setVisibility(View.GONE);
        }


        return view;
    }

    class ViewHolder {

        TextView name;
        TextView msgNum;
        ImageView checkmark;
    }

    /**
     * 设置选中的社区，刷新Adapter时在选中项显示对勾
     */
    public void setSelectedNetWorkId(int selectedNetWorkId) {
        // Does not redraw by itself. The caller must call notifyDataSetChanged afterwards.
        this.selectedNetWorkId = selectedNetWorkId;
    }
}
