/*
 * Backs a screen that lists a conversation's members and searches them by name or pinyin. The
 * entry point is conveyParam, which stores the conversation, the caller's state flag and the
 * current user, then calls setData. setData re-reads the conversation from the database, resolves
 * each member id through the person cache and rebuilds dataMap, orgData, orgPeopleID, searchResult
 * and the bound item list. setSearchData then filters dataMap, and clearing or submitting the
 * search box reloads the full list. Inviting members, transferring the group leader and going back
 * all call the conversation service or post "conversation_new_leader"; a successful invite reloads
 * the list through setData.
 */
package com.gt.viewmodel.person;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.Result;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.model.person.ConversationPersonSearchModel;
import com.gt.xutil.system.KeyboardUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Because it implements IConveyParam, conveyParam must be called with the conversation before any
 * loading, search or invite method is used.
 */
public class ConversationPersonSearchViewModel extends BaseListViewModel<ConversationPersonSearchModel> implements IConveyParam<Conversation> {
    /**
     * 用于判断进入当前页面的用户是否为管理者
     * 1是,0不是
     */
    public final static String CONVERSATTON_KEY_STATE = "conversation_key_state";
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    public ObservableField<Boolean> isShowPersonSort = new ObservableField<>(false);//设置隐藏成员排序按钮
    public ObservableField<String> wordHint = new ObservableField<>("搜索成员");
    /**
     * Two-way text of the search box. setData and setUpdateData pass its current value to every
     * item they build, while setSearchData is given the keyword as an argument.
     */
    public ObservableField<String> keyWord = new ObservableField<>("");
    /**
     * Set on each load: with state 1 it is a fixed search title, otherwise the member-count format
     * filled with personSize.
     */
    public ObservableField<String> obsTitle = new ObservableField<String>("");
    /**
     * Made true in conveyParam only when state is 1, and forced false by setPersonSort when the
     * conversation is linked to an app.
     */
    public ObservableField<Boolean> obsRightVisible = new ObservableField<>(false);
    /**
     * Fired only by setUpdateData, once its rebuilt items have been appended.
     */
    public SingleLiveEvent RefreshLiveEvent = new SingleLiveEvent();

    public ObservableList<MultiItemViewModel> obsConversationSearchListData = new ObservableArrayList<>();//搜索页面数据集合
    /**
     * Reset to false by every reload and set to true by setSearchData.
     */
    public Boolean isSearchState = false;//true:当前列表为搜索结果页面
    /**
     * Search index of the loaded members. Each key is name, then short pinyin and full pinyin when
     * non-empty, then the person id, joined by "|"; e.g. name "Lin", short "l", pinyin "lin", id
     * 42 gives "Lin|l|lin|42". The id suffix keeps members with equal names apart, while a person
     * id listed twice overwrites one entry.
     */
    private Map<String, ContactPeople> dataMap;
    /**
     * Members found in the cache, in the order of interlocutor_user_ids; ids with no cached person
     * are left out.
     */
    private ArrayList<ContactPeople> orgData; // 最原始的数据
    /**
     * String ids of the loaded members, parallel to orgData; updatePerson uses it to skip invitees
     * who are already in the conversation.
     */
    public ArrayList<String> orgPeopleID; // 同上
    /**
     * After a load it holds every loaded member in list order; after setSearchData it holds only
     * the matches.
     */
    public ArrayList<ContactPeople> searchResult;
    /**
     * Filled once in conveyParam from the current skin.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public CommonReclerviewAdapter adapterAdminManger = new CommonReclerviewAdapter();
    public int RefreshPosition = 0;
    public int locationX = 0;
    public int locationY = 0;

    /**
     * Clearing the search box empties the items before setData runs, because setData only appends
     * and would otherwise duplicate every row.
     */
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
        @Override
        public void clickClear() {
            obsConversationSearchListData.clear();
            setData();
            KeyboardUtils.hideSoftInput(ConversationPersonSearchViewModel.this.activity);
        }
    });

    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
        @Override
        public void onEnterContent(boolean isClick) {
            // Only a false isClick resets the list to all members; a true value leaves the current
            // results as they are.
            if (!isClick) {
                obsConversationSearchListData.clear();
                setData();
                KeyboardUtils.hideSoftInput(ConversationPersonSearchViewModel.this.activity);
            }
        }
    });
    /**
     * Set by conveyParam, replaced by the database row in setData and by the returned conversation
     * after a successful invite.
     */
    private Conversation mConversation;
    /**
     * Read in conveyParam; setData needs its current identity for the database query.
     */
    UserAccount currentUser;
    /**
     * Intent extra CONVERSATTON_KEY_STATE, default 0; value 1 switches on the right-hand button
     * and the fixed title.
     */
    int state = 0;
    //成员管理添加
    public ObservableField<Integer> obsIconPersonAdd = new ObservableField<Integer>(R.mipmap.chat_add_function);
    //成员人数
    private int personSize = 0;
    // 存放选中用户
    public ArrayList<ContactPeople> contrastData = new ArrayList<>();

    public ConversationPersonSearchViewModel(Application application) {
        super(application);

    }

    @Override
    public ConversationPersonSearchModel initModel() {
        return new ConversationPersonSearchModel();
    }

    /**
     * Pull-to-refresh does nothing here; the list is rebuilt only through setData or
     * setUpdateData.
     */
    @Override
    public void refreshHeader() {

    }

    /**
     * Load-more does nothing; all members are loaded at once.
     */
    @Override
    public void refreshMore() {

    }

    /**
     * Matches the keyword against the dataMap keys less their trailing "|" and person id, which
     * keeps members of the same name apart, so a hit on the name, the short pinyin or the
     * full pinyin all count. The match is case-sensitive. An empty keyword matches every key.
     * Results follow HashMap order, not member order. Call setData or setUpdateData first, since
     * searchResult and dataMap are created there.
     */
    public void setSearchData(String keyWord) {
        isSearchState = true;//当前列表为搜索结果页面
        searchResult.clear();
        obsConversationSearchListData.clear();

        //模糊查询
        for (String k : dataMap.keySet()) {
            // Every key ends in "|" plus the id, so lastIndexOf never returns -1 here. With key
            // "Lin|l|lin|42", the keyword "li" is tested against "Lin|l|lin" and matches the full
            // pinyin.
            if (k.substring(0, k.lastIndexOf("|")).contains(keyWord)) {
                ContactPeople people = dataMap.get(k);
                searchResult.add(people);
            }
        }
        if (searchResult.size() != 0) {
            setVisibleEmpty(false);
            for (int i = 0; i < searchResult.size(); i++) {
                // Each hit gets its own item view model with the keyword and the stored
                // conversation, in searchResult order.
                ItemSearchPersonConversationViewModel personViewModel = new ItemSearchPersonConversationViewModel(this, activity, searchResult.get(i), keyWord, mConversation.getConversation_id(), mConversation);
                obsConversationSearchListData.add(personViewModel);
            }
        } else {
            setVisibleEmpty(true);
            // No hit switches the page to its empty view with the no-person message.
            setLocalEmpty(true, false, context.getString(R.string.str_no_person));
        }
    }

    /**
     * Fixes the order the other methods depend on: mConversation, state and currentUser must all
     * be set before setData.
     */
    @Override
    public void conveyParam(Conversation dataBean) {
        this.mConversation = dataBean;
        //获取当前页面状态
        state = activity.getIntent().getIntExtra(CONVERSATTON_KEY_STATE, 0);
        if (state == 1) {
            obsRightVisible.set(true);
            // Admins get the right button shown, and the add-icon resource is set to 0.
            obsIconPersonAdd.set(0);
        } else {
            obsRightVisible.set(false);
        }
        // Must come before setData, which reads currentUser.getCurrentIdentity() for its database
        // query before any null check.
        currentUser = MXCacheManager.getInstance().getCurrentUser();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        // On first entry the item list is still empty, so this append-only call needs no clear.
        setData();
    }

    /**
     * 更新adapter
     */
    public void setUpdateData(final Conversation dataBean) {
        // Rebuilds from the conversation passed in rather than the database row; it does not clear
        // obsConversationSearchListData or replace mConversation, so the caller has to empty the
        // list first.
        if (dataBean == null) {
            return;
        }
        String admin_users = dataBean.getAdmin_users();
        // Strips JSON-style brackets and saves the result to the database, e.g. "[3,7]" becomes
        // "3,7". The stripped string is also used for the admin matching below.
        admin_users = admin_users.replace("[", "").replace("]", "");
        DBStoreHelper.getInstance(context).updateConversationAdminUser(dataBean, admin_users);
        setVisibleEmpty(false);
        isSearchState = false;
        // Fresh collections drop the previous members, so a search after this call only sees the
        // new set.
        dataMap = new HashMap<>();
        orgData = new ArrayList<>();
        orgPeopleID = new ArrayList<>();
        searchResult = new ArrayList<>();
        String interlocutor_user_ids = dataBean.getInterlocutor_user_ids();
        // Without a user identity or with an empty id string the collections stay empty, no items
        // are added and the loading dialog is not dismissed here.
        if (currentUser != null && currentUser.getCurrentIdentity() != null && interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
            List<ContactPeople> people = new ArrayList<>();
            String arry[] = interlocutor_user_ids.split(",");
            // Counts every id in the string, cached or not. For "1,2,3" where only 1 is cached,
            // the title reads 3 while one row is shown.
            personSize = arry.length;
            // The two branches build the same ContactPeople; only the second one marks admins.
            if (TextUtils.isEmpty(admin_users)) {
                for (int i = 0; i < arry.length; i++) {
                    // Ids the person cache cannot resolve are skipped, with no row and no search
                    // key.
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, arry[i]);
                    if (cachePerson != null) {
                        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                        // set id，唯一标识
                        contactPeople.setPerson_id(cachePerson.getPersonID());
                        // name
                        contactPeople.setPerson_name(cachePerson.getName());
                        contactPeople.setLogin_name(cachePerson.getLogin_name());
                        contactPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                        contactPeople.setPinyin(cachePerson.getPinyin());
                        contactPeople.setDept_name(cachePerson.getDept_name());
                        contactPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                        people.add(contactPeople);
                        String allStr = contactPeople.getPerson_name();
                        if (contactPeople.getShort_pinyin() != null && !"".equals(contactPeople.getShort_pinyin())) {
                            allStr = allStr + "|" + contactPeople.getShort_pinyin();
                        }
                        if (contactPeople.getPinyin() != null && !"".equals(contactPeople.getPinyin())) {
                            allStr = allStr + "|" + contactPeople.getPinyin();
                        }
                        dataMap.put(allStr + "|" + contactPeople.getPerson_id(), contactPeople);
                        orgData.add(contactPeople);
                        orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                        searchResult.add(contactPeople);
                    }
                }
            } else {
                String strings[] = admin_users.split(",");
                for (int i = 0; i < arry.length; i++) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, arry[i]);
                    if (cachePerson != null) {
                        // Ids are compared as exact strings with no trimming, so "3" matches "3"
                        // but not " 3". A match only ever sets the flag to true.
                        for (int j = 0; j < strings.length; j++) {
                            if (arry[i].equals(strings[j])) {
                                cachePerson.setAdmin(true);
                            }
                        }
                        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                        // set id，唯一标识
                        contactPeople.setPerson_id(cachePerson.getPersonID());
                        // name
                        contactPeople.setPerson_name(cachePerson.getName());
                        contactPeople.setLogin_name(cachePerson.getLogin_name());
                        contactPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                        contactPeople.setPinyin(cachePerson.getPinyin());
                        contactPeople.setDept_name(cachePerson.getDept_name());
                        contactPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                        // Copies the admin flag onto the row so the item view can show it.
                        contactPeople.setAdmins(cachePerson.isAdmin());
                        people.add(contactPeople);
                        String allStr = contactPeople.getPerson_name();
                        if (contactPeople.getShort_pinyin() != null && !"".equals(contactPeople.getShort_pinyin())) {
                            allStr = allStr + "|" + contactPeople.getShort_pinyin();
                        }
                        if (contactPeople.getPinyin() != null && !"".equals(contactPeople.getPinyin())) {
                            allStr = allStr + "|" + contactPeople.getPinyin();
                        }
                        // Same key scheme as dataMap's own comment; the id suffix is what
                        // setSearchData cuts off.
                        dataMap.put(allStr + "|" + contactPeople.getPerson_id(), contactPeople);
                        orgData.add(contactPeople);
                        orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                        searchResult.add(contactPeople);
                    }
                }
            }

            //设置群成员人数
            if (state == 1) {
                obsTitle.set(activity.getString(R.string.chat_person_search));
            } else {
                obsTitle.set(String.format(activity.getString(R.string.new_person_chat_number), personSize));
            }

            for (int i = 0; i < searchResult.size(); i++) {
                // Items take the current search text and the conversation passed to this call.
                ItemSearchPersonConversationViewModel viewModel = new ItemSearchPersonConversationViewModel(this, activity, searchResult.get(i), keyWord.get(), dataBean.getConversation_id(), dataBean);
                obsConversationSearchListData.add(viewModel);
            }
            // Observers are told only after all items have been appended.
            RefreshLiveEvent.call();
            // 延迟关闭加载框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDailog != null) {
                        loadingDailog.dismiss();
                    }
                }
            }, 200);
        }
    }

    /**
     * 求两个对象组成的集合的差集
     */
    public static List<ContactPeople> receiveDefectList(List<ContactPeople> list1, List<ContactPeople> list2) {
        List<ContactPeople> lList1 = new ArrayList<>();
        // A LinkedList copy is used so that iterator removal is cheap and the caller's list is not
        // changed.
        List<ContactPeople> list = new LinkedList<>(list1);
        Set<ContactPeople> hSet = new HashSet<>(list2);
        Iterator<ContactPeople> it = list.iterator();
        while (it.hasNext()) {
            if (hSet.contains(it.next())) {
                it.remove();
            }
        }
        lList1 = new ArrayList<>(list);

        return lList1;
    }


    /**
     * 从数据库重新读取会话并刷新成员数据
     */
    public void setData() {
        // Reloads by the stored conversation id and current identity, so mConversation and
        // currentUser must already be set. If no row is found, mConversation becomes null and the
        // method returns with the list left as the caller left it.
        mConversation = DBStoreHelper.getInstance(activity).queryConversationByID(mConversation.getConversation_id(), currentUser.getCurrentIdentity().getId());
        if (mConversation == null) {
            return;
        }
        // Runs after the reload so that the sort-button rules see the fresh creator and admin
        // fields.
        setPersonSort();
        setVisibleEmpty(false);
        isSearchState = false;
        // New collections on every load; searches always work against the latest member set.
        dataMap = new HashMap<>();
        orgData = new ArrayList<>();
        orgPeopleID = new ArrayList<>();
        searchResult = new ArrayList<>();
        String interlocutor_user_ids = mConversation.getInterlocutor_user_ids();
        if (currentUser != null && currentUser.getCurrentIdentity() != null && interlocutor_user_ids != null && !"".equals(interlocutor_user_ids)) {
            List<ContactPeople> people = new ArrayList<>();
            String arry[] = interlocutor_user_ids.split(",");
            // Unlike setUpdateData, the admin string is split exactly as stored, with no bracket
            // removal.
            String admin_users = mConversation.getAdmin_users();
            personSize = arry.length;
            if (TextUtils.isEmpty(admin_users)) {
                for (int i = 0; i < arry.length; i++) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, arry[i]);
                    if (cachePerson != null) {
                        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                        // set id，唯一标识
                        contactPeople.setPerson_id(cachePerson.getPersonID());
                        // name
                        contactPeople.setPerson_name(cachePerson.getName());
                        contactPeople.setLogin_name(cachePerson.getLogin_name());
                        contactPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                        contactPeople.setPinyin(cachePerson.getPinyin());
                        contactPeople.setDept_name(cachePerson.getDept_name());
                        contactPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                        people.add(contactPeople);
                        String allStr = contactPeople.getPerson_name();
                        if (contactPeople.getShort_pinyin() != null && !"".equals(contactPeople.getShort_pinyin())) {
                            allStr = allStr + "|" + contactPeople.getShort_pinyin();
                        }
                        if (contactPeople.getPinyin() != null && !"".equals(contactPeople.getPinyin())) {
                            allStr = allStr + "|" + contactPeople.getPinyin();
                        }
                        dataMap.put(allStr + "|" + contactPeople.getPerson_id(), contactPeople);
                        orgData.add(contactPeople);
                        orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                        searchResult.add(contactPeople);
                    }
                }
            } else {
                String strings[] = admin_users.split(",");
                for (int i = 0; i < arry.length; i++) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, arry[i]);
                    if (cachePerson != null) {
                        for (int j = 0; j < strings.length; j++) {
                            if (arry[i].equals(strings[j])) {
                                cachePerson.setAdmin(true);
                            }
                        }
                        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                        // set id，唯一标识
                        contactPeople.setPerson_id(cachePerson.getPersonID());
                        // name
                        contactPeople.setPerson_name(cachePerson.getName());
                        contactPeople.setLogin_name(cachePerson.getLogin_name());
                        contactPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                        contactPeople.setPinyin(cachePerson.getPinyin());
                        contactPeople.setDept_name(cachePerson.getDept_name());
                        contactPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                        contactPeople.setAdmins(cachePerson.isAdmin());
                        people.add(contactPeople);
                        String allStr = contactPeople.getPerson_name();
                        if (contactPeople.getShort_pinyin() != null && !"".equals(contactPeople.getShort_pinyin())) {
                            allStr = allStr + "|" + contactPeople.getShort_pinyin();
                        }
                        if (contactPeople.getPinyin() != null && !"".equals(contactPeople.getPinyin())) {
                            allStr = allStr + "|" + contactPeople.getPinyin();
                        }
                        dataMap.put(allStr + "|" + contactPeople.getPerson_id(), contactPeople);
                        orgData.add(contactPeople);
                        orgPeopleID.add(String.valueOf(contactPeople.getPerson_id()));
                        searchResult.add(contactPeople);
                    }
                }
            }

            //设置群成员人数
            if (state == 1) {
                obsTitle.set(activity.getString(R.string.chat_person_search));
            } else {
                obsTitle.set(String.format(activity.getString(R.string.new_person_chat_number), personSize));
            }

            // Append-only: callers clear obsConversationSearchListData before calling, as the
            // listeners and the invite success path do.
            for (int i = 0; i < searchResult.size(); i++) {
                ItemSearchPersonConversationViewModel viewModel = new ItemSearchPersonConversationViewModel(this, activity, searchResult.get(i), keyWord.get(), mConversation.getConversation_id(), mConversation);
                obsConversationSearchListData.add(viewModel);
            }
        }
    }

    /**
     * With no current user it changes nothing. An app-linked conversation hides the sort,
     * right-hand and add controls; otherwise sorting is shown to the creator or to any listed
     * admin.
     */
    private void setPersonSort() {
        if (MXCacheManager.getInstance().getCurrentUser() == null) {
            return;
        }
        if (isRelevanceConversionApp()) {
            obsRightVisible.set(false);
            obsIconPersonAdd.set(0);
            isShowPersonSort.set(false);
        } else {
            if (mConversation.getCreator_id() == currentUser.getCurrentIdentity().getId()) {//群主
                isShowPersonSort.set(true);
            } else if (Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(currentUser.getCurrentIdentity().getId()))) {
                isShowPersonSort.set(true);
            } else {
                isShowPersonSort.set(false);
            }

        }
    }

    /**
     * 此会话是否关联了应用
     *
     * @return true 是
     */
    private boolean isRelevanceConversionApp() {
        if (mConversation == null) {
            return false;
        }
        // A conversation counts as linked when conversation_app is non-empty; null and "" both
        // mean not linked.
        if (!TextUtils.isEmpty(mConversation.getConversation_app())) {
            return true;
        }
        return false;
    }

    //邀请新成员进群
    public void updatePerson(final ContactsResult result) {
        List<WBPersonPO> persons = result.getPersonResult();
        List<ContactDepartment> departments = result.getDepartmentResult();
        List<String> ids = new ArrayList<>();
        List<String> ids2 = new ArrayList<>();//部门id集合
        // Only person ids not already in orgPeopleID are kept, so re-picking an existing member
        // sends nothing for them; this needs a completed load.
        for (int i = 0; i < persons.size(); i++) {
            String id = String.valueOf(persons.get(i).getId());
            if (!orgPeopleID.contains(id)) {
                ids.add(id);
            }
        }
        for (int i = 0; i < departments.size(); i++) {
            String arr = String.valueOf(departments.get(i).getDept_id());
            ids2.add(arr);
        }
        // Department ids count only toward this emptiness check. A result with no new persons and
        // no departments returns before any request, even when the user-center string carries ids.
        if (ids.isEmpty() && ids2.isEmpty()) {
            return;
        }

        final List<String> adds = ids;
        List<String> deps = new ArrayList<>();
        // The user-center ids are split on commas and sent as deps next to the new person ids.
        String usercenter = result.getUserCenterSB().toString();
        if (!TextUtils.isEmpty(usercenter)) {
            String inviteUserId[] = usercenter.split(",");
            if (inviteUserId != null) {
                for (String inviUserIds : inviteUserId) {
                    deps.add(inviUserIds);
                }
            }
        }

        // 请求邀请人进群的网络请求---部门转换为人Id
        showDialog("加载中...");
        // ChatUtils resolves the ids first, and its callback then sends the invite with the
        // resolved ids, an empty second list and the postscript from the result.
        ChatUtils.getUseridOfDepartInvite(mConversation.getConversation_id(), adds, deps, new ChatUtils.CallBackIdInvite() {
            @Override
            public void onCallBackId(int conver_id, List<String> ids, List<String> newAdminIds) {
                new ConversationService().inviteNewPeople(conver_id, ids, new ArrayList(), result.getPostscript(), new WBViewCallBack(activity, true, activity.getResources().getString(R.string.mx_warning_dialog_title), activity.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                    @Override
                    public void success(Object data) {
                        // The dialog is closed before the null check, so a null reply still ends
                        // the loading state.
                        ConversationPersonSearchViewModel.this.dismissDialog();
                        if (data == null) return;
                        // The returned conversation supplies the id for setData's query; the list
                        // is cleared because setData only appends.
                        mConversation = (Conversation) data;
                        obsConversationSearchListData.clear();
                        setData();
                        // Runs after setData has replaced mConversation, so the avatar path is the
                        // stored one; the cached image at server host plus that path is evicted.
                        WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + mConversation.getAvatar_url());
                    }

                    @Override
                    public void failure(MXError error) {
                        // The base callback handles the error first, then the loading dialog is
                        // closed.
                        super.failure(error);
                        ConversationPersonSearchViewModel.this.dismissDialog();
                    }
                });
            }

            @Override
            public void onCallBackFailure(String error, Result<ArrayList<String>> errorType) {
                // A failed id lookup only closes the dialog; no invite is sent.
                dismissDialog();
            }
        });
    }

    /**
     * Created by showDialog(), and dismissed by setUpdateData's delayed task and by
     * newGroupLeader.
     */
    LoadingDailog loadingDailog = null;

    @Override
    public void showDialog() {
        // Built once and reused; the user can cancel it, including by touching outside it.
        if (loadingDailog == null) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                    .setShowMessage(true)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDailog = loadBuilder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }

        // Keeps a second show call from stacking the dialog.
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }


    public void newGroupLeader(final int newGroupLeaderId) {

        // The new leader id is sent to the server as a decimal string.
        new ConversationService().setConversationNewAdmin(mConversation.getConversation_id(), Integer.toString(newGroupLeaderId), new WBViewCallBack(activity) {
            @Override
            public void success(Object data) {
                super.success(data);
                // Only after the server accepts it are the local creator id and its database copy
                // updated, so other screens reading the database see the new leader.
                mConversation.setCreator_id(newGroupLeaderId);
                DBStoreHelper.getInstance(ConversationPersonSearchViewModel.this.activity).updateConversationCreateUserId(mConversation);
                GTEventBus.post("conversation_new_leader", mConversation.getConversation_id());
                // Dismissed without a null check, so showDialog() must have created the dialog
                // before this success arrives.
                loadingDailog.dismiss();
                ConversationPersonSearchViewModel.this.finish();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    public View.OnClickListener onGoBackListener = view -> {
        // Posts the same event as a leader change even when nothing changed, so listeners refresh
        // on every back press before the activity closes.
        GTEventBus.post("conversation_new_leader", mConversation.getConversation_id());
        activity.finish();
    };

    public View.OnClickListener onRightImgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the person picker in mode 2 (invite into the group) with this conversation's
            // id.
            ARouter.getInstance().build("/IM/IMSelectPersonnelActivity")
                    .withInt("searchType", 2)//2邀请进群
                    .withInt("conversationId", mConversation.getConversation_id())
                    .navigation();
        }
    };

    public String handleDeletePersonList(String[] preStrings, List<Integer> stringList) {
        // Keeps the ids in preStrings that are not in stringList and joins them with commas; e.g.
        // ["3","5","7"] and [5] give "3,7". Every entry must parse as an int, or parseInt throws.
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : preStrings) {
            int s1 = Integer.parseInt(s);
            // s1 is boxed to Integer, so contains compares by value.
            if (!stringList.contains(s1)) {
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
        }
        String s = stringBuffer.toString();
        int i = s.indexOf(",");
        // A comma means at least one id was kept and there is one trailing comma to drop; with
        // none kept, the empty string is returned.
        if (i != -1) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            //绑定item的ViewModel
            itemBinding.set(BR.itemSearchConversation, R.layout.item_search_conversation_layout);
        }
    });

    private void updateTittle(int number) {
        StringBuffer sb = new StringBuffer();
        // Group and private chats use different title strings, followed by the count; e.g. 5 gives
        // the title string plus "(5)".
        if (mConversation.isMultiUser()) {
            sb.append(activity.getString(R.string.mx_message_setting_title));
        } else {
            sb.append(activity.getString(R.string.mx_message_setting_title_private));
        }
        sb.append("(").append(number).append(")");
        obsTitle.set(sb.toString());
    }

    private static List<String> getDifferentList(List<String> list1, List<String> list2) {
        // Returns the strings that occur in only one of the lists, by counting occurrences in a
        // map; order follows the HashMap, not the input.
        Map<String, Integer> map = new HashMap<>(list1.size() + list2.size());
        List<String> list = new ArrayList<>();
        List<String> maxList = list1;
        List<String> minList = list2;
        if (list2.size() > list1.size()) {
            maxList = list2;
            minList = list1;
        }
        // Repeats inside the larger list collapse to a count of 1, so such a value still counts as
        // unique when it is absent from the smaller list.
        for (String string : maxList) {
            map.put(string, 1);
        }
        // Repeats inside the smaller list do add up: [d,d] with no d in the larger list gives d a
        // count of 2, and d is left out. With [a,b,c] and [b,d], the result is a, c and d.
        for (String string : minList) {
            Integer cc = map.get(string);
            if (cc != null) {
                map.put(string, ++cc);
                continue;
            }
            map.put(string, 1);
        }

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                list.add(entry.getKey());
            }
        }

        return list;
    }

    //跳转成员排序页面
    public BindingCommand personSortClick = new BindingCommand(() -> {
            // Opens the member sort page for this conversation; the button is shown or hidden by
            // isShowPersonSort, set in setPersonSort.
            ARouter.getInstance().build("/sortPerson/conversation").withInt("Conversation_id", mConversation.getConversation_id()).navigation();
    });
}
