/*
 * Search screen that sends one query to CommonSearchEngine for up to six categories and shows one
 * result section per category. Editing the text, or the keyboard search action, starts a search
 * with the category list from the "search_types" extra and the screen's handler. The engine
 * replies with messages 100 to 105, each carrying one category's results. Each reply fills or
 * hides its section and marks that category finished. Message 200 then chooses between the no-data
 * view and the results layout from the engine's completion state and the six stored lists. Each
 * section's "more" link opens a full list screen for the current query.
 */
package com.welbefen.kit.internal.common.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.common.search.view.AppSearchResultView;
import com.welbefen.kit.internal.common.search.view.ContactSearchResultView;
import com.welbefen.kit.internal.common.search.view.ConversationSearchResultView;
import com.welbefen.kit.internal.common.search.view.OcuSearchResultView;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactSearchListActivity;
import com.welbefen.kit.internal.contact.OcuSearchListActivity;
import com.welbefen.kit.internal.im.ConversationSearchListActivity;
import com.welbefen.kit.ui.appcenter.AppSearchListActivity;
import com.welbefen.kit.utils.InputMethodUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonSearchActivity extends BaseActivity {
    /**
     * Replaced in handleIntent by the intent's list, which is null if the extra is absent; it is
     * handed to the engine before every search.
     */
    private List<String> searchTypes = new ArrayList<String>();

    private ImageButton leftBtn = null;

    private EditText search_input = null;

    private ContactSearchResultView searchResultContact;

    private ConversationSearchResultView searchResultConversation;

    private ConversationSearchResultView searchResultConversationMessage;

    private AppSearchResultView searchResultApp;

    private OcuSearchResultView searchResultSubscribedOcu;

    private OcuSearchResultView searchResultUnSubscribedOcu;

    private NestedScrollView searchResultLayout;

    private LinearLayout default_tips;

    private LinearLayout nodata;

    /**
     * These six lists hold copies of the latest results per category; they are used only by the
     * empty check on message 200.
     */
    private List<CommonSearchResult> contactResultList = new ArrayList<>();

    private List<CommonSearchResult> conversationResultList = new ArrayList<>();

    private List<CommonSearchResult> conversationMsgResultList = new ArrayList<>();

    private List<CommonSearchResult> appResultList = new ArrayList<>();

    private List<CommonSearchResult> subscribedOcuResultList = new ArrayList<>();

    private List<CommonSearchResult> unSubscribedOcuResultList = new ArrayList<>();

    /**
     * Assigned near the end of onCreate; the input listeners read it when they fire, not when they
     * are registered.
     */
    private Handler mHandler = null;

    private ProgressBar loadingView;

    /**
     * Latest query text; the "more" click handlers read it when clicked, so they pass the current
     * text rather than the text that produced the results.
     */
    private String condition;

    private String tipContent;

    private String tipTitle;

    private TextView tipContentView;

    private TextView tipTitleView;

    /**
     * This and the views below are bound once in onCreate and used by the listeners and the result
     * handler.
     */
    private ImageView searchInputDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_common_search_layout);

        leftBtn = findViewById(R.id.title_left_button);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        search_input = findViewById(R.id.search_input);
        searchResultContact = findViewById(R.id.search_result_contact);
        searchResultConversation = findViewById(R.id.search_result_conversation);
        searchResultConversationMessage = findViewById(R.id.search_result_message);
        searchResultApp = findViewById(R.id.search_result_app);
        searchResultSubscribedOcu = findViewById(R.id.search_result_subscribed_ocu);
        searchResultUnSubscribedOcu = findViewById(R.id.search_result_unsubscribed_ocu);
        tipContentView = findViewById(R.id.mx_common_search_tip_content);
        tipTitleView = findViewById(R.id.mx_common_search_tip_title);
        searchInputDelete = findViewById(R.id.mx_search_input_delete);

        // The tip title and content keep their layout text unless the intent supplies non-empty
        // values.
        tipContent = getIntent().getStringExtra("tip_content");
        tipTitle = getIntent().getStringExtra("tip_title");

        if (!TextUtils.isEmpty(tipContent)) {
            tipContentView.setText(tipContent);
        }
        if (!TextUtils.isEmpty(tipTitle)) {
            tipTitleView.setText(tipTitle);
        }

        search_input.setHint(R.string.mx_common_search);
        searchInputDelete = findViewById(R.id.mx_search_input_delete);
        searchResultLayout = findViewById(R.id.mx_search_result_layout);
        default_tips = findViewById(R.id.default_tips);
        nodata = findViewById(R.id.nodata);
        loadingView = findViewById(R.id.mx_loading);

        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action hides the keyboard and searches the untrimmed text, without
                // the condition-list reset done by the text watcher; returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the window token of the focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    String searchText = v.getText().toString();
                    condition = searchText;
                    if (!TextUtils.isEmpty(searchText)) {
                        CommonSearchEngine.getInstance().initSearchType(searchTypes);
                        CommonSearchEngine.getInstance().startSearch(CommonSearchActivity.this, searchText,
                                mHandler);
                    }

                    return true;
                }
                return false;
            }
        });
        // Runs after the editor listener is installed but before any input, so searchTypes is set
        // before the first search.
        handleIntent();
        search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimmed, so input of only spaces counts as empty and shows the default tips.
                String searchText = charSequence.toString().trim();
                condition = searchText;
                // The engine's condition list is cleared on every change and refilled only with
                // non-empty text, so an empty box leaves no condition.
                CommonSearchEngine.getInstance().conditionListClear();
                if (!TextUtils.isEmpty(searchText)) {
                    searchInputDelete.setVisibility(View.VISIBLE);
                    CommonSearchEngine.getInstance().addCondition(searchText);
                    default_tips.setVisibility(View.GONE);
                    CommonSearchEngine.getInstance().initSearchType(searchTypes);
                    CommonSearchEngine.getInstance().startSearch(CommonSearchActivity.this, searchText,
                            mHandler);
                } else {
                    searchInputDelete.setVisibility(View.GONE);
                    default_tips.setVisibility(View.VISIBLE);
                    // Empty input returns the screen to its initial state: the delete icon and the
                    // result and no-data views are hidden, and only the default tips show.
                    searchResultLayout.setVisibility(View.GONE);
                    nodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which restores the default tips.
                search_input.setText("");
            }
        });

        // Bound to the main looper, so handleMessage runs on the UI thread; every section view
        // gets this same handler.
        mHandler = new SearchResultHandler(getMainLooper());
        searchResultContact.setHandler(mHandler);
        searchResultConversation.setHandler(mHandler);
        searchResultConversationMessage.setHandler(mHandler);
        searchResultApp.setHandler(mHandler);
        searchResultSubscribedOcu.setHandler(mHandler);
        searchResultUnSubscribedOcu.setHandler(mHandler);

        // All sections share one loading indicator.
        searchResultContact.setLoadingView(loadingView);
        searchResultConversation.setLoadingView(loadingView);
        searchResultConversationMessage.setLoadingView(loadingView);
        searchResultApp.setLoadingView(loadingView);
        searchResultSubscribedOcu.setLoadingView(loadingView);
        searchResultUnSubscribedOcu.setLoadingView(loadingView);

        searchResultLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                // 滚动隐藏键盘
                WBSysUtils.hideSoftInput(CommonSearchActivity.this, search_input);
            }
        });

        // The keyboard is shown 200 ms later through a posted runnable rather than directly in
        // onCreate.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(search_input, 2);
            }
        }, 200);

        // Tapping anywhere on the root container hides the keyboard.
        findViewById(R.id.root_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                InputMethodUtils.hideInputMethod(CommonSearchActivity.this);
            }
        });
    }

    void handleIntent() {
        searchTypes = getIntent().getStringArrayListExtra("search_types");
    }

    /**
     * Message codes 100 to 105 each carry one category's result list in obj; code 200 asks for the
     * overall visibility decision.
     */
    class SearchResultHandler extends Handler {

        SearchResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Contacts. With, say, three results, the list is copied, the section gets its title,
            // "more" text and click handler, then the data. A null or empty list hides the section
            // and leaves the stored list empty. In both cases the category is marked finished, so
            // empty results also count toward completion.
            if (msg.what == 100) {
                List<CommonSearchResult> container = (List<CommonSearchResult>) msg.obj;
                contactResultList.clear();
                if (container != null && container.isEmpty() == false) {
                    contactResultList.addAll(container);
                    searchResultContact.init(getString(R.string.mx_common_search_contact_tip),
                            getString(R.string.mx_common_search_contact_more_tip), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the contact "more" link hides the keyboard before opening its
                            // list screen.
                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            Intent intent = new Intent(CommonSearchActivity.this,
                                    ContactSearchListActivity.class);
                            intent.putExtra("contact_search_condition", condition);
                            startActivity(intent);
                        }
                    });
                    searchResultContact.refreshSearchData(container);
                } else {
                    searchResultContact.setVisibility(View.GONE);
                }
                CommonSearchEngine.getInstance().signSearchFinish(CommonSearchEngine.SEARCH_CONTACTS);
            } else if (msg.what == 101) {
                List<CommonSearchResult> container = (List<CommonSearchResult>) msg.obj;
                conversationResultList.clear();
                if (container != null && container.isEmpty() == false) {
                    conversationResultList.addAll(container);
                    searchResultConversation.init(getString(R.string.mx_common_search_conversation_tip),
                            getString(R.string.mx_common_search_conversation_more_tip),
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CommonSearchActivity.this,
                                    ConversationSearchListActivity.class);
                            intent.putExtra("conversation_search_label",
                                    getString(R.string.mx_common_conversation));
                            intent.putExtra("conversation_search_condition", condition);
                            // Type 1 marks a conversation search; the message branch opens the
                            // same screen with type 2 and its own label.
                            intent.putExtra("conversation_search_type", 1);
                            startActivity(intent);
                        }
                    });
                    searchResultConversation.refreshSearchData(container);
                } else {
                    searchResultConversation.setVisibility(View.GONE);
                }
                CommonSearchEngine.getInstance().signSearchFinish(CommonSearchEngine.SEARCH_CONVERSATION);
            } else if (msg.what == 102) {
                List<CommonSearchResult> container = (List<CommonSearchResult>) msg.obj;
                conversationMsgResultList.clear();
                if (container != null && container.isEmpty() == false) {
                    conversationMsgResultList.addAll(container);
                    searchResultConversationMessage
                            .init(getString(R.string.mx_common_search_conversation_msg_tip),
                                    getString(R.string.mx_common_search_conversation_msg_more_tip),
                                    new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CommonSearchActivity.this,
                                            ConversationSearchListActivity.class);
                                    intent.putExtra("conversation_search_label",
                                            getString(R.string.mx_common_search_conversation_msg_tip));
                                    intent.putExtra("conversation_search_condition", condition);
                                    intent.putExtra("conversation_search_type", 2);
                                    startActivity(intent);
                                }
                            });
                    searchResultConversationMessage.refreshSearchData(container);
                } else {
                    searchResultConversationMessage.setVisibility(View.GONE);
                }
                CommonSearchEngine.getInstance().signSearchFinish(CommonSearchEngine.SEARCH_CONVERSATION_MESSAGE);
            } else if (msg.what == 103) {
                List<CommonSearchResult> container = (List<CommonSearchResult>) msg.obj;
                appResultList.clear();
                if (container != null && container.isEmpty() == false) {
                    appResultList.addAll(container);
                    searchResultApp.init(getString(R.string.mx_common_search_app_tip),
                            getString(R.string.mx_common_search_app_more_tip), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CommonSearchActivity.this,
                                    AppSearchListActivity.class);
                            intent.putExtra("app_search_condition", condition);
                            startActivity(intent);
                        }
                    });
                    searchResultApp.refreshSearchData(container);
                } else {
                    searchResultApp.setVisibility(View.GONE);
                }
                CommonSearchEngine.getInstance().signSearchFinish(CommonSearchEngine.SEARCH_APPS);
            } else if (msg.what == 104) {
                List<CommonSearchResult> container = (List<CommonSearchResult>) msg.obj;
                subscribedOcuResultList.clear();
                if (container != null && container.isEmpty() == false) {
                    subscribedOcuResultList.addAll(container);
                    searchResultSubscribedOcu.init(getString(R.string.mx_common_search_subscribed_ocu_tip),
                            getString(R.string.mx_common_search_subscribed_ocu_more_tip),
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CommonSearchActivity.this,
                                    OcuSearchListActivity.class);
                            intent.putExtra("ocu_search_condition", condition);
                            startActivity(intent);
                        }
                    });
                    searchResultSubscribedOcu.refreshSearchData(container);
                } else {
                    searchResultSubscribedOcu.setVisibility(View.GONE);
                }
                CommonSearchEngine.getInstance().signSearchFinish(CommonSearchEngine.SEARCH_SUBSCRIBED_OCU);
            } else if (msg.what == 105) {
                List<CommonSearchResult> container = (List<CommonSearchResult>) msg.obj;
                unSubscribedOcuResultList.clear();
                if (container != null && container.isEmpty() == false) {
                    unSubscribedOcuResultList.addAll(container);
                    searchResultUnSubscribedOcu
                            .init(getString(R.string.mx_common_search_unsubscribed_ocu_tip),
                                    getString(R.string.mx_common_search_unsubscribed_ocu_more_tip),
                                    new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CommonSearchActivity.this,
                                            OcuSearchListActivity.class);
                                    intent.putExtra("ocu_search_condition", condition);
                                    intent.putExtra("ocu_search_subscribed", false);
                                    startActivity(intent);
                                }
                            });
                    searchResultUnSubscribedOcu.refreshSearchData(container);
                } else {
                    searchResultUnSubscribedOcu.setVisibility(View.GONE);
                }
                CommonSearchEngine.getInstance().signSearchFinish(CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU);
            } else if (msg.what == 200) {
                // No-data shows only when the engine reports every category finished and all six
                // lists are empty. Otherwise the results layout shows, even while some categories
                // are still pending: for example, contacts empty and apps unanswered gives
                // isAllFinish false, so results show.
                if (CommonSearchEngine.getInstance().isAllFinish() && conversationMsgResultList.isEmpty()
                        && conversationResultList.isEmpty() && contactResultList.isEmpty()
                        && appResultList.isEmpty() && subscribedOcuResultList.isEmpty()
                        && unSubscribedOcuResultList.isEmpty()) {
                    // The change is posted to the main looper, so it runs after the current
                    // message even though this handler is already on the main thread.
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            nodata.setVisibility(View.VISIBLE);
                            searchResultLayout.setVisibility(View.GONE);
                            default_tips.setVisibility(View.GONE);
                        }
                    });
                } else {
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            nodata.setVisibility(View.GONE);
                            searchResultLayout.setVisibility(View.VISIBLE);
                            default_tips.setVisibility(View.GONE);
                        }
                    });
                }

            }
        }
    }

}
