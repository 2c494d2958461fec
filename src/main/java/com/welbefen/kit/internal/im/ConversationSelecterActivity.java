/*
 * Lets the user pick a target conversation and then shares or forwards content to it, or in applet
 * person-check mode just reports the pick on the event bus. onCreate reads the intent, titles the
 * screen by shareContentType and lists recent conversations, which onResume reloads. Tapping a
 * row, a search result or a newly created conversation leads to panForwardToChat or to
 * handleShareContent, and from there to sendReplyMessage. That step fills forwardMessageList,
 * shows MessageCombineForwardDialog and, on confirm, sends through the ConversationMessageSender
 * singleton. MyConversationMessageSendedCallBack counts the replies, chains item-by-item forwards
 * and closes the screen. Shared fields such as isSendingShare, mConfirmData and the counters carry
 * state across these steps.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.utils.ChatConversationUtils;
import com.gt.utils.chat.ConversationMessageUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.view.ConversationSearchFragment;
import com.gt.viewmodel.external.FileUriUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.tip.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.GifInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.CommonUtils;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.JsonUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.contact.adapter.GroupContactAdapter;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.PanService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.filepicker.FilePickerParcelObject;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.ConfirmData;
import com.welbefen.kit.internal.im.dialog.MessageCombineForwardDialog;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.ChatService;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields and message codes are declared after the methods, near the end of the class. The nested
 * ShareHandler and the send callback read and write those fields directly through an activity
 * reference.
 */
public class ConversationSelecterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_select_conversation);
        initSearchView();
        // The current identity id, not the account id, keys every local conversation and message
        // query in this screen. It replaces the -999 sentinel the field starts with.
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        // The id of the conversation open elsewhere in the app is captured once. handleSendMessage
        // compares each outgoing message's conversation id against it to decide whether to push
        // the message into the live message cache.
        currentConversationID = MXContext.getInstance().getCurrentConversationID();

        // This call must run before ShareHandler is built. The handler copies isAppletCheckPerson
        // by value at construction, so a later change to the field would not reach it.
        getIntentData();
        initLiveData();
        // ShareHandler receives the results of server-side conversation creation, posted from
        // network callbacks, and routes them back into the share path.
        mHander = new ShareHandler(this, isAppletCheckPerson);
        // This plain main-thread handler is used only by the send callback, which schedules the
        // next step of an item-by-item forward 300 ms after each success.
        mainHandler = new Handler(getMainLooper());

        AppTitleBar appTitleBar = findViewById(R.id.app_titlebar);
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        // The title is chosen from the content type. Types 5, 10 and 21 to 26 get the forward
        // title, 4 gets the share title and 9 gets the recommend title. Every other type,
        // including the default 0 for plain text, gets the choose-conversation title.
        if (shareContentType == 5 || shareContentType == 10 || shareContentType == 21 || shareContentType == 22
                || shareContentType == 23 || shareContentType == 24 || shareContentType == 25 || shareContentType == 26) {
            appTitleBar.setTitleText(R.string.mx_conversation_select_forward);
        } else if (shareContentType == 4) {
            appTitleBar.setTitleText(R.string.mx_share);
        }else if (shareContentType==9){
            appTitleBar.setTitleText(getString(R.string.mx_ocu_setting_recommend_ocu_title));
        }else {
            appTitleBar.setTitleText(R.string.mx_red_packet_choose_conversation);
        }
        appTitleBar.setLeftImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                handleBackKey();
            }
        });
        // The multi-select button appears unless the intent sets is_multiple_choice to false.
        // Doc-view launches never read that extra, so for them the field keeps its initial true.
        if (isMutiChoice) {
            appTitleBar.setRightTitle("多选");
            appTitleBar.setRightTitleColor(SkinUtils.getSKinTitleBarRightColor(this));
            appTitleBar.setRightTvOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // This activity is registered with the floating selection window before the
                    // multi-choice screen opens. handleBackKey later dismisses that window.
                    ConversationSelectedFloatingWindow.addActivity(ConversationSelecterActivity.this);
                    // The multi-choice screen gets every piece of state this screen read from its
                    // own intent, under the same keys. It can then run the same share or forward
                    // with several targets.
                    Intent intent = new Intent(ConversationSelecterActivity.this, ConversationMultipleChoiceSelecterActivity.class);
                    intent.putExtra("app2app_data_type", shareContentType);
                    intent.putExtra("is_multiple_choice", true);
                    intent.putExtra(FilePickerParcelObject.class.getCanonicalName(), filePickerParcelObject);
                    intent.putExtra("is_need_share_confirm", isNeedShareConfirm);
                    intent.putExtra("stay", stay);
                    intent.putExtra("item_by_item", isItemByItem);
                    intent.putExtra("checkPerson", isAppletCheckPerson);
                    intent.putExtra("jsonData", appMessageData);
                    // The forward list is bundled only when it was supplied, so a share without
                    // forwarded messages adds no forward_messages extra.
                    if (originalList != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("forward_messages", (Serializable) originalList);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("file_id", panFileId);
                    intent.putExtra(PAN_FORWARD, isPanForward);
                    intent.putExtra("com.welbefen.intent.share.APP_NAME", appName);
                    intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
                    intent.putExtra("MXKIT_PLUGIN_MESSAGE", pluginMessge);
                    intent.putExtra("conversation_use_emoji", emoji_group_uuid);
                    intent.putExtra("from_docview", isFromDocView);
                    intent.putExtra("SHARE_LINK_FOR_EMP", forwardEmpShareLink);
                    startActivity(intent);
                }
            });
        }

        list = (ListView) findViewById(R.id.list);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        // The header row holds the create-conversation entry. Adding it before setAdapter puts it
        // at list position 0, so every conversation row sits one position below its index in
        // conversationList.
        View view = LayoutInflater.from(this).inflate(R.layout.mx_select_conversation_header, null);
        listHeader = view;
        createConversation = view.findViewById(R.id.more_contact);
        appTitleBar.showLeft(true);
        appTitleBar.setRightVisible(true);
        appTitleBar.setTvSecondVisibie(false);
        createConversation.setText(getString(R.string.mx_select_conversation_create));
        adapter = new GroupContactAdapter(this, conversationList);
        list.addHeaderView(listHeader);
        list.setAdapter(adapter);
        createConversation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This opens the personnel selector with searchType 4, which is used here to start
                // a new conversation.
                ARouter.getInstance().build("/IM/IMSelectPersonnelActivity")
                        .withInt("searchType", 4)
                        .navigation();
            }
        });
        list.setOnItemClickListener((parent, view1, position, id) -> {
            // Position 0 is the header view, not a conversation, so taps on it are ignored.
            if (position == 0) return;
            // The tap is acted on only when UiUtil.isFastClick returns true. The conversation is
            // then read at position minus one to skip the header; for example, list position 3
            // maps to conversationList index 2.
            if (UiUtil.isFastClick()) {
                Conversation conversation = conversationList.get(position - 1).mConversation;
                // In applet person-check mode nothing is sent. The picked conversation is posted
                // as JSON on "applet_person_select" and the screen closes.
                if (isAppletCheckPerson) {
                    GTEventBus.post("applet_person_select", JSONObject.toJSONString(conversation));
                    finish();
                    return;
                }
                if (isPanForward) {
                    // A drive-file forward to an existing conversation passes false, so
                    // panForwardToChat sends the conversation id rather than interlocutor ids.
                    panForwardToChat(conversation, false);
                } else {
                    handleShareContent(conversation);
                }
            }
        });
        // The callback holds the activity only through a WeakReference. The field's declared type
        // is the plain sent callback, so the cast is needed to register the same object as the
        // sender's upload callback.
        shareMessageCallbBack = new MyConversationMessageSendedCallBack(this);
        ConversationMessageSender.getInstance().setUploadCallBack((ConversationMessageSender.ConversationMessageFileUploadCallBack) shareMessageCallbBack);
    }

    /**
     * Every observer here is bound to this activity's lifecycle through GTEventBus.observe and
     * observeBase.
     */
    private void initLiveData() {
        // Contacts chosen elsewhere arrive on TRANSMIT_CHAT. forwardContacts turns them into a
        // single or group conversation before sharing.
        GTEventBus.observe(this, "TRANSMIT_CHAT", ContactsResult.class, new Observer<ContactsResult>() {
            @Override
            public void onChanged(ContactsResult result) {
                forwardContacts(result);
            }
        });
        GTEventBus.observeBase(this, String.class, "GROUP_CHAT_FINSH", new Observer<String>() {
            @Override
            public void onChanged(String o) {
            }
        });
        // A ready-made conversation arriving on TRANSMIT_CHAT_MESSAGE goes straight into the
        // normal share path, which honours the isSendingShare guard.
        GTEventBus.observe(this, "TRANSMIT_CHAT_MESSAGE", Conversation.class, new Observer<Conversation>() {
            @Override
            public void onChanged(Conversation conversation) {
                handleShareContent(conversation);
            }
        });
        // When the search fragment signals that it is closing, the screen dismisses the fragment
        // and re-applies the immersion status bar. It uses a dark status-bar font unless the
        // SKIN_STATUS_BAR_STYLE flag stored in MMKV is true.
        GTEventBus.observeBase(this, Boolean.class, "search_diss", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                conversationSearchFragment.dismiss();
                mImmersionBar = ImmersionBar.with(ConversationSelecterActivity.this);
                boolean aBoolean = MMKVUtils.getBooleanData(VariableConfig.SKIN_STATUS_BAR_STYLE, false);
                mImmersionBar.statusBarDarkFont(!aBoolean);
                mImmersionBar.init();
            }
        });
    }

    /**
     * The contact selection decides between a one-to-one chat and a group chat. One person means
     * one-to-one. Two people, one of whom is the current identity, also means one-to-one with the
     * other person. No people or more than two means a group. Any selected department also forces
     * the group path.
     */
    private void forwardContacts(ContactsResult result) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        //判断是单聊还是多聊
        int number = result.getPersonResult().size();
        boolean isOne2One = false;
        switch (number) {
            case 0:
                break;
            case 1:
                isOne2One = true;
                break;
            case 2:
                List<WBPersonPO> personPOS = result.getPersonResult();
                // Removing the current user from the result list leaves the interlocutor at index
                // 0. For example, ids [7 (self), 12] become [12], and get(0) below then returns
                // person 12.
                if (personPOS.get(0).getId() == userAccount.getCurrentIdentity().getId()) {
                    result.getPersonResult().remove(0);
                    isOne2One = true;
                } else if (personPOS.get(1).getId() == userAccount.getCurrentIdentity().getId()) {
                    result.getPersonResult().remove(1);
                    isOne2One = true;
                } else {
                    isOne2One = false;
                }
                break;
            default:
                isOne2One = false;
                break;
        }
        // A department in the selection sends even a single person down the group path, because
        // departments are resolved to user ids on the server.
        if (isOne2One && (result.getDepartmentResult() == null || result.getDepartmentResult().isEmpty())) {
            WBPersonPO personPO = result.getPersonResult().get(0);
            //个人网盘转发
            if (isPanForward) {
                // For a drive-file forward the code first looks up an existing local one-to-one
                // conversation with this person. If found, it is used as it is.
                Conversation conversation = DBStoreHelper.getInstance(this).queryConversationByInterlocutor(personPO.getId(), userAccount.getCurrentIdentity().getId(), null, false);
                // 本地没有该会话时创建草稿会话
                if (conversation == null) {
                    // With no local conversation, a draft is built locally. Its conversation_id
                    // comes from hashCode so it has an id before the server knows it. The row id
                    // from the local insert is stored back, and the refresh mark tells the
                    // conversation list to reload.
                    conversation = new Conversation();
                    conversation.setDraft("true");
                    conversation.setTop_at("");
                    conversation.setInterlocutor_user_ids(String.valueOf(personPO.getId()));
                    conversation.setMulti_user("false");
                    conversation.setCreator_id(userAccount.getCurrentIdentity().getId());
                    conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                    conversation.setCurrent_user_id(userAccount.getCurrentIdentity().getId());
                    conversation.setConversation_id(conversation.hashCode());
                    conversation.setId(DBStoreHelper.getInstance(this).insertLocalConversation(conversation));
                    MXContext.getInstance().saveConversationRefreshMark();
                }
                // true tells panForwardToChat to send the interlocutor ids, because this draft
                // conversation has no server id yet.
                panForwardToChat(conversation, true);
            } else {
                String userId = Integer.toString(personPO.getId());
                ConversationService conversationService = new ConversationService();
                // A one-to-one conversation is created on the server without a first message. On
                // success it is inserted locally and handed to ShareHandler as CREATE_SINGLE_CONV,
                // which continues into handleShareContent.
                conversationService.createNewConversationWithOutMessage(userId, new WBViewCallBack(this) {

                    @Override
                    public void success(Object response) {
                        // A response that is null or an MXError is routed to failure, so both
                        // produce the same creation-failed toast.
                        if (response != null && !(response instanceof MXError)) {
                            Conversation conversation = (Conversation) response;
                            conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                            Message message = Message.obtain(mHander);
                            message.what = CREATE_SINGLE_CONV;
                            message.obj = response;
                            message.sendToTarget();
                        } else {
                            MXError mxError = (MXError) response;
                            this.failure(mxError);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        ToastUtils.toast(mContext.getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                    }
                });
            }
        } else {
            // Group creation needs the network, so the check runs before the spinner is shown. The
            // screen simply returns after the toast.
            if (!WBSysUtils.isNetworkConnected(this)) {
                ToastUtils.toast(getString(R.string.mx_toast_network_unavaliable_pls_try_later), ToastUtils.ToastType.ERROR);
                return;
            }
            String userids = result.getUseridSB().toString();
            String deptids = result.getDeptidSB().toString();
            // The loading bar is shown here and hidden again in every callback below, on success
            // and on failure.
            firstloading.setVisibility(View.VISIBLE);
            // Departments and user-center selections are first expanded into concrete user ids.
            // The user-center part is sent as an empty string when absent.
            ChatUtils.getUseridOfDepart(userids, result.getUserCenterSB() != null ? result.getUserCenterSB().toString() : "", new ChatUtils.CallBackId() {
                @Override
                public void onCallBackId(String userIds, String deptIds, ArrayList<String> userIDs) {
                    KLog.d("getUseridOfDepart after userids", userIds);
                    // If the expansion yields exactly one user, for example a department with a
                    // single member, a one-to-one chat is created instead of a group.
                    if (userIDs != null && !userIDs.isEmpty() && userIDs.size() == 1) {
                        String userId = userIDs.get(0).toString();
                        ConversationService conversationService = new ConversationService();
                        conversationService.createNewConversationWithOutMessage(userId, new WBViewCallBack(ConversationSelecterActivity.this) {

                            @Override
                            public void success(Object response) {
                                firstloading.setVisibility(View.GONE);
                                if (response != null && !(response instanceof MXError)) {
                                    Conversation conversation = (Conversation) response;
                                    conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                                    Message message = Message.obtain(mHander);
                                    message.what = CREATE_SINGLE_CONV;
                                    message.obj = response;
                                    message.sendToTarget();
                                } else {
                                    MXError mxError = (MXError) response;
                                    this.failure(mxError);
                                }
                            }

                            @Override
                            public void failure(MXError error) {
                                firstloading.setVisibility(View.GONE);
                                ToastUtils.toast(mContext.getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                            }
                        });
                    } else {
                        ConversationService conversationService = new ConversationService();
                        // Several users give a group conversation built from the expanded id
                        // string with an empty department list. The result is posted as
                        // CREATE_MUTICONVERSATION, whose value 291 equals
                        // CREATE_MULTI_CONVERSATION, the code ShareHandler checks.
                        conversationService.createNewMultiConversation(userIds, "", new WBViewCallBack(ConversationSelecterActivity.this) {
                            @Override
                            public void success(Object response) {
                                firstloading.setVisibility(View.GONE);
                                super.success(response);
                                if (response != null) {
                                    // A message obtained without a target gets mHander as its
                                    // target when passed to sendMessage.
                                    Message message = Message.obtain();
                                    message.what = CREATE_MUTICONVERSATION;
                                    message.obj = response;
                                    mHander.sendMessage(message);
                                } else {
                                    ToastUtils.toast(getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                                }
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                                firstloading.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                @Override
                public void onCallBackFailure(String s, Result<ArrayList<String>> result) {
                    firstloading.setVisibility(View.GONE);
                    ToastUtils.toast(getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                }
            });
        }
    }

    /**
     * The search bar and the text field inside it open the same search fragment with type
     * "single". The field keeps the latest instance so the search_diss observer can dismiss it.
     */
    private void initSearchView() {
        findViewById(R.id.ll_search_layout).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                conversationSearchFragment = new ConversationSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "single");
                conversationSearchFragment.setArguments(bundle);
                conversationSearchFragment.show(getSupportFragmentManager(), "ConversationSearchFragment");
            }
        });
        findViewById(R.id.tv_editext).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                conversationSearchFragment = new ConversationSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "single");
                conversationSearchFragment.setArguments(bundle);
                conversationSearchFragment.show(getSupportFragmentManager(), "ConversationSearchFragment");
            }
        });
    }

    /**
     * The displayed list is replaced with the conversations from the last load whose name matches
     * the query, and the adapter is then refreshed.
     */
    private void searchConversation(String fitter) {
        conversationList.clear();
        List<CorporateChat> result = filterConversationByCondition(fitter);
        conversationList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    /**
     * Launches from the document viewer carry only a file picker object. All other launches carry
     * the share payload. Either way, the drive-forward, applet, app-message and EMP-link extras
     * are read afterwards.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            isFromDocView = getIntent().getBooleanExtra("from_docview", false);
            if (!isFromDocView) {
                isItemByItem = getIntent().getBooleanExtra("item_by_item", false);
                // The forwarded messages arrive as a Serializable list in the extras bundle. When
                // absent, originalList stays null and later steps create forwardMessageList on
                // demand.
                if (getIntent().getExtras() != null) {
                    originalList = (List<ConversationMessage>) getIntent().getExtras().getSerializable("forward_messages");
                }
                link = (ShareLink) getIntent().getSerializableExtra("MXKIT_WEB_SHARE_GRAPH");
                pluginMessge = (MXChatPluginMessge) getIntent().getSerializableExtra("MXKIT_PLUGIN_MESSAGE");
                // A missing content type defaults to 0, which sendReplyMessage treats as plain
                // text from another app.
                shareContentType = getIntent().getIntExtra("app2app_data_type", 0);
                isMutiChoice = getIntent().getBooleanExtra("is_multiple_choice", true);
                // When the extra is missing, this overwrites the field's initial true with false.
                // Only doc-view launches, which skip this branch, keep true.
                isNeedShareConfirm = getIntent().getBooleanExtra("is_need_share_confirm", false);
                stay = getIntent().getBooleanExtra("stay", true);
                appName = getIntent().getStringExtra("com.welbefen.intent.share.APP_NAME");
                emoji_group_uuid = getIntent().getStringExtra("conversation_use_emoji");
            } else {
                filePickerParcelObject = getIntent().getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());
            }
            isPanForward = getIntent().getBooleanExtra(PAN_FORWARD, false);
            // A missing file id defaults to -1, the same value the field starts with.
            panFileId = getIntent().getLongExtra("file_id", -1l);
            appMessageData = getIntent().getStringExtra("jsonData");
            forwardEmpShareLink = (ShareLink) getIntent().getSerializableExtra("SHARE_LINK_FOR_EMP");
            isAppletCheckPerson = getIntent().getBooleanExtra("checkPerson", false);
        }
    }

    /**
     * Calls made while a share is in progress are ignored, which blocks double taps and repeated
     * event-bus deliveries. A null conversation is ignored too.
     */
    private void handleShareContent(Conversation conversation) {
        if (isSendingShare) {
            return;
        }
        if (conversation != null) {
            // Each selection starts from a fresh copy of the intent's messages. Removals and a
            // cancel-time clear then never touch originalList, so a later target gets the full set
            // again.
            if (originalList != null) {
                forwardMessageList = new ArrayList<>(originalList);
            }
            // Doc-view launches send nothing here. A sending dialog shows for 500 ms, then the
            // chat opens with the picked file object and this screen closes, leaving the send to
            // the chat screen.
            if (isFromDocView) {
                mProgressDialog = ProgressDialog.show(ConversationSelecterActivity.this, getResources().getString(R.string.mx_warning_dialog_title), getResources()
                        .getString(R.string.mx_dialog_sending), true);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        Intent i = new Intent(ConversationSelecterActivity.this, ConversationActivity.class);
                        i.putExtra("conversation_object", conversation);
                        i.putExtra(FilePickerParcelObject.class.getCanonicalName(), filePickerParcelObject);
                        i.putExtra("from_docview", true);
                        startActivity(i);
                        finish();
                    }
                }, 500L);
            } else {
                sendReplyMessage(conversation);
            }
        }
    }

    /**
     * The message is stored locally and its new row id is kept on it. The conversation's last
     * message and sort order are then updated. Only a conversation in state 2 is moved to state 3
     * and persisted; any other state is left unchanged.
     */
    private void handleLocalMessage(ConversationMessage message, Conversation conversation) {
        DBStoreHelper db = DBStoreHelper.getInstance(this);
        int msgId = db.insertLocalMessage(message);
        message.setId(msgId);
        //更新会话内容和排序
        db.updateConversationLastMessage(message, conversation.getConversation_id(), currentUserID);
        //会话变为可用
        if (conversation.getState() == 2) {
            conversation.setState(3);
            db.updateConversationState(conversation);
        }
    }

    /**
     * isSendingShare is set first so further taps are ignored while the content is prepared. The
     * chosen conversation is kept in mConversation because the storage-permission result for file
     * shares needs it later.
     */
    public void sendReplyMessage(Conversation mConversation) {
        isSendingShare = true;
        this.mConversation = mConversation;
        switch (shareContentType) {
            case 0:
                // Types 0, 1 and 2 read the content held in MXContext as a String, a single Uri
                // and a list of Uris respectively.
                confirmShareDialog(mConversation, (String) MXContext.getInstance().getHoldedShareContent(), 0);
                break;
            case 1:
                confirmShareDialog(mConversation, (Uri) MXContext.getInstance().getHoldedShareContent(), 1);
                break;
            case 2:
                confirmShareDialog(mConversation, (List<Uri>) MXContext.getInstance().getHoldedShareContent(), 2);
                break;
            case 4:
                // Type 4 wraps the ShareLink from the intent in a share_link message.
                // convertShareGraphJson builds its graph body from that link.
                ConversationMessage message = new ConversationMessage();
                message.setShareLink(link);
                message.convertShareGraphJson();
                message.setMessage_type("share_link");
                confirmShareDialog(mConversation, message, 4);
                break;
            case 5:
            case 10:
            case 15:
            case 16:
                // Forward types reset the guard at once because the forward dialog manages its own
                // flow. Only type 10 is treated as a combined forward there.
                isSendingShare = false;
                confirmForwardDialog(mConversation, shareContentType);
                break;
            case 6:
                // Type 6 sends the plugin message immediately, with no confirm dialog. The
                // callback's case 6 handles completion.
                ConversationMessage pluginMessage = ChatController.getInstance().createNewPluginMessage(pluginMessge.toJsonString(), mConversation.getConversation_id(), currentUserID);
                ConversationMessageSender.getInstance().sendTextMessage(this, mConversation, pluginMessage, shareMessageCallbBack);
                break;
            case 7:
                isSendingShare = false;
                // Type 7 shares one file path held in MXContext. An empty path shows a
                // not-supported toast and stops with the guard already cleared.
                filePath = (String) MXContext.getInstance().getHoldedShareContent();
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showText("暂不支持");
                    return;
                }
                //android 11 返回的路径是/storage/没有权限 需要申请data文件权限
                if (filePath.contains("Android/data/")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!FileUriUtils.isGrant(this)) {
                            notifyDialog = new NotifyDialog(this);
                            notifyDialog.setTitleTextBold("是否允许\"智慧通用app\"访问此文件？");
                            notifyDialog.setScrollContent("请设置并点击允许使用data文件夹");
                            notifyDialog.setConfirmBtnText("设置");
                            notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onCancel(View view) {
                                    finish();
                                }

                                @Override
                                public void onConfirm(View view) {
                                    FileUriUtils.startForRoot(ConversationSelecterActivity.this, 10100);
                                    notifyDialog.dismiss();
                                }
                            });
                            notifyDialog.show();
                        } else {
                            confirmShareDialog(mConversation, filePath, 7);
                            // The guard is set again only after the confirm dialog is shown, so it
                            // covers the time the dialog is open.
                            isSendingShare = true;
                        }
                    } else {
                        confirmShareDialog(mConversation, filePath, 7);
                        isSendingShare = true;
                    }
                } else {
                    confirmShareDialog(mConversation, filePath, 7);
                    isSendingShare = true;
                }

                break;
            case 8:
                confirmShareDialog(mConversation, (List<Uri>) MXContext.getInstance().getHoldedShareContent(), 8);
                break;
            case 9:
                // These types pass no content because their messages are built from fields read
                // from the intent: the plugin message, the EMP share link or the app message JSON.
                confirmShareDialog(mConversation, null, 9);
                break;

            case 11:
                // Type 11 sends nothing here. It opens the chat with the emoji group id and closes
                // this screen.
                Intent intent = new Intent(ConversationSelecterActivity.this, ConversationActivity.class);
                intent.putExtra("conversation_object", mConversation);
                intent.putExtra("conversation_use_emoji", emoji_group_uuid);
                startActivity(intent);
                finish();
                break;
            case 12:
                confirmShareDialog(mConversation, null, 12);
                break;
            case 13:
                confirmShareDialog(mConversation, null, 13);
                break;
            case 14:
                confirmShareDialog(mConversation, null, 14);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                confirmShareDialog(mConversation, null, shareContentType);
                break;
            case 17:
                ConversationMessage message2 = new ConversationMessage();
                // Type 17 takes the held content's toString as the text body.
                message2.setBody_text(MXContext.getInstance().getHoldedShareContent().toString());
                message2.setMessage_type("text_message");
                confirmShareDialog(mConversation, message2, 17);
                break;
            default:
                break;
        }
    }

    /**
     * Text shared by another app becomes a link card. The first URL in the text is the card's url.
     * The title is the text with that URL removed and trimmed, or the whole trimmed text when
     * there is no URL. For example, "Read this" followed by a URL gives title "Read this" and that
     * URL as url and desc.
     */
    private ConversationMessage handleSharedTextFromOuterApp(String sharedContent) {
        ShareLink shareLink = new ShareLink();
        // 第一个链接
        shareLink.setUrl(CommonUtils.getFirstURLFromTextContent(sharedContent));
        shareLink.setTitle(CommonUtils.getFirstURLFromTextContent(sharedContent) != null ? sharedContent.replace(CommonUtils
                .getFirstURLFromTextContent(sharedContent), "").trim() : sharedContent.trim());
        // The description is the URL cut to 250 characters, so a 300-character URL keeps its first
        // 250. Text without a URL uses the whole text untrimmed.
        if (CommonUtils.getFirstURLFromTextContent(sharedContent) != null && CommonUtils.getFirstURLFromTextContent(sharedContent).length() > 250) {
            shareLink.setDesc(CommonUtils.getFirstURLFromTextContent(sharedContent).substring(0, 250));
        } else if (CommonUtils.getFirstURLFromTextContent(sharedContent) != null) {
            shareLink.setDesc(CommonUtils.getFirstURLFromTextContent(sharedContent));
        } else {
            shareLink.setDesc(sharedContent);
        }
        // The thumbnail is a fixed image on the configured server, with the app version name
        // appended as a query parameter.
        shareLink.setThumbnail(MXKit.getInstance().getKitConfiguration().getServerHost() + "/images/link.png?vc=" + MXKit.getInstance().getAppVersionName());

        ConversationMessage message = new ConversationMessage();
        message.setShareLink(shareLink);
        message.convertShareGraphJson();
        message.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        message.setMessage_type("share_link");
        return message;
    }

    /**
     * Each outgoing message is stamped before it is stored. It gets the target ids, the
     * conversation's current user as sender, the current time, send state 1, a hashCode-based
     * message_id as a temporary id and a new local id. This overwrites any local id set while the
     * message was built.
     */
    public void handleSendMessage(ConversationMessage message, Conversation conversation) {
        if (message != null && conversation != null) {
            message.setConversation_id(conversation.getConversation_id());
            message.setCurrent_user_id(conversation.getCurrent_user_id());
            message.setSender_id(conversation.getCurrent_user_id());
            message.setCreated_at(String.valueOf(System.currentTimeMillis()));
            message.setMessageSendState(1);
            message.setMessage_id(message.hashCode());
            message.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
            // 本地消息存储
            handleLocalMessage(message, conversation);
            // 更新当前会话界面
            if (currentConversationID != -999 && conversation.getConversation_id() == currentConversationID) {
                if ("DESC".equalsIgnoreCase(conversation.getMessage_order())) {
                    ConversationMessageCache.getInstance().addConversationMessageToTop(message);
                } else {
                    ConversationMessageCache.getInstance().addConversationMessage(message);
                }
            }
        }
    }

    private void sendShareImageContent(Uri uri, Conversation conversation) {
        String localUri = null;
        String imageFilePath = null;
        if (uri.toString().startsWith("file://")) {
            imageFilePath = WBSysUtils.prepareSmallBitmap(uri.toString()
                    .replace("file://", ""));
        } else if (uri.toString().startsWith("content://")) {
            MXLog.i("mxdebug", "[sendShareImageContent] share to chat uri: " + uri.toString());
            Uri uriColumn = null;
            try {
                uriColumn = Uri.parse(uri.toString());
                // managedQuery ties the cursor to this activity's lifecycle. If no row comes back,
                // localUri stays null and the image is skipped.
                Cursor cursor = managedQuery(uriColumn, new String[]{"_data"}, null, null, null);
                if (cursor.moveToFirst()) {
                    localUri = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } catch (Exception e) {
                // 查询失败时从 uri 路径中解析文件路径
                uriColumn = Uri.parse(Uri.decode(uri.toString()));
                localUri = uriColumn.getPath();
                if (null != localUri && localUri.startsWith("/") && localUri.contains("raw")) {
                    // The path is cut just past "raw" and the following character. For
                    // "/raw//storage/a.jpg", indexOf gives 1, the cut starts at 5, and the result
                    // is "/storage/a.jpg". When "raw" is absent, the path is kept as it
                    // is.
                    localUri = localUri.substring(localUri.indexOf("raw") + 4, localUri.length());
                }
            }
            if (localUri != null && !"".equals(localUri)) {
                imageFilePath = WBSysUtils.prepareSmallBitmap(localUri);
            }
        }

        if (imageFilePath != null) {
            // A nonzero result from checkAttachementSize means the file is too large. The toast
            // shows the upload size limit and the image is not added.
            if (WBSysUtils.checkAttachementSize(this, imageFilePath) != 0) {
                int maxAttachmentSize = WBSysUtils.uploadFileMaxSize();
                ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize), maxAttachmentSize), ToastUtils.ToastType.ERROR);
                return;

            } else {
                // The message is only built and queued in forwardMessageList here. Sending happens
                // after the user confirms the dialog.
                ConversationMessage message = new ConversationMessage();

                String thumbnailFilePath = null;
                // 创建缩略图
                thumbnailFilePath = WBSysUtils.createImThumbnail(imageFilePath);
                message.setThumbnail_url("file://" + thumbnailFilePath);
                message.setOpen_preview_url("file://" + imageFilePath);
                message.setLocalThumbnail("file://" + thumbnailFilePath);
                message.setLocalOriginal("file://" + imageFilePath);
                GifInfo gifInfo = FileUtils.getGifInfo(imageFilePath);
                // A GIF becomes an emoji_message whose body is the Emoji JSON with its width,
                // height and local paths. Any other image stays type image. original_image is true
                // only for GIFs.
                if (gifInfo.isGif) {
                    Emoji emoji = new Emoji();
                    emoji.setWidth(gifInfo.width);
                    emoji.setHeight(gifInfo.height);
                    emoji.setPath(message.getLocalOriginal());
                    emoji.setThumbnail(message.getLocalThumbnail());
                    message.setMessage_type("emoji_message");
                    message.setBody_text(JSON.toJSONString(emoji));
                } else {
                    message.setMessage_type("image");
                }
                message.setOriginal_image(gifInfo.isGif);
                List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
                UploadFile uploadFile = new UploadFile(new File(imageFilePath));
                // The upload name is the current time in milliseconds plus .gif or .jpg, so two
                // images queued in the same millisecond would get the same name.
                uploadFile.setFileName(System.currentTimeMillis() + (gifInfo.isGif ? ".gif" : ".jpg"));
                uploadFiles.add(uploadFile);
                message.setUploadFiles(uploadFiles);
                message.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
                forwardMessageList.add(message);
            }
        } else {
            // With no usable path the share is abandoned: the guard is cleared and any sending
            // dialog is closed.
            isSendingShare = false;
            if (null != mProgressDialog && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

    }

    // 生成待分享的消息并弹出确认对话框
    public void confirmShareDialog(final Conversation conversation, final Object content, final int type) {
        // forwardMessageList is null here when no forward list came with the intent, so it is
        // created on demand. Each type then adds its message or messages to the list before the
        // confirm dialog opens.
        if (forwardMessageList == null) {
            forwardMessageList = new ArrayList<>();
        }
        switch (type) {
            case 1:
            case 2:
                // Attachment types register the upload callback again because the sender is a
                // shared singleton whose callback may have been replaced by another screen.
                ConversationMessageSender
                        .getInstance()
                        .setUploadCallBack((ConversationMessageSender.ConversationMessageFileUploadCallBack) shareMessageCallbBack);
                if (1 == type) {
                    sendShareImageContent((Uri) content, conversation);
                } else {
                    // Each Uri is resolved on its own. A Uri that cannot be resolved clears the
                    // guard but does not stop the rest of the loop.
                    for (int i = 0; i < ((List<Uri>) content).size(); i++) {
                        sendShareImageContent(((List<Uri>) content).get(i), conversation);
                    }
                }
                break;
            case 8:
            case 7:
                ConversationMessageSender.getInstance().setUploadCallBack((ConversationMessageSender.ConversationMessageFileUploadCallBack) shareMessageCallbBack);
                if (7 == type) {
                    handleSendFile(conversation, (String) content);
                } else {
                    for (Uri uri : (List<Uri>) content) {
                        if (uri.toString().startsWith("file://")) {
                            handleSendFile(conversation, uri.toString().replaceFirst("file://", ""));
                        }
                    }
                }
                break;
            case 17:
                ConversationMessage message3 = (ConversationMessage) content;
                ConversationMessage textConversationMessage = ConversationUtils.Companion.get().createSharedForwardText(message3.getBody_text());
                forwardMessageList.add(textConversationMessage);
                break;
            case 9:
                // The plugin message gets its own local id because it is queued rather than stored
                // through handleSendMessage at this point.
                ConversationMessage pluginMessage = ChatController.getInstance().createNewPluginMessage(pluginMessge.toJsonString(), conversation.getConversation_id(), currentUserID);
                pluginMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
                forwardMessageList.add(pluginMessage);
                break;
            case 12:
                forwardMessageList.add(ConversationUtils.Companion.get().createSharedForwardFilePreview(forwardEmpShareLink));
                break;
            case 13:
                forwardMessageList.add(ConversationUtils.Companion.get().createSharedForwardEmp(forwardEmpShareLink));
                break;
            case 14:
                forwardMessageList.add(ConversationUtils.Companion.get().createSharedForwardAppletsStyle(forwardEmpShareLink));
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                forwardMessageList.add(ConversationUtils.Companion.get().createShareForwardAppMessage(appMessageData));
                break;
            default:
                // Type 0 turns raw text into a link card. Every other remaining type, such as 4,
                // already passes a ready ConversationMessage.
                ConversationMessage message = type == 0 ? handleSharedTextFromOuterApp((String) content) : (ConversationMessage) content;
                forwardMessageList.add(message);
                break;
        }
        // The sum is reset and the count set to the queued size. The callback then reports success
        // only when all of them are sent; for example, three queued images need three successes
        // before the result dialog appears.
        shareMessageSum = 0;
        shareMessageCount = forwardMessageList.size();
        // Confirm data is extracted from the messages only once. Later targets only update the
        // name, avatar and ids through updateConfirmData, so the first preview is kept.
        if (null == mConfirmData) {
            mConfirmData = new ConfirmData();
            mConfirmData.isShare = true;
            ImHelper.extractConfirmData(this, conversation, mConfirmData, forwardMessageList);
        } else {
            updateConfirmData(conversation);
        }

        MessageCombineForwardDialog dialog = new MessageCombineForwardDialog();
        dialog.setConfirmData(mConfirmData);
        dialog.setmConversation(conversation);
        dialog.setOnActionCallback(new MessageCombineForwardDialog.OnActionCallback() {
            @Override
            public void onConfirm(View view, ConfirmData confirmData) {
                // Every queued message is sent with the same type, each through sendShareMessage,
                // which stores it locally before dispatching it.
                mProgressDialog = ProgressDialog.show(view.getContext(), view.getContext().getString(R.string.mx_warning_dialog_title),
                        view.getContext().getString(R.string.mx_dialog_sending), true);
                for (ConversationMessage message1 : forwardMessageList) {
                    sendShareMessage(conversation, message1, type);
                }
            }

            @Override
            public void onCancel(View view) {
                // Cancelling clears the queue and the guard, so a new target starts from an empty
                // list.
                isSendingShare = false;
                forwardMessageList.clear();
            }
        });
        dialog.show(getSupportFragmentManager(), "MessageCombineForwardDialog");
    }

    /**
     * The message is stored and stamped locally first, then dispatched by type. Attachment types
     * pass no callback because they rely on the upload callback registered on the sender. Type 17
     * and any unknown type are sent as plain text.
     */
    private void sendShareMessage(Conversation conversation, ConversationMessage message, int type) {
        handleSendMessage(message, conversation);
        switch (type) {
            case 0:
            case 4:
                ConversationMessageSender.getInstance().sendGraphMessage(this, conversation, message, shareMessageCallbBack);
                break;
            case 1:
            case 2:
            case 7:
            case 8:
                ConversationMessageSender.getInstance().uploadAttachments(this, conversation, message);
                break;
            case 12:
                ConversationMessageSender.getInstance().sendEmpShareFileMessage(
                        this, conversation, message, shareMessageCallbBack);
                break;
            case 13:
                ConversationMessageSender.getInstance().sendEmpShareMessage(
                        this, conversation, message, shareMessageCallbBack);
                break;
            case 14:
                ConversationMessageSender.getInstance().sendAppletStyleShareMessage(
                        this, conversation, message, shareMessageCallbBack);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                ConversationMessageSender.getInstance().sendAppMessage(this, conversation, message, shareMessageCallbBack);
                break;
            case 17:
            default:
                ConversationMessageSender.getInstance().sendTextMessage(this, conversation, message, shareMessageCallbBack);
                break;
        }
    }

    public void confirmForwardDialog(final Conversation c, final int type) {
        // Only type 10 is a combined forward. Types 5, 15 and 16 go through the item-by-item path
        // in sendMessagee.
        final boolean isCombine = 10 == type;
        if (null == mConfirmData) {
            // On first use the confirm data records whether this is a combined or an item-by-item
            // forward. closeActivity and sendMessagee later read the combine flag.
            mConfirmData = new ConfirmData();
            mConfirmData.isCombine = isCombine;
            mConfirmData.isItemByItem = isItemByItem;
            ImHelper.extractConfirmData(this, c, mConfirmData, forwardMessageList);
        } else {
            updateConfirmData(c);
        }
        MessageCombineForwardDialog dialog = new MessageCombineForwardDialog();
        dialog.setConfirmData(mConfirmData);
        dialog.setmConversation(c);
        dialog.setOnActionCallback(new MessageCombineForwardDialog.OnActionCallback() {
            @Override
            public void onConfirm(View view, ConfirmData confirmData) {
                mProgressDialog = ProgressDialog.show(view.getContext(), view.getContext().getString(R.string.mx_warning_dialog_title),
                        view.getContext().getString(R.string.mx_dialog_sending),
                        true);
                // Sending starts only after the user confirms. The progress dialog opened here is
                // closed by the callback or by closeActivity.
                sendMessagee(isCombine, c);
            }

            @Override
            public void onCancel(View view) {
                isSendingShare = false;
                forwardMessageList.clear();
            }
        });
        dialog.show(getSupportFragmentManager(), "MessageCombineForwardDialog");
    }

    /**
     * A combined forward re-reads the message list from the confirm data's combine JSON. Anything
     * else starts the one-at-a-time chain at index 0. Without a current user nothing is sent.
     */
    private void sendMessagee(boolean isCombine, Conversation c) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        List<ConversationMessage> list = new ArrayList<>();
        if (userAccount == null)
            return;
        if (isCombine) {
            JSONObject json = JSONObject.parseObject(mConfirmData.combineJson);
            // Only a body_text array is used. Each entry is checked against the local database and
            // skipped if it is now a system message containing 撤回 or has type revoked_message.
            if (json.containsKey("body_text")) {
                JSONArray array = JSONArray.parseArray(json.getString("body_text"));
                for (int i = 0; i < array.size(); i++) {
                    ConversationMessage conversationMessage = JSONObject.parseObject(array.getString(i), ConversationMessage.class);
                    ConversationMessage message = DBStoreHelper.getInstance(this).queryMessageByID(String.valueOf(conversationMessage.getMessage_id()), userAccount
                            .getCurrentIdentity().getId());

                    // 跳过已撤回的消息
                    if (!((message != null && "true".equals(message.getSystem()) && message.getBody_text().contains("撤回"))
                            || (message != null && message.getMessage_type().equals("revoked_message")))) {
                        list.add(conversationMessage);
                    }
                }
                if (list.size() > 0) {

                    // The kept ids are joined with commas and no trailing comma. For example, ids
                    // 11, 12 and 13 with 12 revoked give "11,13".
                    StringBuilder sb = new StringBuilder();
                    int size = list.size();
                    for (int j = 0; j < size; j++) {
                        sb.append(list.get(j).getMessage_id());
                        if (j == size - 1) {
                            break;
                        }
                        sb.append(",");
                    }
                    mConfirmData.msgIds = sb.toString();
                    // The combine JSON is rebuilt from the kept messages only, and the combined
                    // message is built from it before sending.
                    mConfirmData.combineJson = ImHelper.constructCombineForwardJson(this, list);
                    combineForwardMessage(c, ImHelper.combineForwardMessage(APP.INSTANCE, c, mConfirmData.combineJson));
                } else {
                    // If every message was revoked, there is nothing to send and the screen
                    // closes.
                    finish();
                }
            }
        } else {
            startForwardMessagesAction(c, 0);
        }
    }

    /**
     * The confirm data is pointed at a new target. The name falls back from the conversation name
     * to the interlocutor name and then to a computed name. When the computed name is used, it is
     * also saved to the local database.
     */
    private void updateConfirmData(Conversation c) {
        mConfirmData.toCid = c.getConversation_id();
        mConfirmData.name = c.getConversation_name();
        if (c.isMultiUser()) {
            mConfirmData.userIds = c.getUser_ids();
        }
        if (TextUtils.isEmpty(mConfirmData.name)) {
            mConfirmData.name = c.getInterlocutor_user_name();
            if (TextUtils.isEmpty(mConfirmData.name)) {
                mConfirmData.name = c.convertInterlocutor_user_name(this);
                DBStoreHelper.getInstance(this).updateConversationInterlocutorUserName(c);
            }
        }
        mConfirmData.avatar = c.getAvatar_url();
        if (c.isMultiUser()) {
            mConfirmData.userIds = c.getUser_ids();
        }
    }

    /**
     * The ids sent with a combined forward come from the confirm data when present. Otherwise they
     * are extracted from the message body, as for combined messages inside an item-by-item
     * forward.
     */
    public void combineForwardMessage(Conversation c, ConversationMessage combineForwardMessage) {
        String combineMsgIds = null;

        if (null != mConfirmData && null != mConfirmData.msgIds) {
            combineMsgIds = mConfirmData.msgIds;
        } else {
            // 没有确认数据时从消息体中提取消息ID
            combineMsgIds = ImHelper.extractMessageIds(combineForwardMessage.getBody_text());
        }

        // 发送合并转发消息
        ConversationMessageSender.getInstance().sendCombineMessage(this, c, combineForwardMessage, combineMsgIds, shareMessageCallbBack);

        // The local record is made after the send call, through ImHelper rather than this class's
        // handleSendMessage.
        ImHelper.handleSendMessage(this, c, combineForwardMessage);
    }

    /**
     * Any note the user typed in the confirm dialog is sent as a separate text message after the
     * main content. The screen closes when that send succeeds or fails. With no note it closes at
     * once.
     */
    private void leaveMessage(final Conversation c) {
        if (null != mConfirmData && !TextUtils.isEmpty(mConfirmData.leaveMessage)) {
            ConversationMessage m = ImHelper.textMessage(this, c, mConfirmData.leaveMessage);

            ImHelper.handleSendMessage(this, c, m);
            ConversationMessageSender.getInstance().leaveAMessage(m, new WBViewCallBack(this) {

                @Override
                public void success(Object obj) {
                    if (obj != null && !(obj instanceof MXError)) {
                        closeActivity(c);
                    } else {
                        MXError error = (MXError) obj;
                        this.failure(error);
                    }
                }

                @Override
                public void failure(MXError e) {
                    super.failure(e);
                    closeActivity(c);
                }
            });
        } else {
            closeActivity(c);
        }
    }

    /**
     * The progress dialog is closed first. A combined forward returns RESULT_OK with the
     * close-edit flag to the caller. Other sends mark forwarding complete and broadcast the
     * updated conversation with a forced message refresh.
     */
    private void closeActivity(Conversation c) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        Intent intent = new Intent();
        if (null != mConfirmData && mConfirmData.isCombine) {
            intent.putExtra("INTENT_KEY_CLOSE_FORWARD_EDIT_STATUS", true);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setForwardMessageCompleteState(true);
            intent.setAction("com.welbefen.action.conversation.update");
            intent.putExtra("updatedConversation", c);
            intent.putExtra("com.welbefen.action.message.refresh.force", true);
            sendBroadcast(intent);
        }
        finish();
    }

    /**
     * Each call sends only the message at index i. The callback increments sucessForwardNum and
     * calls again with it 300 ms later, so messages go out one at a time and in order.
     */
    private void startForwardMessagesAction(Conversation conversation, int i) {
        if (forwardMessageList != null && forwardMessageList.size() > 0) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount == null)
                return;
            if (forwardMessageList != null) {
                // Revoked messages are removed before sending, and k is stepped back so the next
                // element is not skipped. For example, [A, B revoked, C] becomes [A, C], and C is
                // still checked.
                for (int k = 0; k < forwardMessageList.size(); k++) {
                    ConversationMessage conversationMessage = forwardMessageList.get(k);
                    ConversationMessage message = DBStoreHelper.getInstance(this).queryMessageByID(String.valueOf(conversationMessage.getMessage_id()), userAccount
                            .getCurrentIdentity().getId());
                    if ((message != null && "true".equals(message.getSystem()) && message.getBody_text().contains("撤回"))
                            || (message != null && message.getMessage_type().equals("revoked_message"))
                    ) {
                        forwardMessageList.remove(conversationMessage);
                        k--;
                    }
                }
            }

            // If every message was removed, the guard and the dialog are cleared and nothing is
            // sent.
            if (forwardMessageList.isEmpty()) {
                isSendingShare = false;
                if (null != mProgressDialog && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                return;
            }

            ConversationMessage m = forwardMessageList.get(i);
            if (m == null)
                return;
            String messageType = m.getMessage_type();
            // Text and plugin messages are resent as new messages. Only text bodies are first
            // reduced to copy text and quoted for the new context.
            if (messageType.equals("text_message") || messageType.equals("plugin_message")) {
                // 文本消息
                if (messageType.equals("text_message")) {
                    m.setBody_text(ChatConversationUtils.quoteMessageForOtherContent(SpannableTextView.getCopyText(m.getBody_text()), this));
                }
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendTextMessage(this, conversation, m, shareMessageCallbBack);
            }
            else if (messageType.equals("notice_message")) {
                // Notice messages are resent as plain text built from their copy text.
                m.setBody_text(SpannableTextView.getCopyText(m.getBody_text()));
                m.setMessage_type("text_message");
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendTextMessage(this, conversation, m, shareMessageCallbBack);
            } else if (messageType.equals("voice_file")) {
                // 语音消息
                m.setLocalAttach_json(String.format("voice_file:%d", m.getFile_id()));
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendAttachmentsMessage(this, conversation, m, shareMessageCallbBack);
            } else if (m.getMessageMode() == ConversationMessage.Mode.SENDER_FILE || m.getMessageMode() == ConversationMessage.Mode.RECEIVE_FILE) {//文件类型
                // A file with a positive file id reuses the uploaded copy. Otherwise the local
                // file is uploaded again.
                if (m.getFile_id() > 0) {
                    m.setLocalAttach_json(String.format("uploaded_file:%d", m.getFile_id()));
                    handleSendMessage(m, conversation);
                    ConversationMessageSender.getInstance().sendAttachmentsMessage(this, conversation, m, shareMessageCallbBack);
                } else {
                    handleSendMessage(m, conversation);
                    ConversationMessageSender.getInstance().uploadAttachments(this, conversation, m, shareMessageCallbBack);
                }
            } else if (messageType.equals("image")) {
                // Original images keep the original_image tag. Other images and videos reference
                // the uploaded file by id.
                if (m.isOriginal_image()) {
                    m.setLocalAttach_json(String.format("original_image:%d", m.getFile_id()));
                } else {
                    m.setLocalAttach_json(String.format("uploaded_file:%d", m.getFile_id()));
                }
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendAttachmentsMessage(this, conversation, m, shareMessageCallbBack);

            } else if (messageType.equals("video")) {
                m.setLocalAttach_json(String.format("uploaded_file:%d", m.getFile_id()));
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendAttachmentsMessage(this, conversation, m, shareMessageCallbBack);
            } else if (messageType.equals("share_link")) {
                // Link, EMP and file-preview cards rebuild their graph JSON with
                // convertShareGraphJsonTrimSSO before they are resent.
                m.convertShareGraphJsonTrimSSO();
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendGraphMessage(this, conversation, m, shareMessageCallbBack);
            } else if ("forward_message".equals(messageType) || "gt_xt_message".equals(messageType) ||
                    "gt_forward_message".equals(messageType)) {
                // Combined and forward-type messages go through combineForwardMessage, which sends
                // them and records them locally itself.
                combineForwardMessage(conversation, m);
            } else if ("emoji_message".equals(messageType)) {
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendEmojiMessage(this, conversation, m, shareMessageCallbBack);
            } else if (messageType.equals("gt_emp") || messageType.equals("gt_file_preview")) {
                m.convertShareGraphJsonTrimSSO();
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendGraphMessage(this, conversation, m, shareMessageCallbBack);
            } else if ("gt_applets_style1".equals(messageType)) {
                m.convertShareGraphJsonTrimSSO();
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendAppletStyleShareMessage(this, conversation, m, shareMessageCallbBack);
                //引用消息转发
            } else if (messageType.equals("gt_quote_message")) {
                // A quoted message is converted to copy text, passed to
                // sendConversationMessageForwardQuote and sent as text. handleSendMessage is not
                // called here.
                m.setBody_text(SpannableTextView.getCopyText(m.getBody_text()));
                ConversationMessageUtils.Companion.get().sendConversationMessageForwardQuote(m, conversation);
                ConversationMessageSender.getInstance().sendTextMessage(this, conversation, m, shareMessageCallbBack);
            } else if (messageType.equals("gt_app_message")) {
                handleSendMessage(m, conversation);
                ConversationMessageSender.getInstance().sendAppMessage(APP.INSTANCE, conversation, m, shareMessageCallbBack);
            } else {
                // Any other message type stops the chain with a toast, and the guard and the
                // dialog are cleared.
                ToastUtils.toast(getString(R.string.mx_toast_msg_type_not_support_forward), ToastUtils.ToastType.ERROR);
                isSendingShare = false;
                if (null != mProgressDialog && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }
    }

    /**
     * After a share the user chooses between going back to the calling app, whose name is shown
     * and defaults to an empty string, or staying in this app. Staying opens the main screen and
     * notifies the chat manager's share listener. The dialog cannot be cancelled.
     */
    private void confirmSharedMessageDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(R.string.mx_share_message_success));
        if (appName == null) {
            appName = "";
        }
        builder.setPositiveButton(getString(R.string.mx_share_message_success_app2app_return, appName), (dlg, which) -> {
            isSendingShare = false;
            if (null != mProgressDialog && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            finish();
            dlg.dismiss();
        });
        builder.setNegativeButton(getString(R.string.mx_share_message_success_stay, getString(R.string.mx_app_name)), (dlg, which) -> {
            MXContext.getInstance().saveConversationRefreshMark();

            isSendingShare = false;
            if (null != mProgressDialog && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            MXKit.getInstance().switchToMainScreen(ConversationSelecterActivity.this);

            ChatManager.ShareListener mShareListener = MXUIEngine.getInstance().getChatManager().getShareListener();
            if (mShareListener != null) {
                mShareListener.onSuccess();
            }
            finish();
            dlg.dismiss();
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The list is reloaded on every resume. Secret chats and conversations that ImHelper rejects
     * are left out. The raw rows are kept in resultConversation for searching.
     */
    private void loadConversationList() {
        conversationList.clear();
        resultConversation = DBStoreHelper.getInstance(this).queryRecentConversationList(currentUserID);
        if (null != resultConversation && !resultConversation.isEmpty()) {
            for (int i = 0; i < resultConversation.size(); i++) {
                Conversation mConversation = resultConversation.get(i);
                if (!mConversation.isSecretChat()) {
                    if (ImHelper.isValidConversation(this, mConversation)) {
                        conversationList.add(CorporateChat.mergeConversation(this, mConversation));
                    }
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Raw recent conversations from the last load, used by filterConversationByCondition.
     */
    List<Conversation> resultConversation;

    ArrayList<CorporateChat> corporateChats;

    ConversationSearchFragment conversationSearchFragment;

    private GroupContactAdapter adapter;

    private ListView list = null;

    private ImageButton searchButton = null;

    /**
     * Backing list of the adapter. Row positions are offset by one because of the header view.
     */
    private List<CorporateChat> conversationList = new ArrayList<CorporateChat>();

    /**
     * Holds -999 until onCreate reads the current identity id.
     */
    private int currentUserID = -999;

    /**
     * Messages queued for the current target. It is copied from originalList or built per content
     * type, trimmed of revoked entries and cleared on cancel.
     */
    private List<ConversationMessage> forwardMessageList;

    private ShareLink link = null;

    /**
     * Guards against starting a second share while one is being prepared or sent. sendReplyMessage
     * sets it. Cancel, failure, an empty queue and the final success clear it, and handleBackKey
     * refuses to close while it is set.
     */
    public boolean isSendingShare = false;

    public ConversationMessageSender.ConversationMessageSendedCallBack shareMessageCallbBack = null;

    /**
     * Selects the title, the message builder, the sender method and the completion branch. It
     * holds -1 until the intent is read, and a missing extra gives 0.
     */
    private int shareContentType = -1;

    private boolean isMutiChoice = true;

    private boolean isPanForward = false;

    /**
     * Number of messages queued for a share. The callback compares shareMessageSum against it.
     */
    private int shareMessageCount = 0;

    /**
     * Number of share messages confirmed so far. It is reset before each confirm dialog and on
     * failure.
     */
    private int shareMessageSum = 0;

    private boolean isNeedShareConfirm = true;

    private View listHeader = null;

    private TextView createConversation = null;

    /**
     * -999 means no conversation is open, so no live cache update is made.
     */
    private int currentConversationID = -999;

    private boolean isItemByItem = false;

    private ProgressDialog mProgressDialog = null;

    /**
     * Count of successful item-by-item forwards. It is also the index of the next message to send,
     * and is reset after the last one.
     */
    private int sucessForwardNum = 0;

    private Handler mHander = null;

    private Handler mainHandler;

    private ProgressBar firstloading;

    /**
     * Set for launches from the document viewer. Those skip the share payload and hand the file to
     * the chat screen.
     */
    private Boolean isFromDocView = false;// 从文档查看界面进来

    private FilePickerParcelObject filePickerParcelObject;

    /**
     * When false, a plugin-message forward opens the target chat after success.
     */
    private boolean stay = true;

    private String appName;

    private String appMessageData;

    private String emoji_group_uuid;

    private boolean isAppletCheckPerson;

    /**
     * Dialog data created on the first confirm and reused, with only its target details updated,
     * for later targets.
     */
    private ConfirmData mConfirmData;

    /**
     * Path of the shared file, kept so the storage-permission result can resume the share.
     */
    private String filePath;
    private NotifyDialog notifyDialog;
    private List<ConversationMessage> originalList;
    private Conversation mConversation;
    private MXChatPluginMessge pluginMessge;
    private ShareLink forwardEmpShareLink;//转发EMP的信息
    /**
     * -1 when the intent carries no file id. It is passed to PanService.sendToChat as the file to
     * forward.
     */
    private long panFileId = -1L;//需要转发的文件id
    public static final String PAN_FORWARD = "pan_forward";
    private boolean isMultipleMessages = false;

    /**
     * While a share is in progress, this does nothing and returns false. Otherwise it dismisses
     * the floating selection window and closes the screen.
     */
    private boolean handleBackKey() {
        if (isSendingShare) {
            return false;
        }
        ConversationSelectedFloatingWindow.dismiss();
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code here needs result data, so a result with none is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == SEARCH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A search result takes the same route as a list tap: a drive forward with the
                // existing conversation id, or the normal share path.
                Conversation conversation = (Conversation) data.getSerializableExtra("search_result");
                if (isPanForward) {
                    panForwardToChat(conversation, false);
                } else {
                    handleShareContent(conversation);
                }
            }
        } else if (requestCode == 10100) {
            // The folder grant is made persistable using only the read and write flags the result
            // actually carries. The held content is then reset to the saved file path and the
            // file-share dialog reopens.
            Uri treeUri = data.getData();
            if (treeUri != null) {
                grantUriPermission(getPackageName(), treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                KLog.e("保存权限成功 path>>" + filePath);
                MXContext.getInstance().setHoldedShareContent(filePath);
                confirmShareDialog(mConversation, filePath, 7);
            }
        } else if (requestCode == 18883) {//创建会话
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");
            boolean isOne2One = true;
            // The person-count rules match forwardContacts, with an empty selection set to the
            // group path explicitly.
            switch (result.getPersonResult().size()) {
                case 0:
                    isOne2One = false;
                    break;
                case 1:
                    isOne2One = true;
                    break;
                case 2:
                    List<WBPersonPO> personPOS = result.getPersonResult();
                    if (personPOS.get(0).getId() == userAccount.getCurrentIdentity().getId()) {
                        result.getPersonResult().remove(0);
                        isOne2One = true;
                    } else if (personPOS.get(1).getId() == userAccount.getCurrentIdentity().getId()) {
                        result.getPersonResult().remove(1);
                        isOne2One = true;
                    } else {
                        isOne2One = false;
                    }
                    break;
                default:
                    isOne2One = false;
                    break;
            }
            // Single-person handling matches forwardContacts. A drive forward reuses or drafts a
            // local conversation; otherwise a one-to-one conversation is created on the server and
            // posted to ShareHandler.
            if (isOne2One && (result.getDepartmentResult() == null || result.getDepartmentResult().isEmpty())) {
                WBPersonPO personPO = result.getPersonResult().get(0);
                //个人网盘转发
                if (isPanForward) {
                    Conversation conversation = DBStoreHelper.getInstance(this).queryConversationByInterlocutor(personPO.getId(), userAccount.getCurrentIdentity().getId(), null, false);
                    // 本地没有该会话时创建草稿会话
                    if (conversation == null) {
                        conversation = new Conversation();
                        conversation.setDraft("true");
                        conversation.setTop_at("");
                        conversation.setInterlocutor_user_ids(String.valueOf(personPO.getId()));
                        conversation.setMulti_user("false");
                        conversation.setCreator_id(userAccount.getCurrentIdentity().getId());
                        conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                        conversation.setCurrent_user_id(userAccount.getCurrentIdentity().getId());
                        conversation.setConversation_id(conversation.hashCode());
                        conversation.setId(DBStoreHelper.getInstance(this).insertLocalConversation(conversation));
                        MXContext.getInstance().saveConversationRefreshMark();
                    }
                    panForwardToChat(conversation, true);
                } else {
                    String userId = Integer.toString(personPO.getId());
                    ConversationService conversationService = new ConversationService();
                    conversationService.createNewConversationWithOutMessage(userId, new WBViewCallBack(this) {

                        @Override
                        public void success(Object response) {
                            if (response != null && !(response instanceof MXError)) {
                                Conversation conversation = (Conversation) response;
                                conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));

                                Message message = Message.obtain(mHander);
                                message.what = CREATE_SINGLE_CONV;
                                message.obj = response;
                                message.sendToTarget();
                            } else {
                                MXError mxError = (MXError) response;
                                this.failure(mxError);
                            }
                        }

                        @Override
                        public void failure(MXError error) {
                            ToastUtils.toast(getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                        }
                    });
                }
            } else {
                if (!WBSysUtils.isNetworkConnected(this)) {
                    ToastUtils.toast(getString(R.string.mx_toast_network_unavaliable_pls_try_later), ToastUtils.ToastType.ERROR);
                    return;
                }
                String userids = result.getUseridSB().toString();
                String deptids = result.getDeptidSB().toString();
                ConversationService conversationService1 = new ConversationService();
                // Unlike forwardContacts, this path passes the department ids straight to group
                // creation without expanding them first, and shows no loading bar.
                conversationService1.createNewMultiConversation(userids, deptids, new WBViewCallBack(this) {
                    @Override
                    public void success(Object response) {
                        super.success(response);
                        if (response != null) {
                            Message message = Message.obtain();
                            message.what = CREATE_MUTICONVERSATION;
                            message.obj = response;
                            mHander.sendMessage(message);
                        } else {
                            ToastUtils.toast(getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }

                });
            }
        }

    }


    /**
     * 根据本地文件路径生成待发送的文件消息并加入转发列表
     *
     * @param conversation 目标会话
     * @param uri          文件路径
     */
    private void handleSendFile(Conversation conversation, String uri) {
        // The path is URL-decoded first, so a %20 in it becomes a space before the File is opened
        // and the name is taken.
        uri = Uri.decode(uri);
        String fileName = FileUtils.getFileNameByUrl(uri);
        ConversationMessage message = new ConversationMessage();
        message.setMessage_type("file");
        // A draft that was never stored (id -999) is inserted locally first so the message has a
        // stored conversation to belong to.
        if (conversation.isDraft() && conversation.getId() == -999) {
            conversation.setId(DBStoreHelper.getInstance(this).insertLocalConversation(conversation));
            MXContext.getInstance().saveConversationRefreshMark();
        }
        message.setConversation_id(conversation.getConversation_id());
        List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
        File uploadFile = new File(uri);
        // The upload keeps the file's own name unless a non-empty name could be read from the
        // path.
        UploadFile attachFile = new UploadFile(uploadFile.getName(), uploadFile);
        if (fileName != null && !"".equals(fileName)) {
            attachFile.setFileName(fileName);
        }
        message.setDownload_url("file://" + uri);
        message.setContent_type(FileUtils.guessContentTypeFromName(fileName));
        uploadFiles.add(attachFile);
        message.setName(fileName);
        message.setSize((int) uploadFile.length());
        message.setUploadFiles(uploadFiles);
        message.convertUploadFilesJson();
        message.setCurrent_user_id(currentUserID);
        message.setSender_id(currentUserID);
        message.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        message.setCreated_at(String.valueOf(System.currentTimeMillis()));
        message.setMessageSendState(1);
        // These ids are provisional. handleSendMessage stamps them again when the message is sent.
        message.setMessage_id(message.hashCode());
        // The file is only queued here. It is uploaded after the user confirms the dialog.
        forwardMessageList.add(message);
        MXContext.getInstance().saveConversationRefreshMark();

    }

    /**
     * A static nested handler reaches the activity only through a SoftReference and drops the
     * message once the activity has been collected. The applet flag is its own copy, taken at
     * construction.
     */
    static final class ShareHandler extends Handler {

        final Reference<Activity> mRefActivity;

        private boolean isAppletCheckPerson;

        ShareHandler(Activity activity, boolean b) {
            mRefActivity = new SoftReference<Activity>(activity);
            isAppletCheckPerson = b;
        }

        @Override
        public void handleMessage(Message msg) {
            ConversationSelecterActivity activity = (ConversationSelecterActivity) mRefActivity.get();
            if (activity == null)
                return;
            Conversation conversation;
            conversation = (Conversation) msg.obj;
            // Code 291 covers both group-creation constants. A new group is used either for a
            // drive forward with its conversation id or for the normal share path.
            if (msg.what == CREATE_MULTI_CONVERSATION) {
                if (activity.isPanForward) {
                    activity.panForwardToChat(conversation, false);
                } else {
                    activity.handleShareContent(conversation);
                }
            } else if (msg.what == CREATE_SINGLE_CONV) {
                // A new one-to-one chat in applet person-check mode is reported as JSON on the
                // event bus and the screen closes. Otherwise it goes to the share path.
                if (isAppletCheckPerson) {
                    GTEventBus.post("applet_person_select", JSONObject.toJSONString(conversation));
                    activity.finish();
                    return;
                }
                activity.handleShareContent(conversation);
            }
        }
    }

    /**
     * Both group-creation codes share the value 291, so messages posted with either one are
     * handled by the same branch.
     */
    private static final int CREATE_MUTICONVERSATION = 291;

    private static final int CREATE_MULTI_CONVERSATION = 291;

    private static final int CREATE_SINGLE_CONV = 292;

    /**
     * Request code that onActivityResult matches for a result carrying search_result.
     */
    private static final int SEARCH_REQUEST_CODE = 10001;


    /**
     * Receives send results from the shared sender and decides, by shareContentType, whether to
     * continue a chain, show the result dialog, notify a web caller or close the screen.
     */
    class MyConversationMessageSendedCallBack implements ConversationMessageSender.ConversationMessageFileUploadCallBack {

        private WeakReference<ConversationSelecterActivity> weakReference;

        public MyConversationMessageSendedCallBack(ConversationSelecterActivity activity) {
            weakReference = new WeakReference<ConversationSelecterActivity>(activity);

        }

        @Override
        public void onFileProgressUpdate(ConversationMessage message, UploadFileWrapper attach) {
        }

        /**
         * Completion for sends that also created a conversation on the server. The refresh mark is
         * set first, even when the activity is gone.
         */
        @Override
        public void onNewConversationSuccess(final Conversation conversation) {
            MXContext.getInstance().saveConversationRefreshMark();
            final ConversationSelecterActivity activity = weakReference.get();
            if (activity == null)
                return;
            switch (activity.shareContentType) {
                case 5:
                    activity.sucessForwardNum++;
                    // Item-by-item forward: when the success count reaches the queue size, the
                    // screen closes. Otherwise the message at the new count is sent 300 ms later.
                    // For example, with three queued messages the second success schedules index 2
                    // and the third closes.
                    if (activity.sucessForwardNum == activity.forwardMessageList.size()) {
                        GTEventBus.post("forward_message", true);
                        ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success), ToastUtils.ToastType.SUCCESS);
                        if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                            activity.mProgressDialog.dismiss();
                            activity.mProgressDialog = null;
                        }

                        activity.finish();
                        activity.sucessForwardNum = 0;
                        activity.setForwardMessageCompleteState(true);
                    } else {
                        activity.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    activity.startForwardMessagesAction(conversation, activity.sucessForwardNum);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    activity.isSendingShare = false;
                                    if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                                        activity.mProgressDialog.dismiss();
                                        activity.mProgressDialog = null;
                                    }
                                }
                            }
                        }, 300L);
                    }
                    break;
                case 4:
                    // Type 4 returns the target conversation, converted to the JSON form, to the
                    // registered web share listener when there is one, then closes.
                    MXJsonCallBack jsCallBackClient = MXUIEngine.getInstance().getWebManager().getShareJSListener();
                    if (jsCallBackClient != null)
                        jsCallBackClient.onResult(JsonUtils.toJson(ChatService.getInstance().convertMXConversation(activity, conversation)));
                    activity.finish();
                    break;
                case 6:
                    GTEventBus.post("forward_message", true);
                    ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success), ToastUtils.ToastType.SUCCESS);
                    if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                        activity.mProgressDialog.dismiss();
                        activity.mProgressDialog = null;
                    }
                    if (!activity.stay)
                        MXUIEngine.getInstance().getChatManager().autoEnterChatOpenSelf(activity, conversation.getConversation_id());
                    activity.finish();
                    break;

                default:
                    // Other share types close, or show the result dialog, only after every queued
                    // message has succeeded.
                    activity.shareMessageSum++;
                    if (activity.shareMessageSum == activity.shareMessageCount) {
                        activity.isSendingShare = false;// reset the sending
                        if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                            activity.mProgressDialog.dismiss();
                            activity.mProgressDialog = null;
                        }
                        if (activity.isNeedShareConfirm)
                            activity.confirmSharedMessageDialog();
                        else
                            activity.finish();

                        ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);
                    }
                    break;
            }
        }

        /**
         * Completion for a message sent to an existing conversation. The intent prepared here is
         * broadcast only by the branches that refresh the conversation.
         */
        @Override
        public void onMessageReplySuccess(final Conversation conversation, final ConversationMessage message) {
            MXContext.getInstance().saveConversationRefreshMark();

            final ConversationSelecterActivity activity = weakReference.get();
            if (activity == null)
                return;
            Intent intent = new Intent("com.welbefen.action.conversation.update");

            switch (activity.shareContentType) {
                case 5:
                    activity.sucessForwardNum++;
                    // When the last item-by-item forward succeeds, the UI is refreshed. Otherwise
                    // the next index is sent after 300 ms; an exception there is only printed.
                    if (activity.sucessForwardNum == activity.forwardMessageList.size()) {
                        UpdateUIInterface(conversation, activity);
                    } else {
                        activity.mainHandler.postDelayed(() -> {
                            try {
                                activity.startForwardMessagesAction(conversation, activity.sucessForwardNum);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, 300L);
                    }
                    break;
                case 4:
                    MXJsonCallBack jsCallBackClient = MXUIEngine.getInstance().getWebManager().getShareJSListener();
                    if (jsCallBackClient != null)
                        jsCallBackClient.onResult(JsonUtils.toJson(ChatService.getInstance().convertMXConversation(activity, conversation)));
                    // The note message is sent after the dialog or the finish, and its own
                    // completion closes the screen again.
                    if (activity.isNeedShareConfirm) {
                        if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                            activity.mProgressDialog.dismiss();
                            activity.mProgressDialog = null;
                        }
                        activity.confirmSharedMessageDialog();
                    } else {
                        activity.finish();
                    }
                    activity.leaveMessage(conversation);
                    ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);
                    break;
                // A single file share is complete on its first success. The screen reports it,
                // sends any note, broadcasts the update and closes.
                case 7:
                    activity.sucessForwardNum++;
                    if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                        activity.mProgressDialog.dismiss();
                        activity.mProgressDialog = null;
                    }
                    ToastUtils.toast(activity.getString(R.string.mx_send_success), ToastUtils.ToastType.SUCCESS);
                    activity.leaveMessage(conversation);
                    intent.putExtra("updatedConversation", conversation);
                    intent.putExtra("com.welbefen.action.message.refresh.force", true);
                    activity.sendBroadcast(intent);
                    activity.finish();
                    break;
                case 9:
                    activity.shareMessageSum++;
                    // Recommendations, like shares, wait until the success count reaches the
                    // queued count before showing the result.
                    if (activity.shareMessageSum == activity.shareMessageCount) {
                        activity.isSendingShare = false;// reset the sending
                        if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                            activity.mProgressDialog.dismiss();
                            activity.mProgressDialog = null;
                        }
                        if (activity.isNeedShareConfirm) {
                            activity.confirmSharedMessageDialog();
                        } else {
                            intent.putExtra("updatedConversation", conversation);
                            intent.putExtra("com.welbefen.action.message.refresh.force", true);
                            activity.sendBroadcast(intent);
                            activity.finish();
                        }
                        ToastUtils.toast(activity.getString(R.string.mx_ocu_setting_recommend_succeed), ToastUtils.ToastType.SUCCESS);
                        activity.leaveMessage(conversation);
                    }
                    break;
                // A combined forward succeeds as one message. leaveMessage then closes through
                // closeActivity, which returns the close-edit result to the caller.
                case 10:
                    GTEventBus.post("conversation_refresh", true);
                    GTEventBus.post("forward_message", true);
                    activity.leaveMessage(conversation);
                    ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success), ToastUtils.ToastType.SUCCESS);
                    break;
                case 6:
                    GTEventBus.post("forward_message", true);
                    ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success), ToastUtils.ToastType.SUCCESS);
                    activity.leaveMessage(conversation);
                    if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                        activity.mProgressDialog.dismiss();
                        activity.mProgressDialog = null;
                    }
                    // The open chat reloads its messages, and the target's last message is
                    // refreshed for the current user.
                    com.welbefen.kit.internal.im.util.ConversationUtils.reloadMessages(ConversationSelecterActivity.this, true);
                    ChatController.getInstance().updateConversationLastMessageByConversationID(
                            weakReference.get(), conversation.getConversation_id(), weakReference.get().currentUserID);
                    //stay为false时,转发完成后跳转到转发的会话.
                    if (!activity.stay)
                        MXUIEngine.getInstance().getChatManager().autoEnterChatOpenSelf(activity, conversation.getConversation_id());
                    activity.finish();
                    break;
                default:
                    activity.shareMessageSum++;
                    if (activity.shareMessageSum == activity.shareMessageCount) {
                        activity.isSendingShare = false;// reset the sending
                        if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                            activity.mProgressDialog.dismiss();
                            activity.mProgressDialog = null;
                        }
                        if (activity.isNeedShareConfirm) {
                            activity.confirmSharedMessageDialog();
                        } else {
                            intent.putExtra("updatedConversation", conversation);
                            intent.putExtra("com.welbefen.action.message.refresh.force", true);
                            activity.sendBroadcast(intent);
                            activity.finish();
                        }
                        activity.leaveMessage(conversation);
                        ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);

                    }
                    break;
            }
        }

        /**
         * The note is sent first, then listeners are told the forward finished. A forward whose
         * first message is gt_xt_message posts false on forward_message instead of true.
         */
        private void UpdateUIInterface(final Conversation conversation, final ConversationSelecterActivity activity) {
            activity.leaveMessage(conversation);
            if (activity.forwardMessageList.size() > 0 && activity.forwardMessageList.get(0).getMessage_type().equals("gt_xt_message")) {
                GTEventBus.post("forward_message", false);
            } else {
                GTEventBus.post("forward_message", true);
            }
            com.welbefen.kit.internal.im.util.ConversationUtils.reloadMessages(ConversationSelecterActivity.this, true);
            ChatController.getInstance().updateConversationLastMessageByConversationID(
                    weakReference.get(), conversation.getConversation_id(), weakReference.get().currentUserID);

            GTEventBus.post("conversation_refresh", true);
            ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success), ToastUtils.ToastType.SUCCESS);
        }

        /**
         * Any send failure ends the whole share. A non-blank error is shown, gt_xt_message
         * forwards are flagged on ConversationActivity, the counters reset, forwarding is marked
         * complete and the screen closes.
         */
        @Override
        public void onMessageSendFail(MXError error) {
            final ConversationSelecterActivity activity = weakReference.get();
            if (activity == null)
                return;
            if (null != error && null != error.getMessage() && error.getMessage().trim().length() > 0) {
                if (activity.forwardMessageList.size() > 0 && activity.forwardMessageList.get(0).getMessage_type().equals("gt_xt_message")) {
                    ConversationActivity.TYPE_GT_XT = "gt_xt_message";
                }
                ToastUtils.toast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
            }
            activity.isSendingShare = false;// reset the sending
            if (null != activity.mProgressDialog && activity.mProgressDialog.isShowing()) {
                activity.mProgressDialog.dismiss();
                activity.mProgressDialog = null;
            }
            activity.shareMessageSum = 0;
            activity.shareMessageCount = 0;
            activity.setForwardMessageCompleteState(true);
            activity.finish();
        }
    }

    /**
     * commit writes the end-of-send flag synchronously to the msg_state preferences before the
     * screen closes.
     */
    private void setForwardMessageCompleteState(Boolean b) {
        SharedPreferences sp = getSharedPreferences("msg_state", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("msg_sendstate_end", b);
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up conversations created or changed while another screen
        // was on top.
        loadConversationList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return handleBackKey();
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * isCreate selects both the id sent and the flag passed as multiUser. A new draft sends its
     * interlocutor ids, while an existing conversation sends its conversation id.
     */
    private void panForwardToChat(final Conversation conversation, boolean isCreate) {
        String idstr = isCreate ? conversation.getInterlocutor_user_ids() : String.valueOf(conversation.getConversation_id());
        boolean multiUser = isCreate;
        mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_dialog_sending), true);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        PanService panService = new PanService();
        panService.sendToChat(panFileId, idstr, multiUser, new WBViewCallBack(this) {
            @Override
            public void success(Object response) {
                super.success(response);
                // For an existing conversation the response is one message. It is stored locally,
                // becomes the conversation's last message, and the screen closes.
                if (!multiUser) {
                    JSONObject data = (JSONObject) response;
                    ConversationParser parser = new ConversationParser();
                    ConversationMessage message = parser.parseMessage(data);
                    if (message != null) {
                        DBStoreHelper db = DBStoreHelper.getInstance(ConversationSelecterActivity.this);
                        int msgId = db.insertLocalMessage(message);
                        message.setId(msgId);
                        //更新会话内容和排序
                        db.updateConversationLastMessage(message, conversation.getConversation_id(), currentUserID);
                        MXContext.getInstance().saveConversationRefreshMark();
                    }
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    finish();
                } else {
                    ArrayList<ConversationMessage> messageList = new ArrayList<>();
                    ConversationParser parser = new ConversationParser();
                    JSONObject data = (JSONObject) response;
                    ConversationCatalog catalog = null;
                    Conversation newConversation = null;
                    JSONArray datas = (JSONArray) data.get("references");
                    // The references array holds the created conversation and possibly a category.
                    // The raw casts let the JSONArray be iterated as JSONObjects.
                    for (JSONObject itemData : (Iterable<JSONObject>) (Iterable) datas) {
                        String refId = itemData.getString("type");
                        if ("conversation".equals(refId)) {
                            newConversation = parser.parseConversation(mContext, itemData);
                            newConversation.setUnread_messages_count(0);
                        } else if ("category".equals(refId)) {
                            int categoryId = itemData.getIntValue("id");
                            // Only category ids above 1 are saved, so ids 0 and 1 are skipped and
                            // id 5 is stored.
                            if (categoryId > 0 && categoryId != 1) {
                                catalog = parser.parseConversationCatalog(itemData);
                            }
                        }
                    }
                    if (catalog != null) {
                        ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog);
                    }
                    JSONArray messageDatas = (JSONArray) data.get("items");
                    for (JSONObject item : (Iterable<JSONObject>) (Iterable) messageDatas) {
                        ConversationMessage message = parser.parseMessage(item);
                        if (message != null) {
                            messageList.add(message);
                        }
                    }
                    if (messageList.isEmpty() == false) {
                        // Only the first returned message is stored. The server conversation then
                        // replaces the draft row under the draft's local id, and the draft text is
                        // updated.
                        ConversationMessage message = messageList.get(0);
                        DBStoreHelper db = DBStoreHelper.getInstance(ConversationSelecterActivity.this);
                        int msgId = db.insertLocalMessage(message);
                        message.setId(msgId);
                        //更新会话内容和排序
                        db.updateConversationLastMessage(message, conversation.getConversation_id(), currentUserID);
                        newConversation.setId(conversation.getId());
                        db.updateLocalConversation(conversation.getConversation_id(), newConversation);
                        db.updateConversationDraftText(newConversation);
                        MXContext.getInstance().saveConversationRefreshMark();
                        if (mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        finish();
                    }
                }

            }

            @Override
            public void failure(MXError error) {
                // On failure the dialog closes but the screen stays open, so the user can pick
                // another target.
                super.failure(error);
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Matching is by plain substring. A conversation with a non-empty name is matched on that name
     * only; otherwise the interlocutor name is used. For example, with query "Li", a conversation
     * named "Team" does not match even if its interlocutor is "Li". Returns null when nothing has
     * been loaded.
     */
    private List<CorporateChat> filterConversationByCondition(String suffix) {
        if (resultConversation == null || resultConversation.isEmpty()) {
            return null;
        }
        List<CorporateChat> retList = new ArrayList<>();
        for (Conversation mConversation : resultConversation) {
            if (!TextUtils.isEmpty(mConversation.getConversation_name())) {
                if (mConversation.getConversation_name().contains(suffix)) {
                    retList.add(CorporateChat.mergeConversation(this, mConversation));
                }
                continue;
            }
            if (!TextUtils.isEmpty(mConversation.getInterlocutor_user_name()) && mConversation.getInterlocutor_user_name().contains(suffix)) {
                retList.add(CorporateChat.mergeConversation(this, mConversation));
            }


        }
        return retList;
    }
}
