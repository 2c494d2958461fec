/*
 * Shows a list of conversation messages as notification rows, binding each row from the message's
 * first article and its NotifyInfo: avatar, actor name, department and group line, reply text, a
 * thumbnail or main text chosen by the notify type, and a formatted time. Taps, long presses and
 * taps on the "new" mark are not handled here; they are posted as Handler messages with the codes
 * MESSAGE_DETAIL, MESSAGE_DELETE and MESSAGE_LOAD_MORE to a Handler set through setHandler, and
 * are dropped while none is set. The adapter keeps the caller's list reference, so cleanUp empties
 * the caller's list too. showNewMaskMessageId picks the single row whose new mark is shown.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.bean.im.NotifyInfo;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class PersonalMessageAdapter extends RecyclerView.Adapter<PersonalMessageAdapter.MessageHolder> {

	/**
	 * Read once at construction. Used only as the corner radius for "image" type thumbnails.
	 */
	private final int mRoundPixels;
	private final Context mContext;
	/**
	 * Not copied, so the caller and the adapter share one list. A null argument becomes an empty
	 * list, so getItemCount can never dereference null.
	 */
	private final List<ConversationMessage> mMessages;

	public PersonalMessageAdapter(Context context, List<ConversationMessage> messageCache) {
		this.mContext = context;
		if (messageCache == null) {
			messageCache = new ArrayList<>();
		}
		this.mMessages = messageCache;
		mRoundPixels = MXKit.getInstance().getAvatarRoundPixels();
	}

	@Override
	public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.mx_personal_dynamic_msg_item, parent, false);
		return new MessageHolder(view);
	}

	@Override
	public void onBindViewHolder(MessageHolder holder, int position) {
		// A null entry still counts in getItemCount, but nothing is bound for it.
		final ConversationMessage message = mMessages.get(position);
		if (message != null) {
			bindViews(holder, message);
		}
	}

	@Override
	public int getItemCount() {
		return mMessages.size();
	}

	/**
	 * Values for Message.what posted to mHandler. DELETE carries the ConversationMessage as obj;
	 * DETAIL and LOAD_MORE carry the ConversationMessageArticle.
	 */
	public static final int MESSAGE_DELETE = 2;
	public static final int MESSAGE_DETAIL = 3;
	public static final int MESSAGE_LOAD_MORE = 4;

	static class MessageHolder extends RecyclerView.ViewHolder {

		final ImageView userAvatar;
		final LinearLayout notification_news_mark;
		final SpannableTextView dynamics_title;
		final TextView dynamics_group;
		final SpannableTextView dynamics_message;
		final ImageView dynamics_like;
		final ImageView dynamics_dislike;
		final LinearLayout message_content;
		final TextView dynamics_time;
		final ImageView imageView;
		final ImageView iv_image_mask;
		final SpannableTextView tv_main;

		MessageHolder(View itemView) {
			super(itemView);
			userAvatar = itemView.findViewById(R.id.userAvatar);
			notification_news_mark = itemView.findViewById(R.id.notification_news_mark);
			dynamics_title = itemView.findViewById(R.id.dynamics_title);
			dynamics_group = itemView.findViewById(R.id.dynamics_group);
			dynamics_message = itemView.findViewById(R.id.dynamics_message);
			dynamics_like = itemView.findViewById(R.id.dynamics_like);
			dynamics_dislike = itemView.findViewById(R.id.dynamics_dislike);
			message_content = itemView.findViewById(R.id.message_content);
			dynamics_time = itemView.findViewById(R.id.dynamics_time);
			imageView = itemView.findViewById(R.id.iv_image);
			iv_image_mask = itemView.findViewById(R.id.iv_image_mask);
			tv_main = itemView.findViewById(R.id.tv_main);
			// Link spans take the view's plain text color, so markup such as the actor-name anchor
			// looks like ordinary text.
			tv_main.setLinkColor(tv_main.getCurrentTextColor());
			dynamics_message.setLinkColor(dynamics_message.getCurrentTextColor());
		}
	}

	private void bindViews(MessageHolder holder, ConversationMessage message) {
		// Only the first article is shown. The article list must be non-empty, or get(0) throws
		// IndexOutOfBoundsException.
		final ConversationMessageArticle notification = message.getArticleList().get(0);
		String pic_url = notification.getPic_url();
		// A null or empty URL hides the avatar, so a recycled holder does not keep the previous
		// row's picture.
		if (!TextUtils.isEmpty(pic_url)) {
			pic_url = MXUrlUtils.inspectUrl(pic_url);
			holder.userAvatar.setVisibility(View.VISIBLE);
			ImageEngine.loadRoundImageUrl(holder.userAvatar, pic_url, R.mipmap.icon_titlebar_photo);
		}
		else {
			holder.userAvatar.setVisibility(View.GONE);
		}

		holder.itemView.setBackground(null);
		// Listeners are set again on every bind because holders are recycled; each closure
		// captures this row's article.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "approved" and "rejected" actions post no detail event at all.
				if (TextUtils.equals(notification.getAction(), "approved") || TextUtils.equals(notification.getAction(), "rejected")) {
					// 审批通过的消息不跳转应用
				}
				else {
					String app_url = notification.getApp_url();
					// The contains check makes the suffix go on only once. For example, "x?a=1"
					// becomes "x?a=1&notification=true" on the first tap and stays unchanged after
					// that. This changes the article held in the list.
					if (!TextUtils.isEmpty(app_url) && !app_url.contains("&notification=true")) {
						notification.setApp_url(app_url + "&notification=true");
					}
					handleDetailEvent(notification);
				}

			}
		});
		holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// Returns true only when the delete message was posted, so without a handler the
				// long press is not consumed.
				return handleDeleteMessageEvent(view, message);
			}
		});
		// Only the row whose id equals showNewMaskMessageId shows the mark; the default -1 shows
		// none unless a message has that id.
		holder.notification_news_mark.setVisibility(message.getMessage_id() == showNewMaskMessageId ? View.VISIBLE : View.GONE);

		NotifyInfo notifyInfo = notification.getNotifyInfo();
		if (notifyInfo != null) {
			String type = notifyInfo.getType();
			holder.imageView.setVisibility(View.VISIBLE);
			// The actor name is wrapped in anchor markup with a placeholder href for
			// SpannableTextView.
			holder.dynamics_title.setText("<a href=\"#placeholder/\">" + notifyInfo.getActorName() + "</a>");
			StringBuilder nameText = new StringBuilder();
			// Example: department "Sales" and group "Team A" give "Sales | Team A"; an empty
			// department gives just "Team A".
			if (!TextUtils.isEmpty(notifyInfo.getActorDeptName())) {
				nameText.append(notifyInfo.getActorDeptName());
				nameText.append(" | ");
			}
			nameText.append(notifyInfo.getGroupName());
			holder.dynamics_group.setText(nameText);
			holder.dynamics_group.setVisibility(View.VISIBLE);

			holder.dynamics_message.setText(notifyInfo.getMessageContent());

			// The config flag picks the like icon.
			if (isFlowerEgg()) {
				holder.dynamics_like.setImageResource(R.drawable.send_flowers);
			}
			else {
				holder.dynamics_like.setImageResource(R.drawable.mx_icon_like);
			}
			holder.dynamics_dislike.setVisibility(View.GONE);
			NotifyInfo.MainMessageInfo mainMessageInfo = notifyInfo.getMainMessageInfo();
			// Sets a default image or text first. The type branches below may override tv_main and
			// imageView afterwards.
			bindTextOrImage(holder, mainMessageInfo);

			final String replyType = notifyInfo.getReplyType();
			// Every non-empty reply type hides the like icon and shows the message. Non-plain
			// types append a bracketed marker after the content set above, so content "ok" with an
			// image reply reads "ok" followed by the marker.
			if (!TextUtils.isEmpty(replyType)) {
				if ("plain".equals(replyType)) {
					// 简单类型
					holder.dynamics_like.setVisibility(View.GONE);
					holder.dynamics_message.setVisibility(View.VISIBLE);
				}
				else if ("image".equals(replyType)) {
					// 图片类型
					holder.dynamics_message.append("[图片回复]");
					holder.dynamics_like.setVisibility(View.GONE);
					holder.dynamics_message.setVisibility(View.VISIBLE);
				}
				else if ("video".equals(replyType)) {
					// 视频类型
					holder.dynamics_message.append("[视频回复]");
					holder.dynamics_like.setVisibility(View.GONE);
					holder.dynamics_message.setVisibility(View.VISIBLE);
				}
				else {
					// 其他类型
					holder.dynamics_message.append("[附件回复]");
					holder.dynamics_like.setVisibility(View.GONE);
					holder.dynamics_message.setVisibility(View.VISIBLE);
				}
			}
			// The mask is reset to hidden here; only the "video" branch, "link" (INVISIBLE) and
			// likes on a video main message change it.
			holder.iv_image_mask.setVisibility(View.GONE);
			if (type == null) {
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				holder.tv_main.setVisibility(View.GONE);
			}
			else if ("plain".equals(type)) {
				holder.tv_main.setVisibility(View.VISIBLE);
				holder.tv_main.setText(notifyInfo.getMainMessageContent());
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
			}
			else if ("image".equals(type)) {
				holder.tv_main.setVisibility(View.GONE);
				String thumbnailUrl = notifyInfo.getThumbnailUrl();
				if (!TextUtils.isEmpty(thumbnailUrl)) {
					thumbnailUrl = MXUrlUtils.inspectUrl(thumbnailUrl);
					ImageLoader.getInstance().displayRoundedImage(thumbnailUrl, holder.imageView, mRoundPixels);
				}
				else {
					ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				}
			}
			else if ("video".equals(type)) {
				holder.tv_main.setVisibility(View.GONE);
				// "video" loads no image of its own. It keeps whatever bindTextOrImage loaded and
				// overlays the mask, tagged with notifyInfo.
				holder.iv_image_mask.setVisibility(View.VISIBLE);
				holder.iv_image_mask.setTag(notifyInfo);
			}
			else if ("mminitask".equals(type)) {
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				if (mainMessageInfo != null && !TextUtils.isEmpty(mainMessageInfo.getMainMessageContent())) {
					holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
					holder.tv_main.setVisibility(View.VISIBLE);
				}
				else {
					holder.tv_main.setVisibility(View.GONE);
				}
			}
			else if ("mpoll".equals(type)) {
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				if (mainMessageInfo != null && !TextUtils.isEmpty(mainMessageInfo.getMainMessageContent())) {
					holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
					holder.tv_main.setVisibility(View.VISIBLE);
				}
				else {
					holder.tv_main.setVisibility(View.GONE);
				}
			}
			else if ("mevent".equals(type)) {
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				if (mainMessageInfo != null && !TextUtils.isEmpty(mainMessageInfo.getMainMessageContent())) {
					holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
					holder.tv_main.setVisibility(View.VISIBLE);
				}
				else {
					holder.tv_main.setVisibility(View.GONE);
				}
			}

			else if ("link".equals(type)) {
				if (mainMessageInfo != null && !TextUtils.isEmpty(mainMessageInfo.getMainMessageContent())) {
					holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
				}
				else {
					// A fixed filler text is used when there is no content, so the visible tv_main
					// is never empty.
					holder.tv_main.setText("\u2005\u2005");
				}

				holder.tv_main.setVisibility(View.VISIBLE);
				holder.iv_image_mask.setVisibility(View.INVISIBLE);
				holder.dynamics_message.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
			}
			else if ("mention-user".equals(type)) {
				// The default image is loaded only when there is no thumbnail; otherwise the
				// thumbnail from bindTextOrImage stays. setText replaces any reply text set above
				// rather than appending to it.
				if (mainMessageInfo == null || TextUtils.isEmpty(mainMessageInfo.getThumbnailUrl())) {
					ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				}
				holder.dynamics_message.setText("[在消息中提到了您]");
				holder.dynamics_like.setVisibility(View.GONE);
				holder.dynamics_message.setVisibility(View.VISIBLE);
			}
			else if ("mention-group".equals(type)) {
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				holder.dynamics_message.setText("[在消息中通知了大家]");
				holder.dynamics_like.setVisibility(View.GONE);
				holder.dynamics_message.setVisibility(View.VISIBLE);
				if (mainMessageInfo != null && !TextUtils.isEmpty(mainMessageInfo.getMainMessageContent())) {
					holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
					holder.tv_main.setVisibility(View.VISIBLE);
				}
				else {
					holder.tv_main.setVisibility(View.GONE);
				}
			}
			else if ("likes-message".equals(type) || "dislikes-message".equals(type)) {
				if ("likes-message".equals(type)) {
					holder.dynamics_like.setVisibility(View.VISIBLE);
					holder.dynamics_dislike.setVisibility(View.GONE);
				}
				else {
					holder.dynamics_like.setVisibility(View.GONE);
					holder.dynamics_dislike.setVisibility(View.VISIBLE);
				}
				holder.dynamics_message.setVisibility(View.GONE);
				// Main types other than "video" and "link" keep what bindTextOrImage set.
				if(mainMessageInfo != null){
					if ("video".equals(mainMessageInfo.getType())) {
						holder.iv_image_mask.setVisibility(View.VISIBLE);
					}else if ("link".equals(mainMessageInfo.getType())) {
						if (!TextUtils.isEmpty(mainMessageInfo.getMainMessageContent())) {
							holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
						}
						else {
							holder.tv_main.setText("\u2005\u2005");
						}
						holder.tv_main.setVisibility(View.VISIBLE);
						holder.iv_image_mask.setVisibility(View.INVISIBLE);
						ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
					}
				}else {
					holder.tv_main.setVisibility(View.VISIBLE);
					holder.tv_main.setText(notifyInfo.getMainMessageContent());
					ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				}

			}
			else if (mainMessageInfo == null) {
				ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
				holder.tv_main.setVisibility(View.VISIBLE);
				holder.tv_main.setText(notifyInfo.getMainMessageContent());
			}

			// created_at must be a decimal millisecond string; Long.parseLong throws
			// NumberFormatException on null or non-numeric text. The DateTime uses the default
			// time zone and the pattern from the string resource.
			long dynamicTime = Long.parseLong(message.getCreated_at());
			DateTime dateTime = new DateTime(dynamicTime);
			holder.dynamics_time.setText(dateTime.toString(mContext.getString(R.string.mx_date_format_m_d_h_m)));
		}

		// Removes any movement method from both text views, so they do not handle touches on their
		// spans themselves.
		holder.dynamics_message.setMovementMethod(null);
		holder.tv_main.setMovementMethod(null);
		// Posts LOAD_MORE and resets the id to -1, so a later rebind will not show the mark again.
		holder.notification_news_mark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleMoreEvent(notification);
				showNewMaskMessageId = -1;
				holder.notification_news_mark.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * A null info changes nothing. With no thumbnail, it shows the main text with the default
	 * image; otherwise it hides the text and loads the thumbnail, unrounded, after passing it
	 * through inspectUrl.
	 */
	private void bindTextOrImage(MessageHolder holder, NotifyInfo.MainMessageInfo mainMessageInfo) {
		if (mainMessageInfo == null) {
			return;
		}
		String thumbnailUrl = mainMessageInfo.getThumbnailUrl();
		if (TextUtils.isEmpty(thumbnailUrl)) {
			holder.tv_main.setVisibility(View.VISIBLE);
			holder.tv_main.setText(mainMessageInfo.getMainMessageContent());
			ImageLoader.getInstance().displayImage(R.drawable.mx_notification_default, holder.imageView);
		}
		else {
			holder.tv_main.setVisibility(View.GONE);
			String new_thumbnailUrl = MXUrlUtils.inspectUrl(thumbnailUrl);
			ImageLoader.getInstance().displayImage(new_thumbnailUrl, holder.imageView);
		}
	}

	/**
	 * Each handle method is a no-op while mHandler is null; otherwise it sends one message
	 * immediately.
	 */
	private void handleMoreEvent(ConversationMessageArticle notification) {
		if (mHandler == null) {
			return;
		}
		mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_LOAD_MORE, notification));
	}

	/**
	 * The view argument is not used; only the message is posted.
	 */
	private boolean handleDeleteMessageEvent(View view, ConversationMessage message) {
		if (mHandler == null) {
			return false;
		}
		mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DELETE, message));

		return true;
	}

	private void handleDetailEvent(ConversationMessageArticle notification) {
		if (mHandler == null) {
			return;
		}
		mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DETAIL, notification));
	}

	/**
	 * Null until setHandler is called. It can be replaced or cleared at any time.
	 */
	private Handler mHandler;

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	private int showNewMaskMessageId = -1;

	/**
	 * Does not notify the adapter, so the change takes effect only when rows are bound again.
	 */
	public void setShowNewMaskMessageId(int showNewMaskMessageId) {
		this.showNewMaskMessageId = showNewMaskMessageId;
	}

	/**
	 * Clears the shared list itself, so the caller's list becomes empty as well, then redraws
	 * every row.
	 */
	public void cleanUp() {
		mMessages.clear();
		notifyDataSetChanged();
	}

	private boolean isFlowerEgg() {
		// Reads a boolean config entry and defaults to false when it is absent.
		return ResourceUtil.getConfBoolean(mContext, "circle_display_flower_egg", false);
	}
}
