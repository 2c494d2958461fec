package com.welbefen.kit.internal.common.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.ShareAppInfo;

import java.util.List;

/**
 * One page of the web page share panel: each cell is the target's icon above its name. A built-in
 * target's icon is the drawable its appicon names; a custom one's (CUSTOM_TYPE) is the picture at
 * its appicon URL.
 */
public class SharePlatformAdapter extends BaseAdapter {

	private final Context context;

	private final List<ShareAppInfo> items;

	public SharePlatformAdapter(Context context, List<ShareAppInfo> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public ShareAppInfo getItem(int position) {
		return items.get(position);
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
			LinearLayout cell = new LinearLayout(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			int padding = dp(8);
			cell.setPadding(0, padding, 0, padding);
			holder.icon = new ImageView(context);
			holder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
			cell.addView(holder.icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
			holder.name = new TextView(context);
			holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.name.setGravity(Gravity.CENTER);
			holder.name.setSingleLine(true);
			LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			nameParams.topMargin = dp(6);
			cell.addView(holder.name, nameParams);
			cell.setTag(holder);
			convertView = cell;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShareAppInfo info = getItem(position);
		holder.name.setText(info.getAppName());
		if (info.getAppType() == Constant.ShareAppInfo_Type.CUSTOM_TYPE) {
			Glide.with(context).load(info.getAppicon()).into(holder.icon);
		} else {
			Glide.with(context).clear(holder.icon);
			int res = info.getAppicon() == null ? 0
					: context.getResources().getIdentifier(info.getAppicon(), "drawable", context.getPackageName());
			if (res != 0) {
				holder.icon.setImageResource(res);
			} else {
				holder.icon.setImageDrawable(null);
			}
		}
		return convertView;
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
	}

	private static class ViewHolder {
		ImageView icon;
		TextView name;
	}
}
