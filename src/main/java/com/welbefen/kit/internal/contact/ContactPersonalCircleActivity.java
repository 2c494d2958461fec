/*
 * Shows one person's circle messages. It reads person_id from the intent, makes the title back
 * button finish the activity, and adds a DetailMessageScreen to the root layout. That screen gets
 * the loading spinner and no-data view and is started with the person id and the user-message-list
 * query type.
 */
package com.welbefen.kit.internal.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.common.view.DetailMessageScreen;

public class ContactPersonalCircleActivity extends BaseActivity {
	private ImageButton titleLeftButton;
	private TextView titleName;
	private int personID = -999;
	private LinearLayout nodata, root;
	private ProgressBar firstloading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_contact_personal_circle);
		initIntentData();
		initView();
	}

	private void initIntentData() {
		// Defaults to -999 when the extra is missing; that value still goes to the message screen
		// unchanged.
		personID = getIntent().getIntExtra("person_id", -999);
	}

	private void initView() {
		titleName = (TextView) findViewById(R.id.title_name);
		titleLeftButton = (ImageButton) findViewById(R.id.title_left_button);
		titleLeftButton.setVisibility(View.VISIBLE);
		titleLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleName.setText(R.string.mx_personal_circle);

		nodata = (LinearLayout) findViewById(R.id.nodata);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		root = (LinearLayout) findViewById(R.id.root);

		// The spinner and no-data view are handed to the screen instead of being toggled here.
		DetailMessageScreen messageList = new DetailMessageScreen(
				ContactPersonalCircleActivity.this, firstloading, nodata);
		messageList.init(personID,
				MessageQueryType.MESSAGE_QUERY_TYPE_USER_MESSAGE_LIST);
		root.addView(messageList);

	}

}
