/*
 * Lists official accounts whose names match a search text taken from the intent, in one of two
 * modes chosen by OCU_SEARCH_SUBSCRIBES. Subscribed mode reads the local database at once and
 * orders matches with sort. Unsubscribed mode asks the server through ConversationService, shows a
 * spinner and fills the list on the UI thread. search runs in onCreate and again on every
 * onResume, each time refilling the searchResult list the adapter was given. Tapping a row opens a
 * conversation for a subscribed account, fetching it from the server when none is stored, or the
 * account's detail page in the other mode.
 */
package com.welbefen.kit.internal.contact;

import android.content.Intent;
import android.os.Bundle;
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
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.OcuSearchListAdapter;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OcuSearchListActivity extends BaseActivity {

	/**
	 * Intent extra with the search text; handleIntent reads it once, and both the query and sort
	 * use it.
	 */
	public static final String OCU_SEARCH_CONDITION_KEY = "ocu_search_condition";

	/**
	 * Intent extra choosing the mode; when it is absent the screen searches subscribed accounts
	 * only.
	 */
	public static final String OCU_SEARCH_SUBSCRIBES = "ocu_search_subscribed";

	private ImageButton leftBtn = null;

	private TextView title = null;

	private ProgressBar firstloading;

	private ListView list;

	private OcuSearchListAdapter adapter;

	/**
	 * Created once and never reassigned, because the adapter was built with this instance; every
	 * refresh clears and refills it, then calls notifyDataSetChanged.
	 */
	private List<ConversationOCUOwner> searchResult = new ArrayList<ConversationOCUOwner>();

	private String condition;

	private boolean searchSubscribed = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_ocu_search_list_layout);
		title = findViewById(R.id.title_name);
		leftBtn = findViewById(R.id.title_left_button);
		leftBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		list = findViewById(R.id.list);
		firstloading = findViewById(R.id.firstloading);
		// Must run before the title and adapter are set up, since both depend on the mode and text
		// it reads.
		handleIntent();
		if (searchSubscribed) {
			title.setText(getResources().getString(
					R.string.mx_common_search_subscribed_ocu_tip));

		} else {
			title.setText(getResources().getString(
					R.string.mx_common_search_unsubscribed_ocu_tip));

		}
		adapter = new OcuSearchListAdapter(this, searchResult, condition);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A null row is ignored. Without a current user or current identity, the tap also
				// does nothing.
				ConversationOCUOwner co = searchResult.get(position);
				if (co == null) {
					return;
				}
				UserAccount user = MXCacheManager.getInstance().getCurrentUser();
				if (user != null) {
					if (user.getCurrentIdentity() != null) {
						if (searchSubscribed) {// 只搜索已经关注的公众号
							// Looks up a stored conversation between the current identity and this
							// account's public person id.
							Conversation conversation = DBStoreHelper
									.getInstance(OcuSearchListActivity.this)
									.queryConversationByInterlocutor(
											co.getPublic_person_id(),
											user.getCurrentIdentity().getId(),
											null, false);
							final Intent intent = new Intent(
									OcuSearchListActivity.this,
									ConversationActivity.class);
							if (conversation != null) {
								intent.putExtra(
										"conversation_object",
										conversation);
								WBSysUtils.handleUnreadMessage(
										OcuSearchListActivity.this,
										conversation, intent);
								OcuSearchListActivity.this
										.startActivity(intent);
							} else {
								// With no stored conversation, one is requested from the server
								// behind a progress dialog built from the warning title and
								// in-progress message. On success it is marked as a draft and
								// opened with the same intent; a null result opens nothing.
								ConversationService conversationService = new ConversationService();
								int ocuID = co.getPublic_person_id();
								String title = getResources().getString(
										R.string.mx_warning_dialog_title);
								String message = getResources().getString(
										R.string.mx_warning_dialog_in_progress);
								conversationService
										.requestConversationByOcu(
												ocuID,
												new WBViewCallBack(
														OcuSearchListActivity.this,
														true, title, message) {
													@Override
													public void success(
															Object obj) {
														Conversation newc = (Conversation) obj;
														if (newc != null) {
															newc.setDraft("true");
															intent.putExtra(
																	"conversation_object",
																	newc);
															mContext.startActivity(intent);
														}
													}

													@Override
													public void failure(
															MXError error) {
														super.failure(error);
													}
												});
							}
						} else {// 搜索全部公众号
							// In unsubscribed mode a tap opens the account's detail page, keyed by
							// its public person id, instead of a conversation.
							Intent intent = new Intent(
									OcuSearchListActivity.this,
									ContactDetailPublicActivity.class);
							intent.putExtra("person_id",
									co.getPublic_person_id());
							OcuSearchListActivity.this.startActivity(intent);
						}

					}
				}

			}
		});

		// This first search fills the list right away; onResume then runs it again, so a fresh
		// launch searches twice.
		search();
	}

	void handleIntent() {
		condition = getIntent().getStringExtra(OCU_SEARCH_CONDITION_KEY);
		searchSubscribed = getIntent()
				.getBooleanExtra(OCU_SEARCH_SUBSCRIBES, true);
	}

	/**
	 * Does nothing without a current user and identity, and the list keeps its previous content.
	 */
	private void search() {
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user != null) {
			if (user.getCurrentIdentity() != null) {
				if (searchSubscribed) {// 搜索已经关注的公众号
					// Integer.MAX_VALUE as the limit asks for every local match.
					List<ConversationOCUOwner> result = DBStoreHelper
							.getInstance(this)
							.searchConversationOCUOwnerByCondition(
									user.getCurrentIdentity().getId(),
									condition, Integer.MAX_VALUE);
					sort(result);
					searchResult.clear();
					searchResult.addAll(result);
					adapter.notifyDataSetChanged();
				} else {// 搜索全部公众号
					// The spinner stays visible until the callback hides it.
					firstloading.setVisibility(View.VISIBLE);
					ConversationService conversationService = new ConversationService();
					int identityID = user.getCurrentIdentity().getId();
					// The text is captured in a local, so the request and its callback both use
					// the value current at call time.
					String tempCon = condition;
					conversationService
							.searchUnsubscribedOcus(
									identityID,
									tempCon,
									-1,
									new SearchCallBack(
											OcuSearchListActivity.this,
											tempCon) {

										@Override
										public void success(final Object obj) {
											super.success(obj);
											// A null result returns here, before the list or the
											// spinner is touched.
											if (obj == null) {
												return;
											}
											// List and view updates are posted with runOnUiThread.
											// Server results keep the order they arrive in and do
											// not go through sort.
											OcuSearchListActivity.this
													.runOnUiThread(new Runnable() {
														@Override
														public void run() {
															firstloading
																	.setVisibility(View.GONE);
															List<ConversationOCUOwner> newList = (List<ConversationOCUOwner>) obj;
															searchResult
																	.clear();
															searchResult
																	.addAll(newList);
															adapter.notifyDataSetChanged();

														}
													});
										}

										/**
										 * 请求失败的时候比够关闭请求框
										 *
										 * @param error
										 *            错误信息
										 */
										@Override
										public void failure(MXError error) {
											super.failure(error);
											firstloading
													.setVisibility(View.GONE);
										}
									});
				}
			}
		}

	}

	/**
	 * Re-running the search on every resume refreshes the list each time the user comes back to
	 * this screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		search();
	}

	/**
	 * Reorders the list in place. Names that start with the search text come first, then the rest,
	 * and each group is sorted by String.compareTo, which is case-sensitive. With text "ab", the
	 * names xab, abz, b, abc become abc, abz, b, xab.
	 */
	private void sort(List<ConversationOCUOwner> result) {
		List<ConversationOCUOwner> listFirstWith = new ArrayList<ConversationOCUOwner>();
		List<ConversationOCUOwner> listOther = new ArrayList<ConversationOCUOwner>();
		for (ConversationOCUOwner co : result) {
			if (co.getPerson_name().startsWith(condition)) {
				listFirstWith.add(co);
			} else {
				listOther.add(co);
			}
		}
		Collections.sort(listFirstWith, new Comparator<ConversationOCUOwner>() {
			@Override
			public int compare(ConversationOCUOwner lhs, ConversationOCUOwner rhs) {
				return lhs.getPerson_name().compareTo(rhs.getPerson_name());
			}
		});
		Collections.sort(listOther, new Comparator<ConversationOCUOwner>() {
			@Override
			public int compare(ConversationOCUOwner lhs, ConversationOCUOwner rhs) {
				return lhs.getPerson_name().compareTo(rhs.getPerson_name());
			}
		});
		result.clear();
		result.addAll(listFirstWith);
		result.addAll(listOther);
	}
}
