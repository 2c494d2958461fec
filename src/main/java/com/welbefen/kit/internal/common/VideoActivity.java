/*
 * Lets the user pick videos from the device's media store in a grid and returns their file paths
 * to the caller. A background MyThread runs the first query and posts the items to the adapter
 * through mHandler, which belongs to the UI thread. Tapping the title opens VideoTopPopMenu.
 * Closing it reloads the grid for the chosen bucket, whose id is kept in CAMERA_IMAGE_BUCKET_ID.
 * In multi-select mode the send button returns ALL_PATH and THUMBNAIL_PATH arrays. In
 * single-select mode one tap returns "single_path". init must run before initTitieBar, because the
 * title bar and popup it uses are created there.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.health.BaseActivity;
import com.welbefen.kit.internal.common.adapter.VideoAdapter;
import com.welbefen.kit.internal.common.bean.VideoGroupItem;
import com.welbefen.kit.internal.common.bean.VideoItem;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.pop.VideoTopPopMenu;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频图片相关activity
 */
public class VideoActivity extends BaseActivity {
    /** The Constant INTENT_KEY_IMAGE_MAX_SIZE. */
    public static final String             INTENT_KEY_IMAGE_MAX_SIZE                = "INTENT_KEY_IMAGE_MAX_SIZE";

    /** The Constant INTENT_KEY_CURRENT_ATTACHMENTS_SIZE. */
    public static final String             INTENT_KEY_CURRENT_ATTACHMENTS_SIZE      = "INTENT_KEY_CURRENT_ATTACHMENTS_SIZE";
    /** ALL_PATH. */
    public static final String             ALL_PATH                                 = "all_path";

    /** THUMBNAIL_PATH. */
    public static final String             THUMBNAIL_PATH                           = "THUMBNAIL_PATH";
    /**
     * The Constant IS_MAX_SIZE_ENABLE.
     */
    public static final String             IS_MAX_SIZE_ENABLE                       = "IS_MAX_SIZE_ENABLE";
    /** The m grid view video. */
    private GridView                       mGvVideo                                 = null;
    /** The m handler. */
    private Handler                        mHandler                                 = null;
    /** The video adapter. */
    private VideoAdapter                   adapter                                  = null;
    /** The m title folder. */
    private TextView                       titleTv                                  = null;
    /** The m title ll. */
    private LinearLayout                   titleLl                                  = null;
    /** The folder pop. */
    private VideoTopPopMenu                videoTopPopMenu                          = null;
    /** The name the title shows while the popup is closed. */
    private String                         titleName                                = null;
    /** The send button. */
    private MXThemeButton                  sendBtn                                  = null;
    /** The send text. */
    private TextView                       sendText                                 = null;
    /** The cameraImageBucketId. */
    private String                         CAMERA_IMAGE_BUCKET_ID                   = null;
    /** The cr. */
    private ContentResolver                cr                                       = null;
    /** Is image multiple select. */
    private boolean                        isMultiSelect                            = true;
    /** The my thread. */
    private MyThread                       mThread;
    /** The app title bar. */
    private AppTitleBar                    appTitleBar;
    /** Is max size enable. */
    private boolean                        isMaxSizeEnable                          = true;
    /** Attachments size. */
    private int                            attachmentsSize;
    /** The image max size. */
    private int                            imageMaxSize;
    /** The data. */
    private List<VideoItem>                videos                                   = new ArrayList<VideoItem>();

    /**
     * Start activity for result.
     *
     * @param activity    the activity
     * @param requestCode the request code
     */
    public static void startVideoActivityForResult(Activity activity, int requestCode) {
        // No extras are added, so handleIntentData uses its defaults: multi-select on, size limit
        // on, 0 current attachments and a maximum of 9.
        Intent intent = new Intent(activity, VideoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView; Android throws if it is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mx_sd_card_media_folder_preview);
        handleIntentData();
        // finish() only asks the activity to close, so init and initTitieBar below still run in
        // this call.
        if (CAMERA_IMAGE_BUCKET_ID == null || "".equals(CAMERA_IMAGE_BUCKET_ID)) {
            this.finish();
        }
        // init creates appTitleBar and videoTopPopMenu, which initTitieBar uses, so the order of
        // these two calls matters.
        init();
        initTitieBar();
    }

    /**
     * 初始化titleBar
     */
    private void initTitieBar() {
        // The arrow after the name shows the popup state: ▾ while closed and ▴ while open.
        // onDismiss writes ▾ again using titleName, which follows the chosen group.
        final String titleString = getResources().getString(R.string.mx_video_title);
        titleName = titleString;
        appTitleBar.setTitleText(titleString + "▾");
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        appTitleBar.setTitleNameOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A tap while the popup is already showing does nothing, so the menu is never
                // shown twice.
                if (!videoTopPopMenu.isShowing()) {
                    appTitleBar.setTitleText(titleString + "▴");
                    appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(VideoActivity.this));
                    WindowUtils.showAsDropDown(videoTopPopMenu, appTitleBar, 0, 0, Gravity.START | Gravity.TOP);
                }
            }
        });
    }

    /**
     * 处理传入的数据
     */
    private void handleIntentData() {
        // Seeds the bucket id with the localized title text. getVideoItems compares against that
        // same text to query every video instead of one bucket, so this value means "all videos".
        CAMERA_IMAGE_BUCKET_ID = getResources().getString(R.string.mx_video_title);
        isMultiSelect = getIntent().getBooleanExtra("is_multi_select", true);
        isMaxSizeEnable = getIntent().getBooleanExtra(IS_MAX_SIZE_ENABLE, true);
        attachmentsSize = getIntent().getIntExtra(INTENT_KEY_CURRENT_ATTACHMENTS_SIZE, 0);
        // When the caller sends no limit, at most 9 is used. It is passed to the adapter together
        // with the count of attachments already held.
        imageMaxSize = getIntent().getIntExtra(INTENT_KEY_IMAGE_MAX_SIZE, 9);
    }

    /**
     * Inits the.
     */
    private void init() {
        cr = getContentResolver();
        // Created on the UI thread, so runnables that MyThread posts here run on the main looper,
        // where touching the adapter is allowed.
        mHandler = new Handler();
        mGvVideo = (GridView) findViewById(R.id.media_in_folder_gv);
        appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        adapter = new VideoAdapter(this);
        adapter.setMaxSizeEnable(isMaxSizeEnable);
        adapter.setVideoMaxSize(imageMaxSize);
        adapter.setCurrentAttachmentsSize(attachmentsSize);
        CheckBox checkBox = (CheckBox) findViewById(R.id.orign_send);
        checkBox.setVisibility(View.GONE);
        videoTopPopMenu = new VideoTopPopMenu(this);
        videoTopPopMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Reloads only when the chosen group differs from the current one and has a
                // non-null id; otherwise the list is left as it is and only the title's arrow is
                // reset.
                appTitleBar.setTitleText(titleName + "▾");
                VideoGroupItem groupItem = videoTopPopMenu.getVideoGroupItem();
                // CAMERA_IMAGE_BUCKET_ID is the receiver, so a group whose id is null does not
                // throw here and is then filtered by the inner check.
                if (!CAMERA_IMAGE_BUCKET_ID.equals(groupItem.getGroupID())) {
                    if (groupItem.getGroupID() != null) {
                        // Scrolls back to the top before the grid content is swapped for the new
                        // bucket.
                        mGvVideo.smoothScrollToPosition(0);
                        CAMERA_IMAGE_BUCKET_ID = groupItem.getGroupID();
                        titleName = groupItem.getName();
                        appTitleBar.setTitleText(groupItem.getName() + "▾");
                        // Unlike the first load, this query runs synchronously on the UI thread
                        // inside the dismiss callback.
                        videos = getVideoItems();
                        adapter.addAll(videos);
                    }
                }
            }
        });
        sendBtn = (MXThemeButton) findViewById(R.id.media_send);
        // Disabled until mItemMulClickListener sees at least one selected item.
        sendBtn.setEnabled(false);
        sendText = (TextView) findViewById(R.id.media_ok);
        sendBtn.setOnClickListener(mOkClickListener);
        // In single-select mode the send button is hidden, because one tap on an item returns at
        // once.
        if (isMultiSelect) {
            mGvVideo.setOnItemClickListener(mItemMulClickListener);
            sendBtn.setVisibility(View.VISIBLE);
        } else {
            mGvVideo.setOnItemClickListener(mItemSingleClickListener);
            sendBtn.setVisibility(View.GONE);
        }
        adapter.setMultiplePick(isMultiSelect);
        mGvVideo.setAdapter(adapter);
        // The thread starts only after the adapter is attached, so the items it posts go into the
        // adapter that is on screen.
        mThread = new MyThread(this);
        mThread.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here and is also passed on to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The m ok click listener. */
    View.OnClickListener mOkClickListener          = new View.OnClickListener() {

                                                   @Override
                                                   public void onClick(View v) {
                                                       // With nothing selected an error toast is shown and
                                                       // the activity stays open.
                                                       List<VideoItem> list = adapter.getSelected();
                                                       if (list.size() == 0) {
                                                           ToastUtils.toast(getString(R.string.mx_toast_select_video_you_want_send),
                                                                            ToastUtils.ToastType.ERROR);
                                                           return;
                                                       }
                                                       // Both arrays are filled in selection order, so the
                                                       // same index refers to the same video. For example,
                                                       // with two selections path[1] and thumbnailPath[1]
                                                       // both describe the second one.
                                                       String[] path = new String[list.size()];
                                                       String[] thumbnailPath = new String[list.size()];
                                                       for (int i = 0; i < path.length; i++) {
                                                           path[i] = list.get(i).getSdcardPath();

                                                           thumbnailPath[i] = list.get(i).getSdcardThumbnailPath();
                                                           // A missing thumbnail falls back to the video path.
                                                           // Items built by getVideoItems already use the DATA
                                                           // path as their thumbnail, so both entries are equal
                                                           // for them.
                                                           if (thumbnailPath[i] == null) {
                                                               thumbnailPath[i] = path[i];
                                                           }
                                                       }
                                                       Intent data = new Intent();
                                                       data.putExtra(ALL_PATH, path);
                                                       data.putExtra(THUMBNAIL_PATH, thumbnailPath);
                                                       setResult(VideoActivity.RESULT_OK, data);
                                                       finish();
                                                   }
                                               };

    /** The m item mul click listener. */
    AdapterView.OnItemClickListener mItemMulClickListener  = new AdapterView.OnItemClickListener() {

                                                               @Override
                                                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                                   // The count is read again after the adapter updates
                                                                   // the selection. Three selected items show the
                                                                   // mx_send text followed by "(3)", and zero shows the
                                                                   // plain text and disables sending.
                                                                   adapter.changeSelection(view, position);
                                                                   int count = adapter.getSelected().size();
                                                                   if (count > 0) {
                                                                       sendText.setText(getResources().getString(R.string.mx_send) + "(" + String.valueOf(count) + ")");
                                                                       sendBtn.setEnabled(true);
                                                                   } else {
                                                                       sendText.setText(getResources().getString(R.string.mx_send));
                                                                       sendBtn.setEnabled(false);
                                                                   }
                                                               }
                                                           };

    /** The m item single click listener. */
    AdapterView.OnItemClickListener mItemSingleClickListener = new AdapterView.OnItemClickListener() {

                                                                 @Override
                                                                 public void onItemClick(AdapterView<?> parent, View parentView, int position, long id) {
                                                                     // Returns one path under the "single_path" key
                                                                     // rather than the ALL_PATH array, and sends no
                                                                     // thumbnail.
                                                                     VideoItem selectItem = adapter.getItem(position);
                                                                     Intent data = new Intent();
                                                                     data.putExtra("single_path", selectItem.getSdcardPath());
                                                                     setResult(VideoActivity.RESULT_OK, data);
                                                                     finish();
                                                                 }

                                                             };

    /**
     * Gets the video thumbnail when pick.
     *
     * @return the video thumbnail when pick
     */
    private ArrayList<VideoItem> getVideoItems() {
        ArrayList<VideoItem> mVideoItems = new ArrayList<VideoItem>();
        Cursor cursor = null;
        // The ? placeholder is bound to CAMERA_IMAGE_BUCKET_ID through selectionArgs, so the
        // bucket id is never spliced into the SQL text.
        String selection = MediaStore.Video.Media.BUCKET_ID + " = ?";
        String[] selectionArgs = { CAMERA_IMAGE_BUCKET_ID };
        try {
            String columns[] = new String[] { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE };
            // In the "all videos" case the selection is empty and there are no args, so every
            // external video row is returned. Both branches order the rows by highest _ID first.
            if (CAMERA_IMAGE_BUCKET_ID.equals(getResources().getString(R.string.mx_video_title))) {
                cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, "", null, MediaStore.Video.Media._ID + " DESC");
            } else {
                cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, MediaStore.Video.Media._ID + " DESC");
            }
            // An empty or null cursor yields an empty list, not null.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    VideoItem item = new VideoItem();
                    item.setId(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                    item.setSdcardPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                    item.setLength(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                    item.setSdcardThumbnailPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                    // Rows whose SIZE is 0 are skipped, so empty video files never appear in the
                    // grid.
                    if (item.getLength() == 0) {
                        continue;
                    } else {
                        mVideoItems.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the query or the row reads is only logged. Items read before
            // the failure are still returned.
            MXLog.e("mx_app_warning", e);
        } finally {
            // The cursor is closed in finally, whether the loop completes or throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return mVideoItems;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Releases the adapter's bitmaps when the screen is destroyed.
            adapter.clearBitMap();
        }
        if (mHandler != null) {
            // Passing null removes every pending runnable, including one MyThread may have posted,
            // so nothing touches the adapter after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The Class MyThread.
     */
    static class MyThread extends Thread {
        /** The weak reference. */
        private WeakReference<VideoActivity> weakReference;

        /**
         * Instantiates a new my thread.
         *
         * @param renderer the renderer
         */
        public MyThread(VideoActivity renderer) {
            // Only a weak reference is kept, so the running thread does not keep a finished
            // activity in memory.
            weakReference = new WeakReference<VideoActivity>(renderer);
        }

        @Override
        public void run() {
            // Gives this worker thread a looper, so the quit and loop calls at the end have one to
            // act on.
            Looper.prepare();
            // The query runs on this thread; only the result is posted to the looper that owns
            // mHandler, the UI thread.
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                // getVideoItems runs here on the worker thread, which keeps the first media query
                // off the UI thread.
                final ArrayList<VideoItem> items = activity.getVideoItems();
                activity.mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // The reference is read again when the runnable runs, because the activity
                        // may have finished while the query ran.
                        VideoActivity current = weakReference.get();
                        if (current != null && !current.isFinishing() && !current.isDestroyed()) {
                            current.adapter.addAll(items);
                        }
                    }

                });
            }
            // The looper is told to quit first, so loop() returns at once and this thread ends.
            Looper.myLooper().quit();
            Looper.loop();
        }
    }
}
