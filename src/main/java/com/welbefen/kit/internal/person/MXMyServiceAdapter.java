/*
 * Grid adapter that renders each AppInfo item as a tile with a round icon and a name, and reuses
 * tile views through a tag-held holder.
 */
package com.welbefen.kit.internal.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.third.grid.BaseDynamicGridAdapter;

import java.util.List;

public class MXMyServiceAdapter extends BaseDynamicGridAdapter {

	public MXMyServiceAdapter(Context context, List<?> objects, int columnCount) {
		super(context, objects, columnCount);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// Items are cast to AppInfo, so the list passed to the constructor must contain only
			// AppInfo objects.
			AppInfo app = (AppInfo) getItem(position);
			ViewHolder holder;
			// A new tile is inflated only when there is no view to recycle. Otherwise the holder
			// stored in the tag supplies the child views.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.mx_item_my_service, null);
				holder.service_icon = (ImageView) convertView.findViewById(R.id.service_icon);
				holder.service_name = (TextView) convertView.findViewById(R.id.service_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (app.getAvatar_url() != null) {
				String imageUrl = app.getAvatar_url();
				// A relative path is prefixed with the configured server URL, so "/img/a.png"
				// becomes serverUrl + "/img/a.png". Values that already start with "http" are used
				// unchanged.
				if (!imageUrl.startsWith("http"))
					imageUrl = MXKit.getInstance().getKitConfiguration().getServerUrl(getContext()) + app.getAvatar_url();
				ImageEngine.loadRoundImageUrl(holder.service_icon,imageUrl, R.mipmap.icon_titlebar_photo);
			} else {
                holder.service_icon.setImageResource(R.mipmap.icon_titlebar_photo);
            }
			holder.service_name.setText(app.getName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

	private class ViewHolder {
		TextView service_name;
		ImageView service_icon;
	}
}
