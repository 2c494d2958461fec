/*
 * Binds one sent-file message row to an ItemSendFileViewModel and a ConversationUtils, keeping the
 * file name, size and icon, the sender avatar, the read marker's text, color and visibility, and
 * the forward-selection button in step with their ObservableFields. Setters and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads just the affected observables, re-registers listeners on them and
 * pushes the values into the views. Bits 0 to 8 stand for single observables, bits 9 and 10 for
 * the two variables, and bit 11 for a full refresh. So replacing a variable refreshes every view
 * fed by it.
 */
package com.gt.conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.conversation.BR;
import com.gt.conversation.R;

public class ItemSendFileLayoutBindingImpl extends ItemSendFileLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views found in this layout
     * itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 16 of the bindings array, for views that have ids but no
        // binding expressions. Slots 0 to 6 are found from tags on the bound views, which is why
        // the array has 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.file_click_area, 12);
        sViewsWithIds.put(R.id.upload_progress, 13);
        sViewsWithIds.put(R.id.no_file_name, 14);
        sViewsWithIds.put(R.id.iv_top_triangle, 15);
        sViewsWithIds.put(R.id.forward_click_view, 16);
    }

    public ItemSendFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated views are collected into a 17-slot array, indexes 0 to 16, before the
        // private constructor casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSendFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, one slot for each observable that executeBindings
        // registers under ids 0 to 8. The order of the cast arguments must match the parameter
        // order of the base class constructor.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[5]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views afterwards.
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumb.setTag(null);
        this.llParent.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.userAvatar.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can later look it up from
        // that view.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 11 alone instead of OR-ing it in. Every mask in
        // executeBindings includes bit 11, so all nine view updates run, and bits set earlier are
        // dropped because bit 11 already covers them.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a rebind is still owed. The check takes the same lock the setters
        // use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id. For any other id nothing is stored and false is
        // returned, so the caller knows the variable was not set. A value of the wrong type fails
        // at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.sendFileViewModel == variableId) {
            setSendFileViewModel((com.gt.conversation.viewmodel.message.ItemSendFileViewModel) variable);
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
     * Stores the view model and sets bit 9, which is part of the masks for file size, icon, name
     * and avatar, so all four are re-read from the new model. A null model leaves the texts and
     * the avatar URL null and the icon 0.
     */
    public void setSendFileViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemSendFileViewModel SendFileViewModel) {
        this.mSendFileViewModel = SendFileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.sendFileViewModel);
        super.requestRebind();
    }
    /**
     * Stores the utils object and sets bit 10. That bit is shared by the masks for the checked
     * drawable, the checked-view visibility and the read marker's visibility, text and color, so
     * all five are refreshed.
     */
    public void setConversationUtils(@Nullable com.gt.conversation.utils.ConversationUtils conversationUtils) {
        this.mConversationUtils = conversationUtils;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.conversationUtils);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local id fires. The id picks which flag bit
        // to set and matches the updateRegistration ids used in executeBindings. Returning true
        // asks for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationUtilsObsMessageReadColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeConversationUtilsObsMessageRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConversationUtilsObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSendFileViewModelObsfileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSendFileViewModelObsfileIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSendFileViewModelObsfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeConversationUtilsObsMessageReadIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSendFileViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeConversationUtilsObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only for a whole-object notification (BR._all), which is
     * what ObservableField sends when its value is set. Any other field id returns false, so no
     * rebind follows.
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
    /**
     * A change here sets 0x8. Only the 0xa08 blocks test that bit, so just the fileSize text is
     * re-read and rewritten, and the other views are left alone.
     */
    private boolean onChangeSendFileViewModelObsfileSize(androidx.databinding.ObservableField<java.lang.String> SendFileViewModelObsfileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendFileViewModelObsfileIcon(androidx.databinding.ObservableField<java.lang.Integer> SendFileViewModelObsfileIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendFileViewModelObsfileName(androidx.databinding.ObservableField<java.lang.String> SendFileViewModelObsfileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsMessageReadIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ConversationUtilsObsMessageReadIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendFileViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> SendFileViewModelObsUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationUtilsObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> ConversationUtilsObsCheckedDrawable, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. These are the values written to a view whose
        // source model or field is missing, because a failed null check leaves them untouched.
        int conversationUtilsObsMessageReadColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> sendFileViewModelObsfileSize = null;
        com.gt.conversation.viewmodel.message.ItemSendFileViewModel sendFileViewModel = mSendFileViewModel;
        java.lang.String conversationUtilsObsMessageReadObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> sendFileViewModelObsfileIcon = null;
        com.gt.conversation.utils.ConversationUtils conversationUtils = mConversationUtils;
        androidx.databinding.ObservableField<java.lang.Integer> conversationUtilsObsMessageReadColor = null;
        int sendFileViewModelObsfileIconGet = 0;
        java.lang.String sendFileViewModelObsfileNameGet = null;
        boolean conversationUtilsObsMessageReadIsVisibleGet = false;
        boolean conversationUtilsObsCheckedShowViewGet = false;
        android.graphics.drawable.StateListDrawable conversationUtilsObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sendFileViewModelObsUserAvatarUrl = null;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> conversationUtilsObsCheckedDrawable = null;
        java.lang.String sendFileViewModelObsfileSizeObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsMessageReadIsVisible = null;
        java.lang.Integer conversationUtilsObsMessageReadColorObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> conversationUtilsObsMessageRead = null;
        java.lang.Integer sendFileViewModelObsfileIconObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> sendFileViewModelObsfileName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> conversationUtilsObsCheckedShowView = null;
        java.lang.Boolean conversationUtilsObsMessageReadIsVisibleObservableFieldGet = null;
        java.lang.Boolean conversationUtilsObsCheckedShowViewObservableFieldGet = null;
        java.lang.String sendFileViewModelObsUserAvatarUrlObservableFieldGet = null;

        // Mask 0xa08 is bit 11 (full refresh), bit 9 (new view model) or bit 3 (obsfileSize
        // changed). For example, after setSendFileViewModel the flags hold 0x200, and 0x200 &
        // 0xa08 is nonzero, so the size field is re-read.
        if ((dirtyFlags & 0xa08L) != 0) {


                if (sendFileViewModel != null) {
                    // read sendFileViewModel.obsfileSize
                    sendFileViewModelObsfileSize = sendFileViewModel.getObsfileSize();
                }
                // Moves the listener for id 3 onto the current field. Passing null, when the model
                // is null, drops the listener left on an earlier model's field.
                updateRegistration(3, sendFileViewModelObsfileSize);


                if (sendFileViewModelObsfileSize != null) {
                    // read sendFileViewModel.obsfileSize.get()
                    sendFileViewModelObsfileSizeObservableFieldGet = sendFileViewModelObsfileSize.get();
                }
        }
        // A null icon value unboxes to 0 through safeUnbox, so a missing model or value yields
        // icon 0 instead of a NullPointerException.
        if ((dirtyFlags & 0xa10L) != 0) {


                if (sendFileViewModel != null) {
                    // read sendFileViewModel.obsfileIcon
                    sendFileViewModelObsfileIcon = sendFileViewModel.getObsfileIcon();
                }
                updateRegistration(4, sendFileViewModelObsfileIcon);


                if (sendFileViewModelObsfileIcon != null) {
                    // read sendFileViewModel.obsfileIcon.get()
                    sendFileViewModelObsfileIconObservableFieldGet = sendFileViewModelObsfileIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sendFileViewModel.obsfileIcon.get())
                sendFileViewModelObsfileIconGet = androidx.databinding.ViewDataBinding.safeUnbox(sendFileViewModelObsfileIconObservableFieldGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {


                if (sendFileViewModel != null) {
                    // read sendFileViewModel.obsfileName
                    sendFileViewModelObsfileName = sendFileViewModel.getObsfileName();
                }
                updateRegistration(5, sendFileViewModelObsfileName);


                if (sendFileViewModelObsfileName != null) {
                    // read sendFileViewModel.obsfileName.get()
                    sendFileViewModelObsfileNameGet = sendFileViewModelObsfileName.get();
                }
        }
        // Mask 0xd00 joins bit 11, bit 10 (new utils) and bit 8 (obsCheckedDrawable). In general,
        // the masks starting 0xc hold the ConversationUtils bit and those starting 0xa hold the
        // view model bit.
        if ((dirtyFlags & 0xd00L) != 0) {


                if (conversationUtils != null) {
                    // read conversationUtils.obsCheckedDrawable
                    conversationUtilsObsCheckedDrawable = conversationUtils.getObsCheckedDrawable();
                }
                updateRegistration(8, conversationUtilsObsCheckedDrawable);


                if (conversationUtilsObsCheckedDrawable != null) {
                    // read conversationUtils.obsCheckedDrawable.get()
                    conversationUtilsObsCheckedDrawableGet = conversationUtilsObsCheckedDrawable.get();
                }
        }
        // safeUnbox turns a null Boolean into false, and that false then drives bindJustVisible
        // for the forward button.
        if ((dirtyFlags & 0xc04L) != 0) {


                if (conversationUtils != null) {
                    // read conversationUtils.obsCheckedShowView
                    conversationUtilsObsCheckedShowView = conversationUtils.getObsCheckedShowView();
                }
                updateRegistration(2, conversationUtilsObsCheckedShowView);


                if (conversationUtilsObsCheckedShowView != null) {
                    // read conversationUtils.obsCheckedShowView.get()
                    conversationUtilsObsCheckedShowViewObservableFieldGet = conversationUtilsObsCheckedShowView.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(conversationUtils.obsCheckedShowView.get())
                conversationUtilsObsCheckedShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsCheckedShowViewObservableFieldGet);
        }
        // As with the checked view, a null visibility value becomes false before it reaches the
        // read marker.
        if ((dirtyFlags & 0xc40L) != 0) {


                if (conversationUtils != null) {
                    // read conversationUtils.obsMessageReadIsVisible
                    conversationUtilsObsMessageReadIsVisible = conversationUtils.getObsMessageReadIsVisible();
                }
                updateRegistration(6, conversationUtilsObsMessageReadIsVisible);


                if (conversationUtilsObsMessageReadIsVisible != null) {
                    // read conversationUtils.obsMessageReadIsVisible.get()
                    conversationUtilsObsMessageReadIsVisibleObservableFieldGet = conversationUtilsObsMessageReadIsVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(conversationUtils.obsMessageReadIsVisible.get())
                conversationUtilsObsMessageReadIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsMessageReadIsVisibleObservableFieldGet);
        }
        // A null color unboxes to 0, and that 0 is passed to setTextColor unchanged.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (conversationUtils != null) {
                    // read conversationUtils.obsMessageReadColor
                    conversationUtilsObsMessageReadColor = conversationUtils.getObsMessageReadColor();
                }
                updateRegistration(0, conversationUtilsObsMessageReadColor);


                if (conversationUtilsObsMessageReadColor != null) {
                    // read conversationUtils.obsMessageReadColor.get()
                    conversationUtilsObsMessageReadColorObservableFieldGet = conversationUtilsObsMessageReadColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(conversationUtils.obsMessageReadColor.get())
                conversationUtilsObsMessageReadColorGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationUtilsObsMessageReadColorObservableFieldGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (conversationUtils != null) {
                    // read conversationUtils.obsMessageRead
                    conversationUtilsObsMessageRead = conversationUtils.getObsMessageRead();
                }
                updateRegistration(1, conversationUtilsObsMessageRead);


                if (conversationUtilsObsMessageRead != null) {
                    // read conversationUtils.obsMessageRead.get()
                    conversationUtilsObsMessageReadObservableFieldGet = conversationUtilsObsMessageRead.get();
                }
        }
        // The avatar URL stays null when either the model or its field is missing.
        if ((dirtyFlags & 0xa80L) != 0) {


                if (sendFileViewModel != null) {
                    // read sendFileViewModel.obsUserAvatarUrl
                    sendFileViewModelObsUserAvatarUrl = sendFileViewModel.getObsUserAvatarUrl();
                }
                updateRegistration(7, sendFileViewModelObsUserAvatarUrl);


                if (sendFileViewModelObsUserAvatarUrl != null) {
                    // read sendFileViewModel.obsUserAvatarUrl.get()
                    sendFileViewModelObsUserAvatarUrlObservableFieldGet = sendFileViewModelObsUserAvatarUrl.get();
                }
        }
        // All the view writes come after all the reads and reuse the same masks, so each view is
        // written only when one of its inputs was marked.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, sendFileViewModelObsfileSizeObservableFieldGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, sendFileViewModelObsfileIconGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, sendFileViewModelObsfileNameGet);
        }
        // The forward button is written twice, once for its drawable and once for its visibility,
        // each under its own mask, so one can change without the other.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, conversationUtilsObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.messageForwardSelected, conversationUtilsObsCheckedShowViewGet);
        }
        // The read marker takes its visibility, text and color from three separate observables,
        // and each is updated on its own.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.mxMessageReadMarker, conversationUtilsObsMessageReadIsVisibleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mxMessageReadMarker, conversationUtilsObsMessageReadObservableFieldGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mxMessageReadMarker.setTextColor(conversationUtilsObsMessageReadColorGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // Passes the possibly null URL together with three zero arguments.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, sendFileViewModelObsUserAvatarUrlObservableFieldGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationUtils.obsMessageReadColor
        flag 1 (0x2L): conversationUtils.obsMessageRead
        flag 2 (0x4L): conversationUtils.obsCheckedShowView
        flag 3 (0x8L): sendFileViewModel.obsfileSize
        flag 4 (0x10L): sendFileViewModel.obsfileIcon
        flag 5 (0x20L): sendFileViewModel.obsfileName
        flag 6 (0x40L): conversationUtils.obsMessageReadIsVisible
        flag 7 (0x80L): sendFileViewModel.obsUserAvatarUrl
        flag 8 (0x100L): conversationUtils.obsCheckedDrawable
        flag 9 (0x200L): sendFileViewModel
        flag 10 (0x400L): conversationUtils
        flag 11 (0x800L): null
    flag mapping end*/
}
