/*
 * Exposes three native methods to Weex JavaScript, all run on the UI thread: a success toast, a
 * contact picker and closing the hosting window. The contact picker hands its result back through
 * the JS callback as a map whose "data" entry is a JSON string. That string holds an object for a
 * single pick or an array for several.
 */
package com.welbefen.kit.plugin.weex.module;

import android.app.Activity;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXUser;
import com.welbefen.kit.api.callback.UserCallback;
import com.welbefen.kit.utils.logutils.MXLog;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WXDemoModule extends WXModule {

    @WXModuleAnno(runOnUIThread = true)
    public void toast(String msg) {

        ToastUtils.toast(msg, ToastUtils.ToastType.SUCCESS);
    }


    @WXModuleAnno(runOnUIThread = true)
    public void select_contact(final JSCallback callback) {

        // Only the two onResult overloads invoke the callback; onSuccess, onLoading and onFail do
        // nothing, so a failed pick never reaches JavaScript.
        MXAPI.getInstance(mWXSDKInstance.getContext()).selectUser(mWXSDKInstance.getContext(), "选择联系人", false, false, new UserCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onResult(MXUser mxUser) {

                JSONObject jsonObject = new JSONObject();
                try {
                    // If a put throws, the exception is logged and the fields added so far are
                    // still sent.
                    jsonObject.put("id", mxUser.getId());
                    jsonObject.put("email", mxUser.getEmail());
                    jsonObject.put("name", mxUser.getName());
                    jsonObject.put("login_name", mxUser.getLoginName());
                    jsonObject.put("avatar_url", mxUser.getAvatarUrl());
                    jsonObject.put("dept_id", mxUser.getDept_id());
                    jsonObject.put("dept_code", mxUser.getDept_code());
                    jsonObject.put("dept_name", mxUser.getDept_name());

                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

                // Example payload: {"data": "{\"id\":...,\"name\":...}"}. The JSON travels as a
                // string, not as a nested map.
                Map<String, Object> map = new HashMap<>();
                map.put("data", jsonObject.toString());
                callback.invoke(map);
            }

            @Override
            public void onResult(List<MXUser> list) {

                JSONArray array = new JSONArray();

                try {
                    // One exception ends the whole loop, so users after the failing one are
                    // dropped while earlier ones are still returned.
                    for (MXUser mxUser : list) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", mxUser.getId());
                        jsonObject.put("email", mxUser.getEmail());
                        jsonObject.put("name", mxUser.getName());
                        jsonObject.put("login_name", mxUser.getLoginName());
                        jsonObject.put("avatar_url", mxUser.getAvatarUrl());
                        jsonObject.put("dept_id", mxUser.getDept_id());
                        jsonObject.put("dept_code", mxUser.getDept_code());
                        jsonObject.put("dept_name", mxUser.getDept_name());

                        array.put(jsonObject);
                    }
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

                Map<String, Object> map = new HashMap<>();
                map.put("data", array.toString());
                callback.invoke(map);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFail(MXError mxError) {

            }

        });
    }


    /**
     * The instance's context is cast to Activity; with WeexActivity as host, this finishes the
     * Weex page.
     */
    @WXModuleAnno(runOnUIThread = true)
    public void close_window() {
        ((Activity) mWXSDKInstance.getContext()).finish();
    }

}
