/*
 * Offers actions for one file in a full-width popup: open a remote preview page, download, or save
 * to cloud storage. The two int arguments choose which buttons appear. Download itself is left to
 * a listener supplied through setOnDownloadClickListener, while preview and save act directly.
 * Each button closes the popup, and so do a tap on the content area and the menu key.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;

public class FileClickPopMenu extends PopupWindow {

	private Context mContext = null;

	private View contentView = null;

	private TextView remote_view_btn = null;
	private TextView download_btn = null;

	/**
	 * Optional, and read when the download button is tapped, so it may be set after construction.
	 */
	private OnClickListener onDownloadClickListener;
	private TextView mTvStorageSave;

	public FileClickPopMenu(Context context, final FilePO file, int storageType, int downloadType) {
		super(context);
		mContext = context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_file_click_pop_menu_layout, null);
		remote_view_btn = (TextView) contentView.findViewById(R.id.remote_view_btn);
		download_btn = (TextView) contentView.findViewById(R.id.download_btn);
		mTvStorageSave = (TextView) contentView.findViewById(R.id.btn_storage_save);
		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.mx_popup_animation);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());

		contentView.setClickable(true);
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FileClickPopMenu.this.dismiss();
			}
		});

		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_MENU)) {
					if (isShowing()) {
						dismiss();
						return true;
					}
				}
				return false;
			}
		});

		// Only 5 shows the save button and only 6 hides it; any other value keeps the layout's own
		// visibility.
		if (storageType == 5) {
			mTvStorageSave.setVisibility(View.VISIBLE);
		} else if (storageType == 6) {
			mTvStorageSave.setVisibility(View.GONE);
		}

		// 1 shows preview and download, 2 only preview, 3 only download, 4 only download
		// relabelled with mx_chat_file_look, and 7 neither; any other value keeps the layout
		// defaults.
		if (downloadType == 1) {
			remote_view_btn.setVisibility(View.VISIBLE);
			download_btn.setVisibility(View.VISIBLE);
		} else if (downloadType == 2) {
			remote_view_btn.setVisibility(View.VISIBLE);
			download_btn.setVisibility(View.GONE);
		} else if (downloadType == 3) {
			remote_view_btn.setVisibility(View.GONE);
			download_btn.setVisibility(View.VISIBLE);
		} else if (downloadType == 4) {
			remote_view_btn.setVisibility(View.GONE);
			download_btn.setVisibility(View.VISIBLE);
			download_btn.setText(R.string.mx_chat_file_look);
		} else if (downloadType == 7) {
			remote_view_btn.setVisibility(View.GONE);
			download_btn.setVisibility(View.GONE);
		}

		remote_view_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = file.getOwa_url();
				// A relative preview address gets the server host prepended, so "/owa/view"
				// becomes host + "/owa/view". Anything starting with http, including https, is
				// kept, and an empty value is passed on unchanged.
				if (!TextUtils.isEmpty(url) && !url.startsWith("http"))
					url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
				MXWebActivity.loadUrl(mContext, url);
				FileClickPopMenu.this.dismiss();
			}
		});
		download_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no listener set, the button only closes the popup.
				if (onDownloadClickListener != null) {
					onDownloadClickListener.onClick(view);
				}

				FileClickPopMenu.this.dismiss();
			}
		});
		mTvStorageSave.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the file id is passed; the two other arguments are null.
				UrlAppLaunchHelper.getInstance().launchCloudDriveApp(mContext, file.getId(), null, null);
				FileClickPopMenu.this.dismiss();
			}
		});
	}

	public void setOnDownloadClickListener(OnClickListener onDownloadClickListener) {
		this.onDownloadClickListener = onDownloadClickListener;
	}

}
