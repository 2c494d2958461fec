package com.gt.conversation_category.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.BR;
import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptBigPicTypeViewModel;
import com.gt.library.widget.mycardview.RCImageView;

public class ItemSubscriptCardAllImgaeTextTypeBindingImpl extends ItemSubscriptCardAllImgaeTextTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon_root, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final FrameLayout mboundView8;
    private long mDirtyFlags = -1L;

    public ItemSubscriptCardAllImgaeTextTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptCardAllImgaeTextTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (RCImageView) bindings[9]
                , (FrameLayout) bindings[13]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
        );
        this.jsVideo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        LinearLayout title = (LinearLayout) bindings[7];
        this.mboundView7 = title;
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlApp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows a client to
     * force a call to {@link #executeBindings()}.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * @return true if any binding flag is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bigPicTypeViewModel == variableId) {
            setBigPicTypeViewModel((ItemConversationSubscriptBigPicTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBigPicTypeViewModel(@Nullable ItemConversationSubscriptBigPicTypeViewModel bigPicTypeViewModel) {
        this.mBigPicTypeViewModel = bigPicTypeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bigPicTypeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBigPicTypeViewModelConversationName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeBigPicTypeViewModelObsConversation((ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 2:
                return onChangeBigPicTypeViewModelConversationHeadAvatar((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBigPicTypeViewModelObsConversationMessage((ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 4:
                return onChangeBigPicTypeViewModelObsTitleCountShow((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeBigPicTypeViewModelObsMessageRedspotShow((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeBigPicTypeViewModelObsSubscriptEntity((ObservableField<com.gt.conversation_category.entity.SubscriptEntity>) object, fieldId);
            case 7:
                return onChangeBigPicTypeViewModelObsImageUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeBigPicTypeViewModelObsConversationMessageList((ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelConversationName(ObservableField<String> BigPicTypeViewModelConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsConversation(ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> BigPicTypeViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelConversationHeadAvatar(ObservableField<String> BigPicTypeViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsConversationMessage(ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> BigPicTypeViewModelObsConversationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsTitleCountShow(ObservableField<Boolean> BigPicTypeViewModelObsTitleCountShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsMessageRedspotShow(ObservableField<Boolean> BigPicTypeViewModelObsMessageRedspotShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsSubscriptEntity(ObservableField<com.gt.conversation_category.entity.SubscriptEntity> BigPicTypeViewModelObsSubscriptEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsImageUrl(ObservableField<String> BigPicTypeViewModelObsImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigPicTypeViewModelObsConversationMessageList(ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> BigPicTypeViewModelObsConversationMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conversationName = null;
        com.welbefen.kit.internal.common.bean.im.Conversation obsConversation = null;
        com.gt.base.binding.command.BindingCommand itemClickForAppDetailInfo = null;
        java.lang.String conversationHeadAvatar = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage obsConversationMessage = null;
        java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage> obsConversationMessageList = null;
        java.lang.Boolean obsTitleCountShow = null;
        java.lang.Boolean obsMessageRedspotShow = null;
        com.gt.conversation_category.entity.SubscriptEntity obsSubscriptEntity = null;
        int obsImageUrlJavaLangObjectNullSubscriptGridItemImageHolderJavaLangInteger0 = 0;
        java.lang.String obsImageUrl = null;
        com.gt.base.binding.command.BindingCommand itemClickForConversation = null;
        com.gt.conversation_category.viewmodel.ItemConversationSubscriptBigPicTypeViewModel bigPicTypeViewModel = mBigPicTypeViewModel;

        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                // read bigPicTypeViewModel.conversationName
                ObservableField<java.lang.String> bigPicTypeViewModelConversationName = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.conversationName
                    bigPicTypeViewModelConversationName = bigPicTypeViewModel.getConversationName();
                }
                updateRegistration(0, bigPicTypeViewModelConversationName);


                if ((bigPicTypeViewModelConversationName != null)) {


                    // read bigPicTypeViewModel.conversationName.get()
                    conversationName = bigPicTypeViewModelConversationName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read bigPicTypeViewModel.obsConversation
                ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> bigPicTypeViewModelObsConversation = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.obsConversation
                    bigPicTypeViewModelObsConversation = bigPicTypeViewModel.getObsConversation();
                }
                updateRegistration(1, bigPicTypeViewModelObsConversation);


                if ((bigPicTypeViewModelObsConversation != null)) {


                    // read bigPicTypeViewModel.obsConversation.get()
                    obsConversation = bigPicTypeViewModelObsConversation.get();
                }
            }


            if ((dirtyFlags & 0x600L) != 0) {

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.itemClickForAppDetailInfo
                    itemClickForAppDetailInfo = bigPicTypeViewModel.getItemClickForAppDetailInfo();
                    // read bigPicTypeViewModel.itemClickForConversation
                    itemClickForConversation = bigPicTypeViewModel.getItemClickForConversation();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read bigPicTypeViewModel.conversationHeadAvatar
                ObservableField<java.lang.String> bigPicTypeViewModelConversationHeadAvatar = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.conversationHeadAvatar
                    bigPicTypeViewModelConversationHeadAvatar = bigPicTypeViewModel.getConversationHeadAvatar();
                }
                updateRegistration(2, bigPicTypeViewModelConversationHeadAvatar);


                if ((bigPicTypeViewModelConversationHeadAvatar != null)) {


                    // read bigPicTypeViewModel.conversationHeadAvatar.get()
                    conversationHeadAvatar = bigPicTypeViewModelConversationHeadAvatar.get();
                }
            }


            if ((dirtyFlags & 0x680L) != 0) {
                // read bigPicTypeViewModel.obsImageUrl
                ObservableField<java.lang.String> bigPicTypeViewModelObsImageUrl = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.obsImageUrl
                    bigPicTypeViewModelObsImageUrl = bigPicTypeViewModel.getObsImageUrl();
                }
                updateRegistration(7, bigPicTypeViewModelObsImageUrl);


                if ((bigPicTypeViewModelObsImageUrl != null)) {


                    // read bigPicTypeViewModel.obsImageUrl.get()
                    obsImageUrl = bigPicTypeViewModelObsImageUrl.get();
                }


                // placeholder shown while the image loads
                obsImageUrlJavaLangObjectNullSubscriptGridItemImageHolderJavaLangInteger0 = R.mipmap.ic_image_holder;
            }
            if ((dirtyFlags & 0x708L) != 0) {
                // read bigPicTypeViewModel.obsConversationMessage
                ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> bigPicTypeViewModelObsConversationMessage = null;
                // read bigPicTypeViewModel.obsConversationMessageList
                ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> obsConversationMessageList1 = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.obsConversationMessage
                    bigPicTypeViewModelObsConversationMessage = bigPicTypeViewModel.getObsConversationMessage();
                    // read bigPicTypeViewModel.obsConversationMessageList
                    obsConversationMessageList1 = bigPicTypeViewModel.getObsConversationMessageList();
                }
                updateRegistration(3, bigPicTypeViewModelObsConversationMessage);
                updateRegistration(8, obsConversationMessageList1);


                if ((bigPicTypeViewModelObsConversationMessage != null)) {


                    // read bigPicTypeViewModel.obsConversationMessage.get()
                    obsConversationMessage = bigPicTypeViewModelObsConversationMessage.get();
                }
                if ((obsConversationMessageList1 != null)) {


                    // read bigPicTypeViewModel.obsConversationMessageList.get()
                    obsConversationMessageList = obsConversationMessageList1.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read bigPicTypeViewModel.obsTitleCountShow
                ObservableField<java.lang.Boolean> bigPicTypeViewModelObsTitleCountShow = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.obsTitleCountShow
                    bigPicTypeViewModelObsTitleCountShow = bigPicTypeViewModel.getObsTitleCountShow();
                }
                updateRegistration(4, bigPicTypeViewModelObsTitleCountShow);


                if ((bigPicTypeViewModelObsTitleCountShow != null)) {


                    // read bigPicTypeViewModel.obsTitleCountShow.get()
                    obsTitleCountShow = bigPicTypeViewModelObsTitleCountShow.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read bigPicTypeViewModel.obsMessageRedspotShow
                ObservableField<java.lang.Boolean> bigPicTypeViewModelObsMessageRedspotShow = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.obsMessageRedspotShow
                    bigPicTypeViewModelObsMessageRedspotShow = bigPicTypeViewModel.getObsMessageRedspotShow();
                }
                updateRegistration(5, bigPicTypeViewModelObsMessageRedspotShow);


                if ((bigPicTypeViewModelObsMessageRedspotShow != null)) {


                    // read bigPicTypeViewModel.obsMessageRedspotShow.get()
                    obsMessageRedspotShow = bigPicTypeViewModelObsMessageRedspotShow.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read bigPicTypeViewModel.obsSubscriptEntity
                ObservableField<com.gt.conversation_category.entity.SubscriptEntity> bigPicTypeViewModelObsSubscriptEntity = null;

                if ((bigPicTypeViewModel != null)) {


                    // read bigPicTypeViewModel.obsSubscriptEntity
                    bigPicTypeViewModelObsSubscriptEntity = bigPicTypeViewModel.getObsSubscriptEntity();
                }
                updateRegistration(6, bigPicTypeViewModelObsSubscriptEntity);


                if ((bigPicTypeViewModelObsSubscriptEntity != null)) {


                    // read bigPicTypeViewModel.obsSubscriptEntity.get()
                    obsSubscriptEntity = bigPicTypeViewModelObsSubscriptEntity.get();
                }
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.jsVideo, obsImageUrl, obsImageUrlJavaLangObjectNullSubscriptGridItemImageHolderJavaLangInteger0, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, obsTitleCountShow);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, itemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, itemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, itemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlApp, itemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.title, itemClickForAppDetailInfo, false, null, false);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationUnreadCount(this.mboundView12, obsConversationMessage, obsConversationMessageList);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgColorDrawable(this.mboundView2, obsSubscriptEntity);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationTitleTextColor(this.mboundView5, obsSubscriptEntity);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgDrawable(this.rlApp, obsSubscriptEntity);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.title, obsSubscriptEntity);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, conversationHeadAvatar, 0, 0, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, obsMessageRedspotShow);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, conversationName);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.mboundView6, obsConversation);
        }
    }
}
