/*
 * Lists the group conversations of one graph, identified by an intent extra. It combines
 * conversations fetched from the server with contact conversations stored locally for the current
 * identity. Each onResume clears the list and starts a server sync. When the sync succeeds or
 * fails, onLoad appends the database rows, updates the count footer and toggles the empty view.
 * Tapping a row updates that conversation in the database, saves a refresh mark and opens
 * ConversationActivity. The adapter shares the list by reference.
 */
package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.GroupGraphConversationAdapter;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

import java.util.ArrayList;
import java.util.List;

public class GraphGroupConversationActivity extends BaseActivity {

	private List<Conversation> conversationList = new ArrayList<Conversation>();

	private ListView list = null;

	private TextView nodata = null;

	private ImageButton leftButton = null;

	private View listFooter = null;

	private TextView contact_count = null;

	/**
	 * -999 means no identity has been resolved yet. queryConversationList retries the lookup while
	 * this value is still set.
	 */
	private int currentUserID = -999;

	private GroupGraphConversationAdapter adapter;

	public static final String INTENT_GRAPH_ID = "intent_graph_id";

	private ProgressBar firstloading = null;

	/**
	 * -1 when the intent has no graph id. In that case loadConversationList only empties the list
	 * and onLoad never runs.
	 */
	private int graphID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_activity_graph_group_conversation);

		Intent intent = getIntent();
		graphID = intent.getIntExtra(INTENT_GRAPH_ID,-1);


		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			currentUserID = account.getCurrentIdentity().getId();
		}

		list = (ListView) findViewById(R.id.list);
		// Inflated without a parent and added before setAdapter, which older Android releases
		// require for footer views.
		listFooter = LayoutInflater.from(this).inflate(R.layout.mx_group_contact_footer, null);
		contact_count = (TextView) listFooter.findViewById(R.id.contact_count);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		nodata = (TextView) findViewById(R.id.nodata);
		adapter = new GroupGraphConversationAdapter(this, conversationList);
		list.addFooterView(listFooter);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The footer occupies the position just past the data. For example, with 3 rows a
				// tap at position 3 is on the footer and is ignored.
				if (position >= conversationList.size()) {
					return;
				}
				Conversation conversation = conversationList.get(position);
				// The database update and refresh mark happen before the chat opens. The
				// conversation travels as the "conversation_object" extra, and CLEAR_TOP clears
				// any activities above an existing ConversationActivity in the task.
				DBStoreHelper.getInstance(GraphGroupConversationActivity.this).updateConversation(conversation, false);
				MXContext.getInstance().saveConversationRefreshMark();
				Intent intent = new Intent(GraphGroupConversationActivity.this, ConversationActivity.class);
				WBSysUtils.handleUnreadMessage(GraphGroupConversationActivity.this, conversation, intent);
				intent.putExtra("conversation_object", conversation);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		leftButton = (ImageButton) findViewById(R.id.title_left_button);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleBackKey();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the list after returning from a chat.
		loadConversationList();
	}

	private void loadConversationList() {
		// Emptying and notifying first clears the screen while the server request is in flight.
		conversationList.clear();
		adapter.notifyDataSetChanged();
		requestMultiConversationData();
	}

	private void onLoad() {
		// Database rows are appended after the server rows, so the count covers both. For example,
		// 2 server rows plus 3 database rows show a count of 5.
		List<Conversation> dbDataList = queryConversationList();

		if (dbDataList != null && !dbDataList.isEmpty()) {
			conversationList.addAll(dbDataList);
			contact_count.setText(getString(R.string.mx_group_contact_count, conversationList.size()));
		}

		// With no rows from either source, the empty view is shown and the count footer is hidden.
		if (conversationList == null || conversationList.size() <= 0) {
			nodata.setVisibility(View.VISIBLE);
			listFooter.setVisibility(View.GONE);
		} else {
			nodata.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
			listFooter.setVisibility(View.VISIBLE);
			contact_count.setText(getString(R.string.mx_group_contact_count, conversationList.size()));
		}
	}


	private void requestMultiConversationData() {

		// Without a graph id there is nothing to request, so the progress bar is never shown.
		if(this.graphID == -1){
			return;
		}
		firstloading.setVisibility(View.VISIBLE);
		ConversationService conversationService = new ConversationService();
		WBViewCallBack conversationListCallBack = new WBViewCallBack(GraphGroupConversationActivity.this) {
			@Override
			public void success(Object result) {
				firstloading.setVisibility(View.GONE);
				List<Conversation> graphConversationList = (List<Conversation>) result;
				// Success assumes the result is a List<Conversation> and appends it before onLoad
				// adds the database rows.
				conversationList.addAll(graphConversationList);
				onLoad();
			}

			@Override
			public void failure(MXError error) {
				firstloading.setVisibility(View.GONE);
				super.failure(error);
				firstloading.setVisibility(View.GONE);
				onLoad();
			}
		};
		// The callback is the only path to onLoad, which runs on both success and failure.
		conversationService.syncGraphConversationFromServer(conversationListCallBack, this.graphID);
	}

	/**
	 * Queries the contact conversation list of the current user from the database.
	 *
	 * @return conversation list
	 */
	private List<Conversation> queryConversationList() {
		// Lazily resolves the identity when onCreate found no cached user.
		if (currentUserID == -999) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null && account.getCurrentIdentity() != null) {
				currentUserID = account.getCurrentIdentity().getId();
			}
		}

		// Queries with -999 when no identity could be resolved.
		return DBStoreHelper.getInstance(this).queryContactConversationList(currentUserID);
	}

	/**
	 * Always finishes the activity and returns true.
	 */
	private boolean handleBackKey() {
		finish();
		return true;
	}

}
