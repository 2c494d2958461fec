package com.welbefen.kit.internal.common.view.calendar.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One day of the calendar views, with month 1-12. A day with a scheme is marked (a dot in the
 * scheme colour). Two Calendars are equal when they are the same day.
 */
public class Calendar implements Serializable {

	private static final long serialVersionUID = 1L;

	private int year;

	private int month;

	private int day;

	private boolean currentDay;

	private int schemeColor;

	private String scheme;

	private List<Scheme> schemes;

	/**
	 * One mark on a day.
	 */
	public static class Scheme implements Serializable {

		private static final long serialVersionUID = 1L;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public boolean isCurrentDay() {
		return currentDay;
	}

	public void setCurrentDay(boolean currentDay) {
		this.currentDay = currentDay;
	}

	public int getSchemeColor() {
		return schemeColor;
	}

	public void setSchemeColor(int schemeColor) {
		this.schemeColor = schemeColor;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public void addScheme(Scheme item) {
		if (schemes == null) {
			schemes = new ArrayList<>();
		}
		schemes.add(item);
	}

	/**
	 * True when the day carries a scheme text or scheme entries.
	 */
	public boolean hasScheme() {
		return (scheme != null && scheme.length() > 0) || (schemes != null && !schemes.isEmpty());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Calendar)) {
			return false;
		}
		Calendar other = (Calendar) o;
		return year == other.year && month == other.month && day == other.day;
	}

	@Override
	public int hashCode() {
		return (year * 100 + month) * 100 + day;
	}
}
