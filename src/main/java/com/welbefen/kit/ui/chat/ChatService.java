/*
 * Turns stored conversations and messages into the web-facing MXConversation and MXMessage models,
 * and runs conversation, message and subscription searches off the calling thread. Each search
 * queries a DBStoreHelper built from the callback's context, on the global thread pool or, for
 * recent contacts, on a new RxJava thread. It then hands the result to WBViewCallBack.success; the
 * group and recent-contact queries call failure instead when nothing is left. Display names and
 * avatars come from MXPersonCacheHolder lookups by user ID, and the current user comes from
 * MXCacheManager. The only shared state is the single instance.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.web.model.MXConversation;
import com.welbefen.kit.plugin.web.model.MXMessage;
import com.welbefen.kit.plugin.web.model.MXPerson;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChatService {
    /**
     * Shared instance, created lazily by getInstance; it is the class's only field, so the service
     * keeps no per-call state.
     */
    private static ChatService instance;

    /**
     * Returns the shared instance, building it on the first call that finds the field null and
     * returning the same object afterwards.
     */
    public static ChatService getInstance() {

        if (instance == null) {
            synchronized (ChatService.class) {
                instance = new ChatService();
            }
        }

        return instance;
    }

    /**
     * Builds an MXConversation from a stored Conversation. It copies flags, counts and
     * last-message fields, resolves a relative avatar path, formats update_at, picks a type string
     * and turns member IDs into MXPerson entries through the person cache.
     */
    public MXConversation convertMXConversation(Context context, Conversation conversation) {
        MXConversation mxConversation = new MXConversation();

        String avatarURL = conversation.getAvatar_url();
        // Avatars that already start with "http" and empty values are kept as they are. Otherwise
        // the configured server host is prefixed, and a separator is inserted only when the path
        // lacks a leading one. With the "/" separator, "img/a.png" becomes host + "/img/a.png",
        // and "/img/a.png" also becomes host + "/img/a.png".
        if (!TextUtils.isEmpty(avatarURL) && !avatarURL.startsWith("http")) {
            if (avatarURL.startsWith(File.separator)) {
                avatarURL = MXKit.getInstance().getKitConfiguration().getServerHost() + avatarURL;
            } else {
                avatarURL = MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatarURL;
            }
        }
        mxConversation.setAvatar_url(avatarURL);
        mxConversation.setChatID(conversation.getConversation_id());
        mxConversation.setMultiUser(conversation.isMultiUser());
        mxConversation.setDraft(conversation.isDraft());
        mxConversation.setDisplay_order(conversation.getDisplay_order());
        mxConversation.setTop(conversation.isTop());
        mxConversation.setAvatar_url(avatarURL);
        mxConversation.setDraftText(conversation.getDraftText());
        mxConversation.setLast_msg_text(conversation.getLast_msg_text());
        mxConversation.setLast_msg_att_catalog(conversation.getLast_msg_att_catalog());
        mxConversation.setLast_msg_article_title(conversation.getLast_msg_article_title());
        mxConversation.setUnread_messages_count(conversation.getUnread_messages_count());
        mxConversation.setNotify(conversation.isNotify());

        // update_at is held as a numeric string. If it doesn't parse, the error is logged and the
        // formatted update time is simply not set, so the rest of the conversion still completes.
        try {
            mxConversation.setUpdate_at(SystemDateUtils.formateTime(context, Long.parseLong(conversation.getUpdate_at())));
        } catch (NumberFormatException e) {
            Log.e("ChatService", e.getMessage(), e);
        }
        mxConversation.setInterlocutor_user_ids(conversation.getInterlocutor_user_ids());
        String[] userIds = conversation.getUser_ids();
        String conversationName = conversation.getConversation_name();

        // A null or empty conversation name becomes "", so the name set on the result is never
        // null.
        mxConversation.setName(TextUtils.isEmpty(conversationName) ? "" : conversationName);
        // The type is chosen in priority order. Any positive ocu_id gives "ocu" even for a
        // multi-user conversation, then comes "multi", then "custom" for the custom_conversation
        // type, and anything else is "single".
        if (conversation.getOcu_id() > 0) {
            mxConversation.setType("ocu");
        } else if (conversation.isMultiUser()) {
            mxConversation.setType("multi");
        } else if ("custom_conversation".equals(conversation.getType())) {
            mxConversation.setType("custom");
        } else {
            mxConversation.setType("single");
        }

        List<MXPerson> persons = new ArrayList<>();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null) {

            // Looks for the current identity among user_ids. Each non-empty ID is parsed with
            // Integer.valueOf, so a non-numeric entry throws NumberFormatException out of this
            // method.
            int currentIdentityId = currentUser.getCurrentIdentity().getId();
            boolean contain = false;
            if (userIds != null) {
                for (String userId : userIds) {
                    if (!TextUtils.isEmpty(userId) && Integer.valueOf(userId) == currentIdentityId) {
                        contain = true;
                        break;
                    }
                }
            }
            // Make sure the current user is part of the persons list
            if (!contain) {
                // This runs before the member loop, so when the current user is missing from
                // user_ids they become the first entry in persons.
                persons.add(convertMXPerson(MXPersonCacheHolder.getInstance()
                        .getCachePersonByID(context, currentIdentityId)));
            }

        }
        // Adds one entry per element of user_ids, with no empty check, unlike the scan above. A
        // lookup that returns null still adds an entry, as a blank MXPerson.
        if (userIds != null) {
            for (String userId : userIds) {
                persons.add(convertMXPerson(MXPersonCacheHolder.getInstance()
                        .getCachePersonByID(context, userId)));
            }
        }
        mxConversation.setPersons(persons);

        // The administrator is set only for a positive creator_id; otherwise the field is left
        // unset.
        if (conversation.getCreator_id() > 0) {
            mxConversation.setAdministrator(convertMXPerson(MXPersonCacheHolder.getInstance()
                    .getCachePersonByID(context, conversation.getCreator_id())));
        }

        return mxConversation;
    }

    /**
     * Copies avatar, ID, login name and name. A null cache entry yields a blank MXPerson rather
     * than null, so the persons lists built above hold no null elements.
     */
    private MXPerson convertMXPerson(CachePerson cachePerson) {
        MXPerson mxPerson = new MXPerson();
        if (cachePerson == null) {
            return mxPerson;
        }
        mxPerson.setAvatar_url(cachePerson.getAvatar_url());
        mxPerson.setId(cachePerson.getPersonID());
        mxPerson.setLogin_name(cachePerson.getLogin_name());
        mxPerson.setName(cachePerson.getName());
        return mxPerson;
    }

    /**
     * Null input gives an empty MXMessage. created_at is converted from a numeric string with
     * SystemDateUtils.dateLongToiso8601; if it doesn't parse, the error is logged and created_at
     * is set to null.
     */
    public MXMessage convertMXMessage(Context context, ConversationMessage message) {
        MXMessage mxMessage = new MXMessage();
        if (message == null) {
            return mxMessage;
        }
        mxMessage.setMessage_id(message.getMessage_id());
        mxMessage.setSender_id(message.getSender_id());
        String createAt = null;
        try {
            createAt = SystemDateUtils.dateLongToiso8601(Long.parseLong(message.getCreated_at()));
        } catch (NumberFormatException e) {
            Log.e("ChatService", e.getMessage(), e);
        }
        mxMessage.setCreated_at(createAt);
        mxMessage.setContent_type(message.getContent_type());
        mxMessage.setBody_text(message.getBody_text());
        mxMessage.setSize(message.getSize());
        mxMessage.setDownload_url(message.getDownload_url());
        mxMessage.setThumbnail_url(message.getThumbnail_url());
        return mxMessage;

    }

    /**
     * Filters the user's conversations on the global pool by conversation name or member names.
     * The person cache is read with the context argument, while the database uses the callback's
     * context. Matching ignores case, and at most limit conversations are returned.
     */
    public void searchConversation(final Context context, final int currentUserID, final String condition, final int limit, final WBViewCallBack callBack) {
        Runnable r = new Runnable() {
            @Override
            public void run() {

                List<Conversation> conversations = DBStoreHelper.getInstance(callBack.getContext()).queryConversationListForSearch(currentUserID);

                List<Conversation> results = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    StringBuilder sb = new StringBuilder();
                    String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
                    // Conversations without interlocutor IDs are dropped before the name match,
                    // even if their own name would have matched.
                    if (TextUtils.isEmpty(interlocutor_user_ids)) {
                        continue;
                    }
                    String[] interlocutorIDs = interlocutor_user_ids.split(",");
                    CachePerson cachePerson = null;
                    for (int i = 0; i < interlocutorIDs.length; i++) {

                        // Each cached member name is appended with a trailing comma. For IDs
                        // "12,34" naming Ann and Bob this gives "Ann,Bob,", and an ID with no
                        // cached person adds nothing.
                        if (!TextUtils.isEmpty(interlocutorIDs[i])) {
                            cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, interlocutorIDs[i]);
                            if (cachePerson != null) {
                                sb.append(cachePerson.getName() + ",");
                            }
                        }
                    }
                    conversation.setInterlocutor_user_name(sb.toString());
                    results.add(conversation);
                }

                List<Conversation> finalResults = new ArrayList<>();
                for (Conversation conversation : results) {
                    String conversation_name = conversation.getName();
                    String interlocutor_name = conversation.getInterlocutor_user_name();
                    // A match on either the conversation name or the joined member names keeps the
                    // conversation. For example, condition "bo" matches "Ann,Bob," above.
                    if ((!TextUtils.isEmpty(conversation_name) && conversation_name.toLowerCase().contains(condition.toLowerCase()))
                            || (!TextUtils.isEmpty(interlocutor_name) && interlocutor_name.toLowerCase().contains(condition.toLowerCase()))) {
                        finalResults.add(conversation);
                    }
                    // The size is checked after every conversation, so the loop stops once exactly
                    // limit matches are collected. With a negative limit it never stops early and
                    // scans the whole list.
                    if (finalResults.size() == limit) {
                        break;
                    }
                }

                // The callback runs on the pool thread, so any UI work inside success has to
                // switch threads itself.
                callBack.success(finalResults);
            }
        };
        ThreadPoolManager.getGlobalThreadPool().execute(r);
    }

    /**
     * Leaves matching and the limit to DBStoreHelper.queryMessageListByCondition. The list goes
     * straight to success, and this method has no failure path.
     */
    public void searchConversationMsg(final int currentUserID, final String condition, final int limit, final WBViewCallBack callBack) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                List<ConversationMessage> results = DBStoreHelper.getInstance(callBack.getContext()).queryMessageListByCondition(currentUserID, condition, limit);
                callBack.success(results);
            }
        };
        ThreadPoolManager.getGlobalThreadPool().execute(r);
    }

    /**
     * Same pattern, but through queryConversationMsgByConditionAndTextType, which takes the
     * condition before the user ID.
     */
    public void searchConversationRecordForNewSearch(final int currentUserID, final String condition, final int limit, final WBViewCallBack callBack) {
        Runnable runnable = () -> {
            List<ConversationMessage> searchMsgList = DBStoreHelper.getInstance(callBack.getContext()).queryConversationMsgByConditionAndTextType(condition, currentUserID, limit);
            callBack.success(searchMsgList);
        };
        ThreadPoolManager.getGlobalThreadPool().execute(runnable);
    }

    /**
     * Same pattern again, through querySearchMessageListByCondition, with the result passed
     * unchanged to success.
     */
    public void searchConversationMsgForSearch(final int currentUserID, final String condition, final int limit, final WBViewCallBack callBack) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                List<ConversationMessage> results = DBStoreHelper.getInstance(callBack.getContext()).querySearchMessageListByCondition(currentUserID, condition, limit);
                callBack.success(results);
            }
        };
        ThreadPoolManager.getGlobalThreadPool().execute(r);
    }


    /**
     * Searches subscribed owner records through searchConversationOCUOwnerByCondition on the
     * global pool and passes the ConversationOCUOwner list to success.
     */
    public void searchSubscribedOcu(final int currentUserID, final String condition, final int limit, final WBViewCallBack callBack) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                List<ConversationOCUOwner> results = DBStoreHelper.getInstance(callBack.getContext()).searchConversationOCUOwnerByCondition(currentUserID, condition, limit);
                callBack.success(results);
            }
        };
        ThreadPoolManager.getGlobalThreadPool().execute(r);
    }


    //获取群聊
    public void getConversationGroup(int currentUserID, WBViewCallBack callBack) {
        // Builds a JSON array string of group conversations on the global pool. It reports success
        // with that string, or failure with a user-facing message when the array is empty.
        Runnable runnable = () -> {
            Context context = callBack.getContext();
            DBStoreHelper helper = DBStoreHelper.getInstance(context);
            List<Conversation> mConversationList = helper.queryConversationGroupList(currentUserID);
            JSONArray jsonArray = new JSONArray();

            //  过滤非群组
            for (int i = 0; i < mConversationList.size(); i++) {
                Conversation conversation = mConversationList.get(i);
                // Skips null entries and any conversation whose comma-split interlocutor list has
                // exactly one element. "12,34" is kept, while "12", and also an empty string,
                // split to one element and are skipped.
                if (conversation == null || conversation != null
                        && conversation.getInterlocutor_user_ids().split(",").length == 1) {
                    continue;
                }
                ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                itemMakePersonnelEntity.setCreator_id(conversation.getCreator_id());
                itemMakePersonnelEntity.setConversationId(conversation.getConversation_id());
                // The group's own name is used when present, and interlocutor_user_name otherwise.
                itemMakePersonnelEntity.setConversationName(TextUtils.isEmpty(conversation.getConversation_name()) ?
                        conversation.getInterlocutor_user_name() : conversation.getConversation_name());
                itemMakePersonnelEntity.setConversationAvatarUrl(conversation.getAvatar_url());
                itemMakePersonnelEntity.setConversationUserIds(conversation.getInterlocutor_user_ids());
                // The member count is the number of comma-separated IDs; "12,34,56" gives 3.
                itemMakePersonnelEntity.setConversationUserSize(conversation.getInterlocutor_user_ids().split(",").length);
                jsonArray.add(itemMakePersonnelEntity);
            }
            // An empty result goes to failure instead of success with "[]", so callers must handle
            // both paths.
            if (jsonArray != null && jsonArray.size() > 0) {
                callBack.success(jsonArray.toJSONString());
            } else {
                MXError mxError = new MXError();
                mxError.setMessage("暂未查询到您的群组信息，请稍候尝试！");
                callBack.failure(mxError);
            }
        };
        ThreadPoolManager.getGlobalThreadPool().execute(runnable);
    }

    /**
     * 查询近monthDay日内有过单聊的联系人
     *
     * @param monthDay      天数上限
     * @param currentUserID 当前用户ID
     * @param callBack      结果回调
     */
    public void getQueryConversationMultiUser(int monthDay, int currentUserID, WBViewCallBack callBack) {
        // Runs on a new thread. An exception thrown here goes to onError and is reported as the
        // same "no contacts" failure. A conversation whose update_at does not parse is skipped.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBStoreHelper helper = DBStoreHelper.getInstance(callBack.getContext());
            List<Conversation> mConversationList = helper.queryConversationMultiUser(currentUserID);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mConversationList.size(); i++) {
                Conversation conversation = mConversationList.get(i);
                if (!TextUtils.isEmpty(conversation.getUpdate_at())) {
                    // Only one-to-one conversations go on. More than one interlocutor is skipped,
                    // and so is a single interlocutor equal to the current user ID or one with no
                    // cached person.
                    if (conversation.getInterlocutor_user_ids().split(",").length > 1) {
                        continue;
                    } else {
                        String[] interlocutorIDs = conversation.getInterlocutor_user_ids().split(",");
                        if (interlocutorIDs[0].equals(String.valueOf(currentUserID))) {
                            continue;
                        }
                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(callBack.getContext(), interlocutorIDs[0]);
                        if (cachePerson != null) {
                            // Both dates are reduced to yyyy-MM-dd text before DateUtils.dateDiff,
                            // so the time of day is ignored. The difference must be strictly below
                            // monthDay, so the boundary value itself is excluded.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//创建SimpleDateFormat对象，同时指定时间格式
                            Date date;
                            try {
                                date = new Date(Long.parseLong(conversation.getUpdate_at()));
                            } catch (NumberFormatException e) {
                                Log.e("ChatService", e.getMessage(), e);
                                continue;
                            }
                            //当前时间
                            Calendar calendar = null;
                            calendar = Calendar.getInstance();
                            Date da = new Date();
                            calendar.setTime(da);

                            //筛选monthDay天以内的对话
                            if (DateUtils.dateDiff(format.format(date), format.format(calendar.getTime()), "yyyy-MM-dd") < monthDay) {
                                ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                                itemMakePersonnelEntity.setConversationId(conversation.getConversation_id());
                                itemMakePersonnelEntity.setConversationName(TextUtils.isEmpty(conversation.getConversation_name()) ?
                                        conversation.getInterlocutor_user_name() : conversation.getConversation_name());
                                itemMakePersonnelEntity.setConversationAvatarUrl(conversation.getAvatar_url());
                                itemMakePersonnelEntity.setConversationUserIds(conversation.getInterlocutor_user_ids());
                                itemMakePersonnelEntity.setName(cachePerson.getName());
                                itemMakePersonnelEntity.setAvatar_url(cachePerson.getAvatar_url());
                                itemMakePersonnelEntity.setUserId(cachePerson.getPersonID() + "");
                                itemMakePersonnelEntity.setLoginName(cachePerson.getLogin_name());
                                itemMakePersonnelEntity.setDeptName(cachePerson.getDept_name());
                                // Entries for the file transfer helper account, matched by its
                                // login name or display name, are left out of the result.
                                if ("filehelper".equals(cachePerson.getLogin_name()) || "文件传输助手".equals(cachePerson.getName())) {

                                } else {
                                    jsonArray.add(itemMakePersonnelEntity);
                                }
                            }
                        }
                    }
                }
            }
            // Emits one JSON string and completes. With no entries it signals onError, which the
            // observer reports as a failure.
            if (jsonArray != null && jsonArray.size() > 0) {
                emitter.onNext(jsonArray.toJSONString());
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("暂无近30日内有过对话的联系人"));
            }
        })
                .subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {

            // The Disposable is not kept, so the work cannot be cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                callBack.success(s);
            }

            @Override
            public void onError(Throwable e) {
                MXError mxError = new MXError();
                mxError.setMessage("暂无近30日内有过对话的联系人");
                callBack.failure(mxError);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
