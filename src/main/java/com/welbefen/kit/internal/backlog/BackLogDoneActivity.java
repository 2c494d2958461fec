/*
 * Shows a single BackLogListView for the current user's identity, opened from the floating button
 * of the all-backlog screen. The list is set up only when the cached user has a current identity,
 * and it reloads on resume whenever BackLogService.NEED_REFRESH is set.
 */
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

public class BackLogDoneActivity extends BaseActivity{

    private ImageButton leftBtn;
    private TextView titleName;
    private BackLogListView listView;
    public static void start(Context context) {
        Intent starter = new Intent(context, BackLogDoneActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_backlog_done_layout);

        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_backlog_done_title);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (BackLogListView) findViewById(R.id.mx_backlog_done_list_view);

        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if(currentUser != null && currentUser.getCurrentIdentity() != null) {
            // Passes -1 as the category id, unlike the -9999 of the all-backlog "all" tab,
            // together with the identity id and true as the fourth argument.
            listView.setup(-1L, currentUser.getCurrentIdentity().getId(),null, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NEED_REFRESH is also read by the all-backlog screen, which reloads its visible pages on
        // the same flag.
        if(BackLogService.NEED_REFRESH) {
            listView.onRefresh();
        }
    }
}
