/*
 * Binds ConversationOCUOwner search results the same way as OcuSearchAdapter, except that the
 * highlight condition is fixed in the constructor and has no setter. Showing another condition
 * therefore needs a new adapter. Rows come from mx_cmcontact_public_item through a cached
 * ViewHolder. Each bind hides the checkbox, sets the highlighted name and loads the avatar.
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
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class OcuSearchListAdapter extends BaseAdapter {

	private Context context;
	private List<ConversationOCUOwner> list;
    private String condition;

	public OcuSearchListAdapter(Context context, List<ConversationOCUOwner> list, String condition) {
		this.context = context;
		this.list = list;
        this.condition = condition;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem then returns null.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View v = convertView;
		try {
			ConversationOCUOwner ocuOwner = list.get(position);
			// With no recycled view, a row is inflated and its holder attached as the tag.
			// Otherwise the holder is read back from that tag.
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

            // The checkbox is hidden on every bind, so recycled rows never show it.
            holder.check.setVisibility(View.GONE);

			ImageLoader.getInstance();
            // If the highlight text comes back null or empty, the plain name is shown. Otherwise
            // it is rendered as HTML.
            String temp = StringUtils.buildConditionHighlight(context, new StringBuilder(ocuOwner.getPerson_name()), condition, 0);
            if (TextUtils.isEmpty(temp)) {
                holder.name.setText(ocuOwner.getPerson_name());
            }else {
                holder.name.setText(Html.fromHtml(temp));
            }

			// The avatar URL is used as given. A null URL skips loading and shows the placeholder.
			if (ocuOwner.getAvatar_url() != null) {
				ImageEngine.loadRoundImageUrl(holder.avatar,ocuOwner.getAvatar_url(),R.mipmap.icon_titlebar_photo);
			} else {
				holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
			}
		} catch (OutOfMemoryError e) {
			Runtime.getRuntime().gc();
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return v;
	}

	class ViewHolder {

		ImageView avatar;
		TextView name;
		CheckBox check;

	}
}
