/*
 * Fills a meeting-editing view model from an existing meeting's details when that meeting is
 * opened for editing. The constructor copies scalar details into the view model's observable
 * fields, and into static fields of CloudSdk and CloudVideoSelectadWindow. It then rebuilds the
 * participant list from scratch, keeping the owner locked and first. Next it requests organization
 * info for the participants' usernames. Whether that request succeeds or fails, it hands the list
 * to viewModel.setDataList and dismisses the loading dialog that was shown before the loop.
 * addNameList keeps viewModel.nameList and detailsNameList free of duplicates.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.entites.ItemMXEntity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.module_cloud_video.utils.CloudVideoCommon;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 会议编辑扩展类
 */
public class ItemDetailsMakeModel{
    private Activity activity;
    private CloudVideoMakeMeetingViewModel viewModel;
    /**
     * Start timestamp and duration (milliseconds) are copied from the details entity; each stays 0
     * when the entity field is null.
     */
    public long detailsStartDuration;
    public long detailsEndDuration;
    /**
     * Usernames of the participants placed in the list, without duplicates; see addNameList.
     */
    public ArrayList<String> detailsNameList = new ArrayList<>();
    /**
     * Used here only to seed listPeople, which is cleared right away, so the request ids come
     * solely from the participants.
     */
    public String[] userNameStrs = new String[0];
    /**
     * Expects a non-null details entity and a view model whose activity, observable fields and
     * lists already exist; the view model's dateilsEntity and mRoomId are overwritten.
     */
    public ItemDetailsMakeModel(CloudVideoMakeMeetingViewModel cloudVideoMakeMeetingViewModel, MeetingDateilsEntity meetingDateilsEntity){
        activity = cloudVideoMakeMeetingViewModel.activity;
        viewModel = cloudVideoMakeMeetingViewModel;
        viewModel.dateilsEntity = meetingDateilsEntity;
        //会议id
        viewModel.mRoomId = meetingDateilsEntity.getRoomId();
        // The conference id and dial number are stored in static CloudSdk fields, so anything
        // reading CloudSdk afterwards sees this meeting's values.
        CloudSdk.confId = meetingDateilsEntity.getConferenceId();
        CloudSdk.meetingsNumber = meetingDateilsEntity.getConferenceDialNumber();
        //所有者头像
        viewModel.obsOwnerNickNameImageUrl.set(meetingDateilsEntity.getOwnerAvatarUrl());
        //会议邀请参与者数量
        Integer participantLimit = meetingDateilsEntity.getParticipantLimit();
        // The limit is shown as text and is also copied to the static
        // CloudVideoSelectadWindow.limitSize for the selection window.
        viewModel.obsParticipantLimit.set(participantLimit + "");
        CloudVideoSelectadWindow.limitSize = participantLimit;
        //删除图标
        viewModel.isMakeDeleteImage.set(true);
        //会议名称
        viewModel.obsMeetings_Name.set(meetingDateilsEntity.getTitle());
        //会议开始时间
        if(meetingDateilsEntity.getStartTime() != null){
            detailsStartDuration = meetingDateilsEntity.getStartTime();
            viewModel.obsPickerTime.set(DateUtils.formatTimeYMDHMData(detailsStartDuration));
            viewModel.obsStartTimeStamp.set(detailsStartDuration);
        }
        //会议持续时间
        if(meetingDateilsEntity.getDuration() != null) {
            detailsEndDuration = meetingDateilsEntity.getDuration();
            // Duration arrives in milliseconds and timeConversion is given seconds: 5400000 ms is
            // passed as 5400.
            String stamp = DateUtils.timeConversion(detailsEndDuration / 1000);//毫秒
            viewModel.obsPickerTimeDuration.set(stamp);
            viewModel.obsMeetingTimeStamp.set(detailsEndDuration);
        }
        //邀请模式
        if(meetingDateilsEntity.getInviteMode() != null){
            String inviteMode = meetingDateilsEntity.getInviteMode();
            // Only the codes "0", "1" and "2" get a label; any other code leaves
            // obsMeetingModelName as it was.
            switch (inviteMode){
                case "0"://访客用户入会-显示
                    viewModel.obsMeetingModelName.set("访客用户入会");
                    break;
                case "1"://创建者邀请
                    viewModel.obsMeetingModelName.set("创建者邀请");
                    break;
                case "2"://参会者邀请
                    viewModel.obsMeetingModelName.set("参会者邀请");
                    break;
                default:
                    break;
            }
        }
        //会议人员复选框参数
        List<MeetingDateilsEntity.ParticipantsBean> participants = meetingDateilsEntity.getParticipants();
        // The shared lists and the CloudVideoCommon horizontal data are reset first, so the
        // rebuilt list does not append to entries from an earlier load.
        viewModel.itemMakePersonnelEntityArrayList.clear();
        viewModel.observableListCompany.clear();
        CloudVideoCommon.getInstance().clearHorizontalDate();
        detailsNameList.clear();
        // listPeople ends up holding each participant's username in order, duplicates included,
        // and becomes the ids of the request below.
        List<String> listPeople = new ArrayList<>(Arrays.asList(userNameStrs));
        listPeople.clear();
        MeetingDateilsEntity.ParticipantsBean  participantLimits = null;
        // The waiting dialog is shown before the request and is dismissed only in the request
        // callbacks.
        CloudLoadingDialog.showWaitingDialog(activity,true);
        if(participants != null){
            for (int i = 0; i < participants.size(); i++) {
                // noticeType becomes 1 once the meeting has at least one participant; a null or
                // empty list leaves it unchanged.
                viewModel.noticeType = 1;
                // The first participant is kept because the owner branch moves it into the owner's
                // slot.
                if(i==0){
                    participantLimits = participants.get(i);
                }
                //判断是否是默认入会人员
                MeetingDateilsEntity.ParticipantsBean bean = participants.get(i);
                String username = bean.getUsername();
                listPeople.add(username);
                String avatarUrl = bean.getAvatarUrl();
                String name = bean.getName();
                ItemMakePersonnelEntity bean1 = new ItemMakePersonnelEntity();
                bean1.setName(name);
                bean1.setAvatar_url(avatarUrl);
                bean1.setLoginName(username);
                //判断是否是创建者，不可编辑
                if(meetingDateilsEntity.getOwnerUserName().equals(username)){
                    viewModel.obsOwnerNickName.set(meetingDateilsEntity.getOwnerNickName());
                    if(viewModel.itemMakePersonnelEntityArrayList.size()>0){
                        bean1.setEditor(false);
                        bean1.setCheck(true);
                        addNameList(username);
                        viewModel.itemMakePersonnelEntityArrayList.set(0,bean1);
                    }
                    ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                    itemMakePersonnelEntity.setName(participantLimits.getName());
                    itemMakePersonnelEntity.setAvatar_url(participantLimits.getAvatarUrl());
                    itemMakePersonnelEntity.setLoginName(participantLimits.getUsername());
                    if(meetingDateilsEntity.getOwnerUserName().equals(participantLimits.getUsername())) {
                        itemMakePersonnelEntity.setEditor(false);
                    }
                    itemMakePersonnelEntity.setCheck(true);
                    addNameList(participantLimits.getUsername());
                    viewModel.itemMakePersonnelEntityArrayList.add(itemMakePersonnelEntity);
                    // After the add the list has i+1 entries, so set(i) writes to the element that
                    // was just appended.
                    viewModel.itemMakePersonnelEntityArrayList.set(i,itemMakePersonnelEntity);
                    continue;
                }
                // Non-owner participants are added checked; their editor flag is left at the
                // entity's default.
                bean1.setCheck(true);
                viewModel.itemMakePersonnelEntityArrayList.add(bean1);
                addNameList(username);
            }
        }else {
            // With no participant list, the current logged-in user becomes the only entry, locked
            // and checked; listPeople stays empty, so the request is sent with an empty ids array.
            String loginName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            String holderName = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName();
            String avatarUrl = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
            ItemMakePersonnelEntity new_itemMakePersonnelEntity = new ItemMakePersonnelEntity();
            new_itemMakePersonnelEntity.setName(holderName);
            new_itemMakePersonnelEntity.setAvatar_url(avatarUrl);
            new_itemMakePersonnelEntity.setLoginName(loginName);
            new_itemMakePersonnelEntity.setEditor(false);
            new_itemMakePersonnelEntity.setCheck(true);
            addNameList(loginName);
            viewModel.itemMakePersonnelEntityArrayList.add(new_itemMakePersonnelEntity);
        }

        //数据获取
        HashMap<String, Object> listImMap = new HashMap<>();
        listImMap.put("ids", listPeople.toArray(new String[listPeople.size()]));
        viewModel.modelNet.setApiRequest2("API_CODE_IM_USERS_UC_INFO", listImMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                CloudLoadingDialog.dismiss();
                if(!TextUtils.isEmpty(result.getData())){
                    if(result.getData()!=null){
                        //存储返回的数据
                        List<ItemMXEntity.GtBean>listBean = JSONObject.parseArray(result.getData(),ItemMXEntity.GtBean.class);
                        for (ItemMXEntity.GtBean gtBean:listBean) {
                            if(gtBean != null){
                                List<ItemMXEntity.GtBean.OrgsBean> orgsBeanList= gtBean.getOrgs();
                                for (ItemMXEntity.GtBean.OrgsBean itemMXorgs: orgsBeanList) {
                                    if(TextUtils.equals(itemMXorgs.getPostType(),"01")){//该人员的组织
                                        for (int i = 0; i < viewModel.itemMakePersonnelEntityArrayList.size(); i++) {
                                            if(viewModel.itemMakePersonnelEntityArrayList.get(i).getLoginName().equals(gtBean.getUserName())){
                                                viewModel.itemMakePersonnelEntityArrayList.get(i).setPostion(itemMXorgs.getPosition());
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on success even when the data is empty, so the list is handed over with
                // or without positions.
                viewModel.setDataList(viewModel.itemMakePersonnelEntityArrayList);
            }

            @Override
            public void onFail(String tag, Result<String> result) {
                // On failure the list is passed on without positions.
                viewModel.setDataList(viewModel.itemMakePersonnelEntityArrayList);
                CloudLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 添加用户名到名单列表
     */
    private void addNameList(String name) {
        // Both lists skip names already present. So when the owner is not first, the first
        // participant's name, added at i=0, is not repeated by the owner branch.
        // viewModel.nameList is not cleared in this class, so names it already held are kept.
        if (!viewModel.nameList.contains(name)) {
            viewModel.nameList.add(name);
        }

        if (!detailsNameList.contains(name)) {
            detailsNameList.add(name);

        }
    }
}
