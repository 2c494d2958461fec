/*
 * Binds a list of menu entries to a caller-supplied row layout, filling each row's title and image
 * and reporting taps to a listener. Glide loads the image when the entry has an icon address;
 * otherwise the entry's drawable is shown. The listener receives the row's current layout position
 * at tap time, so the caller looks the entry up in its own list.
 */
package com.gt.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.entites.chat.MenuEntity;
import com.welbefen.kit.R;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class ConversationMenuPopAdapter
        extends
        BaseQuickAdapter<MenuEntity,BaseViewHolder> {
	
	/**
	 * The click handler calls this listener without a null check, so setOnItemClickListener must
	 * be called before any row can be tapped.
	 */
	private OnItemClickListener mOnItemClickListener;
	
	/**
	 * Used only as the Glide request context, which ties image loads to this activity.
	 */
	private Activity            mAcitivty;
	
	public ConversationMenuPopAdapter( Activity activity , int layoutResId , List<MenuEntity> data ) {
		
		super( layoutResId , data );
		
		this.mAcitivty = activity;
		
	}
	
	@Override
	protected void convert( final BaseViewHolder helper , MenuEntity item ) {
		
		((TextView) helper.getView( R.id.title )).setText( item.getTitle() );
		
		ImageView mImageView = helper.getView( R.id.menu_image );
		
		// A non-empty icon address wins over the drawable, e.g. an entry with both an address and
		// a drawable shows the downloaded image.
		if ( !TextUtils.isEmpty( item.getIcon() ) ) {
			
			Glide.with( mAcitivty ).load( item.getIcon() ).into( mImageView );
			
		} else {
			
			// The drawable is set every time, so a recycled row never keeps an image loaded for an
			// earlier entry.
			mImageView.setImageDrawable( item.getImageView() );
			
		}
		
		helper.itemView.setOnClickListener( new OnMultiClickListener() {
			@Override
			public void onMultiClick( View view ) {
				
				// The position is read when the tap happens, not when the row was bound, so it
				// stays correct after rows are inserted or removed.
				mOnItemClickListener.onItemClick( view , helper.getLayoutPosition() );
				
			}
		} );
		
	}
	
	public void setOnItemClickListener( OnItemClickListener onItemClickListener ) {
		
		this.mOnItemClickListener = onItemClickListener;
	}
	
	public interface OnItemClickListener {
		
		public void onItemClick( View view , int position );
		
	}
}
