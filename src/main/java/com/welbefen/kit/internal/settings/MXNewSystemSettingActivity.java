/*
 * Drives a settings screen with three groups: per-user new-message notification and do-not-disturb
 * switches, a choice between a base and a largest font, and a cache size display with a clear
 * action. onCreate copies each stored preference into its widget before attaching listeners, so
 * loading the saved state does not itself write preferences or call disturbSet. The cache section
 * shares state through fields: a background task sums download and cache sizes into
 * mDownLoadFileSize and mCacheFileSize and moves calState to STATE_END_CAL, and only then does the
 * clear button act. Clearing runs as a chain: confirmation sheet, progress dialog, download
 * deletion, cache deletion, and finally validateView, which refreshes the size label and closes
 * the progress dialog.
 */
package com.welbefen.kit.internal.settings;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.view.MXProgressDialog;
import com.welbefen.kit.internal.common.view.dialog.CleanCacheBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.CloseMessageRemindDialog;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.widget.FontStyle;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.List;

public class MXNewSystemSettingActivity extends BaseActivity {

    private Switch mx_system_setting_new_message_notify;
    /**
     * Non-clickable replacement for the notify switch, shown only when new-message notification is
     * turned off globally; see updatetNewMessageNotifyButton.
     */
    private Switch mx_system_setting_new_message_notify_disabled;
    /**
     * Key for the per-user notification and disturb preferences; it stays empty when no current
     * user is returned.
     */
    private String loginName = "";
    private MXThemeSwitch mDisturbSwitch;
    private MXVariableTextView font_setting_title_current;

    private View font_setting_normal;
    private View font_setting_big;
    private View message_disturb;
    private View message_disturb_tip;
    private ImageView font_setting_normal_selected;
    private ImageView font_setting_big_selected;
    /**
     * Stays null when there is no cached account, and the display code then treats it as the large
     * font.
     */
    private FontStyle initFontStyle;
    private MXProgressDialog progressDialog;

    private MXVariableTextView mx_cache_clear_size;
    /**
     * Byte total of the files listed as downloaded in FileDBService; it is reset and refilled by
     * CalculateFileSizeTask and zeroed after deletion.
     */
    private long mDownLoadFileSize = 0;
    /**
     * Byte total of every file under cacheRootFile plus the audio file size from FileUtils; the
     * recursive walk adds to it as a side effect.
     */
    private long mCacheFileSize = 0;

    private PermissionRequest permissionRequest;

    private File downloadRootFile;
    private File cacheRootFile;
    private File audioCacheFile;

    private final static int STATE_INIT = 0;
    private final static int STATE_BEGIN_CAL = 1;
    private final static int STATE_END_CAL = 2;

    /**
     * Set to STATE_BEGIN_CAL and then STATE_END_CAL by CalculateFileSizeTask; the clear button
     * ignores clicks in any other state.
     */
    private int calState = STATE_INIT;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MXNewSystemSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_new_system_setting);
        ImageView back = (ImageView) findViewById(R.id.title_back);
        back.setOnClickListener(v -> finish());
        TextView textView = (TextView) findViewById(R.id.title_text);
        textView.setText(R.string.mx_system_setting);

        MXCurrentUser user = MXAPI.getInstance(this).currentUser();

        if (user != null) {
            loginName = user.getLoginName();
        }
        mx_system_setting_new_message_notify = findViewById(R.id.mx_system_setting_new_message_notify);
        mx_system_setting_new_message_notify_disabled = findViewById(R.id.mx_system_setting_new_message_notify_disabled);
        message_disturb = findViewById(R.id.message_disturb);
        mDisturbSwitch = findViewById(R.id.message_disturb_switch);
        message_disturb_tip = findViewById(R.id.message_disturb_tip);
        // Initial state is applied before any listener is attached, so this setChecked does not
        // write the preference back.
        if (MXSharePreferenceEngine.isMessageNotification(this, loginName)) {
            mx_system_setting_new_message_notify.setChecked(true);
            message_disturb.setVisibility(View.VISIBLE);
            message_disturb_tip.setVisibility(View.VISIBLE);
        } else {
            mx_system_setting_new_message_notify.setChecked(false);
            message_disturb.setVisibility(View.GONE);
            message_disturb_tip.setVisibility(View.GONE);
        }

        // A click has already toggled the switch by the time this runs. If the result is off, the
        // switch is put back on and only the dialog's close callback turns it off; that change
        // then reaches the checked listener below, which disables notification and hides the
        // disturb rows. Turning it back on needs no dialog.
        mx_system_setting_new_message_notify.setOnClickListener(v -> {
            if (!mx_system_setting_new_message_notify.isChecked()) {
                mx_system_setting_new_message_notify.setChecked(true);
                CloseMessageRemindDialog dialog = new CloseMessageRemindDialog(MXNewSystemSettingActivity.this, true, true);
                dialog.setOnCloseNotificationListener(() -> {
                    mx_system_setting_new_message_notify.setChecked(false);
                });
                dialog.show();
            }
        });

        mx_system_setting_new_message_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MXSharePreferenceEngine.enableMessageNotification(MXNewSystemSettingActivity.this, loginName);
                    message_disturb.setVisibility(View.VISIBLE);
                    message_disturb_tip.setVisibility(View.VISIBLE);
                } else {
                    MXSharePreferenceEngine.disableMessageNotification(MXNewSystemSettingActivity.this, loginName);
                    message_disturb.setVisibility(View.GONE);
                    message_disturb_tip.setVisibility(View.GONE);
                }
            }
        });

        // Runs after the real switch has its stored state, because the disabled replacement copies
        // that checked state.
        updatetNewMessageNotifyButton();

        int disturbType = MXSharePreferenceEngine.getCurrentDisturbType(MXNewSystemSettingActivity.this, loginName);

        // Any stored value other than 0 shows the switch as on; this is set before the listener so
        // that loading does not call disturbSet.
        if (disturbType == 0) {
            mDisturbSwitch.setChecked(false);
        } else {
            mDisturbSwitch.setChecked(true);
        }
        mDisturbSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // disturbType is sent to the server, serviceDisturbType is stored locally
                        int disturbType = 0;
                        // Worked values: checked stores 1 locally and sends 2 to the server;
                        // unchecked stores 0 and sends 0. getServerDisturbValue uses the same
                        // mapping, local 1 to server 2.
                        int serviceDisturbType;
                        if (isChecked) {
                            serviceDisturbType = 1;
                            disturbType = 2;
                        } else {
                            serviceDisturbType = 0;
                        }
                        MXSharePreferenceEngine.saveCurrentDisturbType(MXNewSystemSettingActivity.this, loginName, serviceDisturbType);

                        MXAPI.getInstance(MXNewSystemSettingActivity.this).disturbSet(disturbType, new MXRequestCallBack(MXNewSystemSettingActivity.this) {

                            @Override
                            public void onSuccess(String response) {

                            }

                            @Override
                            public void onFailure(MXError error) {
                                super.onFailure(error);
                            }
                        });
                    }
                });
        // Runs after the disturb switch shows the stored value, so the synchronised value matches
        // what the screen shows.
        showSyncDisturbStateDialog();

        font_setting_title_current = findViewById(R.id.font_setting_title_current);

        font_setting_normal = findViewById(R.id.font_setting_normal);
        font_setting_normal.setOnClickListener(v -> save(FontStyle.Base));
        font_setting_normal_selected = (ImageView) findViewById(R.id.font_setting_normal_selected);

        font_setting_big = findViewById(R.id.font_setting_big);
        font_setting_big.setOnClickListener(v -> save(FontStyle.Largest));
        font_setting_big_selected = (ImageView) findViewById(R.id.font_setting_big_selected);

        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            initFontStyle = MXPreferenceEngine.getInstance(this).getFontSize(userAccount.getAccount_id());
        }
        // With no cached account initFontStyle is null, so the else branch marks the large font as
        // selected.
        if (initFontStyle == FontStyle.Base) {
            font_setting_normal_selected.setVisibility(View.VISIBLE);
            font_setting_big_selected.setVisibility(View.GONE);
        } else {
            font_setting_normal_selected.setVisibility(View.GONE);
            font_setting_big_selected.setVisibility(View.VISIBLE);
        }

        mx_cache_clear_size = findViewById(R.id.mx_cache_clear_size);

        // Clicks made before the size calculation has finished are ignored, so the deletion chain
        // always starts from computed totals.
        findViewById(R.id.mx_cache_clear).setOnClickListener(v -> {
            if (calState == STATE_END_CAL) {
                doClear();
            }
        });

        // The three directories are created when missing, so the size walk and later deletions
        // have an existing root to work on.
        downloadRootFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        if (!downloadRootFile.exists()) {
            downloadRootFile.mkdirs();
        }
        cacheRootFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot());
        if (!cacheRootFile.exists()) {
            cacheRootFile.mkdirs();
        }
        audioCacheFile = new File(ConversationCacheUtil.getConversationVoiceTemp());
        if (!audioCacheFile.exists()) {
            audioCacheFile.mkdirs();
        }

        // Size calculation starts 500 ms after creation and runs on a background task; until then
        // the label keeps its layout text.
        new android.os.Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareFileData();
            }
        }, 500);

        permissionRequest = new PermissionRequest(this);
    }

    private void prepareFileData() {
        new CalculateFileSizeTask().execute();
    }


    /*
    计算下载文件夹大小
     */
    private void getDownLoadFileFloderSize() {
        // Sums the lengths of the files recorded as downloaded, not a directory walk; File.length
        // returns 0 for a missing path, so stale records add nothing. It adds to
        // mDownLoadFileSize, so the caller must reset it first.
        FileDBService fileDBService = FileDBService.getInstance(this);
        List<FilePO> files = fileDBService.getDownloadedFile();
        if (files == null || files.isEmpty()) {
            return;
        }
        for (int i = 0; i < files.size(); i++) {
            FilePO filePO = files.get(i);
            if (filePO != null) {
                File file = new File(filePO.getLocal_file_path());
                mDownLoadFileSize += file.length();
            }
        }
    }

    /*
    计算缓存文件夹大小
     */
    public double getCacheFileFloderSize(File file) {
        // Returns the byte total of the subtree and also adds each file's length to
        // mCacheFileSize, once per file, as recursion goes down. Example: a root holding a
        // 100-byte file and a subfolder with a 50-byte file returns 150 and raises the field by
        // 150. listFiles returns null for a non-directory or a read error, which yields 0.
        double size = 0;
        File[] fileList = file.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (int i = 0; i < fileList.length; i++) {
                //如果是子文件夹则递归计算
                if (fileList[i].isDirectory()) {
                    size += getCacheFileFloderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                    mCacheFileSize += fileList[i].length();
                }
            }
        }
        return size;
    }

    /**
     * Shows a bottom sheet whose confirm button opens a non-cancelable progress dialog and starts
     * the deletion chain; cancel only dismisses the sheet.
     */
    private void doClear() {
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
                if (progressDialog == null) {
                    // Created once and reused on later clears; validateView closes it when the
                    // chain ends.
                    progressDialog = new MXProgressDialog(MXNewSystemSettingActivity.this, R.style.MXCustomDialog);
                    progressDialog.setCancelable(false, false);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                MXNewSystemSettingActivity.this.startDownloadFileDelete();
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
     * First link of the deletion chain, gated on write-storage permission. On denial or rationale,
     * validateView closes the progress dialog, because no task will do it.
     */
    private void startDownloadFileDelete() {
        permissionRequest
                .requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        new DeleteDownLoadFileTask().execute(downloadRootFile.getAbsolutePath());
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        validateView();
                    }

                    @Override
                    public void onShouldShowRationale(List<String> permissions) {
                        validateView();
                        PermissionRequest.showDialog(MXNewSystemSettingActivity.this, PermissionRequest.deniedPermissionToMsg(permissions));
                    }
                });
    }

    /**
     * Second link, called from DeleteDownLoadFileTask.onPostExecute. When granted it starts the
     * task that deletes the cache tree and the audio files; that task's completion closes the
     * progress dialog.
     */
    private void startCacheFileDelete() {
        permissionRequest
                .requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        new DeleteCacheFileTask().execute(cacheRootFile.getAbsolutePath(), audioCacheFile.getAbsolutePath());
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }

                    @Override
                    public void onShouldShowRationale(List<String> permissions) {
                        PermissionRequest.showDialog(MXNewSystemSettingActivity.this, PermissionRequest.deniedPermissionToMsg(permissions));
                    }
                });
    }

    /**
     * Deletes the tree at the first path and then the audio files through FileUtils, after a 2000
     * ms pause. An interrupt during the pause is logged and both deletions are skipped, because
     * sleep throws before they run.
     */
    class DeleteCacheFileTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... pathName) {
            try {
                Thread.sleep(2000);
                FileUtils.deleteFloderFile(new File(pathName[0]));
                FileUtils.deleteAudioFiles(MXNewSystemSettingActivity.this);
            } catch (InterruptedException e) {
                MXLog.e("mx_app_warning", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void value) {
            super.onPostExecute(value);
            // Runs on the main thread after deletion; by now the download total is 0 as well, so
            // the label shows the converted form of 0 bytes.
            mCacheFileSize = 0;
            validateView();
            ToastUtils.toast(getString(R.string.sys_setting_clear_cache_success_tip), ToastUtils.ToastType.SUCCESS);
        }
    }

    /**
     * Deletes the download root tree after a 2000 ms pause; an interrupt is logged and skips the
     * deletion.
     */
    class DeleteDownLoadFileTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... pathName) {
            try {
                Thread.sleep(2000);
                FileUtils.deleteFloderFile(new File(pathName[0]));
            } catch (InterruptedException e) {
                MXLog.e("mx_app_warning", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void value) {
            super.onPostExecute(value);
            // Chains to the cache deletion instead of calling validateView, so the progress dialog
            // stays open across both deletions.
            mDownLoadFileSize = 0;
            startCacheFileDelete();
        }
    }

    /**
     * Refreshes the label with the sum of both totals and, if the progress dialog is showing,
     * hides its progress bar, then after 800 ms dismisses it and turns the bar back on so the next
     * show starts with the bar visible. new Handler() binds to the calling thread's looper, which
     * is the main thread at every call site.
     */
    private void validateView() {
        mx_cache_clear_size.setText(fileSizeForShow(mDownLoadFileSize + mCacheFileSize));
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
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
    }

    private String fileSizeForShow(long size) {
        return FileUtils.byteConvert(size);
    }

    /**
     * Saves the style for the cached account when there is one, updates MXContext either way, then
     * relaunches the app so the new size is applied.
     */
    private void save(FontStyle style) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            MXPreferenceEngine.getInstance(this).saveFontSize(style, userAccount.getAccount_id());
        }
        MXContext.getInstance().setCurrentFontSizeStyle(style);
        MXKit.getInstance().reLaunchApp(this);
    }

    private void showSyncDisturbStateDialog(){
        // The reminder flag stays set until a sync succeeds, so after a failed request the dialog
        // appears again on the next visit.
        if (!MXSharePreferenceEngine.showDisturbReminder(this, loginName)) {
            MXLog.log("mxdebug", "[SystemSettingDisturbActivity] [showSyncDisturbStateDialog] disturb setting already snyc and return!");
            return;
        }
        // Non-cancelable and with only a positive button, so the user must confirm; the dialog is
        // dismissed at once and the request finishes in the background.
        MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(this)
                .setMessage(getResources().getString(R.string.mx_settting_notification_disturb_new_message))
                .setPositiveButton(getResources().getString(R.string.mx_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Sends the converted local value; on success the reminder flag is cleared
                        // and a toast confirms it, while on failure the flag stays and the result
                        // is only logged.
                        MXAPI.getInstance(MXNewSystemSettingActivity.this).disturbSet(getServerDisturbValue(), new MXRequestCallBack(MXNewSystemSettingActivity.this) {

                            @Override
                            public void onSuccess(String response) {
                                MXLog.log("mxdebug", "[SystemSettingDisturbActivity] [showSyncDisturbStateDialog] sync local disturb settting to server succeed!");
                                MXSharePreferenceEngine.clearDisturbReminder(MXNewSystemSettingActivity.this, loginName, false);
                                Toast.makeText(MXNewSystemSettingActivity.this, getResources().getString(R.string.mx_settting_notification_disturb_sync_result), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onFailure(MXError error) {
                                MXLog.log("mxdebug", "[SystemSettingDisturbActivity] [showSyncDisturbStateDialog] sync local disturb settting succeed to server failed!");
                            }
                        });
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }

    // 将本地免打扰类型转换为服务端的取值
    private int getServerDisturbValue(){
        // Worked values: local 0 gives 0, local 2 gives 1, and any other value, such as the 1
        // saved when the switch is checked, gives 2.
        int disturbType = MXSharePreferenceEngine.getCurrentDisturbType(MXNewSystemSettingActivity.this, loginName);

        if(disturbType == 0){
            return 0;
        }else if(disturbType == 2){
            return 1;
        }else{
            return 2;
        }
    }

    /*
    如果新消息提醒被全局关闭，则用不可点击的开关替代原开关，并保持其选中状态
     */
    private void updatetNewMessageNotifyButton(){
        // When notification is off globally, the real switch is hidden and the disabled one shows
        // its checked state; otherwise nothing changes.
        if(!MXUIEngine.getInstance().getChatManager().isNotifyNewMessage(this)){

            mx_system_setting_new_message_notify_disabled.setEnabled(false);
            mx_system_setting_new_message_notify_disabled.setChecked(mx_system_setting_new_message_notify.isChecked());
            mx_system_setting_new_message_notify_disabled.setVisibility(View.VISIBLE);
            mx_system_setting_new_message_notify.setVisibility(View.GONE);
        }

    }

    /**
     * Computes both totals off the main thread and moves calState from begin to end; the label
     * update is posted to the main looper from doInBackground, so onPostExecute adds nothing.
     */
    class CalculateFileSizeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            calState = STATE_BEGIN_CAL;
            // Both totals are zeroed first because the helper methods only add to them; a rerun
            // would otherwise count the files twice.
            mDownLoadFileSize = 0;
            mCacheFileSize = 0;
            getDownLoadFileFloderSize();
            getCacheFileFloderSize(cacheRootFile);
            // The audio size from FileUtils is added to the cache total, so the label and the
            // clear action both include voice files.
            mCacheFileSize += FileUtils.getAudioFileSize(MXNewSystemSettingActivity.this);
            calState = STATE_END_CAL;
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    validateView();
                }
            });
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... progresses) {
            super.onProgressUpdate(progresses);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
