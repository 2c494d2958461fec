/*
 * Binds a forwarded-message list item's views to two inputs, an ItemSendForwardViewModel and a
 * ConversationUtils, and keeps them in step with ten ObservableFields those inputs expose. The
 * setters and the field-change handlers only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then re-reads only the
 * observables whose own bit, parent-variable bit or invalidateAll bit is set, re-points listeners
 * at them, and writes the values into the views. The flag mapping at the end of the class gives
 * the meaning of each bit.
 */
package com.gt.conversation.databinding;

import android.view.View;

import com.gt.conversation.BR;
import com.gt.conversation.R;

public class ItemSendForwardLayoutBindingImpl extends ItemSendForwardLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Slots 0 to 6 hold the bound views whose tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.mxClickArea, 12);
        sViewsWithIds.put(R.id.iv_top_triangle, 13);
    }
    private final android.widget.FrameLayout rootFrame;

    public ItemSendForwardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array, slots 0 to 13, which matches the highest index,
        // 13, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSendForwardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable fields, matching ids 0 to 9 in onFieldChange and
        // updateRegistration. The arguments must follow the superclass constructor's parameter
        // order, and each cast relies on the view in that slot having that type.
        super(bindingComponent, root, 10
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[5]
            );
        // mapBindings finds the bound views through lookup tags. Those tags are cleared from each
        // view once it has been resolved.
        this.combineForwardTitle.setTag(null);
        this.forwardClickView.setTag(null);
        // Slot 0 is the item's own root FrameLayout. It is not passed to the superclass, so this
        // class keeps it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.msgContainer.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.userAvatar.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the first executeBindings writes
        // into all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a generic variable id to its typed setter. It returns false for ids this layout does
     * not declare, so the caller can tell the variable was not applied. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemSendForwardViewModel == variableId) {
            setItemSendForwardViewModel((com.gt.conversation.viewmodel.message.ItemSendForwardViewModel) variable);
        }
        else if (BR.conversationUtils == variableId) {
            setConversationUtils((com.gt.conversation.utils.ConversationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks flag 10 (0x400). That bit is in all four view-model masks, so the
     * title, container text, ellipsize value and avatar URL are all read again. Null is accepted
     * and makes those views receive null on the next pass.
     */
    public void setItemSendForwardViewModel(@androidx.annotation.Nullable com.gt.conversation.viewmodel.message.ItemSendForwardViewModel ItemSendForwardViewModel) {
        this.mItemSendForwardViewModel = ItemSendForwardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemSendForwardViewModel);
        super.requestRebind();
    }
    /**
     * Follows the same pattern for ConversationUtils. Flag 11 (0x800) is in every
     * conversationUtils mask, so all six of its observables are re-read.
     */
    public void setConversationUtils(@androidx.annotation.Nullable com.gt.conversation.utils.ConversationUtils ConversationUtils) {
        this.mConversationUtils = ConversationUtils;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConversationUtilsObsMessageReadColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeConversationUtilsObsMessageRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemSendForwardViewModelObsCombineForwardTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeItemSendForwardViewModelObsmsgContainerTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeConversationUtilsObsMessageReadIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
            case 7 :
                return onChangeItemSendForwardViewModelObsTempVar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemSendForwardViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeConversationUtilsObsCheckedClickView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape and sets only its own bit. It reacts only to BR._all,
     * which ObservableField reports on set(). Any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeConversationUtilsObsMessageReadColor(androidx.databinding.ObservableField<java.lang.Integer> ConversationUtilsObsMessageReadColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsMessageRead(androidx.databinding.ObservableField<java.lang.String> ConversationUtilsObsMessageRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedShowView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSendForwardViewModelObsCombineForwardTitle(androidx.databinding.ObservableField<android.text.Spannable> ItemSendForwardViewModelObsCombineForwardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSendForwardViewModelObsmsgContainerTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ItemSendForwardViewModelObsmsgContainerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsMessageReadIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsMessageReadIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> ConversationUtilsObsCheckedDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSendForwardViewModelObsTempVar(androidx.databinding.ObservableField<java.lang.String> ItemSendForwardViewModelObsTempVar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSendForwardViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemSendForwardViewModelObsUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedClickView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedClickView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        com.gt.conversation.viewmodel.message.ItemSendForwardViewModel itemSendForwardViewModel = mItemSendForwardViewModel;
        com.gt.conversation.utils.ConversationUtils conversationUtils = mConversationUtils;
        androidx.databinding.ObservableField<android.text.Spannable> itemSendForwardViewModelObsCombineForwardTitle = null;
        android.text.Spannable itemSendForwardViewModelObsCombineForwardTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemSendForwardViewModelObsmsgContainerTitle = null;
        java.lang.CharSequence itemSendForwardViewModelObsmsgContainerTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSendForwardViewModelObsTempVar = null;
        java.lang.String itemSendForwardViewModelObsTempVarGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSendForwardViewModelObsUserAvatarUrl = null;
        java.lang.String itemSendForwardViewModelObsUserAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> conversationUtilsObsMessageReadColor = null;
        java.lang.Integer conversationUtilsObsMessageReadColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> conversationUtilsObsMessageRead = null;
        java.lang.String conversationUtilsObsMessageReadGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedShowView = null;
        boolean conversationUtilsObsCheckedShowViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsMessageReadIsVisible = null;
        boolean conversationUtilsObsMessageReadIsVisibleGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> conversationUtilsObsCheckedDrawable = null;
        android.graphics.drawable.StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedClickView = null;
        boolean conversationUtilsObsCheckedClickViewGet = false;

        // 0x1598 is the union of the four view-model masks (0x1408 | 0x1410 | 0x1480 | 0x1500).
        // That is flags 3, 4, 7 and 8, plus flag 10 for the model itself and flag 12 for
        // invalidateAll.
        if ((dirtyFlags & 0x1598L) != 0) {
                // Example: after setItemSendForwardViewModel only 0x400 is set, and 0x400 & 0x1408
                // != 0, so the title is read from the new model. If only obsCombineForwardTitle
                // fires (0x8), just this branch and its setText run.
                if ((dirtyFlags & 0x1408L) != 0) {
                    // read itemSendForwardViewModel.obsCombineForwardTitle
                    if (itemSendForwardViewModel != null) {
                        itemSendForwardViewModelObsCombineForwardTitle = itemSendForwardViewModel.getObsCombineForwardTitle();
                    }
                    // Points listener id 3 at the current observable, or at nothing when it is
                    // null. After the model is replaced, the old model's field no longer marks
                    // this binding dirty.
                    updateRegistration(3, itemSendForwardViewModelObsCombineForwardTitle);

                    if (itemSendForwardViewModelObsCombineForwardTitle != null) {
                        // read itemSendForwardViewModel.obsCombineForwardTitle.get()
                        itemSendForwardViewModelObsCombineForwardTitleGet = itemSendForwardViewModelObsCombineForwardTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1410L) != 0) {
                    // read itemSendForwardViewModel.obsmsgContainerTitle
                    if (itemSendForwardViewModel != null) {
                        itemSendForwardViewModelObsmsgContainerTitle = itemSendForwardViewModel.getObsmsgContainerTitle();
                    }
                    updateRegistration(4, itemSendForwardViewModelObsmsgContainerTitle);

                    if (itemSendForwardViewModelObsmsgContainerTitle != null) {
                        // read itemSendForwardViewModel.obsmsgContainerTitle.get()
                        itemSendForwardViewModelObsmsgContainerTitleGet = itemSendForwardViewModelObsmsgContainerTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                    // read itemSendForwardViewModel.obsTempVar
                    if (itemSendForwardViewModel != null) {
                        itemSendForwardViewModelObsTempVar = itemSendForwardViewModel.getObsTempVar();
                    }
                    updateRegistration(7, itemSendForwardViewModelObsTempVar);

                    if (itemSendForwardViewModelObsTempVar != null) {
                        // read itemSendForwardViewModel.obsTempVar.get()
                        itemSendForwardViewModelObsTempVarGet = itemSendForwardViewModelObsTempVar.get();
                    }
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                    // read itemSendForwardViewModel.obsUserAvatarUrl
                    if (itemSendForwardViewModel != null) {
                        itemSendForwardViewModelObsUserAvatarUrl = itemSendForwardViewModel.getObsUserAvatarUrl();
                    }
                    updateRegistration(8, itemSendForwardViewModelObsUserAvatarUrl);

                    if (itemSendForwardViewModelObsUserAvatarUrl != null) {
                        // read itemSendForwardViewModel.obsUserAvatarUrl.get()
                        itemSendForwardViewModelObsUserAvatarUrlGet = itemSendForwardViewModelObsUserAvatarUrl.get();
                    }
                }
        }
        // 0x1a67 is the union of the six conversationUtils masks. That is flags 0, 1, 2, 5, 6 and
        // 9 (0x267), plus 0x800 and 0x1000.
        if ((dirtyFlags & 0x1a67L) != 0) {
                if ((dirtyFlags & 0x1801L) != 0) {
                    // read conversationUtils.obsMessageReadColor.get()
                    conversationUtilsObsMessageReadColor = conversationUtils != null ? conversationUtils.getObsMessageReadColor() : null;
                    updateRegistration(0, conversationUtilsObsMessageReadColor);

                    if (conversationUtilsObsMessageReadColor != null) {
                        conversationUtilsObsMessageReadColorGet = conversationUtilsObsMessageReadColor.get();
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read conversationUtils.obsMessageRead.get()
                    conversationUtilsObsMessageRead = conversationUtils != null ? conversationUtils.getObsMessageRead() : null;
                    updateRegistration(1, conversationUtilsObsMessageRead);

                    if (conversationUtilsObsMessageRead != null) {
                        conversationUtilsObsMessageReadGet = conversationUtilsObsMessageRead.get();
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    // read conversationUtils.obsCheckedShowView.get()
                    conversationUtilsObsCheckedShowView = conversationUtils != null ? conversationUtils.getObsCheckedShowView() : null;
                    updateRegistration(2, conversationUtilsObsCheckedShowView);

                    // safeUnbox turns a null Boolean into false. That covers a missing
                    // ConversationUtils, a missing field, or a field with no value yet.
                    conversationUtilsObsCheckedShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowView != null ? conversationUtilsObsCheckedShowView.get() : null);
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    // read conversationUtils.obsMessageReadIsVisible.get()
                    conversationUtilsObsMessageReadIsVisible = conversationUtils != null ? conversationUtils.getObsMessageReadIsVisible() : null;
                    updateRegistration(5, conversationUtilsObsMessageReadIsVisible);

                    conversationUtilsObsMessageReadIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsMessageReadIsVisible != null ? conversationUtilsObsMessageReadIsVisible.get() : null);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    // read conversationUtils.obsCheckedDrawable.get()
                    conversationUtilsObsCheckedDrawable = conversationUtils != null ? conversationUtils.getObsCheckedDrawable() : null;
                    updateRegistration(6, conversationUtilsObsCheckedDrawable);

                    if (conversationUtilsObsCheckedDrawable != null) {
                        conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawable.get();
                    }
                }
                // 0x1a00 is flag 9 (0x200) plus the conversationUtils bit 0x800 and the
                // invalidateAll bit 0x1000.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    // read conversationUtils.obsCheckedClickView.get()
                    conversationUtilsObsCheckedClickView = conversationUtils != null ? conversationUtils.getObsCheckedClickView() : null;
                    updateRegistration(9, conversationUtilsObsCheckedClickView);

                    conversationUtilsObsCheckedClickViewGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedClickView != null ? conversationUtilsObsCheckedClickView.get() : null);
                }
        }
        // Each view write uses the same mask as the matching read. A view is touched only when its
        // local was just recomputed; otherwise the local still holds its null or false default.
        if ((dirtyFlags & 0x1408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineForwardTitle, itemSendForwardViewModelObsCombineForwardTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.forwardClickView, conversationUtilsObsCheckedClickViewGet);
        }
        // messageForwardSelected has two separate bindings: its drawable from flag 6 and its
        // visibility from flag 2. Either one can run without the other.
        if ((dirtyFlags & 0x1840L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.messageForwardSelected, conversationUtilsObsCheckedShowViewGet);
        }
        // Both this call and the setText below write to msgContainer. When both are dirty, for
        // example after invalidateAll, they run in this order.
        if ((dirtyFlags & 0x1480L) != 0) {
            com.gt.conversation.utils.CommonBindUtils.bindCommonHandleEndEllipsize(this.msgContainer, itemSendForwardViewModelObsTempVarGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContainer, itemSendForwardViewModelObsmsgContainerTitleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // mxMessageReadMarker takes its visibility, text and colour from three separate
            // observables (flags 5, 1 and 0), so each can change alone.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.mxMessageReadMarker, conversationUtilsObsMessageReadIsVisibleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mxMessageReadMarker, conversationUtilsObsMessageReadGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // A null colour unboxes to 0, which as an ARGB value is fully transparent.
            this.mxMessageReadMarker.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsMessageReadColorGet));
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, itemSendForwardViewModelObsUserAvatarUrlGet, 0, 0, 0);
        }
    }
    /**
     * Starts with all bits set, so a new binding counts as dirty before invalidateAll runs. Only
     * bits 0 to 12 are used, as listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationUtils.obsMessageReadColor
        flag 1 (0x2L): conversationUtils.obsMessageRead
        flag 2 (0x4L): conversationUtils.obsCheckedShowView
        flag 3 (0x8L): itemSendForwardViewModel.obsCombineForwardTitle
        flag 4 (0x10L): itemSendForwardViewModel.obsmsgContainerTitle
        flag 5 (0x20L): conversationUtils.obsMessageReadIsVisible
        flag 6 (0x40L): conversationUtils.obsCheckedDrawable
        flag 7 (0x80L): itemSendForwardViewModel.obsTempVar
        flag 8 (0x100L): itemSendForwardViewModel.obsUserAvatarUrl
        flag 9 (0x200L): conversationUtils.obsCheckedClickView
        flag 10 (0x400L): itemSendForwardViewModel
        flag 11 (0x800L): conversationUtils
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
