/*
 * Loads one conversation's members from the local database and the person cache, shows each as a
 * row in a reorderable list, and posts the final order to the server. conveyParam must run first:
 * it sets mConversation, fills the lookup lists and builds one ItemPersonSortConversationViewModel
 * per member. okPrompt then reads the rows in their current order and sends the ids with the
 * conversation id. On success it writes the returned order back to the stored conversation,
 * broadcasts two bus events and closes the screen. initRequest separately applies the skin colors
 * to the title bar.
 */
package com.gt.viewmodel.person;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.person.ConversationPersonSearchModel;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Receives the conversation id through IConveyParam<Integer>, which is the only way the member
 * list gets filled.
 */
public class ConversationPersonSortViewModel extends BaseListViewModel<ConversationPersonSearchModel> implements IConveyParam<Integer> {

    /**
     * Keys are built as name, then short pinyin, then full pinyin, joined by "|" and skipping
     * empty parts, e.g. "Li Lei|ll|lilei". Two members with the same keyword share one key, so the
     * later one replaces the earlier.
     */
    private Map<String, ContactPeople> dataMap;//key为keyword才可被筛选(人名、人名拼音、人名拼音首字母缩写)
    /**
     * orgData, orgPeopleID and searchResult get the same people in the same order, and stay null
     * until conveyParam finds the conversation.
     */
    private List<ContactPeople> orgData;
    public List<String> orgPeopleID;
    public List<ContactPeople> searchResult;
    /**
     * Counts every id in the conversation's id string, including ids the person cache cannot
     * resolve.
     */
    private int personSize = 0;

    /**
     * Set only by conveyParam; okPrompt and its callback check it for null before use.
     */
    private Conversation mConversation;

    public CommonReclerviewAdapter personSortAdapter = new CommonReclerviewAdapter();


    //列表
    public ObservableList<MultiItemViewModel> obsConversationPersonSortListData = new ObservableArrayList<>();
    //列表适配器
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel multiItemViewModel) {
            itemBinding.set(BR.itemPersonSortConversation, R.layout.item_person_sort_conversation_layout);
        }
    });

    /**
     * Both colors are filled in initRequest from the current skin.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();


    public ConversationPersonSortViewModel(Application application) {
        super(application);
    }


    @Override
    protected void initRequest() {
        super.initRequest();

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
    }

    @Override
    public void refreshMore() {

    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void conveyParam(Integer id) {

        // The database lookup is scoped by the current identity's id, so without a user and
        // identity nothing loads and the lists stay null.
        if (MXCacheManager.getInstance().getCurrentUser() != null && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null){
            //从会话id查本地数据库查询当前会话
            mConversation = DBStoreHelper.getInstance(APP.INSTANCE)
                    .queryConversationByID(id,MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());

            // An unknown id returns before the lists are created.
            if (mConversation == null){
                return;
            }

            // The lookup collections are recreated here, but the bound row list is not cleared, so
            // each call appends its rows to any rows already there.
            dataMap = new HashMap<>();
            orgData = new ArrayList<>();
            orgPeopleID = new ArrayList<>();
            searchResult = new ArrayList<>();

            String interlocutor_user_ids = mConversation.getInterlocutor_user_ids();
            if (!TextUtils.isEmpty(interlocutor_user_ids)){
                List<ContactPeople> newAllPeoples = new ArrayList<>();
                // Ids are split on commas, and their order becomes the list order: "12,7,30" gives
                // three members in that order.
                String[] interlocutorUserIds = interlocutor_user_ids.split(",");
                String admin_users = mConversation.getAdmin_users();
                personSize = interlocutorUserIds.length;
                // Both branches build members the same way; only the second one also sets the
                // admin flag.
                if (TextUtils.isEmpty(admin_users)) {//没有管理员
                    for (int i = 0; i < interlocutorUserIds.length; i++) {
                        // Ids missing from the person cache are skipped, so the list can be
                        // shorter than personSize.
                        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, interlocutorUserIds[i]);
                        if (null != person) {
                            ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                            people.setPerson_id(person.getPersonID());
                            people.setPerson_name(person.getName());
                            people.setLogin_name(person.getLogin_name());
                            people.setAvatar_url(person.getAvatarUrlForDB());
                            people.setPinyin(person.getPinyin());
                            people.setDept_name(person.getDept_name());
                            people.setShort_pinyin(person.getShort_pinyin());
                            newAllPeoples.add(people);

                            // This keyword becomes the dataMap key described at its declaration.
                            String keyword = people.getPerson_name();
                            if (people.getShort_pinyin() != null && !"".equals(people.getShort_pinyin())) {
                                keyword = keyword + "|" + people.getShort_pinyin();
                            }
                            if (people.getPinyin() != null && !"".equals(people.getPinyin())) {
                                keyword = keyword + "|" + people.getPinyin();
                            }
                            dataMap.put(keyword, people);

                            orgData.add(people);
                            orgPeopleID.add(people.getPerson_id() + "");
                            searchResult.add(people);
                        }
                    }
                }else {//有管理员
                    // Admin ids are compared as exact strings, so an entry with a space such as "
                    // 7" does not match "7".
                    String[] admins = admin_users.split(",");
                    for (int i = 0; i < interlocutorUserIds.length; i++) {
                        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(activity, interlocutorUserIds[i]);
                        // Each interlocutor is checked against every admin entry; a match sets the
                        // admin flag on the CachePerson before it is copied into the
                        // ContactPeople.
                        for (int j = 0; j < admins.length; j++) {
                            if (null != person && interlocutorUserIds[i].equals(admins[j])) {
                                person.setAdmin(true);
                            }
                        }
                        if (null != person) {
                            ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                            people.setPerson_id(person.getPersonID());
                            people.setPerson_name(person.getName());
                            people.setLogin_name(person.getLogin_name());
                            people.setAvatar_url(person.getAvatarUrlForDB());
                            people.setPinyin(person.getPinyin());
                            people.setDept_name(person.getDept_name());
                            people.setShort_pinyin(person.getShort_pinyin());
                            // Carries the flag set in the loop above; people with no match keep
                            // whatever isAdmin already returns.
                            people.setAdmins(person.isAdmin());
                            newAllPeoples.add(people);

                            String keyword = people.getPerson_name();
                            if (people.getShort_pinyin() != null && !"".equals(people.getShort_pinyin())) {
                                keyword = keyword + "|" + people.getShort_pinyin();
                            }
                            if (people.getPinyin() != null && !"".equals(people.getPinyin())) {
                                keyword = keyword + "|" + people.getPinyin();
                            }
                            dataMap.put(keyword, people);

                            orgData.add(people);
                            orgPeopleID.add(people.getPerson_id() + "");
                            searchResult.add(people);

                        }
                    }
                }

                // One row per found member, in id-string order; each row gets the conversation id
                // so it can load the conversation itself.
                for (int i = 0;i < searchResult.size();i++){
                    ItemPersonSortConversationViewModel itemPersonSortConversationViewModel = new ItemPersonSortConversationViewModel(this,activity,searchResult.get(i),mConversation.getConversation_id());
                    obsConversationPersonSortListData.add(itemPersonSortConversationViewModel);
                }

            }

        }

    }


    @Override
    public ConversationPersonSearchModel initModel() {
        return new ConversationPersonSearchModel();
    }


    //保存人员排序
    public void okPrompt() {
        //user_ids,1,2,3,4,5
        StringBuffer userIds = new StringBuffer();
        // Reads rows in their current on-screen order; the cast holds because conveyParam adds
        // only ItemPersonSortConversationViewModel rows. Rows for ids 7, 12 and 30 give "7,12,30".
        for (int i = 0; i < obsConversationPersonSortListData.size(); i++) {
            userIds.append(String.valueOf(((ItemPersonSortConversationViewModel) obsConversationPersonSortListData.get(i)).contactPeopleObservableField.get().getPerson_id())) ;

            // The comma is skipped after the last id; an empty list sends an empty user_ids.
            if (i != obsConversationPersonSortListData.size() - 1) {
                userIds.append(",");
            }
        }

        RequestParams params = new RequestParams();
        //拼接请求方式
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        //拼接请求参数
        List nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("user_ids", userIds.toString()));
        // If conveyParam never loaded a conversation, the request goes out with user_ids only.
        if (mConversation != null){
            nvps.add(new BasicNameValuePair("id", "" + mConversation.getConversation_id()));
        }
        params.setParams(nvps);
        //拼接请求路径
        params.setWbinterface(MXInterface.CONVERSATION_PERSON_SORT);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // The reply must parse as JSON with code 200 and an "order" key; otherwise this
                // callback does nothing, with no toast and no finish.
                if (!TextUtils.isEmpty(data.toString())) {
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());
                    if (jsonObject.containsKey("code") && Integer.parseInt(jsonObject.getString("code")) == 200) {
                        if (jsonObject.containsKey("order")) {
                            // The order array text has its brackets stripped to match the comma
                            // format of the stored ids, e.g. "[7,12,30]" becomes "7,12,30".
                            String user_ids =jsonObject.getString("order").replace("[", "").replace("]", "");

                            if (mConversation != null) {
                                mConversation.setInterlocutor_user_ids(user_ids);
                                // The database is updated before the events are posted, so
                                // listeners that reload the conversation see the new order.
                                DBStoreHelper.getInstance(APP.INSTANCE).updateConversationInterlocutorUserId(mConversation);

                                // Both events carry the conversation id so receivers can tell
                                // which conversation changed.
                                GTEventBus.post("transfer_Group_leader", mConversation.getConversation_id());
                                GTEventBus.post("conversation_sort_person_refresh",mConversation.getConversation_id());

                            }
                            // The success toast is shown before the screen closes.
                            ToastUtils.showControlToast("\u7fa4\u6210\u5458\u6392\u5e8f\u8bbe\u7f6e\u6210\u529f", ToastUtils.ToastType.SUCCESS,true);
                            finish();
                        }
                    }

                }
            }

            @Override
            public void failure(MXError error) {
                // On failure the screen closes first and then the error toast is shown; the local
                // order is left unchanged.
                finish();
                ToastUtils.showControlToast("\u7fa4\u6210\u5458\u6392\u5e8f\u8bbe\u7f6e\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5\uff01", ToastUtils.ToastType.ERROR,true);
            }
        };
        // The request runs asynchronously; okPrompt returns at once and the result arrives in
        // httpCallBack.
        MXHttpClientAsync httpClientAsync = new MXHttpClientAsync(httpCallBack);
        httpClientAsync.execute(params);
    }

}
