package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;

import java.util.List;

/**
 * The subscribed public accounts (OCU owners) as grid cells: avatar and name. In delete status
 * each real cell shows a delete mark; tapping it sends message 0 to the handler with the
 * account's public_person_id as a String. Place holders draw an empty cell.
 */
public class ContactPublicGridAdapter extends BaseAdapter {

	private Context context;
	private List<ConversationOCUOwner> ocuList;
	private Handler handler;
	private boolean deleteStatus = false;

	public ContactPublicGridAdapter(Context context, List<ConversationOCUOwner> ocuList) {
		this.context = context;
		this.ocuList = ocuList;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void enableDeleteStatus() {
		deleteStatus = true;
	}

	public void disabeDeleteStatus() {
		deleteStatus = false;
	}

	@Override
	public int getCount() {
		return ocuList == null ? 0 : ocuList.size();
	}

	@Override
	public Object getItem(int position) {
		return ocuList.get(position);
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
			v = LayoutInflater.from(context).inflate(R.layout.mx_contact_public_grid_item, parent, false);
			holder.avatar = (ImageView) v.findViewById(R.id.avatar);
			holder.name = (TextView) v.findViewById(R.id.name);
			holder.delete = (ImageView) v.findViewById(R.id.delete_icon);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		final ConversationOCUOwner owner = ocuList.get(position);
		if (owner.isPlaceHolder()) {
			holder.avatar.setImageDrawable(null);
			holder.name.setText("");
			holder.delete.setVisibility(View.GONE);
			holder.delete.setOnClickListener(null);
			return v;
		}
		holder.name.setText(owner.getPerson_name());
		if (owner.getAvatar_url() != null) {
			ImageEngine.loadRoundImageUrl(holder.avatar, owner.getAvatar_url(), R.mipmap.icon_titlebar_photo);
		} else {
			holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
		}
		holder.delete.setVisibility(deleteStatus ? View.VISIBLE : View.GONE);
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (handler != null) {
					Message msg = handler.obtainMessage(0, String.valueOf(owner.getPublic_person_id()));
					handler.sendMessage(msg);
				}
			}
		});
		return v;
	}

	private class ViewHolder {
		ImageView avatar;
		TextView name;
		ImageView delete;
	}
}
