/*
 * Item view model for one participant shown in a horizontal list, built from an
 * ItemMakePersonnelEntity; it shows the avatar when a URL exists, otherwise a text avatar, and
 * always keeps the login name.
 */
package com.gt.module_cloud_video.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.module_cloud_video.R;
import com.gt.xutil.common.DefaultHeadImgUtils;

/**
 * 会议邀请
 */
public class ItemHorizontalParticipantsViewModel extends MultiItemViewModel {
    public ObservableField<String> obsStrName =  new ObservableField();
    public ObservableField<String> obsLogName =  new ObservableField();
    public ObservableField<String> obsPhoto =  new ObservableField();
    public ObservableField<Boolean> isShowImage = new ObservableField(); //是否显示图片 默认 否
    public ObservableField<Integer> obsColor = new ObservableField(R.color.search_circle);//字体颜色
    public ObservableField<Drawable> obsDefaultHead = new ObservableField();
    public ObservableField<Integer> obsDepartImage = new ObservableField();

    public ObservableField<ItemMakePersonnelEntity> itemEntityList = new ObservableField<>();//实体类

    //包含的公司列表点击事件（某个公司）业务
    public BindingCommand itemCompanyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    /**
     * With no avatar URL and a non-empty name, the last character is drawn on a default head
     * picked by a random number from 0 to 99 (Math.random() * 100 truncated), so the drawable can
     * differ each time the same person is built. For example, "张三" shows "三". An empty name shows
     * "未知" with the initial text colour and no head drawable.
     */
    public ItemHorizontalParticipantsViewModel(ItemMakePersonnelEntity bean) {
        itemEntityList.set(bean);
        if (!TextUtils.isEmpty(bean.getAvatar_url())) {
            isShowImage.set(true);
            obsPhoto.set(bean.getAvatar_url());
        } else {
            String alliance_name = bean.getName();
            isShowImage.set(false);
            if (!TextUtils.isEmpty(alliance_name)) {
                int num = (int) (Math.random() * 100);
                obsStrName.set(alliance_name.substring(alliance_name.length() - 1, alliance_name.length()));
                Drawable drawable = DefaultHeadImgUtils.getHeadDrawable(num + "");
                obsDefaultHead.set(drawable);
                obsColor.set(R.color.white);
            } else {
                obsStrName.set("未知");
            }
        }
        obsLogName.set(bean.getLoginName());
    }
}
