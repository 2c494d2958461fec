package com.gt.conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation.BR;
import com.gt.conversation.R;

/**
 * Binds item_receive_image_layout to an ItemReceiveImageViewModel and a ConversationUtils. Each
 * bit of mDirtyFlags marks one input as changed, and executeBindings re-reads only the inputs
 * whose bits are set before pushing them into the views.
 */
public class ItemReceiveImageLayoutBindingImpl extends ItemReceiveImageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 15 of the bindings array. Slots 0 to 5 hold the root
        // and the views found by their layout tags, so these numbers must not reuse any of those
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.fl_conversation_secret, 9);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 10);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 11);
        sViewsWithIds.put(R.id.sender_name, 12);
        sViewsWithIds.put(R.id.image_click_area, 13);
        sViewsWithIds.put(R.id.gifContainer, 14);
        sViewsWithIds.put(R.id.mx_message_from_read_marker_count_down_time, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemReceiveImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15. A slot index
        // of 16 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemReceiveImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding listens to. It matches registration
        // ids 0 to 7 in executeBindings and the cases in onFieldChange. Each array index here must
        // match its slot in sViewsWithIds or the layout's tag order, or the cast fails.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.welbefen.kit.internal.common.view.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were only needed to find these views in mapBindings. Clearing them leaves each
        // view's tag free for other use.
        this.forwardClickView.setTag(null);
        this.imageContent.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x400 is part of every mask
                // tested in executeBindings. This one bit forces every view to rebind.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.receiveImageViewModel == variableId) {
            setReceiveImageViewModel((com.gt.conversation.viewmodel.message.ItemReceiveImageViewModel) variable);
        }
        else if (BR.conversationUtils == variableId) {
            setConversationUtils((com.gt.conversation.utils.ConversationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiveImageViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemReceiveImageViewModel ReceiveImageViewModel) {
        this.mReceiveImageViewModel = ReceiveImageViewModel;
        synchronized(this) {
            // Bit 8 is part of every view-model mask (0x501, 0x502, 0x508, 0x510, 0x540).
            // Replacing the view model therefore re-reads all of its observable fields and moves
            // the listeners to the new ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.receiveImageViewModel);
        super.requestRebind();
    }
    public void setConversationUtils(@Nullable com.gt.conversation.utils.ConversationUtils ConversationUtils) {
        this.mConversationUtils = ConversationUtils;
        synchronized(this) {
            // Bit 9 is part of the masks 0x604, 0x620 and 0x680 only. Replacing the utilities
            // refreshes just the forward-selection views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each case sets bit 1 << id. The
        // case numbers, the flag mapping and the registrations in executeBindings must agree. An
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveImageViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReceiveImageViewModelObsUserAvatarView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReceiveImageViewModelObsMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 4 :
                return onChangeReceiveImageViewModelObsImageContentView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
            case 6 :
                return onChangeReceiveImageViewModelObsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeConversationUtilsObsCheckedClickView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiveImageViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ReceiveImageViewModelObsUserAvatarUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other field ids are ignored
        // and return false. The same rule holds in every onChange handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveImageViewModelObsUserAvatarView(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveImageViewModelObsUserAvatarView, int fieldId) {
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
    private boolean onChangeReceiveImageViewModelObsMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> ReceiveImageViewModelObsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveImageViewModelObsImageContentView(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveImageViewModelObsImageContentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> ConversationUtilsObsCheckedDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveImageViewModelObsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveImageViewModelObsUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedClickView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedClickView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A missing view model or utilities object therefore binds
        // views with null and false instead of leaving them untouched.
        androidx.databinding.ObservableField<java.lang.String> receiveImageViewModelObsUserAvatarUrl = null;
        java.lang.String receiveImageViewModelObsUserAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveImageViewModelObsUserAvatarView = null;
        boolean receiveImageViewModelObsUserAvatarViewGet = false;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> receiveImageViewModelObsMessage = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage receiveImageViewModelObsMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveImageViewModelObsImageContentView = null;
        boolean receiveImageViewModelObsImageContentViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveImageViewModelObsUnread = null;
        boolean receiveImageViewModelObsUnreadGet = false;
        com.gt.conversation.viewmodel.message.ItemReceiveImageViewModel receiveImageViewModel = mReceiveImageViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedShowView = null;
        boolean conversationUtilsObsCheckedShowViewGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> conversationUtilsObsCheckedDrawable = null;
        android.graphics.drawable.StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedClickView = null;
        boolean conversationUtilsObsCheckedClickViewGet = false;
        com.gt.conversation.utils.ConversationUtils conversationUtils = mConversationUtils;

        // 0x55b is the union of the five view-model masks below, and 0x6a4 is the union of the
        // three ConversationUtils masks. One test skips a whole group when nothing in it changed.
        if ((dirtyFlags & 0x55bL) != 0) {


            // Each mask is the field's own bit, plus its owner's bit, plus the invalidate-all bit.
            // For example, 0x501 = 0x1 (obsUserAvatarUrl) | 0x100 (receiveImageViewModel) | 0x400.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (receiveImageViewModel != null) {
                        // read receiveImageViewModel.obsUserAvatarUrl
                        receiveImageViewModelObsUserAvatarUrl = receiveImageViewModel.getObsUserAvatarUrl();
                    }
                    // Registering even a null field drops the listener on the previous view
                    // model's field. An old view model can then no longer mark this binding dirty.
                    updateRegistration(0, receiveImageViewModelObsUserAvatarUrl);

                    if (receiveImageViewModelObsUserAvatarUrl != null) {
                        // read receiveImageViewModel.obsUserAvatarUrl.get()
                        receiveImageViewModelObsUserAvatarUrlGet = receiveImageViewModelObsUserAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (receiveImageViewModel != null) {
                        // read receiveImageViewModel.obsUserAvatarView
                        receiveImageViewModelObsUserAvatarView = receiveImageViewModel.getObsUserAvatarView();
                    }
                    updateRegistration(1, receiveImageViewModelObsUserAvatarView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiveImageViewModel.obsUserAvatarView.get())
                    receiveImageViewModelObsUserAvatarViewGet = androidx.databinding.ViewDataBinding.safeUnbox(receiveImageViewModelObsUserAvatarView != null ? receiveImageViewModelObsUserAvatarView.get() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (receiveImageViewModel != null) {
                        // read receiveImageViewModel.obsMessage
                        receiveImageViewModelObsMessage = receiveImageViewModel.getObsMessage();
                    }
                    updateRegistration(3, receiveImageViewModelObsMessage);

                    if (receiveImageViewModelObsMessage != null) {
                        // read receiveImageViewModel.obsMessage.get()
                        receiveImageViewModelObsMessageGet = receiveImageViewModelObsMessage.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (receiveImageViewModel != null) {
                        // read receiveImageViewModel.obsImageContentView
                        receiveImageViewModelObsImageContentView = receiveImageViewModel.getObsImageContentView();
                    }
                    updateRegistration(4, receiveImageViewModelObsImageContentView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiveImageViewModel.obsImageContentView.get())
                    receiveImageViewModelObsImageContentViewGet = androidx.databinding.ViewDataBinding.safeUnbox(receiveImageViewModelObsImageContentView != null ? receiveImageViewModelObsImageContentView.get() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (receiveImageViewModel != null) {
                        // read receiveImageViewModel.obsUnread
                        receiveImageViewModelObsUnread = receiveImageViewModel.getObsUnread();
                    }
                    updateRegistration(6, receiveImageViewModelObsUnread);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiveImageViewModel.obsUnread.get())
                    receiveImageViewModelObsUnreadGet = androidx.databinding.ViewDataBinding.safeUnbox(receiveImageViewModelObsUnread != null ? receiveImageViewModelObsUnread.get() : null);
            }
        }
        if ((dirtyFlags & 0x6a4L) != 0) {


            if ((dirtyFlags & 0x604L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedShowView
                        conversationUtilsObsCheckedShowView = conversationUtils.getObsCheckedShowView();
                    }
                    // Registration ids 2, 5 and 7 belong to ConversationUtils and interleave with
                    // the view-model ids. Each id must keep matching its case in onFieldChange.
                    updateRegistration(2, conversationUtilsObsCheckedShowView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationUtils.obsCheckedShowView.get())
                    conversationUtilsObsCheckedShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowView != null ? conversationUtilsObsCheckedShowView.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedDrawable
                        conversationUtilsObsCheckedDrawable = conversationUtils.getObsCheckedDrawable();
                    }
                    updateRegistration(5, conversationUtilsObsCheckedDrawable);

                    if (conversationUtilsObsCheckedDrawable != null) {
                        // read conversationUtils.obsCheckedDrawable.get()
                        conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedClickView
                        conversationUtilsObsCheckedClickView = conversationUtils.getObsCheckedClickView();
                    }
                    updateRegistration(7, conversationUtilsObsCheckedClickView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationUtils.obsCheckedClickView.get())
                    conversationUtilsObsCheckedClickViewGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedClickView != null ? conversationUtilsObsCheckedClickView.get() : null);
            }
        }
        // The view updates use the same masks as the reads above. A view is touched only when a
        // value it depends on was read in this pass, so the locals it uses are never stale
        // defaults.
        if ((dirtyFlags & 0x680L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.forwardClickView, conversationUtilsObsCheckedClickViewGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.gt.conversation.utils.CommonBindUtils.bindCommonImageConversationMessage(this.imageContent, receiveImageViewModelObsMessageGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.imageContent, receiveImageViewModelObsImageContentViewGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // messageForwardSelected takes its drawable and its visibility from two separate
            // fields, each guarded by its own bit. Either one can change without redoing the
            // other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.messageForwardSelected, conversationUtilsObsCheckedShowViewGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.mxMessageReadMarker, receiveImageViewModelObsUnreadGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // userAvatar likewise takes its visibility from obsUserAvatarView and its image from
            // obsUserAvatarUrl, each under a separate bit.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.userAvatar, receiveImageViewModelObsUserAvatarViewGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, receiveImageViewModelObsUserAvatarUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveImageViewModel.obsUserAvatarUrl
        flag 1 (0x2L): receiveImageViewModel.obsUserAvatarView
        flag 2 (0x4L): conversationUtils.obsCheckedShowView
        flag 3 (0x8L): receiveImageViewModel.obsMessage
        flag 4 (0x10L): receiveImageViewModel.obsImageContentView
        flag 5 (0x20L): conversationUtils.obsCheckedDrawable
        flag 6 (0x40L): receiveImageViewModel.obsUnread
        flag 7 (0x80L): conversationUtils.obsCheckedClickView
        flag 8 (0x100L): receiveImageViewModel
        flag 9 (0x200L): conversationUtils
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
