/*
 * Lets the user pick one or more conversations, or people who have none yet, and sends them either
 * content held in MXContext by a share (chosen by shareContentType) or the messages passed in as
 * "forward_messages". Intent extras are read once in onCreate; onResume rebuilds the list of
 * recent non-secret conversations, and the chosen targets are collected by the shared
 * ConversationSelectedFloatingWindow. A "GROUP_CHAT" event starts LoopForwardMessage on a pool
 * thread, which creates missing conversations and routes each target through sendReplyMessage,
 * confirmShareDialog or confirmForwardDialog to ConversationMessageSender. Every send reports to
 * one MyConversationMessageSendedCallBack, which adds successes and failures into
 * successAndFailure and closes the screens once that sum reaches cycleIndex, the number of results
 * expected. ShareHandler brings conversations created on the server back to the main thread.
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
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.videocompress.VideoCompress;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.ChatConversationUtils;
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
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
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
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.MultipleUtils;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.ChatService;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * All send progress lives in instance fields rather than per call: cycleIndex, successAndFailure,
 * shareMessageSum, shareMessageCount and sucessForwardNum. A new round starts from whatever values
 * they hold unless something resets them; the GROUP_CHAT observer and confirmShareDialog reset
 * part of them. The inner callback class reads these fields directly, while ShareHandler reaches
 * the activity through a soft reference.
 */
public class ConversationMultipleChoiceSelecterActivity extends BaseActivity {
    /**
     * Message code for a ShareHandler message that carries a multi-user conversation created from
     * the contact picker; handleMessage passes it to handleShareContent unless the screen was
     * opened for a pan forward.
     */
    private static final int CREATE_MULTI_CONVERSATION = 291;
    /**
     * Message code for a single conversation created in onActivityResult and already stored
     * locally; in applet person-picking mode the handler posts it as JSON and closes, otherwise it
     * is shared like any other target.
     */
    private static final int CREATE_SINGLE_CONV = 292;
    /**
     * Public name for the intent extra that marks a pan forward; getIntentData reads the same text
     * as a literal and keeps it in isPanForward.
     */
    public static final String PAN_FORWARD = "pan_forward";
    /**
     * Request code matched in onActivityResult, where an OK result carries the chosen conversation
     * under "search_result".
     */
    private static final int SEARCH_REQUEST_CODE = 10001;
    private String  TAG="=======";
    /**
     * The conversation list; its position 0 is the header view, so item positions are shifted by
     * one against conversationList.
     */
    private ListView list = null;
    private ImageButton searchButton = null;
    private GroupContactAdapter adapter;
    /**
     * Backing list shared with the adapter; loadConversationList clears and refills it in place,
     * so the adapter keeps the same reference.
     */
    private List<CorporateChat> conversationList = new ArrayList();
    /**
     * Placeholder until onCreate reads the current identity; it is used as sender id on built
     * messages and as owner id in local database queries.
     */
    private int currentUserID = -999;
    private ShareLink link = null;
    /**
     * Set while a share is in progress; handleShareContent ignores new targets and handleBackKey
     * refuses to close while it is true. Forwarding types clear it at once in sendReplyMessage, so
     * mainly share types keep it set.
     */
    public boolean isSendingShare = false;
    /**
     * A single instance is built in onCreate and passed to every send; it is also registered as
     * the sender's upload callback, which is why it is cast to the upload interface where
     * registered.
     */
    public ConversationMessageSender.ConversationMessageSendedCallBack shareMessageCallbBack = null;
    /**
     * Taken from the "app2app_data_type" extra, which yields 0 when the extra is missing; -1 stays
     * only if the intent is null or the screen came from the document view, where that extra is
     * not read.
     */
    public  int shareContentType = -1;
    /**
     * Starts true, but getIntentData overwrites it with the "is_multiple_choice" extra (false when
     * absent) unless the screen came from the document view; the GROUP_CHAT observer sets it back
     * to true before sending.
     */
    private boolean isMutiChoice = true;
    /**
     * Number of messages expected for one target in the current send; the default branch of
     * onMessageReplySuccess and onMessageSendFail compare their counters with it.
     */
    private int shareMessageCount = 0;
    /**
     * Counts results seen by the default branch of onNewConversationSuccess and by
     * onMessageSendFail; it is reset to 0 wherever shareMessageCount is assigned.
     */
    private int shareMessageSum = 0;
    /**
     * When true, a finished share opens confirmSharedMessageDialog; when false the screen simply
     * closes. Read from "is_need_share_confirm" with default false.
     */
    private boolean isNeedShareConfirm = true;
    /**
     * Header view added above the list; in multiple choice its text opens the address book picker,
     * otherwise it shows the create-conversation label.
     */
    private View listHeader = null;
    private TextView createConversation = null;
    /**
     * Conversation that was open when this screen started, or -999; handleSendMessage pushes a
     * sent message into ConversationMessageCache only when the target has this id.
     */
    private int currentConversationID = -999;
    /**
     * Copied into ConfirmData when a combined forward builds it; read from "item_by_item", default
     * false.
     */
    private boolean isItemByItem = false;
    /**
     * Shown for the document-view hand-off and for pan forwards; several completion paths dismiss
     * it and set it to null, so each use checks for null first.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Path of a type 7 share, kept so onActivityResult can resume the same share after the user
     * grants access to the folder.
     */
    private String filePath;
    /**
     * Built on the first confirm call and afterwards only retargeted by updateConfirmData; for
     * combined forwards it carries combineJson and the comma-joined msgIds.
     */
    private ConfirmData mConfirmData;
    /**
     * Total results expected across all targets, normally targets × messages, so 3 targets × 2
     * messages gives 6; success and failure callbacks compare successAndFailure with it to know
     * when every send has reported.
     */
    public Long cycleIndex;
    /**
     * The floating window singleton that holds the selected targets and the activities to close
     * together.
     */
    private ConversationSelectedFloatingWindow selectedFloatingWindow;
    /**
     * First selected target in share mode; after its first success it is passed to
     * whileSendReplyMessage so the other selected targets get the same messages.
     */
    CorporateChat externalChat;
    /**
     * Counts forwards confirmed by onNewConversationSuccess for type 5 and doubles as the index of
     * the next message to forward, so the list is sent one message at a time.
     */
    private int sucessForwardNum=0;
    /**
     * Sum of success and failure callbacks in the current round; reset to 0 by the GROUP_CHAT
     * observer and compared with cycleIndex or shareMessageCount.
     */
    public int successAndFailure=0;
    /**
     * Result of the last recent-conversation query in loadConversationList.
     */
    List<Conversation> resultConversation;
    /**
     * Conversation created for the first target in share mode; upload callbacks started for that
     * target read it when they send.
     */
    Conversation newConversation;

    /**
     * ShareHandler built in onCreate on the main thread; finshRefresh posts to it so closing runs
     * on the main thread even when called from the pool thread.
     */
    private Handler mHander = null;
    private static final int CREATE_MUTICONVERSATION = 291;
    /**
     * True when opened from the document view; then only the file picker object is read and a
     * chosen conversation is handed to ConversationActivity instead of being sent here.
     */
    private Boolean isFromDocView = false;
    /**
     * When true, search and contact-picker results show a not-supported toast instead of being
     * shared.
     */
    private boolean isPanForward = false;
    /**
     * File id for panForwardToChat, read from "file_id" with -1 when absent.
     */
    private long panFileId = -1;
    /**
     * When false, successful plugin sends open the target conversation afterwards; read from
     * "stay", default true.
     */
    private boolean stay = true;
    /**
     * Messages to forward from the "forward_messages" extra; when it is null LoopForwardMessage
     * takes the share path, otherwise the forward path.
     */
    private List<ConversationMessage> originalList;
    public  boolean isForwardMessage=false;
    /**
     * Targets chosen in the floating window; confirmShareDialog builds a one-element list from its
     * conversation when this is still null, so cycleIndex has a target count.
     */
    private ArrayList<CorporateChat> corporateChatArrayList;
    /**
     * Picked file data passed on to ConversationActivity in the document-view path.
     */
    private FilePickerParcelObject filePickerParcelObject;
    /**
     * Messages that succeeded in share mode; the list grows with each success and is handed to
     * whileSendReplyMessage for the remaining targets.
     */
    private ArrayList<ConversationMessage> successMessageList;
    private ArrayList<ConversationMessage> failureMessageList;
    /**
     * Working copy of the messages for the current target; several paths copy originalList into
     * it, and startForwardMessagesAction removes revoked entries from it in place.
     */
    private List<ConversationMessage> forwardMessageList;
    /**
     * Main-looper handler used to pace sequential forwards 300 ms apart.
     */
    private Handler mainHandler;
    private NotifyDialog notifyDialog;
    /**
     * Applet person-picking mode from "checkPerson": selected targets are resolved to
     * conversations and posted as JSON on "applet_person_select" instead of receiving messages.
     */
    private boolean isAppletCheckPerson;
    /**
     * In applet mode counts targets that have been resolved, whether created, found or failed,
     * until it equals the selection size.
     */
    public Long sessionCount;

    /**
     * Compresses a video into the public Downloads directory and, on success only, fills
     * videoMessage as a file message for the compressed copy and appends it to messageList;
     * failure and progress are just logged. Callers must read messageList after the compression
     * finishes, because nothing is added before onSuccess runs.
     */
    private void compressAndUploadVideo(Conversation conversation, ConversationMessage videoMessage,
                                        List<ConversationMessage> messageList, String videoPath, String fileName) {
        VideoCompress.compressVideoLow(videoPath,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                new VideoCompress.CompressListener() {
                    @Override
                    public void onSuccess(String compressedPath) {
                        videoMessage.setMessage_type("file");
                        // A draft conversation still carrying id -999 has no local row yet;
                        // inserting it gives a real local id and a refresh mark so the
                        // conversation list picks it up.
                        if (conversation.isDraft() && conversation.getId() == -999) {
                            int id = DBStoreHelper.getInstance(APP.INSTANCE).insertLocalConversation(conversation);
                            conversation.setId(id);
                            MXContext.getInstance().saveConversationRefreshMark();
                        }
                        videoMessage.setConversation_id(conversation.getConversation_id());
                        List<UploadFile> uploadFiles = new ArrayList<>();
                        File file = new File(compressedPath);
                        UploadFile uploadFile = new UploadFile(file.getName(), file);
                        // The upload name is replaced only by a non-empty fileName; otherwise it
                        // keeps the compressed file's own name.
                        if (fileName != null && !"".equals(fileName)) {
                            uploadFile.setFileName(fileName);
                        }
                        videoMessage.setDownload_url("file://" + compressedPath);
                        // The content type is guessed from the caller's fileName, not from the
                        // name of the compressed file.
                        videoMessage.setContent_type(FileUtils.guessContentTypeFromName(fileName));
                        uploadFiles.add(uploadFile);
                        videoMessage.setName(fileName);
                        // The byte length is narrowed to int for the message size.
                        videoMessage.setSize((int) file.length());
                        videoMessage.setUploadFiles(uploadFiles);
                        videoMessage.convertUploadFilesJson();
                        videoMessage.setCurrent_user_id(currentUserID);
                        videoMessage.setSender_id(currentUserID);
                        // A fresh local id prefixed with "a_" marks the message as created on this
                        // device.
                        videoMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
                        videoMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
                        videoMessage.setMessageSendState(1);
                        // The object's hash code serves as a temporary message id until the server
                        // assigns one.
                        videoMessage.setMessage_id(videoMessage.hashCode());
                        messageList.add(videoMessage);
                    }

                    @Override
                    public void onFail() {
                        Log.e(TAG, "[onFail]");
                    }

                    @Override
                    public void onProgress(float percent) {
                        Log.e(TAG, fileName + "[进度表]" + percent);
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    /**
     * Creates the success list on first use and appends; in share mode the growing list is passed
     * to whileSendReplyMessage after each success.
     */
    public void addSuccessMessageList(ConversationMessage conversationMessage) {
        if (successMessageList == null) {
            successMessageList = new ArrayList<>();
        }
        successMessageList.add(conversationMessage);
    }

    /**
     * Creates the failure list on first use and appends the failed message.
     */
    public void addFailureMessageList(ConversationMessage conversationMessage) {
        if (failureMessageList == null) {
            failureMessageList = new ArrayList<>();
        }
        failureMessageList.add(conversationMessage);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Replaced by a new instance on each search click, so the "search_diss" observer dismisses the
     * latest one.
     */
    ConversationSearchFragment conversationSearchFragment;
    private MXChatPluginMessge pluginMessge;
    private String appName;
    public String appMessageData;
    /**
     * Emoji group id from "conversation_use_emoji", passed on to ConversationActivity for type 11.
     */
    private String emoji_group_uuid;
    /**
     * Share link from "SHARE_LINK_FOR_EMP", wrapped into messages for types 12, 13 and 14.
     */
    private ShareLink forwardEmpShareLink;
    /**
     * Last target passed to sendReplyMessage; onActivityResult reuses it to finish a type 7 share
     * after the folder permission is granted.
     */
    public Conversation mConversation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order matters: getIntentData must run before ShareHandler is built, because the
        // handler copies isAppletCheckPerson at construction, and before the title and mode below,
        // which read shareContentType and isMutiChoice.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_select_conversation);//加载自己的布局
        initSearchView();
        // Needs a logged-in user in MXCacheManager; the identity id becomes the sender for every
        // message built here.
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        currentConversationID = MXContext.getInstance().getCurrentConversationID();
        getIntentData();

        initLiveData();
        // The handler keeps its own copy of the applet flag, so later changes to the field do not
        // reach it.
        mHander = new ShareHandler(this,isAppletCheckPerson);
        mainHandler= new Handler(getMainLooper());
        AppTitleBar bar = (AppTitleBar) findViewById(R.id.app_titlebar);
        bar.setTitleTextColor((SkinUtils.getSkinTitleBarColor(this)));

        // Title choice: forward types 5, 10 and 21 to 26 get the forward title, 4 the share title,
        // 9 the recommend title, and every other type the conversation-picking title.
        if (shareContentType == 5 ||
                shareContentType == 10 ||
                shareContentType == 26 ||
                shareContentType == 21 ||
                shareContentType == 22 ||
                shareContentType == 23 ||
                shareContentType == 24 ||
                shareContentType == 25){
            bar.setTitleText(R.string.mx_conversation_select_forward);
        } else if (shareContentType == 4) {
            bar.setTitleText(R.string.mx_share);
        } else {
            if (shareContentType == 9) {
                bar.setTitleText(getString(R.string.mx_ocu_setting_recommend_ocu_title));
            } else {
                bar.setTitleText(R.string.mx_red_packet_choose_conversation);
            }
        }

        // The back arrow goes through handleBackKey, so it does nothing while a share is still
        // sending.
        bar.setLeftImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                handleBackKey();


            }
        });
        list = (ListView) findViewById(R.id.list);

        //底部展开View
        LinearLayout ll_conversation_selectLayout = (LinearLayout) findViewById(R.id.ll_conversation_selectLayout);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        listHeader = LayoutInflater.from(this).inflate(R.layout.mx_select_conversation_header,null);
        createConversation = (TextView) listHeader.findViewById(R.id.more_contact);

        // Multiple choice swaps the left button for a text cancel action that closes the floating
        // window, and makes the header open the address book; single choice keeps the normal
        // buttons and a create-conversation header.
        if (isMutiChoice) {
            bar.setRightVisible(false);
            bar.showLeft(false);
            bar.setLeftSecondTitleColor(SkinUtils.getSkinTitleBarColor(this));
            bar.setLeftSecondText("取消");
            bar.setLeftOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ConversationSelectedFloatingWindow.dismiss();
                    ConversationMultipleChoiceSelecterActivity.this.finish();

                }
            });

            bar.setTvSecondVisibie(true);
            createConversation.setText(this.getString(R.string.mx_select_conversation_address_book));

            // The floating window is a shared singleton; when present its selection is reset and
            // this activity is registered, so finshRefresh and failure paths can finish every
            // registered screen together.
            selectedFloatingWindow = ConversationSelectedFloatingWindow.getInstance(this);
            if (null!=selectedFloatingWindow){
                ConversationSelectedFloatingWindow.setSelectadDate();
                ConversationSelectedFloatingWindow.addActivity(ConversationMultipleChoiceSelecterActivity.this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)  ll_conversation_selectLayout.getLayoutParams();
                layoutParams.weight = -1;
                int mxDeaultHeight=getResources().getDimensionPixelSize(R.dimen.dp_47);
                // The bottom area takes the screen height minus the dp_47 dimension; for a 2000 px
                // display where dp_47 resolves to 141 px the height becomes 1859 px.
                layoutParams.height = getResources().getDisplayMetrics().heightPixels - mxDeaultHeight;
                ll_conversation_selectLayout.setLayoutParams(layoutParams);
            }

        } else {
            bar.showLeft(true);
            bar.setRightVisible(true);
            bar.setTvSecondVisibie(false);
            createConversation.setText(this.getString(R.string.mx_select_conversation_create));
        }


        // The adapter gets the same list object that loadConversationList refills, so
        // notifyDataSetChanged is enough to show new data.
        adapter = new GroupContactAdapter(this, true, conversationList);
        adapter.setMultipleChoiceShow(isMutiChoice);
        list.addHeaderView(listHeader);//先添加Header,之后再设置适配器
        list.setAdapter(adapter);
        // Opens the address book picker with the targets already selected in the floating window,
        // so they stay selected there while conversations are created.
        createConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        CorporateChat corporateChat = new CorporateChat();
                        ArrayList<CorporateChat> otherList = ConversationSelectedFloatingWindow.getItemList();
                        corporateChat.setCorporateChatList(otherList);
                        ARouter.getInstance().build("/checkpeople/SelectAddressBookActivity").withBoolean("isCreateChartGroup", true).withInt("searchType",6).withSerializable("CorporateChat", corporateChat).navigation();
                    }

        });

        // Position 0 is the header and is ignored; other positions are shifted by one, so a tap on
        // position 3 toggles conversationList entry 2.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position==0){
                return;
            }
            adapter.updateCheckBox(view,position-1);
        });
        // One callback receives every result; registering it as the singleton sender's upload
        // callback lets uploads started without an explicit callback report here as well.
        shareMessageCallbBack = new MyConversationMessageSendedCallBack(ConversationMultipleChoiceSelecterActivity.this);
        ConversationMessageSender.getInstance().setUploadCallBack(
                (ConversationMessageSender.ConversationMessageFileUploadCallBack) shareMessageCallbBack);
    }
    /**
     * Registers four event-bus observers bound to this activity's lifecycle, so they stop when it
     * is destroyed.
     */
    private void initLiveData() {
        // "GROUP_CHAT" starts a send round for the current selection: it forces multiple choice,
        // selects share mode for the success callbacks, clears the success counter and list, then
        // re-reads the selected targets.
        GTEventBus.observeBase(this, String.class, "GROUP_CHAT", new Observer<String>() {
            @Override
            public void onChanged(String groupChat) {
                isMutiChoice = true;
                isForwardMessage=false;
                successAndFailure=0;
                if (null!=successMessageList) {
                    successMessageList.clear();
                }
                corporateChatArrayList = ConversationSelectedFloatingWindow.getItemList();
                LoopForwardMessage(corporateChatArrayList);
            }
        });
        // Only the "ConversationNotice" tag makes the adapter reload conversationList; other tags
        // are ignored.
        GTEventBus.observeBase(this, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                if (TextUtils.equals(tag, "ConversationNotice")) {
                    if (null != adapter) {
                        adapter.setConversationList(conversationList);
                    }
                }
            }
        });
        // A conversation sent over "TRANSMIT_CHAT_MESSAGE" is treated like a chosen target and
        // goes through handleShareContent.
        GTEventBus.observe(this, "TRANSMIT_CHAT_MESSAGE", Conversation.class, new Observer<Conversation>() {
            @Override
            public void onChanged(Conversation conversation) {
                handleShareContent(conversation);
            }
        });
        // Closing the search fragment resets the status bar: dark icons unless the skin flag is
        // set, so a stored true gives statusBarDarkFont(false).
        GTEventBus.observeBase(this, Boolean.class, "search_diss", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                conversationSearchFragment.dismiss();
                mImmersionBar = ImmersionBar.with(ConversationMultipleChoiceSelecterActivity.this);
                boolean isChat = MMKVUtils.getBooleanData(VariableConfig.SKIN_STATUS_BAR_STYLE, false);
                mImmersionBar.statusBarDarkFont(!isChat);
                mImmersionBar.init();
            }
        });

    }

    /**
     * Runs the whole send round on the global thread pool, with three paths: applet mode resolves
     * conversations only, share mode (originalList null) sends held content to the first target,
     * and forward mode sends every original message to every target. Any exception is reported as
     * a -5005 failure.
     */
    private void LoopForwardMessage(ArrayList<CorporateChat> corporateChatArrayList) {
        // The selection size is read on the calling thread before the worker starts and then used
        // in every cycleIndex product.
        int conversationSize = corporateChatArrayList.size();
        // A fresh copy keeps removals done while forwarding away from the originals.
        if (null != originalList) {
            forwardMessageList = new ArrayList<>(originalList);
        }
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // For every selected target an existing conversation is counted at once and a
                    // missing one is created; the JSON list is posted when sessionCount reaches
                    // the selection size. With 3 targets of which 2 exist, the loop reaches 2 and
                    // the create callback brings it to 3.
                    if (isAppletCheckPerson){
                        sessionCount=0L;
                        boolean isSyncFinish=true;
                         ArrayList<Conversation> appletCheckList=new ArrayList<>();
                        for (int i=0;i<corporateChatArrayList.size();i++){
                            CorporateChat corporateChat = corporateChatArrayList.get(i);
                            Conversation conversation = corporateChat.mConversation;
                            if(null!=conversation){
                                sessionCount+=1;
                                appletCheckList.add(conversation);
                            }else{
                                // the result is posted once every pending conversation has been created
                                isSyncFinish=false;
                                // Each missing conversation is created from the target's person id
                                // through ConversationUtils; the callbacks below add to
                                // sessionCount.
                                ConversationUtils.Companion.get().newConversation(corporateChat.getPersonId(), new WBViewCallBack(APP.INSTANCE){
                                    @Override
                                    public void success(Object result) {
                                        super.success(result);
                                        sessionCount+=1;
                                        Conversation conversation = (Conversation)result;
                                        appletCheckList.add(conversation);
                                        if (sessionCount==corporateChatArrayList.size()){
                                            GTEventBus.post("applet_person_select", JSONObject.toJSONString(appletCheckList));
                                            finshRefresh();
                                        }
                                    }

                                    // A failed creation still counts toward the total, so the
                                    // event is posted without that target instead of never being
                                    // posted.
                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                        sessionCount+=1;
                                        if (sessionCount==corporateChatArrayList.size()){
                                            GTEventBus.post("applet_person_select", JSONObject.toJSONString(appletCheckList));
                                            finshRefresh();
                                        }
                                    }
                                });
                            }

                        }
                        // When every target already had a conversation, the list is posted
                        // directly from the worker.
                        if (isSyncFinish){
                            GTEventBus.post("applet_person_select", JSONObject.toJSONString(appletCheckList));
                            finshRefresh();
                        }

                    }else{
                        // Share mode handles only the first target here, and cycleIndex starts as
                        // the selection size; the other targets are served later from
                        // onMessageReplySuccess through whileSendReplyMessage.
                        if (null == originalList) {
                            cycleIndex = (long) conversationSize;
                            if (corporateChatArrayList.size() > 0) {
                                externalChat = corporateChatArrayList.get(0);
                                Conversation conversation = externalChat.mConversation;
                                if (null != conversation) {
                                    // The list is emptied so confirmShareDialog builds the
                                    // messages for this target from scratch.
                                    if (forwardMessageList != null) {
                                        forwardMessageList.clear();
                                    }

                                    // Type 7 to an existing conversation is handed to
                                    // MultipleUtils.ExternalFile with the first target.
                                    if (shareContentType == 7) {
                                        MultipleUtils.Companion companion = MultipleUtils.Companion;
                                        companion.ExternalFile(ConversationMultipleChoiceSelecterActivity.this, externalChat);
                                    } else {
                                        //正常会话
                                        sendReplyMessage(conversation);
                                    }
                                } else {
                                    //新会话
                                    newConversation = null;
                                    if (forwardMessageList != null) {
                                        forwardMessageList.clear();
                                    }
                                    // The first target has no conversation yet: it is created from
                                    // the person id, and the success callback builds and sends the
                                    // content for the type.
                                    ConversationUtils.Companion.get().newConversation(externalChat.getPersonId(), new WBViewCallBack(APP.INSTANCE) {
                                        @Override
                                        public void success(Object result) {
                                            super.success(result);
                                            if (null != result) {
                                                newConversation = (Conversation) result;

                                                switch (shareContentType) {
                                                    // A single image: counts are set for one message,
                                                    // the image message is uploaded, and the upload
                                                    // result is sent into the new conversation.
                                                    case 1: {
                                                        shareMessageSum = 0;
                                                        shareMessageCount = 1;
                                                        Uri imageUri = (Uri) MXContext.getInstance().getHoldedShareContent();
                                                        ConversationMessage conversationMessage = ConversationUtils.Companion.get().createImageMessage(currentUserID, imageUri, ConversationMultipleChoiceSelecterActivity.this);
                                                        ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversationMessage, new WBViewCallBack(APP.INSTANCE) {
                                                            @Override
                                                            public void success(Object result) {
                                                                super.success(result);
                                                                ConversationMessage mConversationMessage = (ConversationMessage) result;
                                                                MultipleUtils.Companion.sendReplyMessage(ConversationMultipleChoiceSelecterActivity.this, newConversation, mConversationMessage);
                                                            }

                                                            @Override
                                                            public void failure(MXError error) {
                                                                super.failure(error);
                                                                if (error != null) {
                                                                    // A failed upload is tagged -5003 (a missing error
                                                                    // is replaced by a new MXError); onMessageSendFail
                                                                    // then toasts, closes the floating window and
                                                                    // finishes the registered screens.
                                                                    error.setErrorASession(-5003);
                                                                    Log.e(TAG, "failure " + error.getMessage());
                                                                } else {
                                                                    error = new MXError();
                                                                    error.setErrorASession(-5003);
                                                                }
                                                                shareMessageCallbBack.onMessageSendFail(error);
                                                            }
                                                        });
                                                        break;
                                                    }
                                                    // Every image is uploaded and sent separately, so
                                                    // cycleIndex is targets × images, for example 2 × 3
                                                    // = 6, and shareMessageCount is the image count.
                                                    case 2: {
                                                        if (null == forwardMessageList) {
                                                            forwardMessageList = new ArrayList<>();
                                                        }
                                                        List<Uri> imageUris = (List<Uri>) MXContext.getInstance().getHoldedShareContent();
                                                        shareMessageSum = 0;
                                                        cycleIndex = (long) (conversationSize * imageUris.size());
                                                        shareMessageCount = imageUris.size();
                                                        for (int i = 0; i < imageUris.size(); i++) {
                                                            Uri imageUri1 = imageUris.get(i);
                                                            ConversationMessage conversationMessage1 = ConversationUtils.Companion.get().createImageMessage(currentUserID, imageUri1, ConversationMultipleChoiceSelecterActivity.this);
                                                            ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversationMessage1, new WBViewCallBack(APP.INSTANCE) {
                                                                @Override
                                                                public void success(Object result) {
                                                                    super.success(result);
                                                                    ConversationMessage mConversationMessage = (ConversationMessage) result;
                                                                    MultipleUtils.Companion.sendReplyMessage(ConversationMultipleChoiceSelecterActivity.this, newConversation, mConversationMessage);
                                                                }

                                                                @Override
                                                                public void failure(MXError error) {
                                                                    super.failure(error);
                                                                    if (error != null) {
                                                                        error.setErrorASession(-5005);
                                                                        Log.e(TAG, "failure " + error.getMessage());
                                                                    } else {
                                                                        error = new MXError();
                                                                        error.setErrorASession(-5005);
                                                                    }
                                                                    shareMessageCallbBack.onMessageSendFail(error);
                                                                }
                                                            });
                                                        }
                                                        break;
                                                    }
                                                    // Forwarding types go to confirmForwardDialog with
                                                    // the message index set to 0; the flag is cleared
                                                    // because forwarding does not block back navigation.
                                                    case 5:
                                                    case 10:
                                                    case 15:
                                                    case 16:
                                                        isSendingShare = false;
                                                        newConversation.setMutiChoiceIndex(0);
                                                        shareMessageSum = 0;
                                                        shareMessageCount = 1;
                                                        confirmForwardDialog(newConversation, shareContentType);
                                                        break;
                                                    // The held file URL is decoded and its suffix
                                                    // chooses between a video message and a plain file
                                                    // message, both sent through
                                                    // createConversationSendMessage for the target's
                                                    // person id.
                                                    case 7: {
                                                        String fileUrl = (String) MXContext.getInstance().getHoldedShareContent();
                                                        fileUrl = Uri.decode(fileUrl);
                                                        String attUrl = FileUtils.getFileNameByUrl(fileUrl);
                                                        String suffixType = FileUtils.getFileNameSuffixType(attUrl);
                                                        shareMessageSum = 0;
                                                        shareMessageCount = 1;
                                                        // Java string switches are exact and case sensitive,
                                                        // so a suffix such as "MP4" goes to the file branch.
                                                        switch (suffixType) {
                                                            case "3gp":
                                                            case "avi":
                                                            case "mp4":
                                                            case "mov": {
                                                                ConversationMessage video = ConversationUtils.Companion.get().createVideoMessage(fileUrl, attUrl, newConversation, currentUserID);
                                                                ConversationUtils.Companion.get().createConversationSendMessage(ConversationMultipleChoiceSelecterActivity.this, false, externalChat.getPersonId(), video, currentUserID, false, false, -999, shareMessageCallbBack);
                                                                break;
                                                            }
                                                            default: {
                                                                ConversationMessage file = ConversationUtils.Companion.get().crateFileMessage(fileUrl, currentUserID, null);
                                                                ConversationUtils.Companion.get().createConversationSendMessage(ConversationMultipleChoiceSelecterActivity.this, false, externalChat.getPersonId(), file, currentUserID, false, false, -999, shareMessageCallbBack);
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    case 8: {
                                                        List<Uri> imageUris1 = (List<Uri>) MXContext.getInstance().getHoldedShareContent();
                                                        if (null == forwardMessageList) {
                                                            forwardMessageList = new ArrayList<>();
                                                        }
                                                        for (Uri uri : imageUris1) {
                                                            if (uri.toString().startsWith("file://")) {
                                                                String uriLink = Uri.decode(uri.toString().replaceFirst("file://", ""));
                                                                String attUrl = FileUtils.getFileNameByUrl(uriLink);
                                                                String suffixType = FileUtils.getFileNameSuffixType(attUrl);
                                                                switch (suffixType) {
                                                                    case "3gp":
                                                                    case "avi":
                                                                    case "mp4":
                                                                    case "mov": {
                                                                        ConversationMessage conversationMessage1 = ConversationUtils.Companion.get().createVideoMessage(uriLink, attUrl, newConversation, currentUserID);
                                                                        forwardMessageList.add(conversationMessage1);
                                                                        ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversationMessage1, new WBViewCallBack(APP.INSTANCE) {
                                                                            @Override
                                                                            public void success(Object result) {
                                                                                super.success(result);
                                                                                ConversationMessage message = (ConversationMessage) result;
                                                                                MultipleUtils.Companion.sendReplyMessage(ConversationMultipleChoiceSelecterActivity.this, newConversation, message);
                                                                            }

                                                                            @Override
                                                                            public void failure(MXError error) {
                                                                                super.failure(error);
                                                                                if (null != error) {
                                                                                    error.setErrorASession(-5005);
                                                                                } else {
                                                                                    error = new MXError();
                                                                                    error.setErrorASession(-5005);
                                                                                }
                                                                                shareMessageCallbBack.onMessageSendFail(error);
                                                                            }
                                                                        });
                                                                        break;
                                                                    }
                                                                    case "bmp":
                                                                    case "gif":
                                                                    case "jpg":
                                                                    case "png":
                                                                    case "jpeg":
                                                                    case "wbmp": {
                                                                        ConversationMessage conversationMessage2 =
                                                                                ConversationUtils.Companion.get().createImageMessage(currentUserID, uri, newConversation, ConversationMultipleChoiceSelecterActivity.this);
                                                                        forwardMessageList.add(conversationMessage2);
                                                                        ConversationMessageSender.getInstance().uploadAttachments(APP.INSTANCE, conversationMessage2, new WBViewCallBack(APP.INSTANCE) {
                                                                            @Override
                                                                            public void success(Object result) {
                                                                                super.success(result);
                                                                                ConversationMessage mConversationMessage = (ConversationMessage) result;
                                                                                Log.e(TAG, "图片" + " File_id " + mConversationMessage.getThumbnail_url());
                                                                                MultipleUtils.Companion.sendReplyMessage(ConversationMultipleChoiceSelecterActivity.this, newConversation, mConversationMessage);
                                                                            }

                                                                            @Override
                                                                            public void failure(MXError error) {
                                                                                super.failure(error);
                                                                                if (null != error) {
                                                                                    error.setErrorASession(-5005);
                                                                                    Log.e(TAG, "failure " + error.getMessage());
                                                                                } else {
                                                                                    error = new MXError();
                                                                                    error.setErrorASession(-5005);
                                                                                }
                                                                                shareMessageCallbBack.onMessageSendFail(error);
                                                                            }
                                                                        });
                                                                        break;
                                                                    }
                                                                    default:
                                                                        break;
                                                                }
                                                                MXContext.getInstance().saveConversationRefreshMark();
                                                            }
                                                        }
                                                        // The counts come from the messages actually added:
                                                        // for one target and URIs for a.mp4, b.png and c.txt
                                                        // the list holds 2, giving cycleIndex 2 and
                                                        // shareMessageCount 2.
                                                        shareMessageSum = 0;
                                                        cycleIndex = (long) (conversationSize * forwardMessageList.size());
                                                        shareMessageCount = forwardMessageList.size();
                                                        break;
                                                    }
                                                    // App message types 21 to 26, like the default, are
                                                    // sent through sendReplyMessage to the new
                                                    // conversation with one message expected.
                                                    case 21:
                                                    case 22:
                                                    case 23:
                                                    case 24:
                                                    case 25:
                                                    case 26:
                                                        shareMessageSum = 0;
                                                        shareMessageCount = 1;
                                                        sendReplyMessage(newConversation);
                                                        break;
                                                    default:
                                                        shareMessageSum = 0;
                                                        shareMessageCount = 1;
                                                        sendReplyMessage(newConversation);
                                                        break;
                                                }
                                            }
                                        }

                                        // A failed creation is tagged -5001, which makes
                                        // onMessageSendFail toast, close the floating window and
                                        // finish the registered screens.
                                        @Override
                                        public void failure(MXError error) {
                                            super.failure(error);
                                            if (null != error) {
                                                error.setErrorASession(-5001);
                                            } else {
                                                error = new MXError();
                                                error.setErrorASession(-5001);
                                            }
                                            shareMessageCallbBack.onMessageSendFail(error);
                                        }
                                    });
                                }
                            }
                        } else {
                            // Forward mode visits every selected target; existing conversations
                            // are sent to at once, missing ones after they are created.
                            for (int i = 0; i < corporateChatArrayList.size(); i++) {
                                CorporateChat corporateChat = corporateChatArrayList.get(i);
                                Conversation conversation = corporateChat.mConversation;
                                if (null != conversation) {
                                    //转发
                                    List<ConversationMessage> list = new ArrayList<ConversationMessage>(originalList);

                                    // A combined forward sends one message per target, so
                                    // cycleIndex is simply the number of targets.
                                    if (shareContentType == 10) {
                                        cycleIndex = (long) (conversationSize * 1);
                                        MultipleUtils.Companion companion = MultipleUtils.Companion;
                                        companion.MergeForward(ConversationMultipleChoiceSelecterActivity.this, corporateChat, shareContentType);
                                    } else {
                                        // Otherwise each message is sent separately: 3 targets × 4
                                        // messages gives cycleIndex 12, and each sendReplyMessage
                                        // call reaches startForwardMessagesAction with the index
                                        // stored by setMutiChoiceIndex.
                                        cycleIndex = (long) (conversationSize * list.size());
                                        shareMessageCount = list.size();
                                        for (int w = 0; w < list.size(); w++) {
                                            conversation.setMutiChoiceIndex(w);
                                            sendReplyMessage(conversation);
                                        }
                                    }
                                } else {
                                    //新会话
                                    if (!TextUtils.isEmpty(corporateChat.getPersonId())) {
                                        // Targets without a person id are skipped here and produce
                                        // no callback.
                                        ConversationUtils.Companion.get().newConversation(corporateChat.getPersonId(), new WBViewCallBack(APP.INSTANCE) {
                                            @Override
                                            public void success(Object result) {
                                                super.success(result);
                                                // forwardMessageList is rebuilt from originalList
                                                // because an earlier target may have removed revoked
                                                // entries from it.
                                                if (forwardMessageList != null) {
                                                    forwardMessageList.clear();
                                                    forwardMessageList = new ArrayList<>(originalList);
                                                }

                                                Conversation conversation = (Conversation) result;

                                                // Non-combined forwards send every message to the
                                                // created conversation one index at a time; a
                                                // combined forward sends one merged message for it.
                                                if (shareContentType != 10) {
                                                    cycleIndex = (long) (conversationSize * forwardMessageList.size());
                                                    shareMessageCount = forwardMessageList.size();
                                                    for (int w = 0; w < forwardMessageList.size(); w++) {
                                                        conversation.setMutiChoiceIndex(w);
                                                        sendReplyMessage(conversation);
                                                    }
                                                } else {
                                                    cycleIndex = (long) (conversationSize * 1);
                                                    shareMessageCount = forwardMessageList.size();
                                                    MultipleUtils.Companion.MergeForward(ConversationMultipleChoiceSelecterActivity.this, corporateChat, shareContentType, conversation);
                                                }

                                            }

                                            @Override
                                            public void failure(MXError error) {
                                                super.failure(error);
                                                if (shareContentType != 10) {
                                                    // This conversation was counted once per message, so its
                                                    // failure accounts for all of them.
                                                    cycleIndex = (long) (conversationSize * originalList.size());
                                                    // This adds size - 1 here and onMessageSendFail adds
                                                    // 1, so with 4 messages the total rises by 3 + 1 =
                                                    // 4.
                                                    successAndFailure += originalList.size() - 1;
                                                }
                                                if (null != error) {
                                                    error.setErrorASession(-5002);
                                                } else {
                                                    error = new MXError();
                                                    error.setErrorASession(-5002);
                                                }
                                                shareMessageCallbBack.onMessageSendFail(error);
                                            }
                                        });
                                    }
                                }

                            }
                        }
                    }
                } catch (Exception error) {
                    // Any exception in the worker becomes a -5005 failure, which makes
                    // onMessageSendFail toast, close the floating window and finish the registered
                    // screens.
                    MXError mxError = new MXError();
                    mxError.setMessage(error.getMessage());
                    mxError.setErrorASession(-5005);
                    shareMessageCallbBack.onMessageSendFail(mxError);
                }

            }
        });
    }

    /**
     * Both the search bar and its text field open a new search fragment in "multiple" mode; the
     * instance is kept so the "search_diss" observer can dismiss it.
     */
    private void initSearchView() {
        findViewById(R.id.ll_search_layout).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                conversationSearchFragment = new ConversationSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "multiple");
                conversationSearchFragment.setArguments(bundle);
                conversationSearchFragment.show(getSupportFragmentManager(), "ConversationSearchFragment");
            }
        });

        findViewById(R.id.tv_editext).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                conversationSearchFragment = new ConversationSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "multiple");
                conversationSearchFragment.setArguments(bundle);
                conversationSearchFragment.show(getSupportFragmentManager(), "ConversationSearchFragment");
            }
        });
    }

    /**
     * The document-view path reads only the file picker object; all other paths read the forward
     * list, share data, content type and flags. The pan, "jsonData", share-link and applet extras
     * are read in both paths. Defaults: type 0, multiple choice false, confirm false, stay true.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            isFromDocView = getIntent().getBooleanExtra("from_docview", false);
            if (!isFromDocView) {
                isItemByItem = getIntent().getBooleanExtra("item_by_item", false);
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // Without a "forward_messages" entry originalList stays null, which selects
                    // share mode in LoopForwardMessage.
                    originalList = (ArrayList<ConversationMessage>) bundle.getSerializable("forward_messages");
                }
                link = (ShareLink) getIntent().getSerializableExtra("MXKIT_WEB_SHARE_GRAPH");
                pluginMessge = (MXChatPluginMessge) getIntent().getSerializableExtra("MXKIT_PLUGIN_MESSAGE");
                shareContentType = getIntent().getIntExtra("app2app_data_type", 0);
                isMutiChoice = getIntent().getBooleanExtra("is_multiple_choice", false);
                isNeedShareConfirm = getIntent().getBooleanExtra("is_need_share_confirm", false);
                stay = getIntent().getBooleanExtra("stay", true);
                appName = getIntent().getStringExtra("com.welbefen.intent.share.APP_NAME");
                emoji_group_uuid = getIntent().getStringExtra("conversation_use_emoji");
            } else {
                filePickerParcelObject = getIntent().getParcelableExtra(FilePickerParcelObject.class.getCanonicalName());
            }
            isPanForward = getIntent().getBooleanExtra("pan_forward", false);
            panFileId = getIntent().getLongExtra("file_id", -1);
            appMessageData = getIntent().getStringExtra("jsonData");
            forwardEmpShareLink = (ShareLink) getIntent().getSerializableExtra("SHARE_LINK_FOR_EMP");
            isAppletCheckPerson=getIntent().getBooleanExtra("checkPerson",false);
        }
    }

    /**
     * Ignored while a share is sending or when the conversation is null. From the document view it
     * shows a progress dialog and after 500 ms opens ConversationActivity with the picked file and
     * closes; otherwise the target goes to sendReplyMessage.
     */
    private void handleShareContent(Conversation conversation) {
        if (isSendingShare)
            return;

        if (null != conversation) {

            // The working list starts as a copy of the originals for this target.
            if (null != originalList) {
                forwardMessageList = new ArrayList<>(originalList);
            }

            if (isFromDocView) {
                mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.mx_warning_dialog_title),
                        getResources().getString(R.string.mx_dialog_sending), true);
                final Handler handler = new Handler(Looper.getMainLooper());
                final Conversation mConversation = conversation;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        Intent intent = new Intent(ConversationMultipleChoiceSelecterActivity.this, ConversationActivity.class);
                        intent.putExtra("conversation_object", mConversation);
                        intent.putExtra(FilePickerParcelObject.class.getCanonicalName(), filePickerParcelObject);
                        intent.putExtra("from_docview", true);
                        startActivity(intent);
                        finish();
                    }
                }, 500);
            } else {
                //正常会话
                sendReplyMessage(conversation);
            }
        }
    }

    /**
     * Stores the message locally, puts the returned row id on it, and makes it the conversation's
     * last message; a conversation in state 2 is moved to state 3 and saved.
     */
    private void handleLocalMessage(ConversationMessage msg, Conversation conversation) {
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(this);
        int temp = dbHelper.insertLocalMessage(msg);
        msg.setId(temp);
        dbHelper.updateConversationLastMessage(msg, conversation.getConversation_id(), currentUserID);
        if (conversation.getState() == 2) {
            conversation.setState(3);
            dbHelper.updateConversationState(conversation);
        }
    }

    /**
     * Marks a send in progress, remembers the target in mConversation, then dispatches on
     * shareContentType. Most share types go through confirmShareDialog; forwarding types go to
     * confirmForwardDialog; type 6 sends a plugin message directly; type 11 opens the conversation
     * instead of sending.
     */
    public void sendReplyMessage(Conversation conversation) {
        isSendingShare = true;
        this.mConversation = conversation;
        switch (shareContentType) {
            case 0:
                // Type 0 expects the held share content to be a String.
                String textContent = (String) MXContext.getInstance().getHoldedShareContent();
                confirmShareDialog(conversation, textContent, 0);
                break;
            case 1:
                Uri imageUri = (Uri) MXContext.getInstance().getHoldedShareContent();
                confirmShareDialog(
                        conversation,
                        imageUri,
                        1);
                break;
            case 2:
                List<Uri> imageUris = (List<Uri>) MXContext.getInstance().getHoldedShareContent();
                confirmShareDialog(
                        conversation,
                        imageUris,
                        2);
                break;
            case 4:
                ConversationMessage conversationMessage = new ConversationMessage();
                conversationMessage.setShareLink(link);
                conversationMessage.convertShareGraphJson();
                conversationMessage.setMessage_type("share_link");
                confirmShareDialog(
                        conversation,
                        conversationMessage,
                        4);
                break;
            case 5:
            case 10:
            case 15:
            case 16:
                isSendingShare = false;
                confirmForwardDialog(conversation,shareContentType);
                break;
            // The plugin message is sent directly, so cycleIndex keeps the value the caller set,
            // such as the target count in share mode.
            case 6:
                ConversationMessage pluginConversationMessage = ChatController.getInstance().createNewPluginMessage(
                        pluginMessge.toJsonString(), conversation.getConversation_id(), currentUserID);
                ConversationMessageSender.getInstance()
                        .sendTextMessage(this, conversation, pluginConversationMessage,
                                shareMessageCallbBack);
                break;
            // The flag is cleared first and set again only when confirmShareDialog actually runs;
            // an empty path shows a not-supported toast and sends nothing.
            case 7:
                isSendingShare = false;
                filePath = (String) MXContext.getInstance().getHoldedShareContent();
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showText("暂不支持");
                    return;
                }
                // Files under "Android/data/" need a folder grant on Android R and later; without
                // it a dialog either closes the screen or launches the folder picker with request
                // code 10100, which onActivityResult uses to resume this share with mConversation
                // and filePath.
                if (filePath.contains("Android/data/")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!FileUriUtils.isGrant(this)) {
                            notifyDialog = new NotifyDialog(ConversationMultipleChoiceSelecterActivity.this);
                            notifyDialog.setTitleTextBold("是否允许" + "\"智慧通用app\"" + "访问此文件？");
                            notifyDialog.setScrollContent("请设置并点击允许使用data文件夹");
                            notifyDialog.setConfirmBtnText("设置");
                            notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onCancel(View v) {
                                    finish();
                                }

                                @Override
                                public void onConfirm(View v) {
                                    FileUriUtils.startForRoot(ConversationMultipleChoiceSelecterActivity.this, 10100);
                                    notifyDialog.dismiss();
                                }
                            });
                            notifyDialog.show();
                        } else {
                            confirmShareDialog(conversation, filePath, 7);
                            isSendingShare = true;
                        }
                    } else {
                        confirmShareDialog(conversation, filePath, 7);
                        isSendingShare = true;
                    }
                } else {
                    confirmShareDialog(conversation, filePath, 7);
                    isSendingShare = true;
                }
                break;
            case 8:
                List<Uri> uris = (List<Uri>) MXContext.getInstance().getHoldedShareContent();
                confirmShareDialog(conversation, uris, 8);
                break;
            case 9:
                confirmShareDialog(conversation, null, 9);
                break;
            case 11:
                // Type 11 does not send anything: it opens the chosen conversation with the emoji
                // group id and closes this screen.
                Intent intent = new Intent(this, ConversationActivity.class);
                intent.putExtra("conversation_object", conversation);
                intent.putExtra("conversation_use_emoji", emoji_group_uuid);
                startActivity(intent);
                finish();
                break;
            case 12:
                confirmShareDialog(
                        conversation,
                        null,
                        12);

                break;
            case 13:
                confirmShareDialog(
                        conversation,
                        null,
                        13);

                break;
            case 14:
                confirmShareDialog(
                        conversation,
                        null,
                        14);

                break;
            // The held content is turned into text through toString and wrapped as a text message
            // for confirmShareDialog.
            case 17: {
                ConversationMessage messageBean = new ConversationMessage();
                messageBean.setBody_text(MXContext.getInstance().getHoldedShareContent().toString());
                messageBean.setMessage_type("text_message");
                confirmShareDialog(conversation, messageBean, 17);
            }
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                // App message types 21 to 26 take their body from appMessageData, so no content is
                // passed.
                confirmShareDialog(conversation, null, shareContentType);
                break;
            default:
                break;

        }

    }

    /**
     * Turns shared text into a share_link message: the URL is the first URL in the text, the title
     * is the text with that URL removed and trimmed at both ends (or the whole text trimmed when
     * there is none). For the text "see U now", where U is the first URL, the title is "see  now"
     * with two spaces.
     */
    private ConversationMessage handleSharedTextFromOuterApp(String content) {
        ShareLink link = new ShareLink();
        link.setUrl(CommonUtils.getFirstURLFromTextContent(content));
        link.setTitle(CommonUtils.getFirstURLFromTextContent(content) != null ? content.replace(
                CommonUtils.getFirstURLFromTextContent(content),
                "").trim() : content.trim());
        // The description is the URL cut to its first 250 characters when longer, the URL itself
        // when shorter, and the whole text when no URL was found.
        if (CommonUtils.getFirstURLFromTextContent(content) != null
                && CommonUtils.getFirstURLFromTextContent(content).length() > 250)
            link.setDesc(CommonUtils.getFirstURLFromTextContent(content)
                    .substring(0, 250));
        else if (CommonUtils.getFirstURLFromTextContent(content) != null)
            link.setDesc(CommonUtils.getFirstURLFromTextContent(content));
        else
            link.setDesc(content);
        // The thumbnail is built from the configured server host, a fixed image path and the app
        // version as a query value.
        link.setThumbnail(MXKit.getInstance().getKitConfiguration().getServerHost() + "/images/link.png?vc="
                + MXKit.getInstance().getAppVersionName());
        ConversationMessage msg = new ConversationMessage();
        msg.setShareLink(link);
        msg.convertShareGraphJson();
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        msg.setMessage_type("share_link");
        return msg;
    }

    /**
     * Stamps conversation id, sender, creation time, send state, temporary id and a new local id,
     * stores the message locally, and adds it to the open conversation's cache when the target is
     * that conversation. A null message or conversation is ignored.
     */
    private void handleSendMessage(ConversationMessage msg, Conversation conversation) {
        if (null == msg || null == conversation) {
            return;
        }
        msg.setConversation_id(conversation.getConversation_id());
        msg.setCurrent_user_id(conversation.getCurrent_user_id());
        msg.setSender_id(conversation.getCurrent_user_id());
        msg.setCreated_at(String.valueOf(System.currentTimeMillis()));
        msg.setMessageSendState(1);
        // The hash code is a temporary message id; the local id is regenerated here even if a
        // builder already set one.
        msg.setMessage_id(msg.hashCode());
        msg.setLocal_id("a_" + WBSysUtils
                .getConversationMsgLocalId(15));
        handleLocalMessage(msg, conversation);
        // With currentConversationID at -999 no cache is touched; for a match, "DESC" order puts
        // the message on top and any other order appends it.
        if (currentConversationID != -999 && conversation.getConversation_id() == currentConversationID) {
            if ("DESC".equalsIgnoreCase(conversation
                    .getMessage_order())) {
                ConversationMessageCache.getInstance()
                        .addConversationMessageToTop(msg);
            } else {
                ConversationMessageCache.getInstance()
                        .addConversationMessage(msg);
            }
        }
    }

    private void sendShareImageContent(Uri uri, Conversation conversation) {
        String imagePath = null;
        if (uri.toString().startsWith("file://"))
            imagePath = WBSysUtils.prepareSmallBitmap(uri.toString().replace(
                    "file://",
                    ""));
        else if (uri.toString().startsWith("content://")) {
            Uri originalUri = Uri.parse(uri.toString());
            String[] proj = {"_data"};
            try {
                // managedQuery ties the cursor to the activity; an exception from the query or
                // column lookup moves to the fallback that parses the decoded URI path.
                Cursor returnCursor = managedQuery(originalUri, proj, null, null, null);
                if (returnCursor.moveToFirst())
                    imagePath = returnCursor.getString(returnCursor.getColumnIndexOrThrow("_data"));
            } catch (Exception e) {
                imagePath = Uri.parse(Uri.decode(uri.toString())).getPath();
                if (imagePath != null && imagePath.startsWith("/")) {
                    // Example: "/document/raw:/x.jpg" has "raw" at index 10, so the substring
                    // starts at 14 and gives "/x.jpg". Without "raw", the path is kept as it is.
                    int count = imagePath.indexOf("raw");
                    if (count >= 0) {
                        imagePath = imagePath.substring(count + 4, imagePath.length());
                    }
                }
            }
            // Only a non-empty resolved path is scaled through prepareSmallBitmap.
            if (imagePath != null && !"".equals(imagePath))
                imagePath = WBSysUtils.prepareSmallBitmap(imagePath);
        }
        if (imagePath != null) {
            // A non-zero result from the size check means the file is too large: a toast shows the
            // upload limit and this image is skipped while the others in a list continue.
            if (WBSysUtils.checkAttachementSize(this, imagePath) != 0) {
                int uploadFileMaxSize = WBSysUtils.uploadFileMaxSize();
                ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize),
                        uploadFileMaxSize), ToastUtils.ToastType.ERROR);
                return;
            }
            ConversationMessage msg = new ConversationMessage();
            String thumbImage = WBSysUtils.createImThumbnail(imagePath);
            msg.setThumbnail_url("file://" + thumbImage);
            msg.setOpen_preview_url("file://" + imagePath);
            msg.setLocalThumbnail("file://" + thumbImage);
            msg.setLocalOriginal("file://" + imagePath);
            GifInfo gifInfo = FileUtils.getGifInfo(imagePath);
            // A GIF becomes an emoji_message whose body is the JSON of an Emoji with its size,
            // original path and thumbnail.
            if (gifInfo.isGif) {
                Emoji emoji = new Emoji();
                emoji.setWidth(gifInfo.width);
                emoji.setHeight(gifInfo.height);
                emoji.setPath(msg.getLocalOriginal());
                emoji.setThumbnail(msg.getLocalThumbnail());
                msg.setMessage_type("emoji_message");
                msg.setBody_text(JSON.toJSONString(emoji));
            } else {
                msg.setMessage_type("image");
            }
            // original_image is true only for GIFs, so other images are sent as uploaded_file
            // copies.
            msg.setOriginal_image(gifInfo.isGif);

            List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
            UploadFile uploadFile = new UploadFile(new File(imagePath));
            // The upload name is the current time in milliseconds plus ".gif" or ".jpg".
            uploadFile.setFileName(System.currentTimeMillis() + (gifInfo.isGif ? ".gif" : ".jpg"));
            uploadFiles.add(uploadFile);
            msg.setUploadFiles(uploadFiles);
            msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
            forwardMessageList.add(msg);
        } else {
            // No path could be resolved: the sending flag is cleared and any progress dialog
            // closed.
            isSendingShare = false;
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * Fills forwardMessageList for the type, sets the expected counts, prepares ConfirmData, then
     * sends every message in the list to this conversation. Messages already in the list from
     * earlier calls are counted and sent again too.
     */
    public void confirmShareDialog(Conversation conversation, Object shareContent,
                                   int shareContentType) {
        if (null == forwardMessageList) {
            forwardMessageList = new ArrayList<>();
        }
        // Image shares register the upload callback again before building messages, since uploads
        // report through it.
        if (shareContentType == 1 ||
                shareContentType == 2) {
            ConversationMessageSender.getInstance().setUploadCallBack(
                    (ConversationMessageSender.ConversationMessageFileUploadCallBack) shareMessageCallbBack);
            if (1 == shareContentType) {
                sendShareImageContent((Uri) shareContent,
                        conversation);
            } else {
                List<Uri> uris = (List<Uri>) shareContent;
                for (int i = 0; i < uris.size(); i++) {
                    sendShareImageContent(uris.get(i),
                            conversation);
                }
            }
        } else if (shareContentType == 7 ||
                shareContentType == 8) {
            ConversationMessageSender.getInstance().setUploadCallBack(
                    (ConversationMessageSender.ConversationMessageFileUploadCallBack) shareMessageCallbBack);
            if (7 == shareContentType) {
                String content = (String) shareContent;
                handleSendFile(conversation, content, false);
            } else {
                List<Uri> uris = (List<Uri>) shareContent;
                for (int i = 0; i < uris.size(); i++) {
                    handleSendFile(conversation, uris.get(i).toString(), true);
                }
            }

        } else if (shareContentType == 9) {
            ConversationMessage messageBean = ChatController.getInstance().createNewPluginMessage(
                    pluginMessge.toJsonString(), conversation.getConversation_id(), currentUserID);
            messageBean.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
            forwardMessageList.add(messageBean);
        } else if (shareContentType == 17) {
            ConversationMessage conversationMessage = (ConversationMessage) shareContent;
            forwardMessageList.add(handleSharedForwardText(conversationMessage.getBody_text()));
        } else if (shareContentType == 13) {
            forwardMessageList.add(handleSharedForwardEmp());
        } else if (shareContentType == 12) {
            forwardMessageList.add(handleSharedForwardFilePreview());
        } else if (shareContentType == 14) {
            forwardMessageList.add(handleSharedForwardAppletsStyle());
        } else if (shareContentType >= 21 && shareContentType <= 26) {
            forwardMessageList.add(handleShareForwardAppMessage());
        } else {
            ConversationMessage messageBean;
            if (shareContentType == 0) {
                messageBean = handleSharedTextFromOuterApp((String) shareContent);
            } else {
                messageBean = (ConversationMessage) shareContent;
            }
            forwardMessageList.add(messageBean);
        }
        shareMessageSum = 0;
        // Without a GROUP_CHAT selection the single target counts as the only selected
        // conversation. Example: 2 selected conversations and 3 messages give cycleIndex 6 and
        // shareMessageCount 3.
        if (null == corporateChatArrayList) {
            corporateChatArrayList = new ArrayList<>();
            corporateChatArrayList.add(CorporateChat.mergeConversation(this, conversation));
        }
        // Counts are set after the list is built, so they cover every message in it, including
        // ones left from earlier calls.
        cycleIndex = (long) (corporateChatArrayList.size() * forwardMessageList.size());
        shareMessageCount = forwardMessageList.size();
        // The first call builds ConfirmData from the messages; later calls only point it at the
        // new conversation.
        if (null == mConfirmData) {
            mConfirmData = new ConfirmData();
            mConfirmData.isShare = true;
            ImHelper.extractConfirmData(this, conversation, mConfirmData, forwardMessageList);
        } else {
            updateConfirmData(conversation);
        }

        for (ConversationMessage messageBean : forwardMessageList) {
            sendShareMessage(conversation, messageBean, shareContentType);
        }
    }

    /**
     * Stores the message locally first through handleSendMessage, then picks the sender method by
     * type: share links and text as graph messages, plugin and text as text messages, attachments
     * by upload, and special share types by their own sender calls; unmatched types fall back to a
     * text message.
     */
    private void sendShareMessage(Conversation conversation, ConversationMessage conversationMessage, int shareContentType) {
        handleSendMessage(conversationMessage, conversation);
        if (shareContentType == 0) {
            ConversationMessageSender.getInstance().sendGraphMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        }
        else if (shareContentType == 4){
            ConversationMessageSender.getInstance().sendGraphMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        }

        else if (shareContentType == 9) {
            ConversationMessageSender.getInstance().sendTextMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        }
        else if (shareContentType == 1
                || shareContentType == 2 || shareContentType == 7 ||
                shareContentType == 8) {
            // This upload call takes no callback argument; its result reaches
            // shareMessageCallbBack through the upload callback registered earlier.
            ConversationMessageSender.getInstance().uploadAttachments(this, conversation, conversationMessage);
        } else if (shareContentType == 17) {
            ConversationMessageSender.getInstance().sendTextMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);
        } else if (shareContentType == 13) {
            ConversationMessageSender.getInstance().sendEmpShareMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        } else if (shareContentType == 12) {
            ConversationMessageSender.getInstance().sendEmpShareFileMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        } else if (shareContentType == 14) {
            ConversationMessageSender.getInstance().sendAppletStyleShareMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        } else if (shareContentType >= 21 && shareContentType <= 26) {
            ConversationMessageSender.getInstance().sendMultipleAppMessage(this, conversation, conversationMessage, shareMessageCallbBack);
        } else {
            ConversationMessageSender.getInstance().sendTextMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);

        }
    }
    /**
     * Type 10 sends all messages merged into one combined message after dropping revoked ones;
     * other forwarding types send the single message at the conversation's muti-choice index
     * through startForwardMessagesAction.
     */
    public void confirmForwardDialog(Conversation conversation,int shareContentType){
        boolean isCombine;
        if (shareContentType == 10) {
            isCombine = true;
        } else {
            isCombine = false;
        }
        // ConfirmData is built on the first combined forward and only retargeted on later ones.
        if(shareContentType==10) {
            if (null == mConfirmData) {
                mConfirmData = new ConfirmData();
                mConfirmData.isCombine = isCombine;
                mConfirmData.isItemByItem = isItemByItem;
                ImHelper.extractConfirmData(this, conversation, mConfirmData, forwardMessageList);
            } else {
                updateConfirmData(conversation);
            }
        }
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        List<ConversationMessage> filteredMessages = new ArrayList<ConversationMessage>();
        // Without a logged-in user nothing is sent for this target.
        if (null == user) {
            return;
        }
        if (isCombine) {
            // The combine JSON holds a "body_text" array of message JSON; each entry is parsed and
            // checked against its local copy.
            JSONObject bodyTextObject = JSONObject.parseObject(mConfirmData.combineJson);
            if (bodyTextObject.containsKey("body_text")) {
                JSONArray items = JSONArray.parseArray(bodyTextObject.getString("body_text"));
                for (int i = 0; i < items.size(); i++) {
                    ConversationMessage conversationMessage = JSONObject.parseObject(items.getString(i), ConversationMessage.class);
                    DBStoreHelper helper = DBStoreHelper.getInstance(this);
                    ConversationMessage localMessage = helper.queryMessageByID(String.valueOf(conversationMessage.getMessage_id()), user.getCurrentIdentity().getId());
                    //排除撤回消息
                    if ((localMessage != null && "true".equals(localMessage.getSystem()) && localMessage.getBody_text().contains("撤回"))
                            || (localMessage != null && localMessage.getMessage_type().equals("revoked_message"))) {
                        // A message is left out when its local copy is a system message whose text
                        // contains the revoke wording, or has the type "revoked_message".
                        continue;
                    }
                    filteredMessages.add(conversationMessage);
                }

                // The kept ids are joined with commas and no trailing comma, so ids 11, 12 and 13
                // give "11,12,13".
                if (filteredMessages.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    int size = filteredMessages.size();
                    for (int i = 0; i < size; i++) {
                        ConversationMessage m = filteredMessages.get(i);
                        sb.append(m.getMessage_id());
                        if (i == (size - 1))
                            break;
                        sb.append(",");
                    }
                    mConfirmData.msgIds = sb.toString();
                    // The combine JSON is rebuilt from the kept messages, so the sent combined
                    // message excludes revoked ones.
                    mConfirmData.combineJson = ImHelper.constructCombineForwardJson(this, filteredMessages);
                    ConversationMessage combineMessage = ImHelper
                            .combineForwardMessage(APP.INSTANCE,
                                    conversation, mConfirmData.combineJson);
                    combineForwardMessage(conversation, combineMessage);
                } else {
                    // When every message was revoked the screen closes without sending.
                    finish();
                }
            }

        } else {
            startForwardMessagesAction(conversation,conversation.getMutiChoiceIndex());
        }
    }
    /**
     * Points ConfirmData at another conversation: id, name, avatar, and user ids for multi-user
     * chats. An empty name falls back to the interlocutor's name, and if that is empty too a name
     * is computed and written to the local database.
     */
    private void updateConfirmData(Conversation conversation) {
        mConfirmData.toCid = conversation.getConversation_id();
        mConfirmData.name = conversation.getConversation_name();
        if (conversation.isMultiUser()) {
            mConfirmData.userIds = conversation.getUser_ids();
        }
        if (TextUtils.isEmpty(mConfirmData.name)) {
            mConfirmData.name = conversation.getInterlocutor_user_name();
            if (TextUtils.isEmpty(mConfirmData.name)) {
                mConfirmData.name = conversation.convertInterlocutor_user_name(this);
                DBStoreHelper.getInstance(this).updateConversationInterlocutorUserName(conversation);
            }
        }
        mConfirmData.avatar = conversation.getAvatar_url();
        if (conversation.isMultiUser()) {
            mConfirmData.userIds = conversation.getUser_ids();
        }
    }

    /**
     * Uses the message ids from ConfirmData when present, otherwise extracts them from the
     * combined message body, then sends the combined message and stores it locally through
     * ImHelper.
     */
    public void combineForwardMessage(Conversation conversation, ConversationMessage combineMessage) {
        String msgIds = null;
        if (mConfirmData != null && mConfirmData.msgIds != null) {
            msgIds = mConfirmData.msgIds;
        } else {
            msgIds = ImHelper.extractMessageIds(combineMessage.getBody_text());
        }

        ConversationMessageSender.getInstance().sendCombineMessage(this, conversation, combineMessage, msgIds, shareMessageCallbBack);
        ImHelper.handleSendMessage(this, conversation, combineMessage);
    }

    /**
     * Closing after a completed send goes through closeActivity.
     */
    private void leaveMessage(Conversation conversation) {
        closeActivity(conversation);
    }
    /**
     * Closes the progress dialog, then either returns RESULT_OK with the close-edit flag for
     * combined forwards or marks forwarding complete and broadcasts a forced conversation refresh;
     * finally finshRefresh closes the floating window and every registered screen.
     */
    private void closeActivity(Conversation conversation) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        Intent intent = new Intent();
        if (mConfirmData != null && mConfirmData.isCombine) {
            intent.putExtra("INTENT_KEY_CLOSE_FORWARD_EDIT_STATUS", true);
            setResult(RESULT_OK, intent);
        } else {
            setForwardMessageCompleteState(true);
            intent.setAction("com.welbefen.action.conversation.update");
            intent.putExtra("updatedConversation", conversation);
            intent.putExtra("com.welbefen.action.message.refresh.force", true);
            sendBroadcast(intent);
        }
        finshRefresh();
    }
    /**
     * Removes revoked messages from forwardMessageList in place, then sends the message at index
     * by type. The index refers to the filtered list: for [A, B revoked, C] and index 1 the list
     * becomes [A, C] and C is sent. The index must be inside the filtered list.
     */
    private void startForwardMessagesAction(Conversation conversation, int index) {
        if(null==forwardMessageList||forwardMessageList.size()<=0){
            return;
        }
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if(null == user){
            return;
        }

        for(int i=0; i<forwardMessageList.size();i++){
            ConversationMessage conversationMessage = forwardMessageList.get(i);
            DBStoreHelper helper = DBStoreHelper.getInstance(this);
            ConversationMessage localMessage = helper.queryMessageByID(String.valueOf(conversationMessage.getMessage_id()),user.getCurrentIdentity().getId());
            //排除撤回消息
            if ((localMessage != null && "true".equals(localMessage.getSystem()) && localMessage.getBody_text().contains("撤回"))
                    || (localMessage!=null && localMessage.getMessage_type().equals("revoked_message"))) {
                forwardMessageList.remove(conversationMessage);
                // Stepping back re-checks the element that moved into the removed slot.
                i--;
            }
        }

        ConversationMessage combineMessage = forwardMessageList.get(index);
        if(combineMessage==null){
            return;
        }
        final String message_type = combineMessage.getMessage_type();
        // Text and plugin messages are resent as text; text bodies are first passed through the
        // quote helper applied to their plain copy text.
        if (message_type.equals("text_message") ||
                message_type.equals("plugin_message")) {

            if (message_type.equals("text_message")) {
                combineMessage.setBody_text(ChatConversationUtils.quoteMessageForOtherContent(
                        SpannableTextView.getCopyText(combineMessage.getBody_text()), this));
            }
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendTextMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);

        } else if (message_type.equals("notice_message")) {
            combineMessage.setBody_text(SpannableTextView.getCopyText(combineMessage.getBody_text()));
            combineMessage.setMessage_type("text_message");
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendTextMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);

        } else if (message_type.equals("voice_file")) {
            combineMessage.setLocalAttach_json(String.format("voice_file:%d", combineMessage.getFile_id()));
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendAttachmentsMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);
        } else if (combineMessage.getMessageMode() == ConversationMessage.Mode.SENDER_FILE
                || combineMessage.getMessageMode() == ConversationMessage.Mode.RECEIVE_FILE) {
            if(combineMessage.getFile_id()> 0){

                combineMessage.setLocalAttach_json(String.format("uploaded_file:%d", combineMessage.getFile_id()));
                ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
                ConversationMessageSender.getInstance().sendAttachmentsMessage(this,
                        conversation, conversationMessage, shareMessageCallbBack);
            } else{
                ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
                ConversationMessageSender.getInstance().uploadAttachments(this, conversation,conversationMessage, shareMessageCallbBack);
            }

        } else if (message_type.equals("image")) {
            if (combineMessage.isOriginal_image()) {
                combineMessage.setLocalAttach_json(String.format("original_image:%d", combineMessage.getFile_id()));
            } else {
                combineMessage.setLocalAttach_json(String.format("uploaded_file:%d", combineMessage.getFile_id()));
            }

            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendAttachmentsMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);
        } else if (message_type.equals("video")) {
            combineMessage.setLocalAttach_json(String.format("uploaded_file:%d", combineMessage.getFile_id()));
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendAttachmentsMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);

        } else if (message_type.equals("share_link")) {
            combineMessage.convertShareGraphJsonTrimSSO();
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendGraphMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);
        } else if ("forward_message".equals(message_type)
                || "gt_xt_message".equals(message_type)
                || "gt_forward_message".equals(message_type)) {
            combineForwardMessage(conversation, combineMessage);
        } else if ("emoji_message".equals(message_type)) {
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendEmojiMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);
        } else if (message_type.equals("gt_emp")
                || message_type.equals("gt_file_preview")) {
            combineMessage.convertShareGraphJsonTrimSSO();
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendGraphMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);
        } else if ("gt_applets_style1".equals(message_type) ) {
            combineMessage.convertShareGraphJsonTrimSSO();
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendAppletStyleShareMessage(this,
                    conversation,
                    conversationMessage, shareMessageCallbBack);
        } else if (message_type.equals("gt_quote_message")) {
            combineMessage.setBody_text(SpannableTextView.getCopyText(combineMessage.getBody_text()));
            ConversationMessage conversationMessage = MultipleUtils.Companion.newQuoteForwardMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendTextMessage(this,
                    conversation, conversationMessage, shareMessageCallbBack);

        } else if (message_type.equals("gt_app_message")) {
            ConversationMessage conversationMessage = MultipleUtils.Companion.newSendMessage(combineMessage, conversation);
            ConversationMessageSender.getInstance().sendMultipleAppMessage(APP.INSTANCE, conversation,
                    conversationMessage, shareMessageCallbBack);
        } else {
            ToastUtils.toast(getString(R.string.mx_toast_msg_type_not_support_forward),
                    ToastUtils.ToastType.ERROR);
            isSendingShare = false;
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

    }

    /**
     * Shows a non-cancelable dialog after a share: one button returns to the sharing app by
     * closing this screen, the other marks a refresh, switches to the main screen, notifies the
     * chat share listener and closes.
     */
    private void confirmSharedMessageDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(R.string.mx_share_message_success));
        // A null app name is replaced by an empty string so the button text gets no "null".
        if (appName == null) appName = "";
        builder.setPositiveButton(getString(R.string.mx_share_message_success_app2app_return, appName),
                (dialog, which) -> {
                    isSendingShare = false;
                    finish();
                    dialog.dismiss();
                });
        builder.setNegativeButton(
                getString(R.string.mx_share_message_success_stay, getString(R.string.mx_app_name)),
                (dialog, which) -> {
                    MXContext.getInstance().saveConversationRefreshMark();
                    isSendingShare = false;
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    MXKit.getInstance().switchToMainScreen(this);
                    ChatManager.ShareListener shareListener = MXUIEngine.getInstance().getChatManager().getShareListener();
                    if (shareListener != null) {
                        shareListener.onSuccess();
                    }
                    finish();
                    dialog.dismiss();
                });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Rebuilds the visible list on every resume from the recent conversations of the current user,
     * skipping secret chats and conversations ImHelper rejects, each wrapped as a CorporateChat.
     */
    private void loadConversationList() {
        conversationList.clear();
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(this);
        resultConversation = dbHelper.queryRecentConversationList(currentUserID);
        int size ;
        Conversation conversation;
        if (null != resultConversation && !resultConversation.isEmpty() ) {
             size = resultConversation.size();
            for (int i = 0; i < size; i++) {
                conversation = resultConversation.get(i);
                if (!conversation.isSecretChat()) {
                    if (ImHelper.isValidConversation(this,
                            conversation))
                    conversationList.add( CorporateChat.mergeConversation(this, conversation));
                }
            }
        }
        adapter.notifyDataSetChanged();



    }

    /**
     * Stores "msg_sendstate_end" in the "msg_state" preferences; commit writes synchronously.
     */
    private void setForwardMessageCompleteState(Boolean data) {
        SharedPreferences sp = getSharedPreferences("msg_state", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("msg_sendstate_end", data);
        editor.commit();
    }

    private ProgressBar firstloading;
    /**
     * Reloading here refreshes the list after returning from the address book or search screens,
     * and the floating window is shown again over it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadConversationList();
        ConversationSelectedFloatingWindow.showFloatingFloat(this);
    }


    /**
     * Back returns handleBackKey's result without calling super, so it closes the screen only when
     * nothing is sending.
     */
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
     * When idle it closes the floating window and this screen and reports the key as handled;
     * while sending it returns false.
     */
    private boolean handleBackKey() {
        if (!isSendingShare) {
            ConversationSelectedFloatingWindow.dismiss();
            ConversationMultipleChoiceSelecterActivity.this.finish();
            return true;
        } else {
            return false;
        }
    }




    /**
     * Handles three results: a search pick, a contact pick that creates a conversation, and the
     * folder grant for type 7. A null data intent is ignored for all of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // An OK search result is shared unless this is a pan forward.
        if (requestCode == SEARCH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Conversation result = (Conversation) data.getSerializableExtra("search_result");
                if (isPanForward) {
                    ToastUtils.toast("暂不支持此功能");
                } else {
                    handleShareContent(result);
                }
            }
        } else if (requestCode == 18883) {
            //-创建新会话 拿到值之后
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            ContactsResult contactsResult = (ContactsResult) data.getSerializableExtra("result_for_choice");
            boolean singleConversation = false;
            // One person, or two where one is the current user, makes a single chat: for [me,
            // another] the current user at index 0 is removed, leaving the other person.
            if (contactsResult.getPersonResult().size() == 1) {
                singleConversation = true;
            } else if (contactsResult.getPersonResult().size() == 2) {
                List<WBPersonPO> personPOList = contactsResult.getPersonResult();
                if (personPOList.get(0).getId() == user.getCurrentIdentity().getId()) {
                    contactsResult.getPersonResult().remove(0);
                    singleConversation = true;
                } else if (personPOList.get(1).getId() == user.getCurrentIdentity().getId()) {
                    contactsResult.getPersonResult().remove(1);
                    singleConversation = true;
                } else {
                    singleConversation = false;
                }
            } else {
                singleConversation = false;
            }
            // A single person with no departments gets a one-to-one conversation; any other mix
            // becomes a multi-user conversation.
            if (singleConversation && (contactsResult.getDepartmentResult() == null || contactsResult.getDepartmentResult().isEmpty())) {
                WBPersonPO wbperInfoRset = contactsResult.getPersonResult().get(0);
                if (isPanForward) {
                    ToastUtils.toast("暂不支持此功能");
                } else {
                    final String PId = Integer.toString(wbperInfoRset.getId());
                    ConversationService service = new ConversationService();
                    service.createNewConversationWithOutMessage(PId, new WBViewCallBack(this) {
                        @Override
                        public void success(Object result) {
                            if (result != null && !(result instanceof MXError)) {
                                Conversation conversation = (Conversation) result;
                                // 本地存储会话
                                DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
                                // The server conversation is stored locally and gets the returned
                                // row id before it is handed to the handler.
                                int id = dbHelper.insertLocalConversation(conversation);
                                conversation.setId(id);
                                // Obtaining the message with mHander as target lets sendToTarget
                                // deliver it to ShareHandler on the main thread.
                                Message message = Message.obtain(mHander);
                                message.what = CREATE_SINGLE_CONV;
                                message.obj = result;
                                message.sendToTarget();
                            } else {
                                this.failure((MXError) result);
                            }
                        }

                        @Override
                        public void failure(MXError error) {
                            ToastUtils.toast(getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                        }
                    });
                }
            } else {
                // Creating a multi-user conversation needs a network connection; without one a
                // toast is shown and nothing is created.
                if (!WBSysUtils.isNetworkConnected(this)) {
                    ToastUtils.toast(
                            getString(R.string.mx_toast_network_unavaliable_pls_try_later),
                            ToastUtils.ToastType.ERROR);
                    return;
                }
                // User and department ids come from the picker's builders as strings.
                String userIds=contactsResult.getUseridSB().toString();
                String deptIds=contactsResult.getDeptidSB().toString();
                final ConversationService cs = new ConversationService();
                cs.createNewMultiConversation(userIds, deptIds, new WBViewCallBack(this) {
                    @Override
                    public void success(Object result) {
                        super.success(result);
                            if (result != null) {
                                Message message = Message.obtain();
                                message.what = CREATE_MULTI_CONVERSATION;
                                message.obj = result;
                                mHander.sendMessage(message);
                            } else {
                                ToastUtils.toast(
                                        getString(R.string.mx_toast_conversation_creat_fail),
                                        ToastUtils.ToastType.ERROR);
                            }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });

            }
        }else if(requestCode == 10100){
            Uri treeUri = data.getData();
            if (treeUri != null) {
                // 记住用户选择的目录
                grantUriPermission(getPackageName(), treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Only the read and write grant flags from the result are kept for the persistable
                // permission.
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                MXContext.getInstance().setHoldedShareContent(filePath);
                confirmShareDialog(mConversation, filePath, 7);
            }
        }

        }

    private void handleSendFile(Conversation conversation, String fileUrl, boolean isFromUriList) {
        String localPath = fileUrl;
        String fileName = FileUtils.getFileNameByUrl(fileUrl);
        String suffixType = FileUtils.getFileNameSuffixType(fileName);
        ConversationMessage msg = new ConversationMessage();
        Log.e(TAG, suffixType);
        switch (suffixType) {
            case "bmp":
            case "gif":
            case "jpg":
            case "png":
            case "jpeg":
            case "wbmp":
                // An image URL with neither prefix keeps the raw URL as its local path.
                if (fileUrl.startsWith("file://")) {
                    localPath = Uri.decode(WBSysUtils.prepareSmallBitmap(fileUrl.replace("file://", "")));
                } else if (fileUrl.startsWith("content://")) {
                    Uri originalUri = Uri.parse(fileUrl);
                    String imagePath = null;
                    try {
                        Cursor returnCursor = managedQuery(originalUri, new String[]{"_data"}, null, null, null);
                        if (returnCursor.moveToFirst()) {
                            imagePath = returnCursor.getString(returnCursor.getColumnIndexOrThrow("_data"));
                        }
                    } catch (Exception e) {
                        imagePath = Uri.parse(Uri.decode(fileUrl)).getPath();
                        // Same "raw" fallback as for shared images: the part after "raw" and one
                        // more character is kept.
                        if (imagePath != null && imagePath.startsWith("/") && imagePath.indexOf("raw") >= 0) {
                            imagePath = imagePath.substring(imagePath.indexOf("raw") + 4, imagePath.length());
                        }
                    }
                    if (imagePath != null && !"".equals(imagePath)) {
                        localPath = WBSysUtils.prepareSmallBitmap(imagePath);
                    }
                }
                if (localPath != null) {
                    // Oversized images show the upload limit and return before anything is added.
                    if (WBSysUtils.checkAttachementSize(this, localPath) != 0) {
                        int uploadFileMaxSize = WBSysUtils.uploadFileMaxSize();
                        ToastUtils.toast(String.format(getResources().getString(R.string.mx_attachement_oversize),
                                uploadFileMaxSize), ToastUtils.ToastType.ERROR);
                        return;
                    }
                    String thumbImage = WBSysUtils.createImThumbnail(localPath);
                    msg.setThumbnail_url("file://" + thumbImage);
                    msg.setOpen_preview_url("file://" + localPath);
                    msg.setLocalThumbnail("file://" + thumbImage);
                    msg.setLocalOriginal("file://" + localPath);
                    GifInfo gifInfo = FileUtils.getGifInfo(localPath);
                    if (gifInfo.isGif) {
                        Emoji emoji = new Emoji();
                        emoji.setWidth(gifInfo.width);
                        emoji.setHeight(gifInfo.height);
                        emoji.setPath(msg.getLocalOriginal());
                        emoji.setThumbnail(msg.getLocalThumbnail());
                        msg.setMessage_type("emoji_message");
                        msg.setBody_text(JSON.toJSONString(emoji));
                    } else {
                        msg.setMessage_type("image");
                    }
                    msg.setOriginal_image(gifInfo.isGif);
                    List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
                    UploadFile uploadFile = new UploadFile(new File(localPath));
                    uploadFile.setFileName(System.currentTimeMillis() + (gifInfo.isGif ? ".gif" : ".jpg"));
                    uploadFiles.add(uploadFile);
                    msg.setUploadFiles(uploadFiles);
                    msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
                    forwardMessageList.add(msg);
                }
                break;
            default: {
                if (isFromUriList) {
                    // only local file uris are sent from a uri list
                    if (fileUrl.startsWith("file://")) {
                        String path = Uri.decode(fileUrl.replaceFirst("file://", ""));
                        msg.setMessage_type("file");
                        // Draft conversations with id -999 are stored locally first so the message
                        // can belong to a local row.
                        if (conversation.isDraft() && conversation.getId() == -999) {
                            conversation.setId(DBStoreHelper.getInstance(this).insertLocalConversation(conversation));
                            MXContext.getInstance().saveConversationRefreshMark();
                        }
                        msg.setConversation_id(conversation.getConversation_id());
                        List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
                        File file = new File(path);
                        MultipleUtils.Companion.showTips(file);
                        UploadFile uploadFile = new UploadFile(file.getName(), file);
                        if (fileName != null && !"".equals(fileName)) {
                            uploadFile.setFileName(fileName);
                        }
                        msg.setDownload_url("file://" + path);
                        msg.setContent_type(FileUtils.guessContentTypeFromName(fileName));
                        uploadFiles.add(uploadFile);
                        msg.setName(fileName);
                        // The byte length is narrowed to int for the message size.
                        msg.setSize((int) file.length());
                        msg.setUploadFiles(uploadFiles);
                        msg.convertUploadFilesJson();
                        msg.setCurrent_user_id(currentUserID);
                        msg.setSender_id(currentUserID);
                        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
                        msg.setCreated_at(String.valueOf(System.currentTimeMillis()));
                        msg.setMessageSendState(1);
                        msg.setMessage_id(msg.hashCode());
                        forwardMessageList.add(msg);
                    }
                    break;
                }
                // For a single path the whole string is percent-decoded without removing a scheme,
                // so "/sdcard/a%20b.pdf" becomes "/sdcard/a b.pdf".
                String path = Uri.decode(fileUrl);
                msg.setMessage_type("file");
                // Same draft handling as above, using the application context for the database.
                if (conversation.isDraft() && conversation.getId() == -999) {
                    conversation.setId(DBStoreHelper.getInstance(APP.INSTANCE).insertLocalConversation(conversation));
                    MXContext.getInstance().saveConversationRefreshMark();
                }
                msg.setConversation_id(conversation.getConversation_id());
                List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
                File file = new File(path);
                MultipleUtils.Companion.showTips(file);
                UploadFile uploadFile = new UploadFile(file.getName(), file);
                if (fileName != null && !"".equals(fileName)) {
                    uploadFile.setFileName(fileName);
                }
                msg.setDownload_url("file://" + path);
                msg.setContent_type(FileUtils.guessContentTypeFromName(fileName));
                uploadFiles.add(uploadFile);
                msg.setName(fileName);
                msg.setSize((int) file.length());
                msg.setUploadFiles(uploadFiles);
                msg.convertUploadFilesJson();
                msg.setCurrent_user_id(currentUserID);
                msg.setSender_id(currentUserID);
                msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
                msg.setCreated_at(String.valueOf(System.currentTimeMillis()));
                msg.setMessageSendState(1);
                msg.setMessage_id(msg.hashCode());
                forwardMessageList.add(msg);
                break;
            }
        }
        MXContext.getInstance().saveConversationRefreshMark();
    }

    /**
     * Sends the file with panFileId to a conversation (its id) or to its interlocutors (their user
     * ids) through PanService. The conversation case stores the returned message; the user case
     * also stores the server conversation and category. The screen closes on success; on failure
     * it stays open with the dialog closed.
     */
    private void panForwardToChat(final Conversation conversation, final boolean sendToUser) {
        String targetId = !sendToUser ? String.valueOf(conversation.getConversation_id())
                : conversation.getInterlocutor_user_ids();
        mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.mx_warning_dialog_title),
                getResources().getString(R.string.mx_dialog_sending), true);
        // Showing again is a guard in case the dialog returned by ProgressDialog.show is not
        // visible.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        new PanService().sendToChat(panFileId, targetId, sendToUser, new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                super.success(result);
                if (!sendToUser) {
                    // For a conversation target the result is one message JSON, stored and set as
                    // the last message.
                    JSONObject resultObject = (JSONObject) result;
                    ConversationMessage message = new ConversationParser().parseMessage(resultObject);
                    DBStoreHelper dbHelper = DBStoreHelper.getInstance(ConversationMultipleChoiceSelecterActivity.this);
                    message.setId(dbHelper.insertLocalMessage(message));
                    dbHelper.updateConversationLastMessage(message, conversation.getConversation_id(), currentUserID);
                    MXContext.getInstance().saveConversationRefreshMark();
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    finish();
                } else {
                    List<ConversationMessage> messages = new ArrayList<>();
                    ConversationParser parser = new ConversationParser();
                    JSONObject resultObject = (JSONObject) result;
                    ConversationCatalog catalog = null;
                    Conversation serverConversation = null;
                    // The "references" array may hold the server conversation, whose unread count
                    // is zeroed, and a category.
                    for (Object item : (JSONArray) resultObject.get("references")) {
                        JSONObject reference = (JSONObject) item;
                        String type = reference.getString("type");
                        if ("conversation".equals(type)) {
                            serverConversation = parser.parseConversation(mContext, reference);
                            serverConversation.setUnread_messages_count(0);
                            continue;
                        }
                        if ("category".equals(type)) {
                            int categoryId = reference.getIntValue("id");
                            // Only categories with a positive id other than 1 are saved.
                            if (categoryId > 0 && categoryId != 1) {
                                catalog = parser.parseConversationCatalog(reference);
                            }
                        }
                    }
                    if (catalog != null) {
                        ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog);
                    }
                    for (Object item : (JSONArray) resultObject.get("items")) {
                        ConversationMessage message = parser.parseMessage((JSONObject) item);
                        if (message != null) {
                            messages.add(message);
                        }
                    }
                    // With no parsed items nothing is stored and the screen stays open.
                    if (!messages.isEmpty()) {
                        ConversationMessage message = messages.get(0);
                        DBStoreHelper dbHelper = DBStoreHelper.getInstance(ConversationMultipleChoiceSelecterActivity.this);
                        message.setId(dbHelper.insertLocalMessage(message));
                        dbHelper.updateConversationLastMessage(message, conversation.getConversation_id(), currentUserID);
                        // The server conversation takes the local row id, so the update replaces
                        // the existing row instead of adding one.
                        serverConversation.setId(conversation.getId());
                        dbHelper.updateLocalConversation(conversation.getConversation_id(), serverConversation);
                        dbHelper.updateConversationDraftText(serverConversation);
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
                super.failure(error);
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The next three builders wrap forwardEmpShareLink as share-link messages that differ only in
     * message type; confirmShareDialog uses them for types 13, 12 and 14.
     */
    private ConversationMessage handleSharedForwardEmp() {
        ConversationMessage msg = new ConversationMessage();
        msg.setShareLink(forwardEmpShareLink);
        msg.convertShareGraphJson();
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        msg.setMessage_type("gt_emp");
        return msg;
    }

    private ConversationMessage handleSharedForwardFilePreview() {
        ConversationMessage msg = new ConversationMessage();
        msg.setShareLink(forwardEmpShareLink);
        msg.convertShareGraphJson();
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        msg.setMessage_type("gt_file_preview");
        return msg;
    }

    private ConversationMessage handleSharedForwardAppletsStyle() {
        ConversationMessage msg = new ConversationMessage();
        msg.setShareLink(forwardEmpShareLink);
        msg.convertShareGraphJson();
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        msg.setMessage_type("gt_applets_style1");
        return msg;
    }

    /**
     * The body is the raw "jsonData" string; used for types 21 to 26.
     */
    public ConversationMessage handleShareForwardAppMessage() {
        ConversationMessage msg = new ConversationMessage();
        msg.setBody_text(appMessageData);
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        msg.setMessage_type("gt_app_message");
        return msg;
    }

    /**
     * Wraps text as a text message with a fresh local id; used for type 17.
     */
    public ConversationMessage handleSharedForwardText(String content) {
        ConversationMessage msg = new ConversationMessage();
        msg.setBody_text(content);
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        msg.setMessage_type("text_message");
        return msg;
    }

    /**
     * Posts to mHander so it may be called from the pool thread; on the main thread it closes the
     * floating window, finishes every registered screen and this one.
     */
    private void finshRefresh() {
        mHander.post(new Runnable() {
            @Override
            public void run() {
                ConversationSelectedFloatingWindow.dismiss();
                ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                finish();
            }
        });
    }

    private void uploadVideo(String videoPath) {
    }

    /**
     * Static so it holds no implicit reference to the activity; the activity is reached through a
     * SoftReference and messages are dropped once it is gone. The applet flag is copied at
     * construction.
     */
    static final class ShareHandler extends Handler {
        private boolean isAppletCheckPerson;
          final Reference<Activity> mRefActivity;
          ShareHandler(Activity activity,boolean checkPerson) {
              mRefActivity = new SoftReference<>(activity);
              this.isAppletCheckPerson=checkPerson;
        }

        @Override
        public void handleMessage(Message msg) {
              // A collected activity means the result is ignored.
              ConversationMultipleChoiceSelecterActivity activity = (ConversationMultipleChoiceSelecterActivity) mRefActivity.get();
              if (activity == null) return;
              Object respObj = msg.obj;
              // The payload is cast to Conversation before the code is checked, so both codes must
              // carry a Conversation.
              Conversation mConversation=(Conversation)respObj;
              if (msg.what == CREATE_MULTI_CONVERSATION) {
                if (activity.isPanForward) {
                    ToastUtils.toast("暂不支持此功能");
                } else {
                    activity.handleShareContent(mConversation);
                }

              }else if (msg.what == CREATE_SINGLE_CONV){
                  // In applet mode the created conversation is posted as JSON on
                  // "applet_person_select" and the screen closes without sending.
                  if (isAppletCheckPerson){
                      GTEventBus.post("applet_person_select", JSONObject.toJSONString(respObj));
                      activity.finish();
                      return;
                  }
                  activity.handleShareContent(mConversation);


              }

        }
    }

    /**
     * Inner class, so it reads and changes the activity's counters and flags directly; the weak
     * reference is used to call activity methods and to stop when the activity is gone. Its
     * callbacks decide when a round is finished by comparing counters with cycleIndex or
     * shareMessageCount.
     */
    class MyConversationMessageSendedCallBack implements
            ConversationMessageSender.ConversationMessageFileUploadCallBack {
              private WeakReference<ConversationMultipleChoiceSelecterActivity> weakReference;
              public MyConversationMessageSendedCallBack(ConversationMultipleChoiceSelecterActivity activity) {
                       weakReference=new WeakReference<>(activity);
        }

        @Override
        public void onFileProgressUpdate(ConversationMessage msg,
                                         UploadFileWrapper uploadFile) {
        }

        /**
         * Result for sends that reach this callback; its behavior depends on shareContentType.
         * Type 4 returns the conversation to the web share listener, type 6 announces the forward,
         * type 5 drives sequential forwarding, and other types count until shareMessageCount is
         * reached.
         */
        @Override
        public void onNewConversationSuccess(Conversation conversationResult) {
            MXContext.getInstance().saveConversationRefreshMark();
            ConversationMultipleChoiceSelecterActivity activity = weakReference.get();
            if (null==activity){
                return;
            }
            Log.e(TAG, "创建NewConversationSuccess "+shareContentType +"【成功的消息 】"+cycleIndex);

            switch (shareContentType) {
                case 4:
                    MXJsonCallBack shareCallback = MXUIEngine.getInstance().getWebManager().getShareJSListener();
                    if(shareCallback != null){
                        // The JS share listener receives the conversation converted by
                        // ChatService, as JSON.
                        shareCallback.onResult(JsonUtils.toJson(ChatService.getInstance().convertMXConversation(activity, conversationResult)));
                    }
                    activity.finish();
                    break;
                case 6:
                    GTEventBus.post("forward_message", true);
                    ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success),ToastUtils.ToastType.SUCCESS);
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    // With stay false the target conversation is opened after the success toast.
                    if (!stay) {
                        MXUIEngine.getInstance().getChatManager().autoEnterChatOpenSelf(activity, conversationResult.getConversation_id());
                    }
                    activity.finish();
                    break;
                case 5:
                    // Each success advances the counter, which is also the index of the next
                    // message; with no forward list nothing more happens.
                    sucessForwardNum += 1;
                    if (null == forwardMessageList) {
                        return;
                    }
                    // With 3 messages the first success gives 1 and forwards index 1, the second
                    // gives 2 and forwards index 2, and the third gives 3, which equals the size
                    // and finishes. Each next forward is posted 300 ms later on the main handler,
                    // and errors thrown by it are only printed.
                    if (sucessForwardNum == forwardMessageList.size()) {
                        GTEventBus.post("forward_message", true);
                        ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success),ToastUtils.ToastType.SUCCESS);
                        finish();
                        sucessForwardNum = 0;
                        setForwardMessageCompleteState(true);

                    } else {
                        // forward the next message of the list
                        activity.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    activity.startForwardMessagesAction(conversationResult, activity.sucessForwardNum);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        },300);
                    }
                    break;

                default:
                    //多条消息 转发
                    shareMessageSum++;
                    // The share is finished when the count reaches shareMessageCount; the screen
                    // then shows the confirm dialog or closes.
                    if (shareMessageSum == shareMessageCount) {
                        isSendingShare = false;
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        if (isNeedShareConfirm) {
                            activity.confirmSharedMessageDialog();
                        } else {
                            finish();
                        }
                    ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);
                    }
                    break;
            }
        }

        /**
         * Called for each message that arrives; every type adds one to successAndFailure. In share
         * mode (isForwardMessage false) successes are collected, and with more than one target the
         * list is handed to whileSendReplyMessage to continue with the other targets; completion
         * is reached when the counter equals cycleIndex, or shareMessageCount in the default share
         * branch.
         */
        @Override
        public void onMessageReplySuccess(Conversation conversation,
                                          ConversationMessage message) {
            MXContext.getInstance().saveConversationRefreshMark();
            ConversationMultipleChoiceSelecterActivity activity = weakReference.get();
            if (null==activity){
                return;
            }
            Intent intent = new Intent("com.welbefen.action.conversation.update");
            Log.e(TAG, "转发类型 "+shareContentType +"【成功的消息 successAndFailure 】"+successAndFailure+"【cycleIndex】"+cycleIndex);
            switch (shareContentType) {
                case 4:
                    successAndFailure += 1;
                    Log.e(TAG, "[SYSTEM_APP2APP_TYPE_SHARE_GRAPH 转发消息]" + successAndFailure + "【cycleIndex】" + cycleIndex);
                    if (!isForwardMessage) {
                        addSuccessMessageList(message);
                        // More than one target: each success triggers whileSendReplyMessage with
                        // the list gathered so far.
                        if(corporateChatArrayList.size()>1){
                            Log.e(TAG, "[循环数据]"+cycleIndex);
                            MultipleUtils.Companion.whileSendReplyMessage(activity,externalChat,corporateChatArrayList,successMessageList);
                        }else {
                            // With a single target the share ends when every expected message has
                            // reported: the web listener gets the conversation, then the confirm
                            // dialog or closing follows, and leaveMessage broadcasts and closes
                            // the registered screens.
                            if (successAndFailure==cycleIndex){
                                Log.e(TAG, "[转发成功 数量]"+cycleIndex);
                                CloudLoadingDialog.dismiss();
                                //通知外面
                                MXJsonCallBack shareCallback = MXUIEngine.getInstance().getWebManager().getShareJSListener();
                                if(shareCallback != null){
                                    shareCallback.onResult(JsonUtils.toJson(ChatService.getInstance().convertMXConversation(activity, conversation)));
                                }
                                if (isNeedShareConfirm){
                                    activity.confirmSharedMessageDialog();
                                }else{
                                    finish();
                                }
                                activity.leaveMessage(conversation);
                                ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);
                            }
                        }
                        }else {
                        // In forward mode the same completion steps run once successAndFailure
                        // reaches cycleIndex.
                        if (successAndFailure==cycleIndex){
                            Log.e(TAG, "[转发成功 数量]"+cycleIndex);
                            CloudLoadingDialog.dismiss();
                        MXJsonCallBack shareCallback = MXUIEngine.getInstance().getWebManager().getShareJSListener();
                            if(shareCallback != null){
                                shareCallback.onResult(JsonUtils.toJson(ChatService.getInstance().convertMXConversation(activity, conversation)));
                            }
                            if (isNeedShareConfirm){
                                activity.confirmSharedMessageDialog();
                            }else{
                                finish();
                            }
                            activity.leaveMessage(conversation);
                            ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);

                        }
                    }
                    break;
                // A file share to a single target ends on its first success without comparing
                // counts; in forward mode it waits for cycleIndex.
                case 7:
                    successAndFailure+= 1;
                    if(!isForwardMessage) {
                        Log.e(TAG, "[SYSTEM_APP2APP_TYPE_SHARE_FILE 转发消息]" + successAndFailure + "【cycleIndex】" + cycleIndex);
                        addSuccessMessageList(message);

                        if (corporateChatArrayList.size()>1){
                            MultipleUtils.Companion.whileSendReplyMessage(activity,externalChat,corporateChatArrayList,successMessageList);
                        }else{
                            CloudLoadingDialog.dismiss();
                            ToastUtils.toast(activity.getString(R.string.mx_send_success), ToastUtils.ToastType.SUCCESS);
                            activity.leaveMessage(conversation);
                            intent.putExtra("updatedConversation", conversation);
                            intent.putExtra("com.welbefen.action.message.refresh.force", true);
                            sendBroadcast(intent);
                            finish();
                        }
                    } else if (successAndFailure == cycleIndex) {
                        CloudLoadingDialog.dismiss();
                        ToastUtils.toast(activity.getString(R.string.mx_send_success), ToastUtils.ToastType.SUCCESS);
                        activity.leaveMessage(conversation);
                        intent.putExtra("updatedConversation", conversation);
                        intent.putExtra("com.welbefen.action.message.refresh.force", true);
                        sendBroadcast(intent);
                        finish();
                    }
                    break;
                case 6:
                    successAndFailure += 1;
                    Log.e(TAG, "[SYSTEM_APP2APP_TYPE_PLUGIN_MESSAGE 转发消息]" + successAndFailure + "【cycleIndex】" + cycleIndex);
                    // When all plugin sends have reported, the chat messages are reloaded and the
                    // target's last message updated; stay false also opens the conversation.
                    if (successAndFailure == cycleIndex) {
                        CloudLoadingDialog.dismiss();
                        GTEventBus.post("forward_message", true);
                        ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success),ToastUtils.ToastType.SUCCESS);
                        activity.leaveMessage(conversation);
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        com.welbefen.kit.internal.im.util.ConversationUtils.reloadMessages(ConversationMultipleChoiceSelecterActivity.this, true);
                        ChatController.getInstance().updateConversationLastMessageByConversationID(weakReference.get(), conversation.getConversation_id(), weakReference.get().currentUserID);

                        if (!stay) {
                            MXUIEngine.getInstance().getChatManager().autoEnterChatOpenSelf(activity, conversation.getConversation_id());
                        }
                        finish();
                    }

                    break;
                // Forward completion posts "forward_message" with false when the first forwarded
                // message is a "gt_xt_message" and true otherwise, then refreshes messages and the
                // conversation list.
                case 5: {
                    successAndFailure += 1;
                    Log.e(TAG, "[SYSTEM_APP2APP_TYPE_MESSAGE_FORWARD 转发消息]" + successAndFailure + "【cycleIndex】" + cycleIndex);
                    if (successAndFailure == cycleIndex) {
                        CloudLoadingDialog.dismiss();
                        Log.e(TAG, "[转发成功 数量]" + cycleIndex);
                        activity.leaveMessage(conversation);
                        if (null!=forwardMessageList){
                            if (forwardMessageList.size()>0&&forwardMessageList.get(0).getMessage_type().equals("gt_xt_message")){
                                //单聊 群聊 转发不跳
                                GTEventBus.post("forward_message", false);
                            }else{
                                GTEventBus.post("forward_message", true);
                            }
                        }

                        com.welbefen.kit.internal.im.util.ConversationUtils.reloadMessages(ConversationMultipleChoiceSelecterActivity.this, true);
                        ChatController.getInstance().updateConversationLastMessageByConversationID(weakReference.get(), conversation.getConversation_id(), weakReference.get().currentUserID);
                        GTEventBus.post("conversation_refresh", true);
                        ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success),ToastUtils.ToastType.SUCCESS);
                    }
                    break;
                }
                // A combined forward expects one result per target, so it completes when the
                // counter reaches the number of targets.
                case 10: {
                    successAndFailure += 1;
                    Log.e(TAG, "[SYSTEM_APP2APP_TYPE_MESSAGE_COMBINE_FORWARD 转发消息]" + successAndFailure + "【cycleIndex】" + cycleIndex);
                    if (successAndFailure == cycleIndex) {
                        CloudLoadingDialog.dismiss();
                        Log.e(TAG, "[转发成功 数量]" + cycleIndex);
                        GTEventBus.post("conversation_refresh", true);
                        GTEventBus.post("forward_message", true);
                        activity.leaveMessage(conversation);
                        ToastUtils.toast(activity.getString(R.string.mx_toast_forward_success), ToastUtils.ToastType.SUCCESS);
                    }
                    break;
                }
                // Share mode compares against shareMessageCount, the messages for one target: 3
                // images to one target finish on the third success. Forward mode compares against
                // cycleIndex instead.
                default:
                    successAndFailure+= 1;
                    if(!isForwardMessage){
                        addSuccessMessageList(message);
                        // With several targets the remaining ones are served through
                        // whileSendReplyMessage; with one target the share is finished here.
                        if (successAndFailure==shareMessageCount){
                            if (corporateChatArrayList.size()>1){
                                MultipleUtils.Companion.whileSendReplyMessage(activity,externalChat,corporateChatArrayList,successMessageList);
                            }else{
                                CloudLoadingDialog.dismiss();
                                isSendingShare = false;
                                if (isNeedShareConfirm) {
                                    activity.confirmSharedMessageDialog();
                                } else {
                                    intent.putExtra("updatedConversation", conversation);
                                    intent.putExtra("com.welbefen.action.message.refresh.force", true);
                                    sendBroadcast(intent);
                                    finish();
                                    leaveMessage(conversation);
                                }
                                ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);
                            }

                        }

                    }else{
                        if(successAndFailure==cycleIndex){
                            CloudLoadingDialog.dismiss();
                            isSendingShare = false;
                            intent.putExtra("updatedConversation", conversation);
                            intent.putExtra("com.welbefen.action.message.refresh.force", true);
                            sendBroadcast(intent);
                            ToastUtils.toast(activity.getString(R.string.mx_toast_share_success), ToastUtils.ToastType.SUCCESS);
                            leaveMessage(conversation);


                        }
                    }
                    break;
            }
        }

        /**
         * Called for every failure; it adds to both counters and then reacts to the tag: -5001,
         * -5005 and -5003 stop the round at once with a toast and close the registered screens,
         * -5002 only toasts and continues counting. Once every result has reported, or the share
         * count is reached, the flags are reset, forwarding is marked complete and the screens
         * close.
         */
        @Override
        public void onMessageSendFail(MXError error) {
            // The activity may already be gone; it is read before the counters change and checked
            // only where activity methods are needed.
            ConversationMultipleChoiceSelecterActivity activity = weakReference.get();
            successAndFailure += 1;
            shareMessageSum++;
            if (null!=error){
                error.getErrorASession();
                error.getErrorASession();
                if (error.getErrorASession() == -5008) {
                    if (successAndFailure==shareMessageCount){
                    }
                }
            }
            // A conversation creation failure in share mode ends the round immediately.
            if (null != error && error.getErrorASession() == -5001) {
                CloudLoadingDialog.dismiss();
                ConversationSelectedFloatingWindow.dismiss();
                ToastUtils.toast("会话创建失败！", ToastUtils.ToastType.ERROR);
                ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                return;
            }
            if (null != error && error.getErrorASession() == -5005) {
                CloudLoadingDialog.dismiss();
                ConversationSelectedFloatingWindow.dismiss();
                ToastUtils.toast("发送失败！", ToastUtils.ToastType.ERROR);
                ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                return;
            }
            // A creation failure in forward mode only shows a toast; the counter added above lets
            // the round still reach cycleIndex.
            if (null != error && error.getErrorASession() == -5002) {
                ToastUtils.toast("创建会话失败！", ToastUtils.ToastType.ERROR);
            }
            if (null != error && error.getErrorASession() == -5003) {
                //上传文件失败
                ToastUtils.toast("文件上传失败！", ToastUtils.ToastType.ERROR);
                CloudLoadingDialog.dismiss();
                ConversationSelectedFloatingWindow.dismiss();
                ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                return;
            }
            if (null != error && error.getErrorASession() == -5005 && successAndFailure == shareMessageCount) {
                //上传文件失败
                ToastUtils.toast("文件上传失败！", ToastUtils.ToastType.ERROR);
                CloudLoadingDialog.dismiss();
                ConversationSelectedFloatingWindow.dismiss();
                ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                return;
            }
            // Every expected result has reported: the error's own message is shown when there is
            // one, and the state is reset before closing.
            if (successAndFailure==cycleIndex){
                CloudLoadingDialog.dismiss();
                if (activity == null) {
                    return;
                }
                if (error != null && error.getMessage() != null && error.getMessage().trim().length() > 0) {
                    if (activity.forwardMessageList!=null){
                        // When the first forwarded message is a "gt_xt_message" the static
                        // ConversationActivity.TYPE_GT_XT is set to that type before the toast.
                        if (activity.forwardMessageList.size()>0&& activity.forwardMessageList.get(0).getMessage_type().equals("gt_xt_message")){
                            ConversationActivity.TYPE_GT_XT="gt_xt_message";
                        }
                    ToastUtils.toast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
                    }
                }
            isSendingShare = false;
            shareMessageSum=0;
            shareMessageCount=0;
            setForwardMessageCompleteState(true);
            ConversationSelectedFloatingWindow.dismiss();
            ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
            finish();
    }else {
                // In share mode the round closes when the counters reach shareMessageCount,
                // showing the error's message or a generic send-failed toast.
                if (successAndFailure == shareMessageCount){
                    CloudLoadingDialog.dismiss();
                    ConversationSelectedFloatingWindow.dismiss();
                   ActivityStackManager.getInstance().finishListClase(ConversationSelectedFloatingWindow.getClassActivity());
                   if (activity == null) {
                       return;
                   }

                   if (error != null && error.getMessage() != null && error.getMessage().trim().length() > 0) {
                       if (activity.forwardMessageList!=null) {
                        if (activity.forwardMessageList.size()>0&& activity.forwardMessageList.get(0).getMessage_type().equals("gt_xt_message")){
                            ConversationActivity.TYPE_GT_XT="gt_xt_message";
                        }
                        ToastUtils.toast(String.valueOf(error.getMessage()), ToastUtils.ToastType.ERROR);
                }
            }else {
                ToastUtils.toast("发送失败", ToastUtils.ToastType.ERROR);
            }
            isSendingShare = false;
            shareMessageSum=0;
            shareMessageCount=0;

            setForwardMessageCompleteState(true);
            finish();
        }

        }


        }

    }

}
