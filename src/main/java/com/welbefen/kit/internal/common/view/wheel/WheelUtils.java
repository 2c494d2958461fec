package com.welbefen.kit.internal.common.view.wheel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbefen.kit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The day-and-hour picker of the circle forms.
 */
public class WheelUtils {

	/** Days offered when no range is given: today and the next 180. */
	private static final int DEFAULT_DAYS = 180;

	/**
	 * Shows a day wheel and an hour wheel, preset to today at the next whole hour. OK closes the
	 * dialog and calls onPicked with the OK view tagged with the picked "day H:00" text, whose
	 * day may be the "today" label (see replaceToday). A null range offers today and the next 180
	 * days.
	 */
	public static BottomDialog showDateHourWheel(Activity activity, final View.OnClickListener onPicked, TimeRange range) {
		if (range == null) {
			Calendar end = Calendar.getInstance();
			end.add(Calendar.DAY_OF_MONTH, DEFAULT_DAYS);
			range = new TimeRange();
			range.setStart_time(new Date());
			range.setEnd_time(end.getTime());
		}
		final BottomDialog dialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
		View view = LayoutInflater.from(activity).inflate(R.layout.mx_date_hour_wheel_layout, null);
		final WheelView days = (WheelView) view.findViewById(R.id.mx_wv_left);
		final WheelView hours = (WheelView) view.findViewById(R.id.mx_wv_right);
		ArrayList<String> dayList = Common.buildDays(activity, range);
		ArrayList<String> hourList = Common.buildNomalHourList();
		Calendar next = Calendar.getInstance();
		next.add(Calendar.HOUR_OF_DAY, 1);
		String nextDay = Common.dateToStr(next.getTime());
		int dayIndex = dayList.indexOf(nextDay);
		if (dayIndex < 0 || nextDay.equals(Common.dateToStr(new Date()))) {
			dayIndex = dayList.indexOf(activity.getString(R.string.mx_time_today));
		}
		days.setItems(dayList, dayIndex);
		hours.setItems(hourList, hourList.indexOf(next.get(Calendar.HOUR_OF_DAY) + ":00"));

		View noRemind = view.findViewById(R.id.tv_no_remind);
		if (noRemind != null) {
			noRemind.setVisibility(View.GONE);
		}
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				v.setTag(days.getSelectedItem() + " " + hours.getSelectedItem());
				if (onPicked != null) {
					onPicked.onClick(v);
				}
			}
		});
		dialog.setContentView(view);
		dialog.show();
		return dialog;
	}

	/**
	 * Puts today's date ("yyyy-MM-dd") in place of the "today" label, so the text parses.
	 */
	public static String replaceToday(Context context, String text) {
		if (text == null) {
			return null;
		}
		String today = context.getString(R.string.mx_time_today);
		return text.replace(today, Common.dateToStr(new Date()));
	}
}
