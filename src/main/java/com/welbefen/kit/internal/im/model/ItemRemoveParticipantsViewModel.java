/*
 * Represents one removable row in the selected list, filled either from a CorporateChat or from a
 * SelectObjectEntity. Both setters store the entity, work out a display name and an avatar path,
 * then call setAvatarUrlAndName to choose between a network avatar and a generated default head.
 * The remove command edits the parent ConversationSelectedViewModel's shared list and title
 * directly. So each item must be built with that parent and added to its list before the command
 * can act.
 */
package com.welbefen.kit.internal.im.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_cloud_sdklib.entites.SelectObjectEntity;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;

public class ItemRemoveParticipantsViewModel extends MultiItemViewModel {
    private String avatarUrl;
    private String name;
    private Integer itemType;
    public ObservableField<CorporateChat> listBean = new ObservableField<>();
    public ObservableField<SelectObjectEntity> objectBean = new ObservableField<>();
    public ObservableField<String> avatar_url = new ObservableField<>();
    public ObservableField<String> obsContactPeople = new ObservableField<>();
    public ObservableField<String> obsUaseName = new ObservableField<>();
    public ObservableField<String> obsStrName = new ObservableField<>();
    public ObservableField<Boolean> isShowImage = new ObservableField<>(false);
    public ObservableField<Boolean> isRemove = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckEnabled = new ObservableField<>(true);
    /**
     * Switched to white only when a generated default head is shown. Otherwise it keeps this
     * colour.
     */
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);
    public ObservableField<Drawable> obsDefaultHead = new ObservableField<>();

    public BindingCommand onCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });
    // 从已选列表中移除当前项，并更新右上角的计数
    public BindingCommand onRemoveCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Looks the item up in the parent's list. If it was already removed or never added,
            // nothing changes.
            int position = removeParticipantsViewModel.obsSelectedRemoveParticipansListData.indexOf(ItemRemoveParticipantsViewModel.this);
            if (position < 0) {
                return;
            }
            MultiItemViewModel currentViewModel = removeParticipantsViewModel.obsSelectedRemoveParticipansListData.get(position);
            // Marks the parent so that refreshData will post its refresh events, and passes
            // whatever listBean holds to ConversationSelectedFloatingWindow.removeSelectedDate.
            if (listBean !=null){
                removeParticipantsViewModel.isDeleteNotBool.set(true);
                ConversationSelectedFloatingWindow.removeSelectedDate(listBean.get());
            }

            removeParticipantsViewModel.obsSelectedRemoveParticipansListData.remove(currentViewModel);
            // The title tracks how many items are left: removing one of three items shows "确定(2)",
            // and removing the last one restores the bare text.
            if (removeParticipantsViewModel.obsSelectedRemoveParticipansListData.size() == 0) {
                removeParticipantsViewModel.obsRightTitle.set("确定");
            } else {
                removeParticipantsViewModel.obsRightTitle.set("确定(" + removeParticipantsViewModel.obsSelectedRemoveParticipansListData.size() + ")");
            }
        }
    });
    /**
     * Set once in the constructor, and the remove command uses it without a null check.
     */
    private ConversationSelectedViewModel removeParticipantsViewModel;

    public ItemRemoveParticipantsViewModel(ConversationSelectedViewModel createGroupNewViewModel) {
        this.removeParticipantsViewModel = createGroupNewViewModel;

    }
    public void setItemTypeEntityDate(Integer itemType, CorporateChat chat) {
        listBean.set(chat);
        this.itemType = itemType;
        // The name falls back to getDefaultName when getName is null. avatarUrl is only assigned
        // when one is present, so a chat without an avatar goes down the default-head path.
        if (chat.getName() != null) {
            name = chat.getName();
        } else {
            name = chat.getDefaultName();
        }

        if (chat.getAvatarUrl() != null) {
            avatarUrl = chat.getAvatarUrl();
        }
        isRemove.set(true);
        obsUaseName.set(name);
        setAvatarUrlAndName();
    }
    public void setItemTypeEntityDate(Integer itemType, SelectObjectEntity entity) {
        objectBean.set(entity);
        this.itemType = itemType;
        // If getUserName is null, name stays as it was, which on a new item is null and leads to
        // the placeholder text.
        if (entity.getUserName() != null) {
            name = entity.getUserName();
        }
        if (entity.getAvatar_url() != null) {
            avatarUrl = entity.getAvatar_url();
        }
        isRemove.set(true);
        obsUaseName.set(name);
        setAvatarUrlAndName();
    }

    public void setAvatarUrlAndName() {
        // Any non-empty avatar string counts as a network image. Only an empty or null one leads
        // to the generated head.
        if (TextUtils.isEmpty(avatarUrl) == false) {
            isShowImage.set(true);
            if (!TextUtils.isEmpty(avatarUrl) &&
                    !avatarUrl.startsWith("http")) {
                String avatarUrls = MXKit.getInstance().getKitConfiguration().getServerHost() + "" + avatarUrl + "";

                avatar_url.set(avatarUrls);
            } else {
                avatar_url.set(avatarUrl);
            }

        } else {
            isShowImage.set(false);
            if (!TextUtils.isEmpty(name)) {
                // A number from 0 to 99 picks the default head drawable, so the same entry can get
                // a different picture each time it is rebuilt.
                int i = (int) (Math.random() * 100);
                // Shows the last character of the name on that head, for example "e" for "Alice".
                obsStrName.set(name.substring(name.length() - 1, name.length()));
                obsDefaultHead.set(DefaultHeadImgUtils.getHeadRectangleDrawable(i + ""));
                obsColor.set(R.color.white);
            } else {
                // With neither an avatar nor a name, only the placeholder text is set.
                // obsDefaultHead and obsColor keep their earlier values.
                obsStrName.set("未知");
            }
        }
    }

}
