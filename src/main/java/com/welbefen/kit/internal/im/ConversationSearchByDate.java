/*
 * Shows a scrolling list of months for one conversation, so the user can pick a day that has
 * messages. It reads the conversation id from the intent and loads that conversation's message
 * dates for the current user. Starting from the month of the first returned date, it builds the
 * month list with CalendarUtils and hands it, with the dates, to SimpleCalendarAdapter. The static
 * selectedCalendar is cleared when the screen is destroyed.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.view.wheel.Common;
import com.welbefen.kit.internal.im.adapter.SimpleCalendarAdapter;
import com.welbefen.kit.internal.im.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConversationSearchByDate extends BaseActivity {

    private ListView simple_calendar_list;
    private SimpleCalendarAdapter mAdapter;
    private Calendar calendar;
    public static final String CONVERSATION_ID = "conversation_id";
    private int conversationID;
    /**
     * Static, so it is shared by every instance. onDestroy resets it to null so that a value does
     * not outlive this screen.
     */
    public static Calendar selectedCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_search_by_date_layout);
        simple_calendar_list = (ListView) findViewById(R.id.simple_calendar_list);
        initTitleBar();
        handleIntent();
        UserAccount u = MXCacheManager.getInstance().getCurrentUser();
        // Stays 0 when there is no user or identity, and the date query still runs with that
        // value.
        int currentUserID = 0;
        if (u != null && u.getCurrentIdentity() != null) {
            currentUserID = u.getCurrentIdentity().getId();
        }
        List<String> msgDates = DBStoreHelper.getInstance(this).getConversationMsgDateById(conversationID, currentUserID);
        // With no message dates, no adapter is set and the list stays empty.
        if (msgDates != null && !msgDates.isEmpty()) {
            Date date = Common.dateTimeFromCustomStr(msgDates.get(0));
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Moves the start to the first day of its month, so a date on the 17th becomes the 1st
            // of the same month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            List<Calendar> calendars = new ArrayList<>();
            if (calendar != null) {
                calendars = CalendarUtils.getCalendarList(calendar);
            }
            mAdapter = new SimpleCalendarAdapter(this, calendars, msgDates);
            mAdapter.setConversationID(conversationID);
            simple_calendar_list.setAdapter(mAdapter);
            // Passes the list size, which is one past the last month index, to place the list at
            // its end.
            simple_calendar_list.setSelection(calendars.size());
        }
    }

    private void initTitleBar() {
        AppTitleBar appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        appTitleBar.setTitleText(R.string.mx_conversation_search_by_date);
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Becomes -999 when the intent has no conversation id.
        conversationID = intent.getIntExtra(CONVERSATION_ID, -999);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedCalendar = null;
    }
}
