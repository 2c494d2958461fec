/*
 * Process-wide in-memory cache of conversation messages, one ordered list per conversation, keyed
 * by the conversation id as a string. Most methods are synchronized on the single instance, so
 * edits and lookups do not interleave; the getters and setters for the two unread-count maps are
 * not synchronized and hand out the maps themselves. Single-message adds look for an existing
 * entry with the same local_id, searching from the end; on a match they replace it in place and
 * carry over its local thumbnail and original paths, otherwise they append or prepend. The
 * read-status, article and revoke updates also write through DBStoreHelper, and a separate map
 * keeps sequence strings by key.
 */
package com.welbefen.kit.internal.common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationMessageCache {

	/**
	 * Keys are String.valueOf(conversation id) everywhere, so any other key form would not be
	 * found. Lists are stored and returned by reference: a caller that keeps a returned list sees
	 * later cache edits and can change the cache.
	 */
	private Map<String, List<ConversationMessage>> conversationMessages = new HashMap<String, List<ConversationMessage>>();

	/**
	 * Read and written only through saveSeqValue and readLastSeq.
	 */
	private Map<String, String>                    seqCacheMap          = new HashMap<String, String>();

	/**
	 * Not touched by the message methods here; clearAllCache leaves it alone, and the setter
	 * replaces the whole map rather than merging.
	 */
	private Map<String, Integer>                   syncUnreadMessages  = new HashMap<String, Integer>();

	private Map<String, Integer>                   handleCompleteSyncUnreadMessages  = new HashMap<String, Integer>();

	public Map<String, Integer> getSyncUnreadMessages() {
		return syncUnreadMessages;
	}

	public void setSyncUnreadMessages(Map<String, Integer> syncUnreadMessages) {
		this.syncUnreadMessages = syncUnreadMessages;
	}

	public void setHandleCompleteSyncUnreadMessages(Map<String, Integer> handleCompleteSyncUnreadMessages) {
	    this.handleCompleteSyncUnreadMessages = handleCompleteSyncUnreadMessages;
		}

	public Map<String, Integer> getHandleCompleteSyncUnreadMessages() {
	    return handleCompleteSyncUnreadMessages;
		}

	/**
	 * volatile is what makes the double-checked lock in getInstance work: without it another
	 * thread could see the reference before construction finishes.
	 */
	private static volatile ConversationMessageCache uniqueInstance = null;


	private ConversationMessageCache() {
	}

	/**
	 * The first null check skips locking once the instance exists; the second, inside the lock,
	 * stops two threads that both saw null from each creating one.
	 */
	public static ConversationMessageCache getInstance() {
		if (uniqueInstance == null) {
			synchronized (ConversationMessageCache.class) {
				if (uniqueInstance == null) {
					uniqueInstance = new ConversationMessageCache();
				}
			}
		}
		return uniqueInstance;
	}

	/**
	 * Clears only the message lists; sequence values and both unread-count maps keep their
	 * contents.
	 */
	public synchronized void clearAllCache() {
		conversationMessages.clear();
	}

	/**
	 * When the two messages belong to different conversations nothing changes and the old
	 * conversation's list (possibly null) is returned. Otherwise the slot is found by the new
	 * message's local_id, or by equals on the old message when that local_id is empty. If no slot
	 * is found the list is left as is, and if the conversation is not cached a new list holding
	 * only the new message is created.
	 */
	public synchronized List<ConversationMessage> replaceConversationMessage(ConversationMessage oldMessage, ConversationMessage newMessage) {
		if (oldMessage.getConversation_id() != newMessage.getConversation_id()) {
			return conversationMessages.get(String.valueOf(oldMessage.getConversation_id()));
		}

		List<ConversationMessage> cMessages;
		if (conversationMessages.containsKey(String.valueOf(oldMessage.getConversation_id()))) {
			MXLog.log("mxdebug",
			    "[ConversationMessageCache][replaceConversationMessage](update_at) conversationMessage caches contains old message");
			cMessages = conversationMessages.get(String.valueOf(oldMessage.getConversation_id()));
			int index = -1;

			if (!TextUtils.isEmpty(newMessage.getLocal_id())) {
				MXLog.log("mxdebug",
				    "[ConversationMessageCache][replaceConversationMessage](update_at) new message local_id {} ",
				    newMessage.getLocal_id());
				// Searches from the end, so with duplicate local_ids the newest match is replaced.
				for (int i = cMessages.size() - 1; i >= 0; i--) {
					if(TextUtils.equals(cMessages.get(i).getLocal_id(), newMessage.getLocal_id())){
						index = i;
						break;
					}
				}
			}else{
				MXLog.log("mxdebug",
				    "[ConversationMessageCache][replaceConversationMessage](update_at) new message local_id is not exists!");
				// indexOf relies on ConversationMessage.equals, so what counts as the same message
				// depends on that method.
				if (cMessages.contains(oldMessage)) {
					index = cMessages.indexOf(oldMessage);
				}
			}

			MXLog.log("mxdebug",
			    "[ConversationMessageCache][replaceConversationMessage](update_at) find message position {} ", index);
			// A found index is always below the list size, so removal at it succeeds.
			if (index >= 0 && cMessages.size() >= index) {
				// Removing and inserting at the same index keeps the message's position. Non-null
				// local file paths from the old copy overwrite whatever the new message holds, so
				// downloaded files stay linked.
				ConversationMessage oldM = cMessages.remove(index);
				if (oldM.getLocalThumbnail() != null) {
					newMessage.setLocalThumbnail(oldM.getLocalThumbnail());
				}
				if (oldM.getLocalOriginal() != null) {
					newMessage.setLocalOriginal(oldM.getLocalOriginal());
				}
				cMessages.add(index, newMessage);
			}
		} else {
			MXLog.log("mxdebug",
			    "[ConversationMessageCache][replaceConversationMessage](update_at) new message not exist in cache and put to cache messages {} ",
			    newMessage.getMessage_id());
			cMessages = new ArrayList<ConversationMessage>();
			cMessages.add(newMessage);
			conversationMessages.put(String.valueOf(newMessage.getConversation_id()), cMessages);
		}
		// Returns the live cached list.
		return cMessages;
	}

	/**
	 * Removal uses equals. An emptied list is dropped from the map so that containsKey reflects a
	 * conversation that still has messages.
	 */
	public synchronized boolean removeConversationMessage(ConversationMessage message){
		if(conversationMessages.containsKey(String.valueOf(message.getConversation_id()))){
			List<ConversationMessage> temp = conversationMessages.get(String.valueOf(message.getConversation_id()));
			boolean remove = temp.remove(message);
			if(temp.isEmpty()){
				conversationMessages.remove(String.valueOf(message.getConversation_id()));
			}
			return remove;
		}
		return false;
	}
	
	
	/**
	 * Linear scan returning the first message with that id, or null when the conversation is not
	 * cached or nothing matches.
	 */
	public synchronized ConversationMessage getConversationMessageByID(int conversationId , int messageId){
		ConversationMessage cMessage = null;
		if(conversationMessages.containsKey(String.valueOf(conversationId))){
			List<ConversationMessage> cMessages = conversationMessages.get(String.valueOf(conversationId));
			for(ConversationMessage temp : cMessages){
				if(temp.getMessage_id() == messageId){
					cMessage = temp;
					break;
				}
			}
		}
		return cMessage;
	}
	
	/**
	 * Returns the id of the last list element, where appending adds put new messages; 0 means no
	 * cached messages for the conversation.
	 */
	public synchronized int getLastMessageFromCache(int conversationId) {
		List<ConversationMessage> messages = new ArrayList<ConversationMessage>();
		if (conversationMessages.containsKey(String.valueOf(conversationId))) {
			messages = conversationMessages.get(String.valueOf(conversationId));
		}
		if (messages != null && messages.size() > 0) {
			ConversationMessage message = messages.get(messages.size() - 1);
			return message.getMessage_id();
		}
		return 0;
	}

	/**
	 * A message with an empty local_id is always appended, even if an equal message is already
	 * cached. A local_id match replaces that entry at its position; otherwise the message goes to
	 * the end.
	 */
	public synchronized List<ConversationMessage> addConversationMessage(ConversationMessage conversationMessage) {
		List<ConversationMessage> cMessages;
		if (conversationMessages.containsKey(String.valueOf(conversationMessage.getConversation_id()))) {
			cMessages = conversationMessages.get(String.valueOf(conversationMessage.getConversation_id()));
			int index = -1;

			if(!TextUtils.isEmpty(conversationMessage.getLocal_id())){
				for (int i = cMessages.size() - 1; i >= 0; i--) {
					if(TextUtils.equals(cMessages.get(i).getLocal_id(), conversationMessage.getLocal_id())){
						index = i;
						break;
					}
				}
			}

			if (index == -1) {
				cMessages.add(conversationMessage);
			} else {
			    ConversationMessage oldM = cMessages.remove(index);
				if (oldM.getLocalThumbnail() != null) {
					conversationMessage.setLocalThumbnail(oldM.getLocalThumbnail());
				}
				if (oldM.getLocalOriginal() != null) {
					conversationMessage.setLocalOriginal(oldM.getLocalOriginal());
				}
				cMessages.add(index, conversationMessage);
			}
		} else {
			cMessages = new ArrayList<ConversationMessage>();
			cMessages.add(conversationMessage);
			conversationMessages.put(String.valueOf(conversationMessage.getConversation_id()), cMessages);
		}
		return cMessages;
	}
	
	/**
	 * Same steps as addConversationMessage: match by local_id, replace in place carrying file
	 * paths, otherwise append.
	 */
	public synchronized List<ConversationMessage> addConversationMessageCopy(ConversationMessage conversationMessage) {
		List<ConversationMessage> cMessages;
		if (conversationMessages.containsKey(String.valueOf(conversationMessage.getConversation_id()))) {
			cMessages = conversationMessages.get(String.valueOf(conversationMessage.getConversation_id()));
			int index = -1;

			if(!TextUtils.isEmpty(conversationMessage.getLocal_id())){
				for (int i = cMessages.size() - 1; i >= 0; i--) {
					if(TextUtils.equals(cMessages.get(i).getLocal_id(), conversationMessage.getLocal_id())){
						index = i;
						break;
					}
				}
			}

			if (index == -1) {
				cMessages.add(conversationMessage);
			} else {
			    ConversationMessage oldM = cMessages.remove(index);
			    if (oldM.getLocalThumbnail() != null) {
					conversationMessage.setLocalThumbnail(oldM.getLocalThumbnail());
				}
				if (oldM.getLocalOriginal() != null) {
					conversationMessage.setLocalOriginal(oldM.getLocalOriginal());
				}
				cMessages.add(index, conversationMessage);
			}
		} else {
			cMessages = new ArrayList<ConversationMessage>();
			cMessages.add(conversationMessage);
			conversationMessages.put(String.valueOf(conversationMessage.getConversation_id()), cMessages);
		}
		return cMessages;
	}

	/**
	 * The key comes from the first message only, so every message in the batch goes into that
	 * conversation's list. Callers must pass a batch from one conversation. No local_id matching
	 * is done, and null or empty input returns null rather than an empty list.
	 */
	public synchronized List<ConversationMessage> addConversationMessage(List<ConversationMessage> messages) {
		List<ConversationMessage> cMessages = null;
		if (messages != null && !messages.isEmpty()) {
			String key = String.valueOf(messages.get(0).getConversation_id());
			if (conversationMessages.containsKey(key)) {
				cMessages = conversationMessages.get(key);
				cMessages.addAll(messages);
			} else {
				cMessages = new ArrayList<ConversationMessage>();
				cMessages.addAll(messages);
				conversationMessages.put(key, cMessages);
			}
		}
		return cMessages;
	}

	/**
	 * An unmatched message goes to index 0. A local_id match is replaced where it already sits and
	 * is not moved to the top.
	 */
	public synchronized List<ConversationMessage> addConversationMessageToTop(ConversationMessage conversationMessage) {
		List<ConversationMessage> cMessages;
		if (conversationMessages.containsKey(String.valueOf(conversationMessage.getConversation_id()))) {
			cMessages = conversationMessages.get(String.valueOf(conversationMessage.getConversation_id()));

			int index = -1;

			if(!TextUtils.isEmpty(conversationMessage.getLocal_id())){
				for (int i = cMessages.size() - 1; i >= 0; i--) {
					if(TextUtils.equals(cMessages.get(i).getLocal_id(), conversationMessage.getLocal_id())){
						index = i;
						break;
					}
				}
			}

			if (index == -1) {
				cMessages.add(0, conversationMessage);
			} else {
			    ConversationMessage oldM = cMessages.remove(index);
				if (oldM.getLocalThumbnail() != null) {
					conversationMessage.setLocalThumbnail(oldM.getLocalThumbnail());
				}
				if (oldM.getLocalOriginal() != null) {
					conversationMessage.setLocalOriginal(oldM.getLocalOriginal());
				}
				cMessages.add(index, conversationMessage);
			}
		} else {
			cMessages = new ArrayList<ConversationMessage>();
			cMessages.add(conversationMessage);
			conversationMessages.put(String.valueOf(conversationMessage.getConversation_id()), cMessages);
		}
		return cMessages;
	}

	/**
	 * The batch keeps its order ahead of the existing entries: existing ids [5, 6] plus batch [3,
	 * 4] give [3, 4, 5, 6].
	 */
	public synchronized List<ConversationMessage> addConversationMessageToTop(List<ConversationMessage> messages) {
		List<ConversationMessage> cMessages = null;
		if (messages != null && !messages.isEmpty()) {
			String key = String.valueOf(messages.get(0).getConversation_id());
			if (conversationMessages.containsKey(key)) {
				cMessages = conversationMessages.get(key);
				cMessages.addAll(0, messages);
			} else {
				cMessages = new ArrayList<ConversationMessage>();
				cMessages.addAll(messages);
				conversationMessages.put(key, cMessages);
			}
		}
		return cMessages;
	}

	public synchronized void clearConversationMessages(int conversationId) {

		// The whole list is dropped, so getConversationMessage returns null for this id until a
		// message is added again.
		List<ConversationMessage> messages = conversationMessages.remove(String.valueOf(conversationId));
		if (messages != null) {
			messages.isEmpty();
		}
	}

	/**
	 * Returns the live list, or null when the conversation is not cached.
	 */
	public synchronized List<ConversationMessage> getConversationMessage(int conversationId) {
		return conversationMessages.get(String.valueOf(conversationId));
	}

	/**
	 * Each acknowledged id is compared against every cached message; ids not in the cache are
	 * ignored entirely, including the database. Matches are marked read in memory first. The
	 * database update is then skipped when there is no current user or identity, leaving cache and
	 * database out of step.
	 */
	public synchronized void updateMessageReadStatus(Context context, int conversationId,
			List<Integer> message_ids_ack) {
		if (conversationMessages.containsKey(String.valueOf(conversationId))) {
			List<ConversationMessage> conversationMessages = this.conversationMessages
					.get(String.valueOf(conversationId));

			for (Integer message_id : message_ids_ack) {
				int message_ack = message_id.intValue();
				for (ConversationMessage conversationMessage : conversationMessages) {
					if (conversationMessage.getMessage_id() == message_ack) {
						conversationMessage.setUnread(false);
						// Each match gets its own current time, and that same value goes to both
						// the cache and the database.
						long readTime = System.currentTimeMillis();
						conversationMessage.setMarkReadTime(readTime);

						MXLog.log("mxmessage", "[Conversation Cache] update cache message id is {}", message_ack);

						UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
						if (userAccount == null || userAccount.getCurrentIdentity() == null) {
							continue;
						}
						DBStoreHelper.getInstance(context).updateConversationMessageReadTime(message_ack, readTime,
								userAccount.getAccount_id());
						// Secret-chat messages also have the conversation's last message
						// rewritten, keyed by the current identity's id.
						if (conversationMessage.isSecretChat()) {
							DBStoreHelper.getInstance(context).updateConversationLastMessage(conversationMessage,
									conversationMessage.getConversation_id(),
									userAccount.getCurrentIdentity().getId());
						}
						// A refresh mark is saved once per matched message, not once per call.
						MXContext.getInstance().saveConversationRefreshMark();

					}
				}
			}
		}
	}

	/**
	 * For each update message with a cached match, the article JSON is copied over, the article
	 * list is rebuilt from it by convertArticleList, and the message is saved locally. Updates for
	 * uncached messages are dropped.
	 */
	public synchronized void updateArticleMessageReaded(Context context, int conversationId,
			List<ConversationMessage> updateMessages) {
		if (conversationMessages.containsKey(String.valueOf(conversationId))) {
			List<ConversationMessage> conversationMessages = this.conversationMessages
					.get(String.valueOf(conversationId));

			for (ConversationMessage message : updateMessages) {
				for (ConversationMessage conversationMessage : conversationMessages) {
					if (conversationMessage.getMessage_id() == message.getMessage_id()) {
						conversationMessage.setArticles_json(message.getArticles_json());
						conversationMessage.convertArticleList();
						DBStoreHelper.getInstance(context).updateLocalMessage(conversationMessage);
					}
				}
			}
		}
	}

	/**
	 * Acts only on a cached message that is both REVOKED and has this id. String.replace removes
	 * every occurrence of the localized edit text from the body before the message is saved
	 * locally.
	 */
	public synchronized void cancelRevokeMessageEdit(Context context, int conversationID, int messageId) {
		if (conversationMessages.containsKey(String.valueOf(conversationID))) {
			List<ConversationMessage> dataList = conversationMessages.get(String.valueOf(conversationID));
			for (ConversationMessage conversationMessage : dataList) {
				if (conversationMessage.getMessageMode() == ConversationMessage.Mode.REVOKED
						&& conversationMessage.getMessage_id() == messageId) {
					String body_text2 = conversationMessage.getBody_text();
					body_text2 = body_text2.replace(context.getString(R.string.mx_conversation_revoke_message_edit),
							"");
					conversationMessage.setBody_text(body_text2);
					DBStoreHelper.getInstance(context).updateLocalMessage(conversationMessage);
				}
			}
		}
	}

	/**
	 * Reports true only for a non-empty local_id that matches a cached entry; a message without a
	 * local_id reads as absent even when an equal message is cached.
	 */
	public synchronized boolean containConversationMessage(ConversationMessage msg){
		if(!conversationMessages.containsKey(String.valueOf(msg.getConversation_id()))){
			return false;
		}

		List<ConversationMessage> cMessages = conversationMessages.get(String.valueOf(msg.getConversation_id()));
		int index = -1;
		if(!TextUtils.isEmpty(msg.getLocal_id())) {
			for (int i = cMessages.size() - 1; i >= 0; i--) {
				if(TextUtils.equals(cMessages.get(i).getLocal_id(), msg.getLocal_id())){
					index = i;
					break;
				}
			}
		}

		if(index == -1){
			return false;
		}else{
			return true;
		}

	}

	/**
	 * Overwrites any value already stored under the key.
	 */
	public synchronized void saveSeqValue(String key,String seq)
	{
		seqCacheMap.put(key,seq);
	}

	/**
	 * Returns null both when the key is absent and when null was stored for it.
	 */
	public synchronized String readLastSeq(String key)
	{
		if(seqCacheMap != null && seqCacheMap.containsKey(key))
		{
			return seqCacheMap.get(key);
		}
		return null;
	}
}
