/*
 * Backs a list of video folders. Each row shows a thumbnail, the folder name, its item count in
 * parentheses and a marker on the selected folder. getView looks up a MediaStore thumbnail for
 * each group's video id and falls back to generating a micro thumbnail. Bitmaps obtained either
 * way are collected in bitmapList until clearBitMap empties it. changeSelected moves the marker,
 * and getView reads it when rows are bound.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.VideoGroupItem;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class VideoGroupAdapter extends BaseAdapter {

	private Context mContext = null;
	private LayoutInflater infalter = null;
	/**
	 * The caller's list is held by reference, not copied, so changes to it appear on the next
	 * redraw.
	 */
	private List<VideoGroupItem> data = null;
	private ImageLoader imageLoader = null;
	private List<Bitmap> bitmapList = new ArrayList<Bitmap>();
	/**
	 * Position of the marked folder; it starts at 0, so the first row is marked until
	 * changeSelected is called.
	 */
	private int mSelect = 0;

	public VideoGroupAdapter(Context context, List<VideoGroupItem> videoGroupItems) {
		mContext = context;
		infalter = LayoutInflater.from(mContext);
		imageLoader = ImageLoader.getInstance();
		data = videoGroupItems;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public VideoGroupItem getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = infalter.inflate(R.layout.mx_sd_card_medial_folder_item, null);
			holder = new ViewHolder();

			holder.folder_thumb = (ImageView) convertView.findViewById(R.id.folder_thumb);
			holder.media_files_count = (TextView) convertView.findViewById(R.id.media_files_count);
			holder.folder_name = (TextView) convertView.findViewById(R.id.folder_name);
			holder.video_mask = (ImageView) convertView.findViewById(R.id.video_mask);
			holder.media_selected_iv = (ImageView) convertView.findViewById(R.id.media_selected_iv);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Stores the row position under the name view's own id as key.
		holder.folder_name.setTag(holder.folder_name.getId(), position);
		VideoGroupItem i = data.get(position);
		try {
			// The placeholder goes in first so a recycled row does not show the previous folder's
			// image.
			holder.folder_thumb.setImageResource(R.drawable.mx_video_placeholder);
			Cursor cursor = null;
			try {
				String thumb = null;
				long id = i.getID();
				String[] projection = new String[] { MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID };
				// The group's id is concatenated into the clause; for id 42 this reads
				// VIDEO_ID=42.
				String whereClause = MediaStore.Video.Thumbnails.VIDEO_ID + "=" + i.getID();
				cursor = mContext.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, whereClause, null, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					thumb = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
				}

				if (!TextUtils.isEmpty(thumb)) {
					// The completion listener records the loaded bitmap, or a GIF's first frame,
					// in bitmapList; other drawable types are not recorded.
					imageLoader.displayImage(Uri.parse("file://" + thumb).toString(), holder.folder_thumb, Constant.GALLERY_GROUP_OPTIONS, new ImageLoadingListener.Impl() {
						@Override
						public void onLoadCompleted(ImageView view, Drawable resource) {
							if (resource instanceof BitmapDrawable) {
								bitmapList.add(((BitmapDrawable) resource).getBitmap());
							} else if (resource instanceof GifDrawable) {
								bitmapList.add(((GifDrawable) resource).getFirstFrame());
							}
						}
					});
				} else {
							// With no stored thumbnail, a micro thumbnail is generated
							// synchronously on the calling thread.
							Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(mContext.getContentResolver(), id,
						MediaStore.Video.Thumbnails.MICRO_KIND, null);
						holder.folder_thumb.setImageBitmap(bitmap);
						bitmapList.add(bitmap);
				}
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			} finally {
				if (cursor != null){
					cursor.close();
				}
			}
			// A count of 5 displays as (5).
			holder.media_files_count.setText("(" + String.valueOf(i.getGroupPictureCount()) + ")");
			holder.folder_name.setText(i.getName());
			holder.video_mask.setVisibility(View.VISIBLE);

			// Set in both branches because a recycled row may carry the marker from another
			// position.
			if (mSelect == position) {
				holder.media_selected_iv.setVisibility(View.VISIBLE);
			} else {
				holder.media_selected_iv.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return convertView;
	}

	public class ViewHolder {
		TextView folder_name;
		ImageView folder_thumb;
		TextView media_files_count;
		ImageView video_mask;
		ImageView media_selected_iv;
	}

	/**
	 * Only records the new position. Rows change when the list redraws them, since nothing here
	 * requests a refresh.
	 */
	public void changeSelected(int p) {
		if (p != mSelect) {
			this.mSelect = p;
		}
	}

	public void clearBitMap(){
	    bitmapList.clear();
	}

}
