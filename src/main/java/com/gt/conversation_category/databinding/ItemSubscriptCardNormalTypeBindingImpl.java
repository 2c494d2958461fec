/*
 * Binds one subscription-card list item layout to an ItemConversationSubscriptCardNormalModel,
 * which exposes nine observable fields and two click commands that drive the mapped views. Pending
 * work is one bit mask, mDirtyFlags. Each observable owns one bit from 0x1 to 0x100, replacing the
 * view model sets 0x200, and invalidateAll sets 0x400. Field listeners set bits through
 * onFieldChange, and setSubscriptCardViewModel sets its bit and requests a rebind. executeBindings
 * then takes and clears the mask, rereads only the groups whose bits are set, moves listeners onto
 * the current observables, and pushes values through the shared binding adapters. Every read and
 * write of the mask is synchronized on this, so bits set between rebinds are kept.
 */
package com.gt.conversation_category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gt.conversation_category.BR;
import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptCardNormalModel;

public class ItemSubscriptCardNormalTypeBindingImpl extends ItemSubscriptCardNormalTypeBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ll_icon_root id to slot 12 of the bindings array, which the constructor hands
        // to the superclass as the FrameLayout. Views in slots 0 to 11 are located by mapBindings
        // without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon_root, 12);
    }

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
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x400,
     * which still satisfies every branch in executeBindings, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptCardNormalTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptCardNormalTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register. It must match the ids
        // 0 to 8 used by updateRegistration and switched on in onFieldChange. Slots 12, 1 and 9
        // become the inherited llIconRoot, rlApp and tvDetail fields.
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        // Each mapped view is stored in a final field and its tag is cleared once it has been
        // captured.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlApp.setTag(null);
        this.tvDetail.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 alone is enough because every read and update mask in
            // executeBindings includes it, so all other pending bits would be redundant.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is owed, including the 0x400 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the subscriptCardViewModel id is accepted. Any other id returns false so the caller
        // knows the variable does not belong to this layout. A value of the wrong type for this id
        // fails at the cast.
        if (BR.subscriptCardViewModel == variableId) {
            setSubscriptCardViewModel((ItemConversationSubscriptCardNormalModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptCardViewModel(@Nullable ItemConversationSubscriptCardNormalModel SubscriptCardViewModel) {
        // Null is accepted. The next executeBindings then finds no view model, passes null to
        // every updateRegistration, dropping all field listeners, and binds null values and
        // commands to the views.
        this.mSubscriptCardViewModel = SubscriptCardViewModel;
        synchronized (this) {
            // Bit 0x200 is part of every group mask, so replacing the view model forces all eleven
            // values to be reread on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of the bindable property before the rebind is queued.
        notifyPropertyChanged(BR.subscriptCardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 is the
        // red-spot flag (bit 0x1), 1 the message list (0x2), 2 the title-count flag (0x4), 3 the
        // conversation (0x8), 4 the subscript entity (0x10), 5 the name (0x20), 6 the avatar
        // (0x40), 7 the single message (0x80) and 8 the detail flag (0x100). An unknown slot
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeSubscriptCardViewModelObsMessageRedspotShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeSubscriptCardViewModelObsConversationMessageList((androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>>) object, fieldId);
            case 2:
                return onChangeSubscriptCardViewModelObsTitleCountShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSubscriptCardViewModelObsConversation((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation>) object, fieldId);
            case 4:
                return onChangeSubscriptCardViewModelObsSubscriptEntity((androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity>) object, fieldId);
            case 5:
                return onChangeSubscriptCardViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeSubscriptCardViewModelConversationHeadAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeSubscriptCardViewModelObsConversationMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 8:
                return onChangeSubscriptCardViewModelObsDetailShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsMessageRedspotShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptCardViewModelObsMessageRedspotShow, int fieldId) {
        // Only a whole-object change notification marks the bit. Returning true tells the base
        // class a rebind is needed, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsConversationMessageList(androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> SubscriptCardViewModelObsConversationMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsTitleCountShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptCardViewModelObsTitleCountShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsConversation(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> SubscriptCardViewModelObsConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsSubscriptEntity(androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> SubscriptCardViewModelObsSubscriptEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> SubscriptCardViewModelConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelConversationHeadAvatar(androidx.databinding.ObservableField<java.lang.String> SubscriptCardViewModelConversationHeadAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsConversationMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> SubscriptCardViewModelObsConversationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptCardViewModelObsDetailShow(androidx.databinding.ObservableField<java.lang.Boolean> SubscriptCardViewModelObsDetailShow, int fieldId) {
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
        // The mask is copied and zeroed inside the lock. A field that changes while the views are
        // being updated sets a fresh bit and gets another pass, instead of being wiped by a later
        // reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null and is only filled inside its group's branch. The view updates
        // below are gated by the same masks, so an unread null never reaches a view.
        java.lang.Boolean subscriptCardViewModelObsMessageRedspotShowGet = null;
        java.lang.Boolean subscriptCardViewModelObsTitleCountShowGet = null;
        java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage> subscriptCardViewModelObsConversationMessageListGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> subscriptCardViewModelObsConversationMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptCardViewModelObsDetailShow = null;
        com.welbefen.kit.internal.common.bean.im.Conversation subscriptCardViewModelObsConversationGet = null;
        java.lang.String subscriptCardViewModelConversationNameGet = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage subscriptCardViewModelObsConversationMessageGet = null;
        java.lang.Boolean subscriptCardViewModelObsDetailShowGet = null;
        java.lang.String subscriptCardViewModelConversationHeadAvatarGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.Conversation> subscriptCardViewModelObsConversation = null;
        com.gt.conversation_category.entity.SubscriptEntity subscriptCardViewModelObsSubscriptEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptCardViewModelObsTitleCountShow = null;
        com.gt.base.binding.command.BindingCommand subscriptCardViewModelItemClickForAppDetailInfo = null;
        com.gt.base.binding.command.BindingCommand subscriptCardViewModelItemClickForConversation = null;
        androidx.databinding.ObservableField<com.gt.conversation_category.entity.SubscriptEntity> subscriptCardViewModelObsSubscriptEntity = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptCardViewModelConversationName = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptCardViewModelConversationHeadAvatar = null;
        androidx.databinding.ObservableField<java.util.List<com.welbefen.kit.internal.common.bean.im.ConversationMessage>> subscriptCardViewModelObsConversationMessageList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> subscriptCardViewModelObsMessageRedspotShow = null;

        // 0x7ff covers all eleven bits, so this is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the red-spot bit 0x1 with 0x200 and 0x400. For example, after
            // setSubscriptCardViewModel the mask holds 0x200, 0x200 & 0x601 is nonzero, and this
            // group is reread.
            if ((dirtyFlags & 0x601L) != 0) {

                // read subscriptCardViewModel.obsMessageRedspotShow
                subscriptCardViewModelObsMessageRedspotShow = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull = false;
                // read subscriptCardViewModel.obsMessageRedspotShow != null
                boolean subscriptCardViewModelObsMessageRedspotShowJavaLangObjectNull = false;


                subscriptCardViewModelJavaLangObjectNull = (mSubscriptCardViewModel) != (null);

                if (subscriptCardViewModelJavaLangObjectNull) {


                    subscriptCardViewModelObsMessageRedspotShow = mSubscriptCardViewModel.getObsMessageRedspotShow();
                }
                // Registration runs even when the observable is null. This moves the slot-0
                // listener off any observable from a previous view model, so a replaced model can
                // no longer mark this binding dirty.
                updateRegistration(0, subscriptCardViewModelObsMessageRedspotShow);


                // A missing observable leaves the Boolean null rather than dereferencing it.
                subscriptCardViewModelObsMessageRedspotShowJavaLangObjectNull = (subscriptCardViewModelObsMessageRedspotShow) != (null);
                if (subscriptCardViewModelObsMessageRedspotShowJavaLangObjectNull) {


                    subscriptCardViewModelObsMessageRedspotShowGet = subscriptCardViewModelObsMessageRedspotShow.get();
                }
            }
            // 0x682 joins the list bit 0x2 and the single-message bit 0x80, because both feed the
            // unread count on mboundView11. A change to either one rereads and rebinds both.
            if ((dirtyFlags & 0x682L) != 0) {

                // read subscriptCardViewModel.obsConversationMessageList
                subscriptCardViewModelObsConversationMessageList = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_1 = false;
                // read subscriptCardViewModel.obsConversationMessage
                subscriptCardViewModelObsConversationMessage = null;

                subscriptCardViewModelJavaLangObjectNull_1 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_1) {


                    subscriptCardViewModelObsConversationMessageList = mSubscriptCardViewModel.getObsConversationMessageList();
                    subscriptCardViewModelObsConversationMessage = mSubscriptCardViewModel.getObsConversationMessage();
                }
                // Both observables of this group are re-registered, slots 1 and 7, even if only
                // one of them changed.
                updateRegistration(1, subscriptCardViewModelObsConversationMessageList);
                updateRegistration(7, subscriptCardViewModelObsConversationMessage);


                if (subscriptCardViewModelObsConversationMessageList != null) {
                    // read subscriptCardViewModel.obsConversationMessageList.get()
                    subscriptCardViewModelObsConversationMessageListGet = subscriptCardViewModelObsConversationMessageList.get();
                }
                if (subscriptCardViewModelObsConversationMessage != null) {
                    // read subscriptCardViewModel.obsConversationMessage.get()
                    subscriptCardViewModelObsConversationMessageGet = subscriptCardViewModelObsConversationMessage.get();
                }
            }
            // 0x604 gates the title-count flag, which sets the visibility of mboundView10.
            if ((dirtyFlags & 0x604L) != 0) {

                // read subscriptCardViewModel.obsTitleCountShow
                subscriptCardViewModelObsTitleCountShow = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_2 = false;
                // read subscriptCardViewModel.obsTitleCountShow != null
                boolean subscriptCardViewModelObsTitleCountShowJavaLangObjectNull = false;

                subscriptCardViewModelJavaLangObjectNull_2 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_2) {


                    subscriptCardViewModelObsTitleCountShow = mSubscriptCardViewModel.getObsTitleCountShow();
                }
                updateRegistration(2, subscriptCardViewModelObsTitleCountShow);


                subscriptCardViewModelObsTitleCountShowJavaLangObjectNull = (subscriptCardViewModelObsTitleCountShow) != (null);
                if (subscriptCardViewModelObsTitleCountShowJavaLangObjectNull) {


                    subscriptCardViewModelObsTitleCountShowGet = subscriptCardViewModelObsTitleCountShow.get();
                }
            }
            // 0x608 gates the conversation, which supplies the last-time text on mboundView6.
            if ((dirtyFlags & 0x608L) != 0) {

                // read subscriptCardViewModel.obsConversation
                subscriptCardViewModelObsConversation = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_3 = false;

                subscriptCardViewModelJavaLangObjectNull_3 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_3) {


                    subscriptCardViewModelObsConversation = mSubscriptCardViewModel.getObsConversation();
                }
                updateRegistration(3, subscriptCardViewModelObsConversation);


                if (subscriptCardViewModelObsConversation != null) {
                    // read subscriptCardViewModel.obsConversation.get()
                    subscriptCardViewModelObsConversationGet = subscriptCardViewModelObsConversation.get();
                }
            }
            // The click commands are not observable, so there is no listener slot for them. They
            // are reread only when the view model is replaced or everything is invalidated, which
            // is 0x600.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read subscriptCardViewModel != null
                    boolean subscriptCardViewModelJavaLangObjectNull_4 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_4) {


                    // read subscriptCardViewModel.itemClickForAppDetailInfo
                    subscriptCardViewModelItemClickForAppDetailInfo = mSubscriptCardViewModel.getItemClickForAppDetailInfo();
                    // read subscriptCardViewModel.itemClickForConversation
                    subscriptCardViewModelItemClickForConversation = mSubscriptCardViewModel.getItemClickForConversation();
                }
            }
            // 0x610 gates the subscript entity, which styles four views below.
            if ((dirtyFlags & 0x610L) != 0) {

                // read subscriptCardViewModel.obsSubscriptEntity
                subscriptCardViewModelObsSubscriptEntity = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_5 = false;

                subscriptCardViewModelJavaLangObjectNull_5 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_5) {


                    subscriptCardViewModelObsSubscriptEntity = mSubscriptCardViewModel.getObsSubscriptEntity();
                }
                updateRegistration(4, subscriptCardViewModelObsSubscriptEntity);


                if (subscriptCardViewModelObsSubscriptEntity != null) {
                    // read subscriptCardViewModel.obsSubscriptEntity.get()
                    subscriptCardViewModelObsSubscriptEntityGet = subscriptCardViewModelObsSubscriptEntity.get();
                }
            }
            // 0x620 gates the conversation name shown in mboundView5.
            if ((dirtyFlags & 0x620L) != 0) {

                // read subscriptCardViewModel.conversationName
                subscriptCardViewModelConversationName = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_6 = false;

                subscriptCardViewModelJavaLangObjectNull_6 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_6) {


                    subscriptCardViewModelConversationName = mSubscriptCardViewModel.getConversationName();
                }
                updateRegistration(5, subscriptCardViewModelConversationName);


                if (subscriptCardViewModelConversationName != null) {
                    // read subscriptCardViewModel.conversationName.get()
                    subscriptCardViewModelConversationNameGet = subscriptCardViewModelConversationName.get();
                }
            }
            // 0x640 gates the avatar string loaded into mboundView3.
            if ((dirtyFlags & 0x640L) != 0) {

                // read subscriptCardViewModel.conversationHeadAvatar
                subscriptCardViewModelConversationHeadAvatar = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_7 = false;

                subscriptCardViewModelJavaLangObjectNull_7 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_7) {


                    subscriptCardViewModelConversationHeadAvatar = mSubscriptCardViewModel.getConversationHeadAvatar();
                }
                updateRegistration(6, subscriptCardViewModelConversationHeadAvatar);


                if (subscriptCardViewModelConversationHeadAvatar != null) {
                    // read subscriptCardViewModel.conversationHeadAvatar.get()
                    subscriptCardViewModelConversationHeadAvatarGet = subscriptCardViewModelConversationHeadAvatar.get();
                }
            }
            // 0x700 gates the detail-visibility flag for tvDetail.
            if ((dirtyFlags & 0x700L) != 0) {


                // read subscriptCardViewModel.obsDetailShow
                subscriptCardViewModelObsDetailShow = null;
                // read subscriptCardViewModel != null
                boolean subscriptCardViewModelJavaLangObjectNull_8 = false;

                subscriptCardViewModelJavaLangObjectNull_8 = (mSubscriptCardViewModel) != (null);
                if (subscriptCardViewModelJavaLangObjectNull_8) {


                    subscriptCardViewModelObsDetailShow = mSubscriptCardViewModel.getObsDetailShow();
                }
                updateRegistration(8, subscriptCardViewModelObsDetailShow);


                if (subscriptCardViewModelObsDetailShow != null) {
                    // read subscriptCardViewModel.obsDetailShow.get()
                    subscriptCardViewModelObsDetailShowGet = subscriptCardViewModelObsDetailShow.get();
                }
            }
        }
        // Each view update below reuses the mask of the read group that supplies its value. When
        // the view model or the field is absent, isVisible receives a null Boolean.
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, subscriptCardViewModelObsTitleCountShowGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // mboundView10 and rlApp share the conversation command, and mboundView7, mboundView8
            // and tvDetail share the app-detail command. All five are rebound together whenever
            // the commands are reread.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, subscriptCardViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, subscriptCardViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, subscriptCardViewModelItemClickForAppDetailInfo, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlApp, subscriptCardViewModelItemClickForConversation, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDetail, subscriptCardViewModelItemClickForAppDetailInfo, false, null, false);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            // The unread count gets both the single message and the message list in one call,
            // which is why they share the 0x682 group.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationUnreadCount(this.mboundView11, subscriptCardViewModelObsConversationMessageGet, subscriptCardViewModelObsConversationMessageListGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // One change to the subscript entity restyles mboundView2, mboundView5, mboundView8
            // and rlApp in a single pass.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgColorDrawable(this.mboundView2, subscriptCardViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationTitleTextColor(this.mboundView5, subscriptCardViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationImageSpan(this.mboundView8, subscriptCardViewModelObsSubscriptEntityGet);
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonConversationBgDrawable(this.rlApp, subscriptCardViewModelObsSubscriptEntityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Only the avatar string varies here, and the three remaining arguments are always
            // zero.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, subscriptCardViewModelConversationHeadAvatarGet, 0, 0, 0);
        }
        // Red-spot visibility on mboundView4 follows the 0x601 group read above.
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, subscriptCardViewModelObsMessageRedspotShowGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, subscriptCardViewModelConversationNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The whole Conversation object is passed, and the helper derives the time text for
            // mboundView6 from it.
            com.gt.conversation_category.utils.CommonBindUtils.bindCommonCoversationLastTime(this.mboundView6, subscriptCardViewModelObsConversationGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDetail, subscriptCardViewModelObsDetailShowGet);
        }
    }
}
