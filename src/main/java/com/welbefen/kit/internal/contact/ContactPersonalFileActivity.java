/*
 * Lists the files owned by one person, whose id comes from the person_id extra. It adds a
 * DetailFileListScreen to the root layout and passes it the loading spinner and no-data view.
 * Tapping a file opens a FileClickPopMenu at the bottom of the screen. The menu's download action
 * calls back into the list to download or open that file with the row's progress bar. The list is
 * asked to refresh whenever the activity restarts.
 */
package com.welbefen.kit.internal.contact;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.FileClickListener;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.FileQueryType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.DetailFileListScreen;
import com.welbefen.kit.internal.common.view.pop.FileClickPopMenu;

public class ContactPersonalFileActivity extends BaseActivity {
	private ImageButton titleLeftButton;
	private TextView titleName;
	private int personID = -999;
	private LinearLayout nodata, root;
	private ProgressBar firstloading;
	private DetailFileListScreen fileList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_personal_root_circle_file);
		initIntentData();
		initView();
	}

	private void initIntentData() {
		// -999 is used when the intent has no person_id, and is passed unchanged to fileList.init.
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
		titleName.setText(R.string.mx_personal_files);

		nodata = (LinearLayout) findViewById(R.id.nodata);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		root = (LinearLayout) findViewById(R.id.root);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		fileList = new DetailFileListScreen(ContactPersonalFileActivity.this,
				firstloading, nodata);
		// Each file tap builds a new menu; only the second constructor argument differs between
		// the two branches.
		fileList.setOnFileClickListener(new FileClickListener() {

			@Override
			public void onFileOpenTypeChange(final ProgressBar progress_bar,
					final FilePO file) {
				FileClickPopMenu popMenu = null;
				if (WBSysUtils
						.isDisplaySaveToCloudDiskOption(ContactPersonalFileActivity.this)) {
					// Built with 5 when isDisplaySaveToCloudDiskOption is true for this context,
					// and with 6 otherwise.
					popMenu = new FileClickPopMenu(
							ContactPersonalFileActivity.this, file,
							5,
							1);
					// Both branches route the download choice to the list, passing the progress
					// bar of the tapped row so that row shows progress.
					popMenu.setOnDownloadClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							fileList.downloadOrOpenFile(progress_bar, file);
						}
					});

				} else {
					popMenu = new FileClickPopMenu(
							ContactPersonalFileActivity.this, file,
							6,
							1);
					popMenu.setOnDownloadClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							fileList.downloadOrOpenFile(progress_bar, file);
						}
					});
				}
				// Anchored at the bottom of the list and lifted by the height returned by
				// getSoftButtonsBarSizePort.
				if (!popMenu.isShowing())
					popMenu.showAtLocation(
							fileList,
							Gravity.BOTTOM,
							0,
							WBSysUtils
									.getSoftButtonsBarSizePort(ContactPersonalFileActivity.this));

			}
		});
		// The listener is set before init, and the list is added to the root only after init.
		fileList.init(personID, FileQueryType.FILE_OWN_BY_USERS);
		root.addView(fileList, lp);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Refreshes the list each time the activity comes back from being stopped, for example
		// after a file opened from it is closed.
		if (fileList != null) {
			fileList.notifyDataSetChanged();
		}
	}
}
