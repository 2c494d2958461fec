/*
 * Shows how much storage the download and cache folders use and deletes them on request. onCreate
 * creates any missing root folders and builds the views. Half a second later it starts
 * CalculateFileSizeTask, which fills mDownLoadFileSize and mCacheFileSize in the background, and
 * validateView turns those byte counts into labels and button state on the main thread. Clean-all
 * runs a chain: confirm dialog, progress dialog, storage permission, DeleteDownLoadFileTask, then
 * startCacheFileDelete and DeleteCacheFileTask, whose completion calls validateView to close the
 * progress dialog. The other-cache row runs only the second half of that chain. The download row
 * opens DownloadFileCacheActivity, whose result may trigger a recalculation.
 */
package com.welbefen.kit.plugin.android.maintain;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.view.MXProgressDialog;
import com.welbefen.kit.internal.common.view.dialog.CleanCacheBottomDialog;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.List;

/**
 * 缓存清理
 */

public class CleanCacheActivity extends RootActivity implements View.OnClickListener {

    //本地存储根目录
    private File downloadRootFile;
    /**
     * Cache root, mail download root and voice temp folder; together with downloadRootFile these
     * are the folders that are sized and deleted here.
     */
    private File cacheRootFile;
    private File mailDownloadRootFile;
    private File audioCacheFile;
    private View llDownloadCache;
    private View llOtherCache;

    private Button btnCleanAllCache;
    private TextView tvAllFileSize;
    private TextView tvDownloadFileSize;
    private TextView tvCacheFileSize;
    private TextView tvDownloadFile;
    private TextView tvOtherCacheFile;

    /**
     * Byte totals written by the background size and delete tasks and read on the main thread by
     * validateView. Both are reset to 0 before each recalculation and set to 0 after each
     * deletion.
     */
    private long mDownLoadFileSize = 0;
    private long mCacheFileSize = 0;

    private PermissionRequest permissionRequest;
    /**
     * Request code for DownloadFileCacheActivity, matched in onActivityResult.
     */
    private final int REQUEST_CLEAN_DOWNLOAD_CACHE = 301;

    /**
     * Created on the first confirmed clean and reused by both clean paths.
     */
    private MXProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_clean_cache_layout);
        handleTitleLayout();
        initRootFile();
        initView();
        // The size calculation ends in validateView, which uses the views found in initView, so it
        // must be scheduled after initView.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareFileData();
            }
        }, 500);
    }

    /**
     * Each root is created when missing, so later size walks and deletions start from an existing
     * directory.
     */
    private void initRootFile() {
        downloadRootFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        if (!downloadRootFile.exists()) {
            downloadRootFile.mkdirs();
        }

        cacheRootFile = new File(MXKit.getInstance().getKitConfiguration()
                .getCacheRoot());
        if (!cacheRootFile.exists()) {
            cacheRootFile.mkdirs();
        }

        mailDownloadRootFile = new File(MXKit.getInstance().getKitConfiguration()
                .getMailDownloadRoot());
        if (!mailDownloadRootFile.exists()) {
            mailDownloadRootFile.mkdirs();
        }

        audioCacheFile = new File(ConversationCacheUtil.getConversationVoiceTemp());
        if (!audioCacheFile.exists()) {
            audioCacheFile.mkdirs();
        }
    }

    private void prepareFileData() {
        new CalculateFileSizeTask().execute();
    }

    private void handleTitleLayout() {
        ((TextView) findViewById(R.id.title_name)).setText(R.string.mx_setting_clean_cache);
        ImageButton leftButton = (ImageButton) findViewById(R.id.title_left_button);
        leftButton.setOnClickListener(this);
    }

    private void initView() {
        tvAllFileSize = (TextView) findViewById(R.id.allfile_size);
        tvDownloadFileSize = (TextView) findViewById(R.id.downloadfile_size);
        tvCacheFileSize = (TextView) findViewById(R.id.cachefile_size);
        tvDownloadFile = (TextView) findViewById(R.id.tv_download_file);
        tvOtherCacheFile = (TextView) findViewById(R.id.tv_othercache_file);
        llDownloadCache = findViewById(R.id.ll_download_cache);
        llOtherCache = findViewById(R.id.ll_other_cache);
        // The other-cache row stays disabled until the first validateView, so it cannot be cleaned
        // before its size is shown.
        llOtherCache.setEnabled(false);
        btnCleanAllCache = (Button) findViewById(R.id.btn_clean_all_cache);
        btnCleanAllCache.setOnClickListener(this);
        llDownloadCache.setOnClickListener(this);
        llOtherCache.setOnClickListener(this);

        permissionRequest = new PermissionRequest(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left_button) {
            finish();
        } else if (id == R.id.ll_download_cache) {
            Intent intent = new Intent(this, DownloadFileCacheActivity.class);
            startActivityForResult(intent, REQUEST_CLEAN_DOWNLOAD_CACHE);
        } else if (id == R.id.btn_clean_all_cache) {
            // After confirmation, deletion starts with the download folders;
            // DeleteDownLoadFileTask then continues with the cache folders, so one confirmation
            // clears both.
            final CleanCacheBottomDialog cleanBottomDialog = new CleanCacheBottomDialog(this, true, true);
            cleanBottomDialog.setOnClickListener(new CleanCacheBottomDialog.OnClickListener() {
                @Override
                public void setName(TextView tv) {
                    tv.setText(getString(R.string.mx_all_cache));
                }

                @Override
                public void onConfirmClick() {
                    if (cleanBottomDialog != null && cleanBottomDialog.isShowing()) {
                        cleanBottomDialog.dismiss();
                    }

                    // The progress dialog stays up until validateView closes it after deletion, or
                    // until a denied-permission callback dismisses it.
                    if (progressDialog == null) {
                        progressDialog = new MXProgressDialog(CleanCacheActivity.this, R.style.MXCustomDialog);
                        progressDialog.setCancelable(false, false);
                    }

                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    startDownloadFileDelete();
                }

                @Override
                public void onCancelClick() {
                    cleanBottomDialog.dismiss();
                }
            });
            if (!cleanBottomDialog.isShowing()) {
                cleanBottomDialog.show();
            }
        } else if (id == R.id.ll_other_cache) {
            // When the shown cache size begins with the empty-result string, a toast explains
            // there is nothing to clean and no dialog opens.
            String cacheFileStr = tvCacheFileSize.getText().toString();
            if (cacheFileStr.startsWith(getString(R.string.mx_clean_cache_empty_result))) {
                ToastUtils.toast(getString(R.string.mx_no_need_for_clean_cache), ToastUtils.ToastType.ERROR);
                return;
            }
            final CleanCacheBottomDialog cleanBottomDialog = new CleanCacheBottomDialog(this, true, true);
            cleanBottomDialog.setOnClickListener(new CleanCacheBottomDialog.OnClickListener() {
                @Override
                public void setName(TextView tv) {
                    tv.setText(getString(R.string.mx_othercachefile_clean_cache));
                }

                @Override
                public void onConfirmClick() {
                    if (cleanBottomDialog != null && cleanBottomDialog.isShowing()) {
                        cleanBottomDialog.dismiss();
                    }

                    if (progressDialog == null) {
                        progressDialog = new MXProgressDialog(CleanCacheActivity.this, R.style.MXCustomDialog);
                        progressDialog.setCancelable(false, false);
                    }

                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    startCacheFileDelete();
                }

                @Override
                public void onCancelClick() {
                    cleanBottomDialog.dismiss();
                }
            });
            if (!cleanBottomDialog.isShowing()) {
                cleanBottomDialog.show();
            }
        }
    }

    private void validateView() {
        // For example, 3,000,000 download bytes plus 1,000,000 cache bytes makes the total label
        // FileUtils.byteConvert(4,000,000). The clean-all button is disabled only when that
        // formatted total begins with the empty-result string.
        tvAllFileSize.setText(fileSizeForShow(mDownLoadFileSize + mCacheFileSize));
        tvDownloadFileSize.setText(fileSizeForShow(mDownLoadFileSize));
        tvCacheFileSize.setText(fileSizeForShow(mCacheFileSize));
        llOtherCache.setEnabled(true);
        String allNum = tvAllFileSize.getText().toString();
        if (allNum.startsWith(getString(R.string.mx_clean_cache_empty_result))) {
            btnCleanAllCache.setEnabled(false);
            btnCleanAllCache.setText(getString(R.string.mx_cache_no_cache));
        } else {
            btnCleanAllCache.setEnabled(true);
            btnCleanAllCache.setText(getString(R.string.mx_one_key_to_clean_all_cache));
        }
        // If a clean was in progress, the bar is hidden at once and the dialog is closed 800 ms
        // later. The bar is switched back on after dismissal so the reused dialog shows it on the
        // next clean.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.progressBarShow(false, "", "");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog.progressBarShow(true, "", "");
                }
            }, 800);
        }
    }

    /**
     * Sums the folder sizes of both download roots through FileUtils; synchronized on the
     * activity, like getCacheFileSize.
     */
    private synchronized double getDownLoadFileSize() {
        return FileUtils.getFloderSize(downloadRootFile) + FileUtils.getFloderSize(mailDownloadRootFile);
    }

    private synchronized double getCacheFileSize() {
        return FileUtils.getFloderSize(cacheRootFile) + FileUtils.getAudioFileSize(this);
    }

    private String fileSizeForShow(long fileSize) {
        return FileUtils.byteConvert(fileSize);
    }

    private void startDownloadFileDelete() {
        // Deletion runs only in onGranted. The other two callbacks close the non-cancelable
        // progress dialog, and the rationale case also shows a dialog built from the denied
        // permissions.
        permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                new DeleteDownLoadFileTask().execute(downloadRootFile.getAbsolutePath(), mailDownloadRootFile.getAbsolutePath());
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissionList) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                PermissionRequest.showDialog(CleanCacheActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissionList));
            }
        });
    }

    private void updateButtonStatus() {
        String downloadFileSize = fileSizeForShow(mDownLoadFileSize);
        String cacheFileSize = fileSizeForShow(mCacheFileSize);
    }

    /**
     * The download size counts only files recorded by FileDBService, adding each file's length. A
     * recorded path that no longer exists adds 0, since File.length returns 0 for it. A null or
     * empty list leaves the total unchanged and posts no refresh.
     */
    private void getDownLoadFileFloderSize() {
        List<FilePO> downloadedFile = FileDBService.getInstance(this).getDownloadedFile();
        if (downloadedFile != null && !downloadedFile.isEmpty()) {
            for (int i = 0; i < downloadedFile.size(); i++) {
                FilePO filePO = downloadedFile.get(i);
                if (filePO != null) {
                    File file1 = new File(filePO.getLocal_file_path());
                    mDownLoadFileSize += file1.length();
                }
            }
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    validateView();
                }
            });
        }
    }

    /**
     * Recursively walks a folder and returns its total bytes, while also adding each regular
     * file's length to mCacheFileSize. Calling it twice on the same folder without a reset
     * therefore counts its files twice. Folders for which listFiles gives null or nothing
     * contribute 0. A refresh is posted after every entry, so the labels grow while the walk runs.
     */
    public double getCacheFileFloderSize(File file) {
        File[] fileList = file.listFiles();
        double size = 0;
        if (fileList == null || fileList.length <= 0) {
            return size;
        }
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getCacheFileFloderSize(fileList[i]);
            } else {
                size = size + fileList[i].length();
                mCacheFileSize += fileList[i].length();
            }
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    validateView();
                }
            });
        }
        return size;
    }

    private void startCacheFileDelete() {
        // Same permission handling as startDownloadFileDelete, but it deletes the cache root and
        // voice files instead.
        permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                new DeleteCacheFileTask().execute(cacheRootFile.getAbsolutePath(), audioCacheFile.getAbsolutePath());
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissionList) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                PermissionRequest.showDialog(CleanCacheActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissionList));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled. A recalculation follows only when the child reports
        // isCacheChange true, after the same 500 ms delay used in onCreate.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CLEAN_DOWNLOAD_CACHE:
                if (data != null) {
                    boolean isCacheChange = data.getBooleanExtra("isCacheChange", false);
                    if (isCacheChange) {
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                prepareFileData();
                            }
                        }, 500);
                    }
                }
                break;
            default:
                break;
        }
    }

    class CalculateFileSizeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Totals are reset first, so a recalculation after returning from the download screen
            // starts from zero instead of adding to old values.
            mDownLoadFileSize = 0;
            mCacheFileSize = 0;
            getDownLoadFileFloderSize();
            getCacheFileFloderSize(cacheRootFile);
            // Voice file sizes are added separately because the walk above covers only
            // cacheRootFile.
            mCacheFileSize += FileUtils.getAudioFileSize(CleanCacheActivity.this);
            // Posts a refresh from the background thread; onPostExecute refreshes again on the
            // main thread when the task finishes.
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    validateView();
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            validateView();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            validateView();
        }
    }

    class DeleteDownLoadFileTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The arguments are the download root, then the mail download root. The task waits 2 s
         * before deleting. An interrupt during that wait skips both deletions, though
         * onPostExecute still runs.
         */
        @Override
        protected Void doInBackground(String... downLoadRoot) {
            try {
                Thread.sleep(2000);
                FileUtils.deleteFloderFile(new File(downLoadRoot[0]));
                FileUtils.deleteFloderFile(new File(downLoadRoot[1]));
            } catch (InterruptedException e) {
                MXLog.e("mx_app_warning", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Zeroes the download total without measuring again, then continues the clean-all
            // chain with cache deletion, which goes through the permission request again.
            mDownLoadFileSize = 0;
            startCacheFileDelete();
        }
    }

    class DeleteCacheFileTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Deletes the cache root from the first argument and the voice files through
         * FileUtils.deleteAudioFiles, after the same 2 s wait.
         */
        @Override
        protected Void doInBackground(String... downLoadRoot) {

            try {
                Thread.sleep(2000);
                FileUtils.deleteFloderFile(new File(downLoadRoot[0]));
                FileUtils.deleteAudioFiles(CleanCacheActivity.this);
            } catch (InterruptedException e) {
                MXLog.e("mx_app_warning", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Zeroes the cache total. validateView then shows the new totals and closes the
            // progress dialog for both clean paths.
            mCacheFileSize = 0;
            validateView();
        }
    }

}
