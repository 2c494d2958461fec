/*
 * Backs a grid of local videos the user can pick from, with an optional checkbox per cell. The
 * caller fills it through addAll, sets pick mode and limits with the setters, and routes cell taps
 * to changeSelection. changeSelection toggles an item in selectResult and refreshes that cell's
 * checkbox, and getView reads the same selection so recycled cells stay in step. Thumbnails come
 * from the MediaStore thumbnail table, with the video file or a generated micro thumbnail as
 * fallbacks. Generated bitmaps are kept in bitmapList until clearBitMap.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.VideoItem;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoAdapter extends BaseAdapter {
	private LayoutInflater infalter = null;
	/**
	 * Holds only the items whose file existed when addAll ran; positions passed to getView and
	 * changeSelection index into this list.
	 */
	private List<VideoItem> data = new ArrayList<VideoItem>();
	private Context mContext = null;
	private boolean isActionMultiplePick;
	/**
	 * Chosen videos, compared by sdcard path rather than by object identity; getSelected hands out
	 * this same list, not a copy.
	 */
	private List<VideoItem> selectResult = new ArrayList<VideoItem>();
	/**
	 * Total number of videos allowed, counting attachmentsSize (already attached) plus current
	 * selections; it is enforced only while isMaxSizeEnable is true.
	 */
	private int mVideoMaxSize;
	private int attachmentsSize;
	private boolean isMaxSizeEnable = true;

	/**
	 * Bitmaps produced by the micro-thumbnail fallback; clearBitMap only empties the list.
	 */
	private List<Bitmap> bitmapList = new ArrayList<Bitmap>();

	public VideoAdapter(Context context) {
		mContext = context;
		infalter = LayoutInflater.from(mContext);
	}

	public void setMultiplePick(boolean multiplePick) {
		isActionMultiplePick = multiplePick;
	}

	public List<VideoItem> getSelected() {
		return selectResult;
	}

	/**
	 * Replaces the content rather than appending to it. Null input yields an empty list, and null
	 * items or items whose path no longer exists on disk are dropped.
	 */
	public void addAll(List<VideoItem> datas) {
		data.clear();
		if (datas != null) {
			for (VideoItem i : datas) {
				if (i != null && new File(i.getSdcardPath()).exists()) {
					data.add(i);
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Toggles the item at position, then syncs the checkbox held in view's ViewHolder tag, so view
	 * must be a cell created by getView.
	 */
	public void changeSelection(View view, int position) {
		VideoItem item = data.get(position);
		if (hadSelected(item)) {
			selectedRemove(item);
		} else {
			// Count limit: with mVideoMaxSize 9 and 3 existing attachments, the seventh pick gives
			// 6 + 3 >= 9. It is refused, and the toast reports 9 - 3 = 6 allowed.
			if (isMaxSizeEnable && (selectResult.size() + attachmentsSize >= mVideoMaxSize)) {
				ToastUtils.toast(String.format(mContext.getString(R.string.mx_work_circle_video_max_alert),
						(mVideoMaxSize - attachmentsSize)), ToastUtils.ToastType.ERROR);
			} else {
				// Upload limit is configured in megabytes
				int maxSize = WBSysUtils.uploadFileMaxSize();
				long videoSize = item.getLength();
				// Converts the megabyte limit to bytes: a limit of 10 gives 10485760, so a
				// 12000000-byte video is rejected.
				if (videoSize > maxSize * 1024 * 1024) {
					WBSysUtils.showAlertDialog(mContext, null, String.format(
							mContext.getResources().getString(R.string.mx_attachement_oversize), maxSize));
					// Returns before the checkbox refresh, which leaves the cell unchecked because
					// the item was never added.
					return;
				}

				selectResult.add(item);
			}
		}
		ViewHolder h = (ViewHolder) view.getTag();
		h.media_cbx.setChecked(hadSelected(item));
	}

	public class ViewHolder {
		ImageView media_thumb;
		CheckBox media_cbx;
		ImageView video_mask;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public VideoItem getItem(int position) {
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
			convertView = infalter.inflate(R.layout.mx_sd_card_media_folder_preview_item, null);
			holder = new ViewHolder();
			holder.media_thumb = (ImageView) convertView.findViewById(R.id.media_thumb);
			holder.media_cbx = (CheckBox) convertView.findViewById(R.id.media_cbx);
			holder.video_mask = (ImageView) convertView.findViewById(R.id.video_mask);

			// Checkbox visibility is decided only when a cell is first inflated, so it follows the
			// pick mode in force at that time.
			if (isActionMultiplePick) {
				holder.media_cbx.setVisibility(View.VISIBLE);
			} else {
				holder.media_cbx.setVisibility(View.GONE);
			}

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.media_thumb.setTag(R.id.media_thumb, position);

		holder.video_mask.setVisibility(View.VISIBLE);

		try {
			// The placeholder goes in first so a recycled cell never keeps the previous video's
			// image while the new one loads or if loading fails.
			holder.media_thumb.setImageResource(R.drawable.mx_video_placeholder);
			VideoItem item = data.get(position);
			Cursor cursor = null;
			try {
				// A non-numeric id throws here; the Throwable handler below logs it and the cell
				// keeps the placeholder.
				long id = Long.parseLong(item.getId());
				String path = item.getSdcardPath();
				// Looks up a system-generated thumbnail file for this video's id; only the first
				// row is used.
				cursor = mContext.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Video.Thumbnails.DATA }, MediaStore.Video.Thumbnails.VIDEO_ID + " = ?", new String[] { item.getId() }, null);

				String thumb = null;
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					thumb = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
				}

				ViewGroup.LayoutParams layoutParams = holder.media_thumb.getLayoutParams();

				if (!TextUtils.isEmpty(thumb)) {
					ImageLoader
							.getInstance()
							.displayImage("file://" + thumb, holder.media_thumb,
									Constant.GALLERY_OPTIONS.override(layoutParams.width, layoutParams.height));
				} else {
					// With no stored thumbnail and gallery compression set to 0, the video file
					// itself goes to ImageLoader. Otherwise a micro thumbnail is generated
					// synchronously on the calling thread and tracked in bitmapList.
					if(MXKit.getInstance().getKitConfiguration().getGalleryImageCompress() == 0.0f){
						ImageLoader
								.getInstance()
								.displayImage("file://" + path, holder.media_thumb,
										Constant.GALLERY_OPTIONS.override(layoutParams.width, layoutParams.height));
					}else{
						Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(mContext.getContentResolver(), id,
								MediaStore.Video.Thumbnails.MICRO_KIND, null);
						holder.media_thumb.setImageBitmap(bitmap);
						bitmapList.add(bitmap);
					}
				}
			} catch (Throwable t) {
				MXLog.e("mx_app_warning", t);
			} finally {
				// Closed in finally so the cursor is released even when parsing or loading throws.
				if (cursor != null)
					cursor.close();
			}

			// Selection is rechecked on every bind because a recycled cell carries the checked
			// state of whatever it showed before.
			if (isActionMultiplePick) {
				holder.media_cbx.setChecked(hadSelected(data.get(position)));
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}

		return convertView;
	}

	private class GalleryDisplayThread extends AsyncTask<Void, Void, Bitmap> {

		private ImageView imageView;
		private long origId;

		public GalleryDisplayThread(long origId, ImageView v) {
			this.origId = origId;
			this.imageView = v;
		}

		@Override
		protected Bitmap doInBackground(Void... args) {
			if (!imageView.isShown()) {
				return null;
			}

			Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(mContext.getContentResolver(), this.origId,
					MediaStore.Video.Thumbnails.MICRO_KIND, null);

			if (!imageView.isShown()) {
				return null;
			}

			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (result == null) {
				return;
			}

			super.onPostExecute(result);

			if (imageView.isShown()) {
				imageView.setImageBitmap(result);
				bitmapList.add(result);
			}
		}
	}

	public void setVideoMaxSize(int videoMaxSize) {
		this.mVideoMaxSize = videoMaxSize;
	}

	public void setCurrentAttachmentsSize(int currentAttachmentsSize) {
		this.attachmentsSize = currentAttachmentsSize;
	}

	public void setMaxSizeEnable(boolean isMaxSizeEnable) {
		this.isMaxSizeEnable = isMaxSizeEnable;
	}

	public void clearBitMap() {
		bitmapList.clear();
	}

	/**
	 * Matches by sdcard path; TextUtils.equals treats two null paths as equal.
	 */
	private boolean hadSelected(VideoItem item) {
		String sdcardPath = item.getSdcardPath();
		for (VideoItem i : selectResult) {
			if (TextUtils.equals(i.getSdcardPath(), sdcardPath)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes only the first match by path. changeSelection adds an item only when no match
	 * exists, so one match is enough.
	 */
	private void selectedRemove(VideoItem item) {
		String sdcardPath = item.getSdcardPath();
		VideoItem tag = null;
		Iterator<VideoItem> iterator = selectResult.iterator();
		while (iterator.hasNext()) {
			VideoItem i = iterator.next();
			if (TextUtils.equals(i.getSdcardPath(), sdcardPath)) {
				tag = i;
				break;
			}
		}

		if (tag != null) {
			selectResult.remove(tag);
		}
	}
}
