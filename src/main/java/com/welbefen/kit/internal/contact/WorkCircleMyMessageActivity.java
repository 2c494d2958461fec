package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.DetailMessageScreen;

/**
 * Shows the messages the current user has posted.
 */
public class WorkCircleMyMessageActivity extends BaseActivity {
	/**
	 * messageFlow:展示当前用户发布的消息
	 */
	private DetailMessageScreen messageFlow = null;
	private LinearLayout root = null;
	private ImageButton titleLeftButton = null;
	private TextView titleName = null;
	/**
	 * Stays -999 when there is no current account or identity, and that value is then passed to
	 * the message screen.
	 */
	private int currentUserID = -999;

	/** 无数据展示提示 */
	private LinearLayout nodata;
	private ProgressBar firstloading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mx_contact_noswitch_detail);
		root = (LinearLayout) findViewById(R.id.contact_detail_content);
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			currentUserID = account.getCurrentIdentity().getId();
		}
		initView();
		initScreen();
	}

	/**
	 * 初始化标题栏返回按钮及加载、无数据视图
	 */
	private void initView() {
		titleName = (TextView) findViewById(R.id.title_name);

		titleLeftButton = (ImageButton) findViewById(R.id.title_left_button);
		titleLeftButton.setVisibility(View.VISIBLE);
		titleLeftButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		nodata = (LinearLayout) findViewById(R.id.nodata);

		firstloading = (ProgressBar) findViewById(R.id.firstloading);
	}

	/**
	 * 设置标题，加载当前用户发布的消息并展示出来
	 */
	private void initScreen() {
		titleName.setText(R.string.mx_work_circle_pop_my_message);
		// The screen is created once and reused, so calling initScreen again only re-runs init.
		if (messageFlow == null) {
			messageFlow = new DetailMessageScreen(this, firstloading, nodata);
		}
		messageFlow.init(this.currentUserID, MessageQueryType.MESSAGE_QUERY_TYPE_MYSELF);
		// Clears the container so that the message screen is its only child.
		root.removeAllViews();
		root.addView(messageFlow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Hands results from opened messages to WBSysUtils.messageChange so the loaded message
		// list can be updated.
		if (messageFlow != null) {
			WBSysUtils.messageChange(this, messageFlow.getMessages(), messageFlow.getAdapter(), requestCode,
					resultCode, intent, messageFlow.getGroupID());
		}
	}
}
