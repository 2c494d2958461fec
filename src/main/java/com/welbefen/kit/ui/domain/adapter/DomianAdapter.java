package com.welbefen.kit.ui.domain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.Domain;

import java.util.List;

/**
 * The domains the user has joined: avatar, name and description, the current one marked.
 */
public class DomianAdapter extends BaseAdapter {

    private Context mContext;
    private List<Domain> mDomainLists;

    public DomianAdapter(Context context, List<Domain> domainLists) {
        this.mContext = context;
        this.mDomainLists = domainLists;
    }

    public void setmDomainLists(List<Domain> domainLists) {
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
        // The domain the user works in now is marked; the others are left blank.
        boolean isCurrent = domain.getId() == MXKit.getInstance().getCurrentDomainId(mContext);
        viewHolder.tvDomainJoinOrQuit.setText(isCurrent ? mContext.getResources().getString(R.string.mx_domain_current) : "");
        return convertView;
    }

    public static class ViewHolder {
        public ImageView ivDomainAvatar;
        public TextView tvDomainName;
        public TextView tvDomainDescription;
        public TextView tvDomainJoinOrQuit;
    }
}
