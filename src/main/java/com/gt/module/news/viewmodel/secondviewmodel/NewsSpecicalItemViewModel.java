package com.gt.module.news.viewmodel.secondviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.news.entites.NewsParamDeatilEntity;
import com.gt.module.news.entites.NewsSpeciallyItemEntity;
import com.gt.module.news.viewmodel.NewsSpeciallyListViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class NewsSpecicalItemViewModel extends MultiItemViewModel<NewsSpeciallyListViewModel> {
    public ObservableField<NewsSpeciallyItemEntity> observableField = new ObservableField<>();
    public ObservableField<NewsParamDeatilEntity> dataSpecial = new ObservableField<>();
    public ObservableField<Boolean> hasRead = new ObservableField<>();
    public ObservableField<Boolean> isVisibleDetail = new ObservableField<>(true);//是否可见查看详情

    private int transChannelID;
    private boolean isReadRequesting;

    public NewsSpecicalItemViewModel(NewsSpeciallyListViewModel viewModel, NewsSpeciallyItemEntity itemEntity, int transChannelID) {
        super(viewModel);
        observableField.set(itemEntity);
        hasRead.set(itemEntity.hasRead);
        isVisibleDetail.set(observableField.get().hasDetail);
        this.transChannelID = transChannelID;

    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //子item点击
            ConcurrentHashMap demeanMap = new ConcurrentHashMap();
            demeanMap.put("messageId", observableField.get().id);
            demeanMap.put("messageType", observableField.get().senderName == null ? "" : observableField.get().senderName);
            GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("Message").setOpType("messageDetailClick").sethashMapParam(demeanMap).call();

            requestApiRead(transChannelID);
            if (transChannelID == 60523) {

                ARouter.getInstance().build("/module_video/htmlvideodetails")
                        .withString("videoJson", JSONObject.toJSONString(observableField.get().params))
                        .navigation();
            } else {
                if (observableField.get().hasDetail) {
                    isVisibleDetail.set(true);
                    //有appUrl的直接跳转到h5页面去
                    if (!TextUtils.isEmpty(observableField.get().appUrl)) {
                        GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(observableField.get().appUrl), false, false);
                    } else {//普通的要先去请求请求接口
                        requestApiGetDetailParam();
                    }
                } else { //无详情不需要跳转详情页

                    isVisibleDetail.set(false);
                }

            }


        }
    });

    //查看详情接口
    public void requestApiGetDetailParam() {
        HashMap<String, Object> sendDeatilMap = new HashMap<>();
        if (observableField.get() == null) return;
        if (observableField.get().params == null) {
            ToastUtils.showControlToast("请返回正确格式的数据", ToastUtils.ToastType.WARNING);
            return;
        }
        sendDeatilMap.put("id", observableField.get().id);
        sendDeatilMap.put("linkType", observableField.get().params.linkType);
        sendDeatilMap.put("referenceId", observableField.get().params.referenceId);

        viewModel.setApiRequest2("API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS", sendDeatilMap, new IResponseCallback<NewsParamDeatilEntity>() {
            @Override
            public void onSuccess(String id, Result<NewsParamDeatilEntity> result) {
                NewsParamDeatilEntity data = result.getData();

                if (data == null) return;
                dataSpecial.set(data);
                int channelID = data.channelId;

                String appUrl = data.appUrl;
                if (!TextUtils.isEmpty(appUrl)) {
                    GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(appUrl), false, false);
                } else {
                    if (channelID == 6) { //会中特殊处理
                        if (!TextUtils.isEmpty(data.moduleId)) {
                            JSONObject obj = new JSONObject();
                            obj.put("appId", "gt_meeting");
                            HashMap<String, Object> maps = new HashMap<>();
                            maps.put("type", "meeting");
                            maps.put("moduleId", data.moduleId);
                            maps.put("enterType", "nativeList");
                            maps.put("rightId", data.rightId);
                            obj.put("params", maps);
                            MXUIEngine.getInstance().getAppCenterManager().launchAppById(viewModel.activity, obj.toJSONString(), null);
                        }
                    } else {
                        AppInfo appInfo = SearchApplicationUtil.getInstance().getAppInfo(data.type, data.affairId, data.openFrom, "");
                        SearchApplicationUtil.getInstance().launch(viewModel.activity, appInfo, null);
                        if (channelID == 4) {              //公文新特殊处理
                            if (appInfo != null) {
                                ConcurrentHashMap demeanDocJumpEventMap = new ConcurrentHashMap();
                                demeanDocJumpEventMap.put("appId", appInfo.getApp_id() == null ? "" : appInfo.getApp_id());
                                demeanDocJumpEventMap.put("appName", appInfo.getName() == null ? "" : appInfo.getName());
                                demeanDocJumpEventMap.put("themeCode", "pageop0003");
                                demeanDocJumpEventMap.put("type", "event");
                                demeanDocJumpEventMap.put("appType", "document");
                                demeanDocJumpEventMap.put("docmentId", data.affairId != null ? data.affairId : "");
                                GTRecordEventManager.instance(viewModel.activity).getBuild().setSource("APP").setOpType("docmentClick").sethashMapParam(demeanDocJumpEventMap).call();
                            }
                        } else if (channelID == 1) {           //协同特殊处理
                            if (appInfo != null) {
                                ConcurrentHashMap demeanCollaborationJumpEventMap = new ConcurrentHashMap();
                                demeanCollaborationJumpEventMap.put("appId", appInfo.getApp_id() == null ? "" : appInfo.getApp_id());
                                demeanCollaborationJumpEventMap.put("appName", appInfo.getName() == null ? "" : appInfo.getName());
                                demeanCollaborationJumpEventMap.put("themeCode", "pageop0003");
                                demeanCollaborationJumpEventMap.put("type", "event");
                                demeanCollaborationJumpEventMap.put("appType", "collaboration");
                                demeanCollaborationJumpEventMap.put("collaborationId", data.affairId != null ? data.affairId : "");
                                GTRecordEventManager.instance(viewModel.activity).getBuild().setSource("APP").setOpType("collaborationClick").sethashMapParam(demeanCollaborationJumpEventMap).call();
                            }
                        }
                    }
                }


                requestApiRead(channelID);
            }

            @Override
            public void onFail(String id, Result<NewsParamDeatilEntity> result) {
                KLog.d("获取跳转详情数据失败");
            }
        });

    }

    public void requestApiRead(int channelID) {
        if (hasRead.get() || isReadRequesting) return;
        isReadRequesting = true;
        HashMap<String, Object> sendMap = new HashMap<>();
        sendMap.put("id", observableField.get().id);

        viewModel.setApiRequest2("API_CODE_PUSHMESSAGE_READ", sendMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String id, Result<String> result) {
                isReadRequesting = false;
                hasRead.set(true);
                GTEventBus.post("NOTIFY_GET_NEWS", "");
                GTEventBus.post("NOTIFY_NEWS_CATEGORY_CLEAR_NUM", channelID);
            }

            @Override
            public void onFail(String id, Result<String> result) {
                isReadRequesting = false;
            }
        });

    }
}
