/*
 * Fills the meeting-room contacts page with type-7 rows and fetches the current user's conference
 * room details. The constructor starts the room request first, then rebuilds viewModel.dataMap,
 * itemList and the search rows from the given entities. setData does the same rebuild but checks
 * an entity when its login name is in CloudVideoSelectadWindow's selected list. The room reply
 * stores the participant limit on CloudVideoSelectadWindow and keeps the title and room id in this
 * object.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*视频会议联系人*/
public class ItemType2Model {
    /**
     * Filled from the first room in the room-search reply; null until that reply arrives or if the
     * user is not logged in.
     */
    String mRoomId;
    String participantLimit;
    String meetingName;
    private Activity activity;
    private CloudVideoParticipantsViewModel viewModel;

    /**
     * Requires viewModel.nameList to be non-null, because getMeetingsData clears it without a
     * check. Entities are listed in the given order and keep their current check flags.
     */
    public ItemType2Model(CloudVideoParticipantsViewModel viewModel, List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        this.activity = viewModel.activity;
        this.viewModel = viewModel;
        getMeetingsData();
        this.viewModel.dataMap = new HashMap<>();
        this.viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();
        this.viewModel.obsParticipansSearchListData.clear();

            for (ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {
                // Key is name, full-width bar, login name, e.g. "A｜a01". Two entities with the
                // same key share one map entry, but both still appear in itemList and in the rows.
                String key = entity.getName() + "｜" + entity.getLoginName();
                this.viewModel.dataMap.put(key, entity);
                this.viewModel.itemList.add(entity);
                ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(this.viewModel);
                model.multiItemType(7);
                model.setItemTypeEntityDate(7, entity);
                this.viewModel.obsParticipansSearchListData.add(model);
            }

    }


    /**
     * Clears the chip row and, if present, nameList, then rebuilds the map, list and rows. Each
     * entity's check flag is reset and then set by a linear scan of the selected list; with 3
     * selected, each entity compares up to 3 login names and stops at the first match.
     */
    public void setData(List<ItemMakePersonnelEntity> itemMakePersonnelEntityList) {
        viewModel.observableCheckListCompany.clear();
        ArrayList<ItemMakePersonnelEntity> itemParticipantsSearchViewModelList = CloudVideoSelectadWindow.getItemList();
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<ItemMakePersonnelEntity>();
        if (viewModel.nameList != null)
            viewModel.nameList.clear();

        viewModel.obsParticipansSearchListData.clear();
        for (ItemMakePersonnelEntity entity : itemMakePersonnelEntityList) {
            String key = entity.getName() + "｜" + entity.getLoginName();
            viewModel.dataMap.put(key, entity);

            // Resetting first means a flag left over from an earlier pass cannot survive when the
            // login name is no longer selected.
            entity.setCheck(false);
            for (int j = 0; j < itemParticipantsSearchViewModelList.size(); j++) {
                if (itemParticipantsSearchViewModelList.get(j).getLoginName().equals(entity.getLoginName())) {
                    entity.setCheck(true);
                    break;
                }
            }
            viewModel.itemList.add(entity);
            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(viewModel);
            model.multiItemType(7);
            model.setItemTypeEntityDate(7, entity);
            viewModel.obsParticipansSearchListData.add(model);
        }

    }

    private void getMeetingsData() {
        viewModel.nameList.clear();
        final CloudSdk sdk = CloudSdk.getInstance(activity);
        // When not logged in, only a reconnect is started and no room request is sent, so the room
        // fields stay unset.
        if (!CloudSdk.isLogin) {
            CloudSdk.updateRetryConnection();
        } else {
            sdk.sendCommentSdkDataCallBack("CTRL_CMD", "confRoomsearch", "{}", new CloudSdkReplyDataCallBack() {

                @Override
                public void onReplySuccess(Object o) {
                    if (!TextUtils.isEmpty(o.toString())) {
                        try {
                            // The reply is read as an org.json array, and only its first element
                            // is used.
                            JSONArray json = (JSONArray) o;
                            if (json != null) {

                                JSONObject jsonObject = json.getJSONObject(0);
                                if (jsonObject.has("participantLimit")) {
                                    participantLimit = jsonObject.getString("participantLimit");
                                    // The limit is parsed as an integer; a non-numeric value
                                    // leaves limitSize unchanged and skips setLimitSize.
                                    try {
                                        CloudVideoSelectadWindow.limitSize = Integer.valueOf(participantLimit);
                                        CloudVideoSelectadWindow.setLimitSize();
                                    } catch (Exception e) {

                                    }
                                }
                                if (jsonObject.has("title")) {
                                    meetingName = jsonObject.getString("title");
                                }
                                if (jsonObject.has("roomId")) {
                                    mRoomId = jsonObject.getString("roomId");
                                }


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onReplyError(Object o) {
                   // The error reply is cast to String and shown as a toast.
                   ToastUtils.showControlToast((String) o, ToastUtils.ToastType.ERROR);
                }
            });
        }

    }

    private JSONArray arrayObj;
}
