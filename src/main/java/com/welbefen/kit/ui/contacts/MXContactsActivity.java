/*
 * Shows a browsable organization contact list and, in selection modes, returns the chosen contacts
 * to whoever started it. onCreate reads the ContactsParams, binds the views, sets up the header,
 * asks ContactViewProvider for a BaseContactView, builds it and wires listeners, in that order,
 * because each later step reads fields the earlier ones set. The contact view keeps a stack of
 * ContactsPO departments. Back handling, header switching and the select-all icon all depend on
 * that stack's size and its top element. A shared ContactManager holds this activity and its
 * search and network-switch listeners between onResume and onPause. handleBack and finishForResult
 * clear the selected-contacts map in ContactsDataHelper.
 */
package com.welbefen.kit.ui.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.search.CommonSearchActivity;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.contact.ContactSearchActivity;
import com.welbefen.kit.internal.contact.ContactViewProvider;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.contact.view.BaseContactView;
import com.welbefen.kit.internal.contact.view.MultiChoiceContactView;
import com.welbefen.kit.internal.contact.view.NormalContactView;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

/**
 * Holds the contact view and the header around it, and converts navigation callbacks from the view
 * into header, drawer-lock and button changes.
 */
public class MXContactsActivity extends BaseActivity {

    /**
     * Request code for ContactSearchActivity. A RESULT_OK reply is passed unchanged to
     * finishForResult, so a pick made in search closes this screen as well.
     */
    public static final int SEARCH_RESULT = 100;
    /**
     * Request code whose RESULT_OK reply is handled the same way as SEARCH_RESULT: the
     * ContactsResult goes straight back to this activity's caller.
     */
    public static final int CUSTOM_DEPT_ACTIVITY_REQUEST_CODE = 100100;

    /**
     * Extra key used in both directions: to read a ContactsResult from child screens and to write
     * the result for this screen's caller.
     */
    public static final String RESULT_FOR_CHOICE = "result_for_choice";

    private LinearLayout contactContent;
    /**
     * Jumps straight back to the root department. It is shown only while the department stack is
     * deeper than one entry and is hidden on every return to the start department.
     */
    private ImageButton backRoot;
    private ImageButton headerBack;
    /**
     * Select-all toggle. Its image shows the action the next tap will take, based on the
     * isAllSelected flag of the department on top of the stack.
     */
    private ImageButton allSelectedBtn;
    public LinearLayout searchBtn;
    private RelativeLayout systemHeader, customHeader;
    private ImageButton mxSearchBtn;
    /**
     * Inline search bar. onCreate shows either this bar or mxSearchBtn, and both start the same
     * ContactSearchActivity.
     */
    public LinearLayout searchLayout;
    public TextView title;

    /**
     * Never null after handleIntentData, which must run before any other setup step because almost
     * every method reads these params.
     */
    protected ContactsParams params;
    /**
     * Created in fillContent during onCreate; most handlers use it without a null check, so they
     * rely on onCreate having finished.
     */
    protected BaseContactView contactView;

    /**
     * Network id of the identity that the list was loaded for. onResume compares it with the
     * current id to catch a switch that happened while no listener was registered.
     */
    private int netWorkId;
    private PermissionRequest permissionRequest;

    /**
     * 组织构架的管理器，用来给外部更通知
     */
    private ContactManager contactManager;

    /**
     * The params travel as a Serializable extra under "mxkit_contact_params", the key that
     * handleIntentData reads. No result is expected back.
     */
    public static void startContactActivity(Context context, ContactsParams params) {
        Intent intent = new Intent(context, MXContactsActivity.class);
        intent.putExtra("mxkit_contact_params", params);
        context.startActivity(intent);
    }

    /**
     * The caller receives RESULT_OK with a ContactsResult under RESULT_FOR_CHOICE, plus
     * "callbackIndex" when the params carry one.
     */
    public static void startContactActivityForResult(Activity activity, ContactsParams params, int requestCode) {
        Intent intent = new Intent(activity, MXContactsActivity.class);
        intent.putExtra("mxkit_contact_params", params);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch as startContactActivityForResult, but routed through the Cordova interface so
     * that the given plugin receives the result.
     */
    public static void cordovaStartContactActivityForResult(CordovaPlugin plugin, Activity activity,
                                                            CordovaInterface cordovaInterface, ContactsParams params, int requestCode) {
        Intent intent = new Intent(activity, MXContactsActivity.class);
        intent.putExtra("mxkit_contact_params", params);
        cordovaInterface.startActivityForResult(plugin, intent, requestCode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. The storage permission is requested only through a parent activity;
        // when this screen has no parent, no request is made here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (getParent() != null) {
                getParent().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = new View(this);
        v.invalidate();
        setContentView(R.layout.mx_tab_contacts);
        // Registers with the shared manager so outside code can reach this screen. onResume
        // registers again and onPause clears it.
        contactManager = MXUIEngine.getInstance().getContactManager();
        contactManager.setContactsActivity(this);
        // Remembered so that onResume can tell whether the network changed in the meantime.
        netWorkId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getNetwork_id();
        permissionRequest = new PermissionRequest(this);
        // Order matters: params must exist before the header and content are built, views must be
        // bound before initHeaderView touches them, and addListener needs the contactView created
        // by fillContent.
        handleIntentData();
        findViewById();
        initHeaderView();
        fillContent();
        addListener();
        //判断是否显示搜索栏
        if (ResourceUtil.getConfBoolean(this, "mx_contact_search_enable", true)) {
            // The two config flags give three outcomes. Search disabled hides both controls;
            // enabled with the header flag shows only the header button; enabled without it, which
            // is the default, shows only the inline bar.
            if (ResourceUtil.getConfBoolean(this, "mx_tab_search_show_header", false)) {
                searchLayout.setVisibility(View.GONE);
                mxSearchBtn.setVisibility(View.VISIBLE);
            } else {
                searchLayout.setVisibility(View.VISIBLE);
                mxSearchBtn.setVisibility(View.GONE);
            }
        } else {
            searchLayout.setVisibility(View.GONE);
            mxSearchBtn.setVisibility(View.GONE);
        }

        // This is a static field on ContactsParams, so setting it affects all params instances,
        // and every creation of this screen resets it to true.
        ContactsParams.selectDeptContainChildTip = true;

    }

    private void handleIntentData() {
        Intent intent = getIntent();
        params = (ContactsParams) intent.getSerializableExtra("mxkit_contact_params");
        // Fallback for a launch without params: mode 100 with start department -1, the same
        // combination that initHeaderView treats as the root screen with the custom header.
        if (params == null) {
            params = new ContactsParams.Builder().setMode(100).setStartDeptID(-1)
                    .setPersonInfo(200).build(this);
        }
    }

    /**
     * Binds every view field. The casts throw ClassCastException if the layout declares a
     * different view type for one of these ids.
     */
    private void findViewById() {
        customHeader = (RelativeLayout) findViewById(R.id.custom_header);
        systemHeader = (RelativeLayout) findViewById(R.id.default_header);
        headerBack = (ImageButton) findViewById(R.id.title_left_button);
        backRoot = (ImageButton) findViewById(R.id.title_to_root);
        allSelectedBtn = (ImageButton) findViewById(R.id.select_all_btn);
        searchBtn = (LinearLayout) findViewById(R.id.search_btn);
        searchLayout = (LinearLayout) findViewById(R.id.mx_search_layout);
        title = (TextView) findViewById(R.id.title);
        mxSearchBtn = (ImageButton) findViewById(R.id.mx_search_btn);
        contactContent = (LinearLayout) findViewById(R.id.mx_contact_content);

    }

    private void initHeaderView() {
        // The root screen (mode 100 starting at department -1) uses the manager's custom header.
        // Any other combination uses the system header with the title from params and no
        // back-to-root button.
        if (params.getMode() == 100 && params.getStartDeptID() == -1) {
            customHeader.setVisibility(View.VISIBLE);
            systemHeader.setVisibility(View.GONE);
            View headView = contactManager.getHeaderView();
            ContactManager.MXDrawerLockModeListener drawerLockModeListener = contactManager.getDrawerLockModeListener();

            if (drawerLockModeListener != null) {
                // Root screen sets drawer lock mode 3; goChildDept later sets mode 1 when the user
                // leaves the root.
                drawerLockModeListener.setDrawerLockMode(3);
            }

            // Falls back to the system header when the manager supplies no header view, or when
            // custom_header already has a child.
            if (headView != null && customHeader.getChildCount() < 1) {
                customHeader.removeAllViews();
                View view = contactManager.getHeaderView();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise. The shared header view is therefore detached from any previous
                // container first. The local params here shadows the field.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                customHeader.addView(view, params);
            } else {
                customHeader.setVisibility(View.GONE);
                systemHeader.setVisibility(View.VISIBLE);
            }
            // Select-all is hidden on the root screen whichever header ends up showing.
            allSelectedBtn.setVisibility(View.GONE);

        } else {
            customHeader.setVisibility(View.GONE);
            systemHeader.setVisibility(View.VISIBLE);
            title.setText(params.getHeadTitle());
            backRoot.setVisibility(View.GONE);
            // Select-all appears only in mode 101 with atMost equal to 0; any other atMost value
            // hides it. goChildDept applies the same rule.
            if (params.getMode() == 101 && params.getAtMost() == 0) {
                allSelectedBtn.setVisibility(View.VISIBLE);
            } else {
                allSelectedBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (contactManager != null) {
            contactManager.setContactsActivity(this);
            // While resumed, a network switch refreshes the stored id and reloads the contact
            // view. onPause removes this listener again.
            contactManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {
                @Override
                public void switchNetwork(int networkId) {
                    UserAccount ua = MXCacheManager.getInstance().getCurrentUser();
                    netWorkId = ua.getCurrentIdentity().getNetwork_id();
                    contactView.netWorkChange();
                }
            });
        }
        // The user or identity may be missing here. Everything in the block below, including
        // registering the search click listener, is skipped in that case.
        UserAccount ua = MXCacheManager.getInstance().getCurrentUser();
        if (ua != null && ua.getCurrentIdentity() != null) {
            // The network may have switched while this screen was paused and no listener was
            // registered. A changed id reloads the view and, on the root screen, restores the
            // custom header.
            if (netWorkId != ua.getCurrentIdentity().getNetwork_id()) {
                netWorkId = ua.getCurrentIdentity().getNetwork_id();
                contactView.netWorkChange();
                if (params.getMode() == 100 && params.getStartDeptID() == -1) {
                    customHeader.setVisibility(View.VISIBLE);
                    systemHeader.setVisibility(View.GONE);
                }
            }
            // 判断组织构架是否需要更新
            if (contactView != null && contactView.getContactStack().size() != 0) {
                // Only when mode 100 shows the root department (top of stack has id -1) does the
                // per-identity refresh mark trigger a reload. The mark is cleared after
                // prepareCurrentData, so each mark causes one reload.
                if (params.getMode() == 100
                        && contactView.getContactStack().peek().getDepartID() == -1) {
                    if (MXPreferenceEngine.getInstance(this).checkContactRefreshMark(ua.getCurrentIdentity().getId())) {
                        contactView.prepareCurrentData();
                        MXPreferenceEngine.getInstance(this).clearContactRefreshMark(ua.getCurrentIdentity().getId());
                    }
                }
            }
            // In mode 101 the bottom selection bar is redrawn and the list reloaded on every
            // resume, so selections merged from child screens show up. When only departments are
            // selectable, the early return also skips the index-bar post and the search-click
            // registration below.
            if (params.getMode() == 101) {
                if (params.isOnlySelectDeptments()) return;
                ((MultiChoiceContactView) contactView).fillSelectedBottom();
                contactView.prepareCurrentData();
            }
            if (contactView != null && contactView.getContactStack().size() != 0) {
                if (params.getMode() == 100
                        && contactView.getContactStack().peek().getDepartID() == -1
                        && !params.isNeedSearch()) {
                    // After 250 ms the index bar is shown on the root department of a non-search
                    // screen, and only if the view is a NormalContactView.
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (contactView instanceof NormalContactView) {
                                ((NormalContactView) contactView).showIndexBar();
                            }
                        }
                    }, 250);
                }
            }
            // The manager's search entry opens CommonSearchActivity across six search types with a
            // tip text. The listener exists only while this screen is resumed.
            contactManager.setSearchClickListener(new ContactManager.OnSearchClickListener() {
                @Override
                public void onSearchClick() {
                    Intent intent = new Intent(MXContactsActivity.this, CommonSearchActivity.class);
                    ArrayList<String> types = new ArrayList<>();
                    types.add(CommonSearchEngine.SEARCH_CONTACTS);
                    types.add(CommonSearchEngine.SEARCH_CONVERSATION_MESSAGE);
                    types.add(CommonSearchEngine.SEARCH_CONVERSATION);
                    types.add(CommonSearchEngine.SEARCH_APPS);
                    types.add(CommonSearchEngine.SEARCH_SUBSCRIBED_OCU);
                    types.add(CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU);
                    intent.putStringArrayListExtra("search_types", types);
                    intent.putExtra("tip_content", getResources().getString(R.string.mx_common_search_tip_content_text));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears everything registered in onResume so that the manager holds no callbacks into a
        // paused screen.
        if (contactManager != null) {
            contactManager.clearContactsActivity();
            contactManager.setSearchClickListener(null);
            contactManager.setNetworkSwitchListener(null);
        }
    }

    /**
     * The provider picks the view type for these params. setParams, initView and prepareNewData
     * run before the view is attached. The broadcast receiver registered last is released in
     * onDestroy.
     */
    private void fillContent() {
        contactView = ContactViewProvider.getInstance().getContactView(this, params);
        contactView.setParams(params);
        contactView.initView();
        contactView.prepareNewData(params.getStartDeptID());
        contactContent.removeAllViews();
        contactContent.addView(contactView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        contactView.registBroadCastReceiver();
    }

    /**
     * Returns true when the back press was consumed. With two or more stack entries, for example
     * root plus deptA, it moves to the parent. With zero or one entry: the mode 100 root with no
     * back listener returns false and leaves the map untouched; with a listener it delegates; mode
     * 100 off-root and all other modes finish. Every path that returns true from this branch
     * clears the selection map.
     */
    private boolean handleBack() {

        Stack<ContactsPO> stack = contactView.getContactStack();
        if (stack.size() != 1 && stack.size() != 0) {
            contactView.backToParent();
            return true;
        } else {
            if (params.getMode() == 100) {
                if (params.getStartDeptID() == -1) {
                    ContactManager.HomeScreenBackListener backListener = contactManager.getBackListener();
                    if (backListener == null) {
                        return false;
                    } else {
                        backListener.onBack(this);
                    }
                } else {
                    finish();
                }
                ContactsDataHelper.getInstance().getSelectedContactsMap().clear();
                return true;
            } else {
                finish();
                ContactsDataHelper.getInstance().getSelectedContactsMap().clear();
                return true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed when handleBack handled it; otherwise, and for every other key,
        // the default Activity handling runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (handleBack()) return true;
                else {
                    return super.onKeyDown(keyCode, event);
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registBroadCastReceiver in fillContent.
        contactView.unRegistBroadCastReceiver();
    }

    private void addListener() {
        // These callbacks keep the header, the drawer lock, backRoot and the select-all icon in
        // step with the contact view's department navigation.
        contactView.setOnContactViewStateChangeListener(new BaseContactView.ContactViewStateChangeListener() {
            @Override
            public void backToRoot(ContactsPO contactsPO) {

                // Reaching the root always hides backRoot. The custom header and drawer lock mode
                // 3 return only on the mode 100 screen that starts at -1.
                backRoot.setVisibility(View.GONE);
                if (params.getMode() == 100) {
                    if (params.getStartDeptID() == -1) {
                        ContactManager.MXDrawerLockModeListener drawerLockModeListener = contactManager.getDrawerLockModeListener();
                        if (drawerLockModeListener != null) {
                            drawerLockModeListener.setDrawerLockMode(3);
                        }
                        customHeader.setVisibility(View.VISIBLE);
                        systemHeader.setVisibility(View.GONE);
                    }
                }
                if (contactsPO.isAllSelected()) {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_cancel_select_all);
                } else {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_select_all);
                }
            }

            @Override
            public void backToParent(ContactsPO contactsPO) {
                int departId = contactsPO.getDepartID();
                // Header changes happen only when the parent reached is the start department from
                // params. For intermediate departments only the select-all icon is updated.
                if (departId == params.getStartDeptID()) {
                    backRoot.setVisibility(View.GONE);
                    if (params.getMode() == 100) {
                        if (departId == -1) {
                            ContactManager.MXDrawerLockModeListener drawerLockModeListener = contactManager.getDrawerLockModeListener();
                            if (drawerLockModeListener != null) {
                                drawerLockModeListener.setDrawerLockMode(3);
                            }
                            customHeader.setVisibility(View.VISIBLE);
                            systemHeader.setVisibility(View.GONE);
                        }
                    }
                }
                if (contactsPO.isAllSelected()) {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_cancel_select_all);
                } else {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_select_all);
                }
            }

            @Override
            public void goChildDept(ContactsPO contactsPO) {
                // Entering a child sets drawer lock mode 1. Mode 100 switches to the system
                // header, and mode 101 with atMost 0 shows select-all.
                ContactManager.MXDrawerLockModeListener drawerLockModeListener = contactManager.getDrawerLockModeListener();
                if (drawerLockModeListener != null) {
                    drawerLockModeListener.setDrawerLockMode(1);
                }
                if (params.getMode() == 100) {
                    customHeader.setVisibility(View.GONE);
                    systemHeader.setVisibility(View.VISIBLE);
                } else if (params.getMode() == 101 && params.getAtMost() == 0) {
                    allSelectedBtn.setVisibility(View.VISIBLE);
                }
                if (contactsPO.isAllSelected()) {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_cancel_select_all);
                } else {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_select_all);
                }
                // backRoot appears once the stack holds more than one department, for example root
                // plus one child gives a size of 2.
                if (contactView.getContactStack().size() > 1)
                    backRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void selectConfirm(ContactsResult contactResult) {
                // The view's confirm action ends the screen with the chosen contacts.
                finishForResult(contactResult);
            }

            @Override
            public void refreshAllSelectedIcon(boolean allSelected) {
                // true means everything is selected, so the icon offers to cancel the selection.
                if (allSelected) {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_cancel_select_all);
                } else {
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_select_all);
                }
            }

            @Override
            public void searchCancel() {

            }
        });
        headerBack.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When handleBack declines, which happens only on the mode 100 root without a back
                // listener, the header button finishes the screen directly.
                if (handleBack()) return;
                else {
                    finish();
                }
            }
        });

        backRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactView.backToRoot();
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search params copy most of the current settings but force needSearch to true
                // and person info to 201. The search screen also receives the current department
                // id and custom department type.
                ContactsParams params1 = new ContactsParams.Builder()
                        .setNeedSearch(true)
                        .setMode(params.getMode())
                        .setPersonInfo(201)
                        .setDeptSelectAble(params.isDeptSelectAble())
                        .setStartDeptID(params.getStartDeptID())
                        .setCustomPersonalContactEnable(params.isCustomPersonalContactEnable())
                        .setAllDept(params.isAllDept()).setCallbackIndex(params.getCallbackIndex())
                        .setCustomDept(params.isCustomDept())
                        .setCustomDeptIDs(params.getCustomDeptIDs())
                        .setJudgeImPermission(params.isJudgeImPermission())
                        .setJudgeMailPermission(params.isJudgeMailPermission())
                        .setSelectedPersons(params.getSelectedPersons())
                        .setAllowSelectSelf(params.isAllowSelectSelf())
                        .setAtMost(params.getAtMost())
                        .setSelectDeptContainChild(params.isSelectDeptContainChild())
                        .setCustomUserIDs(params.getCustomUserIDs())
                        .setOnlySelectDeptments(params.isOnlySelectDeptments())
                        .setSelectedDepts(params.getSelectedDeptIds())
                        .build(MXContactsActivity.this);
                // Defaults of 0 and null are used if the stack is empty (peek throws
                // EmptyStackException) or if getCustomTypeDept fails. The exception is printed and
                // the search still opens.
                String customTypeDept = null;
                int currentDeptId = 0;
                try{
                    currentDeptId = contactView.getContactStack().peek().getDepartID();
                    customTypeDept = contactView.getCustomTypeDept();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ContactSearchActivity.startContactSearchActivityForResult(MXContactsActivity.this, params1,
                        currentDeptId, customTypeDept, SEARCH_RESULT);
            }
        });
        mxSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same launch as the inline search bar, so both entry points open an identical
                // search.
                ContactsParams params1 = new ContactsParams.Builder()
                        .setNeedSearch(true)
                        .setMode(params.getMode())
                        .setPersonInfo(201)
                        .setDeptSelectAble(params.isDeptSelectAble())
                        .setStartDeptID(params.getStartDeptID())
                        .setCustomPersonalContactEnable(params.isCustomPersonalContactEnable())
                        .setAllDept(params.isAllDept()).setCallbackIndex(params.getCallbackIndex())
                        .setCustomDept(params.isCustomDept())
                        .setCustomDeptIDs(params.getCustomDeptIDs())
                        .setJudgeImPermission(params.isJudgeImPermission())
                        .setJudgeMailPermission(params.isJudgeMailPermission())
                        .setSelectedPersons(params.getSelectedPersons())
                        .setAllowSelectSelf(params.isAllowSelectSelf())
                        .setAtMost(params.getAtMost())
                        .setSelectDeptContainChild(params.isSelectDeptContainChild())
                        .setCustomUserIDs(params.getCustomUserIDs())
                        .setOnlySelectDeptments(params.isOnlySelectDeptments())
                        .setSelectedDepts(params.getSelectedDeptIds())
                        .build(MXContactsActivity.this);
                String customTypeDept = null;
                int currentDeptId = 0;
                try {
                    currentDeptId = contactView.getContactStack().peek().getDepartID();
                    customTypeDept = contactView.getCustomTypeDept();
                } catch (Exception e){
                    e.printStackTrace();
                }
                ContactSearchActivity.startContactSearchActivityForResult(MXContactsActivity.this, params1,
                        currentDeptId, customTypeDept, SEARCH_RESULT);
            }
        });
        allSelectedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the top department's isAllSelected flag. The button is only
                // made visible in mode 101 with atMost 0, the mode in which onResume also casts
                // contactView to MultiChoiceContactView.
                if (!contactView.getContactStack().peek().isAllSelected()) {
                    ((MultiChoiceContactView) contactView).selectAll();
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_cancel_select_all);
                } else {
                    ((MultiChoiceContactView) contactView).cancelAll();
                    allSelectedBtn.setImageResource(R.drawable.mx_contact_select_all);
                }
            }
        });
    }

    /**
     * The result is set before finish so that the caller receives it. callbackIndex is added only
     * when non-empty. The shared selection map is cleared last, for the next use.
     */
    protected void finishForResult(ContactsResult contactResult) {
        Intent data = new Intent();
        data.putExtra(RESULT_FOR_CHOICE, contactResult);
        if (!TextUtils.isEmpty(params.getCallbackIndex())) {
            data.putExtra("callbackIndex", params.getCallbackIndex());
        }
        setResult(RESULT_OK, data);
        finish();
        ContactsDataHelper.getInstance().getSelectedContactsMap().clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both request codes, RESULT_OK forwards the child screen's ContactsResult unchanged
        // to this screen's caller.
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_RESULT) {
                finishForResult((ContactsResult) data.getSerializableExtra(RESULT_FOR_CHOICE));
            } else if (requestCode == CUSTOM_DEPT_ACTIVITY_REQUEST_CODE) {
                finishForResult((ContactsResult) data.getSerializableExtra(RESULT_FOR_CHOICE));
            }
        } else if (resultCode == 4) {
            // Result code 4 does not finish this screen. It merges the returned persons into the
            // shared selection map, keyed "user" plus the person id (plus "-" and the dept id when
            // atMost is nonzero), and skips keys that are already present.
            ContactsResult contactResult = (ContactsResult) data.getSerializableExtra(RESULT_FOR_CHOICE);
            for (IContact c : WBPersonPO.parse(contactResult.getPersonResult())) {
                ContactPeople people = (ContactPeople) c;
                Map<String, IContact> map = ContactsDataHelper.getInstance().getSelectedContactsMap();
                // Example: person 12 in department 5 is stored under "user12" when atMost is 0 and
                // under "user12-5" otherwise, so the same person in two departments counts twice
                // only in the second case.
                if (params.getAtMost() == 0) {
                    if (!map.containsKey("user" + String.valueOf(people.getPerson_id()))) {
                        map.put("user" + String.valueOf(people.getPerson_id()), people);
                    }
                } else {
                    if (!map.containsKey("user" + String.valueOf(people.getPerson_id())
                            + "-" + String.valueOf(people.getDept_id()))) {
                        map.put("user" + String.valueOf(people.getPerson_id())
                                + "-" + String.valueOf(people.getDept_id()), people);
                    }
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes are throttled. For changes at 0, 600 and 1200 ms, the one at 600
        // is ignored because it comes less than 1000 ms after 0, and the one at 1200 is handled.
        long currentTimeStamp = System.currentTimeMillis();
        if (currentTimeStamp - lastTimeClick < 1000) {
            return;
        }
        lastTimeClick = currentTimeStamp;
        // Re-shows the index bar 250 ms after a handled configuration change, again only for a
        // NormalContactView.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contactView instanceof NormalContactView) {
                    ((NormalContactView) contactView).showIndexBar();
                }
            }
        }, 250);

    }

    /**
     * Time of the last handled configuration change. It starts at 0, so the first change always
     * passes the throttle.
     */
    private long lastTimeClick = 0;

}
