package com.welbefen.kit.internal.backlog.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.backlog.bean.BackLogBadgeBean;
import com.welbefen.kit.internal.backlog.bean.BackLogBean;
import com.welbefen.kit.internal.backlog.bean.BackLogTask;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Server calls of the backlog (to-do list): list, detail, create, edit, complete, delete, the
 * category badges of the app center panel and the days that hold items.
 */
public class BackLogService {

    /** Set when an item was created, changed or removed, so that the open lists reload. */
    public static boolean NEED_REFRESH = false;

    private interface Parser {
        Object parse(String json);
    }

    private static final Parser BACKLOG = new Parser() {
        @Override
        public Object parse(String json) {
            Object parsed = JSON.parse(json);
            if (parsed instanceof JSONObject && !((JSONObject) parsed).containsKey("tasks")) {
                // A single task: the detail and create answers.
                BackLogBean bean = new BackLogBean();
                List<BackLogTask> tasks = new ArrayList<>();
                tasks.add(((JSONObject) parsed).toJavaObject(BackLogTask.class));
                bean.setTasks(tasks);
                return bean;
            }
            return JSON.parseObject(json, BackLogBean.class);
        }
    };

    /**
     * One page of items. Null arguments send no filter: categoryId, completed, date (yyyyMMdd)
     * and personId (another person's items, when acting for them).
     */
    public void queryBackLogList(String categoryId, Boolean completed, String date, String personId,
                                 int page, int pageSize, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.QUERY_BACKLOG_LIST);
        List<NameValuePair> pairs = params.getParams();
        add(pairs, "categoryId", categoryId);
        add(pairs, "completed", completed == null ? null : String.valueOf(completed));
        add(pairs, "date", date);
        add(pairs, "personId", personId);
        add(pairs, "page", String.valueOf(page));
        add(pairs, "pageSize", String.valueOf(pageSize));
        execute(params, callBack, BACKLOG);
    }

    public void queryBackLogDetail(String id, WBViewCallBack callBack) {
        execute(newParams(MXMethod.GET, MXInterface.QUERY_BACKLOG_DETAIL.insertParam(id)), callBack, BACKLOG);
    }

    public void addBackLog(String title, String startAt, String endAt, String remindAt, String remark,
                           String leaderId, Boolean isPublic, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.ADD_BACKLOG);
        fill(params.getParams(), title, startAt, endAt, remindAt, remark, leaderId, isPublic);
        execute(params, callBack, BACKLOG);
    }

    public void updateBackLog(String id, String title, String startAt, String endAt, String remindAt,
                              String remark, String leaderId, Boolean isPublic, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.PUT, MXInterface.UPDATE_BACKLOG.insertParam(id));
        fill(params.getParams(), title, startAt, endAt, remindAt, remark, leaderId, isPublic);
        execute(params, callBack, BACKLOG);
    }

    /** Marks the item done, or open again when completed is false. */
    public void signBackLog(String id, boolean completed, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.PUT, MXInterface.COMPLETE_BACKLOG.insertParam(id));
        add(params.getParams(), "completed", String.valueOf(completed));
        execute(params, callBack, null);
    }

    public void deleteBackLog(String id, WBViewCallBack callBack) {
        execute(newParams(MXMethod.DELETE, MXInterface.DELETE_BACKLOG.insertParam(id)), callBack, null);
    }

    /** The open items per category; the callback gets a List of BackLogBadgeBean. */
    public void queryBacklogBadge(WBViewCallBack callBack) {
        execute(newParams(MXMethod.GET, MXInterface.QUERY_BACKLOG_BADGE), callBack, new Parser() {
            @Override
            public Object parse(String json) {
                return JSON.parseArray(json, BackLogBadgeBean.class);
            }
        });
    }

    /** The days (yyyyMMdd) between start and end that hold items; the callback gets a List of String. */
    public void queryCalendarStatus(String startDate, String endDate, WBViewCallBack callBack) {
        execute(newParams(MXMethod.GET, MXInterface.QUERY_DATE_STATUS.insertParam(startDate, endDate)), callBack,
                new Parser() {
                    @Override
                    public Object parse(String json) {
                        return JSON.parseArray(json, String.class);
                    }
                });
    }

    private static void fill(List<NameValuePair> pairs, String title, String startAt, String endAt,
                             String remindAt, String remark, String leaderId, Boolean isPublic) {
        add(pairs, "title", title);
        add(pairs, "startAt", startAt);
        add(pairs, "endAt", endAt);
        add(pairs, "remindTimes", remindAt);
        add(pairs, "remark", remark);
        add(pairs, "leaderId", leaderId);
        add(pairs, "isPublic", isPublic == null ? null : String.valueOf(isPublic));
    }

    private static void add(List<NameValuePair> pairs, String name, String value) {
        if (value != null) {
            pairs.add(new BasicNameValuePair(name, value));
        }
    }

    private static RequestParams newParams(MXMethod method, MXInterface mxInterface) {
        RequestParams params = new RequestParams();
        params.setRequestType(method);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(new ArrayList<NameValuePair>());
        params.setWbinterface(mxInterface);
        return params;
    }

    private static void execute(RequestParams params, WBViewCallBack viewCallBack, final Parser parser) {
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                String json = result == null ? "" : result.toString();
                if (parser == null || json.trim().isEmpty()) {
                    mCallBack.success(parser == null ? result : null);
                    return;
                }
                Object parsed;
                try {
                    parsed = parser.parse(json);
                } catch (RuntimeException e) {
                    MXError error = new MXError();
                    error.setMessage(e.getMessage());
                    mCallBack.failure(error);
                    return;
                }
                mCallBack.success(parsed);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        new MXHttpClientAsync(callback).execute(params);
    }
}
