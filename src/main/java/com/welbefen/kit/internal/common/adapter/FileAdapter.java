package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.List;

/**
 * The pick list of online files: thumbnail, name, size and date, with a check mark on the files
 * in the selected list. The lists are the caller's own and are read on every bind, so the caller
 * changes them in place and calls notifyDataSetChanged.
 */
public class FileAdapter extends BaseAdapter {

	private final Context mContext;

	private final List<FilePO> files;

	private final List<FilePO> selectedFiles;

	public FileAdapter(Context context, List<FilePO> files, List<FilePO> selectedFiles) {
		this.mContext = context;
		this.files = files;
		this.selectedFiles = selectedFiles;
	}

	@Override
	public int getCount() {
		return files == null ? 0 : files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_net_file_complex_item, null);
			holder = new ViewHolder();
			holder.file_thumbnail = (ImageView) convertView.findViewById(R.id.file_thumbnail);
			holder.file_name = (TextView) convertView.findViewById(R.id.file_name);
			holder.file_size = (TextView) convertView.findViewById(R.id.file_size);
			holder.file_create_date = (TextView) convertView.findViewById(R.id.file_create_date);
			holder.file_ischeck = (ImageView) convertView.findViewById(R.id.file_ischeck);
			holder.icon_selected = convertView.findViewById(R.id.icon_selected);
			holder.file_downloaded_flag = convertView.findViewById(R.id.file_downloaded_flag);
			holder.progress_bar = convertView.findViewById(R.id.progress_bar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FilePO file = files.get(position);
		holder.icon_selected.setVisibility(View.GONE);
		holder.file_downloaded_flag.setVisibility(View.GONE);
		holder.progress_bar.setVisibility(View.GONE);
		ImageLoader.getInstance().displayImage(MXUrlUtils.inspectUrl(file.getThumbnail_url()), holder.file_thumbnail,
				Constant.THUMBNAIL_FILE);
		holder.file_name.setText(file.getName());
		holder.file_size.setText(WBSysUtils.getFileSize(file.getSize()));
		long created = SystemDateUtils.iso8601FormateTimeToLong(mContext, file.getCreated_at());
		holder.file_create_date.setText(SystemDateUtils.formateTime2(mContext, created));
		holder.file_ischeck.setVisibility(selectedFiles != null && selectedFiles.contains(file) ? View.VISIBLE : View.GONE);
		return convertView;
	}

	private static class ViewHolder {
		ImageView file_thumbnail;
		TextView file_name;
		TextView file_size;
		TextView file_create_date;
		ImageView file_ischeck;
		View icon_selected;
		View file_downloaded_flag;
		View progress_bar;
	}
}
