/*
 * Shows a pull-to-refresh list of backlog tasks for one category, person and date, with more pages
 * loaded on demand, and swaps to a no-data image when the list is empty. One pair of setup
 * overloads stores the query and fetches page 1 through BackLogService; the other pair takes tasks
 * that were already loaded and makes no request. onRefresh reloads page 1 and onLoadMore appends
 * page page+1. Every path edits the single tasks list the adapter was built on, then calls
 * refreshView and notifyDataSetChanged. Load-more is turned on only while the latest result holds
 * at least 20 tasks.
 */
package com.welbefen.kit.internal.backlog.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.backlog.BackLogActivity;
import com.welbefen.kit.internal.backlog.adapter.MXBackLogAdapter;
import com.welbefen.kit.internal.backlog.bean.BackLogBean;
import com.welbefen.kit.internal.backlog.bean.BackLogTask;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class BackLogListView extends RelativeLayout implements IXListViewListener {

    private Context mContext;

    private XListView listView;

    private ImageView nodataView;

    private ProgressBar loadingView;

    /**
     * The same list instance is handed to the adapter in init, so it is only cleared and refilled
     * in place and never reassigned.
     */
    private List<BackLogTask> tasks = new ArrayList<BackLogTask>();

    private MXBackLogAdapter adapter;

    private long categoryId;

    private int personId;

    private String date;

    /**
     * Read once in init; it stays 0 when there is no current user or identity. It is compared with
     * personId to decide whether a person filter is sent.
     */
    private int currentUserId;

    private boolean completed = false;

    /**
     * The last page loaded. A full reload resets it to 1, and each non-null load-more result adds
     * 1.
     */
    private int page = 1;

    /**
     * Stays -1 until setTodo_assistant is called; it is only forwarded to BackLogActivity.start
     * when a row is tapped.
     */
    private int todo_assistant = -1;

    public BackLogListView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public BackLogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    void init() {
        View view = View.inflate(mContext, R.layout.mx_backlog_list_layout, null);
        listView = (XListView) view.findViewById(R.id.mx_backlog_list_view);
        nodataView = (ImageView) view.findViewById(R.id.nodata);
        loadingView = (ProgressBar) view.findViewById(R.id.firstloading);
        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        adapter = new MXBackLogAdapter(mContext, tasks);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // The adapter id is used directly as an index into tasks.
                BackLogTask task = tasks.get((int) id);
                BackLogActivity.start((Activity) mContext, null, 100, personId, todo_assistant,
                        task);
            }
        });

        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            currentUserId = currentUser.getCurrentIdentity().getId();
        }
    }

    /**
     * Only toggles visibility, so callers must still notify the adapter after changing tasks.
     */
    void refreshView() {
        if (tasks.isEmpty()) {
            listView.setVisibility(GONE);
            nodataView.setVisibility(VISIBLE);
        } else {
            listView.setVisibility(VISIBLE);
            nodataView.setVisibility(GONE);
        }
    }

    public void setup(long categoryId, int personId, String date) {
        setup(categoryId, personId, date, false);
    }

    public void setup(long categoryId, int personId, String date, boolean completed) {
        this.categoryId = categoryId;
        this.personId = personId;
        this.date = date;
        this.completed = completed;
        // Passing true shows the progress bar for this first load.
        requestBackLogList(true);
    }

    public void setup(List<BackLogTask> tasks, long categoryId, int personId, String date) {
        setup(tasks, categoryId, personId, date, false);
    }

    /**
     * Fills the list from the caller's tasks without any network request, copying them into the
     * shared list.
     */
    public void setup(List<BackLogTask> tasks, long categoryId, int personId, String date,
            boolean completed) {
        this.categoryId = categoryId;
        this.personId = personId;
        this.date = date;
        this.completed = completed;
        this.tasks.clear();
        this.tasks.addAll(tasks);
        // A list shorter than 20 is taken to be the last page; for example, 19 tasks disable
        // load-more and 20 enable it.
        if (this.tasks.size() < 20) {
            listView.setPullLoadEnable(false);
        } else {
            listView.setPullLoadEnable(true);
        }
        refreshView();
        adapter.notifyDataSetChanged();
    }

    void requestBackLogList(boolean needloading) {

        // onRefresh passes false, so only setup shows the progress bar.
        if (needloading)
            loadingView.setVisibility(VISIBLE);

        // A category id of 0 or less sends null, and a personId equal to the current user's id
        // also sends null; the page is always 1 with size 20. Example: categoryId 0, personId 7
        // and currentUserId 7 give (null, completed, date, null, 1, 20).
        new BackLogService().queryBackLogList(categoryId > 0 ? String.valueOf(categoryId) : null,
                completed, date, personId == currentUserId ? null : String.valueOf(personId), 1,
                20, new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object obj) {
                        super.success(obj);
                        // A null result empties the list and shows the no-data image.
                        if (obj == null) {
                            tasks.clear();
                            refreshView();
                            adapter.notifyDataSetChanged();
                            listView.stopRefresh();
                            loadingView.setVisibility(GONE);
                            return;
                        }
                        BackLogBean backLog = (BackLogBean) obj;
                        tasks.clear();
                        tasks.addAll(backLog.getTasks());
                        refreshView();
                        adapter.notifyDataSetChanged();

                        if (tasks.size() < 20) {
                            listView.setPullLoadEnable(false);
                        } else {
                            listView.setPullLoadEnable(true);
                        }

                        listView.stopRefresh();
                        loadingView.setVisibility(GONE);
                        // Resetting to 1 makes the next onLoadMore ask for page 2.
                        page = 1;
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        listView.stopRefresh();
                        loadingView.setVisibility(GONE);
                    }

                });
    }

    public void setTodo_assistant(int todo_assistant) {
        this.todo_assistant = todo_assistant;
    }

    @Override
    public void onRefresh() {
        requestBackLogList(false);
    }

    @Override
    public void onLoadMore() {
        // Uses the same filters as requestBackLogList, but asks for page page+1.
        new BackLogService().queryBackLogList(categoryId > 0 ? String.valueOf(categoryId) : null,
                completed, date, personId != currentUserId ? String.valueOf(personId) : null, page + 1,
                20, new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object obj) {
                        super.success(obj);
                        // A null result leaves page unchanged, so the next attempt asks for the
                        // same page again.
                        if (obj == null)
                            return;

                        // Example: page 1 requests page 2, and a non-null success makes page 2.
                        page++;

                        BackLogBean backLog = (BackLogBean) obj;
                        tasks.addAll(backLog.getTasks());
                        refreshView();
                        adapter.notifyDataSetChanged();

                        // Checks only the size of this batch, not of the whole list; with 40 tasks
                        // shown, 5 new tasks disable load-more.
                        if (backLog.getTasks().size() < 20) {
                            listView.setPullLoadEnable(false);
                        } else {
                            listView.setPullLoadEnable(true);
                        }
                    }

                    // Failure leaves page and tasks unchanged, so the next load-more repeats the
                    // same page number.
                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }

                });
    }

}
