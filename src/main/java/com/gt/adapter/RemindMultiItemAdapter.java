/*
 * Shows contacts for a mention picker as two row types: type 1 is a plain header showing only a
 * name, and type 0 is a person row with avatar, name and department. Two pieces of state set from
 * outside shape how person rows look: a non-empty keyword highlights matches in the name, and the
 * search flag shows the department line. Both setters only store the value, so the caller must
 * refresh the list for bound rows to change.
 */
package com.gt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.library.widget.text.SpannableTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class RemindMultiItemAdapter
        extends
        BaseMultiItemQuickAdapter<ContactPeople,BaseViewHolder> {
	
	private OnItemClickListener mOnItemClickListener;
	
	Context activity;
	
	/**
	 * When true, person rows show the department line; when false it is hidden.
	 */
	private boolean isSearch = false;
	
	/**
	 * Null or empty means no highlighting; any other value is passed on to the name view as the
	 * text to highlight.
	 */
	private        String keyWord;
	
	public RemindMultiItemAdapter( Context activity , List<ContactPeople> data ) {
		
		super( data );
		
		this.activity = activity;
		
		// Type 0 is the person row layout and type 1 below is the header layout.
		addItemType(
				0 ,
				R.layout.item_remind_staff_recyclerview
		);
		
		addItemType(
				1 ,
				R.layout.item_remind_character_recyclerview
		);
	}
	
	@Override
	protected void convert(
            final BaseViewHolder helper ,
            ContactPeople item
	) {
		
		switch ( helper.getItemViewType() ) {
			
			
			// Header rows reuse the person-name field as their label text.
			case 1: {
				TextView textView = helper.getView( R.id.tv_remind_character );
				textView.setText( item.getPerson_name() );
			}
			
			break;
			
			case 0: {
				ImageView mAvatar = helper.getView( R.id.rciv_avatar );
				
				ImageLoader mImageLoader = ImageLoader.getInstance();
				
				// With a null avatar URL the ImageView is cleared.
				if ( item.getAvatar_url() != null ) {
					
					mImageLoader.displayImage(
									item.getAvatar_url() , mAvatar
							);
					
				} else {
					
					// Clearing the drawable stops a recycled row from showing the previous
					// contact's avatar.
					mAvatar.setImageDrawable( null );
					
				}
				
				SpannableTextView textView = helper.getView( R.id.tv_name );
				
				// The name is set before the span call so the highlight is applied to the current
				// contact's text and not the old one.
				if ( !TextUtils.isEmpty( keyWord ) ) {
					
					textView.isIgnoreCase( true );
					
					textView.setText( item.getPerson_name() );
					
					// Passes the main background colour and the keyword, with two null arguments,
					// so matching parts of the name are styled.
					textView.setSpanntext(
							activity.getResources().getColor( com.gt.library.widget.R.color.bg_color_main ) ,
							keyWord ,
							null ,
							null
					);
					
				} else {
					
					textView.isIgnoreCase( true );
					
					textView.setText( item.getPerson_name() );
					
				}
				
				TextView tv_name = helper.getView( R.id.tv_department );
				
				// In search results the department tells apart people with the same name; in the
				// contact list it is hidden.
				if ( isSearch ) {
					
					//搜索的
					
					tv_name.setVisibility( View.VISIBLE );
					
					tv_name.setText( item.getDept_name() );
					
				} else {
					//通讯录的
					
					tv_name.setVisibility( View.GONE );
					
				}
				
				tv_name.setText( item.getDept_name() );
				
				// The click handler uses the listener field without a null check, so set it before
				// rows can be tapped.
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
	
	public boolean isSearch() {
		
		return isSearch;
	}
	
	public void setSearch( boolean search ) {
		
		isSearch = search;
	}
	
	public String getKeyWord() {
		
		return keyWord;
	}
	
	/**
	 * Only stores the keyword; rows already bound keep their old highlight until they are bound
	 * again.
	 */
	public void setKeyWord( String keyWord ) {
		
		this.keyWord = keyWord;
	}
	
	/**
	 * Only person rows get a tap handler; header rows do not report clicks.
	 */
	public void setOnItemClickListener( OnItemClickListener onItemClickListener ) {
		
		this.mOnItemClickListener = onItemClickListener;
	}
	
	public interface OnItemClickListener {
		
		public void onItemClick( View view , int position );
		
	}
	
}
