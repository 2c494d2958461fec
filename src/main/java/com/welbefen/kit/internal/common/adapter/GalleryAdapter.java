/*
 * Backs a grid of local images for picking, holding the shown items in data and the picks in
 * selectResult, where two items count as the same pick when their sdcard paths match. addAll fills
 * data with only items whose file exists. getView binds each cell, loading a media store thumbnail
 * when one is found for the item's id and the file itself otherwise, and ticks the box from
 * selectResult. A checkbox tap runs count, GIF and size checks before passing the position to
 * OnCheckBoxClickListener, and changeSelection toggles the pick for a position under the same
 * count cap.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.GalleryItem;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GalleryAdapter extends BaseAdapter {

	private LayoutInflater infalter;
	private List<GalleryItem> data = new ArrayList<GalleryItem>();

	/**
	 * Picked items in the order they were added; getSelected hands out this same list, so a caller
	 * that changes it changes the adapter's selection.
	 */
	private ArrayList<GalleryItem> selectResult = new ArrayList<GalleryItem>();

	private Context mContext;

	private boolean isActionMultiplePick;

	private OnCheckBoxClickListener onCheckBoxClickListener;

	/**
	 * Cap on selectResult.size() plus attachmentsSize; while it is 0 and the cap is on, every new
	 * pick is refused, so setImageMaxSize has to be called first.
	 */
	private int imageMaxSize;
	/**
	 * Count already taken up elsewhere and charged against imageMaxSize; setAttachmentsSize and
	 * setCurrentAttachmentsSize both write it.
	 */
	private int attachmentsSize;
	/**
	 * When false, changeSelection and the checkbox handler skip the count cap.
	 */
	private boolean isMaxSizeEnable = true;
	
	private List<Bitmap> bitmapList = new ArrayList<Bitmap>();
	
	private OnPictureClickListener onPictureClickListener;

	/**
	 * Set only in the constructor; when true, a checkbox tap refuses GIFs larger than the custom
	 * emoji limit.
	 */
	private boolean isConversationGallery = false;

	/**
	 * Picks which size check a checkbox tap runs: true tests each file against the server upload
	 * limit, false tests the running total against the mail message limit.
	 */
	private boolean limitServerSize;

	public GalleryAdapter(Context context,boolean isConversationGallery) {
		mContext = context;
		infalter = LayoutInflater.from(context);
		this.isConversationGallery = isConversationGallery;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public GalleryItem getItem(int location) {
		return data.get(location);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public void setMultiplePick(boolean isMultiplePick) {

		this.isActionMultiplePick = isMultiplePick;
	}
	
	public int getAttachmentsSize() {
		return attachmentsSize;
	}

	public void setAttachmentsSize(int attachmentsSize) {
		this.attachmentsSize = attachmentsSize;
	}
	/**
	 * Bytes already attached to the mail, added to the picked items' lengths in the total-size
	 * check.
	 */
	private int totalMailAttachmentSize;

	public void setTotalMailAttachmentSize(int totalMailAttachmentSize) {
		this.totalMailAttachmentSize = totalMailAttachmentSize;
	}

	public void setLimitServerSize(boolean limitServerSize){
		this.limitServerSize = limitServerSize;
	}

	/**
	 * Puts every item in data into selectResult, replacing earlier picks and skipping the count
	 * and size checks, then redraws so every visible box is ticked.
	 */
	public void selectAll(boolean select) {
		selectResult.clear();
		selectResult.addAll(data);
		this.notifyDataSetChanged();
	}

	/**
	 * Compares counts only: 10 items shown and 10 picked gives true.
	 */
	public boolean isAllSelected() {
		return data.size() == selectResult.size();
	}

	public boolean isAnySelected() {
		if (selectResult.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public ArrayList<GalleryItem> getSelected() {
		return selectResult;
	}

	/**
	 * Replaces rather than appends: data is cleared first, a null list leaves the grid empty, and
	 * only items whose file exists on disk are kept. selectResult is not touched, so picks made in
	 * another folder survive.
	 */
	public void addAll(List<GalleryItem> files) {

		data.clear();
		if (files != null) {
			for (GalleryItem item : files) {
				File file = new File(item.getSdcardPath());
				if (file.exists()) {
					data.add(item);
				}
			}
		}
		notifyDataSetChanged();
	}

	public List<GalleryItem> getData() {
		return this.data;
	}

	/**
	 * Takes the given list as it is, with no file check and no redraw.
	 */
	public void setData(List<GalleryItem> data) {
		this.data = data;
	}

	public class ViewHolder {
		ImageView media_thumb;
		TextView tvGif;
		CheckBox media_cbx;
	}

	public interface OnCheckBoxClickListener {
		public void onCheckBoxClick(int position);
	}
	
	public interface OnPictureClickListener {
		public void onPictureClick(GalleryItem item,boolean select);
	}
	
	/**
	 * A picked item is removed by path; otherwise it is added unless the cap is on and reached.
	 * Example: imageMaxSize 9 and attachmentsSize 2 refuse a new pick once 7 are picked, and the
	 * toast reports 9 - 2 = 7. No redraw is triggered.
	 */
	public void changeSelection(int position) {

		GalleryItem item = data.get(position);
		if (hadSelected(item)) {
			selectedRemove(item);
		} else if(isMaxSizeEnable && selectResult.size()+attachmentsSize>= imageMaxSize) {
			ToastUtils.toast(String.format(mContext.getString(R.string.mx_work_circle_image_max_alert), imageMaxSize - attachmentsSize), ToastUtils.ToastType.ERROR);
		}else{
			selectResult.add(item);
		}
		
	}


	// loads a media store thumbnail in the background
    private class GalleryDisplayThread extends AsyncTask<Void, Void, android.graphics.Bitmap>{
        private ImageView imageView;
        private long origId;

        public GalleryDisplayThread(long origId, ImageView imageView){
            this.origId = origId;
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            if(!imageView.isShown()){
                return null;
            }
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(mContext.getContentResolver(), origId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
            if(!imageView.isShown()){
                return null;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            if(imageView.isShown()){
                imageView.setImageBitmap(bitmap);
                bitmapList.add(bitmap);
            }
        }
    }

	
	/**
	 * Linear scan matching by path rather than by object, so a new GalleryItem for the same file
	 * counts as picked; TextUtils.equals also treats two null paths as equal.
	 */
	private boolean hadSelected(GalleryItem item) {
		String sdcardPath = item.getSdcardPath();
		for (GalleryItem selected : selectResult) {
			if (TextUtils.equals(selected.getSdcardPath(), sdcardPath)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the stored entry with the same path rather than item itself, since the two may be
	 * different objects.
	 */
	private void selectedRemove(GalleryItem item) {

		String sdcardPath = item.getSdcardPath();
		GalleryItem selectItem = null;
		for (GalleryItem selected : selectResult) {
			if (TextUtils.equals(selected.getSdcardPath(), sdcardPath)) {
				selectItem = selected;
				break;
			}
		}
		if (selectItem != null) {
			selectResult.remove(selectItem);
		}
	}

	/**
	 * Sums getLength over every pick as an int, giving 0 for an empty list; the mail size check
	 * compares it in bytes.
	 */
	private int getCurrentSelectedItemSize(){
		int totalSize=0;
		if(selectResult!=null && selectResult.size()==0){
			return totalSize;
		}

		Iterator<GalleryItem> it = selectResult.iterator();
		while (it.hasNext()){
			totalSize+=it.next().getLength();
		}
		
		return totalSize;

	}

	public void setImageMaxSize(int imageMaxSize) {
		this.imageMaxSize = imageMaxSize;
	}
	public void setCurrentAttachmentsSize(int attachmentsSize) {
		this.attachmentsSize = attachmentsSize;
	}

	public void setMaxSizeEnable(boolean isMaxSizeEnable) {
		this.isMaxSizeEnable = isMaxSizeEnable;
	}


	/**
	 * Checkbox visibility is set only when a row is first inflated, so setMultiplePick has to be
	 * called before the grid is first drawn; recycled rows keep what they had.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View localView = convertView;

		if (localView == null) {
			localView = infalter.inflate(R.layout.mx_sd_card_media_folder_preview_item, parent, false);
			holder = new ViewHolder();
			holder.media_thumb = (ImageView) localView.findViewById(R.id.media_thumb);
			holder.media_cbx = (CheckBox) localView.findViewById(R.id.media_cbx);
			holder.tvGif = (TextView) localView.findViewById(R.id.tv_gif);
			if (isActionMultiplePick) {
				holder.media_cbx.setVisibility(View.VISIBLE);
			}else {
				holder.media_cbx.setVisibility(View.GONE);
			}
			localView.setTag(holder);
		} else {
			holder = (ViewHolder) localView.getTag();
		}

		// Records, under the layout id as key, which position this thumbnail view now shows.
		holder.media_thumb.setTag(R.layout.mx_sd_card_media_folder_preview_item, position);
		final ViewHolder finalHolder = holder;
		final ViewHolder holder1 = holder;
		// Both listeners are set again on every bind so they capture this position, not the one
		// the recycled row held before.
		localView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GalleryItem item = data.get(position);
				if(onPictureClickListener!=null)
					onPictureClickListener.onPictureClick(item,finalHolder.media_cbx.isChecked());
			}
		});
		holder1.media_cbx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onCheckBoxClickListener != null) {
					// When the count cap is on and reached, the box is cleared, but the listener
					// is still notified below.
					if(isMaxSizeEnable && selectResult.size()+ attachmentsSize >= imageMaxSize){
						((CheckBox)v).setChecked(false);
					}else {
						// configServerSize is read on every tap, so a changed upload limit applies
						// at once.
						GalleryItem item = data.get(position);
						int configServerSize = WBSysUtils.uploadFileMaxSize();
						// In conversation mode a GIF over the emoji limit leaves the box cleared,
						// shows a dialog and returns before the listener is called.
						if (isConversationGallery && compareGifSizeOver(item.getSdcardPath())){
							((CheckBox) v).setChecked(false);
							WBSysUtils.showSystemOnlyOkDialog(mContext, "",
									mContext.getString(R.string.mx_custom_gif_oversize),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									}, false);
							return;
						}
						// configServerSize is in megabytes: with 10, a file over 10 * 1024 * 1024
						// = 10485760 bytes is refused and the listener is not called.
						if (limitServerSize) {
							if (item.getLength() > configServerSize * 1024 * 1024) {
								((CheckBox) v).setChecked(false);
								WBSysUtils.showAlertDialog(mContext, null, String.format(ResourceUtil.getConfString(mContext, "mx_attachement_oversize"), configServerSize));
								return;
							}
						}

						// The default total limit is 50 MB in bytes; a non-empty configured value
						// replaces it, is read as a byte count, and makes parseInt throw if it is
						// not a whole number.
						int totalMessageSize = 50 * 1024 * 1024;
						String tempTotalMessageSize = ResourceUtil.getConfString(mContext, "mx_mail_message_max_size");
						if (!TextUtils.isEmpty(tempTotalMessageSize)) {
							totalMessageSize = Integer.parseInt(tempTotalMessageSize);
						}

						// Applies only when this tap has just ticked the box. Example: with the
						// default 52428800, a 5 MB item, 40 MB already attached and 6 MB picked
						// sum to 51 MB and are refused, and the toast shows 52428800 / 1024 / 1024
						// = 50.
						if (!limitServerSize && ((CheckBox) v).isChecked() && (item.getLength() + totalMailAttachmentSize + getCurrentSelectedItemSize()) > totalMessageSize) {
							((CheckBox) v).setChecked(false);
							int totalMessageSizeMb = totalMessageSize/1024/1024;
							String toastStr = String.format(mContext.getResources().getString(R.string.mx_mail_attachement_add_max_size), totalMessageSizeMb);
							ToastUtils.toast(toastStr, ToastUtils.ToastType.ERROR);
							return;
						}
						((CheckBox) v).setChecked(!hadSelected(data.get(position)));
					}
					// Reached after the cap case and after every check that passed; just before
					// this, the box was set to the opposite of whether the item is picked now,
					// while the early returns above skip the listener.
					onCheckBoxClickListener.onCheckBoxClick(position);
				}
			}

		});


		try {

			GalleryItem item = data.get(position);
			// A non-numeric id ends in the inner catch, which logs it and leaves the thumbnail and
			// GIF label as the recycled row had them, while the checkbox below is still set.
			try {
				// throws for ids that are not numeric
				Long.parseLong(item.getId());
				String imgPath = item.getSdcardPath();
				if (FileUtils.isGif(imgPath)){
					holder.tvGif.setVisibility(View.VISIBLE);
				}else
				{
					holder.tvGif.setVisibility(View.GONE);
				}
				// Looks up the media store thumbnail row for this image id and keeps the DATA path
				// of the first row; the finally block closes the cursor even if reading throws.
				String[] proj = {MediaStore.Images.Media.DATA};
				Cursor cursor = null;
				String imagePath = null;
				try {
					cursor = mContext.getContentResolver().query(
							MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, proj,
							MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
							new String[] { item.getId() }, null);

					if (cursor != null && cursor.getCount() > 0) {
						while (cursor.moveToNext()) {
							imagePath = cursor
									.getString(cursor
											.getColumnIndex(MediaStore.MediaColumns.DATA));
							break;
						}
					}
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}

				ViewGroup.LayoutParams layoutParams = holder.media_thumb.getLayoutParams();
	            // A media store thumbnail is preferred. Without one, the original file is loaded
	            // through the image loader, which decodes off the UI thread, scaled down to the cell,
	            // and frees what scrolls away, whatever the gallery's compress setting.
	            if (!TextUtils.isEmpty(imagePath)) {
	                ImageLoader.getInstance().displayImage("file://"+imagePath,holder.media_thumb,Constant.GALLERY_OPTIONS.override(layoutParams.width, layoutParams.height));
	            }else{
					ImageLoader.getInstance().displayImage("file://"+imgPath,holder.media_thumb,Constant.GALLERY_OPTIONS.override(layoutParams.width, layoutParams.height));
	            }
			} catch (Throwable t) {
                MXLog.e("mx_app_warning", t);
			}

			// Set from selectResult on every bind, since a recycled row may still show another
			// item's check state.
			if (isActionMultiplePick){
				holder.media_cbx.setChecked(hadSelected(data.get(position)));
			}

		} catch (Exception e) {
            // Catches a failure outside the inner try, such as data.get for a position past the
            // end of the list; the row is returned either way.
            MXLog.e("mx_app_warning", e);
		}
		return localView;
	}

	public OnCheckBoxClickListener getOnCheckBoxClickListener() {
		return onCheckBoxClickListener;
	}

	public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
		this.onCheckBoxClickListener = onCheckBoxClickListener;
	}

	public void clearBitMap(){
		bitmapList.clear();
	}

	public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
		this.onPictureClickListener = onPictureClickListener;
	}

	/**
	 * Non-GIF paths give false; a GIF gives true only when its byte length is above the emoji
	 * limit, and a missing file has length 0 so it passes.
	 */
	private boolean compareGifSizeOver(String path){
		if (FileUtils.isGif(path)) {
			long size = EmojiHelper.getInstance().getCustomEmojiMaxSize();
			File file = new File(path);
			if (file.length() > size) {
				return true;
			}
		}
		return false;
	}

}
