/*
 * Provides a contact search screen that is started for a result. Typing runs a search limited to
 * the parent department's id, or 0 without one, and shows the hits in a swipeable list. Blank
 * input shows the recent-search terms stored for the current identity instead. Tapping a person
 * opens their details and saves the name as a recent term. In mode 101 a bottom bar turns the
 * shared selected-contacts map into removable avatar chips, and its confirm button finishes with
 * RESULT_OK. Only the response whose condition matches searchCondition may update the result
 * views.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gt.base.utils.GetImageUrlUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.ui.contacts.adapter.GenertecSearchResultAdapter;
import com.welbefen.kit.ui.contacts.adapter.RecentSearchAdapter;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemCheckedChangeListener so that the result adapter can report checkbox changes
 * here, with the affected contact carried in the checkbox view's tag.
 */
public class GenertecContactSearchActivity extends BaseActivity implements OnItemCheckedChangeListener {

    /**
     * Request code passed to startActivityForResult in searchContact, so the caller's
     * onActivityResult must compare against 1002.
     */
    public static final int REQUEST_CODE = 1002;
    private HorizontalScrollView selectScrollView;
    private LinearLayout selectPersonLayout;
    private LinearLayout selectParentLayout; //整个底部选择模块
    private Button selectConfimBtn;  //选择完成按钮

    private ImageView clearView;
    private EditText inputEditView;
    private TextView cancelView;
    private RelativeLayout rootView;
    private RelativeLayout searchInputLayout;
    private RelativeLayout recentSeachLayout;  //最近搜索记录模块
    private RecyclerView recentSearchContentRecycleView; //最近搜索记录列表
    /**
     * The same list object is handed to RecentSearchAdapter once, and is afterwards only cleared
     * and refilled in place, so the adapter always reads the current terms.
     */
    private List<String> recentSearchCondition = new ArrayList<>();  //最近搜索记录集合
    private RecentSearchAdapter recentSearchAdapter; //最近搜索记录适配器

    private SwipeRecyclerView searchResultView;
    private ProgressBar loadingView;
    private GenertecSearchResultAdapter resultAdapter;
    /**
     * Shared with GenertecSearchResultAdapter, and cleared and refilled in place on each non-empty
     * response; click and swipe handlers index it by adapter position.
     */
    private List<IContact> searchResultList = new ArrayList<IContact>();
    /**
     * Holds at most one entry, the latest trimmed non-blank input, and is empty while the input is
     * blank; success() drops any response whose condition is not in it.
     */
    private List<String> searchCondition = new ArrayList<String>();

    private LinearLayout searchNoResultLayout;
    private TextView searchNoResultTipView;

    private ContactsParams params;
    private ContactDepartment parentDepartment;
    /**
     * Keys are "user-" plus person_id or "department-" plus dept_id, for example "user-42".
     */
    private Map<String,IContact> selectedContactsMap;
    /**
     * Uses the same keys as selectedContactsMap and maps each one to its chip view inside
     * selectPersonLayout, so a key is only added once and removal can find the chip.
     */
    private Map<String, View> selectedViewsMap;


    /**
     * Both extras are read back by handleIntent with getSerializableExtra under the same two keys,
     * so the keys must stay in step.
     */
    public static void searchContact(final Activity activity, final ContactDepartment department, final ContactsParams params) {
        Intent i = new Intent(activity, GenertecContactSearchActivity.class);
        i.putExtra("parent_department", department);
        i.putExtra("contact_params", params);
        activity.startActivityForResult(i, REQUEST_CODE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.genertec_contact_search_layout);
        // Must run before createSwipeMenu and the mode check below, because both read params.
        handleIntent();
        searchInputLayout = (RelativeLayout) findViewById(R.id.search_header_layout);
        inputEditView = (EditText) findViewById(R.id.search_input_view);
        cancelView = (TextView) findViewById(R.id.search_cancel_btn);
        recentSeachLayout = (RelativeLayout) findViewById(R.id.search_recent_layout);
        ImageView deleteRecentView = (ImageView) findViewById(R.id.seach_recent_delete_icon);
        recentSearchContentRecycleView = (RecyclerView) findViewById(R.id.search_recent_content_list);
        searchResultView = (SwipeRecyclerView) findViewById(R.id.search_result_list);
        searchNoResultLayout = (LinearLayout) findViewById(R.id.search_no_result_layout);
        searchNoResultTipView = (TextView) findViewById(R.id.search_no_result_tip_view);
        loadingView = (ProgressBar) findViewById(R.id.loading_view);
        rootView = (RelativeLayout) findViewById(R.id.contact_search_root_view);
        clearView = (ImageView) findViewById(R.id.mx_search_input_delete);
        cancelView.setOnClickListener(v -> finish());
        clearView.setOnClickListener(v -> {
            // Setting empty text fires onTextChanged with a blank condition, which hides the
            // results and shows the recent terms again.
            inputEditView.setText("");
        });
        selectPersonLayout = (LinearLayout) findViewById(R.id.selected_avatar);
        selectParentLayout = (LinearLayout) findViewById(R.id.contact_select_layout);
        selectScrollView = (HorizontalScrollView) findViewById(R.id.selected_scroll);
        selectConfimBtn = (Button) findViewById(R.id.select_finish_btn);
        // Both maps are fetched from ContactsDataHelper rather than created here, and they must be
        // set before fillSelectedBottom iterates them.
        selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
        selectedViewsMap = ContactsDataHelper.getInstance().getSelectedViewsMap();
        // Only when params has mode 101 is the bottom bar rebuilt from the current selection;
        // otherwise it starts hidden.
        if (params != null && params.getMode() == 101) {
            fillSelectedBottom();
        } else {
            selectParentLayout.setVisibility(View.GONE);
        }
        selectConfimBtn.setOnClickListener(v -> {
            // Finishes with RESULT_OK and no Intent data; the selection is whatever the
            // ContactsDataHelper maps hold.
            sendMultiResult();
        });
        //添加搜索
        initSearch(deleteRecentView);
        //侧滑
        createSwipeMenu();
        //打开键盘
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 200 ms post runs the keyboard request after onCreate has returned, not while
                // the layout is still being built.
                WBSysUtils.showSoftInput(GenertecContactSearchActivity.this, inputEditView);
            }
        }, 200);
    }

    /**
     * Wires the clear-history button, fills the recent terms once, and attaches the text watcher
     * that drives searching.
     */
    private void initSearch(ImageView deleteRecentView) {

        deleteRecentView.setOnClickListener((View v) -> {
            // Asks for confirmation first; on the positive button it stores an empty string for
            // the identity and re-renders through handleRecentContent.
            WBSysUtils.showSystemDialog(GenertecContactSearchActivity.this, getString(R.string.mx_alert), this.getString(R.string.genertec_contact_delete_recent_search_history), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    // Without a current user or identity there is no key to store under, so
                    // nothing is cleared.
                    if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                        return;
                    }
                    int identityId = currentUser.getCurrentIdentity().getId();
                    MXPreferenceEngine.getInstance(GenertecContactSearchActivity.this).setContactRecentSearchContent(identityId, "");
                    handleRecentContent();
                }
            }, null, true);

        });
        handleRecentContent();

        inputEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as blank; for example "  ab "
                // searches for "ab".
                String condition = s.toString().trim();
                if (!TextUtils.isEmpty(condition)) {//不为空时才进行相关操作  执行数据请求 结果的显示
                    recentSeachLayout.setVisibility(View.GONE);
                    // Clearing before adding keeps only the newest condition. If "a" is typed and
                    // then "ab", a late response for "a" is ignored.
                    searchCondition.clear();
                    clearView.setVisibility(View.VISIBLE);
                    searchCondition.add(condition);
                    // Each change to non-blank text fires its own request; stale replies are
                    // filtered in success.
                    blurRequesetData(condition);
                } else {//隐藏搜索结果，显示最近搜索记录
                    // Emptying the condition also makes any response still in flight get dropped.
                    searchCondition.clear();
                    clearView.setVisibility(View.GONE);
                    searchResultView.setVisibility(View.GONE);
                    searchNoResultLayout.setVisibility(View.GONE);
                    handleRecentContent();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Either extra may be null: a null params hides the selection bar, and a null parentDepartment
     * searches with dept id 0.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        params = (ContactsParams) intent.getSerializableExtra("contact_params");
        parentDepartment = (ContactDepartment) intent.getSerializableExtra("parent_department");
    }

    /**
     * Sets up the result list: layout manager, adapter, row click, keyboard hiding on scroll,
     * per-row swipe menus and their actions, then attaches the adapter last.
     */
    private void createSwipeMenu() {
        searchResultView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new GenertecSearchResultAdapter(searchResultList, params);
        resultAdapter.setOnItemCheckedChangeListener(this);
        resultAdapter.setOnItemClickListener((view, adapterPosition) -> {
            // adapterPosition indexes searchResultList directly; only ContactPeople rows react, so
            // department rows do nothing on click.
            IContact iContact = searchResultList.get(adapterPosition);
            if (iContact instanceof ContactPeople) {
                WBSysUtils.hideSoftInput(GenertecContactSearchActivity.this, inputEditView);
                ContactPeople contactPeople = (ContactPeople) iContact;
                PersonDetailActivity.showPersonDetail(GenertecContactSearchActivity.this, contactPeople);
                // Stores the person's name, not the typed text, as the recent term;
                // updateRecentSearch moves it to the front.
                updateRecentSearch(contactPeople.getPerson_name());
            }
        });
        searchResultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the keyboard so
                // it does not cover the list.
                if (inputEditView != null) {
                    WBSysUtils.hideSoftInput(GenertecContactSearchActivity.this, inputEditView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Runs for each row position; only ContactPeople rows get menu items, so
                // department rows have no swipe menu.
                IContact iContact = searchResultList.get(position);
                if (iContact instanceof ContactPeople) {
                    ContactPeople contactPeople = (ContactPeople) iContact;
                    // Items are added in a fixed order of chat, phone and mail icons, each 45 dp
                    // wide, and the menu click handler dispatches on that index: 0, 1, otherwise.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(GenertecContactSearchActivity.this)
                            .setImage(R.drawable.gen_person_chat_icon)
                            .setWidth(WindowUtils.dip2px(GenertecContactSearchActivity.this, 45));
                    rightMenu.addMenuItem(deleteItem);
                    if (!TextUtils.isEmpty(ContactUtils.getPhoneNumber(contactPeople))) {
                        deleteItem = new SwipeMenuItem(GenertecContactSearchActivity.this)
                                .setImage(R.drawable.gen_person_phone_icon)
                                .setWidth(WindowUtils.dip2px(GenertecContactSearchActivity.this, 45));
                        rightMenu.addMenuItem(deleteItem);
                    } else {
                        deleteItem = new SwipeMenuItem(GenertecContactSearchActivity.this)
                                .setImage(R.drawable.gen_person_phone_icon)
                                .setWidth(WindowUtils.dip2px(GenertecContactSearchActivity.this, 45));
                        rightMenu.addMenuItem(deleteItem);
                    }
                    //邮箱
                    String email = contactPeople.getEmail();
                    String email_exts = contactPeople.getEmail_exts();
                    boolean isEmailEnable = false;
                    if (!TextUtils.isEmpty(email_exts)) {
                        String[] emailArray = email_exts.split(";");
                        if (emailArray.length > 0) {
                            for (int i = 0; i < emailArray.length; i++) {
                                if (StringUtils.checkEmail(emailArray[i])) {
                                    isEmailEnable = true;
                                    break;
                                }
                            }

                        }
                    } else {
                        if (!TextUtils.isEmpty(email) && StringUtils.checkEmail(email)) {
                            isEmailEnable = true;
                        }
                    }
                    if (isEmailEnable) {
                        deleteItem = new SwipeMenuItem(GenertecContactSearchActivity.this)
                                .setImage(R.drawable.gen_person_mail_icon)
                                .setWidth(WindowUtils.dip2px(GenertecContactSearchActivity.this, 45));
                        rightMenu.addMenuItem(deleteItem);
                    } else {
                        deleteItem = new SwipeMenuItem(GenertecContactSearchActivity.this)
                                .setImage(R.drawable.gen_person_mail_icon)
                                .setWidth(WindowUtils.dip2px(GenertecContactSearchActivity.this, 45));
                        rightMenu.addMenuItem(deleteItem);
                    }
                }
            }
        };
        searchResultView.setSwipeMenuCreator(mSwipeMenuCreator);
        //侧滑item 响应事件  && 邮箱
        searchResultView.setOnItemMenuClickListener((SwipeMenuBridge menuBridge, int position) -> {
            // Closes the open menu before acting, so the row is not left swiped open behind the
            // launched screen or toast.
            menuBridge.closeMenu();
            IContact iContact = searchResultList.get(position);
            if (iContact instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) iContact;
                // 菜单在Item中的Position
                int menuPosition = menuBridge.getPosition();
                // Index 0 opens an SMS composer through ACTION_SENDTO with an "smsto:" URI built
                // from the mobile number; with no mobile number nothing happens.
                if (menuPosition == 0) {
                    //短信
                    if (contactPeople != null) {
                        String phoneNumber = contactPeople.getMobile_number();
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            Uri smsToUri = Uri.parse("smsto:" + phoneNumber);
                            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                            startActivity(sendIntent);
                        }

                    }
                } else if (menuPosition == 1) {
                    //电话
                    if (!TextUtils.isEmpty(ContactUtils.getPhoneNumber(contactPeople))) {
                        // Index 1 calls through the contact manager only when ContactUtils finds a
                        // phone number; otherwise an error toast is shown.
                        MXUIEngine.getInstance().getContactManager().call(GenertecContactSearchActivity.this, contactPeople);
                    } else {
                        ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                    }
                } else {
                    //邮箱
                    String email = contactPeople.getEmail();
                    // Repeats the email check used when the menu was built, so the mail action and
                    // its enabled rule agree: any valid entry in email_exts, or else a valid plain
                    // email.
                    String email_exts = contactPeople.getEmail_exts();
                    boolean isEmailEnable = false;
                    if (!TextUtils.isEmpty(email_exts)) {
                        String[] emailArray = email_exts.split(";");
                        if (emailArray.length > 0) {
                            for (int i = 0; i < emailArray.length; i++) {
                                if (StringUtils.checkEmail(emailArray[i])) {
                                    isEmailEnable = true;
                                    break;
                                }
                            }

                        }
                    } else {
                        if (!TextUtils.isEmpty(email) && StringUtils.checkEmail(email)) {
                            isEmailEnable = true;
                        }
                    }
                    if (isEmailEnable) {
                        MXUIEngine.getInstance().getContactManager().eMail(GenertecContactSearchActivity.this, contactPeople, rootView);
                    } else {
                        ToastUtils.toast(R.string.genertec_call_mail_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                    }

                }
            }
        });
        // SwipeRecyclerView takes its menu creator and menu listener only before its adapter
        searchResultView.setAdapter(resultAdapter);

    }

    /**
     * Loads the stored recent terms for the current identity and shows them as wrapped chips. The
     * section is hidden when the store returns null, and nothing changes without a user or
     * identity.
     */
    private void handleRecentContent() {
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            return;
        }
        int identityId = currentUser.getCurrentIdentity().getId();
        String[] recentAll = MXPreferenceEngine.getInstance(this).getContactRecentSearchContent(identityId);
        if (recentAll == null) {
            recentSeachLayout.setVisibility(View.GONE);
            return;
        }
        recentSeachLayout.setVisibility(View.VISIBLE);
        recentSearchCondition.clear();
        recentSearchCondition.addAll(Arrays.asList(recentAll));
        // Rows wrap horizontally. Disabling vertical scrolling makes the chip list grow with its
        // content instead of scrolling inside its own area.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recentSearchContentRecycleView.setLayoutManager(layoutManager);

        // The adapter is created once and reused on later calls; notifyDataSetChanged then shows
        // the refilled list.
        if (recentSearchAdapter == null) {

            recentSearchAdapter = new RecentSearchAdapter(recentSearchCondition);
            recentSearchContentRecycleView.setAdapter(recentSearchAdapter);

        }
        recentSearchAdapter.notifyDataSetChanged();
        recentSearchAdapter.setOnItemClickListener((view, adapterPosition) -> {
            String resultCondition = recentSearchCondition.get(adapterPosition);
            // Setting the text fires the watcher, which runs the search for that term; the cursor
            // is then moved to the end.
            inputEditView.setText(resultCondition);
            inputEditView.setSelection(resultCondition.length());
        });

    }

    /**
     * Shows the spinner and starts a search limited to the parent department, or dept id 0 without
     * one; success and failure both hide the spinner.
     */
    protected void blurRequesetData(final String condition) {
        int deptId;
        if (parentDepartment == null) {
            deptId = 0;
        } else {
            deptId = parentDepartment.getDept_id();
        }
        loadingView.setVisibility(View.VISIBLE);
        // The callback is built with the condition, and success compares its getCondition()
        // against searchCondition to decide whether the reply is still current.
        ContactsDataHelper.getInstance().searchContact(condition, deptId, false, false, new SearchCallBack(this, condition) {
            @Override
            public void success(Object data) {
                super.success(data);
                loadingView.setVisibility(View.GONE);
                // For example, after typing "a" then "ab", searchCondition holds only "ab", so the
                // reply for "a" returns here without touching the list.
                if (!searchCondition.contains(this.getCondition())) {
                    return;
                }
                if (data != null) {
                    // The reply is cast to List<IContact>; a non-empty list replaces the rows,
                    // while an empty list or null data shows the no-result tip.
                    List<IContact> contactList = (List<IContact>) data;
                    if (!contactList.isEmpty()) {
                        searchResultList.clear();
                        searchResultList.addAll(contactList);
                        resultAdapter.notifyDataSetChanged();
                        searchResultView.setVisibility(View.VISIBLE);
                        searchNoResultLayout.setVisibility(View.GONE);
                    } else {
                        searchResultView.setVisibility(View.GONE);
                        searchNoResultLayout.setVisibility(View.VISIBLE);
                        // Builds the tip from this request's own condition, which has passed the
                        // current-condition check above.
                        String resultTip = createNoResultTip(condition);
                        searchNoResultTipView.setText(Html.fromHtml(resultTip));
                    }

                } else {
                    searchResultView.setVisibility(View.GONE);
                    searchNoResultLayout.setVisibility(View.VISIBLE);
                    String resultTip = createNoResultTip(condition);
                    searchNoResultTipView.setText(Html.fromHtml(resultTip));

                }

            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 拼装无结果时的查询条件
     */
    private String createNoResultTip(String condition) {
        //去获取当前主题
        String currentThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(GenertecContactSearchActivity.this);
        // Uses the saved theme color, or the default theme color resource when none is saved. For
        // "ab" the result is "<font color='C'>ab</font>", where C is that color.
        String colorStart = "<font color='" + (TextUtils.isEmpty(currentThemeColor) ? ThemeUtils.getColorString(GenertecContactSearchActivity.this, R.color.mx_default_theme_color) : currentThemeColor) + "'>";
        String colorEnd = "</font>";
        condition = colorStart + condition + colorEnd;
        // The colored condition fills the format argument of the no-result string, and the caller
        // renders it with Html.fromHtml.
        return getString(R.string.genertec_search_no_result_tip, condition);
    }

    /**
     * Moves a term to the front of the recent list without duplicates, keeps at most 10, and
     * persists the list for the current identity. The on-screen chips refresh the next time
     * handleRecentContent runs.
     */
    private void updateRecentSearch(String resultCondition) {
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            return;
        }
        List<String> tempSearch = new ArrayList<>();
        for (String string : recentSearchCondition) {
            // The match ignores case. For example, with ["Bob","Ann"], adding "ann" drops "Ann"
            // and then yields ["ann","Bob"].
            if (!string.equalsIgnoreCase(resultCondition)) {
                tempSearch.add(string);
            }
        }
        tempSearch.add(0, resultCondition);
        // With 11 entries after the insert, the last and oldest one is dropped; subList is only a
        // view, so its items are copied into recentSearchCondition below.
        if (tempSearch.size() > 10) {
            //仅保留最新10条记录
            tempSearch = tempSearch.subList(0, 10);
        }
        recentSearchCondition.clear();
        recentSearchCondition.addAll(tempSearch);

        //保存到preference
        String resultString = StringUtils.listToString(recentSearchCondition);
        int identityId = currentUser.getCurrentIdentity().getId();
        // The stored string is the current identity's entry that handleRecentContent reads back.
        MXPreferenceEngine.getInstance(this).setContactRecentSearchContent(identityId, resultString);

    }


    /**
     * Sets the confirm text with the selected count and enables the button when the count is
     * non-zero; zero also hides the bar. Showing the bar is left to the callers.
     */
    private void refreshContactSelectedButton() {
        int size = selectedContactsMap.size();
        selectConfimBtn.setText(String.format(getString(R.string.mx_common_ok_number), selectedContactsMap.size()));
        if (size == 0) {
            selectParentLayout.setVisibility(View.GONE);
            selectConfimBtn.setEnabled(false);
        } else {
            selectConfimBtn.setEnabled(true);
        }
    }

    @Override
    public void onItemCheckedChanged(View buttonView, Boolean isChecked) {
        // The adapter puts the contact in the checkbox's tag; an untagged view is ignored.
        Object data = buttonView.getTag();
        if (data == null) {
            return;
        }
        handleSelected(isChecked, data);
    }

    /**
     * Adding inflates a chip and attaches it only when its key is absent from selectedViewsMap, so
     * an existing chip stays as it is. Adding never writes selectedContactsMap, while removing
     * deletes the key from both maps.
     */
    private void handleSelected(boolean isChecked, final Object data) {
        // The bar is shown before either branch; the removal branch hides it again once the
        // selection is empty.
        selectParentLayout.setVisibility(View.VISIBLE);
        if (isChecked) {
            //新建一个item
            LinearLayout itemLayout = (LinearLayout) View.inflate(this, R.layout.mx_contact_list_selected_item, null);
            ImageView iconView = (ImageView) itemLayout.findViewById(R.id.seleced_avatar);
            TextView nameView = (TextView) itemLayout.findViewById(R.id.seleced_name);
            if (data instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) data;
                ImageEngine.loadRoundImageUrl(iconView, contactPeople.getAvatar_url(), R.mipmap.icon_titlebar_photo);
                nameView.setText(Html.fromHtml(contactPeople.getPerson_name()));
                if (!selectedViewsMap.keySet().contains("user" + "-" + String.valueOf(contactPeople.getPerson_id()))) {
                    selectPersonLayout.addView(itemLayout);
                    selectedViewsMap.put("user" + "-" + String.valueOf(contactPeople.getPerson_id()), itemLayout);
                }
                if (resultAdapter != null) {
                    // Refreshes the result list so its checkboxes reflect the new selection.
                    resultAdapter.notifyDataSetChanged();
                }
            } else {
                ContactDepartment contactDepartment = (ContactDepartment) data;
                // Departments whose dept_type is "company" load a logo from ext1 through
                // GetImageUrlUtils; all other departments use a fixed icon.
                if (TextUtils.equals(contactDepartment.getDept_type(), "company")) {
                    ImageEngine.loadImageUrl(iconView, GetImageUrlUtils.getFullImageUrl(contactDepartment.getExt1()), R.drawable.genertec_company_default_icon, 0, 0);
                    nameView.setText(Html.fromHtml(contactDepartment.getShort_name()));
                    if (!selectedViewsMap.keySet().contains("department" + "-" + String.valueOf(contactDepartment.getDept_id()))) {
                        selectPersonLayout.addView(itemLayout);
                        selectedViewsMap.put("department" + "-" + String.valueOf(contactDepartment.getDept_id()), itemLayout);
                    }
                } else {
                    ImageLoader.getInstance().displayImage(R.drawable.genertec_dept_icon, iconView, MXKit.getInstance().getAvatarDisplayImageOptions());
                    nameView.setText(Html.fromHtml(contactDepartment.getShort_name()));
                    if (!selectedViewsMap.keySet().contains("department" + "-" + String.valueOf(contactDepartment.getDept_id()))) {
                        selectPersonLayout.addView(itemLayout);
                        selectedViewsMap.put("department" + "-" + String.valueOf(contactDepartment.getDept_id()), itemLayout);
                    }

                }
            }
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a chip runs the removal path with the same contact, which removes
                    // both the chip and the selection entry.
                    handleSelected(false, data);
                }
            });
            // Scrolls the chip strip so that the newest chip comes into view.
            scrollToEnd();
        } else {
            if (data instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) data;
                View selectItem = selectedViewsMap.get("user" + "-" + String.valueOf(contactPeople.getPerson_id()));
                if (selectItem != null) {
                    selectPersonLayout.removeView(selectItem);
                    // String concatenation converts the id just as String.valueOf does, so the key
                    // matches the one added earlier.
                    selectedViewsMap.remove("user" + "-" + contactPeople.getPerson_id());
                    selectedContactsMap.remove("user" + "-" + contactPeople.getPerson_id());
                }
                if (resultAdapter != null) {
                    resultAdapter.notifyDataSetChanged();
                }

            } else {
                ContactDepartment contactDepartment = (ContactDepartment) data;
                View selectItem = selectedViewsMap.get("department" + "-" + String.valueOf(contactDepartment.getDept_id()));
                if (selectItem != null) {
                    selectPersonLayout.removeView(selectItem);
                    selectedViewsMap.remove("department" + "-" + String.valueOf(contactDepartment.getDept_id()));
                    selectedContactsMap.remove("department" + "-" + String.valueOf(contactDepartment.getDept_id()));
                }
            }
            // Hides the bar once no contacts are selected; refreshContactSelectedButton then
            // disables the button.
            if (selectedContactsMap.isEmpty()) {
                selectParentLayout.setVisibility(View.GONE);
            }
        }
        // Runs on both paths, so the count text and enabled state always follow
        // selectedContactsMap.
        refreshContactSelectedButton();
    }

    /**
     * 滑动到尾部
     */
    private void scrollToEnd() {

        // Posted with a 10 ms delay so that the measurement reads the strip after the new chip has
        // been added. A no-argument Handler uses the current thread's looper, which here is the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // Overflow equals content width minus viewport width. For example, 500 minus
                    // 360 gives 140, plus 25 is 165; content that fits gives 0, and any exception
                    // is only logged.
                    int offset = selectPersonLayout.getMeasuredWidth() - selectScrollView.getWidth();
                    if (offset < 0) {
                        offset = 0;
                    } else if (offset > 0) {
                        offset = offset + 25;
                    }

                    selectScrollView.smoothScrollTo(offset, 0);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        }, 10);
    }

    /**
     * 填充底部
     */
    public void fillSelectedBottom() {
        // With nothing selected, clears the chips and the views map, hides the bar, and refreshes
        // the button to a count of zero and disabled.
        if (selectedContactsMap.isEmpty()) {
            selectPersonLayout.removeAllViews();
            selectedViewsMap.clear();
            selectParentLayout.setVisibility(View.GONE);
            refreshContactSelectedButton();
            return;
        }
        selectParentLayout.setVisibility(View.VISIBLE);
        // The views map is cleared before the rebuild so that handleSelected's absent-key check
        // adds a chip for every entry.
        selectedViewsMap.clear();
        selectPersonLayout.removeAllViews();
        for (Map.Entry<String, IContact> entry : selectedContactsMap.entrySet()) {
            // Chips are re-added in the map's iteration order, each through the same adding path
            // as a checkbox change.
            handleSelected(true, entry.getValue());
        }
    }

    private void sendMultiResult() {
        // No Intent data is attached; the caller sees only RESULT_OK for REQUEST_CODE.
        this.setResult(Activity.RESULT_OK);
        this.finish();
    }
}
