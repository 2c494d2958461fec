package com.welbefen.kit.health.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.health.bean.HealthMainPageInfo;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The step-count (running man) app's server calls: home page, ranking, likes and settings.
 */
public class HealthService {

    /**
     * A person's home page for the range ("week" or "month"); the result is a HealthMainPageInfo.
     */
    public void getMainPageInfos(int userId, String range, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.HEALTH_MAIN_PAGE.insertParam(userId));
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("range", range));
        requestParams.setParams(params);
        execute(requestParams, viewCallBack, true);
    }

    /**
     * The ranking of the day: "me", "like_me" and "ranking". Today's local step count is sent when
     * known; like_userid or ranking say which push opened the screen.
     */
    public void getRankingPoly(String date, String step, String likeUserId, boolean ranking, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.HEALTH_GET_RANKING_POLY.insertParam(date));
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (step != null) {
            params.add(new BasicNameValuePair("step", step));
        }
        if (likeUserId != null) {
            params.add(new BasicNameValuePair("like_userid", likeUserId));
        }
        if (ranking) {
            params.add(new BasicNameValuePair("ranking", "true"));
        }
        requestParams.setParams(params);
        execute(requestParams, viewCallBack, false);
    }

    /**
     * Likes a person's steps of the day.
     */
    public void postPraisePeople(int userId, String date, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.HEALTH_POST_PRAISE.insertParam(userId, date));
        execute(requestParams, viewCallBack, false);
    }

    /**
     * Uploads the picture at path as the cover of my home page.
     */
    public void uploadMainPageBg(String path, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.HEALTH_MAIN_PAGE_AVATAR);
        File file = new File(path);
        UploadFile uploadFile = new UploadFile(file);
        uploadFile.setFileName(file.getName());
        List<UploadFile> files = new ArrayList<UploadFile>();
        files.add(uploadFile);
        requestParams.setFiles(files);
        execute(requestParams, viewCallBack, false);
    }

    /**
     * Who liked my steps on the day (yyyy-MM-dd).
     */
    public void getPraiseMe(String date, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.HEALTH_GET_PRAISE_ME.insertParam(date));
        execute(requestParams, viewCallBack, false);
    }

    /**
     * My settings: whether I join the ranking and receive ranking and like pushes.
     */
    public void getSettingInfo(WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.HEALTH_GET_SETTING_INFO);
        execute(requestParams, viewCallBack, false);
    }

    /**
     * Turns one setting on or off: join ranking, receive ranking pushes or receive like pushes.
     */
    public void changeSetting(MXInterface setting, boolean on, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.PUT);
        requestParams.setWbinterface(setting.insertParam(on));
        execute(requestParams, viewCallBack, false);
    }

    private void execute(RequestParams requestParams, WBViewCallBack viewCallBack, final boolean mainPage) {
        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                if (mainPage && result instanceof JSONObject) {
                    mCallBack.success(JSON.parseObject(((JSONObject) result).toJSONString(), HealthMainPageInfo.class));
                } else {
                    mCallBack.success(result);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callBack.setViewCallBack(viewCallBack);
        new MXHttpClientAsync(callBack).execute(requestParams);
    }
}
