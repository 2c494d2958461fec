/*
 * Shows a list of OCU owner entries for the current identity, limited to a category id taken from
 * the launching intent. onCreate builds the views and registers a broadcast receiver, then calls
 * loadData(true). That call reads local entries through ConversationService, filters them and asks
 * the server for the list; the server callback then runs loadData(false), which copies the
 * filtered entries into ocuList and refreshes the adapter. Tapping an item opens a stored
 * conversation, or requests one from the server when none is stored. A long press asks for
 * confirmation and then removes the entry on the server and locally.
 */
package com.welbefen.kit.internal.contact;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.CommonSearchActivity;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.adapter.ContactPublicOCUAdapter;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.contacts.ContactOcuView;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactPublicGridActivity
        extends BaseActivity implements ContactPublicOCUAdapter.RecyclerViewItemClickListener, ContactPublicOCUAdapter.RecyclerViewItemLongClickListener {

    /**
     * Held but never assigned by the code below, so it stays null.
     */
    private ContactOcuView ocuView = null;

    private ImageButton leftbutton = null;

    private ImageButton rightbutton = null;

    private ImageButton searchBtn = null;

    private Button finishButton = null;

    private TextView system_titleName = null;

    private UserAccount currentUserInfo = null;

    /**
     * Passed to the adapter at construction and never reassigned. It is cleared and refilled in
     * place, and each change is followed by prepareViewData so the adapter redraws.
     */
    private List<ConversationOCUOwner> ocuList = new ArrayList<ConversationOCUOwner>();

    private LinearLayout nodata;

    private ConversationService service = null;

    /**
     * Edit-mode flag, flipped by startEdit and reset to false by endEdit.
     */
    private boolean isDeleteStatus = false;

    private ProgressBar loading = null;

    /**
     * Non-null only between enableOcuChangeMonitor and disableOcuChangeMonitor.
     */
    private BroadcastReceiver receiver;

    /**
     * Read in initView, and -1 when the launching intent has no OCU_CATEGORY_ID extra. It is
     * passed both to addOcu and to the server list request.
     */
    private int categoryId;
    private RecyclerView ocuRecyclerView;
    private ContactPublicOCUAdapter contactPublicOCUAdapter;
    /**
     * Extra key written by showOCUByCategoryId and read back in initView.
     */
    public static String OCU_CATEGORY_ID = "ocu_category_id";

    public static void showOCUByCategoryId(Context context, int categoryId) {
        Intent intent = new Intent(context, ContactPublicGridActivity.class);
        intent.putExtra(OCU_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initView();
        enableOcuChangeMonitor();
        // currentUserInfo and service must be set before loadData, which dereferences both.
        // initView runs first because the load path touches nodata, loading and the adapter.
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        service = new ConversationService();
        loadData(true);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //refresh ocu when app has the onnewIntent
        loadData(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so no broadcast reaches a destroyed
        // screen.
        disableOcuChangeMonitor();
        super.onDestroy();
    }

    private void initView() {
        setContentView(R.layout.mx_public_grid);
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setVisibility(View.VISIBLE);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightbutton = findViewById(R.id.right_btn_new_public_account);
        finishButton = findViewById(R.id.finish_edit_btn);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rightbutton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // This is the only place categoryId is read from an intent.
        categoryId = intent.getIntExtra(OCU_CATEGORY_ID, -1);
        rightbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MXUIEngine.getInstance().getContactManager().addOcu(ContactPublicGridActivity.this, categoryId);
            }
        });

        searchBtn = findViewById(R.id.mx_search_btn);
        loading = (ProgressBar) findViewById(R.id.firstloading);
        // The search button is shown only when the "mx_ocu_search_show" config flag is true
        // (default false). Its right margin is then set to 20dp, converted to pixels.
        if (ResourceUtil.getConfBoolean(this, "mx_ocu_search_show", false)) {
            searchBtn.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchBtn.getLayoutParams();
            layoutParams.rightMargin = WindowUtils.dip2px(this, 20f);
            searchBtn.setLayoutParams(layoutParams);
        } else {
            searchBtn.setVisibility(View.GONE);
        }


        system_titleName = (TextView) findViewById(R.id.title_name);
        system_titleName.setText(R.string.mx_service_contact);

        nodata = findViewById(R.id.contact_no_data_layout);
        ((MXVariableTextView) findViewById(R.id.contact_add_ocu_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MXUIEngine.getInstance().getContactManager().addOcu(ContactPublicGridActivity.this, categoryId);
            }
        });

        ocuRecyclerView = findViewById(R.id.ocu_recycler_view);
        ocuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactPublicOCUAdapter = new ContactPublicOCUAdapter(this, ocuList);
        // Only the item-click listener is attached to the adapter here.
        contactPublicOCUAdapter.addOnItemClickListener(this);
        ocuRecyclerView.setAdapter(contactPublicOCUAdapter);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactPublicGridActivity.this, CommonSearchActivity.class);
                // The search screen is opened with both the subscribed and the unsubscribed OCU
                // search types.
                ArrayList<String> types = new ArrayList<String>();
                types.add(CommonSearchEngine.SEARCH_SUBSCRIBED_OCU);
                types.add(CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU);
                intent.putStringArrayListExtra("search_types", types);
                // This value is set on the shared engine instance, not passed in the intent.
                CommonSearchEngine.getInstance().setShowResultNum(5);
                intent.putExtra("tip_content",
                        getResources().getString(R.string.mx_common_search_ocu_tip_content_text));
                intent.putExtra("tip_title",
                        getResources().getString(R.string.mx_common_search_ocu_tip_title_text));
                startActivity(intent);
            }
        });



    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes the activity and returns true, so the default key handling is
                // skipped.
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载本地公众号
     */
    private void loadData(final boolean reload) {
        int identityID = currentUserInfo.getCurrentIdentity().getId();
        List<ConversationOCUOwner> ocuOwnerList = service.loadOCUOwnerlList(this, identityID);
        // Entries to drop are collected first and removed afterwards, so ocuOwnerList is never
        // changed while it is being iterated.
        List<ConversationOCUOwner> needRemoveOcuOwnerList = new ArrayList<ConversationOCUOwner>();
        if (ocuOwnerList != null && !ocuOwnerList.isEmpty()) {
            for (int i = 0; i < ocuOwnerList.size(); i++) {
                // Entries whose type string equals "2" are dropped.
                if (ocuOwnerList.get(i).getOcuType().equals("2")) {
                    needRemoveOcuOwnerList.add((ocuOwnerList.get(i)));
                }
            }
        }
        HashMap<String, ConversationOcuInfo> serviceOcuInfo = MXCacheManager.getInstance().cachedOcuinfos();
        if (ocuOwnerList != null && !ocuOwnerList.isEmpty()) {
            for (ConversationOCUOwner owner : ocuOwnerList) {
                for (ConversationOcuInfo info : serviceOcuInfo.values()) {
                    // An entry is also dropped when a cached info flagged as service OCU has the
                    // same user id as its public person id. The break stops at the first match, so
                    // this loop adds an entry at most once. Example: local [A type "2", B matching
                    // a service info, C] gives a removal list [A, B], which leaves [C].
                    if (info.isService_ocu() && info.getOcuUserID() == owner.getPublic_person_id()) {
                        needRemoveOcuOwnerList.add(owner);
                        break;
                    }
                }
            }
        }
        // An entry can appear twice in the removal list (type "2" and also a service match). The
        // second remove simply finds nothing.
        for (ConversationOCUOwner removeOwner : needRemoveOcuOwnerList
                ) {
            if (ocuOwnerList.contains(removeOwner)) {
                ocuOwnerList.remove(removeOwner);
            }
        }
        if (ocuOwnerList != null && !ocuOwnerList.isEmpty()) {

            // With reload set, ocuList is left untouched and the server request is made with the
            // filtered local list. Its success callback calls loadData(false), and that call never
            // requests again, so the cycle runs only once.
            if (reload) {
                requestSubscribedPublicAccount(ocuOwnerList);
                return;
            } else {
                // Without reload, ocuList is replaced with the filtered entries and the adapter is
                // notified.
                clearOcuList();
                addToOcuList(ocuOwnerList);
                prepareViewData();
            }


        } else {
            if (reload) {
                // When nothing remains locally, null is sent instead of an empty list.
                requestSubscribedPublicAccount(null);
                return;
            } else {
                // An empty result clears the visible list, so removed entries disappear from the
                // screen.
                clearOcuList();
                prepareViewData();
            }

        }

        // Reached only on the reload=false paths. Shows or hides the empty layout to match the new
        // ocuList.
        onLoad();
    }

    private void prepareViewData() {
        // Redraws every row. There is no per-item change notification.
        contactPublicOCUAdapter.notifyDataSetChanged();
    }


    private void addToOcuList(List<ConversationOCUOwner> l) {
        // Both list mutators lock on the list object itself.
        synchronized (ocuList) {
            ocuList.addAll(l);
        }
    }

    private void clearOcuList() {
        synchronized (ocuList) {
            ocuList.clear();
        }
    }


    /**
     * Redraws without rereading the store. It does nothing while the list is empty.
     */
    public void refresh() {
        if (ocuList != null && !ocuList.isEmpty()) {
            prepareViewData();
            onLoad();
        }
    }


    /**
     * 异步请求订阅公众号列表
     */
    private void requestSubscribedPublicAccount(final List<ConversationOCUOwner> localOCUList) {
        if (!WBSysUtils.isNetworkConnected(this)) {
            // When offline, only the empty layout is updated. ocuList keeps whatever it held, so
            // on the first load the empty view is shown.
            onLoad();
            return;
        }
        loading.setVisibility(View.VISIBLE);
        int identityId = currentUserInfo.getCurrentIdentity().getId();
        service.requestOCUOwnerList(identityId, -1, categoryId, localOCUList, new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                loading.setVisibility(View.GONE);
                // After the server answers, the local store is reread with reload off, which fills
                // ocuList and notifies the adapter.
                loadData(false);
            }

            @Override
            public void failure(MXError error) {
                loading.setVisibility(View.GONE);
                // On failure the spinner is hidden and WBViewCallBack's default failure handling
                // runs. ocuList is not reloaded.
                super.failure(error);
            }
        });
    }


    private void onLoad() {
        // The empty layout is visible exactly when ocuList has no entries.
        if (ocuList != null && ocuList.size() > 0) {
            nodata.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ConversationOCUOwner ocuOwner = ocuList.get(position);
        if (ocuOwner.isPlaceHolder()) {
            // 占位符
            return;
        }
        // Looks up a stored conversation with this entry's public person id under the current
        // identity.
        DBStoreHelper helper = DBStoreHelper.getInstance(ContactPublicGridActivity.this);

        Conversation conversation = helper.queryConversationByInterlocutor(ocuOwner.getPublic_person_id(),
                currentUserInfo.getCurrentIdentity().getId(), null, false);

        Intent intent = new Intent(this, ConversationActivity.class);
        if (conversation != null) {
            // 有会话直接进入
            intent.putExtra("conversation_object", conversation);
            // handleUnreadMessage receives the same intent before it is started.
            WBSysUtils.handleUnreadMessage(this, conversation, intent);
            this.startActivity(intent);
        } else {
            // 无会话需要去服务端请求会话
            ConversationService service = new ConversationService();
            // With no stored conversation, one is requested by the public person id.
            service.requestConversationByOcu(ocuOwner.getPublic_person_id(),
                    new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                            getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                        @Override
                        public void success(Object result) {
                            Conversation conversation = (Conversation) result;
                            // A null result opens nothing. A non-null one is marked with draft
                            // "true" before it is attached and started from the callback's
                            // context.
                            if (conversation != null) {
                                conversation.setDraft("true");
                                intent.putExtra("conversation_object", conversation);
                                mContext.startActivity(intent);
                            }

                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                        }
                    });
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {
        // The person id is captured now rather than the position. The removal below matches by id,
        // so it still works if positions shift before the dialog is confirmed.
        final int personID = ocuList.get(position).getPublic_person_id();
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(R.string.mx_ask_delete_star);
        builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The unsubscribe is sent to the server first. Local data is changed only in the
                // success callback.
                service.syncOCUOwnerToServer(false, personID,
                        new WBViewCallBack(ContactPublicGridActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title),
                                getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                            @Override
                            public void success(Object result) {
                                // Removes the entry from the local store, then the first ocuList
                                // item with the same id, then redraws and updates the empty view.
                                service.removeOcuOwnerInfo(mContext, currentUserInfo.getCurrentIdentity().getId(), personID);
                                if (ocuList != null && !ocuList.isEmpty()) {
                                    for (int i = 0; i < ocuList.size(); i++) {
                                        if (personID == ocuList.get(i).getPublic_person_id()) {
                                            ocuList.remove(i);
                                            break;
                                        }
                                    }
                                }
                                prepareViewData();
                                onLoad();
                            }

                            @Override
                            public void failure(MXError error) {
                                // On failure neither the store nor ocuList is changed.
                                super.failure(error);
                            }
                        });
            }
        });
        builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    public void startEdit() {
        // Redraws before the flag is flipped, so each call toggles between normal and delete mode.
        prepareViewData();
        isDeleteStatus = !isDeleteStatus;
    }

    public void endEdit() {
        // Always leaves the flag false. The redraw is skipped when no current user was loaded.
        if (isDeleteStatus) {
            isDeleteStatus = !isDeleteStatus;
        }
        if (currentUserInfo != null) {
            prepareViewData();
        }

    }

    public void enableOcuChangeMonitor() {
        // Any existing receiver is unregistered first, so repeated calls never leave two
        // registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welbefen.refresh.ocuinfos");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.welbefen.refresh.ocuinfos")) {
                    // The extra key must match the sender's spelling exactly. When it is true,
                    // loadData(false) rereads the local store without a network request. Otherwise
                    // refresh only redraws the current list.
                    boolean isNeedReloadList = intent.getBooleanExtra("isNeedReoload", false);
                    if (isNeedReloadList) {
                        loadData(false);

                    } else {

                        refresh();
                    }

                }
            }

        };
        // Registered with the app signature permission as broadcastPermission, so only senders
        // holding that permission are delivered to this receiver.
        registerReceiver(receiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);

    }

    public void disableOcuChangeMonitor() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
