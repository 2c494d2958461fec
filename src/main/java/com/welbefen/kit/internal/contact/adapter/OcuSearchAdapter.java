/*
 * Lists ConversationOCUOwner search results, each row showing a round avatar and the person name
 * with the search condition highlighted. getView reuses rows through a ViewHolder tag and hides
 * the row's checkbox. setCondition supplies the highlight text, which applies to rows bound after
 * it is set.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

public class OcuSearchAdapter extends BaseAdapter {

	private Context context;
	private List<ConversationOCUOwner> ocuOwnerList;
	private String condition;

	/**
	 * 构造函数，传入搜索结果相关信息
	 *
	 * @param context
	 * @param ocuOwnerList
	 */
	public OcuSearchAdapter(Context context, List<ConversationOCUOwner> ocuOwnerList) {
		this.context = context;
		this.ocuOwnerList = ocuOwnerList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem then returns null.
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
		View v = convertView;
		try {
			ConversationOCUOwner ocuOwner = ocuOwnerList.get(position);
			ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();

				LayoutInflater inflater = LayoutInflater.from(context);
				v = inflater.inflate(R.layout.mx_cmcontact_public_item, null);

				holder.avatar = (ImageView) v.findViewById(R.id.avatar);
				holder.name = (TextView) v.findViewById(R.id.name);
				holder.check = (CheckBox) v.findViewById(R.id.mx_apps_add_check);
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (ViewHolder) v.getTag();
			}

			// The row layout contains a checkbox, and it is hidden on every bind, including on
			// recycled rows.
			holder.check.setVisibility(View.GONE);

			ImageLoader.getInstance();
			// buildConditionHighlight receives the name and the condition and returns text that is
			// rendered through Html.fromHtml. A null or empty result falls back to the plain name.
			StringBuilder sb = new StringBuilder(ocuOwner.getPerson_name());
			String temp = StringUtils.buildConditionHighlight(context, sb, condition, 0);
			if (TextUtils.isEmpty(temp)) {
				holder.name.setText(ocuOwner.getPerson_name());
			} else {
				holder.name.setText(Html.fromHtml(temp));
			}

			// Unlike the group adapter, no server host is prepended here.
			if (ocuOwner.getAvatar_url() != null) {
				ImageEngine.loadRoundImageUrl(holder.avatar,ocuOwner.getAvatar_url(),R.mipmap.icon_titlebar_photo);
			} else {
				holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
			}
		} catch (OutOfMemoryError e) {
			Runtime.getRuntime().gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	private class ViewHolder {

		ImageView avatar;
		TextView name;
		CheckBox check;
	}
}
