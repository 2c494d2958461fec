/*
 * Shows a chat message's video full screen, playing a local file at once or first downloading it
 * into the conversation video temp folder behind a thumbnail mask and progress ring. onCreate
 * reads the launch extras and resolves previewFile, then initView wires the views and calls
 * initDownload when that file is absent. The downloader's completed callback stores the local path
 * on the message, marks it read and then calls initPlay. The back key and the cancel button both
 * check downloadURL and isFinishDownload before finishing, and may show a non-cancelable dialog
 * that resumes or cancels the download. A long press, enabled only by the extra-ops flag, offers
 * saving to the album or the cloud drive outside secret chats, and finish returns playback
 * position and total time to the caller.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gt.xutil.tip.ToastUtils;
import com.gt.xutil.tip.ToastUtils.ToastType;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.im.util.ScreenOrientationUtil;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.customvideoview.BDVideoView;
import com.welbefen.kit.ui.widget.customvideoview.view.CircleProgressView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationMessageRecordPreviewActivity extends BaseActivity implements View.OnTouchListener {

	/**
	 * Intent extra read in onCreate; when false, the touch listener is never attached, so the
	 * long-press save menu cannot appear.
	 */
	public static final String INTENT_KEY_EXTRA_OPS = "has_extra_ops";
	private LinearLayout download_mask = null;
	private ImageView downloading = null;
	private String fileName = null;
	private File previewFile = null;
	private String downloadURL = null;
	/**
	 * -999 means no id was supplied; the completed callback updates local records only when both
	 * this and conversationID differ from it.
	 */
	private int messageID = -999;
	private int conversationID = -999;
	private boolean isPreview = true;
	private boolean isNeedDownload = false;
	private boolean isFinishDownload = false;
	private boolean isAlreadySaved = false;
	private boolean isNeedUpdateLocal = true;
	private boolean cancelable = false;
	private int attachmentIndex = -1;
	private int resultCode = 0;
	/**
	 * Gates the album save; checkStoreFile clears it when the file is already saved or the screen
	 * is cancelable, and a download error also clears it.
	 */
	private boolean isSaveEnable = true;
	private int mCurrentPlay = 0;
	private DownloaderManager dlManager;
	private BDVideoView customSurfaceCamera;
	private ScreenOrientationUtil instance;
	private boolean isVideotapePreview = false;
	private int mFileId;
	/**
	 * Set by the downloader's start callback; the cancel button offers the pause dialog only once
	 * this is true and the download has not finished.
	 */
	private boolean isDonwLoading = false;
	/**
	 * Read from the video_length extra and passed, cast to long, as the FilePO size.
	 */
	private double videoSize;
	private boolean hasExtraOps = true;
	private String thumbnail_url;
	private ConversationMessage message;
	private GestureDetector mGesture;
	private CircleProgressView videoLoadingProgressBar;
	private MXVariableTextView tv_mx_video_recoder_preview_title;
	private String title;
	private ImageButton mBtnCancel;
	private boolean isSecretConversation;
	/**
	 * Stays -1 unless finish finds play info, and is returned to the caller as is in that case.
	 */
	private int totalTime = -1;
	private int playingTime = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_video_recorder_preview);

		// All extras are read before initView, because initView depends on title, hasExtraOps,
		// isAlreadySaved and cancelable.
		mFileId = getIntent().getIntExtra("fileId", 0);
		fileName = getIntent().getStringExtra("fileName");
		isPreview = getIntent().getBooleanExtra("is_preview", true);
		isAlreadySaved = getIntent().getBooleanExtra("is_already_saved", false);
		isNeedUpdateLocal = getIntent().getBooleanExtra("is_need_update", true);
		cancelable = getIntent().getBooleanExtra("INTENT_KEY_CANCELABLE", false);
		attachmentIndex = getIntent().getIntExtra("INTENT_KEY_FILE_INDEX", -1);
		String previewFilePath = getIntent().getStringExtra("previewFilePath");
		videoSize=getIntent().getDoubleExtra("video_length",0l);
		thumbnail_url = getIntent().getStringExtra("thumbnail_url");
		title = getIntent().getStringExtra("preview_title");
		isSecretConversation=getIntent().getBooleanExtra("is_secret_conversation",false);
		hasExtraOps = getIntent().getBooleanExtra(INTENT_KEY_EXTRA_OPS, true);
		if (fileName != null && !"".equals(fileName)) {
			previewFile = new File(ConversationCacheUtil.getConversationVideoTemp() + File.separator + fileName);
		} else if (!TextUtils.isEmpty(previewFilePath)) {
			previewFile = new File(previewFilePath.replace("file://", ""));
		} else {
			// With neither a name nor a path there is nothing to show; finishing here skips
			// initView, which is why finish and onDestroy check customSurfaceCamera for null.
			finish();
			return;
		}

		// Only the file's absence decides whether a download is needed.
		if (previewFile != null && previewFile.exists()) {
			isNeedDownload = false;
		} else {
			isNeedDownload = true;
		}
		dlManager = DownloaderManager.getInstance(this);
		// Must run after dlManager and isNeedDownload are set, since initView may start the
		// download immediately.
		initView();
		instance = ScreenOrientationUtil.getInstance();

		if (!isNeedDownload) {
			initPlay(previewFile);
		}

	}

	private void initView() {
		customSurfaceCamera = (BDVideoView) findViewById(R.id.custom_surface_camera);
		// Long-press handling exists only when extra operations are allowed.
		if (hasExtraOps) {
			customSurfaceCamera.setOnTouchListener(this);
		}
		download_mask = (LinearLayout) findViewById(R.id.download_mask);
		downloading = (ImageView) findViewById(R.id.downloading);
		mBtnCancel = (ImageButton) findViewById(R.id.btn_mx_video_recoder_preview_cancel);
		tv_mx_video_recoder_preview_title = (MXVariableTextView) findViewById(R.id.tv_mx_video_recoder_preview_title);
		if (!TextUtils.isEmpty(title)) {
			tv_mx_video_recoder_preview_title.setText(title);
		}
		videoLoadingProgressBar = (CircleProgressView) findViewById(R.id.recorder_preview_progressbar);
		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog appears only for a download that has a URL, has started and is
				// unfinished; in every other case the button just closes the screen.
				if (downloadURL != null && !"".equals(downloadURL) && isDonwLoading && !isFinishDownload) {
					showPauseVideoDialog();
				} else {
					ConversationMessageRecordPreviewActivity.this.finish();
				}
			}
		});
		checkStoreFile();
		// Download extras are read only when the file is missing, with -999 as the default for
		// absent ids.
		if (isNeedDownload) {
			downloadURL = getIntent().getStringExtra("video_donwload_url");
			messageID = getIntent().getIntExtra("message_id", -999);
			conversationID = getIntent().getIntExtra("conversation_id", -999);
			initDownload();
		}

	}

	private void initDownload() {
		// The ring is brought to front so the mask shown next does not cover it.
		videoLoadingProgressBar.setVisibility(View.VISIBLE);
		videoLoadingProgressBar.bringToFront();
		download_mask.setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(thumbnail_url)) {
			String imageUrl = thumbnail_url;
			if (!thumbnail_url.startsWith("file://")) {
				if (thumbnail_url.startsWith("/")) {
					imageUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + thumbnail_url;
				}
			}
			ImageLoader.getInstance().loadImageAsync(this, imageUrl, BitmapDrawable.class).subscribe(new Consumer<BitmapDrawable>() {
				@Override
				public void accept(BitmapDrawable bitmapDrawable) throws Exception {
					int w = bitmapDrawable.getBitmap().getWidth();
					int h = bitmapDrawable.getBitmap().getHeight();
					DisplayMetrics dm = getResources().getDisplayMetrics();
					int screenHeight = dm.heightPixels;
					int screenWidth = dm.widthPixels;
					// Scales the thumbnail to screen width keeping its aspect ratio: a 320x240
					// image on a 1080-pixel-wide screen gives 1080*240/320 = 810 pixels high.
					int hh = (screenWidth * h) / w;
					FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(screenWidth, hh);
					l.gravity = Gravity.CENTER;
					// Pushes the mask down 25dp from the top.
					l.setMargins(0, WindowUtils.dip2px(ConversationMessageRecordPreviewActivity.this, 25), 0, 0);
					download_mask.setLayoutParams(l);
					download_mask.setBackgroundDrawable(bitmapDrawable);
				}
			}, new Consumer<Throwable>() {
				// A failed thumbnail load is ignored and the mask keeps its layout default.
				@Override
				public void accept(Throwable throwable) throws Exception {

				}
			});
		}

		Animation pullUpAnim = AnimationUtils.loadAnimation(this, R.anim.mx_loading);
		downloading.startAnimation(pullUpAnim);
		// FilePO describes the download; using fileName as its name targets the same temp-folder
		// path that previewFile was built from when a name was given.
		FilePO filePO = new FilePO();
		filePO.setDownload_url(downloadURL);
		filePO.setName(fileName);
		filePO.setSize((long) videoSize);
		filePO.setListener(new DownloaderListener() {
			@Override
			public void start() {
				isDonwLoading = true;
				ToastUtils.toast(getString(R.string.mx_toast_video_loading), ToastType.WARNING);
			}

			@Override
			public void completed() {
				isFinishDownload = true;
				ThumbnailUtils.createVideoThumbnail(previewFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
				// Local update only when requested and both ids are known; a cached message is
				// reused, otherwise a bare message carrying just the id and the new path is built.
				if (isNeedUpdateLocal && messageID != -999 && conversationID != -999) {
					message = ConversationMessageCache.getInstance().getConversationMessageByID(conversationID, messageID);
					if (message != null) {
						message.setPreview_url(previewFile.getAbsolutePath());
					} else {
						message = new ConversationMessage();
						message.setMessage_id(messageID);
						message.setPreview_url(previewFile.getAbsolutePath());
					}
					UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
					// Returning here also skips stopping the animation, hiding the mask and
					// starting playback below.
					if (currentUser == null) {
						return;
					}
					if (currentUser.getCurrentIdentity() == null) {
						return;
					}
					ChatController instance = ChatController.getInstance();
					Conversation conversation = instance.getConversationByID(ConversationMessageRecordPreviewActivity.this, conversationID, currentUser.getCurrentIdentity().getId());
					// Secret chats that keep messages locally are marked read and then destroyed,
					// keyed by file id; group chats are marked read by message id; all others use
					// a single mark-read. The new location is then written to the database in each
					// case.
					if (conversation.isSecretChat() && MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()) {
						MessageReadMarker.getInstance().destroySyncAfterMarkRead(ConversationMessageRecordPreviewActivity.this, message, message.getFile_id() + "", conversation.isMultiUser(), message.isSecretChat(), conversation.getOcu_id() > 0);
					}
					else if (conversation.isMultiUser()) {
						ChatController.getInstance().markReadMultiConversationMessage(ConversationMessageRecordPreviewActivity.this, message.getMessage_id() + "", null);
					} else {
						MessageReadMarker.getInstance().markRead(ConversationMessageRecordPreviewActivity.this, message, conversation.isMultiUser(), message.isSecretChat(), conversation.getOcu_id() > 0);
					}
					DBStoreHelper.getInstance(ConversationMessageRecordPreviewActivity.this).updateAttachMessageLocation(message);
				}
				downloading.clearAnimation();
				// The mask is hidden 500 ms later on the main looper, while playback starts
				// immediately below.
				Handler mainHandler = new Handler(getMainLooper());
				mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						download_mask.setVisibility(View.GONE);
					}
				}, 500);
				initPlay(previewFile);
			}

			@Override
			public void error(String msg) {
				// On failure the mask is hidden and saving disabled, since no complete file exists
				// to copy.
				downloading.clearAnimation();
				download_mask.setVisibility(View.GONE);
				isSaveEnable = false;
				ToastUtils.toast(getResources().getString(R.string.mx_toast_load_data_fail), ToastType.ERROR);
			}

			@Override
			public void progress(long totalLength, long currentLength) {
				int prog = (int) (Math.ceil((double) totalLength / currentLength * 100));
				videoLoadingProgressBar.setmCurrent(prog);
			}
		});

		// Downloads into the temp folder after the manager's confirm step; cancelling that step
		// closes the screen, while confirming needs nothing more here because the listener above
		// drives progress.
		dlManager.startDownloadConfirm(filePO, ConversationCacheUtil.getConversationVideoTemp() + File.separator, false, new DownloaderManager.DialogListener() {

			@Override
			public void positive() {
			}

			@Override
			public void cancel() {
				finish();
			}
		});
	}

	private void initPlay(File previewFile) {
		// Hides the ring, then plays from the file's absolute path.
		videoLoadingProgressBar.setVisibility(View.GONE);
		customSurfaceCamera.startPlayVideo(previewFile.getAbsolutePath());

	}

	private void checkStoreFile() {
		// A file already saved, or shown in a cancelable screen, cannot be saved again from the
		// long-press menu.
		if (isAlreadySaved || cancelable) {
			isSaveEnable = false;
		} else {
			isSaveEnable = true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// The back key is always consumed so handleBackEvent can decide whether to finish.
				handleBackEvent(true);
				return true;
			default:
				return super.onKeyDown(keyCode, event);
		}
	}

	private void handleBackEvent(boolean isBack) {
		// A plain preview of a local file that is not cancelable closes at once; otherwise an
		// unfinished download with a URL triggers the dialog even if it has not started yet.
		if (isPreview && !isNeedDownload && !cancelable) {
			ConversationMessageRecordPreviewActivity.this.finish();
		} else {
			if (downloadURL != null && !"".equals(downloadURL) && !isFinishDownload) {
				showPauseVideoDialog();
			} else {
				ConversationMessageRecordPreviewActivity.this.finish();
			}
		}
	}

	private void sendVideo() {
		// finish later replaces the null data with the play-time intent; the code stays -1, which
		// RESULT_OK equals.
		resultCode = Activity.RESULT_OK;
		setResult(Activity.RESULT_OK, null);
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point();
		// Without a window manager the size stays at 0 by 0.
		if (windowManager != null) {
			windowManager.getDefaultDisplay().getSize(size);
		}
		int screenHeight = size.y;
		int statusBarHeightid = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (statusBarHeightid > 0) {
			int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightid);
			int virtualHeightDp = 48;  //虚拟按键的高度（dp）
			int virtualHeight = WindowUtils.dip2px(this, virtualHeightDp);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with stop in onStop so the orientation helper only works while the screen is
		// visible.
		instance.start(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback stops whenever the screen loses focus.
		customSurfaceCamera.onStop();
	}

	@Override
	protected void onStop() {
		super.onStop();
		instance.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// the view is never set up when onCreate finishes early
		if (customSurfaceCamera != null) {
			customSurfaceCamera.onDestroy();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detector is built on the first touch and reused for every later event.
		if (null == mGesture) {
			mGesture = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					return false;
				}

				@Override
				public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

					return super.onScroll(e1, e2, distanceX, distanceY);
				}

				@Override
				public void onLongPress(MotionEvent e) {
					super.onLongPress(e);
					// Saving is refused for a secret message or a secret conversation, and only
					// offered when the file exists on disk.
					if (message != null && message.isSecretChat()) {
						return;
					}
					if (isSecretConversation)
						return;
					if (previewFile != null && previewFile.exists()) {
						showSaveDialog();
					}
				}
			});
			mGesture.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
				public boolean onDoubleTap(MotionEvent event) {
					return true;
				}

				public boolean onDoubleTapEvent(MotionEvent event) {
					return false;
				}

				// Single and double taps are consumed so they produce no further handling.
				public boolean onSingleTapConfirmed(MotionEvent event) {
					return true;
				}
			});
		}
		return mGesture.onTouchEvent(event);
	}

	private void showSaveDialog() {
		List<String> ops = new ArrayList<String>();
		// The cloud option is added second, so index 0 is always the album.
		if (WBSysUtils.isDisplaySaveToCloudDiskOption(this)) {
			ops.add(getResources().getString(R.string.mx_album_save));
			ops.add(getResources().getString(R.string.mx_storage_save));
		} else {
			ops.add(getResources().getString(R.string.mx_album_save));
		}

		CharSequence[] items = ops.toArray(new CharSequence[ops.size()]);
		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dailog, int which) {
				// Index 0 copies to the album; any other index opens the cloud drive app with the
				// file id from the launch intent.
				if (which == 0) {
					// Silently does nothing when saving is disabled or the file is missing or
					// empty.
					if (isSaveEnable && previewFile.exists() && previewFile.length() > 0) {
						// Names the copy from the current time in yyyyMMdd_HHmmss form under the
						// kit's camera root.
						String photoName = "Video_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
						File saveFile = new File(MXKit.getInstance().getKitConfiguration().getCameraroot(), photoName);
						WBSysUtils.copyFile(previewFile, saveFile);
						ToastUtils.toast(ConversationMessageRecordPreviewActivity.this.getString(R.string.mx_toast_file_saved_to) + saveFile.getAbsolutePath(), ToastType.SUCCESS);
					}
				} else {
					UrlAppLaunchHelper instance = UrlAppLaunchHelper.getInstance();
					instance.launchCloudDriveApp(ConversationMessageRecordPreviewActivity.this, mFileId, null, null);
				}
				dailog.dismiss();
			}
		});
		builder.show();
	}

	private void showPauseVideoDialog() {
		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setMessage(R.string.mx_message_record_preview_dialog_message);
		builder.setPositiveButton(R.string.mx_message_record_preview_continue_download, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Continue only dismisses when the file is already on disk; otherwise the download
				// is started again through initDownload.
				if (previewFile != null && previewFile.exists()) {
					dialog.dismiss();
				} else {
					initDownload();
					dialog.dismiss();
				}
			}
		});
		builder.setNegativeButton(R.string.mx_message_record_preview_back, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Back cancels the running task by its URL before closing, unless the download has
				// already finished.
				if (!TextUtils.isEmpty(downloadURL) && !isFinishDownload) {
					dlManager.cancelTask(downloadURL);
				}
				dialog.dismiss();
				finish();
			}
		});
		AlertDialog dialog = builder.create();
		// Not cancelable, so the user must pick continue or back.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public void finish() {
		// Play info is read before the view goes away; without a view or info the -1 defaults are
		// returned.
		if (customSurfaceCamera != null) {
			BDVideoView.PlayInfo playInfo = customSurfaceCamera.getPlayInfo();
			if (playInfo != null)
			{
				totalTime = playInfo.totalTime;
				playingTime = playInfo.playingTime;
			}
		}
		Intent it=new Intent();
		it.putExtra("playingTime",playingTime);
		it.putExtra("totalTime",totalTime);
		// -1 is Activity.RESULT_OK, so every close, including back and cancel, reports success
		// with the play times.
		setResult(-1,it);
		super.finish();
	}
}
