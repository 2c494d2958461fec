/*
 * Lists every member of a chat conversation passed in by intent, lets any user open a member's
 * profile, and lets an admin remove members or invite people and departments. onCreate reads the
 * intent and builds the member lists from the person cache through refreshData. It then builds the
 * views, and prepareViewData copies searchResult into the adapter's list after every change. The
 * delete and invite callbacks keep orgData, orgPeopleID, dataMap and searchResult in step with
 * each other. Once membership changes, isNeedRefresh makes leaving return RESULT_OK with the
 * updated conversation instead of just finishing.
 */
package com.welbefen.kit.internal.im;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact.ContactType;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationAtPersonAdapter;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.MXContactsActivity;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConversationSettingAllUserActivity extends BaseActivity {
	/**
	 * Intent extra holding the serialized Conversation read in handleIntentData; refreshData needs
	 * it to be present.
	 */
	public static final String CONVERSATION_KEY = "conversation_key";
	/**
	 * Intent extra flag; when it is absent or false, no long-click removal handler is installed.
	 */
	public static final String CONVERSATION_ADMIN_KEY = "conversation_is_admin";
	public static final String CONVERSATION_ALL_USER_KEY = "conversation_users_key";
	/**
	 * Key under which sendRefreshResult hands the updated conversation back to the caller.
	 */
	public static final String RESULT_CONVERSATION_KEY = "conversation_result_key";
	/**
	 * Request code whose result onActivityResult reads as either a new conversation or a single
	 * chosen person.
	 */
	public static final int SEARCH_REQUEST_CODE = 10001;
	private Conversation mConversation = null;
	/**
	 * Set when a delete or invite succeeds or a search returns a conversation; handleBackKey uses
	 * it to choose between returning a result and plain finish.
	 */
	private boolean isNeedRefresh = false;
	private boolean isConversationAdmin = false;

	/**
	 * Rows the adapter was built with; prepareViewData clears and refills this list and then
	 * notifies the adapter.
	 */
	private List<ContactPeople> adapterData = new ArrayList<ContactPeople>();
	// search result
	private List<ContactPeople> searchResult = new ArrayList<ContactPeople>();
	/**
	 * Current members in display order; its size is the count shown in the title.
	 */
	private List<ContactPeople> orgData = new ArrayList<ContactPeople>();
	/**
	 * Member ids as strings, used to skip people who are already members when inviting and to
	 * preselect them in the contact picker.
	 */
	private List<String> orgPeopleID = new ArrayList<String>();
	/**
	 * Maps a search key built as name, then short pinyin, then pinyin joined by "|" (empty parts
	 * left out) to the member; two members with equal keys keep only the later one.
	 */
	private Map<String, ContactPeople> dataMap = new HashMap<String, ContactPeople>();
	private ListView listView = null;
	private ImageButton leftbutton = null;
	private ImageButton rightButton = null;
	private ImageView removeIcon = null;
	private ImageView nodata = null;

	private int resultCode = 0;
	private Intent resultIntent = new Intent();

	private ConversationAtPersonAdapter adapter = null;
	private ConversationService service = null;

	private ExecutorService executorService = Executors.newFixedThreadPool(10);

	/**
	 * Request code for the contact picker opened by the title's right button.
	 */
	private static final int REQUEST_CODE_INVITE_NEW_PEOPLE = 1010;

	private PermissionRequest permissionRequest;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The conversation must be read first, because refreshData splits its id list.
		handleIntentData();
		// Runs before initView so the title can show the member count from orgData.
		refreshData();

		permissionRequest = new PermissionRequest(this);

		initView();

		service = new ConversationService();
		adapter = new ConversationAtPersonAdapter(this, adapterData);
		// The divider footer adds one extra row at index searchResult.size(), which both click
		// handlers ignore.
		View footViewLine = LayoutInflater.from(this).inflate(R.layout.mx_list_divider_footer, null);
		listView.addFooterView(footViewLine);
		listView.setAdapter(adapter);
		prepareViewData();
		addListClickListener();

	}

	private void addListClickListener() {
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The footer row opens nothing.
				if (position == searchResult.size()) {
					return;
				}
				ContactPeople p = searchResult.get(position);
				WBSysUtils.viewPersonInfo(ConversationSettingAllUserActivity.this, p.getPerson_id());

			}
		});
		// Only admins get removal; for others a long press does nothing here.
		if (isConversationAdmin) {
			listView.setOnItemLongClickListener(new OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					if (position == searchResult.size()) {
						return false;
					}
					ContactPeople contact = searchResult.get(position);
					// Long-pressing one's own row shows no dialog, but the handler still returns
					// true, so the press is consumed.
					if (contact.getPerson_id() != MXCacheManager.getInstance().getCurrentUser()
							.getCurrentIdentity().getId()) {
						MXDialog.Builder dialog_bulider = new MXDialog.Builder(ConversationSettingAllUserActivity.this);
						final ContactPeople item = searchResult.get(position);
						dialog_bulider.setMessage(R.string.mx_message_setting_alluser_ask_delete);
						dialog_bulider.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
								dialog.dismiss();
								// The local lists change only in the success callback, after the
								// server has confirmed the removal.
								service.deletePeople(mConversation.getConversation_id(), item.getPerson_id(),
										new WBViewCallBack(ConversationSettingAllUserActivity.this, true,
												getResources().getString(R.string.mx_warning_dialog_title),
												getResources().getString(R.string.mx_warning_dialog_in_progress)) {
											@Override
											public void success(Object obj) {
												isNeedRefresh = true;

												// handleDeletePerson also removes the member from
												// orgData, which must happen before the title below
												// is set so the count is correct.
												String[] orgId = mConversation.getInterlocutor_user_ids().split(",");
												orgPeopleID.remove(String.valueOf(item.getPerson_id()));
												mConversation.setInterlocutor_user_ids(handleDeletePerson(orgId,
														item.getPerson_id()));
												mConversation.convertInterlocutor_user_name(mContext);
												// Rebuilds the same key refreshData used, so the
												// matching dataMap entry is removed.
												String allPerson = item.getPerson_name();
												if (item.getShort_pinyin() != null
														&& !"".equals(item.getShort_pinyin())) {
													allPerson = allPerson + "|" + item.getShort_pinyin();
												}
												if (item.getPinyin() != null && !"".equals(item.getPinyin())) {
													allPerson = allPerson + "|" + item.getPinyin();
												}
												dataMap.remove(allPerson);
												// Dropping the row from searchResult and then
												// calling prepareViewData removes it from the
												// visible list.
												searchResult.remove(item);
												TextView title = (TextView) findViewById(R.id.title_name);
												title.setText(String.format(
														getString(R.string.mx_message_setting_alluser_title),
														orgData.size()));
												prepareViewData();
											}

											@Override
											public void failure(MXError error) {
												super.failure(error);
											}
										});

							}
						});
						dialog_bulider.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
								dialog.dismiss();
							}
						});
						dialog_bulider.create().show();
					}
					return true;
				}
			});
		}
	}

	private void handleIntentData() {
		// A missing flag defaults to false, so a caller must pass true for admin rights.
		isConversationAdmin = getIntent().getBooleanExtra(CONVERSATION_ADMIN_KEY, false);
		mConversation = (Conversation) getIntent().getSerializableExtra(CONVERSATION_KEY);
	}

	private void refreshData() {
		String allPerson = mConversation.getInterlocutor_user_ids();
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		// Without a current identity the method returns early and every list stays empty.
		if (userAccount == null || userAccount.getCurrentIdentity() == null) {
			return;
		}
		int currentUserID = userAccount.getCurrentIdentity().getId();
		// Ids that have no cached person are skipped, so the member count can be lower than the
		// number of ids in the conversation.
		if (allPerson != null && !"".equals(allPerson)) {
			List<ContactPeople> peopleList = new ArrayList<ContactPeople>();
			String[] personIds = allPerson.split(",");
			for (int i = 0; i < personIds.length; i++) {
				CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, personIds[i]);
				if (person != null) {
					ContactPeople people = new ContactPeople(ContactType.PEOPLE);
					people.setPerson_id(person.getPersonID());
					people.setPerson_name(person.getName());
					people.setLogin_name(person.getLogin_name());
					people.setAvatar_url(person.getAvatarUrlForDB());
					people.setPinyin(person.getPinyin());
					people.setShort_pinyin(person.getShort_pinyin());
					peopleList.add(people);
				}
			}
			if (!peopleList.isEmpty()) {
				for (ContactPeople item : peopleList) {
					if (item != null) {
						String allPeople = item.getPerson_name();
						if (item.getShort_pinyin() != null && !"".equals(item.getShort_pinyin())) {
							allPeople = allPeople + "|" + item.getShort_pinyin();
						}
						if (item.getPinyin() != null && !"".equals(item.getPinyin())) {
							allPeople = allPeople + "|" + item.getPinyin();
						}
						// Each member goes into all four collections together; the later delete
						// and invite code expects them to stay aligned.
						dataMap.put(allPeople, item);
						orgData.add(item);
						orgPeopleID.add(String.valueOf(item.getPerson_id()));
						searchResult.add(item);

					}
				}
			}

		}
	}

	private void initView() {
		setContentView(R.layout.mx_conversation_at_people);
		nodata = (ImageView) findViewById(R.id.nodata);
		listView = (ListView) findViewById(R.id.contact_list);
		initSystemTitle();
	}

	/**
	 * Returns the members whose key contains the filter as a substring, so a fragment of the name,
	 * short pinyin or full pinyin all match; the result follows HashMap order rather than display
	 * order, and an empty filter matches everyone.
	 */
	private List<ContactPeople> filterContact(String filter) {
		List<ContactPeople> result = new ArrayList<ContactPeople>();
		for (Entry<String, ContactPeople> list_entry : dataMap.entrySet()) {

			if (list_entry.getKey().contains(filter)) {
				result.add(list_entry.getValue());
			}
		}
		return result;
	}

	private void initSystemTitle() {
		TextView title = ((TextView) findViewById(R.id.title_name));
		title.setTextColor(ContextCompat.getColor(this, R.color.black));
		title.setText(String.format(getString(R.string.mx_message_setting_alluser_title), orgData.size()));
		leftbutton = ((ImageButton) findViewById(R.id.title_left_button));
		leftbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handleBackKey();
			}
		});
		rightButton = (ImageButton) findViewById(R.id.right_btn_new_public_account);
		// The invite button is hidden for fixed group conversations.
		if (isConversationFixed()) {
			rightButton.setVisibility(View.GONE);
		} else {
			rightButton.setVisibility(View.VISIBLE);
		}
		rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The picker opens only after write storage permission is granted; a denial does
				// nothing, while the rationale case shows an explanation dialog.
				permissionRequest.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
					@Override
					public void onGranted() {
						// The current members are passed as already selected, and departments can
						// be chosen as well.
						ContactsParams param = new ContactsParams.Builder()
								.setMode(101)
								.setSelectedPersons(orgPeopleID).setDeptSelectAble(true).build(ConversationSettingAllUserActivity.this);
						MXContactsActivity.startContactActivityForResult(ConversationSettingAllUserActivity.this,
								param, REQUEST_CODE_INVITE_NEW_PEOPLE);
					}

					@Override
					public void onDenied(List<String> deniedPermission) {

					}

					@Override
					public void onShouldShowRationale(List<String> deniedPermission) {
						PermissionRequest.showDialog(ConversationSettingAllUserActivity.this,
								PermissionRequest.deniedPermissionToMsg(deniedPermission));
					}
				});

			}
		});
	}

	private void prepareViewData() {

		adapterData.clear();
		// With no members the nodata image is shown and the list is left empty.
		if (!searchResult.isEmpty()) {
			nodata.setVisibility(View.GONE);
			adapterData.addAll(searchResult);
		} else {
			nodata.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	private void sendRefreshResult() {
		resultCode = Activity.RESULT_OK;
		resultIntent.putExtra(RESULT_CONVERSATION_KEY, mConversation);
		setResult(resultCode, resultIntent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			return handleBackKey();
		}
		default:
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * Returns true in both branches, so the back key and the title button are always consumed
	 * here.
	 */
	private boolean handleBackKey() {
		if (isNeedRefresh) {
			sendRefreshResult();
		} else {
			finish();
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// With no result data, neither request code does anything.
		if (data == null) {
			return;
		}
		switch (requestCode) {
		case SEARCH_REQUEST_CODE:
			if (resultCode == RESULT_OK) {
				// A returned conversation replaces the current one; without one, the result holds
				// a single selected person whose profile is opened.
				mConversation = (Conversation) data.getSerializableExtra("conversation");
				if (mConversation != null) {
					isNeedRefresh = true;
					// Only searchResult is reset before refreshData adds the members of the new
					// conversation.
					searchResult.clear();
					this.refreshData();
					prepareViewData();
				} else {
					ContactPeople item = (ContactPeople) data.getSerializableExtra("sing_selected_result");
					WBSysUtils.viewPersonInfo(this, item.getPerson_id());
					return;
				}
			}
			break;
		case REQUEST_CODE_INVITE_NEW_PEOPLE: {// 添加人员或部门
			ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");

			final List<WBPersonPO> selectedPersons = result.getPersonResult();
			List<ContactDepartment> selectedDepartments = result.getDepartmentResult();

			final List<String> personIds = new ArrayList<String>();
			// Keeps only persons who are not members yet; for example, with members 3 and 7,
			// picking 7 and 9 yields personIds [9]. Departments are sent in full.
			for (int i = 0; i < selectedPersons.size(); i++) {
				String personId = String.valueOf(selectedPersons.get(i).getId());
				if (!(this.orgPeopleID.contains(personId))) {
					personIds.add(personId);
				}
			}
			List<String> deptIds = new ArrayList<String>();
			for (int i = 0; i < selectedDepartments.size(); i++) {
				deptIds.add(String.valueOf(selectedDepartments.get(i).getDept_id()));
			}
			// If nothing new was chosen, no server call is made.
			if (personIds.isEmpty() && deptIds.isEmpty()) {
				return;
			}

			service.inviteNewPeople(mConversation.getConversation_id(), personIds, deptIds, result.getPostscript(),
					new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
							getResources().getString(R.string.mx_warning_dialog_in_progress)) {
						@Override
						public void success(Object obj) {
							if (obj == null) {
								return;
							}

							Conversation conversation = (Conversation) obj;
							isNeedRefresh = true;
							// The conversation returned by the server replaces the local one, but
							// the local notify, top and state values are copied onto it first.
							conversation.setNotify(mConversation.getNotify());
							conversation.setTop_at(mConversation.getTop_at());
							conversation.setState(mConversation.getState());
							mConversation = conversation;

							// Repeats the membership test made before the call; orgPeopleID is not
							// updated yet, so the newly picked persons pass it.
							for (int i = 0; i < selectedPersons.size(); i++) {
								String personId = String.valueOf(selectedPersons.get(i).getId());
								if (!(orgPeopleID.contains(personId))) {
									ContactPeople people = new ContactPeople(ContactType.PEOPLE);
									people.setPerson_id(selectedPersons.get(i).getId());
									people.setPerson_name(selectedPersons.get(i).getName());
									people.setLogin_name(selectedPersons.get(i).getLogin_name());
									people.setAvatar_url(selectedPersons.get(i).getAvatar_urlForDB());
									people.setPinyin(selectedPersons.get(i).getPinyin());
									people.setShort_pinyin(selectedPersons.get(i).getShort_pinyin());
									String allPeople = people.getPerson_name();
									if (people.getShort_pinyin() != null && !"".equals(people.getShort_pinyin())) {
										allPeople = allPeople + "|" + people.getShort_pinyin();
									}
									if (people.getPinyin() != null && !"".equals(people.getPinyin())) {
										allPeople = allPeople + "|" + people.getPinyin();
									}
									dataMap.put(allPeople, people);
									orgData.add(people);
								}
							}
							// The new ids are added before the scan below so the persons just
							// added are not loaded a second time from the cache.
							orgPeopleID.addAll(personIds);
							// Any other ids in the returned member list, such as people who joined
							// through a chosen department, are loaded from the person cache; ids
							// with no cache entry are skipped.
							String allIds = mConversation.getInterlocutor_user_ids();
							if (allIds != null && !"".equals(allIds)) {
								for (String id : allIds.split(",")) {
									if (orgPeopleID.contains(id)) {
										continue;
									}
									CachePerson person = MXPersonCacheHolder.getInstance()
											.getCachePersonByID(ConversationSettingAllUserActivity.this, id);
									if (person != null) {
										ContactPeople people = new ContactPeople(ContactType.PEOPLE);
										people.setPerson_id(person.getPersonID());
										people.setPerson_name(person.getName());
										people.setLogin_name(person.getLogin_name());
										people.setAvatar_url(person.getAvatarUrlForDB());
										people.setPinyin(person.getPinyin());
										people.setShort_pinyin(person.getShort_pinyin());
										String allPeople = people.getPerson_name();
										if (people.getShort_pinyin() != null && !"".equals(people.getShort_pinyin())) {
											allPeople = allPeople + "|" + people.getShort_pinyin();
										}
										if (people.getPinyin() != null && !"".equals(people.getPinyin())) {
											allPeople = allPeople + "|" + people.getPinyin();
										}
										dataMap.put(allPeople, people);
										orgData.add(people);
										orgPeopleID.add(id);
									}
								}
							}
							// The search view is reset to the full member list, so any earlier
							// narrowing is dropped.
							searchResult.clear();
							searchResult.addAll(orgData);
							TextView title = (TextView) findViewById(R.id.title_name);
							title.setText(String.format(getString(R.string.mx_message_setting_alluser_title),
									orgData.size()));
							prepareViewData();
							// Clears the cached image for the conversation avatar URL (server host
							// plus avatar path) so the next load fetches it again.
							WBSysUtils.clearImageLoaderCache(
									MXKit.getInstance().getKitConfiguration().getServerHost() + mConversation.getAvatar_url());
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}
					});

		}
		default:
			break;
		}
	}

	/**
	 * Removes the first orgData entry with this id and rejoins the remaining ids; for example,
	 * ["3","7","9"] with id 7 builds "3,9," and returns "3,9".
	 */
	private String handleDeletePerson(String[] orgId, int id) {
		for (int i = 0; i < orgData.size(); i++) {
			if (orgData.get(i).getPerson_id() == id) {
				orgData.remove(i);
				break;
			}
		}
		StringBuffer orgBbuffer = new StringBuffer();
		for (int i = 0; i < orgId.length; i++) {
			// Each entry is parsed as an int, so the id list must contain only numbers.
			if (id != Integer.parseInt(orgId[i])) {
				orgBbuffer.append(orgId[i]);
				orgBbuffer.append(",");
			}
		}
		String result = orgBbuffer.toString();
		// Trims the trailing comma; if the only id was removed, the empty string is returned
		// unchanged.
		if (result.indexOf(",") != -1) {
			return result.substring(0, result.length() - 1);
		}
		return result;
	}
	
	/**
	 * Only multi-user conversations count as fixed; null or one-to-one conversations return false,
	 * so the invite button stays visible.
	 */
	private boolean isConversationFixed() {
		if(mConversation == null){
			return false;
		}
		if (!mConversation.isMultiUser()) {
			return false;
		}
		return mConversation.isFixed();
	}
}
