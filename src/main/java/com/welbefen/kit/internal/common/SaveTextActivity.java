/*
 * Lets the user type text up to the circle manager's word limit and save it to the safety deposit
 * box as an encrypted text message, returning RESULT_OK. The layout comes from NewMessageActivity
 * with the bottom bar and contact view hidden and a text sub-layout added. A draft is kept in
 * preferences per current identity id: it is restored in onCreate and written in onPause. onResume
 * sets isNeedStoreDraft and onPause clears it, and a successful save clears it and deletes the
 * draft so the saved text is not written back.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.NewMessageActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.NewMessageBottomBar;
import com.welbefen.kit.internal.core.service.SafetyDepositBoxService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

/**
 * 输入文本并保存到保险箱
 */
public class SaveTextActivity extends NewMessageActivity {

	/**
	 * Starts this screen for a result; the caller gets RESULT_OK only after a successful save.
	 */
	public static void startSaveTextActivityForResult(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, SaveTextActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	protected ConversationEditText textContent;

	/**
	 * The default of 10 is replaced in onCreate before initView uses it for the counter and the
	 * length filter.
	 */
	private int totalCount = 10;

	protected TextView count_tips;

	protected boolean isNeedStoreDraft = true;
	
	/**
	 * -1 means no current identity, in which case drafts are neither loaded nor saved.
	 */
	protected int currentUserID = -1;

	private SafetyDepositBoxService safetyDepositBoxService;
	
	protected void initView() {
		// The text input layout is inflated into the base screen's plugin container, and the
		// fields below are looked up in it.
		RelativeLayout rl = (RelativeLayout) baseView.findViewById(R.id.plugin);
		View tempView = LayoutInflater.from(this).inflate(R.layout.mx_new_message_sub_text, null);
		rl.addView(tempView);

		NewMessageBottomBar bb = (NewMessageBottomBar)baseView.findViewById(R.id.new_message_bottombar);
		bb.setVisibility(View.GONE);

		ScrollView sv = (ScrollView) baseView.findViewById(R.id.new_message_scroll_view);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sv.getLayoutParams();
		params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
		sv.setLayoutParams(params);

		titeName.setText(R.string.mx_safety_deposit_box_save_text);
		send_contact.setVisibility(View.GONE);

		textContent = (ConversationEditText) tempView.findViewById(R.id.text);
		count_tips = (TextView) tempView.findViewById(R.id.count_tips);
		// The counter shows the current length over the limit, for example "0/10" for an empty
		// field with a limit of 10.
		String text = String.valueOf(textContent.getText());
		if (text.length() == 0) {
			count_tips.setText("0/" + totalCount);
		} else {
			count_tips.setText(text.length() + "/" + totalCount);
		}
		// The LengthFilter stops typed or pasted text at totalCount characters.
		textContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(totalCount) });

		leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.mx_save);
		// The save button calls sendNewMessage; commit is left empty, so the base class's commit
		// path does nothing on this screen.
		rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SaveTextActivity.this.sendNewMessage();
			}
		});

	
	}

	/**
	 * 加载本地保存的草稿
	 */
	private void initData() {
		if(currentUserID != -1) {
			String content = MXPreferenceEngine.getInstance(this).getStrongBoxMessageDraft(currentUserID);
			if(content != null && !"".equals(content)) {
				// The stored draft is turned back into emoji spans at the field's text size and
				// appended. The counter is set by hand because the TextWatcher is not yet
				// attached.
				textContent.getEditableText().append(EmojiHelper.toSpannable(this, content, textContent.getTextSize()));
				String text = String.valueOf(textContent.getText());
				if(text.length() == 0) {
					count_tips.setText("0/" + totalCount);
				} else {
					count_tips.setText(text.length() + "/" + totalCount);
				}
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if(account != null && account.getCurrentIdentity() != null) {
			currentUserID = account.getCurrentIdentity().getId();
		}

		// This must run before initView, which reads totalCount to build the counter and the
		// filter.
		totalCount = MXUIEngine.getInstance().getCircleManager().getMaxCircleWords();
		
		initView();

		// Runs after initView because it writes into textContent and count_tips.
		initData();
		// 监听输入字数变化
		textContent.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// For example, 37 characters with a limit of 100 shows "37/100".
				int number = s.length();
				count_tips.setText(number + "/" + totalCount);

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});
		
		safetyDepositBoxService = new SafetyDepositBoxService();

	}

	/**
	 * 存为文档
	 */
	protected void sendNewMessage() {
		// Text is trimmed first, so whitespace-only input gets the content-needed toast and
		// nothing is sent.
		String content = textContent.getText().toString().trim();
		if (content.length() == 0) {

			ToastUtils.toast(getResources().getString(R.string.mx_toast_message_content_needed), ToastUtils.ToastType.ERROR);
			return;
		}

	
		ConversationMessage conversationMessage = new ConversationMessage();
		conversationMessage.setMessage_type("text_message");

		conversationMessage.setBody_text(content);
		// The creation time is the current epoch time in milliseconds, stored as a string.
		conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));

		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		// Without a current user or identity, the save is dropped silently.
		if (account == null || account.getCurrentIdentity() == null) {
			return;
		}

		final int senderId = account.getCurrentIdentity().getId();
		conversationMessage.setSender_id(senderId);
		// 加密消息内容
		String encryptContent = ConversationMessageHelper.getInstance().constructEncryptedConversationMessage(this,
				conversationMessage, false);

		// Only the encrypted form of the message is sent to the service.
		safetyDepositBoxService.createStrongBoxData(encryptContent, new WBViewCallBack(this) {
			@Override
			public void success(Object data) {
				super.success(data);
				ToastUtils.toast(SaveTextActivity.this.getResources().getString(R.string.mx_conversation_save_to_safety_deposit_box), ToastUtils.ToastType.SUCCESS);
				// Clearing the flag stops the onPause that follows finish from saving the
				// already-saved text as a new draft.
				isNeedStoreDraft = false;
				if(senderId != -1) {
					MXPreferenceEngine.getInstance(mContext).clearStrongBoxMessageDraft(senderId);
				}
				SaveTextActivity.this.setResult(Activity.RESULT_OK);
				SaveTextActivity.this.finish();
			}

			@Override
			public void failure(MXError error) {
				// On failure the screen stays open with the text kept, and the draft is still
				// saved on the next pause.
				super.failure(error);

			}
		});
	}
	
	@Override
	public void commit() {
	}
	
	@Override
    protected void onPause() {
        // The trimmed text is saved even when it is empty.
        String content = textContent.getText().toString().trim();
        if(currentUserID != -1 && isNeedStoreDraft) {
            MXPreferenceEngine.getInstance(this).saveStrongBoxMessageDraft(content, currentUserID);
            // Cleared so that each pause saves at most once; onResume re-arms it.
            isNeedStoreDraft = false;
        }
        super.onPause();
    }

	@Override
    protected void onResume() {
	    isNeedStoreDraft = true;
	    super.onResume();
	}
}
