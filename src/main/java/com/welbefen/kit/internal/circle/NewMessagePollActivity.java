/*
 * Adds a poll composer to the parent message screen: its onCreate inflates a subject field, an
 * option list and settings rows into the parent's plugin container and wires each row to a picker
 * dialog or date wheel. The user's choices live in the activity's fields (option list, poll type,
 * selection limits, change and result-visibility flags, start and stop times, forwardable flag)
 * and are read back when sending. Options are added or edited through NewMessagePollItemActivity
 * with startActivityForResult, and every result rebuilds the option rows from pollOptions.
 * Validation runs through checkElementsOrTime, and the vote is built and sent in
 * uploadAttachSuccess, which finishes the screen on success.
 */
package com.welbefen.kit.internal.circle;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.circle.WBVoteOptionPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.wheel.WheelUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewMessagePollActivity extends NewMessageActivity {

	private RelativeLayout click_add;
	private LinearLayout poll_layout;
	/**
	 * Backing list for the option rows; poll_layout is rebuilt from it, so its order sets the
	 * displayed numbering and the order of names sent.
	 */
	private List<WBVoteOptionPO> pollOptions = new ArrayList<WBVoteOptionPO>();
	private EditText poll_theme;
	private RelativeLayout poll_start_time_layout, poll_type_parent,
			poll_allow_change_layout;
	private TextView poll_start_time, poll_confirm, poll_type, poll_most,
			poll_least, poll_allow_look_result, poll_allow_change;
	private LinearLayout poll_most_layout, poll_least_layout,
			poll_allow_look_result_layout;
	/**
	 * Either POLL_TYPE_RADIO or POLL_TYPE_SELECT; the selection-limit menus only offer choices
	 * when it is POLL_TYPE_SELECT.
	 */
	private String POLL_TYPE = POLL_TYPE_RADIO;
	private boolean POLL_ALLOW_CHANGE = true;
	private boolean POLL_ALLOW_LOOK_RESULT = true;
	/**
	 * Selection limits sent with the vote; 0 stands for the no-limit entry, and radio mode forces
	 * both back to 1.
	 */
	private int POLL_MOST_SELECT = 1;
	private int POLL_LEAST_SELECT = 1;
	/**
	 * Start and stop times as shown on the labels, as picked from the wheel; the iso8601 fields
	 * below hold the converted values that are actually sent.
	 */
	private String poll_start_date;
	private String poll_confirm_date;
	private String iso8601_poll_start_date;
	private String iso8601_poll_confirm_date;

	private static final String POLL_TYPE_RADIO = "radio";
	private static final String POLL_TYPE_SELECT = "select";
	/**
	 * Request codes that onActivityResult uses to tell an appended option from an edited one.
	 */
	private static final int ADD_POLL_ITEM = 19991;
	private static final int UPDATE_POLL_ITEM = 19992;

	/** 是否可以转发，由开关控制 **/
	private boolean forwardable = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title set here is replaced by the circle poll title at the end of onCreate.
		this.titeName.setText(title);
		this.leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.mx_send);
		RelativeLayout plugin_compose = (RelativeLayout) baseView
				.findViewById(R.id.plugin);
		View view = LayoutInflater.from(this).inflate(
				R.layout.mx_new_message_sub_poll, null);
		// The poll form is added into the parent's plugin container, so it shows inside the
		// parent's compose layout.
		plugin_compose.addView(view);
		poll_layout = (LinearLayout) view.findViewById(R.id.poll_layout);
		poll_theme = (EditText) view.findViewById(R.id.poll_theme);
		click_add = (RelativeLayout) view.findViewById(R.id.click_add);
		click_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NewMessagePollActivity.this,
						NewMessagePollItemActivity.class);
				NewMessagePollActivity.this.startActivityForResult(intent,
						ADD_POLL_ITEM);
			}
		});

		// poll type
		poll_type_parent = (RelativeLayout) view
				.findViewById(R.id.poll_type_parent);
		poll_type = (TextView) view.findViewById(R.id.poll_type);
		poll_most_layout = (LinearLayout) view
				.findViewById(R.id.poll_most_layout);
		poll_most = (TextView) view.findViewById(R.id.poll_most);
		poll_least_layout = (LinearLayout) view
				.findViewById(R.id.poll_least_layout);
		poll_least = (TextView) view.findViewById(R.id.poll_least);
		// Defaults match the field defaults: radio type, both limits 1, with the limit rows hidden
		// until multi-select is chosen.
		poll_type.setText(R.string.mx_poll_the_radio);// 默认单选
		poll_most_layout.setVisibility(View.GONE);
		poll_least_layout.setVisibility(View.GONE);
		poll_type_parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectPollType();
			}
		});
		poll_most_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mostSelectOption();
			}
		});
		poll_least_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				leastSelectOption();
			}
		});

		// poll allow change
		poll_allow_change_layout = (RelativeLayout) view
				.findViewById(R.id.poll_allow_change_layout);
		poll_allow_change = (TextView) view
				.findViewById(R.id.poll_allow_change);
		poll_allow_change
				.setText(R.string.mx_poll_is_allow_change);
		poll_allow_change_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectAllowChange();
			}
		});

		// poll allow look result
		poll_allow_look_result_layout = (LinearLayout) view
				.findViewById(R.id.poll_allow_look_result_layout);
		poll_allow_look_result = (TextView) view
				.findViewById(R.id.poll_allow_look_result);
		poll_allow_look_result
				.setText(R.string.mx_poll_is_allow_change);// 默认允许查看结果
		poll_allow_look_result_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectAllowLookResult();
			}
		});

		// poll start time
		poll_start_time_layout = (RelativeLayout) view
				.findViewById(R.id.poll_start_time_layout);
		poll_start_time = (TextView) view.findViewById(R.id.poll_start_time);
		poll_start_time.setText(R.string.mx_poll_default_start_time);// 默认提交时为开始时间
		poll_start_time_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WheelUtils.showDateHourWheel(NewMessagePollActivity.this,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The wheel passes the picked time on the clicked view's tag;
								// replaceToday turns it into the display text stored here.
								String currentTime = (String) v.getTag();
								String dateStr = WheelUtils.replaceToday(
										NewMessagePollActivity.this,
										currentTime);
								poll_start_date = dateStr;
								// poll_start_date is set before checkStartDate runs because the
								// check reads the field; if the check fails, the label and both
								// start fields are cleared, so sending falls back to the current
								// time.
								if (checkStartDate()) {
									poll_start_time.setText(poll_start_date);
									String iso8601Date = SystemDateUtils
											.dateStringToiso8601(
													getString(R.string.mx_date_format_y_m_d_h_m_s),
													dateStr + ":00");
									iso8601_poll_start_date = iso8601Date;
								} else {
									poll_start_time
											.setText(R.string.mx_poll_default_start_time);
									poll_start_date = null;
									iso8601_poll_start_date = null;
								}
							}
						}, null);
			}
		});

		// poll confirm
		RelativeLayout poll_confirm_item = (RelativeLayout) view
				.findViewById(R.id.poll_confirm_item);
		poll_confirm = (TextView) poll_confirm_item
				.findViewById(R.id.poll_confirm);
		poll_confirm_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WheelUtils.showDateHourWheel(NewMessagePollActivity.this,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String currentTime = (String) v.getTag();
								String dateStr = WheelUtils.replaceToday(
										NewMessagePollActivity.this,
										currentTime);
								// Kept so a rejected stop time can be put back after checkEndDate
								// has read the new value from the field.
								String previousConfirmDate = poll_confirm_date;
								poll_confirm_date = dateStr;
								// Validates the stop date, so a rejected stop time leaves the
								// previous stop-time label and its ISO 8601 value in place.
								if (checkEndDate()) {
									poll_confirm.setText(poll_confirm_date);
									String iso8601Date = SystemDateUtils
											.dateStringToiso8601(
													getString(R.string.mx_date_format_y_m_d_h_m_s),
													dateStr + ":00");
									iso8601_poll_confirm_date = iso8601Date;
								} else {
									poll_confirm_date = previousConfirmDate;
								}
							}
						}, null);
			}
		});

		/**
		 * 隐藏附件菜单里@选项
		 */
		new_message_bottombar.hideAtButton();

		/**
		 * 是否允许转发
		 */
		final MXThemeSwitch share_to_out_switch = (MXThemeSwitch) this
				.findViewById(R.id.switch_mx_allow_share);
		share_to_out_switch
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton arg0,
							boolean isChecked) {

						forwardable = isChecked;
					}
				});
		// 设置标题
		titeName.setText(R.string.mx_top_right_circle_message_create_poll);
	}

	/**
	 * 发送消息
	 */
	@Override
	public void commit() {
		// Sending starts with the parent's uploadAttach; the vote request itself is built in
		// uploadAttachSuccess below, which overrides the parent's callback.
		uploadAttach(false);
	}

	@Override
	protected boolean checkElementsOrTime() {
		// The && means checkTime only runs once the subject, option count and stop time pass;
		// checkElements also fills a missing start ISO value with the current time before
		// checkTime runs.
		return checkElements() && checkTime();
	}

	/**
	 * 有效性验证
	 */
	private boolean checkTime() {
		// Start is checked before stop, so a bad start time shows its toast and the stop time is
		// not checked.
		if (!checkStartDate() || !checkEndDate()) {
			return false;
		}
		return true;
	}

	/**
	 * 存储前check
	 */
	private boolean checkElements() {
		String theme = poll_theme.getText().toString();
		// Checks run in a fixed order (subject, at least two options, stop time), and only the
		// first failure is toasted; a subject of only spaces counts as empty.
		if (null == theme || theme.trim().length() == 0) {
			ToastUtils.toast(R.string.mx_toast_vote_input_subject,
					ToastUtils.ToastType.ERROR);
			return false;
		} else if (pollOptions.size() < 2) {
			ToastUtils.toast(
					R.string.mx_toast_vote_two_item_at_lest, ToastUtils.ToastType.ERROR);
			return false;
		} else if (null == iso8601_poll_confirm_date
				|| iso8601_poll_confirm_date.trim().length() == 0) {
			ToastUtils.toast(
					R.string.mx_toast_vote_stop_time_needed,
					ToastUtils.ToastType.ERROR);
			return false;
		}
		// A missing start time is not an error: it becomes the current time in ISO form, while
		// poll_start_date and the label stay unchanged.
		if (iso8601_poll_start_date == null
				|| iso8601_poll_start_date.trim().length() == 0) {
			iso8601_poll_start_date = SystemDateUtils
					.dateLongToiso8601M(System.currentTimeMillis());
		}

		return true;
	}

	/**
	 * 验证结束时间
	 */
	private boolean checkEndDate() {
		// Both comparisons parse with the same format resource; ParseException is only logged, so
		// text that cannot be parsed lets the method return true.
		SimpleDateFormat sdf = new SimpleDateFormat(
				getString(R.string.mx_date_format_y_m_d_h_m_s));
		try {
			// The stop time is padded to the end of its minute (":59") and the start to its
			// beginning (":00"); with both at 10:00, 10:00:59 is not before 10:00:00, so a stop in
			// the same minute as the start passes.
			if ((sdf.parse(poll_confirm_date + ":59")).before(new Date(System
					.currentTimeMillis()))) {
				ToastUtils.toast(
						getResources().getString(
								R.string.mx_toast_vote_stop_should_not_early_than_today),
						ToastUtils.ToastType.ERROR);
				return false;

			} else if (poll_start_date != ""
					&& poll_start_date != null
					&& (sdf.parse(poll_confirm_date + ":59")).before(sdf
							.parse(poll_start_date + ":00"))) {
				ToastUtils.toast(
						getResources().getString(
								R.string.mx_toast_vote_stop_should_not_early_than_vote_start),
						ToastUtils.ToastType.ERROR);
				return false;

			}
		} catch (ParseException e) {
			MXLog.e("mx_app_warning", e);
		}
		return true;
	}

	/**
	 * 验证开始时间
	 */
	private boolean checkStartDate() {
		SimpleDateFormat sdf = new SimpleDateFormat(
				getString(R.string.mx_date_format_y_m_d_h_m_s));
		try {
			// A start time in the current minute fails, since its ":00" moment is already past; a
			// null poll_start_date makes the text "null:00", and if that fails to parse the catch
			// lets the check pass.
			if ((sdf.parse(poll_start_date + ":00")).before(new Date(System
					.currentTimeMillis()))) {
				ToastUtils.toast(
						getResources().getString(R.string.mx_toast_vote_start_should_not_early_than_today),
						ToastUtils.ToastType.ERROR);
				return false;

			}
		} catch (ParseException e) {
			MXLog.e("mx_app_warning", e);
		}
		return true;
	}

	/**
	 * Throws away all option rows and inflates one per entry, numbered from 1; it is called with
	 * the pollOptions field, so the row listeners below change the list the activity sends.
	 */
	public void refreshOptionsLayout(final List<WBVoteOptionPO> pollOptions) {
		poll_layout.removeAllViews();
		for (int i = 0; i < pollOptions.size(); i++) {
			final WBVoteOptionPO pollItemPO = pollOptions.get(i);
			final View view = LayoutInflater.from(this).inflate(
					R.layout.mx_new_message_poll_option_item, null);
			TextView poll_option_item_content = (TextView) view
					.findViewById(R.id.poll_option_item_content);
			poll_option_item_content.setText((i + 1) + "."
					+ pollItemPO.getName());
			// Each row's click listener keeps the list position it had at build time; this stays
			// correct because every change to the list ends in a full rebuild.
			final int index = i;
			view.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View longClickView) {
					Resources resources = getResources();
					WBSysUtils
							.showSystemDialog(
									NewMessagePollActivity.this,
									resources
											.getString(R.string.mx_system_tip),
									resources
											.getString(R.string.mx_ask_delete_poll_option),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface arg0, int arg1) {
											// The option is removed by object, not index; the view
											// removal is then overwritten by the full rebuild at
											// the end of this handler.
											pollOptions.remove(pollItemPO);
											poll_layout.removeView(view);
											// In multi-select mode, deleting an option resets both
											// limits to no limit, because a chosen count such as 4
											// could exceed the options left.
											if (TextUtils.equals(POLL_TYPE,
													POLL_TYPE_SELECT)) {
												poll_most
														.setText(R.string.mx_poll_option_no_limit);
												poll_least
														.setText(R.string.mx_poll_option_no_limit);
												POLL_MOST_SELECT = 0;
												POLL_LEAST_SELECT = 0;
											}
											refreshOptionsLayout(pollOptions);
										}
									}, null, true);
					return true;
				}
			});
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(NewMessagePollActivity.this,
							NewMessagePollItemActivity.class);
					// The edit screen gets the option and its index; both come back in the result
					// so onActivityResult can replace the entry in place.
					intent.putExtra("pollItemPO", pollItemPO);
					intent.putExtra("pollItemIndex", index);
					NewMessagePollActivity.this.startActivityForResult(intent,
							UPDATE_POLL_ITEM);
				}
			});
			poll_layout.addView(view);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK results change the list, so cancelling the item screen leaves the options
		// as they were.
		if (requestCode == ADD_POLL_ITEM) {
			if (resultCode == RESULT_OK) {
				WBVoteOptionPO pollItemPO = (WBVoteOptionPO) data
						.getSerializableExtra("pollItemPO");
				pollOptions.add(pollItemPO);
				refreshOptionsLayout(pollOptions);
			}
		} else if (requestCode == UPDATE_POLL_ITEM) {
			if (resultCode == RESULT_OK) {
				WBVoteOptionPO pollItemPO = (WBVoteOptionPO) data
						.getSerializableExtra("pollItemPO");
				// A missing index extra reads as 0, so the edited option would replace the first
				// entry.
				int index = data.getIntExtra("pollItemIndex", 0);
				// Removing then inserting at the same index keeps the option's position; with
				// options A, B, C and index 1, the list becomes A, B', C.
				pollOptions.remove(index);
				pollOptions.add(index, pollItemPO);
				refreshOptionsLayout(pollOptions);
			}
		}
	}

	@Override
	public void uploadAttachSuccess(ArrayList<String> list) {
		// The parent's handling runs first; list is the uploaded attachment result passed on
		// unchanged to createVoteMessage.
		super.uploadAttachSuccess(list);

		// Taken before the request so the success callback can report how long the send took as a
		// duration event.
		final long beforeSendMsgTime = System.currentTimeMillis();
		ArrayList<String> option_name_list = new ArrayList<String>();
		for (WBVoteOptionPO pollItemPO : pollOptions) {
			option_name_list.add(pollItemPO.getName());
		}
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		String userName = user.getCurrentIdentity().getName();
		String theme = poll_theme.getText().toString();
		// 构造符合策略的组id
		int groupId = (isNeedGroupSelected && selectedGroup != null) ? selectedGroup
				.getId() : defaultGroupID;

		service.createVoteMessage(
				this,
				groupId,
				userName,
				theme,
				option_name_list,
				POLL_MOST_SELECT + "",
				POLL_LEAST_SELECT + "",
				POLL_ALLOW_CHANGE,
				POLL_ALLOW_LOOK_RESULT,
				iso8601_poll_start_date,
				iso8601_poll_confirm_date,
				list,
				selectedTopics,
				forwardable,
				new WBViewCallBack(this, true, getResources().getString(
						R.string.mx_warning_dialog_title), getResources()
						.getString(R.string.mx_warning_dialog_in_progress)) {
					@Override
					public void success(Object object) {
						long afterSendMsgTime = System.currentTimeMillis();

						HashMap<String, String> message_custom_property = new HashMap<String, String>();

						MXKit.getInstance().callBackCountDurationEvent(
								context,
								"mx_circles_poll_send",
								message_custom_property,
								SystemDateUtils.msecDiffer(afterSendMsgTime,
										beforeSendMsgTime));
						ToastUtils.toast(
								R.string.mx_message_create_complete_toast_poll,
								ToastUtils.ToastType.SUCCESS);
						storeSelectedGroup();
						Intent result = new Intent();
						// The first element of the service's list result is returned to the caller
						// as messagePO before the screen finishes.
						result.putExtra("messagePO",
								(Serializable) ((ArrayList<?>) object).get(0));
						setResult(RESULT_OK, result);
						NewMessagePollActivity.this.finish();
						updateFileComplete();
					}

					@Override
					public void failure(MXError error) {
						// Failure is left to WBViewCallBack, which was built with a title and an
						// in-progress message string.
						super.failure(error);
					}
				});
	}

	/*
	 * 单项选择 多选
	 */
	private void selectPollType() {
		// The row count is checked instead of pollOptions, which matches while every list change
		// ends in refreshOptionsLayout.
		if (poll_layout.getChildCount() < 2) {
			ToastUtils.toast(
							getResources().getString(
									R.string.mx_toast_vote_two_item_at_lest),
							ToastUtils.ToastType.ERROR);
			return;
		}
		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setTitle(R.string.mx_poll_type);
		builder.setItems(new String[] {
				getResources().getString(R.string.mx_poll_the_radio),
				getResources().getString(R.string.mx_poll_multi_select) },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Picking radio hides the limit rows and pins both limits to 1; picking
						// multi-select shows them and resets both to no limit (0), dropping any
						// earlier choice.
						if (which == 0) {
							POLL_TYPE = POLL_TYPE_RADIO;
							poll_type.setText(R.string.mx_poll_the_radio);
							poll_most_layout.setVisibility(View.GONE);
							poll_least_layout.setVisibility(View.GONE);
							POLL_MOST_SELECT = 1;
							POLL_LEAST_SELECT = 1;
						} else {
							POLL_TYPE = POLL_TYPE_SELECT;
							poll_type
									.setText(R.string.mx_poll_multi_select);
							poll_most_layout.setVisibility(View.VISIBLE);
							poll_least_layout.setVisibility(View.VISIBLE);
							poll_most
									.setText(R.string.mx_poll_option_no_limit);
							poll_least
									.setText(R.string.mx_poll_option_no_limit);
							POLL_MOST_SELECT = 0;
							POLL_LEAST_SELECT = 0;
						}
						dialog.dismiss();
					}
				});
		builder.show();
	}

	/*
	 * 是否允许修改
	 */
	private void selectAllowChange() {
		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setTitle(R.string.mx_poll_allow_change);
		builder.setItems(
				new String[] {
						getResources().getString(
								R.string.mx_poll_is_allow_change),
						getResources().getString(
								R.string.mx_poll_not_allow_change) },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Index 0 is the first menu item, the allow entry; any other index turns
						// changing votes off.
						if (which == 0) {
							POLL_ALLOW_CHANGE = true;
							poll_allow_change
									.setText(R.string.mx_poll_is_allow_change);
						} else {
							POLL_ALLOW_CHANGE = false;
							poll_allow_change
									.setText(R.string.mx_poll_not_allow_change);
						}
						dialog.dismiss();
					}
				});
		builder.show();
	}

	/*
	 * 可以查看结果 结果不可见
	 */
	private void selectAllowLookResult() {
		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setTitle(R.string.mx_poll_allow_look_result);
		builder.setItems(
				new String[] {
						getResources().getString(
								R.string.mx_poll_is_allow_change),
						getResources().getString(
								R.string.mx_poll_not_allow_change) },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The menu reuses the allow and not-allow strings from the change dialog;
						// index 0 turns result viewing on.
						if (which == 0) {
							POLL_ALLOW_LOOK_RESULT = true;
							poll_allow_look_result
									.setText(R.string.mx_poll_is_allow_change);
						} else {
							POLL_ALLOW_LOOK_RESULT = false;
							poll_allow_look_result
									.setText(R.string.mx_poll_not_allow_change);
						}
						dialog.dismiss();
					}
				});
		builder.show();
	}

	/**
	 * 最多选择
	 */
	private void mostSelectOption() {
		// The menu always starts with the no-limit entry, which customSelectOption maps to 0; in
		// radio mode the method builds it and returns without showing anything.
		List<String> optionStrings = new ArrayList<String>();
		optionStrings.add(getResources().getString(
				R.string.mx_poll_option_no_limit));
		if (TextUtils.equals(POLL_TYPE, POLL_TYPE_SELECT)) {
			int count = poll_layout.getChildCount();
			if (count < 2) {
				ToastUtils.toast(
								getResources()
										.getString(
												R.string.mx_toast_vote_two_item_at_lest),
								ToastUtils.ToastType.ERROR);
				return;
			}
			// Only counts at or above the current minimum are offered; with 4 options and a
			// minimum of 2, the menu is no limit, 2, 3, 4, and a minimum of 0 offers 1 to 4.
			for (int i = 1; i <= count; i++) {
				int least_select = POLL_LEAST_SELECT == 0 ? 0 : POLL_LEAST_SELECT;
				if (i >= least_select) {
					optionStrings.add("" + i);
				}
			}
			customSelectOption(optionStrings, 0);
		}
	}

	/**
	 * 最少选择
	 */
	private void leastSelectOption() {
		List<String> optionStrings = new ArrayList<String>();
		optionStrings.add(getResources().getString(
				R.string.mx_poll_option_no_limit));
		if (TextUtils.equals(POLL_TYPE, POLL_TYPE_SELECT)) {
			int count = poll_layout.getChildCount();
			if (count < 2) {
				ToastUtils.toast(
								getResources()
										.getString(
												R.string.mx_toast_vote_two_item_at_lest),
								ToastUtils.ToastType.ERROR);
				return;
			}
			// Counts above the current maximum are left out, and a maximum of 0 (no limit) counts
			// as the number of options; with 4 options and a maximum of 3, the menu is no limit,
			// 1, 2, 3.
			for (int i = 1; i <= count; i++) {
				int most_select = POLL_MOST_SELECT == 0 ? count : POLL_MOST_SELECT;
				if (i <= most_select) {
					optionStrings.add(i + "");
				}
			}
			customSelectOption(optionStrings, 1);
		}
	}

	/**
	 * type 0 sets the maximum and any other value sets the minimum; the chosen menu text becomes
	 * the label, and the no-limit text or a parsed integer becomes the field.
	 */
	private void customSelectOption(List<String> optionList, final int type) {
		String title = type == 0 ? getResources().getString(
				R.string.mx_poll_most_option) : getResources().getString(
				R.string.mx_poll_least_option);
		SelectOptionNumDialog.OptionClickListener listener = new SelectOptionNumDialog.OptionClickListener() {
			@Override
			public void selectOption(SelectOptionNumDialog dia, String optionString) {
				dia.dismiss();
				// The dialog is dismissed before the value is applied, so a parse failure only
				// shows a toast and leaves both the label and the stored limit unchanged.
				if (type == 0) {
					if (TextUtils.equals(optionString,
							getResources().getString(
									R.string.mx_poll_option_no_limit))) {
						POLL_MOST_SELECT = 0;
					} else {
						try {
							POLL_MOST_SELECT = Integer.parseInt(optionString);
						} catch (Exception e) {
							ToastUtils.toast(
											getResources()
													.getString(
															R.string.mx_common_format_parse_err),
											ToastUtils.ToastType.ERROR);
							return;
						}
					}
					poll_most.setText(optionString);
				} else {
					if (TextUtils.equals(optionString,
							getResources().getString(
									R.string.mx_poll_option_no_limit))) {
						POLL_LEAST_SELECT = 0;
					} else {
						try {
							POLL_LEAST_SELECT = Integer.parseInt(optionString);
						} catch (Exception e) {
							ToastUtils.toast(
											getResources()
													.getString(
															R.string.mx_common_format_parse_err),
											ToastUtils.ToastType.ERROR);
							return;
						}
					}
					poll_least.setText(optionString);
				}
			}
		};

		SelectOptionNumDialog dialog = new SelectOptionNumDialog(this, title,
				optionList, listener);
		dialog.show();
	}
}
