package com.welbefen.kit.internal.common.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.kit.internal.common.view.calendar.bean.Calendar;
import com.welbefen.kit.internal.common.view.calendar.bean.CalendarViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-week strip, Sunday to Saturday, of the current week: day numbers, today and the selected
 * day circled, marked days (CalendarViewDelegate.mSchemeDate) with a dot in their scheme colour.
 * A tap selects the day and reports it with isClick true; a long press reports it to the long
 * click listener, and selects it too unless that was turned off.
 */
public class CalendarView extends View {

	public interface OnDateSelectedListener {
		void onDateSelected(Calendar calendar, boolean isClick);
	}

	public interface OnDateLongClickListener {
		void onDateLongClick(Calendar calendar);
	}

	private static final int SELECTED_COLOR = 0xFF13ACF0;

	private final List<Calendar> week = new ArrayList<>();

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final GestureDetector gestureDetector;

	private Calendar selected;

	private OnDateSelectedListener dateSelectedListener;

	private OnDateLongClickListener dateLongClickListener;

	private boolean preventLongPressSelect;

	public CalendarView(Context context) {
		this(context, null);
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
				getResources().getDisplayMetrics()));
		buildWeek();
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				Calendar day = dayAt(e.getX());
				if (day != null) {
					select(day, true);
				}
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				Calendar day = dayAt(e.getX());
				if (day == null) {
					return;
				}
				if (!preventLongPressSelect) {
					selected = day;
					invalidate();
				}
				if (dateLongClickListener != null) {
					dateLongClickListener.onDateLongClick(day);
				}
			}
		});
	}

	private void buildWeek() {
		week.clear();
		java.util.Calendar today = java.util.Calendar.getInstance();
		java.util.Calendar day = (java.util.Calendar) today.clone();
		day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
		for (int i = 0; i < 7; i++) {
			Calendar calendar = new Calendar();
			calendar.setYear(day.get(java.util.Calendar.YEAR));
			calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
			calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
			calendar.setCurrentDay(day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)
					&& day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR));
			if (calendar.isCurrentDay()) {
				selected = calendar;
			}
			week.add(calendar);
			day.add(java.util.Calendar.DAY_OF_MONTH, 1);
		}
	}

	/**
	 * Shows the marks of CalendarViewDelegate.mSchemeDate on the days of this week.
	 */
	public void setSchemeDate() {
		invalidate();
	}

	public void setDateSelectedListener(OnDateSelectedListener listener) {
		this.dateSelectedListener = listener;
	}

	/**
	 * preventLongPressSelect: a long press reports the day without selecting it.
	 */
	public void setDateLongClickListener(OnDateLongClickListener listener, boolean preventLongPressSelect) {
		this.dateLongClickListener = listener;
		this.preventLongPressSelect = preventLongPressSelect;
	}

	private void select(Calendar day, boolean isClick) {
		selected = day;
		invalidate();
		if (dateSelectedListener != null) {
			dateSelectedListener.onDateSelected(day, isClick);
		}
	}

	private Calendar dayAt(float x) {
		if (getWidth() <= 0) {
			return null;
		}
		int index = (int) (x / (getWidth() / 7f));
		return index >= 0 && index < week.size() ? week.get(index) : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cell = getWidth() / 7f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cell, getHeight()) * 0.38f;
		for (int i = 0; i < week.size(); i++) {
			Calendar day = week.get(i);
			float cx = cell * i + cell / 2f;
			boolean isSelected = day.equals(selected);
			if (isSelected || day.isCurrentDay()) {
				circlePaint.setStyle(isSelected ? Paint.Style.FILL : Paint.Style.STROKE);
				circlePaint.setColor(SELECTED_COLOR);
				circlePaint.setStrokeWidth(2);
				canvas.drawCircle(cx, cy, radius, circlePaint);
			}
			textPaint.setColor(isSelected ? Color.WHITE : Color.DKGRAY);
			canvas.drawText(String.valueOf(day.getDay()), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
			int index = CalendarViewDelegate.mSchemeDate.indexOf(day);
			Calendar scheme = index >= 0 ? CalendarViewDelegate.mSchemeDate.get(index) : null;
			if (scheme != null && scheme.hasScheme()) {
				circlePaint.setStyle(Paint.Style.FILL);
				circlePaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : SELECTED_COLOR);
				canvas.drawCircle(cx, cy + radius + 6, 4, circlePaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}
}
