package com.welbefen.kit.ui.domain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.Domain;

import java.util.List;

/**
 * Domains found by a search: avatar, name and description, with join or exit by whether the user is in it.
 */
public class DomianSearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<Domain> mDomainLists;

    public DomianSearchAdapter(Context context, List<Domain> domainLists) {
        this.mContext = context;
        this.mDomainLists = domainLists;
    }

    public void setmDomainInfo(List<Domain> domainLists) {
        this.mDomainLists = domainLists;
    }

    @Override
    public int getCount() {
        return mDomainLists == null ? 0 : mDomainLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mDomainLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_domain_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivDomainAvatar = (ImageView) convertView.findViewById(R.id.iv_domain_avatar);
            viewHolder.tvDomainName = (TextView) convertView.findViewById(R.id.tv_domain_name);
            viewHolder.tvDomainDescription = (TextView) convertView.findViewById(R.id.tv_domain_description);
            viewHolder.tvDomainJoinOrQuit = (TextView) convertView.findViewById(R.id.tv_domain_join_or_quit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Domain domain = mDomainLists.get(position);
        viewHolder.tvDomainName.setText(domain.getName());
        viewHolder.tvDomainDescription.setText(domain.getDescription());
        ImageEngine.loadRoundImageUrl(viewHolder.ivDomainAvatar, domain.getPhoto_url(), R.mipmap.icon_titlebar_photo);
        // A domain not joined yet offers to join (selected); a joined one reads exit.
        if (domain.isDomainCanJoined()) {
            viewHolder.tvDomainJoinOrQuit.setText(mContext.getResources().getString(R.string.mx_domain_join));
            viewHolder.tvDomainJoinOrQuit.setSelected(true);
        } else {
            viewHolder.tvDomainJoinOrQuit.setText(mContext.getResources().getString(R.string.mx_domain_exit));
            viewHolder.tvDomainJoinOrQuit.setSelected(false);
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView ivDomainAvatar;
        public TextView tvDomainName;
        public TextView tvDomainDescription;
        public TextView tvDomainJoinOrQuit;
    }
}
