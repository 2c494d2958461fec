/*
 * Lists image folders, each row showing the folder's thumbnail through the shared image loader,
 * its picture count in parentheses and its name. mSelect holds the single highlighted row, marked
 * by media_selected_iv; changeSelected moves it, and the marker follows only on the next redraw.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.GalleryGroupItem;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class GalleryGroupAdapter extends BaseAdapter {
	private Context mContext = null;
	private LayoutInflater infalter = null;
	/**
	 * Held as the same list passed to the constructor; a null list makes getCount throw.
	 */
	private List<GalleryGroupItem> data = null;

	private ImageLoader imageLoader = null;

	private List<Bitmap> bitmapList = new ArrayList<Bitmap>();
	
	/**
	 * Position of the highlighted folder; it starts at 0, so the first row is marked until
	 * changeSelected moves it.
	 */
	private int mSelect = 0;

	public GalleryGroupAdapter(Context context, List<GalleryGroupItem> sdcardList) {
		mContext = context;
		infalter = LayoutInflater.from(context);

		imageLoader = ImageLoader.getInstance();
		data = sdcardList;
	}

	public int getCount() {
		return data.size();
	}

	public GalleryGroupItem getItem(int location) {
		return data.get(location);
	}

	public long getItemId(int id) {
		return id;
	}

	public class ViewHolder {
		ImageView folder_thumb;
		TextView media_files_count;
		TextView folder_name;
		ImageView media_selected_iv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		View localView = convertView;

		if (localView == null) {
			// Inflated with no parent, so the layout_ attributes on the item's root in XML are not
			// applied.
			localView = infalter.inflate(R.layout.mx_sd_card_medial_folder_item, null);
			holder = new ViewHolder();
			holder.folder_thumb = (ImageView) localView.findViewById(R.id.folder_thumb);
			holder.media_files_count = (TextView) localView.findViewById(R.id.media_files_count);
			holder.folder_name = (TextView) localView.findViewById(R.id.folder_name);
			holder.media_selected_iv = (ImageView) localView.findViewById(R.id.media_selected_iv);
			localView.setTag(holder);
		} else {
			holder = (ViewHolder) localView.getTag();
		}
		holder.folder_thumb.setTag(R.layout.mx_sd_card_medial_folder_item, position);
		GalleryGroupItem item = data.get(position);

		try {
			ViewGroup.LayoutParams layoutParams = holder.folder_thumb.getLayoutParams();
			// The placeholder goes in first so a reused row does not keep showing the previous
			// folder's image while the new one loads.
			holder.folder_thumb.setImageResource(R.drawable.mx_image_placeholder);
			imageLoader.displayImage("file://"+item.getGroupThumbnailPath(),holder.folder_thumb, Constant.GALLERY_GROUP_OPTIONS.override(layoutParams.width, layoutParams.height));
			// A folder of 12 pictures shows as (12).
			holder.media_files_count.setText(String.format("(%s)", String.valueOf(item.getGroupPictureCount())));
			holder.folder_name.setText(item.getName()); 
			// Set on every bind, in both branches, because a recycled row may carry the marker
			// from another position.
			if(mSelect==position){
				holder.media_selected_iv.setVisibility(View.VISIBLE);
			}else
			{
				holder.media_selected_iv.setVisibility(View.GONE);
			}
		} catch (Exception e) {
            MXLog.e("mx_app_warning", e);
		}
		return localView;
	}
	

	/**
	 * Only stores the position; nothing is redrawn here.
	 */
	public void changeSelected(int position){

		if(position != mSelect){
			mSelect = position;
		}
	}

	public void clearBitMap(){
		if(bitmapList.size()>0){
			for(int i = 0;i<bitmapList.size();i++){
				Bitmap bitmap = bitmapList.get(i);
				if(bitmap!=null && !bitmap.isRecycled()){
					bitmap.recycle();
				}
			}
		}
	}
}
