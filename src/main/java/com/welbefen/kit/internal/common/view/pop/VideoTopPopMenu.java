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
import com.welbefen.kit.internal.common.adapter.VideoGroupAdapter;
import com.welbefen.kit.internal.common.bean.VideoGroupItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Popup grid of video folders, headed by a combined group for all videos whose id is the
 * localized video title. The chosen group is read back through getVideoGroupItem after dismissal;
 * until a folder is tapped it is an empty item with a null id.
 */
public class VideoTopPopMenu extends PopupWindow {

    private Context mContext;
    private List<VideoGroupItem> data;
    private VideoGroupAdapter adapter;
    private VideoGroupItem videoGroupItem;

    public VideoTopPopMenu(Context context) {
        mContext = context;
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_sd_card_media_folder, null);
        setContentView(contentView);

        data = getVideoGroups();
        videoGroupItem = new VideoGroupItem();
        GridView media_gv = (GridView) contentView.findViewById(R.id.media_gv);
        LinearLayout mediaLl = (LinearLayout) contentView.findViewById(R.id.media_ll);
        mediaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new VideoGroupAdapter(mContext, data);
        media_gv.setAdapter(adapter);
        media_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before dismiss, so the dismiss listener already sees the choice.
                videoGroupItem = data.get(position);
                dismiss();
                adapter.changeSelected(position);
            }
        });
    }

    /**
     * One group per video bucket, newest first, after the combined group. Empty files, unnamed
     * buckets and "drawable-" buckets are left out.
     */
    private List<VideoGroupItem> getVideoGroups() {
        Map<String, VideoGroupItem> dataMap = new HashMap<String, VideoGroupItem>();
        Map<String, Integer> dataCountMap = new HashMap<String, Integer>();
        String[] columns = new String[] { MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
        String allName = mContext.getResources().getString(R.string.mx_video_title);
        VideoGroupItem all = new VideoGroupItem();
        all.setGroupID(allName);
        all.setName(allName);
        ContentResolver cr = mContext.getContentResolver();
        boolean allHasCover = false;
        Cursor cursor = null;
        try {
            cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, "", null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String groupId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                if (path == null || new File(path).length() == 0) {
                    continue;
                }
                if (!allHasCover) {
                    allHasCover = true;
                    all.setLatestDateAdded(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                    all.setGroupThumbnailPath(path);
                }
                if (dataMap.containsKey(groupId)) {
                    dataCountMap.put(groupId, dataCountMap.get(groupId) + 1);
                } else {
                    VideoGroupItem item = new VideoGroupItem();
                    item.setID(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                    item.setGroupID(groupId);
                    item.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
                    item.setLatestDateAdded(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                    item.setGroupThumbnailPath(path);
                    dataMap.put(groupId, item);
                    dataCountMap.put(groupId, 1);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<VideoGroupItem> groups = new ArrayList<VideoGroupItem>();
        int total = 0;
        for (VideoGroupItem item : dataMap.values()) {
            if (item.getName() == null || "".equals(item.getName()) || item.getName().startsWith("drawable-")) {
                continue;
            }
            item.setGroupPictureCount(dataCountMap.get(item.getGroupID()));
            total += item.getGroupPictureCount();
            groups.add(item);
        }
        Collections.sort(groups, new Comparator<VideoGroupItem>() {
            @Override
            public int compare(VideoGroupItem lhs, VideoGroupItem rhs) {
                return rhs.getLatestDateAdded() - lhs.getLatestDateAdded();
            }
        });
        all.setGroupPictureCount(total);
        groups.add(0, all);
        return groups;
    }

    public VideoGroupItem getVideoGroupItem() {
        return videoGroupItem;
    }
}
