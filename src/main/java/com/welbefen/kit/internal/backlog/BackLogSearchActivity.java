package com.welbefen.kit.internal.backlog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.backlog.adapter.MXBackLogAdapter;
import com.welbefen.kit.internal.backlog.bean.BackLogBean;
import com.welbefen.kit.internal.backlog.bean.BackLogTask;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds backlog items whose title or remark holds the typed text; a found item opens its detail.
 */
public class BackLogSearchActivity extends BaseActivity {

    /** How many items are searched through. */
    private static final int SEARCH_PAGE_SIZE = 500;

    private final List<BackLogTask> allTasks = new ArrayList<>();
    private final List<BackLogTask> found = new ArrayList<>();
    private MXBackLogAdapter adapter;
    private EditText searchText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BackLogSearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_backlog_search_layout);
        findViewById(R.id.title_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchText = (EditText) findViewById(R.id.mx_backlog_search_edit);
        ListView list = (ListView) findViewById(R.id.mx_backlog_search_list);
        adapter = new MXBackLogAdapter(this, found);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                int personId = user != null && user.getCurrentIdentity() != null ? user.getCurrentIdentity().getId() : -1;
                BackLogActivity.start(BackLogSearchActivity.this, null, 100, personId, -1, found.get(position));
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        new BackLogService().queryBackLogList(null, null, null, null, 1, SEARCH_PAGE_SIZE, new WBViewCallBack(this) {
            @Override
            public void success(Object data) {
                super.success(data);
                allTasks.clear();
                if (data != null) {
                    allTasks.addAll(((BackLogBean) data).getTasks());
                }
                filter();
            }
        });
    }

    private void filter() {
        String keyword = searchText.getText().toString().trim();
        found.clear();
        if (keyword.length() > 0) {
            for (BackLogTask task : allTasks) {
                if (contains(task.getTitle(), keyword) || contains(task.getRemark(), keyword)) {
                    found.add(task);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }
}
