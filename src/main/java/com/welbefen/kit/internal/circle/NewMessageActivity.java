/*
 * Base screen for composing a new circle message, leaving the actual send to subclasses through
 * commit(). onCreate inflates the layout, reads the launch extras and picks a target group, either
 * from the groups the current identity may post in or from a fixed SELECTED_GROUP_ID. The title
 * bar's right button resolves that group, runs the checkElementsOrTime() hook and may show a
 * main-group warning before calling commit(). selectedGroup is shared by the send button, the
 * group picker result and the bottom bar. The attachment views in attachement_file drive the
 * discard prompt, the upload progress display and the attachment count shown in the bottom bar.
 */
package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.GroupSelectActivity;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.AutoFeedLayout;
import com.welbefen.kit.internal.common.view.FlowLayout;
import com.welbefen.kit.internal.common.view.NewMessageBottomBar;
import com.welbefen.kit.internal.common.view.ResizeFrameLayout;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must implement commit(). The send button reaches it only after the group checks, or
 * at once when the screen was started with is_conversation_create_a_topic set to true.
 */
public abstract class NewMessageActivity extends NewMessageBottomBarActivity {
	/**
	 * -1 means no group. The send handler rejects -1 with a "select receiver" toast.
	 */
	protected int defaultGroupID = -1;
	/**
	 * Request code used to launch GroupSelectActivity and matched again in onActivityResult.
	 */
	final int GROUP_SELECTED = 0;
	protected LinearLayout send_contact;
	protected GroupPO selectedGroup;
	TextView sendto;
	AutoFeedLayout attachement_file;
	/**
	 * Set from the IS_NEED_SEND_CONTACT extra. When false, the picker row is hidden and the group
	 * comes only from SELECTED_GROUP_ID.
	 */
	protected boolean isNeedGroupSelected = true;
	protected boolean isConversationCreateTopic = false;
	/**
	 * The topic result replaces this list as a whole; each chip's delete button removes its topic
	 * from the current list.
	 */
	protected List<TopicAttachmentPO> selectedTopics = new ArrayList<TopicAttachmentPO>();
	WBMessageService service;
	ScrollView new_message_scroll_view;
	AtpersonListener listener;
	protected String title;
	protected String defaultText;
	protected boolean unReadRefresh = false;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		service = new WBMessageService();
		// The layout is inflated without a parent and then set as content, so lookups on the
		// activity and on baseView resolve the same view tree.
		baseView = LayoutInflater.from(NewMessageActivity.this).inflate(R.layout.mx_new_message, null);
		setContentView(baseView);
		leftButton = (ImageButton) baseView.findViewById(R.id.title_left_button);
		rightButton = (MXThemeTitleBarButton) baseView.findViewById(R.id.title_right_button);
		titeName = (TextView) baseView.findViewById(R.id.title_name);
		resizeFrameLayout = (ResizeFrameLayout) findViewById(R.id.mx_new_message_parent_layout);
		new_message_scroll_view = (ScrollView) baseView.findViewById(R.id.new_message_scroll_view);
		newMessageBottomBar = (NewMessageBottomBar) this.findViewById(R.id.new_message_bottombar);

		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only attached files trigger the discard confirmation; typed text alone closes
				// the screen at once.
				if (attachement_file.getChildCount() > 0) {
					WBSysUtils.showSystemDialog(NewMessageActivity.this, getResources().getString(R.string.mx_warning_dialog_title), getString(R.string.mx_dialog_message_reply_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}, null, true);
				} else {
					finish();
				}
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Topics created from a conversation skip group resolution, the
				// checkElementsOrTime hook and the main-group alert.
				if (isConversationCreateTopic) {
					commit();
					return;
				}

				// The picked group wins over defaultGroupID. For example, with the picker enabled
				// but no postable groups found, selectedGroup stays null and defaultGroupID is -1,
				// so the toast below is shown.
				int groupId = -1;

				if (isNeedGroupSelected) {
					if (selectedGroup != null) {
						groupId = selectedGroup.getId();
					} else {
						groupId = defaultGroupID;
					}
				} else {
					groupId = defaultGroupID;
				}

				if (groupId == -1) {
					ToastUtils.toast(getResources().getString(R.string.mx_toast_receiver_select), ToastUtils.ToastType.ERROR);
					return;
				}

				// Subclass hook; the default implementation always allows sending.
				final boolean canSend = checkElementsOrTime();

				if (!canSend) {
					return;
				}

				// The group is looked up again in the cache by id; this local shadows the field.
				// If the id is not cached or there is no current user, nothing happens: no toast
				// and no commit.
				HashMap<String, GroupPO> map = MXCacheManager.getInstance().cachedGroups();
				GroupPO selectedGroup = map.get(String.valueOf(groupId));
				final UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
				if (selectedGroup != null && currentUser != null) {
					final int accountID = currentUser.getAccount_id();
					// The warning appears only when the single-circle config is off, the group is
					// the main group, and the per-account alert preference is still enabled.
					if (!ResourceUtil.getConfBoolean(NewMessageActivity.this, "mx_show_single_circle", false) && selectedGroup.isMain() && MXPreferenceEngine.getInstance(NewMessageActivity.this).isMainGroupAlert(accountID)) {
						try {
							MXDialog.Builder builder = new MXDialog.Builder(NewMessageActivity.this);
							builder.setTitle(getString(R.string.mx_warning_dialog_title));
							builder.setMessage(getString(R.string.mx_dialog_all_group_send_alert));
							View view = View.inflate(NewMessageActivity.this, R.layout.mx_action_dialog_checkbox, null);
							((CheckBox) view.findViewById(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									// The checkbox writes the preference immediately, before OK or
									// Cancel is pressed.
									if (isChecked) {
										MXPreferenceEngine.getInstance(NewMessageActivity.this).disableMainGroupAlert(accountID);
									} else {
										MXPreferenceEngine.getInstance(NewMessageActivity.this).enableMainGroupAlert(accountID);
									}

								}
							});
							builder.setView(view);

							builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {
									commit();
									dialog.dismiss();
								}
							});

							builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// Cancel turns the alert back on, so a ticked checkbox lasts
									// only when the user confirms with OK. For example: tick, so
									// the alert is disabled; press Cancel, so it is re-enabled;
									// the next send warns again.
									if (!MXPreferenceEngine.getInstance(NewMessageActivity.this).isMainGroupAlert(accountID)) {
										MXPreferenceEngine.getInstance(NewMessageActivity.this).enableMainGroupAlert(accountID);
									}
									dialog.dismiss();
								}
							});

							Dialog dialog = builder.create();
							dialog.setCancelable(true);

							dialog.show();

						} catch (Exception e) {
							// If the dialog cannot be built or shown, the error is only printed
							// and commit() is not called.
							e.printStackTrace();
						}
					} else {
						commit();
					}
				}
			}
		});

		MXSharePreferenceUtils sp = new MXSharePreferenceUtils(this);
		// Restores the last keyboard height saved by the listener below, falling back to 787 when
		// none is stored.
		keyBoardHeight = sp.getInteger("key_board_height", 787);

		resizeFrameLayout.setKeyboardListener(new ResizeFrameLayout.KeyboardListener() {
			@Override
			public void onKeyboardShown(int height) {
				keyBoardShown = true;

				// Writes the preference only when the reported height differs from the current
				// one.
				if (keyBoardHeight != height) {
					new MXSharePreferenceUtils(NewMessageActivity.this).saveInteger("key_board_height", height);
				}

				keyBoardHeight = height;
			}

			@Override
			public void onKeyboardHidden(int height) {
				keyBoardShown = false;
				if (keyBoardHeight != height) {
					new MXSharePreferenceUtils(NewMessageActivity.this).saveInteger("key_board_height", height);
				}
				keyBoardHeight = height;
			}
		});
		isConversationCreateTopic = this.getIntent().getBooleanExtra("is_conversation_create_a_topic", false);
		isNeedGroupSelected = this.getIntent().getBooleanExtra(IS_NEED_SEND_CONTACT, true);
		unReadRefresh = this.getIntent().getBooleanExtra("unReadRefresh", false);
		send_contact = (LinearLayout) findViewById(R.id.send_contact);
		List<String> list_groups_ids;
		if (isNeedGroupSelected) {
			// With the single-circle config on, the row is hidden, but its click handler and the
			// default group selection are still set up.
			if(ResourceUtil.getConfBoolean(this,"mx_show_single_circle",false)){
				send_contact.setVisibility(View.GONE);
			}
			send_contact.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The picker is opened with the current group's id, so it needs a selected
					// group to start from.
					if (selectedGroup == null) {
						ToastUtils.toast(getString(R.string.mx_toast_group_not_exist_send_fail), ToastUtils.ToastType.ERROR);
						return;
					}
					Intent intent = new Intent();
					intent.setClass(NewMessageActivity.this, GroupSelectActivity.class);
					intent.putExtra("groupId", selectedGroup.getId());
					startActivityForResult(intent, GROUP_SELECTED);
				}
			});

			// Keeps the joined groups the current identity can post in: groups without limit_post,
			// or limited groups whose can_post_user_ids contain the identity id as a string.
			List<String> joined_groups = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getJoined_groups();

			list_groups_ids = new ArrayList<>();
			HashMap<String, GroupPO> map = MXCacheManager.getInstance().cachedGroups();
			List<GroupPO> list_groups = new ArrayList<GroupPO>();
			for (String groupId : joined_groups) {
				GroupPO gp = map.get(groupId);
				if (gp.isLimit_post() == false) {
					list_groups.add(gp);
					list_groups_ids.add(groupId);
				} else {
					String iid = Integer.toString(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
					if (gp.getCan_post_user_ids().contains(iid)) {
						list_groups.add(gp);
						list_groups_ids.add(groupId);
					}
				}
			}

			if (list_groups_ids.size() > 0) {

				UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();

				if (currentUser != null && currentUser.getCurrentIdentity() != null) {
					int identityId = currentUser.getCurrentIdentity().getId();
					int defaultGroupIdForCurrentUser = MXPreferenceEngine.getInstance(this).getUserSelectedGroup(identityId);

					// The group stored by storeSelectedGroup is preferred while it is still
					// postable; otherwise the first postable group in joined order is used. For
					// example, stored 42 with postable ["7","9"] selects group 7.
					if (list_groups_ids.contains(String.valueOf(defaultGroupIdForCurrentUser))) {
						selectedGroup = map.get(String.valueOf(defaultGroupIdForCurrentUser));
					} else {
						selectedGroup = map.get(list_groups_ids.get(0));
					}

					sendto = (TextView) findViewById(R.id.sendto);
					sendto.setText(selectedGroup.getName());
				}
			}
		} else {
			send_contact.setVisibility(View.GONE);
			// In fixed-group mode, the group comes from the intent and is looked up in the group
			// cache; it stays null if that id is not cached.
			defaultGroupID = this.getIntent().getIntExtra(SELECTED_GROUP_ID, -1);
			selectedGroup = MXCacheManager.getInstance().cachedGroups().get(String.valueOf(defaultGroupID));
		}
		topic_container = (FlowLayout) findViewById(R.id.topic_container);
		attachement_file = (AutoFeedLayout) findViewById(R.id.attachement_file);
		new_message_bottombar = (NewMessageBottomBar) findViewById(R.id.new_message_bottombar);
		// The bottom bar is told about the group even when it is null.
		new_message_bottombar.setSendGroup(selectedGroup);
		title = getIntent().getStringExtra(SELECTED_ITEM_NAME);
		defaultText = getIntent().getStringExtra(MESSAGE_DEFAULT_TEXT);
		allowShareLayout = findViewById(R.id.mx_allow_share_layout);

		// When this config is false, the share layout keeps the visibility set in the layout file.
		if (ResourceUtil.getConfBoolean(this, "client_circle_allow_share", true)) {
			if (isConversationCreateTopic) {
				allowShareLayout.setVisibility(View.GONE);
			} else {
				allowShareLayout.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (attachement_file.getChildCount() > 0) {
			WBSysUtils.showSystemDialog(NewMessageActivity.this, getResources().getString(R.string.mx_warning_dialog_title), getString(R.string.mx_dialog_message_reply_cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Calls the superclass directly, so confirming does not re-enter this override
					// and prompt again.
					NewMessageActivity.super.onBackPressed();
				}
			}, null, true);
		} else {
			super.onBackPressed();
		}
	}

	@SuppressWarnings("unchecked")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// With null data, both cases are skipped, including a picker closed without a result.
		if (data == null) {
			return;
		}

		switch (requestCode) {
		case GROUP_SELECTED:
			if (resultCode == Activity.RESULT_OK) {
				// Replaces the selection with the returned group. If the extra is missing,
				// selectedGroup becomes null and the send button keeps its previous visibility.
				selectedGroup = (GroupPO) data.getSerializableExtra("group");

				if (selectedGroup != null) {
					sendto.setText(selectedGroup.getName());
				}
				if (new_message_bottombar != null) {
					new_message_bottombar.setSendGroup(selectedGroup);
				}

				if (selectedGroup == null) {
					break;
				}

				// Same posting rule as in onCreate; the send button is hidden when the identity
				// may not post in the chosen group.
				if (selectedGroup.isLimit_post() == false) {
					rightButton.setVisibility(View.VISIBLE);
				} else {
					String iid = Integer.toString(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
					if (selectedGroup.getCan_post_user_ids().contains(iid)) {
						rightButton.setVisibility(View.VISIBLE);
					} else {
						rightButton.setVisibility(View.GONE);
					}
				}

			}
			break;

		// Request code 14 returns a "topics" list, and the topic chips are rebuilt from scratch.
		case 14:
			if (resultCode == Activity.RESULT_OK) {
				selectedTopics = (List<TopicAttachmentPO>) data.getSerializableExtra("topics");
				topic_container.removeAllViews();
				topic_container.invalidate();
				newMessageBottomBar.setSelectTopics(selectedTopics);
				for (final TopicAttachmentPO topic : selectedTopics) {
					// The constructor sizes are overwritten with WRAP_CONTENT on the next two
					// lines.
					FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(5, 5);
					lp.height = FlowLayout.LayoutParams.WRAP_CONTENT;
					lp.width = FlowLayout.LayoutParams.WRAP_CONTENT;
					final View topicView = LayoutInflater.from(this).inflate(R.layout.mx_message_draft_topic_item, null);

					TextView textView = (TextView) topicView.findViewById(R.id.topic_btn);
					ImageView delBtn = (ImageView) topicView.findViewById(R.id.del_btn);
					delBtn.setVisibility(View.VISIBLE);
					delBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							topic_container.removeView(topicView);
							selectedTopics.remove(topic);
						}
					});
					textView.setText(topic.getName());

					topic_container.addView(topicView, topic_container.getChildCount(), lp);

					topic_container.setVisibility(View.VISIBLE);
					topic_container.invalidate();
				}
				// Runs 300 ms later on the main looper, after the chips were added. ScrollView
				// clamps the large y value, so the view ends at its bottom.
				new Handler(getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						new_message_scroll_view.scrollTo(0, 1000000);
					}
				}, 300);
			}
			break;
		}
	}

	/**
	 * Saves the choice per identity id; onCreate reads it back to preselect the group. Nothing in
	 * this class calls it, so subclasses must call it.
	 */
	protected void storeSelectedGroup() {
		if (selectedGroup != null) {
			MXPreferenceEngine.getInstance(this).saveUserSelectedGroup(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), selectedGroup.getId());
		}
	}

	abstract public void commit();

	/**
	 * Subclasses may return false to stop the send; this class then just returns, without a
	 * message.
	 */
	protected boolean checkElementsOrTime() {
		return true;
	}

	public static final String SELECTED_ITEM_NAME = "SELECTED_ITEM_NAME";
	public static final String MESSAGE_DEFAULT_TEXT = "MESSAGE_DEFAULT_TEXT";
	public static final String SELECTED_GROUP_ID = "selected_group_id";
	public static final String IS_NEED_SEND_CONTACT = "is_need_send_contact";
	public static final String IS_CONVERSATION_START_TOPIC = "is_conversation_create_a_topic";
	protected View allowShareLayout;

    //---------------Listeners-----
	public void registerAtPersonListener(AtpersonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSelectedFile(View fileView) {
		attachement_file.addView(fileView);
		attachement_file.setVisibility(View.VISIBLE);
		new_message_bottombar.updateAttachmentsSize(attachement_file.getChildCount());

		new Handler(getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				new_message_scroll_view.scrollTo(0, 1000000);
			}
		}, 300);
	}

	@Override
	public void onUnSelectedFile(int position) {
		// position must be a valid child index of the attachment layout.
		attachement_file.removeViewAt(position);
		if (attachement_file.getChildCount() == 0) {
			attachement_file.setVisibility(View.GONE);
		}
		new_message_bottombar.updateAttachmentsSize(attachement_file.getChildCount());
	}

	@Override
	public void onSelectedContact(List<WBPersonPO> users) {
		if (listener == null) {
			return;
		}

		listener.onAtPerson(users);
	}

	@Override
	public void updateFileProgress(UploadFileWrapper fw) {
		// Expects the child views in the same order as getAttachments(). An index of -1 gives a
		// null child, so the method returns. For example, progress 40 shows "40%"; at 100 or more,
		// the text is hidden and the finish icon is shown.
		int index = getAttachments().indexOf(fw);
		ViewGroup fieldView = (ViewGroup) attachement_file.getChildAt(index);
		if (fieldView == null) {
			return;
		}

		TextView progress = (TextView) fieldView.findViewById(R.id.upload_progress);
		progress.setVisibility(View.VISIBLE);

		String text = "";

		if (fw.getProgress() >= 100) {
			progress.setVisibility(View.GONE);
			ImageView completeIcon = (ImageView) fieldView.findViewById(R.id.icon_upload_finish);
			completeIcon.setVisibility(View.VISIBLE);
		} else {
			text = fw.getProgress() + "%";
		}

		progress.setText(text);
		progress.invalidate();
	}

	@Override
	public void updateFileComplete() {
		// Marks every attachment view as finished, whatever the progress of each individual
		// wrapper.
		final int count = attachement_file.getChildCount();

		if (count == 0) {
			return;
		}

		for (int i = 0; i < count; i++) {
			ViewGroup fieldView = (ViewGroup) attachement_file.getChildAt(i);

			if (fieldView == null) {
				continue;
			}

			TextView progress = (TextView) fieldView.findViewById(R.id.upload_progress);

			progress.setVisibility(View.GONE);
			ImageView completeIcon = (ImageView) fieldView.findViewById(R.id.icon_upload_finish);
			completeIcon.setVisibility(View.VISIBLE);
		}

		attachement_file.invalidate();
	}

	public ImageButton leftButton;
	public MXThemeTitleBarButton rightButton;
	public TextView titeName;
	protected View baseView;
	FlowLayout topic_container;
	NewMessageBottomBar new_message_bottombar;
	protected boolean keyBoardShown = false;
	/**
	 * Same fallback as the preference read in onCreate, which overwrites it.
	 */
	protected int keyBoardHeight = 787;
	private ResizeFrameLayout resizeFrameLayout;
}
