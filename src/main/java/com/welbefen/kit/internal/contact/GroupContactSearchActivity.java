/*
 * Searches a list of group conversations by a typed keyword and opens the chosen one. Text changes
 * are debounced and passed to queryData. In corporate mode it asks the server; otherwise it
 * filters the intent-supplied orgData locally by conversation name, falling back to the
 * interlocutor name. refreshData then pushes conversationList into the adapter. Clicking a row
 * resolves its Conversation before launching the chat screen, and long-clicking outside corporate
 * mode removes the conversation on the server first, then locally.
 */
package com.welbefen.kit.internal.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.XUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.GroupContactAdapter;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupContactSearchActivity extends BaseActivity {

    private ListView list = null;
    private GroupContactAdapter adapter;
    private LinearLayout nodata = null;
    /**
     * Full list from the intent. The local filter reads it, and a confirmed removal takes the item
     * out of it.
     */
    private List<CorporateChat> orgData = new ArrayList<CorporateChat>();
    /**
     * Rows currently shown. The local branch of queryData replaces it with a new list rather than
     * clearing it, so the adapter only sees fresh results through setConversationList in
     * refreshData.
     */
    private List<CorporateChat> conversationList = new ArrayList<CorporateChat>();
    private EditText search_input = null;
    private ImageView remove_icon = null;
    private ProgressBar firstloading = null;
    private ImageButton leftbutton = null;
    private TextView titleName = null;
    private boolean isCorporateChat = false;
    /**
     * -999 marks a missing id: user_id falls back to it when the intent lacks the extra, and the
     * current ids keep it when no user or identity is cached.
     */
    private int userId = -999, currentUserId = -999, currentNetworkId = -999;
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_contact_search);
        // Keeps the keyboard hidden on start and the layout unresized; initView opens the keyboard
        // itself 200 ms later.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            this.currentUserId = userAccount.getCurrentIdentity().getId();
            this.currentNetworkId = userAccount.getCurrentIdentity().getNetwork_id();
        }
        // Order matters: handleIntent must set isCorporateChat and orgData before initView hands
        // the flag to the adapter, and initData needs the list view found by initView.
        handleIntent();
        initView();
        initData();
    }

    private void handleIntent() {
        orgData = (List<CorporateChat>) getIntent().getSerializableExtra("group_contact_list");
        isCorporateChat = getIntent().getBooleanExtra("is_corporate_chat", false);
        userId = getIntent().getIntExtra("user_id", -999);
    }

    private void initView() {
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        remove_icon = (ImageView) findViewById(R.id.mx_search_input_delete);
        remove_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also feeds the debounced stream, which clears again later;
                // clearing here empties the list at once.
                search_input.setText("");
                conversationList.clear();
                refreshData();
            }
        });
        nodata = (LinearLayout) findViewById(R.id.nodata);
        list = (ListView) findViewById(R.id.list);
        search_input = (EditText) findViewById(R.id.search_input);
        search_input.setHint(R.string.mx_common_search);
        // Runs a query only after typing pauses for 500 ms, so typing "abc" quickly gives one
        // query for "abc". textChanges emits the current text on subscribe, so the initial empty
        // value runs the empty branch once. debounce emits off the main thread, hence observeOn
        // before touching views.
        searchDisposable = RxTextView.textChanges(search_input).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence str) {
                        String key = (str == null ? "" : str.toString().trim());
                        remove_icon.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
                        // For a non-empty key nodata is hidden here, and refreshData shows it
                        // again if nothing matches.
                        nodata.setVisibility(key.isEmpty() ? View.VISIBLE : View.GONE);
                        if (key.isEmpty()) {
                            conversationList.clear();
                            refreshData();
                            return;
                        }
                        queryData(key);
                    }
                });
        adapter = new GroupContactAdapter(this, conversationList);
        adapter.setCorporateChat(isCorporateChat);
        list.setAdapter(adapter);

        XUtil.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WBSysUtils.showSoftInput(getApplication(), search_input);
            }
        }, 200);

    }

    private void initData() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // position indexes conversationList, which is the list last handed to the adapter.
                final CorporateChat corporateChat = conversationList.get(position);
                Conversation conversation = corporateChat.mConversation;
                corporateChat.currentUserId = GroupContactSearchActivity.this.currentUserId;
                if (conversation == null) {
                    // Lookup order is the item's own conversation, then the local database by cid
                    // and current user, then the server in corporate mode. Outside corporate mode,
                    // a row with no stored conversation does nothing on click.
                    conversation = DBStoreHelper.getInstance(getApplication()).queryConversationByID(corporateChat.getCid(),
                            GroupContactSearchActivity.this.currentUserId);
                    if (isCorporateChat && conversation == null) {
                        MXLog.log("mxdebug", "---> [GroupContactSearchActivity][setOnItemClickListener](getConversationInfo) userIdsOnly false");
                        // A non-null result is cached on the item, so a later click on the same
                        // item skips the lookups; a null result opens nothing.
                        new ConversationService().getConversationInfo(corporateChat.getCid(), currentNetworkId, false,
                                new WBViewCallBack(view.getContext()) {
                                    @Override
                                    public void success(Object o) {
                                        if (o != null) {
                                            Conversation conversation1 = (Conversation) o;
                                            corporateChat.mConversation = conversation1;
                                            handleStartActivity(corporateChat.mConversation);
                                        }
                                    }
                                });
                    } else if (conversation != null) {
                        corporateChat.mConversation = conversation;
                        handleStartActivity(conversation);
                    }
                } else {
                    corporateChat.mConversation = conversation;
                    handleStartActivity(conversation);
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Corporate mode consumes the long click without any dialog; returning true stops
                // it from also acting as a normal click.
                if (isCorporateChat) {
                    return true;
                }
                MXDialog.Builder builder = new MXDialog.Builder(GroupContactSearchActivity.this);
                final CorporateChat item = conversationList.get(position);
                final Conversation c = item.mConversation;
                // 设置对话框显示内容
                builder.setMessage(R.string.mx_ask_delete_multi_conversation);

                builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        com.welbefen.kit.internal.core.service.ConversationService service = new com.welbefen.kit.internal.core.service.ConversationService();
                        // The server call comes first. The local row and both lists change only in
                        // success, so a failed request leaves everything as it was.
                        service.syncMultiConversationToServer(false, c.getConversation_id(),
                                new WBViewCallBack(GroupContactSearchActivity.this, true,
                                        getResources().getString(R.string.mx_warning_dialog_title),
                                        getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                                    public void success(Object data) {
                                        DBStoreHelper.getInstance(mContext).deleteConversationInContact(c);
                                        conversationList.remove(item);
                                        orgData.remove(item);
                                        // Re-running the current keyword rebuilds the visible
                                        // rows. In the local branch they are rebuilt from orgData,
                                        // which no longer holds the removed item.
                                        queryData(search_input.getText().toString().trim());
                                        ChatController.getInstance().refreshChatList(mContext);
                                        dialog.dismiss();
                                    }
                                });

                    }
                });

                builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the debounced stream from touching views after the activity is gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void handleStartActivity(Conversation conversation) {
        Intent intent = new Intent(this, ConversationActivity.class);
        WBSysUtils.handleUnreadMessage(this, conversation, intent);
        intent.putExtra("conversation_object", conversation);
        if (isCorporateChat) {
            // With CLEAR_TOP, if a ConversationActivity is already in the task, the activities
            // above it are finished rather than a new one being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
    }

    private void queryData(String key) {
        if (isCorporateChat) {
            adapter.setKeyword(key);
            firstloading.setVisibility(View.VISIBLE);
            // The progress bar shown above is hidden by refreshData in success. Each success
            // clears conversationList before adding the new results.
            ConversationService.searchCorporateChat(userId, key, new WBViewCallBack(GroupContactSearchActivity.this) {
                @Override
                public void success(Object data) {
                    List<CorporateChat> result = (List) data;
                    // Drop results of the previous keyword, even when nothing matches now
                    conversationList.clear();
                    if(result != null && result.size()!=0){
                        conversationList.addAll(result);
                    }
                    refreshData();
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }
            });
        } else {
            // Matching uses case-sensitive contains. For example, with names "Team A" and "Sales",
            // key "Team" keeps only "Team A", while "team" keeps nothing. A blank conversation
            // name falls back to the interlocutor name, and a null name never matches.
            conversationList = new ArrayList<>();
            for (CorporateChat mConversation : orgData) {
                String name = "";
                if (!TextUtils.isEmpty(mConversation.mConversation.getConversation_name())) {
                    name = mConversation.mConversation.getConversation_name();
                } else {
                    name = mConversation.mConversation.getInterlocutor_user_name();
                }
                if (name != null && name.contains(key)) {
                    conversationList.add(mConversation);
                }
            }
            refreshData();
        }
    }

    private void refreshData() {
        // This only turns nodata on; hiding it is left to the text-change handler. A null list
        // skips the check.
        if (conversationList != null && conversationList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        }
        // Hidden on both branches, which also ends the loading state started by the server search.
        firstloading.setVisibility(View.GONE);
        // Handing over the list reference is what lets the adapter see the new list built by the
        // local filter.
        adapter.setConversationList(conversationList);
    }
}
