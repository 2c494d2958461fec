/*
 * Shows a browsable, searchable contact directory in a pull-to-load list and keeps one ContactsPO
 * per visited level on contactStack, whose top entry is the list refreshCurrentData binds to the
 * adapter. prepareNewData picks the loader from params and the department ID. The loaders are the
 * local database with an optional server sync for the root, server department pages, and custom
 * department or user lists. Each loader pushes its result and then calls refreshCurrentData, while
 * onLoadMore appends further pages to the top entry and backToParent or backToRoot pop entries.
 * Text typed into searchEdit replaces the whole stack with one result entry, and stale server
 * replies are dropped by comparing them with searchCondition. setParams must run before initView,
 * which reads params, and unRegistBroadCastReceiver must follow registBroadCastReceiver.
 */
package com.welbefen.kit.internal.contact.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.ContactFavLiveEvent;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.LetterComparator;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.contact.adapter.ContactsAdapter;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements IXListViewListener so the list's pull-to-load gesture calls onLoadMore. onRefresh is
 * empty, and initView turns pull-to-refresh off.
 */
public class BaseContactView extends RelativeLayout implements
        IXListViewListener {

    /**
     * The main list. After each load it is shown or hidden opposite to nodata, so only one of the
     * two is visible.
     */
    public XListView contactLitView;

    public LinearLayout indexBar = null;

    public LinearLayout indexContainer = null;

    public TextView show_head_toast_text = null;

    public ContactsParams params;

    /**
     * Built only by requestMainData. It maps a first-letter key to the first list position holding
     * that key. Option items are not PEOPLE, so they add a null key. Example: one option at 0,
     * then persons with key K1 at 1 and 2 and key K2 at 3, gives {null:0, K1:1, K2:3}.
     */
    public Map<String, Integer> indexSelector = new HashMap<String, Integer>(); // 字母地位指示

    public LinearLayout selectedParent;

    public Button selectedConfirm;

    public EditText searchEdit;

    public ProgressBar firstLoading;

    public ImageView nodata;

    public TextView deptTitle;

    /**
     * Optional host callback. Every call site checks it for null first.
     */
    protected ContactViewStateChangeListener stateChangeListener;

    /**
     * Created on the first refreshCurrentData with the selection state from params. After that the
     * same instance is reused and only its list is swapped.
     */
    protected ContactsAdapter adapter;

    /**
     * One entry per visited level, with the top entry on display. Searches clear the stack and
     * push a single entry. requestMainData clears it before pushing the root, so the root has
     * depth 1.
     */
    protected Stack<ContactsPO> contactStack = new Stack<ContactsPO>();

    /**
     * Identity ID of the cached current user. It keys the local person query, the local search and
     * the contact refresh marks in preferences.
     */
    protected int currentUserID;

    public LinearLayout selectedAvatarLayout;

    public HorizontalScrollView addresSelectdScroll;

    public LinearLayout searchDafalutTip;

    /**
     * Page size. A page shorter than 20 items is taken to be the last one, so pull-load is turned
     * off. It is also sent as a string to the custom-type department query.
     */
    public static final int LIMIT = 20;

    /**
     * Compared with the size of server search results in blurRequesetData.
     */
    public static final int SEARCH_LIMIT = 50;

    private BroadcastReceiver refreshBroadcastReceiver;

    /**
     * False until a server sync in requestMainData succeeds. While it is false, each root load
     * with the network up and the sync flag set starts a sync. netWorkChange sets it back to
     * false, and setInitLoaded sets it from outside.
     */
    protected boolean isInitLoaded;

    /**
     * When true, requestMainData keeps the scroll position instead of moving to the top.
     * refreshCurrentData resets it to false at the end of every refresh.
     */
    protected boolean needScrollToCurrentPos;

    /**
     * Set by requestCustomTypeDeptData or setCustomTypeDept. It is passed to non-custom server
     * searches, and onLoadMore checks it to choose custom-type paging for department -99.
     */
    private String customTypeDept;

    /**
     * Holds at most the latest query, because each search clears it before adding one value.
     * Search callbacks compare their own condition with it to throw away replies to older queries.
     */
    private List<String> searchCondition = new ArrayList<String>();

    /**
     * Records whether the last requestMainData found any local persons.
     */
    private boolean commonPersonEmpty = true;

    public Context mContext;

    public ContactManager contactManager;

    private TextView defaultTips;

    private TextView defaultContent;

    /**
     * Department scope passed to every search. It is 0 until setParent_id is called.
     */
    private int parent_id;

    /**
     * Only this constructor sets searchEdit. With the other two it stays null, and every keyboard
     * and search-listener step checks for null and is skipped.
     */
    public BaseContactView(Context paramContext, EditText searchEdit) {
        super(paramContext);
        this.searchEdit = searchEdit;
        mContext = paramContext;
        contactManager = MXUIEngine.getInstance().getContactManager();
    }

    public BaseContactView(Context paramContext) {
        super(paramContext);
        this.mContext = paramContext;
        contactManager = MXUIEngine.getInstance().getContactManager();
    }

    public BaseContactView(Context paramContext, AttributeSet attrs) {
        super(paramContext, attrs);
        mContext = paramContext;
        contactManager = MXUIEngine.getInstance().getContactManager();
    }

    /**
     * Inflates the contacts layout, binds the child views, sets the empty-search hint texts and
     * wires the list listener. params must already be set. If there is no current user or
     * identity, it returns before installing the scroll listener and leaves currentUserID
     * unchanged.
     */
    public void initView() {
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View localView = View.inflate(mContext, R.layout.mx_contacts_screen,
                null);
        contactLitView = (XListView) localView
                .findViewById(R.id.mx_contact_list);
        searchDafalutTip = (LinearLayout) localView
                .findViewById(R.id.mx_contact_search_default_tips);
        selectedParent = (LinearLayout) localView
                .findViewById(R.id.contact_select_layout);
        addresSelectdScroll = (HorizontalScrollView) localView
                .findViewById(R.id.selectd_scroll);
        selectedAvatarLayout = (LinearLayout) localView
                .findViewById(R.id.selectd_avatar);
        selectedConfirm = (Button) localView
                .findViewById(R.id.select_finish_btn);
        firstLoading = (ProgressBar) localView.findViewById(R.id.firstloading);
        nodata = (ImageView) localView.findViewById(R.id.nodata);
        defaultTips = (TextView) localView
                .findViewById(R.id.tv_contacts_screen_default_tips_title);
        defaultContent = (TextView) localView
                .findViewById(R.id.tv_contacts_screen_default_tips_content);

        boolean addNewFriendEnabled = MXUIEngine.getInstance()
                .getContactManager().isAddNewFriendEnabled(mContext);
        if (addNewFriendEnabled) {
            defaultTips.setText(mContext
                    .getResources()
                    .getString(
                            R.string.mx_contact_friend_search_default_tips_title));
            defaultContent
                    .setText(mContext
                            .getResources()
                            .getString(
                                    R.string.mx_contact_friend_search_chat_tips_content));
        }

        // In department-only selection mode the hint texts describe department search. Otherwise
        // the default search hints are used.
        if (params.isOnlySelectDeptments()) {
            defaultTips.setText(mContext.getResources().getString(
                    R.string.mx_contact_search_dept_tips_title));
            defaultContent.setText(mContext.getResources().getString(
                    R.string.mx_contact_search_dept_tips_content));
        } else {
            defaultTips.setText(mContext.getResources().getString(
                    R.string.mx_contact_search_default_tips_title));
            defaultContent.setText(mContext.getResources().getString(
                    R.string.mx_contact_search_default_tips_content));
        }
        // The spinner and the no-data image start hidden. The loaders show them later.
        firstLoading.setVisibility(View.GONE);
        nodata.setVisibility(View.GONE);

        indexBar = (LinearLayout) localView.findViewById(R.id.index_bar);
        indexContainer = (LinearLayout) localView.findViewById(R.id.index);
        show_head_toast_text = (TextView) localView
                .findViewById(R.id.show_head_toast_text);
        deptTitle = (TextView) localView.findViewById(R.id.deptTitle);
        addView(localView, localLayoutParams);
        contactLitView.setXListViewListener(this);
        // Only pull-load is toggled from here on. Pull-to-refresh stays off, which matches the
        // empty onRefresh.
        contactLitView.setPullRefreshEnable(false);

        // In search mode the list stays hidden behind the default tip until a query runs, and the
        // keyboard is opened. Outside search mode the list is shown and the keyboard closed. In
        // both cases the keyboard call is posted to the main looper with a 200 ms delay, so it
        // runs after initView returns.
        if (params.isNeedSearch()) {
            searchDafalutTip.setVisibility(View.VISIBLE);
            contactLitView.setVisibility(View.GONE);
            if (searchEdit != null)
                new Handler(mContext.getMainLooper()).postDelayed(
                        new Runnable() {

                            @Override
                            public void run() {
                                WBSysUtils.showSoftInput(mContext, searchEdit);
                            }
                        }, 200);
        } else {
            searchDafalutTip.setVisibility(View.GONE);
            contactLitView.setVisibility(View.VISIBLE);
            if (searchEdit != null)
                new Handler(mContext.getMainLooper()).postDelayed(
                        new Runnable() {

                            @Override
                            public void run() {
                                WBSysUtils.hideSoftInput(mContext, searchEdit);
                            }
                        }, 200);
        }

        // Search listeners are attached only in search mode. addSearchListener also does nothing
        // when searchEdit is null.
        if (params.isNeedSearch())
            addSearchListener();

        // Without a user and identity there is no ID for the database queries, so setup stops
        // here.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null)
            return;
        currentUserID = currentUser.getCurrentIdentity().getId();

        // Any change of scroll state hides the keyboard. onScroll does nothing.
        contactLitView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (searchEdit != null)
                    WBSysUtils.hideSoftInput(mContext, searchEdit);

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Installs two triggers that both run the same search: the keyboard's search action, and every
     * text change. A non-empty trimmed query becomes the single entry of searchCondition and runs
     * either a local search or a server search. An empty query in search mode shows the default
     * tip again and hides the list and the no-data image.
     */
    private void addSearchListener() {
        if (searchEdit == null)
            return;

        searchEdit
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                            KeyEvent event) {
                        // Only IME_ACTION_SEARCH is handled. Every path returns false, so the
                        // editor still does its default handling of the action.
                        switch (actionId) {
                            case EditorInfo.IME_ACTION_SEARCH:
                                WBSysUtils.hideSoftInput(mContext, searchEdit);
                                String searchConditon = v.getText().toString()
                                        .trim();
                                if (!TextUtils.isEmpty(searchConditon)) {
                                    searchDafalutTip.setVisibility(View.GONE);
                                    searchCondition.clear();
                                    searchCondition.add(searchConditon);

                                    boolean addNewFriendEnabled = MXUIEngine
                                            .getInstance().getContactManager()
                                            .isAddNewFriendEnabled(mContext);
                                    // When adding new friends is enabled, the search runs against
                                    // local stored persons and finishes synchronously. Otherwise a
                                    // server search starts, and its reply is checked against
                                    // searchCondition.
                                    if (addNewFriendEnabled) {
                                        blurQueryLocalPerson(searchConditon,
                                                parent_id);
                                    } else {
                                        blurRequesetData(searchConditon,
                                                parent_id);
                                    }
                                } else if (params.isNeedSearch()) {
                                    searchCondition.clear();
                                    searchDafalutTip
                                            .setVisibility(View.VISIBLE);
                                    contactLitView.setVisibility(View.GONE);
                                    nodata.setVisibility(View.GONE);
                                }
                                return false;
                        }
                        return false;
                    }
                });

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Runs on each keystroke, so typing "abc" starts searches for "a", "ab" and "abc".
                // Only the reply that matches the latest entry in searchCondition is shown.
                String searchConditon = s.toString().trim();
                if (!TextUtils.isEmpty(searchConditon)) {
                    searchDafalutTip.setVisibility(View.GONE);
                    searchCondition.clear();
                    searchCondition.add(searchConditon);

                    boolean addNewFriendEnabled = MXUIEngine.getInstance()
                            .getContactManager()
                            .isAddNewFriendEnabled(mContext);
                    if (addNewFriendEnabled) {
                        blurQueryLocalPerson(searchConditon, parent_id);
                    } else {
                        blurRequesetData(searchConditon, parent_id);
                    }
                } else if (params.isNeedSearch()) {
                    searchCondition.clear();
                    // Unlike the editor-action branch, clearing the text here also empties
                    // contactStack, so the next load starts from an empty stack.
                    contactStack.clear();
                    searchDafalutTip.setVisibility(View.VISIBLE);
                    contactLitView.setVisibility(View.GONE);
                    nodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * when contacts loaded ,prepare new data
     */
    public void prepareNewData(int departID, int level, String ref_id,
            String deptFullName) {
        // Chooses the loader. Without custom departments, -1 loads the root from local data and
        // any other ID loads that department from the server. With custom departments, -2 loads
        // the custom root from params.getCustomDeptIDs(), -3 loads params.getCustomUserIDs(), and
        // any other ID loads that custom department. Example: custom mode with departID 57 calls
        // requestCustomDeptData(57, deptFullName).
        if (!params.isCustomDept()) {
            if (departID == -1)
                requestMainData(departID);
            else
                requestDeptData(departID, level, ref_id, deptFullName);
        } else {
            if (departID == -2)
                requestCustomMainData(params.getCustomDeptIDs());
            else if (departID == -3) {
                requestCustomUserData(params.getCustomUserIDs());
            } else
                requestCustomDeptData(departID, deptFullName);
        }
    }

    /**
     * Passes level -1, so requestDeptData skips setLevel, which needs level >= 0. ref_id and the
     * name are null, so they are not set either.
     */
    public void prepareNewData(int departID) {
        prepareNewData(departID, -1, null, null);
    }

    /**
     * Pops the top entry and reloads by its department ID, so on success the reloaded list takes
     * its place. With an empty stack it loads the configured start department.
     */
    public void prepareCurrentData() {
        if (!contactStack.isEmpty())
            prepareNewData(stackPop().getDepartID());
        else
            prepareNewData(params.getStartDeptID());
    }

    /**
     * refresh the current data in the Stack List<ContactsPO> contactStack
     * 
     * @param moveToTop
     */
    protected void refreshCurrentData(boolean moveToTop) {
        // With no entry there is nothing to show. The no-data and list views keep their current
        // state.
        if (contactStack.isEmpty()) {
            return;
        }
        List<IContact> contactList = contactStack.peek().getList();
        int departID = contactStack.peek().getDepartID();
        String deptFullName = contactStack.peek().getDeptFullName();
        // An empty top list shows the no-data image instead of the list. This also covers a search
        // result list that became empty after filtering.
        if (contactList.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
            contactLitView.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.GONE);
            contactLitView.setVisibility(View.VISIBLE);
        }

        // In department-only mode, persons are removed from the top entry's own list. The stored
        // entry therefore loses them as well, not just the view.
        if (params.isOnlySelectDeptments() && contactList != null
                && !contactList.isEmpty()) {
            List<IContact> needRemoveList = new ArrayList<IContact>();
            for (int i = 0; i < contactList.size(); i++) {
                IContact contact = contactList.get(i);
                switch (contact.getContactType()) {
                    case PEOPLE:
                        needRemoveList.add(contact);
                        break;
                    default:
                        break;
                }
            }
            contactList.removeAll(needRemoveList);
        }

        // The first call builds the adapter from params: mode, person info, whether departments
        // are selectable, start department and preselected persons and departments. Later calls
        // keep those settings and only swap the list.
        if (adapter == null) {
            adapter = new ContactsAdapter(contactList, mContext,
                    params.getMode(), params.getPersonInfo(),
                    params.isDeptSelectAble(), params.getStartDeptID(),
                    params.getSelectedPersons(), params.getSelectedDeptIds());
            adapter.setParams(params);
            contactLitView.setAdapter(adapter);
        } else {
            adapter.setContactList(contactList);
            adapter.notifyDataSetChanged();
        }

        // Hands the current search text to the adapter on every refresh. An empty field gives an
        // empty string.
        if (searchEdit != null)
            adapter.setmStrCondition(searchEdit.getText().toString());

        if (moveToTop)
            contactLitView.setSelection(0);

        // The title is only replaced by a non-empty name. Otherwise the previous level's title
        // stays as it was.
        if (!TextUtils.isEmpty(deptFullName)) {
            deptTitle.setText(deptFullName);
        }

        // -1, -2 and -3 turn pull-load off. 0 and real department IDs turn it on only for a list
        // of at least LIMIT items: 20 items enable it, 19 disable it. The title is hidden for -1,
        // 0, -2 and -3, and its visibility is left unchanged for other IDs.
        if (departID == -1) {
            contactLitView.setPullLoadEnable(false);
            deptTitle.setVisibility(View.GONE);
        } else if (departID == 0) {
            deptTitle.setVisibility(View.GONE);
            if (contactList.size() < LIMIT) {
                contactLitView.setPullLoadEnable(false);
            } else {
                contactLitView.setPullLoadEnable(true);
            }
        } else if (departID == -2) {
            deptTitle.setVisibility(View.GONE);
            contactLitView.setPullLoadEnable(false);
        } else if (departID == -3) {
            deptTitle.setVisibility(View.GONE);
            contactLitView.setPullLoadEnable(false);
        } else {
            if (contactList.size() < LIMIT)
                contactLitView.setPullLoadEnable(false);
            else
                contactLitView.setPullLoadEnable(true);
        }
        needScrollToCurrentPos = false;
    }

    /**
     * is all person in this dept selected
     * 
     * @param contactList
     */
    public boolean allSelected(List<IContact> contactList) {
        boolean mayAllSelected = true; // 如果没有人，则可能出现全选条件
        Map selectedContactMap = ContactsDataHelper
                .getInstance().getSelectedContactsMap();
        for (int i = 0; i < contactList.size(); i++) {
            IContact contact = contactList.get(i);
            if (contact instanceof ContactPeople) {
                mayAllSelected = false;
                ContactPeople person = (ContactPeople) contact;
                int user_id = person.getPerson_id();

                boolean isSelected = false;
                int dept_id = person.getDept_id();
                if (params.getAtMost() == 0) {
                    isSelected = selectedContactMap.keySet().contains(
                            "user" + String.valueOf(user_id));
                } else {
                    isSelected = selectedContactMap.keySet().contains(
                            "user" + String.valueOf(user_id) + "-"
                                    + String.valueOf(dept_id));
                }

                if (!isSelected)
                    return false;
            } else if (contact instanceof ContactDepartment) {
                if (params.isDeptSelectAble()) {
                    int dept_id = ((ContactDepartment) contact).getDept_id();
                    boolean isSelected = selectedContactMap.keySet().contains(
                            "department" + String.valueOf(dept_id));
                    if (!isSelected)
                        return false;
                }
            }
        }

        // Example: a list with only departments, or an empty list, ends here with mayAllSelected
        // still true. It returns false when departments are not selectable and true when they are.
        if (!params.isDeptSelectAble() && mayAllSelected)
            return false; // 如果部门不可选中，并且确定没有人，则不能全选

        return true;
    }

    /**
     * Builds the root level from the option items plus the persons stored in the local database,
     * sorted by first letter, and pushes it as the only stack entry. A server sync may start at
     * the same time. The local list is shown at once, and when the sync succeeds this method runs
     * again to rebuild the list from the updated database.
     */
    protected void requestMainData(final int departID) {
        // The stack is cleared before the user check, so a missing user still leaves the stack
        // empty.
        contactStack.clear();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null)
            return;
        currentUserID = currentUser.getCurrentIdentity().getId();

        nodata.setVisibility(View.GONE);
        contactLitView.setVisibility(View.VISIBLE);

        boolean isNeedSyncContact = MXContext.getInstance().isContactSync();

        List<IContact> contactList = new ArrayList<IContact>();
        contactList.addAll(params.getOptionList());// 添加自定义条目

        // select person from db
        List<ContactPeople> personList = ContactsDataHelper.getInstance()
                .getDBPersonList(mContext, currentUserID);

        // A sync runs only before the first successful one, with the network connected and the
        // sync flag set. isInitLoaded is set to true just before the recursive call, which stops
        // the recursion after one sync.
        if (!isInitLoaded && WBSysUtils.isNetworkConnected(mContext)
                && isNeedSyncContact) // not init data loaded,load data from
                                      // server, sync or compare the local data
        {
            // The IDs of locally stored persons are sent to the server so it can sync or compare
            // the local data.
            List<String> personIDList = new ArrayList<String>();
            if (personList != null && !personList.isEmpty())
                for (ContactPeople people : personList) {
                    personIDList.add(String.valueOf(people.getPerson_id()));
                }
            firstLoading.setVisibility(View.VISIBLE);
            boolean showAllSyncPersonalContact = MXKit.getInstance()
                    .getKitConfiguration().isShowAllSyncPersonalContact();
            ContactsDataHelper.getInstance().syncDBPersonDataFromServer(
                    currentUserID, personIDList, showAllSyncPersonalContact,
                    new WBViewCallBack(mContext) {
                        @Override
                        public void success(Object result) {
                            super.success(result);
                            firstLoading.setVisibility(View.GONE);

                            // sync success, clear contact refresh and sync marks
                            MXPreferenceEngine.getInstance(mContext)
                                    .clearContactRefreshMark(currentUserID);
                            MXContext.getInstance().clearContactSyncMark();

                            isInitLoaded = true;
                            requestMainData(departID);
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            firstLoading.setVisibility(View.GONE);
                            // sync failure,set contact refresh mark
                            MXPreferenceEngine.getInstance(mContext)
                                    .saveContactRefreshMark(currentUserID);
                            GTEventBus
                                    .post("live_event_key_contact_fav",
                                            ContactFavLiveEvent.class,
                                            new ContactFavLiveEvent());
                        }
                    });
        } else if (isNeedSyncContact) // already loaded or offline, mark the
                                      // contacts for refresh
        {
            MXPreferenceEngine.getInstance(mContext).saveContactRefreshMark(
                    currentUserID);
            GTEventBus.post("live_event_key_contact_fav",
                    ContactFavLiveEvent.class, new ContactFavLiveEvent());
        }
        // personList holds only ContactPeople, so in department-only mode this removes every
        // person and the root keeps only the option items.
        if (params.isOnlySelectDeptments() && personList != null
                && !personList.isEmpty()) {
            List<IContact> needRemoveList = new ArrayList<IContact>();
            for (int i = 0; i < personList.size(); i++) {
                IContact contact = personList.get(i);
                switch (contact.getContactType()) {
                    case PEOPLE:
                        needRemoveList.add(contact);
                        break;
                    default:
                        break;
                }
            }
            personList.removeAll(needRemoveList);
        }

        if (personList != null) {
            // Sorts by the first-letter key through LetterComparator. Collections.sort is stable,
            // so persons with the same key keep their database order.
            Collections.sort(personList, new Comparator<ContactPeople>() {

                @Override
                public int compare(ContactPeople lhs, ContactPeople rhs) {
                    String key1 = GetPYUntl.getFirstLetter(lhs.getPerson_name());
                    String key2 = GetPYUntl.getFirstLetter(rhs.getPerson_name());
                    return LetterComparator.getComparator().compare(key1, key2);
                }
            });
            contactList.addAll(personList);
        }

        if (personList != null && !personList.isEmpty())
            commonPersonEmpty = false;
        else
            commonPersonEmpty = true;

        indexSelector.clear();
        // Option items come first and keep their positions. Each person's first-letter key is
        // recorded at the position where that key first appears.
        for (int i = 0; i < contactList.size(); i++) { // indexSelector 字母在adapter里的position
            IContact contact = contactList.get(i);
            String index = null;
            switch (contact.getContactType()) {
                case PEOPLE:
                    ContactPeople people = (ContactPeople) contact;
                    index = GetPYUntl.getFirstLetter(people.getPerson_name());
                    break;
                default:
                    break;
            }
            // indexSelector is cleared before each rebuild and never overwritten here, so a letter
            // keeps its first position in the current list.
            if (!indexSelector.keySet().contains(index)) {
                indexSelector.put(index, i);
            }
        }
        contactStack.push(new ContactsPO(departID, contactList));
        // if new data requested,clear the refresh mark
        MXPreferenceEngine.getInstance(mContext).clearContactRefreshMark(
                currentUserID);

        // Moves the list to the top unless needScrollToCurrentPos asked to keep the position.
        refreshCurrentData(!needScrollToCurrentPos);
    }

    /**
     * Loads one department from the server and reports the elapsed milliseconds as
     * "mx_contacts_loading". A non-null result becomes a new stack entry, and the listener is told
     * through goChildDept. A null result shows no data and leaves the stack as it was. A failure
     * only hides the spinner.
     */
    protected void requestDeptData(final int deptID, final int level,
            final String ref_id, final String deptFullName) {
        final long beforeTime = System.currentTimeMillis();
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().getServerDepartData(deptID,
                params.isAllDept(), params.isOnlySelectDeptments(),
                new WBViewCallBack(mContext) {
                    @Override
                    public void success(Object result) {
                        super.success(result);
                        final long currentTime = System.currentTimeMillis();
                        HashMap<String, String> labels = new HashMap<>();
                        MXKit.getInstance().callBackCountDurationEvent(context,
                                "mx_contacts_loading", labels,
                                SystemDateUtils.msecDiffer(currentTime, beforeTime));
                        firstLoading.setVisibility(View.GONE);
                        if (result != null) {
                            nodata.setVisibility(View.GONE);
                            contactLitView.setVisibility(View.VISIBLE);
                            List<IContact> contactList = (List<IContact>) result;
                            ContactsPO po = new ContactsPO(deptID, contactList);
                            // 勾选当前部门下所有直接子部门和子成员
                            if (!contactList.isEmpty()
                                    && allSelected(contactList)) {
                                po.setAllSelected(true);
                            }

                            if (!TextUtils.isEmpty(deptFullName))
                                po.setDeptFullName(deptFullName);

                            if (!TextUtils.isEmpty(ref_id))
                                po.setRef_id(ref_id);

                            if (level >= 0)
                                po.setLevel(level);

                            contactStack.push(po);

                            // Short first pages also turn pull-to-refresh off. refreshCurrentData
                            // then applies the same LIMIT rule to pull-load again for ordinary
                            // department IDs.
                            if (contactList.size() < LIMIT) {
                                contactLitView.setPullLoadEnable(false);
                                contactLitView.setPullRefreshEnable(false);
                            } else {
                                contactLitView.setPullLoadEnable(true);
                            }
                            refreshCurrentData(true);

                            if (stateChangeListener != null)
                                stateChangeListener.goChildDept(po);

                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            contactLitView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        firstLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Serves two cases chosen by last_dept_id. -1 means the first page, which is pushed as a new
     * entry. Any other value appends a page to the top entry. Every completion, failures included,
     * sets loaderMoreEnable back to true so onLoadMore can ask again.
     */
    protected void requestCustomTypeDeptData(final int deptID,
            int last_dept_id, String customTypeDept) {
        // Stored so later searches and onLoadMore keep using the same custom type.
        this.customTypeDept = customTypeDept;
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().loadCustomTypeDeptData(last_dept_id,
                deptID, customTypeDept, params.isAllDept(),
                String.valueOf(LIMIT), new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object result) {
                        super.success(result);
                        firstLoading.setVisibility(View.GONE);
                        if (result != null) {
                            List<IContact> contactList = (List<IContact>) result;
                            nodata.setVisibility(View.GONE);
                            contactLitView.setVisibility(View.VISIBLE);
                            // 翻页
                            if (last_dept_id != -1) {
                                // A page whose items are all already present ends the call with
                                // loaderMoreEnable back on. Pull-load is left unchanged, so a
                                // repeated server page is not shown twice.
                                if (contactStack.peek().getList()
                                        .containsAll(contactList)) {
                                    loaderMoreEnable = true;
                                    return;
                                }
                                contactStack.peek().getList()
                                        .addAll(contactList);
                                if (contactList.size() < LIMIT) {
                                    contactLitView.setPullLoadEnable(false);
                                } else {
                                    contactLitView.setPullLoadEnable(true);
                                }
                                if (adapter != null) {
                                    adapter.setContactList(contactStack.peek()
                                            .getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // 首次进入新部门
                            else {
                                ContactsPO po = new ContactsPO(deptID,
                                        contactList);
                                contactStack.push(po);
                                // 首次进入新部门,不翻页
                                refreshCurrentData(true);

                                if (stateChangeListener != null) {
                                    stateChangeListener.goChildDept(po);
                                }
                            }
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            contactLitView.setVisibility(View.GONE);
                        }
                        loaderMoreEnable = true;
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        firstLoading.setVisibility(View.GONE);
                        loaderMoreEnable = true;
                    }
                });
    }

    /**
     * With no user IDs, no request is made and no data is shown at once. Results are pushed under
     * -3, so refreshCurrentData turns paging off and hides the title.
     */
    protected void requestCustomUserData(List<String> userIDS) {
        if (userIDS == null || userIDS.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
            contactLitView.setVisibility(View.GONE);
            return;
        }
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().loadCustomPeopleData(userIDS,
                new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object result) {
                        super.success(result);
                        firstLoading.setVisibility(View.GONE);
                        if (result != null) {
                            List<IContact> contactList = (List<IContact>) result;
                            nodata.setVisibility(View.GONE);
                            contactLitView.setVisibility(View.VISIBLE);
                            contactStack.push(new ContactsPO(
                                    -3,
                                    contactList));
                            refreshCurrentData(true);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            contactLitView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        firstLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Requests the first page of the custom root, with both cursors at -1 and the configured
     * department IDs. It also passes whether custom personal contacts are enabled. The result is
     * pushed under -2, so paging stays off and the title is hidden.
     */
    protected void requestCustomMainData(String deptIDS) {
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().loadCustomDepPeopleData(-1, -1, -1,
                deptIDS, params.isAllDept(),
                params.isCustomPersonalContactEnable(), new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object result) {
                        super.success(result);
                        firstLoading.setVisibility(View.GONE);
                        if (result != null) {
                            List<IContact> contactList = (List<IContact>) result;
                            nodata.setVisibility(View.GONE);
                            contactLitView.setVisibility(View.VISIBLE);
                            contactStack.push(new ContactsPO(
                                    -2,
                                    contactList));
                            refreshCurrentData(true);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            contactLitView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        firstLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads the first page of one custom department, with both cursors -1 and no custom ID list,
     * and pushes it with its name. After that the top entry's all-selected state is worked out
     * again.
     */
    protected void requestCustomDeptData(final int deptID,
            final String deptFullName) {
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().loadCustomDepPeopleData(-1, -1,
                deptID, null, params.isAllDept(), false, new WBViewCallBack(
                        mContext) {

                    @Override
                    public void success(Object result) {
                        super.success(result);
                        firstLoading.setVisibility(View.GONE);
                        if (result != null) {
                            List<IContact> contactList = (List<IContact>) result;
                            nodata.setVisibility(View.GONE);
                            contactLitView.setVisibility(View.VISIBLE);
                            ContactsPO po = new ContactsPO(deptID, contactList);
                            if (!TextUtils.isEmpty(deptFullName)) {
                                po.setDeptFullName(deptFullName);
                            }
                            contactStack.push(po);

                            if (contactList.size() < LIMIT) {
                                contactLitView.setPullLoadEnable(false);
                                contactLitView.setPullRefreshEnable(false);
                            } else {
                                contactLitView.setPullLoadEnable(true);
                            }
                            refreshCurrentData(true);

                            if (stateChangeListener != null)
                                stateChangeListener.goChildDept(po);
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            contactLitView.setVisibility(View.GONE);
                        }

                        // 勾选当前部门下所有直接子部门和子成员
                        if (!contactStack.empty()) {
                            ContactsPO po = contactStack.peek();
                            if (!po.isAllSelected()) {
                                List<IContact> contactList = po.getList();
                                if (allSelected(contactList)) {
                                    po.setAllSelected(true);
                                    if (stateChangeListener != null)
                                        stateChangeListener
                                                .refreshAllSelectedIcon(true);
                                } else {
                                    // 取消当前部门的全选状态
                                    syncCancelSelected();
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        firstLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Guard against overlapping page requests. onLoadMore sets it to false after issuing a
     * request, and every paging callback sets it back to true on success, on a duplicate page or
     * on failure.
     */
    boolean loaderMoreEnable = true;

    /**
     * The cursor is the last shown item: a person gives last_user_id and a department gives
     * last_dept_id, while the other stays -1. New pages are appended to the top entry. A page that
     * is empty, null or already present turns pull-load off.
     */
    protected void requestMoreDeptData(final int last_dept_id,
            int last_user_id, final int deptID) {
        ContactsDataHelper.getInstance().getServerDepartData(last_dept_id,
                last_user_id, deptID, params.isAllDept(),
                params.isOnlySelectDeptments(), new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object result) {
                        super.success(result);
                        contactLitView.stopLoadMore();
                        if (result != null) {
                            List<IContact> contactList = (List<IContact>) result;
                            if (!contactList.isEmpty()) {
                                if (contactStack.peek().getList()
                                        .containsAll(contactList)) {
                                    contactLitView.setPullLoadEnable(false);
                                    loaderMoreEnable = true;
                                    return;
                                }
                                contactStack.peek().getList()
                                        .addAll(contactList);
                                if (contactList.size() < LIMIT) {
                                    contactLitView.setPullLoadEnable(false);
                                } else {
                                    contactLitView.setPullLoadEnable(true);
                                }
                                if (adapter != null) {
                                    adapter.setContactList(contactStack.peek()
                                            .getList());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                contactLitView.setPullLoadEnable(false);
                            }
                        } else {
                            contactLitView.setPullLoadEnable(false);
                        }

                        // 勾选当前部门下所有直接子部门和子成员
                        if (!contactStack.empty()) {
                            ContactsPO po = contactStack.peek();
                            if (!po.isAllSelected()) {
                                List<IContact> contactList = po.getList();
                                if (allSelected(contactList)) {
                                    po.setAllSelected(true);
                                    if (stateChangeListener != null)
                                        stateChangeListener
                                                .refreshAllSelectedIcon(true);
                                } else {
                                    // 取消当前部门的全选状态
                                    syncCancelSelected();
                                }
                            }
                        }
                        loaderMoreEnable = true;
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        contactLitView.stopLoadMore();
                        loaderMoreEnable = true;
                    }
                });
    }

    /**
     * Pages through custom departments. For -2 the configured custom department IDs are sent
     * again, so the custom root keeps paging over the same set. Other IDs send null. A page that
     * is already present returns without turning pull-load off.
     */
    protected void requestMoreCustomDeptData(final int last_dept_id,
            int last_user_id, final int deptID) {
        ContactsDataHelper.getInstance().loadCustomDepPeopleData(last_dept_id,
                last_user_id, deptID,
                deptID == -2 ? params
                        .getCustomDeptIDs() : null, params.isAllDept(), false,
                new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object result) {
                        super.success(result);
                        contactLitView.stopLoadMore();
                        if (result != null) {
                            List<IContact> contactList = (List<IContact>) result;
                            if (!contactList.isEmpty()) {
                                if (contactStack.peek().getList()
                                        .containsAll(contactList)) {
                                    loaderMoreEnable = true;
                                    return;
                                }
                                contactStack.peek().getList()
                                        .addAll(contactList);
                                if (contactList.size() < LIMIT) {
                                    contactLitView.setPullLoadEnable(false);
                                } else {
                                    contactLitView.setPullLoadEnable(true);
                                }
                                if (adapter != null) {
                                    adapter.setContactList(contactStack.peek()
                                            .getList());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                contactLitView.setPullLoadEnable(false);
                            }
                        } else {
                            contactLitView.setPullLoadEnable(false);
                        }

                        // 勾选当前部门下所有直接子部门和子成员
                        if (!contactStack.empty()) {
                            ContactsPO po = contactStack.peek();
                            if (!po.isAllSelected()) {
                                List<IContact> contactList = po.getList();
                                if (allSelected(contactList)) {
                                    po.setAllSelected(true);
                                    if (stateChangeListener != null)
                                        stateChangeListener
                                                .refreshAllSelectedIcon(true);
                                } else {
                                    // 取消当前部门的全选状态
                                    syncCancelSelected();
                                }
                            }
                        }
                        loaderMoreEnable = true;
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        contactLitView.stopLoadMore();
                        loaderMoreEnable = true;
                    }
                });
    }

    /**
     * Runs a server search scoped to parent_id. Custom mode uses the custom department IDs, and
     * other modes use customTypeDept. Each reply reports its duration as "mx_contacts_search" and
     * hides the spinner before the stale check. A non-empty result replaces the whole stack with
     * one entry keyed by parent_id.
     */
    protected void blurRequesetData(final String searchCondition,
            final int parent_id) {
        firstLoading.setVisibility(View.VISIBLE);
        final long beforeTime = System.currentTimeMillis();
        if (params.isCustomDept()) {
            ContactsDataHelper.getInstance().searchContactConstum(
                    searchCondition, parent_id, params.getCustomDeptIDs(),
                    new SearchCallBack(mContext, searchCondition) {

                        @Override
                        public void success(Object result) {
                            super.success(result);
                            final long currentTime = System
                                    .currentTimeMillis();
                            HashMap<String, String> labels = new HashMap<>();
                            MXKit.getInstance().callBackCountDurationEvent(
                                    context,
                                    "mx_contacts_search", labels,
                                    SystemDateUtils.msecDiffer(currentTime, beforeTime));
                            firstLoading.setVisibility(View.GONE);
                            // Example: typing "li" and then "lin" leaves only "lin" in
                            // searchCondition. A late reply for "li" returns here without touching
                            // the list.
                            if (!BaseContactView.this.searchCondition
                                    .contains(getCondition()))
                                return;

                            if (result != null) {
                                List<IContact> contactList = (List<IContact>) result;
                                if (!contactList.isEmpty()) {
                                    contactLitView.setVisibility(View.VISIBLE);
                                    nodata.setVisibility(View.GONE);
                                    contactStack.clear();

                                    // When custom user IDs are set, persons outside that set are
                                    // removed and departments are kept. If every person is
                                    // removed, the empty list is still pushed, and
                                    // refreshCurrentData then shows no data.
                                    if (params.getCustomUserIDs() != null
                                            && !params.getCustomUserIDs()
                                                    .isEmpty()) {
                                        List<IContact> needRemoveList = new ArrayList<IContact>();
                                        for (IContact contact : contactList) {
                                            if (contact instanceof ContactPeople) {
                                                int person_id = ((ContactPeople) contact)
                                                        .getPerson_id();
                                                if (!params.getCustomUserIDs()
                                                        .contains(
                                                                String.valueOf(person_id))) {
                                                    needRemoveList
                                                            .add(contact);
                                                }
                                            }
                                        }
                                        contactList.removeAll(needRemoveList);
                                    }
                                    contactStack.push(new ContactsPO(
                                            parent_id, contactList));
                                    refreshCurrentData(true);
                                    // Both branches turn pull-load off, so search results never
                                    // page, whatever their size.
                                    if (contactList.size() < SEARCH_LIMIT) {
                                        contactLitView.setPullLoadEnable(false);
                                    } else {
                                        contactLitView.setPullLoadEnable(false);
                                    }
                                } else {
                                    contactLitView.setVisibility(View.GONE);
                                    nodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                contactLitView.setVisibility(View.GONE);
                                nodata.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            firstLoading.setVisibility(View.GONE);
                        }
                    });
        } else {
            ContactsDataHelper.getInstance().searchContact(searchCondition,
                    parent_id, true, customTypeDept,
                    new SearchCallBack(mContext, searchCondition) {

                        @Override
                        public void success(Object result) {
                            super.success(result);
                            final long currentTime = System
                                    .currentTimeMillis();
                            final HashMap<String, String> labels = new HashMap<>();
                            MXKit.getInstance().callBackCountDurationEvent(
                                    context,
                                    "mx_contacts_search", labels,
                                    SystemDateUtils.msecDiffer(currentTime, beforeTime));
                            firstLoading.setVisibility(View.GONE);
                            // Same stale-reply check as the custom branch. A reply whose condition
                            // is no longer in searchCondition is ignored after hiding the spinner.
                            if (!BaseContactView.this.searchCondition
                                    .contains(getCondition()))
                                return;

                            if (result != null) {
                                List<IContact> contactList = (List<IContact>) result;
                                if (!contactList.isEmpty()) {
                                    contactLitView.setVisibility(View.VISIBLE);
                                    nodata.setVisibility(View.GONE);
                                    contactStack.clear();
                                    contactStack.push(new ContactsPO(
                                            parent_id, contactList));
                                    refreshCurrentData(true);
                                    if (contactList.size() < SEARCH_LIMIT) {
                                        contactLitView.setPullLoadEnable(false);
                                    } else {
                                        contactLitView.setPullLoadEnable(false);
                                    }
                                } else {
                                    contactLitView.setVisibility(View.GONE);
                                    nodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                contactLitView.setVisibility(View.GONE);
                                nodata.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            firstLoading.setVisibility(View.GONE);
                        }
                    });
        }
    }

    // 模糊搜索本地已存在联系人
    private void blurQueryLocalPerson(String searchCondition, int parent_id) {
        // Runs synchronously on the caller's thread, so the spinner is shown and hidden in the
        // same call and no stale check is needed. Hits replace the stack with one entry keyed by
        // parent_id. Pull-load is turned off for every outcome.
        firstLoading.setVisibility(View.VISIBLE);
        final long beforeTime = System.currentTimeMillis();
        List<IContact> contactList = ContactsDataHelper.getInstance()
                .searchLocalContact(mContext, currentUserID, searchCondition);

        final long currentTime = System.currentTimeMillis();
        HashMap<String, String> labels = new HashMap<>();
        MXKit.getInstance().callBackCountDurationEvent(mContext,
                "mx_contacts_search", labels,
                SystemDateUtils.msecDiffer(currentTime, beforeTime));
        firstLoading.setVisibility(View.GONE);

        if (contactList != null && !contactList.isEmpty()) {
            contactLitView.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            contactStack.clear();
            contactStack.push(new ContactsPO(parent_id, contactList));
            refreshCurrentData(true);
        } else {
            contactLitView.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        contactLitView.setPullLoadEnable(false);
    }

    /**
     * Copies display, login and contact fields into wbPerson. The department ID comes from
     * getParentDeptID rather than getDept_id, and the mobile number goes into cellvoice1. A parent
     * level of 0 or less is not copied, so wbPerson keeps whatever level it already had.
     */
    protected void cloneContactToWBPerson(ContactPeople person, WBPersonPO wbPerson) {
        wbPerson.setId(person.getPerson_id());
        wbPerson.setName(person.getPerson_name());
        wbPerson.setAvatar_url(person.getAvatar_urlForDB());
        wbPerson.setPinyin(person.getPinyin());
        wbPerson.setRole_code(person.getRole_code());
        wbPerson.setShort_pinyin(person.getShort_pinyin());
        wbPerson.setEmail(person.getEmail());
        wbPerson.setLogin_name(person.getLogin_name());
        wbPerson.setDept_id(person.getParentDeptID());
        wbPerson.setDept_name(person.getDept_name());
        wbPerson.setDept_code(person.getDept_code());
        wbPerson.setCellvoice1(person.getMobile_number());
        if (person.getParentLevel() > 0) wbPerson.setParentLevel(person.getParentLevel());
        wbPerson.setParentRefId(person.getParentRefId());
    }

    /**
     * Time of the last onLoadMore callback, used to ignore bursts of callbacks.
     */
    long lastLoadMoreTime = 0;

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Every callback within 1000 ms of the previous one is ignored and also resets the
        // timestamp, so steady callbacks 600 ms apart are all ignored. Example: with calls at 0,
        // 600, 1200 and 2300, the call at 0 passes if the one before it was more than 1000 ms
        // earlier, the next two are ignored, and 2300 passes.
        final long time = System.currentTimeMillis();
        // 小于1000ms内多次回调不处理
        if (time - lastLoadMoreTime < 1000L) {
            lastLoadMoreTime = time;
            return;
        }
        lastLoadMoreTime = time;
        // If a page request is still pending, pull-load is turned off and nothing new is
        // requested.
        if (!loaderMoreEnable) {
            // 防止重复加载
            contactLitView.setPullLoadEnable(false);
            return;
        }

        // Expects a non-empty stack with a non-empty top list, because it reads the last item as
        // the paging cursor.
        List<IContact> list = contactStack.peek().getList();
        int deptID = contactStack.peek().getDepartID();
        IContact last_item = list.get(list.size() - 1);
        int last_dept_id = -1;
        int last_user_id = -1;
        if (last_item instanceof ContactPeople) {
            last_user_id = ((ContactPeople) last_item).getPerson_id();
        } else if (last_item instanceof ContactDepartment) {
            last_dept_id = ((ContactDepartment) last_item).getDept_id();
        }

        if (!params.isCustomDept()) {
            // Department -99 with a custom type set pages through requestCustomTypeDeptData, which
            // uses only last_dept_id. Other non-custom IDs use department paging, and custom mode
            // uses custom paging. In each case the guard is cleared after the request starts, and
            // the callback sets it again.
            if (deptID == -99
                    && !TextUtils.isEmpty(customTypeDept)) {
                requestCustomTypeDeptData(deptID, last_dept_id, customTypeDept);
                loaderMoreEnable = false;
            } else {
                requestMoreDeptData(last_dept_id, last_user_id, deptID);
                loaderMoreEnable = false;
            }

        } else {
            requestMoreCustomDeptData(last_dept_id, last_user_id, deptID);
            loaderMoreEnable = false;
        }
    }

    /**
     * Does nothing unless at least two levels are stacked. Back at the root in mode 100, with
     * start department -1 and no search, the root is reloaded from data. Otherwise the parent list
     * is shown again without scrolling to the top. The listener receives the new top entry.
     */
    public void backToParent() {
        if (contactStack.size() > 1) {
            stackPop();
            if (contactStack.size() == 1
                    && params.getMode() == 100
                    && params.getStartDeptID() == -1
                    && !params.isNeedSearch())
                prepareCurrentData();
            else
                refreshCurrentData(false);

            if (stateChangeListener != null && contactStack != null)
                stateChangeListener.backToParent(contactStack.peek());
        }
    }

    /**
     * Pops down to one entry. Unlike backToParent it does not check isNeedSearch before reloading
     * the root for mode 100 and start department -1. The listener receives the remaining top
     * entry.
     */
    public void backToRoot() {
        while (contactStack.size() > 1) {
            stackPop();
        }
        if (contactStack.size() == 1
                && params.getMode() == 100
                && params.getStartDeptID() == -1)
            prepareCurrentData();
        else
            refreshCurrentData(false);

        if (stateChangeListener != null)
            stateChangeListener.backToRoot(contactStack.peek());
    }

    /**
     * Every pop turns pull-load off, so a child's paging state does not carry over. The next
     * refreshCurrentData sets it again by the usual rules.
     */
    private ContactsPO stackPop() {
        contactLitView.setPullLoadEnable(false);
        ContactsPO popContact = contactStack.pop();
        return popContact;
    }

    /**
     * Reloads the current level whenever the contact refresh action is received. The receiver is
     * registered with the kit's app signature permission, so only senders holding that permission
     * can deliver the action. The handler is passed as null, so delivery happens on the main
     * thread.
     */
    public void registBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welbefen.refresh.contact");
        refreshBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.welbefen.refresh.contact".equals(intent.getAction())) {
                    prepareCurrentData();
                }
            }
        };
        mContext.registerReceiver(refreshBroadcastReceiver, intentFilter, MXKit.getInstance().getAppSignaturePermission(),
                null);
    }

    /**
     * Forces a fresh load after a network change. It clears isInitLoaded and resets the sync mark,
     * empties the stack and reloads the start department. For a start of -1 this lets
     * requestMainData sync again when connected. Without a current user it does nothing.
     */
    public void netWorkChange() {
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null)
            return;

        isInitLoaded = false;
        currentUserID = currentUser.getCurrentIdentity().getId();
        MXContext.getInstance().resetContactSyncMark();
        contactStack.clear();
        prepareNewData(params.getStartDeptID());
    }

    /**
     * Unregisters the receiver created by registBroadCastReceiver and must be called only after
     * it.
     */
    public void unRegistBroadCastReceiver() {
        mContext.unregisterReceiver(refreshBroadcastReceiver);
    }

    public void setOnContactViewStateChangeListener(
            ContactViewStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setInitLoaded(boolean isInitLoaded) {
        this.isInitLoaded = isInitLoaded;
    }

    /**
     * Returns the live stack rather than a copy. Pushing or popping through it changes what
     * refreshCurrentData shows.
     */
    public Stack<ContactsPO> getContactStack() {
        return contactStack;
    }

    /**
     * Must be called before initView and before any load, because both read params without a null
     * check.
     */
    public void setParams(ContactsParams params) {
        this.params = params;
    }

    /**
     * Sets the scope for the next search. Searches that are already running keep the value they
     * started with.
     */
    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setCustomTypeDept(String customTypeDept) {
        this.customTypeDept = customTypeDept;
    }

    public String getCustomTypeDept() {
        return customTypeDept;
    }

    /**
     * Loads the named class by reflection and starts it only if it is an Activity, passing params
     * serialized as a string under "params". A blank name, a non-Activity class or any exception,
     * such as a class that cannot be found, returns false. Exceptions are logged.
     */
    public boolean isStartCustomActivity(Context paramContext, String activity) {

        if (TextUtils.isEmpty(activity))
            return false;
        try {
            Class<?> cls = Class.forName(activity);
            if ((cls != null) & Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(paramContext, cls);
                intent.putExtra("params",
                        ContactsDataHelper.getInstance().param2String(params));
                paramContext.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return false;
    }

    /**
     * Same class check and "params" extra as isStartCustomActivity, but started for a result with
     * requestCode. The context is cast to Activity, so a context that is not an Activity throws,
     * is caught, and the method returns false.
     */
    public boolean isSingleStartCustomActivityForResult(Context paramContext,
            String activity, int requestCode) {
        if (TextUtils.isEmpty(activity))
            return false;
        try {
            Class<?> cls = Class.forName(activity);
            if ((cls != null) & Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(paramContext, cls);
                intent.putExtra("params",
                        ContactsDataHelper.getInstance().param2String(params));
                ((Activity) paramContext).startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return false;
    }

    /**
     * Has the same body as isSingleStartCustomActivityForResult. It starts the Activity for a
     * result with the serialized params, and returns false for a blank name, a non-Activity class
     * or any caught exception.
     */
    public boolean isMultiStartCustomActivityForResult(Context paramContext,
            String activity, int requestCode) {
        if (TextUtils.isEmpty(activity))
            return false;
        try {
            Class<?> cls = Class.forName(activity);
            if ((cls != null) & Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(paramContext, cls);
                intent.putExtra("params",
                        ContactsDataHelper.getInstance().param2String(params));
                ((Activity) paramContext).startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return false;
    }

    /**
     * 取消当前部门的全选勾选状态。
     */
    public void syncCancelSelected() {
        // Changes and notifies only when the top entry is flagged all-selected. Repeated calls
        // therefore send at most one refreshAllSelectedIcon(false).
        if (contactStack.empty()) {
            return;
        }
        ContactsPO po = contactStack.peek();
        if (po.isAllSelected()) {
            po.setAllSelected(false);
            // 取消当前部门全选勾选状态
            if (stateChangeListener != null) {
                stateChangeListener.refreshAllSelectedIcon(false);
            }
        }
    }

    /**
     * Host callbacks. backToParent, backToRoot and goChildDept receive the entry now on top.
     * refreshAllSelectedIcon reports the all-selected flag of the top entry. searchCancel and
     * selectConfirm are never called from this class.
     */
    public interface ContactViewStateChangeListener {
        void backToParent(ContactsPO po);

        void refreshAllSelectedIcon(boolean selectAll);

        void backToRoot(ContactsPO po);

        void goChildDept(ContactsPO po);

        void searchCancel();

        void selectConfirm(ContactsResult result);
    }
}
