/*
 * Turns MXAddScheduleParams into a POST request for the ADD_BACKLOG interface and runs it
 * asynchronously. Success and failure are forwarded to the caller's WBViewCallBack. The title is
 * always sent. Each other field is added only when it is non-null, or non-empty for strings, so
 * omitted values never reach the server as empty keys. Long values are sent as decimal strings and
 * the Boolean as "1" or "0".
 */
package com.welbefen.kit.agenda.service;

import android.text.TextUtils;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 有日程js对应的网络请求
 */

public class MXScheduleService {

    /**
     * 添加日程
     */
    public static void addSchedule(MXAddScheduleParams params, final WBViewCallBack mCallBack) {


        RequestParams requestParams = new RequestParams();
        requestParams.setHeaders(null);
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.ADD_BACKLOG);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // Added unconditionally, even when getTitle returns null.
        param.add(new BasicNameValuePair("title", params.getTitle()));

        Long startAt = params.getStartAt();
        if (startAt != null) {
            // Timestamps are sent as decimal text, for example 1500 becomes "1500".
            param.add(new BasicNameValuePair("startAt", String.valueOf(startAt)));
        }

        Long endAt = params.getEndAt();
        if (endAt != null) {
            param.add(new BasicNameValuePair("endAt", String.valueOf(endAt)));
        }

        Long creatAt = params.getCreateAt();
        if (creatAt != null) {
            param.add(new BasicNameValuePair("creatAt", String.valueOf(creatAt)));
        }
        Long remindTime = params.getRemindTime();
        if (remindTime != null) {
            param.add(new BasicNameValuePair("remindTime", String.valueOf(remindTime)));
        }

        String remark = params.getRemark();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out.
        if (!TextUtils.isEmpty(remark)) {
            param.add(new BasicNameValuePair("remark", remark));
        }

        // Three states: null omits isPublic entirely, true sends "1" and false sends "0".
        Boolean isPublic = params.getPublic();
        if (isPublic != null) {
            if (isPublic) {
                param.add(new BasicNameValuePair("isPublic", "1"));
            } else {
                param.add(new BasicNameValuePair("isPublic", "0"));
            }
        }

        String userId = params.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            param.add(new BasicNameValuePair("userId", userId));
        }

        String source = params.getSource();
        if (!TextUtils.isEmpty(source)) {
            param.add(new BasicNameValuePair("source", source));
        }

        String taskDate = params.getTaskDate();
        if (!TextUtils.isEmpty(taskDate)) {
            param.add(new BasicNameValuePair("taskDate", taskDate));
        }

        requestParams.setParams(param);

        final MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        // The view callback is also attached to the HTTP callback wrapper.
        mxHttpCallBack.setViewCallBack(mCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(mxHttpCallBack);
        // Returns at once; the result arrives later through the callbacks.
        async.execute(requestParams);
    }
}
