/*
 * Previews one gallery image before it is sent or saved and reports the user's choice back to the
 * caller through setResult. getIntentData must run before initView, which reads the item and mode
 * flags from it. From the preview the user can toggle the original-size flag, open the editor, tap
 * the image to hide or show the header and footer, confirm, or cancel. A finished edit, handled in
 * onActivityResult, points the item at the edited file. Confirming returns either the whole album
 * selection as path arrays or the single item. Back returns RESULT_CANCELED with the item and an
 * edit marker.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.GalleryItem;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.photo.PhotoView;
import com.welbefen.kit.internal.core.image.edit.IMGEditActivity;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.io.File;
import java.util.ArrayList;

public class ConversationRecentImagePreviewActivity extends BaseActivity {
	/**
	 * Request code that onActivityResult matches for results from IMGEditActivity.
	 */
	private final static int REQUEST_FOR_IMAGE_EDIT = 1;

	private PhotoView iv_showimg_detail;

	private RelativeLayout view_header, view_footer;

	private ImageButton title_left_back_button;

	private CheckBox orignSendBtn;

	private GalleryItem recentImage;

	private Button sendBtn = null;

	private TextView editBtn;

	private LinearLayout checbox_click_area;

	/**
	 * Taken from "IS_FROM_ALBUM"; it decides whether confirming returns path arrays or the single
	 * item.
	 */
	private boolean isFromAlbum = false;

	private String editSavePath;

	/**
	 * Set only after a successful edit; handleCancelEvent then adds "EDIT_AND_SCAN" to the cancel
	 * result.
	 */
	private boolean isPhotoEdited = false;

	private boolean isCompanyMode = false;

	private boolean isSelectCustomEmoji = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_recentimage_preview);
		// Extras are read first because initView uses recentImage and the mode flags.
		getIntentData();
		initView();
	}

	private void getIntentData() {
		recentImage = (GalleryItem) getIntent().getSerializableExtra("recent_image");
		isFromAlbum = getIntent().getBooleanExtra("IS_FROM_ALBUM", false);
		isCompanyMode = getIntent().getBooleanExtra("INTENT_KEY_COMPANY_MODE", false);
		// Null when the caller passes no selection; the send handler creates a list in that case.
		hadSelectedImages = (ArrayList<GalleryItem>) getIntent().getSerializableExtra("HAD_SELECTED_IMAGE");
		isSelectCustomEmoji = getIntent().getBooleanExtra("is_select_custom_emoji", false);
	}

	private void initView() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		view_header = (RelativeLayout) findViewById(R.id.view_header);
		view_footer = (RelativeLayout) findViewById(R.id.view_footer);

		title_left_back_button = (ImageButton) findViewById(R.id.title_left_back_button);
		iv_showimg_detail = (PhotoView) findViewById(R.id.iv_showimg_detail);
		sendBtn = (Button) findViewById(R.id.media_send);

		checbox_click_area = (LinearLayout) findViewById(R.id.checbox_click_area);
		editBtn = (TextView) findViewById(R.id.media_edit);// 编辑按钮

		viewEmojiContain = findViewById(R.id.view_emoji_contain);
		viewDetailContain = findViewById(R.id.view_detail_contain);
		ivEmoji = (ImageView) findViewById(R.id.iv_emoji);
		// Company mode only relabels the send button; the click handling is the same.
		if (isCompanyMode) {
			sendBtn.setText(getString(R.string.company_save_pic));
		}

		sendBtn.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// A custom emoji GIF over the size limit shows a dialog and finishes without
				// calling setResult.
				if (isSelectCustomEmoji && compareGifSizeOver(recentImage.getSdcardPath())) {
					WBSysUtils.showSystemOnlyOkDialog(ConversationRecentImagePreviewActivity.this, "",
							ConversationRecentImagePreviewActivity.this.getString(R.string.mx_custom_gif_oversize),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									ConversationRecentImagePreviewActivity.this.finish();
								}
							}, false);
				} else {
					if (isFromAlbum) {
						if (hadSelectedImages == null) {
							hadSelectedImages = new ArrayList<GalleryItem>();
						}
						// contains uses GalleryItem equality to keep the preview image from being
						// added twice.
						if (!hadSelectedImages.contains(recentImage)) {
							hadSelectedImages.add(recentImage);
						}
						int size = hadSelectedImages.size();
						// The two arrays run in parallel by index. If item 1 has no thumbnail
						// path, all_thumbnailpath[1] falls back to all_path[1].
						String[] all_path = new String[size];
						String[] all_thumbnailpath = new String[hadSelectedImages.size()];
						for (int i = 0; i < size; i++) {
							all_path[i] = hadSelectedImages.get(i).getSdcardPath();
							all_thumbnailpath[i] = hadSelectedImages.get(i).getSdcardThumbnailPath();
							if (null == all_thumbnailpath[i]) {
								all_thumbnailpath[i] = all_path[i];
							}
						}
						Intent intent = new Intent();
						intent.putExtra("all_path", all_path);
						intent.putExtra("THUMBNAIL_PATH", all_thumbnailpath);
						// This sends the checkbox state, which is first stored into the item.
						recentImage.setOriginal(orignSendBtn.isChecked());
						intent.putExtra("IS_ORIGN_IMAGE_ENABLE", recentImage.isOriginal());
						setResult(RESULT_OK, intent);
						finish();
					} else {
						Intent intent = new Intent();
						// Outside the album flow, the single item is returned with the checkbox
						// state copied into it.
						recentImage.setOriginal(orignSendBtn.isChecked());
						intent.putExtra("recent_image", recentImage);
						intent.putExtra("isorigin", recentImage.isOriginal());
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		});

		editBtn.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				if (recentImage == null) {
					return;
				}
				String imgPath = recentImage.getSdcardPath();
				if (TextUtils.isEmpty(imgPath)) {
					return;
				}
				// A suffix is split off only when the last dot comes after the last separator.
				// "/sdcard/a.b/pic.jpg" gives "/sdcard/a.b/pic_edit.jpg", while "/sdcard/a.b/pic"
				// gives "/sdcard/a.b/pic_edit".
				if (imgPath.lastIndexOf(".") > imgPath.lastIndexOf(File.separator)) {
					int suffixIndex = imgPath.lastIndexOf(".");
					String prefix = imgPath.substring(0, suffixIndex);
					String suffix = imgPath.substring(suffixIndex, imgPath.length());
					editSavePath = prefix + "_edit" + suffix;
				} else {
					editSavePath = imgPath + "_edit";
				}
				Intent i = new Intent(ConversationRecentImagePreviewActivity.this, IMGEditActivity.class);
				// The source is the item's current path. After one edit that path is the edited
				// file, so a second edit saves to something like "pic_edit_edit.jpg".
				i.putExtra("IMAGE_URI", Uri.fromFile(new File(recentImage.getSdcardPath())));
				i.putExtra("IMAGE_SAVE_PATH", editSavePath);
				startActivityForResult(i, REQUEST_FOR_IMAGE_EDIT);
			}
		});

		title_left_back_button.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				handleCancelEvent();
			}
		});

		orignSendBtn = (CheckBox) findViewById(R.id.orign_send);
		// The checkbox starts checked only when the item is both original and checked, and the
		// label then gets the file size appended.
		if (recentImage.isOriginal() && recentImage.isChecked()) {
			orignSendBtn.setChecked(true);
			long orignLength = recentImage.getLength();
			String imgsize = FileUtils.bytesToHuman2(orignLength);
			orignSendBtn.setText(getString(R.string.mx_origin_picture) + "(" + imgsize + ")");
		} else {
			orignSendBtn.setText(R.string.mx_origin_picture);
		}
		if (!TextUtils.isEmpty(editSavePath)) {
			ImageLoader.getInstance().displayImage(new File(editSavePath), iv_showimg_detail);
		} else {
			ImageLoader.getInstance().displayImage(new File(recentImage.getSdcardPath()), iv_showimg_detail);
		}

		checbox_click_area.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// The whole area toggles the checkbox, and the label gains or loses the size
				// suffix to match.
				orignSendBtn.setChecked(!orignSendBtn.isChecked());
				if (orignSendBtn.isChecked()) {
					long orignLength = recentImage.getLength();
					String imgsize = FileUtils.bytesToHuman2(orignLength);
					orignSendBtn.setText(getString(R.string.mx_origin_picture) + "(" + imgsize + ")");
				} else {
					orignSendBtn.setText(getString(R.string.mx_origin_picture));
				}
			}
		});

		iv_showimg_detail.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Each tap flips isHidden, and showMongolialayer hides or shows the header and
				// footer together.
				isHidden = !isHidden;
				showMongolialayer();
			}
		});

		// GIFs and custom emoji hide the edit button and the original toggle. The checkbox is
		// forced to true for a GIF and false otherwise, which sets the isOriginal value later
		// returned.
		if (isSelectCustomEmoji || FileUtils.isGif(recentImage.getSdcardPath())) {
			viewEmojiContain.setVisibility(View.VISIBLE);
			viewDetailContain.setVisibility(View.GONE);
			editBtn.setVisibility(View.GONE);
			checbox_click_area.setVisibility(View.GONE);
			if (FileUtils.isGif(recentImage.getSdcardPath())) {
				orignSendBtn.setChecked(true);
			} else {
				orignSendBtn.setChecked(false);
			}
			ImageLoader.getInstance().displayImage(Uri.fromFile(new File(recentImage.getSdcardPath())), ivEmoji);
		} else {
			viewEmojiContain.setVisibility(View.GONE);
			viewDetailContain.setVisibility(View.VISIBLE);
			editBtn.setVisibility(View.VISIBLE);
			checbox_click_area.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 获得手机的顶部状态栏的高度
	 */
	private int getStatusBarHeight(Context context) {
		int result = 0;
		Resources res = context.getResources();
		// Looks up the platform "status_bar_height" dimension by name; result stays 0 when the
		// lookup finds nothing.
		int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = res.getDimensionPixelSize(resourceId);
		}

		return result;
	}

	private boolean isHidden;

	private void showMongolialayer() {
		if (isHidden) {
			view_header.setVisibility(View.GONE);
			view_footer.setVisibility(View.GONE);
		} else {
			view_header.setVisibility(View.VISIBLE);
			view_footer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key uses the same cancel result as the title back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleCancelEvent();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed editor results leave the preview unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case REQUEST_FOR_IMAGE_EDIT:
			// A path returned by the editor replaces the derived editSavePath; an empty one keeps
			// the derived path.
			String savePath = data.getStringExtra("IMAGE_SAVE_PATH");
			if (!TextUtils.isEmpty(savePath)) {
				this.editSavePath = savePath;
			}
			isPhotoEdited = true;
			// The current image is cleared before the edited file is loaded with the CACHE_NONE
			// flag.
			iv_showimg_detail.setImageURI(null);
			ImageLoader.getInstance().displayImage(new File(editSavePath), iv_showimg_detail, ImageLoader.CACHE_NONE);
			// Both the image path and the thumbnail path now point at the edited file, so a later
			// send or cancel returns the edited image.
			recentImage.setSdcardPath(editSavePath);
			recentImage.setSdcardThumbnailPath(editSavePath);
			break;
		}
	}

	/**
	 * 判断GIF图片是否超过自定义表情的大小上限，非GIF图片返回false
	 */
	private boolean compareGifSizeOver(String filePath) {
		// Non-GIF files always pass. A GIF fails only when it is strictly larger than the emoji
		// limit, so a file exactly at the limit passes.
		if (!FileUtils.isGif(filePath)) {
			return false;
		}
		long maxSize = EmojiHelper.getInstance().getCustomEmojiMaxSize();
		File file = new File(filePath);
		return (file.length() > maxSize);
	}

	private void handleCancelEvent() {
		// A cancel still copies the checkbox state into the item so the caller sees the latest
		// choice.
		recentImage.setOriginal(orignSendBtn.isChecked());
		Intent intent = new Intent();
		intent.putExtra("recent_image", recentImage);
		if (isPhotoEdited) {
			intent.putExtra("EDIT_AND_SCAN", true);
		}
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	private ArrayList<GalleryItem> hadSelectedImages;

	private View viewEmojiContain;

	private ImageView ivEmoji;

	private View viewDetailContain;

}
