/*
 * Hosts a contact search screen whose list and selection behaviour live in a BaseContactView
 * supplied by ContactViewProvider. Callers start it with startContactSearchActivityForResult,
 * which passes ContactsParams, a parent department id and a custom department type. onCreate falls
 * back to default params when none arrive, configures the view, and wires up its state listener. A
 * confirmed selection is returned as result_for_choice with RESULT_OK. If the soft keyboard is
 * open, the screen first hides it and waits for a layout pass without it before finishing. Back
 * either pops the view's department stack or finishes.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactsPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.view.BaseContactView;
import com.welbefen.kit.internal.contact.view.MultiChoiceContactView;
import com.welbefen.kit.utils.InputMethodUtils;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;

import java.util.Stack;

public class ContactSearchActivity extends BaseActivity {
    public final static String CUSTOM_DEPT_TYPE_KEY = "custom_dept_type";

    public final static String PARENT_DEPT_ID = "parent_dept_id";

    private LinearLayout searchContent;

    private ImageView searchInputDelete;

    private EditText seatchInputView;

    private ImageButton leftHeader;

    private BaseContactView contactView;

    private ContactsParams params;

    private int parentID;

    private String customDeptType = null;

    private MXDetectorManager mDetectorManager;

    private RelativeLayout rootView;

    /**
     * Packs the params under mxkit_contact_params and the two department values under their public
     * keys, which onCreate reads back.
     */
    public static void startContactSearchActivityForResult(Activity activity,
                                                           ContactsParams params, int parentID, String customDeptType,
                                                           int requestCode) {
        Intent intent = new Intent(activity, ContactSearchActivity.class);
        intent.putExtra("mxkit_contact_params", params);
        intent.putExtra(PARENT_DEPT_ID, parentID);
        intent.putExtra(CUSTOM_DEPT_TYPE_KEY, customDeptType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().setSoftInputMode(240);
        this.setContentView(R.layout.mx_contact_search);
        params = (ContactsParams) getIntent().getSerializableExtra(
                "mxkit_contact_params");
        if (null == params) {
            // Default params when the caller passed none, so later calls such as
            // params.isOnlySelectDeptments() and params.getMode() have an object to work on.
            params = new ContactsParams.Builder()
                    .setMode(100)
                    .setStartDeptID(-1)
                    .setPersonInfo(200)
                    .build(this);
        }
        // Defaults to 0 when the extra is absent. customDeptType stays null in that case.
        parentID = getIntent().getIntExtra(PARENT_DEPT_ID, 0);
        customDeptType = getIntent().getStringExtra(CUSTOM_DEPT_TYPE_KEY);
        rootView = (RelativeLayout) findViewById(R.id.mx_contact_search_all_parent);
        leftHeader = (ImageButton) this.findViewById(R.id.title_left_button);
        searchContent = (LinearLayout) this
                .findViewById(R.id.mx_contact_search_content);
        searchInputDelete = (ImageView) this
                .findViewById(R.id.mx_search_input_delete);
        searchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which then hides this delete icon.
                seatchInputView.setText("");
            }
        });
        seatchInputView = (EditText) this.findViewById(R.id.search_input);
        seatchInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the field holds at least one character.
                if (s.toString().length() > 0) {
                    searchInputDelete.setVisibility(View.VISIBLE);
                } else {
                    searchInputDelete.setVisibility(View.GONE);
                }
            }
        });
        this.searchContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodUtils.hideInputMethod(ContactSearchActivity.this);
            }
        });

        // Hint precedence: the add-new-friend setting wins, then department-only selection, then
        // the plain contact hint.
        if (MXUIEngine.getInstance().getContactManager().isAddNewFriendEnabled(this)) {
            seatchInputView.setHint(R.string.mx_conversation_all_user_list_search_hint);
        } else if (params.isOnlySelectDeptments()) {
            seatchInputView.setHint(R.string.mx_contact_dept_search_hint);
        } else {
            seatchInputView.setHint(R.string.mx_contact_list_search_hint);
        }

        this.leftHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        // The view is configured with params, parent id and custom department type before initView
        // is called.
        this.contactView = ContactViewProvider.getInstance().getSearchContactView(this, params, seatchInputView);
        this.contactView.setParams(params);
        this.contactView.setParent_id(parentID);
        this.contactView.setCustomTypeDept(customDeptType);
        this.contactView.initView();
        searchContent.removeAllViews();
        searchContent.addView(this.contactView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Only searchCancel and selectConfirm affect this activity. The navigation and icon
        // refresh callbacks do nothing.
        this.contactView.setOnContactViewStateChangeListener(new BaseContactView.ContactViewStateChangeListener() {
            @Override
            public void backToRoot(ContactsPO root) {
            }

            @Override
            public void backToParent(ContactsPO target) {
            }

            @Override
            public void goChildDept(ContactsPO next) {
            }

            @Override
            public void searchCancel() {
                finish();
            }

            @Override
            public void refreshAllSelectedIcon(boolean toPanterDeptAdapter) {
            }

            @Override
            public void selectConfirm(ContactsResult result) {
                // With the keyboard up, finishing waits: the listener is registered first, then
                // the keyboard is hidden, and the result is sent once a layout pass finds it gone.
                if (isSoftShowing()) {
                    initKeyboardListener(rootView, result);
                    InputMethodUtils.hideInputMethod(ContactSearchActivity.this);
                } else {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result_for_choice",
                            result);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }
        });

        // The detector manager is created last and released in onDestroy.
        mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector().apply();
    }

    @Override
    protected void onDestroy() {
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
            mDetectorManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mode 101 is treated as multi-choice, so the cast assumes the provider returned a
        // MultiChoiceContactView for that mode. Its selected bottom bar is refilled on each
        // resume.
        if (params.getMode() == 101) {
            ((MultiChoiceContactView) contactView).fillSelectedBottom();
        }
    }

    private boolean handleBack() {
        Stack<ContactsPO> chain = contactView.getContactStack();
        // A stack of 0 or 1 entries means the view is at its root, so the screen closes. For
        // example, [root, deptA] has size 2 and steps back to root instead.
        if (chain.size() == 1 || chain.size() == 0) {
            finish();
        } else {
            contactView.backToParent();
        }
        // Always true, so onKeyDown reports the back key as consumed.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The listener stays through layout passes while the keyboard still counts as shown, and
     * removes itself on the first pass after it has gone, when the result is sent.
     */
    private void initKeyboardListener(final View activityRootView, final ContactsResult result) {
        //定义全局布局监听事件
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //软键盘已收起时返回选择结果
                if (!isSoftShowing()) {
                    // Same result intent as the direct path in selectConfirm.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result_for_choice",
                            result);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                    // Removed after finishing, so later layout passes cannot set the result and
                    // finish again.
                    activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 判断键盘是否弹出
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        Rect rect = new Rect();
        // Keyboard height is estimated from the gap below the visible frame. For example, a root
        // height of 1920, a visible bottom of 1000 and a helper height of 120 give 800 > 0, so the
        // keyboard counts as shown. A visible bottom of 1800 gives 0, so it does not.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        // This bar height is subtracted so a bar below the visible frame alone does not count as a
        // keyboard.
        int statusBarHeight = WBSysUtils.getNavigationBarHeight(this);
        //计算键盘的高度
        int softHeight = screenHeight - rect.bottom - statusBarHeight;
        return softHeight > 0;
    }
}
