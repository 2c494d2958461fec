/*
 * Renders the location picker's nearby-places list, one name and address per row, with a check
 * image on rows whose key in showMap is true. The list passed in is kept by reference, so rows the
 * caller appends show up after notifyDataSetChanged. The caller moves the check by replacing the
 * map through setShowMap.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXLocationData;

import java.util.HashMap;
import java.util.List;

public class LocationListAdapter extends BaseAdapter {
	private Context context;
	public HashMap<Integer, Boolean> showMap = new HashMap<Integer, Boolean>();
	private List<MXLocationData> mlist;

	public LocationListAdapter(Context context, List<MXLocationData> list) {
		this.context = context;
		this.mlist = list;
		// Row 0 starts checked, matching the activity's default selection of the first entry.
		showMap.put(0, true);
	}

	private class ViewHolder {
		TextView title;
		TextView details;
		ImageView selectedImage;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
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
			convertView = LayoutInflater.from(context).inflate(
					R.layout.location_details, null);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.details = (TextView) convertView.findViewById(R.id.details);
			holder.selectedImage = (ImageView) convertView
					.findViewById(R.id.selected_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Row 0 shows only its name, with no address line.
		if (position == 0) {
			holder.selectedImage.setVisibility(View.GONE);
			holder.details.setVisibility(View.GONE);
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(mlist.get(position).getMXLocationName());
		} else {
			holder.details.setVisibility(View.VISIBLE);
			holder.title.setVisibility(View.VISIBLE);
			// The check image is hidden first so a recycled row does not keep an old check; the
			// map check below turns it back on.
			holder.selectedImage.setVisibility(View.GONE);
			holder.title.setText(mlist.get(position).getMXLocationName());
			holder.details.setText(mlist.get(position).getMXLocationAddress());
		}
		// Rows missing from the map, or mapped to false, keep the check image hidden.
		if (showMap.containsKey(position)) {
			if (showMap.get(position)) {
				holder.selectedImage.setVisibility(View.VISIBLE);
			} else {
				holder.selectedImage.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	public HashMap<Integer, Boolean> getShowMap() {
		return showMap;
	}

	public void setShowMap(HashMap<Integer, Boolean> showMap) {
		this.showMap = showMap;
	}
}
