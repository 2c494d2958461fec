package com.welbefen.kit.ui.circle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.circle.CircleSearchResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("InlinedApi")
public class CircleSearchActivity extends BaseActivity implements
                                                      IXListViewListener
{

    private ImageButton leftBtn = null;

    private TextView title = null;

    private TextView cancel_btn = null;

    private EditText search_input = null;

    private Handler searchHandler = null;

    /**
     * Query of the current search; searchHandler sets it and every later load-more request reuses
     * it.
     */
    private String condition;

    private long searchTimestamp = 0;

    private XListView search_result_list;
    /**
     * Rows requested per page, and also the row count below which the list is treated as having no
     * more pages.
     */
    private static int pageSize = 10;
    private CircleSearchResultAdapter circleSearchResultAdapter;
    private WBMessageService messageService;

    private LinearLayout nodata;
    private ProgressBar firstloading = null;
    /**
     * Next page number to request: a new search resets it to 1, and each non-empty response
     * increments it.
     */
    private int page = 1;
    /**
     * Incremented on each new search; callbacks compare it with the value they captured, so
     * replies to an older search are ignored.
     */
    private int requestGeneration = 0;
    private LinearLayout default_tips;

    private ImageView searchInputDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_circle_search);
        // The keyboard starts hidden here and is shown by the 200 ms post below; ADJUST_NOTHING
        // keeps the window from resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        messageService = new WBMessageService();
        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        leftBtn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        nodata = (LinearLayout) findViewById(R.id.nodata);
        firstloading = (ProgressBar)findViewById(R.id.firstloading);
        search_input = (EditText) findViewById(R.id.search_input);
        default_tips = (LinearLayout) findViewById(R.id.default_tips);
        searchInputDelete = (ImageView) findViewById(R.id.mx_search_input_delete);
        searchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                search_input.setText("");
            }
        });

        search_input.setHint(R.string.mx_circle_search_hint);
        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow((getCurrentFocus().getWindowToken()), 0);

                    // Blank or whitespace-only queries close the keyboard but start no search; the
                    // key is still reported as handled.
                    if(v.getText().toString().trim().length() != 0) {
                        default_tips.setVisibility(View.GONE);
                        // searchHandler is assigned later in onCreate, before any key event can
                        // arrive; the 500 ms delay defers the search to handleMessage.
                        Message msg = searchHandler.obtainMessage(0, v.getText().toString());
                        searchHandler.sendMessageDelayed(msg, 500);
                    }
                    return true;
                }
                return false;
            }
        });
        search_input.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count)
            {
                // Clearing the field resets the screen to its first state: no results, load-more
                // off, default tips visible and the delete icon hidden.
                if (str.toString().trim().length() == 0)
                {
                    circleSearchResultAdapter.clear();
                    search_result_list.setPullLoadEnable(false);
                    nodata.setVisibility(View.GONE);
                    default_tips.setVisibility(View.VISIBLE);
                    searchInputDelete.setVisibility(View.GONE);
                }
                else {
                    searchInputDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }

        });

        searchHandler = new Handler()
        {
            public void handleMessage(Message msg)
            {
                // msg.obj is the raw text from the editor, and blank text is ignored here as well.
                condition = (String) msg.obj;
                if (condition != null && condition.trim().length() > 0)
                {
                    // The success callback appends rows, so the adapter is emptied first; without
                    // this the new results would follow the old ones.
                    circleSearchResultAdapter.clear();
                    firstloading.setVisibility(View.VISIBLE);
                    loadMessage(true);
                }
            }

        };

        // Opens the keyboard on the search field 200 ms after creation, forcing it even though the
        // window starts with it hidden.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable()
        {

            @Override
            public void run()
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(search_input, InputMethodManager.SHOW_FORCED);
            }
        }, 200);

        search_result_list = (XListView) findViewById(R.id.search_result_list);
        circleSearchResultAdapter = new CircleSearchResultAdapter(this);
        search_result_list.setAdapter(circleSearchResultAdapter);
        search_result_list.setPullRefreshEnable(false);
        search_result_list.setXListViewListener(this);
        search_result_list.stopRefresh();
        search_result_list.stopLoadMore();
        search_result_list.setPullLoadEnable(false);
        // onLoad(false) on the empty adapter turns load-more off and shows the no-data view; the
        // next line hides that view again, so the first screen shows no empty-result message.
        onLoad(false);
        nodata.setVisibility(View.GONE);

        android.widget.AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener()
            {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // a row tap counts the list's header, a tap on the text (no parent) doesn't
                    CircleSearchResult circleSearchResult = (CircleSearchResult) (parent != null ? parent.getItemAtPosition(position) : circleSearchResultAdapter.getItem(position));
                    NativeOperation operation = new NativeOperation();
                    // The thread id of the tapped result is appended to the native URL, and
                    // NativeOperationInvoker handles the operation with no callback.
                    operation.construct("native://showThread?"+circleSearchResult.getMessage_thread_id());
                    NativeOperationInvoker.getInstance().handleNativeInvoke(CircleSearchActivity.this,operation, null);
                }
           };

        // One listener serves row taps and taps on the content text, which the adapter reports
        // with a null parent.
        circleSearchResultAdapter.setContentClicklListener(listener);

        search_result_list.setOnItemClickListener(listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // The back key finishes the activity; the method returns false for every key, this one
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
        }

        return false;
    }

    /**
     * Opens ConversationActivity for the Conversation carried in msg.obj after WBSysUtils handles
     * its unread state on the intent; what == 1 marks the conversation as a search result before
     * it is put in the extra.
     */
    class SearchResultHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            int what = msg.what;

            Conversation conversation = (Conversation)msg.obj;
            Intent conversationIntent = new Intent(CircleSearchActivity.this, ConversationActivity.class);
            WBSysUtils.handleUnreadMessage(CircleSearchActivity.this,conversation,conversationIntent);
            if(what==1){
                conversation.setSearchResult(true);
            }
            conversationIntent.putExtra("conversation_object",conversation);
            startActivity(conversationIntent);
        }
    }

    /**
     * Pull-to-refresh is turned off in onCreate, so this callback does nothing.
     */
    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onLoadMore()
    {
        // Continues the current search with the next page.
        loadMessage(false);
    }

    /**
     * Fetches one page for condition: clear starts a new search at page 1 with a new generation,
     * otherwise the next page of the current search is requested.
     */
    private void loadMessage(boolean clear)
    {
        final long startTime = System.currentTimeMillis();
        // Stops the list's loading indicators and recomputes hasMore before any request is made.
        onLoad(clear);
        // Fewer than pageSize rows in total means the first page came back short, so there is
        // nothing more to fetch; for example, 7 rows after page 1 returns without a request.
        if (!clear && circleSearchResultAdapter.getCount()<pageSize) {
            return;
        }
        if (clear)
        {
            page = 1;
            requestGeneration++;
        }
        // Captured so the callbacks below can tell whether a newer search started while this
        // request was in flight.
        final int generation = requestGeneration;
        messageService.queryMessageList(condition, page, pageSize, new WBViewCallBack(this)
        {

            public void success(final Object response) {
                // Stale reply: for example, search A runs as generation 1 and search B raises it
                // to 2, so A's late result is dropped instead of being appended to B's rows.
                if (generation != requestGeneration) {
                    return;
                }
                long endTime = System.currentTimeMillis();
                HashMap<String,String> map = new HashMap<String,String>();
                // Reports the time from request to reply, in milliseconds, as an mx_circles_search
                // duration event with no extra attributes.
                MXKit.getInstance().callBackCountDurationEvent(context, "mx_circles_search", map, SystemDateUtils.msecDiffer(endTime,startTime));

                default_tips.setVisibility(View.GONE);
                firstloading.setVisibility(View.GONE);
                ArrayList<CircleSearchResult> list = (ArrayList<CircleSearchResult>) response;
                // page starts at 1 and only grows, so rows are appended; a new search has already
                // emptied the adapter in searchHandler.
                if (page > 0) {
                    circleSearchResultAdapter.append(list);
                } else {
                    circleSearchResultAdapter.update(list);
                }
                if (list != null && !list.isEmpty()) {
                    // A non-empty page advances the counter, and onLoad then refreshes hasMore
                    // from the new row count.
                    page++;
                    runOnUiThread(new Runnable() {

                        public void run() {
                            onLoad(false);

                        }
                    });
                } else {
                    // An empty page ends paging: the indicators stop and load-more is switched
                    // off.
                    search_result_list.stopRefresh();
                    search_result_list.stopLoadMore();
                    search_result_list.setPullLoadEnable(false);
                }

                // The no-data view depends on the rows across all loaded pages, not only on
                // whether this page was empty.
                if (circleSearchResultAdapter.getCount() <= 0) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }

            }

            // A failed request ends paging and shows the no-data view, whether it was a new search
            // or a load-more.
            public void failure(MXError error)
            {
                if (generation != requestGeneration) {
                    return;
                }

                default_tips.setVisibility(View.GONE);
                firstloading.setVisibility(View.GONE);
                search_result_list.stopLoadMore();
                search_result_list.stopRefresh();
                search_result_list.stopLoadMore();
                search_result_list.setPullLoadEnable(false);
                nodata.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Syncs the list footer with the adapter. With rows, load-more is on and hasMore is false when
     * fewer than pageSize rows exist: 4 rows gives false, 10 or more gives true.
     */
    private void onLoad(boolean ispull) {
        search_result_list.stopRefresh();
        search_result_list.stopLoadMore();
        if (circleSearchResultAdapter.getCount() > 0) {
            if(circleSearchResultAdapter.getCount()<pageSize){
                search_result_list.setHasMore(false);
            }else{
                search_result_list.setHasMore(true);
            }
            search_result_list.setPullLoadEnable(true);
            nodata.setVisibility(View.GONE);
        } else {
            search_result_list.setPullLoadEnable(false);
            // ispull is true when a new search is starting, so the no-data view stays hidden while
            // the first page loads.
            if (!ispull) {
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }
}
