/*
 * Backs one avatar chip in the horizontal strip of chosen participants on the remove screen.
 * setItemTypeEntityDate stores the entity and, for item type 1 or 5, fills the observable fields
 * the layout binds to. Type 5 goes on to setAvatarUrlAndName, which shows either a photo or a
 * one-character initial on a random default background. The remove command finds this item in the
 * parent's obsRemoveHorizontalParticipansListData and acts on itemType. For type 1 it hands
 * removal to the parent; for type 5 it removes the item itself and updates the parent's title.
 * setItemTypeEntityDate must run before the command is used, since the command switches on
 * itemType.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.welbefen.kit.MXKit;

public class ItemRemoveHorizontalParticipantsViewModel extends MultiItemViewModel {

    private Activity activity;
    /**
     * Copied from the entity only when non-null, so a later call with a null avatar or name keeps
     * the earlier value.
     */
    private String avatarUrl;
    private Integer itemType;
    private String name;
    private CloudVideoRemoveParticipantsViewModel removeParticipantsViewModel;

    public ItemRemoveHorizontalParticipantsViewModel(CloudVideoRemoveParticipantsViewModel removeParticipantsViewModel) {
        this.activity = activity;
        this.removeParticipantsViewModel = removeParticipantsViewModel;
    }


    public ObservableField<ItemMakePersonnelEntity> listBean = new ObservableField<>();

    //头像
    public ObservableField<String> avatar_url = new ObservableField<>();
    //联系人名称
    public ObservableField<String> obsContactPeople = new ObservableField<>();
    //联系人姓名
    public ObservableField<String> obsUaseName = new ObservableField<>();
    //头像姓名
    public ObservableField<String> obsStrName = new ObservableField<>();
    //联系人部门名称
    public ObservableField<String> obsContactPeopleDeptName = new ObservableField<>();
    //是否显示部门 - 默认隐藏
    public ObservableField<Boolean> obsIsShowPeopleDeptName = new ObservableField<>(false);
    //是否开启显示头像
    public ObservableField<Boolean> isShowImage = new ObservableField<>(false);
    //是否可以移除 - 默认可以
    public ObservableField<Boolean> isRemove = new ObservableField<>(true);
    //是否可选 - 默认可选
    public ObservableField<Boolean> isCheckEnabled = new ObservableField<>(true);
    //头像的背景色
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);
    //头像默认背景色
    public ObservableField<Drawable> obsDefaultHead = new ObservableField();



    /**
     * Binds an entity to this chip; the stored type also decides how onRemoveCheckCommand removes
     * the chip later.
     */
    public void setItemTypeEntityDate(Integer iType, ItemMakePersonnelEntity obsBean) {
        this.listBean.set(obsBean);
        itemType = iType;
        if (obsBean.getName() != null) {
            name = obsBean.getName();
        }
        if (obsBean.getAvatar_url() != null) {
            avatarUrl = obsBean.getAvatar_url();
        }
        // Only types 1 and 5 are handled; any other type leaves the display fields at their
        // defaults.
        switch (itemType) {
            case 1:
                // isEditor drives the remove control, so non-editable entries show no way to
                // remove them.
                isRemove.set(obsBean.isEditor);
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // Relative paths get the kit's server host prefixed, e.g. "/img/a.png" becomes
                    // host + "/img/a.png"; anything starting with "http", including "https", is
                    // used as is.
                    if (!avatarUrl.startsWith("http")) {
                        String imgUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + avatarUrl;
                        avatar_url.set(imgUrl);
                    } else {
                        avatar_url.set(avatarUrl);
                    }
                }
                obsContactPeople.set(obsBean.getName());

                break;
            case 5:
                //处理头像，显示姓名 ，部门
                isRemove.set(obsBean.isEditor);
                obsUaseName.set(name);
                obsIsShowPeopleDeptName.set(true);
                obsContactPeopleDeptName.set(obsBean.getPostion());

                setAvatarUrlAndName();
                break;

        }

    }

    /**
     * 点击删除一个选择的人
     */
    public BindingCommand onRemoveCheckCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Looks this chip up in the parent's list; if it is no longer there, for example after
            // an earlier removal, the tap does nothing.
            int indexOf = removeParticipantsViewModel.obsRemoveHorizontalParticipansListData.indexOf(ItemRemoveHorizontalParticipantsViewModel.this);
            if (indexOf < 0) {
                return;
            }
            MultiItemViewModel removeHorizontalParticipantsViewModel = removeParticipantsViewModel.obsRemoveHorizontalParticipansListData.get(indexOf);
            switch (itemType) {
                case 1:
                    // Type 1 leaves removal to the parent, passing the item, its index and the
                    // bound entity.
                    removeParticipantsViewModel.setRemoveData(removeHorizontalParticipantsViewModel, indexOf,listBean);
                    break;
                case 5:
                    //删除选中的登录名
                    CloudVideoSelectadWindow.removeSelectedDate(listBean.get());
                    //删除底部已经选中
                    removeParticipantsViewModel.obsRemoveHorizontalParticipansListData.remove(removeHorizontalParticipantsViewModel);

                    // The confirm title tracks how many chips remain, e.g. 3 left gives "确定(3)"
                    // and none gives plain "确定".
                    if (removeParticipantsViewModel.obsRemoveHorizontalParticipansListData.size() == 0) {
                        removeParticipantsViewModel.obsRightTitle.set("确定");
                    } else {
                        removeParticipantsViewModel.obsRightTitle.set("确定" + "(" + removeParticipantsViewModel.obsRemoveHorizontalParticipansListData.size() + ")");
                    }

                    break;


            }
        }
    });


    /**
     * 设置头像或者名称
     */
    public void setAvatarUrlAndName() {

        //处理头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            // A non-empty avatar path switches the layout to the image; otherwise the initial is
            // drawn instead.
            isShowImage.set(true);
            if (!TextUtils.isEmpty(avatarUrl)) {
                if (!avatarUrl.startsWith("http")) {
                    String imgUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + avatarUrl;
                    avatar_url.set(imgUrl);
                } else {
                    avatar_url.set(avatarUrl);
                }
            }

        } else {
            isShowImage.set(false);
            if (!TextUtils.isEmpty(name)) {
                // rand is 0 to 99 and is passed as a string key to the default-head drawable, so
                // the fallback background can differ each time this runs.
                int rand = (int) (Math.random() * 100);
                // Takes the last character of the name, e.g. "张三" shows "三".
                obsStrName.set(name.substring(name.length() - 1, name.length()));
                obsDefaultHead.set(DefaultHeadImgUtils.getHeadRectangleDrawable(rand + ""));
                obsColor.set(R.color.white);
            } else {
                // Used when there is neither an avatar nor a name.
                obsStrName.set("未知");
            }
        }

    }


}
