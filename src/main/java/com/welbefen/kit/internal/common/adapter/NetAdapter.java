/*
 * Lists external networks, with rows showing the name, a thumbnail, a lock when the permission is
 * 0, and a join or quit button styled by the network's joined string ("true", "false" or
 * "pending"). A button click sends joinNetwork with the opposite of the current joined value. On
 * success it stores the returned joined state on the row's network, then reloads the user's
 * identities through WBUserService. Only when that second call succeeds does it show a success
 * toast and redraw the list.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.ExternalNetworkPO;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBNetworkService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;

public class NetAdapter extends BaseAdapter {
    Context mContext = null;

    ArrayList<ExternalNetworkPO> nets = null;

    public NetAdapter(Context context, ArrayList<ExternalNetworkPO> nets) {
        super();
        this.mContext = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        if (nets == null) {
            this.nets = new ArrayList<ExternalNetworkPO>();
        } else {
            this.nets = nets;
        }

    }

    @Override
    public int getCount() {
        return nets.size();
    }

    @Override
    public Object getItem(int position) {
        return nets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExternalNetworkPO net = nets.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_net_item, null);
            holder.net_thumbnail = (ImageView) convertView.findViewById(R.id.net_thumbnail);
            holder.net_name = (TextView) convertView.findViewById(R.id.net_name);
            holder.join_or_quit = (Button) convertView.findViewById(R.id.join_or_quit);
            holder.lock = (ImageView) convertView.findViewById(R.id.lock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.net_name.setText(net.getName());
        // A permission value of exactly 0 shows the lock; any other value hides it.
        if (net.getPermission() == 0) {
            holder.lock.setVisibility(View.VISIBLE);
        } else {
            holder.lock.setVisibility(View.GONE);
        }
        holder.net_thumbnail.setImageResource(R.drawable.mx_default_icon_avatar);
        // The avatar URL is passed as stored and without display options, after the default
        // picture has been set for recycled rows.
        ImageLoader.getInstance().displayImage(net.getAvatar_url(), holder.net_thumbnail);
        // A null joined value becomes "", which matches none of the three branches below, so this
        // bind leaves the button's style, text and enabled state unchanged.
        String state = net.getJoined() == null ? "" : net.getJoined();
        if (state.equals("true")) {
            holder.join_or_quit.setBackgroundResource(R.drawable.mx_comm_red_button);
            holder.join_or_quit.setText(R.string.mx_quit);
            holder.join_or_quit.setEnabled(true);
        }

        if (state.equals("false")) {
            holder.join_or_quit.setBackgroundResource(R.drawable.mx_comm_blue_button);
            holder.join_or_quit.setText(R.string.mx_request_in);
            holder.join_or_quit.setEnabled(true);
        }

        if (state.equals("pending")) {
            holder.join_or_quit.setBackgroundResource(R.drawable.mx_bg_button_disabled);
            holder.join_or_quit.setText(R.string.mx_pending);
            holder.join_or_quit.setEnabled(false);
        }
        holder.join_or_quit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                WBNetworkService networkService = new WBNetworkService();
                // Boolean.valueOf(String) is true only for "true" in any letter case. A joined
                // value of "true" sends false (leave), while "false", "pending" or null sends true
                // (join).
                networkService.joinNetwork(String.valueOf(net.getId()), !Boolean.valueOf(net.getJoined()), new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                    @Override
                    public void success(Object result) {
                        if (result == null) {
                            return;
                        }
                        // The result is cast to ExternalNetworkPO, so the service must return that
                        // type here.
                        ExternalNetworkPO returnNet = (ExternalNetworkPO) result;
                        String r = "true";
                        // An empty or null joined value in the response is stored as "true".
                        if (returnNet.getJoined() != null && !"".equals(returnNet.getJoined())) {
                            net.setJoined(returnNet.getJoined());
                        } else {
                            net.setJoined(r);
                        }

                        WBUserService userService = new WBUserService();
                        // The toast and redraw wait for the identities to reload; if that call
                        // fails, the base callback handles the error and the list is not redrawn.
                        userService.getUserAllIdentify(new WBViewCallBack(mContext) {
                            @Override
                            public void success(Object result) {
                                ToastUtils.toast(mContext.getResources().getString(R.string.mx_tip_handle_success), ToastUtils.ToastType.SUCCESS);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void failure(MXError e) {
                                super.failure(e);
                            }
                        });

                    }
                });
            }

        });
        return convertView;
    }

    class ViewHolder {
        ImageView net_thumbnail;
        TextView net_name;
        Button join_or_quit;
        ImageView lock;
    }
}
