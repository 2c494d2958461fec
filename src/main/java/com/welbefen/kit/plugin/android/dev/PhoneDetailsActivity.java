/*
 * Read-only screen listing the SDK level, screen density and screen width and height, filled once
 * by init from onCreate. The values are not refreshed in onResume.
 */
package com.welbefen.kit.plugin.android.dev;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public class PhoneDetailsActivity extends RootActivity {
	private ImageButton mx_title_back_btn;
	private MXVariableTextView title_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_phone_details);
		init();
	}

	/**
	 * 初始化视图.
	 */
	public void init() {
		TextView androidVersion = findViewById(R.id.android_version);
		TextView screenDensity = findViewById(R.id.screen_density);
		TextView screenWidth = findViewById(R.id.screen_width);
		TextView screenHeight = findViewById(R.id.screen_height);

		title_name = findViewById(R.id.title_name);
		mx_title_back_btn = findViewById(R.id.title_left_button);
		mx_title_back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});


		// android版本信息.
		androidVersion.setText("" + Build.VERSION.SDK_INT);
		// 屏幕密度.
		screenDensity.setText("" + getResources().getDisplayMetrics().density);
		// 宽度和高度.
		int width = WindowUtils.getScreenWidth(this);
		int height = WindowUtils.getScreenHeight(this);
		screenWidth.setText("" + width);
		screenHeight.setText("" + height);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
