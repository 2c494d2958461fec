/*
 * Runs the contact-picking page of the participants screen. It shows the people already picked as
 * a horizontal chip row, searches the contact directory page by page, and invites the picked
 * people into a running conference. setData fills nameType1List with the meeting's current
 * participants and nameCheckParticipantList with the login names picked so far, taken from the
 * shared CloudVideoCommon type-1 list. The search callback uses both lists to mark each result row
 * as locked or checked. ClickCall turns the picked login names into cloud user ids, sends an
 * add-participant command, then pushes an invitation notice. All screen state lives in the shared
 * CloudVideoParticipantsViewModel.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.module_cloud_video.entites.AddressBookEntity;
import com.gt.module_cloud_video.entites.MationItemEntity;
import com.gt.module_cloud_video.utils.CloudVideoCommon;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/*联系人*/

public class ItemType1Model {
    /**
     * Meeting whose participants, owner nickname, title and dial number feed setData and the
     * invitation in ClickCall; each setData call replaces it.
     */
    private MeetingDateilsEntity mEntity;
    //原有参会人员
    public ArrayList nameType1List = new ArrayList();
    /**
     * Login names picked so far, recreated on every setData; a search result whose user name is in
     * this list starts checked.
     */
    public ArrayList nameCheckParticipantList;
    /**
     * Page sent with the next search request. A new search resets it to 1, and each non-empty
     * result page adds one, so load-more fetches pages 1, 2, 3 in order.
     */
    private int currentPage = 1;
    /**
     * Read once from the constructor's meeting; ClickCall sends the add-participant command only
     * when this is non-empty.
     */
    private String conferenceId;
    /**
     * Every search result received since the last fresh search, in arrival order; setData assumes
     * entry i here matches row i of obsParticipansSearchListData.
     */
    private ArrayList<MationItemEntity> searchItems = new ArrayList<>();
    private Activity activity;
    private CloudVideoParticipantsViewModel viewModel;
    /**
     * User names from the last setData JSON that carried the key; a later call with null JSON
     * keeps the old value and applies it again.
     */
    JSONArray removeData;

    /**
     * Reads the conference id first, enables the title's right-hand text, and empties the search
     * rows before setData runs without JSON, so only the picked selection is rebuilt.
     */
    public ItemType1Model(CloudVideoParticipantsViewModel viewModel, MeetingDateilsEntity mEntity) {
        conferenceId = mEntity.getConferenceId();
        this.viewModel = viewModel;
        this.activity = viewModel.activity;
        this.viewModel.obsShowTitleRightText.set(true);
        this.viewModel.obsParticipansSearchListData.clear();
        setData(mEntity, null);
    }

    /**
     * Rebuilds selection state. The helper refills nameType1List from the meeting and clears the
     * chip row, then the loop re-adds one chip per picked entity. Finally, each search row whose
     * user name is in removeData is replaced with a fresh unchecked row.
     */
    public void setData(MeetingDateilsEntity mEntity, JSONObject entity) {
        this.mEntity = mEntity;
        nameType1List.clear();
        if (entity != null) {
            // Only a non-null JSON updates removeData.
            removeData = entity.getJSONArray("removeData");
        }
        nameCheckParticipantList = new ArrayList();
        // The helper also clears the shared horizontal check data and the chip list, so the loop
        // below adds each picked entity exactly once.
        ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityList = getItemMakePersonnelEntities(mEntity);
        for (int i = 0; i < itemMakePersonnelEntityList.size(); i++) {
            nameCheckParticipantList.add(itemMakePersonnelEntityList.get(i).getLoginName());
            // Puts each picked entity back into the horizontal check list that the helper just
            // cleared.
            CloudVideoCommon.getInstance().addHorizontalCheckList(itemMakePersonnelEntityList.get(i));
            ItemHorizontalParticipantsViewModel model = new ItemHorizontalParticipantsViewModel(itemMakePersonnelEntityList.get(i));
            model.multiItemType(3);
            viewModel.observableCheckListCompany.add(model);
        }

        if (removeData != null && removeData.size() > 0) {
            for (int i = 0; i < searchItems.size(); i++) {
                // The match compares the array's elements with the user name, so it only hits when
                // removeData holds plain user-name strings.
                if (removeData.contains(searchItems.get(i).getUserName())) {
                    MationItemEntity itemEntity = searchItems.get(i);
                    ItemMakePersonnelEntity entity1 = new ItemMakePersonnelEntity();
                    entity1.setName(itemEntity.getName());
                    entity1.setLoginName(itemEntity.getUserName());
                    String avatar_url = itemEntity.getAvatar_url();
                    if (!TextUtils.isEmpty(avatar_url)) {
                        // A relative avatar path gets the server host in front, e.g. "/img/a.png"
                        // becomes host + "/img/a.png"; an empty or null path becomes "".
                        if (!avatar_url.startsWith("http"))
                            avatar_url = MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
                    } else
                        avatar_url = "";
                    entity1.setAvatar_url(avatar_url);
                    entity1.setCompanyName(itemEntity.getCompanyName());
                    entity1.setDeptName(itemEntity.getDeptName());
                    entity1.setPostion(itemEntity.getPostion());
                    if (nameType1List.contains(itemEntity.getUserName())) {
                        entity1.setEditor(false);
                        entity1.setCheck(false);
                    }
                    entity1.setCheck(false);
                    ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(viewModel);
                    model.multiItemType(4);
                    model.setItemTypeEntityDate(4, entity1);
                    // Replaces the row in place at the same index, which requires the search row
                    // list to be at least as long as searchItems.
                    viewModel.obsParticipansSearchListData.set(i, model);
                }
            }
        }

        // With nothing picked, the chip row is hidden.
        if (itemMakePersonnelEntityList.size() == 0)
            viewModel.isShowHorizontal.set(false);
    }

    /**
     * Appends the meeting's participant user names to nameType1List, which setData has just
     * cleared. It then returns the shared picked list and sets the confirm title: 3 picked gives
     * "确定(3)", none gives "确定".
     */
    private ArrayList<ItemMakePersonnelEntity> getItemMakePersonnelEntities(MeetingDateilsEntity mEntity) {
        List<MeetingDateilsEntity.ParticipantsBean> participantsBeanList = mEntity.getParticipants();
        for (int i = 0; i < participantsBeanList.size(); i++) {
            //原有参会人员
            nameType1List.add(participantsBeanList.get(i).getUsername());
        }
        // ClickCall later reads this same shared list.
        ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityList = CloudVideoCommon.getInstance().getItemTypeList(1);
        CloudVideoCommon.getInstance().clearHorizontalDate();
        viewModel.observableCheckListCompany.clear();

        if (itemMakePersonnelEntityList.size() == 0) {
            viewModel.obsRightTitle.set("确定");
        } else {
            viewModel.obsRightTitle.set("确定(" + itemMakePersonnelEntityList.size() + ")");
        }
        return itemMakePersonnelEntityList;
    }



    /**
     * isBool true loads the next page of the same keyword, and false starts a new search at page
     * 1. An empty keyword returns after that reset without sending a request. Each request asks
     * for 20 rows with showAll false.
     */
    public void requestSearchAddressBookApi(String str, final boolean isBool) {
        if (!isBool) {
            currentPage = 1;
        }
        if (TextUtils.isEmpty(str))
            return;
        HashMap<String, Object> saParam = new HashMap<>();
        saParam.put("showAll", false);
        saParam.put("keyword", str);
        saParam.put("pageNo", currentPage);
        saParam.put("rows", 20);
        viewModel.modelNet
                .setApiRequest2("API_CODE_IM_CONTACT_SEARCH",
                        saParam,
                        new IResponseCallback<AddressBookEntity>() {
                            @Override
                            public void onSuccess(String apiCode, Result<AddressBookEntity> results) {
                                // Runs before any data check, so the loading indicator stops even
                                // when the reply carries no data.
                                viewModel.finishMore(isBool);
                                if (results.getData() != null) {
                                    List<MationItemEntity> mItems = results.getData().getEmployees();
                                    // An empty page shows the empty state with the search text
                                    // highlighted and leaves currentPage unchanged, so the same
                                    // page is requested again next time.
                                    if (mItems == null || mItems.size() == 0) {
                                        viewModel.setVisibleEmpty(true);
                                        viewModel.observableEmptyString.set("未搜到“<font color='#406CFE'>" + viewModel.searchText + "</font>”相关结果");
                                    } else {
                                        viewModel.setVisibleEmpty(false);
                                        if (mItems.size() > 0) {
                                            if (!isBool) {
                                                // For a fresh search, the old results are cleared
                                                // only once new ones arrive, so the previous rows
                                                // stay visible while the request is in flight.
                                                searchItems.clear();
                                                viewModel.obsParticipansSearchListData.clear();
                                            }
                                            // After page 1 arrives, currentPage is 2 for the next
                                            // load-more.
                                            currentPage++;
                                        }

                                        for (int i = 0; i < mItems.size(); i++) {
                                            MationItemEntity itemEntity = mItems.get(i);
                                            searchItems.add(itemEntity);
                                            ItemMakePersonnelEntity entity1 = new ItemMakePersonnelEntity();
                                            entity1.setName(itemEntity.getName());
                                            entity1.setLoginName(itemEntity.getUserName());
                                            String avatar_url = itemEntity.getAvatar_url();
                                            if (!TextUtils.isEmpty(avatar_url)) {
                                                if (!avatar_url.startsWith("http"))
                                                    avatar_url = MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
                                            } else
                                                avatar_url = "";

                                            entity1.setAvatar_url(avatar_url);
                                            entity1.setCompanyName(itemEntity.getCompanyName());
                                            entity1.setDeptName(itemEntity.getDeptName());
                                            entity1.setUserId(itemEntity.getUserId());
                                            entity1.setPostion(itemEntity.getPostion());
                                            // People already in the meeting get a row that is not
                                            // editable and starts unchecked.
                                            if (nameType1List.contains(itemEntity.getUserName())) {
                                                entity1.setEditor(false);
                                                entity1.setCheck(false);
                                            }

                                            // This check runs after the one above, so a name in
                                            // both lists ends up checked but still not editable.
                                            if (nameCheckParticipantList.contains(itemEntity.getUserName())) {
                                                entity1.setCheck(true);
                                            }

                                            ItemParticipantsSearchViewModel model = new ItemParticipantsSearchViewModel(activity, viewModel, entity1);
                                            model.multiItemType(4);
                                            viewModel.obsParticipansSearchListData.add(model);
                                        }
                                    }
                                }
                            }

                            // Failures end the indicator and show an error; page and rows stay as they are.
                            @Override
                            public void onFail(String apiCode, Result<AddressBookEntity> results) {
                                viewModel.finishMore(isBool);
                                ToastUtils.showControlToast("搜索失败", ToastUtils.ToastType.ERROR);
                            }
                        });
    }


    /**
     * Video-side user names gathered by the last ClickCall lookup; cleared at the start of each
     * call. A non-empty list is what triggers the push notice.
     */
    ArrayList userNameList = new ArrayList();

    /**
     * Validates the selection, then asks CloudSdk to map the picked login names to cloud users.
     * The reply builds the participant array, sends the add-participant control command and pushes
     * the invitation. Everything after the lookup runs in its callback.
     */
    public void ClickCall() {
        userNameList.clear();
        org.json.JSONArray arrayObj = new org.json.JSONArray();
        //参会人员
        ArrayList<ItemMakePersonnelEntity> itemParticipantsSearchViewModelList = CloudVideoCommon.getInstance().getItemTypeList(1);
        ArrayList<String> name = new ArrayList<>();
        for (int i = 0; i < itemParticipantsSearchViewModelList.size(); i++) {

            name.add(itemParticipantsSearchViewModelList.get(i).getLoginName());

        }

        // With no one picked, an error toast is shown and no SDK call is made.
        if (name.size() <= 0) {
            ToastUtils.showControlToast("请勾选参会人员", ToastUtils.ToastType.ERROR, true);
            return;
        }


        CloudSdk.getInstance(activity).UserNameInCloudUserId(name, new CloudSdkReplyDataCallBack() {
            @Override
            public void onReplySuccess(Object o) {
                // Reads result.data; each element supplies a username for userNameList and an id,
                // which becomes one participant JSON entry. Any exception ends the loop, and the
                // entries added before it are still used.
                try {
                    JSONObject jsonObject = JSONObject.parseObject(o.toString());
                    if (jsonObject.containsKey("result")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("result");
                        JSONArray jsonArray = jsonObject2.getJSONArray("data");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject3 = JSONObject.parseObject(jsonArray.get(i).toString());
                            String vedio_id = jsonObject3.getString("username");
                            userNameList.add(vedio_id);
                            org.json.JSONObject json = CloudSdkUtils.getJsonObject(jsonObject3.getString("id"), false);
                            arrayObj.put(json);
                        }
                    }
                } catch (Exception e) {

                }


                // The command is sent with whatever ids were collected, which may be none.
                if (!TextUtils.isEmpty(conferenceId)) {
                    org.json.JSONObject js = new org.json.JSONObject();
                    org.json.JSONArray array = new org.json.JSONArray();
                    array.put(0);
                    array.put(0);
                    try {
                        js.put("confid", conferenceId);
                        js.put("participants", arrayObj);
                        js.put("enableNotification", array);
                        js.put("version", "2.0");


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CloudSdk.getInstance(activity).sendCommentSdkDataCallBack("CTRL_CMD", "confControlAddParticipant", js.toString(), new CloudSdkReplyDataCallBack() {
                        @Override
                        public void onReplySuccess(Object o) {

                            ToastUtils.showControlToast("已呼叫联系人", ToastUtils.ToastType.SUCCESS, true);
                            // A successful reply shows a success toast and closes the page through
                            // viewModel.finish.
                            viewModel.finish();
                        }


                        @Override
                        public void onReplyError(Object o) {
                            ToastUtils.showControlToast("呼叫失败、未查到该成员视频ID", ToastUtils.ToastType.ERROR);
                        }
                    });
                }


                // The notice goes out right after the command is sent, without waiting for its
                // reply, and only if the lookup returned at least one user name.
                if (userNameList.size() > 0) {

                    String mTitle = "您好，" + mEntity.getOwnerNickName() + "邀请您立即加入视频会议【" + mEntity.getTitle() + "】。";

                    long mStartTimeMills = DateUtils.getNowMills();
                    // One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
                    Long mAfterTimeMills = 60 * 60 * 1000l;

                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("cid", mEntity.getConferenceId());
                    jsonObject1.put("mtid", mEntity.getConferenceDialNumber());
                    jsonObject1.put("start", mStartTimeMills);
                    jsonObject1.put("dut", mAfterTimeMills);
                    jsonObject1.put("title", mEntity.getTitle());
                    // The meeting JSON is Base64-encoded from its default-charset bytes and
                    // appended to CloudSdk.shareURl to form the PC link.
                    String url = Base64.getEncoder().encodeToString(jsonObject1.toString().getBytes());

                    HashMap<String, Object> mRequestMap = new HashMap<>();
                    // The notice is addressed by the picked login names, not by the cloud ids from
                    // the lookup.
                    mRequestMap.put("toUserIds", name);
                    mRequestMap.put("title", mTitle);
                    mRequestMap.put("meetingNumber", mEntity.getConferenceDialNumber());
                    mRequestMap.put("conferenceId", mEntity.getConferenceId());
                    mRequestMap.put("openPcUrl", CloudSdk.shareURl + url);

                    CloudSdkUtils.posh(mRequestMap);
                }
            }

            @Override
            public void onReplyError(Object o) {
                // The lookup's error reply is cast to String and shown as a toast.
                ToastUtils.showControlToast((String) o, ToastUtils.ToastType.ERROR);
            }
        });


    }

}
