package com.welbefen.kit.mail.k9.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase;
import com.welbefen.kit.mail.k9.search.LocalSearch;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The messages a search selects from the local stores, newest first: sender and subject.
 */
public class MessageList extends K9Activity {
    public static final String EXTRA_SEARCH = "search";
    public static final String EXTRA_NO_THREADING = "no_threading";

    private ListView mListView;

    public static void actionDisplaySearch(Context context, LocalSearch search, boolean noThreading, boolean newTask) {
        Intent intent = new Intent(context, MessageList.class);
        intent.putExtra(EXTRA_SEARCH, search);
        intent.putExtra(EXTRA_NO_THREADING, noThreading);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /** Shows the inbox of the default account again after the accounts changed. */
    public static void actionAccountChange(Context context) {
        Account account = Preferences.getPreferences(context).getDefaultAccount();
        if (account == null) {
            return;
        }
        LocalSearch search = new LocalSearch(account.getAutoExpandFolderName());
        search.addAllowedFolder(account.getAutoExpandFolderName());
        search.addAccountUuid(account.getUuid());
        actionDisplaySearch(context, search, false, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(this);
        setContentView(mListView);
        LocalSearch search = (LocalSearch) getIntent().getSerializableExtra(EXTRA_SEARCH);
        if (search != null) {
            setTitle(search.getName());
            mListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                    loadMessages(this, search)));
        }
    }

    /** "sender: subject" of each message the search selects. */
    static List<String> loadMessages(Context context, final LocalSearch search) {
        final List<String> rows = new ArrayList<String>();
        final List<Object[]> dated = new ArrayList<Object[]>();
        for (Account account : Preferences.getPreferences(context).getAccounts()) {
            if (!search.searchAllAccounts() && !search.getAccountUuids().contains(account.getUuid())) {
                continue;
            }
            try {
                account.getLocalStore().getDatabase().execute(false, new LockableDatabase.DbCallback<Void>() {
                    @Override
                    public Void doDbWork(SQLiteDatabase db) {
                        List<String> folders = search.getFolderNames();
                        StringBuilder sql = new StringBuilder("SELECT sender_list, subject, messages.date FROM messages "
                                + "JOIN folders ON folders.id = messages.folder_id WHERE messages.deleted = 0 "
                                + "AND (messages.empty IS NULL OR messages.empty != 1)");
                        if (!folders.isEmpty()) {
                            sql.append(" AND folders.name IN (").append(TextUtils.join(",", java.util.Collections.nCopies(folders.size(), "?"))).append(')');
                        }
                        sql.append(" ORDER BY messages.date DESC");
                        Cursor cursor = db.rawQuery(sql.toString(), folders.toArray(new String[0]));
                        try {
                            while (cursor.moveToNext()) {
                                Address[] from = Address.unpack(cursor.getString(0));
                                String sender = from.length == 0 ? ""
                                        : from[0].getPersonal() != null ? from[0].getPersonal() : from[0].getAddress();
                                dated.add(new Object[] { cursor.getLong(2),
                                        sender + ": " + (cursor.getString(1) == null ? "" : cursor.getString(1)) });
                            }
                        } finally {
                            cursor.close();
                        }
                        return null;
                    }
                });
            } catch (MessagingException e) {
                MXLog.e("MXMail", "could not list the messages of " + account.getUuid(), e);
            }
        }
        Collections.sort(dated, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                return ((Long) b[0]).compareTo((Long) a[0]);
            }
        });
        for (Object[] entry : dated) {
            rows.add((String) entry[1]);
        }
        return rows;
    }
}
