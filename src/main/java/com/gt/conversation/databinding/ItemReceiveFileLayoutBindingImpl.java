/*
 * Binds one received-file message row to two variables, a file view model and a shared
 * ConversationUtils, and tracks what changed in a single bitmask. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the mask, re-reads only the affected observables, moves its listeners onto them, and
 * pushes values into the file name, size, icon, unread marker, avatar, row visibility and
 * forward-selection button. The constructor finishes with invalidateAll, which marks every path
 * dirty so the first rebind fills every bound view.
 */
package com.gt.conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.conversation.BR;
import com.gt.conversation.R;
import com.gt.conversation.utils.CommonBindUtils;
import com.gt.conversation.utils.ConversationUtils;

/**
 * Concrete row binding whose view fields and variable fields come from
 * ItemReceiveFileLayoutBinding, and whose dirty bits are listed in the flag mapping at the end.
 */
public class ItemReceiveFileLayoutBindingImpl extends ItemReceiveFileLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id instead of by binding tag, each mapped to its slot in the bindings
     * array. The slot must match the cast in the private constructor: file_click_area at 13
     * becomes the first LinearLayout argument, and forward_click_view at 15 becomes the View
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 8);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 9);
        sViewsWithIds.put(R.id.message_time, 10);
        sViewsWithIds.put(R.id.sender_name, 11);
        sViewsWithIds.put(R.id.iv_top_triangle, 12);
        sViewsWithIds.put(R.id.file_click_area, 13);
        sViewsWithIds.put(R.id.no_file_name, 14);
        sViewsWithIds.put(R.id.forward_click_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Holds pending work with one bit per input, as listed at the end of the class. Starting at -1
     * sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemReceiveFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one more than the highest slot index 15 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed up is the number of observable slots tracked here, matching cases 0 to 4 in
     * onFieldChange and the updateRegistration calls in executeBindings.
     */
    private ItemReceiveFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[13]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageButton) bindings[2]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                );
        // Removes the layout's marker tags from the bound views once they have been found, leaving
        // their tags empty for other uses.
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Runs after mboundView0 and mboundView1 are assigned, because the rebind it schedules
        // writes to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) is part of every mask tested in executeBindings, for example 0xad,
                // 0xa1 and 0xd2, so this one bit forces every read and every view update. Plain
                // assignment is enough because all paths are dirty anyway.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.fileViewModel == variableId) {
            setFileViewModel((com.gt.conversation.viewmodel.message.ItemReceiveFileViewModel) variable);
        }
        else if (BR.conversationUtils == variableId) {
            setConversationUtils((ConversationUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemReceiveFileViewModel FileViewModel) {
        // The field is stored before the bit is set, so the next executeBindings sees the new
        // model. 0x20 is contained in 0xad, 0xa1, 0xa4 and 0xa8 but not in 0xd2, so only views
        // driven by the view model are recomputed.
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fileViewModel);
        super.requestRebind();
    }
    public void setConversationUtils(@Nullable ConversationUtils ConversationUtils) {
        // 0x40 is contained only in 0xd2, 0xc2 and 0xd0, so a new ConversationUtils refreshes only
        // row visibility and the forward-selection drawable.
        this.mConversationUtils = ConversationUtils;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true return
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelObsMessage((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage>) object, fieldId);
            case 1 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFileViewModelObsUserAvatarView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFileViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only a whole-field change (BR._all) by setting bit 0x1. Any other fieldId returns
     * false and causes no rebind. The four handlers below do the same for bits 0x2, 0x4, 0x8 and
     * 0x10, matching slots 1 to 4.
     */
    private boolean onChangeFileViewModelObsMessage(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> FileViewModelObsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedShowView(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsCheckedShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelObsUserAvatarView(androidx.databinding.ObservableField<java.lang.Boolean> FileViewModelObsUserAvatarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> FileViewModelObsUserAvatarUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while binding runs
        // sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. If the view model, ConversationUtils or one of
        // their fields is missing, those defaults are what reach the views.
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.im.ConversationMessage> fileViewModelObsMessage = null;
        com.welbefen.kit.internal.common.bean.im.ConversationMessage fileViewModelObsMessageGet = null;
        com.gt.conversation.viewmodel.message.ItemReceiveFileViewModel fileViewModel = mFileViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> fileViewModelObsUserAvatarViewAndroidx = null;
        java.lang.Boolean fileViewModelObsUserAvatarViewAndroidxObsUserAvatarViewGet = null;
        boolean fileViewModelObsUserAvatarViewAndroidxDataBindingSafeUnboxFileViewModelObsUserAvatarViewAndroidxObsUserAvatarViewGet = false;
        java.lang.String fileViewModelObsUserAvatarUrlGet = null;
        boolean conversationUtilsObsCheckedShowViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelObsUserAvatarUrlAndroidx = null;
        ConversationUtils conversationUtils = mConversationUtils;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedShowViewAndroidx = null;
        android.graphics.drawable.StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> conversationUtilsObsCheckedDrawableAndroidx = null;

        // 0xad groups the view-model paths (flags 0, 2, 3, 5 and 7), so nothing here is read when
        // only ConversationUtils inputs changed.
        if ((dirtyFlags & 0xadL) != 0) {


            // Example: if only obsUserAvatarUrl fired, the mask is 0x8. 0x8 & 0xad is nonzero, 0x8
            // & 0xa1 and 0x8 & 0xa4 are zero, and 0x8 & 0xa8 is nonzero, so only the avatar URL is
            // re-read and only setImageUri runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (fileViewModel != null) {
                        // read FileViewModel.obsMessage
                        fileViewModelObsMessage = fileViewModel.getObsMessage();
                    }
                    // Registration happens even when the field is null. Slot 0 then stops
                    // listening to a field from a previous view model, so only the current model's
                    // message triggers rebinds.
                    updateRegistration(0, fileViewModelObsMessage);


                    if (fileViewModelObsMessage != null) {
                        // read FileViewModel.obsMessage.get()
                        fileViewModelObsMessageGet = fileViewModelObsMessage.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or field hides
            // the avatar instead of throwing on unboxing.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (fileViewModel != null) {
                        // read FileViewModel.obsUserAvatarView
                        fileViewModelObsUserAvatarViewAndroidx = fileViewModel.getObsUserAvatarView();
                    }
                    updateRegistration(2, fileViewModelObsUserAvatarViewAndroidx);


                    if (fileViewModelObsUserAvatarViewAndroidx != null) {
                        // read FileViewModel.obsUserAvatarView.get()
                        fileViewModelObsUserAvatarViewAndroidxObsUserAvatarViewGet = fileViewModelObsUserAvatarViewAndroidx.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(FileViewModel.obsUserAvatarView.get())
                fileViewModelObsUserAvatarViewAndroidxDataBindingSafeUnboxFileViewModelObsUserAvatarViewAndroidxObsUserAvatarViewGet = androidx.databinding.ViewDataBinding.safeUnbox(fileViewModelObsUserAvatarViewAndroidxObsUserAvatarViewGet);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (fileViewModel != null) {
                        // read FileViewModel.obsUserAvatarUrl
                        fileViewModelObsUserAvatarUrlAndroidx = fileViewModel.getObsUserAvatarUrl();
                    }
                    updateRegistration(3, fileViewModelObsUserAvatarUrlAndroidx);


                    if (fileViewModelObsUserAvatarUrlAndroidx != null) {
                        // read FileViewModel.obsUserAvatarUrl.get()
                        fileViewModelObsUserAvatarUrlGet = fileViewModelObsUserAvatarUrlAndroidx.get();
                    }
            }
        }
        // 0xd2 groups the ConversationUtils paths (flags 1, 4, 6 and 7).
        if ((dirtyFlags & 0xd2L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (conversationUtils != null) {
                        // read ConversationUtils.obsCheckedShowView
                        conversationUtilsObsCheckedShowViewAndroidx = conversationUtils.getObsCheckedShowView();
                    }
                    // Slot 1 is moved to the current ConversationUtils field, or detached when
                    // there is none.
                    updateRegistration(1, conversationUtilsObsCheckedShowViewAndroidx);


                    // The unboxing happens inside the null check, so a missing field leaves
                    // conversationUtilsObsCheckedShowViewGet at false.
                    if (conversationUtilsObsCheckedShowViewAndroidx != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ConversationUtils.obsCheckedShowView.get())
                        conversationUtilsObsCheckedShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowViewAndroidx.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (conversationUtils != null) {
                        // read ConversationUtils.obsCheckedDrawable
                        conversationUtilsObsCheckedDrawableAndroidx = conversationUtils.getObsCheckedDrawable();
                    }
                    updateRegistration(4, conversationUtilsObsCheckedDrawableAndroidx);


                    if (conversationUtilsObsCheckedDrawableAndroidx != null) {
                        // read ConversationUtils.obsCheckedDrawable.get()
                        conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawableAndroidx.get();
                    }
            }
        }
        // Views are updated only after all reads, and each update uses the same mask as its read,
        // so a view is touched only when its own input changed.
        if ((dirtyFlags & 0xa1L) != 0) {

            // All four message-driven views receive the same message value, which can be null when
            // the view model or its field is absent.
            CommonBindUtils.bindCommonConversationFileName(this.fileName, fileViewModelObsMessageGet);
            CommonBindUtils.bindCommonConversationFileSize(this.fileSize, fileViewModelObsMessageGet);
            CommonBindUtils.bindCommonConversationFileIcon(this.fileThumb, fileViewModelObsMessageGet);
            CommonBindUtils.bindCommonUnreadConversationMessage(this.mxMessageReadMarker, fileViewModelObsMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows or hides the whole row container mboundView1 according to the
            // checked-show-view flag, which is false when ConversationUtils is missing.
            CommonBindAdapter.bindJustVisible(this.mboundView1, conversationUtilsObsCheckedShowViewGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Avatar visibility and avatar image use separate masks, 0xa4 and 0xa8, so changing
            // the URL does not reapply visibility, and changing visibility does not reload the
            // image.
            CommonBindAdapter.bindJustVisible(this.userAvatar, fileViewModelObsUserAvatarViewAndroidxDataBindingSafeUnboxFileViewModelObsUserAvatarViewAndroidxObsUserAvatarViewGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            CommonBindAdapter.setImageUri(this.userAvatar, fileViewModelObsUserAvatarUrlGet, 0, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fileViewModel.obsMessage
        flag 1 (0x2L): conversationUtils.obsCheckedShowView
        flag 2 (0x4L): fileViewModel.obsUserAvatarView
        flag 3 (0x8L): fileViewModel.obsUserAvatarUrl
        flag 4 (0x10L): conversationUtils.obsCheckedDrawable
        flag 5 (0x20L): fileViewModel
        flag 6 (0x40L): conversationUtils
        flag 7 (0x80L): null
    flag mapping end*/
}
