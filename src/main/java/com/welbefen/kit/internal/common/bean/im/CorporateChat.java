/*
 * Serializable chat entry that fastjson fills from JSON keys such as id, is_multi_user and
 * avatar_url, or that the two mergeConversation factories build from a Conversation. Both
 * factories copy the id, current user, avatar and multi-user flag, then pick a display name: the
 * conversation's own name goes to name, otherwise a fallback goes to defaultName and the
 * conversation is passed to DBStoreHelper for an interlocutor-name update. Identity rests on cid
 * alone, since equals and hashCode both use it. toString gives a comma-joined list of search-user
 * names when there are any, else name, else defaultName.
 */
package com.welbefen.kit.internal.common.bean.im;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.io.Serializable;
import java.util.List;

public final class CorporateChat implements Serializable {

	private static final long serialVersionUID = 1362786547896409301L;

	private String                 type;
	@JSONField(name = "is_multi_user")
	private boolean                isMultiUser;
	@JSONField(name = "id")
	private int                    cid;
	private int                    version;
	@JSONField(name = "user_count")
	private int                    userCount;
	private String                 name;
	@JSONField(name = "default_name")
	private String                 defaultName;
	@JSONField(name = "avatar_url")
	private String                 avatarUrl;
	@JSONField(name = "search_users")
	private List<User>             searchUsers;
	@JSONField(name ="loginName")
	private String loginName;
	@JSONField(name = "personId")
	private String personId;
    /**
     * Excluded from JSON in both directions, so these two public fields never come from or go to
     * the wire; mergeConversation fills them.
     */
    @JSONField(deserialize=false,serialize=false)
    public Conversation mConversation;
    @JSONField(deserialize=false,serialize=false)
    public int currentUserId;
    private List<CorporateChat> corporateChatList;
    private boolean isCheck;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public List<CorporateChat> getCorporateChatList() {
        return corporateChatList;
    }

    public void setCorporateChatList(List<CorporateChat> corporateChatList) {
        this.corporateChatList = corporateChatList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
    /**
     * loginName takes the conversation name even when it is empty. If both the conversation name
     * and the interlocutor name are empty, name and defaultName stay null, and toString on the
     * result returns null because searchUsers is also null.
     */
    public static CorporateChat mergeConversation(Context context, Conversation conversation){
        CorporateChat corporateChat = new CorporateChat();
        corporateChat.mConversation = conversation;
        corporateChat.cid = conversation.getConversation_id();
        corporateChat.loginName = conversation.getConversation_name();
        corporateChat.currentUserId = conversation.getCurrent_user_id();
        corporateChat.avatarUrl = conversation.getAvatar_url();
        corporateChat.isMultiUser = conversation.isMultiUser();
        // The conversation's own name wins; the interlocutor name is only a fallback and lands in
        // defaultName, not name.
        if(! TextUtils.isEmpty(conversation.getConversation_name())){
            corporateChat.name = conversation.getConversation_name();
        }else if(!TextUtils.isEmpty(conversation.getInterlocutor_user_name())){
            corporateChat.defaultName = conversation.convertInterlocutor_user_name(context);
            // The database update runs inline in this factory, so building entries for many
            // conversations issues one update per fallback case.
            DBStoreHelper.getInstance(context).updateConversationInterlocutorUserName(conversation);
        }
        return corporateChat;
    }

    /**
     * Same as the other factory except that loginName is left unset and the fallback display name
     * is the caller's name argument; the database update still runs when that argument is
     * non-empty and the conversation has no name.
     */
    public static CorporateChat mergeConversation(Context context, Conversation conversation, String name){
        CorporateChat corporateChat = new CorporateChat();
        corporateChat.mConversation = conversation;
        corporateChat.cid = conversation.getConversation_id();
        corporateChat.currentUserId = conversation.getCurrent_user_id();
        corporateChat.avatarUrl = conversation.getAvatar_url();
        corporateChat.isMultiUser = conversation.isMultiUser();
        if(! TextUtils.isEmpty(conversation.getConversation_name())){
            corporateChat.name = conversation.getConversation_name();
        }else if(!TextUtils.isEmpty(name)){
            corporateChat.defaultName = name;
            DBStoreHelper.getInstance(context).updateConversationInterlocutorUserName(conversation);
        }
        return corporateChat;
    }

	public int getCid() {
		return cid;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDefaultName() {
		return defaultName;
	}

	public void setDefaultName(String defaultName) {
		this.defaultName = defaultName;
	}

	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public int getUserCount() {
		return userCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public boolean isMultiUser() {
		return isMultiUser;
	}
	public void setMultiUser(boolean isMultiUser) {
		this.isMultiUser = isMultiUser;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public List<User> getSearchUsers(){
		return searchUsers;
	}
	public void setSearchUsers(List<User> searchUsers){
		this.searchUsers = searchUsers;
	}
	/**
	 * Returns cid so it agrees with equals; two entries with the same id collapse to one in a
	 * HashSet or HashMap whatever their other fields hold.
	 */
	public int hashCode() {
		return cid;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}
		if(!(obj instanceof CorporateChat)){
			return false;
		}
		CorporateChat item = (CorporateChat) obj;
		// Only the id is compared; name, type, version and user lists are ignored.
		if (cid == item.cid)
			return true;
		return false;
	}

	@Override
	public String toString() {
		// With search users named A and B the result is "A,B": the break after the last name keeps
		// a trailing comma off. An empty list falls through to the name fallback.
		if(searchUsers != null){
			int total = searchUsers.size();
			if(total != 0){
				StringBuilder builder = new StringBuilder();
				for(int i = 0 ; i < total; i ++){
					// A null userName is appended as the text "null".
					builder.append(searchUsers.get(i).userName);
					if(i == total - 1){
						break;
					}
					builder.append(",");
				}
				return builder.toString();
			}
		}
		// TextUtils.isEmpty treats "" like null, so an empty name falls back to defaultName.
		return TextUtils.isEmpty(name) ? defaultName : name;
	}
    /**
     * Search-result user; id and name bind to the JSON keys id and name.
     */
    public static class User implements Serializable{

        private static final long serialVersionUID = 6727995370211052298L;

        @JSONField(name = "id")
        private int        userId;

        @JSONField(name = "name")
        private String     userName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
