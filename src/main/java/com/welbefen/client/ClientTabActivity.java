package com.welbefen.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.client.util.LoadingUtils;
import com.welbefen.client.util.Utils;

/**
 * The client's tab screen as the kit's callbacks address it. The tabs themselves are the main
 * screen's (/main/main_activity): the action "finish" (signed out, e.g. after the password was
 * changed elsewhere) shows the given error message and enters the sign-in flow; any other intent
 * (a circle's group_id, another app's tab sheet) is handed on to the main screen with its extras.
 */
public class ClientTabActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        route(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        route(intent);
    }

    private void route(Intent intent) {
        if ("finish".equals(intent.getAction())) {
            String message = intent.getStringExtra("error_message");
            if (!TextUtils.isEmpty(message)) {
                Utils.toast(this, message, Toast.LENGTH_LONG);
            }
            LoadingUtils.enterToActivityLogin(this);
        } else {
            ARouter.getInstance().build("/main/main_activity").with(intent.getExtras()).navigation();
            finish();
        }
    }
}
