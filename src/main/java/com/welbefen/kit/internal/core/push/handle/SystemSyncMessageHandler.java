/*
 * Applies server "sync" push payloads to the signed-in account's local state: the person cache,
 * contacts, groups, identities, conversations, online status and read receipts. handleMessage
 * claims payloads whose type matches getMessageType and passes their "data" object to
 * handleSyncMessage. That method switches on the payload's "object" value and then either edits
 * cached beans, writes database rows and sends broadcasts itself, or hands the work to
 * conversation, app-center and user services. The private helpers rewrite the stored conversations
 * that list a changed member. They end with refreshConversation, which marks the chat list for
 * refresh and redraws it.
 */
package com.welbefen.kit.internal.core.push.handle;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.ContactFavLiveEvent;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserGroupCategory;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.WBNetworkPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.parser.UserInfoParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.ReflectUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 和更新数据有关的消息,都会使用此handler进行统一管理.
 */
public class SystemSyncMessageHandler implements PushDataHandler {

	/**
	 * Method names that can appear in an attribute entry's "method" field. The group and
	 * current_user branches compare against these constants, while the user branch compares
	 * against the literal "delete".
	 */
	public static String METHOD_NAME_CHANGE = "change";
	public static String METHOD_NAME_DELETE = "delete";
	public static String METHOD_NAME_MERGE = "merge";
	public static String METHOD_NAME_ADD = "add";
	/**
	 * Bound to the main looper, so the work it posts, the conversation avatar update, runs on the
	 * UI thread after the calling sync pass has finished.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public boolean handleMessage(final Context context, JSONObject jsonObject, PushDataReceiver.PushDataHandleListener listener) {
		// The type is compared by calling equals on the expected value, so a payload with no
		// "type" field is simply declined.
		String msgType = jsonObject.getString("type");

		// Returns false for any other type without calling the listener.
		if (!getMessageType().equals(msgType)) {
			return false;
		}
		handleSyncMessage(context, jsonObject.getJSONObject("data"));
		// The listener is notified once the synchronous part of the sync handling returns. Network
		// callbacks and work posted to the handler may still be pending at that point.
		listener.onFinish();
		return true;

	}

	/**
	 * Requires a signed-in user, and returns silently when there is none or when data is null.
	 * Because a switch on a String throws NullPointerException for null, the payload must also
	 * carry an "object" field. Every case reads its own fields from the same payload, for example
	 * "object_id", "attrs" or "network_id".
	 */
	public void handleSyncMessage(final Context context, JSONObject originData) {
		if (originData == null) {
			return;
		}
		final UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount == null) {
			return;
		}
		String objectName = originData.getString("object");

		WBUserService userService = null;
		// Set by the branches to the identity ID that the account holds for the payload's network.
		// In the user branch it also decides whether the refresh broadcast reports a change to the
		// user's own avatar.
		int currentUseID = 0;
		DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
		switch (objectName) {
			case "user":
				String userID = originData.getString("object_id");
				CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, userID);
				String networkID = originData.getString("network_id");
				// This value is overwritten two lines later. Payloads whose network is not in the
				// account's network-to-identity map are dropped before any change is made.
				currentUseID = userAccount.getCurrentIdentity().getId();
				if (!userAccount.getNetworkIdentifyMap().containsKey(networkID)) {
					return;
				}
				// The map stores identity IDs as strings, so a network "3" mapped to "57" gives
				// currentUseID 57.
				currentUseID = Integer.parseInt(userAccount.getNetworkIdentifyMap().get(networkID));
				JSONArray attrs = originData.getJSONArray("attrs");
				if (attrs.size() <= 0) {
					return;
				}
				UserIdentity identity = null;
				Map<String, UserIdentity> identityMap = userAccount.getIdentityMap();
				// Looks through the account's own identities for one whose ID equals the changed
				// user's ID. A match means the update is about the signed-in user rather than
				// about a contact. Every entry is scanned, so the last match wins.
				Set keys = identityMap.entrySet();
				for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
					UserIdentity temp = (UserIdentity) ((Entry) iterator.next()).getValue();
					if (temp.getId() == Integer.parseInt(userID)) {
						identity = temp;
					}
				}

				for (int i = 0; i < attrs.size(); i++) {
					JSONObject object = (JSONObject) attrs.get(i);
					String method = object.getString("method");
					String attribute = object.getString("attribute");
					JSONArray value = object.getJSONArray("value");
					// For the user's own identity, email and login_name are written to the account
					// itself. Any other attribute is applied to the identity by reflection, using
					// the entry's method and value.
					if (identity != null) {
						if (attribute.equals("email")) {
							userAccount.setEmail(value.getString(0));
						} else if (attribute.equals("login_name")) {
							userAccount.setLogin_name(value.getString(0));
						} else {
							ReflectUtil.update(method, identity, UserIdentity.class, attribute, value);
						}

					}
					// All conversation-side effects below happen only while the person is present
					// in the person cache.
					if (cachePerson != null) {
						ReflectUtil.update(method, cachePerson, CachePerson.class, attribute, value);
						if (attribute.equals("avatar_url")) {
							// need refresh conversation avatar now
							int finalCurrentUseID = currentUseID;
							String finalNetworkID = networkID;
							// Posted to the main thread instead of run inline, so the avatar
							// update runs after this whole sync pass has completed.
							handler.post(new Runnable() {
								@Override
								public void run() {
									updateConversationAvatar(context, Integer.parseInt(userID), dbStoreHelper,
											value.getString(0), finalCurrentUseID, finalNetworkID);
								}
							});

						} else {

							// Renames one-to-one conversations that include this user, and
							// rewrites every matching conversation row.
							if (attribute.equals("name")) {
								// need refresh conversation name now
								updateConversationInterlocutorName(context,
										Integer.parseInt(originData.getString("object_id")), value.getString(0),
										dbStoreHelper);
							} else if ("delete".equals(method) && "all".equals(attribute)) {
								// this is delete all user kit data
								MXPersonCacheHolder.getInstance().removePersons(context, new Object[] { userID });
								dbStoreHelper.deletePersonalContact(userID, currentUseID);
								// Clearing the reference means later attributes in the same
								// payload skip the cache block, and the removed person is not
								// saved back at the end.
								cachePerson = null;
							}

						}

						// Any delete method, not only delete/all, also strips the user from every
						// conversation that lists them as a member.
						if (!TextUtils.isEmpty(method) && "delete".equals(method)) {
							// need delete this user from conversation
							deleteUserFromConversation(context, Integer.parseInt(originData.getString("object_id")),
									dbStoreHelper, currentUseID);
						}

					}
				}

				// The cached person is written once, after every attribute has been applied to it.
				if (cachePerson != null) {
					MXCacheEngine.getInstance(context).saveCachePerson(cachePerson);
				}

				// The user's own changes are kept by re-caching the whole account. Changes to
				// anyone else are copied into that person's rows in the personal and VIP contact
				// tables.
				if (identity != null) {
					MXCacheManager.getInstance().cacheUser(userAccount);
				} else {
					// 不是自己，那么直接更新联系人信息
					if (userAccount.getNetworkIdentifyMap().containsKey(networkID)) {
						currentUseID = Integer.parseInt(userAccount.getNetworkIdentifyMap().get(networkID));
						
						// Either contact row may be absent, and each absent row is skipped
						// independently.
						ContactPeople contact = dbStoreHelper.queryPersonalPeopleConact(currentUseID,
								Integer.parseInt(userID));
						ContactPeople contactVip = dbStoreHelper.queryVipPeopleConact(currentUseID,
								Integer.parseInt(userID));
						for (int i =0;i < attrs.size(); i++) {
							JSONObject object = (JSONObject) attrs.get(i);
							String attribute = object.getString("attribute");
							JSONArray value = object.getJSONArray("value");
							// The stored mail address is updated for every email attribute,
							// whether or not a contact row exists.
							if(attribute!=null){
								if(attribute.equals("email")){
									DBStoreHelper.getInstance(context).updateContactMailAddress(Integer.parseInt(userID), currentUseID, value.getString(0));
								}
							}
							// Maps payload attribute names onto contact fields, and each one takes
							// the first element of the value array. For example, an attribute
							// "department" with value ["Sales"] sets dept_name to "Sales".
							// Attributes with no mapping here are ignored.
							if (contact != null) {
								if (attribute.equals("name")) {
									contact.setPerson_name(value.getString(0));
								} else if (attribute.equals("cellvoice1")) {
									contact.setMobile_number(value.getString(0));
									contact.setCellvoice1(value.getString(0));
								} else if (attribute.equals("preferred_mobile")) {
									contact.setPreferred_mobile(value.getString(0));
								} else if (attribute.equals("pinyin")) {
									contact.setPinyin(value.getString(0));
								} else if (attribute.equals("short_pinyin")) {
									contact.setShort_pinyin(value.getString(0));
								} else if (attribute.equals("avatar_url")) {
									contact.setAvatar_url(value.getString(0));
								} else if (attribute.equals("department")) {
									contact.setDept_name(value.getString(0));
								} else if (attribute.equals("email")) {
									contact.setEmail(value.getString(0));
								} else if (attribute.equals("workvoice")) {
									contact.setWork_number(value.getString(0));
								} else if (attribute.equals("call_phones")) {
									contact.setCall_phones(value.getString(0));
								} else if (attribute.equals("email_exts")) {
									contact.setEmail_exts(value.getString(0));
								} else if (attribute.equals("title")) {
									contact.setTitle(value.getString(0)); 
								} else if (attribute.equals("cellvoice2")) {
									contact.setCellvoice2(value.getString(0));
								}
							}

							// The VIP mapping differs from the personal one. It has no title case,
							// and cellvoice1 sets only the mobile number.
							if (contactVip != null) {
								if (attribute.equals("name")) {
									contactVip.setPerson_name(value.getString(0));
								} else if (attribute.equals("cellvoice1")) {
									contactVip.setMobile_number(value.getString(0));
								} else if (attribute.equals("preferred_mobile")) {
									contactVip.setPreferred_mobile(value.getString(0));
								} else if (attribute.equals("pinyin")) {
									contactVip.setPinyin(value.getString(0));
								} else if (attribute.equals("short_pinyin")) {
									contactVip.setShort_pinyin(value.getString(0));
								} else if (attribute.equals("avatar_url")) {
									contactVip.setAvatar_url(value.getString(0));
								} else if (attribute.equals("department")) {
									contactVip.setDept_name(value.getString(0));
								} else if (attribute.equals("email")) {
									contactVip.setEmail(value.getString(0));
								} else if (attribute.equals("workvoice")) {
									contactVip.setWork_number(value.getString(0));
								} else if (attribute.equals("call_phones")) {
									contactVip.setCall_phones(value.getString(0));
								} else if (attribute.equals("email_exts")) {
									contactVip.setEmail_exts(value.getString(0));
								}else if (attribute.equals("cellvoice2")) {
									contactVip.setCellvoice2(value.getString(0));
								}
							}
						}
						// After saving the personal row, the contact refresh mark is stored for
						// this identity and a live event is posted so that observers of contact
						// favourites reload.
						if (contact != null) {
							dbStoreHelper.updateContactInfo(contact);
							MXPreferenceEngine.getInstance(context).saveContactRefreshMark(currentUseID);

							GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class,
									new ContactFavLiveEvent());
							
						}

						if (contactVip != null) {
							dbStoreHelper.updateVipContactInfo(contactVip);
						}
					}
				}
				refreshConversation(context);
				Intent intent = new Intent("com.welbefen.action.message.refresh");
				// The flag is set only when the changed user ID equals the account's identity ID
				// for this network, meaning the user changed their own details.
				if(TextUtils.equals(String.valueOf(currentUseID), userID)){
					intent.putExtra("change_self_avatar", true);
				}
				context.sendBroadcast(intent,MXKit.getInstance().getAppSignaturePermission());
				
				Intent refreshContactsIntent = new Intent("com.welbefen.refresh.contact");
    			context.sendBroadcast(refreshContactsIntent,MXKit.getInstance().getAppSignaturePermission());
				break;

			case "group":
				// Only groups already in the group cache are updated, and payloads with no
				// attributes are ignored.
				String groupID = originData.getString("object_id");
				attrs = originData.getJSONArray("attrs");
				GroupPO groupInfo = MXCacheManager.getInstance().cachedGroups().get(groupID);
				if (attrs.size() <= 0 || groupInfo == null) {
					return;
				}
				for (int i = 0; i < attrs.size(); i++) {
					JSONObject attr = (JSONObject) attrs.get(i);
					String method = attr.getString("method");
					// Only "change" entries are applied. The three access-control attributes are
					// set explicitly from typed values, and every change entry is also passed
					// through reflection.
					if (method.equals(METHOD_NAME_CHANGE)) {
						JSONArray value = attr.getJSONArray("value");
						String attribute = attr.getString("attribute");
						if (attribute.equals("limit_post")) {
							groupInfo.setLimit_post(value.getBoolean(0));
						} else if (attribute.equals("limit_post_reply")) {
							groupInfo.setLimit_post_reply(value.getBoolean(0));
						} else if (attribute.equals("can_post_user_ids")) {
							// Each element is turned into a string, so a numeric ID such as 15 is
							// stored as "15".
							List<String> userIds = new ArrayList<>();
							for (int j = 0; j < value.size(); j++) {
								userIds.add(value.get(j).toString());
							}
							groupInfo.setCan_post_user_ids(userIds);
						}
						String type = attr.getString("method");
						ReflectUtil.update(type, groupInfo, GroupPO.class, attribute, value);
					}
				}
				// The edited group is cached and a user-info refresh is broadcast, even when no
				// entry was a change.
				MXCacheManager.getInstance().cacheGroup(groupInfo);
				context.sendBroadcast(new Intent("com.welbefen.refreshUserInfo"),MXKit.getInstance().getAppSignaturePermission());
				break;

			case "message":
				// Message and conversation payloads go to the same helper, which receives
				// objectName so it can tell them apart.
				ConversationMessageHelper.getInstance().handleConversationMsg(context, originData, objectName, userAccount, null,
						true);
				break;
			case "conversation":
				ConversationMessageHelper.getInstance().handleConversationMsg(context, originData, objectName, userAccount, null,
						true);
				break;
			case "sticky_conversation":
				handleStickyConversations(context, originData, userAccount);
				break;
			case "add_friend_signal":
				final UserAccount tempUser = MXCacheManager.getInstance().getCurrentUser();
				if (tempUser == null || tempUser.getCurrentIdentity() == null) {
					return;
				}
				JSONObject userDataObj = originData.getJSONObject("user_data");
				JSONArray items = userDataObj.getJSONArray("items");
				ContactParser parser = new ContactParser();
				// Whatever the parser returns is cast to ContactPeople, so the items are expected
				// to be person entries.
				List<IContact> parsedContacts = parser.parseContactList(items, -999);
				if (parsedContacts == null || parsedContacts.isEmpty()) {

				} else {
					List<ContactPeople> peoples = new ArrayList<ContactPeople>();
					for (IContact iContact : parsedContacts) {
						peoples.add((ContactPeople) iContact);
					}
					// The new contacts are stored under the identity that is current at this
					// moment, not under one chosen by network.
					dbStoreHelper.insertPersonalContact(peoples, tempUser.getCurrentIdentity().getId());
				}
				// Both refresh broadcasts are sent even when nothing was parsed.
				Intent intentContact = new Intent("com.welbefen.action.message.refresh");
				context.sendBroadcast(intentContact,MXKit.getInstance().getAppSignaturePermission());
				
				   Intent refreshContactIntent = new Intent("com.welbefen.refresh.contact");
           		   context.sendBroadcast(refreshContactIntent,MXKit.getInstance().getAppSignaturePermission());
           		   break;

			case "current_user":
				String currentObjectID = originData.getString("object_id");
				// Reuses the variables declared in the user case. The identity is looked up by the
				// payload's object_id among the account's identities.
				identity = null;
				identityMap = userAccount.getIdentityMap();
				keys = identityMap.entrySet();
				for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
					UserIdentity temp = (UserIdentity) ((Entry) iterator.next()).getValue();
					if (temp.getId() == Integer.parseInt(currentObjectID)) {
						identity = temp;
					}
				}
				attrs = originData.getJSONArray("attrs");
				if (attrs.size() <= 0) {
					return;
				}
				for (int i = 0; i < attrs.size(); i++) {
					JSONObject object = (JSONObject) attrs.get(i);
					String action = object.getString("method");
					JSONArray value = object.getJSONArray("value");
					String attribute = object.getString("attribute");
					// When no identity matched, only "users" entries may proceed. Any other
					// attribute ends the whole handler, skipping the account cache write and the
					// broadcast below.
					if (identity == null && (attribute.equals("joined_groups") || !attribute.equals("users"))) {
						return;
					}
					if (attribute.equals("joined_groups")) {
						if (action.equals(METHOD_NAME_ADD)) {
							// Each added entry that has a category_type is a group category. The
							// category is found by ID or created and appended, its name, type and
							// category_type are copied when present, and its nested groups are
							// recorded.
							List<UserGroupCategory> groupCategories = identity.getDisplayGroupCategories();
							HashMap<String, GroupPO> groupInfoHashMap = MXCacheManager.getInstance().cachedGroups();
							for (int j = 0; j < value.size(); j++) {
								JSONObject jsonObject = (JSONObject) value.get(j);
								if (jsonObject.getString("category_type") != null) {
									String cId = jsonObject.getString("id");
									UserGroupCategory groupCategory = this
											.getUserGroupCategoryByID(groupCategories, Integer.parseInt(cId));
									if (groupCategory == null) {
										groupCategory = new UserGroupCategory();
										groupCategories.add(groupCategory);
									}
									groupCategory.setId(Integer.parseInt(cId));
									if (jsonObject.containsKey("name")) {
										groupCategory.setName(jsonObject.getString("name"));
									}
									if (jsonObject.containsKey("category_type")) {
										groupCategory.setCategory_type(Integer.parseInt(jsonObject.getString("category_type")));
									}
									if (jsonObject.containsKey("type")) {
										groupCategory.setType(jsonObject.getString("type"));
									}
									if (jsonObject.containsKey("groups")) {
										JSONArray groups = jsonObject.getJSONArray("groups");
										for (int k = 0; k < groups.size(); k++) {
											JSONObject group = (JSONObject) groups.get(k);
											String groupiId = group.getString("id");
											// Each nested group ID is appended to both the
											// category and the identity's joined groups. The
											// cached group bean is then merged with the payload
											// fields and marked as joined.
											groupCategory.getGroups().add(groupiId);
											identity.getJoined_groups().add(groupiId);
											GroupPO joinedGroup = groupInfoHashMap.get(groupiId);
											if (joinedGroup == null) {
												joinedGroup = new GroupPO();
											}
											joinedGroup = (GroupPO) joinedGroup.mapToBean(group);
											joinedGroup.setHas_joined("true");
											groupInfoHashMap.put(groupiId, joinedGroup);
										}
									}
								} else {
									// An entry without a category_type is a single group. It is
									// added only when the identity has a display-group list that
									// does not already contain it.
									String id = jsonObject.getString("id");
									if (identity.getDisplayGroups() != null && !identity.getDisplayGroups().contains(id)) {
										identity.getDisplayGroups().add(id);
										identity.getJoined_groups().add(id);
										GroupPO joinedGroup = groupInfoHashMap.get(id);
										if (joinedGroup == null) {
											joinedGroup = new GroupPO();
										}
										joinedGroup = (GroupPO) joinedGroup.mapToBean(jsonObject);
										joinedGroup.setHas_joined("true");
										groupInfoHashMap.put(id, joinedGroup);
									}

								}

							}
							// The whole group map is cached once, after every added entry has been
							// merged in.
							MXCacheManager.getInstance().cacheGroups(groupInfoHashMap);
						} else if (action.equals(METHOD_NAME_DELETE)) {
							List<UserGroupCategory> groupCategories = identity.getDisplayGroupCategories();
							List<String> groups = identity.getDisplayGroups();
							for (int j = 0; j < value.size(); j++) {
								// Each deleted group ID is removed from the display groups, every
								// category and the joined groups, and the identity's cached
								// message list for that group is then dropped.
								String id = String.valueOf(value.get(j));
								if (groups.contains(id)) {
									groups.remove(id);
								}
								if (groupCategories != null) {
									for (UserGroupCategory groupCategory : groupCategories) {
										List<String> groupIDs = groupCategory.getGroups();
										if (groupIDs.contains(id)) {
											groupIDs.remove(id);
										}
									}
								}
								if (identity.getJoined_groups().contains(id)) {
									identity.getJoined_groups().remove(id);
								}
								// The message-list key joins the identity ID, the literal "group"
								// and the group ID. Identity 12 and group 40 give "12group40".
								String key = identity.getId() + "group" + id;
								MXCacheManager.getInstance().removeCachedMessageList(key);
							}
						}
					} else if (attribute.equals("users")) {
						if (action.equals(METHOD_NAME_DELETE)) {// remove user
																// identity
							String id = String.valueOf(value.get(0));
							// This reassigns the outer identity to the one being removed, so later
							// entries and the final store step act on it. Once it is removed from
							// the account, the containsValue check below keeps it from being
							// stored back.
							identity = null;
							identityMap = userAccount.getIdentityMap();
							keys = identityMap.entrySet();
							for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
								UserIdentity temp = (UserIdentity) ((Entry) iterator.next()).getValue();
								if (temp.getId() == Integer.parseInt(id)) {
									identity = temp;
								}
							}
							if (identity == null) {
								return;
							}
							// The identity and its network record are both removed by network ID.
							userAccount.removeUserIdentify(identity.getNetwork_id());
							userAccount.removeNetworkInfo(identity.getNetwork_id());

						} else if (action.equals(METHOD_NAME_ADD)) { // add
																		// user
																		// identity
							UserInfoParser userInfoParser = new UserInfoParser();
							// The first value object is parsed into a new identity. A matching
							// network record is built from it, so that the identity and its
							// network are added together.
							JSONObject jsonObject = value.getJSONObject(0);
							UserIdentity addedIdentity = userInfoParser.parseUserIdentity(context, jsonObject);
							userAccount.addUserIdentify(addedIdentity);

							WBNetworkPO networkInfo = new WBNetworkPO();
							networkInfo.setId(addedIdentity.getNetwork_id());
							networkInfo.setName(addedIdentity.getNetwork_name());
							networkInfo.setIs_external(addedIdentity.isExternal_network());
							networkInfo.setWith_user_id(addedIdentity.getId());
							userAccount.addNetworkInfo(networkInfo);
						}

					} else if (attribute.equals("ocu_ids")) {
						if (action.equals(METHOD_NAME_DELETE)) {
							String networkId = String.valueOf(value.get(0));
							// An empty network ID skips only this entry.
							if (networkId == null || "".equals(networkId)) {
								continue;
							}
							// remove ocu from network
							dbStoreHelper.removeConversationOCUOwnerInfo(identity.getId(), Integer.parseInt(networkId));
							// remove all conversation from ocu
							List<Conversation> conversationList = dbStoreHelper.queryOcuConversation(identity.getId(),
									Integer.parseInt(networkId));
							// The conversation list is refreshed only when some OCU conversations
							// were actually deleted. The reload broadcast is sent in either case.
							if (conversationList != null && !conversationList.isEmpty()) {
								for (Conversation conversation : conversationList) {
									dbStoreHelper.deleteConversation(conversation);
								}
								refreshConversation(context);
							}

							Intent broadcast = new Intent("com.welbefen.refresh.ocuinfos");
							broadcast.putExtra("isNeedReoload", true);
							context.sendBroadcast(broadcast,MXKit.getInstance().getAppSignaturePermission());

						}

					} else {
						// Any other attribute is applied to the matched identity by reflection,
						// using the entry's method and value.
						ReflectUtil.update(action, identity, UserIdentity.class, attribute, value);
					}
				}
				// An identity still held by the account is stored back under its network ID, and
				// then the whole account is cached.
				if (identity != null && userAccount.getIdentityMap().containsValue(identity)) {
					userAccount.getIdentityMap().put(String.valueOf(identity.getNetwork_id()), identity);
				}
				MXCacheManager.getInstance().cacheUser(userAccount);
				context.sendBroadcast(new Intent("com.welbefen.refreshUserInfo"),MXKit.getInstance().getAppSignaturePermission());
				break;
			case "network_sync_signal": {
				networkID = originData.getString("network_id");
				UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
				// A signal for a network the account already knows is ignored. For a new network,
				// every identity is fetched from the server and the callbacks do nothing further.
				if (currentUser.getNetworkIdentifyMap().containsKey(String.valueOf(networkID))) {
					return;
				}
				userService = new WBUserService();
				userService.getUserAllIdentify(new WBViewCallBack(context) {
					@Override
					public void success(Object info) {

					}

					@Override
					public void failure(MXError error) {
					}

				});
			}
				break;
			case "app_sync_signal": {
				networkID = originData.getString("network_id");
				if (!userAccount.getNetworkIdentifyMap().containsKey(networkID)) {
					return;
				}
				// Reloads the app-center apps for that network, using the account's identity in
				// it.
				currentUseID = Integer.parseInt(userAccount.getNetworkIdentifyMap().get(networkID));
				AppCenterController.getInstance().loadCurrentNetworkApps(context, currentUseID, Integer.parseInt(networkID),
						null);
			}
				break;
			case "ocu_sync_signal": {
				networkID = originData.getString("network_id");
				if (!userAccount.getNetworkIdentifyMap().containsKey(networkID)) {
					return;
				}
				currentUseID = Integer.parseInt(userAccount.getNetworkIdentifyMap().get(networkID));
				// Refreshes the OCU data for the identity that the account holds in the signalled
				// network.
				new ConversationService().refreshOCUData(context, currentUseID, Integer.parseInt(networkID), "1");
			}
				break;
			case "online_status": {

				int client_type = originData.getIntValue("client_type");
				int status = originData.getIntValue("status");
				// Online status is kept per account ID, not per identity, and the report is
				// dropped when no status is cached.
				int userId = 0;
				if (userAccount != null) {
					userId = userAccount.getAccount_id();
				}
				PCOnlineStatus pcOnlineStatus = MXCacheManager.getInstance().getPCOnlineStatus(userId);
				if (pcOnlineStatus == null) {
					return;
				}
				// A status-0 report is ignored when the cached record shows PC online with
				// client_type 0, or web online with client_type 1.
				if (pcOnlineStatus.isPc_online() && client_type == 0 && status == 0) {
					return;
				}
				if (pcOnlineStatus.isWeb_online() && client_type == 1 && status == 0) {
					return;
				}
				// A new record is built with one flag taken from the report, web for client_type 0
				// and PC otherwise. The mute setting is carried over from the cached record.
				PCOnlineStatus onlineStatus = new PCOnlineStatus();
				if (client_type == 0) { // web
					onlineStatus.setWeb_online(status != 0);
				} else { // pc
					onlineStatus.setPc_online(status != 0);
				}
				onlineStatus.setMute_if_desktop_login(pcOnlineStatus.isMute_if_desktop_login());
				// A status of 0 always sets the desktop-login status to true. Any other status
				// sets it to the opposite of the mute setting, so a mute setting of true gives
				// false.
				if (status == 0) {
					MXAPI.getInstance(context).setDesktopLoginStatus(context, userId, true);
				} else {
					MXAPI.getInstance(context).setDesktopLoginStatus(context, userId, !pcOnlineStatus.isMute_if_desktop_login());
				}
				MXCacheManager.getInstance().setPCOnlineStatus(onlineStatus, userId);
				ChatManager.OnlineStatusChangeListener changeListener = MXUIEngine.getInstance().getChatManager()
						.getOnlineStatusChangeListener();
				if (changeListener != null) {
					// The listener receives the mute setting read from the record that was cached
					// before this update.
					changeListener.muteNewMessageNotification(pcOnlineStatus.isMute_if_desktop_login());
				}
			}
				break;
			case "tunnel_white_list_sync_signal": {
				WBUserService wbUserService = new WBUserService();
				wbUserService.syncTunnelWhiteList();
				break;
			}
			case "mc_message": {
				String action = originData.getString("action");
				// Only read receipts are handled, and any other action returns without a
				// broadcast.
				if (!"read".equals(action)) {
					return;
				}
				int readUserId = originData.getIntValue("user_id");
				long readTime = originData.getLongValue("time");
				JSONArray readMessageIds = originData.getJSONArray("message_ids");

				try {
					for (int i = 0; i < readMessageIds.size(); i++) {
						int messageId = readMessageIds.getIntValue(i);
						HashMap<Integer, List<ConversationMessageReadInfo>> messageStatusInfoMap = MessageReadMarker.getInstance()
								.getMessageReadInfoMap();
						List<ConversationMessageReadInfo> readInfoList = messageStatusInfoMap
								.get(userAccount.getCurrentIdentity().getId());
						if (readInfoList == null || readInfoList.size() == 0) {
							continue;
						}
						for (ConversationMessageReadInfo messageReadInfo : readInfoList) {
							// Only read-info entries for this message that have both a read list
							// and an unread list are changed.
							if (messageReadInfo.getMessage_id() != messageId || messageReadInfo.getRead() == null
									|| messageReadInfo.getUnread() == null) {
								continue;
							}

							// The counts are derived from the list sizes, not from the stored
							// counts. With 3 readers and 5 unread, the counts become 4 and 4.
							int readCount = messageReadInfo.getRead().size();
							int unreadCount = messageReadInfo.getUnread().size();
							messageReadInfo.setReadCount(readCount + 1);
							messageReadInfo.setUnreadCount(unreadCount - 1);
						}
						messageStatusInfoMap.put(userAccount.getCurrentIdentity().getId(), readInfoList);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				Intent visitBroadcast = new Intent("com.welbefen.action.message.receipt");
				visitBroadcast.putExtra("readUserId", readUserId);
				visitBroadcast.putExtra("readTime", String.valueOf(readTime));
				visitBroadcast.putExtra("messageIds", readMessageIds.toString());
				visitBroadcast.putExtra("com.welbefen.action.message.refresh.force", true);
				context.sendBroadcast(visitBroadcast,MXKit.getInstance().getAppSignaturePermission());
			}
				break;
			default:
				break;
		}
	}

	/**
	 * Forwards the version and the sticky-conversation array from the payload's attrs object to
	 * the conversation service. It does nothing when the account has no current identity.
	 */
	private void handleStickyConversations(final Context context, JSONObject originData, final UserAccount userAccount) {
		UserIdentity identity = userAccount.getCurrentIdentity();
		if (originData == null || identity == null) {
			return;
		}
		LogHelper.debug("SyncMessage", originData.toString());
		JSONObject attrs = originData.getJSONObject("attrs");
		Long version = attrs.getLong("version");
		JSONArray stickyConversations = attrs.getJSONArray("data");
		KLog.d("SystemSynMessageHandler 调用会话数据==============");
		ConversationService.handleStickyConversations(context,version, stickyConversations);
	}

	/**
	 * Looks up the conversation by its numeric ID for the given owner and deletes it from the
	 * database.
	 */
	private void removeConversation(Context context, String conversationID, int currentUseID) {
		Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(Integer.parseInt(conversationID),
				currentUseID);
		DBStoreHelper.getInstance(context).deleteConversation(conversation);
	}

	/**
	 * Callback that redraws the conversation list on success before calling the base success
	 * handling, and ignores failures.
	 */
	class EmptyWBViewCallBack extends WBViewCallBack {

		public EmptyWBViewCallBack(Context context) {
			super(context);
		}

		@Override
		public void success(Object info) {
			refreshConversation(mContext);
			super.success(info);
		}

		public void failure(MXError error) {
		}

	}

	/**
	 * Returns true as soon as any entry's method is "add". Every entry must have a method field.
	 */
	private boolean isAddUser(JSONArray value) {
		for (int i = 0; i < value.size(); i++) {
			JSONObject object = (JSONObject) value.get(i);
			String action = object.getString("method");
			if (action.equals(METHOD_NAME_ADD)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear search that returns the first category with the given ID, or null when there is none.
	 * The list must not be null.
	 */
	private UserGroupCategory getUserGroupCategoryByID(List<UserGroupCategory> categories, int cId) {
		for (UserGroupCategory category : categories) {
			if (category.getId() == cId) {
				return category;
			}
		}
		return null;
	}

	/**
	 * 更新会话头像
	 */
	private void updateConversationAvatar(Context context, int objectId, DBStoreHelper databaseHelper, String avatarURL,
			int currentKitUseID,String networkidentify) {
		// Conversations are read for the identity that is current at run time, while
		// currentKitUseID is used only for the cache key and the member check below.
		List<Conversation> conversationList = databaseHelper
				.queryConversationList(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
		for (Conversation conversation : conversationList) {
			String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
			if (interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
				String[] interlocutor_user_id_array = interlocutor_user_ids.split(",");
				List<String> interlocutor_user_id_list = Arrays.asList(interlocutor_user_id_array);
				if (interlocutor_user_id_list.contains(String.valueOf(objectId))) {
					// The cached image for the conversation's current avatar URL is cleared before
					// any skip, so even mail conversations drop the stale image.
					WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost()
							+ conversation.getAvatar_url());
					ImageUtil.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost()
							+ conversation.getAvatar_url(), currentKitUseID);
					if (isMailMessage(conversation)) {
						continue;
					}
					// Group chats are not edited locally. Their details are fetched again from the
					// server, using the network ID parsed as an integer.
					if (conversation.isMultiUser() && !conversation.isOCUConversation()) {
						if (conversation.isMultiUser()) {
							ConversationService conversationService = new ConversationService();
							conversationService.getConversationInfo(conversation.getConversation_id(),
									Integer.valueOf(networkidentify), true, new WBViewCallBack(context) {
										@Override
										public void success(Object object) {
											if (object instanceof Conversation) {
												DBStoreHelper.getInstance(context).updateConversation((Conversation) object, true);
												DBStoreHelper.getInstance(context)
														.updateConversationInterlocutorUserName((Conversation) object);
												int currentConversationID = MXContext.getInstance().getCurrentConversationID();
												// -999 is never treated as a match. The update
												// broadcast goes out only when the refreshed
												// conversation is the one currently open.
												boolean match = currentConversationID != -999
														&& ((Conversation)object).getConversation_id() == currentConversationID;
												if (match) {
													Intent intent = new Intent("com.welbefen.action.conversation.update");
													intent.putExtra("updatedConversation", (Conversation)object);
													intent.putExtra("updatedMemberId", objectId);
													intent.putExtra("updatedMemberAvatarUrl", avatarURL);
													context.sendBroadcast(intent,MXKit.getInstance().getAppSignaturePermission());
												}
												refreshConversation(context);
											}
										}

										@Override
										public void failure(MXError error) {
											MXLog.log("mxdebug", "[SystemSyncMessageHandler] [updateConversationAvatar] update multiAvatar errorMsg is {} errorCode is {}", error.getMessage(), error.getErrorCode());
										}
									});
						}

						continue;
					}

					// A one-to-one conversation, or one that also lists the identity itself, takes
					// the new avatar URL directly. For example, members "5" give a list of size
					// one.
					if (interlocutor_user_id_list.size() == 1 || interlocutor_user_id_list.contains(String.valueOf(currentKitUseID))) {
						conversation.setAvatar_url(avatarURL);
						databaseHelper.updateConversation(conversation, false);
					}

				}
			}
		}
	}

	private boolean isMailMessage(Conversation conversation) {
		String customKey = conversation.getCustom_key();
		if (TextUtils.isEmpty(customKey)) {
			return false;
		}
		if (customKey.startsWith("mxmail://")) {
			return true;
		}
		return false;
	}

	/**
	 * 更新会话所有成员名称
	 */
	private void updateConversationInterlocutorName(Context context, int objectId, String name, DBStoreHelper databaseHelper) {
		// Only one-to-one conversations are renamed, since group names do not come from a single
		// member. Every conversation that lists the member is still rewritten.
		List<Conversation> conversationList = databaseHelper
				.queryConversationList(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
		for (Conversation conversation : conversationList) {
			String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
			if (interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
				String[] interlocutor_user_id_array = interlocutor_user_ids.split(",");
				List<String> interlocutor_user_id_list = Arrays.asList(interlocutor_user_id_array);
				if (interlocutor_user_id_list.contains(String.valueOf(objectId))) {
					if (!conversation.isMultiUser()) {
						conversation.setConversation_name(name);
					}
					databaseHelper.updateConversation(conversation, false);
					continue;
				}
			}
		}
	}

	/**
	 * 更新会话 - 删除某成员，本地更新成员ID列表、成员名称和头像缓存
	 */
	@SuppressWarnings("unchecked")
	private void deleteUserFromConversation(Context context, int objectId, DBStoreHelper databaseHelper, int ownerId) {
		// Conversations are read for the owner ID that the caller passes in, which is the identity
		// for the payload's network.
		List<Conversation> conversationList = databaseHelper.queryConversationList(ownerId);

		boolean needrefresh = false;
		for (Conversation conversation : conversationList) {
			String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
			if (interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
				String[] interlocutor_user_id_array = interlocutor_user_ids.split(",");
				List<String> interlocutor_user_id_list = Arrays.asList(interlocutor_user_id_array);
				if (interlocutor_user_id_list.contains(String.valueOf(objectId))) {
					// convert the member id list again
					if (conversation.isMultiUser()) {
						// Rebuilds the member list without the removed ID. For "3,7,9" with 7
						// removed, the buffer holds "3,9,", and the trailing comma is then trimmed
						// to give "3,9". When no member is left, the string stays empty. Every
						// element must parse as an integer.
						StringBuffer sb = new StringBuffer();
						for (int i = 0; i < interlocutor_user_id_array.length; i++) {
							String temp = interlocutor_user_id_array[i];
							if (objectId == Integer.parseInt(temp)) {
								continue;
							}
							sb.append(temp);
							sb.append(",");
						}
						interlocutor_user_ids = sb.toString();
						if (interlocutor_user_ids.indexOf(",") != -1) {
							interlocutor_user_ids = interlocutor_user_ids.substring(0, interlocutor_user_ids.length() - 1);
						}
						conversation.setInterlocutor_user_ids(interlocutor_user_ids);

						// Member names are derived again from the new ID list before the row is
						// saved.
						conversation.convertInterlocutor_user_name(context);
					}
					ImageUtil.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost()
							+ conversation.getAvatar_url(), ownerId);
					databaseHelper.updateConversation(conversation, true);
					databaseHelper.updateConversationInterlocutorUserName(conversation);
					needrefresh = true;
				}
			}
		}
		// The update broadcast and the unseen dispatch happen only when some conversation changed.
		// The list refresh runs in every case.
		if (needrefresh) {
			context.sendBroadcast(new Intent("com.welbefen.action.conversation.update"));
			WBSysUtils.sendDispatchUnseen(context,false);
		}
		refreshConversation(context);
	}

	/**
	 * 强制进行数据刷新,并通知会话列表用户信息已经改变
	 */
	private void refreshConversation(Context context) {
		// The refresh mark is saved before the chat list is redrawn, and then the unseen state is
		// dispatched.
		MXContext.getInstance().saveConversationRefreshMark();
		ChatController.getInstance().refreshChatList(context);
		WBSysUtils.sendDispatchUnseen(context, false);
	}

	@Override
	public String getMessageType() {
		// handleMessage compares each payload's type with this value to decide whether to claim
		// it.
		return "sync";
	}
}
