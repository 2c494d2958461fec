/*
 * Shows a group conversation's announcement, lets the creator or a listed admin edit and publish
 * it, and returns the new text to the caller. onCreate creates the service and calls initView.
 * initView wires the title bar and finds the views, then runs setAction before initData, so the
 * length filter and character counter are in place before the announcement from the intent extras
 * is loaded. The isEditStatusFlag field is shared by the right title button, initData and the back
 * key, and decides whether a tap opens editing or publishes. A successful publish stores the
 * returned message in the local database and the message cache, then finishes with RESULT_OK, the
 * text and its time.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.Arrays;

/**
 * 群公告界面
 */

public class ConversationAnnounceActivity extends BaseActivity {
	/**
	 * Maximum announcement length in characters, shared by the input LengthFilter, the truncation
	 * in initData and the "n/500" counter.
	 */
	private int editTextSize = 500;  //公告输入限制
	private ConversationEditText mEtContent;  //公告输入框
	private MXVariableTextView mTvBottom;  //底部栏

	private MXVariableTextView mTvAdminName;  //管理员姓名
	private ImageView mIvAdminAvatar;  //管理员头像
	private RelativeLayout mRlAdminInfo;  //管理员
	private MXVariableTextView mTvUpdatedAt;  //群公告更新时间
	private View mDividerLine;  //分割线
	private TextView sizeNumber;//显示编辑框字数的textview
	private ConversationService service = null;
	private String mStrConversationAnnounce;//群公告内容
	private String mStrConversationUpdatedAt;  //群公告更新时间
	private int mConversationId;  //群会话ID
	private int mConversationCreatorId;  //群会话创建者id(用来判断当前用户是不是群的创建者)

	AppTitleBar appTitleBar;
	public final static String CONVERSATION_KEY = "conversation_key";
	private Conversation mConversation;
	/**
	 * Set true by initData when an existing announcement is shown to its creator or an admin and
	 * the right button reads "编辑"; a tap then clears it and opens the box, and while it is false
	 * the same button publishes.
	 */
	private boolean isEditStatusFlag = false;  //标志位表示当前编辑状态 true 编辑状态 false 不是编辑状态
	private int mCurrentUserId;  //当前用户的id
	private TextView mTvTitle;  //显示本类的标题

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_conversation_announce);
		service = new ConversationService();
		initView();

	}

	private void initView() {
		appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
		appTitleBar.setTitleText(R.string.mx_label_group_announce);
		// With no cached current user the id keeps its default of 0.
		if (null != MXCacheManager.getInstance().getCurrentUser() && !"".equals(MXCacheManager.getInstance()
				.getCurrentUser())) {
			mCurrentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
		}
		appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
		appTitleBar.setRightTitleColor(SkinUtils.getSKinTitleBarRightColor(this));
		appTitleBar.setRightTvOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				if (!isEditStatusFlag) {
					// Example: with announcement "abc" and box text "abc" a toast shows and
					// nothing is sent; with "abcd" the confirm dialog opens. An empty original
					// announcement always goes on to the dialog, even when the box is empty.
					if (!TextUtils.isEmpty(mStrConversationAnnounce) && mStrConversationAnnounce.equals(mEtContent
							.getText().toString())) {
						ToastUtils.showControlToast("群公告内容没有改变，无需重新发布！", ToastUtils.ToastType.SUCCESS);
						return;
					}
					MXDialog.Builder builder = new MXDialog.Builder(ConversationAnnounceActivity.this);
					builder.setMessage(R.string.mx_conversation_announce_publish_detail);
					builder.setPositiveButton(R.string.mx_conversation_announce_publish,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									service.setConversationAnnounce(mConversationId, mEtContent.getText().toString(),
											new WBViewCallBack(
													ConversationAnnounceActivity.this,
													true,
													getString(R.string.mx_warning_dialog_title),
													getString(R.string
															.mx_warning_dialog_in_progress)) {
										@Override
										public void success(Object result) {
											super.success(result);
											// The result is parsed into a ConversationMessage. It
											// is written to the database under the current account
											// id, set as the conversation's last message and added
											// to the in-memory cache, so other screens see it
											// without reloading.
											JSONObject resultData = (JSONObject) result;
											ConversationParser parser = new ConversationParser();
											ConversationMessage newMessage = parser.parseMessage(resultData);
											String createdAt = null;
											if (null != newMessage && !"".equals(newMessage)) {
												DBStoreHelper.getInstance(ConversationAnnounceActivity.this)
														.insertMessage
																(newMessage, MXCacheManager.getInstance()
																		.getCurrentUser().getAccount_id(), false);
												DBStoreHelper.getInstance(mContext).updateConversationLastMessage
														(newMessage, mConversationId,
																newMessage.getCurrent_user_id());
												ConversationMessageCache.getInstance()
														.addConversationMessage(newMessage);
												// created_at holds epoch milliseconds as text and is
												// turned into ISO 8601 for the caller; when parsing
												// yields no message the caller receives a null
												// update time.
												createdAt = SystemDateUtils.dateLongToiso8601(Long.parseLong
														(newMessage.getCreated_at()));
											}
											// These extra keys are the ones the calling screen
											// must read back from the result.
											Intent intent = new Intent();
											intent.putExtra("Conversation_announce", mEtContent.getText()
													.toString());
											intent.putExtra("Conversation_update_time", createdAt);
											setResult(Activity.RESULT_OK, intent);
											finish();
										}

										@Override
										public void failure(MXError error) {
											super.failure(error);
											KLog.e("11111111");

										}
									});
									// The dialog closes as soon as the request starts; the outcome
									// is handled only in the callback.
									dialog.dismiss();
								}
							});
					builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				} else {
					// Only conversations with an empty app value can be edited; for others this
					// tap does nothing.
					if (TextUtils.isEmpty(mConversation.getConversation_app())) {
						appTitleBar.setRightVisible(true);
						appTitleBar.setRightTitle("完成");
						isEditStatusFlag = false;
						mEtContent.setEnabled(true);
						mEtContent.setFocusable(true);
						mEtContent.setFocusableInTouchMode(true);
						mEtContent.setSelection(mEtContent.getText().length());
						mEtContent.requestFocus();
						InputMethodManager inputMethodManager = (InputMethodManager) getSystemService
								(Context.INPUT_METHOD_SERVICE);
						// Toggling the soft input here opens the keyboard for the box that just
						// took focus.
						inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}
			}
		});
		mEtContent = (ConversationEditText) findViewById(R.id.et_mx_conversation_announce_content);
		mTvBottom = (MXVariableTextView) findViewById(R.id.tv_mx_conversation_announce_bottom);
		mTvAdminName = (MXVariableTextView) findViewById(R.id.tv_mx_conversation_announce_name);
		mTvUpdatedAt = (MXVariableTextView) findViewById(R.id.tv_mx_conversation_announce_updated_at);
		mRlAdminInfo = (RelativeLayout) findViewById(R.id.rl_mx_conversation_announce_admin_info);
		mIvAdminAvatar = (ImageView) findViewById(R.id.iv_mx_conversation_announce_avatar);
		mDividerLine = findViewById(R.id.view_divider);
		sizeNumber = (TextView) findViewById(R.id.tv_sizenumber);
		// setAction must come first so the filter and counter already apply to the text initData
		// sets.
		setAction();
		initData();
	}

	private void initData() {

		mConversation = (Conversation) getIntent().getSerializableExtra(CONVERSATION_KEY);
		// Missing extras fall back to -999, which cannot match the current user's id in the
		// creator checks.
		mConversationId = getIntent().getIntExtra("Conversation_id", -999);
		mConversationCreatorId = getIntent().getIntExtra("Conversation_creator_id", -999);
		// The announcement text arrives under the extra named "Conversation_name".
		mStrConversationAnnounce = getIntent().getStringExtra("Conversation_name");
		mStrConversationUpdatedAt = getIntent().getStringExtra("Conversation_updated_at");
		appTitleBar.setLeftImageOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Only the creator gets the exit confirmation; admins and other users leave at
				// once, whatever the edit state.
				if (mConversationCreatorId != mCurrentUserId) {
					finish();

				} else {
					MXDialog.Builder builder = new MXDialog.Builder(ConversationAnnounceActivity.this);
					builder.setMessage(R.string.mx_conversation_announce_edit_exit);
					builder.setPositiveButton(R.string.mx_quit, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
					builder.setNegativeButton(R.string.mx_conversation_announce_edit_continue, new DialogInterface
							.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();

				}

			}
		});
		if (mStrConversationAnnounce != null && !"".equals(mStrConversationAnnounce)) {
			// Read-only branch for users who are neither creator nor listed admin. Example:
			// admin_users "12,34" with user 34 finds "34" and takes the editable branch; user 3
			// does not match, since split compares whole entries.
			if (mConversationCreatorId != mCurrentUserId && !Arrays.asList(mConversation.getAdmin_users()
					.split(",")).contains(String.valueOf(mCurrentUserId))) {

				appTitleBar.setRightVisible(false);
				mEtContent.setFocusable(false);
				mEtContent.setFocusableInTouchMode(false);
				// A text longer than 500 characters after emoji conversion is cut to its first 500
				// and set as a plain String, so its emoji spans are dropped; shorter text keeps
				// its spans and the cursor goes to the end.
				if (EmojiHelper.toSpannable(this, mStrConversationAnnounce, mEtContent.getTextSize()).length() >
						editTextSize) {
					mEtContent.setText(new SpannableString(EmojiHelper.toSpannable(this, mStrConversationAnnounce,
							mEtContent
									.getTextSize())).subSequence
							(0, editTextSize).toString());
				} else {
					mEtContent.setText(EmojiHelper.toSpannable
							(this, mStrConversationAnnounce, mEtContent.getTextSize()));
					mEtContent.setSelection(EmojiHelper.toSpannable
							(this, mStrConversationAnnounce, mEtContent.getTextSize()).length());
				}
			} else {
				if (TextUtils.isEmpty(mConversation.getConversation_app())) {
					isEditStatusFlag = true;
					appTitleBar.setRightVisible(true);
					appTitleBar.setRightTitle("编辑");
					// The announcement is appended to the box's current editable text, and that
					// text is set back into the box.
					Editable editable = mEtContent.getEditableText();
					mEtContent.setFocusable(false);
					mEtContent.setFocusableInTouchMode(false);
					if (EmojiHelper.toSpannable(this, mStrConversationAnnounce, mEtContent.getTextSize()).length() >
							editTextSize) {
						mEtContent.setText(new SpannableString(EmojiHelper.toSpannable(this, mStrConversationAnnounce,
								mEtContent
										.getTextSize())).subSequence(0, editTextSize).toString());
					} else {
						mEtContent.setText(editable.append(EmojiHelper.toSpannable(this,
								mStrConversationAnnounce,
								mEtContent
										.getTextSize())));
						mEtContent.setSelection(EmojiHelper.toSpannable(this, mStrConversationAnnounce,
								mEtContent
										.getTextSize()).length());
					}
				}
			}
		} else {
			// With no announcement, a conversation with an empty app value opens straight into
			// editing, with "完成" and the keyboard, whatever the user's role.
			if (TextUtils.isEmpty(mConversation.getConversation_app())) {
				isEditStatusFlag = false;
				appTitleBar.setRightVisible(true);
				appTitleBar.setRightTitle("完成");
				mEtContent.setFocusable(true);
				mEtContent.setFocusableInTouchMode(true);
				mEtContent.requestFocus();
				WBSysUtils.showSoftInput(this, mEtContent);
			}
		}


		// A null or malformed time throws; the exception is only printed and the time view keeps
		// its layout text.
		try {
			long updateAt = SystemDateUtils.iso8601FormateTimeToLong(this, mStrConversationUpdatedAt);
			String time = SystemDateUtils.formateTime(this, updateAt);
			mTvUpdatedAt.setText(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The creator is shown as the admin; the default avatar is used when no cached person
		// exists or the URL is empty.
		CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, mConversationCreatorId);
		if (person != null) {
			mTvAdminName.setText(person.getName());
		}
		if (person != null && null != person.getAvatar_url() && !"".equals(person.getAvatar_url())) {
			ImageLoader.getInstance().displayImage(person.getAvatar_url(), mIvAdminAvatar,
					MXKit.getInstance().getAvatarDisplayImageOptions());
		} else {
			mIvAdminAvatar.setImageResource(R.drawable.mx_default_icon_avatar);
		}

	}


	private void setAction() {
		// The LengthFilter caps both typing and pasting at 500 characters.
		mEtContent.setFilters(new InputFilter[]{new InputFilter
				.LengthFilter(editTextSize)});
		mEtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Runs on every change, including the setText calls in initData, so any text
				// change makes the box focusable again.
				mEtContent.setFocusable(true);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The count uses the raw length, as the length filter does, and shows zero for
				// empty text.
				sizeNumber.setText(s.length() + "/" + editTextSize);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. Non-creators leave at once; the creator gets the exit
		// confirmation only while editing (flag false) and otherwise leaves directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mConversationCreatorId != mCurrentUserId) {
				finish();
			} else {
				if (!isEditStatusFlag) {
					MXDialog.Builder builder = new MXDialog.Builder(this);
					builder.setMessage(R.string.mx_conversation_announce_edit_exit);
					builder.setPositiveButton(R.string.mx_quit, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
					builder.setNegativeButton(R.string.mx_conversation_announce_edit_continue, new DialogInterface
							.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				} else {
					finish();
				}
			}

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


}
