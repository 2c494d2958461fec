/*
 * Developer tools menu; onCreate inflates the layout and init wires every row either to open
 * another screen or to flip a stored flag. The detail-log switch writes through
 * MXSharePreferenceEngine, and the web-detect "opened" marker is reread from MXPreferenceEngine
 * each time the screen resumes. Diagnostic, web-detect, phone-details and demo rows share onClick,
 * which branches on view id. Tapping the middle title six times within three seconds reveals a
 * hidden test-tools row leading to MXTestActivity.
 */
package com.welbefen.kit.plugin.android.dev;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WifiDebugActivity;
import com.welbefen.kit.plugin.android.dignostic.DiagnosticActivity;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public class MXDevToolsActivity extends RootActivity implements View.OnClickListener {
	private ImageButton mx_title_back_btn;
	private TextView title_name;

	private Switch mx_open_detail_log;

	private LinearLayout mx_app_diagnostic;
	private LinearLayout appTunnelDebugView;
	private FrameLayout mx_open_web_detect;

	private MXVariableTextView hava_opended;
	private LinearLayout mx_about_phone;
	private LinearLayout mx_demo_classes;
	private LinearLayout apiCloudWifiDebug;

	private LinearLayout middle_title;
	private LinearLayout mx_test_tools;
	private boolean web_detect_is_open;
	private boolean log_is_open;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_activity_develop_tools);
		init();
	}

	/**
	 * 初始化视图.
	 */
	public void init() {
		mx_title_back_btn = findViewById(R.id.title_left_button);
		title_name = findViewById(R.id.title_name);
		mx_open_detail_log = findViewById(R.id.mx_open_detail_log);
		mx_app_diagnostic = findViewById(R.id.mx_app_diagnostic);
		mx_open_web_detect = findViewById(R.id.mx_open_web_detect);
		mx_about_phone = findViewById(R.id.mx_about_phone);
		mx_demo_classes = findViewById(R.id.mx_demo_classes);
		hava_opended = findViewById(R.id.have_opended);
		// The stored flag is read and applied before the listener is attached, so the initial
		// setChecked is not written back as a change.
		log_is_open = MXSharePreferenceEngine.isDebugEnable(this);
		web_detect_is_open = MXPreferenceEngine.getInstance(this).getWebDebugFlag();
		mx_test_tools = findViewById(R.id.mx_test_tools);
		mx_open_detail_log.setChecked(log_is_open);
		mx_demo_classes.setOnClickListener(this);
		middle_title = findViewById(R.id.middle_title);
		apiCloudWifiDebug = findViewById(R.id.mx_apicloud_wifi_debug);
		appTunnelDebugView = findViewById(R.id.mx_app_tunnel_log_debug);
		mx_open_detail_log.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
				MXSharePreferenceEngine.setDebugEnable(MXDevToolsActivity.this, isOpen);
			}
		});
		mx_app_diagnostic.setOnClickListener(this);
		mx_open_web_detect.setOnClickListener(this);
		mx_about_phone.setOnClickListener(this);
		title_name.setText(R.string.mx_log_file_setting);
		mx_title_back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		apiCloudWifiDebug.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MXDevToolsActivity.this, WifiDebugActivity.class);
				startActivity(intent);
			}
		});
		appTunnelDebugView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MXDevToolsActivity.this, AppTunnelLogTool.class);
				startActivity(intent);
			}
		});
		initMiddleTitleEvent();
	}

	/**
	 * Counts taps on the middle title; because it is static, the count is shared by all instances
	 * of this screen in the process.
	 */
	private static int CLICK_NUM = 0;

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is reread on every resume rather than trusted from init, so the marker matches
		// the stored value whenever the screen returns to the front.
		web_detect_is_open = MXPreferenceEngine.getInstance(this).getWebDebugFlag();
		if (web_detect_is_open) {
			hava_opended.setVisibility(View.VISIBLE);
		} else {
			hava_opended.setVisibility(View.GONE);
		}
	}

	String zipFileFullPath = "";

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.mx_app_diagnostic) {
			// 跳转到诊断模式.
			Intent diagnosticIntent = new Intent(this, DiagnosticActivity.class);
			this.startActivity(diagnosticIntent);
		} else if (id == R.id.mx_open_web_detect) {
			//跳转到选择页面进行开启和关闭.
			Intent myAddressIntent = new Intent(this, WebAddressActivity.class);
			this.startActivity(myAddressIntent);
		} else if (id == R.id.mx_about_phone) {
			Intent phoneDetail = new Intent(this, PhoneDetailsActivity.class);
			this.startActivity(phoneDetail);
		} else if (id == R.id.mx_demo_classes) {
			// An implicit action restricted to this app's package by setPackage; if no activity in
			// the package handles it, startActivity throws ActivityNotFoundException.
			Intent intent = new Intent("com.sys.myAction");
			intent.setPackage(getPackageName());
			startActivity(intent);
		}
	}

	private void initMiddleTitleEvent() {
		middle_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the first tap of a burst schedules the reset, so the three-second window is
				// measured from that tap and later taps do not extend it.
				if (CLICK_NUM == 0) {
					//3秒内有效
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							CLICK_NUM = 0;
						}
					}, 3000);
				}

				// Taps one to five raise the count to 5; the sixth tap within the window reaches
				// the else branch and shows the row. Any further taps before the reset simply
				// attach the click listener again.
				if (CLICK_NUM < 5) {
					CLICK_NUM++;
				} else {
					mx_test_tools.setVisibility(View.VISIBLE);
					mx_test_tools.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(MXDevToolsActivity.this, MXTestActivity.class);
							startActivity(intent);
						}
					});
				}
			}
		});
	}
}
