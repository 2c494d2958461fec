package com.welbefen.kit.api.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.MXHttpRequestInfo;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXDomain;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXNetwork;
import com.welbefen.kit.api.bean.MXUser;
import com.welbefen.kit.api.callback.AppInfoCallback;
import com.welbefen.kit.api.callback.AppLaunchCallback;
import com.welbefen.kit.api.callback.MXApiCallback;
import com.welbefen.kit.api.callback.MXJsonCallBack;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.callback.UserCallback;
import com.welbefen.kit.internal.circle.CircleTopicsListActivity;
import com.welbefen.kit.internal.common.DownloadedFileActivity;
import com.welbefen.kit.internal.common.MXCollectionActivity;
import com.welbefen.kit.internal.common.NetListActivity;
import com.welbefen.kit.internal.common.bean.Domain;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.WBNetworkPO;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationGraph;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactDetailActivity;
import com.welbefen.kit.internal.contact.ContactDetailMeQRActivity;
import com.welbefen.kit.internal.contact.WorkCircleMyMessageActivity;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.internal.core.service.SafetyDepositBoxService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.internal.startup.MXAppLauncher;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.MXMailService;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.controller.MessagingListener;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Store;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.cordova.CallbackContext;

/**
 * Turns cached account data and service calls into public API beans, screen launches and HTTP
 * requests. It is bound to one Context.
 */
public class MXInternalService {

    private Context mContext;

    /**
     * Returns a new instance on every call, not a shared one. setContext changes only that
     * instance.
     */
    public static MXInternalService getInstance(Context context) {
        return new MXInternalService(context);
    }

    private MXInternalService(Context context) {
        this.mContext = context;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Gets the current user.
     *
     * @return the current user
     */
    public MXCurrentUser getCurrentUser() {
        // Returns null when there is no cached account or no current identity. Account-wide fields
        // such as account id, login name and email come from the account. Everything else comes
        // from the current identity.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            MXCurrentUser user = new MXCurrentUser();
            UserIdentity currentIdentity = userAccount.getCurrentIdentity();
            user.setId(currentIdentity.getId());
            user.setAccountId(userAccount.getAccount_id());
            user.setName(currentIdentity.getName());
            user.setAvatarUrl(currentIdentity.getAvatar_url());
            user.setLoginName(userAccount.getLogin_name());
            user.setNetworkID(currentIdentity.getNetwork_id());
            user.setNetworkName(currentIdentity.getNetwork_name());
            user.setNetwork_unique_name(currentIdentity.getNetwork_unique_name());
            user.setEmail(userAccount.getEmail());
            user.setDept_id(currentIdentity.getDept_id());
            user.setDept_code(currentIdentity.getDept_code());
            user.setDept_name(currentIdentity.getDept_name());
            user.setTitle(currentIdentity.getTitle());
            user.setDept_ref_id(currentIdentity.getDept_ref_id());
            user.setMobile(currentIdentity.getMobile());
            user.setNickname(currentIdentity.getNick_name());

            // One MXNetwork per joined network, in the account's order.
            List<MXNetwork> networkList = new ArrayList<MXNetwork>();
            List<WBNetworkPO> wbNetworkPOList = userAccount.getJoined_networks();
            for (WBNetworkPO po : wbNetworkPOList) {
                MXNetwork network = new MXNetwork();
                network.setId(po.getId());
                network.setName(po.getName());
                network.setExternal(po.isIs_external());
                network.setUniqueName(po.getNetwork_unique_name());
                networkList.add(network);

            }
            user.setNetworks(networkList);

            List<MXDomain> domainList = new ArrayList<MXDomain>();
            Map<String, Domain> domainMap = currentIdentity.getDomainMap();
            // Domain order follows the map's iteration order. A null or empty map gives an empty
            // list, never null.
            if (domainMap != null && !domainMap.isEmpty()) {
                for (Domain domain : domainMap.values()) {
                    MXDomain d = new MXDomain();
                    d.setCan_exit(domain.isCan_exit());
                    d.setCustom_number(domain.getCustom_number());
                    d.setUpdated_at(domain.getUpdated_at());
                    d.setPhoto_url(domain.getPhoto_url());
                    d.setName(domain.getName());
                    d.setCreated_at(domain.getCreated_at());
                    d.setDescription(domain.getDescription());
                    d.setId(domain.getId());
                    d.setDomain_type(domain.getDomain_type());
                    d.setNetwork_id(domain.getNetwork_id());
                    d.setParent_id(domain.getParent_id());
                    domainList.add(d);
                }
            }
            user.setDomains(domainList);
            return user;
        } else {
            return null;
        }
    }

    /**
     * view current user info.
     */
    public void viewCurrentUser() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            WBSysUtils.viewCurrentDetail(mContext, userAccount.getCurrentIdentity().getId());
        }
    }

    /**
     * view current user qrcode.
     */
    public void viewCurrentUserQRCode() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            Intent intent = new Intent(mContext, ContactDetailMeQRActivity.class);
            intent.putExtra("user_avatar", userAccount.getCurrentIdentity().getAvatar_url());
            intent.putExtra("user_name", userAccount.getCurrentIdentity().getName());
            mContext.startActivity(intent);
        }
    }

    /**
     * my collect.
     */
    public void viewFavorite() {
        if (MXCacheManager.getInstance().getCurrentUser() != null) {
            Intent intent = new Intent(mContext, MXCollectionActivity.class);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, otherwise Android rejects the call.
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * my messages.
     */
    public void viewMessages() {
        if (MXCacheManager.getInstance().getCurrentUser() != null) {
            Intent intent = new Intent(mContext, WorkCircleMyMessageActivity.class);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * All uploaded files.
     */
    public void viewUploadedFile() {
        if (MXCacheManager.getInstance().getCurrentUser() != null) {
            Intent intent = new Intent(mContext, DownloadedFileActivity.class);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // This extra is what sets this view apart from viewDownloadedFile, which starts the
            // same activity without it.
            intent.putExtra("request_type", 1);
            mContext.startActivity(intent);
        }
    }

    /**
     * All downloaded files.
     */
    public void viewDownloadedFile() {
        if (MXCacheManager.getInstance().getCurrentUser() != null) {
            Intent intent = new Intent(mContext, DownloadedFileActivity.class);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Cached official-account info is used first. On a cache miss the owner is fetched from the
     * server, and its public person id becomes the chat partner. Nothing happens without a current
     * identity.
     */
    public void startOcuChat(String ocuId) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            final int currentUserID = userAccount.getCurrentIdentity().getId();

            ConversationOcuInfo ocuInfo = MXCacheManager.getInstance().cachedOcuinfo(currentUserID, ocuId);

            if (ocuInfo != null) {
                startOcuConversation(ocuInfo.getOcuUserID(), currentUserID);
            } else {
                new ConversationService().requestOCUOwnerDetailByOcuID(ocuId, currentUserID, new WBViewCallBack(mContext) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        ConversationOCUOwner ocuOwner = (ConversationOCUOwner) object;
                        startOcuConversation(ocuOwner.getPublic_person_id(), currentUserID);
                    }
                });
            }
        }
    }

    /**
     * An existing local conversation with the official account is opened directly, together with
     * its unread-message handling. Otherwise one is requested from the server while a progress
     * dialog is shown.
     */
    private void startOcuConversation(int userId, int currentUserID) {
        Conversation conv = DBStoreHelper.getInstance(mContext).queryConversationByInterlocutor(userId, currentUserID, null,
                false);
        Intent intent = new Intent(mContext, ConversationActivity.class);
        if (conv != null) {
            intent.putExtra("conversation_object", conv);
            WBSysUtils.handleUnreadMessage(mContext, conv, intent);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);

        } else {
            new ConversationService().requestConversationByOcu(userId,
                    new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title),
                            mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                        @Override
                        public void success(Object object) {
                            Conversation conv = (Conversation) object;
                            if (conv != null) {
                                // Flagged as a draft, the same way startConversation marks a
                                // one-to-one conversation it builds locally.
                                conv.setDraft("true");
                                intent.putExtra("conversation_object", conv);
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void failure(MXError mxError) {
                            super.failure(mxError);
                        }
                    });
        }
    }

    /**
     * contact network.
     */
    public void viewNetlist() {
        if (MXCacheManager.getInstance().getCurrentUser() != null) {
            Intent intent = new Intent(mContext, NetListActivity.class);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Chat.
     *
     * @param loginNames the login names
     */
    public void chat(final String[] loginNames, final MXApiCallback callback) {
        // onLoading fires before anything else. Login names are first synced with the server so
        // the local person cache can resolve them. Ids are then read from that cache, not from the
        // response. Names that resolve to no id end the call after onLoading, with no onSuccess or
        // onFail.
        if (callback != null)
            callback.onLoading();
        if (loginNames != null && loginNames.length > 0) {
            new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    String[] uids = getUserIdsFromLoginNames(loginNames);

                    if (uids != null && uids.length > 0) {
                        // The branch depends on how many names were passed, not how many resolved.
                        // Only a single name passes the returned person on, so that an official
                        // account can be detected by role code.
                        if (loginNames.length == 1) {
                            List<WBPersonPO> ps = (List<WBPersonPO>) object;
                            if (ps != null && !ps.isEmpty()) {
                                WBPersonPO p = ps.get(0);
                                if (p != null) {
                                    startConversation(uids, p, callback);
                                }
                            }
                        } else {
                            startConversation(uids, callback);
                        }
                    }
                }

                @Override
                public void failure(MXError mxError) {
                    if (callback != null)
                        callback.onFail(mxError);
                    super.failure(mxError);
                }
            }, loginNames);
        } else {
            startConversation(loginNames == null ? null : getUserIdsFromLoginNames(loginNames), callback);
        }
    }

    public void chat(String[] userIds) {
        startConversation(userIds, null);
    }

    /**
     * Names missing from the person cache are skipped silently. The result can therefore be
     * shorter than the input, and its positions need not match the input.
     */
    private String[] getUserIdsFromLoginNames(String[] loginNames) {
        List<String> userIds = new ArrayList<String>();
        for (String loginName : loginNames) {
            CachePerson p = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(mContext, loginName);
            if (p != null) {
                userIds.add(String.valueOf(p.getPersonID()));
            }
        }
        return userIds.toArray(new String[userIds.size()]);
    }

    /**
     * One uid opens a one-to-one chat. An existing local conversation is reused if there is one.
     * Otherwise an unsaved draft is built locally and nothing is sent to the server. Several uids
     * create a server-side multi-user conversation with the current user listed first. Null or
     * empty uids return without touching the callback.
     */
    private void startConversation(String[] uids, WBPersonPO p, final MXApiCallback callback) {
        if (uids == null || uids.length == 0) {
            return;
        }
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (uids != null && uids.length == 1) {
            Conversation conv = DBStoreHelper.getInstance(mContext).queryConversationByInterlocutor(new Integer(uids[0]),
                    userAccount.getCurrentIdentity().getId(), null, false);
            Intent intent = new Intent(mContext, ConversationActivity.class);
            if (conv != null) {
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("conversation_object", conv);
                WBSysUtils.handleUnreadMessage(mContext, conv, intent);
            } else {
                Conversation conversation = new Conversation();
                conversation.setMulti_user("false");
                conversation.setInterlocutor_user_ids(uids[0]);
                conversation.setCreator_id(userAccount.getCurrentIdentity().getId());
                conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                conversation.setDraft("true");
                conversation.setTop_at("");
                conversation.setCurrent_user_id(userAccount.getCurrentIdentity().getId());
                // Placeholder id taken from the object's hash code, because this draft has no
                // server id yet.
                conversation.setConversation_id(conversation.hashCode());
                // role code 3 marks an official account
                if (p != null && p.getRole_code() == 3) {
                    conversation.setOcu_id(p.getId());
                }
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("conversation_object", conversation);
            }
            // Success is reported as soon as the screen is started. It does not wait for anything
            // the screen does.
            mContext.startActivity(intent);
            if (callback != null)
                callback.onSuccess();
        } else {
            // Builds the member list as a comma-separated string. Example: current id 7 and uids
            // {"12", "15"} give "7,12,15".
            StringBuffer sb = new StringBuffer(String.valueOf(userAccount.getCurrentIdentity().getId()));
            for (String partiicipate : uids) {
                sb.append(",");
                sb.append(partiicipate);
            }
            new ConversationService().createNewMultiConversation(sb.toString(), null, new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    // A null result from the server counts as a failure with a fixed message.
                    if (object == null) {
                        MXError error = new MXError();
                        error.setMessage("Failed to create conversation");
                        if (callback != null)
                            callback.onFail(error);
                        return;
                    }

                    Intent intent = new Intent(mContext, ConversationActivity.class);
                    if (!(mContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    Conversation c = (Conversation) object;
                    intent.putExtra("conversation_object", c);
                    mContext.startActivity(intent);
                    if (callback != null)
                        callback.onSuccess();
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                    if (callback != null)
                        callback.onFail(mxError);
                }
            });
        }
    }

    private void startConversation(String[] uids, final MXApiCallback callback) {
        startConversation(uids, null, callback);
    }

    /**
     * open conversation.
     *
     * @param conversationId the conversation id
     * @param callbackContext receives an error when the conversation can't be loaded
     */
    public void openConversation(final int conversationId, final CallbackContext callbackContext) {
        // Looks the conversation up locally first. Secret chats open in
        // ConversationSecretActivity, after their secret message has been created. A conversation
        // found only on the server always opens in ConversationActivity. callbackContext receives
        // only errors. Success is never reported to it.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        Conversation conv = DBStoreHelper.getInstance(mContext).queryConversationByID(conversationId,
                userAccount.getCurrentIdentity().getId());

        if (conv != null) {
            Intent intent = new Intent();
            if (conv.isSecretChat()) {
                ChatController.getInstance().createSecretConversationMessage(mContext, conv);
                intent.setClass(mContext, ConversationSecretActivity.class);
            } else {
                intent.setClass(mContext, ConversationActivity.class);
            }
            intent.putExtra("conversation_object", conv);
            WBSysUtils.handleUnreadMessage(mContext, conv, intent);
            if (mContext instanceof Activity) {
                ((Activity) mContext).startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

        } else {
            MXLog.log("mxdebug", "---> [MXInternalService][openConversation](getConversationInfo) userIdsOnly false");
            new ConversationService().getConversationInfo(conversationId, userAccount.getCurrentIdentity().getNetwork_id(),
                    new WBViewCallBack(mContext) {
                        @Override
                        public void success(Object object) {
                            // A null server result is shown as a toast and reported as an error.
                            if (object == null) {
                                ToastUtils.toast(mContext.getString(R.string.mx_toast_conversation_get_fail),
                                        ToastUtils.ToastType.ERROR);
                                if (callbackContext != null) {
                                    callbackContext.error(mContext.getString(R.string.mx_toast_conversation_get_fail));
                                }
                                return;
                            }
                            Conversation conversation = (Conversation) object;
                            Intent intent = new Intent(mContext, ConversationActivity.class);
                            intent.putExtra("conversation_object", conversation);
                            WBSysUtils.handleUnreadMessage(mContext, conversation, intent);
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).startActivity(intent);
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            }
                        }

                        @Override
                        public void failure(MXError mxError) {
                            super.failure(mxError);
                            if (callbackContext != null) {
                                callbackContext.error(mxError.getMessage());
                            }
                        }

                    });
        }
    }

    public void viewTopics() {
        Intent intent = new Intent(mContext, CircleTopicsListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * view person info.
     *
     * @param loginName the login name
     */
    public void viewPersonInfo(final String loginName) {
        // Opens the contact screen for the first resolved id, clearing any copy of it above in the
        // task. A name that cannot be resolved does nothing.
        final String[] loginNames = new String[]{loginName};
        new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(mContext) {
            @Override
            public void success(Object object) {
                String[] uids = getUserIdsFromLoginNames(loginNames);

                if (uids != null && uids.length > 0) {
                    // The detail screen is not opened while offline. A no-network toast is shown
                    // instead.
                    if (!WBSysUtils.isNetworkConnected(mContext)) {
                        ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
                        return;
                    }
                    Intent intent = new Intent(mContext, ContactDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("person_id", Integer.parseInt(uids[0]));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        }, loginNames);

    }

    /**
     * person info.
     *
     * @param loginName the login name
     */
    public void personInfo(final String loginName, final MXJsonCallBack mxJsonCallBack) {
        // Only the first resolved id is used. If the name does not resolve, the callback is never
        // called.
        final String[] loginNames = new String[]{loginName};
        new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(mContext) {
            @Override
            public void success(Object object) {
                String[] uids = getUserIdsFromLoginNames(loginNames);

                if (uids != null && uids.length != 0) {
                    getPersonInfo(Integer.parseInt(uids[0]), mxJsonCallBack);
                }
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        }, loginNames);
    }

    /**
     * person info.
     *
     * @param loginName the login name
     */
    public void personInfo(final String loginName, final UserCallback mxJsonCallBack) {
        final String[] loginNames = new String[]{loginName};
        new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(mContext) {
            @Override
            public void success(Object object) {
                String[] uids = getUserIdsFromLoginNames(loginNames);

                if (uids != null && uids.length != 0) {
                    getPersonInfo(Integer.parseInt(uids[0]), mxJsonCallBack);
                }
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        }, loginNames);

    }

    /**
     * onLoading fires only when a current identity exists. Otherwise onFail reports "no
     * currentUser". dept_name is filled from the person's department field.
     */
    private void getPersonInfo(int uid, final MXJsonCallBack mxJsonCallBack) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            final int currentUserId = userAccount.getCurrentIdentity().getId();
            mxJsonCallBack.onLoading();
            new ContactService().loadPersonDetail(uid, currentUserId, new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    super.success(object);
                    WBPersonExtension person = (WBPersonExtension) object;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", person.getId());
                    jsonObject.put("email", person.getEmail());
                    jsonObject.put("name", person.getName());
                    jsonObject.put("login_name", person.getLogin_name());
                    jsonObject.put("avatar_url", person.getAvatar_url());
                    jsonObject.put("dept_id", person.getDept_id());
                    jsonObject.put("dept_code", person.getDept_code());
                    jsonObject.put("dept_name", person.getDepartment());

                    mxJsonCallBack.onResult(jsonObject.toJSONString());
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                    mxJsonCallBack.onFail(mxError);
                }

            });
        } else {
            MXError error = new MXError();
            error.setMessage("no currentUser");
            mxJsonCallBack.onFail(error);
        }
    }

    private void getPersonInfo(int uid, final UserCallback mxJsonCallBack) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            final int currentUserId = userAccount.getCurrentIdentity().getId();
            mxJsonCallBack.onLoading();
            new ContactService().loadPersonDetail(uid, currentUserId, new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    super.success(object);
                    WBPersonExtension person = (WBPersonExtension) object;
                    MXUser user = new MXUser();
                    user.setId(person.getId());
                    user.setEmail(person.getEmail());
                    user.setName(person.getName());
                    user.setLoginName(person.getLogin_name());
                    user.setAvatarUrl(person.getAvatar_url());
                    user.setDept_id(person.getDept_id());
                    user.setDept_code(person.getDept_code());
                    user.setDept_name(person.getDepartment());
                    // Unlike the JSON variant, this one also carries the mobile number.
                    user.setMobile(person.getCellvoice1());

                    mxJsonCallBack.onResult(user);
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                    mxJsonCallBack.onFail(mxError);
                }

            });
        } else {
            MXError error = new MXError();
            error.setMessage("no currentUser");
            mxJsonCallBack.onFail(error);
        }
    }

    /**
     * Maps a network id to the user's identity id in that network, using string keys on both
     * sides. Example: a map of {"3": "42"} with networkID 3 returns 42. It returns -1 when no
     * account is cached or the network is not in the map.
     */
    public int getNetworkUserID(int networkID) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            Map<String, String> networkIdMap = userAccount.getNetworkIdentifyMap();
            if (networkIdMap.containsKey(String.valueOf(networkID))) {
                return Integer.parseInt(networkIdMap.get(String.valueOf(networkID)));
            }
        }
        return -1;
    }

    /**
     * With current=true this counts unread messages for the identity the user has in networkID.
     * With current=false it counts every other joined network instead. Example: networks 1, 2 and
     * 3 mapped to identities 10, 20 and 30, with networkID 2 and current=false, query "10,30". A
     * network that is not joined gives userID -1, so with current=false every joined network is
     * counted. Exceptions and Errors from the database layer are logged and the result falls back
     * to 0.
     */
    public int getConversationTotalUnreadMessageCount(boolean current, int networkID) {
        int userID = getNetworkUserID(networkID);
        if (current) {
            if (userID != -1) {
                try {
                    return DBStoreHelper.getInstance(mContext).getConversationTotalUnreadMessageCount(userID);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                } catch (Error e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        } else {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null) {
                List<WBNetworkPO> networkPOList = userAccount.getJoined_networks();
                Map<String, String> networkIdMap = userAccount.getNetworkIdentifyMap();
                StringBuilder userStr = new StringBuilder();
                for (WBNetworkPO po : networkPOList) {
                    String uid = networkIdMap.get(String.valueOf(po.getId()));
                    if (!String.valueOf(userID).equals(uid)) {
                        // A comma goes only between entries, never before the first one.
                        if (!"".equals(userStr.toString())) {
                            userStr.append(",");
                        }
                        userStr.append(uid);
                    }
                }
                if (!"".equals(userStr.toString())) {
                    try {
                        return DBStoreHelper.getInstance(mContext).getAllConversationUnreadMessageCount(userStr.toString());
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    } catch (Error e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * This works like the current=false branch but excludes no network. It returns 0 when there is
     * no account, no current identity or no joined network, and also when the database call fails.
     */
    public int getAllNetworkConversationTotalUnreadMessageCount() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null) {
            return 0;
        }
        if (userAccount.getCurrentIdentity() == null) {
            return 0;
        }
        List<WBNetworkPO> networkPOList = userAccount.getJoined_networks();
        Map<String, String> networkIdMap = userAccount.getNetworkIdentifyMap();
        StringBuilder userStr = new StringBuilder();
        for (WBNetworkPO po : networkPOList) {
            String uid = networkIdMap.get(String.valueOf(po.getId()));
            if (!"".equals(userStr.toString())) {
                userStr.append(",");
            }
            userStr.append(uid);
        }
        if (!"".equals(userStr.toString())) {
            try {
                return DBStoreHelper.getInstance(mContext).getAllConversationUnreadMessageCount(userStr.toString());
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            } catch (Error e) {
                MXLog.e("mx_app_warning", e);
            }
        }
        return 0;
    }

    /**
     * 获取当前用户，秘密会话的未读消息总数
     */
    public int getSecretConversationTotalUnreadMessageCount(int networkID) {
        // Returns 0 when the network is not joined or the database call fails.
        int userID = getNetworkUserID(networkID);
        if (userID != -1) {
            try {
                return DBStoreHelper.getInstance(mContext).getSecretConversationTotalUnreadMessageCount(userID);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            } catch (Error e) {
                MXLog.e("mx_app_warning", e);
            }
        }
        return 0;
    }

    /**
     * Returns false when the user has not joined the network.
     */
    public boolean checkCircleUnreadMark(int networkID) {
        int userID = getNetworkUserID(networkID);
        if (userID != -1) {
            return MXPreferenceEngine.getInstance(mContext).checkCircleTotalUnreadMark(String.valueOf(userID));
        }
        return false;
    }

    public void forceRefreshCircle() {
        // Sends an implicit broadcast with this action. Whoever listens for it does the refresh.
        Intent intent = new Intent("com.welbefen.refreshhome");
        mContext.sendBroadcast(intent);
    }

    public void setCircleAutoRefresh() {
        MXContext.getInstance().saveCircleRefreshMark();
    }

    /**
     * Replaces the current identity with the one stored for networkID. The account is cached again
     * so later getCurrentUser calls see the switch, and image loader headers are rebuilt for the
     * new identity. Returns true whenever an account is cached, whether or not the id matched an
     * identity.
     */
    public boolean switchNetwork(Context context, int networkID) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            userAccount.setCurrentIdentity(userAccount.getIdentityMap().get(String.valueOf(networkID)));
            MXCacheManager.getInstance().cacheUser(userAccount);
            WBSysUtils.setHeader2ImageLoader(context);
            return true;
        }
        return false;
    }

    /**
     * The graph is created first. Its "id" is then used to create a multi-user conversation bound
     * to it. userIds are handled as login names from here on.
     */
    public void createGraph(final Activity activity, ConversationGraph graph, final String[] userIds, final MXJsonCallBack callback) {
        new ConversationService().createGraph(activity, graph, userIds, new WBViewCallBack(activity) {

            @Override
            public void success(Object t) {
                super.success(t);
                JSONObject response = (JSONObject) t;
                String graphId = response.getString("id");
                chatWithGraph(graphId, userIds, activity, callback);
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        });
    }

    private void chatWithGraph(final String graphId, final String[] loginNames, final Activity activity, final MXJsonCallBack callback) {
        if (loginNames != null && loginNames.length > 0) {
            new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(activity) {
                @Override
                public void success(Object object) {
                    String[] uids = getUserIdsFromLoginNames(loginNames);

                    if (uids != null && uids.length > 0) {
                        startConversationWithGraph(graphId, uids, activity, callback);
                    }
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                }
            }, loginNames);
        } else {
            startConversationWithGraph(graphId, getUserIdsFromLoginNames(loginNames), activity, callback);
        }
    }

    /**
     * The member string lists the current user first, as in startConversation. On success the
     * callback gets onSuccess and then onResult with {"conversation_id": ...}. A null result shows
     * a toast and leaves the callback untouched.
     */
    private void startConversationWithGraph(final String graphId, final String[] uids, final Activity activity, final MXJsonCallBack callback) {
        if (uids == null || uids.length == 0) {
            return;
        }
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        {
            StringBuffer sb = new StringBuffer(String.valueOf(userAccount.getCurrentIdentity().getId()));
            for (String partiicipate : uids) {
                sb.append(",");
                sb.append(partiicipate);
            }
            new ConversationService().createNewMultiConversationWithGraph(graphId, sb.toString(), null, new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    if (object == null) {
                        ToastUtils.toast(mContext.getString(R.string.mx_toast_conversation_creat_fail), ToastUtils.ToastType.ERROR);
                        return;
                    }
                    Intent intent = new Intent(context, ConversationActivity.class);
                    Conversation c = (Conversation) object;
                    intent.putExtra("conversation_object", c);
                    activity.startActivity(intent);
                    callback.onSuccess();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("conversation_id", c.getConversation_id());
                    callback.onResult(jsonObject.toJSONString());
                }

                @Override
                public void failure(MXError mxError) {
                    super.failure(mxError);
                    callback.onFail(mxError);
                }
            });
        }
    }

    /**
     * The app list always comes from local storage, so the result is the same online and offline.
     * The callback gets null, not an empty list, when no apps are stored.
     */
    public void getAppCenterInfos(final AppInfoCallback callback) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null) {
            if (callback != null)
                callback.onLoading();

            List<AppInfo> infos = new AppCenterService().loadAppList(mContext, userAccount.getCurrentIdentity().getId());
            if (!WBSysUtils.isNetworkConnected(mContext)) {
                if (callback != null)
                    callback.onResult(fixAppInfoResult(infos));
                return;
            }
            if (callback != null)
                callback.onResult(fixAppInfoResult(infos));

            return;
        } else {
            MXError error = new MXError();
            error.setMessage("no currentUser");
            if (callback != null)
                callback.onFail(error);
        }
    }

    /**
     * Returns null for null or empty input, and otherwise one MXAppInfo per app, in input order.
     */
    private List<MXAppInfo> fixAppInfoResult(List<AppInfo> infos) {
        List<MXAppInfo> appInfos = null;
        if (infos != null && !infos.isEmpty()) {
            appInfos = new ArrayList<MXAppInfo>();
            for (AppInfo info : infos) {
                MXAppInfo appInfo = new MXAppInfo();
                appInfo.setName(info.getName());
                appInfo.setAvatarUrl(info.getAvatar_url());
                appInfo.setId(info.getId());
                appInfo.setAppID(info.getApp_id());
                appInfos.add(appInfo);
            }
        }
        return appInfos;

    }

    /**
     * An app launches only when appInfo has an app id and that app is stored locally for the
     * current identity. Anything else counts as not installed. Without a current user nothing
     * happens.
     */
    public void launchAppInfo(final MXAppInfo appInfo, String params, boolean fromJs, AppLaunchCallback appLaunchCallback, LoadingDailog mLoadingDialog, AppPluginConfig appPluginConfig) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null)
            return;

        AppInfo app = null;

        if (appInfo != null) {
            app = DBStoreHelper.getInstance(mContext).queryAppById(userAccount.getCurrentIdentity().getId(),
                    appInfo.getAppID());
        }
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getAppID()) && app != null) {
            boolean allowLaunchApp;
            // A host-registered listener can veto the launch by returning false. With no listener
            // registered, the launch always goes ahead.
            AppCenterManager.OnAppClickListener appOnClickListener = MXUIEngine.getInstance().getAppCenterManager().getAppListener();
            if (appOnClickListener != null) {
                allowLaunchApp = appOnClickListener.onClick(mContext, app.getApp_id());
            } else {
                allowLaunchApp = true;
            }
            if (allowLaunchApp) {
                NativeOperation op = new NativeOperation();
                op.setFromJs(fromJs);
                String uri = "launchApp://" + app.getApp_id();
                if (!TextUtils.isEmpty(params)) {
                    uri = uri + "?" + params;
                }
                op.construct(uri);
                UrlAppLaunchHelper.getInstance().launch(mContext, op, appLaunchCallback, mLoadingDialog, appPluginConfig);
            }
        } else {
            // appLaunchCallback takes precedence over the toast. appInfo may be null here.
            if (appLaunchCallback != null) {
                appLaunchCallback.onAppNeedInstall(appInfo);
            } else {
                ToastUtils.toast(mContext.getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
            }

        }
    }

    /**
     * These overloads all end in invokeRequest(MXHttpRequestInfo, ...). Omitted arguments become
     * null, and ajax and silent default to false.
     */
    public void invokeRequest(String method, String requestUrl, List<NameValuePair> params, TreeMap<String, String> headers, List<String> fileUrls, MXRequestCallBack callBack) {
        invokeRequest(method, requestUrl, params, null, null, headers, fileUrls, null, callBack);
    }

    public void invokeRequest(String method, String requestUrl, List<NameValuePair> params, String contentType,
                              String boundary, TreeMap<String, String> headers, List<String> fileUrls,
                              List<String> formIds, MXRequestCallBack callBack) {
        invokeRequest(method, requestUrl, params, contentType, boundary, headers, fileUrls, formIds, false,
                callBack);
    }

    public void invokeAjaxRequest(String method, String requestUrl, List<NameValuePair> params, TreeMap<String, String> headers, List<String> fileUrls, boolean ajax, MXRequestCallBack callBack) {
        invokeRequest(method, requestUrl, params, null, null, headers, fileUrls, null, ajax, callBack);
    }

    public void invokeRequest(String method, String requestUrl, List<NameValuePair> params, String contentType,
                              String boundary, TreeMap<String, String> headers, List<String> fileUrls,
                              List<String> formIds, boolean ajax, MXRequestCallBack callBack) {
        MXHttpRequestInfo mxHttpRequestInfo = new MXHttpRequestInfo();
        mxHttpRequestInfo.setMethod(method);
        mxHttpRequestInfo.setRequestUrl(requestUrl);
        mxHttpRequestInfo.setParams(params);
        mxHttpRequestInfo.setContentType(contentType);
        mxHttpRequestInfo.setBoundary(boundary);
        mxHttpRequestInfo.setHeaders(headers);
        mxHttpRequestInfo.setFileUrls(fileUrls);
        mxHttpRequestInfo.setFormIds(formIds);
        mxHttpRequestInfo.setAjax(ajax);
        mxHttpRequestInfo.setSilent(false);
        invokeRequest(mxHttpRequestInfo, callBack);
    }

    public void invokeRequest(MXHttpRequestInfo mxHttpRequestInfo, MXRequestCallBack callBack) {
        String method = mxHttpRequestInfo.getMethod();
        String requestUrl = mxHttpRequestInfo.getRequestUrl();
        List<NameValuePair> params = mxHttpRequestInfo.getParams();

        String contentType = mxHttpRequestInfo.getContentType();
        String boundary = mxHttpRequestInfo.getBoundary();
        TreeMap<String, String> headers = mxHttpRequestInfo.getHeaders();
        List<String> fileUrls = mxHttpRequestInfo.getFileUrls();
        List<String> formIds = mxHttpRequestInfo.getFormIds();
        boolean ajax = mxHttpRequestInfo.isAjax();
        boolean ajaxNew = mxHttpRequestInfo.isAjaxNew();
        boolean silent = mxHttpRequestInfo.isSilent();
        MXMethod mxMethod = null;
        // Matching is exact and case-sensitive against the MXMethod strings. Only GET, POST, PUT
        // and DELETE are accepted. Any other value, including null, fails with "Invalid HTTP
        // method" before the URL is checked.
        if (mxHttpRequestInfo.getMethod() != null) {
            if (method.equals(MXMethod.GET.getMethod())) {
                mxMethod = MXMethod.GET;
            } else if (method.equals(MXMethod.POST.getMethod())) {
                mxMethod = MXMethod.POST;
            } else if (method.equals(MXMethod.PUT.getMethod())) {
                mxMethod = MXMethod.PUT;
            } else if (method.equals(MXMethod.DELETE.getMethod())) {
                mxMethod = MXMethod.DELETE;
            }
        }
        MXError error = new MXError();
        if (mxMethod == null) {
            error.setMessage("Invalid HTTP method");
            if (callBack != null)
                callBack.failure(error);
            return;
        }

        // A null, empty or whitespace-only URL fails with "No Request URL" and no request is sent.
        if (requestUrl != null && !"".equals(requestUrl.trim())) {
            RequestParams requestParams = new RequestParams();
            requestParams.setRequestType(mxMethod);
            requestParams.setWbinterface(MXInterface.COMMON_SERVER_REQUEST.insertParam(requestUrl));
            requestParams.setHttpUrl(requestUrl);
            requestParams.setParams(params);
            requestParams.setHeaders(headers);
            requestParams.setAjax(ajax);
            requestParams.setAjaxNew(ajaxNew);
            requestParams.setBoundary(boundary);
            requestParams.setParameters(mxHttpRequestInfo.getParamsStr());

            // Content type is set only when one was given, so otherwise RequestParams keeps its
            // own default.
            if (!TextUtils.isEmpty(contentType)) {
                requestParams.setContentType(contentType);
            }

            requestParams.setSilent(silent);
            requestParams.setParameters(mxHttpRequestInfo.getParamsStr());
            requestParams.setReadTimeout(mxHttpRequestInfo.getReadTimeout());
            if (fileUrls != null && !fileUrls.isEmpty()) {
                List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
                // Files are paired with formIds by position in fileUrls. A blank path is skipped
                // but still uses up its index. Example: fileUrls ["", "/a.jpg"] with formIds
                // ["f0", "f1"] gives /a.jpg the form id "f1". When formIds is shorter, the
                // remaining files get no form id.
                for (int i = 0; i < fileUrls.size(); i++) {
                    String fileUrl = fileUrls.get(i);
                    if (fileUrl != null && !"".equals(fileUrl.trim())) {
                        UploadFile uploadFile = new UploadFile(new File(fileUrl));
                        if (formIds != null && formIds.size() > i) {
                            String formId = formIds.get(i);
                            uploadFile.setFormId(formId);
                        }
                        uploadFiles.add(uploadFile);
                    }
                }
                // Files are attached only when at least one path was non-blank.
                if (!uploadFiles.isEmpty())
                    requestParams.setFiles(uploadFiles);
            }

            // Forwards results to the callback attached through setViewCallBack. When callBack is
            // null, the request still runs and its results are dropped.
            MXHttpCallBack httpCallBack = new MXHttpCallBack() {
                @Override
                public void success(Object object) {
                    if (this.mCallBack != null) {
                        mCallBack.success(object);
                    }
                }

                @Override
                public void failure(MXError mxError) {
                    if (this.mCallBack != null) {
                        mCallBack.failure(mxError);
                    }
                }
            };
            httpCallBack.setViewCallBack(callBack);
            new MXHttpClientAsync(httpCallBack).execute(requestParams);
        } else {
            error.setMessage("No Request URL");
            if (callBack != null)
                callBack.failure(error);
            return;

        }

    }

    /**
     * The app launcher's startup tasks run before the SMS request. If they fail, the error goes to
     * onFail and no code is requested. A message returned by the server is shown as a success
     * toast.
     */
    public void requestSMSVerifyCode(final String mobileNumber, final MXApiCallback callback) {
        if (callback != null)
            callback.onLoading();

        MXAppLauncher.getInstance().execute(mContext, new MXAppLauncher.MXTaskExecuteListener() {

            @Override
            public void onFail(MXError error) {
                if (callback != null)
                    callback.onFail(error);
            }

            @Override
            public void onComplete() {
                new WBUserService().requestSMSVerifyCode(mobileNumber, new WBViewCallBack(mContext) {
                    @Override
                    public void success(Object object) {
                        if (object != null) {
                            String msg = (String) object;
                            ToastUtils.toast(msg, ToastUtils.ToastType.SUCCESS);
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void failure(MXError mxError) {
                        if (callback != null) {
                            callback.onFail(mxError);
                        }
                        super.failure(mxError);
                    }
                });
            }
        });
    }

    /**
     * The message is read from the response's "message" field and falls back to "" when there is
     * no response. callback must not be null.
     */
    public void requestSMSVerifyCode(String mobileNumber, String codeId, String code, final MXRequestCallBack callback) {
        new WBUserService().requestSMSVerifyCode(mobileNumber, codeId, code, new WBViewCallBack(mContext) {
            @Override
            public void success(Object object) {
                String msg = "";
                if (object != null) {
                    JSONObject jsonObject = (JSONObject) object;
                    if (jsonObject != null) {
                        msg = jsonObject.getString("message");
                    }
                }
                callback.onSuccess(msg);
            }

            @Override
            public void failure(MXError mxError) {
                MXLog.e("===kdsjfsldkf==", "error=" + mxError.getMessage() + "  " + mxError.getErrorCode());
                callback.failure(mxError);
            }
        });
    }

    /**
     * A null response calls neither onSuccess nor failure.
     */
    public void requestGraphicVerifyCode(final MXRequestCallBack callback) {
        new WBUserService().requestGraphicVerifyCode(new WBViewCallBack(mContext) {
            @Override
            public void success(Object object) {

                if (object != null) {
                    JSONObject jsonObject = (JSONObject) object;
                    callback.onSuccess(jsonObject.toJSONString());
                }
            }

            @Override
            public void failure(MXError mxError) {
                callback.failure(mxError);
            }
        });
    }

    /**
     * Deletes one locally stored message and then repairs the conversation that held it. The order
     * matters: the row is removed from the database and the memory cache first, so the unread and
     * last-message queries below no longer see it. A refresh mark is saved at the end so
     * conversation lists reload. A current identity must be cached before calling.
     */
    public void removeConversationMessage(int messageID) {
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
        int userID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        ConversationMessage message = dbStoreHelper.queryMessageByID(String.valueOf(messageID), userID);
        if (message == null)
            return;

        List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
        messageList.add(message);

        dbStoreHelper.deleteMessages(messageList, userID);

        ConversationMessageCache.getInstance().removeConversationMessage(message);

        Conversation conv = dbStoreHelper.queryConversationByID(message.getConversation_id(), userID);
        if (conv == null)
            return;
        int unreadCount = conv.getUnread_messages_count();
        if (unreadCount > 0) {

            // This fetches the oldest unread message by stepping back unreadCount messages. If the
            // deleted message is at or after it, the message was unread and the count drops by
            // one. Example: with 3 unread starting at message id 100, deleting 102 leaves 2, while
            // deleting 95 leaves 3.
            ConversationMessage first = dbStoreHelper.queryUnreadMessageStartFrom(conv.getConversation_id(), userID, unreadCount);
            if (first.getMessage_id() <= message.getMessage_id()) {
                unreadCount = unreadCount - 1;
                dbStoreHelper.updateConversationUnread(conv, unreadCount);
            }
        }
        // The last message is recomputed so the conversation preview never shows the deleted
        // message. When nothing is left, the stored last message is not touched.
        ConversationMessage lastMessage = dbStoreHelper.queryLastMessageByConversation(conv.getConversation_id(), userID);
        if (lastMessage != null) {
            dbStoreHelper.updateConversationLastMessage(lastMessage, conv.getConversation_id(), userID);
        }
        MXContext.getInstance().saveConversationRefreshMark();
    }

    public void deleteMyDownloadFiles(Context context) {
        FileDBService.getInstance(context).deleteMyDownloadFiles();
    }

    public void viewPersonInfo(int userId) {
        WBSysUtils.viewPersonInfo(mContext, userId);
    }

    /**
     * @param exchangePassword the encrypted password
     */
    public void registerMailExchange(final Context context, final String email, String exchangeUserName, String exchangePassword) {
        if (!MXMail.getInstance().shouldRegistExchange(context))
            return;

        String userName = exchangeUserName;
        String password = exchangePassword;

        if ("".equals(exchangeUserName) && "".equals(exchangePassword)) {
            Account[] accounts = Preferences.getPreferences(context).getAccounts();
            if (accounts == null || accounts.length < 1)
                return;

            Account acc = null;
            for (Account ac : accounts) {
                if (ac.getDescription().equals(email)) {
                    acc = ac;
                    break;
                }
            }

            if (acc == null)
                return;

            ServerSettings serverSettings = Store.decodeStoreUri(acc.getStoreUri());

            userName = serverSettings.username;
            password = serverSettings.password;
            // The stored password is encrypted here, so both paths pass registerExchangeService an
            // encrypted password, as the parameter doc requires.
            password = MXAPI.getInstance(context).encryptString("ENCRYPTION_KEY_PLACEHOLDER", email, password);
        }
        MXMailService.getInstance().registerExchangeService(context, email, userName, password,
                new WBViewCallBack(context) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        MXLog.log("mxmail",
                                "[MXInternalService][registerMailExchange] register exchange service succeed with email {} ",
                                email);
                        // The registration status is stored per email only on success.
                        MXPreferenceEngine.getInstance(context).updateExchangeRegistStatus(email, true);
                    }

                    @Override
                    public void failure(MXError mxError) {

                        MXLog.log(
                                "mxmail",
                                "[MXInternalService][registerMailExchange] register exchange service failure with email {} and error {} ",
                                email, mxError.getMessage());
                    }

                });
    }

    /**
     * The code is fetched at most once per user and cached under "randomcode_" plus the user id,
     * for example "randomcode_42". The fetch happens only while the strong box feature is enabled.
     * The context parameter hides the field, so the passed context is used throughout.
     */
    public void getSafetyDepositRandomCode(final Context mContext, final int userID) {
        String randomCode = MXAPI.getInstance(mContext).getValue(mContext, "randomcode_" + userID);
        if (TextUtils.isEmpty(randomCode) && MXFeatureEngine.getInstance(mContext).isStrongBoxEnable()) {
            new SafetyDepositBoxService().getRandomCode(new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    // A null result leaves nothing cached, so the next call fetches again.
                    if (object == null)
                        return;

                    String randomCode = (String) object;
                    MXAPI.getInstance(mContext).saveKeyValue(mContext, "randomcode_" + userID, randomCode);

                }

                public void failure(MXError mxError) {
                    super.failure(mxError);
                }
            });
        }
    }

    /**
     * requestCallBack is called every time the listener reports a finished sync, so it can be
     * called more than once.
     */
    public void checkNewMail(final Context context, final MXRequestCallBack requestCallBack) {
        MXMail.getInstance().checkNewMail(context, new MessagingListener() {
            @Override
            public void synchronizeMailboxFinished(Account account, String folder, boolean tag, int totalMessagesInMailbox, int numNewMessages) {
                // Only the number of new messages is reported, regardless of the folder.
                requestCallBack.onSuccess(String.valueOf(numNewMessages));
            }
        });
    }

    /**
     * Sends the do-not-disturb value as the "donot_disturb" form field in a POST to the
     * current-preference interface.
     */
    public void disturbSet(int doNotDisturb, final MXRequestCallBack requestCallBack) {
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.setRequestType(MXMethod.POST);
        mRequestParams.setHeaders(null);
        mRequestParams.setFiles(null);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("donot_disturb", String.valueOf(doNotDisturb)));
        mRequestParams.setParams(nameValuePairs);
        mRequestParams.setWbinterface(MXInterface.CURRENT_PREFERENCE);
        MXHttpCallBack mHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object object) {
                if (this.mCallBack != null) {
                    mCallBack.success(object);
                }
            }

            public void failure(MXError mxError) {
                if (this.mCallBack != null) {
                    mCallBack.failure(mxError);
                }
            }

        };
        mHttpCallBack.setViewCallBack(requestCallBack);
        new MXHttpClientAsync(mHttpCallBack).execute(mRequestParams);
    }

    /**
     * Static because it needs no context. It posts "hide_push_detail" as "true" or "false" to the
     * same preference interface.
     */
    public static void pushDetail(boolean hidePushDetail, final MXRequestCallBack requestCallBack) {
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.setRequestType(MXMethod.POST);
        mRequestParams.setHeaders(null);
        mRequestParams.setFiles(null);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("hide_push_detail", String.valueOf(hidePushDetail)));
        mRequestParams.setParams(nameValuePairs);
        mRequestParams.setWbinterface(MXInterface.CURRENT_PREFERENCE);
        MXHttpCallBack mHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object object) {
                if (this.mCallBack != null) {
                    mCallBack.success(object);
                }
            }

            public void failure(MXError mxError) {
                if (this.mCallBack != null) {
                    mCallBack.failure(mxError);
                }
            }

        };
        mHttpCallBack.setViewCallBack(requestCallBack);
        new MXHttpClientAsync(mHttpCallBack).execute(mRequestParams);
    }
}
