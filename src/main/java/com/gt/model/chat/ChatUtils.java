/*
 * Builds contact data from organization members and turns a picked selection into chat actions. A
 * single member becomes a cached contact and a one-to-one chat, reusing a stored conversation when
 * one exists. Larger selections or selections with departments first expand department ids into
 * user ids through a server call, then create a multi-person conversation and open it. Selection
 * screens call the dispatch method with a grade code; it answers by posting named events on
 * GTEventBus that other screens subscribe to. Department expansion returns its result
 * asynchronously through the two callback interfaces declared here.
 */
package com.gt.model.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.AppManager;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.ChatJoinGroupDialog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.chat.ChatConfig;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class ChatUtils {

    /**
     * Needs a signed-in user with a current identity, or it does nothing. It copies the member
     * into a ContactPeople for the local cache and into a WBPersonPO for the chat request, then
     * hands a one-person selection to createChatRoom.
     */
    public static void sendChat(final OrganizationInformationItemEntity organizationInformationItemEntity) {
        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserAccount != null) {
            if (currentUserAccount.getCurrentIdentity() != null) {
                ContactPeople contact;

                contact = new ContactPeople(IContact.ContactType.PEOPLE);
                // Only a numeric id is parsed, so a non-numeric id leaves person_id unset instead
                // of throwing NumberFormatException.
                if (UiUtil.isNumeric(organizationInformationItemEntity.getId()))
                    contact.setPerson_id(Integer.parseInt(organizationInformationItemEntity.getId()));
                contact.setPerson_name(organizationInformationItemEntity.getFullname());
                contact.setAvatar_url(organizationInformationItemEntity.getPhoto());
                contact.setPinyin(organizationInformationItemEntity.getPinyin());
                contact.setShort_pinyin(organizationInformationItemEntity.getShort_pinyin());
                contact.setRole_code(organizationInformationItemEntity.getRole_code());
                contact.setEmail(organizationInformationItemEntity.getEmail());
                // The one email value fills both email fields, and the mobile number fills both
                // phone fields below.
                contact.setEmail_exts(organizationInformationItemEntity.getEmail());
                contact.setLogin_name(organizationInformationItemEntity.getUserName());
                contact.setDept_id(organizationInformationItemEntity.getDept_id());
                contact.setDept_name(organizationInformationItemEntity.getDeptName());
                contact.setDept_code(organizationInformationItemEntity.getDept_code());
                contact.setMobile_number(organizationInformationItemEntity.getMobile());
                contact.setCellvoice1(organizationInformationItemEntity.getMobile());

                int currentPortalId = currentUserAccount.getCurrentIdentity().getId();
                // The user id list always starts with the current identity's id, so the chat
                // request includes the caller.
                StringBuffer useridSB = (new StringBuffer()).append(currentPortalId);
                ContactsResult contactsResult = new ContactsResult();
                List<WBPersonPO> personResult = new ArrayList<>();

                WBPersonPO person = new WBPersonPO();
                if (UiUtil.isNumeric(organizationInformationItemEntity.getId()))
                    person.setId(Integer.parseInt(organizationInformationItemEntity.id));
                person.setName(organizationInformationItemEntity.fullname);
                person.setAvatar_url(organizationInformationItemEntity.getPhoto());
                person.setPinyin(organizationInformationItemEntity.pinyin);
                person.setRole_code(organizationInformationItemEntity.getRole_code());
                person.setShort_pinyin(organizationInformationItemEntity.getShort_pinyin());
                person.setEmail(organizationInformationItemEntity.getEmail());
                person.setDept_id(organizationInformationItemEntity.getDept_id());
                person.setDept_name(organizationInformationItemEntity.getDeptName());
                person.setCellvoice1(organizationInformationItemEntity.getMobile());
                personResult.add(person);

                // For identity 10 and member id "42" this gives "10,42".
                useridSB = (useridSB).append(",").append(person.getId());

                contactsResult.setPersonResult(personResult);
                contactsResult.setUseridSB(useridSB);

                // The contact is cached before the chat is opened, so chat screens can look the
                // person up locally.
                MXCacheEngine.getInstance(APP.INSTANCE).saveCachePerson(contact);
                createChatRoom(contactsResult);
            }
        }
    }

    /**
     * Returns true only when id exactly matches one of the comma-separated participant ids of the
     * stored conversation contentId. For participants "3,,17", id "17" gives true, id "1" gives
     * false and the empty entry is skipped.
     */
    public static boolean isAlreadyInChat(int contentId, String id) {
        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
        int currentPortalId = currentUserAccount.getCurrentIdentity().getId();
        Conversation conversationTmp = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(contentId, currentPortalId);
        if (conversationTmp != null) {
            String interlocutor_user_ids = conversationTmp.getInterlocutor_user_ids();
            if (interlocutor_user_ids != null && !TextUtils.isEmpty(interlocutor_user_ids)) {
                String[] split = interlocutor_user_ids.split(",");
                for (String userMembersId :
                        split) {
                    if (!TextUtils.isEmpty(userMembersId)) {
                        if (userMembersId.equals(id)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Routes a finished selection by grade, using the codes in SearchDataType. A null selection or
     * a grade outside 1, 2, 4 and 5 does nothing. Each branch posts its payload event before the
     * close events.
     */
    public static void createChatGroupOrCreateToChat(ContactsResult contactsResult, int grade, int contentId) {
        if (contactsResult == null) {
            return;
        }
        // Grade 1 asks subscribers to create a new group from the selection.
        if (grade == SearchDataType.SEARCH_SELECT_PEOPLE) {
            GTEventBus.post("create_group", contactsResult);
            GTEventBus.post("cleat_top_activity", "true");
            GTEventBus.post("close_one", "");
        } else if (grade == SearchDataType.SEARCH_CHAT_SELECT) {
            // Any contentId other than -999 is treated as an existing conversation id and looked
            // up for the current identity; -999 goes straight to the add-people events.
            if (contentId != -999) { //已有聊天会话
                UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
                if (currentUserAccount != null) {
                    if (currentUserAccount.getCurrentIdentity() != null) {
                        int currentPortalId = currentUserAccount.getCurrentIdentity().getId();
                        Conversation conversation = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(contentId, currentPortalId);
                        // In invite mode only the creator and admins add people at once; any other
                        // member must confirm through a dialog first.
                        if (conversation.isInvite()) {//是否使用邀请模式，是邀请模式则需要走审批流程
                            if (conversation.getCreator_id() == currentPortalId) { //创建者
                                GTEventBus.post("set_create_group_people", contactsResult);
                                GTEventBus.post("add_people", true);
                                GTEventBus.post("cleat_top_activity", "true");
                                GTEventBus.post("close_one", "");
                            } else {
                                // Admins are matched as whole comma-separated ids. With
                                // admin_users "4,12", identity 12 matches and identity 1 does not.
                                if (Arrays.asList(conversation.getAdmin_users().split(",")).contains(String.valueOf(currentPortalId))) { //管理人员
                                    GTEventBus.post("set_create_group_people", contactsResult);
                                    GTEventBus.post("add_people", true);
                                    GTEventBus.post("cleat_top_activity", "true");
                                    GTEventBus.post("close_one", "");
                                } else {//普通用户
                                    Activity activity = AppManager.getAppManager().currentActivity();
                                    // Nothing is shown and nothing is posted when the top activity
                                    // is already destroyed.
                                    if (!activity.isDestroyed()) {
                                        ChatJoinGroupDialog mAlertView = new ChatJoinGroupDialog(activity).builder();
                                        mAlertView.setGone()
                                                .setTitle("\u7533\u8bf7\u5165\u7fa4")
                                                .setMsg("\u8be5\u7fa4\u5df2\u5f00\u542f\u8fdb\u7fa4\u9a8c\u8bc1 \u53ef\u7559\u8a00\u586b\u5199\u8fdb\u7fa4\u539f\u56e0")
                                                .setNegativeButton("\u53d6\u6d88", null)
                                                .setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The reason typed in the dialog travels with the
                                                        // selection as its postscript.
                                                        contactsResult.setPostscript(mAlertView.getEditText());
                                                        GTEventBus.post("set_create_group_people", contactsResult);
                                                        GTEventBus.post("add_people", true);
                                                        GTEventBus.post("cleat_top_activity", "true");
                                                        GTEventBus.post("close_one", "");
                                                    }
                                                }).show();
                                    }
                                }
                            }
                        } else {
                            // Without invite mode the selection is added directly.
                            GTEventBus.post("set_create_group_people", contactsResult);
                            GTEventBus.post("add_people", true);
                            GTEventBus.post("cleat_top_activity", "true");
                            GTEventBus.post("close_one", "");
                        }
                    }
                }
            } else {
                GTEventBus.post("set_create_group_people", contactsResult);
                GTEventBus.post("add_people", true);
                GTEventBus.post("cleat_top_activity", "true");
                GTEventBus.post("close_one", "");
            }
        } else if (grade == SearchDataType.TRANSMIT) {
            // Grade 4 forwards to the selection; the payload is the whole ContactsResult.
            GTEventBus.post("TRANSMIT_CHAT", contactsResult);
            GTEventBus.post("cleat_top_activity", "true");
            GTEventBus.post("close_one", "");
        } else if (grade == SearchDataType.CLOUD_VIDEO_MEETINMG) {
            // Grade 5 builds the video meeting payload; unlike the other branches it posts no
            // close_one event.
            createCloudVideoMetting(contactsResult);
            GTEventBus.post("cleat_top_activity", "true");
        }
    }

    /**
     * Same mapping as sendChat, but it only returns the selection: nothing is cached and no chat
     * is opened.
     */
    public static ContactsResult convertEmployeesEntity(OrganizationInformationItemEntity organizationInformationItemEntity) {
        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserAccount != null) {
            if (currentUserAccount.getCurrentIdentity() != null) {
                ContactPeople contact;

                contact = new ContactPeople(IContact.ContactType.PEOPLE);
                if (UiUtil.isNumeric(organizationInformationItemEntity.getId()))
                    contact.setPerson_id(Integer.parseInt(organizationInformationItemEntity.getId()));
                contact.setPerson_name(organizationInformationItemEntity.getFullname());
                contact.setAvatar_url(organizationInformationItemEntity.getPhoto());
                contact.setPinyin(organizationInformationItemEntity.getPinyin());
                contact.setShort_pinyin(organizationInformationItemEntity.getShort_pinyin());
                contact.setRole_code(organizationInformationItemEntity.getRole_code());
                contact.setEmail(organizationInformationItemEntity.getEmail());
                contact.setEmail_exts(organizationInformationItemEntity.getEmail());
                contact.setLogin_name(organizationInformationItemEntity.getUserName());
                contact.setDept_id(organizationInformationItemEntity.getDept_id());
                contact.setDept_name(organizationInformationItemEntity.getDeptName());
                contact.setDept_code(organizationInformationItemEntity.getDept_code());
                contact.setMobile_number(organizationInformationItemEntity.getMobile());
                contact.setCellvoice1(organizationInformationItemEntity.getMobile());

                int currentPortalId = currentUserAccount.getCurrentIdentity().getId();
                StringBuffer useridSB = (new StringBuffer()).append(currentPortalId);
                ContactsResult contactsResult = new ContactsResult();
                List<WBPersonPO> personResult = new ArrayList<>();

                WBPersonPO person = new WBPersonPO();
                if (UiUtil.isNumeric(organizationInformationItemEntity.getId()))
                    person.setId(Integer.parseInt(organizationInformationItemEntity.id));
                person.setName(organizationInformationItemEntity.fullname);
                person.setAvatar_url(organizationInformationItemEntity.getPhoto());
                person.setPinyin(organizationInformationItemEntity.pinyin);
                person.setRole_code(organizationInformationItemEntity.getRole_code());
                person.setShort_pinyin(organizationInformationItemEntity.getShort_pinyin());
                person.setEmail(organizationInformationItemEntity.getEmail());
                person.setDept_id(organizationInformationItemEntity.getDept_id());
                person.setDept_name(organizationInformationItemEntity.getDeptName());
                person.setCellvoice1(organizationInformationItemEntity.getMobile());
                personResult.add(person);

                useridSB = (useridSB).append(",").append(person.getId());

                contactsResult.setPersonResult(personResult);
                contactsResult.setUseridSB(useridSB);

                return contactsResult;
            }
        }
        // Null means no signed-in user or no current identity.
        return null;
    }

    /**
     * Merges the user ids of the given departments into userids and returns the result through
     * callBackId. An empty deptids calls back at once, on the caller's thread, with userids
     * unchanged and a null department list. Otherwise the result comes later from the server call.
     */
    public static void getUseridOfDepart(final String userids, final String deptids, final CallBackId callBackId) {
        final StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(deptids)) {
            callBackId.onCallBackId(userids, deptids, null);
        }else {
            String[] deptIdsArr;
            deptIdsArr = deptids.split(",");
            if (deptIdsArr != null) {
                GetUseridsOfDepartModel mod = new GetUseridsOfDepartModel();
                HashMap<String, Object> params = new HashMap<>();
                // The department ids are sent as an array under "deptIds".
                params.put("deptIds", deptIdsArr);
                mod.setApiRequest2("API_CODE_IM_IDS_BY_DEPT_ID", params, new IResponseCallback<ArrayList<String>>() {
                    @Override
                    public void onSuccess(String code, Result<ArrayList<String>> msg) {
                        ArrayList<String> m = msg.getData();
                        if(m != null && m.size()>0){
                            boolean isUserSb = false;
                            // When userids is empty, every returned id is appended without the
                            // duplicate check.
                            if (!TextUtils.isEmpty(userids)) {
                                sb.append(userids).append(",");
                            } else {
                                isUserSb = true;
                            }
                            // With userids "3,5" and server ids ["5","7"], sb becomes "3,5," then
                            // "3,5,7,". Wrapping in commas keeps "5" from matching inside "35".
                            for (String s : m) {
                                if (isUserSb) {
                                    sb.append(s).append(",");
                                } else {
                                    // compare whole ids, not substrings
                                    if (!("," + userids + ",").contains("," + s + ",")) {
                                        sb.append(s).append(",");
                                    }
                                }
                            }
                            String string = sb.toString();
                            if (!TextUtils.isEmpty(string)){
                                // Drops the single trailing comma left by the appends, giving
                                // "3,5,7".
                                char c = string.charAt(string.length()-1);
                                if (c == ',') {
                                    sb.replace(string.length()-1, string.length(), "");
                                    string = sb.toString();
                                }
                            }

                            // The callback gets the merged string, the original deptids and the
                            // raw list from the server.
                            callBackId.onCallBackId(string, deptids, m);
                        } else {
                            // A null or empty server list leaves userids as passed.
                            callBackId.onCallBackId(userids, deptids, m);
                        }
                    }

                    @Override
                    public void onFail(String code, Result<ArrayList<String>> msg) {
                        // Failure passes the server code and result through untouched.
                        callBackId.onCallBackFailure(code, msg);
                    }
                });
            }else {
                callBackId.onCallBackId(userids, deptids, null);
            }
        }
    }

    /**
     * List form of getUseridOfDepart used for invites. It changes the caller's userids list in
     * place and hands that same list back. With no departments it calls back at once.
     */
    public static void getUseridOfDepartInvite(final int conversationId, final List<String> userids, final List<String> deptids, final CallBackIdInvite callBackId) {
        if (deptids != null && deptids.size() > 0) {
            GetUseridsOfDepartModel mod = new GetUseridsOfDepartModel();
            HashMap<String, Object> params = new HashMap<>();
            params.put("deptIds", deptids);
            mod.setApiRequest2("API_CODE_IM_IDS_BY_DEPT_ID", params, new IResponseCallback<ArrayList<String>>() {
                @Override
                public void onSuccess(String code, Result<ArrayList<String>> msg) {
                    ArrayList<String> m = msg.getData();
                    if(m != null && m.size()>0){
                        // Appending and then rebuilding from a LinkedHashSet removes duplicates
                        // and keeps the first position of each: [a,b] plus [b,c] becomes [a,b,c].
                        userids.addAll(userids.size(), m);
                        LinkedHashSet<String> set = new LinkedHashSet<>(userids);
                        userids.clear();
                        userids.addAll(set);
                        callBackId.onCallBackId(conversationId, userids, deptids);
                    }else {
                        callBackId.onCallBackId(conversationId, userids, deptids);
                    }
                }

                @Override
                public void onFail(String code, Result<ArrayList<String>> msg) {
                    callBackId.onCallBackFailure(code, msg);
                }
            });
        }else {
            callBackId.onCallBackId(conversationId, userids, deptids);
        }
    }

    /**
     * Result of getUseridOfDepart: either merged ids or a failed department lookup.
     */
    public interface CallBackId {
        void onCallBackId(String userids, String deptids, ArrayList<String> department);

        void onCallBackFailure(String code, Result<ArrayList<String>> msg);
    }

    /**
     * Result of getUseridOfDepartInvite; the conversation id passed in is echoed back.
     */
    public interface CallBackIdInvite {
        void onCallBackId(int conversationId, List<String> userids, List<String> deptids);

        void onCallBackFailure(String code, Result<ArrayList<String>> msg);
    }

    /**
     * 创建云视频会议
     */
    private static void createCloudVideoMetting(ContactsResult contactsResult) {
        // The posted string gets a "true" prefix only when departments were selected.
        String cloudVideoAddSelectPersonnelRefresh = "";
        List<WBPersonPO> personResult = contactsResult.getPersonResult();
        List<String> cloudVideoAddSelectPersonnelList = new ArrayList<>();
        // Each person becomes a JSON string with login name, avatar and name.
        for (int i = 0; i < personResult.size(); i++) {
            WBPersonPO wbPersonPO = personResult.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ChatConfig.LOGIN_NAME, wbPersonPO.getLogin_name());
            jsonObject.put(ChatConfig.AVATAR_URL, wbPersonPO.getAvatar_url());
            jsonObject.put(ChatConfig.NAME, wbPersonPO.getName());
            cloudVideoAddSelectPersonnelList.add(jsonObject.toString());
        }
        // Each department is added as a JSON string with its ref_id and member count, in the same
        // list as the people.
        if (contactsResult.getDepartmentResult() != null && !contactsResult.getDepartmentResult().isEmpty()) {
            for (int i = 0; i < contactsResult.getDepartmentResult().size(); i++) {
                JSONObject jsonObject = new JSONObject();
                ContactDepartment contactDepartment = contactsResult.getDepartmentResult().get(i);
                jsonObject.put("ref_id", contactDepartment.getRef_id());
                jsonObject.put("users_count", contactDepartment.getUsers_count());
                cloudVideoAddSelectPersonnelList.add(jsonObject.toString());
                cloudVideoAddSelectPersonnelRefresh = "true";
            }
        }
        // The payload is the prefix plus List.toString, for example "true[{...}, {...}]" with
        // departments or "[{...}]" without.
        GTEventBus.post("cloud_video_add_select_personnel_refresh", cloudVideoAddSelectPersonnelRefresh + cloudVideoAddSelectPersonnelList.toString());
    }

    /**
     * 创建聊天群组返回消息
     */
    private static void createChatRoom(final ContactsResult contactsResult) {
        // Decides between a one-to-one chat and a group chat, then opens it.
        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
        // A one-element array lets the anonymous callback below store the created conversation.
        final Conversation[] conversations = new Conversation[1];
        boolean isSinglageChat = false;
        // One person means a one-to-one chat. With two people, the current identity is removed if
        // it is one of them: with identity 10, [10, 42] becomes [42]. Any other size or pair goes
        // to the group path.
        if (contactsResult.getPersonResult().size() == 1) {
            isSinglageChat = true;
        } else if (contactsResult.getPersonResult().size() == 2) {
            List<WBPersonPO> personResult = contactsResult.getPersonResult();
            WBPersonPO wbPersonPO1 = personResult.get(0);
            WBPersonPO wbPersonPO2 = personResult.get(1);
            if (wbPersonPO1.getId() == currentUserAccount.getCurrentIdentity().getId()) {
                //msxin 会默认把自己引入 所以判断要筛掉自己
                contactsResult.getPersonResult().remove(0);
                isSinglageChat = true;
            } else if (wbPersonPO2.getId() == currentUserAccount.getCurrentIdentity().getId()) {
                contactsResult.getPersonResult().remove(1);
                isSinglageChat = true;
            }
        }
        // Any selected department forces the group path, even for one person.
        if (isSinglageChat && (contactsResult.getDepartmentResult() == null || contactsResult.getDepartmentResult().isEmpty())) {
            final WBPersonPO wbPersonPO = contactsResult.getPersonResult().get(0);
            // Reuses a stored conversation with that person for the current identity when one
            // exists.
            Conversation conversation = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByInterlocutor(wbPersonPO.getId(), currentUserAccount.getCurrentIdentity().getId(), null, false);
            if (conversation != null) {
                MXUIEngine.getInstance().getChatManager().autoEnterChat(APP.INSTANCE, conversation.getConversation_id());
            } else {
                new ConversationService().createNewConversation(String.valueOf(wbPersonPO.getId()), new WBViewCallBack(APP.INSTANCE) {
                    @Override
                    public void success(Object data) {
                        // Null or MXError data ends the flow silently; no chat is opened.
                        if (data == null) {
                            return;
                        }
                        if (data instanceof MXError) {
                            return;
                        }
                        Conversation conversation = (Conversation) data;
                        // The local row id from the insert becomes the conversation's id; then the
                        // refresh mark is saved and the chat opened.
                        conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                        MXContext.getInstance().saveConversationRefreshMark();
                        MXUIEngine.getInstance().getChatManager().autoEnterChat(APP.INSTANCE, conversation.getConversation_id());
                    }

                    @Override
                    public void failure(MXError error) {
                        if (error != null)
                            ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                    }
                });
            }
        } else {
            // The group path needs the network and stops with a toast when it is off.
            if (!WBSysUtils.isNetworkConnected(APP.INSTANCE)) {
                ToastUtils.toast(APP.INSTANCE.getString(R.string.mx_toast_network_unavaliable_pls_try_later), ToastUtils.ToastType.NO_NET);
                return;
            }
            String userids = null;
            if (contactsResult != null) {
                userids = contactsResult.getUseridSB().toString();
                contactsResult.getDeptidSB().toString();
            }
            final Intent intent = new Intent(APP.INSTANCE, ConversationActivity.class);
            // Department ids are read from the user center list, and an absent list is passed as
            // "", which skips the server lookup.
            getUseridOfDepart(userids, contactsResult.getUserCenterSB() != null ? contactsResult.getUserCenterSB().toString() : "", new CallBackId() {
                @Override
                public void onCallBackId(String userids, String deptids, ArrayList<String> department) {
                    {
                        KLog.d("getUseridOfDepart after userids", userids);
                        // The expanded id list is sent as the members of a new multi-person
                        // conversation.
                        new ConversationService().createNewMultiConversation(userids, "", new WBViewCallBack(APP.INSTANCE) {
                            @Override
                            public void success(Object data) {
                                super.success(data);
                                if (data != null) {
                                    MXContext.getInstance().saveConversationRefreshMark();
                                    conversations[0] = (Conversation) data;
                                    // The created conversation is passed to ConversationActivity
                                    // as the "conversation_object" extra.
                                    intent.putExtra("conversation_object", conversations[0]);
                                    if (APP.INSTANCE != null)
                                        APP.INSTANCE.startActivity(intent);
                                } else {
                                    ToastUtils.toast(APP.INSTANCE.getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                                }
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                            }
                        });
                    }

                }

                @Override
                public void onCallBackFailure(String code, Result<ArrayList<String>> msg) {
                    // A failed department lookup shows the same error as a failed conversation
                    // create.
                    ToastUtils.toast(APP.INSTANCE.getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                }
            });
        }
    }
}
