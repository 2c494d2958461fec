/*
 * Runs the settings screen of one chat, group or single, passed in the intent. handleIntentData
 * reloads the member id string from the local database and asks the server for fresh data. It also
 * turns cached members into grid entries on an io thread, and it must run before initView, which
 * reads the conversation, the user id and the read-only flag. mConversation, the full list
 * orgPeopleData, its ids orgPeopleID and the shown slice peopleData are shared; adding or removing
 * people, leader changes and update broadcasts rebuild them before the adapter is notified.
 * Leaving returns the conversation as the result, refreshing the chat list when isNeedRefresh was
 * set.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.view.chat.ChatRecordFileImageActivity;
import com.gt.view.chat.ChatSearchRecordActivity;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.ConversationMenuInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationSettingGridView;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationSettingPeopleGridAdapter;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.model.UpperLimitModel;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.MXConversationTopicsActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 会话设置页面
 */
public class ConversationSettingActivity extends BaseActivity {
    // 相关会话标识
    public static final String CONVERSATION_AT_CONVERSATION = "conversation_at_conversation";
    // UI控件
    AppTitleBar appTitleBar;
    // 人员列表
    private ConversationSettingGridView gridView = null;
    /**
     * Row that opens the full member search; group chats show it and attach its click handler,
     * single chats hide it.
     */
    private LinearLayout conversatin_alluser_layout = null;
    private TextView conversatin_alluser_label = null;
    /**
     * Looked up only for editable group chats, like several rows below; for other chats it stays
     * null.
     */
    private RelativeLayout conversatin_name_change_layout = null;
    /**
     * Looked up only when the chat is a group and the kit configuration enables contact VIPs; its
     * click opens the VIP screen.
     */
    private RelativeLayout conversatin_vip_setting_layout = null;
    /**
     * Shows the group name. The update broadcast checks it for null; the name-change result can
     * only arrive after the editable group branch of initView looked it up.
     */
    private TextView conversatin_name = null;
    /**
     * Looked up for every chat so its visibility can be set, but its click handler is attached
     * only in the editable group branch.
     */
    private RelativeLayout conversatin_qrcode_layout = null;
    private FrameLayout view_conversation_setting_one = null;
    private FrameLayout view_conversation_setting_two = null;

    //群公告内容
    private RelativeLayout mRlConversationAnnounce;
    /**
     * Shown to the creator. The leader-change events, the update broadcast and the management
     * result re-read the creator and toggle it.
     */
    private RelativeLayout mRlConversationMangagement;
    /**
     * Member-limit row, looked up only for editable group chats; setGroupUpperLimitVisibility
     * checks it for null for that reason.
     */
    private RelativeLayout rl_mx_conversation_message_setting_group_people_upper_limit;
    private TextView mTvConversationAnnounce = null;
    private TextView mTvConversationAnnounceNone = null;
    /**
     * Progress bar shown while updatePerson's chain of requests runs; the failure and final
     * success callbacks of that chain hide it again.
     */
    private ProgressBar firstloading;
    /**
     * Text of the member-limit row, written by the callback of getUpperLimitInfo.
     */
    private TextView tv_group_settings_people_upper_limit_text;

    /**
     * State value from the member-limit request; 1 switches the limit text to the pending message,
     * and the value is handed to the member-limit screen.
     */
    private int upper_limit_state = 0;
    /**
     * Note returned by the member-limit request, handed to the member-limit screen together with
     * the state.
     */
    private String upper_limit_content = "";

    // 会话设置项
    private RelativeLayout conversatin_top_layout = null;
    /**
     * Top switch; its listener ignores the new checked value and asks the server for the opposite
     * of mConversation.isTop().
     */
    private Switch conversatin_top_check = null;
    private RelativeLayout conversatin_notify_layout = null;
    /**
     * Notify switch; looked up only on editable screens, so the update broadcast checks it for
     * null.
     */
    private Switch conversatin_notify_check = null;
    private RelativeLayout conversatin_add_contact_layout = null;
    /**
     * Present only for editable group chats when the kit enables contact group chats; its checked
     * state mirrors getState() > 1.
     */
    private Switch conversatin_add_contact_check = null;
    /**
     * Exit row, looked up only for editable group chats and hidden when exiting is forbidden or
     * the group is fixed.
     */
    private LinearLayout exit_btn_layout = null;
    private TextView exit_btn = null;
    /**
     * Enter-chat button, looked up only on read-only screens.
     */
    private Button enter_group_conversation = null;

    // 人员数据
    private List<ContactPeople> peopleData = new LinkedList<ContactPeople>();
    /**
     * Full list of members found in the person cache. It stays null until the background load sees
     * a non-empty id string; later rebuilds clear and refill it.
     */
    private List<ContactPeople> orgPeopleData = null;
    /**
     * Person ids of orgPeopleData as strings; updatePerson uses it to skip people who are already
     * members, and the VIP check uses it to drop VIPs who left.
     */
    private List<String> orgPeopleID = new ArrayList<String>();
    // VIP数据
    private List<ContactPeople> vipData = new ArrayList<ContactPeople>();
    /**
     * VIP people read from the intent, minus those no longer members; case 1011 replaces it with
     * the VIP screen's copy.
     */
    private List<ContactPeople> orgVipData = null;
    /**
     * String ids of the VIPs still in the conversation; rejoined into the conversation's VIP id
     * string when a VIP is removed.
     */
    private List<String> orgVipID = new ArrayList<String>();
    //适配器
    private ConversationSettingPeopleGridAdapter adapter = null;
    // 会话Service
    private ConversationService service = null;
    // 会话是否为只读模式
    private boolean isReadOnly = false;
    // 是否需要刷新
    private boolean isNeedRefresh = false;
    // 当前会话
    private Conversation mConversation = null;
    // 当前用户ID
    private int currentUserID = -999;
    // 结果代码
    private int resultCode = 0;
    /**
     * Shared by both exit paths; the conversation is put under "conversation_object" each time,
     * replacing any earlier value.
     */
    private Intent resultIntent = new Intent();
    //加载人员数据的Disposable
    private Disposable disposable;

    //文件 图片、查找聊天记录等菜单项
    private RelativeLayout conversation_chat_topic_layout;
    private FrameLayout line_file_img_bellow = null;
    private FrameLayout line_new_message_notice_bellow = null;
    /**
     * Chat-record search row, shown for every chat.
     */
    private RelativeLayout conversation_search_chat_record = null;

    private String TAG = ConversationSettingActivity.class.getSimpleName();
    // 会话回话消息广播
    private BroadcastReceiver mReceiver;
    /**
     * Number of ids in the member id string, including ids with no cached person; it is set on the
     * io thread and used in the group title.
     */
    private int idsLength = 0;

    /**
     * The service is created before initView because initView's announcement request uses it.
     * handleIntentData sets mConversation, currentUserID and isReadOnly, which initView reads, so
     * it comes before the layout is built.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        service = new ConversationService();
        handleIntentData();
        setContentView(R.layout.mx_conversation_message_setting);
        initView();
        // The adapter starts on an empty list and is given peopleData once the background load
        // has filled it; from then on, in-place changes to that list show up after
        // notifyDataSetChanged.
        adapter = new ConversationSettingPeopleGridAdapter(ConversationSettingActivity.this, new LinkedList<ContactPeople>());
        adapter.setHandler(new SettingPeopleGridHandler());
        gridView.setAdapter(adapter);
        // 对人员进行排序
        adapter.sortPeople(mConversation.getCreator_id());
        adapter.notifyDataSetChanged();

        //通知主线应用重新刷新
        MXContext.getInstance().saveConversationRefreshMark();

        // People and departments picked on this event take the same path as a 1006 result:
        // updatePerson filters out existing members and then invites them or starts a new group.
        GTEventBus.observe(this, "set_create_group_people", ContactsResult.class, new Observer<ContactsResult>() {
            @Override
            public void onChanged(ContactsResult contactsResult) {
                Log.e("=======" + ConversationSettingActivity.class.getSimpleName(), JSONObject.toJSONString(contactsResult));
                updatePerson(contactsResult);
            }
        });
        // The lambda's Integer argument is a conversation id; the row is re-read for the current
        // user so refreshPersonList works from its current member id string.
        GTEventBus.observeBase(this, Integer.class, "conversation_delete_person", (aBoolean) -> {
            mConversation = DBStoreHelper.getInstance(this).queryConversationByID(aBoolean, currentUserID);
            refreshPersonList();
        });
        GTEventBus.observeBase(this, Integer.class, "conversation_new_leader", (aBoolean) -> {
            mConversation = DBStoreHelper.getInstance(this).queryConversationByID(aBoolean, currentUserID);
            // A new leader may be this user or someone else, so the management row and the
            // member-limit row are re-evaluated before the grid is rebuilt and re-sorted on the
            // new creator id.
            if (mConversation.getCreator_id() == currentUserID) {
                mRlConversationMangagement.setVisibility(View.VISIBLE);
            } else {
                mRlConversationMangagement.setVisibility(View.GONE);
            }
            setGroupUpperLimitVisibility();
            refreshPersonList();
        });
        GTEventBus.observeBase(this, String.class, "conversation_upper_limit_refresh", (aBoolean) -> {
            // The limit was changed elsewhere; the request is repeated and its callback rewrites
            // the limit text, state and note.
            getUpperLimitInfo();
        });
        GTEventBus.observeBase(this, Integer.class, "transfer_Group_leader", (aBoolean) -> {
            // Same steps as the new-leader event: re-read the conversation, toggle the management
            // and limit rows for the new creator, rebuild the grid.
            mConversation = DBStoreHelper.getInstance(this).queryConversationByID(aBoolean, currentUserID);
            if (mConversation.getCreator_id() == currentUserID) {
                mRlConversationMangagement.setVisibility(View.VISIBLE);
            } else {
                mRlConversationMangagement.setVisibility(View.GONE);
            }
            setGroupUpperLimitVisibility();
            refreshPersonList();
        });

        // Created here but registered only between onResume and onPause, so updates sent while the
        // screen is in the background are not received.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both actions carry the same extras, and nothing happens unless an
                // updatedConversation of this screen's conversation is attached. The null checks
                // cover rows that initView never looked up, such as in read-only or single chats.
                if (intent.getAction().equals("com.welbefen.action.conversation.update") || intent.getAction().equals("com.welbefen.action.conversation.refresh")) {
                    // updatedConversation is a deserialized copy, so assigning it replaces the
                    // screen's conversation object outright, including the member id string used
                    // further down.
                    Conversation updatedConversation = (Conversation) intent.getSerializableExtra("updatedConversation");
                    if (updatedConversation != null && updatedConversation.getConversation_id() == mConversation.getConversation_id()) {
                        mConversation = updatedConversation;
                        if (conversatin_add_contact_check != null) {
                            conversatin_add_contact_check.setChecked(mConversation.getState() > 1 ? true : false);
                        }

                        if (conversatin_notify_check != null) {
                            conversatin_notify_check.setChecked(mConversation.isNotify());
                        }

                        if (conversatin_name != null && !TextUtils.isEmpty(mConversation.getConversation_name())) {
                            conversatin_name.setText(EmojiHelper.toSpannable(context, mConversation.getConversation_name(), conversatin_name.getTextSize()));
                        }

                        // When the creator changed, refreshGroupMemberOrder moves the new creator
                        // to the head of the grid, the full list and the saved member id string.
                        if (intent.getBooleanExtra("conversationCreatorChange", false)) {
                            refreshGroupMemberOrder(mConversation.getCreator_id());
                        }

                        // -999 is the default for "no member changed"; otherwise each visible
                        // entry with that person id gets the new avatar url, which is null if that
                        // extra is absent.
                        int updatedMemberID = intent.getIntExtra("updatedMemberId", -999);
                        if (updatedMemberID != -999) {
                            final String updatedMemberAvatarUrl = intent.getStringExtra("updatedMemberAvatarUrl");
                            for (int i = 0; i < peopleData.size(); i++) {
                                ContactPeople contactPeople = peopleData.get(i);
                                if (updatedMemberID == contactPeople.getPerson_id()) {
                                    contactPeople.setAvatar_url(updatedMemberAvatarUrl);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                        // Refresh conversation management button
                        if (mConversation.getCreator_id() == currentUserID) {
                            // The management row exists only for editable group chats, hence the
                            // null checks here and below.
                            if (mRlConversationMangagement != null) {
                                mRlConversationMangagement.setVisibility(View.VISIBLE);
                            }
                        } else {

                            if (mRlConversationMangagement != null) {
                                mRlConversationMangagement.setVisibility(View.GONE);
                            }
                        }
                        // The limit row follows the new creator and admin list, and
                        // refreshPersonList then rebuilds the grid from the new member id string.
                        setGroupUpperLimitVisibility();
                        // refreshPersonList sets the title only for group chats; the line after it
                        // sets it for any chat, counting every id in the string, including ids
                        // with no cached person.
                        refreshPersonList();
                        // Update title
                        updateTittle(covertInterlocutorIDs(mConversation.getInterlocutor_user_ids()).size());
                    }
                }
            }
        };
    }

    /**
     * Rebuilds member state from mConversation's id string: orgPeopleData gets the cached people,
     * peopleData the leading entries plus markers, orgPeopleID the string ids. It needs
     * orgPeopleData to exist, which the background load ensures only when the id string was
     * non-empty.
     */
    private void refreshPersonList() {
        List<ContactPeople> contactPeopleList = covertInterlocutorIDs(mConversation.getInterlocutor_user_ids());
        orgPeopleData.clear();
        orgPeopleData.addAll(contactPeopleList);
        // covertInterlocutorIDs leaves a null for each id missing from the person cache; removeAll
        // with a singleton null drops every such slot, e.g. [p5, null, p12] becomes [p5, p12].
        orgPeopleData.removeAll(Collections.singleton(null));
        peopleData.clear();
        // setPeopleData returns the list it was given, so peopleData stays the same object the
        // adapter already holds.
        peopleData = setPeopleData(orgPeopleData, peopleData);
        orgPeopleID.clear();
        // orgPeopleID is rebuilt from scratch so it matches orgPeopleData exactly; updatePerson
        // and the VIP checks test membership against it.
        for (int k = 0; k < orgPeopleData.size(); k++) {
            ContactPeople contactPeople = orgPeopleData.get(k);
            if (contactPeople != null) {
                orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
            }
        }
        // Marker entries are appended after the slice is taken, and sortPeople then runs on the
        // list including them.
        peopleDataAddAndDeleteButton();
        adapter.sortPeople(mConversation.getCreator_id());
        adapter.notifyDataSetChanged();
        // The title counts contactPeopleList before the nulls were removed, so ids without a
        // cached person still count: "5,9,12" with 9 uncached shows 3.
        if (mConversation.isMultiUser()) {
            updateTittle(contactPeopleList.size());
        }
    }

    /**
     * Copies at most limitCount leading entries of sourceData into aimData and returns aimData.
     * The limit is 10 for conversations with a conversation_app and 9 otherwise; e.g. 15 members
     * give 9 entries and 4 members give all 4. For app conversations peopleDataAddAndDeleteButton
     * adds no markers.
     */
    private List<ContactPeople> setPeopleData(List<ContactPeople> sourceData, List<ContactPeople> aimData) {
        int limitCount = 0;
        if (isRelevanceConversationApp()) {
            limitCount = 10;
        } else {
            limitCount = 9;
        }
        // addAll copies the sub-list's elements, so aimData does not stay tied to sourceData, and
        // sourceData itself is not changed.
        if (sourceData.size() >= limitCount) {
            aimData.addAll(sourceData.subList(0, limitCount));
        } else {
            aimData.addAll(sourceData);
        }
        return aimData;
    }

    /**
     * Reads the conversation and flags from the intent, starts a server refresh of the
     * conversation and launches the io-thread load that fills orgPeopleData, orgPeopleID,
     * peopleData and, for editable screens, the VIP lists. The load's result is applied to the
     * adapter and the title on the main thread.
     */
    private void handleIntentData() {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        // The intent must carry this conversation; every later step dereferences mConversation.
        mConversation = (Conversation) getIntent().getSerializableExtra("setting_org_conversation");

        // Without a current identity, currentUserID stays -999 and the member id string from the
        // intent is kept. With one, the database row for this user supplies the member ids while
        // every other field comes from the intent's copy.
        if (null != account && null != MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity()) {
            currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            Conversation conversation = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(mConversation.getConversation_id(), currentUserID);
            mConversation.setInterlocutor_user_ids(conversation.getInterlocutor_user_ids());
        }
        // Read-only screens skip the VIP step of the load, hide the editable rows and show an
        // enter-chat button instead.
        isReadOnly = getIntent().getBooleanExtra("setting_readonly", false);
        //更新数据
        new ConversationService().getConversationInfo(mConversation.getConversation_id(), account.getCurrentIdentity().getNetwork_id(),
                new WBViewCallBack(this) {
                    @Override
                    public void success(Object data) {
                        super.success(data);
                        // A fetched conversation is written to the local database only;
                        // mConversation and the views are left as they are in this callback.
                        if (null != data) {
                            Conversation conversation = (Conversation) data;
                            DBStoreHelper.getInstance(ConversationSettingActivity.this).updateConversation(conversation, false);
                        }
                    }

                    @Override
                    public void failure(MXError mxError) {
                        super.failure(mxError);
                    }
                });
        // The callable runs on an io thread and fills the shared lists in place; the subscriber
        // runs on the main thread. The disposable is kept so onDestroy can cancel the load.
        disposable = Observable.fromCallable(() -> {
            String ids = mConversation.getInterlocutor_user_ids();
            // A null or empty id string leaves orgPeopleData null, and the load returns the still
            // empty peopleData.
            if (ids != null && !"".equals(ids)) {
                orgPeopleData = new ArrayList<ContactPeople>();
                String[] ids_arr = ids.split(",");
                // idsLength counts every id in the string, while orgPeopleData gets only ids found
                // in the person cache, so the title count can exceed the number of members in the
                // grid.
                idsLength = ids_arr.length;
                for (int i = 0; i < ids_arr.length; i++) {
                    // Each id is looked up as a string through MXPersonCacheHolder; an id with no
                    // cached person is skipped.
                    CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, ids_arr[i]);
                    if (person != null) {
                        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                        contactPeople.setPerson_id(person.getPersonID());
                        contactPeople.setPerson_name(person.getName());
                        contactPeople.setLogin_name(person.getLogin_name());
                        contactPeople.setAvatar_url(person.getAvatarUrlForDB());
                        contactPeople.setAvatar_url(person.getAvatarUrlForDB());
                        contactPeople.setPinyin(person.getPinyin());
                        contactPeople.setShort_pinyin(person.getShort_pinyin());
                        orgPeopleData.add(contactPeople);
                    }
                }
            }
            if (orgPeopleData == null) {
                return peopleData;
            }
            for (int k = 0; k < orgPeopleData.size(); k++) {
                ContactPeople contactPeople = orgPeopleData.get(k);
                if (contactPeople != null) {
                    orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                }
            }
            // Unlike setPeopleData, this first load takes up to 10 entries whether or not the
            // conversation has a conversation_app.
            if (orgPeopleData.size() >= 10) {
                peopleData.addAll(orgPeopleData.subList(0, 10));
            } else {
                peopleData.addAll(orgPeopleData);
            }
            // Only editable screens read VIPs, and only this branch adds marker entries. After the
            // first load, a read-only screen or one without the VIP extra shows members alone.
            if (!isReadOnly) {
                boolean hasDeleted = false;
                List<ContactPeople> needDelete = new ArrayList<ContactPeople>();
                // The VIP list comes from the "setting_vip_peoples" extra, not from the database.
                orgVipData = (List<ContactPeople>) getIntent().getSerializableExtra("setting_vip_peoples");
                if (orgVipData == null) {
                    KLog.d("require people data>>>>>>>>>>idsLength>>" + idsLength);
                    return peopleData;
                }
                // A VIP is kept only if orgPeopleID still holds their id; the others go to
                // needDelete. E.g. VIPs 5 and 7 with members 5 and 9 keep 5 and mark 7.
                for (int i = 0; i < orgVipData.size(); i++) {
                    ContactPeople vipPeople = orgVipData.get(i);
                    if (vipPeople != null) {
                        if (orgPeopleID.contains(String.valueOf(vipPeople.getPerson_id()))) {
                            orgVipID.add(String.valueOf(vipPeople.getPerson_id()));
                        } else {
                            hasDeleted = true;
                            needDelete.add(vipPeople);
                        }
                    }
                }
                orgVipData.removeAll(needDelete);
                vipData.addAll(orgVipData);
                // Marker entries are appended to both the member slice and the VIP list once the
                // VIP list is settled.
                peopleDataAddAndDeleteButton();
                vipPeopleDataAddAndDeleteButton();

                // When stale VIPs were dropped, the conversation's VIP id string is rewritten from
                // the remaining ids and saved, and isNeedRefresh makes leaving refresh the chat
                // list.
                if (hasDeleted) {
                    isNeedRefresh = true;
                    String[] deleteIDs = orgVipID.toArray(new String[orgVipID.size()]);
                    // handleDeleteVip is given -1 as the id to drop, so the joined string keeps
                    // each remaining id; each id is parsed with Integer.parseInt on the way.
                    mConversation.setVip_ids(handleDeleteVip(deleteIDs, -1));
                    DBStoreHelper.getInstance(this).updateConversation(mConversation, false);
                }
            }
            return peopleData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // The title is set again with idsLength now counted; initView set it earlier with
            // whatever value idsLength had at that time.
            if (mConversation.isMultiUser()) {
                appTitleBar.setTitleText(getString(R.string.mx_message_setting_title) + "(" + idsLength + ")");
            }
            // Every return path of the callable yields peopleData itself, so setData hands the
            // adapter the filled list and sortPeople orders it by the creator id.
            if (list != null) {
                if (adapter == null) {
                    KLog.d("require people data>>>>>>>>>>>>");
                    adapter = new ConversationSettingPeopleGridAdapter(ConversationSettingActivity.this, list);
                    adapter.setHandler(new SettingPeopleGridHandler());
                    gridView.setAdapter(adapter);
                    // 对人员进行排序
                    adapter.sortPeople(mConversation.getCreator_id());

                    adapter.notifyDataSetChanged();
                } else {
                    KLog.d("require people data>>>>>>>>>>>>");
                    adapter.setData(list);
                    // 对人员进行排序
                    adapter.sortPeople(mConversation.getCreator_id());
                    adapter.notifyDataSetChanged();
                }
            } else {
                KLog.d("require people data>>>>>>>>>>>>");
            }
        }, throwable -> {
            // Load errors are only logged; the grid keeps whatever it showed before.
            if (throwable != null) {
                KLog.esLog("ConversationSettionError",throwable.getMessage());
            }
        });

    }

    /**
     * Copies id, name, login name, avatar url and both pinyin fields of a cached person into a new
     * PEOPLE-type contact; oldWay builds its contacts with it.
     */
    private ContactPeople addContactPeople(CachePerson person) {
        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
        contactPeople.setPerson_id(person.getPersonID());
        contactPeople.setPerson_name(person.getName());
        contactPeople.setLogin_name(person.getLogin_name());
        contactPeople.setAvatar_url(person.getAvatarUrlForDB());
        contactPeople.setAvatar_url(person.getAvatarUrlForDB());
        contactPeople.setPinyin(person.getPinyin());
        contactPeople.setShort_pinyin(person.getShort_pinyin());
        return contactPeople;
    }


    /**
     * 旧数据构建方式
     */

    private void oldWay() {
        //初始化会话信息
        String ids = mConversation.getInterlocutor_user_ids();
        //判断会话ID不为空且不为“”
        if (ids != null && !"".equals(ids)) {
            // Parses the id string like the io-thread load in handleIntentData, but on the calling
            // thread and with contacts made by addContactPeople.
            orgPeopleData = new ArrayList<ContactPeople>();
            //将此会话的人员信息解析出来
            String[] ids_arr = ids.split(",");
            idsLength = ids_arr.length;
            //循环人员信息中的id信息
            for (int i = 0; i < ids_arr.length; i++) {
                //从本地缓存获取人员
                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, ids_arr[i]);
                if (person != null) {
                    //构建联系人示例
                    ContactPeople contactPeople = addContactPeople(person);
                    //联系人示例添加到list
                    orgPeopleData.add(contactPeople);
                    //将人员数据加入等待显示的数据里去，最多10个
                    if (orgPeopleData.size() >= 10) {
                        peopleData.addAll(orgPeopleData.subList(0, 10));
                    } else {
                        peopleData.addAll(orgPeopleData);
                    }
                }
            }
        }
        // From here the steps match the load: orgPeopleID, the 10-entry slice, then the VIP check
        // for editable screens.
        if (orgPeopleData == null) {
            return;
        }
        for (int k = 0; k < orgPeopleData.size(); k++) {
            ContactPeople contactPeople = orgPeopleData.get(k);
            if (contactPeople != null) {
                orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
            }
        }
        if (orgPeopleData.size() >= 10) {
            peopleData.addAll(orgPeopleData.subList(0, 10));
        } else {
            peopleData.addAll(orgPeopleData);
        }
        if (!isReadOnly) {
            boolean hasDeleted = false;
            List<ContactPeople> needDelete = new ArrayList<ContactPeople>();
            orgVipData = (List<ContactPeople>) getIntent().getSerializableExtra("setting_vip_peoples");
            if (orgVipData == null) {
                return;
            }
            for (int i = 0; i < orgVipData.size(); i++) {
                ContactPeople vipPeople = orgVipData.get(i);
                if (vipPeople != null) {
                    if (orgPeopleID.contains(String.valueOf(vipPeople.getPerson_id()))) {
                        orgVipID.add(String.valueOf(vipPeople.getPerson_id()));
                    } else {
                        hasDeleted = true;
                        needDelete.add(vipPeople);
                    }

                }
            }
            orgVipData.removeAll(needDelete);
            vipData.addAll(orgVipData);
            peopleDataAddAndDeleteButton();
            vipPeopleDataAddAndDeleteButton();

            if (hasDeleted) {
                isNeedRefresh = true;
                String[] deleteIDs = orgVipID.toArray(new String[orgVipID.size()]);
                mConversation.setVip_ids(handleDeleteVip(deleteIDs, -1));
                DBStoreHelper.getInstance(this).updateConversation(mConversation, false);
            }
        }
    }


    /**
     * True when there is a conversation with a non-empty conversation_app. Such conversations hide
     * the QR code and management rows, get no marker entries, cannot edit the name, suppress the
     * announcement permission toast and show 10 members in setPeopleData instead of 9.
     */
    private boolean isRelevanceConversationApp() {
        if (mConversation == null)
            return false;
        if (TextUtils.isEmpty(mConversation.getConversation_app()))
            return false;
        return true;
    }


    /**
     * Looks up the rows and wires their clicks by chat kind: rows for every chat, group rows, rows
     * for editable group chats, then either the read-only enter button or the top, notify, topic
     * and contact switches. Rows outside the branch that applies are never looked up and stay
     * null.
     */
    private void initView() {

        // The announcement views are looked up for every chat because the group announcement
        // request writes them whether or not the screen is editable.
        mTvConversationAnnounce = (TextView) findViewById(R.id.ll_mx_group_settings_announce_detail);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        mTvConversationAnnounceNone = (TextView) findViewById(R.id.ll_mx_group_settings_announce_none);
        tv_group_settings_people_upper_limit_text = findViewById(R.id.tv_group_settings_people_upper_limit_text);
        gridView = (ConversationSettingGridView) findViewById(R.id.mx_gridview);
        // initTitleBar must run before the title text is set further down.
        initTitleBar();
        conversatin_alluser_layout = (LinearLayout) findViewById(R.id.conversatin_alluser_layout);
        conversatin_alluser_label = (TextView) findViewById(R.id.conversatin_alluser_label);
        // The VIP row's click passes the current VIP and member lists and the refresh flag; case
        // 1011 of onActivityResult replaces them with the lists the VIP screen returns.
        if (mConversation.isMultiUser() && MXKit.getInstance().getKitConfiguration().isChatSettingsShowContactVip()) {
            conversatin_vip_setting_layout = (RelativeLayout) findViewById(R.id.conversating_vip_setting_layout);
            conversatin_vip_setting_layout.setVisibility(View.GONE);
            conversatin_vip_setting_layout.setSelected(true);
            conversatin_vip_setting_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ConversationSettingActivity.this, ConversationVipSettingActivity.class);
                    intent.putExtra("setting_org_conversation", mConversation);
                    intent.putExtra("setting_vipdata", (Serializable) vipData);
                    intent.putExtra("setting_org_vipdata", (Serializable) orgVipData);
                    intent.putStringArrayListExtra("org_vipid", (ArrayList<String>) orgVipID);
                    intent.putStringArrayListExtra("org_peopleid", (ArrayList<String>) orgPeopleID);
                    intent.putExtra("setting_refresh", isNeedRefresh);
                    startActivityForResult(intent, 1011);
                }
            });
        }
        // The files/images and chat-search rows are shown for every chat and open their screens
        // with the conversation id.
        RelativeLayout conversation_file_image_layout = (RelativeLayout) findViewById(R.id.conversation_file_image_layout);
        conversation_file_image_layout.setVisibility(View.VISIBLE);
        conversation_file_image_layout.setSelected(true);
        conversation_file_image_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConversationSettingActivity.this, ChatRecordFileImageActivity.class);
                intent.putExtra("Conversation_id", mConversation.getConversation_id());
                startActivity(intent);
            }
        });
        conversation_search_chat_record = (RelativeLayout) findViewById(R.id.conversation_search_chat_record_layout);
        conversation_search_chat_record.setVisibility(View.VISIBLE);
        conversation_search_chat_record.setSelected(true);
        conversation_search_chat_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConversationSettingActivity.this, ChatSearchRecordActivity.class);
                intent.putExtra("Conversation_id", mConversation.getConversation_id());
                startActivity(intent);
            }
        });

        //多群聊会话时
        if (mConversation.isMultiUser()) {
            // The group title includes idsLength, which the io-thread load sets; the load's result
            // handler writes the title again once the count is known.
            appTitleBar.setTitleText(getString(R.string.mx_message_setting_title) + "(" + idsLength + ")");
            conversatin_alluser_label.setText(getString(R.string.chat_group_person_all));
            conversatin_alluser_layout.setSelected(true);
            conversatin_alluser_layout.setVisibility(View.VISIBLE);
            // Opens the member search route with the conversation; conversation_is_admin is true
            // only for the creator, not for users listed in admin_users.
            conversatin_alluser_layout.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouter.getInstance().build("/searchPerson/conversation")
                            .withSerializable("conversation_key", mConversation)
                            .withBoolean("conversation_is_admin", mConversation.getCreator_id() == currentUserID).navigation();
                }
            });


            // Fetches the announcement for group chats, editable or not; the callback stores its
            // id, update time and body on mConversation, which the announcement screen later
            // receives.
            service.getConversationAnnounce(mConversation.getConversation_id(), new WBViewCallBack(this, false, null, null) {
                @Override
                public void success(Object data) {
                    super.success(data);
                    JSONObject object = (JSONObject) data;
                    String id = object.getString("notice_id");
                    // notice_id is parsed as an int only when the response has one.
                    if (id != null) {
                        mConversation.setmConversationAnnounceId(Integer.parseInt(id));
                    }
                    String updated_at = object.getString("updated_at");
                    mConversation.setmStrConversationUpdatedAt(updated_at);
                    String str = object.getString("body");
                    mConversation.setmStrConversationAnnounce(str);
                    // An empty or missing body hides the text view and shows the
                    // mx_conversation_announce_unsettled text in the other view.
                    if (str != null && !"".equals(str)) {
                        mTvConversationAnnounce.setVisibility(View.VISIBLE);
                        mTvConversationAnnounce.setText(EmojiHelper.toSpannable(context, str, mTvConversationAnnounce.getTextSize()));
                    } else {
                        mTvConversationAnnounce.setVisibility(View.GONE);
                        mTvConversationAnnounceNone.setText(R.string.mx_conversation_announce_unsettled);
                    }


                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                }
            });
        } else {
            appTitleBar.setTitleText(R.string.mx_message_setting_title_private);
            conversatin_alluser_layout.setVisibility(View.GONE);
        }
        //会话二维码
        conversatin_qrcode_layout = (RelativeLayout) findViewById(R.id.conversation_qrcode_layout);
        // QR row: hidden for app conversations, shown for group chats that are not fixed, hidden
        // otherwise.
        if (isRelevanceConversationApp()) {
            conversatin_qrcode_layout.setVisibility(View.GONE);
        } else if (mConversation.isMultiUser() && !isConversationFixed()) {
            conversatin_qrcode_layout.setVisibility(View.VISIBLE);
        } else {
            conversatin_qrcode_layout.setVisibility(View.GONE);
        }

        //群聊且非只读时显示可编辑的设置项
        if (mConversation.isMultiUser() && !isReadOnly) {
            // Editable group chats only: name, QR click, announcement, member limit, management
            // and exit rows are set up below.
            conversatin_name_change_layout = (RelativeLayout) findViewById(R.id.conversation_name_change_layout);
            conversatin_name_change_layout.setSelected(true);
            conversatin_name_change_layout.setVisibility(View.VISIBLE);
            //显示会话标题
            conversatin_name = (TextView) findViewById(R.id.conversatin_name);

            if (mConversation.getConversation_name() != null) {
                conversatin_name.setText(EmojiHelper.toSpannable(this, mConversation.getConversation_name(), conversatin_name.getTextSize()));
            } else {
                //显示会话标题未命名
                conversatin_name.setText(getString(R.string.mx_work_circle_setting_unname));
            }
            // App conversations lose the arrow drawable and get the dp_40 dimension as right
            // padding, and no click handler is set, so the name cannot be edited.
            if (isRelevanceConversationApp()) {
                conversatin_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                int padding_40 = getResources().getDimensionPixelSize(R.dimen.dp_40);
                conversatin_name.setPadding(0, 0, padding_40, 0);
            } else {
                //编辑群会话名称
                conversatin_name_change_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A fixed group chat ignores the tap.
                        if (isConversationFixed())
                            return;
                        if (mConversation == null)
                            return;
                        String admin_users = mConversation.getAdmin_users();
                        if (admin_users == null) {
                            admin_users = "";
                        }
                        // With only-admin renaming, the creator or a user listed in the
                        // comma-separated admin_users may rename, others get an error toast. The
                        // list is split and compared id by id, so user 4 does not match admins
                        // "14,40".
                        if (mConversation.isOnlyAdminChangeName()) {
                            if (mConversation.getCreator_id() == currentUserID || Arrays.asList(admin_users.split(",")).contains(String.valueOf(currentUserID))) {
                                Intent intent = new Intent(ConversationSettingActivity.this, ConversationSettingChangeNameActivity.class);
                                if (!TextUtils.isEmpty(mConversation.getAvatar_url())) {
                                    intent.putExtra("Conversation_photo_url", mConversation.getAvatar_url());
                                }
                                if (mConversation.getConversation_name() != null) {
                                    intent.putExtra("Conversation_name", mConversation.getConversation_name());
                                }
                                intent.putExtra("Conversation_id", mConversation.getConversation_id());
                                // The new name comes back through case 1007 of onActivityResult.
                                startActivityForResult(intent, 1007);
                            } else {
                                ToastUtils.toast(R.string.mx_label_group_management_conversation_modify_by_admin, ToastUtils.ToastType.ERROR);
                            }

                        } else {
                            Intent intent = new Intent(ConversationSettingActivity.this, ConversationSettingChangeNameActivity.class);
                            if (mConversation.getConversation_name() != null) {
                                intent.putExtra("Conversation_name", mConversation.getConversation_name());
                            }
                            if (!TextUtils.isEmpty(mConversation.getAvatar_url())) {
                                intent.putExtra("Conversation_photo_url", mConversation.getAvatar_url());
                            }
                            intent.putExtra("Conversation_id", mConversation.getConversation_id());
                            startActivityForResult(intent, 1007);
                        }


                    }
                });
            }


            conversatin_qrcode_layout.setSelected(true);
            conversatin_qrcode_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ConversationSettingActivity.this, ConversationSettingQRCodeActivity.class);
                    intent.putExtra("conversation", mConversation);
                    if (mConversation.getConversation_name() != null) {
                        intent.putExtra("Conversation_name", mConversation.getConversation_name());
                    } else {
                        // An unnamed group passes the interlocutor user name as its display name.
                        intent.putExtra("Conversation_name", mConversation.getInterlocutor_user_name());
                    }

                    intent.putExtra("Conversation_avatar", mConversation.getAvatar_url());
                    intent.putExtra("Conversation_id", mConversation.getConversation_id());
                    startActivity(intent);
                }
            });

            //群公告
            mRlConversationAnnounce = findViewById(R.id.rl_mx_conversation_message_setting_announce);
            mRlConversationAnnounce.setSelected(true);
            mRlConversationAnnounce.setVisibility(View.VISIBLE);
            // App conversations get the same arrow removal and padding as the name row.
            if (isRelevanceConversationApp()) {
                mTvConversationAnnounceNone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                int padding_40 = getResources().getDimensionPixelSize(R.dimen.dp_40);
                mTvConversationAnnounceNone.setPadding(0, 0, padding_40, 0);
            }
            mRlConversationAnnounce.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String admin_users = mConversation.getAdmin_users();
                    if (admin_users == null) {
                        admin_users = "";
                    }
                    // The role check applies only while no announcement text is shown: then only
                    // the creator or an admin may go on to set one. When text is shown anyone may
                    // open the screen. For app conversations the toast is skipped, but the tap
                    // still stops.
                    if (TextUtils.isEmpty(mTvConversationAnnounce.getText())) {
                        if (mConversation.getCreator_id() == currentUserID || Arrays.asList(admin_users.split(",")).contains(String.valueOf(currentUserID))) {
                            //是管理员或群主
                        } else {
                            if (!isRelevanceConversationApp()) {
                                ToastUtils.toast(R.string.mx_conversation_announce_modify_permission, ToastUtils.ToastType.ERROR);
                            }
                            return;
                        }
                    }

                    String mStrTime = mConversation.getmStrConversationUpdatedAt();
                    // The edited announcement comes back through case 1010 of onActivityResult.
                    Intent intent = new Intent(ConversationSettingActivity.this, ConversationAnnounceActivity.class);
                    intent.putExtra("conversation_key", mConversation);
                    intent.putExtra("Conversation_id", mConversation.getConversation_id());
                    intent.putExtra("Conversation_creator_id", mConversation.getCreator_id());
                    intent.putExtra("Conversation_updated_at", mStrTime);
                    intent.putExtra("Conversation_name", mTvConversationAnnounce.getText().toString());
                    startActivityForResult(intent, 1010);
                }
            });
            // The request writes into the limit text view looked up at the start of initView, so
            // it can be sent before the row below is found.
            getUpperLimitInfo();
            //人员上限
            rl_mx_conversation_message_setting_group_people_upper_limit = findViewById(R.id.rl_mx_conversation_message_setting_group_people_upper_limit);

            // Opens the limit screen with the last state and note from getUpperLimitInfo, which
            // are still 0 and "" if the request has not returned yet.
            rl_mx_conversation_message_setting_group_people_upper_limit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //人员上限
                    Intent intent = new Intent(ConversationSettingActivity.this, ConversationUpperLimitGroupMembersActivity.class);
                    intent.putExtra("conversation", mConversation);
                    intent.putExtra("conversation_upper_limit_state", upper_limit_state);
                    intent.putExtra("conversation_upper_limit_content", upper_limit_content);
                    ConversationSettingActivity.this.startActivity(intent);
                }
            });
            // Visibility depends on the creator and the admin list, and is recomputed whenever the
            // leader or the conversation changes.
            setGroupUpperLimitVisibility();
            //群管理
            mRlConversationMangagement = (RelativeLayout) findViewById(R.id.ll_mx_conversation_messagae_setting_group_mangagement);
            mRlConversationMangagement.setSelected(true);
            // Hidden for app conversations and shown for the creator; otherwise left as the layout
            // defines it.
            if (isRelevanceConversationApp()) {
                mRlConversationMangagement.setVisibility(View.GONE);
            } else if (mConversation.getCreator_id() == currentUserID) {
                mRlConversationMangagement.setVisibility(View.VISIBLE);
            }
            mRlConversationMangagement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ConversationSettingActivity.this, ConversationManagementActivity.class);
                    intent.putExtra("conversation", mConversation);
                    // The management result comes back through case 1012 of onActivityResult.
                    startActivityForResult(intent, 1012);
                }
            });
            //退出按钮
            exit_btn_layout = (LinearLayout) findViewById(R.id.exit_btn_layout);
            // The exit button is hidden when exiting is forbidden or the group is fixed.
            if (mConversation.isForbid_exit()) {
                exit_btn_layout.setVisibility(View.GONE);
            } else {
                if (isConversationFixed()) {
                    exit_btn_layout.setVisibility(View.GONE);
                } else {
                    exit_btn_layout.setVisibility(View.VISIBLE);
                }
            }
            exit_btn = (TextView) findViewById(R.id.exit_btn);
            exit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMutiConversationExitDialog();
                }
            });
        }
        // Read-only screens get only the enter-chat button; the switches below are never looked up
        // for them.
        if (isReadOnly) {
            enter_group_conversation = (Button) findViewById(R.id.enter_group_conversation);
            ((LinearLayout) findViewById(R.id.ll_enter_chat)).setVisibility(View.VISIBLE);
            enter_group_conversation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startNewConversationMessage(mConversation);
                }
            });
        } else {
            //设置是否置顶会话
            conversatin_top_layout = (RelativeLayout) findViewById(R.id.conversation_top_layout);
            conversatin_notify_layout = (RelativeLayout) findViewById(R.id.conversatin_notify_layout);
            conversatin_top_layout.setVisibility(View.VISIBLE);
            conversatin_top_check = (Switch) findViewById(R.id.conversation_top_check);
            if (mConversation.isTop()) {
                conversatin_top_check.setChecked(true);
            } else {
                conversatin_top_check.setChecked(false);
            }
            // The listener ignores isChecked: an existing conversation asks the server for the
            // opposite of mConversation.isTop(), and the database's top time is updated on
            // success. A draft single chat is first created on the server, the returned
            // conversation replaces mConversation, and its top time is written.
            conversatin_top_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 单聊草稿会话需先创建会话
                    if (!mConversation.isMultiUser() && mConversation.isDraft()) {
                        new ConversationService().createNewConversationWithOutMessage(mConversation.getInterlocutor_user_ids(),
                                new WBViewCallBack(ConversationSettingActivity.this) {
                                    @Override
                                    public void success(Object data) {
                                        super.success(data);
                                        if (data == null) {
                                            return;
                                        } else {
                                            Conversation returnedConversation = (Conversation) data;
                                            DBStoreHelper dbHelper = DBStoreHelper.getInstance(ConversationSettingActivity.this);
                                            // The returned conversation is saved with a text-type,
                                            // empty last message before it replaces mConversation.
                                            returnedConversation.setLast_msg_att_catalog("text_message");
                                            returnedConversation.setLast_msg_text("");
                                            dbHelper.updateConversation(returnedConversation, true);
                                            mConversation = returnedConversation;
                                            isNeedRefresh = true;
                                            DBStoreHelper.getInstance(ConversationSettingActivity.this).updateConversationTopAt(mConversation);
                                            // The chat list is asked to refresh once the new
                                            // conversation is stored.
                                            ChatController.getInstance().refreshChatList(context);
                                        }
                                    }

                                    @Override
                                    public void failure(MXError mxError) {
                                        super.failure(mxError);

                                    }
                                });
                    } else {
                        ConversationService.updateStickyConversation(mConversation.getConversation_id(), !mConversation.isTop(),
                                new WBViewCallBack(ConversationSettingActivity.this) {
                                    @Override
                                    public void success(Object data) {
                                        //刷新数据
                                        super.success(data);

                                        // isNeedRefresh makes leaving the screen refresh the chat
                                        // list as well.
                                        isNeedRefresh = true;
                                        DBStoreHelper.getInstance(mContext).updateConversationTopAt(mConversation);
                                    }

                                    @Override
                                    public void failure(MXError mxError) {
                                        super.failure(mxError);
                                    }
                                });
                    }
                }
            });

            conversatin_notify_layout.setVisibility(View.VISIBLE);
            conversatin_notify_check = (Switch) findViewById(R.id.conversatin_notify_check);
            conversatin_notify_check.setChecked(mConversation.isNotify());
            // Without a network the change is refused with a toast. Otherwise the switch's state,
            // as the string "true" or "false", is stored on mConversation and in the database, the
            // refresh mark is set and the value is sent to the server. A draft single chat is
            // first created on the server.
            conversatin_notify_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (!mConversation.isMultiUser() && mConversation.isDraft()) {
                        new ConversationService().createNewConversationWithOutMessage(mConversation.getInterlocutor_user_ids(), new WBViewCallBack(ConversationSettingActivity.this) {
                            @Override
                            public void success(Object data) {
                                super.success(data);
                                if (data == null) {
                                    return;
                                } else {
                                    Conversation returnedConversation = (Conversation) data;
                                    DBStoreHelper dbHelper = DBStoreHelper.getInstance(ConversationSettingActivity.this);
                                    returnedConversation.setLast_msg_att_catalog("text_message");
                                    returnedConversation.setLast_msg_text("");
                                    dbHelper.updateConversation(returnedConversation, true);
                                    mConversation = returnedConversation;
                                    // In the draft case the network is checked only after the
                                    // conversation was created on the server.
                                    if (!WBSysUtils.isNetworkConnected(ConversationSettingActivity.this)) {
                                        ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.ERROR);
                                    } else {
                                        isNeedRefresh = true;
                                        String notifyValue = String.valueOf(conversatin_notify_check.isChecked());
                                        mConversation.setNotify(notifyValue);
                                        DBStoreHelper.getInstance(ConversationSettingActivity.this).updateConversationNotify(mConversation);
                                        //通知其他应用会话数据已经同步
                                        MXContext.getInstance().saveConversationRefreshMark();

                                        service.syncConversationNotifyToServer(notifyValue, mConversation.getConversation_id(), new WBViewCallBack(ConversationSettingActivity.this));
                                        ChatController.getInstance().refreshChatList(context);
                                    }
                                }
                            }

                            @Override
                            public void failure(MXError mxError) {
                                super.failure(mxError);
                            }
                        });
                    } else {
                        if (!WBSysUtils.isNetworkConnected(ConversationSettingActivity.this)) {
                            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.ERROR);
                        } else {
                            isNeedRefresh = true;
                            // Read from the switch, which in this synchronous path holds the same
                            // new state passed as isChecked.
                            String notifyValue = String.valueOf(conversatin_notify_check.isChecked());
                            mConversation.setNotify(notifyValue);
                            DBStoreHelper.getInstance(ConversationSettingActivity.this).updateConversationNotify(mConversation);
                            //通知其他应用会话数据已经同步
                            MXContext.getInstance().saveConversationRefreshMark();

                            // The server result is handled only by WBViewCallBack itself; the
                            // local state was saved before the call.
                            service.syncConversationNotifyToServer(notifyValue, mConversation.getConversation_id(), new WBViewCallBack(ConversationSettingActivity.this));
                        }
                    }
                }
            });

            // 如果存在话题，则点击后跳转到会话话题页面，显示会话话题
            if (mConversation.isMultiUser()) {
                // The topics row is shown when isShowConversationTopics finds a create_a_topic
                // menu for this kind of chat.
                conversation_chat_topic_layout = (RelativeLayout) findViewById(R.id.conversation_chat_topic_layout);
                if (isShowConversationTopics()) {
                    conversation_chat_topic_layout.setVisibility(View.VISIBLE);
                } else {
                    conversation_chat_topic_layout.setVisibility(View.GONE);
                }
                conversation_chat_topic_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConversationSettingActivity.this, MXConversationTopicsActivity.class);
                        intent.putExtra("conversation_id", mConversation.getConversation_id());
                        startActivity(intent);
                    }
                });
            }


            // Shown only for group chats when the kit enables contact group chats.
            if (mConversation.isMultiUser() && MXKit.getInstance().getKitConfiguration().isContactMultiChat()) {
                conversatin_add_contact_layout = (RelativeLayout) findViewById(R.id.conversatin_add_contact_layout);
                conversatin_add_contact_layout.setVisibility(View.VISIBLE);
                conversatin_add_contact_check = (Switch) findViewById(R.id.conversatin_add_contact_check);
                // Checked when the state is above 1; a user check sets state 3 and an uncheck sets
                // state 1.
                conversatin_add_contact_check.setChecked(mConversation.getState() > 1 ? true : false);
                conversatin_add_contact_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Without a network a toast is shown and nothing is saved or sent.
                        if (!WBSysUtils.isNetworkConnected(ConversationSettingActivity.this)) {
                            ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.ERROR);
                        } else {
                            // 判断动作是不是属于用户主动触发的
                            if (buttonView.isPressed()) {
                                // Each user change posts the new value on "contact_check", sends
                                // it to the server and then saves the state in the local database.
                                isNeedRefresh = true;
                                if (isChecked) {
                                    mConversation.setState(3);
                                    GTEventBus.post("contact_check", true);
                                    service.syncMultiConversationToServer(true, mConversation.getConversation_id(), new WBViewCallBack(ConversationSettingActivity.this));
                                } else {
                                    GTEventBus.post("contact_check", false);
                                    mConversation.setState(1);
                                    service.syncMultiConversationToServer(false, mConversation.getConversation_id(), new WBViewCallBack(ConversationSettingActivity.this));
                                }
                                DBStoreHelper.getInstance(ConversationSettingActivity.this).updateConversationState(mConversation);
                            }
                        }

                    }
                });
            }
        }
    }

    //如果是群主，群管，显示群主群管的权限
    private void setGroupUpperLimitVisibility() {
        // The member-limit row exists only for editable group chats; it is shown to the creator
        // and to users in admin_users, matched as whole comma-separated ids.
        if (mConversation != null && rl_mx_conversation_message_setting_group_people_upper_limit != null) {
            if (mConversation.getCreator_id() == currentUserID || (mConversation.getAdmin_users() != null && Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUserID)))) {
                rl_mx_conversation_message_setting_group_people_upper_limit.setVisibility(View.VISIBLE);
            } else {
                rl_mx_conversation_message_setting_group_people_upper_limit.setVisibility(View.GONE);
            }
        }
    }

    //显示人员上限
    private void getUpperLimitInfo() {
        // Asks the forwarding API for the group detail, with the conversation id as a string. The
        // response JSON gives limit, note and state; state and note are kept for the limit screen,
        // and the text shows a fixed pending message for state 1 or the current limit otherwise.
        // Failures are ignored, leaving the previous text.
        UpperLimitModel model = new UpperLimitModel();
        HashMap map = new HashMap<>();
        map.put("id", mConversation.getConversation_id() + "");

        model.setApiRequest2("API_CODE_OPERATION_OPERATION_FORWARD?path=group_getgroupdetail", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String code, Result<String> result) {
                String data = result.getData();
                if (data != null) {
                    JSONObject object = JSONObject.parseObject(data);
                    String limit = object.getString("limit");
                    String note = object.getString("note");
                    int state = object.getInteger("state");
                    upper_limit_state = state;
                    upper_limit_content = note;
                    // The pending case also switches the text colour to the topic colour.
                    if (upper_limit_state == 1) {
                        tv_group_settings_people_upper_limit_text.setTextColor(ContextCompat.getColor(APP.INSTANCE, R.color.mx_conversation_topic_color));
                        tv_group_settings_people_upper_limit_text.setText("群扩展审批中");
                    } else {
                        tv_group_settings_people_upper_limit_text.setText("当前上限" + limit + "人");
                    }
                }
            }

            @Override
            public void onFail(String code, Result<String> result) {
            }
        });
    }

    /**
     * The back arrow behaves like the back key in onKeyDown: with isNeedRefresh it goes through
     * startConversationMessage, which also refreshes the chat list; otherwise it sets the
     * conversation as the OK result and finishes.
     */
    private void initTitleBar() {
        appTitleBar = (AppTitleBar) findViewById(R.id.app_titlebar);
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        appTitleBar.setLeftImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isNeedRefresh) {
                    startConversationMessage(mConversation);
                } else {
                    resultCode = Activity.RESULT_OK;
                    resultIntent.putExtra("conversation_object", mConversation);
                    setResult(resultCode, resultIntent);
                    finish();
                }
            }
        });
    }

    //判断是否显示会话话题聊天按钮
    private boolean isShowConversationTopics() {
        // Chooses a menu-name array by chat kind: chat with oneself, secret chat, OCU chat or
        // other. Each name is looked up as an array resource; an entry counts only with exactly 4
        // items and item 2 true. Returns true at the first such entry whose item 1 is
        // "create_a_topic", false otherwise.
        String[] menuInfos = null;
        if (!isBaseConversation()) {
            if (mConversation.isSecretChat()) {
                menuInfos = getResources().getStringArray(R.array.chat_panel_comment_secret_chat_visible);
            } else if (mConversation.isOCUConversation()) {
                menuInfos = getResources().getStringArray(R.array.chat_panel_comment_ocu_visible);
            } else {
                menuInfos = getResources().getStringArray(R.array.chat_panel_comment_visible);
            }
        } else {
            menuInfos = getResources().getStringArray(R.array.chat_panel_comment_base_visible);
        }

        if (menuInfos == null) {
            return false;
        } else {
            for (int i = 0; i < menuInfos.length; i++) {
                String menuInfosStr = menuInfos[i];
                // Each menu name must match an array resource in this package, since
                // obtainTypedArray is called with the id found by name.
                int id = getResources().getIdentifier(menuInfosStr, "array", getPackageName());
                TypedArray typedArray = getResources().obtainTypedArray(id);
                if (typedArray.length() != 4 || !typedArray.getBoolean(2, false)) {
                    continue;
                }
                ConversationMenuInfo menuInfo = new ConversationMenuInfo();
                if ("create_a_topic".equals(typedArray.getString(1))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * True only for a single chat whose interlocutor id string is the current user's own id, e.g.
     * "57" while the identity id is 57. The string is parsed whole, so it must hold one integer
     * here; an id of 0 gives false.
     */
    private boolean isBaseConversation() {
        if (mConversation == null)
            return false;
        if (mConversation.isMultiUser())
            return false;
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            if (Integer.parseInt(mConversation.getInterlocutor_user_ids()) != 0) {
                if (Integer.parseInt(mConversation.getInterlocutor_user_ids()) == MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId())
                    return true;
                else
                    return false;
            }

        }
        return false;
    }

    //多人会话
    private void startMutiConversationExitDialog() {
        // Asks for confirmation, then deletes the conversation through the service with a progress
        // dialog. On success, "my_group_refresh" is posted if the conversation is among the user's
        // contact conversations, and the app switches to its main screen. On failure the local row
        // is deleted anyway.
        new MXDialog.Builder(this).setMessage(
                getResources().getString(R.string.mx_conversation_muti_exit)).setPositiveButton(
                getResources().getString(R.string.mx_ok), new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        service.deleteConversation(mConversation, new WBViewCallBack(ConversationSettingActivity.this, true,
                                ConversationSettingActivity.this.getResources().getString(R.string.mx_warning_dialog_title),
                                ConversationSettingActivity.this.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                            @Override
                            public void success(Object data) {
                                UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                                if (account != null)
                                    if (account.getCurrentIdentity() != null) {
                                        List<Conversation> result = DBStoreHelper.getInstance(ConversationSettingActivity.this).
                                                queryContactConversationList(account.getCurrentIdentity().getId());
                                        for (int i = 0; i < result.size(); i++) {
                                            if (result.get(i).getConversation_id() == mConversation.getConversation_id()) {
                                                // The event is posted once for each matching row in
                                                // the contact conversation list.
                                                GTEventBus.post("my_group_refresh", true);
                                            }

                                        }
                                    }
                                MXKit.getInstance().switchToMainScreen(mContext);
                            }

                            @Override
                            public void failure(MXError mxError) {
                                super.failure(mxError);
                                DBStoreHelper.getInstance(context).deleteConversation(mConversation);
                            }
                        });
                    }
                }).setNegativeButton(getResources().getString(R.string.mx_cancel), new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Returns the conversation as an OK result, asks the chat list to refresh and finishes; used
     * on leaving when isNeedRefresh is set.
     */
    private void startConversationMessage(Conversation conversation) {
        resultCode = Activity.RESULT_OK;
        resultIntent.putExtra("conversation_object", conversation);
        setResult(resultCode, resultIntent);
        ChatController.getInstance().refreshChatList(this);
        finish();
    }

    /**
     * Opens the chat screen for the given conversation, with unread handling from WBSysUtils and
     * conversation_back set.
     */
    private void startNewConversationMessage(Conversation conversation) {
        Intent intent = new Intent(this, ConversationActivity.class);
        WBSysUtils.handleUnreadMessage(ConversationSettingActivity.this, conversation, intent);
        intent.putExtra("conversation_object", conversation);
        intent.putExtra("conversation_back", true);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing chat screen in the task
        // before the chat screen is delivered.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册广播接收会话更新数据
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welbefen.action.conversation.update");
        filter.addAction("com.welbefen.action.conversation.refresh");
        // The receiver takes broadcasts only from senders holding the kit's signature permission;
        // it is registered here and unregistered in onPause, so each resume is paired with one
        // pause.
        registerReceiver(mReceiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the load keeps its main-thread callback from touching views after the
        // activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }

    /**
     * Receives taps from the grid adapter as Message codes: 0 opens person selection for this
     * conversation, 1 opens person details for the login in obj, 2 removes the member whose id
     * string is in obj, and 5 opens multi-select removal.
     */
    private class SettingPeopleGridHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            KLog.d(TAG, "msg>>what>>>" + msg.what);
            switch (msg.what) {
                case 0: {
                    // The selection route gets searchType 2 and the conversation id.
                    ARouter.getInstance().build("/IM/IMSelectPersonnelActivity").withInt("searchType", 2).withInt("conversationId", mConversation.getConversation_id()).navigation();
                    break;
                }
                case 2: {
                    // obj holds the person id as a string; the current user cannot remove
                    // themselves and gets an error toast instead.
                    final int deletePersonID = Integer.parseInt((String) msg.obj);
                    if (deletePersonID == currentUserID) {
                        ToastUtils.toast(ConversationSettingActivity.this.getString(R.string.mx_toast_cannot_remove_self),
                                ToastUtils.ToastType.ERROR);
                    } else {
                        MXDialog.Builder builder = new MXDialog.Builder(ConversationSettingActivity.this);
                        builder.setMessage(R.string.mx_message_setting_alluser_ask_delete);
                        builder.setPositiveButton(R.string.mx_ok, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The removal runs on the server first; the local lists change
                                // only in the success callback.
                                service.deletePeople(mConversation.getConversation_id(), deletePersonID,
                                        new WBViewCallBack(ConversationSettingActivity.this, true, ConversationSettingActivity.this
                                                .getString(R.string.mx_warning_dialog_title), ConversationSettingActivity.this
                                                .getString(R.string.mx_warning_dialog_in_progress)) {
                                            @Override
                                            public void success(Object data) {
                                                isNeedRefresh = true;
                                                // The id string is split before it is rewritten, and
                                                // handleDeletePerson also removes the person from
                                                // orgPeopleData, so the slice rebuilt below reflects
                                                // the removal. E.g. "5,9,12" without 9 becomes
                                                // "5,12".
                                                String[] ids = mConversation.getInterlocutor_user_ids().split(",");
                                                orgPeopleID.remove(String.valueOf(deletePersonID));
                                                mConversation
                                                        .setInterlocutor_user_ids(handleDeletePerson(
                                                                ids,
                                                                deletePersonID));
                                                mConversation
                                                        .convertInterlocutor_user_name(mContext);
                                                // The title count is orgPeopleID's size, the member
                                                // ids known to this screen after the removal.
                                                updateTittle(orgPeopleID.size());
                                                peopleData.clear();
                                                peopleData = setPeopleData(orgPeopleData, peopleData);
                                                peopleDataAddAndDeleteButton();
                                                adapter.sortPeople(mConversation.getCreator_id());
                                                adapter.notifyDataSetChanged();
                                                // The cached image for the group avatar url on the
                                                // server host is cleared.
                                                WBSysUtils.clearImageLoaderCache(MXKit.getInstance()
                                                        .getKitConfiguration().getServerHost()
                                                        + mConversation.getAvatar_url());
                                                // If the removed person was a VIP, the VIP id string
                                                // is rebuilt without them and the VIP list is
                                                // refilled with its markers; in both branches the
                                                // conversation is saved.
                                                if (orgVipID.contains(String
                                                        .valueOf(deletePersonID))) {
                                                    orgVipID.remove(String
                                                            .valueOf(deletePersonID));
                                                    String[] deleteIDs = orgVipID
                                                            .toArray(new String[orgVipID
                                                                    .size()]);
                                                    mConversation
                                                            .setVip_ids(handleDeleteVip(
                                                                    deleteIDs,
                                                                    deletePersonID));
                                                    // Removing this new contact from orgVipData depends
                                                    // on ContactPeople.equals matching on person id.
                                                    ContactPeople obj = new ContactPeople(
                                                            IContact.ContactType.PEOPLE);
                                                    obj.setPerson_id(deletePersonID);
                                                    orgVipData.remove(obj);
                                                    vipData.clear();
                                                    vipData.addAll(orgVipData);
                                                    vipPeopleDataAddAndDeleteButton();
                                                    DBStoreHelper.getInstance(mContext)
                                                            .updateConversation(
                                                                    mConversation, false);
                                                } else {
                                                    DBStoreHelper.getInstance(mContext)
                                                            .updateConversation(
                                                                    mConversation, false);
                                                }
                                            }

                                            @Override
                                            public void failure(MXError mxError) {
                                                super.failure(mxError);
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton(R.string.mx_cancel, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                    break;
                }
                case 1: {
                    // obj is the login string passed to the person-details route, with the
                    // show-all flag off.
                    String userAccount = (String) msg.obj;
                    ARouter.getInstance().build("/person/person_details").withString(AddressBookConfig.ADDRESS_BOOK_PERSON_NAME, userAccount).withBoolean(AddressBookConfig.ADDRESS_BOOK_IS_SHOW_ALL, false).navigation();
                    break;
                }
                case 5: {
                    // Opens the member picker in multiple-choice removal mode; the chosen people
                    // come back through case 1013 of onActivityResult.
                    Intent deleteAllPersonIntent = new Intent(ConversationSettingActivity.this,
                            ConversationAtPersonActivity.class);
                    deleteAllPersonIntent.putExtra(CONVERSATION_AT_CONVERSATION,
                            mConversation);
                    deleteAllPersonIntent
                            .putExtra("contact_peoples_title", getString(
                                    R.string.mx_conversation_delete_users));
                    deleteAllPersonIntent.putExtra(
                            "choice_mode_multiple", true);
                    deleteAllPersonIntent.putExtra(
                            "conversation_delete_users",
                            true);
                    startActivityForResult(deleteAllPersonIntent, 1013);
                    break;
                }
            }
        }
    }

    /**
     * Removes the first orgPeopleData entry with deletePersonID and returns the ids joined without
     * it. Each id is parsed with Integer.parseInt; the trailing comma is cut only when some id was
     * kept, so removing the last member yields "". E.g. [5,9,12] without 9 gives "5,12".
     */
    private String handleDeletePerson(String[] ids, int deletePersonID) {
        for (int i = 0; i < orgPeopleData.size(); i++) {
            if (orgPeopleData.get(i).getPerson_id() == deletePersonID) {
                orgPeopleData.remove(i);
                break;
            }
        }
        StringBuffer buffer_contain = new StringBuffer();
        for (int i = 0; i < ids.length; i++) {
            if (deletePersonID != Integer.parseInt(ids[i])) {
                buffer_contain.append(ids[i]);
                buffer_contain.append(",");
            }
        }
        String contain = buffer_contain.toString();
        if (contain.indexOf(",") != -1)
            contain = contain.substring(0, contain.length() - 1);
        return contain;
    }

    /**
     * Like handleDeletePerson for several ids: each orgPeopleData entry whose id is listed is
     * removed through the iterator, and the ids not listed are joined. E.g. [5,9,12] without
     * [9,12] gives "5".
     */
    private String handleDeletePersonList(String[] ids, List<Integer> deletePersonIds) {
        Iterator<ContactPeople> it = orgPeopleData.iterator();
        while (it.hasNext()) {
            ContactPeople people = it.next();
            // deletePersonIds holds Integers, so the person id is boxed and compared by value.
            if (deletePersonIds.contains(people.getPerson_id())) {
                it.remove();
            }
        }

        StringBuffer buffer_contain = new StringBuffer();
        for (String id : ids) {
            if (!deletePersonIds.contains(Integer.parseInt(id))) {
                buffer_contain.append(id);
                buffer_contain.append(",");
            }
        }
        String contain = buffer_contain.toString();

        if (contain.indexOf(",") != -1)
            contain = contain.substring(0, contain.length() - 1);
        return contain;
    }

    /**
     * Same as handleDeletePerson but on orgVipData and the VIP ids; callers pass id arrays that
     * may already lack the person, in which case the string is just rejoined.
     */
    private String handleDeleteVip(String[] ids, int deletePersonID) {
        for (int i = 0; i < orgVipData.size(); i++) {
            if (orgVipData.get(i).getPerson_id() == deletePersonID) {
                orgVipData.remove(i);
                break;
            }
        }
        StringBuffer buffer_contain = new StringBuffer();
        for (int i = 0; i < ids.length; i++) {
            if (deletePersonID != Integer.parseInt(ids[i])) {
                buffer_contain.append(ids[i]);
                buffer_contain.append(",");
            }
        }
        String contain = buffer_contain.toString();
        if (contain.indexOf(",") != -1)
            contain = contain.substring(0, contain.length() - 1);
        return contain;
    }

    //处理activities回来的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are dropped before the request code is checked. Only 1009 also
        // requires RESULT_OK; the other codes act on any result that carries data.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            /*添加人员返回*/
            case 1006: {
                // People and departments picked in the selector go to updatePerson, as on the
                // set_create_group_people event.
                ContactsResult result = (ContactsResult) data
                        .getSerializableExtra("result_for_choice");
                updatePerson(result);
                break;
            }
            /*修改名称返回*/
            case 1007: {
                // An empty name is ignored; conversatin_name exists here because 1007 is started
                // only from the editable group branch.
                String name = data.getStringExtra("Conversation_name");
                if (name != null && !"".equals(name)) {
                    conversatin_name.setText(EmojiHelper.toSpannable(this, name, conversatin_name.getTextSize()));
                    isNeedRefresh = true;
                    mConversation.setConversation_name(name);
                }

                break;
            }

            case 1009: {
                // Rebuilds member state from the returned conversation with the same steps as
                // refreshPersonList.
                if (resultCode == Activity.RESULT_OK) {
                    isNeedRefresh = true;

                    // Without a returned conversation the current mConversation is used for the
                    // rebuild.
                    Serializable returnObject = data.getSerializableExtra("conversation_result_key");
                    if (returnObject != null) {
                        mConversation = (Conversation) returnObject;
                    }
                    List<ContactPeople> contactPeopleList = covertInterlocutorIDs(mConversation.getInterlocutor_user_ids());
                    orgPeopleData.clear();
                    orgPeopleData.addAll(contactPeopleList);
                    orgPeopleData.removeAll(Collections.singleton(null));
                    peopleData.clear();
                    peopleData = setPeopleData(orgPeopleData, peopleData);
                    orgPeopleID.clear();
                    for (int k = 0; k < orgPeopleData.size(); k++) {
                        ContactPeople contactPeople = orgPeopleData.get(k);
                        if (contactPeople != null) {
                            orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                        }
                    }
                    peopleDataAddAndDeleteButton();
                    adapter.sortPeople(mConversation.getCreator_id());
                    adapter.notifyDataSetChanged();
                    if (mConversation.isMultiUser()) {
                        updateTittle(contactPeopleList.size());
                    }
                }
                break;
            }

            /*返回:群公告*/
            case 1010: {
                // A non-empty announcement is shown and stored on mConversation with its update
                // time, and a message refresh broadcast is sent; an empty one hides the text and
                // shows the unset text.
                String announceValue = data.getStringExtra("Conversation_announce");
                String updateTime = data.getStringExtra("Conversation_update_time");
                if (announceValue != null && !"".equals(announceValue)) {
                    mTvConversationAnnounce.setText(EmojiHelper.toSpannable(this, announceValue, mTvConversationAnnounce.getTextSize()));
                    isNeedRefresh = true;
                    mConversation.setmStrConversationAnnounce(announceValue);
                    mConversation.setmStrConversationUpdatedAt(updateTime);
                    mTvConversationAnnounce.setVisibility(View.VISIBLE);
                    mTvConversationAnnounceNone.setText("");
                    sendBroadcast(new Intent("com.welbefen.action.message.refresh"));
                } else {
                    mTvConversationAnnounce.setVisibility(View.GONE);
                    mTvConversationAnnounce.setText("");
                    mTvConversationAnnounceNone.setText(R.string.mx_conversation_announce_unsettled);
                }
                break;
            }

            /*设置重要联系人界面返回*/
            case 1011:
                // The VIP screen returns its copies of the conversation and of the VIP and member
                // lists, which replace the screen's own.
                mConversation = (Conversation) data
                        .getSerializableExtra("setting_org_conversation");
                orgVipID = data.getStringArrayListExtra("org_vipid");
                orgPeopleID = data.getStringArrayListExtra("org_peopleid");
                vipData = (List<ContactPeople>) data
                        .getSerializableExtra("setting_vipdata");
                orgVipData = (List<ContactPeople>) data
                        .getSerializableExtra("setting_org_vipdata");
                // isNeedRefresh takes the returned flag; the VIP screen was given the current
                // value on launch.
                isNeedRefresh = data.getBooleanExtra("setting_refresh", false);
                break;

            /*修改:群管理界面返回*/
            case 1012: {
                // Missing extras default to conversation id 0, user 0 and dissolve id -1.
                int conversation_id = data.getIntExtra("conversation_id", 0);
                int user_id = data.getIntExtra("contact_user_id", 0);
                int dissove_id = data.getIntExtra("dissove_id", -1);
                // A dissolve id of 0 or more ends this screen, passing the received data on as the
                // OK result.
                if (dissove_id >= 0) {
                    Intent result = new Intent();
                    result.putExtra("dissove_id", dissove_id);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    return;
                }
                // The conversation is re-read from the database for the current user, and the
                // management row follows the creator.
                mConversation = DBStoreHelper.getInstance(this).queryConversationByID(conversation_id, currentUserID);
                if (mConversation.getCreator_id() == currentUserID) {
                    mRlConversationMangagement.setVisibility(View.VISIBLE);
                } else {
                    mRlConversationMangagement.setVisibility(View.GONE);
                }
                // user_id 0 means no new leader was given, so nothing more changes.
                if (user_id == 0) {
                    return;
                }
                // The entries with ids -10002 and -10004 are taken out of the visible list before
                // the new leader is moved to its head.
                for (int i = 0; i < peopleData.size(); i++) {
                    ContactPeople temp = peopleData.get(i);
                    int id = temp.getPerson_id();
                    if (id == -10002 || id == -10004) {
                        peopleData.remove(i);
                    }
                }
                mRlConversationMangagement.setVisibility(View.GONE);
                // refreshGroupMemberOrder moves the new leader to the head of the grid, the full
                // list and the saved member id string.
                refreshGroupMemberOrder(user_id);
                if (mRlConversationMangagement != null)
                    mRlConversationMangagement.setVisibility(View.GONE);
                break;
            }
            case 1013: {
                // The chosen people become a list of person ids, sent to the server as one string
                // from StringUtils.listToString.
                List<ContactPeople> contactPeopleList = (List<ContactPeople>) data.getSerializableExtra("conversation_people_result");
                final List<Integer> deletePersonIds = new ArrayList<Integer>();
                Iterator<ContactPeople> it = contactPeopleList.iterator();
                while (it.hasNext()) {
                    ContactPeople people = it.next();
                    deletePersonIds.add(people.getPerson_id());
                }

                service.deleteUsersFromConversations(mConversation.getConversation_id(), StringUtils.listToString(deletePersonIds),
                        new WBViewCallBack(this) {
                            @Override
                            public void success(Object data) {

                                // Only after the server succeeds: the ids leave orgPeopleID,
                                // handleDeletePersonList rewrites the id string and orgPeopleData,
                                // then the title, slice and adapter are updated as for a single
                                // removal.
                                String[] ids = mConversation.getInterlocutor_user_ids().split(",");

                                for (int deletePersonID : deletePersonIds) {
                                    orgPeopleID.remove(String.valueOf(deletePersonID));
                                }

                                mConversation.setInterlocutor_user_ids(handleDeletePersonList(ids, deletePersonIds));
                                mConversation.convertInterlocutor_user_name(mContext);
                                updateTittle(orgPeopleID.size());
                                peopleData.clear();
                                peopleData = setPeopleData(orgPeopleData, peopleData);
                                peopleDataAddAndDeleteButton();
                                adapter.sortPeople(mConversation.getCreator_id());
                                adapter.notifyDataSetChanged();
                                WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost()
                                        + mConversation.getAvatar_url());

                                // Each removed VIP is taken out of orgVipID, the VIP string and
                                // the VIP lists. The conversation is saved once per removed id,
                                // and again after the loop together with the interlocutor names.
                                for (int deletePersonID : deletePersonIds) {
                                    if (orgVipID.contains(String.valueOf(deletePersonID))) {
                                        orgVipID.remove(String.valueOf(deletePersonID));
                                        String[] deleteIDs = orgVipID.toArray(new String[orgVipID .size()]);
                                        mConversation.setVip_ids(handleDeleteVip(deleteIDs, deletePersonID));
                                        ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                                        people.setPerson_id(deletePersonID);
                                        orgVipData.remove(people);
                                        vipData.clear();
                                        vipData.addAll(orgVipData);
                                        DBStoreHelper.getInstance(mContext).updateConversation(mConversation, false);
                                    }else {
                                        DBStoreHelper.getInstance(mContext).updateConversation(mConversation, false);
                                    }
                                }
                                DBStoreHelper.getInstance(context).updateConversation(mConversation, true);
                                DBStoreHelper.getInstance(context).updateConversationInterlocutorUserName(mConversation);
                            }

                            @Override
                            public void failure(MXError mxError) {
                                super.failure(mxError);
                            }
                        });
                break;
            }
        }
    }

    //添加人员后的返回
    public void updatePerson(ContactsResult result) {

        // Handles people and departments picked to add. Only person ids not in orgPeopleID count
        // as new; with no new person and no department nothing happens. A single chat becomes a
        // one-to-one chat with the picked person or a new group; a group chat invites the people.
        String postscript = result.getPostscript();
        List<WBPersonPO> peoples = result.getPersonResult();
        List<ContactDepartment> dept = result.getDepartmentResult();
        List<String> ids = new ArrayList<String>();
        // Person ids are compared as strings against orgPeopleID.
        for (int i = 0; i < peoples.size(); i++) {
            String idStr = String.valueOf(peoples.get(i).getId());
            if (!orgPeopleID.contains(idStr)) {
                ids.add(idStr);
            }
        }
        List<String> deptIDS = new ArrayList<String>();
        for (int i = 0; i < dept.size(); i++) {
            String idStr = String.valueOf(dept.get(i).getDept_id());
            deptIDS.add(idStr);
        }

        if (ids.isEmpty() && deptIDS.isEmpty()) {
            return;
        }
        // Single chat: multi_user holds the string "false".
        if (mConversation.getMulti_user() != null && mConversation.getMulti_user().equals("false")) {
            // The existing members are added to the new ids, so a resulting group holds them as
            // well.
            ids.addAll(orgPeopleID);
            // With one person picked and the current user heading the visible list, the screen
            // opens a one-to-one chat with that person instead: the stored one if found, otherwise
            // a draft.
            if (peoples.size() == 1) {
                if (peopleData.get(0).getPerson_id() == currentUserID) {
                    KLog.e(TAG, "is current user");
                    Intent intent = new Intent(ConversationSettingActivity.this, ConversationActivity.class);
                    WBPersonPO past = peoples.get(0);
                    Conversation conversation = DBStoreHelper.getInstance(ConversationSettingActivity.this).queryConversationByInterlocutor(past.getId(), currentUserID, null, false);
                    if (conversation != null) {
                        intent.putExtra("conversation_object", conversation);
                        WBSysUtils.handleUnreadMessage(ConversationSettingActivity.this, conversation, intent);
                    } else {
                        Conversation conversation2 = new Conversation();
                        conversation2.setMulti_user("false");
                        conversation2.setInterlocutor_user_ids(String.valueOf(past.getId()));
                        conversation2.setCreator_id(currentUserID);
                        conversation2.setTop_at("");
                        conversation2.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                        conversation2.setDraft("true");
                        conversation2.setCurrent_user_id(currentUserID);
                        // The draft takes its own hashCode as its conversation id.
                        conversation2.setConversation_id(conversation2.hashCode());
                        intent.putExtra("conversation_object", conversation2);
                    }
                    startActivity(intent);
                    return;
                } else {
                    KLog.e(TAG, "is no current user");
                }
            }

            // The member string starts with the current user, e.g. user 3 picking 8 with member 5
            // gives "3,8,5".
            StringBuffer idsb = new StringBuffer(String.valueOf(currentUserID));
            for (String oa : ids) {
                idsb.append(",");
                idsb.append(oa);
            }

            result.getDeptidSB().toString();
            KLog.e(TAG, ">>interlocutorid><<<>" + idsb.toString() + ">>deptIDS>>>"
                    + deptIDS);
            firstloading.setVisibility(View.VISIBLE);

            // Department members are resolved to user ids first; the resulting users are fetched
            // as persons and cached, then a new group is created from them. The progress bar is
            // hidden on each failure and when the create request answers.
            ChatUtils.getUseridOfDepart(idsb.toString(), result.getUserCenterSB() != null ? result.getUserCenterSB().toString() : "", new ChatUtils.CallBackId() {
                @Override
                public void onCallBackId(String userrIds, String logins, ArrayList<String> logins_td) {
                    KLog.d("getUseridOfDepart after userids", userrIds);
                    ConversationService service = new ConversationService();
                    service.getConversationMembers(userrIds, new WBViewCallBack(APP.INSTANCE) {
                        @Override
                        public void success(Object data) {
                            JSONArray jsonArray = (JSONArray) data;
                            // An empty members reply stops the chain here.
                            if (jsonArray == null || jsonArray.size() == 0) {
                                firstloading.setVisibility(View.GONE);
                                return;
                            }
                            MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) response obj: "
                                    + data.toString());
                            // Each returned person is parsed and saved to the person cache, so the
                            // new group's members can be shown from it.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject personPO = jsonArray.getJSONObject(i);
                                CachePerson cachePerson = new CachePerson().parseJson(personPO);
                                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
                            }

                            // 创建新的群聊会话
                            ConversationSettingActivity.this.service.
                                    createNewMultiConversation(
                                            userrIds, "",
                                            new WBViewCallBack(ConversationSettingActivity.this, true,
                                                    ConversationSettingActivity.this
                                                            .getString(R.string.mx_warning_dialog_title),
                                                    ConversationSettingActivity.this
                                                            .getString(R.string.mx_dialog_group_chat_creating)) {
                                                @Override
                                                public void success(Object data) {
                                                    firstloading.setVisibility(View.GONE);
                                                    if (data == null) {
                                                        ToastUtils
                                                                .toast(ConversationSettingActivity.this
                                                                                .getString(R.string.mx_dialog_group_chat_creat_fail_warnning),
                                                                        ToastUtils.ToastType.ERROR);
                                                        return;
                                                    }

                                                    Conversation returned = (Conversation) data;
                                                    // A conversation with a different id from this one
                                                    // is stored and opened.
                                                    if (returned.getConversation_id() != mConversation.getConversation_id()) {
                                                        DBStoreHelper
                                                                .getInstance(mContext)
                                                                .updateConversation(returned, true);
                                                        startNewConversationMessage(returned);
                                                    }

                                                }

                                                @Override
                                                public void failure(MXError mxError) {
                                                    super.failure(mxError);
                                                    firstloading.setVisibility(View.GONE);
                                                }
                                            });
                        }

                        @Override
                        public void failure(MXError mxError) {
                            super.failure(mxError);
                            firstloading.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onCallBackFailure(String logins, Result<ArrayList<String>> call) {
                    firstloading.setVisibility(View.GONE);
                    ToastUtils.toast(R.string.mx_toast_conversation_creat_fail, ToastUtils.ToastType.ERROR);
                }
            });
        } else {
            // Group chat: department ids come from getUserCenterSB split on commas; the invite
            // lookup returns user ids, which are joined, fetched as persons, cached and passed to
            // invitePeopleApi with an empty list as ouids.
            KLog.e(TAG, ">ids>>" + ids + ">>>deptIds>" + deptIDS);
            final List<String> deptIds = new ArrayList<String>();
            String deptid = result.getUserCenterSB().toString();
            if (!TextUtils.isEmpty(deptid)) {
                String[] arrays = deptid.split(",");
                if (arrays != null) {
                    for (int i = 0; i < arrays.length; i++) {
                        deptIds.add(arrays[i]);
                    }
                }
            }
            firstloading.setVisibility(View.VISIBLE);

            ChatUtils.getUseridOfDepartInvite(mConversation.getConversation_id(), ids, deptIds, new ChatUtils.CallBackIdInvite() {
                @Override
                public void onCallBackId(int resultCode, List<String> userrIds, List<String> inviteIds) {
                    // Joined with commas and the trailing one removed, e.g. [8,11] gives "8,11".
                    StringBuffer userids = new StringBuffer();
                    for (int k = 0; k < userrIds.size(); k++) {
                        userids.append(userrIds.get(k));
                        userids.append(",");
                    }
                    String result = userids.toString();
                    if (result.indexOf(",") != -1)
                        result = result.substring(0, result.length() - 1);
                    ConversationService service = new ConversationService();
                    service.getConversationMembers(result, new WBViewCallBack(APP.INSTANCE) {
                        @Override
                        public void success(Object data) {
                            JSONArray jsonArray = (JSONArray) data;
                            if (jsonArray == null || jsonArray.size() == 0) {
                                firstloading.setVisibility(View.GONE);
                                return;
                            }
                            MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) response obj: "
                                    + data.toString());
                            List<String> logins = new ArrayList<String>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject personPO = jsonArray.getJSONObject(i);
                                CachePerson cachePerson = new CachePerson().parseJson(personPO);
                                logins.add(cachePerson.getLogin_name());
                                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
                            }


                            invitePeopleApi(peoples, dept, userrIds, new ArrayList<>(), postscript);

                        }

                        @Override
                        public void failure(MXError mxError) {
                            super.failure(mxError);
                            firstloading.setVisibility(View.GONE);
                        }

                    });
                }

                @Override
                public void onCallBackFailure(String logins, Result<ArrayList<String>> call) {
                    // On lookup failure only the progress bar is hidden.
                    firstloading.setVisibility(View.GONE);
                }

            });
        }

    }

    //添加人员
    protected void invitePeopleApi(final List<WBPersonPO> peoples_temp,
                                   final List<ContactDepartment> dept_temp, List<String> ids,
                                   List<String> ouids, String postscript) {
        // Sends the invitation and shows a success toast. If the server returns this same
        // conversation, its local notify, top time and state are kept, member state is rebuilt,
        // and a user who is neither creator nor admin gets a local pending message when isInvite()
        // is true. A different conversation is stored and opened.
        List<WBPersonPO> peoples = new ArrayList<WBPersonPO>();
        peoples.addAll(peoples_temp);
        service.inviteNewPeople(mConversation.getConversation_id(), ids, ouids, postscript,
                new WBViewCallBack(ConversationSettingActivity.this, true, getResources()
                        .getString(R.string.mx_warning_dialog_title), getResources().getString(
                        R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object data) {
                        firstloading.setVisibility(View.GONE);
                        if (data == null) {
                            return;
                        }
                        // When isInvite() is true, the creator and admins get the plain added
                        // toast and other users the not-creator one.
                        if (mConversation.isInvite()) {
                            if (mConversation.getCreator_id() == currentUserID) {
                                ToastUtils.toast(ConversationSettingActivity.this.getString(R.string.mx_toast_have_been_added),
                                        ToastUtils.ToastType.SUCCESS);
                            } else if (mConversation.getAdmin_users() != null && Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUserID))) {
                                //是管理员
                                ToastUtils.toast(ConversationSettingActivity.this.getString(R.string.mx_toast_have_been_added),
                                        ToastUtils.ToastType.SUCCESS);
                            } else {
                                ToastUtils.toast(ConversationSettingActivity.this.getString(R.string.mx_toast_have_been_added_not_creator),
                                        ToastUtils.ToastType.SUCCESS);
                            }
                        } else {
                            ToastUtils.toast(ConversationSettingActivity.this.getString(R.string.mx_toast_have_been_added),
                                    ToastUtils.ToastType.SUCCESS);
                        }

                        Conversation returned = (Conversation) data;
                        if (returned.getConversation_id() == mConversation.getConversation_id()) {
                            isNeedRefresh = true;
                            // The server copy replaces mConversation but keeps these three local
                            // values.
                            returned.setNotify(mConversation.getNotify());
                            returned.setTop_at(mConversation.getTop_at());
                            returned.setState(mConversation.getState());
                            mConversation = returned;
                            List<ContactPeople> contactPeopleList = covertInterlocutorIDs(mConversation.getInterlocutor_user_ids());
                            orgPeopleData.clear();
                            orgPeopleData.addAll(contactPeopleList);
                            orgPeopleData.removeAll(Collections.singleton(null));
                            peopleData.clear();
                            peopleData = setPeopleData(orgPeopleData, peopleData);
                            peopleDataAddAndDeleteButton();
                            adapter.sortPeople(mConversation.getCreator_id());
                            adapter.notifyDataSetChanged();
                            if (mConversation.isMultiUser()) {
                                updateTittle(contactPeopleList.size());
                            }
                            // orgPeopleID is not rebuilt from the list above; the invited ids are
                            // appended to it instead.
                            orgPeopleID.addAll(ids);
                            if (mConversation.isInvite()) {
                                if (mConversation.getCreator_id() == currentUserID) {
                                    Log.e("===", "是群主");
                                } else if (mConversation.getAdmin_users() != null && Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUserID))) {
                                    //是管理员
                                    Log.e("===", "是管理员");
                                } else {
                                    // The local system message lists the invited people found in
                                    // the person cache.
                                    insertInviteMessage(mConversation, ids);
                                }
                            }
                        } else {
                            KLog.e(TAG, ">>success>updateconversation>==");
                            DBStoreHelper.getInstance(mContext).updateConversation(returned, true);
                            startNewConversationMessage(returned);
                        }
                        // The cached image for the group avatar url is cleared on both branches.
                        WBSysUtils.clearImageLoaderCache(MXKit.getInstance()
                                .getKitConfiguration().getServerHost()
                                + mConversation.getAvatar_url());
                    }

                    @Override
                    public void failure(MXError mxError) {
                        super.failure(mxError);
                        firstloading.setVisibility(View.GONE);
                    }
                });
    }

    //更新用户数量
    private void updateTittle(int size) {
        // The title is the group or private title string followed by the count in brackets, e.g.
        // 12 members give the group title plus "(12)"; the all-members label is formatted with the
        // same count.
        StringBuffer stringBuffer = new StringBuffer();
        if (mConversation.isMultiUser()) {
            stringBuffer.append(getString(R.string.mx_message_setting_title));
        } else {
            stringBuffer.append(getString(R.string.mx_message_setting_title_private));
        }
        stringBuffer.append("(").append(size).append(")");
        appTitleBar.setTitleText(stringBuffer.toString());
        conversatin_alluser_label.setText(String.format(getString(R.string.mx_message_setting_alluser_label), size));
    }

    //刷新群成员显示顺序
    private void refreshGroupMemberOrder(int user_id) {
        int position = 0;
        boolean found = false;
        // Finds the first orgPeopleData entry with user_id.
        for (int i = 0; i < orgPeopleData.size(); i++) {
            if (orgPeopleData.get(i).getPerson_id() == user_id) {
                position = i;
                found = true;
                break;
            }
        }
        // position is the user's index in the full list, left at 0 when the user is not found,
        // which makes the full-list swap below a no-op. If the user is visible, that visible entry
        // is swapped with the head of the grid. Otherwise a user found in the full list replaces
        // the first visible entry.
        int visible = -1;
        for (int i = 0; i < peopleData.size(); i++) {
            if (peopleData.get(i).getPerson_id() == user_id) {
                visible = i;
                break;
            }
        }
        if (visible >= 0) {
            Collections.swap(peopleData, 0, visible);
        } else if (found) {
            ContactPeople people = orgPeopleData.get(position);
            peopleData.remove(0);
            peopleData.add(0, people);
        }
        adapter.setData(peopleData);
        adapter.notifyDataSetChanged();

        // The full list is reordered the same way, and so is the conversation's member id string,
        // which is saved back: it also holds the members this phone knows no person of yet, whom
        // the full list leaves out. For example, members 5,9,12 with user 12 become "12,9,5".
        // isNeedRefresh makes leaving the screen refresh the chat list.
        Collections.swap(orgPeopleData, 0, position);
        List<String> ids = new ArrayList<>(java.util.Arrays.asList(mConversation.getInterlocutor_user_ids().split(",")));
        int at = ids.indexOf(String.valueOf(user_id));
        // at is -1 when the id is absent and 0 when it already leads; neither case swaps.
        if (at > 0) {
            Collections.swap(ids, 0, at);
        }
        mConversation.setInterlocutor_user_ids(StringUtils.listToString(ids));
        DBStoreHelper.getInstance(this).updateConversationInterlocutorUserId(mConversation);
        isNeedRefresh = true;
    }


    //邀请待审核时构建系统消息
    private void insertInviteMessage(Conversation mConversation, List<String> ids) {
        // Writes a local system message naming the invited people found in the person cache. The
        // message is inserted first so its database id can be set on it before it becomes the
        // conversation's last message and is added to the message cache; the refresh mark is set
        // last.
        ChatManager chatManager = MXUIEngine.getInstance().getChatManager();
        List<CachePerson> persons = new ArrayList<CachePerson>();
        for (int i = 0; i < ids.size(); i++) {
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(APP.INSTANCE, ids.get(i));
            if (person != null) {
                persons.add(person);
            }
        }
        ConversationMessage message = chatManager.createSystemMessage(ConversationSettingActivity.this, mConversation,
                String.format(getString(R.string.mx_label_group_wait_audit), getInvitedUserNames(persons)));

        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(ConversationSettingActivity.this);
        //已经插入后，还需要回写数据
        message.setId(dbStoreHelper.insertLocalMessage(message));
        dbStoreHelper.updateConversationLastMessage(message, message.getConversation_id(), currentUserID);
        ConversationMessageCache messageCache = ConversationMessageCache.getInstance();
        messageCache.addConversationMessage(message);
        //通知主线应用重新刷新
        MXContext.getInstance().saveConversationRefreshMark();
    }

    private String getInvitedUserNames(List<CachePerson> persons) {
        // A null list gives null; null persons are skipped and the names are joined by
        // StringUtils.listToString.
        if (persons == null)
            return null;
        List<String> users = new ArrayList<String>();
        for (CachePerson person : persons) {
            if (person != null) {
                users.add(person.getName());
            }

        }
        return StringUtils.listToString(users);
    }

    /**
     * Turns a comma-separated id string into one entry per id, null where the person cache has no
     * entry, so the list size equals the id count. Null or empty input returns null rather than an
     * empty list. E.g. "5,9,12" with 9 uncached gives [p5, null, p12].
     */
    private List<ContactPeople> covertInterlocutorIDs(String ids_temp) {
        List<ContactPeople> list = null;
        if (ids_temp != null && !"".equals(ids_temp)) {
            list = new ArrayList<>();
            String[] ids_arr = ids_temp.split(",");
            for (int i = 0; i < ids_arr.length; i++) {
                ContactPeople people = null;
                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, ids_arr[i]);
                if (person != null) {
                    people = new ContactPeople(IContact.ContactType.PEOPLE);
                    people.setAvatar_url(person.getAvatarUrlForDB());
                    people.setPerson_id(person.getPersonID());
                    people.setPerson_name(person.getName());
                    people.setLogin_name(person.getLogin_name());
                    people.setPinyin(person.getPinyin());
                    people.setShort_pinyin(person.getShort_pinyin());
                }
                list.add(people);
            }
        }
        return list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the title bar's back arrow and is consumed by returning true, so the
        // default back handling does not run after this screen set its result and finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isNeedRefresh) {
                startConversationMessage(mConversation);
            } else {
                resultCode = Activity.RESULT_OK;
                resultIntent.putExtra("conversation_object", mConversation);
                setResult(resultCode, resultIntent);
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Only group chats can count as fixed; a missing conversation or a single chat gives false.
     */
    private boolean isConversationFixed() {
        if (mConversation == null)
            return false;
        if (!mConversation.isMultiUser()) {
            return false;
        }
        return mConversation.isFixed();
    }

    /**
     * Appends marker entries to the visible slice: -10001, plus -10002 for the creator with more
     * than 2 entries or for an admin. Nothing is added for fixed groups, app conversations, or a
     * slice holding only the filehelper login.
     */
    private void peopleDataAddAndDeleteButton() {
        if (isConversationFixed())
            return;
        if (isRelevanceConversationApp())
            return;
        if (peopleData == null || mConversation == null)
            return;
        String admin_users = mConversation.getAdmin_users();
        if (admin_users == null)
            admin_users = "";

        // 仅有文件助手时不显示加减按钮
        if (peopleData.size() == 1) {
            // A lone member with login "filehelper" gets no markers.
            if (peopleData.get(0).getLogin_name().equals("filehelper")) {
                return;
            }
        }

        // The creator branch needs more than 2 entries; a creator with 2 or fewer who is not in
        // admin_users falls to the last branch and gets only -10001.
        if (peopleData.size() > 2 && mConversation.getCreator_id() == currentUserID) {
            ContactPeople objAdd = new ContactPeople(IContact.ContactType.PEOPLE);
            objAdd.setPerson_id(-10001);
            // The size steps cap the slice at 10: with 9 members, adding -10001 makes 10, index 8
            // is removed and -10002 brings it back to 10, i.e. 8 members and 2 markers. With 10
            // members, index 9 is removed first, with the same result.
            if (peopleData.size() == 10) {
                peopleData.remove(9);
            }
            peopleData.add(objAdd);
            if (peopleData.size() == 10) {
                peopleData.remove(8);
            }
            ContactPeople objDele = new ContactPeople(IContact.ContactType.PEOPLE);
            objDele.setPerson_id(-10002);
            peopleData.add(objDele);
        } else if (Arrays.asList(admin_users.split(",")).contains(String.valueOf(currentUserID))) {
            // Admins get the same two markers and trimming as the creator, without the size
            // condition.
            ContactPeople objAdd = new ContactPeople(IContact.ContactType.PEOPLE);
            objAdd.setPerson_id(-10001);
            if (peopleData.size() == 10) {
                peopleData.remove(9);
            }
            peopleData.add(objAdd);
            if (peopleData.size() == 10) {
                peopleData.remove(8);
            }
            ContactPeople objDele = new ContactPeople(IContact.ContactType.PEOPLE);
            objDele.setPerson_id(-10002);
            peopleData.add(objDele);
        } else {
            // Other users get only -10001; a full 10-entry slice first loses its last member, e.g.
            // 10 members become 9 plus the marker.
            ContactPeople objAdd = new ContactPeople(IContact.ContactType.PEOPLE);
            objAdd.setPerson_id(-10001);
            if (peopleData.size() == 10) {
                peopleData.remove(9);
            }
            peopleData.add(objAdd);
        }
    }

    /**
     * Appends -10003 to the VIP list, and -10004 when the list then holds more than one entry,
     * i.e. when there is at least one VIP: [] gives [-10003], [v] gives [v, -10003, -10004]. App
     * conversations and a null list get nothing.
     */
    private void vipPeopleDataAddAndDeleteButton() {
        if (vipData == null)
            return;
        if (isRelevanceConversationApp())
            return;
        ContactPeople objAdd = new ContactPeople(IContact.ContactType.PEOPLE);
        objAdd.setPerson_id(-10003);
        vipData.add(objAdd);
        if (vipData.size() > 1) {
            ContactPeople objDele = new ContactPeople(IContact.ContactType.PEOPLE);
            objDele.setPerson_id(-10004);
            vipData.add(objDele);
        }
    }
}
