package com.welbefen.kit.mail.k9.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase;
import com.welbefen.kit.mail.k9.search.LocalSearch;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders of one account; picking one lists its messages.
 */
public class FolderList extends K9Activity {
    private static final String EXTRA_ACCOUNT = "account";

    public static void actionHandleAccount(Context context, Account account) {
        Intent intent = new Intent(context, FolderList.class);
        intent.putExtra(EXTRA_ACCOUNT, account.getUuid());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Account account = Preferences.getPreferences(this).getAccount(getIntent().getStringExtra(EXTRA_ACCOUNT));
        if (account == null) {
            finish();
            return;
        }
        setTitle(account.getDescription());
        final List<String> folders = new ArrayList<String>();
        try {
            account.getLocalStore().getDatabase().execute(false, new LockableDatabase.DbCallback<Void>() {
                @Override
                public Void doDbWork(SQLiteDatabase db) {
                    Cursor cursor = db.rawQuery("SELECT name FROM folders ORDER BY name", null);
                    try {
                        while (cursor.moveToNext()) {
                            folders.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    return null;
                }
            });
        } catch (MessagingException e) {
            MXLog.e("MXMail", "could not list the folders of " + account.getUuid(), e);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, folders));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                LocalSearch search = new LocalSearch(folders.get(position));
                search.addAllowedFolder(folders.get(position));
                search.addAccountUuid(account.getUuid());
                MessageList.actionDisplaySearch(FolderList.this, search, false, false);
            }
        });
        setContentView(listView);
    }
}
