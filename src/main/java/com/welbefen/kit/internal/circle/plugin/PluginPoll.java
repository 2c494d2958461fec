/*
 * Shows a poll attached to a circle message, either as a panel of result percentages or as a list
 * of options the user can pick, and sends the chosen options to the server. injectPlugin inflates
 * the layout and stores its child views in fields. initPlugin must run after it: it reads the vote
 * attachment, parses the saved selection, and picks a panel by comparing the current time with the
 * start and end dates, then by whether the user has voted and whether results may be seen.
 * showOption fills the shared currentOptions list from the saved selection, option clicks change
 * that list, and vote() sends it. A successful vote replaces the message's attachment and notifies
 * the change listener.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBVoteAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBVoteOptionPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.ArrayList;

public class PluginPoll extends Plugin {

	/**
	 * The user cache must already hold a current user with an identity, because the chain of
	 * getters is dereferenced with no null checks.
	 */
	public PluginPoll(Context mContext, MessageChangeListener changeListener) {
		super();
		this.mContext = mContext;
		this.changeListener = changeListener;
		this.messageService = new WBMessageService();
		this.currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
	}

	MessageChangeListener changeListener;

	/**
	 * Records which panel is showing; showRate sets RATE and showOption sets OPTION.
	 */
	PanelType panelType;

	public View sub;

	LinearLayout vote_rate;

	Button vote_button;

	Button vote_modify;

	LinearLayout vote_radio_group;

	TextView vote_countdown;

	TextView vote_time_title;

	TextView vote_count;

	private TextView vote_count_title;

	TextView vote_title;

	RelativeLayout vote_rate_layout;

	RelativeLayout vote_option_layout;

	TextView view_vote_result;

	ImageView mx_vote_v_line;

	enum PanelType {
		RATE, OPTION;
	}

	WBVoteAttachmentPO voteAttachement;

	ArrayList<WBVoteOptionPO> options;

	/**
	 * Defaults to true until initPlugin copies the attachment's flag; when false, the link to view
	 * results is hidden and gets no listener.
	 */
	boolean seeResult = true;

	/**
	 * True only when both the minimum and maximum option counts are exactly "1". It decides
	 * whether rows show a radio image or a check image, and how clicks update the selection.
	 */
	private boolean isRadio = true;

	private boolean can_modify;

	private boolean has_voted;

	/**
	 * The options selected in the option panel. Each showOption call clears it and refills it from
	 * selectedIndex, row clicks add or remove entries, and vote() sends their indexes.
	 */
	ArrayList<WBVoteOptionPO> currentOptions;

	/**
	 * Kept as a string. "0" or the localized no-limit text means there is no minimum; any other
	 * value is parsed as an int when vote() runs.
	 */
	private String min_option_quantity;

	private String max_option_quantity;

	/**
	 * The saved selection as index strings, matched against each option's index; it is an empty
	 * array when the attachment has no saved selection.
	 */
	private String[] selectedIndex;

	public Context mContext;

	MessagePO message;

	WBMessageService messageService;

	int currentUserId;

	@Override
	public void injectPlugin(View parentToSub, RelativeLayout parent) {
		// The layout is inflated without a root and added to the given parent afterwards, so the
		// parentToSub argument is not used here.
		sub = LayoutInflater.from(mContext).inflate(R.layout.mx_message_type_poll_item, null);
		vote_rate = (LinearLayout) sub.findViewById(R.id.vote_rate);
		vote_modify = (Button) sub.findViewById(R.id.vote_modify_button);
		vote_radio_group = (LinearLayout) sub.findViewById(R.id.vote_radio_group);
		vote_button = (Button) sub.findViewById(R.id.vote_button);
		vote_count_title = (TextView) sub.findViewById(R.id.vote_count_title);
		vote_count = (TextView) sub.findViewById(R.id.vote_count);
		vote_countdown = (TextView) sub.findViewById(R.id.vote_countdown);
		vote_time_title = (TextView) sub.findViewById(R.id.vote_time_title);
		vote_title = (TextView) sub.findViewById(R.id.vote_title);
		vote_rate_layout = (RelativeLayout) sub.findViewById(R.id.vote_rate_layout);
		vote_option_layout = (RelativeLayout) sub.findViewById(R.id.vote_option_layout);
		view_vote_result = (TextView) sub.findViewById(R.id.view_vote_result);
		mx_vote_v_line = (ImageView) sub.findViewById(R.id.mx_vote_v_line);
		// The view fields are only set here, so initPlugin and the show methods depend on this
		// call coming first.
		parent.addView(sub);
	}

	@Override
	public void initPlugin(MessagePO message, boolean isMostFirstVoteMessage) {
		this.message = message;
		this.voteAttachement = message.getMessageItemPO().getVoteVO();
		// Without an attachment the method returns before any text, panel or listener is set.
		if (voteAttachement == null) {
			return;
		}
		setButtonDrawable(vote_button, true);
		Resources resources = mContext.getResources();
		String vote_count_text = String.format(resources.getString(R.string.mx_ballot_count),
				String.valueOf(voteAttachement.getUsers_voted()));
		vote_title.setText("#" + voteAttachement.getTitle() + "#");

		options = voteAttachement.getOptions();
		seeResult = voteAttachement.isSee_result();
		can_modify = voteAttachement.isCan_modify();
		has_voted = voteAttachement.isHas_voted();
		// A missing limit becomes "1", so a poll that gives neither limit is treated as single
		// choice.
		min_option_quantity = voteAttachement.getMin_option_quantity() == null ? "1"
				: voteAttachement.getMin_option_quantity();
		max_option_quantity = voteAttachement.getMax_option_quantity() == null ? "1"
				: voteAttachement.getMax_option_quantity();
		String select_index = voteAttachement.getSelect_index();
		// For example, "0,2" becomes ["0","2"] and "1" becomes ["1"]. A null value leaves the
		// array empty, so no row starts out selected.
		selectedIndex = new String[0];
		if (select_index != null) {
			if (select_index.contains(",")) {
				selectedIndex = select_index.split(",");
			} else {
				selectedIndex = new String[1];
				selectedIndex[0] = select_index;
			}
		}
		currentOptions = new ArrayList<WBVoteOptionPO>();
		if (TextUtils.equals(max_option_quantity, "1") && TextUtils.equals(min_option_quantity, "1")) {
			isRadio = true;
		} else {
			isRadio = false;
		}
		// There are three cases. An open poll that has started shows its end time, its voter count
		// and then results or options. An open poll that has not started shows its start and end
		// times and a locked option list. A closed poll shows the closed text and the final
		// percentages, with the modify button hidden.
		if (checkOutDate()) {
			String end_time = SystemDateUtils.iso8601ToCustomerDate(voteAttachement.getEnd_date(),
					"yyyy-M-d HH:mm");
			if (isVoteBegin()) {
				vote_time_title.setText(resources.getString(R.string.mx_vote_countdown));
				vote_countdown.setText(end_time);
				vote_count_title.setText(resources.getString(R.string.mx_vote_number));
				vote_count.setText(vote_count_text);
				// A voter who may see results gets percentages. A voter who may not gets the
				// option list locked in its voted state (hadVoted true), so rows have no click
				// handlers.
				if (has_voted) {
					if (seeResult) {
						showRate(options, false, false);
					} else {
						showOption(options, true, true);
					}
				} else {
					showOption(options, true, false);
				}
			} else {
				String start_time = SystemDateUtils.iso8601ToCustomerDate(voteAttachement.getStart_date(),
						"yyyy-M-d HH:mm");
				vote_time_title.setText(resources.getString(R.string.mx_vote_startup));
				vote_countdown.setText(start_time);
				vote_count_title.setText(resources.getString(R.string.mx_vote_countdown));
				vote_count.setText(end_time);
				showOption(options, false, false);
			}
		} else {
			vote_time_title.setText(resources.getString(R.string.mx_vote_countdown));
			vote_countdown.setText(R.string.mx_vote_countdown_closed);
			vote_count_title.setText(resources.getString(R.string.mx_vote_number));
			vote_count.setText(vote_count_text);
			vote_modify.setVisibility(View.GONE);
			showRate(options, true, false);

		}
		// The modify or back button always reopens the option list as not yet voted, which
		// attaches row click handlers and lets the vote button submit.
		vote_modify.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showOption(options, true, false);
			}
		});
		// The listener is attached only when results may be seen; it passes fromView true so the
		// rate panel offers a back button.
		if (seeResult) {
			view_vote_result.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showRate(options, false, true);
				}
			});
		}

	}

	/**
	 * Enabled buttons get the blue frame and the name text colour; disabled ones get the grey
	 * solid background and white text.
	 */
	private void setButtonDrawable(Button button, boolean enable) {
		button.setEnabled(enable);
		if (enable) {
			int buttonTextColor = R.color.mx_text_circle_name_color;

			button.setBackground(mContext.getResources().getDrawable(R.drawable.mx_btn_circle_blue_frame_normal));
			button.setTextColor(mContext.getResources().getColor(buttonTextColor));
		} else {
			int buttonTextColor = R.color.mx_semi_circle_stroke_color;
			button.setBackground(mContext.getResources().getDrawable(R.drawable.mx_btn_circle_grey_solid_bg));
			button.setTextColor(mContext.getResources().getColor(R.color.mx_white));
		}
	}

	/**
	 * A missing start date counts as already started.
	 */
	private boolean isVoteBegin() {
		long timeLong = System.currentTimeMillis();
		String start_date = voteAttachement.getStart_date();
		if (start_date == null) {
			return true;
		}
		return timeLong >= transTime2Long(voteAttachement.getStart_date());
	}

	/**
	 * True while the poll is still open. If the end date converts to null or an empty string, the
	 * end becomes 0, so the poll counts as closed.
	 */
	private boolean checkOutDate() {
		long timeLong = System.currentTimeMillis();
		return timeLong < transTime2Long(voteAttachement.getEnd_date());
	}

	/**
	 * The value is rebuilt from a formatted string with seconds precision, so anything below a
	 * second is lost. A null or empty conversion gives 0.
	 */
	private long transTime2Long(String voteTime) {
		String tempdate = SystemDateUtils.iso8601ToCustomerDate(voteTime, "yyyy-M-d HH:mm:ss");
		if (tempdate == null || "".equals(tempdate)) {
			return 0;
		}
		return SystemDateUtils.fromDateStringToLong(tempdate);
	}

	/**
	 * isVoted is true only for a closed poll and hides the modify button. fromView shows a back
	 * button that returns to the options through the modify listener. Otherwise can_modify chooses
	 * between an active modify button and a disabled "voted" button.
	 */
	public void showRate(ArrayList<WBVoteOptionPO> options, boolean isVoted, boolean fromView) {
		panelType = PanelType.RATE;

		vote_option_layout.setVisibility(View.GONE);
		vote_rate_layout.setVisibility(View.VISIBLE);
		if (isVoted) {
			vote_modify.setVisibility(View.GONE);
		} else if (fromView) {
			vote_modify.setVisibility(View.VISIBLE);
			vote_modify.setText(R.string.mx_back);
			vote_modify.setEnabled(true);
			setButtonDrawable(vote_modify, true);
		} else {
			if (can_modify) {
				vote_modify.setVisibility(View.VISIBLE);
				vote_modify.setText(R.string.mx_vote_modify);
				vote_modify.setEnabled(true);
				setButtonDrawable(vote_modify, true);
			} else {
				vote_modify.setVisibility(View.VISIBLE);
				vote_modify.setText(R.string.mx_is_voted);
				vote_modify.setEnabled(false);
				setButtonDrawable(vote_modify, false);
			}
		}
		vote_rate.removeAllViews();
		int users_voted = voteAttachement.getUsers_voted();

		// With null options the header and button are set, but the rate list stays empty.
		if (options == null) {
			return;
		}
		for (int i = 0; i < options.size(); i++) {
			WBVoteOptionPO option = options.get(i);
			View item = LayoutInflater.from(mContext).inflate(R.layout.mx_common_progress_bar, null);
			String option_desc = option.getName();
			double rate = 0;
			// With no voters every option shows 0.0%. For example, 3 of 7 voters gives 42.857,
			// times 10 is 428.57, which rounds to 429 and divides to 42.9; the progress bar gets
			// the truncated value 42.
			if (users_voted != 0) {
				// percentage rounded to one decimal place
				rate = Math.round(option.getUsers_count() * 100.0 / users_voted * 10.0) / 10.0;
			}

			TextView option_desc_view = (TextView) item.findViewById(R.id.option_desc);
			ProgressBar rate_progress = (ProgressBar) item.findViewById(R.id.progress_bar);
			TextView rate_view = (TextView) item.findViewById(R.id.rate);
			rate_progress.setProgress((int) rate);
			option_desc_view.setText(option_desc);
			rate_view.setText(rate + "%");
			vote_rate.addView(item);
		}

	}

	/**
	 * isBegan false disables the vote button with the not-started text, and row clicks only show a
	 * toast. hadVoted true leaves the newly built rows without click handlers.
	 */
	public void showOption(final ArrayList<WBVoteOptionPO> options, final boolean isBegan, final boolean hadVoted) {
		panelType = PanelType.OPTION;
		vote_rate_layout.setVisibility(View.GONE);
		vote_option_layout.setVisibility(View.VISIBLE);
		vote_modify.setVisibility(View.GONE);
		// Cleared before the rows are rebuilt, so the list matches the saved selection and drops
		// any taps made on the previous rows.
		currentOptions.clear();
		if (isBegan) {
			if (!seeResult) {
				mx_vote_v_line.setVisibility(View.INVISIBLE);
				view_vote_result.setVisibility(View.INVISIBLE);
			} else {
				mx_vote_v_line.setVisibility(View.VISIBLE);
				view_vote_result.setVisibility(View.VISIBLE);
			}
			if (hadVoted) {
				if (can_modify) {
					setButtonDrawable(vote_button, true);
					vote_button.setEnabled(true);
					vote_button.setText(R.string.mx_vote_modify);
				} else {
					setButtonDrawable(vote_button, false);
					vote_button.setEnabled(false);
					vote_button.setText(R.string.mx_is_voted);
				}
			} else {
				setButtonDrawable(vote_button, true);
				vote_button.setEnabled(true);
				vote_button.setText(R.string.mx_vote);
			}
		} else {
			mx_vote_v_line.setVisibility(View.INVISIBLE);
			view_vote_result.setVisibility(View.INVISIBLE);
			setButtonDrawable(vote_button, false);
			vote_button.setEnabled(false);
			vote_button.setText(R.string.mx_toast_vote_unStart);
		}
		vote_radio_group.removeAllViews();
		if (options == null) {
			return;
		}
		for (int i = 0; i < options.size(); i++) {
			WBVoteOptionPO option = options.get(i);
			LinearLayout item = (LinearLayout) LayoutInflater.from(mContext)
					.inflate(R.layout.mx_message_type_poll_radio_button_item, null);
			ImageView optionRadio = (ImageView) item.findViewById(R.id.mx_vote_option_img_radio);
			ImageView optionCheck = (ImageView) item.findViewById(R.id.mx_vote_option_img_check);
			TextView optionDesc = (TextView) item.findViewById(R.id.mx_vote_option_text);
			View divide = item.findViewById(R.id.divide);
			optionDesc.setText(option.getName());

			// Both images are reset to unselected first, and only the one matching the poll's
			// choice mode stays visible.
			if (isRadio) {
				setPollSelectedImageDrawable(optionRadio, false);
				setPollSelectedImageDrawable(optionCheck, false);
				optionRadio.setVisibility(View.VISIBLE);
				optionCheck.setVisibility(View.GONE);

			} else {
				setPollSelectedImageDrawable(optionRadio, false);
				setPollSelectedImageDrawable(optionCheck, false);
				optionRadio.setVisibility(View.GONE);
				optionCheck.setVisibility(View.VISIBLE);
			}
			vote_radio_group.addView(item);
			// An option's integer index is turned into a string to compare it with the saved
			// selection; each match is shown as selected and added to currentOptions.
			if (ArraysContains(selectedIndex, option.getIndex() + "")) {
				if (isRadio) {
					setPollSelectedImageDrawable(optionRadio, true);
					optionRadio.setVisibility(View.VISIBLE);
					optionCheck.setVisibility(View.GONE);
				} else {
					setPollSelectedImageDrawable(optionCheck, true);
					optionRadio.setVisibility(View.GONE);
					optionCheck.setVisibility(View.VISIBLE);
				}
				currentOptions.add(option);
			}
			// The tag holds the option so the click handler can recover it from the row.
			item.setTag(option);
		}
		if (!hadVoted) {
			setOptionClick(vote_radio_group, isBegan);
		}
		// This overrides the earlier enabled state. For example, a poll with no saved selection
		// shows the vote text but stays disabled until a row is tapped.
		if (currentOptions.size() == 0) {
			setButtonDrawable(vote_button, false);
			vote_button.setEnabled(false);
		} else if (hadVoted && !can_modify) {
			setButtonDrawable(vote_button, false);
			vote_button.setEnabled(false);
		} else {
			setButtonDrawable(vote_button, true);
			vote_button.setEnabled(true);
		}
		// Replaces any earlier listener. In voted mode the button redraws the list as editable
		// instead of submitting; otherwise it calls vote().
		vote_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (hadVoted) {
					showOption(options, isBegan, false);
				} else {
					vote();
				}
			}
		});

	}

	/**
	 * The selected drawable is tinted with the theme colour using SRC_IN, while the unselected
	 * drawable keeps its own colours.
	 */
	private void setPollSelectedImageDrawable(ImageView imageView, boolean isSelected) {
		Drawable drawable;
		if (isSelected) {
			drawable = mContext.getResources().getDrawable(R.drawable.mx_task_status_checkbox_bg_complete);
			drawable.setColorFilter(ThemeUtils.currentColor(mContext), PorterDuff.Mode.SRC_IN);
		} else {
			drawable = mContext.getResources().getDrawable(R.drawable.mx_task_status_checkbox_bg);
		}
		imageView.setImageDrawable(drawable);
	}

	/**
	 * Listeners are attached only to the rows present at call time, so this must run after the
	 * rows have been added.
	 */
	private void setOptionClick(final LinearLayout optionsLayout, final boolean isBegin) {
		int count = optionsLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = optionsLayout.getChildAt(i);
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (!isBegin) {
						ToastUtils.toast(mContext.getResources().getString(R.string.mx_toast_vote_unStart),
								ToastUtils.ToastType.ERROR);
						return;
					} else {
						if (isRadio) {
							// The previously selected row is found by using its option index as a
							// child position, which relies on each option's index equal to its row
							// position; for example, index 2 must be the third row. Tapping the
							// same row again clears it and then reselects it.
							if (currentOptions.size() != 0) {
								int index = currentOptions.get(0).getIndex();
								currentOptions.clear();
								LinearLayout option = (LinearLayout) optionsLayout.getChildAt(index);
								ImageView lastSelectImg = (ImageView) option
										.findViewById(R.id.mx_vote_option_img_radio);
								setPollSelectedImageDrawable(lastSelectImg, false);
							}
							WBVoteOptionPO option = (WBVoteOptionPO) v.getTag();
							currentOptions.add(option);
							ImageView optionImg = (ImageView) v.findViewById(R.id.mx_vote_option_img_radio);
							setPollSelectedImageDrawable(optionImg, true);
						} else {
							ImageView optionImg = (ImageView) v.findViewById(R.id.mx_vote_option_img_check);
							WBVoteOptionPO option = (WBVoteOptionPO) v.getTag();
							// The tag holds the same instance that was added to the list, so a
							// second tap finds it and deselects it.
							if (currentOptions.contains(option)) {
								currentOptions.remove(option);
								setPollSelectedImageDrawable(optionImg, false);
							} else {
								// "0" or the no-limit text allows any number of choices.
								// Otherwise, with a maximum of "3", taps add options while the
								// size is 0, 1 or 2, and a fourth tap shows the limit toast. Any
								// other non-numeric value makes parseInt throw.
								if (TextUtils.equals("0", max_option_quantity) || TextUtils.equals(
												mContext.getResources().getString(R.string.mx_poll_option_no_limit),
												max_option_quantity)
										|| currentOptions.size() < Integer.parseInt(max_option_quantity)) {
									currentOptions.add(option);
									setPollSelectedImageDrawable(optionImg, true);
								} else {
									ToastUtils
											.toast(
													String.format(
															mContext.getResources().getString(
																	R.string.mx_toast_max_limit_count),
															max_option_quantity),
													ToastUtils.ToastType.ERROR);
								}
							}
						}
						// After each tap the vote button is enabled only while at least one option
						// is selected.
						if (currentOptions.isEmpty()) {
							setButtonDrawable(vote_button, false);
							vote_button.setEnabled(false);
						} else {
							setButtonDrawable(vote_button, true);
							vote_button.setEnabled(true);
						}
					}
				}
			});
		}

	}

	/**
	 * Asks for confirmation before voting: OK dismisses the dialog and calls vote(), and Cancel
	 * only dismisses it.
	 */
	private void prompt() {
		MXDialog.Builder warningBuilder = new MXDialog.Builder(mContext);
		warningBuilder.setTitle(mContext.getResources().getString(R.string.mx_prompt_info));
		warningBuilder.setMessage(R.string.mx_can_not_modify);
		warningBuilder.setPositiveButton(R.string.mx_ok, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				vote();
			}
		});
		warningBuilder.setNegativeButton(R.string.mx_cancel, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		warningBuilder.show();

	}

	/**
	 * A linear scan using TextUtils.equals; it returns false for an empty array.
	 */
	private boolean ArraysContains(String[] selctedIndex, String index) {
		boolean result = false;
		for (String item : selctedIndex) {
			if (TextUtils.equals(item, index)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * The checks run in order: the poll is still open, at least one option is chosen, and the
	 * minimum is met. For example, a minimum of "2" with one option chosen shows the minimum-limit
	 * toast, and nothing is sent.
	 */
	public void vote() {
		if (!checkOutDate()) {
			ToastUtils.toast(mContext.getResources().getString(R.string.mx_toast_vote_expired),
					ToastUtils.ToastType.ERROR);
			return;
		}
		if (currentOptions.size() == 0) {
			ToastUtils.toast(mContext.getResources().getString(R.string.mx_toast_vote_select_needed),
					ToastUtils.ToastType.ERROR);
			return;
		}
		if ((TextUtils.equals("0", min_option_quantity) || TextUtils.equals(
				mContext.getResources().getString(R.string.mx_poll_option_no_limit), min_option_quantity))
				|| currentOptions.size() >= Integer.parseInt(min_option_quantity)) {
			WBVoteAttachmentPO voteVO = message.getMessageItemPO().getVoteVO();
			// Indexes are joined with a trailing comma, so options 0 and 2 are sent as "0,2,".
			StringBuilder index = new StringBuilder();
			for (WBVoteOptionPO item : currentOptions) {
				index.append(item.getIndex());
				index.append(",");
			}

			// The URL comes from the message's current attachment, and has_voted is passed along
			// with the index string.
			messageService.vote(voteVO.getApi_url(), index.toString(), has_voted,
					new WBViewCallBack(mContext, true,
							mContext.getResources().getString(R.string.mx_warning_dialog_title),
							mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
						@Override
						public void success(Object result) {
							super.success(result);
							String toastString = null;
							// Only an attachment result replaces the message's vote data and
							// notifies the listener. Fields such as has_voted and currentOptions
							// are not updated here, and toastString stays null for any other
							// result type.
							if (result instanceof WBVoteAttachmentPO) {
								message.getMessageItemPO().setVoteVO((WBVoteAttachmentPO) result);
								changeListener.messageDataChange(message);
								toastString = mContext.getResources().getString(R.string.mx_toast_vote_success);
							}
							ToastUtils.toast(toastString, ToastUtils.ToastType.SUCCESS);
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}
					});
		} else {
			ToastUtils.toast(
					String.format(mContext.getResources().getString(R.string.mx_toast_min_limit_count), min_option_quantity),
					ToastUtils.ToastType.ERROR);

		}
	}
}
