/*
 * Searches one account's local mail database and shows the hits in a list split into four tabs:
 * all matches, subject matches, recipient matches and sender matches. Each text change queues a
 * message on searchHandler, which clears the shared lists after 500 ms and calls loadMessages.
 * loadMessages builds a SQL query, and getMessages fills resultList and the index-aligned
 * messageRefs from matching messages and from messages whose attachment names match, then drops
 * hits that sit in trash. switchTab then filters resultList for the selected tab and rebuilds
 * messagePresentRefs in step with it. Tapping a row opens MessageList with the reference list for
 * the current tab, and the returned result updates read state or removes a deleted message.
 */
package com.welbefen.kit.mail.k9.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.adapter.MailSearchAdapter;
import com.welbefen.kit.mail.k9.helper.StringUtils;
import com.welbefen.kit.mail.k9.helper.Utility;
import com.welbefen.kit.mail.k9.mail.Folder;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.mail.k9.mail.store.LocalStore;
import com.welbefen.kit.mail.k9.mail.store.LocalStore.LocalFolder;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase.DbCallback;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase.WrappedException;
import com.welbefen.kit.mail.k9.search.LocalSearch;
import com.welbefen.kit.mail.k9.search.SearchResult;
import com.welbefen.kit.mail.k9.search.SearchSpecification.Attribute;
import com.welbefen.kit.mail.k9.search.SearchSpecification.SearchCondition;
import com.welbefen.kit.mail.k9.search.SearchSpecification.Searchfield;
import com.welbefen.kit.mail.k9.search.SqlQueryBuilder;
import com.welbefen.kit.mail.util.PreferenceUtils;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Serves as OnClickListener for the four tab containers and as OnItemClickListener for result
 * rows; initLayout registers this instance for both.
 */
public class MailSearchActivity extends K9FragmentActivity implements
		OnClickListener, OnItemClickListener {
	/**
	 * Column order fixes the cursor positions used by the *_COLUMN constants below. The trailing
	 * space after forwarded matters, because loadMessages appends "FROM messages" directly to this
	 * string.
	 */
	private static String GET_MESSAGES_COLS = "subject, sender_list, date, uid, flags, messages.id, to_list, cc_list, "
			+ "bcc_list, reply_to_list, attachment_count, internal_date, messages.message_id, folder_id, preview, "
			+ "threads.id, threads.root, deleted, read, flagged, answered,forwarded ";
	/**
	 * Positions in GET_MESSAGES_COLS that are also used for rows read with messageCols. The two
	 * lists agree at positions 0 to 14 and 17 to 21, so setSearchResult and getMessageReferences
	 * can read either cursor with the same constants.
	 */
	private static final int SUBJECT_COLUMN = 0;
	private static final int SENDER_LIST_COLUMN = 1;
	private static final int DATE_COLUMN = 2;
	private static final int UID_COLUMN = 3;
	private static final int TO_LIST_COLUMN = 6;
	private static final int CC_LIST_COLUMN = 7;
	private static final int FOLDER_ID_COLUMN = 13;
	private static final int PREVIEW_COLUMN = 14;
	private static final int ATTACHMENT_COUNT_COLUMN = 10;
	private static final int ACCOUNT_UUID_COLUMN = 16;
	private static final int FOLDER_NAME_COLUMN = 17;
	private static final int THREAD_COUNT_COLUMN = 21;
	private static final int READ_COLUMN = 18;
	private static final int FLAGGED_COLUMN = 19;
	private static final int ANSWERED_COLUMN = 20;

	private static String GET_SPECIAL_COLS = "account_uuid, thread_count, name";
	public static final String EXTRA_IS_FROM_SEARCH = "is_from_search";
	public static final String EXTRA_MESSAGE_REFERENCE = "message_reference";
	public static final String EXTRA_MESSAGE_REFERENCE_LIST = "message_reference_list";

	/**
	 * Keys read from the result intent in onActivityResult: the uid of the viewed message, which
	 * is marked read, and the uid of a deleted one, which is dropped from the lists.
	 */
	public static final String MESSAGE_UID = "message_uid";
	public static final String MESSAGE_DELETE_UID = "delete_message_uid";
	/**
	 * Boolean extras set on the MessageList intent when the tapped row is the first or last of the
	 * list handed over; EXTRA_SEARCH_INDEX carries the row position.
	 */
	public static final String EXTRA_SEARCH_FIRST = "isFirsst";
	public static final String EXTRA_SEARCH_LAST = "isLast";

	public static final String EXTRA_SEARCH_INDEX = "search_index";

	/**
	 * Keys for the extras set by startToMailSearchActivity and read back in initLayout.
	 */
	private static final String EXTRA_SEARCH_FOLDER = "com.fsck.k9.search_folder";
	public static final String EXTRA_SEARCH_ACCOUNT_UUID = "com.fsck.k9.search_account_uuid";
	private static final String EXTRA_SEARCH_THREAD = "com.fsck.k9.search_thread";
	private ImageButton leftBtn = null;

	private EditText search_input = null;
	/**
	 * All hits of the current query. initLayout hands this same list object to the adapter, and
	 * messageRefs holds one reference per entry at the same index.
	 */
	private List<SearchResult> resultList = new ArrayList<SearchResult>();
	/**
	 * Hits that sit in a trash folder. getMessages fills it, and switchTab removes its entries
	 * from resultList on the All tab.
	 */
	private List<SearchResult> resultDeletedList = new ArrayList<SearchResult>();
	private LinearLayout default_tips = null;
	private MailSearchAdapter mMailSearchAdapter = null;
	private XListView search_result_list = null;

	private ProgressBar firstloading = null;
	private ImageView nodata = null;
	/**
	 * messageRefs follows resultList index for index and backs row clicks on tab 0.
	 * messagePresentRefs follows the filtered list of tabs 1 to 3 and is rebuilt by each of those
	 * switchTab cases.
	 */
	private ArrayList<MessageReference> messageRefs = new ArrayList<MessageReference>();
	private ArrayList<MessageReference> messagePresentRefs = new ArrayList<MessageReference>();
	private Account mAccount;
	private LockableDatabase database;
	/**
	 * Receives the delayed search requests queued by getSearchResult; it is created in initLayout.
	 */
	private Handler searchHandler = null;

	/**
	 * Query text of the last handled search message; switchTab uses it to filter tabs 1 to 3.
	 */
	private String condition;
	private String accountUuid;
	private static final String[] EMPTY_STRING_ARRAY = new String[0];
	/**
	 * Columns for the per-message lookup done for attachment-name hits. That lookup reads from
	 * messages alone, so the slots that GET_MESSAGES_COLS fills from threads hold messages.id
	 * here.
	 */
	private String[] messageCols = new String[] { "subject", "sender_list",
			"date", "uid", "flags", "messages.id", "to_list", "cc_list",
			"bcc_list", "reply_to_list", "attachment_count", "internal_date",
			"messages.message_id", "folder_id", "preview", "messages.id",
			"messages.id", "deleted", "read", "flagged", "answered",
			"forwarded" };

	private TextView mTvFolderAll;
	private TextView mTvFolderSubject;
	private TextView mTvFolderTo;
	private TextView mTvFolderFrom;

	private RelativeLayout mRlFolderAll;
	private RelativeLayout mRlFolderSubject;
	private RelativeLayout mRlFolderTo;
	private RelativeLayout mRlFolderFrom;

	private View mViewFolderAll;
	private View mViewFolderSubject;
	private View mViewFolderTo;
	private View mViewFolderFrom;
	private LinearLayout mLlFolderSwitch;
	private TextView mTvSearchResult;
	/**
	 * Selected tab: 0 is All, 1 Subject, 2 To and 3 From, matching the switchTab cases.
	 */
	private int mCurrentFolder = 0;
	private ActionBar mActionBar;
	/**
	 * Name of the folder the search was started from; getMessages compares it with the trash
	 * names.
	 */
	private String mStrFolderName;
	private boolean mThreadedList;

	/**
	 * Starts the search screen for one account and passes the folder name and threaded flag as
	 * extras. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and SINGLE_TOP reuses
	 * an instance already on top instead of stacking another.
	 */
	public static void startToMailSearchActivity(Context context,
			String account_uuid,final String strFolderName, boolean threaded) {
		Intent intent = new Intent(context, MailSearchActivity.class);
		intent.putExtra(EXTRA_SEARCH_ACCOUNT_UUID, account_uuid);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(EXTRA_SEARCH_FOLDER, strFolderName);
		intent.putExtra(EXTRA_SEARCH_THREAD, threaded);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_activity_mail_search);
		MXStatusBarUtils.setStatusBarViewColorRes(this, R.color.mx_white);
		initLayout();
	}

	private void initLayout() {
		// Keeps the keyboard hidden while the window appears and stops it from resizing the
		// layout. The delayed runnable further down shows the keyboard on purpose.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		leftBtn = (ImageButton) findViewById(R.id.title_left_button);
		leftBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				MailSearchActivity.this.finish();
			}
		});
		initActionBar();
		nodata = (ImageView) findViewById(R.id.nodata);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		search_input = (EditText) findViewById(R.id.search_input);
		search_input.setHint(R.string.mx_mail_search_hint_text);
		default_tips = (LinearLayout) findViewById(R.id.default_tips);
		mLlFolderSwitch = (LinearLayout) findViewById(R.id.ll_mx_activity_mail_search_tab);
		mRlFolderAll = (RelativeLayout) findViewById(R.id.rl_mx_activity_mail_search_tab_folder_all);
		mRlFolderSubject = (RelativeLayout) findViewById(R.id.rl_mx_activity_mail_search_tab_folder_subject);
		mRlFolderTo = (RelativeLayout) findViewById(R.id.rl_mx_activity_mail_search_tab_folder_to);
		mRlFolderFrom = (RelativeLayout) findViewById(R.id.rl_mx_activity_mail_search_tab_folder_from);
		mViewFolderAll = findViewById(R.id.view_scroll_bar_bottom_all);
		mViewFolderSubject = findViewById(R.id.view_scroll_bar_bottom_subject);
		mViewFolderTo = findViewById(R.id.view_scroll_bar_bottom_to);
		mViewFolderFrom = findViewById(R.id.view_scroll_bar_bottom_from);
		mTvFolderAll = (TextView) findViewById(R.id.tv_folder_all);
		mTvFolderSubject = (TextView) findViewById(R.id.tv_folder_subject);
		mTvFolderTo = (TextView) findViewById(R.id.tv_folder_to);
		mTvFolderFrom = (TextView) findViewById(R.id.tv_folder_from);
		search_result_list = (XListView) findViewById(R.id.search_result_list);
		mTvSearchResult = (TextView) findViewById(R.id.tv_search_result);
		mRlFolderAll.setOnClickListener(this);
		mRlFolderSubject.setOnClickListener(this);
		mRlFolderTo.setOnClickListener(this);
		mRlFolderFrom.setOnClickListener(this);
		// Account and folder come from the launch extras. Everything below needs mAccount,
		// including the database setup and the adapter.
		accountUuid = getIntent().getStringExtra(EXTRA_SEARCH_ACCOUNT_UUID);
		mAccount = Preferences.getPreferences(this).getAccount(accountUuid);
		mStrFolderName = getIntent().getStringExtra(EXTRA_SEARCH_FOLDER);
		mThreadedList = getIntent().getBooleanExtra(EXTRA_SEARCH_THREAD, false);
		// Opens the account's local message database, which getMessages queries. On
		// MessagingException the stack trace is printed and setup continues.
		try {
			LocalStore localStore = new LocalStore(mAccount, getApplication());
			database = new LockableDatabase(getApplication(),
					mAccount.getUuid(), localStore.new StoreSchemaDefinition());
			database.setStorageProviderId(mAccount
					.getLocalStorageProviderId());
			database.open();
		} catch (MessagingException e) {
			e.printStackTrace();
		}
		search_input.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// The keyboard's search key hides the keyboard and queues a search for the current
				// text.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(), 0);
					getSearchResult(v.getText().toString());
					return true;
				}
				return false;
			}
		});
		search_input.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Text that is only whitespace counts as empty: the list is cleared, the default
				// tips come back and the tab bar is hidden. Any other text clears the trash list
				// and queues a search. The adapter is created further down in this method, so this
				// listener depends on text changing only after initLayout has finished.
				if (s.toString().trim().length() == 0) {
					search_result_list.setPullLoadEnable(false);
					default_tips.setVisibility(View.VISIBLE);
					mTvSearchResult.setText(getString(R.string.mx_mail_search_default_tips_content));
					mLlFolderSwitch.setVisibility(View.GONE);
					if (resultDeletedList != null) {
						resultDeletedList.clear();
					}
					mMailSearchAdapter.clear();
					mMailSearchAdapter.notifyDataSetChanged();
				} else {
					if (resultDeletedList != null) {
						resultDeletedList.clear();
					}
					getSearchResult(s.toString());
					default_tips.setVisibility(View.GONE);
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
		// Runs on the thread that created it, 500 ms after getSearchResult. msg.obj holds the text
		// as it was when the message was queued. If the box has been emptied since then, the
		// message is ignored.
		searchHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (TextUtils.isEmpty(search_input.getText()
						.toString()))
					return;
				condition = (String) msg.obj;
				mMailSearchAdapter.setmStrQueryWords(condition);
				if (condition != null && condition.trim().length() > 0) {
					try {
						firstloading.setVisibility(View.GONE);
						mLlFolderSwitch.setVisibility(View.VISIBLE);

						// The three lists are cleared together so that resultList and messageRefs
						// stay aligned by index when loadMessages refills them.
						if (resultList != null && resultList.size() > 0) {
							resultList.clear();
						}

						if (messageRefs != null && messageRefs.size() > 0) {
							messageRefs.clear();
						}

						if (resultDeletedList != null
								&& resultDeletedList.size() > 0) {
							resultDeletedList.clear();
						}

						loadMessages(condition);
						// Applies the selected tab's filter to the new results instead of jumping
						// back to All.
						switchTab(mCurrentFolder);
					} catch (MessagingException e) {
						e.printStackTrace();
					}

				}

			}
		};

		// Forces the keyboard up 200 ms after setup, overriding the hidden state set on the window
		// above.
		new Handler(getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(search_input, InputMethodManager.SHOW_FORCED);

			}
		}, 200);

		// The adapter receives resultList itself, so additions made in getMessages appear after
		// notifyDataSetChanged. Pull-to-refresh and load-more start disabled; getMessages turns
		// load-more on when there are results.
		mMailSearchAdapter = new MailSearchAdapter(this, mAccount, resultList,
				accountUuid,mStrFolderName);
		search_result_list.setPullRefreshEnable(false);
		search_result_list.setPullLoadEnable(false);
		search_result_list.setAdapter(mMailSearchAdapter);
		search_result_list.setOnItemClickListener(this);
		mMailSearchAdapter.setmThreadedList(mThreadedList);
		mMailSearchAdapter.setmTab(0);
		// Any change of scroll state hides the keyboard so it does not cover the results.
		search_result_list
				.setOnScrollListener(new XListView.OnXScrollListener() {

					@Override
					public void onXScrolling(View view) {
					}

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getCurrentFocus()
								.getWindowToken(), 0);
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem,
							int visibleItemCount, int totalItemCount) {
					}
				});
		nodata.setVisibility(View.GONE);
	}

	@Override
	protected void initActionBar() {
		mActionBar = getActionBar();
		mActionBar.setDisplayShowCustomEnabled(true);

		mActionBar.setIcon(R.drawable.mx_icon_title_bar_folder);
		mActionBar.setCustomView(R.layout.mx_mail_actionbar_custom);
		mActionBar.setDisplayHomeAsUpEnabled(false);
		mActionBar.setHomeButtonEnabled(true);
		mActionBar.hide();
	}
	
	/**
	 * Marks All as selected: its underline and label take the theme color from ThemeUtils, and the
	 * other three tabs get a gray underline and black text. The three methods below do the same
	 * for Subject, To and From.
	 */
	private void switchToAllFolder(){
		int color0 = ThemeUtils.currentColor(MailSearchActivity.this);
		int color1 = getResources().getColor(R.color.mx_black);
		mViewFolderAll.setBackgroundColor(color0);
		mViewFolderSubject
				.setBackgroundColor(getResources().getColor(
						R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderTo.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderFrom.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mTvFolderAll.setTextColor(color0);
		mTvFolderSubject.setTextColor(color1);
		mTvFolderTo.setTextColor(color1);
		mTvFolderFrom.setTextColor(color1);
	}
	
	private void switchToSubjectFolder(){
		int color0 = ThemeUtils.currentColor(MailSearchActivity.this);
		int color1 = getResources().getColor(R.color.mx_black);
		mViewFolderAll.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderSubject.setBackgroundColor(color0);
		mViewFolderTo.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderFrom.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mTvFolderAll.setTextColor(color1);
		mTvFolderSubject.setTextColor(color0);
		mTvFolderTo.setTextColor(color1);
		mTvFolderFrom.setTextColor(color1);
	}
	
	/**
	 * Highlights the To tab, which filters on the recipient list.
	 */
	private void switchToReceiverFolder(){
		int color0 = ThemeUtils.currentColor(MailSearchActivity.this);
		int color1 = getResources().getColor(R.color.mx_black);
		mViewFolderAll.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderSubject.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderTo.setBackgroundColor(color0);
		mViewFolderFrom.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mTvFolderAll.setTextColor(color1);
		mTvFolderSubject.setTextColor(color1);
		mTvFolderTo.setTextColor(color0);
		mTvFolderFrom.setTextColor(color1);
	}
	
	private void switchToFromFolder(){
		int color0 = ThemeUtils.currentColor(MailSearchActivity.this);
		int color1 = getResources().getColor(R.color.mx_black);
		mViewFolderAll.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderSubject.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderTo.setBackgroundColor(getResources().getColor(
				R.color.mx_mail_search_tab_bottom_gray));
		mViewFolderFrom.setBackgroundColor(color0);
		mTvFolderAll.setTextColor(color1);
		mTvFolderSubject.setTextColor(color1);
		mTvFolderTo.setTextColor(color1);
		mTvFolderFrom.setTextColor(color0);
	}

	/**
	 * Highlights tab index and shows its list. Case 0 shows resultList without the trash hits.
	 * Cases 1 to 3 build a new list of the entries in resultList whose subject, to list or sender
	 * list contains condition, ignoring case, and rebuild messagePresentRefs in the same order so
	 * that each row position maps to its reference. Example: condition "Ann" and subject "Plan for
	 * anniversary" become "ann" and "plan for anniversary", which match. An index outside 0 to 3
	 * changes nothing.
	 */
	private void switchTab(int index) {

		switch (index) {
		case 0:
			mCurrentFolder = 0;
			switchToAllFolder();
			// Removes each trash hit from resultList itself rather than from a copy, so the
			// removal persists when other tabs filter later.
			if (resultDeletedList != null && resultDeletedList.size() > 0) {
				for (int i = 0; i < resultDeletedList.size(); i++) {
					resultList.remove(resultDeletedList.get(i));
				}
			}
			// The no-data text goes into the default tips area, which also serves as the
			// empty-result view.
			if (resultList != null && resultList.size() == 0) {
				default_tips.setVisibility(View.VISIBLE);
				mTvSearchResult.setText(getString(R.string.mx_mail_search_no_data));
			} else {
				default_tips.setVisibility(View.GONE);
			}
			mMailSearchAdapter.setmTab(0);
			mMailSearchAdapter.setmSearchResult(resultList);
			mMailSearchAdapter.notifyDataSetChanged();
			break;
		case 1:
			mCurrentFolder = 1;
			switchToSubjectFolder();
			if (messagePresentRefs != null && messagePresentRefs.size() > 0) {
				messagePresentRefs.clear();
			}
			List<SearchResult> result = new ArrayList<SearchResult>();
			for (int i = 0; i < resultList.size(); i++) {
				// Looks up each hit's folder so the row's reference can carry the folder name and
				// account uuid. Hits whose folder name is empty are left out. A folder is opened
				// once per result.
				long folderId = resultList.get(i).getFolder_id();
				Folder folder = getFolderById(mAccount, folderId);
				if (!TextUtils.isEmpty(folder.getName())
						&& resultList.get(i).getSubject() != null) {
					if (resultList.get(i).getSubject().toLowerCase()
							.contains(condition.toLowerCase())) {
						result.add(resultList.get(i));
						MessageReference ref = new MessageReference();
						ref.folderName = folder.getName();
						ref.accountUuid = folder.getAccount().getUuid();
						ref.uid = resultList.get(i).getUid();
						messagePresentRefs.add(ref);
					}
				}
			}
			if (result.size() == 0) {
				default_tips.setVisibility(View.VISIBLE);
				mTvSearchResult.setText(getString(R.string.mx_mail_search_no_data));
			} else {
				default_tips.setVisibility(View.GONE);
			}
			mMailSearchAdapter.setmTab(1);
			mMailSearchAdapter.setmSearchResult(result);
			mMailSearchAdapter.notifyDataSetChanged();
			break;
		case 2:
			mCurrentFolder = 2;
			switchToReceiverFolder();
			if (messagePresentRefs != null && messagePresentRefs.size() > 0) {
				messagePresentRefs.clear();
			}
			List<SearchResult> result1 = new ArrayList<SearchResult>();
			for (int i = 0; i < resultList.size(); i++) {
				long folderId = resultList.get(i).getFolder_id();
				Folder folder = getFolderById(mAccount, folderId);
				if (!TextUtils.isEmpty(folder.getName())
						&& resultList.get(i).getTo_list() != null) {
					if (resultList.get(i).getTo_list().toLowerCase()
							.contains(condition.toLowerCase())) {
						result1.add(resultList.get(i));
						MessageReference ref = new MessageReference();
						ref.folderName = folder.getName();
						ref.accountUuid = folder.getAccount().getUuid();
						ref.uid = resultList.get(i).getUid();
						messagePresentRefs.add(ref);
					}
				}
			}
			if (result1.size() == 0) {
				default_tips.setVisibility(View.VISIBLE);
				mTvSearchResult.setText(getString(R.string.mx_mail_search_no_data));
			} else {
				default_tips.setVisibility(View.GONE);
			}
			mMailSearchAdapter.setmTab(2);
			mMailSearchAdapter.setmSearchResult(result1);
			mMailSearchAdapter.notifyDataSetChanged();
			break;
		case 3:
			mCurrentFolder = 3;
			switchToFromFolder();
			if (messagePresentRefs != null && messagePresentRefs.size() > 0) {
				messagePresentRefs.clear();
			}
			List<SearchResult> result2 = new ArrayList<SearchResult>();
			for (int i = 0; i < resultList.size(); i++) {
				long folderId = resultList.get(i).getFolder_id();
				Folder folder = getFolderById(mAccount, folderId);
				if (!TextUtils.isEmpty(folder.getName())
						&& resultList.get(i).getSender_list() != null) {
					if (resultList.get(i).getSender_list().toLowerCase()
							.contains(condition.toLowerCase())) {
						result2.add(resultList.get(i));
						MessageReference ref = new MessageReference();
						ref.folderName = folder.getName();
						ref.accountUuid = folder.getAccount().getUuid();
						ref.uid = resultList.get(i).getUid();
						messagePresentRefs.add(ref);
					}
				}
			}
			if (result2.size() == 0) {
				default_tips.setVisibility(View.VISIBLE);
				mTvSearchResult.setText(getString(R.string.mx_mail_search_no_data));
			} else {
				default_tips.setVisibility(View.GONE);
			}
			mMailSearchAdapter.setmTab(3);
			mMailSearchAdapter.setmSearchResult(result2);
			mMailSearchAdapter.notifyDataSetChanged();
			break;
		}

	}

	/**
	 * Loads the local folder with this id from the account's store and opens it before returning.
	 * Any exception is logged and null is returned.
	 */
	private Folder getFolderById(Account account, long folderId) {
		try {
			LocalFolder folder = account.getLocalStore().getFolderById(
					folderId);
			folder.open(1);
			return folder;
		} catch (Exception e) {
			Log.e("MXMail", "getFolderNameById() failed.", e);
			return null;
		}
	}

	/**
	 * Maps each of the four tab containers to its switchTab index; other views are ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_mx_activity_mail_search_tab_folder_all) {
			switchTab(0);
		} else if (v.getId() == R.id.rl_mx_activity_mail_search_tab_folder_subject) {
			switchTab(1);
		} else if (v.getId() == R.id.rl_mx_activity_mail_search_tab_folder_to) {
			switchTab(2);
		} else if (v.getId() == R.id.rl_mx_activity_mail_search_tab_folder_from) {
			switchTab(3);
		}
	}

	/**
	 * Queues the text as msg.obj with what 0, for searchHandler to handle after 500 ms. Messages
	 * queued earlier are left in place, so each call is handled on its own.
	 */
	private void getSearchResult(String str) {
		Message msg = searchHandler.obtainMessage(0, str);
		searchHandler.sendMessageDelayed(msg, 500);
	}

	/**
	 * Builds the SQL for a query and passes it to getMessages. The eight conditions are joined
	 * with or, so a message matches if the text appears in any of sender, sender name, subject,
	 * To, Cc, Bcc, message contents or preview.
	 */
	private void loadMessages(String str) throws MessagingException {
		LocalSearch tmpSearch = new LocalSearch(getString(R.string.mx_mail_search_results));
		tmpSearch.setManualSearch(true);

		String query = str;
		tmpSearch.or(new SearchCondition(Searchfield.SENDER, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.SUBJECT, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.TO, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.CC, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.BCC, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.MESSAGE_CONTENTS, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.PREVIEW, Attribute.CONTAINS, query));
		tmpSearch.or(new SearchCondition(Searchfield.SENDER_NAME, Attribute.CONTAINS, query));

		tmpSearch.addAccountUuid("allAccounts");
		StringBuilder selectQuery = new StringBuilder();
		List<String> queryArgs = new ArrayList<String>();
		// buildWhereClause fills selectQuery with the condition SQL and queryArgs with its bound
		// values.
		SqlQueryBuilder.buildWhereClause(mAccount, tmpSearch.getConditions(), selectQuery, queryArgs);
		// Qualifies the bare id as messages.id. The query joins threads and folders, which also
		// have an id column, so an unqualified id would be ambiguous.
		String selection = SqlQueryBuilder.addPrefixToSelection(new String[] { "id" }, "messages.", selectQuery.toString());
		// Skips rows whose empty column is 1 and deleted rows, adds the search conditions only
		// when there are any, and sorts newest first, which is the order in which rows reach
		// resultList.
		String sqlQuery = "SELECT " + GET_MESSAGES_COLS
				+ "FROM messages "
				+ "LEFT JOIN threads ON (threads.message_id = messages.id) "
				+ "LEFT JOIN folders ON (folders.id = messages.folder_id) "
				+ "WHERE ((empty IS NULL OR empty != 1) AND deleted = 0)"
				+ (!StringUtils.isNullOrEmpty(selection) ? " AND (" + selection + ")" : "")
				+ " ORDER BY date DESC";

		if (MXMail.DEBUG) {
			Log.d("MXMail", "Query = " + sqlQuery);
		}
		// getMessages receives null for the folder and does not use it.
		getMessages(null, query,sqlQuery, queryArgs.toArray(EMPTY_STRING_ARRAY));
	}

	/**
	 * Runs the whole search inside one database callback. Rows from the main query are added to
	 * resultList, with messageRefs kept in step. Then every attachment row is read, its name
	 * decoded, and matching names are kept in two parallel lists, ids and names. Each of those
	 * messages is read with messageCols and merged through setSearchResult. Trash hits are then
	 * collected and removed, and the list view is updated. Any exception is logged and swallowed,
	 * the cursor is closed in finally, and the callback returns 0.
	 */
	private void getMessages(final LocalFolder folder, final String queryWords, final String queryString,
			final String[] placeHolders) throws MessagingException {
		database.execute(false, new DbCallback<Integer>() {

			@Override
			public Integer doDbWork(SQLiteDatabase db) throws WrappedException {
				Cursor cursor = null;
				try {
					try {
						cursor = db.rawQuery(queryString, placeHolders);
						while (cursor.moveToNext()) {
							// Adds one result and one reference per row, which keeps the two lists
							// aligned.
							setSearchResult(cursor, null, false);
							getMessageReferences(cursor);
						}
						cursor.close();
						// Messages whose attachment names match the query
						List<Long> ids = new ArrayList<Long>();
						List<String> names = new ArrayList<String>();
						// Reads the whole attachments table with no WHERE clause, because matching
						// is done only after the stored name is decoded.
						cursor = db.query("attachments", new String[] {"message_id","name"}, null, null, null, null, null);
						while (cursor.moveToNext()) {
							String name = MimeUtility.unfoldAndDecode(cursor.getString(1));
							if (name != null&& name.toLowerCase().contains(queryWords.toLowerCase())) {
								names.add(name);
								ids.add(cursor.getLong(0));
							}
						}
						cursor.close();
						
						for (int i = 0; i < ids.size(); i++) {
							cursor = db.query("messages",messageCols,"id = ?",new String[] { Long.toString(ids.get(i)) }, null, null, null);
							while (cursor.moveToNext()) {
								String name = names.get(i);
								// setSearchResult adds a row only when the message is not yet in
								// resultList; otherwise it sets the attachment name on the
								// existing entry. Comparing sizes makes sure a reference is added
								// only together with a new row. Example: for the query rep,
								// message uid 42 found by subject and by attachment report.pdf
								// stays one entry, now with report.pdf as its attachment name.
								int sizeBefore = resultList.size();
								setSearchResult(cursor, name, true);
								if (resultList.size() > sizeBefore) {
									getMessageReferences(cursor);
								}
							}
							cursor.close();
						}
						
						// The adapter receives resultList before getMessageAtPosition is called,
						// so position i refers to entry i of resultList.
						mMailSearchAdapter.setmSearchResult(resultList);
						for (int i = 0; i < resultList.size(); i++) {
							com.welbefen.kit.mail.k9.mail.Message message = mMailSearchAdapter.getMessageAtPosition(i);
							if(message!=null){
								// A hit lies in trash when its folder is named Deleted Messages or
								// has the localized trash name. If the search started from a trash
								// folder, such hits are marked only while the All tab is selected;
								// from any other folder they are marked on every tab. The contains
								// check keeps each hit in the list only once.
								String trashFolderName = getString(R.string.mx_mail_special_mailbox_name_trash);
								final String folderName = message.getFolder().getName();
					            if (folderName.equals("Deleted Messages") || folderName.equals(trashFolderName)) {
					                if(mStrFolderName.equals("Deleted Messages") || mStrFolderName.equals(trashFolderName)) {
					                	if (mCurrentFolder == 0 && !resultDeletedList.contains(resultList.get(i))) {
					                		resultDeletedList.add(resultList.get(i));
					                	}
					                } else {
					                	if(!resultDeletedList.contains(resultList.get(i))){
					                		resultDeletedList.add(resultList.get(i));
					                	}
					                }
					            }
							}
						}
						// Removes marked hits by uid from resultList, and from messageRefs at the
						// same index, so the two lists stay in step.
						if (resultDeletedList != null && resultDeletedList.size() > 0) {
							  String uid = null;
							for (int i = 0; i < resultDeletedList.size(); i++) {
								  uid = resultDeletedList.get(i).getUid();
								 for(int j = 0; j < resultList.size(); j++) {
			         			 	if (!TextUtils.isEmpty(uid) && uid.equals(resultList.get(j).getUid())) {
			         			 		resultList.remove(j);
			         			 		messageRefs.remove(j);
			         			 	}
								 }
							  }
						}
						mMailSearchAdapter.setmSearchResult(resultList);
						mMailSearchAdapter.notifyDataSetChanged();
						search_result_list.stopRefresh();
						search_result_list.stopLoadMore();
						// With results, load-more is turned on and hasMore is set to false; with
						// none, the default tips area is shown.
						if (mMailSearchAdapter.getCount() > 0) {
							search_result_list.setHasMore(false);
							search_result_list.setPullLoadEnable(true);
							default_tips.setVisibility(View.GONE);
						} else {
							search_result_list.setPullLoadEnable(false);
							default_tips.setVisibility(View.VISIBLE);
						}
					} catch (Exception e) {
						Log.d("MXMail", "Got an exception", e);
					}

				}finally {
					Utility.closeQuietly(cursor);
				}
				return 0;
			}
		});
	}

	/**
	 * With append false, the row always becomes a new SearchResult at the end of resultList. With
	 * append true, an existing entry with the same uid only gets its attachment name set. Rows
	 * from the main query are passed with a null attachment name.
	 */
	private void setSearchResult(android.database.Cursor c, String attrachment, boolean append) {
		boolean isExist = false;
		if(append){
			for(int i = 0; i < resultList.size(); i++){
				String uid = resultList.get(i).getUid();
				if(uid.equals(c.getString(UID_COLUMN))){
					resultList.get(i).setAttachment_name(attrachment);
					isExist = true;
				}
			}
		}
		
		if(isExist)
			return;
		SearchResult result = new SearchResult();
		result.setAccount_uuid(c.getString(ACCOUNT_UUID_COLUMN));
		result.setThread_count(c.getInt(THREAD_COUNT_COLUMN));
		result.setPreview(c.getString(PREVIEW_COLUMN));
		result.setFolder_id(c.getLong(FOLDER_ID_COLUMN));
		result.setAttachment_count(c.getInt(ATTACHMENT_COUNT_COLUMN));
		result.setAnswer(c.getInt(ANSWERED_COLUMN));
		result.setRead(c.getInt(READ_COLUMN));
		result.setFlagged(c.getInt(FLAGGED_COLUMN));
		result.setCc_list(c.getString(CC_LIST_COLUMN));
		result.setTo_list(c.getString(TO_LIST_COLUMN));
		result.setSender_list(c.getString(SENDER_LIST_COLUMN));
		result.setData(c.getLong(DATE_COLUMN));
		result.setSubject(c.getString(SUBJECT_COLUMN));
		result.setUid(c.getString(UID_COLUMN));
		result.setAttachment_name(attrachment);
		resultList.add(result);
	}

	/**
	 * Builds a reference from the row's folder id and uid, adds it to messageRefs and returns that
	 * shared list. A new LocalStore is created and the folder opened for each row. If that fails,
	 * the trace is printed and the reference is added with only its uid set, so messageRefs still
	 * gets one entry per call.
	 */
	public ArrayList<MessageReference> getMessageReferences(android.database.Cursor c) {
		MessageReference ref = new MessageReference();
		int folderId = c.getInt(FOLDER_ID_COLUMN);
		try {
			LocalStore store = new LocalStore(mAccount, getApplication());
			LocalFolder localfolder = store.new LocalFolder(
					folderId);
			localfolder.open(0);
			ref.accountUuid = localfolder.getAccount().getUuid();
			ref.folderName = localfolder.getName();
		} catch (MessagingException e) {
			e.printStackTrace();
		}
		ref.uid = c.getString(UID_COLUMN);
		messageRefs.add(ref);
		return messageRefs;
	}

	/**
	 * Request code for MessageList; onActivityResult checks for the same value, 1.
	 */
	public static final int EXTRA_TURN_BACK_FROM_MESSAGE_LIST = 1;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		PreferenceUtils.resetBackFromDraftFlag(this);
		Intent intent = new Intent(this, MessageList.class);
		intent.putExtra(EXTRA_IS_FROM_SEARCH, true);
		// Row positions index messageRefs on the All tab and messagePresentRefs on the other tabs,
		// because those are the lists that line up with the rows shown. The first and last flags
		// and the index mark where the opened message sits in the list passed along.
		if (position == 0) {
			intent.putExtra(EXTRA_SEARCH_FIRST, true);
		} 
		if (mCurrentFolder == 0) {
			if (position == messageRefs.size() - 1) {
				intent.putExtra(EXTRA_SEARCH_LAST, true);
			}
			intent.putExtra(EXTRA_MESSAGE_REFERENCE, messageRefs.get(position));
			intent.putExtra(EXTRA_MESSAGE_REFERENCE_LIST, messageRefs);
		} else {
			if (position == messagePresentRefs.size() - 1) {
				intent.putExtra(EXTRA_SEARCH_LAST, true);
			}
			intent.putExtra(EXTRA_MESSAGE_REFERENCE, messagePresentRefs.get(position));
			intent.putExtra(EXTRA_MESSAGE_REFERENCE_LIST, messagePresentRefs);
		}
		intent.putExtra(EXTRA_SEARCH_INDEX, position);
		this.startActivityForResult(intent,
				EXTRA_TURN_BACK_FROM_MESSAGE_LIST);
		// Hides the keyboard once the message screen has been started.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (requestCode == 1) {
				String uid = data.getStringExtra(MESSAGE_UID);
				for (int i = 0; i < resultList.size(); i++) {
					if (resultList.get(i).getUid().equals(uid)) {
						resultList.get(i).setRead(1);
					}
				}
				String deleteUid = data.getStringExtra(MESSAGE_DELETE_UID);
				if (deleteUid != null) {
					Iterator<SearchResult> itr = resultList.iterator();
					while (itr.hasNext()) {
						SearchResult result = itr.next();
						if (deleteUid.equals(result.getUid())) {
							itr.remove();
							break;
						}
					}
					Iterator<MessageReference> itr1 = messageRefs.iterator();
					while (itr1.hasNext()) {
						MessageReference ref = itr1.next();
						if (deleteUid.equals(ref.getUid())) {
							itr1.remove();
							break;
						}
					}
				}
				mMailSearchAdapter.setmSearchResult(resultList);
				mMailSearchAdapter.notifyDataSetChanged();
				switchTab(mCurrentFolder);
			}
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return false;
	}
}
