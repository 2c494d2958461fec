/*
 * Lists the current identity's VIP contacts, sorted by pinyin, with a letter index bar, removal by
 * long press, adding through the contact picker and a debounced search box. loadData reads the
 * local list; until isInitLoaded is set by the first server sync (success or failure), it hands
 * off to requestVipData, whose success calls loadData again. After that, loadData goes straight to
 * onLoad, which fills indexSelector and shows either the index bar or the empty view. vipData is
 * shared by the adapter, the index bar and the click handlers, so loadData sorts it before the
 * index is built. Changes to the VIP set go to the server first and touch the local store only in
 * the success callback.
 */
package com.welbefen.kit.internal.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.PinyinComparator;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.ContactVipAdapter;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VipContactActivity extends BaseActivity {

	/**
	 * Static, so one single-thread queue is shared by every instance of this screen, and search
	 * work submitted to it runs one task at a time in order.
	 */
	private static ExecutorService mExecutor = Executors
			.newSingleThreadExecutor();

	private UserAccount currentUserInfo;

	/**
	 * Backing list of the adapter; it is cleared and refilled in place and never reassigned, so
	 * the adapter keeps working on the same list.
	 */
	private List<ContactPeople> vipData = new ArrayList<ContactPeople>();
	private ListView listView = null;
	private EditText searchView = null;
	private ImageButton leftbutton = null;
	private ImageButton rightbutton = null;

	private ImageView removeIcon = null;

	private ProgressBar firstloading = null;

	private LinearLayout nodata = null;

	private LinearLayout indexBar = null;

	private Handler searchHandler = null;

	/** Runs the index bar passes; whatever is still pending on it is dropped at destroy. */
	private Handler indexHandler = new Handler();

	/**
	 * Time of the last non-blank text change, used to cancel a still-pending search when edits
	 * come within 500 ms of each other.
	 */
	private long searchTimestamp = 0;

	private ContactService service = null;

	private ContactVipAdapter adapter = null;

	/**
	 * Set once the first server sync has finished, whether it succeeded or failed; until then
	 * loadData routes through requestVipData. onActivityResult resets it after adding members so
	 * the next load syncs again.
	 */
	private boolean isInitLoaded = false;

	/**
	 * Distinct first letters in list order, one per row of the index bar.
	 */
	private List<String> indexData = new ArrayList<String>();

	/**
	 * Height in pixels of one index row; getIndexView uses it for each row, and the touch handler
	 * divides by it to find the touched row.
	 */
	private int indexHeight = 50;

	/**
	 * Maps each first letter to the position of the first contact with that letter in the sorted
	 * vipData.
	 */
	private Map<String, Integer> indexSelector = new HashMap<String, Integer>();

	private LinearLayout indexContainer = null;

	private TextView show_head_toast_text = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which runs inside initView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		initView();

		service = new ContactService();
		// initView must run first so that listView is already set.
		adapter = new ContactVipAdapter(this, vipData);
		listView.setAdapter(adapter);

		addListClickListener();
	}

	private void addListClickListener() {
		listView.setLongClickable(true);
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A position equal to the list size is a row past the last contact; it is consumed
				// without opening the dialog.
				if (position == vipData.size()) {
					return true;
				}

				MXDialog.Builder builder = new MXDialog.Builder(
						VipContactActivity.this);
				final ContactPeople people = vipData.get(position);
				builder.setMessage(R.string.mx_ask_delete_vip);
				builder.setPositiveButton(R.string.mx_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The server is updated first, with false marking a removal. The
								// local record is dropped and the list reloaded only in the
								// success callback, so a failed call leaves the local list as it
								// was.
								service.syncVipContactToServer(false, String
										.valueOf(people.getPerson_id()),
										new WBViewCallBack(
												VipContactActivity.this) {
											@Override
											public void success(Object result) {
												service.removeVipContactInfo(
														VipContactActivity.this,
														currentUserInfo
																.getCurrentIdentity()
																.getId(),
														people.getPerson_id());
												loadData();
											}
										});

								dialog.dismiss();
							}

						});
				builder.setNegativeButton(R.string.mx_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
				return true;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position == vipData.size()) {
					return;
				}

				ContactPeople people = vipData.get(position);
				loadPersonDetail(people.getPerson_id());
			}
		});
	}

	private void initView() {
		setContentView(R.layout.mx_vip_contacts);

		rightbutton = (ImageButton) findViewById(R.id.right_btn_new_public_account);
		rightbutton.setVisibility(View.VISIBLE);

		rightbutton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				chooseContacts();
			}
		});

		nodata = (LinearLayout) findViewById(R.id.vip_contact_no_data_layout);

		findViewById(R.id.vip_contact_add_member_tv).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						chooseContacts();
					}
				});

		firstloading = (ProgressBar) findViewById(R.id.firstloading);

		listView = (ListView) findViewById(R.id.contact_list);

		indexBar = (LinearLayout) findViewById(R.id.index_bar);

		indexContainer = (LinearLayout) findViewById(R.id.index);

		show_head_toast_text = (TextView) findViewById(R.id.show_head_toast_text);

		searchView = (EditText) findViewById(R.id.searchName);

		// Consumes NEXT and DONE so the keyboard action button does nothing here; searching is
		// driven by text changes alone.
		searchView.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_NEXT
						|| actionId == EditorInfo.IME_ACTION_DONE) {
					return true;
				}
				return false;
			}

		});

		// removeIcon and searchHandler are assigned further down in initView; this works because
		// the watcher first fires after initView has returned.
		searchView.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Blank text cancels any pending search and is delivered at once, which makes the
				// handler reload the full list. Non-blank text is debounced: a change within 500
				// ms of the last one cancels the pending message, and the new one is sent 500 ms
				// later, so edits at 0 ms and 300 ms deliver one search at 800 ms.
				if (s.toString().trim().length() == 0) {
					removeIcon.setVisibility(View.GONE);

					searchHandler.removeMessages(0);
					Message msg = searchHandler.obtainMessage(0,
							s.toString());
					searchHandler.sendMessage(msg);
				} else {
					removeIcon.setVisibility(View.VISIBLE);
					long currentTime = System.currentTimeMillis();
					if (currentTime - searchTimestamp < 500) {
						searchHandler.removeMessages(0);
					}
					searchTimestamp = currentTime;
					Message msg = searchHandler.obtainMessage(0,
							s.toString());
					searchHandler.sendMessageDelayed(msg,
							500);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		removeIcon = (ImageView) findViewById(R.id.remove_icon);
		removeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nodata.setVisibility(View.GONE);
				// Clearing the text also fires the watcher, which reloads the full list.
				searchView.setText("");
			}
		});

		searchHandler = new Handler() {
			public void handleMessage(final Message msg) {
				// A non-empty query only makes the loading spinner visible, posted from the shared
				// executor back to the UI thread; a null or blank one reloads the list through
				// loadData.
				final String requestValue = (String) msg.obj;

				if (requestValue != null && requestValue.trim().length() != 0) {

					mExecutor.submit(new Runnable() {
						@Override
						public void run() {
							try {
								VipContactActivity.this
										.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												firstloading
														.setVisibility(View.VISIBLE);
											}
										});
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
							}
						}
					});

				} else {
					loadData();
				}
			}
		};

		initSystemTitle();
	}

	/**
	 * Request code for the picker; onActivityResult matches the same value, 18887, written as a
	 * literal.
	 */
	private int VIP_CONTACT_SELECT_PERSON = 18887;

	private void chooseContacts() {
		// Ids of the current VIPs, passed to the picker as already selected.
		final List<String> selectedPersonIds = new ArrayList<String>();
		for (ContactPeople people : vipData) {
			selectedPersonIds.add(people.getPerson_id() + "");
		}
		MXSharePreferenceUtils sharedPreferencesUtil = new MXSharePreferenceUtils(
				this);
		// The flag is kept per identity and defaults to true. It is saved as false before the
		// dialog is shown, so the explanation appears at most once per identity, and on that first
		// time the picker opens only from the dialog's button.
		if (sharedPreferencesUtil.getBoolean("is_first_open_vip_contact_"
				+ currentUserInfo.getCurrentIdentity().getId(), true)) {
			sharedPreferencesUtil.saveBoolean("is_first_open_vip_contact_"
					+ currentUserInfo.getCurrentIdentity().getId(), false);
			MXDialog.Builder builder = new MXDialog.Builder(this);
			builder.setTitle(R.string.mx_vip_contact_dialog_title);
			builder.setMessage(R.string.mx_vip_contact_add_member_alert_message);
			builder.setPositiveButton(R.string.mx_conversation_iknow_it,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							startContactActivityForResult(selectedPersonIds);
							dialog.dismiss();
						}
					});
			builder.create().show();
		} else {
			startContactActivityForResult(selectedPersonIds);
		}

	}

	private void startContactActivityForResult(List<String> selectedPersonIds) {
		ContactsParams.Builder builder = new ContactsParams.Builder();
		builder.setMode(101);
		// Preselection is set only when there are current VIPs.
		if (selectedPersonIds.size() > 0) {
			builder.setSelectedPersons(selectedPersonIds);
		}

		ContactsParams params = builder
				.build(VipContactActivity.this);
		ContactIntentAdapter.getInstance().startContactActivityForResult(
				VipContactActivity.this, params, VIP_CONTACT_SELECT_PERSON);
	}

	private void initSystemTitle() {
		leftbutton = (ImageButton) findViewById(R.id.title_left_button);

		leftbutton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				handleBackKey();
			}
		});

		TextView titleName = (TextView) findViewById(R.id.title_name);
		titleName.setText(R.string.mx_vip_contact);

	}

	@Override
	protected void onResume() {
		// loadData runs on every resume, so changes made elsewhere show up. The index bar is
		// rebuilt 250 ms later, posted on indexHandler so that onDestroy can drop it.
		loadData();
		super.onResume();
		indexHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showIndexBar();
			}
		}, 250);
	}

	/**
	 * Non-empty local data replaces vipData and is sorted. Empty local data clears the list only
	 * after the first sync, because before that the server may still have entries. Before the
	 * first sync, both cases call requestVipData, with the local list or with null.
	 */
	private void loadData() {
		List<ContactPeople> tempData = service.loadVipList(this,
				currentUserInfo.getCurrentIdentity().getId());
		if (tempData != null && !tempData.isEmpty()) {
			vipData.clear();
			vipData.addAll(tempData);
			prepareViewData();
			if (!isInitLoaded) {
				requestVipData(tempData);
			} else {
				onLoad();
			}
		} else {
			if (isInitLoaded) {
				vipData.clear();
				prepareViewData();
			} else {
				requestVipData(null);
				// Returns early because requestVipData either syncs and calls loadData again or,
				// when offline, calls onLoad itself.
				return;
			}
			onLoad();
		}
	}

	private void onLoad() {
		// Only the first position of each letter is kept; sorted first letters A, B, B give {A: 0,
		// B: 1}.
		if (vipData != null && vipData.size() > 0) {
			nodata.setVisibility(View.GONE);
			indexSelector.clear();
			for (int i = 0; i < vipData.size(); i++) {
				ContactPeople people = vipData.get(i);
				String name = StringUtils.getFirstLetterForContact(people
						.getShort_pinyin());
				if (!indexSelector.keySet().contains(name)) {
					indexSelector.put(name, i);
				}
			}
			showIndexBar();
		} else {
			nodata.setVisibility(View.VISIBLE);
			indexBar.setVisibility(View.GONE);
		}
	}

	private void requestVipData(List<ContactPeople> tempData) {
		// When offline, this shows the current data and returns without setting isInitLoaded, so
		// the next loadData tries the sync again.
		if (!WBSysUtils.isNetworkConnected(this)) {
			onLoad();
			return;
		}
		firstloading.setVisibility(View.VISIBLE);
		// Ids of the local entries are sent with the sync request; the list is empty when there
		// are none.
		List<String> localData = new ArrayList<String>();
		if (tempData != null && !tempData.isEmpty()) {
			for (ContactPeople people : tempData) {
				localData.add(String.valueOf(people.getPerson_id()));
			}
		}
		service.syncVipContactFromServer(currentUserInfo.getCurrentIdentity()
				.getId(), localData, new WBViewCallBack(this) {

			@Override
			public void success(Object result) {
				firstloading.setVisibility(View.GONE);
				// Set before loadData so that the nested call takes the onLoad path instead of
				// syncing again.
				isInitLoaded = true;
				loadData();
			}

			@Override
			public void failure(MXError e) {
				// Failure also sets the flag, so later loads stay local; nothing is reloaded here.
				isInitLoaded = true;
				super.failure(e);
				firstloading.setVisibility(View.GONE);
			}
		});
	}

	private void prepareViewData() {
		// Sorting is skipped for an empty list, but the adapter is notified either way so an
		// emptied list redraws.
		if (vipData != null && !vipData.isEmpty()) {
			Collections.sort(vipData, new PinyinComparator());
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Letters are listed in order of first appearance in the sorted list. While no letters exist,
	 * this checks again every 1000 ms, one check pending at a time, until the screen is destroyed.
	 */
	private void showIndexBar() {
		indexData.clear();
		for (ContactPeople people : vipData) {
			String mark = StringUtils.getFirstLetterForContact(people
					.getShort_pinyin());
			if (!indexData.contains(mark)) {
				indexData.add(mark);
			}
		}
		// The bar is hidden first and made visible again only when there are letters to show.
		indexBar.setVisibility(View.INVISIBLE);
		if (indexData.size() != 0) {
			indexBar.setVisibility(View.VISIBLE);
			getIndexView();
		} else {
			indexHandler.removeCallbacksAndMessages(null);
			indexHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showIndexBar();
				}
			}, 1000);
		}
	}

	// 通过联系人id查个人详情
	private void loadPersonDetail(int id) {
		WBSysUtils.viewPersonInfo(this, id);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			return handleBackKey();
		}
		return super.onKeyDown(keyCode, event);
	}

	private boolean handleBackKey() {
		// Back first clears a non-blank search, after which the watcher reloads the full list, and
		// finishes only when the box is blank. It always reports the key as handled.
		if (searchView.getText().toString() != null
				&& !"".equals(searchView.getText().toString().trim())) {
			searchView.setText("");
		} else {
			finish();
		}
		return true;
	}

	private void getIndexView() {

		// Old rows are removed so that repeated calls do not stack letters.
		indexBar.removeAllViews();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, this.indexHeight);
		for (int i = 0; i < indexData.size(); i++) {

			final TextView mEditText = new TextView(this);

			mEditText.setLayoutParams(params);
			mEditText.setPadding(0, 0, 0, 0);
			// Text size is three quarters of the row height with integer division: 50 * 3 / 4 = 37
			// px.
			mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					this.indexHeight * 3 / 4);
			mEditText.setText(indexData.get(i));
			indexBar.addView(mEditText);
		}

		indexBar.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Row from the touch y: with 50 px rows, y = 130 gives 2.6, cast to 2, the third
				// letter. Indices outside 0 to size - 1 are skipped.
				int index = (int) (event.getY() / indexHeight);
				if (index > -1 && index < indexData.size()) {
					String text = indexData.get(index);
					if (indexSelector.containsKey(text)) {
						int pos = indexSelector.get(text);
						// Header views shift list positions, so their count is added to the
						// contact's index.
						if (listView.getHeaderViewsCount() > 0) {
							listView.setSelectionFromTop(
									pos + listView.getHeaderViewsCount(), 0);
						} else {
							listView.setSelectionFromTop(pos, 0);
						}
					} else if (text.equals("#")) {
						listView.setSelectionFromTop(0, 0);
					}
					// The overlay shows the touched letter for as long as the finger moves over
					// the bar.
					indexContainer.setVisibility(View.VISIBLE);
					show_head_toast_text.setText(indexData.get(index));

				}

				// Down sets the sidebar background; up clears it and hides the overlay.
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
				// Returning true on down is what keeps move and up events coming to this listener.
				return true;
			}
		});

	}

	@Override
	protected void onDestroy() {
		indexHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// The index bar is rebuilt 250 ms after a configuration change.
		indexHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showIndexBar();
			}
		}, 250);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);
		// Only results with RESULT_OK are handled.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 18887:
				// The picker returns its selection under "result_for_choice".
				ContactsResult result = (ContactsResult) intent
						.getSerializableExtra("result_for_choice");

				final List<WBPersonPO> personsList = result.getPersonResult();

				StringBuilder builder = new StringBuilder();
				for (WBPersonPO po : personsList) {
					builder.append(String.valueOf(po.getId()));
					builder.append(",");
				}

				String personIds = "";
				// Ids are joined with commas and the trailing comma is dropped: ids 3 and 7 give
				// "3,7," and then "3,7"; an empty pick gives "".
				if (builder.length() > 0) {
					personIds = builder.substring(0, builder.length() - 1);
				}

				// true marks an add on the server; the local store is changed only in success.
				service.syncVipContactToServer(true, personIds,
						new WBViewCallBack(VipContactActivity.this, true,
								getResources().getString(
										R.string.mx_warning_dialog_title),
								getResources().getString(
										R.string.mx_warning_dialog_in_progress)) {
							@Override
							public void success(Object result) {
								// Resetting the flag makes loadData sync from the server again;
								// the local adds below run after that call.
								isInitLoaded = false;
								loadData();
								for (WBPersonPO po : personsList) {
									// Each picked person is stored separately as a one-element
									// list.
									List<ContactPeople> peoples = new ArrayList<ContactPeople>();
									peoples.add(mergePersonInfo(po));
									service.addVipContact(
											VipContactActivity.this,
											po.getId(), peoples);
								}
							}

							@Override
							public void failure(MXError e) {
								super.failure(e);
							}
						});
				break;
			}
			break;
		}
	}

	private ContactPeople mergePersonInfo(WBPersonPO po) {
		// Copies the picker's person fields into a ContactPeople of type PEOPLE for the local VIP
		// store.
		ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
		people.setPerson_id(po.getId());
		people.setPerson_name(po.getName());
		people.setMobile_number(po.getCellvoice1());
		people.setPinyin(po.getPinyin());
		people.setShort_pinyin(po.getShort_pinyin());
		people.setRole_code(po.getRole_code());
		people.setAvatar_url(po.getAvatar_urlForDB());
		people.setEmail(po.getEmail());
		people.setLogin_name(po.getLogin_name());
		return people;
	}
}
