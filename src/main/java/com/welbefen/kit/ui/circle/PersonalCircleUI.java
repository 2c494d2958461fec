/*
 * Shows one person's circle message feed, with a header that fades into the toolbar on scroll,
 * pull-to-refresh driven by a rotating roll icon, paging of older messages, and, on one's own
 * feed, changing the header background through gallery or camera, a square crop and an upload.
 * onCreate reads the current identity and the intent extras, builds the views, then
 * loadMessageList shows any cached list and always forces a network refresh. Refresh and load-more
 * both call getMessageList with an olderThan cursor; each result goes into the adapter, messages
 * of unjoined groups are dropped, and the list is sorted before onLoading resets the swipe state.
 * The swipe trigger callbacks share the last rotation and translation fields. The crop destination
 * path is stored in MXContext and read back in takeSuccess and onActivityResult.
 */
package com.welbefen.kit.ui.circle;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.circle.CircleMessageEventListener;
import com.welbefen.kit.internal.circle.CircleShareSender;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.circle.adapter.MessageAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadStatusPO;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.crop.Crop;
import com.welbefen.kit.internal.common.view.dialog.DeleteBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.MessageOptionBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.ShareBottomDialog;
import com.welbefen.kit.internal.common.view.pop.AttachClickPopMenu;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.takephoto.app.TakePhotoActivity;
import com.welbefen.kit.internal.takephoto.model.TImage;
import com.welbefen.kit.internal.takephoto.model.TResult;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.widget.DoubleClickListener;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXToolBar;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.refresh.OnLoadMoreListener;
import com.welbefen.refresh.OnRefreshListener;
import com.welbefen.refresh.SwipeToLoadLayout;
import com.welbefen.refresh.SwipeTrigger;
import com.welbefen.refresh.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PersonalCircleUI extends TakePhotoActivity
		implements OnRefreshListener, OnLoadMoreListener, MessageChangeListener, android.view.View.OnClickListener {
	private static final String TAG = "PersonalCircleUI";
	public static final int REQUEST_CODE_CAMERA = 2003;
	private static final int REQUEST_CODE_IMAGE_PIC = 14;
	private SwipeToLoadLayout swipeLayout;
	private ListView listView;
	private MessageAdapter adapter;
	private WBMessageService service;
	/**
	 * Stays -999 when the intent has no person_id extra; isSelf compares it with selfId.
	 */
	private int personId = -999;
	private String username;
	private String avatarUrl;
	private String circleBgUrl;
	private TextView pageTitle;
	private ImageButton returnButton;
	private ImageButton moreButton;
	private MXToolBar mToolBar;
	private ProgressBar loadingView;
	private CircleHeaderView mCircleHeaderView;
	private DeleteBottomDialog popMenu;
	private CircleManager mCircleManager;
	private ImageView rollView;
	/**
	 * Last roll rotation and translations, written by the swipe trigger's onMove and read by
	 * onRelease and executeResetAnimation.
	 */
	private int lastRotation;
	private int lastTranslationY;
	private int lastListViewTranslationY;
	/**
	 * Zero until the rollView post runnable measures the toolbar and roll view after layout.
	 */
	private int maxRollTranslationY;
	private int statusBarHeight;
	public static final String USER_NAME = "username";
	public static final String AVATAR_URL = "avatar_url";
	public static final String CIRCLE_BG_URL = "circle_bg_url";
	/**
	 * Scroll length over which the toolbar fades; the 200 default is replaced by toolbar height
	 * minus status bar height once layout is done.
	 */
	private int mScrollDistance = 200;
	private File targetFile;
	/**
	 * Page size for both refresh and load-more queries.
	 */
	private final int mDefaultPageSize = 10;
	private int selfId = -999;
	private int darkStatusBarFlag = -1;
	private int defHeaderColor = -1;
	private int defHeaderTextIconColor = -1;
	private int currentSize = 0;
	/**
	 * Paging cursor: -1 asks for the newest page, otherwise the id of the oldest message already
	 * shown.
	 */
	private int olderThan = -1;
	private int groupId = -1;
	private boolean disableShowAllReply;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setIsAddStatusBarPlaceHolderView(false);
		setContentView(R.layout.mx_personal_circle_activity);
		// Order matters: selfId and personId must both be set before initView, which calls isSelf,
		// and views and adapter must exist before loadMessageList uses them.
		prepareSomething();
		handleIntent();
		initView();
		loadMessageList();
	}

	/**
	 * For one's own feed, a cached list is shown at once while a network refresh replaces it; for
	 * anyone else only the refresh runs.
	 */
	private void loadMessageList() {
		if (isSelf()) {
			String cacheKey = getCacheKey(this.personId);
			// Clearing comes before the read, so a cache removed here yields null and falls
			// through to a plain refresh.
			clearCachedMessages(this.personId);
			List<MessagePO> messages = MXCacheManager.getInstance().cachedMessageList(cacheKey);
			if (messages != null && messages.size() != 0) {
				adapter.replaceAll(messages);
				// Filtering runs after replaceAll because it removes entries from the adapter, not
				// from the local list.
				removeUnJoinedGroupMessage(messages);
				adapter.sort();
				adapter.notifyDataSetChanged();
				onLoading();
				forceRefreshWithAnimation();
			} else {
				forceRefreshWithAnimation();
			}
		} else {
			forceRefreshWithAnimation();
		}
	}

	private void prepareSomething() {
		// Needs a cached current user with an identity; its id decides whether the shown person is
		// oneself.
		selfId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
		disableShowAllReply = ResourceUtil.getConfBoolean(getApplication(), "mx_disable_circle_show_all_reply", false);
		// These theme colours are the toolbar's fully opaque background and text/icon colours used
		// by the scroll fade.
		defHeaderColor = ThemeUtils.getThemeGroupColorInteger(this, "group-3");
		defHeaderTextIconColor = ThemeUtils.getThemeGroupColorInteger(this, "group-1");
		service = new WBMessageService();
		mCircleManager = MXUIEngine.getInstance().getCircleManager();
		statusBarHeight = MXStatusBarUtils.getStatusBarHeight(this);
	}

	private void initView() {
		pageTitle = (TextView) findViewById(R.id.title_name);
		pageTitle.setText(username);
		// The title starts transparent and is only given a visible colour by handleHeaderColor as
		// the header scrolls under the toolbar.
		pageTitle.setTextColor(getResources().getColor(R.color.mx_transparent));
		returnButton = (ImageButton) findViewById(R.id.title_left_button);
		returnButton.setOnClickListener(this);

		moreButton = (ImageButton) findViewById(R.id.title_right_save_button);
		// The button opening the personal dynamic page is wired only for one's own feed.
		if (isSelf()) {
			moreButton.setVisibility(View.VISIBLE);
			moreButton.setOnClickListener(this);
		}

		mToolBar = (MXToolBar) findViewById(R.id.toolbar);
		mToolBar.setClickable(true);
		StatusBarUtil.setPaddingSmart(this, mToolBar);
		// A double tap on the toolbar scrolls to the top and reloads.
		mToolBar.setOnTouchListener(new DoubleClickListener() {
			@Override
			protected boolean onDoubleClick(View view) {
				forceRefreshWithAnimation();
				return true;
			}
		});
		loadingView = (ProgressBar) findViewById(R.id.firstloading);
		listView = (ListView) findViewById(R.id.swipe_target);
		swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeLayout);
		setupSwipeLayout();
	}

	/**
	 * Jumps to the first row, starts a network refresh, then plays the roll animation so a refresh
	 * that the user did not pull still shows the spinner.
	 */
	private void forceRefreshWithAnimation() {
		listView.setSelection(0);
		onRefresh();
		userTriggerRefreshAnimation();
	}

	private boolean isSelf() {
		return this.personId == this.selfId;
	}

	/**
	 * Spins the roll view from 540 to 0 degrees over 1500 ms while it sits pulled down by
	 * maxRollTranslationY, then slides it back up over 500 ms; the header is made transparent at
	 * both ends.
	 */
	private void userTriggerRefreshAnimation() {
		ObjectAnimator vectorAnimator = ObjectAnimator.ofFloat(rollView, "rotation", 540f, 0f);
		vectorAnimator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				// rollView拉到顶端
				ObjectAnimator alphaAnimator = ObjectAnimator
						.ofFloat(rollView, "translationY", (float) maxRollTranslationY, 0)
						.setDuration(500);
				alphaAnimator.start();
				// Transparent background, transparent title, and -1 (opaque white) as the icon
				// colour filter.
				handleHeaderColor(0, -1, false);
			}

			@Override public void onAnimationStart(Animator animation) {
				// rollView下移toolbar+rollView的高度
				rollView.setTranslationY(maxRollTranslationY);
				handleHeaderColor(0, -1, false);
			}
		});
		vectorAnimator.setDuration(1500).start();
	}

	/**
	 * Does nothing, keeping any earlier file, when external storage is not mounted; otherwise
	 * deletes the previous file and creates an empty one named by the current time in milliseconds
	 * under the cache root.
	 */
	public void checkTargetFile() {
		// 判断sd卡存储是否挂载
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			return;
		if (this.targetFile != null) {
			this.targetFile.delete();
			this.targetFile = null;
		}

		this.targetFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(),
				System.currentTimeMillis() + ".jpg");
		// A failed createNewFile is only printed; targetFile still points at the path.
		try {
			this.targetFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 从相册中选择 所选图片将会存放在targetFile中
	 */
	private void selectImageFromAlbum() {
		checkTargetFile();
		Intent conversationGalleryIntent;
		// Null only when storage was not mounted and no earlier file existed.
		if (this.targetFile == null)
			return;
		// The path is stored so the crop step in onActivityResult can write the cropped image
		// there.
		MXContext.getInstance().saveConversationPicPath(this.targetFile.getAbsolutePath());
		conversationGalleryIntent = new Intent(this, GalleryActivity.class);
		conversationGalleryIntent.putExtra("is_multi_select", false);
		conversationGalleryIntent.putExtra("MX_NO_IMAGEEDIT", true);
		// The chosen path comes back in onActivityResult under REQUEST_CODE_IMAGE_PIC.
		startActivityForResult(conversationGalleryIntent, REQUEST_CODE_IMAGE_PIC);
	}

	/**
	 * 拍照 所拍图片将会存放在targetFile中
	 */
	private void takePicture() {
		// 判断该权限是否被授权
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// 申请相机权限
			Activity parent = getParent();
			// The request goes through the parent activity when this one is embedded; the answer
			// arrives in onRequestPermissionsResult.
			ActivityCompat.requestPermissions(parent == null ? this : parent, new String[] { Manifest.permission.CAMERA }, REQUEST_CODE_CAMERA);
		} else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			checkTargetFile();
			MXContext.getInstance().saveConversationPicPath(this.targetFile.getAbsolutePath());
			getTakePhoto().onPickFromCapture(targetFile);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Granting retries takePicture; a denial for which Android still allows a rationale asks
		// again; any other denial ends silently.
		if (requestCode == REQUEST_CODE_CAMERA) {
			// Android reports an empty result array when the request was interrupted.
			if (grantResults.length == 0)
				return;
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				takePicture();
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
					&& ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
				// 权限被拒绝时再次申请
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, REQUEST_CODE_CAMERA);
			}
		}
	}

	/**
	 * Only the first captured image is used; it is cropped square into the path saved earlier in
	 * MXContext.
	 */
	@Override
	public void takeSuccess(TResult result) {
		ArrayList<TImage> images = result.getImages();
		if (images == null || images.isEmpty())
			return;
		String imagePath = images.get(0).getOriginalPath();
		String targetFilePath = MXContext.getInstance().getConversationPicPath();
		if (!TextUtils.isEmpty(imagePath))
			Crop.of(Uri.parse("file://" + imagePath), Uri.parse("file://" + targetFilePath)).asSquare().start(this);
	}

	/**
	 * Builds the header, adapter, scroll-driven toolbar fade and pull-to-refresh trigger; must run
	 * after the views and personId are set.
	 */
	private void setupSwipeLayout() {
		mCircleHeaderView = new CircleHeaderView(this);
		mCircleHeaderView.updateUserInfo(username, avatarUrl, circleBgUrl);
		mCircleHeaderView.setCallback(new CircleHeaderView.OnHeaderActionCallback() {
			@Override
			public void onAvatarClick(View v) {
				WBSysUtils.viewPersonInfo(v.getContext(), personId);
			}

			@Override
			public void onPublishClick(View v) {
				CircleManager circleManager = MXUIEngine.getInstance().getCircleManager();
				circleManager.startSendText(PersonalCircleUI.this, PersonalCircleUI.this.getResources().getString(R.string.circle_menu_send_text));
			}

			@Override
			public void onBackgroundClick(View v) {
				// Only the owner can change the background; item 0 opens the gallery and any other
				// item the camera.
				if (!isSelf()) {
					return;
				}
				new MXDialog.Builder(PersonalCircleUI.this)
						.setTitle(R.string.mx_circle_change_bg)
						.setItems(R.array.mx_circle_dialog_items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == 0) {
									selectImageFromAlbum();
								} else {
									takePicture();
								}
								dialog.dismiss();
							}
						})
						.show();
			}
		});

		this.rollView = (ImageView) findViewById(R.id.rollView);
		// Posted so heights are measured. The roll view is hidden above its container by a margin
		// equal to its height; e.g. toolbar 56 and roll 40 give maxRollTranslationY 96, and with a
		// 24 status bar the fade distance is 32.
		this.rollView.post(new Runnable() {
			@Override public void run() {
				FrameLayout.LayoutParams rollViewParams = (FrameLayout.LayoutParams) rollView.getLayoutParams();
				rollViewParams.topMargin = -rollView.getHeight();
				rollView.setLayoutParams(rollViewParams);
				maxRollTranslationY = mToolBar.getHeight() + rollView.getHeight();
				swipeLayout.setRefreshTriggerOffset(mToolBar.getHeight());
				mScrollDistance = mToolBar.getHeight() - statusBarHeight;
			}
		});

		mCircleHeaderView.setupEntrance(isSelf());
		swipeLayout.setRefreshing(false);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setOnLoadMoreListener(this);
		swipeLayout.setRefreshEnabled(true);
		// Added before setAdapter and marked not selectable, so the header is list position 0 and
		// firstVisibleItem 0 means it is still on screen.
		listView.addHeaderView(mCircleHeaderView, null, false);
		this.adapter = new MessageAdapter(this, this);
		listView.setAdapter(this.adapter);

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			private int mLastBottom = Integer.MIN_VALUE;
			boolean isScrollUp = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Once the header has scrolled off, the toolbar stays fully coloured.
				if (firstVisibleItem != 0) {
					// 头部已滚出，标题栏使用默认颜色
					handleHeaderColor(defHeaderColor, defHeaderTextIconColor, true);
					swipeLayout.setSwipeStyle(0);
					return;
				}

				View image = view.getChildAt(0);
				int imageBottom = 0;
				if (image != null) {
					// Bottom of the header image within the list, shifted by the retract height
					// the list was pulled up by; e.g. image 600, top -500, retract 40 gives 60.
					imageBottom = mCircleHeaderView.getImageHeight() + image.getTop() - mCircleHeaderView.getRetractHeight();
					// mLastBottom starts at Integer.MIN_VALUE so the first call never counts as
					// scrolling up.
					isScrollUp = mLastBottom > imageBottom;
					String debugText =
							"image.bottom -> " + imageBottom + ", image.top -> " + image.getTop() + ", distance -> " + mScrollDistance +
									", toolbar height -> " + mToolBar.getHeight() + ", scrollUp = " + isScrollUp;
					LogHelper.debug(TAG, debugText);
				}

				// Inside the band from the status bar bottom to the toolbar bottom the background
				// and title fade proportionally.
				if (imageBottom >= statusBarHeight && imageBottom <= mToolBar.getHeight()) { // 在toolbar范围内
					float toolbarOffset;
					if (isScrollUp) { // 上划
						toolbarOffset = mToolBar.getHeight() - imageBottom;
						swipeLayout.setSwipeStyle(0);
					} else { // 下划
						toolbarOffset = imageBottom - statusBarHeight;
						swipeLayout.setSwipeStyle(1);
					}
					// Example with toolbar 80, status bar 24, distance 56: scrolling up with
					// bottom 70 gives offset 10, percent about 0.18, alpha 45.
					float percent = Math.abs(1f * toolbarOffset / mScrollDistance);
					LogHelper.debug(TAG, "in the range of toolbar offset = " + toolbarOffset + ", percent = " + percent);
					if (percent >= 0 && percent <= 1) {
						float alphaRatio = isScrollUp ? percent : 1 - percent;
						// background-color
						int red = Color.red(defHeaderColor);
						int green = Color.green(defHeaderColor);
						int blue = Color.blue(defHeaderColor);
						// The mask keeps alpha within 0 to 255.
						int alpha = (int) (alphaRatio * 255) & 0x00ff;
						int colorValue = Color.argb(alpha, red, green, blue);
						// handle hex
						String toolbarColorStr = String.format("%08x", colorValue);
						if (toolbarColorStr.startsWith("00")) {
							if (darkStatusBarFlag != 0) {
								darkStatusBarFlag = 0;
							}
						}
						toolbarColorStr = "#" + toolbarColorStr;
						int toolbarColorInteger = Color.parseColor(toolbarColorStr);
						// text & icon color
						int targetColor = defHeaderTextIconColor;
						int red2 = Color.red(defHeaderTextIconColor);
						int green2 = Color.green(defHeaderTextIconColor);
						int blue2 = Color.blue(defHeaderTextIconColor);

						// The text/icon colour gets the same alpha; toHexString drops leading
						// zeros, so 6- and 7-digit strings are padded back to 8.
						int icon_old_color = Color.argb(alpha, red2, green2, blue2);
						try {
							String text_old_colorStr = Integer.toHexString(icon_old_color);
							if (text_old_colorStr.length() == 6) {
								text_old_colorStr = "00" + text_old_colorStr;
							} else if (text_old_colorStr.length() == 7) {
								text_old_colorStr = "0" + text_old_colorStr;
							}
							text_old_colorStr = "#" + text_old_colorStr;
							// A string shorter than 6 digits fails parseColor; the catch then
							// leaves targetColor at the full default text colour.
							targetColor = Color.parseColor(text_old_colorStr);
						} catch (Exception e) {
							LogHelper.debug(TAG, "e -> " + e.getMessage(), e);
						}
						handleHeaderColor(toolbarColorInteger, targetColor, true);
					}
				} else if (imageBottom > mToolBar.getHeight()) { // 下划至toolbar分界线之下
					LogHelper.debug(TAG, "below toolbar -> imageBottom: " + imageBottom);
					handleHeaderColor(0, -1, false);
				} else if (imageBottom < statusBarHeight || imageBottom == 0) { // 上划至toolbar分界线之上
					LogHelper.debug(TAG, "above toolbar -> imageBottom: " + imageBottom);
					handleHeaderColor(defHeaderColor, defHeaderTextIconColor, true);
				}
				mLastBottom = imageBottom;
			}

		});

		// Pulls the list up by the retract height so the top of the header sits under the toolbar.
		SwipeToLoadLayout.LayoutParams params = (SwipeToLoadLayout.LayoutParams) listView.getLayoutParams();
		params.topMargin = -mCircleHeaderView.getRetractHeight();
		listView.setLayoutParams(params);
		// setup user action trigger
		swipeLayout.setUserTrigger(new SwipeTrigger.SimpleImpl() {
			@Override
			public void onMove(int rollDistance, boolean triggerFromUser, boolean isComplete) {
				// Negative pulls and moves reported after completion leave the roll view where it
				// is.
				if (rollDistance < 0 || isComplete) {
					return;
				}
				lastRotation = rollDistance;
				rollView.setRotation(lastRotation);
				// The roll view stops at maxRollTranslationY while the list keeps following the
				// finger; past that point the toolbar icon/text colour is set to 0, below it to
				// opaque white.
				if (rollDistance >= maxRollTranslationY) {
					mToolBar.setIconTextColor(0);
					rollView.setTranslationY(lastTranslationY = maxRollTranslationY);
				} else {
					mToolBar.setIconTextColor(0xffffffff);
					rollView.setTranslationY(lastTranslationY = rollDistance);
				}
				listView.setTranslationY(lastListViewTranslationY = rollDistance);
			}

			@Override
			public void onRelease() {
				if (lastTranslationY >= maxRollTranslationY) {
					// After a full pull the roll keeps spinning in place; e.g. lastRotation 100
					// gives keyframes 100, 0, -100, -200, -300 over 1500 ms.
					float[] values = new float[] { lastRotation, 0, -lastRotation, -lastRotation * 2, -lastRotation * 3 };
					ObjectAnimator vectorAnimator = ObjectAnimator.ofFloat(rollView, "rotation", values);
					vectorAnimator.setDuration(1500).start();
				} else {
					// A short pull slides the roll view back up over 500 ms.
					ObjectAnimator alphaAnimator = ObjectAnimator
							.ofFloat(rollView, "translationY", (float) lastTranslationY, 0)
							.setDuration(500);
					alphaAnimator.start();
				}
				// The list always springs back to its place over 200 ms on release.
				ObjectAnimator listViewAnimator = ObjectAnimator.ofFloat(listView, "translationY", (float) lastListViewTranslationY, 0).setDuration(200);
				listViewAnimator.start();
			}

			@Override
			public void onComplete() {
				executeResetAnimation();
			}

			@Override
			public void onReset() {
				// if move not to the refresh position, reset it
				if (lastTranslationY < maxRollTranslationY) {
					executeResetAnimation();
				}
			}
		});
		WBSysUtils.showWatermarkBackground(listView, WindowUtils.getDisplayMetrics(this).density);
		handleHeaderColor(0, -1, false);
	}

	/**
	 * The title gets targetColor only when setTarget is true and is transparent otherwise; the
	 * back and more icons always get targetColor as a filter.
	 */
	private void handleHeaderColor(int bkgColor, int targetColor, boolean setTarget) {
		mToolBar.setBackgroundColor(bkgColor);
		pageTitle.setTextColor(setTarget ? targetColor : 0);
		returnButton.setColorFilter(targetColor);
		moreButton.setColorFilter(targetColor);
	}

	private void executeResetAnimation() {
		// The roll view never animates from beyond maxRollTranslationY.
		int targetTranslationY = lastTranslationY > maxRollTranslationY ? maxRollTranslationY : lastTranslationY;
		ObjectAnimator rollAnimator = ObjectAnimator.ofFloat(rollView, "translationY", targetTranslationY, 0).setDuration(
				500);
		rollAnimator.start();
		// While a refresh runs the list keeps its offset; it springs back only once refreshing has
		// stopped.
		if (!swipeLayout.isRefreshing()) {
			ObjectAnimator listViewAnimator = ObjectAnimator.ofFloat(listView, "translationY", lastListViewTranslationY, 0).setDuration(200);
			listViewAnimator.start();
		}
	}

	@Override
	public void onRefresh() {
		// Resetting the cursor fetches the newest page, and replaceAll drops any older pages
		// loaded before.
		olderThan = -1;
		service.getMessageList(false, getType(), groupId, personId, -1, olderThan, -1, null, null, mDefaultPageSize, disableShowAllReply, new WBViewCallBack(PersonalCircleUI.this) {
			@Override
			public void success(final Object result) {
				// The callback result is cast unchecked to a list of messages.
				ArrayList<MessagePO> messages = (ArrayList<MessagePO>) result;

				adapter.replaceAll(messages);
				removeUnJoinedGroupMessage(messages);
				adapter.sort();
				adapter.notifyDataSetChanged();
				onLoading();
			}

			@Override
			public void failure(MXError e) {
				super.failure(e);
				// Failure stops the spinner and still updates the empty view.
				swipeLayout.setRefreshing(false);
				onLoading();
			}
		});
	}

	private void handleIntent() {
		Intent intent = getIntent();
		// Missing string extras stay null and are passed as such to the header.
		personId = intent.getIntExtra("person_id", -999);
		circleBgUrl = intent.getStringExtra(CIRCLE_BG_URL);
		username = intent.getStringExtra(USER_NAME);
		avatarUrl = intent.getStringExtra(AVATAR_URL);
	}

	@Override
	public void messageDataChange(Object data) {
		adapter.notifyDataSetChanged();
		// Marks the circle for refresh elsewhere and records an unread mark keyed by the current
		// identity id.
		MXContext.getInstance().saveCircleRefreshMark();
		MXPreferenceEngine.getInstance(this).saveCircleTotalUnreadMark(String.valueOf(selfId));
	}

	/**
	 * A confirmation dialog asks first; only on confirm is the message deleted on the server, and
	 * the adapter entry is removed only after success.
	 */
	@Override
	public void messageRemoved(MessagePO message) {
		popMenu = new DeleteBottomDialog(PersonalCircleUI.this);
		popMenu.setDataChangedListener(new DeleteBottomDialog.DataChangedListener() {

			@Override
			public void updateDataAfterChange() {
				service.deleteMessage(message.getMessageItemPO().getId(), new WBViewCallBack(PersonalCircleUI.this, true, getResources().getString(R.string.mx_warning_dialog_title),
						getResources().getString(R.string.mx_warning_dialog_in_progress)) {

					@Override
					public void success(Object result) {

						adapter.remove(message);
						adapter.notifyDataSetChanged();
						MXContext.getInstance().saveCircleRefreshMark();
						MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(selfId));
						// Deleting the last message shows the header's empty view.
						if (adapter.getCount() == 0) {
							mCircleHeaderView.showEmptyView(true);
						}

					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
					}

				});

			}
		});
		if (!popMenu.isShowing())
			popMenu.show();
	}

	@Override
	public void messageReplyRemoved(final MessagePO message, final MessagePO reply) {
		popMenu = new DeleteBottomDialog(PersonalCircleUI.this);

		popMenu.setDataChangedListener(new DeleteBottomDialog.DataChangedListener() {

			@Override
			public void updateDataAfterChange() {
				service.deleteMessage(reply.getMessageItemPO().getId(), new WBViewCallBack(PersonalCircleUI.this, true, getResources().getString(R.string.mx_warning_dialog_title),
						getResources().getString(R.string.mx_warning_dialog_in_progress)) {

					@Override
					public void success(Object result) {

						// The reply is removed from its parent, and the parent's update counter is
						// decremented but never below zero; e.g. 0 becomes -1 and is stored as 0.
						message.getReplyList().remove(reply);
						WBThreadStatusPO status = message.getThreadVO().getStats();
						int updates = status.getUpdates();
						updates--;
						if (updates >= 0) {
							status.setUpdates(updates);
						} else {
							status.setUpdates(0);
						}

						adapter.notifyDataSetChanged();
						MXContext.getInstance().saveCircleRefreshMark();
						MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(selfId));
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
					}

				});
			}
		});
		if (!popMenu.isShowing())
			popMenu.show();
	}

	@Override
	public void messageShare(MessagePO message) {
		// The share sender gets the message and supplies the share data to the dialog.
		ShareBottomDialog dialog = new ShareBottomDialog(PersonalCircleUI.this);
		CircleShareSender shareSender = new CircleShareSender(PersonalCircleUI.this, message);
		dialog.setShareDataListener(shareSender);
		if (!dialog.isShowing())
			dialog.show();
	}

	@Override
	public void messageMoreOption(MessagePO message) {
		// The event listener is built with this activity as both context and change listener.
		MessageOptionBottomDialog popMenu = new MessageOptionBottomDialog(PersonalCircleUI.this, message, new CircleMessageEventListener(this, false, message, this));
		if (!popMenu.isShowing())
			popMenu.show();
	}

	@Override
	public void onMessageAttachClick(WBNormalMessageAttachmentPO attach, int messageAttachmentSize, int position) {
		AttachClickPopMenu attachOptionPopMenu = new AttachClickPopMenu(PersonalCircleUI.this, attach, messageAttachmentSize, position);
		// 显示窗口
		if (!attachOptionPopMenu.isShowing()) {
			// Shown at the bottom, lifted by the soft button bar height.
			attachOptionPopMenu.showAtLocation(this.listView, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(this));
		}
	}

	@Override
	public void onScrollTo(MessagePO message) {
	}

	/**
	 * Uses the id of the last adapter item as the cursor and the current count as the insert
	 * index; e.g. 10 messages whose last id is 532 request messages older than 532 and insert them
	 * at position 10.
	 */
	@Override
	public void onLoadMore() {
		this.currentSize = this.adapter.getCount();
		if (this.currentSize > 0) {
			this.olderThan = ((MessagePO) this.adapter.getItem(this.adapter.getCount() - 1)).getMessageItemPO().getId();
		} else {
			this.olderThan = -1;
		}
		service.getMessageList(false, getType(), groupId, personId, -1, olderThan, -1, null, null, mDefaultPageSize, disableShowAllReply, new WBViewCallBack(this) {
			@Override
			public void success(Object result) {
				ArrayList<MessagePO> messagePOs = ((ArrayList<MessagePO>) result);
				if (messagePOs != null && !messagePOs.isEmpty()) {
					// Inserts at the count captured before the request was sent.
					adapter.addAll(currentSize, messagePOs);
					removeUnJoinedGroupMessage(messagePOs);
					adapter.sort();
					adapter.notifyDataSetChanged();
					onLoading();
				} else {
					// An empty page ends paging: load more is switched off, and onLoading turns
					// it back on.
					swipeLayout.setRefreshing(false);
					swipeLayout.setLoadingMore(false);
					swipeLayout.setRefreshEnabled(true);
					swipeLayout.setLoadMoreEnabled(false);
				}
			}

			@Override
			public void failure(MXError e) {
				super.failure(e);
				// A failed page only stops the load-more spinner; the cursor is recomputed on the
				// next attempt.
				swipeLayout.setLoadingMore(false);
			}
		});
	}

	/**
	 * Protected so a subclass can query a different message list with the same screen.
	 */
	protected MessageQueryType getType() {
		return MessageQueryType.MESSAGE_QUERY_TYPE_USER_MESSAGE_LIST;
	}

	/**
	 * Removes from the adapter any message in messagePOs whose group id, as a string, is not in
	 * the current identity's joined groups. Matches are collected first so the list being iterated
	 * is not changed. Without a current user or identity nothing is filtered. Messages without a
	 * group are kept.
	 */
	private void removeUnJoinedGroupMessage(List<MessagePO> messagePOs) {
		List<MessagePO> result = new ArrayList<>();
		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
		if (currentUser == null || currentUser.getCurrentIdentity() == null) {
			return;
		}
		List<String> joinedGroups = currentUser.getCurrentIdentity().getJoined_groups();
		for (MessagePO messagePO : messagePOs) {
			if (messagePO.getGroupPO() != null && !joinedGroups.contains(String.valueOf(messagePO.getGroupPO().getId()))) {
				result.add(messagePO);
			}
		}
		adapter.removeAll(result);
	}

	/**
	 * Ends both spinners and, by item count, shows either the list with paging enabled or the
	 * empty view with paging disabled.
	 */
	private void onLoading() {
		loadingView.setVisibility(View.GONE);
		swipeLayout.setRefreshing(false);
		swipeLayout.setLoadingMore(false);
		if (adapter.getCount() > 0) {
			mCircleHeaderView.showEmptyView(false);
			swipeLayout.setLoadMoreEnabled(true);
		} else {
			mCircleHeaderView.showEmptyView(true);
			swipeLayout.setLoadMoreEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.title_left_button) {
			finish();
		} else if (viewId == R.id.title_right_save_button) {
			Intent intent = new Intent(PersonalCircleUI.this, PersonalDynamicUI.class);
			// Unread state of the personal dynamic conversation is handled before it is passed to
			// the new screen.
			Conversation conversation = MXUIEngine.getInstance().getChatManager().getPersonalDynamicConversation(getApplication());
			WBSysUtils.handleUnreadMessage(PersonalCircleUI.this, conversation, null);
			intent.putExtra("conversation_object", conversation);
			startActivity(intent);
		}
	}

	/**
	 * Reloads the header from the cached identity so changes made on other screens show on return;
	 * only for one's own feed.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (isSelf()) {
			refreshUserInfo();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The saved path is both the crop destination and the file uploaded after a successful
		// crop.
		String targetFilePath = MXContext.getInstance().getConversationPicPath();
		switch (requestCode) {
			case REQUEST_CODE_IMAGE_PIC: {
				String singlePath = null;
				if (data != null) {
					singlePath = data.getStringExtra("single_path");
				}
				if (requestCode == REQUEST_CODE_IMAGE_PIC && !TextUtils.isEmpty(singlePath)) {
					// The gallery result is cropped square into the saved path under request code
					// 6709, which the next case handles.
					Crop.of(Uri.parse("file://" + singlePath), Uri.parse("file://" + targetFilePath)).asSquare().start(this, 6709);
				}
			}
			break;
			case 6709: {
				if (resultCode == RESULT_OK) {
					// Only a successful crop triggers the upload; a cancelled crop leaves the
					// background unchanged.
					uploadBackgroundImage(targetFilePath);
				}
			}
			break;
			case 0:
			case 2:
			case 1:
			case 3: {
				// Codes 0 to 3 come from message screens; the change is broadcast with its codes
				// and data, then applied to the adapter's list.
				Intent partRefreshIntent = new Intent("com.welbefen.action.CIRCLE_PART_REFRESH");
				partRefreshIntent.putExtra("request_code", requestCode);
				partRefreshIntent.putExtra("result_code", resultCode);
				partRefreshIntent.putExtra("result_data", data);
				sendBroadcast(partRefreshIntent);

				// Requires a current group from the circle manager.
				WBSysUtils.messageChange(PersonalCircleUI.this, this.adapter.getMessages(), this.adapter, requestCode, resultCode, data, mCircleManager.getCurrentGroup().getId());
				onLoading();

				// Saves the updated list so the next visit starts from it.
				cacheMessageList(this.personId);
			}
			break;
		}
	}

	/**
	 * Only one's own feed is cached; more than 20 items keep the first 21 as a copy, e.g. 35 items
	 * store 21, while 20 or fewer pass the adapter's list directly.
	 */
	private void cacheMessageList(int personId) {
		if (!isSelf()) {
			return;
		}
		String cacheKey = getCacheKey(personId);
		List<MessagePO> messages;
		if (this.adapter.getCount() > 20) {
			messages = new ArrayList<>(this.adapter.getMessages().subList(0, 21));
		} else {
			messages = this.adapter.getMessages();
		}
		MXCacheManager.getInstance().cacheMessageList(cacheKey, messages);
	}

	/**
	 * Combines person id and current group id, e.g. person 57 in group 3 gives
	 * "57personal_group3".
	 */
	private String getCacheKey(int personId) {
		return personId + "personal_group" + mCircleManager.getCurrentGroup().getId();
	}

	/**
	 * Acts only for personId of zero or below; the first time a key has no stored flag, or
	 * "false", the cache is dropped and the flag set to "true", so later calls keep the cache.
	 */
	private void clearCachedMessages(int personId) {
		if (personId > 0) {
			return;
		}
		String cacheKey = getCacheKey(personId);
		MXPreferenceEngine preferenceEngine = MXPreferenceEngine.getInstance(this);
		String saveTagValue = preferenceEngine.readPreferenceValue(cacheKey);
		if (saveTagValue == null || "false".equals(saveTagValue)) {
			MXCacheManager.getInstance().removeCachedMessageList(cacheKey);
			preferenceEngine.savePreferenceValue(cacheKey, "true");
		}
	}

	/**
	 * 上传个人背景图
	 */
	private void uploadBackgroundImage(String path) {
		WBMessageService mWBMessageService = new WBMessageService();
		List<UploadFileWrapper> originAttachmentFiles = new ArrayList<>();
		UploadFile file = new UploadFile(new File(path));
		file.setFileType(FileType.IMAGE);
		file.setImageUris("file://" + path);
		file.setImageThumbnailUris("file://" + path);
		UploadFileWrapper wrapper = new UploadFileWrapper(file);
		wrapper.setSync_transform(true);
		originAttachmentFiles.add(wrapper);
		final ProgressDialog dialog = ProgressDialog.show(PersonalCircleUI.this, getString(R.string.mx_warning_dialog_title),
				getString(R.string.mx_warning_dialog_in_progress), true, false);
		dialog.show();
		mWBMessageService.uploadAttachments(PersonalCircleUI.this, originAttachmentFiles, new HttpFileUploader.UploadUiCallback() {
			@Override
			public void onComplete(ArrayList<String> results, List<UploadFileWrapper> files) {
				// Only the first upload result is used; an empty token closes the dialog and
				// changes nothing.
				String attachmentsTokens = results.get(0);
				if (TextUtils.isEmpty(attachmentsTokens)) {
					dialog.dismiss();
					return;
				}
				// The part after the first colon is what updateCircleBackground receives, so the
				// token must contain a colon.
				String[] token = attachmentsTokens.split(":");
				WBUserService service = new WBUserService();
				service.updateCircleBackground(token[1], new WBViewCallBack(PersonalCircleUI.this) {

					@Override
					public void success(Object result) {
						dialog.dismiss();
						ToastUtils.toast(context.getResources().getString(R.string.mx_tip_handle_success), ToastUtils.ToastType.SUCCESS);
						// On success the header is reloaded from the cached identity.
						refreshUserInfo();
					}

					@Override
					public void failure(MXError error) {
						dialog.dismiss();
						super.failure(error);
					}
				});
			}

			@Override
			public void onProgress(UploadFileWrapper file, int progress, String logInfo) {
			}

			@Override
			public void onFail(UploadFileWrapper file, MXError error) {
				// An upload failure only closes the progress dialog.
				dialog.dismiss();
			}
		});

	}

	/**
	 * Reads name, avatar and background from the cached current identity, not from the intent
	 * extras used at creation.
	 */
	private void refreshUserInfo() {
		UserIdentity identity = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity();
		mCircleHeaderView.updateUserInfo(identity.getName(), identity.getAvatar_url(), identity.getWorkcircle_background_url());
	}
}
