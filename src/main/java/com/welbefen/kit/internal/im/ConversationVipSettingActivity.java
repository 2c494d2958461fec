/*
 * Edits the VIP list of one conversation and returns the updated state to the caller.
 * handleIntentData takes the conversation, the VIP IDs, the VIP people (orgVipData) and the grid
 * list (vipData) from the launching intent. The grid adapter reports taps through
 * SettingPeopleGridHandler: message 3 opens a multi-select person picker and message 4 asks the
 * service to remove one VIP. Each successful server call updates orgVipID, orgVipData, the
 * conversation's VIP IDs and the stored conversation. It also rebuilds vipData from orgVipData
 * plus the add and remove tiles and sets isNeedRefresh. finishSettingVip packs all of this into
 * the result under the keys it was read from.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.view.ConversationSettingGridView;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationSettingPeopleGridAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationVipSettingActivity extends BaseActivity {

	public static final String CONVERSATION_SETTING_ORG_CONVERSATION = "setting_org_conversation";
	/**
	 * Sentinel person IDs for the add and remove tiles appended after the real VIPs in vipData.
	 */
	public static int CONVERSATION_SETTING_VIP_ADD_BUTTON = -10003;
	public static int CONVERSATION_SETTING_VIP_DEL_BUTTON = -10004;

	public static final String CONVERSATION_SETTING_VIPDATA = "setting_vipdata";
	public static final String CONVERSATION_SETTING_ORG_VIPDATA = "setting_org_vipdata";
	public static final String CONVERSATION_SETTING_ORG_PEOPLES = "setting_org_peoples";

	public static final String CONVERSATION_SETTING_ORG_VIPID = "org_vipid";
	public static final String CONVERSATION_SETTING_ORG_PEOPLEID = "org_peopleid";
	public static final String CONVERSATION_SETTING_NEEDREFRESH = "setting_refresh";

	private ConversationSettingGridView vip_grid = null;
	private TextView vip_grid_label = null;
	private ConversationSettingPeopleGridAdapter vipAdapter = null;
	/**
	 * Grid data: the VIPs followed by the tiles. handleIntentData replaces it before initView
	 * gives it to the adapter. After that it is only cleared and refilled, because the adapter
	 * keeps this list object.
	 */
	private List<ContactPeople> vipData = new ArrayList<ContactPeople>();
	private List<ContactPeople> orgPeopleData = null;

	/**
	 * Real VIPs only, without tiles; vipData is rebuilt from it after every add or delete.
	 */
	private List<ContactPeople> orgVipData = null;
	private int currentUserID = -999;
	private ImageButton leftbutton;
	private Boolean isNeedRefresh;
	private TextView titlename;
	/**
	 * VIP person IDs as strings, used to skip people who are already VIPs and passed to the picker
	 * as contact_vip_data_id.
	 */
	private ArrayList<String> orgVipID = new ArrayList<String>();
	private ConversationService service = null;

	private Conversation mConversation = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_conversation_message_vipsetting);
		service = new ConversationService();
		currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
		// Intent data must be read before initView, because the adapter is built on the vipData
		// list set there.
		handleIntentData();
		initView();
		MXContext.getInstance().saveConversationRefreshMark();
	}

	private void handleIntentData() {
		mConversation = (Conversation) getIntent().getSerializableExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_ORG_CONVERSATION);
		orgVipID = getIntent().getStringArrayListExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_ORG_VIPID);
		vipData = (List<ContactPeople>) getIntent().getSerializableExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_VIPDATA);
		orgVipData = (List<ContactPeople>) getIntent().getSerializableExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_ORG_VIPDATA);
		isNeedRefresh = getIntent().getBooleanExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_NEEDREFRESH, false);
		// Interlocutor IDs form a comma-separated string. Each ID found in the person cache
		// becomes a ContactPeople in orgPeopleData; IDs not in the cache are skipped. With a null
		// or empty string orgPeopleData stays null.
		String ids = mConversation.getInterlocutor_user_ids();
		if (ids != null && !"".equals(ids)) {
			orgPeopleData = new ArrayList<ContactPeople>();
			String[] intids = ids.split(",");
			for (int i = 0; i < intids.length; i++) {
				CachePerson cachePeople = MXPersonCacheHolder.getInstance().getCachePersonByID(this, intids[i]);
				if (cachePeople != null) {
					ContactPeople p = new ContactPeople(IContact.ContactType.PEOPLE);
					p.setPerson_id(cachePeople.getPersonID());
					p.setPerson_name(cachePeople.getName());
					p.setLogin_name(cachePeople.getLogin_name());
					p.setAvatar_url(cachePeople.getAvatarUrlForDB());
					p.setPinyin(cachePeople.getPinyin());
					p.setShort_pinyin(cachePeople.getShort_pinyin());
					orgPeopleData.add(p);
				}
			}
		}
	}

	private void initView() {
		vip_grid = (ConversationSettingGridView) findViewById(R.id.vip_grid);
		vip_grid_label = (TextView) findViewById(R.id.vip_grid_label);
		vipAdapter = new ConversationSettingPeopleGridAdapter(this, vipData);
		vipAdapter.setHandler(new SettingPeopleGridHandler());
		vipAdapter.setForVipSetting(true);
		vip_grid.setAdapter(vipAdapter);
		vipAdapter.notifyDataSetChanged();
		leftbutton = (ImageButton) findViewById(R.id.title_left_button);
		leftbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finishSettingVip();
			}
		});
		titlename = (TextView) findViewById(R.id.title_name);
		titlename.setText(getResources().getString(R.string.mx_message_setting_vip));
		titlename.setTextColor(ContextCompat.getColor(this , R.color.black));
	}

	/**
	 * Used by both the title button and the back key, so the caller always gets RESULT_OK and the
	 * current lists, with isNeedRefresh telling whether a server change succeeded.
	 */
	private void finishSettingVip() {
		Intent intent = new Intent();
		intent.putExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_ORG_CONVERSATION, mConversation);
		intent.putExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_VIPDATA, (Serializable) vipData);
		intent.putExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_ORG_VIPDATA, (Serializable) orgVipData);
		intent.putStringArrayListExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_ORG_VIPID, orgVipID);
		intent.putExtra(ConversationVipSettingActivity.CONVERSATION_SETTING_NEEDREFRESH, isNeedRefresh);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Only people not already in orgVipID are sent to the server. For example, with orgVipID [12,
	 * 15] and picks 12 and 20, vipIDs is [20], and only person 20 joins orgVipData on success.
	 */
	private void addVip(final List<ContactPeople> vips) {
		final List<String> vipIDs = new ArrayList<String>();
		for (ContactPeople people : vips) {
			if (!orgVipID.contains(String.valueOf(people.getPerson_id()))) {
				vipIDs.add(String.valueOf(people.getPerson_id()));
			}
		}
		service.addConversationVip(mConversation.getConversation_id(), StringUtils.listToString(vipIDs), new WBViewCallBack(this, true,
				getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {
			@Override
			public void success(Object result) {
				for (ContactPeople vip : vips) {
					if (vipIDs.contains(String.valueOf(vip.getPerson_id()))) {
						orgVipData.add(vip);
					}
				}
				// Rebuilds the grid as all VIPs, then the add tile, then the remove tile; after an
				// add the remove tile is appended unconditionally.
				vipData.clear();
				vipData.addAll(orgVipData);
				ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
				/******************************
				 * 添加【＋】
				 *****************************/
				people.setPerson_id(ConversationVipSettingActivity.CONVERSATION_SETTING_VIP_ADD_BUTTON);
				vipData.add(people);
				people = new ContactPeople(IContact.ContactType.PEOPLE);
				/********************************
				 * 添加【－】
				 *******************************/
				people.setPerson_id(ConversationVipSettingActivity.CONVERSATION_SETTING_VIP_DEL_BUTTON);
				vipData.add(people);
				// orgVipID and the conversation's VIP IDs are extended only after the server
				// accepts the change, which keeps them in step with orgVipData.
				orgVipID.addAll(vipIDs);
				isNeedRefresh = true;
				for (String id : vipIDs) {
					mConversation.addVip(id);
				}
				vipAdapter.notifyDataSetChanged();
				DBStoreHelper.getInstance(mContext).updateConversation(mConversation, false);
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
			}

		});
	}

	/**
	 * Receives grid tap messages from the adapter: what 4 carries a person ID string in obj for
	 * removal, and what 3 asks to add VIPs. Other codes are ignored.
	 */
	private class SettingPeopleGridHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4:
				// msg.obj must be a numeric string. The current user can never be removed, and
				// this is checked before any server call.
				final int vipID = Integer.parseInt((String) msg.obj);
				if (vipID == currentUserID) {
					/**********************
					 * 不能移除自己
					 **********************/
					ToastUtils.toast(getString(R.string.mx_toast_cannot_remove_self), ToastUtils.ToastType.ERROR);
				} else {
					service.deleteConversationVip(mConversation.getConversation_id(), vipID,
							new WBViewCallBack(ConversationVipSettingActivity.this, true, getString(R.string.mx_warning_dialog_title), getString(R.string.mx_warning_dialog_in_progress)) {

						@Override
						public void success(Object result) {
							isNeedRefresh = true;
							// The snapshot is taken while vipID is still in orgVipID;
							// handleDeleteVip filters it out when building the new comma-separated
							// VIP string.
							String[] vip_ids = orgVipID.toArray(new String[orgVipID.size()]);
							orgVipID.remove(String.valueOf(vipID));
							mConversation.setVip_ids(handleDeleteVip(vip_ids, vipID));
							vipData.clear();
							vipData.addAll(orgVipData);
							ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
							/******************************
							 * 添加【＋】
							 ******************************/
							people.setPerson_id(ConversationVipSettingActivity.CONVERSATION_SETTING_VIP_ADD_BUTTON);
							vipData.add(people);
							// When no VIP remains, vipData holds only the add tile (size 1), so
							// the remove tile is left out.
							if (vipData.size() > 1) {
								people = new ContactPeople(IContact.ContactType.PEOPLE);
								/*******************************
								 * 添加【－】
								 ********************************/
								people.setPerson_id(ConversationVipSettingActivity.CONVERSATION_SETTING_VIP_DEL_BUTTON);
								vipData.add(people);
							}
							vipAdapter.notifyDataSetChanged();
							DBStoreHelper.getInstance(mContext).updateConversation(mConversation, false);
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}

					});
				}
				break;
			case 3:
				// Opens the person picker in multi-select mode with the current VIP IDs. Its
				// answer arrives in onActivityResult under REQUEST_CODE_ADD_VIP.
				Intent intent = new Intent(ConversationVipSettingActivity.this, ConversationAtPersonActivity.class);
				intent.putExtra("conversation_at_conversation", mConversation);
				intent.putExtra("contact_peoples_title", getString(R.string.mx_title_add_attention));
				intent.putExtra("choice_mode_multiple", true);
				intent.putStringArrayListExtra("contact_vip_data_id", orgVipID);
				startActivityForResult(intent, REQUEST_CODE_ADD_VIP);
				break;
			}
		}
	}

	private static final int REQUEST_CODE_ADD_VIP = 1008;

	private static final int REQUEST_CODE_ADD_VIPS = 1009;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result intent is ignored, for example when the picker closes without setting one.
		// resultCode is not checked, so any returned intent with a non-empty
		// conversation_people_result list counts as a selection.
		if (data == null)
			return;
		switch (requestCode) {
		case REQUEST_CODE_ADD_VIP:
			List<ContactPeople> selectedPeoples = (List<ContactPeople>) data.getSerializableExtra("conversation_people_result");
			if (selectedPeoples == null || selectedPeoples.isEmpty())
				return;
			addVip(selectedPeoples);

			break;

		default:
		}

	}

	/**
	 * Removes the first orgVipData entry with VIP_ID, then joins the remaining IDs with commas.
	 * For example, [3, 7, 9] with VIP_ID 7 builds "3,9," and returns "3,9"; removing the only ID
	 * returns an empty string. Each ID must parse as an int, or NumberFormatException is thrown.
	 */
	private String handleDeleteVip(String[] vip_ids, final int VIP_ID) {
		for (int i = 0; i < orgVipData.size(); i++) {
			if (orgVipData.get(i).getPerson_id() == VIP_ID) {
				orgVipData.remove(i);
				break;
			}
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < vip_ids.length; i++) {
			if (VIP_ID != Integer.parseInt(vip_ids[i])) {
				buffer.append(vip_ids[i]);
				buffer.append(",");
			}
		}
		String result = buffer.toString();
		// 最后一个逗号删除掉
		if (result.indexOf(",") != -1) {
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The result is set before the superclass handles the key, so the caller gets the same
			// data as from the title button.
			finishSettingVip();
		}
		return super.onKeyDown(keyCode, event);
	}
}
