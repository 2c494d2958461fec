/*
 * Provides string helpers for dates and titles: a check that a date-time string falls on the
 * current day, padding for titles shown beside an image, an indented HTML Spanned, and trimming a
 * date-time string to its date part. Inputs are typed Object but are cast to String, so a value of
 * any other type throws ClassCastException.
 */
package com.gt.base.utils;

import android.text.Html;
import android.text.Spanned;

import com.gt.xutil.display.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FormatCurrentDataUtils {
	private static final int seconds_of_1minute = 60;

	private static final int seconds_of_30minutes = 30 * 60;

	private static final int seconds_of_1hour = 60 * 60;

	private static final int seconds_of_1day = 24 * 60 * 60;

	private static final int seconds_of_15days = seconds_of_1day * 15;

	private static final int seconds_of_30days = seconds_of_1day * 30;

	private static final int seconds_of_6months = seconds_of_30days * 6;

	private static final int seconds_of_1year = seconds_of_30days * 12;

	private static final int seconds_of_7days = 7 * 24 * 60 * 60;


	public static boolean isToDay(Object dateObj) {
		if (null == dateObj) {
			return false;
		} else {
			Calendar nowTime = Calendar.getInstance();
			nowTime.setTimeInMillis(System.currentTimeMillis());
			int year = nowTime.get(Calendar.YEAR);
			int day = nowTime.get(Calendar.DAY_OF_YEAR);
			//格式化前的时间
			String format = "yyyy-MM-dd HH:mm:ss";               //取时间
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
			Calendar clubTime = Calendar.getInstance();
			try {
				// The text must match yyyy-MM-dd HH:mm:ss; a date with no time part fails to parse
				// and the method returns false.
				clubTime.setTime(simpleDateFormat.parse((String) dateObj));
			} catch (ParseException e) {
				e.printStackTrace();
				return false;
			}
			int day2 = clubTime.get(Calendar.DAY_OF_YEAR);
			// Both the year and the day-of-year must match, since the same day-of-year number
			// comes back each year.
			if (year == clubTime.get(Calendar.YEAR) && day == day2) { // 同一天
				return true;
			}
			return false;
		}
	}

	public static String getWithNewImgTitle(Object value) {
		if (null == value) {
			return "";
		} else {
			// Adds six spaces of padding in front of the value.
			return "      " + value;
		}
	}

	public static String getWithNewImgHtmlTitle(Object value) {
		if (null == value) {
			return "";
		} else {
			// Adds a non-breaking space, an ideographic space and an en space, written as HTML
			// entities.
			return "&nbsp;&#12288;&#8194;" + value;
		}
	}


	public static Spanned htmlData(Object value) {

		// The text-indent is dip2px(30f) pixels, taken from the display density, and the value
		// fills the %s placeholder inside the body.
		return Html.fromHtml(String.format("<html><head></head><body style=\"text-indent:" + DensityUtils.dip2px(30f) +
				"px;box-sizing:border-box;clear:both;\"><div style=\"width=50px;text-indent:" + DensityUtils.dip2px(30f) +
				"px; border-radius:12px\"></div>%s</body></html>", value, "text/html", "utf-8"), Html.FROM_HTML_MODE_COMPACT);

	}

	public static String getTimeRange(Object value) {
		if (null == value) {
			return "";
		} else {
			// Keeps the text before the first space, e.g. "a b" gives "a"; a string with no space
			// is returned whole.
			String[] date = ((String) value).split(" ");
			return date[0];
		}
	}
}
