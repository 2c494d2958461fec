/*
 * Searches contacts by name as the user types, lists the matches and opens a person's detail
 * screen when a row is tapped. Each text change in the search field goes through a 500 ms
 * debounce, then onto the main thread, and into searchListView. That method clears the list for
 * blank input, shows a toast and stops when StringUtils.checkNumber accepts the text, and
 * otherwise calls queryPersonalData. Every request is stamped with a new queryToken, and its
 * callbacks touch the shared personalData list only while that token is still current.
 * prepareViewData then rebinds the list view, and onDestroy disposes the text subscription.
 */
package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.ContactCallBottomDialog;
import com.welbefen.kit.internal.contact.adapter.ContactsAdapter;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ContactQueryByNameActivity extends BaseActivity {

    private ListView listView = null;

    private EditText searchView = null;

    private ImageButton leftbutton = null;

    private ImageView removeIcon = null;

    private TextView system_titleName = null;

    private LinearLayout nodata = null;

    private ProgressBar loadingProgress = null;

    /**
     * Cleared and refilled in place, never reassigned. The item click listener and
     * ContactListHandler look up rows in it by list position.
     */
    private List<IContact> personalData = new ArrayList<IContact>();

    private Map<String, IContact> selectedContacts = new LinkedHashMap<String, IContact>();

    private ContactsAdapter adapter = null;

    private ContactService service = null;

    private ContactCallBottomDialog popMenu = null;

    /**
     * Counts the queries issued. A reply whose captured token no longer equals this value is stale
     * and is dropped. Blank input also increments it, so a reply still in flight cannot refill a
     * list that was just cleared.
     */
    private int queryToken = 0;

    private Disposable searchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        service = new ContactService();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                    int position, long arg3) {
                // The cast relies on every entry being a ContactPeople, because only
                // queryPersonalData fills this list, from the service's reply.
                ContactPeople user = (ContactPeople) personalData
                        .get(position);
                enterAddPersonDetail(user);
            }
        });
    }

    private void initView() {
        setContentView(R.layout.mx_contact_search_name);
        nodata = (LinearLayout) findViewById(R.id.nodata);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        listView = (ListView) findViewById(R.id.contact_list);
        searchView = (EditText) this.findViewById(R.id.searchName);
        // debounce emits only after the text has stayed unchanged for 500 ms, so typing "alex"
        // quickly sends one query instead of four. observeOn is needed because debounce emits on a
        // background scheduler and searchListView touches views. RxTextView.textChanges also emits
        // the current text on subscribe, so an empty search runs once at start.
        searchSubscription = RxTextView.textChanges(searchView).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence)
                            throws Exception {
                        searchListView();
                    }
                });
        removeIcon = (ImageView) this.findViewById(R.id.remove_icon);
        removeIcon.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (personalData != null && personalData.size() > 0) {
                    personalData.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Setting empty text also fires the debounced search. For blank input that
                // increments queryToken and hides the loading and no-data views.
                searchView.setText("");
                removeIcon.setImageResource(R.drawable.mx_comm_delete_up);
            }
        });
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setVisibility(View.VISIBLE);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        system_titleName = (TextView) findViewById(R.id.title_name);
        system_titleName.setText(R.string.mx_search_name);
    }

    private void enterAddPersonDetail(ContactPeople user) {
        Intent intent = new Intent(this, ContactDetailActivity.class);
        intent.putExtra("person_id", user.getPerson_id());
        intent.putExtra("searched_person_detail", true);
        // If a ContactDetailActivity already exists in this task, the activities above it are
        // closed and that instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows the spinner and hides the no-data view, then asks ContactService for contacts matching
     * info.
     */
    private void queryPersonalData(String info) {
        loadingProgress.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
        // The old results stay shown until the latest request replies, and only that reply
        // replaces them, so overlapping replies are not mixed.
        final int token = ++queryToken;
        service.queryConact(info, new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                if (token != queryToken) {
                    return;
                }
                loadingProgress.setVisibility(View.GONE);
                // Unchecked cast: the success result is taken to be a List<ContactPeople>.
                List<ContactPeople> tmpData = (List<ContactPeople>) result;
                personalData.clear();
                personalData.addAll(tmpData);
                // An empty reply shows the no-data view. For example, a reply with zero people
                // leaves the list empty with nodata visible.
                if (personalData.isEmpty()) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
                prepareViewData();
            }

            @Override
            public void failure(MXError error) {
                // The base failure handling runs before the stale check, so it also runs for a
                // request that has been superseded.
                super.failure(error);
                if (token != queryToken) {
                    return;
                }
                loadingProgress.setVisibility(View.GONE);
                // A failed current query empties the list, but nodata stays hidden, since only the
                // success path shows it.
                personalData.clear();
                prepareViewData();
            }

        });
    }

    private void searchListView() {
        String info = searchView.getText().toString();
        // getText().toString() does not return null here. The trim check treats whitespace-only
        // input such as "  " the same as empty input.
        if (info == null || info.trim().length() == 0) {
            // Voids any query still in flight, so its late reply cannot bring back results after
            // the field was cleared.
            queryToken++;
            loadingProgress.setVisibility(View.GONE);
            personalData.clear();
            prepareViewData();
            nodata.setVisibility(View.GONE);
            return;
        } else {
            // if input string is only numbers, reminding user to input name to
            // search.
            if (StringUtils.checkNumber(info)) {
                ToastUtils.toast(getString(R.string.mx_toast_please_input_name_to_search), ToastUtils.ToastType.ERROR);
                // Returns without querying, so the previous results and queryToken stay as they
                // were.
                return;
            }
            queryPersonalData(info);
        }

    }

    /**
     * For message what 0, msg.obj carries the row position as a String. The contact's phone number
     * string is split on ';', and the result selects one of three actions: the bottom call dialog,
     * a custom dial listener, or the system dialer.
     */
    class ContactListHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ContactPeople personal = (ContactPeople) personalData.get(Integer
                        .parseInt((String) msg.obj));
                final String phoneNumber = ContactUtils
                        .getPhoneNumber(personal);
                if (phoneNumber != null && !"".equals(phoneNumber)) {
                    // For example, "a;b" gives two entries and takes the dialog branch below,
                    // while "a" gives one entry.
                    String[] nums = phoneNumber.split(";");
                    if (nums.length == 1) {
                        String config = getString(R.string.mx_config_dial_plus);
                        // A single number opens the dialog only when mx_config_dial_plus is
                        // non-empty and checkMobileNumber accepts the number. Otherwise it is
                        // dialled directly.
                        if (config != null && !"".equals(config) && StringUtils.checkMobileNumber(nums[0])) {
                            popMenu = new ContactCallBottomDialog(ContactQueryByNameActivity.this, personal.getPerson_name(), personal.getAvatar_url(), nums);
                            if (!popMenu.isShowing()) {
                                popMenu.show();
                            }
                        } else {
                            // A dial listener registered on the contact manager takes precedence
                            // over the system dialer.
                            ContactManager.ContactDialListener listener = MXUIEngine.getInstance().getContactManager().getDialListener();
                            if (listener != null) {
                                listener.onDial(ContactQueryByNameActivity.this, personal.getPerson_name(), personal.getAvatar_url(), nums[0]);
                            } else {
                                WBSysUtils.dialSystem(ContactQueryByNameActivity.this, nums[0]);
                            }
                        }
                    } else if (nums.length > 1) {
                        popMenu = new ContactCallBottomDialog(ContactQueryByNameActivity.this, personal.getPerson_name(), personal.getAvatar_url(), nums);
                        if (!popMenu.isShowing()) {
                            popMenu.show();
                        }
                    }
                }
            }
        }

    }

    private void prepareViewData() {
        // A new adapter is built over personalData on every refresh instead of reusing the
        // existing one.
        adapter = new ContactsAdapter(personalData, ContactQueryByNameActivity.this, 100, 200, false, 0, null, null);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes directly and consumes the key, so the base class never sees it.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (searchSubscription != null) {
            // Stops debounced emissions from reaching searchListView once the activity's views are
            // being torn down.
            searchSubscription.dispose();
        }
        super.onDestroy();
    }

}
