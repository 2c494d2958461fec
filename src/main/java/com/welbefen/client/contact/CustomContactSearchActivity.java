package com.welbefen.client.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.contact.adapter.PersonAdapter;
import com.welbefen.client.contact.bean.CustomContactParam;
import com.welbefen.client.contact.bean.CustomPerson;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.WBPersonPO;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the company's people for the custom contact picker (its "params" extra): the typed text
 * is looked up as the user types, and tapping a person returns them (RESULT_OK, "result_for_choice").
 */
public class CustomContactSearchActivity extends RootActivity {

    private PersonAdapter adapter;
    private int searchSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_contact_search);
        adapter = new PersonAdapter(this);
        adapter.setParam((CustomContactParam) getIntent().getSerializableExtra("params"));
        ListView list = findViewById(R.id.custom_contact_search_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose((CustomPerson) adapter.getItem(position)));
        ((EditText) findViewById(R.id.custom_contact_search_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        final int seq = ++searchSeq;
        if (text.isEmpty()) {
            adapter.setPersonList(null);
            return;
        }
        int userId = MXAPI.getInstance(this).currentUser().getId();
        MXUIEngine.getInstance().getContactManager().searchContact(this, text, userId, true, true, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (seq != searchSeq) {
                    return;
                }
                adapter.setPersonList(CustomPerson.parse(result));
            }

            @Override
            public void mxError(Object error) {
                if (seq != searchSeq) {
                    return;
                }
                adapter.setPersonList(null);
            }
        });
    }

    private void choose(CustomPerson person) {
        WBPersonPO po = new WBPersonPO();
        po.setId(person.getPerson_id());
        po.setName(person.getPerson_name());
        po.setAvatar_url(person.getAvatar_url());
        po.setLogin_name(person.getLogin_name());
        po.setEmail(person.getEmail());
        po.setDept_name(person.getDept_name());
        List<WBPersonPO> persons = new ArrayList<WBPersonPO>();
        persons.add(po);
        ContactsResult result = new ContactsResult();
        result.setPersonResult(persons);
        result.setUseridSB(new StringBuffer(String.valueOf(person.getPerson_id())));
        setResult(RESULT_OK, new Intent().putExtra("result_for_choice", result));
        finish();
    }
}
