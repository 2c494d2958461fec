package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXLocationData;

import java.util.List;

/**
 * Rows for the places found by the keyword search of the location screen: name and address.
 */
public class InputListAdapter extends BaseAdapter {
	private Context context;
	private List<MXLocationData> mlist;

	public InputListAdapter(Context context, List<MXLocationData> list) {
		this.context = context;
		this.mlist = list;
	}

	private class ViewHolder {
		TextView title;
		TextView details;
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.location_details, null);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.details = (TextView) convertView.findViewById(R.id.details);
			convertView.findViewById(R.id.selected_img).setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(mlist.get(position).getMXLocationName());
		holder.details.setText(mlist.get(position).getMXLocationAddress());
		return convertView;
	}
}
