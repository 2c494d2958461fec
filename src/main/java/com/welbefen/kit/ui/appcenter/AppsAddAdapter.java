/*
 * Adapter that renders the add-app list and keeps the user's selection in its own list of AppInfo.
 * It reads rows from the list the activity passes in, shared by reference. A checkbox click
 * toggles that row's app in the selection and tells the activity's OnCheckBoxClickListener whether
 * the selection is now empty. Recycled rows have their checked state reapplied from the selection,
 * so ticks follow apps rather than views.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class AppsAddAdapter extends BaseAdapter {
	private List<AppInfo> data = null;
	private Context ctx;
	/**
	 * Membership uses AppInfo.equals through contains and remove; it is returned live by
	 * getSelectedApps.
	 */
	private List<AppInfo> selectedApps = new ArrayList<AppInfo>();

	private AppsAddActivity.OnCheckBoxClickListener listener;
	public void setListener(AppsAddActivity.OnCheckBoxClickListener listener) {
		this.listener = listener;
	}

	public AppsAddAdapter(Context ctx, List<AppInfo> data) {
		this.ctx = ctx;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, since AppInfo gives no stable row id here.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			final AppInfo app = data.get(position);
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(ctx).inflate(R.layout.mx_cmcontact_public_item, null);
				holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.addCheck = (CheckBox) convertView.findViewById(R.id.mx_apps_add_check);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			ImageLoader imageLoader = ImageLoader.getInstance();

			holder.name.setText(app.getName());
			if (app.getAvatar_url() != null) {
				imageLoader.displayImage(app.getAvatar_url(), holder.avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
			}
			// Type-0 apps get an invisible checkbox that still takes space, so they cannot be
			// selected from this list.
			if (app.getType() == 0) {
				holder.addCheck.setVisibility(View.INVISIBLE);
			} else {
				holder.addCheck.setVisibility(View.VISIBLE);
				holder.addCheck.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Toggles on the current selection state, not the checkbox state, so both
						// stay in step even on a recycled row.
						if (selectedApps.contains(data.get(position))) {
							((CheckBox) v).setChecked(false);
							selectedApps.remove(data.get(position));
						} else {
							((CheckBox) v).setChecked(true);
							selectedApps.add(data.get(position));
						}
						// Calls listener without a null check, so setListener must run before rows
						// can be clicked.
						if (selectedApps.size() == 0) {
							listener.onCheckBoxClick(true);
						} else {
							listener.onCheckBoxClick(false);
						}
					}
				});
			}
			// Recycled views keep their old check state, so it is reset here from the selection
			// for this row.
			if (selectedApps.contains(data.get(position))) {
				holder.addCheck.setChecked(true);
			} else {
				holder.addCheck.setChecked(false);

			}
		} catch (OutOfMemoryError e) {
			Runtime.getRuntime().gc();
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}

		return convertView;
	}

	private class ViewHolder {
		ImageView avatar;
		TextView name;
		CheckBox addCheck;
	}

	private ViewHolder holder;

	/**
	 * Returns the live list, which the activity reads on confirm.
	 */
	public List<AppInfo> getSelectedApps() {
		return selectedApps;
	}

}
