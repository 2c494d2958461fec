/*
 * Turns an incoming intent that carries an "app2appType" code into a share screen, a contact
 * picker or an address-book picker, and shows no screen of its own. onCreate reads the shared
 * extras and branches on the type. The share types (101, 102, 104, 105) forward to their target
 * screen and finish at once. The picker types (100, 103) start the picker for a result and stay
 * open until onActivityResult turns the result into API beans, hands them to the callback fetched
 * from MXCallbackHost under the echoed callbackIndex, and finishes. A "debugAppId" extra first
 * triggers a debug launch of that app.
 */
package com.welbefen.kit.api.internal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.AddressContact;
import com.welbefen.kit.api.bean.MXUser;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.AddressContactsCallback;
import com.welbefen.kit.api.callback.MXApiCallback;
import com.welbefen.kit.api.callback.UserCallback;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.NewMessageShareGraphActivity;
import com.welbefen.kit.internal.common.bean.LocalContact;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.contact.LocalContactListActivity;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class App2AppBlankActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Everything, super.onCreate and the casts of serializable extras included, runs inside
		// this try, so any exception is logged under "mx_app_warning" instead of propagating.
		try {
			super.onCreate(savedInstanceState);

			String debugAppId = getIntent().getStringExtra("debugAppId");
			// Debug handling does not return early; the switch below still runs, and with no
			// "app2appType" extra the type is -1, which reaches the default branch and finishes
			// again.
			if (!TextUtils.isEmpty(debugAppId)) {
				handleDebugIntent(debugAppId);
			}

			Intent sourceIntent = getIntent();
			int type = sourceIntent.getIntExtra("app2appType", -1);
			String appName = sourceIntent.getStringExtra("com.welbefen.intent.share.APP_NAME");
			// Key under which the caller registered its result callback; the pickers receive it
			// and must return it in their result data, because onActivityResult reads it from
			// there rather than from this intent.
			String callbackIndex = getIntent().getStringExtra("callbackKey");
			switch (type) {
			// Shares a link to one or more chosen conversations as data type 4; the
			// confirm-after-share flag is copied from the incoming intent and defaults to false.
			case 101:
				Intent forword = new Intent(this, ConversationSelecterActivity.class);
				ShareLink link = (ShareLink) sourceIntent.getSerializableExtra("SHARE_LINK");
				forword.putExtra("is_multiple_choice", true);
				forword.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
				forword.putExtra("app2app_data_type", 4);
				forword.putExtra("app2app_confirm_after_share", getIntent().getBooleanExtra("app2app_confirm_after_share", false));
				forword.putExtra("com.welbefen.intent.share.APP_NAME", appName);
				startActivity(forword);
				finish();
				break;
			// Same link payload and flags as 101, but it opens the share-graph composer instead of
			// a conversation chooser.
			case 102:
				ShareLink link2 = (ShareLink) sourceIntent.getSerializableExtra("SHARE_LINK");
				Intent intent = new Intent(this, NewMessageShareGraphActivity.class);
				intent.putExtra("MXKIT_WEB_SHARE_GRAPH",
						link2);
				intent.putExtra("com.welbefen.intent.share.APP_NAME", appName);
				intent.putExtra("app2app_confirm_after_share", getIntent().getBooleanExtra("app2app_confirm_after_share", false));
				intent.putExtra("app2app_data_type", 4);
				startActivity(intent);
				finish();
				break;
			// Contact picker; mode 101 allows many persons and mode 102 one, and the request code
			// chosen here decides which result branch runs later. The activity is not finished
			// here.
			case 100:
				boolean isMultipleSelect = getIntent().getBooleanExtra("mxinterface_selectuser", false);
				boolean isAllDept = getIntent().getBooleanExtra("mxinterface_selectuser_all", false);
				List selectedPerson = (List) getIntent().getSerializableExtra("mxinterface_selectuser_person_id");
				String personTitle = getIntent().getStringExtra("mxinterface_selectuser_title");
				ContactsParams.Builder builderP = new ContactsParams.Builder();
				builderP.setCallbackIndex(callbackIndex);
				builderP.setAllDept(isAllDept);
				// A null or empty title leaves the builder's own head title in place.
				if (personTitle != null && !"".equals(personTitle)) {
					builderP.setHeadTitle(personTitle);
				}
				if (selectedPerson != null) {
					builderP.setSelectedPersons(selectedPerson);
				}
				// 18882 delivers a list of users, 18881 a single user
				if (isMultipleSelect) {
					builderP.setMode(101);
					ContactIntentAdapter.getInstance().startContactActivityForResult(this, builderP.build(this),
							18882);
				} else {
					builderP.setMode(102);
					ContactIntentAdapter.getInstance().startContactActivityForResult(this, builderP.build(this),
							18881);
				}
				break;
			// Address-book picker; the callback key is passed as "callbackIndex" so it comes back
			// in the result data handled under 18884.
			case 103:
				Intent selectAddressActivity = new Intent(this, LocalContactListActivity.class);
				selectAddressActivity.putExtra("callbackIndex", callbackIndex);
				String title = getIntent().getStringExtra("mxinterface_select_address_title");
				selectAddressActivity.putExtra("page_title", title);
				startActivityForResult(selectAddressActivity, 18884);
				break;
			// Forwards a custom plugin message as data type 6; "stay" defaults to true when the
			// caller does not set it.
			case 104:
				MXChatPluginMessge chatPluginMessge = (MXChatPluginMessge) sourceIntent
						.getSerializableExtra("CUSTOM_MESSAGE");
				Intent forwardIntent = new Intent(this, ConversationSelecterActivity.class);
				forwardIntent.putExtra("MXKIT_PLUGIN_MESSAGE", chatPluginMessge);
				forwardIntent.putExtra("app2app_data_type", 6);
				forwardIntent.putExtra("stay", getIntent().getBooleanExtra("stay", true));
				startActivity(forwardIntent);
				finish();
				break;
			// Like 101 but without the multiple-choice and confirm-after-share extras.
			case 105:
				ShareLink link3 = (ShareLink) sourceIntent.getSerializableExtra("SHARE_LINK");
				Intent forwardIntent3 = new Intent(this, ConversationSelecterActivity.class);
				forwardIntent3.putExtra("MXKIT_WEB_SHARE_GRAPH", link3);
				forwardIntent3.putExtra("app2app_data_type", 4);
				forwardIntent3.putExtra("com.welbefen.intent.share.APP_NAME", appName);
				startActivity(forwardIntent3);
				finish();
				break;
			default:
				finish();
			}
		}catch (Exception e){
			MXLog.e("mx_app_warning",e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// A result with no data finishes without calling any callback.
			if(data==null){
				finish();
				return;
			}

			if (requestCode == 18881) {
				ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");
				List<com.welbefen.kit.internal.common.bean.WBPersonPO> persons = result.getPersonResult();
				// Only the first chosen person is reported; an empty list makes get(0) throw,
				// which the catch logs, and finish() is then not reached.
				WBPersonPO person = persons.get(0);
				String callbackIndex = data.getStringExtra("callbackIndex");
				MXUser user = new MXUser();
				user.setId(person.getId());
				user.setEmail(person.getEmail());
				user.setName(person.getName());
				user.setLoginName(person.getLogin_name());
				user.setAvatarUrl(person.getAvatar_url());
				user.setDept_id(person.getDept_id());
				user.setDept_code(person.getDept_code());
				user.setDept_name(person.getDept_name());
				// The mobile number comes from the person's first cellvoice field.
				user.setMobile(person.getCellvoice1());
				MXApiCallback mxApiCallback = MXCallbackHost.getInstance().popCallback(callbackIndex);
				if (mxApiCallback != null && mxApiCallback instanceof UserCallback) {
					UserCallback userCallback = (UserCallback) mxApiCallback;
					userCallback.onResult(user);
				}
			} else if (requestCode == 18882) {
				ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");
				List<com.welbefen.kit.internal.common.bean.WBPersonPO> persons = result.getPersonResult();
				List<MXUser> users = new ArrayList<MXUser>();
				// Same field mapping as the single-person branch, applied to every chosen person
				// in list order.
				for (int i = 0; i < persons.size(); i++) {
					MXUser user = new MXUser();
					user.setId(persons.get(i).getId());
					user.setEmail(persons.get(i).getEmail());
					user.setName(persons.get(i).getName());
					user.setLoginName(persons.get(i).getLogin_name());
					user.setAvatarUrl(persons.get(i).getAvatar_url());
					user.setDept_id(persons.get(i).getDept_id());
					user.setDept_code(persons.get(i).getDept_code());
					user.setDept_name(persons.get(i).getDept_name());
					user.setMobile(persons.get(i).getCellvoice1());
					users.add(user);
				}
				String callbackIndex = data.getStringExtra("callbackIndex");
				MXApiCallback mxApiCallback = MXCallbackHost.getInstance().popCallback(callbackIndex);
				if (mxApiCallback != null && mxApiCallback instanceof UserCallback) {
					UserCallback userCallback = (UserCallback) mxApiCallback;
					userCallback.onResult(users);
				}
			} else if (requestCode == 18884) {
				List<LocalContact> localContactsTemp = (List<LocalContact>) data
						.getSerializableExtra("selected_local_contacts");

				List<AddressContact> addressContacts = new ArrayList<AddressContact>();
				// Each local contact keeps only its name and phone number.
				for (int i = 0; i < localContactsTemp.size(); i++) {
					AddressContact addressContact = new AddressContact();
					addressContact.setName(localContactsTemp.get(i).getName());
					addressContact.setPhoneNumber(localContactsTemp.get(i).getPhone());
					addressContacts.add(addressContact);
				}

				String callbackIndex = data.getStringExtra("callbackIndex");
				MXApiCallback mxApiCallback = MXCallbackHost.getInstance().popCallback(callbackIndex);
				if (mxApiCallback != null && mxApiCallback instanceof AddressContactsCallback) {
					AddressContactsCallback userCallback = (AddressContactsCallback) mxApiCallback;
					userCallback.onResult(addressContacts);
				}
			}
			finish();
		}catch (Exception e){
			MXLog.e("mx_app_warning",e);
		}
	}

	/**
	 * The debug type is looked up by app id; an empty type shows an error toast and finishes. For
	 * "APICloud" only getWebAppDebugRoot is called before finishing, and any other non-empty type
	 * does nothing here.
	 */
	private void handleDebugIntent(String debugAppId) {
		String debugMode = AppcenterUtils.getDebugAppType(this, debugAppId);
		if (TextUtils.isEmpty(debugMode)) {
			ToastUtils.toast("类型不合法", ToastUtils.ToastType.ERROR);
			finish();
			return;
		}
		if ("APICloud".equals(debugMode)) {
			AppcenterUtils.getWebAppDebugRoot();
			finish();
		} else if ("html5".equals(debugMode)) {
			handleHtml5Debug(debugAppId);
		}
	}

	private void handleHtml5Debug(String debugAppId) {
		Intent webIntent = new Intent(this, MXWebActivity.class);
		String webAppDebugRoot = AppcenterUtils.getWebAppDebugRoot();

		AppPluginConfig config = AppcenterUtils.getDebugAppPluginConfig(this, debugAppId);
		String launchUrl = config.getLaunchUrl();
		launchUrl = TextUtils.isEmpty(launchUrl) ? "index.html" : launchUrl;
		webIntent.putExtra("debug", true);
		webIntent.putExtra("MXKIT_WEB_LAUNCH_URL",
				"file://" + webAppDebugRoot + debugAppId + File.separator + "www" + File.separator + launchUrl);
		webIntent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", config);
		startActivity(webIntent);
		finish();
	}
}
