/*
 * Shows the device's local contacts as a list where the user ticks several and returns them to the
 * caller. A pool thread loads and sorts contactsData, then prepareViewData copies it into allData,
 * the list the adapter draws, and builds the letter index bar. Typing in the search box schedules
 * a delayed message on searchHandler. The filtering runs on a single-thread executor, and the UI
 * thread swaps allData only if the box still holds that text. Taps toggle entries in selectedIDs
 * and selectedPersons. The title OK button packs selectedPersons into the result intent and
 * finishes, while back finishes without setting a result.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.LocalContact;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.contact.adapter.LocalContactListAdapter;
import com.welbefen.kit.internal.core.service.LocalContactService;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalContactListActivity extends BaseActivity {

    /**
     * Static, so every instance shares it; search filters run one at a time in the order they are
     * submitted.
     */
    private static ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Mirrors the keys of selectedPersons; the click handler uses it to decide whether a tap
     * selects or deselects.
     */
    private List<String> selectedIDs = new ArrayList<>();
    /**
     * LinkedHashMap keeps tap order, so the returned list is in selection order. The adapter gets
     * this same map, so it reads the live selection.
     */
    private Map<String, LocalContact> selectedPersons = new LinkedHashMap<>();
    /**
     * Backs the adapter, so it is only changed in place with clear/addAll. Replacing it would
     * leave the adapter on the old list.
     */
    private List<LocalContact> allData = new ArrayList<>();
    /**
     * The full sorted contact list; the load thread replaces it and every search filters it.
     */
    private List<LocalContact> contactsData = new ArrayList<>();
    private EditText search_input = null;
    private ImageView remove_icon = null;
    private ListView listView = null;
    private ImageButton leftbutton = null;
    private MXThemeTitleBarButton rightButton = null;
    private ProgressBar firstloading = null;
    private LinearLayout indexBar = null;
    /**
     * Stays RESULT_CANCELED unless OK is pressed with at least one contact selected.
     */
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultIntent = new Intent();
    // 本地通信录适配器
    private LocalContactListAdapter adapter = null;

    // 搜索
    private Handler searchHandler = null;
    /**
     * Time of the last non-empty keystroke; it decides whether a pending search is dropped.
     */
    private long searchTimestamp = 0;


    // 索引数据列表
    private List<String> indexData = new ArrayList<>();
    // 索引文字高度
    private int indexHeight = 50;
    // 索引选择器
    private Map<String, Integer> indexSelector = new HashMap<>();

    // 索引显示
    private LinearLayout indexContainer = null;
    private TextView show_head_toast_text = null;

    private TextView contacts_empty_warnning = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which initView calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        // Created before initData so that prepareViewData, run after loading, finds the adapter.
        adapter = new LocalContactListAdapter(this, allData, selectedPersons);
        final View foot = LayoutInflater.from(this).inflate(
                R.layout.mx_list_divider_footer, null);

        // The footer is added before setAdapter; it sits at position allData.size().
        listView.addFooterView(foot);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // A tap on the footer row is ignored.
                if (position == allData.size()) {
                    return;
                }
                // The list has no header views, so the row position indexes allData directly.
                LocalContact person = allData.get(position);
                ImageView selectIcon = (ImageView) view.findViewById(R.id.selectIcon);
                // 已选中
                if (selectedIDs.contains(person.getId())) {
                    // The row's checkbox icon is updated directly on the tapped view, and the
                    // selection state is updated alongside it.
                    handleSelectedView(false, person, selectIcon);
                } else {
                    handleSelectedView(true, person, selectIcon);
                }
            }

        });
        initData();
    }

    private void initView() {
        setContentView(R.layout.mx_local_contact_list);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        listView = (ListView) findViewById(R.id.contact_list);
        indexBar = (LinearLayout) findViewById(R.id.index_bar);
        indexContainer = (LinearLayout) findViewById(R.id.index);
        show_head_toast_text = (TextView) findViewById(R.id.show_head_toast_text);
        contacts_empty_warnning = (TextView) findViewById(R.id.contacts_empty_warnning);
        initSystemTitle();
        search_input = (EditText) findViewById(R.id.search_input);

        search_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Whitespace-only text cancels any pending search and restores the full list at
                // once.
                if (s.toString().trim().length() == 0) {
                    remove_icon.setVisibility(View.GONE);
                    searchHandler.removeMessages(0);
                    prepareViewData();
                } else {
                    remove_icon.setVisibility(View.VISIBLE);
                    long currentTimestamp = System.currentTimeMillis();
                    // A keystroke within 500 ms of the last one cancels the pending search. For
                    // example, typing "a" then "b" 200 ms later yields one search for "ab", 500 ms
                    // after "b".
                    if ((currentTimestamp - searchTimestamp) < 500) {
                        searchHandler.removeMessages(0);
                    }
                    searchTimestamp = currentTimestamp;
                    // The message carries the full, untrimmed text.
                    Message msg = searchHandler.obtainMessage(0, s.toString());
                    searchHandler.sendMessageDelayed(msg, 500);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        remove_icon = (ImageView) findViewById(R.id.remove_icon);
        remove_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                search_input.setText("");
            }
        });

        searchHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // The condition keeps its surrounding spaces, so the match below uses them as
                // typed.
                final String condition = (String) msg.obj;
                if (condition != null && condition.trim().length() > 0) {
                    mExecutor.submit(new Runnable() {
                        @Override
                        public void run() {
                            final List<LocalContact> filterContactList = new ArrayList<LocalContact>();
                            // Reads contactsData on the executor thread. The match is a
                            // case-sensitive substring test on the name, and contacts with empty
                            // names never match.
                            for (LocalContact contact : contactsData) {
                                if (!TextUtils.isEmpty(contact.getName())
                                        && contact.getName().contains(condition)) {
                                    filterContactList.add(contact);
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    // Drops the result if the box text changed while filtering, so
                                    // a slower old search cannot overwrite a newer one.
                                    if (!condition.equals(search_input.getText().toString())) {
                                        return;
                                    }
                                    allData.clear();
                                    allData.addAll(filterContactList);
                                    // Puts the adapter in search mode. The index bar is hidden
                                    // because its positions refer to the full list, not the
                                    // filtered one.
                                    adapter.setSearchResult(true);
                                    adapter.notifyDataSetChanged();
                                    indexBar.setVisibility(View.GONE);
                                }
                            });

                        }
                    });
                }
            }
        };
    }

    private void initSystemTitle() {
        TextView titleText = (TextView) findViewById(R.id.title_name);
        // The title comes from the caller's "page_title" extra.
        titleText.setText(getIntent().getStringExtra(
                "page_title"));
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                handleBackKey();
            }
        });
        rightButton = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        rightButton.setText(R.string.mx_ok);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // OK does nothing while nothing is selected.
                if (!selectedPersons.isEmpty()) {
                    resultCode = Activity.RESULT_OK;
                    sendMultiResult(selectedPersons);
                }
            }
        });
    }

    private void handleSelectedView(boolean isSelected, LocalContact person,
                                    ImageView selectIcon) {
        if (isSelected) {
            selectIcon.setImageResource(R.drawable.mx_icon_checkbox_selected);
            // Callers only add an id that is not already in the list, so selectedIDs holds no
            // duplicates.
            selectedIDs.add(person.getId());
            selectedPersons.put(person.getId(), person);
        } else {
            selectIcon.setImageResource(R.drawable.mx_icon_checkbox_normal);
            selectedIDs.remove(person.getId());
            selectedPersons.remove(person.getId());
        }
    }

    private void initData() {
        loadMainPeopleData();
    }

    private void loadMainPeopleData() {
        loadDataFromMobile();
    }

    private void loadDataFromMobile() {
        firstloading.setVisibility(View.VISIBLE);
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override public void run() {
                try {
                    // The clear empties the old list, and the next line replaces the reference. If
                    // the load throws, contactsData stays the emptied list and the finally block
                    // shows the empty warning.
                    contactsData.clear();
                    contactsData = LocalContactService.getInstance().loadLocalSimpleMBContactsList(LocalContactListActivity.this);
                    // Sorting puts contacts that share a first letter together, which
                    // initIndexSelector relies on.
                    Collections.sort(contactsData);
                    // This UI task is posted before the one in finally, so the finally task runs
                    // last and has the final say on the warning and index bar visibility.
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            firstloading.setVisibility(View.GONE);
                            prepareViewData();
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }finally {
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            firstloading.setVisibility(View.GONE);
                            if(contactsData.isEmpty()){
                                String app_name = getString(R.string.mx_app_name);
                                String format = getString(R.string.contacts_empty_warnning_msg);
                                // The same app name fills three placeholders of the format string.
                                String warning_message = String.format(format,app_name,app_name,app_name);
                                contacts_empty_warnning.setText(warning_message);
                                contacts_empty_warnning.setVisibility(View.VISIBLE);
                                indexBar.setVisibility(View.GONE);
                            }else{
                                contacts_empty_warnning.setVisibility(View.GONE);
                                indexBar.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds the unfiltered view; it runs after loading and whenever the search box is cleared.
     */
    private void prepareViewData(){
        allData.clear();
        allData.addAll(contactsData);
        adapter.setSearchResult(false);
        adapter.notifyDataSetChanged();
        // The index is built only when there are contacts.
        if (!allData.isEmpty()) {
            initIndexSelector(allData);
            showIndexBar();
        }
    }

    /**
     * 初始化位置选择器
     */
    private void initIndexSelector(List<LocalContact> contacts) {
        // Because the list is sorted, the first i seen for a letter is that letter's first row.
        for (int i = 0; i < contacts.size(); i++) {
            // Uses the same two-step key derivation as showIndexBar so the selector keys match the
            // bar's labels.
            String index = GetPYUntl.getFirstWord(contacts.get(i)
                    .getName());
            index = StringUtils
                    .getFirstLetterForContact(index);
            if (!indexSelector.keySet().contains(index)) {
                indexSelector.put(index, i);
            }
        }
    }

    /**
     * 展示索引
     */
    private void showIndexBar() {
        indexData.clear();
        String index;
        for (LocalContact contact : allData) {
            index = GetPYUntl.getFirstWord(contact
                    .getName());
            index = StringUtils
                    .getFirstLetterForContact(index);
            if (!indexData.contains(index)) {
                indexData.add(index);
            }
        }
        // Hidden while the keys are rebuilt.
        indexBar.setVisibility(View.INVISIBLE);
        if (indexData.size() != 0) {
            indexBar.setVisibility(View.VISIBLE);
            getIndexView();
        } else {
            // With no keys yet, it retries every second until some appear.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    showIndexBar();
                }
            }, 1000);
        }
    }

    private void sendMultiResult(Map<String, LocalContact> selectedPersons) {
        List<LocalContact> contacts = new ArrayList<>();
        // Iteration follows the map's insertion order, that is, selection order.
        for (Map.Entry<String, LocalContact> contact:selectedPersons.entrySet()) {
            contacts.add(contact.getValue());
        }
        // The list goes into the intent as Serializable, so each LocalContact must be serializable
        // for the result to be delivered.
        resultIntent.putExtra("selected_local_contacts",
                (Serializable) contacts);

        String callbackIndex = getIntent().getStringExtra(
                "callbackIndex");

        // callbackIndex is echoed back only when the caller sent a non-empty one.
        if (callbackIndex != null && !"".equals(callbackIndex)) {
            resultIntent.putExtra("callbackIndex", callbackIndex);
        }
        // resultCode is RESULT_OK here, since the OK handler sets it just before calling.
        setResult(resultCode, resultIntent);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consumes back and finishes without calling setResult.
                return handleBackKey();
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean handleBackKey() {
        finish();
        return true;
    }

    private void getIndexView() {
        // Clears old labels so repeated calls do not stack them.
        indexBar.removeAllViews();
        TextView tmpTextView;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, indexHeight);
        for (int i = 0; i < indexData.size(); i++) {
            tmpTextView = new TextView(this);
            tmpTextView.setLayoutParams(layoutParams);
            tmpTextView.setPadding(0, 0, 0, 0);
            tmpTextView.setTextSize(getResources().getDimensionPixelSize(R.dimen.mx_contact_sidebar_font_size));
            tmpTextView.setText(indexData.get(i));
            indexBar.addView(tmpTextView);
        }
        indexBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                // Maps touch height to a row, assuming each row is indexHeight tall from the top.
                // For example, y=120 gives 120/50 = 2, the third letter.
                int index = (int) (y / indexHeight);
                if (index > -1 && index < indexData.size()) {
                    String key = indexData.get(index);
                    if (indexSelector.containsKey(key)) {
                        int pos = indexSelector.get(key);
                        // Adds any header rows to the offset; this list has none, so the else
                        // branch applies.
                        if (listView.getHeaderViewsCount() > 0) {
                            listView.setSelectionFromTop(pos
                                    + listView.getHeaderViewsCount(), 0);
                        } else {
                            listView.setSelectionFromTop(pos, 0);
                        }
                    } else if (key.equals("#")) {
                        listView.setSelectionFromTop(0, 0);
                    }
                    // The big letter bubble shows for every touch event inside the bar and is
                    // hidden on ACTION_UP.
                    indexContainer.setVisibility(View.VISIBLE);
                    show_head_toast_text.setText(indexData.get(index));
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        indexBar.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.mx_contact_sidebar));
                        break;

                    case MotionEvent.ACTION_UP:
                        indexBar.setBackgroundResource(0);
                        indexContainer.setVisibility(View.GONE);
                        break;
                }
                // Returning true keeps move and up events coming to this listener.
                return true;
            }
        });
    }

}
