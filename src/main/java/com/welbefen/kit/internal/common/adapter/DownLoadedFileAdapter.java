/*
 * Shows downloaded-file records as rows with a thumbnail or type icon, the name, the creator, the
 * download time with size, a downloaded marker, and a check icon while editing. getView reuses
 * rows through a ViewHolder tag and rebinds every field on each call, clearing fields that have no
 * data so recycled rows show nothing stale. Selection is kept on each DecorateFilePO's checked
 * flag: setSelectAll sets all of the flags and records an int state that getCurrentState returns,
 * and setEditable shows or hides the check icons. Both of these setters call notifyDataSetChanged,
 * so the list redraws without help from the caller.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class DownLoadedFileAdapter extends BaseAdapter {
    
    private Context               mContext;
    /**
     * getCount and getView use this list without a null check, so the constructor must receive a
     * non-null list.
     */
    private ArrayList<DecorateFilePO> files;
    
    public DownLoadedFileAdapter(Context context, ArrayList<DecorateFilePO> files) {
        this.mContext = context;
        this.files = files;
    }
    
    @Override
    public int getCount() {
        return files.size();
    }
    
    @Override
    public Object getItem(int position) {
        return files.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DecorateFilePO file = files.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_downloaded_file_item, null);
            viewHolder = new ViewHolder();
            viewHolder.icon_selected = (ImageView) convertView.findViewById(R.id.icon_selected);
            viewHolder.file_thumbnail = (ImageView) convertView.findViewById(R.id.file_thumbnail);
            viewHolder.file_creator = (TextView) convertView.findViewById(R.id.file_creator);
            viewHolder.file_create_date = (TextView) convertView.findViewById(R.id.file_create_date);
            viewHolder.file_name = (TextView) convertView.findViewById(R.id.file_name);
            viewHolder.file_download_flag = (ImageView) convertView.findViewById(R.id.file_downloaded_flag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The check icon depends on each record's checked flag, which setSelectAll or the caller
        // sets.
        if (isEditable) {
            viewHolder.icon_selected.setVisibility(View.VISIBLE);
            if (file.isChecked()) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.mx_icon_forwardmsg_checked);
                if(MXThemeSkinPreferenceUtil.getThemeStyle(mContext)!=0 ){
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other places that use the same resource. The tint is applied only when the
                    // theme style is non-zero.
                    drawable.mutate().setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                }
                viewHolder.icon_selected.setImageDrawable(drawable);
            } else {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.mx_icon_forwardmsg_normal);
                viewHolder.icon_selected.setImageDrawable(drawable);
            }
        } else {
            viewHolder.icon_selected.setVisibility(View.GONE);
        }

        String fileThumbnailUrl = file.getThumbnail_url();
        // Thumbnail selection: a non-empty URL is loaded asynchronously through ImageLoader.
        // Otherwise a non-empty content type chooses a static file-type icon. Otherwise the image
        // is cleared so a recycled row does not keep an old picture.
        if (fileThumbnailUrl != null && !"".equals(fileThumbnailUrl)) {
            fileThumbnailUrl = MXUrlUtils.inspectUrl(fileThumbnailUrl);
            ImageLoader.getInstance().displayImage(fileThumbnailUrl, viewHolder.file_thumbnail,
                    Constant.THUMBNAIL_FILE);
        } else if (!TextUtils.isEmpty(file.getContent_type())) {
            MXLog.log("mxmail", "[DownLoadedFileAdapter][showFile] file.getContent_type {}",
                    file.getContent_type());
            String contentType;
            // When a file name exists, the content type is refined using that name. Without a
            // name, getMimeTypeForViewing receives the empty name together with the declared type.
            if (!TextUtils.isEmpty(file.getName())) {
                contentType = MimeUtility.getQualityContentType(mContext, null, file.getContent_type(), file.getName());
                MXLog.log("mxmail", "[DownLoadedFileAdapter][showFile] new ContentType {}", contentType);
            } else {
                contentType = MimeUtility.getMimeTypeForViewing(file.getContent_type(), file.getName());
            }
            int iconResId = FileUtils.getFileIconByContentType(contentType);
            viewHolder.file_thumbnail.setImageResource(iconResId);
        } else {
            viewHolder.file_thumbnail.setImageDrawable(null);
        }

        viewHolder.file_name.setText(file.getName());
        // originalType stays 0 when the field is empty or not a number. The parse error is only
        // logged, and the row then falls through to the status switch.
        int originalType = 0;
        final String filesType = file.getOriginal_type();
        if (!TextUtils.isEmpty(filesType)) {
            try {
                originalType = Integer.parseInt(filesType);
            } catch (NumberFormatException e) {
                MXLog.e("error", e);
            }
        }

        // When the original type is 6, the marker depends on whether the local file exists on
        // disk. For any other type it depends on FileStatus, and only DOWNLOADED shows it.
        if (originalType == 6) {
            boolean exists = new File(file.getLocal_file_path()).exists();
            if (exists) {
                viewHolder.file_download_flag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.file_download_flag.setVisibility(View.GONE);
            }
        } else {
            switch (file.getFileStatus()) {
                case UNDOWNLOAD:
                    viewHolder.file_download_flag.setVisibility(View.GONE);
                    break;
                case DOWNLOADING:
                    viewHolder.file_download_flag.setVisibility(View.GONE);
                    break;
                case DOWNLOADED:
                    viewHolder.file_download_flag.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.file_download_flag.setVisibility(View.GONE);
                    break;
            }
        }
        Long create_at = file.getDownload_at();
        viewHolder.file_creator.setText(file.getFileCreator());
        String fileCreateTime = null;
        // Worked example: a download_at greater than 0 gives the formatted time, two spaces, and
        // the size text. A value of 0 or less leaves the text null, so the TextView shows nothing.
        if (create_at > 0) {
            fileCreateTime = SystemDateUtils.formateTime2(mContext, create_at);
        }
        if (fileCreateTime != null) {
            fileCreateTime = fileCreateTime + "  " + WBSysUtils.getFileSize(file.getSize());
        }
        viewHolder.file_create_date.setText(fileCreateTime);

        return convertView;
    }

    /**
     * Returns null when the current identity's display groups do not include groupId, even if the
     * group is cached. Otherwise it scans the cached map's keys for an exact match and returns
     * null if none matches.
     */
    private GroupPO getGroupById(String groupId) {
        HashMap<String, GroupPO> groups = MXCacheManager.getInstance().cachedGroups();
        if (!MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getDisplayGroups()
                .contains(groupId)) {
            return null;
        }
        for (String key : groups.keySet()) {
            if (TextUtils.equals(key, groupId)) {
                return groups.get(key);
            }
        }
        return null;
    }

    public static class ViewHolder {
        
        ImageView icon_selected;
        ImageView file_thumbnail;
        TextView  file_name;
        TextView  file_creator;
        TextView  file_create_date;
        ImageView file_download_flag;
        
    }

    /**
     * Starts at -4. setSelectAll writes -3 for true and -4 for false, and setCurrentState can
     * store any value.
     */
    private int mCurrentState = -4;

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(int state) {
        this.mCurrentState = state;
    }

    public void setSelectAll(boolean ischecked) {
        // With a null or empty list, the method returns before the state is changed and without a
        // redraw.
        if (files == null || files.size() == 0)
            return;
        mCurrentState = ischecked ? -3 : -4;
        for (DecorateFilePO file : files) {
            file.setChecked(ischecked);
        }
        notifyDataSetChanged();
    }

    private boolean isEditable = false;

    /**
     * The flag is stored and the list redraws right away, so check icons appear or disappear on
     * every visible row.
     */
    public void setEditable(boolean editable) {
        this.isEditable = editable;
        notifyDataSetChanged();
    }
}
