/*
 * Shows one conversation's files and its images and videos in two tabs, all read from the local
 * database. onCreate reads the conversation id, looks up the conversation for the current
 * identity, binds views and listeners, and paints the file tab as selected. It then starts
 * DbReadTask, which splits the stored messages into imageList and fileList on a worker thread and
 * fills the list and grid on the main thread. Tab clicks only switch CURRENT_TYPE and repaint;
 * they never reload. Item clicks open image detail, video streaming or preview, a file dialog, a
 * web preview, a local viewer or a download, and some of these mark the message read.
 */
package com.welbefen.kit.internal.im;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.StreamingMediaActivity;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.dialog.FileConversationClickDialog;
import com.welbefen.kit.internal.im.adapter.ConversationFileAdapter;
import com.welbefen.kit.internal.im.adapter.ConversationImageAdapter;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.widget.gallery.ConversationImageDetailActivity;
import com.welbefen.kit.utils.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话文件图片界面
 */
public class ConversationFileAndImageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageButton leftbutton;// 左侧返回按钮

    private RelativeLayout conversation_file_btn_layout;
    private RelativeLayout conversation_image_btn_layout;

    private View conversation_file_bg;
    private View conversation_image_bg;

    private RelativeLayout conversation_file_content_layout;
    private RelativeLayout conversation_image_content_layout;

    private LinearLayout search_btn;

    private LinearLayout noFile;
    private LinearLayout noImage;

    private XListView conversationFileListview;
    private GridView conversation_imgae_gridview;

    private ConversationFileAdapter fileAdapter;
    private ConversationImageAdapter imageAdapter;

    /**
     * CURRENT_TYPE holds one of these two keys and decides which tab setTabBg and setContent show;
     * it starts on the file tab.
     */
    private static final String IMAGE_TYPE = "conversation_image";
    private static final String FILE_TYPE = "conversation_file";
    private String CURRENT_TYPE = FILE_TYPE;
    private int conversationID;

    /**
     * Id of the current identity, set in onCreate before handleIntentData, which needs it for the
     * conversation lookup.
     */
    private int current_user_id;

    /**
     * Both lists are filled by setFileAndImageList on the worker thread, then read by setData and
     * onItemClick on the main thread; the adapters are given these same list objects.
     */
    private List<ConversationMessage> fileList = new ArrayList<ConversationMessage>();
    private List<ConversationMessage> imageList = new ArrayList<ConversationMessage>();

    /**
     * Created by startProgress on first use and reused after that.
     */
    private ProgressDialog progress;

    /**
     * Null when no conversation matches the id and user; markReadMessage then does nothing.
     */
    private Conversation mConversation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_file_imgae);

        // Must run before handleIntentData, which passes current_user_id to the conversation
        // query.
        current_user_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();

        handleIntentData();

        findById();
        setOnClick();
        // findById must come first, since setTabBg and setContent use the views it binds.
        setTabBg();
        setContent();

        // Started last so that the placeholders, list and grid are bound before onPostExecute
        // calls setData.
        new DbReadTask().execute();

    }

    private void handleIntentData(){
        // Falls back to -999 when the extra is absent; every database query here uses this id.
        conversationID = getIntent().getIntExtra("Conversation_id", -999);
        mConversation = DBStoreHelper.getInstance(this).queryConversationByID(conversationID, current_user_id);
    }

    /**
     * 初始化UI引用
     */
    private void findById() {
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setVisibility(View.VISIBLE);
        conversation_file_btn_layout = (RelativeLayout) findViewById(R.id.conversation_file_btn_layout);
        conversation_image_btn_layout = (RelativeLayout) findViewById(R.id.conversation_image_btn_layout);

        conversation_file_bg = findViewById(R.id.conversation_file_bg);
        conversation_image_bg = findViewById(R.id.conversation_image_bg);
        conversation_file_content_layout = (RelativeLayout) findViewById(R.id.conversation_file_content_layout);
        conversation_image_content_layout = (RelativeLayout) findViewById(R.id.conversation_image_content_layout);

        // Created here because onStart requests the storage permission through it, and onStart
        // runs after onCreate.
        permissionRequest = new PermissionRequest(this);

        search_btn = (LinearLayout) findViewById(R.id.search_btn);

        noFile = (LinearLayout) findViewById(R.id.noFile);
        noImage = (LinearLayout) findViewById(R.id.noImage);

        conversationFileListview = (XListView) findViewById(R.id.conversation_file_listview);
        conversation_imgae_gridview = (GridView) findViewById(R.id.conversation_imgae_gridview);

        // Pull-to-refresh and load-more are both off; the whole list comes from a single database
        // read.
        conversationFileListview.setPullRefreshEnable(false);
        conversationFileListview.setPullLoadEnable(false);

        // fileText and imageText are needed by setTabBg, so findById must run before it.
        fileText = (TextView)findViewById(R.id.conversation_file_text);
        imageText = (TextView)findViewById(R.id.conversation_image_text);
    }

    private void setOnClick() {
        leftbutton.setOnClickListener(this);
        conversation_file_btn_layout.setOnClickListener(this);
        conversation_image_btn_layout.setOnClickListener(this);

        search_btn.setOnClickListener(this);

        conversation_imgae_gridview.setOnItemClickListener(this);
        conversationFileListview.setOnItemClickListener(this);
    }

    private TextView fileText;
    private TextView imageText;

    private void setTabBg() {
        // The selected tab's bar uses the theme group color at full strength and the other tab
        // uses the same color at 0.3 alpha; both labels stay black in either case.
        String groupColor = ThemeUtils.getThemeGroupColorString(this,"group-1");
        String bgColor = ThemeUtils.changeColorAlpha(groupColor,0.3f);
        int bgAlpha = Color.parseColor(bgColor);

        if (TextUtils.equals(CURRENT_TYPE, FILE_TYPE)) {
            fileText.setTextColor(ContextCompat.getColor(this,R.color.black));
            imageText.setTextColor(ContextCompat.getColor(this,R.color.black));
            conversation_file_bg.setBackgroundColor(Color.parseColor(groupColor));
            conversation_image_bg.setBackgroundColor(bgAlpha);
        } else if (TextUtils.equals(CURRENT_TYPE, IMAGE_TYPE)) {
            fileText.setTextColor(ContextCompat.getColor(this,R.color.black));
            imageText.setTextColor(ContextCompat.getColor(this,R.color.black));
            conversation_file_bg.setBackgroundColor(bgAlpha);
            conversation_image_bg.setBackgroundColor(Color.parseColor(groupColor));
        }
    }

    /**
     * Only the file tab shows the search button, which opens ConversationFileSearchActivity.
     */
    private void setContent() {
        if (TextUtils.equals(CURRENT_TYPE, FILE_TYPE)) {
            conversation_file_content_layout.setVisibility(View.VISIBLE);
            conversation_image_content_layout.setVisibility(View.GONE);

            search_btn.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(CURRENT_TYPE, IMAGE_TYPE)) {
            conversation_file_content_layout.setVisibility(View.GONE);
            conversation_image_content_layout.setVisibility(View.VISIBLE);

            search_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the DbReadTask worker thread. Messages of type "image" or "video" go to imageList
     * and every other type goes to fileList. Clearing both first keeps a rerun from duplicating
     * entries.
     */
    private void setFileAndImageList() {
        List<ConversationMessage> conversationList = DBStoreHelper.getInstance(this).queryFileAndImageByID(current_user_id, conversationID);
        imageList.clear();
        fileList.clear();
        if (conversationList.size() != 0) {
            for (ConversationMessage mConversationMessage : conversationList) {
                if (TextUtils.equals("image", mConversationMessage.getMessage_type()) || TextUtils.equals("video", mConversationMessage.getMessage_type())) {
                    imageList.add(mConversationMessage);
                } else {
                    fileList.add(mConversationMessage);
                }
            }
            // Only the image list is reversed, so the grid shows the database order backwards
            // while the file list keeps it.
            Collections.reverse(imageList);
        }
    }

    /**
     * Runs on the main thread after the read. An empty list shows its placeholder and hides its
     * view; otherwise a new adapter is built over the list and set.
     */
    private void setData() {
        if (fileList.size() == 0) {
            noFile.setVisibility(View.VISIBLE);
            conversationFileListview.setVisibility(View.GONE);
        } else {
            noFile.setVisibility(View.GONE);
            conversationFileListview.setVisibility(View.VISIBLE);
            fileAdapter = new ConversationFileAdapter(this, fileList);
            conversationFileListview.setAdapter(fileAdapter);
        }

        if (imageList.size() == 0) {
            noImage.setVisibility(View.VISIBLE);
            conversation_imgae_gridview.setVisibility(View.GONE);
        } else {
            noImage.setVisibility(View.GONE);
            conversation_imgae_gridview.setVisibility(View.VISIBLE);
            imageAdapter = new ConversationImageAdapter(this, imageList);
            conversation_imgae_gridview.setAdapter(imageAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.conversation_file_btn_layout) {
            // Switching tabs only repaints; both lists were already loaded by DbReadTask.
            CURRENT_TYPE = FILE_TYPE;
            setTabBg();
            setContent();
        } else if (v.getId() == R.id.conversation_image_btn_layout) {
            CURRENT_TYPE = IMAGE_TYPE;
            setTabBg();
            setContent();
        } else if (v.getId() == R.id.search_btn) {
            // The search screen gets the same "Conversation_id" extra that this screen received.
            Intent search_intent = new Intent(this, ConversationFileSearchActivity.class);
            search_intent.putExtra("Conversation_id", conversationID);
            startActivity(search_intent);
        }
    }

    /**
     * Time of the last accepted item click; -1 lets the first click through.
     */
    private long lastClickTimestamp = -1;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long timestemp = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are dropped without updating the
        // timestamp. For example, after a click accepted at 1000 ms, a tap at 1400 ms is ignored
        // and a tap at 1600 ms passes.
        if (Math.abs(timestemp - lastClickTimestamp) <= 500) {
            return;
        }
        lastClickTimestamp = timestemp;

        if (parent.getId() == R.id.conversation_imgae_gridview) {
            // Grid positions index imageList, the list setData gave to the grid adapter.
            if (TextUtils.equals(imageList.get(position).getMessage_type(), "image")) {
                Intent it = new Intent(this, ConversationImageDetailActivity.class);
                it.putExtra(ConversationImageDetailActivity.TARGET_CONVERSATION_MESSAGE, imageList.get(position));
                it.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                it.putExtra("intent_key_to_image_details", true);
                startActivity(it);
            } else if (TextUtils.equals(imageList.get(position).getMessage_type(), "video")) {
                ConversationMessage recordMessage = imageList.get(position);
                String thumbnailUrl;
                String previewUrl;
                String longRecordUrl;

                // A video with a non-empty download URL is streamed from the server host plus that
                // URL. The code below this block only runs when the download URL is null or empty.
                if (recordMessage.getDownload_url() != null && !"".equals(recordMessage.getDownload_url())) {
                    thumbnailUrl = MXUrlUtils.inspectUrl(recordMessage.getLocalThumbnail());
                    if (thumbnailUrl == null) {
                        thumbnailUrl = MXUrlUtils.inspectUrl(recordMessage.getThumbnail_url());
                    }
                    // 缩略图不存在时使用适配地址
                    if (thumbnailUrl == null || thumbnailUrl.startsWith("file://") && !new File(thumbnailUrl.replace("file://", "")).exists()) {
                        thumbnailUrl = MXUrlUtils.inspectUrl(recordMessage.getAdaptUrl());
                    }
                    if (thumbnailUrl != null && thumbnailUrl.startsWith("/")) {
                        thumbnailUrl = "file://" + thumbnailUrl;
                    }
                    longRecordUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + recordMessage.getDownload_url();
                    StreamingMediaActivity.startStreamingMediaActivity(this, longRecordUrl, thumbnailUrl, recordMessage.getFile_id());
                    return;
                }

                // Local preview: the activity gets the file id and a thumbnail, the local one if
                // that file exists, otherwise the inspected thumbnail_url.
                Intent it = new Intent(this, ConversationMessageRecordPreviewActivity.class);
                it.putExtra("fileId", recordMessage.getFile_id());
                thumbnailUrl = recordMessage.getLocalThumbnail();
                if (FileUtils.exists(thumbnailUrl)) {
                    it.putExtra("thumbnail_url", thumbnailUrl);
                } else {
                    thumbnailUrl = MXUrlUtils.inspectUrl(recordMessage.getThumbnail_url());
                    it.putExtra("thumbnail_url", thumbnailUrl);
                }
                // The first source found wins: the local original, then preview_url if it names an
                // existing file. With no download URL the click does nothing.
                previewUrl = recordMessage.getLocalOriginal();
                if (FileUtils.exists(previewUrl) && new File(previewUrl.replace("file://", "")).exists()) {
                    it.putExtra("previewFilePath", previewUrl);
                    it.putExtra("is_preview", false);
                } else if (recordMessage.getPreview_url() != null && !"".equals(recordMessage.getPreview_url()) && new File(recordMessage.getPreview_url()).exists()) {
                    it.putExtra("previewFilePath", recordMessage.getPreview_url());
                    it.putExtra("is_preview", false);
                } else if (recordMessage.getDownload_url() == null || "".equals(recordMessage.getDownload_url())) {
                    return;
                } else {
                    // The file name is the file id plus the original extension. For example, name
                    // "clip.mp4" with file id 42 gives "42.mp4"; a name without a dot gives just
                    // "42".
                    String fileName = recordMessage.getName();
                    int dotIndex = fileName.lastIndexOf(".");
                    String sub = dotIndex >= 0 ? fileName.substring(dotIndex, fileName.length()) : "";
                    fileName = recordMessage.getFile_id() + sub;
                    it.putExtra("fileName", fileName);
                    it.putExtra("is_preview", false);
                    it.putExtra("message_id", recordMessage.getMessage_id());
                    it.putExtra("conversation_id", conversationID);
                    it.putExtra("video_donwload_url", recordMessage.getDownload_url());
                    it.putExtra("video_length", (double) recordMessage.getSize());
                }
                startActivity(it);
            }
        } else if (parent.getId() == R.id.conversation_file_listview) {
            ConversationMessage selectedMessage = fileList.get(position);

            boolean isDownloadable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
            if(isDownloadable && !TextUtils.isEmpty(selectedMessage.getOwa_url())){// owa_url不为空，有文件内部预览功能
                int uid = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                FileConversationClickDialog dialog = new FileConversationClickDialog(this,selectedMessage,uid,6, 1);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else if (!TextUtils.isEmpty(selectedMessage.getOwa_url())) {
                // owa_url不为空，直接打开预览
                MXWebActivity.loadUrl(this, MXKit.getInstance().getKitConfiguration().getServerHost() + selectedMessage.getOwa_url());
                // Only the paths that open the file on this screen mark it read; the dialog and
                // download paths do not.
                markReadMessage(selectedMessage);
            } else if (isDownloadable){
                FileViewTool viewTool = new FileViewTool(ConversationFileAndImageActivity.this);
                if (selectedMessage.getDownload_url().startsWith("file://")) {
                    viewTool.show(selectedMessage.getDownload_url().replaceFirst("file://", ""), selectedMessage.getContent_type(),
                            ConversationFileAndImageActivity.this);
                    markReadMessage(selectedMessage);
                } else {
                    WBSysUtils.downloadConversationFile(this,selectedMessage,true);
                }
            } else {
                ToastUtils.toast(R.string.mx_error_file_download_forbidden,ToastUtils.ToastType.ERROR);
            }
        }
    }

    /**
     * doInBackground does the database read off the main thread. onPreExecute and onPostExecute
     * run on the main thread around it, so the progress dialog is shown before the read and closed
     * after it.
     */
    class DbReadTask extends AsyncTask<Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... params) {
            setFileAndImageList();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            closeProgress();
            setData();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgress();
        }
    }

    private void startProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage("努力加载中...");
            // Not cancelable, so the user cannot dismiss the dialog while the read runs.
            progress.setCancelable(false);
        }
        progress.show();
    }

    private void closeProgress() {
        // Relies on startProgress having created the dialog; DbReadTask calls it in onPreExecute,
        // before this.
        if (progress.isShowing()) {
            progress.cancel();
        }
    }

    /**
     * Without the conversation record nothing is marked. A normal message in a multi-user
     * conversation is marked by message id through ChatController, and other normal messages go to
     * MessageReadMarker. Secret messages use destroySyncAfterMarkRead when
     * isNotDelSecretMsgByLocal is true, otherwise plain markRead.
     */
    private void markReadMessage(ConversationMessage selectedMessage){
        if(mConversation == null){
            return;
        }
        if (!selectedMessage.isSecretChat()) {
            if(mConversation.isMultiUser()){
                ChatController.getInstance().markReadMultiConversationMessage(this, String.valueOf(selectedMessage.getMessage_id()), null);
            } else {
                MessageReadMarker.getInstance().markRead(this, selectedMessage, mConversation.isMultiUser(), selectedMessage.isSecretChat(), mConversation.isOCUConversation());
            }
        } else{
            if (MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()) {
                MessageReadMarker.getInstance().destroySyncAfterMarkRead(this, selectedMessage, String.valueOf(selectedMessage.getFile_id()), mConversation.isMultiUser(), selectedMessage.isSecretChat(), mConversation.isOCUConversation());
            } else {
                MessageReadMarker.getInstance().markRead(this, selectedMessage, mConversation.isMultiUser(), selectedMessage.isSecretChat(), mConversation.isOCUConversation());
            }
        }
    }

    private PermissionRequest permissionRequest;

    @Override
    protected void onStart() {
        super.onStart();
        // The request runs on every onStart. A grant does nothing more, while a denial or a
        // rationale shows the same message dialog built from the permission list.
        permissionRequest.requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
            }
            @Override
            public void onDenied(List<String> deniedPermissions) {
                PermissionRequest.showDialog(ConversationFileAndImageActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
            }

            @Override
            public void onShouldShowRationale(List<String> permission) {
                PermissionRequest.showDialog(ConversationFileAndImageActivity.this, PermissionRequest.deniedPermissionToMsg(permission));
            }
        });
    }
}
