/*
 * Lets the user pick members of a group to @-mention and returns them to the calling activity as a
 * ContactsResult under the extra "result_for_choice". The group comes from the launching intent.
 * Members are fetched from ContactService in pages of 15 as the list is scrolled to its end. Text
 * typed in the search box is debounced through a Handler and sent as a separate search of up to 30
 * hits. Both sources feed allData, the one list the adapter renders, and prepareViewData rebuilds
 * it for either mode. Ticking a person adds a chip to a bottom bar and an entry to two maps kept
 * in step. The finish button converts the selection to WBPersonPO objects, while a tap on the
 * optional group-wide @ row returns only the group's name.
 */
package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.CircleAtPersonAdapter;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactOption;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Works in two list modes over the same adapter data: browse mode shows the group-wide option
 * followed by the paged members, and search mode shows only the latest search reply. The
 * isSearching field tells which mode last started, and it gates both paging and the acceptance of
 * search replies.
 */
public class CircleAtPersonActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the GroupPO; a missing extra leaves
     * currentGroup null and currentGroupID at -1.
     */
    public static final String GROUP_DATA_KEY = "group_object";

    /**
     * Selected people keyed by person id; the linked map keeps tap order, which sendMultiResult
     * reproduces in the result list and handleSelectedView uses as the insert index of the next
     * chip.
     */
    private Map<Integer, ContactPeople> selectedPersons = new LinkedHashMap<Integer, ContactPeople>();

    /**
     * Bottom-bar chip for each selected person, keyed by the person id as a string; entries are
     * added and removed together with selectedPersons.
     */
    private Map<String, View> selectedViews = new HashMap<String, View>();

    /**
     * Rows the adapter draws; prepareViewData clears and refills this same list object, which is
     * the one handed to the adapter at creation.
     */
    private List<IContact> allData = new ArrayList<IContact>();

    /**
     * Holds at most the single group-wide @ option built by initOptionData, placed ahead of the
     * members in browse mode.
     */
    private List<ContactOption> optionData = new ArrayList<ContactOption>();

    /**
     * Members loaded so far across all pages; its size decides which page getPages requests next.
     */
    private List<IContact> groupPersonData = new ArrayList<IContact>();

    /**
     * Rows from the latest accepted search reply, shown alone in search mode.
     */
    private List<IContact> searchData = new ArrayList<IContact>();

    private ListView listView = null;

    private EditText searchView = null;

    private ImageButton leftbutton = null;

    private Button address_select_finish_btn = null;

    private ImageView removeIcon = null;

    private ImageView nodata = null;

    private ProgressBar firstloading = null;

    // 底部已选择联系人的显示区域
    private LinearLayout contact_select_layout = null;

    // 底部已选择联系人的显示容器
    private LinearLayout address_selectd_avatar = null;

    // 底部已选择联系人区域的占位图标
    private ImageView selecedPlaceHolderIcon;

    // 当底部已选择联系人的容器超出显示屏幕的时候,需要滚动浏览
    private HorizontalScrollView address_selectd_scroll;

    /**
     * Stays 0 unless a selection is confirmed with the finish button, which sets it to RESULT_OK
     * right before the result is sent.
     */
    private int resultCode = 0;

    /**
     * Shared by both result paths; the ContactsResult is put under "result_for_choice".
     */
    private Intent resultIntent = new Intent();

    private ContactService service = null;

    private CircleAtPersonAdapter adapter = null;

    private GroupPO currentGroup = null;

    /**
     * Id sent with every member and search request; -1 when no group came with the intent.
     */
    private int currentGroupID = -1;

    /**
     * True only when the last page came back full (15 rows), so another page may exist.
     */
    private boolean isNeedContinueLoad = false;

    /**
     * True from the start of a server search until the search text is emptied or cleared; while
     * true, paging is skipped and page replies that arrive are discarded.
     */
    private boolean isSearching = false;

    /**
     * Cleared on the first tap of the finish button, before the result is sent, so a second tap
     * cannot send another result.
     */
    private boolean isSelectBtnEnable = true;

    /**
     * Debounce queue for search: every message uses what 0, and obj carries the text at the time
     * of the change.
     */
    private Handler searchHandler = null;

    /**
     * Time of the last non-empty text change, used to cancel a pending search when a newer change
     * comes within 500 ms.
     */
    private long searchTimestamp = 0l;

    /**
     * Maximum hits asked for in a single search request.
     */
    private final static int SEARCH_LIMIT = 30;

    /**
     * Members per page; a reply of exactly this size is taken to mean more pages may follow.
     */
    private final static int PAGE_SIZE = 15;

    private ImageButton select_all_btn;

    /**
     * Read only when the search text becomes empty, to decide whether an immediate reload to
     * browse mode is queued; set back to true after every edit.
     */
    private boolean isNeedPerformSearch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reads the group before anything loads, since initData needs currentGroupID and
        // currentGroup.
        handleIntentData();
        initView();
        // The service and adapter must exist before initData: initPersonData calls the service and
        // prepareViewData notifies the adapter.
        service = new ContactService();
        adapter = new CircleAtPersonAdapter(this, allData);
        // The footer sits after all data rows, so the click listener treats position
        // allData.size() as the footer; it is added before setAdapter, which older platform
        // releases require.
        View view = LayoutInflater.from(this).inflate(R.layout.mx_list_divider_footer, null);
        listView.addFooterView(view);
        listView.setAdapter(adapter);
        initData();
        addListClickListener();
    }

    private void addListClickListener() {
        listView.setLongClickable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position allData.size() is the footer row, which has no IContact behind it.
                if (position == allData.size()) return;
                IContact contact = allData.get(position);
                switch (contact.getContactType()) {
                    // Choosing the group-wide option ends the screen at once with one WBPersonPO
                    // that carries only the group's name, ignoring any people already ticked.
                    case OPTION_AT:
                        List<WBPersonPO> atPersons = new ArrayList<WBPersonPO>();
                        WBPersonPO person = new WBPersonPO();
                        person.setName(currentGroup.getName());
                        atPersons.add(person);
                        ContactsResult result = new ContactsResult();
                        result.setPersonResult(atPersons);
                        resultIntent.putExtra("result_for_choice", result);
                        resultCode = Activity.RESULT_OK;
                        setResult(resultCode, resultIntent);
                        finish();
                        break;
                    case PEOPLE:
                        // A person row toggles its check flag, then updates the chip bar and both
                        // maps, the select-all icon and the row display.
                        final ContactPeople people = (ContactPeople) contact;
                        boolean isChecked = people.isChecked();
                        people.setChecked(!isChecked);
                        handleSelectedView(!isChecked, people);
                        updateSelectAllButton();
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any touch scroll or fling hides the keyboard so it does not cover the list while
                // browsing.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    WBSysUtils.hideSoftInput(view.getContext(), searchView);
                }
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断滚动到底部
                    if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
                        if (CircleAtPersonActivity.this.isNeedContinueLoad && !isSearching) {
                            continueLoadData();
                            // Cleared after starting the load, so further idle events at the
                            // bottom do nothing until the reply sets the flag again.
                            isNeedContinueLoad = false;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    private void handleIntentData() {
        GroupPO groupPO = (GroupPO) getIntent().getSerializableExtra(CircleAtPersonActivity.GROUP_DATA_KEY);
        currentGroup = groupPO;
        // currentGroup may stay null; its name and avatar are read only through the option row,
        // which initOptionData builds only when a group is present.
        if (currentGroup != null) {
            currentGroupID = currentGroup.getId();
        }
    }

    private void initView() {
        setContentView(R.layout.mx_circle_at_people);
        nodata = (ImageView) findViewById(R.id.nodata);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);

        listView = (ListView) findViewById(R.id.contact_list);
        contact_select_layout = (LinearLayout) findViewById(R.id.contact_select_layout);
        address_selectd_avatar = (LinearLayout) findViewById(R.id.address_selectd_avatar);
        selecedPlaceHolderIcon = (ImageView) findViewById(R.id.seleced_place_holder_icon);
        address_selectd_scroll = (HorizontalScrollView) findViewById(R.id.address_selectd_scroll);

        searchView = (EditText) findViewById(R.id.searchName);
        // The separate search button is hidden; searching is driven only by text changes.
        findViewById(R.id.mx_search_btn).setVisibility(View.GONE);
        select_all_btn = (ImageButton) findViewById(R.id.select_all_btn);
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit of the search text drops the whole current selection before the list is
                // rebuilt.
                resetSelectPeople();
                // Empty text cancels any pending delayed search and, when isNeedPerformSearch
                // allows, posts an immediate message whose empty key makes the handler restore
                // browse mode.
                if (s.toString().trim().length() == 0) {
                    removeIcon.setVisibility(View.GONE);
                    isSearching = false;
                    searchHandler.removeMessages(0);
                    if (isNeedPerformSearch) {
                        Message message = searchHandler.obtainMessage(0, s.toString());
                        searchHandler.sendMessage(message);
                    }
                } else {
                    removeIcon.setVisibility(View.VISIBLE);
                    long timestamp = System.currentTimeMillis();
                    // Debounce: a change within 500 ms of the previous one cancels the queued
                    // search so only the latest runs, e.g. edits at 0 ms and 300 ms give a single
                    // search at 800 ms. After a longer pause the earlier message has normally been
                    // delivered already.
                    if (timestamp - searchTimestamp < 500) {
                        searchHandler.removeMessages(0);
                    }
                    searchTimestamp = timestamp;
                    Message message = searchHandler.obtainMessage(0, s.toString());
                    searchHandler.sendMessageDelayed(message, 500);
                }
                isNeedPerformSearch = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // removeIcon and searchHandler are assigned after the watcher is registered; the watcher
        // reads them only when the text changes later, by which point both are set.
        removeIcon = (ImageView) findViewById(R.id.remove_icon);
        removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires the watcher's empty branch, which clears the selection
                // and queues the return to browse mode.
                searchView.setText("");
                isSearching = false;
                nodata.setVisibility(View.GONE);
            }
        });

        searchHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The key only picks the mode; the query actually sent is re-read from the field
                // when the request starts.
                String key = (String) msg.obj;
                if (key == null || key.trim().length() == 0) {
                    prepareViewData(false);
                } else {
                    // The pool task only posts back to the UI thread, where the request is started
                    // and the views and lists are touched.
                    ThreadPoolManager.getGlobalThreadPool().submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Entering search mode here stops the scroll listener from
                                        // paging and makes any in-flight page reply be dropped.
                                        isSearching = true;
                                        searchData.clear();
                                        firstloading.setVisibility(View.VISIBLE);
                                        final String query = searchView.getText().toString().trim();
                                        service.searchGroupPeopleData(currentGroupID, SEARCH_LIMIT, query,
                                                new WBViewCallBack(CircleAtPersonActivity.this) {

                                            @Override
                                            public void success(Object obj) {
                                                // A reply for text that is no longer in the field
                                                // is dropped.
                                                if (!isSearching || !query.equals(searchView.getText().toString().trim())) {
                                                    // The spinner is hidden only when search mode has
                                                    // ended; for a stale query the newer search keeps
                                                    // its own spinner up.
                                                    if (!isSearching) {
                                                        firstloading.setVisibility(View.GONE);
                                                    }
                                                    return;
                                                }
                                                firstloading.setVisibility(View.GONE);
                                                List<IContact> lists = (List<IContact>) obj;
                                                searchData.clear();
                                                if (lists != null && !lists.isEmpty()) {
                                                    searchData.addAll(lists);
                                                }
                                                if (searchData.isEmpty()) {
                                                    nodata.setVisibility(View.VISIBLE);
                                                } else {
                                                    nodata.setVisibility(View.GONE);
                                                }

                                                // Rebuilds in search mode, so allData holds only the
                                                // hits.
                                                prepareViewData(true);
                                            }

                                            @Override
                                            public void failure(MXError error) {
                                                super.failure(error);
                                                firstloading.setVisibility(View.GONE);
                                            }

                                        });
                                    }
                                });

                            } catch (Exception e) {
                                MXLog.e("mx_app_warning", e);
                            }
                        }
                    });
                }
            }
        };

        // Title setup runs last because it refreshes the finish button, which reads
        // contact_select_layout found above.
        initSystemTitle();
    }

    private void initSystemTitle() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.mx_conversation_at_person);

        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title back arrow follows the same path as the hardware back key.
                handleBackKey();
            }
        });

        address_select_finish_btn = (Button) findViewById(R.id.address_select_finish_btn);
        refreshContactSelectedButton();

        address_select_finish_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isSelectBtnEnable) {

                    isSelectBtnEnable = false;

                    // The button is disabled while nothing is selected, and this check also keeps
                    // an empty selection from being returned.
                    if (!selectedPersons.isEmpty()) {
                        resultCode = Activity.RESULT_OK;
                        sendMultiResult(selectedPersons);
                    }
                }

            }
        });

        select_all_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSelectAllEvent();
            }
        });
    }

    private void handleSelectAllEvent() {
        ArrayList<ContactPeople> filterPeople = filterPeople(allData);
        // Compares the selection count with the number of person rows now listed: if they match,
        // every listed person is unticked; otherwise only unticked ones are ticked, e.g. 5 listed
        // and 2 selected ticks the other 3.
        if (selectedPersons.size() == filterPeople.size()) {
            select_all_btn.setImageResource(R.drawable.mx_contact_select_all);
            for (ContactPeople contactPeople : filterPeople) {
                contactPeople.setChecked(false);
                handleSelectedView(false, contactPeople);
            }
        } else {
            select_all_btn.setImageResource(R.drawable.mx_contact_cancel_select_all);
            for (ContactPeople contactPeople : filterPeople) {
                // 已选中的联系人不再重复添加
                if (selectedPersons.containsKey(contactPeople.getPerson_id())) {
                    continue;
                }
                contactPeople.setChecked(true);
                handleSelectedView(true, contactPeople);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps only PEOPLE rows, dropping the group-wide option, so select-all counts compare people
     * only.
     */
    private ArrayList<ContactPeople> filterPeople(List<IContact> strangerCandidates) {
        ArrayList<ContactPeople> filterPeople = new ArrayList<>();
        for (IContact iContact : strangerCandidates) {
            if (iContact.getContactType() == IContact.ContactType.PEOPLE) {
                filterPeople.add((ContactPeople) iContact);
            }
        }
        return filterPeople;
    }

    private void updateSelectAllButton() {

        // The icon shows cancel-select-all whenever the selection count equals the listed person
        // count, which includes 0 and 0 when only the option row is listed; the button is hidden
        // when the list is empty.
        if (allData.size() != 0) {
            select_all_btn.setVisibility(View.VISIBLE);
            if (selectedPersons.size() == filterPeople(allData).size()) {
                select_all_btn.setImageResource(R.drawable.mx_contact_cancel_select_all);
            } else {
                select_all_btn.setImageResource(R.drawable.mx_contact_select_all);
            }
        } else {
            select_all_btn.setVisibility(View.GONE);
        }
    }

    /**
     * 处理底部已选择联系人的显示View部分
     */
    private void handleSelectedView(boolean isSelected, final ContactPeople people) {
        if (isSelected) {

            LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.mx_contact_list_selected_item,
                    null);
            ImageView avatar = (ImageView) layout.findViewById(R.id.seleced_avatar);
            TextView name = (TextView) layout.findViewById(R.id.seleced_name);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margin and insert index use the size before this person is put in the map, so the
            // first chip gets no left margin and each new chip goes right after the chips already
            // selected.
            if (selectedPersons.size() > 0) {
                params.setMargins(10, 0, 10, 0);
            } else {
                params.setMargins(0, 0, 10, 0);
            }
            layout.setLayoutParams(params);

            ImageEngine.loadRoundImageUrl(avatar, people.getAvatar_url(), R.mipmap.icon_titlebar_photo);
            name.setText(people.getPerson_name());

            address_selectd_avatar.addView(layout, selectedPersons.size());
            // Tapping a chip unticks that person; the row list refreshes through
            // handleSelectedView.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    people.setChecked(false);
                    handleSelectedView(false, people);
                    updateSelectAllButton();
                }
            });

            // Both maps are filled only after the chip is placed, because the size read above must
            // not include this person.
            selectedPersons.put(people.getPerson_id(), people);
            selectedViews.put(String.valueOf(people.getPerson_id()), layout);
            scrollToEnd();
        } else {
            selectedPersons.remove(people.getPerson_id());
            // The person always leaves selectedPersons; a chip is removed only if one is found.
            View view = selectedViews.get(String.valueOf(people.getPerson_id()));
            if (view != null) {
                address_selectd_avatar.removeView(view);
                selectedViews.remove(String.valueOf(people.getPerson_id()));
            }
        }
        // Each select or unselect also closes the keyboard if a view has focus.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        refreshContactSelectedButton();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已选择联系人栏滚动到末尾
     */
    private void scrollToEnd() {
        // Posted 10 ms later so the container has been measured with the new chip before its width
        // is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The offset is how far the chips overflow the viewport; e.g. chips 600 wide
                    // in a 400-wide scroller give 200, plus 25 extra to 225, while chips that fit
                    // give 0.
                    int offset = address_selectd_avatar.getMeasuredWidth() - address_selectd_scroll.getWidth();
                    if (offset < 0) {
                        offset = 0;
                    } else if (offset > 0) {
                        offset += 25;
                    }
                    address_selectd_scroll.smoothScrollTo(offset, 0);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        }, 10);
    }

    private void refreshContactSelectedButton() {

        int size = selectedPersons.size();
        if (size > 0) {
            this.contact_select_layout.setVisibility(View.VISIBLE);
        } else {
            this.contact_select_layout.setVisibility(View.GONE);
        }
        // The finish label is formatted with the selection count; the bar's visibility and the
        // button's enabled state both follow whether the count is zero.
        address_select_finish_btn.setText(String.format(getString(R.string.mx_common_ok_number), selectedPersons.size()));
        if (size == 0) {
            address_select_finish_btn.setEnabled(false);
        } else {
            address_select_finish_btn.setEnabled(true);
        }
    }

    private void initData() {
        nodata.setVisibility(View.GONE);
        initOptionData();
        // People load asynchronously, so the prepareViewData call below first shows only the
        // option row, and the member reply rebuilds the list again.
        initPersonData();
        prepareViewData(false);
    }

    private void initOptionData() {
        optionData.clear();
        boolean showGroupAllowAtAll = MXUIEngine.getInstance().getCircleManager().isShowGroupAllowAtAll();
        if (currentGroup != null && showGroupAllowAtAll) {
            ContactOption option = new ContactOption(IContact.ContactType.OPTION_AT);
            option.setName("@" + getString(R.string.mx_at_current_group));
            // The avatar URL is the server host followed directly by the group's avatar path.
            option.setAvatarUrl(MXKit.getInstance().getKitConfiguration().getServerHost() + currentGroup.getAvatar_url());
            optionData.add(option);
        }
    }

    private int getPages() {
        // Next 1-based page number: 0 members gives 1, 15 gives 2, 30 gives 3; after a partial
        // page the flag that allows further loads is cleared.
        return groupPersonData.size() / PAGE_SIZE + 1;
    }

    private void initPersonData() {
        firstloading.setVisibility(View.VISIBLE);
        // Asks for page 1 here, since groupPersonData is still empty when initData runs from
        // onCreate.
        service.loadGroupPeopleData(currentGroupID, PAGE_SIZE, getPages(), new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                firstloading.setVisibility(View.GONE);
                if (obj != null) {
                    List<IContact> lists = (List<IContact>) obj;
                    if (lists != null && !lists.isEmpty()) {
                        // A non-empty first page replaces the list and scrolls back to the top; an
                        // empty one keeps the current rows, and a null reply clears them.
                        groupPersonData.clear();
                        groupPersonData.addAll(lists);
                        prepareViewData(false);
                        listView.setSelection(0);
                        if (lists.size() == PAGE_SIZE) {
                            isNeedContinueLoad = true;
                        } else {
                            isNeedContinueLoad = false;
                        }
                    } else {
                        prepareViewData(false);
                        isNeedContinueLoad = false;
                    }
                } else {
                    groupPersonData.clear();
                    prepareViewData(false);
                    isNeedContinueLoad = false;
                }
            }

            @Override
            public void failure(MXError error) {
                // Paging stays off after a failed load, because only a successful full page sets
                // the flag again.
                isNeedContinueLoad = false;
                super.failure(error);
                firstloading.setVisibility(View.GONE);
            }

        });
    }

    private synchronized void continueLoadData() {
        // Skipped while searching, because its reply would append to the browse list behind a
        // search result.
        if (isSearching) return;
        firstloading.setVisibility(View.VISIBLE);
        service.loadGroupPeopleData(currentGroupID, PAGE_SIZE, getPages(), new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                firstloading.setVisibility(View.GONE);
                // A reply arriving after a search began is dropped and paging ends, since the flag
                // is cleared.
                if (obj != null && !isSearching) {
                    List<IContact> lists = (List<IContact>) obj;
                    if (lists != null && !lists.isEmpty()) {
                        // Pages are appended, so getPages moves on to the following page for the
                        // next call.
                        groupPersonData.addAll(lists);
                        prepareViewData(false);
                        if (lists.size() == PAGE_SIZE) {
                            isNeedContinueLoad = true;
                        } else {
                            isNeedContinueLoad = false;
                        }
                    } else {
                        isNeedContinueLoad = false;
                    }
                } else {
                    isNeedContinueLoad = false;
                }
            }

            @Override
            public void failure(MXError error) {
                isNeedContinueLoad = false;
                super.failure(error);
                firstloading.setVisibility(View.GONE);
            }

        });
    }

    /**
     * The parameter shadows the field: it picks the source lists only and does not change search
     * mode.
     */
    private void prepareViewData(boolean isSearching) {
        allData.clear();
        if (isSearching) {
            CircleAtPersonActivity.this.allData.addAll(searchData);
        } else {
            // Browse order is the option row first, then members in load order.
            CircleAtPersonActivity.this.allData.addAll(optionData);
            CircleAtPersonActivity.this.allData.addAll(groupPersonData);
        }
        if (allData.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        updateSelectAllButton();
        adapter.notifyDataSetChanged();
    }

    /**
     * 封装联系人列表数据对象ContactPeople到本地存储对象WBPersonPO
     *
     * @param people
     * @param contactPo
     */
    private void cloneContactToWBPerson(final ContactPeople people, WBPersonPO contactPo) {

        contactPo.setId(people.getPerson_id());
        contactPo.setName(people.getPerson_name());
        // The stored avatar comes from getAvatar_urlForDB and the department id from
        // getParentDeptID, not from the getters used for the chip.
        contactPo.setAvatar_url(people.getAvatar_urlForDB());
        contactPo.setPinyin(people.getPinyin());
        contactPo.setRole_code(people.getRole_code());
        contactPo.setShort_pinyin(people.getShort_pinyin());
        contactPo.setEmail(people.getEmail());
        contactPo.setLogin_name(people.getLogin_name());
        contactPo.setDept_id(people.getParentDeptID());
        contactPo.setDept_name(people.getDept_name());
        contactPo.setDept_code(people.getDept_code());
    }

    /**
     * 返回联系人结果集
     *
     * @param contactMap
     */
    private void sendMultiResult(Map<Integer, ContactPeople> contactMap) {
        List<WBPersonPO> strangerPersons = new ArrayList<WBPersonPO>();
        Set<Integer> allKeys = contactMap.keySet();
        // Walks the linked map's keys in tap order, so the result list matches the order in which
        // people were ticked.
        Iterator<Integer> it = allKeys.iterator();
        while (it.hasNext()) {
            int currentKey = it.next();
            final ContactPeople currentContact = contactMap.get(currentKey);
            // 转换成数据库对象
            WBPersonPO contactPo = new WBPersonPO();
            cloneContactToWBPerson(currentContact, contactPo);
            strangerPersons.add(contactPo);
        }
        ContactsResult result = new ContactsResult();
        result.setPersonResult(strangerPersons);
        resultIntent.putExtra("result_for_choice", result);
        // resultCode was set to RESULT_OK by the finish button before this call.
        setResult(resultCode, resultIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed, since handleBackKey returns true in both of its
                // branches.
                return handleBackKey();
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private boolean handleBackKey() {
        // The selection is dropped whichever branch follows.
        resetSelectPeople();
        if (searchView.getText().toString() == null || "".equals(searchView.getText().toString().trim())) {
            // With no search text, back leaves without calling setResult, so the caller gets the
            // platform default of RESULT_CANCELED.
            finish();
            return true;
        } else {
            // With search text, back clears it instead, which through the watcher returns the list
            // to browse mode.
            searchView.setText("");
            nodata.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Clears the selection map, the bottom chips, the check flags of the listed rows and the
     * select-all icon. It does nothing when no one is selected.
     */
    private void resetSelectPeople() {
        if (selectedPersons.size() == 0) return;
        // Once nothing is selected, the icon goes back to its select-all state.
        select_all_btn.setImageResource(R.drawable.mx_contact_select_all);
        selectedPersons.clear();
        for (View chip : selectedViews.values()) {
            address_selectd_avatar.removeView(chip);
        }
        selectedViews.clear();
        refreshContactSelectedButton();
        for (IContact selectContact : CircleAtPersonActivity.this.allData) {
            if (selectContact instanceof ContactPeople) {
                ((ContactPeople) selectContact).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
