/*
 * Developer screen for app-tunnel logging that edits two stored settings: a switch for the
 * safety-socks flag and a filter URL. It also shows the folder where the logs go. The filter row
 * switches between a read-only text view and an input box, and the button label follows the mode:
 * "Change" while showing, "Done" while editing. Each switch change and each "Done" click writes
 * straight to MXSharePreferenceEngine.
 */
package com.welbefen.kit.plugin.android.dev;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.utils.logutils.LogConfigurator;

public class AppTunnelLogTool extends RootActivity {
    private Switch mx_open_shadowsock_log;
    private Button mx_change_btn;

    private TextView mx_filter_url;
    private EditText mx_filter_url_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_apptunnel_log_tool_layout);
        findViewById(R.id.title_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mx_open_shadowsock_log = findViewById(R.id.mx_open_shadowsock_log);
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write the value back.
        mx_open_shadowsock_log.setChecked(MXSharePreferenceEngine.isSafetySocksEnable(this));
        mx_open_shadowsock_log.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MXSharePreferenceEngine.setSafetySocksEnable(AppTunnelLogTool.this, isChecked);

            }
        });
        mx_filter_url = findViewById(R.id.mx_filter_url);
        mx_filter_url_input = findViewById(R.id.mx_filter_url_input);
        mx_change_btn = findViewById(R.id.mx_change_btn);
        String path = LogConfigurator.getLogPath();
        // The displayed folder is the log path plus a fixed subfolder; for example, "/x/logs" is
        // shown as "/x/logs/apptunnelDebugLog".
        path = path + "/apptunnelDebugLog";
        TextView logPath = findViewById(R.id.mx_log_path);
        logPath.setText("日志将记录在\r\n" + path + "\r\n文件夹中");

        String safetyUrl = MXSharePreferenceEngine.getSafetySocksFilterUrl(this);
        mx_filter_url.setText(safetyUrl);
        // With no saved URL (null or empty), the screen opens directly in edit mode so one can be
        // typed in.
        if (TextUtils.isEmpty(safetyUrl)) {
            mx_filter_url.setVisibility(View.GONE);
            mx_filter_url_input.setVisibility(View.VISIBLE);
            mx_change_btn.setText("Done");
        } else {
            mx_filter_url.setVisibility(View.VISIBLE);
            mx_filter_url_input.setVisibility(View.GONE);
            mx_change_btn.setText("Change");
        }
        mx_change_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShown tells the modes apart; in edit mode the input is pre-filled from the
                // stored value, not from the text view.
                if (mx_filter_url.isShown()) {
                    String text = MXSharePreferenceEngine.getSafetySocksFilterUrl(AppTunnelLogTool.this);
                    mx_filter_url.setVisibility(View.GONE);
                    mx_filter_url_input.setVisibility(View.VISIBLE);
                    mx_filter_url_input.setText(text);
                    mx_change_btn.setText("Done");
                } else {
                    mx_filter_url.setVisibility(View.VISIBLE);
                    mx_filter_url_input.setVisibility(View.GONE);
                    // The input is trimmed before it is shown and saved, so " a.com " is stored as
                    // "a.com"; saving an empty box makes the next visit open in edit mode.
                    String text = mx_filter_url_input.getText().toString().trim();
                    mx_filter_url.setText(text);
                    //save
                    MXSharePreferenceEngine.setSafetySocksFilterUrl(AppTunnelLogTool.this, text);
                    mx_change_btn.setText("Change");
                }
            }
        });
    }
}
