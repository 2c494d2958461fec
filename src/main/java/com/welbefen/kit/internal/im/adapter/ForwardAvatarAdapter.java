/*
 * Shows the avatar and name of each conversation member that the person cache can resolve. The
 * constructor looks up each id once and keeps only the hits, so unresolved ids are dropped and
 * positions refer to resolved persons, not to indexes in the input array. getView then binds a
 * recycled row from that list.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ForwardAvatarAdapter extends BaseAdapter {
    private final List<CachePerson> mPersons = new ArrayList<>();
    private final LayoutInflater mInflater;

    /**
     * Lookups run synchronously while the adapter is built, and the list is only filled here, so
     * the row count stays fixed for this adapter's lifetime.
     */
    public ForwardAvatarAdapter(Context context, String[] conversationMembers) {
        mInflater = LayoutInflater.from(context);
        for (String person : conversationMembers) {
            CachePerson p = MXPersonCacheHolder.getInstance().getCachePersonByID(context, person);
            if (p != null) {
                mPersons.add(p);
            }
        }
    }

    @Override
    public int getCount() {
        return mPersons.size();
    }

    @Override
    public CachePerson getItem(int position) {
        return mPersons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attachToRoot false resolves the row's layout
            // parameters for the list without adding the row to it.
            convertView = mInflater.inflate(R.layout.forward_avatar_item_layout, parent, false);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CachePerson p = getItem(position);
        ImageLoader.getInstance().displayImage(MXUrlUtils.inspectUrl(p.getAvatar_url()), holder.avatar);
        holder.username.setText(p.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView avatar;
        TextView  username;
    }
}
