/*
 * An Android activity screen for picking members of a conversation: one person to @-mention,
 * everyone at once, a new group admin, or several people (optionally for removal).
 * handleIntentData turns the conversation's comma-separated interlocutor ids into ContactPeople
 * from the person cache, leaving out the current user, and fills orgData, dataMap and adapterData.
 * initView then wires the list, search box, title bar and @all row. Searching rebuilds adapterData
 * from matching dataMap keys; clearing restores it from orgData. Multiple choice keeps picks in
 * the static selectedPeople list, mirrored by avatar views in selectedViewsMap. Every exit sets a
 * result Intent and finishes.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.gt.base.utils.KLog;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.system.KeyboardUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.adapter.ConversationAtPersonAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;
import com.welbefen.kit.utils.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 选择成员
 */

public class ConversationAtPersonFragment extends BaseActivity {

    public static final String CONTACT_AT_ALL_KEY = "contact_at_all";

    /**
     * Index the caller passes in; every result path echoes it back unchanged, or -1 if it was
     * absent.
     */
    public static final String CONTACT_AT_INDEX_KEY = "contact_at_index";

    public static final String CONTACT_DATA_KEY = "contact_peoples";

    public static final String CONTACT_DATA_TITLE_KEY = "contact_peoples_title";

    /**
     * Result extra carrying the chosen person's int id in single choice.
     */
    public static final String CONTACT_USER_ID = "contact_user_id";

    public static final String SELECT_RESULT_KEY = "conversation_at_result";

    /**
     * Result extra holding one ContactPeople in single choice, or the whole selected list in
     * multiple choice.
     */
    public static final String SELECT_PEOPLE_RESULT_KEY = "conversation_people_result";

    /**
     * Incoming list of person ids. In multiple choice, taps on rows with these ids are ignored,
     * and the list is handed to the adapter as selected ids.
     */
    public static final String CONTACT_VIP_DATA_ID_KEY = "contact_vip_data_id";

    /**
     * When true, a single pick first asks for confirmation in a dialog, and the title bar's right
     * action stays hidden.
     */
    public static final String SELECT_NEW_ADMIN = "new_admin";

    /**
     * Turns on row checkboxes and the bottom strip of selected avatars.
     */
    public static final String CHOICE_MODE_MULTIPLE = "choice_mode_multiple";

    /**
     * Conversation whose interlocutor ids fill the list. handleIntentData reads it before anything
     * else, so callers must supply it.
     */
    public static final String CONVERSATION_AT_CONVERSATION = "conversation_at_conversation";

    /**
     * When true, a multiple-choice result first shows a confirmation dialog and posts a
     * "delete_people" event once confirmed.
     */
    public static final String CONVERSATION_DELETE_USERS = "conversation_delete_users";

    /**
     * Request code checked in onActivityResult; an OK result for it ends this screen with the
     * person or people chosen there.
     */
    public static final int SEARCH_REQUEST_CODE = 10001;

    /**
     * Replaced by the intent extra in handleIntentData, so it can be null; the tap handler checks
     * for that.
     */
    private ArrayList<String> orgVipID = new ArrayList<String>();

    private ListView listView = null;

    private LinearLayout searchParentLayout = null;

    private ImageButton leftbutton = null;

    private ImageView removeIcon = null;

    private ImageView nodata = null;

    /**
     * Code passed to setResult. It stays 0 (RESULT_CANCELED) unless a path sets RESULT_OK first.
     */
    private int resultCode = 0;

    /**
     * One Intent collects the extras for every result path.
     */
    private Intent resultIntent = new Intent();

    private Handler searchHandler = null;

    private Handler searchResultHandler = null;

    /**
     * Full member list after filtering out the current user; the source whenever the list is
     * reset.
     */
    private List<ContactPeople> orgData;
    /**
     * Keyed by a search string of the form name|short_pinyin|pinyin. People with identical keys
     * collapse into one entry, the later one winning, so search shows one of them.
     */
    private Map<String, ContactPeople> dataMap;
    /**
     * Person ids as strings, added in the same order as orgData.
     */
    private List<String> orgPeopleID;

    /**
     * Rows the adapter shows. After handleIntentData it is only cleared and refilled, never
     * reassigned.
     */
    private List<ContactPeople> adapterData;

    private ConversationAtPersonAdapter adapter = null;

    private MXThemeButton btnOk;

    private LinearLayout atAllContainer;

    /**
     * Set in initSystemTitle: true when no title extra is given, which is the @-mention mode.
     */
    private boolean isAtRemind = true;

    private int allPersonSize = -1;

    private ExecutorService executorService = Executors.newFixedThreadPool(1);

    private boolean isSelectNewAdmin;

    private boolean isMultipleChoiceMode;

    //多选 底部选择成员控件
    private HorizontalScrollView selectdScroll;

    private LinearLayout selectedPersonContainer;

    private View selectedPersonFooterRoot;

    private View viewDivider;

    /**
     * Person id string to that person's avatar view in the bottom strip; used to avoid duplicate
     * views and to find the view to remove.
     */
    private Map<String, View> selectedViewsMap;

    /**
     * Static, so the selection is shared across instances and survives the activity being
     * recreated; onResume rebuilds the strip from it. The multi-result and back paths clear it so
     * the next opening starts empty.
     */
    public static List<ContactPeople> selectedPeople = new ArrayList<ContactPeople>();

    /**
     * Avatar loading options: the default avatar serves as both placeholder and error image.
     */
    private RequestOptions options = new RequestOptions().skipMemoryCache(false).error(R.drawable.mx_default_icon_avatar).placeholder(R.drawable.mx_default_icon_avatar);

    private boolean deleteUsers;

    private Conversation mConversation;

    /**
     * Id of the current identity; that person is left out of the list.
     */
    int currentUserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, which initView calls.
        // handleIntentData must run first because initView reads allPersonSize, orgData,
        // adapterData and orgVipID.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        handleIntentData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only multiple choice has a strip to rebuild. It also runs right after onCreate, then
        // simply re-renders the current static selection.
        if (isMultipleChoiceMode)
            reHandleSelectedPeople();
    }

    /**
     * 当返回的时候重新 还原选择的成员
     */
    private void reHandleSelectedPeople() {
        // Clearing first means rebuilding from selectedPeople adds no duplicate views;
        // handleSelectedBottomView also skips re-adding people already in the list.
        selectedViewsMap.clear();
        selectedPersonContainer.removeAllViews();
        for (int i = 0; i < selectedPeople.size(); i++) {
            ContactPeople sp = selectedPeople.get(i);
            handleSelectedBottomView(sp, true);
        }
        changeSelectedLayoutNum();
        changeSelectedLayoutVisible();
        adapter.notifyDataSetChanged();
    }

    private void setListItemClickListener() {
        // The OK button lives in the footer, which changeSelectedLayoutVisible shows only while
        // something is selected.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMutilResult(selectedPeople);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyboardUtils.hideSoftInput(ConversationAtPersonFragment.this);
                if (isMultipleChoiceMode) {
                    // the footer divider is not selectable
                    if (position >= adapterData.size()) {
                        return;
                    }
                    ContactPeople cp = adapterData.get(position);
                    // Preselected ids passed in by the caller cannot be toggled here.
                    if (orgVipID != null && orgVipID.contains(String.valueOf(cp.getPerson_id()))) {
                        return;
                    }
                    handleMultipleChoice(cp);
                } else
                    handleSingleChoice(position);
            }
        });
    }

    /**
     * Same footer guard as the multiple-choice branch; a tap on the footer does nothing.
     */
    private void handleSingleChoice(int position) {
        if (position == adapterData.size()) {
            // the footer divider is not selectable
        } else {
            if (isSelectNewAdmin) {
                ContactPeople people = adapterData.get(position);
                showChangeNewAdminDialog(people);
            } else {
                ContactPeople people = adapterData.get(position);
                // sendSingleResult reads the resultCode field, so it must be set before the call.
                resultCode = RESULT_OK;
                sendSingleResult(people);
            }
        }
    }

    /**
     * //多选 操作
     *
     * @param cp 选中的联系人
     */
    private void handleMultipleChoice(ContactPeople cp) {
        // 当前是否已经选择过
        if (hasSelected(cp)) {
            // Already picked, so this tap deselects; hasSelected compares by person_id, so
            // filtered copies from merge toggle the same entry.
            handleSelectedBottomView(cp, false);
        } else {
            handleSelectedBottomView(cp, true);
        }
        // Button count and footer visibility are refreshed after every toggle, then the list
        // redraws its checkboxes.
        changeSelectedLayoutNum();
        changeSelectedLayoutVisible();
        adapter.notifyDataSetChanged();
    }

    private void handleIntentData() {
        Intent intent = getIntent();

        isSelectNewAdmin = intent.getBooleanExtra(SELECT_NEW_ADMIN, false);
        isMultipleChoiceMode = getIntent().getBooleanExtra(CHOICE_MODE_MULTIPLE, false);

        orgVipID = getIntent().getStringArrayListExtra(CONTACT_VIP_DATA_ID_KEY);
        mConversation = (Conversation) getIntent().getSerializableExtra(CONVERSATION_AT_CONVERSATION);
        deleteUsers = getIntent().getBooleanExtra(CONVERSATION_DELETE_USERS, false);

        // The collections are created before any early return, so with no user or no ids the
        // screen still builds with empty lists and shows the no-data image.
        adapterData = new ArrayList<ContactPeople>();
        orgData = new ArrayList<ContactPeople>();
        orgPeopleID = new ArrayList<String>();
        selectedViewsMap = new HashMap<String, View>();
        dataMap = new HashMap<String, ContactPeople>();

        String interlocutorUserIds = mConversation.getInterlocutor_user_ids();

        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        currentUserID = userAccount.getCurrentIdentity().getId();

        if (null == interlocutorUserIds || "".equals(interlocutorUserIds)) {
            return;
        }

        List<ContactPeople> mPeoples = new ArrayList<>();

        // Ids missing from the cache are skipped, but allPersonSize still counts them. For
        // example, "12,34,56" gives allPersonSize 3 even if only two are cached.
        String[] partyIds = interlocutorUserIds.split(",");
        allPersonSize = partyIds.length;
        for (int i = 0; i < allPersonSize; i++) {
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(this, partyIds[i]);
            if (cachePerson != null) {
                ContactPeople mContactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                mContactPeople.setPerson_id(cachePerson.getPersonID());
                mContactPeople.setPerson_name(cachePerson.getName());
                mContactPeople.setLogin_name(cachePerson.getLogin_name());
                mContactPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                mContactPeople.setPinyin(cachePerson.getPinyin());
                mContactPeople.setDept_name(cachePerson.getDept_name());
                mContactPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                mPeoples.add(mContactPeople);
            }
        }

        if (!mPeoples.isEmpty()) {
            for (ContactPeople contactPeople : mPeoples) {
                // The current user is excluded from the list, all four collections and search.
                if (contactPeople != null && contactPeople.getPerson_id() != currentUserID) {
                    // Example: name 张三, short pinyin zs and pinyin zhangsan give the key
                    // "张三|zs|zhangsan", so a search for "zs" or "zhang" matches through
                    // String.contains, which is case-sensitive.
                    String filterKey = contactPeople.getPerson_name();
                    if (contactPeople.getShort_pinyin() != null && !"".equals(contactPeople.getShort_pinyin())) {
                        filterKey += "|" + contactPeople.getShort_pinyin();
                    }
                    if (contactPeople.getPinyin() != null && !"".equals(contactPeople.getPinyin())) {
                        filterKey += "|" + contactPeople.getPinyin();
                    }
                    orgData.add(contactPeople);
                    dataMap.put(filterKey, contactPeople);
                    orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                    adapterData.add(contactPeople);
                }
            }
        }
    }

    private void initView() {
        setContentView(R.layout.mx_conversation_at_people);

        nodata = (ImageView) findViewById(R.id.nodata);
        listView = (ListView) findViewById(R.id.contact_list);
        atAllContainer = (LinearLayout) findViewById(R.id.ll_mx_conversation_at_people_at_all);
        TextView tvAtAll = (TextView) findViewById(R.id.tv_mx_conversation_at_people_all);
        selectedPersonContainer = (LinearLayout) findViewById(R.id.selected_person_container);
        selectedPersonFooterRoot = findViewById(R.id.selected_person_root);
        btnOk = (MXThemeButton) findViewById(R.id.btn_ok);
        selectdScroll = (HorizontalScrollView) findViewById(R.id.selectd_scroll);
        viewDivider = findViewById(R.id.view_divider);

        // The @all count assumes the current user is among the ids. For example, 5 ids show "(4)".
        // With no ids parsed, allPersonSize is -1 and orgData is empty, so it shows "(0)".
        int currentSize = allPersonSize == -1 ? orgData.size() : allPersonSize - 1;
        tvAtAll.setText("@" + getString(R.string.mx_conversation_person_at_all) + "(" + currentSize + ")");
        tvAtAll.setTextColor(ContextCompat.getColor(this, R.color.black));

        atAllContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAtAllResult();
            }
        });

        // Runs after atAllContainer and viewDivider are found, because initSystemTitle changes
        // their visibility.
        initSystemTitle();
        initSearchLayout();

        adapter = new ConversationAtPersonAdapter(this, adapterData);
        adapter.setShowCheckbox(isMultipleChoiceMode);
        adapter.setSelectedPeopleIds(orgVipID);
        View divider2 = LayoutInflater.from(this).inflate(R.layout.mx_list_divider_footer, null);
        // The footer is added before setAdapter, and it takes position adapterData.size(); that is
        // why both click paths check for it.
        listView.addFooterView(divider2);
        listView.setAdapter(adapter);

        // Needs the adapter in place. With no members it also hides the @all row and divider.
        prepareViewData();

        setListItemClickListener();

    }

    private void initSearchLayout() {
        ChartSearchLayout chartSearchLayout = findViewById(R.id.search);
        ClearableEditText tvEditext = chartSearchLayout.findViewById(R.id.tv_editext);

        // The filter runs only once typing pauses for 500 ms, and on the main thread, since it
        // mutates adapterData. Matches are added as merge copies, not the orgData objects.
        RxTextView.textChanges(tvEditext).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(v -> {
                    // Empty text restores the full list and turns off the keyword highlight.
                    if (!TextUtils.isEmpty(v)) {
                        adapterData.clear();
                        Set<String> keys = dataMap.keySet();
                        for (String key : keys) {
                            if (key.contains(tvEditext.getText().toString())) {
                                ContactPeople contactPeople = dataMap.get(key);
                                adapterData.add(merge(contactPeople));
                            }
                        }
                        adapter.setKeyWord(v);
                        adapter.setSearch(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        prepareViewData();
                    }
                });

        chartSearchLayout.setOnClearlistener(new ClearableEditText.ClickClearTextContentListener() {
            @Override
            public void clickClear() {
                // Clearing restores the full list at once instead of waiting for the debounce, and
                // closes the keyboard.
                prepareViewData();
                WindowUtils.hideSoftInput(chartSearchLayout.findViewById(R.id.tv_editext));
            }
        });

        chartSearchLayout.setOnEnterContentListener(new ClearableEditText.OnEnterContentListener() {
            @Override
            public void onEnterContent(boolean isEnter) {

            }
        });


        chartSearchLayout.setOnSearchListener(new SearchLayout.OnSearchListener() {
            @Override
            public void onSearchContent(TextView tvEditext) {
                // The search key applies the same filter as the debounced path but at once, then
                // hides the keyboard. Empty text is ignored.
                if (!TextUtils.isEmpty(tvEditext.getText().toString())) {
                    adapterData.clear();
                    Set<String> keys = dataMap.keySet();
                    for (String key : keys) {
                        if (key.contains(tvEditext.getText().toString())) {
                            ContactPeople contactPeople = dataMap.get(key);
                            adapterData.add(merge(contactPeople));
                        }
                    }
                    adapter.setKeyWord(tvEditext.getText().toString());
                    adapter.setSearch(true);
                    adapter.notifyDataSetChanged();
                    WindowUtils.hideSoftInput(chartSearchLayout.findViewById(R.id.tv_editext));
                }
            }

            @Override
            public void onSearchListener(boolean isClickSearch) {

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is closed when the touch lands outside the focused
        // ClearableEditText, and the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused ClearableEditText counts. Any other focused view, or none, keeps the
        // keyboard as is.
        if (v != null && (v instanceof ClearableEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Touches exactly on the edge count as inside the field.
            if (event.getX() >= left && event.getX() <= right
                    && event.getY() >= top && event.getY() <= bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void initSystemTitle() {
        AppTitleBar titleBar = findViewById(R.id.app_titlebar);
        // The right action is hidden for admin selection. The else branch below hides it again in
        // @-mention mode, so it shows only with a title extra and no admin flag.
        if (isSelectNewAdmin) {
            titleBar.setRightVisible(false);
        } else {
            titleBar.setRightVisible(true);
            titleBar.setRightTitle("完成");
        }
        String title = getIntent().getStringExtra(CONTACT_DATA_TITLE_KEY);
        // A non-empty title extra means plain member selection: the @all row and its divider are
        // hidden.
        if (null != title && !"".equals(title)) {
            isAtRemind = false;
            titleBar.setTitleText(title);
            atAllContainer.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else {
            isAtRemind = true;
            atAllContainer.setVisibility(View.VISIBLE);
            titleBar.setTitleText(R.string.mx_conversation_at_person);
            titleBar.setRightVisible(false);
        }
        titleBar.setLeftImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                handleBackKey();
            }
        });
        titleBar.setRightTvOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                KLog.e("[selectedPeople]" + selectedPeople.size());
                // With nothing selected, the right action simply closes the screen.
                if (selectedPeople.size() > 0) {
                    sendMutilResult(selectedPeople);
                } else {
                    finish();
                }
            }
        });
    }

    private void prepareViewData() {
        // Also resets the adapter's search state, so the view leaves search mode on both branches.
        adapterData.clear();
        if (!orgData.isEmpty()) {
            nodata.setVisibility(View.GONE);
            adapterData.addAll(orgData);
            adapter.setSearch(false);
            adapter.setKeyWord("");
            adapter.notifyDataSetChanged();
        } else {
            adapter.setSearch(false);
            adapter.setKeyWord("");
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
            atAllContainer.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        }
    }


    private void sendAtAllResult() {
        resultCode = RESULT_OK;
        resultIntent.putExtra(CONTACT_AT_ALL_KEY, true);
        resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
        // The localized "all" label goes into the same text extra a single pick uses for a name.
        resultIntent.putExtra(SELECT_RESULT_KEY, getString(R.string.mx_conversation_person_at_all));
        setResult(resultCode, resultIntent);
        finish();
    }

    private void sendMutilResult(List<ContactPeople> peopleList) {
        // Confirmation text lists at most three names joined by "、". For example, with A, B, C, D
        // and E selected, it shows "A、B、C" plus the total 5 through the many-users string; with A
        // and B, it shows "A、B" through the plain string.
        if (deleteUsers) {
            final List<String> userNames = new ArrayList<>();
            int index = 0;
            for (ContactPeople contactPeople : peopleList) {
                userNames.add(contactPeople.getPerson_name());
                index++;
                if (index >= 3) {
                    break;
                }
            }
            String msg = peopleList.size() > 3 ?
                    String.format(getResources().getString(R.string.mx_conversation_confirm_delete_many_users),
                            StringUtils.listToString(userNames, "、"), peopleList.size())
                    : String.format(getResources().getString(R.string.mx_conversation_confirm_delete_users),
                    StringUtils.listToString(userNames, "、"));
            new MXDialog.Builder(this).setMessage(msg)
                    .setPositiveButton(getResources().getString(R.string.mx_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // These extras are written only when the user confirms; cancelling
                            // just closes the dialog and keeps the screen and its selection.
                            resultIntent.putExtra(SELECT_PEOPLE_RESULT_KEY, (Serializable) peopleList);
                            resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
                            GTEventBus.post("delete_people", true);
                            setResult(resultCode, resultIntent);
                            finish();
                            ConversationAtPersonFragment.selectedPeople.clear();
                        }
                    }).setNegativeButton(getResources().getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            // Without delete confirmation, the list is returned at once with RESULT_OK.
            resultCode = RESULT_OK;
            resultIntent.putExtra(SELECT_PEOPLE_RESULT_KEY, (Serializable) peopleList);
            resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
            setResult(resultCode, resultIntent);
            finish();
            ConversationAtPersonFragment.selectedPeople.clear();
        }
    }

    /**
     * The person goes back as id, name and the whole object. The result code comes from the field,
     * so callers set RESULT_OK first.
     */
    private void sendSingleResult(ContactPeople result) {
        resultIntent.putExtra(CONTACT_USER_ID, result.getPerson_id());
        resultIntent.putExtra(SELECT_RESULT_KEY, result.getPerson_name());
        resultIntent.putExtra(SELECT_PEOPLE_RESULT_KEY, result);
        resultIntent.putExtra(CONTACT_AT_INDEX_KEY, getIntent().getIntExtra(CONTACT_AT_INDEX_KEY, -1));
        setResult(resultCode, resultIntent);
        finish();
    }

    /**
     * Cancelling only dismisses the dialog, so the user can pick someone else.
     */
    private void showChangeNewAdminDialog(final ContactPeople people) {
        new MXDialog.Builder(this).setMessage(String.format(getResources().getString(R.string.mx_label_group_select_new_admin_detail), people.getPerson_name()))
                .setPositiveButton(getResources().getString(R.string.mx_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        resultCode = RESULT_OK;
                        sendSingleResult(people);
                    }
                }).setNegativeButton(getResources().getString(R.string.mx_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; all other keys fall through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return handleBackKey();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes without calling setResult, so the caller gets resultCode 0 unless a result was set
     * earlier. The shared selection is also cleared.
     */
    private boolean handleBackKey() {
        finish();
        ConversationAtPersonFragment.selectedPeople.clear();
        return true;
    }

    /**
     * //多选 当选择成员后 底部会增加一个头像item 并且同时进行更新目标list<br>
     *
     * @param sp       选择的目标联系人
     * @param addOrDel true表示添加  false 表示删除
     */
    private void handleSelectedBottomView(ContactPeople sp, boolean addOrDel) {
        if (addOrDel) {
            // The view is built before the duplicate check; when the id already has a view, the
            // method returns early and skips both the list update and the delayed scroll.
            View selectedItemView = LayoutInflater.from(this).inflate(R.layout.mx_contact_list_selected_item, null);
            ImageView selecedAvatarImage = (ImageView) selectedItemView.findViewById(R.id.seleced_avatar);
            TextView selectedName = (TextView) selectedItemView.findViewById(R.id.seleced_name);
            selectedItemView.setTag(sp);
            if (selectedViewsMap.keySet().contains(String.valueOf(sp.getPerson_id()))) {
                return;
            }
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(sp.getAvatar_url()), selecedAvatarImage, options);
            selectedName.setText(sp.getPerson_name());
            // A person may already be in selectedPeople when the strip is rebuilt in
            // reHandleSelectedPeople, so this check avoids a second entry.
            if (!hasSelected(sp))
                selectedPeople.add(sp);
            selectedViewsMap.put(String.valueOf(sp.getPerson_id()), selectedItemView);
            selectedPersonContainer.addView(selectedItemView);
            // Tapping an avatar in the strip runs the same toggle as the list row. Because the
            // person is selected, the tap removes them.
            selectedItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactPeople cp = (ContactPeople) v.getTag();
                    handleMultipleChoice(cp);
                }
            });
        } else {
            // 删除联系人
            selectedRemovePeople(sp);
            View selectedView = selectedViewsMap.get(String.valueOf(sp.getPerson_id()));
            if (selectedView != null) {
                selectedPersonContainer.removeView(selectedView);
                selectedViewsMap.remove(String.valueOf(sp.getPerson_id()));
            }
        }
        // Half a second lets the strip finish laying out. The 9999 offset is beyond the strip's
        // width, and the scroll stops at the last item, so the newest avatar comes into view.
        selectedPersonContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectdScroll.smoothScrollTo(9999, 0);
            }
        }, 500);
    }

    private void changeSelectedLayoutVisible() {
        // The footer with the avatars and the OK button shows only while something is selected.
        if (selectedPeople.isEmpty()) {
            selectedPersonFooterRoot.setVisibility(View.GONE);
        } else {
            selectedPersonFooterRoot.setVisibility(View.VISIBLE);
        }
    }

    private void changeSelectedLayoutNum() {
        // The OK button shows how many people are selected.
        btnOk.setText(String.format(getResources().getString(R.string.mx_common_ok_number), selectedPeople.size()));
    }

    /**
     * //多选 根据id 从目标list集合中判断是否存在
     *
     * @param sp 目标联系人对象
     * @return true表示存在 false 表示不存在
     */
    private boolean hasSelected(ContactPeople sp) {
        boolean selected = false;
        // A linear scan by person_id, not by object identity, so copies made by merge still match.
        int target = sp.getPerson_id();
        for (int i = 0; i < selectedPeople.size(); i++) {
            ContactPeople temp = selectedPeople.get(i);
            if (target == temp.getPerson_id()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    /**
     * //多选 将目标联系人从目标集合中移除掉
     *
     * @param sp 目标联系人
     */
    private void selectedRemovePeople(ContactPeople sp) {
        // The last match is removed. Since additions check hasSelected first, each id appears at
        // most once.
        int target = sp.getPerson_id();
        ContactPeople findPp = null;
        for (int i = 0; i < selectedPeople.size(); i++) {
            ContactPeople temp = selectedPeople.get(i);
            if (target == temp.getPerson_id()) {
                findPp = temp;
            }
        }
        if (null != findPp)
            selectedPeople.remove(findPp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a non-OK result leaves this screen open as it is.
        if (requestCode == SEARCH_REQUEST_CODE && resultCode == RESULT_OK) {
            if (isMultipleChoiceMode) {
                // In multiple choice, the current static selection is returned as it stands.
                sendMutilResult(selectedPeople);
            } else {
                ContactPeople people = (ContactPeople) data.getSerializableExtra("sing_selected_result");
                // A missing person in the returned data is ignored, and the screen stays open.
                if (people != null) {
                    if (isSelectNewAdmin) {
                        showChangeNewAdminDialog(people);
                    } else {
                        this.resultCode = RESULT_OK;
                        sendSingleResult(people);
                    }
                }
            }
        }
    }

    /**
     * Copies each field shown into a new ContactPeople of type PEOPLE. Search rows are therefore
     * separate objects from orgData, and selection still works because it compares person_id.
     */
    private ContactPeople merge(ContactPeople contactPeople) {
        ContactPeople contact = new ContactPeople(IContact.ContactType.PEOPLE);
        contact.setId(contactPeople.getId());
        contact.setPerson_id(contactPeople.getPerson_id());
        contact.setAccount_id(contactPeople.getAccount_id());
        contact.setPerson_name(contactPeople.getPerson_name());
        contact.setMobile_number(contactPeople.getMobile_number());
        contact.setWork_number(contactPeople.getWork_number());
        contact.setPreferred_mobile(contactPeople.getPreferred_mobile());
        contact.setPinyin(contactPeople.getPinyin());
        contact.setShort_pinyin(contactPeople.getShort_pinyin());
        contact.setRole_code(contactPeople.getRole_code());
        contact.setAvatar_url(contactPeople.getAvatar_url());
        contact.setDept_name(contactPeople.getDept_name());
        contact.setPosition(contactPeople.getPosition());
        contact.setDept_id(contactPeople.getDept_id());
        contact.setDept_code(contactPeople.getDept_code());
        contact.setDisplay_order(contactPeople.getDisplay_order());
        contact.setNetwork_id(contactPeople.getNetwork_id());
        contact.setCreated_at(contactPeople.getCreated_at());
        contact.setUpdated_at(contactPeople.getUpdated_at());
        contact.setHidden(contactPeople.getHidden());
        contact.setEmail(contactPeople.getEmail());
        contact.setEmp_code(contactPeople.getEmp_code());
        contact.setLogin_name(contactPeople.getLogin_name());
        contact.setCall_phones(contactPeople.getCall_phones());
        contact.setCellvoice1(contactPeople.getCellvoice1());
        contact.setCellvoice2(contactPeople.getCellvoice2());
        contact.setEmail_exts(contactPeople.getEmail_exts());
        contact.setAuto_subscribed(contactPeople.isAuto_subscribed());
        contact.setAdmin(contactPeople.isAdmin());
        contact.setPermission(contactPeople.getPermission());
        contact.setOnline(contactPeople.getOnline());
        contact.setTitle(contactPeople.getTitle());
        contact.setChecked(contactPeople.isChecked());
        return contact;
    }
}
