/*
 * Searches one conversation's files by keyword as the user types, and opens the chosen result.
 * onCreate reads the conversation id, binds views and listeners, then forces the keyboard up on
 * the search field after 200 ms. Each text change queries the database with the trimmed text and
 * replaces result, which onItemClick indexes into. A click shows a file dialog, opens a web
 * preview, views a local file, downloads it, or shows an error. Which one happens depends on
 * whether downloads are enabled, whether the message has an owa_url, and whether the
 * save-to-cloud-disk option is shown.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.dialog.FileConversationClickDialog;
import com.welbefen.kit.internal.im.adapter.ConversationFileAdapter;
import com.welbefen.kit.plugin.web.MXWebActivity;

import java.util.List;

/**
 * 会话文件搜索界面
 */
public class ConversationFileSearchActivity extends BaseActivity implements View.OnClickListener,TextWatcher, AdapterView.OnItemClickListener {

    private ImageButton leftBtn;// 左侧返回按钮
    private TextView cancel_btn;
    private XListView conversation_file_listview;
    private TextView title;
    private ImageView nodata;
    private ImageView remove_icon;
    private EditText search_input;
    private ConversationFileAdapter fileAdapter;
    private int conversationId;
    /**
     * Replaced on every non-blank text change and passed to the adapter; onItemClick reads it by
     * list position.
     */
    private List<ConversationMessage> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_file_search);

        getWindow().setSoftInputMode(51);
        handleIntentData();
        findById();
        setOnClick();
        // Delays the forced keyboard by 200 ms after setup; it targets search_input, so findById
        // must already have run.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 显示输入法
                imm.showSoftInput(search_input, InputMethodManager.SHOW_FORCED);
            }
        },200);
    }

    private void setOnClick() {
        leftBtn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);

        remove_icon.setOnClickListener(this);

        search_input.addTextChangedListener(this);

        conversation_file_listview.setOnItemClickListener(this);
    }

    private void findById() {
        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        title = (TextView) findViewById(R.id.title_name);
        title.setText(R.string.mx_common_search);

        cancel_btn = (TextView) findViewById(R.id.cancel_btn);
        nodata = (ImageView) findViewById(R.id.nodata);

        search_input = (EditText) findViewById(R.id.search_input);
        remove_icon = (ImageView) findViewById(R.id.remove_icon);

        conversation_file_listview = (XListView) findViewById(R.id.conversation_file_listview);

        conversation_file_listview.setPullRefreshEnable(false);
        conversation_file_listview.setPullLoadEnable(false);
    }

    private void handleIntentData(){
        // Falls back to -999 when the extra is missing; the value is passed unchanged to
        // fuzzyQueryFile.
        conversationId = getIntent().getIntExtra("Conversation_id", -999);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.cancel_btn) {
            finish();
        } else if (v.getId() == R.id.remove_icon) {
            // Clearing the text fires onTextChanged, which hides the list, the no-data image and
            // this icon.
            search_input.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank or whitespace-only input hides the list, the no-data image and the clear icon
        // without querying; result keeps its previous list.
        if(s.toString().trim().length() == 0){
            remove_icon.setVisibility(View.GONE);
            conversation_file_listview.setVisibility(View.GONE);
            nodata.setVisibility(View.GONE);
        }else{
            remove_icon.setVisibility(View.VISIBLE);
            String keyword = s.toString().trim();
            int current_user_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            // The query runs on the main thread for each change; typing "abc" queries for "a",
            // then "ab", then "abc".
            result = DBStoreHelper.getInstance(this).fuzzyQueryFile(current_user_id, conversationId, keyword);
            if(result.size() == 0){
                conversation_file_listview.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else{
                conversation_file_listview.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
                // The first non-empty result creates the adapter; later results swap its list and
                // refresh it.
                if (fileAdapter == null){
                    fileAdapter = new ConversationFileAdapter(this,result);
                    conversation_file_listview.setAdapter(fileAdapter);
                }else{
                    fileAdapter.setmList(result);
                    fileAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.conversation_file_listview) {
            // Order of checks: downloads enabled with an owa_url shows a dialog; an owa_url alone
            // shows a dialog when save-to-cloud-disk is offered and otherwise opens the web
            // preview; no owa_url but save offered shows a dialog whose last argument depends on
            // downloads; otherwise the file is viewed or downloaded when downloads are enabled, or
            // a toast is shown.
            ConversationMessage selectedMessage = result.get(i);

            boolean isDownloadable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
            if(isDownloadable && !TextUtils.isEmpty(selectedMessage.getOwa_url())){// owa_url不为空，有文件内部预览功能
                int uid = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                FileConversationClickDialog dialog = new FileConversationClickDialog(this,selectedMessage,uid,5, 1);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }else if (!TextUtils.isEmpty(selectedMessage.getOwa_url())) {
                // owa_url不为空
                if(WBSysUtils.isDisplaySaveToCloudDiskOption(this)){ // 有保存到云盘功能
                    int uid = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                    FileConversationClickDialog dialog = new FileConversationClickDialog(this,selectedMessage,uid,5, 2);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }else{
                    MXWebActivity.loadUrl(this, MXKit.getInstance().getKitConfiguration().getServerHost() + selectedMessage.getOwa_url());
                }
            } else if(WBSysUtils.isDisplaySaveToCloudDiskOption(this)){ // 无预览，有保存到云盘功能
                int uid = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                if (isDownloadable) {
                    FileConversationClickDialog dialog = new FileConversationClickDialog(this, selectedMessage, uid, 5, 3);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }else{
                    FileConversationClickDialog dialog = new FileConversationClickDialog(this, selectedMessage, uid, 5, 7);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }else{// 纯下载
                if(isDownloadable){
                    FileViewTool viewTool = new FileViewTool(ConversationFileSearchActivity.this);
                    if (selectedMessage.getDownload_url().startsWith("file://")) {
                        viewTool.show(selectedMessage.getDownload_url().replaceFirst("file://", ""), selectedMessage.getContent_type(),
                                ConversationFileSearchActivity.this);
                    } else {
                        WBSysUtils.downloadConversationFile(this,selectedMessage,true);
                    }
                }else{
                    ToastUtils.toast(R.string.mx_error_file_download_forbidden,ToastUtils.ToastType.ERROR);
                }

            }
        }
    }
}
