/*
 * Wraps the group endpoints. Each public method fills a RequestParams with a verb, an MXInterface
 * endpoint (path ids inserted through insertParam) and a list of name/value params, attaches the
 * caller's WBViewCallBack with setViewCallBack, and runs the request on a new MXHttpClientAsync.
 * The anonymous MXHttpCallBack turns the JSON reply into GroupPO or GroupMember beans and passes
 * the bean, or the MXError, to mCallBack. Group creation and renaming also write to
 * MXCacheManager, and creation can chain into addGroupMember so that the final result comes from
 * the member request.
 */
package com.welbefen.kit.internal.core.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.GroupMember;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WBGroupService {
	/**
	 * Lists the groups the current identity has joined: the identity id is sent as has_joined_by,
	 * and the reply's items entry is converted into a list of GroupPO before being handed to
	 * mCallBack.
	 */
	public void getAllGroups(WBViewCallBack viewCallBack){
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		// Needs a cached current user with a current identity; the numeric id is sent as a string,
		// e.g. identity 42 becomes has_joined_by=42.
		parames.add(new BasicNameValuePair("has_joined_by",String.valueOf(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId())));
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.GET);
		requestParams.setWbinterface(MXInterface.GET_ALL_GROUPS);
		requestParams.setHeaders(null);		
		requestParams.setFiles(null);
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){


			@Override
			public void success(Object result) {
				// The client hands back a map here; its items value goes through collectionConvert
				// to become an ArrayList of GroupPO.
				HashMap<String,Object> map = (HashMap<String,Object>)result;
				ArrayList<GroupPO> groups = (ArrayList<GroupPO>)new GroupPO().collectionConvert(map.get("items"),GroupPO.class);
				mCallBack.success(groups);		
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	/**
	 * join or quit group
	 * @param id  the group id
	 * @param isJoin  join or quit
	 * @param viewCallBack
	 */
	public void joinGroup(String id,boolean isJoin,WBViewCallBack viewCallBack){
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
	
		RequestParams requestParams = new RequestParams();
		// The verb picks the action on one endpoint: POST joins and DELETE leaves, so isJoin=false
		// with id 7 issues DELETE on the OPERATE_GROUPS path for 7, with no body params.
		if(isJoin){
			requestParams.setRequestType(MXMethod.POST);
		}else{
			requestParams.setRequestType(MXMethod.DELETE);
		}
		requestParams.setWbinterface(MXInterface.OPERATE_GROUPS.insertParam(id));
		requestParams.setHeaders(null);		
		requestParams.setFiles(null);
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				// Unlike addGroupMember, which reads meta.group, this reply is mapped straight
				// into a GroupPO.
				JSONObject obj = (JSONObject)result;
				GroupPO group = (GroupPO)new GroupPO().mapToBean(obj);
				mCallBack.success(group);		
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	/**
	 * 获取群组成员
	 * @param groupId	群组id
	 * @param viewCallBack
	 */
	public void getGroupMembers(int groupId,WBViewCallBack viewCallBack){
		// Loads a group's members: users and departments are merged into one IContact list and
		// wrapped in a GroupMember together with the reply's is_admin and free_leave flags.
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.GET);
		requestParams.setWbinterface(MXInterface.GET_GROUP_MEMBERS.insertParam(groupId));
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		parames.add(new BasicNameValuePair("included_admin","true"));
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){
			@Override
			public void success(Object result) {
				// An empty reply is reported as success with null rather than as a failure, so
				// callers must null-check the GroupMember.
				if(result == null){
					mCallBack.success(null);
					return;
				}
				JSONObject object = (JSONObject)result;
				ContactParser parser = new ContactParser();
				List<IContact> iContacts = new ArrayList<IContact>();
				// Users are added before departments, so the merged list keeps that order; a
				// missing users or departments array is skipped and the other is still parsed.
				JSONArray jsonArray = object.getJSONArray("users");
				if(jsonArray != null)
					iContacts.addAll(parser.parseContactList(jsonArray, -999));
 				JSONArray jDepartments = object.getJSONArray("departments");
				if(jDepartments != null)
					iContacts.addAll(parser.parseContactList(jDepartments, -999));
				// getBooleanValue yields false when the key is absent, so a reply without is_admin
				// or free_leave leaves both flags false.
				boolean isAdmin = object.getBooleanValue("is_admin");
				boolean freeLeave = object.getBooleanValue("free_leave");
				GroupMember groupMember = new GroupMember();
				groupMember.setAdmin(isAdmin);
				groupMember.setFreeLeave(freeLeave);
				groupMember.setMemberData(iContacts);
				mCallBack.success(groupMember);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	
	}
	
	/**
	 * create new group
	 * @param name	group name
	 * @param userIDS	user id list
	 * @param viewCallBack
	 */
	public void creatNewGroup(final String name,final String userIDS,final WBViewCallBack viewCallBack){
		// Creates a group and records it in the cache as joined, with the admin and free-leave
		// flags set, before either returning it or adding the initial members.
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setWbinterface(MXInterface.NEW_GROUP);
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		parames.add(new BasicNameValuePair("name",name));
		// Every new group is sent as public=false, moderated=false, hidden=true and limit_size=0;
		// only the name comes from the caller, and userIDS is not part of this request.
		parames.add(new BasicNameValuePair("public","false"));
		parames.add(new BasicNameValuePair("moderated","false"));
		parames.add(new BasicNameValuePair("hidden","true"));
		parames.add(new BasicNameValuePair("limit_size","0"));
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				JSONArray jsonArray = (JSONArray)result;
				// The reply is an array and its first element is taken as the created group; if
				// mapping yields null, no cache is touched and success(null) is reported.
				GroupPO group = (GroupPO)new GroupPO().mapToBean(jsonArray.get(0));
				if(group != null){
					// Cached groups are keyed by the id as a string. If a copy is already cached,
					// that copy is flagged and re-cached while the freshly parsed group is the one
					// later passed on; otherwise the parsed group itself is flagged and cached.
					GroupPO temp = MXCacheManager.getInstance().cachedGroups().get(String.valueOf(group.getId()));
					if(temp != null){
						temp.setAdmin(true);
						temp.setFree_leave(true);
						temp.setHas_joined("true");
						MXCacheManager.getInstance().cacheGroup(temp);
					}else{
						group.setAdmin(true);
						group.setFree_leave(true);
						group.setHas_joined("true");
						MXCacheManager.getInstance().cacheGroup(group);
					}
					UserAccount user = MXCacheManager.getInstance().getCurrentUser();
					UserIdentity identity = user.getCurrentIdentity();
					// The contains checks keep joined_groups and displayGroups free of duplicate
					// ids when the id is already listed.
					if(!identity.getJoined_groups().contains(String.valueOf(group.getId())))
						identity.getJoined_groups().add(String.valueOf(group.getId()));
					if(!identity.getDisplayGroups().contains(String.valueOf(group.getId())))
						identity.getDisplayGroups().add(String.valueOf(group.getId()));
					// The identity is put back under its network id as a string and the whole user
					// is re-cached, so the cached user reflects the new membership.
					user.getIdentityMap().put(String.valueOf(identity.getNetwork_id()), identity);
					MXCacheManager.getInstance().cacheUser(user);
					
					// With member ids, control chains into addGroupMember with the same
					// viewCallBack, so the caller receives that request's GroupPO or error instead
					// of this one; with null or empty ids the created group is reported directly.
					if(userIDS != null && !"".equals(userIDS))
						WBGroupService.this.addGroupMember(String.valueOf(group.getId()), userIDS, viewCallBack);
					else
						mCallBack.success(group);
				}else{
					mCallBack.success(null);
				}
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	/**
	 * add member to a group
	 * @param groupID	group id
	 * @param userIDS	member ids
	 * @param viewCallBack
	 */
	public void addGroupMember(String groupID,String userIDS,WBViewCallBack viewCallBack){
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		
		// Adds members through a POST to the same endpoint joinGroup uses; userIDS is sent
		// unchanged as user_ids, so its formatting is up to the caller.
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setWbinterface(MXInterface.OPERATE_GROUPS.insertParam(groupID));
		requestParams.setHeaders(null);		
		requestParams.setFiles(null);
		parames.add(new BasicNameValuePair("user_ids",userIDS));
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){


			@Override
			public void success(Object result) {
				JSONObject temp = (JSONObject)result;
				temp = (JSONObject)temp.get("meta");
				GroupPO group = (GroupPO)new GroupPO().mapToBean(temp.get("group"));
				mCallBack.success(group);		
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	/**
	 * delete the group by id
	 * @param id		the group id
	 * @param viewCallBack
	 */
	public void deleteGroup(int id,WBViewCallBack viewCallBack){
		// Deletes the group and passes the raw reply to mCallBack; no cached group or identity
		// entry is removed here.
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.DELETE);
		requestParams.setWbinterface(MXInterface.DELETE_GROUP.insertParam(id));
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				mCallBack.success(result);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	/**
	 * delete the group member among group
	 * @param group_id		group id
	 * @param user_id		the member id
	 * @param viewCallBack
	 */
	public void deleteGroupMember(final int group_id,int user_id,WBViewCallBack viewCallBack){
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.DELETE);
		// Both ids go into the path, group first and member second, e.g. group 5 and user 9 fill
		// DELETE_GROUP_MEMBER as (5, 9); the reply is then read as a map whose meta entry holds
		// the updated group.
		requestParams.setWbinterface(MXInterface.DELETE_GROUP_MEMBER.insertParam(group_id,user_id));
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setParams(parames);
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				HashMap<String,Object> map = (HashMap<String,Object>)result;
				JSONObject meta = (JSONObject)map.get("meta");
				GroupPO group = (GroupPO)new GroupPO().mapToBean(meta.get("group"));
				mCallBack.success(group);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
	
	/**
	 * change the group name by group id
	 * @param groupID
	 * @param groupName
	 * @param viewCallBack
	 */
	public void changeGroupName(final int groupID,final String groupName,WBViewCallBack viewCallBack){
		// Renames a group with a PUT carrying only the new name; groupID and groupName are final
		// so the callback can update the cache once the server accepts.
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.PUT);
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		parames.add(new BasicNameValuePair("name",groupName));
		requestParams.setParams(parames);
		requestParams.setWbinterface(MXInterface.CHANGE_GROUP_NAME.insertParam(groupID));	
		MXHttpCallBack callback = new MXHttpCallBack(){

			@Override
			public void success(Object result) {
				// The cache changes only after success and only when the group is already cached;
				// an uncached group stays uncached, and the raw reply is still passed on.
				GroupPO group = MXCacheManager.getInstance().cachedGroups().get(String.valueOf(groupID));
				if(group != null){
					group.setName(groupName);
					MXCacheManager.getInstance().cacheGroup(group);
				}
				mCallBack.success(result);	
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
			
		};
		callback.setViewCallBack(viewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(callback);
		client.execute(requestParams);
	}
}
