package com.welbefen.kit.internal.common.view.calendar.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the calendar views: the marked days (for example days with backlog items).
 * CalendarView.setSchemeDate shows the current list.
 */
public class CalendarViewDelegate {

	public static final List<Calendar> mSchemeDate = new ArrayList<>();
}
