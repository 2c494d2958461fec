/*
 * Binds one subscription card item layout to an ItemConversationSubscriptBigVideoTypeViewModel.
 * The view model's observable fields drive an image, an avatar, a name, a last time, an unread
 * count, visibility and click commands across fourteen mapped views. Setting the view model, or a
 * change in any watched ObservableField, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the fields whose
 * bits are set, re-subscribes to them with updateRegistration, and pushes the values through the
 * shared binding adapters. The constructor must call invalidateAll so that the first pass writes
 * every view.
 */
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
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptBigVideoTypeViewModel;
import com.gt.library.widget.mycardview.RCImageView;

/**
 * Concrete binding for the layout. The superclass holds the four views exposed by name (jsVideo,
 * llIconRoot, rlApp, title) and the view model field. The other ten views are kept here as private
 * fields.
 */
public class ItemSubscriptCardAllVideoTypeBindingImpl extends ItemSubscriptCardAllVideoTypeBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_icon_root is the one view found by its resource id rather than by a binding tag. It
        // is stored at index 13 of the bindings array, after the thirteen tagged views at indices
        // 0 to 12.
        sViewsWithIds.put(R.id.ll_icon_root, 13);
    }

    /**
     * Index 0 of the bindings array, the root of the item layout.
     */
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
    /**
     * Bits 0x1 to 0x100 match the observable fields with local ids 0 to 8 (see onFieldChange). Bit
     * 0x200 marks a new view model, and 0x400 marks a full invalidation. The starting value -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptCardAllVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 views of the inflated layout, by binding tag plus sViewsWithIds, into
        // one array indexed as the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptCardAllVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can watch at once, one per local id
        // handled in onFieldChange.
        super(bindingComponent, root, 9
                , (RCImageView) bindings[9]
                , (FrameLayout) bindings[13]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
        );
        // Each view found through a binding tag has that tag reset to null. llIconRoot at index 13
        // was found by id and is left as it is.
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
        // This local holds the LinearLayout at index 7. The this.title written below is the
        // inherited TextView from index 10, not this local.
        LinearLayout title = (LinearLayout) bindings[7];
        this.mboundView7 = title;
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlApp.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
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
            // Only the 0x400 bit is set, yet every block in executeBindings still runs because
            // each mask includes it: for example 0x601 & 0x400 = 0x400, which is non-zero. This is
            // an assignment, not an OR, so bits set earlier are dropped, and the full pass covers
            // them.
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
            // Only this binding's own flags are checked, since the layout has no included bindings
            // with pending state of their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller knows the
        // variable does not belong to this layout. A matching id with an object of another type
        // throws ClassCastException at the cast.
        if (BR.bigVideoViewModel == variableId) {
            setBigVideoViewModel((ItemConversationSubscriptBigVideoTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBigVideoViewModel(@Nullable ItemConversationSubscriptBigVideoTypeViewModel bigVideoViewModel) {
        // There is no equality check. Setting the same instance again still marks 0x200, and every
        // mask in executeBindings contains 0x200, so every block is recomputed and rewritten.
        this.mBigVideoViewModel = bigVideoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bigVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Case n must
        // stay in step with that index and with bit 1 << n of mDirtyFlags. Returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBigVideoViewModelConversationName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeBigVideoViewModelObsConversation((ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 2:
                return onChangeBigVideoViewModelConversationHeadAvatar((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBigVideoViewModelObsConversationMessage((ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 4:
                return onChangeBigVideoViewModelObsTitleCountShow((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeBigVideoViewModelObsMessageRedspotShow((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeBigVideoViewModelObsSubscriptEntity((ObservableField<com.gt.conversation_category.entity.SubscriptEntity>) object, fieldId);
            case 7:
                return onChangeBigVideoViewModelObsImageUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeBigVideoViewModelObsConversationMessageList((ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelConversationName(ObservableField<String> BigVideoViewModelConversationName, int fieldId) {
        // An ObservableField reports a value change with BR._all, so only that id dirties bit 0x1.
        // Any other id returns false and causes no rebind. The handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsConversation(ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> BigVideoViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelConversationHeadAvatar(ObservableField<String> BigVideoViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsConversationMessage(ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> BigVideoViewModelObsConversationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsTitleCountShow(ObservableField<Boolean> BigVideoViewModelObsTitleCountShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsMessageRedspotShow(ObservableField<Boolean> BigVideoViewModelObsMessageRedspotShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsSubscriptEntity(ObservableField<com.gt.conversation_category.entity.SubscriptEntity> BigVideoViewModelObsSubscriptEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsImageUrl(ObservableField<String> BigVideoViewModelObsImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigVideoViewModelObsConversationMessageList(ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> BigVideoViewModelObsConversationMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x100 shares the 0x708 block with 0x8 from obsConversationMessage, so a new
                // list also rereads the message before the unread count is rebound.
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written then sets fresh bits and gets its own later pass instead of being
            // lost.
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
        // Read once into a local so that every block below works from the same view model even if
        // setBigVideoViewModel runs meanwhile.
        com.gt.conversation_category.viewmodel.ItemConversationSubscriptBigVideoTypeViewModel bigVideoViewModel = mBigVideoViewModel;

        // 0x7ff covers all eleven flag bits. If none is set, nothing is read and no view is
        // written, because every write mask below lies inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 means view model changed (0x200), full invalidation (0x400) or
            // conversationName changed (0x1). With a null view model the field stays null,
            // updateRegistration drops the old subscription, and a null name reaches the text
            // adapter.
            if ((dirtyFlags & 0x601L) != 0) {
                // read bigVideoViewModel.conversationName
                ObservableField<java.lang.String> bigVideoViewModelConversationName = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.conversationName
                    bigVideoViewModelConversationName = bigVideoViewModel.getConversationName();
                }
                // Subscribes to the current ObservableField under local id 0 and replaces any
                // field watched from an earlier view model, so later changes arrive at
                // onFieldChange case 0.
                updateRegistration(0, bigVideoViewModelConversationName);


                if ((bigVideoViewModelConversationName != null)) {


                    // read bigVideoViewModel.conversationName.get()
                    conversationName = bigVideoViewModelConversationName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read bigVideoViewModel.obsConversation
                ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> bigVideoViewModelObsConversation = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.obsConversation
                    bigVideoViewModelObsConversation = bigVideoViewModel.getObsConversation();
                }
                updateRegistration(1, bigVideoViewModelObsConversation);


                if ((bigVideoViewModelObsConversation != null)) {


                    // read bigVideoViewModel.obsConversation.get()
                    obsConversation = bigVideoViewModelObsConversation.get();
                }
            }


            // The two click commands are plain getters with no observable wrapper. They are reread
            // only when the view model changes or on full invalidation, and no registration is
            // made for them.
            if ((dirtyFlags & 0x600L) != 0) {

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.itemClickForAppDetailInfo
                    itemClickForAppDetailInfo = bigVideoViewModel.getItemClickForAppDetailInfo();
                    // read bigVideoViewModel.itemClickForConversation
                    itemClickForConversation = bigVideoViewModel.getItemClickForConversation();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read bigVideoViewModel.conversationHeadAvatar
                ObservableField<java.lang.String> bigVideoViewModelConversationHeadAvatar = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.conversationHeadAvatar
                    bigVideoViewModelConversationHeadAvatar = bigVideoViewModel.getConversationHeadAvatar();
                }
                updateRegistration(2, bigVideoViewModelConversationHeadAvatar);


                if ((bigVideoViewModelConversationHeadAvatar != null)) {


                    // read bigVideoViewModel.conversationHeadAvatar.get()
                    conversationHeadAvatar = bigVideoViewModelConversationHeadAvatar.get();
                }
            }


            // The video image URL and its placeholder id are both produced here, under the same
            // 0x680 mask that guards the setImageUri call for jsVideo below, so that call never
            // sees a stale placeholder.
            if ((dirtyFlags & 0x680L) != 0) {
                // read bigVideoViewModel.obsImageUrl
                ObservableField<java.lang.String> bigVideoViewModelObsImageUrl = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.obsImageUrl
                    bigVideoViewModelObsImageUrl = bigVideoViewModel.getObsImageUrl();
                }
                updateRegistration(7, bigVideoViewModelObsImageUrl);


                if ((bigVideoViewModelObsImageUrl != null)) {


                    // read bigVideoViewModel.obsImageUrl.get()
                    obsImageUrl = bigVideoViewModelObsImageUrl.get();
                }


                // placeholder shown while the image loads
                obsImageUrlJavaLangObjectNullSubscriptGridItemImageHolderJavaLangInteger0 = R.mipmap.ic_image_holder;
            }
            // The message and the message list are read together because one unread-count call
            // consumes both. The mask 0x708 is 0x8 (message) plus 0x100 (list) plus the view model
            // and invalidation bits, so a change to either reloads both.
            if ((dirtyFlags & 0x708L) != 0) {
                // read bigVideoViewModel.obsConversationMessage
                ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> bigVideoViewModelObsConversationMessage = null;
                // read bigVideoViewModel.obsConversationMessageList
                ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> obsConversationMessageList1 = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.obsConversationMessage
                    bigVideoViewModelObsConversationMessage = bigVideoViewModel.getObsConversationMessage();
                    // read bigVideoViewModel.obsConversationMessageList
                    obsConversationMessageList1 = bigVideoViewModel.getObsConversationMessageList();
                }
                updateRegistration(3, bigVideoViewModelObsConversationMessage);
                // Both ids are re-registered whenever either bit is dirty, which keeps the pair
                // subscribed to the current view model's fields.
                updateRegistration(8, obsConversationMessageList1);


                if ((bigVideoViewModelObsConversationMessage != null)) {


                    // read bigVideoViewModel.obsConversationMessage.get()
                    obsConversationMessage = bigVideoViewModelObsConversationMessage.get();
                }
                if ((obsConversationMessageList1 != null)) {


                    // read bigVideoViewModel.obsConversationMessageList.get()
                    obsConversationMessageList = obsConversationMessageList1.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read bigVideoViewModel.obsTitleCountShow
                ObservableField<java.lang.Boolean> bigVideoViewModelObsTitleCountShow = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.obsTitleCountShow
                    bigVideoViewModelObsTitleCountShow = bigVideoViewModel.getObsTitleCountShow();
                }
                updateRegistration(4, bigVideoViewModelObsTitleCountShow);


                if ((bigVideoViewModelObsTitleCountShow != null)) {


                    // read bigVideoViewModel.obsTitleCountShow.get()
                    obsTitleCountShow = bigVideoViewModelObsTitleCountShow.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read bigVideoViewModel.obsMessageRedspotShow
                ObservableField<java.lang.Boolean> bigVideoViewModelObsMessageRedspotShow = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.obsMessageRedspotShow
                    bigVideoViewModelObsMessageRedspotShow = bigVideoViewModel.getObsMessageRedspotShow();
                }
                updateRegistration(5, bigVideoViewModelObsMessageRedspotShow);


                if ((bigVideoViewModelObsMessageRedspotShow != null)) {


                    // read bigVideoViewModel.obsMessageRedspotShow.get()
                    obsMessageRedspotShow = bigVideoViewModelObsMessageRedspotShow.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read bigVideoViewModel.obsSubscriptEntity
                ObservableField<com.gt.conversation_category.entity.SubscriptEntity> bigVideoViewModelObsSubscriptEntity = null;

                if ((bigVideoViewModel != null)) {


                    // read bigVideoViewModel.obsSubscriptEntity
                    bigVideoViewModelObsSubscriptEntity = bigVideoViewModel.getObsSubscriptEntity();
                }
                updateRegistration(6, bigVideoViewModelObsSubscriptEntity);


                if ((bigVideoViewModelObsSubscriptEntity != null)) {


                    // read bigVideoViewModel.obsSubscriptEntity.get()
                    obsSubscriptEntity = bigVideoViewModelObsSubscriptEntity.get();
                }
            }
        }
        // View writes follow. Each uses the same mask as the block that computed its value, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x680L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.jsVideo, obsImageUrl, obsImageUrlJavaLangObjectNullSubscriptGridItemImageHolderJavaLangInteger0, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The Boolean handed to isVisible is null whenever the view model or its
            // obsTitleCountShow field is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, obsTitleCountShow);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Conversation clicks go to mboundView11 and rlApp, while mboundView7, mboundView8 and
            // title send itemClickForAppDetailInfo. With a null view model both commands are null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, itemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, itemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, itemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlApp, itemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.title, itemClickForAppDetailInfo, false, null, false);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            // The unread count text is derived from the latest message together with the message
            // list, both read in the 0x708 block.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationUnreadCount(this.mboundView12, obsConversationMessage, obsConversationMessageList);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // All four styling calls share obsSubscriptEntity. One change to the entity restyles
            // the background colour, the rlApp background drawable, the mboundView5 text colour
            // and the title image span together.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgColorDrawable(this.mboundView2, obsSubscriptEntity);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationTitleTextColor(this.mboundView5, obsSubscriptEntity);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgDrawable(this.rlApp, obsSubscriptEntity);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.title, obsSubscriptEntity);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The avatar is loaded with 0 in place of the placeholder id that jsVideo receives.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, conversationHeadAvatar, 0, 0, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, obsMessageRedspotShow);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // mboundView5 gets the conversation name here and its text colour from the entity
            // block above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, conversationName);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The last-time text is derived from the whole Conversation object, not from a single
            // field of it.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.mboundView6, obsConversation);
        }
    }
}
