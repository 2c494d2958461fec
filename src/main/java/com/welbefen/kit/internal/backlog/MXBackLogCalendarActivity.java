package com.welbefen.kit.internal.backlog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.backlog.view.BackLogListView;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.view.calendar.bean.Calendar;

import java.util.Locale;

/**
 * The backlog items of one day (picked on the app center's calendar), or all open items of a
 * person whose backlog the user may see (from the person's page).
 */
public class MXBackLogCalendarActivity extends BaseActivity {

    private static final String EXTRA_DATE = "backlog_date";
    private static final String EXTRA_PERSON_ID = "backlog_person_id";
    private static final String EXTRA_TODO_ASSISTANT = "backlog_todo_assistant";

    private BackLogListView listView;

    /** The current user's items of the calendar's day. */
    public static void start(Context context, Calendar calendar) {
        Intent starter = new Intent(context, MXBackLogCalendarActivity.class);
        starter.putExtra(EXTRA_DATE, String.format(Locale.US, "%04d%02d%02d",
                calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        context.startActivity(starter);
    }

    /** The person's items. */
    public static void start(Context context, int personId, int todoAssistant) {
        Intent starter = new Intent(context, MXBackLogCalendarActivity.class);
        starter.putExtra(EXTRA_PERSON_ID, personId);
        starter.putExtra(EXTRA_TODO_ASSISTANT, todoAssistant);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_backlog_done_layout);
        ImageButton leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_all_backlog_title);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (BackLogListView) findViewById(R.id.mx_backlog_done_list_view);
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            int personId = getIntent().getIntExtra(EXTRA_PERSON_ID, currentUser.getCurrentIdentity().getId());
            listView.setTodo_assistant(getIntent().getIntExtra(EXTRA_TODO_ASSISTANT, -1));
            listView.setup(-1L, personId, getIntent().getStringExtra(EXTRA_DATE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BackLogService.NEED_REFRESH) {
            listView.onRefresh();
        }
    }
}
