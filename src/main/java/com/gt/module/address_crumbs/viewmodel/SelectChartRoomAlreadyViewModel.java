/*
 * Lists the people and departments held by the shared SelectPeopleChartHelper and confirms that
 * selection from the title bar. initRequest copies the helper's entries into observableListCompany
 * as people or department rows, and itemBinding picks each row's layout from its TYPE tag. Two
 * event-bus observers drop a row when a person or department is removed elsewhere, then refresh
 * the empty state and the subtitle counts. The right title-bar button reads the helper's
 * ContactsResult and, depending on searchType and conversationId, broadcasts it through
 * postGTEventBus, first asks for a join note, or hands it to ChatUtils, before closing.
 * searchType, imSelect and conversationId are read in initRequest and by that button, so they need
 * to be set before either runs.
 */
package com.gt.module.address_crumbs.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.AppManager;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.dialog.ChatJoinGroupDialog;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.model.AddressCrumbModel;
import com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectDepartViewModel;
import com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectPeopleViewModel;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SelectChartRoomAlreadyViewModel extends BaseListViewModel<AddressCrumbModel> {

    /**
     * Set only by initRequest, and only for searchType 1 or 2; for any other searchType it stays
     * "".
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> right = new ObservableField<>("");
    /**
     * Chooses the title text and the right-button path: 6 and 8 just close, 2 goes through the
     * group-add logic, and every other value goes to ChatUtils.
     */
    public int searchType = 0;
    public String imSelect = "";//为 "imSelect" 时额外通知关闭一层页面
    /**
     * Only read when searchType is 2, where it separates adding to an existing conversation from
     * simply posting the result.
     */
    public int conversationId = -999;//会话id，-999 表示未传入
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View view) {
            // The left button closes the screen without posting anything.
            finish();
        }

        @Override
        public void onRightClick(View view) {
            // For these two types the right button only closes the screen; the helper's result is
            // not read.
            if (searchType == 6 || searchType == 8) {
                finish();
                return;
            }

            // A null result means nothing is selected, and the screen stays open behind the
            // warning toast.
            ContactsResult result = SelectPeopleChartHelper.getInstance().getResult();
            if (result != null) {
                if (searchType == 2) {
                    if (conversationId != -999) { //是添加到 群聊
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        // Without a current user and identity, the screen closes and nothing is
                        // posted.
                        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                            int userId = userAccount.getCurrentIdentity().getId();
                            // The conversation is looked up by its id together with the current
                            // identity's id.
                            Conversation info = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(conversationId, userId);
                            //是否审核群组
                            if (info.isInvite()) {
                                // When the group requires approval, its creator can add members
                                // directly.
                                if (info.getCreator_id() == userId) {//是群主
                                    postGTEventBus(result);
                                } else {//是否管理员
                                    // admin_users is split on commas and matched as exact strings;
                                    // for example "12,34" with userId 34 gives ["12","34"], which
                                    // contains "34", so the result is posted.
                                    if (Arrays.asList(info.getAdmin_users().split(",")).contains(String.valueOf(userId))) {
                                        postGTEventBus(result);
                                    } else {
                                        // Any other member of an approval-required group gets a
                                        // dialog on the current activity, and no dialog is shown
                                        // if that activity is already destroyed.
                                        Activity activity = AppManager.getAppManager().currentActivity();
                                        if (!activity.isDestroyed()) {
                                            ChatJoinGroupDialog mAlertView = new ChatJoinGroupDialog(activity).builder();
                                            mAlertView.setGone()
                                                    .setTitle("申请入群")
                                                    .setMsg("该群已开启进群验证 可留言填写进群原因")
                                                    .setNegativeButton("取消", null)
                                                    .setPositiveButton("确定", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The text typed into the dialog becomes the
                                                            // result's postscript before it is broadcast, and
                                                            // the screen then closes from inside the click.
                                                            result.setPostscript(mAlertView.getEditText());
                                                            postGTEventBus(result);
                                                            finish();
                                                        }
                                                    })
                                                    .show();
                                        }
                                        // Returning here keeps the screen open while the dialog is
                                        // up; otherwise the finish below would close it before the
                                        // user answers.
                                        return;
                                    }
                                }
                            } else {
                                postGTEventBus(result);
                            }
                        } else {
                            finish();
                            return;
                        }
                    } else {//不是添加成员到群聊
                        postGTEventBus(result);
                    }
                    // Reached after every searchType 2 branch that posted without showing the
                    // dialog.
                    finish();
                } else {
                    // Any searchType other than 2, 6 and 8 passes the result, type and
                    // conversation id to ChatUtils, then closes.
                    ChatUtils.createChatGroupOrCreateToChat(result, searchType, conversationId);
                    finish();
                }

            } else {
                ToastUtils.showControlToast("请选择部门或人", ToastUtils.ToastType.WARNING);
            }
        }
    });

    @Override
    public AddressCrumbModel initModel() {
        return new AddressCrumbModel();
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        // Paging and pull-to-refresh are off because the rows come from the helper's in-memory
        // selection, not from a request.
        setEnableMore(false);
        setEnableRefresh(false);

        if (searchType == 1) {
            title.set("创建群组");
            right.set("创建");
        } else if (searchType == 2) {
            title.set("选择联系人");
            right.set("完成");
        }

        obsTitleBarCheckBottomColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        // Entries that are not OrganizationInformationItemEntity, or whose type is empty or
        // neither "department" nor "user", produce no row.
        List<Serializable> arrayList = SelectPeopleChartHelper.getInstance().getAllData();
        for (int i = 0; i < arrayList.size(); i++) {
            Serializable serializable = arrayList.get(i);
            if (serializable instanceof OrganizationInformationItemEntity) {
                OrganizationInformationItemEntity entity = (OrganizationInformationItemEntity) serializable;
                if (TextUtils.isEmpty(entity.type)) {
                    continue;
                }
                if (entity.type.equals("department")) {
                    ItemAlreadySelectDepartViewModel departViewModel = new ItemAlreadySelectDepartViewModel(this, entity);
                    // This tag is what itemBinding casts to TYPE, so every row added to the list
                    // needs one.
                    departViewModel.multiItemType(TYPE.DEPART);
                    observableListCompany.add(departViewModel);
                } else if (entity.type.equals("user")) {
                    ItemAlreadySelectPeopleViewModel peopleViewModel = new ItemAlreadySelectPeopleViewModel(this, entity);
                    peopleViewModel.multiItemType(TYPE.PEOPLE);
                    observableListCompany.add(peopleViewModel);

                }
            }
        }
        // The subtitle is set once here and afterwards only by the removal observers.
        updateSubText();
    }

    /**
     * The counts come from the helper, not from this list. For example, 3 people and 2 departments
     * give "3个联系人2个部门"; a zero count leaves its part out, so the text can be empty even when the
     * helper reports data.
     */
    private void updateSubText() {
        if (SelectPeopleChartHelper.getInstance().isHasData()) {
            StringBuilder stringBuilder = new StringBuilder();
            int selectPeopleSize = SelectPeopleChartHelper.getInstance().peopleSize();
            if (selectPeopleSize > 0) {
                stringBuilder.append(selectPeopleSize).append("个联系人");
            }

            int selectdepartSize = SelectPeopleChartHelper.getInstance().departSize();
            if (selectdepartSize > 0) {
                stringBuilder.append(selectdepartSize).append("个部门");
            }
            subText.set(stringBuilder.toString());
        } else {
            subText.set("");
        }

    }

    //副标题
    public ObservableField<String> subText = new ObservableField<>("");
    //条目类型
    public enum TYPE {
        /**
         * Row kinds that itemBinding maps to the people and department layouts.
         */
        PEOPLE, DEPART,
    }

    /**
     * The item type is cast to TYPE, so an untagged row or a foreign enum cannot be bound; each
     * tag chooses both the binding variable and the layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            final Enum itemType = (Enum) item.getItemType();
            switch ((TYPE) itemType) {
                case PEOPLE:
                    itemBinding.set(BR.itemPeopleViewModel, R.layout.item_already_select_people);
                    break;
                case DEPART:
                    itemBinding.set(BR.itemDepartViewModel, R.layout.item_already_select_depart);
                    break;
                default:
                    break;
            }
        }
    });
    /**
     * Holds the mixed person and department rows, filled in initRequest and trimmed only by the
     * two removal observers.
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    /**
     * The three skin colours below are filled from SkinUtils in initRequest.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarCheckBottomColor = new ObservableField<>();

    public SelectChartRoomAlreadyViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // A removed person is matched by entity id against the people rows only; the iterator
        // removes every match without breaking the loop.
        GTEventBus.observe(owner, "REVOME_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity organizationInformationItemEntity) {
                if (observableListCompany.size() > 0) {
                    Iterator<MultiItemViewModel> iterator = observableListCompany.iterator();
                    while (iterator.hasNext()) {
                        MultiItemViewModel viewModel = iterator.next();
                        if (viewModel instanceof ItemAlreadySelectPeopleViewModel) {
                            ItemAlreadySelectPeopleViewModel peopleViewModel = (ItemAlreadySelectPeopleViewModel) viewModel;
                            if (organizationInformationItemEntity.id.equals(peopleViewModel.obsItem.get().id)) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // The empty view is shown once no rows remain, and the subtitle is recomputed from
                // the helper's counts.
                setVisibleEmpty(observableListCompany.size() <= 0);
                updateSubText();

            }
        });
        // A removed department is matched by getOrgId against the department rows only, in the
        // same way as the people observer.
        GTEventBus.observe(owner, "REMOVE_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity organizationInformationItemEntity) {
                if (observableListCompany.size() > 0) {
                    Iterator<MultiItemViewModel> iterator = observableListCompany.iterator();
                    while (iterator.hasNext()) {
                        MultiItemViewModel viewModel = iterator.next();
                        if (viewModel instanceof ItemAlreadySelectDepartViewModel) {
                            ItemAlreadySelectDepartViewModel peopleViewModel = (ItemAlreadySelectDepartViewModel) viewModel;
                            if (organizationInformationItemEntity.getOrgId().equals(peopleViewModel.obsItem.get().getOrgId())) {
                                iterator.remove();
                            }
                        }
                    }
                }
                setVisibleEmpty(observableListCompany.size() <= 0);
                updateSubText();
            }
        });
    }

    /**
     * Sends the result, the add flag and the top-activity event in that order; close_one is added
     * only when imSelect equals "imSelect" exactly.
     */
    private void postGTEventBus(ContactsResult result) {
        GTEventBus.post("set_create_group_people", result);
        GTEventBus.post("add_people", true);
        GTEventBus.post("cleat_top_activity", "true");
        if (TextUtils.equals(imSelect, "imSelect")) {
            GTEventBus.post("close_one", "");
        }

    }
}
