/*
 * Item view model for one person in the already-selected list. The constructor turns an
 * OrganizationInformationItemEntity into fields ready for binding: a work-state icon and whether
 * to show it, either a photo URL or a fallback head drawable with its background color, and a
 * one-character name. A tap passes the stored entity to the shared SelectPeopleChartHelper
 * instance. Every field is filled once in the constructor, and nothing here updates them if the
 * entity changes later.
 */
package com.gt.module.address_crumbs.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.module.address_crumbs.viewmodel.SelectChartRoomAlreadyViewModel;
import com.gt.module.search.R;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.xutil.common.DefaultHeadImgUtils;

public class ItemAlreadySelectPeopleViewModel extends MultiItemViewModel<SelectChartRoomAlreadyViewModel> {

    /**
     * 人员信息
     */
    public ObservableField<OrganizationInformationItemEntity> obsItem = new ObservableField<>();
    /**
     * 员工状态
     */
    public ObservableField<Integer> observableWorkState = new ObservableField<>();
    /**
     * 员工昵称
     */
    public ObservableField<String> obsStrName = new ObservableField<>();
    /**
     * 头像url
     */
    public ObservableField<String> obsPhoto = new ObservableField<>();
    /**
     * 是否显示图片
     */
    public ObservableField<Boolean> isShowImage = new ObservableField<>();

    /**
     * 搜索的内容
     */
    public ObservableField<String> keyWord = new ObservableField<>();
    /**
     * 颜色
     */
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);

    /**
     * 默认头像
     */
    public ObservableField<Drawable> obsDefaultHead = new ObservableField<>();


    /**
     * Set to true at the start of the constructor and turned off only for PERSONAL_WORKSTATE_NO.
     * In that case observableWorkState is never set and stays null.
     */
    public ObservableField<Boolean> observableIsShowWorkstate = new ObservableField<>();


    public ItemAlreadySelectPeopleViewModel(SelectChartRoomAlreadyViewModel viewModel, OrganizationInformationItemEntity item) {
        super(viewModel);
        obsItem.set(item);
        //工作状态
        observableIsShowWorkstate.set(true);

        // item must not be null, because its fields are read directly. A null or empty workState
        // falls back to icon_work_horn, which is the same icon used for the absorbed state, the
        // work state and any value that matches none of the known states.
        if (TextUtils.isEmpty(item.workState)) {
            this.observableWorkState.set(R.mipmap.icon_work_horn);
        } else {
            if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ABSORBED, item.workState)) {
                observableWorkState.set(R.mipmap.icon_work_horn);
            }
            //上班
            else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_WORK, item.workState)) {
                observableWorkState.set(R.mipmap.icon_work_horn);
            }
            //开会状态
            else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_MEETING, item.workState)) {
                observableWorkState.set(R.mipmap.icon_meeting_horn);
            }
            //出差
            else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS, item.workState)) {
                observableWorkState.set(R.mipmap.icon_onbusiness_horn);
            }
            //请假
            else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_LEAVE, item.workState)) {
                observableWorkState.set(R.mipmap.icon_leave_horn);
            }
            //忙碌
            else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_BUSY, item.workState)) {
                observableWorkState.set(R.mipmap.icon_busy_horn);
            }//无状态，不显示
            else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_NO, item.workState)) {
                observableIsShowWorkstate.set(false);
            } else {
                observableWorkState.set(R.mipmap.icon_work_horn);
            }
        }

        String strName = item.fullname;

        //头像
        String strPhoto = item.photo;
        // When there is a photo, obsPhoto holds the URL and obsColor keeps its search_circle
        // default. When there is none, the URL is cleared, the default head drawable is chosen
        // from userId and the color switches to white.
        if (!TextUtils.isEmpty(strPhoto)) {
            obsPhoto.set(strPhoto);
            isShowImage.set(true);
        } else {
            obsPhoto.set("");
            isShowImage.set(false);
            obsDefaultHead.set(DefaultHeadImgUtils.getHeadDrawable(item.userId));
            obsColor.set(R.color.white);
        }


        // Only the last character of fullname is shown: "abcd" gives "d", a one-character name
        // gives itself, and a null or empty name shows the fixed fallback text.
        if (!TextUtils.isEmpty(strName)) {
            obsStrName.set(strName.substring(strName.length() - 1, strName.length()));
        } else {
            obsStrName.set("未知");
        }
    }

    /**
     * Passes the entity read from obsItem when the tap happens; this item does not change any of
     * its own fields.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //移除选中人员
            SelectPeopleChartHelper.getInstance().removeDataPeople(obsItem.get());
        }
    });
}
