/*
 * Holds one chat conversation's state for lists and storage: identity, name, participant and vip
 * id lists, a last-message preview, and pin, draft and secret-chat flags. Many flags are kept as
 * strings and read through Boolean.parseBoolean. Id lists are kept as comma-joined strings, with
 * split arrays cached beside them and refreshed by their getters. updateLastMessage copies a
 * message's fields in, and compareTo then ranks conversations using category, display order, pin
 * time, send state, draft and update time. convertInterlocutor_user_name and convertGraphInfo
 * build display data from raw strings, using the person cache and fastjson.
 */
package com.welbefen.kit.internal.common.bean.im;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable, so it can be passed or stored as a whole; Comparable, so lists can be sorted by
 * compareTo; and a LiveEvent, so it can be posted on the event bus. Equality depends only on
 * conversation_id and current_user_id.
 */
public class Conversation implements Serializable, Cloneable, Comparable<Conversation>, LiveEvent {
    public static final int CONVERSATION_STATE_CHAT = 1;
    public static final int CONVERSATION_STATE_CONTACT = 2;
    /**
     * Values 1 and 2 are single states, and 3 stands for both together.
     */
    public static final int CONVERSATION_STATE_CHAT_AND_CONTACT = 3;//chat conversations and friends conversations
    public final static String CONVERSATION_TYPE_GT_XT = "gt_xt_message";// 固定的系统通知消息
    public final static String CONVERSATION_TYPE_NORMAL = "conversation";// 普通会话
    public final static String CONVERSATION_TYPE_CATALOG = "catalog_conversation";// 栏目會話

    public static final String CONVERSATION_TYPE_CUSTOM = "custom_conversation";// 自定義會話
    /**
     * Fixed so that serialized instances stay readable while the field list is unchanged.
     */
    private static final long serialVersionUID = 7278457612720439408L;
    private ConversationMessage conversation_message;
    /**
     * Both ids start at -999 rather than 0, so a value that was never set can be told apart.
     */
    private int id = -999;
    private int conversation_id = -999;
    private String conversation_name;
    private String mStrConversationAnnounce;//會話公告
    private int mConversationAnnounceId;//會話公告ID，如果是0，代表沒有公告
    private String mStrConversationUpdatedAt;//会话更新的时间，自定义会话—从公告更新时用到
    private String name;

    private int creator_id;
    private int current_user_id;
    private int feed_id;
    private String interlocutor_user_ids;
    private int last_msg_id;
    /**
     * Set by updateLastMessage from the message's getId(), while last_msg_id takes
     * getMessage_id(), so the two can differ.
     */
    private int last_msg_row_id;//在DB中行数。
    private String last_msg_system;
    private int last_msg_sender_id;
    private String last_msg_type;
    private String last_msg_text;
    private int last_msg_att_id;
    private String last_msg_att_catalog;
    private String last_msg_att_title;
    private String last_msg_article_title;
    /**
     * The default of -999 keeps isOCUConversation false until a positive id is set.
     */
    private int ocu_id = -999;  // 只针对 External 用户
    /**
     * Parsed with safeParseLong in compareTo, so it must hold a decimal number to affect ordering;
     * any other text counts as 0.
     */
    private String update_at;
    private int msg_count; // 消息总数
    private int unread_messages_count; // 未读消息数
    private String multi_user;
    private String type; // 某些特定类型的群params 不一样 例如 公告 新人日志
    private String web_url;
    private String api_url;
    private boolean needDelete;
    private boolean searchResult;
    private String top_at;
    private int display_order;
    private String avatar_url;
    /**
     * String-valued flags like this one, notify and fixed are turned into booleans by
     * Boolean.parseBoolean, so only the text "true", in any letter case, reads as true.
     */
    private String draft = "false";
    private String graph_id;
    private String graph_json;
    private ConversationGraph graphInfo;
    private int last_msg_state = 0;// 消息发送中，发送失败，发送成功
    private String notify = "true";
    private int state;
    /**
     * Cached split of interlocutor_user_ids, rebuilt by getUser_ids whenever that string is
     * non-empty.
     */
    private String[] user_ids = new String[]{};
    private String draftText;
    private String category_id;
    private String interlocutor_user_name;
    private String searchHitName;
    private String message_order = "asc"; //消息排序字段，最老的在前面，还是最老的在后面

    private String custom_key;
    private String vip_ids;// 此成员为v ip的成员集合，已逗号分割
    /**
     * Cached split of vip_ids, rebuilt on each getVipIds call.
     */
    private String[] mVipIds = new String[]{};
    private boolean isSomeoneAtMe = false;//提示是否有人@我了。


    private int version;

    private String invite_confirm;//是否邀请确认

    private String only_admin_change_name;//只有管理员改群名

    private boolean allow_exist;//是否允许主动退群

    private boolean forbid_exit;//是否淨止成员主动退群

    private String is_secret_chat;//是否絕密模式

    private String fixed = "false";//是否常驻

    private int draftTextQuoteId;//是否有引用消息
    private int mutiChoiceIndex = 0;//本地区分是否为多选，默认为0 选中为1

    private Boolean onlyPreview;//为true时只显示，不做任何操作，点击也不会进去
    /**
     * Starts as an empty string, not null, so callers can use it before any setter runs.
     */
    private String conversation_app = "";
    private String admin_users = "";//群管理员ID

    public ConversationMessage getConversation_message() {
        return conversation_message;
    }

    public void setConversation_message(ConversationMessage conversation_message) {
        this.conversation_message = conversation_message;
    }

    public int getMutiChoiceIndex() {
        return mutiChoiceIndex;
    }

    public void setMutiChoiceIndex(int index) {
        mutiChoiceIndex = index;
    }
    public void setConversation_app(String cApp){
        conversation_app = cApp;
    }

    public String getConversation_app(){
        return conversation_app;
    }
    private int atMeMessageCount = 0;//有几条@消息

    public boolean isFixed(){
        // null or any text other than "true" gives false; the default "false" keeps the
        // conversation not fixed.
        return Boolean.parseBoolean(fixed);
    }

    public void setFixed(String isFixed){
        fixed = isFixed;
    }
    public String getFixed() {
        return fixed;
    }
    public String getIs_secret_chat() {
        return is_secret_chat;
    }

    public void setIs_secret_chat(String is_secret_chat) {
        this.is_secret_chat = is_secret_chat;
    }

    public boolean isSecretChat(){
        // is_secret_chat has no default, so an unset value reads as false.
        return Boolean.parseBoolean(is_secret_chat);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getConversation_name() {
        return conversation_name;
    }

    public void setConversation_name(String conversation_name) {
        this.conversation_name = conversation_name;
    }

    public String getmStrConversationAnnounce() {
        return mStrConversationAnnounce;
    }

    public void setmStrConversationAnnounce(String mStrConversationAnnounce) {
        this.mStrConversationAnnounce = mStrConversationAnnounce;
    }

    public String getmStrConversationUpdatedAt() {
        return mStrConversationUpdatedAt;
    }

    public void setmStrConversationUpdatedAt(String mStrConversationUpdatedAt) {
        this.mStrConversationUpdatedAt = mStrConversationUpdatedAt;
    }

    public int getmConversationAnnounceId() {
        return mConversationAnnounceId;
    }

    public void setmConversationAnnounceId(int mConversationAnnounceId) {
        this.mConversationAnnounceId = mConversationAnnounceId;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(int current_user_id) {
        this.current_user_id = current_user_id;
    }

    public String getInterlocutor_user_ids() {
        return interlocutor_user_ids;
    }

    public void setInterlocutor_user_ids(String interlocutor_user_ids) {
        this.interlocutor_user_ids = interlocutor_user_ids;
    }

    public int getLast_msg_id() {
        return last_msg_id;
    }

    public void setLast_msg_id(int last_msg_id) {
        this.last_msg_id = last_msg_id;
    }

    public int getLast_msg_row_id() {
        return last_msg_row_id;
    }

    public void setLast_msg_row_id(int last_msg_row_id) {
        this.last_msg_row_id = last_msg_row_id;
    }

    public String getLast_msg_system() {
        return last_msg_system;
    }

    public void setLast_msg_system(String last_msg_system) {
        this.last_msg_system = last_msg_system;
    }

    public int getLast_msg_sender_id() {
        return last_msg_sender_id;
    }

    public void setLast_msg_sender_id(int last_msg_sender_id) {
        this.last_msg_sender_id = last_msg_sender_id;
    }

    public String getLast_msg_type() {
        return last_msg_type;
    }

    public void setLast_msg_type(String last_msg_type) {
        this.last_msg_type = last_msg_type;
    }

    public String getLast_msg_text() {
        return last_msg_text;
    }

    public void setLast_msg_text(String last_msg_text) {
        this.last_msg_text = last_msg_text;
    }

    public int getLast_msg_att_id() {
        return last_msg_att_id;
    }

    public void setLast_msg_att_id(int last_msg_att_id) {
        this.last_msg_att_id = last_msg_att_id;
    }

    public String getLast_msg_att_catalog() {
        return last_msg_att_catalog;
    }

    public void setLast_msg_att_catalog(String last_msg_att_catalog) {
        this.last_msg_att_catalog = last_msg_att_catalog;
    }

    public String getLast_msg_att_title() {
        return last_msg_att_title;
    }

    public void setLast_msg_att_title(String last_msg_att_title) {
        this.last_msg_att_title = last_msg_att_title;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public int getUnread_messages_count() {
        return unread_messages_count;
    }

    public void setUnread_messages_count(int unread_messages_count) {
        this.unread_messages_count = unread_messages_count;
    }

    public boolean isMultiUser() {
        // Shares its parsing with the raw getMulti_user, so "TRUE" and "true" both count as
        // multi-user.
        return Boolean.parseBoolean(multi_user);
    }

    public void setMulti_user(String multi_user) {
        this.multi_user = multi_user;
    }

    public String getMulti_user() {
        return multi_user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getLast_msg_article_title() {
        return last_msg_article_title;
    }

    public void setLast_msg_article_title(String last_msg_article_title) {
        this.last_msg_article_title = last_msg_article_title;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public boolean isNeedDelete() {
        return needDelete;
    }

    public void setNeedDelete(boolean needDelete) {
        this.needDelete = needDelete;
    }

    public String getTop_at() {
        return top_at;
    }

    public void setTop_at(String top_at) {
        this.top_at = top_at;
    }

    public boolean isTop() {
        // Pinned means any non-empty top_at, whatever its contents; null and "" both mean not
        // pinned.
        if (top_at != null && !"".equals(top_at)) {
            return true;
        }
        return false;
    }

    public int getOcu_id() {
        return ocu_id;
    }

    public void setOcu_id(int ocu_id) {
        this.ocu_id = ocu_id;
    }

    public boolean isOCUConversation() {
        // Only positive ids count, so both the default -999 and 0 give false.
        if (ocu_id > 0) {
            return true;
        }
        return false;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }


    public String getGraph_id() {
        return graph_id;
    }

    public void setGraph_id(String graph_id) {
        this.graph_id = graph_id;
    }

    public boolean isDraft() {
        // Reads the draft flag string, not draftText, so a conversation can hold draft text while
        // this returns false.
        return Boolean.parseBoolean(draft);
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isNotify() {
        // Defaults to "true", so notifications are on unless a setter stores other text.
        return Boolean.parseBoolean(notify);
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getInvite_confirm() {
        return invite_confirm;
    }

    public void setInvite_confirm(String invite_confirm) {
        this.invite_confirm = invite_confirm;
    }

    public boolean isInvite() {
        return Boolean.parseBoolean(invite_confirm);
    }

    public String getOnly_admin_change_name() {
        return only_admin_change_name;
    }

    public void setOnly_admin_change_name(String only_admin_change_name) {
        this.only_admin_change_name = only_admin_change_name;
    }

    public boolean isOnlyAdminChangeName() {
        return Boolean.parseBoolean(only_admin_change_name);
    }

    public String getGraph_json() {
        return graph_json;
    }

    public void setGraph_json(String graph_json) {
        this.graph_json = graph_json;
    }

    public ConversationGraph getGraphInfo() {
        return graphInfo;
    }

    public void setGraphInfo(ConversationGraph graphInfo) {
        this.graphInfo = graphInfo;
    }

    public void convertGraphInfo() {
        // An empty or null graph_json leaves graphInfo as it was. Malformed JSON makes parseObject
        // throw before graphInfo is replaced.
        if (graph_json != null && !"".equals(graph_json)) {
            JSONObject object = JSONObject.parseObject(graph_json);
            graphInfo = new ConversationGraph();
            // getIntValue returns 0 when "id" is absent, while the getString calls return null for
            // missing keys.
            graphInfo.setId(object.getIntValue("id"));
            graphInfo.setTitle(object.getString("title"));
            graphInfo.setDescription(object.getString("description"));
            graphInfo.setApp_url(object.getString("app_url"));
            // The image comes from the JSON key "thumbnail_url", not from a key named "image".
            graphInfo.setImage(object.getString("thumbnail_url"));
            graphInfo.setUrl(object.getString("url"));
            graphInfo.setType(object.getString("type"));
        }
    }

    public int getLast_msg_state() {
        return last_msg_state;
    }

    public void setLast_msg_state(int last_msg_state) {
        this.last_msg_state = last_msg_state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String[] getUser_ids() {
        // Re-splits on every call while interlocutor_user_ids is non-empty, so the string wins
        // over any array set earlier. Otherwise the last cached array comes back, which starts as
        // an empty array. Java's split drops trailing empty parts, so "3,5," becomes ["3","5"].
        if (!TextUtils.isEmpty(interlocutor_user_ids)) {
            user_ids = interlocutor_user_ids.split(",");
        }
        return user_ids;
    }

    public void setUser_ids(String[] user_ids) {
        // Keeps the array and the string in step. The string is written with a trailing comma, as
        // convertIdsToString builds it.
        this.user_ids = user_ids;
        this.interlocutor_user_ids = convertIdsToString(user_ids);
    }

    public String getName() {
        // Returns conversation_name rather than name; setName writes both fields, so either setter
        // shows up here.
        return conversation_name;
    }

    public void setName(String name) {
        this.name = name;
        this.conversation_name = name;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getInterlocutor_user_name() {
        return interlocutor_user_name;
    }

    public void setInterlocutor_user_name(String interlocutor_user_name) {
        this.interlocutor_user_name = interlocutor_user_name;
    }


    /**
     * Resolves up to convertCount ids from interlocutor_user_ids to cached person names and joins
     * them with commas. The joined result is stored in interlocutor_user_name and returned. If the
     * id string is null or empty, the stored name is returned unchanged.
     */
    public String convertInterlocutor_user_name(Context context, int convertCount) {
        StringBuilder builder = new StringBuilder();
        if (interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
            String[] ids = interlocutor_user_ids.split(",");
            // Caps the loop at the smaller of the list length and convertCount. With ids "5,7,9"
            // and a count of 2, only 5 and 7 are looked up.
            int lastIndex = (ids.length > convertCount) ? convertCount : ids.length;
            for (int i = 0; i < lastIndex; i++) {
                // Skips empty entries, such as the one that ",,7" produces between its commas.
                if (ids[i] != null && !"".equals(ids[i])) {
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    // With no current user or identity, no names are appended, and
                    // interlocutor_user_name becomes the empty string.
                    if (userAccount != null) {
                        UserIdentity identity = userAccount.getCurrentIdentity();
                        if (identity != null) {
                            int currentUserId = identity.getId();
                            // An id is resolved when the conversation is multi-user, when the ids
                            // fail the StringUtils.containsOtherExceptCurrentContent check, or
                            // when the id is not the current identity's id. So in a non-multi-user
                            // chat whose ids pass that check, the viewer's own id is skipped.
                            if (isMultiUser()
                                    || !StringUtils.containsOtherExceptCurrentContent(ids,
                                    currentUserId)
                                    || Boolean.parseBoolean(multi_user) || !TextUtils.equals(String.valueOf(currentUserId), ids[i])) {
                                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, ids[i]);
                                // Ids with no cached person are dropped silently. The comma goes
                                // in only between names, so the result never starts with a
                                // separator.
                                if (person != null) {
                                    if (builder.length() > 0) {
                                        builder.append(",");
                                    }
                                    builder.append(person.getName());
                                }
                            }
                        }
                    }

                }
            }
            interlocutor_user_name = builder.toString();
        }
        return interlocutor_user_name;
    }

    public String convertInterlocutor_user_name(Context context) {
        // Resolves at most ten names.
        return convertInterlocutor_user_name(context, 10);
    }

    public boolean isSearchResult() {
        return searchResult;
    }

    public void setSearchResult(boolean searchResult) {
        this.searchResult = searchResult;
    }

    public String getSearchHitName() {
        return searchHitName;
    }

    public void setSearchHitName(String searchHitName) {
        this.searchHitName = searchHitName;
    }

    public String getMessage_order() {
        return message_order;
    }

    public void setMessage_order(String message_order) {
        this.message_order = message_order;
    }

    public String getCustom_key() {
        return custom_key;
    }

    public void setCustom_key(String custom_key) {
        this.custom_key = custom_key;
    }

    public String getVip_ids() {
        return vip_ids;
    }

    public String[] getVipIds() {
        // Rebuilds the cached array from vip_ids on every call, so it always matches the current
        // string.
        mVipIds = convertIdsToArray(vip_ids);
        return mVipIds;
    }

    public List<String> getVipIDList() {
        // Wraps the result in a new ArrayList because Arrays.asList gives a fixed-size list.
        // Callers can then add and remove entries without touching vip_ids.
        return new ArrayList<>(Arrays.asList(getVipIds()));
    }

    private String[] convertIdsToArray(String ids) {
        // Null and "" both give a fresh empty array rather than null, so callers can index or
        // iterate without a null check.
        if (ids == null || "".equals(ids)) {
            return new String[]{};
        }
        String[] idsArr = ids.split(",");
        return idsArr;
    }


    /**
     * Each id is followed by a comma, including the last one: ["1","2"] gives "1,2,". An empty
     * array gives "". A null array makes Arrays.asList throw.
     */
    public String convertIdsToString(String[] ids) {
        List idList = Arrays.asList(ids);
        StringBuilder builder = new StringBuilder();
        for (String idVal : (List<String>) idList) {
            builder.append(idVal);
            builder.append(",");
        }
        return builder.toString();
    }

    public void setVip_ids(String vip_ids) {
        this.vip_ids = vip_ids;
    }

    public void setClose_friends(String[] closeFriends) {
        // Stores the close-friends array as the vip string, with a trailing comma, as
        // convertIdsToString builds it.
        vip_ids = convertIdsToString(closeFriends);
    }

    public void addVip(String vipID) {
        // The first id is stored alone, and later ids are added after a comma, so "3" then "8"
        // gives "3,8". Ids already present are not checked for.
        if (vip_ids == null || "".equals(vip_ids)) {
            vip_ids = vipID;
        } else {
            vip_ids = vip_ids + "," + vipID;
        }
    }

    public boolean checkVip(String vipID) {
        if (vip_ids == null || "".equals(vip_ids)) {
            return false;
        } else {
            // Matches whole entries only: with vip_ids "12,30", checkVip("3") is false and
            // checkVip("30") is true.
            List<String> vipList = Arrays.asList(vip_ids.split(","));
            if (vipList.contains(vipID)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSomeoneAtMe() {
        return isSomeoneAtMe;
    }

    public void setSomeoneAtMe(boolean someoneAtMe) {
        isSomeoneAtMe = someoneAtMe;
    }

    @Override
    public boolean equals(Object o) {
        // Two objects are equal when they have the same conversation id for the same current user;
        // names, counts and message fields are ignored.
        return o instanceof Conversation && conversation_id == ((Conversation) o).getConversation_id()
                && current_user_id == ((Conversation) o).getCurrent_user_id();
    }

    @Override
    public Object clone() {

        try {
            // Object.clone makes a shallow copy, so the clone shares arrays such as user_ids, and
            // objects such as graphInfo and conversation_message, with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable this branch is not expected, but if it runs,
            // the error is logged and null is returned.
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isForbid_exit() {
        return forbid_exit;
    }

    public void setForbid_exit(boolean forbid_exit) {
        this.forbid_exit = forbid_exit;
    }
    private static long safeParseLong(String longStr) {
        // Null or empty text and any text Long.parseLong rejects, such as "12a", all give 0.
        // Callers therefore compare such values as equal to a real 0.
        if (TextUtils.isEmpty(longStr)) {
            return 0L;
        }
        try {
            return Long.parseLong(longStr);
        } catch (Exception e) {
        }
        return 0L;
    }

    @Override
    public int compareTo(Conversation o) {
        // A null argument is treated as equal rather than throwing.
        if(o==null){
            return 0;
        }

        // Promotes an uncategorized conversation with a positive display_order ahead of any
        // categorized one. The else branch mirrors this, so the order stays consistent whichever
        // side is this.
        if (TextUtils.isEmpty(this.getCategory_id())&&!TextUtils.isEmpty(o.getCategory_id())&&this.display_order>0){
            //只排第一位
            return -1;
        }else if (!TextUtils.isEmpty(this.getCategory_id())&&TextUtils.isEmpty(o.getCategory_id())&&o.getDisplay_order()>0){
            return 1;
        }
        //置頂功能
        if (TextUtils.isEmpty(this.getCategory_id())&&!TextUtils.isEmpty(o.getCategory_id())&&!TextUtils.isEmpty(this.top_at)){
            return -1;
        }else if (!TextUtils.isEmpty(this.getCategory_id())&&TextUtils.isEmpty(o.getCategory_id())&&!TextUtils.isEmpty(o.getTop_at())){
            return 1;
        }

        // When neither side has a category, the higher display_order comes first. A at order 3 and
        // B at order 1 gives -1, so A sorts first.
        if (TextUtils.isEmpty(this.getCategory_id())&&TextUtils.isEmpty(o.getCategory_id())&&this.display_order>o.getDisplay_order()){
            return -1;
        }else if (TextUtils.isEmpty(this.category_id)&&TextUtils.isEmpty(o.getCategory_id())&&this.display_order<o.getDisplay_order()){
            return 1;
        }
        //是否置頂
        if (TextUtils.isEmpty(this.getCategory_id())&&TextUtils.isEmpty(o.getCategory_id())&&!TextUtils.isEmpty(this.top_at)&&TextUtils.isEmpty(o.getTop_at())){
            return -1;
        }else if (TextUtils.isEmpty(this.getCategory_id())&&TextUtils.isEmpty(o.getCategory_id())&&TextUtils.isEmpty(this.top_at)&&!TextUtils.isEmpty(o.getTop_at())){
            return 1;
        }
        //有發送狀態時按時間排序
        if (last_msg_state != 0 || o.getLast_msg_state() != 0) {
            // Once either side has a nonzero send state, only update_at decides. Both sides go
            // through safeParseLong, so null or non-numeric text counts as 0. The comparisons are
            // on long values.
            if (safeParseLong(update_at) > safeParseLong(o.getUpdate_at())) {
                return -1;
            } else if (safeParseLong(update_at) < safeParseLong(o.getUpdate_at())) {
                return 1;
            } else if (safeParseLong(update_at) == safeParseLong(o.getUpdate_at())) {
                return 0;
            }
        }
        // 是草稿按時間排序
        if (!TextUtils.isEmpty(draftText) || !TextUtils.isEmpty(o.getDraftText())) {
            if (safeParseLong(update_at) > safeParseLong(o.getUpdate_at())) {
                return -1;
            } else if (safeParseLong(update_at) < safeParseLong(o.getUpdate_at())) {
                return 1;
            } else if (safeParseLong(update_at) == safeParseLong(o.getUpdate_at())) {
                return 0;
            }
        }

        //絕密模式在置頂時，排在最前
        if (isSecretChat()&&o.isSecretChat()&&!TextUtils.isEmpty(this.top_at)&&TextUtils.isEmpty(o.top_at)){
            return -1;
        }else if (isSecretChat()&&o.isSecretChat()&&TextUtils.isEmpty(this.top_at)&&!TextUtils.isEmpty(o.top_at)){
            return 1;
        }else if (isSecretChat()&&o.isSecretChat()&&TextUtils.isEmpty(this.top_at)&&TextUtils.isEmpty(o.top_at)){
            if (safeParseLong(this.update_at) > safeParseLong(o.getUpdate_at())) {
                return -1;
            } else if (safeParseLong(this.update_at) < safeParseLong(o.getUpdate_at())) {
                return 1;
            } else {
                return 0;
            }
        }

        // 是接触人按时间更新时间大小来排序
        if (safeParseLong(update_at) > safeParseLong(o.getUpdate_at())) {
            return -1;
        } else if (safeParseLong(update_at) < safeParseLong(o.getUpdate_at())) {
            return 1;
        } else if (safeParseLong(update_at) == safeParseLong(o.getUpdate_at())) {
            return 0;
        }
        return 0;
    }


    public void updateLastMessage(ConversationMessage msg){
        // msg must be non-null. Taking update_at from the message's creation time moves this
        // conversation in compareTo's time-based ordering. last_msg_text and last_msg_state are
        // left untouched.
        this.setLast_msg_id(msg.getMessage_id());
        this.setLast_msg_system(msg.getSystem());
        this.setLast_msg_sender_id(msg.getSender_id());
        this.setLast_msg_type(msg.getType());
        this.setLast_msg_att_id(msg.getFile_id());
        this.setLast_msg_att_catalog(msg.getMessage_type());
        this.setLast_msg_att_title(msg.getName());
        this.setUpdate_at(msg.getCreated_at());
        this.setLast_msg_row_id(msg.getId());
    }

    public boolean isCurrentUserInGroupChat(){
        // Goes through getUser_ids, so the cached array is refreshed from interlocutor_user_ids as
        // a side effect.
        String[] arr = getUser_ids();
        if (arr!=null && arr.length>0){
            for (String s : arr){
                // Compares current_user_id as decimal text with each entry. Entries with spaces or
                // leading zeros, such as " 7" or "07", do not match 7.
                if (String.valueOf(current_user_id).equals(s))
                    return true;
            }
        }
        return false;
    }

    public boolean currentUserIsCreator(){
        // A plain int comparison; both fields start at 0 until set.
        if (creator_id == current_user_id){
            return true;
        }
        return false;
    }

    public int getDraftTextQuoteId() {
        return draftTextQuoteId;
    }

    public void setDraftTextQuoteId(int draftTextQuoteId) {
        this.draftTextQuoteId = draftTextQuoteId;
    }

    @Override
    public String toString() {
        // Prints the cached user_ids and mVipIds arrays as they stand, without re-splitting the id
        // strings, so they can differ from interlocutor_user_ids and vip_ids.
        return "Conversation{" +
                "id=" + id +
                ", conversation_id=" + conversation_id +
                ", conversation_name='" + conversation_name + '\'' +
                ", mStrConversationAnnounce='" + mStrConversationAnnounce + '\'' +
                ", mConversationAnnounceId=" + mConversationAnnounceId +
                ", mStrConversationUpdatedAt='" + mStrConversationUpdatedAt + '\'' +
                ", name='" + name + '\'' +
                ", creator_id=" + creator_id +
                ", current_user_id=" + current_user_id +
                ", feed_id=" + feed_id +
                ", interlocutor_user_ids='" + interlocutor_user_ids + '\'' +
                ", last_msg_id=" + last_msg_id +
                ", last_msg_row_id=" + last_msg_row_id +
                ", last_msg_system='" + last_msg_system + '\'' +
                ", last_msg_sender_id=" + last_msg_sender_id +
                ", last_msg_type='" + last_msg_type + '\'' +
                ", last_msg_text='" + last_msg_text + '\'' +
                ", last_msg_att_id=" + last_msg_att_id +
                ", last_msg_att_catalog='" + last_msg_att_catalog + '\'' +
                ", last_msg_att_title='" + last_msg_att_title + '\'' +
                ", last_msg_article_title='" + last_msg_article_title + '\'' +
                ", ocu_id=" + ocu_id +
                ", update_at='" + update_at + '\'' +
                ", msg_count=" + msg_count +
                ", unread_messages_count=" + unread_messages_count +
                ", multi_user='" + multi_user + '\'' +
                ", type='" + type + '\'' +
                ", web_url='" + web_url + '\'' +
                ", api_url='" + api_url + '\'' +
                ", needDelete=" + needDelete +
                ", searchResult=" + searchResult +
                ", top_at='" + top_at + '\'' +
                ", display_order=" + display_order +
                ", avatar_url='" + avatar_url + '\'' +
                ", draft='" + draft + '\'' +
                ", graph_id='" + graph_id + '\'' +
                ", graph_json='" + graph_json + '\'' +
                ", graphInfo=" + graphInfo +
                ", last_msg_state=" + last_msg_state +
                ", notify='" + notify + '\'' +
                ", state=" + state +
                ", user_ids=" + Arrays.toString(user_ids) +
                ", draftText='" + draftText + '\'' +
                ", category_id='" + category_id + '\'' +
                ", interlocutor_user_name='" + interlocutor_user_name + '\'' +
                ", searchHitName='" + searchHitName + '\'' +
                ", message_order='" + message_order + '\'' +
                ", custom_key='" + custom_key + '\'' +
                ", vip_ids='" + vip_ids + '\'' +
                ", mVipIds=" + Arrays.toString(mVipIds) +
                ", isSomeoneAtMe=" + isSomeoneAtMe +
                ", version=" + version +
                ", invite_confirm='" + invite_confirm + '\'' +
                ", only_admin_change_name='" + only_admin_change_name + '\'' +
                ", allow_exist=" + allow_exist +
                ", forbid_exit=" + forbid_exit +
                ", is_secret_chat='" + is_secret_chat + '\'' +
                ", fixed='" + fixed + '\'' +
                ", draftTextQuoteId=" + draftTextQuoteId +
                ", onlyPreview=" + onlyPreview +
                '}';
    }

    public String getAdmin_users() {
        // Turns a null set through setAdmin_users into "" and stores it, so this getter never
        // returns null.
        if(admin_users == null){
            admin_users = "";
        }
        return admin_users;
    }

    public void setAdmin_users(String admin_users) {
        this.admin_users = admin_users;
    }
}
