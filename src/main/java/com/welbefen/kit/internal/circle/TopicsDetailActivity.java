/*
 * Shows one topic's details as two tabs, related messages and related files, inside a single
 * container. onCreate reads the topic id and name from the launching intent and binds the title
 * bar, the switcher and the shared loading and empty-state views. initScreen then wires the tabs
 * and shows the message tab first. Each tab tap builds a fresh screen, gives it the same progress
 * bar and empty-state layout, and replaces whatever the container held. Activity results,
 * context-menu copy and delete actions, and the file-list refresh on return are routed to the
 * screens held in messageFlow and fileList.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.FileClickListener;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.DetailFileListScreen;
import com.welbefen.kit.internal.common.view.DetailMessageScreen;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.common.view.TabSwitcher;
import com.welbefen.kit.internal.common.view.pop.FileClickPopMenu;
import com.welbefen.kit.ui.circle.CircleManager;

/**
 * 话题详情页：相关消息与文件
 */
public class TopicsDetailActivity extends BaseActivity {
    public static final String       PERSONAL_CONTACT_ADD_SEARCH = "searched_person_detail";
    /**
     * Intent extra keys the caller uses to pass the topic id (an int) and the display name.
     */
    public static final String TOPIC_ID = "topic_id";
    public static final String TOPIC_NAME = "topic_name";
    private DetailMessageScreen messageFlow = null;
    private DetailFileListScreen fileList = null;
    /**
     * Holds -1 when the launching intent carries no topic id; the value is passed to both screens
     * unchanged.
     */
    private int                      topicId;
    private String topicName;
    private LinearLayout             root                        = null;
    private ImageButton              titleLeftButton             = null;
    private TextView                 titleName                   = null;
    private TabSwitcher         person_detail_switcher;
    private LinearLayout nodata;
    /**
     * Shared by both tab screens: each screen receives these same two views, and every tab switch
     * hides them first so that one screen's loading or empty state does not carry over to the
     * other.
     */
    private ProgressBar firstloading ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_topic_switch_detail);
        root = (LinearLayout) findViewById(R.id.contact_detail_content);
        topicId = getIntent().getIntExtra(TOPIC_ID, -1);
        topicName = getIntent().getStringExtra(TOPIC_NAME);
        initView();

        initScreen();

    }

    private void initView() {
        titleName = (TextView) findViewById(R.id.title_name);
        titleLeftButton = (ImageButton) findViewById(R.id.title_left_button);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicsDetailActivity.this.finish();
            }
        });
        person_detail_switcher = (TabSwitcher) this.findViewById(R.id.topic_detail_switcher);
        nodata = (LinearLayout)this.findViewById(R.id.nodata);
        firstloading = (ProgressBar)this.findViewById(R.id.firstloading);

    }

    private void initScreen() {
        // Without a name extra, the title keeps whatever text the layout sets.
        if (topicName != null) {
            titleName.setText(topicName);

        }
        // Both tab screens fill the container completely.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // If the layout has no switcher, only the message screen built below is shown.
        if (null != person_detail_switcher) {
            person_detail_switcher.setOnItemClickLisener(new TabSwitcher.OnItemClickLisener() {
                @Override
                public void onItemClickLisener(View view, int position) {
                    nodata.setVisibility(View.GONE);
                    firstloading.setVisibility(View.GONE);
                   switch(position){
                       case 0:
                           // A new screen is built on every tap of tab 0, so the messages reload
                           // instead of reusing the earlier instance held in messageFlow.
                           messageFlow = new DetailMessageScreen(TopicsDetailActivity.this,firstloading,nodata);
                           messageFlow.init(topicId, MessageQueryType.MESSAGE_QUERY_TYPE_ABOUT_TOPIC);
                           root.removeAllViews();
                           root.addView(messageFlow, params);
                           break;
                       case 1:
                           fileList = new DetailFileListScreen(TopicsDetailActivity.this,firstloading,nodata);
                           fileList.setOnFileClickListener(new FileClickListener() {
                               @Override
                               public void onFileOpenTypeChange(final ProgressBar progress_bar, final FilePO file) {
                                   // The two branches differ only in the second constructor
                                   // argument of the pop menu. Both route the menu's download
                                   // action to the file screen and show the menu at the bottom,
                                   // raised by the height of the soft navigation bar.
                                   if (WBSysUtils.isDisplaySaveToCloudDiskOption(TopicsDetailActivity.this)) {
                                       FileClickPopMenu file_menu = new FileClickPopMenu(TopicsDetailActivity.this, file, 5, 1);
                                       file_menu.setOnDownloadClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // Reads the fileList field at click time, so it acts
                                               // on whichever file screen was built most recently.
                                               fileList.downloadOrOpenFile(progress_bar, file);
                                           }
                                       });
                                       // The menu was just created, so this check only guards the
                                       // single show call.
                                       if (!file_menu.isShowing()) {
                                           file_menu.showAtLocation(fileList, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(TopicsDetailActivity.this));
                                       }
                                   } else {
                                       FileClickPopMenu file_menu = new FileClickPopMenu(TopicsDetailActivity.this, file, 6, 1);
                                       file_menu.setOnDownloadClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               fileList.downloadOrOpenFile(progress_bar, file);
                                           }
                                       });
                                       if (!file_menu.isShowing()) {
                                           file_menu.showAtLocation(fileList, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(TopicsDetailActivity.this));
                                       }
                                   }

                               }
                           });
                           fileList.init(topicId);
                           root.removeAllViews();
                           root.addView(fileList, params);
                           break;

                   }
                }
            });
        }
        // Initial content: the message tab appears before any tab is tapped, and this also makes
        // messageFlow non-null for onActivityResult.
        messageFlow = new DetailMessageScreen(TopicsDetailActivity.this,firstloading,nodata);
        messageFlow.init(topicId, MessageQueryType.MESSAGE_QUERY_TYPE_ABOUT_TOPIC);
        root.removeAllViews();
        root.addView(messageFlow, params);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes this screen directly and consumes the event; super.onKeyDown is not
            // called for this key.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Group 0, item 0 copies the plain text of the long-pressed SpannableTextView link to the
        // clipboard. Group 0, item 1 forwards a delete to the reply-delete listener registered on
        // the engine's circle manager, if one is set. Other items fall through.
        if (item.getGroupId() == 0 && item.getItemId() == 0) {
            SpannableTextView.SpannableTextViewContextMenuInfo info = (SpannableTextView.SpannableTextViewContextMenuInfo) item.getMenuInfo();
            String content = info.targetView.getLinkPlainText();
            ClipboardManager clip_board_manager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            clip_board_manager.setText(content);
            ToastUtils.toast(this.getString(R.string.mx_toast_have_copy_to_clipboard), ToastUtils.ToastType.SUCCESS);
        } else if (item.getGroupId() == 0 && item.getItemId() == 1) {
            CircleManager.ReplyMessageDeleteListener listener = MXUIEngine.getInstance().getCircleManager().getReplyMessageDeleteListener();
            if (listener != null)
                listener.onDelete();
        }
        // Returns false on every path, so normal menu processing continues after this handler
        // runs.
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the file list when the user comes back from another activity, but only if the
        // files tab has been opened at least once.
        if (fileList != null)
            fileList.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result, the current message list, its adapter and the group id to
        // WBSysUtils.messageChange. Results reach only the message screen, never the file screen.
        if (messageFlow != null)
            WBSysUtils.messageChange(this, messageFlow.getMessages(), messageFlow.getAdapter(), requestCode, resultCode, data, messageFlow.getGroupID());
    }

}
