/*
 * Receives the date text that CalendarDialog builds when OK is pressed.
 */
package com.welbefen.kit.internal.common.view.cal;

public interface CalendarDialogListener {

    void selectedDate(String selectDate);

}
