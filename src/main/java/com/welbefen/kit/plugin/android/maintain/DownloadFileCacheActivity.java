/*
 * Shows how much disk space downloaded files take up, in four groups, and lets the user delete one
 * group at a time. onCreate reads the downloaded-file records, sorts each existing local file into
 * a conversation, mail, circle or app list, and adds its size to that group's byte total. The user
 * taps a group, confirms in a bottom dialog, and grants storage write permission. A background
 * task then deletes that group's files, zeroes its total and refreshes the labels. If anything was
 * cleaned, leaving the screen returns RESULT_OK with an "isCacheChange" extra.
 */
package com.welbefen.kit.plugin.android.maintain;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.view.MXProgressDialog;
import com.welbefen.kit.internal.common.view.dialog.CleanCacheBottomDialog;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.WBFileService;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.RootActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadFileCacheActivity extends RootActivity implements View.OnClickListener {

  private View         llFromConversation;

  private View         llFromMail;

  private View         llFromCircle;

  private View         llFromApp;

  private TextView     tvFromConversation;

  private TextView     tvFromMail;

  private TextView     tvFromCircle;

  private TextView     tvFromApp;

  /**
   * Byte totals per group, summed from File.length() during loading; they are formatted into the
   * matching text views by validateView.
   */
  private long         mFileSizeFromConversation;

  private long         mFileSizeFromMail;

  private long         mFileSizeFromCircle;

  private long         mFileSizeFromApp = 0;

  private TextView     tvName;

  private View         btnLeftBack;

  private ProgressBar  progressBar;

  /**
   * Files found for each group; the delete task copies the chosen list and deletes its entries.
   */
  private List<File>   listFromConversation;

  private List<File>   listFromMail;

  private List<File>   listFromCircle;

  private List<File>   listFromApp;

  /**
   * Set once any delete task finishes, so the back button and back key report the change to the
   * caller.
   */
  private boolean      isCacheChange    = false;

  private WBFileService fileService;

  private PermissionRequest permissionRequest;

  /**
   * Created on the first confirmed cleaning and reused afterwards; validateView closes it after a
   * task finishes, and a permission refusal also closes it.
   */
  private MXProgressDialog progressDialog;

  /**
   * The lists are created here, before onCreate, so the loading pass can add to them straight
   * away.
   */
  public DownloadFileCacheActivity() {
    listFromConversation = new ArrayList<>();
    listFromMail = new ArrayList<>();
    listFromCircle = new ArrayList<>();
    listFromApp = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download_file_cache);
    permissionRequest = new PermissionRequest(this);
    fileService = new WBFileService();
    // initView must run before loading, because validateView at the end of loading writes to the
    // views and the progress bar it looks up.
    initView();
    initAllDownloadFiles();
  }

  private void initView() {
    btnLeftBack = findViewById(R.id.title_left_button);
    tvName = (TextView) findViewById(R.id.title_name);
    tvFromConversation = (TextView) findViewById(R.id.tv_form_conversation);
    tvFromMail = (TextView) findViewById(R.id.tv_form_mail);
    tvFromCircle = (TextView) findViewById(R.id.tv_form_circle);
    tvFromApp = (TextView) findViewById(R.id.tv_form_app);
    llFromConversation = findViewById(R.id.ll_form_conversation);
    llFromMail = findViewById(R.id.ll_form_mail);
    llFromCircle = findViewById(R.id.ll_form_circle);
    llFromApp = findViewById(R.id.ll_form_app);
    progressBar = (ProgressBar) findViewById(R.id.mx_loading);
    progressBar.setVisibility(View.VISIBLE);

    tvName.setText(getString(R.string.mx_downloadfile_clean_cache));
    btnLeftBack.setOnClickListener(this);
    llFromConversation.setOnClickListener(this);
    llFromMail.setOnClickListener(this);
    llFromCircle.setOnClickListener(this);
    llFromApp.setOnClickListener(this);
  }

  /**
   * Runs on the calling thread and classifies each record by its numeric original type: 1 and 2 go
   * to conversation, 6 to mail, 4 to circle, and 3 and 5 to app. Except for 6, a file counts only
   * when its download status is DOWNLOADED and the local path exists.
   */
  private void initAllDownloadFiles() {
    List<FilePO> files = FileDBService.getInstance(this).getDownloadedFile();
    if (files != null && !files.isEmpty()) {
      for (int i = 0; i < files.size(); i++) {
        FilePO filePO = files.get(i);
        FileStatus fileStatus = DownloaderManager.getInstance(this).getFileStauts(filePO);
        String original_type = filePO.getOriginal_type();
        // Stays 0 if parsing fails; for example, an original type of "abc" throws, is caught, and
        // falls into the default branch.
        int fileType = 0;
        try {
          fileType = Integer.parseInt(original_type);
        } catch (Exception e) {
          e.printStackTrace();
        }

        switch (fileType) {
          case 6:
            {
              File file = new File(filePO.getLocal_file_path());
              if (file.exists()) {
                mFileSizeFromMail += file.length();// 统计文件大小
                listFromMail.add(file);
              }
            }
            break;
          case 1:
            if (FileStatus.DOWNLOADED == fileStatus) {
              File file = new File(filePO.getLocal_file_path());
              if (file.exists()) {
                mFileSizeFromConversation += file.length();// 统计文件大小
                listFromConversation.add(file);
              }
            }
            break;
          case 2:
            if (FileStatus.DOWNLOADED == fileStatus) {
              File file = new File(filePO.getLocal_file_path());
              if (file.exists()) {
                mFileSizeFromConversation += file.length();// 统计文件大小
                listFromConversation.add(file);
              }
            }
            break;
          case 5:
            if (FileStatus.DOWNLOADED == fileStatus) {
              File file = new File(filePO.getLocal_file_path());
              if (file.exists()) {
                mFileSizeFromApp += file.length();// 统计文件大小
                listFromApp.add(file);
              }
            }
            break;
          case 4:
            if (FileStatus.DOWNLOADED == fileStatus) {
              File file = new File(filePO.getLocal_file_path());
              if (file.exists()) {
                mFileSizeFromCircle += file.length();// 统计文件大小
                listFromCircle.add(file);
              }
            }
            break;
          case 3:
            if (FileStatus.DOWNLOADED == fileStatus) {
              File file = new File(filePO.getLocal_file_path());
              if (file.exists()) {
                mFileSizeFromApp += file.length();// 统计文件大小
                listFromApp.add(file);
              }
            }
            break;
          default:
            // For any other type, including the 0 left by a failed parse, the group depends on the
            // creator: a person found in the person cache puts the file in conversation, otherwise
            // it goes to app.
            if (MXPersonCacheHolder.getInstance().getCachePersonByID(this, filePO.getCreator_id()) != null) {// 说明这个人存在
              if (FileStatus.DOWNLOADED == fileStatus) {
                File file = new File(filePO.getLocal_file_path());
                if (file.exists()) {
                  mFileSizeFromConversation += file.length();// 统计文件大小
                  listFromConversation.add(file);
                }
              }
            } else {
              if (FileStatus.DOWNLOADED == fileStatus) {
                File file = new File(filePO.getLocal_file_path());
                if (file.exists()) {
                  mFileSizeFromApp += file.length();// 统计文件大小
                  listFromApp.add(file);
                }
              }
            }
        }
      }
      // Both branches call validateView, so the loading bar is hidden and all four labels are
      // filled even when there are no records.
      validateView();
    } else {
      validateView();
    }
  }

  /**
   * Hides the loading bar and writes the four formatted totals. It is called after loading and
   * again after each delete task.
   */
  private void validateView() {
    progressBar.setVisibility(View.GONE);
    tvFromConversation.setText(fileSizeForShow(mFileSizeFromConversation));
    tvFromMail.setText(fileSizeForShow(mFileSizeFromMail));
    tvFromCircle.setText(fileSizeForShow(mFileSizeFromCircle));
    tvFromApp.setText(fileSizeForShow(mFileSizeFromApp));

    // After a cleaning, the progress dialog's bar is switched off, and 800 ms later the dialog is
    // dismissed and its bar switched back on for the next use.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.progressBarShow(false, "", "");
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        public void run() {
          progressDialog.dismiss();
          progressDialog.progressBarShow(true, "", "");
        }
      }, 800);
    }
  }

  private String fileSizeForShow(long size) {
    return FileUtils.byteConvert(size);
  }

  @Override
  public void onClick(View v) {
    // The back button returns the result only if a cleaning happened; otherwise it simply
    // finishes.
    int id = v.getId();
    if (id == R.id.title_left_button) {
      if (isCacheChange) {
        Intent intent = new Intent();
        intent.putExtra("isCacheChange", true);
        setResult(RESULT_OK, intent);
      }
      finish();
    } else if (id == R.id.ll_form_conversation) {
      String nullPrompt = getString(R.string.mx_clean_cache_empty_result);
      // Decides whether a group is empty from its displayed text: if the label starts with the
      // empty-result string, the user gets a toast instead of the confirm dialog. Flags 0 to 3
      // stand for conversation, mail, circle and app in every method below.
      if (tvFromConversation.getText().toString().startsWith(nullPrompt)) {
        ToastUtils.toast(getString(R.string.mx_no_need_for_clean_cache), ToastUtils.ToastType.ERROR);
      } else {
        cleanCacheByItem(0);
      }
    } else if (id == R.id.ll_form_mail) {
      String nullPrompt = getString(R.string.mx_clean_cache_empty_result);
      if (tvFromMail.getText().toString().startsWith(nullPrompt)) {
        ToastUtils.toast(getString(R.string.mx_no_need_for_clean_cache), ToastUtils.ToastType.ERROR);
      } else {
        cleanCacheByItem(1);
      }
    } else if (id == R.id.ll_form_circle) {
      String nullPrompt = getString(R.string.mx_clean_cache_empty_result);
      if (tvFromCircle.getText().toString().startsWith(nullPrompt)) {
        ToastUtils.toast(getString(R.string.mx_no_need_for_clean_cache), ToastUtils.ToastType.ERROR);
      } else {
        cleanCacheByItem(2);
      }
    } else if (id == R.id.ll_form_app) {
      String nullPrompt = getString(R.string.mx_clean_cache_empty_result);
      if (tvFromApp.getText().toString().startsWith(nullPrompt)) {
        ToastUtils.toast(getString(R.string.mx_no_need_for_clean_cache), ToastUtils.ToastType.ERROR);
      } else {
        cleanCacheByItem(3);
      }
    }
  }

  /**
   * Builds a confirm dialog for the group given by flag. Confirming is the only path that reaches
   * permission and deletion.
   */
  private void cleanCacheByItem(final int flag) {
    final CleanCacheBottomDialog cleanBottomDialog = new CleanCacheBottomDialog(DownloadFileCacheActivity.this, true, true);
    cleanBottomDialog.setOnClickListener(new
        CleanCacheBottomDialog.OnClickListener() {
          @Override
          public void setName(TextView textView) {
            // Labels the dialog with the group name; any flag outside 0 to 3 leaves the label
            // unset.
            switch (flag) {
              case 0:
                textView.setText(getString(R.string.mx_cache_form_conversaiton));
                break;
              case 1:
                textView.setText(getString(R.string.mx_cache_form_mail));
                break;
              case 2:
                textView.setText(getString(R.string.mx_cache_form_circle));
                break;
              case 3:
                textView.setText(getString(R.string.mx_cache_form_app));
                break;
            }
          }

          @Override
          public void onConfirmClick() {
            if (cleanBottomDialog != null && cleanBottomDialog.isShowing()) {
              cleanBottomDialog.dismiss();
            }

            // The progress dialog is made non-cancelable and shown before the permission request,
            // so it covers both the permission prompt and the deletion.
            if (progressDialog == null) {
              progressDialog = new MXProgressDialog(DownloadFileCacheActivity.this, R.style.MXCustomDialog);
              progressDialog.setCancelable(false, false);
            }
            if (!progressDialog.isShowing()) {
              progressDialog.show();
            }
            startCacheFileDelete(flag);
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

  /**
   * The group is deleted only after WRITE_EXTERNAL_STORAGE is granted. A refusal closes the
   * progress dialog, so it does not stay on screen.
   */
  private void startCacheFileDelete(final int flag) {
    //需要动态权限申请
    permissionRequest.requestPermissions(
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
        new PermissionListener() {
          @Override
          public void onGranted() {
            new DeleteCacheFileTask().execute(flag);
          }

          @Override
          public void onDenied(List<String> deniedPermissions) {
            if (progressDialog != null && progressDialog.isShowing()) {
              progressDialog.dismiss();
            }
          }

          @Override
          public void onShouldShowRationale(List<String> deniedPermission) {
            if (progressDialog != null && progressDialog.isShowing()) {
              progressDialog.dismiss();
            }
            // On a rationale callback, the dialog is closed and an explanation built from the
            // denied permission names is shown.
            PermissionRequest.showDialog(DownloadFileCacheActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermission));
          }
        });
  }

  /**
   * Takes the group flag as its single parameter and returns that same flag, so onPostExecute
   * knows which total to reset.
   */
  class DeleteCacheFileTask extends AsyncTask<Integer, Void, Integer> {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(Integer... params) {
      // The chosen list is copied into a new list before the loop runs, so the loop walks a
      // separate list; a flag outside 0 to 3 leaves it empty.
      int cacheType = params[0];
      List<File> deleteFiles = new ArrayList<>();
      switch (cacheType) {
        case 0:
          deleteFiles.addAll(listFromConversation);
          break;
        case 1:
          deleteFiles.addAll(listFromMail);
          break;
        case 2:
          deleteFiles.addAll(listFromCircle);
          break;
        case 3:
          deleteFiles.addAll(listFromApp);
          break;
      }
      // With nothing to delete, the flag is returned at once without the two-second pause.
      if (deleteFiles.isEmpty()) {
        return params[0];
      }
      // The thread sleeps for two seconds before deleting. If it is interrupted during the sleep,
      // the exception is caught, no files are deleted, and the flag is still returned.
      try {
        Thread.sleep(2000);
        for (int i = 0; i < deleteFiles.size(); i++) {
          if (deleteFiles.get(i) != null) {
            FileUtils.deleteFileOrDirectory(deleteFiles.get(i));
          }
        }

      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      return params[0];
    }

    @Override
    protected void onPostExecute(Integer cacheType) {
      super.onPostExecute(cacheType);
      // Runs on the UI thread. It marks the cache as changed and zeroes only the cleaned group's
      // total, so the other three labels keep their sizes when validateView redraws them.
      isCacheChange = true;

      switch (cacheType) {
        case 0:
          mFileSizeFromConversation = 0;
          break;
        case 1:
          mFileSizeFromMail = 0;
          break;
        case 2:
          mFileSizeFromCircle = 0;
          break;
        case 3:
          mFileSizeFromApp = 0;
          break;
      }
      validateView();

    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key returns the result only if a cleaning happened; otherwise it is handled by the
    // default behaviour.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (isCacheChange) {
        Intent intent = new Intent();
        intent.putExtra("isCacheChange", true);
        setResult(RESULT_OK, intent);
        finish();
      } else {
        return super.onKeyDown(keyCode, event);
      }
    }
    return super.onKeyDown(keyCode, event);
  }
}
