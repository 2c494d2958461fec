/*
 * Renders IM conversation search hits as rows inside the container that SearchResultView.init
 * builds, and opens the matching conversation when a row is tapped. refreshSearchData in the base
 * class calls generateSearchData once per shown result. Each call inflates one row, fills its
 * avatar, title, snippet, time and status icons, and appends it. Taps go through
 * skipConversationActivity, which sends custom conversations to a mail app or a host-supplied
 * listener and sends all others to ConversationActivity.
 */
package com.welbefen.kit.internal.common.search.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * IM 会话搜索结果界面
 */
public class ConversationSearchResultView extends SearchResultView {

	/**
	 * Instantiates a new Conversation search result view.
	 *
	 * @param context
	 *            the context
	 */
	public ConversationSearchResultView(Context context) {
		super(context);
	}

	/**
	 * Instantiates a new Conversation search result view.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ConversationSearchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void generateSearchData(final CommonSearchResult result) {
		// Results of any other type are ignored and add no row.
		if (result instanceof ConversationSearchResult) {
			final View item_view = LayoutInflater.from(mContext).inflate(
					R.layout.mx_conversation_search_result_item, null);
			final ImageView iv_avatar = (ImageView) item_view
					.findViewById(R.id.avatar);

			final SpannableTextView tv_conversation_name = (SpannableTextView) item_view
					.findViewById(R.id.conversation_name);
			final TextView tv_content = (TextView) item_view
					.findViewById(R.id.search_result);
			final TextView tv_message_time = (TextView) item_view
					.findViewById(R.id.search_message_time);
			final ImageView image_mute = (ImageView) item_view
					.findViewById(R.id.image_mute);
			final ImageView iv_send_message_fail = (ImageView) item_view
					.findViewById(R.id.mx_message_send_fail_img);
			// Each row overwrites this shared field, so after the base loop it holds the last
			// row's divider, which refreshDividerAndMoreBtn hides when exactly one result exists.
			mIvItemDivider = (ImageView) item_view
					.findViewById(R.id.iv_mx_conversation_result_item_divider);

			// A null or empty URL falls back to the bundled default avatar instead of loading
			// anything.
			if (result.getAvatarUrl() != null
					&& !"".equals(result.getAvatarUrl())) {
				ImageUtil.loadAvatarByUrlAndIsMultiUser(iv_avatar, ImageUtil.inspectUrl(result.getAvatarUrl()));
			} else {
				iv_avatar
						.setImageResource(R.drawable.mx_default_icon_avatar);
			}

			if (!TextUtils.isEmpty(result.getTitle())) {
				// Link spans in the title take the normal text colour, and clearing the movement
				// method stops those spans from handling taps themselves.
				tv_conversation_name.setLinkColor(tv_conversation_name
						.getCurrentTextColor());
				tv_conversation_name.setText(result.getTitle());
				tv_conversation_name.setMovementMethod(null);
			}

			if (!TextUtils.isEmpty(result.getContent())) {
				// URL spans in the snippet are recoloured dark gray first, then emoji codes are
				// turned into images sized to the text; an empty snippet hides the line entirely.
				SpannableStringBuilder ssb = StringUtils
						.handleUrlSpanColor(mContext, result.getContent(),
								R.color.mx_dark_gray);
				tv_content.setText(EmojiHelper.toSpannable(mContext, ssb,
						tv_content.getTextSize()));
				tv_content.setVisibility(View.VISIBLE);
			} else {
				tv_content.setVisibility(View.GONE);
			}

			ConversationSearchResult conversationSearchResult = (ConversationSearchResult) result;

			// update_at must parse as a long, or parseLong throws NumberFormatException; an empty
			// value hides the time instead.
			if (!TextUtils.isEmpty(conversationSearchResult.getUpdate_at())) {
				tv_message_time
						.setText(SystemDateUtils.formateTime(mContext, Long
								.parseLong(conversationSearchResult
										.getUpdate_at())));
			} else {
				tv_message_time.setVisibility(View.GONE);
			}

			// The mute icon appears only when notifications are off for the conversation.
			if (conversationSearchResult.isNotify()) {
				image_mute.setVisibility(View.GONE);
			} else {
				image_mute.setVisibility(View.VISIBLE);
			}

			// Only a send state equal to 2 shows the failure marker; every other value hides it.
			if (conversationSearchResult.getMsg_send_state() == 2) {
				iv_send_message_fail.setVisibility(VISIBLE);
			} else {
				iv_send_message_fail.setVisibility(GONE);
			}

			// Both the name view and the whole row get listeners, and both open the same
			// conversation.
			tv_conversation_name.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					skipConversationActivity((ConversationSearchResult) result);
				}
			});

			item_view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					skipConversationActivity((ConversationSearchResult) result);
				}
			});

			search_result_container.addView(item_view);
		}
	}

	/**
	 * Skip conversation activity.
	 *
	 * @param conversationSearchResult
	 *            the conversation search result
	 */
	private void skipConversationActivity(
			ConversationSearchResult conversationSearchResult) {
		Conversation conversation = conversationSearchResult.getConversation();

		// A custom conversation with a null or empty custom key does nothing on tap.
		if ("custom_conversation".equals(conversation.getType())) {
			String mxmail = conversation.getCustom_key();
			if (mxmail != null && !"".equals(mxmail)) {
				if (mxmail
						.startsWith("mxmail://")) {
					AppLoadingActivity.loadApp(mContext, null, Uri.parse(mxmail)
							.getAuthority());
				} else {
					// Any other custom key goes to the listener registered with the chat manager;
					// if none is registered, the tap has no effect.
					ChatManager.CustomConversationClickListener clickListener = MXUIEngine
							.getInstance().getChatManager()
							.getCustomConversationClickListener();

					if (clickListener != null) {
						clickListener.onClick(mContext,
								conversation.getCustom_key());
					}
				}
			}

		} else {

			// The values 1 and 0 are skipped along with empty ones, and this block only logs the
			// formatted time without affecting navigation.
			if (conversation.getUpdate_at() != null
					&& !"".equals(conversation.getUpdate_at())
					&& !"1".equals(conversation.getUpdate_at())
					&& !"0".equals(conversation.getUpdate_at())) {
				MXLog.log(
						"mxdebug",
						"[ConversationSearchResultView][skipConversationActivity](update_at) c time {} ",
						SystemDateUtils.formateTime(mContext, Long
								.parseLong(conversation.getUpdate_at())));
			}
			Intent intent = new Intent(mContext, ConversationActivity.class);
			// Unread handling receives the intent before the conversation extra is added and the
			// activity is started.
			WBSysUtils.handleUnreadMessage(mContext, conversation, intent);
			intent.putExtra("conversation_object", conversation);
			mContext.startActivity(intent);
		}
	}

}
