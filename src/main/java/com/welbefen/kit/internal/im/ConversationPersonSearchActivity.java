/*
 * Lets the user search the participants of a conversation passed in the launching intent, matching
 * typed text against each person's name and pinyin, and then either return one picked person or
 * build a multi-selection. onCreate reads the intent and builds orgData and dataMap from the
 * person cache, leaving out the current user; each text change runs search, which refills
 * searchResult with copies of the matches, and the adapter displays that same list.
 * Multi-selection lives in the static ConversationAtPersonActivity.selectedPeople list, which this
 * screen shares and mirrors as a footer of avatars that is rebuilt on each resume. A long press
 * asks for confirmation, removes the person from the conversation through ConversationService, and
 * updates the local conversation, map and results.
 */
package com.welbefen.kit.internal.im;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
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
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationAtPersonAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search screen over one conversation's members; it is also its own item long-click listener,
 * which drives member deletion.
 */
public class ConversationPersonSearchActivity extends BaseActivity implements AdapterView.OnItemLongClickListener {

    /**
     * Keys for the intent extras read in handleIntentData and for the result extras put in
     * finishResult.
     */
    public static final String SELECT_NEW_ADMIN       = "new_admin";
    public static final String SING_SELECTED_RESULT   = "sing_selected_result";   //单项选择结果名字
    public static final String MULTI_SELECTED_RESULT  = "multi_selected_result";  //多项选择结果名字
    public static final String HAD_SELECTED_PEOPLE_IDS = "selected_people_ids";
    public static final String CHOICE_MODE_MULTIPLE   = "choice_mode_multiple";   //是否多项选择
    public static final String CONTACT_VIP_DATA_ID_KEY = "contact_vip_data_id";   //传过来的数据ID
    public static final String CONVERSATION_AT_CONVERSATION = "conversation_at_conversation";
    private LinearLayout nodataView;
    private LinearLayout selectedPersonContainer;   //选中的人员列表container
    private View selectedPersonFooterRoot;
    private MXThemeButton btnOk;
    private HorizontalScrollView selectdScroll;
    private ImageButton backBtn;
    private EditText searchView;
    private ListView listView;

    /**
     * Every cached participant except the current user, in the order their ids appear in the
     * conversation; handleDeletePerson removes from it.
     */
    private List<ContactPeople> orgData = new ArrayList<ContactPeople>();//所有联系人员
    /**
     * Keyed by the search text plus "|" and the person id, so search can strip the id by cutting
     * at the last "|".
     */
    private Map<String, ContactPeople> dataMap = new HashMap<String, ContactPeople>();//所有联系人员Map集合

    private boolean isSelectNewAdmin;  //是否选择新管理员
    private boolean isMultipleChoiceMode;   //是否多项选择模式
    /**
     * Replaced by the intent extra in handleIntentData, so it is null when that extra is absent;
     * the adapter receives whatever value it holds then.
     */
    private ArrayList<String> orgVipID = new ArrayList<String>();//选中的人员ID
    private Conversation mConversation;
    /**
     * This same list instance is handed to the adapter, so search clears and refills it in place
     * and then only has to notify the adapter.
     */
    List<ContactPeople> searchResult = new ArrayList<ContactPeople>();
    /**
     * Stays -1 until the id string is split; it counts every id, including ids with no cache
     * entry.
     */
    private int allPersonSize = -1;
    private ConversationAtPersonAdapter adapter = null;
    /**
     * Maps a person id, as a string, to that person's avatar view in the footer;
     * handleSelectedBottomView checks it so one person never gets two views.
     */
    private Map<String, View> selectedViewsMap = new HashMap<String, View>();
    private RequestOptions options;

    private MXDetectorManager mDetectorManager;

    {
        // Avatar loads show the default avatar while loading and on error; the instance
        // initializer sets this before any method runs.
        options = new RequestOptions().skipMemoryCache(false)
                .error(R.drawable.mx_default_icon_avatar)
                .placeholder(R.drawable.mx_default_icon_avatar);
    }

    /**
     * Stays 0 unless setPersonData finds a current identity; people with this id are left out of
     * the search data.
     */
    int currentUserID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_people_search_layout);
        this.listView = (ListView) findViewById(R.id.contact_list);
        this.backBtn = (ImageButton) findViewById(R.id.title_left_button);
        this.searchView = (EditText) findViewById(R.id.search_input);
        this.nodataView = (LinearLayout) findViewById(R.id.nodata);
        this.selectedPersonContainer = (LinearLayout) findViewById(R.id.selected_person_container);
        this.selectedPersonFooterRoot = findViewById(R.id.footer);
        this.btnOk = (MXThemeButton) findViewById(R.id.btn_ok);
        this.selectdScroll = (HorizontalScrollView) findViewById(R.id.selectd_scroll);
        // Must run before the adapter is built, because the adapter is given isMultipleChoiceMode
        // and orgVipID, and both are set here.
        handleIntentData();
        addListener();
        adapter = new ConversationAtPersonAdapter(this, searchResult);
        adapter.setShowCheckbox(isMultipleChoiceMode);
        adapter.setSelectedPeopleIds(orgVipID);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(this);
        // The keyboard request is delayed 200 ms, presumably so the input view is laid out first;
        // flag 2 is InputMethodManager.SHOW_FORCED.
        Handler mHandler = new Handler(this.getMainLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchView, 2);
            }
        }, 200);

        mDetectorManager = new MXDetectorManager.Builder(this)
                .setupLayoutDetector()
                .apply();
    }

    @Override
    protected void onDestroy() {
        // The detector is released before super.onDestroy and the field is nulled, so a repeated
        // call does nothing.
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
            mDetectorManager = null;
        }
        super.onDestroy();
    }

    private void handleIntentData() {
        isSelectNewAdmin = getIntent().getBooleanExtra(SELECT_NEW_ADMIN, false);
        isMultipleChoiceMode = getIntent().getBooleanExtra(CHOICE_MODE_MULTIPLE, false);
        orgVipID = getIntent().getStringArrayListExtra(CONTACT_VIP_DATA_ID_KEY);
        // setPersonData dereferences this straight away, so the caller has to supply the
        // conversation extra.
        mConversation = (Conversation) getIntent().getSerializableExtra(CONVERSATION_AT_CONVERSATION);
        setPersonData();
    }

    private void setPersonData() {
        // Nothing is built if there is no current user, no current identity, or no id string;
        // every search then shows the no-data view.
        String interlocutor_user_ids = mConversation.getInterlocutor_user_ids();
        UserAccount mUserAccount = MXCacheManager.getInstance().getCurrentUser();
        if (mUserAccount != null) {
            if (mUserAccount.getCurrentIdentity() != null) {
                currentUserID = mUserAccount.getCurrentIdentity().getId();
                if (interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
                    List<ContactPeople> createdBy = new ArrayList<ContactPeople>();
                    // For example, "12,34,56" gives three ids and allPersonSize 3.
                    String[] temp = interlocutor_user_ids.split(",");
                    allPersonSize = temp.length;
                    for (int i = 0; i < allPersonSize; i++) {
                        // Ids missing from the person cache are skipped, so orgData can be shorter
                        // than allPersonSize.
                        CachePerson mCachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(this, temp[i]);
                        if (mCachePerson != null) {
                            ContactPeople mContactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                            mContactPeople.setPerson_id(mCachePerson.getPersonID());
                            mContactPeople.setPerson_name(mCachePerson.getName());
                            mContactPeople.setLogin_name(mCachePerson.getLogin_name());
                            mContactPeople.setAvatar_url(mCachePerson.getAvatarUrlForDB());
                            mContactPeople.setPinyin(mCachePerson.getPinyin());
                            mContactPeople.setShort_pinyin(mCachePerson.getShort_pinyin());
                            createdBy.add(mContactPeople);
                        }
                    }

                    for (ContactPeople people : createdBy) {
                        String eKey = "";
                        if (people!= null) {
                            String name = people.getPerson_name();
                            // The search key joins the name with the short and full pinyin, e.g.
                            // name "Li Lei", short pinyin "ll", pinyin "lilei" gives "Li
                            // Lei|ll|lilei", so typing "ll" or "lei" both match. The map key adds
                            // "|" and the person id, so people with identical search keys keep
                            // separate entries.
                            eKey = name;
                            if (people.getShort_pinyin() != null && !"".equals(people.getShort_pinyin())) {
                                eKey = eKey + "|" + people.getShort_pinyin();
                            }
                            if (people.getPinyin() != null && !"".equals(people.getPinyin())) {
                                eKey = eKey + "|" + people.getPinyin();
                            }
                            // Only the current user is filtered out; any other person with the
                            // same search key still gets its own entry thanks to the id suffix.
                            if (people.getPerson_id() != currentUserID) {
                                dataMap.put(eKey + "|" + people.getPerson_id(), people);
                                orgData.add(people);
                            }
                        }
                    }
                }
            }
        }
    }

    private void addListener() {
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString();
                // Clearing the text hides both the list and the no-data view, leaving the area
                // blank instead of listing everyone.
                if (TextUtils.isEmpty(search)) {
                    listView.setVisibility(View.GONE);
                    nodataView.setVisibility(View.GONE);
                } else {
                    search(search);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the conversation under "conversation" even if nothing changed, so the
                // caller also sees member deletions made here.
                intent.putExtra("conversation", mConversation);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes searchResult directly, which holds because the adapter
                // shows that list.
                if (isMultipleChoiceMode) {
                    handleMultipleChoice(searchResult.get(position));
                } else {
                    finishResult(searchResult.get(position));
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResult();
            }
        });
        // Any change in scroll state, including the start of a drag, hides the keyboard.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                WBSysUtils.hideSoftInput(ConversationPersonSearchActivity.this, searchView);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 搜索
     */
    private synchronized void search(String search) {
        // Each call rebuilds the results from the whole map, so results follow HashMap iteration
        // order and are not sorted.
        searchResult.clear();
        for (String name : dataMap.keySet()) {
            // This is a case-sensitive substring test against the key without its trailing person
            // id. The "|" separator is part of the key, so a query containing it can match across
            // two parts.
            if (name.substring(0, name.lastIndexOf("|")).contains(search)) {
                ContactPeople u = dataMap.get(name);
                // Results are copies made by merge, so changing a result object leaves the dataMap
                // entry as it was.
                searchResult.add(merge(u));
            }

        }
        if (searchResult.isEmpty()) {
            listView.setVisibility(View.GONE);
            nodataView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            nodataView.setVisibility(View.GONE);
            // The query goes to the adapter along with the refreshed list; the adapter is notified
            // only when there are matches.
            adapter.setmStrCondition(search);
            adapter.notifyDataSetChanged();
        }
    }

    private void finishResult(ContactPeople people) {
        Intent data = new Intent();
        // Single-choice mode returns the tapped copy itself under SING_SELECTED_RESULT.
        data.putExtra(SING_SELECTED_RESULT, people);
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishResult() {
        // Multi-choice mode puts no people in the result intent; the caller reads the shared
        // static list instead. Names are first turned from HTML into plain text in place, so "A
        // &amp; B" becomes "A & B".
        for (ContactPeople people : ConversationAtPersonActivity.selectedPeople) {
            people.setPerson_name(Html.fromHtml(people.getPerson_name()).toString());
        }
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The footer is rebuilt from the shared list on every resume, so it matches any selections
        // made elsewhere while this screen was paused.
        reHandleSelectedPeople();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WBSysUtils.hideSoftInput(ConversationPersonSearchActivity.this, searchView);
    }

    private void reHandleSelectedPeople() {
        // The map and container are cleared first; otherwise the duplicate check in
        // handleSelectedBottomView would skip every person and the footer would stay empty.
        selectedViewsMap.clear();
        selectedPersonContainer.removeAllViews();
        for (int i = 0; i < ConversationAtPersonActivity.selectedPeople.size(); i++) {
            // Passing true for people already in the list only recreates their views, because
            // hasSelected keeps them from being added again.
            handleSelectedBottomView(ConversationAtPersonActivity.selectedPeople.get(i), true);
        }
        changeSelectedLayoutNum();
        changeSelectedLayoutVisible();
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择/取消选择某个人员
     */
    private void handleMultipleChoice(ContactPeople people) {
        // A toggle: tapping a selected person removes them, tapping anyone else adds them. The
        // button count, footer visibility and list checkboxes are then refreshed.
        if (hasSelected(people)) {
            handleSelectedBottomView(people, false);
        } else {
            handleSelectedBottomView(people, true);
        }
        changeSelectedLayoutNum();
        changeSelectedLayoutVisible();
        adapter.notifyDataSetChanged();
    }

    /**
     * 改变选择布局的显示隐藏
     */
    private void changeSelectedLayoutVisible() {
        // The whole footer, including the OK button, is hidden while nothing is selected.
        if (ConversationAtPersonActivity.selectedPeople.isEmpty()) {
            selectedPersonFooterRoot.setVisibility(View.GONE);
        } else {
            selectedPersonFooterRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 改变确定按钮上显示的选择数字
     */
    private void changeSelectedLayoutNum() {
        // The number of selected people is substituted into the mx_common_ok_number format string.
        btnOk.setText(String.format(this.getResources().getString(R.string.mx_common_ok_number), ConversationAtPersonActivity.selectedPeople.size()));
    }

    /**
     * 点击某个人员的操作，显示/隐藏底部头像列表
     *
     * @param people
     * @param addOrRemove true添加，false移除
     */
    private void handleSelectedBottomView(final ContactPeople people, boolean addOrRemove) {
        if (addOrRemove) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.mx_contact_list_selected_item, null);
            ImageView avatar = (ImageView) contentView.findViewById(R.id.seleced_avatar);
            TextView name = (TextView) contentView.findViewById(R.id.seleced_name);
            contentView.setTag(people);
            // The view is inflated before this check, so for a duplicate it is built and then
            // dropped.
            if (selectedViewsMap.keySet().contains(String.valueOf(people.getPerson_id()))) {
                return;
            }
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(people.getAvatar_url()), avatar, options);
            name.setText(Html.fromHtml(people.getPerson_name()));
            // The shared list is guarded separately because, when called from
            // reHandleSelectedPeople, the person is already in it.
            if (!hasSelected(people)) {
                ConversationAtPersonActivity.selectedPeople.add(people);
            }
            selectedViewsMap.put(String.valueOf(people.getPerson_id()), contentView);
            selectedPersonContainer.addView(contentView);
            // Tapping an avatar goes back through handleMultipleChoice with the tagged person;
            // since that person is selected, the tap removes them.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactPeople people = (ContactPeople) v.getTag();
                    handleMultipleChoice(people);
                }
            });
        } else {
            // The shared-list entry is removed first, then the footer view, if there is one.
            selectedRemovePeople(people);
            View mView = selectedViewsMap.get(String.valueOf(people.getPerson_id()));
            if (mView != null) {
                selectedPersonContainer.removeView(mView);
                selectedViewsMap.remove(String.valueOf(people.getPerson_id()));
            }
        }
        // After 500 ms the footer scrolls to its right end so the newest avatar can be seen; 9999
        // only needs to exceed the content width, because the scroll is clamped.
        selectedPersonContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectdScroll.smoothScrollTo(9999, 0);
            }
        }, 500);
    }

    /**
     * 是否已经选择了该人员
     *
     * @param people
     * @return
     */
    private boolean hasSelected(ContactPeople people) {
        // Matching is by person id, not by object, because list items are merge copies and never
        // the same objects as those in the shared list.
        int peopleId = people.getPerson_id();
        for (int i = 0; i < ConversationAtPersonActivity.selectedPeople.size(); i++) {
            if (peopleId == ConversationAtPersonActivity.selectedPeople.get(i).getPerson_id()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 已经选中的人员里去除该人员
     *
     * @param people
     */
    private void selectedRemovePeople(ContactPeople people) {
        int peopleId = people.getPerson_id();
        ContactPeople removePeople = null;
        // The loop keeps the last entry with a matching id, so one call removes at most one entry.
        for (int i = 0; i < ConversationAtPersonActivity.selectedPeople.size(); i++) {
            ContactPeople p = ConversationAtPersonActivity.selectedPeople.get(i);
            if (peopleId == p.getPerson_id()) {
                removePeople = p;
            }
        }
        if (removePeople != null) {
            ConversationAtPersonActivity.selectedPeople.remove(removePeople);
        }
    }

    private ContactPeople merge(ContactPeople p) {
        // A field-by-field copy into a new PEOPLE contact; a field not copied here ends up at its
        // default in the search results.
        ContactPeople tmp = new ContactPeople(IContact.ContactType.PEOPLE);
        tmp.setId(p.getId());
        tmp.setPerson_id(p.getPerson_id());
        tmp.setAccount_id(p.getAccount_id());
        tmp.setPerson_name(p.getPerson_name());
        tmp.setMobile_number(p.getMobile_number());
        tmp.setWork_number(p.getWork_number());
        tmp.setPreferred_mobile(p.getPreferred_mobile());
        tmp.setPinyin(p.getPinyin());
        tmp.setShort_pinyin(p.getShort_pinyin());
        tmp.setRole_code(p.getRole_code());
        tmp.setAvatar_url(p.getAvatar_url());
        tmp.setDept_name(p.getDept_name());
        tmp.setPosition(p.getPosition());
        tmp.setDept_id(p.getDept_id());
        tmp.setDept_code(p.getDept_code());
        tmp.setDisplay_order(p.getDisplay_order());
        tmp.setNetwork_id(p.getNetwork_id());
        tmp.setCreated_at(p.getCreated_at());
        tmp.setUpdated_at(p.getUpdated_at());
        tmp.setHidden(p.getHidden());
        tmp.setEmail(p.getEmail());
        tmp.setEmp_code(p.getEmp_code());
        tmp.setLogin_name(p.getLogin_name());
        tmp.setCall_phones(p.getCall_phones());
        tmp.setCellvoice1(p.getCellvoice1());
        tmp.setCellvoice2(p.getCellvoice2());
        tmp.setEmail_exts(p.getEmail_exts());
        tmp.setAuto_subscribed(p.isAuto_subscribed());
        tmp.setAdmin(p.isAdmin());
        tmp.setPermission(p.getPermission());
        tmp.setOnline(p.getOnline());
        tmp.setTitle(p.getTitle());
        tmp.setChecked(p.isChecked());
        return tmp;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        // The item is captured now, so the success callback removes this exact object from
        // searchResult even if the list changes meanwhile.
        final ContactPeople item = searchResult.get(position);
        builder.setMessage(R.string.mx_message_setting_alluser_ask_delete);
        builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ConversationService mConservationService = new ConversationService();
                int conversationID = mConversation.getConversation_id();
                int peopleId = item.getPerson_id();
                String mLoadingTitleString = getResources().getString(R.string.mx_warning_dialog_title);
                String mLoadingMessageString = getResources().getString(R.string.mx_warning_dialog_in_progress);

                // The loading title and message are passed to the callback; the local data are
                // updated only on success.
                mConservationService.deletePeople(conversationID, peopleId, new WBViewCallBack(ConversationPersonSearchActivity.this, true, mLoadingTitleString,
                        mLoadingMessageString) {
                    @Override
                    public void success(Object data) {
                        // The removed id leaves the stored id string, and the participant names
                        // are recomputed from the new ids.
                        String[] peopleIds = mConversation.getInterlocutor_user_ids().split(",");
                        mConversation.setInterlocutor_user_ids(handleDeletePerson(peopleIds, item.getPerson_id()));
                        mConversation.convertInterlocutor_user_name(mContext);
                        String name = item.getPerson_name();
                        // Rebuilds the dataMap key exactly as setPersonData does (name, then "|"
                        // short pinyin, then "|" pinyin, each only when non-empty, then "|" and
                        // the person id); if the two
                        // formats drift apart, remove misses and the deleted person stays
                        // searchable.
                        if (item.getShort_pinyin() != null && !"".equals(item.getShort_pinyin())) {
                            name = name + "|" + item.getShort_pinyin();
                        }
                        if (item.getPinyin() != null && !"".equals(item.getPinyin())) {
                            name = name + "|" + item.getPinyin();
                        }
                        // The deleted person leaves both the search map and the visible results,
                        // so later searches no longer find them.
                        dataMap.remove(name + "|" + item.getPerson_id());
                        searchResult.remove(item);
                        // When the last match goes, the no-data view is shown, but the list's own
                        // visibility is not changed here.
                        if (searchResult.isEmpty()) {
                            nodataView.setVisibility(View.VISIBLE);
                        } else {
                            nodataView.setVisibility(View.GONE);
                            adapter.setData(searchResult);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(MXError error) {
                        // Failure handling is left to WBViewCallBack; nothing local is touched.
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
        // Returning true consumes the long press, so the item click does not also run.
        return true;
    }

    private String handleDeletePerson(String[] peopleIds, int personId) {
        // Only the first orgData entry with this id is removed.
        for (int i = 0; i < orgData.size(); i++) {
            if (orgData.get(i).getPerson_id() == personId) {
                orgData.remove(i);
                break;
            }
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < peopleIds.length; i++) {
            // Each id is parsed as an int; a non-numeric entry throws NumberFormatException.
            if (personId != Integer.parseInt(peopleIds[i])) {
                sb.append(peopleIds[i]);
                sb.append(",");
            }
        }
        String person_ids = sb.toString();
        // Every kept id is followed by a comma, so the last character is cut. For example, ids 12,
        // 34, 56 with personId 34 give "12,56," and then "12,56"; removing the only id gives "".
        if (person_ids.indexOf(",") != -1) {
            person_ids = person_ids.substring(0, person_ids.length() - 1);
        }
        return person_ids;
    }
}
