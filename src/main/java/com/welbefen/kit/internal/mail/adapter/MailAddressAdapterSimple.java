package com.welbefen.kit.internal.mail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welbefen.kit.internal.mail.entity.MailContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggests recipients from a fixed list (the recent mail contacts): those whose name or address
 * contains the address being typed (the text after the last comma). The matches are written into
 * the list given to the adapter, which the view reads by position.
 */
public class MailAddressAdapterSimple extends BaseAdapter implements Filterable {
    protected final Context mContext;
    protected final List<MailContact> mContacts;
    protected final AutoCompleteTextView mView;
    private final List<MailContact> mAll;

    public MailAddressAdapterSimple(Context context, List<MailContact> contacts, AutoCompleteTextView view) {
        mContext = context;
        mContacts = contacts;
        mView = view;
        mAll = new ArrayList<MailContact>(contacts);
    }

    /** The address being typed: the text after the last comma, trimmed and lower-cased. */
    static String currentToken(CharSequence text) {
        if (text == null) {
            return "";
        }
        String s = text.toString();
        int comma = Math.max(s.lastIndexOf(','), s.lastIndexOf('，'));
        return s.substring(comma + 1).trim().toLowerCase(Locale.getDefault());
    }

    /** The contacts matching the token; all of them for an empty token. */
    protected List<MailContact> match(String token) {
        List<MailContact> matches = new ArrayList<MailContact>();
        for (MailContact contact : mAll) {
            if (token.isEmpty() || contains(contact.getName(), token) || contains(contact.getEmail(), token)) {
                matches.add(contact);
            }
        }
        return matches;
    }

    private static boolean contains(String s, String token) {
        return s != null && s.toLowerCase(Locale.getDefault()).contains(token);
    }

    @Override
    public int getCount() {
        return mContacts.size();
    }

    @Override
    public MailContact getItem(int position) {
        return mContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mContacts.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        MailContact contact = mContacts.get(position);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(contact.getName() == null || contact.getName().equals(contact.getEmail())
                ? contact.getEmail() : contact.getName() + "  " + contact.getEmail());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MailContact> matches = match(currentToken(constraint));
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mContacts.clear();
                if (results.values != null) {
                    mContacts.addAll((List<MailContact>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // the view turns the picked entry into an address itself
                return mView != null ? mView.getText() : "";
            }
        };
    }
}
