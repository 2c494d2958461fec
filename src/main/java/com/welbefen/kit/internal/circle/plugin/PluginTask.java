/*
 * Renders a task attachment inside a circle message cell and lets the user tick or untick its
 * checklist items. injectPlugin must run first: it inflates the task layout into the parent and
 * looks up every view, including the modify button from the surrounding template. initPlugin then
 * fills those views from the message's task attachment. Unchecked rows go straight into one
 * container, while checked rows are held in a list and attached only when the completed-count
 * header is tapped. Ticking or unticking goes through completeTask, which posts to the task's API
 * URL and on success updates the item and hands the message to the change listener.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.circle.UpdateMessageTaskActivity;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskItemPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.ArrayList;

/**
 * 插件化 - 任务消息。
 * */
public class PluginTask extends Plugin {

	/**
	 * Root of the inflated task layout; it is added to the parent in injectPlugin.
	 */
	private View sub;
	private Context mContext;
	private Resources resources;

	private TextView task_name;
	private LinearLayout uncompleted_cells;
	private TextView task_progress;
	private ProgressBar task_progress_bar;
	private TextView task_progress_value1;
	private TextView task_expiration_date;
	private LinearLayout completed_cells;
	private LinearLayout task_status;
	private RelativeLayout task_status_director_progress;
	private TextView circle_btn_modify;

	private MessagePO message;
	private WBMessageService service;
	/**
	 * Reset to false by every initPlugin and flipped by each tap on the completed-count header.
	 */
	private boolean completedItemsExpand;
	private MessageChangeListener changeListener;
	/**
	 * Rows for checked items built by initPlugin; the header's click listener attaches them to
	 * completed_cells only while expanded.
	 */
	private ArrayList<View> completedCells;

	private WBTaskAttachmentPO taskAttachment;

	/**
	 * Each instance owns its own message service, which completeTask uses for the network call.
	 */
	public PluginTask(Context mContext, boolean isPublish, MessageChangeListener changeListener) {
		this.mContext = mContext;
		this.changeListener = changeListener;
		service = new WBMessageService();
	}

	@Override
	public void injectPlugin(View templateLayout, RelativeLayout parent) {
		sub = LayoutInflater.from(mContext).inflate(R.layout.mx_message_type_task_item, null);
		task_status_director_progress = (RelativeLayout) sub.findViewById(R.id.task_status_director_progress);
		task_name = (TextView) sub.findViewById(R.id.task_name);
		task_progress_bar = (ProgressBar) sub.findViewById(R.id.task_progress_bar);
		task_progress_value1 = (TextView) sub.findViewById(R.id.task_progress_value1);
		uncompleted_cells = (LinearLayout) sub.findViewById(R.id.uncompleted_cells);
		completed_cells = (LinearLayout) sub.findViewById(R.id.completed_cells);
		task_expiration_date = (TextView) sub.findViewById(R.id.task_expiration_date);
		task_status = (LinearLayout) sub.findViewById(R.id.task_status);
		task_progress = (TextView) sub.findViewById(R.id.task_progress);
		// The modify button lives in the enclosing template, not in sub, so it is looked up there.
		circle_btn_modify = (TextView) templateLayout.findViewById(R.id.circle_btn_modify);
		resources = mContext.getResources();

		// Every view field used by initPlugin is assigned here, so initPlugin must not run before
		// this method.
		parent.addView(sub);
	}

	@Override
	public void initPlugin(final MessagePO message, boolean isPublish) {
		long stamp = System.currentTimeMillis();
		this.message = message;
		// expand content
		completedItemsExpand = false;

		// get task attachment from message.
		taskAttachment = message.getMessageItemPO().getTaskVO();
		// With no attachment or no checklist, the method returns before touching any view, so the
		// views keep whatever they showed before.
		if (taskAttachment == null) {
			return;
		}

		ArrayList<WBTaskItemPO> items = taskAttachment.getCheck_items();
		if (items == null) {
			return;
		}
		String expiration_date = taskAttachment.getDue_date(); // get expire
																// time

		/************************
		 * begin => msg cell *
		 ***********************/

		// **************** modify button ****************
		circle_btn_modify.setVisibility(View.GONE);
		// The listener is attached even while the button is hidden; it passes the whole message as
		// an extra and starts the editor with request code 1.
		circle_btn_modify.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, UpdateMessageTaskActivity.class);
				intent.putExtra("message_key", message);
				((Activity) mContext).startActivityForResult(intent, 1);
			}
		});

		// The button stays GONE unless the task can be modified, the message has a group and that
		// group is in the cache. A group without the posting limit shows it. A limited group shows
		// it only if the current user's id is in its allowed list, and otherwise uses INVISIBLE so
		// the button keeps its space.
		if (taskAttachment.isCan_modify() && message.getGroupPO() != null) {
			GroupPO gpo = MXCacheManager.getInstance().cachedGroups()
					.get(String.valueOf(message.getGroupPO().getId()));
			if (gpo != null) {
				if (gpo.isLimit_post_reply()) {
					// The identity id is turned into a String because the allowed-user list is
					// searched with contains on strings.
					String currentUserId = Integer.toString(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
					if (gpo.getCan_post_user_ids().contains(currentUserId)) {
						circle_btn_modify.setVisibility(View.VISIBLE);
					} else {
						circle_btn_modify.setVisibility(View.INVISIBLE);
					}
				} else {
					circle_btn_modify.setVisibility(View.VISIBLE);
				}
			}

		}
		// **************** task title ****************
		ScheduleStatus status = taskAttachment.isFinished() ? ScheduleStatus.COMPLETED
				: WBSysUtils.getWBTaskStatus(taskAttachment.getStatus());

		// A finished task is treated as COMPLETED whatever its status field says; otherwise the
		// status field is mapped by WBSysUtils.
		SpannableStringBuilder spanStr = new SpannableStringBuilder();
		// The title is wrapped in hashes, so "Report" becomes "#Report#".
		String tempTitle = "#".concat(taskAttachment.getTitle()).concat("#");

		// A null or empty due date hides the status row and shows the bare title. With a due date,
		// OVERDUE and ENDING tasks get a coloured label in front of the title.
		if (expiration_date == null || ("").equals(expiration_date)) {
			task_status.setVisibility(View.GONE);
			spanStr.append(tempTitle);
		} else {
			task_status.setVisibility(View.VISIBLE);
			if (status != null && status == ScheduleStatus.OVERDUE) {
				String title = mContext.getResources().getString(R.string.mx_work_circle_task_status_expired);
				spanStr.append(title.concat(" ").concat(tempTitle));

				ForegroundColorSpan span = new ForegroundColorSpan(
						ContextCompat.getColor(mContext, R.color.mx_task_state_expired_color));
				// The span runs from 0 to the label's length, so only the label is coloured; the
				// space and "#title#" keep the default colour.
				spanStr.setSpan(span, 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			} else if (status != null && status == ScheduleStatus.ENDING) {
				String title = mContext.getResources().getString(R.string.mx_work_circle_task_status_will_expire);
				spanStr.append(title.concat(" ").concat(tempTitle));

				ForegroundColorSpan span = new ForegroundColorSpan(
						ContextCompat.getColor(mContext, R.color.mx_task_state_imminent_expiry_color));
				spanStr.setSpan(span, 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			} else {
				spanStr.append(tempTitle);
			}

			// The ISO 8601 due date is reformatted with the month-day pattern from resources and
			// appended after the expire-time label.
			String expireTime = SystemDateUtils.iso8601ToCustomerDate(expiration_date,
					mContext.getString(R.string.mx_date_format_m_d));
			task_expiration_date
					.setText(mContext.getResources().getString(R.string.mx_work_circle_task_expire_time) + expireTime);
		}

		task_name.setText(spanStr);

		// **************** set progress title ****************
		int totalCount = 0;
		// The completed count comes from the attachment, not from counting checked items in the
		// list.
		int completedCount = taskAttachment.getCompletedCount();
		if (taskAttachment.getCheck_items() != null) {
			totalCount = taskAttachment.getCheck_items().size();
		}
		if (totalCount > 0) {
			// Percent with one decimal: 1 of 3 gives 33.333, round(333.33) is 333, so the label
			// reads "33.3%" and the bar gets 33. 2 of 3 gives 66.666, round(666.66) is 667, so
			// "66.7%" and the bar gets 66.
			double progressNumber = completedCount * 100.0 / totalCount;

			double format = (Math.round(progressNumber * 10) / 10.0);
			String progress_value2 = completedCount + "/" + totalCount;

			// The cast truncates the fraction, so the bar only ever gets the integer part of the
			// label's value.
			if ((int) format > 0) {
				task_progress_bar.setProgress(((int) format));
			} else {
				task_progress_bar.setProgress(0);
			}
			task_progress_value1.setText(format + "%");

			task_progress.setText(
					mContext.getResources().getString(R.string.mx_work_circle_task_progress) + progress_value2);
			task_status_director_progress.setVisibility(View.VISIBLE);
		}
		// if there is no progress data,hide it.
		else {
			// An empty checklist resets the progress texts to zero and hides the progress row.
			task_progress_bar.setProgress(0);
			task_progress_value1.setText("0.0%");
			task_progress.setText(mContext.getResources().getString(R.string.mx_work_circle_task_progress) + "0/0");
			task_status_director_progress.setVisibility(View.GONE);
		}

		// **************** add task cell items ****************
		uncompleted_cells.removeAllViews();
		uncompleted_cells.setVisibility(View.GONE);
		completedCells = new ArrayList<View>();
		// Checked and unchecked items inflate different row layouts.
		for (int i = 0; i < items.size(); i++) {
			final WBTaskItemPO item = items.get(i);
			View temp = null;
			if (item.isChecked()) {
				temp = LayoutInflater.from(mContext).inflate(R.layout.mx_message_type_task_cell_complete, null);
			} else {
				temp = LayoutInflater.from(mContext).inflate(R.layout.mx_message_type_task_cell, null);
			}

			final TextView cell_order = (TextView) temp.findViewById(R.id.cell_order);
			TextView cell_title = (TextView) temp.findViewById(R.id.cell_title);
			TextView cell_director = (TextView) temp.findViewById(R.id.cell_director);
			TextView cell_date = (TextView) temp.findViewById(R.id.cell_date);
			final CheckBox cell_check = (CheckBox) temp.findViewById(R.id.cell_check);

			if (item.isChecked()) {
				// The checked-box drawable is tinted with the current theme colour using SRC_IN,
				// which keeps its shape and replaces its colour.
				Drawable drawable = mContext.getResources().getDrawable(R.drawable.mx_task_status_checkbox_bg_complete);
				drawable.setColorFilter(ThemeUtils.currentColor(mContext), PorterDuff.Mode.SRC_IN);

				cell_check.setButtonDrawable(drawable);
			} else {
				cell_check.setButtonDrawable(R.drawable.mx_task_status_checkbox_bg);
			}

			cell_order.setText("#" + item.getNumber());
			cell_title.setText(item.getContent());

			// An assignee missing from the person cache leaves the director text blank.
			CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext,
					item.getAssignee_id()); // 获取负责人数据。

			cell_director.setText("");
			if (cachePerson != null) { // 有负责人数据是则赋值。
				cell_director.setText(cachePerson.getName() + "    ");
			}

			cell_date.setText(SystemDateUtils.iso8601ToCustomerDate(item.getDue_date(),
					mContext.getString(R.string.mx_date_format_m_d)));

			if (cachePerson == null && "".equals(cell_date.getText().toString())) { // 当负责人和到期时间都不存在时不显示任务负责人。
				cell_director.setText("");
			}

			// **************** helper ****************
			Drawable drawable = null;
			int textColor = 0;
			// The order badge is styled from the item's own status. ENDING and OVERDUE get their
			// own frame and colour, and every other status uses the blue style.
			switch (WBSysUtils.getWBTaskStatus(item.getStatus())) {
			case ONGOING:
				drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_blue_frame_normal);
				textColor = R.color.mx_text_circle_name_color;
				break;
			case ENDING:
				drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_immediately_expire_frame_normal);
				textColor = R.color.mx_task_state_imminent_expiry_color;
				break;
			case OVERDUE:
				drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_expired_frame_normal);
				textColor = R.color.mx_task_state_expired_color;
				break;
			default:
				drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_blue_frame_normal);
				textColor = R.color.mx_text_circle_name_color;
				break;
			}
			cell_order.setBackground(drawable);
			cell_order.setTextColor(mContext.getResources().getColor(textColor));

			// **************** status ****************
			cell_check.setChecked(item.isChecked());
			// For checked items, the badge styling is redone by comparing the completion time with
			// the due time.
			if (item.isChecked()) {

				// The item is stored as the row's tag so the expand listener can later read its
				// completion data.
				temp.setTag(item);

				long completed_at = 0;
				if (!TextUtils.isEmpty(item.getCompleted_at())) {
					completed_at = SystemDateUtils.iso8601FormateTimeToLong(mContext, item.getCompleted_at());
				}

				long due_date = 0;
				if (!TextUtils.isEmpty(item.getDue_date())) {
					due_date = SystemDateUtils.iso8601FormateTimeToLong(mContext, item.getDue_date());
				}

				// Missing times count as 0. If the item was completed after its due time, it gets
				// the expired style. With no due date, due_date is 0, so any completion time wins
				// the comparison but still gets blue. A missing completion time is 0, which never
				// exceeds the due time, so that also gives blue.
				if (completed_at > due_date) {

					if (due_date == 0) {
						drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_blue_frame_normal);
						textColor = R.color.mx_text_circle_name_color;
					} else {
						drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_expired_frame_normal);
						textColor = R.color.mx_task_state_expired_color;
					}

				} else {
					drawable = mContext.getResources().getDrawable(R.drawable.mx_btn_circle_blue_frame_normal);
					textColor = R.color.mx_text_circle_name_color;
				}

				cell_order.setBackground(drawable);
				cell_order.setTextColor(mContext.getResources().getColor(textColor));
				// Checked rows are not attached here; they wait for the header to be expanded.
				completedCells.add(temp); // add completed cells
			} else {
				uncompleted_cells.addView(temp); // add uncompleted cells
				uncompleted_cells.setVisibility(View.VISIBLE);
			}

			// The handler reads item.isChecked(), the stored state, not the box state the click
			// just produced.
			cell_check.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (item.isChecked()) {
						cell_check.setChecked(false);
						// Unticking goes to the server at once with the task's current API URL,
						// without asking for confirmation.
						completeTask(message.getMessageItemPO().getTaskVO().getApi_url(), item, false);

					} else {
						cell_check.setChecked(false); // the click ticked it; only OK below may
						MXDialog.Builder builder = new MXDialog.Builder(mContext);
						builder.setTitle(mContext.getResources().getString(R.string.mx_warning_dialog_title));
						builder.setMessage(R.string.mx_work_circle_task_complete_alert);

						builder.setPositiveButton(R.string.mx_ok, new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// Only the OK button ticks the box and sends the completion;
								// Cancel or dismissing the dialog leaves it unticked.
								cell_check.setChecked(true);
								completeTask(message.getMessageItemPO().getTaskVO().getApi_url(), item, true);
								dialog.dismiss();
							}
						});

						builder.setNegativeButton(R.string.mx_cancel,
								new android.content.DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										dialog.dismiss();
									}
								});

						Dialog dialog = builder.create();
						dialog.setCancelable(true);
						dialog.show();
					}
				}
			});

		}
		// ****************
		// completed cells
		// ****************
		if (completedCells.size() == 0) {
			// With no checked items, the completed section is hidden and emptied so no old header
			// remains.
			completed_cells.setVisibility(View.GONE);
			completed_cells.removeAllViews();
		} else {
			completed_cells.setVisibility(View.VISIBLE);
			completed_cells.removeAllViews();
			// The header text uses the attachment's completed count, formatted into the resource
			// pattern.
			final LinearLayout completed_count_container = (LinearLayout) LayoutInflater.from(mContext)
					.inflate(R.layout.mx_work_circle_task_complete_count, null);
			TextView completed_count = (TextView) completed_count_container.findViewById(R.id.completed_count);
			completed_count.setTextColor(resources.getColor(R.color.mx_circle_item_task_complete_label));
			completed_count.setText(String.format(resources.getString(R.string.mx_task_completed_count_str), String.valueOf(completedCount)));

			completed_cells.addView(completed_count_container);
			completed_count_container.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Expanding rebuilds the container as the header followed by every completed
					// row. It also rewrites each row's date and director to show the completion
					// time and who completed it.
					if (!completedItemsExpand) {
						completed_cells.removeAllViews();
						completed_cells.addView(completed_count_container);
						for (View e : completedCells) {
							completed_cells.addView(e);
							TextView cell_date = (TextView) e.findViewById(R.id.cell_date);
							TextView cell_director = (TextView) e.findViewById(R.id.cell_director);
							WBTaskItemPO item = (WBTaskItemPO) e.getTag();
							// This holds the item's completion time in month-day form, not its due
							// date.
							String dueDate = SystemDateUtils.iso8601ToCustomerDate(item.getCompleted_at(),
									resources.getString(R.string.mx_date_format_m_d));
							CachePerson director = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext,
									item.getCompleter_id());
							// The director text is replaced only when the completer is cached and
							// has a name; otherwise the row keeps the assignee text set when it
							// was built.
							if (director != null) {
								if (director.getName() != null) {
									cell_director.setText(resources
											.getString(R.string.mx_work_circle_task_complete_time_at, director.getName()));
								}
							}

							cell_date.setText(resources.getString(R.string.mx_work_circle_task_complete_time_complete, dueDate));
						}
					} else {
						// Collapsing leaves only the header in the container.
						completed_cells.removeAllViews();
						completed_cells.addView(completed_count_container);
					}
					completedItemsExpand = !completedItemsExpand;
				}
			});

		}

		// Logs how many milliseconds initPlugin took.
		LogHelper.debug("initTaskPlugin", "circle -> " + (System.currentTimeMillis() - stamp) + "ms");
	}

	/**
	 * Sends the completion flag for one item to the given URL. isComplete true marks the item done
	 * and false reopens it.
	 */
	public void completeTask(String url, final WBTaskItemPO item, final boolean isComplete) {
		service.completeTask(url, item.getId(), isComplete, new WBViewCallBack(mContext, true,
				mContext.getResources().getString(R.string.mx_warning_dialog_title),
				mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

			@Override
			public void success(Object result) {
				super.success(result);
				// take the completion time of this item from the response
				if (result != null) {
					// The response is read as items, each holding check_items. The entry whose id
					// matches this item supplies completed_at. The break only leaves the inner
					// loop. A wrong type or a missing array throws, and that is caught and
					// printed, after which the update below still runs.
					try {
						JSONObject jsonResult = (JSONObject) result;
						JSONArray itemArray = jsonResult.getJSONArray("items");
						for (int i = 0; i < itemArray.size(); i++) {
							JSONObject itemObj = (JSONObject) itemArray.get(i);
							JSONArray check_items = itemObj.getJSONArray("check_items");
							for (int j = 0; j < check_items.size(); j++) {
								JSONObject check_i = (JSONObject) check_items.get(j);
								int id = check_i.getIntValue("id");
								if(item.getId() == id){
									item.setCompleted_at(check_i.getString("completed_at"));
									break;
								}
							}
						}
					} catch (Exception e){
						e.printStackTrace();
					}

				}
				// reload data.
				item.setChecked(isComplete);
				item.setCompleter_id(
						new Integer(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()).toString());

				// The changed message goes to the listener so the cell can be redrawn from the
				// updated item.
				changeListener.messageDataChange(message);
			}

			@Override
			public void failure(MXError error) {
				// On failure the item is left unchanged; only the base callback's handling runs.
				super.failure(error);
			}
		});
	}
}
