/*
 * Builds the horizontal strip of the remove-participants screen from a list of entities, filling
 * the parent view model's obsRemoveHorizontalParticipansListData with type-5 item view models. It
 * clears the strip first. Unless CloudVideoSelectActivity.SourceType() returns 8, an empty
 * incoming list gets the current user added, built from the cached user with the position stored
 * in MMKV. Each entity then becomes one chip, and the entity matching the current login name is
 * given that stored position. Finally the parent's right title shows the number of selected login
 * names when there are any.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.gt.config.net.personal.PersonalConfig;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.List;

public class ItemRemoveViewModel {

    private Activity activity;
    private CloudVideoRemoveParticipantsViewModel viewModel;


    /**
     * All work happens here; the passed list is changed in place, since the current user may be
     * appended and positions overwritten.
     */
    public ItemRemoveViewModel(CloudVideoRemoveParticipantsViewModel removeParticipants, List<ItemMakePersonnelEntity> list) {
        activity = removeParticipants.activity;
        viewModel = removeParticipants;
        //先清空横向列表的数据
        removeParticipants.obsRemoveHorizontalParticipansListData.clear();
        ItemMakePersonnelEntity obsCurrentUaceBean = null;
        //获取当前用户登录名
        String loginName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        //获取当前用户职位
        String position = (String) MMKVUtils.decode(PersonalConfig.PERSONAL_Position, "");
        // Source type 8 skips adding the current user automatically.
        if (CloudVideoSelectActivity.SourceType() != 8) {
            //列表为空时，把当前用户添加到列表中
            if (list.size() <= 0) {
                ItemMakePersonnelEntity obsItemMakePersonnelEntity = new ItemMakePersonnelEntity();
                // Without a login name nothing is added, so an empty input list gives an empty
                // strip.
                if (!TextUtils.isEmpty(loginName)) {
                    obsItemMakePersonnelEntity.setName(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName());
                    obsItemMakePersonnelEntity.setLoginName(loginName);
                    obsItemMakePersonnelEntity.setAvatar_url(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url());
                    // The self entry is marked not editable, which the chip turns into a hidden
                    // remove control.
                    obsItemMakePersonnelEntity.setEditor(false);
                    obsItemMakePersonnelEntity.setPostion(position);
                    list.add(obsItemMakePersonnelEntity);
                }
            }
        }

        for (int index = 0; index < list.size(); index++) {
            //记录第一个成员
            if (index == 0) {
                // Keeps the first entity of the list for use when the current user's chip is
                // built.
                obsCurrentUaceBean = list.get(index);
            }
            ItemMakePersonnelEntity obsBean = list.get(index);
            // Matching is by login name against the cached current user.
            if (obsBean.getLoginName().equals(loginName)) {
                //设置自己的职位
                obsBean.setPostion(position);
                //列表已有数据时，把自己放到第一位
                if (viewModel.obsRemoveHorizontalParticipansListData.size() > 0) {
                    ItemRemoveHorizontalParticipantsViewModel obsItemMakePersonnelOneViewModel = new ItemRemoveHorizontalParticipantsViewModel(viewModel);
                    //标记自己是点击还是移除类型
                    obsItemMakePersonnelOneViewModel.multiItemType(5);
                    obsItemMakePersonnelOneViewModel.setItemTypeEntityDate(5, obsBean);
                    viewModel.obsRemoveHorizontalParticipansListData.set(0, obsItemMakePersonnelOneViewModel);

                }
                ItemRemoveHorizontalParticipantsViewModel obsItemMakePersonnelOneViewModel = new ItemRemoveHorizontalParticipantsViewModel(viewModel);
                //标记自己是点击还是移除类型
                obsItemMakePersonnelOneViewModel.multiItemType(5);
                obsItemMakePersonnelOneViewModel.setItemTypeEntityDate(5, obsCurrentUaceBean);
                //添加进集合中
                viewModel.obsRemoveHorizontalParticipansListData.add(obsItemMakePersonnelOneViewModel);
                viewModel.obsRemoveHorizontalParticipansListData.set(index, obsItemMakePersonnelOneViewModel);
            } else {
                ItemRemoveHorizontalParticipantsViewModel obsItemMakePersonnelOneViewModel = new ItemRemoveHorizontalParticipantsViewModel(viewModel);
                //标记自己是点击还是移除类型
                obsItemMakePersonnelOneViewModel.multiItemType(5);
                obsItemMakePersonnelOneViewModel.setItemTypeEntityDate(5, obsBean);
                //添加进集合中
                viewModel.obsRemoveHorizontalParticipansListData.add(obsItemMakePersonnelOneViewModel);
            }
        }

        // The title counts the shared selection, e.g. two selected login names give "确认(2)"; with
        // none the title is left as it was.
        if (CloudVideoSelectadWindow.getSelectadLoginNameList().size() != 0) {
            viewModel.obsRightTitle.set("确认" + "(" + CloudVideoSelectadWindow.getSelectadLoginNameList().size() + ")");

        }
    }
}
