package com.welbefen.kit.api.internal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.gt.base.utils.KLog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.MessageDetailActivity;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBNotificationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.qr.CaptureActivity;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WifiDebugActivity;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.Map;

/**
 * 拦截uri 消息协议 调用相应消息组件
 */
public class NativeOperationInvoker {

    /**
     * Each constant is matched with equals against the whole operation string, so a value that
     * only starts with one of these does not select its branch.
     */
    public static final String NATIVE_SHOW_THREAD       = "native://showThread";

    private static final String NATIVE_SHOW_SCAN        = "native://showScan";

    private static final String NATIVE_PENDING_REQUEST  = "native://pendingRequest";

    private static final String NATIVE_SHOW_USER_DETAIL = "native://showUser";

    private static final String NATIVE_SHOW_GROUP       = "native://showGroup";

    private static final String NATIVE_SHOW_WIFI_DEBUG  = "native://mxDevApp";

    /**
     * Created on first getInstance call and reused after that.
     */
    private static NativeOperationInvoker uniqueInstance;

    private NativeOperationInvoker() {
    }

    public static NativeOperationInvoker getInstance() {
        // The whole check-and-create runs under the class lock, so concurrent first calls still
        // produce a single instance.
        synchronized (NativeOperationInvoker.class) {
            if (uniqueInstance == null) {
                synchronized (NativeOperationInvoker.class) {
                    uniqueInstance = new NativeOperationInvoker();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 拦截url 调用应用
     */
    public boolean handleApp(Activity context, NativeOperation op) {
        try {
            KLog.d("handleApp>>" + op.getOperation());
            String appId = op.getOperation().replace("openApp://", "");
            MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, appId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true whether or not the launch threw, because any exception is caught and only
        // printed.
        return true;


    }

    /**
     * 拦截 uri系统 深入协议
     */
    public synchronized boolean handleNativeInvoke(Activity context, NativeOperation op, final NativeOperationInvokerListener listener) {

        if (op == null || context == null) {
            return false;
        }

        if (op.getOperation() == null || "".equals(op.getOperation())) {
            return false;
        }

        if (!op.getOperation().startsWith("native://")) {
            return false;
        }
        // Stays false unless a branch finishes its work, so a missing or non-numeric id makes the
        // method return false.
        boolean retValue = false;
        /**
         * 打开微聊消息详情页面
         */
        if (NATIVE_SHOW_THREAD.equals(op.getOperation())) {
            // The thread id must be the first element of the parameter array; an empty array ends
            // the call before any intent is built.
            if (op.getParam() == null || op.getParam().isEmpty()) {
                return retValue;
            }
            MessagePO messagePO = new MessagePO();
            MessageItemPO messageItem = new MessageItemPO();
            // A non-numeric id such as "abc" parses to null and stops here, so the detail screen
            // never starts with a made-up thread.
            Integer threadId = parseIdOrNull(op.getParam().getString(0));
            if (threadId == null) {
                return retValue;
            }
            messageItem.setThread_id(threadId.intValue());
            messagePO.setMessageItemPO(messageItem);
            retValue = true;

            Intent intent = new Intent(context, MessageDetailActivity.class);

            // The two extra values are copied only when an extra parameter map exists; a missing
            // key is stored as a null extra.
            if (op.getExtParamMap() != null) {
                Map<String, String> extMap = op.getExtParamMap();
                String conversationMessage = extMap.get("isConversationTopicMessage");
                String conversationId = extMap.get("conversation_id");
                intent.putExtra("isConversationTopicMessage", conversationMessage);
                intent.putExtra("conversation_id", conversationId);
            }

            intent.putExtra("message", messagePO);

            Map<String, String> paramsMap = op.getUrlParamMap();
            if (paramsMap != null) {
                // Boolean.valueOf gives true only for "true" in any letter case; a missing or
                // other value gives false.
                intent.putExtra("notification", Boolean.valueOf(paramsMap.get("notification")));
            }

            // Starts the detail screen with request code 1, so the calling Activity receives its
            // result in onActivityResult.
            context.startActivityForResult(intent, 1);
        } else if (NATIVE_SHOW_GROUP.equals(op.getOperation())) {
            if (op.getParam() == null || op.getParam().isEmpty()) {
                return retValue;
            }
            Integer parsedGid = parseIdOrNull(op.getParam().getString(0));
            if (parsedGid == null) {
                return retValue;
            }
            int gid = parsedGid.intValue();
            // Switches only if the group is found among the current identity's groups; otherwise a
            // "group deleted" toast is shown instead.
            if (MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getCurrentGroup(gid) != null) {
                MXUIEngine.getInstance().switchToCircle(context, gid);
                // Closes the calling Activity after switching only when the chat manager reports a
                // circle tag.
                if (MXUIEngine.getInstance().getChatManager().isContainsCircleTag()) {
                    context.finish();
                }
            } else {
                ToastUtils.toast(R.string.mx_message_group_delete, ToastUtils.ToastType.ERROR);
            }
            // Set to true after the group branch in both cases, found or not, because the
            // operation counts as handled even when only the toast appeared.
            retValue = true;
        } else if (NATIVE_PENDING_REQUEST.equals(op.getOperation())) {
            // Held as a final local so the dialog click handler can read the request id later,
            // after this method has returned.
            final JSONArray operationParam = op.getParam();
            if (operationParam == null || operationParam.isEmpty()) {
                return retValue;
            }
            MXDialog.Builder builder = new MXDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.mx_operation));
            // Item positions decide the action: 0 accepts, 1 rejects, 2 cancels, which matches the
            // which values checked in onClick.
            builder.setItems(new String[] { context.getResources().getString(R.string.mx_agree), context.getResources().getString(R.string.mx_refuse), context.getResources().getString(R.string.mx_cancel) },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            // Accepting sends the request id (first parameter) and the operation's
                            // message id to the service. The callback is built with a progress
                            // title and message, which WBViewCallBack presumably uses for an
                            // in-progress dialog.
                            if (which == 0) {// 同意
                                WBNotificationService wbNotificationService = new WBNotificationService();
                                // Parsed with Integer.parseInt at click time, not through
                                // parseIdOrNull.
                                int requestId = Integer.parseInt(operationParam.getString(0));
                                int messageId = op.getMessageId();

                                String warningDialogTitle = context.getResources().getString(R.string.mx_warning_dialog_title);
                                String inProgressMsg = context.getResources().getString(R.string.mx_warning_dialog_in_progress);
                                wbNotificationService.applyRequest(requestId, messageId, new WBViewCallBack(context, true, warningDialogTitle, inProgressMsg) {

                                    @Override
                                    public void success(Object object) {
                                        int currentId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_accept), ToastUtils.ToastType.SUCCESS);
                                        // After the server accepts, the stored conversation
                                        // message for the current identity is marked "approved" so
                                        // the local copy shows the outcome, and then the listener
                                        // is notified.
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentId, op.getMessageId(), "approved");
                                        if (listener != null) {
                                            listener.onNativeOperationInvoked();
                                        }
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        // Leaves failure handling to WBViewCallBack; the local
                                        // message and the listener are not touched.
                                        super.failure(error);
                                    }
                                });
                                dialog.dismiss();
                            } else if (which == 1) {// 拒绝
                                WBNotificationService wbNotificationService = new WBNotificationService();
                                int requestId = Integer.parseInt(operationParam.getString(0));
                                int messageId = op.getMessageId();
                                String warningDialogTitle = context.getResources().getString(R.string.mx_warning_dialog_title);
                                String inProgressMsg = context.getResources().getString(R.string.mx_warning_dialog_in_progress);
                                wbNotificationService.rejectRequest(requestId, messageId, new WBViewCallBack(context, true, warningDialogTitle, inProgressMsg) {

                                    @Override
                                    public void success(Object object) {
                                        int currentId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                                        ToastUtils.toast(mContext.getString(R.string.mx_toast_already_refuse), ToastUtils.ToastType.SUCCESS);
                                        // Same as the accept path, but the stored action becomes
                                        // "rejected".
                                        DBStoreHelper.getInstance(mContext).updateConversationMessageAction(currentId, op.getMessageId(), "rejected");
                                        if (listener != null) {
                                            listener.onNativeOperationInvoked();
                                        }
                                    }

                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                    }
                                });
                                dialog.dismiss();
                            } else {
                                // Cancel, or any other position, only closes the dialog and sends
                                // nothing.
                                dialog.dismiss();
                            }
                        }
                    });

            builder.show();
            // True as soon as the dialog is shown; the request is answered later, in onClick.
            retValue = true;
        } else if (NATIVE_SHOW_SCAN.equals(op.getOperation())) {
            // Needs no parameters and always counts as handled.
            context.startActivity(new Intent(context, CaptureActivity.class));
            retValue = true;
        } else if (NATIVE_SHOW_USER_DETAIL.equals(op.getOperation())) {
            if (op.getParam() != null && !op.getParam().isEmpty()) {
                Integer parsedUid = parseIdOrNull(op.getParam().getString(0));
                // Only a positive numeric user id opens the profile; "0", "-5" or text leave the
                // result false.
                if (parsedUid != null && parsedUid.intValue() > 0) {
                    int uid = parsedUid.intValue();
                    WBSysUtils.viewPersonInfo(context, uid);
                    retValue = true;
                }
            }
        } else if (NATIVE_SHOW_WIFI_DEBUG.equals(op.getOperation())) {
            String ip = null;
            String port = null;
            // ip and port come from the operation's URL parameters and stay null when there is no
            // map or key; they are passed on as extras either way.
            Map<String, String> paramsMap = op.getUrlParamMap();
            if (paramsMap != null) {
                ip = paramsMap.get("ip");
                port = paramsMap.get("port");
            }
            Intent intent = new Intent(context, WifiDebugActivity.class);
            // FLAG_ACTIVITY_NEW_TASK puts the debug screen in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ip", ip);
            intent.putExtra("port", port);
            context.startActivity(intent);
        }
        return retValue;
    }

    /**
     * Returns null instead of throwing for text that is not a whole int. For example "12" gives
     * 12, while "12a", "" or null give null, because Integer.parseInt throws NumberFormatException
     * for all three.
     */
    private static Integer parseIdOrNull(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Of these callbacks, this class calls only onNativeOperationInvoked, after a pending request
     * is accepted or rejected.
     */
    public static interface NativeOperationInvokerListener {
        public void onNativeOperationInvoked();

        public void onNativeViewPlugin(View view);

        public void onNativeOperationCallBack(Object data);
    }
}
