/*
 * Drives a notice popup that shows an image, a video or a web page for one NoticeEntity. A caller
 * assigns noticeEntity and then calls setNoticeStatus. That call fills the observable URL fields,
 * picks the visible view from adType and updates the persisted daily show counter. The open
 * command launches an app or a web page based on the entity's action and logs a click only when
 * something is launched. Both commands finish the screen with no transition animation.
 */
package com.gt.module.notice.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import cn.jzvd.JZUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.entites.NoticeStatus;
import com.gt.module.notice.model.NoticeModel;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;
import com.welbefen.kit.MXUIEngine;

import java.util.Date;

public class NoticeViewModel extends BaseNetViewModel<NoticeModel> {
    public NoticeEntity noticeEntity;

    public ObservableField<String> obsImgUrl = new ObservableField<>();
    public ObservableField<String> obsVideoUrl = new ObservableField<>();
    public ObservableField<String> obsVideoCoverUrl = new ObservableField<>();
    /**
     * Set to 0 when the entity has its own cover URL and to 1 when it does not.
     */
    public ObservableField<Integer> obsVideoCoverType = new ObservableField<>();


    /**
     * All three flags start false. setNoticeStatus makes exactly one true for types 0 to 3, while
     * any other type sets only the image and video flags.
     */
    public ObservableField<Boolean> obsShowImg = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowVideo = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowWebview = new ObservableField<>(false);

    public SingleLiveEvent<String> setProgressEvent = new SingleLiveEvent<>();
    /**
     * Emits the URL for the hosting view to load, only for ad type 3 with a non-empty webUrl in
     * webInfo.
     */
    public SingleLiveEvent<String> setWebviewInitEvent = new SingleLiveEvent<>();

    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public NoticeViewModel(@NonNull Application application, NoticeModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();

    }


    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);

    }

    @Override
    public NoticeModel initModel() {
        return new NoticeModel();
    }

    /**
     * 设置通知预览数据
     */
    public void setNoticeStatus() {

        // Without an entity nothing changes, including the stored show counter.
        if (noticeEntity == null) {
            return;
        }
        //展示通知
        if (!TextUtils.isEmpty(noticeEntity.getAdLocalFile()) && FileUtils.isFileExists(noticeEntity.getAdLocalFile())) {
            obsImgUrl.set(noticeEntity.getAdLocalFile());
        } else if (!TextUtils.isEmpty(noticeEntity.getAdImg())) {
            obsImgUrl.set(noticeEntity.getAdImg());
        }

        if (!TextUtils.isEmpty(noticeEntity.getVideoCoverUrl())){
            obsVideoCoverUrl.set(noticeEntity.getVideoCoverUrl());
            obsVideoCoverType.set(0);
        }else{
            obsVideoCoverType.set(1);
        }


        // A null or empty adType leaves all three visibility flags false.
        if (!TextUtils.isEmpty(noticeEntity.getAdType())) {
            switch (noticeEntity.getAdType()) {
                case "0"://视频
                    //记录本次进入还是从头开始播放
                    if (!TextUtils.isEmpty(noticeEntity.getVideoUrl())) {
                        // Saving progress 0 makes the player start from the beginning each time
                        // the popup opens.
                        JZUtils.saveProgress(context, noticeEntity.getVideoUrl(), 0);
                    }
                    obsShowImg.set(false);
                    obsShowVideo.set(true);
                    obsShowWebview.set(false);

                    obsVideoUrl.set(noticeEntity.getVideoUrl());


                    break;
                case "3"://展示网页
                    obsShowImg.set(false);
                    obsShowVideo.set(false);
                    obsShowWebview.set(true);
                    if (!TextUtils.isEmpty(noticeEntity.webInfo)) {
                        // webInfo must be a JSON object. A missing or empty webUrl still shows the
                        // web view but emits no URL event.
                        JSONObject joInfo = JSON.parseObject(noticeEntity.webInfo);
                        if (joInfo.containsKey("webUrl")) {
                            String url = joInfo.getString("webUrl");
                            if (!TextUtils.isEmpty(url)) {
                                setWebviewInitEvent.setValue(url);
                            }
                        }


                    }
                    break;
                case "1"://普通图片
                case "2"://节假日图片
                    obsShowImg.set(true);
                    obsShowVideo.set(false);
                    obsShowWebview.set(false);
                    break;
                // Unknown types fall back to showing the image.
                default://默认就是普通图片类型
                    obsShowImg.set(true);
                    obsShowVideo.set(false);
                    break;
            }

        }

        //设置当天该通知已显示次数
        NoticeStatus noticeStatus = (NoticeStatus) FileUtils.getObject(context, "NoticeStatus");

        // The count is per day. If the stored date is not today in yyyyMMdd form, hasShowCount
        // restarts at 0 before the increment below. Example: a count of 3 saved yesterday becomes
        // 0 and then 1, while 3 saved today becomes 4. totalShow keeps growing across days.
        if (noticeStatus != null && !TextUtils.isEmpty(noticeStatus.getTime())) {
            if (!noticeStatus.getTime().equals(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()))) {
                noticeStatus.setHasShowCount(0);
            }
        }

        // If nothing has been saved under "NoticeStatus", no record is created here, so counting
        // starts only once a record exists.
        if (noticeStatus == null) {
            return;
        }
        noticeStatus.setHasShowCount(noticeStatus.getHasShowCount() + 1);
        noticeStatus.setTime(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
        noticeStatus.setTotalShow(noticeStatus.getTotalShow() + 1);
        FileUtils.saveObject(context, "NoticeStatus", noticeStatus);

    }

    //点击跳转事件
    public BindingCommand onClickOpenNoticeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (noticeEntity == null) {
                return;
            }
            if (!TextUtils.isEmpty(noticeEntity.getAction())) {
                // For "openApp" the app id is the string form of appInfo; with no appInfo nothing
                // launches and no click is logged.
                if (noticeEntity.getAction().equals("openApp")) {
                    if (noticeEntity.appInfo != null) {
                        MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, noticeEntity.appInfo.toString(), null);
                        GTRecordEventManager.instance(context).getBuild().setSource("PopWindows").setOpType("popWindowClick").call();
                    }
                } else {
                    // Any other action opens url in the web view activity, the same as an empty
                    // action.
                    if (!TextUtils.isEmpty(noticeEntity.getUrl())) {
                        GTWebviewUtils.enterToWebviewActivity(noticeEntity.getUrl(), true);
                        GTRecordEventManager.instance(context).getBuild().setSource("PopWindows").setOpType("popWindowClick").call();
                    }
                }

            } else {
                if (!TextUtils.isEmpty(noticeEntity.getUrl())) {
                    GTWebviewUtils.enterToWebviewActivity(noticeEntity.getUrl(), true);
                    GTRecordEventManager.instance(context).getBuild().setSource("PopWindows").setOpType("popWindowClick").call();
                }
            }
            // The screen closes on every path, even when nothing was launched.
            finish();
            // Passing 0 for both animations removes the exit transition.
            activity.overridePendingTransition(0, 0);
        }
    });

    //关闭弹窗
    public BindingCommand onClickCloseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closing is always logged, while the open command logs only after a launch.
            GTRecordEventManager.instance(context).getBuild().setSource("PopWindows").setOpType("popWindowClose").call();
            finish();
            activity.overridePendingTransition(0, 0);
        }
    });
}
