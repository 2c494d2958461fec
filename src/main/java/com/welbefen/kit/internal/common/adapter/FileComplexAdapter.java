/*
 * Binds a list of DecorateFilePO items to file rows (thumbnail, name, size, creator, date,
 * download flag or progress) and decides what a tap on a row does. Depending on edit mode, the
 * download-enabled setting, the file's OWA URL and its catalog, a tap is sent to the host Handler,
 * passed to a FileClickListener, opened as a web page, previewed as an image, or downloaded and
 * opened through DownloaderManager. Download callbacks write the new FileStatus back into the item
 * and call notifyDataSetChanged, and getView redraws the row from that status. Select-all and edit
 * mode are adapter-wide flags that the host toggles; each toggle triggers a full redraw.
 */
package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.circle.adapter.FileClickListener;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBFileService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FileComplexAdapter extends BaseAdapter {
    /**
     * Read in getView to see whether an image file has a local cache entry, keyed by the file's
     * hashString().
     */
    private final MXPreferenceEngine mPE;
    private Context mContext;
    private FileClickListener onFileClickListener;
    /**
     * The caller's list is kept by reference, so later changes to it appear after
     * notifyDataSetChanged without being passed in again.
     */
    private ArrayList<DecorateFilePO> files;
    /**
     * Receives the edit-mode tap and long-press messages; it stays null until setHandler is
     * called.
     */
    private Handler handler = null;
    private boolean isSupportDelete = false;
    /**
     * While true, rows show a selection icon and taps go to the handler instead of opening files.
     */
    private boolean isEditState = false;
    /**
     * Negative markers stored in mCurrentState to record whether the last bulk action selected or
     * cleared every item.
     */
    public final static int SELECT_ALL = -3;
    public final static int CANCEL_SELECT_ALL = -4;
    /**
     * Starts as "not all selected"; setSelectAll keeps it in step with the items, while
     * setCurrentState overwrites it without touching them.
     */
    private int mCurrentState = CANCEL_SELECT_ALL;

    public FileComplexAdapter(Context context, ArrayList<DecorateFilePO> files) {
        this.mContext = context;
        this.files = files;
        mPE = MXPreferenceEngine.getInstance(context);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSupportDelete(boolean isSupportDelete) {
        this.isSupportDelete = isSupportDelete;
    }

    @Override
    public int getCount() {
        return this.files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change whenever the list is reordered.
        return i;
    }

    /**
     * Sends the inverse of isFollowed to the server. On success, the toast is chosen from the old
     * state, and the flag is flipped locally so the row redraws without a reload. For example,
     * isFollowed=true requests false, shows "unfollowed" and stores false. Failures are left to
     * the base callback.
     */
    public void followOrUnfollow(final FilePO file, final boolean isFollowed) {
        WBFileService fileService = new WBFileService();
        fileService.followFile(file.getId(), !isFollowed, new WBViewCallBack(mContext, true, mContext.getString(R.string.mx_warning_dialog_title), mContext.getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object data) {
                ToastUtils.toast(
                        isFollowed ? mContext.getResources().getString(R.string.mx_circle_unfollowed)
                                : mContext.getResources().getString(R.string.mx_circle_followed), ToastUtils.ToastType.SUCCESS);
                file.setIs_followed_by(!isFollowed);
                notifyDataSetChanged();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DecorateFilePO file = files.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.mx_net_file_complex_item, null);
            holder = new ViewHolder();
            holder.icon_selected = (ImageView) convertView.findViewById(R.id.icon_selected);
            holder.file_thumbnail = (ImageView) convertView.findViewById(R.id.file_thumbnail);
            holder.file_name = (TextView) convertView.findViewById(R.id.file_name);
            holder.file_size = (TextView) convertView.findViewById(R.id.file_size);
            holder.file_creator = (TextView) convertView.findViewById(R.id.file_creator);
            holder.file_create_date = (TextView) convertView.findViewById(R.id.file_create_date);
            holder.file_ischeck = (ImageView) convertView.findViewById(R.id.file_ischeck);
            holder.file_downloaded_flag = (ImageView) convertView.findViewById(R.id.file_downloaded_flag);
            holder.progress_bar = (ProgressBar) convertView.findViewById(R.id.progress_bar);

            // The holder is stored as the view's tag so that recycled rows skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so both branches set the icon's visibility explicitly; otherwise a
        // row could keep the state of the item it last showed.
        if (isEditState) {
            holder.icon_selected.setVisibility(View.VISIBLE);
            if (file.isChecked()) {
                Drawable mutate = ContextCompat.getDrawable(mContext, R.drawable.mx_icon_forwardmsg_checked);
                // The checked icon is tinted only when a non-default theme style is active.
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // users of the same resource.
                if (MXThemeSkinPreferenceUtil.getThemeStyle(mContext) != 0) {
                    mutate.mutate().setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                }
                holder.icon_selected.setImageDrawable(mutate);
            } else {
                Drawable mutate = ContextCompat.getDrawable(mContext, R.drawable.mx_icon_forwardmsg_normal);
                holder.icon_selected.setImageDrawable(mutate);
            }
        } else {
            holder.icon_selected.setVisibility(View.GONE);
        }
        // The thumbnail URL is normalised by inspectUrl before it is handed to the image loader.
        String thumbUrl = MXUrlUtils.inspectUrl(file.getThumbnail_url());

        ImageLoader.getInstance().displayImage(thumbUrl, holder.file_thumbnail, Constant.THUMBNAIL_FILE);

        holder.file_name.setText(file.getName());
        holder.file_size.setText(WBSysUtils.getFileSize(file.getSize()));
        holder.file_creator.setText(file.getFileCreator());
        // created_at is an ISO 8601 string; it is turned into a long first and then formatted for
        // display.
        long createLong = SystemDateUtils.iso8601FormateTimeToLong(mContext, file.getCreated_at());
        String createStr = SystemDateUtils.formateTime2(mContext, createLong);
        holder.file_create_date.setText(createStr);
        // A final copy of the holder, so the click listener can reach this row's progress bar.
        final ViewHolder finalHolder = holder;
        // Each case sets both the downloaded flag and the progress bar, because a recycled row may
        // still show the previous item's status.
        switch (file.getFileStatus()) {
            case UNDOWNLOAD:
                holder.file_downloaded_flag.setVisibility(View.GONE);
                holder.progress_bar.setVisibility(View.GONE);
                break;
            case DOWNLOADING:
                holder.file_downloaded_flag.setVisibility(View.GONE);
                holder.progress_bar.setVisibility(View.VISIBLE);
                break;
            case DOWNLOADED:
                holder.file_downloaded_flag.setVisibility(View.VISIBLE);
                holder.progress_bar.setVisibility(View.GONE);
                break;
            default:
                holder.file_downloaded_flag.setVisibility(View.GONE);
                holder.progress_bar.setVisibility(View.GONE);
                break;
        }

        long begin = System.currentTimeMillis();
        //是图片文件，并且存在本地缓存，则显示为【已下载】状态。
        if ("image".equalsIgnoreCase(file.getCatalog()) && Boolean.parseBoolean(mPE.readPreferenceValue(file.hashString()))) {
            holder.file_downloaded_flag.setVisibility(View.VISIBLE);
        }
        Log.d("UploadFile", "is local cast " + (System.currentTimeMillis() - begin) + "ms");

        //处理附件列表项单击事件
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In edit mode the tap only reports the position, boxed as an Integer, in message
                // 2048. The handler must be set before edit mode is entered.
                if (isEditState) {
                    Message msg = handler.obtainMessage(2048, position);
                    handler.sendMessage(msg);
                    return;
                }
                boolean isFileDownloadEnabled = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
                // The listener is used only when downloads are enabled, an OWA URL exists and a
                // listener is set; it receives the progress bar so it can show download progress
                // itself.
                if (isFileDownloadEnabled && !TextUtils.isEmpty(file.getOwa_url()) && onFileClickListener != null) {
                    onFileClickListener.onFileOpenTypeChange(finalHolder.progress_bar, file);
                } else {
                    if (!TextUtils.isEmpty(file.getOwa_url())) {
                        // The OWA path is relative, so the configured server host is put in front
                        // of it.
                        String owaUrlLink = MXKit.getInstance().getKitConfiguration().getServerHost() + file.getOwa_url();
                        MXWebActivity.loadUrl(mContext, owaUrlLink);
                        return;
                    } else if (!isFileDownloadEnabled) {
                        if (!TextUtils.equals(file.getCatalog(), "image")) {
                            ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                            return;
                        } else {
                            openImageDetail(file);
                            return;
                        }
                    }
                    // Reached only with downloads enabled and no OWA URL.
                    if (TextUtils.equals(file.getCatalog(), "image")) {
                        openImageDetail(file);
                    } else {
                        downloadOrOpenFile(finalHolder.progress_bar, file);
                    }
                }
            }
        });
        //长按附件项时通知 handler
        if (isSupportDelete) {
            // Returning true consumes the long press, so no click fires after it. The position is
            // sent as a String in message 1024, unlike the Integer used for taps.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isEditState) {
                        return true;
                    }
                    if (handler != null) {
                        Message msg = handler.obtainMessage(1024, String.valueOf(position));
                        handler.sendMessage(msg);
                    }
                    return true;
                }
            });
        } else {
            // Clears a listener that a recycled view may still hold.
            convertView.setOnLongClickListener(null);
        }

        return convertView;
    }

    /**
     * Builds a one-image list for the viewer. Original images use the download URL at normal size;
     * otherwise the thumbnail URL with "/1280x1280" appended is used.
     */
    public void openImageDetail(FilePO item) {
        java.util.List<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
        ImageUrl md = new ImageUrl();
        md.setThumbnailUrl(item.getThumbnail_url());
        if (item.isOriginal_image()) {
            md.setNormalUrl(item.getDownload_url());
        } else {
            md.setNormalUrl(item.getThumbnail_url() + "/1280x1280");
        }
        md.setOrignalUrl(item.getDownload_url());
        md.setMxFileId(item.getFile_id());
        md.setUpload(true);
        imageUrls.add(md);
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        // NEW_TASK lets startActivity work when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image_position", 0);
        intent.putExtra("image_urls", (Serializable) imageUrls);
        intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
        mContext.startActivity(intent);
    }

    /**
     * A file that is already downloaded is opened from the download root plus its name. Otherwise
     * a listener is attached and the download is started, and the listener opens the file when the
     * download completes.
     */
    public void downloadOrOpenFile(final ProgressBar progress_bar, final FilePO file) {
        FileStatus fs = DownloaderManager.getInstance(mContext).getFileStauts(file);
        if (fs == FileStatus.DOWNLOADED) {
            String url = file.getDownload_url();
            new FileViewTool(mContext).show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + file.getName(), file.getCatalog(), file.getContent_type(), file.getId(),
                    url, mContext);
            return;
        }
        // The listener is attached before the download starts so that the start callback is not
        // missed. It casts file to DecorateFilePO, so callers must pass one.
        file.setListener(new DownloaderListener() {

            @Override
            public void start() {

                file.setStatus(FileStatus.DOWNLOADING);
                ((DecorateFilePO) file).setFileStatus(FileStatus.DOWNLOADING);
                notifyDataSetChanged();
            }

            @Override
            public void progress(long count, long total) {
                // Guards against division by zero when the total size is unknown.
                if (total == 0)
                    return;
                progress_bar.incrementProgressBy(1);
                progress_bar.setMax(100);
                double percent = 0;
                if (total != 0) {
                    // Uses integer division on longs: count 512 of total 2048 gives 51200 / 2048 =
                    // 25 percent.
                    percent = (count * 100) / total;
                }
                progress_bar.setProgress((int) percent);
            }

            @Override
            public void error(String error) {
                // The item goes back to UNDOWNLOAD, so the redraw hides the progress bar and a
                // later tap tries again.
                file.setStatus(FileStatus.UNDOWNLOAD);
                ((DecorateFilePO) file).setFileStatus(FileStatus.UNDOWNLOAD);
                notifyDataSetChanged();
            }

            // Marks the item downloaded, shows a toast, and opens the file with the same arguments
            // as the already-downloaded path.
            @Override
            public void completed() {
                file.setStatus(FileStatus.DOWNLOADED);
                ((DecorateFilePO) file).setFileStatus(FileStatus.DOWNLOADED);
                ToastUtils.toast(file.getName() + mContext.getResources().getString(R.string.mx_notification_file_download_complete_message), ToastUtils.ToastType.SUCCESS);

                String url = file.getDownload_url();
                new FileViewTool(mContext).show(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + file.getName(), file.getCatalog(), file.getContent_type(), file.getId(),
                        url, mContext);

                notifyDataSetChanged();
            }
        });
        DownloaderManager.getInstance(mContext).startDownloadConfirm(file, MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
    }

    /**
     * Returns null unless the id is among the current identity's display groups; otherwise it
     * scans the cached groups' keys for an exact match.
     */
    private GroupPO getGroupById(String id) {
        HashMap<String, GroupPO> all = MXCacheManager.getInstance().cachedGroups();
        List<String> currentGroups = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getDisplayGroups();
        boolean flag = currentGroups.contains(id);
        if (!flag) {
            return null;
        }
        Set<String> set = all.keySet();
        for (String key : set) {
            if (TextUtils.equals(key, id)) {
                return all.get(key);
            }
        }
        return null;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Only the stored marker changes; each item's checked flag and the view stay as they are.
     */
    public void setCurrentState(int currentState) {
        this.mCurrentState = currentState;
    }

    /**
     * 是否全选项
     *
     * @param isSelectAll
     */
    public void setSelectAll(boolean isSelectAll) {
        // A null or empty list leaves both the marker and the view unchanged.
        if (files == null || files.size() == 0) {
            return;
        }
        mCurrentState = isSelectAll ? SELECT_ALL : CANCEL_SELECT_ALL;
        for (DecorateFilePO messageItem : files) {
            messageItem.setChecked(isSelectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 进入编辑状态
     *
     * @param isEditState
     */
    public void setEditable(boolean isEditState) {
        // Redraws every row so that the selection icons appear or disappear and taps are rerouted
        // straight away.
        this.isEditState = isEditState;
        notifyDataSetChanged();
    }

    public void setOnFileClickListener(FileClickListener mOnFileClickListener) {
        this.onFileClickListener = mOnFileClickListener;
    }

    /**
     * Caches one row's child views between getView calls; it is filled once per inflated row.
     */
    public static class ViewHolder {
        ImageView icon_selected;
        ImageView file_thumbnail;
        TextView file_name;
        TextView file_size;
        TextView file_creator;
        TextView file_create_date;
        ImageView file_ischeck;
        ImageView file_downloaded_flag;
        ProgressBar progress_bar;
    }
}
