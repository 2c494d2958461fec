package com.welbefen.kit.internal.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationListAdapter;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the conversations of one catalog, named by the "catalog_name" extra and queried by the
 * "catalog_id" extra. It reloads on the refresh broadcast and, when the refresh mark is set, on
 * resume.
 */
public class ConversationCatalogActivity extends BaseActivity {

    private ImageButton leftBtn = null;

    private TextView leftUnreadCount;

    private TextView title = null;

    private ListView list;

    private ConversationListAdapter adapter;

    /**
     * The adapter keeps this same list instance, so reloads must clear and refill it in place
     * rather than assign a new list.
     */
    private List<Conversation> conversationList = new ArrayList<Conversation>();

    private UserAccount currentUserInfo;

    private BroadcastReceiver refreshBroadcastReceiver;

    private Handler mHandler = null;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        setContentView(R.layout.mx_conversation_catalog_list);

        title = (TextView) findViewById(R.id.title_name);
        title.setText(getIntent().getStringExtra("catalog_name"));

        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ConversationCatalogActivity.this.finish();
            }
        });
        leftUnreadCount = (TextView) findViewById(R.id.title_left_unread_count);
        leftUnreadCount.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                ConversationCatalogActivity.this.finish();
            }
        });
        // Created on the main thread, so every reload and unseen dispatch posted through it runs
        // there, after the current callback returns.
        mHandler = new Handler();
        list = (ListView) findViewById(R.id.list);
        adapter = new ConversationListAdapter(this, conversationList);
        adapter.setCatalogConversation(true);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the data size is a row with no conversation behind it, so
                // the tap is ignored.
                if (position == conversationList.size()) { // item past the end of the data
                    return;
                }
                Conversation conversation = conversationList.get(position);
                //根据数据，处理正常的跳转消息、12、 at 信息的跳转
                Intent intent = new Intent(ConversationCatalogActivity.this, ConversationActivity.class);
                WBSysUtils.handleUnreadMessage(ConversationCatalogActivity.this, conversation, intent);
                // Clear unseen message count.
                View unseenCounter = view.findViewById(R.id.sms_num);
                if (unseenCounter != null) {
                    unseenCounter.setVisibility(View.GONE);
                }
                View unreadImageView = view.findViewById(R.id.sms_unread_image);
                if(unreadImageView != null){
                    unreadImageView.setVisibility(View.GONE);
                }

                intent.putExtra("conversation_show_left_unread_count", false);

                intent.putExtra("conversation_object", conversation);
                startActivity(intent);

                // Sets the mark that onResume checks, so the list can be reloaded when the user
                // comes back from the conversation.
                MXContext.getInstance().saveConversationRefreshMark();
            }
        });

        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, final View view, int position, long id) {
                // Same guard as the click handler; the press is still consumed so no click
                // follows.
                if (position == conversationList.size()) {
                    return true;
                }
                final Conversation item = conversationList.get(position);
                // Rows with a positive display order only get the delete entry; all others also
                // get a top or untop entry.
                final int type = item.getDisplay_order() > 0 ? 0 : 1;
                MXDialog.Builder builder = new MXDialog.Builder(ConversationCatalogActivity.this);
                builder.setTitle(getConversationName(item, view));
                if (type == 0) {
                    builder.setItems(new String[] { getString(R.string.mx_ask_delete_conversation) },
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    ConversationService conversationService = new ConversationService();
                                    conversationService.removeLocalConversation(ConversationCatalogActivity.this,
                                            item,
                                            new WBViewCallBack(ConversationCatalogActivity.this, true, getResources().getString(
                                                    R.string.mx_warning_dialog_title), getString(R.string.mx_dialog_delete_inprogress_please_wait)) {

                                                @Override public void success(Object obj) {
                                                    loadConversationList();
                                                    // In this branch the mark is set only after a
                                                    // successful delete.
                                                    MXContext.getInstance().saveConversationRefreshMark();
                                                }

                                                @Override public void failure(MXError error) {
                                                    ToastUtils.toast(R.string.mx_conversation_delete_disable_alert, ToastUtils.ToastType.ERROR);
                                                }
                                            });
                                    dialog.dismiss();

                                }
                            });
                } else {

                    builder.setItems(new String[] {
                                    getString(R.string.mx_ask_delete_conversation),
                                    getString(item.isTop() ?
                                            R.string.mx_ask_untop_conversation :
                                            R.string.mx_ask_top_conversation)
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DBStoreHelper dbStore = DBStoreHelper.getInstance(ConversationCatalogActivity.this);
                                    // The index follows the item array order: 0 is delete, 1
                                    // toggles top.
                                    if (which == 0) {
                                        ConversationService conversationService = new ConversationService();
                                        conversationService.removeLocalConversation(ConversationCatalogActivity.this,
                                                item,
                                                new WBViewCallBack(ConversationCatalogActivity.this, true, getResources().getString(
                                                        R.string.mx_warning_dialog_title),
                                                        getString(R.string.mx_dialog_delete_inprogress_please_wait)
                                                ) {

                                                    @Override
                                                    public void success(Object obj) {
                                                        loadConversationList();

                                                    }

                                                    @Override
                                                    public void failure(MXError error) {
                                                        ToastUtils.toast(R.string.mx_conversation_delete_disable_alert, ToastUtils.ToastType.ERROR);
                                                    }
                                                });

                                        dialog.dismiss();
                                    } else {
                                        // The top toggle is written to the database synchronously,
                                        // so the reload posted next already sees it.
                                        dbStore.updateConversationTopAt(item);
                                        loadConversationList();
                                        dialog.dismiss();
                                    }
                                    // Runs for both entries, before an asynchronous delete has
                                    // finished.
                                    MXContext.getInstance().saveConversationRefreshMark();
                                }
                            });
                }
                builder.show();
                return true;

            }
        });

        // 注册刷新Broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welbefen.action.conversationList.refresh");
        refreshBroadcastReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.welbefen.action.conversationList.refresh".equals(action)) {
                    loadConversationList();
                }
            }
        };
        // Only senders holding the app signature permission can trigger this refresh. The receiver
        // is unregistered in onDestroy.
        registerReceiver(refreshBroadcastReceiver, intentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
        // The load is posted, so the list fills after onCreate returns.
        loadConversationList();
        updateLeftUnreadCount();
    }

    private void updateLeftUnreadCount() {
        MXUIEngine.getInstance().getChatManager().addChatItemNotifierListener(new ChatManager.ChatItemNotifier() {
            @Override public void refreshChatUnReadCount(int totalUnreadCount) {
                // Counts of zero or less are ignored, so this listener never hides the badge once
                // it is shown.
                if(totalUnreadCount <= 0)
                    return;
                // Caps the shown count. For example, 1500 unread is shown as "999".
                if(totalUnreadCount >= 999)
                    totalUnreadCount = 999;
                if(leftUnreadCount != null){
                    leftUnreadCount.setVisibility(View.VISIBLE);
                    leftUnreadCount.setBackground(ContextCompat.getDrawable(ConversationCatalogActivity.this, R.drawable.mx_conversation_count_bg));
                    leftUnreadCount.setText(String.valueOf(totalUnreadCount));
                }
            }
        });
    }

    /**
     * Builds the long-press dialog title. For a group it is the name, or a generic label, followed
     * by the member count taken from the comma-separated ids. For example, "a,b,c" gives 3.
     * Otherwise it reuses the name already shown in the pressed row.
     */
    private String getConversationName(Conversation item, View view) {
        if (item.isMultiUser()) { // 如果是群聊
            if (item.getConversation_name() != null) {
                return item.getConversation_name() + String.format(getString(com.welbefen.kit.R.string.mx_conversation_multi_title_detail),
                        item.getInterlocutor_user_ids().split(",").length);
            } else {
                return getString(com.welbefen.kit.R.string.mx_conversation_multi_title_label) + String.format(getString(com.welbefen.kit.R.string.mx_conversation_multi_title_detail),
                        item.getInterlocutor_user_ids().split(",").length);
            }
        } else {

            TextView conversationName = (TextView) view.findViewById(R.id.conversation_name);
            return conversationName.getText().toString();
        }

    }

    /**
     * Returns null when no user is cached. The caller treats that the same as an empty result.
     */
    private List<Conversation> queryConversationListByCatalog(String catalogId) {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo == null)
            return null;
        return DBStoreHelper.getInstance(ConversationCatalogActivity.this).queryConversationListByCatalog(currentUserInfo.getCurrentIdentity().getId(), catalogId);
    }

    /**
     * Each reload is followed by an unseen-count dispatch, posted behind it on the handler.
     */
    private void onLoad() {
        mHandler.post(new Runnable() {

            @Override public void run() {
                handleTotalUnreadCount();
            }
        });
    }

    private void handleTotalUnreadCount() {
        WBSysUtils.sendDispatchUnseen(ConversationCatalogActivity.this, false);
    }

    private void loadConversationList() {

        mHandler.post(new Runnable() {

            @Override public void run() {
                loadConversationCatalogList(getIntent().getStringExtra("catalog_id"));
            }
        });
    }

    /**
     * Null and empty results both leave the list empty, so removed conversations disappear from
     * it.
     */
    private void loadConversationCatalogList(String catalogId) {
        List<Conversation> conversations = queryConversationListByCatalog(catalogId);
        if (conversations != null && !conversations.isEmpty()) {
            conversationList.clear();
            conversationList.addAll(conversations);
            adapter.notifyDataSetChanged();
        } else {
            conversationList.clear();
            adapter.notifyDataSetChanged();
        }
        onLoad();

    }

    @Override protected void onResume() {
        super.onResume();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        // Reloads only with a current user and identity, and only when the refresh mark is set.
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            if (MXContext.getInstance().checkConversationRefreshMark()) {
                loadConversationList();
            }
        }
    }

    @Override protected void onDestroy() {
        unregisterReceiver(refreshBroadcastReceiver);
        super.onDestroy();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes this screen directly and consumes the event.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
