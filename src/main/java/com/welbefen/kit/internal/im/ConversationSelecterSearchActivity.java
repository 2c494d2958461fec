/*
 * Search screen over the current identity's recent conversations that returns the picked
 * conversation to its caller. The full list is loaded once from DBStoreHelper in onCreate. Each
 * text change then filters it in memory into resultList, the list given to GroupContactAdapter,
 * and switches between the result list and the no-data view. Tapping a row finishes with RESULT_OK
 * and puts the Conversation in the search_result extra. The soft keyboard is raised shortly after
 * opening and hidden on scroll and on pause.
 */
package com.welbefen.kit.internal.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.GroupContactAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationSelecterSearchActivity extends BaseActivity {

  private ImageButton leftBackBtn;

  private EditText searchInput;

  private ListView searchResultView;

  private LinearLayout nodata;

  /**
   * Holds the rows on screen. It is refilled in place rather than replaced, with
   * notifyDataSetChanged after each change.
   */
  private List<CorporateChat> resultList = new ArrayList<CorporateChat>();

  private GroupContactAdapter adapter;

  /**
   * Null when there is no current user or identity; every search then leaves the screen unchanged.
   */
  private List<Conversation> allConversations;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mx_selector_conversation_search);
    leftBackBtn = (ImageButton) findViewById(R.id.title_left_button);
    searchInput = (EditText) findViewById(R.id.search_input);
    searchResultView = (ListView) findViewById(R.id.search_result_list);
    nodata = (LinearLayout) findViewById(R.id.nodata);
    searchInput.setHint(R.string.mx_conversation_share_search_hint);
    leftBackBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        ConversationSelecterSearchActivity.this.finish();
      }
    });
    adapter = new GroupContactAdapter(ConversationSelecterSearchActivity.this, resultList);
    searchResultView.setAdapter(adapter);
    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
    if (user != null && user.getCurrentIdentity() != null) {
      allConversations = DBStoreHelper.getInstance(this).queryRecentConversationList(user.getCurrentIdentity().getId());
    }
    searchInput.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input is trimmed, so text made only of spaces counts as empty and hides both the results
        // and the no-data view.
        String content = s.toString().trim();
        if (TextUtils.isEmpty(content)) {
          searchResultView.setVisibility(View.GONE);
          nodata.setVisibility(View.GONE);
        } else {
          searchConversation(content);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    searchResultView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CorporateChat searchContent = resultList.get(position);
        Conversation conversation = searchContent.mConversation;
        Intent result = new Intent();
        result.putExtra("search_result", conversation);
        setResult(Activity.RESULT_OK, result);
        finish();
      }
    });
    searchResultView.setOnScrollListener(new AbsListView.OnScrollListener() {
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state change, including the start of a drag, hides the keyboard so it does
        // not cover the results.
        WBSysUtils.hideSoftInput(ConversationSelecterSearchActivity.this, searchInput);
      }

      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      }
    });
    // The keyboard request is posted 200 ms later, after onCreate has returned, rather than made
    // while the screen is still being set up.
    new Handler(this.getMainLooper()).postDelayed(new Runnable() {
      @SuppressLint("WrongConstant")
      @Override
      public void run() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
      }
    }, 200);
  }

  /**
   * A non-empty match list replaces the rows and shows them. An empty or null result clears the
   * rows and shows the no-data view instead.
   */
  private void searchConversation(String keyword) {
    if (allConversations != null) {
      List<CorporateChat> results = filterConversationByCondition(keyword);
      if (results != null && !results.isEmpty()) {
        searchResultView.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
        resultList.clear();
        resultList.addAll(results);
        adapter.notifyDataSetChanged();
      } else {
        resultList.clear();
        adapter.notifyDataSetChanged();
        searchResultView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
      }
    }
  }

  private List<CorporateChat> filterConversationByCondition(String keyword) {
    // Returning null for an empty conversation list leads to the same no-data view in
    // searchConversation as finding no matches.
    if (allConversations == null || allConversations.isEmpty()) {
      return null;
    }
    List<CorporateChat> results = new ArrayList<CorporateChat>();
    for (Conversation conversation : allConversations) {
      // Matching is a case-sensitive substring test on the conversation name. The interlocutor
      // user name is checked only when the name is empty. For the keyword an, a conversation named
      // Team with interlocutor Ann is not found, because its non-empty name is the only field
      // checked.
      if (!TextUtils.isEmpty(conversation.getConversation_name())) {
        if (conversation.getConversation_name().contains(keyword)) {
          // Each hit is wrapped by CorporateChat.mergeConversation into the row type held in
          // resultList.
          results.add(CorporateChat.mergeConversation(this, conversation));
        }
      } else {
        if (!TextUtils.isEmpty(conversation.getInterlocutor_user_name())) {
          if (conversation.getInterlocutor_user_name().contains(keyword)) {
            results.add(CorporateChat.mergeConversation(this, conversation));
          }
        }
      }
    }
    return results;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Hiding the keyboard on pause keeps it from staying up after the screen is finished or
    // covered.
    WBSysUtils.hideSoftInput(this, searchInput);
  }

}
