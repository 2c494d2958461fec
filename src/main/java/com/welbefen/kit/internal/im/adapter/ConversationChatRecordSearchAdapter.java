/*
 * Shows chat message search results, one row per ConversationMessage, with the sender's avatar and
 * name, the send time, and the message text with the search condition highlighted. setCondition
 * sets the term that getView highlights, so it should be set before the list is refreshed. Emoji
 * codes in the text become spans sized to the content view's text.
 */
package com.welbefen.kit.internal.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

/**
 * @Description 会话聊天记录列表展示的结果
 */

public class ConversationChatRecordSearchAdapter extends BaseAdapter {

	private Context				mContext;

	private List<ConversationMessage>	list;

	private String				condition;

	public ConversationChatRecordSearchAdapter(Context mContext, List<ConversationMessage> list) {
		super();
		this.mContext = mContext;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so nothing is shown; getItem and getView still expect a
		// non-null list.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem( int position ) {
		return list.get( position );
	}

	@Override
	public long getItemId( int position ) {
		return position;
	}

	@Override
	public View getView( final int position, View convertView, ViewGroup parent ) {
		ViewHolder holder;
		if ( convertView == null ) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from( mContext )
										.inflate( R.layout.mx_conversation_search_result_item,
												null );
			holder.personal_avatar = (ImageView) convertView.findViewById( R.id.avatar );
			holder.personal_name = (TextView) convertView.findViewById( R.id.conversation_name );
			holder.message_content = (TextView) convertView.findViewById( R.id.search_result );
			holder.send_time = (TextView) convertView.findViewById( R.id.search_message_time );
			holder.nodata = (TextView) convertView.findViewById( R.id.nodata );
			convertView.setTag( holder );
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ConversationMessage mStrCurMessage = list.get( position );
		// The sender comes from the person cache by sender_id. When not found, the avatar and name
		// views are cleared.
		CachePerson sender = MXPersonCacheHolder.getInstance()
												.getCachePersonByID( mContext,
														mStrCurMessage.getSender_id() );
		if ( sender != null ) {
			ImageLoader.getInstance()
					   .displayImage( sender.getAvatar_url(), holder.personal_avatar );
			holder.personal_name.setText( sender.getName() );
		} else {
			ImageLoader.getInstance().displayImage( null, holder.personal_avatar );
			holder.personal_name.setText( "" );
		}
		// created_at holds a number as text. A null or empty value hides the time, and any other
		// value must parse as a long or Long.parseLong throws.
		if ( null == mStrCurMessage.getCreated_at() || "".equals( mStrCurMessage.getCreated_at() )) {
			holder.send_time.setVisibility( View.GONE );
		} else {
		    holder.send_time.setText(SystemDateUtils.formateTime(mContext,Long.parseLong(mStrCurMessage.getCreated_at())));
		    holder.send_time.setVisibility( View.VISIBLE );
		}
		if ( mStrCurMessage != null ) {

			// The body is first reduced to plain text, so the highlight is built over the visible
			// words rather than over HTML tags.
			String temp = StringUtils.html2Text( mStrCurMessage.getBody_text() );

			if ( null != temp && !"".equals( temp ) ) {

				String value = StringUtils.buildConditionHighlight( mContext, new StringBuilder( temp ),
					this.condition, 0 );

				if ( !TextUtils.isEmpty( value ) ) {
					// The highlighted markup is written back into the message object, so the list
					// item keeps it. A later bind starts from that markup, which html2Text reduces
					// to plain text again.
					mStrCurMessage.setBody_text( value );
				}
			}

		}
		// The body is parsed as HTML, and then EmojiHelper replaces emoji codes with images scaled
		// to the text size. A null body hides the content line.
		if ( mStrCurMessage.getBody_text() != null ) {
			holder.message_content.setText( EmojiHelper.toSpannable( mContext,
				Html.fromHtml( mStrCurMessage.getBody_text() ), holder.message_content.getTextSize() ) );
			holder.message_content.setVisibility( View.VISIBLE );
		} else {
			holder.message_content.setVisibility( View.GONE );
		}

		return convertView;
	}

	public void setCondition( String condition ) {
		this.condition = condition;
	}

	/**
	 * Row views are looked up once per inflated row and kept on its tag for reuse.
	 */
	class ViewHolder {

		ImageView	personal_avatar;

		TextView	personal_name;

		TextView	message_content;

		TextView	send_time;

		TextView	nodata;
	}
}
