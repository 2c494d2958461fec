package com.gt.conversation_category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation_category.BR;
import com.gt.conversation_category.R;

/**
 * Binds one subscript card row of the video-text type (the image-text card with a video mark) to an
 * ItemConversationSubscriptVideoTypeViewModel. The row rebinds only the views whose inputs changed,
 * tracked as bits in mDirtyFlags; the flag mapping at the end of the class lists which bit belongs
 * to which input.
 */
public class ItemSubscriptCardVideoTextTypeBindingImpl extends ItemSubscriptCardVideoTextTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ll_icon_root is looked up by id, at index 12, so mapBindings must be asked for 13
        // slots (0..12). Slots 0 to 11 are the tagged views assigned in the constructor.
        sViewsWithIds.put(R.id.ll_icon_root, 12);
        sViewsWithIds.put(R.id.ll_video, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSubscriptCardVideoTextTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so this row has no child bindings to wait on or rebind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptCardVideoTextTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields watched. It matches local field ids 0 to 8 in
        // onFieldChange and updateRegistration, and flag bits 0x1 to 0x100.
        super(bindingComponent, root, 9
            , (com.gt.library.widget.mycardview.RCImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Once a view is mapped, its layout tag is cleared so the view no longer carries the
        // marker used to locate it.
        this.imgCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlApp.setTag(null);
        setRootTag(root);
        // Forces the first bind: bit 0x400 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 alone makes every block in
                // executeBindings run, so other pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true even before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only picTypeViewModel is accepted. A value of another type fails the cast instead of
        // being ignored.
        if (BR.videoTypeViewModel == variableId) {
            setVideoTypeViewModel((com.gt.conversation_category.viewmodel.ItemConversationSubscriptVideoTypeViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoTypeViewModel(@Nullable com.gt.conversation_category.viewmodel.ItemConversationSubscriptVideoTypeViewModel PicTypeViewModel) {
        this.mVideoTypeViewModel = PicTypeViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every mask except the image placeholder's own 0x608 check.
            // Swapping the view model therefore re-reads every field and re-registers every
            // listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.videoTypeViewModel);
        // Schedules executeBindings rather than running it here, so several setter calls can
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and its dirty bit is 1 << id. For
        // example, id 5 (message list) sets 0x20. Keep ids, bits and the mapping comment in step.
        switch (localFieldId) {
            case 0 :
                return onChangePicTypeViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePicTypeViewModelObsMessageRedspotShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePicTypeViewModelObsTitleCountShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePicTypeViewModelObsImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePicTypeViewModelConversationHeadAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePicTypeViewModelObsConversationMessageList((androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>>) object, fieldId);
            case 6 :
                return onChangePicTypeViewModelObsSubscriptEntity((androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity>) object, fieldId);
            case 7 :
                return onChangePicTypeViewModelObsConversationMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 8 :
                return onChangePicTypeViewModelObsConversation((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicTypeViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> PicTypeViewModelConversationName, int fieldId) {
        // Only BR._all, meaning the field's whole value was replaced, marks the row dirty. Any
        // other property id returns false and causes no rebind. The same rule holds for the eight
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsMessageRedspotShow(androidx.databinding.ObservableField<java.lang.Boolean> PicTypeViewModelObsMessageRedspotShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsTitleCountShow(androidx.databinding.ObservableField<java.lang.Boolean> PicTypeViewModelObsTitleCountShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsImageUrl(androidx.databinding.ObservableField<java.lang.String> PicTypeViewModelObsImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelConversationHeadAvatar(androidx.databinding.ObservableField<java.lang.String> PicTypeViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsConversationMessageList(androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> PicTypeViewModelObsConversationMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsSubscriptEntity(androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> PicTypeViewModelObsSubscriptEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsConversationMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> PicTypeViewModelObsConversationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicTypeViewModelObsConversation(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> PicTypeViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, then applied outside it. A change that
            // arrives during the pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.conversation_category.viewmodel.ItemConversationSubscriptVideoTypeViewModel picTypeViewModel = mVideoTypeViewModel;
        java.lang.String picTypeViewModelConversationNameGet = null;
        com.gt.base.binding.command.BindingCommand picTypeViewModelItemClickForConversation = null;
        com.gt.base.binding.command.BindingCommand picTypeViewModelItemClickForAppDetailInfo = null;
        java.lang.Boolean picTypeViewModelObsMessageRedspotShowGet = null;
        java.lang.Boolean picTypeViewModelObsTitleCountShowGet = null;
        java.lang.String picTypeViewModelObsImageUrlGet = null;
        java.lang.String picTypeViewModelConversationHeadAvatarGet = null;
        java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage> picTypeViewModelObsConversationMessageListGet = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage picTypeViewModelObsConversationMessageGet = null;
        com.gt.conversation_category.entity.SubscriptEntity picTypeViewModelObsSubscriptEntityGet = null;
        com.welbefen.kit.internal.common.bean.im.Conversation picTypeViewModelObsConversationGet = null;
        // placeholder shown while the card image loads
        int picTypeViewModelObsImageUrlPlaceholder = 0;
        // 0x608 = 0x400 (all) | 0x200 (view model) | 0x8 (image URL). The placeholder is only set
        // when the card image is rebound; otherwise it stays 0 and is never used.
        if ((dirtyFlags & 0x608L) != 0) {
            picTypeViewModelObsImageUrlPlaceholder = R.mipmap.ic_image_holder;
        }

        // 0x7ff covers all eleven bits, 0x1 through 0x400, so this block runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // read picTypeViewModel.getConversationName()
                androidx.databinding.ObservableField<java.lang.String> picTypeViewModelConversationName = null;
                // read picTypeViewModel.getObsMessageRedspotShow()
                androidx.databinding.ObservableField<java.lang.Boolean> picTypeViewModelObsMessageRedspotShow = null;
                // read picTypeViewModel.getObsTitleCountShow()
                androidx.databinding.ObservableField<java.lang.Boolean> picTypeViewModelObsTitleCountShow = null;
                // read picTypeViewModel.getObsImageUrl()
                androidx.databinding.ObservableField<java.lang.String> picTypeViewModelObsImageUrl = null;
                // read picTypeViewModel.getConversationHeadAvatar()
                androidx.databinding.ObservableField<java.lang.String> picTypeViewModelConversationHeadAvatar = null;
                // read picTypeViewModel.getObsConversationMessageList()
                androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> picTypeViewModelObsConversationMessageList = null;
                // read picTypeViewModel.getObsConversationMessage()
                androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> picTypeViewModelObsConversationMessage = null;
                // read picTypeViewModel.getObsSubscriptEntity()
                androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> picTypeViewModelObsSubscriptEntity = null;
                // read picTypeViewModel.getObsConversation()
                androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> picTypeViewModelObsConversation = null;

                // The click commands are not observable. They change only with the view model or a
                // full invalidate: 0x600 = 0x400 | 0x200.
                if (( (dirtyFlags & 0x600L) != 0) && picTypeViewModel != null) {
                        // read picTypeViewModel.getItemClickForConversation()
                        picTypeViewModelItemClickForConversation = picTypeViewModel.getItemClickForConversation();
                        // read picTypeViewModel.getItemClickForAppDetailInfo()
                        picTypeViewModelItemClickForAppDetailInfo = picTypeViewModel.getItemClickForAppDetailInfo();
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelObsTitleCountShow = picTypeViewModel.getObsTitleCountShow();
                        }
                        // Moves the listener for id 2 onto the field just read. If the view model
                        // is null, the field is null and nothing is watched for this id.
                        updateRegistration(2, picTypeViewModelObsTitleCountShow);

                        if (picTypeViewModelObsTitleCountShow != null) {
                            picTypeViewModelObsTitleCountShowGet = picTypeViewModelObsTitleCountShow.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelObsMessageRedspotShow = picTypeViewModel.getObsMessageRedspotShow();
                        }
                        updateRegistration(1, picTypeViewModelObsMessageRedspotShow);

                        if (picTypeViewModelObsMessageRedspotShow != null) {
                            picTypeViewModelObsMessageRedspotShowGet = picTypeViewModelObsMessageRedspotShow.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelObsImageUrl = picTypeViewModel.getObsImageUrl();
                        }
                        updateRegistration(3, picTypeViewModelObsImageUrl);

                        if (picTypeViewModelObsImageUrl != null) {
                            picTypeViewModelObsImageUrlGet = picTypeViewModelObsImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelObsSubscriptEntity = picTypeViewModel.getObsSubscriptEntity();
                        }
                        updateRegistration(6, picTypeViewModelObsSubscriptEntity);

                        if (picTypeViewModelObsSubscriptEntity != null) {
                            picTypeViewModelObsSubscriptEntityGet = picTypeViewModelObsSubscriptEntity.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelConversationHeadAvatar = picTypeViewModel.getConversationHeadAvatar();
                        }
                        updateRegistration(4, picTypeViewModelConversationHeadAvatar);

                        if (picTypeViewModelConversationHeadAvatar != null) {
                            picTypeViewModelConversationHeadAvatarGet = picTypeViewModelConversationHeadAvatar.get();
                        }
                }
                // 0x6a0 = 0x400 | 0x200 | 0x80 (message) | 0x20 (message list). The unread count
                // takes both, so a change to either re-reads both.
                if ((dirtyFlags & 0x6a0L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelObsConversationMessageList = picTypeViewModel.getObsConversationMessageList();
                            picTypeViewModelObsConversationMessage = picTypeViewModel.getObsConversationMessage();
                        }
                        updateRegistration(5, picTypeViewModelObsConversationMessageList);
                        updateRegistration(7, picTypeViewModelObsConversationMessage);

                        if (picTypeViewModelObsConversationMessageList != null) {
                            picTypeViewModelObsConversationMessageListGet = picTypeViewModelObsConversationMessageList.get();
                        }
                        if (picTypeViewModelObsConversationMessage != null) {
                            picTypeViewModelObsConversationMessageGet = picTypeViewModelObsConversationMessage.get();
                        }
                }
                // 0x700 = 0x400 | 0x200 | 0x100 (conversation); it drives the last-time text.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelObsConversation = picTypeViewModel.getObsConversation();
                        }
                        updateRegistration(8, picTypeViewModelObsConversation);

                        if (picTypeViewModelObsConversation != null) {
                            picTypeViewModelObsConversationGet = picTypeViewModelObsConversation.get();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (picTypeViewModel != null) {
                            picTypeViewModelConversationName = picTypeViewModel.getConversationName();
                        }
                        updateRegistration(0, picTypeViewModelConversationName);

                        if (picTypeViewModelConversationName != null) {
                            picTypeViewModelConversationNameGet = picTypeViewModelConversationName.get();
                        }
                }
        }
        // With a null view model, the URL is null and the placeholder still applies.
        if ((dirtyFlags & 0x608L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imgCard, picTypeViewModelObsImageUrlGet, picTypeViewModelObsImageUrlPlaceholder, 0, 0);
        }
        // With a null view model, both commands are null and are passed on as such.
        if ((dirtyFlags & 0x600L) != 0) {

            // The card image, mboundView7 and mboundView9 all open app detail info.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgCard, picTypeViewModelItemClickForAppDetailInfo, false, null, false);
            // mboundView10 and rlApp open the conversation instead.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, picTypeViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, picTypeViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, picTypeViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlApp, picTypeViewModelItemClickForConversation, false, null, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null value, from a null view model or an empty field, is passed through as is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, picTypeViewModelObsTitleCountShowGet);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            // mboundView11 is inside mboundView10, whose visibility is set just above from
            // obsTitleCountShow.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationUnreadCount(this.mboundView11, picTypeViewModelObsConversationMessageGet, picTypeViewModelObsConversationMessageListGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgColorDrawable(this.mboundView2, picTypeViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationTitleTextColor(this.mboundView5, picTypeViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.mboundView9, picTypeViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgDrawable(this.rlApp, picTypeViewModelObsSubscriptEntityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Unlike the card image, the avatar gets no placeholder (0).
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, picTypeViewModelConversationHeadAvatarGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, picTypeViewModelObsMessageRedspotShowGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, picTypeViewModelConversationNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.mboundView6, picTypeViewModelObsConversationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picTypeViewModel.conversationName
        flag 1 (0x2L): picTypeViewModel.obsMessageRedspotShow
        flag 2 (0x4L): picTypeViewModel.obsTitleCountShow
        flag 3 (0x8L): picTypeViewModel.obsImageUrl
        flag 4 (0x10L): picTypeViewModel.conversationHeadAvatar
        flag 5 (0x20L): picTypeViewModel.obsConversationMessageList
        flag 6 (0x40L): picTypeViewModel.obsSubscriptEntity
        flag 7 (0x80L): picTypeViewModel.obsConversationMessage
        flag 8 (0x100L): picTypeViewModel.obsConversation
        flag 9 (0x200L): picTypeViewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
