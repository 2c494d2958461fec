/*
 * Renders official-account search hits as rows in the base container and decides where a tap
 * leads. For each OcuSearchResult, generateSearchData inflates a contact row, hides its add
 * checkbox, loads a round avatar and an HTML title, and appends the row. A tap needs a logged-in
 * user with a current identity. A subscribed account opens its conversation, found locally or
 * fetched from the server, and an unsubscribed one opens the public contact detail screen.
 */
package com.welbefen.kit.internal.common.search.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.OcuSearchResult;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactDetailPublicActivity;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

/**
 * Ocu 搜索结果界面
 */
public class OcuSearchResultView extends SearchResultView {

	/**
	 * Instantiates a new Ocu search result view.
	 *
	 * @param context
	 *            the context
	 */
	public OcuSearchResultView(Context context) {
		super(context);
	}

	/**
	 * Instantiates a new Ocu search result view.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public OcuSearchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void generateSearchData(final CommonSearchResult result) {
		if (result instanceof OcuSearchResult) {
			final View item_view = LayoutInflater.from(mContext).inflate(
					R.layout.mx_cmcontact_public_item, null);
			final ImageView iv_avatar = (ImageView) item_view
					.findViewById(R.id.avatar);

			final TextView nameText = (TextView) item_view
					.findViewById(R.id.name);
			CheckBox mxAddChk = (CheckBox) item_view
					.findViewById(R.id.mx_apps_add_check);
			// The row layout's add checkbox is hidden for every search row.
			mxAddChk.setVisibility(View.GONE);

			if (result.getAvatarUrl() != null
					&& !"".equals(result.getAvatarUrl())) {
				// The icon passed here is the same one used when the URL is null or empty.
				ImageEngine.loadRoundImageUrl(iv_avatar,
						ImageUtil.inspectUrl(result.getAvatarUrl()), R.mipmap.icon_titlebar_photo);
			} else {
				iv_avatar
						.setImageResource(R.mipmap.icon_titlebar_photo);
			}

			if (!TextUtils.isEmpty(result.getTitle())) {
				// The title is parsed as HTML, so markup in it, such as highlighting tags, is
				// rendered rather than shown as text.
				nameText.setText(Html.fromHtml(result.getTitle()));
			}

			item_view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					OcuSearchResult searchResult = (OcuSearchResult) result;
					if (searchResult != null) {
						UserAccount account = MXCacheManager.getInstance()
								.getCurrentUser();
						// Without a current user or identity the tap is ignored, because the local
						// lookup below is keyed by the identity id.
						if (account != null
								&& account.getCurrentIdentity() != null) {
							if (searchResult.isSubscribed()) {
								// Looks up the local conversation whose interlocutor is the
								// account's public person id, under the current identity.
								Conversation c = DBStoreHelper
										.getInstance(mContext)
										.queryConversationByInterlocutor(
												searchResult.getOcuOwner()
														.getPublic_person_id(),
												account.getCurrentIdentity()
														.getId(), null, false);
								final Intent intent = new Intent(mContext,
										ConversationActivity.class);
								// When a local conversation is found, unread handling is applied
								// to the intent before the activity starts.
								if (c != null) {
									intent.putExtra(
											"conversation_object", c);
									WBSysUtils.handleUnreadMessage(mContext,
											c, intent);
									mContext.startActivity(intent);
								} else {
									// 本地没有会话时向服务端请求该公众号的会话
									new ConversationService()
											.requestConversationByOcu(
													searchResult.getOcuOwner()
															.getPublic_person_id(),
													new WBViewCallBack(
															mContext,
															true,
															mContext.getResources().getString(
																	R.string.mx_warning_dialog_title),
															mContext.getResources().getString(
																	R.string.mx_warning_dialog_in_progress)) {

														// The fetched conversation is marked with draft
														// "true" and sent with the same intent built above;
														// unread handling is not applied on this path, and a
														// null result opens nothing.
														@Override
														public void success(
																final Object data) {
															Conversation c = (Conversation) data;
															if (c != null) {
																c.setDraft("true");
																intent.putExtra(
																		"conversation_object",
																		c);
																mContext.startActivity(intent);
															}
														}

														// Failure goes straight to the base callback's
														// handling.
														@Override
														public void failure(
																MXError error) {
															super.failure(error);
														}
													});
								}
							} else {
								// An unsubscribed account opens the public contact detail screen,
								// keyed by the same public person id.
								Intent intent = new Intent(mContext,
										ContactDetailPublicActivity.class);
								intent.putExtra("person_id", searchResult
										.getOcuOwner().getPublic_person_id());
								mContext.startActivity(intent);
							}

						}

					}

				}
			});

			// Rows are appended in the order refreshSearchData passes the results.
			search_result_container.addView(item_view);

		}
	}
}
