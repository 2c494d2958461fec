/*
 * Item view model for one person in the address-book search results, built from an organization
 * entity and the parent model that holds it. The constructor copies the search keyword. When the
 * parent is a list model, the constructor also reads statusUi from the parent's search parameter
 * to decide whether a check button shows and which selection state it starts in, consulting the
 * shared selection helper, chat membership or the floating selection windows. The checkType and
 * checkButtonStatus fields move together through setCheckType. A row click either toggles
 * selection through onClickCheck or records a search history entry, opens the person's detail page
 * and logs two analytics events.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.module.search.inter.SelectStatus;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultAddressBookViewModel;
import com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondAddressBookViewModel extends ItemViewSecondModel<MultiItemViewModel> {
    /**
     * Set at the end of the constructor; itemClick and onClickCheck read the entity back from
     * here.
     */
    public ObservableField<OrganizationInformationItemEntity> obsHistoryItem = new ObservableField<>();
    /**
     * Holds only the last character of the full name, or 未知 when the name is empty.
     */
    public ObservableField<String> obsStrName = new ObservableField<>();
    public ObservableField<String> obsPhoto = new ObservableField<>();
    public ObservableField<Boolean> isShowImage = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<Integer> observableWorkState = new ObservableField<>();
    /**
     * Background color resource; the constructor switches it to white when the entity has no photo
     * and a default head drawable is used instead.
     */
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);
    public ObservableField<Drawable> obsDefaultHead = new ObservableField<>();
    public ObservableField<Boolean> observableIsShowWorkstate = new ObservableField<>();
    public ObservableField<Boolean> isVisibleCheckButton = new ObservableField<>(false);
    /**
     * Icon resource kept in step with checkType by setCheckType.
     */
    public ObservableField<Integer> checkButtonStatus = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);//选择按钮状态
    public ObservableField<SelectStatus> checkType = new ObservableField<>(SelectStatus.NO_CHECKED);
    /**
     * Copy of the parent search parameter's statusUi, left at 0 when the parent is not a list
     * model; onClickCheck branches on the values 5 and 6.
     */
    private ObservableField<Integer> obsType = new ObservableField<>(0);
    public String isCheckName;

    //点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows without an entity do nothing on click.
            if (obsHistoryItem.get() == null) {
                return;
            }
            // In selection mode a click only toggles the check state; no history, navigation or
            // logging happens.
            if (isVisibleCheckButton.get()) {
                onClickCheck();
                return;
            }
            SearchHistoryEntity entity = new SearchHistoryEntity();
            SearchAddressbookHistoryEntity entity_addressbook = new SearchAddressbookHistoryEntity();
            // Both records get the same millisecond timestamp as id, though only one of them is
            // posted below.
            String key = String.valueOf(System.currentTimeMillis());
            //ID
            entity.setId(key);
            entity_addressbook.setId(key);
            //头像
            if (!TextUtils.isEmpty(obsHistoryItem.get().photo)) {
                entity.setImageUrl(obsHistoryItem.get().photo);
                entity_addressbook.setImageUrl(obsHistoryItem.get().photo);
            }
            //名字
            if (!TextUtils.isEmpty(obsHistoryItem.get().fullname)) {
                entity.setRecord(obsHistoryItem.get().fullname);
                entity_addressbook.setRecord(obsHistoryItem.get().fullname);
            }
            //人员id
            if (!TextUtils.isEmpty(obsHistoryItem.get().userId)) {
                entity.setPersonId(obsHistoryItem.get().userId);
                entity_addressbook.setPersonId(obsHistoryItem.get().userId);
            }
            //username
            if (!TextUtils.isEmpty(obsHistoryItem.get().userName)) {
                entity.setUserName(obsHistoryItem.get().userName);
                entity_addressbook.setUserName(obsHistoryItem.get().userName);
            }
            //类型
            entity.setType(2);
            entity_addressbook.setType(2);
            // The parent decides the event: a default search parent gets
            // EVENT_SEARCH_UPDATE_RECORD with the general record, and any other parent gets the
            // address-book-only event and record.
            if (viewModel instanceof ItemSearchDefaultAddressBookViewModel) {
                KLog.d("数据存储统一搜索保存缓存数据");
                GTEventBus.post("EVENT_SEARCH_UPDATE_RECORD", SearchHistoryEntity.class, entity);
            } else {
                KLog.d("数据存储单项搜索保存缓存数据");
                GTEventBus.post("EVENT_SEARCH_UPDATE_RECORD_ADDRESSBOOK", SearchAddressbookHistoryEntity.class, entity_addressbook);
            }
            OrganizationInformationItemEntity dataEntity = obsHistoryItem.get();
            // Because selection mode returned earlier, the show-all flag passed here is always
            // true. The empty-string prefix turns a null user name into the text null instead of a
            // null extra.
            ARouter.getInstance().build("/person/person_details").withBoolean(AddressBookConfig.ADDRESS_BOOK_IS_SHOW_ALL, !isVisibleCheckButton.get())
                    .withString(AddressBookConfig.ADDRESS_BOOK_PERSON_NAME, "" + dataEntity.getUserName())
                    .withString(AddressBookConfig.ADDRESS_BOOK_POSITION_ID, dataEntity.getPositionId())
                    .navigation();

            ConcurrentHashMap<String,Object> map = new ConcurrentHashMap<>();
            // Null ids and names are replaced with empty strings because ConcurrentHashMap does
            // not accept null values.
            map.put("recordId",dataEntity.userId==null?"":dataEntity.userId);
            map.put("recordName",dataEntity.userName==null?"":dataEntity.userName);
            GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                    .setSource("Search")
                    .setOpType("chooseLocalLatest")
                    .sethashMapParam(map).call();
            // A second event logs the chosen result as an address-book hit, separate from the
            // recent-record event above.
            ConcurrentHashMap<String,Object> map1 = new ConcurrentHashMap<>();
            map1.put("recordId",dataEntity.userId!=null?dataEntity.userId:"");
            map1.put("resultType","addressBook");
            GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                    .setSource("Search")
                    .setOpType("chooseResult")
                    .sethashMapParam(map1).call();
        }
    });


    public ItemSecondAddressBookViewModel(MultiItemViewModel viewModel, OrganizationInformationItemEntity item) {
        super(viewModel);
        // Both parent kinds supply the search keyword; only the list parent also carries a search
        // parameter that can turn on selection.
        if (viewModel instanceof ItemSearchDefaultAddressBookViewModel) {
            ItemSearchDefaultAddressBookViewModel view = (ItemSearchDefaultAddressBookViewModel) viewModel;
            keyWord.set(view.keyWord.get());
        } else if (viewModel instanceof ItemSearchListAddressBookViewModel) {
            ItemSearchListAddressBookViewModel view = (ItemSearchListAddressBookViewModel) viewModel;
            keyWord.set(view.keyWord.get());
            ObservableField<SearchParamEntity> observableField = view.viewModel.searchParam;
            if (observableField != null) {
                // statusUi picks the selection mode. Values 1 and 4 check only the shared
                // selection helper, 2 also marks people already in the conversation, 5 and 6 use
                // the cloud-video and conversation floating windows, and any other value hides the
                // check button.
                int statusUi = observableField.get().getStatusUi();
                obsType.set(statusUi);
                switch (statusUi) {
                    case 1:
                        isVisibleCheckButton.set(true);
                        if (SelectPeopleChartHelper.getInstance().isAlreadyChecked(item)) {
                            checkType.set(SelectStatus.ALREADY_CHECKED);
                        } else {
                            checkType.set(SelectStatus.NO_CHECKED);
                        }
                        setCheckType(checkType.get());
                        break;
                    case 2:
                        isVisibleCheckButton.set(true);
                        // Conversation membership is tested before selection, so a person already
                        // in the chat shows as ALREADY_IN_CHAT even if also selected.
                        if (ChatUtils.isAlreadyInChat(observableField.get().getConversationId(), item.id)) {
                            checkType.set(SelectStatus.ALREADY_IN_CHAT);
                        } else if (SelectPeopleChartHelper.getInstance().isAlreadyChecked(item)) {
                            checkType.set(SelectStatus.ALREADY_CHECKED);
                        } else {
                            checkType.set(SelectStatus.NO_CHECKED);
                        }
                        setCheckType(checkType.get());
                        break;
                    case 4:
                        isVisibleCheckButton.set(true);
                        if (SelectPeopleChartHelper.getInstance().isAlreadyChecked(item)) {
                            checkType.set(SelectStatus.ALREADY_CHECKED);
                        } else {
                            checkType.set(SelectStatus.NO_CHECKED);
                        }
                        setCheckType(checkType.get());
                        break;
                    case 5:
                        //云视讯
                        isVisibleCheckButton.set(true);
                        checkType.set(SelectStatus.NO_CHECKED);
                        // Matching is by user name. The uncheckable test runs second, so a name in
                        // both lists ends as ALREADY_IN_CHAT.
                        if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null && CloudVideoSelectadWindow.getSelectadLoginNameList().contains(item.userName)) {
                            checkType.set(SelectStatus.ALREADY_CHECKED);
                        }
                        if ((CloudVideoSelectadWindow.uncheckablelist != null) && (CloudVideoSelectadWindow.uncheckablelist.size() > 0) && (CloudVideoSelectadWindow.uncheckablelist.contains(item.userName))) {
                            checkType.set(SelectStatus.ALREADY_IN_CHAT);
                        }
                        setCheckType(checkType.get());
                        break;
                    case 6:

                        isVisibleCheckButton.set(true);
                        checkType.set(SelectStatus.NO_CHECKED);

                        //检查联系人是否已经被选择
                        if (ConversationSelectedFloatingWindow.getSelectadLoginNameList() != null && ConversationSelectedFloatingWindow.getSelectadLoginNameList().contains(item.userName)) {
                            checkType.set(SelectStatus.ALREADY_CHECKED);
                        }

                        //不可选列表中的用户
                        if (ConversationSelectedFloatingWindow.uncheckablelist != null &&
                                (ConversationSelectedFloatingWindow.uncheckablelist.size() > 0 ) && ConversationSelectedFloatingWindow.uncheckablelist.contains(item.userName)) {
                            checkType.set(SelectStatus.ALREADY_IN_CHAT);
                        }

                        setCheckType(checkType.get());
                        break;
                    default:
                        isVisibleCheckButton.set(false);
                        break;
                }
            }
        }
        String name = item.fullname;
        String headImage = item.photo;
        // With no photo URL the row falls back to a default head drawable derived from the user
        // id, with a white background color.
        if (!TextUtils.isEmpty(headImage)) {
            obsPhoto.set(headImage);
            isShowImage.set(true);
        } else {
            obsPhoto.set("");
            isShowImage.set(false);
            obsDefaultHead.set(DefaultHeadImgUtils.getHeadDrawable(item.userId));
            obsColor.set(R.color.white);
        }
        if (!TextUtils.isEmpty(name)) {
            // substring(length - 1, length) keeps the last character; for example, the full name
            // abc gives c.
            obsStrName.set(name.substring(name.length() - 1, name.length()));
        } else {
            obsStrName.set("未知");
        }
        observableIsShowWorkstate.set(true);
        // Empty, absorbed, work and unrecognized states all show the work icon. Meeting, business
        // trip, leave and busy each have their own icon. The not-set state hides the badge and
        // leaves the icon field unset.
        if (TextUtils.isEmpty(item.workState)) {
            observableWorkState.set(R.mipmap.icon_work_horn);
        } else {
            if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ABSORBED, item.workState)) {
                observableWorkState.set(R.mipmap.icon_work_horn);
            } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_WORK, item.workState)) {
                observableWorkState.set(R.mipmap.icon_work_horn);
            } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_MEETING, item.workState)) {// 会议
                observableWorkState.set(R.mipmap.icon_meeting_horn);
            } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS, item.workState)) {// 出差
                observableWorkState.set(R.mipmap.icon_onbusiness_horn);
            } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_LEAVE, item.workState)) {//请假
                observableWorkState.set(R.mipmap.icon_leave_horn);
            } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_BUSY, item.workState)) {
                observableWorkState.set(R.mipmap.icon_busy_horn);
            } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_NO, item.workState)) {//未设置
                observableIsShowWorkstate.set(false);
            } else {
                observableWorkState.set(R.mipmap.icon_work_horn);
            }
        }
        obsHistoryItem.set(item);
    }

    /**
     * Public entry point that sets checkType and updates the icon to match in one call.
     */
    public void setCheckTypeSyn(SelectStatus selectStatus) {
        checkType.set(selectStatus);
        setCheckType(checkType.get());
    }

    /**
     * Maps each state to its button icon; NO_PERMISSION_CHECKED has an icon here even though the
     * constructor never assigns that state.
     */
    private void setCheckType(SelectStatus selectStatus) {
        switch (selectStatus) {
            case ALREADY_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                break;
            case ALREADY_IN_CHAT:
                checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                break;
            case NO_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                break;
            case NO_PERMISSION_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                break;
        }
    }

    /**
     * Toggles selection based on the current state; ALREADY_IN_CHAT and NO_PERMISSION_CHECKED
     * cannot change and only reassert their icon.
     */
    public void onClickCheck() {
        OrganizationInformationItemEntity entity = obsHistoryItem.get();
        SelectStatus selectStatus = checkType.get();
        switch (selectStatus) {
            case ALREADY_CHECKED:
                // Deselecting always removes the person from the shared selection helper, and in
                // modes 5 and 6 also from the matching floating window.
                SelectPeopleChartHelper.getInstance().removeDataPeople(entity);
                checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                checkType.set(SelectStatus.NO_CHECKED);
                if (obsType.get() == 5) {
                    CloudVideoSelectadWindow.removeSelecteAddressBookDate(entity);
                }

                if (obsType.get() == 6) {
                    ConversationSelectedFloatingWindow.removeSelecteAddressBookDate(entity);
                }

                break;
            case ALREADY_IN_CHAT:
                checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                break;
            case NO_CHECKED:

                // Selecting in mode 5 adds the person only to the cloud-video window, not to the
                // shared helper.
                if (obsType.get() == 5) {
                    checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                    checkType.set(SelectStatus.ALREADY_CHECKED);
                    CloudVideoSelectadWindow.addSelectedAddressBookDate(entity);
                } else if (obsType.get() == 6) {
                    // Mode 6 adds the person only while the window holds fewer than limitSize
                    // items; at the limit a dialog shows and the state stays NO_CHECKED.
                    if (ConversationSelectedFloatingWindow.getItemList().size() < ConversationSelectedFloatingWindow.limitSize) {

                        ConversationSelectedFloatingWindow.addSelectedAddressBookDate(entity);
                        checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                        checkType.set(SelectStatus.ALREADY_CHECKED);

                    } else {
                        // 选择的人达到上限
                        ConversationSelectedFloatingWindow.showDialog(false, false, "最多选择30个", "确定");
                    }

                } else {


                    // For other modes the helper decides; when addDataPeople returns false the row
                    // stays unchecked.
                    if (SelectPeopleChartHelper.getInstance().addDataPeople(entity)) {
                        checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                        checkType.set(SelectStatus.ALREADY_CHECKED);
                    }
                }
                break;
            case NO_PERMISSION_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                break;
        }
    }

}
