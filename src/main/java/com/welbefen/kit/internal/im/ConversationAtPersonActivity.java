/*
 * Lets the user pick members of one group conversation for four uses: a single @mention or @all, a
 * multiple selection confirmed with a button, removing members after a confirmation dialog, or
 * handing group ownership to another member. handleIntentData reads the extras and calls
 * setPersonData, which reloads the conversation from the database and fills orgData, the dataMap
 * search index and adapterData. initView then binds the adapter to that data, so the two must run
 * in that order. Searching refills adapterData in place from dataMap keys. The static
 * selectedPeople list holds the multiple-choice selection, and selectedViewsMap mirrors it with
 * one avatar view per person in the bottom strip. Each way out returns its answer through
 * setResult and finish, and a broadcast for the same conversation rebuilds the list.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.system.KeyboardUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationAtPersonAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;
import com.welbefen.kit.utils.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The public string constants are the extra keys that callers and this screen use to pass input
 * and read back the result.
 */
public class ConversationAtPersonActivity extends BaseActivity {
    public static final String CONTACT_AT_ALL_KEY = "contact_at_all";
    //标记哪个联系人
    public static final String CONTACT_AT_INDEX_KEY = "contact_at_index";
    public static final String SELECT_RESULT_KEY = "conversation_at_result";
    /**
     * Holds one ContactPeople in single-choice results, or an ArrayList copy of the selection in
     * multiple-choice results.
     */
    public static final String SELECT_PEOPLE_RESULT_KEY = "conversation_people_result";
    /**
     * The chosen person's integer id, written only by sendSingleResult.
     */
    public static final String CONTACT_USER_ID = "contact_user_id";
    /**
     * Input list of person ids that the adapter marks as already chosen; in multiple-choice mode,
     * clicks on these rows are ignored.
     */
    public static final String CONTACT_VIP_DATA_ID_KEY = "contact_vip_data_id";
    public static final String CONTACT_DATA_KEY = "contact_peoples";
    public static final String CONTACT_DATA_TITLE_KEY = "contact_peoples_title";
    /**
     * Input conversation; handleIntentData reads only its id, and setPersonData reloads the full
     * record from the database.
     */
    public static final String CONVERSATION_AT_CONVERSATION = "conversation_at_conversation";
    /**
     * String ids of the listed people, in list order, filled alongside orgData.
     */
    private List<String> orgPeopleID;
    /**
     * Full unfiltered list without the current user; prepareViewData restores the visible list
     * from it after a search.
     */
    private List<ContactPeople> orgData;
    /**
     * The list instance handed to the adapter. Search and prepareViewData clear and refill it in
     * place. setPersonData allocates a new one, so the adapter must be recreated after it, as the
     * update receiver does.
     */
    private List<ContactPeople> adapterData;
    // 多选模式
    public static final String CHOICE_MODE_MULTIPLE = "choice_mode_multiple";
    public static final String CONVERSATION_DELETE_USERS = "conversation_delete_users";
    public static final String SELECT_NEW_ADMIN = "new_admin";
    /**
     * Request code that onActivityResult accepts; a result under it can carry a person under
     * "sing_selected_result".
     */
    public static final int SEARCH_REQUEST_CODE = 10001;
    /**
     * handleIntentData replaces this with the intent extra, which can be null if the caller sent
     * none; the click handler checks for null.
     */
    private ArrayList<String> orgVipID = new ArrayList<String>();
    //列表
    private ListView listView = null;
    //搜索框
    private LinearLayout searchParentLayout = null;
    //标题栏
    AppTitleBar appTitleBar;
    /**
     * Title from the intent, kept so it can be set again after a broadcast refresh.
     */
    String title;
    //系统左侧按钮
    private ImageButton leftbutton = null;
    private ImageView removeIcon = null;
    //没有数据时显示的图片
    private ImageView nodata = null;
    //没有数据时的文字
    private TextView tv_nodata = null;
    //结果码
    private int resultCode = 0;
    //返回结果data
    private Intent resultIntent = new Intent();
    //searchHandler
    private Handler searchHandler = null;
    private Handler searchResultHandler = null;
    //选择联系人集合
    public static List<ContactPeople> selectedPeople = new ArrayList<>();
    //联系人适配器
    private ConversationAtPersonAdapter adapter = null;

    //设置@所有人控件
    private LinearLayout atAllContainer;
    /**
     * Set in initSystemTitle: false when a non-empty title was passed in, true otherwise.
     */
    private boolean isAtRemind = true;
    // 是否多选
    private boolean isMultipleChoiceMode;
    // 是否为选择新群主
    private boolean isSelectNewAdmin;
    // 已选人员显示控件
    private LinearLayout selectedPersonContainer;
    /**
     * Scrolled toward its right end after each change to the selection strip.
     */
    private HorizontalScrollView selectdScroll;
    // 人员选择控件父类布局
    private View selectedPersonFooterRoot;
    // 确定控件
    private MXThemeButton btnOk;
    // 底部已选人员视图
    private Map<String, View> selectedViewsMap;
    //单线程池
    private ExecutorService executorService = Executors.newFixedThreadPool(1);
    // 默认头像或者失败时显示
    private RequestOptions options = new RequestOptions().skipMemoryCache(false).error(R.drawable.mx_default_icon_avatar)
            .placeholder(R.drawable.mx_default_icon_avatar);
    //当前登录用户id
    int currentUserID;
    // 分隔线
    private View viewDivider;
    //data 全部人员数据总和
    private Map<String, ContactPeople> dataMap;
    //total  @all data
    private int allPersonSize = -1;
    //选择群主，当前会话
    private Conversation mConversation;
    // 是否为删除成员模式
    private boolean deleteUsers;
    // 会话更新广播
    private BroadcastReceiver receiver = null;

    /**
     * handleIntentData must come before initView, because initView reads orgData, allPersonSize
     * and adapterData. requestWindowFeature must come before the setContentView call inside
     * initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //检测Intent数据
        handleIntentData();
        initView();

        // Rebuilds the screen when an update arrives for the conversation shown here. Broadcasts
        // about other conversations are ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.welbefen.action.conversation.update")) {
                    Conversation tmpConv = (Conversation) intent.getSerializableExtra("updatedConversation");
                    // Only the conversation ids are compared; the broadcast copy then becomes the
                    // current conversation.
                    if (tmpConv != null && tmpConv.getConversation_id() == mConversation.getConversation_id()) {
                        mConversation = tmpConv;
                        // setPersonData rebuilds every list from the database and also replaces
                        // selectedViewsMap, so the old adapter and strip bookkeeping are out of
                        // date.
                        setPersonData(mConversation.getConversation_id());
                        adapter = null;
                        // A new adapter is needed because setPersonData swapped the adapterData
                        // instance the old adapter held.
                        adapter = new ConversationAtPersonAdapter(ConversationAtPersonActivity.this, adapterData);
                        adapter.setShowCheckbox(isMultipleChoiceMode);
                        adapter.setSelectedPeopleIds(orgVipID);
                        listView.setAdapter(adapter);
                        if (isMultipleChoiceMode) {
                            // selectedViewsMap is now empty while the old avatar views are still
                            // in the container; reHandleSelectedPeople clears the container and
                            // rebuilds it from selectedPeople.
                            reHandleSelectedPeople();
                        }
                        if (appTitleBar != null)
                            appTitleBar.setTitleText(title);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welbefen.action.conversation.update");
        // With a broadcast permission set, Android delivers only broadcasts from senders holding
        // it. The null scheduler runs onReceive on the main thread.
        registerReceiver(receiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    /**
     * Unregisters the receiver registered in onCreate so the registration does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * selectedPeople is public and static and can change while this screen is paused, so the strip
     * and checkboxes are rebuilt on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isMultipleChoiceMode) {
            reHandleSelectedPeople();
        }
    }

    /**
     * Clears the view map and container, then re-adds one view per selected person. hasSelected is
     * already true for each, so handleSelectedBottomView adds no duplicates to selectedPeople.
     */
    private void reHandleSelectedPeople() {
        selectedViewsMap.clear();
        selectedPersonContainer.removeAllViews();
        for (int i = 0; i < selectedPeople.size(); i++) {
            handleSelectedBottomView(selectedPeople.get(i), true);
        }
        changeSelectedLayoutNum();
        changeSelectedLayoutVisible();
        adapter.notifyDataSetChanged();
    }

    private void setListItemClickListener() {
        // The bottom confirm button sends the whole selection, the same as the title bar's right
        // text when the selection is not empty.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMutilResult(selectedPeople);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击后，隐藏键盘
                KeyboardUtils.hideSoftInput(ConversationAtPersonActivity.this);
                if (isMultipleChoiceMode) {
                    // 点击的是列表底部的分隔线
                    if (position >= adapterData.size()) {
                        return;
                    }
                    ContactPeople people;
                    people = adapterData.get(position);
                    // People the caller marked as already chosen stay locked and cannot be
                    // toggled.
                    if (orgVipID != null && orgVipID.contains(String.valueOf(people.getPerson_id()))) {
                        // 如果已经在该列表，点击不处理事件
                        return;
                    }
                    handleMultipleChoice(people);
                } else {
                    handleSingleChoice(position);
                }
            }
        });
    }

    /**
     * In single-choice mode a row click either opens the ownership-transfer dialog or returns the
     * person at once.
     */
    private void handleSingleChoice(int position) {
        // Position equal to the list size is the footer divider row.
        if (position == adapterData.size()) {
            return;
        }
        if (isSelectNewAdmin) {
            showChangeNewAdminDialog(adapterData.get(position));
            return;
        }
        ContactPeople people = adapterData.get(position);
        // Sets RESULT_OK before sendSingleResult, which passes the resultCode field to setResult.
        resultCode = Activity.RESULT_OK;
        sendSingleResult(people);
    }

    /**
     * Toggles a person in or out of the selection by id, then refreshes the button count, the
     * strip visibility and the list checkboxes. Both list clicks and taps on strip avatars call
     * it.
     */
    private void handleMultipleChoice(ContactPeople people) {
        boolean isSelected = hasSelected(people);
        if (isSelected) {
            handleSelectedBottomView(people, false);
        } else {
            handleSelectedBottomView(people, true);
        }
        changeSelectedLayoutNum();
        changeSelectedLayoutVisible();
        adapter.notifyDataSetChanged();
    }

    /**
     * The conversation extra is required, because its id is read at once to load the members.
     */
    private void handleIntentData() {
        isSelectNewAdmin = getIntent().getBooleanExtra(SELECT_NEW_ADMIN, false);
        isMultipleChoiceMode = getIntent().getBooleanExtra(CHOICE_MODE_MULTIPLE, false);
        orgVipID = getIntent().getStringArrayListExtra(CONTACT_VIP_DATA_ID_KEY);
        mConversation = (Conversation) getIntent().getSerializableExtra(CONVERSATION_AT_CONVERSATION);
        deleteUsers = getIntent().getBooleanExtra(CONVERSATION_DELETE_USERS, false);
        setPersonData(mConversation.getConversation_id());
    }

    /**
     * Allocates new collections on every call, selectedViewsMap included, then fills them by mode.
     * If there is no current user or identity, every list stays empty and prepareViewData shows
     * the no-data view.
     */
    private void setPersonData(int conv) {
        adapterData = new ArrayList<>();
        orgData = new ArrayList<>();
        orgPeopleID = new ArrayList<>();
        selectedViewsMap = new HashMap<String, View>();
        dataMap = new HashMap<>();

        //获取当前用户身份
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // 获取当前身份
        if (userAccount != null) {
            if (userAccount.getCurrentIdentity() != null) {
                currentUserID = userAccount.getCurrentIdentity().getId();
                // Reloads the stored record for this id and identity, so creator, admin and member
                // fields come from the database, not from the intent.
                mConversation = DBStoreHelper.getInstance(this).queryConversationByID(conv, currentUserID);
                if (deleteUsers) {
                    // In delete mode the creator may remove anyone, so the full member list is
                    // built.
                    if (mConversation.getCreator_id() == currentUserID) {
                        setPersonAll();
                    } else if (Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUserID))) {
                        String all = mConversation.getInterlocutor_user_ids();
                        if (all != null && !"".equals(all)) {
                            List<ContactPeople> assemblyPerson = new ArrayList<>();
                            List<String> objectList;
                            String[] inters = all.split(",");
                            objectList = new ArrayList<>(Arrays.asList(inters));
                            String[] tempAdmins = mConversation.getAdmin_users().split(",");
                            ArrayList<String> tempAdminList = new ArrayList<>(Arrays.asList(tempAdmins));
                            // removeAll drops every matching entry. Example: interlocutors
                            // "1,2,3,4" with admins "2,3" leaves "1" and "4".
                            objectList.removeAll(tempAdminList);//将管理员ID去除只剩成员 ID

                            for (int i = 0; i < objectList.size(); i++) {
                                CachePerson cache = MXPersonCacheHolder.getInstance().getCachePersonByID(ConversationAtPersonActivity.this, objectList.get(i));
                                if (cache != null) {
                                    int id = cache.getPersonID();
                                    // The creator is left out even when not listed in admin_users,
                                    // so an admin cannot pick the owner.
                                    if (id != mConversation.getCreator_id()) {
                                        ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                                        people.setPerson_id(id);
                                        people.setPerson_name(cache.getName());
                                        people.setLogin_name(cache.getLogin_name());
                                        people.setAvatar_url(cache.getAvatarUrlForDB());
                                        people.setPinyin(cache.getPinyin());
                                        people.setDept_name(cache.getDept_name());
                                        people.setShort_pinyin(cache.getShort_pinyin());
                                        assemblyPerson.add(people);
                                    }
                                }
                            }
                            if (!assemblyPerson.isEmpty()) {
                                for (ContactPeople peopleCache : assemblyPerson) {
                                    // Null entries and the current user are skipped before
                                    // indexing.
                                    if (peopleCache != null && peopleCache.getPerson_id() != currentUserID) {
                                        String inspect = peopleCache.getPerson_name();
                                        if (peopleCache.getShort_pinyin() != null && !"".equals(peopleCache.getShort_pinyin()))
                                            inspect += "|" + peopleCache.getShort_pinyin();
                                        if (peopleCache.getPinyin() != null && !"".equals(peopleCache.getPinyin()))
                                            inspect += "|" + peopleCache.getPinyin();
                                        orgData.add(peopleCache);
                                        // Search key is name, then short pinyin and pinyin when
                                        // present, joined by "|", e.g. "张三|zs|zhangsan", so typing
                                        // "zs" or "zhang" both match by substring. The map key adds
                                        // "|" and the person id, so two people with identical
                                        // search keys keep separate entries.
                                        dataMap.put(inspect + "|" + peopleCache.getPerson_id(), peopleCache);
                                        // The id is stored as a string to match the string ids in
                                        // orgVipID and selectedViewsMap.
                                        orgPeopleID.add(String.valueOf(peopleCache.getPerson_id()));
                                        adapterData.add(peopleCache);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Outside delete mode every member of the conversation is listed.
                    setPersonAll();
                }
            }
        }
    }

    private void setPersonAll() {
        String all = mConversation.getInterlocutor_user_ids();
        if (all != null && !"".equals(all)) {
            List<ContactPeople> assemblyPerson = new ArrayList<>();
            String[] inters = all.split(",");
            // Recorded before the cache lookups, so the @all count includes uncached members.
            allPersonSize = inters.length;
            for (int i = 0; i < allPersonSize; i++) {
                CachePerson cache = MXPersonCacheHolder.getInstance().getCachePersonByID(ConversationAtPersonActivity.this, inters[i]);
                if (cache != null) {
                    ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                    people.setPerson_id(cache.getPersonID());
                    people.setPerson_name(cache.getName());
                    people.setLogin_name(cache.getLogin_name());
                    people.setAvatar_url(cache.getAvatarUrlForDB());
                    people.setPinyin(cache.getPinyin());
                    people.setDept_name(cache.getDept_name());
                    people.setShort_pinyin(cache.getShort_pinyin());
                    assemblyPerson.add(people);
                }
            }

            if (!assemblyPerson.isEmpty()) {
                for (ContactPeople peopleCache : assemblyPerson) {
                    // Leaving out the current user matches the minus-one in the @all count in
                    // initView.
                    if (peopleCache != null && peopleCache.getPerson_id() != currentUserID) {
                        String inspect = peopleCache.getPerson_name();
                        if (peopleCache.getShort_pinyin() != null && !"".equals(peopleCache.getShort_pinyin()))
                            inspect += "|" + peopleCache.getShort_pinyin();
                        if (peopleCache.getPinyin() != null && !"".equals(peopleCache.getPinyin()))
                            inspect += "|" + peopleCache.getPinyin();
                        orgData.add(peopleCache);
                        // Uses the same "searchKey|personId" key format described in
                        // setPersonData.
                        dataMap.put(inspect + "|" + peopleCache.getPerson_id(), peopleCache);
                        orgPeopleID.add(String.valueOf(peopleCache.getPerson_id()));
                        adapterData.add(peopleCache);
                    }
                }
            }
        }
    }

    private void initView() {
        setContentView(R.layout.mx_conversation_at_people);
        nodata = (ImageView) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        listView = (ListView) findViewById(R.id.contact_list);

        //添加@所有人容器
        atAllContainer = (LinearLayout) findViewById(R.id.ll_mx_conversation_at_people_at_all);
        TextView atAllTextView = (TextView) findViewById(R.id.tv_mx_conversation_at_people_all);
        selectedPersonContainer = (LinearLayout) findViewById(R.id.selected_person_container);
        selectedPersonFooterRoot = findViewById(R.id.selected_person_root);
        btnOk = (MXThemeButton) findViewById(R.id.btn_ok);
        selectdScroll = (HorizontalScrollView) findViewById(R.id.selectd_scroll);
        viewDivider = findViewById(R.id.view_divider);
        // Example: allPersonSize 5 shows (4). In the admin delete path setPersonAll does not run,
        // so the value stays -1 and orgData.size() is used.
        int size = allPersonSize == -1 ? orgData.size() : allPersonSize - 1;
        atAllTextView.setText("@" + this.getString(R.string.mx_conversation_person_at_all) + "(" + size + ")");
        atAllTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        atAllContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendAtAllResult();
            }
        });

        //设置标题
        initSystemTitle();
        // The search layout's listeners read dataMap and adapterData, which are already filled at
        // this point.
        initSearchLayout();

        // The adapter shares the adapterData list itself, so later in-place edits show up after
        // notifyDataSetChanged.
        adapter = new ConversationAtPersonAdapter(this, adapterData);
        adapter.setShowCheckbox(isMultipleChoiceMode);
        adapter.setSelectedPeopleIds(orgVipID);
        // 增加分隔线FooterView
        View ListDividerView = LayoutInflater.from(this).inflate(R.layout.mx_list_divider_footer, null);
        // The footer is added before setAdapter and takes the position right after the last
        // person, which both click paths skip.
        listView.addFooterView(ListDividerView);
        listView.setAdapter(adapter);

        // Loads the unfiltered list and sets the no-data state. An empty list also hides the @all
        // row.
        prepareViewData();

        setListItemClickListener();
    }

    /**
     * Two paths filter the list: a debounced stream of text changes, and the explicit search
     * action from the keyboard.
     */
    private void initSearchLayout() {
        ChartSearchLayout searchLayout = (ChartSearchLayout) findViewById(R.id.search);
        ClearableEditText tvEditText = (ClearableEditText) searchLayout.findViewById(R.id.tv_editext);

        // debounce waits until typing pauses for 500 ms. It emits on RxJava's computation
        // scheduler, so observeOn brings the work back to the main thread before views are
        // touched.
        RxTextView.textChanges(tvEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(s -> {
                    // Empty text restores the full list instead of filtering.
                    if (!TextUtils.isEmpty(s)) {
                        adapterData.clear();
                        for (String item : dataMap.keySet()) {
                            // Drops the trailing "|id" so digits in an id cannot match. Example:
                            // key "张三|zs|zhangsan|42" matches "zs" but not "42". Matching is a
                            // case-sensitive substring test, and results follow HashMap order, not
                            // list order.
                            if (item.substring(0, item.lastIndexOf("|")).contains(tvEditText.getText().toString())) {

                                ContactPeople e = dataMap.get(item);
                                // merge returns copies, so search rows are new objects. Selection
                                // still works because hasSelected compares person ids.
                                adapterData.add(merge(e));
                            }
                        }
                        // The adapter gets the query and is switched to search mode before the
                        // refresh.
                        adapter.setKeyWord(s);
                        adapter.setSearch(true);
                        adapter.notifyDataSetChanged();

                        // Only this debounced path updates the no-data view; the search-action
                        // path below leaves it as it was.
                        if (adapterData.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                            tv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                            tv_nodata.setVisibility(View.GONE);
                        }

                    } else {
                        prepareViewData();
                    }
                });
        // Clearing the field restores the full list and hides the keyboard.
        searchLayout.setOnClearlistener(new ClearableEditText.ClickClearTextContentListener() {
            @Override
            public void clickClear() {
                prepareViewData();
                WindowUtils.hideSoftInput(searchLayout.findViewById(R.id.tv_editext));
            }
        });
        searchLayout.setOnEnterContentListener(new ClearableEditText.OnEnterContentListener() {
            @Override
            public void onEnterContent(boolean isEntered) {


            }
        });
        // Runs the same key filter when the search action is pressed, then hides the keyboard.
        // Empty text does nothing.
        searchLayout.setOnSearchListener(new SearchLayout.OnSearchListener() {
            @Override
            public void onSearchContent(TextView v) {
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    adapterData.clear();
                    for (String item : dataMap.keySet()) {
                        if (item.substring(0, item.lastIndexOf("|")).contains(v.getText().toString())) {

                            ContactPeople e = dataMap.get(item);
                            adapterData.add(merge(e));
                        }
                    }
                    adapter.setKeyWord(v.getText().toString());
                    adapter.setSearch(true);
                    adapter.notifyDataSetChanged();

                    WindowUtils.hideSoftInput(searchLayout.findViewById(R.id.tv_editext));
                }
            }

            @Override
            public void onSearchListener(boolean s) {


            }
        });

    }

    //隐藏掉键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused search field, the keyboard is hidden and the event
        // is still dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow Activity's default order: the window first, then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is a ClearableEditText and the touch lies outside
     * its bounds; null or any other view gives false. Example: field at left 0, top 200, size
     * 1080×120; a touch at y 500 is outside, so true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof ClearableEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds come from the on-screen position plus the view's size.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() < left || event.getX() > right
                    || event.getY() < top || event.getY() > bottom) {
                return true;
            } else {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }
        }
        return false;
    }


    /**
     * 设置标题栏
     */
    private void initSystemTitle() {
        appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        if (isSelectNewAdmin) {
            // When choosing a new owner, the "完成" multiple-choice confirm is not offered.
            appTitleBar.setRightVisible(false);
        } else {
            appTitleBar.setRightVisible(true);
            appTitleBar.setRightTitle("完成");
            appTitleBar.setRightTitleColor(SkinUtils.getSKinTitleBarRightColor(this));
        }
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        title = getIntent().getStringExtra(CONTACT_DATA_TITLE_KEY);

        if (title != null) {
            if (!"".equals(title)) {
                // A non-empty title hides the @all row and its divider.
                isAtRemind = false;
                appTitleBar.setTitleText(title);
                atAllContainer.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
            } else {
                isAtRemind = true;
                atAllContainer.setVisibility(View.VISIBLE);
                appTitleBar.setTitleText(R.string.mx_conversation_at_person);
                appTitleBar.setRightTitleColor(SkinUtils.getSKinTitleBarRightColor(this));
                appTitleBar.setRightVisible(false);
            }
        } else {
            isAtRemind = true;
            atAllContainer.setVisibility(View.VISIBLE);
            appTitleBar.setTitleText(R.string.mx_conversation_at_person);
            appTitleBar.setRightTitleColor(SkinUtils.getSKinTitleBarRightColor(this));
            appTitleBar.setRightVisible(false);
        }
        // The back icon takes the same exit as the back key, which clears the static selection.
        appTitleBar.setLeftImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                handleBackKey();
            }
        });
        // Sends the selection when there is one, otherwise just closes the screen.
        appTitleBar.setRightTvOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                KLog.e("[selectedPeople]" + selectedPeople.size());
                if (selectedPeople.size() > 0) {
                    sendMutilResult(selectedPeople);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 准备视图数据
     */
    private void prepareViewData() {
        adapterData.clear();

        if (!orgData.isEmpty()) {
            nodata.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.GONE);
            adapterData.addAll(orgData);
            adapter.setSearch(false);
            adapter.setKeyWord("");
            adapter.notifyDataSetChanged();
        } else {
            adapter.setSearch(false);
            adapter.setKeyWord("");
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.VISIBLE);
            atAllContainer.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 返回@所有人结果
     */
    private void sendAtAllResult() {
        resultCode = Activity.RESULT_OK;
        resultIntent.putExtra(CONTACT_AT_ALL_KEY, true);
        // Passes back the index the caller sent in, with -1 if none was given.
        resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
        resultIntent.putExtra(SELECT_RESULT_KEY, getString(R.string.mx_conversation_person_at_all));
        setResult(resultCode, resultIntent);

        finish();
    }

    /**
     * The result code is the resultCode field. In delete mode a dialog first names up to three
     * people. Example: 5 selected gives the first three names joined by "、" plus the count 5 in
     * the many-users string; with 3 or fewer all names are shown.
     */
    private void sendMutilResult(final List<ContactPeople> list) {

        if (deleteUsers) {
            List<String> users = new ArrayList<>();
            int num = 0;
            for (ContactPeople people : list) {
                users.add(people.getPerson_name());
                num++;
                // Stops after three names; the full count is given only when more than three are
                // selected.
                if (num >= 3) {
                    break;
                }
            }
            String msg;
            if (list.size() > 3) {
                msg = String.format(getResources().getString(R.string.mx_conversation_confirm_delete_many_users), StringUtils.listToString(users, "、"), list.size());
            } else {
                msg = String.format(getResources().getString(R.string.mx_conversation_confirm_delete_users), StringUtils.listToString(users, "、"));
            }
            new MXDialog.Builder(this).setMessage(msg).setPositiveButton(getResources().getString(R.string.mx_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    resultIntent.putExtra(SELECT_PEOPLE_RESULT_KEY, (Serializable) new ArrayList<>(list)); // a copy: the selection is cleared below
                    resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
                    // Posts a "delete_people" event on GTEventBus before finishing.
                    GTEventBus.post("delete_people", true);
                    setResult(resultCode, resultIntent);
                    finish();
                    // Cleared only after the result holds its copy, so the returned list keeps the
                    // chosen people.
                    selectedPeople.clear();

                }
            }).setNegativeButton(getResources().getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling keeps the screen and the selection unchanged.
                    dialog.dismiss();
                }
            }).show();
        } else {
            resultIntent.putExtra(SELECT_PEOPLE_RESULT_KEY, (Serializable) new ArrayList<>(list)); // a copy: the selection is cleared below
            resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
            setResult(resultCode, resultIntent);

            finish();

            selectedPeople.clear();
        }
    }


    /**
     * 返回单个选中人数据
     *
     * @param people
     */
    private void sendSingleResult(ContactPeople people) {
        String name = people.getPerson_name();

        resultIntent.putExtra(CONTACT_USER_ID, people.getPerson_id());
        resultIntent.putExtra(SELECT_RESULT_KEY, name);
        resultIntent.putExtra(SELECT_PEOPLE_RESULT_KEY, people);
        resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
        setResult(resultCode, resultIntent);

        finish();
    }

    /**
     * 展示更改群主弹框
     *
     * @param item
     */
    private void showChangeNewAdminDialog(final ContactPeople item) {
        IOSAlertDialog iosDialog = new IOSAlertDialog(this);
        iosDialog.builder().setGone().setTitle("转让群主").setMsg("确认将群主转让给" + item.getPerson_name() + "?").setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConversationService cService = new ConversationService();
                cService.setConversationNewAdmin(mConversation.getConversation_id(), Integer.toString(item.getPerson_id()), new WBViewCallBack(ConversationAtPersonActivity.this) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        mConversation.setCreator_id(item.getPerson_id());
                        DBStoreHelper.getInstance(ConversationAtPersonActivity.this).updateConversationCreateUserId(mConversation);
                        String oldAdmins = mConversation.getAdmin_users();// 以前管理员
                        // contains is a substring test, and the split below removes only exact
                        // tokens. Example: admins "12,5" with new owner 5 stores "12"; new owner 1
                        // with admins "12" rewrites "12" unchanged.
                        if (oldAdmins.contains(String.valueOf(item.getPerson_id()))) {
                            StringBuffer storeValues = new StringBuffer();
                            String[] tempAdmins = oldAdmins.split(",");
                            for (int index = 0; index < tempAdmins.length; ++index) {
                                String str = tempAdmins[index];
                                if (!String.valueOf(item.getPerson_id()).equals(str)) {
                                    storeValues.append(str);
                                    storeValues.append(",");
                                }
                            }

                            String resultStr = storeValues.toString();
                            // Trims the trailing comma. If no admin remains, the stored list is
                            // the empty string.
                            if (resultStr.indexOf(",") != -1)
                                resultStr = resultStr.substring(0, resultStr.length() - 1);
                            DBStoreHelper.getInstance(ConversationAtPersonActivity.this).updateConversationAdminUser(mConversation, resultStr);
                        }
                        // 通知群主已转让
                        GTEventBus.post("transfer_Group_leader", mConversation.getConversation_id());
                        // 延迟退出群组管理页面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Activity previousActivity = ActivityStackManager.getInstance().getActivity(ConversationManagementActivity.class);
                                if (previousActivity != null)
                                    previousActivity.finish();
                                finish();
                            }
                        }, 1000);

                    }


                    // Only delegates to the base callback; the screen stays open.
                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });


            }
        }).show();
    }

    /**
     * Back is consumed and routed to handleBackKey, so the framework's default back handling does
     * not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return handleBackKey();
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets Android's default cancelled result
     * unless a result was set earlier. It also clears the static selection so the next launch
     * starts empty.
     */
    private boolean handleBackKey() {
        finish();
        selectedPeople.clear();
        return true;
    }

    // 底部显示选中人员
    private void handleSelectedBottomView(final ContactPeople item, boolean isAdd) {
        if (isAdd) {
            View child = LayoutInflater.from(this).inflate(R.layout.mx_contact_list_selected_item, null);
            ImageView avatar = (ImageView) child.findViewById(R.id.seleced_avatar);
            TextView userName = (TextView) child.findViewById(R.id.seleced_name);

            // The tag lets the view's click handler recover the person without another lookup.
            child.setTag(item);
            // When a view for this id already exists, the new one is dropped and no scroll is
            // posted.
            if (selectedViewsMap.keySet().contains(String.valueOf(item.getPerson_id()))) {
                // 如果已经有,不再添加
                return;
            }
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(item.getAvatar_url()), avatar, options);
            userName.setText(item.getPerson_name());
            // Guards against duplicates when reHandleSelectedPeople replays people already in the
            // list.
            if (!hasSelected(item)) {
                selectedPeople.add(item);
            }
            // 存取
            selectedViewsMap.put(String.valueOf(item.getPerson_id()), child);
            selectedPersonContainer.addView(child);

            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ContactPeople tempPeople = (ContactPeople) v.getTag();
                    handleMultipleChoice(tempPeople);
                }
            });
        } else {
            selectedRemovePeople(item);
            View v = selectedViewsMap.get(String.valueOf(item.getPerson_id()));
            if (v != null) {
                selectedPersonContainer.removeView(v);
                selectedViewsMap.remove(String.valueOf(item.getPerson_id()));
            }
        }

        selectedPersonContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 9999 is past any real width, and HorizontalScrollView clamps it to the maximum
                // scroll, bringing the newest avatar into view.
                selectdScroll.smoothScrollTo(9999, 0);
            }
        }, 500);


    }

    /**
     * The bottom strip and confirm button show only while someone is selected.
     */
    private void changeSelectedLayoutVisible() {
        if (selectedPeople.isEmpty()) {
            selectedPersonFooterRoot.setVisibility(View.GONE);
        } else {
            selectedPersonFooterRoot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Puts the selection count into the confirm button's format string.
     */
    private void changeSelectedLayoutNum() {
        String s = String.format(getResources().getString(R.string.mx_common_ok_number), selectedPeople.size());
        btnOk.setText(s);
    }

    /**
     * Linear scan by person id, so a search copy from merge matches its original.
     */
    private boolean hasSelected(ContactPeople item) {
        int targetPerId = item.getPerson_id();
        for (int i = 0; i < selectedPeople.size(); i++) {
            int perId = selectedPeople.get(i).getPerson_id();
            if (targetPerId == perId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the last entry with the same id and removes only that one.
     */
    private void selectedRemovePeople(ContactPeople item) {
        int targetPerId = item.getPerson_id();
        ContactPeople remove = null;
        for (int i = 0; i < selectedPeople.size(); i++) {
            ContactPeople temp = selectedPeople.get(i);
            int perId = temp.getPerson_id();
            if (targetPerId == perId) {
                remove = temp;
            }
        }
        if (remove != null) {
            selectedPeople.remove(remove);
        }
    }

    /**
     * Handles the search screen's result. In multiple-choice mode the whole static selection is
     * sent. In single-choice mode the returned Intent must be present, since
     * "sing_selected_result" is read from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (isMultipleChoiceMode) {
                    sendMutilResult(selectedPeople);
                } else {
                    ContactPeople temp_people = (ContactPeople) data.getSerializableExtra("sing_selected_result");
                    if (temp_people != null) {
                        // New-owner mode opens the transfer confirmation instead of returning the
                        // person.
                        if (isSelectNewAdmin) {
                            showChangeNewAdminDialog(temp_people);
                            return;
                        }
                        this.resultCode = Activity.RESULT_OK;
                        sendSingleResult(temp_people);
                    }
                }
            }
        }
    }

    /**
     * Copies every field into a new PEOPLE-type contact, so search results never share instances
     * with orgData.
     */
    private ContactPeople merge(ContactPeople merge) {
        ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
        people.setId(merge.getId());
        people.setPerson_id(merge.getPerson_id());
        people.setAccount_id(merge.getAccount_id());
        people.setPerson_name(merge.getPerson_name());
        people.setMobile_number(merge.getMobile_number());
        people.setWork_number(merge.getWork_number());
        people.setPreferred_mobile(merge.getPreferred_mobile());
        people.setPinyin(merge.getPinyin());
        people.setShort_pinyin(merge.getShort_pinyin());
        people.setRole_code(merge.getRole_code());
        people.setAvatar_url(merge.getAvatar_url());
        people.setDept_name(merge.getDept_name());
        people.setPosition(merge.getPosition());
        people.setDept_id(merge.getDept_id());
        people.setDept_code(merge.getDept_code());
        people.setDisplay_order(merge.getDisplay_order());
        people.setNetwork_id(merge.getNetwork_id());
        people.setCreated_at(merge.getCreated_at());
        people.setUpdated_at(merge.getUpdated_at());
        people.setHidden(merge.getHidden());
        people.setEmail(merge.getEmail());
        people.setEmp_code(merge.getEmp_code());
        people.setLogin_name(merge.getLogin_name());
        people.setCall_phones(merge.getCall_phones());
        people.setCellvoice1(merge.getCellvoice1());
        people.setCellvoice2(merge.getCellvoice2());
        people.setEmail_exts(merge.getEmail_exts());
        people.setAuto_subscribed(merge.isAuto_subscribed());
        people.setAdmin(merge.isAdmin());
        people.setPermission(merge.getPermission());
        people.setOnline(merge.getOnline());
        people.setTitle(merge.getTitle());
        people.setChecked(merge.isChecked());
        return people;
    }
}
