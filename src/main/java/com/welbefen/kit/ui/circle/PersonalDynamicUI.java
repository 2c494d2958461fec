/*
 * Shows one conversation's messages as a list read page by page from the local database, newest id
 * first. onCreate reads the conversation and unread count from the intent, builds the views, then
 * loadMessageList fills the messages list, which the adapter shares. Scrolling to the last row, or
 * handler code 4, appends further pages through appendConversationMessageList. The adapter posts
 * message codes to MessageHandler, which sends deletes, article taps and load-more requests back
 * to the activity. Deletes and clear-all update the database, the message cache and the
 * conversation's last message; article taps go to a registered listener, a web page or a native
 * operation.
 */
package com.welbefen.kit.ui.circle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.PersonalMessageAdapter;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.view.wheel.Common;
import com.welbefen.kit.internal.common.view.wheel.TimeRange;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.SystemSettingGesturePasswordActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PersonalDynamicUI extends BaseActivity {

    /**
     * Row limit for each paged database query; a page shorter than this sets hasMoreData to false.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Held in the load and append paths while messages is changed and the adapter is notified, so
     * each list edit stays paired with its notify call.
     */
    private final Object mLock = new Object();
    private static final String TAG = "PersonalDynamicUI";
    protected Conversation mConversation;
    private PersonalMessageAdapter adapter;
    protected MXVariableTextView titleView;
    private RecyclerView recyclerView;
    private ConversationService service;
    private ProgressBar loadingView;
    /**
     * -999 means no user id yet; onCreate falls back to the cached current identity's id when the
     * intent conversation left it at -999.
     */
    private int currentUserID = -999;
    /**
     * This same list instance is handed to the adapter, so any change here is what the list shows
     * and needs a matching adapter notify call.
     */
    private List<ConversationMessage> messages = new ArrayList<>();
    /**
     * Stays true until a page returns fewer than PAGE_SIZE rows; after that the scroll listener
     * stops appending.
     */
    private boolean hasMoreData = true;
    private Button cleanupButton;
    private TextView noMessage;

    /**
     * Intent extra holding the Serializable Conversation; onSaveInstanceState also writes it under
     * this key prefixed with the package name.
     */
    public static final String CONVERSATION_KEY = "conversation_object";

    public static final String SHOW_MORE_BUTTON = "show_more_button";

    // Number of unread messages passed in by the caller
    public static final String UNREAD_MESSAGE_COUNT = "conversation_unread";

    /**
     * Prefix that handleFileDownload looks for at the start of an article's app url.
     */
    private static final String NATIVE_DOWNLOAD_FILE = "downloadFile://";

    /**
     * True when the caller passed a non-zero unread count; the first load then fetches exactly
     * unreadMsgCount rows, and scroll paging stays off until handler code 4 clears it.
     */
    private boolean showMoreButton = false;
    private int unreadMsgCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_personal_dynamic_activity);
        service = new ConversationService();
        handleIntentData();
        // Example: an intent with no conversation gives -999, which is replaced by the current
        // identity id only when both the user and its identity are cached.
        if (currentUserID == -999 && MXCacheManager.getInstance().getCurrentUser() != null
                && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
            currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        }
        // initView must come first, because loadMessageList uses recyclerView, cleanupButton,
        // noMessage and adapter.
        initView();
        loadMessageList();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(getPackageName() + "." + CONVERSATION_KEY, mConversation);
        super.onSaveInstanceState(outState);
    }

    protected void handleIntentData() {
        mConversation = (Conversation) getIntent().getSerializableExtra(CONVERSATION_KEY);
        // A missing conversation leaves the -999 sentinel so onCreate can fall back to the cached
        // user.
        currentUserID = mConversation == null ? -999 : mConversation.getCurrent_user_id();
        unreadMsgCount = getIntent().getIntExtra(UNREAD_MESSAGE_COUNT, 0);
        // Example: an unread count of 3 makes the first load fetch 3 rows; 0 keeps normal
        // PAGE_SIZE paging.
        showMoreButton = unreadMsgCount != 0;
    }

    private void initView() {
        View backButton = findViewById(R.id.title_left_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = (MXVariableTextView) findViewById(R.id.title_name);
        String tip = getResources().getString(R.string.mx_xxx_dynamic_title, getResources().getString(R.string.mx_personal_circle));
        titleView.setText(tip);
        cleanupButton = (Button) findViewById(R.id.title_right_save_button);
        cleanupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
        loadingView = (ProgressBar) findViewById(R.id.firstloading);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PersonalMessageAdapter(this, messages);
        // The adapter sends delete, article-tap and load-more requests through this handler.
        adapter.setHandler(new MessageHandler(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rcView, int newState) {
                // While the unread view is shown, scrolling never pages; only handler code 4
                // continues loading.
                if (showMoreButton) {
                    return;
                }
                int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                // Appends only when the last visible row is the last list item, e.g. 10 items with
                // position 9 visible. The check runs on every scroll state change, so hasMoreData
                // is what ends further queries.
                if (hasMoreData && lastVisibleItemPos == (messages.size() - 1)) {
                    Log.d(TAG, "load data from db -> " + newState);
                    appendConversationMessageList();
                }
            }
        });
        noMessage = (TextView) findViewById(R.id.noMessage);
    }

    private void showConfirmDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(getString(R.string.mx_circle_mine_msg_clear_all_title));
        builder.setMessage(null);
        builder.setPositiveButton(R.string.mx_sure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Clear-all empties the adapter, fetches up to 9999 rows of this conversation from
                // offset 0 and deletes them, clears the cached messages, then stores an empty
                // system_message as the conversation's last message so its summary shows no text.
                adapter.cleanUp();
                recyclerView.setVisibility(View.GONE);
                DBStoreHelper helper = DBStoreHelper.getInstance(PersonalDynamicUI.this);
                // This local list shadows the messages field and holds only the rows to delete.
                List<ConversationMessage> messages = helper.queryMessageList(mConversation.getConversation_id(), currentUserID, 0, 9999);
                helper.deleteMessages(messages, currentUserID);
                ConversationMessageCache.getInstance().clearConversationMessages(mConversation.getConversation_id());
                ConversationMessage lastMessage = new ConversationMessage();
                lastMessage.setBody_text("");
                lastMessage.setArticles_json(null);
                lastMessage.setConversation_id(mConversation.getConversation_id());
                lastMessage.setMessage_type("system_message");
                helper.updateConversationLastMessage(lastMessage, mConversation.getConversation_id(), currentUserID);
                MXContext.getInstance().saveConversationRefreshMark();
                cleanupButton.setEnabled(false);
                // Grey text marks the disabled clear button; loadMessageList uses the same colour
                // for its empty state.
                cleanupButton.setTextColor(Color.parseColor("#c9c9c9"));
                noMessage.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.mx_dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    /**
     * Fetches the next page using the number of loaded rows as the offset, e.g. 10 shown rows
     * means rows 10 to 19 are requested. A null or empty result returns early and leaves
     * hasMoreData unchanged.
     */
    private void appendConversationMessageList() {
        if (mConversation == null) {
            return;
        }
        DBStoreHelper helper = DBStoreHelper.getInstance(this);
        List<ConversationMessage> data = helper.queryMessageList(mConversation.getConversation_id(), currentUserID, messages.size(), PAGE_SIZE);
        if (data == null || data.isEmpty()) {
            return;
        }
        // Example: a page of 7 rows sets hasMoreData to false, so scrolling stops querying.
        hasMoreData = data.size() >= PAGE_SIZE;
        // Sort by id, newest first
        Collections.sort(data, new Comparator<ConversationMessage>() {
            @Override
            public int compare(ConversationMessage lhs, ConversationMessage rhs) {
                // Descending by id: comparing id 5 with id 9 gives 9 - 5 = 4, which places 5 after
                // 9.
                return rhs.getId() - lhs.getId();
            }
        });
        for (ConversationMessage item : data) {
            // Plugin info is converted before the rows reach the cache and the adapter.
            item.convertPluginInfo();
        }
        ConversationMessageCache.getInstance().addConversationMessage(data);
        synchronized (mLock) {
            int curSize = messages.size();
            // New rows go at the end, and notifyItemRangeInserted(curSize, n) reports only that
            // range, e.g. 10 existing rows plus 10 new ones means an insertion at positions 10 to
            // 19.
            messages.addAll(curSize, data);
            adapter.notifyItemRangeInserted(curSize, data.size());
        }
    }

    /**
     * Replaces the whole list with the first page. Without a conversation it only shows the empty
     * state and disables the clear button.
     */
    private void loadMessageList() {
        if (mConversation == null) {
            recyclerView.setVisibility(View.GONE);
            cleanupButton.setEnabled(false);
            cleanupButton.setTextColor(Color.parseColor("#c9c9c9"));
            noMessage.setVisibility(View.VISIBLE);
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        DBStoreHelper helper = DBStoreHelper.getInstance(this);
        // The first query uses no offset. Its limit is the unread count when showMoreButton is
        // set, otherwise PAGE_SIZE; e.g. 25 unread rows fetches 25, and hasMoreData stays true.
        List<ConversationMessage> data = helper.queryMessageList(mConversation.getConversation_id(), currentUserID, showMoreButton ? unreadMsgCount : PAGE_SIZE);
        hasMoreData = data.size() >= PAGE_SIZE;
        Collections.sort(data, new Comparator<ConversationMessage>() {
            @Override
            public int compare(ConversationMessage lhs, ConversationMessage rhs) {
                return rhs.getId() - lhs.getId();
            }
        });
        ConversationMessageCache cache = ConversationMessageCache.getInstance();
        // The conversation's cache entry is cleared and refilled, then read back, so the list
        // shows what the cache now holds for this conversation.
        cache.clearConversationMessages(mConversation.getConversation_id());
        cache.addConversationMessage(data);
        data = cache.getConversationMessage(mConversation.getConversation_id());
        synchronized (mLock) {
            messages.clear();
            if (null != data && !data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).convertPluginInfo();
                    messages.add(data.get(i));
                }
            }
            // Mark where the unread messages begin
            if (showMoreButton && messages.size() >= 1) {
                // The unread marker is set on the message id of the last item in the list.
                adapter.setShowNewMaskMessageId(messages.get(messages.size() - 1).getMessage_id());
            }
            //如果无数据 显示无数据
            if (messages.size() != 0) {
                adapter.notifyDataSetChanged();
                cleanupButton.setEnabled(true);
            } else {
                cleanupButton.setEnabled(false);
                cleanupButton.setTextColor(Color.parseColor("#c9c9c9"));
                recyclerView.setVisibility(View.GONE);
                noMessage.setVisibility(View.VISIBLE);
            }
        }//endlocker
        // The query runs synchronously on this thread, so the loading bar is visible only for the
        // duration of this call.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Replaces the localized "today" label in a date range text with the current date formatted by
     * Common.dateToStr; text without the label is returned unchanged.
     */
    private String handleSelectedDateStr(String dateArea) {
        String replString = getString(R.string.mx_time_today);
        if (dateArea.contains(replString)) {
            String tempDateStr = Common.dateToStr(Calendar.getInstance().getTime());
            dateArea = dateArea.replace(replString, tempDateStr);
        }
        return dateArea;
    }

    /**
     * Builds a range that starts one hour from now and ends 180 days from now.
     */
    @SuppressWarnings("unused")
    private TimeRange getTimeRange() {
        Calendar low_time_limit = Calendar.getInstance();
        low_time_limit.add(Calendar.HOUR_OF_DAY, 1);
        Calendar up_time_limit = Calendar.getInstance();
        up_time_limit.add(Calendar.DAY_OF_YEAR, 180);
        TimeRange time = new TimeRange();
        time.setStart_time(low_time_limit.getTime());
        time.setEnd_time(up_time_limit.getTime());
        return time;
    }


    /**
     * Deletes one message row, points the conversation's last message at the newest remaining row
     * if any exists, and removes the message from the cache and the upload sender. It leaves
     * messages and the adapter untouched.
     */
    private void deleteMessageNotRefresh(ConversationMessage message, int current_user_id) {
        DBStoreHelper helper = DBStoreHelper.getInstance(this);
        List<ConversationMessage> msgList = new ArrayList<ConversationMessage>();
        msgList.add(message);
        helper.deleteMessages(msgList, current_user_id);

        ConversationMessage lastMessage = helper.queryLastMessageByConversation(message.getConversation_id(), current_user_id);
        if (lastMessage != null) {
            helper.updateConversationLastMessage(lastMessage, message.getConversation_id(), current_user_id);
        }
        ConversationMessageCache.getInstance().removeConversationMessage(message);
        ConversationMessageSender.getInstance().removeUploadFile(message);
    }

    /**
     * A registered article click listener is asked first, and returning true stops here. Otherwise
     * an article with no app url opens its web url with a conversation_id parameter, and one with
     * an app url is built into a NativeOperation and launched.
     */
    private void handleArticle(ConversationMessageArticle article) {
        ChatManager.OnArticleMessageClickLstener listener = MXUIEngine.getInstance().getChatManager().getOnArticleMessageClickLstener();
        boolean isBreak = false;
        if (listener != null) {
            boolean isHandled = listener.onClick(article.getUrl(), article.getApp_url(), String.valueOf(mConversation.getConversation_id()));
            if (isHandled) {
                isBreak = true;
            }
        }
        if (isBreak) {

            return;
        }

        if (article.getApp_url() == null || "".equals(article.getApp_url())) {
            String ext_param = "conversation_id=" + mConversation.getConversation_id();
            handleWEBUrl(article.getUrl(), ext_param);
        } else {
            NativeOperation nativeOperation = new NativeOperation();
            // Draft conversations get no conversation_id parameter.
            if (!mConversation.isDraft()) {
                nativeOperation.getExtParamMap().put("conversation_id", String.valueOf(mConversation.getConversation_id()));
            }
            nativeOperation.construct(article.getApp_url());
            // If the URL launch helper returns false, the generic native invoker in handleAppUrl
            // is tried; if it returns true, handleFileDownload runs instead.
            if (!UrlAppLaunchHelper.getInstance().launch(PersonalDynamicUI.this, nativeOperation, null, null, null)) {
                handleAppUrl(article);
            } else {
                handleFileDownload(article);
            }
        }
    }

    /**
     * Returns false for an empty url or when no user is cached. Otherwise it returns true, even
     * when the page is still waiting on a password prompt or on the settings dialog.
     */
    private boolean handleWEBUrl(final String url, final String ext_param) {
        if (url == null || "".equals(url)) {
            return false;
        }
        if (url.startsWith("launchApp://")) {
            ChatController.getInstance().launchPluginByUrl(PersonalDynamicUI.this, url);
            return true;
        } else {
            final UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            if (user == null) {
                return false;
            }
            // Apps with auth enabled require the password entry first
            AppInfo appInfo = null;
            // The auth check applies only to conversations with an ocu id above zero; the app is
            // looked up by that ocu's id.
            if (mConversation.getOcu_id() > 0) {
                ConversationOcuInfo ocuInfo = service.getOcuInfoByOcuId(PersonalDynamicUI.this, mConversation.getOcu_id(), currentUserID);
                if (ocuInfo != null) {
                    appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId(PersonalDynamicUI.this, ocuInfo.getOcu_id());
                }
            }
            if (appInfo != null && appInfo.isAuth_enable()) {
                int pwdType = PasswordEntryHelper.getInstance().getPwdEntryType(PersonalDynamicUI.this, user.getLogin_name());
                // A password type of 0 leads to a dialog offering the gesture password settings,
                // and the page is not opened in that branch.
                if (pwdType != 0) {
                    PasswordEntryHelper.getInstance().showAppAuthPasswordEntry(PersonalDynamicUI.this, user.getLogin_name(),
                            MXConstants.MXScreenlock.PWD_SCREEN_MODE_FORCE, -1, new AppCenterManager.AppAuthRequestListener() {
                        @Override
                        public void onSuccess() {
                            launchWebBuUrl(url, ext_param);
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                } else {
                    MXDialog.Builder builder = new MXDialog.Builder(PersonalDynamicUI.this);
                    builder.setTitle(getResources().getString(R.string.mx_system_tip));
                    builder.setCancelable(false);
                    builder.setMessage(R.string.mx_appcenter_password_setting_dialog_description);
                    builder.setPositiveButton(R.string.mx_appcenter_password_setting_dialog_positive,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent intent = new Intent(PersonalDynamicUI.this, SystemSettingGesturePasswordActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                    builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Any exception from creating or showing the dialog is printed, not thrown.
                    try {
                        AlertDialog dialog = builder.create();
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                launchWebBuUrl(url, ext_param);
            }
            return true;
        }
    }

    /**
     * Opens MXWebActivity and passes only the url, under the MXKIT_WEB_LAUNCH_URL extra.
     */
    private void launchWebBuUrl(String url, final String ext_param) {
        Intent web_intent = new Intent(PersonalDynamicUI.this, MXWebActivity.class);
        web_intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        startActivity(web_intent);
    }

    private boolean handleFileDownload(ConversationMessageArticle article) {
        String native_app_url = article.getApp_url();
        if (TextUtils.isEmpty(native_app_url)) {
            return false;
        }
        if (!native_app_url.startsWith(NATIVE_DOWNLOAD_FILE)) {
            return false;
        }
        native_app_url.replace(NATIVE_DOWNLOAD_FILE, "");

        return false;
    }

    /**
     * Builds a NativeOperation from the article's app url, adds its message id and an
     * isConversationTopicMessage flag, and returns the invoker's result. A null article returns
     * false.
     */
    private boolean handleAppUrl(final ConversationMessageArticle article) {
        if (article == null) {
            return false;
        }
        NativeOperation nativeOperation = new NativeOperation();
        nativeOperation.construct(article.getApp_url());
        nativeOperation.setMessageId(article.getMessageID());
        if (nativeOperation.getExtParamMap() != null) {
            nativeOperation.getExtParamMap().put("isConversationTopicMessage", "" + article.isConversationTopic());

        }
        return NativeOperationInvoker.getInstance().handleNativeInvoke(this, nativeOperation, new NativeOperationInvoker.NativeOperationInvokerListener() {
            @Override
            public void onNativeOperationInvoked() {
                // After the native operation, the first page is re-read. If rows remain, the
                // conversation's last message points to the newest one; if none remain, an empty
                // system_message is stored, as clear-all does. The list is then fully reloaded.
                List<ConversationMessage> data = DBStoreHelper.getInstance(PersonalDynamicUI.this).
                        queryMessageList(mConversation.getConversation_id(), currentUserID, PAGE_SIZE);
                if (data != null && data.size() > 0) {
                    ConversationMessage message = DBStoreHelper.getInstance(PersonalDynamicUI.this)
                            .queryLastMessageByConversation(article.getConversationID(), currentUserID);
                    if (message != null) {
                        DBStoreHelper.getInstance(PersonalDynamicUI.this).updateConversationLastMessage(message, article.getConversationID(), currentUserID);
                    }
                } else {
                    ConversationMessage message = new ConversationMessage();
                    message.setBody_text("");
                    message.setArticles_json(null);
                    message.setConversation_id(article.getConversationID());
                    message.setMessage_type("system_message");
                    DBStoreHelper.getInstance(PersonalDynamicUI.this).updateConversationLastMessage(message, article.getConversationID(), currentUserID);
                }
                loadMessageList();
                MXContext.getInstance().saveConversationRefreshMark();
            }

            @Override
            public void onNativeOperationCallBack(Object result) {

            }

            @Override
            public void onNativeViewPlugin(View view) {
            }
        });
    }

    /**
     * Holds the activity through a SoftReference, so the handler does not keep it strongly
     * reachable; once the reference is cleared, incoming messages are dropped.
     */
    static class MessageHandler extends Handler {
        final Reference<PersonalDynamicUI> mRefActivity;

        MessageHandler(PersonalDynamicUI pui) {
            mRefActivity = new SoftReference<>(pui);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalDynamicUI pui = mRefActivity.get();
            if (pui == null) {
                return;
            }
            // Only codes 2, 3 and 4 are handled; any other code is ignored.
            switch (msg.what) {
                // delete a message
                case 2: {
                    ConversationMessage message = (ConversationMessage) msg.obj;
                    pui.handleDeleteMessage(message);
                    break;
                }
                // article clicked
                case 3: {
                    ConversationMessageArticle article = (ConversationMessageArticle) msg.obj;
                    pui.handleArticle(article);
                    break;
                }
                // load more after the unread messages
                case 4: {
                    // Clearing the flag turns scroll paging back on, and the append uses the
                    // current list size as its offset, so loading continues after the unread rows.
                    pui.showMoreButton = false;
                    pui.appendConversationMessageList();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Shows a one-item menu. Choosing it removes the message from the list and the adapter,
     * deletes its database row, points the conversation's last message at the newest remaining
     * row, and drops the message from the cache.
     */
    private void handleDeleteMessage(final ConversationMessage message) {
        String items[] = new String[1];
        String deleteMessageMenu = getString(R.string.mx_circle_mine_msg_delete_title);
        items[0] = deleteMessageMenu;
        new MXDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index must be read before removal, because notifyItemRemoved needs the old
                // position; it is used only when the remove succeeds.
                int pos = messages.indexOf(message);
                //删除此消息
                if (messages.remove(message)) {
                    adapter.notifyItemRemoved(pos);
                }
                DBStoreHelper helper = DBStoreHelper.getInstance(PersonalDynamicUI.this);
                // Wraps the single message in a one-element list for deleteMessages; this local
                // shadows the messages field.
                List<ConversationMessage> messages = Collections.singletonList(message);
                helper.deleteMessages(messages, currentUserID);
                ConversationMessage lastMessage = helper
                        .queryLastMessageByConversation(message.getConversation_id(), currentUserID);
                if (lastMessage != null) {
                    helper.updateConversationLastMessage(lastMessage, message.getConversation_id(), currentUserID);
                }
                ConversationMessageCache.getInstance().removeConversationMessage(message);
            }
        }).setCancelable(true).show();
    }
}
