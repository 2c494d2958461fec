/*
 * Lets a web page inside the new-message screen compose a third-party message, while the native
 * side handles attachments, contact picking and the final send. commit uploads the attachments.
 * When the upload succeeds, their IDs are kept in attachIds and the page is asked to validate and
 * then return its content through JSBridge.sendReturnValue. A valid getContent reply becomes a
 * createThirdPartyMessage call, and the first item of its result is returned to the caller.
 * selectUser opens the contact picker, and onActivityResult sends the chosen people back to the
 * page as a script event.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.circle.MiniApp;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMessageThirdParty extends NewMessageActivity {

    MiniApp thirdParty;
    ArrayList<String> attachIds = new ArrayList<String>(); // 已上传附件的ID

    WebView webview;
    WBMessageService service;
    /**
     * Set by the page's validate reply; a getContent reply is ignored while this is false. It
     * starts true, so a getContent reply with no validate reply before it is accepted.
     */
    boolean contentValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = new WBMessageService();
    }

    /**
     * 在上传文件后会直接完成消息创建
     */
    @Override
    public void commit() {
        uploadAttach(false);
    }

    /**
     * Only the type "multi" opens the contact picker; any other value does nothing. Request code 9
     * ties the picker's answer to the matching branch in onActivityResult.
     */
    public void selectUser(String type) {
        if ("multi".equals(type)) {
            ContactsParams params = new ContactsParams.Builder().setMode(
                    101).build(this);
            ContactIntentAdapter.getInstance().startContactActivityForResult(
                    this, params, 9);
        }
    }

    class JSBridge {
        @JavascriptInterface
        public void sendReturnValue(final String name, String params) {
            if (name.equals("validate")) {
                // Any params other than exactly "true" counts as a failure, and that same text is
                // shown as the error toast.
                contentValid = params.equals("true");
                if (!contentValid) {
                    ToastUtils.toast(params, ToastUtils.ToastType.ERROR);
                }
            }

            if (name.equals("getContent")) {
                if (params != null && contentValid) {
                    try {
                        JSONObject obj = new JSONObject(params);
                        String body = obj.optString("body");
                        // getJSONObject throws if "story" is missing or not an object; the catch
                        // below then logs it and nothing is sent. A missing body falls back to an
                        // empty string.
                        String app_message = obj.getJSONObject("story").toString();

                        int groupID = 0;
                        // The user's chosen group is used only when group selection is required
                        // and one was picked; otherwise the screen's default group is used.
                        if (isNeedGroupSelected && selectedGroup != null) {
                            groupID = selectedGroup.getId();
                        } else {
                            groupID = defaultGroupID;
                        }

                        // -1 means no receiver group, so the send stops with a prompt to pick one.
                        if (groupID == -1) {
                            ToastUtils.toast(getResources().getString(R.string.mx_toast_receiver_select), ToastUtils.ToastType.ERROR);
                            return;
                        }

                        service.createThirdPartyMessage(groupID
                                , body
                                , app_message
                                , attachIds
                                , selectedTopics
                                , new WBViewCallBack(NewMessageThirdParty.this, true
                                , getResources().getString(R.string.mx_warning_dialog_title)
                                , getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                            @Override
                            public void success(Object o) {
                                storeSelectedGroup();
                                Intent returnIntent = new Intent();
                                // The service result is cast to a list, and only its first element
                                // is handed back as "messagePO".
                                returnIntent.putExtra("messagePO", (Serializable) ((ArrayList) o).get(0));
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }

                            @Override
                            public void failure(MXError error) {
                                super.failure(error);
                            }
                        });
                    } catch (JSONException e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
            }

        }
    }

    /**
     * Makes the JSON safe to embed in a javascript: URL. loadUrl percent-decodes the URL, so % is
     * written as a JS escape, and U+2028 and U+2029 are escaped because older JavaScript treats
     * them as line breaks inside string literals.
     */
    private static String toScriptLiteral(JSONArray array) {
        return array.toString()
                .replace("%", "\\u0025")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> fileIds) {
        super.uploadAttachSuccess(fileIds);

        // IDs from each successful upload are appended, and the whole list goes into the send.
        attachIds.addAll(fileIds);

        // validate is requested before getContent, so its reply can set contentValid before the
        // content reply is checked.
        webview.loadUrl("javascript:Bridge.validate()");
        webview.loadUrl("javascript:Bridge.getContent()");
        updateFileComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        if (requestCode == 9) {
            ContactsResult result = (ContactsResult) data
                    .getSerializableExtra("result_for_choice");
            List personArray = result.getPersonResult();
            int num = personArray.size();
            // An empty selection sends nothing to the page. Example: one person with id 7 becomes
            // [{"id":7,"name":...,"avr_url":...}]. String.valueOf turns a null name or avatar into
            // the text "null".
            if (num > 0) {
                JSONArray users = new JSONArray();
                try {
                    for (int i = 0; i < num; i++) {
                        WBPersonPO person = (WBPersonPO) personArray.get(i);
                        JSONObject user = new JSONObject();
                        user.put("id", person.getId());
                        user.put("name", String.valueOf(person.getName()));
                        user.put("avr_url", String.valueOf(person.getAvatar_url()));
                        users.put(user);
                    }
                } catch (JSONException e) {
                    MXLog.e("mx_app_warning", e);
                    return;
                }

                String callback = "javascript:Bridge.trigger(\"native.selectUsers\","
                        + toScriptLiteral(users) + ")";
                webview.loadUrl(callback);
            }

        }
    }
}
