/*
 * Binds one received forwarded-message row to two sources: a message view model (title text,
 * avatar URL, a string used for end-ellipsizing, a spannable combined-forward title) and a shared
 * ConversationUtils (checkbox drawable and two visibility flags). Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and clears them. It then re-reads only the sources whose bits are set,
 * moves listener registrations to the current observables and pushes the values into the views
 * through binding adapters. Every flag access is guarded by synchronized(this), so changes from
 * other threads are never lost between snapshot and clear.
 */
package com.gt.conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.BR;
import com.gt.conversation.R;

public class ItemReceiveForwardLayoutBindingImpl extends ItemReceiveForwardLayoutBinding {

    /**
     * No included sub-layouts, so mapBindings resolves views only through tags and the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 11 in the bindings array; slots 0 to 5 are views found by
        // their binding tags, so the two ranges must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.sender_name, 9);
        sViewsWithIds.put(R.id.iv_top_triangle, 10);
        sViewsWithIds.put(R.id.mxClickArea, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemReceiveForwardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must cover every slot used, 0 through 11; a smaller size would make the indexed
        // reads in the private constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReceiveForwardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable slots, matching local field ids 0 to 6 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // code that uses view tags.
        this.combineForwardTitle.setTag(null);
        this.forwardClickView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.msgContainer.setTag(null);
        this.userAvatar.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs once the view fields are assigned, so the first pass never sees unset views; 0x200
        // replaces the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (for example 0x2a7 and
                // 0x358), so a full invalidation refreshes every view on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.receiveForwardViewModel == variableId) {
            setReceiveForwardViewModel((com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel) variable);
        }
        else if (BR.conversationUtils == variableId) {
            setConversationUtils((com.gt.conversation.utils.ConversationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiveForwardViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel ReceiveForwardViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot.
        this.mReceiveForwardViewModel = ReceiveForwardViewModel;
        synchronized(this) {
            // Bit 0x80 is in the masks for all four view-model reads (0x281, 0x282, 0x284, 0x2a0),
            // so replacing the view model re-reads every field of it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.receiveForwardViewModel);
        super.requestRebind();
    }
    public void setConversationUtils(@Nullable com.gt.conversation.utils.ConversationUtils ConversationUtils) {
        this.mConversationUtils = ConversationUtils;
        synchronized(this) {
            // Bit 0x100 falls inside the masks for the three ConversationUtils reads (0x308,
            // 0x310, 0x340) but none of the view-model masks.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveForwardViewModelObsmsgContainerTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeReceiveForwardViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReceiveForwardViewModelObsTempVar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
            case 5 :
                return onChangeReceiveForwardViewModelObsCombineForwardTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 6 :
                return onChangeConversationUtilsObsCheckedClickView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiveForwardViewModelObsmsgContainerTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ReceiveForwardViewModelObsmsgContainerTitle, int fieldId) {
        // ObservableField signals a new value with BR._all, so only that id marks bit 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveForwardViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ReceiveForwardViewModelObsUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveForwardViewModelObsTempVar(androidx.databinding.ObservableField<java.lang.String> ReceiveForwardViewModelObsTempVar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedShowView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> ConversationUtilsObsCheckedDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveForwardViewModelObsCombineForwardTitle(androidx.databinding.ObservableField<android.text.Spannable> ReceiveForwardViewModelObsCombineForwardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedClickView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedClickView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence receiveForwardViewModelObsmsgContainerTitleGet = null;
        java.lang.String avatarUrl = null;
        java.lang.String tempVar = null;
        android.text.Spannable receiveForwardViewModelObsCombineForwardTitleGet = null;
        android.graphics.drawable.StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> receiveForwardViewModelObsCombineForwardTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> receiveForwardViewModelObsmsgContainerTitle = null;
        com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel receiveForwardViewModel = mReceiveForwardViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedShowView = null;
        com.gt.conversation.utils.ConversationUtils conversationUtils = mConversationUtils;
        boolean conversationUtilsObsCheckedShowViewGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> conversationUtilsObsCheckedDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedClickView = null;
        androidx.databinding.ObservableField<java.lang.String> receiveForwardViewModelObsUserAvatarUrl = null;
        boolean conversationUtilsObsCheckedClickViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> receiveForwardViewModelObsTempVar = null;

        // 0x2a7 is the union of the four view-model masks (0x281, 0x282, 0x284, 0x2a0). Without a
        // relevant bit, the whole view-model block is skipped.
        if ((dirtyFlags & 0x2a7L) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // With a null view model the local observable stays null, so the registration
                    // below drops any old listener and the text binds as null.
                    if (receiveForwardViewModel != null) {
                        // read receiveForwardViewModel.obsmsgContainerTitle
                        receiveForwardViewModelObsmsgContainerTitle = receiveForwardViewModel.getObsmsgContainerTitle();
                    }
                    // Moves the slot-0 listener from the previous observable to the current one,
                    // so a view model swap stops updates from the old model.
                    updateRegistration(0, receiveForwardViewModelObsmsgContainerTitle);


                    if (receiveForwardViewModelObsmsgContainerTitle != null) {
                        // read receiveForwardViewModel.obsmsgContainerTitle.get()
                        receiveForwardViewModelObsmsgContainerTitleGet = receiveForwardViewModelObsmsgContainerTitle.get();
                    }
            }
            // Example: after only the avatar field changes, dirtyFlags is 0x2, which matches 0x282
            // here but not 0x281, 0x284 or 0x2a0, so only the avatar is re-read and re-applied.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (receiveForwardViewModel != null) {
                        // read receiveForwardViewModel.obsUserAvatarUrl
                        receiveForwardViewModelObsUserAvatarUrl = receiveForwardViewModel.getObsUserAvatarUrl();
                    }
                    updateRegistration(1, receiveForwardViewModelObsUserAvatarUrl);


                    if (receiveForwardViewModelObsUserAvatarUrl != null) {
                        // read receiveForwardViewModel.obsUserAvatarUrl.get()
                        avatarUrl = receiveForwardViewModelObsUserAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (receiveForwardViewModel != null) {
                        // read receiveForwardViewModel.obsTempVar
                        receiveForwardViewModelObsTempVar = receiveForwardViewModel.getObsTempVar();
                    }
                    updateRegistration(2, receiveForwardViewModelObsTempVar);


                    if (receiveForwardViewModelObsTempVar != null) {
                        // read receiveForwardViewModel.obsTempVar.get()
                        tempVar = receiveForwardViewModelObsTempVar.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (receiveForwardViewModel != null) {
                        // read receiveForwardViewModel.obsCombineForwardTitle
                        receiveForwardViewModelObsCombineForwardTitle = receiveForwardViewModel.getObsCombineForwardTitle();
                    }
                    updateRegistration(5, receiveForwardViewModelObsCombineForwardTitle);


                    if (receiveForwardViewModelObsCombineForwardTitle != null) {
                        // read receiveForwardViewModel.obsCombineForwardTitle.get()
                        receiveForwardViewModelObsCombineForwardTitleGet = receiveForwardViewModelObsCombineForwardTitle.get();
                    }
            }
        }
        // 0x358 is the union of the ConversationUtils masks 0x308, 0x310 and 0x340; it shares only
        // 0x200 with the view-model block.
        if ((dirtyFlags & 0x358L) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedShowView
                        conversationUtilsObsCheckedShowView = conversationUtils.getObsCheckedShowView();
                    }
                    updateRegistration(3, conversationUtilsObsCheckedShowView);


                    // safeUnbox turns a null Boolean into false, so an unset observable hides the
                    // view rather than throwing.
                    if (conversationUtilsObsCheckedShowView != null) {
                        // read conversationUtils.obsCheckedShowView.get()
                        conversationUtilsObsCheckedShowViewGet = ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowView.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedDrawable
                        conversationUtilsObsCheckedDrawable = conversationUtils.getObsCheckedDrawable();
                    }
                    updateRegistration(4, conversationUtilsObsCheckedDrawable);


                    if (conversationUtilsObsCheckedDrawable != null) {
                        // read conversationUtils.obsCheckedDrawable.get()
                        conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (conversationUtils != null) {
                        // read conversationUtils.obsCheckedClickView
                        conversationUtilsObsCheckedClickView = conversationUtils.getObsCheckedClickView();
                    }
                    updateRegistration(6, conversationUtilsObsCheckedClickView);


                    if (conversationUtilsObsCheckedClickView != null) {
                        // read conversationUtils.obsCheckedClickView.get()
                        conversationUtilsObsCheckedClickViewGet = ViewDataBinding.safeUnbox(conversationUtilsObsCheckedClickView.get());
                    }
            }
        }
        // Each view update below checks the same mask as the read that produced its value, so a
        // view is never written with a local that was left at its default.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineForwardTitle, receiveForwardViewModelObsCombineForwardTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.forwardClickView, conversationUtilsObsCheckedClickViewGet);
        }
        // When both bits are dirty, the drawable is applied to the selection button before its
        // visibility.
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.messageForwardSelected, conversationUtilsObsCheckedShowViewGet);
        }
        // When both bits are dirty, the ellipsize adapter receives tempVar before setText puts the
        // title into the same view.
        if ((dirtyFlags & 0x284L) != 0) {

            com.gt.conversation.utils.CommonBindUtils.bindCommonHandleEndEllipsize(this.msgContainer, tempVar);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgContainer, receiveForwardViewModelObsmsgContainerTitleGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, avatarUrl, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveForwardViewModel.obsmsgContainerTitle
        flag 1 (0x2L): receiveForwardViewModel.obsUserAvatarUrl
        flag 2 (0x4L): receiveForwardViewModel.obsTempVar
        flag 3 (0x8L): conversationUtils.obsCheckedShowView
        flag 4 (0x10L): conversationUtils.obsCheckedDrawable
        flag 5 (0x20L): receiveForwardViewModel.obsCombineForwardTitle
        flag 6 (0x40L): conversationUtils.obsCheckedClickView
        flag 7 (0x80L): receiveForwardViewModel
        flag 8 (0x100L): conversationUtils
        flag 9 (0x200L): null
    flag mapping end*/
}
