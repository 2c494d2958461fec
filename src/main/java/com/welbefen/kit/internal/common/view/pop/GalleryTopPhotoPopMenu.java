/*
 * Lists the device's external-storage images, grouped by folder bucket, in a grid popup led by a
 * combined group whose count is the sum of the listed buckets. The MediaStore query, grouping and
 * sorting run once in the constructor through getGalleryGroups, on the calling thread. Tapping a
 * grid cell records that group, closes the popup and moves the adapter's highlight. The caller
 * reads the choice afterwards with getGralleryGroupItem.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.adapter.GalleryGroupAdapter;
import com.welbefen.kit.internal.common.bean.GalleryGroupItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryTopPhotoPopMenu extends PopupWindow {

    private Context mContext;
    private List<GalleryGroupItem> data = new ArrayList<GalleryGroupItem>();
    /**
     * Maps a bucket id to the group built from that bucket's first kept row; dataCountMap holds
     * the matching count of non-empty files under the same key.
     */
    private Map<String, GalleryGroupItem> dataMap = new HashMap<String, GalleryGroupItem>();
    private Map<String, Integer> dataCountMap = new HashMap<String, Integer>();
    private ContentResolver cr = null;
    private GalleryGroupAdapter adapter;
    private View contentView;
    private GridView media_gv;
    private LinearLayout mediaLl;
    /**
     * The selected group; it starts as a blank item and holds a real group only after a cell is
     * tapped.
     */
    private GalleryGroupItem gralleryGroupItem;

    public GalleryTopPhotoPopMenu(Context context,boolean isMediaFileType) {
        mContext = context;
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_sd_card_media_folder, null);
        setContentView(contentView);

        cr = mContext.getContentResolver();
        data = getGalleryGroups(isMediaFileType);
        gralleryGroupItem = new GalleryGroupItem();
        media_gv = (GridView) contentView.findViewById(R.id.media_gv);
        mediaLl = (LinearLayout) contentView.findViewById(R.id.media_ll);
        // A tap on the media_ll container closes the popup without changing the selection.
        mediaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new GalleryGroupAdapter(mContext, data);
        media_gv.setAdapter(adapter);
        media_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data, the same list given to the adapter, so the tapped cell
                // and the stored group match.
                gralleryGroupItem = data.get(position);
                dismiss();
                adapter.changeSelected(position);
            }
        });
    }

    /**
     * 获取图片分组信息
     */
    private List<GalleryGroupItem> getGalleryGroups(boolean allMedia) {
        Cursor cursor = null;
        String[] IMAGESCOLUMNS = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA};
        GalleryGroupItem allGalleryGroups = new GalleryGroupItem();
        try {
            // By default only image mime types other than GIF are queried, and allMedia replaces
            // that filter with an empty one; rows come highest _ID first.
            String slelection = "mime_type like 'image/%' AND mime_type NOT like '%/gif'";
            if (allMedia) {
                slelection = "";
            }
            cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGESCOLUMNS, slelection, null, MediaStore.Images.ImageColumns._ID + " DESC");
            // The combined group uses the gallery title string as both its id and its name.
            allGalleryGroups.setGroupID(mContext.getResources().getString(R.string.mx_gallery_title));
            allGalleryGroups.setName(mContext.getResources().getString(R.string.mx_gallery_title));
            if (cursor != null && cursor.getCount() > 0) {
                // 首条记录作为“所有图片”分组的封面和时间，随后回退游标以遍历全部记录
                if (cursor.moveToNext()) {
                    allGalleryGroups.setLatestDateAdded(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)));
                    allGalleryGroups.setGroupThumbnailPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
                    cursor.moveToPrevious();
                }
                while (cursor.moveToNext()) {
                    String bucket_Id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    File pictureFile = new File(filePath);
                    // java.io.File.length also reports 0 for a file that does not exist, so such
                    // rows are skipped as well.
                    if (pictureFile.length() == 0) {
                        // 针对于大小为0的图片,不显示
                        continue;
                    }
                    // Rows arrive in descending _ID order, so the first kept row of a bucket sets
                    // its name, date and cover, and later rows only raise the count. For example,
                    // three non-empty files in one bucket end with a count of 3.
                    if (dataMap.containsKey(bucket_Id) == true) {
                        int count = dataCountMap.get(bucket_Id);
                        dataCountMap.put(bucket_Id, count + 1);
                    } else {
                        GalleryGroupItem groupItem = new GalleryGroupItem();
                        groupItem.setGroupID(bucket_Id);
                        groupItem.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
                        groupItem.setLatestDateAdded(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)));
                        groupItem.setGroupThumbnailPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
                        dataMap.put(bucket_Id, groupItem);
                        dataCountMap.put(bucket_Id, 1);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<GalleryGroupItem> itemList = new ArrayList<GalleryGroupItem>();
        itemList.add(allGalleryGroups);
        for (Map.Entry<String, GalleryGroupItem> entry : dataMap.entrySet()) {
            GalleryGroupItem item = entry.getValue();
            // Buckets with no name, or with a name starting with drawable-, are left out of the
            // list, so their files are not in the combined total either.
            if (item.getName() == null || "".equals(item.getName())) {
                continue;
            }

            if (item.getName().startsWith("drawable-")) {
                continue;
            }

            item.setGroupPictureCount(dataCountMap.get(item.getGroupID()));
            itemList.add(item);
        }
        // Sorts by latestDateAdded, newest first; the combined group is sorted like any other
        // entry.
        Collections.sort(itemList, new Comparator<GalleryGroupItem>() {
            @Override
            public int compare(GalleryGroupItem lhs, GalleryGroupItem rhs) {
                return (rhs.getLatestDateAdded() - lhs.getLatestDateAdded());
            }
        });

        // 合并"所有图片的数值"
        int allMeidaFilesCount = 0;
        // Adds the counts of every entry after index 0, so buckets of 4 and 6 give 10; zero-length
        // files were never counted.
        for (int i = 1; i < itemList.size(); i++) {
            allMeidaFilesCount = allMeidaFilesCount + itemList.get(i).getGroupPictureCount();
        }
        allGalleryGroups.setGroupPictureCount(allMeidaFilesCount);

        return itemList;
    }

    /**
     * Returns the last tapped group, or the blank item from the constructor if no cell was tapped.
     */
    public GalleryGroupItem getGralleryGroupItem() {
        return gralleryGroupItem;
    }
}
