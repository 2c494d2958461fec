/*
 * Binds a list of group apps to rows that show an icon, a name, a brief text and a button that is
 * either an add action or an app-info entry. Whether a row counts as already added comes from the
 * listener when one is set, and otherwise from the item's own common-use flag. Taps on the button
 * do nothing on screen directly. Each tap becomes a Message sent to the handler given through
 * setHandler: what 1 asks to add the app, and what 3 asks to open its details. These match
 * APP_STORE_ADD_COMMON_APP and APP_STORE_OPEN_INFO in MXAppStoreFragment.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;

import java.util.List;

/**
 * Although the class is generic, getView casts every item to GroupApp, so the list must hold
 * GroupApp instances.
 */
public class MXAppStoreAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mItems;
    /**
     * When true, rows show the add button and hide the info entry, and a tap means add. When
     * false, the reverse holds and a tap opens details.
     */
    private boolean mOpenDetail = false;
    private MXAppStoreFragment.Listener mListener;
    /**
     * Only the value 1 is checked. It forces the add button to show and makes a tap mean add,
     * whatever mOpenDetail says.
     */
    private int type;

    public MXAppStoreAdapter(Context mContext, List<T> mItems, boolean openDetail, MXAppStoreFragment.Listener mListener, int type) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.mOpenDetail = openDetail;
        this.mListener = mListener;
        this.type = type;
    }

    /**
     * Stays null until setHandler is called. All click messages are silently dropped while it is
     * null.
     */
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list view shows no rows instead of failing.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems == null ? null : mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row keeps its holder in the view tag, which avoids repeating the findViewById
        // lookups on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_list_mx_appstore, null);

            holder.appIcon = convertView.findViewById(R.id.app_icon);
            holder.appName = convertView.findViewById(R.id.app_name);
            holder.appAdd = convertView.findViewById(R.id.app_add);
            holder.app_info = convertView.findViewById(R.id.app_info);
            holder.appAddLayout = convertView.findViewById(R.id.app_add_layout);
            holder.appDesc = convertView.findViewById(R.id.app_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupApp info = (GroupApp) getItem(position);

        ImageEngine.loadRoundImageUrl(holder.appIcon, info.getAvatar_url(), R.mipmap.icon_app_placeholder);
        holder.appName.setText(info.getName());
        holder.appDesc.setText(info.getBrief());

        // 判断应用是否已经常用，根据mListener是否为null，取值不通
        if (null != mListener) {
            // The listener is keyed by the app's oid turned into a string, for example oid 42
            // becomes "42".
            if (mListener.isAdded("" + info.getOid())) {
                setAddedState(holder);
            } else
                setUnAddedState(holder);
        } else {
            // Without a listener, only the exact value "Y" counts as added. Null or any other
            // value shows the unadded state.
            if (TextUtils.equals("Y", info.getCommonUse()))
                setAddedState(holder);
            else
                setUnAddedState(holder);
        }

        // 显示加号部分
        holder.appAdd.setVisibility(mOpenDetail ? View.VISIBLE : View.GONE);

        //显示应用信息
        holder.app_info.setVisibility(mOpenDetail ? View.GONE : View.VISIBLE);

        // This runs after the two mOpenDetail visibility lines, so for type 1 it overrides them.
        if (type == 1) {
            holder.app_info.setVisibility(View.GONE);
            holder.appAdd.setVisibility(View.VISIBLE);
        }
        // 应用切点部分
        holder.appAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type 1 path and the mOpenDetail path behave the same way. Each returns early
                // if the app is already added by either test, so an added app never produces a
                // second add message.
                if (type == 1) {
                    if ("Y".equals(info.getCommonUse())) {
                        return;
                    }
                    if (mListener != null && mListener.isAdded("" + info.getOid())) {
                        return;
                    }
                    // Message.obtain reuses a pooled message. The handler receives it later on its
                    // own looper, not inside this click.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = info;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                    // Rows are rebound right after the message is queued. A row flips to added
                    // only once the listener or the item's flag has changed.
                    notifyDataSetChanged();
                    return;
                }
                if (mOpenDetail) {
                    if ("Y".equals(info.getCommonUse())) {
                        return;
                    }
                    if (mListener != null && mListener.isAdded("" + info.getOid())) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = info;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                    notifyDataSetChanged();
                } else {
                    //处理打开应用详情事件逻辑
                    Message message = Message.obtain();
                    // Opening details needs no added-state check, so this path always sends what 3
                    // when a handler is set.
                    message.what = 3;
                    message.obj = info;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView appIcon;
        TextView appName;
        TextView appAdd;
        TextView app_info;//应用信息
        RelativeLayout appAddLayout;
        TextView appDesc;
    }

    /**
     * Undoes every attribute that setAddedState changes: selection, background, text, colour and
     * size. This matters because a recycled row may still carry the other state.
     */
    private void setUnAddedState(ViewHolder holder) {
        holder.appAdd.setSelected(false);
        holder.appAdd.setBackgroundResource(R.drawable.mx_item_bg_app_search_result_action);
        holder.appAdd.setText(R.string.mx_set_common_use);
        holder.appAdd.setTextColor(Color.parseColor("#406CFF"));
        holder.appAdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
    }

    /**
     * The background is cleared and the text is grey at 13dp, so an added row reads as a status
     * label rather than an 11dp action button.
     */
    private void setAddedState(ViewHolder holder) {
        holder.appAdd.setSelected(true);
        holder.appAdd.setBackground(null);
        holder.appAdd.setText(R.string.mx_added);
        holder.appAdd.setTextColor(Color.parseColor("#C5C5C5"));
        holder.appAdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
    }
}
