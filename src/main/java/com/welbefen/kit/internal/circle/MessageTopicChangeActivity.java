/*
 * Lets the user pick topics for a circle message, or lists the topics already on one, depending on
 * the page type and message passed in the starting intent. In add mode the full topic list is
 * loaded first, then typing in the search box runs debounced searches through searchHandler. Each
 * reply lands in topics, then prepareData copies it into adapterData, the list the adapter shows.
 * Picked topics gather in selectTopics, and Save either sends their ids to the server for the
 * message or returns them in the result intent. A topic made in TopicCreateActivity is created on
 * the server, added to the selection and the list is reloaded.
 */
package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.MessageTopicAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageTopicAdapter.onTopicSelectedListener;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageTopicChangeActivity extends BaseActivity {
	/**
	 * Page type is read from CURRENT_PAGE_TYPE_KEY; when the extra is absent the page opens in add
	 * mode.
	 */
	public static final int PAGE_TYPE_ADD_TOPIC = 0;
	public static final int PAGE_TYPE_CANCEL_TOPIC = 1;
	public static final String CURRENT_PAGE_TYPE_KEY = "current_page_type";
	/**
	 * When no message comes under this key, add mode starts from the "topics" extra and returns
	 * the selection instead of calling the server.
	 */
	public static final String MESSAGE_KEY = "message_key";
	private int currentPageType = PAGE_TYPE_ADD_TOPIC;
	private ListView list;
	private ProgressBar firstloading;
	private ImageView nodata;
	private MessageTopicAdapter adapter;
	/**
	 * The adapter is built on this same list object, so prepareData refills it in place and then
	 * notifies the adapter.
	 */
	private List<TopicAttachmentPO> adapterData = new ArrayList<TopicAttachmentPO>();
	/**
	 * Holds the latest search or full-load reply before prepareData copies it into adapterData.
	 */
	private List<TopicAttachmentPO> topics = new ArrayList<TopicAttachmentPO>();
	private WBMessageService service;
	private MessagePO currentMessage = null;
	private ImageButton leftButton;
	private TextView titeName;
	private LinearLayout search_container;
	private EditText searchName;
	private ImageView remove_icon;
	private TextView new_btn;
	private MXThemeTitleBarButton title_right_btn;
	private Button newTopic;
	private final int TOPIC_CREATE_CODE = 0;
	private MessageTopicChangeHandler handler = null;
	class MessageTopicChangeHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			}
		}
	}
	private Handler searchHandler = null;
	/**
	 * Time of the last non-empty keystroke, used to drop a search still waiting in searchHandler.
	 */
	private long searchTimestamp = 0;
	private Intent resultIntent = new Intent();
	/**
	 * Stays 0 until a save goes through; handleBackKey only calls setResult when this is
	 * RESULT_OK.
	 */
	private int resultCode = 0;
	private List<TopicAttachmentPO> selectTopics = new ArrayList<TopicAttachmentPO>();
	/**
	 * Count of searches still waiting for a reply; the spinner is hidden when it falls to zero.
	 * Being static, it is shared by every instance of this activity.
	 */
	private static int searchRefCount;
	/**
	 * Moves on each time searchRefCount is reset, so replies to searches started before the reset
	 * leave the count alone.
	 */
	private static int searchGeneration;
	/** Number of the latest search. Only its reply fills the list. */
	private int searchSeq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_message_change_topic);
		service = new WBMessageService();
		leftButton = (ImageButton) findViewById(R.id.title_left_button);
		titeName = (TextView) findViewById(R.id.title_name);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				handleBackKey(null);
			}
		});
		list = (ListView) findViewById(R.id.list);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		nodata = (ImageView) findViewById(R.id.nodata);
		search_container = (LinearLayout) findViewById(R.id.search_container);
		searchName = (EditText) findViewById(R.id.searchName);
		remove_icon = (ImageView) findViewById(R.id.remove_icon);
		new_btn = (TextView) findViewById(R.id.new_btn);
		title_right_btn = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
		newTopic = (Button) findViewById(R.id.new_topic);
		title_right_btn.setVisibility(View.VISIBLE);
		title_right_btn.setText(R.string.mx_save);
		titeName.setText(R.string.mx_work_circle_comment_topic);
		currentPageType = getIntent().getIntExtra(CURRENT_PAGE_TYPE_KEY, PAGE_TYPE_ADD_TOPIC);
		currentMessage = (MessagePO) getIntent().getSerializableExtra(MESSAGE_KEY);
		handler = new MessageTopicChangeHandler();
		// The adapter receives the page type as well as the list.
		adapter = new MessageTopicAdapter(this, adapterData, currentPageType);
		adapter.setHandler(handler);
		// The create-topic button shows only when the circle manager allows creating topics.
		if (MXUIEngine.getInstance().getCircleManager().isAllowCreateTopicEnabled()) {
			newTopic.setVisibility(View.VISIBLE);
		} else {
			newTopic.setVisibility(View.GONE);
		}
		list.setAdapter(adapter);
		switch (currentPageType) {
			case PAGE_TYPE_ADD_TOPIC:
				adapter.setmOnTopicSelectListener(new onTopicSelectedListener() {
					@Override
					public void onSelect(TopicAttachmentPO topic) {
						// Tapping a topic toggles it in the selection; contains and remove rely on
						// TopicAttachmentPO equality.
						if (selectTopics.contains(topic)) {
							selectTopics.remove(topic);
						} else {
							selectTopics.add(topic);
						}
					}
				});
				searchName.setHint(R.string.mx_hint_search_topic);
				new_btn.setVisibility(View.GONE);
				new_btn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						nodata.setVisibility(View.GONE);
						searchName.setText("");
						// Clearing the text also runs the empty-text branch of the watcher, which
						// reloads the full list.
						searchRefCount = 0;
					}
				});
				newTopic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent it = new Intent(MessageTopicChangeActivity.this, TopicCreateActivity.class);
						startActivityForResult(it, TOPIC_CREATE_CODE);
					}
				});

				title_right_btn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Joins ids with commas and no trailing comma, e.g. ids 3, 7 and 9 give
						// "3,7,9"; an empty selection gives "".
						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < selectTopics.size(); i++) {
							if (i < selectTopics.size() - 1) {
								builder.append(selectTopics.get(i).getId());
								builder.append(",");
							} else {
								builder.append(selectTopics.get(i).getId());
							}
						}
						String ids = builder.toString();
						if (currentMessage != null) {
							// Shows a progress dialog while the server attaches the topics; the
							// reply replaces the message's topics and the message goes back as the
							// result.
							service.addMessageTopics(
									currentMessage.getThreadVO().getId(),
									ids,
									new WBViewCallBack(MessageTopicChangeActivity.this, true, getResources()
											.getString(R.string.mx_warning_dialog_title), getResources().getString(
											R.string.mx_warning_dialog_in_progress)) {

										@Override
										public void success(Object result) {
											List<TopicAttachmentPO> list = (List<TopicAttachmentPO>) result;
											currentMessage.getThreadVO().setTopics(list);
											resultCode = Activity.RESULT_OK;
											handleBackKey(null);
										}
									});
						} else {
							resultCode = Activity.RESULT_OK;
							handleBackKey(selectTopics);
						}
					}
				});
				// Hides the keyboard on any touch of the list; returning false lets the list still
				// scroll and take clicks.
				list.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (searchName != null) {
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(searchName.getWindowToken(), 0);
						}
						return false;
					}
				});
				search_container.setVisibility(View.VISIBLE);
				searchName.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						// Empty text restores the title and Save button, zeroes the pending count
						// and moves both the generation and the sequence on. Replies still on
						// their way then neither touch the count nor fill the list. A message with
						// the empty text is posted at once, and searchHandler answers it with
						// initTopics.
						if (s.toString().trim().length() == 0) {
							title_right_btn.setVisibility(View.VISIBLE);
							titeName.setText(R.string.mx_work_circle_comment_topic);
							remove_icon.setVisibility(View.GONE);
							new_btn.setVisibility(View.GONE);
							searchRefCount = 0;
							searchGeneration++;
							searchSeq++;
							searchHandler.removeMessages(0);
							Message msg = searchHandler.obtainMessage(0, s.toString());
							searchHandler.sendMessage(msg);
						} else {
							// Save is hidden while a search term is present.
							title_right_btn.setVisibility(View.GONE);
							titeName.setText(R.string.mx_work_circle_message_item_topic);
							new_btn.setVisibility(View.VISIBLE);
							remove_icon.setVisibility(View.VISIBLE);
							// Debounce: typing within 500 ms drops the pending search
							long now = System.currentTimeMillis();
							// Example: keys at 1000 ms and 1300 ms; the second is under 500 ms
							// later, so the search due at 1500 ms is removed and only one, due at
							// 1800 ms, stays.
							if (now - searchTimestamp < 500) {
								searchHandler.removeMessages(0);
							}
							searchTimestamp = now;
							Message msg = searchHandler.obtainMessage(0, s.toString());
							searchHandler.sendMessageDelayed(msg, 500);
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});

				remove_icon.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						nodata.setVisibility(View.GONE);
						searchName.setText("");
						searchRefCount = 0;
					}
				});
				searchHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						// Runs on the main thread, since this handler was made in onCreate.
						final String condition = (String) msg.obj;
						if (condition == null || condition.trim().length() == 0) {
							initTopics();
						} else {
							// The pool task only posts back to the UI thread, so the counters and
							// the service call all run on the main thread.
							ThreadPoolManager.getGlobalSingleThreadPool().submit(new Runnable() {
								@Override
								public void run() {
									try {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// Captures the current generation and takes a new
												// sequence number, which the reply compares against.
												final int gen = searchGeneration;
												final int seq = ++searchSeq;
												searchRefCount++;
												firstloading.setVisibility(View.VISIBLE);
												// topics is emptied before the request, but
												// adapterData and the screen keep the old rows until
												// a reply calls prepareData.
												topics.clear();
												service.searchMessageTopic(
														condition,
														new WBViewCallBack(MessageTopicChangeActivity.this) {

															@Override
															public void success(Object result) {
																// Example: searches A (seq 5) and B (seq 6) pending,
																// count 2. A's reply drops the count to 1, keeps the
																// spinner and returns because 5 is not 6. B's reply
																// drops it to 0, hides the spinner and fills the
																// list.
																if (gen == searchGeneration && --searchRefCount == 0) {
																	firstloading.setVisibility(View.GONE);
																}
																if (seq != searchSeq) {
																	return;
																}
																if (result != null) {
																	List<TopicAttachmentPO> list = (List<TopicAttachmentPO>) result;
																	// The selection is taken from the adapter, then each
																	// result whose name matches a selected topic is
																	// ticked; matching is by name, not by equality.
																	selectTopics = adapter.getSelectTopicList();
																	for (TopicAttachmentPO selectTopic : selectTopics) {
																		for (TopicAttachmentPO searchTopic : list) {
																			if (searchTopic.getName().equals(
																					selectTopic.getName())) {
																				searchTopic.setChecked(true);
																			}
																		}
																	}
																	if (list != null && !list.isEmpty()) {
																		topics.addAll(list);
																	}
																}
																// Also runs on a null reply; topics was cleared, so
																// the empty-list image shows.
																prepareData();
															}

															@Override
															public void failure(MXError error) {
																super.failure(error);
																// A failed search still lowers the count so the
																// spinner can hide.
																if (gen == searchGeneration && --searchRefCount == 0) {
																	firstloading.setVisibility(View.GONE);
																}
															}
														});
											}
										});
									} catch (Exception e) {
										MXLog.e("mx_app_warning", e);
									}
								}
							});
						}
					}
				};
				// The starting selection comes from the message's thread, or else from the
				// "topics" extra.
				if (currentMessage != null) {
					selectTopics = currentMessage.getThreadVO().getTopics();
				} else {
					selectTopics = (ArrayList<TopicAttachmentPO>) getIntent().getSerializableExtra("topics");
				}
				initTopics();
				break;
			case PAGE_TYPE_CANCEL_TOPIC:
				// Cancel mode only shows the message's own topics; nothing is loaded from the
				// server.
				if (currentMessage != null) {
					List<TopicAttachmentPO> topics = currentMessage.getThreadVO().getTopics();
					if (topics != null && !topics.isEmpty()) {
						this.topics.addAll(topics);
						prepareData();
					}
				}
				break;
		}

	}

	/**
	 * Copies topics into adapterData. When empty, the empty-list image is shown and the adapter is
	 * not notified. Otherwise, after notifying, any topic the adapter reports as selected and
	 * missing from selectTopics by equality is added to it.
	 */
	private void prepareData() {
		adapterData.clear();
		adapterData.addAll(topics);
		if (adapterData.isEmpty()) {
			nodata.setVisibility(View.VISIBLE);
		} else {
			nodata.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
			List<TopicAttachmentPO> currentSelectedTopics = adapter.getSelectTopicList();
			for (TopicAttachmentPO t : currentSelectedTopics) {
				if (!selectTopics.contains(t)) {
					selectTopics.add(t);
				}
			}
		}
	}

	/**
	 * Loads every topic by searching with a null condition. An empty or null reply leaves topics
	 * as it was, so earlier rows stay on screen.
	 */
	public void initTopics() {
		firstloading.setVisibility(View.VISIBLE);
		nodata.setVisibility(View.GONE);
		service.searchMessageTopic(null, new WBViewCallBack(MessageTopicChangeActivity.this) {

			@Override
			public void success(Object result) {
				firstloading.setVisibility(View.GONE);
				if (result != null) {
					List<TopicAttachmentPO> list = (List<TopicAttachmentPO>) result;
					// Ticks each loaded topic whose name matches one already selected.
					for (TopicAttachmentPO selectTopic : selectTopics) {
						for (TopicAttachmentPO searchTopic : list) {
							if (searchTopic.getName().equals(selectTopic.getName())) {
								searchTopic.setChecked(true);
							}
						}
					}
					if (list != null && !list.isEmpty()) {
						topics.clear();
						topics.addAll(list);
					}
				}
				prepareData();
			}

			@Override
			public void failure(MXError error) {
				firstloading.setVisibility(View.GONE);
				super.failure(error);
			}

		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Back is always consumed here, so results go through handleBackKey.
				return handleBackKey(null);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * result is only read when there is no message; with a message, the message and an UPDATE
	 * operator are returned instead.
	 */
	private boolean handleBackKey(List<TopicAttachmentPO> result) {
		if (resultCode == Activity.RESULT_OK) {
			if (currentMessage != null) {
				resultIntent.putExtra("message", currentMessage);
				resultIntent.putExtra("operator", MessageOperator.UPDATE);
			} else {
				resultIntent.putExtra("topics", (Serializable) result);
			}
			setResult(resultCode, resultIntent);
		}
		finish();
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A create screen closed without data changes nothing.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			case TOPIC_CREATE_CODE:
				String topic_name = data.getStringExtra("topic_name");
				service.createMessageTopic(
						topic_name,
						new WBViewCallBack(MessageTopicChangeActivity.this, true, getResources().getString(
								R.string.mx_warning_dialog_title), getResources().getString(
								R.string.mx_warning_dialog_in_progress)) {

							@Override
							public void success(Object result) {
								TopicAttachmentPO topic = (TopicAttachmentPO) result;
								// The new topic joins the selection, and the reload ticks it by
								// name once it appears in the list.
								selectTopics.add(topic);
								initTopics();
							}
						});
		}
	}
}
