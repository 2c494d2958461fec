/*
 * Builds the detail view shown for one OCU owner and switches its buttons between subscribed and
 * unsubscribed layouts. The constructor reads cached OCU info, inflates the layout in init, and
 * fillPersonInfo picks which controls appear from isSubscribed and isAutoSubscribed.
 * showNotifyView wires the share-card row, the history link and the notify switch. Subscribe and
 * unsubscribe go through ConversationService.syncOCUOwnerToServer, and the matching local store
 * changes run only in the success callbacks. switchNotify writes the mute choice to the local
 * database and then to the server, and flags the host activity to refresh.
 */
package com.welbefen.kit.internal.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;
import com.welbefen.kit.utils.ResourceUtil;

public class ContactDetailPublicAccountScreen extends LinearLayout {

    /**
     * Host activity that supplies the context for inflation, dialogs and launched screens;
     * switchNotify also writes its isNeedRefresh and refreshConversation fields.
     */
    private ContactDetailPublicActivity activity;

    /**
     * Shared by subscribe, unsubscribe and notify-sync calls; openOCU and the notify listener
     * create their own ConversationService for conversation requests.
     */
    private ConversationService service = null;

    private View content = null;

    private ImageView avatar = null;

    private TextView name = null;

    private TextView function = null;

    /**
     * Checked means notifications are muted, because the switch is set to the inverse of
     * Conversation.isNotify.
     */
    private Switch conversatin_notify_check = null;

    private View conversatin_notify_layout = null;

    private View historyBtn = null;

    private Button operationBtn = null;

    private Button mBtnCancelTopic;

    private Button enter_btn = null;

    private ConversationOCUOwner ocuOwner;

    /**
     * May arrive null; showNotifyView then fills it from the local database by OCU id, and it
     * stays null when nothing is stored.
     */
    private Conversation ocuConversation;

    private boolean isSubscribed = false;

    /**
     * Defaults to true when the cache has no info for this owner, which hides the subscribe and
     * cancel buttons in fillPersonInfo.
     */
    private boolean isAutoSubscribed = true;

    /**
     * Comes from the cached OCU info and is used in the history URL and in the file_helper check;
     * it stays null when the cache has no entry.
     */
    private String openId = null;

    private String publicOCUId = null;

    private View llShareOcuCardLayout;

    /**
     * Passed to ConversationActivity as the conversation_back extra when openOCU starts a
     * conversation.
     */
    private boolean isNeedBackToRoot;

    public ContactDetailPublicAccountScreen(
            ContactDetailPublicActivity activity, ConversationOCUOwner ocuOwner,
            Conversation ocuConversation, boolean isSubscribed, String publicOCUId) {
        super(activity);
        this.activity = activity;
        service = new ConversationService();
        this.ocuOwner = ocuOwner;
        this.ocuConversation = ocuConversation;
        this.isSubscribed = isSubscribed;
        this.publicOCUId = publicOCUId;
        // The cache is keyed by the current user id as a string plus the OCU id, so the same OCU
        // can give different flags for different identities.
        ConversationOcuInfo info = MXCacheManager.getInstance().cachedOcu(
                String.valueOf(ocuOwner.getCurrent_user_id()),
                ocuOwner.getOcuID());
        if (info != null) {
            isAutoSubscribed = info.isAuto_subscribed();
            openId = info.getOcu_id();
        }
        // init must run after the cache lookup, because fillPersonInfo reads isAutoSubscribed and
        // openId to choose which buttons to show.
        init();
        // The inflated layout is added as the only child and fills this LinearLayout in both
        // directions.
        addView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Read only inside openOCU, so it affects conversations opened after it is set.
     */
    public void setNeedBackToRoot(boolean isNeedBackToRoot){
        this.isNeedBackToRoot = isNeedBackToRoot;
    }


    /**
     * The layout is inflated with a null parent and attached later by the constructor; every view
     * reference is looked up before fillPersonInfo uses them.
     */
    private void init() {
        content = LayoutInflater.from(activity).inflate(
                R.layout.mx_person_detail_simple_public, null);
        avatar = (ImageView) content.findViewById(R.id.avatar);
        name = (TextView) content.findViewById(R.id.name);
        function = (TextView) content.findViewById(R.id.function);

        historyBtn = content.findViewById(R.id.history_layout);
        operationBtn = (Button) content.findViewById(R.id.operation_btn);
        mBtnCancelTopic = (Button) content.findViewById(R.id.btn_cancel_topic);
        enter_btn = (Button) content.findViewById(R.id.enter_btn);
        conversatin_notify_layout = content
                .findViewById(R.id.conversatin_notify_layout);
        conversatin_notify_check = (Switch) content
                .findViewById(R.id.conversatin_notify_check);
        llShareOcuCardLayout = content.findViewById(R.id.ll_share_ocu);
        fillPersonInfo();

    }

    /**
     * Picks one of four button layouts. Subscribed and auto-subscribed hides both action buttons.
     * Subscribed but not auto-subscribed shows the cancel button, which opens a confirm dialog.
     * Unsubscribed and auto-subscribed shows only the notify area. Unsubscribed and not
     * auto-subscribed shows the subscribe button.
     */
    private void fillPersonInfo() {
        ocuOwner.getAvatar_url();
        ocuOwner.getPerson_name();
        fillAvatar(ocuOwner.getAvatar_url(), this.avatar);
        name.setText(ocuOwner.getPerson_name());
        function.setText(ocuOwner.getSignature());
        // Example: isSubscribed true with isAutoSubscribed false leaves operationBtn hidden and
        // mBtnCancelTopic visible, and tapping it goes to showCancelTopicDialog.
        if (isSubscribed) {
            showNotifyView(true);
            enter_btn.setVisibility(View.GONE);
            enter_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openOCU();
                }
            });
            // 文件传输助手 和 我的手机 不能查看 聊天记录
            if ("file_helper".equalsIgnoreCase(openId)
                    || ocuOwner.getPerson_name().equals(
                    getContext().getString(
                            R.string.contact_detail_public_personal_infoe))) {
                historyBtn.setVisibility(View.GONE);
            }
            historyBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with openId "abc" the URL is the server host followed by
                    // /ocus/abc/messages?mxLayout=1, opened through the MXKIT_WEB_LAUNCH_URL
                    // extra.
                    String url = MXKit.getInstance().getKitConfiguration()
                            .getServerHost()
                            + "/ocus/"
                            + ContactDetailPublicAccountScreen.this.openId
                            + "/messages?mxLayout=1";
                    Intent intent = new Intent(
                            ContactDetailPublicAccountScreen.this.activity,
                            MXWebActivity.class);
                    intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
                    ContactDetailPublicAccountScreen.this.activity
                            .startActivity(intent);
                }
            });

            if (isAutoSubscribed) {
                operationBtn.setVisibility(View.GONE);
                mBtnCancelTopic.setVisibility(View.GONE);
            } else {
                operationBtn.setVisibility(View.GONE);
                mBtnCancelTopic.setVisibility(View.VISIBLE);
                mBtnCancelTopic.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showCancelTopicDialog();
                            }
                        }
                );
            }
        } else {
            // These hides run first; in the auto-subscribed branch, showNotifyView(true) then
            // makes the notify layout and the history row visible again.
            historyBtn.setVisibility(View.GONE);
            conversatin_notify_layout.setVisibility(View.GONE);
            mBtnCancelTopic.setVisibility(View.GONE);
            if (isAutoSubscribed) {
                showNotifyView(true);
                enter_btn.setVisibility(View.GONE);
                operationBtn.setVisibility(View.GONE);
            } else {
                showNotifyView(false);
                enter_btn.setVisibility(View.GONE);
                operationBtn.setVisibility(View.VISIBLE);
                operationBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing true subscribes; the local owner record is written only after
                        // the server reports success.
                        service.syncOCUOwnerToServer(
                                true,
                                ocuOwner.getPublic_person_id(),
                                new WBViewCallBack(
                                        ContactDetailPublicAccountScreen.this.activity,
                                        true,
                                        ContactDetailPublicAccountScreen.this.activity
                                                .getResources()
                                                .getString(
                                                        R.string.mx_warning_dialog_title),
                                        ContactDetailPublicAccountScreen.this.activity
                                                .getResources()
                                                .getString(
                                                        R.string.mx_warning_dialog_in_progress)) {

                                    @Override
                                    public void success(Object result) {
                                        // Stores the owner locally before opening the grid screen,
                                        // so that screen can read it.
                                        DBStoreHelper.getInstance(
                                                ContactDetailPublicAccountScreen.this.activity)
                                                .syncConversationOCUOwner(ocuOwner);
                                        Intent intent = new Intent(
                                                ContactDetailPublicAccountScreen.this.activity,
                                                ContactPublicGridActivity.class);
                                        // CLEAR_TOP removes the activities above an existing grid
                                        // instance, which closes this detail screen; NEW_TASK is
                                        // combined with it here.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ContactDetailPublicAccountScreen.this.activity
                                                .startActivity(intent);
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        // Failure is left to the base callback, and no local state
                                        // changes.
                                        super.failure(error);
                                    }
                                });
                    }
                });
            }
        }

    }

    /**
     * Puts the screen into the subscribed state in place: it shows the enter button, swaps the
     * subscribe button for the cancel button, and re-runs showNotifyView(true).
     */
    private void refreshSubscribeView() {
        enter_btn.setVisibility(View.VISIBLE);
        enter_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openOCU();
            }
        });
        operationBtn.setVisibility(View.GONE);
        mBtnCancelTopic.setVisibility(View.VISIBLE);
        mBtnCancelTopic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false unsubscribes; on success the local owner info is removed and the
                // app returns to the main screen.
                service.syncOCUOwnerToServer(
                        false,
                        ocuOwner.getPublic_person_id(),
                        new WBViewCallBack(
                                ContactDetailPublicAccountScreen.this.activity,
                                true,
                                ContactDetailPublicAccountScreen.this.activity
                                        .getResources()
                                        .getString(
                                                R.string.mx_warning_dialog_title),
                                ContactDetailPublicAccountScreen.this.activity
                                        .getResources()
                                        .getString(
                                                R.string.mx_warning_dialog_in_progress)) {

                            @Override
                            public void success(Object result) {
                                service.removeOcuOwnerInfo(
                                        ContactDetailPublicAccountScreen.this.activity,
                                        ocuOwner.getCurrent_user_id(),
                                        ocuOwner.getPublic_person_id());
                                MXKit.getInstance().switchToMainScreen(activity);
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                            }
                        });
            }
        });
        showNotifyView(true);
    }

    /**
     * Opens the conversation with this OCU. It returns at once when there is no current user. With
     * no owner it opens the star-query screen instead. It tries the local database first and asks
     * the server only when no conversation is stored.
     */
    protected void openOCU() {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null) {
            return;
        }
        // The user id comes from the account's current identity and is used as the local query
        // key.
        int current_user_id = account.getCurrentIdentity().getId();
        if (ocuOwner == null) {
            Intent intent = new Intent(activity,
                    ContactQueryByStarActivity.class);
            activity.startActivity(intent);
        } else {
            // The lookup uses the owner's public person id as the interlocutor, with a null third
            // argument and false.
            Conversation conversation = DBStoreHelper.getInstance(
                    activity.getBaseContext()).queryConversationByInterlocutor(
                    ocuOwner.getPublic_person_id(), current_user_id, null,
                    false);
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("conversation_back", isNeedBackToRoot);
            if (conversation != null) {
                intent.putExtra("conversation_object",
                        conversation);
                // Runs before the clear-top flag is set, so unread handling can still adjust the
                // intent.
                WBSysUtils.handleUnreadMessage(activity, conversation, intent);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } else {

                // The intent built above is captured by the callback and reused, so
                // conversation_back is already set. This path does not add
                // FLAG_ACTIVITY_CLEAR_TOP.
                new ConversationService().requestConversationByOcu(
                        ocuOwner.getPublic_person_id(),
                        new WBViewCallBack(activity, false, activity
                                .getResources().getString(
                                        R.string.mx_warning_dialog_title),
                                activity.getResources().getString(
                                        R.string.mx_warning_dialog_in_progress)) {

                            @Override
                            public void success(Object result) {
                                Conversation conversation = (Conversation) result;
                                // A null result ends the flow silently with no screen opened.
                                if (conversation == null) {
                                    return;
                                }
                                // Draft is set to the string true on the server-returned
                                // conversation before it is passed to ConversationActivity.
                                conversation.setDraft("true");
                                intent.putExtra(
                                        "conversation_object",
                                        conversation);
                                activity.startActivity(intent);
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
     * With show false it hides the share row, the notify layout and the history row. With show
     * true it wires all three and loads the switch state from the conversation.
     */
    private void showNotifyView(boolean show) {

        if (show) {

            // The share row depends on the mx_share_ocu_card_enabled config flag; when the flag is
            // off the row is hidden and gets no listener.
            if (ResourceUtil.getConfBoolean(activity,
                    "mx_share_ocu_card_enabled")) {

                llShareOcuCardLayout.setVisibility(View.VISIBLE);
                llShareOcuCardLayout.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String avatarUrl = ocuOwner.getAvatar_url();
                                String personName = ocuOwner.getPerson_name();
                                // The card payload is a JSON object with name, avatar_url, and the
                                // public person id stored as a string, serialized with fastjson.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("name", personName);
                                jsonObject.put("avatar_url", avatarUrl);
                                jsonObject.put("id", String.valueOf(ocuOwner
                                        .getPublic_person_id()));

                                // The payload is wrapped as an ocu_card plugin message and sent to
                                // the conversation selector with single choice and data type 9.
                                MXChatPluginMessge pluginMsg = new MXChatPluginMessge(
                                        jsonObject.toJSONString(), "ocu_card");
                                Intent intent = new Intent(activity,
                                        ConversationSelecterActivity.class);
                                intent.putExtra("MXKIT_PLUGIN_MESSAGE", pluginMsg);
                                intent.putExtra("is_multiple_choice", false);
                                intent.putExtra("app2app_data_type", 9);
                                activity.startActivity(intent);
                            }
                        }
                );
            } else {
                llShareOcuCardLayout.setVisibility(View.GONE);
            }
            conversatin_notify_layout.setVisibility(View.VISIBLE);
            // 文件传输助手 和 我的手机 不能查看 聊天记录
            if ("file_helper".equalsIgnoreCase(openId)
                    || ocuOwner.getPerson_name().equals(
                    getContext().getString(
                            R.string.contact_detail_public_personal_infoe))) {
                historyBtn.setVisibility(View.GONE);
            } else {
                historyBtn.setVisibility(View.VISIBLE);
                historyBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = MXKit.getInstance().getKitConfiguration()
                                .getServerHost()
                                + "/ocus/"
                                + ContactDetailPublicAccountScreen.this.openId
                                + "/messages?mxLayout=1";
                        Intent intent = new Intent(activity, MXWebActivity.class);
                        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
                        activity.startActivity(intent);
                    }
                });
            }
            // Falls back to a local lookup by OCU id and keeps the result in the field, so the
            // listener below can reuse it.
            if (ocuConversation == null) {
                int current_user_id = MXAPI.getInstance(activity).currentUser()
                        .getId();
                ocuConversation = DBStoreHelper.getInstance(activity)
                        .queryConversationByOcuId(
                                String.valueOf(ocuOwner.getPublic_person_id()),
                                current_user_id);
            }
            if (ocuConversation != null) {
                // The switch shows the inverse of isNotify; for example, a conversation with
                // notify on leaves the switch unchecked.
                conversatin_notify_check.setChecked(!ocuConversation
                        .isNotify());
            } else {
                conversatin_notify_check.setChecked(false);
            }

            // Within this call the initial checked state is set before this listener is attached,
            // so the fill above does not reach switchNotify through it.
            conversatin_notify_check
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            // 检查网络是否可用
                            boolean networkIsAvable = WBSysUtils.isNetworkConnected(activity);
                            // With no network it shows a toast and returns before any local or
                            // server change.
                            if (!networkIsAvable) {
                                ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
                                return;
                            }
                            // Resolves a conversation in three steps: the local row by OCU id,
                            // then the local row by interlocutor, then the server. switchNotify
                            // runs on the first non-null result.
                            if (ocuConversation == null) {
                                int current_user_id = MXAPI.getInstance(activity)
                                        .currentUser().getId();
                                Conversation c = DBStoreHelper.getInstance(activity)
                                        .queryConversationByOcuId(
                                                String.valueOf(ocuOwner
                                                        .getPublic_person_id()),
                                                current_user_id);
                                if (c == null) {
                                    Conversation conversation = DBStoreHelper
                                            .getInstance(
                                                    activity.getBaseContext())
                                            .queryConversationByInterlocutor(
                                                    ocuOwner.getPublic_person_id(),
                                                    current_user_id, null, false);
                                    if (conversation != null) {
                                        switchNotify(conversation);
                                    } else {
                                        new ConversationService()
                                                .requestConversationByOcu(
                                                        ocuOwner.getPublic_person_id(),
                                                        new WBViewCallBack(
                                                                activity,
                                                                false,
                                                                activity.getResources().getString(
                                                                        R.string.mx_warning_dialog_title),
                                                                activity.getResources()
                                                                        .getString(
                                                                                R.string.mx_warning_dialog_in_progress)) {

                                                            @Override
                                                            public void success(
                                                                    Object result) {
                                                                Conversation conversation = (Conversation) result;
                                                                // A null server result skips the switch update.
                                                                if (conversation != null) {
                                                                    switchNotify(conversation);
                                                                }
                                                            }

                                                            @Override
                                                            public void failure(
                                                                    MXError error) {
                                                                super.failure(error);
                                                            }
                                                        });
                                    }
                                } else {
                                    switchNotify(c);
                                }
                            } else {
                                switchNotify(ocuConversation);
                            }
                        }
                    });
        } else {
            llShareOcuCardLayout.setVisibility(View.GONE);
            conversatin_notify_layout.setVisibility(View.GONE);
            historyBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the avatar as a rounded image, with the titlebar photo icon as the placeholder.
     */
    private void fillAvatar(String avatarUrl, ImageView imageView) {
        ImageEngine.loadRoundImageUrl(imageView, avatarUrl, R.mipmap.icon_titlebar_photo);

    }

    /**
     * Reads the switch after it has changed, so the stored notify value is its inverse; turning
     * the switch on stores notify "false".
     */
    private void switchNotify(Conversation con) {
        this.activity.isNeedRefresh = true;
        // Only the first conversation passed in is kept for the host's refresh; later calls leave
        // the field unchanged.
        if (activity.refreshConversation == null) {
            activity.refreshConversation = con;
        }
        String isNotify = String.valueOf(!conversatin_notify_check.isChecked());
        // A fresh Conversation carries only the id, the user id and the notify value into the
        // local notify update.
        Conversation conversation = new Conversation();
        conversation.setConversation_id(con.getConversation_id());
        conversation.setCurrent_user_id(con.getCurrent_user_id());
        conversation.setNotify(isNotify);
        DBStoreHelper.getInstance(activity).updateConversationNotify(
                conversation);
        // The refresh mark is saved after the local write and before the server call.
        MXContext.getInstance().saveConversationRefreshMark();
        // Updates the caller's object too, so a cached ocuConversation stays in step with the
        // database.
        con.setNotify(isNotify);
        // The server sync runs after all local changes, with a default WBViewCallBack.
        service.syncConversationNotifyToServer(isNotify,
                con.getConversation_id(), new WBViewCallBack(activity));

    }

    /**
     * 弹出确认取消置顶弹出框
     */

    private void showCancelTopicDialog() {
        // Shows a confirmation dialog with a title, a message, styled content and a
        // cancel-labelled option, and unsubscribes from the server when the listener is triggered.
        String message = getContext().getString(R.string.mx_cancel_top_ocu_tip);
        String mx_alert = getContext().getString(R.string.mx_alert);
        String content = getContext().getString(R.string.mx_delete_star_to_personal_contact);
        SpannableString styledText = new SpannableString(content);
        // The span covers the whole content string, from index 0 to its length.
        styledText.setSpan(new ForegroundColorSpan(-65536), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WBSysUtils.showSystemDialog(getContext(), mx_alert, message, styledText, getContext().getString(R.string.mx_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // This is the same unsubscribe flow as in refreshSubscribeView: the server
                        // is called with false, then local owner info is removed and the main
                        // screen is shown on success.
                        service.syncOCUOwnerToServer(
                                false,
                                ocuOwner.getPublic_person_id(),
                                new WBViewCallBack(
                                        activity,
                                        true,
                                        activity.getResources()
                                                .getString(
                                                        R.string.mx_warning_dialog_title),
                                        activity.getResources()
                                                .getString(
                                                        R.string.mx_warning_dialog_in_progress)) {

                                    @Override
                                    public void success(Object result) {
                                        // Removes the local record only after the server confirms
                                        // the unsubscribe, keyed by the owner's current user id
                                        // and public person id.
                                        service.removeOcuOwnerInfo(
                                                activity,
                                                ocuOwner.getCurrent_user_id(),
                                                ocuOwner.getPublic_person_id());
                                        MXKit.getInstance().switchToMainScreen(activity);
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                    }
                                });

                    }
                }, null, true);

    }

}
