/*
 * Wraps the mail module's server calls: looking up a mail provider's server settings for a domain,
 * registering and logging out an Exchange account, reporting a mail error with device details, and
 * uploading zipped mail logs. Each request method builds a RequestParams (method, endpoint,
 * params, headers), wraps the reply handling in an anonymous MXHttpCallBack and runs it through
 * MXHttpClientAsync. Results therefore arrive later through the caller's WBViewCallBack, not as
 * return values. The only state kept between calls is the singleton and the path of the last zip
 * built by uploadErrorMailLog.
 */
package com.welbefen.kit.mail;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupBasics;
import com.welbefen.kit.utils.logutils.LogConfigurator;
import com.welbefen.kit.utils.logutils.LogUploader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Singleton facade for mail-related server calls; callers reach it through getInstance.
 */
public class MXMailService {

    /**
     * Security codes compared against the "mailbox_ssl" and "smtp_ssl" integers in the provider
     * reply to choose a URI scheme suffix.
     */
    public static int MAIL_SECURITY_NONE = 0;
    public static int MAIL_SECURITY_SSL  = 1;
    public static int MAIL_SECURITY_TLS  = 2;

    /**
     * Created on first getInstance call and reused afterwards.
     */
    private static MXMailService instance;
    /**
     * Set by uploadErrorMailLog to the zip it builds, then passed to the log uploader; it keeps
     * the last path between calls.
     */
    private String zipFileFullPath       = null;

    public static MXMailService getInstance() {
        if (instance == null) {
            instance = new MXMailService();
        }
        return instance;
    }

    /**
     * Asks the server for the mail settings of a domain and turns the JSON reply into a Provider
     * with incoming and outgoing URI templates. The request is asynchronous, so the method itself
     * returns null; the Provider, or null when the reply is empty or a URI can't be built, is
     * delivered through the callback's success, and HTTP errors go to failure.
     */
    public AccountSetupBasics.Provider findProviderForDomain(Context context, String domain, WBViewCallBack callBack) {
        RequestParams request = new RequestParams();
        request.setRequestType(MXMethod.GET);
        // The domain is inserted into the mail server config endpoint rather than sent as a query
        // parameter.
        request.setWbinterface(MXInterface.MAIL_SERVER_CONFIG.insertParam(domain));
        request.setParams(null);
        request.setHeaders(null);
        request.setFiles(null);
        MXHttpCallBack httpDataCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object data) {
                AccountSetupBasics.Provider provider = null;
                JSONObject result = (JSONObject) data;
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }

                MXLog.log("mxmail", "[findProviderForDomain] get provider details {} ", result.toString());

                // "mailbox" and "smtp" are trimmed so stray whitespace in the server's host names
                // does not end up in the URIs.
                String incomingServer = result.getString("mailbox").trim();
                int incomingPort = result.getIntValue("mailbox_port");
                int CONNECT_TYPE = result.getIntValue("protocol");
                String provider_id = result.getString("server_id");
                String provider_name = result.getString("server_name");

                String outgoingType = "";
                String outgoingServer = result.getString("smtp").trim();
                int outgoingPort = result.getIntValue("smtp_port");
                boolean support_exchange = result.getBooleanValue("support_exchange");
                int CONNECT_SECUTITY_TYPE = result.getIntValue("mailbox_ssl");
                int CONNECT_SMTP_SECUTITY_TYPE = result.getIntValue("smtp_ssl");
                String avatar_url = result.getString("avatar_url");

                provider = new AccountSetupBasics.Provider();

                provider.id = provider_id;
                provider.label = provider_name;
                provider.domain = provider_id;
                provider.support_exchange = support_exchange;
                provider.avatar_url = avatar_url;

                // The scheme combines protocol (1 for IMAP, 2 for POP3) and mailbox_ssl. For
                // example, protocol 1 with mailbox_ssl 1 gives "imap+ssl", and protocol 2 with
                // mailbox_ssl 0 gives "pop3". Any other pair leaves the scheme empty.
                String incomingType = "";
                if (CONNECT_TYPE == 1 && CONNECT_SECUTITY_TYPE == MAIL_SECURITY_SSL) {
                    incomingType = "imap+ssl";
                } else if (CONNECT_TYPE == 1 && CONNECT_SECUTITY_TYPE == MAIL_SECURITY_TLS) {
                    incomingType = "imap+tls";
                } else if (CONNECT_TYPE == 1 && CONNECT_SECUTITY_TYPE == MAIL_SECURITY_NONE) {
                    incomingType = "imap";
                } else if (CONNECT_TYPE == 2 && CONNECT_SECUTITY_TYPE == MAIL_SECURITY_SSL) {
                    incomingType = "pop3+ssl";
                } else if (CONNECT_TYPE == 2 && CONNECT_SECUTITY_TYPE == MAIL_SECURITY_TLS) {
                    incomingType = "pop3+tls";
                } else if (CONNECT_TYPE == 2 && CONNECT_SECUTITY_TYPE == MAIL_SECURITY_NONE) {
                    incomingType = "pop3";
                }

                // The outgoing side is always SMTP, so only smtp_ssl picks the suffix: 1 gives
                // "smtp+ssl", 2 gives "smtp+tls", 0 gives plain "smtp". Other values leave it
                // empty.
                if (CONNECT_SMTP_SECUTITY_TYPE == MAIL_SECURITY_SSL) {
                    outgoingType = "smtp+ssl";
                } else if (CONNECT_SMTP_SECUTITY_TYPE == MAIL_SECURITY_TLS) {
                    outgoingType = "smtp+tls";
                } else if (CONNECT_SMTP_SECUTITY_TYPE == MAIL_SECURITY_NONE) {
                    outgoingType = "smtp";
                }

                try {
                    URI incomingUri = new URI(incomingType, null, incomingServer, incomingPort, null, null, null);
                    URI outgoingUri = new URI(outgoingType, null, outgoingServer, outgoingPort, null, null, null);
                    provider.incomingUriTemplate = incomingUri;
                    provider.outgoingUriTemplate = outgoingUri;
                    // Both username templates are the literal "$user", not the account name.
                    provider.incomingUsernameTemplate = "$user";
                    provider.outgoingUsernameTemplate = "$user";
                } catch (URISyntaxException e) {
                    MXLog.e("mx_app_warning", e);
                    mCallBack.success(null);
                    return;
                }
                mCallBack.success(provider);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        // The caller's callback is attached before execute starts the request, so the handlers
        // above have somewhere to report to.
        httpDataCallBack.setViewCallBack(callBack);
        MXHttpClientAsync httpClient = new MXHttpClientAsync(httpDataCallBack);
        httpClient.execute(request);
        return null;
    }

    /**
     * Registers an Exchange mailbox for the current user. The password is encrypted together with
     * the email before it is sent. A reply counts as success only if its "msg" is "OK".
     */
    public void registerExchangeService(Context context, String email, String user_name, String password, WBViewCallBack callBack) {
        RequestParams request = null;
        request = new RequestParams();
        request.setRequestType(MXMethod.POST);
        request.setWbinterface(MXInterface.EXCHANGE_REGISTER);

        // The signing header is built from the current identity's name. When there is no user or
        // identity, the name stays null and is still passed to the MD5 helper.
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        String identity_name = null;
        if (user != null && user.getCurrentIdentity() != null) {
            identity_name = user.getCurrentIdentity().getName();
        }
        TreeMap<String, String> headers = new TreeMap<String, String>();
        // Headers go in a TreeMap, so they are kept sorted by key.
        headers.put("EMAIL_DISTRIBUTE_SIGN", MD5Util.getMD5String(identity_name));
        request.setHeaders(headers);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("username", user_name));
        // The password is never sent as given; encryptString is applied to it with the account
        // email.
        params.add(new BasicNameValuePair("password", MXAPI.getInstance(context).encryptString("YOUR_MAIL_ENCRYPT_KEY", email, password)));
        request.setParams(params);
        request.setFiles(null);
        request.setSilent(true);
        MXHttpCallBack httpDataCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object data) {
                JSONObject result = (JSONObject) data;
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }

                String status = result.getString("msg");
                // Success only when "msg" is exactly "OK"; any other value, or a missing msg, is a
                // failure.
                if (status != null && "OK".equals(status)) {
                    mCallBack.success(data);
                } else {
                    mCallBack.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        httpDataCallBack.setViewCallBack(callBack);
        MXHttpClientAsync httpClient = new MXHttpClientAsync(httpDataCallBack);
        httpClient.execute(request);
    }

    /**
     * Logs an Exchange account out on the server. Unlike registration, it adds the signing header
     * only when an identity name exists, and it sends no parameters at all when the email is
     * empty.
     */
    public void logoutExchangeService(String email, WBViewCallBack callBack) {
        RequestParams request = null;
        request = new RequestParams();
        request.setRequestType(MXMethod.POST);
        request.setWbinterface(MXInterface.EXCHANGE_LOGOUT);
        String identity_name = null;

        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null && user.getCurrentIdentity() != null) {
            identity_name = user.getCurrentIdentity().getName();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing identity and a blank
        // name both skip the header.
        if(!TextUtils.isEmpty(identity_name)) {
            TreeMap<String, String> headers = new TreeMap<String, String>();
            headers.put("EMAIL_DISTRIBUTE_SIGN", MD5Util.getMD5String(identity_name));
            request.setHeaders(headers);
        }

        if (TextUtils.isEmpty(email)) {
            request.setParams(null);
        } else {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("email", email));
            request.setParams(params);
        }
        request.setFiles(null);
        request.setSilent(true);
        MXHttpCallBack httpDataCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object data) {
                JSONObject result = (JSONObject) data;
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }

                // Uses the same "msg" equals "OK" rule as registration; an empty reply still goes
                // to success with null.
                String status = result.getString("msg");
                if (status != null && "OK".equals(status)) {
                    mCallBack.success(data);
                } else {
                    mCallBack.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        httpDataCallBack.setViewCallBack(callBack);
        MXHttpClientAsync httpClient = new MXHttpClientAsync(httpDataCallBack);
        httpClient.execute(request);
    }

    /**
     * Reports a mail error to the server, together with the user's login and name, the error type,
     * the recipients, the error text, the attachment size and device and app details. If there is
     * no current user, or the login name or user name is empty, it returns without sending
     * anything and without calling the callback.
     */
    public void mailDealAccount(Context context, int errorType, String mailSender, String error, long attachmentSize, WBViewCallBack callBack){
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if (user == null) return;
        String loginName = user.getLoginName();
        String userName = user.getName();
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(userName)) return;

        RequestParams request = new RequestParams();
        request.setRequestType(MXMethod.POST);
        request.setWbinterface(MXInterface.MX_MAIL_DEAL_ACOUNT);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("loginName", loginName));
        params.add(new BasicNameValuePair("userName", userName));
        params.add(new BasicNameValuePair("dictType", "email"));
        // The numeric error type is sent as a string under "dictValue", with "dictType" fixed to
        // "email". For example, errorType 3 becomes "3".
        params.add(new BasicNameValuePair("dictValue", String.valueOf(errorType)));
        params.add(new BasicNameValuePair("recipientNames", mailSender));
        params.add(new BasicNameValuePair("errorDetail", error));
        params.add(new BasicNameValuePair("mobileBrand", Build.MODEL));
        params.add(new BasicNameValuePair("systemVersion", Build.VERSION.RELEASE));
        params.add(new BasicNameValuePair("mobileType", "Android"));
        params.add(new BasicNameValuePair("attachmentSize", String.valueOf(attachmentSize)));
        // If the package info can't be found, appVersion is left out and the report is still sent
        // with the other fields.
        try {
            PackageInfo packageInfo = WBSysUtils.getCurrentPackageInfo(context);
            params.add(new BasicNameValuePair("appVersion", packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The whole parameter list, error detail included, is written to the mail log before
        // sending.
        MXLog.log("mxmail", "[MXMailService] [mailDealAccount] requestParams toString {} ", params.toString());

        request.setParams(params);
        request.setHeaders(null);
        request.setFiles(null);
        // Unlike the Exchange calls, the reply is passed through unchanged, with no "msg" check.
        MXHttpCallBack httpDataCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object data) {
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        httpDataCallBack.setViewCallBack(callBack);
        MXHttpClientAsync httpClient = new MXHttpClientAsync(httpDataCallBack);
        httpClient.execute(request);
    }

    /**
     * Gathers the mail log and the mail debug log into a "mail_error" folder on the kit's SD card
     * folder, zips that folder and hands the zip to LogUploader along with the problem text. Any
     * exception while building the zip stops the method before the upload starts.
     */
    public void uploadErrorMailLog(final Activity activity, String problemDetail) {
        String filePath = LogConfigurator.getMailLogPath();
        String mailDebug = LogConfigurator.getMailDebugLogPath();
        String resultFileName = "";
        String inputPath = null;

        try {
            // The zip name combines the app package name and the current login name. For example,
            // package p and login u give "p_mail_error_u.zip".
            String account = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            resultFileName = WBSysUtils.getCurrentPackageInfo(activity).packageName + "_mail_error_" + account + ".zip";
            zipFileFullPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + resultFileName;
            File zipFile = new File(zipFileFullPath);
            // A zip left from an earlier run under the same name is deleted first, so the new
            // archive doesn't mix with the old one.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            // Both logs are copied into this folder, and the folder (not the original log paths)
            // is what gets zipped.
            inputPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "mail_error";
            File inputFile = new File(inputPath);
            if (!inputFile.exists()) {
                inputFile.mkdirs();
            }

            File input = new File(filePath);
            File debug = new File(mailDebug);
            FileUtils.copyFileOrDir(input, inputFile);
            FileUtils.copyFileOrDir(debug, inputFile);
            // zip reads inputPath and writes zipFileFullPath, so the copies above must finish
            // first.
            FileUtils.zip(inputPath, zipFileFullPath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Final copies are needed so the anonymous upload callback below can capture the values.
        final String finalInputPath = inputPath;
        final String finalResult = resultFileName;
        // Of the upload callback's methods, only onFail and onComplete do anything, and they only
        // write to the mail log; progress, per-file completion and re-upload are ignored.
        LogUploader.getInstance().uploadMailLog(activity, problemDetail, finalInputPath, zipFileFullPath, finalResult, new HttpFileUploader.UploadCallback() {
            @Override
            public void onSingleComplete(UploadFileWrapper item, String result) {

            }

            @Override
            public void onProgress(UploadFileWrapper item) {

            }

            @Override
            public void onFail(UploadFileWrapper item, MXError error) {
                MXLog.log("mxmail", "[MXMailService] [uploadErrorMailLog] onFail");
            }

            @Override
            public void onComplete(UploadFileWrapper item) {
                MXLog.log("mxmail", "[MXMailService] [uploadErrorMailLog] onComplete");
            }

            @Override
            public void onReupload(UploadFileWrapper item) {

            }
        });
    }
}
