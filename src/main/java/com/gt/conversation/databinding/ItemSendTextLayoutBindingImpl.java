/*
 * Keeps the views of one sent-text message row in step with an ItemSendMessageViewModel. A long
 * bit mask, mDirtyFlags, records what has changed: one bit for each of the view model's eleven
 * observable fields, one for the view model itself and one that forces a full pass. Setters, field
 * callbacks and invalidateAll only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock, re-reads the changed values, re-attaches listeners to the
 * current observables, and writes those values to the views. The constructor maps the views, then
 * calls invalidateAll, so the first pass writes every bound view.
 */
package com.gt.conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.BR;
import com.gt.conversation.R;
import com.gt.conversation.viewmodel.message.ItemSendMessageViewModel;

public class ItemSendTextLayoutBindingImpl extends ItemSendTextLayoutBinding {

    /**
     * Null means the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no binding expression their slots 7 to 17 in the
        // bindings array. Slot 0 is the root, and slots 1 to 6 hold the views this class writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.sender_name, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.message_text_container, 12);
        sViewsWithIds.put(R.id.mx_message_to_read_marker_count_down_time, 13);
        sViewsWithIds.put(R.id.iv_top_triangle, 14);
        sViewsWithIds.put(R.id.fl_conversation_secret, 15);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 16);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 17);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the mask in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemSendTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-slot array, indexes 0 to 17,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSendTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observables this binding can track. It matches local ids 0 to 10
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView) bindings[3]
            , (com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the marker tags that mapBindings used to find each bound view, once the views are
        // stored in fields.
        this.forwardClickView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageForwardSelected.setTag(null);
        this.messageText.setTag(null);
        this.mxMessageReadMarker.setTag(null);
        this.uploadingPb.setTag(null);
        this.userAvatar.setTag(null);
        // Links this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // Runs last, so the first pass sees fields that are already assigned and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 (0x1000) is part of every mask tested in executeBindings, so this one bit
                // makes the next pass re-read every field and write every view.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; it does not write the views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sendTextViewModel == variableId) {
            setSendTextViewModel((ItemSendMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendTextViewModel(@Nullable ItemSendMessageViewModel SendTextViewModel) {
        this.mSendTextViewModel = SendTextViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is also in every mask. Swapping the view model therefore re-reads all
            // eleven fields from the new one and moves every listener to its observables. With
            // null, every read is skipped and the views get null or 0.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's own sendTextViewModel property, before the views are
        // refreshed.
        notifyPropertyChanged(BR.sendTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendTextViewModelObsCheckedBgResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSendTextViewModelObsSendloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSendTextViewModelObsUserAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSendTextViewModelObsMessageReadIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSendTextViewModelObsCheckedShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSendTextViewModelObsMessageRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSendTextViewModelObsSendText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeSendTextViewModelObsCheckedClickView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSendTextViewModelObsCheckedDrawable((androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable>) object, fieldId);
            case 9 :
                return onChangeSendTextViewModelObsMessageReadColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSendTextViewModelObsUserAvatarView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsCheckedBgResource(androidx.databinding.ObservableField<java.lang.Integer> SendTextViewModelObsCheckedBgResource, int fieldId) {
        // ObservableField.set notifies with BR._all. Any other field id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsSendloading(androidx.databinding.ObservableField<java.lang.Boolean> SendTextViewModelObsSendloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsUserAvatarUrl(androidx.databinding.ObservableField<java.lang.String> SendTextViewModelObsUserAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsMessageReadIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> SendTextViewModelObsMessageReadIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsCheckedShowView(androidx.databinding.ObservableField<java.lang.Boolean> SendTextViewModelObsCheckedShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsMessageRead(androidx.databinding.ObservableField<java.lang.String> SendTextViewModelObsMessageRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsSendText(androidx.databinding.ObservableField<java.lang.CharSequence> SendTextViewModelObsSendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsCheckedClickView(androidx.databinding.ObservableField<java.lang.Boolean> SendTextViewModelObsCheckedClickView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsCheckedDrawable(androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> SendTextViewModelObsCheckedDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsMessageReadColor(androidx.databinding.ObservableField<java.lang.Integer> SendTextViewModelObsMessageReadColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendTextViewModelObsUserAvatarView(androidx.databinding.ObservableField<java.lang.Boolean> SendTextViewModelObsUserAvatarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives during this pass
        // then sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 for ints and null for objects, are what reach the views when the view
        // model or one of its fields is null.
        int sendTextViewModelObsCheckedBgResourceGet = 0;
        java.lang.Boolean sendTextViewModelObsSendloadingGet = null;
        java.lang.String sendTextViewModelObsUserAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> sendTextViewModelObsCheckedBgResource = null;
        java.lang.Boolean sendTextViewModelObsMessageReadIsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sendTextViewModelObsSendloading = null;
        androidx.databinding.ObservableField<java.lang.String> sendTextViewModelObsUserAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sendTextViewModelObsMessageReadIsVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sendTextViewModelObsCheckedShowView = null;
        com.gt.conversation.viewmodel.message.ItemSendMessageViewModel sendTextViewModel = mSendTextViewModel;
        java.lang.String sendTextViewModelObsMessageReadGet = null;
        java.lang.CharSequence sendTextViewModelObsSendTextGet = null;
        java.lang.Boolean sendTextViewModelObsCheckedShowViewGet = null;
        java.lang.Boolean sendTextViewModelObsCheckedClickViewGet = null;
        int sendTextViewModelObsMessageReadColorGet = 0;
        android.graphics.drawable.StateListDrawable sendTextViewModelObsCheckedDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sendTextViewModelObsMessageRead = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> sendTextViewModelObsSendText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sendTextViewModelObsCheckedClickView = null;
        androidx.databinding.ObservableField<android.graphics.drawable.StateListDrawable> sendTextViewModelObsCheckedDrawable = null;
        androidx.databinding.ObservableField<java.lang.Integer> sendTextViewModelObsMessageReadColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sendTextViewModelObsUserAvatarView = null;
        java.lang.Boolean sendTextViewModelObsUserAvatarViewGet = null;

        // 0x1fff covers all 13 bits, so an empty mask skips every read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block tests its own bit plus 0x800 (view model) and 0x1000 (full pass). For
            // example, 0x1801 = 0x1000 + 0x800 + 0x1 is the test for obsCheckedBgResource.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsCheckedBgResource
                        sendTextViewModelObsCheckedBgResource = sendTextViewModel.getObsCheckedBgResource();
                    }
                    // Runs even when the observable is null. It moves the slot-0 listener to the
                    // current observable or removes it, so a field of a replaced view model no
                    // longer triggers this binding.
                    updateRegistration(0, sendTextViewModelObsCheckedBgResource);


                    if (sendTextViewModelObsCheckedBgResource != null) {
                        // read sendTextViewModel.obsCheckedBgResource.get()
                        sendTextViewModelObsCheckedBgResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(sendTextViewModelObsCheckedBgResource.get());
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsSendloading
                        sendTextViewModelObsSendloading = sendTextViewModel.getObsSendloading();
                    }
                    updateRegistration(1, sendTextViewModelObsSendloading);


                    if (sendTextViewModelObsSendloading != null) {
                        // read sendTextViewModel.obsSendloading.get()
                        sendTextViewModelObsSendloadingGet = sendTextViewModelObsSendloading.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsUserAvatarUrl
                        sendTextViewModelObsUserAvatarUrl = sendTextViewModel.getObsUserAvatarUrl();
                    }
                    updateRegistration(2, sendTextViewModelObsUserAvatarUrl);


                    if (sendTextViewModelObsUserAvatarUrl != null) {
                        // read sendTextViewModel.obsUserAvatarUrl.get()
                        sendTextViewModelObsUserAvatarUrlGet = sendTextViewModelObsUserAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsMessageReadIsVisible
                        sendTextViewModelObsMessageReadIsVisible = sendTextViewModel.getObsMessageReadIsVisible();
                    }
                    updateRegistration(3, sendTextViewModelObsMessageReadIsVisible);


                    if (sendTextViewModelObsMessageReadIsVisible != null) {
                        // read sendTextViewModel.obsMessageReadIsVisible.get()
                        sendTextViewModelObsMessageReadIsVisibleGet = sendTextViewModelObsMessageReadIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsCheckedShowView
                        sendTextViewModelObsCheckedShowView = sendTextViewModel.getObsCheckedShowView();
                    }
                    updateRegistration(4, sendTextViewModelObsCheckedShowView);


                    if (sendTextViewModelObsCheckedShowView != null) {
                        // read sendTextViewModel.obsCheckedShowView.get()
                        sendTextViewModelObsCheckedShowViewGet = sendTextViewModelObsCheckedShowView.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsMessageRead
                        sendTextViewModelObsMessageRead = sendTextViewModel.getObsMessageRead();
                    }
                    updateRegistration(5, sendTextViewModelObsMessageRead);


                    if (sendTextViewModelObsMessageRead != null) {
                        // read sendTextViewModel.obsMessageRead.get()
                        sendTextViewModelObsMessageReadGet = sendTextViewModelObsMessageRead.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsSendText
                        sendTextViewModelObsSendText = sendTextViewModel.getObsSendText();
                    }
                    updateRegistration(6, sendTextViewModelObsSendText);


                    if (sendTextViewModelObsSendText != null) {
                        // read sendTextViewModel.obsSendText.get()
                        sendTextViewModelObsSendTextGet = sendTextViewModelObsSendText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsCheckedClickView
                        sendTextViewModelObsCheckedClickView = sendTextViewModel.getObsCheckedClickView();
                    }
                    updateRegistration(7, sendTextViewModelObsCheckedClickView);


                    if (sendTextViewModelObsCheckedClickView != null) {
                        // read sendTextViewModel.obsCheckedClickView.get()
                        sendTextViewModelObsCheckedClickViewGet = sendTextViewModelObsCheckedClickView.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsCheckedDrawable
                        sendTextViewModelObsCheckedDrawable = sendTextViewModel.getObsCheckedDrawable();
                    }
                    updateRegistration(8, sendTextViewModelObsCheckedDrawable);


                    if (sendTextViewModelObsCheckedDrawable != null) {
                        // read sendTextViewModel.obsCheckedDrawable.get()
                        sendTextViewModelObsCheckedDrawableGet = sendTextViewModelObsCheckedDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsMessageReadColor
                        sendTextViewModelObsMessageReadColor = sendTextViewModel.getObsMessageReadColor();
                    }
                    updateRegistration(9, sendTextViewModelObsMessageReadColor);


                    if (sendTextViewModelObsMessageReadColor != null) {
                        // read sendTextViewModel.obsMessageReadColor.get()
                        sendTextViewModelObsMessageReadColorGet = androidx.databinding.ViewDataBinding.safeUnbox(sendTextViewModelObsMessageReadColor.get());
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (sendTextViewModel != null) {
                        // read sendTextViewModel.obsUserAvatarView
                        sendTextViewModelObsUserAvatarView = sendTextViewModel.getObsUserAvatarView();
                    }
                    updateRegistration(10, sendTextViewModelObsUserAvatarView);


                    if (sendTextViewModelObsUserAvatarView != null) {
                        // read sendTextViewModel.obsUserAvatarView.get()
                        sendTextViewModelObsUserAvatarViewGet = sendTextViewModelObsUserAvatarView.get();
                    }
            }
        }
        // Each view write repeats the mask of the read that feeds it. Without that match, a view
        // would be overwritten with the default local value whenever some other field changed.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.forwardClickView, sendTextViewModelObsCheckedClickViewGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // messageForwardSelected is driven by three separate bits: 0x10 for visibility, 0x1
            // for the background resource and 0x100 for the drawable. Each is rewritten only when
            // its own value changes.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.messageForwardSelected, sendTextViewModelObsCheckedShowViewGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonBackground(this.messageForwardSelected, sendTextViewModelObsCheckedBgResourceGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageButtonDrawable(this.messageForwardSelected, sendTextViewModelObsCheckedDrawableGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The CharSequence from obsSendText is passed straight through, so spans it carries
            // reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, sendTextViewModelObsSendTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The read marker takes visibility from bit 3, text from bit 5 and color from bit 9. A
            // change to one of them leaves the other two settings as they are.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mxMessageReadMarker, sendTextViewModelObsMessageReadIsVisibleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mxMessageReadMarker, sendTextViewModelObsMessageReadGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mxMessageReadMarker.setTextColor(sendTextViewModelObsMessageReadColorGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The progress bar's visibility follows obsSendloading (bit 1).
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.uploadingPb, sendTextViewModelObsSendloadingGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The avatar has two independent inputs: visibility from bit 10 and the image URL from
            // bit 2.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.userAvatar, sendTextViewModelObsUserAvatarViewGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The URL may be null when the view model or the field is null. It is passed through
            // together with three fixed zero arguments.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, sendTextViewModelObsUserAvatarUrlGet, 0, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sendTextViewModel.obsCheckedBgResource
        flag 1 (0x2L): sendTextViewModel.obsSendloading
        flag 2 (0x4L): sendTextViewModel.obsUserAvatarUrl
        flag 3 (0x8L): sendTextViewModel.obsMessageReadIsVisible
        flag 4 (0x10L): sendTextViewModel.obsCheckedShowView
        flag 5 (0x20L): sendTextViewModel.obsMessageRead
        flag 6 (0x40L): sendTextViewModel.obsSendText
        flag 7 (0x80L): sendTextViewModel.obsCheckedClickView
        flag 8 (0x100L): sendTextViewModel.obsCheckedDrawable
        flag 9 (0x200L): sendTextViewModel.obsMessageReadColor
        flag 10 (0x400L): sendTextViewModel.obsUserAvatarView
        flag 11 (0x800L): sendTextViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
