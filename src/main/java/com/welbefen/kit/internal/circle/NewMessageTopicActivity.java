/*
 * Native screen for writing a new circle topic, with a length-limited text field and live counter,
 * an emoji panel that swaps with the soft keyboard, @-mention insertion and per-user draft saving.
 * onCreate reads the current user and the word limit, builds the text view through initView, and
 * then wires the emoji bar, which needs that view. commit checks that there is text and starts the
 * attachment upload. The upload-success callback posts nothing itself; it returns the trimmed text
 * and the new file IDs to the calling screen as the activity result. The draft is saved on pause,
 * once per resume.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.emoji.EmojiPanel;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.NewMessageBottomBar;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewMessageTopicActivity extends NewMessageActivity implements
        AtpersonListener {
    protected TextView count_tips;// 显示当前信息字数的conttips
    protected ConversationEditText textContent;// 文本内容
    private LinearLayout add_smiley_layout = null;// smileyParent
    private EmojiPanel mEmojiPanel = null;
    protected boolean isNeedStoreDraft = true;// 在pause的时候是否需要存储草稿
    /**
     * -1 means no current identity was found; in that case onPause saves no draft.
     */
    protected int currentUserID = -1;//当前用户的ID
    /**
     * Default only; onCreate replaces it with the circle manager's limit before initView builds
     * the counter and the input filter.
     */
    protected int totalCount = 10000;//最大可输入字数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titeName.setText(title);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.mx_send);

        new_message_bottombar.hideAtButton();
        new_message_bottombar.hideTopicButton();

        //生成初始部分
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            currentUserID = account.getCurrentIdentity().getId();
        }
        // Must be read before initView, which uses totalCount for both the counter text and the
        // LengthFilter; read any later, those would keep the limit of 10000.
        totalCount = MXUIEngine.getInstance().getCircleManager().getMaxCircleWords();
        initView();
        textContent.setHint(R.string.mx_new_topic_content_hint);
        textContent.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Tapping the text while the emoji panel is open hides the panel and brings the
                // keyboard back, with the scroll view's height locked during the swap and unlocked
                // after a delay. Otherwise the tap just shows the keyboard.
                if(mEmojiPanel.isShown()){
                    WindowUtils.lockContentHeight(new_message_scroll_view);
                    if(mEmojiPanel!=null){
                        mEmojiPanel.setVisibility(View.GONE);
                    }
                    WindowUtils.showKeyBoard(textContent);
                    WindowUtils.unlockContentHeightDelayed(textContent,new_message_scroll_view);
                }else{
                    WindowUtils.showKeyBoard(textContent);
                }

            }
        });

        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Configuration cf = getResources().getConfiguration();
                if(cf!=null && cf.orientation == Configuration.ORIENTATION_LANDSCAPE ){
                    if (actionId == EditorInfo.IME_ACTION_DONE){
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textContent.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        // In landscape the Done key closes the keyboard; returning false lets the default editor
        // action run as well.
        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Configuration cf = getResources().getConfiguration();
                if (cf != null && cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textContent.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        textContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Counts characters including spaces: "hi all" with a 500 limit shows 6/500. The
                // LengthFilter keeps the count from going past totalCount.
                count_tips.setText(length + "/" + totalCount);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Registering this activity routes picked mentions to onAtPerson.
        super.registerAtPersonListener(this);
        // Runs after initView because the emoji panel is attached to textContent.
        handleSmileyBar();
    }

    /**
     * 初始化textContent view
     */
    protected void initView(){
        //textContent view
        RelativeLayout pluginLayout =  baseView.findViewById(R.id.plugin);
        // Inflated with no parent and then added to the plugin container inside baseView.
        View textContentView = LayoutInflater.from(this).inflate(R.layout.mx_new_message_sub_text,null);
        pluginLayout.addView(textContentView);


        textContent = textContentView.findViewById(R.id.text);
        count_tips = textContentView.findViewById(R.id.count_tips);
        String content = String.valueOf(textContent.getText());
        // Locale.CHINA fixes the number format of the counter whatever the device locale. Both
        // branches give "length/totalCount", such as 0/10000 before anything is typed.
        if( content.length() == 0) {
            count_tips.setText(String.format(Locale.CHINA, "0/%d", totalCount));
        }else {
            count_tips.setText(String.format(Locale.CHINA, "%d/%d", String.valueOf(textContent.getText()).length(), totalCount));
        }
        // Caps typed or pasted text at totalCount characters, so the counter never shows more than
        // its limit.
        textContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(totalCount)});
    }

    /**
     * 处理从别的应用进入新建微吧传过来的图片
     * @param uri 图片的路径
     */
    private void handleImageUri(Uri uri) {
        String path = null;
        String filePath = null;

        if (uri.toString().startsWith("file://")) {
            path = uri.toString().replaceAll("file://", "");
            filePath = WBSysUtils.prepareSmallBitmap(path);
        } else if (uri.toString().startsWith("content://")) {
            MXLog.i("mxdebug", "[handleImageUri] share to circle uri: "
                    + uri.toString());
            Uri targetUri = Uri.parse(uri.toString());
            try {
                Cursor cursor = managedQuery(targetUri,
                        new String[]{MediaStore.Images.ImageColumns.DATA},
                        null,
                        null,
                        null
                );
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                }
            } catch (Exception e) {
                Uri originalUri = Uri.parse((Uri.decode(uri.toString())));
                path = originalUri.getPath();
                if (path != null && path.startsWith("/")) {
                    path = path.substring(path.indexOf("raw") + 4, path.length());
                }
            }
            if (path != null && !"".equals(path)) {
                /** 路径不为空尝试用路径 */
                filePath = WBSysUtils.prepareSmallBitmap(path);
            }
        }

        if (null != filePath) {
            UploadFile uploadfile = new UploadFile(new File(filePath));
            uploadfile.setFileName(System.currentTimeMillis()
                    + path.substring(path.lastIndexOf(".")));
            uploadfile.setFileType(FileType.IMAGE);
            uploadfile.setImageUris("file://" + path);
            uploadfile.setImageThumbnailUris("file://" + path);

            final UploadFileWrapper file = new UploadFileWrapper(uploadfile);
            attachments.add(file);

            RelativeLayout fileView = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.mx_comm_draft_attach_icon, null);
            ImageView attachIcon = (ImageView) fileView
                    .findViewById(R.id.attach_icon);
            ImageLoader.getInstance().displayImage(
                    "file://" + path, attachIcon);

            final String imageUrl = "file://" + path;
            attachIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewMessageTopicActivity.this,
                            ImageDetailsActivity.class);
                    imageAttachments = getImageAttachments(attachments);
                    ArrayList<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
                    intent.putExtra(
                            "image_position",
                            generateImageUrlsForWorkMessage(imageAttachments,
                                    imageUrl, imageUrls));
                    intent.putExtra("image_urls",
                            imageUrls);
                    intent.putExtra(
                            "activity_start_anim",
                            MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                    intent.putExtra("INTENT_KEY_CANCELABLE", true);
                    startActivityForResult(intent, 11);
                }
            });

            ImageView delBtn = (ImageView) fileView
                    .findViewById(R.id.del_btn);

            OnAttachementDeleteClickListener click = new OnAttachementDeleteClickListener(
                    file);
            delBtn.setOnClickListener(click);

            onSelectedFile(fileView);
        }
    }

    @Override
    public void commit() {
        // Text that is only whitespace counts as empty, so the topic is rejected before any upload
        // starts.
        String content = String.valueOf(textContent.getText()).trim();
        if (TextUtils.isEmpty(content)) {
            String message = getResources().getString(
                    R.string.mx_toast_message_topic_content_needed);
            ToastUtils.toast(message, ToastUtils.ToastType.ERROR);
            return;
        }
        // Sending continues in uploadAttachSuccess once the upload finishes.
        uploadAttach(false);

    }

    private void handleSmileyBar() {
        // Looks the bottom bar up again from baseView, into a local that shadows the inherited
        // field.
        NewMessageBottomBar new_message_bottombar = (NewMessageBottomBar) baseView
                .findViewById(R.id.new_message_bottombar);
        add_smiley_layout = (LinearLayout) new_message_bottombar
                .findViewById(R.id.add_smiley_layout);
        // The emoji panel must be found and attached before the click listener below reads it.
        handleSmileyViewFlipper();
        ImageView ivSmiley = (ImageView) new_message_bottombar.findViewById(R.id.add_smiley);
        ivSmiley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases. An open panel is closed. With the keyboard up, the keyboard is
                // hidden and the panel takes its place at the keyboard's height, with the scroll
                // view's height locked around the swap. With neither shown, the panel simply opens
                // at keyBoardHeight.
                if(mEmojiPanel.isShown()){
                    mEmojiPanel.setVisibility(View.GONE);
                }
                else if(keyBoardShown){
                    WindowUtils.lockContentHeight(new_message_scroll_view);
                    WindowUtils.hideSoftInput(textContent);
                    if(mEmojiPanel!=null){
                        mEmojiPanel.getLayoutParams().height = keyBoardHeight;
                        mEmojiPanel.setVisibility(View.VISIBLE);
                    }
                    WindowUtils.unlockContentHeightDelayed(textContent,new_message_scroll_view);

                }else{
                    if(mEmojiPanel!=null){
                        mEmojiPanel.getLayoutParams().height = keyBoardHeight;
                        mEmojiPanel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        add_smiley_layout.setVisibility(View.VISIBLE);
    }

    /**
     * 将新建微信息的内容和附件ID作为结果返回并关闭页面
     */
    protected void sendNewMessage(ArrayList<String> attachIds) {
        // Only the trimmed text and the IDs passed in are returned; the caller reads them from the
        // "body" and "attachIds" extras.
        String content = String.valueOf(textContent.getText()).trim();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("body", content);
        returnIntent.putStringArrayListExtra("attachIds", attachIds);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onPause() {
        // 存草稿
        String edit = textContent.getText().toString().trim();
        // Empty text is still saved, replacing any earlier draft for this user. Clearing the flag
        // means the next save waits for onResume to set it again, and code that clears it
        // beforehand skips the save.
        if (currentUserID != -1 && isNeedStoreDraft) {
            MXPreferenceEngine.getInstance(this).saveCircleMessageDraft(edit,
                    currentUserID);
            isNeedStoreDraft = false;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Re-arms draft saving for the next pause.
        isNeedStoreDraft = true;
        super.onResume();
    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> fileIds) {
        Log.i("NewMessageTopicActivity", "[uploadAttachSuccess]");
        // The base handling runs first; then the result is returned with only this upload's file
        // IDs.
        super.uploadAttachSuccess(fileIds);
        sendNewMessage(fileIds);

    }


    @Override
    public void onAtPerson(List<WBPersonPO> atPersons) {
        // The emoji panel is closed before the mentions are inserted into the text.
        if (mEmojiPanel != null && mEmojiPanel.getVisibility() == View.VISIBLE) {
            mEmojiPanel.setVisibility(View.GONE);
        }
        handleAtPersons(textContent, atPersons);
    }

    /**
     * 处理小表情
     * */
    private void handleSmileyViewFlipper() {
        // The panel is found in the activity's window rather than in baseView. It is attached to
        // textContent, which initView must already have created.
        mEmojiPanel = (EmojiPanel) findViewById(R.id.message_smiley_panel);
        mEmojiPanel.attachWithEditText(textContent);
    }
}
