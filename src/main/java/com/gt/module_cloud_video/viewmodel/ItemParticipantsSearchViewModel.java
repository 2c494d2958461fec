/*
 * Backs one row of the cloud-video participant search list, filling bindable fields from an
 * ItemMakePersonnelEntity according to a numeric row type: 3 selected person, 4 live-push
 * organisation contact, 6 IM group, 7 contact, 8 select-all, 9 group heading, with 5 handled only
 * on click. A row is built either straight from a contact entity or from the parent
 * CloudVideoParticipantsViewModel and then filled by setItemTypeEntityDate. That call must come
 * before onCheckCommand can act, since the command returns while itemType is null. Clicks change
 * the entity's check state, the static selection held by CloudVideoSelectadWindow and the parent's
 * obsParticipansSearchListData, which all rows share.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.welbefen.kit.MXKit;

/**
 * 1.联系人数据  itemType 7
 * 2.已选联系人,item数据 itemType为选择的类型决定
 */
public class ItemParticipantsSearchViewModel extends MultiItemViewModel {
    /**
     * 最多可选人数
     */
    public static Integer restrictionNumber = 0;
    /**
     * 实体类
     */
    public ObservableField<ItemMakePersonnelEntity> listBean = new ObservableField<>();
    /**
     * 联系人
     */
    public ObservableField<String> obsContactPeople = new ObservableField<>();


    public ObservableField<Boolean> isCheckEnabled = new ObservableField<>(true);

    //自定义头像数据
    public ObservableField<String> obsStrName = new ObservableField<>();
    public ObservableField<Boolean> isShowImage = new ObservableField<>(); //是否显示网络图片
    /**
     * Starts as the search circle colour and switches to white once setAvatarUrlAndName draws a
     * text avatar.
     */
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);
    public ObservableField<Drawable> obsDefaultHead = new ObservableField<>();
    public ObservableField<String> avatar_url = new ObservableField<>();
    public ObservableField<String> obsUaseName = new ObservableField<>();             //用户昵称
    public ObservableField<String> obsContactPeopleDeptName = new ObservableField<>();//部门名称
    public ObservableField<Boolean> obsIsShowPeopleDeptName = new ObservableField<>(false);      //是否显示部门名称
    public ObservableField<String> obsGrouping = new ObservableField<>();            //分组
    /**
     * Check-box icon for the row; the constructor or setItemTypeEntityDate replaces this start
     * value for types 4 and 7.
     */
    public ObservableField<Integer> onCheckImage = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    /**
     * Icon for the select-all row (type 8), toggled apart from onCheckImage.
     */
    public ObservableField<Integer> onAllCheckImage = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);

    /**
     * Toggles an editable row: the new state is the negation of the entity's isCheck, passed with
     * the whole observable to the parent's setHorizontalCheckData. This command only swaps the
     * icon and does not change isCheck itself, and rows that are not editable ignore the click.
     */
    public BindingCommand onClickSelectMember = new BindingCommand<>(() -> {
        if (listBean != null) {
            if (listBean.get().isEditor) {
                boolean isAdd = !listBean.get().isCheck;
                this.participantsViewModel.setHorizontalCheckData(isAdd, ItemParticipantsSearchViewModel.this.listBean);
                if (isAdd) {
                    onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);

                } else {
                    onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                }
            }
        }
    });

    public ObservableField<Boolean> isRemoveImage = new ObservableField<>(false);
    public ObservableField<Boolean> isGroupMaster = new ObservableField<>(false);         //讨论组组长
    public ObservableField<Boolean> isDividingLine = new ObservableField<>(true);
    //IM讨论组
    public ObservableField<String> obsImGroupName = new ObservableField<>();
    public ObservableField<String> obsIMGroupPeopleSize = new ObservableField<>();
    /**
     * 个人私有数据
     */
    private Integer itemType;                           //类型
    private Activity activity;
    /**
     * Parent screen model, used for the shared list, the right-title text and its activity; it
     * stays null when the first constructor receives another type.
     */
    public CloudVideoParticipantsViewModel participantsViewModel;
    private String name;                                //名字
    private String avatarUrl;                           //头像
    /**
     * Select-all state of this row, flipped on each type-8 click; it is kept per row and not
     * derived from the items' states.
     */
    private Boolean isAllBool = false;                  //是否全选


    /**
     * Contact row built straight from an entity; listBean must be non-null because its name is
     * read at once. Editable entities show a selected or unchecked icon plus the remove image,
     * others the prohibition icon. The row's itemType stays null here.
     */
    public ItemParticipantsSearchViewModel(Activity activity, Object viewModel, ItemMakePersonnelEntity listBean) {//联系人数据

        this.activity = activity;
        this.listBean.set(listBean);
        if (viewModel instanceof CloudVideoParticipantsViewModel) {
            this.participantsViewModel = (CloudVideoParticipantsViewModel) viewModel;
        }
        this.obsContactPeople.set(listBean.getName());
        if (listBean.isEditor()) {                                                 //可选择
            if (listBean.isCheck()) {                                              //是勾选的
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
            } else {
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
            isRemoveImage.set(true);
        } else {                                                                   //所有人都不可操作
            isRemoveImage.set(false);
            onCheckImage.set(R.mipmap.icon_cloud_video_select_member_prohibition);
        }
        // Copied into fields because setAvatarUrlAndName reads only these fields.
        avatarUrl = listBean.getAvatar_url();
        name = listBean.getName();
        setAvatarUrlAndName();
    }

    //已选联系人
    public ItemParticipantsSearchViewModel(CloudVideoParticipantsViewModel viewModel) {
        this.participantsViewModel = viewModel;
    }


    //        更新itemviewmodel中的数据
    public void setItemTypeEntityDate(Integer itemType, ItemMakePersonnelEntity listBean) {

        this.listBean.set(listBean);
        this.itemType = itemType;
        if (listBean.getName() != null) {
            this.name = listBean.getName();
        }
        if (listBean.getAvatar_url() != null) {
            this.avatarUrl = listBean.getAvatar_url();
        }
        boolean isEditor = listBean.isEditor();
        // Both flags are reset before the switch so a row refilled with another type does not keep
        // them; only type 4 sets the remove image again and only type 7 sets the group master
        // flag.
        isRemoveImage.set(false);
        isGroupMaster.set(false);
        switch (itemType) {
            case 3:   //已选择人员
                isRemoveImage.set(false);
                obsUaseName.set(name);
                isCheckEnabled.set(false);
                obsIsShowPeopleDeptName.set(true);
                obsContactPeopleDeptName.set(listBean.getPostion());
                setAvatarUrlAndName();
                break;
            case 4://直播推流组织架构联系人
                obsContactPeople.set(name);
                if (!isEditor) {
                    isRemoveImage.set(false);
                    onCheckImage.set(R.mipmap.icon_cloud_video_select_member_prohibition);
                } else {
                    if (listBean.isCheck()) {
                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                    } else {
                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);

                    }
                    isRemoveImage.set(true);
                }
                setAvatarUrlAndName();
                break;
            case 6:   //IM讨论组
                // This local shadows the avatarUrl field: the group picture comes from the
                // conversation avatar, while the fallback below still uses the field filled from
                // the person's avatar.
                String avatarUrl = listBean.getConversationAvatarUrl();
                obsImGroupName.set(listBean.getConversationName());

                // Shows the member count with a 人 suffix, e.g. 12 becomes "12人".
                obsIMGroupPeopleSize.set(listBean.getConversationUserSize() + "人");
                if (!TextUtils.isEmpty(avatarUrl)) {
                    isShowImage.set(true);
                    // A relative path gets the kit server host prepended, e.g. "/img/g.png"
                    // becomes the host followed by "/img/g.png"; a value starting with http is
                    // used as is.
                    if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("http")) {
                        avatarUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + avatarUrl;
                        avatar_url.set(avatarUrl);
                    } else {
                        avatar_url.set(avatarUrl);
                    }

                } else {
                    setAvatarUrlAndName();
                }
                break;
            case 7:        //联系人
                if (listBean.isGroupMaster()) {
                    isGroupMaster.set(true);
                }
                setAvatarUrlAndName();
                obsUaseName.set(name);
                obsContactPeopleDeptName.set(listBean.getPostion());         //联系人岗位
                obsIsShowPeopleDeptName.set(true);
                isRemoveImage.set(false);
                if (!isEditor) {//所有人都不可操作
                    onCheckImage.set(R.mipmap.icon_cloud_video_select_member_prohibition);
                } else {
                    if (listBean.isCheck()) {
                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                    } else {
                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);

                    }
                }
                break;
            case 9:   //IM或讨论组分类名称
                obsGrouping.set(listBean.getKeySort());
                break;
        }
    }

    //选择联系人
    public BindingCommand onCheckCommand = new BindingCommand<>(() -> {
        // Rows from the one-argument constructor, or never filled, have no type, so clicks on them
        // do nothing.
        if (itemType == null) {
            return;
        }
        switch (itemType) {
            case 5: //已选择人员
                // Type 5 removes this row itself: it is found by identity in the shared list,
                // dropped from the static selection and then from the list; if it is not listed
                // nothing happens.
                int indexOf = participantsViewModel.obsParticipansSearchListData.indexOf(this);
                if (indexOf < 0) return;
                MultiItemViewModel multiItemViewModel = participantsViewModel.obsParticipansSearchListData.get(indexOf);
                CloudVideoSelectadWindow.removeSelectedDate(listBean.get());
                participantsViewModel.obsParticipansSearchListData.remove(multiItemViewModel);
                // The right title shows the remaining count, e.g. 3 rows before removal give
                // "确定(2)", and plain "确定" once the list is empty.
                if (participantsViewModel.obsParticipansSearchListData.size() == 0) {
                    participantsViewModel.obsRightTitle.set("确定");
                } else {
                    participantsViewModel.obsRightTitle.set("确定(" + participantsViewModel.obsParticipansSearchListData.size() + ")");
                }
                break;
            case 6:    //IM讨论组
                // The group page opens only when UiUtil.isFastClick(400) returns true; it is
                // reached through the ARouter path with itemType and type 7 and the entity as a
                // Serializable extra.
                if (UiUtil.isFastClick(400)) {
                    if (participantsViewModel != null) {
                        CloudSdkUtils.closeKeyboard(participantsViewModel.activity);
                    }
                    ARouter.getInstance().build("/module_cloud_video/CloudVideoParticipantsActivity").withInt("itemType", 7)
                            .withInt("type", 7)
                            .withSerializable("ItemMakePersonnelEntity", listBean.get())
                            .navigation();
                }
                break;
            case 7: //联系人
                // Unlike onClickSelectMember, this flips isCheck on the entity first, then adds it
                // to or removes it from the static selection, calling getInstance with the parent
                // activity before each static call. Nothing happens without a parent.
                if (listBean.get().isEditor) {
                    if (participantsViewModel != null) {
                        Activity activity = participantsViewModel.activity;
                        CloudSdkUtils.closeKeyboard(activity);
                        boolean isCheck = !listBean.get().isCheck;
                        listBean.get().setCheck(isCheck);

                        if (isCheck) {
                            CloudVideoSelectadWindow.getInstance(activity);
                            CloudVideoSelectadWindow.addSelectedDate(listBean.get());

                            onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                        } else {
                            CloudVideoSelectadWindow.getInstance(activity);
                            CloudVideoSelectadWindow.removeSelectedDate(listBean.get());

                            onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                        }
                    }
                }
                break;
            case 8:   //全选
                isAllBool = !isAllBool;
                if (isAllBool) {
                    onAllCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                } else {
                    onAllCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                }
                // Every list item is cast to ItemParticipantsSearchViewModel, so the shared list
                // must hold only this type. Editable type-7 rows with a login name are compared
                // with the selected login names: on select-all, those not yet selected are checked
                // and added; on clear, those selected are unchecked and removed.
                if (participantsViewModel != null) {
                    CloudSdkUtils.closeKeyboard(participantsViewModel.activity);
                    for (int i = 0; i < participantsViewModel.obsParticipansSearchListData.size(); i++) {
                        ItemParticipantsSearchViewModel viewModel = (ItemParticipantsSearchViewModel) participantsViewModel.obsParticipansSearchListData.get(i);
                        // The type is read through getItemType, not through the private itemType
                        // field that setItemTypeEntityDate sets.
                        Integer itemType = (Integer) viewModel.getItemType();
                        ItemMakePersonnelEntity listBean = viewModel.listBean.get();
                        if (itemType.intValue() == 7 && listBean.getLoginName() != null && listBean.isEditor) {
                            if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null) {
                                // Each changed row is replaced at the same index by a fresh type-7
                                // row filled from the same, now updated, entity.
                                ItemParticipantsSearchViewModel itemParticipantsSearchViewModel = new ItemParticipantsSearchViewModel(participantsViewModel);
                                itemParticipantsSearchViewModel.multiItemType(7);
                                if (isAllBool) {   //选中
                                    if (!CloudVideoSelectadWindow.getSelectadLoginNameList().contains(listBean.getLoginName())) {
                                        listBean.setCheck(true);
                                        // This sets the icon of the select-all row running the
                                        // command, not of the replaced item.
                                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                                        itemParticipantsSearchViewModel.setItemTypeEntityDate(7, listBean);
                                        participantsViewModel.obsParticipansSearchListData.set(i, itemParticipantsSearchViewModel);
                                        CloudVideoSelectadWindow.getInstance(participantsViewModel.activity);
                                        CloudVideoSelectadWindow.addSelectedDate(listBean);
                                    }
                                } else {  //取消选择
                                    if (CloudVideoSelectadWindow.getSelectadLoginNameList().contains(listBean.getLoginName())) {
                                        listBean.setCheck(false);
                                        itemParticipantsSearchViewModel.setItemTypeEntityDate(7, listBean);
                                        participantsViewModel.obsParticipansSearchListData.set(i, itemParticipantsSearchViewModel);
                                        CloudVideoSelectadWindow.getInstance(participantsViewModel.activity);
                                        CloudVideoSelectadWindow.removeSelectedDate(listBean);
                                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                                    }
                                }
                            }
                            // Called once per matching row inside the loop, even when that row was
                            // left unchanged.
                            participantsViewModel.adapterParticipants.notifyDataSetChanged();
                        }
                    }
                }
                break;

        }
    });



    /**
     * 最多不能选择超过N个
     *
     * @param msg
     */
    public static void setRestriction(String msg) {
        // Only a non-empty, digits-only string updates the shared limit; anything else leaves it
        // as it was. A digit string too large for an int makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(msg) && isNumeric(msg)) {
            restrictionNumber = Integer.parseInt(msg);
        }
    }

    /**
     * 判断是否是数字
     */
    public static boolean isNumeric(String str) {
        // The pattern allows zero or more ASCII digits, so "12" passes, "-1" and "1.5" fail, and
        // the empty string passes.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[0-9]*");
        java.util.regex.Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    /**
     * 设置头像和昵称
     */
    public void setAvatarUrlAndName() {
        // A non-empty avatar shows the network image, prefixing a relative path with the server
        // host as in type 6.
        if (!TextUtils.isEmpty(avatarUrl)) {//如果有网络头像  显示网络读取的
            isShowImage.set(true);
            if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("http")) {
                String url = MXKit.getInstance().getKitConfiguration().getServerHost() + avatarUrl;
                avatar_url.set(url);
            } else {
                avatar_url.set(avatarUrl);
            }

        } else {                          //没有网络头像显示自定义头像
            isShowImage.set(false);
            if (!TextUtils.isEmpty(name)) {
                // Without an avatar, a text head is built from the last character of the name,
                // e.g. "Wang Li" gives "i", over a drawable chosen by a random number from 0 to 99
                // passed as text.
                int value = (int) (Math.random() * 100);
                obsStrName.set(name.substring(name.length() - 1, name.length()));
                obsDefaultHead.set(DefaultHeadImgUtils.getHeadRectangleDrawable(value + ""));
                obsColor.set(R.color.white);
            } else {
                // With no name either, the head reads 未知 and keeps the default drawable and
                // colour.
                obsStrName.set("未知");
            }
        }
    }

}
