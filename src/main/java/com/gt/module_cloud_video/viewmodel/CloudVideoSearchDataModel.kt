/*
 * Runs a paged contact search and turns each returned employee into a row view model in the search
 * list of the owning CloudVideoSelectViewModel. The caller sets searchKey and calls
 * requestSearchAddressBookApi, passing false for a fresh search or true to fetch the next page.
 * currentPage is the only state kept between calls, and it advances once per non-empty response.
 * The request goes through the view model's modelNet, and the callback writes back into that view
 * model: the list, the load-more flag, the end of the refresh indicator and the empty view. Each
 * row's editable and checked state depends on the current login name, the source type and the
 * static lists in CloudVideoSelectadWindow.
 */
package com.gt.module_cloud_video.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity
import com.gt.module_cloud_video.entites.AddressBookEntity
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.MXKit
import com.welbefen.kit.internal.common.cache.MXCacheManager

/**
 * Description: 搜索联系人Model
 */
class CloudVideoSearchDataModel(
    //初始化选人页面数据
    var selectViewModel: CloudVideoSelectViewModel?,
    //搜索文字
    var searchKey: String?,
) {
    //页数
    private var currentPage = 1
    /**
     * Read once, when the object is built, from the cached current user. It is compared with each
     * result's userName.
     */
    var login_name = MXCacheManager.getInstance().currentUser.login_name

    /**
     * 搜索联系人
     */
    fun requestSearchAddressBookApi(isBool: Boolean) {
        // The reset happens before the key check, so a fresh call with an empty key still rewinds
        // the page.
        if (!isBool) {//如果为false 非加载更多 从第一页开始搜索
            currentPage = 1
        }
        // A null or empty key sends no request and leaves the list as it is.
        if (TextUtils.isEmpty(searchKey)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["showAll"] = false
        map["keyword"] = searchKey.toString()
        // Rows are 20 per page. After pages 1 and 2 come back non-empty, currentPage is 3, so the
        // next load-more asks for page 3.
        map["pageNo"] = currentPage
        map["rows"] = 20
        // If selectViewModel or its modelNet is null, no request is sent and neither callback
        // runs.
        selectViewModel?.modelNet?.setApiRequest2("API_CODE_IM_CONTACT_SEARCH", map, object : IResponseCallback<AddressBookEntity>() {
            override fun onSuccess(tag: String, baseResponse: Result<AddressBookEntity>) {
                // The indicator is ended first, whatever the response holds. If data is null,
                // nothing else changes.
                selectViewModel?.finishMore(isBool)
                val addressBookEntity = baseResponse.data
                if (addressBookEntity != null) {
                    val employees = addressBookEntity.employees
                    if (employees != null && employees.size != 0) {
                        selectViewModel?.setVisibleEmpty(false)
                        if (employees.size > 0) {
                            if (!isBool) {//如果为false 非加载更多 清空adapter
                                // The old rows are cleared only once a fresh search returns
                                // results, so they stay visible until then.
                                selectViewModel?.obsParticipansSearchListData?.clear()
                            }
                            currentPage++
                            selectViewModel?.observableFieldIsEnableMore?.set(true)
                        }
                        // Evaluated once per response and shared by every row built in the loop
                        // below.
                        val sourceType = CloudVideoSelectActivity.SourceType()
                        for (index in employees.indices) {
                            val driveChatEmployee = employees[index]
                            val driveParticipant = ItemMakePersonnelEntity();
                            driveParticipant.name = driveChatEmployee.name
                            driveParticipant.loginName = driveChatEmployee.userName
                            // Outside source type 8, the current user's own row cannot be edited.
                            if (sourceType != 8 && TextUtils.equals(login_name, driveChatEmployee.userName)) {
                                driveParticipant.editor = false
                            }
                            //参会人的头像
                            var baseUrl = driveChatEmployee.avatar_url
                            // A relative avatar path gets the server host in front: "/a.png"
                            // becomes serverHost + "/a.png". A null or empty path becomes "".
                            if (!TextUtils.isEmpty(baseUrl)) {
                                if (!baseUrl.startsWith("http")) {
                                    baseUrl = MXKit.getInstance().kitConfiguration.serverHost + baseUrl
                                }
                            } else {
                                baseUrl = ""
                            }
                            // Only source type 8 also fills the id, account and login fields, the
                            // photo and a fastjson copy of the whole employee.
                            if (sourceType == 8) {
                                driveParticipant.id = driveChatEmployee.id.toString()
                                driveParticipant.accountId = driveChatEmployee.account_id.toString()
                                driveParticipant.login_name = driveChatEmployee.userName
                                driveParticipant.photo = baseUrl
                                driveParticipant.json = JSONObject.toJSONString(driveChatEmployee)
                            }
                            driveParticipant.avatar_url = baseUrl
                            driveParticipant.companyName = driveChatEmployee.companyName
                            driveParticipant.deptName = driveChatEmployee.deptName
                            driveParticipant.userId = driveChatEmployee.userId
                            driveParticipant.postion = driveChatEmployee.postion
                            //如果集合中有不可点击的list，进行赋值
                            if (CloudVideoSelectadWindow.uncheckablelist.contains(driveChatEmployee.userName)) {
                                driveParticipant.editor = false
                                driveParticipant.check = false
                            }
                            // This runs after the uncheckable rule. A name on both lists ends up
                            // uneditable but checked.
                            if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null && CloudVideoSelectadWindow.getSelectadLoginNameList().contains(driveChatEmployee.userName)) {
                                driveParticipant.check = true
                            }
                            val cloudVideoConversationAvatarAndTextViewModel = ItemSelectViewModel(selectViewModel);
                            // The row gets the Item_3 layout type only when selectViewModel is
                            // present.
                            selectViewModel?.let { cloudVideoConversationAvatarAndTextViewModel.multiItemType(it.Item_3) };
                            cloudVideoConversationAvatarAndTextViewModel.setCommonContactName(driveParticipant)
                            selectViewModel?.obsParticipansSearchListData?.add(cloudVideoConversationAvatarAndTextViewModel)
                        }
                    } else {
                        // Also reached when a load-more page comes back empty. The load-more flag
                        // is not changed here.
                        selectViewModel?.setVisibleEmpty(true)
                        selectViewModel?.observableEmptyString?.set("未搜到“<font color='#406CFE'>$searchKey</font>”相关结果")
                    }
                }
            }

            // A failure ends the indicator and shows an error; the list, the page and the empty view
            // stay as they were.
            override fun onFail(tag: String, baseResponse: Result<AddressBookEntity>) {
                selectViewModel?.finishMore(isBool)
                ToastUtils.showControlToast("搜索失败", ToastUtils.ToastType.ERROR)
            }
        })
    }

}
