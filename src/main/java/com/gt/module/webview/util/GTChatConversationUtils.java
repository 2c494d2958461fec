/*
 * Opens native chat screens from web pages and helps launch external apps.
 * createConversationForGTCommon reuses a locally stored one-to-one conversation when one exists;
 * otherwise it asks ConversationService to create one, stores it locally and opens
 * ConversationActivity. createNewMultiConversation creates a group conversation without a local
 * lookup. Both report success to the optional listener as a JSON string with code 0.
 * checkAppsInstalled opens a URL only after confirming that a required package is installed.
 */
package com.gt.module.webview.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.gt.base.utils.APP;
import com.gt.module.webview.listener.OnChatConversationListener;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

public class GTChatConversationUtils {

    /**
     * 一对一原生聊天
     */
    public static void createConversationForGTCommon(final Activity activity, final WBPersonPO mPersonPO, UserAccount mUserAccount, final OnChatConversationListener onChatConversationListener) {

        // The intent is built once and shared by both branches; it is final so the async callback
        // can use it.
        final Intent intent = new Intent(activity, ConversationActivity.class);

        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(activity);
        // Looks up an existing conversation between the target person and the account's current
        // identity.
        Conversation conversation = dbStoreHelper.queryConversationByInterlocutor(mPersonPO.getId(), mUserAccount.getCurrentIdentity().getId(), null, false);

        if (conversation != null) {
            intent.putExtra("conversation_object", conversation);
            // Unread-message handling is applied to the intent before the screen opens.
            WBSysUtils.handleUnreadMessage(activity, conversation, intent);
            activity.startActivity(intent);
            if (onChatConversationListener != null) {
                com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                result.put("code", 0);
                result.put("msg", "调用成功");
                onChatConversationListener.onChatConversationSuccess(result.toString());
            }
        } else {
            ConversationService conversationService = new ConversationService();
            conversationService.createNewConversation(String.valueOf(mPersonPO.getId()), new WBViewCallBack(activity) {
                @Override
                public void success(Object _result) {
                    // A null or MXError result ends quietly: no screen opens and the listener is
                    // not called.
                    if (_result == null) {
                        return;
                    }
                    if (_result instanceof MXError) {
                        return;
                    }
                    Conversation mConversation = (Conversation) _result;
                    // The new conversation is saved locally and given the returned row id,
                    // narrowed to int, and the conversation refresh mark is set before the screen
                    // opens.
                    long _id = DBStoreHelper.getInstance(context).insertLocalConversation(mConversation);
                    mConversation.setId((int) _id);
                    MXContext.getInstance().saveConversationRefreshMark();
                    intent.putExtra("conversation_object", mConversation);
                    activity.startActivity(intent);

                    if (onChatConversationListener != null) {
                        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                        result.put("code", 0);
                        result.put("msg", "调用成功");
                        onChatConversationListener.onChatConversationSuccess(result.toString());
                    }
                }

                @Override
                public void failure(MXError _error) {
                    // Failures only show a toast; the listener receives no failure call on this
                    // path.
                    if (_error != null) {
                        ToastUtils.toast(_error.getMessage(), ToastUtils.ToastType.ERROR);
                    }
                }

            });
        }
    }

    /**
     * 创建群聊天
     */
    public static void createNewMultiConversation(Activity activity, UserAccount mUserAccount, OnChatConversationListener onChatConversationListener, String[] users) {
        // Member ids start with the current identity, then each given user, comma-separated, so
        // identity 7 with users 12 and 15 gives 7,12,15. An empty array sends only the current
        // identity.
        StringBuffer ids = new StringBuffer(String.valueOf(mUserAccount.getCurrentIdentity().getId()));
        for (String id : users) {
            ids.append(",");
            ids.append(id);
        }

        ConversationService conversationService = new ConversationService();
        conversationService.createNewMultiConversation(ids.toString(), null, new WBViewCallBack(activity) {
            @Override
            public void success(Object _result) {
                // A null result is reported as a failure, using a fresh MXError's default code and
                // a fixed message.
                if (_result == null) {
                    MXError _error = new MXError();
                    _error.setMessage("Failed to create conversation");
                    if (onChatConversationListener != null) {
                        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                        result.put("code", _error.getErrorCode());
                        result.put("msg", _error.getMessage());
                        onChatConversationListener.onChatConversationFail(result.toString());
                    }
                    return;
                }
                Conversation mConversation = (Conversation) _result;
                Intent conversation_intent = new Intent(mContext, ConversationActivity.class);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // so the flag is added only in that case.
                if (!(mContext instanceof Activity)) {
                    conversation_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                conversation_intent.putExtra("conversation_object", mConversation);
                mContext.startActivity(conversation_intent);

                if (onChatConversationListener != null) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                    result.put("code", 0);
                    result.put("msg", "调用成功");
                    onChatConversationListener.onChatConversationSuccess(result.toString());
                }
            }

            @Override
            public void failure(MXError _error) {
                // The base callback's failure handling runs first; then the listener gets the
                // error's code and message.
                super.failure(_error);
                if (onChatConversationListener != null) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                    result.put("code", _error.getErrorCode());
                    result.put("msg", _error.getMessage());
                    onChatConversationListener.onChatConversationFail(result.toString());
                }
            }
        });

    }

    /**
     * The second argument is looked up as a package name; NameNotFoundException means the package
     * is not installed.
     */
    public static boolean isAppInstalled(PackageManager manager, String url) {
        try {
            manager.getPackageInfo(url, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkAppsInstalled(Activity activity, int type, String url) {
        PackageManager packageManager = activity.getPackageManager();
        // Types 1 and 2 each require one specific package; when it is missing, a toast is shown
        // and false is returned. Any other type skips the check.
        if (type == 1) {
            if (!isAppInstalled(packageManager, "com.tencent.mm")) {
                Toast.makeText(APP.INSTANCE, "请安装微信后使用", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (type == 2) {
            if (!isAppInstalled(packageManager, "com.eg.android.AlipayGphone")) {
                Toast.makeText(APP.INSTANCE, "请安装支付宝后使用", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The URL is opened with ACTION_VIEW. The result is true even if launching throws, so
        // false only signals a missing required package.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
