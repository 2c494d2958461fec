/*
 * Backs a screen for picking people for a video meeting, as one multi-type list in
 * obsParticipansSearchListData whose rows itemBinding maps to layouts by item type. initRequest
 * sets the title bar colour and calls getEnterprise, which adds the enterprise rows and, in every
 * callback branch, calls setCommonContactDate. That call loads recent conversations and hands them
 * to setSelectData, which asks the server for user details and fills mxEntityList, dataMap and the
 * contact rows. Selection state is shared through static members of CloudVideoSelectadWindow
 * (limitSize, uncheckablelist, the selected login-name list). Searching swaps the list contents
 * via CloudVideoSearchDataModel, and a bus notice rebuilds the list from cached data.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.entites.FigureFirmEntity;
import com.gt.library_cloud_sdklib.entites.ItemEnterpriseEntity;
import com.gt.library_cloud_sdklib.entites.ItemMXEntity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoSelectBinding;
import com.gt.module_cloud_video.model.CloudVideoSelectModel;
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.module_cloud_video.utils.CloudVideoUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * List view model driven by CloudVideoSelectModel; modelNet and activity used below come from the
 * base class, and the layout binding arrives through conveyParam.
 */
public class CloudVideoSelectViewModel extends BaseListViewModel<CloudVideoSelectModel> implements IConveyParam<ActivityCloudVideoSelectBinding> {
    /**
     * Default title; FigureFirmEntity replaces it only when the config carries a non-null title.
     */
    public ObservableField<String> obsTitle = new ObservableField<>("选择人员");
    /**
     * Left empty until initRequest reads the skin colour for the current activity.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    //空页面图片的长宽
    public int emptyImageWidth=UiUtil.dp2px(151f);
    public int emptyImageHeigth=UiUtil.dp2px(134f);
    /**
     * Overwritten by FigureFirmEntity only when the config's search flag is non-null.
     */
    public ObservableField<Boolean> isShowWordHint = new ObservableField<>(true);
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    public ObservableField<Boolean> isClickArrow = new ObservableField<>(true);
    public ObservableField<String> wordHint = new ObservableField<>("搜索姓名、拼音、手机号");
    public ObservableField<String> keyWord = new ObservableField<>("");
    /**
     * Null until conveyParam runs, so code that needs the RecyclerView must run after the activity
     * hands over its binding.
     */
    public ActivityCloudVideoSelectBinding mBinding;
    public CommonReclerviewAdapter adapterParticipants = new CommonReclerviewAdapter();
    /**
     * One list serves both the normal contact view and search results; getSearchData and
     * addHeadLayoutViewModel both clear it before refilling, so whichever runs last decides what
     * is shown.
     */
    public ObservableList<MultiItemViewModel> obsParticipansSearchListData = new ObservableArrayList<>();
    /**
     * Gate for refreshMore; addHeadLayoutViewModel turns it off when it returns to the normal
     * contact view.
     */
    public ObservableField<Boolean> observableFieldIsEnableMore = new ObservableField<>(false);
    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField<>(false);
    public ObservableField<Boolean> isVisibleSearchListView = new ObservableField<>(false);
    /**
     * Title bar handler: the left button dismisses the selection window through its static
     * dismiss, and the right button does nothing.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick
            = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onRightClick(View view) {
        }

        @Override
        public void onLeftClick(View v) {
            CloudVideoSelectadWindow.dismiss();
        }
    });
    //传递过来的页面配置
    public FigureFirmEntity firmEntity;
    //已选择的关联传递过来的所有
    public String[] userNameStrs = {};
    //我的企业列表
    public List<ItemEnterpriseEntity.JobBean> jobBeanList;
    //    公共使用的key
    public String keyIndex;
    /**
     * Contacts keyed as name｜account, or name｜account｜mobile when a primary post is found; the
     * values are the same objects added to mxEntityList.
     */
    public HashMap<String, ItemMakePersonnelEntity> dataMap = new HashMap<>();
    /**
     * Seed ids put before the conversation user ids in the request made by setSelectData.
     */
    public String[] ids = {};
    /**
     * Cache of the common-contact rows built by setSelectData, replayed by addHeadLayoutViewModel
     * without a new request.
     */
    public List<ItemMakePersonnelEntity> mxEntityList = new ArrayList<>();
    /**
     * Row types; each is matched against getItemType in itemBinding to pick a layout.
     */
    private final int Item_1 = 1;
    private final int Item_2 = 2;
    public final int Item_3 = 3;
    private final int Item_4 = 4;
    /**
     * All four layouts bind the row model to the same BR.itemModel variable; a row whose type is
     * not 1 to 4 gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            // getItemType is cast to int so the value can be switched on against the int
            // constants.
            switch ((int) item.getItemType()) {
                case Item_1:
                    itemBinding.set(com.gt.module_cloud_video.BR.itemModel, R.layout.item_select_title);
                    break;
                case Item_2:
                    itemBinding.set(com.gt.module_cloud_video.BR.itemModel, R.layout.item_select_group_address);
                    break;
                case Item_3:
                    itemBinding.set(com.gt.module_cloud_video.BR.itemModel, R.layout.item_select_commonly);
                    break;
                case Item_4:
                    itemBinding.set(com.gt.module_cloud_video.BR.itemModel, R.layout.item_select_head_layout);
                    break;
            }

        }
    });

    public CloudVideoSelectViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void conveyParam(ActivityCloudVideoSelectBinding mBinding) {
        this.mBinding = mBinding;
        // With the item animator removed, the RecyclerView runs no change animations when rows are
        // cleared and re-added.
        mBinding.rlRecyclerview.setItemAnimator(null);

    }

    @Override
    public CloudVideoSelectModel initModel() {
        return new CloudVideoSelectModel();
    }

    @Override
    protected void initRequest() {
        // The base setup runs first, so the activity used for the skin colour and the dialog below
        // is already available.
        super.initRequest();
        //这里设置标题背景色
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));

        // Starts the whole load chain: enterprise list, then conversations, then user details.
        getEnterprise();
    }

    //    设置传递过来的页面配置
    public void FigureFirmEntity(FigureFirmEntity firmEntity) {
        this.firmEntity = firmEntity;
        if (firmEntity.getSearch() != null) {
            isShowWordHint.set(firmEntity.getSearch());
        }
        if (firmEntity.getTitle() != null) {
            obsTitle.set(firmEntity.getTitle());
        }
    }

    public void addHeadLayoutViewModel() {
        // Clearing first makes this a full rebuild, so search results or earlier rows never stay
        // below the new header.
        obsParticipansSearchListData.clear();
        ItemSelectHeadLayoutViewModel headLayoutViewModel = new ItemSelectHeadLayoutViewModel(this);
        //配置原生还是群内
        if (firmEntity != null) {
            if (firmEntity.getGroupChat() != null) {
                headLayoutViewModel.isImGroupBool.set(firmEntity.getGroupChat());
            }
            if (firmEntity.getGroupAddressBook() != null) {
                headLayoutViewModel.isAddressBool.set(firmEntity.getGroupAddressBook());
            }
        }

        // Type 4 selects the item_select_head_layout layout in itemBinding.
        headLayoutViewModel.multiItemType(Item_4);
        obsParticipansSearchListData.add(headLayoutViewModel);

        // Rebuilds from cached data without any request. jobBeanList stays null until
        // getEnterprise returns jobs, and until then only the common contacts follow the header.
        if (jobBeanList != null) {
            setEnterpriseDate(jobBeanList);
        }
        // The list overload only re-derives check state from the window's current selection;
        // unlike the no-argument overload it makes no request.
        setCommonContactDate(mxEntityList);
        setVisibleEmpty(false);
        // Leaving search mode stops paging, since refreshMore only pages search results.
        observableFieldIsEnableMore.set(false);
    }

    @Override
    protected void initLiveDataBus(@NonNull LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        // Listens on the cloud_video_select_notice channel; any payload other than
        // ConversationNotice rebuilds the list from cache, so check marks follow selection
        // changes.
        GTEventBus.observeBase(lifecycleOwner, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.equals(s, "ConversationNotice")) {
                    addHeadLayoutViewModel();
                }
            }
        });
    }

    //    设置参与者列表
    public void setType1InviterList(MeetingDateilsEntity meetingDateilsEntity) {
        // Remaining slots are the participant limit minus the current count, clamped at zero: a
        // limit of 10 with 3 participants gives 7, and a limit of 10 with 12 gives 0.
        if (meetingDateilsEntity.getParticipants() != null) {
            //剩余可添加的成员数，小于等于0就不能添加人员
            Integer participantLimit = meetingDateilsEntity.getParticipantLimit() - meetingDateilsEntity.getParticipants().size();
            if (participantLimit <= 0) {
                CloudVideoSelectadWindow.limitSize = 0;
            } else {
                CloudVideoSelectadWindow.limitSize = participantLimit;
            }
            // Called only after the static limitSize has been written, so it sees the value just
            // computed.
            CloudVideoSelectadWindow.setLimitSize();
        }

        //这里得到已选择的人员的loignames  加载已选择的人员需要的参数
        if (meetingDateilsEntity.getParticipants() != null) {
            // Existing participants go into uncheckablelist, and setSelectData later marks
            // contacts whose account is in it as not editable.
            for (MeetingDateilsEntity.ParticipantsBean participantsBean : meetingDateilsEntity.getParticipants()) {
                String username = participantsBean.getUsername();
                CloudVideoSelectadWindow.uncheckablelist.add(username);
            }
        }
    }

    //    通过loiginnames得到人员信息
    public void setType3List(CloudVideoSelectadWindow cloudVideoSelectadWindow, ArrayList<ItemMakePersonnelEntity> selectadLoginNameDate) {
        //判断自己是不是要拥有编辑权限
        String currentSendMxUserName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        // Request ids are the seed userNameStrs followed by each selected login name, so one
        // request covers everyone.
        List<String> arrayList = new ArrayList<>(Arrays.asList(userNameStrs));
        //添加已经选择的人员  api接口的请求都放在for循环外
        for (ItemMakePersonnelEntity makePersonnelEntity : selectadLoginNameDate) {
            String loginName = makePersonnelEntity.getLoginName();
            CloudVideoSelectadWindow.addSelectedDate(makePersonnelEntity);
            arrayList.add(loginName);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", arrayList.toArray(new String[arrayList.size()]));
        modelNet.setApiRequest2("API_CODE_IM_USERS_UC_INFO",
                hashMap, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String action, Result<String> result) {
                        // The loading dialog is dismissed on success and on failure, before any
                        // parsing.
                        CloudLoadingDialog.dismiss();
                        //这里设置要选择的参会人员
                        if (!TextUtils.isEmpty(result.getData())) {
                            if (result.getData() != null) {
                                List<ItemMXEntity.GtBean> gtBeans = JSONObject.parseArray(result.getData(), ItemMXEntity.GtBean.class);
                                for (ItemMXEntity.GtBean mxUser : gtBeans) {
                                    ItemMakePersonnelEntity bean = new ItemMakePersonnelEntity();
                                    String name = mxUser.getFullname();
                                    String account = mxUser.getUserName();
                                    String avatar_url = mxUser.getHeadAddress();
                                    bean.setAvatar_url(avatar_url);
                                    bean.setName(name);
                                    bean.setLoginName(account);

                                    //当前用户自己不能编辑
                                    int type = CloudVideoSelectActivity.SourceType();
                                    // When the source type is 8 the current user stays editable;
                                    // for any other source the current user's own entry is locked.
                                    if (type != 8) {
                                        if (TextUtils.equals(currentSendMxUserName, account)) {
                                            bean.setEditor(false);
                                        }
                                    }
                                    bean.setCheck(true);
                                    if (mxUser != null) {
                                        bean.setUserId(mxUser.getUserId());
                                        // Only the first org with post type 01 sets the position;
                                        // later orgs are ignored, and with none the position stays
                                        // unset.
                                        for (ItemMXEntity.GtBean.OrgsBean item : mxUser.getOrgs()) {
                                            if (TextUtils.equals(item.getPostType(), "01")) {
                                                //主岗位
                                                bean.setPostion(item.getPosition());
                                                break;
                                            }
                                        }
                                    }
                                    // Source type 8 also fills empty id and accountId, the photo,
                                    // login_name and the user serialized back to JSON.
                                    if (type == 8) {
                                        bean.setId("");
                                        bean.setAccountId("");
                                        bean.setPhoto(mxUser.getHeadAddress());
                                        bean.setLogin_name(account);
                                        bean.setJson(JSONObject.toJSONString(mxUser));

                                    }
                                    CloudVideoSelectadWindow.updataSelectedDate(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String action, Result<String> result) {
                        CloudLoadingDialog.dismiss();
                    }
                });
    }


    /**
     * Same two-step flow as setType3List, but the entities come from the meeting's participants,
     * which must be non-null since they are iterated without a check.
     */
    public void setType3MeetingDateilsEntityList(CloudVideoSelectadWindow cloudVideoSelectadWindow, MeetingDateilsEntity meetingDateilsEntity) {
        //判断自己是不是要拥有编辑权限
        String currentSendMxUserName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();

        List<String> arrayList = new ArrayList<>(Arrays.asList(userNameStrs));
        //添加已经选择的人员  api接口的请求都放在for循环外
        for (MeetingDateilsEntity.ParticipantsBean makePersonnelEntity : meetingDateilsEntity.getParticipants()) {
            String loginName = makePersonnelEntity.getUsername();
            String name = makePersonnelEntity.getName();
            String avatarUrl = makePersonnelEntity.getAvatarUrl();

            ItemMakePersonnelEntity personnelEntity = new ItemMakePersonnelEntity();
            personnelEntity.setLoginName(loginName);
            personnelEntity.setName(name);
            personnelEntity.setAvatar_url(avatarUrl);
            personnelEntity.setCheck(true);
            //当前用户自己不能编辑
            if (TextUtils.equals(currentSendMxUserName, loginName)) {
                personnelEntity.setEditor(false);
                // The current user's position is read from MMKV with an empty-string default,
                // because the response may not supply one.
                personnelEntity.setPostion((String) MMKVUtils.decode(PersonalConfig.PERSONAL_Position, ""));
            }
            CloudVideoSelectadWindow.addSelectedDate(personnelEntity);
            arrayList.add(loginName);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", arrayList.toArray(new String[arrayList.size()]));
        modelNet.setApiRequest2("API_CODE_IM_USERS_UC_INFO",
                hashMap, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String action, Result<String> result) {
                        CloudLoadingDialog.dismiss();
                        //这里设置要选择的参会人员
                        if (!TextUtils.isEmpty(result.getData())) {
                            if (result.getData() != null) {
                                List<ItemMXEntity.GtBean> gtBeans = JSONObject.parseArray(result.getData(), ItemMXEntity.GtBean.class);
                                for (ItemMXEntity.GtBean mxUser : gtBeans) {
                                    ItemMakePersonnelEntity bean = new ItemMakePersonnelEntity();
                                    String name = mxUser.getFullname();
                                    String account = mxUser.getUserName();
                                    String avatar_url = mxUser.getHeadAddress();
                                    bean.setAvatar_url(avatar_url);
                                    bean.setName(name);
                                    bean.setLoginName(account);

                                    // Unlike setType3List there is no source-type check here, so
                                    // the current user is locked in every case and no type-8
                                    // fields are filled.
                                    if (TextUtils.equals(currentSendMxUserName, account)) {
                                        bean.setEditor(false);
                                    }
                                    bean.setCheck(true);
                                    if (mxUser != null) {
                                        bean.setUserId(mxUser.getUserId());

                                        for (ItemMXEntity.GtBean.OrgsBean item : mxUser.getOrgs()) {
                                            if (TextUtils.equals(item.getPostType(), "01")) {
                                                //主岗位
                                                bean.setPostion(item.getPosition());
                                                break;
                                            }
                                        }

                                    }
                                    // Replaces the provisional entry added before the request with
                                    // the bean built from the server data.
                                    CloudVideoSelectadWindow.updataSelectedDate(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String action, Result<String> result) {
                        CloudLoadingDialog.dismiss();
                    }
                });
    }

    //获取企业列表
    public void getEnterprise() {
        // The dialog opened here is closed further down the chain: in setCommonContactDate's early
        // return or failure, or in setSelectData.
        CloudLoadingDialog.showWaitingDialog(activity, true);
        modelNet.setApiRequest2("API_CODE_1600849476534174200",
                new HashMap<String, Object>(), new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String action, Result<String> result) {
                        // Every branch below ends in setCommonContactDate, so the contact rows
                        // load whether or not enterprises came back.
                        String data = result.getData();
                        if (!TextUtils.isEmpty(data)) {
                            ItemEnterpriseEntity enterpriseEntity = JSONObject.parseObject(data, ItemEnterpriseEntity.class);
                            if (enterpriseEntity.getJob() != null) {
                                // Kept so addHeadLayoutViewModel can rebuild the enterprise rows
                                // later without another request.
                                jobBeanList = enterpriseEntity.getJob();
                                setEnterpriseDate(jobBeanList);
                                setCommonContactDate();
                            } else {
                                setCommonContactDate();
                            }
                        } else {
                            setCommonContactDate();
                        }
                    }

                    @Override
                    public void onFail(String action, Result<String> result) {
                        setCommonContactDate();
                    }
                });
    }

    //    设置企业，公司名称，部门都是选项
    public void setEnterpriseDate(List<ItemEnterpriseEntity.JobBean> jobBeanList) {
        // An empty job list adds nothing, not even a section title, so the contacts that follow
        // appear with no heading.
        if (jobBeanList.size() > 0) {
            if (firmEntity != null) {
                if (firmEntity.getMyBusiness() != null) {
                    // MyBusiness set to false hides the enterprise section and, by returning here,
                    // also the common-contact title.
                    if (!firmEntity.getMyBusiness()) {
                        return;
                    }
                }
            }
            //添加tiele view
            addTitleViewModel("我的企业", false);

            // Type 2 rows use the item_select_group_address layout; each carries one JobBean.
            for (ItemEnterpriseEntity.JobBean item : jobBeanList) {
                ItemSelectViewModel viewModel = new ItemSelectViewModel(CloudVideoSelectViewModel.this);
                viewModel.multiItemType(Item_2);
                viewModel.setEnterpriseName(item);
                obsParticipansSearchListData.add(viewModel);
            }
            // FrequentContact set to false only drops the title here; the no-argument
            // setCommonContactDate checks the same flag to skip the contacts.
            if (firmEntity != null) {
                if (firmEntity.getFrequentContact() != null) {
                    if (!firmEntity.getFrequentContact()) {
                        return;
                    }
                }
            }
            // The common-contact title is marked as the last title, and is added only when at
            // least one enterprise row exists.
            addTitleViewModel("常用联系人", true);
        }

    }

    //设置常用联系人
    public void setCommonContactDate(List<ItemMakePersonnelEntity> mxEntityList) {
        // Mutates each cached entity's check flag in place from the window's selected login names;
        // a null selection list unchecks them all.
        for (ItemMakePersonnelEntity mxEntity : mxEntityList) {
            ItemSelectViewModel viewModel = new ItemSelectViewModel(CloudVideoSelectViewModel.this);
            viewModel.multiItemType(Item_3);
            String name = mxEntity.getLoginName();

            if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null) {
                if (CloudVideoSelectadWindow.getSelectadLoginNameList().contains(name)) {
                    mxEntity.setCheck(true);
                } else {
                    mxEntity.setCheck(false);
                }
            } else {
                mxEntity.setCheck(false);
            }
            viewModel.setCommonContactName(mxEntity);
            obsParticipansSearchListData.add(viewModel);
        }
    }


    /**
     * 搜索 实体参数的变量
     */
    private CloudVideoSearchDataModel searchDataModel;

    /**
     * 搜索框搜索 请求得到的数据
     *
     * @param context
     */
    public void getSearchData(String context) {
        // Clears the rows and creates a new search model for each query, so paging starts afresh;
        // refreshMore later calls the same instance with true.
        obsParticipansSearchListData.clear();
        searchDataModel = new CloudVideoSearchDataModel(this, context);
        searchDataModel.requestSearchAddressBookApi(false);
    }


    //    设置常用联系人
    public void setCommonContactDate() {
        // FrequentContact set to false stops here, and the dialog opened by getEnterprise is
        // dismissed because nothing further will close it.
        if (firmEntity != null) {
            if (firmEntity.getFrequentContact() != null) {
                if (!firmEntity.getFrequentContact()) {
                    CloudLoadingDialog.dismiss();
                    return;
                }
            }
        }
        // Asks for recent multi-user conversations with 30 as the argument; failure only dismisses
        // the dialog, so no contacts appear.
        ConversationUtils.Companion.get().getQueryConversationMultiUser(30, new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void success(Object object) {
                super.success(object);
                finishMore(true);
                // setSelectData is posted to the main thread so the observable list bound to the
                // RecyclerView is changed there.
                ThreadHelper.runOnMain(() -> setSelectData(object));
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                CloudLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Turns the conversation JSON into contact rows: it collects each conversationUserIds value,
     * requests details for them in one call, and appends a type 3 row per user.
     */
    public void setSelectData(Object o) {
        dataMap.clear();
        keyIndex = "";
//        获取自己开有没有编辑权限
        String currentSendMxUserName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();

        // The seed ids come first, then one entry per conversation.
        List<String> arrayList = new ArrayList<>(Arrays.asList(ids));
        List<ItemMakePersonnelEntity> hashList = JSONObject.parseArray(o.toString(), ItemMakePersonnelEntity.class);
        for (ItemMakePersonnelEntity entity : hashList) {
            arrayList.add(entity.getConversationUserIds());
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", arrayList.toArray(new String[arrayList.size()]));
        // The dialog is closed before the request starts, so this request runs without a loading
        // indicator.
        CloudLoadingDialog.dismiss();
        modelNet.setApiRequest2("API_CODE_IM_USERS_INFO",
                hashMap, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String action, Result<String> result) {
                        // A result with code 1 and a Not Authorized message is the token-expiry
                        // branch: it triggers a token check and builds rows from the conversation
                        // data itself instead of the server reply.
                        if (result.getResult() != null) {
                            if (result.getResult().getCode() == 1 &&
                                    result.getResult().getMsg().contains("Not Authorized")) {

//            token过期
                                UserAccount acc = MXCacheManager.getInstance().getCurrentUser();
                                // Without a current user or identity this returns with no rows
                                // added.
                                if (acc == null || acc.getCurrentIdentity() == null) {
                                    return;
                                }
                                CloudVideoUtils.Companion.checkToken(acc.getLogin_name());
                                // Cleared so the cache holds only this round's contacts.
                                mxEntityList.clear();

                                for (ItemMakePersonnelEntity item : hashList) {
                                    String name = item.getName();
                                    String account = item.getLoginName();
                                    ItemMakePersonnelEntity personnelEntity = new ItemMakePersonnelEntity();
                                    String avatar_url = item.getAvatar_url();
                                    personnelEntity.setAvatar_url(avatar_url);
                                    personnelEntity.setName(name);
                                    personnelEntity.setLoginName(account);
                                    personnelEntity.setEditor(true);

                                    if (CloudVideoSelectadWindow.uncheckablelist != null) {
                                        if (CloudVideoSelectadWindow.uncheckablelist.contains(account)) {//成员已经存在
                                            personnelEntity.setEditor(false);
                                        }
                                    }

//                               当前用户自己不能取消
                                    if (TextUtils.equals(currentSendMxUserName, account)) {
                                        personnelEntity.setEditor(false);
                                    }
                                    if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null) {
                                        if (CloudVideoSelectadWindow.getSelectadLoginNameList().contains(account)) {
                                            personnelEntity.setCheck(true);
                                        } else {
                                            personnelEntity.setCheck(false);
                                        }
                                    } else {
                                        personnelEntity.setCheck(false);
                                    }
                                    personnelEntity.setCompanyName(item.getCompanyName());

                                    // In this branch the key is always name｜account, since the
                                    // conversation data carries no orgs.
                                    keyIndex = name + "｜" + account;
                                    mxEntityList.add(personnelEntity);
                                    dataMap.put(keyIndex, personnelEntity);
                                    ItemSelectViewModel viewModel = new ItemSelectViewModel(CloudVideoSelectViewModel.this);
                                    viewModel.multiItemType(Item_3);
                                    viewModel.setCommonContactName(personnelEntity);
                                    obsParticipansSearchListData.add(viewModel);
                                }


                                return;
                            }

                        }
                        //这里设置要选择的参会人员
                        if (!TextUtils.isEmpty(result.getData())) {
                            if (result.getData() != null) {
                                mxEntityList.clear();
                                List<ItemMXEntity> entityList = JSONObject.parseArray(result.getData(), ItemMXEntity.class);
                                for (ItemMXEntity mxUser : entityList) {
                                    ItemMakePersonnelEntity personnelEntity = new ItemMakePersonnelEntity();
                                    String name = mxUser.getName();
                                    String account = mxUser.getLogin_name();
                                    String avatar_url = mxUser.getAvatar_url();
                                    personnelEntity.setAvatar_url(avatar_url);
                                    personnelEntity.setName(name);
                                    personnelEntity.setLoginName(account);
                                    personnelEntity.setEditor(true);

                                    // People already in the meeting can be shown but not toggled.
                                    if (CloudVideoSelectadWindow.uncheckablelist != null) {
                                        if (CloudVideoSelectadWindow.uncheckablelist.contains(account)) {//成员已经存在
                                            personnelEntity.setEditor(false);
                                        }
                                    }

                                    //当前用户自己不能取消
                                    int type = CloudVideoSelectActivity.SourceType();
                                    // Source type 8 keeps the current user editable; other sources
                                    // lock the current user's entry.
                                    if (type != 8) {
                                        if (TextUtils.equals(currentSendMxUserName, account)) {
                                            personnelEntity.setEditor(false);
                                        }
                                    }

                                    if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null) {
                                        if (CloudVideoSelectadWindow.getSelectadLoginNameList().contains(account)) {
                                            personnelEntity.setCheck(true);
                                        } else {
                                            personnelEntity.setCheck(false);
                                        }
                                    } else {
                                        personnelEntity.setCheck(false);
                                    }
                                    // The department from the response is shown as the company
                                    // name.
                                    personnelEntity.setCompanyName(mxUser.getDepartment());
                                    if (type == 8) {
                                        personnelEntity.setId(mxUser.getId() + "");
                                        personnelEntity.setAccountId(mxUser.getAccount_id() + "");
                                        personnelEntity.setLogin_name(account);
                                        // A relative avatar gets the server host prepended, so
                                        // /a.png becomes the host followed by /a.png; empty values
                                        // and URLs starting with http are kept as they are.
                                        if (!TextUtils.isEmpty(avatar_url) && !avatar_url.startsWith("http")) {
                                            personnelEntity.setPhoto(MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url);
                                        } else {
                                            personnelEntity.setPhoto(avatar_url);
                                        }
                                        personnelEntity.setJson(JSONObject.toJSONString(mxUser));
                                    }
                                    // The gt block, when present, sets the user id and overrides
                                    // the photo, even the type-8 photo set above.
                                    if (mxUser.getGt() != null) {
                                        ItemMXEntity.GtBean gt = mxUser.getGt();
                                        personnelEntity.setUserId(gt.getUserId());
                                        personnelEntity.setPhoto(gt.getHeadAddress());
                                        keyIndex = name + "｜" + account;
                                        // The first org with post type 01 adds its mobile as a
                                        // third key segment and supplies the position.
                                        for (ItemMXEntity.GtBean.OrgsBean item : gt.getOrgs()) {
                                            if (TextUtils.equals(item.getPostType(), "01")) {
                                                //部门主岗位
                                                keyIndex = name + "｜" + account + "｜" + item.getMobile();
                                                personnelEntity.setPostion(item.getPosition());
                                                break;
                                            }
                                        }
                                    } else {
                                        keyIndex = name + "｜" + account;
                                    }

                                    mxEntityList.add(personnelEntity);
                                    // A repeated key replaces the earlier entity in dataMap, while
                                    // mxEntityList and the rows keep both.
                                    dataMap.put(keyIndex, personnelEntity);
                                    ItemSelectViewModel viewModel = new ItemSelectViewModel(CloudVideoSelectViewModel.this);
                                    viewModel.multiItemType(Item_3);
                                    viewModel.setCommonContactName(personnelEntity);
                                    obsParticipansSearchListData.add(viewModel);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(String action, Result<String> result) {
                        // A failed request leaves the previous rows and cache untouched.
                        CloudLoadingDialog.dismiss();
                    }
                });
    }

    //添加模块名称view
    private void addTitleViewModel(String title, boolean isLast) {
        ItemSelectViewModel viewModel = new ItemSelectViewModel(CloudVideoSelectViewModel.this);
        viewModel.multiItemType(Item_1);
        viewModel.setTitleName(title, isLast);
        obsParticipansSearchListData.add(viewModel);
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {
        // Pages only when more-loading is enabled and a search has already created
        // searchDataModel.
        if (observableFieldIsEnableMore.get()) {
            if (searchDataModel != null) {
                searchDataModel.requestSearchAddressBookApi(true);
            }
        }
    }

}
