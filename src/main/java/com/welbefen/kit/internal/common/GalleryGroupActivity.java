/*
 * Builds the album picker's folder list from the device image store and hands the chosen folder to
 * GalleryActivity. onCreate reads the selection limits from the launching intent, and init wires
 * up the grid and then starts MyThread. MyThread posts a task that runs getGalleryGroups on the
 * thread that created mHandler and refills data, the same list the GalleryGroupAdapter draws.
 * getGalleryGroups groups image rows by bucket through dataMap and dataCountMap and adds an
 * all-images entry in front. Results that come back from the album screen are passed on to this
 * activity's caller in onActivityResult.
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

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.GalleryGroupAdapter;
import com.welbefen.kit.internal.common.bean.GalleryGroupItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GalleryGroupActivity extends BaseActivity {

    public static final String IS_MULTI_SELECT_PICTURE = "is_multi_select";

    /**
     * Request code that onActivityResult also accepts for forwarding a selected picture to the
     * caller.
     */
    public static final int MY_SELECT_PIC = 21;

    public static final String NO_IMAGEEDIT = "MX_NO_IMAGEEDIT";

    public static final String INTENT_KEY_COMPANY_MODE = "INTENT_KEY_COMPANY_MODE";

    /**
     * Created in init on the thread running onCreate. MyThread posts to it, so gallery loading
     * happens on that thread. Set to null in onDestroy.
     */
    private Handler mHandler = null;

    /**
     * Background thread that holds the activity weakly. Its only work is to post one task to
     * mHandler, so the query, the list refill and the adapter refresh all run on the thread that
     * owns mHandler, not on this one.
     */
    static class MyThread extends Thread {
        private WeakReference<GalleryGroupActivity> weakReference;

        public MyThread(GalleryGroupActivity galleryActivity) {
            weakReference = new WeakReference<GalleryGroupActivity>(galleryActivity);
        }

        @Override
        public void run() {
            // Prepares a looper for this thread. Because quit is called before loop, loop returns
            // at once and the thread ends right after the post.
            Looper.prepare();
            weakReference.get().mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Clears before adding so a repeated run replaces the list instead of
                    // appending to it. The adapter holds this same list object, so
                    // notifyDataSetChanged is enough to redraw.
                    weakReference.get().data.clear();
                    weakReference.get().data.addAll(weakReference.get().getGalleryGroups());

                    weakReference.get().adapter.notifyDataSetChanged();
                    weakReference.get().checkImageStatus();
                }
            });
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

    private MyThread mThread;

    // view
    private GridView media_gv;

    // data
    private List<GalleryGroupItem> data = new ArrayList<GalleryGroupItem>();
    /**
     * Maps bucket id to its folder entry, filled by getGalleryGroups. The first row seen for a
     * bucket creates its entry.
     */
    private Map<String, GalleryGroupItem> dataMap = new HashMap<String, GalleryGroupItem>();
    /**
     * Maps bucket id to the number of non-empty images in that bucket. For example, three
     * non-empty files in one bucket leave 3 here.
     */
    private Map<String, Integer> dataCountMap = new HashMap<String, Integer>();
    private ContentResolver cr = null;

    private GalleryGroupAdapter adapter;
    private int attachmentsSize;
    private boolean isMaxSizeEnable;
    private int imageMaxSize;
    private boolean noImageEdit = false;
    private boolean isCompanyMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.mx_sd_card_media_folder);

        // Defaults when the caller passes nothing: 0 current attachments, size limit enabled, at
        // most 9 images, editing allowed, company mode off. These values are passed unchanged to
        // GalleryActivity.
        attachmentsSize = getIntent().getIntExtra("INTENT_KEY_CURRENT_ATTACHMENTS_SIZE", 0);
        isMaxSizeEnable = getIntent().getBooleanExtra("IS_MAX_SIZE_ENABLE", true);
        imageMaxSize = getIntent().getIntExtra("INTENT_KEY_IMAGE_MAX_SIZE", 9);
        noImageEdit = getIntent().getBooleanExtra(GalleryGroupActivity.NO_IMAGEEDIT, false);
        isCompanyMode = getIntent().getBooleanExtra(INTENT_KEY_COMPANY_MODE, false);

        init();
    }

    private void init() {

        cr = getContentResolver();
        media_gv = (GridView) this.findViewById(R.id.media_gv);

        adapter = new GalleryGroupAdapter(GalleryGroupActivity.this, data);
        media_gv.setAdapter(adapter);

        media_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, which is the list the adapter shows, so index 0
                // is the all-images entry.
                GalleryGroupItem groupInfo = data.get(position);

                // 跳转至相册
                Intent intent = new Intent(GalleryGroupActivity.this, GalleryActivity.class);
                intent.putExtra("SELECTED_GALLERY_ID", groupInfo.getGroupID());
                intent.putExtra(IS_MULTI_SELECT_PICTURE, getIntent().getBooleanExtra(IS_MULTI_SELECT_PICTURE, true));
                intent.putExtra("INTENT_KEY_CURRENT_ATTACHMENTS_SIZE", attachmentsSize);
                intent.putExtra("IS_MAX_SIZE_ENABLE", isMaxSizeEnable);
                intent.putExtra("INTENT_KEY_IMAGE_MAX_SIZE", imageMaxSize);
                intent.putExtra(NO_IMAGEEDIT, noImageEdit);
                intent.putExtra(INTENT_KEY_COMPANY_MODE, isCompanyMode);
                // Request code 3 is the one onActivityResult matches to pass the album screen's OK
                // result back to the caller.
                startActivityForResult(intent, 3);
            }
        });

        // The handler must exist before the thread starts, because MyThread dereferences mHandler
        // as soon as it runs.
        mHandler = new Handler();
        mThread = new MyThread(this);
        mThread.start();
    }

    private void checkImageStatus() {
        data.isEmpty();
    }

    private List<GalleryGroupItem> getGalleryGroups() {

        String[] thumbColumns = new String[] {"date_added", "bucket_id", "bucket_display_name", "_data"};

        GalleryGroupItem item = new GalleryGroupItem();
        Cursor cur = null;
        try {
            // An empty selection with null arguments selects every external image row, newest
            // first by date_added. So the first row of each bucket met in the loop is that
            // bucket's newest image, and that row sets the bucket's thumbnail and date.
            cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, thumbColumns, "", null, "date_added" + " DESC");

            // The all-images entry uses the same string for both id and name. Its count is every
            // row in the cursor, including files the loop later skips as empty.
            item.setGroupID(getResources().getString(R.string.mx_gallery_title));
            item.setName(getResources().getString(R.string.mx_gallery_title));
            item.setGroupPictureCount(cur != null ? cur.getCount() : 0);

            if (cur != null && cur.getCount() > 0) {
                // Reads the newest image for the all-images thumbnail, then steps back before the
                // first row so the while loop below still visits row one.
                if (cur.moveToNext()) {
                    item.setLatestDateAdded(cur.getInt(cur.getColumnIndex("date_added")));
                    item.setGroupThumbnailPath(cur.getString(cur.getColumnIndex("_data")));
                    cur.moveToPrevious();
                }
                while (cur.moveToNext()) {
                    String bucketId = cur.getString(cur.getColumnIndex("bucket_id"));
                    File file = new File(cur.getString(cur.getColumnIndex("_data")));
                    long size = file.length();
                    // A length of 0 covers both empty and missing files, so such rows neither
                    // create a bucket nor add to its count.
                    if (size == 0) {
                        continue;
                    }

                    if (dataMap.containsKey(bucketId)) {
                        // 已添加不添加
                        // 更新数量即可
                        Integer value = dataCountMap.get(bucketId);
                        dataCountMap.put(bucketId, value + 1);
                    } else {
                        GalleryGroupItem groupItem = new GalleryGroupItem();
                        groupItem.setGroupID(bucketId);
                        groupItem.setName(cur.getString(cur.getColumnIndex("bucket_display_name")));
                        groupItem.setLatestDateAdded(cur.getInt(cur.getColumnIndex("date_added")));
                        groupItem.setGroupThumbnailPath(cur.getString(cur.getColumnIndex("_data")));
                        dataMap.put(bucketId, groupItem);

                        dataCountMap.put(bucketId, 1);
                    }
                }
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        List<GalleryGroupItem> dataList = new ArrayList<GalleryGroupItem>();
        dataList.add(item);
        Set<Map.Entry<String, GalleryGroupItem>> entrySet = dataMap.entrySet();
        Iterator<Map.Entry<String, GalleryGroupItem>> it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, GalleryGroupItem> entry = it.next();
            GalleryGroupItem groupInfo = entry.getValue();
            // Folders with no name, or a name starting with drawable-, are dropped, though their
            // images still count in the all-images total.
            if (groupInfo.getName() == null || "".equals(groupInfo.getName())) {
                continue;
            }
            if (groupInfo.getName().startsWith("drawable-")) {
                continue;
            }

            groupInfo.setGroupPictureCount(dataCountMap.get(groupInfo.getGroupID()));
            dataList.add(groupInfo);
        }

        // Sorts newest folder first by latestDateAdded. The all-images entry carries the date of
        // the first row, which no folder can exceed. Collections.sort is stable, so that entry,
        // added first, stays at index 0 even on a tie: dates 500, 500 and 300 give all-images,
        // then the tied folder, then the other.
        Collections.sort(dataList, new Comparator<GalleryGroupItem>() {
            public int compare(GalleryGroupItem groupInfo1, GalleryGroupItem groupInfo2) {
                int result = groupInfo2.getLatestDateAdded() - groupInfo1.getLatestDateAdded();
                return result;
            }
        });
        return dataList;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result code 99 triggers no action, so this screen stays open. A result code of 0 closes
        // it without setting a result.
        if (resultCode == 99) {

        } else
        if (resultCode == 0) {
            finish();
        }
        else if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK, intent);
            finish();
        } else
        if (resultCode == RESULT_OK && requestCode == GalleryGroupActivity.MY_SELECT_PIC) {
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // adapter is null if onCreate did not reach init. clearBitMap is called on the adapter as
        // the screen goes away.
        if (adapter != null) {
            adapter.clearBitMap();
        }
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
