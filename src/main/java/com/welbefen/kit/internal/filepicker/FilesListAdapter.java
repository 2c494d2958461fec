/*
 * Backs a file-picker list: each row shows a file or folder with an icon, a name, a size and, in
 * multi-select mode, a checkbox that reflects the caller's selection list. getView picks the icon
 * from a content-type guess or, for the listed image and video extensions, from a thumbnail in an
 * in-memory LRU cache keyed by absolute path. On a cache miss it starts a ThumbnailLoader, which
 * queries MediaStore off the UI thread, stores any thumbnail in that shared cache, and then sets
 * it on the row's ImageView if the view still exists. setCurrentPath and setSelectedFile change
 * state that is read on the next redraw.
 */
package com.welbefen.kit.internal.filepicker;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LruCache;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FilesListAdapter extends BaseAdapter {

    private Context mContext;
    private List<File> mFilesList;
    private String currentPath;
    /**
     * Files shown as checked. getView tests membership with contains, so it relies on File
     * equality, and setSelectedFile replaces this list with the caller's own.
     */
    private List<File> selectedFile = new ArrayList<File>();
    /**
     * When true, regular files get a checkbox and directories get the submenu icon. When false,
     * every row gets the submenu icon.
     */
    private boolean mOptMultiFileItem = true;
    /**
     * These are lower-case extensions without dots, matched against getFileExtension's lower-cased
     * result to decide whether to try a MediaStore thumbnail.
     */
    private final String[] mVideoExtensions = {"avi", "mp4", "3gp", "mov"};
    private final String[] mImagesExtensions = {"jpeg", "jpg", "png", "gif", "bmp", "wbmp"};

    /**
     * Thumbnails keyed by absolute path. getView reads them and ThumbnailLoader writes them from
     * its background thread.
     */
    private LruCache<String, Bitmap> mBitmapsCache;

    public FilesListAdapter(Context context, List<File> files, String path, boolean isOptMultiSlect) {
        this.mContext = context;
        this.mFilesList = files;
        this.currentPath = path;
        this.mOptMultiFileItem = isOptMultiSlect;

        // Use 1/8th of the maximum heap (in kilobytes) for this memory cache.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;

        // Example: a 256 MB max heap gives 262144 KB / 8 = 32768 KB of budget. sizeOf reports each
        // bitmap in KB, so eviction follows memory use, and a bitmap under 1024 bytes counts as 0.
        mBitmapsCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return getBitmapSize(bitmap) / 1024;
            }
        };
    }

    public int getCount() {
        return mFilesList == null ? 0 : mFilesList.size();
    }

    public Object getItem(int position) {
        return mFilesList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row on each call and fills it from the file at position. The first two rows
     * get fixed labels unless currentPath is the external storage root.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.mx_activity_file_picker_list_item, parent, false);
        ImageView icon_iv = (ImageView) view.findViewById(R.id.thumbnail);
        ImageView checkbox = (ImageView) view.findViewById(R.id.checkbox);
        ImageView iv_submenu = (ImageView) view.findViewById(R.id.iv_submenu);
        // Checkbox state comes from selectedFile, and directories never get a checkbox.
        if (mOptMultiFileItem) {
            if (!mFilesList.get(position).isDirectory()) {
                checkbox.setVisibility(View.VISIBLE);
                iv_submenu.setVisibility(View.GONE);
                if (selectedFile.contains(mFilesList.get(position))) {
                    checkbox.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                } else {
                    checkbox.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                }
            } else {
                checkbox.setVisibility(View.GONE);
                iv_submenu.setVisibility(View.VISIBLE);
            }
        } else {
            checkbox.setVisibility(View.GONE);
            iv_submenu.setVisibility(View.VISIBLE);
        }
        if (mFilesList.get(position).isDirectory()) {
            icon_iv.setImageResource(R.drawable.mx_ic_fp_folder);
        } else {

            // Only image and video extensions take the thumbnail path. A cached bitmap is shown at
            // once; otherwise a loader fetches it and sets it later.
            if (Build.VERSION.SDK_INT >= 5 &&
                    (Arrays.asList(mVideoExtensions).contains(getFileExtension(mFilesList.get(position).getName())) || Arrays
                            .asList(mImagesExtensions).contains(getFileExtension(mFilesList.get(position).getName())))) {

                Bitmap thumbBitmap = getBitmapFromCache(mFilesList.get(position).getAbsolutePath());
                if (thumbBitmap == null) {
                    // The loader holds the row's ImageView weakly, so a discarded row does not
                    // keep the view alive.
                    new ThumbnailLoader(icon_iv).execute(mFilesList.get(position));
                } else {
                    icon_iv.setImageBitmap(thumbBitmap);
                }
            } else {
                String name = mFilesList.get(position).getName();
                // Stays empty if the guess throws, and that empty type is still passed to the icon
                // lookup.
                String contentType = "";
                try {
                    contentType = FileUtils.guessContentTypeFromName(name);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                icon_iv.setImageResource(FileUtils.getFileIconByContentType(contentType));
            }
        }

        TextView filenameTv = (TextView) view.findViewById(R.id.filename);
        // Outside the external storage root, positions 0 and 1 show fixed string resources instead
        // of their file names.
        if (!TextUtils.equals(currentPath, Environment.getExternalStorageDirectory().getAbsolutePath())) {
            if (position == 0) {
                filenameTv.setText(mContext.getResources().getString(R.string.mx_conversation_file_pick_bootfile));
            } else if (position == 1) {
                filenameTv.setText(mContext.getResources().getString(R.string.mx_conversation_file_pick_parentfile));
            } else {
                filenameTv.setText(mFilesList.get(position).getName());
            }
        } else {
            filenameTv.setText(mFilesList.get(position).getName());
        }

        // file size
        TextView ftSize = (TextView) view.findViewById(R.id.filesize);
        // The null check allows a row layout without a size field. Directories hide the field.
        if (ftSize != null) {
            if (mFilesList.get(position).isFile()) {

                ftSize.setText(getHumanFileSize(mFilesList.get(position).length()));
                ftSize.setVisibility(View.VISIBLE);
            } else {
                ftSize.setText("");
                ftSize.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Scans the units from largest down and uses the first power of 1024 the size reaches, rounded
     * to a whole number. Example: 1536 fails 1024^2 and passes 1024^1, giving round(1.5) = 2 with
     * units[1]; 500 gives 500 with units[0]. Only 0 or negative sizes fall through to the last
     * line.
     */
    String getHumanFileSize(long size) {
        String[] units = mContext.getResources().getStringArray(R.array.mx_file_size_units);
        for (int i = units.length - 1; i >= 0; i--) {
            if (size >= Math.pow(1024, i)) {
                return Math.round((double) size / Math.pow(1024, i)) + " " + units[i];
            }
        }
        return size + " " + units[0];
    }

    /**
     * Byte count used by the cache's sizeOf. On API 12+ it comes from getByteCount; earlier
     * versions use row bytes times height.
     */
    private int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 12) {
            return new OldApiHelper().getBtimapSize(bitmap);
        } else {
            // Pre HC-MR1
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    /**
     * Returns the text after the last dot, lower-cased in the default locale. "Clip.MP4" gives
     * "mp4", while "README" and "notes." give "".
     */
    private String getFileExtension(String filename) {
        int lastDot = filename.lastIndexOf(".");

        if (lastDot == -1)
            return "";
        else
            return filename.substring(lastDot + 1, filename.length()).toLowerCase(Locale.getDefault());
    }

    /**
     * Keeps the getByteCount call, annotated for API 12, in a separate class reached only behind
     * the version check.
     */
    private class OldApiHelper {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        private int getBtimapSize(Bitmap bitmap) {
            return bitmap.getByteCount();
        }

    }

    /**
     * Keeps the first bitmap stored for a path, so a later load of the same path does not replace
     * it.
     */
    private void addBitmapToCache(String path, Bitmap bitmap) {
        if (getBitmapFromCache(path) == null) {
            mBitmapsCache.put(path, bitmap);
        }
    }

    private Bitmap getBitmapFromCache(String path) {
        return mBitmapsCache.get(path);
    }

    /**
     * Read only during getView, so the new path changes the labels on the next redraw.
     */
    public void setCurrentPath(String path) {
        currentPath = path;
    }

    /**
     * Stores the caller's list itself, not a copy, then redraws so the checkboxes match it.
     */
    public void setSelectedFile(List<File> selectedFiles) {

        selectedFile = selectedFiles;
        notifyDataSetChanged();
    }

    /**
     * Loads one file's MediaStore thumbnail in the background, caches it, and posts it to a row's
     * ImageView.
     */
    class ThumbnailLoader extends AsyncTask<File, Void, Bitmap> {

        private final WeakReference<ImageView> imageViewReference;

        public ThumbnailLoader(ImageView imageView) {
            // Use a WeakReference to ensure the ImageView can be garbage
            // collected
            imageViewReference = new WeakReference<ImageView>(imageView);
        }

        // Load the thumbnail in background.
        @Override
        protected Bitmap doInBackground(File... params) {
            Bitmap bitmap = null;
            File file = params[0];
            // A null file skips the lookup and returns null, which onPostExecute shows as the
            // generic file icon.
            if (file != null) {
                try {
                    ContentResolver cr = mContext.getContentResolver();
                    Cursor cursor = null;
                    // Finds the MediaStore row whose _data column equals the absolute path, then
                    // requests the video's micro thumbnail by that row's id. A file that
                    // MediaStore has not indexed yields no row and a null bitmap.
                    if (Arrays.asList(mVideoExtensions).contains(getFileExtension(file.getName()))) {
                        try {
                            cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, "_data=?", new String[]{file.getAbsolutePath()}, null);
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, cursor.getInt(0), MediaStore.Video.Thumbnails.MICRO_KIND, null);
                            }
                        } finally {
                            // Closed in finally so the cursor is released even if getThumbnail
                            // throws.
                            if (cursor != null)
                                cursor.close();
                        }
                    } else if (Arrays.asList(mImagesExtensions).contains(getFileExtension(file.getName()))) {
                        try {
                            // Runs the same path lookup against the images table, but requests the
                            // mini-size thumbnail.
                            cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, "_data=?", new String[]{file.getAbsolutePath()}, null);
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, cursor.getInt(0), MediaStore.Images.Thumbnails.MINI_KIND, null);
                            }
                        } finally {
                            if (cursor != null)
                                cursor.close();
                        }
                    }
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                } catch (Error e2) {
                    MXLog.e("mx_app_warning", e2);
                }
            }

            // Only successful loads are cached, so a failed path is queried again the next time
            // its row is drawn.
            if (bitmap != null) {
                addBitmapToCache(file.getAbsolutePath(), bitmap);
            }
            return bitmap;
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (imageViewReference != null) {
                ImageView imageView = imageViewReference.get();
                // A null view means the row was collected, and the result then lives only in the
                // cache.
                if (imageView != null) {
                    if (bitmap == null)
                        imageView.setImageResource(R.drawable.mx_ic_fp_file);
                    else
                        imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
}
