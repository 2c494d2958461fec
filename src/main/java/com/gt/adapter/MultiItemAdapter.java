/*
 * Shows a list of multi-type entries in one of two row layouts, chosen by view type 0 or 1, and
 * reports row taps to a single listener. Both types are bound the same way, with the title in a
 * text view and the entry's drawable as the image view's background; they differ only in layout.
 * The caller sets the listener, then reads the tapped entry from its own list by layout position.
 */
package com.gt.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.entites.chat.MultiItemEntity;
import com.welbefen.kit.R;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class MultiItemAdapter
        extends
        BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
	
	private OnItemClickListener mOnItemClickListener;
	
	/**
	 * Stored at construction but not read by any method shown here.
	 */
	Activity activity;
	
	public MultiItemAdapter( Activity activity , List<MultiItemEntity> data ) {
		
		super( data );
		
		this.activity = activity;
		
		// View type 0 maps to the horizontal row layout; type 1 below maps to the other list row
		// layout.
		addItemType( 0 , R.layout.item_imitation_recyclerlist_horizontal );
		
		addItemType( 1 , R.layout.item_imitation_recyclerlist );
	}
	
	@Override
	protected void convert( final BaseViewHolder helper , MultiItemEntity item ) {
		
		// The view type comes from the entry's type registered above; a type other than 0 or 1
		// falls through the switch and leaves the row unbound.
		switch ( helper.getItemViewType() ) {
			
			case 0: {
				
				TextView textView = helper.getView( R.id.title );
				
				textView.setText( item.getTitle() );
				
				((ImageView) helper.getView( R.id.menu_image )).setBackground( item.getImageView() );
				
				// The listener field is called directly here, so it must be set before the user
				// can tap a row.
				helper.itemView.setOnClickListener( new OnMultiClickListener() {
					@Override
					public void onMultiClick( View view ) {
						mOnItemClickListener.onItemClick( view , helper.getLayoutPosition() );
						
					}
				} );
				
			}
			break;
			
			// Bound exactly as type 0; only the inflated layout differs.
			case 1: {
				
				TextView textView = helper.getView( R.id.title );
				
				textView.setText( item.getTitle() );
				
				((ImageView) helper.getView( R.id.menu_image )).setBackground( item.getImageView() );
				
				helper.itemView.setOnClickListener( new OnMultiClickListener() {
					@Override
					public void onMultiClick( View view ) {
						
						mOnItemClickListener.onItemClick( view , helper.getLayoutPosition() );
						
					}
				} );
				
			}
			break;
			
		}
		
	}
	
	/**
	 * Replacing the listener takes effect at once for all rows, since each handler reads the field
	 * when the tap happens.
	 */
	public void setOnItemClickListener( OnItemClickListener onItemClickListener ) {
		
		this.mOnItemClickListener = onItemClickListener;
	}
	
	public interface OnItemClickListener {
		public void onItemClick( View view , int position );
		
	}
	
}
