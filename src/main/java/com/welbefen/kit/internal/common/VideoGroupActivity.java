/*
 * Lists the device's video buckets from the media store as a grid. Each entry shows the bucket's
 * video count and a thumbnail of its newest video. A background MyThread builds the groups and
 * posts them to the UI thread, where the shared data list is replaced and the adapter is notified.
 * Tapping a group opens VideoActivity with the caller's limits forwarded under request code 5. A
 * successful result is relayed back to this activity's caller, and this screen then closes.
 */
package com.welbefen.kit.internal.common;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.health.BaseActivity;
import com.welbefen.kit.internal.common.adapter.VideoGroupAdapter;
import com.welbefen.kit.internal.common.bean.VideoGroupItem;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 视频分组Activity
 */
public class VideoGroupActivity extends BaseActivity {

    /** The m grid view folder. */
    private GridView                    mGvVideo                  = null;

    /** The m handler. */
    private Handler                     mHandler                  = null;

    /**
     * Request code handled in onActivityResult the same way as 5: a RESULT_OK result is passed
     * back and this screen closes.
     */
    public static final int             MY_SELECT_PIC             = 21;

    /** The folder adapter. */
    private VideoGroupAdapter           adapter;

    /** The data. */
    private List<VideoGroupItem>        data                      = new ArrayList<VideoGroupItem>();

    /** The data map. */
    private Map<String, VideoGroupItem> dataMap                   = new HashMap<String, VideoGroupItem>();

    /** The data count map. */
    private Map<String, Integer>        dataCountMap              = new HashMap<String, Integer>();

    /** The cr. */
    private ContentResolver             cr                        = null;

    /**
     * Read from the caller and forwarded unchanged to VideoActivity, as are the size flag, the
     * limit and the multi-select flag.
     */
    private int                         attachmentsSize;

    /** Is max size enable. */
    private boolean                     isMaxSizeEnable;

    /** The image max size. */
    private int                         imageMaxSize;

    private boolean                     isMultiSelectVideo;

    /** The my thread. */
    private MyThread                    mThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because Android rejects feature requests made after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mx_sd_card_media_folder);
        initLayout();
    }

    /**
     * Inits the layout.
     */
    private void initLayout() {
        // The defaults match VideoActivity's own: 0 attachments, size limit on, a maximum of 9 and
        // multi-select on.
        attachmentsSize = getIntent().getIntExtra(VideoActivity.INTENT_KEY_CURRENT_ATTACHMENTS_SIZE, 0);
        isMaxSizeEnable = getIntent().getBooleanExtra(VideoActivity.IS_MAX_SIZE_ENABLE, true);
        imageMaxSize = getIntent().getIntExtra(VideoActivity.INTENT_KEY_IMAGE_MAX_SIZE, 9);
        isMultiSelectVideo = getIntent().getBooleanExtra("is_multi_select", true);
        cr = getContentResolver();
        ImageButton leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        TextView title = (TextView) findViewById(R.id.title_name);
        MXThemeTitleBarButton rightBtn = (MXThemeTitleBarButton) findViewById(R.id.title_right_cancel_button);
        leftBtn.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(R.string.mx_video_title);
        mGvVideo = (GridView) findViewById(R.id.media_gv);

        // The adapter holds this same list instance. The runnable MyThread posts clears and
        // refills it, then calls notifyDataSetChanged.
        adapter = new VideoGroupAdapter(this, data);
        mGvVideo.setAdapter(adapter);
        mGvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, because data is the list the adapter shows.
                VideoGroupItem selectedFolder = data.get(position);
                Intent intent = new Intent(VideoGroupActivity.this, VideoActivity.class);
                intent.putExtra("select_video_item_id", selectedFolder.getGroupID());
                intent.putExtra("is_multi_select", isMultiSelectVideo);
                intent.putExtra(VideoActivity.INTENT_KEY_CURRENT_ATTACHMENTS_SIZE, attachmentsSize);
                intent.putExtra(VideoActivity.IS_MAX_SIZE_ENABLE, isMaxSizeEnable);
                intent.putExtra(VideoActivity.INTENT_KEY_IMAGE_MAX_SIZE, imageMaxSize);
                // Request code 5 is matched in onActivityResult to relay the picked videos to this
                // activity's caller.
                startActivityForResult(intent, 5);
            }
        });
        // The handler must exist before the thread starts, because MyThread reads mHandler
        // straight away.
        mHandler = new Handler();
        mThread = new MyThread(this);
        mThread.start();
    }

    /**
     * Gets the video group thumbnail.
     *
     * @return the video group thumbnail
     */
    private List<VideoGroupItem> getVideoGroups() {
        String columns[] = new String[] { MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
        Cursor cursor = null;
        try {
            // Rows come newest first by DATE_ADDED, so the first row seen for a bucket is its
            // newest video. That row supplies the group's _ID, date and thumbnail path.
            cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, "", null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String groupId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    File videoFile = new File(path);
                    // File.length() also returns 0 for a missing file, so such rows neither create
                    // a group nor add to a count.
                    if (videoFile.length() == 0) {
                        continue;
                    }
                    // dataMap and dataCountMap are fields keyed by bucket id. The first row
                    // creates the group with count 1, and each later row adds one. A bucket with
                    // three non-empty videos ends at 3.
                    if (dataMap.containsKey(groupId)) {
                        int count = dataCountMap.get(groupId);
                        dataCountMap.put(groupId, count + 1);
                    } else {
                        VideoGroupItem mVideoGroupItem = new VideoGroupItem();
                        mVideoGroupItem.setID(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                        mVideoGroupItem.setGroupID(groupId);
                        mVideoGroupItem.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
                        mVideoGroupItem.setLatestDateAdded(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                        mVideoGroupItem.setGroupThumbnailPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                        dataMap.put(groupId, mVideoGroupItem);
                        dataCountMap.put(groupId, 1);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<VideoGroupItem> list = new ArrayList<VideoGroupItem>();
        Iterator<Map.Entry<String, VideoGroupItem>> itr = dataMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, VideoGroupItem> entry = itr.next();
            VideoGroupItem mbf = entry.getValue();

            // Groups with no name or a name starting with "drawable-" are left out of the list, as
            // in the video pop menu.
            if (mbf.getName() == null || "".equals(mbf.getName())) {
                continue;
            }

            if (mbf.getName().startsWith("drawable-")) {
                continue;
            }
            // The count gathered per bucket is copied into the item only for groups that are kept.
            mbf.setGroupPictureCount(dataCountMap.get(mbf.getGroupID()));
            list.add(mbf);
        }
        // 将其降序排列
        Collections.sort(list, new Comparator<VideoGroupItem>() {

            @Override
            public int compare(VideoGroupItem lhs, VideoGroupItem rhs) {
                // Subtracting gives a descending order. For lhs 100 and rhs 200 the result is 100,
                // which is positive, so the group added later sorts first.
                return rhs.getLatestDateAdded() - lhs.getLatestDateAdded();
            }
        });
        return list;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 99 leaves this screen open and sets no result.
        if (resultCode == 99) {
            return;
        }
        // When the child is cancelled, this screen closes as well without setting a result.
        if (resultCode == RESULT_CANCELED) {
            finish();
            return;
        }
        // Passes the child's result Intent through unchanged, so the caller receives ALL_PATH,
        // THUMBNAIL_PATH or single_path directly.
        if (resultCode == RESULT_OK && requestCode == 5) {
            setResult(RESULT_OK, data);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == MY_SELECT_PIC) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Releases the adapter's bitmaps when the screen is destroyed.
            adapter.clearBitMap();
        }
        if (mHandler != null) {
            mHandler = null;
        }
    }

    /**
     * The Class MyThread.
     */
    static class MyThread extends Thread {

        private WeakReference<VideoGroupActivity> weakReference;

        public MyThread(VideoGroupActivity activity) {
            // A weak reference, so the worker thread does not keep the activity alive.
            weakReference = new WeakReference<VideoGroupActivity>(activity);
        }

        @Override
        public void run() {
            // Prepares a looper for this thread; the quit before loop at the end lets the thread
            // end right after posting.
            Looper.prepare();
            final VideoGroupActivity activity = weakReference.get();
            final Handler handler = activity.mHandler;
            // The media query and the grouping run on this worker thread, not on the UI thread.
            final List<VideoGroupItem> groups = activity.getVideoGroups();
            handler.post(new Runnable() {

                @Override
                public void run() {
                    // Runs on the UI thread through mHandler, so the list the adapter reads
                    // changes only there.
                    activity.data.clear();
                    activity.data.addAll(groups);
                    activity.adapter.notifyDataSetChanged();
                }
            });
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

}
