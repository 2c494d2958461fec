package com.welbefen.kit.internal.contact;

import android.content.Context;
import android.widget.EditText;

import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.contact.view.BaseContactView;
import com.welbefen.kit.internal.contact.view.MultiChoiceContactView;
import com.welbefen.kit.internal.contact.view.NormalContactView;
import com.welbefen.kit.internal.contact.view.SingleChoiceContactView;

/**
 * Builds the contact list view that fits the picker's mode: 101 multiple choice, 102 single
 * choice, anything else (100) the plain browsing view.
 */
public class ContactViewProvider {

    private static ContactViewProvider instance;

    public static synchronized ContactViewProvider getInstance() {
        if (instance == null) {
            instance = new ContactViewProvider();
        }
        return instance;
    }

    public BaseContactView getContactView(Context context, ContactsParams params) {
        return getSearchContactView(context, params, null);
    }

    public BaseContactView getSearchContactView(Context context, ContactsParams params, EditText searchEdit) {
        int mode = params == null ? 100 : params.getMode();
        if (mode == 101) {
            return searchEdit == null ? new MultiChoiceContactView(context) : new MultiChoiceContactView(context, searchEdit);
        } else if (mode == 102) {
            return searchEdit == null ? new SingleChoiceContactView(context) : new SingleChoiceContactView(context, searchEdit);
        }
        return searchEdit == null ? new NormalContactView(context) : new NormalContactView(context, searchEdit);
    }
}
