/*
 * Shows a contact picker screen. It reads a parameter string from the launching intent, chooses
 * between a header supplied by the host app and the built-in header, and embeds a
 * CustomContactView that does the list and selection work. That view reports back through
 * ViewHandle messages, which either return the chosen contacts to the caller or switch the
 * select-all label. handleIntent must run before initHeader and fillContent because both read
 * param. Results from the search screen are passed straight through finishForResult.
 */
package com.welbefen.client.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.contact.adapter.PersonAdapter;
import com.welbefen.client.contact.bean.CustomContactParam;
import com.welbefen.client.contact.view.CustomContactView;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.ui.contacts.ContactManager;

public class CustomContactActivity extends RootActivity {

    /**
     * Used to recognise the search screen's reply in onActivityResult.
     */
    public static final int SEARCH_REQUEST_CODE = 123;

    private RelativeLayout customHeaderLayout;

    private RelativeLayout sysHeaderLayout;

    private ImageButton leftBtn;

    private ImageButton toRoot;

    private TextView headerTitle;

    private Button allBtn;

    private LinearLayout search;

    private LinearLayout searchLayout;

    private LinearLayout contentLayout;

    private EditText newGroupName;

    private CustomContactParam param;

    private CustomContactView contactView;

    /**
     * Receives messages from CustomContactView. Code 1 returns the result with RESULT_OK and any
     * callbackIndex, 2 and 3 set the select-all label, and 4 returns the result with result code 4
     * and no callbackIndex. Any other code is ignored.
     */
    class ViewHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Declared once outside the switch so that cases 1 and 4 can share the names.
            ContactsResult result;
            Intent data;
            switch (msg.what) {
                case 1:
                    result = (ContactsResult) msg.obj;
                    finishForResult(result);
                    break;
                case 2:
                    // header 全选切换
                    allBtn.setText(getString(R.string.contact_header_select_all));
                    break;
                // Shows the cancel-all label, the opposite of case 2.
                case 3:
                    allBtn.setText(getString(R.string.contact_header_cancel_all));
                    break;
                case 4:
                    result = (ContactsResult) msg.obj;
                    data = new Intent();
                    data.putExtra("result_for_choice", result);
                    // Result code 4 instead of RESULT_OK, with no callbackIndex, lets the caller
                    // tell this reply apart from case 1.
                    setResult(4, data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_contact_layout);
        customHeaderLayout = (RelativeLayout) findViewById(R.id.contact_custom_header);
        sysHeaderLayout = (RelativeLayout) findViewById(R.id.contact_sys_header);
        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        toRoot = (ImageButton) findViewById(R.id.title_to_root);
        headerTitle = (TextView) findViewById(R.id.title);
        allBtn = (Button) findViewById(R.id.select_all_btn);
        searchLayout = (LinearLayout) findViewById(R.id.search_btn);
        contentLayout = (LinearLayout) findViewById(R.id.contact_custom_content);

        // 以上视图加载完成
        handleIntent();
        // Both calls read param, which is still null until handleIntent has run.
        initHeader();
        fillContent();

        allBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactView.handleSelectAll();
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {

            // 搜索
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomContactActivity.this,
                        CustomContactSearchActivity.class);
                intent.putExtra("params", param);
                startActivityForResult(intent, SEARCH_REQUEST_CODE);
            }
        });
    }

    private void handleIntent() {
        String paramStr = getIntent().getStringExtra("params");
        // A missing or empty string gives mode 100 with the custom header. Otherwise parseParams
        // is handed the field, which is still null on first creation.
        if (TextUtils.isEmpty(paramStr)) {
            param = new CustomContactParam();
            param.setMode(100);
            param.setShowSysHeader(false);
        } else {
            param = CustomContactParam.parseParams(paramStr, param);
        }
    }

    private void initHeader() {
        if (!param.isShowSysHeader()) {
            customHeaderLayout.setVisibility(View.VISIBLE);
            sysHeaderLayout.setVisibility(View.GONE);
            View headerView = MXUIEngine.getInstance().getContactManager().getHeaderView();
            // The header is attached only when the layout is still empty. If headerView is null,
            // or the layout already has a child, the else branch shows the built-in header
            // instead.
            if (headerView != null && customHeaderLayout.getChildCount() < 1) {
                customHeaderLayout.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A view can have only one parent, and addView throws IllegalStateException if
                // headerView is still attached elsewhere, so it is detached first.
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                customHeaderLayout.addView(headerView, params);
            } else {
                customHeaderLayout.setVisibility(View.GONE);
                sysHeaderLayout.setVisibility(View.VISIBLE);
            }
            // In custom header mode select-all stays hidden whatever the mode.
            allBtn.setVisibility(View.GONE);
        } else {
            customHeaderLayout.setVisibility(View.GONE);
            sysHeaderLayout.setVisibility(View.VISIBLE);
            headerTitle.setText(param.getHeadTitle());
            toRoot.setVisibility(View.GONE);
            // Only mode 101 shows the select-all button. The same mode value also drives onResume
            // and handleBack.
            if (param.getMode() == 101) {
                allBtn.setVisibility(View.VISIBLE);
            } else {
                allBtn.setVisibility(View.GONE);
            }
        }
    }

    private void fillContent() {
        contactView = new CustomContactView(this);
        contactView.setParam(param);
        contactView.setViewHandle(new ViewHandle());
        contactView.init();
        contactView.loadData();
        // Clears any earlier children so that only the new contact view fills the content area.
        contentLayout.removeAllViews();
        contentLayout.addView(contactView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In mode 101 the bottom selection bar is refilled on every resume, for example after
        // coming back from the search screen.
        if (param.getMode() == 101) {
            contactView.fillSelectedBottom();
        }
    }

    protected void finishForResult(ContactsResult selectResult) {
        Intent data = new Intent();
        data.putExtra("result_for_choice", selectResult);
        // callbackIndex is added only when it is non-empty, so the caller may receive the extra or
        // not.
        if (!TextUtils.isEmpty(param.getCallbackIndex())) {
            data.putExtra("callbackIndex", param.getCallbackIndex());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed, because handleBack returns true and super is never reached
            // for this key.
            case KeyEvent.KEYCODE_BACK:
                return handleBack();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mode 100 with the custom header passes the back press to the host listener and does not
     * finish here; with no listener, nothing else happens. Mode 101 asks the view to send its
     * result, which comes back as message 4 and finishes. Every other case simply finishes.
     */
    private boolean handleBack() {
        if (param.getMode() == 100
                && !param.isShowSysHeader()) {
            ContactManager.HomeScreenBackListener listener = MXUIEngine
                    .getInstance().getContactManager().getBackListener();
            if (listener != null) {
                listener.onBack(CustomContactActivity.this);
            }
        } else if (param.getMode() == 101) {
            contactView.sendMultiResult(4);
        } else {
            finish();
        }
        // The map is static and so outlives this screen. It is cleared on every back press so that
        // old selections do not reach the next picker.
        PersonAdapter.selectedContactsMap.clear();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_REQUEST_CODE) {
            // Only RESULT_OK from search ends this screen. Any other result leaves the picker open
            // so the user can keep choosing.
            if (resultCode == RESULT_OK) {
                // The search result is forwarded together with this screen's callbackIndex.
                ContactsResult result = (ContactsResult) data
                        .getSerializableExtra("result_for_choice");
                finishForResult(result);
            }
        }
    }
}
