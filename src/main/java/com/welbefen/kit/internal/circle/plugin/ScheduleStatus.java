/*
 * Each constant pairs a status label string resource with top and bottom background drawables for
 * a schedule badge, and getDesc resolves that label through a Context. Several constants share
 * drawables, for example ACTION_OVERDUE uses the overdue backgrounds with a start-date label.
 * getActionStatus picks between the two action states by comparing the current time with a parsed
 * start time.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.content.Context;

import com.welbefen.kit.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public enum ScheduleStatus

{

	ONGOING(R.string.mx_schedule_ongoing,
			R.drawable.mx_scheduel_status_ongoing_top,
			R.drawable.mx_scheduel_status_ongoing_bottom), ACTION_ONGOING(
			R.string.mx_schedule_action_ongoing,
			R.drawable.mx_scheduel_status_ongoing_top,
			R.drawable.mx_scheduel_status_ongoing_bottom), ENDING(
			R.string.mx_schedule_will_expired,
			R.drawable.mx_scheduel_status_ending_top,
			R.drawable.mx_scheduel_status_ending_bottom), OVERDUE(
			R.string.mx_schedule_expired,
			R.drawable.mx_scheduel_status_overdue_top,
			R.drawable.mx_scheduel_status_overdue_bottom), UNSETTING(
			R.string.mx_schedule_not_set,
			R.drawable.mx_scheduel_status_unsetting_top,
			R.drawable.mx_scheduel_status_unsetting_bottom), COMPLETED(
			R.string.mx_schedule_complete,
			R.drawable.mx_scheduel_status_completed_top,
			R.drawable.mx_scheduel_status_completed_bottom), ACTION_OVERDUE(
			R.string.mx_schedule_start_date,
			R.drawable.mx_scheduel_status_overdue_top,
			R.drawable.mx_scheduel_status_overdue_bottom);

	private ScheduleStatus(int desc, int topbg, int bottombg) {

		this.resourceId = desc;
		this.top = topbg;
		this.bottom = bottombg;

	}

	public String getDesc(Context cx) {
		return cx.getResources().getString(resourceId);
	}

	public int getTopbg() {
		return top;
	}

	public int getBottombg() {
		return bottom;
	}

	int resourceId;
	int top;
	int bottom;
	Context mContext;

	public static ScheduleStatus getActionStatus(Context cx, String starttime) {
		// The parse pattern comes from a string resource, so starttime must match the localized
		// date-time layout.
		DateFormat timeformat = new SimpleDateFormat(cx.getString(R.string.mx_date_format_y_m_d_h_m_s));
		Calendar today = Calendar.getInstance();
		Calendar endday = Calendar.getInstance();
		try {
			today.setTime(today.getTime());

			Date date1;
			date1 = timeformat.parse(starttime);
			// If parsing throws, endday keeps the instant from its own getInstance call a line
			// earlier instead of the start time.
			endday.setTime(date1);

		} catch (ParseException e) {

		}

		// A start time still in the future gives a negative comparison and ACTION_ONGOING; one in
		// the past, or exactly now, gives ACTION_OVERDUE.
		if (today.compareTo(endday) < 0) {
			return ACTION_ONGOING;
		} else {
			return ACTION_OVERDUE;
		}

	}

}
