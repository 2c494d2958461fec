/*
 * Lists the current user's group conversations from the local database, optionally refreshed from
 * the server, and either opens a tapped one in ConversationActivity or, in share mode, sends held
 * share content (text, one image or several images) into it. onCreate reads the account identity,
 * then the share flag, then calls handleIntent, and only then configures the views, so a subclass
 * that sets isCorporateChat or titleRes in that hook changes the title, the search entry point,
 * the adapter and the item listeners. conversationList is the adapter's backing list and is
 * refilled in place by loadConversationList. During a share, shareMessageCount and shareMessageSum
 * track progress through a callback registered on the sender singleton, and isSendingShare stops
 * the back key from closing the screen.
 */
package com.welbefen.kit.internal.contact;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.adapter.GroupContactAdapter;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupContactActivity extends BaseActivity {

	/**
	 * Intent extra key; when true, tapping a row sends the held share content to that conversation
	 * instead of opening it.
	 */
	public static final String SELECT_CONVERSATION_FOR_SHARE_KEY = "isSelectForShare";
	private GroupContactAdapter adapter;
	private View titleSearch;
	private ListView list = null;
	protected TextView nodata = null;
	protected TextView tvNoCorporateChat;
	private TextView system_titleName = null;
	private ImageButton leftButton = null;
	/**
	 * Backing list handed to the adapter once, so it is cleared and refilled in place rather than
	 * replaced; row positions match its indices because the footer comes after the last row.
	 */
	protected List<CorporateChat> conversationList = new ArrayList<CorporateChat>();
	/**
	 * -999 means no identity has been read yet; queryConversationList tries again to read the
	 * account when it still holds this value.
	 */
	protected int currentUserID = -999;
	/**
	 * Only forwarded to the search screen; nothing in this class assigns it.
	 */
	protected int userId = -999;
	private int currentNetworkId = -999;
	private boolean isSelectForShare = false;
	/**
	 * 0 for text, 1 for a single image, 2 for several images, read from the "app2app_data_type"
	 * extra.
	 */
	private int shareContentType = 0;
	/**
	 * True while a share is being sent; handleBackKey will not finish the activity while it is
	 * set.
	 */
	private boolean isSendingShare = false;
	protected ProgressBar firstloading = null;
	private ConversationMessageSender.ConversationMessageFileUploadCallBack shareMessageCallbBack = null;
	/**
	 * Number of messages the current share expects to send; shareMessageSum counts the successful
	 * replies against it.
	 */
	private int shareMessageCount = 0;
	private int shareMessageSum = 0;
	private View listFooter = null;
	protected TextView contact_count = null;
	protected LinearLayout search_btn = null;
	/**
	 * Passes the whole list as a Serializable extra, which relies on conversationList being an
	 * ArrayList.
	 */
	private final View.OnClickListener searchClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(v.getContext(), GroupContactSearchActivity.class);
			intent.putExtra("group_contact_list", (Serializable) conversationList);
			intent.putExtra("is_corporate_chat", isCorporateChat);
			intent.putExtra("user_id", userId);
			startActivity(intent);
		}
	};
	/**
	 * Defaults that handleIntent may change before onCreate reads them.
	 */
	protected boolean isCorporateChat = false;
	protected int titleRes = R.string.mx_multi_chat;

	/**
	 * Hook run after the share flag is read and before any view is set up, so values set here
	 * reach the title, the search button and the adapter.
	 */
	protected void handleIntent() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mx_group_contact);

		UserAccount currentAcount = MXCacheManager.getInstance().getCurrentUser();

		if (currentAcount != null && currentAcount.getCurrentIdentity() != null) {
			currentUserID = currentAcount.getCurrentIdentity().getId();
			currentNetworkId = currentAcount.getCurrentIdentity().getNetwork_id();
		}

		// Read before handleIntent so an override can see it.
		isSelectForShare = getIntent().getBooleanExtra(SELECT_CONVERSATION_FOR_SHARE_KEY, false);
		handleIntent();
		nodata = (TextView) findViewById(R.id.nodata);
		tvNoCorporateChat = (TextView) findViewById(R.id.tvNoCorporateChat);
		system_titleName = (TextView) findViewById(R.id.title_name);
		system_titleName.setText(titleRes);
		search_btn = (LinearLayout) findViewById(R.id.search_btn);
		titleSearch = findViewById(R.id.mx_search_btn);
		// Corporate mode uses the title-bar search button; otherwise the in-list search button is
		// shown.
		if (isCorporateChat) {
			search_btn.setVisibility(View.GONE);
			titleSearch.setVisibility(View.VISIBLE);
			titleSearch.setOnClickListener(searchClickListener);
		} else {
			search_btn.setVisibility(View.VISIBLE);
			search_btn.setOnClickListener(searchClickListener);
		}

		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		leftButton = (ImageButton) findViewById(R.id.title_left_button);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleBackKey();

			}
		});
		list = (ListView) findViewById(R.id.list);
		// Inflated with no parent, so the explicit AbsListView params set a full-width, 55dp-high
		// footer.
		listFooter = LayoutInflater.from(this).inflate(R.layout.mx_group_contact_footer, null);
		contact_count = (TextView) listFooter.findViewById(R.id.contact_count);

		android.widget.AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
						WindowUtils.dip2px(this, 55));
		listFooter.setLayoutParams(lp);
		this.adapter = new GroupContactAdapter(this, conversationList);
		adapter.setCorporateChat(isCorporateChat);
		// The footer sits after the last row, so a tap on it arrives with position equal to
		// conversationList.size(), which the listeners skip.
		list.addFooterView(listFooter, null, false);
		list.setAdapter(adapter);

		if (isSelectForShare) {
			this.shareContentType = getIntent().getIntExtra("app2app_data_type", 0);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// the footer view sits right after the last conversation
					if (position == conversationList.size())
						return;

					// If the row has no conversation attached, handleShareContent does nothing and
					// no spinner is shown.
					CorporateChat corporateChat = conversationList.get(position);
					Conversation conversation = corporateChat.mConversation;
					handleShareContent(conversation);
				}
			});

		} else {
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					if (position == conversationList.size())
						return;

					final CorporateChat corporateChat = conversationList.get(position);
					Conversation conversation = corporateChat.mConversation;
					// Stamps the current identity on the row before it is opened.
					corporateChat.currentUserId = currentUserID;
					// With no cached conversation, look it up in the database by cid; only
					// corporate mode falls back to a server fetch, and in the other mode a missing
					// row simply does nothing.
					if (conversation == null) {
						Conversation _conversation = DBStoreHelper.getInstance(GroupContactActivity.this.getApplication())
										.queryConversationByID(corporateChat.getCid(), currentUserID);
						if (isCorporateChat && _conversation == null) {
							MXLog.log("mxdebug",
											"---> [GroupContactActivity][setOnItemClickListener](getConversationInfo) userIdsOnly false");
							new ConversationService().getConversationInfo(corporateChat.getCid(), currentNetworkId, false,
											new WBViewCallBack(view.getContext()) {

												@Override
												public void success(Object result) {
													if (result != null) {
														// Caches the fetched conversation on the row so a
														// later tap skips both lookups.
														corporateChat.mConversation = (Conversation) result;
														handleStartActivity(corporateChat.mConversation);
													}
												}
											});
						} else if (_conversation != null) {
							corporateChat.mConversation = _conversation;
							handleStartActivity(_conversation);
						}

					} else {
						handleStartActivity(conversation);
					}
				}
			});
			list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					// Delete is offered only for real rows outside corporate mode; returning true
					// in every case consumes the long press, so no click follows it.
					if (position != conversationList.size() && !isCorporateChat) {
						MXDialog.Builder builder = new MXDialog.Builder(GroupContactActivity.this);
						final Conversation c = conversationList.get(position).mConversation;
						builder.setMessage(R.string.mx_ask_delete_multi_conversation);
						builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog, int which) {
								ConversationService mService = new ConversationService();
								// The local row is removed only in the success callback, so a
								// failed server sync leaves the list and the database unchanged.
								mService.syncMultiConversationToServer(false, c.getConversation_id(), new WBViewCallBack(
												GroupContactActivity.this, true, getResources().getString(
																R.string.mx_warning_dialog_title), getResources().getString(
																R.string.mx_warning_dialog_in_progress)) {

													@Override
													public void success(Object result) {
														DBStoreHelper.getInstance(mContext).deleteConversationInContact(c);
														// Removes by the position captured at long-press
														// time, then refreshes the count label and the empty
														// or footer state.
														conversationList.remove(position);
														contact_count.setText(GroupContactActivity.this.getString(R.string.mx_group_contact_count,
																		conversationList.size()));
														GroupContactActivity.this.onLoad();
														ChatController.getInstance().refreshChatList(mContext);
														dialog.dismiss();
													}
												});

							}
						});
						builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
					return true;
				}
			});
		}

		// Corporate mode loads once here; the other mode loads in onResume, which runs after
		// onCreate.
		if (isCorporateChat) {
			loadConversationList();
		}
		else {
			// Registered on the sender singleton only outside corporate mode; upload results for
			// images arrive here rather than through a per-call callback.
			shareMessageCallbBack = new ConversationMessageSender.ConversationMessageFileUploadCallBack() {

				@Override
				public void onFileProgressUpdate(ConversationMessage msg, UploadFileWrapper uploadFileWrapper) {
				}

				@Override
				public void onNewConversationSuccess(Conversation conversation) {

				}

				@Override
				public void onMessageReplySuccess(Conversation conversation, ConversationMessage msg) {
					MXContext.getInstance().saveConversationRefreshMark();
					ToastUtils.toast(getString(R.string.mx_toast_share_share_success), ToastUtils.ToastType.SUCCESS);
					// One increment per successful reply; for example, three shared images set the
					// count to 3, and the dialog appears after the third success.
					shareMessageSum++;
					// all shared messages have been sent
					if (shareMessageSum == shareMessageCount) {
						isSendingShare = false;
						firstloading.setVisibility(View.GONE);
						confirmSharedMessageDialog();
					}
				}

				// Any failure resets both counters and finishes the screen, even if some images of
				// the batch already went out.
				@Override
				public void onMessageSendFail(MXError error) {

					if (error != null && error.getMessage() != null && error.getMessage().trim().length() > 0) {
						ToastUtils.toast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
					}
					isSendingShare = false;
					firstloading.setVisibility(View.GONE);
					shareMessageSum = 0;
					shareMessageCount = 0;
					finish();
				}
			};
			ConversationMessageSender.getInstance().setUploadCallBack(shareMessageCallbBack);
		}

	}

	private void handleStartActivity(Conversation conversation) {
		Intent itDetailPage = new Intent(this, ConversationActivity.class);
		// Unread handling runs before the conversation extra is attached to the same intent.
		WBSysUtils.handleUnreadMessage(this, conversation, itDetailPage);
		itDetailPage.putExtra("conversation_object", conversation);
		if (isCorporateChat) {
			// In corporate mode, any activities above an existing ConversationActivity are cleared
			// so it comes to the front.
			itDetailPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		startActivity(itDetailPage);
	}

	/**
	 * Shows the spinner and locks the back key before sending.
	 */
	private void handleShareContent(Conversation conversation) {
		if (conversation != null) {
			isSendingShare = true;
			firstloading.setVisibility(View.VISIBLE);
			sendReplyMessage(conversation);
		}
	}

	/**
	 * Each branch resets shareMessageSum before sending so counts from an earlier share do not
	 * carry over; the held content is cast according to shareContentType.
	 */
	private void sendReplyMessage(Conversation conversation) {
		// 0: text, 1: single image, 2: multiple images
		switch (shareContentType) {
		case 0:
			String textContents = (String) MXContext.getInstance().getHoldedShareContent();
			ConversationMessage message = new ConversationMessage();
			message.setConversation_id(conversation.getConversation_id());
			message.setBody_text(textContents);
			shareMessageCount = 1;
			shareMessageSum = 0;
			ConversationMessageSender.getInstance().sendTextMessage(GroupContactActivity.this, conversation, message,
							shareMessageCallbBack);
			break;
		case 1:
			Uri imageUri = (Uri) MXContext.getInstance().getHoldedShareContent();
			shareMessageCount = 1;
			shareMessageSum = 0;
			sendShareImageContent(imageUri, conversation);
			break;
		case 2:
			List<Uri> imageUris = (List<Uri>) MXContext.getInstance().getHoldedShareContent();
			// Expects one reply per URI; each sendShareImageContent call starts its own upload.
			shareMessageCount = imageUris.size();
			shareMessageSum = 0;
			for (int i = 0; i < imageUris.size(); i++) {
				Uri imgUri = imageUris.get(i);
				if (i == imageUris.size() - 1) {
					sendShareImageContent(imgUri, conversation);
				} else {
					sendShareImageContent(imgUri, conversation);
				}
			}
			break;
		}
	}

	private void sendShareImageContent(Uri imageUri, Conversation conversation) {
		final String BASE_IMAGE_URI = "file://";
		String image_path = null;

		if (imageUri.toString().startsWith(BASE_IMAGE_URI)) {
			String str = imageUri.toString().replaceAll(BASE_IMAGE_URI, "");
			image_path = WBSysUtils.prepareSmallBitmap(str);
		}
		// content Uri: resolve the real file path through the content provider
		else if (imageUri.toString().startsWith("content://")) {
			// Asks the content provider for the DATA column to get the file path behind the Uri.
			Cursor c = managedQuery(Uri.parse(imageUri.toString()), new String[] { MediaStore.Images.Media.DATA }, null,
							null, null);
			String image_real_path = null;
			if (c != null && c.moveToFirst()) {
				int dataIndex = c.getColumnIndex(MediaStore.Images.Media.DATA);
				if (dataIndex >= 0) {
					image_real_path = c.getString(dataIndex);
				}
			}
			// A missing or empty path is treated as failure and ends the share state in the else
			// branch below.
			if (image_real_path != null && !"".equals(image_real_path)) {
				image_path = WBSysUtils.prepareSmallBitmap(image_real_path);
			} else {
				image_path = null;
			}
		}

		if (image_path != null) {
			// A nonzero result means the file is over the limit; the alert shows the allowed size
			// and the share state is cleared without sending.
			if (WBSysUtils.checkAttachementSize(this, image_path) != 0) {
				int allowUploadFileSize = WBSysUtils.uploadFileMaxSize();
				WBSysUtils.showAlertDialog(this, null, String.format(getResources().getString(
								R.string.mx_attachement_oversize), allowUploadFileSize));
				isSendingShare = false;
				firstloading.setVisibility(View.GONE);
				return;
			}

			ConversationMessage message = new ConversationMessage();
			if (conversation != null) {
				message.setConversation_id(conversation.getConversation_id());
			}
			// The thumbnail points to the shrunken local file so it can show before the upload
			// completes.
			message.setThumbnail_url("file://" + image_path);
			List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
			UploadFile uploadFile = new UploadFile(new File(image_path));
			// The upload name is the current time in milliseconds plus ".jpg".
			uploadFile.setFileName(System.currentTimeMillis() + ".jpg");
			uploadFiles.add(uploadFile);
			message.setUploadFiles(uploadFiles);
			if (conversation != null) {
				// The outcome is reported to shareMessageCallbBack, which onCreate registered on
				// the sender.
				ConversationMessageSender.getInstance().uploadAttachments(this, conversation, message);
			}

		} else {
			isSendingShare = false;
			firstloading.setVisibility(View.GONE);
		}
	}

	/**
	 * The dialog cannot be cancelled, so the user must choose: return finishes this screen, and
	 * stay first marks conversations for refresh and switches to the main screen.
	 */
	private void confirmSharedMessageDialog() {

		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setMessage(getString(R.string.mx_share_message_success));

		builder.setPositiveButton(R.string.mx_share_message_success_return,
						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								isSendingShare = false;
								finish();
								dialog.dismiss();

							}
						});

		builder.setNegativeButton(getString(R.string.mx_share_message_success_stay, getString(R.string.mx_app_name)),
						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								MXContext.getInstance().saveConversationRefreshMark();
								isSendingShare = false;
								MXKit.getInstance().switchToMainScreen(GroupContactActivity.this);
								finish();
								dialog.dismiss();
							}
						});
		Dialog shareSuccessDialog = builder.create();
		shareSuccessDialog.setCancelable(false);
		shareSuccessDialog.show();

	}

	/**
	 * Builds contact entries from the comma-separated interlocutor ids using the person cache,
	 * keeping their order; returns null when the id string is null or empty.
	 */
	private List<ContactPeople> covertInterlocutorIDs(Conversation conversation) {
		List<ContactPeople> participants = null;
		String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
		if (interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
			participants = new ArrayList<ContactPeople>();
			String[] persons_id = interlocutor_user_ids.split(",");
			for (int i = 0; i < persons_id.length; i++) {

				ContactPeople person = new ContactPeople(IContact.ContactType.PEOPLE);

				CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(this, persons_id[i]);
				person.setAvatar_url(cachePerson.getAvatarUrlForDB());
				person.setPerson_id(cachePerson.getPersonID());
				person.setPerson_name(cachePerson.getName());
				person.setPinyin(cachePerson.getPinyin());
				person.setShort_pinyin(cachePerson.getShort_pinyin());
				person.setLogin_name(cachePerson.getLogin_name());

				participants.add(person);
			}

		}
		return participants;
	}

	/**
	 * Reads the identity again if it was unavailable in onCreate, then wraps each stored
	 * conversation with CorporateChat.mergeConversation.
	 */
	private List<CorporateChat> queryConversationList() {
		if (currentUserID == -999) {
			UserAccount currentAcount = MXCacheManager.getInstance().getCurrentUser();
			if (currentAcount != null && currentAcount.getCurrentIdentity() != null) {
				currentUserID = currentAcount.getCurrentIdentity().getId();
			}
		}
		List<Conversation> multiconversations = DBStoreHelper.getInstance(this).queryContactConversationList(currentUserID);
		List<CorporateChat> list = new ArrayList<CorporateChat>();
		for (Conversation tmp : multiconversations) {
			list.add(CorporateChat.mergeConversation(this, tmp));
		}
		return list;
	}

	/**
	 * Switches between the list state and the empty state: the footer, the search button and the
	 * title search follow whether any conversations are present.
	 */
	protected void onLoad() {
		if (conversationList != null && conversationList.size() > 0) {
			nodata.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
			listFooter.setVisibility(View.VISIBLE);
			search_btn.setVisibility(isCorporateChat ? View.GONE : View.VISIBLE);
			titleSearch.setEnabled(true);
		} else {
			nodata.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
			listFooter.setVisibility(View.GONE);
			search_btn.setVisibility(View.GONE);
			titleSearch.setEnabled(false);
		}
	}

	/**
	 * Clears and refills the shared list; the count label is set only when rows exist, since
	 * onLoad hides the footer otherwise.
	 */
	protected void loadConversationList() {

		conversationList.clear();
		List<CorporateChat> multiconversations = queryConversationList();

		if (multiconversations != null && !multiconversations.isEmpty()) {
			conversationList.addAll(multiconversations);
			contact_count.setText(getString(R.string.mx_group_contact_count, conversationList.size()));

		}

		// When a sync is pending, the server result reloads the list through this method again;
		// otherwise the local data is shown at once.
		if (MXContext.getInstance().isMultiConversationSync()) {
			requestMultiConversationData();
		} else {
			onLoad();
		}

	}

	private void requestMultiConversationData() {

		firstloading.setVisibility(View.VISIBLE);
		ConversationService mService = new ConversationService();
		mService.syncMultiConversationFromServer(new WBViewCallBack(this) {

			@Override
			public void success(Object result) {
				// Clearing the mark before reloading makes the second pass go to onLoad instead of
				// syncing again.
				MXContext.getInstance().clearMultiConversationSyncMark();
				firstloading.setVisibility(View.GONE);
				loadConversationList();

			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
				firstloading.setVisibility(View.GONE);
				// On failure the locally loaded rows stay visible.
				onLoad();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Outside corporate mode the list is reloaded on each resume so changes made elsewhere
		// show up.
		if (!isCorporateChat)
			loadConversationList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// Returns without calling super for the back key, so while a share is sending the key
			// does not close the screen through this method.
			return handleBackKey();
		}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes and returns true only when no share is in progress; otherwise it leaves the screen
	 * open and returns false.
	 */
	private boolean handleBackKey() {
		if (!isSendingShare) {
			finish();
			return true;
		}
		return false;
	}

}
