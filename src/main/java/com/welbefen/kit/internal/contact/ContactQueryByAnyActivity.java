package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.contact.adapter.ContactsAdapter;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Finds people to add as friends by any text the server matches (name, pinyin or mobile number):
 * a query runs once typing pauses for 500 ms, and a tapped result opens its detail screen, from
 * which the person can be added.
 */
public class ContactQueryByAnyActivity extends BaseActivity {

    private ListView listView;

    private EditText searchView;

    private LinearLayout nodata;

    private ProgressBar loadingProgress;

    private final List<IContact> personalData = new ArrayList<IContact>();

    private ContactService service;

    private Disposable searchSubscription;

    private int queryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_contact_search_name);
        service = new ContactService();
        nodata = (LinearLayout) findViewById(R.id.nodata);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        listView = (ListView) findViewById(R.id.contact_list);
        searchView = (EditText) findViewById(R.id.searchName);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.mx_search_add_new_friend_btn_text);
        ImageButton leftButton = (ImageButton) findViewById(R.id.title_left_button);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ImageView) findViewById(R.id.remove_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
            }
        });
        searchSubscription = RxTextView.textChanges(searchView).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence text) {
                        search(text.toString());
                    }
                });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactPeople user = (ContactPeople) personalData.get(position);
                Intent intent = new Intent(ContactQueryByAnyActivity.this, ContactDetailActivity.class);
                intent.putExtra("person_id", user.getPerson_id());
                intent.putExtra("searched_person_detail", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Blank text clears the list without a query; any other text asks the server.
     */
    private void search(String text) {
        final int id = ++queryId;
        personalData.clear();
        showResult();
        if (text.trim().length() == 0) {
            loadingProgress.setVisibility(View.GONE);
            nodata.setVisibility(View.GONE);
            return;
        }
        loadingProgress.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
        service.queryConact(text.trim(), new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                if (id != queryId) {
                    return;
                }
                loadingProgress.setVisibility(View.GONE);
                if (result != null) {
                    personalData.addAll((List<ContactPeople>) result);
                }
                nodata.setVisibility(personalData.isEmpty() ? View.VISIBLE : View.GONE);
                showResult();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                if (id != queryId) {
                    return;
                }
                loadingProgress.setVisibility(View.GONE);
            }
        });
    }

    private void showResult() {
        listView.setAdapter(new ContactsAdapter(personalData, this, 100, 200, false, 0, null, null));
    }
}
