/*
 * Lets the current identity search its subscribed OCU owners and open a chat with the chosen one.
 * Each text change trims the text, stores it in latestCondition and calls search, which queries
 * ChatService with a callback. The result is posted to the main looper and applied only if its
 * condition still equals latestCondition. Tapping a result opens ConversationActivity with the
 * stored local conversation, or first asks ConversationService to create one. Without a current
 * user and identity, onCreate only sets the layout and wires no listeners.
 */
package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.OcuSearchAdapter;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.chat.ChatService;

import java.util.ArrayList;
import java.util.List;

public class MXOcuSearchActivity extends BaseActivity{
    
    private ImageButton leftBtn = null;
    private EditText search_input = null;
    private ListView searchResultListView;
    private LinearLayout default_tips;
    private LinearLayout nodata;
    private ProgressBar loadingView;
    /**
     * The identity id used both for searching and for looking up an existing conversation.
     */
    private int currentUseId;
    private List<ConversationOCUOwner> resultList = new ArrayList<ConversationOCUOwner>();
    /**
     * The latest trimmed search text; results for any other text are discarded.
     */
    private String latestCondition;
    private OcuSearchAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_ocu_search_layout);
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        // All views and listeners are wired only inside this check.
        if(account != null && account.getCurrentIdentity() != null){
            currentUseId = account.getCurrentIdentity().getId();
            leftBtn = (ImageButton)findViewById(R.id.title_left_button);
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();
                }
            });

            loadingView = (ProgressBar)findViewById(R.id.mx_loading);
            search_input = (EditText)findViewById(R.id.search_input);
            searchResultListView = (ListView)findViewById(R.id.mx_ocu_search_result_view);
            nodata = (LinearLayout)findViewById(R.id.nodata);
            default_tips = (LinearLayout)findViewById(R.id.default_tips);
            search_input.setHint(R.string.mx_ocu_search);
            adapter = new OcuSearchAdapter(this,resultList);
            searchResultListView.setAdapter(adapter);
            search_input.addTextChangedListener(new TextWatcher() {
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String condition = s.toString().trim();
                    // Recorded before searching, so replies for earlier keystrokes fail the check
                    // in search.
                    latestCondition = condition;
                    // Empty text shows the tips and hides both the list and the no-data view;
                    // resultList itself is left as it was.
                    if(TextUtils.isEmpty(condition)){
                        searchResultListView.setVisibility(View.GONE);
                        nodata.setVisibility(View.GONE);
                        default_tips.setVisibility(View.VISIBLE);
                    }else{
                        // The adapter gets the condition before the results arrive.
                        adapter.setCondition(condition);
                        // There is no delay here, so every non-empty keystroke issues its own
                        // search.
                        search(condition);
                    }
                }

                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override public void afterTextChanged(Editable s) {

                }
            });
            searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
                    final ConversationOCUOwner owner = resultList.get(position);
                    // Placeholder rows do nothing when tapped.
                    if(owner.isPlaceHolder()){
                        return;
                    }
                    //当前逻辑是: 若已经存在当前会话则直接进入会话,若不存在会话则调用服务端的OCU接口创建会话后进入会话
                    Conversation conversationWithOcuOwner = DBStoreHelper.getInstance(MXOcuSearchActivity.this).queryConversationByInterlocutor(owner.getPublic_person_id(),currentUseId,null,false);
                    final Intent intent = new Intent(MXOcuSearchActivity.this,ConversationActivity.class);
                    if(conversationWithOcuOwner != null){
                        intent.putExtra("conversation_object", conversationWithOcuOwner);
                        // Called with the intent before startActivity, so anything it adds to the
                        // intent goes with the launch.
                        WBSysUtils.handleUnreadMessage(MXOcuSearchActivity.this, conversationWithOcuOwner, intent);
                        startActivity(intent);
                    }else{
                        ConversationService conversationService = new ConversationService();
                        int ocuPersonId = owner.getPublic_person_id();
                        String warning_dialog_title = MXOcuSearchActivity.this.getResources()
                                .getString(R.string.mx_warning_dialog_title);
                        String loading_dialog_msg = MXOcuSearchActivity.this.getResources()
                                .getString(R.string.mx_warning_dialog_in_progress);
                        conversationService.requestConversationByOcu(ocuPersonId, new WBViewCallBack(MXOcuSearchActivity.this, true, warning_dialog_title, loading_dialog_msg){
                            @Override public void success(Object paramObject) {
                                Conversation conversation = (Conversation)paramObject;
                                if (conversation != null){
                                    // A newly created conversation is marked with draft "true"
                                    // before it is opened.
                                    conversation.setDraft("true");
                                    intent.putExtra("conversation_object", conversation);
                                    mContext.startActivity(intent);
                                }
                            }

                            // Failure handling is left entirely to WBViewCallBack.
                            @Override public void failure(MXError error) {
                                super.failure(error);
                            }
                        });
                    }
                }
            });
        }
    }

    private void search(final String condition) {
        default_tips.setVisibility(View.GONE);
        ChatService.getInstance().searchSubscribedOcu(currentUseId, condition, Integer.MAX_VALUE, new WBViewCallBack(this){
            @Override public void success(Object paramObject) {
                super.success(paramObject);
                // Unchecked cast; the callback is expected to deliver a list of owners.
                final List<ConversationOCUOwner> result = (List<ConversationOCUOwner>)paramObject;
                //在主线程刷新界面
                Handler handlerForUI = new Handler(MXOcuSearchActivity.this.getMainLooper());
                handlerForUI.post(new Runnable() {
                    @Override public void run() {
                        // Results for a condition other than the current one are ignored.
                        if(!condition.equals(latestCondition)){
                            return;
                        }
                        resultList.clear();
                        resultList.addAll(result);
                        // The adapter is notified only in the non-empty branch; when empty, the
                        // list stays hidden until a later non-empty result.
                        if(resultList.isEmpty()){
                            searchResultListView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                        }else{
                            searchResultListView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }
}
