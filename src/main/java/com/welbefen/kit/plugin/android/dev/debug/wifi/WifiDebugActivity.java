/*
 * Lets the user start and stop a Wi-Fi debug connection run by WebSocketService and watch its log.
 * Host and port live in static Constant fields. Intent extras and the edit fields overwrite them
 * before the service starts, and refreshConnectBtn reads them back. The screen hears of connection
 * changes only while resumed: onResume sets WebSocketService.wifiActivityShow and registers a
 * WFStatusInfoListener with WFSyncManager, and onPause clears both. Every UI change from a
 * callback is posted to the main looper, so the callbacks may arrive on any thread.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.plugin.android.dev.debug.wifi.socket.Constant;
import com.welbefen.kit.plugin.android.dev.debug.wifi.websocket.WebSocketService;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Wifi调试窗口
 */
public class WifiDebugActivity extends RootActivity {
    private static final String Tag = "app3c";
    private TextView mx_wifi_debug_log;
    private TextView ipTextView;
    private TextView portTextView;
    private Button mx_wifi_debug_btn_connect;
    private EditText ipEdit;
    private EditText portEdit;
    private ScrollView scroll_view;
    private LinearLayout progressLayout;
    private TextView fileNameTextView;
    private ProgressBar downProgress;
    private TextView title;
    private ImageButton leftBtn;
    private WFStatusInfoListener wfStatusInfoListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_apicloud_wifi_debug_layout);
        leftBtn = findViewById(R.id.title_left_button);
        title = findViewById(R.id.title_name);
        title.setText("WIFI调试");
        ipEdit = findViewById(R.id.mx_ip);
        portEdit = findViewById(R.id.mx_port);
        ipTextView = findViewById(R.id.mx_wifi_debug_ip_text);
        portTextView = findViewById(R.id.mx_wifi_debug_port_text);
        mx_wifi_debug_btn_connect = findViewById(R.id.mx_wifi_debug_btn_connect);
        mx_wifi_debug_log = findViewById(R.id.mx_wifi_debug_log_parent);
        scroll_view = findViewById(R.id.mx_scroll_view);
        progressLayout = findViewById(R.id.download_progress_layout);
        fileNameTextView = findViewById(R.id.download_file_name);
        downProgress = findViewById(R.id.download_file_progress);
        // Extras from the launching intent are applied before the fields are filled, so they take
        // precedence over the earlier Constant values.
        handleIntent();
        ipEdit.setText(Constant.SERVER_HOST);
        // Port 0 is treated as unset, so the port field keeps its layout text.
        if (Constant.SERVER_PORT != 0) {
            portEdit.setText(String.valueOf(Constant.SERVER_PORT));
        }
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mx_wifi_debug_btn_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static running flag decides the action: stop the service if it is running,
                // otherwise start it.
                if (WebSocketService.WebSocketRunning) {
                    Intent intent = new Intent(WifiDebugActivity.this, WebSocketService.class);
                    stopService(intent);
                } else {

                    String tmpIp = ipEdit.getText().toString().trim();
                    String tmpPort = portEdit.getText().toString().trim();

                    // Constants change only when both fields are non-empty. The host is assigned
                    // after the port parses, so input like "80a" or a value beyond int range
                    // leaves both unchanged. The service is still started with the previous
                    // values.
                    if (!TextUtils.isEmpty(tmpIp) && !TextUtils.isEmpty(tmpPort)) {
                        try {
                            int parsedPort = Integer.parseInt(tmpPort);
                            Constant.SERVER_HOST = tmpIp;
                            Constant.SERVER_PORT = parsedPort;
                        } catch (NumberFormatException e) {
                            MXLog.e("mx_app_warning", e);
                        }
                    }

                    Intent intent = new Intent(WifiDebugActivity.this, WebSocketService.class);
                    startService(intent);
                    // The button stays disabled, showing "connecting", until a listener callback
                    // calls refreshConnectBtn.
                    showReadyConnectBtn();
                }
            }
        });
    }

    private void handleIntent() {
        String ip = getIntent().getStringExtra("ip");
        if (!TextUtils.isEmpty(ip)) {
            Constant.SERVER_HOST = ip;
        }
        String port = getIntent().getStringExtra("port");
        // With no port extra it returns early; the host from the extra has already been applied.
        if (TextUtils.isEmpty(port)) {
            return;
        }
        try {
            // An unparsable port is logged and the previous SERVER_PORT is kept.
            Constant.SERVER_PORT = Integer.parseInt(port);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void printLogToUi(final String log) {
        // Posting to the main looper lets service-side threads call printLog safely, since views
        // may only be touched on the UI thread.
        Handler uiHandler = new Handler(getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String nowContent = mx_wifi_debug_log.getText().toString();
                // Lines are joined with CRLF, and each call rewrites the whole text. Scrolling to
                // the text view's height keeps the newest line in view.
                nowContent += ("\r\n" + log);
                mx_wifi_debug_log.setText(nowContent);
                scroll_view.scrollTo(0, mx_wifi_debug_log.getHeight());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This static flag is true only between onResume and onPause.
        WebSocketService.wifiActivityShow = true;
        refreshConnectBtn();
        // The log area is reset on each resume, and while the screen is paused no listener is
        // registered, so lines from that time never reach it.
        mx_wifi_debug_log.setText("log显示区域 \n\r ...");
        wfStatusInfoListener = new WFStatusInfoListener() {
            @Override
            public void connected() {
                refreshConnectBtn();
            }

            @Override
            public void disconnect() {
                refreshConnectBtn();
            }


            @Override
            public void reconnect() {
                // A reconnect shows the disabled "connecting" state instead of reading the running
                // flag.
                showReadyConnectBtn();
            }

            @Override
            public void printLog(String content) {
                printLogToUi(content);
            }
        };
        WFSyncManager.getInstance().setWfStatusInfoListener(wfStatusInfoListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebSocketService.wifiActivityShow = false;
        // Clearing the listener stops WFSyncManager from calling into this activity once it is no
        // longer in front.
        WFSyncManager.getInstance().setWfStatusInfoListener(null);
    }


    private void showReadyConnectBtn() {
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mx_wifi_debug_btn_connect.setText("正在连接...");
                mx_wifi_debug_btn_connect.setBackgroundColor(Color.parseColor("#9b9b9b"));
                mx_wifi_debug_btn_connect.setEnabled(false);
            }
        });
    }

    private void refreshConnectBtn() {
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // While running, host and port appear as read-only text beside a red close button.
                // Otherwise the edit fields are refilled from Constant and shown, with a green
                // start button.
                if (WebSocketService.WebSocketRunning) {
                    mx_wifi_debug_btn_connect.setEnabled(true);
                    mx_wifi_debug_btn_connect.setText("关闭连接");
                    mx_wifi_debug_btn_connect.setBackgroundColor(Color.parseColor("#F94354"));
                    ipEdit.setVisibility(View.GONE);
                    portEdit.setVisibility(View.GONE);
                    ipTextView.setText(Constant.SERVER_HOST);
                    ipTextView.setVisibility(View.VISIBLE);
                    portTextView.setText(String.valueOf(Constant.SERVER_PORT));
                    portTextView.setVisibility(View.VISIBLE);
                } else {
                    mx_wifi_debug_btn_connect.setEnabled(true);
                    mx_wifi_debug_btn_connect.setText("开始连接");
                    mx_wifi_debug_btn_connect.setBackgroundColor(Color.parseColor("#2FBE24"));
                    ipTextView.setVisibility(View.GONE);
                    portTextView.setVisibility(View.GONE);
                    ipEdit.setText(Constant.SERVER_HOST);
                    ipEdit.setVisibility(View.VISIBLE);
                    portEdit.setText(String.valueOf(Constant.SERVER_PORT));
                    portEdit.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
