/*
 * Shows a pick list of messages from one conversation and returns the tapped one to the caller as
 * the activity result. onCreate builds the list, then loadConversationList posts a task to a
 * main-thread Handler. That task runs queryVipMessageList against the local database, using the
 * conversation ID, start and end message IDs and VIP ID string from the launching intent, filters
 * the rows into messageList and refreshes the adapter, which shares that same list object. While
 * the screen is visible a screenshot listener runs; onPause stops it and onResume starts a new
 * one. A screenshot can post a screenshot message into the conversation found in onCreate.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationVipMessageListAdapter;
import com.welbefen.kit.internal.im.util.ScreenShotListenManager;
import com.welbefen.kit.ui.chat.internal.ChatController;

import java.util.ArrayList;
import java.util.List;

public class ConversationVipMessageListActivity extends BaseActivity {

	public static final String VIP_MESSAGE_CONVERSATION_ID_KEY = "vip_message_conversation_id";
	public static final String VIP_MESSAGE_SEARCH_START_MESSAGE_ID = "vip_message_search_start_id";
	public static final String VIP_MESSAGE_SEARCH_END_MESSAGE_ID = "vip_message_search_end_id";
	public static final String VIP_MESSAGE_VIP_IDS = "vip_message_vip_ids";
	public static final String VIP_MESSAGE_SELECTED_RESULT_KEY = "selectedVipMessageResult";
	private ImageButton leftBtn = null;
	private UserAccount currentUserInfo;
	private TextView title = null;
	private ListView list;
	private ConversationVipMessageListAdapter adapter;
	/**
	 * The adapter holds this same list object, so it is only cleared and refilled in place, never
	 * reassigned; notifyDataSetChanged then redraws it.
	 */
	private List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
	private Handler mHandler = null;

	private ScreenShotListenManager screenShotListenManager;
	/**
	 * Stays 0 (RESULT_CANCELED) unless a row is tapped, where it is set to RESULT_OK just before
	 * sendResult.
	 */
	private int resultCode = 0;
	private Intent resultIntent = new Intent();
	private ChatController chatMessageController;
	private Conversation conversation;
	private int conversationID;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		setContentView(R.layout.mx_conversation_vip_message_list);
		title = (TextView) findViewById(R.id.title_name);
		title.setText(R.string.mx_vip_contact);
		leftBtn = (ImageButton) findViewById(R.id.title_left_button);
		leftBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ConversationVipMessageListActivity.this.finish();
			}
		});
		mHandler = new Handler();
		list = (ListView) findViewById(R.id.list);
		adapter = new ConversationVipMessageListAdapter(this, messageList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A position equal to the list size is one row past the last message, so it is
				// ignored instead of letting get throw IndexOutOfBoundsException.
				if (position == messageList.size()) {
					return;
				}
				ConversationMessage message = messageList.get(position);
				if (message != null) {
					resultCode = RESULT_OK;
					sendResult(message);

				}
			}
		});
		loadConversationList();
		// A missing extra gives -1, and the lookup below reads currentUserInfo and its current
		// identity without a null check.
		conversationID = getIntent().getIntExtra(VIP_MESSAGE_CONVERSATION_ID_KEY, -1);
		conversation = MXUIEngine.getInstance().getChatManager().getConversationByID(this, conversationID, currentUserInfo.getCurrentIdentity().getId());
		chatMessageController = ChatController.getInstance();
		startScreenShotListen(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (screenShotListenManager == null) {
			startScreenShotListen(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the listener only when it was tagged with this activity's simple class name;
		// clearing the field is what makes onResume create a fresh one.
		if (screenShotListenManager != null && screenShotListenManager.getTagActivtiy().equals(getClass().getSimpleName())) {
			screenShotListenManager.stopListen();
			screenShotListenManager = null;
		}
	}

	/**
	 * Stores the message under VIP_MESSAGE_SELECTED_RESULT_KEY and sets the result. Screenshot
	 * listening is stopped before finishing, so no screenshot is handled after the choice.
	 */
	private void sendResult(ConversationMessage message) {
		resultIntent.putExtra(VIP_MESSAGE_SELECTED_RESULT_KEY, message);
		setResult(resultCode, resultIntent);
		if (screenShotListenManager != null) {
			screenShotListenManager.stopListen();
			screenShotListenManager = null;
		}
		finish();
	}

	/**
	 * Returns null when there is no current user or identity, or when the conversation or start
	 * message extra is missing (read as -1). The end ID may still be -1 and the VIP ID string may
	 * be null; both reach the database query unchanged.
	 */
	private List<ConversationMessage> queryVipMessageList() {
		if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
			return null;
		}
		int conversationID = getIntent().getIntExtra(VIP_MESSAGE_CONVERSATION_ID_KEY, -1);
		int startMessageID = getIntent().getIntExtra(VIP_MESSAGE_SEARCH_START_MESSAGE_ID, -1);
		int endMessageID = getIntent().getIntExtra(VIP_MESSAGE_SEARCH_END_MESSAGE_ID, -1);
		String vipIDs = getIntent().getStringExtra(VIP_MESSAGE_VIP_IDS);
		if (conversationID == -1 || startMessageID == -1) {
			return null;
		} else {
			return DBStoreHelper.getInstance(this).queryVipMessageList(conversationID, currentUserInfo.getCurrentIdentity().getId(), startMessageID, endMessageID, vipIDs);
		}
	}

	private void loadConversationList() {
		// The Handler was created on the main thread, so the query and list update run there after
		// onCreate returns, not on a background thread.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				List<ConversationMessage> messageArray = queryVipMessageList();
				if (messageArray != null && !messageArray.isEmpty()) {
					messageList.clear();
					for (ConversationMessage message : messageArray) {
						// Keeps only ordinary messages: anything typed system_message, flagged
						// system, or with status 4 is dropped, so the list can end up empty even
						// when the query returned rows.
						if (!"system_message".equals(message.getMessage_type()) && !message.isSystem() && message.getStatus() != 4) {
							messageList.add(message);
						}
					}
					adapter.notifyDataSetChanged();
				} else {
					// A null or empty query result still clears the list, so no stale rows remain.
					messageList.clear();
					adapter.notifyDataSetChanged();
				}
			}

		});

	}
	
	private void startScreenShotListen(final Context context) {    
    	screenShotListenManager = ScreenShotListenManager.newInstance(context);    
    	screenShotListenManager.setTagActivtiy(this.getClass().getSimpleName());
        screenShotListenManager.setListener(    
            new ScreenShotListenManager.OnScreenShotListener() {    
                @Override    
                public void onShot(String imagePath) {    	
                	// Screenshots are ignored entirely when the current account's client settings
                	// disallow them.
                	if(!MXCacheManager.getInstance().getClientSettings(MXCacheManager.getInstance().getCurrentUser().getAccount_id()).isAllow_screenshot()){
                		return;
                	}
                	// No message is sent for a null, draft or OCU conversation.
                	if (conversation != null && !conversation.isDraft() && !conversation.isOCUConversation()) {
                		final ConversationMessage cm = chatMessageController.createScreenShotMessage(context, conversation);
                		chatMessageController.sendScreenShotMessage(context, conversation, cm, new WBViewCallBack(context) {
                			@Override
                			public void success(Object data) {
                				super.success(data);
                				// With null data the outcome is read back from the database by the
                				// message's local ID and user. A stored send state of 0 is copied
                				// to cm; any other state, or no row, sets cm to 2.
                				if (data == null) {
                					// 从数据库重新读取发送状态
                					ConversationMessage message  =DBStoreHelper.getInstance(context).queryMessageByLocalId(String.valueOf(cm.getLocal_id()), cm.getCurrent_user_id());
                					if(message!=null && message.getMessageSendState() == 0){
                						cm.setMessageSendState(0);
                					}else{
                						cm.setMessageSendState(2);
                					}
                				}
                			}
                		});
                	}
                }   
            }    
        );    
    	screenShotListenManager.startListen(); 
    } 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity with whatever result was set. False is returned for every
		// key, and the superclass is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return false;
	}

}
