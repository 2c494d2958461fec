package com.welbefen.kit.internal.common.view.wheel;

import android.content.Context;

import com.welbefen.kit.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the wheels show them. A day is "yyyy-MM-dd" (today's is the localized "today" label
 * in the day wheel), an hour "H:00", and a picked time "yyyy-MM-dd H:mm".
 */
public class Common {

	public static final String DATE_FORMAT = "yyyy-MM-dd";

	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

	/** Days as the message store lists the days a conversation has messages on. */
	public static final String CUSTOM_DATE_FORMAT = "yyyy-MM-dd";

	public static String dateToStr(Date date) {
		return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date);
	}

	public static String dateToCustomStr(Date date) {
		return new SimpleDateFormat(CUSTOM_DATE_FORMAT, Locale.getDefault()).format(date);
	}

	/**
	 * The start of the day text names, or null when it doesn't parse.
	 */
	public static Date dateTimeFromCustomStr(String text) {
		if (text == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(CUSTOM_DATE_FORMAT, Locale.getDefault()).parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Seconds since the epoch of a "yyyy-MM-dd H:mm" text, or 0 when it doesn't parse.
	 */
	public static long dataStrToTimestamp(String text) {
		if (text == null) {
			return 0;
		}
		try {
			return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).parse(text.trim()).getTime() / 1000;
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * "yyyy-MM-dd HH:mm" of a time in milliseconds.
	 */
	public static String timestampToDateStr(long millis) {
		return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(new Date(millis));
	}

	/**
	 * Every day of the range, first to last, with today as the "today" label.
	 */
	public static ArrayList<String> buildDays(Context context, TimeRange range) {
		ArrayList<String> days = new ArrayList<>();
		if (range == null || range.getStart_time() == null || range.getEnd_time() == null) {
			return days;
		}
		String today = dateToStr(new Date());
		Calendar day = startOfDay(range.getStart_time());
		Calendar last = startOfDay(range.getEnd_time());
		while (!day.after(last)) {
			String text = dateToStr(day.getTime());
			days.add(text.equals(today) ? context.getString(R.string.mx_time_today) : text);
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		return days;
	}

	/**
	 * "0:00" to "23:00".
	 */
	public static ArrayList<String> buildNomalHourList() {
		ArrayList<String> hours = new ArrayList<>();
		for (int i = 0; i < 24; i++) {
			hours.add(i + ":00");
		}
		return hours;
	}

	private static Calendar startOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
}
