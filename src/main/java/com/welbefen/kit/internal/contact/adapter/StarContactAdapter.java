package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;

import java.util.List;

/**
 * Lists the public accounts (OCU owners) the user has not subscribed to yet: avatar and name.
 * A null list is treated as empty.
 */
public class StarContactAdapter extends BaseAdapter {

	private Context context;
	private List<ConversationOCUOwner> ocuOwnerList;

	public StarContactAdapter(Context context, List<ConversationOCUOwner> ocuOwnerList) {
		this.context = context;
		this.ocuOwnerList = ocuOwnerList;
	}

	@Override
	public int getCount() {
		return ocuOwnerList == null ? 0 : ocuOwnerList.size();
	}

	@Override
	public Object getItem(int position) {
		return ocuOwnerList == null ? null : ocuOwnerList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View v = convertView;
		if (v == null) {
			holder = new ViewHolder();
			v = LayoutInflater.from(context).inflate(R.layout.mx_cmcontact_public_item, null);
			holder.avatar = (ImageView) v.findViewById(R.id.avatar);
			holder.name = (TextView) v.findViewById(R.id.name);
			holder.check = (CheckBox) v.findViewById(R.id.mx_apps_add_check);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		ConversationOCUOwner ocuOwner = ocuOwnerList.get(position);
		holder.check.setVisibility(View.GONE);
		holder.name.setText(ocuOwner.getPerson_name());
		if (ocuOwner.getAvatar_url() != null) {
			ImageEngine.loadRoundImageUrl(holder.avatar, ocuOwner.getAvatar_url(), R.mipmap.icon_titlebar_photo);
		} else {
			holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
		}
		return v;
	}

	private class ViewHolder {
		ImageView avatar;
		TextView name;
		CheckBox check;
	}
}
