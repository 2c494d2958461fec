/*
 * Handles the user-account side of the kit: password and SMS login, token refresh, logout, profile
 * and avatar edits, verification codes, and a post-login sync of apps, OCU owners and close
 * friends. Each public method fills a RequestParams with method, endpoint, headers and form pairs,
 * then runs it through MXHttpClientAsync. Results go to an anonymous MXHttpCallBack, which parses
 * the fastjson reply, updates MXCacheManager, the preference, cache and database stores, and
 * relays an outcome to the caller's WBViewCallBack. Successful oauth2 and getUserAllIdentify
 * responses pass through one shared chain of private handlers that turns user_info,
 * client_settings, network_preferences, licence data, tunnel whitelists, online status and JS API
 * lists into per-account cache entries. The instance fields hold client preferences that
 * parseClientPreference overwrites key by key and that persist between calls, so one instance
 * carries the last parsed values forward.
 */
package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.library.net.utils.TokenKey;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.RefuseLoginHandler;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.ClientSettings;
import com.welbefen.kit.internal.common.bean.ExtParam;
import com.welbefen.kit.internal.common.bean.LicenseMeta;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.TunnelWhite;
import com.welbefen.kit.internal.common.bean.TunnelWhiteList;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.VideoChatInfo;
import com.welbefen.kit.internal.common.bean.WBNetWorkPreferences;
import com.welbefen.kit.internal.common.bean.WBNetworkPO;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.parser.UserInfoParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.AESUtil;
import com.welbefen.kit.internal.common.util.SHA1Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClient;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.mx.google.gson.Gson;
import com.mx.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONTokener;

/**
 * User Service
 * 
 */
public class WBUserService {

    /**
     * Raw string from secret_chat_enabled, set only when a parsed object has that key. It is then
     * copied into each WBNetWorkPreferences built by handleNetWorkPreferences and never reaches
     * ClientSettings.
     */
    private String secret_chat_enabled;

    /**
     * network_id as text from the last parsed object that carried it. It is not reset between
     * entries, so a network_preferences entry without the key inherits the previous entry's id.
     */
    private String network_id;

    private String not_del_secret_msg_by_local;

    /**
     * These boolean defaults stand until a parsed settings object contains the matching key: true
     * for topic creation, screenshots, downloads and at-all in private groups, false for the rest.
     * handleClientSettings copies them into ClientSettings.
     */
    private boolean allowCreateTopic = true;

    private boolean allowOthersAddTopic = true;

    private boolean disable_user_contact_add_action = false;

    private boolean disable_user_contact_delete_action = false;

    private boolean show_contacts = false;

    private boolean show_button_share = false;

    private boolean show_button_topic = false;

    private boolean show_button_report = false;

    private boolean display_after_reported = false;

    private boolean group_allow_at_all = true;

    /**
     * Kept as the server's string. handleClientSettings turns it into a boolean with
     * Boolean.parseBoolean, so only a case-insensitive "true" enables it, while null or "1" give
     * false. Network preference entries receive the string unchanged.
     */
    private String message_receipt_enable;

    private boolean admin_recall_any_message = false;

    private boolean allow_screenshot = true;

    private boolean file_download = true;

    /**
     * Unlike most fields, these two are reassigned on every parse without a containsKey check.
     * fastjson's getBooleanValue yields false for an absent key, so a settings object lacking them
     * turns them off.
     */
    private boolean allowCopyMessage = false;

    private boolean createGroupAction = false;

    private boolean friends_system = false;

    /**
     * Starts at 3 and changes only when a parsed object has revoke_setting. It is copied into each
     * network preference entry, not into ClientSettings.
     */
    private int revoke_setting = 3;

    private int max_circle_words = 1000;

    /**
     * water_mark_exist records whether the last parsed object contained water_mark_enabled at all,
     * so consumers can tell an explicit false from no setting. It is recomputed on every parse,
     * while water_mark_enabled keeps its old value when the key is absent.
     */
    private boolean water_mark_enabled = false;

    private boolean water_mark_exist = false;

    private boolean mc_receipt_enabled;

    private boolean mc_receipt_to_conv_creator;

    /**
     * Sent to ClientSettings as the upload size limit. It stays 50 unless the server supplies
     * uploaded_file_max_size, whose unit is not given here.
     */
    private int uploaded_file_max_size = 50;

    private boolean allow_transform_audio_message = false;

    /**
     * Holds the fastjson array from the settings as received, so ClientSettings gets that same
     * array object rather than a parsed list. It stays null until a settings object has the key.
     */
    private JSONArray hidden_tab_bar_items;

    /**
     * Sends a bare GET to the ping endpoint with no headers, files or form pairs. First it
     * registers on MXHttpClient a WBViewCallBack, built on the application instance, that relays
     * success and failure to the caller's callBack. The same callBack is also attached to this
     * request's MXHttpCallBack, so the caller can be reached through either path.
     */
    public void pingServer(final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.PING);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(null);
        // super runs first so the base WBViewCallBack does its own handling; then the outcome is
        // passed on to the caller.
        MXHttpClient.setViewCallBack(new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void success(Object object) {
                super.success(object);
                callBack.success(object);
                MXLog.log("mxdebug", "WBUserService调用ping之前调用了刷新token返回成功了");
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
                callBack.failure(mxError);
                MXLog.log("mxdebug", "WBUserService调用ping之前调用了刷新token失败了");
            }
        });
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                // A null result is swallowed, so the view callback hears nothing from this handler
                // when the ping returns no body.
                if (mCallBack != null && result != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * Password login and token grant in one POST to the OAuth2 endpoint. The form carries the
     * grant type, login name, a fresh nonce with the password encrypted under it, the app client
     * id, the device id, and flags asking for the user object and push credentials. A checksum
     * header binds the request to host and login name. On success the handler stores the token,
     * the user and every settings block of the response, or hands back a redirect target instead.
     */
    @SuppressWarnings("unchecked")
    public void oauth2(final Context context, String loginName,
            String password, String captchaCode, String captchaHash,
            String extParam, String passportToken, String grantType,
            String unique_identifier, final WBViewCallBack callBack) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("grant_type", grantType));
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        // A new AES key is generated per call and sent in clear as nonce. The password and, when
        // present, the passport token are both encrypted with that same key, so the server needs
        // the nonce to read them.
        String nonce = AESUtil.getRawKey();
        nameValuePairs.add(new BasicNameValuePair("nonce", nonce));
        nameValuePairs.add(new BasicNameValuePair("password", AESUtil
                .encrypt(nonce, password)));
        nameValuePairs.add(new BasicNameValuePair("client_id", MXKit
                .getInstance().getKitConfiguration().getAppClientId()));
        nameValuePairs.add(new BasicNameValuePair("include_user", "true"));
        nameValuePairs
                .add(new BasicNameValuePair("device_uuid", unique_identifier));
        nameValuePairs.add(new BasicNameValuePair("mqtt", "true"));
        // Captcha fields are added only as a pair; if either the hash or the code is empty,
        // neither is sent.
        if (!TextUtils.isEmpty(captchaHash) && !TextUtils.isEmpty(captchaCode)) {
            nameValuePairs.add(new BasicNameValuePair("captcha_code",
                    captchaCode));
            nameValuePairs.add(new BasicNameValuePair("captcha_hash",
                    captchaHash));
        }
        if (!TextUtils.isEmpty(passportToken)) {
            nameValuePairs.add(new BasicNameValuePair("checkCode", AESUtil
                    .encrypt(nonce, passportToken)));
        }

        nameValuePairs.add(new BasicNameValuePair("ext_param", extParam));

        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.OAUTH2);
        TreeMap<String, String> headers = new TreeMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        String key = null;
        try {
            String host = MXKit.getInstance().getKitConfiguration()
                    .getServerHost();
            boolean vpnEnabled = MXKit.getInstance().getKitConfiguration()
                    .isVpnEnable(callBack.context);
            String vpnHost = MXKit.getInstance().getKitConfiguration()
                    .getVpnServerHost(callBack.context);
            if (vpnEnabled && !TextUtils.isEmpty(vpnHost)) {
                String[] temp0 = vpnHost.split(":");
                if (temp0[0] != null) {
                    key = SHA1Util.SHA1(temp0[0] + ":" + loginName);
                }
            } else {
                String hostName = new URI(host).getHost();
                key = SHA1Util.SHA1(hostName + ":" + loginName);
            }

        } catch (NoSuchAlgorithmException e) {
            MXLog.e("mx_app_warning", e);
        } catch (UnsupportedEncodingException e) {
            MXLog.e("mx_app_warning", e);
        } catch (URISyntaxException e) {
            MXLog.e("mx_app_warning", e);
        }
        // If hashing or URI parsing threw, key stays null and the request goes out without
        // X-CLIENT-CHECKSUM instead of failing locally.
        if (key != null) {
            headers.put("X-CLIENT-CHECKSUM", key);
        }
        requestParams.setHeaders(headers);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);
        requestParams.setResetRefreshToken(true);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(final Object result) {
                // A null body is still reported as success with a null value. Callers must treat a
                // null success argument as a login with nothing to show.
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    if (mCallBack != null) {
                        KLog.d("NewLoginActivity",
                                "login result is null but return success ");
                        mCallBack.success(null);
                    }
                    return;
                }

                //集群地址下发，切换mqtt主机连接地址
                if (jsonObject.containsKey("mqtt_url")) {
                    // When the response names an mqtt_url, the push connection is repointed there
                    // before any token or user data is stored.
                    String server_addr = jsonObject.getString("mqtt_url");
                    MXLog.log("mxpush",
                            "[WBUserService][oauth2] cluster push server address is {}",
                            server_addr);
                    MXKit.getInstance().getKitConfiguration()
                            .switchPushServerConfig(context, server_addr);
                }

                String redirect_url = jsonObject.getString("redirect_url");
                String action = jsonObject.getString("action");

                // An empty or absent redirect_url means a completed login. A non-empty one means
                // the server wants the user sent elsewhere, and no token is saved.
                if (redirect_url == null || "".equals(redirect_url)) {
                    //正常登陆
                    KLog.d("NewLoginActivity",
                            "login redirect_url is null =" + jsonObject.toJSONString());

                    // Token fields are taken straight from the response; fastjson's getLongValue
                    // gives 0 for a missing expires_in.
                    UserToken userToken = new UserToken();
                    userToken
                            .setAccess_token(jsonObject.getString("access_token"));
                    userToken
                            .setToken_type(jsonObject.getString("token_type"));
                    userToken.setExpires_in(jsonObject.getLongValue("expires_in"));
                    userToken.setRefresh_token(jsonObject
                            .getString("refresh_token"));

                    userToken.setMqtt_password(jsonObject
                            .getString("mqtt_password"));
                    userToken.setThird_return_params(jsonObject
                            .getString("third_return_params"));
                    userToken.setThird_return_refresh_token(jsonObject
                            .getString("third_return_refresh_token"));

                    // The token is saved first. Then the full response JSON is broadcast as
                    // user_token under UPDATE_TOKEN, limited to holders of the app signature
                    // permission.
                    MXPreferenceEngine.getInstance(context)
                            .saveUserToken(userToken);
                    Intent intent = new Intent();
                    intent.setAction(TokenKey.UPDATE_TOKEN);
                    intent.putExtra("user_token", jsonObject.toString());
                    getContext().sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                    JSONObject user_info = jsonObject.getJSONObject("user_info");

                    // account_preferences sits at the top level of the response, but
                    // handleCurrentUser reads it from user_info, so it is copied in first. Without
                    // the copy, identities would not receive it.
                    if (jsonObject.containsKey("account_preferences")) {
                        user_info.put("account_preferences", jsonObject.getString("account_preferences"));
                    }
                    // handleCurrentUser parses and caches the account. client_settings is applied
                    // only when that yields an account, because the settings are stored under the
                    // account id.
                    UserAccount userAccount = handleCurrentUser(mContext, user_info);
                    if (userAccount != null) {
                        JSONObject clientSettings = jsonObject.getJSONObject("client_settings");
                        if (clientSettings != null) {
                            handleClientSettings(clientSettings, userAccount);
                        }
                    }
                    // client_settings is parsed before network_preferences, so each network entry
                    // starts from the values client_settings left in the shared fields.
                    JSONArray networkPreferenceList = jsonObject.getJSONArray("network_preferences");
                    if (networkPreferenceList != null) {
                        handleNetWorkPreferences(networkPreferenceList, userAccount);
                    }
                    JSONObject licensedModulesObj = jsonObject.getJSONObject("licensed_modules");
                    if (licensedModulesObj != null) {
                        handleLicensedModules(mContext, licensedModulesObj, userAccount);
                    }
                    JSONObject licenseMetaObj = jsonObject.getJSONObject("license_meta");
                    if (licenseMetaObj != null) {
                        handleLicensedMeta(licenseMetaObj, userAccount);
                    }

                    // A malformed tunnel entry, such as a non-numeric port, throws out of
                    // handleTunnelWhiteList. It is caught here so the rest of the login completes,
                    // but no whitelist is cached from this response.
                    JSONArray tunnelWhiteTabArr = jsonObject.getJSONArray("tunnel_white_list");
                    if (tunnelWhiteTabArr != null) {
                        try {
                            handleTunnelWhiteList(tunnelWhiteTabArr, userAccount);
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                    }

                    JSONObject onlineStatusObj = jsonObject.getJSONObject("online_status");
                    if (onlineStatusObj != null) {
                        handleOnlineStatus(onlineStatusObj, userAccount);
                    }

                    // Called unconditionally; handleJsApi does nothing when js_api_manage is
                    // absent.
                    handleJsApi(jsonObject, userAccount);
                    // ext_param may arrive as an object or as a JSON string. The object read is
                    // tried first; if it throws, the string is parsed and cast. A second failure
                    // leaves extParam null and skips handleExtParam.
                    JSONObject extParam = null;
                    try {
                        extParam = jsonObject.getJSONObject("ext_param");
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                        try {
                            extParam = (JSONObject) JSON
                                    .parse(jsonObject
                                            .getString("ext_param"));
                        } catch (Exception e1) {
                            MXLog.e("mx_app_warning", e1);
                        }
                    }
                    if (extParam != null) {
                        handleExtParam(extParam, userAccount);
                    }
                    // Runs after the new token has been saved. The caller then receives the parsed
                    // UserAccount, which is null if user_info could not be parsed.
                    WBSysUtils.setHeader2ImageLoader(mContext);
                    if (mCallBack != null) {
                        mCallBack.success(userAccount);
                    }
                } else {
                    KLog.d("NewLoginActivity",
                            "login redirect_url is not null  ");
                    if (mCallBack != null) {
                        if ("force_update_password".equals(action)) {
                            KLog.d("NewLoginActivity",
                                    "login force_update_password  ");
                            mCallBack.success("force_update_password");
                        } else {
                            KLog.d("NewLoginActivity",
                                    "login return hot url");
                            mCallBack.success(MXKit.getInstance()
                                    .getKitConfiguration().getServerHost()
                                    + redirect_url);
                        }
                    }
                }

            }

            @Override
            public void failure(MXError error) {
                // Refused-login handling runs on every failure of this request, before the error
                // is passed on.
                RefuseLoginHandler.handleRefuseLogin(getContext(), error);

                Log.e("WBUserService", "failure oauth2=" + error);
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);

    }

    /**
     * Stores the allowed JS API names for the account. The js_api_manage text is probed with
     * org.json's JSONTokener. In the array branch each element is converted with String.valueOf;
     * in the other branch the raw string becomes a single-entry list. Any exception is logged at
     * debug level and ends the method, so nothing is cached from that response.
     */
    private void handleJsApi(JSONObject jsonObject, UserAccount userAccount) {
        try {
            if (jsonObject.containsKey("js_api_manage")) {
                String json = jsonObject.getString("js_api_manage");
                JSONTokener jsonTokener = new JSONTokener(json);
                boolean isJsonArray = jsonTokener.nextValue() instanceof JSONArray;
                if (isJsonArray) {
                    JSONArray js_api_manage = jsonObject.getJSONArray("js_api_manage");
                    if (js_api_manage != null) {
                        List<String> whiteLists = new ArrayList<String>();
                        for (Object string : js_api_manage) {
                            whiteLists.add(String.valueOf(string));
                        }
                        MXCacheManager.getInstance().setJsApiWhiteList(whiteLists, userAccount.getAccount_id());
                    }
                } else {
                    List<String> whiteLists = new ArrayList<String>();
                    whiteLists.add(json);
                    MXCacheManager.getInstance().setJsApiWhiteList(whiteLists, userAccount.getAccount_id());
                }
            }
        } catch (Exception e) {
            LogHelper.debug("UserService", "we can't resolve js white list from json", e);
        }
    }


    /**
     * Parses the block into the shared fields, then snapshots them into a new ClientSettings
     * stored under the account id. Because the snapshot is read from fields, a key absent from
     * this block keeps whatever value an earlier parse on the same instance left, not the field's
     * initial default.
     */
    @SuppressWarnings("unchecked")
    private void handleClientSettings(JSONObject clientSettings, UserAccount userAccount) {
        parseClientPreference(clientSettings);
        ClientSettings settings = new ClientSettings();
        settings.setAllow_create_topic(allowCreateTopic);
        settings.setAllow_others_add_topic(allowOthersAddTopic);
        settings.setAllow_copy_message(allowCopyMessage);
        settings.setCreate_group_action(createGroupAction);
        settings.setDisable_user_contact_add_action(disable_user_contact_add_action);
        settings.setDisable_user_contact_delete_action(disable_user_contact_delete_action);
        settings.setShow_contacts(show_contacts);
        settings.setShow_button_report(show_button_report);
        settings.setShow_button_share(show_button_share);
        settings.setShow_button_topic(show_button_topic);
        settings.setDisplay_after_reported(display_after_reported);
        settings.setPrivate_group_allow_at_all(group_allow_at_all);
        settings.setAdmin_recall_any_message(admin_recall_any_message);
        settings.setAllow_screenshot(allow_screenshot);
        settings.setFile_download(file_download);
        settings.setMessage_receipt_enable(Boolean.parseBoolean(message_receipt_enable));
        settings.setMax_circle_words(max_circle_words);
        settings.setUploaded_file_max_size(uploaded_file_max_size);
        settings.setFriends_system(friends_system);
        settings.setAllow_transform_audio_message(allow_transform_audio_message);
        settings.setHidden_tab_bar_items(hidden_tab_bar_items);
        int account_id = userAccount.getAccount_id();
        MXCacheManager.getInstance().setClientSettings(settings, account_id);
    }

    /**
     * "apps" is removed first because Gson is asked for a map of String to Boolean, and a
     * non-boolean value would not convert. The removal edits the response object itself. For
     * {"im":true,"apps":[...],"video":false} the cached map is {im=true, video=false}.
     */
    @SuppressWarnings("unchecked")
    private void handleLicensedModules(Context mContext, JSONObject licensedModulesObj,
                                       UserAccount userAccount) {
        int account_id = userAccount.getAccount_id();
        if (licensedModulesObj.get("apps") != null) {
            licensedModulesObj.remove("apps");
        }
        HashMap<String, Boolean> licensedModules = new Gson().fromJson(licensedModulesObj.toString(),
                new TypeToken<HashMap<String, Boolean>>() {
                }.getType());
        MXCacheManager.getInstance().setLicensedModules(licensedModules, account_id);

    }

    /**
     * Builds a LicenseMeta with cidentifier when present. A VideoChatInfo is added only when
     * video_chat contains video_chat_connections; without that key video_chat stays unset rather
     * than holding zero connections. The meta is cached even when both parts are missing.
     */
    @SuppressWarnings("unchecked")
    private void handleLicensedMeta(JSONObject licenseMetaObj, UserAccount userAccount) {
        int account_id = userAccount.getAccount_id();
        LicenseMeta licenseMeta = new LicenseMeta();
        if (licenseMetaObj.containsKey("cidentifier")) {
            licenseMeta.setCidentifier(licenseMetaObj.getString("cidentifier"));
        }
        JSONObject videoChatInfoObj = licenseMetaObj.getJSONObject("video_chat");
        if (videoChatInfoObj != null) {
            if (videoChatInfoObj.containsKey("video_chat_connections")) {
                int connections = videoChatInfoObj.getIntValue("video_chat_connections");
                VideoChatInfo videoChatInfo = new VideoChatInfo();
                videoChatInfo.setVideo_chat_connections(connections);
                licenseMeta.setVideo_chat(videoChatInfo);
            }
        }
        MXCacheManager.getInstance().setLicenseMeta(licenseMeta, account_id);

    }

    /**
     * Copies recognised keys from one settings object into the instance fields. Most keys apply
     * only when present, so values accumulate across calls. Two exceptions: allow_copy_message and
     * create_group_action are always overwritten, defaulting to false, and water_mark_exist is
     * always reset to show whether water_mark_enabled was present.
     */
    private void parseClientPreference(JSONObject clientSettings) {
        if (clientSettings.containsKey("allow_create_topic")) {
            allowCreateTopic = clientSettings.getBooleanValue("allow_create_topic");
        }
        if (clientSettings.containsKey("allow_others_add_topic")) {
            allowOthersAddTopic = clientSettings.getBooleanValue("allow_others_add_topic");
        }
        if (clientSettings.containsKey("disable_user_contact_add_action")) {
            disable_user_contact_add_action = clientSettings.getBooleanValue("disable_user_contact_add_action");
        }
        if (clientSettings.containsKey("disable_user_contact_delete_action")) {
            disable_user_contact_delete_action = clientSettings.getBooleanValue("disable_user_contact_delete_action");
        }

        if (clientSettings.containsKey("show_contacts")) {
            show_contacts = clientSettings.getBooleanValue("show_contacts");
        }
        if (clientSettings.containsKey("show_button_share")) {
            show_button_share = clientSettings.getBooleanValue("show_button_share");
        }
        if (clientSettings.containsKey("show_button_topic")) {
            show_button_topic = clientSettings.getBooleanValue("show_button_topic");
        }
        if (clientSettings.containsKey("show_button_report")) {
            show_button_report = clientSettings.getBooleanValue("show_button_report");
        }
        if (clientSettings.containsKey("display_type_after_reported")) {
            // Any non-zero display_type_after_reported, for example 2, turns
            // display_after_reported on; only 0 turns it off.
            if (clientSettings.getIntValue("display_type_after_reported") == 0) {
                display_after_reported = false;
            } else {
                display_after_reported = true;
            }
        }
        if (clientSettings.containsKey("private_group_allow_at_all")) {
            group_allow_at_all = clientSettings.getBoolean("private_group_allow_at_all");
        }
        if (clientSettings.containsKey("admin_recall_any_message")) {
            admin_recall_any_message = clientSettings.getBooleanValue("admin_recall_any_message");
        }
        if (clientSettings.containsKey("message_receipt_enable")) {
            message_receipt_enable = clientSettings.getString("message_receipt_enable");
        }
        allowCopyMessage = clientSettings.getBooleanValue("allow_copy_message");
        createGroupAction = clientSettings.getBooleanValue("create_group_action");
        if (clientSettings.containsKey("allow_screenshot")) {
            allow_screenshot = clientSettings.getBoolean("allow_screenshot");
        }
        if (clientSettings.containsKey("file_download")) {
            file_download = clientSettings.getBoolean("file_download");
        }
        // secret_chat_enabled, network_id and not_del_secret_msg_by_local are kept as strings and
        // feed only the network preference entries.
        if (clientSettings.containsKey("secret_chat_enabled")) {
            secret_chat_enabled = clientSettings.getString("secret_chat_enabled");
            MXLog.log("mxmessage", "secret chat enabled value is {} ", secret_chat_enabled);
        }
        if (clientSettings.containsKey("network_id")) {
            network_id = clientSettings.getString("network_id");
        }
        if (clientSettings.containsKey("not_del_secret_msg_by_local")) {
            not_del_secret_msg_by_local = clientSettings.getString("not_del_secret_msg_by_local");
        }
        if (clientSettings.containsKey("max_circle_words")) {
            max_circle_words = clientSettings.getIntValue("max_circle_words");
        }
        if (clientSettings.containsKey("friends_system")) {
            friends_system = clientSettings.getBooleanValue("friends_system");
        }
        if (clientSettings.containsKey("revoke_setting")) {
            revoke_setting = clientSettings.getIntValue("revoke_setting");
        }
        if (clientSettings.containsKey("water_mark_enabled")) {
            water_mark_exist = true;
            water_mark_enabled = clientSettings.getBooleanValue("water_mark_enabled");
        } else {
            water_mark_exist = false;
        }
        if (clientSettings.containsKey("uploaded_file_max_size")) {
            uploaded_file_max_size = clientSettings.getIntValue("uploaded_file_max_size");
        }
        if (clientSettings.containsKey("mc_receipt_enabled")) {
            mc_receipt_enabled = clientSettings.getBooleanValue("mc_receipt_enabled");
        }
        if (clientSettings.containsKey("mc_receipt_to_conv_creator")) {
            mc_receipt_to_conv_creator = clientSettings.getBooleanValue("mc_receipt_to_conv_creator");
        }
        if (clientSettings.containsKey("allow_transform_audio_message")) {
            allow_transform_audio_message = clientSettings.getBooleanValue("allow_transform_audio_message");
        }
        if (clientSettings.containsKey("hidden_tab_bar_items")) {
            hidden_tab_bar_items = clientSettings.getJSONArray("hidden_tab_bar_items");
        }
    }

    /**
     * Turns each array entry into a WBNetWorkPreferences by running it through
     * parseClientPreference and reading back nine fields. The fields are shared, so an entry
     * missing a key inherits the value from the previous entry or from client_settings: for
     * [{network_id:"1",revoke_setting:5},{network_id:"2"}] both entries end with revoke_setting 5.
     * These parses also change fields that a later handleClientSettings call on the same instance
     * will snapshot.
     */
    private void handleNetWorkPreferences(JSONArray networkPreferencesList, UserAccount userAccount) {
        List<WBNetWorkPreferences> list = new ArrayList<>();
        for (int object = 0; object < networkPreferencesList.size(); object++) {
            WBNetWorkPreferences tmp = new WBNetWorkPreferences();
            parseClientPreference(networkPreferencesList.getJSONObject(object));
            tmp.setSecret_chat_enabled(secret_chat_enabled);
            tmp.setNetwork_id(network_id);
            tmp.setMessage_receipt_enable(message_receipt_enable);
            tmp.setNot_del_secret_msg_by_local(not_del_secret_msg_by_local);
            tmp.setRevoke_setting(revoke_setting);
            tmp.setWater_mark_enabled(water_mark_enabled);
            tmp.setWater_mark_exist(water_mark_exist);
            tmp.setMc_receipt_enabled(mc_receipt_enabled);
            tmp.setMc_receipt_to_conv_creator(mc_receipt_to_conv_creator);
            list.add(tmp);
        }
        MXCacheManager.getInstance().cacheNetWorkPreferenceList(list,
                userAccount.getAccount_id());

    }

    @SuppressWarnings("unchecked")
    private void handleTunnelWhiteList(JSONArray tunnelWhiteTabArr, UserAccount ua) throws Exception {
        TunnelWhiteList tunnelWhiteList = new TunnelWhiteList();
        List<TunnelWhite> list = new ArrayList<>();
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        for (int i = 0; i < tunnelWhiteTabArr.size(); i++) {
            String host_port = tunnelWhiteTabArr.getString(i);
            String[] temp = host_port.split(":");
            TunnelWhite tunnelWhite = new TunnelWhite();
            org.json.JSONObject tunnelObj = new org.json.JSONObject();
            tunnelWhite.setHost(temp[0]);
            tunnelObj.put("host", temp[0]);
            if (temp.length > 1) {
                // Integer.parseInt throws on a non-numeric port. The exception leaves the method
                // before anything is cached, and each caller in this class catches it.
                tunnelWhite.setPort(Integer.parseInt(temp[1]));
                tunnelObj.put("port", Integer.parseInt(temp[1]));
            } else {
                String port = "80";
                tunnelWhite.setPort(Integer.parseInt(port));
                tunnelObj.put("port", Integer.parseInt(port));
            }
            list.add(tunnelWhite);
            jsonArray.put(tunnelObj);
        }
        tunnelWhiteList.setList(list);
        MXCacheManager.getInstance().setTunnelWhiteList(tunnelWhiteList, ua.getAccount_id());
        // The listener gets the array text, e.g. [{"host":"intranet","port":80}], only if one is
        // registered. The cache is written either way.
        MXKit.MXVPNListener vpnListener = MXKit.getInstance().getVPNListener();
        if (vpnListener != null) {
            vpnListener.handleWhiteList(jsonArray.toString());
        }
    }

    /**
     * getBooleanValue treats missing flags as false, so an empty online_status object caches an
     * all-false PCOnlineStatus for the account.
     */
    private void handleOnlineStatus(JSONObject onlineStatusObj, UserAccount ua) {
        PCOnlineStatus onlineStatus = new PCOnlineStatus();
        onlineStatus.setPc_online(onlineStatusObj.getBooleanValue("pc_online"));
        onlineStatus.setWeb_online(onlineStatusObj.getBooleanValue("web_online"));
        onlineStatus.setMute_if_desktop_login(onlineStatusObj.getBooleanValue("mute_if_desktop_login"));
        int account_id = ua.getAccount_id();
        MXCacheManager.getInstance().setPCOnlineStatus(onlineStatus, account_id);
    }

    /**
     * The ExtParam is passed to saveExtParams for the account even when neither header nor
     * white_list gives it any content.
     */
    private void handleExtParam(JSONObject extParamObj, UserAccount ua) {
        ExtParam extParam = new ExtParam();
        if (extParamObj.containsKey("header")) {
            JSONObject headerObj = extParamObj.getJSONObject("header");
            if (headerObj != null) {
                Map<String, String> headers = new HashMap<>();
                for (Object key : headerObj.keySet()) {
                    // Names equal to host in any letter case, such as Host or HOST, are left out
                    // of the map.
                    if (!"host".equalsIgnoreCase((String) key)) {
                        String value = String.valueOf(headerObj.get(key));
                        headers.put((String) key, value);
                    }
                }
            }
        }
        if (extParamObj.containsKey("white_list")) {
            try {
                JSONArray white_list = extParamObj.getJSONArray("white_list");
                // An empty or missing white_list leaves the list unset. Each element is cast to
                // String, so a non-string entry throws ClassCastException, and the catch leaves
                // the whole whitelist unset.
                if (white_list != null && !white_list.isEmpty()) {
                    List<String> whiteList = new ArrayList<String>();
                    for (Object tmp : white_list) {
                        whiteList.add((String) tmp);
                    }
                    extParam.setWhiteList(whiteList);
                }
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
        MXCacheManager.getInstance().saveExtParams(extParam, ua.getAccount_id());
    }

    /**
     * Parses the account, then walks the users array. Each identity is attached to the account,
     * recorded as a WBNetworkPO, written to the person cache, and may set a circle unread mark.
     * The account then keeps the network the user last had selected and is cached. Null user_info,
     * or a parser result of null, returns null and caches nothing.
     */
    private UserAccount handleCurrentUser(Context mContext, JSONObject user_info) {
        if (user_info == null) {
            return null;
        }
        UserInfoParser parser = new UserInfoParser();
        UserAccount tmUserAccount = parser.parseUserAccount(user_info);
        String account_preferences_str = "";
        if (user_info.containsKey("account_preferences")) {
            account_preferences_str = user_info.getString("account_preferences");
        }
        if (tmUserAccount != null) {
            JSONArray identifies = user_info.getJSONArray("users");
            if (identifies != null && !identifies.isEmpty()) {
                for (Object item : identifies) {
                    JSONObject jsonObject = (JSONObject) item;
                    UserIdentity tmpIdentity = parser.parseUserIdentity(mContext, jsonObject);
                    if (tmpIdentity != null) {
                        // An empty account_preferences string leaves the identity's own parsed
                        // value in place.
                        if (!TextUtils.isEmpty(account_preferences_str)) {
                            tmpIdentity.setAccount_preferences(account_preferences_str);
                        }
                        tmUserAccount.addUserIdentify(tmpIdentity);
                        WBNetworkPO networkPO = new WBNetworkPO();
                        networkPO.setId(tmpIdentity.getNetwork_id());
                        networkPO.setName(tmpIdentity.getNetwork_name());
                        networkPO.setIs_external(tmpIdentity.isExternal_network());
                        networkPO.setWith_user_id(tmpIdentity.getId());
                        networkPO.setNetwork_unique_name(tmpIdentity.getNetwork_unique_name());
                        tmUserAccount.addNetworkInfo(networkPO);
                        // An existing cached person is updated in place, so fields not set here
                        // survive. Only the home identity gets the account's login name.
                        CachePerson person = MXPersonCacheHolder.getInstance()
                                .getCachePersonByID(mContext, tmpIdentity.getId());
                        if (person == null) {
                            person = new CachePerson();
                        }
                        person.setPersonID(tmpIdentity.getId());
                        person.setName(tmpIdentity.getName());
                        person.setAvatar_url(tmpIdentity.getAvatar_urlForDB());
                        if (tmpIdentity.isHome_user()) {
                            person.setLogin_name(tmUserAccount.getLogin_name());
                        }
                        MXCacheEngine.getInstance(mContext)
                                .saveCachePerson(person);
                        // A positive following_feed_unseen_count saves a circle unread mark keyed
                        // by the identity id; zero or less leaves any existing mark alone.
                        if (tmpIdentity.getFollowing_feed_unseen_count() > 0) {
                            MXPreferenceEngine
                                    .getInstance(mContext)
                                    .saveCircleTotalUnreadMark(
                                            String.valueOf(tmpIdentity
                                                    .getId()));
                        }
                    }
                }
            }

            // The previously saved "user" object supplies the network last selected. If that
            // network id, e.g. "12", is a key of the new identity map, its identity becomes
            // current; otherwise the parser's choice stays. A stored object of another type is
            // logged and treated as absent.
            UserAccount currentUser = null;
            try {
                currentUser = (UserAccount) WBSysUtils.readObj("user");
            } catch (ClassCastException e) {
                MXLog.e("mx_app_warning", e);
            }
            if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                if (tmUserAccount.getIdentityMap().containsKey(String.valueOf(currentUser.getCurrentIdentity().getNetwork_id()))) {
                    UserIdentity currentIdentity = tmUserAccount.getIdentityMap().get(String.valueOf(currentUser.getCurrentIdentity().getNetwork_id()));
                    tmUserAccount.setCurrentIdentity(currentIdentity);
                }

            }
            MXCacheManager.getInstance().cacheUser(tmUserAccount);
        }
        return tmUserAccount;
    }


    /**
     * Fetches identities and settings with a plain GET and runs the same handler chain as a
     * successful oauth2 login. The differences: the top-level response is passed as user_info, and
     * ext_param is not read. The caller gets the UserAccount, or null when none could be parsed,
     * which includes a null body.
     */
    @SuppressWarnings("unchecked")
    public void getUserAllIdentify(final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.USER_IDENTIFY);
        MXHttpCallBack<JSONObject> httpCallBack = new MXHttpCallBack<JSONObject>() {
            @Override
            public void success(final JSONObject result) {
                JSONObject jsonObject = result;
                UserAccount tmUserAccount = handleCurrentUser(mContext, jsonObject);
                if (tmUserAccount != null) {
                    JSONObject clientSettings = jsonObject.getJSONObject("client_settings");
                    if (clientSettings != null) {
                        handleClientSettings(clientSettings, tmUserAccount);
                    }
                    JSONArray networkPreferencesList = jsonObject.getJSONArray("network_preferences");
                    if (networkPreferencesList != null) {
                        handleNetWorkPreferences(networkPreferencesList, tmUserAccount);
                    }
                    JSONObject licensedModulesObj = jsonObject.getJSONObject("licensed_modules");
                    if (licensedModulesObj != null) {
                        handleLicensedModules(mContext, licensedModulesObj, tmUserAccount);
                    }
                    JSONObject licenseMetaObj = jsonObject.getJSONObject("license_meta");
                    if (licenseMetaObj != null) {
                        handleLicensedMeta(licenseMetaObj, tmUserAccount);
                    }
                    JSONArray tunnelWhiteTabArr = jsonObject.getJSONArray("tunnel_white_list");
                    if (tunnelWhiteTabArr != null) {
                        try {
                            handleTunnelWhiteList(tunnelWhiteTabArr, tmUserAccount);
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                    }
                    JSONObject onlineStatusObj = jsonObject.getJSONObject("online_status");
                    if (onlineStatusObj != null) {
                        handleOnlineStatus(onlineStatusObj, tmUserAccount);
                    }
                    handleJsApi(jsonObject, tmUserAccount);
                    WBSysUtils.setHeader2ImageLoader(mContext);
                    if (mCallBack != null) {
                        mCallBack.success(tmUserAccount);
                    }
                } else {
                    if (mCallBack != null) {
                        mCallBack.success(null);
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONObject> userListHttpClientAsync = new MXHttpClientAsync<JSONObject>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * DELETE to the sign-out endpoint with the device identifier inserted into the path.
     * Concatenating with an empty string makes a null identifier the text "null". The result is
     * passed through unchanged, and nothing local is cleared here.
     */
    public void logout(Context context, final WBViewCallBack callBack) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.DELETE);
        String uniqueIdentifierByPre = "" + WBSysUtils.getUniqueIdentifierByPre(context);
        requestParams.setWbinterface(MXInterface.SIGNOUT.insertParam(uniqueIdentifierByPre));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                MXLog.log("mxpush", "[WBUserService] [logout][success!!!]");
                if (mCallBack != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("mxpush", "[WBUserService] [logout][failure!!!]");
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * 修改用户信息
     */
    @SuppressWarnings("unchecked")
    public void editAccount(String value, final String key, final WBViewCallBack callBack) {
        // The single form pair uses key as the field name, so one call changes one attribute. The
        // endpoint path is built from the current identity id, so a cached current user with a
        // current identity is required before calling. The response is passed through unchanged.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair(key, value));

        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.PUT);
        requestParams.setWbinterface(MXInterface.SAVE_ACCOUNT_INFO.insertParam(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(params);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(final Object result) {
                if (mCallBack != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }


    /**
     * 上传用户头像
     */
    @SuppressWarnings("unchecked")
    public void editAccount(String filePath, final WBViewCallBack callBack) {
        // Posts the value as uploaded_file_id to the avatar endpoint. On success, the normal_url
        // of the first array element is set on the current identity and on the identity-map entry
        // for the same network, so whichever object is read later shows the new image. The account
        // is then re-cached. An empty result array produces no callback at all.
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.UPLOAD_HEADER);
        requestParams.setHeaders(null);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("uploaded_file_id",
                filePath));
        requestParams.setParams(nameValuePairs);
        MXHttpCallBack<JSONArray> httpCallBack = new MXHttpCallBack<JSONArray>() {
            @Override
            public void success(JSONArray result) {
                MXLog.log("mxdebug", "[WBUserService] [editAccount] upload succeed and result is {}", result.toString());
                if (result != null && result.size() > 0) {
                    JSONObject jsonObject = result.getJSONObject(0);
                    String img_url = jsonObject.getString("normal_url");
                    MXLog.log("mxdebug", "[WBUserService] [editAccount] normal_url is {}", img_url);
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    UserIdentity currentIdentity = userAccount.getIdentityMap().get(String.valueOf(userAccount.getCurrentIdentity().getNetwork_id()));
                    userAccount.getCurrentIdentity().setAvatar_url(img_url);
                    currentIdentity.setAvatar_url(img_url);
                    MXCacheManager.getInstance().cacheUser(userAccount);
                    if (mCallBack != null) {
                        mCallBack.success(img_url);
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONArray> userListHttpClientAsync = new MXHttpClientAsync<JSONArray>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }


    /**
     * The same upload flow for the circle background: the first element's large_url is stored on
     * the current identity, the account is re-cached, and the URL is returned. Element 0 and
     * mCallBack are used without checks, so a result with at least one element and a set view
     * callback are required.
     */
    @SuppressWarnings("unchecked")
    public void updateCircleBackground(String filePath, final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.UPLOAD_CIRCLE_BG);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("uploaded_file_id",
                filePath));
        requestParams.setParams(nameValuePairs);
        MXHttpCallBack<JSONArray> httpCallBack = new MXHttpCallBack<JSONArray>() {
            @Override
            public void success(JSONArray result) {
                Log.d("WBUserService", "updateCircleBackground ->" + result);
                JSONObject jsonObject = result.getJSONObject(0);
                String img_url = jsonObject.getString("large_url");
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                userAccount.getCurrentIdentity().setWorkcircle_background_url(img_url);
                MXCacheManager.getInstance().cacheUser(userAccount);
                this.mCallBack.success(img_url);
            }

            @Override
            public void failure(MXError error) {
                this.mCallBack.failure(error);
            }
        };

        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONArray> userListHttpClientAsync = new MXHttpClientAsync<JSONArray>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * get user ids from login names
     */

    @SuppressWarnings("unchecked")
    public void getSyncUserIdsFromLoginnames(final WBViewCallBack callBack, String[] loginnames) {
        // A comma follows each login name, so {"alice","bob"} is sent as "alice,bob," and an empty
        // array sends an empty string. sso_key tells the endpoint that the values are login names.
        RequestParams requestParams = new RequestParams();
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        StringBuffer sb = new StringBuffer();
        for (String temp : loginnames) {
            sb.append(temp);
            sb.append(",");
        }
        nameValuePairs.add(new BasicNameValuePair("sso_key", "login_name"));
        nameValuePairs.add(new BasicNameValuePair("key_values", sb.toString()));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.GET_USER_IDS_BY_LOGINNAMES);
        MXHttpCallBack<JSONObject> httpCallBack = new MXHttpCallBack<JSONObject>() {
            @Override
            public void success(final JSONObject result) {
                // Every returned person is cached before the list of WBPersonPO beans is handed
                // back.
                List<WBPersonPO> list = savePersonsToCache(mContext, result);
                if (mCallBack != null) {
                    mCallBack.success(list);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONObject> userListHttpClientAsync = new MXHttpClientAsync<JSONObject>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }


    /**
     * Reads the items array and maps each entry twice: to a WBPersonPO for the returned list and
     * to a CachePerson saved through MXCacheEngine. Server order is kept. The items key must be
     * present, since the loop runs over it directly.
     */
    protected List<WBPersonPO> savePersonsToCache(Context context, JSONObject jsonObject) {
        JSONArray jsonArray = (JSONArray) jsonObject.get("items");
        List<WBPersonPO> list = new ArrayList<WBPersonPO>();
        WBPersonPO wbPersonPO = null;
        CachePerson person = null;
        for (Object item : jsonArray) {
            JSONObject object = (JSONObject) item;
            wbPersonPO = new WBPersonPO();
            wbPersonPO = (WBPersonPO) wbPersonPO.mapToBean(object);
            list.add(wbPersonPO);
            person = new CachePerson();
            person = person.parseJson(object);
            MXCacheEngine.getInstance(context).saveCachePerson(person);
        }
        return list;
    }


    /**
     * POSTs current_pwd and new_pwd as given and passes the server's response or error through
     * unchanged; no local state changes.
     */
    @SuppressWarnings("unchecked")
    public void resetPassword(String currentPassword, String newPassword, final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("current_pwd", currentPassword));
        nameValuePairs.add(new BasicNameValuePair("new_pwd", newPassword));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.RESET_PASSWORD);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * get used themes
     */
    @SuppressWarnings("unchecked")
    public void getUsedThemes(final WBViewCallBack callBack) {
        // Theme list fetch with no parameters; the raw result goes straight to the view callback.
        RequestParams requestParams = new RequestParams();
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(null);
        requestParams.setRequestType(MXMethod.GET);
        requestParams
                .setWbinterface(MXInterface.CHANGE_SKIN_GET_USED_THEMES);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }
    /**
     * Requests an SSO token for the OCU id placed in the path. A non-empty sso_token is cached
     * under the pair of current user id and OCU id, then returned. A null body or empty token
     * yields success(null), never failure, so callers must check for null.
     */
    public void getOcuSSOToken(final String currentUserID, final String ocuID, final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.OCU_SSO_TOKEN.insertParam(ocuID));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack<JSONObject> httpCallBack = new MXHttpCallBack<JSONObject>() {

            @Override
            public void success(JSONObject o) {
                JSONObject jsonObject = o;
                if (jsonObject != null) {
                    String token = jsonObject.getString("sso_token");
                    if (token != null && !"".equals(token)) {
                        MXCacheManager.getInstance().cacheOcuSSOToken(currentUserID, ocuID, token);
                        if (mCallBack != null) {
                            mCallBack.success(token);
                        }
                        return;
                    }
                }
                if (mCallBack != null) {
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONObject> userListHttpClientAsync = new MXHttpClientAsync<JSONObject>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * Asks the server to send an SMS code to the identification placed in the path. Only the
     * message field of the reply is returned, or null when the body is null.
     */
    public void requestSMSVerifyCode(String account_identification,
                                     final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.SMS_REQUEST
                .insertParam(account_identification));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack<JSONObject> httpCallBack = new MXHttpCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                String message = result != null ? result.getString("message")
                        : null;
                if (mCallBack != null) {
                    mCallBack.success(message);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONObject> userListHttpClientAsync = new MXHttpClientAsync<>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * Captcha variant. The code is lower-cased before sending, so "AbC7" goes as "abc7", and the
     * whole raw reply is returned instead of just the message.
     */
    public void requestSMSVerifyCode(String account_identification,
                                     String captcha_hash, String captcha_code, final WBViewCallBack callBack) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("captcha_hash", captcha_hash));
        nameValuePairs.add(new BasicNameValuePair("captcha_code", captcha_code.toLowerCase()));
        RequestParams requestParams = new RequestParams();
        requestParams.setParams(nameValuePairs);
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.SMS_REQUEST
                .insertParam(account_identification));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * Fetches graphic verification code data with a plain GET and passes the reply through
     * unchanged.
     */
    public void requestGraphicVerifyCode(final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.GRAPHIC_CODE);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (mCallBack != null) {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<Object>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * SMS-code login. The code is encrypted with a fresh nonce, like the password in oauth2, and
     * the phone number is sent as cellvoice1. The checksum header is built the same way, but over
     * the phone number and from hosts read from resource configuration instead of the kit
     * configuration.
     */
    @SuppressWarnings("unchecked")
    public void verifySMSCode(final Context mContext, String phone, String valid_code,
                              final WBViewCallBack callBack) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("cellvoice1", phone));
        String nonce = AESUtil.getRawKey();
        nameValuePairs.add(new BasicNameValuePair("nonce", nonce));
        nameValuePairs.add(new BasicNameValuePair("valid_code", AESUtil.encrypt(nonce, valid_code)));
        nameValuePairs.add(new BasicNameValuePair("client_id", MXKit
                .getInstance().getKitConfiguration().getAppClientId()));
        nameValuePairs.add(new BasicNameValuePair("mqtt", "true"));

        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.SMS_CODE_VERIFY);
        TreeMap<String, String> headers = new TreeMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        String key = null;
        try {
            String host = ResourceUtil.getConfString(callBack.context, "client_conf_http_host");
            boolean vpnEnabled = MXKit.getInstance().getKitConfiguration()
                    .isVpnEnable(callBack.context);
            String vpnHost = ResourceUtil.getConfString(callBack.context, "client_vpn_server_host");
            if (vpnEnabled && !TextUtils.isEmpty(vpnHost)) {
                String[] temp0 = vpnHost.split(":");
                if (temp0[0] != null) {
                    key = SHA1Util.SHA1(temp0[0] + ":" + phone);
                }
            } else {
                String hostName = new URI(host).getHost();
                key = SHA1Util.SHA1(hostName + ":" + phone);
            }

        } catch (NoSuchAlgorithmException e) {
            MXLog.e("mx_app_warning", e);
        } catch (UnsupportedEncodingException e) {
            MXLog.e("mx_app_warning", e);
        } catch (URISyntaxException e) {
            MXLog.e("mx_app_warning", e);
        }
        if (key != null) {
            headers.put("X-CLIENT-CHECKSUM", key);
        }
        requestParams.setHeaders(headers);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);
        MXHttpCallBack<JSONObject> httpCallBack = new MXHttpCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {

                if (jsonObject == null) {
                    if (mCallBack != null) {
                        mCallBack.success(null);
                    }
                    return;
                }

                //集群地址下发，切换mqtt主机连接地址
                if (jsonObject.containsKey("mqtt_url")) {
                    String server_addr = jsonObject.getString("mqtt_url");
                    MXLog.log("mxpush",
                            "[WBUserService][verifySMSCode] cluster push server address is {}",
                            server_addr);
                    MXKit.getInstance().getKitConfiguration()
                            .switchPushServerConfig(mContext, server_addr);
                }

                // Only the core token fields are stored. Unlike oauth2, there are no third-party
                // return values and no UPDATE_TOKEN broadcast here.
                UserToken userToken = new UserToken();
                userToken
                        .setAccess_token(jsonObject.getString("access_token"));
                userToken.setToken_type(jsonObject.getString("token_type"));
                userToken.setExpires_in(jsonObject.getLongValue("expires_in"));
                userToken.setRefresh_token(jsonObject
                        .getString("refresh_token"));
                userToken.setMqtt_password(jsonObject
                        .getString("mqtt_password"));
                MXLog.log("mxpush",
                        "[WBU]verifySMSCallBack MQTT PWD received");
                MXPreferenceEngine.getInstance(mContext)
                        .saveUserToken(userToken);

                // Login finishes by chaining getUserAllIdentify with the same caller callback. The
                // caller's success therefore receives the UserAccount from that second request;
                // this handler calls success itself only for a null body.
                getUserAllIdentify(callBack);
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONObject> userListHttpClientAsync = new MXHttpClientAsync<JSONObject>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * Fetches per-network subscriptions, including hidden apps and nested categories. It then
     * mirrors apps, OCU owners and close friends into local storage for each network the current
     * user belongs to.
     */
    @SuppressWarnings("unchecked")
    public void syncUserNeccessaryData(final WBViewCallBack callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.SYNC_ALL_DATA_FROM_SERVER);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs
                .add(new BasicNameValuePair("include_hidden_apps", String.valueOf(true)));
        nameValuePairs.add(new BasicNameValuePair("multi_level_category", String
                .valueOf(true)));
        requestParams.setParams(nameValuePairs);
        MXHttpCallBack<JSONArray> httpCallBack = new MXHttpCallBack<JSONArray>() {
            @Override
            public void success(final JSONArray result) {

                // A null body reports success(null) at once. With no cached current user, the
                // handler returns without calling back at all.
                if (result == null) {
                    if (mCallBack != null) {
                        mCallBack.success(null);
                    }
                    return;
                }
                final UserAccount currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
                if (currentUserInfo == null) {
                    return;
                }

                // Database work runs on a new thread. The callback is posted to the main looper
                // only after every network entry has been processed, so the caller is notified on
                // the UI thread once.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        Map<String, String> networkIdentifyMap = currentUserInfo.getNetworkIdentifyMap();
                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject = (JSONObject) result.get(i);
                            // Entries are matched to accounts through networkIdentifyMap, keyed by
                            // network id as text: network_id 7 with {"7":"1001"} syncs account
                            // 1001. Networks not in the map are skipped, and the mapped value must
                            // be numeric for Integer.parseInt.
                            int network_id = jsonObject.getIntValue("network_id");
                            if (networkIdentifyMap.containsKey(String.valueOf(network_id))) {
                                String accountId = networkIdentifyMap.get(String.valueOf(network_id));
                                JSONObject subscriptions = jsonObject
                                        .getJSONObject("subscriptions");
                                if (subscriptions != null) {
                                    // A subscriptions object without apps, ocus or close_friends
                                    // passes null. handleSyncApps clears the stored apps on null,
                                    // while the other two leave their data alone.
                                    handleSyncApps(mContext, Integer.parseInt(accountId), subscriptions.getJSONArray("apps"));
                                    handleSyncOcus(mContext, Integer.parseInt(accountId), subscriptions.getJSONArray("ocus"));
                                    handleSyncCloseFriends(mContext, Integer.parseInt(accountId), subscriptions.getJSONArray("close_friends"));
                                }
                            }
                        }
                        Handler handler = new Handler(mContext.getMainLooper());
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    mCallBack.success(null);
                                }
                            }
                        });
                    }
                }).start();

            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync<JSONArray> userListHttpClientAsync = new MXHttpClientAsync<JSONArray>(
                httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }

    /**
     * Makes the stored app list for an account match the server. Each server object becomes an
     * AppInfo, either an app or a category depending on type, and replaces any stored app with the
     * same app_id. Stored apps the server no longer lists are deleted. A null or empty array
     * deletes every stored app for the account.
     */
    private void handleSyncApps(Context mContext, int accountID,
                                JSONArray apps) {
        if (apps != null && apps.size() != 0) {
            AppCenterService appCenterService = new AppCenterService();
            List<AppInfo> appList = appCenterService.loadAppList(
                    mContext, accountID);
            List<AppInfo> newAppList = new ArrayList<AppInfo>();
            for (Object object : apps) {
                JSONObject appObject = (JSONObject) object;
                AppInfo appInfo = new AppInfo();
                appInfo.setDescription(appObject.getString("description"));
                appInfo.setApp_id(appObject.getString("app_id"));
                appInfo.setType(appObject.getIntValue("type"));
                appInfo.setOid(appObject.getIntValue("id"));
                appInfo.setAvatar_url(appObject.getString("avatar_url"));
                appInfo.setName(appObject.getString("name"));
                appInfo.setNetwork_id(appObject.getIntValue("network_id"));
                appInfo.setCurrent_user_id(accountID);
                // auth_enable defaults to false when the key is absent or null.
                appInfo.setAuth_enable(appObject.getBoolean("auth_enable") != null ? appObject
                        .getBoolean("auth_enable") : false);
                appInfo.setUse_gateway(appObject.getBoolean("use_gateway"));
                appInfo.setExtend(appObject.getString("extend"));
                // A non-zero type is a single app with launch, version and package data; type 0 is
                // a category listing child app ids and a depth.
                if (appObject.getIntValue("type") != 0) {// 应用
                    appInfo.setAndroid_launcher(appObject
                            .getString("android_launcher"));
                    appInfo.setIs_default_install(appObject
                            .getBooleanValue("is_default_install"));
                    appInfo.setPackage_name(appObject.getString("package_name"));
                    appInfo.setUpgrade_info_url(appObject
                            .getString("upgrade_info_url"));
                    appInfo.setUrl(appObject.getString("url"));
                    appInfo.setVersion(appObject.getString("version"));
                    appInfo.setVersion_code(appObject.getIntValue("version_code"));
                    appInfo.setShow_in_flipper(appObject.getIntValue("show_in_flipper"));
                    appInfo.setFlipper_avatar_url(appObject.getString("flipper_avatar_url"));
                    try {
                        appInfo.setHidden(appObject.getBoolean("hidden"));
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    List<String> list = new ArrayList<String>();
                    JSONArray objects = appObject.getJSONArray("categories");
                    if (objects != null) {
                        for (int index = 0; index < objects.size(); index++) {
                            list.add(objects.getString(index));
                        }
                    }
                    appInfo.setCategories(list);
                    appInfo.setMax_version_fingerprint(appObject
                            .getString("max_version_fingerprint"));
                    // max_version_size arrives as a string. It is parsed only when non-empty, and
                    // a non-numeric value is logged and left unset.
                    String max_version_size_str = appObject
                            .getString("max_version_size");
                    if (!TextUtils.isEmpty(max_version_size_str)) {
                        try {
                            appInfo.setMax_version_size(Long
                                    .parseLong(max_version_size_str));
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                    }
                    // Both network flags start true and stay true when reading them throws. That
                    // includes an absent key, because a null Boolean cannot be unboxed into the
                    // primitive.
                    boolean intranet_enable = true;
                    boolean internet_enable = true;
                    try {
                        intranet_enable = appObject.getBoolean("intranet_enable");
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    try {
                        internet_enable = appObject.getBoolean("internet_enable");
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    appInfo.setIntranet_enable(intranet_enable);
                    appInfo.setInternet_enable(internet_enable);

                } else {// 应用分类
                    appInfo.setBundled_install(appObject
                            .getBooleanValue("bundled_install"));
                    try {
                        // If depth cannot be read or set, the failure is logged and the category
                        // is kept without it.
                        appInfo.setDepth(appObject.getInteger("depth"));
                    } catch (Exception e) {
                        MXLog.log("apps", "[WBUserService][handleSyncApps] set depth exception");
                    }
                    List<String> list = new ArrayList<String>();
                    JSONArray ob2 = appObject.getJSONArray("apps");
                    if (ob2 != null && !ob2.isEmpty()) {
                        for (int index = 0; index < ob2.size(); index++) {
                            list.add(ob2.getString(index));
                        }
                    }
                    appInfo.setApps(list);
                }

                // isNeedInit is called for every server entry before it is queued for update.
                AppCenterController.getInstance().isNeedInit(mContext, appInfo);

                newAppList.add(appInfo);
            }

            if (newAppList.isEmpty()) {
                if (appList != null && !appList.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).removeAppList(appList);
                }
            } else {
                // Each new app removes the first stored entry with the same non-empty app_id from
                // appList, so what remains are apps the server dropped. Stored [A,B,C] with server
                // [A,C,D] gives an update of [A,C,D] and a deletion of [B].
                List<AppInfo> updateList = new ArrayList<AppInfo>();
                for (int index = 0; index < newAppList.size(); index++) {
                    AppInfo appInfo = newAppList.get(index);
                    String app_id = appInfo.getApp_id();
                    if (appList != null && !appList.isEmpty()) {
                        for (int subItem = 0; subItem < appList.size(); subItem++) {
                            AppInfo sub_appinfo = appList.get(subItem);
                            if (sub_appinfo.getApp_id() != null
                                    && !"".equals(sub_appinfo.getApp_id())
                                    && sub_appinfo.getApp_id().equals(app_id)) {
                                appList.remove(sub_appinfo);
                                break;
                            }
                        }
                    }
                    updateList.add(appInfo);
                }

                if (!updateList.isEmpty()) {
                    AppCenterController.getInstance().updateAppList(
                            mContext, updateList);
                }

                if (appList != null && !appList.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).removeAppList(appList);
                }

                // The refresh broadcast goes out only when the synced account is the current
                // identity, so other accounts update without it. A missing user or identity skips
                // the broadcast, after the database work is done.
                UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                if (account == null) {
                    return;
                }
                UserIdentity identity = account.getCurrentIdentity();
                if (identity == null) {
                    return;
                }
                if (accountID == identity.getId()) {
                    // send app list refresh action.
                    Intent intent = new Intent(
                            MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH);
                    intent.putExtra("com.welbefen.appstore.refresh.isNeedReoload", true);
                    mContext.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                }

            }

        } else {
            List<AppInfo> appList = new AppCenterService().loadAppList(mContext, accountID);
            if (appList != null && !appList.isEmpty()) {
                DBStoreHelper.getInstance(mContext).removeAppList(appList);
            }
        }
    }

    /**
     * Mirrors an account's OCU owner records from the server list, moves existing conversations to
     * the new order and category, caches the OCU info objects, and deletes stored owners the
     * server no longer lists. Unlike apps, a null or empty ocus array leaves the stored owners
     * untouched.
     */
    private void handleSyncOcus(Context mContext, int accountID,
                                JSONArray ocus) {

        if (ocus != null && ocus.size() != 0) {
            ConversationService conversationService = new ConversationService();
            List<ConversationOCUOwner> ocuOwnerList = conversationService.loadOCUOwnerlList(mContext, accountID);
            List<JSONObject> newJsonObject = new ArrayList<JSONObject>();
            List<ConversationOCUOwner> newOcuOwnerList = new ArrayList<ConversationOCUOwner>();
            List<ConversationOcuInfo> ocuInfoList = new ArrayList<ConversationOcuInfo>();

            // The first loop removes matched stored owners by public_person_id, so the leftovers
            // are the ones deleted at the end. Every server entry is kept for the second loop.
            for (int index = 0; index < ocus.size(); index++) {
                JSONObject object1 = (JSONObject) ocus.get(index);
                int id = object1.getIntValue("id");
                if (ocuOwnerList != null && !ocuOwnerList.isEmpty()) {
                    for (int subItem = 0; subItem < ocuOwnerList.size(); subItem++) {
                        ConversationOCUOwner ocuOwner = ocuOwnerList
                                .get(subItem);
                        if (ocuOwner.getPublic_person_id() == id) {
                            ocuOwnerList.remove(ocuOwner);
                            break;
                        }
                    }
                }

                newJsonObject.add(object1);
            }
            for (int index = 0; index < newJsonObject.size(); index++) {
                JSONObject jsonObject = newJsonObject.get(index);
                ConversationOCUOwner bean = new ConversationOCUOwner();
                // Each owner gets role code 3 and starts with the OCU avatar as its catalog
                // avatar, which a usable category replaces below. The entry is also written to the
                // person cache.
                bean.setRole_code(3);
                bean.setPublic_person_id(jsonObject.getIntValue("id"));
                bean.setAvatar_url(jsonObject.getString("avatar_url"));
                bean.setPerson_name(jsonObject.getString("name"));
                if (jsonObject.containsKey("ext5")) {
                    bean.setExt5(jsonObject
                            .getString("ext5"));
                }
                bean.setCurrent_user_id(accountID);
                bean.setTop_display_order(jsonObject.getIntValue("top_display_order"));
                bean.setCatalog_avatar_url(jsonObject.getString("avatar_url"));

                CachePerson person = new CachePerson();
                person = person.parseJson(jsonObject);

                MXCacheEngine.getInstance(mContext).saveCachePerson(person);

                JSONObject categoryContent = jsonObject.getJSONObject("category");
                if (categoryContent != null) {
                    ConversationCatalog catalog = null;
                    int id = categoryContent.getIntValue("id");
                    // A category is applied only when its id is above 0 and not 1; otherwise the
                    // owner keeps no catalog id.
                    if (id > 0 && 1 != id) {
                        catalog = new ConversationParser().parseConversationCatalog(categoryContent);
                    }
                    if (catalog != null) {
                        ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog);
                        bean.setCatalog_id(catalog.getId());
                        bean.setCatalog_notify(catalog.isNotify());
                        bean.setCatalog_name(categoryContent.getString("name"));
                        bean.setDisplayType(categoryContent.getInteger("display_type"));
                        bean.setCatalog_avatar_url(categoryContent.getString("avatar_url"));
                    }
                }
                // ocu_info links the OCU to its owner: the info records the owner's person id, and
                // the owner records the OCU id and type as strings.
                JSONObject o = jsonObject.getJSONObject("ocu_info");
                if (o != null) {
                    ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
                    ocuInfo.construct(o);
                    ocuInfo.setOcuUserID(bean.getPublic_person_id());
                    bean.setOcuID(String.valueOf(ocuInfo.getId()));
                    bean.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
                    ocuInfoList.add(ocuInfo);
                }
                newOcuOwnerList.add(bean);
            }
            if (!newOcuOwnerList.isEmpty()) {
                DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(
                        newOcuOwnerList);

                // For each owner with an existing conversation, the display order is copied and
                // the category adjusted. A conversation already in a category gets the owner's
                // catalog id, or none when that is 0 or less: category "5" with catalog 0 becomes
                // null. A conversation without a category moves only for a positive catalog id: 8
                // gives "8".
                boolean isNeedUpdate = false;
                for (ConversationOCUOwner ocuOwner : newOcuOwnerList) {
                    Conversation conversation = DBStoreHelper.getInstance(mContext)
                            .queryConversationByOcuID(ocuOwner.getPublic_person_id(),
                                    ocuOwner.getCurrent_user_id());
                    if (conversation != null) {
                        if (conversation.getDisplay_order() != ocuOwner
                                .getTop_display_order()) {
                            conversation.setDisplay_order(ocuOwner.getTop_display_order());
                        }
                        if (conversation.getCategory_id() != null
                                && !"".equals(conversation.getCategory_id())) {
                            if (ocuOwner.getCatalog_id() > 0) {
                                conversation.setCategory_id(String.valueOf(ocuOwner.getCatalog_id()));
                            } else {
                                conversation.setCategory_id(null);
                            }
                        } else {
                            if (ocuOwner.getCatalog_id() > 0) {
                                conversation.setCategory_id(String.valueOf(ocuOwner.getCatalog_id()));
                            }
                        }

                        // The image cache entry for the conversation's full avatar URL is cleared,
                        // so a changed OCU avatar is fetched again.
                        WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());

                        DBStoreHelper.getInstance(mContext).updateConversation(
                                conversation, false);
                        DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversation);
                        isNeedUpdate = true;
                    }
                }

                // Requires a cached current user with a current identity. The chat list refresh
                // and unseen dispatch run only when some conversation changed and the synced
                // account is that identity.
                int currentCacheUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();

                if (isNeedUpdate && accountID == currentCacheUserId) {
                    if (mContext != null) {
                        // reload conversation list data and notify
                        MXContext.getInstance().saveConversationRefreshMark();
                        ChatController.getInstance().refreshChatList(mContext);
                        WBSysUtils.sendDispatchUnseen(mContext, false);
                    }
                }
            }

            // The same info list is cached for the account twice, through cacheOcuList and
            // cacheOcuInfoList.
            if (!ocuInfoList.isEmpty()) {
                MXCacheManager.getInstance().cacheOcuList(ocuInfoList, accountID);
                MXCacheManager.getInstance().cacheOcuInfoList(ocuInfoList, accountID);
            }

            if (ocuOwnerList != null && !ocuOwnerList.isEmpty()) {
                DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(
                        ocuOwnerList);
            }
        }
    }

    /**
     * Mirrors the account's VIP contacts from the server list. Parsed contacts are inserted, and
     * stored VIPs whose person_id is absent from the list are deleted. A null or empty array, or
     * one that parses to nothing, returns early and leaves stored VIPs as they are. Each parsed
     * item must be a ContactPeople, since it is cast.
     */
    private void handleSyncCloseFriends(Context mContext, int accountID,
                                        JSONArray closeFriends) {
        if (closeFriends == null || closeFriends.size() == 0) {
            return;
        }
        ContactParser parse = new ContactParser();
        List<IContact> contactList = parse.parseContactList(closeFriends,
                -999);
        if (contactList.isEmpty()) {
            return;
        }
        ContactService contactService = new ContactService();
        List<ContactPeople> vipList = contactService.loadVipList(mContext,
                accountID);
        List<ContactPeople> newContacts = new ArrayList<ContactPeople>();
        for (int index = 0; index < contactList.size(); index++) {
            ContactPeople bean = (ContactPeople) contactList.get(index);
            int id = bean.getPerson_id();
            if (vipList != null && !vipList.isEmpty()) {
                for (int subItem = 0; subItem < vipList.size(); subItem++) {
                    ContactPeople contact = vipList.get(subItem);
                    if (contact.getPerson_id() == id) {
                        vipList.remove(contact);
                        break;
                    }
                }
            }
            newContacts.add(bean);
        }

        if (!newContacts.isEmpty()) {
            DBStoreHelper.getInstance(mContext).insertVipContact(
                    newContacts, accountID);
        }
        if (vipList != null && !vipList.isEmpty()) {
            DBStoreHelper.getInstance(mContext).deleteVipContact(vipList,
                    accountID);
        }

    }

    /**
     * Refreshes only the tunnel whitelist for the cached current user, with no view callback.
     * Failures are ignored, and nothing is cached when the list or the cached user is missing.
     */
    public void syncTunnelWhiteList() {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.SYNC_TUNNEL_WHITE_LIST);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        MXHttpCallBack<JSONObject> callBack = new MXHttpCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                UserAccount tmUserAccount = MXCacheManager.getInstance().getCurrentUser();
                JSONArray tunnelWhiteTabArr = result.getJSONArray("tunnel_white_list");
                if (tunnelWhiteTabArr != null && tmUserAccount != null) {
                    try {
                        handleTunnelWhiteList(tunnelWhiteTabArr, tmUserAccount);
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
            }

            @Override
            public void failure(MXError error) {

            }
        };

        MXHttpClientAsync<JSONObject> http = new MXHttpClientAsync<>(callBack);
        http.execute(requestParams);
    }

    /**
     * Requests a token for a login name with the app client id. No view callback is attached; the
     * raw result and errors go straight to callBack, which must not be null, and nothing is
     * stored.
     */
    public void getAccessToken(final WBViewCallBack callBack, String loginName) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.ACCESS_TOKEN_BY_LOGINNAME);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        String clientId = MXKit.getInstance().getKitConfiguration().getAppClientId();
        nameValuePairs.add(new BasicNameValuePair("client_id", clientId));
        nameValuePairs.add(new BasicNameValuePair("login_name", loginName));
        requestParams.setParams(nameValuePairs);

        MXHttpCallBack<Object> callbackN = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                callBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                callBack.failure(error);
            }
        };

        MXHttpClientAsync<Object> http = new MXHttpClientAsync<>(callbackN);
        http.execute(requestParams);
    }

    /**
     * Trades the cached refresh tokens for new ones through the OAuth2 endpoint and merges the
     * reply into the stored token. MXKit's refreshing flag is set true before the request and
     * cleared in both outcomes, right after the caller is called. A cached token and a cached
     * current user are required, because their fields are read while building the request.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void refreshToken(final Context context, final WBViewCallBack viewCallBack) {
        MXLog.log("error", "[WBUserService] [request] [refreshToken]refresh token",
                MXKit.getInstance().isRefreshingToken());
        MXKit.getInstance().setRefreshingToken(true);

        UserToken cachedToken = MXPreferenceEngine.getInstance(context).getUserToken();

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        nameValuePairs.add(new BasicNameValuePair("grant_type", "refresh_token"));
        nameValuePairs.add(new BasicNameValuePair("user_center_refresh_token", cachedToken.getThird_return_refresh_token()));
        nameValuePairs.add(new BasicNameValuePair("refresh_token", cachedToken.getRefresh_token()));
        nameValuePairs.add(new BasicNameValuePair("client_id", MXKit.getInstance().getKitConfiguration().getAppClientId()));
        nameValuePairs.add(new BasicNameValuePair("account_id", MXCacheManager
                .getInstance()
                .getCurrentUser().getAccount_id() + ""));
        nameValuePairs
                .add(new BasicNameValuePair("device_uuid",
                        WBSysUtils
                                .getUniqueIdentifierByPre(context)));

        // Same endpoint as oauth2, but with grant type refresh_token, no extra headers and no user
        // object requested.
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.OAUTH2);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(nameValuePairs);

        MXHttpCallBack<Object> httpCallBack = new MXHttpCallBack<Object>() {
            @Override
            public void success(Object result) {
                // The caller is notified and the flag cleared before the new token is saved. Work
                // in the caller's success handler therefore still sees the token stored before
                // this refresh.
                viewCallBack.success(result);
                MXKit.getInstance().setRefreshingToken(false);
                JSONObject jsonObject = (JSONObject) result;
                MXLog.log("mxdebug", "刷新敏行token接口返回成功>MXHttpClient");
                //集群地址下发，切换mqtt主机连接地址
                if (jsonObject != null && jsonObject.containsKey("mqtt_url")) {
                    String server_addr = jsonObject.getString("mqtt_url");
                    MXLog.log("mxpush",
                            "[MXHttpClient][request] cluster push server address is {}",
                            server_addr);
                    MXKit.getInstance().getKitConfiguration()
                            .switchPushServerConfig(context, server_addr);
                }
                // A null body stops here after the caller was already told of success, leaving the
                // stored token unchanged.
                if (jsonObject == null) {
                    MXLog.log("mxdebug", "刷新敏行token接口result返回空");
                    return;
                }
                UserToken cacheUserToken = MXPreferenceEngine
                        .getInstance(mContext)
                        .getUserToken();

                // With a cached token, each field takes the server value when non-empty and the
                // cached one otherwise; an empty refresh_token keeps the old refresh token.
                // expires_in always comes from the server, 0 when absent. The MQTT password is
                // always carried over, because the refresh reply is not read for it.
                UserToken tempToken = new UserToken();
                if (cacheUserToken != null) {
                    if (TextUtils.isEmpty(jsonObject.getString("third_return_params"))) {
                        tempToken.setThird_return_params(cacheUserToken.getThird_return_params());
                    } else {
                        tempToken.setThird_return_params(jsonObject.getString("third_return_params"));
                    }

                    if (!TextUtils.isEmpty(jsonObject.getString("access_token"))) {
                        tempToken.setAccess_token(jsonObject.getString("access_token"));
                    } else {
                        tempToken.setAccess_token(cacheUserToken.getAccess_token());
                    }

                    if (!TextUtils.isEmpty(jsonObject.getString("token_type"))) {
                        tempToken.setToken_type(jsonObject.getString("token_type"));
                    } else {
                        tempToken.setToken_type(cacheUserToken.getToken_type());
                    }

                    tempToken.setExpires_in(jsonObject.getLongValue("expires_in"));

                    if (!TextUtils.isEmpty(jsonObject.getString("refresh_token"))) {
                        tempToken.setRefresh_token(jsonObject.getString("refresh_token"));
                    } else {
                        tempToken.setRefresh_token(cacheUserToken.getRefresh_token());
                    }

                    if (!TextUtils.isEmpty(jsonObject.getString("third_return_refresh_token"))) {
                        tempToken.setThird_return_refresh_token(jsonObject.getString("third_return_refresh_token"));
                    } else {
                        tempToken.setThird_return_refresh_token(cacheUserToken.getThird_return_refresh_token());
                    }

                    if (!TextUtils.isEmpty(jsonObject.getString("third_return_params"))) {
                        tempToken.setThird_return_params(jsonObject.getString("third_return_params"));
                    } else {
                        tempToken.setThird_return_params(cacheUserToken.getThird_return_params());
                    }

                    tempToken.setMqtt_password(cacheUserToken.getMqtt_password());
                } else {
                    // Without a cached token, the server values are used as they are and no MQTT
                    // password is set.
                    tempToken.setAccess_token(jsonObject.getString("access_token"));
                    tempToken.setToken_type(jsonObject.getString("token_type"));
                    tempToken.setExpires_in(jsonObject.getLongValue("expires_in"));
                    tempToken.setRefresh_token(jsonObject.getString("refresh_token"));
                    tempToken.setThird_return_refresh_token(jsonObject.getString("third_return_refresh_token"));
                    tempToken.setThird_return_params(jsonObject.getString("third_return_params"));
                }

                MXPreferenceEngine.getInstance(mContext)
                        .saveUserToken(tempToken);
                MXLog.log("error","request() -> refresh token done, enjoy it.");
                WBSysUtils.setHeader2ImageLoader(mContext);

                // As after login, the full response goes out as user_token under UPDATE_TOKEN,
                // limited by the app signature permission.
                Intent intent = new Intent();
                intent.setAction(TokenKey.UPDATE_TOKEN);
                intent.putExtra("user_token", jsonObject.toJSONString());
                getContext().sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());

            }

            @Override
            public void failure(MXError error) {
                viewCallBack.failure(error);
                MXKit.getInstance().setRefreshingToken(false);
            }
        };

        // The request is tied to a new WBViewCallBack on the given context. The caller's
        // viewCallBack is reached through the handler's direct calls above instead.
        httpCallBack.setViewCallBack(new WBViewCallBack(context));

        MXHttpClientAsync<Object> userListHttpClientAsync = new MXHttpClientAsync<>(httpCallBack);
        userListHttpClientAsync.execute(requestParams);
    }
}
