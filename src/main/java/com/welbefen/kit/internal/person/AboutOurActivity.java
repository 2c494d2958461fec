/*
 * About screen that shows the app version and a download QR code, and sizes the content box
 * specially on tablets. It holds font scale at default by resetting the configuration whenever
 * resources are read. It also has the AutoSize library scale the UI against a 667 dp height.
 */
package com.welbefen.kit.internal.person;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.GTRootActivity;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;

public class AboutOurActivity extends GTRootActivity implements CustomAdapt {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		AppTitleBar actionBar = (AppTitleBar) findViewById(R.id.ap_bar);

		actionBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

		actionBar.setLeftImage(ContextCompat.getDrawable(this, R.mipmap.icon_white_back));
		actionBar.setAppbarBackgroundColor(ContextCompat.getColor(this, R.color.trans));

		ARouter.getInstance().inject(this);
		// Changes the shared AutoSizeConfig instance, so the setting outlives this activity.
		AutoSizeConfig.getInstance().setCustomFragment(true);

		TextView tvVersion = findViewById(R.id.tv_version_code);
		ImageView imgQCode = findViewById(R.id.iv_qr_code);
		tvVersion.setText("版本：" + ResourceUtil2.getVerName(this));


		// Both branches set the same QR image, and only tablets also resize the container.
		if (UiUtil.isPad()) {
            imgQCode.setImageResource(R.mipmap.icon_download_qcode);
            RelativeLayout group = findViewById(R.id.rl_container);
			/////确定平板下的布局
			int width = UiUtil.getScreenWidth(this) - UiUtil.dp2px( 60);
			int height = (int) (width * 1.54);
			double heightDouble = height;

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
			params.gravity = Gravity.CENTER_HORIZONTAL;
			params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			// Side margins are 10% of the screen width each. Top and bottom take 6% and 10% of the
			// box height, so a height of 1047 gives 62 and 104.
			int margin = (int) (UiUtil.getScreenWidth(this) * 0.1);
			params.leftMargin = margin;
			params.rightMargin = margin;
			params.topMargin = (int)(heightDouble * 0.06);
			params.bottomMargin =(int) (heightDouble * 0.10);
			group.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
			group.setLayoutParams(params);

		}else{
            imgQCode.setImageResource(R.mipmap.icon_download_qcode);
        }

	}

	@Override
	public Resources getResources() {
		Resources resource = super.getResources();
		Configuration cl = new Configuration();
		cl.setToDefaults();
		resource.updateConfiguration(cl, resource.getDisplayMetrics());
		return resource;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only a non-default font scale triggers the reset, which is applied before the superclass
		// handles the change.
		if (newConfig.fontScale != 1.0f)
			getResources();
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * AutoSize design size, which isBaseOnWidth returning false makes it read as the screen height
	 * in dp.
	 */
	@Override
	public float getSizeInDp() {
		return 667f;
	}

	@Override
	public boolean isBaseOnWidth() {
		return false;
	}
}
