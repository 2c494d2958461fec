/*
 * Receives share and view intents from other apps and routes their content to a circle-sharing
 * call. onCreate first requires a network connection, then dispatches on the action and MIME type
 * to one handler. A handler stores the payload (a String, a Uri, a Uri list or a file path) in the
 * CacheManager singleton and calls startShare with a numeric kind. startShare reads that payload
 * back and casts it to the type the kind expects, so what a caller stores and the kind it passes
 * must agree. Every path that reaches the cache first passes isSharablePath, which refuses files
 * inside the app's own data directory.
 */
package com.welbefen.client.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.gt.base.utils.APP;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.login.PasswordAuthActivity;
import com.welbefen.client.util.CacheManager;
import com.welbefen.kit.internal.person.upgrade.FileUtils;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class LaunchShareCircleActivity extends RootActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Without connectivity the activity shows a toast and finishes before the intent is
			// read, so nothing is cached.
			if (!Utils.checkConnectState(this)) {
				Utils.toast(
						this,
						this.getString(R.string.error_no_network),
						Toast.LENGTH_SHORT);
				finish();
				return;
			}
			// 获取启动intent
			Intent intent = getIntent();
			String action = intent.getAction();
			String type = intent.getType();
			// ACTION_SEND is routed by type prefix: text/, image/, the custom mx-share type, and
			// anything else as a generic stream. SEND_MULTIPLE separates images from other files,
			// VIEW accepts only the listed document types, and the two custom actions accept only
			// mx-share.
			if (Intent.ACTION_SEND.equals(action) && type != null) {
				if (type.startsWith("text/")) {
					handleSendText(intent); // Handle text being sent
				} else if (type.startsWith("image/")) {
					handleSendImage(intent); // Handle single image being sent
				} else if ("application/mx-share".equals(type)) {
					// 处理分享定义类型
					handleMXShare(intent);
				} else {
					// 处理其它类型分享
					handleUnKnow(intent);
				}
			} else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
				if (type.startsWith("image/")) {
					handleSendMultipleImages(intent); // Handle multiple images
														// being sent
				} else {
					handleSendMultipleFiles(intent);
				}
			} else if (Intent.ACTION_VIEW.equals(action) && type != null) {
				if ("application/msword".equals(type)// doc
						|| "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
								.equals(type) // docx
						|| "text/plain".equals(type)// txt
						|| "application/vnd.ms-powerpoint".equals(type) // .ppt
						|| "application/vnd.openxmlformats-officedocument.presentationml.presentation"
								.equals(type) // .pptx
						|| "application/vnd.ms-excel".equals(type) // .xls
						|| "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
								.equals(type) // .xlsx
						|| "application/pdf".equals(type)) {// 可以接受（分享）的type
					handleFile(intent);
				}
			} else if ("com.welbefen.intent.action.SHARE".equals(action)
					|| "com.welbefen.intent.action.share.CIRCLE".equals(action)) {
				if ("application/mx-share".equals(type)) {
					// 处理分享定义类型
					handleMXShare(intent);
				}
			}
		} catch (Exception ex) {
			// Any exception a handler throws is logged here rather than leaving onCreate.
			MXLog.e("mx_app_warning", ex);
		}
	}

	/**
	 * Holds the EXTRA_TEXT string as kind 4. A send without text falls back to handleUnKnow, which
	 * looks for an EXTRA_STREAM instead.
	 */
	private void handleSendText(Intent intent) {
		String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
		if (sharedText != null) {
			// 保存数据，并根据当前用户登录情况发送分享，或要求用户重新登录
			CacheManager.getInstance().setHoldedShareContent(sharedText);
			this.startShare(4);
		} else {
			// 处理其它类型分享
			handleUnKnow(intent);
		}
		finish();
	}

	private void handleSendImage(Intent intent) {
		// The EXTRA_STREAM Uri is held as it is, without resolving it to a path, and shared as
		// kind 5.
		Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
		if (imageUri != null) {
			CacheManager.getInstance().setHoldedShareContent(imageUri);
			this.startShare(5);
		} else {
			// 暂时不支持
			Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);

		}
		finish();
	}

	private void handleSendMultipleImages(Intent intent) {
		// The whole Uri list is held for kind 6. A missing or empty list only shows the
		// unsupported toast.
		ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		if (imageUris != null && !imageUris.isEmpty()) {
			CacheManager.getInstance().setHoldedShareContent(imageUris);
			this.startShare(6);
		} else {
			Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);

		}
		finish();
	}

	private void handleSendMultipleFiles(Intent intent) {
		ArrayList<Uri> fileUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		ArrayList<Uri> fileUriList = new ArrayList<Uri>();
		// isImage starts true and can only flip to false. An empty accepted list is caught by the
		// toast branch below.
		boolean isImage = true;
		for (Uri uri : fileUris) {
			if (uri.toString().startsWith("content://")) {
				Uri u = Uri.parse(uri.toString());
				/**
				 * Android N（7.0以上）不能用统一标准获取path了，所以先用getFilePathForUri尝试获取真实路径，
				 * 如果拿不到或文件不存在，再用getFilePathFromUri获取。
				 */
				String uriPath = null;
				// On API 24 and above the content Uri is turned into a filesystem path.
				// getFilePathForUri is tried first, and getFilePathFromUri is used when that gives
				// an empty result or a file that does not exist.
				if (Build.VERSION.SDK_INT >= 24) {
					uriPath = FileUtils.getFilePathForUri(this, u);
					// uriPath是不为空字符串，但是文件并不存在的情况也需要判断一下
					if (TextUtils.isEmpty(uriPath) || (uriPath != null && !new File(uriPath).exists())) {
						uriPath = FileUtils.getFilePathFromUri(this, u);
					}
					if (uriPath != null && new File(uriPath).exists() && isSharablePath(uriPath)) {
						if (!com.welbefen.kit.internal.common.util.FileUtils.isPicture(
								com.welbefen.kit.internal.common.util.FileUtils.guessContentTypeFromName(uriPath))) {
							isImage = false;
						}
						fileUriList.add(Uri.parse("file://".concat(uriPath)));
					}
				} else {
					// Below API 24 only the MIME type column is queried. Rows whose type starts
					// with image/ are kept as the original Uri, and all other content is dropped
					// without touching isImage.
					String[] projection = { MediaStore.Images.Media.MIME_TYPE };
					String str = null;
					String[] args = null;
					Cursor cur = managedQuery(u, projection, str, args, null);
					if (cur.moveToFirst()) {
						String type = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
						if (type.startsWith("image/")) {
							fileUriList.add(uri);
						}
					}
				}
			} else if (uri.toString().startsWith("file://")) {
				try {
					String path = URLDecoder.decode(uri.toString().replaceAll("file://", ""), "UTF-8");
					if (new File(path).exists() && isSharablePath(path)) {// 判断文件是否存在
						fileUriList.add(uri);
						// file://形式的文件按多文件分享
						isImage = false;
					}
				} catch (Exception e) {
					// A failed decode skips only this Uri, and the loop goes on.
					MXLog.e("mx_app_warning", e);
				}
			}
		}
		if (!fileUriList.isEmpty()) {
			CacheManager.getInstance().setHoldedShareContent(fileUriList);
			if (isImage) {
				this.startShare(6);
			} else {
				this.startShare(13);
			}
		} else {
			Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
		}
		finish();
	}

	/**
	 * Dispatches the cached payload by kind: 4 is a text String, 5 a single image Uri, 6 an image
	 * Uri list, 10 a file path String, and 13 a file Uri list. Each cast must match what the
	 * caller stored, or a ClassCastException follows. Any other kind does nothing.
	 */
	private void startShare(int type) {
		MXCurrentUser user = MXAPI.getInstance(this).currentUser();
		if (user != null) {
			if (MXKit.getInstance().needShowPwdEntry(this, user.getLoginName())) {
				// When the kit asks for a password entry, sharing goes ahead directly only while
				// the BackgroundDetector is initialised and not over its time limit. Otherwise the
				// password screen opens with the kind passed along.
				if (!BackgroundDetector.getInstance().isOverTimes() && BackgroundDetector.getInstance().isInitDetector()) {
					switch (type) {
						case 4:
							MXAPI.getInstance(this).shareTextToCircle(this,
									(String) CacheManager.getInstance().getHoldedShareContent());
							break;
						case 5:
							MXAPI.getInstance(this).shareImageToCircle(this,
									(Uri) CacheManager.getInstance().getHoldedShareContent());
							break;
						case 6:
							MXAPI.getInstance(this).shareImagesToCircle(this,
									(List<Uri>) CacheManager.getInstance().getHoldedShareContent());
							break;
						case 10:
							MXAPI.getInstance(this).shareFileToCircle(this,
									(String) CacheManager.getInstance().getHoldedShareContent());
							break;
						case 13:
							MXAPI.getInstance(this).shareFilesToCircle(this,
									(List<Uri>) CacheManager.getInstance().getHoldedShareContent());
							break;
					}
				} else {
					MXKit.getInstance().showPasswordEntry(APP.INSTANCE, user.getLoginName(), -1, type);
				}
			} else {
				switch (type) {
					case 4:
						MXAPI.getInstance(this).shareTextToCircle(this,
								(String) CacheManager.getInstance().getHoldedShareContent());
						break;
					case 5:
						MXAPI.getInstance(this).shareImageToCircle(this,
								(Uri) CacheManager.getInstance().getHoldedShareContent());
						break;
					case 6:
						MXAPI.getInstance(this).shareImagesToCircle(this,
								(List<Uri>) CacheManager.getInstance().getHoldedShareContent());
						break;
					case 10:
						MXAPI.getInstance(this).shareFileToCircle(this,
								(String) CacheManager.getInstance().getHoldedShareContent());
						break;
					case 13:
						MXAPI.getInstance(this).shareFilesToCircle(this,
								(List<Uri>) CacheManager.getInstance().getHoldedShareContent());
						break;
				}
			}
		} else {
			// With no logged-in user, the login screen starts with the app2app flag and the kind.
			// The payload stays in CacheManager.
			Intent intent = new Intent(this, PasswordAuthActivity.class);
			intent.putExtra("start_type_app2app", true);
			intent.putExtra("app2app_data_type", type);
			startActivity(intent);
		}
	}

	/**
	 * Builds a ShareLink from the title, URL, description and thumbnail extras and shares it under
	 * the sending app's name. Without a user, the login screen opens with the app2app flag but no
	 * kind, and nothing is cached.
	 */
	private void handleMXShare(Intent intent) {
		MXCurrentUser user = MXAPI.getInstance(this).currentUser();
		if (user != null) {
			String title = intent.getStringExtra("com.welbefen.intent.action.data.share.TITLE");
			String url = intent.getStringExtra("com.welbefen.intent.action.data.share.URL");
			String desc = intent.getStringExtra("com.welbefen.intent.action.data.share.DESCRIPTION");
			String thumbnailUrl = intent.getStringExtra("com.welbefen.intent.action.data.share.THUMBNAIL_URL");

			String appName = intent.getStringExtra("com.welbefen.intent.share.APP_NAME");
			intent.putExtra("com.welbefen.intent.share.APP_NAME", appName);

			ShareLink link = new ShareLink();
			link.setTitle(title);
			link.setThumbnail(thumbnailUrl);
			link.setUrl(url);
			link.setDesc(desc);
			MXAPI.getInstance(this).shareToCircle(this, link, appName, true);
		} else {
			Intent login = new Intent(this, PasswordAuthActivity.class);
			login.putExtra("start_type_app2app", true);
			startActivity(login);
		}
		finish();

	}

	/**
	 * Compares canonical paths, so symlinks and .. segments are resolved before the check. A path
	 * is refused if it is the data directory itself or lies under it; the appended separator stops
	 * a sibling such as /d/app2 from matching /d/app. An IOException refuses the path.
	 */
	private boolean isSharablePath(String path) {
		try {
			String canonical = new File(path).getCanonicalPath();
			String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
			return !canonical.equals(dataDir) && !canonical.startsWith(dataDir + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private void handleFile(Intent intent) {
		Uri fileUri = intent.getData();
		String filePath;
		// Only the path part of the VIEW Uri is taken, whatever its scheme. Apart from the
		// sharable check, nothing is verified here, and the String is held for kind 10.
		filePath = fileUri.getPath();
		if (!TextUtils.isEmpty(filePath) && isSharablePath(filePath)) {
			CacheManager.getInstance().setHoldedShareContent(filePath);
			this.startShare(10);

		} else {
			// 不能获取路径，暂时不支持
			Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
		}
		finish();
	}

	/**
	 * Resolves a single EXTRA_STREAM Uri to a file path and shares it as kind 10, a path String.
	 */
	private void handleUnKnow(Intent intent) {
		Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
		if (uri != null) {
			try {
				String path = "";
				if (uri.toString().startsWith("content://")) {
					if (Build.VERSION.SDK_INT >= 24) {
						path = FileUtils.getFilePathForUri(this, uri);
						// Unlike handleSendMultipleFiles, only a null path (not an empty one)
						// triggers the getFilePathFromUri fallback.
						if (path == null || (path != null && !new File(path).exists())) {
							path = FileUtils.getFilePathFromUri(this, uri);
						}
						if (path != null && new File(path).exists() && isSharablePath(path)) {
							CacheManager.getInstance().setHoldedShareContent(path);
							this.startShare(10);
						} else {
							Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
						}
					} else {
						// Below API 24 the media DATA column supplies the path. A null cursor or
						// an empty result gives the unsupported toast.
						String[] projection = { MediaStore.Images.Media.DATA };
						String selection = null;
						String[] selectionArgs = null;
						Cursor cur = managedQuery(uri, projection, selection, selectionArgs, null);
						if (cur != null && cur.moveToFirst()) {
							path = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
							if (path != null && new File(path).exists() && isSharablePath(path)) {
								CacheManager.getInstance().setHoldedShareContent(path);
								this.startShare(10);
							} else {
								Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
							}
						} else {
							Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
						}
					}
				} else if (uri.toString().startsWith("file://")) {
					path = URLDecoder.decode(
							uri.toString().replaceAll("file://", ""), "UTF-8");
					if (new File(path).exists() && isSharablePath(path)) {
						CacheManager.getInstance().setHoldedShareContent(path);
						this.startShare(10);
					} else {
						Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
					}
				}
			} catch (Exception e) {
				// A resolution or decode failure is only logged, and finish still runs below.
				MXLog.e("mx_app_warning", e);
			}
		} else {
			// 暂不支持其它类型
			Utils.toast(this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
		}
		finish();
	}

}
