/*
 * Shows a bottom sheet for picking one conversation member, or everyone, to mention. onCreate
 * reads the Conversation from the arguments. onCreateView first runs handleIntentData, which loads
 * each member from the person cache, sorts them and interleaves letter header rows into orgData,
 * contactPeopleadapterData and letterList, and builds the search map dataMap. It then runs
 * initView, which wires the list, letter index, search box and "at all" row. Searching rewrites
 * contactPeopleadapterData in place from dataMap, and clearing restores it from orgData. Any
 * dismissal posts remindName on the event bus, which is empty if nothing was chosen.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.adapter.RemindMultiItemAdapter;
import com.gt.base.utils.APP;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.RemindSearchLayout;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.livedatabuslib.GTEventBus;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.WindowUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Must be created through newInstance, because onCreate reads the conversation back from the
 * arguments that newInstance sets.
 */
public class RemindMemberDialogFragment extends DialogFragment {

	public static final int SEARCH_REQUEST_CODE = 10001;

	public static final String CHOICE_MODE_MULTIPLE = "choice_mode_multiple";
	public static final String CONTACT_DATA_TITLE_KEY = "contact_peoples_title";
	public static final String SELECT_NEW_ADMIN = "new_admin";
	public static final String SELECT_RESULT_KEY = "conversation_at_result";
	public static final String CONTACT_USER_ID = "contact_user_id";

	public static final String CONVERSATION_DELETE_USERS = "conversation_delete_users";
	public static List<ContactPeople> selectedPeople = new ArrayList<ContactPeople>();
	public static final String CONTACT_AT_INDEX_KEY = "contact_at_index";
	public static final String CONTACT_AT_ALL_KEY = "contact_at_all";
	public static final String CONVERSATION_AT_CONVERSATION = "conversation_at_conversation";

	/**
	 * The list the adapter displays; the adapter holds this same instance, so every change is made
	 * in place and followed by notifyDataSetChanged. It mixes letter header rows with people.
	 */
	private List<ContactPeople> contactPeopleadapterData;
	private RecyclerView recyclerView;
	private RemindMultiItemAdapter itemAdapter;
	private View view;
	Activity activity;
	int currentUserID;
	/**
	 * Full unfiltered list with header rows, used to restore the display when a search is cleared.
	 */
	private List<ContactPeople> orgData;
	/**
	 * Search index keyed by "name|short_pinyin|pinyin", people only with no headers; two people
	 * producing the same key keep only the later one.
	 */
	private Map<String, ContactPeople> dataMap;
	/**
	 * Header letters in display order, which setEnglish26character prefixes with the top entry
	 * "顶".
	 */
	public ArrayList<String> letterList;
	private LetterIndexView indexView;
	/**
	 * Stays -1 until the member id string is split, then holds the raw id count, including ids
	 * missing from the cache.
	 */
	private int allPersonSize = -1;
	/**
	 * Value posted on dismiss; empty means no choice was made.
	 */
	String remindName = "";
	Conversation mConversation;
	private Disposable searchDisposable;

	public static RemindMemberDialogFragment newInstance(Conversation conversation) {

		Bundle args = new Bundle();
		RemindMemberDialogFragment fragment = new RemindMemberDialogFragment();
		args.putSerializable(CONVERSATION_AT_CONVERSATION, conversation);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// handleIntentData and initView both dereference this, so it has to be set before the view
		// is created.
		mConversation = (Conversation) getArguments().getSerializable(CONVERSATION_AT_CONVERSATION);
		setStyle(0, R.style.DialogActivityTheme);
	}

	@Override
	public void onStart() {

		super.onStart();
		Dialog dialog = getDialog();
		dialog.setCanceledOnTouchOutside(true);

		// 设置宽度为屏宽, 靠近屏幕底部。贴在底部。
		final Window window = dialog.getWindow();

		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		wlp.gravity = Gravity.BOTTOM;

		wlp.dimAmount = 0.3f;
		window.setAttributes(wlp);
		window.setWindowAnimations(R.style.take_photo_anim); // 添加动画

		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取手机屏幕尺寸

		int deviceHeight = dm.heightPixels; // 获取手机屏幕高度

		// Overrides the WRAP_CONTENT height set above with 80% of the screen, so a 2000 px tall
		// screen gives a 1600 px sheet.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (deviceHeight * 0.8));// 设置高度
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Dialog dialog = super.onCreateDialog(savedInstanceState);
		return dialog;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// handleIntentData must run before initView, because initView reads orgData,
		// allPersonSize, letterList and currentUserID. remindName is reset so a recreated view
		// starts with no choice.
		view = inflater.inflate(R.layout.dialog_remind_member_layout, container, false);
		activity = getActivity();
		remindName = "";
		handleIntentData();
		initView(view);
		return view;
	}

	private RelativeLayout atAllContainer;


	private void initView(View view) {

		indexView = (LetterIndexView) view.findViewById(R.id.vLetterIndex);
		ImageView ivHidden = (ImageView) view.findViewById(R.id.iv_remind_hidden);
		ivHidden.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		atAllContainer = (RelativeLayout) view.findViewById(R.id.ll_mx_conversation_at_people_at_all);
		TextView textView = (TextView) view.findViewById(R.id.tv_mx_conversation_at_people_all);

		recyclerView = (RecyclerView) view.findViewById(R.id.rl_remind_recyclerview);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);

		// Shows one less than the number of ids in the conversation, so "3,7,9" displays (2).
		// allPersonSize stays -1 only when nothing was loaded; orgData is then empty and the count
		// is 0.
		int count = allPersonSize == -1 ? orgData.size() : allPersonSize - 1;
		textView.setText("@" + getString(R.string.mx_conversation_person_at_all) + "(" + count + ")");
		textView.setTextColor(ContextCompat.getColor(APP.INSTANCE,R.color.black));
		atAllContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Choosing everyone stores the localized "all" string as the value posted on
				// dismiss.
				remindName = getString(R.string.mx_conversation_person_at_all);
				dismiss();
			}
		});

		initSearchLayout(view);

		// 群主
		if (mConversation.getCreator_id() == currentUserID) {
			atAllContainer.setVisibility(View.VISIBLE);
		}

		// Shares contactPeopleadapterData with the adapter instead of copying it.
		itemAdapter = new RemindMultiItemAdapter(activity, contactPeopleadapterData);
		recyclerView.setAdapter(itemAdapter);

		prepareViewData();

		setListItemClickListener();

		// letterList is rebuilt in handleIntentData on each onCreateView, so prefixing "顶" here
		// does not add it twice.
		setEnglish26character(letterList);
		initRecycleView();
	}

	private void setEnglish26character(final ArrayList<String> letterList) {

		letterList.add(0,"顶");
		indexView.setLetterList(letterList);
		indexView.setDrawCircleActionUp(true);
		indexView.setOnStateChangeListener(new LetterIndexView.OnStateChangeListener() {
			@Override
			public void onStateChange(int oldState, int newState, String text, int y) {
				// The top entry always jumps to position 0, whatever the list holds.
				if(TextUtils.equals(text,"顶")){
					indexView.onitemScrollUpdateText(text);
					recyclerView.scrollToPosition(0);
					LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
					mLayoutManager.scrollToPositionWithOffset(0, 0);
					return;
				}
				// Linear scan for the first row whose pinyin starts with the touched letter. Each
				// header's pinyin is its own letter and it sits before its group, so the header is
				// found; the "#" group matches the same way. If nothing matches, the list does not
				// move.
				for (int index = 0; index < contactPeopleadapterData.size(); index++) {
					String pingyin = contactPeopleadapterData.get(index).getPinyin();
					if(!TextUtils.isEmpty(pingyin)){
						String firstNameFromPinyin = pingyin.toUpperCase(Locale.ROOT).substring(0, 1);
						if(firstNameFromPinyin.equals(text.trim())){
							indexView.onitemScrollUpdateText(firstNameFromPinyin);
							recyclerView.scrollToPosition(index);
							LinearLayoutManager mLayoutManager =
									(LinearLayoutManager) recyclerView.getLayoutManager();
							// Scrolling with offset 0 pins the row to the top; scrollToPosition
							// alone only brings it into view.
							mLayoutManager.scrollToPositionWithOffset(index, 0);
							return;
						}
					}
				}
			}
		});
	}

	/**
	 * -1 means no scroll state change has been seen, so onScrolled calls without one (such as
	 * those after layout) leave the index indicator alone.
	 */
	private int mScrollState = -1;

	private void initRecycleView() {

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

				super.onScrollStateChanged(recyclerView, newState);
				mScrollState = newState;
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

				super.onScrolled(recyclerView, dx, dy);
				if (mScrollState != -1) {
					RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
					int position = 0;
					if (layoutManager instanceof LinearLayoutManager) {
						position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
					}
					if (position == RecyclerView.NO_POSITION) {
						return;
					}
					// The position indexes whatever the list shows now, including search results.
					ContactPeople item = contactPeopleadapterData.get(position);
					String pingyin = item.getPinyin();
					indexView.setDrawCircleActionUp(true);
					if(!TextUtils.isEmpty(pingyin)){
						// Locale.ROOT keeps the initial the same whatever the device locale is, so
						// it matches the header letters.
						String firstNameFromPinyin = pingyin.toUpperCase(Locale.ROOT).substring(0, 1);
						if(firstNameFromPinyin!=null){
							indexView.onitemScrollUpdateText(firstNameFromPinyin);
						}
					}
					// Reset once the list settles, so the next update has to wait for a new scroll
					// state change.
					if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
						mScrollState = -1;
					}
				}

			}
		});
	}


	private void prepareViewData() {

		// Restores the full list and leaves search mode; with no members it also hides the "at
		// all" row.
		contactPeopleadapterData.clear();
		if(!orgData.isEmpty()){
			contactPeopleadapterData.addAll(orgData);
			itemAdapter.setSearch(false);
			itemAdapter.setKeyWord("");
			itemAdapter.notifyDataSetChanged();
		}else{
			itemAdapter.setSearch(false);
			itemAdapter.setKeyWord("");
			itemAdapter.notifyDataSetChanged();
			atAllContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * 设置RecycleView点击事件
	 */
	private void setListItemClickListener() {

		itemAdapter.setOnItemClickListener(new RemindMultiItemAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {

				handleSingleChoice(position);
				// Dismisses even when handleSingleChoice ignored the position, so the empty
				// remindName is posted.
				dismiss();
			}
		});
	}

	private void handleSingleChoice(int position) {

		// A position equal to the list size has no row, so it is ignored and leaves remindName
		// unchanged.
		if (position == contactPeopleadapterData.size()) {
			return;
		} else {
			remindName = contactPeopleadapterData.get(position).getPerson_name();
			dismiss();
		}
	}

	private void handleIntentData() {

		contactPeopleadapterData = new ArrayList<>();
		orgData = new ArrayList<>();
		dataMap = new HashMap<>();
		letterList = new ArrayList<>();
		String userids = mConversation.getInterlocutor_user_ids();
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		// Without a current identity nothing is loaded: the lists stay empty and allPersonSize
		// stays -1.
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			currentUserID = userAccount.getCurrentIdentity().getId();
			if (userids != null && !"".equals(userids)) {
				List<ContactPeople> CacheListEnglish = new ArrayList<>();
				List<ContactPeople> CacheListSpecialSymbol = new ArrayList<>();
				// Member ids are comma separated; "3,7,9" gives three lookups.
				String[] usersidData = userids.split(",");
				allPersonSize = usersidData.length;
				for (int i = 0; i < usersidData.length; i++) {
					// Ids missing from the cache are skipped but still count in allPersonSize.
					CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, usersidData[i]);
					if (cachePerson != null) {
						ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
						int id = cachePerson.getPersonID();
						String pinpin = cachePerson.getPinyin();
						String short_pinyin = cachePerson.getShort_pinyin();
						String email = cachePerson.getLogin_name();
						people.setPerson_id(id);
						people.setPerson_name(cachePerson.getName());
						people.setLogin_name(email);
						people.setAvatar_url(cachePerson.getAvatarUrlForDB());
						// When pinyin or short pinyin is missing, the login name stands in, so
						// sorting, headers and search keys still have text.
						if (!TextUtils.isEmpty(pinpin)) {
							people.setPinyin(pinpin);
						} else {
							people.setPinyin(email);
						}
						people.setDept_name(cachePerson.getDept_name());
						if (!TextUtils.isEmpty(short_pinyin)) {
							people.setShort_pinyin(short_pinyin);
						} else {
							people.setShort_pinyin(email);
						}
						// People with an empty login name go into neither list and are dropped
						// from the dialog.
						if (!TextUtils.isEmpty(email)) {
							// The group is chosen by the login name's first character, not the
							// pinyin. A login name such as "9abc" gets pinyin "#9abc" and ends up
							// under the "#" header.
							String chatAt = email.toUpperCase().substring(0, 1);
							Pattern p = Pattern.compile("[a-zA-Z]");

							Matcher m = p.matcher(chatAt);
							// 若是以非英文字母开头 拼音字段就手动加上#
							if (!m.matches()) {
								people.setPinyin("#"+email);
								CacheListSpecialSymbol.add(people);
							} else {
								CacheListEnglish.add(people);
							}
						}
					}
				}
				if(CacheListEnglish.size()>0){
					Collections.sort(CacheListEnglish, new Comparator<ContactPeople>() {
						@Override public int compare(ContactPeople o1, ContactPeople o2) {
							// People are sorted by pinyin, the same value the headers below come
							// from, so rows with one initial sit together under a single header.
							return Collator.getInstance(Locale.ENGLISH).compare(o1.getPinyin(), o2.getPinyin());
						}
					});
				}
				// People whose login name starts with a non-letter are added after the
				// letter-initial people.
				if(!CacheListSpecialSymbol.isEmpty()){
					// Non-letter people are appended after sorting, so they stay in their
					// id-string order under a single "#" header at the end.
					CacheListEnglish.addAll(CacheListSpecialSymbol);
				}
				if (!CacheListEnglish.isEmpty()) {
					// A header is added whenever the initial changes; pinyins "an", "bo", "bu"
					// give A, an, B, bo, bu.
					String next_short_pinyin = "";
					for (ContactPeople group : CacheListEnglish) {
						if (group != null) {
							// The current user is never listed, and a header is only created when
							// a listed person follows it.
							if (group.getPerson_id() != currentUserID) {
								ContactPeople groupPeople = null;
								String short_pinyin = group.getPinyin().toUpperCase(Locale.ROOT).substring(0, 1);
								if (!TextUtils.equals(next_short_pinyin, short_pinyin)) {
									next_short_pinyin = short_pinyin;
									// Header rows carry the letter as name, short pinyin and
									// pinyin, which is what the letter index scan and scroll
									// listener read.
									groupPeople = new ContactPeople(1);
									groupPeople.setPerson_name(next_short_pinyin);
									groupPeople.setShort_pinyin(next_short_pinyin);
									groupPeople.setPinyin(next_short_pinyin);
									orgData.add(groupPeople);
									contactPeopleadapterData.add(groupPeople);
									letterList.add(next_short_pinyin);
								}
								// For example "Li Lei|ll|lilei"; search is a case-sensitive
								// substring match over this whole key.
								String key = group.getPerson_name();
								if (group.getShort_pinyin() != null && !"".equals(group.getShort_pinyin())) {
									key += "|" + group.getShort_pinyin();
								}
								if (group.getPinyin() != null && !"".equals(group.getPinyin())) {
									key += "|" + group.getPinyin();
								}
								orgData.add(group);
								dataMap.put(key, group);
								contactPeopleadapterData.add(group);

							}
						}
					}
				}
			}
		}
	}

	private void initSearchLayout(View view) {
		RemindSearchLayout chartSearchLayout = (RemindSearchLayout) view.findViewById(R.id.search);
		ClearableEditText et_search_layout = chartSearchLayout.findViewById(R.id.tv_editext);

		// Typing is debounced by 500 ms. debounce emits on RxJava's computation scheduler, so
		// observeOn moves the work back to the main thread before the adapter is touched.
		searchDisposable = RxTextView.textChanges(et_search_layout)
				.debounce(500, TimeUnit.MILLISECONDS) .observeOn(AndroidSchedulers.mainThread()) .map(CharSequence::toString)
				.subscribe(s -> {
					if(!TextUtils.isEmpty(s)){
						contactPeopleadapterData.clear();
						for (String letterName : dataMap.keySet()) {
							// Matches against the field's current text rather than s. Results
							// follow HashMap iteration order and contain no header rows.
							if (letterName.contains(et_search_layout.getText().toString())) {
								ContactPeople po = dataMap.get(letterName);
								// Each result is a fresh copy, so the search list holds no objects
								// from orgData.
								ContactPeople mergePeople = merge(po);
								contactPeopleadapterData.add(mergePeople);
							}
						}
						itemAdapter.setKeyWord(s);
						itemAdapter.setSearch(true);
						itemAdapter.notifyDataSetChanged();
					}else{
						// Emptying the box restores the full grouped list.
						prepareViewData();
					}
				});

		chartSearchLayout.setOnClearlistener(new ClearableEditText.ClickClearTextContentListener() {
			@Override public void clickClear() {
				prepareViewData();
				// Clearing restores the list at once instead of waiting for the debounced empty
				// text, then hides the keyboard.
				WindowUtils.hideSoftInput(chartSearchLayout.findViewById(R.id.tv_editext));
			}
		});
		chartSearchLayout.setOnEnterContentListener(new ClearableEditText.OnEnterContentListener() {
			@Override public void onEnterContent(boolean enterContent) {
			}
		});
		chartSearchLayout.setOnSearchListener(new SearchLayout.OnSearchListener() {
			@Override
			public void onSearchContent(TextView v) {
				// The keyboard search action runs the same filter immediately, without the
				// debounce, and empty text is ignored.
				if(!TextUtils.isEmpty(v.getText().toString())){
					contactPeopleadapterData.clear();
					for (String letterName : dataMap.keySet()) {
						if (letterName.contains(v.getText().toString())) {
							ContactPeople po = dataMap.get(letterName);
							ContactPeople mergePeople = merge(po);
							contactPeopleadapterData.add(mergePeople);
						}
					}
					itemAdapter.setKeyWord(v.getText().toString());
					itemAdapter.setSearch(true);
					itemAdapter.notifyDataSetChanged();
					WindowUtils.hideSoftInput(chartSearchLayout.findViewById(R.id.tv_editext));
				}
			}

			@Override
			public void onSearchListener(boolean onSearch) {

			}
		});
	}





	/**
	 * Builds a new people-type ContactPeople and copies the listed fields one by one; the copy
	 * carries the source's checked flag.
	 */
	private ContactPeople merge(ContactPeople po) {
		ContactPeople mergePeople = new ContactPeople(IContact.ContactType.PEOPLE);
		mergePeople.setId(po.getId());
		mergePeople.setPerson_id(po.getPerson_id());
		mergePeople.setAccount_id(po.getAccount_id());
		mergePeople.setPerson_name(po.getPerson_name());
		mergePeople.setMobile_number(po.getMobile_number());
		mergePeople.setWork_number(po.getWork_number());
		mergePeople.setPreferred_mobile(po.getPreferred_mobile());
		mergePeople.setPinyin(po.getPinyin());
		mergePeople.setShort_pinyin(po.getShort_pinyin());
		mergePeople.setRole_code(po.getRole_code());
		mergePeople.setAvatar_url(po.getAvatar_url());
		mergePeople.setDept_name(po.getDept_name());
		mergePeople.setPosition(po.getPosition());
		mergePeople.setDept_id(po.getDept_id());
		mergePeople.setDept_code(po.getDept_code());
		mergePeople.setDisplay_order(po.getDisplay_order());
		mergePeople.setNetwork_id(po.getNetwork_id());
		mergePeople.setCreated_at(po.getCreated_at());
		mergePeople.setUpdated_at(po.getUpdated_at());
		mergePeople.setHidden(po.getHidden());
		mergePeople.setEmail(po.getEmail());
		mergePeople.setEmp_code(po.getEmp_code());
		mergePeople.setLogin_name(po.getLogin_name());
		mergePeople.setCall_phones(po.getCall_phones());
		mergePeople.setCellvoice1(po.getCellvoice1());
		mergePeople.setCellvoice2(po.getCellvoice2());
		mergePeople.setEmail_exts(po.getEmail_exts());
		mergePeople.setAuto_subscribed(po.isAuto_subscribed());
		mergePeople.setAdmin(po.isAdmin());
		mergePeople.setPermission(po.getPermission());
		mergePeople.setOnline(po.getOnline());
		mergePeople.setTitle(po.getTitle());
		mergePeople.setChecked(po.isChecked());
		return mergePeople;
	}

	@Override
	public void onDestroyView() {
		// Disposing the subscription stops debounced text events from reaching views that are
		// already destroyed.
		if (searchDisposable != null) {
			searchDisposable.dispose();
			searchDisposable = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Posted on every dismissal, including the hide button and outside touches; those post ""
		// unless "at all" or a member was chosen first.
		GTEventBus.post("conversation_at_people", remindName);
		FragmentActivity activity = getActivity();
		// Also passes the dismiss on to the host activity when it implements OnDismissListener.
		if (activity instanceof DialogInterface.OnDismissListener) {
			((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
		}
	}
}
