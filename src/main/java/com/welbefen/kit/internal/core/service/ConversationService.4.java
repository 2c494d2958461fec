package com.welbefen.kit.internal.core.service;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationService {

	/**
	 * 获取最后一条消息信息
	 * @param conversations
	 */
	private void handleConversationLastMessage(List<Conversation> conversations,Map<Integer, ConversationMessage> message_pairs, Map<Integer, Integer> unreadMessagePairs){
		if(conversations!=null && !conversations.isEmpty()){
			Iterator<Conversation> iterator = conversations.iterator();
			while(iterator.hasNext()){
				Conversation conv = iterator.next();
				if(conv!=null){
					// Conversations with no entry in the message map are left unchanged, including
					// their unread count.
					ConversationMessage message = message_pairs.get(conv.getConversation_id());
					if(message != null){
						conv.setLast_msg_id(message.getMessage_id());
						conv.setLast_msg_system(message.getSystem());
						conv.setLast_msg_sender_id(message.getSender_id());
						conv.setLast_msg_type(message.getType());
						conv.setLast_msg_att_id(message.getFile_id());
						conv.setLast_msg_att_catalog(message.getMessage_type());
						conv.setLast_msg_att_title(message.getName());
						// The conversation's update time follows the last message's creation time.
						conv.setUpdate_at(message.getCreated_at());

						// Assumes rich-content and notification messages carry at least one
						// article, and uses the first article's title as the preview. Titles
						// longer than 100 characters keep only the first 99: a 150-character title
						// becomes 99 characters, while one of exactly 100 stays whole.
						if("rich_content_message".equals(message.getMessage_type()) ||
								"notification".equals(message.getMessage_type())){
							String title = ((ConversationMessageArticle)message.getArticleList().get( 0)).getTitle();
							if(title!=null && title.length()>100)
								title = title.substring(0,99);
							conv.setLast_msg_article_title(title);
						}else if("share_link".equals(message.getMessage_type())){
							String title = message.getShareLink().getTitle();
							if(title!=null && title.length()>100)
								title = title.substring(0,99);
							conv.setLast_msg_text(title);
						}else{
							String last_msg_text = message.getBody_text();
							if (last_msg_text != null && !"".equals(last_msg_text)){
								// Tags are stripped before the length cut, so markup does not
								// count toward the limit. The non-greedy match removes each tag on
								// its own, so "<b>hi</b> there" becomes "hi there".
								last_msg_text = last_msg_text.replaceAll("\\<.*?>",""); //去除HTML标签
							}
							if(last_msg_text!=null && last_msg_text.length()>100)
								last_msg_text = last_msg_text.substring(0,99);
							conv.setLast_msg_text(last_msg_text);
						}

						conv.setLast_msg_state(message.getMessageSendState());
						// A conversation missing from the unread map gets a count of 0.
						conv.setUnread_messages_count(unreadMessagePairs.containsKey(conv.getConversation_id())?unreadMessagePairs.get(conv.getConversation_id()):0);
					}
				}
			}
		}
	}

	public ConversationOcuInfo getOcuInfoByOcuId( Context context, int convId, int public_person_id){
		DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance( context);
		ConversationOCUOwner ocuOwner = dbStoreHelper.queryConversationOCUOwner( convId, public_person_id);
		// Returns null when there is no owner row, no current user, or no cached ocu info for the
		// current identity.
		if( ocuOwner == null)
			return null;
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if( account == null) {
			return null;
		}
		String current_user_id = String.valueOf( account.getCurrentIdentity().getId());
		ConversationOcuInfo ocuInfo = MXCacheManager.getInstance().cachedOcu( current_user_id, ocuOwner.getOcuID());
		if (ocuInfo == null) {
			return null;
		}
		return ocuInfo;
	}

	/**
	 * 给每一条文件标识是否开启过声音播放记录
	 * @param conversationMessageList
	 */
	private void combineNewVoiceMessageFlag(List<ConversationMessage> conversationMessageList) {
		for(ConversationMessage conversationMessage:conversationMessageList){
			// Only received voice messages are flagged. Other messages keep whatever flag they
			// already had.
			if(conversationMessage.getMessageMode()==ConversationMessage.Mode.RECEIVE_VOICE){
				conversationMessage.setNew_flag("true");
			}
		}
	}
	
	private void markReceivedMessage(Map<Integer, ConversationMessage> maxMsgInfoPairs, Map<Integer, Integer> maxMsgSenderPairs, WBViewCallBack viewCallback){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		JSONArray data = new JSONArray();
		// An empty or null map sends no request at all, so viewCallback is never called in that
		// case.
		if (maxMsgInfoPairs != null && !maxMsgInfoPairs.isEmpty()) {
			Iterator<Map.Entry<Integer, ConversationMessage>> iterator = maxMsgInfoPairs.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, ConversationMessage> entry = iterator.next();
				JSONObject msg_info = new JSONObject();
				msg_info.put("conversation_id", entry.getKey());
				msg_info.put("message_id", entry.getValue().getMessage_id());
				// The sender map is keyed by message id, not conversation id. A message with no
				// entry sends a null user_id.
				msg_info.put("user_id", maxMsgSenderPairs.get(entry.getValue().getMessage_id()));
				data.add(msg_info);
			}
			requestParams.add(new BasicNameValuePair("data", data.toJSONString()));
			params.setHeaders(null);
			params.setFiles(null);
			params.setParams(requestParams);
			params.setWbinterface(MXInterface.CONVERSATION_MARK_SEEN);
			MXHttpClientAsync async = new MXHttpClientAsync(viewCallback);
			async.execute(params);
		}
	}
	
	public void GetMessageSession_ID(String conversationMsgId,final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(new ArrayList<NameValuePair>());
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		Integer conversationMsg = 0; 
		try {
			// A non-numeric id falls back to 0, which is then placed into the request path.
			conversationMsg = Integer.parseInt(conversationMsgId.trim());
			
		} catch (NumberFormatException e) {
			conversationMsg = 0;
		}
		params.setWbinterface(MXInterface.SESSION_MESSAGE_ID.insertParam(conversationMsg));
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	public void getConversationAppInfo(int convId ,final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(new ArrayList<NameValuePair>());
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		params.setWbinterface(MXInterface.GET_CONVERSATION_APP.insertParam(convId));
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	/*
	*  调用标记会话为已读
	*/
	public void markReadedMessage(int convId ,final WBViewCallBack cbHandler){
			RequestParams params = new RequestParams();
			params.setRequestType(MXMethod.POST);
			params.setHeaders(null);
			params.setFiles(null);
			params.setParams(new ArrayList<NameValuePair>());
			// The conversation id goes in the path, and an empty parameter list is posted.
			params.setWbinterface(MXInterface.CONVERSATION_MARK_READ.insertParam(convId));
			MXHttpCallBack callback = new MXHttpCallBack() {
				@Override
				public void success(Object response){
					mCallBack.success(response);
				}
				@Override
				public void failure(MXError error) {
					mCallBack.failure(error);
				}
			};
			callback.setViewCallBack(cbHandler);
			MXHttpClientAsync async = new MXHttpClientAsync(callback);
			async.execute(params);
	}

	/**
	 *  调用删除会话
	 * @param conversation
	 * @param cbHandler
	 */
	public void deleteConversation(final Conversation conversation , final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.DELETE);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(null);
		params.setWbinterface(MXInterface.CONVERSATION_DELETE.insertParam(conversation.getConversation_id()));
		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				// The local row is removed only after the server accepts the delete. The view
				// callback receives the result of the local delete, not the server response.
				boolean res = DBStoreHelper.getInstance( mContext).deleteConversation(conversation);
				mCallBack.success(res);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callBack.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callBack);
		async.execute(params);
	}

	private ConversationOCUOwner cloneOcuOwner( ConversationOCUOwner ocuOwner){
		ConversationOCUOwner owner = new ConversationOCUOwner();
		// Role code 3 matches the value given to ocu owners built from invite references. The
		// avatar is copied from its database form.
		owner.setRole_code(3);
		owner.setPublic_person_id(ocuOwner.getPublic_person_id());
		owner.setAvatar_url(ocuOwner.getAvatar_urlForDB());
		owner.setPerson_name(ocuOwner.getPerson_name());
		owner.setOcuID(ocuOwner.getOcuID());
		owner.setOcuType(ocuOwner.getOcuType());
		return owner;
	}



	public void singArticleData(String signData, int viewId,  final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		requestParams.add(new BasicNameValuePair("data", signData));
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(requestParams);
		params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_SIGN_DATA.insertParam(viewId));

		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				// A null response is dropped without calling the view callback.
				if( response != null)
					mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure( error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	public void inviteNewPeople(final int convId, final int type, org.json.JSONObject member, final WBViewCallBack cbHandler){
		try {
			RequestParams params = new RequestParams();
			params.setRequestType(MXMethod.POST);
			StringBuilder ids = new StringBuilder();
			List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
			if(member.has("user_id")){
				org.json.JSONArray user_ids = member.getJSONArray("user_id");
				for (int i = 0; i < user_ids.length(); i++) {
					ids.append(user_ids.getString(i));
					if(i<user_ids.length()-1){
						ids.append(",");
					}
				}
				// All user ids go into one comma-joined value, so ["7","9"] is sent as "7,9".
				// Department ids and login names below are sent as one pair per entry instead.
				requestParams.add(new BasicNameValuePair("user_id[]", ids.toString()));
			}

			if(member.has("dept_id")){
				org.json.JSONArray dept_ids = member.getJSONArray("dept_id");
				for (int i = 0; i < dept_ids.length(); i++) {
					requestParams.add(new BasicNameValuePair("dept_id[]", String.valueOf(dept_ids.get(i))));
				}
			}

			if(member.has("userNames")){
				org.json.JSONArray login_names = member.getJSONArray("userNames");
				for (int i = 0; i < login_names.length(); i++) {
					requestParams.add(new BasicNameValuePair("login_name[]", String.valueOf(login_names.get(i))));
				}
			}

			params.setHeaders(null);
			params.setFiles(null);
			params.setParams(requestParams);
			params.setWbinterface(MXInterface.CONVERSATION_INVITE.insertParam(convId));
			MXHttpCallBack callback = new MXHttpCallBack() {
				@Override
				public void success(Object response){
					com.alibaba.fastjson.JSONObject responseData = (com.alibaba.fastjson.JSONObject) response;
					// A null response, or one with no items, returns without calling the view
					// callback.
					if( responseData == null)return ;
					// With type 1 the raw response goes straight to the view, and no references
					// are parsed or cached.
					if( type == 1){
						mCallBack.success( response);
						return;
					}
					JSONArray conversations =  (JSONArray) responseData.get("items");
					if( conversations == null || conversations.size() == 0)return ;
					ConversationParser parser = new ConversationParser();
					Conversation conversationData = parser.parseConversation(mContext,  conversations.getJSONObject( 0));
					if( conversationData != null){
						JSONArray references = (JSONArray) responseData.get("references");
						List<ConversationOCUOwner> ocuOwners = new ArrayList<ConversationOCUOwner>();
						List<ConversationOcuInfo> ocuInfos = new ArrayList<ConversationOcuInfo>();
						// Each reference is handled by its "type". Users are cached, a graph is
						// attached only when its id matches the conversation's graph id, ocu
						// entries build owner and info records, and categories are stored. Unknown
						// types are ignored.
						for( com.alibaba.fastjson.JSONObject object : (Iterable<com.alibaba.fastjson.JSONObject>) (Iterable) references){
							String typestr = object.getString("type");
							if( "user".equals( typestr)){
								com.alibaba.fastjson.JSONObject JSONObj = object;
								Log.e("====" , "user:::11"+typestr);
								CachePerson cachePerson = new CachePerson().parseJson(JSONObj);
								MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
								continue;
							}
							else if("graph".equals(typestr)){
								//处理 graph 关联的 graph_json
								if(conversationData.getGraph_id() != null && !"".equals(conversationData.getGraph_id()) && conversationData.getGraph_id().equals(object.getString("id"))){
									conversationData.setGraph_json(object.toJSONString());
									conversationData.convertGraphInfo();
								}
								continue;
							}
							else if( "ocu".equals( typestr)){
								ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
								ocuOwner.setRole_code(3);
								ocuOwner.setPublic_person_id(object.getIntValue("id"));
								ocuOwner.setAvatar_url(object.getString("avatar_url"));
								ocuOwner.setPerson_name(object.getString("name"));
								ocuOwner.setCurrent_user_id(conversationData.getCurrent_user_id());
								if(object.containsKey("ext5"))
									ocuOwner.setExt5(object.getString("ext5"));
								JSONObject ocu = object.getJSONObject("ocu_info");
								// An owner is kept only when it has ocu_info, because its ocu id
								// and type come from that info. The person is cached either way.
								if( ocu != null){
									ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
									ocuInfo.construct(ocu);
									ocuInfo.setOcuUserID( ocuOwner.getPublic_person_id());
									ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
									ocuOwner.setOcuType(String.valueOf( ocuInfo.getOcu_type()));
									ocuInfos.add(ocuInfo);
									ocuOwners.add(ocuOwner);
								}
								//缓存 cachePerson
								CachePerson cachePerson = new CachePerson().parseJson(object);
								MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
								continue;
							}
							else if("category".equals( typestr)){
								ConversationCatalog catalogData = null;
								int catalog_id = object.getIntValue("id");
								// Category ids of zero or below, and id 1, are never parsed or
								// stored.
								if( catalog_id > 0 && catalog_id != 1)
									catalogData = parser.parseConversationCatalog(object);
								if( catalogData != null)
									ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalogData);
							}
						}
						// Owners are written to the database only when there are some. The two
						// cache calls below still run with an empty list.
						if( !ocuOwners.isEmpty())
							DBStoreHelper.getInstance( mContext).syncConversationOCUOwnerList(ocuOwners);
						MXCacheManager.getInstance().cacheOcuList(ocuInfos, conversationData.getCurrent_user_id());
						MXCacheManager.getInstance().cacheOcuInfoList(ocuInfos, conversationData.getCurrent_user_id());
					}
					// Runs even when parsing gave null, so the view may receive null.
					mCallBack.success(conversationData);
				}

				@Override
				public void failure(MXError error) {
					mCallBack.failure( error);
				}
			};
			callback.setViewCallBack(cbHandler);
			MXHttpClientAsync async = new MXHttpClientAsync(callback);
			async.execute(params);
		}catch (Exception e){}
	}

	public void inviteNewPeople(int convId, List<String> userIdsList, List<String> deptIdsList, String postscript, final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// Here each user id is its own "user_id[]" pair, unlike the comma-joined form in the other
		// overload.
		for (String  item: userIdsList) {
			requestParams.add(new BasicNameValuePair("user_id[]", item));
		}
		for (String item: deptIdsList) {
			requestParams.add(new BasicNameValuePair("dept_id[]", item));
		}
		params.setHeaders(null);
		params.setFiles(null);
		// The postscript is sent only when it is neither null nor empty.
		if(!TextUtils.isEmpty(postscript)){
			requestParams.add(new BasicNameValuePair("postscript",postscript));
		}
		params.setParams(requestParams);
		params.setWbinterface(MXInterface.CONVERSATION_INVITE.insertParam(convId));
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				com.alibaba.fastjson.JSONObject responseData = (com.alibaba.fastjson.JSONObject) response;
				if( responseData == null)return ;
				JSONArray conversations =  (JSONArray) responseData.get("items");
				if( conversations == null || conversations.size() == 0)return ;
				ConversationParser parser = new ConversationParser();
				Conversation conversationData = parser.parseConversation(mContext,  conversations.getJSONObject( 0));
				if( conversationData != null){
					JSONArray references = (JSONArray) responseData.get("references");
					List<ConversationOCUOwner> ocuOwners = new ArrayList<ConversationOCUOwner>();
					List<ConversationOcuInfo> ocuInfos = new ArrayList<ConversationOcuInfo>();
					// Handled the same way as the reference loop in the JSON-member overload
					// above.
					for( com.alibaba.fastjson.JSONObject object : (Iterable<com.alibaba.fastjson.JSONObject>) (Iterable) references){
						String typestr = object.getString("type");
						if( "user".equals( typestr)){
							com.alibaba.fastjson.JSONObject JSONObj = object;
							CachePerson cachePerson = new CachePerson().parseJson(JSONObj);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
							continue;
						}else if("graph".equals(typestr)){
							//处理 graph 关联的 graph_json
							if(conversationData.getGraph_id() != null && !"".equals(conversationData.getGraph_id()) && conversationData.getGraph_id().equals(object.getString("id"))){
								conversationData.setGraph_json(object.toJSONString());
								conversationData.convertGraphInfo();
							}
							continue;
						}
						else if( "ocu".equals( typestr)){
							ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
							ocuOwner.setRole_code(3);
							ocuOwner.setPublic_person_id(object.getIntValue("id"));
							ocuOwner.setAvatar_url(object.getString("avatar_url"));
							ocuOwner.setPerson_name(object.getString("name"));
							ocuOwner.setCurrent_user_id(conversationData.getCurrent_user_id());
							if(object.containsKey("ext5"))
								ocuOwner.setExt5(object.getString("ext5"));
							JSONObject ocu = object.getJSONObject("ocu_info");
							if( ocu != null){
								ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
								ocuInfo.construct(ocu);
								ocuInfo.setOcuUserID( ocuOwner.getPublic_person_id());
								ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
								ocuOwner.setOcuType(String.valueOf( ocuInfo.getOcu_type()));
								ocuInfos.add(ocuInfo);
								ocuOwners.add(ocuOwner);
							}
							//缓存 cachePerson
							CachePerson cachePerson = new CachePerson().parseJson(object);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
							continue;
						}else if("category".equals( typestr)){
							ConversationCatalog catalogData = null;
							int catalog_id = object.getIntValue("id");
							if( catalog_id > 0 && catalog_id != 1)
								catalogData = parser.parseConversationCatalog(object);
							if( catalogData != null)
								ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalogData);
						}
					}
					if( !ocuOwners.isEmpty())
						DBStoreHelper.getInstance( mContext).syncConversationOCUOwnerList(ocuOwners);
					MXCacheManager.getInstance().cacheOcuList(ocuInfos, conversationData.getCurrent_user_id());
					MXCacheManager.getInstance().cacheOcuInfoList(ocuInfos, conversationData.getCurrent_user_id());
				}
				mCallBack.success(conversationData);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	public void deletePeople(int convId,  final int userId, final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.DELETE);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(null);
		// Both the conversation id and the user id are placed in the path, and no body is sent.
		params.setWbinterface(MXInterface.CONVERSATION_DELETE_PEOPLE.insertParam(convId,userId));
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	public void changeConversationName(int convId, String convName, final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.PUT);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// The new name is sent as the "name" field of a PUT request.
		requestParams.add(new BasicNameValuePair("name", convName));
		params.setParams(requestParams);
		params.setWbinterface(MXInterface.CONVERSATION_CHANGE_NAME.insertParam(convId));
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

}
