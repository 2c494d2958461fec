/*
 * Drives a screen for choosing members of a group conversation either to make them administrators
 * or to remove them from that role, chosen by the adminStatus intent extra (0 adds, 1 removes).
 * conveyParam must run first: it stores the Conversation and the mode, then fills
 * observableAdminListData with one ItemAddAdministratorsViewModel per candidate, giving each
 * CachePerson a check status. At the same time each candidate is indexed in dataMap under a name
 * and pinyin key, which setSearchData filters by substring. Picked people are held in
 * tempCheckList; resetData rebuilds the list against a selection passed in. Confirm joins the
 * picked IDs into a comma string and calls ConversationService; on success the new admin_users
 * string is written to the local database, "manager_refresh" is posted and the screen finishes.
 */
package com.gt.viewmodel.chat.setting

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.gt.base.base.BaseListViewModel
import com.gt.base.base.IConveyParam
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.base.bus.event.SingleLiveEvent
import com.gt.library.widget.edittext.ClearableEditText
import com.gt.livedatabuslib.GTEventBus
import com.gt.model.chat.setting.ConversationSettingAddAdministratorsModel
import com.gt.xutil.system.KeyboardUtils
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.BR
import com.welbefen.kit.R
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.common.bean.UserAccount
import com.welbefen.kit.internal.common.bean.UserIdentity
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.contact.ContactPeople
import com.welbefen.kit.internal.common.bean.contact.IContact
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper
import com.welbefen.kit.internal.core.service.ConversationService
import com.welbefen.kit.internal.core.service.WBViewCallBack
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Implements IConveyParam<Intent>, so the hosting screen hands over its launch Intent through
 * conveyParam before any list content exists.
 */
class ConversationSettingAddAdministratorsViewModel(application: Application) : BaseListViewModel<ConversationSettingAddAdministratorsModel>(application),
    IConveyParam<Intent> {

    /**
     * Number of comma-separated entries in admin_users, e.g. "3,8" gives 2. Only searchPersonAll
     * sets it, and only when admin_users is not empty; otherwise it stays 0.
     */
    var groupAdminSize = 0//群管理员数量

    override fun initModel(): ConversationSettingAddAdministratorsModel? {
        return ConversationSettingAddAdministratorsModel()
    }

    /**
     * The Intent must not be null and must carry a Conversation under "conversation_key", or the
     * !! or the cast throws. A missing "adminStatus" reads as 0, which is add mode. Any value
     * other than 0 or 1 matches no branch, so the title and the list stay empty.
     */
    override fun conveyParam(toData: Intent?) {
        obsConversation.set(toData!!.getSerializableExtra("conversation_key") as Conversation)
        obsAdminsStatus.set(toData.getIntExtra("adminStatus", 0))
        when (obsAdminsStatus.get()) {
            0 -> {//增加管理员
                setAddAdmins()
            }
            1 -> {//删除管理员
                setDeleteAdmins()
            }

        }
    }

    /**
     * Both refresh hooks are empty, so this class gives the list no pull-to-refresh or load-more
     * behaviour.
     */
    override fun refreshHeader() {}

    override fun refreshMore() {}

    var booleanSingleLiveEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>()

    //初始化设置增加管理员
    fun setAddAdmins() {
        //设置标题
        obsTitleContent.set(activity.getString(R.string.chat_group_manager_add_addmin))
        // setData checks obsAdminsStatus again. conveyParam has already set it to 0 on this path,
        // so the call leads to searchPersonAll.
        setData()
    }

    //初始化设置删除管理员
    fun setDeleteAdmins() {
        //设置标题
        obsTitleContent.set(activity.getString(R.string.chat_group_manager_delete_addmin))
        // The remove path goes straight to setDeleteAdminsData rather than through setData, so
        // searchDeleteAdmin is not reached from here.
        setDeleteAdminsData()
    }

    /**
     * Lists every member in getUser_ids as a candidate to add. If admin_users is not empty,
     * existing admins and the creator are disabled (3). If there are no admins yet, only the
     * current user is disabled instead. Anyone also in tempCheckList is then set to 2, overriding
     * either rule. Nothing is added when there is no current user or identity.
     */
    fun searchPersonAll() {
        setVisibleEmpty(false)
        val identityInfo: UserAccount? = MXCacheManager.getInstance().getCurrentUser()
        identityInfo?.let {
            val identity: UserIdentity? = identityInfo.getCurrentIdentity()
            identity?.let {
                if (obsConversation.get()!!.getAdmin_users().isNotEmpty()) {
                    val listMember = mutableListOf<CachePerson>()
                    groupAdminSize = obsConversation.get()!!.getAdmin_users().split(",").size//群管理员数量
                    for (userId in obsConversation.get()!!.getUser_ids()!!) {
                        val cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, userId)
                        //管理员 1正常状态（可选状态） 2勾选状态 3禁选状态
                        if (!obsConversation.get()!!.getAdmin_users().split(",").contains(cachePerson.getPersonID().toString())) {
                            if (cachePerson.getPersonID() == obsConversation.get()?.creator_id) {//群主禁选
                                cachePerson.isCheckStatus = 3
                            } else {
                                cachePerson.isCheckStatus = 1
                            }
                        } else {
                            cachePerson.isCheckStatus = 3
                        }
                        for (p in tempCheckList) {//勾选状态
                            if (p.personID == cachePerson.personID) {
                                cachePerson.isCheckStatus = 2
                            }
                        }
                        listMember.add(cachePerson)
                    }
                    for (data in listMember) {
                        // Only the entry whose personID equals the current identity's id gets
                        // isAdmin = true; this loop leaves the other entries untouched.
                        if (data.personID == identity.id) {//标记自己
                            data.isAdmin = true
                        }
                        // The person is indexed for search before the row is added. As a result,
                        // setContactPeopleAdminUserDataList finds no existing row for them unless
                        // the same person was listed earlier.
                        setContactPeopleAdminUserDataList(data)
                        observableAdminListData.add(
                            ItemAddAdministratorsViewModel(
                                this@ConversationSettingAddAdministratorsViewModel, data, obsConversation.get()!!
                            )
                        )
                    }
                } else {//群管理员为空
                    for (userId in obsConversation.get()!!.getUser_ids()!!) {
                        val cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, userId)

                        if (cachePerson.personID == identity.id) {//自己禁选
                            cachePerson.isCheckStatus = 3
                        } else {
                            cachePerson.isCheckStatus = 1
                        }
                        for (p in tempCheckList) {//勾选状态
                            if (p.personID == cachePerson.personID) {
                                cachePerson.isCheckStatus = 2
                            }
                        }
                        setContactPeopleAdminUserDataList(cachePerson)
                        observableAdminListData.add(
                            ItemAddAdministratorsViewModel(
                                this@ConversationSettingAddAdministratorsViewModel, cachePerson, obsConversation.get()!!
                            )
                        )
                    }
                }
            }
        }
    }

    //成员数据来源
    fun setData() {
        // Dispatches on the mode stored by conveyParam. If no mode is set, neither branch runs and
        // nothing is listed.
        when (obsAdminsStatus.get()) {
            0 -> {
                // 增加管理员
                searchPersonAll()
            }
            1 -> {
                // 删除管理员
                searchDeleteAdmin()
            }

        }
    }

    /**
     * Lists current admins from admin_users as candidates for removal. The current user is
     * disabled (3), the others are selectable (1), and anyone in tempCheckList is checked (2).
     * Nothing is added when there is no current user or identity.
     */
    fun searchDeleteAdmin() {
        val str = obsConversation.get()!!.getAdmin_users()
        val list = str.split(",")
        val identityInfo: UserAccount? = MXCacheManager.getInstance().getCurrentUser()
        identityInfo?.let {
            val identity: UserIdentity? = identityInfo.getCurrentIdentity()
            identity?.let {
                for (userId in list) {
                    val cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, userId)
                    if (cachePerson.personID == identity.id) {//自己禁选
                        cachePerson.isCheckStatus = 3
                    } else {
                        cachePerson.isCheckStatus = 1
                    }
                    for (p in tempCheckList) {//勾选状态
                        if (p.personID == cachePerson.personID) {
                            cachePerson.isCheckStatus = 2
                        }
                    }
                    setContactPeopleAdminUserDataList(cachePerson)
                    observableAdminListData.add(
                        ItemAddAdministratorsViewModel(
                            this@ConversationSettingAddAdministratorsViewModel, cachePerson, obsConversation.get()!!
                        )
                    )
                }
            }
        }
    }

    //保存map对象
    private fun setContactPeopleAdminUserDataList(cachePerson: CachePerson) {
        // Builds a ContactPeople snapshot of the person for searching. checkStatus is copied from
        // a row already in observableAdminListData with the same personID. If several rows match,
        // the last one wins; if none does, checkStatus is not assigned here.
        val cp: ContactPeople = ContactPeople(IContact.ContactType.PEOPLE)

        val pId = cachePerson.personID
        for (data in observableAdminListData) {
            val item = data as ItemAddAdministratorsViewModel
            if (item.obsCachePerson.get()!!.personID == pId) {
                cp.checkStatus = item.obsCachePerson.get()!!.isCheckStatus
            }
        }
        cp.person_id = pId
        cp.person_name = cachePerson.getName()
        cp.login_name = cachePerson.login_name
        cp.avatar_url = cachePerson.getAvatarUrlForDB()
        cp.pinyin = cachePerson.pinyin
        cp.dept_name = cachePerson.dept_name
        cp.short_pinyin = cachePerson.short_pinyin
        // The key joins name, short pinyin and full pinyin with "|", skipping null or empty parts.
        // For example, name "Wang" with short pinyin "w" and pinyin "wang" gives "Wang|w|wang", so
        // a search can match any of the three. A later person with an identical key replaces the
        // earlier entry in dataMap.
        var key = cp.person_name
        if (cp.short_pinyin != null && "" != cp.short_pinyin) {
            key += "|" + cp.short_pinyin
        }
        if (cp.pinyin != null && "" != cp.pinyin) {
            key += "|" + cp.pinyin
        }
        dataMap.put(key, cp)
    }

    //刷新数据
    fun resetData(objSecond: MutableList<CachePerson>, conversation: Conversation?) {
        // Appends one row per member of the given conversation without clearing
        // observableAdminListData, so any clearing has to happen before the call. It returns at
        // once when there is no current user or identity. The conversation argument must be
        // non-null and have user IDs, but admin membership is read from obsConversation, not from
        // that argument.
        val identityInfo: UserAccount = MXCacheManager.getInstance().getCurrentUser() ?: return
        val identity: UserIdentity = identityInfo.getCurrentIdentity() ?: return
        for (userId in conversation!!.getUser_ids()!!) {
            val cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, userId)
            // In add mode (any status except 1), the current user, existing admins and the creator
            // are disabled (3) and everyone else is selectable (1). FilterCheck then marks the
            // people in objSecond as checked.
            if (obsAdminsStatus.get() != 1) {
                //管理员 1正常状态（可选状态） 2勾选状态 3禁选状态
                if (cachePerson.personID == identity.id) {//自己禁选
                    cachePerson.isCheckStatus = 3
                } else {
                    if (!obsConversation.get()!!.getAdmin_users().split(",").contains(cachePerson.getPersonID().toString())) {
                        if (cachePerson.getPersonID() == obsConversation.get()?.creator_id) {//群主禁选
                            cachePerson.isCheckStatus = 3
                        } else {
                            cachePerson.isCheckStatus = 1
                        }
                    } else {
                        cachePerson.isCheckStatus = 3
                    }
                }
                FilterCheck(objSecond, cachePerson)
            } else {
                // In remove mode, only existing admins other than the current user get a row, each
                // starting as selectable; other members are skipped entirely.
                if (cachePerson.personID != identity.id) {
                    if (obsConversation.get()!!.getAdmin_users().split(",").contains(cachePerson.getPersonID().toString())) {
                        cachePerson.isCheckStatus = 1
                        FilterCheck(objSecond, cachePerson)
                    }
                }
            }

        }
    }

    //过滤勾选
    fun FilterCheck(objSecond: MutableList<CachePerson>, cachePersonData: CachePerson) {
        // A person whose personID appears in objSecond becomes checked (2), and
        // tempCheckList.remove is called with this CachePerson. The row is appended whether or not
        // a match is found.
        for (obj in objSecond) {
            if (obj.personID == cachePersonData.personID) {//勾选状态
                cachePersonData.isCheckStatus = 2
                tempCheckList.remove(cachePersonData)
            }
        }
        observableAdminListData.add(
            ItemAddAdministratorsViewModel(
                this@ConversationSettingAddAdministratorsViewModel,
                cachePersonData, obsConversation.get()!!
            )
        )

    }

    override fun initLiveDataBus(owner: LifecycleOwner) {
        super.initLiveDataBus(owner)
        // When a "delete_adminstrators" event carries a CachePerson, the first row with that
        // personID goes back to selectable (1) and the loop stops there. This handler does not
        // change tempCheckList.
        GTEventBus.observeBase(owner, CachePerson::class.java, "delete_adminstrators") {
            it.let {
                for (data in observableAdminListData) {
                    val item = data as ItemAddAdministratorsViewModel
                    if (item.obsCachePerson.get()!!.personID == it.personID) {
                        item.obsCachePerson.get()!!.isCheckStatus = 1
                        break
                    }
                }
            }
        }
    }

    //发http请求
    private fun sendHttpPreserve(adminIds: String) {
        // Mode 0 adds admins and any other mode removes them. adminIds is the comma string built
        // by itemOnclickConfirm. Both failure overrides only call through to WBViewCallBack.
        if (obsAdminsStatus.get() == 0) {
            //新增群管理员
            ConversationService.addAdministrators(obsConversation.get()!!.conversation_id,
                adminIds,
                object : WBViewCallBack(activity) {
                    override fun success(obj: Any?) {
                        super.success(obj)
                        //保存至本地数据库
                        var finalNewAdminUsers: MutableList<String> = ArrayList()
                        // The new admin_users is the old list followed by the new IDs, e.g. "1,2"
                        // plus "3,4" gives "1,2,3,4". The length check stops an empty old value
                        // from contributing a blank entry, since splitting "" yields one empty
                        // string.
                        if (obsConversation.get()!!.admin_users.length > 0) {
                            val oStringList = obsConversation.get()!!.admin_users.split(",")
                            for (s in oStringList) {
                                finalNewAdminUsers.add(s)
                            }
                        }
                        var nStringList = adminIds.split(",")
                        for (temp in nStringList) {
                            finalNewAdminUsers.add(temp)
                        }
                        var newAdminUsers = StringBuffer()
                        for (temp2 in finalNewAdminUsers) {
                            newAdminUsers.append(temp2)
                            newAdminUsers.append(",")
                        }
                        var s: String = newAdminUsers.toString()
                        // Each ID was followed by a comma, so the final comma is cut off. The
                        // check skips trimming only when nothing was appended.
                        if (s.indexOf(",") != -1) {
                            s = s.substring(0, s.length - 1)
                        }
                        // The local conversation record is updated only inside the success
                        // callback. "manager_refresh" observers get true before this screen
                        // finishes.
                        DBStoreHelper.getInstance(activity)
                            .updateConversationAdminUser(obsConversation.get()!!, s)
                        GTEventBus.post("manager_refresh", true)
                        finish()
                    }

                    override fun failure(error: MXError) {
                        super.failure(error)
                    }
                })
        } else {
            //移除群管理员
            ConversationService.deleteAdministrators(obsConversation.get()!!.conversation_id,
                adminIds,
                object : WBViewCallBack(activity) {
                    override fun success(obj: Any?) {
                        super.success(obj)
                        //保存至本地数据库
                        var adminUsers = obsConversation.get()!!.admin_users.split(",")
                        var oStringList = adminIds.split(",")
                        var listOld = ArrayList<String>()
                        var listNew = ArrayList<String>()
                        for (temp in adminUsers) {
                            listOld.add(temp)
                        }
                        for (temp1 in oStringList) {
                            listNew.add(temp1)
                        }
                        // The remaining admins are the symmetric difference of the old admin list
                        // and the removed IDs, e.g. old "1,2,5" with "2" removed gives 1 and 5.
                        // The result follows HashMap iteration order, so the stored string need
                        // not keep the old order.
                        var res = getDifferentList(listOld, listNew)
                        val newAdminUsers = StringBuffer()
                        for (temp2 in res) {
                            newAdminUsers.append(temp2)
                            newAdminUsers.append(",")
                        }
                        var s: String = newAdminUsers.toString()
                        if (s.indexOf(",") != -1) {
                            s = s.substring(0, s.length - 1)
                        }
                        DBStoreHelper.getInstance(activity)
                            .updateConversationAdminUser(obsConversation.get()!!, s)
                        GTEventBus.post("manager_refresh", true)
                        finish()
                    }

                    override fun failure(error: MXError) {
                        super.failure(error)
                    }
                })

        }
    }

    /**
     * Lists every current admin as selectable (1), with no disabled entries, including the current
     * user if they are an admin. tempCheckList is not consulted. An empty admin_users lists
     * nothing.
     */
    fun setDeleteAdminsData() {
        if (obsConversation.get()!!.getAdmin_users().isNotEmpty()) {
            val str = obsConversation.get()!!.getAdmin_users()
            val list = str.split(",")
            for (userId in list) {
                val cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, userId)
                cachePerson.isCheckStatus = 1
                setContactPeopleAdminUserDataList(cachePerson)
                observableAdminListData.add(
                    ItemAddAdministratorsViewModel(
                        this@ConversationSettingAddAdministratorsViewModel,
                        cachePerson, obsConversation.get()!!
                    )
                )
            }
        }
    }


    //差集比较交集
    fun getDifferentList(list1: MutableList<String>, list2: MutableList<String>): List<String> {
        var list1: MutableList<String> = list1
        var list2: MutableList<String> = list2
        val result: MutableList<String> = mutableListOf()
        // Entries from the longer list are set to 1 and entries from the shorter list add to that
        // count; only keys with a count of exactly 1 are kept. For example, ["5","7","9"] and
        // ["7","8"] give 5:1, 7:2, 9:1, 8:1, so the result is 5, 9 and 8 in hash order. A repeat
        // inside the longer list still counts once.
        val map: MutableMap<String, Int> = HashMap(list1.size + list2.size)
        // 以较长的列表为基准
        if (list2.size > list1.size) {
            // The swap only decides which list seeds the map with 1s; the shorter list's entries
            // are then counted on top.
            val temp = list2
            list2 = list1
            list1 = temp
        }
        // 统计每个元素出现的次数
        for (s in list1) {
            map[s] = 1
        }
        for (s in list2) {
            val count = map[s]
            if (count != null) {
                map[s] = count + 1
                continue
            }
            map[s] = 1
        }
        // 只出现一次的元素即为不同的元素
        for ((key, value) in map) {
            if (value == 1) {
                result.add(key)
            }
        }
        return result
    }

    //当前状态 0增加管理员 1删除管理员
    var obsAdminsStatus = ObservableField<Int>()

    //暂存map对象
    var dataMap = HashMap<String, ContactPeople>()

    //暂存search数据
    var searchResult: MutableList<ContactPeople> = mutableListOf()

    //搜索的状态
    var isSearchState = false

    /**
     * Collects every dataMap entry whose key contains the text, case-sensitively; with an empty
     * text, every key matches. Each match has its checkStatus refreshed from the row currently
     * showing that person, so the status survives the rebuild below.
     */
    fun setSearchData(searchDatas: String) {
        searchResult.clear()
        for (key in dataMap.keys) {
            if (key.contains(searchDatas)) {
                val iContact = dataMap[key]!!
                for (data in observableAdminListData) {
                    val item = data as ItemAddAdministratorsViewModel
                    if (item.obsCachePerson.get()!!.personID == iContact.person_id) {
                        iContact.checkStatus = item.obsCachePerson.get()!!.isCheckStatus
                    }
                }
                searchResult.add(iContact)
            }
        }
        // In remove mode, rows are rebuilt from cache lookups by person_id, and no status is
        // assigned here, so each row shows whatever isCheckStatus the looked-up CachePerson
        // carries. If admin_users is empty, the list stays cleared and the no-person message is
        // shown.
        if (obsAdminsStatus.get() != 0) {
            observableAdminListData.clear()
            if (obsConversation.get()!!.getAdmin_users().isNotEmpty()) {
                val listMember = mutableListOf<CachePerson>()
                for (k in searchResult.indices) {
                    var cachePerson =
                        MXPersonCacheHolder.getInstance().getCachePersonByID(activity, searchResult[k].person_id)
                    listMember.add(cachePerson)
                }
                for (data in listMember) {
                    observableAdminListData.add(
                        ItemAddAdministratorsViewModel(
                            this@ConversationSettingAddAdministratorsViewModel,
                            data, obsConversation.get()!!
                        )
                    )
                }
                if (observableAdminListData.size == 0) {
                    setVisibleEmpty(false)
                    setLocalEmpty(true, false, context.getString(R.string.str_no_person_data))
                }
            } else {
                setVisibleEmpty(false)
                setLocalEmpty(true, false, context.getString(R.string.str_no_person_data))
            }
        } else {
            observableAdminListData.clear()
            // In add mode with existing admins, each match starts as selectable, becomes disabled
            // if already an admin, and is checked if it is in tempCheckList. Unlike
            // searchPersonAll, the creator and the current user get no special case here.
            if (obsConversation.get()!!.getAdmin_users().isNotEmpty()) {
                val listMember = mutableListOf<CachePerson>()
                val str = obsConversation.get()!!.getAdmin_users()
                val list = str.split(",")
                for (k in searchResult.indices) {
                    var cachePerson =
                        MXPersonCacheHolder.getInstance().getCachePersonByID(activity, searchResult[k].person_id)
                    cachePerson.isCheckStatus = 1
                    for (adminId in list) {
                        if (searchResult[k].person_id.toString() == adminId) {
                            cachePerson.isCheckStatus = 3
                            break
                        }
                    }
                    for (p in tempCheckList) {//勾选状态
                        if (p.personID == cachePerson.personID) {
                            cachePerson.isCheckStatus = 2
                            break
                        }
                    }
                    listMember.add(cachePerson)
                }
                for (data in listMember) {
                    observableAdminListData.add(
                        ItemAddAdministratorsViewModel(
                            this@ConversationSettingAddAdministratorsViewModel, data, obsConversation.get()!!
                        )
                    )
                }
                if (observableAdminListData.size == 0) {
                    setVisibleEmpty(false)
                    setLocalEmpty(true, false, context.getString(R.string.str_no_person_data))
                }
            } else {//直接填充数据
                // With no admins yet, rows are built from the ContactPeople copies themselves
                // rather than from cache lookups, carrying over the checkStatus refreshed above.
                // An empty result shows the general no-data message.
                if (searchResult.size != 0) {
                    setVisibleEmpty(false)
                    for (data in searchResult) {
                        var cachePerson = CachePerson()
                        cachePerson.setPersonID(data.person_id)
                        cachePerson.avatar_url = data.avatar_url
                        cachePerson.name = data.person_name
                        cachePerson.setIsCheckStatus(data.checkStatus)
                        observableAdminListData.add(
                            ItemAddAdministratorsViewModel(
                                this@ConversationSettingAddAdministratorsViewModel, cachePerson, obsConversation.get()!!
                            )
                        )
                    }
                } else {
                    setVisibleEmpty(false)
                    setLocalEmpty(true, false, context.getString(R.string.str_no_data))
                }
            }
        }
    }

    //搜索关键字
    var keyWord = ObservableField<String>("")

    var obsTitle = ObservableField<String>("")

    //搜索框的提示
    var wordHint = ObservableField<String>("搜索成员")

    //是否显示输入框
    var isShowWindowInput = ObservableField(true)

    //会话对象
    var obsConversation = ObservableField<Conversation>()


    //成员列表
    var observableAdminListData: ObservableList<MultiItemViewModel<*>> =
        ObservableArrayList<MultiItemViewModel<*>>()

    //暂存成员列表
    var observableAdminTempListData: ObservableList<MultiItemViewModel<*>> =
        ObservableArrayList<MultiItemViewModel<*>>()

    //已选择成员列表
    var tempCheckList: MutableList<CachePerson> = mutableListOf()

    //列表项布局绑定
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, _ ->
        itemBinding.set(BR.itemAdministratorsViewModel, R.layout.item_add_administrators_layout)
    }

    //跳转管理员选择页面
    var itemOnclickCheck: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Opens the chooser route with the conversation and the current selection, serialized with
        // fastjson under "adminList". The selection is not cleared here.
        ARouter.getInstance().build("/conversationSetting/checkAdministrators").withSerializable(
            "conversation_key", obsConversation.get()
        ).withString("adminList", JSON.toJSONString(tempCheckList)).navigation()
    })

    //标题文字
    var obsTitleContent = ObservableField<String>()

    //点击确认
    var itemOnclickConfirm: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Joins the selected person IDs as "12,34," and trims the last comma to give "12,34".
        // Nothing is sent when nothing is selected. More than 10 IDs shows a toast instead of a
        // request; the limit counts only this selection, not the existing admins.
        var buffer = StringBuffer()
        for (p in tempCheckList) {
            buffer.append(p.personID)
            buffer.append(",")
        }
        var admins: String = buffer.toString()
        if (admins.indexOf(",") != -1) {
            admins = admins.substring(0, admins.length - 1)
        }
        if (admins.length > 0) {
            if (admins.split(",").size > 10) {
                ToastUtils.toast("最大限制为10个管理员")
                return@BindingAction

            }
            sendHttpPreserve(admins)
        }
    })

    // ClearableEditText 清除内容监听
    var onClearContentListener = ObservableField<ClearableEditText.ClickClearTextContentListener>(ClearableEditText.ClickClearTextContentListener { // 点击清除时关闭键盘
            KeyboardUtils.hideSoftInput(activity)
        })


}
