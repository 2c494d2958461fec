/*
 * Reuses the list screen inherited from GroupContactActivity, but fills conversationList from
 * ConversationService.checkCorporateChat for the user id given in the start parameters.
 */
package com.welbefen.kit.internal.contact;

import android.os.Bundle;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.List;

/**
 * Lists the corporate chats of a user; when there are none, the contact count is hidden
 * and a "no corporate chat" hint is shown instead.
 */
public final class CorporateChatUI extends GroupContactActivity {

	@Override
	protected void loadConversationList() {
		firstloading.setVisibility(View.VISIBLE);
		// On success the shared list is replaced only when the result is non-empty, so a null or
		// empty result leaves the existing rows. Success and failure both end in onLoad, which
		// hides the progress bar.
		ConversationService.checkCorporateChat(userId, new WBViewCallBack(CorporateChatUI.this) {
			@Override
			public void success(Object result) {
				List<CorporateChat> conversationList = (List<CorporateChat>) result;
				if (conversationList != null && conversationList.size() != 0) {
					CorporateChatUI.this.conversationList.clear();
					CorporateChatUI.this.conversationList.addAll(conversationList);
				}
				onLoad();
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
				onLoad();
			}
		});
	}

	@Override
	protected void onLoad() {
		firstloading.setVisibility(View.GONE);
		super.onLoad();
		// The generic no-data view is always hidden here. The empty case shows tvNoCorporateChat
		// instead and hides the count.
		nodata.setVisibility(View.GONE);

		if (conversationList == null || conversationList.size() == 0) {
			contact_count.setVisibility(View.GONE);
			tvNoCorporateChat.setVisibility(View.VISIBLE);
		} else {
			contact_count.setText(getString(R.string.mx_group_contact_count, conversationList.size()));
			tvNoCorporateChat.setVisibility(View.GONE);
		}
	}

	@Override
	protected void handleIntent() {
		// All parameters come from a Bundle under "start_params". If it is missing, the inherited
		// fields are left unchanged.
		Bundle extras = getIntent().getBundleExtra("start_params");
		if (extras != null) {
			isCorporateChat = "corporate_chat".equals(extras.getString("what_purpose"));
			titleRes = extras.getInt("title_res");
			userId = extras.getInt("user_id");
		}
	}
}
