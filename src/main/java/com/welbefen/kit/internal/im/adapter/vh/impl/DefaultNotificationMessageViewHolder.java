/*
 * Renders a group-join notification with data binding. createCurrentView inflates the binding,
 * which init then fills with the title, text, avatar and time from the message's first article,
 * and to which it adds click handlers. Tapping the content either loads and shows the outcome of a
 * request that is already approved or rejected, or opens a confirm dialog whose buttons reject or
 * approve the request. Tapping the action area approves at once. After a successful approve or
 * reject, the action is saved to the database and message 101 is sent to viewEventHandler when it
 * is set. The three-argument init delegates to the four-argument one with messageId -1.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.library.widget.dialog.ChatJoinGroupConfirmDialog;
import com.gt.library.widget.dialog.ChatJoinGroupDetailDialog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.databinding.MxConversationMessageItemNotificationBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.WBNotificationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.chat.vh.NotificationMessageViewHolder;

import java.util.List;

/**
 * Descript: 通知消息
 */
public final class DefaultNotificationMessageViewHolder extends NotificationMessageViewHolder {

    /**
     * Assigned in createCurrentView, so that method must run before init, which uses it
     * throughout.
     */
    MxConversationMessageItemNotificationBinding notificationBinding;
    /**
     * Read by the layout once this holder is bound at the end of init. It is set for a usable
     * URL; otherwise it is cleared and the default avatar is shown.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    @Override
    public View createCurrentView(Context context) {
        notificationBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.mx_conversation_message_item_notification, null, false);

        return notificationBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int messageId, final int position, List<ConversationMessage> list) {
        final ConversationMessage message = list.get(position);

        // Only the first article is read; an empty list makes get(0) throw.
        final ConversationMessageArticle notification = message.getArticleList().get(0);

        // Text is chosen in order: the postscript with a "附言:" prefix, then the description as
        // HTML with smiley codes replaced by text, then none. The title gets a full-width colon
        // only when a second line follows.
        if (!TextUtils.isEmpty(notification.getPostscript())) {
            notificationBinding.notificationTitle.setText(notification.getTitle() + "：");
            notificationBinding.notificationMessage.setText("附言:" + notification.getPostscript());
        } else if (notification.getDescription() != null && !"".equals(notification.getDescription())) {
            notificationBinding.notificationTitle.setText(notification.getTitle() + "：");
            notificationBinding.notificationMessage.setText(Html.fromHtml(EmojiHelper.replaceSmileyCodeWithText(notification.getDescription())));
        } else {
            notificationBinding.notificationTitle.setText(notification.getTitle());
            notificationBinding.notificationMessage.setText("");
        }

        // Only values starting with "http" or "/" count as an avatar URL.
        if (notification.getPic_url() != null && !"".equals(notification.getPic_url()) &&
                (notification.getPic_url().startsWith("http") || notification.getPic_url().startsWith("/"))
                ) {
            if (notification.getPic_url().startsWith("/")) {
                avatarUrl.set(notification.getPic_url());
            } else {
                avatarUrl.set(notification.getPic_url());
            }
        } else {
            // The URL is cleared and the default drawable is set, so a reused view shows no
            // earlier avatar.
            avatarUrl.set(null);
            notificationBinding.notificationAvatar.setImageResource(R.drawable.mx_default_icon_avatar);
        }

        // created_at must be a numeric string; otherwise parseLong throws NumberFormatException.
        long created_at = Long.parseLong(message.getCreated_at());
        notificationBinding.notificationTime.setText(SystemDateUtils.formateTime(context, created_at));


        notificationBinding.notificationContent.setOnClickListener(view -> {
            String app_url = notification.getApp_url();
            NativeOperation nativeOperation = new NativeOperation();
            // The app URL is turned into an operation whose first parameter is parsed as the
            // integer request id in each service call below; a non-numeric value throws
            // NumberFormatException.
            nativeOperation.construct(app_url);
            final JSONArray operationParam = nativeOperation.getParam();

            // A request already approved or rejected is looked up and shown as read-only detail;
            // any other action opens the approve/reject dialog.
            if (TextUtils.equals(notification.getAction(), "approved") || TextUtils.equals(notification.getAction(), "rejected")) {
                //加载入群回执信息
                WBNotificationService notificationService = new WBNotificationService();
                notificationService.queryJoinGroupRequest(Integer.parseInt(operationParam.getString(0)), new WBViewCallBack(context, false, context.getResources().getString(R.string.mx_warning_dialog_title), context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object obj) {
                        JSONObject jsonObject = (JSONObject) obj;
                        JSONArray references = (JSONArray) jsonObject.get("references");
                        // Each reference of type "user" with an id is saved to the person cache,
                        // so the lookups below can find the applicant and operator names.
                        for (Object item : references) {
                            JSONObject reference = (JSONObject) item;
                            if ("user".equals(reference.getString("type")) && reference.getString("id") != null) {
                                CachePerson cachePerson = new CachePerson().parseJson(reference);
                                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
                            }
                        }
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        // Only the first item is used; an empty items array shows no dialog.
                        if (jsonArray.size() >= 1) {
                            JSONObject groupJsonObject = (JSONObject) jsonArray.get(0);
                            CachePerson updatePerson = null;
                            CachePerson createPerson = null;
                            String statusText = "";
                            if (groupJsonObject.containsKey("user_id")) {
                                int userId = groupJsonObject.getIntValue("user_id");
                                // A person not found in the cache leaves the name empty in the
                                // dialog text.
                                updatePerson = MXCacheEngine.getInstance(mContext).getCachePersonById(userId);
                            }
                            if (groupJsonObject.containsKey("operator_id")) {
                                int operatorId = groupJsonObject.getIntValue("operator_id");
                                createPerson = MXCacheEngine.getInstance(mContext).getCachePersonById(operatorId);
                            }
                            int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                            // The server status is saved as the message's action and mapped to a
                            // label: rejected to 已拒绝, approved to 已同意, and init or pending to 待处理.
                            // Any other status leaves both the database and the label unchanged.
                            if (groupJsonObject.containsKey("status") && !TextUtils.isEmpty(groupJsonObject.getString("status"))) {
                                if (TextUtils.equals("", "approved") || TextUtils.equals("", "rejected")) {
                                    return;
                                } else {
                                    if (groupJsonObject.getString("status").equals("rejected")) {
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "rejected");
                                        statusText = "已拒绝";
                                    } else if (groupJsonObject.getString("status").equals("approved")) {
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "approved");
                                        statusText = "已同意";
                                    } else if (groupJsonObject.getString("status").equals("init")) {
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "init");
                                        statusText = "待处理";
                                    } else if (groupJsonObject.getString("status").equals("pending")) {
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "pending");
                                        statusText = "待处理";
                                    }
                                }
                            }
                            // For status approved and an applicant named A, the message reads
                            // "已同意A加入群聊:", and the notes name the operator.
                            final ChatJoinGroupDetailDialog chatJoinGroupDetailDialog = new ChatJoinGroupDetailDialog(context).builder();
                            chatJoinGroupDetailDialog.setGone().setTitle("申请入群").setMsg(statusText + (updatePerson != null ? updatePerson.getName() : "") + "加入群聊:")
                                    .setAvatar(notification.getConversation_avatar_url())
                                    .setConversationName(notification.getDescription())
                                    .setCancelable(false)
                                    .setNotes("备注:由" + (createPerson != null ? createPerson.getName() : "") + "操作").show();

                        }

                    }

                    @Override
                    public void failure(MXError error) {
                        // Failure handling is left to the base callback.
                        super.failure(error);
                    }
                });

            } else {
                // The dialog message reuses the title text that init set on the binding.
                final ChatJoinGroupConfirmDialog dialog = new ChatJoinGroupConfirmDialog(context).builder();
                // An empty postscript passes null instead of a bare "附言:" label.
                dialog.setPostscriptText(TextUtils.isEmpty(notification.getPostscript()) ? null : "附言:" + notification.getPostscript());
                dialog.setGone().setTitle("申请入群")
                        .setMsg(notificationBinding.notificationTitle.getText().toString())
                        .setAvatar(notification.getConversation_avatar_url())
                        .setConversationName(notification.getDescription())
                        .setCancelable(false)
                        .setNegativeButton("拒绝", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WBNotificationService notificationService = new WBNotificationService();
                                // Rejects the request for this message; on success it shows a
                                // toast, saves the action as "rejected" and sends 101 if the
                                // handler is set.
                                notificationService.rejectRequest(Integer.parseInt(operationParam.getString(0)),
                                        message.getMessage_id(), new WBViewCallBack(context, true, context.getResources().getString(R.string.mx_warning_dialog_title),
                                        context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                                    @Override
                                    public void success(Object obj) {
                                        final int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_refuse), ToastUtils.ToastType.SUCCESS);
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "rejected");
                                        if (viewEventHandler != null)
                                            viewEventHandler.sendEmptyMessage(101);
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                    }
                                });
                            }
                        }).setPositiveButton("同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WBNotificationService notificationService = new WBNotificationService();
                                // Same as the reject path, but it approves and saves the action as
                                // "approved".
                                notificationService.applyRequest(Integer.parseInt(operationParam.getString(0)),
                                        message.getMessage_id(), new WBViewCallBack(context, true, context.getResources().getString(R.string.mx_warning_dialog_title),
                                        context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                                    @Override
                                    public void success(Object obj) {
                                        final int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_accept), ToastUtils.ToastType.SUCCESS);
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "approved");
                                        if (viewEventHandler != null)
                                            viewEventHandler.sendEmptyMessage(101);
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                    }
                                });
                            }
                        }).show();
            }

        });

        if (message.getMessage_id() == messageId) {
            notificationBinding.notificationNewsMark.setVisibility(View.GONE);
        } else {
            notificationBinding.notificationNewsMark.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(notification.getAction())) {
            notificationBinding.notificationActionLayout.setVisibility(View.VISIBLE);
        } else {
            notificationBinding.notificationActionLayout.setVisibility(View.VISIBLE);
            // The switch runs only for a non-empty action, since switching on a null String
            // throws. pending and init show the action button, while rejected and approved hide it
            // and show the result text. Any other value leaves both views as they were.
            switch (notification.getAction()) {

                case "pending":
                case "init":
                    notificationBinding.notificationActionBtn.setVisibility(View.VISIBLE);
                    notificationBinding.notificationActionResult.setVisibility(View.GONE);
                    notificationBinding.notificationActionResult.setText(R.string.mx_agree);
                    break;
                case "rejected":
                    notificationBinding.notificationActionBtn.setVisibility(View.GONE);
                    notificationBinding.notificationActionResult.setVisibility(View.VISIBLE);
                    notificationBinding.notificationActionResult.setText(R.string.mx_conversation_notification_has_cancel);
                    break;
                case "approved":
                    notificationBinding.notificationActionBtn.setVisibility(View.GONE);
                    notificationBinding.notificationActionResult.setVisibility(View.VISIBLE);
                    notificationBinding.notificationActionResult.setText(R.string.mx_conversation_notification_has_agree);
                    break;
                default:
                    break;
            }
        }

        // Approves straight away with no confirm dialog, unless the action is already approved or
        // rejected.
        notificationBinding.notificationActionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(notification.getAction(), "approved") || TextUtils.equals(notification.getAction(), "rejected")) {
                    return;
                }
                String app_url = notification.getApp_url();
                NativeOperation nativeOperation = new NativeOperation();
                nativeOperation.construct(app_url);
                JSONArray operationParam = nativeOperation.getParam();

                WBNotificationService notificationService = new WBNotificationService();
                // On success this follows the dialog's approve path: toast, action saved as
                // "approved", then message 101.
                notificationService.applyRequest(Integer.parseInt(operationParam.getString(0)), message.getMessage_id(), new WBViewCallBack(context, false, context.getResources().getString(R.string.mx_warning_dialog_title), context.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object obj) {
                        final int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_accept), ToastUtils.ToastType.SUCCESS);
                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentUserId, message.getMessage_id(), "approved");
                        if (viewEventHandler != null)
                            viewEventHandler.sendEmptyMessage(101);
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }
                });
            }
        });

        // Binding the holder last means the layout sees the avatarUrl value set earlier in this
        // call.
        notificationBinding.setNotificationMessage(this);
    }

    @Override
    public void init(Context context, int position, List<ConversationMessage> list) {
        // -1 stands for no message id, so the check on messageId in the four-argument init does
        // not match this message.
        init(context, -1, position, list);
    }


}
