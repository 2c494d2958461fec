package com.welbefen.kit.internal.common.db.cipher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.gt.entites.chat.MessageFileEntity;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiDescription;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationApp;
import com.welbefen.kit.internal.common.bean.im.ConversationAppMsgFeatures;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.WorkBenchTable;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.mail.entity.MailContact;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The kit's conversation store: conversations (conversation_list) and their messages
 * (message_list) of every identity of the account, in the encrypted database that
 * ConversationDbAccess creates and upgrades. Rows are keyed by the server id plus the identity's
 * user id (current_user_id); the local row id is the "id" column. One instance per process,
 * reopened after close().
 */
public class DBStoreHelper {

    private static final String TAG = "DBStoreHelper";
    private static final String TABLE_CONVERSATION = "conversation_list";
    private static final String TABLE_MESSAGE = "message_list";
    /**
     * Message types of file attachments (ConversationMessage.MESSAGE_TYPE_FILE and the typed
     * document kinds).
     */
    private static final String FILE_TYPES = "'file', 'txt', 'zip', 'xls', 'ppt', 'pdf', 'doc'";

    private static DBStoreHelper uniqueInstance;
    private static ConversationDbAccess db;
    private static SQLiteDatabase mDatabase;

    private DBStoreHelper() {
    }

    public static DBStoreHelper getInstance(Context context) {
        synchronized (DBStoreHelper.class) {
            if (uniqueInstance == null || mDatabase == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                uniqueInstance = new DBStoreHelper();
                db = new ConversationDbAccess(appContext);
                mDatabase = db.getDatabase(appContext);
            }
            return uniqueInstance;
        }
    }

    /**
     * Marks the database as initialised; opening it for the first time creates it.
     */
    public void writeSQLToOpenDB() {
        synchronized (DBStoreHelper.class) {
            try {
                mDatabase.execSQL("INSERT OR REPLACE INTO init_flag (is_init) VALUES (1)", new Object[0]);
            } catch (Exception e) {
                MXLog.log("mxdebug", "DBStoreHelper [writeSQLToOpenDB]Exception:" + e.getMessage());
            }
        }
    }

    /**
     * Closes the database; the next getInstance opens it again.
     */
    public void close() {
        synchronized (DBStoreHelper.class) {
            if (db != null) {
                db.close();
                db = null;
            }
            if (mDatabase != null) {
                mDatabase.close();
                mDatabase = null;
            }
            uniqueInstance = null;
        }
    }

    // ---- conversations -----------------------------------------------------------------------

    /**
     * Stores the conversation (replacing the row of the same conversation and user) and returns
     * its local row id, or -1 when it could not be written.
     */
    public int insertLocalConversation(Conversation conversation) {
        synchronized (DBStoreHelper.class) {
            ContentValues values = conversationValues(conversation);
            int id = queryConversationRowId(conversation.getConversation_id(), conversation.getCurrent_user_id());
            if (id > 0) {
                mDatabase.update(TABLE_CONVERSATION, values, "id = ?", new String[]{String.valueOf(id)});
                return id;
            }
            return (int) mDatabase.insert(TABLE_CONVERSATION, null, values);
        }
    }

    /**
     * Writes the conversation's fields. The unread count kept in the store wins over the one the
     * conversation carries (the store counts what arrived locally); it is returned, or -1 when
     * there is no row and insertIfMissing is false. A missing row is inserted when
     * insertIfMissing is true.
     */
    public int updateConversation(Conversation conversation, boolean insertIfMissing) {
        synchronized (DBStoreHelper.class) {
            int id = queryConversationRowId(conversation.getConversation_id(), conversation.getCurrent_user_id());
            ContentValues values = conversationValues(conversation);
            if (id > 0) {
                values.remove("unread_msg_count");
                if (parseLong(conversation.getUpdate_at()) < parseLong(queryConversationUpdateAt(id))) {
                    // a copy taken before the stored last message came: that message and its time stay
                    for (String key : new ArrayList<>(values.keySet())) {
                        if (key.startsWith("last_msg_") || key.equals("update_at")) {
                            values.remove(key);
                        }
                    }
                }
                mDatabase.update(TABLE_CONVERSATION, values, "id = ?", new String[]{String.valueOf(id)});
                return getConversationUnreadMessageCount(conversation.getConversation_id(), conversation.getCurrent_user_id());
            }
            if (!insertIfMissing) {
                return -1;
            }
            mDatabase.insert(TABLE_CONVERSATION, null, values);
            return conversation.getUnread_messages_count();
        }
    }

    /**
     * Like updateConversation(conversation, insertIfMissing); with keepStoredUnread false the
     * conversation's own unread count is written over the stored one.
     */
    public int updateConversation(Conversation conversation, boolean insertIfMissing, boolean keepStoredUnread) {
        int unread = updateConversation(conversation, insertIfMissing);
        if (!keepStoredUnread && unread >= 0) {
            updateConversationUnread(conversation, conversation.getUnread_messages_count());
            return conversation.getUnread_messages_count();
        }
        return unread;
    }

    public Conversation queryConversationByID(int conversationId, int currentUserId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM " + TABLE_CONVERSATION + " WHERE conversation_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
            return cursor.moveToFirst() ? toConversation(cursor) : null;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * The stored conversation with this id, whichever identity holds it (search results carry
     * only the id).
     */
    public Conversation queryConversationByID(int conversationId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM " + TABLE_CONVERSATION + " WHERE conversation_id = ? LIMIT 1",
                    new String[]{String.valueOf(conversationId)});
            return cursor.moveToFirst() ? toConversation(cursor) : null;
        } finally {
            closeCursor(cursor);
        }
    }

    public boolean checkConversationExist(int conversationId, int currentUserId) {
        return queryConversationRowId(conversationId, currentUserId) > 0;
    }

    /**
     * Removes the conversation and its messages.
     */
    /**
     * Deletes the conversation and its messages; true when a conversation row was deleted.
     */
    public boolean deleteConversation(Conversation conversation) {
        synchronized (DBStoreHelper.class) {
            String[] args = {String.valueOf(conversation.getConversation_id()), String.valueOf(conversation.getCurrent_user_id())};
            mDatabase.delete(TABLE_MESSAGE, "conversation_id = ? AND current_user_id = ?", args);
            return mDatabase.delete(TABLE_CONVERSATION, "conversation_id = ? AND current_user_id = ?", args) > 0;
        }
    }

    public void updateConversationState(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("state", conversation.getState());
        updateConversationColumns(conversation, values);
    }

    /**
     * Flips the conversation's pin, as its callers ask the server first and then call this: a
     * pinned conversation (any top_at) is unpinned, another one is pinned now (top_at in ms).
     */
    public void updateConversationTopAt(Conversation conversation) {
        conversation.setTop_at(conversation.isTop() ? null : String.valueOf(System.currentTimeMillis()));
        ContentValues values = new ContentValues();
        values.put("top_at", conversation.getTop_at());
        updateConversationColumns(conversation, values);
    }

    public void updateConversationNotify(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("is_notify", conversation.getNotify());
        updateConversationColumns(conversation, values);
    }

    /**
     * Stores the draft text, whether it is a draft, the message it quotes, and the conversation's
     * time, which places a drafted conversation in the list.
     */
    public void updateConversationDraftText(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("draft_text", conversation.getDraftText());
        values.put("is_draft", conversation.getDraft());
        values.put("draftTextQuoteId", String.valueOf(conversation.getDraftTextQuoteId()));
        values.put("update_at", conversation.getUpdate_at());
        updateConversationColumns(conversation, values);
    }

    public void updateConversationUnread(Conversation conversation, int unreadCount) {
        ContentValues values = new ContentValues();
        values.put("unread_msg_count", unreadCount);
        updateConversationColumns(conversation, values);
    }

    /**
     * The stored unread count, 0 when there is no such conversation.
     */
    public int getConversationUnreadMessageCount(int conversationId, int currentUserId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT unread_msg_count FROM " + TABLE_CONVERSATION + " WHERE conversation_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Makes the message the conversation's last one: its id, sender, type, text, attachment,
     * article title, time, sending state and local row.
     */
    public void updateConversationLastMessage(ConversationMessage message, int conversationId, int currentUserId) {
        updateConversationLastMessage(message, conversationId, (long) currentUserId);
    }

    public void updateConversationLastMessage(ConversationMessage message, int conversationId, long currentUserId) {
        if (message == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("last_msg_id", message.getMessage_id());
        values.put("last_msg_row_id", message.getId());
        values.put("last_msg_sender_id", message.getSender_id());
        values.put("last_msg_type", message.getMessage_type());
        values.put("last_msg_text", message.getBody_text());
        values.put("last_msg_system", message.getSystem());
        values.put("last_msg_att_id", message.getFile_id());
        values.put("last_msg_att_catalog", message.getMessage_type()); // what the list labels the row by
        values.put("last_msg_att_title", message.getName());
        // a notification's or rich content's first article titles the row, as the sync's parse stores it
        values.put("last_msg_article_title", message.getArticleList() == null || message.getArticleList().isEmpty() ? null
                : message.getArticleList().get(0).getTitle());
        values.put("last_msg_state", message.getMessageSendState());
        values.put("gt_related_message", message.getGt_related_message());
        if (message.getCreated_at() != null) {
            values.put("update_at", message.getCreated_at());
        }
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_CONVERSATION, values, "conversation_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
        }
    }

    // ---- messages ----------------------------------------------------------------------------

    /**
     * Stores a message (replacing the row of the same message id and user when it has a server
     * id) and returns its local row id, or -1.
     */
    public int insertLocalMessage(ConversationMessage message) {
        synchronized (DBStoreHelper.class) {
            ContentValues values = messageValues(message);
            if (message.getMessage_id() > 0) {
                int id = queryMessageRowId(message.getMessage_id(), message.getCurrent_user_id());
                if (id > 0) {
                    mDatabase.update(TABLE_MESSAGE, values, "id = ?", new String[]{String.valueOf(id)});
                    return id;
                }
            }
            return (int) mDatabase.insert(TABLE_MESSAGE, null, values);
        }
    }

    /**
     * Stores a message that came from the server (push, sync or the answer to a send). With
     * updateLastInfo, a seq newer than the account's last known one becomes the account's last
     * message id and seq, where the next sync and MessageRepairer start from.
     */
    public int insertMessage(ConversationMessage message, int accountId, boolean updateLastInfo) {
        int id = insertLocalMessage(message);
        if (updateLastInfo && message.getSeq() > 0) {
            MXPreferenceEngine engine = MXPreferenceEngine.getInstance(ContextProvider.getContext());
            if (message.getSeq() > engine.getConversationLastMessageSeq(accountId)) {
                engine.saveConversationLastMessageInfo(message.getMessage_id(), message.getSeq(), accountId);
            }
        }
        return id;
    }

    public void insertMessageList(List<ConversationMessage> messages, int accountId, boolean updateLastInfo) {
        if (messages == null) {
            return;
        }
        for (ConversationMessage message : messages) {
            insertMessage(message, accountId, updateLastInfo);
        }
    }

    /**
     * Whether a message with this seq is stored for the identity.
     */
    public boolean queryMessageBySeq(Integer seq, int currentUserId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_MESSAGE + " WHERE seq = ? AND current_user_id = ?",
                new String[]{String.valueOf(seq), String.valueOf(currentUserId)}) > 0;
    }

    /**
     * The highest server message id stored for the identity, counting only ids of at least
     * minMessageId (messages not yet sent have none); 0 without one.
     */
    public int getlocalLastMessageId(int minMessageId, int currentUserId) {
        return queryInt("SELECT MAX(message_id) FROM " + TABLE_MESSAGE + " WHERE message_id >= ? AND current_user_id = ?",
                new String[]{String.valueOf(minMessageId), String.valueOf(currentUserId)});
    }

    /**
     * The stored version of a conversation app, 0 when it is not stored.
     */
    public int getConversationAppVersion(Integer conversationAppId) {
        return queryInt("SELECT version FROM conversation_app_table WHERE conversationApp_id = ?",
                new String[]{String.valueOf(conversationAppId)});
    }

    /**
     * The identity's conversations with the public account ocuId.
     */
    public List<Conversation> queryOcuConversation(int currentUserId, int ocuId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND ocu_id = ?",
                new String[]{String.valueOf(currentUserId), String.valueOf(ocuId)});
    }

    /**
     * Rewrites the message's row, found by its local row id. A copy that its push stored before the send's answer
     * came (under the same message id) gives way to it.
     */
    public void updateLocalMessage(ConversationMessage message) {
        synchronized (DBStoreHelper.class) {
            if (message.getMessage_id() > 0) {
                mDatabase.delete(TABLE_MESSAGE, "message_id = ? AND current_user_id = ? AND id <> ?", new String[]{
                        String.valueOf(message.getMessage_id()), String.valueOf(message.getCurrent_user_id()), String.valueOf(message.getId())});
            }
            mDatabase.update(TABLE_MESSAGE, messageValues(message), "id = ?", new String[]{String.valueOf(message.getId())});
        }
    }

    public ConversationMessage queryMessageByID(String messageId, int currentUserId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE message_id = ? AND current_user_id = ?",
                new String[]{messageId, String.valueOf(currentUserId)});
    }

    public ConversationMessage queryMessageByLocalId(String localId, int currentUserId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE local_id = ? AND current_user_id = ?",
                new String[]{localId, String.valueOf(currentUserId)});
    }

    /**
     * The newest message of the conversation for the identity, by time then row.
     */
    public ConversationMessage queryLastMessageByConversation(int conversationId, int currentUserId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ?"
                        + " ORDER BY created_at DESC, id DESC LIMIT 1",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
    }

    /**
     * The newest message of the conversation whoever the identity is.
     */
    public ConversationMessage getLastMessageByConversationId(int conversationId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? ORDER BY created_at DESC, id DESC LIMIT 1",
                new String[]{String.valueOf(conversationId)});
    }

    public void deleteMessage(int messageId, int currentUserId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete(TABLE_MESSAGE, "message_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(messageId), String.valueOf(currentUserId)});
        }
    }

    // ---- conversation lists ------------------------------------------------------------------

    /**
     * The identity's one-to-one (or public account) conversation with this person: not a group,
     * with the person as interlocutor (or as the public account). A non-null graph id narrows it
     * to that graph; secretChat picks the secret conversation instead of the ordinary one.
     */
    public Conversation queryConversationByInterlocutor(int interlocutorId, int currentUserId, String graphId, boolean secretChat) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + TABLE_CONVERSATION
                + " WHERE current_user_id = ? AND (multi_user IS NULL OR multi_user != 'true')"
                + " AND (interlocutor_user_ids = ? OR ocu_id = ?)");
        List<String> args = new ArrayList<String>();
        args.add(String.valueOf(currentUserId));
        args.add(String.valueOf(interlocutorId));
        args.add(String.valueOf(interlocutorId));
        if (graphId != null) {
            sql.append(" AND graph_id = ?");
            args.add(graphId);
        }
        sql.append(secretChat ? " AND is_secret_chat = 'true'" : " AND (is_secret_chat IS NULL OR is_secret_chat != 'true')");
        sql.append(" ORDER BY update_at DESC LIMIT 1");
        List<Conversation> list = queryConversations(sql.toString(), args.toArray(new String[0]));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The identity's chat list (conversations kept only as contact groups left out): pinned ones
     * first, latest pin first, then by latest update.
     */
    public List<Conversation> queryConversationList(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND state != ?"
                        + " ORDER BY (CASE WHEN top_at IS NULL OR top_at = '' THEN 0 ELSE 1 END) DESC, top_at DESC, update_at DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT)});
    }

    /**
     * The chat list conversations of one catalog (conversation category), latest first.
     */
    public List<Conversation> queryConversationListByCatalog(int currentUserId, String catalogId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND catalog_id = ? AND state != ?"
                        + " ORDER BY (CASE WHEN top_at IS NULL OR top_at = '' THEN 0 ELSE 1 END) DESC, top_at DESC, update_at DESC",
                new String[]{String.valueOf(currentUserId), catalogId, String.valueOf(Conversation.CONVERSATION_STATE_CONTACT)});
    }

    /**
     * The pinned conversations, latest pin first.
     */
    public List<Conversation> queryTopAtConversations(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND top_at IS NOT NULL AND top_at != ''"
                + " ORDER BY top_at DESC", new String[]{String.valueOf(currentUserId)});
    }

    /**
     * The chat list conversations by latest update, pins not considered.
     */
    public List<Conversation> queryRecentConversationList(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND state != ? ORDER BY update_at DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT)});
    }

    /**
     * The group conversations saved to the contacts (contact only, or chat and contact).
     */
    public List<Conversation> queryContactConversationList(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND state IN (?, ?) ORDER BY update_at DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT),
                        String.valueOf(Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT)});
    }

    /**
     * The group conversations saved to the contacts that are groups (several members).
     */
    public List<Conversation> queryConversationGroupList(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND multi_user = 'true'"
                        + " AND state IN (?, ?) ORDER BY update_at DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT),
                        String.valueOf(Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT)});
    }

    /**
     * The identity's conversations, secret chats left out, latest first: ChatService keeps those
     * with one other person among them (常用联系人).
     */
    public List<Conversation> queryConversationMultiUser(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ?"
                + " AND (is_secret_chat IS NULL OR is_secret_chat != 'true') ORDER BY update_at DESC",
                new String[]{String.valueOf(currentUserId)});
    }

    /**
     * The identity's conversations whose members include the given user.
     */
    public List<Conversation> queryContainUserConversation(int currentUserId, int userId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ?"
                        + " AND (',' || interlocutor_user_ids || ',') LIKE ? ORDER BY update_at DESC",
                new String[]{String.valueOf(currentUserId), "%," + userId + ",%"});
    }

    /**
     * Those of the given conversation ids that are stored for the identity.
     */
    public List<Conversation> queryConversationByIDs(String[] conversationIds, int currentUserId) {
        List<Conversation> list = new ArrayList<Conversation>();
        if (conversationIds == null) {
            return list;
        }
        for (String id : conversationIds) {
            List<Conversation> found = queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE conversation_id = ? AND current_user_id = ?",
                    new String[]{id, String.valueOf(currentUserId)});
            list.addAll(found);
        }
        return list;
    }

    /**
     * The identity's conversation with a public account (OCU).
     */
    public Conversation queryConversationByOcuID(int ocuId, int currentUserId) {
        List<Conversation> list = queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE ocu_id = ? AND current_user_id = ? LIMIT 1",
                new String[]{String.valueOf(ocuId), String.valueOf(currentUserId)});
        return list.isEmpty() ? null : list.get(0);
    }

    public Conversation queryConversationByOcuId(String ocuId, int currentUserId) {
        List<Conversation> list = queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE ocu_id = ? AND current_user_id = ? LIMIT 1",
                new String[]{ocuId, String.valueOf(currentUserId)});
        return list.isEmpty() ? null : list.get(0);
    }

    // ---- conversation changes ----------------------------------------------------------------

    /**
     * Replaces the conversation stored under oldConversationId (e.g. one created locally before
     * the server answered) by the given one, and moves its messages to the new id.
     */
    public void updateLocalConversation(int oldConversationId, Conversation conversation) {
        synchronized (DBStoreHelper.class) {
            String[] args = {String.valueOf(oldConversationId), String.valueOf(conversation.getCurrent_user_id())};
            if (oldConversationId != conversation.getConversation_id()) {
                mDatabase.delete(TABLE_CONVERSATION, "conversation_id = ? AND current_user_id = ?",
                        new String[]{String.valueOf(conversation.getConversation_id()), String.valueOf(conversation.getCurrent_user_id())});
                ContentValues moved = new ContentValues();
                moved.put("conversation_id", conversation.getConversation_id());
                mDatabase.update(TABLE_MESSAGE, moved, "conversation_id = ? AND current_user_id = ?", args);
            }
            int updated = mDatabase.update(TABLE_CONVERSATION, conversationValues(conversation), "conversation_id = ? AND current_user_id = ?", args);
            if (updated == 0) {
                mDatabase.insert(TABLE_CONVERSATION, null, conversationValues(conversation));
            }
        }
    }

    /**
     * Saves groups to the contacts: a conversation already in the chat list becomes chat and
     * contact, a new one is stored as contact only.
     */
    public void insertContactConversationList(List<Conversation> conversations) {
        if (conversations == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (Conversation conversation : conversations) {
                Conversation stored = queryConversationByID(conversation.getConversation_id(), conversation.getCurrent_user_id());
                if (stored == null) {
                    conversation.setState(Conversation.CONVERSATION_STATE_CONTACT);
                    mDatabase.insert(TABLE_CONVERSATION, null, conversationValues(conversation));
                } else if (stored.getState() == Conversation.CONVERSATION_STATE_CHAT) {
                    conversation.setState(Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT);
                    updateConversationState(conversation);
                }
            }
        }
    }

    /**
     * Takes the group out of the contacts: it stays in the chat list if it was there, otherwise
     * it is removed.
     */
    public void deleteConversationInContact(Conversation conversation) {
        Conversation stored = queryConversationByID(conversation.getConversation_id(), conversation.getCurrent_user_id());
        if (stored == null) {
            return;
        }
        if (stored.getState() == Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT) {
            conversation.setState(Conversation.CONVERSATION_STATE_CHAT);
            updateConversationState(conversation);
        } else if (stored.getState() == Conversation.CONVERSATION_STATE_CONTACT) {
            deleteConversation(conversation);
        }
    }

    /**
     * Takes the conversation out of the chat list: a group saved to the contacts stays there (its
     * messages go), anything else is removed.
     */
    public void deleteConversationInChat(Conversation conversation) {
        Conversation stored = queryConversationByID(conversation.getConversation_id(), conversation.getCurrent_user_id());
        if (stored == null) {
            return;
        }
        if (stored.getState() == Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT) {
            synchronized (DBStoreHelper.class) {
                mDatabase.delete(TABLE_MESSAGE, "conversation_id = ? AND current_user_id = ?",
                        new String[]{String.valueOf(conversation.getConversation_id()), String.valueOf(conversation.getCurrent_user_id())});
            }
            conversation.setState(Conversation.CONVERSATION_STATE_CONTACT);
            updateConversationState(conversation);
        } else {
            deleteConversation(conversation);
        }
    }

    public void updateConversationInterlocutorUserName(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("interlocutor_user_ids", conversation.getInterlocutor_user_ids());
        values.put("interlocutor_user_names", conversation.getInterlocutor_user_name());
        updateConversationColumns(conversation, values);
    }

    public void updateConversationAdminUser(Conversation conversation, String adminUsers) {
        ContentValues values = new ContentValues();
        values.put("admin_users", adminUsers);
        updateConversationColumns(conversation, values);
    }

    public void updateConversationCreateUserId(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("creator_id", conversation.getCreator_id());
        updateConversationColumns(conversation, values);
    }

    public void updateConversationInvite(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("invite_confirm", conversation.getInvite_confirm());
        updateConversationColumns(conversation, values);
    }

    public void updateConversationNameModify(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("only_admin_change_name", conversation.getOnly_admin_change_name());
        values.put("conversation_name", conversation.getConversation_name());
        updateConversationColumns(conversation, values);
    }

    public void updateConversationMessageOrder(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("message_order", conversation.getMessage_order());
        updateConversationColumns(conversation, values);
    }

    // ---- message lists -----------------------------------------------------------------------

    /**
     * The conversation's newest messages, at most limit of them, oldest first.
     */
    public List<ConversationMessage> queryMessageList(int conversationId, int currentUserId, int limit) {
        return queryMessageList(conversationId, currentUserId, 0, limit);
    }

    /**
     * A page of the conversation's messages counted from the newest: skips the newest offset
     * messages and returns up to limit older ones, oldest first.
     */
    public List<ConversationMessage> queryMessageList(int conversationId, int currentUserId, int offset, int limit) {
        List<ConversationMessage> list = queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ?"
                        + " ORDER BY created_at DESC, id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), String.valueOf(limit), String.valueOf(offset)});
        java.util.Collections.reverse(list);
        return list;
    }

    /**
     * The conversation's newest messages, at most limit of them, newest first when newestFirst.
     */
    public List<ConversationMessage> queryMessageList(int conversationId, int currentUserId, int limit, boolean newestFirst) {
        List<ConversationMessage> list = queryMessageList(conversationId, currentUserId, 0, limit);
        if (newestFirst) {
            java.util.Collections.reverse(list);
        }
        return list;
    }

    /**
     * The conversation's messages from the given local row on, oldest first.
     */
    public List<ConversationMessage> queryMessageListAfter(int conversationId, int currentUserId, int rowId) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ? AND id >= ?"
                        + " ORDER BY created_at ASC, id ASC",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), String.valueOf(rowId)});
    }

    /**
     * Removes the messages: by server id, or by local row for ones never sent.
     */
    public void deleteMessages(List<ConversationMessage> messages, int currentUserId) {
        if (messages == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (ConversationMessage message : messages) {
                if (message.getMessage_id() > 0) {
                    mDatabase.delete(TABLE_MESSAGE, "message_id = ? AND current_user_id = ?",
                            new String[]{String.valueOf(message.getMessage_id()), String.valueOf(currentUserId)});
                } else {
                    mDatabase.delete(TABLE_MESSAGE, "id = ?", new String[]{String.valueOf(message.getId())});
                }
            }
        }
    }

    /**
     * Stores the revoked form of a message (its new type, text and revoked flag as the caller set
     * them).
     */
    public void updateMessageToRevoke(ConversationMessage message) {
        ContentValues values = new ContentValues();
        values.put("message_type", message.getMessage_type());
        values.put("body_text", message.getBody_text());
        values.put("system", message.getSystem());
        values.put("revoked", message.getRevoked());
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_MESSAGE, values, "message_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(message.getMessage_id()), String.valueOf(message.getCurrent_user_id())});
        }
    }

    // ---- unread counts -----------------------------------------------------------------------

    /**
     * Unread messages over the identity's chat list, secret conversations left out.
     */
    public int getConversationTotalUnreadMessageCount(int currentUserId) {
        return queryInt("SELECT SUM(unread_msg_count) FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND state != ?"
                        + " AND (is_secret_chat IS NULL OR is_secret_chat != 'true')",
                new String[]{String.valueOf(currentUserId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT)});
    }

    /**
     * Unread messages over the secret conversations of the identity.
     */
    public int getSecretConversationTotalUnreadMessageCount(int currentUserId) {
        return queryInt("SELECT SUM(unread_msg_count) FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND is_secret_chat = 'true'",
                new String[]{String.valueOf(currentUserId)});
    }

    /**
     * Unread messages over the chat lists of several identities, given as comma-separated user
     * ids ("12,15"); secret conversations left out.
     */
    public int getAllConversationUnreadMessageCount(String currentUserIds) {
        if (currentUserIds == null || currentUserIds.trim().length() == 0) {
            return 0;
        }
        String[] ids = currentUserIds.split(",");
        StringBuilder marks = new StringBuilder();
        List<String> args = new ArrayList<String>();
        for (String id : ids) {
            if (id.trim().length() == 0) {
                continue;
            }
            marks.append(marks.length() == 0 ? "?" : ",?");
            args.add(id.trim());
        }
        if (args.isEmpty()) {
            return 0;
        }
        args.add(String.valueOf(Conversation.CONVERSATION_STATE_CONTACT));
        return queryInt("SELECT SUM(unread_msg_count) FROM " + TABLE_CONVERSATION + " WHERE current_user_id IN (" + marks + ")"
                + " AND state != ? AND (is_secret_chat IS NULL OR is_secret_chat != 'true')", args.toArray(new String[0]));
    }

    /**
     * Unread messages over the chat list conversations of one catalog.
     */
    public int getConversationTotalUnreadMessageCountByCatalog(int currentUserId, int catalogId) {
        return queryInt("SELECT SUM(unread_msg_count) FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND catalog_id = ? AND state != ?",
                new String[]{String.valueOf(currentUserId), String.valueOf(catalogId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT)});
    }

    // ---- message checks ----------------------------------------------------------------------

    public boolean checkMessageId(int messageId, int currentUserId) {
        return queryMessageRowId(messageId, currentUserId) > 0;
    }

    /** A message sent from another device has no local id, and so matches no row here. */
    public boolean checkMessageLocalId(String localId, int currentUserId) {
        if (localId == null) {
            return false;
        }
        return queryInt("SELECT COUNT(*) FROM " + TABLE_MESSAGE + " WHERE local_id = ? AND current_user_id = ?",
                new String[]{localId, String.valueOf(currentUserId)}) > 0;
    }

    /**
     * Rewrites the row of the message with this local id (a message sent from this device) with
     * what the server returned, keeping the local row.
     */
    public void updateMessageByLocalId(ConversationMessage message, int currentUserId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_MESSAGE, messageValues(message), "local_id = ? AND current_user_id = ?",
                    new String[]{message.getLocal_id(), String.valueOf(currentUserId)});
        }
    }

    public void updateMessageByMessageId(ConversationMessage message, int currentUserId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_MESSAGE, messageValues(message), "message_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(message.getMessage_id()), String.valueOf(currentUserId)});
        }
    }

    /**
     * Marks the message with this server id as read; returns how many rows changed.
     */
    public int markReadLocalMessage(int messageId) {
        ContentValues values = new ContentValues();
        values.put("unread", "false");
        synchronized (DBStoreHelper.class) {
            return mDatabase.update(TABLE_MESSAGE, values, "message_id = ?", new String[]{String.valueOf(messageId)});
        }
    }

    // ---- missing message sequence numbers ----------------------------------------------------

    /**
     * Remembers sequence numbers of messages that did not arrive, to fetch them later.
     */
    public void insertMissingMessageSeqs(int accountId, List<Integer> seqs) {
        if (seqs == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (Integer seq : seqs) {
                if (seq == null) {
                    continue;
                }
                mDatabase.delete("missing_message", "account_id = ? AND seq = ?", new String[]{String.valueOf(accountId), String.valueOf(seq)});
                ContentValues values = new ContentValues();
                values.put("account_id", accountId);
                values.put("seq", seq);
                mDatabase.insert("missing_message", null, values);
            }
        }
    }

    public void removeMissingMessageSeq(int accountId, int seq) {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete("missing_message", "account_id = ? AND seq = ?", new String[]{String.valueOf(accountId), String.valueOf(seq)});
        }
    }

    /**
     * Forgets the given sequence numbers: numbers, or messages whose sequence numbers they are.
     */
    public void removeMissingMessageSeqs(int accountId, int[] seqs) {
        if (seqs == null) {
            return;
        }
        for (int seq : seqs) {
            removeMissingMessageSeq(accountId, seq);
        }
    }

    public void removeMissingMessageSeqs(int accountId, List<?> seqsOrMessages) {
        if (seqsOrMessages == null) {
            return;
        }
        for (Object item : seqsOrMessages) {
            if (item instanceof ConversationMessage) {
                removeMissingMessageSeq(accountId, ((ConversationMessage) item).getSeq());
            } else if (item instanceof Number) {
                removeMissingMessageSeq(accountId, ((Number) item).intValue());
            } else if (item != null) {
                try {
                    removeMissingMessageSeq(accountId, Integer.parseInt(item.toString()));
                } catch (NumberFormatException e) {
                    MXLog.e(TAG, "not a sequence number: " + item);
                }
            }
        }
    }

    public List<Integer> queryMissingMessageSeqs(int accountId) {
        List<Integer> list = new ArrayList<Integer>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT seq FROM missing_message WHERE account_id = ? ORDER BY seq ASC",
                    new String[]{String.valueOf(accountId)});
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(0));
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    // ---- personal and VIP contacts -----------------------------------------------------------

    private static final String TABLE_PERSONAL_CONTACT = "personal_contact_list";
    private static final String TABLE_VIP_CONTACT = "vip_contact_list";

    public boolean checkPersonalConact(int currentUserId, int personId) {
        return countContact(TABLE_PERSONAL_CONTACT, currentUserId, personId) > 0;
    }

    public boolean checkVipConact(int currentUserId, int personId) {
        return countContact(TABLE_VIP_CONTACT, currentUserId, personId) > 0;
    }

    /**
     * Adds the people to the identity's personal contacts (replacing ones already there).
     * Returns how many were stored.
     */
    public int insertPersonalContact(List<ContactPeople> people, int currentUserId) {
        return insertContacts(TABLE_PERSONAL_CONTACT, people, currentUserId, true);
    }

    /**
     * Adds the people to the identity's VIP contacts (replacing ones already there). Returns how
     * many were stored.
     */
    public int insertVipContact(List<ContactPeople> people, int currentUserId) {
        return insertContacts(TABLE_VIP_CONTACT, people, currentUserId, false);
    }

    public void deletePersonalContact(List<ContactPeople> people, int currentUserId) {
        deleteContacts(TABLE_PERSONAL_CONTACT, people, currentUserId);
    }

    public void deletePersonalContact(String personId, int currentUserId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete(TABLE_PERSONAL_CONTACT, "current_user_id = ? AND person_id = ?", new String[]{String.valueOf(currentUserId), personId});
        }
    }

    public void deleteVipContact(List<ContactPeople> people, int currentUserId) {
        deleteContacts(TABLE_VIP_CONTACT, people, currentUserId);
    }

    /**
     * Removes one person from the personal contacts; returns how many rows went.
     */
    public int removePersonalContactInfo(int currentUserId, int personId) {
        synchronized (DBStoreHelper.class) {
            return mDatabase.delete(TABLE_PERSONAL_CONTACT, "current_user_id = ? AND person_id = ?",
                    new String[]{String.valueOf(currentUserId), String.valueOf(personId)});
        }
    }

    public int removeVipContactInfo(int currentUserId, int personId) {
        synchronized (DBStoreHelper.class) {
            return mDatabase.delete(TABLE_VIP_CONTACT, "current_user_id = ? AND person_id = ?",
                    new String[]{String.valueOf(currentUserId), String.valueOf(personId)});
        }
    }

    public ContactPeople queryPersonalPeopleConact(int currentUserId, int personId) {
        List<ContactPeople> list = queryContacts(TABLE_PERSONAL_CONTACT, " AND person_id = ?", new String[]{String.valueOf(currentUserId), String.valueOf(personId)});
        return list.isEmpty() ? null : list.get(0);
    }

    public ContactPeople queryVipPeopleConact(int currentUserId, int personId) {
        List<ContactPeople> list = queryContacts(TABLE_VIP_CONTACT, " AND person_id = ?", new String[]{String.valueOf(currentUserId), String.valueOf(personId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The identity's personal contacts by pinyin.
     */
    public List<ContactPeople> queryPersonalPeopleConactList(int currentUserId) {
        return queryContacts(TABLE_PERSONAL_CONTACT, "", new String[]{String.valueOf(currentUserId)});
    }

    /**
     * The personal contacts whose name, pinyin, initials or numbers contain the key.
     */
    public List<ContactPeople> queryPersonalPeopleConactListWithCondition(int currentUserId, String key) {
        return queryContacts(TABLE_PERSONAL_CONTACT, CONTACT_CONDITION, contactConditionArgs(currentUserId, key));
    }

    public List<ContactPeople> queryVipConactList(int currentUserId) {
        return queryContacts(TABLE_VIP_CONTACT, "", new String[]{String.valueOf(currentUserId)});
    }

    public List<ContactPeople> queryVipContactListWithCondition(int currentUserId, String key) {
        return queryContacts(TABLE_VIP_CONTACT, CONTACT_CONDITION, contactConditionArgs(currentUserId, key));
    }

    /**
     * Rewrites the person's stored details in the personal contacts of every identity.
     */
    public void updateContactInfo(ContactPeople person) {
        synchronized (DBStoreHelper.class) {
            ContentValues values = contactValues(person, -1, true);
            values.remove("current_user_id");
            mDatabase.update(TABLE_PERSONAL_CONTACT, values, "person_id = ?", new String[]{String.valueOf(person.getPerson_id())});
        }
    }

    /**
     * A person's fresh details, as the person service reads them, in the personal and VIP
     * contact rows of that person.
     */
    public void updateContactInfo(WBPersonExtension person) {
        updatePersonRows(TABLE_PERSONAL_CONTACT, person);
    }

    public void updateVipContactInfo(WBPersonExtension person) {
        updatePersonRows(TABLE_VIP_CONTACT, person);
    }

    private void updatePersonRows(String table, WBPersonExtension p) {
        ContentValues v = new ContentValues();
        v.put("person_name", p.getName());
        v.put("preferred_mobile", p.getPreferred_mobile());
        v.put("pinyin", p.getPinyin());
        v.put("short_pinyin", p.getShort_pinyin());
        v.put("role_code", p.getRole_code());
        v.put("avatar_url", p.getAvatar_urlForDB());
        v.put("department_name", p.getDepartment());
        v.put("email", p.getEmail());
        v.put("call_phones", p.getCall_phones());
        v.put("login_name", p.getLogin_name());
        v.put("email_exts", p.getEmail_exts());
        synchronized (DBStoreHelper.class) {
            mDatabase.update(table, v, "person_id = ?", new String[]{String.valueOf(p.getId())});
        }
    }

    public void updateVipContactInfo(ContactPeople person) {
        synchronized (DBStoreHelper.class) {
            ContentValues values = contactValues(person, -1, false);
            values.remove("current_user_id");
            mDatabase.update(TABLE_VIP_CONTACT, values, "person_id = ?", new String[]{String.valueOf(person.getPerson_id())});
        }
    }

    /**
     * A person's new mail address, in the identity's personal contacts and its mail contacts.
     */
    public void updateContactMailAddress(int personId, int currentUserId, String email) {
        synchronized (DBStoreHelper.class) {
            String[] args = {String.valueOf(personId), String.valueOf(currentUserId)};
            ContentValues contact = new ContentValues();
            contact.put("email", email);
            mDatabase.update(TABLE_PERSONAL_CONTACT, contact, "person_id = ? AND current_user_id = ?", args);
            ContentValues mail = new ContentValues();
            mail.put("address", email);
            mDatabase.update("mail_contact_list", mail, "user_id = ? AND current_user_id = ?", args);
        }
    }

    /**
     * The identity's mail contacts, last used first, whose name or address holds the key (all
     * when the key is null), at most 20.
     */
    public List<MailContact> queryRecentMailContacts(int currentUserId, String key) {
        List<MailContact> list = new ArrayList<MailContact>();
        String sql = "SELECT * FROM mail_contact_list WHERE current_user_id = ?";
        String[] args;
        if (key == null) {
            args = new String[]{String.valueOf(currentUserId)};
        } else {
            sql += " AND (name LIKE ? OR address LIKE ?)";
            args = new String[]{String.valueOf(currentUserId), "%" + key + "%", "%" + key + "%"};
        }
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql + " ORDER BY update_at DESC LIMIT 20", args);
            while (cursor.moveToNext()) {
                MailContact contact = new MailContact();
                contact.setId(getInt(cursor, "id"));
                contact.setUser_id(getInt(cursor, "user_id"));
                contact.setName(getString(cursor, "name"));
                contact.setEmail(getString(cursor, "address"));
                contact.setType(getString(cursor, "type"));
                list.add(contact);
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    private static final String CONTACT_CONDITION = " AND (person_name LIKE ? OR pinyin LIKE ? OR short_pinyin LIKE ?"
            + " OR mobile_number LIKE ? OR login_name LIKE ?)";

    private static String[] contactConditionArgs(int currentUserId, String key) {
        String like = "%" + (key == null ? "" : key) + "%";
        return new String[]{String.valueOf(currentUserId), like, like, like, like, like};
    }

    private int countContact(String table, int currentUserId, int personId) {
        return queryInt("SELECT COUNT(*) FROM " + table + " WHERE current_user_id = ? AND person_id = ?",
                new String[]{String.valueOf(currentUserId), String.valueOf(personId)});
    }

    private int insertContacts(String table, List<ContactPeople> people, int currentUserId, boolean personalColumns) {
        if (people == null) {
            return 0;
        }
        int count = 0;
        synchronized (DBStoreHelper.class) {
            for (ContactPeople person : people) {
                String[] args = {String.valueOf(currentUserId), String.valueOf(person.getPerson_id())};
                mDatabase.delete(table, "current_user_id = ? AND person_id = ?", args);
                if (mDatabase.insert(table, null, contactValues(person, currentUserId, personalColumns)) != -1) {
                    count++;
                }
            }
        }
        return count;
    }

    private void deleteContacts(String table, List<ContactPeople> people, int currentUserId) {
        if (people == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (ContactPeople person : people) {
                mDatabase.delete(table, "current_user_id = ? AND person_id = ?",
                        new String[]{String.valueOf(currentUserId), String.valueOf(person.getPerson_id())});
            }
        }
    }

    private List<ContactPeople> queryContacts(String table, String condition, String[] args) {
        List<ContactPeople> list = new ArrayList<ContactPeople>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM " + table + " WHERE current_user_id = ?" + condition + " ORDER BY pinyin ASC", args);
            while (cursor.moveToNext()) {
                list.add(toContact(cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * The VIP table has only the base columns; the personal one also dept, phones and flags. The title (the post the
     * rows show under the name) has no column of its own and goes in the tables' first spare one, EXT_1.
     */
    private static ContentValues contactValues(ContactPeople p, int currentUserId, boolean personalColumns) {
        ContentValues v = new ContentValues();
        v.put("current_user_id", currentUserId);
        v.put("person_id", p.getPerson_id());
        v.put("person_name", p.getPerson_name());
        v.put("mobile_number", p.getMobile_number());
        v.put("preferred_mobile", p.getPreferred_mobile());
        v.put("pinyin", p.getPinyin());
        v.put("short_pinyin", p.getShort_pinyin());
        v.put("role_code", p.getRole_code());
        v.put("avatar_url", p.getAvatar_urlForDB());
        v.put("department_name", p.getDept_name());
        v.put("email", p.getEmail());
        v.put("work_number", p.getWork_number());
        v.put("call_phones", p.getCall_phones());
        v.put("login_name", p.getLogin_name());
        v.put("email_exts", p.getEmail_exts());
        v.put("EXT_1", p.getTitle());
        if (personalColumns) {
            v.put("permission", p.getPermission());
            v.put("dept_code", p.getDept_code());
            v.put("dept_id", p.getDept_id());
            v.put("cellvoice1", p.getCellvoice1());
            v.put("cellvoice2", p.getCellvoice2());
            v.put("im", p.isIm() ? 1 : 0);
        }
        return v;
    }

    private static ContactPeople toContact(Cursor cursor) {
        ContactPeople p = new ContactPeople(com.welbefen.kit.internal.common.bean.contact.IContact.ContactType.PEOPLE);
        p.setId(getInt(cursor, "id"));
        p.setPerson_id(getInt(cursor, "person_id"));
        p.setPerson_name(getString(cursor, "person_name"));
        p.setMobile_number(getString(cursor, "mobile_number"));
        p.setPreferred_mobile(getString(cursor, "preferred_mobile"));
        p.setPinyin(getString(cursor, "pinyin"));
        p.setShort_pinyin(getString(cursor, "short_pinyin"));
        p.setRole_code(getInt(cursor, "role_code"));
        p.setAvatar_url(getString(cursor, "avatar_url"));
        p.setDept_name(getString(cursor, "department_name"));
        p.setEmail(getString(cursor, "email"));
        p.setWork_number(getString(cursor, "work_number"));
        p.setCall_phones(getString(cursor, "call_phones"));
        p.setLogin_name(getString(cursor, "login_name"));
        p.setEmail_exts(getString(cursor, "email_exts"));
        p.setTitle(getString(cursor, "EXT_1"));
        p.setPermission(getInt(cursor, "permission"));
        p.setDept_code(getString(cursor, "dept_code"));
        p.setDept_id(getInt(cursor, "dept_id"));
        p.setCellvoice1(getString(cursor, "cellvoice1"));
        p.setCellvoice2(getString(cursor, "cellvoice2"));
        p.setIm(getInt(cursor, "im") == 1);
        return p;
    }

    // ---- public accounts (OCU owners) --------------------------------------------------------

    private static final String TABLE_OCU = "ocu_info_list";

    /**
     * Stores the public accounts the identity follows, replacing stored ones of the same account.
     */
    public void syncConversationOCUOwnerList(List<ConversationOCUOwner> owners) {
        if (owners == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (ConversationOCUOwner owner : owners) {
                syncConversationOCUOwner(owner);
            }
        }
    }

    public void syncConversationOCUOwner(ConversationOCUOwner owner) {
        synchronized (DBStoreHelper.class) {
            String[] args = {String.valueOf(owner.getPublic_person_id()), String.valueOf(owner.getCurrent_user_id())};
            int updated = mDatabase.update(TABLE_OCU, ocuValues(owner), "public_person_id = ? AND current_user_id = ?", args);
            if (updated == 0) {
                mDatabase.insert(TABLE_OCU, null, ocuValues(owner));
            }
        }
    }

    /**
     * The stored public account whose owner (public person) id is ocuUserId.
     */
    public ConversationOCUOwner queryConversationOCUOwner(int ocuUserId, int currentUserId) {
        List<ConversationOCUOwner> list = queryOcuOwners(" AND public_person_id = ?", new String[]{String.valueOf(currentUserId), String.valueOf(ocuUserId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The stored public account of the OCU with this id.
     */
    public ConversationOCUOwner queryConversationOCUOwnerByOCUId(int ocuId, int currentUserId) {
        List<ConversationOCUOwner> list = queryOcuOwners(" AND ocu_json = ?", new String[]{String.valueOf(currentUserId), String.valueOf(ocuId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The identity's public accounts in their display order.
     */
    public List<ConversationOCUOwner> queryConversationOCUOwnerList(int currentUserId) {
        return queryOcuOwners("", new String[]{String.valueOf(currentUserId)});
    }

    public List<ConversationOCUOwner> queryAllConversationOCUOwnerList(int currentUserId) {
        return queryOcuOwners("", new String[]{String.valueOf(currentUserId)});
    }

    public boolean checkConversationOCUOwnerSubscribed(int currentUserId, int ocuUserId) {
        return queryConversationOCUOwner(ocuUserId, currentUserId) != null;
    }

    /**
     * Public accounts whose name contains the condition, at most limit of them.
     */
    public List<ConversationOCUOwner> searchConversationOCUOwnerByCondition(int currentUserId, String condition, int limit) {
        List<ConversationOCUOwner> list = queryOcuOwners(" AND person_name LIKE ?",
                new String[]{String.valueOf(currentUserId), "%" + (condition == null ? "" : condition) + "%"});
        return list.size() > limit && limit > 0 ? new ArrayList<ConversationOCUOwner>(list.subList(0, limit)) : list;
    }

    public int removeConversationOCUOwnerInfo(int currentUserId, int ocuUserId) {
        synchronized (DBStoreHelper.class) {
            return mDatabase.delete(TABLE_OCU, "public_person_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(ocuUserId), String.valueOf(currentUserId)});
        }
    }

    public void removeConversationOCUOwnerList(List<ConversationOCUOwner> owners) {
        if (owners == null) {
            return;
        }
        for (ConversationOCUOwner owner : owners) {
            removeConversationOCUOwnerInfo(owner.getCurrent_user_id(), owner.getPublic_person_id());
        }
    }

    /**
     * The identity's conversations with public accounts.
     */
    public List<Conversation> queryOcuConversationList(int currentUserId) {
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND ocu_id > 0 ORDER BY update_at DESC",
                new String[]{String.valueOf(currentUserId)});
    }

    private List<ConversationOCUOwner> queryOcuOwners(String condition, String[] args) {
        List<ConversationOCUOwner> list = new ArrayList<ConversationOCUOwner>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM " + TABLE_OCU + " WHERE current_user_id = ?" + condition
                    + " ORDER BY CAST(EXT_1 AS INTEGER) DESC, display_order ASC, id ASC", args);
            while (cursor.moveToNext()) {
                list.add(toOcuOwner(cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * ocu_json keeps the OCU id; EXT_1 the pin order, EXT_2 whether the catalog notifies, EXT_5
     * the server's ext5.
     */
    private static ContentValues ocuValues(ConversationOCUOwner o) {
        ContentValues v = new ContentValues();
        v.put("current_user_id", o.getCurrent_user_id());
        v.put("public_person_id", o.getPublic_person_id());
        v.put("person_name", o.getPerson_name());
        v.put("role_code", o.getRole_code());
        v.put("avatar_url", o.getAvatar_urlForDB());
        v.put("signature", o.getSignature());
        v.put("ocu_json", o.getOcuID());
        v.put("display_order", o.getDisplayOrder());
        v.put("ocu_type", o.getOcuType());
        v.put("categoryid", String.valueOf(o.getCatalog_id()));
        v.put("categoryName", o.getCatalog_name());
        v.put("categoryAvatarUrl", o.getCatalog_avatar_url());
        v.put("display_type", o.getDisplayType());
        v.put("EXT_1", String.valueOf(o.getTop_display_order()));
        v.put("EXT_2", String.valueOf(o.isCatalog_notify()));
        v.put("EXT_5", o.getExt5());
        return v;
    }

    private static ConversationOCUOwner toOcuOwner(Cursor cursor) {
        ConversationOCUOwner o = new ConversationOCUOwner();
        o.setId(getInt(cursor, "id"));
        o.setCurrent_user_id(getInt(cursor, "current_user_id"));
        o.setPublic_person_id(getInt(cursor, "public_person_id"));
        o.setPerson_name(getString(cursor, "person_name"));
        o.setRole_code(getInt(cursor, "role_code"));
        o.setAvatar_url(getString(cursor, "avatar_url"));
        o.setSignature(getString(cursor, "signature"));
        o.setOcuID(getString(cursor, "ocu_json"));
        o.setDisplayOrder(getString(cursor, "display_order"));
        o.setOcuType(getString(cursor, "ocu_type"));
        o.setCatalog_id(parseInt(getString(cursor, "categoryid")));
        o.setCatalog_name(getString(cursor, "categoryName"));
        o.setCatalog_avatar_url(getString(cursor, "categoryAvatarUrl"));
        o.setDisplayType(getInt(cursor, "display_type"));
        o.setTop_display_order(parseInt(getString(cursor, "EXT_1")));
        o.setCatalog_notify(Boolean.parseBoolean(getString(cursor, "EXT_2")));
        o.setExt5(getString(cursor, "EXT_5"));
        return o;
    }

    // ---- app center ---------------------------------------------------------------------------

    private static final String TABLE_APP = "appstore_app_list";

    public AppInfo queryAppById(int currentUserId, String appId) {
        List<AppInfo> list = queryApps(" AND app_id = ?", new String[]{String.valueOf(currentUserId), appId}, "app_order ASC");
        return list.isEmpty() ? null : list.get(0);
    }

    public AppInfo queryAppByOid(int currentUserId, String oid) {
        List<AppInfo> list = queryApps(" AND oid = ?", new String[]{String.valueOf(currentUserId), oid}, "app_order ASC");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The identity's stored apps in their display order.
     */
    public List<AppInfo> queryAppList(int currentUserId) {
        return queryApps("", new String[]{String.valueOf(currentUserId)}, "app_order ASC");
    }

    /**
     * The apps the user put among the commonly used ones, in display order.
     */
    public List<AppInfo> queryAllAddedApp(int currentUserId) {
        return queryApps(" AND common_use = 'Y'", new String[]{String.valueOf(currentUserId)}, "app_order ASC");
    }

    public List<AppInfo> searchAppList(int currentUserId, String condition) {
        return searchAppList(currentUserId, condition, 0);
    }

    /**
     * Apps whose name or description contains the condition, at most maxCount (0: no limit).
     */
    public List<AppInfo> searchAppList(int currentUserId, String condition, int maxCount) {
        String like = "%" + (condition == null ? "" : condition) + "%";
        List<AppInfo> list = queryApps(" AND (name LIKE ? OR description LIKE ?)", new String[]{String.valueOf(currentUserId), like, like}, "app_order ASC");
        return maxCount > 0 && list.size() > maxCount ? new ArrayList<AppInfo>(list.subList(0, maxCount)) : list;
    }

    public boolean checkAppSubscribed(String appId, int currentUserId) {
        return queryAppById(currentUserId, appId) != null;
    }

    /**
     * Whether the app list of the identity has been stored at all.
     */
    public boolean isStoreAllApps(int currentUserId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_APP + " WHERE current_user_id = ?", new String[]{String.valueOf(currentUserId)}) > 0;
    }

    /**
     * The largest display order in use (0 when no app is stored), so an added app can go last.
     */
    public int getMaxAppOrder(int currentUserId) {
        return queryInt("SELECT MAX(app_order) FROM " + TABLE_APP + " WHERE current_user_id = ?", new String[]{String.valueOf(currentUserId)});
    }

    /**
     * Stores the apps, replacing stored ones of the same app and identity.
     */
    public void updateAppList(List<AppInfo> apps) {
        if (apps == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (AppInfo app : apps) {
                String[] args = {String.valueOf(app.getCurrent_user_id()), app.getApp_id()};
                int updated = mDatabase.update(TABLE_APP, appValues(app), "current_user_id = ? AND app_id = ?", args);
                if (updated == 0) {
                    mDatabase.insert(TABLE_APP, null, appValues(app));
                }
            }
        }
    }

    public void removeAppList(List<AppInfo> apps) {
        deleteAppList(apps);
    }

    public void deleteAppList(List<AppInfo> apps) {
        if (apps == null) {
            return;
        }
        for (AppInfo app : apps) {
            removeAppById(app.getApp_id(), app.getCurrent_user_id());
        }
    }

    public void removeAppById(String appId, int currentUserId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete(TABLE_APP, "current_user_id = ? AND app_id = ?", new String[]{String.valueOf(currentUserId), appId});
        }
    }

    /**
     * Forgets every stored app of every identity.
     */
    public void clearApps() {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete(TABLE_APP, null, null);
        }
    }

    public void setAllAppNotCommonUse(int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("common_use", "N");
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_APP, values, "current_user_id = ?", new String[]{String.valueOf(currentUserId)});
        }
    }

    /**
     * Puts the app among the commonly used ones, last in order.
     */
    public void updateAppCommonUse(String appId, int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("common_use", "Y");
        values.put("app_order", getMaxAppOrder(currentUserId) + 1);
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_APP, values, "current_user_id = ? AND app_id = ?", new String[]{String.valueOf(currentUserId), appId});
        }
    }

    /**
     * Orders the apps as the list of app ids gives them: the first gets order 1.
     */
    public void updateAppDisplayOrder(List<String> appIds, int currentUserId) {
        if (appIds == null) {
            return;
        }
        synchronized (DBStoreHelper.class) {
            for (int i = 0; i < appIds.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("app_order", i + 1);
                mDatabase.update(TABLE_APP, values, "current_user_id = ? AND app_id = ?", new String[]{String.valueOf(currentUserId), appIds.get(i)});
            }
        }
    }

    /** The category entry (an app of type 0) with the oid, or null. */
    public AppInfo queryCateAppByOid(int currentUserId, String oid) {
        List<AppInfo> list = queryApps(" AND type = 0 AND oid = ?", new String[]{String.valueOf(currentUserId), oid}, "app_order ASC");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Stores the order of a category's apps (their oids) on the category entry. */
    public void updateCategoryAppsOrder(String categoryAppId, List<String> appOids, int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("EXT_1", joinOids(appOids));
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_APP, values, "current_user_id = ? AND app_id = ?", new String[]{String.valueOf(currentUserId), categoryAppId});
        }
    }

    /**
     * Stores the apps; those in commonUsedApps (all of them when it is null) are among the
     * commonly used ones, the others not.
     */
    public void addAppsCommonUse(List<AppInfo> apps, List<AppInfo> commonUsedApps) {
        if (apps == null) {
            return;
        }
        for (AppInfo app : apps) {
            app.setCommonUse(commonUsedApps == null || commonUsedApps.contains(app) ? "Y" : "N");
        }
        updateAppList(apps);
    }

    private static String joinOids(List<String> oids) {
        if (oids == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String oid : oids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(oid);
        }
        return sb.toString();
    }

    private static List<String> splitOids(String joined) {
        List<String> oids = new ArrayList<String>();
        if (joined != null && joined.length() > 0) {
            for (String oid : joined.split(",")) {
                oids.add(oid);
            }
        }
        return oids;
    }

    private List<AppInfo> queryApps(String condition, String[] args, String order) {
        List<AppInfo> list = new ArrayList<AppInfo>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM " + TABLE_APP + " WHERE current_user_id = ?" + condition + " ORDER BY " + order, args);
            while (cursor.moveToNext()) {
                list.add(toApp(cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    private static ContentValues appValues(AppInfo a) {
        ContentValues v = new ContentValues();
        v.put("oid", a.getOid());
        v.put("type", a.getType());
        v.put("current_user_id", a.getCurrent_user_id());
        v.put("android_launcher", a.getAndroid_launcher());
        v.put("app_id", a.getApp_id());
        v.put("description", a.getDescription());
        v.put("avatar_url", a.getAvatarUrlForCopy());
        v.put("is_default_install", a.isIs_default_install() ? "Y" : "N");
        v.put("show_in_flipper", String.valueOf(a.getShow_in_flipper()));
        v.put("name", a.getName());
        v.put("version", a.getVersion());
        v.put("version_code", a.getVersion_code());
        v.put("network_id", a.getNetwork_id());
        v.put("app_order", a.getApp_order());
        v.put("package_name", a.getPackage_name());
        v.put("upgrade_info_url", a.getUpgrade_info_url());
        v.put("url", a.getUrl());
        v.put("bundled_install", a.isBundled_install() ? "Y" : "N");
        v.put("flipper_avatar_url", a.getFlipper_avatar_url());
        v.put("max_version_fingerprint", a.getMax_version_fingerprint());
        v.put("max_version_size", String.valueOf(a.getMax_version_size()));
        v.put("common_use", a.getCommonUse() == null ? "Y" : a.getCommonUse());
        v.put("intranet_enable", String.valueOf(a.isIntranet_enable()));
        v.put("internet_enable", String.valueOf(a.isInternet_enable()));
        v.put("depth", a.getDepth());
        v.put("use_gateway", String.valueOf(a.isUse_gateway()));
        v.put("extend", a.getExtend());
        // A category's apps and an app's categories (oids), comma separated.
        v.put("EXT_1", joinOids(a.getApps()));
        v.put("EXT_2", joinOids(a.getCategories()));
        return v;
    }

    private static AppInfo toApp(Cursor cursor) {
        AppInfo a = new AppInfo();
        a.setId(getInt(cursor, "id"));
        a.setOid(getInt(cursor, "oid"));
        a.setType(getInt(cursor, "type"));
        a.setCurrent_user_id(getInt(cursor, "current_user_id"));
        a.setAndroid_launcher(getString(cursor, "android_launcher"));
        a.setApp_id(getString(cursor, "app_id"));
        a.setDescription(getString(cursor, "description"));
        a.setAvatar_url(getString(cursor, "avatar_url"));
        a.setIs_default_install("Y".equals(getString(cursor, "is_default_install")));
        a.setShow_in_flipper(parseInt(getString(cursor, "show_in_flipper")));
        a.setName(getString(cursor, "name"));
        a.setVersion(getString(cursor, "version"));
        a.setVersion_code(getInt(cursor, "version_code"));
        a.setNetwork_id(getInt(cursor, "network_id"));
        a.setApp_order(getInt(cursor, "app_order"));
        a.setPackage_name(getString(cursor, "package_name"));
        a.setUpgrade_info_url(getString(cursor, "upgrade_info_url"));
        a.setUrl(getString(cursor, "url"));
        a.setBundled_install("Y".equals(getString(cursor, "bundled_install")));
        a.setFlipper_avatar_url(getString(cursor, "flipper_avatar_url"));
        a.setMax_version_fingerprint(getString(cursor, "max_version_fingerprint"));
        a.setMax_version_size(parseLong(getString(cursor, "max_version_size")));
        a.setCommonUse(getString(cursor, "common_use"));
        a.setIntranet_enable(Boolean.parseBoolean(getString(cursor, "intranet_enable")));
        a.setInternet_enable(Boolean.parseBoolean(getString(cursor, "internet_enable")));
        a.setDepth(getInt(cursor, "depth"));
        a.setUse_gateway(Boolean.parseBoolean(getString(cursor, "use_gateway")));
        a.setExtend(getString(cursor, "extend"));
        a.setApps(splitOids(getString(cursor, "EXT_1")));
        a.setCategories(splitOids(getString(cursor, "EXT_2")));
        return a;
    }

    // ---- more message queries ----------------------------------------------------------------

    /**
     * A stored message of the given conversation, by server id (e.g. the message a quote refers
     * to); null when it is not stored.
     */
    public ConversationMessage queryMessageByIDForConversationId(int messageId, int currentUserId, int conversationId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE message_id = ? AND current_user_id = ? AND conversation_id = ?",
                new String[]{String.valueOf(messageId), String.valueOf(currentUserId), String.valueOf(conversationId)});
    }

    /**
     * A stored message by server id, whichever identity of the account holds it (the store
     * belongs to one account).
     */
    public ConversationMessage queryMessageByAccountId(String messageId, int accountId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE message_id = ? LIMIT 1", new String[]{messageId});
    }

    /**
     * Server ids of the conversation's messages of one type (e.g. "image"), oldest first.
     */
    public List<Integer> queryMessageIdsByMessageType(int conversationId, int currentUserId, String messageType) {
        List<Integer> ids = new ArrayList<Integer>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT message_id FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ? AND message_type = ?"
                            + " ORDER BY created_at ASC, id ASC",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), messageType});
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            closeCursor(cursor);
        }
        return ids;
    }

    /**
     * The identity's messages of one type across conversations, newest first.
     */
    public List<ConversationMessage> queryMessageListByMessageType(int currentUserId, String messageType) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND message_type = ? ORDER BY created_at DESC, id DESC",
                new String[]{String.valueOf(currentUserId), messageType});
    }

    /**
     * The messages with the given server ids, comma-separated ("5,9,12"), in that order.
     */
    public List<ConversationMessage> queryMessagesByIds(String ids) {
        List<ConversationMessage> list = new ArrayList<ConversationMessage>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.split(",")) {
            if (id.trim().length() == 0) {
                continue;
            }
            ConversationMessage message = queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE message_id = ? LIMIT 1", new String[]{id.trim()});
            if (message != null) {
                list.add(message);
            }
        }
        return list;
    }

    /**
     * The newest message of a secret conversation.
     */
    public ConversationMessage queryLastMessageBySecretConversation(int conversationId, int currentUserId) {
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ? AND is_secret_chat = 'true'"
                        + " ORDER BY created_at DESC, id DESC LIMIT 1",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
    }

    /**
     * All messages of the conversation, oldest first (the caller picks one sender's).
     */
    public List<ConversationMessage> queryPersonalMessageList(int conversationId, int currentUserId) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ? ORDER BY created_at ASC, id ASC",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
    }

    public List<ConversationMessage> queryMessageListForDelete(int conversationId, int currentUserId) {
        return queryPersonalMessageList(conversationId, currentUserId);
    }

    /**
     * The oldest unread message: the unreadCount-th newest one of the conversation; null when
     * there are not that many.
     */
    public ConversationMessage queryUnreadMessageStartFrom(int conversationId, int currentUserId, int unreadCount) {
        if (unreadCount <= 0) {
            return null;
        }
        return queryOneMessage("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ?"
                        + " ORDER BY created_at DESC, id DESC LIMIT 1 OFFSET ?",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), String.valueOf(unreadCount - 1)});
    }

    /**
     * The file, picture and video messages of the conversation, newest first.
     */
    public List<ConversationMessage> queryFileAndImageByID(int currentUserId, int conversationId) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND conversation_id = ?"
                        + " AND message_type IN (" + FILE_TYPES + ", 'image', 'video') ORDER BY created_at DESC, id DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(conversationId)});
    }

    /**
     * The conversation's file messages whose file name contains the keyword, newest first.
     */
    public List<ConversationMessage> fuzzyQueryFile(int currentUserId, int conversationId, String keyword) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND conversation_id = ?"
                        + " AND message_type IN (" + FILE_TYPES + ") AND name LIKE ? ORDER BY created_at DESC, id DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(conversationId), "%" + (keyword == null ? "" : keyword) + "%"});
    }

    /**
     * Every file message of the identity, newest first, as entries of the file box (the sender's
     * and conversation's names and the group flag are the caller's to fill).
     */
    public List<MessageFileEntity> getAllConversationMessageFiles(int currentUserId) {
        List<MessageFileEntity> files = new ArrayList<MessageFileEntity>();
        for (ConversationMessage m : queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND message_type IN (" + FILE_TYPES + ") ORDER BY created_at DESC, id DESC",
                new String[]{String.valueOf(currentUserId)})) {
            MessageFileEntity file = new MessageFileEntity();
            file.downloadUrl = m.getDownload_url();
            file.messageId = m.getMessage_id();
            file.createdAt = m.getCreated_at();
            file.isSelf = m.getSender_id() == currentUserId;
            file.fileId = m.getFile_id();
            file.fileSize = com.welbefen.kit.internal.common.util.FileUtils.bytesToHuman(m.getSize());
            file.fileName = m.getName();
            file.owaUrl = m.getOwa_url();
            file.senderId = m.getSender_id();
            file.senderName = m.getSender_name();
            file.conversationId = m.getConversation_id();
            files.add(file);
        }
        return files;
    }

    /**
     * The revoked messages of the given conversations: of the revoked type, flagged revoked, or
     * with a body matching the revoke notice pattern.
     */
    public List<ConversationMessage> queryRecallMessageList(List<Integer> conversationIds, int currentUserId, String messageType,
                                                            String revoked, String bodyPattern) {
        List<ConversationMessage> list = new ArrayList<ConversationMessage>();
        if (conversationIds == null) {
            return list;
        }
        for (Integer conversationId : conversationIds) {
            if (conversationId == null) {
                continue;
            }
            list.addAll(queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ?"
                            + " AND (message_type = ? OR revoked = ? OR body_text LIKE ?) ORDER BY created_at ASC, id ASC",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), messageType, revoked, bodyPattern}));
        }
        return list;
    }

    // ---- custom conversations (created by host apps, keyed by their unique key) ----------------

    public boolean checkConversationExistByCustomKey(String customKey, int currentUserId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_CONVERSATION + " WHERE custom_key = ? AND current_user_id = ?",
                new String[]{customKey, String.valueOf(currentUserId)}) > 0;
    }

    /**
     * Rewrites the custom conversation stored under the conversation's custom key.
     */
    public void updateCustomConversation(Conversation conversation) {
        synchronized (DBStoreHelper.class) {
            ContentValues values = conversationValues(conversation);
            values.remove("conversation_id");
            mDatabase.update(TABLE_CONVERSATION, values, "custom_key = ? AND current_user_id = ?",
                    new String[]{conversation.getCustom_key(), String.valueOf(conversation.getCurrent_user_id())});
        }
    }

    public void updateCustomConversationNotify(String customKey, boolean notify, int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("is_notify", String.valueOf(notify));
        updateCustomColumns(customKey, currentUserId, values);
    }

    public void updateCustomConversationUnreadCount(String customKey, int unreadCount, int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("unread_msg_count", unreadCount);
        updateCustomColumns(customKey, currentUserId, values);
    }

    public void deleteCustomConversation(String customKey, int currentUserId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete(TABLE_CONVERSATION, "custom_key = ? AND current_user_id = ?", new String[]{customKey, String.valueOf(currentUserId)});
        }
    }

    /**
     * Gives custom conversations stored before an identity was known (user id -999) to this
     * identity.
     */
    public void fixCustomConversationUserId(int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("current_user_id", currentUserId);
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_CONVERSATION, values, "custom_key IS NOT NULL AND custom_key != '' AND current_user_id = ?",
                    new String[]{"-999"});
        }
    }

    private void updateCustomColumns(String customKey, int currentUserId, ContentValues values) {
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_CONVERSATION, values, "custom_key = ? AND current_user_id = ?", new String[]{customKey, String.valueOf(currentUserId)});
        }
    }

    // ---- small updates -----------------------------------------------------------------------

    public void updateConversationInterlocutorUserId(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("interlocutor_user_ids", conversation.getInterlocutor_user_ids());
        updateConversationColumns(conversation, values);
    }

    /**
     * Whether the conversation's last message is the one with this id.
     */
    public boolean checkConversationLastMessage(int conversationId, int currentUserId, int messageId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_CONVERSATION + " WHERE conversation_id = ? AND current_user_id = ? AND last_msg_id = ?",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), String.valueOf(messageId)}) > 0;
    }

    /**
     * After a message changed (e.g. was revoked), shows its new form in the conversation when it
     * is the conversation's last message.
     */
    public void fixConversationLastMessage(Conversation conversation, ConversationMessage message, int currentUserId) {
        if (conversation == null || message == null) {
            return;
        }
        if (checkConversationLastMessage(conversation.getConversation_id(), currentUserId, message.getMessage_id())) {
            updateConversationLastMessage(message, conversation.getConversation_id(), currentUserId);
        }
    }

    /**
     * Stores where the message's attachment was saved on the device.
     */
    public void updateAttachMessageLocation(ConversationMessage message) {
        ContentValues values = new ContentValues();
        values.put("local_attach", message.getLocalAttach_json());
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_MESSAGE, values, "id = ?", new String[]{String.valueOf(message.getId())});
        }
    }

    /**
     * Stores when the message (by server id) was read, in milliseconds.
     */
    public void updateConversationMessageReadTime(int messageId, long readTime, int accountId) {
        ContentValues values = new ContentValues();
        values.put("mark_read_time", String.valueOf(readTime));
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_MESSAGE, values, "message_id = ?", new String[]{String.valueOf(messageId)});
        }
    }

    /**
     * The identity's one-to-one conversation with this person.
     */
    public Conversation queryConversationByPersonId(String personId, int currentUserId) {
        return queryConversationByPersonId(parseInt(personId), currentUserId);
    }

    public Conversation queryConversationByPersonId(int personId, int currentUserId) {
        return queryConversationByInterlocutor(personId, currentUserId, null, false);
    }

    // ---- search ------------------------------------------------------------------------------

    /**
     * Conversations whose name or member names contain the condition, at most limit.
     */
    public List<Conversation> queryConversationListByCondition(int currentUserId, String condition, int limit) {
        String like = "%" + (condition == null ? "" : condition) + "%";
        return queryConversations("SELECT * FROM " + TABLE_CONVERSATION + " WHERE current_user_id = ? AND state != ?"
                        + " AND (conversation_name LIKE ? OR interlocutor_user_names LIKE ?) ORDER BY update_at DESC LIMIT ?",
                new String[]{String.valueOf(currentUserId), String.valueOf(Conversation.CONVERSATION_STATE_CONTACT), like, like, String.valueOf(limit)});
    }

    /**
     * Every conversation of the identity that search may show, latest first.
     */
    public List<Conversation> queryConversationListForSearch(int currentUserId) {
        return queryRecentConversationList(currentUserId);
    }

    /**
     * Text messages of the identity whose body contains the condition, newest first, at most
     * limit.
     */
    public List<ConversationMessage> queryMessageListByCondition(int currentUserId, String condition, int limit) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND message_type = ? AND body_text LIKE ?"
                        + " ORDER BY created_at DESC, id DESC LIMIT ?",
                new String[]{String.valueOf(currentUserId), ConversationMessage.MESSAGE_TYPE_TEXT_MESSAGE,
                        "%" + (condition == null ? "" : condition) + "%", String.valueOf(limit)});
    }

    public List<ConversationMessage> querySearchMessageListByCondition(int currentUserId, String condition, int limit) {
        return queryMessageListByCondition(currentUserId, condition, limit);
    }

    /**
     * Text messages of the identity (lower-cased body) containing the key, newest first.
     */
    public List<ConversationMessage> queryConversationMsgByConditionAndTextType(String key, int currentUserId) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND message_type = ? AND LOWER(body_text) LIKE ?"
                        + " ORDER BY created_at DESC, id DESC",
                new String[]{String.valueOf(currentUserId), ConversationMessage.MESSAGE_TYPE_TEXT_MESSAGE, "%" + (key == null ? "" : key) + "%"});
    }

    /**
     * The same within one conversation.
     */
    public List<ConversationMessage> queryConversationMsgByConditionAndTextType(String key, int currentUserId, int conversationId) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE current_user_id = ? AND conversation_id = ? AND message_type = ?"
                        + " AND LOWER(body_text) LIKE ? ORDER BY created_at DESC, id DESC",
                new String[]{String.valueOf(currentUserId), String.valueOf(conversationId), ConversationMessage.MESSAGE_TYPE_TEXT_MESSAGE,
                        "%" + (key == null ? "" : key) + "%"});
    }

    // ---- second pass: conversation flags, apps, catalogs, message queries ----------------------

    /**
     * Stores whether someone @-mentioned the identity in the conversation (EXT_1 of the row).
     */
    public void updateConversationAtme(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("EXT_1", String.valueOf(conversation.isSomeoneAtMe()));
        updateConversationColumns(conversation, values);
    }

    /**
     * Writes the action (approved, rejected, init) into the first article of the stored
     * notification message, the one its view shows.
     */
    public void updateConversationMessageAction(int currentUserId, int messageId, String action) {
        synchronized (DBStoreHelper.class) {
            String[] args = {String.valueOf(messageId), String.valueOf(currentUserId)};
            Cursor cursor = null;
            String json;
            try {
                cursor = mDatabase.rawQuery("SELECT articles_json FROM " + TABLE_MESSAGE + " WHERE message_id = ? AND current_user_id = ?", args);
                json = cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                closeCursor(cursor);
            }
            if (json == null || json.isEmpty()) {
                return;
            }
            JSONArray articles = JSONArray.parseArray(json);
            if (articles.isEmpty()) {
                return;
            }
            articles.getJSONObject(0).put("action", action);
            ContentValues values = new ContentValues();
            values.put("articles_json", articles.toJSONString());
            mDatabase.update(TABLE_MESSAGE, values, "message_id = ? AND current_user_id = ?", args);
        }
    }

    /**
     * Marks every stored message of the conversation read (allRead) or unread.
     */
    public void updateGroupMessageRead(boolean allRead, int conversationId, int currentUserId) {
        ContentValues values = new ContentValues();
        values.put("unread", String.valueOf(!allRead));
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_MESSAGE, values, "conversation_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
        }
    }

    /**
     * Removes the messages as deleteMessages does.
     */
    public void deleteMessagesForth(List<ConversationMessage> messages, int currentUserId) {
        deleteMessages(messages, currentUserId);
    }

    public boolean isConversationAppExists(int conversationAppId) {
        return queryInt("SELECT COUNT(*) FROM conversation_app_table WHERE conversationApp_id = ?",
                new String[]{String.valueOf(conversationAppId)}) > 0;
    }

    public void insertConversationApp(ConversationApp app) {
        synchronized (DBStoreHelper.class) {
            mDatabase.insert("conversation_app_table", null, conversationAppValues(app));
        }
    }

    /**
     * Replaces the stored app with this server id and appId.
     */
    public void updateConversationApp(Integer conversationAppId, String appId, ConversationApp app) {
        synchronized (DBStoreHelper.class) {
            mDatabase.update("conversation_app_table", conversationAppValues(app), "conversationApp_id = ? AND appId = ?",
                    new String[]{String.valueOf(conversationAppId), appId});
        }
    }

    /**
     * The stored conversation app with this server id, or null.
     */
    public ConversationApp getConversationApp(int conversationAppId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM conversation_app_table WHERE conversationApp_id = ?",
                    new String[]{String.valueOf(conversationAppId)});
            if (!cursor.moveToFirst()) {
                return null;
            }
            ConversationApp app = new ConversationApp();
            app.setConversationApp_id(getInt(cursor, "conversationApp_id"));
            app.setVersion(getInt(cursor, "version"));
            app.setAppId(getString(cursor, "appId"));
            app.setEntrance(getString(cursor, "entrance"));
            app.setEntranceIcon(getString(cursor, "entranceIcon"));
            String features = getString(cursor, "msgFeatures");
            app.setMsgFeatures(features == null || features.isEmpty() ? new ArrayList<ConversationAppMsgFeatures>()
                    : JSON.parseArray(features, ConversationAppMsgFeatures.class));
            app.setExt_1(getString(cursor, "ext_1"));
            app.setExt_2(getString(cursor, "ext_2"));
            app.setExt_3(getString(cursor, "ext_3"));
            return app;
        } finally {
            closeCursor(cursor);
        }
    }

    private static ContentValues conversationAppValues(ConversationApp app) {
        ContentValues v = new ContentValues();
        v.put("conversationApp_id", app.getConversationApp_id());
        v.put("version", app.getVersion());
        v.put("appId", app.getAppId());
        v.put("entrance", app.getEntrance());
        v.put("entranceIcon", app.getEntranceIcon());
        v.put("msgFeatures", app.getMsgFeatures() == null ? null : JSON.toJSONString(app.getMsgFeatures()));
        v.put("ext_1", app.getExt_1());
        v.put("ext_2", app.getExt_2());
        v.put("ext_3", app.getExt_3());
        return v;
    }

    /**
     * The conversation catalogs saved in the CATALOG table; a catalog's id is its server id.
     */
    public List<ConversationCatalog> queryGatalogList() {
        List<ConversationCatalog> list = new ArrayList<ConversationCatalog>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM CATALOG ORDER BY id ASC", null);
            while (cursor.moveToNext()) {
                ConversationCatalog catalog = new ConversationCatalog();
                catalog.setId(getInt(cursor, "catalogs_id"));
                catalog.setName(getString(cursor, "name"));
                catalog.setDisplay_type(getInt(cursor, "display_type"));
                catalog.setAvatar_url(getString(cursor, "avatar_url"));
                list.add(catalog);
            }
        } catch (RuntimeException e) {
            MXLog.log("mxdebug", "DBStoreHelper [queryGatalogList]Exception:" + e.getMessage());
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * The conversation's newest count messages (the unread ones), newest first, to look for
     * mentions in.
     */
    public List<ConversationMessage> queryMessageAtMeCountForList(int conversationId, int currentUserId, int count) {
        return queryMessages("SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ?"
                        + " ORDER BY CAST(created_at AS INTEGER) DESC, id DESC LIMIT ?",
                new String[]{String.valueOf(conversationId), String.valueOf(currentUserId), String.valueOf(count)});
    }

    /**
     * Messages of the conversation's VIP members (vipIds, comma-separated sender ids) from the
     * start message on, up to the end message when it is given (not -1), oldest first.
     */
    public List<ConversationMessage> queryVipMessageList(int conversationId, int currentUserId, int startMessageId, int endMessageId, String vipIds) {
        List<ConversationMessage> result = new ArrayList<ConversationMessage>();
        if (vipIds == null || vipIds.trim().isEmpty()) {
            return result;
        }
        List<String> vips = new ArrayList<String>();
        for (String id : vipIds.split(",")) {
            if (!id.trim().isEmpty()) {
                vips.add(id.trim());
            }
        }
        String sql = "SELECT * FROM " + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ? AND message_id >= ?";
        List<String> args = new ArrayList<String>();
        args.add(String.valueOf(conversationId));
        args.add(String.valueOf(currentUserId));
        args.add(String.valueOf(startMessageId));
        if (endMessageId != -1) {
            sql += " AND message_id <= ?";
            args.add(String.valueOf(endMessageId));
        }
        for (ConversationMessage message : queryMessages(sql + " ORDER BY message_id ASC", args.toArray(new String[0]))) {
            if (vips.contains(String.valueOf(message.getSender_id()))) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * The time of the conversation's earliest stored message, or null when it has none.
     */
    public Calendar getFirstMsgCreatAtTimeById(int conversationId, int currentUserId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT MIN(CAST(created_at AS INTEGER)) FROM " + TABLE_MESSAGE
                            + " WHERE conversation_id = ? AND current_user_id = ? AND created_at IS NOT NULL AND created_at != ''",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(cursor.getLong(0));
            return calendar;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * The days ("yyyy-MM-dd", local time) on which the conversation has stored messages, oldest
     * first.
     */
    public List<String> getConversationMsgDateById(int conversationId, int currentUserId) {
        List<String> dates = new ArrayList<String>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT DISTINCT date(CAST(created_at AS INTEGER) / 1000, 'unixepoch', 'localtime') AS day FROM "
                            + TABLE_MESSAGE + " WHERE conversation_id = ? AND current_user_id = ? AND created_at IS NOT NULL AND created_at != ''"
                            + " ORDER BY day ASC",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) {
                    dates.add(cursor.getString(0));
                }
            }
        } finally {
            closeCursor(cursor);
        }
        return dates;
    }

    // ---- rows --------------------------------------------------------------------------------

    private void updateConversationColumns(Conversation conversation, ContentValues values) {
        synchronized (DBStoreHelper.class) {
            mDatabase.update(TABLE_CONVERSATION, values, "conversation_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(conversation.getConversation_id()), String.valueOf(conversation.getCurrent_user_id())});
        }
    }

    private int queryConversationRowId(int conversationId, int currentUserId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT id FROM " + TABLE_CONVERSATION + " WHERE conversation_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(conversationId), String.valueOf(currentUserId)});
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            closeCursor(cursor);
        }
    }

    private String queryConversationUpdateAt(int rowId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT update_at FROM " + TABLE_CONVERSATION + " WHERE id = ?", new String[]{String.valueOf(rowId)});
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            closeCursor(cursor);
        }
    }

    private int queryMessageRowId(int messageId, int currentUserId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT id FROM " + TABLE_MESSAGE + " WHERE message_id = ? AND current_user_id = ?",
                    new String[]{String.valueOf(messageId), String.valueOf(currentUserId)});
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            closeCursor(cursor);
        }
    }

    private List<Conversation> queryConversations(String sql, String[] args) {
        List<Conversation> list = new ArrayList<Conversation>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                list.add(toConversation(cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    private List<ConversationMessage> queryMessages(String sql, String[] args) {
        List<ConversationMessage> list = new ArrayList<ConversationMessage>();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                list.add(toMessage(cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    private int queryInt(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql, args);
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            closeCursor(cursor);
        }
    }

    private ConversationMessage queryOneMessage(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql, args);
            return cursor.moveToFirst() ? toMessage(cursor) : null;
        } finally {
            closeCursor(cursor);
        }
    }

    private static ContentValues conversationValues(Conversation c) {
        ContentValues v = new ContentValues();
        v.put("conversation_id", c.getConversation_id());
        v.put("conversation_name", c.getConversation_name());
        v.put("creator_id", c.getCreator_id());
        v.put("current_user_id", c.getCurrent_user_id());
        v.put("feed_id", c.getFeed_id());
        v.put("interlocutor_user_ids", c.getInterlocutor_user_ids());
        v.put("last_msg_id", c.getLast_msg_id());
        v.put("last_msg_row_id", c.getLast_msg_row_id());
        v.put("last_msg_system", c.getLast_msg_system());
        v.put("last_msg_sender_id", c.getLast_msg_sender_id());
        v.put("last_msg_type", c.getLast_msg_type());
        v.put("last_msg_text", c.getLast_msg_text());
        v.put("last_msg_att_id", c.getLast_msg_att_id());
        v.put("last_msg_att_catalog", c.getLast_msg_att_catalog());
        v.put("last_msg_att_title", c.getLast_msg_att_title());
        v.put("last_msg_article_title", c.getLast_msg_article_title());
        v.put("ocu_id", c.getOcu_id());
        v.put("update_at", c.getUpdate_at());
        v.put("msg_count", c.getMsg_count());
        v.put("unread_msg_count", c.getUnread_messages_count());
        v.put("multi_user", c.getMulti_user());
        v.put("type", c.getType());
        v.put("web_url", c.getWeb_url());
        v.put("api_url", c.getApi_url());
        v.put("top_at", c.getTop_at());
        v.put("display_order", c.getDisplay_order());
        v.put("is_draft", c.getDraft());
        v.put("graph_id", c.getGraph_id());
        v.put("graph_json", c.getGraph_json());
        v.put("last_msg_state", c.getLast_msg_state());
        v.put("is_notify", c.getNotify());
        v.put("avatar_url", c.getAvatar_url());
        v.put("state", c.getState());
        v.put("draft_text", c.getDraftText());
        v.put("catalog_id", c.getCategory_id());
        v.put("interlocutor_user_names", c.getInterlocutor_user_name());
        v.put("vip_user_ids", c.getVip_ids());
        v.put("message_order", c.getMessage_order());
        v.put("custom_key", c.getCustom_key());
        v.put("conversation_app", c.getConversation_app());
        v.put("version", c.getVersion());
        v.put("invite_confirm", c.getInvite_confirm());
        v.put("only_admin_change_name", c.getOnly_admin_change_name());
        v.put("is_secret_chat", c.getIs_secret_chat());
        v.put("fixed", c.getFixed());
        v.put("draftTextQuoteId", String.valueOf(c.getDraftTextQuoteId()));
        v.put("admin_users", c.getAdmin_users());
        v.put("EXT_1", String.valueOf(c.isSomeoneAtMe()));
        return v;
    }

    private static Conversation toConversation(Cursor cursor) {
        Conversation c = new Conversation();
        c.setId(getInt(cursor, "id"));
        c.setConversation_id(getInt(cursor, "conversation_id"));
        c.setConversation_name(getString(cursor, "conversation_name"));
        c.setCreator_id(getInt(cursor, "creator_id"));
        c.setCurrent_user_id(getInt(cursor, "current_user_id"));
        c.setFeed_id(getInt(cursor, "feed_id"));
        c.setInterlocutor_user_ids(getString(cursor, "interlocutor_user_ids"));
        c.setLast_msg_id(getInt(cursor, "last_msg_id"));
        c.setLast_msg_row_id(getInt(cursor, "last_msg_row_id"));
        c.setLast_msg_system(getString(cursor, "last_msg_system"));
        c.setLast_msg_sender_id(getInt(cursor, "last_msg_sender_id"));
        c.setLast_msg_type(getString(cursor, "last_msg_type"));
        c.setLast_msg_text(getString(cursor, "last_msg_text"));
        c.setLast_msg_att_id(getInt(cursor, "last_msg_att_id"));
        c.setLast_msg_att_catalog(getString(cursor, "last_msg_att_catalog"));
        c.setLast_msg_att_title(getString(cursor, "last_msg_att_title"));
        c.setLast_msg_article_title(getString(cursor, "last_msg_article_title"));
        c.setOcu_id(getInt(cursor, "ocu_id"));
        c.setUpdate_at(getString(cursor, "update_at"));
        c.setMsg_count(getInt(cursor, "msg_count"));
        c.setUnread_messages_count(getInt(cursor, "unread_msg_count"));
        c.setMulti_user(getString(cursor, "multi_user"));
        c.setType(getString(cursor, "type"));
        c.setWeb_url(getString(cursor, "web_url"));
        c.setApi_url(getString(cursor, "api_url"));
        c.setTop_at(getString(cursor, "top_at"));
        c.setDisplay_order(getInt(cursor, "display_order"));
        if (getString(cursor, "is_draft") != null) {
            c.setDraft(getString(cursor, "is_draft"));
        }
        c.setGraph_id(getString(cursor, "graph_id"));
        c.setGraph_json(getString(cursor, "graph_json"));
        c.setLast_msg_state(getInt(cursor, "last_msg_state"));
        if (getString(cursor, "is_notify") != null) {
            c.setNotify(getString(cursor, "is_notify"));
        }
        c.setAvatar_url(getString(cursor, "avatar_url"));
        c.setState(getInt(cursor, "state"));
        c.setDraftText(getString(cursor, "draft_text"));
        c.setCategory_id(getString(cursor, "catalog_id"));
        c.setInterlocutor_user_name(getString(cursor, "interlocutor_user_names"));
        c.setVip_ids(getString(cursor, "vip_user_ids"));
        if (getString(cursor, "message_order") != null) {
            c.setMessage_order(getString(cursor, "message_order"));
        }
        c.setCustom_key(getString(cursor, "custom_key"));
        if (getString(cursor, "conversation_app") != null) {
            c.setConversation_app(getString(cursor, "conversation_app"));
        }
        c.setVersion(getInt(cursor, "version"));
        c.setInvite_confirm(getString(cursor, "invite_confirm"));
        c.setOnly_admin_change_name(getString(cursor, "only_admin_change_name"));
        c.setIs_secret_chat(getString(cursor, "is_secret_chat"));
        if (getString(cursor, "fixed") != null) {
            c.setFixed(getString(cursor, "fixed"));
        }
        c.setDraftTextQuoteId(getInt(cursor, "draftTextQuoteId"));
        c.setAdmin_users(getString(cursor, "admin_users"));
        c.setSomeoneAtMe(Boolean.parseBoolean(getString(cursor, "EXT_1")));
        return c;
    }

    /** A picture's or clip's resolution (its row's size before the picture loads) goes in the spare EXT_1. */
    private static ContentValues messageValues(ConversationMessage m) {
        ContentValues v = new ContentValues();
        v.put("message_id", m.getMessage_id());
        v.put("conversation_id", m.getConversation_id());
        v.put("current_user_id", m.getCurrent_user_id());
        v.put("sender_id", m.getSender_id());
        v.put("type", m.getType());
        v.put("created_at", m.getCreated_at());
        v.put("message_type", m.getMessage_type());
        v.put("body_text", m.getBody_text());
        v.put("article_count", m.getArticle_count());
        v.put("articles_json", m.getArticles_json());
        v.put("content_type", m.getContent_type());
        v.put("file_id", m.getFile_id());
        v.put("icon", m.getIcon());
        v.put("name", m.getName());
        v.put("size", m.getSize());
        v.put("duration", m.getDuration());
        v.put("new_flag", m.getNew_flag());
        v.put("download_url", m.getDownload_url());
        v.put("open_preview_url", m.getOpen_preview_url());
        v.put("preview", m.getPreview());
        v.put("preview_url", m.getPreview_url());
        v.put("thumbnail_url", m.getThumbnail_url());
        v.put("system", m.getSystem());
        v.put("state", String.valueOf(m.getMessageSendState()));
        v.put("local_attach", m.getLocalAttach_json());
        v.put("graph_json", m.getGraph_json());
        v.put("file_upload_start_index", String.valueOf(m.getFile_upload_start_index()));
        v.put("original_image", String.valueOf(m.isOriginal_image()));
        v.put("owa_url", m.getOwa_url());
        v.put("emoji_uuid", m.getEmojiUuid());
        v.put("unread", String.valueOf(m.isUnread()));
        v.put("mark_read_time", String.valueOf(m.getMarkReadTime()));
        v.put("is_secret_chat", m.getIs_secret_chat());
        v.put("local_id", m.getLocal_id());
        v.put("sender_avatar_url", m.getSender_avatar_url());
        v.put("sender_name", m.getSender_name());
        v.put("gt_related_message", m.getGt_related_message());
        v.put("revoked", m.getRevoked());
        v.put("EXT_1", m.getResolution());
        return v;
    }

    private static ConversationMessage toMessage(Cursor cursor) {
        ConversationMessage m = new ConversationMessage();
        m.setId(getInt(cursor, "id"));
        m.setMessage_id(getInt(cursor, "message_id"));
        m.setConversation_id(getInt(cursor, "conversation_id"));
        m.setCurrent_user_id(getInt(cursor, "current_user_id"));
        m.setSender_id(getInt(cursor, "sender_id"));
        m.setType(getString(cursor, "type"));
        m.setCreated_at(getString(cursor, "created_at"));
        m.setMessage_type(getString(cursor, "message_type"));
        m.setBody_text(getString(cursor, "body_text"));
        m.setArticle_count(getInt(cursor, "article_count"));
        m.setArticles_json(getString(cursor, "articles_json"));
        m.setContent_type(getString(cursor, "content_type"));
        m.setFile_id(getInt(cursor, "file_id"));
        m.setIcon(getString(cursor, "icon"));
        m.setName(getString(cursor, "name"));
        m.setSize(getInt(cursor, "size"));
        m.setDuration(getInt(cursor, "duration"));
        m.setNew_flag(getString(cursor, "new_flag"));
        m.setDownload_url(getString(cursor, "download_url"));
        m.setOpen_preview_url(getString(cursor, "open_preview_url"));
        m.setPreview(getString(cursor, "preview"));
        m.setPreview_url(getString(cursor, "preview_url"));
        m.setThumbnail_url(getString(cursor, "thumbnail_url"));
        m.setSystem(getString(cursor, "system"));
        m.setMessageSendState(parseInt(getString(cursor, "state")));
        m.setLocalAttach_json(getString(cursor, "local_attach"));
        m.setGraph_json(getString(cursor, "graph_json"));
        m.setFile_upload_start_index(parseLong(getString(cursor, "file_upload_start_index")));
        m.setOriginal_image(Boolean.parseBoolean(getString(cursor, "original_image")));
        m.setOwa_url(getString(cursor, "owa_url"));
        m.setEmojiUuid(getString(cursor, "emoji_uuid"));
        m.setUnread(Boolean.parseBoolean(getString(cursor, "unread")));
        m.setMarkReadTime(parseLong(getString(cursor, "mark_read_time")));
        m.setIs_secret_chat(getString(cursor, "is_secret_chat"));
        m.setLocal_id(getString(cursor, "local_id"));
        m.setSender_avatar_url(getString(cursor, "sender_avatar_url"));
        m.setSender_name(getString(cursor, "sender_name"));
        m.setGt_related_message(getString(cursor, "gt_related_message"));
        m.setRevoked(getString(cursor, "revoked"));
        m.setResolution(getString(cursor, "EXT_1"));
        // the share link, articles and files to upload are kept as JSON; the rows and a resend read them as objects
        m.convertShareGraph();
        m.convertArticleList();
        m.convertUploadFiles();
        return m;
    }

    // ---- emoji ------------------------------------------------------------------------------

    /** Stores the emoji for the account, replacing the stored one of the same uuid. */
    public void insertEmoji(Emoji emoji, int accountId) {
        ContentValues v = new ContentValues();
        v.put("current_user_id", accountId);
        v.put("account_id", accountId);
        v.put("uuid", emoji.getUuid());
        v.put("pack_uuid", emoji.getPackUuid());
        v.put("sha1", emoji.getSha1());
        v.put("path", emoji.getPath());
        v.put("thumbnail", emoji.getThumbnail());
        v.put("width", emoji.getWidth());
        v.put("height", emoji.getHeight());
        if (emoji.getDescription() != null) {
            v.put("description_cn", emoji.getDescription().getCn());
            v.put("description_en", emoji.getDescription().getEn());
        }
        synchronized (DBStoreHelper.class) {
            mDatabase.delete("emoji_list", "current_user_id = ? AND uuid = ?", new String[]{String.valueOf(accountId), emoji.getUuid()});
            mDatabase.insert("emoji_list", null, v);
        }
    }

    /** Stores the emojis; with replacePack, the packs' emojis stored before are dropped first. */
    public void insertEmojiList(List<Emoji> emojis, int accountId, boolean replacePack) {
        if (emojis == null) {
            return;
        }
        if (replacePack) {
            for (Emoji emoji : emojis) {
                synchronized (DBStoreHelper.class) {
                    mDatabase.delete("emoji_list", "current_user_id = ? AND pack_uuid = ?",
                            new String[]{String.valueOf(accountId), emoji.getPackUuid()});
                }
            }
        }
        for (Emoji emoji : emojis) {
            insertEmoji(emoji, accountId);
        }
    }

    public Emoji queryEmojiByUuid(String uuid, int accountId) {
        return queryOneEmoji("SELECT * FROM emoji_list WHERE current_user_id = ? AND uuid = ?",
                new String[]{String.valueOf(accountId), uuid});
    }

    public Emoji queryEmojiByUuid(String packUuid, String uuid, int accountId) {
        return queryOneEmoji("SELECT * FROM emoji_list WHERE current_user_id = ? AND pack_uuid = ? AND uuid = ?",
                new String[]{String.valueOf(accountId), packUuid, uuid});
    }

    private Emoji queryOneEmoji(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql, args);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Emoji emoji = new Emoji();
            emoji.setUuid(getString(cursor, "uuid"));
            emoji.setPackUuid(getString(cursor, "pack_uuid"));
            emoji.setSha1(getString(cursor, "sha1"));
            emoji.setPath(getString(cursor, "path"));
            emoji.setThumbnail(getString(cursor, "thumbnail"));
            emoji.setWidth(getInt(cursor, "width"));
            emoji.setHeight(getInt(cursor, "height"));
            EmojiDescription description = new EmojiDescription();
            description.setCn(getString(cursor, "description_cn"));
            description.setEn(getString(cursor, "description_en"));
            emoji.setDescription(description);
            return emoji;
        } finally {
            closeCursor(cursor);
        }
    }

    /** Stores the emoji pack for the account, replacing the stored one of the same uuid. */
    public void insertEmojiGroup(EmojiGroup group, int accountId) {
        synchronized (DBStoreHelper.class) {
            mDatabase.delete("emoji_group_list", "current_user_id = ? AND uuid = ?", new String[]{String.valueOf(accountId), group.getUuid()});
            mDatabase.insert("emoji_group_list", null, emojiGroupValues(group, accountId));
        }
    }

    /** Rewrites the stored pack (name, surface, count); a pack not stored yet is stored. */
    public void updateEmojiGroup(EmojiGroup group, int accountId) {
        synchronized (DBStoreHelper.class) {
            int rows = mDatabase.update("emoji_group_list", emojiGroupValues(group, accountId), "current_user_id = ? AND uuid = ?",
                    new String[]{String.valueOf(accountId), group.getUuid()});
            if (rows == 0) {
                mDatabase.insert("emoji_group_list", null, emojiGroupValues(group, accountId));
            }
        }
    }

    public EmojiGroup queryEmojiGroupByUuid(String uuid, int accountId) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("SELECT * FROM emoji_group_list WHERE current_user_id = ? AND uuid = ?",
                    new String[]{String.valueOf(accountId), uuid});
            if (!cursor.moveToFirst()) {
                return null;
            }
            EmojiGroup group = new EmojiGroup();
            group.setUuid(getString(cursor, "uuid"));
            group.setName(getString(cursor, "name"));
            group.setSurface(getString(cursor, "surface"));
            group.setCount(getInt(cursor, "count"));
            return group;
        } finally {
            closeCursor(cursor);
        }
    }

    private static ContentValues emojiGroupValues(EmojiGroup group, int accountId) {
        ContentValues v = new ContentValues();
        v.put("current_user_id", accountId);
        v.put("account_id", accountId);
        v.put("uuid", group.getUuid());
        v.put("name", group.getName());
        v.put("surface", group.getSurface());
        v.put("count", group.getCount());
        return v;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** The workbench menu's remind mark of work_id for the user; null when none is stored. */
    public WorkBenchTable queryWorkBenchTable(String workId, String loginName) {
        synchronized (DBStoreHelper.class) {
            Cursor cursor = null;
            try {
                cursor = mDatabase.query("workbench_table", null, "work_id = ? AND login_name = ?",
                        new String[]{workId, loginName}, null, null, null);
                if (!cursor.moveToFirst()) {
                    return null;
                }
                WorkBenchTable table = new WorkBenchTable();
                table.setWork_id(getString(cursor, "work_id"));
                table.setLogin_name(getString(cursor, "login_name"));
                table.setName(getString(cursor, "name"));
                table.setCode(getString(cursor, "code"));
                table.setIs_remind(getInt(cursor, "is_remind"));
                table.setUpdated_at(getString(cursor, "updated_at"));
                return table;
            } finally {
                closeCursor(cursor);
            }
        }
    }

    public boolean isWorkBenchTableExists(String workId, String loginName) {
        return queryWorkBenchTable(workId, loginName) != null;
    }

    /** Whether any of the user's workbench menus is marked to remind. */
    public boolean isHasWorkBenchTableRemind(String loginName) {
        synchronized (DBStoreHelper.class) {
            Cursor cursor = null;
            try {
                cursor = mDatabase.query("workbench_table", null, "login_name = ? AND is_remind = 1",
                        new String[]{loginName}, null, null, null);
                return cursor.moveToFirst();
            } finally {
                closeCursor(cursor);
            }
        }
    }

    public void insertWorkBenchTable(WorkBenchTable table) {
        synchronized (DBStoreHelper.class) {
            mDatabase.insert("workbench_table", null, workBenchValues(table));
        }
    }

    public void updateWorkBenchTable(WorkBenchTable table) {
        synchronized (DBStoreHelper.class) {
            mDatabase.update("workbench_table", workBenchValues(table), "work_id = ? AND login_name = ?",
                    new String[]{table.getWork_id(), table.getLogin_name()});
        }
    }

    private static ContentValues workBenchValues(WorkBenchTable table) {
        ContentValues values = new ContentValues();
        values.put("work_id", table.getWork_id());
        values.put("login_name", table.getLogin_name());
        values.put("name", table.getName());
        values.put("code", table.getCode());
        values.put("is_remind", table.getIs_remind());
        values.put("updated_at", table.getUpdated_at());
        return values;
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
