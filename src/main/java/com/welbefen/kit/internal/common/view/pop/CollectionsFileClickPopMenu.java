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
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;

/**
 * Popup of actions on a collected (or safe-box) file: view online, download, save to the cloud
 * drive. As in FileClickPopMenu, storageType 5 shows the cloud save and 6 hides it; downloadType
 * 1 shows view and download, 2 only view, 3 only download, 4 download relabelled as view, 7
 * neither. Other values keep the layout defaults.
 */
public class CollectionsFileClickPopMenu extends PopupWindow {

	private Context mContext = null;

	private View contentView = null;

	/**
	 * userId is the identity that owns the collection; downloads go to the current identity's
	 * folder.
	 */
	public CollectionsFileClickPopMenu(Context context, final CollectionObject attach, int userId, int storageType, int downloadType) {
		super(context);
		mContext = context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_file_click_pop_menu_layout, null);
		TextView remote_view_btn = (TextView) contentView.findViewById(R.id.remote_view_btn);
		TextView download_btn = (TextView) contentView.findViewById(R.id.download_btn);
		TextView storageSave = (TextView) contentView.findViewById(R.id.btn_storage_save);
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
				CollectionsFileClickPopMenu.this.dismiss();
			}
		});

		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_MENU && isShowing()) {
					dismiss();
					return true;
				}
				return false;
			}
		});

		if (storageType == 5) {
			storageSave.setVisibility(View.VISIBLE);
		} else if (storageType == 6) {
			storageSave.setVisibility(View.GONE);
		}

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
				String url = attach.getOwa_url();
				// A relative OWA path gets the server host in front; "http..." is used as is.
				if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
					url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
				}
				MXWebActivity.loadUrl(mContext, url);
				CollectionsFileClickPopMenu.this.dismiss();
			}
		});
		download_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				CollectionsFileClickPopMenu.this.dismiss();
				WBSysUtils.downloadFile(mContext, toFile(attach), true);
			}
		});
		storageSave.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UrlAppLaunchHelper.getInstance().launchCloudDriveApp(mContext, attach.getFile_id(), null, null);
				CollectionsFileClickPopMenu.this.dismiss();
			}
		});
	}

	/**
	 * The downloadable file of a collected one; created_at, when present, holds epoch milliseconds.
	 */
	private FilePO toFile(CollectionObject collectionObject) {
		FilePO file = new FilePO();
		file.setId(collectionObject.getFile_id());
		file.setName(collectionObject.getFile_name());
		if (!TextUtils.isEmpty(collectionObject.getCreated_at()))
			file.setCreated_at(SystemDateUtils.dateLongToiso8601(Long.parseLong(collectionObject.getCreated_at())));
		file.setDownload_url(collectionObject.getDownload_url());
		file.setThumbnail_url(collectionObject.getThumbnail_url());
		file.setSize(collectionObject.getFile_size());
		file.setContent_type(collectionObject.getContent_type());
		file.setCreator_id(collectionObject.getSender_id());
		return file;
	}
}
