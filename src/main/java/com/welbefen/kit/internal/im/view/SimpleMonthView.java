/*
 * Draws one month of a date picker as an Android view and turns taps on it into a day selection.
 * The constructor loads colours and sizes, builds the paints, then takes year, month and first day
 * from the given calendar. onDraw draws a "year-month" title, a divider and a Sunday-first grid of
 * day numbers that ends at today in the current month. Days found in recordDatas are dark and
 * others light, while today and the selected date get a filled circle. On touch-up a tapped past
 * day asks ConversationController for that day's messages and becomes the static
 * ConversationSearchByDate.selectedCalendar, which every instance reads when drawing.
 */
package com.welbefen.kit.internal.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.wheel.Common;
import com.welbefen.kit.internal.im.ConversationController;
import com.welbefen.kit.internal.im.ConversationSearchByDate;
import com.welbefen.kit.internal.im.util.CalendarUtils;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Cell positions come from one shared formula in drawDayNum and its inverse in getDayFromLocation,
 * so a layout change must be made in both.
 */
public class SimpleMonthView extends View {

    /**
     * Mutable and static: each constructor overwrites it with three times the day text size, and
     * onMeasure also adds it as extra bottom space.
     */
    protected static int DEFAULT_HEIGHT = 160;

    /**
     * Starting value only; setMonthParams replaces it with the computed row count.
     */
    protected static final int DEFAULT_NUM_ROWS = 6;

    /**
     * This default and the next four are replaced by resource dimensions in the constructor before
     * any drawing.
     */
    private int mMouthTitleHeight = 60;

    private int mDividerHeight = 60;

    private int mMonthTextSize = 50;

    private int dayNumTextSize = 50;

    private int shallowRadius = 50;

    protected Paint mMonthTitlePaint;

    protected Paint mDividerLinePaint;

    protected Paint mDayNumDarkPaint;

    protected Paint mDayNumShallowPaint;

    protected Paint mDayNumLightPaint;

    protected int mPadding = 0;

    private int mMonthTextColor;

    private int mDividerLineColor;

    private int dayNumTextDarkColor;

    private int dayNumTextLightColor;

    private int dayNumTextShallowColor;

    protected int mRowHeight = DEFAULT_HEIGHT;

    private int mYear;

    private int mMonth;

    /**
     * Captured once at construction, so "today" and the future-day cutoff stay fixed for the life
     * of the view.
     */
    private final Calendar currentCalendar;

    /**
     * Day of month of the calendar passed in; the grid starts at this day, so a month can be shown
     * from mid-month.
     */
    private int mStartDay;

    private int mNumRows = DEFAULT_NUM_ROWS;

    /**
     * Held at year, month and mStartDay so findDayOffset can read the weekday of the first drawn
     * day.
     */
    private final Calendar mCalendar;

    protected int mNumDays = 7;

    /**
     * Last day number drawn: days in the month, or today's day of month when the month is the
     * current one.
     */
    protected int mNumCells = mNumDays;

    /**
     * Zero until onSizeChanged runs; drawing and hit testing both divide it into seven columns.
     */
    private int mWidth;

    private Context mContext;

    private int conversationID;

    /**
     * Matched by exact string equality against Common.dateToCustomStr output for each day.
     */
    private List<String> recordDatas;

    public SimpleMonthView(
        Context context, Calendar monthCal, int conversationID, List<String> recordDatas) {
        super(context);
        mContext = context;
        this.conversationID = conversationID;
        this.recordDatas = recordDatas;
        mCalendar = Calendar.getInstance();
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date());
        mMonthTextColor = ThemeUtils.currentColor(context);
        mDividerLineColor = context.getResources()
                .getColor(R.color.simple_calendar_divider_line);
        dayNumTextDarkColor = context.getResources()
                .getColor(R.color.simple_calendar_day_text);
        dayNumTextLightColor = context.getResources()
                .getColor(R.color.simple_no_record_calendar_day_text);
        dayNumTextShallowColor = ThemeUtils.currentColor(context);

        mMouthTitleHeight = (int) context.getResources()
                .getDimension(R.dimen.mx_calendar_month_title_height);
        mDividerHeight = (int) context.getResources().getDimension(R.dimen.mx_calendar_divider_height);
        mMonthTextSize = (int) context.getResources()
                .getDimension(R.dimen.mx_calendar_month_text_size);
        dayNumTextSize = (int) context.getResources().getDimension(R.dimen.mx_calendar_num_text_size);
        shallowRadius = (int) context.getResources().getDimension(R.dimen.mx_calendar_shallow_radios);
        // Static, so this changes the value for every instance. This instance's mRowHeight was
        // copied from the old value when the field initializers ran, so it is refreshed here.
        DEFAULT_HEIGHT = dayNumTextSize * 3;
        mRowHeight = DEFAULT_HEIGHT;
        initView();
        // Must come after both calendars are created, since it writes mCalendar and compares with
        // currentCalendar.
        setMonthParams(monthCal);
    }

    private void initView() {
        mMonthTitlePaint = new Paint();
        mMonthTitlePaint.setAntiAlias(true);
        mMonthTitlePaint.setTextSize(mMonthTextSize);
        mMonthTitlePaint.setColor(mMonthTextColor);
        mMonthTitlePaint.setTextAlign(Align.LEFT);
        mMonthTitlePaint.setStyle(Style.FILL);
        mMonthTitlePaint.setFakeBoldText(false);

        mDividerLinePaint = new Paint();
        mDividerLinePaint.setAntiAlias(true);
        mDividerLinePaint.setColor(mDividerLineColor);
        mDividerLinePaint.setStyle(Style.FILL);
        mDividerLinePaint.setTextAlign(Align.CENTER);
        mDividerLinePaint.setFakeBoldText(true);

        mDayNumDarkPaint = new Paint();
        mDayNumDarkPaint.setAntiAlias(true);
        mDayNumDarkPaint.setTextSize(dayNumTextSize);
        mDayNumDarkPaint.setColor(dayNumTextDarkColor);
        mDayNumDarkPaint.setStyle(Style.FILL);
        mDayNumDarkPaint.setTextAlign(Align.CENTER);
        mDayNumDarkPaint.setFakeBoldText(false);

        mDayNumShallowPaint = new Paint();
        mDayNumShallowPaint.setAntiAlias(true);
        // Half-size; fills the highlight circles and draws the small label under today's number.
        mDayNumShallowPaint.setTextSize(dayNumTextSize / 2);
        mDayNumShallowPaint.setColor(dayNumTextShallowColor);
        mDayNumShallowPaint.setStyle(Style.FILL);
        mDayNumShallowPaint.setTextAlign(Align.CENTER);
        mDayNumShallowPaint.setFakeBoldText(false);

        mDayNumLightPaint = new Paint();
        mDayNumLightPaint.setAntiAlias(true);
        mDayNumLightPaint.setTextSize(dayNumTextSize);
        mDayNumLightPaint.setColor(dayNumTextLightColor);
        mDayNumLightPaint.setStyle(Style.FILL);
        mDayNumLightPaint.setTextAlign(Align.CENTER);
        mDayNumLightPaint.setFakeBoldText(false);
    }

    private void drawMonthTitle(Canvas canvas) {
        int currentMonth = mMonth + 1;
        // Half a column width minus half the text size. Example: width 700, padding 0, text size
        // 50 gives 700/14 - 25 = 25.
        int x = (mWidth - 2 * mPadding)
                / (2 * mNumDays) + mPadding - mMonthTextSize
                / 2;
        int y = mMouthTitleHeight;
        String currentMonthStr = String.valueOf(currentMonth);
        // mMonth is zero-based, so January becomes 1 and is padded to "01".
        if (currentMonthStr.length() == 1) {
            currentMonthStr = "0" + currentMonthStr;
        }
        canvas.drawText(mYear + "-" + currentMonthStr, x, y, mMonthTitlePaint);
    }

    private void drawDividerLine(Canvas canvas) {
        // Centred vertically inside the divider band below the title.
        canvas.drawLine(
            0,
            mMouthTitleHeight + mDividerHeight / 2, mWidth,
            mMouthTitleHeight + mDividerHeight / 2, mDividerLinePaint);
    }

    private void drawDayNum(Canvas canvas) {
        // Baseline of the first row, centring the text in its row. Example: row height 150, text
        // size 50 gives 100 below the divider band.
        int y = (mRowHeight + dayNumTextSize) / 2 + mMouthTitleHeight + mDividerHeight;
        int dayWidthHalf = (mWidth - 2 * mPadding) / (2 * mNumDays);
        // Column of mStartDay; it then advances once per drawn day.
        int j = findDayOffset();
        for (int dayNumber = mStartDay; dayNumber <= mNumCells; dayNumber++) {
            // Days after today are not drawn
            if (mYear == currentCalendar.get(Calendar.YEAR)
                    && mMonth == currentCalendar.get(Calendar.MONTH)
                    && dayNumber > currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                break;
            }
            // Centre of column j. Example: dayWidthHalf 50, padding 0, j = 2 gives x = 250.
            int x = (2 * j + 1) * dayWidthHalf + mPadding;
            // With no selection only today is highlighted.
            if (ConversationSearchByDate.selectedCalendar == null) {
                // 如果当前日期没有选中
                if (mYear == currentCalendar.get(Calendar.YEAR)
                        && mMonth == currentCalendar.get(Calendar.MONTH)
                        && dayNumber == currentCalendar
                                .get(Calendar.DAY_OF_MONTH)) {
                    mDayNumShallowPaint.setColor(dayNumTextShallowColor);
                    // Centre raised by a third of the text size so the circle sits around the
                    // digits rather than below them.
                    canvas.drawCircle(x, y - dayNumTextSize / 3, shallowRadius, mDayNumShallowPaint);
                    // The dark paint is shared between cells, so every branch sets its colour
                    // before drawing; without that white would leak into later cells.
                    mDayNumDarkPaint.setColor(Color.WHITE);
                    canvas.drawText(
                        String.format("%d", dayNumber), x, y, mDayNumDarkPaint);
                    canvas.drawText(
                        mContext.getString(R.string.mx_conversation_search_by_date_today), x, y + dayNumTextSize + shallowRadius / 3,
                        mDayNumShallowPaint);
                } else {
                    // Resets the colour a highlighted cell may have set to white.
                    mDayNumDarkPaint.setColor(dayNumTextDarkColor);
                    if (hasRecord(mYear, mMonth, dayNumber)) {
                        canvas.drawText(String.format("%d", dayNumber), x, y, mDayNumDarkPaint);
                    } else {
                        canvas.drawText(String.format("%d", dayNumber), x, y, mDayNumLightPaint);
                    }
                }
            } else {// 如果当前日期选中了
                if (mYear == currentCalendar.get(Calendar.YEAR)
                        && mMonth == currentCalendar.get(Calendar.MONTH)
                        && dayNumber == currentCalendar
                                .get(Calendar.DAY_OF_MONTH)) {// 如果是今天的日期
                    if (mYear == ConversationSearchByDate.selectedCalendar.get(Calendar.YEAR)
                            && mMonth == ConversationSearchByDate.selectedCalendar
                                    .get(Calendar.MONTH)
                            && dayNumber == ConversationSearchByDate.selectedCalendar.get(Calendar.DAY_OF_MONTH)) {// 如果今天的日期是被选中的日期
                        // Needed because the today-not-selected branch recolours the shallow
                        // paint.
                        mDayNumShallowPaint.setColor(dayNumTextShallowColor);
                        canvas.drawCircle(x, y - dayNumTextSize / 3, shallowRadius, mDayNumShallowPaint);
                        mDayNumDarkPaint.setColor(Color.WHITE);
                        canvas.drawText(String.format("%d", dayNumber), x, y, mDayNumDarkPaint);
                        canvas.drawText(
                            mContext.getString(R.string.mx_conversation_search_by_date_today), x, y + dayNumTextSize + shallowRadius / 3,
                            mDayNumShallowPaint);
                    } else {// 如果今天的日期不是被选中的日期
                        mDayNumDarkPaint.setColor(dayNumTextDarkColor);
                        if (hasRecord(mYear, mMonth, dayNumber)) {// 如果有存档
                            // The today label takes the same dark or light colour as its number
                            // when today is not the selected date.
                            mDayNumShallowPaint.setColor(dayNumTextDarkColor);
                            canvas.drawText(
                                String.format("%d", dayNumber), x, y, mDayNumDarkPaint);
                        } else {
                            mDayNumShallowPaint.setColor(dayNumTextLightColor);
                            canvas.drawText(
                                String.format("%d", dayNumber), x, y, mDayNumLightPaint);
                        }
                        canvas.drawText(
                            mContext.getString(R.string.mx_conversation_search_by_date_today), x, y + dayNumTextSize + shallowRadius / 3,
                            mDayNumShallowPaint);
                    }
                } else {// 如果不是今天的日期
                    if (mYear == ConversationSearchByDate.selectedCalendar.get(Calendar.YEAR)
                            && mMonth == ConversationSearchByDate.selectedCalendar
                                    .get(Calendar.MONTH)
                            && dayNumber == ConversationSearchByDate.selectedCalendar.get(Calendar.DAY_OF_MONTH)) {// 如果此日期是那个被选中的日期
                        mDayNumShallowPaint.setColor(dayNumTextShallowColor);
                        canvas.drawCircle(x, y - dayNumTextSize / 3, shallowRadius, mDayNumShallowPaint);
                        mDayNumDarkPaint.setColor(Color.WHITE);
                        canvas.drawText(
                            String.format("%d", dayNumber), x, y, mDayNumDarkPaint);
                    } else {
                        mDayNumDarkPaint.setColor(dayNumTextDarkColor);
                        if (hasRecord(mYear, mMonth, dayNumber)) {// 如果有存档
                            canvas.drawText(
                                String.format("%d", dayNumber), x, y, mDayNumDarkPaint);
                        } else {
                            canvas.drawText(
                                String.format("%d", dayNumber), x, y, mDayNumLightPaint);
                        }
                    }
                }
            }
            // After the Saturday column (j reaching 7) drawing wraps to column 0 of the next row.
            j++;
            if (j == mNumDays) {
                j = 0;
                y += mRowHeight;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the spec size whatever its mode; height is title plus divider plus all
        // rows plus one extra DEFAULT_HEIGHT.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mMouthTitleHeight + mDividerHeight + mRowHeight * mNumRows + DEFAULT_HEIGHT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the width is kept; height is derived from row counts instead.
        mWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawMonthTitle(canvas);
        drawDividerLine(canvas);
        drawDayNum(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            getDayFromLocation(x, y);
        }
        // Returning true for every event keeps the gesture coming to this view, so the ACTION_UP
        // arrives.
        return true;
    }

    public void getDayFromLocation(float x, float y) {
        int padding = mPadding;
        // Taps in the side padding select nothing.
        if ((x < padding) || (x > mWidth - mPadding)) {
            return;
        }
        if (y < mMouthTitleHeight + mDividerHeight) {
            return;
        }
        // Rows are counted from the top of the grid below the divider band.
        int row = ((int) (y - mMouthTitleHeight - mDividerHeight)) / mRowHeight;
        // Scales x to a column from 0 to 6. Example: width 700, padding 0, x = 260 gives 260*7/700
        // = 2.
        int column = (int) ((x - padding) * mNumDays / (mWidth - padding - mPadding));
        // Inverse of the drawing layout. Example: offset 3, start day 1, column 2, row 1 gives 2 -
        // 3 + 1 + 7 = 7.
        int day = column - findDayOffset() + mStartDay;
        day += row * mNumDays;
        // Rejects cells before the start day or past the month's length; later days in the current
        // month are caught by the future check below.
        if (mMonth > 11 || mMonth < 0 || CalendarUtils.getDaysInMonth(mMonth, mYear) < day || day < 1 || day < mStartDay) {
            return;
        }
        Calendar selectedCalendar = Calendar.getInstance();
        // Midnight of the tapped day, so today passes the check below because it is before the
        // construction-time currentCalendar.
        selectedCalendar.set(mYear, mMonth, day, 0, 0, 0);
        if (selectedCalendar.after(currentCalendar)) {
            return;
        }
        Calendar endCalendar = Calendar.getInstance();
        // A day past month end rolls into the next month under the default lenient Calendar.
        // Example: 31 January plus one gives 1 February.
        endCalendar.set(mYear, mMonth, day + 1, 0, 0, 0);
        ConversationController.getInstance().handleConversationMsgListByDate(mContext, selectedCalendar, endCalendar, conversationID);
        // Stored statically, so every month view reads this selection on its next draw.
        ConversationSearchByDate.selectedCalendar = selectedCalendar;
    }

    private void setMonthParams(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mStartDay = calendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(Calendar.YEAR, mYear);
        mCalendar.set(Calendar.MONTH, mMonth);
        mCalendar.set(Calendar.DAY_OF_MONTH, mStartDay);
        // mNumCells must be set before calculateNumRows, which may cut it down to today.
        mNumCells = CalendarUtils.getDaysInMonth(mMonth, mYear);
        mNumRows = calculateNumRows();
    }

    private int calculateNumRows() {
        int offset = findDayOffset();
        if (mYear == currentCalendar.get(Calendar.YEAR)
                && mMonth == currentCalendar.get(Calendar.MONTH)) {
            mNumCells = currentCalendar.get(Calendar.DAY_OF_MONTH);
        }
        // Cells from the first drawn day's column to the last day, rounded up to whole weeks.
        // Example: offset 3, start 1, 31 days gives 34 cells, 4 weeks remainder 6, so 5 rows.
        int dividend = (offset + mNumCells - mStartDay + 1) / mNumDays;
        int remainder = (offset + (mNumCells - mStartDay) + 1) % mNumDays;
        return (dividend + ((remainder > 0) ? 1 : 0));
    }

    private boolean hasRecord(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only the date part feeds the string that is compared, so the time of day kept by
        // getInstance does not matter.
        calendar.set(year, month, day);
        String date = Common.dateToCustomStr(calendar.getTime());
        boolean has = recordDatas.contains(date);
        return has;
    }

    private int findDayOffset() {
        // Sunday first whatever the locale. DAY_OF_WEEK is never below Sunday, so the result is
        // DAY_OF_WEEK minus 1, from 0 to 6. Example: Wednesday (4) gives column 3.
        mCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return (mCalendar.get(Calendar.DAY_OF_WEEK) < mCalendar
                .getFirstDayOfWeek() ? mCalendar.get(Calendar.DAY_OF_WEEK)
                + mNumDays : mCalendar.get(Calendar.DAY_OF_WEEK))
                - mCalendar.getFirstDayOfWeek();
    }
}
