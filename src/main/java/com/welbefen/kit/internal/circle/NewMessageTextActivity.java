/*
 * Composes a circle post made of text, image or file attachments, emoji and @-mentions, with a
 * switch that sets whether others may forward it. onCreate reads the current identity id and the
 * word limit, builds the views with initView, then fills content with initData: a held share
 * payload when the intent carries "app2app_data_type", otherwise the saved draft. commit starts
 * the attachment upload, and uploadAttachSuccess, given the uploaded ids, snapshots the text and
 * calls sendNewMessage, which posts through createTextMessageLimit. The isNeedStoreDraft flag, set
 * by onResume, initData and a successful send, decides whether onPause writes the text as this
 * identity's draft.
 */
package com.welbefen.kit.internal.circle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.emoji.EmojiPanel;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.NewMessageBottomBar;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布动态
 */
public class NewMessageTextActivity extends NewMessageActivity implements AtpersonListener {

    /**
     * Shows "length/totalCount". It is refreshed in initView, in initData after loading shared
     * text or a draft, and on every text change.
     */
    protected TextView count_tips;
    /**
     * 正文
     */
    protected ConversationEditText textContent;
    /**
     * 正文
     */
    private String mContent;

    /**
     * Container of the emoji button in the bottom bar, made visible by handleSmileyBar.
     */
    private LinearLayout add_smiley_layout = null;
    /**
     * Set by handleSmileyViewFlipper during onCreate, after initView and initData have run; the
     * click listeners that read it fire only later.
     */
    private EmojiPanel mEmojiPanel = null;

    /**
     * Gates the draft save in onPause. It is cleared for shares, after a successful send and after
     * each save, and onResume sets it again for normal posts.
     */
    protected boolean isNeedStoreDraft = true;
    /**
     * -1 means no current identity; draft load, save and clear are then all skipped.
     */
    protected int currentUserID = -1;
    //分享时候的dataType
    private int shareContentType = -1;
    /**
     * Read from the intent extra "app2app_confirm_after_share". When true, a successful send shows
     * a confirmation dialog instead of finishing at once.
     */
    private boolean needConfirmAftershare = false;

    /**
     * Returns -1 for a normal post, otherwise the share type read in initData.
     */
    protected int getShareContentType(){
        return shareContentType;
    }
    protected boolean isNeedConfirmAftershare(){
        return needConfirmAftershare;
    }

    /**
     * Default limit, replaced in onCreate by the circle manager's maximum word count before
     * initView uses it for the max length, the length filter and the counter.
     */
    protected int totalCount = 10;
    /**
     * Always passes the element and time check.
     */
    @Override
    protected boolean checkElementsOrTime() {
        return true;
    }

    /**
     * Mirrors the allow-share switch and is sent with the post; stays true unless the switch
     * changes it.
     */
    private boolean forwardable = true;

    /**
     * 初始化发布界面
     */
    protected void initView() {
        // The sub-layout holding the text field and counter is inflated into the plugin container;
        // initData and onCreate rely on textContent and count_tips being set here.
        RelativeLayout pluginLaout = (RelativeLayout) baseView.findViewById(R.id.plugin);
        View initView = LayoutInflater.from(this).inflate(R.layout.mx_new_message_sub_text, null);
        pluginLaout.addView(initView);
        textContent = (ConversationEditText) initView.findViewById(R.id.text);
        MXUIEngine.getInstance().getCircleManager();
        // The cap is applied twice, here and through the LengthFilter below; with a limit of 140,
        // pasted text is cut to 140 characters.
        textContent.setMaxLength(totalCount);
        count_tips = (TextView) initView.findViewById(R.id.count_tips);
        // Both branches give the same "length/limit" form, e.g. "0/140" for an empty field.
        String str = String.valueOf(textContent.getText());
        if (str.length() == 0) {
            count_tips.setText("0/" + totalCount);
        } else {
            count_tips.setText(str.length() + "/" + totalCount);
        }
        InputFilter[] filter = {new InputFilter.LengthFilter(totalCount)};
        // setFilters replaces the filter array held by the view, so this LengthFilter becomes its
        // only filter.
        textContent.setFilters(filter);

        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Configuration conf = getResources().getConfiguration();
                // Only in landscape and only for action id 6 is the keyboard hidden; returning
                // false leaves the editor's default handling in place.
                if (conf != null && conf.orientation == Configuration.ORIENTATION_LANDSCAPE && actionId == 6) {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(textContent.getWindowToken(), 0);
                }
                return false;
            }
        });

        // The switch is looked up in the activity layout, not in the inflated sub-layout.
        MXThemeSwitch switch_mx_allow_share=(MXThemeSwitch)findViewById(R.id.switch_mx_allow_share);
        switch_mx_allow_share.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                forwardable=isChecked;
            }
        });

        leftButton.setVisibility(View.VISIBLE);

        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.mx_send);
        // initData later replaces this title with the share title when a share type is present.
        titeName.setText(R.string.mx_top_right_circle_message);
    }

    /**
     * 初始化 数据
     */
    private void initData() {
        // -1, the default when the extra is absent, marks a normal post that restores its draft.
        shareContentType = getIntent().getIntExtra("app2app_data_type", -1);
        needConfirmAftershare = getIntent().getBooleanExtra("app2app_confirm_after_share",false);
        if(shareContentType != -1){
            //内容分享
            isNeedStoreDraft = false;
            titeName.setText(R.string.mx_share_message);
            // The held content is cast by type: 0 is a String of text, 1 a single image Uri, 7 a
            // file path String, 2 a list of image Uris, 8 a list of file Uris.
            switch (shareContentType){
                case 0:
                {
                    String str = (String) MXContext.getInstance().getHoldedShareContent();
                    if(str!= null) {
                        // An empty shared string leaves the field and counter unchanged.
                        if(!"".equals(str)) {
                            textContent.setText(str);
                            count_tips.setText(textContent.getText().length() + "/" + totalCount);
                        }
                    }
                }
                    break;
                case 1:
                {
                    Uri uri = (Uri)MXContext.getInstance().getHoldedShareContent();
                    if(uri != null){
                        handleImageUri(uri);
                    }
                }
                    break;
                case 7:
                {
                    String filePath = (String) MXContext.getInstance().getHoldedShareContent();
                    if(filePath != null){
                        handleShareFile(filePath);
                    }

                }
                    break;
                case 2:
                {
                    List<Uri> list = (List<Uri>)MXContext.getInstance().getHoldedShareContent();
                    if(list != null && !list.isEmpty()){
                        if(list.size() > 9){
                           // Only the first nine images are attached; 12 shared Uris give 9
                           // attachments.
                           list =  list.subList(0,9);
                        }

                        for(int i = 0;i < list.size(); i++){
                            Uri uri = list.get(i);
                            if(uri != null){
                                handleImageUri(uri);
                            }
                        }
                    }

                }
                    break;
                case 8:
                {
                    List<Uri> list = (List<Uri>)MXContext.getInstance().getHoldedShareContent();
                    for(int i = 0;list != null && i < list.size(); i++){
                        Uri uri = list.get(i);
                        if(uri.toString().startsWith("file://")){
                            handleShareFile(uri.toString().replaceAll("file://", ""));
                        }
                    }

                }
                default:
                    break;
            }
            // The held payload is cleared after any share type is handled, so it is not used
            // twice.
            MXContext.getInstance().resetHoldedShareContent();
        }else {
            //内容保持
            if(currentUserID != -1){
                // The stored draft is turned into spannable text at the field's text size,
                // appended, and the counter is refreshed; a null or empty draft is ignored.
                String draft = MXPreferenceEngine.getInstance(this).getCircleMessageDraft(currentUserID);
                if(draft != null && !"".equals(draft)){
                    CharSequence result = EmojiHelper.toSpannable(this, draft, textContent.getTextSize());
                    textContent.getEditableText().append(result);
                    String str = String.valueOf(textContent.getText());
                    if (str.length() == 0) {
                        count_tips.setText("0/" + totalCount);
                    } else {
                        count_tips.setText(str.length() + "/" + totalCount);
                    }
                }
            }
        }

    }

    /**
     * Resolves the Uri to a local path, makes a small bitmap for upload, then adds the attachment
     * and its preview view. Paths inside the app's own data directory produce no thumbnail, so
     * nothing is attached.
     */
    private void handleImageUri(Uri uri){
        String imagePath = null;
        String thumbnailUri = null;
        if (uri.toString().startsWith("file://")) {
            imagePath = uri.toString().replace("file://", "");
            if (!isInsideAppDataDir(imagePath)) {
                thumbnailUri = WBSysUtils.prepareSmallBitmap(imagePath);
            }
        }else if(uri.toString().startsWith("content://")){
            MXLog.i("mxdebug","[handleImageUri] share to circle uri: " + uri.toString());
            Uri mediaUri = Uri.parse(uri.toString());
            try {
                // The content Uri is resolved through its "_data" column. Any exception here,
                // including one from a null cursor, falls through to parsing the decoded Uri path
                // instead.
                Cursor cursor = managedQuery(mediaUri, new String[] { "_data" }, null, null, null);
                if(cursor.moveToFirst()){
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } catch (Exception e) {
                Uri parsedUri = Uri.parse(Uri.decode(uri.toString()));
                imagePath = parsedUri.getPath();
                if(imagePath != null && imagePath.startsWith("/") && imagePath.indexOf("raw") >= 0){
                    // Drops everything up to "raw" plus the following character, e.g.
                    // "/x/raw/a/b.jpg" gives "a/b.jpg". If "raw" is absent, the path is kept.
                    imagePath = imagePath.substring(imagePath.indexOf("raw") + 4,imagePath.length());
                }
            }
            // An unresolved or empty path leaves thumbnailUri null and the image is skipped.
            if(imagePath != null && !"".equals(imagePath) && !isInsideAppDataDir(imagePath)){
                thumbnailUri = WBSysUtils.prepareSmallBitmap(imagePath);
            }
        }

        if (thumbnailUri != null) {
            // The file uploaded is the small bitmap, while the image and thumbnail URIs point at
            // the original path.
            final UploadFile tmpImage = new UploadFile(new File(thumbnailUri));
            // The upload name is the current millis plus the original extension, e.g. "12345" +
            // ".jpg". A path without a "." gets no extension.
            tmpImage.setFileName(System.currentTimeMillis() + (imagePath.lastIndexOf(".") >= 0 ? imagePath.substring(imagePath.lastIndexOf(".")) : ""));
            tmpImage.setFileType(FileType.IMAGE);
            tmpImage.setImageUris("file://" + imagePath);
            tmpImage.setImageThumbnailUris("file://" + imagePath);
            final UploadFileWrapper fileWapper = new UploadFileWrapper(tmpImage);
            attachments.add(fileWapper);
            RelativeLayout imageView = (RelativeLayout) LayoutInflater.from(NewMessageTextActivity.this).inflate(
                    R.layout.mx_comm_draft_attach_icon, null);
            ImageView img = (ImageView) imageView.findViewById(R.id.attach_icon);
            // Display and the click tag use the decoded path, while the URIs set on the upload
            // file above keep the undecoded one.
            imagePath = Uri.decode(imagePath);
            ImageLoader.getInstance().displayImage("file://" + imagePath, img);
            // The tag lets generateImageUrlsForWorkMessage find this image's index among the image
            // attachments.
            final String tag = "file://" + imagePath;
            img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent imageDetailsIntent = new Intent(NewMessageTextActivity.this, ImageDetailsActivity.class);
                    // Image attachments are rebuilt at click time, so images deleted since are not
                    // shown in the viewer.
                    imageAttachments = getImageAttachments(attachments);
                    ArrayList<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
                    int selectedIndex = generateImageUrlsForWorkMessage(imageAttachments, tag, imageUrls);
                    imageDetailsIntent.putExtra("image_position", selectedIndex);
                    imageDetailsIntent.putExtra("image_urls", imageUrls);
                    imageDetailsIntent.putExtra("activity_start_anim",
                            MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                    imageDetailsIntent.putExtra("INTENT_KEY_CANCELABLE", true);
                    // Opened with request code 11.
                    startActivityForResult(imageDetailsIntent, 11);
                }

            });
            ImageView delView = (ImageView) imageView.findViewById(R.id.del_btn);
            // The delete listener is bound to this wrapper, so tapping delete removes exactly this
            // attachment.
            NewMessageBottomBarActivity.OnAttachementDeleteClickListener delListener = new NewMessageBottomBarActivity.OnAttachementDeleteClickListener(fileWapper);
            delView.setOnClickListener(delListener);
            // onSelectedFile receives the preview view for the attachment bar.
            onSelectedFile(imageView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a user or current identity, currentUserID stays -1 and drafts are neither loaded
        // nor saved.
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if(account != null){
            if(account.getCurrentIdentity() != null){
                currentUserID = account.getCurrentIdentity().getId();
            }
        }
        // Must be set before initView, which reads totalCount for the cap and counter.
        totalCount = MXUIEngine.getInstance().getCircleManager().getMaxCircleWords();
        initView();
        // Runs after initView because it writes into textContent and count_tips.
        initData();

        textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the emoji panel open, a tap hides it and shows the keyboard between locking
                // the scroll view's content height and a delayed unlock; otherwise it only shows
                // the keyboard.
                if(mEmojiPanel.isShown()){
                    WindowUtils.lockContentHeight(new_message_scroll_view);
                    if (mEmojiPanel != null) {
                        mEmojiPanel.setVisibility(View.GONE);
                    }
                    WindowUtils.showKeyBoard(textContent);
                    WindowUtils.unlockContentHeightDelayed(textContent, new_message_scroll_view);
                }else {
                    WindowUtils.showKeyBoard(textContent);
                }
            }
        });

        textContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The counter uses the whole text length, so "hello" with a limit of 140 shows
                // "5/140".
                count_tips.setText(length + "/" + totalCount);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Makes this activity receive selected persons through onAtPerson.
        super.registerAtPersonListener(this);
        handleSmileyBar();
    }

    @Override
    public void commit() {
        // Sending goes on in uploadAttachSuccess, which receives the uploaded attachment ids.
        uploadAttach(false);
    }

    private void handleSmileyBar() {
        NewMessageBottomBar newMessageBottomBar = (NewMessageBottomBar) baseView
                .findViewById(R.id.new_message_bottombar);
        add_smiley_layout = (LinearLayout) newMessageBottomBar.findViewById(R.id.add_smiley_layout);
        handleSmileyViewFlipper();
        ImageView smiley_display_btn = (ImageView) newMessageBottomBar.findViewById(R.id.add_smiley);
        // Toggles the emoji panel. When the keyboard is up, it is hidden while the content height
        // is locked, and the panel takes the keyboard's height so the layout keeps its size.
        smiley_display_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(mEmojiPanel.isShown()){
                    mEmojiPanel.setVisibility(View.GONE);
                }else {
                    if (keyBoardShown) {
                        WindowUtils.lockContentHeight(new_message_scroll_view);
                        WindowUtils.hideSoftInput(textContent);
                        if (mEmojiPanel != null) {
                            mEmojiPanel.getLayoutParams().height = keyBoardHeight;
                            mEmojiPanel.setVisibility(View.VISIBLE);
                        }
                        WindowUtils.unlockContentHeightDelayed(textContent, new_message_scroll_view);
                    } else {
                        if (mEmojiPanel != null) {
                            mEmojiPanel.getLayoutParams().height = keyBoardHeight;
                            mEmojiPanel.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        add_smiley_layout.setVisibility(View.VISIBLE);
    }

    protected void sendNewMessage(ArrayList<String> ids) {
        Log.i("NewMessageTextActivity", "[sendNewMessage]");
        // Text that is blank after trimming, with no attachment ids, is rejected before any
        // request is made.
        if ((textContent.getText().toString().trim().length() == 0) && (ids == null || ids.isEmpty())) {
            ToastUtils.toast(this.getResources().getString(R.string.mx_toast_message_content_needed), ToastUtils.ToastType.ERROR);
            return;
        }
        // Start time for the post duration event reported on success.
        final long beforeTime = System.currentTimeMillis();
        int groupId = -1;
        // The selected group is used only when group choice is required and one was picked;
        // otherwise the default group id is used.
        if(isNeedGroupSelected && selectedGroup != null){
            groupId = selectedGroup.getId();
        }else {
            groupId = defaultGroupID;
        }
        // Sends mContent, the snapshot taken in uploadAttachSuccess, not the live field text.
        service.createTextMessageLimit(groupId, null, null,
                mContent, ids, selectedTopics,forwardable, new WBViewCallBack(this, true, this.getResources().getString(R.string.mx_warning_dialog_title), this.getResources()
                .getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object data) {
                long afterTime = System.currentTimeMillis();
                HashMap<String, String> eventIdentifyAttrs = new HashMap<String, String>();
                //发布信息的耗时
                MXKit.getInstance().callBackCountDurationEvent(context, "mx_circles_post_send",
                        eventIdentifyAttrs, SystemDateUtils.msecDiffer(afterTime, beforeTime));
                ToastUtils.toast(R.string.mx_message_create_complete_toast_text, ToastUtils.ToastType.SUCCESS);
                NewMessageTextActivity.this.storeSelectedGroup();
                Intent intent = new Intent();
                // The response is read as a list whose first element is returned to the caller as
                // "messagePO".
                intent.putExtra("messagePO", (Serializable) ((ArrayList) data).get(0));
                NewMessageTextActivity.this.setResult(RESULT_OK, intent);
                NewMessageTextActivity.this.updateFileComplete();
                // Stops the pause that follows finishing from saving the sent text as a draft
                // again.
                isNeedStoreDraft = false;
                if(currentUserID != -1){
                    MXPreferenceEngine.getInstance(mContext).clearCircleMessageDraft(currentUserID);
                }
                if(unReadRefresh){
                    MXPreferenceEngine.getInstance(mContext).saveCircleTotalUnreadMark(String.valueOf(currentUserID));
                }

                // Shares that asked for confirmation stay open on the dialog; all other sends
                // close the activity.
                if(needConfirmAftershare){
                    confirmSharedMessageDialog();
                }else{
                    NewMessageTextActivity.this.finish();
                }

            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    @Override
    protected void onPause() {
        // Text that is only whitespace saves an empty draft, which initData ignores on the next
        // load.
        String str = textContent.getText().toString().trim();
        // The draft is trimmed and saved once per pause. onResume turns saving back on for
        // normal posts.
        if(currentUserID != -1 && isNeedStoreDraft){
            MXPreferenceEngine.getInstance(this).saveCircleMessageDraft(str, currentUserID);
            isNeedStoreDraft = false;
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // Shares never save drafts; normal posts turn saving back on at each resume.
        isNeedStoreDraft = shareContentType == -1;
        super.onResume();
    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> ids) {
        Log.i("NewMessageTextActivity", "[uploadAttachSuccess]");
        super.uploadAttachSuccess(ids);
        // The snapshot is taken before the check. Its untrimmed length lets "  " with no ids
        // through, which sendNewMessage then rejects after trimming.
        mContent = textContent.getText().toString();
        if (mContent.length() == 0 && (ids == null || ids.isEmpty())) {
            ToastUtils.toast(R.string.mx_toast_message_content_needed, ToastUtils.ToastType.ERROR);
            return;
        }
        sendNewMessage(ids);
    }

    @Override
    public void onAtPerson(List<WBPersonPO> persons) {
        // The emoji panel is closed so the mention edit is visible.
        if(mEmojiPanel != null && mEmojiPanel.getVisibility() == View.VISIBLE){
            mEmojiPanel.setVisibility(View.GONE);
        }
        int selectionStart = textContent.getSelectionStart();// 获取光标所在位置
        Editable et = textContent.getEditableText();
        String atPersonContent = "";
        for (WBPersonPO person : persons) {
            String name = person.getName();
            atPersonContent += "@" + name + getString(R.string.mx_conversation_person_at_me);
        }
        // Inserting the mentions into the text is left to handleAtPersons.
        handleAtPersons(textContent, persons);
    }

    private void handleSmileyViewFlipper() {
        mEmojiPanel = (EmojiPanel) findViewById(R.id.message_smiley_panel);
        // Emoji picked in the panel go into textContent.
        mEmojiPanel.attachWithEditText(textContent);
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: the positive button just finishes,
     * the negative one opens the main screen, broadcasts "com.welbefen.refreshhome" and finishes.
     */
    private void confirmSharedMessageDialog(){
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(R.string.mx_share_message_success));
        builder.setPositiveButton(
                R.string.mx_share_message_success_return,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(getString(R.string.mx_share_message_success_stay, getString(R.string.mx_app_name)),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        MXKit.getInstance().switchToMainScreen(NewMessageTextActivity.this);
                        sendBroadcast(new Intent("com.welbefen.refreshhome"));
                        finish();
                        dialog.dismiss();
                    }
                });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private boolean isInsideAppDataDir(String path) {
        try {
            // Canonical paths resolve ".." and symbolic links before comparing.
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The separator suffix keeps sibling directories out: with data dir "/data/data/app",
            // "/data/data/app2/x" is not inside.
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // When a path cannot be resolved it counts as inside, so the caller does not attach
            // it.
            return true;
        }
    }

    /**
     * Attaches a shared file as type UNKNOWN, named from its path and shown with an icon picked by
     * the content type guessed from the name; a null path or one inside the app's data directory
     * is skipped.
     */
    private void handleShareFile(String filePath){
        if(filePath  != null && !isInsideAppDataDir(filePath)){
            String fileName = FileUtils.getFileNameByUrl(filePath);
            final UploadFile tmpImage = new UploadFile(new File(filePath));
            tmpImage.setFileName(fileName);
            tmpImage.setFileType(FileType.UNKNOWN);
            final UploadFileWrapper fileWapper = new UploadFileWrapper(tmpImage);
            attachments.add(fileWapper);

            RelativeLayout imageView = (RelativeLayout) LayoutInflater.from(NewMessageTextActivity.this).inflate(R.layout.mx_comm_draft_attach_icon, null);
            ImageView img = (ImageView) imageView.findViewById(R.id.attach_icon);
            img.setImageResource(FileUtils.getFileIconByContentType(FileUtils.guessContentTypeFromName(filePath)));
            ImageView delView = (ImageView) imageView.findViewById(R.id.del_btn);
            NewMessageBottomBarActivity.OnAttachementDeleteClickListener delListener = new NewMessageBottomBarActivity.OnAttachementDeleteClickListener(fileWapper);
            delView.setOnClickListener(delListener);
            onSelectedFile(imageView);
        }
    }
}
