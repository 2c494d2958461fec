/*
 * Builds the alphabetized participant picker for a group conversation from the member ids stored
 * on the given entity. The constructor splits those ids into batches of 50 and requests user info
 * for each batch. Every response, success or failure, bumps one shared counter, and the response
 * that brings it to the batch count fires the completion callback. On success the fetched members
 * are keyed by the first letter of their login name and sorted. They then become row view models
 * in the parent view model's observable list: a select-all row, letter headers and member rows.
 * refreshData later rebuilds those rows from the already sorted list, re-reading the shared
 * selection state.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.entites.ItemMXEntity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity;
import com.gt.module_cloud_video.utils.CloudGroupCallBack;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.module_cloud_video.utils.CloudVideoUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class ItemType7Model {
    private Activity activity;
    private CloudVideoParticipantsViewModel viewModel;
    /**
     * Compared with each fetched member's id to mark the group master.
     */
    private int Creator_id;
    /**
     * Members whose sort key is a letter; after completion it is sorted and then extended with
     * specialList, and rows are built in this order.
     */
    public List<ItemMakePersonnelEntity> secondList = new ArrayList<>();
    /**
     * Members keyed "#", appended after the sorted letters so they always come last.
     */
    private List<ItemMakePersonnelEntity> specialList = new ArrayList<>();
    public ItemMakePersonnelEntity itemEntity;
    /**
     * Each distinct key in row order, added when a header row is created; posted on the event bus
     * in its toString form.
     */
    public ArrayList<String> letterList = new ArrayList<>();
    public ItemType7Model(CloudVideoParticipantsViewModel viewModel, ItemMakePersonnelEntity itemEntity){
        this.activity = viewModel.activity;
        this.viewModel = viewModel;
        this.itemEntity = itemEntity;
        this.Creator_id = itemEntity.getCreator_id();
        // The fetch starts inside the constructor, so the parent's activity and modelNet must
        // already be set up.
        setItemType7Date(viewModel,itemEntity);
    }

    /**
     * 按 id 批量查询群成员信息，所有批次返回后回调 cloudGroupCallBack
     */
    public void getGroupMember(String[] strings, int typeCycle, int page, CloudGroupCallBack cloudGroupCallBack) {



        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", strings);
                    viewModel.modelNet.setApiRequest2("API_CODE_IM_USERS_INFO", map, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String code, Result<String> result) {
                    // The counter is shared by all batches and is incremented first in both
                    // success and failure, so each response counts once whatever its outcome.
                    cycleIndex++;
                    // Code 1 with "Not Authorized" triggers a token check for the current user;
                    // the data in the response is still processed below.
                    if (result.getResult().getCode() == 1 && result.getResult().getMsg().contains("Not Authorized")) {//有可能token过期
                        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                        if (account != null && account.getCurrentIdentity() != null) {
                            // 检查 token
                            CloudVideoUtils.Companion.checkToken(account.getLogin_name());
                        }
                    }
                    String results = result.getData();
                    // Missing or empty data shows the empty state with a retry message, but the
                    // response still counts toward the batch total checked at the end.
                    if (TextUtils.isEmpty(results)||null==results) {
                        viewModel.setLocalEmpty(true, true, "网络请求失败请重新尝试！");
                    }
                    else {
                        viewModel.setVisibleEmpty(false);
                        List<ItemMXEntity> ItemMakePersonnelEntities = JSONObject.parseArray(results, ItemMXEntity.class);
                        for (int i = 0; i < ItemMakePersonnelEntities.size(); i++) {
                            ItemMXEntity mxEntity = ItemMakePersonnelEntities.get(i);
                            ItemMakePersonnelEntity itemEntity = new ItemMakePersonnelEntity();
                            // The group master is the member whose id equals the creator id read
                            // from the conversation entity.
                            if (mxEntity.getId().intValue()==Creator_id){
                                itemEntity.setGroupMaster(true);
                            }
                            String name = mxEntity.getName();
                            String loginName = mxEntity.getLogin_name();
                            String photo = mxEntity.getAvatar_url();
                            itemEntity.setAvatar_url(photo);
                            itemEntity.setName(name);
                            itemEntity.setLoginName(loginName);
                            // Rows start editable; members in the uncheckable list are locked, and
                            // outside source type 8 the current user's own row is locked too.
                            itemEntity.setEditor(true);
                            if (CloudVideoSelectadWindow.uncheckablelist != null && CloudVideoSelectadWindow.uncheckablelist.contains(loginName)) {
                                itemEntity.setEditor(false);
                            }
                            int sourceType = CloudVideoSelectActivity.SourceType();
                            if (sourceType != 8) {
                                if (TextUtils.equals(login_name, loginName))
                                    itemEntity.setEditor(false);
                            }
                            // Initial check state mirrors the shared selection list; with no list
                            // every member starts unchecked.
                            if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null) {
                                if (CloudVideoSelectadWindow.getSelectadLoginNameList().contains(loginName))
                                    itemEntity.setCheck(true);
                                else itemEntity.setCheck(false);
                            } else itemEntity.setCheck(false);

                            itemEntity.setCompanyName(mxEntity.getDepartment());

                            // Source type 8 also fills id, account id and raw JSON; a relative
                            // avatar path is prefixed with the server host, e.g. "/a.png" becomes
                            // host + "/a.png".
                            if (sourceType == 8) {
                                itemEntity.setId("" + mxEntity.getId());
                                itemEntity.setAccountId("" + mxEntity.getAccount_id());
                                itemEntity.setLogin_name(loginName);
                                if (!TextUtils.isEmpty(photo)) {
                                    if (!photo.startsWith("http"))
                                        photo = MXKit.getInstance().getKitConfiguration().getServerHost() + photo;
                                }
                                itemEntity.setPhoto(photo);
                                itemEntity.setJson(JSONObject.toJSONString(mxEntity));
                            }
                            // When gt data is present its head address replaces the photo set
                            // above, and the position comes from the first org whose post type is
                            // "01".
                            if (mxEntity.getGt() != null) {
                                itemEntity.setUserId(mxEntity.getGt().getUserId());
                                itemEntity.setPhoto(mxEntity.getGt().getHeadAddress());
                                List<ItemMXEntity.GtBean.OrgsBean> orgsList = mxEntity.getGt().getOrgs();
                                for (ItemMXEntity.GtBean.OrgsBean Orgs : orgsList) {
                                    if (TextUtils.equals(Orgs.getPostType(), "01")) {
                                        itemEntity.setPostion(Orgs.getPosition());
                                        break;
                                    }
                                }
                            }
                            // A repeated name/login pair replaces the earlier map entry, while
                            // itemList keeps both.
                            String mapKey = name + "｜" + loginName;
                            viewModel.dataMap.put(mapKey, itemEntity);
                            viewModel.itemList.add(itemEntity);
                        }
                    }
                    // typeCycle is the total batch count, so one response per fetch run triggers
                    // completion; if that response is a failure, onTypeError runs instead.
                    if (cycleIndex == typeCycle) {
                        cloudGroupCallBack.onTypeSuccess("循环结束");
                    }
                }

                @Override
                public void onFail(String code, Result<String> result) {

                    cycleIndex++;
                    if (cycleIndex == typeCycle) {
                        cloudGroupCallBack.onTypeError("循环结束");
                    }
                }
            });
    }
    /**
     * Current user's login, read in setItemType7Date and used to lock the user's own row.
     */
    private String login_name;
    /**
     * Responses received so far in the current fetch run; reset before any batch is sent.
     */
    int cycleIndex;
    public void setItemType7Date(CloudVideoParticipantsViewModel viewModel, ItemMakePersonnelEntity itemEntity) {
        // Replaces the parent's map and list and clears its rows, so results from any earlier
        // fetch are dropped.
        viewModel.dataMap = new HashMap<>();
        viewModel.itemList = new ArrayList<>();
        viewModel.obsParticipansSearchListData.clear();
        login_name =MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        String conversationUserId = itemEntity.getConversationUserIds();
        // Batch count example: 120 ids give 120/50 = 2 with remainder 20, so 3 batches; 100 give
        // 2; 30 give 0 + 1 = 1. An empty id string still splits into one element, so one batch.
        int listSize =conversationUserId.split(",").length;
        int listPage = 0;//请求次数，每次最多 50 个
        if (listSize >= 50) {
            listPage = listSize / 50;
        }
        if (listSize % 50 != 0) listPage++;
        String[] idList = conversationUserId.split(",");
        // Shown once for the whole run and dismissed only by the completion callback.
        CloudLoadingDialog.showWaitingDialog(activity, true);
        int lastIndex = 0;
        cycleIndex = 0;
        for (int i = 0; i < listPage; i++) {
            int start = lastIndex;
            // The last batch is capped at the array length, e.g. batch 3 of 120 ids covers indices
            // 100 to 119; lastIndex carries end forward as the next start.
            int end = Math.min(idList.length, 50 * (i + 1));
            // Each batch passes its own callback, but all of them do the same work, so it does not
            // matter which one the final response invokes.
            getGroupMember(getUserIds(start, end, idList), listPage, i, new CloudGroupCallBack() {
                @Override
                public void onTypeSuccess(Object type) {

                    // Grouping waits for completion, so itemList already holds members from every
                    // successful batch.
                    if (viewModel.itemList.size() > 0) {
                        for (int j = 0; j < viewModel.itemList.size(); j++) {
                            secondList(viewModel.itemList.get(j));
                        }
                        // 按首字母排序，特殊字符排在最后
                        if (null != secondList && secondList.size() > 0) {
                            // Keys are single uppercase letters, so the collator gives plain
                            // alphabetical order.
                            Collections.sort(secondList, new Comparator<ItemMakePersonnelEntity>() {
                                @Override
                                public int compare(ItemMakePersonnelEntity lhs, ItemMakePersonnelEntity rhs) {
                                    Collator c = Collator.getInstance(Locale.ENGLISH);
                                    String str1 = lhs.getKeySort();
                                    String str2 = rhs.getKeySort();
                                    return c.compare(str1, str2);
                                }
                            });
                            if (null != specialList && specialList.size() > 0) {
                                secondList.addAll(specialList);
                            }
                        }
                        setDataItemViewModel(false);
                        if (null != letterList) {
                            // The list's toString is a bracketed, comma-separated form, e.g. "[A,
                            // B, #]".
                            String resultLetter = letterList.toString();
                            GTEventBus.post("cloud_video_letter_notice",resultLetter);
                        }
                    }
                    // Dismissed even when no members came back, so the dialog never stays open
                    // after a successful run.
                    CloudLoadingDialog.dismiss();

                }

                @Override
                public void onTypeError(Object type) {
                    CloudLoadingDialog.dismiss();

                }
            });
            lastIndex = end;
        }

    }


    /**
     * Joining the slice and splitting it again returns the ids from start to end - 1; trailing
     * empty ids are dropped by split, and an empty range yields one empty string.
     */
    private static String[] getUserIds(int start, int end, String[] list) {

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (stringBuilder.length() > 0) stringBuilder.append(",");
            stringBuilder.append(list[i]);
        }
        return stringBuilder.toString().split(",");
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // No network call: rows are rebuilt from the secondList already sorted by the last fetch.
        viewModel.obsParticipansSearchListData.clear();
        setDataItemViewModel(true);
    }

    /**
     * Layout: a type 8 select-all row, then a type 9 header each time the key changes, followed by
     * type 7 member rows; keys A, A, B give 8, 9, 7, 7, 9, 7.
     */
    private void setDataItemViewModel(boolean isRefresh) {
        ItemParticipantsSearchViewModel itemParticipantsSearchVM = new ItemParticipantsSearchViewModel(viewModel);
        itemParticipantsSearchVM.multiItemType(8);
        ItemMakePersonnelEntity makePersonnelEntity = new ItemMakePersonnelEntity();
        makePersonnelEntity.setName("全选");
        itemParticipantsSearchVM.setItemTypeEntityDate(8, makePersonnelEntity);
        viewModel.obsParticipansSearchListData.add(itemParticipantsSearchVM);
        String compareStr = "";
        for (int i = 0; i < secondList.size(); i++) {
            ItemMakePersonnelEntity makePersonnelEntity1 = secondList.get(i);
            // Only a refresh recomputes check state from the shared selection; the first build
            // keeps the state set in getGroupMember.
            if (isRefresh&&makePersonnelEntity1.getLoginName()!=null) {
                if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null) {
                    if (CloudVideoSelectadWindow.getSelectadLoginNameList().contains(makePersonnelEntity1.getLoginName()))
                        makePersonnelEntity1.setCheck(true);
                    else makePersonnelEntity1.setCheck(false);
                } else makePersonnelEntity1.setCheck(false);
            }
            String keys = makePersonnelEntity1.getKeySort();
            // compareStr starts empty, so the first member always opens a header; the header
            // carries that member's entity.
            if (!TextUtils.equals(compareStr, keys)) {
                compareStr = keys;
                letterList.add(keys);
                ItemParticipantsSearchViewModel itemVMp = new ItemParticipantsSearchViewModel(viewModel);
                itemVMp.multiItemType(9);
                itemVMp.setItemTypeEntityDate(9, makePersonnelEntity1);
                viewModel.obsParticipansSearchListData.add(itemVMp);

                ItemParticipantsSearchViewModel itemViewModel = new ItemParticipantsSearchViewModel(viewModel);
                itemViewModel.multiItemType(7);
                itemViewModel.setItemTypeEntityDate(7, makePersonnelEntity1);
                viewModel.obsParticipansSearchListData.add(itemViewModel);
            } else {
                ItemParticipantsSearchViewModel itemViewModel = new ItemParticipantsSearchViewModel(viewModel);
                itemViewModel.multiItemType(7);
                itemViewModel.setItemTypeEntityDate(7, makePersonnelEntity1);
                viewModel.obsParticipansSearchListData.add(itemViewModel);
            }

        }
    }


    /*
    按登录名首字母分组：字母归入 secondList，其余归入 specialList
     */
    public void secondList(ItemMakePersonnelEntity makePersonnelEntity) {
        // The login name must be non-null and non-empty; only its first character decides the
        // group.
        String str = makePersonnelEntity.getLoginName().substring(0, 1);
        StringBuffer pybf = new StringBuffer();
        char[] arr = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        //设置汉字拼音输出格式
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Characters above 128 go through pinyin conversion using the first reading; others
            // are kept as they are.
            if (arr[i] > 128) {
                try {
                    // If conversion throws, nothing is appended and the key falls back to "#".
                    pybf.append(PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(arr[i]);
            }
        }

        // Examples: "张" becomes "ZHANG", key "Z"; "li" gives "L"; "3x" gives "3", which is not a
        // letter, so "#".
        String verifyStr = pybf.length() > 0 ? pybf.toString().toUpperCase().substring(0, 1) : "#";
        if (!Pattern.compile("[a-zA-Z]").matcher(verifyStr).matches()) {
            makePersonnelEntity.setKeySort("#");
            specialList.add(makePersonnelEntity);
        } else {
            makePersonnelEntity.setKeySort(verifyStr);
            secondList.add(makePersonnelEntity);
        }

    }


}
