package com.gt.xutil.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {
    private static final SimpleDateFormat FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Test
    public void parsingIsStrict() {
        assertNull(DateUtils.string2Date("2024-13-01", DateUtils.yyyyMMdd.get()));
        assertFalse(DateUtils.isDateFormatRight("2024-02-30 10:00", DateUtils.yyyyMMddHHmm.get()));
        assertTrue(DateUtils.isDateFormatRight("2024-02-29 10:00", DateUtils.yyyyMMddHHmm.get()));
        assertEquals(-1, DateUtils.string2Millis("not a date", DateUtils.yyyyMMddHHmmss.get()));
    }

    @Test
    public void translateRewritesTheFormatOrGivesEmpty() {
        assertEquals("03-05", DateUtils.translateDateFormat("2024-03-05 08:09:10", "yyyy-MM-dd HH:mm:ss", "MM-dd"));
        assertEquals("08:09", DateUtils.translateDateFormat("2024-03-05 08:09:10", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        assertEquals("", DateUtils.translateDateFormat("2024/03/05", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }

    @Test
    public void inTimeOnlyBetweenStartAndEnd() {
        long now = System.currentTimeMillis();
        String hourAgo = FULL.format(new Date(now - 3600_000L));
        String inHour = FULL.format(new Date(now + 3600_000L));
        assertTrue(DateUtils.isInTime(hourAgo, inHour));
        assertFalse(DateUtils.isInTime(inHour, FULL.format(new Date(now + 7200_000L))));
        assertFalse(DateUtils.isInTime("", inHour));
        assertTrue(DateUtils.isAfterTime(hourAgo));
        assertFalse(DateUtils.isAfterTime(inHour));
    }

    @Test
    public void revokeWindowCountsMinutesFromCreation() {
        assertTrue(DateUtils.compare_date("2024-03-05 08:00:00", "2024-03-05 08:02:00", 2));
        assertFalse(DateUtils.compare_date("2024-03-05 08:00:00", "2024-03-05 08:02:01", 2));
        assertFalse(DateUtils.compare_date("2024-03-05 08:00:00", "2024-03-05 07:59:00", 2));
    }

    @Test
    public void newsDateDependsOnTheDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        assertEquals("09:05", DateUtils.getNewsDate(c.getTimeInMillis()));
        c.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 09:05", DateUtils.getNewsDate(c.getTimeInMillis()));
        c.set(2001, Calendar.JANUARY, 2);
        assertEquals("2001-01-02", DateUtils.getNewsDate(c.getTimeInMillis()));
    }

    @Test
    public void durations() {
        assertEquals("01:01:05", DateUtils.formatMsToTime(3665_000L));
        assertEquals("1小时30分钟", DateUtils.timeConversion(5400));
        assertEquals("2小时", DateUtils.timeConversion(7200));
        assertEquals("0分钟", DateUtils.timeConversion(20));
        assertEquals(3, DateUtils.dateDiff("2024-02-27", "2024-03-01", "yyyy-MM-dd"));
    }

    @Test
    public void meetingTimeOfferIsTheNextHalfHourWithItsMillis() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 8, 10, 0);
        String s = DateUtils.formatTimeMDDHMate(c.getTime(), 1);
        assertEquals("03月05日 08:30", s.substring(0, s.indexOf('&')));
        long millis = Long.parseLong(s.substring(s.indexOf('&') + 1));
        assertEquals("08:30", DateUtils.formatTimeHHmm(millis));
    }
}
